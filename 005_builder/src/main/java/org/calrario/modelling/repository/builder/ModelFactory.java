/*
 * Declares the contract for turning XMI objects into repository model elements. Each repository
 * element kind has one creation method, which takes an XmiObject and returns an instance of that
 * kind. The interface holds no state, has no default methods and fixes no order of calls. An
 * implementation therefore decides on its own how each XmiObject is read and what the returned
 * object contains.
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
 * All methods have the same single XmiObject parameter and differ only in name and return type.
 * The method a caller picks, not the argument it passes, therefore determines the static type of
 * the element it gets back. As interface members, these methods are implicitly public and
 * abstract, so an implementing class must declare each of them public.
 */
public interface ModelFactory {
    /**
     * The XmiObject is the only input these signatures accept. No parent, owner, namespace or
     * other context is passed alongside it, so any linking between created elements is not
     * expressed through this interface.
     */
    Element createElement(XmiObject xo);
    StateMachine createStateMachine(XmiObject xo);
    Actor createActor(XmiObject xo);
    /**
     * The return type is written fully qualified because the file does not import this Class. That
     * keeps the simple name Class in this file bound to the implicitly imported java.lang.Class,
     * and avoids confusing the two.
     */
    org.calrario.modelling.repository.elements.Class createClass(XmiObject xo);
    SimpleState createSimpleState(XmiObject xo);
    BehavioralFeature createBehavioralFeature(XmiObject xo);
    Classifier createClassifier(XmiObject xo);
    /**
     * Return types in this interface come only from the repository elements package; the one
     * exception is the XmiObject parameter type, which comes from the base package.
     */
    TerminateAction createTerminateAction(XmiObject xo);
    TimeEvent createTimeEvent(XmiObject xo);
    Namespace createNamespace(XmiObject xo);
    Action createAction(XmiObject xo);
    Event createEvent(XmiObject xo);
    SynchState createSynchState(XmiObject xo);
    AssociationClass createAssociationClass(XmiObject xo);
    SubmachineState createSubmachineState(XmiObject xo);
    StructuralFeature createStructuralFeature(XmiObject xo);
    AssociationEnd createAssociationEnd(XmiObject xo);
    Constraint createConstraint(XmiObject xo);
    Flow createFlow(XmiObject xo);
    Comment createComment(XmiObject xo);
    Extend createExtend(XmiObject xo);
    Transition createTransition(XmiObject xo);
    ChangeEvent createChangeEvent(XmiObject xo);
    Stereotype createStereotype(XmiObject xo);
    Node createNode(XmiObject xo);
    Pseudostate createPseudostate(XmiObject xo);
    Generalization createGeneralization(XmiObject xo);
    CallAction createCallAction(XmiObject xo);
    Feature createFeature(XmiObject xo);
    SendAction createSendAction(XmiObject xo);
    ModelElement createModelElement(XmiObject xo);
    DataType createDataType(XmiObject xo);
    FinalState createFinalState(XmiObject xo);
    Association createAssociation(XmiObject xo);
    SignalEvent createSignalEvent(XmiObject xo);
    Component createComponent(XmiObject xo);
    Expression createExpression(XmiObject xo);
    ActionSequence createActionSequence(XmiObject xo);
    UseCase createUseCase(XmiObject xo);
    Guard createGuard(XmiObject xo);
    CompositeState createCompositeState(XmiObject xo);
    TagDefinition createTagDefinition(XmiObject xo);
    /**
     * The return type is fully qualified for the same reason as createClass: without an import,
     * the simple name Package in this file still means java.lang.Package.
     */
    org.calrario.modelling.repository.elements.Package createPackage(XmiObject xo);
    TaggedValue createTaggedValue(XmiObject xo);
    Attribute createAttribute(XmiObject xo);
    ExtensionPoint createExtensionPoint(XmiObject xo);
    CreateAction createCreateAction(XmiObject xo);
    Interface createInterface(XmiObject xo);
    Subsystem createSubsystem(XmiObject xo);
    /**
     * Callers that need a specific element type should use the creator declared with that type.
     * Calling a different creator would give a differently typed result, which would then need a
     * cast checked by the caller.
     */
    State createState(XmiObject xo);
    Model createModel(XmiObject xo);
    CallEvent createCallEvent(XmiObject xo);
    Parameter createParameter(XmiObject xo);
    DestroyAction createDestroyAction(XmiObject xo);
    Multiplicity createMultiplicity(XmiObject xo);
    Operation createOperation(XmiObject xo);
    StateVertex createStateVertex(XmiObject xo);
    Dependency createDependency(XmiObject xo);
    /**
     * Because every creator is abstract, an implementation that supports only some element kinds
     * still has to provide a body for each method here, even if that body does nothing useful.
     */
    Relationship createRelationship(XmiObject xo);
    Signal createSignal(XmiObject xo);
    UninterpretedAction createUninterpretedAction(XmiObject xo);
    Include createInclude(XmiObject xo);
    SubState createSubState(XmiObject xo);
    /**
     * Adding, removing or renaming a method in this interface breaks every implementing class
     * until it is updated, since no method carries a default body to fall back on.
     */
    ReturnAction createReturnAction(XmiObject xo);
}
