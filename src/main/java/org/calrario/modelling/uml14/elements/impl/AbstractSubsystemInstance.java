/*
 * Holds the scalar attributes (name, visibility, specification flag, alias) and the many
 * associations of a subsystem instance: two single references (template, namespace) and about
 * twenty lists of related model elements. Each list has the same four operations. Get returns the
 * list itself, set replaces it, add appends and remove drops one match. Every accessor is
 * synchronized on the instance, so all of them share one monitor. Identity, hashing and the text
 * form are built only from the four scalars plus whatever the superclass contributes. The lists
 * and the two single references play no part in them.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubsystemInstance;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base that concrete subsystem instance classes extend; it supplies the whole state and
 * every accessor, while the XMI-related behaviour comes from AbstractXmiObject and is reached here
 * only through super.equals and super.hashCode.
 */
public abstract class AbstractSubsystemInstance extends AbstractXmiObject
		implements SubsystemInstance, Serializable {

	/**
	 * Fixed at 1 so streams written by one build of this class still read back while the field set
	 * stays compatible; whether a whole instance serializes also depends on the element types held
	 * in the lists.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Specifies the name of the SubsystemInstance.
	 */
	private String name;

	/**
	 * Specifies the visibility kind of the SubsystemInstance.
	 */
	private VisibilityKind visibility;

	/**
	 * Specifies whether the SubsystemInstance represents a specification (true) or
	 * not (false).
	 */
	private boolean isSpecification;

	/**
	 * Specifies an alias of the SubsystemInstance.
	 */
	private String alias;

	/**
	 * Specifies the taggedValues of the SubsystemInstance
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/**
	 * Specifies the referenceValues of the SubsystemInstance
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/**
	 * Specifies the constraint of the SubsystemInstance.
	 */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/**
	 * Specifies the stereotypes of the SubsystemInstance.
	 */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * Specifies the target flows of the SubsystemInstance.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/**
	 * Specifies the source flows of the SubsystemInstance.
	 */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * Specifies the supplierDependencies of the SubsystemInstance.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/**
	 * Specifies the clientDependencies of the SubsystemInstance
	 */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/**
	 * Specifies the containers of the SubsystemInstance.
	 */
	private List<Component> containerList = new ArrayList<Component>();

	/**
	 * Specifies the comments of the SubsystemInstance.
	 */
	private List<Comment> commentList = new ArrayList<Comment>();

	/**
	 * Specifies the presentations of the SubsystemInstance.
	 */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * Specifies the template of the SubsystemInstance.
	 */
	private ModelElement template = null;

	/**
	 * Specifies the templateParameters of the SubsystemInstance.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/**
	 * Specifies the namespace of the SubsystemInstance.
	 */
	private Namespace namespace = null;

	/**
	 * Specifies the behaviors of the SubsystemInstance.
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * Specifies the classifiers of the SubsystemInstance.
	 */
	private List<Classifier> classifierList = new ArrayList<Classifier>();

	/**
	 * Specifies the ownedInstances of the SubsystemInstance.
	 */
	private List<Instance> ownedInstanceList = new ArrayList<Instance>();

	/**
	 * Specifies the slots of the SubsystemInstance.
	 */
	private List<AttributeLink> slotList = new ArrayList<AttributeLink>();

	/**
	 * Specifies the linkEnds of the SubsystemInstance.
	 */
	private List<LinkEnd> linkEndList = new ArrayList<LinkEnd>();

	/**
	 * Specifies the ownerLinks of the SubsystemInstance.
	 */
	private List<Link> ownerLinkList = new ArrayList<Link>();

	/**
	 * Specifies the playedRoles of the SubsystemInstance.
	 */
	private List<ClassifierRole> playedRoleList = new ArrayList<ClassifierRole>();

	/**
	 * Default constructor
	 */
	public AbstractSubsystemInstance() {
		// Leaves name and alias null, visibility null, isSpecification false, template and
		// namespace null; every list is still a fresh empty ArrayList because field initializers
		// run before any constructor body.
		super();
	}

	/**
	 * Constructor
	 */
	public AbstractSubsystemInstance(String name, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace) {
		// Values are stored exactly as passed, with no null or range checks; the superclass
		// no-argument constructor runs implicitly first, and the list fields are already
		// initialized empty when these assignments execute.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Constructor
	 */
	public AbstractSubsystemInstance(String name, VisibilityKind visibility, boolean isSpecification,
			String alias) {
		// Same as the six-argument form except that template and namespace keep their null
		// defaults.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getName()
	 */
	public synchronized String getName() {
		// Getter and setter share the instance monitor, so a value written through setName by one
		// thread is visible to another thread that reads it through getName.
		return this.name;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setName(java.lang.String)
	 */
	public synchronized void setName(String name) {
		// Accepts null; name takes part in equals and hashCode, so changing it while the object
		// sits in a HashSet or is a HashMap key leaves it filed under its old hash.
		this.name = name;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getVisibility()
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind)
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		// Visibility also feeds equals and hashCode, so the same caution about hashed collections
		// applies.
		this.visibility = visibility;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getIsSpecification()
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setIsSpecification(boolean)
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		// The flag is one of the four values compared in equals and mixed into hashCode.
		this.isSpecification = isSpecification;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getAlias()
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setAlias(java.lang.String)
	 */
	public synchronized void setAlias(String alias) {
		// Alias is the last of the four identity values; null is allowed and is compared
		// null-safely.
		this.alias = alias;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getTaggedValueList()
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the field itself rather than a copy, so a caller's changes to the returned list
		// change this object; the monitor is held only while the reference is read, not while the
		// caller walks or edits the list.
		return taggedValueList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setTaggedValueList(List)
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Swaps in the caller's list, which stays shared with the caller; passing null leaves the
		// field null, after which addTaggedValue and removeTaggedValue throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addTaggedValue(TaggedValue)
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList keeps insertion order and accepts duplicates and null, so adding the same
		// TaggedValue twice stores two entries; the list has no effect on equals or hashCode.
		taggedValueList.add(taggedValue);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeTaggedValue(TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument by its equals method; if two equal
		// entries were added, one remains afterwards, and an absent argument leaves the list
		// unchanged without error.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getReferenceValueList()
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setReferenceValueList(List)
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addReferenceValue(TaggedValue)
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Reference values are kept in a list separate from the tagged values although both hold
		// TaggedValue, so adding an item here does not place it in the tagged value list.
		referenceValueList.add(referenceValue);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeReferenceValue(TaggedValue)
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getConstraintList()
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setConstraintList(List)
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addConstraint(Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		// Only the list changes; the Constraint object is not told that it now applies to this
		// instance.
		constraintList.add(constraint);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeConstraint(Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getStereotypeList()
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setStereotypeList(List)
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addStereotype(Stereotype)
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		// Nothing checks for an already present stereotype, so the same one can be listed more
		// than once.
		stereotypeList.add(stereotype);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeStereotype(Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getTargetFlowList()
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setTargetFlowList(List)
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addTargetFlow(Flow)
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Target and source flows live in two independent lists; one Flow object can be added to
		// both, and removing it from one leaves the other untouched.
		targetFlowList.add(targetFlow);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeTargetFlow(Flow)
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getSourceFlowList()
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setSourceFlowList(List)
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addSourceFlow(Flow)
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeSourceFlow(Flow)
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getSupplierDependencyList()
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setSupplierDependencyList(List)
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addSupplierDependency(Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// Supplier and client dependencies are stored separately, and this call only appends; the
		// Dependency itself is not updated to point back at this instance.
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeSupplierDependency(Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getClientDependencyList()
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setClientDependencyList(List)
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addClientDependency(Dependency)
	 */
	public synchronized void addClientDependency(Dependency dependency) {
		clientDependencyList.add(dependency);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeClientDependency(Dependency)
	 */
	public synchronized void removeClientDependency(Dependency dependency) {
		// Like the other remove methods, this drops the first equal entry only and is silent when
		// nothing matches.
		clientDependencyList.remove(dependency);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getContainerList()
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setContainerList(List)
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addContainer(Component)
	 */
	public synchronized void addContainer(Component container) {
		// Containers are held as Component references; adding one here changes nothing on the
		// Component side.
		containerList.add(container);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeContainer(Component)
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getCommentList()
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setCommentList(List)
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addComment(Comment)
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeComment(Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getPresentationList()
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setPresentationList(List)
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addPresentation(PresentationElement)
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		// Presentation elements are only collected here; none of them is consulted by equals,
		// hashCode or toString.
		presentationList.add(presentation);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removePresentation(PresentationElement)
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getTemplate()
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setTemplate(ModelElement)
	 */
	public synchronized void setTemplate(ModelElement template) {
		// Setting the template does not touch templateParameterList; the two are maintained
		// independently.
		this.template = template;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getTemplateParameterList()
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setTemplateParameterList(List)
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addTemplateParameter(ModelElement)
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		// Parameters keep the order in which they are added, since ArrayList appends at the end.
		templateParameterList.add(templateParameter);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeTemplateParameter(ModelElement)
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getNamespace()
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setNamespace(Namespace)
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only this side of the relation is stored; the Namespace is not told that it now contains
		// this instance, and null clears the reference.
		this.namespace = namespace;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getBehaviorList()
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setBehaviorList(List)
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addBehavior(StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		// Behaviors are StateMachine references appended in call order; duplicates are kept.
		behaviorList.add(behavior);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeBehavior(StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getClassifierList()
	 */
	public synchronized List<Classifier> getClassifierList() {
		return this.classifierList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setClassifierList(List)
	 */
	public synchronized void setClassifierList(List<Classifier> classifierList) {
		this.classifierList = classifierList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addClassifier(Classifier)
	 */
	public synchronized void addClassifier(Classifier classifier) {
		// The classifier list is not checked for duplicates or null entries before appending.
		classifierList.add(classifier);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeClassifier(Classifier)
	 */
	public synchronized void removeClassifier(Classifier classifier) {
		classifierList.remove(classifier);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getOwnedInstanceList()
	 */
	public synchronized List<Instance> getOwnedInstanceList() {
		return this.ownedInstanceList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setOwnedInstanceList(List)
	 */
	public synchronized void setOwnedInstanceList(List<Instance> ownedInstanceList) {
		this.ownedInstanceList = ownedInstanceList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addOwnedInstance(Instance)
	 */
	public synchronized void addOwnedInstance(Instance ownedInstance) {
		// Owned instances are an ordinary list of Instance references; adding one does not change
		// that instance's own state.
		ownedInstanceList.add(ownedInstance);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeOwnedInstance(Instance)
	 */
	public synchronized void removeOwnedInstance(Instance ownedInstance) {
		ownedInstanceList.remove(ownedInstance);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getSlotList()
	 */
	public synchronized List<AttributeLink> getSlotList() {
		return this.slotList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setSlotList(List)
	 */
	public synchronized void setSlotList(List<AttributeLink> slotList) {
		this.slotList = slotList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addSlot(AttributeLink)
	 */
	public synchronized void addSlot(AttributeLink slot) {
		// Slots are AttributeLink references appended in call order.
		slotList.add(slot);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeSlot(AttributeLink)
	 */
	public synchronized void removeSlot(AttributeLink slot) {
		slotList.remove(slot);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getLinkEndList()
	 */
	public synchronized List<LinkEnd> getLinkEndList() {
		return this.linkEndList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setLinkEndList(List)
	 */
	public synchronized void setLinkEndList(List<LinkEnd> linkEndList) {
		this.linkEndList = linkEndList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addLinkEnd(LinkEnd)
	 */
	public synchronized void addLinkEnd(LinkEnd linkEnd) {
		// Link ends and owner links are two separate lists; filling one has no effect on the
		// other.
		linkEndList.add(linkEnd);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeLinkEnd(LinkEnd)
	 */
	public synchronized void removeLinkEnd(LinkEnd linkEnd) {
		linkEndList.remove(linkEnd);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getOwnerLinkList()
	 */
	public synchronized List<Link> getOwnerLinkList() {
		return this.ownerLinkList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setOwnerLinkList(List)
	 */
	public synchronized void setOwnerLinkList(List<Link> ownerLinkList) {
		this.ownerLinkList = ownerLinkList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addOwnerLink(Link)
	 */
	public synchronized void addOwnerLink(Link ownerLink) {
		ownerLinkList.add(ownerLink);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removeOwnerLink(Link)
	 */
	public synchronized void removeOwnerLink(Link ownerLink) {
		ownerLinkList.remove(ownerLink);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#getPlayedRoleList()
	 */
	public synchronized List<ClassifierRole> getPlayedRoleList() {
		return this.playedRoleList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#setPlayedRoleList(List)
	 */
	public synchronized void setPlayedRoleList(List<ClassifierRole> playedRoleList) {
		this.playedRoleList = playedRoleList;
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#addPlayedRole(ClassifierRole)
	 */
	public synchronized void addPlayedRole(ClassifierRole playedRole) {
		// Played roles are ClassifierRole references kept in insertion order.
		playedRoleList.add(playedRole);
	}

	/**
	 * @see org.calrario.modelling.uml14.elements.SubsystemInstance#removePlayedRole(ClassifierRole)
	 */
	public synchronized void removePlayedRole(ClassifierRole playedRole) {
		// Removes only the first matching role and leaves the list unchanged when the role is
		// absent.
		playedRoleList.remove(playedRole);
	}

	/**
	 * <p>
	 * Checks equality by comparing name, visibility, isSpecification and alias
	 * and calling the superclass implementation of <code>equals()</code>.
	 * </p>
	 *
	 * @param obj
	 *            SubsystemInstance object that is compared with this object.
	 * @return boolean true if the object is equal, otherwise false.
	 */
	public boolean equals(Object obj) {
		// Same reference: returns true at once, skipping the superclass check and every getter
		// call.
		if (this == obj) {
			return true;
		}

		// Accepts any subclass of this class, so instances of two different concrete subclasses
		// with equal values compare equal; a null argument fails this test and yields false.
		if (!(obj instanceof AbstractSubsystemInstance)) {
			return false;
		}

		final AbstractSubsystemInstance other = (AbstractSubsystemInstance) obj;

		// call equals method of superclass if there is one
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			// The runtime class always extends this abstract class, so its superclass is never
			// null or Object and this branch runs for every comparison; a false from the
			// superclass rejects before any field here is looked at.
			if (!super.equals(other)) {
				return false;
			}
		}

		// Objects.equals treats two null names as equal and a null against a non-null name as
		// unequal; each getter takes its own object's monitor separately, not both at once.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// Plain primitive comparison, since the flag can never be null.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		// Only the four scalars and the superclass state decide equality; two instances with
		// entirely different lists, templates or namespaces are equal when those match.
		return true;
	}

	/**
	 * <p>
	 * Calculates the hashCode from name, visibility, isSpecification and alias.
	 * </p>
	 * 
	 * @return int implementation specific hashCode based on these attributes.
	 */
	public int hashCode() {
		// Nonzero seed so that leading null fields, which are skipped, still leave a distinct
		// starting value.
		int result = 17;

		// add result of superclass hashCode method for inherited members if there
		// is a superclass
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			// Each step multiplies the running result by 29 and adds the next part; with
			// superclass hash h the result after this line is 29 × 17 + h = 493 + h.
			result = 29 * result + super.hashCode();
		}
		// A null name skips its step entirely, including the multiplication, rather than adding
		// zero.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// Always contributes a step: with h from the superclass, null name and visibility, and
		// isSpecification true, the result here is 29 × (493 + h) + 1 = 14298 + 29h.
		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		// Arithmetic wraps on int overflow without error, so large string hashes simply fold into
		// the result; equal objects produce equal values here as long as the superclass hashCode
		// agrees with its equals.
		return result;
	}

	/**
	 * <p>
	 * Creates a string with the attributes in "name: value" format.
	 * </p>
	 * 
	 * @return a <code>String</code> representation of this object.
	 */
	public String toString() {
		// 64 is only the initial capacity; the builder grows when the text is longer.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("SubsystemInstance[");
		// Reads the fields directly instead of through the synchronized getters, and string
		// concatenation prints a null field as the word null.
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		// A fresh default-constructed instance yields SubsystemInstance[name: null, visibility:
		// null, isSpecification: false, alias: null].
		sb.append("]");
		return sb.toString();
	}

}
