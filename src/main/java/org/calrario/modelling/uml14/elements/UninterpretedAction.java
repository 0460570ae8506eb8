/*
 * Declares the contract for a UML 1.4 uninterpreted action as an Action that must also satisfy
 * XmiObject. Its members match the terminate action's shape: scalar action properties such as
 * recurrence, target, script and the asynchrony flag, then the model-element lists, then the
 * actual arguments. Single values use get/set pairs, and each list has a get, a whole-list set,
 * and single-entry add and remove. Only declarations appear here, so storage, list copying and
 * null handling are up to the implementing class.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Represents the UML 1.4 uninterpreted action.
 */
public interface UninterpretedAction extends Action, XmiObject {

	public String getName();

	public void setName(String value);

	/**
	 * Recurrence, target and script are held as separate expression objects of three distinct
	 * types, so they cannot be mixed up at compile time.
	 */
	public IterationExpression getRecurrence();

	public void setRecurrence(IterationExpression value);

	public ObjectSetExpression getTarget();

	public void setTarget(ObjectSetExpression value);

	/**
	 * Primitive boolean, so this flag never reads as null, unlike the object-typed getters around
	 * it.
	 */
	public boolean getIsAsynchronous();

	public void setIsAsynchronous(boolean value);

	public ActionExpression getScript();

	public void setScript(ActionExpression value);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind value);

	public boolean getIsSpecification();

	public void setIsSpecification(boolean value);

	public String getAlias();

	public void setAlias(String value);

	// modelelement
	public List<TaggedValue> getTaggedValueList();

	/**
	 * Replaces the whole list; whether later edits to the caller's list reach the element depends
	 * on the implementation.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	/**
	 * Edits one entry; no rule is given for duplicates or for removing an entry that is not
	 * present.
	 */
	public void addTaggedValue(TaggedValue value);

	public void removeTaggedValue(TaggedValue value);

	/**
	 * Reference values use the TaggedValue type but are kept in a separate list from tagged
	 * values.
	 */
	public List<TaggedValue> getReferenceValueList();

	public void setReferenceValueList(List<TaggedValue> referenceValueList);

	public void addReferenceValue(TaggedValue value);

	public void removeReferenceValue(TaggedValue value);

	public List<Constraint> getConstraintList();

	public void setConstraintList(List<Constraint> constraintList);

	public void addConstraint(Constraint value);

	public void removeConstraint(Constraint value);

	public List<Stereotype> getStereotypeList();

	public void setStereotypeList(List<Stereotype> stereotypeList);

	public void addStereotype(Stereotype value);

	public void removeStereotype(Stereotype value);

	public List<Flow> getTargetFlowList();

	public void setTargetFlowList(List<Flow> targetFlowList);

	public void addTargetFlow(Flow value);

	public void removeTargetFlow(Flow value);

	public List<Flow> getSourceFlowList();

	public void setSourceFlowList(List<Flow> sourceFlowList);

	public void addSourceFlow(Flow value);

	public void removeSourceFlow(Flow value);

	public List<Dependency> getSupplierDependencyList();

	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	public void addSupplierDependency(Dependency value);

	public void removeSupplierDependency(Dependency value);

	public List<Dependency> getClientDependencyList();

	public void setClientDependencyList(List<Dependency> clientDependencyList);

	public void addClientDependency(Dependency value);

	public void removeClientDependency(Dependency value);

	public List<Component> getContainerList();

	public void setContainerList(List<Component> containerList);

	public void addContainer(Component value);

	public void removeContainer(Component value);

	public List<Comment> getCommentList();

	public void setCommentList(List<Comment> commentList);

	public void addComment(Comment value);

	public void removeComment(Comment value);

	public List<PresentationElement> getPresentationList();

	public void setPresentationList(List<PresentationElement> presentationList);

	public void addPresentation(PresentationElement value);

	public void removePresentation(PresentationElement value);

	public ModelElement getTemplate();

	public void setTemplate(ModelElement value);

	public List<ModelElement> getTemplateParameterList();

	public void setTemplateParameterList(List<ModelElement> templateParameterList);

	public void addTemplateParameter(ModelElement value);

	public void removeTemplateParameter(ModelElement value);

	/**
	 * A single namespace link with only a get and set pair, unlike the list-valued links.
	 */
	public Namespace getNamespace();

	public void setNamespace(Namespace value);

	public List<StateMachine> getBehaviorList();

	public void setBehaviorList(List<StateMachine> behaviorList);

	public void addBehavior(StateMachine value);

	public void removeBehavior(StateMachine value);

	// finish modelelement

	/*
	 * association endpoints
	 */

	public List<Argument> getActualArgumentList();

	/**
	 * Actual arguments are the only list declared after the model-element group, following the
	 * same four-method pattern.
	 */
	public void setActualArgumentList(List<Argument> actualArgumentList);

	public void addActualArgument(Argument value);

	public void removeActualArgument(Argument value);

}
