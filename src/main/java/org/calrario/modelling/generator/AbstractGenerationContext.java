package org.calrario.modelling.generator;

import java.util.List;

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
import org.calrario.modelling.repository.elements.Extend;
import org.calrario.modelling.repository.elements.ExtensionPoint;
import org.calrario.modelling.repository.elements.FinalState;
import org.calrario.modelling.repository.elements.Flow;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Guard;
import org.calrario.modelling.repository.elements.Include;
import org.calrario.modelling.repository.elements.Interface;
import org.calrario.modelling.repository.elements.Model;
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
import org.calrario.template.datasource.impl.BeanDataSourceImpl;

/**
 * Diese Klasse definiert den allgemeinen Kontext für einen Generator Lauf
 * und bietet Hilfsmethoden für die Konfiguration und den Aufruf der 
 * einzelnen Generatoren.
 * 
 */
public abstract class AbstractGenerationContext {
	/**
	 * Created eagerly so the add methods below work without a prior setMainGroup call. Every add
	 * method dereferences this field, so it must not be null when they are called.
	 */
	protected GeneratorGroup mainGroup = new GeneratorGroup();
	
	protected ModelRepository repository;

	/**
	 * Diese Methode muss in den Unterklassen immer einen gültigen ModelRepository 
	 * zurückgeben.
	 * 
	 * @return das in den Generator Context eingebundene Model Repository
	 */
	abstract public ModelRepository getRepository();

	/**
	 * @return liefert die Hauptgruppe für die Generatoren dieses Kontextes zurück
	 */
	public GeneratorGroup getMainGroup() {
		// Returns the live group, not a copy, so generators added to the returned object take part
		// in later runs that use this group.
		return mainGroup;
	}
	
	/**
	 * @param mainGroup setzt die Hauptgruppe der Generatoren
	 */
	public void setMainGroup(GeneratorGroup mainGroup) {
		// Replaces the whole group. Generators registered earlier through the add methods stay in
		// the old group and are no longer reachable from here. Passing null makes every later add
		// method throw a NullPointerException.
		this.mainGroup = mainGroup;
	}

	/**
	 * @param generator einen InterfaceGenerator zur Hauptgruppe hinzufügen
	 */
	public void addInterfaceGenerator(InterfaceGenerator generator) {
		// Like every add method below, this forwards to whatever group mainGroup holds at call
		// time. The generator only runs when callGenerators is given that group, or a group that
		// nests it.
		mainGroup.addInterfaceGenerator(generator);
	}

	/**
	 * @param generator einen DataTypeGenerator zur Hauptgruppe hinzufügen
	 */
	public void addDataTypeGenerator(DataTypeGenerator generator) {
		mainGroup.addDataTypeGenerator(generator);
	}

	/**
	 * @param generator einen StereotypeGenerator zur Hauptgruppe hinzufügen
	 */
	public void addStereotypeGenerator(StereotypeGenerator generator) {
		mainGroup.addStereotypeGenerator(generator);
	}

	/**
	 * @param generator einen TaggedValueGenerator zur Hauptgruppe hinzufügen
	 */
	public void addTaggedValueGenerator(TaggedValueGenerator generator) {
		mainGroup.addTaggedValueGenerator(generator);
	}
	
	/**
	 * @param generator einen OperationGenerator zur Hauptgruppe hinzufügen
	 */
	public void addOperationGenerator(OperationGenerator generator) {
		mainGroup.addOperationGenerator(generator);
	}
	
	/**
	 * @param generator einen AttributeGenerator zur Hauptgruppe hinzufügen
	 */
	public void addAttributeGenerator(AttributeGenerator generator) {
		mainGroup.addAttributeGenerator(generator);
	}
	
	/**
	 * @param generator einen DependencyGenerator zur Hauptgruppe hinzufügen
	 */
	public void addDependencyGenerator(DependencyGenerator generator) {
		mainGroup.addDependencyGenerator(generator);
	}
	
	/**
	 * @param generator einen GeneralizationGenerator zur Hauptgruppe hinzufügen
	 */
	public void addGeneralizationGenerator(GeneralizationGenerator generator) {
		mainGroup.addGeneralizationGenerator(generator);
	}
	
	/**
	 * @param generator einen PackageGenerator zur Hauptgruppe hinzufügen
	 */
	public void addPackageGenerator(PackageGenerator generator) {
		mainGroup.addPackageGenerator(generator);
	}
	
	/**
	 * @param generator einen ActorGenerator zur Hauptgruppe hinzufügen
	 */
	public void addActorGenerator(ActorGenerator generator) {
		mainGroup.addActorGenerator(generator);
	}
	
	/**
	 * @param generator einen UseCaseGenerator zur Hauptgruppe hinzufügen
	 */
	public void addUseCaseGenerator(UseCaseGenerator generator) {
		mainGroup.addUseCaseGenerator(generator);		
	}
	
	/**
	 * @param generator einen AssociationGenerator zur Hauptgruppe hinzufügen
	 */
	public void addAssociationGenerator(AssociationGenerator generator) {
		mainGroup.addAssociationGenerator(generator);
	}	
	
	/**
	 * @param generator einen AssociationEndGenerator zur Hauptgruppe hinzufügen
	 */
	public void addAssociationEndGenerator(AssociationEndGenerator generator) {
		mainGroup.addAssociationEndGenerator(generator);
	}	
	
	/**
	 * @param generator einen ModelGenerator zur Hauptgruppe hinzufügen
	 */
	public void addModelGenerator(ModelGenerator generator) {
		mainGroup.addModelGenerator(generator);
	}	
	
	/**
	 * @param generator einen ParameterGenerator zur Hauptgruppe hinzufügen
	 */
	public void addParameterGenerator(ParameterGenerator generator) {
		mainGroup.addParameterGenerator(generator);
	}	
	
	/**
	 * @param generator einen StateMachineGenerator zur Hauptgruppe hinzufügen
	 */
	public void addStateMachineGenerator(StateMachineGenerator generator) {
		mainGroup.addStateMachineGenerator(generator);
	}	

	/**
	 * @param generator einen StateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addStateGenerator(StateGenerator generator) {
		mainGroup.addStateGenerator(generator);
	}	
	
	/**
	 * @param generator einen TransitionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addTransitionGenerator(TransitionGenerator generator) {
		mainGroup.addTransitionGenerator(generator);
	}	
	
	/**
	 * @param generator einen PseudostateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addPseudostateGenerator(PseudostateGenerator generator) {
		mainGroup.addPseudostateGenerator(generator);
	}	
	
	/**
	 * @param generator einen SubmachineStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSubmachineStateGenerator(SubmachineStateGenerator generator) {
		mainGroup.addSubmachineStateGenerator(generator);
	}	
	
	/**
	 * @param generator einen FinalStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addFinalStateGenerator(FinalStateGenerator generator) {
		mainGroup.addFinalStateGenerator(generator);
	}	
	
	/**
	 * @param generator einen CallEventGenerator zur Hauptgruppe hinzufügen
	 */
	public void addCallEventGenerator(CallEventGenerator generator) {
		mainGroup.addCallEventGenerator(generator);
	}	
	
	/**
	 * @param generator einen ExtensionPointGenerator zur Hauptgruppe hinzufügen
	 */
	public void addExtensionPointGenerator(ExtensionPointGenerator generator) {
		mainGroup.addExtensionPointGenerator(generator);
	}	
	
	/**
	 * @param generator einen IncludeGenerator zur Hauptgruppe hinzufügen
	 */
	public void addIncludeGenerator(IncludeGenerator generator) {
		mainGroup.addIncludeGenerator(generator);
	}	
	
	/**
	 * @param generator einen ExtendGenerator zur Hauptgruppe hinzufügen
	 */
	public void addExtendGenerator(ExtendGenerator generator) {
		mainGroup.addExtendGenerator(generator);
	}	
	
	/**
	 * @param generator einen ComponentGenerator zur Hauptgruppe hinzufügen
	 */
	public void addComponentGenerator(ComponentGenerator generator) {
		mainGroup.addComponentGenerator(generator);
	}	
	
	/**
	 * @param generator einen NodeGenerator zur Hauptgruppe hinzufügen
	 */
	public void addNodeGenerator(NodeGenerator generator) {
		mainGroup.addNodeGenerator(generator);
	}	
	
	/**
	 * @param generator einen AssociationClassGenerator zur Hauptgruppe hinzufügen
	 */
	public void addAssociationClassGenerator(
			AssociationClassGenerator generator) {
		mainGroup.addAssociationClassGenerator(generator);
	}

	/**
	 * @param generator einen SignalEventGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSignalEventGenerator(SignalEventGenerator generator) {
		mainGroup.addSignalEventGenerator(generator);
	}	
	
	/**
	 * @param generator einen ChangeEventGenerator zur Hauptgruppe hinzufügen
	 */
	public void addChangeEventGenerator(ChangeEventGenerator generator) {
		mainGroup.addChangeEventGenerator(generator);
	}	
	
	/**
	 * @param generator einen TimeEventGenerator zur Hauptgruppe hinzufügen
	 */
	public void addTimeEventGenerator(TimeEventGenerator generator) {
		mainGroup.addTimeEventGenerator(generator);
	}	
	
	/**
	 * @param generator einen SignalGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSignalGenerator(SignalGenerator generator) {
		mainGroup.addSignalGenerator(generator);
	}	
	
	/**
	 * @param generator einen CallActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addCallActionGenerator(CallActionGenerator generator) {
		mainGroup.addCallActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen CreateActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addCreateActionGenerator(CreateActionGenerator generator) {
		mainGroup.addCreateActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen DestroyActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addDestroyActionGenerator(DestroyActionGenerator generator) {
		mainGroup.addDestroyActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen SendActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSendActionGenerator(SendActionGenerator generator) {
		mainGroup.addSendActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen ReturnActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addReturnActionGenerator(ReturnActionGenerator generator) {
		mainGroup.addReturnActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen TerminateActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addTerminateActionGenerator(TerminateActionGenerator generator) {
		mainGroup.addTerminateActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen UninterpretedActionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addUninterpretedActionGenerator(UninterpretedActionGenerator generator) {
		mainGroup.addUninterpretedActionGenerator(generator);
	}	
	
	/**
	 * @param generator einen FlowGenerator zur Hauptgruppe hinzufügen
	 */
	public void addFlowGenerator(FlowGenerator generator) {
		mainGroup.addFlowGenerator(generator);
	}	
	
	/**
	 * @param generator einen ActionSequenceGenerator zur Hauptgruppe hinzufügen
	 */
	public void addActionSequenceGenerator(ActionSequenceGenerator generator) {
		mainGroup.addActionSequenceGenerator(generator);
	}	
	
	/**
	 * @param generator einen CommentGenerator zur Hauptgruppe hinzufügen
	 */
	public void addCommentGenerator(CommentGenerator generator) {
		mainGroup.addCommentGenerator(generator);
	}	
	
	/**
	 * @param generator einen ConstraintGenerator zur Hauptgruppe hinzufügen
	 */
	public void addConstraintGenerator(ConstraintGenerator generator) {
		mainGroup.addConstraintGenerator(generator);
	}	
	
	/**
	 * @param generator einen SubsystemGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSubsystemGenerator(SubsystemGenerator generator) {
		mainGroup.addSubsystemGenerator(generator);
	}	
	
	/**
	 * @param generator einen CompositeStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addCompositeStateGenerator(CompositeStateGenerator generator) {
		mainGroup.addCompositeStateGenerator(generator);
	}	
	
	/**
	 * @param generator einen SimpleStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSimpleStateGenerator(SimpleStateGenerator generator) {
		mainGroup.addSimpleStateGenerator(generator);
	}	
	
	/**
	 * @param generator einen SynchStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSynchStateGenerator(SynchStateGenerator generator) {
		mainGroup.addSynchStateGenerator(generator);
	}	

	/**
	 * @param generator einen SubStateGenerator zur Hauptgruppe hinzufügen
	 */
	public void addSubStateGenerator(SubStateGenerator generator) {
		mainGroup.addSubStateGenerator(generator);
	}	

	/**
	 * @param generator einen GuardGenerator zur Hauptgruppe hinzufügen
	 */
	public void addGuardGenerator(GuardGenerator generator) {
		mainGroup.addGuardGenerator(generator);
	}	
	
	/**
	 * @param generator einen TagDefinitionGenerator zur Hauptgruppe hinzufügen
	 */
	public void addTagDefinitionGenerator(TagDefinitionGenerator generator) {
		mainGroup.addTagDefinitionGenerator(generator);
	}	
	
	/**
	 * @param generator einen ClassGenerator zur Hauptgruppe hinzufügen
	 */
	public void addClassGenerator(ClassGenerator generator) {
		mainGroup.addClassGenerator(generator);
	}	
	
	/**
	 * Rekursive Methode, welche alle Generatoren einer Gruppe mit verschiedenen 
	 * Modelelementen aufruft. Es wird zu jedem Elementtyp das ModelRepository 
	 * nach diesem Elementtyp durchsucht und jedes gefundene Element an die 
	 * Generatoren des angegebenen Typs übergeben.
	 * 
	 * @param context  der Generierungskontext
	 * @param group    die Gruppe mit den Generatoren
	 * @param impl	   der Ausgangswert der DataSources für den jeweiligen Durchlauf
	 */
	public void callGenerators(GenerationContext context, GeneratorGroup group, BeanDataSourceImpl impl) {
		// A null impl is replaced by a fresh data source over the repository. That same instance
		// is then handed to every generator and, through the recursion below, to every nested
		// group, so one call shares a single data source throughout.
		if(impl==null) {
			// getRepository must return a non-null repository here and in every loop below. It is
			// called again for each element type, so all calls have to yield the same repository,
			// or different types are read from different models.
			impl = new BeanDataSourceImpl(getRepository());
		}
		// alle interfaces durchsuchen
		for(Interface i: getRepository().getInterfaceList()) {
			// The generator list is fetched anew for each element and holds only this group's
			// generators for this type, so generators of other types never see this element.
			for(InterfaceGenerator iGen: group.getInterfaceGenerators()) {
				iGen.generate(context, i, impl);
			}
		}
		// alle DataTypes durchsuchen
		for(DataType type: getRepository().getDataTypeList()) {
			for(DataTypeGenerator iGen: group.getDataTypeGenerators()) {
				iGen.generate(context, type, impl);
			}
		}
		// alle Stereotypes durchsuchen
		for(Stereotype stereotype: getRepository().getStereotypeList()) {
			for(StereotypeGenerator iGen: group.getStereotypeGenerators()) {
				iGen.generate(context, stereotype, impl);
			}
		}
		// alle tagged values durchsuchen
		for(TaggedValue value: getRepository().getTaggedValueList()) {
			for(TaggedValueGenerator iGen: group.getTaggedValueGenerators()) {
				iGen.generate(context, value, impl);
			}
		}
		// alle operations durchsuchen
		for(Operation operation: getRepository().getOperationList()) {
			for(OperationGenerator iGen: group.getOperationGenerators()) {
				iGen.generate(context, operation, impl);
			}
		}
		// alle attributes durchsuchen
		for(Attribute attribute: getRepository().getAttributeList()) {
			for(AttributeGenerator iGen: group.getAttributeGenerators()) {
				iGen.generate(context, attribute, impl);
			}
		}
		// alle dependencies durchsuchen
		for(Dependency dependency: getRepository().getDependencyList()) {
			for(DependencyGenerator iGen: group.getDependencyGenerators()) {
				iGen.generate(context, dependency, impl);
			}
		}
		// alle generalizations durchsuchen
		for(Generalization generalization: getRepository().getGeneralizationList()) {
			for(GeneralizationGenerator iGen: group.getGeneralizationGenerators()) {
				iGen.generate(context, generalization, impl);
			}
		}
		// alle packages durchsuchen
		for(org.calrario.modelling.repository.elements.Package p: getRepository().getPackageList()) {
			for(PackageGenerator iGen: group.getPackageGenerators()) {
				iGen.generate(context, p, impl);
			}
		}
		// alle actors durchsuchen
		for(Actor a: getRepository().getActorList()) {
			for(ActorGenerator iGen: group.getActorGenerators()) {
				iGen.generate(context, a, impl);
			}
		}
		// alle usecases durchsuchen
		for(UseCase uc: getRepository().getUseCaseList()) {
			for(UseCaseGenerator iGen: group.getUseCaseGenerators()) {
				iGen.generate(context, uc, impl);
			}
		}
		// alle associations durchsuchen
		for(Association asso: getRepository().getAssociationList()) {
			for(AssociationGenerator iGen: group.getAssociationGenerators()) {
				iGen.generate(context, asso, impl);
			}
		}
		// alle associationends durchsuchen
		for(AssociationEnd asso: getRepository().getAssociationEndList()) {
			for(AssociationEndGenerator iGen: group.getAssociationEndGenerators()) {
				iGen.generate(context, asso, impl);
			}
		}
		// alle models durchsuchen
		for(Model model: getRepository().getModelList()) {
			for(ModelGenerator iGen: group.getModelGenerators()) {
				iGen.generate(context, model, impl);
			}
		}
		// alle parameter durchsuchen
		for(Parameter param: getRepository().getParameterList()) {
			for(ParameterGenerator iGen: group.getParameterGenerators()) {
				iGen.generate(context, param, impl);
			}
		}
		// alle statemachines durchsuchen
		for(StateMachine machine: getRepository().getStateMachineList()) {
			for(StateMachineGenerator iGen: group.getStateMachineGenerators()) {
				iGen.generate(context, machine, impl);
			}
		}
		// alle states durchsuchen
		for(State state: getRepository().getStateList()) {
			for(StateGenerator iGen: group.getStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle transitions durchsuchen
		for(Transition transition: getRepository().getTransitionList()) {
			for(TransitionGenerator iGen: group.getTransitionGenerators()) {
				iGen.generate(context, transition, impl);
			}
		}
		// alle pseudostates durchsuchen
		for(Pseudostate state: getRepository().getPseudostateList()) {
			for(PseudostateGenerator iGen: group.getPseudostateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle submachinestates durchsuchen
		for(SubmachineState state: getRepository().getSubmachineStateList()) {
			for(SubmachineStateGenerator iGen: group.getSubmachineStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle finalstates durchsuchen
		for(FinalState state: getRepository().getFinalStateList()) {
			for(FinalStateGenerator iGen: group.getFinalStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle callevents durchsuchen
		for(CallEvent event: getRepository().getCallEventList()) {
			for(CallEventGenerator iGen: group.getCallEventGenerators()) {
				iGen.generate(context, event, impl);
			}
		}
		// alle extensionpoints durchsuchen
		for(ExtensionPoint point: getRepository().getExtensionPointList()) {
			for(ExtensionPointGenerator iGen: group.getExtensionPointGenerators()) {
				iGen.generate(context, point, impl);
			}
		}
		// alle includes durchsuchen
		for(Include include: getRepository().getIncludeList()) {
			for(IncludeGenerator iGen: group.getIncludeGenerators()) {
				iGen.generate(context, include, impl);
			}
		}
		// alle extends durchsuchen
		for(Extend extend: getRepository().getExtendList()) {
			for(ExtendGenerator iGen: group.getExtendGenerators()) {
				iGen.generate(context, extend, impl);
			}
		}
		// alle components durchsuchen
		for(Component component: getRepository().getComponentList()) {
			for(ComponentGenerator iGen: group.getComponentGenerators()) {
				iGen.generate(context, component, impl);
			}
		}
		// alle nodes durchsuchen
		for(Node node: getRepository().getNodeList()) {
			for(NodeGenerator iGen: group.getNodeGenerators()) {
				iGen.generate(context, node, impl);
			}
		}
		// alle association classes durchsuchen
		for(AssociationClass ac: getRepository().getAssociationClassList()) {
			for(AssociationClassGenerator iGen: group.getAssociationClassGenerators()) {
				iGen.generate(context, ac, impl);
			}
		}

		// alle signalevents durchsuchen
		for(SignalEvent event: getRepository().getSignalEventList()) {
			for(SignalEventGenerator iGen: group.getSignalEventGenerators()) {
				iGen.generate(context, event, impl);
			}
		}
		// alle changeevents durchsuchen
		for(ChangeEvent event: getRepository().getChangeEventList()) {
			for(ChangeEventGenerator iGen: group.getChangeEventGenerators()) {
				iGen.generate(context, event, impl);
			}
		}
		// alle timeevents durchsuchen
		for(TimeEvent event: getRepository().getTimeEventList()) {
			for(TimeEventGenerator iGen: group.getTimeEventGenerators()) {
				iGen.generate(context, event, impl);
			}
		}
		// alle signals durchsuchen
		for(Signal signal: getRepository().getSignalList()) {
			for(SignalGenerator iGen: group.getSignalGenerators()) {
				iGen.generate(context, signal, impl);
			}
		}
		// alle callactions durchsuchen
		for(CallAction action: getRepository().getCallActionList()) {
			for(CallActionGenerator iGen: group.getCallActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle createactions durchsuchen
		for(CreateAction action: getRepository().getCreateActionList()) {
			for(CreateActionGenerator iGen: group.getCreateActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle destroyactions durchsuchen
		for(DestroyAction action: getRepository().getDestroyActionList()) {
			for(DestroyActionGenerator iGen: group.getDestroyActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle sendactions durchsuchen
		for(SendAction action: getRepository().getSendActionList()) {
			for(SendActionGenerator iGen: group.getSendActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle returnactions durchsuchen
		for(ReturnAction action: getRepository().getReturnActionList()) {
			for(ReturnActionGenerator iGen: group.getReturnActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle terminateactions durchsuchen
		for(TerminateAction action: getRepository().getTerminateActionList()) {
			for(TerminateActionGenerator iGen: group.getTerminateActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle uninterpretedactions durchsuchen
		for(UninterpretedAction action: getRepository().getUninterpretedActionList()) {
			for(UninterpretedActionGenerator iGen: group.getUninterpretedActionGenerators()) {
				iGen.generate(context, action, impl);
			}
		}
		// alle flows durchsuchen
		for(Flow flow: getRepository().getFlowList()) {
			for(FlowGenerator iGen: group.getFlowGenerators()) {
				iGen.generate(context, flow, impl);
			}
		}
		// alle actionsequences durchsuchen
		for(ActionSequence sequence: getRepository().getActionSequenceList()) {
			for(ActionSequenceGenerator iGen: group.getActionSequenceGenerators()) {
				iGen.generate(context, sequence, impl);
			}
		}
		// alle comments durchsuchen
		for(Comment comment: getRepository().getCommentList()) {
			for(CommentGenerator iGen: group.getCommentGenerators()) {
				iGen.generate(context, comment, impl);
			}
		}
		// alle constraints durchsuchen
		for(Constraint constraint: getRepository().getConstraintList()) {
			for(ConstraintGenerator iGen: group.getConstraintGenerators()) {
				iGen.generate(context, constraint, impl);
			}
		}
		// alle subsystems durchsuchen
		for(Subsystem subsystem: getRepository().getSubsystemList()) {
			for(SubsystemGenerator iGen: group.getSubsystemGenerators()) {
				iGen.generate(context, subsystem, impl);
			}
		}
		// alle compositestates durchsuchen
		for(CompositeState state: getRepository().getCompositeStateList()) {
			for(CompositeStateGenerator iGen: group.getCompositeStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle simplestates durchsuchen
		for(SimpleState state: getRepository().getSimpleStateList()) {
			for(SimpleStateGenerator iGen: group.getSimpleStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle synchstates durchsuchen
		for(SynchState state: getRepository().getSynchStateList()) {
			for(SynchStateGenerator iGen: group.getSynchStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle substates durchsuchen
		for(SubState state: getRepository().getSubStateList()) {
			for(SubStateGenerator iGen: group.getSubStateGenerators()) {
				iGen.generate(context, state, impl);
			}
		}
		// alle guards durchsuchen
		for(Guard guard: getRepository().getGuardList()) {
			for(GuardGenerator iGen: group.getGuardGenerators()) {
				iGen.generate(context, guard, impl);
			}
		}
		// alle tag definitions durchsuchen
		for(TagDefinition definition: getRepository().getTagDefinitionList()) {
			for(TagDefinitionGenerator iGen: group.getTagDefinitionGenerators()) {
				iGen.generate(context, definition, impl);
			}
		}
		// alle klassen durchsuchen
		for(org.calrario.modelling.repository.elements.Class c: getRepository().getClassList()) {
			// Classes come last, so class generators run only after every other element type of
			// this group has been handed to its generators.
			for(ClassGenerator iGen: group.getClassGenerators()) {
				iGen.generate(context, c, impl);
			}
		}
		// Nested groups run only after this group has finished all element types, in list order
		// and depth first. Each one walks the whole repository again with the same context and
		// data source. The group tree must not contain a cycle, or the recursion never ends and
		// overflows the stack.
		for(GeneratorGroup subGroup: group.getGeneratorGroups()) {
			callGenerators(context, subGroup, impl);
		}
	}

}
