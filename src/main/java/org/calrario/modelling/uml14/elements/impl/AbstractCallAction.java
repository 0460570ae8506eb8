/*
 * Holds one call action's attributes and links as mutable state, with each accessor synchronized
 * on the instance. Scalar attributes come from the constructors or setters. Each association list
 * starts as an empty ArrayList, which callers grow or shrink through add/remove or replace through
 * a setter. Getters hand back the stored list object itself, so edits made through it bypass the
 * lock. Equality and hashing use the superclass result plus the eight scalar attributes; no list,
 * and not template, namespace or operation, takes part, which keeps the two methods consistent.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;

/**
 * Subclasses provide the concrete type. Every getter and setter locks on the instance, so one
 * thread's call to any accessor waits for another thread's call to any other accessor on the same
 * object.
 */
public abstract class AbstractCallAction extends AbstractXmiObject implements org.calrario.modelling.uml14.elements.CallAction, java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private org.calrario.modelling.uml14.elements.IterationExpression recurrence;
	private org.calrario.modelling.uml14.elements.ObjectSetExpression target;
	private boolean isAsynchronous;
	private org.calrario.modelling.uml14.elements.ActionExpression script;
	private org.calrario.modelling.uml14.types.VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list field starts empty so that add and remove work on a freshly built object; if a
	 * setter later stores null, the matching add or remove throws NullPointerException.
	 */
	private List<org.calrario.modelling.uml14.elements.TaggedValue> taggedValueList = new ArrayList<org.calrario.modelling.uml14.elements.TaggedValue>();
	private List<org.calrario.modelling.uml14.elements.TaggedValue> referenceValueList = new ArrayList<org.calrario.modelling.uml14.elements.TaggedValue>();
	private List<org.calrario.modelling.uml14.elements.Constraint> constraintList = new ArrayList<org.calrario.modelling.uml14.elements.Constraint>();
	private List<org.calrario.modelling.uml14.elements.Stereotype> stereotypeList = new ArrayList<org.calrario.modelling.uml14.elements.Stereotype>();
	private List<org.calrario.modelling.uml14.elements.Flow> targetFlowList = new ArrayList<org.calrario.modelling.uml14.elements.Flow>();
	private List<org.calrario.modelling.uml14.elements.Flow> sourceFlowList = new ArrayList<org.calrario.modelling.uml14.elements.Flow>();
	private List<org.calrario.modelling.uml14.elements.Dependency> supplierDependencyList = new ArrayList<org.calrario.modelling.uml14.elements.Dependency>();
	private List<org.calrario.modelling.uml14.elements.Dependency> clientDependencyList = new ArrayList<org.calrario.modelling.uml14.elements.Dependency>();
	private List<org.calrario.modelling.uml14.elements.Component> containerList = new ArrayList<org.calrario.modelling.uml14.elements.Component>();
	private List<org.calrario.modelling.uml14.elements.Comment> commentList = new ArrayList<org.calrario.modelling.uml14.elements.Comment>();
	private List<org.calrario.modelling.uml14.elements.PresentationElement> presentationList = new ArrayList<org.calrario.modelling.uml14.elements.PresentationElement>();
	/**
	 * These three start as null, and the shorter full constructor never assigns template or
	 * namespace, so they stay null there too.
	 */
	private org.calrario.modelling.uml14.elements.ModelElement template = null;
	private List<org.calrario.modelling.uml14.elements.ModelElement> templateParameterList = new ArrayList<org.calrario.modelling.uml14.elements.ModelElement>();
	private org.calrario.modelling.uml14.elements.Namespace namespace = null;
	private List<org.calrario.modelling.uml14.elements.StateMachine> behaviorList = new ArrayList<org.calrario.modelling.uml14.elements.StateMachine>();
	private List<org.calrario.modelling.uml14.elements.Argument> actualArgumentList = new ArrayList<org.calrario.modelling.uml14.elements.Argument>();
	private org.calrario.modelling.uml14.elements.Operation operation = null;

	/**
	 * Leaves references null, booleans false and every list empty until setters or add methods
	 * fill them.
	 */
	public AbstractCallAction() {
		super();
 	}

	/**
	 * Lists are not parameters; they start empty and are filled afterwards through the add methods
	 * or list setters.
	 */
	public AbstractCallAction(String name, org.calrario.modelling.uml14.elements.IterationExpression recurrence, org.calrario.modelling.uml14.elements.ObjectSetExpression target, boolean isAsynchronous, org.calrario.modelling.uml14.elements.ActionExpression script, org.calrario.modelling.uml14.types.VisibilityKind visibility, boolean isSpecification, String alias, org.calrario.modelling.uml14.elements.ModelElement template, org.calrario.modelling.uml14.elements.Namespace namespace, org.calrario.modelling.uml14.elements.Operation operation) {
		super();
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
		this.operation = operation;
	}

	/**
	 * Same as the constructor above, except template and namespace are not taken and remain null.
	 */
	public AbstractCallAction(String name, org.calrario.modelling.uml14.elements.IterationExpression recurrence, org.calrario.modelling.uml14.elements.ObjectSetExpression target, boolean isAsynchronous, org.calrario.modelling.uml14.elements.ActionExpression script, org.calrario.modelling.uml14.types.VisibilityKind visibility, boolean isSpecification, String alias, org.calrario.modelling.uml14.elements.Operation operation) {
		super();
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.operation = operation;
	}

	/**
	 * Synchronized like every accessor here, so a read sees the latest value written through a
	 * setter on another thread.
	 */
	public synchronized String getName() {
		return this.name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized org.calrario.modelling.uml14.elements.IterationExpression getRecurrence() {
		return this.recurrence;
	}

	public synchronized void setRecurrence(org.calrario.modelling.uml14.elements.IterationExpression recurrence) {
		this.recurrence = recurrence;
	}

	public synchronized org.calrario.modelling.uml14.elements.ObjectSetExpression getTarget() {
		return this.target;
	}

	public synchronized void setTarget(org.calrario.modelling.uml14.elements.ObjectSetExpression target) {
		this.target = target;
	}

	/**
	 * Named with the "get" prefix instead of "is" for a boolean, so any caller or reflection
	 * lookup must use getIsAsynchronous.
	 */
	public synchronized boolean getIsAsynchronous() {
		return this.isAsynchronous;
	}

	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous = isAsynchronous;
	}

	public synchronized org.calrario.modelling.uml14.elements.ActionExpression getScript() {
		return this.script;
	}

	public synchronized void setScript(org.calrario.modelling.uml14.elements.ActionExpression script) {
		this.script = script;
	}

	public synchronized org.calrario.modelling.uml14.types.VisibilityKind getVisibility() {
		return this.visibility;
	}

	public synchronized void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
		return this.alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the stored list, not a copy; a caller iterating or modifying it does so outside this
	 * object's lock.
	 */
	public synchronized List<org.calrario.modelling.uml14.elements.TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up
	 * here. Passing null makes addTaggedValue and removeTaggedValue throw.
	 */
	public synchronized void setTaggedValueList(List<org.calrario.modelling.uml14.elements.TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * On the default ArrayList this appends at the end and keeps duplicates; adding the same value
	 * twice stores it twice.
	 */
	public synchronized void addTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal to the argument under its equals method and does
	 * nothing if none matches. With duplicates, one call leaves the other copies in place.
	 */
	public synchronized void removeTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Holds TaggedValue objects like taggedValueList, but as a separate list; an entry added
	 * through one is not visible through the other.
	 */
	public synchronized List<org.calrario.modelling.uml14.elements.TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	public synchronized void setReferenceValueList(List<org.calrario.modelling.uml14.elements.TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	public synchronized void addReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	public synchronized void removeReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Constraint> getConstraintList() {
		return this.constraintList;
	}

	public synchronized void setConstraintList(List<org.calrario.modelling.uml14.elements.Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	public synchronized void addConstraint(org.calrario.modelling.uml14.elements.Constraint constraint) {
		this.constraintList.add(constraint);
	}

	public synchronized void removeConstraint(org.calrario.modelling.uml14.elements.Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	public synchronized void setStereotypeList(List<org.calrario.modelling.uml14.elements.Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	public synchronized void addStereotype(org.calrario.modelling.uml14.elements.Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	public synchronized void removeStereotype(org.calrario.modelling.uml14.elements.Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Target and source flows live in two independent lists, and neither add method checks the
	 * other list, so one Flow can appear in both.
	 */
	public synchronized List<org.calrario.modelling.uml14.elements.Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	public synchronized void setTargetFlowList(List<org.calrario.modelling.uml14.elements.Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	public synchronized void addTargetFlow(org.calrario.modelling.uml14.elements.Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	public synchronized void removeTargetFlow(org.calrario.modelling.uml14.elements.Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	public synchronized void setSourceFlowList(List<org.calrario.modelling.uml14.elements.Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	public synchronized void addSourceFlow(org.calrario.modelling.uml14.elements.Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	public synchronized void removeSourceFlow(org.calrario.modelling.uml14.elements.Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	public synchronized void setSupplierDependencyList(List<org.calrario.modelling.uml14.elements.Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	public synchronized void addSupplierDependency(org.calrario.modelling.uml14.elements.Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(org.calrario.modelling.uml14.elements.Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	public synchronized void setClientDependencyList(List<org.calrario.modelling.uml14.elements.Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency(org.calrario.modelling.uml14.elements.Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency(org.calrario.modelling.uml14.elements.Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Component> getContainerList() {
		return this.containerList;
	}

	public synchronized void setContainerList(List<org.calrario.modelling.uml14.elements.Component> containerList) {
		this.containerList = containerList;
	}

	public synchronized void addContainer(org.calrario.modelling.uml14.elements.Component container) {
		this.containerList.add(container);
	}

	public synchronized void removeContainer(org.calrario.modelling.uml14.elements.Component container) {
		this.containerList.remove(container);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.Comment> getCommentList() {
		return this.commentList;
	}

	public synchronized void setCommentList(List<org.calrario.modelling.uml14.elements.Comment> commentList) {
		this.commentList = commentList;
	}

	public synchronized void addComment(org.calrario.modelling.uml14.elements.Comment comment) {
		this.commentList.add(comment);
	}

	public synchronized void removeComment(org.calrario.modelling.uml14.elements.Comment comment) {
		this.commentList.remove(comment);
	}

	public synchronized List<org.calrario.modelling.uml14.elements.PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	public synchronized void setPresentationList(List<org.calrario.modelling.uml14.elements.PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	public synchronized void addPresentation(org.calrario.modelling.uml14.elements.PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	public synchronized void removePresentation(org.calrario.modelling.uml14.elements.PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	public synchronized org.calrario.modelling.uml14.elements.ModelElement getTemplate() {
		return this.template;
	}

	public synchronized void setTemplate(org.calrario.modelling.uml14.elements.ModelElement template) {
		this.template = template;
	}

	/**
	 * Works independently of the template field: setting a template does not touch this list, and
	 * the reverse holds as well.
	 */
	public synchronized List<org.calrario.modelling.uml14.elements.ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	public synchronized void setTemplateParameterList(List<org.calrario.modelling.uml14.elements.ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	public synchronized org.calrario.modelling.uml14.elements.Namespace getNamespace() {
		return this.namespace;
	}

	public synchronized void setNamespace(org.calrario.modelling.uml14.elements.Namespace namespace) {
		this.namespace = namespace;
	}

	public synchronized List<org.calrario.modelling.uml14.elements.StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	public synchronized void setBehaviorList(List<org.calrario.modelling.uml14.elements.StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	public synchronized void addBehavior(org.calrario.modelling.uml14.elements.StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	public synchronized void removeBehavior(org.calrario.modelling.uml14.elements.StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * List order is the insertion order from addActualArgument, or whatever order a list passed to
	 * the setter already has.
	 */
	public synchronized List<org.calrario.modelling.uml14.elements.Argument> getActualArgumentList() {
		return this.actualArgumentList;
	}

	public synchronized void setActualArgumentList(List<org.calrario.modelling.uml14.elements.Argument> actualArgumentList) {
		this.actualArgumentList = actualArgumentList;
	}

	/**
	 * Appends without checking operation, so the argument count need not match anything on the
	 * referenced operation.
	 */
	public synchronized void addActualArgument(org.calrario.modelling.uml14.elements.Argument actualArgument) {
		this.actualArgumentList.add(actualArgument);
	}

	public synchronized void removeActualArgument(org.calrario.modelling.uml14.elements.Argument actualArgument) {
		this.actualArgumentList.remove(actualArgument);
	}

	public synchronized org.calrario.modelling.uml14.elements.Operation getOperation() {
		return this.operation;
	}

	public synchronized void setOperation(org.calrario.modelling.uml14.elements.Operation operation) {
		this.operation = operation;
	}

	/**
	 * Gets a hashCode for the class and its members.
	 *
	 * @return hash code representing the contents of a class
	 */
	public int hashCode() {
		// Seeds with 17 and folds in each value as 29 * result + value. A null attribute is
		// skipped and adds no step, so a null name hashes the same as an absent one. Example with
		// super.hashCode() = 1, name "a" (hash 97), both booleans false and the rest null: 29*17+1
		// = 494, 29*494+97 = 14423, 29*14423 = 418267, 29*418267 = 12129743. Larger values
		// overflow int silently, which is harmless for a hash.
		int result = 17;

		// The runtime class is always a subclass of this abstract class, so its superclass is
		// never Object and the inherited hash is always mixed in.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

	   	// Each getter takes the lock separately, so this hash is not computed under one lock. A
	   	// concurrent setter can change a field between reads.
	   	if (this.getName() != null) {
      		result = 29 * result + this.getName().hashCode();
      	}
      	if (this.getRecurrence() != null) {
      		result = 29 * result + this.getRecurrence().hashCode();
      	}
      	if (this.getTarget() != null) {
      		result = 29 * result + this.getTarget().hashCode();
      	}
		// A boolean still adds a multiply step even when false (adding 0), so its position in the
		// sequence affects the result.
		result = 29 * result + (getIsAsynchronous() ? 1 : 0);

      	if (this.getScript() != null) {
      		result = 29 * result + this.getScript().hashCode();
      	}
      	if (this.getVisibility() != null) {
      		result = 29 * result + this.getVisibility().hashCode();
      	}
		result = 29 * result + (getIsSpecification() ? 1 : 0);

      	if (this.getAlias() != null) {
      		result = 29 * result + this.getAlias().hashCode();
      	}

		return result;
	}

	/**
	 * Indicates whether some other object is "equal to" this one based on their content.
	 *
	 * @param obj the reference object to compare with.
	 */
	public boolean equals(Object obj) {
		// Same reference is equal right away, without reading any field.
		if (this == obj) {
			return true;
		}

		// Null fails this test and returns false. Any two subclasses pass, so objects of different
		// concrete types can compare equal if the superclass check accepts them.
		if (!(obj instanceof AbstractCallAction)) {
			return false;
		}

		AbstractCallAction other = (AbstractCallAction) obj;

		// For the same reason as in hashCode, this condition is always true here, so the inherited
		// equals is always consulted first and can veto the match.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}
		// Objects.equals counts two nulls as equal and one null as unequal. This agrees with
		// hashCode, where a null field adds nothing to either object's hash.
		if (!Objects.equals(this.getName(), other.getName())) 
			return false;
		if (!Objects.equals(this.getRecurrence(), other.getRecurrence())) 
			return false;
		if (!Objects.equals(this.getTarget(), other.getTarget())) 
			return false;
		// Booleans are compared directly with != because they cannot be null.
		if (this.getIsAsynchronous() != other.getIsAsynchronous()) 
			return false;
		if (!Objects.equals(this.getScript(), other.getScript())) 
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) 
			return false;
		if (this.getIsSpecification() != other.getIsSpecification()) 
			return false;
		if (!Objects.equals(this.getAlias(), other.getAlias())) 
			return false;
		// Reaching here means the superclass and all eight scalar attributes matched. Lists,
		// template, namespace and operation are never compared, so two actions with different
		// arguments or operations can still be equal.
		return true;
	}

	/**
	 * Returns a string representation of the object.
	 */
	public String toString() {
		// 64 is only the starting capacity; the builder grows as needed for long attribute values.
		StringBuilder sb = new StringBuilder(64);

		// The prefix is fixed, so every subclass prints as "CallAction[" unless it overrides this
		// method.
		sb.append("CallAction[");

		// Reads fields directly instead of through the synchronized getters, and this method is
		// itself unsynchronized. String concatenation prints null fields as "null", giving for
		// example "CallAction[name: null, recurrence: null, ...".
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("recurrence: " + recurrence);
		sb.append(", ");
		sb.append("target: " + target);
		sb.append(", ");
		// Booleans print as "true" or "false". The lists and the template, namespace and operation
		// references are never printed, so output stays short.
		sb.append("isAsynchronous: " + isAsynchronous);
		sb.append(", ");
		sb.append("script: " + script);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		// No separator follows the last attribute, so the closing bracket comes right after the
		// alias value.
		sb.append("alias: " + alias);

		sb.append("]");

		return sb.toString();
	}
}
