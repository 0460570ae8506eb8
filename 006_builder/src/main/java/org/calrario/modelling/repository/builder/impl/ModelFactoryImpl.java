package org.calrario.modelling.repository.builder.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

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
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Class source) {
			fillClass(clazz, source);
		}
		return clazz;
	}

	protected Interface initInterface(Interface interfaze, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Interface source) {
			fillClassifier(interfaze, source);
			for(XmiObject feature : source.getFeatureList()) {
				if(feature instanceof org.calrario.modelling.uml14.elements.Operation) {
					interfaze.addOperation(createOperation(feature));
				}
			}
			for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), org.calrario.modelling.uml14.elements.Generalization::getParent)) {
				if(parent instanceof org.calrario.modelling.uml14.elements.Interface) {
					interfaze.addSuperInterface(createInterface(parent));
				}
			}
		}
		return interfaze;
	}

	protected DataType initDataType(DataType dataType, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.DataType source) {
			fillClassifier(dataType, source);
		}
		return dataType;
	}

	protected Stereotype initStereotype(Stereotype stereotype, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Stereotype source) {
			fillModelElement(stereotype, source);
			source.getBaseClassList().forEach(stereotype::addBaseClass);
			addAll(source.getDefinedTagList(), this::createTagDefinition, stereotype::addDefinedTag);
		}
		return stereotype;
	}

	/**
	 * A UML 1.4 tagged value has no name of its own: it is named after its tag definition. Its data
	 * values become the value, separated by commas.
	 */
	protected TaggedValue initTaggedValue(TaggedValue taggedValue, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TaggedValue source) {
			fillElement(taggedValue, source);
			taggedValue.setQualifiedName(source.getQualifiedName());
			if(resolve(source.getType()) instanceof org.calrario.modelling.uml14.elements.TagDefinition type) {
				taggedValue.setName(type.getName());
			}
			taggedValue.setType(create(source.getType(), this::createTagDefinition));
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
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Operation source) {
			fillFeature(operation, source);
			operation.setIsQuery(source.getIsQuery());
			operation.setIsAbstract(source.getIsAbstract());
			operation.setConcurrency(literal(source.getConcurrency()));
			addAll(source.getParameterList(), this::createParameter, operation::addParameter);
			for(XmiObject parameter : source.getParameterList()) {
				if(resolve(parameter) instanceof org.calrario.modelling.uml14.elements.Parameter definition && definition.getKind() == ParameterDirectionKind.RETURN) {
					operation.setReturnType(create(definition.getType(), this::createClassifier));
				}
			}
		}
		return operation;
	}

	protected Attribute initAttribute(Attribute attribute, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Attribute source) {
			fillStructuralFeature(attribute, source);
			attribute.setInitialValue(create(source.getInitialValue(), this::createExpression));
		}
		return attribute;
	}

	/**
	 * Supplier and client are single elements here: the first of each list is taken.
	 */
	protected Dependency initDependency(Dependency dependency, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Dependency source) {
			fillModelElement(dependency, source);
			if(!source.getSupplierList().isEmpty()) {
				dependency.setSupplier(create(source.getSupplierList().get(0), this::createModelElement));
			}
			if(!source.getClientList().isEmpty()) {
				dependency.setClient(create(source.getClientList().get(0), this::createModelElement));
			}
		}
		return dependency;
	}

	/**
	 * Parent and child have no counterpart here; they give the super and sub classes instead.
	 */
	protected Generalization initGeneralization(Generalization generalization, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Generalization source) {
			fillModelElement(generalization, source);
		}
		return generalization;
	}

	/**
	 * Low and high come from the first range; an upper bound below zero (unlimited) gives "*".
	 */
	protected Multiplicity initMultiplicity(Multiplicity multiplicity, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Multiplicity source) {
			fillElement(multiplicity, source);
			if(!source.getRangeList().isEmpty() && resolve(source.getRangeList().get(0)) instanceof MultiplicityRange range) {
				multiplicity.setLow(String.valueOf(range.getLower()));
				multiplicity.setHigh(range.getUpper() < 0 ? "*" : String.valueOf(range.getUpper()));
			}
		}
		return multiplicity;
	}

	protected org.calrario.modelling.repository.elements.Package initPackage(org.calrario.modelling.repository.elements.Package repoPackage, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Package source) {
			fillNamespace(repoPackage, source);
		}
		return repoPackage;
	}

	/**
	 * Super and sub actor are single elements here: the last parent or child that is an actor.
	 */
	protected Actor initActor(Actor actor, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Actor source) {
			fillClassifier(actor, source);
			for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), org.calrario.modelling.uml14.elements.Generalization::getParent)) {
				if(parent instanceof org.calrario.modelling.uml14.elements.Actor) {
					actor.setSuperActor(createActor(parent));
				}
			}
			for(XmiObject child : getGeneralizationEnds(source.getSpecializationList(), org.calrario.modelling.uml14.elements.Generalization::getChild)) {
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
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.UseCase source) {
			fillClassifier(useCase, source);
			for(XmiObject include : source.getIncludeList()) {
				if(resolve(include) instanceof org.calrario.modelling.uml14.elements.Include definition && definition.getAddition() != null) {
					useCase.addInclude(createUseCase(definition.getAddition()));
				}
			}
			for(XmiObject extend : source.getExtendList()) {
				if(resolve(extend) instanceof org.calrario.modelling.uml14.elements.Extend definition && definition.getBase() != null) {
					useCase.addExtend(createUseCase(definition.getBase()));
				}
			}
			addAll(source.getExtensionPointList(), this::createExtensionPoint, useCase::addExtensionPoint);
		}
		return useCase;
	}

	protected Association initAssociation(Association repoAssociation, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Association source) {
			fillModelElement(repoAssociation, source);
			fillConnections(repoAssociation, source);
		}
		return repoAssociation;
	}

	/**
	 * The type is the participant. The association is set by the association's own init.
	 */
	protected AssociationEnd initAssociationEnd(AssociationEnd repoAssociationEnd, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.AssociationEnd source) {
			fillModelElement(repoAssociationEnd, source);
			repoAssociationEnd.setNavigable(source.getIsNavigable());
			repoAssociationEnd.setVisibility(literal(source.getVisibility()));
			repoAssociationEnd.setChangeability(literal(source.getChangeability()));
			repoAssociationEnd.setAggregation(literal(source.getAggregation()));
			repoAssociationEnd.setTargetScope(literal(source.getTargetScope()));
			repoAssociationEnd.setOrdering(literal(source.getOrdering()));
			repoAssociationEnd.setMultiplicity(create(source.getMultiplicity(), this::createMultiplicity));
			repoAssociationEnd.setType(create(source.getParticipant(), this::createClassifier));
			addAll(source.getQualifierList(), this::createAttribute, repoAssociationEnd::addQualifier);
		}
		return repoAssociationEnd;
	}

	protected Model initModel(Model repoModel, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Model source) {
			fillNamespace(repoModel, source);
		}
		return repoModel;
	}

	/**
	 * The default value is the body of its expression.
	 */
	protected Parameter initParameter(Parameter repoParamter, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Parameter source) {
			fillModelElement(repoParamter, source);
			repoParamter.setKind(literal(source.getKind()));
			repoParamter.setType(create(source.getType(), this::createClassifier));
			repoParamter.setDefaultValue(getBody(source.getDefaultValue()));
		}
		return repoParamter;
	}

	protected StateMachine initStateMachine(StateMachine repoStateMachine, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.StateMachine source) {
			fillModelElement(repoStateMachine, source);
			repoStateMachine.setTop(create(source.getTop(), this::createState));
			addAll(source.getTransitionsList(), this::createTransition, repoStateMachine::addTransition);
			repoStateMachine.setContext(create(source.getContext(), this::createModelElement));
		}
		return repoStateMachine;
	}

	protected State initState(State repoState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.State source) {
			fillState(repoState, source);
		}
		return repoState;
	}

	protected Transition initTransition(Transition repoTransition, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Transition source) {
			fillModelElement(repoTransition, source);
			repoTransition.setSource(create(source.getSource(), this::createStateVertex));
			repoTransition.setTarget(create(source.getTarget(), this::createStateVertex));
			repoTransition.setTrigger(create(source.getTrigger(), this::createEvent));
			repoTransition.setEffect(create(source.getEffect(), this::createAction));
			repoTransition.setGuard(create(source.getGuard(), this::createGuard));
		}
		return repoTransition;
	}

	protected Pseudostate initPseudostate(Pseudostate repoPseudostate, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Pseudostate source) {
			fillStateVertex(repoPseudostate, source);
			repoPseudostate.setKind(literal(source.getKind()));
		}
		return repoPseudostate;
	}

	protected SubmachineState initSubmachineState(SubmachineState repoSubmachineState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SubmachineState source) {
			fillCompositeState(repoSubmachineState, source);
			repoSubmachineState.setIsConcurrent(source.getIsConcurrent());
			repoSubmachineState.setSubmachine(create(source.getSubmachine(), this::createStateMachine));
		}
		return repoSubmachineState;
	}

	protected FinalState initFinalState(FinalState repoFinalState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.FinalState source) {
			fillState(repoFinalState, source);
		}
		return repoFinalState;
	}

	protected CallEvent initCallEvent(CallEvent repoCallEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CallEvent source) {
			fillEvent(repoCallEvent, source);
			repoCallEvent.setOperation(create(source.getOperation(), this::createOperation));
		}
		return repoCallEvent;
	}

	/**
	 * The location has no content to copy.
	 */
	protected ExtensionPoint initExtensionPoint(ExtensionPoint repoExtensionPoint, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ExtensionPoint source) {
			fillModelElement(repoExtensionPoint, source);
		}
		return repoExtensionPoint;
	}

	protected Include initInclude(Include repoInclude, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Include source) {
			fillModelElement(repoInclude, source);
		}
		return repoInclude;
	}

	protected Extend initExtend(Extend repoExtend, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Extend source) {
			fillModelElement(repoExtend, source);
		}
		return repoExtend;
	}

	protected Component initComponent(Component repoComponent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Component source) {
			fillClassifier(repoComponent, source);
		}
		return repoComponent;
	}

	protected Node initNode(Node repoNode, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Node source) {
			fillClassifier(repoNode, source);
		}
		return repoNode;
	}

	protected AssociationClass initAssociationClass(AssociationClass repoAssociationClass, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.AssociationClass source) {
			fillClass(repoAssociationClass, source);
			fillConnections(repoAssociationClass, source);
		}
		return repoAssociationClass;
	}

	protected SignalEvent initSignalEvent(SignalEvent repoSignalEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SignalEvent source) {
			fillEvent(repoSignalEvent, source);
			repoSignalEvent.setSignal(create(source.getSignal(), this::createSignal));
		}
		return repoSignalEvent;
	}

	protected ChangeEvent initChangeEvent(ChangeEvent repoChangeEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ChangeEvent source) {
			fillEvent(repoChangeEvent, source);
			repoChangeEvent.setExpression(getBody(source.getChangeExpression()));
		}
		return repoChangeEvent;
	}

	protected TimeEvent initTimeEvent(TimeEvent repoTimeEvent, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TimeEvent source) {
			fillEvent(repoTimeEvent, source);
			repoTimeEvent.setExpression(getBody(source.getWhen()));
		}
		return repoTimeEvent;
	}

	protected Signal initSignal(Signal repoSignal, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Signal source) {
			fillClassifier(repoSignal, source);
		}
		return repoSignal;
	}

	protected CallAction initCallAction(CallAction repoCallAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CallAction source) {
			fillAction(repoCallAction, source);
			repoCallAction.setOperation(create(source.getOperation(), this::createOperation));
		}
		return repoCallAction;
	}

	protected CreateAction initCreateAction(CreateAction repoCreateAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CreateAction source) {
			fillAction(repoCreateAction, source);
			repoCreateAction.setInstanciation(create(source.getInstanciation(), this::createClassifier));
		}
		return repoCreateAction;
	}

	protected DestroyAction initDestroyAction(DestroyAction repoDestroyAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.DestroyAction source) {
			fillAction(repoDestroyAction, source);
		}
		return repoDestroyAction;
	}

	protected SendAction initSendAction(SendAction repoSendAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SendAction source) {
			fillAction(repoSendAction, source);
			repoSendAction.setSignal(create(source.getSignal(), this::createSignal));
		}
		return repoSendAction;
	}

	protected ReturnAction initReturnAction(ReturnAction repoReturnAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ReturnAction source) {
			fillAction(repoReturnAction, source);
		}
		return repoReturnAction;
	}

	protected TerminateAction initTerminateAction(TerminateAction repoTerminateAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TerminateAction source) {
			fillAction(repoTerminateAction, source);
		}
		return repoTerminateAction;
	}

	protected UninterpretedAction initUninterpretedAction(UninterpretedAction repoUninterpretedAction, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.UninterpretedAction source) {
			fillAction(repoUninterpretedAction, source);
		}
		return repoUninterpretedAction;
	}

	protected Flow initFlow(Flow repoFlow, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Flow source) {
			fillModelElement(repoFlow, source);
		}
		return repoFlow;
	}

	protected ActionSequence initActionSequence(ActionSequence repoActionSequence, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.ActionSequence source) {
			fillAction(repoActionSequence, source);
			addAll(source.getActionList(), this::createAction, repoActionSequence::addAction);
		}
		return repoActionSequence;
	}

	protected Expression initExpression(Expression repoExpression, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Expression source) {
			fillElement(repoExpression, source);
			repoExpression.setLanguage(source.getLanguage());
			repoExpression.setBody(source.getBody());
		}
		return repoExpression;
	}

	protected Comment initComment(Comment repoComment, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Comment source) {
			fillModelElement(repoComment, source);
			repoComment.setBody(source.getBody());
		}
		return repoComment;
	}

	protected Constraint initConstraint(Constraint repoConstraint, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Constraint source) {
			fillModelElement(repoConstraint, source);
			repoConstraint.setExpression(create(source.getBody(), this::createExpression));
		}
		return repoConstraint;
	}

	protected Subsystem initSubsystem(Subsystem repoSubsystem, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Subsystem source) {
			fillNamespace(repoSubsystem, source);
		}
		return repoSubsystem;
	}

	protected CompositeState initCompositeState(CompositeState repoCompositeState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.CompositeState source) {
			fillCompositeState(repoCompositeState, source);
		}
		return repoCompositeState;
	}

	protected SimpleState initSimpleState(SimpleState repoSimpleState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SimpleState source) {
			fillState(repoSimpleState, source);
		}
		return repoSimpleState;
	}

	protected SynchState initSynchState(SynchState repoSynchState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SynchState source) {
			fillStateVertex(repoSynchState, source);
			repoSynchState.setBound(source.getBound());
		}
		return repoSynchState;
	}

	protected SubState initSubState(SubState repoSubState, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.SubState source) {
			fillStateVertex(repoSubState, source);
			repoSubState.setReferenceState(source.getReferenceState());
		}
		return repoSubState;
	}

	protected Guard initGuard(Guard repoGuard, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.Guard source) {
			fillModelElement(repoGuard, source);
			repoGuard.setExpression(create(source.getExpression(), this::createExpression));
		}
		return repoGuard;
	}

	protected TagDefinition initTagDefinition(TagDefinition repoTagDefinition, XmiObject xmiObject) {
		if(xmiObject instanceof org.calrario.modelling.uml14.elements.TagDefinition source) {
			fillModelElement(repoTagDefinition, source);
			repoTagDefinition.setTagType(source.getTagType());
			repoTagDefinition.setMultiplicity(create(source.getMultiplicity(), this::createMultiplicity));
		}
		return repoTagDefinition;
	}

	/**
	 * Copies what every element has: the profile flag and the element it is read in.
	 */
	private void fillElement(final Element element, final XmiObject source) {
		element.setIsProfileElement(source.getProfileElement());
		element.setParentElement(create(source.getParentElement(), this::createElement));
	}

	/**
	 * Copies what every model element has. The namespace is the qualified name of the owner, or
	 * its name when it has none. Stereotypes are keyed by their name, tagged values by the name of
	 * their tag definition.
	 */
	private void fillModelElement(final ModelElement element, final org.calrario.modelling.uml14.elements.ModelElement source) {
		fillElement(element, source);
		element.setName(source.getName());
		element.setQualifiedName(source.getQualifiedName());
		if(resolve(source.getNamespace()) instanceof org.calrario.modelling.uml14.elements.ModelElement namespace) {
			element.setNamespace(namespace.getQualifiedName() != null ? namespace.getQualifiedName() : namespace.getName());
		}
		addAll(source.getStereotypeList(), this::createStereotype, stereotype -> element.addStereotype(stereotype.getName(), stereotype));
		addAll(source.getTaggedValueList(), this::createTaggedValue, taggedValue -> element.addTaggedValue(taggedValue.getName(), taggedValue));
		addAll(source.getConstraintList(), this::createConstraint, element::addConstraint);
		addAll(source.getCommentList(), this::createComment, element::addComment);
		addAll(source.getClientDependencyList(), this::createDependency, element::addClientDependency);
		addAll(source.getSupplierDependencyList(), this::createDependency, element::addSupplierDependency);
		addAll(source.getBehaviorList(), this::createStateMachine, element::addBehavior);
	}

	/**
	 * Adds a model element, and so walks down, for each owned element.
	 */
	private void fillNamespace(final Namespace namespace, final org.calrario.modelling.uml14.elements.Namespace source) {
		fillModelElement(namespace, source);
		addAll(source.getOwnedElementList(), this::createElement, element -> {
			if(element instanceof ModelElement ownedElement) {
				namespace.addOwnedElement(ownedElement);
			}
		});
	}

	private void fillClassifier(final Classifier classifier, final org.calrario.modelling.uml14.elements.Classifier source) {
		fillNamespace(classifier, source);
		addAll(source.getAssociationList(), this::createAssociationEnd, classifier::addAssociation);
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
		for(XmiObject parent : getGeneralizationEnds(source.getGeneralizationList(), org.calrario.modelling.uml14.elements.Generalization::getParent)) {
			if(parent instanceof org.calrario.modelling.uml14.elements.Class) {
				clazz.addSuperClass(createClass(parent));
			}
		}
		for(XmiObject child : getGeneralizationEnds(source.getSpecializationList(), org.calrario.modelling.uml14.elements.Generalization::getChild)) {
			if(child instanceof org.calrario.modelling.uml14.elements.Class) {
				clazz.addSubClass(createClass(child));
			}
		}
		addAll(source.getClientDependencyList(), this::createDependency, clazz::addDependency);
		addAll(source.getSupplierDependencyList(), this::createDependency, clazz::addReverseDependency);
		for(XmiObject dependency : source.getClientDependencyList()) {
			if(resolve(dependency) instanceof Abstraction abstraction) {
				for(XmiObject supplier : abstraction.getSupplierList()) {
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
		addAll(source.getConnectionList(), this::createAssociationEnd, association::addConnection);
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
		feature.setType(create(source.getType(), this::createClassifier));
		feature.setMultiplicity(create(source.getMultiplicity(), this::createMultiplicity));
	}

	private void fillEvent(final Event event, final org.calrario.modelling.uml14.elements.Event source) {
		fillModelElement(event, source);
		addAll(source.getParameterList(), this::createParameter, event::addParameter);
	}

	/**
	 * The arguments are the expressions of the actual arguments.
	 */
	private void fillAction(final Action action, final org.calrario.modelling.uml14.elements.Action source) {
		fillModelElement(action, source);
		for(XmiObject argument : source.getActualArgumentList()) {
			if(resolve(argument) instanceof Argument definition && definition.getValue() != null) {
				action.addArgument(createExpression(definition.getValue()));
			}
		}
	}

	private void fillStateVertex(final StateVertex vertex, final org.calrario.modelling.uml14.elements.StateVertex source) {
		fillModelElement(vertex, source);
		addAll(source.getIncomingList(), this::createTransition, vertex::addIncomingTransition);
		addAll(source.getOutgoingList(), this::createTransition, vertex::addOutgoingTransition);
	}

	private void fillState(final State state, final org.calrario.modelling.uml14.elements.State source) {
		fillStateVertex(state, source);
		state.setEntryAction(create(source.getEntry(), this::createAction));
		state.setExitAction(create(source.getExit(), this::createAction));
		state.setDoActivity(create(source.getDoActivity(), this::createAction));
		Event deferrableEvent = create(source.getDeferrableEvent(), this::createEvent);
		if(deferrableEvent != null) {
			state.addDeferrableEvent(deferrableEvent);
		}
		addAll(source.getInternalTransitionList(), this::createTransition, state::addInternalTransition);
	}

	private void fillCompositeState(final CompositeState state, final org.calrario.modelling.uml14.elements.CompositeState source) {
		fillState(state, source);
		addAll(source.getSubvertexList(), this::createStateVertex, state::addSubvertex);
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
	 * The given end (parent or child) of each generalization of the list, whose entries may be
	 * references.
	 */
	private List<XmiObject> getGeneralizationEnds(final List<? extends XmiObject> generalizations, final Function<org.calrario.modelling.uml14.elements.Generalization, XmiObject> end) {
		List<XmiObject> ends = new ArrayList<XmiObject>();
		for(XmiObject generalization : generalizations) {
			if(resolve(generalization) instanceof org.calrario.modelling.uml14.elements.Generalization definition && end.apply(definition) != null) {
				ends.add(end.apply(definition));
			}
		}
		return ends;
	}

	/**
	 * The body of an expression, which may be a reference, or null.
	 */
	private String getBody(final XmiObject expression) {
		return resolve(expression) instanceof org.calrario.modelling.uml14.elements.Expression definition ? definition.getBody() : null;
	}

	/**
	 * The result of a create method for an object, or null for no object. The create methods must
	 * not be given null.
	 */
	private <T> T create(final XmiObject xmiObject, final Function<XmiObject, T> createMethod) {
		return xmiObject == null ? null : createMethod.apply(xmiObject);
	}

	/**
	 * Adds the element created for each object of the list, leaving out objects of a kind that has
	 * no create branch.
	 */
	private <T> void addAll(final List<? extends XmiObject> list, final Function<XmiObject, T> createMethod, final Consumer<T> addMethod) {
		for(XmiObject xmiObject : list) {
			T element = create(xmiObject, createMethod);
			if(element != null) {
				addMethod.accept(element);
			}
		}
	}

	/**
	 * The XMI literal of an enumeration value, or null.
	 */
	private static String literal(final Object kind) {
		return kind == null ? null : kind.toString();
	}
}
