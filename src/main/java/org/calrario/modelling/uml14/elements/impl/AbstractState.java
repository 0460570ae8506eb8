package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractState encapsulates common attributes and associations of a State.
 */
public abstract class AbstractState extends AbstractXmiObject implements State, Serializable {

	/** The serialVersionUID of the class. */
	private static final long serialVersionUID = 1L;

	/**
	 * name, visibility, isSpecification and alias feed equals and hashCode. Changing one through
	 * its setter while the state sits in a hash-based collection leaves it filed under its old
	 * hash.
	 */
	private String name;

	private VisibilityKind visibility;

	/**
	 * With the default constructor this stays false, and name, visibility and alias stay null.
	 */
	private boolean isSpecification;

	private String alias;

	/**
	 * Every list field starts as an empty ArrayList, so add and remove work on a freshly built
	 * state until a setter replaces the list.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	private List<Constraint> constraintList = new ArrayList<Constraint>();

	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	private List<Flow> targetFlowList = new ArrayList<Flow>();

	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	private List<Component> containerList = new ArrayList<Component>();

	private List<Comment> commentList = new ArrayList<Comment>();

	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * null means no template has been set. The getter returns null in that case rather than a
	 * placeholder.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<Transition> outgoingList = new ArrayList<Transition>();

	private List<Transition> incomingList = new ArrayList<Transition>();

	private List<Transition> internalTransitionList = new ArrayList<Transition>();

	/**
	 * This holds a single Event, not a list, so setting it replaces any earlier one.
	 */
	private Event deferrableEvent = null;

	private Action exit = null;

	private Action doActivity = null;

	private Action entry = null;

	/**
	 * Default constructor.
	 */
	public AbstractState() {
	}

	/**
	 * Constructs a new AbstractState initialized with the given values.
	 * 
	 * @param name
	 *          the name of the element
	 * @param visibility
	 *          the visibility of the element
	 * @param isSpecification
	 *          the specification status of the element
	 * @param alias
	 *          the alternative name of the element
	 * @param template
	 *          the template this element is derived from
	 * @param namespace
	 *          the namespace this element belongs to
	 * @param deferrableEvent
	 *          the event that is deferred by this state
	 * @param exit
	 *          the action executed on exiting this state
	 * @param doActivity
	 *          the activity that is executed while this state is active
	 * @param entry
	 *          the action executed on entering this state
	 */
	public AbstractState(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template,
	                        Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		// No list is taken as a parameter. The lists start empty and are filled through the add
		// methods or replaced through the list setters.
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.deferrableEvent = deferrableEvent;
		this.exit = exit;
		this.doActivity = doActivity;
		this.entry = entry;
	}

	/**
	 * Constructs a new AbstractState initialized with the given values.
	 * 
	 * @param name
	 *          the name of the element
	 * @param visibility
	 *          the visibility of the element
	 * @param isSpecification
	 *          the specification status of the element
	 * @param alias
	 *          the alternative name of the element
	 */
	public AbstractState(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		// This constructor sets exactly the four fields that equals and hashCode use. template,
		// namespace, deferrableEvent and the three actions stay null.
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * @return Returns the name.
	 */
	public synchronized String getName() {
		// The lock covers only this single read. A caller that needs several fields to stay
		// consistent must hold the monitor of this state itself.
		return this.name;
	}

	/**
	 * @param name
	 *          The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the visibility of this element.
	 * 
	 * @return the visibility of this element
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Sets the visibility of this element.
	 * 
	 * @param visibility
	 *          the visibility of this element
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns the specification status of this element.
	 * 
	 * @return the specification status of this element
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Sets the specification status of this element.
	 * 
	 * @param isSpecification
	 *          the specification status of this element
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Returns the alias of this element.
	 * 
	 * @return the alias of this element
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Sets the alias of this element.
	 * 
	 * @param alias
	 *          the alias of this element 
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return Returns the taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// This returns the live list, not a copy. Changes made by the caller show up in this
		// state, and iteration over the list happens outside this object's monitor. The same holds
		// for every list getter in this class.
		return this.taggedValueList;
	}

	/**
	 * Sets the TaggedValue list of this element.
	 * 
	 * @param taggedValueList
	 *          the TaggedValue list of this element
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list is stored as is, so the caller and this state share it. A null argument
		// is kept, and later add or remove calls then throw NullPointerException. Every list
		// setter in this class behaves this way.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a TaggedValue.
	 * 
	 * @param taggedValue
	 *          the TaggedValue to add
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates and null elements are accepted, and the list keeps insertion order.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a TaggedValue.
	 * 
	 * @param taggedValue
	 *          the TaggedValue to remove
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Only the first element equal by equals is removed. An element that is not present leaves
		// the list unchanged.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @return Returns the referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Sets the ReferenceValue list of this element.
	 * 
	 * @param referenceValueList
	 *          the ReferenceValue list of this element
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a ReferenceValue.
	 * 
	 * @param referenceValue
	 *          the ReferenceValue to add
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a ReferenceValue.
	 * 
	 * @param referenceValue
	 *          the ReferenceValue to remove
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @return Returns the constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Sets the Constraint list of this element.
	 * 
	 * @param constraintList
	 *          the Constraint list of this element
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a Constraint.
	 * 
	 * @param constraint
	 *          the Constraint to add
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes a Constraint.
	 * 
	 * @param constraint
	 *          the Constraint to remove
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @return Returns the stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Sets the Stereotype list of this element.
	 * 
	 * @param stereotypeList
	 *          the Stereotype list of this element
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a Stereotype.
	 * 
	 * @param stereotype
	 *          the Stereotype to add
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes a Stereotype.
	 * 
	 * @param stereotype
	 *          the Stereotype to remove
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @return Returns the targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Sets the TargetFlow list of this element.
	 * 
	 * @param targetFlowList
	 *          the TargetFlow list of this element
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a TargetFlow.
	 * 
	 * @param targetFlow
	 *          the TargetFlow to add
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a TargetFlow.
	 * 
	 * @param targetFlow
	 *          the TargetFlow to remove
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @return Returns the sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Sets the SourceFlow list of this element.
	 * 
	 * @param sourceFlowList
	 *          the SourceFlow list of this element
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a SourceFlow.
	 * 
	 * @param sourceFlow
	 *          the SourceFlow to add
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a SourceFlow.
	 * 
	 * @param sourceFlow
	 *          the SourceFlow to remove
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return Returns the supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Sets the SupplierDependency list of this element.
	 * 
	 * @param supplierDependencyList
	 *          the SupplierDependency list of this element
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a SupplierDependency.
	 * 
	 * @param supplierDependency
	 *          the SupplierDependency to add
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a SupplierDependency.
	 * 
	 * @param supplierDependency
	 *          the SupplierDependency to remove
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return Returns the clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Sets the ClientDependency list of this element.
	 * 
	 * @param clientDependencyList
	 *          the ClientDependency list of this element
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a ClientDependency.
	 * 
	 * @param clientDependency
	 *          the ClientDependency to add
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a ClientDependency.
	 * 
	 * @param clientDependency
	 *          the ClientDependency to remove
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return Returns the containerList.
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Sets the Container list of this element.
	 * 
	 * @param containerList
	 *          the Container list of this element
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a Container.
	 * 
	 * @param container
	 *          the Container to add
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes a Container.
	 * 
	 * @param container
	 *          the Container to remove
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @return Returns the commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Sets the Comment list of this element.
	 * 
	 * @param commentList
	 *          the Comment list of this element
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a Comment.
	 * 
	 * @param comment
	 *          the Comment to add
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes a Comment.
	 * 
	 * @param comment
	 *          the Comment to remove
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @return Returns the presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Sets the Presentation list of this element.
	 * 
	 * @param presentationList
	 *          the Presentation list of this element
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a Presentation.
	 * 
	 * @param presentation
	 *          the Presentation to add
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes a Presentation.
	 * 
	 * @param presentation
	 *          the Presentation to remove
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @return Returns the template.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Sets the Template of this element.
	 * 
	 * @param template
	 *          the Template of this element
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @return Returns the TemplateParameter list.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Sets the TemplateParameter list of this element.
	 * 
	 * @param templateParameterList
	 *          the TemplateParameter list of this element
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a TemplateParameter.
	 * 
	 * @param templateParameter
	 *          the TemplateParameter to add
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a TemplateParameter.
	 * 
	 * @param templateParameter
	 *          the TemplateParameter to remove
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @return Returns the Namespace.
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the Namespace of this element.
	 * 
	 * @param namespace
	 *          the Namespace of this element
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return Returns the behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Sets the Behavior list of this element.
	 * 
	 * @param behaviorList
	 *          the Behavior list of this element
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a Behavior.
	 * 
	 * @param behavior
	 *          the Behavior to add
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes a Behavior.
	 * 
	 * @param behavior
	 *          the Behavior to remove
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @return Returns the outgoingList.
	 */
	public synchronized List<Transition> getOutgoingList() {
		return this.outgoingList;
	}

	/**
	 * Sets the Outgoing list of this element.
	 * 
	 * @param outgoingList
	 *          the Outgoing list of this element
	 */
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * Adds a Outgoing.
	 * 
	 * @param outgoing
	 *          the Outgoing to add
	 */
	public synchronized void addOutgoing(Transition outgoing) {
		this.outgoingList.add(outgoing);
	}

	/**
	 * Removes a Outgoing.
	 * 
	 * @param outgoing
	 *          the Outgoing to remove
	 */
	public synchronized void removeOutgoing(Transition outgoing) {
		this.outgoingList.remove(outgoing);
	}

	/**
	 * @return Returns the incomingList.
	 */
	public synchronized List<Transition> getIncomingList() {
		return this.incomingList;
	}

	/**
	 * Sets the Incoming list of this element.
	 * 
	 * @param incomingList
	 *          the Incoming list of this element
	 */
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	/**
	 * Adds a Incoming.
	 * 
	 * @param incoming
	 *          the Incoming to add
	 */
	public synchronized void addIncoming(Transition incoming) {
		this.incomingList.add(incoming);
	}

	/**
	 * Removes a Incoming.
	 * 
	 * @param incoming
	 *          the Incoming to remove
	 */
	public synchronized void removeIncoming(Transition incoming) {
		this.incomingList.remove(incoming);
	}

	/**
	 * @return Returns the internalTransitionList.
	 */
	public synchronized List<Transition> getInternalTransitionList() {
		return this.internalTransitionList;
	}

	/**
	 * Sets the InternalTransition list of this element.
	 * 
	 * @param internalTransitionList
	 *          the InternalTransition list of this element
	 */
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	/**
	 * Adds a InternalTransition.
	 * 
	 * @param internalTransition
	 *          the InternalTransition to add
	 */
	public synchronized void addInternalTransition(Transition internalTransition) {
		this.internalTransitionList.add(internalTransition);
	}

	/**
	 * Removes a InternalTransition.
	 * 
	 * @param internalTransition
	 *          the InternalTransition to remove
	 */
	public synchronized void removeInternalTransition(Transition internalTransition) {
		this.internalTransitionList.remove(internalTransition);
	}

	/**
	 * Returns the deferrableEvent.
	 * 
	 * @return the deferrableEvent
	 */
	public synchronized Event getDeferrableEvent() {
		return this.deferrableEvent;
	}

	/**
	 * Sets the deferrableEvent.
	 * 
	 * @param deferrableEvent
	 *          The deferrableEvent to set.
	 */
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * Returns the exit Action.
	 * 
	 * @return the exit Action
	 */
	public synchronized Action getExit() {
		return this.exit;
	}

	/**
	 * Sets the exit Action.
	 * 
	 * @param exit
	 *          The exit Action to set.
	 */
	public synchronized void setExit(Action exit) {
		this.exit = exit;
	}

	/**
	 * Returns the doActivity Action.
	 * 
	 * @return the doActivity Action
	 */
	public synchronized Action getDoActivity() {
		return this.doActivity;
	}

	/**
	 * Sets the doActivity Action.
	 * 
	 * @param doActivity
	 *          The doActivity Action to set.
	 */
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}

	/**
	 * Returns the entry Action.
	 * 
	 * @return the entry Action
	 */
	public synchronized Action getEntry() {
		return this.entry;
	}

	/**
	 * Sets the entry Action.
	 * 
	 * @param entry
	 *          The entry Action to set.
	 */
	public synchronized void setEntry(Action entry) {
		this.entry = entry;
	}

	/**
	 * Compares to the given object.
	 * 
	 * @param obj
	 *          the Object to compare with this instance
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Instances of two different AbstractState subclasses can compare equal, because this
		// method never compares the concrete classes.
		if (!(obj instanceof AbstractState)) return false;
		// equals is not synchronized. Each getter takes its own lock on this or on other, so a
		// concurrent setter can change a field between two comparisons.
		AbstractState other = (AbstractState) obj;
		// The guard looks at the superclass of the runtime class. AbstractState is abstract, so
		// that class is always a subclass of it and never has Object or null as its superclass.
		// The guard therefore never short-circuits, and AbstractXmiObject's equals is always
		// consulted before the state fields.
		if (!(getClass().getSuperclass() == null || getClass().getSuperclass() == Object.class) && !super.equals(other))
			return false;
		// Only name, visibility, isSpecification and alias decide equality. The lists, template,
		// namespace, deferrableEvent and the entry, exit and doActivity actions are ignored. Two
		// states with the same name and alias but different transitions therefore compare equal.
		if (!Objects.equals(this.getName(), other.getName())) return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) return false;
		// The primitive comparison needs no null handling, unlike the Objects.equals calls around
		// it.
		if (this.getIsSpecification() != other.getIsSpecification()) return false;
		if (!Objects.equals(this.getAlias(), other.getAlias())) return false;
		return true;
	}

	/**
	 * Returns the hash code of this object.
	 * 
	 * @return int the hash code
	 */
	public int hashCode() {
		// This hashes the same four fields that equals compares, in the same order, and skips null
		// ones. Int overflow wraps silently. Example: with super.hashCode() of 0, name, visibility
		// and alias null, and isSpecification true, the result is 29 * 17 + 0 = 493, then 29 * 493
		// + 1 = 14298.
		int result = 17;
		// This uses the same test as equals, so super.hashCode() is always mixed in, mirroring the
		// super.equals call there.
		if (!(getClass().getSuperclass() == null || getClass().getSuperclass() == Object.class))
			result = 29 * result + super.hashCode();
		// A null name adds nothing, while an empty name multiplies the result by 29 and adds 0.
		// The two cases hash differently, just as equals tells them apart.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// isSpecification always contributes 0 or 1, so the multiplication happens even when it is
		// false.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Returns a String representation of the state.
	 * 
	 * @return the String representation
	 */
	public String toString() {
		// 64 is only an initial capacity, and the builder grows for longer names or aliases. The
		// fields below are read directly, without taking this object's lock.
		StringBuilder sb = new StringBuilder(64);
		// The prefix is always "State[" whatever the concrete subclass, and null fields print as
		// "null".
		sb.append("State[");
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
