/*
 * Converts parsed XMI objects into repository elements, reusing any element already registered
 * under the same id and filling new ones through abstract hooks that subclasses provide. Dispatch
 * methods such as createElement, createModelElement, createClassifier, createNamespace,
 * createStateVertex and createRelationship test the object's uml14 type with ordered instanceof
 * chains. Each passes the object to a more specific create method, or returns null when no branch
 * matches. Each concrete create method resolves the id, looks it up in repository, and creates and
 * registers an implementation object when none is found. If that element is still uninitialized,
 * it marks it initialized and passes it, with the full XMI object, to the matching init hook. The
 * full object is the argument itself when it carries its own XMI id; otherwise it is fetched from
 * umlRepository by the referenced id.
 */
package org.calrario.modelling.repository.builder.impl;

import org.calrario.modelling.base.UmlRepository;
import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.repository.ModelRepository;
import org.calrario.modelling.repository.builder.ModelFactory;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.Classifier;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.Element;
import org.calrario.modelling.repository.elements.Extend;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Include;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Pseudostate;
import org.calrario.modelling.repository.elements.State;
import org.calrario.modelling.repository.elements.StateMachine;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.SubmachineState;
import org.calrario.modelling.repository.elements.TaggedValue;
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
import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.elements.UseCase;

/**
 * The value a create method returns is whatever its init hook returns, not necessarily the
 * instance it registered. A hook should therefore return the object it was given if callers are to
 * hold the same instance that repository.findById yields for that id.
 */
public abstract class AbstractModelFactory implements ModelFactory {
	/**
	 * Supplies the complete definition of an element when a create method is handed only a
	 * reference, meaning an object with no XMI id but a ref id. Nothing in this class assigns it,
	 * so a subclass must set it before the first such call.
	 */
	protected UmlRepository umlRepository;
	/**
	 * Acts as both lookup and registry: every concrete create method asks it for an element by id
	 * first and registers new implementation objects here. This is what makes repeated and cyclic
	 * references resolve to one element. Like umlRepository, it is never assigned in this class.
	 */
	protected ModelRepository repository;
		
	/**
	 * Multiplicity is tested first, then model elements and tagged values, then Expression.
	 * Because instanceof is false for null, a null argument falls through every test and the
	 * method returns null.
	 */
	public Element createElement(final XmiObject xmiObject) {
		if(xmiObject instanceof Multiplicity) { // use createMultiplicity
			return createMultiplicity(xmiObject);
		} else if(xmiObject instanceof ModelElement || xmiObject instanceof org.calrario.modelling.uml14.elements.TaggedValue) { // use createModelElement
			// Tagged values take this branch too. createModelElement tests for them second, right
			// after stereotypes, and hands them to createTaggedValue.
			return createModelElement(xmiObject);
		} else if(xmiObject instanceof Expression) { // use createExpression
			return createExpression(xmiObject);
		}
		
		// Reached for any other XMI type and for null input, so callers must be ready for a null
		// element.
		return null;
	}
		
	/**
	 * The first matching branch wins, which matters for objects that satisfy several tests. An
	 * AssociationClass passes the Class test before the Association test, and createClass forwards
	 * it to createAssociationClass, so it lands there by either route. The Event and Action
	 * branches call further dispatchers that return null for subtypes they do not list.
	 */
	public Classifier createClassifier(final XmiObject xmiObject) { // takes subclasses too
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Class) {
			return createClass(xmiObject);
		} else if(xmiObject instanceof Interface){
			return createInterface(xmiObject);
		} else if(xmiObject instanceof DataType) {
			return createDataType(xmiObject);				
		} else if(xmiObject instanceof Association) {
			return createAssociation(xmiObject);				
		} else if(xmiObject instanceof AssociationEnd) {
			return createAssociationEnd(xmiObject);
		} else if(xmiObject instanceof Parameter) {
			return createParameter(xmiObject);
		} else if(xmiObject instanceof Actor) {
			return createActor(xmiObject);
		} else if(xmiObject instanceof UseCase) {
			return createUseCase(xmiObject);
		} else if(xmiObject instanceof ExtensionPoint) {
			return createExtensionPoint(xmiObject);
		} else if(xmiObject instanceof Component) {
			return createComponent(xmiObject);
		} else if(xmiObject instanceof Node) {
			return createNode(xmiObject);
		} else if(xmiObject instanceof Event) {
			// createEvent yields an element only for call, signal, change and time events; any
			// other event gives null here.
			return createEvent(xmiObject);			
		} else if(xmiObject instanceof Signal) {
			return createSignal(xmiObject);
		} else if(xmiObject instanceof Action) { 
			// createAction likewise returns null for action subtypes outside its list of eight.
			return createAction(xmiObject);
		}	
				
		// Also the result for null input, since every instanceof test above is false for null.
		return null;
	}

	/**
	 * Association classes are diverted before the id lookup, so their id is registered with an
	 * AssociationClassImpl and never with a plain ClassImpl.
	 */
	public org.calrario.modelling.repository.elements.Class createClass(final XmiObject xmiObject) {
		if(xmiObject instanceof AssociationClass) {
			return createAssociationClass(xmiObject);
		}
		
		// Both a definition (which has an XMI id) and any reference to it (which has a ref id with
		// the same value) map to the same key. For example, a class defined with XMI id c1 and
		// referenced elsewhere with ref id c1 resolves to key c1 in both cases, so both calls meet
		// the same repository element.
		String id = getXmiId(xmiObject);
		// findById gives null for an id not yet registered. The cast requires that any element
		// already stored under this id was created as a ClassImpl.
		org.calrario.modelling.repository.elements.Class repoClass = (ClassImpl) repository.findById(id);
		
		if(repoClass == null) {        
			// konkrete Class im Repository erzeugen			
			repoClass = new ClassImpl();
			// ID setzen, damit die Klasse im Repo gefunden werden kann
			repoClass.setId(id);
			// Registering before initialization lets lookups made while initClass runs, for
			// example by related elements that point back to this class, find this object under
			// its id.
			repository.registerClass(repoClass);
		}
		
		// ungesetzte Attribute setzen
		if(!repoClass.getInitialized()) {
			// An element first registered from a bare reference is still uninitialized here. The
			// first later call for its id, whether it carries the definition or another reference,
			// fills it, and every call after that skips this whole block.
			if(xmiObject.getXmiId() != null) { // Das XmiObject enthält bereits das Klassenobjekt
				// The flag is set before initClass runs. That way a nested createClass for the
				// same id during initialization returns the registered, partly filled object at
				// once instead of initializing it a second time.
				repoClass.setInitialized(true);
				repoClass = initClass(repoClass, xmiObject);
			} else { // XmiObject nur Referenz, original muss aus UmlRepository gelesen werden
				// Trace for a reference with no XMI id and ref id c1: getXmiId gave c1, the
				// element was just registered under c1, and the full definition of c1 is fetched
				// here. Whatever findByXmiId returns is passed to initClass unchecked.
				XmiObject o = umlRepository.findByXmiId(id);
				repoClass.setInitialized(true);
				repoClass = initClass(repoClass, o);
			}
		}
		
		// This is the object initClass returned, as described for the class as a whole.
		return repoClass;
	}
	
	/**
	 * Reached from createClassifier. It follows the same find, register, mark and initialize
	 * sequence as createClass but has no subtype redirect, so every interface id gets an
	 * InterfaceImpl.
	 */
	public org.calrario.modelling.repository.elements.Interface createInterface(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Interface repoInterface = (InterfaceImpl) repository.findById(id);
		
		if(repoInterface == null) {
			repoInterface = new InterfaceImpl();
			// ID setzen, damit die Klasse im Repo gefunden werden kann
			repoInterface.setId(id);
			// Registered before initInterface runs so that operations or dependencies resolved
			// during initialization can find this interface by id.
			repository.registerInterface(repoInterface);			
		}
		
		if(!repoInterface.getInitialized()) {
			// A non-null XMI id means the argument is the definition itself; otherwise it is a
			// reference and the definition is fetched by id.
			if(xmiObject.getXmiId() != null) {
				repoInterface.setInitialized(true);
				repoInterface = initInterface(repoInterface, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoInterface.setInitialized(true);
				repoInterface = initInterface(repoInterface, o);
			}
		}
		
		return repoInterface;
	}

	/**
	 * Reached from createClassifier for uml14 DataType objects. Like the other concrete methods, a
	 * second call with the same id returns the stored element without calling initDataType again.
	 */
	public org.calrario.modelling.repository.elements.DataType createDataType(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.DataType repoDataType = (DataTypeImpl) repository.findById(id);
		
		if(repoDataType == null) {
			repoDataType = new DataTypeImpl();
			repoDataType.setId(id);
			repository.registerDataType(repoDataType);
		}
		
		// If the element was registered and initialized by an earlier call, nothing below runs and
		// the stored element is returned unchanged.
		if(!repoDataType.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoDataType.setInitialized(true);
				repoDataType = initDataType(repoDataType, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoDataType.setInitialized(true);
				repoDataType = initDataType(repoDataType, o);		
			}
		}
		
		return repoDataType;
	}

	/**
	 * Reached from createModelElement, which tests for stereotypes before any other model element
	 * type. The result is cached under the stereotype's id, so every element referring to it by
	 * ref id receives the same Stereotype instance.
	 */
	public Stereotype createStereotype(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Stereotype repoStereotype = (StereotypeImpl) repository.findById(id);
		
		if(repoStereotype == null) {
			repoStereotype = new StereotypeImpl();
			repoStereotype.setId(id);
			repository.registerStereotype(repoStereotype);
		}
		
		// The initialized flag, not the mere presence in repository, decides whether
		// initStereotype runs. An element registered through a reference is therefore still filled
		// on a later call.
		if(!repoStereotype.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoStereotype.setInitialized(true);
				repoStereotype = initStereotype(repoStereotype, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoStereotype.setInitialized(true);
				repoStereotype = initStereotype(repoStereotype, o);	
			}
		}
		
		return repoStereotype;
	}
	
	/**
	 * Reached from createModelElement and, indirectly, from createElement, whose condition admits
	 * uml14 TaggedValue alongside ModelElement.
	 */
	public TaggedValue createTaggedValue(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		TaggedValue repoTaggedValue = (TaggedValueImpl) repository.findById(id);
		
		if(repoTaggedValue == null) {
			repoTaggedValue = new TaggedValueImpl();
			repoTaggedValue.setId(id);
			repository.registerTaggedValue(repoTaggedValue);
		}
		
		// Marking the element before initTaggedValue means that a tag definition or model element
		// resolved during initialization that refers back to this tagged value receives the
		// registered instance.
		if(!repoTaggedValue.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoTaggedValue.setInitialized(true);
				repoTaggedValue = initTaggedValue(repoTaggedValue, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoTaggedValue.setInitialized(true);
				repoTaggedValue = initTaggedValue(repoTaggedValue, o);
			}
		}
		
		return repoTaggedValue;
	}
	
	/**
	 * Reached from createBehavioralFeature only when the object is a uml14 Operation. Other
	 * behavioural features never get this far.
	 */
	public Operation createOperation(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Operation repoOperation = (OperationImpl) repository.findById(id);
		
		if(repoOperation == null) {
			repoOperation = new OperationImpl();
			repoOperation.setId(id);
			repository.registerOperation(repoOperation);
		} 
		
		// Parameters resolved inside initOperation go through createParameter, which checks the
		// same repository, so each parameter id also gets a single element.
		if(!repoOperation.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoOperation.setInitialized(true);
				repoOperation = initOperation(repoOperation, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoOperation.setInitialized(true);
				repoOperation = initOperation(repoOperation, o);
			}
		}
		
		return repoOperation;
	}
	
	/**
	 * Reached from createStructuralFeature for uml14 Attribute objects. The attribute is
	 * registered under its own id, independent of the owning classifier.
	 */
	public Attribute createAttribute(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Attribute repoAttribute = (AttributeImpl) repository.findById(id);
		
		if(repoAttribute == null) {
			repoAttribute = new AttributeImpl();
			repoAttribute.setId(id);
			repository.registerAttribute(repoAttribute);
		}
				
		// When an attribute is first met as a reference, its definition is read from
		// umlRepository. Its owner does not need to have been processed before.
		if(!repoAttribute.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoAttribute.setInitialized(true);
				repoAttribute = initAttribute(repoAttribute, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoAttribute.setInitialized(true);
				repoAttribute = initAttribute(repoAttribute, o);
			}
		}
		
		return repoAttribute;
	}
		
	/**
	 * Reached from createRelationship only after the Generalization, Include and Extend tests have
	 * failed. An object matching one of those earlier types never arrives here.
	 */
	public Dependency createDependency(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Dependency repoDependency = (DependencyImpl) repository.findById(id);
		
		if(repoDependency == null) {
			repoDependency = new DependencyImpl();
			repoDependency.setId(id);
			repository.registerDependency(repoDependency);
		} 
		
		// Registration precedes initialization, so a supplier or client resolved in initDependency
		// that refers to this dependency finds it by id.
		if(!repoDependency.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoDependency.setInitialized(true);
				repoDependency = initDependency(repoDependency, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoDependency.setInitialized(true);
				repoDependency = initDependency(repoDependency, o);
			}
		}
		
		return repoDependency;
	}

	/**
	 * The first branch of createRelationship leads here, so generalizations take precedence over
	 * every other relationship type in that chain.
	 */
	public Generalization createGeneralization(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Generalization repoGeneralization = (GeneralizationImpl) repository.findById(id);
		
		if(repoGeneralization == null) {
			repoGeneralization = new GeneralizationImpl();
			repoGeneralization.setId(id);
			repository.registerGeneralization(repoGeneralization);
		} 
		
		// A second call with the same id, for example once from the child's side and once from the
		// parent's side, skips initGeneralization and returns the stored element.
		if(!repoGeneralization.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoGeneralization.setInitialized(true);
				repoGeneralization = initGeneralization(repoGeneralization, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoGeneralization.setInitialized(true);
				repoGeneralization = initGeneralization(repoGeneralization, o);
			}
		}
		
		return repoGeneralization;
	}
	
	/**
	 * Reached from createElement, which tests Multiplicity before anything else. A multiplicity
	 * object is cached under its own XMI id or ref id like every other element.
	 */
	public org.calrario.modelling.repository.elements.Multiplicity createMultiplicity(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Multiplicity repoMultiplicity = (MultiplicityImpl) repository.findById(id);
		
		if(repoMultiplicity == null) {
			repoMultiplicity = new MultiplicityImpl();
			repoMultiplicity.setId(id);
			repository.registerMultiplicity(repoMultiplicity);
		}
		
		// A multiplicity given only as a reference is completed from umlRepository on the first
		// call that reaches this block.
		if(!repoMultiplicity.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoMultiplicity.setInitialized(true);
				repoMultiplicity = initMultiplicity(repoMultiplicity, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoMultiplicity.setInitialized(true);
				repoMultiplicity = initMultiplicity(repoMultiplicity, o);		
			}
		}
		
		return repoMultiplicity;
	}

	/**
	 * Model and Subsystem objects are sent on before the lookup, so only packages that are neither
	 * get a PackageImpl. createNamespace also routes Package objects here.
	 */
	public org.calrario.modelling.repository.elements.Package createPackage(final XmiObject xmiObject) {
		if(xmiObject instanceof Model) {
			return createModel(xmiObject);
		} else if(xmiObject instanceof Subsystem) {
			return createSubsystem(xmiObject);
		} 
		
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Package repoPackage = (PackageImpl) repository.findById(id);
		
		if(repoPackage == null) {
			repoPackage = new PackageImpl();
			repoPackage.setId(id);
			repository.registerPackage(repoPackage);
		}
		
		// As with the other types, the initialized flag protects against re-entry: a nested
		// createPackage for this id during initPackage returns the registered package at once.
		if(!repoPackage.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoPackage.setInitialized(true);
				repoPackage = initPackage(repoPackage, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoPackage.setInitialized(true);
				repoPackage = initPackage(repoPackage, o);		
			}
		}
		
		return repoPackage;
	}

	/**
	 * Reached from createClassifier. There is no redirect, so every actor id maps to an ActorImpl.
	 */
	public org.calrario.modelling.repository.elements.Actor createActor(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Actor repoActor = (ActorImpl) repository.findById(id);
		
		if(repoActor == null) {
			repoActor = new ActorImpl();
			repoActor.setId(id);
			repository.registerActor(repoActor);
		}
		
		// Initialization runs at most once per registered actor, whichever call first reaches this
		// point.
		if(!repoActor.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoActor.setInitialized(true);
				repoActor = initActor(repoActor, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoActor.setInitialized(true);
				repoActor = initActor(repoActor, o);
			}
		}
		
		return repoActor;
	}

	/**
	 * Reached from createClassifier after the Actor test. It is a plain find, register and
	 * initialize method with no subtype handling.
	 */
	public org.calrario.modelling.repository.elements.UseCase createUseCase(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.UseCase repoUseCase = (UseCaseImpl) repository.findById(id);
		
		if(repoUseCase == null) {
			repoUseCase = new UseCaseImpl();
			repoUseCase.setId(id);
			repository.registerUseCase(repoUseCase);
		}
		
		// Extension points, includes and extends resolved inside initUseCase use their own create
		// methods. A use case referenced from those elements during initialization is already
		// registered and marked here.
		if(!repoUseCase.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoUseCase.setInitialized(true);
				repoUseCase = initUseCase(repoUseCase, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoUseCase.setInitialized(true);
				repoUseCase = initUseCase(repoUseCase, o);
			}
		}		
		
		return repoUseCase;
	}

	/**
	 * The AssociationClass redirect sits before the lookup. Both createClassifier and
	 * createRelationship can therefore rely on this method to produce an AssociationClassImpl for
	 * association classes.
	 */
	public org.calrario.modelling.repository.elements.Association createAssociation(final XmiObject xmiObject) {
		if(xmiObject instanceof AssociationClass) {
			return createAssociationClass(xmiObject);
		} 
				
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Association repoAssociation = (AssociationImpl) repository.findById(id);
		
		// if not found create
		if(repoAssociation == null) {
			repoAssociation = new AssociationImpl();
			repoAssociation.setId(id);
			repository.registerAssociation(repoAssociation);
		}
		
		// if not initiated, initiate
		if(!repoAssociation.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoAssociation.setInitialized(true);
				repoAssociation = initAssociation(repoAssociation, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoAssociation.setInitialized(true);
				repoAssociation = initAssociation(repoAssociation, o);
			}
		}
		
		return repoAssociation;
	}
	
	/**
	 * Reached from createClassifier. Ends are keyed by their own id, so an end can be created and
	 * initialized before or after its association.
	 */
	public org.calrario.modelling.repository.elements.AssociationEnd createAssociationEnd(final XmiObject xmiObject) {		
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.AssociationEnd repoAssociationEnd = (AssociationEndImpl) repository.findById(id); 	
		
		if(repoAssociationEnd == null) {
			// Es wird immer eine konkrete AssociationEnd instanziert
			repoAssociationEnd = new AssociationEndImpl();
			repoAssociationEnd.setId(id);
			repository.registerAssociationEnd(repoAssociationEnd);
		}
		
		// Attribute aus XmiObjekt lesen
		if(!repoAssociationEnd.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoAssociationEnd.setInitialized(true);
				repoAssociationEnd = initAssociationEnd(repoAssociationEnd, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoAssociationEnd.setInitialized(true);
				repoAssociationEnd = initAssociationEnd(repoAssociationEnd, o);
			}			
		}
		
		return repoAssociationEnd;
	}
		
	/**
	 * Reached only through createPackage's first redirect, which is tested before Subsystem. Any
	 * object that is a uml14 Model therefore ends up here.
	 */
	public org.calrario.modelling.repository.elements.Model createModel(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Model repoModel = (ModelImpl) repository.findById(id);
		
		if(repoModel == null) {
			repoModel = new ModelImpl();
			repoModel.setId(id);
			repository.registerModel(repoModel);
		}
		
		// Marking the model before initModel matters most here: contained packages and classifiers
		// resolved during initialization may refer back to the model, and they receive this
		// registered instance.
		if(!repoModel.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoModel.setInitialized(true);
				repoModel = initModel(repoModel, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoModel.setInitialized(true);
				repoModel = initModel(repoModel, o);
			}
		}
		
		return repoModel;
	}
	
	/**
	 * Reached from createClassifier. A parameter is registered under its own id, so one referenced
	 * from both an operation and an event resolves to one element.
	 */
	public org.calrario.modelling.repository.elements.Parameter createParameter(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Parameter repoParameter = (ParameterImpl) repository.findById(id);
		
		if(repoParameter == null) {
			repoParameter = new ParameterImpl();
			repoParameter.setId(id);
			repository.registerParameter(repoParameter);
		}
		
		// Initialization reads the definition either from the argument or, for a reference, from
		// umlRepository.
		if(!repoParameter.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoParameter.setInitialized(true);
				repoParameter = initParameter(repoParameter, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoParameter.setInitialized(true);
				repoParameter = initParameter(repoParameter, o);
			}
		}
		
		return repoParameter;
	}

	/**
	 * Reached from createModelElement after the Namespace test. An object matching Namespace as
	 * well is routed to createNamespace instead and never gets here.
	 */
	public StateMachine createStateMachine(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		StateMachine repoStateMachine = (StateMachineImpl) repository.findById(id);
		
		if(repoStateMachine == null) {
			repoStateMachine = new StateMachineImpl();
			repoStateMachine.setId(id);
			repository.registerStateMachine(repoStateMachine);
		}
		
		// States and transitions resolved within initStateMachine that point back to the machine
		// receive this registered instance, because it is registered and marked before the hook
		// runs.
		if(!repoStateMachine.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoStateMachine.setInitialized(true);
				repoStateMachine = initStateMachine(repoStateMachine, xmiObject);				
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoStateMachine.setInitialized(true);
				repoStateMachine = initStateMachine(repoStateMachine,o);
			}
		}
		
		return repoStateMachine;
	}
	
	/**
	 * Subtypes are checked in a fixed order: FinalState, then CompositeState, then SimpleState,
	 * and only other states get a plain StateImpl. For example, an object that is both a uml14
	 * State and a FinalState takes the route createStateVertex, createState, createFinalState.
	 */
	public State createState(final XmiObject xmiObject) {
		if(xmiObject instanceof FinalState) {
			return createFinalState(xmiObject);
		} else if(xmiObject instanceof CompositeState) {
			return createCompositeState(xmiObject);
		} else if(xmiObject instanceof SimpleState) {
			return createSimpleState(xmiObject);
		}
		
		String id = getXmiId(xmiObject);
		State repoState = (StateImpl) repository.findById(id);
		
		if(repoState == null) {
			repoState = new StateImpl();
			repoState.setId(id);
			repository.registerState(repoState);
		}
		
		// Reached only for states that matched none of the three redirects above.
		if(!repoState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoState.setInitialized(true);
				repoState = initState(repoState, xmiObject);				
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoState.setInitialized(true);
				repoState = initState(repoState,o);
			}			
		}
		
		return repoState;
	}
	
	/**
	 * Reached from createModelElement, where Transition is tested before Relationship and Feature.
	 * Transitions are cached by id like every other element.
	 */
	public Transition createTransition(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Transition repoTransition = (TransitionImpl) repository.findById(id);
		
		if(repoTransition == null) {
			repoTransition = new TransitionImpl();
			repoTransition.setId(id);
			repository.registerTransition(repoTransition);
		}
		
		// A transition referenced from its source and target vertices is initialized once, by
		// whichever call reaches this point first.
		if(!repoTransition.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoTransition.setInitialized(true);
				repoTransition = initTransition(repoTransition, xmiObject);				
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoTransition.setInitialized(true);
				repoTransition = initTransition(repoTransition,o);
			}
		}
		
		return repoTransition;
	}

	/**
	 * Reached from createStateVertex when the object is a uml14 Pseudostate but not a uml14 State,
	 * since the State test comes first.
	 */
	public Pseudostate createPseudostate(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Pseudostate repoPseudostate = (PseudostateImpl) repository.findById(id);
		
		if(repoPseudostate == null) {
			repoPseudostate = new PseudostateImpl();
			repoPseudostate.setId(id);
			repository.registerPseudostate(repoPseudostate);
		}
		
		// The pseudostate is registered and marked before initPseudostate, so transitions resolved
		// there that point back to it find this element.
		if(!repoPseudostate.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoPseudostate.setInitialized(true);
				repoPseudostate = initPseudostate(repoPseudostate, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoPseudostate.setInitialized(true);
				repoPseudostate = initPseudostate(repoPseudostate, o);
			}
		}		
		
		return repoPseudostate;
	}

	/**
	 * Reached only from createCompositeState, which diverts SubmachineState objects before
	 * creating a CompositeStateImpl. An object that is both a composite and a submachine state
	 * therefore gets a SubmachineStateImpl.
	 */
	public SubmachineState createSubmachineState(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		SubmachineState repoSubmachineState = (SubmachineStateImpl) repository.findById(id);
		
		if(repoSubmachineState == null) {
			repoSubmachineState = new SubmachineStateImpl();
			repoSubmachineState.setId(id);
			repository.registerSubmachineState(repoSubmachineState);
		}

		// Sub-states and referenced state machines resolved during initialization go through their
		// own cached create methods.
		if(!repoSubmachineState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSubmachineState.setInitialized(true);
				repoSubmachineState = initSubmachineState(repoSubmachineState, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSubmachineState.setInitialized(true);
				repoSubmachineState = initSubmachineState(repoSubmachineState, o);
			}
		}
		
		return repoSubmachineState;
	}

	/**
	 * The first redirect in createState, so an object that also matches CompositeState or
	 * SimpleState still becomes a FinalStateImpl.
	 */
	public org.calrario.modelling.repository.elements.FinalState createFinalState(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.FinalState repoFinalState = (FinalStateImpl) repository.findById(id);
		
		if(repoFinalState == null) {
			repoFinalState = new FinalStateImpl();
			repoFinalState.setId(id);
			repository.registerFinalState(repoFinalState);
		}
		
		// Same once-only initialization rule as every other concrete create method here.
		if(!repoFinalState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoFinalState.setInitialized(true);
				repoFinalState = initFinalState(repoFinalState, xmiObject);				
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoFinalState.setInitialized(true);
				repoFinalState = initFinalState(repoFinalState,o);
			}
		}
		
		return repoFinalState;
	}

	/**
	 * Only dispatches and never registers anything itself. An Event of a kind not listed gives
	 * null, and createClassifier passes that null straight back to its caller.
	 */
	public org.calrario.modelling.repository.elements.Event createEvent(final XmiObject xmiObject) {
		if(xmiObject instanceof CallEvent) {
			return createCallEvent(xmiObject);
		} else if(xmiObject instanceof SignalEvent) {
			return createSignalEvent(xmiObject);
		} else if(xmiObject instanceof ChangeEvent) {
			return createChangeEvent(xmiObject);
		} else if(xmiObject instanceof TimeEvent) {
			return createTimeEvent(xmiObject);
		}

		return null;
	}

	/**
	 * The first branch in createEvent, so call events win over any other event type that the same
	 * object might also match.
	 */
	public org.calrario.modelling.repository.elements.CallEvent createCallEvent(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CallEvent repoCallEvent = (CallEventImpl) repository.findById(id);
		
		if(repoCallEvent == null) {
			repoCallEvent = new CallEventImpl();
			repoCallEvent.setId(id);
			repository.registerCallEvent(repoCallEvent);
		}
		
		// Operations resolved inside initCallEvent go through createOperation and share its cache,
		// so the event and the operation's owner see the same Operation instance.
		if(!repoCallEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoCallEvent.setInitialized(true);
				repoCallEvent = initCallEvent(repoCallEvent, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoCallEvent.setInitialized(true);
				repoCallEvent = initCallEvent(repoCallEvent, o);
			}
		}
		
		return repoCallEvent;
	}

	/**
	 * Reached from createClassifier after the Actor and UseCase tests. An extension point is
	 * cached under its own id, separate from the use case that owns it.
	 */
	public org.calrario.modelling.repository.elements.ExtensionPoint createExtensionPoint(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ExtensionPoint repoExtensionPoint = (ExtensionPointImpl) repository.findById(id);
		
		if(repoExtensionPoint == null) {
			repoExtensionPoint = new ExtensionPointImpl();
			repoExtensionPoint.setId(id);
			repository.registerExtensionPoint(repoExtensionPoint);
		}
		
		// Marked before initialization so a use case or extend resolved in initExtensionPoint that
		// points back here receives this instance.
		if(!repoExtensionPoint.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoExtensionPoint.setInitialized(true);
				repoExtensionPoint = initExtensionPoint(repoExtensionPoint, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoExtensionPoint.setInitialized(true);
				repoExtensionPoint = initExtensionPoint(repoExtensionPoint, o);
			}
		}
		
		return repoExtensionPoint;
	}
	
	/**
	 * Order decides the outcome for objects matching several tests: Stereotype and TaggedValue
	 * first, then Transition, Relationship, Feature, Comment, Constraint, Namespace, StateMachine,
	 * StateVertex, Guard and TagDefinition. The first match wins, for example an object matching
	 * both Namespace and StateMachine goes to createNamespace.
	 */
	public org.calrario.modelling.repository.elements.ModelElement createModelElement(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Stereotype) {
			return createStereotype(xmiObject);
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.TaggedValue) {
			return createTaggedValue(xmiObject);				
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Transition) {
			return createTransition(xmiObject);				
		} else if(xmiObject instanceof Relationship) {
			return createRelationship(xmiObject);				
		} else if(xmiObject instanceof Feature) {
			return createFeature(xmiObject);				
		} else if(xmiObject instanceof Comment) {
			return createComment(xmiObject);
		} else if(xmiObject instanceof Constraint) {
			return createConstraint(xmiObject);				
		} else if(xmiObject instanceof Namespace) {
			return createNamespace(xmiObject);				
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.StateMachine) {
			return createStateMachine(xmiObject);				
		} else if(xmiObject instanceof StateVertex) {
			return createStateVertex(xmiObject);			
		} else if(xmiObject instanceof Guard) {
			return createGuard(xmiObject);				
		} else if(xmiObject instanceof TagDefinition) {
			return createTagDefinition(xmiObject);				
		}

		// AssociationEnd, Parameter, ExtensionPoint, Event and Action are no uml14 classifiers but
		// have their branch in createClassifier; any other model element gives null there.
		return createClassifier(xmiObject);		
	}

	/**
	 * Reached from createRelationship after the Generalization test and before Extend and
	 * Dependency. An object matching Include and Dependency therefore becomes an IncludeImpl.
	 */
	public Include createInclude(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Include repoInclude = (IncludeImpl) repository.findById(id);
		
		if(repoInclude == null) {
			repoInclude = new IncludeImpl();
			repoInclude.setId(id);
			repository.registerInclude(repoInclude);
		}
		
		// The including and included use cases resolved in initInclude may refer back to this
		// include and then receive the registered instance.
		if(!repoInclude.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoInclude.setInitialized(true);
				repoInclude = initInclude(repoInclude, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoInclude.setInitialized(true);
				repoInclude = initInclude(repoInclude, o);
			}
		}
		
		return repoInclude;
	}

	/**
	 * Reached from createRelationship after Include and before Dependency, so an object matching
	 * both Extend and Dependency becomes an ExtendImpl.
	 */
	public Extend createExtend(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		Extend repoExtend = (ExtendImpl) repository.findById(id);
		
		if(repoExtend == null) {
			repoExtend = new ExtendImpl();
			repoExtend.setId(id);
			repository.registerExtend(repoExtend);
		}
		
		// Initialization follows the usual order: mark first, then call the hook.
		if(!repoExtend.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoExtend.setInitialized(true);
				repoExtend = initExtend(repoExtend, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoExtend.setInitialized(true);
				repoExtend = initExtend(repoExtend, o);
			}
		}
		
		return repoExtend;
	}

	/**
	 * Reached from createClassifier. Components are registered under their own ids, with no
	 * subtype redirect.
	 */
	public org.calrario.modelling.repository.elements.Component createComponent(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Component repoComponent = (ComponentImpl) repository.findById(id);
		
		if(repoComponent == null) {
			repoComponent = new ComponentImpl();
			repoComponent.setId(id);
			repository.registerComponent(repoComponent);
		}
		
		// A component referenced from several deployments or dependencies is initialized only on
		// the first call that reaches this block.
		if(!repoComponent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoComponent.setInitialized(true);
				repoComponent = initComponent(repoComponent, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoComponent.setInitialized(true);
				repoComponent = initComponent(repoComponent, o);
			}
		}
		
		return repoComponent;
	}

	/**
	 * Reached from createClassifier after the Component test. Nodes are registered and initialized
	 * once per id.
	 */
	public org.calrario.modelling.repository.elements.Node createNode(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Node repoNode = (NodeImpl) repository.findById(id);
		
		if(repoNode == null) {
			repoNode = new NodeImpl();
			repoNode.setId(id);
			repository.registerNode(repoNode);
		}
		
		// When the object is only a reference, the definition comes from umlRepository.
		if(!repoNode.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoNode.setInitialized(true);
				repoNode = initNode(repoNode, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoNode.setInitialized(true);
				repoNode = initNode(repoNode, o);
			}
		}
		return repoNode;
	}

	/**
	 * The target of both redirects in createClass and createAssociation, so an association class
	 * seen through either path becomes the same AssociationClassImpl under its id.
	 */
	public org.calrario.modelling.repository.elements.AssociationClass createAssociationClass(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.AssociationClass repoAssociationClass = (AssociationClassImpl) repository.findById(id);
		
		if(repoAssociationClass == null) {
			repoAssociationClass = new AssociationClassImpl();
			repoAssociationClass.setId(id);
			repository.registerAssociationClass(repoAssociationClass);
		}
		
		// Because this element is marked before initAssociationClass runs, an end or attribute
		// resolved there that refers back to the association class gets this instance and does not
		// restart initialization.
		if(!repoAssociationClass.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoAssociationClass.setInitialized(true);
				repoAssociationClass = initAssociationClass(repoAssociationClass, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoAssociationClass.setInitialized(true);
				repoAssociationClass = initAssociationClass(repoAssociationClass, o);
			}
		}
		
		return repoAssociationClass;
	}

	/**
	 * Second branch of createEvent. Signals resolved in initSignalEvent go through createSignal
	 * and share its cache.
	 */
	public org.calrario.modelling.repository.elements.SignalEvent createSignalEvent(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SignalEvent repoSignalEvent = (SignalEventImpl) repository.findById(id);
		
		if(repoSignalEvent == null) {
			repoSignalEvent = new SignalEventImpl();
			repoSignalEvent.setId(id);
			repository.registerSignalEvent(repoSignalEvent);
		}
		
		// Usual once-only initialization, with the definition taken from the argument or looked up
		// by id.
		if(!repoSignalEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSignalEvent.setInitialized(true);
				repoSignalEvent = initSignalEvent(repoSignalEvent, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSignalEvent.setInitialized(true);
				repoSignalEvent = initSignalEvent(repoSignalEvent, o);
			}
		}
		
		return repoSignalEvent;
	}

	/**
	 * Third branch of createEvent, tested after CallEvent and SignalEvent.
	 */
	public org.calrario.modelling.repository.elements.ChangeEvent createChangeEvent(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ChangeEvent repoChangeEvent = (ChangeEventImpl) repository.findById(id);
		
		if(repoChangeEvent == null) {
			repoChangeEvent = new ChangeEventImpl();
			repoChangeEvent.setId(id);
			repository.registerChangeEvent(repoChangeEvent);
		}
		
		// Any expression resolved inside initChangeEvent goes through createExpression and its
		// cache.
		if(!repoChangeEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoChangeEvent.setInitialized(true);
				repoChangeEvent = initChangeEvent(repoChangeEvent, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoChangeEvent.setInitialized(true);
				repoChangeEvent = initChangeEvent(repoChangeEvent, o);
			}
		}
		
		return repoChangeEvent;
	}

	/**
	 * Last branch of createEvent. Event objects matching none of the four branches never get an
	 * element.
	 */
	public org.calrario.modelling.repository.elements.TimeEvent createTimeEvent(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.TimeEvent repoTimeEvent = (TimeEventImpl) repository.findById(id);
		
		if(repoTimeEvent == null) {
			repoTimeEvent = new TimeEventImpl();
			repoTimeEvent.setId(id);
			repository.registerTimeEvent(repoTimeEvent);
		}
		
		// Same mark-then-initialize sequence as the other event types.
		if(!repoTimeEvent.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoTimeEvent.setInitialized(true);
				repoTimeEvent = initTimeEvent(repoTimeEvent, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoTimeEvent.setInitialized(true);
				repoTimeEvent = initTimeEvent(repoTimeEvent, o);
			}
		}
		
		return repoTimeEvent;
	}

	/**
	 * Reached from createClassifier after the Event test. An object matching both Event and Signal
	 * goes to createEvent instead.
	 */
	public org.calrario.modelling.repository.elements.Signal createSignal(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Signal repoSignal = (SignalImpl) repository.findById(id);
		
		if(repoSignal == null) {
			repoSignal = new SignalImpl();
			repoSignal.setId(id);
			repository.registerSignal(repoSignal);
		}
		
		// A signal referenced from several send actions and signal events is initialized only
		// once, on the first call that reaches here.
		if(!repoSignal.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSignal.setInitialized(true);
				repoSignal = initSignal(repoSignal, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSignal.setInitialized(true);
				repoSignal = initSignal(repoSignal, o);
			}
		}
		
		return repoSignal;
	}
	
	/**
	 * Checks eight action subtypes in order and registers nothing itself. Any other action,
	 * including a plain uml14 Action, gives null. ActionSequence is tested last, so an object that
	 * also matches an earlier action type never reaches createActionSequence.
	 */
	public org.calrario.modelling.repository.elements.Action createAction(final XmiObject xmiObject) {
		if(xmiObject instanceof CallAction) {
			return createCallAction(xmiObject);
		} else if(xmiObject instanceof CreateAction) {
			return createCreateAction(xmiObject);
		} else if(xmiObject instanceof DestroyAction) {
			return createDestroyAction(xmiObject);				
		} else if(xmiObject instanceof SendAction) {
			return createSendAction(xmiObject);				
		} else if(xmiObject instanceof ReturnAction) {
			return createReturnAction(xmiObject);
		} else if(xmiObject instanceof TerminateAction) {
			return createTerminateAction(xmiObject);
		} else if(xmiObject instanceof UninterpretedAction) {
			return createUninterpretedAction(xmiObject);
		} else if(xmiObject instanceof ActionSequence) {
			return createActionSequence(xmiObject);
		}
		
		return null;
	}

	/**
	 * First branch of createAction. The call action is registered before initCallAction, so an
	 * operation resolved there that refers back finds it.
	 */
	public org.calrario.modelling.repository.elements.CallAction createCallAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CallAction repoCallAction = (CallActionImpl) repository.findById(id);
		
		if(repoCallAction == null) {
			repoCallAction = new CallActionImpl();
			repoCallAction.setId(id);
			repository.registerCallAction(repoCallAction);			
		}
		
		// Initialization is skipped if another call already marked this element.
		if(!repoCallAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoCallAction.setInitialized(true);
				repoCallAction = initCallAction(repoCallAction, xmiObject);				
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoCallAction.setInitialized(true);
				repoCallAction = initCallAction(repoCallAction, o);
			}
		}
		
		return repoCallAction;
	}

	/**
	 * Second branch of createAction. The classifier resolved in initCreateAction goes through
	 * createClassifier and its own cache.
	 */
	public org.calrario.modelling.repository.elements.CreateAction createCreateAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CreateAction repoCreateAction = (CreateActionImpl) repository.findById(id);
		
		if(repoCreateAction == null) {
			repoCreateAction = new CreateActionImpl();
			repoCreateAction.setId(id);
			repository.registerCreateAction(repoCreateAction);
		}
		
		// Same once-only rule, with the definition taken from the argument or fetched from
		// umlRepository.
		if(!repoCreateAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoCreateAction.setInitialized(true);
				repoCreateAction = initCreateAction(repoCreateAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoCreateAction.setInitialized(true);
				repoCreateAction = initCreateAction(repoCreateAction, o);				
			}
		}
		
		return repoCreateAction;
	}

	/**
	 * Third branch of createAction. A destroy action is cached under its own id.
	 */
	public org.calrario.modelling.repository.elements.DestroyAction createDestroyAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.DestroyAction repoDestroyAction = (DestroyActionImpl) repository.findById(id);
		
		if(repoDestroyAction == null) {
			repoDestroyAction = new DestroyActionImpl();
			repoDestroyAction.setId(id);
			repository.registerDestroyAction(repoDestroyAction);
		}
		
		// Marked before initDestroyAction so re-entrant calls for the same id return at once.
		if(!repoDestroyAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoDestroyAction.setInitialized(true);
				repoDestroyAction = initDestroyAction(repoDestroyAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoDestroyAction.setInitialized(true);
				repoDestroyAction = initDestroyAction(repoDestroyAction, o);
			}
		}
		
		return repoDestroyAction;
	}

	/**
	 * Fourth branch of createAction. Signals resolved in initSendAction go through createSignal.
	 */
	public org.calrario.modelling.repository.elements.SendAction createSendAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SendAction repoSendAction = (SendActionImpl) repository.findById(id);
		
		if(repoSendAction == null) {
			repoSendAction = new SendActionImpl();
			repoSendAction.setId(id);
			repository.registerSendAction(repoSendAction);
		}
		
		// Initialization happens once per id, from the argument or from the umlRepository
		// definition.
		if(!repoSendAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSendAction.setInitialized(true);
				repoSendAction = initSendAction(repoSendAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSendAction.setInitialized(true);
				repoSendAction = initSendAction(repoSendAction, o);
			}
		}
		
		return repoSendAction;
	}

	/**
	 * Fifth branch of createAction, tested after SendAction.
	 */
	public org.calrario.modelling.repository.elements.ReturnAction createReturnAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ReturnAction repoReturnAction = (ReturnActionImpl) repository.findById(id);
		
		if(repoReturnAction == null) {
			repoReturnAction = new ReturnActionImpl();
			repoReturnAction.setId(id);
			repository.registerReturnAction(repoReturnAction);
		}
		
		// Same once-only initialization as the other action types.
		if(!repoReturnAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoReturnAction.setInitialized(true);
				repoReturnAction = initReturnAction(repoReturnAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoReturnAction.setInitialized(true);
				repoReturnAction = initReturnAction(repoReturnAction, o);
			}
		}
		
		return repoReturnAction;
	}

	/**
	 * Sixth branch of createAction. A terminate action is registered and cached under its own id.
	 */
	public org.calrario.modelling.repository.elements.TerminateAction createTerminateAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.TerminateAction repoTerminateAction = (TerminateActionImpl) repository.findById(id);
		
		if(repoTerminateAction == null) {
			repoTerminateAction = new TerminateActionImpl();
			repoTerminateAction.setId(id);
			repository.registerTerminateAction(repoTerminateAction);
		}
		
		// The initialized flag stops a second call for the same id from re-running
		// initTerminateAction.
		if(!repoTerminateAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoTerminateAction.setInitialized(true);
				repoTerminateAction = initTerminateAction(repoTerminateAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoTerminateAction.setInitialized(true);
				repoTerminateAction = initTerminateAction(repoTerminateAction, o);
			}
		}
		
		return repoTerminateAction;
	}

	/**
	 * Seventh branch of createAction, tested just before ActionSequence.
	 */
	public org.calrario.modelling.repository.elements.UninterpretedAction createUninterpretedAction(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.UninterpretedAction repoUninterpretedAction = (UninterpretedActionImpl) repository.findById(id);
		
		if(repoUninterpretedAction == null) {
			repoUninterpretedAction = new UninterpretedActionImpl();
			repoUninterpretedAction.setId(id);
			repository.registerUninterpretedAction(repoUninterpretedAction);
		}
		
		// Same mark-then-initialize sequence as the other action types.
		if(!repoUninterpretedAction.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoUninterpretedAction.setInitialized(true);
				repoUninterpretedAction = initUninterpretedAction(repoUninterpretedAction, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoUninterpretedAction.setInitialized(true);
				repoUninterpretedAction = initUninterpretedAction(repoUninterpretedAction, o);
			}
		}
		
		return repoUninterpretedAction;
	}
	
	/**
	 * Registers nothing itself: the first matching branch decides, and Generalization, Include and
	 * Extend are checked before the more general Dependency. A relationship matching none of the
	 * six, for example one of another uml14 relationship type, gives null.
	 */
	public org.calrario.modelling.repository.elements.Relationship createRelationship(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Generalization) {
			return createGeneralization(xmiObject);			
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Include) {
			return createInclude(xmiObject);			
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Extend) {
			return createExtend(xmiObject);
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Dependency) {
			return createDependency(xmiObject);
		} else if(xmiObject instanceof Flow) {
			return createFlow(xmiObject);
		} else if(xmiObject instanceof Association) { // Association nicht aus repository holen, so kommen wir an die Associationsklassen
			return createAssociation(xmiObject);
		}
		
		return null;
	}

	/**
	 * Reached from createRelationship after Dependency. An object matching both Dependency and
	 * Flow therefore goes to createDependency.
	 */
	public org.calrario.modelling.repository.elements.Flow createFlow(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Flow repoFlow = (FlowImpl) repository.findById(id);
		
		if(repoFlow == null) {
			repoFlow = new FlowImpl();
			repoFlow.setId(id);
			repository.registerFlow(repoFlow);
		} 
		
		// Source and target elements resolved in initFlow go through their own cached create
		// methods.
		if(!repoFlow.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoFlow.setInitialized(true);
				repoFlow = initFlow(repoFlow, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoFlow.setInitialized(true);
				repoFlow = initFlow(repoFlow, o);
			}
		}
		
		return repoFlow;
	}
	
	/**
	 * Only two feature kinds are distinguished. A feature that is neither structural nor
	 * behavioural yields null, and createModelElement returns that null.
	 */
	public org.calrario.modelling.repository.elements.Feature createFeature(final XmiObject xmiObject) {
		if(xmiObject instanceof StructuralFeature) {
			return createStructuralFeature(xmiObject);
		} else if(xmiObject instanceof BehavioralFeature) {
			return createBehavioralFeature(xmiObject);
		}
		
		return null;
	}

	/**
	 * Only attributes produce an element; any other structural feature gives null.
	 */
	public org.calrario.modelling.repository.elements.StructuralFeature createStructuralFeature(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Attribute) {
			return createAttribute(xmiObject);
		}
		
		return null;
	}

	/**
	 * Only operations produce an element; other behavioural features give null, so they are never
	 * registered.
	 */
	public org.calrario.modelling.repository.elements.BehavioralFeature createBehavioralFeature(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Operation) {
			return createOperation(xmiObject);
		}
		
		return null;
	}

	/**
	 * Last branch of createAction. The contained actions resolved in initActionSequence go back
	 * through createAction and the per-type caches, which may include a nested sequence.
	 */
	public org.calrario.modelling.repository.elements.ActionSequence createActionSequence(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.ActionSequence repoActionSequence = (ActionSequenceImpl) repository.findById(id);
		
		if(repoActionSequence == null) {
			repoActionSequence = new ActionSequenceImpl();
			repoActionSequence.setId(id);
			repository.registerActionSequence(repoActionSequence);
		}
		
		// The sequence is marked before initActionSequence, so a contained action that refers back
		// to it receives this instance.
		if(!repoActionSequence.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoActionSequence.setInitialized(true);
				repoActionSequence = initActionSequence(repoActionSequence, xmiObject); 
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoActionSequence.setInitialized(true);
				repoActionSequence = initActionSequence(repoActionSequence, o);
			}
		}
		
		return repoActionSequence;
	}

	/**
	 * Reached from createElement after the Multiplicity and ModelElement tests. Expressions are
	 * keyed by XMI id or ref id like any other element.
	 */
	public org.calrario.modelling.repository.elements.Expression createExpression(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Expression repoExpression = (ExpressionImpl) repository.findById(id);
		
		if(repoExpression == null) {
			repoExpression = new ExpressionImpl();
			repoExpression.setId(id);
			repository.registerExpression(repoExpression);
		}
		
		// A reference-only expression is filled from umlRepository on first contact.
		if(!repoExpression.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoExpression.setInitialized(true);
				repoExpression = initExpression(repoExpression, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoExpression.setInitialized(true);
				repoExpression = initExpression(repoExpression, o);
			}
		}
		
		return repoExpression;
	}

	/**
	 * Reached from createModelElement after the Feature test. Annotated elements resolved in
	 * initComment that point back here find this registered comment.
	 */
	public org.calrario.modelling.repository.elements.Comment createComment(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Comment repoComment = (CommentImpl) repository.findById(id);
		
		if(repoComment == null) {
			repoComment = new CommentImpl();
			repoComment.setId(id);
			repository.registerComment(repoComment);
		}
		
		// Usual once-only initialization.
		if(!repoComment.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoComment.setInitialized(true);
				repoComment = initComment(repoComment, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoComment.setInitialized(true);
				repoComment = initComment(repoComment, o);
			}
		}
		
		return repoComment;
	}

	/**
	 * Reached from createModelElement after the Comment test and before Namespace. An object
	 * matching Constraint and Namespace therefore becomes a ConstraintImpl.
	 */
	public org.calrario.modelling.repository.elements.Constraint createConstraint(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Constraint repoConstraint = (ConstraintImpl) repository.findById(id);
		
		if(repoConstraint == null) {
			repoConstraint = new ConstraintImpl();
			repoConstraint.setId(id);
			repository.registerConstraint(repoConstraint);
		}
		
		// The constrained elements and the body expression are resolved, if at all, by
		// initConstraint through their own cached create methods.
		if(!repoConstraint.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoConstraint.setInitialized(true);
				repoConstraint = initConstraint(repoConstraint, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoConstraint.setInitialized(true);
				repoConstraint = initConstraint(repoConstraint, o);
			}
		}
		
		return repoConstraint;
	}

	/**
	 * Second redirect in createPackage, tested after Model. An object that is both Model and
	 * Subsystem becomes a ModelImpl instead.
	 */
	public org.calrario.modelling.repository.elements.Subsystem createSubsystem(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Subsystem repoSubsystem = (SubsystemImpl) repository.findById(id);
		
		if(repoSubsystem == null) {
			repoSubsystem = new SubsystemImpl();
			repoSubsystem.setId(id);
			repository.registerSubsystem(repoSubsystem);
		}
		
		// Marked before initSubsystem so contained elements that refer back to the subsystem
		// receive this instance.
		if(!repoSubsystem.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSubsystem.setInitialized(true);
				repoSubsystem = initSubsystem(repoSubsystem, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSubsystem.setInitialized(true);
				repoSubsystem = initSubsystem(repoSubsystem, o);
			}
		}
		
		return repoSubsystem;
	}
	
	/**
	 * A Package that is also a Classifier (a Subsystem) goes to createPackage. Any other namespace
	 * gives null.
	 */
	public org.calrario.modelling.repository.elements.Namespace createNamespace(final XmiObject xmiObject) {
		// A uml14 Classifier that is also a Package fails this test. The next branch then sends it
		// through createPackage, whose redirects can turn it into a model or subsystem.
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Classifier && !(xmiObject instanceof org.calrario.modelling.uml14.elements.Package)) {
			return createClassifier(xmiObject);
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Package) {
			return createPackage(xmiObject);
		}
		
		return null;
	}

	/**
	 * Tests in order State, Pseudostate, SynchState, SubState, and the first match wins. For
	 * example, an object matching both State and SynchState goes to createState and never gets a
	 * SynchStateImpl.
	 */
	public org.calrario.modelling.repository.elements.StateVertex createStateVertex(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.State) {
			return createState(xmiObject);
		} else if(xmiObject instanceof org.calrario.modelling.uml14.elements.Pseudostate) {
			return createPseudostate(xmiObject);
		} else if(xmiObject instanceof SynchState) {
			return createSynchState(xmiObject);
		} else if(xmiObject instanceof SubState) {
			return createSubState(xmiObject);
		}

		return null;
	}

	/**
	 * The SubmachineState redirect comes before the lookup, so a submachine state never gets a
	 * plain CompositeStateImpl under its id.
	 */
	public org.calrario.modelling.repository.elements.CompositeState createCompositeState(final XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SubmachineState) {
			return createSubmachineState(xmiObject);
		}
		
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.CompositeState repoCompositeState = (CompositeStateImpl) repository.findById(id);
		
		if(repoCompositeState == null) {
			repoCompositeState = new CompositeStateImpl();
			repoCompositeState.setId(id);
			repository.registerCompositeState(repoCompositeState);
		}
		
		// Nested sub-vertices resolved in initCompositeState go back through createStateVertex and
		// share the repository cache.
		if(!repoCompositeState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoCompositeState.setInitialized(true);
				repoCompositeState = initCompositeState(repoCompositeState, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoCompositeState.setInitialized(true);
				repoCompositeState = initCompositeState(repoCompositeState, o);
			}
		}
		
		return repoCompositeState;
	}

	/**
	 * Third redirect in createState, so an object matching both CompositeState and SimpleState
	 * becomes a CompositeStateImpl instead.
	 */
	public org.calrario.modelling.repository.elements.SimpleState createSimpleState(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SimpleState repoSimpleState = (SimpleStateImpl) repository.findById(id);
		
		if(repoSimpleState == null) {
			repoSimpleState = new SimpleStateImpl();
			repoSimpleState.setId(id);
			repository.registerSimpleState(repoSimpleState);
		}
		
		// Usual once-only initialization from the argument or from the umlRepository definition.
		if(!repoSimpleState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSimpleState.setInitialized(true);
				repoSimpleState = initSimpleState(repoSimpleState, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSimpleState.setInitialized(true);
				repoSimpleState = initSimpleState(repoSimpleState, o);
			}
		}
		
		return repoSimpleState;
	}

	/**
	 * Reached from createStateVertex only when the object matches neither uml14 State nor
	 * Pseudostate.
	 */
	public org.calrario.modelling.repository.elements.SynchState createSynchState(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SynchState repoSyncState = (SynchStateImpl) repository.findById(id);
		
		if(repoSyncState == null) {
			repoSyncState = new SynchStateImpl();
			repoSyncState.setId(id);
			repository.registerSynchState(repoSyncState);
		}
		
		// Marked before initSynchState, so transitions that refer back to it get this instance.
		if(!repoSyncState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSyncState.setInitialized(true);
				repoSyncState = initSynchState(repoSyncState, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSyncState.setInitialized(true);
				repoSyncState = initSynchState(repoSyncState, o);
			}
		}
		
		return repoSyncState;
	}

	/**
	 * Last branch of createStateVertex. A vertex matching none of the four branches gives null.
	 */
	public org.calrario.modelling.repository.elements.SubState createSubState(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.SubState repoSubState = (SubStateImpl) repository.findById(id);
		
		if(repoSubState == null) {
			repoSubState = new SubStateImpl();
			repoSubState.setId(id);
			repository.registerSubState(repoSubState);
		}		
		
		// Same mark-then-initialize sequence as the other vertex types.
		if(!repoSubState.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoSubState.setInitialized(true);
				repoSubState = initSubState(repoSubState, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoSubState.setInitialized(true);
				repoSubState = initSubState(repoSubState, o);
			}
		}
		
		return repoSubState;
	}

	/**
	 * Reached from createModelElement after StateVertex. The guard is cached by its own id,
	 * independent of its transition.
	 */
	public org.calrario.modelling.repository.elements.Guard createGuard(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.Guard repoGuard = (GuardImpl) repository.findById(id);
		
		if(repoGuard == null) {
			repoGuard = new GuardImpl();
			repoGuard.setId(id);
			repository.registerGuard(repoGuard);
		}
		
		// A guard's expression, if initGuard resolves one, goes through createExpression.
		if(!repoGuard.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoGuard.setInitialized(true);
				repoGuard = initGuard(repoGuard, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoGuard.setInitialized(true);
				repoGuard = initGuard(repoGuard, o);
			}
		}
		
		return repoGuard;
	}

	/**
	 * Last branch of createModelElement before the fallback to createClassifier.
	 */
	public org.calrario.modelling.repository.elements.TagDefinition createTagDefinition(final XmiObject xmiObject) {
		String id = getXmiId(xmiObject);
		org.calrario.modelling.repository.elements.TagDefinition repoTagDefinition = (TagDefinitionImpl) repository.findById(id);
		
		if(repoTagDefinition == null) {
			repoTagDefinition = new TagDefinitionImpl();
			repoTagDefinition.setId(id);
			repository.registerTagDefinition(repoTagDefinition);
		}
		
		// Tagged values resolved during initTagDefinition that refer back to this definition
		// receive the registered instance.
		if(!repoTagDefinition.getInitialized()) {
			if(xmiObject.getXmiId() != null) {
				repoTagDefinition.setInitialized(true);
				repoTagDefinition = initTagDefinition(repoTagDefinition, xmiObject);
			} else {
				XmiObject o = umlRepository.findByXmiId(id);
				repoTagDefinition.setInitialized(true);
				repoTagDefinition = initTagDefinition(repoTagDefinition, o);
			}
		}
		
		return repoTagDefinition;
	}

	/**
	 * Each init hook runs once per element, after the element has been registered and marked
	 * initialized. Its second argument is the full definition, either the caller's object or the
	 * umlRepository lookup, and the value it returns is what the create method gives back.
	 */
	protected abstract org.calrario.modelling.repository.elements.Class initClass(org.calrario.modelling.repository.elements.Class clazz, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.Interface initInterface(org.calrario.modelling.repository.elements.Interface interfaze, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.DataType initDataType(org.calrario.modelling.repository.elements.DataType dataType, XmiObject xmiObject);

	protected abstract Stereotype initStereotype(Stereotype stereotype, XmiObject xmiObject);

	protected abstract TaggedValue initTaggedValue(TaggedValue taggedValue, XmiObject xmiObject);

	protected abstract Operation initOperation(Operation operation, XmiObject xmiObject);

	protected abstract Attribute initAttribute(Attribute attribute, XmiObject xmiObject);

	protected abstract Dependency initDependency(Dependency dependency, XmiObject xmiObject);

	protected abstract Generalization initGeneralization(Generalization generalization, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Multiplicity initMultiplicity(org.calrario.modelling.repository.elements.Multiplicity multiplicity, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Package initPackage(org.calrario.modelling.repository.elements.Package repoPackage, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Actor initActor(org.calrario.modelling.repository.elements.Actor actor, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.UseCase initUseCase(org.calrario.modelling.repository.elements.UseCase useCase, XmiObject xmiObject);

	/**
	 * Called after the AssociationClass redirect, so it receives only plain AssociationImpl
	 * instances. Association classes go to initAssociationClass instead.
	 */
	protected abstract org.calrario.modelling.repository.elements.Association initAssociation(org.calrario.modelling.repository.elements.Association repoAssociation, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.AssociationEnd initAssociationEnd(org.calrario.modelling.repository.elements.AssociationEnd repoAssociationEnd, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Model initModel(org.calrario.modelling.repository.elements.Model repoModel, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Parameter initParameter(org.calrario.modelling.repository.elements.Parameter repoParamter, XmiObject xmiObject);

	protected abstract StateMachine initStateMachine(StateMachine repoStateMachine, XmiObject xmiObject);

	protected abstract State initState(State repoState, XmiObject xmiObject);

	protected abstract Transition initTransition(Transition repoTransition, XmiObject xmiObject);

	protected abstract Pseudostate initPseudostate(Pseudostate repoPseudostate, XmiObject xmiObject);

	/**
	 * Receives only SubmachineStateImpl instances. createCompositeState diverts submachine states
	 * before initCompositeState could see them.
	 */
	protected abstract SubmachineState initSubmachineState(SubmachineState repoSubmachineState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.FinalState initFinalState(org.calrario.modelling.repository.elements.FinalState repoFinalState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.CallEvent initCallEvent(org.calrario.modelling.repository.elements.CallEvent repoCallEvent, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.ExtensionPoint initExtensionPoint(org.calrario.modelling.repository.elements.ExtensionPoint repoExtensionPoint, XmiObject xmiObject);

	protected abstract Include initInclude(Include repoInclude, XmiObject xmiObject);
	
	protected abstract Extend initExtend(Extend repoExtend, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.Component initComponent(org.calrario.modelling.repository.elements.Component repoComponent, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.Node initNode(org.calrario.modelling.repository.elements.Node repoNode, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.AssociationClass initAssociationClass(org.calrario.modelling.repository.elements.AssociationClass repoAssociationClass, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.SignalEvent initSignalEvent(org.calrario.modelling.repository.elements.SignalEvent repoSignalEvent, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.ChangeEvent initChangeEvent(org.calrario.modelling.repository.elements.ChangeEvent repoChangeEvent, XmiObject xmiObject);
	
	protected abstract org.calrario.modelling.repository.elements.TimeEvent initTimeEvent(org.calrario.modelling.repository.elements.TimeEvent repoTimeEvent, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Signal initSignal(org.calrario.modelling.repository.elements.Signal repoSignal, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.CallAction initCallAction(org.calrario.modelling.repository.elements.CallAction repoCallAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.CreateAction initCreateAction(org.calrario.modelling.repository.elements.CreateAction repoCreateAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.DestroyAction initDestroyAction(org.calrario.modelling.repository.elements.DestroyAction repoDestroyAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.SendAction initSendAction(org.calrario.modelling.repository.elements.SendAction repoSendAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.ReturnAction initReturnAction(org.calrario.modelling.repository.elements.ReturnAction repoReturnAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.TerminateAction initTerminateAction(org.calrario.modelling.repository.elements.TerminateAction repoTerminateAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.UninterpretedAction initUninterpretedAction(org.calrario.modelling.repository.elements.UninterpretedAction repoUninterpretedAction, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Flow initFlow(org.calrario.modelling.repository.elements.Flow repoFlow, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.ActionSequence initActionSequence(org.calrario.modelling.repository.elements.ActionSequence repoActionSequence, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Expression initExpression(org.calrario.modelling.repository.elements.Expression repoExpression, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Comment initComment(org.calrario.modelling.repository.elements.Comment repoComment, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Constraint initConstraint(org.calrario.modelling.repository.elements.Constraint repoConstraint, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Subsystem initSubsystem(org.calrario.modelling.repository.elements.Subsystem repoSubsystem, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.CompositeState initCompositeState(org.calrario.modelling.repository.elements.CompositeState repoCompositeState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.SimpleState initSimpleState(org.calrario.modelling.repository.elements.SimpleState repoSimpleState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.SynchState initSynchState(org.calrario.modelling.repository.elements.SynchState repoSynchState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.SubState initSubState(org.calrario.modelling.repository.elements.SubState repoSubState, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.Guard initGuard(org.calrario.modelling.repository.elements.Guard repoGuard, XmiObject xmiObject);

	protected abstract org.calrario.modelling.repository.elements.TagDefinition initTagDefinition(org.calrario.modelling.repository.elements.TagDefinition repoTagDefinition, XmiObject xmiObject);

	/**
	 * Prefers the XMI id, then the ref id, and yields null when both are missing or the object
	 * itself is null. For example, an object with XMI id null and ref id s7 gives s7, and one with
	 * XMI id s7 and ref id t2 gives s7.
	 */
	private String getXmiId(final XmiObject xmiObject) {
		if(xmiObject != null) {
			if(xmiObject.getXmiId() != null) {
				return xmiObject.getXmiId();
			} else if(xmiObject.getRefId() != null) {
				return xmiObject.getRefId(); 
			}
		}

		// Every create method that uses this id goes on to call getXmiId on the same object, so
		// callers must not pass null to a concrete create method.
		return null;
	}
}
