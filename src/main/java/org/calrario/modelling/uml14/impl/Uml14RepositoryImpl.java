/*
 * Keeps an in-memory store of uml14 model elements as one list per element kind, plus a single
 * HashMap that indexes every added element by the string its getXmiId returns. Each kind has four
 * methods. A getter hands out the live list, and a setter swaps the list reference. An add method
 * appends the element and then indexes it. A remove method drops the first equal list entry and
 * then the index entry for that id. The map is shared by all kinds, so findByXmiId finds elements
 * of any kind, but only those that went through an add method and were not removed since. Nothing
 * is synchronized, and no call order is enforced.
 */
package org.calrario.modelling.uml14.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.calrario.modelling.base.UmlRepository;
import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.ActivityGraph;
import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.ClassifierInState;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.ElementImport;
import org.calrario.modelling.uml14.elements.ElementOwnership;
import org.calrario.modelling.uml14.elements.ElementResidence;
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Geometry;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.LocationReference;
import org.calrario.modelling.uml14.elements.Mapping;
import org.calrario.modelling.uml14.elements.MappingExpression;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.MultiplicityRange;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.elements.Permission;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.SubsystemInstance;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TemplateArgument;
import org.calrario.modelling.uml14.elements.TemplateParameter;
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.elements.TypeExpression;
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.elements.Usage;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.elements.UseCaseInstance;

/**
 * Implements UmlRepository with plain JDK collections. Every field starts as an empty ArrayList or
 * HashMap, so a fresh instance returns an empty list from every getter and null from findByXmiId
 * for any id.
 */
public class Uml14RepositoryImpl implements UmlRepository {
    /**
     * The id index shared by all element kinds holds one entry per key. When two elements of any
     * kinds report the same id, the later add replaces the earlier mapping while both stay in
     * their lists. Example: addClass with an element whose id is x, then addAttribute with another
     * element whose id is x, makes findByXmiId("x") return the Attribute. The key is whatever
     * getXmiId returns at the moment of the call, so add and remove must see the same id for the
     * entry to be dropped.
     */
    private Map<String, XmiObject> xmiIdMap = new HashMap<>();

	/**
	 * Each per-kind list below starts empty and is replaced wholesale by its setter. While it is
	 * still the ArrayList created here, it keeps insertion order and accepts repeated and null
	 * entries, because no add method checks membership.
	 */
	private List<Constraint> constraintList = new ArrayList<>();

	private List<Parameter> parameterList = new ArrayList<>();

	private List<Operation> operationList = new ArrayList<>();

	private List<Attribute> attributeList = new ArrayList<>();

	private List<Method> methodList = new ArrayList<>();

	private List<AssociationEnd> associationEndList = new ArrayList<>();

	private List<Relationship> relationshipList = new ArrayList<>();

	private List<Association> associationList = new ArrayList<>();

	private List<Flow> flowList = new ArrayList<>();

	private List<Generalization> generalizationList = new ArrayList<>();

	/**
	 * Written fully qualified because a bare Class would resolve to java.lang.Class, which every
	 * Java file sees without an import.
	 */
	private List<org.calrario.modelling.uml14.elements.Class> classList = new ArrayList<>();

	private List<AssociationClass> associationClassList = new ArrayList<>();

	private List<Dependency> dependencyList = new ArrayList<>();

	private List<Binding> bindingList = new ArrayList<>();

	private List<Usage> usageList = new ArrayList<>();

	private List<Abstraction> abstractionList = new ArrayList<>();

	private List<Permission> permissionList = new ArrayList<>();

	private List<Interface> interfaceList = new ArrayList<>();

	private List<DataType> dataTypeList = new ArrayList<>();

	private List<Node> nodeList = new ArrayList<>();

	private List<Component> componentList = new ArrayList<>();

	private List<Artifact> artifactList = new ArrayList<>();

	private List<Primitive> primitiveList = new ArrayList<>();

	private List<Enumeration> enumerationList = new ArrayList<>();

	private List<ProgrammingLanguageDataType> programmingLanguageDataTypeList = new ArrayList<>();

	private List<EnumerationLiteral> enumerationLiteralList = new ArrayList<>();

	private List<TemplateArgument> templateArgumentList = new ArrayList<>();

	private List<Comment> commentList = new ArrayList<>();

	private List<ElementResidence> elementResidenceList = new ArrayList<>();

	private List<TemplateParameter> templateParameterList = new ArrayList<>();

	private List<ElementOwnership> elementOwnershipList = new ArrayList<>();

	private List<Expression> expressionList = new ArrayList<>();

	private List<Mapping> mappingList = new ArrayList<>();

	private List<Multiplicity> multiplicityList = new ArrayList<>();

	private List<MultiplicityRange> multiplicityRangeList = new ArrayList<>();

	private List<Geometry> geometryList = new ArrayList<>();

	private List<LocationReference> locationReferenceList = new ArrayList<>();

	private List<ActionExpression> actionExpressionList = new ArrayList<>();

	private List<ArgListExpression> argListExpressionList = new ArrayList<>();

	private List<MappingExpression> mappingExpressionList = new ArrayList<>();

	private List<BooleanExpression> booleanExpressionList = new ArrayList<>();

	private List<IterationExpression> iterationExpressionList = new ArrayList<>();

	private List<ObjectSetExpression> objectSetExpressionList = new ArrayList<>();

	private List<ProcedureExpression> procedureExpressionList = new ArrayList<>();

	private List<TimeExpression> timeExpressionList = new ArrayList<>();

	private List<TypeExpression> typeExpressionList = new ArrayList<>();

	private List<Stereotype> stereotypeList = new ArrayList<>();

	private List<TaggedValue> taggedValueList = new ArrayList<>();

	private List<TagDefinition> tagDefinitionList = new ArrayList<>();

	private List<Signal> signalList = new ArrayList<>();

	/**
	 * Fully qualified so the element type is not confused with java.lang.Exception.
	 */
	private List<org.calrario.modelling.uml14.elements.Exception> exceptionList = new ArrayList<>();

	private List<Reception> receptionList = new ArrayList<>();

	private List<ActionSequence> actionSequenceList = new ArrayList<>();

	private List<Argument> argumentList = new ArrayList<>();

	private List<CreateAction> createActionList = new ArrayList<>();

	private List<CallAction> callActionList = new ArrayList<>();

	private List<ReturnAction> returnActionList = new ArrayList<>();

	private List<SendAction> sendActionList = new ArrayList<>();

	private List<DestroyAction> destroyActionList = new ArrayList<>();

	private List<TerminateAction> terminateActionList = new ArrayList<>();

	private List<UninterpretedAction> uninterpretedActionList = new ArrayList<>();

	private List<AttributeLink> attributeLinkList = new ArrayList<>();

	private List<Stimulus> stimulusList = new ArrayList<>();

	private List<DataValue> dataValueList = new ArrayList<>();

	private List<SubsystemInstance> subsystemInstanceList = new ArrayList<>();

	private List<ComponentInstance> componentInstanceList = new ArrayList<>();

	private List<NodeInstance> nodeInstanceList = new ArrayList<>();

	/**
	 * Fully qualified so the element type is not confused with java.lang.Object, which every class
	 * already sees.
	 */
	private List<org.calrario.modelling.uml14.elements.Object> objectList = new ArrayList<>();

	private List<Link> linkList = new ArrayList<>();

	private List<LinkEnd> linkEndList = new ArrayList<>();

	private List<Collaboration> collaborationList = new ArrayList<>();

	private List<AssociationRole> associationRoleList = new ArrayList<>();

	private List<AssociationEndRole> associationEndRoleList = new ArrayList<>();

	private List<Message> messageList = new ArrayList<>();

	private List<ClassifierRole> classifierRoleList = new ArrayList<>();

	private List<Interaction> interactionList = new ArrayList<>();

	private List<InteractionInstanceSet> interactionInstanceSetList = new ArrayList<>();

	private List<CollaborationInstanceSet> collaborationInstanceSetList = new ArrayList<>();

	private List<Include> includeList = new ArrayList<>();

	private List<Extend> extendList = new ArrayList<>();

	private List<Actor> actorList = new ArrayList<>();

	private List<UseCase> useCaseList = new ArrayList<>();

	private List<ExtensionPoint> extensionPointList = new ArrayList<>();

	private List<UseCaseInstance> useCaseInstanceList = new ArrayList<>();

	private List<StateMachine> stateMachineList = new ArrayList<>();

	private List<StateVertex> stateVertexList = new ArrayList<>();

	private List<Transition> transitionList = new ArrayList<>();

	private List<Guard> guardList = new ArrayList<>();

	private List<State> stateList = new ArrayList<>();

	private List<Pseudostate> pseudostateList = new ArrayList<>();

	/**
	 * The capitalised name is used as it stands in the getter, setter, add and remove methods of
	 * this kind. Renaming it means changing all four.
	 */
	private List<SubState> SubStateList = new ArrayList<>();

	private List<SynchState> synchStateList = new ArrayList<>();

	private List<Event> eventList = new ArrayList<>();

	private List<FinalState> finalStateList = new ArrayList<>();

	private List<CompositeState> compositeStateList = new ArrayList<>();

	private List<SimpleState> simpleStateList = new ArrayList<>();

	private List<SubmachineState> submachineStateList = new ArrayList<>();

	private List<SignalEvent> signalEventList = new ArrayList<>();

	private List<CallEvent> callEventList = new ArrayList<>();

	private List<TimeEvent> timeEventList = new ArrayList<>();

	private List<ChangeEvent> changeEventList = new ArrayList<>();

	private List<ActivityGraph> activityGraphList = new ArrayList<>();

	private List<Partition> partitionList = new ArrayList<>();

	private List<ActionState> actionStateList = new ArrayList<>();

	private List<ObjectFlowState> objectFlowStateList = new ArrayList<>();

	private List<SubactivityState> subactivityStateList = new ArrayList<>();

	private List<CallState> callStateList = new ArrayList<>();

	private List<ClassifierInState> classifierInStateList = new ArrayList<>();

	/**
	 * Fully qualified so the element type is not confused with java.lang.Package.
	 */
	private List<org.calrario.modelling.uml14.elements.Package> packageList = new ArrayList<>();

	private List<Model> modelList = new ArrayList<>();

	private List<Subsystem> subsystemList = new ArrayList<>();

	private List<ElementImport> elementImportList = new ArrayList<>();

	public XmiObject findByXmiId(String xmiId) {
		// Looks the key up by exact string equality. An unknown id, or one whose element was
		// removed, gives null. A null argument looks up the null key, which exists only if some
		// added element reported a null id. The result is typed XmiObject, so callers cast it to
		// the kind they expect.
		return xmiIdMap.get(xmiId);
	}

	/*
	 * Constraint
	 */
	public List<Constraint> getConstraintList() {
		// Returns the field itself, not a copy. Adding to or removing from the returned list
		// changes the repository's list but not xmiIdMap, so an element appended this way is
		// listed, yet findByXmiId does not find it.
		return constraintList;
	}

	public void setConstraintList(List<Constraint> constraintList) {
		// Stores the caller's list as is and leaves xmiIdMap untouched. Elements already in the
		// new list are not indexed, and elements of the old list stay findable by id until they
		// are removed by id. The assignment needs this., because the parameter has the same name
		// as the field; without it the field would keep its old list.
		this.constraintList = constraintList;
	}

	/**
	 * Appends before indexing. If element is null, the null is already in the list when getXmiId
	 * throws NullPointerException, so the list keeps a null entry and the map is unchanged.
	 */
	public void addConstraint(Constraint element) {
		constraintList.add(element);
		// put replaces any earlier mapping for this id, whatever kind it was added as. Calling
		// addConstraint twice with one object leaves two list entries but one map entry.
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * List.remove(Object) drops only the first entry equal to element and does nothing if none
	 * matches; the map entry is then removed by id alone. Example: after two addConstraint calls
	 * with the same object, one removeConstraint leaves one copy in the list while findByXmiId
	 * already returns null.
	 */
	public void removeConstraint(Constraint element) {
		constraintList.remove(element);
		// Removal by key deletes whatever object is mapped under this id, even an element of
		// another kind that was added later with the same id.
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Parameter
	 */
	public List<Parameter> getParameterList() {
		return parameterList;
	}

	public void setParameterList(List<Parameter> parameterList) {
		this.parameterList = parameterList;
	}

	/**
	 * Example: addParameter with ids p1, p2 and p3 leaves getParameterList() with size 3 in that
	 * order and three new index keys. A later removeParameter on the p2 object shrinks the list to
	 * p1, p3 and drops only the p2 key.
	 */
	public void addParameter(Parameter element) {
		parameterList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeParameter(Parameter element) {
		// The list removal and the map removal are independent. If element is in the index but not
		// in the list (for example after setParameterList swapped lists), the list is unchanged
		// but the id still disappears from the index.
		parameterList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Operation
	 */
	public List<Operation> getOperationList() {
		// While this is the ArrayList created here, callers iterating it with for-each must not
		// call addOperation or removeOperation inside the loop. Both change the list, and the
		// iterator then throws ConcurrentModificationException on its next step.
		return operationList;
	}

	public void setOperationList(List<Operation> operationList) {
		this.operationList = operationList;
	}

	public void addOperation(Operation element) {
		operationList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removes by equals on the Operation type, which is object identity unless that type overrides
	 * equals. Two distinct operations that compare equal are therefore interchangeable here.
	 */
	public void removeOperation(Operation element) {
		operationList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Attribute
	 */
	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	/**
	 * After this call, getAttributeList() returns exactly the object passed in, so a caller
	 * holding that list sees every later addAttribute and removeAttribute as well.
	 */
	public void setAttributeList(List<Attribute> attributeList) {
		this.attributeList = attributeList;
	}

	public void addAttribute(Attribute element) {
		attributeList.add(element);
		// HashMap accepts a null key, so all attributes reporting a null id share one entry, and
		// findByXmiId(null) returns the one added last.
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeAttribute(Attribute element) {
		attributeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Method
	 */
	public List<Method> getMethodList() {
		return methodList;
	}

	public void setMethodList(List<Method> methodList) {
		// Passing a new empty list empties getMethodList() but leaves every earlier method in
		// xmiIdMap, so findByXmiId still returns them. To drop them from the index as well, call
		// removeMethod on each before the swap.
		this.methodList = methodList;
	}

	public void addMethod(Method element) {
		methodList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Calling this for a method that was never added still runs both steps. The list is left as it
	 * is, and the index loses the entry for that id if any element holds it.
	 */
	public void removeMethod(Method element) {
		methodList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * AssociationEnd
	 */
	public List<AssociationEnd> getAssociationEndList() {
		return associationEndList;
	}

	/**
	 * Giving null here makes the next addAssociationEnd or removeAssociationEnd throw
	 * NullPointerException on the list call before the index is touched, and
	 * getAssociationEndList() then returns null.
	 */
	public void setAssociationEndList(List<AssociationEnd> associationEndList) {
		this.associationEndList = associationEndList;
	}

	public void addAssociationEnd(AssociationEnd element) {
		associationEndList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The id is read again at removal time. If the element's id changed after it was added, the
	 * entry under the old id remains and keeps returning this element from findByXmiId while it is
	 * gone from the list.
	 */
	public void removeAssociationEnd(AssociationEnd element) {
		associationEndList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Relationship
	 */
	public List<Relationship> getRelationshipList() {
		return relationshipList;
	}

	public void setRelationshipList(List<Relationship> relationshipList) {
		this.relationshipList = relationshipList;
	}

	/**
	 * The map holds objects, not kinds. If the same object is also passed to another add method
	 * its type allows, it appears in both lists under one index entry, and removing it through
	 * either method clears that entry for both.
	 */
	public void addRelationship(Relationship element) {
		relationshipList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removes the element only from relationshipList. Lists of other kinds that may hold the same
	 * object are not scanned.
	 */
	public void removeRelationship(Relationship element) {
		relationshipList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Association
	 */
	public List<Association> getAssociationList() {
		// Never null unless setAssociationList was given null, because the field starts as an
		// empty ArrayList and only the setter reassigns it.
		return associationList;
	}

	public void setAssociationList(List<Association> associationList) {
		this.associationList = associationList;
	}

	public void addAssociation(Association element) {
		associationList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * If an association was added twice, two removeAssociation calls are needed to clear the list.
	 * The second call then removes the id from the map again, which takes away any element added
	 * under that id in between.
	 */
	public void removeAssociation(Association element) {
		associationList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Flow
	 */
	public List<Flow> getFlowList() {
		return flowList;
	}

	public void setFlowList(List<Flow> flowList) {
		this.flowList = flowList;
	}

	/**
	 * If setFlowList was given an unmodifiable list, list.add throws UnsupportedOperationException
	 * here before the put, so the flow is neither listed nor indexed.
	 */
	public void addFlow(Flow element) {
		flowList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeFlow(Flow element) {
		flowList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Generalization
	 */
	public List<Generalization> getGeneralizationList() {
		// The list keeps insertion order, while xmiIdMap keeps no order. Code that needs
		// generalizations in the order they were added must read this list rather than the index.
		return generalizationList;
	}

	public void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	public void addGeneralization(Generalization element) {
		generalizationList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * With a null element, ArrayList.remove(null) first drops the earliest null entry, such as one
	 * left by a failed add. getXmiId then throws NullPointerException, so the index is not
	 * touched.
	 */
	public void removeGeneralization(Generalization element) {
		generalizationList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Class
	 */
	public List<org.calrario.modelling.uml14.elements.Class> getClassList() {
		// Holds only elements passed to addClass or placed in the list directly. Elements added
		// through other methods, such as addAssociationClass, are kept in their own lists.
		return classList;
	}

	public void setClassList(List<org.calrario.modelling.uml14.elements.Class> classList) {
		// The swap does not re-index. An element that sits in the new list but was never added
		// through addClass stays invisible to findByXmiId.
		this.classList = classList;
	}

	public void addClass(org.calrario.modelling.uml14.elements.Class element) {
		classList.add(element);
		// Indexing the same class object twice is harmless to the map, since put with an equal key
		// and the same value leaves one entry. The list, however, grows by one on each call.
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: after addClass(a) with id c1 and addClass(b) with id c2, removeClass(a) leaves
	 * classList holding only b, and findByXmiId("c1") returns null while findByXmiId("c2") still
	 * returns b.
	 */
	public void removeClass(org.calrario.modelling.uml14.elements.Class element) {
		classList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * AssociationClass
	 */
	public List<AssociationClass> getAssociationClassList() {
		return associationClassList;
	}

	public void setAssociationClassList(List<AssociationClass> associationClassList) {
		this.associationClassList = associationClassList;
	}

	/**
	 * Both the append and the put happen on every call, so the list size counts calls and can
	 * exceed the number of distinct ids in the index.
	 */
	public void addAssociationClass(AssociationClass element) {
		associationClassList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * removeAssociationClass and removeClass touch different lists but the same index. Removing
	 * through the wrong one leaves the list entry in place but still deletes the id from the map.
	 */
	public void removeAssociationClass(AssociationClass element) {
		associationClassList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Dependency
	 */
	public List<Dependency> getDependencyList() {
		return dependencyList;
	}

	/**
	 * Keeps a reference, not a copy. Code that later clears the list it passed in also empties
	 * getDependencyList(), while leaving every id in the index.
	 */
	public void setDependencyList(List<Dependency> dependencyList) {
		this.dependencyList = dependencyList;
	}

	public void addDependency(Dependency element) {
		dependencyList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Nothing is returned and nothing signals whether the dependency was present. Callers that
	 * need to know must check getDependencyList().contains before calling.
	 */
	public void removeDependency(Dependency element) {
		dependencyList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Binding
	 */
	public List<Binding> getBindingList() {
		return bindingList;
	}

	public void setBindingList(List<Binding> bindingList) {
		this.bindingList = bindingList;
	}

	/**
	 * Example: addBinding called twice with the same binding gives bindingList size 2 but a single
	 * map key. findByXmiId therefore cannot tell how many list copies exist.
	 */
	public void addBinding(Binding element) {
		bindingList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeBinding(Binding element) {
		bindingList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Usage
	 */
	public List<Usage> getUsageList() {
		return usageList;
	}

	public void setUsageList(List<Usage> usageList) {
		this.usageList = usageList;
	}

	public void addUsage(Usage element) {
		usageList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Because ArrayList.remove compares with equals, a different Usage object that is equal to a
	 * listed one removes that listed entry. The id used for the map step comes from the argument,
	 * not from the removed entry.
	 */
	public void removeUsage(Usage element) {
		usageList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Abstraction
	 */
	public List<Abstraction> getAbstractionList() {
		return abstractionList;
	}

	/**
	 * Later addAbstraction calls append into this same list object, so a caller that keeps its own
	 * reference sees them; the reverse holds too.
	 */
	public void setAbstractionList(List<Abstraction> abstractionList) {
		this.abstractionList = abstractionList;
	}

	public void addAbstraction(Abstraction element) {
		abstractionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeAbstraction(Abstraction element) {
		abstractionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Permission
	 */
	public List<Permission> getPermissionList() {
		return permissionList;
	}

	public void setPermissionList(List<Permission> permissionList) {
		this.permissionList = permissionList;
	}

	/**
	 * Each call grows the list by one, but the map grows only when the id is new. Adding
	 * permissions with ids a, b, a gives a list of size 3 and a map with two keys, where a maps to
	 * the third element.
	 */
	public void addPermission(Permission element) {
		permissionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removePermission(Permission element) {
		permissionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Interface
	 */
	public List<Interface> getInterfaceList() {
		return interfaceList;
	}

	public void setInterfaceList(List<Interface> interfaceList) {
		this.interfaceList = interfaceList;
	}

	/**
	 * The append runs first. If getXmiId throws, the interface is still listed but cannot be found
	 * by id.
	 */
	public void addInterface(Interface element) {
		interfaceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeInterface(Interface element) {
		interfaceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * DataType
	 */
	public List<DataType> getDataTypeList() {
		return dataTypeList;
	}

	public void setDataTypeList(List<DataType> dataTypeList) {
		this.dataTypeList = dataTypeList;
	}

	public void addDataType(DataType element) {
		dataTypeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The list step always runs before the map step, so even when element.getXmiId() throws, the
	 * first equal entry has already left dataTypeList.
	 */
	public void removeDataType(DataType element) {
		dataTypeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Node
	 */
	public List<Node> getNodeList() {
		// Order here follows the add calls; findByXmiId offers no iteration at all. Walking every
		// node means reading this list.
		return nodeList;
	}

	public void setNodeList(List<Node> nodeList) {
		this.nodeList = nodeList;
	}

	public void addNode(Node element) {
		nodeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeNode(Node element) {
		nodeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Component
	 */
	public List<Component> getComponentList() {
		return componentList;
	}

	public void setComponentList(List<Component> componentList) {
		this.componentList = componentList;
	}

	public void addComponent(Component element) {
		componentList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * If a later add of any kind reused this component's id, this call removes that later element
	 * from the index, while it stays in its own list.
	 */
	public void removeComponent(Component element) {
		componentList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Artifact
	 */
	public List<Artifact> getArtifactList() {
		return artifactList;
	}

	/**
	 * A null list is stored without a check. The failure only shows on the next addArtifact or
	 * removeArtifact, as a NullPointerException from the list call.
	 */
	public void setArtifactList(List<Artifact> artifactList) {
		this.artifactList = artifactList;
	}

	public void addArtifact(Artifact element) {
		artifactList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeArtifact(Artifact element) {
		artifactList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Primitive
	 */
	public List<Primitive> getPrimitiveList() {
		return primitiveList;
	}

	public void setPrimitiveList(List<Primitive> primitiveList) {
		this.primitiveList = primitiveList;
	}

	/**
	 * No type check ties the list to the index. An object of a Primitive subtype is accepted here
	 * and also indexed, and later comes back from findByXmiId typed only as XmiObject.
	 */
	public void addPrimitive(Primitive element) {
		primitiveList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removePrimitive(Primitive element) {
		primitiveList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Enumeration
	 */
	public List<Enumeration> getEnumerationList() {
		return enumerationList;
	}

	public void setEnumerationList(List<Enumeration> enumerationList) {
		this.enumerationList = enumerationList;
	}

	public void addEnumeration(Enumeration element) {
		enumerationList.add(element);
		// The map stores the element itself, not a copy, so changes made through the object are
		// seen by both findByXmiId and getEnumerationList.
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeEnumeration(Enumeration element) {
		enumerationList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ProgrammingLanguageDataType
	 */
	public List<ProgrammingLanguageDataType> getProgrammingLanguageDataTypeList() {
		return programmingLanguageDataTypeList;
	}

	/**
	 * Replaces the list used by getProgrammingLanguageDataTypeList and by the add and remove
	 * methods below, while the index keeps every earlier entry.
	 */
	public void setProgrammingLanguageDataTypeList(List<ProgrammingLanguageDataType> programmingLanguageDataTypeList) {
		this.programmingLanguageDataTypeList = programmingLanguageDataTypeList;
	}

	public void addProgrammingLanguageDataType(ProgrammingLanguageDataType element) {
		programmingLanguageDataTypeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeProgrammingLanguageDataType(ProgrammingLanguageDataType element) {
		programmingLanguageDataTypeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * EnumerationLiteral
	 */
	public List<EnumerationLiteral> getEnumerationLiteralList() {
		return enumerationLiteralList;
	}

	public void setEnumerationLiteralList(List<EnumerationLiteral> enumerationLiteralList) {
		this.enumerationLiteralList = enumerationLiteralList;
	}

	public void addEnumerationLiteral(EnumerationLiteral element) {
		enumerationLiteralList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: literals l1 and l2 added in that order, then removeEnumerationLiteral(l1), leaves a
	 * list of one, l2 at index 0, and drops only the key of l1.
	 */
	public void removeEnumerationLiteral(EnumerationLiteral element) {
		enumerationLiteralList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TemplateArgument
	 */
	public List<TemplateArgument> getTemplateArgumentList() {
		// The caller receives the live list, so sorting or reordering it changes the order every
		// later caller sees.
		return templateArgumentList;
	}

	public void setTemplateArgumentList(List<TemplateArgument> templateArgumentList) {
		this.templateArgumentList = templateArgumentList;
	}

	public void addTemplateArgument(TemplateArgument element) {
		templateArgumentList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTemplateArgument(TemplateArgument element) {
		templateArgumentList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Comment
	 */
	public List<Comment> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds an element of the uml14 Comment type, not Java text. It goes through the same
	 * append-then-index steps as every other kind.
	 */
	public void addComment(Comment element) {
		commentList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeComment(Comment element) {
		commentList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ElementResidence
	 */
	public List<ElementResidence> getElementResidenceList() {
		return elementResidenceList;
	}

	public void setElementResidenceList(List<ElementResidence> elementResidenceList) {
		this.elementResidenceList = elementResidenceList;
	}

	/**
	 * ArrayList and HashMap are not synchronized. Threads sharing one repository must coordinate
	 * add, remove and lookup calls externally, or the list and the map can fall out of step.
	 */
	public void addElementResidence(ElementResidence element) {
		elementResidenceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeElementResidence(ElementResidence element) {
		elementResidenceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TemplateParameter
	 */
	public List<TemplateParameter> getTemplateParameterList() {
		return templateParameterList;
	}

	public void setTemplateParameterList(List<TemplateParameter> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public void addTemplateParameter(TemplateParameter element) {
		templateParameterList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Running this twice on the same parameter is allowed. The second call finds nothing more to
	 * remove from the map and removes a further equal list entry if one exists.
	 */
	public void removeTemplateParameter(TemplateParameter element) {
		templateParameterList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ElementOwnership
	 */
	public List<ElementOwnership> getElementOwnershipList() {
		return elementOwnershipList;
	}

	/**
	 * Swapping lists does not carry elements over. Ownerships added before the swap stay indexed
	 * but vanish from getElementOwnershipList.
	 */
	public void setElementOwnershipList(List<ElementOwnership> elementOwnershipList) {
		this.elementOwnershipList = elementOwnershipList;
	}

	public void addElementOwnership(ElementOwnership element) {
		elementOwnershipList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeElementOwnership(ElementOwnership element) {
		elementOwnershipList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Expression
	 */
	public List<Expression> getExpressionList() {
		return expressionList;
	}

	public void setExpressionList(List<Expression> expressionList) {
		this.expressionList = expressionList;
	}

	/**
	 * If the caller created the expression with the same id as an element already indexed, this
	 * put silently hides that element from findByXmiId.
	 */
	public void addExpression(Expression element) {
		expressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeExpression(Expression element) {
		expressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Mapping
	 */
	public List<Mapping> getMappingList() {
		return mappingList;
	}

	public void setMappingList(List<Mapping> mappingList) {
		this.mappingList = mappingList;
	}

	public void addMapping(Mapping element) {
		mappingList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * List and map stay in step only while each mapping was added once and its id never shared.
	 * Otherwise the list can keep entries whose id is no longer indexed.
	 */
	public void removeMapping(Mapping element) {
		mappingList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Multiplicity
	 */
	public List<Multiplicity> getMultiplicityList() {
		// Gives direct access to the stored list, so size() here counts add calls minus successful
		// removals, not distinct ids.
		return multiplicityList;
	}

	public void setMultiplicityList(List<Multiplicity> multiplicityList) {
		this.multiplicityList = multiplicityList;
	}

	public void addMultiplicity(Multiplicity element) {
		multiplicityList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeMultiplicity(Multiplicity element) {
		multiplicityList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * MultiplicityRange
	 */
	public List<MultiplicityRange> getMultiplicityRangeList() {
		return multiplicityRangeList;
	}

	public void setMultiplicityRangeList(List<MultiplicityRange> multiplicityRangeList) {
		this.multiplicityRangeList = multiplicityRangeList;
	}

	/**
	 * Example: adding ranges r1 and r2 that both report id m makes the list size 2 and leaves
	 * findByXmiId("m") returning r2.
	 */
	public void addMultiplicityRange(MultiplicityRange element) {
		multiplicityRangeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeMultiplicityRange(MultiplicityRange element) {
		multiplicityRangeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Geometry
	 */
	public List<Geometry> getGeometryList() {
		return geometryList;
	}

	public void setGeometryList(List<Geometry> geometryList) {
		this.geometryList = geometryList;
	}

	public void addGeometry(Geometry element) {
		geometryList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Continuing such a shared-id case: removing r2 deletes key m, so r1 stays in its list but can
	 * no longer be found by id.
	 */
	public void removeGeometry(Geometry element) {
		geometryList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * LocationReference
	 */
	public List<LocationReference> getLocationReferenceList() {
		return locationReferenceList;
	}

	/**
	 * The new list may already contain elements. Those are listed at once but are only findable by
	 * id once they are passed to addLocationReference, which appends them a second time.
	 */
	public void setLocationReferenceList(List<LocationReference> locationReferenceList) {
		this.locationReferenceList = locationReferenceList;
	}

	public void addLocationReference(LocationReference element) {
		locationReferenceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeLocationReference(LocationReference element) {
		locationReferenceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ActionExpression
	 */
	public List<ActionExpression> getActionExpressionList() {
		return actionExpressionList;
	}

	public void setActionExpressionList(List<ActionExpression> actionExpressionList) {
		this.actionExpressionList = actionExpressionList;
	}

	/**
	 * The element is indexed under the id it reports now. Giving it a different id later does not
	 * move the map entry.
	 */
	public void addActionExpression(ActionExpression element) {
		actionExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeActionExpression(ActionExpression element) {
		actionExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ArgListExpression
	 */
	public List<ArgListExpression> getArgListExpressionList() {
		return argListExpressionList;
	}

	public void setArgListExpressionList(List<ArgListExpression> argListExpressionList) {
		this.argListExpressionList = argListExpressionList;
	}

	public void addArgListExpression(ArgListExpression element) {
		argListExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Missing elements are tolerated. The call returns normally whether or not the expression was
	 * listed or indexed.
	 */
	public void removeArgListExpression(ArgListExpression element) {
		argListExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * MappingExpression
	 */
	public List<MappingExpression> getMappingExpressionList() {
		// Kept separate from getExpressionList. Objects added through addMappingExpression appear
		// here only, even though they share the one id index.
		return mappingExpressionList;
	}

	public void setMappingExpressionList(List<MappingExpression> mappingExpressionList) {
		this.mappingExpressionList = mappingExpressionList;
	}

	public void addMappingExpression(MappingExpression element) {
		mappingExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeMappingExpression(MappingExpression element) {
		mappingExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * BooleanExpression
	 */
	public List<BooleanExpression> getBooleanExpressionList() {
		return booleanExpressionList;
	}

	public void setBooleanExpressionList(List<BooleanExpression> booleanExpressionList) {
		this.booleanExpressionList = booleanExpressionList;
	}

	/**
	 * A null element throws NullPointerException from getXmiId after the append, so the list ends
	 * one null longer while the map is unchanged.
	 */
	public void addBooleanExpression(BooleanExpression element) {
		booleanExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeBooleanExpression(BooleanExpression element) {
		booleanExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * IterationExpression
	 */
	public List<IterationExpression> getIterationExpressionList() {
		return iterationExpressionList;
	}

	public void setIterationExpressionList(List<IterationExpression> iterationExpressionList) {
		this.iterationExpressionList = iterationExpressionList;
	}

	public void addIterationExpression(IterationExpression element) {
		iterationExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removing a listed expression whose id is not in the index still succeeds for the list, and
	 * the map removal is a no-op.
	 */
	public void removeIterationExpression(IterationExpression element) {
		iterationExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ObjectSetExpression
	 */
	public List<ObjectSetExpression> getObjectSetExpressionList() {
		return objectSetExpressionList;
	}

	/**
	 * Setting the same list object that is already stored changes nothing. Setting a copy keeps
	 * the elements but breaks sharing with any earlier caller reference.
	 */
	public void setObjectSetExpressionList(List<ObjectSetExpression> objectSetExpressionList) {
		this.objectSetExpressionList = objectSetExpressionList;
	}

	public void addObjectSetExpression(ObjectSetExpression element) {
		objectSetExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeObjectSetExpression(ObjectSetExpression element) {
		objectSetExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ProcedureExpression
	 */
	public List<ProcedureExpression> getProcedureExpressionList() {
		return procedureExpressionList;
	}

	public void setProcedureExpressionList(List<ProcedureExpression> procedureExpressionList) {
		this.procedureExpressionList = procedureExpressionList;
	}

	/**
	 * Appending is amortised constant time on ArrayList, and put is expected constant time on
	 * HashMap, so bulk loading scales with the number of elements.
	 */
	public void addProcedureExpression(ProcedureExpression element) {
		procedureExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeProcedureExpression(ProcedureExpression element) {
		procedureExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TimeExpression
	 */
	public List<TimeExpression> getTimeExpressionList() {
		return timeExpressionList;
	}

	public void setTimeExpressionList(List<TimeExpression> timeExpressionList) {
		this.timeExpressionList = timeExpressionList;
	}

	public void addTimeExpression(TimeExpression element) {
		timeExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The list scan is linear in the number of stored time expressions, while the index removal
	 * does not depend on that size.
	 */
	public void removeTimeExpression(TimeExpression element) {
		timeExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TypeExpression
	 */
	public List<TypeExpression> getTypeExpressionList() {
		// Both reads and writes through this reference bypass xmiIdMap. Use addTypeExpression and
		// removeTypeExpression when the element must also be findable by id.
		return typeExpressionList;
	}

	public void setTypeExpressionList(List<TypeExpression> typeExpressionList) {
		this.typeExpressionList = typeExpressionList;
	}

	public void addTypeExpression(TypeExpression element) {
		typeExpressionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTypeExpression(TypeExpression element) {
		typeExpressionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Stereotype
	 */
	public List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	public void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Stereotypes use the same index as every other kind, so a stereotype id must not collide with
	 * the id of any other element for both to stay findable.
	 */
	public void addStereotype(Stereotype element) {
		stereotypeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeStereotype(Stereotype element) {
		stereotypeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TaggedValue
	 */
	public List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	public void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	public void addTaggedValue(TaggedValue element) {
		taggedValueList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The tagged value stays reachable through any other object that holds it. This method only
	 * drops the repository's list entry and index entry.
	 */
	public void removeTaggedValue(TaggedValue element) {
		taggedValueList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TagDefinition
	 */
	public List<TagDefinition> getTagDefinitionList() {
		return tagDefinitionList;
	}

	/**
	 * Replacing the list leaves the index describing the old contents. Any check that compares
	 * getTagDefinitionList to findByXmiId results must run before such a swap.
	 */
	public void setTagDefinitionList(List<TagDefinition> tagDefinitionList) {
		this.tagDefinitionList = tagDefinitionList;
	}

	public void addTagDefinition(TagDefinition element) {
		tagDefinitionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTagDefinition(TagDefinition element) {
		tagDefinitionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Signal
	 */
	public List<Signal> getSignalList() {
		return signalList;
	}

	public void setSignalList(List<Signal> signalList) {
		this.signalList = signalList;
	}

	/**
	 * Example: with one signal already added under id s1, addSignal of another signal with id s1
	 * gives a list of two while findByXmiId("s1") returns the newer one.
	 */
	public void addSignal(Signal element) {
		signalList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSignal(Signal element) {
		signalList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Exception
	 */
	public List<org.calrario.modelling.uml14.elements.Exception> getExceptionList() {
		// Holds instances of the uml14 Exception element type, not thrown Java exceptions. The
		// list is returned as is, like every other getter.
		return exceptionList;
	}

	public void setExceptionList(List<org.calrario.modelling.uml14.elements.Exception> exceptionList) {
		this.exceptionList = exceptionList;
	}

	/**
	 * Takes the element type by full name. This method throws nothing of that type, only the
	 * NullPointerException that a null element causes.
	 */
	public void addException(org.calrario.modelling.uml14.elements.Exception element) {
		exceptionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Like the other remove methods, this removes the first equal list entry and then the index
	 * entry for the argument's current id.
	 */
	public void removeException(org.calrario.modelling.uml14.elements.Exception element) {
		exceptionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Reception
	 */
	public List<Reception> getReceptionList() {
		return receptionList;
	}

	public void setReceptionList(List<Reception> receptionList) {
		this.receptionList = receptionList;
	}

	/**
	 * The index holds one reception per id at most, while the list may hold any number with that
	 * id. Lookups by id see only the latest.
	 */
	public void addReception(Reception element) {
		receptionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeReception(Reception element) {
		receptionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ActionSequence
	 */
	public List<ActionSequence> getActionSequenceList() {
		return actionSequenceList;
	}

	public void setActionSequenceList(List<ActionSequence> actionSequenceList) {
		this.actionSequenceList = actionSequenceList;
	}

	public void addActionSequence(ActionSequence element) {
		actionSequenceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * For an action sequence that was added again after a setter swap, the new list loses its
	 * copy, but an equal copy in the old, detached list is not affected.
	 */
	public void removeActionSequence(ActionSequence element) {
		actionSequenceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Argument
	 */
	public List<Argument> getArgumentList() {
		return argumentList;
	}

	/**
	 * Any List implementation is accepted. A LinkedList or an unmodifiable view changes the cost,
	 * or the success, of later add and remove calls on arguments.
	 */
	public void setArgumentList(List<Argument> argumentList) {
		this.argumentList = argumentList;
	}

	public void addArgument(Argument element) {
		argumentList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeArgument(Argument element) {
		argumentList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CreateAction
	 */
	public List<CreateAction> getCreateActionList() {
		return createActionList;
	}

	public void setCreateActionList(List<CreateAction> createActionList) {
		this.createActionList = createActionList;
	}

	/**
	 * Adding in a different order changes list positions but not the index, except where two
	 * create actions share an id and the last one added wins.
	 */
	public void addCreateAction(CreateAction element) {
		createActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeCreateAction(CreateAction element) {
		createActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CallAction
	 */
	public List<CallAction> getCallActionList() {
		return callActionList;
	}

	public void setCallActionList(List<CallAction> callActionList) {
		this.callActionList = callActionList;
	}

	public void addCallAction(CallAction element) {
		callActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The element passed in need not be the listed instance. Any equal object removes the first
	 * equal entry, and its own id drives the map removal.
	 */
	public void removeCallAction(CallAction element) {
		callActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ReturnAction
	 */
	public List<ReturnAction> getReturnActionList() {
		// Reflects every addReturnAction and removeReturnAction so far, and every change made
		// directly to the returned list.
		return returnActionList;
	}

	public void setReturnActionList(List<ReturnAction> returnActionList) {
		this.returnActionList = returnActionList;
	}

	public void addReturnAction(ReturnAction element) {
		returnActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeReturnAction(ReturnAction element) {
		returnActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SendAction
	 */
	public List<SendAction> getSendActionList() {
		return sendActionList;
	}

	public void setSendActionList(List<SendAction> sendActionList) {
		this.sendActionList = sendActionList;
	}

	/**
	 * For each call, the list gains exactly one entry. The index gains one key only if no element
	 * of any kind was already registered under that id.
	 */
	public void addSendAction(SendAction element) {
		sendActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSendAction(SendAction element) {
		sendActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * DestroyAction
	 */
	public List<DestroyAction> getDestroyActionList() {
		return destroyActionList;
	}

	public void setDestroyActionList(List<DestroyAction> destroyActionList) {
		this.destroyActionList = destroyActionList;
	}

	public void addDestroyAction(DestroyAction element) {
		destroyActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Passing null removes the first null entry from the list and then throws NullPointerException
	 * before the map is changed.
	 */
	public void removeDestroyAction(DestroyAction element) {
		destroyActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TerminateAction
	 */
	public List<TerminateAction> getTerminateActionList() {
		return terminateActionList;
	}

	/**
	 * The index is not rebuilt, so terminate actions in the new list that were never added cannot
	 * be found by id.
	 */
	public void setTerminateActionList(List<TerminateAction> terminateActionList) {
		this.terminateActionList = terminateActionList;
	}

	public void addTerminateAction(TerminateAction element) {
		terminateActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTerminateAction(TerminateAction element) {
		terminateActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * UninterpretedAction
	 */
	public List<UninterpretedAction> getUninterpretedActionList() {
		return uninterpretedActionList;
	}

	public void setUninterpretedActionList(List<UninterpretedAction> uninterpretedActionList) {
		this.uninterpretedActionList = uninterpretedActionList;
	}

	/**
	 * The element need not be new. Adding one already present appends a duplicate and re-puts the
	 * same mapping.
	 */
	public void addUninterpretedAction(UninterpretedAction element) {
		uninterpretedActionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeUninterpretedAction(UninterpretedAction element) {
		uninterpretedActionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * AttributeLink
	 */
	public List<AttributeLink> getAttributeLinkList() {
		return attributeLinkList;
	}

	public void setAttributeLinkList(List<AttributeLink> attributeLinkList) {
		this.attributeLinkList = attributeLinkList;
	}

	public void addAttributeLink(AttributeLink element) {
		attributeLinkList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: attribute links k1 and k2 listed in that order; removeAttributeLink(k2) leaves only
	 * k1 listed and indexed.
	 */
	public void removeAttributeLink(AttributeLink element) {
		attributeLinkList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Stimulus
	 */
	public List<Stimulus> getStimulusList() {
		// Since the list is shared, callers that need a stable snapshot must copy it themselves,
		// for example with new ArrayList<>(getStimulusList()).
		return stimulusList;
	}

	public void setStimulusList(List<Stimulus> stimulusList) {
		this.stimulusList = stimulusList;
	}

	public void addStimulus(Stimulus element) {
		stimulusList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeStimulus(Stimulus element) {
		stimulusList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * DataValue
	 */
	public List<DataValue> getDataValueList() {
		return dataValueList;
	}

	public void setDataValueList(List<DataValue> dataValueList) {
		this.dataValueList = dataValueList;
	}

	/**
	 * The id is captured once, at this moment. Later edits to the data value's id leave its index
	 * entry under the original key.
	 */
	public void addDataValue(DataValue element) {
		dataValueList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeDataValue(DataValue element) {
		dataValueList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SubsystemInstance
	 */
	public List<SubsystemInstance> getSubsystemInstanceList() {
		return subsystemInstanceList;
	}

	public void setSubsystemInstanceList(List<SubsystemInstance> subsystemInstanceList) {
		this.subsystemInstanceList = subsystemInstanceList;
	}

	public void addSubsystemInstance(SubsystemInstance element) {
		subsystemInstanceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * A second call for the same instance removes any later element that was registered under the
	 * same id.
	 */
	public void removeSubsystemInstance(SubsystemInstance element) {
		subsystemInstanceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ComponentInstance
	 */
	public List<ComponentInstance> getComponentInstanceList() {
		return componentInstanceList;
	}

	/**
	 * Only the field changes. The previous list object is no longer referenced by the repository,
	 * but its elements stay indexed by id.
	 */
	public void setComponentInstanceList(List<ComponentInstance> componentInstanceList) {
		this.componentInstanceList = componentInstanceList;
	}

	public void addComponentInstance(ComponentInstance element) {
		componentInstanceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeComponentInstance(ComponentInstance element) {
		componentInstanceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * NodeInstance
	 */
	public List<NodeInstance> getNodeInstanceList() {
		return nodeInstanceList;
	}

	public void setNodeInstanceList(List<NodeInstance> nodeInstanceList) {
		this.nodeInstanceList = nodeInstanceList;
	}

	/**
	 * Indexed together with every other kind, so findByXmiId can return this node instance for an
	 * id that a caller expected to belong to a node.
	 */
	public void addNodeInstance(NodeInstance element) {
		nodeInstanceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeNodeInstance(NodeInstance element) {
		nodeInstanceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Object
	 */
	public List<org.calrario.modelling.uml14.elements.Object> getObjectList() {
		// Returns the list of uml14 Object elements. The fully qualified type keeps this List
		// distinct from a list of java.lang.Object.
		return objectList;
	}

	public void setObjectList(List<org.calrario.modelling.uml14.elements.Object> objectList) {
		this.objectList = objectList;
	}

	/**
	 * Same append-then-index steps as the other add methods. Because the parameter is the uml14
	 * Object type, arbitrary Java objects are rejected at compile time.
	 */
	public void addObject(org.calrario.modelling.uml14.elements.Object element) {
		objectList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removes by equals on the uml14 Object type, then removes the index entry for its current id.
	 */
	public void removeObject(org.calrario.modelling.uml14.elements.Object element) {
		objectList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Link
	 */
	public List<Link> getLinkList() {
		return linkList;
	}

	public void setLinkList(List<Link> linkList) {
		this.linkList = linkList;
	}

	/**
	 * Example: adding a link whose id already belongs to a listed association end re-points the
	 * index to the link. The association end remains in its own list.
	 */
	public void addLink(Link element) {
		linkList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeLink(Link element) {
		linkList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * LinkEnd
	 */
	public List<LinkEnd> getLinkEndList() {
		return linkEndList;
	}

	public void setLinkEndList(List<LinkEnd> linkEndList) {
		this.linkEndList = linkEndList;
	}

	public void addLinkEnd(LinkEnd element) {
		linkEndList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removing an unlisted link end with a shared id still deletes that id from the map, affecting
	 * whichever element held it.
	 */
	public void removeLinkEnd(LinkEnd element) {
		linkEndList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Collaboration
	 */
	public List<Collaboration> getCollaborationList() {
		return collaborationList;
	}

	/**
	 * A collaboration list set here and later mutated by the caller changes what
	 * getCollaborationList returns, without any index update.
	 */
	public void setCollaborationList(List<Collaboration> collaborationList) {
		this.collaborationList = collaborationList;
	}

	public void addCollaboration(Collaboration element) {
		collaborationList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeCollaboration(Collaboration element) {
		collaborationList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * AssociationRole
	 */
	public List<AssociationRole> getAssociationRoleList() {
		return associationRoleList;
	}

	public void setAssociationRoleList(List<AssociationRole> associationRoleList) {
		this.associationRoleList = associationRoleList;
	}

	/**
	 * A null id is a valid map key. Every association role with a null id overwrites the one
	 * before under that single key.
	 */
	public void addAssociationRole(AssociationRole element) {
		associationRoleList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeAssociationRole(AssociationRole element) {
		associationRoleList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * AssociationEndRole
	 */
	public List<AssociationEndRole> getAssociationEndRoleList() {
		return associationEndRoleList;
	}

	public void setAssociationEndRoleList(List<AssociationEndRole> associationEndRoleList) {
		this.associationEndRoleList = associationEndRoleList;
	}

	public void addAssociationEndRole(AssociationEndRole element) {
		associationEndRoleList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * When the same end role was added twice, one call leaves one list copy while the index entry
	 * is already gone.
	 */
	public void removeAssociationEndRole(AssociationEndRole element) {
		associationEndRoleList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Message
	 */
	public List<Message> getMessageList() {
		// Insertion order is kept, so code that reads messages in the order they were added can
		// rely on this list but not on the index.
		return messageList;
	}

	public void setMessageList(List<Message> messageList) {
		this.messageList = messageList;
	}

	public void addMessage(Message element) {
		messageList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeMessage(Message element) {
		messageList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ClassifierRole
	 */
	public List<ClassifierRole> getClassifierRoleList() {
		return classifierRoleList;
	}

	public void setClassifierRoleList(List<ClassifierRole> classifierRoleList) {
		this.classifierRoleList = classifierRoleList;
	}

	/**
	 * No duplicate check is made: the same classifier role can be listed twice, while the map
	 * keeps one entry for its id.
	 */
	public void addClassifierRole(ClassifierRole element) {
		classifierRoleList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeClassifierRole(ClassifierRole element) {
		classifierRoleList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Interaction
	 */
	public List<Interaction> getInteractionList() {
		return interactionList;
	}

	public void setInteractionList(List<Interaction> interactionList) {
		this.interactionList = interactionList;
	}

	public void addInteraction(Interaction element) {
		interactionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The list scan uses equals. The index removal uses only the id, and does not check that the
	 * mapped object is this interaction.
	 */
	public void removeInteraction(Interaction element) {
		interactionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * InteractionInstanceSet
	 */
	public List<InteractionInstanceSet> getInteractionInstanceSetList() {
		return interactionInstanceSetList;
	}

	/**
	 * Swapping this list does not touch interactionList or any other list, even if the two share
	 * elements.
	 */
	public void setInteractionInstanceSetList(List<InteractionInstanceSet> interactionInstanceSetList) {
		this.interactionInstanceSetList = interactionInstanceSetList;
	}

	public void addInteractionInstanceSet(InteractionInstanceSet element) {
		interactionInstanceSetList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeInteractionInstanceSet(InteractionInstanceSet element) {
		interactionInstanceSetList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CollaborationInstanceSet
	 */
	public List<CollaborationInstanceSet> getCollaborationInstanceSetList() {
		return collaborationInstanceSetList;
	}

	public void setCollaborationInstanceSetList(List<CollaborationInstanceSet> collaborationInstanceSetList) {
		this.collaborationInstanceSetList = collaborationInstanceSetList;
	}

	/**
	 * Example: adding sets a, b and c with distinct ids gives three list entries and three keys.
	 * findByXmiId on each id returns the matching set.
	 */
	public void addCollaborationInstanceSet(CollaborationInstanceSet element) {
		collaborationInstanceSetList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeCollaborationInstanceSet(CollaborationInstanceSet element) {
		collaborationInstanceSetList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Include
	 */
	public List<Include> getIncludeList() {
		return includeList;
	}

	public void setIncludeList(List<Include> includeList) {
		this.includeList = includeList;
	}

	public void addInclude(Include element) {
		includeList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The list step cannot fail for a non-null include even when it is absent. The map step then
	 * runs regardless.
	 */
	public void removeInclude(Include element) {
		includeList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Extend
	 */
	public List<Extend> getExtendList() {
		// The live list; removing an extend directly from it keeps the extend reachable through
		// findByXmiId.
		return extendList;
	}

	public void setExtendList(List<Extend> extendList) {
		this.extendList = extendList;
	}

	public void addExtend(Extend element) {
		extendList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeExtend(Extend element) {
		extendList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Actor
	 */
	public List<Actor> getActorList() {
		return actorList;
	}

	public void setActorList(List<Actor> actorList) {
		this.actorList = actorList;
	}

	/**
	 * The actor is indexed under its current id, replacing any element of another kind that had
	 * the same id.
	 */
	public void addActor(Actor element) {
		actorList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeActor(Actor element) {
		actorList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * UseCase
	 */
	public List<UseCase> getUseCaseList() {
		return useCaseList;
	}

	public void setUseCaseList(List<UseCase> useCaseList) {
		this.useCaseList = useCaseList;
	}

	public void addUseCase(UseCase element) {
		useCaseList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * After this call, getUseCaseList().contains(element) is false only if no further equal copy
	 * was listed.
	 */
	public void removeUseCase(UseCase element) {
		useCaseList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ExtensionPoint
	 */
	public List<ExtensionPoint> getExtensionPointList() {
		return extensionPointList;
	}

	/**
	 * As with every setter, the caller's list becomes the stored one; no copy is made, and no
	 * indexing takes place.
	 */
	public void setExtensionPointList(List<ExtensionPoint> extensionPointList) {
		this.extensionPointList = extensionPointList;
	}

	public void addExtensionPoint(ExtensionPoint element) {
		extensionPointList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeExtensionPoint(ExtensionPoint element) {
		extensionPointList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * UseCaseInstance
	 */
	public List<UseCaseInstance> getUseCaseInstanceList() {
		return useCaseInstanceList;
	}

	public void setUseCaseInstanceList(List<UseCaseInstance> useCaseInstanceList) {
		this.useCaseInstanceList = useCaseInstanceList;
	}

	/**
	 * A null element leaves a null at the end of the list before getXmiId throws
	 * NullPointerException.
	 */
	public void addUseCaseInstance(UseCaseInstance element) {
		useCaseInstanceList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeUseCaseInstance(UseCaseInstance element) {
		useCaseInstanceList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * StateMachine
	 */
	public List<StateMachine> getStateMachineList() {
		return stateMachineList;
	}

	public void setStateMachineList(List<StateMachine> stateMachineList) {
		this.stateMachineList = stateMachineList;
	}

	public void addStateMachine(StateMachine element) {
		stateMachineList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The two steps are not atomic. A failure between them, such as a NullPointerException from
	 * getXmiId, leaves the list changed and the map not.
	 */
	public void removeStateMachine(StateMachine element) {
		stateMachineList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * StateVertex
	 */
	public List<StateVertex> getStateVertexList() {
		// Holds only vertices added through addStateVertex or placed in the list directly. Other
		// state-like kinds have their own lists below.
		return stateVertexList;
	}

	public void setStateVertexList(List<StateVertex> stateVertexList) {
		this.stateVertexList = stateVertexList;
	}

	public void addStateVertex(StateVertex element) {
		stateVertexList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeStateVertex(StateVertex element) {
		stateVertexList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Transition
	 */
	public List<Transition> getTransitionList() {
		return transitionList;
	}

	public void setTransitionList(List<Transition> transitionList) {
		this.transitionList = transitionList;
	}

	/**
	 * If the same object is also passed to another add method, it gets one list entry per method
	 * and one shared index entry.
	 */
	public void addTransition(Transition element) {
		transitionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTransition(Transition element) {
		transitionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Guard
	 */
	public List<Guard> getGuardList() {
		return guardList;
	}

	public void setGuardList(List<Guard> guardList) {
		this.guardList = guardList;
	}

	public void addGuard(Guard element) {
		guardList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: guard g with id g1 added, then removeGuard(g) twice. The first call clears both the
	 * list entry and the key, and the second changes neither.
	 */
	public void removeGuard(Guard element) {
		guardList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * State
	 */
	public List<State> getStateList() {
		return stateList;
	}

	/**
	 * The new list replaces stateList for later add and remove calls. States already indexed
	 * remain findable by id.
	 */
	public void setStateList(List<State> stateList) {
		this.stateList = stateList;
	}

	public void addState(State element) {
		stateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeState(State element) {
		stateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Pseudostate
	 */
	public List<Pseudostate> getPseudostateList() {
		return pseudostateList;
	}

	public void setPseudostateList(List<Pseudostate> pseudostateList) {
		this.pseudostateList = pseudostateList;
	}

	/**
	 * Indexing uses the id the pseudostate reports now, and a later add under the same id takes
	 * the index slot.
	 */
	public void addPseudostate(Pseudostate element) {
		pseudostateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removePseudostate(Pseudostate element) {
		pseudostateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SubState
	 */
	public List<SubState> getSubStateList() {
		// Returns the field named SubStateList, the live list, with the same sharing rules as
		// every other getter.
		return SubStateList;
	}

	public void setSubStateList(List<SubState> SubStateList) {
		// The parameter shares the field's capitalised name, so this. is what picks the field.
		// Without it, the field would keep its old list.
		this.SubStateList = SubStateList;
	}

	public void addSubState(SubState element) {
		// Appends to SubStateList, and the following put indexes the element in the shared id map.
		SubStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSubState(SubState element) {
		// Removes the first equal entry from SubStateList before the id is removed from the shared
		// map.
		SubStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SynchState
	 */
	public List<SynchState> getSynchStateList() {
		return synchStateList;
	}

	public void setSynchStateList(List<SynchState> synchStateList) {
		this.synchStateList = synchStateList;
	}

	/**
	 * No uniqueness check is made: ids already used by any kind are overwritten in the index, not
	 * rejected.
	 */
	public void addSynchState(SynchState element) {
		synchStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSynchState(SynchState element) {
		synchStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Event
	 */
	public List<Event> getEventList() {
		return eventList;
	}

	public void setEventList(List<Event> eventList) {
		this.eventList = eventList;
	}

	public void addEvent(Event element) {
		eventList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Events held in the kind-specific lists further down (signal, call, time and change events)
	 * are not removed by this call, even when equal.
	 */
	public void removeEvent(Event element) {
		eventList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * FinalState
	 */
	public List<FinalState> getFinalStateList() {
		// The same object may also sit in other lists if it was passed to more than one add
		// method. This list reflects addFinalState only.
		return finalStateList;
	}

	public void setFinalStateList(List<FinalState> finalStateList) {
		this.finalStateList = finalStateList;
	}

	public void addFinalState(FinalState element) {
		finalStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeFinalState(FinalState element) {
		finalStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CompositeState
	 */
	public List<CompositeState> getCompositeStateList() {
		return compositeStateList;
	}

	public void setCompositeStateList(List<CompositeState> compositeStateList) {
		this.compositeStateList = compositeStateList;
	}

	/**
	 * Example: composite states c1, c2 added, then setCompositeStateList(new ArrayList<>()). The
	 * getter returns an empty list, while findByXmiId still finds c1 and c2.
	 */
	public void addCompositeState(CompositeState element) {
		compositeStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeCompositeState(CompositeState element) {
		compositeStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SimpleState
	 */
	public List<SimpleState> getSimpleStateList() {
		return simpleStateList;
	}

	public void setSimpleStateList(List<SimpleState> simpleStateList) {
		this.simpleStateList = simpleStateList;
	}

	public void addSimpleState(SimpleState element) {
		simpleStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * If the simple state's id now belongs to another element, that element loses its index entry
	 * as well.
	 */
	public void removeSimpleState(SimpleState element) {
		simpleStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SubmachineState
	 */
	public List<SubmachineState> getSubmachineStateList() {
		return submachineStateList;
	}

	/**
	 * Setting null here leaves getSubmachineStateList returning null, and the next add or remove
	 * call throws NullPointerException.
	 */
	public void setSubmachineStateList(List<SubmachineState> submachineStateList) {
		this.submachineStateList = submachineStateList;
	}

	public void addSubmachineState(SubmachineState element) {
		submachineStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSubmachineState(SubmachineState element) {
		submachineStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SignalEvent
	 */
	public List<SignalEvent> getSignalEventList() {
		return signalEventList;
	}

	public void setSignalEventList(List<SignalEvent> signalEventList) {
		this.signalEventList = signalEventList;
	}

	/**
	 * Added signal events are findable by id even if a caller later removes them directly from the
	 * list returned by the getter.
	 */
	public void addSignalEvent(SignalEvent element) {
		signalEventList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSignalEvent(SignalEvent element) {
		signalEventList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CallEvent
	 */
	public List<CallEvent> getCallEventList() {
		return callEventList;
	}

	public void setCallEventList(List<CallEvent> callEventList) {
		this.callEventList = callEventList;
	}

	public void addCallEvent(CallEvent element) {
		callEventList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * The call succeeds silently when the event is absent, so a mistaken argument is not reported.
	 */
	public void removeCallEvent(CallEvent element) {
		callEventList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * TimeEvent
	 */
	public List<TimeEvent> getTimeEventList() {
		// Live list; changes made through it are visible to every holder of the reference, but not
		// to the index.
		return timeEventList;
	}

	public void setTimeEventList(List<TimeEvent> timeEventList) {
		this.timeEventList = timeEventList;
	}

	public void addTimeEvent(TimeEvent element) {
		timeEventList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeTimeEvent(TimeEvent element) {
		timeEventList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ChangeEvent
	 */
	public List<ChangeEvent> getChangeEventList() {
		return changeEventList;
	}

	public void setChangeEventList(List<ChangeEvent> changeEventList) {
		this.changeEventList = changeEventList;
	}

	/**
	 * A change event whose id matches an already indexed element displaces that element from
	 * findByXmiId, not from its list.
	 */
	public void addChangeEvent(ChangeEvent element) {
		changeEventList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeChangeEvent(ChangeEvent element) {
		changeEventList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ActivityGraph
	 */
	public List<ActivityGraph> getActivityGraphList() {
		return activityGraphList;
	}

	public void setActivityGraphList(List<ActivityGraph> activityGraphList) {
		this.activityGraphList = activityGraphList;
	}

	public void addActivityGraph(ActivityGraph element) {
		activityGraphList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Only the first equal activity graph is removed. Further equal copies stay listed with no
	 * index entry.
	 */
	public void removeActivityGraph(ActivityGraph element) {
		activityGraphList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Partition
	 */
	public List<Partition> getPartitionList() {
		return partitionList;
	}

	/**
	 * The new partitions are not indexed. Passing each through addPartition instead both lists and
	 * indexes it.
	 */
	public void setPartitionList(List<Partition> partitionList) {
		this.partitionList = partitionList;
	}

	public void addPartition(Partition element) {
		partitionList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removePartition(Partition element) {
		partitionList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ActionState
	 */
	public List<ActionState> getActionStateList() {
		return actionStateList;
	}

	public void setActionStateList(List<ActionState> actionStateList) {
		this.actionStateList = actionStateList;
	}

	/**
	 * List then map. A null element appends null and then throws NullPointerException at getXmiId.
	 */
	public void addActionState(ActionState element) {
		actionStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeActionState(ActionState element) {
		actionStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ObjectFlowState
	 */
	public List<ObjectFlowState> getObjectFlowStateList() {
		return objectFlowStateList;
	}

	public void setObjectFlowStateList(List<ObjectFlowState> objectFlowStateList) {
		this.objectFlowStateList = objectFlowStateList;
	}

	public void addObjectFlowState(ObjectFlowState element) {
		objectFlowStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: object flow states f1, f2, f1 listed; removeObjectFlowState(f1) leaves f2, f1, and
	 * findByXmiId for f1's id now returns null.
	 */
	public void removeObjectFlowState(ObjectFlowState element) {
		objectFlowStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * SubactivityState
	 */
	public List<SubactivityState> getSubactivityStateList() {
		// Holds subactivity states added through its own add method or placed in the list
		// directly. Other state kinds stay in their own lists.
		return subactivityStateList;
	}

	public void setSubactivityStateList(List<SubactivityState> subactivityStateList) {
		this.subactivityStateList = subactivityStateList;
	}

	public void addSubactivityState(SubactivityState element) {
		subactivityStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeSubactivityState(SubactivityState element) {
		subactivityStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * CallState
	 */
	public List<CallState> getCallStateList() {
		return callStateList;
	}

	public void setCallStateList(List<CallState> callStateList) {
		this.callStateList = callStateList;
	}

	/**
	 * Each call appends once and puts once. After n calls with distinct new ids, the list and the
	 * index both grow by n.
	 */
	public void addCallState(CallState element) {
		callStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeCallState(CallState element) {
		callStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ClassifierInState
	 */
	public List<ClassifierInState> getClassifierInStateList() {
		return classifierInStateList;
	}

	public void setClassifierInStateList(List<ClassifierInState> classifierInStateList) {
		this.classifierInStateList = classifierInStateList;
	}

	public void addClassifierInState(ClassifierInState element) {
		classifierInStateList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Uses the id of the argument, not of the removed list entry, to decide which map key to
	 * delete.
	 */
	public void removeClassifierInState(ClassifierInState element) {
		classifierInStateList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Package
	 */
	public List<org.calrario.modelling.uml14.elements.Package> getPackageList() {
		// Returns the list of uml14 Package elements, typed with the full name to keep it apart
		// from java.lang.Package.
		return packageList;
	}

	public void setPackageList(List<org.calrario.modelling.uml14.elements.Package> packageList) {
		this.packageList = packageList;
	}

	/**
	 * Appends the package and indexes it under its current id, replacing any mapping another
	 * element held under that id.
	 */
	public void addPackage(org.calrario.modelling.uml14.elements.Package element) {
		packageList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removes the first equal package and then that id's index entry, whichever element it pointed
	 * to.
	 */
	public void removePackage(org.calrario.modelling.uml14.elements.Package element) {
		packageList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Model
	 */
	public List<Model> getModelList() {
		return modelList;
	}

	public void setModelList(List<Model> modelList) {
		this.modelList = modelList;
	}

	/**
	 * The model is indexed like any other element, so an id shared with a package or subsystem
	 * leaves only the latest of them findable.
	 */
	public void addModel(Model element) {
		modelList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	public void removeModel(Model element) {
		modelList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * Subsystem
	 */
	public List<Subsystem> getSubsystemList() {
		return subsystemList;
	}

	public void setSubsystemList(List<Subsystem> subsystemList) {
		this.subsystemList = subsystemList;
	}

	public void addSubsystem(Subsystem element) {
		subsystemList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Example: subsystems s1 and s2 added with distinct ids; removeSubsystem(s1) leaves s2 listed
	 * and indexed, and the index no longer holds s1's id.
	 */
	public void removeSubsystem(Subsystem element) {
		subsystemList.remove(element);
		xmiIdMap.remove(element.getXmiId());
	}

	/*
	 * ElementImport
	 */
	public List<ElementImport> getElementImportList() {
		// The last per-kind list; like the others, it is returned live and its changes bypass the
		// shared index.
		return elementImportList;
	}

	/**
	 * Stores the given list without copying or indexing its elements.
	 */
	public void setElementImportList(List<ElementImport> elementImportList) {
		this.elementImportList = elementImportList;
	}

	/**
	 * Appends and then indexes. A null element leaves a null entry before getXmiId throws
	 * NullPointerException.
	 */
	public void addElementImport(ElementImport element) {
		elementImportList.add(element);
		xmiIdMap.put(element.getXmiId(), element);
	}

	/**
	 * Removes the first equal element import from the list and then the index entry for its
	 * current id.
	 */
	public void removeElementImport(ElementImport element) {
		elementImportList.remove(element);
		// Removing by id also clears an entry that another element had taken over with the same
		// id.
		xmiIdMap.remove(element.getXmiId());
	}
}
