package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Class representing the ActionState part of the UML Metamodel.
 */
public abstract class AbstractActionState extends AbstractXmiObject implements ActionState, Serializable {

    /**
     * Serialversion UID for version compatibility.
     */
    private static final long serialVersionUID = 1;

    /**
	 * Field name.
	 */
	private String name;

    /**
	 * Field isDynamic.
	 */
	private boolean isDynamic;

    /**
	 * Field dynamicArguments.
	 */
	private ArgListExpression dynamicArguments;

    /**
	 * Field dynamicMultiplicity.
	 */
	private Multiplicity dynamicMultiplicity;

    /**
	 * Field visibility.
	 */
	private VisibilityKind visibility;

    /**
	 * Field isSpecification.
	 */
	private boolean isSpecification;

    /**
	 * Field alias.
	 */
	private String alias;

    /**
	 * The List of TaggedValues for this AbstractActionState.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
	 * The List of ReferenceValues for this AbstractActionState.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
	 * The List of Constraints for this AbstractActionState.
	 */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
	 * The List of Stereotypes for this AbstractActionState.
	 */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
	 * The List of target Flows for this AbstractActionState.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
	 * The List of source Flows for this AbstractActionState.
	 */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
	 * The supplier Dependencies for this AbstractActionState.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
	 * The client Dependencies for this AbstractActionState.
	 */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
	 * The container Components for this AbstractActionState.
	 */
	private List<Component> containerList = new ArrayList<Component>();

    /**
	 * The List of Comments for this AbstractActionState.
	 */
	private List<Comment> commentList = new ArrayList<Comment>();

    /**
	 * The List of Presentations for this AbstractActionState.
	 */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
	 * The template of this AbstractActionState.
	 */
	private ModelElement template = null;

    /**
	 * The List of template parameters for this AbstractActionState.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
	 * The namespace of this AbstractActionState.
	 */
	private Namespace namespace = null;

    /**
	 * The List of StateMachines for this AbstractActionState.
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
	 * The List of outgoing Transitions for this AbstractActionState.
	 */
	private List<Transition> outgoingList = new ArrayList<Transition>();

    /**
	 * The List of incoming Transitions for this AbstractActionState.
	 */
	private List<Transition> incomingList = new ArrayList<Transition>();

    /**
	 * The List of internal Transitions for this AbstractActionState.
	 */
	private List<Transition> internalTransitionList = new ArrayList<Transition>();

	/**
	 * The deferrableEvent of this AbstractActionState.
	 */
	private Event deferrableEvent = null;

	/**
	 * The exit Action of this AbstractActionState.
	 */
	private Action exit = null;

	/**
	 * The doActivity Action of this AbstractActionState.
	 */
	private Action doActivity = null;

	/**
	 * The entry Action of this AbstractActionState.
	 */
	private Action entry = null;

    /**
	 * Default constructor.
	 */
	public AbstractActionState() {
        // All lists start empty and every single-valued reference starts null.
        super();
	}

    
	/**
	 * Constructor setting the attributes and references.
     * 
	 * @param name name
	 * @param isDynamic isDynamic
	 * @param dynamicArguments dynamicArguments
	 * @param dynamicMultiplicity dynamicMultiplicity
	 * @param visibility visibility
	 * @param isSpecification isSpecification
	 * @param alias alias
	 * @param template template
	 * @param namespace namespace
     * @param deferrableEvent deferrableEvent
     * @param exit exit
     * @param doActivity doActivity
     * @param entry entry
	 */
	public AbstractActionState(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
        // No list is accepted here. Every list still starts empty, and any of the reference
        // arguments may be null.
        super();
        this.name = name;
        this.isDynamic = isDynamic;
        this.dynamicArguments = dynamicArguments;
        this.dynamicMultiplicity = dynamicMultiplicity;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.deferrableEvent = deferrableEvent;
        this.exit = exit;
        this.doActivity = doActivity;
        this.entry = entry;
	}

    
	/**
	 * Constructor setting the Entity Attributes.
     * 
	 * @param name name
	 * @param isDynamic isDynamic
	 * @param dynamicArguments dynamicArguments
	 * @param dynamicMultiplicity dynamicMultiplicity
	 * @param visibility visibility
	 * @param isSpecification isSpecification
	 * @param alias alias
	 */
	public AbstractActionState(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias) {
        // Only the attributes are set. The template, namespace, deferrableEvent, exit, doActivity
        // and entry stay null.
        super();
        this.name = name;
        this.isDynamic = isDynamic;
        this.dynamicArguments = dynamicArguments;
        this.dynamicMultiplicity = dynamicMultiplicity;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
	}

	/**
	 * Method returning the name.
	 * 
	 * @return name name
	 */
	public synchronized String getName() {
		return this.name;
	}
	
	/**
	 * Method setting the name.
	 * 
	 * @param name name
	 */
	public synchronized void setName(String name) {
		// name, isDynamic, dynamicArguments, dynamicMultiplicity, visibility, isSpecification and
		// alias all feed equals and hashCode. Setting any of them changes this object's hash code.
		this.name = name;
	}
	
	/**
	 * Method returning the isDynamic.
	 * 
	 * @return isDynamic isDynamic
	 */
	public synchronized boolean getIsDynamic() {
		return this.isDynamic;
	}
	
	/**
	 * Method setting the isDynamic.
	 * 
	 * @param isDynamic isDynamic
	 */
	public synchronized void setIsDynamic(boolean isDynamic) {
		this.isDynamic = isDynamic;
	}
	
	/**
	 * Method returning the dynamicArguments.
	 * 
	 * @return dynamicArguments dynamicArguments
	 */
	public synchronized ArgListExpression getDynamicArguments() {
		return this.dynamicArguments;
	}
	
	/**
	 * Method setting the dynamicArguments.
	 * 
	 * @param dynamicArguments dynamicArguments
	 */
	public synchronized void setDynamicArguments(ArgListExpression dynamicArguments) {
		this.dynamicArguments = dynamicArguments;
	}
	
	/**
	 * Method returning the dynamicMultiplicity.
	 * 
	 * @return dynamicMultiplicity dynamicMultiplicity
	 */
	public synchronized Multiplicity getDynamicMultiplicity() {
		return this.dynamicMultiplicity;
	}
	
	/**
	 * Method setting the dynamicMultiplicity.
	 * 
	 * @param dynamicMultiplicity dynamicMultiplicity
	 */
	public synchronized void setDynamicMultiplicity(Multiplicity dynamicMultiplicity) {
		this.dynamicMultiplicity = dynamicMultiplicity;
	}
	
	/**
	 * Method returning the visibility.
	 * 
	 * @return visibility visibility
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}
	
	/**
	 * Method setting the visibility.
	 * 
	 * @param visibility visibility
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	
	/**
	 * Method returning the isSpecification.
	 * 
	 * @return isSpecification isSpecification
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}
	
	/**
	 * Method setting the isSpecification.
	 * 
	 * @param isSpecification isSpecification
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	
	/**
	 * Method returning the alias.
	 * 
	 * @return alias alias
	 */
	public synchronized String getAlias() {
		return this.alias;
	}
	
	/**
	 * Method setting the alias.
	 * 
	 * @param alias alias
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	
    /**
	 * Method returning the taggedValueList.
     * 
     * @return The List of TaggedValues.
     */
	public  synchronized List<TaggedValue> getTaggedValueList() {
		// The live list is returned, not a copy. Changes made through it, and iteration over it,
		// happen outside this object's lock. The same holds for every list getter here.
		return taggedValueList;
	}

    /**
	 * Method setting the taggedValueList.
     * 
     * @param taggedValueList The List of TaggedValues of this AbstractActionState.
     */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list is stored as is, so the caller and this object share it. A null list
		// makes the add and remove methods throw NullPointerException. The same holds for every
		// list setter here.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Method adding a TaggedValue to the taggedValueList.
	 *
	 * @param taggedValue The TaggedValue to be added.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// The backing list is an ArrayList unless a setter replaced it. It keeps insertion order
		// and accepts duplicates and null, so adding the same value twice stores it twice.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Method removing a TaggedValue from the taggedValueList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param taggedValue The object to remove.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument by equals. A
		// value added twice needs two calls to disappear.
		taggedValueList.remove(taggedValue);
	}	
    /**
	 * Method returning the referenceValueList.
     * 
     * @return The List of reference values.
     */
	public  synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

    /**
	 * Method setting the referenceValueList.
     * 
     * @param referenceValueList The List of reference values of this AbstractActionState.
     */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Method adding a reference value to the referenceValueList.
	 *
	 * @param referenceValue The TaggedValue to be added.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Method removing a reference value from the referenceValueList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param referenceValue The object to remove.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}	
    /**
	 * Method returning the constraintList.
     * 
     * @return The List of Constraints.
     */
	public  synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

    /**
	 * Method setting the constraintList.
     * 
     * @param constraintList The List of Constraints of this AbstractActionState.
     */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Method adding a Constraint to the constraintList.
	 *
	 * @param constraint The Constraint to be added.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Method removing a Constraint from the constraintList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param constraint The object to remove.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}	
    /**
	 * Method returning the stereotypeList.
     * 
     * @return The List of Stereotypes.
     */
	public  synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

    /**
	 * Method setting the stereotypeList.
     * 
     * @param stereotypeList The List of Stereotypes of this AbstractActionState.
     */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Method adding a Stereotype to the stereotypeList.
	 *
	 * @param stereotype The Stereotype to be added.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Method removing a Stereotype from the stereotypeList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param stereotype The object to remove.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}	
    /**
	 * Method returning the targetFlowList.
     * 
     * @return The List of Flows
     */
	public  synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

    /**
	 * Method setting the targetFlowList.
     * 
     * @param targetFlowList The List of Flows of this AbstractActionState.
     */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Method adding a Flow to the targetFlowList.
	 *
	 * @param targetFlow The Flow to be added.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Method removing a Flow from the targetFlowList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param targetFlow The object to remove.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}	
    /**
	 * Method returning the sourceFlowList.
     * 
     * @return The List of Flows
     */
	public  synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

    /**
	 * Method setting the sourceFlowList.
     * 
     * @param sourceFlowList The List of Flows of this AbstractActionState.
     */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Method adding a Flow to the sourceFlowList.
	 *
	 * @param sourceFlow The Flow to be added.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Method removing a Flow from the sourceFlowList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param sourceFlow The object to remove.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}	
    /**
	 * Method returning the supplierDependencyList.
     * 
     * @return The List of Dependencies
     */
	public  synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

    /**
	 * Method setting the supplierDependencyList.
     * 
     * @param supplierDependencyList The List of Dependencies of this AbstractActionState.
     */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Method adding a Dependency to the supplierDependencyList.
	 *
	 * @param supplierDependency The Dependency to be added.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Method removing a Dependency from the supplierDependencyList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param supplierDependency The object to remove.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}	
    /**
	 * Method returning the clientDependencyList.
     * 
     * @return The List of Dependencies
     */
	public  synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

    /**
	 * Method setting the clientDependencyList.
     * 
     * @param clientDependencyList The List of Dependencies of this AbstractActionState.
     */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Method adding a Dependency to the clientDependencyList.
	 *
	 * @param clientDependency The Dependency to be added.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Method removing a Dependency from the clientDependencyList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param clientDependency The object to remove.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}	
    /**
	 * Method returning the containerList.
     * 
     * @return The List of Components
     */
	public  synchronized List<Component> getContainerList() {
		return containerList;
	}

    /**
	 * Method setting the containerList.
     * 
     * @param containerList The List of Components of this AbstractActionState.
     */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Method adding a Component to the containerList.
	 *
	 * @param container The Component to be added.
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Method removing a Component from the containerList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param container The object to remove.
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}	
    /**
	 * Method returning the commentList.
     * 
     * @return The List of Comments.
     */
	public  synchronized List<Comment> getCommentList() {
		return commentList;
	}

    /**
	 * Method setting the commentList.
     * 
     * @param commentList The List of Comments of this AbstractActionState.
     */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Method adding a Comment to the commentList.
	 *
	 * @param comment The Comment to be added.
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Method removing a Comment from the commentList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param comment The object to remove.
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}	
    /**
	 * Method returning the presentationList.
     * 
     * @return The List of Presentations.
     */
	public  synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

    /**
	 * Method setting the presentationList.
     * 
     * @param presentationList The List of Presentations of this AbstractActionState.
     */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Method adding a PresentationElement to the presentationList.
	 *
	 * @param presentation The Presentation to be added.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Method removing a PresentationElement from the presentationList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param presentation The object to remove.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}	
	/**
	 * Method returning the template.
     * 
     * @return template The template ModelElement.
     */
	public synchronized ModelElement getTemplate() {
		// This may be null, both by default and after the shorter constructor.
		return template;
	}

    
	/**
	 * Method setting the template.
     * 
     * @param template The template ModelElement.
     */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

    /**
	 * Method returning the templateParameterList.
     * 
     * @return The List of template parameters.
     */
	public  synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

    /**
	 * Method setting the templateParameterList.
     * 
     * @param templateParameterList The List of ModelElements of this AbstractActionState.
     */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Method adding a ModelElement to the templateParameterList.
	 *
	 * @param templateParameter The ModelElement to be added.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Method removing a ModelElement from the templateParameterList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param templateParameter The object to remove.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}	
	/**
	 * Method returning the namespace.
     * 
     * @return namespace The Namespace.
     */
	public synchronized Namespace getNamespace() {
		// This may be null, both by default and after the shorter constructor.
		return namespace;
	}

    
	/**
	 * Method setting the namespace.
     * 
     * @param namespace The Namespace.
     */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

    /**
	 * Method returning the behaviorList.
     * 
     * @return The List of StateMachines.
     */
	public  synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

    /**
	 * Method setting the behaviorList.
     * 
     * @param behaviorList The List of StateMachines of this AbstractActionState.
     */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Method adding a StateMachine to the behaviorList.
	 *
	 * @param behavior The StateMachine to be added.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Method removing a StateMachine from the behaviorList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param behavior The object to remove.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}	
    /**
	 * Method returning the outgoingList.
     * 
     * @return The List of Transitions.
     */
	public  synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}

    /**
	 * Method setting the outgoingList.
     * 
     * @param outgoingList The List of Transitions of this AbstractActionState.
     */
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * Method adding a Transition to the outgoingList.
	 *
	 * @param outgoing The Transition to be added.
	 */
	public synchronized void addOutgoing(Transition outgoing) {
		// Only this side of the relation is updated. The Transition itself is not changed here, so
		// any opposite end has to be maintained by the caller. The other add and remove methods
		// behave the same way.
		outgoingList.add(outgoing);
	}

	/**
	 * Method removing a Transition from the outgoingList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param outgoing The object to remove.
	 */
	public synchronized void removeOutgoing(Transition outgoing) {
		outgoingList.remove(outgoing);
	}	
    /**
	 * Method returning the incomingList.
     * 
     * @return The List of Transitions.
     */
	public  synchronized List<Transition> getIncomingList() {
		return incomingList;
	}

    /**
	 * Method setting the incomingList.
     * 
     * @param incomingList The List of Transitions of this AbstractActionState.
     */
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	/**
	 * Method adding a Transition to the incomingList.
	 *
	 * @param incoming The Transition to be added.
	 */
	public synchronized void addIncoming(Transition incoming) {
		incomingList.add(incoming);
	}

	/**
	 * Method removing a Transition from the incomingList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param incoming The object to remove.
	 */
	public synchronized void removeIncoming(Transition incoming) {
		incomingList.remove(incoming);
	}	
    /**
	 * Method returning the internalTransitionList.
     * 
     * @return The List of Transitions.
     */
	public  synchronized List<Transition> getInternalTransitionList() {
		return internalTransitionList;
	}

    /**
	 * Method setting the internalTransitionList.
     * 
     * @param internalTransitionList The List of Transitions of this AbstractActionState.
     */
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	/**
	 * Method adding a Transition to the internalTransitionList.
	 *
	 * @param internalTransition The Transition to be added.
	 */
	public synchronized void addInternalTransition(Transition internalTransition) {
		internalTransitionList.add(internalTransition);
	}

	/**
	 * Method removing a Transition from the internalTransitionList.
	 * If it is not contained in the list, nothing happens.
	 *
	 * @param internalTransition The object to remove.
	 */
	public synchronized void removeInternalTransition(Transition internalTransition) {
		internalTransitionList.remove(internalTransition);
	}	
	/**
	 * Method returning the deferrableEvent.
     * 
     * @return deferrableEvent The Event.
     */
	public synchronized Event getDeferrableEvent() {
		// This is a single Event or null, and it does not take part in equality.
		return deferrableEvent;
	}

    
	/**
	 * Method setting the deferrableEvent.
     * 
     * @param deferrableEvent The Event.
     */
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * Method returning the exit.
     * 
     * @return exit The exit Action.
     */
	public synchronized Action getExit() {
		// exit, doActivity and entry are each a single Action or null. None of them takes part in
		// equals, hashCode or toString.
		return exit;
	}

    
	/**
	 * Method setting the exit.
     * 
     * @param exit The exit Action.
     */
	public synchronized void setExit(Action exit) {
		this.exit = exit;
	}

	/**
	 * Method returning the doActivity.
     * 
     * @return doActivity The doActivity Action.
     */
	public synchronized Action getDoActivity() {
		return doActivity;
	}

    
	/**
	 * Method setting the doActivity.
     * 
     * @param doActivity The doActivity Action.
     */
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}

	/**
	 * Method returning the entry.
     * 
     * @return entry The entry Action.
     */
	public synchronized Action getEntry() {
		return entry;
	}

    
	/**
	 * Method setting the entry.
     * 
     * @param entry The entry Action.
     */
	public synchronized void setEntry(Action entry) {
		this.entry = entry;
	}

    /**
     * Method checking the equality of this object with another.
     * @param obj The Object to compare with this ActionState.
     * @return state of equality
     */
    @Override
    public boolean equals(Object obj){
        if (this == obj){
            return true;
        }
        // The check uses instanceof rather than comparing classes. Instances of two different
        // concrete subclasses can compare equal when all the compared attributes match.
        if (!(obj instanceof AbstractActionState)){
            return false;
        }
        // Each getter below takes the lock on its own object separately. Under concurrent writes
        // the comparison is not made against a single consistent snapshot of either object.
        AbstractActionState other = (AbstractActionState) obj;
        // The runtime class always extends this abstract class, so its superclass is never null or
        // Object and this condition always holds. super.equals is therefore always consulted, and
        // the outcome depends on the equality AbstractXmiObject defines.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)){
            return false;
        }

        // Only the seven plain attributes take part in equality. Lists, the template, the
        // namespace, the deferrable event and the entry, exit and doActivity actions are ignored,
        // so states with different transitions or flows can still be equal. Objects.equals treats
        // two null values as equal.
        if (!Objects.equals(getName(), other.getName())){
            return false;
        }
        // Both flags are primitives, so they are compared by value with no null case.
        if (getIsDynamic() != other.getIsDynamic()){
            return false;
        }
        if (!Objects.equals(getDynamicArguments(), other.getDynamicArguments())){
            return false;
        }
        if (!Objects.equals(getDynamicMultiplicity(), other.getDynamicMultiplicity())){
            return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())){
            return false;
        }
        if (getIsSpecification() != other.getIsSpecification()){
            return false;
        }
        if (!Objects.equals(getAlias(), other.getAlias())){
            return false;
        }

        return true;
    }
    
    /**
     * Method creating a hashcode for this object.
     * @return The hashcode calculated for this object.
     */
    @Override
    public int hashCode(){
        // 17 is the seed and 29 the multiplier. The int arithmetic wraps silently on overflow,
        // which is harmless for a hash. The same seven attributes as in equals are used, keeping
        // equal objects on equal hash codes. Changing any of them while the object is held in a
        // hash-based collection leaves it under a stale bucket.
        int result = 17;
        
        // This is the same always-true condition as in equals, so super.hashCode is always mixed
        // in first.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class){
	        result = 29 * result + super.hashCode();
		}
        // A null field is skipped instead of being mixed in as a value. Two objects that are both
        // null in a field still hash alike, matching Objects.equals in equals.
        if (getName() != null){
            result = 29 * result + getName().hashCode();
        }
        // Booleans contribute 1 or 0. For example, if super.hashCode() is 0, every nullable field
        // is null, isDynamic is true and isSpecification is false: 17 becomes 29*17+0 = 493, then
        // 29*493+1 = 14298, then 29*14298+0 = 414642.
        result = 29 * result + (getIsDynamic() ? 1 : 0);
        if (getDynamicArguments() != null){
            result = 29 * result + getDynamicArguments().hashCode();
        }
        if (getDynamicMultiplicity() != null){
            result = 29 * result + getDynamicMultiplicity().hashCode();
        }
        if (getVisibility() != null){
            result = 29 * result + getVisibility().hashCode();
        }
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null){
            result = 29 * result + getAlias().hashCode();
        }
        
        return result;
    }
    
    /**
     * Method creating a String representation for this object.
	 * @return string the String representation of this object
     */
    @Override
    public String toString(){
        // 64 is only the initial capacity. The builder grows when the attribute strings are
        // longer.
        StringBuilder sb = new StringBuilder(64);
        // The prefix is fixed, so every subclass prints as ActionState unless it overrides this
        // method.
        sb.append("ActionState[");
        // Fields are read directly, without the lock the getters take. String concatenation
        // renders a null field as "null". Lists and references are not printed, so no related
        // element's toString is invoked.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("isDynamic: " + isDynamic);
        sb.append(", ");
        sb.append("dynamicArguments: " + dynamicArguments);
        sb.append(", ");
        sb.append("dynamicMultiplicity: " + dynamicMultiplicity);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        sb.append("]");
    
        return sb.toString();
    }
}
