/*
 * Holds the state of a transition model element: four scalar attributes (name, visibility,
 * specification flag, alias), seven single references such as guard, source, target, effect and
 * trigger, and thirteen relationship lists backed by ArrayList. Every getter, setter, adder and
 * remover is synchronized on the instance. Each list relationship exposes the stored list
 * directly, has a setter that swaps it, and has add and remove methods that delegate to it. equals
 * and hashCode draw only on the superclass plus the four scalar attributes, so references and
 * lists never affect equality. No call order is required: lists start empty and references start
 * null unless a constructor sets them.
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
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declared abstract, so every instance is of a subclass; equals and hashCode below rely on that
 * for their superclass check.
 */
public abstract class AbstractTransition extends AbstractXmiObject implements Transition, Serializable {

	// Serialization version
	private static final long serialVersionUID = 1L;

	// Attributes
	private String name;
	/**
	 * Null until a constructor or setVisibility supplies it; equals, hashCode and toString all
	 * tolerate null here.
	 */
	private VisibilityKind visibility;
	/**
	 * Primitive, so the no-argument constructor leaves it false, and hashCode always folds in 1 or
	 * 0 for it.
	 */
	private boolean isSpecification;
	private String alias;

	// Relationships
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Holds the same TaggedValue type as taggedValueList but is a separate list with its own add
	 * and remove methods; neither list takes part in equals.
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
	/**
	 * Template, namespace and the five state-machine references below start null and are set only
	 * by the constructors or their setters; no method here requires them to be non-null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private Guard guard = null;
	private StateVertex source = null;
	private StateVertex target = null;
	private Action effect = null;
	private Event trigger = null;

	/**
	 * Leaves strings and visibility null and the flag false; the field initializers still give
	 * each relationship list its own empty ArrayList, so the add methods work at once.
	 */
	public AbstractTransition() {
	}

	/**
	 * Sets every scalar attribute and every single reference; lists are not parameters and stay as
	 * the empty initializer lists, to be filled through the add methods.
	 */
	public AbstractTransition(String name, VisibilityKind visibility, boolean isSpecification, String alias, 
			ModelElement template, Namespace namespace, Guard guard, StateVertex source, StateVertex target, 
			Action effect, Event trigger) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.guard = guard;
		this.source = source;
		this.target = target;
		this.effect = effect;
		this.trigger = trigger;
	}

	/**
	 * Sets only the scalar attributes and the two end vertices; template, namespace, guard, effect
	 * and trigger keep their null initial values.
	 */
	public AbstractTransition(String name, VisibilityKind visibility, boolean isSpecification, String alias, 
			StateVertex source, StateVertex target) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.source = source;
		this.target = target;
	}

	// Attribute getters and setters

	@Override
	public synchronized String getName() {
		// Like every accessor here, synchronized on this instance, so a thread reading under the
		// lock sees the value written by the last setter that released it.
		return this.name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	@Override
	public synchronized String getAlias() {
		return this.alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	// Relationship getters, setters, adders and removers

	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy, so changes the caller makes to it alter this
		// transition and happen outside this object's lock.
		return this.taggedValueList;
	}

	/**
	 * Stores the caller's list reference without copying, so both sides then share one list;
	 * passing null makes later addTaggedValue and removeTaggedValue calls throw
	 * NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * With the default ArrayList, duplicates and null are accepted, so adding the same tagged
	 * value twice stores two entries.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * List.remove(Object) drops only the first element that equals the argument and does nothing
	 * when none matches; the boolean result is discarded.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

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
		return this.constraintList;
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
		return this.stereotypeList;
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

	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Only this side is updated: the flow is appended here and nothing is recorded on the Flow
	 * object itself.
	 */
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
		return this.sourceFlowList;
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
		return this.supplierDependencyList;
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
		return this.clientDependencyList;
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
		return this.containerList;
	}

	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Same first-match removal as removeTaggedValue; a component added twice needs two calls to
	 * disappear.
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	@Override
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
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
		return this.presentationList;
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

	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Replaces the single template reference; unlike the list relationships there is no add or
	 * remove pair, and passing null clears it.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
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
		return this.namespace;
	}

	/**
	 * Stores only this reference; the namespace object is not updated, so keeping both ends
	 * consistent is left to the caller.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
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
	public synchronized Guard getGuard() {
		return this.guard;
	}

	@Override
	public synchronized void setGuard(Guard guard) {
		this.guard = guard;
	}

	@Override
	public synchronized StateVertex getSource() {
		return this.source;
	}

	/**
	 * Accepts null or any vertex, including the current target, without checks.
	 */
	@Override
	public synchronized void setSource(StateVertex source) {
		this.source = source;
	}

	@Override
	public synchronized StateVertex getTarget() {
		return this.target;
	}

	@Override
	public synchronized void setTarget(StateVertex target) {
		this.target = target;
	}

	@Override
	public synchronized Action getEffect() {
		return this.effect;
	}

	@Override
	public synchronized void setEffect(Action effect) {
		this.effect = effect;
	}

	@Override
	public synchronized Event getTrigger() {
		return this.trigger;
	}

	@Override
	public synchronized void setTrigger(Event trigger) {
		this.trigger = trigger;
	}

	/**
	 * Equality is the superclass's equals plus name, visibility, isSpecification and alias; lists
	 * and single references are ignored, so two transitions joining different vertices but with
	 * matching attributes compare equal when the superclass agrees.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// An instanceof test rather than a class comparison, so instances of two different
		// subclasses can be equal.
		if (!(obj instanceof AbstractTransition)) {
			return false;
		}

		AbstractTransition other = (AbstractTransition) obj;

		// The runtime class is always a concrete subclass of this abstract class, so its
		// superclass is never Object and the inherited equals, reached through super, is always
		// consulted.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two nulls as equal, so two unnamed transitions pass this check.
		if (!Objects.equals(getName(), other.getName())) {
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
		return true;
	}

	/**
	 * Mixes exactly the fields equals compares, so equal transitions hash alike as long as the
	 * superclass's hashCode matches its equals. The hash depends on mutable attributes, so
	 * changing one of them while the object sits in a hash-based collection leaves it filed under
	 * its old hash.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// Null fields are skipped rather than multiplied in, so a null name contributes nothing at
		// all.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// Example: super hash 0, name, visibility and alias null, isSpecification true: 17 becomes
		// 29*17+0 = 493, the null checks leave it, then 29*493+1 = 14298. Larger values overflow
		// int and wrap, which keeps the result deterministic.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Reads the fields directly rather than through the synchronized getters and shows only the
	 * four scalar attributes; the prefix is Transition for every subclass and nulls print as null.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows when the name or alias is longer.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Transition[");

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
