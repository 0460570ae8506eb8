/*
 * Runs registered generators over the elements listed by a model repository. Generators are
 * collected in a GeneratorGroup held in mainGroup, with one list per element kind, and each add
 * method forwards to that group. callGenerators takes a group and walks the repository's element
 * lists in a fixed order of kinds. It hands each element, together with the context and one shared
 * data source, to every generator of the matching kind, and then recurses into the group's nested
 * groups. The repository comes only from the abstract getRepository, so a subclass decides which
 * model is walked.
 */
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
 * The generation context is used to run generators over the elements of a model.
 * 
 */
public abstract class AbstractGenerationContext {
	/**
	 * The generator group containing the generators for the context.
	 */
	protected GeneratorGroup mainGroup = new GeneratorGroup();
	
	/**
	 * The model repository to generate the context for.
	 */
	protected ModelRepository repository;

	/**
	 * Supplies the repository whose element lists callGenerators walks. It is called again in
	 * every loop header, and once more to build the data source when none is given. If it returned
	 * different repositories within one run, different kinds would be read from different models.
	 */
	public abstract ModelRepository getRepository();


	/**
	 * Gets the generator group containing the generators for the context.
	 *
	 * @return the generator group
	 */
	public GeneratorGroup getMainGroup() {
		// Returns the live group object rather than a copy, so generators added to it directly
		// land in the same group the add methods below fill. callGenerators never reads mainGroup
		// itself, so a caller must pass this group, or another one, explicitly.
		return mainGroup;
	}


	/**
	 * Sets the generator group containing the generators for the context.
	 *
	 * @param generatorGroup the generator group
	 */
	public void setMainGroup(GeneratorGroup generatorGroup) {
		// Replaces the group outright. Generators registered earlier stay in the old group and are
		// not carried over, and every later add call targets the new one. Passing null makes the
		// next add call throw NullPointerException.
		mainGroup = generatorGroup;
	}


	/**
	 * @param generator The IncludeGenerator to add.
	 */
	public void addIncludeGenerator(IncludeGenerator generator) {
		// Each adder forwards to whichever group mainGroup refers to at call time, so the order of
		// setMainGroup and add calls decides which group a generator ends up in.
		mainGroup.addIncludeGenerator(generator);
	}
	
	/**
	 * @param generator The StereotypeGenerator to add.
	 */
	public void addStereotypeGenerator(StereotypeGenerator generator) {
		// Stereotype generators are the second kind run, right after includes, ahead of every
		// class or package generator.
		mainGroup.addStereotypeGenerator(generator);
	}
	
	/**
	 * @param generator The AssociationGenerator to add.
	 */
	public void addAssociationGenerator(AssociationGenerator generator) {
		mainGroup.addAssociationGenerator(generator);
	}
	
	/**
	 * @param generator The SubmachineStateGenerator to add.
	 */
	public void addSubmachineStateGenerator(SubmachineStateGenerator generator) {
		mainGroup.addSubmachineStateGenerator(generator);
	}
	
	/**
	 * @param generator The SynchStateGenerator to add.
	 */
	public void addSynchStateGenerator(SynchStateGenerator generator) {
		mainGroup.addSynchStateGenerator(generator);
	}
	
	/**
	 * @param generator The SubsystemGenerator to add.
	 */
	public void addSubsystemGenerator(SubsystemGenerator generator) {
		mainGroup.addSubsystemGenerator(generator);
	}
	
	/**
	 * @param generator The TaggedValueGenerator to add.
	 */
	public void addTaggedValueGenerator(TaggedValueGenerator generator) {
		mainGroup.addTaggedValueGenerator(generator);
	}
	
	/**
	 * @param generator The AttributeGenerator to add.
	 */
	public void addAttributeGenerator(AttributeGenerator generator) {
		mainGroup.addAttributeGenerator(generator);
	}
	
	/**
	 * @param generator The CompositeStateGenerator to add.
	 */
	public void addCompositeStateGenerator(CompositeStateGenerator generator) {
		mainGroup.addCompositeStateGenerator(generator);
	}
	
	/**
	 * @param generator The CreateActionGenerator to add.
	 */
	public void addCreateActionGenerator(CreateActionGenerator generator) {
		mainGroup.addCreateActionGenerator(generator);
	}
	
	/**
	 * @param generator The InterfaceGenerator to add.
	 */
	public void addInterfaceGenerator(InterfaceGenerator generator) {
		mainGroup.addInterfaceGenerator(generator);
	}
	
	/**
	 * @param generator The SendActionGenerator to add.
	 */
	public void addSendActionGenerator(SendActionGenerator generator) {
		mainGroup.addSendActionGenerator(generator);
	}
	
	/**
	 * @param generator The StateGenerator to add.
	 */
	public void addStateGenerator(StateGenerator generator) {
		// State generators are registered apart from simple, composite and other state kinds. Each
		// kind receives only the elements in its own repository list, so a generator added here
		// does not reach elements listed only as simple or composite states.
		mainGroup.addStateGenerator(generator);
	}
	
	/**
	 * @param generator The CallActionGenerator to add.
	 */
	public void addCallActionGenerator(CallActionGenerator generator) {
		mainGroup.addCallActionGenerator(generator);
	}
	
	/**
	 * @param generator The SimpleStateGenerator to add.
	 */
	public void addSimpleStateGenerator(SimpleStateGenerator generator) {
		mainGroup.addSimpleStateGenerator(generator);
	}
	
	/**
	 * @param generator The SignalEventGenerator to add.
	 */
	public void addSignalEventGenerator(SignalEventGenerator generator) {
		mainGroup.addSignalEventGenerator(generator);
	}
	
	/**
	 * @param generator The DestroyActionGenerator to add.
	 */
	public void addDestroyActionGenerator(DestroyActionGenerator generator) {
		mainGroup.addDestroyActionGenerator(generator);
	}
	
	/**
	 * @param generator The StateMachineGenerator to add.
	 */
	public void addStateMachineGenerator(StateMachineGenerator generator) {
		mainGroup.addStateMachineGenerator(generator);
	}
	
	/**
	 * @param generator The CommentGenerator to add.
	 */
	public void addCommentGenerator(CommentGenerator generator) {
		mainGroup.addCommentGenerator(generator);
	}
	
	/**
	 * @param generator The ModelGenerator to add.
	 */
	public void addModelGenerator(ModelGenerator generator) {
		// The position of a kind within a run is fixed by the loop order in callGenerators, not by
		// the order of these add calls. Model generators, for example, always run after the
		// stereotype, association and attribute kinds.
		mainGroup.addModelGenerator(generator);
	}
	
	/**
	 * @param generator The ExtendGenerator to add.
	 */
	public void addExtendGenerator(ExtendGenerator generator) {
		mainGroup.addExtendGenerator(generator);
	}
	
	/**
	 * @param generator The GeneralizationGenerator to add.
	 */
	public void addGeneralizationGenerator(GeneralizationGenerator generator) {
		mainGroup.addGeneralizationGenerator(generator);
	}
	
	/**
	 * @param generator The DataTypeGenerator to add.
	 */
	public void addDataTypeGenerator(DataTypeGenerator generator) {
		mainGroup.addDataTypeGenerator(generator);
	}
	
	/**
	 * @param generator The UninterpretedActionGenerator to add.
	 */
	public void addUninterpretedActionGenerator(UninterpretedActionGenerator generator) {
		mainGroup.addUninterpretedActionGenerator(generator);
	}
	
	/**
	 * @param generator The TimeEventGenerator to add.
	 */
	public void addTimeEventGenerator(TimeEventGenerator generator) {
		mainGroup.addTimeEventGenerator(generator);
	}
	
	/**
	 * @param generator The TerminateActionGenerator to add.
	 */
	public void addTerminateActionGenerator(TerminateActionGenerator generator) {
		mainGroup.addTerminateActionGenerator(generator);
	}
	
	/**
	 * @param generator The ClassGenerator to add.
	 */
	public void addClassGenerator(ClassGenerator generator) {
		mainGroup.addClassGenerator(generator);
	}
	
	/**
	 * @param generator The CallEventGenerator to add.
	 */
	public void addCallEventGenerator(CallEventGenerator generator) {
		mainGroup.addCallEventGenerator(generator);
	}
	
	/**
	 * @param generator The NodeGenerator to add.
	 */
	public void addNodeGenerator(NodeGenerator generator) {
		mainGroup.addNodeGenerator(generator);
	}
	
	/**
	 * @param generator The OperationGenerator to add.
	 */
	public void addOperationGenerator(OperationGenerator generator) {
		mainGroup.addOperationGenerator(generator);
	}
	
	/**
	 * @param generator The UseCaseGenerator to add.
	 */
	public void addUseCaseGenerator(UseCaseGenerator generator) {
		mainGroup.addUseCaseGenerator(generator);
	}
	
	/**
	 * @param generator The GuardGenerator to add.
	 */
	public void addGuardGenerator(GuardGenerator generator) {
		mainGroup.addGuardGenerator(generator);
	}
	
	/**
	 * @param generator The AssociationEndGenerator to add.
	 */
	public void addAssociationEndGenerator(AssociationEndGenerator generator) {
		mainGroup.addAssociationEndGenerator(generator);
	}
	
	/**
	 * @param generator The ReturnActionGenerator to add.
	 */
	public void addReturnActionGenerator(ReturnActionGenerator generator) {
		mainGroup.addReturnActionGenerator(generator);
	}
	
	/**
	 * @param generator The TransitionGenerator to add.
	 */
	public void addTransitionGenerator(TransitionGenerator generator) {
		mainGroup.addTransitionGenerator(generator);
	}
	
	/**
	 * @param generator The TagDefinitionGenerator to add.
	 */
	public void addTagDefinitionGenerator(TagDefinitionGenerator generator) {
		mainGroup.addTagDefinitionGenerator(generator);
	}
	
	/**
	 * @param generator The FlowGenerator to add.
	 */
	public void addFlowGenerator(FlowGenerator generator) {
		mainGroup.addFlowGenerator(generator);
	}
	
	/**
	 * @param generator The ConstraintGenerator to add.
	 */
	public void addConstraintGenerator(ConstraintGenerator generator) {
		mainGroup.addConstraintGenerator(generator);
	}
	
	/**
	 * @param generator The ActionSequenceGenerator to add.
	 */
	public void addActionSequenceGenerator(ActionSequenceGenerator generator) {
		mainGroup.addActionSequenceGenerator(generator);
	}
	
	/**
	 * @param generator The PackageGenerator to add.
	 */
	public void addPackageGenerator(PackageGenerator generator) {
		mainGroup.addPackageGenerator(generator);
	}
	
	/**
	 * @param generator The SubStateGenerator to add.
	 */
	public void addSubStateGenerator(SubStateGenerator generator) {
		mainGroup.addSubStateGenerator(generator);
	}
	
	/**
	 * @param generator The SignalGenerator to add.
	 */
	public void addSignalGenerator(SignalGenerator generator) {
		mainGroup.addSignalGenerator(generator);
	}
	
	/**
	 * @param generator The ParameterGenerator to add.
	 */
	public void addParameterGenerator(ParameterGenerator generator) {
		mainGroup.addParameterGenerator(generator);
	}
	
	/**
	 * @param generator The DependencyGenerator to add.
	 */
	public void addDependencyGenerator(DependencyGenerator generator) {
		mainGroup.addDependencyGenerator(generator);
	}
	
	/**
	 * @param generator The ActorGenerator to add.
	 */
	public void addActorGenerator(ActorGenerator generator) {
		mainGroup.addActorGenerator(generator);
	}
	
	/**
	 * @param generator The ChangeEventGenerator to add.
	 */
	public void addChangeEventGenerator(ChangeEventGenerator generator) {
		mainGroup.addChangeEventGenerator(generator);
	}
	
	/**
	 * @param generator The FinalStateGenerator to add.
	 */
	public void addFinalStateGenerator(FinalStateGenerator generator) {
		mainGroup.addFinalStateGenerator(generator);
	}
	
	/**
	 * @param generator The ExtensionPointGenerator to add.
	 */
	public void addExtensionPointGenerator(ExtensionPointGenerator generator) {
		mainGroup.addExtensionPointGenerator(generator);
	}
	
	/**
	 * @param generator The PseudostateGenerator to add.
	 */
	public void addPseudostateGenerator(PseudostateGenerator generator) {
		mainGroup.addPseudostateGenerator(generator);
	}
	
	/**
	 * @param generator The AssociationClassGenerator to add.
	 */
	public void addAssociationClassGenerator(AssociationClassGenerator generator) {
		mainGroup.addAssociationClassGenerator(generator);
	}
	
	/**
	 * @param generator The ComponentGenerator to add.
	 */
	public void addComponentGenerator(ComponentGenerator generator) {
		// Component generators are the last kind run for a group; only the nested groups follow
		// them.
		mainGroup.addComponentGenerator(generator);
	}
	

	/**
	 * Calls the configured generators of the group and of its nested groups
	 * for the elements of the repository.
	 * 
	 * @param context the generation context
	 * @param generatorGroup the generator group to call
	 * @param datasource the data source, created from the repository if null
	 */
	public void callGenerators(GenerationContext context, GeneratorGroup generatorGroup, BeanDataSourceImpl datasource) {
		// The data source is built here only when the caller passes none. Recursive calls always
		// pass the one built or given here, so the whole run, nested groups included, shares a
		// single data source object.
		if(datasource == null) {
			datasource = new BeanDataSourceImpl(getRepository());
		}
		//-----------------------------------------------------------------------
		// Model element callbacks
		//-----------------------------------------------------------------------
		for (Include i : getRepository().getIncludeList()) {
			// Elements form the outer loop and generators the inner one, so all generators of a
			// kind see one element before the next element is visited. With includes i1 and i2 and
			// generators gA and gB, the calls run gA(i1), gB(i1), gA(i2), gB(i2). An empty list on
			// either side yields no calls, and a null list throws NullPointerException in the
			// enhanced for loop.
			for (IncludeGenerator g : generatorGroup.getIncludeGenerators()) {
				g.generate(context, i, datasource);
			}
		}
		// Kinds are processed strictly one after another in the order written, from includes down
		// to components. A generator of a later kind runs only once every element of every earlier
		// kind has passed through its generators.
		for (Stereotype sk : getRepository().getStereotypeList()) {
			for (StereotypeGenerator g : generatorGroup.getStereotypeGenerators()) {
				g.generate(context, sk, datasource);
			}
		}
		// Nothing is caught around generate. An exception from any generator leaves this method at
		// once, skipping the remaining elements, the remaining kinds and all nested groups.
		for (Association a : getRepository().getAssociationList()) {
			for (AssociationGenerator g : generatorGroup.getAssociationGenerators()) {
				g.generate(context, a, datasource);
			}
		}
		for (SubmachineState sms : getRepository().getSubmachineStateList()) {
			for (SubmachineStateGenerator g : generatorGroup.getSubmachineStateGenerators()) {
				g.generate(context, sms, datasource);
			}
		}
		for (SynchState ss : getRepository().getSynchStateList()) {
			for (SynchStateGenerator g : generatorGroup.getSynchStateGenerators()) {
				g.generate(context, ss, datasource);
			}
		}
		for (Subsystem ss : getRepository().getSubsystemList()) {
			for (SubsystemGenerator g : generatorGroup.getSubsystemGenerators()) {
				g.generate(context, ss, datasource);
			}
		}
		for (TaggedValue tv : getRepository().getTaggedValueList()) {
			for (TaggedValueGenerator g : generatorGroup.getTaggedValueGenerators()) {
				g.generate(context, tv, datasource);
			}
		}
		for (Attribute a : getRepository().getAttributeList()) {
			for (AttributeGenerator g : generatorGroup.getAttributeGenerators()) {
				g.generate(context, a, datasource);
			}
		}
		// This loop filters by nothing beyond the list it reads. An element that appears in
		// several repository lists is handed to the generators of each of those kinds, once per
		// list.
		for (CompositeState cs : getRepository().getCompositeStateList()) {
			for (CompositeStateGenerator g : generatorGroup.getCompositeStateGenerators()) {
				g.generate(context, cs, datasource);
			}
		}
		for (CreateAction ca : getRepository().getCreateActionList()) {
			for (CreateActionGenerator g : generatorGroup.getCreateActionGenerators()) {
				g.generate(context, ca, datasource);
			}
		}
		for (Interface i : getRepository().getInterfaceList()) {
			for (InterfaceGenerator g : generatorGroup.getInterfaceGenerators()) {
				g.generate(context, i, datasource);
			}
		}
		for (SendAction sa : getRepository().getSendActionList()) {
			for (SendActionGenerator g : generatorGroup.getSendActionGenerators()) {
				g.generate(context, sa, datasource);
			}
		}
		// General State generators run after CompositeState generators and before SimpleState
		// generators, following the order of this method rather than any hierarchy among the state
		// types.
		for (State s : getRepository().getStateList()) {
			for (StateGenerator g : generatorGroup.getStateGenerators()) {
				g.generate(context, s, datasource);
			}
		}
		for (CallAction ca : getRepository().getCallActionList()) {
			for (CallActionGenerator g : generatorGroup.getCallActionGenerators()) {
				g.generate(context, ca, datasource);
			}
		}
		for (SimpleState ss : getRepository().getSimpleStateList()) {
			for (SimpleStateGenerator g : generatorGroup.getSimpleStateGenerators()) {
				g.generate(context, ss, datasource);
			}
		}
		for (SignalEvent se : getRepository().getSignalEventList()) {
			for (SignalEventGenerator g : generatorGroup.getSignalEventGenerators()) {
				g.generate(context, se, datasource);
			}
		}
		for (DestroyAction da : getRepository().getDestroyActionList()) {
			for (DestroyActionGenerator g : generatorGroup.getDestroyActionGenerators()) {
				g.generate(context, da, datasource);
			}
		}
		// This method never reads the context. It only passes the same object on to every
		// generator and every recursive call.
		for (StateMachine sm : getRepository().getStateMachineList()) {
			for (StateMachineGenerator g : generatorGroup.getStateMachineGenerators()) {
				g.generate(context, sm, datasource);
			}
		}
		for (Comment c : getRepository().getCommentList()) {
			for (CommentGenerator g : generatorGroup.getCommentGenerators()) {
				g.generate(context, c, datasource);
			}
		}
		// Model elements are visited midway through the run, after stereotypes, associations,
		// attributes, the action kinds seen so far and the state machines.
		for (Model m : getRepository().getModelList()) {
			for (ModelGenerator g : generatorGroup.getModelGenerators()) {
				g.generate(context, m, datasource);
			}
		}
		for (Extend e : getRepository().getExtendList()) {
			for (ExtendGenerator g : generatorGroup.getExtendGenerators()) {
				g.generate(context, e, datasource);
			}
		}
		// The element variable is named g here, so the generator loop below uses gg; guards use
		// the same swap.
		for (Generalization g : getRepository().getGeneralizationList()) {
			for (GeneralizationGenerator gg : generatorGroup.getGeneralizationGenerators()) {
				gg.generate(context, g, datasource);
			}
		}
		for (DataType dt : getRepository().getDataTypeList()) {
			for (DataTypeGenerator g : generatorGroup.getDataTypeGenerators()) {
				g.generate(context, dt, datasource);
			}
		}
		for (UninterpretedAction ua : getRepository().getUninterpretedActionList()) {
			for (UninterpretedActionGenerator g : generatorGroup.getUninterpretedActionGenerators()) {
				g.generate(context, ua, datasource);
			}
		}
		for (TimeEvent te : getRepository().getTimeEventList()) {
			for (TimeEventGenerator g : generatorGroup.getTimeEventGenerators()) {
				g.generate(context, te, datasource);
			}
		}
		for (TerminateAction ta : getRepository().getTerminateActionList()) {
			for (TerminateActionGenerator g : generatorGroup.getTerminateActionGenerators()) {
				g.generate(context, ta, datasource);
			}
		}
		// Written fully qualified so the name does not resolve to java.lang.Class, which every
		// Java file sees without an import.
		for (org.calrario.modelling.repository.elements.Class c : getRepository().getClassList()) {
			for (ClassGenerator g : generatorGroup.getClassGenerators()) {
				g.generate(context, c, datasource);
			}
		}
		for (CallEvent ce : getRepository().getCallEventList()) {
			for (CallEventGenerator g : generatorGroup.getCallEventGenerators()) {
				g.generate(context, ce, datasource);
			}
		}
		for (Node n : getRepository().getNodeList()) {
			for (NodeGenerator g : generatorGroup.getNodeGenerators()) {
				g.generate(context, n, datasource);
			}
		}
		// Operation generators finish for the whole group before any parameter generator runs,
		// since parameters come much later in the order.
		for (Operation o : getRepository().getOperationList()) {
			for (OperationGenerator g : generatorGroup.getOperationGenerators()) {
				g.generate(context, o, datasource);
			}
		}
		for (UseCase uc : getRepository().getUseCaseList()) {
			for (UseCaseGenerator g : generatorGroup.getUseCaseGenerators()) {
				g.generate(context, uc, datasource);
			}
		}
		for (Guard g : getRepository().getGuardList()) {
			for (GuardGenerator gg : generatorGroup.getGuardGenerators()) {
				gg.generate(context, g, datasource);
			}
		}
		for (AssociationEnd ae : getRepository().getAssociationEndList()) {
			for (AssociationEndGenerator g : generatorGroup.getAssociationEndGenerators()) {
				g.generate(context, ae, datasource);
			}
		}
		for (ReturnAction ra : getRepository().getReturnActionList()) {
			for (ReturnActionGenerator g : generatorGroup.getReturnActionGenerators()) {
				g.generate(context, ra, datasource);
			}
		}
		// Transition generators run after the guard generators and before the final state and
		// pseudostate generators of the same group.
		for (Transition t : getRepository().getTransitionList()) {
			for (TransitionGenerator g : generatorGroup.getTransitionGenerators()) {
				g.generate(context, t, datasource);
			}
		}
		for (TagDefinition td : getRepository().getTagDefinitionList()) {
			for (TagDefinitionGenerator g : generatorGroup.getTagDefinitionGenerators()) {
				g.generate(context, td, datasource);
			}
		}
		for (Flow f : getRepository().getFlowList()) {
			for (FlowGenerator g : generatorGroup.getFlowGenerators()) {
				g.generate(context, f, datasource);
			}
		}
		for (Constraint c : getRepository().getConstraintList()) {
			for (ConstraintGenerator g : generatorGroup.getConstraintGenerators()) {
				g.generate(context, c, datasource);
			}
		}
		// Action sequences come after each single action kind handled above: create, send, call,
		// destroy, uninterpreted, terminate and return.
		for (ActionSequence as : getRepository().getActionSequenceList()) {
			for (ActionSequenceGenerator g : generatorGroup.getActionSequenceGenerators()) {
				g.generate(context, as, datasource);
			}
		}
		// Qualified for the same reason as the class loop, since a bare Package would mean
		// java.lang.Package.
		for (org.calrario.modelling.repository.elements.Package p : getRepository().getPackageList()) {
			for (PackageGenerator g : generatorGroup.getPackageGenerators()) {
				g.generate(context, p, datasource);
			}
		}
		// Substates are read from their own list and handled late. Their generators run only after
		// the state, simple, composite, submachine and synch state generators and the state
		// machine generators have finished for this group.
		for (SubState ss : getRepository().getSubStateList()) {
			for (SubStateGenerator g : generatorGroup.getSubStateGenerators()) {
				g.generate(context, ss, datasource);
			}
		}
		for (Signal s : getRepository().getSignalList()) {
			for (SignalGenerator g : generatorGroup.getSignalGenerators()) {
				g.generate(context, s, datasource);
			}
		}
		for (Parameter p : getRepository().getParameterList()) {
			for (ParameterGenerator g : generatorGroup.getParameterGenerators()) {
				g.generate(context, p, datasource);
			}
		}
		for (Dependency d : getRepository().getDependencyList()) {
			for (DependencyGenerator g : generatorGroup.getDependencyGenerators()) {
				g.generate(context, d, datasource);
			}
		}
		for (Actor a : getRepository().getActorList()) {
			for (ActorGenerator g : generatorGroup.getActorGenerators()) {
				g.generate(context, a, datasource);
			}
		}
		for (ChangeEvent ce : getRepository().getChangeEventList()) {
			for (ChangeEventGenerator g : generatorGroup.getChangeEventGenerators()) {
				g.generate(context, ce, datasource);
			}
		}
		for (FinalState fs : getRepository().getFinalStateList()) {
			for (FinalStateGenerator g : generatorGroup.getFinalStateGenerators()) {
				g.generate(context, fs, datasource);
			}
		}
		// Extension points follow both the use case and the extend kinds, so those generators have
		// all finished for the group before any extension point generator is called.
		for (ExtensionPoint ep : getRepository().getExtensionPointList()) {
			for (ExtensionPointGenerator g : generatorGroup.getExtensionPointGenerators()) {
				g.generate(context, ep, datasource);
			}
		}
		for (Pseudostate p : getRepository().getPseudostateList()) {
			for (PseudostateGenerator g : generatorGroup.getPseudostateGenerators()) {
				g.generate(context, p, datasource);
			}
		}
		for (AssociationClass ac : getRepository().getAssociationClassList()) {
			for (AssociationClassGenerator g : generatorGroup.getAssociationClassGenerators()) {
				g.generate(context, ac, datasource);
			}
		}
		for (Component c : getRepository().getComponentList()) {
			for (ComponentGenerator g : generatorGroup.getComponentGenerators()) {
				g.generate(context, c, datasource);
			}
		}
		// Nested groups run only after every kind of this group is done, and each recursive call
		// walks the whole repository again. An element therefore reaches the matching generators
		// of every group in the tree. The walk is depth first in the order getGeneratorGroups
		// returns: for group A with children B and C, where B has child D, the order is A, B, D,
		// C. The groups must form a tree, since a group reachable from itself would recurse until
		// the stack overflows.
		for (GeneratorGroup gg : generatorGroup.getGeneratorGroups()) {
			// The data source is never null at this point, so nested calls skip building their own
			// and reuse the parent's.
			callGenerators(context, gg, datasource);
		}
	}
}
