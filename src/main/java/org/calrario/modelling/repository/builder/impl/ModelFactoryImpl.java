package org.calrario.modelling.repository.builder.impl;

import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.UmlRepository;
import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.repository.ModelRepository;
import org.calrario.modelling.repository.elements.Action;
import org.calrario.modelling.repository.elements.ActionSequence;
import org.calrario.modelling.repository.elements.Actor;
import org.calrario.modelling.repository.elements.Association;
import org.calrario.modelling.repository.elements.AssociationClass;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Attribute;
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
import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.MultiplicityRange;
import org.calrario.modelling.uml14.types.ParameterDirectionKind;

/**
 * Model factory that fills each element of the model repository from its UML 1.4 definition. The
 * simple names of the element types are those of the model repository; the UML 1.4 types are
 * written in full. Every init method copies the members that have a counterpart: a value of a
 * UML 1.4 enumeration as its XMI literal, a linked element through the matching create method and
 * a list through the matching add method. Members without a counterpart are left out. Each init
 * method returns the element it was given, also when the passed object is null or of another kind.
 */
public class ModelFactoryImpl extends AbstractModelFactory {

	/**
	 * Creates a factory that fills the given model repository and resolves references in the given
	 * UML repository.
	 */
	public ModelFactoryImpl(final ModelRepository repository, final UmlRepository umlRepository) {
		this.repository = repository;
		this.umlRepository = umlRepository;
	}

	protected org.calrario.modelling.repository.elements.Class initClass(org.calrario.modelling.repository.elements.Class clazz, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Class) {
			org.calrario.modelling.uml14.elements.Class source = (org.calrario.modelling.uml14.elements.Class) xmiObject;
			fillClass(clazz, source);
		}
		return clazz;
	}

	protected Interface initInterface(Interface interfaze, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Interface) {
			org.calrario.modelling.uml14.elements.Interface source = (org.calrario.modelling.uml14.elements.Interface) xmiObject;
			fillClassifier(interfaze, source);
			for(XmiObject feature : source.getFeatureList()) {
				if(feature instanceof org.calrario.modelling.uml14.elements.Operation) {
					interfaze.addOperation(createOperation(feature));
				}
			}
			for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), false)) {
				if(parent instanceof org.calrario.modelling.uml14.elements.Interface) {
					interfaze.addSuperInterface(createInterface(parent));
				}
			}
		}
		return interfaze;
	}

	protected DataType initDataType(DataType dataType, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.DataType) {
			org.calrario.modelling.uml14.elements.DataType source = (org.calrario.modelling.uml14.elements.DataType) xmiObject;
			fillClassifier(dataType, source);
		}
		return dataType;
	}

	protected Stereotype initStereotype(Stereotype stereotype, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Stereotype) {
			org.calrario.modelling.uml14.elements.Stereotype source = (org.calrario.modelling.uml14.elements.Stereotype) xmiObject;
			fillModelElement(stereotype, source);
			for(String baseClass : source.getBaseClassList()) {
				stereotype.addBaseClass(baseClass);
			}
			for(XmiObject tagDefinition : source.getDefinedTagList()) {
				stereotype.addDefinedTag(createTagDefinition(tagDefinition));
			}
		}
		return stereotype;
	}

	/**
	 * A UML 1.4 tagged value has no name of its own: it is named after its tag definition. Its data
	 * values become the value, separated by commas.
	 */
	protected TaggedValue initTaggedValue(TaggedValue taggedValue, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TaggedValue) {
			org.calrario.modelling.uml14.elements.TaggedValue source = (org.calrario.modelling.uml14.elements.TaggedValue) xmiObject;
			fillElement(taggedValue, source);
			taggedValue.setQualifiedName(source.getQualifiedName());
			XmiObject type = resolve(source.getType());
			if(type instanceof org.calrario.modelling.uml14.elements.TagDefinition) {
				taggedValue.setName(((org.calrario.modelling.uml14.elements.TagDefinition) type).getName());
			}
			taggedValue.setType(source.getType() == null ? null : createTagDefinition(source.getType()));
			if(!source.getDataValueList().isEmpty()) {
				taggedValue.setValue(String.join(",", source.getDataValueList()));
			}
		}
		return taggedValue;
	}

	/**
	 * The return type is the type of the parameter of kind return, which is in the parameter list
	 * like the others.
	 */
	protected Operation initOperation(Operation operation, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Operation) {
			org.calrario.modelling.uml14.elements.Operation source = (org.calrario.modelling.uml14.elements.Operation) xmiObject;
			fillFeature(operation, source);
			operation.setIsQuery(source.getIsQuery());
			operation.setIsAbstract(source.getIsAbstract());
			operation.setConcurrency(literal(source.getConcurrency()));
			for(XmiObject parameter : source.getParameterList()) {
				operation.addParameter(createParameter(parameter));
			}
			for(XmiObject parameter : source.getParameterList()) {
				XmiObject definition = resolve(parameter);
				if(definition instanceof org.calrario.modelling.uml14.elements.Parameter && ((org.calrario.modelling.uml14.elements.Parameter) definition).getKind() == ParameterDirectionKind.RETURN) {
					operation.setReturnType(createClassifier(((org.calrario.modelling.uml14.elements.Parameter) definition).getType()));
				}
			}
		}
		return operation;
	}

	protected Attribute initAttribute(Attribute attribute, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Attribute) {
			org.calrario.modelling.uml14.elements.Attribute source = (org.calrario.modelling.uml14.elements.Attribute) xmiObject;
			fillStructuralFeature(attribute, source);
			attribute.setInitialValue(source.getInitialValue() == null ? null : createExpression(source.getInitialValue()));
		}
		return attribute;
	}

	/**
	 * Supplier and client are single elements here: the first of each list is taken.
	 */
	protected Dependency initDependency(Dependency dependency, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Dependency) {
			org.calrario.modelling.uml14.elements.Dependency source = (org.calrario.modelling.uml14.elements.Dependency) xmiObject;
			fillModelElement(dependency, source);
			if(!source.getSupplierList().isEmpty()) {
				dependency.setSupplier(createModelElement(source.getSupplierList().get(0)));
			}
			if(!source.getClientList().isEmpty()) {
				dependency.setClient(createModelElement(source.getClientList().get(0)));
			}
		}
		return dependency;
	}

	/**
	 * Parent and child have no counterpart here; they give the super and sub classes instead.
	 */
	protected Generalization initGeneralization(Generalization generalization, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Generalization) {
			org.calrario.modelling.uml14.elements.Generalization source = (org.calrario.modelling.uml14.elements.Generalization) xmiObject;
			fillModelElement(generalization, source);
		}
		return generalization;
	}

	/**
	 * Low and high come from the first range; an upper bound below zero (unlimited) gives "*".
	 */
	protected Multiplicity initMultiplicity(Multiplicity multiplicity, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Multiplicity) {
			org.calrario.modelling.uml14.elements.Multiplicity source = (org.calrario.modelling.uml14.elements.Multiplicity) xmiObject;
			fillElement(multiplicity, source);
			XmiObject first = source.getRangeList().isEmpty() ? null : resolve(source.getRangeList().get(0));
			if(first instanceof MultiplicityRange) {
				MultiplicityRange range = (MultiplicityRange) first;
				multiplicity.setLow(String.valueOf(range.getLower()));
				multiplicity.setHigh(range.getUpper() < 0 ? "*" : String.valueOf(range.getUpper()));
			}
		}
		return multiplicity;
	}

	protected org.calrario.modelling.repository.elements.Package initPackage(org.calrario.modelling.repository.elements.Package repoPackage, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Package) {
			org.calrario.modelling.uml14.elements.Package source = (org.calrario.modelling.uml14.elements.Package) xmiObject;
			fillNamespace(repoPackage, source);
		}
		return repoPackage;
	}

	/**
	 * Super and sub actor are single elements here: the last parent or child that is an actor.
	 */
	protected Actor initActor(Actor actor, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Actor) {
			org.calrario.modelling.uml14.elements.Actor source = (org.calrario.modelling.uml14.elements.Actor) xmiObject;
			fillClassifier(actor, source);
			for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), false)) {
				if(parent instanceof org.calrario.modelling.uml14.elements.Actor) {
					actor.setSuperActor(createActor(parent));
				}
			}
			for(XmiObject child : getGeneralizationEnds(source.getSpecializationList(), true)) {
				if(child instanceof org.calrario.modelling.uml14.elements.Actor) {
					actor.setSubActor(createActor(child));
				}
			}
		}
		return actor;
	}

	/**
	 * The included use cases are the additions of the use case's includes, the extended ones the
	 * bases of its extends.
	 */
	protected UseCase initUseCase(UseCase useCase, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.UseCase) {
			org.calrario.modelling.uml14.elements.UseCase source = (org.calrario.modelling.uml14.elements.UseCase) xmiObject;
			fillClassifier(useCase, source);
			for(XmiObject include : source.getIncludeList()) {
				XmiObject definition = resolve(include);
				if(definition instanceof org.calrario.modelling.uml14.elements.Include && ((org.calrario.modelling.uml14.elements.Include) definition).getAddition() != null) {
					useCase.addInclude(createUseCase(((org.calrario.modelling.uml14.elements.Include) definition).getAddition()));
				}
			}
			for(XmiObject extend : source.getExtendList()) {
				XmiObject definition = resolve(extend);
				if(definition instanceof org.calrario.modelling.uml14.elements.Extend && ((org.calrario.modelling.uml14.elements.Extend) definition).getBase() != null) {
					useCase.addExtend(createUseCase(((org.calrario.modelling.uml14.elements.Extend) definition).getBase()));
				}
			}
			for(XmiObject extensionPoint : source.getExtensionPointList()) {
				useCase.addExtensionPoint(createExtensionPoint(extensionPoint));
			}
		}
		return useCase;
	}

	protected Association initAssociation(Association repoAssociation, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Association) {
			org.calrario.modelling.uml14.elements.Association source = (org.calrario.modelling.uml14.elements.Association) xmiObject;
			fillModelElement(repoAssociation, source);
			fillConnections(repoAssociation, source);
		}
		return repoAssociation;
	}

	/**
	 * The type is the participant. The association is set by the association's own init.
	 */
	protected AssociationEnd initAssociationEnd(AssociationEnd repoAssociationEnd, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.AssociationEnd) {
			org.calrario.modelling.uml14.elements.AssociationEnd source = (org.calrario.modelling.uml14.elements.AssociationEnd) xmiObject;
			fillModelElement(repoAssociationEnd, source);
			repoAssociationEnd.setNavigable(source.getIsNavigable());
			repoAssociationEnd.setVisibility(literal(source.getVisibility()));
			repoAssociationEnd.setChangeability(literal(source.getChangeability()));
			repoAssociationEnd.setAggregation(literal(source.getAggregation()));
			repoAssociationEnd.setTargetScope(literal(source.getTargetScope()));
			repoAssociationEnd.setOrdering(literal(source.getOrdering()));
			repoAssociationEnd.setMultiplicity(source.getMultiplicity() == null ? null : createMultiplicity(source.getMultiplicity()));
			repoAssociationEnd.setType(createClassifier(source.getParticipant()));
			for(XmiObject qualifier : source.getQualifierList()) {
				repoAssociationEnd.addQualifier(createAttribute(qualifier));
			}
		}
		return repoAssociationEnd;
	}

	protected Model initModel(Model repoModel, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Model) {
			org.calrario.modelling.uml14.elements.Model source = (org.calrario.modelling.uml14.elements.Model) xmiObject;
			fillNamespace(repoModel, source);
		}
		return repoModel;
	}

	/**
	 * The default value is the body of its expression.
	 */
	protected Parameter initParameter(Parameter repoParamter, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Parameter) {
			org.calrario.modelling.uml14.elements.Parameter source = (org.calrario.modelling.uml14.elements.Parameter) xmiObject;
			fillModelElement(repoParamter, source);
			repoParamter.setKind(literal(source.getKind()));
			repoParamter.setType(createClassifier(source.getType()));
			repoParamter.setDefaultValue(getBody(source.getDefaultValue()));
		}
		return repoParamter;
	}

	protected StateMachine initStateMachine(StateMachine repoStateMachine, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.StateMachine) {
			org.calrario.modelling.uml14.elements.StateMachine source = (org.calrario.modelling.uml14.elements.StateMachine) xmiObject;
			fillModelElement(repoStateMachine, source);
			repoStateMachine.setTop(source.getTop() == null ? null : createState(source.getTop()));
			for(XmiObject transition : source.getTransitionsList()) {
				repoStateMachine.addTransition(createTransition(transition));
			}
			repoStateMachine.setContext(createModelElement(source.getContext()));
		}
		return repoStateMachine;
	}

	protected State initState(State repoState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.State) {
			org.calrario.modelling.uml14.elements.State source = (org.calrario.modelling.uml14.elements.State) xmiObject;
			fillState(repoState, source);
		}
		return repoState;
	}

	protected Transition initTransition(Transition repoTransition, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Transition) {
			org.calrario.modelling.uml14.elements.Transition source = (org.calrario.modelling.uml14.elements.Transition) xmiObject;
			fillModelElement(repoTransition, source);
			repoTransition.setSource(createStateVertex(source.getSource()));
			repoTransition.setTarget(createStateVertex(source.getTarget()));
			repoTransition.setTrigger(createEvent(source.getTrigger()));
			repoTransition.setEffect(createAction(source.getEffect()));
			repoTransition.setGuard(source.getGuard() == null ? null : createGuard(source.getGuard()));
		}
		return repoTransition;
	}

	protected Pseudostate initPseudostate(Pseudostate repoPseudostate, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Pseudostate) {
			org.calrario.modelling.uml14.elements.Pseudostate source = (org.calrario.modelling.uml14.elements.Pseudostate) xmiObject;
			fillStateVertex(repoPseudostate, source);
			repoPseudostate.setKind(literal(source.getKind()));
		}
		return repoPseudostate;
	}

	protected SubmachineState initSubmachineState(SubmachineState repoSubmachineState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SubmachineState) {
			org.calrario.modelling.uml14.elements.SubmachineState source = (org.calrario.modelling.uml14.elements.SubmachineState) xmiObject;
			fillCompositeState(repoSubmachineState, source);
			repoSubmachineState.setIsConcurrent(source.getIsConcurrent());
			repoSubmachineState.setSubmachine(source.getSubmachine() == null ? null : createStateMachine(source.getSubmachine()));
		}
		return repoSubmachineState;
	}

	protected FinalState initFinalState(FinalState repoFinalState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.FinalState) {
			org.calrario.modelling.uml14.elements.FinalState source = (org.calrario.modelling.uml14.elements.FinalState) xmiObject;
			fillState(repoFinalState, source);
		}
		return repoFinalState;
	}

	protected CallEvent initCallEvent(CallEvent repoCallEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CallEvent) {
			org.calrario.modelling.uml14.elements.CallEvent source = (org.calrario.modelling.uml14.elements.CallEvent) xmiObject;
			fillEvent(repoCallEvent, source);
			repoCallEvent.setOperation(source.getOperation() == null ? null : createOperation(source.getOperation()));
		}
		return repoCallEvent;
	}

	/**
	 * The location has no content to copy.
	 */
	protected ExtensionPoint initExtensionPoint(ExtensionPoint repoExtensionPoint, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ExtensionPoint) {
			org.calrario.modelling.uml14.elements.ExtensionPoint source = (org.calrario.modelling.uml14.elements.ExtensionPoint) xmiObject;
			fillModelElement(repoExtensionPoint, source);
		}
		return repoExtensionPoint;
	}

	protected Include initInclude(Include repoInclude, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Include) {
			org.calrario.modelling.uml14.elements.Include source = (org.calrario.modelling.uml14.elements.Include) xmiObject;
			fillModelElement(repoInclude, source);
		}
		return repoInclude;
	}

	protected Extend initExtend(Extend repoExtend, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Extend) {
			org.calrario.modelling.uml14.elements.Extend source = (org.calrario.modelling.uml14.elements.Extend) xmiObject;
			fillModelElement(repoExtend, source);
		}
		return repoExtend;
	}

	protected Component initComponent(Component repoComponent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Component) {
			org.calrario.modelling.uml14.elements.Component source = (org.calrario.modelling.uml14.elements.Component) xmiObject;
			fillClassifier(repoComponent, source);
		}
		return repoComponent;
	}

	protected Node initNode(Node repoNode, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Node) {
			org.calrario.modelling.uml14.elements.Node source = (org.calrario.modelling.uml14.elements.Node) xmiObject;
			fillClassifier(repoNode, source);
		}
		return repoNode;
	}

	protected AssociationClass initAssociationClass(AssociationClass repoAssociationClass, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.AssociationClass) {
			org.calrario.modelling.uml14.elements.AssociationClass source = (org.calrario.modelling.uml14.elements.AssociationClass) xmiObject;
			fillClass(repoAssociationClass, source);
			fillConnections(repoAssociationClass, source);
		}
		return repoAssociationClass;
	}

	protected SignalEvent initSignalEvent(SignalEvent repoSignalEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SignalEvent) {
			org.calrario.modelling.uml14.elements.SignalEvent source = (org.calrario.modelling.uml14.elements.SignalEvent) xmiObject;
			fillEvent(repoSignalEvent, source);
			repoSignalEvent.setSignal(source.getSignal() == null ? null : createSignal(source.getSignal()));
		}
		return repoSignalEvent;
	}

	protected ChangeEvent initChangeEvent(ChangeEvent repoChangeEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ChangeEvent) {
			org.calrario.modelling.uml14.elements.ChangeEvent source = (org.calrario.modelling.uml14.elements.ChangeEvent) xmiObject;
			fillEvent(repoChangeEvent, source);
			repoChangeEvent.setExpression(getBody(source.getChangeExpression()));
		}
		return repoChangeEvent;
	}

	protected TimeEvent initTimeEvent(TimeEvent repoTimeEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TimeEvent) {
			org.calrario.modelling.uml14.elements.TimeEvent source = (org.calrario.modelling.uml14.elements.TimeEvent) xmiObject;
			fillEvent(repoTimeEvent, source);
			repoTimeEvent.setExpression(getBody(source.getWhen()));
		}
		return repoTimeEvent;
	}

	protected Signal initSignal(Signal repoSignal, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Signal) {
			org.calrario.modelling.uml14.elements.Signal source = (org.calrario.modelling.uml14.elements.Signal) xmiObject;
			fillClassifier(repoSignal, source);
		}
		return repoSignal;
	}

	protected CallAction initCallAction(CallAction repoCallAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CallAction) {
			org.calrario.modelling.uml14.elements.CallAction source = (org.calrario.modelling.uml14.elements.CallAction) xmiObject;
			fillAction(repoCallAction, source);
			repoCallAction.setOperation(source.getOperation() == null ? null : createOperation(source.getOperation()));
		}
		return repoCallAction;
	}

	protected CreateAction initCreateAction(CreateAction repoCreateAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CreateAction) {
			org.calrario.modelling.uml14.elements.CreateAction source = (org.calrario.modelling.uml14.elements.CreateAction) xmiObject;
			fillAction(repoCreateAction, source);
			repoCreateAction.setInstanciation(createClassifier(source.getInstanciation()));
		}
		return repoCreateAction;
	}

	protected DestroyAction initDestroyAction(DestroyAction repoDestroyAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.DestroyAction) {
			org.calrario.modelling.uml14.elements.DestroyAction source = (org.calrario.modelling.uml14.elements.DestroyAction) xmiObject;
			fillAction(repoDestroyAction, source);
		}
		return repoDestroyAction;
	}

	protected SendAction initSendAction(SendAction repoSendAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SendAction) {
			org.calrario.modelling.uml14.elements.SendAction source = (org.calrario.modelling.uml14.elements.SendAction) xmiObject;
			fillAction(repoSendAction, source);
			repoSendAction.setSignal(source.getSignal() == null ? null : createSignal(source.getSignal()));
		}
		return repoSendAction;
	}

	protected ReturnAction initReturnAction(ReturnAction repoReturnAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ReturnAction) {
			org.calrario.modelling.uml14.elements.ReturnAction source = (org.calrario.modelling.uml14.elements.ReturnAction) xmiObject;
			fillAction(repoReturnAction, source);
		}
		return repoReturnAction;
	}

	protected TerminateAction initTerminateAction(TerminateAction repoTerminateAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TerminateAction) {
			org.calrario.modelling.uml14.elements.TerminateAction source = (org.calrario.modelling.uml14.elements.TerminateAction) xmiObject;
			fillAction(repoTerminateAction, source);
		}
		return repoTerminateAction;
	}

	protected UninterpretedAction initUninterpretedAction(UninterpretedAction repoUninterpretedAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.UninterpretedAction) {
			org.calrario.modelling.uml14.elements.UninterpretedAction source = (org.calrario.modelling.uml14.elements.UninterpretedAction) xmiObject;
			fillAction(repoUninterpretedAction, source);
		}
		return repoUninterpretedAction;
	}

	protected Flow initFlow(Flow repoFlow, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Flow) {
			org.calrario.modelling.uml14.elements.Flow source = (org.calrario.modelling.uml14.elements.Flow) xmiObject;
			fillModelElement(repoFlow, source);
		}
		return repoFlow;
	}

	protected ActionSequence initActionSequence(ActionSequence repoActionSequence, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ActionSequence) {
			org.calrario.modelling.uml14.elements.ActionSequence source = (org.calrario.modelling.uml14.elements.ActionSequence) xmiObject;
			fillAction(repoActionSequence, source);
			for(XmiObject action : source.getActionList()) {
				Action repoAction = createAction(action);
				if(repoAction != null) {
					repoActionSequence.addAction(repoAction);
				}
			}
		}
		return repoActionSequence;
	}

	protected Expression initExpression(Expression repoExpression, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Expression) {
			org.calrario.modelling.uml14.elements.Expression source = (org.calrario.modelling.uml14.elements.Expression) xmiObject;
			fillElement(repoExpression, source);
			repoExpression.setLanguage(source.getLanguage());
			repoExpression.setBody(source.getBody());
		}
		return repoExpression;
	}

	protected Comment initComment(Comment repoComment, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Comment) {
			org.calrario.modelling.uml14.elements.Comment source = (org.calrario.modelling.uml14.elements.Comment) xmiObject;
			fillModelElement(repoComment, source);
			repoComment.setBody(source.getBody());
		}
		return repoComment;
	}

	protected Constraint initConstraint(Constraint repoConstraint, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Constraint) {
			org.calrario.modelling.uml14.elements.Constraint source = (org.calrario.modelling.uml14.elements.Constraint) xmiObject;
			fillModelElement(repoConstraint, source);
			repoConstraint.setExpression(source.getBody() == null ? null : createExpression(source.getBody()));
		}
		return repoConstraint;
	}

	protected Subsystem initSubsystem(Subsystem repoSubsystem, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Subsystem) {
			org.calrario.modelling.uml14.elements.Subsystem source = (org.calrario.modelling.uml14.elements.Subsystem) xmiObject;
			fillNamespace(repoSubsystem, source);
		}
		return repoSubsystem;
	}

	protected CompositeState initCompositeState(CompositeState repoCompositeState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CompositeState) {
			org.calrario.modelling.uml14.elements.CompositeState source = (org.calrario.modelling.uml14.elements.CompositeState) xmiObject;
			fillCompositeState(repoCompositeState, source);
		}
		return repoCompositeState;
	}

	protected SimpleState initSimpleState(SimpleState repoSimpleState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SimpleState) {
			org.calrario.modelling.uml14.elements.SimpleState source = (org.calrario.modelling.uml14.elements.SimpleState) xmiObject;
			fillState(repoSimpleState, source);
		}
		return repoSimpleState;
	}

	protected SynchState initSynchState(SynchState repoSynchState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SynchState) {
			org.calrario.modelling.uml14.elements.SynchState source = (org.calrario.modelling.uml14.elements.SynchState) xmiObject;
			fillStateVertex(repoSynchState, source);
			repoSynchState.setBound(source.getBound());
		}
		return repoSynchState;
	}

	protected SubState initSubState(SubState repoSubState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SubState) {
			org.calrario.modelling.uml14.elements.SubState source = (org.calrario.modelling.uml14.elements.SubState) xmiObject;
			fillStateVertex(repoSubState, source);
			repoSubState.setReferenceState(source.getReferenceState());
		}
		return repoSubState;
	}

	protected Guard initGuard(Guard repoGuard, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Guard) {
			org.calrario.modelling.uml14.elements.Guard source = (org.calrario.modelling.uml14.elements.Guard) xmiObject;
			fillModelElement(repoGuard, source);
			repoGuard.setExpression(source.getExpression() == null ? null : createExpression(source.getExpression()));
		}
		return repoGuard;
	}

	protected TagDefinition initTagDefinition(TagDefinition repoTagDefinition, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TagDefinition) {
			org.calrario.modelling.uml14.elements.TagDefinition source = (org.calrario.modelling.uml14.elements.TagDefinition) xmiObject;
			fillModelElement(repoTagDefinition, source);
			repoTagDefinition.setTagType(source.getTagType());
			repoTagDefinition.setMultiplicity(source.getMultiplicity() == null ? null : createMultiplicity(source.getMultiplicity()));
		}
		return repoTagDefinition;
	}

	/**
	 * Copies what every element has: the profile flag and the element it is read in.
	 */
	private void fillElement(final Element element, final XmiObject source) {
		element.setIsProfileElement(source.getProfileElement());
		element.setParentElement(createElement(source.getParentElement()));
	}

	/**
	 * Copies what every model element has. The namespace is the qualified name of the owner.
	 * Stereotypes are keyed by their name, tagged values by the name of their tag definition.
	 */
	private void fillModelElement(final ModelElement element, final org.calrario.modelling.uml14.elements.ModelElement source) {
		fillElement(element, source);
		element.setName(source.getName());
		element.setNamespace(getQualifiedName(getOwner(source)));
		element.setQualifiedName(getQualifiedName(source));
		for(XmiObject stereotype : source.getStereotypeList()) {
			Stereotype repoStereotype = createStereotype(stereotype);
			element.addStereotype(repoStereotype.getName(), repoStereotype);
		}
		for(XmiObject taggedValue : source.getTaggedValueList()) {
			TaggedValue repoTaggedValue = createTaggedValue(taggedValue);
			element.addTaggedValue(repoTaggedValue.getName(), repoTaggedValue);
		}
		for(XmiObject constraint : source.getConstraintList()) {
			element.addConstraint(createConstraint(constraint));
		}
		for(XmiObject comment : source.getCommentList()) {
			element.addComment(createComment(comment));
		}
		for(XmiObject dependency : source.getClientDependencyList()) {
			element.addClientDependency(createDependency(dependency));
		}
		for(XmiObject dependency : source.getSupplierDependencyList()) {
			element.addSupplierDependency(createDependency(dependency));
		}
		for(XmiObject behavior : source.getBehaviorList()) {
			element.addBehavior(createStateMachine(behavior));
		}
	}

	/**
	 * Adds a model element, and so walks down, for each owned element.
	 */
	private void fillNamespace(final Namespace namespace, final org.calrario.modelling.uml14.elements.Namespace source) {
		fillModelElement(namespace, source);
		for(XmiObject ownedElement : source.getOwnedElementList()) {
			Element element = createElement(ownedElement);
			if(element instanceof ModelElement) {
				namespace.addOwnedElement((ModelElement) element);
			}
		}
	}

	private void fillClassifier(final Classifier classifier, final org.calrario.modelling.uml14.elements.Classifier source) {
		fillNamespace(classifier, source);
		for(XmiObject associationEnd : source.getAssociationList()) {
			classifier.addAssociation(createAssociationEnd(associationEnd));
		}
	}

	/**
	 * Attributes and operations come from the features, super classes from the generalizations,
	 * sub classes from the specializations. Client dependencies are the dependencies, supplier
	 * dependencies the reverse ones, and the interface suppliers of client abstractions the
	 * realized interfaces.
	 */
	private void fillClass(final org.calrario.modelling.repository.elements.Class clazz, final org.calrario.modelling.uml14.elements.Class source) {
		fillClassifier(clazz, source);
		clazz.setVisibility(literal(source.getVisibility()));
		clazz.setIsAbstract(source.getIsAbstract());
		for(XmiObject feature : source.getFeatureList()) {
			if(feature instanceof org.calrario.modelling.uml14.elements.Attribute) {
				clazz.addAttribute(createAttribute(feature));
			} else if(feature instanceof org.calrario.modelling.uml14.elements.Operation) {
				clazz.addOperation(createOperation(feature));
			}
		}
		for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), false)) {
			if(parent instanceof org.calrario.modelling.uml14.elements.Class) {
				clazz.addSuperClass(createClass(parent));
			}
		}
		for(XmiObject child : getGeneralizationEnds(source.getSpecializationList(), true)) {
			if(child instanceof org.calrario.modelling.uml14.elements.Class) {
				clazz.addSubClass(createClass(child));
			}
		}
		for(XmiObject dependency : source.getClientDependencyList()) {
			clazz.addDependency(createDependency(dependency));
		}
		for(XmiObject dependency : source.getSupplierDependencyList()) {
			clazz.addReverseDependency(createDependency(dependency));
		}
		for(XmiObject dependency : source.getClientDependencyList()) {
			XmiObject definition = resolve(dependency);
			if(definition instanceof Abstraction) {
				for(XmiObject supplier : ((Abstraction) definition).getSupplierList()) {
					if(supplier instanceof org.calrario.modelling.uml14.elements.Interface) {
						clazz.addInterface(createInterface(supplier));
					}
				}
			}
		}
	}

	/**
	 * Adds the ends and points each at the association; of two ends each is the other's source.
	 */
	private void fillConnections(final Association association, final org.calrario.modelling.uml14.elements.Association source) {
		for(XmiObject associationEnd : source.getConnectionList()) {
			association.addConnection(createAssociationEnd(associationEnd));
		}
		List<AssociationEnd> ends = association.getConnectionList();
		for(AssociationEnd end : ends) {
			end.setAssociation(association);
		}
		if(ends.size() == 2) {
			ends.get(0).setSourceEnd(ends.get(1));
			ends.get(1).setSourceEnd(ends.get(0));
		}
	}

	private void fillFeature(final Feature feature, final org.calrario.modelling.uml14.elements.Feature source) {
		fillModelElement(feature, source);
		feature.setVisibility(literal(source.getVisibility()));
		feature.setOwnerScope(literal(source.getOwnerScope()));
	}

	private void fillStructuralFeature(final StructuralFeature feature, final org.calrario.modelling.uml14.elements.StructuralFeature source) {
		fillFeature(feature, source);
		feature.setChangeability(literal(source.getChangeability()));
		feature.setOrdering(literal(source.getOrdering()));
		feature.setTargetScope(literal(source.getTargetScope()));
		feature.setType(createClassifier(source.getType()));
		feature.setMultiplicity(source.getMultiplicity() == null ? null : createMultiplicity(source.getMultiplicity()));
	}

	private void fillEvent(final Event event, final org.calrario.modelling.uml14.elements.Event source) {
		fillModelElement(event, source);
		for(XmiObject parameter : source.getParameterList()) {
			event.addParameter(createParameter(parameter));
		}
	}

	/**
	 * The arguments are the expressions of the actual arguments.
	 */
	private void fillAction(final Action action, final org.calrario.modelling.uml14.elements.Action source) {
		fillModelElement(action, source);
		for(XmiObject argument : source.getActualArgumentList()) {
			XmiObject definition = resolve(argument);
			if(definition instanceof Argument && ((Argument) definition).getValue() != null) {
				action.addArgument(createExpression(((Argument) definition).getValue()));
			}
		}
	}

	private void fillStateVertex(final StateVertex vertex, final org.calrario.modelling.uml14.elements.StateVertex source) {
		fillModelElement(vertex, source);
		for(XmiObject transition : source.getIncomingList()) {
			vertex.addIncomingTransition(createTransition(transition));
		}
		for(XmiObject transition : source.getOutgoingList()) {
			vertex.addOutgoingTransition(createTransition(transition));
		}
	}

	private void fillState(final State state, final org.calrario.modelling.uml14.elements.State source) {
		fillStateVertex(state, source);
		state.setEntryAction(createAction(source.getEntry()));
		state.setExitAction(createAction(source.getExit()));
		state.setDoActivity(createAction(source.getDoActivity()));
		Event deferrableEvent = createEvent(source.getDeferrableEvent());
		if(deferrableEvent != null) {
			state.addDeferrableEvent(deferrableEvent);
		}
		for(XmiObject transition : source.getInternalTransitionList()) {
			state.addInternalTransition(createTransition(transition));
		}
	}

	private void fillCompositeState(final CompositeState state, final org.calrario.modelling.uml14.elements.CompositeState source) {
		fillState(state, source);
		for(XmiObject vertex : source.getSubvertexList()) {
			StateVertex repoVertex = createStateVertex(vertex);
			if(repoVertex != null) {
				state.addSubvertex(repoVertex);
			}
		}
	}

	/**
	 * The definition of a reference object, looked up in the UML repository (null when it is not
	 * there); any other object is returned as it is.
	 */
	private XmiObject resolve(final XmiObject xmiObject) {
		if(xmiObject != null && xmiObject.getXmiId() == null && xmiObject.getRefId() != null) {
			return umlRepository.findByXmiId(xmiObject.getRefId());
		}
		return xmiObject;
	}

	/**
	 * The parent, or with child set the child, of each generalization of the list, whose entries
	 * may be references.
	 */
	private List<XmiObject> getGeneralizationEnds(final List<? extends XmiObject> generalizations, final boolean child) {
		List<XmiObject> ends = new ArrayList<XmiObject>();
		for(XmiObject generalization : generalizations) {
			XmiObject resolved = resolve(generalization);
			if(resolved instanceof org.calrario.modelling.uml14.elements.Generalization) {
				org.calrario.modelling.uml14.elements.Generalization definition = (org.calrario.modelling.uml14.elements.Generalization) resolved;
				ends.add(child ? definition.getChild() : definition.getParent());
			}
		}
		return ends;
	}

	/**
	 * The owner of a UML model element: the namespace the file names for it, else the element it
	 * is read in.
	 */
	private XmiObject getOwner(final org.calrario.modelling.uml14.elements.ModelElement element) {
		XmiObject namespace = resolve(element.getNamespace());
		return namespace != null ? namespace : element.getParentElement();
	}

	/**
	 * The qualified name of a UML model element: the qualified name of its owner, a dot and its
	 * name, or its name alone when it has no owner; an element without a name adds nothing to its
	 * owner's. Null for anything that is no model element.
	 */
	private String getQualifiedName(final XmiObject xmiObject) {
		if(!(xmiObject instanceof org.calrario.modelling.uml14.elements.ModelElement)) {
			return null;
		}
		org.calrario.modelling.uml14.elements.ModelElement element = (org.calrario.modelling.uml14.elements.ModelElement) xmiObject;
		String namespace = getQualifiedName(getOwner(element));
		if(namespace == null || element.getName() == null) {
			return namespace == null ? element.getName() : namespace;
		}
		return namespace + "." + element.getName();
	}

	/**
	 * The body of an expression, which may be a reference, or null.
	 */
	private String getBody(final XmiObject expression) {
		XmiObject definition = resolve(expression);
		return definition instanceof org.calrario.modelling.uml14.elements.Expression ? ((org.calrario.modelling.uml14.elements.Expression) definition).getBody() : null;
	}

	/**
	 * The XMI literal of an enumeration value, or null.
	 */
	private static String literal(final Object kind) {
		return kind == null ? null : kind.toString();
	}
}
