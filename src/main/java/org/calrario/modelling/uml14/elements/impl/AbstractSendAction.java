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
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * A send action is an action which transmits a signal to a target object. Upon executing such an 
 * action, a signal is created at the target object which causes the execution of an
 * action in the target object.
 * 
 */
public abstract class AbstractSendAction extends AbstractXmiObject
	implements SendAction, Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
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

	// collection association elements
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
	 * Template, namespace and signal are left out of equals, hashCode and toString.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<Argument> actualArgumentList = new ArrayList<Argument>();

	private Signal signal = null;

	/**
	 * Leaves every single-valued property null or false and every list empty but non-null.
	 */
	public AbstractSendAction() {
		//Default constructor
	}

	/**
	 * Constructor that takes all aggregate 1 multiplicity properties (no
	 * collections).
	 */
	public AbstractSendAction(
			String name, 
			IterationExpression recurrence, 
			ObjectSetExpression target, 
			boolean isAsynchronous, 
			ActionExpression script, 
			VisibilityKind visibility, 
			boolean isSpecification, 
			String alias, 
			ModelElement template, 
			Namespace namespace, 
			Signal signal
			) {
		// References are stored as given; no argument is checked for null.
		this.name=name;
		this.recurrence=recurrence;
		this.target=target;
		this.isAsynchronous=isAsynchronous;
		this.script=script;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.template=template;
		this.namespace=namespace;
		this.signal=signal;
	}

	/**
	 * Constructor that takes all aggregate 1 multiplicity properties (no
	 * collections).  Template and namespace parameter are left out.
	 */
	public AbstractSendAction(
			String name, 
			IterationExpression recurrence, 
			ObjectSetExpression target, 
			boolean isAsynchronous, 
			ActionExpression script, 
			VisibilityKind visibility, 
			boolean isSpecification, 
			String alias, 
			Signal signal
			) {
		// Template and namespace keep their null defaults. The lists start empty, as with the
		// other constructors.
		this.name=name;
		this.recurrence=recurrence;
		this.target=target;
		this.isAsynchronous=isAsynchronous;
		this.script=script;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.signal=signal;
	}

	/**
	 * Gets the name of the element.
	 *
	 * @return The element's name.
	 */
	@Override
	public synchronized String getName() {
		// Every accessor locks on this instance, so each single read or write is atomic. A
		// sequence of calls, such as the getter calls in equals or hashCode, is not one atomic
		// step.
		return name;
	}

	/**
	 * Sets the name of the element.
	 *
	 * @param name The element's name.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name=name;
	}

	/**
	 * Gets the recurrence.
	 *
	 * @return The recurrence property.
	 */
	@Override
	public synchronized IterationExpression getRecurrence() {
		return recurrence;
	}

	/**
	 * Sets the recurrence.
	 *
	 * @param recurrence The recurrence property.
	 */
	@Override
	public synchronized void setRecurrence(IterationExpression recurrence) {
		this.recurrence=recurrence;
	}

	/**
	 * Gets the target.
	 *
	 * @return The target property.
	 */
	@Override
	public synchronized ObjectSetExpression getTarget() {
		return target;
	}

	/**
	 * Sets the target.
	 *
	 * @param target The target property.
	 */
	@Override
	public synchronized void setTarget(ObjectSetExpression target) {
		this.target=target;
	}

	/**
	 * Gets the isAsynchronous.
	 *
	 * @return The isAsynchronous property.
	 */
	@Override
	public synchronized boolean getIsAsynchronous() {
		return isAsynchronous;
	}

	/**
	 * Sets the isAsynchronous.
	 *
	 * @param isAsynchronous The isAsynchronous property.
	 */
	@Override
	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous=isAsynchronous;
	}

	/**
	 * Gets the script.
	 *
	 * @return The script property.
	 */
	@Override
	public synchronized ActionExpression getScript() {
		return script;
	}

	/**
	 * Sets the script.
	 *
	 * @param script The script property.
	 */
	@Override
	public synchronized void setScript(ActionExpression script) {
		this.script=script;
	}

	/**
	 * Gets the visibility.
	 *
	 * @return The visibility property.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility.
	 *
	 * @param visibility The visibility property.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility=visibility;
	}

	/**
	 * Gets the isSpecification.
	 *
	 * @return The isSpecification property.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets the isSpecification.
	 *
	 * @param isSpecification The isSpecification property.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification=isSpecification;
	}

	/**
	 * Gets the alias.
	 *
	 * @return The alias property.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias.
	 *
	 * @param alias The alias property.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias=alias;
	}

	/**
	 * Gets the taggedValue collection.
	 *
	 * @return The taggedValue collection property.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the internal list itself, not a copy. Callers that change it change this
		// element, and those changes happen outside the lock taken here. The same holds for every
		// list getter below.
		return taggedValueList;
	}

	/**
	 * Sets the taggedValue collection.
	 *
	 * @param taggedValueList The taggedValue collection property.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the given list itself rather than a copy, so later changes by the caller show up
		// here. A null list makes later add and remove calls throw NullPointerException. The same
		// holds for every list setter below.
		this.taggedValueList=taggedValueList;
	}

	/**
	 * Adds a taggedValue.
	 *
	 * @param taggedValue The taggedValue property.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so adding the same value twice keeps both
		// entries. The same holds for every add method below.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a taggedValue.
	 *
	 * @param taggedValue The taggedValue to remove.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first entry that is equal by equals(). A value that is not present
		// leaves the list unchanged. The same holds for every remove method below.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Gets the referenceValue collection.
	 *
	 * @return The referenceValue collection property.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets the referenceValue collection.
	 *
	 * @param referenceValueList The referenceValue collection property.
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList=referenceValueList;
	}

	/**
	 * Adds a referenceValue.
	 *
	 * @param referenceValue The referenceValue property.
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a referenceValue.
	 *
	 * @param referenceValue The referenceValue to remove.
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Gets the constraint collection.
	 *
	 * @return The constraint collection property.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Sets the constraint collection.
	 *
	 * @param constraintList The constraint collection property.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList=constraintList;
	}

	/**
	 * Adds a constraint.
	 *
	 * @param constraint The constraint property.
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Removes a constraint.
	 *
	 * @param constraint The constraint to remove.
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Gets the stereotype collection.
	 *
	 * @return The stereotype collection property.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Sets the stereotype collection.
	 *
	 * @param stereotypeList The stereotype collection property.
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList=stereotypeList;
	}

	/**
	 * Adds a stereotype.
	 *
	 * @param stereotype The stereotype property.
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Removes a stereotype.
	 *
	 * @param stereotype The stereotype to remove.
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Gets the targetFlow collection.
	 *
	 * @return The targetFlow collection property.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Sets the targetFlow collection.
	 *
	 * @param targetFlowList The targetFlow collection property.
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList=targetFlowList;
	}

	/**
	 * Adds a targetFlow.
	 *
	 * @param targetFlow The targetFlow property.
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a targetFlow.
	 *
	 * @param targetFlow The targetFlow to remove.
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Gets the sourceFlow collection.
	 *
	 * @return The sourceFlow collection property.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Sets the sourceFlow collection.
	 *
	 * @param sourceFlowList The sourceFlow collection property.
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList=sourceFlowList;
	}

	/**
	 * Adds a sourceFlow.
	 *
	 * @param sourceFlow The sourceFlow property.
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a sourceFlow.
	 *
	 * @param sourceFlow The sourceFlow to remove.
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Gets the supplierDependency collection.
	 *
	 * @return The supplierDependency collection property.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Sets the supplierDependency collection.
	 *
	 * @param supplierDependencyList The supplierDependency collection property.
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList=supplierDependencyList;
	}

	/**
	 * Adds a supplierDependency.
	 *
	 * @param supplierDependency The supplierDependency property.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a supplierDependency.
	 *
	 * @param supplierDependency The supplierDependency to remove.
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Gets the clientDependency collection.
	 *
	 * @return The clientDependency collection property.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Sets the clientDependency collection.
	 *
	 * @param clientDependencyList The clientDependency collection property.
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList=clientDependencyList;
	}

	/**
	 * Adds a clientDependency.
	 *
	 * @param clientDependency The clientDependency property.
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a clientDependency.
	 *
	 * @param clientDependency The clientDependency to remove.
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Gets the container collection.
	 *
	 * @return The container collection property.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Sets the container collection.
	 *
	 * @param containerList The container collection property.
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList=containerList;
	}

	/**
	 * Adds a container.
	 *
	 * @param container The container property.
	 */
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Removes a container.
	 *
	 * @param container The container to remove.
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Gets the comment collection.
	 *
	 * @return The comment collection property.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Sets the comment collection.
	 *
	 * @param commentList The comment collection property.
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList=commentList;
	}

	/**
	 * Adds a comment.
	 *
	 * @param comment The comment property.
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Removes a comment.
	 *
	 * @param comment The comment to remove.
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Gets the presentation collection.
	 *
	 * @return The presentation collection property.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Sets the presentation collection.
	 *
	 * @param presentationList The presentation collection property.
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList=presentationList;
	}

	/**
	 * Adds a presentation.
	 *
	 * @param presentation The presentation property.
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Removes a presentation.
	 *
	 * @param presentation The presentation to remove.
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Gets the template.
	 *
	 * @return The template property.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the template.
	 *
	 * @param template The template property.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template=template;
	}

	/**
	 * Gets the templateParameter collection.
	 *
	 * @return The templateParameter collection property.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Sets the templateParameter collection.
	 *
	 * @param templateParameterList The templateParameter collection property.
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList=templateParameterList;
	}

	/**
	 * Adds a templateParameter.
	 *
	 * @param templateParameter The templateParameter property.
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a templateParameter.
	 *
	 * @param templateParameter The templateParameter to remove.
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Gets the namespace.
	 *
	 * @return The namespace property.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace.
	 *
	 * @param namespace The namespace property.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace=namespace;
	}

	/**
	 * Gets the behavior collection.
	 *
	 * @return The behavior collection property.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Sets the behavior collection.
	 *
	 * @param behaviorList The behavior collection property.
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList=behaviorList;
	}

	/**
	 * Adds a behavior.
	 *
	 * @param behavior The behavior property.
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Removes a behavior.
	 *
	 * @param behavior The behavior to remove.
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Gets the actualArgument collection.
	 *
	 * @return The actualArgument collection property.
	 */
	@Override
	public synchronized List<Argument> getActualArgumentList() {
		return actualArgumentList;
	}

	/**
	 * Sets the actualArgument collection.
	 *
	 * @param actualArgumentList The actualArgument collection property.
	 */
	@Override
	public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
		this.actualArgumentList=actualArgumentList;
	}

	/**
	 * Adds a actualArgument.
	 *
	 * @param actualArgument The actualArgument property.
	 */
	@Override
	public synchronized void addActualArgument(Argument actualArgument) {
		actualArgumentList.add(actualArgument);
	}

	/**
	 * Removes a actualArgument.
	 *
	 * @param actualArgument The actualArgument to remove.
	 */
	@Override
	public synchronized void removeActualArgument(Argument actualArgument) {
		actualArgumentList.remove(actualArgument);
	}

	/**
	 * Gets the signal.
	 *
	 * @return The signal property.
	 */
	@Override
	public synchronized Signal getSignal() {
		return signal;
	}

	/**
	 * Sets the signal.
	 *
	 * @param signal The signal property.
	 */
	@Override
	public synchronized void setSignal(Signal signal) {
		this.signal=signal;
	}

	/**
	 * Compares this instance with another object.
	 *
	 * @param obj The object to compare with.
	 * @return true or false.
	 */
	@Override
	public boolean equals(Object obj) {
		// The identity shortcut makes an instance equal to itself without calling any getter.
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than a class comparison, so instances of two different concrete
		// subclasses compare equal when the attributes below match and super.equals agrees. A null
		// argument fails the instanceof test and yields false.
		if (!(obj instanceof AbstractSendAction))
			return false;

		// This cast cannot fail after the instanceof check above.
		AbstractSendAction other=(AbstractSendAction) obj;
		// Superclass check.
		if (getClass().getSuperclass()!=null && getClass().getSuperclass()!=Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Only the eight single-valued attributes take part. The lists, template, namespace and
		// signal never affect equality, so elements with different tagged values, arguments or
		// signals can still be equal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		if (!Objects.equals(getRecurrence(), other.getRecurrence())) {
			return false;
		}

		if (!Objects.equals(getTarget(), other.getTarget())) {
			return false;
		}

		// Booleans are compared by value, while the object attributes are compared with equals().
		if (getIsAsynchronous()!=other.getIsAsynchronous()) {
			return false;
		}

		if (!Objects.equals(getScript(), other.getScript())) {
			return false;
		}

		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}

		if (getIsSpecification()!=other.getIsSpecification()) {
			return false;
		}

		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}

		return true;
	}

	/**
	 * Calculates a hash code for this instance.
	 *
	 * @return The hash code.
	 */
	@Override
	public int hashCode() {
		// The hash covers exactly the attributes compared in equals, so equal instances hash
		// alike. Each step multiplies the running value by 29 and adds one part. The first step
		// gives 29*17 + h = 493 + h for a superclass hash h. Overflow wraps silently in int
		// arithmetic.
		int result=17;

		// Calculate hash code for superclass.
		if (getClass().getSuperclass()!=null && getClass().getSuperclass() != Object.class) {
			// This is always reached, for the same reason as in equals, so the superclass hash is
			// always mixed in first.
			result = 29 * result + super.hashCode();
		}
		// A null attribute is skipped entirely and adds no multiplication step. Because of this,
		// which attribute is null changes the position of the later parts in the result.
		if (getName()!=null) {
			result = 29 * result + getName().hashCode();
		}

		if (getRecurrence()!=null) {
			result = 29 * result + getRecurrence().hashCode();
		}

		if (getTarget()!=null) {
			result = 29 * result + getTarget().hashCode();
		}

		// A boolean always takes a step, adding 1 or 0. For example, a running value of 100
		// becomes 2901 for true and 2900 for false.
		result = 29 * result + (getIsAsynchronous() ? 1:0);

		if (getScript()!=null) {
			result = 29 * result + getScript().hashCode();
		}

		if (getVisibility()!=null) {
			result = 29 * result + getVisibility().hashCode();
		}

		result = 29 * result + (getIsSpecification() ? 1:0);

		if (getAlias()!=null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}


	@Override
	public String toString() {
		// 64 is only the initial capacity; the builder grows as needed.
		StringBuilder sb=new StringBuilder(64);
		// Only the single-valued attributes are printed, and a null field prints as "null". The
		// fields are read directly, without taking the lock the getters use. The "SendAction"
		// label is fixed, so every subclass prints the same prefix unless it overrides this
		// method.
		sb.append("SendAction[");
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("recurrence: "+recurrence);
		sb.append(", ");
		sb.append("target: "+target);
		sb.append(", ");
		sb.append("isAsynchronous: "+isAsynchronous);
		sb.append(", ");
		sb.append("script: "+script);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");
		sb.append("alias: "+alias);
		sb.append("]");
		return sb.toString();
	}
}
