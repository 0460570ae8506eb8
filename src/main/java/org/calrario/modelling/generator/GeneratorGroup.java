package org.calrario.modelling.generator;

import java.util.ArrayList;
import java.util.List;

/**
 * A generator group contains multiple child generators and generator groups.
 * 
 */
public class GeneratorGroup {
	/**
	 * Descriptive text for the generator group or virtual node for one or multiple
	 * generator groups in the generator tree.
	 */
	private String description = "";

	/**
	 * List of generator groups as children of this node.
	 */
	private List<GeneratorGroup> generatorGroups = new ArrayList<GeneratorGroup>();

	/**
	 * List of include generators as children of this node.
	 */
	private List<IncludeGenerator> includeGenerators = new ArrayList<IncludeGenerator>();

	/**
	 * List of stereotype generators as children of this node.
	 */
	private List<StereotypeGenerator> stereotypeGenerators = new ArrayList<StereotypeGenerator>();

	/**
	 * List of association generators as children of this node.
	 */
	private List<AssociationGenerator> associationGenerators = new ArrayList<AssociationGenerator>();

	/**
	 * List of submachineState generators as children of this node.
	 */
	private List<SubmachineStateGenerator> submachineStateGenerators = new ArrayList<SubmachineStateGenerator>();

	/**
	 * List of synchState generators as children of this node.
	 */
	private List<SynchStateGenerator> synchStateGenerators = new ArrayList<SynchStateGenerator>();

	/**
	 * List of subsystem generators as children of this node.
	 */
	private List<SubsystemGenerator> subsystemGenerators = new ArrayList<SubsystemGenerator>();

	/**
	 * List of tagged value generators as children of this node.
	 */
	private List<TaggedValueGenerator> taggedValueGenerators = new ArrayList<TaggedValueGenerator>();

	/**
	 * List of attribute generators as children of this node.
	 */
	private List<AttributeGenerator> attributeGenerators = new ArrayList<AttributeGenerator>();

	/**
	 * List of composite state generators as children of this node.
	 */
	private List<CompositeStateGenerator> compositeStateGenerators = new ArrayList<CompositeStateGenerator>();

	/**
	 * List of create action generators as children of this node.
	 */
	private List<CreateActionGenerator> createActionGenerators = new ArrayList<CreateActionGenerator>();

	/**
	 * List of interface generators as children of this node.
	 */
	private List<InterfaceGenerator> interfaceGenerators = new ArrayList<InterfaceGenerator>();

	/**
	 * List of send action generators as children of this node.
	 */
	private List<SendActionGenerator> sendActionGenerators = new ArrayList<SendActionGenerator>();

	/**
	 * List of state generators as children of this node.
	 */
	private List<StateGenerator> stateGenerators = new ArrayList<StateGenerator>();

	/**
	 * List of call action generators as children of this node.
	 */
	private List<CallActionGenerator> callActionGenerators = new ArrayList<CallActionGenerator>();

	/**
	 * List of simple state generators as children of this node.
	 */
	private List<SimpleStateGenerator> simpleStateGenerators = new ArrayList<SimpleStateGenerator>();

	/**
	 * List of signal event generators as children of this node.
	 */
	private List<SignalEventGenerator> signalEventGenerators = new ArrayList<SignalEventGenerator>();

	/**
	 * List of destroy action generators as children of this node.
	 */
	private List<DestroyActionGenerator> destroyActionGenerators = new ArrayList<DestroyActionGenerator>();

	/**
	 * List of stateMachine generators as children of this node.
	 */
	private List<StateMachineGenerator> stateMachineGenerators = new ArrayList<StateMachineGenerator>();

	/**
	 * List of comment generators as children of this node.
	 */
	private List<CommentGenerator> commentGenerators = new ArrayList<CommentGenerator>();

	/**
	 * List of model generators as children of this node.
	 */
	private List<ModelGenerator> modelGenerators = new ArrayList<ModelGenerator>();

	/**
	 * List of extend generators as children of this node.
	 */
	private List<ExtendGenerator> extendGenerators = new ArrayList<ExtendGenerator>();

	/**
	 * List of generalization generators as children of this node.
	 */
	private List<GeneralizationGenerator> generalizationGenerators = new ArrayList<GeneralizationGenerator>();

	/**
	 * List of dataType generators as children of this node.
	 */
	private List<DataTypeGenerator> dataTypeGenerators = new ArrayList<DataTypeGenerator>();

	/**
	 * List of uninterpretedAction generators as children of this node.
	 */
	private List<UninterpretedActionGenerator> uninterpretedActionGenerators = new ArrayList<UninterpretedActionGenerator>();

	/**
	 * List of timeEvent generators as children of this node.
	 */
	private List<TimeEventGenerator> timeEventGenerators = new ArrayList<TimeEventGenerator>();

	/**
	 * List of terminateAction generators as children of this node.
	 */
	private List<TerminateActionGenerator> terminateActionGenerators = new ArrayList<TerminateActionGenerator>();

	/**
	 * List of class generators as children of this node.
	 */
	private List<ClassGenerator> classGenerators = new ArrayList<ClassGenerator>();

	/**
	 * List of callEvent generators as children of this node.
	 */
	private List<CallEventGenerator> callEventGenerators = new ArrayList<CallEventGenerator>();

	/**
	 * List of node generators as children of this node.
	 */
	private List<NodeGenerator> nodeGenerators = new ArrayList<NodeGenerator>();

	/**
	 * List of operation generators as children of this node.
	 */
	private List<OperationGenerator> operationGenerators = new ArrayList<OperationGenerator>();

	/**
	 * List of useCase generators as children of this node.
	 */
	private List<UseCaseGenerator> useCaseGenerators = new ArrayList<UseCaseGenerator>();

	/**
	 * List of guard generators as children of this node.
	 */
	private List<GuardGenerator> guardGenerators = new ArrayList<GuardGenerator>();

	/**
	 * List of associationEnd generators as children of this node.
	 */
	private List<AssociationEndGenerator> associationEndGenerators = new ArrayList<AssociationEndGenerator>();

	/**
	 * List of returnAction generators as children of this node.
	 */
	private List<ReturnActionGenerator> returnActionGenerators = new ArrayList<ReturnActionGenerator>();

	/**
	 * List of transition generators as children of this node.
	 */
	private List<TransitionGenerator> transitionGenerators = new ArrayList<TransitionGenerator>();

	/**
	 * List of tagDefinition generators as children of this node.
	 */
	private List<TagDefinitionGenerator> tagDefinitionGenerators = new ArrayList<TagDefinitionGenerator>();

	/**
	 * List of flow generators as children of this node.
	 */
	private List<FlowGenerator> flowGenerators = new ArrayList<FlowGenerator>();

	/**
	 * List of constraint generators as children of this node.
	 */
	private List<ConstraintGenerator> constraintGenerators = new ArrayList<ConstraintGenerator>();

	/**
	 * List of actionSequence generators as children of this node.
	 */
	private List<ActionSequenceGenerator> actionSequenceGenerators = new ArrayList<ActionSequenceGenerator>();

	/**
	 * List of package generators as children of this node.
	 */
	private List<PackageGenerator> packageGenerators = new ArrayList<PackageGenerator>();

	/**
	 * List of subState generators as children of this node.
	 */
	private List<SubStateGenerator> subStateGenerators = new ArrayList<SubStateGenerator>();

	/**
	 * List of signal generators as children of this node.
	 */
	private List<SignalGenerator> signalGenerators = new ArrayList<SignalGenerator>();

	/**
	 * List of parameter generators as children of this node.
	 */
	private List<ParameterGenerator> parameterGenerators = new ArrayList<ParameterGenerator>();

	/**
	 * List of dependency generators as children of this node.
	 */
	private List<DependencyGenerator> dependencyGenerators = new ArrayList<DependencyGenerator>();

	/**
	 * List of actor generators as children of this node.
	 */
	private List<ActorGenerator> actorGenerators = new ArrayList<ActorGenerator>();

	/**
	 * List of changeEvent generators as children of this node.
	 */
	private List<ChangeEventGenerator> changeEventGenerators = new ArrayList<ChangeEventGenerator>();

	/**
	 * List of finalState generators as children of this node.
	 */
	private List<FinalStateGenerator> finalStateGenerators = new ArrayList<FinalStateGenerator>();

	/**
	 * List of extensionPoint generators as children of this node.
	 */
	private List<ExtensionPointGenerator> extensionPointGenerators = new ArrayList<ExtensionPointGenerator>();

	/**
	 * List of pseudostate generators as children of this node.
	 */
	private List<PseudostateGenerator> pseudostateGenerators = new ArrayList<PseudostateGenerator>();

	/**
	 * List of associationClass generators as children of this node.
	 */
	private List<AssociationClassGenerator> associationClassGenerators = new ArrayList<AssociationClassGenerator>();

	/**
	 * List of component generators as children of this node.
	 */
	private List<ComponentGenerator> componentGenerators = new ArrayList<ComponentGenerator>();

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		// Starts as the empty text given at the field, so a group that was never described yields
		// "" rather than null.
		return description;
	}

	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		// Stores the value as given, null included. After a null is set, getDescription returns
		// null instead of the empty text it starts with, so callers that print or compare the
		// description must allow for that.
		this.description = description;
	}

	/**
	 * Adds a generator group to the list of child generator groups.
	 * 
	 * @param generatorGroup GeneratorGroup to add.
	 */
	public void addGeneratorGroup(GeneratorGroup generatorGroup) {
		// ArrayList keeps insertion order, so child groups come back in the order they were added.
		// Nothing is filtered: a null or the same group added twice is stored as given and shows
		// up again on every pass over the list.
		generatorGroups.add(generatorGroup);
	}

	/**
	 * @return Returns the generatorGroups.
	 */
	public List<GeneratorGroup> getGeneratorGroups() {
		// Returns the live backing list, not a copy or a read-only view. Whatever a caller adds,
		// removes or clears through it changes this group's children at once, bypassing
		// addGeneratorGroup. The result is never null, since the field is filled where it is
		// declared and has no setter. Adding to this group while looping over the returned list
		// makes the ArrayList iterator throw ConcurrentModificationException.
		return generatorGroups;
	}

	/**
	 * Adds a include generator to the list of child include generators.
	 * 
	 * @param includeGenerator IncludeGenerator to add.
	 */
	public void addIncludeGenerator(IncludeGenerator includeGenerator) {
		// Appends in call order. A null or repeated include generator is kept and will be seen
		// again by anyone walking the list.
		includeGenerators.add(includeGenerator);
	}

	/**
	 * @return Returns the includeGenerators.
	 */
	public List<IncludeGenerator> getIncludeGenerators() {
		// Live list, never null. Changes made through it change this node's include children
		// directly.
		return includeGenerators;
	}

	/**
	 * Adds a stereotype generator to the list of child stereotype generators.
	 * 
	 * @param stereotypeGenerator StereotypeGenerator to add.
	 */
	public void addStereotypeGenerator(StereotypeGenerator stereotypeGenerator) {
		// Appends in call order without checks. Duplicates and nulls stay in the list.
		stereotypeGenerators.add(stereotypeGenerator);
	}

	/**
	 * @return Returns the stereotypeGenerators.
	 */
	public List<StereotypeGenerator> getStereotypeGenerators() {
		// Live list owned by this node, not a copy.
		return stereotypeGenerators;
	}

	/**
	 * Adds an association generator to the list of child association generators.
	 * 
	 * @param associationGenerator AssociationGenerator to add.
	 */
	public void addAssociationGenerator(AssociationGenerator associationGenerator) {
		// Appends in call order without checks. Duplicates and nulls stay in the list.
		associationGenerators.add(associationGenerator);
	}

	/**
	 * @return Returns the associationGenerators.
	 */
	public List<AssociationGenerator> getAssociationGenerators() {
		// Live list owned by this node, not a copy.
		return associationGenerators;
	}

	/**
	 * Each kind of child generator has its own list. A generator can only be reached through the
	 * getter for the type used to add it. Nothing here merges the lists or orders one kind against
	 * another. Like every add method from here on, this appends to the end without checking for
	 * null or duplicates, so calls are kept in the order they were made.
	 */
	public void addSubmachineStateGenerator(SubmachineStateGenerator submachineStateGenerator) {
		submachineStateGenerators.add(submachineStateGenerator);
	}

	/**
	 * Like every getter from here on, this returns the list this group owns, not a copy. Edits
	 * through it skip the matching add method and take effect at once. It is never null, because
	 * each list is created with the object and has no setter.
	 */
	public List<SubmachineStateGenerator> getSubmachineStateGenerators() {
		return submachineStateGenerators;
	}

	public void addSynchStateGenerator(SynchStateGenerator synchStateGenerator) {
		synchStateGenerators.add(synchStateGenerator);
	}

	public List<SynchStateGenerator> getSynchStateGenerators() {
		return synchStateGenerators;
	}

	public void addSubsystemGenerator(SubsystemGenerator subsystemGenerator) {
		subsystemGenerators.add(subsystemGenerator);
	}

	public List<SubsystemGenerator> getSubsystemGenerators() {
		return subsystemGenerators;
	}

	public void addTaggedValueGenerator(TaggedValueGenerator taggedValueGenerator) {
		taggedValueGenerators.add(taggedValueGenerator);
	}

	public List<TaggedValueGenerator> getTaggedValueGenerators() {
		return taggedValueGenerators;
	}

	public void addAttributeGenerator(AttributeGenerator attributeGenerator) {
		attributeGenerators.add(attributeGenerator);
	}

	public List<AttributeGenerator> getAttributeGenerators() {
		return attributeGenerators;
	}

	public void addCompositeStateGenerator(CompositeStateGenerator compositeStateGenerator) {
		compositeStateGenerators.add(compositeStateGenerator);
	}

	public List<CompositeStateGenerator> getCompositeStateGenerators() {
		return compositeStateGenerators;
	}

	public void addCreateActionGenerator(CreateActionGenerator createActionGenerator) {
		createActionGenerators.add(createActionGenerator);
	}

	public List<CreateActionGenerator> getCreateActionGenerators() {
		return createActionGenerators;
	}

	public void addInterfaceGenerator(InterfaceGenerator interfaceGenerator) {
		interfaceGenerators.add(interfaceGenerator);
	}

	public List<InterfaceGenerator> getInterfaceGenerators() {
		return interfaceGenerators;
	}

	public void addSendActionGenerator(SendActionGenerator sendActionGenerator) {
		sendActionGenerators.add(sendActionGenerator);
	}

	public List<SendActionGenerator> getSendActionGenerators() {
		return sendActionGenerators;
	}

	public void addStateGenerator(StateGenerator stateGenerator) {
		stateGenerators.add(stateGenerator);
	}

	public List<StateGenerator> getStateGenerators() {
		return stateGenerators;
	}

	public void addCallActionGenerator(CallActionGenerator callActionGenerator) {
		callActionGenerators.add(callActionGenerator);
	}

	public List<CallActionGenerator> getCallActionGenerators() {
		return callActionGenerators;
	}

	public void addSimpleStateGenerator(SimpleStateGenerator simpleStateGenerator) {
		simpleStateGenerators.add(simpleStateGenerator);
	}

	public List<SimpleStateGenerator> getSimpleStateGenerators() {
		return simpleStateGenerators;
	}

	public void addSignalEventGenerator(SignalEventGenerator signalEventGenerator) {
		signalEventGenerators.add(signalEventGenerator);
	}

	public List<SignalEventGenerator> getSignalEventGenerators() {
		return signalEventGenerators;
	}

	public void addDestroyActionGenerator(DestroyActionGenerator destroyActionGenerator) {
		destroyActionGenerators.add(destroyActionGenerator);
	}

	public List<DestroyActionGenerator> getDestroyActionGenerators() {
		return destroyActionGenerators;
	}

	public void addStateMachineGenerator(StateMachineGenerator stateMachineGenerator) {
		stateMachineGenerators.add(stateMachineGenerator);
	}

	public List<StateMachineGenerator> getStateMachineGenerators() {
		return stateMachineGenerators;
	}

	public void addCommentGenerator(CommentGenerator commentGenerator) {
		commentGenerators.add(commentGenerator);
	}

	public List<CommentGenerator> getCommentGenerators() {
		return commentGenerators;
	}

	public void addModelGenerator(ModelGenerator modelGenerator) {
		modelGenerators.add(modelGenerator);
	}

	public List<ModelGenerator> getModelGenerators() {
		return modelGenerators;
	}

	public void addExtendGenerator(ExtendGenerator extendGenerator) {
		extendGenerators.add(extendGenerator);
	}

	public List<ExtendGenerator> getExtendGenerators() {
		return extendGenerators;
	}

	public void addGeneralizationGenerator(GeneralizationGenerator generalizationGenerator) {
		generalizationGenerators.add(generalizationGenerator);
	}

	public List<GeneralizationGenerator> getGeneralizationGenerators() {
		return generalizationGenerators;
	}

	public void addDataTypeGenerator(DataTypeGenerator dataTypeGenerator) {
		dataTypeGenerators.add(dataTypeGenerator);
	}

	public List<DataTypeGenerator> getDataTypeGenerators() {
		return dataTypeGenerators;
	}

	public void addUninterpretedActionGenerator(UninterpretedActionGenerator uninterpretedActionGenerator) {
		uninterpretedActionGenerators.add(uninterpretedActionGenerator);
	}

	public List<UninterpretedActionGenerator> getUninterpretedActionGenerators() {
		return uninterpretedActionGenerators;
	}

	public void addTimeEventGenerator(TimeEventGenerator timeEventGenerator) {
		timeEventGenerators.add(timeEventGenerator);
	}

	public List<TimeEventGenerator> getTimeEventGenerators() {
		return timeEventGenerators;
	}

	public void addTerminateActionGenerator(TerminateActionGenerator terminateActionGenerator) {
		terminateActionGenerators.add(terminateActionGenerator);
	}

	public List<TerminateActionGenerator> getTerminateActionGenerators() {
		return terminateActionGenerators;
	}

	/**
	 * Class generators are kept apart from interface, data type, association class and component
	 * generators. Each has its own list, so a caller wanting all of them must read each getter.
	 */
	public void addClassGenerator(ClassGenerator classGenerator) {
		classGenerators.add(classGenerator);
	}

	/**
	 * Live list. Insertion order is the only order it has.
	 */
	public List<ClassGenerator> getClassGenerators() {
		return classGenerators;
	}

	public void addCallEventGenerator(CallEventGenerator callEventGenerator) {
		callEventGenerators.add(callEventGenerator);
	}

	public List<CallEventGenerator> getCallEventGenerators() {
		return callEventGenerators;
	}

	public void addNodeGenerator(NodeGenerator nodeGenerator) {
		nodeGenerators.add(nodeGenerator);
	}

	public List<NodeGenerator> getNodeGenerators() {
		return nodeGenerators;
	}

	public void addOperationGenerator(OperationGenerator operationGenerator) {
		operationGenerators.add(operationGenerator);
	}

	public List<OperationGenerator> getOperationGenerators() {
		return operationGenerators;
	}

	public void addUseCaseGenerator(UseCaseGenerator useCaseGenerator) {
		useCaseGenerators.add(useCaseGenerator);
	}

	public List<UseCaseGenerator> getUseCaseGenerators() {
		return useCaseGenerators;
	}

	public void addGuardGenerator(GuardGenerator guardGenerator) {
		guardGenerators.add(guardGenerator);
	}

	public List<GuardGenerator> getGuardGenerators() {
		return guardGenerators;
	}

	/**
	 * Same contract as the other add methods: append at the end, no null or duplicate check.
	 */
	public void addAssociationEndGenerator(
			AssociationEndGenerator associationEndGenerator) {
		associationEndGenerators.add(associationEndGenerator);
	}

	public List<AssociationEndGenerator> getAssociationEndGenerators() {
		return associationEndGenerators;
	}

	public void addReturnActionGenerator(ReturnActionGenerator returnActionGenerator) {
		returnActionGenerators.add(returnActionGenerator);
	}

	public List<ReturnActionGenerator> getReturnActionGenerators() {
		return returnActionGenerators;
	}

	public void addTransitionGenerator(TransitionGenerator transitionGenerator) {
		transitionGenerators.add(transitionGenerator);
	}

	public List<TransitionGenerator> getTransitionGenerators() {
		return transitionGenerators;
	}

	public void addTagDefinitionGenerator(TagDefinitionGenerator tagDefinitionGenerator) {
		tagDefinitionGenerators.add(tagDefinitionGenerator);
	}

	/**
	 * Live list owned by this node, not a copy.
	 */
	public List<TagDefinitionGenerator> getTagDefinitionGenerators() { 
		return tagDefinitionGenerators;
	}

	public void addFlowGenerator(FlowGenerator flowGenerator) {
		flowGenerators.add(flowGenerator);
	}

	public List<FlowGenerator> getFlowGenerators() {
		return flowGenerators;
	}

	public void addConstraintGenerator(ConstraintGenerator constraintGenerator) {
		constraintGenerators.add(constraintGenerator);
	}

	public List<ConstraintGenerator> getConstraintGenerators() {
		return constraintGenerators;
	}

	public void addActionSequenceGenerator(ActionSequenceGenerator actionSequenceGenerator) {
		actionSequenceGenerators.add(actionSequenceGenerator);
	}

	public List<ActionSequenceGenerator> getActionSequenceGenerators() {
		return actionSequenceGenerators;
	}

	/**
	 * Package generators sit in their own list, separate from the child generator groups held in
	 * generatorGroups.
	 */
	public void addPackageGenerator(PackageGenerator packageGenerator) {
		packageGenerators.add(packageGenerator);
	}

	/**
	 * Live list. Insertion order is the only order it has.
	 */
	public List<PackageGenerator> getPackageGenerators() {
		return packageGenerators;
	}

	public void addSubStateGenerator(SubStateGenerator subStateGenerator) {
		subStateGenerators.add(subStateGenerator);
	}

	public List<SubStateGenerator> getSubStateGenerators() {
		return subStateGenerators;
	}

	public void addSignalGenerator(SignalGenerator signalGenerator) {
		signalGenerators.add(signalGenerator);
	}

	public List<SignalGenerator> getSignalGenerators() {
		return signalGenerators;
	}

	public void addParameterGenerator(ParameterGenerator parameterGenerator) {
		parameterGenerators.add(parameterGenerator);
	}

	public List<ParameterGenerator> getParameterGenerators() {
		return parameterGenerators;
	}

	public void addDependencyGenerator(DependencyGenerator dependencyGenerator) {
		dependencyGenerators.add(dependencyGenerator);
	}

	public List<DependencyGenerator> getDependencyGenerators() {
		return dependencyGenerators;
	}

	public void addActorGenerator(ActorGenerator actorGenerator) {
		actorGenerators.add(actorGenerator);
	}

	public List<ActorGenerator> getActorGenerators() {
		return actorGenerators;
	}

	public void addChangeEventGenerator(ChangeEventGenerator changeEventGenerator) {
		changeEventGenerators.add(changeEventGenerator);
	}

	public List<ChangeEventGenerator> getChangeEventGenerators() {
		return changeEventGenerators;
	}

	public void addFinalStateGenerator(FinalStateGenerator finalStateGenerator) {
		finalStateGenerators.add(finalStateGenerator);
	}

	public List<FinalStateGenerator> getFinalStateGenerators() {
		return finalStateGenerators;
	}

	public void addExtensionPointGenerator(ExtensionPointGenerator extensionPointGenerator) {
		extensionPointGenerators.add(extensionPointGenerator);
	}

	public List<ExtensionPointGenerator> getExtensionPointGenerators() {
		return extensionPointGenerators;
	}

	public void addPseudostateGenerator(PseudostateGenerator pseudostateGenerator) {
		pseudostateGenerators.add(pseudostateGenerator);
	}

	public List<PseudostateGenerator> getPseudostateGenerators() {
		return pseudostateGenerators;
	}

	public void addAssociationClassGenerator(AssociationClassGenerator associationClassGenerator) {
		associationClassGenerators.add(associationClassGenerator);
	}

	public List<AssociationClassGenerator> getAssociationClassGenerators() {
		return associationClassGenerators;
	}

	public void addComponentGenerator(ComponentGenerator componentGenerator) {
		componentGenerators.add(componentGenerator);
	}

	/**
	 * Live list owned by this node, not a copy. Never null.
	 */
	public List<ComponentGenerator> getComponentGenerators() {
		return componentGenerators;
	}
}
