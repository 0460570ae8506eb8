/*
 * Holds a model element's data as mutable fields behind synchronized accessors that implement the
 * SubmachineState interface, and is left abstract so concrete subclasses supply the rest. Scalar
 * attributes and single references are read and replaced through get/set pairs. Each multi-valued
 * association is an ArrayList that callers can replace wholesale, grow with add or shrink with
 * remove. Identity rests only on the five scalars name, isConcurrent, visibility, isSpecification
 * and alias, plus whatever the inherited equals and hashCode contribute; the lists and single
 * references play no part in equals, hashCode or toString. No call order is required, since every
 * field starts at a default or an empty list.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p>
 * UML metaelement AbstractSubmachineState.
 * </p>
 */
@SuppressWarnings("all")
public abstract class AbstractSubmachineState extends AbstractXmiObject implements SubmachineState, Serializable {

    /**
	 * Change this, if new fields are added to the implementation.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The five scalar attributes below are the only local state that equals, hashCode and toString
	 * consult; a default-constructed instance has null name, visibility and alias and both flags
	 * false.
	 */
	private String name;
	private boolean isConcurrent;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each multi-valued association starts as its own empty ArrayList, so the add and remove
	 * methods work on a freshly built instance without a prior setter call; the lists keep
	 * insertion order and accept duplicates and nulls.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	private List<Flow> targetFlowList = new ArrayList<Flow>();
	private List<Flow> sourceFlowList = new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	private List<Component> containerList = new ArrayList<Component>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	/**
	 * Single-valued references start null and stay null unless a constructor or setter fills them;
	 * no accessor checks for null, so readers of template, namespace, deferrableEvent, exit,
	 * doActivity, entry or submachine must expect it.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Transition> outgoingList = new ArrayList<Transition>();
	private List<Transition> incomingList = new ArrayList<Transition>();
	private List<Transition> internalTransitionList = new ArrayList<Transition>();
	private Event deferrableEvent = null;
	private Action exit = null;
	private Action doActivity = null;
	private Action entry = null;
	private List<StateVertex> subvertexList = new ArrayList<StateVertex>();
	private StateMachine submachine = null;

	/**
	 * Default constructor.
	 */
	public AbstractSubmachineState() {
		// default constructor
	}

	/**
	 * Constructor using fields.
	 * 
	 * @param name the name
	 * @param isConcurrent the isConcurrent
	 * @param visibility the visibility
	 * @param isSpecification the isSpecification
	 * @param alias the alias
	 * @param template the template
	 * @param namespace the namespace
	 * @param deferrableEvent the deferrableEvent
	 * @param exit the exit
	 * @param doActivity the doActivity
	 * @param entry the entry
	 * @param submachine the submachine
	 */
	public AbstractSubmachineState(String name, boolean isConcurrent, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent,
			Action exit, Action doActivity, Action entry, StateMachine submachine) {
		// Stores every non-list argument as given, nulls included; the lists keep their
		// initializer values, so an instance built here still starts with all associations empty.
		this.name = name;
		this.isConcurrent = isConcurrent;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;

		this.template = template;

		this.namespace = namespace;

		this.deferrableEvent = deferrableEvent;

		this.exit = exit;

		this.doActivity = doActivity;

		this.entry = entry;

		this.submachine = submachine;

	}

	/**
	 * Constructor using all direct attributes.
	 * 
	 * @param name the name
	 * @param isConcurrent the isConcurrent
	 * @param visibility the visibility
	 * @param isSpecification the isSpecification
	 * @param alias the alias
	 * @param submachine the submachine
	 */
	public AbstractSubmachineState(String name, boolean isConcurrent, VisibilityKind visibility,
			boolean isSpecification, String alias, StateMachine submachine) {
		// Sets only the scalars and submachine, leaving template, namespace, deferrableEvent,
		// exit, doActivity and entry null; the result matches the larger constructor called with
		// null for those six.
		this.name = name;
		this.isConcurrent = isConcurrent;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.submachine = submachine;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getName() {
		// Every accessor is synchronized on this instance, so each single read or write happens
		// under the object's monitor, but a sequence such as a get followed by a set is not atomic
		// as a whole.
		return name;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setName(String name) {
		this.name = name;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsConcurrent() {
		return isConcurrent;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsConcurrent(boolean isConcurrent) {
		this.isConcurrent = isConcurrent;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getAlias() {
		return alias;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list itself, so changes made through the returned reference alter this
		// element directly and happen outside the monitor that the add and remove methods take.
		return taggedValueList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the list reference rather than copying elements, so caller and element share
		// the passed list afterwards; after passing null, the getter returns null and
		// addTaggedValue or removeTaggedValue throw NullPointerException. The other list setters
		// behave the same way.
		this.taggedValueList = taggedValueList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends without a duplicate check, so adding the same tagged value twice stores it
		// twice.
		taggedValueList.add(taggedValue);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument and does nothing
		// if none matches; for a value added twice, one call leaves one copy.
		taggedValueList.remove(taggedValue);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized ModelElement getTemplate() {
		return template;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Namespace getNamespace() {
		return namespace;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addOutgoing(Transition outgoing) {
		// Only this side of the link is recorded: appending a transition here does not touch the
		// transition object itself, so any matching back-reference must be set separately.
		outgoingList.add(outgoing);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeOutgoing(Transition outgoing) {
		outgoingList.remove(outgoing);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Transition> getIncomingList() {
		return incomingList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addIncoming(Transition incoming) {
		incomingList.add(incoming);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeIncoming(Transition incoming) {
		incomingList.remove(incoming);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Transition> getInternalTransitionList() {
		return internalTransitionList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addInternalTransition(Transition internalTransition) {
		internalTransitionList.add(internalTransition);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeInternalTransition(Transition internalTransition) {
		internalTransitionList.remove(internalTransition);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Event getDeferrableEvent() {
		return deferrableEvent;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Action getExit() {
		return exit;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setExit(Action exit) {
		this.exit = exit;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Action getDoActivity() {
		return doActivity;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Action getEntry() {
		return entry;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setEntry(Action entry) {
		this.entry = entry;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<StateVertex> getSubvertexList() {
		return subvertexList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSubvertexList(List<StateVertex> subvertexList) {
		this.subvertexList = subvertexList;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSubvertex(StateVertex subvertex) {
		subvertexList.add(subvertex);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSubvertex(StateVertex subvertex) {
		subvertexList.remove(subvertex);

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized StateMachine getSubmachine() {
		// Although submachine is one of the direct attributes taken by the shorter constructor, it
		// is left out of equals, hashCode and toString, so states referring to different
		// submachines can still compare equal.
		return submachine;

	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSubmachine(StateMachine submachine) {
		this.submachine = submachine;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {

		// The identity check returns before any getter runs, so no monitor is taken when an
		// element is compared with itself.
		if (this == obj) {
			return true;

		}

		// instanceof accepts any subclass, so instances of two different concrete subclasses can
		// compare equal; a null argument fails this test and yields false.
		if (!(obj instanceof AbstractSubmachineState)) {
			return false;

		}

		final AbstractSubmachineState other = (AbstractSubmachineState) obj;

		// Because this class is abstract, the runtime class of any instance has a superclass other
		// than Object, so this condition holds for every instance and the equals inherited from
		// AbstractXmiObject is always consulted first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;

		}

		// Objects.equals treats two nulls as equal and null against non-null as different, so two
		// unnamed elements can match; visibility and alias are compared the same way below.
		if (!Objects.equals(getName(), other.getName())) {
			return false;

		}

		if (getIsConcurrent() != other.getIsConcurrent()) {
			return false;

		}

		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;

		}

		if (getIsSpecification() != other.getIsSpecification()) {
			return false;

		}

		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;

		}

		// All lists and single references are ignored, so states with different transitions or
		// actions are equal when the scalars and inherited state match. Each getter on other takes
		// its monitor separately, so a concurrent writer can change it between checks.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {

		// Folds in the same fields equals uses, seeded with 17 and multiplied by 29 at each step,
		// so equal objects get equal hashes; int overflow simply wraps.
		int result = 17;

		// As in equals, this branch is taken for every instance, so the inherited hash always
		// contributes.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();

		}

		// A null name, visibility or alias is skipped rather than folded in as zero, so that step
		// does not multiply result by 29.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();

		}

		// Booleans add 1 or 0. Example: with an inherited hash of 0, null name, isConcurrent true,
		// null visibility, isSpecification false and null alias, result goes 17, then 29*17+0 =
		// 493, then 29*493+1 = 14298, then 29*14298+0 = 414642.
		result = 29 * result + (getIsConcurrent() ? 1 : 0);

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();

		}

		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();

		}

		// Since only scalars feed the hash, adding or removing list entries never changes it, but
		// any scalar setter can, which would strand an instance already stored in a hash-based
		// collection.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {

		// 64 is only an initial capacity; the builder grows for long names or aliases.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("SubmachineState[");
		// Fields are read directly rather than through the synchronized getters, and concatenation
		// prints null as text, so a default instance renders as SubmachineState[name: null,
		// isConcurrent: false, visibility: null, isSpecification: false, alias: null].
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isConcurrent: " + isConcurrent);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		// The text covers only the five scalars; no association, single reference or inherited
		// toString output appears.
		return sb.toString();
	}
}
