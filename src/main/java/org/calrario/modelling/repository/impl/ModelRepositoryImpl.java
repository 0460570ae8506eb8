/*
 * Keeps each registered model element twice: once in a per-kind list chosen by which register
 * method was called, and once in a single map keyed by the element's id. Every register method
 * appends to its list and then indexes the id. The getters return the live lists, and findById
 * looks an element up in the shared map whatever its kind. Because all kinds share one map, ids
 * must be unique across the whole model. The lists keep insertion order and accept duplicates, and
 * the repository itself offers no way to remove an element.
 */
package org.calrario.modelling.repository.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.calrario.modelling.repository.ModelRepository;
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
 * Neither the lists nor the map are synchronized, so registering from several threads, or reading
 * while another thread registers, needs locking outside this class.
 */
public class ModelRepositoryImpl implements ModelRepository {
	/**
	 * Each list holds only the elements passed to its own register method, in call order; an
	 * element is never also copied into the list of a broader kind.
	 */
	private List<StateMachine> stateMachineList = new ArrayList<StateMachine>();
	private List<Actor> actorList = new ArrayList<Actor>();
	/**
	 * Written fully qualified because, without an import, the simple name Class resolves to
	 * java.lang.Class.
	 */
	private List<org.calrario.modelling.repository.elements.Class> classList = new ArrayList<org.calrario.modelling.repository.elements.Class>();
	private List<SimpleState> simpleStateList = new ArrayList<SimpleState>();
	private List<TerminateAction> terminateActionList = new ArrayList<TerminateAction>();
	private List<TimeEvent> timeEventList = new ArrayList<TimeEvent>();
	private List<SynchState> synchStateList = new ArrayList<SynchState>();
	/**
	 * Association classes end up only here and not in classList, even though AssociationClassImpl
	 * extends ClassImpl.
	 */
	private List<AssociationClass> associationClassList = new ArrayList<AssociationClass>();
	private List<SubmachineState> submachineStateList = new ArrayList<SubmachineState>();
	private List<AssociationEnd> associationEndList = new ArrayList<AssociationEnd>();
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	private List<Flow> flowList = new ArrayList<Flow>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<Extend> extendList = new ArrayList<Extend>();
	private List<Transition> transitionList = new ArrayList<Transition>();
	private List<ChangeEvent> changeEventList = new ArrayList<ChangeEvent>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	private List<Node> nodeList = new ArrayList<Node>();
	private List<Pseudostate> pseudostateList = new ArrayList<Pseudostate>();
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	private List<CallAction> callActionList = new ArrayList<CallAction>();
	private List<SendAction> sendActionList = new ArrayList<SendAction>();
	private List<DataType> dataTypeList = new ArrayList<DataType>();
	private List<FinalState> finalStateList = new ArrayList<FinalState>();
	private List<Association> associationList = new ArrayList<Association>();
	private List<SignalEvent> signalEventList = new ArrayList<SignalEvent>();
	private List<Component> componentList = new ArrayList<Component>();
	private List<Expression> expressionList = new ArrayList<Expression>();
	private List<ActionSequence> actionSequenceList = new ArrayList<ActionSequence>();
	private List<UseCase> useCaseList = new ArrayList<UseCase>();
	private List<Guard> guardList = new ArrayList<Guard>();
	private List<CompositeState> compositeStateList = new ArrayList<CompositeState>();
	private List<TagDefinition> tagDefinitionList = new ArrayList<TagDefinition>();
	/**
	 * Fully qualified for the same reason as classList, since Package would otherwise mean
	 * java.lang.Package.
	 */
	private List<org.calrario.modelling.repository.elements.Package> packageList = new ArrayList<org.calrario.modelling.repository.elements.Package>();
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	private List<Attribute> attributeList = new ArrayList<Attribute>();
	private List<ExtensionPoint> extensionPointList = new ArrayList<ExtensionPoint>();
	private List<CreateAction> createActionList = new ArrayList<CreateAction>();
	private List<Interface> interfaceList = new ArrayList<Interface>();
	private List<Subsystem> subsystemList = new ArrayList<Subsystem>();
	/**
	 * Holds only elements passed to registerState; simple, composite, final, synch, submachine and
	 * sub states stay in their own lists.
	 */
	private List<State> stateList = new ArrayList<State>();
	private List<Model> modelList = new ArrayList<Model>();
	private List<CallEvent> callEventList = new ArrayList<CallEvent>();
	private List<Parameter> parameterList = new ArrayList<Parameter>();
	private List<DestroyAction> destroyActionList = new ArrayList<DestroyAction>();
	private List<Multiplicity> multiplicityList = new ArrayList<Multiplicity>();
	private List<Operation> operationList = new ArrayList<Operation>();
	private List<Dependency> dependencyList = new ArrayList<Dependency>();
	private List<Signal> signalList = new ArrayList<Signal>();
	private List<UninterpretedAction> uninterpretedActionList = new ArrayList<UninterpretedAction>();
	private List<Include> includeList = new ArrayList<Include>();
	private List<SubState> subStateList = new ArrayList<SubState>();
	private List<ReturnAction> returnActionList = new ArrayList<ReturnAction>();

	/**
	 * The shared id index for every kind. If a later registration reuses an id that is already
	 * present, it replaces the earlier entry here while both elements stay in their lists. HashMap
	 * also accepts a null id as a key.
	 */
	private Map<String, Element> idMap = new HashMap<String, Element>();

	/**
	 * Every list and the map are created by field initializers, so a new repository starts with
	 * all of them empty.
	 */
	public ModelRepositoryImpl() {
		super();
	}

	// Registration methods

	@Override
	public void registerStateMachine(StateMachine element) {
		// The element must not be null, because its id is read for the map right after it is
		// appended. List order therefore records registration order, and the getters expose that
		// order unchanged.
		stateMachineList.add(element);
		// Example: registering an Actor with id "a1" and later a Class with id "a1" leaves the
		// Actor in actorList and the Class in classList, but findById("a1") returns the Class.
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerActor(Actor element) {
		actorList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerClass(org.calrario.modelling.repository.elements.Class element) {
		classList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSimpleState(SimpleState element) {
		simpleStateList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerTerminateAction(TerminateAction element) {
		terminateActionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerTimeEvent(TimeEvent element) {
		timeEventList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSynchState(SynchState element) {
		synchStateList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Touches neither classList nor associationList, so code that scans getClassList for every
	 * class-like element must also read getAssociationClassList.
	 */
	@Override
	public void registerAssociationClass(AssociationClass element) {
		associationClassList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSubmachineState(SubmachineState element) {
		submachineStateList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Only records the end in the repository. It does not attach the end to any association or
	 * association class; AssociationClassImpl.addConnection is a separate step.
	 */
	@Override
	public void registerAssociationEnd(AssociationEnd element) {
		associationEndList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerConstraint(Constraint element) {
		constraintList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerFlow(Flow element) {
		flowList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerComment(Comment element) {
		commentList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerExtend(Extend element) {
		extendList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Objects reachable from the transition are not registered along with it; each needs its own
	 * register call before findById can return it.
	 */
	@Override
	public void registerTransition(Transition element) {
		transitionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerChangeEvent(ChangeEvent element) {
		changeEventList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerStereotype(Stereotype element) {
		stereotypeList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerNode(Node element) {
		nodeList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerPseudostate(Pseudostate element) {
		pseudostateList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerGeneralization(Generalization element) {
		generalizationList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerCallAction(CallAction element) {
		callActionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSendAction(SendAction element) {
		sendActionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerDataType(DataType element) {
		dataTypeList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerFinalState(FinalState element) {
		finalStateList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerAssociation(Association element) {
		associationList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSignalEvent(SignalEvent element) {
		signalEventList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerComponent(Component element) {
		componentList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerExpression(Expression element) {
		expressionList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * The sequence is listed apart from the call, send, create, destroy, return, terminate and
	 * uninterpreted actions, which each have their own register method and list.
	 */
	@Override
	public void registerActionSequence(ActionSequence element) {
		actionSequenceList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerUseCase(UseCase element) {
		useCaseList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerGuard(Guard element) {
		guardList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Registering a composite state does not register the states inside it. Each one needs its own
	 * register call, or findById returns null for its id.
	 */
	@Override
	public void registerCompositeState(CompositeState element) {
		compositeStateList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerTagDefinition(TagDefinition element) {
		tagDefinitionList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Registers only the package object and none of its contents, so each contained element needs
	 * its own register call.
	 */
	@Override
	public void registerPackage(org.calrario.modelling.repository.elements.Package element) {
		packageList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerTaggedValue(TaggedValue element) {
		taggedValueList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerAttribute(Attribute element) {
		attributeList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerExtensionPoint(ExtensionPoint element) {
		extensionPointList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerCreateAction(CreateAction element) {
		createActionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerInterface(Interface element) {
		interfaceList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSubsystem(Subsystem element) {
		subsystemList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Adds only to the plain state list. Registering the same object again through a more specific
	 * method puts it in two lists while the map still holds one entry for its id.
	 */
	@Override
	public void registerState(State element) {
		stateList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * Any number of models may be registered; modelList keeps them all in order and treats none as
	 * the root.
	 */
	@Override
	public void registerModel(Model element) {
		modelList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerCallEvent(CallEvent element) {
		callEventList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerParameter(Parameter element) {
		parameterList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerDestroyAction(DestroyAction element) {
		destroyActionList.add(element);
		idMap.put(element.getId(), element);
	}

	/**
	 * If a multiplicity shares its id with the element that owns it, findById for that id returns
	 * whichever of the two was registered last.
	 */
	@Override
	public void registerMultiplicity(Multiplicity element) {
		multiplicityList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerOperation(Operation element) {
		operationList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerDependency(Dependency element) {
		dependencyList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSignal(Signal element) {
		signalList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerUninterpretedAction(UninterpretedAction element) {
		uninterpretedActionList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerInclude(Include element) {
		includeList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerSubState(SubState element) {
		subStateList.add(element);
		idMap.put(element.getId(), element);
	}

	@Override
	public void registerReturnAction(ReturnAction element) {
		returnActionList.add(element);
		idMap.put(element.getId(), element);
	}

	// Getter methods

	@Override
	public List<StateMachine> getStateMachineList() {
		// Returns the live list, not a copy. Changes made by a caller show up in later getter
		// calls, but elements added this way never reach idMap, so findById will not find them.
		return stateMachineList;
	}

	@Override
	public List<Actor> getActorList() {
		return actorList;
	}

	@Override
	public List<org.calrario.modelling.repository.elements.Class> getClassList() {
		// Never null: the field is initialized and no method replaces it. The list stays empty
		// until registerClass is called.
		return classList;
	}

	@Override
	public List<SimpleState> getSimpleStateList() {
		return simpleStateList;
	}

	@Override
	public List<TerminateAction> getTerminateActionList() {
		return terminateActionList;
	}

	@Override
	public List<TimeEvent> getTimeEventList() {
		return timeEventList;
	}

	@Override
	public List<SynchState> getSynchStateList() {
		return synchStateList;
	}

	@Override
	public List<AssociationClass> getAssociationClassList() {
		return associationClassList;
	}

	@Override
	public List<SubmachineState> getSubmachineStateList() {
		return submachineStateList;
	}

	@Override
	public List<AssociationEnd> getAssociationEndList() {
		return associationEndList;
	}

	@Override
	public List<Constraint> getConstraintList() {
		return constraintList;
	}

	@Override
	public List<Flow> getFlowList() {
		return flowList;
	}

	@Override
	public List<Comment> getCommentList() {
		return commentList;
	}

	@Override
	public List<Extend> getExtendList() {
		return extendList;
	}

	@Override
	public List<Transition> getTransitionList() {
		return transitionList;
	}

	@Override
	public List<ChangeEvent> getChangeEventList() {
		return changeEventList;
	}

	@Override
	public List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	@Override
	public List<Node> getNodeList() {
		return nodeList;
	}

	@Override
	public List<Pseudostate> getPseudostateList() {
		return pseudostateList;
	}

	@Override
	public List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	@Override
	public List<CallAction> getCallActionList() {
		return callActionList;
	}

	@Override
	public List<SendAction> getSendActionList() {
		return sendActionList;
	}

	@Override
	public List<DataType> getDataTypeList() {
		return dataTypeList;
	}

	@Override
	public List<FinalState> getFinalStateList() {
		return finalStateList;
	}

	@Override
	public List<Association> getAssociationList() {
		return associationList;
	}

	@Override
	public List<SignalEvent> getSignalEventList() {
		return signalEventList;
	}

	@Override
	public List<Component> getComponentList() {
		return componentList;
	}

	@Override
	public List<Expression> getExpressionList() {
		return expressionList;
	}

	@Override
	public List<ActionSequence> getActionSequenceList() {
		return actionSequenceList;
	}

	@Override
	public List<UseCase> getUseCaseList() {
		return useCaseList;
	}

	@Override
	public List<Guard> getGuardList() {
		return guardList;
	}

	@Override
	public List<CompositeState> getCompositeStateList() {
		return compositeStateList;
	}

	@Override
	public List<TagDefinition> getTagDefinitionList() {
		return tagDefinitionList;
	}

	@Override
	public List<org.calrario.modelling.repository.elements.Package> getPackageList() {
		return packageList;
	}

	@Override
	public List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	@Override
	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	@Override
	public List<ExtensionPoint> getExtensionPointList() {
		return extensionPointList;
	}

	@Override
	public List<CreateAction> getCreateActionList() {
		return createActionList;
	}

	@Override
	public List<Interface> getInterfaceList() {
		return interfaceList;
	}

	@Override
	public List<Subsystem> getSubsystemList() {
		return subsystemList;
	}

	@Override
	public List<State> getStateList() {
		return stateList;
	}

	@Override
	public List<Model> getModelList() {
		return modelList;
	}

	@Override
	public List<CallEvent> getCallEventList() {
		return callEventList;
	}

	@Override
	public List<Parameter> getParameterList() {
		return parameterList;
	}

	@Override
	public List<DestroyAction> getDestroyActionList() {
		return destroyActionList;
	}

	@Override
	public List<Multiplicity> getMultiplicityList() {
		// Iterating this list while another multiplicity is being registered makes the ArrayList
		// iterator throw ConcurrentModificationException.
		return multiplicityList;
	}

	@Override
	public List<Operation> getOperationList() {
		return operationList;
	}

	@Override
	public List<Dependency> getDependencyList() {
		return dependencyList;
	}

	@Override
	public List<Signal> getSignalList() {
		return signalList;
	}

	@Override
	public List<UninterpretedAction> getUninterpretedActionList() {
		return uninterpretedActionList;
	}

	@Override
	public List<Include> getIncludeList() {
		return includeList;
	}

	@Override
	public List<SubState> getSubStateList() {
		return subStateList;
	}

	@Override
	public List<ReturnAction> getReturnActionList() {
		// As with the other getters, the list is shared with the repository, so sorting or
		// clearing it changes what every later caller sees.
		return returnActionList;
	}

	@Override
	public Element findById(String id) {
		// Returns null for an unknown id, including an id whose element was only added through a
		// getter's list. When ids collide, it returns the most recent registration.
		return idMap.get(id);
	}
}
