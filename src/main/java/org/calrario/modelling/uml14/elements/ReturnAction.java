/*
 * Declares the accessors for a return action, pairing the action properties (recurrence, target,
 * asynchronous flag, script and actual arguments) with the same name, flag and collection members
 * that Relationship declares. Scalar properties are get and set pairs, and each collection has a
 * getter, a whole-list setter and add and remove calls for single elements. The interface holds no
 * state, so how the lists are stored, copied or checked for duplicates is left to the implementing
 * class.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ReturnAction
		extends Action, XmiObject {

	String getName();
	void setName(String name);
	
	/**
	 * Recurrence and target are typed expression objects rather than text, so callers pass and
	 * receive IterationExpression and ObjectSetExpression instances and change the expression
	 * through those objects.
	 */
	IterationExpression getRecurrence();
	void setRecurrence(IterationExpression recurrence);
	
	ObjectSetExpression getTarget();
	void setTarget(ObjectSetExpression target);
	
	/**
	 * Like the specification flag, this is a primitive boolean and cannot be null. Introspection
	 * that strips the get prefix reports it as isAsynchronous, matching the setter's name.
	 */
	boolean getIsAsynchronous();
	void setIsAsynchronous(boolean isAsynchronous);
	
	ActionExpression getScript();
	void setScript(ActionExpression script);
	
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind visibility);
	
	boolean getIsSpecification();
	void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	void setAlias(String alias);
	
	List<TaggedValue> getTaggedValueList();
	void setTaggedValueList(List<TaggedValue> taggedValueList);
	void addTaggedValue(TaggedValue taggedValue);
	void removeTaggedValue(TaggedValue taggedValue);
	
	List<TaggedValue> getReferenceValueList();
	void setReferenceValueList(List<TaggedValue> referenceValueList);
	void addReferenceValue(TaggedValue referenceValue);
	void removeReferenceValue(TaggedValue referenceValue);
	
	List<Constraint> getConstraintList();
	void setConstraintList(List<Constraint> constraintList);
	void addConstraint(Constraint constraint);
	void removeConstraint(Constraint constraint);
	
	List<Stereotype> getStereotypeList();
	void setStereotypeList(List<Stereotype> stereotypeList);
	void addStereotype(Stereotype stereotype);
	void removeStereotype(Stereotype stereotype);
	
	List<Flow> getTargetFlowList();
	void setTargetFlowList(List<Flow> targetFlowList);
	void addTargetFlow(Flow targetFlow);
	void removeTargetFlow(Flow targetFlow);
	
	List<Flow> getSourceFlowList();
	void setSourceFlowList(List<Flow> sourceFlowList);
	void addSourceFlow(Flow sourceFlow);
	void removeSourceFlow(Flow sourceFlow);
	
	List<Dependency> getSupplierDependencyList();
	void setSupplierDependencyList(List<Dependency> supplierDependencyList);
	void addSupplierDependency(Dependency supplierDependency);
	void removeSupplierDependency(Dependency supplierDependency);
	
	List<Dependency> getClientDependencyList();
	void setClientDependencyList(List<Dependency> clientDependencyList);
	void addClientDependency(Dependency clientDependency);
	void removeClientDependency(Dependency clientDependency);
	
	List<Component> getContainerList();
	void setContainerList(List<Component> containerList);
	void addContainer(Component container);
	void removeContainer(Component container);
	
	List<Comment> getCommentList();
	void setCommentList(List<Comment> commentList);
	void addComment(Comment comment);
	void removeComment(Comment comment);
	
	List<PresentationElement> getPresentationList();
	void setPresentationList(List<PresentationElement> presentationList);
	void addPresentation(PresentationElement presentation);
	void removePresentation(PresentationElement presentation);
	
	/**
	 * 
	 * @return Template instantiated in this modelElement.
	 */
	ModelElement getTemplate();
	void setTemplate(ModelElement template);
	
	/**
	 * 
	 * @return List of template parameters.
	 */
	List<ModelElement> getTemplateParameterList();
	/**
	 * Template parameters are plain ModelElement references, the same type getTemplate returns.
	 * The signature therefore accepts any model element, and it leaves checks on repeated or
	 * self-referencing entries to the implementation.
	 */
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	void addTemplateParameter(ModelElement templateParameter);
	void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * 
	 * @return Namespace containing this modelElement.
	 */
	Namespace getNamespace();
	void setNamespace(Namespace namespace);
	
	List<StateMachine> getBehaviorList();
	void setBehaviorList(List<StateMachine> behaviorList);
	void addBehavior(StateMachine behavior);
	void removeBehavior(StateMachine behavior);
	
	/**
	 * 
	 * @return List of arguments passed with an action.
	 */
	List<Argument> getActualArgumentList();
	/**
	 * Because arguments are a List, their order can carry meaning. addActualArgument changes the
	 * sequence one Argument at a time, while setActualArgumentList swaps the whole sequence at
	 * once.
	 */
	void setActualArgumentList(List<Argument> actualArgumentList);
	void addActualArgument(Argument actualArgument);
	void removeActualArgument(Argument actualArgument);
}
