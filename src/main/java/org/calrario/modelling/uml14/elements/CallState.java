/*
 * Specifies the accessors of a state in an activity that executes an operation, exchanged as an
 * XMI object. It combines the common model-element properties with state-specific ones: incoming,
 * outgoing and internal transition lists, a single deferrable event, and entry, exit and
 * do-activity actions. A boolean dynamic flag sits beside an argument-list expression and a
 * multiplicity that go with dynamic execution. Every many-valued role follows the same get, set,
 * add and remove pattern, and single-valued roles have only a getter and a setter.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * State for an activity representing the execution of an operation.
 */
public interface CallState extends ActionState, XmiObject {

	String getName();
	void setName(String arg);
	/**
	 * The dynamic flag is a primitive boolean, while the arguments and multiplicity are object
	 * references, and nothing in these signatures ties the value of one to the others.
	 */
	boolean getIsDynamic();
	void setIsDynamic(boolean arg);
	ArgListExpression getDynamicArguments();
	void setDynamicArguments(ArgListExpression dynamicArguments);
	Multiplicity getDynamicMultiplicity();
	void setDynamicMultiplicity(Multiplicity dynamicMultiplicity);
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind arg);
	boolean getIsSpecification();
	void setIsSpecification(boolean arg);
	String getAlias();
	void setAlias(String arg);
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
	ModelElement getTemplate();
	void setTemplate(ModelElement template);
	List<ModelElement> getTemplateParameterList();
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	void addTemplateParameter(ModelElement templateParameter);
	void removeTemplateParameter(ModelElement templateParameter);
	Namespace getNamespace();
	void setNamespace(Namespace arg);
	List<StateMachine> getBehaviorList();
	void setBehaviorList(List<StateMachine> behaviorList);
	void addBehavior(StateMachine behavior);
	void removeBehavior(StateMachine behavior);
	/**
	 * Outgoing and incoming transitions are kept in two separate lists; adding a transition to one
	 * does not, by this contract, place it in the other.
	 */
	List<Transition> getOutgoingList();
	void setOutgoingList(List<Transition> outgoingList);
	void addOutgoing(Transition outgoing);
	void removeOutgoing(Transition outgoing);
	List<Transition> getIncomingList();
	void setIncomingList(List<Transition> incomingList);
	void addIncoming(Transition incoming);
	void removeIncoming(Transition incoming);
	/**
	 * Internal transitions form a third Transition list, distinct from the incoming and outgoing
	 * ones.
	 */
	List<Transition> getInternalTransitionList();
	void setInternalTransitionList(List<Transition> internalTransitionList);
	void addInternalTransition(Transition internalTransition);
	void removeInternalTransition(Transition internalTransition);
	/**
	 * Unlike the transition roles, the deferrable event is a single Event reference with no add or
	 * remove methods.
	 */
	Event getDeferrableEvent();
	void setDeferrableEvent(Event deferrableEvent);
	/**
	 * Exit, do-activity and entry actions are each a single Action. Their setters take a parameter
	 * named arg, like the scalar properties, rather than a parameter named after the role.
	 */
	Action getExit();
	void setExit(Action arg);
	Action getDoActivity();
	void setDoActivity(Action arg);
	Action getEntry();
	void setEntry(Action arg);

}
