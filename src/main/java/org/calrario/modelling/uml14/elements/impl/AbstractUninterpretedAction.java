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
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * UninterpretedAction Implementation.
 *
 */
public abstract class AbstractUninterpretedAction extends AbstractXmiObject implements UninterpretedAction, Serializable {
	/**
	 * This value is part of the serialized form, so a stream written with one value cannot be read
	 * into a class with another. All non-transient fields, including every list, are written when
	 * an instance is serialized.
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
	 * Every list field starts as its own empty ArrayList, so add and remove work without a null
	 * check until a setter replaces the list.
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
	 * A null template and a null namespace both mean unset. Neither field takes part in equals or
	 * hashCode.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<>();

	private List<Argument> actualArgumentList = new ArrayList<>();

	/**
	 * Default constructor.
	 *
	 */
	public AbstractUninterpretedAction() {
		// empty constructor
	}
	
	/**
	 * Constructor with all attributes and references and all inherited attributes and references.
	 *
	 */
	public AbstractUninterpretedAction(String name,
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
		// The reference lists are not parameters here and always start empty. They are filled
		// afterwards through the add and set methods.
		this.template = template;
		this.namespace = namespace;
	}
	
	/**
	 * Constructor with all attributes of the class, without the template and namespace references.
	 *
	 */
	public AbstractUninterpretedAction(String name,
		IterationExpression recurrence,
		ObjectSetExpression target,
		boolean isAsynchronous,
		ActionExpression script,
		VisibilityKind visibility,
		boolean isSpecification,
		String alias) {
		// Template and namespace are not assigned by this constructor, so they stay at their null
		// field defaults.
		this.name = name;
		this.recurrence = recurrence;
		this.target = target;
		this.isAsynchronous = isAsynchronous;
		this.script = script;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	// ----------------------------------------
	// UninterpretedAction specific methods
	// ----------------------------------------	
	/**
	 * Gets the name value of the UninterpretedAction.
	 *
	 * @return The name value
	 */
	@Override
	public synchronized String getName() {
		// All accessors synchronize on this instance. This guards only the read or swap of the
		// field reference, not the contents of a list once it has been handed out.
		return this.name;
	}

	/**
	 * Sets the name value of the UninterpretedAction.
	 *
	 * @param name The name value
	 */
	@Override
	public synchronized void setName(String name) {
		// Changing the name, or any other attribute compared in equals, changes the hash code. An
		// instance held in a hash-based set or map key must be removed before such a change and
		// re-added after it.
		this.name = name;
	}

	/**
	 * Gets the recurrence value of the UninterpretedAction.
	 *
	 * @return The recurrence value
	 */
	@Override
	public synchronized org.calrario.modelling.uml14.elements.IterationExpression getRecurrence() {
		return this.recurrence;
	}

	/**
	 * Sets the recurrence value of the UninterpretedAction.
	 *
	 * @param recurrence The recurrence value
	 */
	@Override
	public synchronized void setRecurrence(org.calrario.modelling.uml14.elements.IterationExpression recurrence) {
		this.recurrence = recurrence;
	}

	/**
	 * Gets the target value of the UninterpretedAction.
	 *
	 * @return The target value
	 */
	@Override
	public synchronized org.calrario.modelling.uml14.elements.ObjectSetExpression getTarget() {
		return this.target;
	}

	/**
	 * Sets the target value of the UninterpretedAction.
	 *
	 * @param target The target value
	 */
	@Override
	public synchronized void setTarget(org.calrario.modelling.uml14.elements.ObjectSetExpression target) {
		this.target = target;
	}

	/**
	 * Gets the isAsynchronous value of the UninterpretedAction.
	 *
	 * @return The isAsynchronous value
	 */
	@Override
	public synchronized boolean getIsAsynchronous() {
		return this.isAsynchronous;
	}

	/**
	 * Sets the isAsynchronous value of the UninterpretedAction.
	 *
	 * @param isAsynchronous The isAsynchronous value
	 */
	@Override
	public synchronized void setIsAsynchronous(boolean isAsynchronous) {
		this.isAsynchronous = isAsynchronous;
	}

	/**
	 * Gets the script value of the UninterpretedAction.
	 *
	 * @return The script value
	 */
	@Override
	public synchronized org.calrario.modelling.uml14.elements.ActionExpression getScript() {
		return this.script;
	}

	/**
	 * Sets the script value of the UninterpretedAction.
	 *
	 * @param script The script value
	 */
	@Override
	public synchronized void setScript(org.calrario.modelling.uml14.elements.ActionExpression script) {
		this.script = script;
	}

	/**
	 * Gets the visibility value of the UninterpretedAction.
	 *
	 * @return The visibility value
	 */
	@Override
	public synchronized org.calrario.modelling.uml14.types.VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Sets the visibility value of the UninterpretedAction.
	 *
	 * @param visibility The visibility value
	 */
	@Override
	public synchronized void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Gets the isSpecification value of the UninterpretedAction.
	 *
	 * @return The isSpecification value
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Sets the isSpecification value of the UninterpretedAction.
	 *
	 * @param isSpecification The isSpecification value
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Gets the alias value of the UninterpretedAction.
	 *
	 * @return The alias value
	 */
	@Override
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Sets the alias value of the UninterpretedAction.
	 *
	 * @param alias The alias value
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the taggedValueList value of the UninterpretedAction.
	 *
	 * @return The taggedValueList value
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// This returns the live list and not a copy. Changes made through it bypass this object's
		// lock and show up directly in equality-free state, because lists take no part in equals
		// or hashCode.
		return this.taggedValueList;
	}

	/**
	 * Sets the taggedValueList value of the UninterpretedAction.
	 *
	 * @param taggedValueList The taggedValueList value
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list itself is stored and not copied, so the caller and this object share it
		// from then on. Passing null here makes the matching add and remove methods throw
		// NullPointerException until a list is set again.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds the taggedValue value to the list of taggedValueList values of the UninterpretedAction.
	 *
	 * @param taggedValue The taggedValue value
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates and null entries are accepted without any check, so adding the same tagged
		// value twice leaves two entries.
		this.taggedValueList.add(taggedValue);	
	}

	/**
	 * Removes the taggedValue value from the list of taggedValueList values of the UninterpretedAction.
	 *
	 * @param taggedValue The taggedValue value
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Only the first element equal to the argument is removed. The boolean result of remove is
		// dropped, so removing an absent value has no effect and reports nothing.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Gets the referenceValueList value of the UninterpretedAction.
	 *
	 * @return The referenceValueList value
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Sets the referenceValueList value of the UninterpretedAction.
	 *
	 * @param referenceValueList The referenceValueList value
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds the referenceValue value to the list of referenceValueList values of the UninterpretedAction.
	 *
	 * @param referenceValue The referenceValue value
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);	
	}

	/**
	 * Removes the referenceValue value from the list of referenceValueList values of the UninterpretedAction.
	 *
	 * @param referenceValue The referenceValue value
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Gets the constraintList value of the UninterpretedAction.
	 *
	 * @return The constraintList value
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Sets the constraintList value of the UninterpretedAction.
	 *
	 * @param constraintList The constraintList value
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds the constraint value to the list of constraintList values of the UninterpretedAction.
	 *
	 * @param constraint The constraint value
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);	
	}

	/**
	 * Removes the constraint value from the list of constraintList values of the UninterpretedAction.
	 *
	 * @param constraint The constraint value
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Gets the stereotypeList value of the UninterpretedAction.
	 *
	 * @return The stereotypeList value
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Sets the stereotypeList value of the UninterpretedAction.
	 *
	 * @param stereotypeList The stereotypeList value
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds the stereotype value to the list of stereotypeList values of the UninterpretedAction.
	 *
	 * @param stereotype The stereotype value
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);	
	}

	/**
	 * Removes the stereotype value from the list of stereotypeList values of the UninterpretedAction.
	 *
	 * @param stereotype The stereotype value
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Gets the targetFlowList value of the UninterpretedAction.
	 *
	 * @return The targetFlowList value
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Sets the targetFlowList value of the UninterpretedAction.
	 *
	 * @param targetFlowList The targetFlowList value
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds the targetFlow value to the list of targetFlowList values of the UninterpretedAction.
	 *
	 * @param targetFlow The targetFlow value
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);	
	}

	/**
	 * Removes the targetFlow value from the list of targetFlowList values of the UninterpretedAction.
	 *
	 * @param targetFlow The targetFlow value
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Gets the sourceFlowList value of the UninterpretedAction.
	 *
	 * @return The sourceFlowList value
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Sets the sourceFlowList value of the UninterpretedAction.
	 *
	 * @param sourceFlowList The sourceFlowList value
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds the sourceFlow value to the list of sourceFlowList values of the UninterpretedAction.
	 *
	 * @param sourceFlow The sourceFlow value
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);	
	}

	/**
	 * Removes the sourceFlow value from the list of sourceFlowList values of the UninterpretedAction.
	 *
	 * @param sourceFlow The sourceFlow value
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Gets the supplierDependencyList value of the UninterpretedAction.
	 *
	 * @return The supplierDependencyList value
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Sets the supplierDependencyList value of the UninterpretedAction.
	 *
	 * @param supplierDependencyList The supplierDependencyList value
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds the supplierDependency value to the list of supplierDependencyList values of the UninterpretedAction.
	 *
	 * @param supplierDependency The supplierDependency value
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);	
	}

	/**
	 * Removes the supplierDependency value from the list of supplierDependencyList values of the UninterpretedAction.
	 *
	 * @param supplierDependency The supplierDependency value
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Gets the clientDependencyList value of the UninterpretedAction.
	 *
	 * @return The clientDependencyList value
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Sets the clientDependencyList value of the UninterpretedAction.
	 *
	 * @param clientDependencyList The clientDependencyList value
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds the clientDependency value to the list of clientDependencyList values of the UninterpretedAction.
	 *
	 * @param clientDependency The clientDependency value
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);	
	}

	/**
	 * Removes the clientDependency value from the list of clientDependencyList values of the UninterpretedAction.
	 *
	 * @param clientDependency The clientDependency value
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Gets the containerList value of the UninterpretedAction.
	 *
	 * @return The containerList value
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Sets the containerList value of the UninterpretedAction.
	 *
	 * @param containerList The containerList value
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds the container value to the list of containerList values of the UninterpretedAction.
	 *
	 * @param container The container value
	 */
	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);	
	}

	/**
	 * Removes the container value from the list of containerList values of the UninterpretedAction.
	 *
	 * @param container The container value
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Gets the commentList value of the UninterpretedAction.
	 *
	 * @return The commentList value
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Sets the commentList value of the UninterpretedAction.
	 *
	 * @param commentList The commentList value
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds the comment value to the list of commentList values of the UninterpretedAction.
	 *
	 * @param comment The comment value
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);	
	}

	/**
	 * Removes the comment value from the list of commentList values of the UninterpretedAction.
	 *
	 * @param comment The comment value
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Gets the presentationList value of the UninterpretedAction.
	 *
	 * @return The presentationList value
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Sets the presentationList value of the UninterpretedAction.
	 *
	 * @param presentationList The presentationList value
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds the presentation value to the list of presentationList values of the UninterpretedAction.
	 *
	 * @param presentation The presentation value
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);	
	}

	/**
	 * Removes the presentation value from the list of presentationList values of the UninterpretedAction.
	 *
	 * @param presentation The presentation value
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Gets the template value of the UninterpretedAction.
	 *
	 * @return The template value
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Sets the template value of the UninterpretedAction.
	 *
	 * @param template The template value
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Gets the templateParameterList value of the UninterpretedAction.
	 *
	 * @return The templateParameterList value
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Sets the templateParameterList value of the UninterpretedAction.
	 *
	 * @param templateParameterList The templateParameterList value
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds the templateParameter value to the list of templateParameterList values of the UninterpretedAction.
	 *
	 * @param templateParameter The templateParameter value
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);	
	}

	/**
	 * Removes the templateParameter value from the list of templateParameterList values of the UninterpretedAction.
	 *
	 * @param templateParameter The templateParameter value
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Gets the namespace value of the UninterpretedAction.
	 *
	 * @return The namespace value
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the namespace value of the UninterpretedAction.
	 *
	 * @param namespace The namespace value
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gets the behaviorList value of the UninterpretedAction.
	 *
	 * @return The behaviorList value
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Sets the behaviorList value of the UninterpretedAction.
	 *
	 * @param behaviorList The behaviorList value
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds the behavior value to the list of behaviorList values of the UninterpretedAction.
	 *
	 * @param behavior The behavior value
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);	
	}

	/**
	 * Removes the behavior value from the list of behaviorList values of the UninterpretedAction.
	 *
	 * @param behavior The behavior value
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Gets the actualArgumentList value of the UninterpretedAction.
	 *
	 * @return The actualArgumentList value
	 */
	@Override
	public synchronized List<Argument> getActualArgumentList() {
		return this.actualArgumentList;
	}

	/**
	 * Sets the actualArgumentList value of the UninterpretedAction.
	 *
	 * @param actualArgumentList The actualArgumentList value
	 */
	@Override
	public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
		this.actualArgumentList = actualArgumentList;
	}

	/**
	 * Adds the actualArgument value to the list of actualArgumentList values of the UninterpretedAction.
	 *
	 * @param actualArgument The actualArgument value
	 */
	@Override
	public synchronized void addActualArgument(Argument actualArgument) {
		this.actualArgumentList.add(actualArgument);	
	}

	/**
	 * Removes the actualArgument value from the list of actualArgumentList values of the UninterpretedAction.
	 *
	 * @param actualArgument The actualArgument value
	 */
	@Override
	public synchronized void removeActualArgument(Argument actualArgument) {
		this.actualArgumentList.remove(actualArgument);
	}

	/**
	 * Checks if two UninterpretedAction objects are equal.
	 *
	 * Two objects are equal if the super class state and all attribute values are equal.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractUninterpretedAction)) {
			return false;
		}
		// The cast cannot fail here, because the instanceof test above has already rejected every
		// other type, including null.
		AbstractUninterpretedAction other = (AbstractUninterpretedAction) obj;
		// equality of super class(es)
		if(getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;	
			}
		}
		// equality of attributes
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getRecurrence(), other.getRecurrence())) {
			return false;
		}
		if (!Objects.equals(getTarget(), other.getTarget())) {
			return false;
		}
		// Primitive booleans are compared by value, so no null handling is needed.
		if (getIsAsynchronous() != other.getIsAsynchronous()) {
			return false;
		}
		if (!Objects.equals(getScript(), other.getScript())) {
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

		// Only the eight scalar attributes and the inherited state are compared, and none of the
		// reference lists are. Two actions with different tagged values, flows or arguments still
		// compare equal. The attributes mixed into hashCode are exactly these eight, so add any
		// new attribute to both methods together.
		return true;
	}

	/**
	 * Provides a hash code for UninterpretedAction objects.
	 *
	 * The hashCode is calculated taking into account the hashCode of the super classes and the values of all
	 * attributes.
	 * The lists of references (one to many or many to many) are not considered for the hashCode.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Each non-null attribute folds in as result = 29 * result + hash, and int overflow wraps
		// silently. For example, if the running value is 17 and the name hashes to 97, the next
		// value is 29 * 17 + 97 = 590.
		int result = 17; // prime number as start value
		// hashCode of super class(es)
		if(getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// hashCode of attributes
		if(getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if(getRecurrence() != null) {
			result = 29 * result + getRecurrence().hashCode();
		}
		if(getTarget() != null) {
			result = 29 * result + getTarget().hashCode();
		}
		// The booleans are always mixed in, as 1 or 0, so they shift the value even when false.
		// From a running value r, true gives 29r + 1 and false gives 29r.
		result = 29 * result + (getIsAsynchronous() ? 1 : 0);
		if(getScript() != null) {
			result = 29 * result + getScript().hashCode();
		}
		if(getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if(getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		// lists of references are not considered for the hashCode

		return result;
	}

	/**
	 * Returns a String representation of the UninterpretedAction object, all relevant attribute values.
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The capacity of 64 is only a starting size, and the builder grows as needed for longer
		// values.
		StringBuilder sb = new StringBuilder(64);
		// The reference lists are left out of this text, just as they are left out of equals and
		// hashCode.
		sb.append("UninterpretedAction[");
		// Fields are read directly here and not through the getters, so an overriding getter in a
		// subclass does not affect this text. Null attributes print as "null".
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("recurrence: " + this.recurrence);
		sb.append(", ");
		sb.append("target: " + this.target);
		sb.append(", ");
		sb.append("isAsynchronous: " + this.isAsynchronous);
		sb.append(", ");
		sb.append("script: " + this.script);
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
