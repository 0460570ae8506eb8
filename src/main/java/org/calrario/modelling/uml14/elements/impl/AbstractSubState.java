/*
 * Keeps the attributes and links of a sub-state model element as mutable state. It holds five
 * scalar attributes, a template and a namespace reference, and fifteen lists, each list with get,
 * set, add and remove methods. Every accessor locks the instance, but getters hand out the live
 * list itself, so code that changes a returned list does so without that lock. Equality, hashing
 * and the string form use only the five scalar attributes, with equality and hashing combined with
 * the superclass's results; lists and references never take part. Setting a list replaces the
 * stored reference, so later add and remove calls act on the caller's list.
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
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Being abstract, it is only ever instantiated through a concrete subclass. Because it is
 * Serializable, every list is written out with the instance, so writing fails if any stored
 * element cannot be serialized.
 */
public abstract class AbstractSubState extends AbstractXmiObject implements
		SubState, Serializable {
	/**
	 * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private String referenceState;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;

	/**
	 * Each list starts empty rather than null, so add and remove work straight after either
	 * constructor. They throw NullPointerException only after a setter has stored null.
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
	 * Template and namespace start null, and they are the only fields the five-argument
	 * constructor leaves unset.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<Transition> outgoingList = new ArrayList<Transition>();

	private List<Transition> incomingList = new ArrayList<Transition>();

	/**
	 * Leaves the strings and visibility null and isSpecification false, with every list empty.
	 */
	public AbstractSubState() {
	}

	/**
	 * Stores each argument as given with no checks; the lists still start empty.
	 */
	public AbstractSubState(String name, String referenceState,
			VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.referenceState = referenceState;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the full constructor, except that template and namespace stay null.
	 */
	public AbstractSubState(String name, String referenceState,
			VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.referenceState = referenceState;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Each accessor locks this instance, so a value set on one thread is seen by a later get on
	 * another.
	 */
	public synchronized String getName() {
		return name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized String getReferenceState() {
		return referenceState;
	}

	public synchronized void setReferenceState(String referenceState) {
		this.referenceState = referenceState;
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
	 * Returns the stored list, not a copy. Changes made through it alter this object and bypass
	 * this object's lock.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Keeps the caller's list without copying it, so both sides share it afterwards. A null
	 * argument is accepted and breaks later add and remove calls.
	 */
	public synchronized void setTaggedValueList(
			List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * ArrayList.add appends even when an equal element is already present, so duplicates build up.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}

	/**
	 * ArrayList.remove(Object) drops only the first element that equals the argument. If no
	 * element matches, it leaves the list unchanged.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Reference values are TaggedValue objects too, but they sit in a list separate from
	 * taggedValueList. Adding to one never affects the other.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	public synchronized void setReferenceValueList(
			List<TaggedValue> referenceValueList) {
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

	public synchronized void setConstraintList(
			List<Constraint> constraintList) {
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

	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Changes only this list; nothing here touches the flow object itself.
	 */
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
	 * Supplier and client dependencies are kept apart. The same dependency can be in both lists or
	 * in neither, depending only on which add methods were called.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(
			Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	public synchronized void setClientDependencyList(
			List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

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

	public synchronized void setPresentationList(
			List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * A single optional reference, separate from the template-parameter list.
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

	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter(
			ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter(
			ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	public synchronized Namespace getNamespace() {
		return namespace;
	}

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

	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}

	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * Touches only outgoingList; nothing here updates the transition or any other state's
	 * incomingList.
	 */
	public synchronized void addOutgoing(Transition outgoing) {
		outgoingList.add(outgoing);
	}

	public synchronized void removeOutgoing(Transition outgoing) {
		outgoingList.remove(outgoing);
	}

	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}

	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	public synchronized void addIncoming(Transition incoming) {
		incomingList.add(incoming);
	}

	public synchronized void removeIncoming(Transition incoming) {
		incomingList.remove(incoming);
	}

	/**
	 * The instanceof test accepts any subclass. Two different concrete subclasses with the same
	 * attributes therefore match here unless the superclass's equals tells them apart.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractSubState)) {
			return false;
		}
		AbstractSubState other = (AbstractSubState) obj;
		// An instance is always of a concrete subclass, so its superclass is at least
		// AbstractSubState. This test therefore always passes, and the superclass's equals is
		// always checked first.
		if (this.getClass().getSuperclass() != null
				&& this.getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two nulls as equal and a null against a non-null as different.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(this.getReferenceState(), other.getReferenceState())) {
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
		// Lists, template and namespace are ignored, so states with the same attributes but
		// different transitions compare equal.
		return true;
	}

	/**
	 * Uses the same five attributes as equals, so equal instances get equal hashes whenever the
	 * superclass's hashCode agrees with its equals. For example, with superclass hash h, name "a"
	 * (hash 97), other references null and isSpecification false, the result runs 17 → 493+h →
	 * 14394+29h → 417426+841h. Overflow wraps silently.
	 */
	public int hashCode() {
		int result = 17;
		if (this.getClass().getSuperclass() != null
				&& this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field skips both the multiply and the add. This changes how strongly the later
		// fields are weighted, instead of adding zero.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		if (this.getReferenceState() != null) {
			result = 29 * result + this.getReferenceState().hashCode();
		}
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		// The multiply always happens here, so false still shifts the running value; true adds 1
		// on top.
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Nulls print as "null". For example, name "Idle" with every other field unset gives
	 * "SubState[name: Idle, referenceState: null, visibility: null, isSpecification: false, alias:
	 * null]".
	 */
	public String toString() {
		// The capacity of 64 is only a starting size; the builder grows when the text is longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("SubState[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("referenceState: " + referenceState);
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
