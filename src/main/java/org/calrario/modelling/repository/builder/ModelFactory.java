/*
 * Declares the contract for building repository model elements out of XmiObject instances, with
 * one factory method per element kind from plain classifiers and packages to state machines,
 * events and actions. Each method takes the XmiObject as its sole input and returns a statically
 * typed element of that kind. A caller holding a ModelFactory chooses the method that matches the
 * kind it needs. The interface keeps no state and imposes no order of calls of its own.
 */
package org.calrario.modelling.repository.builder;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.repository.elements.Action;
import org.calrario.modelling.repository.elements.ActionSequence;
import org.calrario.modelling.repository.elements.Actor;
import org.calrario.modelling.repository.elements.Association;
import org.calrario.modelling.repository.elements.AssociationClass;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.BehavioralFeature;
import org.calrario.modelling.repository.elements.CallAction;
import org.calrario.modelling.repository.elements.CallEvent;
import org.calrario.modelling.repository.elements.ChangeEvent;
import org.calrario.modelling.repository.elements.Classifier;
import org.calrario.modelling.repository.elements.Comment;
import org.calrario.modelling.repository.elements.Component;
import org.calrario.modelling.repository.elements.CompositeState;
import org.calrario.modelling.repository.elements.Constraint;
import org.calrario.modelling.repository.elements.CreateAction;
import org.calrario.modelling.repository.elements.DataType;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.DestroyAction;
import org.calrario.modelling.repository.elements.Element;
import org.calrario.modelling.repository.elements.Event;
import org.calrario.modelling.repository.elements.Expression;
import org.calrario.modelling.repository.elements.Extend;
import org.calrario.modelling.repository.elements.ExtensionPoint;
import org.calrario.modelling.repository.elements.Feature;
import org.calrario.modelling.repository.elements.FinalState;
import org.calrario.modelling.repository.elements.Flow;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Guard;
import org.calrario.modelling.repository.elements.Include;
import org.calrario.modelling.repository.elements.Interface;
import org.calrario.modelling.repository.elements.Model;
import org.calrario.modelling.repository.elements.ModelElement;
import org.calrario.modelling.repository.elements.Multiplicity;
import org.calrario.modelling.repository.elements.Namespace;
import org.calrario.modelling.repository.elements.Node;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Parameter;
import org.calrario.modelling.repository.elements.Pseudostate;
import org.calrario.modelling.repository.elements.Relationship;
import org.calrario.modelling.repository.elements.ReturnAction;
import org.calrario.modelling.repository.elements.SendAction;
import org.calrario.modelling.repository.elements.Signal;
import org.calrario.modelling.repository.elements.SignalEvent;
import org.calrario.modelling.repository.elements.SimpleState;
import org.calrario.modelling.repository.elements.State;
import org.calrario.modelling.repository.elements.StateMachine;
import org.calrario.modelling.repository.elements.StateVertex;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.StructuralFeature;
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
 * Factory interface for creating model elements. All methods
 * have only one argument, which identifies the object which 
 * is to be created.
 *
 */
public interface ModelFactory {
    /**
     * Like every method in this interface, this one has no throws clause. Implementations
     * therefore cannot throw checked exceptions from any factory method, and any failure must
     * surface as an unchecked exception or through the returned value.
     */
    public Element createElement(XmiObject xmiObject);

    public Classifier createClassifier(XmiObject xmiObject);

    /**
     * The return type is written with its full package name because the simple name Class, left
     * unimported, resolves to java.lang.Class, which every Java file imports implicitly.
     */
    public org.calrario.modelling.repository.elements.Class createClass(XmiObject xmiObject);

    public Interface createInterface(XmiObject xmiObject);

    public DataType createDataType(XmiObject xmiObject);

    public Stereotype createStereotype(XmiObject xmiObject);

    public TaggedValue createTaggedValue(XmiObject xmiObject);

    public Operation createOperation(XmiObject xmiObject);

    public Attribute createAttribute(XmiObject xmiObject);

    public Dependency createDependency(XmiObject xmiObject);

    public Generalization createGeneralization(XmiObject xmiObject);

    public Multiplicity createMultiplicity(XmiObject xmiObject);

    /**
     * The full package name is spelled out for the same reason as createClass: the bare name
     * Package would resolve to the implicitly imported java.lang.Package.
     */
    public org.calrario.modelling.repository.elements.Package createPackage(XmiObject xmiObject);

    public Actor createActor(XmiObject xmiObject);

    public UseCase createUseCase(XmiObject xmiObject);

    public Association createAssociation(XmiObject xmiObject);

    public AssociationEnd createAssociationEnd(XmiObject xmiObject);

    public Model createModel(XmiObject xmiObject);

    public Parameter createParameter(XmiObject xmiObject);

    public StateMachine createStateMachine(XmiObject xmiObject);

    public State createState(XmiObject xmiObject);

    public Transition createTransition(XmiObject xmiObject);

    public Pseudostate createPseudostate(XmiObject xmiObject);

    public SubmachineState createSubmachineState(XmiObject xmiObject);

    public FinalState createFinalState(XmiObject xmiObject);

    public Event createEvent(XmiObject xmiObject);

    public CallEvent createCallEvent(XmiObject xmiObject);

    public ExtensionPoint createExtensionPoint(XmiObject xmiObject);

    public ModelElement createModelElement(XmiObject xmiObject);

    public Include createInclude(XmiObject xmiObject);

    public Extend createExtend(XmiObject xmiObject);

    public Component createComponent(XmiObject xmiObject);

    public Node createNode(XmiObject xmiObject);

    public AssociationClass createAssociationClass(XmiObject xmiObject);

    public SignalEvent createSignalEvent(XmiObject xmiObject);

    public ChangeEvent createChangeEvent(XmiObject xmiObject);

    public TimeEvent createTimeEvent(XmiObject xmiObject);

    public Signal createSignal(XmiObject xmiObject);

    public Action createAction(XmiObject xmiObject);

    public CallAction createCallAction(XmiObject xmiObject);

    public CreateAction createCreateAction(XmiObject xmiObject);

    public DestroyAction createDestroyAction(XmiObject xmiObject);

    public SendAction createSendAction(XmiObject xmiObject);

    public ReturnAction createReturnAction(XmiObject xmiObject);

    public TerminateAction createTerminateAction(XmiObject xmiObject);

    public UninterpretedAction createUninterpretedAction(XmiObject xmiObject);

    public Relationship createRelationship(XmiObject xmiObject);

    public Flow createFlow(XmiObject xmiObject);
    
    public Feature createFeature(XmiObject xmiObject);
    
    public StructuralFeature createStructuralFeature(XmiObject xmiObject);
    
    public BehavioralFeature createBehavioralFeature(XmiObject xmiObject);
        
    public ActionSequence createActionSequence(XmiObject xmiObject);

    public Expression createExpression(XmiObject xmiObject);

    public Comment createComment(XmiObject xmiObject);

    public Constraint createConstraint(XmiObject xmiObject);

    public Subsystem createSubsystem(XmiObject xmiObject);

    public Namespace createNamespace(XmiObject xmiObject);

    public StateVertex createStateVertex(XmiObject xmiObject);

    public CompositeState createCompositeState(XmiObject xmiObject);

    public SimpleState createSimpleState(XmiObject xmiObject);

    public SynchState createSynchState(XmiObject xmiObject);

    public SubState createSubState(XmiObject xmiObject);

    public Guard createGuard(XmiObject xmiObject);

    /**
     * Each method's return type is fixed, so the caller picks the method for the element kind it
     * wants and gets that type directly, without casting the result from Element.
     */
    public TagDefinition createTagDefinition(XmiObject xmiObject);
}
