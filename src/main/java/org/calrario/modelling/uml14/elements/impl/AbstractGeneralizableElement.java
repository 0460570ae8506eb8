/*
 * Holds the scalar attributes and association lists of a UML 1.4 generalizable element as a
 * mutable, serializable base that concrete element classes extend. Scalars come in through either
 * constructor or the setters, while each association is an ArrayList grown by add and shrunk by
 * remove, or swapped wholesale by its setter. Every getter and setter is synchronized on the
 * element itself, so each single call runs under that instance's lock. Equality and hashing first
 * defer to AbstractXmiObject, then compare the seven scalars, and toString prints those same
 * scalars; the lists, template and namespace play no part in either.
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
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so only concrete subclasses are ever instantiated, which matters to the superclass
 * checks in equals and hashCode below.
 */
public abstract class AbstractGeneralizableElement extends AbstractXmiObject implements GeneralizableElement, Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances unreadable by this class.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

    private boolean isRoot;

    private boolean isLeaf;

    private boolean isAbstract;

    private VisibilityKind visibility;

    private boolean isSpecification;

    private String alias;

    /**
     * Each association list starts as an empty ArrayList, so add and remove work on a freshly
     * built element without any setup call.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<>();

    private List<TaggedValue> referenceValueList = new ArrayList<>();

    private List<Constraint> constraintList = new ArrayList<>();

    private List<Stereotype> stereotypeList = new ArrayList<>();

    private List<Flow> targetFlowList = new ArrayList<>();

    private List<Flow> sourceFlowList = new ArrayList<>();

    private List<Dependency> supplierDependencyList = new ArrayList<>();

    private List<Dependency> clientDependencyList = new ArrayList<>();

    private List<Component> containerList = new ArrayList<>();

    private List<Comment> commentList = new ArrayList<>();

    private List<PresentationElement> presentationList = new ArrayList<>();

    /**
     * Single-valued links, unlike the lists, start as null and stay so unless the nine-argument
     * constructor or a setter supplies them.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<>();

    private List<Generalization> generalizationList = new ArrayList<>();

    private List<Generalization> specializationList = new ArrayList<>();

    /**
     * Leaves name, visibility and alias null and all four flags false, with every list empty and
     * template and namespace null.
     */
    public AbstractGeneralizableElement() {
    }

    /**
     * Stores the seven scalars plus the template and namespace links as given, without null
     * checks; the lists keep their empty initial values.
     */
    public AbstractGeneralizableElement(final String name, 
								    	final boolean isRoot, 
								    	final boolean isLeaf, 
								    	final boolean isAbstract, 
								    	final VisibilityKind visibility, 
								    	final boolean isSpecification, 
								    	final String alias,
								    	final ModelElement template,
								    	final Namespace namespace) {
        this.name = name;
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
     * Same as the nine-argument form but leaves template and namespace null, for elements created
     * before they are placed in a namespace.
     */
    public AbstractGeneralizableElement(final String name, 
								    	final boolean isRoot, 
								    	final boolean isLeaf, 
								    	final boolean isAbstract, 
								    	final VisibilityKind visibility, 
								    	final boolean isSpecification, 
								    	final String alias) {
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    @Override
	public synchronized String getName() {
        return name;
    }

    @Override
	public synchronized void setName(final String name) {
        this.name = name;
    }

    @Override
	public synchronized boolean getIsRoot() {
        return isRoot;
    }

    @Override
	public synchronized void setIsRoot(final boolean isRoot) {
        this.isRoot = isRoot;
    }

    @Override
	public synchronized boolean getIsLeaf() {
        return isLeaf;
    }

    @Override
	public synchronized void setIsLeaf(final boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    @Override
	public synchronized boolean getIsAbstract() {
        return isAbstract;
    }

    @Override
	public synchronized void setIsAbstract(final boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    @Override
	public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    @Override
	public synchronized void setVisibility(final VisibilityKind visibility) {
        this.visibility = visibility;
    }

    @Override
	public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    @Override
	public synchronized void setIsSpecification(final boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    @Override
	public synchronized String getAlias() {
        return alias;
    }

    @Override
	public synchronized void setAlias(final String alias) {
        this.alias = alias;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals made by the caller
     * through it change this element directly and happen outside this instance's lock. The other
     * list getters behave the same way.
     */
    @Override
	public synchronized List<TaggedValue> getTaggedValueList() {
        return taggedValueList;
    }

    /**
     * Replaces the list reference rather than copying its contents, so the caller's list becomes
     * this element's list. Passing null makes later addTaggedValue or removeTaggedValue calls
     * throw NullPointerException; the other list setters share this rule.
     */
    @Override
	public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Appends without checking for duplicates, so adding the same tagged value twice stores it
     * twice.
     */
    @Override
	public synchronized void addTaggedValue(final TaggedValue taggedValue) {
        taggedValueList.add(taggedValue);
    }

    /**
     * List.remove(Object) drops only the first element that equals the argument, so with
     * duplicates one call removes a single copy, and an absent value leaves the list unchanged.
     */
    @Override
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
        taggedValueList.remove(taggedValue);
    }

    @Override
	public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    @Override
	public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    @Override
	public synchronized void addReferenceValue(final TaggedValue referenceValue) {
        referenceValueList.add(referenceValue);
    }

    @Override
	public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }

    @Override
	public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    @Override
	public synchronized void setConstraintList(final List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    @Override
	public synchronized void addConstraint(final Constraint constraint) {
        constraintList.add(constraint);
    }

    @Override
	public synchronized void removeConstraint(final Constraint constraint) {
        constraintList.remove(constraint);
    }

    @Override
	public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    @Override
	public synchronized void setStereotypeList(final List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    @Override
	public synchronized void addStereotype(final Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    @Override
	public synchronized void removeStereotype(final Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }

    @Override
	public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    @Override
	public synchronized void setTargetFlowList(final List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    @Override
	public synchronized void addTargetFlow(final Flow targetFlow) {
        targetFlowList.add(targetFlow);
    }

    @Override
	public synchronized void removeTargetFlow(final Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }

    @Override
	public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    @Override
	public synchronized void setSourceFlowList(final List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    @Override
	public synchronized void addSourceFlow(final Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    @Override
	public synchronized void removeSourceFlow(final Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }

    @Override
	public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    @Override
	public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    @Override
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
        supplierDependencyList.add(supplierDependency);
    }

    @Override
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }

    @Override
	public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    @Override
	public synchronized void setClientDependencyList(final List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    @Override
	public synchronized void addClientDependency(final Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    @Override
	public synchronized void removeClientDependency(final Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }

    @Override
	public synchronized List<Component> getContainerList() {
        return containerList;
    }

    @Override
	public synchronized void setContainerList(final List<Component> containerList) {
        this.containerList = containerList;
    }

    @Override
	public synchronized void addContainer(final Component container) {
        containerList.add(container);
    }

    @Override
	public synchronized void removeContainer(final Component container) {
        containerList.remove(container);
    }

    @Override
	public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    @Override
	public synchronized void setCommentList(final List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
	public synchronized void addComment(final Comment comment) {
        commentList.add(comment);
    }

    @Override
	public synchronized void removeComment(final Comment comment) {
        commentList.remove(comment);
    }

    @Override
	public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    @Override
	public synchronized void setPresentationList(final List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    @Override
	public synchronized void addPresentation(final PresentationElement presentation) {
        presentationList.add(presentation);
    }

    @Override
	public synchronized void removePresentation(final PresentationElement presentation) {
        presentationList.remove(presentation);
    }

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

    @Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }

    @Override
	public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }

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
	public synchronized void setBehaviorList(final List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    @Override
	public synchronized void addBehavior(final StateMachine behavior) {
        behaviorList.add(behavior);
    }

    @Override
	public synchronized void removeBehavior(final StateMachine behavior) {
        behaviorList.remove(behavior);
    }

    @Override
	public synchronized List<Generalization> getGeneralizationList() {
        return generalizationList;
    }

    @Override
	public synchronized void setGeneralizationList(final List<Generalization> generalizationList) {
        this.generalizationList = generalizationList;
    }

    @Override
	public synchronized void addGeneralization(final Generalization generalization) {
        generalizationList.add(generalization);
    }

    @Override
	public synchronized void removeGeneralization(final Generalization generalization) {
        generalizationList.remove(generalization);
    }

    @Override
	public synchronized List<Generalization> getSpecializationList() {
        return specializationList;
    }

    @Override
	public synchronized void setSpecializationList(final List<Generalization> specializationList) {
        this.specializationList = specializationList;
    }

    @Override
	public synchronized void addSpecialization(final Generalization specialization) {
        specializationList.add(specialization);
    }

    @Override
	public synchronized void removeSpecialization(final Generalization specialization) {
        specializationList.remove(specialization);
    }


	/**
	 * Two elements are equal when AbstractXmiObject's equality holds and name, isRoot, isLeaf,
	 * isAbstract, visibility, isSpecification and alias all match; associations and the template
	 * and namespace links are ignored, so elements with different contents can still compare
	 * equal.
	 */
	@Override
	public boolean equals( final Object obj) {
    	if(this == obj) {
    		return true;
    	}
    	// The instanceof test accepts any subclass, so two different concrete element types with
    	// matching attributes can be equal, as long as the superclass check also agrees.
    	if(!(obj instanceof AbstractGeneralizableElement)) {
    		return false;
    	}
    	AbstractGeneralizableElement other = (AbstractGeneralizableElement) obj;
		// getClass() gives the runtime class, which is a concrete subclass of this abstract type,
		// so its superclass is never null or Object and AbstractXmiObject's equals is always
		// consulted here.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)) {
            return false;
        }

        // Objects.equals treats two null names as equal and a null against a non-null name as
        // different. The visibility and alias checks below follow the same rule.
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }

        // Each getter takes the lock of its own object in turn, so the comparison reads the two
        // elements one attribute at a time rather than as one snapshot.
        if (this.getIsRoot() != other.getIsRoot()) {
            return false;
        }

        if (this.getIsLeaf() != other.getIsLeaf()) {
            return false;
        }

        if (this.getIsAbstract() != other.getIsAbstract()) {
            return false;
        }

        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }

        if (this.getIsSpecification() != other.getIsSpecification()) {
            return false;
        }

        if (!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same attributes that equals compares, so elements equal under equals get equal
     * hashes, given AbstractXmiObject keeps its own equals and hashCode consistent. Because every
     * input is mutable, changing any of them while the element sits in a hash-based collection
     * moves its hash.
     */
    @Override
	public int hashCode() {
        // Seed 17 with multiplier 29 per field; int arithmetic wraps silently on overflow. For
        // example, if super.hashCode() gave 0, with name, visibility and alias null, isRoot true
        // and the other flags false, the result steps 17, 493, 14298, 414642, 12024618, 348713922.
        int result = 17;
        // The same runtime-class test as in equals, so the superclass hash is always folded in,
        // keeping it paired with the superclass equality check.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null name adds nothing, not even a multiplication by 29, so a null field shifts the
        // positions of all later terms; visibility and alias are handled the same way.
        if (this.getName() != null) {
            result = 29 * result + getName().hashCode();
        }
	    // Booleans contribute 1 or 0 but are always multiplied in, so a false flag still changes
	    // the result by scaling it.
	    result = 29 * result + (this.getIsRoot() ? 1 : 0);
	    result = 29 * result + (this.getIsLeaf() ? 1 : 0);
	    result = 29 * result + (this.getIsAbstract() ? 1 : 0);
        if (this.getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
	    result = 29 * result + (this.getIsSpecification() ? 1 : 0);
        if (this.getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Reads the fields directly rather than through the synchronized getters, so it takes no lock,
     * and it leaves out all lists and the template and namespace links.
     */
    @Override
    public String toString() {
        // Initial capacity 64 is only a starting size; the builder grows as needed for longer
        // names or aliases.
        StringBuilder sb = new StringBuilder(64);
        sb.append("GeneralizableElement[");
        // String concatenation renders a null name, visibility or alias as the text null rather
        // than throwing.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("isRoot: " + isRoot);
        sb.append(", ");
        sb.append("isLeaf: " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        sb.append("]");
        return sb.toString();
    }
}
