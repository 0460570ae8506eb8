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
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base implementation for the <tt>NodeInstance</tt> interface.
 * <p>
 * This classes provides property variables, getters and setters which are
 * needed by all implementations. This class implements all auxiliary methods.
 * 
 */
public abstract class AbstractNodeInstance extends AbstractXmiObject implements NodeInstance, Serializable {
	/**
	 * Fixed at 1 so that instances serialized earlier can still be read back. Changing it breaks
	 * deserialization of any stream written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	// Variables

	// Attributes which can be set by the user.
	private String name;

	private VisibilityKind visibility;

	/**
	 * A boolean field defaults to false in Java, so the no-argument constructor leaves this flag
	 * false.
	 */
	private boolean isSpecification; // Default FALSE

	private String alias;

	/**
	 * Serializing an instance also serializes every element held in these lists. Any element whose
	 * runtime class is not Serializable makes writeObject fail with NotSerializableException.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<>();

	private List<TaggedValue> referenceValueList = new ArrayList<>();

	// Relations which can be set by the user.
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
	 * Stays null unless it is passed to the six-argument constructor or set through setTemplate.
	 * The same holds for namespace.
	 */
	private ModelElement template = null; // Default NULL

	private List<ModelElement> templateParameterList = new ArrayList<>();

	private Namespace namespace = null; // Default NULL

	private List<StateMachine> behaviorList = new ArrayList<>();

	private List<Classifier> classifierList = new ArrayList<>();

	private List<Instance> ownedInstanceList = new ArrayList<>();

	private List<AttributeLink> slotList = new ArrayList<>();

	private List<LinkEnd> linkEndList = new ArrayList<>();

	private List<Link> ownerLinkList = new ArrayList<>();

	private List<ClassifierRole> playedRoleList = new ArrayList<>();

	private List<ComponentInstance> residentList = new ArrayList<>();

	// Constructors
	/**
	 * Default constructor of the class AbstractNodeInstance.
	 */
	public AbstractNodeInstance() {
		super();
	}

	/**
	 * Constructor to initialize the object with initial values.
	 */
	public AbstractNodeInstance(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace) {
		super();

		// Only the plain attributes and the two single references are set here. Every list
		// property starts empty from its field initializer, because those initializers run before
		// this body.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Constructor to initialize the object with initial values.
	 */
	public AbstractNodeInstance(String name, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		// This constructor leaves template and namespace at null and all relation lists empty. The
		// superclass no-argument constructor still runs implicitly, as it does explicitly in the
		// other constructors.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	// Getter and Setter
	/**
	 * Gets the name property.
	 *
	 * @return the name value.
	 */
	@Override
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * Sets the name property to the given value.
	 * 
	 * @param name
	 *            the value to set.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the visibility property.
	 *
	 * @return the visibility value.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Sets the visibility property to the given value.
	 * 
	 * @param visibility
	 *            the value to set.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Gets the isSpecification property.
	 *
	 * @return the isSpecification value.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Sets the isSpecification property to the given value.
	 * 
	 * @param isSpecification
	 *            the value to set.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Gets the alias property.
	 *
	 * @return the alias value.
	 */
	@Override
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Sets the alias property to the given value.
	 * 
	 * @param alias
	 *            the value to set.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the taggedValueList property.
	 * 
	 * @return the taggedValueList value.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live backing list. The synchronized lock covers only the field read, so a
		// caller iterating or changing the returned list holds no lock on this object. The same
		// holds for every list getter here.
		return this.taggedValueList;
	}

	/**
	 * Sets the taggedValueList property to the given list.
	 * 
	 * @param taggedValueList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTaggedValueList(
			List<TaggedValue> taggedValueList) {
		// Stores the caller's list itself, with no copy, so later changes through either reference
		// are visible to both. Passing null makes every later add or remove on this property throw
		// NullPointerException. The same holds for every other list setter in this class.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a TaggedValue element to the taggedValueList property.
	 * 
	 * @param taggedValue
	 *            the value to add.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so adding the same element twice stores it twice.
		// This applies to all add methods in this class.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a TaggedValue element from the taggedValueList property.
	 * 
	 * @param taggedValue
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument, judged by its equals method, and
		// silently does nothing when the element is absent. A duplicate added twice needs two
		// removes. This applies to all remove methods in this class.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Gets the referenceValueList property.
	 * 
	 * @return the referenceValueList value.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Sets the referenceValueList property to the given list.
	 * 
	 * @param referenceValueList
	 *            the value to set.
	 */
	@Override
	public synchronized void setReferenceValueList(
			List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a TaggedValue element to the referenceValueList property.
	 * 
	 * @param referenceValue
	 *            the value to add.
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a TaggedValue element from the referenceValueList property.
	 * 
	 * @param referenceValue
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Gets the constraintList property.
	 * 
	 * @return the constraintList value.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Sets the constraintList property to the given list.
	 * 
	 * @param constraintList
	 *            the value to set.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a Constraint element to the constraintList property.
	 * 
	 * @param constraint
	 *            the value to add.
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes a Constraint element from the constraintList property.
	 * 
	 * @param constraint
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Gets the stereotypeList property.
	 * 
	 * @return the stereotypeList value.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Sets the stereotypeList property to the given list.
	 * 
	 * @param stereotypeList
	 *            the value to set.
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a Stereotype element to the stereotypeList property.
	 * 
	 * @param stereotype
	 *            the value to add.
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes a Stereotype element from the stereotypeList property.
	 * 
	 * @param stereotype
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Gets the targetFlowList property.
	 * 
	 * @return the targetFlowList value.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Sets the targetFlowList property to the given list.
	 * 
	 * @param targetFlowList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a Flow element to the targetFlowList property.
	 * 
	 * @param targetFlow
	 *            the value to add.
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a Flow element from the targetFlowList property.
	 * 
	 * @param targetFlow
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Gets the sourceFlowList property.
	 * 
	 * @return the sourceFlowList value.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Sets the sourceFlowList property to the given list.
	 * 
	 * @param sourceFlowList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a Flow element to the sourceFlowList property.
	 * 
	 * @param sourceFlow
	 *            the value to add.
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a Flow element from the sourceFlowList property.
	 * 
	 * @param sourceFlow
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Gets the supplierDependencyList property.
	 * 
	 * @return the supplierDependencyList value.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Sets the supplierDependencyList property to the given list.
	 * 
	 * @param supplierDependencyList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a Dependency element to the supplierDependencyList property.
	 * 
	 * @param supplierDependency
	 *            the value to add.
	 */
	@Override
	public synchronized void addSupplierDependency(
			Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a Dependency element from the supplierDependencyList property.
	 * 
	 * @param supplierDependency
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeSupplierDependency(
			Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Gets the clientDependencyList property.
	 * 
	 * @return the clientDependencyList value.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Sets the clientDependencyList property to the given list.
	 * 
	 * @param clientDependencyList
	 *            the value to set.
	 */
	@Override
	public synchronized void setClientDependencyList(
			List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a Dependency element to the clientDependencyList property.
	 * 
	 * @param clientDependency
	 *            the value to add.
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a Dependency element from the clientDependencyList property.
	 * 
	 * @param clientDependency
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Gets the containerList property.
	 * 
	 * @return the containerList value.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Sets the containerList property to the given list.
	 * 
	 * @param containerList
	 *            the value to set.
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a Component element to the containerList property.
	 * 
	 * @param container
	 *            the value to add.
	 */
	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes a Component element from the containerList property.
	 * 
	 * @param container
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Gets the commentList property.
	 * 
	 * @return the commentList value.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Sets the commentList property to the given list.
	 * 
	 * @param commentList
	 *            the value to set.
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a Comment element to the commentList property.
	 * 
	 * @param comment
	 *            the value to add.
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes a Comment element from the commentList property.
	 * 
	 * @param comment
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Gets the presentationList property.
	 * 
	 * @return the presentationList value.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Sets the presentationList property to the given list.
	 * 
	 * @param presentationList
	 *            the value to set.
	 */
	@Override
	public synchronized void setPresentationList(
			List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a PresentationElement element to the presentationList property.
	 * 
	 * @param presentation
	 *            the value to add.
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes a PresentationElement element from the presentationList property.
	 * 
	 * @param presentation
	 *            the value to remove.
	 */
	@Override
	public synchronized void removePresentation(
			PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Gets the template property.
	 *
	 * @return the template value.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Sets the template property to the given value.
	 * 
	 * @param template
	 *            the value to set.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Gets the templateParameterList property.
	 * 
	 * @return the templateParameterList value.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Sets the templateParameterList property to the given list.
	 * 
	 * @param templateParameterList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a ModelElement element to the templateParameterList property.
	 * 
	 * @param templateParameter
	 *            the value to add.
	 */
	@Override
	public synchronized void addTemplateParameter(
			ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a ModelElement element from the templateParameterList property.
	 * 
	 * @param templateParameter
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeTemplateParameter(
			ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Gets the namespace property.
	 *
	 * @return the namespace value.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the namespace property to the given value.
	 * 
	 * @param namespace
	 *            the value to set.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gets the behaviorList property.
	 * 
	 * @return the behaviorList value.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Sets the behaviorList property to the given list.
	 * 
	 * @param behaviorList
	 *            the value to set.
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a StateMachine element to the behaviorList property.
	 * 
	 * @param behavior
	 *            the value to add.
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes a StateMachine element from the behaviorList property.
	 * 
	 * @param behavior
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Gets the classifierList property.
	 * 
	 * @return the classifierList value.
	 */
	@Override
	public synchronized List<Classifier> getClassifierList() {
		return this.classifierList;
	}

	/**
	 * Sets the classifierList property to the given list.
	 * 
	 * @param classifierList
	 *            the value to set.
	 */
	@Override
	public synchronized void setClassifierList(List<Classifier> classifierList) {
		this.classifierList = classifierList;
	}

	/**
	 * Adds a Classifier element to the classifierList property.
	 * 
	 * @param classifier
	 *            the value to add.
	 */
	@Override
	public synchronized void addClassifier(Classifier classifier) {
		this.classifierList.add(classifier);
	}

	/**
	 * Removes a Classifier element from the classifierList property.
	 * 
	 * @param classifier
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeClassifier(Classifier classifier) {
		this.classifierList.remove(classifier);
	}

	/**
	 * Gets the ownedInstanceList property.
	 * 
	 * @return the ownedInstanceList value.
	 */
	@Override
	public synchronized List<Instance> getOwnedInstanceList() {
		return this.ownedInstanceList;
	}

	/**
	 * Sets the ownedInstanceList property to the given list.
	 * 
	 * @param ownedInstanceList
	 *            the value to set.
	 */
	@Override
	public synchronized void setOwnedInstanceList(
			List<Instance> ownedInstanceList) {
		this.ownedInstanceList = ownedInstanceList;
	}

	/**
	 * Adds a Instance element to the ownedInstanceList property.
	 * 
	 * @param ownedInstance
	 *            the value to add.
	 */
	@Override
	public synchronized void addOwnedInstance(Instance ownedInstance) {
		this.ownedInstanceList.add(ownedInstance);
	}

	/**
	 * Removes a Instance element from the ownedInstanceList property.
	 * 
	 * @param ownedInstance
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeOwnedInstance(Instance ownedInstance) {
		this.ownedInstanceList.remove(ownedInstance);
	}

	/**
	 * Gets the slotList property.
	 * 
	 * @return the slotList value.
	 */
	@Override
	public synchronized List<AttributeLink> getSlotList() {
		return this.slotList;
	}

	/**
	 * Sets the slotList property to the given list.
	 * 
	 * @param slotList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSlotList(List<AttributeLink> slotList) {
		this.slotList = slotList;
	}

	/**
	 * Adds a AttributeLink element to the slotList property.
	 * 
	 * @param slot
	 *            the value to add.
	 */
	@Override
	public synchronized void addSlot(AttributeLink slot) {
		this.slotList.add(slot);
	}

	/**
	 * Removes a AttributeLink element from the slotList property.
	 * 
	 * @param slot
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeSlot(AttributeLink slot) {
		this.slotList.remove(slot);
	}

	/**
	 * Gets the linkEndList property.
	 * 
	 * @return the linkEndList value.
	 */
	@Override
	public synchronized List<LinkEnd> getLinkEndList() {
		return this.linkEndList;
	}

	/**
	 * Sets the linkEndList property to the given list.
	 * 
	 * @param linkEndList
	 *            the value to set.
	 */
	@Override
	public synchronized void setLinkEndList(List<LinkEnd> linkEndList) {
		this.linkEndList = linkEndList;
	}

	/**
	 * Adds a LinkEnd element to the linkEndList property.
	 * 
	 * @param linkEnd
	 *            the value to add.
	 */
	@Override
	public synchronized void addLinkEnd(LinkEnd linkEnd) {
		this.linkEndList.add(linkEnd);
	}

	/**
	 * Removes a LinkEnd element from the linkEndList property.
	 * 
	 * @param linkEnd
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeLinkEnd(LinkEnd linkEnd) {
		this.linkEndList.remove(linkEnd);
	}

	/**
	 * Gets the ownerLinkList property.
	 * 
	 * @return the ownerLinkList value.
	 */
	@Override
	public synchronized List<Link> getOwnerLinkList() {
		return this.ownerLinkList;
	}

	/**
	 * Sets the ownerLinkList property to the given list.
	 * 
	 * @param ownerLinkList
	 *            the value to set.
	 */
	@Override
	public synchronized void setOwnerLinkList(List<Link> ownerLinkList) {
		this.ownerLinkList = ownerLinkList;
	}

	/**
	 * Adds a Link element to the ownerLinkList property.
	 * 
	 * @param ownerLink
	 *            the value to add.
	 */
	@Override
	public synchronized void addOwnerLink(Link ownerLink) {
		this.ownerLinkList.add(ownerLink);
	}

	/**
	 * Removes a Link element from the ownerLinkList property.
	 * 
	 * @param ownerLink
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeOwnerLink(Link ownerLink) {
		this.ownerLinkList.remove(ownerLink);
	}

	/**
	 * Gets the playedRoleList property.
	 * 
	 * @return the playedRoleList value.
	 */
	@Override
	public synchronized List<ClassifierRole> getPlayedRoleList() {
		return this.playedRoleList;
	}

	/**
	 * Sets the playedRoleList property to the given list.
	 * 
	 * @param playedRoleList
	 *            the value to set.
	 */
	@Override
	public synchronized void setPlayedRoleList(
			List<ClassifierRole> playedRoleList) {
		this.playedRoleList = playedRoleList;
	}

	/**
	 * Adds a ClassifierRole element to the playedRoleList property.
	 * 
	 * @param playedRole
	 *            the value to add.
	 */
	@Override
	public synchronized void addPlayedRole(ClassifierRole playedRole) {
		this.playedRoleList.add(playedRole);
	}

	/**
	 * Removes a ClassifierRole element from the playedRoleList property.
	 * 
	 * @param playedRole
	 *            the value to remove.
	 */
	@Override
	public synchronized void removePlayedRole(ClassifierRole playedRole) {
		this.playedRoleList.remove(playedRole);
	}

	/**
	 * Gets the residentList property.
	 * 
	 * @return the residentList value.
	 */
	@Override
	public synchronized List<ComponentInstance> getResidentList() {
		return this.residentList;
	}

	/**
	 * Sets the residentList property to the given list.
	 * 
	 * @param residentList
	 *            the value to set.
	 */
	@Override
	public synchronized void setResidentList(
			List<ComponentInstance> residentList) {
		this.residentList = residentList;
	}

	/**
	 * Adds a ComponentInstance element to the residentList property.
	 * 
	 * @param resident
	 *            the value to add.
	 */
	@Override
	public synchronized void addResident(ComponentInstance resident) {
		this.residentList.add(resident);
	}

	/**
	 * Removes a ComponentInstance element from the residentList property.
	 * 
	 * @param resident
	 *            the value to remove.
	 */
	@Override
	public synchronized void removeResident(ComponentInstance resident) {
		this.residentList.remove(resident);
	}

	// Object Methods
	/**
	 * Overriden equals method to cover the attributes of the object.
	 * 
	 * @param obj
	 *            Instance of the object which will be compared with this instance.
	 * @see java.lang.Object#hashCode
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity short-circuits the comparison, so an object is equal to itself even when its
		// name, visibility or alias is null.
		if (this == obj) {
			return true;
		}
		// The test is against this abstract type, not getClass(), so two different concrete
		// subclasses can compare equal when their compared properties match.
		if (!(obj instanceof AbstractNodeInstance)) {
			return false;
		}
		// Only name, visibility, isSpecification and alias decide equality below, plus whatever
		// the superclass compares. Template, namespace and every relation list are ignored, so two
		// instances with different tagged values, links or residents can still be equal.
		AbstractNodeInstance other = (AbstractNodeInstance) obj;
		// Check superclass properties
		if (this.getClass().getSuperclass() != null
				&& this.getClass().getSuperclass() != Object.class) {
			// This class is abstract, so the runtime class always has a superclass other than
			// Object and this branch always runs. Equality therefore always depends on
			// AbstractXmiObject.equals as well, which matches hashCode mixing in super.hashCode.
			if (!super.equals(other)) {
				return false;
			}
		}
		// Check object properties
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		// Name, visibility and alias may be null on either side; two nulls are equal.
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		// Compared with != because isSpecification is a primitive boolean and has no equals to
		// call.
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}

		// Reached only when the superclass check and all four attribute checks have passed.
		return true;
	}

	/**
	 * Overriden hashCode method to cover the attributes of the object.
	 * 
	 * @return the hashcode of the object instance for use in hashtables.
	 * @see java.lang.Object#equals
	 */
	@Override
	public int hashCode() {
		// 17 seeds the hash and 29 is the multiplier for every later step. Both must stay as they
		// are, or stored hash-based collections holding these objects will no longer find them.
		int result = 17;

		// Include hashcode of superclass
		if (this.getClass().getSuperclass() != null
				&& this.getClass().getSuperclass() != Object.class) {
			// Mixes in the superclass hash under the same always-true condition used in equals,
			// keeping equal objects at equal hash codes. With a superclass hash of s, the running
			// value becomes 29 * 17 + s = 493 + s.
			result = 29 * result + super.hashCode();
		}
		// A null name, visibility or alias is skipped rather than folded in as 0, so the
		// multiplier is not applied for it. Each non-null field adds one more 29 * result + h
		// step.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		// The flag contributes 1 or 0. For example, a running value of 500 becomes 14500 when it
		// is false and 14501 when it is true.
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Overriden toString method to include the attributes of the object.
	 * 
	 * @return the string representation of the object instance.
	 */
	@Override
	public String toString() {
		// 64 is only the initial capacity. StringBuilder grows as needed when long names or
		// aliases exceed it.
		StringBuilder sb = new StringBuilder(64);

		// Only the four attributes that equals compares are printed. Relation lists, template and
		// namespace are left out of the text.
		sb.append("NodeInstance[");
		// Reads the fields directly instead of through the synchronized getters, so toString takes
		// no lock. A null value prints as the text "null".
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("visibility: " + this.visibility);
		sb.append(", ");
		sb.append("isSpecification: " + this.isSpecification);
		sb.append(", ");
		sb.append("alias: " + this.alias);
		sb.append("]");

		return sb.toString();
	}
}
