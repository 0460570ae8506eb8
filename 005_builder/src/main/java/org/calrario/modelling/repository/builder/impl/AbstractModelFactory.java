/*
 * Builds the repository model from a UML/XMI object graph, keeping one element per xmi id.
 * Dispatch methods test the uml14 type of an XmiObject and pass it to a narrower create method.
 * Each concrete create method looks its element up by id in the model repository and, if it is
 * absent, creates and registers a blank Impl instance. On the element's first initialization it
 * passes the element and its defining object to an abstract init hook that a subclass implements.
 * An object with no xmi id of its own is a reference, so its defining object is first fetched from
 * the uml repository. Both repositories live in protected fields that a subclass must set before
 * any create call.
 */
package org.calrario.modelling.repository.builder.impl;

import org.calrario.modelling.base.UmlRepository;
import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.repository.ModelRepository;
import org.calrario.modelling.repository.elements.Actor;
import org.calrario.modelling.repository.elements.BehavioralFeature;
import org.calrario.modelling.repository.elements.Classifier;
import org.calrario.modelling.repository.elements.Comment;
import org.calrario.modelling.repository.elements.CompositeState;
import org.calrario.modelling.repository.elements.Constraint;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.Element;
import org.calrario.modelling.repository.elements.Extend;
import org.calrario.modelling.repository.elements.Feature;
import org.calrario.modelling.repository.elements.FinalState;
import org.calrario.modelling.repository.elements.Flow;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Namespace;
import org.calrario.modelling.repository.elements.Pseudostate;
import org.calrario.modelling.repository.elements.SimpleState;
import org.calrario.modelling.repository.elements.State;
import org.calrario.modelling.repository.elements.StateMachine;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.StructuralFeature;
import org.calrario.modelling.repository.elements.SubmachineState;
import org.calrario.modelling.repository.elements.SynchState;
import org.calrario.modelling.repository.elements.TerminateAction;
import org.calrario.modelling.repository.elements.TimeEvent;
import org.calrario.modelling.repository.elements.Transition;
import org.calrario.modelling.repository.elements.impl.ActionSequenceImpl;
import org.calrario.modelling.repository.elements.impl.ActorImpl;
import org.calrario.modelling.repository.elements.impl.AssociationClassImpl;
import org.calrario.modelling.repository.elements.impl.AssociationEndImpl;
import org.calrario.modelling.repository.elements.impl.AssociationImpl;
import org.calrario.modelling.repository.elements.impl.AttributeImpl;
import org.calrario.modelling.repository.elements.impl.CallActionImpl;
import org.calrario.modelling.repository.elements.impl.CallEventImpl;
import org.calrario.modelling.repository.elements.impl.ChangeEventImpl;
import org.calrario.modelling.repository.elements.impl.ClassImpl;
import org.calrario.modelling.repository.elements.impl.CommentImpl;
import org.calrario.modelling.repository.elements.impl.ComponentImpl;
import org.calrario.modelling.repository.elements.impl.CompositeStateImpl;
import org.calrario.modelling.repository.elements.impl.ConstraintImpl;
import org.calrario.modelling.repository.elements.impl.CreateActionImpl;
import org.calrario.modelling.repository.elements.impl.DataTypeImpl;
import org.calrario.modelling.repository.elements.impl.DependencyImpl;
import org.calrario.modelling.repository.elements.impl.DestroyActionImpl;
import org.calrario.modelling.repository.elements.impl.ExpressionImpl;
import org.calrario.modelling.repository.elements.impl.ExtendImpl;
import org.calrario.modelling.repository.elements.impl.ExtensionPointImpl;
import org.calrario.modelling.repository.elements.impl.FinalStateImpl;
import org.calrario.modelling.repository.elements.impl.FlowImpl;
import org.calrario.modelling.repository.elements.impl.GeneralizationImpl;
import org.calrario.modelling.repository.elements.impl.GuardImpl;
import org.calrario.modelling.repository.elements.impl.IncludeImpl;
import org.calrario.modelling.repository.elements.impl.InterfaceImpl;
import org.calrario.modelling.repository.elements.impl.ModelImpl;
import org.calrario.modelling.repository.elements.impl.MultiplicityImpl;
import org.calrario.modelling.repository.elements.impl.NodeImpl;
import org.calrario.modelling.repository.elements.impl.OperationImpl;
import org.calrario.modelling.repository.elements.impl.PackageImpl;
import org.calrario.modelling.repository.elements.impl.ParameterImpl;
import org.calrario.modelling.repository.elements.impl.PseudostateImpl;
import org.calrario.modelling.repository.elements.impl.ReturnActionImpl;
import org.calrario.modelling.repository.elements.impl.SendActionImpl;
import org.calrario.modelling.repository.elements.impl.SignalEventImpl;
import org.calrario.modelling.repository.elements.impl.SignalImpl;
import org.calrario.modelling.repository.elements.impl.SimpleStateImpl;
import org.calrario.modelling.repository.elements.impl.StateImpl;
import org.calrario.modelling.repository.elements.impl.StateMachineImpl;
import org.calrario.modelling.repository.elements.impl.StereotypeImpl;
import org.calrario.modelling.repository.elements.impl.SubStateImpl;
import org.calrario.modelling.repository.elements.impl.SubmachineStateImpl;
import org.calrario.modelling.repository.elements.impl.SubsystemImpl;
import org.calrario.modelling.repository.elements.impl.SynchStateImpl;
import org.calrario.modelling.repository.elements.impl.TagDefinitionImpl;
import org.calrario.modelling.repository.elements.impl.TaggedValueImpl;
import org.calrario.modelling.repository.elements.impl.TerminateActionImpl;
import org.calrario.modelling.repository.elements.impl.TimeEventImpl;
import org.calrario.modelling.repository.elements.impl.TransitionImpl;
import org.calrario.modelling.repository.elements.impl.UninterpretedActionImpl;
import org.calrario.modelling.repository.elements.impl.UseCaseImpl;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.elements.UseCase;

/**
 * Abstract base class for a factory to build the model repository from the
 * uml repository.
 */
public abstract class AbstractModelFactory {
	/**
	 * Target of the build: every concrete create method looks elements up here by id and registers
	 * new ones here. That makes it the cache through which repeated calls for one id return one
	 * instance. It is never assigned in this class, so a subclass has to set it before the first
	 * create call.
	 */
	protected ModelRepository repository;
	/**
	 * Source model, used only to resolve references: when the object passed to a create method has
	 * no xmi id, its defining object is fetched from here by the reference id. Like repository, it
	 * is never assigned in this class.
	 */
	protected UmlRepository umlRepository;

	/**
	 * Top-level entry for any XmiObject: routes it by uml14 type to createMultiplicity,
	 * createModelElement or createExpression. Any other type yields null, and so does a null
	 * argument, which fails every instanceof test, so callers must be ready for a null Element.
	 */
	public Element createElement(XmiObject xmiObject) {
        // Tested first, so an object that is a Multiplicity is built as one even if it would also
        // match one of the later tests.
        if (xmiObject instanceof Multiplicity) {
            return createMultiplicity(xmiObject);
        } else if (xmiObject instanceof ModelElement) {
            return createModelElement(xmiObject);
        } else if (xmiObject instanceof Expression) {
            return createExpression(xmiObject);
        }
		// Reached for null and for every type that none of the three tests accepts.
		return null;
	}

	/**
	 * Get-or-create for a state machine; every concrete create method below repeats this template
	 * with its own Impl class and register call. It resolves the id, reuses the registered element
	 * or makes and registers a blank one, then initializes it once. Example: a reference with ref
	 * id "m1" arrives first, so a blank StateMachineImpl is registered under "m1" and filled from
	 * the defining object the uml repository holds for "m1". When the defining object with xmi id
	 * "m1" arrives later, the same instance is returned untouched.
	 */
	public StateMachine createStateMachine(XmiObject xmiObject) {
        // The xmi id when the object defines itself, otherwise its reference id. If the object has
        // neither, null is what findById and setId receive.
        String id = getXmiId(xmiObject);
		// The cast assumes that whatever is registered under this id was made by this same method;
		// an element of another kind under the id fails here with a ClassCastException.
		StateMachine stateMachine = (StateMachineImpl) repository.findById(id);
		// Registering the blank element before it is initialized means any lookup of this id made
		// while the init hook runs finds this instance instead of making a second one. An element
		// that refers back to this one is such a case.
		if(stateMachine == null) {
			stateMachine = new StateMachineImpl();
			stateMachine.setId(id);
			repository.registerStateMachine(stateMachine);
		}
		
		// Initialization runs at most once per registered element; an element found already
		// initialized is returned as it is, whatever object this call carries.
		if(!stateMachine.getInitialized()) {
			// An object that carries an xmi id is the definition itself, so it goes straight to
			// the hook.
			if(xmiObject.getXmiId() != null) {
				// The flag is raised before the hook runs. A chain of references that leads back
				// to this id during initialization therefore stops at the check above and gets
				// this unfinished instance, instead of recursing without end.
				stateMachine.setInitialized(true);
				// The caller receives whatever the hook returns, while the repository keeps the
				// instance registered above.
				stateMachine = initStateMachine(stateMachine, xmiObject);
			}
			else {
				// With no xmi id, the object only points at the element. The hook is given
				// whatever findByXmiId returns for the reference id.
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				stateMachine.setInitialized(true);
				stateMachine = initStateMachine(stateMachine, xmiSource);
			}
		}
		
		return stateMachine;
	}

	/**
	 * Get-or-create for an actor, reached from createClassifier when the object is a uml14 Actor.
	 * It follows the lookup, register and initialize-once steps of createStateMachine, using
	 * ActorImpl and registerActor.
	 */
	public Actor createActor(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Actor actor = (ActorImpl) repository.findById(id);
		if(actor == null) {
			actor = new ActorImpl();
			actor.setId(id);
			repository.registerActor(actor);
		}
		
		if(!actor.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				actor.setInitialized(true);
				actor = initActor(actor, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				actor.setInitialized(true);
				actor = initActor(actor, xmiSource);
			}
		}
		
		return actor;
	}

	/**
	 * Get-or-create for a class, reached from createClassifier when the object is a uml14 Class.
	 */
	public org.calrario.modelling.repository.elements.Class createClass(XmiObject xmiObject) {
        // Association classes are diverted first, so one reached as a class and one reached
        // through createAssociation both become the single AssociationClassImpl registered under
        // their id. Without this, a plain ClassImpl would be registered under an id that the
        // association path then expects to hold an AssociationClassImpl.
        if (xmiObject instanceof AssociationClass) {
            return createAssociationClass(xmiObject);
        }
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Class aClass = (ClassImpl) repository.findById(id);
		if(aClass == null) {
			aClass = new ClassImpl();
			aClass.setId(id);
			repository.registerClass(aClass);
		}
		
		if(!aClass.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				aClass.setInitialized(true);
				aClass = initClass(aClass, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				aClass.setInitialized(true);
				aClass = initClass(aClass, xmiSource);
			}
		}
		
		return aClass;
	}

	/**
	 * Get-or-create for a simple state, reached from createState only after the FinalState and
	 * CompositeState tests there have failed.
	 */
	public SimpleState createSimpleState(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		SimpleState simpleState = (SimpleStateImpl) repository.findById(id);
		if(simpleState == null) {
			simpleState = new SimpleStateImpl();
			simpleState.setId(id);
			repository.registerSimpleState(simpleState);
		}
		
		if(!simpleState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				simpleState.setInitialized(true);
				simpleState = initSimpleState(simpleState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				simpleState.setInitialized(true);
				simpleState = initSimpleState(simpleState, xmiSource);
			}
		}
		
		return simpleState;
	}

	/**
	 * Only operations are mapped. Every other behavioral feature, and null, gives null, which
	 * createFeature and createModelElement pass on unchanged.
	 */
	public BehavioralFeature createBehavioralFeature(XmiObject xmiObject) {
		if (xmiObject instanceof Operation) {
            return createOperation(xmiObject);
        }
		// Also reached for a null argument, since instanceof is false for null.
		return null;
	}

	/**
	 * Routes a classifier-like object to its concrete create method by testing its uml14 type in a
	 * fixed order; the first match wins, so an object that passes two tests is built as the
	 * earlier kind. Parameters, association ends, extension points, events and actions are
	 * accepted here too and are returned typed as Classifier.
	 */
	public Classifier createClassifier(XmiObject xmiObject) {
		// Class is tested first, and createClass in turn sends association classes on to
		// createAssociationClass.
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.Class) {
            return createClass(xmiObject);
        } else if (xmiObject instanceof Interface) {
            return createInterface(xmiObject);
        } else if (xmiObject instanceof DataType) {
            return createDataType(xmiObject);
        } else if (xmiObject instanceof Association) {
            return createAssociation(xmiObject);
        } else if (xmiObject instanceof AssociationEnd) {
            return createAssociationEnd(xmiObject);
        } else if (xmiObject instanceof Parameter) {
            return createParameter(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Actor) {
            return createActor(xmiObject);
        } else if (xmiObject instanceof UseCase) {
            return createUseCase(xmiObject);
        } else if (xmiObject instanceof ExtensionPoint) {
            return createExtensionPoint(xmiObject);
        } else if (xmiObject instanceof Component) {
            return createComponent(xmiObject);
        } else if (xmiObject instanceof Node) {
            return createNode(xmiObject);
        } else if (xmiObject instanceof Event) {
            return createEvent(xmiObject);
        } else if (xmiObject instanceof Signal) {
            return createSignal(xmiObject);
        } else if (xmiObject instanceof Action) {
            return createAction(xmiObject);
        }
		// Reached for null and for any classifier kind not tested above; createNamespace passes
		// this null on to its caller.
		return null;
	}

	/**
	 * Get-or-create for a terminate action, reached from createAction. The uml14 TerminateAction
	 * test there uses the full name because the repository interface with the same simple name is
	 * imported.
	 */
	public TerminateAction createTerminateAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		TerminateAction terminateAction = (TerminateActionImpl) repository.findById(id);
		if(terminateAction == null) {
			terminateAction = new TerminateActionImpl();
			terminateAction.setId(id);
			repository.registerTerminateAction(terminateAction);
		}
		
		if(!terminateAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				terminateAction.setInitialized(true);
				terminateAction = initTerminateAction(terminateAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				terminateAction.setInitialized(true);
				terminateAction = initTerminateAction(terminateAction, xmiSource);
			}
		}
		
		return terminateAction;
	}

	/**
	 * Get-or-create for a time event, the last case createEvent tests, built as a TimeEventImpl
	 * and registered through registerTimeEvent.
	 */
	public TimeEvent createTimeEvent(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		TimeEvent timeEvent = (TimeEventImpl) repository.findById(id);
		if(timeEvent == null) {
			timeEvent = new TimeEventImpl();
			timeEvent.setId(id);
			repository.registerTimeEvent(timeEvent);
		}
		
		if(!timeEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				timeEvent.setInitialized(true);
				timeEvent = initTimeEvent(timeEvent, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				timeEvent.setInitialized(true);
				timeEvent = initTimeEvent(timeEvent, xmiSource);
			}
		}
		
		return timeEvent;
	}

	/**
	 * Splits namespaces into classifiers, sent to createClassifier, and packages, sent to
	 * createPackage. The classifier test comes first, so an object that is both takes the
	 * classifier route. Anything else yields null.
	 */
	public Namespace createNamespace(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.Classifier) {
            return createClassifier(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Package) {
            return createPackage(xmiObject);
        }
		return null;
	}

	/**
	 * Chooses the concrete action kind. The order of the eight tests decides the kind for an
	 * object that matches more than one, and an action that matches none yields null.
	 */
	public org.calrario.modelling.repository.elements.Action createAction(XmiObject xmiObject) {
		if (xmiObject instanceof CallAction) {
            return createCallAction(xmiObject);
        } else if (xmiObject instanceof CreateAction) {
            return createCreateAction(xmiObject);
        } else if (xmiObject instanceof DestroyAction) {
            return createDestroyAction(xmiObject);
        } else if (xmiObject instanceof SendAction) {
            return createSendAction(xmiObject);
        } else if (xmiObject instanceof ReturnAction) {
            return createReturnAction(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.TerminateAction) {
            return createTerminateAction(xmiObject);
        } else if (xmiObject instanceof UninterpretedAction) {
            return createUninterpretedAction(xmiObject);
        } else if (xmiObject instanceof ActionSequence) {
            return createActionSequence(xmiObject);
        }
		return null;
	}

	/**
	 * Maps call, signal, change and time events to their create methods, tested in that order; any
	 * other event kind, or null, gives null.
	 */
	public org.calrario.modelling.repository.elements.Event createEvent(XmiObject xmiObject) {
		if (xmiObject instanceof CallEvent) {
            return createCallEvent(xmiObject);
        } else if (xmiObject instanceof SignalEvent) {
            return createSignalEvent(xmiObject);
        } else if (xmiObject instanceof ChangeEvent) {
            return createChangeEvent(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.TimeEvent) {
            return createTimeEvent(xmiObject);
        }
		return null;
	}

	/**
	 * Get-or-create for a synch state, reached from createStateVertex only when the object has not
	 * already matched the uml14 State or Pseudostate tests that come before.
	 */
	public SynchState createSynchState(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		SynchState synchState = (SynchStateImpl) repository.findById(id);
		if(synchState == null) {
			synchState = new SynchStateImpl();
			synchState.setId(id);
			repository.registerSynchState(synchState);
		}
		
		if(!synchState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				synchState.setInitialized(true);
				synchState = initSynchState(synchState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				synchState.setInitialized(true);
				synchState = initSynchState(synchState, xmiSource);
			}
		}
		
		return synchState;
	}

	/**
	 * Get-or-create for an association class. Both createClass and createAssociation delegate
	 * here, so this is the one place an AssociationClassImpl is made and registered for an id.
	 */
	public org.calrario.modelling.repository.elements.AssociationClass createAssociationClass(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.AssociationClass associationClass = (AssociationClassImpl) repository.findById(id);
		if(associationClass == null) {
			associationClass = new AssociationClassImpl();
			associationClass.setId(id);
			repository.registerAssociationClass(associationClass);
		}
		
		if(!associationClass.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				associationClass.setInitialized(true);
				associationClass = initAssociationClass(associationClass, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				associationClass.setInitialized(true);
				associationClass = initAssociationClass(associationClass, xmiSource);
			}
		}
		
		return associationClass;
	}

	/**
	 * Get-or-create for a submachine state, reached from createCompositeState, which diverts
	 * submachine states here before it would build a plain composite state.
	 */
	public SubmachineState createSubmachineState(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		SubmachineState submachineState = (SubmachineStateImpl) repository.findById(id);
		if(submachineState == null) {
			submachineState = new SubmachineStateImpl();
			submachineState.setId(id);
			repository.registerSubmachineState(submachineState);
		}
		
		if(!submachineState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				submachineState.setInitialized(true);
				submachineState = initSubmachineState(submachineState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				submachineState.setInitialized(true);
				submachineState = initSubmachineState(submachineState, xmiSource);
			}
		}
		
		return submachineState;
	}

	/**
	 * Only attributes are mapped; any other structural feature, and null, gives null.
	 */
	public StructuralFeature createStructuralFeature(XmiObject xmiObject) {
		if (xmiObject instanceof Attribute) {
            return createAttribute(xmiObject);
        }
		return null;
	}

	/**
	 * Get-or-create for an association end, reached from createClassifier once the Association
	 * test before it has not matched.
	 */
	public org.calrario.modelling.repository.elements.AssociationEnd createAssociationEnd(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.AssociationEnd associationEnd = (AssociationEndImpl) repository.findById(id);
		if(associationEnd == null) {
			associationEnd = new AssociationEndImpl();
			associationEnd.setId(id);
			repository.registerAssociationEnd(associationEnd);
		}
		
		if(!associationEnd.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				associationEnd.setInitialized(true);
				associationEnd = initAssociationEnd(associationEnd, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				associationEnd.setInitialized(true);
				associationEnd = initAssociationEnd(associationEnd, xmiSource);
			}
		}
		
		return associationEnd;
	}

	/**
	 * Get-or-create for a constraint, routed here by createModelElement. The element is registered
	 * through registerConstraint before initConstraint fills it.
	 */
	public Constraint createConstraint(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Constraint constraint = (ConstraintImpl) repository.findById(id);
		if(constraint == null) {
			constraint = new ConstraintImpl();
			constraint.setId(id);
			repository.registerConstraint(constraint);
		}
		
		if(!constraint.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				constraint.setInitialized(true);
				constraint = initConstraint(constraint, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				constraint.setInitialized(true);
				constraint = initConstraint(constraint, xmiSource);
			}
		}
		
		return constraint;
	}

	/**
	 * Get-or-create for a flow, reached from createRelationship after the generalization, include,
	 * extend and dependency tests have failed.
	 */
	public Flow createFlow(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Flow flow = (FlowImpl) repository.findById(id);
		if(flow == null) {
			flow = new FlowImpl();
			flow.setId(id);
			repository.registerFlow(flow);
		}
		
		if(!flow.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				flow.setInitialized(true);
				flow = initFlow(flow, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				flow.setInitialized(true);
				flow = initFlow(flow, xmiSource);
			}
		}
		
		return flow;
	}

	/**
	 * Get-or-create for a comment, one of the kinds createModelElement maps directly, without an
	 * intermediate dispatcher.
	 */
	public Comment createComment(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Comment comment = (CommentImpl) repository.findById(id);
		if(comment == null) {
			comment = new CommentImpl();
			comment.setId(id);
			repository.registerComment(comment);
		}
		
		if(!comment.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				comment.setInitialized(true);
				comment = initComment(comment, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				comment.setInitialized(true);
				comment = initComment(comment, xmiSource);
			}
		}
		
		return comment;
	}

	/**
	 * Get-or-create for an extend relationship, reached from createRelationship. The uml14 Extend
	 * is named in full there because the repository Extend is imported.
	 */
	public Extend createExtend(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Extend extend = (ExtendImpl) repository.findById(id);
		if(extend == null) {
			extend = new ExtendImpl();
			extend.setId(id);
			repository.registerExtend(extend);
		}
		
		if(!extend.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				extend.setInitialized(true);
				extend = initExtend(extend, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				extend.setInitialized(true);
				extend = initExtend(extend, xmiSource);
			}
		}
		
		return extend;
	}

	/**
	 * Get-or-create for a transition. createModelElement tests for it before the Relationship and
	 * Feature tests, so a transition never reaches those dispatchers.
	 */
	public Transition createTransition(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Transition transition = (TransitionImpl) repository.findById(id);
		if(transition == null) {
			transition = new TransitionImpl();
			transition.setId(id);
			repository.registerTransition(transition);
		}
		
		if(!transition.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				transition.setInitialized(true);
				transition = initTransition(transition, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				transition.setInitialized(true);
				transition = initTransition(transition, xmiSource);
			}
		}
		
		return transition;
	}

	/**
	 * Get-or-create for a change event, reached from createEvent when neither the CallEvent nor
	 * the SignalEvent test has matched.
	 */
	public org.calrario.modelling.repository.elements.ChangeEvent createChangeEvent(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ChangeEvent changeEvent = (ChangeEventImpl) repository.findById(id);
		if(changeEvent == null) {
			changeEvent = new ChangeEventImpl();
			changeEvent.setId(id);
			repository.registerChangeEvent(changeEvent);
		}
		
		if(!changeEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				changeEvent.setInitialized(true);
				changeEvent = initChangeEvent(changeEvent, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				changeEvent.setInitialized(true);
				changeEvent = initChangeEvent(changeEvent, xmiSource);
			}
		}
		
		return changeEvent;
	}

	/**
	 * Get-or-create for a stereotype. Stereotype is the first type createModelElement tests, so a
	 * stereotype is never handed to the namespace or classifier path.
	 */
	public Stereotype createStereotype(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Stereotype stereotype = (StereotypeImpl) repository.findById(id);
		if(stereotype == null) {
			stereotype = new StereotypeImpl();
			stereotype.setId(id);
			repository.registerStereotype(stereotype);
		}
		
		if(!stereotype.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				stereotype.setInitialized(true);
				stereotype = initStereotype(stereotype, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				stereotype.setInitialized(true);
				stereotype = initStereotype(stereotype, xmiSource);
			}
		}
		
		return stereotype;
	}

	/**
	 * Get-or-create for a node, reached from createClassifier after the Component test.
	 */
	public org.calrario.modelling.repository.elements.Node createNode(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Node node = (NodeImpl) repository.findById(id);
		if(node == null) {
			node = new NodeImpl();
			node.setId(id);
			repository.registerNode(node);
		}
		
		if(!node.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				node.setInitialized(true);
				node = initNode(node, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				node.setInitialized(true);
				node = initNode(node, xmiSource);
			}
		}
		
		return node;
	}

	/**
	 * Get-or-create for a pseudostate, reached from createStateVertex when the object is not a
	 * uml14 State.
	 */
	public Pseudostate createPseudostate(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Pseudostate pseudostate = (PseudostateImpl) repository.findById(id);
		if(pseudostate == null) {
			pseudostate = new PseudostateImpl();
			pseudostate.setId(id);
			repository.registerPseudostate(pseudostate);
		}
		
		if(!pseudostate.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				pseudostate.setInitialized(true);
				pseudostate = initPseudostate(pseudostate, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				pseudostate.setInitialized(true);
				pseudostate = initPseudostate(pseudostate, xmiSource);
			}
		}
		
		return pseudostate;
	}

	/**
	 * Get-or-create for a generalization, the first kind createRelationship tests.
	 */
	public Generalization createGeneralization(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Generalization generalization = (GeneralizationImpl) repository.findById(id);
		if(generalization == null) {
			generalization = new GeneralizationImpl();
			generalization.setId(id);
			repository.registerGeneralization(generalization);
		}
		
		if(!generalization.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				generalization.setInitialized(true);
				generalization = initGeneralization(generalization, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				generalization.setInitialized(true);
				generalization = initGeneralization(generalization, xmiSource);
			}
		}
		
		return generalization;
	}

	/**
	 * Get-or-create for a call action, the first kind createAction tests.
	 */
	public org.calrario.modelling.repository.elements.CallAction createCallAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CallAction callAction = (CallActionImpl) repository.findById(id);
		if(callAction == null) {
			callAction = new CallActionImpl();
			callAction.setId(id);
			repository.registerCallAction(callAction);
		}
		
		if(!callAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				callAction.setInitialized(true);
				callAction = initCallAction(callAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				callAction.setInitialized(true);
				callAction = initCallAction(callAction, xmiSource);
			}
		}
		
		return callAction;
	}

	/**
	 * Splits features into structural ones, which can reach createAttribute, and behavioral ones,
	 * which can reach createOperation. Each sub-dispatcher returns null for kinds it does not map,
	 * and this method does the same for anything else.
	 */
	public Feature createFeature(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.StructuralFeature) {
            return createStructuralFeature(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.BehavioralFeature) {
            return createBehavioralFeature(xmiObject);
        }
		return null;
	}

	/**
	 * Get-or-create for a send action, reached from createAction once the call, create and destroy
	 * action tests have not matched.
	 */
	public org.calrario.modelling.repository.elements.SendAction createSendAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SendAction sendAction = (SendActionImpl) repository.findById(id);
		if(sendAction == null) {
			sendAction = new SendActionImpl();
			sendAction.setId(id);
			repository.registerSendAction(sendAction);
		}
		
		if(!sendAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				sendAction.setInitialized(true);
				sendAction = initSendAction(sendAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				sendAction.setInitialized(true);
				sendAction = initSendAction(sendAction, xmiSource);
			}
		}
		
		return sendAction;
	}

	/**
	 * Second level of the dispatch tree: sends a model element either straight to a concrete
	 * create method or to a narrower dispatcher. Those dispatchers are createRelationship,
	 * createFeature, createNamespace and createStateVertex. The tests run in a fixed order and the
	 * first match wins; a kind not listed yields null.
	 */
	public org.calrario.modelling.repository.elements.ModelElement createModelElement(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.Stereotype) {
            return createStereotype(xmiObject);
        } else if (xmiObject instanceof TaggedValue) {
            return createTaggedValue(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Transition) {
            return createTransition(xmiObject);
        } else if (xmiObject instanceof Relationship) {
            return createRelationship(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Feature) {
            return createFeature(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Comment) {
            return createComment(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Constraint) {
            return createConstraint(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Namespace) {
            return createNamespace(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.StateMachine) {
            return createStateMachine(xmiObject);
        } else if (xmiObject instanceof StateVertex) {
            return createStateVertex(xmiObject);
        } else if (xmiObject instanceof Guard) {
            return createGuard(xmiObject);
        } else if (xmiObject instanceof TagDefinition) {
            return createTagDefinition(xmiObject);
        }
		return null;
	}

	/**
	 * Get-or-create for a data type, reached from createClassifier after the Class and Interface
	 * tests.
	 */
	public org.calrario.modelling.repository.elements.DataType createDataType(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.DataType dataType = (DataTypeImpl) repository.findById(id);
		if(dataType == null) {
			dataType = new DataTypeImpl();
			dataType.setId(id);
			repository.registerDataType(dataType);
		}
		
		if(!dataType.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				dataType.setInitialized(true);
				dataType = initDataType(dataType, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				dataType.setInitialized(true);
				dataType = initDataType(dataType, xmiSource);
			}
		}
		
		return dataType;
	}

	/**
	 * Get-or-create for a final state, which createState tests before CompositeState and
	 * SimpleState.
	 */
	public FinalState createFinalState(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		FinalState finalState = (FinalStateImpl) repository.findById(id);
		if(finalState == null) {
			finalState = new FinalStateImpl();
			finalState.setId(id);
			repository.registerFinalState(finalState);
		}
		
		if(!finalState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				finalState.setInitialized(true);
				finalState = initFinalState(finalState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				finalState.setInitialized(true);
				finalState = initFinalState(finalState, xmiSource);
			}
		}
		
		return finalState;
	}

	/**
	 * Get-or-create for an association, reached from createClassifier and from createRelationship
	 * alike. Because both routes use the same id lookup, they return one instance per id.
	 */
	public org.calrario.modelling.repository.elements.Association createAssociation(XmiObject xmiObject) {
		// Association classes go to createAssociationClass, as in createClass, so the id ends up
		// with one Impl type whichever dispatcher sees it first.
		if (xmiObject instanceof AssociationClass) {
            return createAssociationClass(xmiObject);
        }
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Association association = (AssociationImpl) repository.findById(id);
		if(association == null) {
			association = new AssociationImpl();
			association.setId(id);
			repository.registerAssociation(association);
		}
		
		if(!association.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				association.setInitialized(true);
				association = initAssociation(association, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				association.setInitialized(true);
				association = initAssociation(association, xmiSource);
			}
		}
		
		return association;
	}

	/**
	 * Get-or-create for a signal event, the second case createEvent tests.
	 */
	public org.calrario.modelling.repository.elements.SignalEvent createSignalEvent(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SignalEvent signalEvent = (SignalEventImpl) repository.findById(id);
		if(signalEvent == null) {
			signalEvent = new SignalEventImpl();
			signalEvent.setId(id);
			repository.registerSignalEvent(signalEvent);
		}
		
		if(!signalEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				signalEvent.setInitialized(true);
				signalEvent = initSignalEvent(signalEvent, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				signalEvent.setInitialized(true);
				signalEvent = initSignalEvent(signalEvent, xmiSource);
			}
		}
		
		return signalEvent;
	}

	/**
	 * Get-or-create for a component, reached from createClassifier after the ExtensionPoint test.
	 */
	public org.calrario.modelling.repository.elements.Component createComponent(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Component component = (ComponentImpl) repository.findById(id);
		if(component == null) {
			component = new ComponentImpl();
			component.setId(id);
			repository.registerComponent(component);
		}
		
		if(!component.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				component.setInitialized(true);
				component = initComponent(component, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				component.setInitialized(true);
				component = initComponent(component, xmiSource);
			}
		}
		
		return component;
	}

	/**
	 * Get-or-create for an expression, reached from createElement, which tests Expression
	 * separately from ModelElement and Multiplicity.
	 */
	public org.calrario.modelling.repository.elements.Expression createExpression(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Expression expression = (ExpressionImpl) repository.findById(id);
		if(expression == null) {
			expression = new ExpressionImpl();
			expression.setId(id);
			repository.registerExpression(expression);
		}
		
		if(!expression.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				expression.setInitialized(true);
				expression = initExpression(expression, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				expression.setInitialized(true);
				expression = initExpression(expression, xmiSource);
			}
		}
		
		return expression;
	}

	/**
	 * Get-or-create for an action sequence, the last kind createAction tests. An object that also
	 * matches one of the seven action kinds tested before it is built as that kind instead.
	 */
	public org.calrario.modelling.repository.elements.ActionSequence createActionSequence(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ActionSequence actionSequence = (ActionSequenceImpl) repository.findById(id);
		if(actionSequence == null) {
			actionSequence = new ActionSequenceImpl();
			actionSequence.setId(id);
			repository.registerActionSequence(actionSequence);
		}
		
		if(!actionSequence.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				actionSequence.setInitialized(true);
				actionSequence = initActionSequence(actionSequence, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				actionSequence.setInitialized(true);
				actionSequence = initActionSequence(actionSequence, xmiSource);
			}
		}
		
		return actionSequence;
	}

	/**
	 * Get-or-create for a use case, reached from createClassifier. It is registered before
	 * initUseCase runs, so any reference back to it met during initialization resolves to this
	 * instance.
	 */
	public org.calrario.modelling.repository.elements.UseCase createUseCase(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.UseCase useCase = (UseCaseImpl) repository.findById(id);
		if(useCase == null) {
			useCase = new UseCaseImpl();
			useCase.setId(id);
			repository.registerUseCase(useCase);
		}
		
		if(!useCase.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				useCase.setInitialized(true);
				useCase = initUseCase(useCase, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				useCase.setInitialized(true);
				useCase = initUseCase(useCase, xmiSource);
			}
		}
		
		return useCase;
	}

	/**
	 * Get-or-create for a guard, reached from createModelElement near the end of its sequence of
	 * tests.
	 */
	public org.calrario.modelling.repository.elements.Guard createGuard(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Guard guard = (GuardImpl) repository.findById(id);
		if(guard == null) {
			guard = new GuardImpl();
			guard.setId(id);
			repository.registerGuard(guard);
		}
		
		if(!guard.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				guard.setInitialized(true);
				guard = initGuard(guard, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				guard.setInitialized(true);
				guard = initGuard(guard, xmiSource);
			}
		}
		
		return guard;
	}

	/**
	 * Get-or-create for a composite state, reached from createState after the FinalState test.
	 */
	public CompositeState createCompositeState(XmiObject xmiObject) {
		// Submachine states are diverted before the id lookup, so they are registered as
		// SubmachineStateImpl rather than as a plain CompositeStateImpl under the same id.
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.SubmachineState) {
            return createSubmachineState(xmiObject);
        }
        String id = getXmiId(xmiObject);
		CompositeState compositeState = (CompositeStateImpl) repository.findById(id);
		if(compositeState == null) {
			compositeState = new CompositeStateImpl();
			compositeState.setId(id);
			repository.registerCompositeState(compositeState);
		}
		
		if(!compositeState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				compositeState.setInitialized(true);
				compositeState = initCompositeState(compositeState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				compositeState.setInitialized(true);
				compositeState = initCompositeState(compositeState, xmiSource);
			}
		}
		
		return compositeState;
	}

	/**
	 * Get-or-create for a tag definition, the last kind createModelElement tests.
	 */
	public org.calrario.modelling.repository.elements.TagDefinition createTagDefinition(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.TagDefinition tagDefinition = (TagDefinitionImpl) repository.findById(id);
		if(tagDefinition == null) {
			tagDefinition = new TagDefinitionImpl();
			tagDefinition.setId(id);
			repository.registerTagDefinition(tagDefinition);
		}
		
		if(!tagDefinition.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				tagDefinition.setInitialized(true);
				tagDefinition = initTagDefinition(tagDefinition, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				tagDefinition.setInitialized(true);
				tagDefinition = initTagDefinition(tagDefinition, xmiSource);
			}
		}
		
		return tagDefinition;
	}

	/**
	 * Get-or-create for a plain package, reached from createNamespace when the object is not a
	 * classifier.
	 */
	public org.calrario.modelling.repository.elements.Package createPackage(XmiObject xmiObject) {
		// Models and subsystems are diverted first, so only an object matching neither test is
		// built as a PackageImpl.
		if (xmiObject instanceof Model) {
            return createModel(xmiObject);
        } else if (xmiObject instanceof Subsystem) {
            return createSubsystem(xmiObject);
        }
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Package aPackage = (PackageImpl) repository.findById(id);
		if(aPackage == null) {
			aPackage = new PackageImpl();
			aPackage.setId(id);
			repository.registerPackage(aPackage);
		}
		
		if(!aPackage.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				aPackage.setInitialized(true);
				aPackage = initPackage(aPackage, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				aPackage.setInitialized(true);
				aPackage = initPackage(aPackage, xmiSource);
			}
		}
		
		return aPackage;
	}

	/**
	 * Get-or-create for a tagged value, tested second in createModelElement.
	 */
	public org.calrario.modelling.repository.elements.TaggedValue createTaggedValue(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.TaggedValue taggedValue = (TaggedValueImpl) repository.findById(id);
		if(taggedValue == null) {
			taggedValue = new TaggedValueImpl();
			taggedValue.setId(id);
			repository.registerTaggedValue(taggedValue);
		}
		
		if(!taggedValue.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				taggedValue.setInitialized(true);
				taggedValue = initTaggedValue(taggedValue, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				taggedValue.setInitialized(true);
				taggedValue = initTaggedValue(taggedValue, xmiSource);
			}
		}
		
		return taggedValue;
	}

	/**
	 * Get-or-create for an attribute, reached through createFeature and then
	 * createStructuralFeature.
	 */
	public org.calrario.modelling.repository.elements.Attribute createAttribute(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Attribute attribute = (AttributeImpl) repository.findById(id);
		if(attribute == null) {
			attribute = new AttributeImpl();
			attribute.setId(id);
			repository.registerAttribute(attribute);
		}
		
		if(!attribute.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				attribute.setInitialized(true);
				attribute = initAttribute(attribute, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				attribute.setInitialized(true);
				attribute = initAttribute(attribute, xmiSource);
			}
		}
		
		return attribute;
	}

	/**
	 * Get-or-create for an extension point, which createClassifier maps right after UseCase.
	 */
	public org.calrario.modelling.repository.elements.ExtensionPoint createExtensionPoint(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ExtensionPoint extensionPoint = (ExtensionPointImpl) repository.findById(id);
		if(extensionPoint == null) {
			extensionPoint = new ExtensionPointImpl();
			extensionPoint.setId(id);
			repository.registerExtensionPoint(extensionPoint);
		}
		
		if(!extensionPoint.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				extensionPoint.setInitialized(true);
				extensionPoint = initExtensionPoint(extensionPoint, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				extensionPoint.setInitialized(true);
				extensionPoint = initExtensionPoint(extensionPoint, xmiSource);
			}
		}
		
		return extensionPoint;
	}

	/**
	 * Get-or-create for a create action. The local variable shares its name with the createAction
	 * dispatcher, but one is a variable and the other a method, so they do not clash.
	 */
	public org.calrario.modelling.repository.elements.CreateAction createCreateAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CreateAction createAction = (CreateActionImpl) repository.findById(id);
		if(createAction == null) {
			createAction = new CreateActionImpl();
			createAction.setId(id);
			repository.registerCreateAction(createAction);
		}
		
		if(!createAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				createAction.setInitialized(true);
				createAction = initCreateAction(createAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				createAction.setInitialized(true);
				createAction = initCreateAction(createAction, xmiSource);
			}
		}
		
		return createAction;
	}

	/**
	 * Get-or-create for an interface, reached from createClassifier right after the Class test.
	 */
	public org.calrario.modelling.repository.elements.Interface createInterface(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Interface aInterface = (InterfaceImpl) repository.findById(id);
		if(aInterface == null) {
			aInterface = new InterfaceImpl();
			aInterface.setId(id);
			repository.registerInterface(aInterface);
		}
		
		if(!aInterface.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				aInterface.setInitialized(true);
				aInterface = initInterface(aInterface, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				aInterface.setInitialized(true);
				aInterface = initInterface(aInterface, xmiSource);
			}
		}
		
		return aInterface;
	}

	/**
	 * Get-or-create for a subsystem, reached from createPackage after the Model test.
	 */
	public org.calrario.modelling.repository.elements.Subsystem createSubsystem(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Subsystem subsystem = (SubsystemImpl) repository.findById(id);
		if(subsystem == null) {
			subsystem = new SubsystemImpl();
			subsystem.setId(id);
			repository.registerSubsystem(subsystem);
		}
		
		if(!subsystem.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				subsystem.setInitialized(true);
				subsystem = initSubsystem(subsystem, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				subsystem.setInitialized(true);
				subsystem = initSubsystem(subsystem, xmiSource);
			}
		}
		
		return subsystem;
	}

	/**
	 * Get-or-create for a state, reached from createStateVertex. Final, composite and simple
	 * states are diverted to their own create methods in that order, so only a state matching none
	 * of the three becomes a plain StateImpl.
	 */
	public State createState(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.FinalState) {
            return createFinalState(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.CompositeState) {
            return createCompositeState(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.SimpleState) {
            return createSimpleState(xmiObject);
        }
        // Past the diversions, the usual lookup, register and initialize-once steps run with
        // StateImpl and registerState.
        String id = getXmiId(xmiObject);
		State state = (StateImpl) repository.findById(id);
		if(state == null) {
			state = new StateImpl();
			state.setId(id);
			repository.registerState(state);
		}
		
		if(!state.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				state.setInitialized(true);
				state = initState(state, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				state.setInitialized(true);
				state = initState(state, xmiSource);
			}
		}
		
		return state;
	}

	/**
	 * Get-or-create for a model, which createPackage diverts here before the Subsystem test.
	 */
	public org.calrario.modelling.repository.elements.Model createModel(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Model model = (ModelImpl) repository.findById(id);
		if(model == null) {
			model = new ModelImpl();
			model.setId(id);
			repository.registerModel(model);
		}
		
		if(!model.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				model.setInitialized(true);
				model = initModel(model, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				model.setInitialized(true);
				model = initModel(model, xmiSource);
			}
		}
		
		return model;
	}

	/**
	 * Get-or-create for a call event, the first kind createEvent tests.
	 */
	public org.calrario.modelling.repository.elements.CallEvent createCallEvent(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CallEvent callEvent = (CallEventImpl) repository.findById(id);
		if(callEvent == null) {
			callEvent = new CallEventImpl();
			callEvent.setId(id);
			repository.registerCallEvent(callEvent);
		}
		
		if(!callEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				callEvent.setInitialized(true);
				callEvent = initCallEvent(callEvent, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				callEvent.setInitialized(true);
				callEvent = initCallEvent(callEvent, xmiSource);
			}
		}
		
		return callEvent;
	}

	/**
	 * Get-or-create for a parameter, reached from createClassifier, which returns it typed as
	 * Classifier.
	 */
	public org.calrario.modelling.repository.elements.Parameter createParameter(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Parameter parameter = (ParameterImpl) repository.findById(id);
		if(parameter == null) {
			parameter = new ParameterImpl();
			parameter.setId(id);
			repository.registerParameter(parameter);
		}
		
		if(!parameter.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				parameter.setInitialized(true);
				parameter = initParameter(parameter, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				parameter.setInitialized(true);
				parameter = initParameter(parameter, xmiSource);
			}
		}
		
		return parameter;
	}

	/**
	 * Get-or-create for a destroy action, third in the order createAction tests.
	 */
	public org.calrario.modelling.repository.elements.DestroyAction createDestroyAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.DestroyAction destroyAction = (DestroyActionImpl) repository.findById(id);
		if(destroyAction == null) {
			destroyAction = new DestroyActionImpl();
			destroyAction.setId(id);
			repository.registerDestroyAction(destroyAction);
		}
		
		if(!destroyAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				destroyAction.setInitialized(true);
				destroyAction = initDestroyAction(destroyAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				destroyAction.setInitialized(true);
				destroyAction = initDestroyAction(destroyAction, xmiSource);
			}
		}
		
		return destroyAction;
	}

	/**
	 * Get-or-create for a multiplicity, reached from createElement, which tests for Multiplicity
	 * before anything else.
	 */
	public org.calrario.modelling.repository.elements.Multiplicity createMultiplicity(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Multiplicity multiplicity = (MultiplicityImpl) repository.findById(id);
		if(multiplicity == null) {
			multiplicity = new MultiplicityImpl();
			multiplicity.setId(id);
			repository.registerMultiplicity(multiplicity);
		}
		
		if(!multiplicity.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				multiplicity.setInitialized(true);
				multiplicity = initMultiplicity(multiplicity, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				multiplicity.setInitialized(true);
				multiplicity = initMultiplicity(multiplicity, xmiSource);
			}
		}
		
		return multiplicity;
	}

	/**
	 * Get-or-create for an operation, the only behavioral feature createBehavioralFeature maps.
	 */
	public org.calrario.modelling.repository.elements.Operation createOperation(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Operation operation = (OperationImpl) repository.findById(id);
		if(operation == null) {
			operation = new OperationImpl();
			operation.setId(id);
			repository.registerOperation(operation);
		}
		
		if(!operation.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				operation.setInitialized(true);
				operation = initOperation(operation, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				operation.setInitialized(true);
				operation = initOperation(operation, xmiSource);
			}
		}
		
		return operation;
	}

	/**
	 * Maps state vertices to states, pseudostates, synch states and the SubState kind, tested in
	 * that order. State is tested first, so an object that also matches a later test is built as a
	 * state. Anything else gives null.
	 */
	public org.calrario.modelling.repository.elements.StateVertex createStateVertex(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.State) {
            return createState(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Pseudostate) {
            return createPseudostate(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.SynchState) {
            return createSynchState(xmiObject);
        } else if (xmiObject instanceof SubState) {
            return createSubState(xmiObject);
        }
		// Also the result for null, which createModelElement returns unchanged.
		return null;
	}

	/**
	 * Get-or-create for a dependency, reached from createRelationship after the Generalization,
	 * Include and Extend tests. An object claimed by those tests is therefore never built as a
	 * DependencyImpl.
	 */
	public Dependency createDependency(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		Dependency dependency = (DependencyImpl) repository.findById(id);
		if(dependency == null) {
			dependency = new DependencyImpl();
			dependency.setId(id);
			repository.registerDependency(dependency);
		}
		
		if(!dependency.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				dependency.setInitialized(true);
				dependency = initDependency(dependency, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				dependency.setInitialized(true);
				dependency = initDependency(dependency, xmiSource);
			}
		}
		
		return dependency;
	}

	/**
	 * Routes relationships to generalization, include, extend, dependency, flow and association,
	 * tested in that order. The first match wins, and a relationship that matches none yields
	 * null.
	 */
	public org.calrario.modelling.repository.elements.Relationship createRelationship(XmiObject xmiObject) {
		if (xmiObject instanceof org.calrario.modelling.uml14.elements.Generalization) {
            return createGeneralization(xmiObject);
        } else if (xmiObject instanceof Include) {
            return createInclude(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Extend) {
            return createExtend(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Dependency) {
            return createDependency(xmiObject);
        } else if (xmiObject instanceof org.calrario.modelling.uml14.elements.Flow) {
            return createFlow(xmiObject);
        } else if (xmiObject instanceof Association) {
            return createAssociation(xmiObject);
        }
		return null;
	}

	/**
	 * Get-or-create for a signal, reached from createClassifier after the Event test.
	 */
	public org.calrario.modelling.repository.elements.Signal createSignal(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Signal signal = (SignalImpl) repository.findById(id);
		if(signal == null) {
			signal = new SignalImpl();
			signal.setId(id);
			repository.registerSignal(signal);
		}
		
		if(!signal.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				signal.setInitialized(true);
				signal = initSignal(signal, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				signal.setInitialized(true);
				signal = initSignal(signal, xmiSource);
			}
		}
		
		return signal;
	}

	/**
	 * Get-or-create for an uninterpreted action, seventh in the order createAction tests.
	 */
	public org.calrario.modelling.repository.elements.UninterpretedAction createUninterpretedAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);

		org.calrario.modelling.repository.elements.UninterpretedAction uninterpretedAction = (UninterpretedActionImpl) repository.findById(id);
		if(uninterpretedAction == null) {
			uninterpretedAction = new UninterpretedActionImpl();
			uninterpretedAction.setId(id);
			repository.registerUninterpretedAction(uninterpretedAction);
		}
		
		if(!uninterpretedAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				uninterpretedAction.setInitialized(true);
				uninterpretedAction = initUninterpretedAction(uninterpretedAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				uninterpretedAction.setInitialized(true);
				uninterpretedAction = initUninterpretedAction(uninterpretedAction, xmiSource);
			}
		}
		
		return uninterpretedAction;
	}

	/**
	 * Get-or-create for an include relationship, reached from createRelationship. Its uml14 type
	 * is imported under the simple name Include, while the repository Include is named in full.
	 */
	public org.calrario.modelling.repository.elements.Include createInclude(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Include include = (IncludeImpl) repository.findById(id);
		if(include == null) {
			include = new IncludeImpl();
			include.setId(id);
			repository.registerInclude(include);
		}
		
		if(!include.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				include.setInitialized(true);
				include = initInclude(include, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				include.setInitialized(true);
				include = initInclude(include, xmiSource);
			}
		}
		
		return include;
	}

	/**
	 * Get-or-create for a SubState element, the last case createStateVertex tests.
	 */
	public org.calrario.modelling.repository.elements.SubState createSubState(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SubState subState = (SubStateImpl) repository.findById(id);
		if(subState == null) {
			subState = new SubStateImpl();
			subState.setId(id);
			repository.registerSubState(subState);
		}
		
		if(!subState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				subState.setInitialized(true);
				subState = initSubState(subState, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				subState.setInitialized(true);
				subState = initSubState(subState, xmiSource);
			}
		}
		
		return subState;
	}

	/**
	 * Get-or-create for a return action, fifth in the order createAction tests.
	 */
	public org.calrario.modelling.repository.elements.ReturnAction createReturnAction(XmiObject xmiObject) {
        String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ReturnAction returnAction = (ReturnActionImpl) repository.findById(id);
		if(returnAction == null) {
			returnAction = new ReturnActionImpl();
			returnAction.setId(id);
			repository.registerReturnAction(returnAction);
		}
		
		if(!returnAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				returnAction.setInitialized(true);
				returnAction = initReturnAction(returnAction, xmiObject);
			}
			else {
				XmiObject xmiSource = umlRepository.findByXmiId(id);
				returnAction.setInitialized(true);
				returnAction = initReturnAction(returnAction, xmiSource);
			}
		}
		
		return returnAction;
	}

	/**
	 * Subclass hooks, one per concrete kind, each called by its create method at most once per
	 * registered element. A hook receives the blank element, already registered and flagged as
	 * initialized, together with its defining object. It returns the element that the create
	 * method hands to its caller. When a hook calls other create methods for ids already
	 * registered, it gets those instances back without a second initialization.
	 */
	protected abstract StateMachine initStateMachine(StateMachine stateMachine, XmiObject xmiObject);
	protected abstract Actor initActor(Actor actor, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Class initClass(org.calrario.modelling.repository.elements.Class aClass, XmiObject xmiObject);
	protected abstract SimpleState initSimpleState(SimpleState simpleState, XmiObject xmiObject);
	protected abstract TerminateAction initTerminateAction(TerminateAction terminateAction, XmiObject xmiObject);
	protected abstract TimeEvent initTimeEvent(TimeEvent timeEvent, XmiObject xmiObject);
	protected abstract SynchState initSynchState(SynchState synchState, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.AssociationClass initAssociationClass(org.calrario.modelling.repository.elements.AssociationClass associationClass, XmiObject xmiObject);
	protected abstract SubmachineState initSubmachineState(SubmachineState submachineState, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.AssociationEnd initAssociationEnd(org.calrario.modelling.repository.elements.AssociationEnd associationEnd, XmiObject xmiObject);
	protected abstract Constraint initConstraint(Constraint constraint, XmiObject xmiObject);
	protected abstract Flow initFlow(Flow flow, XmiObject xmiObject);
	protected abstract Comment initComment(Comment comment, XmiObject xmiObject);
	protected abstract Extend initExtend(Extend extend, XmiObject xmiObject);
	protected abstract Transition initTransition(Transition transition, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.ChangeEvent initChangeEvent(org.calrario.modelling.repository.elements.ChangeEvent changeEvent, XmiObject xmiObject);
	protected abstract Stereotype initStereotype(Stereotype stereotype, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Node initNode(org.calrario.modelling.repository.elements.Node node, XmiObject xmiObject);
	protected abstract Pseudostate initPseudostate(Pseudostate pseudostate, XmiObject xmiObject);
	protected abstract Generalization initGeneralization(Generalization generalization, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.CallAction initCallAction(org.calrario.modelling.repository.elements.CallAction callAction, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.SendAction initSendAction(org.calrario.modelling.repository.elements.SendAction sendAction, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.DataType initDataType(org.calrario.modelling.repository.elements.DataType dataType, XmiObject xmiObject);
	protected abstract FinalState initFinalState(FinalState finalState, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Association initAssociation(org.calrario.modelling.repository.elements.Association association, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.SignalEvent initSignalEvent(org.calrario.modelling.repository.elements.SignalEvent signalEvent, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Component initComponent(org.calrario.modelling.repository.elements.Component component, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Expression initExpression(org.calrario.modelling.repository.elements.Expression expression, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.ActionSequence initActionSequence(org.calrario.modelling.repository.elements.ActionSequence actionSequence, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.UseCase initUseCase(org.calrario.modelling.repository.elements.UseCase useCase, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Guard initGuard(org.calrario.modelling.repository.elements.Guard guard, XmiObject xmiObject);
	protected abstract CompositeState initCompositeState(CompositeState compositeState, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.TagDefinition initTagDefinition(org.calrario.modelling.repository.elements.TagDefinition tagDefinition, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Package initPackage(org.calrario.modelling.repository.elements.Package aPackage, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.TaggedValue initTaggedValue(org.calrario.modelling.repository.elements.TaggedValue taggedValue, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Attribute initAttribute(org.calrario.modelling.repository.elements.Attribute attribute, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.ExtensionPoint initExtensionPoint(org.calrario.modelling.repository.elements.ExtensionPoint extensionPoint, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.CreateAction initCreateAction(org.calrario.modelling.repository.elements.CreateAction createAction, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Interface initInterface(org.calrario.modelling.repository.elements.Interface aInterface, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Subsystem initSubsystem(org.calrario.modelling.repository.elements.Subsystem subsystem, XmiObject xmiObject);
	/**
	 * Sees only states that none of the final, composite or simple state tests in createState
	 * claimed.
	 */
	protected abstract State initState(State state, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Model initModel(org.calrario.modelling.repository.elements.Model model, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.CallEvent initCallEvent(org.calrario.modelling.repository.elements.CallEvent callEvent, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Parameter initParameter(org.calrario.modelling.repository.elements.Parameter parameter, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.DestroyAction initDestroyAction(org.calrario.modelling.repository.elements.DestroyAction destroyAction, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Multiplicity initMultiplicity(org.calrario.modelling.repository.elements.Multiplicity multiplicity, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Operation initOperation(org.calrario.modelling.repository.elements.Operation operation, XmiObject xmiObject);
	protected abstract Dependency initDependency(Dependency dependency, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Signal initSignal(org.calrario.modelling.repository.elements.Signal signal, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.UninterpretedAction initUninterpretedAction(org.calrario.modelling.repository.elements.UninterpretedAction uninterpretedAction, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.Include initInclude(org.calrario.modelling.repository.elements.Include include, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.SubState initSubState(org.calrario.modelling.repository.elements.SubState subState, XmiObject xmiObject);
	protected abstract org.calrario.modelling.repository.elements.ReturnAction initReturnAction(org.calrario.modelling.repository.elements.ReturnAction returnAction, XmiObject xmiObject);

    /**
     * Gets and returns the id or reference of an xmi object as string.
     *  
     * @param xmiObject the xmi object
     * @return the xmi id, else the reference id, else null
     */
    private String getXmiId(XmiObject xmiObject) {
        // A null object gives a null id instead of throwing here.
        if (xmiObject != null) {
            // The object's own xmi id wins over its reference id; the create methods treat its
            // presence as a sign that the object is the definition. Example: an object with xmi id
            // "s3" gives "s3", and one with only ref id "s3" also gives "s3", so both map to the
            // same registered element.
            if (xmiObject.getXmiId() != null) {
                return xmiObject.getXmiId();
            } else if (xmiObject.getRefId() != null) {
                return xmiObject.getRefId();
            }
        }
        // Reached when the object is null or carries neither id.
        return null;
    }
}
