/*
 * Lets an Ant build file attach generator objects to a generation run by nesting them as elements
 * inside a task. Ant's introspection turns each nested element into an instance of the parameter
 * type and passes it to the matching addXxxGenerator method. That method forwards it unchanged to
 * the main group of the current GenerationContext. The context is created with the task, can be
 * swapped through the setter, and is the state shared by every adder and by subclasses. Because
 * each adder reads the field at the moment it runs, the context must be in place before the nested
 * elements are processed.
 */
package org.calrario.modelling.generator.ant;

import org.apache.tools.ant.Task;
import org.calrario.modelling.generator.ActionSequenceGenerator;
import org.calrario.modelling.generator.ActorGenerator;
import org.calrario.modelling.generator.AssociationClassGenerator;
import org.calrario.modelling.generator.AssociationEndGenerator;
import org.calrario.modelling.generator.AssociationGenerator;
import org.calrario.modelling.generator.AttributeGenerator;
import org.calrario.modelling.generator.CallActionGenerator;
import org.calrario.modelling.generator.CallEventGenerator;
import org.calrario.modelling.generator.ChangeEventGenerator;
import org.calrario.modelling.generator.ClassGenerator;
import org.calrario.modelling.generator.CommentGenerator;
import org.calrario.modelling.generator.ComponentGenerator;
import org.calrario.modelling.generator.CompositeStateGenerator;
import org.calrario.modelling.generator.ConstraintGenerator;
import org.calrario.modelling.generator.CreateActionGenerator;
import org.calrario.modelling.generator.DataTypeGenerator;
import org.calrario.modelling.generator.DependencyGenerator;
import org.calrario.modelling.generator.DestroyActionGenerator;
import org.calrario.modelling.generator.ExtendGenerator;
import org.calrario.modelling.generator.ExtensionPointGenerator;
import org.calrario.modelling.generator.FinalStateGenerator;
import org.calrario.modelling.generator.FlowGenerator;
import org.calrario.modelling.generator.GeneralizationGenerator;
import org.calrario.modelling.generator.GenerationContext;
import org.calrario.modelling.generator.GuardGenerator;
import org.calrario.modelling.generator.IncludeGenerator;
import org.calrario.modelling.generator.InterfaceGenerator;
import org.calrario.modelling.generator.ModelGenerator;
import org.calrario.modelling.generator.NodeGenerator;
import org.calrario.modelling.generator.OperationGenerator;
import org.calrario.modelling.generator.PackageGenerator;
import org.calrario.modelling.generator.ParameterGenerator;
import org.calrario.modelling.generator.PseudostateGenerator;
import org.calrario.modelling.generator.ReturnActionGenerator;
import org.calrario.modelling.generator.SendActionGenerator;
import org.calrario.modelling.generator.SignalEventGenerator;
import org.calrario.modelling.generator.SignalGenerator;
import org.calrario.modelling.generator.SimpleStateGenerator;
import org.calrario.modelling.generator.StateGenerator;
import org.calrario.modelling.generator.StateMachineGenerator;
import org.calrario.modelling.generator.StereotypeGenerator;
import org.calrario.modelling.generator.SubStateGenerator;
import org.calrario.modelling.generator.SubmachineStateGenerator;
import org.calrario.modelling.generator.SubsystemGenerator;
import org.calrario.modelling.generator.SynchStateGenerator;
import org.calrario.modelling.generator.TagDefinitionGenerator;
import org.calrario.modelling.generator.TaggedValueGenerator;
import org.calrario.modelling.generator.TerminateActionGenerator;
import org.calrario.modelling.generator.TimeEventGenerator;
import org.calrario.modelling.generator.TransitionGenerator;
import org.calrario.modelling.generator.UninterpretedActionGenerator;
import org.calrario.modelling.generator.UseCaseGenerator;

/**
 * The base class for all generator tasks.
 * 
 */
public abstract class AbstractGeneratorTask extends Task {
    /** The generation context. */
    protected GenerationContext generationContext = new GenerationContext();

    /**
     * Sets the generation context for the generator.
     * 
     * @param generationContext The generation context.
     */
    public void setGenerationContext(GenerationContext generationContext) {
        // Replaces the context wholesale, and generators added earlier stay in the old context's
        // main group, so callers must set the context before any nested generator element is
        // added. Passing null makes every later adder throw NullPointerException when it calls
        // getMainGroup.
        this.generationContext = generationContext;
    }

    /**
     * Returns the generation context.
     * 
     * @return The generation context.
     */
    public GenerationContext getGenerationContext() {
        // Returns the field itself, not a copy, so callers and subclasses see every generator the
        // adders below have registered.
        return generationContext;
    }

    /**
     * Ant calls this for a nested includeGenerator element. With a plain add method, Ant passes
     * the instance right after creating it and before its attributes and children are configured,
     * so anything read from the generator here would still be unset.
     */
    public void addIncludeGenerator(final IncludeGenerator generator) {
        // getMainGroup is looked up on every call rather than cached, so whichever context is
        // current at that moment receives the generator.
        generationContext.getMainGroup().addIncludeGenerator(generator);
    }

    /**
     * Stereotype generators go to the same main group as every other kind; this class offers no
     * way to target another group.
     */
    public void addStereotypeGenerator(final StereotypeGenerator generator) {
        generationContext.getMainGroup().addStereotypeGenerator(generator);
    }

    /**
     * Nothing here checks for duplicates, so an association generator nested twice is forwarded
     * twice, and whether both are kept is up to the group.
     */
    public void addAssociationGenerator(final AssociationGenerator generator) {
        generationContext.getMainGroup().addAssociationGenerator(generator);
    }

    /**
     * Ant derives the element name from the method name after "add", so renaming this method
     * changes what build files must write, here submachineStateGenerator.
     */
    public void addSubmachineStateGenerator(final SubmachineStateGenerator generator) {
        generationContext.getMainGroup().addSubmachineStateGenerator(generator);
    }

    public void addSynchStateGenerator(final SynchStateGenerator generator) {
        generationContext.getMainGroup().addSynchStateGenerator(generator);
    }

    /**
     * Nothing here rejects a null argument; it is passed straight through, though Ant itself
     * passes the instance it has just created.
     */
    public void addSubsystemGenerator(final SubsystemGenerator generator) {
        generationContext.getMainGroup().addSubsystemGenerator(generator);
    }

    public void addTaggedValueGenerator(final TaggedValueGenerator generator) {
        generationContext.getMainGroup().addTaggedValueGenerator(generator);
    }

    public void addAttributeGenerator(final AttributeGenerator generator) {
        generationContext.getMainGroup().addAttributeGenerator(generator);
    }

    /**
     * By default Ant instantiates the parameter type for the element, which needs a constructor
     * Ant can call, such as a public no-argument one.
     */
    public void addCompositeStateGenerator(final CompositeStateGenerator generator) {
        generationContext.getMainGroup().addCompositeStateGenerator(generator);
    }

    public void addCreateActionGenerator(final CreateActionGenerator generator) {
        generationContext.getMainGroup().addCreateActionGenerator(generator);
    }

    public void addInterfaceGenerator(final InterfaceGenerator generator) {
        generationContext.getMainGroup().addInterfaceGenerator(generator);
    }

    public void addSendActionGenerator(final SendActionGenerator generator) {
        generationContext.getMainGroup().addSendActionGenerator(generator);
    }

    /**
     * The parameter type decides which class Ant creates, so a nested stateGenerator element
     * yields a StateGenerator, separate from the simple, composite, submachine, synch and final
     * state adders.
     */
    public void addStateGenerator(final StateGenerator generator) {
        generationContext.getMainGroup().addStateGenerator(generator);
    }

    public void addCallActionGenerator(final CallActionGenerator generator) {
        generationContext.getMainGroup().addCallActionGenerator(generator);
    }

    public void addSimpleStateGenerator(final SimpleStateGenerator generator) {
        generationContext.getMainGroup().addSimpleStateGenerator(generator);
    }

    public void addSignalEventGenerator(final SignalEventGenerator generator) {
        generationContext.getMainGroup().addSignalEventGenerator(generator);
    }

    public void addDestroyActionGenerator(final DestroyActionGenerator generator) {
        generationContext.getMainGroup().addDestroyActionGenerator(generator);
    }

    /**
     * Ant processes nested elements in document order, so generators reach the main group in the
     * order they appear in the build file.
     */
    public void addStateMachineGenerator(final StateMachineGenerator generator) {
        generationContext.getMainGroup().addStateMachineGenerator(generator);
    }

    public void addCommentGenerator(final CommentGenerator generator) {
        generationContext.getMainGroup().addCommentGenerator(generator);
    }

    /**
     * A model generator is registered like any other kind; nothing here requires one to be present
     * before the rest are added.
     */
    public void addModelGenerator(final ModelGenerator generator) {
        generationContext.getMainGroup().addModelGenerator(generator);
    }

    public void addExtendGenerator(final ExtendGenerator generator) {
        generationContext.getMainGroup().addExtendGenerator(generator);
    }

    public void addGeneralizationGenerator(final GeneralizationGenerator generator) {
        generationContext.getMainGroup().addGeneralizationGenerator(generator);
    }

    public void addDataTypeGenerator(final DataTypeGenerator generator) {
        generationContext.getMainGroup().addDataTypeGenerator(generator);
    }

    /**
     * Each action kind has its own adder. A nested element whose name matches none of these
     * methods is rejected by Ant as an unsupported element.
     */
    public void addUninterpretedActionGenerator(final UninterpretedActionGenerator generator) {
        generationContext.getMainGroup().addUninterpretedActionGenerator(generator);
    }

    public void addTimeEventGenerator(final TimeEventGenerator generator) {
        generationContext.getMainGroup().addTimeEventGenerator(generator);
    }

    public void addTerminateActionGenerator(final TerminateActionGenerator generator) {
        generationContext.getMainGroup().addTerminateActionGenerator(generator);
    }

    /**
     * The generator is forwarded immediately. If configuring a later nested element fails, the
     * generators added before it are already registered in the context.
     */
    public void addClassGenerator(final ClassGenerator generator) {
        generationContext.getMainGroup().addClassGenerator(generator);
    }

    public void addCallEventGenerator(final CallEventGenerator generator) {
        generationContext.getMainGroup().addCallEventGenerator(generator);
    }

    public void addNodeGenerator(final NodeGenerator generator) {
        generationContext.getMainGroup().addNodeGenerator(generator);
    }

    public void addOperationGenerator(final OperationGenerator generator) {
        generationContext.getMainGroup().addOperationGenerator(generator);
    }

    public void addUseCaseGenerator(final UseCaseGenerator generator) {
        generationContext.getMainGroup().addUseCaseGenerator(generator);
    }

    public void addGuardGenerator(final GuardGenerator generator) {
        generationContext.getMainGroup().addGuardGenerator(generator);
    }

    public void addAssociationEndGenerator(final AssociationEndGenerator generator) {
        generationContext.getMainGroup().addAssociationEndGenerator(generator);
    }

    public void addReturnActionGenerator(final ReturnActionGenerator generator) {
        generationContext.getMainGroup().addReturnActionGenerator(generator);
    }

    /**
     * Events, guards and transitions are registered independently, and this task makes no link
     * between them.
     */
    public void addTransitionGenerator(final TransitionGenerator generator) {
        generationContext.getMainGroup().addTransitionGenerator(generator);
    }

    public void addTagDefinitionGenerator(final TagDefinitionGenerator generator) {
        generationContext.getMainGroup().addTagDefinitionGenerator(generator);
    }

    public void addFlowGenerator(final FlowGenerator generator) {
        generationContext.getMainGroup().addFlowGenerator(generator);
    }

    public void addConstraintGenerator(final ConstraintGenerator generator) {
        generationContext.getMainGroup().addConstraintGenerator(generator);
    }

    public void addActionSequenceGenerator(final ActionSequenceGenerator generator) {
        generationContext.getMainGroup().addActionSequenceGenerator(generator);
    }

    public void addPackageGenerator(final PackageGenerator generator) {
        generationContext.getMainGroup().addPackageGenerator(generator);
    }

    /**
     * SubStateGenerator and SubmachineStateGenerator are different types with different element
     * names, subStateGenerator versus submachineStateGenerator. A misspelled element either
     * selects the other one or is rejected.
     */
    public void addSubStateGenerator(final SubStateGenerator generator) {
        generationContext.getMainGroup().addSubStateGenerator(generator);
    }

    public void addSignalGenerator(final SignalGenerator generator) {
        generationContext.getMainGroup().addSignalGenerator(generator);
    }

    public void addParameterGenerator(final ParameterGenerator generator) {
        generationContext.getMainGroup().addParameterGenerator(generator);
    }

    /**
     * Like every adder, it returns nothing and throws nothing of its own, so any error comes from
     * getMainGroup or from the group's own add method.
     */
    public void addDependencyGenerator(final DependencyGenerator generator) {
        generationContext.getMainGroup().addDependencyGenerator(generator);
    }

    public void addActorGenerator(final ActorGenerator generator) {
        generationContext.getMainGroup().addActorGenerator(generator);
    }

    public void addChangeEventGenerator(final ChangeEventGenerator generator) {
        generationContext.getMainGroup().addChangeEventGenerator(generator);
    }

    public void addFinalStateGenerator(final FinalStateGenerator generator) {
        generationContext.getMainGroup().addFinalStateGenerator(generator);
    }

    public void addExtensionPointGenerator(final ExtensionPointGenerator generator) {
        generationContext.getMainGroup().addExtensionPointGenerator(generator);
    }

    public void addPseudostateGenerator(final PseudostateGenerator generator) {
        generationContext.getMainGroup().addPseudostateGenerator(generator);
    }

    public void addAssociationClassGenerator(final AssociationClassGenerator generator) {
        generationContext.getMainGroup().addAssociationClassGenerator(generator);
    }

    /**
     * Adding a new generator kind follows this same form: one adder here plus a matching add
     * method on the main group.
     */
    public void addComponentGenerator(final ComponentGenerator generator) {
        generationContext.getMainGroup().addComponentGenerator(generator);
    }
}
