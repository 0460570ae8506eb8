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
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base for final states that keeps all ModelElement, StateVertex and State properties in plain
 * fields. Every accessor locks on this object, while equals, hashCode and toString cover only the
 * four scalar ModelElement fields.
 */
public abstract class AbstractFinalState extends AbstractXmiObject implements FinalState, Serializable {
	/**
	 * A fixed UID keeps serialized streams readable after compatible field changes. Java would
	 * otherwise derive the UID from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	// ModelElement
	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts empty and non-null, so add/remove work on a fresh object without any
	 * setter call.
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
	 * Single-valued references start null, and the constructors that take no such argument leave
	 * them null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	// StateVertex
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Transition> outgoingList = new ArrayList<Transition>();
	private List<Transition> incomingList = new ArrayList<Transition>();
	private List<Transition> internalTransitionList = new ArrayList<Transition>();
	// State
	private Event deferrableEvent = null;
	private Action exit = null;
	private Action doActivity = null;
	private Action entry = null;

	/**
	 * Leaves name, visibility and alias null and isSpecification false. Only the null-tolerant
	 * hashCode and toString cope with that state until those fields are set.
	 */
	public AbstractFinalState() {
		super();
	}

	/**
	 * Sets every single-valued property, while all lists still start empty. Template parameters,
	 * transitions and the other collections must be filled through the add or set methods.
	 */
	public AbstractFinalState(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias,
			ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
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
	 * Sets only the four fields that equals and hashCode use. Template, namespace, deferrable
	 * event and the entry, exit and do actions stay null.
	 */
	public AbstractFinalState(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Get the name of this model element.
	 */
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * Set the name of this model element.
	 */
	public synchronized void setName(final String name) {
		this.name = name;
	}

	/**
	 * Get the visibility of this model element.
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Set the visibility of this model element.
	 */
	public synchronized void setVisibility(final VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Checks if this model element is a specification.
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Set if this model element is a specification.
	 */
	public synchronized void setIsSpecification(final boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Get the alias of this model element.
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Set the alias of this model element.
	 */
	public synchronized void setAlias(final String alias) {
		this.alias = alias;
	}

	/**
	 * Get the list of tagged values of this model element.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy. Changes made through the returned list
		// bypass the synchronized add/remove methods and show up in this element at once. The same
		// holds for every list getter below.
		return this.taggedValueList;
	}

	/**
	 * Set the list of tagged values of this model element.
	 */
	public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
		// Stores the given list as is, so later add/remove calls modify the caller's list. After a
		// null list is set, add/remove throw NullPointerException. The same holds for every list
		// setter below.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Add a tagged value to the list.
	 */
	public synchronized void addTaggedValue(final TaggedValue taggedValue) {
		// No duplicate check. Adding the same tagged value twice keeps two entries, and the same
		// goes for every add method below.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Remove a tagged value from the list.
	 */
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// List.remove(Object) drops only the first entry that is equal by equals(). A missing
		// value is silently ignored, and the same goes for every remove method below.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Get the list of reference values of this model element.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Set the list of reference values of this model element.
	 */
	public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Add a reference value to the list.
	 */
	public synchronized void addReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Remove a reference value from the list.
	 */
	public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Get the list of constraints of this model element.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Set the list of constraints of this model element.
	 */
	public synchronized void setConstraintList(final List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Add a constraint to the list.
	 */
	public synchronized void addConstraint(final Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Remove a constraint from the list.
	 */
	public synchronized void removeConstraint(final Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Get the list of stereotypes of this model element.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Set the list of stereotypes of this model element.
	 */
	public synchronized void setStereotypeList(final List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Add a stereotype to the list.
	 */
	public synchronized void addStereotype(final Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Remove a stereotype from the list.
	 */
	public synchronized void removeStereotype(final Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Get the list of target flows of this model element.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Set the list of target flows of this model element.
	 */
	public synchronized void setTargetFlowList(final List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Add a target flow to the list.
	 */
	public synchronized void addTargetFlow(final Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Remove a target flow from the list.
	 */
	public synchronized void removeTargetFlow(final Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Get the list of source flows of this model element.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Set the list of source flows of this model element.
	 */
	public synchronized void setSourceFlowList(final List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Add a source flow to the list.
	 */
	public synchronized void addSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Remove a source flow from the list.
	 */
	public synchronized void removeSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Get the list of supplier dependencies of this model element.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Set the list of supplier dependencies of this model element.
	 */
	public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Add a supplier dependency to the list.
	 */
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Remove a supplier dependency from the list.
	 */
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Get the list of client dependencies of this model element.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Set the list of client dependencies of this model element.
	 */
	public synchronized void setClientDependencyList(final List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Add a client dependency to the list.
	 */
	public synchronized void addClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Remove a client dependency from the list.
	 */
	public synchronized void removeClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Get the list of containers of this model element.
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Set the list of containers of this model element.
	 */
	public synchronized void setContainerList(final List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Add a container to the list.
	 */
	public synchronized void addContainer(final Component container) {
		this.containerList.add(container);
	}

	/**
	 * Remove a container from the list.
	 */
	public synchronized void removeContainer(final Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Get the list of comments of this model element.
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Set the list of comments of this model element.
	 */
	public synchronized void setCommentList(final List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Add a comment to the list.
	 */
	public synchronized void addComment(final Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Remove a comment from the list.
	 */
	public synchronized void removeComment(final Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Get the list of presentation elements of this model element.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Set the list of presentation elements of this model element.
	 */
	public synchronized void setPresentationList(final List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Add a presentation element to the list.
	 */
	public synchronized void addPresentation(final PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Remove a presentation element from the list.
	 */
	public synchronized void removePresentation(final PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Get the parameterized element for this parameterizable element.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Set the parameterized element for this parameterizable element.
	 */
	public synchronized void setTemplate(final ModelElement template) {
		this.template = template;
	}

	/**
	 * Get the list of model elements which are template parameters for this
	 * parameterizable element.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Set the list of model elements which are template parameters for this
	 * parameterizable element.
	 */
	public synchronized void setTemplateParameterList(final List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Add a model element to the list of template parameters.
	 */
	public synchronized void addTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Remove a model element from the list of templateParameters.
	 */
	public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/*
	 * StateVertex Methods:
	 */

	/**
	 * Get the enclosing composite state for this state vertex.
	 */
	public synchronized Namespace getNamespace() {
		// Typed as a general Namespace, so any namespace can be stored here, not only a composite
		// state.
		return this.namespace;
	}

	/**
	 * Set the enclosing composite state for this state vertex.
	 */
	public synchronized void setNamespace(final Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Get the list of behavior statemachine for this vertex.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Set the list of behavior statemachine for this vertex.
	 */
	public synchronized void setBehaviorList(final List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Add a behavior statemachine to the list.
	 */
	public synchronized void addBehavior(final StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Remove a behavior statemachine from the list.
	 */
	public synchronized void removeBehavior(final StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Get the list of outgoing transitions.
	 */
	public synchronized List<Transition> getOutgoingList() {
		return this.outgoingList;
	}

	/**
	 * Set the list of outgoing transitions.
	 */
	public synchronized void setOutgoingList(final List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * Add an outgoing transition to the list.
	 */
	public synchronized void addOutgoing(final Transition outgoing) {
		this.outgoingList.add(outgoing);
	}

	/**
	 * Remove an outgoing transition from the list.
	 */
	public synchronized void removeOutgoing(final Transition outgoing) {
		this.outgoingList.remove(outgoing);
	}

	/**
	 * Get the list of incoming transitions.
	 */
	public synchronized List<Transition> getIncomingList() {
		return this.incomingList;
	}

	/**
	 * Set the list of incoming transitions.
	 */
	public synchronized void setIncomingList(final List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	/**
	 * Add an incoming transition to the list.
	 */
	public synchronized void addIncoming(final Transition incoming) {
		this.incomingList.add(incoming);
	}

	/**
	 * Remove an incoming transition from the list.
	 */
	public synchronized void removeIncoming(final Transition incoming) {
		this.incomingList.remove(incoming);
	}

	/**
	 * Get the list of internal transitions.
	 */
	public synchronized List<Transition> getInternalTransitionList() {
		return this.internalTransitionList;
	}

	/**
	 * Set the list of internal transitions.
	 */
	public synchronized void setInternalTransitionList(final List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	/**
	 * Add an internal transition to the list.
	 */
	public synchronized void addInternalTransition(final Transition internalTransition) {
		this.internalTransitionList.add(internalTransition);
	}

	/**
	 * Remove an internal transition from the list.
	 */
	public synchronized void removeInternalTransition(final Transition internalTransition) {
		this.internalTransitionList.remove(internalTransition);
	}

	/*
	 * State interface methods:
	 */

	/**
	 * Get the deferrable event for this state.
	 */
	public synchronized Event getDeferrableEvent() {
		return this.deferrableEvent;
	}

	/**
	 * Set the deferrable event for this state.
	 */
	public synchronized void setDeferrableEvent(final Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * Get the action to perform on exit for this state.
	 */
	public synchronized Action getExit() {
		return this.exit;
	}

	/**
	 * Set the action to perform on exit for this state.
	 */
	public synchronized void setExit(final Action exit) {
		this.exit = exit;
	}

	/**
	 * Get the do activity for this state.
	 */
	public synchronized Action getDoActivity() {
		return this.doActivity;
	}

	/**
	 * Set the do activity for this state.
	 */
	public synchronized void setDoActivity(final Action doActivity) {
		this.doActivity = doActivity;
	}

	/**
	 * Get the action to perform on entry for this state.
	 */
	public synchronized Action getEntry() {
		return this.entry;
	}

	/**
	 * Set the action to perform on entry for this state.
	 */
	public synchronized void setEntry(final Action entry) {
		this.entry = entry;
	}

	/*
	 * Standard object methods:
	 */

	/**
	 * Test if two object are equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test accepts any subclass of AbstractFinalState, so two different
		// concrete subclasses with matching fields can compare equal.
		if (!(obj instanceof AbstractFinalState)) {
			return false;
		}
		// Besides the AbstractXmiObject part, only name, visibility, isSpecification and alias
		// take part. Lists, template, namespace and the state actions never affect equality.
		AbstractFinalState other = (AbstractFinalState) obj;
		// Check superclass...
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class
				&& !super.equals(other)) {
			return false;
		}
		// and the relevant properties.
		if (!Objects.equals(this.getName(), other.getName())) {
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
		// Each getter call takes the lock on its own object separately, so the comparison as a
		// whole is not atomic against concurrent setters.
		return true;
	}

	/**
	 * Calculates the hashcode of this object.
	 */
	@Override
	public int hashCode() {
		// Seeds the hash with 17, then folds in each part as 29 * result + part, skipping null
		// fields entirely. For example, with a super hash of 0, name "a" (hash 97), null
		// visibility, isSpecification false and null alias: 29 * 17 = 493, then 29 * 493 + 97 =
		// 14394, then 29 * 14394 + 0 = 417426. Int arithmetic wraps on overflow and never throws.
		int result = 17;
		// The getClass() test looks at the runtime subclass, so for any concrete final state the
		// AbstractXmiObject hash is mixed in.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// Hashes exactly the four scalar fields that equals compares. That keeps equal objects on
		// equal hash codes as long as the AbstractXmiObject hash agrees with its equals.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString() {
		// 64 is only the initial capacity, and the builder grows when longer names or aliases are
		// appended.
		StringBuilder sb = new StringBuilder(64);
		// The prefix is fixed, so every concrete subclass prints as FinalState, and only the four
		// scalar fields appear.
		sb.append("FinalState[");
		// Null fields print as the text "null" through string concatenation rather than throwing.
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
