/*
 * Stores the state of a model element for subclasses to build on: seven scalar attributes, two
 * single-valued links and seventeen list-valued links, each list starting empty. Constructors fill
 * the attributes, and after that every get, set, add and remove method runs synchronized on the
 * instance. List getters hand out the stored list itself, and add and remove act on whichever list
 * the matching setter last stored. equals and hashCode first consult the inherited
 * AbstractXmiObject versions and then combine only the seven attributes, read through the
 * synchronized getters; toString prints the same seven attributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base Model Class for Model<p>
 *
 */
public abstract class AbstractModel extends AbstractXmiObject implements Model, Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;

    // attributes
    private String name;

    /**
     * With the no-argument constructor the four boolean flags start false, and the three reference
     * attributes (name, visibility and alias) start null.
     */
    private boolean isRoot;

    private boolean isLeaf;

    private boolean isAbstract;

    /**
     * May stay null; equals and hashCode both accept a null visibility, so an instance with no
     * visibility set can still be compared and hashed.
     */
    private VisibilityKind visibility;

    private boolean isSpecification;

    /**
     * Alias is the last attribute folded into both equals and hashCode, so changing it changes the
     * hash of an instance already held in a hash-based collection.
     */
    private String alias;

    // links
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * Reference values share the TaggedValue type but are kept apart from taggedValueList.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
     * Each link list is created eagerly as an empty ArrayList, so an add call on a fresh instance
     * works without a prior set call.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * Incoming and outgoing flows are kept in separate lists; addTargetFlow touches only this list
     * and never the Flow object itself.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
     * Filled only through addSourceFlow or setSourceFlowList; nothing here keeps it in step with
     * targetFlowList.
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
     * Supplier and client dependencies share the Dependency type, and which list an entry lands in
     * depends only on which add method is called.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    private List<Component> containerList = new ArrayList<Component>();

    private List<Comment> commentList = new ArrayList<Comment>();

    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * template and namespace are the only single-valued links and stay null until set.
     */
    private ModelElement template = null;

    /**
     * This list is independent of the template field: adding parameters here leaves template
     * unchanged, and setting template leaves this list unchanged.
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
     * Like template, namespace takes no part in equals, hashCode or toString.
     */
    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    private List<Generalization> generalizationList = new ArrayList<Generalization>();

    /**
     * Holds Generalization objects just as generalizationList does; the two lists are
     * distinguished only by the add or set method used.
     */
    private List<Generalization> specializationList = new ArrayList<Generalization>();

    /**
     * Adding an element here does not set that element's namespace back to this object; only this
     * list changes.
     */
    private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

    /**
     * Kept apart from ownedElementList; the same element can appear in both, or twice in either,
     * since neither add checks for duplicates.
     */
    private List<ModelElement> importedElementList = new ArrayList<ModelElement>();


    // constructor
    public AbstractModel() {
    }

    // constructor with all attributes
    public AbstractModel(
    		String name,
    		boolean isRoot,
    		boolean isLeaf,
    		boolean isAbstract,
    		VisibilityKind visibility,
    		boolean isSpecification,
    		String alias,
    		ModelElement template,
    		Namespace namespace
    ) {
    	// Every link list starts empty with either constructor; only template and namespace are
    	// taken from arguments here.
    	this.name = name;
    	// Values are stored exactly as passed, with no null checks, so a null name or visibility
    	// is kept as null.
    	this.isRoot = isRoot;
    	this.isLeaf = isLeaf;
    	this.isAbstract = isAbstract;
    	this.visibility = visibility;
    	this.isSpecification = isSpecification;
    	this.alias = alias;
    	this.template = template;
    	this.namespace = namespace;
    }

    /**
     * Produces the same state as the full constructor called with null template and namespace.
     */
    public AbstractModel(
    		String name,
    		boolean isRoot,
    		boolean isLeaf,
    		boolean isAbstract,
    		VisibilityKind visibility,
    		boolean isSpecification,
    		String alias
    ) {
    	// template and namespace stay null with this constructor.
    	this.name = name;
    	this.isRoot = isRoot;
    	this.isLeaf = isLeaf;
    	this.isAbstract = isAbstract;
    	this.visibility = visibility;
    	this.isSpecification = isSpecification;
    	this.alias = alias;
    }


    // accessors for attributes
    @Override
    public synchronized String getName() {
    	// Every accessor synchronizes on this instance, so a single read or write sees the latest
    	// value set from another thread.
    	return name;
    }

    /**
     * Accepts any value, including null, with no validation; the new name takes part in equals and
     * hashCode at once.
     */
    @Override
    public synchronized void setName(String name) {
    	this.name = name;
    }

    @Override
    public synchronized boolean getIsRoot() {
    	return isRoot;
    }

    @Override
    public synchronized void setIsRoot(boolean isRoot) {
    	this.isRoot = isRoot;
    }

    @Override
    public synchronized boolean getIsLeaf() {
    	return isLeaf;
    }

    @Override
    public synchronized void setIsLeaf(boolean isLeaf) {
    	this.isLeaf = isLeaf;
    }

    @Override
    public synchronized boolean getIsAbstract() {
    	return isAbstract;
    }

    @Override
    public synchronized void setIsAbstract(boolean isAbstract) {
    	this.isAbstract = isAbstract;
    }

    /**
     * Returns null if visibility was never set, for example after the no-argument constructor.
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
    	return visibility;
    }

    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
    	this.visibility = visibility;
    }

    @Override
    public synchronized boolean getIsSpecification() {
    	return isSpecification;
    }

    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
    	this.isSpecification = isSpecification;
    }

    @Override
    public synchronized String getAlias() {
    	return alias;
    }

    @Override
    public synchronized void setAlias(String alias) {
    	this.alias = alias;
    }

    // accessors for links
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // The live list is returned, not a copy, so changes and iteration through it run outside
        // this object's lock. The same holds for every list getter below.
        return taggedValueList;
    }

    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // The given list is stored as is and becomes the list that later add and remove calls
        // change. The same holds for every list setter below.
        this.taggedValueList = taggedValueList;
    }

    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // ArrayList accepts duplicates and null, so adding the same value twice keeps two entries.
        this.taggedValueList.add(taggedValue);
    }

    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Only the first element equal to the argument is removed; nothing happens if none is
        // present.
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * Reference values are reached only through these four methods, so they never show up when
     * reading getTaggedValueList.
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    /**
     * Goes into whichever list setReferenceValueList last stored, so a caller still holding that
     * list sees the new entry.
     */
    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    @Override
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    @Override
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    @Override
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * The caller receives the stored list, so adding to it directly has the same effect as
     * addTargetFlow but without this object's lock.
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    @Override
    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    @Override
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    @Override
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    @Override
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    @Override
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    @Override
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    @Override
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    @Override
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    @Override
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    @Override
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    @Override
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    /**
     * Returns null until a template is set, either here or through the full constructor.
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return template;
    }

    @Override
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    /**
     * Parameters keep their insertion order, since the backing list is appended to in call order.
     */
    @Override
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }

    @Override
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    /**
     * Returns null unless the full constructor or setNamespace supplied a value.
     */
    @Override
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    @Override
    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    @Override
    public synchronized List<Generalization> getGeneralizationList() {
        return generalizationList;
    }

    @Override
    public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
        this.generalizationList = generalizationList;
    }

    @Override
    public synchronized void addGeneralization(Generalization generalization) {
        this.generalizationList.add(generalization);
    }

    @Override
    public synchronized void removeGeneralization(Generalization generalization) {
        this.generalizationList.remove(generalization);
    }

    @Override
    public synchronized List<Generalization> getSpecializationList() {
        return specializationList;
    }

    @Override
    public synchronized void setSpecializationList(List<Generalization> specializationList) {
        this.specializationList = specializationList;
    }

    @Override
    public synchronized void addSpecialization(Generalization specialization) {
        this.specializationList.add(specialization);
    }

    @Override
    public synchronized void removeSpecialization(Generalization specialization) {
        this.specializationList.remove(specialization);
    }

    @Override
    public synchronized List<ModelElement> getOwnedElementList() {
        return ownedElementList;
    }

    /**
     * Replacing the list drops the old one from this object entirely; callers still holding the
     * old list keep their own view of it.
     */
    @Override
    public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
        this.ownedElementList = ownedElementList;
    }

    @Override
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.add(ownedElement);
    }

    @Override
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.remove(ownedElement);
    }

    @Override
    public synchronized List<ModelElement> getImportedElementList() {
        return importedElementList;
    }

    @Override
    public synchronized void setImportedElementList(List<ModelElement> importedElementList) {
        this.importedElementList = importedElementList;
    }

    @Override
    public synchronized void addImportedElement(ModelElement importedElement) {
        this.importedElementList.add(importedElement);
    }

    @Override
    public synchronized void removeImportedElement(ModelElement importedElement) {
        this.importedElementList.remove(importedElement);
    }

    // equals and hashcode
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object is equal to itself without any getter being called.
        if (this == obj) {
            return true;
        }

        // This test admits any subclass; the exact runtime class is not compared here.
        if (obj instanceof AbstractModel == false) {
            // A null argument also ends here, because instanceof is false for null.
            return false;
        }

        // Because AbstractModel is abstract, getClass() always names a subclass, so the superclass
        // test below always passes and AbstractXmiObject's equals is always consulted first.
        final AbstractModel other = (AbstractModel)obj;

        // check super class
        if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class
                && super.equals(other) == false) {
            return false;
        }

        // Only the seven attributes take part; links, template and namespace never affect
        // equality. Two null names, visibilities or aliases are equal.
        if (!Objects.equals(getName(), other.getName())) { return false; }
        // Each getter locks only the object it is called on, one read at a time, so neither object
        // is locked for the whole comparison.
        if (getIsRoot() != other.getIsRoot()) { return false; }
        if (getIsLeaf() != other.getIsLeaf()) { return false; }
        if (getIsAbstract() != other.getIsAbstract()) { return false; }
        // Objects.equals delegates to VisibilityKind's own equals once both values are non-null.
        if (!Objects.equals(getVisibility(), other.getVisibility())) { return false; }
        if (getIsSpecification() != other.getIsSpecification()) { return false; }
        if (!Objects.equals(getAlias(), other.getAlias())) { return false; }

        // Reaching this point means the inherited check and all seven attributes agree.
        return true;
    }

    /**
     * Uses the same seven attributes as equals and first folds in the inherited hash, so two equal
     * instances hash alike as long as the inherited equals and hashCode agree with each other.
     */
    @Override
    public int hashCode() {
        // Seed 17 with multiplier 29: each step computes result = 29 * result + part. With an
        // inherited hash h, the first step gives 29 * 17 + h = 493 + h.
        int result = 17;

        // check super class
        if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
            // As in equals, this branch always runs for any instance, so the inherited hash is
            // always mixed in.
            result = 29 * result + super.hashCode();
        }

        // A null name, visibility or alias is skipped entirely rather than mixed in as zero, so
        // the multiplier is not applied for it either.
        if (getName() != null) {
            // Example with a null name: result stays 493 + h here, and isRoot true then gives 29 *
            // (493 + h) + 1.
            result = 29 * result + getName().hashCode();
        }

        // Each flag adds 1 or 0 after a multiply, so a flag's position changes its weight: isRoot
        // alone true and isLeaf alone true give different results.
        result = 29 * result + (getIsRoot() ? 1 : 0);

        // Continuing that example with isLeaf false: the result becomes 29 * (29 * (493 + h) + 1),
        // since false adds 0.
        result = 29 * result + (getIsLeaf() ? 1 : 0);

        result = 29 * result + (getIsAbstract() ? 1 : 0);

        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }

        // isSpecification is mixed in after visibility, so with visibility null it follows
        // isAbstract directly.
        result = 29 * result + (getIsSpecification() ? 1 : 0);

        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }

        // int arithmetic wraps silently on overflow, so the result can be any int, negative values
        // included.
        return result;
    }

    /**
     * The label is always "Model[" whatever the subclass, and no link list, template or namespace
     * is printed.
     */
    @Override
    public String toString() {
    	// 64 is only the starting capacity; longer text makes the builder grow.
    	StringBuilder sb = new StringBuilder(64);

        // Fields are read directly, without the lock the getters take, and null values print as
        // "null".
        sb
    	.append("Model[")
    	.append("name: " + this.name)
    	.append(", ")
    	.append("isRoot: " + this.isRoot)
    	.append(", ")
    	.append("isLeaf: " + this.isLeaf)
    	.append(", ")
    	.append("isAbstract: " + this.isAbstract)
    	.append(", ")
    	.append("visibility: " + this.visibility)
    	.append(", ")
    	.append("isSpecification: " + this.isSpecification)
    	.append(", ")
    	.append("alias: " + this.alias)
    	.append("]");

        // Example: a default instance prints name, visibility and alias as null and every flag as
        // false.
        return sb.toString();
    }
}
