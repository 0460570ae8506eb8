/*
 * Stores a classifier model element as a mutable, serializable object. Scalar attributes are held
 * in plain fields, and each many-valued relationship lives in its own list, reached through get,
 * set, add and remove methods that all synchronize on the instance. Equality and hashing use only
 * the name, the four boolean flags, visibility and alias, plus the superclass's own equals and
 * hashCode. None of the lists or single references take part in them. No method here updates the
 * other end of a relationship, so the caller must link both sides, for example a generalization
 * and its specialization.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so every instance belongs to some subclass. This matters in equals and hashCode, where
 * the superclass of the runtime class can therefore never be Object.
 */
public abstract class AbstractClassifier extends AbstractXmiObject implements Classifier, Serializable {
	/**
	 * Fixed stream version identifier, so serialized forms keep matching this class across
	 * recompilations as long as field changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Specifies the name of the model element.
     */
    private String name;

    private boolean isRoot;

    private boolean isLeaf;

    private boolean isAbstract;

    /**
     * May be null. Equals compares it with Objects.equals and hashCode skips it when null, so two
     * classifiers that both lack a visibility can still match.
     */
    private VisibilityKind visibility;

    private boolean isSpecification;

    private String alias;

    /**
     * Specifies the values of tagged values (if any) of the elements
     * implementing the model element.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * Specifies the values of references (if any) of the elements
     * implementing the model element.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
     * Specifies additional constraints (if any) of the element.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
     * Specifies the stereotypes (if any) whose semantics and constraints
     * have been applied to the element.
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * Specifies the flow in which the element serves as the target.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
     * Specifies the flow in which the element serves as the source.
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
     * Specifies the dependency in which the element serves as the
     * supplier.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
     * Specifies the dependency in which the element serves as the client.
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
     * Specifies the components that reference this model element.
     */
    private List<Component> containerList = new ArrayList<Component>();

    /**
     * Specifies the comments (if any) linked to the element.
     */
    private List<Comment> commentList = new ArrayList<Comment>();

    /**
     * Specifies the presentations (if any) of the element.
     */
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * Specifies the template of the element.
     */
    private ModelElement template = null;

    /**
     * Specifies template parameters (if any) of the element.
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
     * Specifies the namespace that owns the element.
     */
    private Namespace namespace = null;

    /**
     * Specifies state machines (if any) associated with the element.
     */
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
     * Specifies the generalization relationships (if any) from the element.
     */
    private List<Generalization> generalizationList = new ArrayList<Generalization>();

    /**
     * Specifies the generalization relationships (if any) to the element.
     */
    private List<Generalization> specializationList = new ArrayList<Generalization>();

    /**
     * Specifies (if any) the model elements that the namespace owns.
     */
    private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

    /**
     * Specifies the features owned by the classifier.
     */
    private List<Feature> featureList = new ArrayList<Feature>();

    /**
     * Specifies the feature which is typed by this classifier.
     */
    private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();

    /**
     * Specifies the parameters that are typed by this classifier.
     */
    private List<Parameter> typedParameterList = new ArrayList<Parameter>();

    /**
     * Specifies the association ends connected to the classifier.
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

    /**
     * Specifies the association ends for which this classifier is a specification.
     */
    private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();

    /**
     * Specifies the set of generalizations for which this classifier
     * represents the power type in a powertype pattern.
     */
    private Generalization powertypeRange = null;

    /**
     * Each activity or state in which the actual instance of the classifier
     * can be in while it is executing.
     */
    private List<State> inStateList = new ArrayList<State>();

    /**
     * Default constructor.
     */
    public AbstractClassifier() {
        // Scalars stay at their defaults (null or false) and the template, namespace and powertype
        // references stay null. The collection fields are still empty ArrayLists, because field
        // initializers run after super() and before this body.
        super();
    }

    public AbstractClassifier(String name, boolean isRoot, boolean isLeaf,
        boolean isAbstract, VisibilityKind visibility, boolean isSpecification,
        String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
        // Fills all scalar attributes and the three single references. The collections start empty
        // from their initializers, and no argument is validated, so nulls are stored as given.
        super();
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;

        this.template = template;
        this.namespace = namespace;

        this.powertypeRange = powertypeRange;
    }

    public AbstractClassifier(String name, boolean isRoot, boolean isLeaf,
        boolean isAbstract, VisibilityKind visibility, boolean isSpecification,
        String alias, Generalization powertypeRange) {
        // Same as the longer constructor, except that template and namespace are left null until
        // their setters are called.
        super();
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;

        this.powertypeRange = powertypeRange;
    }

    /**
     * Every accessor locks this instance, so one get or set is atomic against the others. A
     * sequence of calls is atomic only if the caller holds the same monitor around it.
     */
    public synchronized String getName() {
        return name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized boolean getIsRoot() {
        return isRoot;
    }

    public synchronized void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public synchronized boolean getIsLeaf() {
        return isLeaf;
    }

    public synchronized void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public synchronized boolean getIsAbstract() {
        return isAbstract;
    }

    public synchronized void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    public synchronized String getAlias() {
        return alias;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the live list, not a copy. Changes made through it bypass addTaggedValue and
     * removeTaggedValue and their lock. Iterating it while another thread adds may raise
     * ConcurrentModificationException.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return taggedValueList;
    }

    /**
     * Replaces the list reference, so this object then shares the caller's list and sees the
     * caller's later changes. Storing null makes the next addTaggedValue or removeTaggedValue
     * throw NullPointerException, and the same holds for every other list setter here.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Appends with no duplicate check, so a tagged value added twice appears twice.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        taggedValueList.add(taggedValue);
    }

    /**
     * List.remove(Object) drops only the first element that matches by equals, and does nothing if
     * none does. With two copies present, one call leaves one copy behind.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        taggedValueList.remove(taggedValue);
    }

    /**
     * Separate from the tagged value list although both hold TaggedValue, so a value added here
     * does not show up in getTaggedValueList.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        referenceValueList.add(referenceValue);
    }

    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }

    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }

    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }

    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }

    /**
     * Target and source flows are kept in two independent lists. Adding a flow to one does not add
     * it to the other, even when this element is both ends.
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    public synchronized void addTargetFlow(Flow targetFlow) {
        targetFlowList.add(targetFlow);
    }

    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }

    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }

    /**
     * Supplier and client dependencies follow the same split as flows: each add or remove touches
     * only its own list.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.add(supplierDependency);
    }

    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }

    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }

    /**
     * Appending a component here does not touch the component's own contents. That side must be
     * updated separately.
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }

    public synchronized void removeContainer(Component container) {
        containerList.remove(container);
    }

    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }

    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }

    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }

    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }

    /**
     * A single reference, not a list. Nothing checks that it relates to the template parameter
     * list, and equals ignores it.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }

    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }

    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * Only assigns the field. This classifier is not added to the namespace's owned elements, and
     * it is not removed from any earlier namespace.
     */
    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    public synchronized void addBehavior(StateMachine behavior) {
        behaviorList.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }

    /**
     * Generalizations leaving this element and those arriving at it (getSpecializationList) are
     * independent lists. Keeping them in step across the two classifiers involved is the caller's
     * job.
     */
    public synchronized List<Generalization> getGeneralizationList() {
        return generalizationList;
    }

    public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
        this.generalizationList = generalizationList;
    }

    public synchronized void addGeneralization(Generalization generalization) {
        generalizationList.add(generalization);
    }

    public synchronized void removeGeneralization(Generalization generalization) {
        generalizationList.remove(generalization);
    }

    public synchronized List<Generalization> getSpecializationList() {
        return specializationList;
    }

    public synchronized void setSpecializationList(List<Generalization> specializationList) {
        this.specializationList = specializationList;
    }

    public synchronized void addSpecialization(Generalization specialization) {
        specializationList.add(specialization);
    }

    public synchronized void removeSpecialization(Generalization specialization) {
        specializationList.remove(specialization);
    }

    public synchronized List<ModelElement> getOwnedElementList() {
        return ownedElementList;
    }

    public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
        this.ownedElementList = ownedElementList;
    }

    /**
     * Owned elements are appended as given. Nothing prevents an element from being owned twice or
     * from being this classifier itself.
     */
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        ownedElementList.add(ownedElement);
    }

    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        ownedElementList.remove(ownedElement);
    }

    public synchronized List<Feature> getFeatureList() {
        return featureList;
    }

    public synchronized void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    /**
     * Features join the list in call order, and duplicates are kept.
     */
    public synchronized void addFeature(Feature feature) {
        featureList.add(feature);
    }

    public synchronized void removeFeature(Feature feature) {
        featureList.remove(feature);
    }

    public synchronized List<StructuralFeature> getTypedFeatureList() {
        return typedFeatureList;
    }

    public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
        this.typedFeatureList = typedFeatureList;
    }

    /**
     * Records a structural feature typed by this classifier. The feature object is not modified,
     * so its own type reference must be set elsewhere.
     */
    public synchronized void addTypedFeature(StructuralFeature typedFeature) {
        typedFeatureList.add(typedFeature);
    }

    public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
        typedFeatureList.remove(typedFeature);
    }

    public synchronized List<Parameter> getTypedParameterList() {
        return typedParameterList;
    }

    public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
        this.typedParameterList = typedParameterList;
    }

    public synchronized void addTypedParameter(Parameter typedParameter) {
        typedParameterList.add(typedParameter);
    }

    public synchronized void removeTypedParameter(Parameter typedParameter) {
        typedParameterList.remove(typedParameter);
    }

    public synchronized List<AssociationEnd> getAssociationList() {
        return associationList;
    }

    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * Despite the method name, the list holds AssociationEnd objects, one per connected end.
     */
    public synchronized void addAssociation(AssociationEnd association) {
        associationList.add(association);
    }

    public synchronized void removeAssociation(AssociationEnd association) {
        associationList.remove(association);
    }

    public synchronized List<AssociationEnd> getSpecificationEndList() {
        return specificationEndList;
    }

    public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
        this.specificationEndList = specificationEndList;
    }

    public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
        specificationEndList.add(specificationEnd);
    }

    public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
        specificationEndList.remove(specificationEnd);
    }

    public synchronized Generalization getPowertypeRange() {
        return powertypeRange;
    }

    /**
     * A single Generalization reference despite the plural description on its field. Replacing it
     * drops the previous value without notice.
     */
    public synchronized void setPowertypeRange(Generalization powertypeRange) {
        this.powertypeRange = powertypeRange;
    }

    public synchronized List<State> getInStateList() {
        return inStateList;
    }

    public synchronized void setInStateList(List<State> inStateList) {
        this.inStateList = inStateList;
    }

    /**
     * States are appended in call order. Duplicates and removal follow the same List rules as the
     * other collections.
     */
    public synchronized void addInState(State inState) {
        inStateList.add(inState);
    }

    public synchronized void removeInState(State inState) {
        inStateList.remove(inState);
    }

    /**
     * Compares scalar attributes only. Two classifiers that differ in features, owned elements,
     * namespace or any other collection or reference are still equal when name, flags, visibility,
     * alias and the superclass check agree.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof, rather than a class comparison, lets instances of two different subclasses
        // compare equal when every checked attribute matches. It also yields false for null.
        if (!(obj instanceof AbstractClassifier)) {
            return false;
        }

        AbstractClassifier other = (AbstractClassifier) obj;

        // The runtime class is a subclass of this abstract class, so its superclass is
        // AbstractClassifier or a descendant and never Object. The guard therefore always passes
        // and AbstractXmiObject.equals is always consulted first.
        if (getClass().getSuperclass() != null
            && (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }

        // Name, visibility and alias may be null on either side; two nulls are equal.
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }

        // Each getter locks its own object for one read only, so the attributes of either side are
        // not captured as a single atomic snapshot.
        if (getIsRoot() != other.getIsRoot()) {
            return false;
        }

        if (getIsLeaf() != other.getIsLeaf()) {
            return false;
        }

        if (getIsAbstract() != other.getIsAbstract()) {
            return false;
        }

        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }

        if (getIsSpecification() != other.getIsSpecification()) {
            return false;
        }

        if (!Objects.equals(getAlias(), other.getAlias())) {
            return false;
        }

        // Reached only after the superclass check and all seven attribute checks have passed.
        return true;
    }

    /**
     * Folds in the same fields that equals compares, so equal classifiers get equal hashes as long
     * as the superclass hashCode agrees with its own equals.
     */
    public int hashCode() {
        // Seed 17 with multiplier 29 makes field order significant. Overflow simply wraps around
        // in int arithmetic.
        int result = 17;

        if (getClass().getSuperclass() != null
            && (getClass().getSuperclass() != Object.class)) {
            // Runs for the same reason as in equals. With superclass hash s, the result becomes 29
            // * 17 + s, that is 493 + s.
            result = 29 * result + super.hashCode();
        }

        // A null name is skipped rather than mixed in as zero, and two equal objects skip it
        // alike. For example, a root classifier with a null name goes from 493 + s to 29 * (493 +
        // s) + 1 at the next step.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }

        // Each flag adds 0 or 1 after the multiply, so flipping one flag changes the hash by a
        // multiple of a power of 29 rather than leaving it unchanged.
        result = 29 * result + (getIsRoot() ? 1 : 0);

        result = 29 * result + (getIsLeaf() ? 1 : 0);

        result = 29 * result + (getIsAbstract() ? 1 : 0);

        // Skipped when null, exactly as name is, which matches Objects.equals treating two nulls
        // as equal.
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }

        result = 29 * result + (getIsSpecification() ? 1 : 0);

        // Alias is folded in last. A null alias leaves the result as it stood after the
        // specification flag.
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }

        return result;
    }

    public String toString() {
        // 64 is only an initial capacity. The builder grows on its own for long names or aliases.
        StringBuilder sb = new StringBuilder(64);
        // Only scalar attributes are printed, never collections or references, so the text cannot
        // recurse into related elements. Sample output: Classifier[name: Order, isRoot: false,
        // isLeaf: false, isAbstract: true, visibility: null, isSpecification: false, alias: null].
        sb.append("Classifier[");
        // Reads the fields directly instead of through the synchronized getters. String
        // concatenation prints any null field as the word null.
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

        // The superclass's text is not included, unlike equals and hashCode, which both defer to
        // the superclass first.
        return sb.toString();
    }
}
