/*
 * Holds the scalar properties and association lists of an action sequence model element;
 * subclasses supply the concrete type. Eight scalar values (name, recurrence, target, two flags,
 * script, visibility, alias) and two single references (template, namespace) sit beside seventeen
 * lists, each list with get, set, add and remove. Every accessor is synchronized on the instance,
 * but list getters return the live list, so changes made through a returned list take no lock
 * here. Equality, hashing and the text form use only the eight scalar values together with the
 * superclass's equals and hashCode; lists, template and namespace never take part.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so only subclasses are instantiated. Being Serializable means every field, including
 * list contents, is written out, so the list elements must themselves be serializable or writing
 * the object fails.
 */
public abstract class AbstractActionSequence extends AbstractXmiObject implements ActionSequence, Serializable {

	/**
	 * Fixed at 1; changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private IterationExpression recurrence;
	private ObjectSetExpression target;
	private boolean isAsynchronous;
	private ActionExpression script;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as an empty ArrayList so add and remove work without null checks on a fresh
	 * object; if a setter later stores null, the matching add and remove throw
	 * NullPointerException.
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
	 * Only the ten-argument constructor or the setters give template and namespace a value; the
	 * other constructors leave them null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Argument> actualArgumentList = new ArrayList<Argument>();
	private List<Action> actionList = new ArrayList<Action>();

	/**
	 * Leaves the object references null, both flags false and every list empty, for filling in
	 * later through the setters.
	 */
	public AbstractActionSequence() {
	}

	/**
	 * Sets the eight scalar values plus template and namespace; the lists are not parameters and
	 * stay as the empty lists built by the field initializers.
	 */
	public AbstractActionSequence(String name,
			IterationExpression recurrence,
			ObjectSetExpression target,
			boolean isAsynchronous,
			ActionExpression script,
			VisibilityKind visibility,
			boolean isSpecification,
			String alias,
			ModelElement template,
			Namespace namespace) {
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the ten-argument form except that template and namespace stay null.
	 */
	public AbstractActionSequence(String name,
			IterationExpression recurrence,
			ObjectSetExpression target,
			boolean isAsynchronous,
			ActionExpression script,
			VisibilityKind visibility,
			boolean isSpecification,
			String alias) {
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Getters and setters lock the instance, so a value written by one thread is seen by a later
	 * read from another.
	 */
	@Override
	public synchronized String getName() {
		return name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	@Override
	public synchronized IterationExpression getRecurrence() {
		return recurrence;
	}

	@Override
	public synchronized void setRecurrence(IterationExpression recurrence) {
		this.recurrence = recurrence;
	}

	@Override
	public synchronized ObjectSetExpression getTarget() {
		return target;
	}

	@Override
	public synchronized void setTarget(ObjectSetExpression target) {
		this.target = target;
	}

	@Override
	public synchronized boolean getIsAsynchronous() {
		return isAsynchronous;
	}

	@Override
	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous = isAsynchronous;
	}

	@Override
	public synchronized ActionExpression getScript() {
		return script;
	}

	@Override
	public synchronized void setScript(ActionExpression script) {
		this.script = script;
	}

	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	@Override
	public synchronized String getAlias() {
		return alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the stored list itself, not a copy; callers that change it change this element's
	 * state directly.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Stores the given list by reference, so the later add and remove calls act on the caller's
	 * list.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * ArrayList keeps insertion order and accepts duplicates and nulls, so adding the same tagged
	 * value twice stores it twice.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}

	/**
	 * Drops only the first element equal to the argument by its equals; nothing happens if it is
	 * absent.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Reference values share the TaggedValue type with tagged values but are kept in a separate
	 * list; adding to one never touches the other.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Target and source flows are kept in two independent lists with the same add, remove and
	 * replace pattern.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * A single template reference, separate from the template parameter list further on.
	 */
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
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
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
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	@Override
	public synchronized List<Argument> getActualArgumentList() {
		return actualArgumentList;
	}

	@Override
	public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
		this.actualArgumentList = actualArgumentList;
	}

	@Override
	public synchronized void addActualArgument(Argument actualArgument) {
		actualArgumentList.add(actualArgument);
	}

	@Override
	public synchronized void removeActualArgument(Argument actualArgument) {
		actualArgumentList.remove(actualArgument);
	}

	/**
	 * Since ArrayList keeps insertion order, the order of actions in this list is the order in
	 * which they were added or supplied to the setter.
	 */
	@Override
	public synchronized List<Action> getActionList() {
		return actionList;
	}

	@Override
	public synchronized void setActionList(List<Action> actionList) {
		this.actionList = actionList;
	}

	@Override
	public synchronized void addAction(Action action) {
		actionList.add(action);
	}

	@Override
	public synchronized void removeAction(Action action) {
		actionList.remove(action);
	}

	/**
	 * Not synchronized; each getter takes the lock only for its own read, so the comparison as a
	 * whole holds no lock on either object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Accepts any subclass, so instances of two different concrete subclasses with equal
		// scalar values can compare equal.
		if (!(obj instanceof AbstractActionSequence)) {
			return false;
		}
		AbstractActionSequence other = (AbstractActionSequence) obj;
		// Because this class is abstract, getClass() is always a subclass whose superclass is this
		// class or a descendant, never null or Object, so this check always passes and the
		// superclass equals always decides first.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Null-safe comparison: two nulls count as equal, one null against a value counts as
		// different, otherwise the value's own equals decides.
		if (this.getName() == null ? other.getName() != null : !this.getName().equals(other.getName())) {
			return false;
		}
		if (this.getRecurrence() == null ? other.getRecurrence() != null : !this.getRecurrence().equals(other.getRecurrence())) {
			return false;
		}
		if (this.getTarget() == null ? other.getTarget() != null : !this.getTarget().equals(other.getTarget())) {
			return false;
		}
		// The two flags are primitives and compared directly.
		if (this.getIsAsynchronous() != other.getIsAsynchronous()) {
			return false;
		}
		if (this.getScript() == null ? other.getScript() != null : !this.getScript().equals(other.getScript())) {
			return false;
		}
		if (this.getVisibility() == null ? other.getVisibility() != null : !this.getVisibility().equals(other.getVisibility())) {
			return false;
		}
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (this.getAlias() == null ? other.getAlias() != null : !this.getAlias().equals(other.getAlias())) {
			return false;
		}
		// Reaching here means every scalar value matched; lists, template and namespace are never
		// compared, so elements differing only there are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds each part in by multiplying by 29 and adding its hash, wrapping
		// on int overflow. For example, with a superclass hash of 0 and name "a" (hash 97):
		// 29*17+0 = 493, then 29*493+97 = 14394.
		int result = 17;
		// Always true for the same reason as in equals, so the superclass hash is always folded
		// in, matching equals delegating to the superclass.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// Null object values are skipped rather than adding zero, so no multiply step happens for
		// them; only the fields compared in equals take part, which keeps equal objects at equal
		// hashes.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		if (this.getRecurrence() != null) {
			result = 29 * result + this.getRecurrence().hashCode();
		}
		if (this.getTarget() != null) {
			result = 29 * result + this.getTarget().hashCode();
		}
		// The flags are always folded in, adding 0 or 1, so even a false flag shifts the running
		// value by a factor of 29.
		result = 29 * result + (this.getIsAsynchronous() ? 1 : 0);
		if (this.getScript() != null) {
			result = 29 * result + this.getScript().hashCode();
		}
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows as needed when names or values are
		// long.
		StringBuilder sb = new StringBuilder(64);
		// The label is fixed and does not name the concrete subclass.
		sb.append("ActionSequence[");
		// Fields are read directly rather than through the synchronized getters; string
		// concatenation prints a null value as "null".
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("recurrence: " + recurrence);
		sb.append(", ");
		sb.append("target: " + target);
		sb.append(", ");
		sb.append("isAsynchronous: " + isAsynchronous);
		sb.append(", ");
		sb.append("script: " + script);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		// Only the eight scalar values appear; lists, template and namespace are left out of the
		// text.
		sb.append("]");
		return sb.toString();
	}

}
