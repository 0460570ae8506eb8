/*
 * Holds the mutable data of a UML 1.4 simple state: four scalar attributes, the model-element and
 * namespace association lists, the state's incoming, outgoing and internal transitions, its
 * deferrable event and its entry, do-activity and exit actions. Every accessor is synchronized on
 * the instance, but getters return the stored list objects and setters keep the caller's list
 * reference, so edits made through those lists happen outside that lock. Equality and hashing use
 * only name, visibility, isSpecification and alias, plus the inherited equals and hashCode;
 * toString prints those four fields.
 */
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
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base class for UML:SimpleState implementations.
 *
 */
public abstract class AbstractSimpleState extends AbstractXmiObject
		implements SimpleState, Serializable {
	/**
	 * Fixed serial version; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	///////////////////////////////////////////////////////////////////
	// Attributes
	///////////////////////////////////////////////////////////////////
	private String name;
	/**
	 * May be null, either from the no-arg constructor or a setter; equals, hashCode and toString
	 * all tolerate null here.
	 */
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	
	///////////////////////////////////////////////////////////////////
	// Associations
	///////////////////////////////////////////////////////////////////
	// ModelElement
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Kept apart from taggedValueList although both hold TaggedValue objects, so a value added to
	 * one is not seen in the other.
	 */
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
	// model element
	private ModelElement template = null;
	/**
	 * Paired with the single template reference above; the list starts empty whatever the
	 * constructor.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	//namespace
	private Namespace namespace = null;
	/**
	 * Holds StateMachine objects; like every association list it takes no part in equals or
	 * hashCode.
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	// State
	// State::Outgoing
	private List<Transition> outgoingList = new ArrayList<Transition>();
	// State::Incoming
	private List<Transition> incomingList = new ArrayList<Transition>();
	// State::Internal Transition
	private List<Transition> internalTransitionList = new ArrayList<Transition>();
	// State::Deferrable Event
	private Event deferrableEvent = null;
	// State::Exit
	private Action exit = null;
	// State::Do Activity
	private Action doActivity = null;
	// State::Entry
	private Action entry = null;
	
	///////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////
	public AbstractSimpleState() {
		// Leaves name, visibility and alias null, isSpecification false, every single-valued
		// association null and every list an empty ArrayList.
		super();
	}
	
	/**
	 * Sets the scalars and the single-valued associations only; the list associations still start
	 * empty and are filled through the add or set methods.
	 */
	public AbstractSimpleState(
			String name, 
			VisibilityKind visibility, 
			boolean isSpecification, 
			String alias,
			ModelElement template, 
			Namespace namespace, 
			Event deferrableEvent, 
			Action exit, 
			Action doActivity, 
			Action entry) {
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
	 * Leaves template, namespace, deferrableEvent and the three actions null.
	 */
	public AbstractSimpleState(
			String name, 
			VisibilityKind visibility, 
			boolean isSpecification, 
			String alias) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut, which also makes equals reflexive without reading any field.
		if (this == obj)
			return true;
		// A null argument fails this test and returns false; any subclass passes, so two different
		// concrete subclasses with matching fields can compare equal.
		if (!(obj instanceof AbstractSimpleState))
			return false;
		final AbstractSimpleState other = (AbstractSimpleState) obj;
		// The class is abstract, so getClass() is always a subclass and its superclass is never
		// Object; in practice this branch always runs and AbstractXmiObject's equals must also
		// agree.
		if (getClass().getSuperclass() != null && (getClass().getSuperclass() != Object.class)) {
			if (!super.equals(other))
				return false;
		}
		// Objects.equals treats two null names as equal and never calls equals on a null.
		if (!Objects.equals(this.getName(), other.getName()))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		// Reading through getters takes this object's lock and then the other's one call at a
		// time, never both at once.
		if (this.getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(this.getAlias(), other.getAlias()))
			return false;
		// Transitions, actions, namespace and every list are ignored, so two states differing only
		// in associations are equal.
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds each field in with multiplier 29, mixing the same fields equals
		// compares so equal objects get equal hashes.
		int result = 17;
		if (getClass().getSuperclass() != null && (getClass().getSuperclass() != Object.class)) {
			// Mirrors the super.equals call in equals; for example, with a superclass hash h the
			// result becomes 29 * 17 + h = 493 + h.
			result = 29 * result + super.hashCode();
		}
		// Null fields are skipped rather than folded in as zero; int overflow in these products
		// wraps silently, which is harmless for a hash.
		if (getName() != null)
			result = 29 * result + getName().hashCode();
		if (getVisibility() != null)
			result = 29 * result + getVisibility().hashCode();
		// Booleans contribute 1 or 0; with h = 0, null name, visibility and alias and
		// isSpecification true, the result is 29 * 493 + 1 = 14298.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null)
			result = 29 * result + getAlias().hashCode();
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Reads the fields directly without the lock the getters use; a state named Idle prints as
		// SimpleState[name: Idle, visibility: null, isSpecification: false, alias: null].
		StringBuilder sb = new StringBuilder(64);
		sb.append("SimpleState[");
		sb.append("name: " +name);
		sb.append(", ");
		sb.append("visibility: " +visibility);
		sb.append(", ");
		sb.append("isSpecification: " +isSpecification);
		sb.append(", ");
		sb.append("alias: " +alias);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * @return Returns the name.
	 */
	@Override
	public synchronized String getName() {
		// Synchronized with setName on the same instance, so a read sees the latest completed
		// write.
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the visibility.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility The visibility to set.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return Returns the isSpecification.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @param isSpecification The isSpecification to set.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @return Returns the alias.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @param alias The alias to set.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return Returns the taggedValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy; callers that modify it change this state
		// directly and without holding its lock.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList The taggedValueList to set.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's reference, so later changes by the caller show up here; passing null
		// makes the following add and remove calls throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// On the default ArrayList duplicates are kept, so adding the same tagged value twice
		// stores it twice.
		this.taggedValueList.add(taggedValue);
	}

	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument, compared with equals; absent
		// values leave the list unchanged.
		this.taggedValueList.remove(taggedValue);
	}
	
	/**
	 * @return Returns the referenceValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList The referenceValueList to set.
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Goes into referenceValueList, not taggedValueList, even though the element type is the
		// same.
		this.referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
	
	/**
	 * @return Returns the constraintList.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList The constraintList to set.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	@Override
	public synchronized void addConstraint(Constraint constraint) {
		// Same add rules as the tagged values: no duplicate or null checks are made here.
		this.constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}
	
	/**
	 * @return Returns the stereotypeList.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList The stereotypeList to set.
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		// Appends in call order, so the list keeps stereotypes in the order they were added.
		this.stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}
	
	/**
	 * @return Returns the targetFlowList.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList The targetFlowList to set.
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Flows are held in two separate lists; adding here does not touch sourceFlowList or the
		// Flow object.
		this.targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}
	
	/**
	 * @return Returns the sourceFlowList.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList The sourceFlowList to set.
	 */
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
	
	/**
	 * @return Returns the supplierDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList The supplierDependencyList to set.
	 */
	@Override
	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// Supplier and client dependencies are separate lists; a dependency added to one is not
		// mirrored into the other.
		this.supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
	
	/**
	 * @return Returns the clientDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList The clientDependencyList to set.
	 */
	@Override
	public synchronized void setClientDependencyList(
			List<Dependency> clientDependencyList) {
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
	
	/**
	 * @return Returns the containerList.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList The containerList to set.
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
		// Records the component only on this side; nothing here updates the Component.
		this.containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	
	/**
	 * @return Returns the commentList.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList The commentList to set.
	 */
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
	
	/**
	 * @return Returns the presentationList.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList The presentationList to set.
	 */
	@Override
	public synchronized void setPresentationList(
			List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		// Same first-match append and remove behaviour as the other association lists.
		this.presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}
	
	/**
	 * @return Returns the template.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param template The template to set.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		// A single reference with no link to templateParameterList; setting it changes neither the
		// list nor equals.
		this.template = template;
	}

	/**
	 * @return Returns the templateParameterList.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList The templateParameterList to set.
	 */
	@Override
	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
	
	@Override
	public synchronized Namespace getNamespace() {
		// Not part of equals or hashCode, so moving a state to another namespace keeps its
		// equality and hash unchanged.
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
	public synchronized void setBehaviorList(List<StateMachine> behavior) {
		// Replaces the whole list by reference, like the other list setters.
		this.behaviorList = behavior;
	}
	
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}
	
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
	
	// State::Outgoing
	@Override
	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}
	
	@Override
	public synchronized void setOutgoingList(List<Transition> outgoing) {
		this.outgoingList = outgoing;
	}
	
	@Override
	public synchronized void addOutgoing(Transition outgoing) {
		// Adds only to this state's outgoing list; nothing here touches the Transition object, so
		// any link back from the transition must be set separately.
		this.outgoingList.add(outgoing);
	}
	
	@Override
	public synchronized void removeOutgoing(Transition outgoing) {
		this.outgoingList.remove(outgoing);
	}
	
	// State::Incoming
	@Override
	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}
	
	@Override
	public synchronized void setIncomingList(List<Transition> incoming) {
		this.incomingList = incoming;
	}
	
	@Override
	public synchronized void addIncoming(Transition incoming) {
		// Incoming transitions are tracked apart from outgoing ones; a self-transition would have
		// to be added to both lists.
		this.incomingList.add(incoming);
	}
	
	@Override
	public synchronized void removeIncoming(Transition incoming) {
		this.incomingList.remove(incoming);
	}
	
	// State::Internal Transition
	@Override
	public synchronized List<Transition> getInternalTransitionList() {
		return internalTransitionList;
	}
	
	@Override
	public synchronized void setInternalTransitionList(List<Transition> internalTransition) {
		// Internal transitions live in their own list and are not included in the incoming or
		// outgoing lists.
		this.internalTransitionList = internalTransition;
	}
	
	@Override
	public synchronized void addInternalTransition(Transition internalTransition) {
		this.internalTransitionList.add(internalTransition);
	}
	
	@Override
	public synchronized void removeInternalTransition(Transition internalTransition) {
		this.internalTransitionList.remove(internalTransition);
	}
	
	// State::Deferrable Event
	@Override
	public synchronized Event getDeferrableEvent() {
		return deferrableEvent;
	}
	
	@Override
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		// Only one Event is held; a new call replaces the previous one rather than adding to it.
		this.deferrableEvent = deferrableEvent;
	}
	
	// State::Exit
	@Override
	public synchronized Action getExit() {
		return exit;
	}
	
	@Override
	public synchronized void setExit(Action exit) {
		// Null clears the exit action; the no-arg and four-argument constructors leave it null.
		this.exit = exit;
	}
	
	// State::Do Activity
	@Override
	public synchronized Action getDoActivity() {
		return doActivity;
	}
	
	@Override
	public synchronized void setDoActivity(Action doActivity) {
		// Held independently of entry and exit; none of the three actions is checked or run by
		// this class.
		this.doActivity = doActivity;
	}
	
	// State::Entry
	@Override
	public synchronized Action getEntry() {
		return entry;
	}
	
	@Override
	public synchronized void setEntry(Action entry) {
		// Last of the plain holders: storing an entry action does not affect equals, hashCode or
		// toString.
		this.entry = entry;
	}
	
}
