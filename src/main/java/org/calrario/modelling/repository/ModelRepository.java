/*
 * Declares the contract for a store that holds model elements grouped by kind. Elements go in
 * through the register methods and come out either by kind, through the get...List methods, or one
 * at a time, through findById. Each of the fifty-three kinds has exactly one register method and
 * one matching getter, and both groups list the kinds in the same order, so adding a kind means
 * adding both. No method returns a status, so the interface sets no rule for duplicate or null
 * registrations; that is left to the implementing class.
 */
package org.calrario.modelling.repository;

import java.util.List;

import org.calrario.modelling.repository.elements.ActionSequence;
import org.calrario.modelling.repository.elements.Actor;
import org.calrario.modelling.repository.elements.Association;
import org.calrario.modelling.repository.elements.AssociationClass;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.CallAction;
import org.calrario.modelling.repository.elements.CallEvent;
import org.calrario.modelling.repository.elements.ChangeEvent;
import org.calrario.modelling.repository.elements.Comment;
import org.calrario.modelling.repository.elements.Component;
import org.calrario.modelling.repository.elements.CompositeState;
import org.calrario.modelling.repository.elements.Constraint;
import org.calrario.modelling.repository.elements.CreateAction;
import org.calrario.modelling.repository.elements.DataType;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.DestroyAction;
import org.calrario.modelling.repository.elements.Element;
import org.calrario.modelling.repository.elements.Expression;
import org.calrario.modelling.repository.elements.Extend;
import org.calrario.modelling.repository.elements.ExtensionPoint;
import org.calrario.modelling.repository.elements.FinalState;
import org.calrario.modelling.repository.elements.Flow;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Guard;
import org.calrario.modelling.repository.elements.Include;
import org.calrario.modelling.repository.elements.Interface;
import org.calrario.modelling.repository.elements.Model;
import org.calrario.modelling.repository.elements.Multiplicity;
import org.calrario.modelling.repository.elements.Node;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Parameter;
import org.calrario.modelling.repository.elements.Pseudostate;
import org.calrario.modelling.repository.elements.ReturnAction;
import org.calrario.modelling.repository.elements.SendAction;
import org.calrario.modelling.repository.elements.Signal;
import org.calrario.modelling.repository.elements.SignalEvent;
import org.calrario.modelling.repository.elements.SimpleState;
import org.calrario.modelling.repository.elements.State;
import org.calrario.modelling.repository.elements.StateMachine;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.SubState;
import org.calrario.modelling.repository.elements.SubmachineState;
import org.calrario.modelling.repository.elements.Subsystem;
import org.calrario.modelling.repository.elements.SynchState;
import org.calrario.modelling.repository.elements.TagDefinition;
import org.calrario.modelling.repository.elements.TaggedValue;
import org.calrario.modelling.repository.elements.TerminateAction;
import org.calrario.modelling.repository.elements.TimeEvent;
import org.calrario.modelling.repository.elements.Transition;
import org.calrario.modelling.repository.elements.UninterpretedAction;
import org.calrario.modelling.repository.elements.UseCase;

/**
 * Every method is abstract, and the interface has no state and no default methods, so storage,
 * ordering and lookup behaviour all come from the implementing class.
 */
public interface ModelRepository {

	/**
	 * Returns the shared Element supertype whatever kind was registered, so a caller that needs
	 * kind-specific methods must test the result with instanceof before casting; what comes back
	 * for an unknown id is up to the implementation.
	 */
	Element findById(final String id);
	
	/**
	 * Register methods return void, so the call itself does not tell a caller whether the element
	 * was stored, replaced or rejected; through this interface, the only way to check is to read
	 * the matching getter or call findById afterwards.
	 */
	void registerStateMachine(StateMachine stateMachine);
	
	void registerActor(Actor actor);
	
	/**
	 * Written fully qualified because the simple name Class would resolve to java.lang.Class,
	 * which every Java source file imports implicitly.
	 */
	void registerClass(org.calrario.modelling.repository.elements.Class clazz);
	
	void registerSimpleState(SimpleState simpleState);
	
	void registerTerminateAction(TerminateAction terminateAction);
	
	void registerTimeEvent(TimeEvent timeEvent);
	
	void registerSynchState(SynchState synchState);
	
	void registerAssociationClass(AssociationClass associationClass);
	
	void registerSubmachineState(SubmachineState submachineState);
	
	void registerAssociationEnd(AssociationEnd associationEnd);
	
	void registerConstraint(Constraint constraint);
	
	void registerFlow(Flow flow);
	
	void registerComment(Comment comment);
	
	void registerExtend(Extend extend);
	
	void registerTransition(Transition transition);
	
	void registerChangeEvent(ChangeEvent changeEvent);
	
	void registerStereotype(Stereotype stereotype);
	
	void registerNode(Node node);
	
	void registerPseudostate(Pseudostate pseudostate);
	
	void registerGeneralization(Generalization generalization);
	
	void registerCallAction(CallAction callAction);
	
	void registerSendAction(SendAction sendAction);
	
	void registerDataType(DataType dataType);
	
	void registerFinalState(FinalState finalState);
	
	void registerAssociation(Association association);
	
	void registerSignalEvent(SignalEvent signalEvent);
	
	void registerComponent(Component component);
	
	void registerExpression(Expression expression);
	
	void registerActionSequence(ActionSequence actionSequence);
	
	void registerUseCase(UseCase useCase);
	
	void registerGuard(Guard guard);
	
	void registerCompositeState(CompositeState compositeState);
	
	void registerTagDefinition(TagDefinition tagDefinition);
	
	/**
	 * Fully qualified to avoid java.lang.Package, for the same reason as Class; the parameter is
	 * named packageElement because package is a Java keyword.
	 */
	void registerPackage(org.calrario.modelling.repository.elements.Package packageElement);
	
	void registerTaggedValue(TaggedValue taggedValue);
	
	void registerAttribute(Attribute attribute);
	
	void registerExtensionPoint(ExtensionPoint extensionPoint);
	
	void registerCreateAction(CreateAction createAction);
	
	/**
	 * Interface is the model element type from the elements package; the parameter cannot be named
	 * interface, which is a Java keyword, hence interfaceElement.
	 */
	void registerInterface(Interface interfaceElement);
	
	void registerSubsystem(Subsystem subsystem);
	
	/**
	 * State sits beside SimpleState, CompositeState, SubmachineState, SynchState, FinalState and
	 * SubState, and each has its own register method; the signatures alone do not decide whether
	 * an element registered through one of those also appears in getStateList.
	 */
	void registerState(State state);
	
	void registerModel(Model model);
	
	void registerCallEvent(CallEvent callEvent);
	
	void registerParameter(Parameter parameter);
	
	void registerDestroyAction(DestroyAction destroyAction);
	
	void registerMultiplicity(Multiplicity multiplicity);
	
	void registerOperation(Operation operation);
	
	void registerDependency(Dependency dependency);
	
	void registerSignal(Signal signal);
	
	void registerUninterpretedAction(UninterpretedAction uninterpretedAction);
	
	void registerInclude(Include include);
	
	void registerSubState(SubState subState);
	
	void registerReturnAction(ReturnAction returnAction);
	
	/**
	 * Getters return List, which keeps an order and allows duplicates; whether the returned list
	 * is live, a copy or read-only is not fixed here, so code that registers elements while
	 * iterating a result should copy it first.
	 */
	List<StateMachine> getStateMachineList();
	
	List<Actor> getActorList();
	
	/**
	 * Holds model Class elements, not java.lang.Class objects, as the fully qualified type
	 * argument shows.
	 */
	List<org.calrario.modelling.repository.elements.Class> getClassList();
	
	List<SimpleState> getSimpleStateList();
	
	List<TerminateAction> getTerminateActionList();
	
	List<TimeEvent> getTimeEventList();
	
	List<SynchState> getSynchStateList();
	
	List<AssociationClass> getAssociationClassList();
	
	List<SubmachineState> getSubmachineStateList();
	
	List<AssociationEnd> getAssociationEndList();
	
	List<Constraint> getConstraintList();
	
	List<Flow> getFlowList();
	
	List<Comment> getCommentList();
	
	List<Extend> getExtendList();
	
	List<Transition> getTransitionList();
	
	List<ChangeEvent> getChangeEventList();
	
	List<Stereotype> getStereotypeList();
	
	List<Node> getNodeList();
	
	List<Pseudostate> getPseudostateList();
	
	List<Generalization> getGeneralizationList();
	
	List<CallAction> getCallActionList();
	
	List<SendAction> getSendActionList();
	
	List<DataType> getDataTypeList();
	
	List<FinalState> getFinalStateList();
	
	List<Association> getAssociationList();
	
	List<SignalEvent> getSignalEventList();
	
	List<Component> getComponentList();
	
	List<Expression> getExpressionList();
	
	List<ActionSequence> getActionSequenceList();
	
	List<UseCase> getUseCaseList();
	
	List<Guard> getGuardList();
	
	List<CompositeState> getCompositeStateList();
	
	List<TagDefinition> getTagDefinitionList();
	
	/**
	 * Uses the same qualified type as registerPackage, so the elements are model packages, not
	 * java.lang.Package objects.
	 */
	List<org.calrario.modelling.repository.elements.Package> getPackageList();
	
	List<TaggedValue> getTaggedValueList();
	
	List<Attribute> getAttributeList();
	
	List<ExtensionPoint> getExtensionPointList();
	
	List<CreateAction> getCreateActionList();
	
	List<Interface> getInterfaceList();
	
	List<Subsystem> getSubsystemList();
	
	List<State> getStateList();
	
	List<Model> getModelList();
	
	List<CallEvent> getCallEventList();
	
	List<Parameter> getParameterList();
	
	List<DestroyAction> getDestroyActionList();
	
	List<Multiplicity> getMultiplicityList();
	
	List<Operation> getOperationList();
	
	List<Dependency> getDependencyList();
	
	List<Signal> getSignalList();
	
	List<UninterpretedAction> getUninterpretedActionList();
	
	List<Include> getIncludeList();
	
	List<SubState> getSubStateList();
	
	/**
	 * Last getter, paired with registerReturnAction, the last register method; keep the two groups
	 * in step when adding or removing a kind.
	 */
	List<ReturnAction> getReturnActionList();
	
}
