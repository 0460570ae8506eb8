package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ActionExpression;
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
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractTerminateAction
 * 
 * Abstract base implementation of a TerminateAction.
 *
 */
public abstract class AbstractTerminateAction extends AbstractXmiObject implements TerminateAction, Serializable {
	/**
	 * the serial version uid
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * constructs a terminate action instance
	 */
	public AbstractTerminateAction() {
	}

	/**
	 * constructs a terminate action instance
	 * 
	 * @param name                   the name
	 * @param recurrence             the recurrence
	 * @param target                 the target
	 * @param isAsynchronous         true if is asynchronous
	 * @param script                 the script
	 * @param visibility             the visibility
	 * @param isSpecification        true if is specification
	 * @param alias                  the alias
	 */
	public AbstractTerminateAction(String name, IterationExpression recurrence, ObjectSetExpression target, 
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, 
			String alias) {
		// Template and namespace are not set here and stay null. All lists stay empty from their
		// initializers.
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
	 * constructs a terminate action instance
	 * 
	 * @param name                   the name
	 * @param recurrence             the recurrence
	 * @param target                 the target
	 * @param isAsynchronous         true if is asynchronous
	 * @param script                 the script
	 * @param visibility             the visibility
	 * @param isSpecification        true if is specification
	 * @param alias                  the alias
	 * @param template               the template
	 * @param namespace              the namespace
	 */
	public AbstractTerminateAction(String name, IterationExpression recurrence, ObjectSetExpression target, 
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, 
			String alias, ModelElement template, Namespace namespace) {
		// Unlike the shorter constructor, this one also sets template and namespace. Neither takes
		// part in equals or hashCode.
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
	 * @return the name
	 */
	public synchronized String getName() {
		// Every accessor synchronizes on this instance, so a single read or write is atomic. A
		// sequence of calls is not.
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}
	private String name;

	/**
	 * @return the recurrence
	 */
	public synchronized IterationExpression getRecurrence() {
		return recurrence;
	}

	/**
	 * @param recurrence the recurrence to set
	 */
	public synchronized void setRecurrence(IterationExpression recurrence) {
		this.recurrence = recurrence;
	}
	private IterationExpression recurrence;

	/**
	 * @return the target
	 */
	public synchronized ObjectSetExpression getTarget() {
		return target;
	}

	/**
	 * @param target the target to set
	 */
	public synchronized void setTarget(ObjectSetExpression target) {
		this.target = target;
	}
	private ObjectSetExpression target;

	/**
	 * @return the isAsynchronous
	 */
	public synchronized boolean getIsAsynchronous() {
		return isAsynchronous;
	}

	/**
	 * @param isAsynchronous the isAsynchronous to set
	 */
	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous = isAsynchronous;
	}
	private boolean isAsynchronous;

	/**
	 * @return the script
	 */
	public synchronized ActionExpression getScript() {
		return script;
	}

	/**
	 * @param script the script to set
	 */
	public synchronized void setScript(ActionExpression script) {
		this.script = script;
	}
	private ActionExpression script;

	/**
	 * @return the visibility
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility the visibility to set
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	private VisibilityKind visibility;

	/**
	 * @return the isSpecification
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @param isSpecification the isSpecification to set
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	private boolean isSpecification;

	/**
	 * @return the alias
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @param alias the alias to set
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	private String alias;

	/**
	 * @return the taggedValueList
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// The live list is returned, not a copy. Callers that change it bypass the lock held by
		// the add and remove methods.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList the taggedValueList to set
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	/**
	 * Every list starts empty from its initializer, which runs before either constructor body, so
	 * add and remove work without a null check. A setter stores the caller's list itself; passing
	 * null makes the later add and remove throw NullPointerException.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/**
	 * adds a tagged value
	 * 
	 * @param taggedValue the tagged value
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are kept; adding the same element twice stores it twice.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * removes a tagged value
	 * 
	 * @param taggedValue the tagged value
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove drops only the first element equal to the argument and does nothing if none
		// matches.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @return the referenceValueList
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList the referenceValueList to set
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/**
	 * adds a reference value
	 * 
	 * @param referenceValue the reference value
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * removes a reference value
	 * 
	 * @param referenceValue the reference value
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @return the constraintList
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList the constraintList to set
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/**
	 * adds a constraint
	 * 
	 * @param constraint the constraint
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * removes a constraint
	 * 
	 * @param constraint the constraint
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @return the stereotypeList
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList the stereotypeList to set
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * adds a stereotype
	 * 
	 * @param stereotype the stereotype
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * removes a stereotype
	 * 
	 * @param stereotype the stereotype
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @return the targetFlowList
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList the targetFlowList to set
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/**
	 * adds a target flow
	 * 
	 * @param targetFlow the target flow
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * removes a target flow
	 * 
	 * @param targetFlow the target flow
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @return the sourceFlowList
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList the sourceFlowList to set
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * adds a source flow
	 * 
	 * @param sourceFlow the source flow
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * removes a source flow
	 * 
	 * @param sourceFlow the source flow
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return the supplierDependencyList
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList the supplierDependencyList to set
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/**
	 * adds a supplier dependency
	 * 
	 * @param supplierDependency the supplier dependency
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * removes a supplier dependency
	 * 
	 * @param supplierDependency the supplier dependency
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return the clientDependencyList
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList the clientDependencyList to set
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/**
	 * adds a client dependency
	 * 
	 * @param clientDependency the client dependency
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * removes a client dependency
	 * 
	 * @param clientDependency the client dependency
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return the containerList
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList the containerList to set
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	private List<Component> containerList = new ArrayList<Component>();

	/**
	 * adds a container
	 * 
	 * @param container the container
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * removes a container
	 * 
	 * @param container the container
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @return the commentList
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList the commentList to set
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	private List<Comment> commentList = new ArrayList<Comment>();

	/**
	 * adds a comment
	 * 
	 * @param comment the comment
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * removes a comment
	 * 
	 * @param comment the comment
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @return the presentationList
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList the presentationList to set
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * adds a presentation
	 * 
	 * @param presentation the presentation
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * removes a presentation
	 * 
	 * @param presentation the presentation
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @return the template
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param template the template to set
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	/**
	 * Null means no template. Callers of getTemplate must allow for it.
	 */
	private ModelElement template = null;

	/**
	 * @return the templateParameterList
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList the templateParameterList to set
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/**
	 * adds a template parameter
	 * 
	 * @param templateParameter the templateParameter
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * removes a template parameter
	 * 
	 * @param templateParameter the templateParameter
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @return the namespace
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace the namespace to set
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	/**
	 * Null means the element has no owning namespace until one is set.
	 */
	private Namespace namespace = null;

	/**
	 * @return the behaviorList
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @param behaviorList the behaviorList to set
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * adds a behavior
	 * 
	 * @param behavior the behavior
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * removes a behavior
	 * 
	 * @param behavior the behavior
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @return the actualArgumentList
	 */
	public synchronized List<Argument> getActualArgumentList() {
		return actualArgumentList;
	}

	/**
	 * @param actualArgumentList the actualArgumentList to set
	 */
	public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
		this.actualArgumentList = actualArgumentList;
	}
	private List<Argument> actualArgumentList = new ArrayList<Argument>();

	/**
	 * adds a actual argument
	 * 
	 * @param actualArgument the actual argument
	 */
	public synchronized void addActualArgument(Argument actualArgument) {
		this.actualArgumentList.add(actualArgument);
	}

	/**
	 * removes a actual argument
	 * 
	 * @param actualArgument the actual argument
	 */
	public synchronized void removeActualArgument(Argument actualArgument) {
		this.actualArgumentList.remove(actualArgument);
	}

	/**
	 * Indicates whether some other is "equal to" this TerminateAction. 
	 * 
	 * @param obj the reference object with which to compare.
	 * @return true if this object is the same as the obj argument; false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// This method is not synchronized. Each getter takes and releases its own object's lock,
		// so no two locks are held at once and no deadlock can form between this and other. The
		// values compared may come from different moments if another thread writes meanwhile.
		if (this == obj) {
			return true;
		}
		// The instanceof test accepts any subclass, so two different concrete subclasses with the
		// same attribute values are equal here unless super.equals or an override says otherwise.
		if (!(obj instanceof AbstractTerminateAction)) {
			return false;
		}

		final AbstractTerminateAction other = (AbstractTerminateAction) obj;
		// Because this class is abstract, getClass() is always a concrete subclass whose
		// superclass is AbstractTerminateAction or deeper, never null or Object, so this test
		// always passes and super.equals is always consulted.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}
		// Only the scalar attributes are compared. The lists, template and namespace take no part,
		// so elements that differ only in those still count as equal.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(this.getRecurrence(), other.getRecurrence())) {
			return false;
		}
		if (!Objects.equals(this.getTarget(), other.getTarget())) {
			return false;
		}
		// The flags are compared with != because they are primitives; Objects.equals is kept for
		// references, where either side may be null.
		if (this.getIsAsynchronous() != other.getIsAsynchronous()) {
			return false;
		}
		if (!Objects.equals(this.getScript(), other.getScript())) {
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
		// All compared attributes matched, including the case where both sides hold null.
		return true;
	}

	/**
	 * Returns a hash code value for the object.
	 * 
	 * @return a hash code value for this object.
	 * @see java.util.HashMap
	 */
	@Override
	public int hashCode() {
		// The hash uses the same fields as equals so that equal objects hash alike. Seed 17 and
		// multiplier 29 spread the fields. With all references null, both flags false and
		// super.hashCode() 0, the steps are 17*29 = 493, then 493*29 = 14297, then 14297*29 =
		// 414613. Larger values wrap silently in int arithmetic.
		int result = 17;
		// The same always-true superclass test as in equals, so super.hashCode() is always mixed
		// in, keeping this consistent with equals calling super.equals.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field is skipped entirely, adding no step, which matches Objects.equals treating
		// two nulls as equal.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getRecurrence() != null) {
			result = 29 * result + getRecurrence().hashCode();
		}
		if (getTarget() != null) {
			result = 29 * result + getTarget().hashCode();
		}
		// The flags always add a step, 1 or 0, so their position in the mix stays fixed whatever
		// the references are.
		result = 29 * result + (getIsAsynchronous() ? 1 : 0);
		if (getScript() != null) {
			result = 29 * result + getScript().hashCode();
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
	 * Returns a String that represents the value of this object.
	 * 
	 * @return a String representation of this object.
	 */
	@Override
	public String toString() {
		// Fields are read directly without taking the lock. A null field prints as "null" through
		// string concatenation. Lists, template and namespace are left out. The builder grows past
		// 64 characters as needed.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("TerminateAction[");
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
		// The closing bracket pairs with the "TerminateAction[" prefix, giving a single-line form
		// such as TerminateAction[name: x, ..., alias: null].
		sb.append("]");
		return sb.toString();
	}

}
