/*
 * Keeps one UML 1.4 subactivity state as a mutable model object: eight attribute fields, seven
 * single references (a template, a namespace, an event, three actions and a submachine) and
 * seventeen association lists that callers fill and empty through add and remove methods. Every
 * get, set, add and remove method is synchronized on the instance, so each single read or write
 * through them holds the object's lock. A list getter, however, hands back the live backing list,
 * and any later use of that list happens outside the lock. All three constructors start every list
 * empty, so add and remove work at once. Equality and hashing first defer to the superclass and
 * then use only the eight attribute fields; the text form uses only those eight.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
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
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declared abstract, so only subclasses are ever instantiated; the equality and hashing code below
 * relies on that, because the runtime class then always has a superclass other than Object.
 * Serializable means every non-transient field, including the lists and single references, is
 * written out with the object.
 */
public abstract class AbstractSubactivityState extends AbstractXmiObject implements SubactivityState, Serializable {

	/**
	 * Declaring the identifier stops Java from deriving one from the class shape, so it has to be
	 * changed by hand when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	private String name;	//	the Name is used to refer to this element directly within the namespace containing it.
	private boolean isConcurrent;	//	true if there are orthogonal regions; false otherwise.
	private boolean isDynamic;	//	As dynamic multiplicity exists, this attribute says, if this element has it.
	private ArgListExpression dynamicArguments;	//	Contains the arguments that are evaluated to determine the dynamic multiplicity.
	private Multiplicity dynamicMultiplicity;	//	Specifies how many instances of the model element may be present.
	private VisibilityKind visibility;	//	Visibility indicates whether the element can be used outside its namespace.
	private boolean isSpecification;	//	Indicates whether or not the element is a specification.
	private String alias;	//	Used as an alternative displayable name for the model Element.
	private List<TaggedValue> taggedValueList;	//	Specifies the available tagged values associated with the model element.
	/**
	 * Holds the same element type as taggedValueList but is a separate list; addReferenceValue and
	 * removeReferenceValue never touch taggedValueList, and the reverse also holds.
	 */
	private List<TaggedValue> referenceValueList;	//	Specifies the available tagged values associated with the model element.
	private List<Constraint> constraintList;	//	Specifies the constraints that are associated with the model element.
	private List<Stereotype> stereotypeList;	//	Indicates the stereotypes applied to the model element
	private List<Flow> targetFlowList;	//	Indicates the sets of flows to and from elements.
	/**
	 * Kept apart from targetFlowList; each of the two flow lists changes only through its own add,
	 * remove and set methods.
	 */
	private List<Flow> sourceFlowList;	//	Indicates the sets of flows to and from elements.
	private List<Dependency> supplierDependencyList;	//	Indicates the dependencies that point from the supplier model element.
	private List<Dependency> clientDependencyList;	//	Indicates the dependencies that point to the client model element.
	private List<Component> containerList;	//	Contains the component that contains the model element.
	private List<Comment> commentList;	//	Corresponds to comments that are associated with the model element.
	private List<PresentationElement> presentationList;	//	Corresponds to presentations of the model element.
	/**
	 * Stays null unless the full constructor or setTemplate stores a value; the shorter
	 * constructor leaves it at Java's default of null.
	 */
	private ModelElement template;	//	This association supports the use of templates.
	private List<ModelElement> templateParameterList;	//	This association supports the use of templates.
	/**
	 * Set only by the full constructor or setNamespace; the shorter constructor leaves it null.
	 */
	private Namespace namespace;	//	Specifies the namespace that owns the model element.
	private List<StateMachine> behaviorList;	//	Corresponds to behaviors applied to this classifier.
	private List<Transition> outgoingList;	//	Represents the transition leaving this state vertex.
	private List<Transition> incomingList;	//	Represents the transition incoming to this state vertex.
	private List<Transition> internalTransitionList;	//	Represents a collection of transitions owned by the state.
	/**
	 * This reference and the three actions below are filled only by the full constructor or their
	 * setters; otherwise they stay null.
	 */
	private Event deferrableEvent;	//	Describes the event to be deferred by the containing composite state.
	private Action exit;	//	Corresponds to the exit action of the state.
	private Action doActivity;	//	Describes the activity to be performed while within the state.
	private Action entry;	//	Corresponds to the entry action of the state.
	private List<StateVertex> subvertexList;	//	Describes the StateVertex contained in a CompositeState.
	/**
	 * The only single reference that both argument constructors accept.
	 */
	private StateMachine submachine;	//	Provides a state machine directly.

	/**
	 * The no-argument constructor creates every list empty and mutable and leaves every reference
	 * null. The booleans are false, and name, alias, visibility and both dynamic fields are null,
	 * so a fresh instance is configured entirely through its setters.
	 */
	public AbstractSubactivityState() {
                this.taggedValueList = new ArrayList<>();
                this.referenceValueList = new ArrayList<>();
                this.constraintList = new ArrayList<>();
                this.stereotypeList = new ArrayList<>();
                this.targetFlowList = new ArrayList<>();
                this.sourceFlowList = new ArrayList<>();
                this.supplierDependencyList = new ArrayList<>();
                this.clientDependencyList = new ArrayList<>();
                this.containerList = new ArrayList<>();
                this.commentList = new ArrayList<>();
                this.presentationList = new ArrayList<>();
                // Assigning null matches the value Java already gives object fields; the
                // assignments mark which fields are single references rather than lists.
                this.template = null;
                this.templateParameterList = new ArrayList<>();
                this.namespace = null;
                this.behaviorList = new ArrayList<>();
                this.outgoingList = new ArrayList<>();
                this.incomingList = new ArrayList<>();
                this.internalTransitionList = new ArrayList<>();
                this.deferrableEvent = null;
                this.exit = null;
                this.doActivity = null;
                this.entry = null;
                this.subvertexList = new ArrayList<>();
                this.submachine = null;
        }

	/**
	 * The full constructor takes all eight attributes and all seven single references. The lists
	 * are not parameters, so they always start empty and are filled later through add or set
	 * methods.
	 */
	public AbstractSubactivityState(
		String name, 
		boolean isConcurrent, 
		boolean isDynamic, 
		ArgListExpression dynamicArguments, 
		Multiplicity dynamicMultiplicity, 
		VisibilityKind visibility, 
		boolean isSpecification, 
		String alias, 
		ModelElement template, 
		Namespace namespace, 
		Event deferrableEvent, 
		Action exit, 
		Action doActivity, 
		Action entry, 
		StateMachine submachine		) {
                // Creating the lists before storing the arguments follows the same order as the
                // other constructors, so no list field is null right after construction, whatever
                // the arguments are.
                this.taggedValueList = new ArrayList<>();
                this.referenceValueList = new ArrayList<>();
                this.constraintList = new ArrayList<>();
                this.stereotypeList = new ArrayList<>();
                this.targetFlowList = new ArrayList<>();
                this.sourceFlowList = new ArrayList<>();
                this.supplierDependencyList = new ArrayList<>();
                this.clientDependencyList = new ArrayList<>();
                this.containerList = new ArrayList<>();
                this.commentList = new ArrayList<>();
                this.presentationList = new ArrayList<>();
                this.templateParameterList = new ArrayList<>();
                this.behaviorList = new ArrayList<>();
                this.outgoingList = new ArrayList<>();
                this.incomingList = new ArrayList<>();
                this.internalTransitionList = new ArrayList<>();
                this.subvertexList = new ArrayList<>();

                this.name = name;
                this.isConcurrent = isConcurrent;
                this.isDynamic = isDynamic;
                this.dynamicArguments = dynamicArguments;
                this.dynamicMultiplicity = dynamicMultiplicity;
                this.visibility = visibility;
                this.isSpecification = isSpecification;
                this.alias = alias;
                // The template, the namespace, the event and the three actions are stored as
                // given, and null is accepted without a check.
                this.template = template;
                this.namespace = namespace;
                this.deferrableEvent = deferrableEvent;
                this.exit = exit;
                this.doActivity = doActivity;
                this.entry = entry;
                this.submachine = submachine;
        }

	/**
	 * The shorter constructor takes the eight attributes and the submachine only; template,
	 * namespace, deferrableEvent, exit, doActivity and entry remain null until their setters run.
	 */
	public AbstractSubactivityState(
		String name, 
		boolean isConcurrent, 
		boolean isDynamic, 
		ArgListExpression dynamicArguments, 
		Multiplicity dynamicMultiplicity, 
		VisibilityKind visibility, 
		boolean isSpecification, 
		String alias, 
		StateMachine submachine		) {
                this.taggedValueList = new ArrayList<>();
                this.referenceValueList = new ArrayList<>();
                this.constraintList = new ArrayList<>();
                this.stereotypeList = new ArrayList<>();
                this.targetFlowList = new ArrayList<>();
                this.sourceFlowList = new ArrayList<>();
                this.supplierDependencyList = new ArrayList<>();
                this.clientDependencyList = new ArrayList<>();
                this.containerList = new ArrayList<>();
                this.commentList = new ArrayList<>();
                this.presentationList = new ArrayList<>();
                this.templateParameterList = new ArrayList<>();
                this.behaviorList = new ArrayList<>();
                this.outgoingList = new ArrayList<>();
                this.incomingList = new ArrayList<>();
                this.internalTransitionList = new ArrayList<>();
                this.subvertexList = new ArrayList<>();

                this.name = name;
                this.isConcurrent = isConcurrent;
                this.isDynamic = isDynamic;
                this.dynamicArguments = dynamicArguments;
                this.dynamicMultiplicity = dynamicMultiplicity;
                this.visibility = visibility;
                this.isSpecification = isSpecification;
                this.alias = alias;
                this.submachine = submachine;
        }

    /**
     * Getters and setters for single-valued fields only read or replace the field while holding
     * the instance lock; there is no validation, so null is stored as given.
     */
    @Override
    public synchronized String getName() {
        return this.name;
    }

    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

	@Override
	public synchronized boolean getIsConcurrent() {
        return this.isConcurrent;
	}

	@Override
	public synchronized void setIsConcurrent(boolean isConcurrent) {
        this.isConcurrent = isConcurrent;
	}

	@Override
	public synchronized boolean getIsDynamic() {
        return this.isDynamic;
	}

	@Override
	public synchronized void setIsDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
	}

	@Override
	public synchronized ArgListExpression getDynamicArguments() {
        return this.dynamicArguments;
	}

	@Override
	public synchronized void setDynamicArguments(ArgListExpression dynamicArguments) {
        this.dynamicArguments = dynamicArguments;
	}

	@Override
	public synchronized Multiplicity getDynamicMultiplicity() {
        return this.dynamicMultiplicity;
	}

	@Override
	public synchronized void setDynamicMultiplicity(Multiplicity dynamicMultiplicity) {
        this.dynamicMultiplicity = dynamicMultiplicity;
	}

	@Override
	public synchronized VisibilityKind getVisibility() {
        return this.visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
        return this.isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
	}

	@Override
	public synchronized String getAlias() {
        return this.alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
        this.alias = alias;
	}

	/**
	 * Returns the backing list itself, not a copy. Changes made through it show up in this object
	 * at once, and iterating it while another thread calls addTaggedValue is not covered by this
	 * method's lock.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
        return this.taggedValueList;
	}

	/**
	 * Stores the caller's list as given, so the caller and this object share it afterwards.
	 * Passing null makes later addTaggedValue and removeTaggedValue calls throw
	 * NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends at the end without a duplicate check, so adding the same tagged value twice gives
	 * two entries.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
	}

	/**
	 * List.remove(Object) drops only the first element equal to the argument and does nothing when
	 * no element matches. With a value added twice, one call leaves one copy behind.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
	}

	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
	}

	/**
	 * Same rules as addTaggedValue: the value is appended, duplicates are kept, and a null list
	 * set earlier causes NullPointerException.
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
	}

	@Override
	public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
	}

	/**
	 * Like every list setter here, it replaces the reference, so lists obtained earlier from
	 * getConstraintList no longer belong to this object.
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
	}

	@Override
	public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
	}

	@Override
	public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
	}

	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
	}

	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
	}

	@Override
	public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
	}

	/**
	 * Records the flow only on this side; the Flow object itself is not updated here.
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
	}

	@Override
	public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
	}

	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
	}

	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
	}

	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
	}

	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
	}

	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Supplier and client dependencies live in separate lists; adding to one never changes the
	 * other.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
	}

	@Override
	public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
	}

	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
	}

	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
	}

	@Override
	public synchronized List<Component> getContainerList() {
        return this.containerList;
	}

	@Override
	public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
        this.containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
	}

	@Override
	public synchronized List<Comment> getCommentList() {
        return this.commentList;
	}

	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
	}

	@Override
	public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
	}

	@Override
	public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
	}

	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
	}

	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
	}

	@Override
	public synchronized ModelElement getTemplate() {
        return this.template;
	}

	/**
	 * Stores the template only; templateParameterList is left unchanged.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
        this.template = template;
	}

	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
	}

	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
	}

	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
	}

	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
	}

	@Override
	public synchronized Namespace getNamespace() {
        return this.namespace;
	}

	/**
	 * Stores the reference only; the namespace object is not told about this element here.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
	}

	@Override
	public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
	}

	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
	}

	@Override
	public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
	}

	@Override
	public synchronized List<Transition> getOutgoingList() {
        return this.outgoingList;
	}

	/**
	 * Replacing the outgoing list does not change the Transition objects it holds; only this
	 * object's reference moves to the new list.
	 */
	@Override
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
        this.outgoingList = outgoingList;
	}

	/**
	 * Records the transition only in this vertex's outgoing list; the incoming lists of other
	 * vertices are not touched here.
	 */
	@Override
	public synchronized void addOutgoing(Transition outgoing) {
        this.outgoingList.add(outgoing);
	}

	@Override
	public synchronized void removeOutgoing(Transition outgoing) {
        this.outgoingList.remove(outgoing);
	}

	@Override
	public synchronized List<Transition> getIncomingList() {
        return this.incomingList;
	}

	@Override
	public synchronized void setIncomingList(List<Transition> incomingList) {
        this.incomingList = incomingList;
	}

	/**
	 * Mirrors addOutgoing for the incoming side, with the same duplicate and null-list behaviour.
	 */
	@Override
	public synchronized void addIncoming(Transition incoming) {
        this.incomingList.add(incoming);
	}

	@Override
	public synchronized void removeIncoming(Transition incoming) {
        this.incomingList.remove(incoming);
	}

	@Override
	public synchronized List<Transition> getInternalTransitionList() {
        return this.internalTransitionList;
	}

	@Override
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
        this.internalTransitionList = internalTransitionList;
	}

	/**
	 * Internal transitions sit in their own list, apart from the incoming and outgoing ones.
	 */
	@Override
	public synchronized void addInternalTransition(Transition internalTransition) {
        this.internalTransitionList.add(internalTransition);
	}

	@Override
	public synchronized void removeInternalTransition(Transition internalTransition) {
        this.internalTransitionList.remove(internalTransition);
	}

	@Override
	public synchronized Event getDeferrableEvent() {
        return this.deferrableEvent;
	}

	/**
	 * A single event, not a list, so each call replaces the previous event.
	 */
	@Override
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
        this.deferrableEvent = deferrableEvent;
	}

	@Override
	public synchronized Action getExit() {
        return this.exit;
	}

	/**
	 * Exit, doActivity and entry each hold one Action and are replaced whole by their setters.
	 */
	@Override
	public synchronized void setExit(Action exit) {
        this.exit = exit;
	}

	@Override
	public synchronized Action getDoActivity() {
        return this.doActivity;
	}

	@Override
	public synchronized void setDoActivity(Action doActivity) {
        this.doActivity = doActivity;
	}

	@Override
	public synchronized Action getEntry() {
        return this.entry;
	}

	@Override
	public synchronized void setEntry(Action entry) {
        this.entry = entry;
	}

	@Override
	public synchronized List<StateVertex> getSubvertexList() {
        return this.subvertexList;
	}

	@Override
	public synchronized void setSubvertexList(List<StateVertex> subvertexList) {
        this.subvertexList = subvertexList;
	}

	/**
	 * Appends the vertex; nothing is checked about the vertex or where else it is held.
	 */
	@Override
	public synchronized void addSubvertex(StateVertex subvertex) {
        this.subvertexList.add(subvertex);
	}

	@Override
	public synchronized void removeSubvertex(StateVertex subvertex) {
        this.subvertexList.remove(subvertex);
	}

	@Override
	public synchronized StateMachine getSubmachine() {
        return this.submachine;
	}

	/**
	 * Replaces the submachine reference; subvertexList is left as it is.
	 */
	@Override
	public synchronized void setSubmachine(StateMachine submachine) {
        this.submachine = submachine;
	}

	// methods from java.lang.Object
	@Override
	public boolean equals(Object obj) {
		// Identity short cut: the same reference is always equal, so the superclass call and every
		// field read are skipped.
		if (this == obj) return true;
		// instanceof rejects null and accepts any subclass, so instances of two different concrete
		// subclasses can be equal when the checks below pass.
		if (!(obj instanceof AbstractSubactivityState)) return false;
		AbstractSubactivityState other = (AbstractSubactivityState)obj;
		// The class is abstract, so getClass() is always a concrete subclass whose superclass is
		// this class or a deeper subclass, never null or Object. The test is therefore always true
		// and super.equals always runs.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			// super here means the parent of this class, whichever subclass is running; a false
			// answer from it ends the comparison before any attribute is read.
			if (!super.equals(other)) return false;
		}

		// equals checks of the field values
		if (!Objects.equals(getName(), other.getName())) return false;
		// Booleans are compared directly with !=, because a primitive can never be null.
		if (getIsConcurrent() != other.getIsConcurrent()) return false;
		if (getIsDynamic() != other.getIsDynamic()) return false;
		// Objects.equals treats two nulls as equal and one null as different without throwing, so
		// unset dynamic fields compare safely.
		if (!Objects.equals(getDynamicArguments(), other.getDynamicArguments())) return false;
		if (!Objects.equals(getDynamicMultiplicity(), other.getDynamicMultiplicity())) return false;
		if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
		if (getIsSpecification() != other.getIsSpecification()) return false;
		if (!Objects.equals(getAlias(), other.getAlias())) return false;

		// The lists, template, namespace, deferrableEvent, the three actions and submachine never
		// take part, so two states that differ only in transitions or submachine are equal when
		// these attributes and the superclass agree.
		return true;
	}

	/**
	 * Follows the same structure as equals: the same superclass call and the same eight
	 * attributes. Equal objects therefore hash alike as long as the superclass's hashCode agrees
	 * with its equals.
	 */
	@Override
	public int hashCode() {
		// Seed 17, and each step multiplies by 29 and adds one contribution. For example, with
		// super.hashCode() of 5 the result becomes 29*17+5 = 498; then, with name null,
		// isConcurrent true gives 29*498+1 = 14443.
		int result = 17;
		// For the reason given in equals, this condition always holds, so the superclass hash is
		// always mixed in.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}

		// hash code contributions of the field values
		if (getName() != null) result = 29 * result + getName().hashCode();
		result = 29 * result + (getIsConcurrent()?1:0);
		result = 29 * result + (getIsDynamic()?1:0);
		// A null object field is skipped entirely, without even the multiplication by 29. A false
		// boolean, by contrast, still multiplies and adds 0.
		if (getDynamicArguments() != null) result = 29 * result + getDynamicArguments().hashCode();
		if (getDynamicMultiplicity() != null) result = 29 * result + getDynamicMultiplicity().hashCode();
		if (getVisibility() != null) result = 29 * result + getVisibility().hashCode();
		result = 29 * result + (getIsSpecification()?1:0);
		if (getAlias() != null) result = 29 * result + getAlias().hashCode();

		// The int arithmetic wraps around on overflow, so long chains of multiplication still
		// produce an ordinary int result.
		return result;
	}

	/**
	 * Builds a text such as "SubactivityState[name: x, isConcurrent: false, ...]" from the eight
	 * attributes only. It reads the fields directly rather than through the synchronized getters,
	 * and prints null fields as "null" through string concatenation.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the StringBuilder grows as needed for a long name or
		// alias.
		StringBuilder sb = new StringBuilder(64);
		// Uses a fixed label rather than the runtime class name, so every subclass prints the same
		// prefix.
		sb.append("SubactivityState[");

		// attribute name: value
		sb.append("name" + ": " + this.name);
		sb.append(", ");
		sb.append("isConcurrent" + ": " + this.isConcurrent);
		sb.append(", ");
		sb.append("isDynamic" + ": " + this.isDynamic);
		sb.append(", ");
		// The dynamic arguments and multiplicity appear through their own toString output, or as
		// "null" when unset.
		sb.append("dynamicArguments" + ": " + this.dynamicArguments);
		sb.append(", ");
		sb.append("dynamicMultiplicity" + ": " + this.dynamicMultiplicity);
		sb.append(", ");
		sb.append("visibility" + ": " + this.visibility);
		sb.append(", ");
		sb.append("isSpecification" + ": " + this.isSpecification);
		sb.append(", ");
		sb.append("alias" + ": " + this.alias);
		// The list fields and single references are left out of the text, so two states with
		// different transitions print the same.
		sb.append("]");

		return sb.toString();
	}
}

// EOF AbstractSubactivityState.java
