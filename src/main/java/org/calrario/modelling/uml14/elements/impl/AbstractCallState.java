/*
 * Holds a call state's attributes and links as mutable Java fields: seven scalar attributes,
 * sixteen lists of related elements and six single references. Every getter, setter, adder and
 * remover is synchronized on the instance, so a change made through one of them is seen by the
 * next thread entering any of them. Lists are kept by reference: getters hand out the stored list,
 * setters swap in the caller's list, and adders and removers act on whichever list was last set.
 * Equality, hashing and the text form use only the seven scalar attributes plus what the base
 * class contributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Being abstract, it is instantiated only through concrete subclasses. Java serialization writes
 * every non-static field, lists and references included, and fails at runtime if any referenced
 * object is not serializable.
 */
public abstract class AbstractCallState extends AbstractXmiObject implements CallState, Serializable {

	/**
	 * Fixed stream version id; if fields change while this stays the same, older serialized
	 * instances can still be read and the new fields come back with default values.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private boolean isDynamic;
	private ArgListExpression dynamicArguments;
	private Multiplicity dynamicMultiplicity;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as a fresh empty ArrayList per instance, so adders work at once. Two
	 * objects share a list only if a setter hands the same list to both.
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
	 * The six single references below start as null; only the full constructor or the matching
	 * setter gives them a value.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<>();
	private List<Transition> outgoingList = new ArrayList<>();
	private List<Transition> incomingList = new ArrayList<>();
	private List<Transition> internalTransitionList = new ArrayList<>();
	private Event deferrableEvent = null;
	private Action exit = null;
	private Action doActivity = null;
	private Action entry = null;

	/**
	 * Leaves every scalar at its Java default (null or false) and every list empty, for callers
	 * that fill values in afterwards through the setters.
	 */
	public AbstractCallState() {
	}

	/**
	 * Sets the scalar attributes and the six single references. Lists are not parameters and stay
	 * empty until filled through the add methods.
	 */
	public AbstractCallState(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity,
			VisibilityKind visibility, boolean isSpecification, String alias,ModelElement template,
			Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		this.name = name;
		this.isDynamic = isDynamic;
		this.dynamicArguments = dynamicArguments;
		this.dynamicMultiplicity = dynamicMultiplicity;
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
	 * Sets only the seven scalar attributes; the six single references stay null and all lists
	 * stay empty.
	 */
	public AbstractCallState( String name,  boolean isDynamic,  ArgListExpression dynamicArguments,  Multiplicity dynamicMultiplicity,  VisibilityKind visibility,  boolean isSpecification,  String alias) {
		this.name = name;
		this.isDynamic = isDynamic;
		this.dynamicArguments = dynamicArguments;
		this.dynamicMultiplicity = dynamicMultiplicity;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Every accessor locks this instance, the same monitor every other synchronized method here
	 * uses, so a getter waits while another thread is inside a setter or adder.
	 */
	public synchronized String getName() {
		return this.name;
	}

	public synchronized void setName( String name) {
		this.name = name;
	}

	public synchronized boolean getIsDynamic() {
		return this.isDynamic;
	}

	public synchronized void setIsDynamic( boolean isDynamic) {
		this.isDynamic = isDynamic;
	}

	public synchronized ArgListExpression getDynamicArguments() {
		return this.dynamicArguments;
	}

	public synchronized void setDynamicArguments( ArgListExpression dynamicArguments) {
		this.dynamicArguments = dynamicArguments;
	}

	public synchronized Multiplicity getDynamicMultiplicity() {
		return this.dynamicMultiplicity;
	}

	public synchronized void setDynamicMultiplicity( Multiplicity dynamicMultiplicity) {
		this.dynamicMultiplicity = dynamicMultiplicity;
	}

	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	public synchronized void setVisibility( VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	public synchronized void setIsSpecification( boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
		return this.alias;
	}

	public synchronized void setAlias( String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the stored list itself, not a copy. Additions or removals made through the returned
	 * list change this object's state, and they happen without this object's lock.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Replaces the list reference without copying, so later addTaggedValue and removeTaggedValue
	 * calls act on the passed list. Passing null makes those calls throw NullPointerException.
	 */
	public synchronized void setTaggedValueList( List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends with no check for duplicates or null, so the same tagged value can appear more than
	 * once.
	 */
	public synchronized void addTaggedValue( TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal to the argument under its equals method; if none
	 * matches, the list is left unchanged.
	 */
	public synchronized void removeTaggedValue( TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Reference values live in a second TaggedValue list, kept apart from taggedValueList; items
	 * added here do not appear in getTaggedValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	public synchronized void setReferenceValueList( List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	public synchronized void addReferenceValue( TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	public synchronized void removeReferenceValue( TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	public synchronized void setConstraintList( List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	public synchronized void addConstraint( Constraint constraint) {
		this.constraintList.add(constraint);
	}

	public synchronized void removeConstraint( Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	public synchronized void setStereotypeList( List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	public synchronized void addStereotype( Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	public synchronized void removeStereotype( Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Target and source flows are two independent lists; adding a flow to one does not put it in
	 * the other.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	public synchronized void setTargetFlowList( List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	public synchronized void addTargetFlow( Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	public synchronized void removeTargetFlow( Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	public synchronized void setSourceFlowList( List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	public synchronized void addSourceFlow( Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	public synchronized void removeSourceFlow( Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	public synchronized void setSupplierDependencyList( List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	public synchronized void addSupplierDependency( Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency( Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	public synchronized void setClientDependencyList( List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency( Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency( Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	public synchronized void setContainerList( List<Component> containerList) {
		this.containerList = containerList;
	}

	public synchronized void addContainer( Component container) {
		this.containerList.add(container);
	}

	public synchronized void removeContainer( Component container) {
		this.containerList.remove(container);
	}

	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	public synchronized void setCommentList( List<Comment> commentList) {
		this.commentList = commentList;
	}

	public synchronized void addComment( Comment comment) {
		this.commentList.add(comment);
	}

	public synchronized void removeComment( Comment comment) {
		this.commentList.remove(comment);
	}

	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	public synchronized void setPresentationList( List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	public synchronized void addPresentation( PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	public synchronized void removePresentation( PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Template is a single reference while its parameters are a separate list; setting one does
	 * not touch the other.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	public synchronized void setTemplate( ModelElement template) {
		this.template = template;
	}

	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	public synchronized void setTemplateParameterList( List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter( ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter( ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	public synchronized void setNamespace( Namespace namespace) {
		this.namespace = namespace;
	}

	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	public synchronized void setBehaviorList( List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	public synchronized void addBehavior( StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	public synchronized void removeBehavior( StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Outgoing, incoming and internal transitions are three independent lists. Adding a transition
	 * here does not add it to any other list, and nothing in this class updates the transition
	 * itself.
	 */
	public synchronized List<Transition> getOutgoingList() {
		return this.outgoingList;
	}

	public synchronized void setOutgoingList( List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	public synchronized void addOutgoing( Transition outgoing) {
		this.outgoingList.add(outgoing);
	}

	public synchronized void removeOutgoing( Transition outgoing) {
		this.outgoingList.remove(outgoing);
	}

	public synchronized List<Transition> getIncomingList() {
		return this.incomingList;
	}

	public synchronized void setIncomingList( List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	public synchronized void addIncoming( Transition incoming) {
		this.incomingList.add(incoming);
	}

	public synchronized void removeIncoming( Transition incoming) {
		this.incomingList.remove(incoming);
	}

	public synchronized List<Transition> getInternalTransitionList() {
		return this.internalTransitionList;
	}

	public synchronized void setInternalTransitionList( List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	public synchronized void addInternalTransition( Transition internalTransition) {
		this.internalTransitionList.add(internalTransition);
	}

	public synchronized void removeInternalTransition( Transition internalTransition) {
		this.internalTransitionList.remove(internalTransition);
	}

	public synchronized Event getDeferrableEvent() {
		return this.deferrableEvent;
	}

	public synchronized void setDeferrableEvent( Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * Exit, doActivity and entry are separate single Action references; each setter replaces the
	 * previous value, and passing null clears it.
	 */
	public synchronized Action getExit() {
		return this.exit;
	}

	public synchronized void setExit( Action exit) {
		this.exit = exit;
	}

	public synchronized Action getDoActivity() {
		return this.doActivity;
	}

	public synchronized void setDoActivity( Action doActivity) {
		this.doActivity = doActivity;
	}

	public synchronized Action getEntry() {
		return this.entry;
	}

	public synchronized void setEntry( Action entry) {
		this.entry = entry;
	}

	/**
	 * Compares only the scalar attributes, after the identity, type and base-class checks;
	 * hashCode uses the same fields so equal objects hash alike.
	 */
	public boolean equals( Object obj) {
		if (this == obj)
			return true;

		// The instanceof test also rejects null. It accepts any subclass, so instances of two
		// different concrete subclasses with matching attributes can compare equal.
		if (!(obj instanceof AbstractCallState))
			return false;

		AbstractCallState other = (AbstractCallState) obj;

		// The runtime class is always a concrete subclass of this abstract class, so its
		// superclass is never null or Object. The test therefore always passes and
		// AbstractXmiObject's equals is always consulted before the fields.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other))
				return false;
		}

		// Lists, template, namespace, deferrable event and the three actions are not compared, so
		// two states differing only in those still count as equal. Objects.equals treats two nulls
		// as equal and a null against a value as unequal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		// Primitive booleans are compared directly with != rather than through Objects.equals.
		if (getIsDynamic() != other.getIsDynamic()) {
			return false;
		}
		if (!Objects.equals(getDynamicArguments(), other.getDynamicArguments())) {
			return false;
		}
		if (!Objects.equals(getDynamicMultiplicity(), other.getDynamicMultiplicity())) {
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
		// Reached only when the base-class check and every scalar comparison agree.
		return true;
	}

	/**
	 * Starts at 17 and, for each included value, multiplies by 29 and adds that value's hash. Int
	 * overflow wraps around silently, which does not affect correctness.
	 */
	public int hashCode() {
		int result = 17;

		// As in equals, this branch always runs, so the base-class hash always feeds in, matching
		// the base-class equals check.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null field is skipped entirely rather than counted as 0, so its multiply-by-29 step is
		// skipped too. Example with base hash h, isDynamic true, isSpecification false and every
		// other scalar null: 17 becomes 29*17+h = 493+h, then 29*(493+h)+1 = 14298+29h, then
		// 29*(14298+29h)+0 = 414642+841h.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		// Booleans add 1 for true and 0 for false. Unlike the object fields, they always add a
		// multiply step.
		result = 29 * result + (getIsDynamic() ? 1 : 0);

		if (getDynamicArguments() != null) {
			result = 29 * result + getDynamicArguments().hashCode();
		}

		if (getDynamicMultiplicity() != null) {
			result = 29 * result + getDynamicMultiplicity().hashCode();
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
	 * Reads fields directly instead of through the synchronized getters, so it takes no lock. Null
	 * values print as "null" through string concatenation, giving output such as CallState[name:
	 * null, isDynamic: false, ...]. Lists and single references are left out.
	 */
	public String toString() {
		// 64 is only the starting capacity; the builder grows when names or aliases are longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("CallState[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isDynamic: " + isDynamic);
		sb.append(", ");
		sb.append("dynamicArguments: " + dynamicArguments);
		sb.append(", ");
		sb.append("dynamicMultiplicity: " + dynamicMultiplicity);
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
