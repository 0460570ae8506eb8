package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.CompositeState;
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
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base for composite states that keeps the plain attributes, the single-valued references and one
 * ArrayList per multi-valued association. Every accessor and mutator is synchronized on the
 * instance, while equals, hashCode and toString depend only on the five simple attributes.
 */
public abstract class AbstractCompositeState extends AbstractXmiObject implements CompositeState, Serializable {
	/**
	 * Held fixed at 1, so serialization does not flag a mismatch when fields change; streams
	 * written before such a change may then read back with missing or defaulted fields.
	 */
	private static final long serialVersionUID = 1L;

	/** the name of the abstractCompositeState */
	private String name;

	/** the isConcurrent of the abstractCompositeState */
	private boolean isConcurrent;

	/** the visibility of the abstractCompositeState */
	private VisibilityKind visibility;

	/** the isSpecification of the abstractCompositeState */
	private boolean isSpecification;

	/** the alias of the abstractCompositeState */
	private String alias;

	/** the taggedValueList of the abstractCompositeState */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/** the referenceValueList of the abstractCompositeState */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/** the constraintList of the abstractCompositeState */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/** the stereotypeList of the abstractCompositeState */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/** the targetFlowList of the abstractCompositeState */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/** the sourceFlowList of the abstractCompositeState */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/** the supplierDependencyList of the abstractCompositeState */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/** the clientDependencyList of the abstractCompositeState */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/** the containerList of the abstractCompositeState */
	private List<Component> containerList = new ArrayList<Component>();

	/** the commentList of the abstractCompositeState */
	private List<Comment> commentList = new ArrayList<Comment>();

	/** the presentationList of the abstractCompositeState */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/** the template of the abstractCompositeState */
	private ModelElement template = null;

	/** the templateParameterList of the abstractCompositeState */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/** the namespace of the abstractCompositeState */
	private Namespace namespace = null;

	/** the behaviorList of the abstractCompositeState */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/** the outgoingList of the abstractCompositeState */
	private List<Transition> outgoingList = new ArrayList<Transition>();

	/** the incomingList of the abstractCompositeState */
	private List<Transition> incomingList = new ArrayList<Transition>();

	/** the internalTransitionList of the abstractCompositeState */
	private List<Transition> internalTransitionList = new ArrayList<Transition>();

	/** the deferrableEvent of the abstractCompositeState */
	private Event deferrableEvent = null;

	/** the exit of the abstractCompositeState */
	private Action exit = null;

	/** the doActivity of the abstractCompositeState */
	private Action doActivity = null;

	/** the entry of the abstractCompositeState */
	private Action entry = null;

	/** the subvertexList of the abstractCompositeState */
	private List<StateVertex> subvertexList = new ArrayList<StateVertex>();

	/**
	 * Default constructor.
	 */
	public AbstractCompositeState() {
		// All list fields start as empty ArrayLists from their initializers; strings, visibility
		// and the single-valued references stay null and both flags stay false.
		super();
	}

	/**
	 * Complete constructor.
	 * 
	 * @param name           the name of the abstractCompositeState
	 * @param isConcurrent   the isConcurrent of the abstractCompositeState
	 * @param visibility     the visibility of the abstractCompositeState
	 * @param isSpecification     the isSpecification of the abstractCompositeState
	 * @param alias          the alias of the abstractCompositeState
	 * @param template       the template of the abstractCompositeState
	 * @param namespace      the namespace of the abstractCompositeState
	 * @param deferrableEvent     the deferrableEvent of the abstractCompositeState
	 * @param exit           the exit of the abstractCompositeState
	 * @param doActivity     the doActivity of the abstractCompositeState
	 * @param entry          the entry of the abstractCompositeState
	 */
	public AbstractCompositeState(
		String name,
		boolean isConcurrent, 
		VisibilityKind visibility, 
		boolean isSpecification, 
		String alias, 
		ModelElement template, 
		Namespace namespace, 
		Event deferrableEvent, 
		Action exit, 
		Action doActivity, 
		Action entry
	) {
		super();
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
		// No list is taken as a parameter, so every association list starts empty and must be
		// filled through the add or set methods.
		this.entry = entry;
	}

	/**
	 * Constructor without composite attributes.
	 * 
	 * @param name           the name of the abstractCompositeState
	 * @param isConcurrent   the isConcurrent of the abstractCompositeState
	 * @param visibility     the visibility of the abstractCompositeState
	 * @param isSpecification     the isSpecification of the abstractCompositeState
	 * @param alias          the alias of the abstractCompositeState
	 */
	public AbstractCompositeState(
		String name,
		boolean isConcurrent, 
		VisibilityKind visibility, 
		boolean isSpecification, 
		String alias
	) {
		super();
		this.name = name;
		this.isConcurrent = isConcurrent;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		// The template, namespace, deferrable event and the three actions are left null by this
		// constructor.
		this.alias = alias;
	}

	/**
	 * Getter of the name of the abstractCompositeState.
	 * 
	 * @return the name
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Setter of the name of the abstractCompositeState.
	 * 
	 * @param name
	 *            the name to set
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter of the isConcurrent of the abstractCompositeState.
	 * 
	 * @return the isConcurrent
	 */
	public synchronized boolean getIsConcurrent() {
		// Boolean getters use the getIs prefix instead of is, matching the names required by
		// CompositeState.
		return this.isConcurrent;
	}

	/**
	 * Setter of the isConcurrent of the abstractCompositeState.
	 * 
	 * @param isConcurrent the isConcurrent to set
	 */
	public synchronized void setIsConcurrent(boolean isConcurrent) {
		this.isConcurrent = isConcurrent;
	}

	/**
	 * Getter of the visibility of the abstractCompositeState.
	 * 
	 * @return the visibility
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Setter of the visibility of the abstractCompositeState.
	 * 
	 * @param visibility the visibility to set
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Getter of the isSpecification of the abstractCompositeState.
	 * 
	 * @return the isSpecification
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Setter of the isSpecification of the abstractCompositeState.
	 * 
	 * @param isSpecification the isSpecification to set
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Getter of the alias of the abstractCompositeState.
	 * 
	 * @return the alias
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Setter of the alias of the abstractCompositeState.
	 * 
	 * @param alias the alias to set
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Getter of the taggedValueList of the abstractCompositeState.
	 * 
	 * @return the taggedValueList
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live internal list, not a copy; changes made through it bypass the
		// synchronized add and remove methods and are seen by this state at once. The other list
		// getters behave the same way.
		return taggedValueList;
	}

	/**
	 * Setter of the taggedValueList of the abstractCompositeState.
	 * 
	 * @param taggedValueList the taggedValueList to set
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the given list itself, not a copy, so the caller and this state share it
		// afterwards; passing null is accepted here, but later add or remove calls will then throw
		// NullPointerException. The other list setters behave the same way.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds the taggedValue to the taggedValueList of the abstractCompositeState.
	 * 
	 * @param taggedValue the taggedValue to add
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends to an ArrayList, so duplicates are kept and null is allowed; adding the same
		// element twice lists it twice. The other add methods behave the same way.
		this.taggedValueList.add(taggedValue);
	}


	/**
	 * Removes the taggedValue from the taggedValueList of the abstractCompositeState.
	 * 
	 * @param taggedValue the taggedValue to remove
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element that equals the argument and does nothing when none
		// matches, so a duplicate added twice needs two removals. The other remove methods behave
		// the same way.
		this.taggedValueList.remove(taggedValue);
	}


	/**
	 * Getter of the referenceValueList of the abstractCompositeState.
	 * 
	 * @return the referenceValueList
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Setter of the referenceValueList of the abstractCompositeState.
	 * 
	 * @param referenceValueList the referenceValueList to set
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds the referenceValue to the referenceValueList of the abstractCompositeState.
	 * 
	 * @param referenceValue the referenceValue to add
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}


	/**
	 * Removes the referenceValue from the referenceValueList of the abstractCompositeState.
	 * 
	 * @param referenceValue the referenceValue to remove
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}


	/**
	 * Getter of the constraintList of the abstractCompositeState.
	 * 
	 * @return the constraintList
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Setter of the constraintList of the abstractCompositeState.
	 * 
	 * @param constraintList the constraintList to set
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds the constraint to the constraintList of the abstractCompositeState.
	 * 
	 * @param constraint the constraint to add
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}


	/**
	 * Removes the constraint from the constraintList of the abstractCompositeState.
	 * 
	 * @param constraint the constraint to remove
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}


	/**
	 * Getter of the stereotypeList of the abstractCompositeState.
	 * 
	 * @return the stereotypeList
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Setter of the stereotypeList of the abstractCompositeState.
	 * 
	 * @param stereotypeList the stereotypeList to set
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds the stereotype to the stereotypeList of the abstractCompositeState.
	 * 
	 * @param stereotype the stereotype to add
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}


	/**
	 * Removes the stereotype from the stereotypeList of the abstractCompositeState.
	 * 
	 * @param stereotype the stereotype to remove
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}


	/**
	 * Getter of the targetFlowList of the abstractCompositeState.
	 * 
	 * @return the targetFlowList
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Setter of the targetFlowList of the abstractCompositeState.
	 * 
	 * @param targetFlowList the targetFlowList to set
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds the targetFlow to the targetFlowList of the abstractCompositeState.
	 * 
	 * @param targetFlow the targetFlow to add
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}


	/**
	 * Removes the targetFlow from the targetFlowList of the abstractCompositeState.
	 * 
	 * @param targetFlow the targetFlow to remove
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}


	/**
	 * Getter of the sourceFlowList of the abstractCompositeState.
	 * 
	 * @return the sourceFlowList
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Setter of the sourceFlowList of the abstractCompositeState.
	 * 
	 * @param sourceFlowList the sourceFlowList to set
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds the sourceFlow to the sourceFlowList of the abstractCompositeState.
	 * 
	 * @param sourceFlow the sourceFlow to add
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}


	/**
	 * Removes the sourceFlow from the sourceFlowList of the abstractCompositeState.
	 * 
	 * @param sourceFlow the sourceFlow to remove
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}


	/**
	 * Getter of the supplierDependencyList of the abstractCompositeState.
	 * 
	 * @return the supplierDependencyList
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Setter of the supplierDependencyList of the abstractCompositeState.
	 * 
	 * @param supplierDependencyList the supplierDependencyList to set
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds the supplierDependency to the supplierDependencyList of the abstractCompositeState.
	 * 
	 * @param supplierDependency the supplierDependency to add
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}


	/**
	 * Removes the supplierDependency from the supplierDependencyList of the abstractCompositeState.
	 * 
	 * @param supplierDependency the supplierDependency to remove
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}


	/**
	 * Getter of the clientDependencyList of the abstractCompositeState.
	 * 
	 * @return the clientDependencyList
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Setter of the clientDependencyList of the abstractCompositeState.
	 * 
	 * @param clientDependencyList the clientDependencyList to set
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds the clientDependency to the clientDependencyList of the abstractCompositeState.
	 * 
	 * @param clientDependency the clientDependency to add
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}


	/**
	 * Removes the clientDependency from the clientDependencyList of the abstractCompositeState.
	 * 
	 * @param clientDependency the clientDependency to remove
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}


	/**
	 * Getter of the containerList of the abstractCompositeState.
	 * 
	 * @return the containerList
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Setter of the containerList of the abstractCompositeState.
	 * 
	 * @param containerList the containerList to set
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds the container to the containerList of the abstractCompositeState.
	 * 
	 * @param container the container to add
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}


	/**
	 * Removes the container from the containerList of the abstractCompositeState.
	 * 
	 * @param container the container to remove
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}


	/**
	 * Getter of the commentList of the abstractCompositeState.
	 * 
	 * @return the commentList
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Setter of the commentList of the abstractCompositeState.
	 * 
	 * @param commentList the commentList to set
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds the comment to the commentList of the abstractCompositeState.
	 * 
	 * @param comment the comment to add
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}


	/**
	 * Removes the comment from the commentList of the abstractCompositeState.
	 * 
	 * @param comment the comment to remove
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}


	/**
	 * Getter of the presentationList of the abstractCompositeState.
	 * 
	 * @return the presentationList
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Setter of the presentationList of the abstractCompositeState.
	 * 
	 * @param presentationList the presentationList to set
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds the presentation to the presentationList of the abstractCompositeState.
	 * 
	 * @param presentation the presentation to add
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}


	/**
	 * Removes the presentation from the presentationList of the abstractCompositeState.
	 * 
	 * @param presentation the presentation to remove
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}


	/**
	 * Getter of the template of the abstractCompositeState.
	 * 
	 * @return the template
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Setter of the template of the abstractCompositeState.
	 * 
	 * @param template the template to set
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Getter of the templateParameterList of the abstractCompositeState.
	 * 
	 * @return the templateParameterList
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Setter of the templateParameterList of the abstractCompositeState.
	 * 
	 * @param templateParameterList the templateParameterList to set
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds the templateParameter to the templateParameterList of the abstractCompositeState.
	 * 
	 * @param templateParameter the templateParameter to add
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}


	/**
	 * Removes the templateParameter from the templateParameterList of the abstractCompositeState.
	 * 
	 * @param templateParameter the templateParameter to remove
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}


	/**
	 * Getter of the namespace of the abstractCompositeState.
	 * 
	 * @return the namespace
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Setter of the namespace of the abstractCompositeState.
	 * 
	 * @param namespace the namespace to set
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Getter of the behaviorList of the abstractCompositeState.
	 * 
	 * @return the behaviorList
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Setter of the behaviorList of the abstractCompositeState.
	 * 
	 * @param behaviorList the behaviorList to set
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds the behavior to the behaviorList of the abstractCompositeState.
	 * 
	 * @param behavior the behavior to add
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}


	/**
	 * Removes the behavior from the behaviorList of the abstractCompositeState.
	 * 
	 * @param behavior the behavior to remove
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}


	/**
	 * Getter of the outgoingList of the abstractCompositeState.
	 * 
	 * @return the outgoingList
	 */
	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}

	/**
	 * Setter of the outgoingList of the abstractCompositeState.
	 * 
	 * @param outgoingList the outgoingList to set
	 */
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * Adds the outgoing to the outgoingList of the abstractCompositeState.
	 * 
	 * @param outgoing the outgoing to add
	 */
	public synchronized void addOutgoing(Transition outgoing) {
		// Only this side of the transition is recorded; the transition's own source is not updated
		// here.
		this.outgoingList.add(outgoing);
	}


	/**
	 * Removes the outgoing from the outgoingList of the abstractCompositeState.
	 * 
	 * @param outgoing the outgoing to remove
	 */
	public synchronized void removeOutgoing(Transition outgoing) {
		this.outgoingList.remove(outgoing);
	}


	/**
	 * Getter of the incomingList of the abstractCompositeState.
	 * 
	 * @return the incomingList
	 */
	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}

	/**
	 * Setter of the incomingList of the abstractCompositeState.
	 * 
	 * @param incomingList the incomingList to set
	 */
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	/**
	 * Adds the incoming to the incomingList of the abstractCompositeState.
	 * 
	 * @param incoming the incoming to add
	 */
	public synchronized void addIncoming(Transition incoming) {
		// Only this side of the transition is recorded; the transition's own target is not updated
		// here.
		this.incomingList.add(incoming);
	}


	/**
	 * Removes the incoming from the incomingList of the abstractCompositeState.
	 * 
	 * @param incoming the incoming to remove
	 */
	public synchronized void removeIncoming(Transition incoming) {
		this.incomingList.remove(incoming);
	}


	/**
	 * Getter of the internalTransitionList of the abstractCompositeState.
	 * 
	 * @return the internalTransitionList
	 */
	public synchronized List<Transition> getInternalTransitionList() {
		return internalTransitionList;
	}

	/**
	 * Setter of the internalTransitionList of the abstractCompositeState.
	 * 
	 * @param internalTransitionList the internalTransitionList to set
	 */
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	/**
	 * Adds the internalTransition to the internalTransitionList of the abstractCompositeState.
	 * 
	 * @param internalTransition the internalTransition to add
	 */
	public synchronized void addInternalTransition(Transition internalTransition) {
		this.internalTransitionList.add(internalTransition);
	}


	/**
	 * Removes the internalTransition from the internalTransitionList of the abstractCompositeState.
	 * 
	 * @param internalTransition the internalTransition to remove
	 */
	public synchronized void removeInternalTransition(Transition internalTransition) {
		this.internalTransitionList.remove(internalTransition);
	}


	/**
	 * Getter of the deferrableEvent of the abstractCompositeState.
	 * 
	 * @return the deferrableEvent
	 */
	public synchronized Event getDeferrableEvent() {
		return deferrableEvent;
	}

	/**
	 * Setter of the deferrableEvent of the abstractCompositeState.
	 * 
	 * @param deferrableEvent the deferrableEvent to set
	 */
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * Getter of the exit of the abstractCompositeState.
	 * 
	 * @return the exit
	 */
	public synchronized Action getExit() {
		return exit;
	}

	/**
	 * Setter of the exit of the abstractCompositeState.
	 * 
	 * @param exit the exit to set
	 */
	public synchronized void setExit(Action exit) {
		this.exit = exit;
	}

	/**
	 * Getter of the doActivity of the abstractCompositeState.
	 * 
	 * @return the doActivity
	 */
	public synchronized Action getDoActivity() {
		return doActivity;
	}

	/**
	 * Setter of the doActivity of the abstractCompositeState.
	 * 
	 * @param doActivity the doActivity to set
	 */
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}

	/**
	 * Getter of the entry of the abstractCompositeState.
	 * 
	 * @return the entry
	 */
	public synchronized Action getEntry() {
		return entry;
	}

	/**
	 * Setter of the entry of the abstractCompositeState.
	 * 
	 * @param entry the entry to set
	 */
	public synchronized void setEntry(Action entry) {
		this.entry = entry;
	}

	/**
	 * Getter of the subvertexList of the abstractCompositeState.
	 * 
	 * @return the subvertexList
	 */
	public synchronized List<StateVertex> getSubvertexList() {
		// Subvertices are held in insertion order; nothing here keeps them unique or checks that a
		// vertex belongs to no other composite state.
		return subvertexList;
	}

	/**
	 * Setter of the subvertexList of the abstractCompositeState.
	 * 
	 * @param subvertexList the subvertexList to set
	 */
	public synchronized void setSubvertexList(List<StateVertex> subvertexList) {
		this.subvertexList = subvertexList;
	}

	/**
	 * Adds the subvertex to the subvertexList of the abstractCompositeState.
	 * 
	 * @param subvertex the subvertex to add
	 */
	public synchronized void addSubvertex(StateVertex subvertex) {
		// The vertex is only appended to this list; nothing here sets a back reference from the
		// vertex to this state, so callers keep both ends in step themselves.
		this.subvertexList.add(subvertex);
	}


	/**
	 * Removes the subvertex from the subvertexList of the abstractCompositeState.
	 * 
	 * @param subvertex the subvertex to remove
	 */
	public synchronized void removeSubvertex(StateVertex subvertex) {
		this.subvertexList.remove(subvertex);
	}


	/**
	 * Tests two objects for equality.
	 * 
	 * @param obj the object to compare with
	 * @return true if the objects are equal, false otherwise
	 */
	public boolean equals(Object obj) {
		// Each getter below takes the lock on its own object for that single read only, so the
		// comparison as a whole is not atomic against setters running on another thread.
		if (this == obj) {
			return true;
		}
		// An instanceof test rather than a getClass comparison, so instances of two different
		// concrete subclasses can compare equal when the five compared fields match, unless
		// super.equals tells them apart.
		if (!(obj instanceof AbstractCompositeState)) {
			return false;
		}
		AbstractCompositeState other = (AbstractCompositeState) obj;
		// Because this class is abstract, every instance's runtime class has a superclass of at
		// least AbstractCompositeState, so this condition always holds and super.equals is always
		// consulted before the state fields are compared.
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)
				&& !super.equals(other)) {
			return false;
		}
		// Only name, isConcurrent, visibility, isSpecification and alias take part in equality;
		// all lists and the template, namespace, event and action references are ignored, so two
		// states with different subvertices or transitions can still be equal.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		// Booleans are compared by value; the reference fields above and below go through
		// Objects.equals, which treats two nulls as equal.
		if (this.getIsConcurrent() != other.getIsConcurrent()) {
			return false;
		}
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Calculates a hashcode for this object. 
	 * 
	 * @return hashcode of this object
	 */
	public int hashCode() {
		// Must mix exactly the fields that equals compares, in step with it, so that equal objects
		// give equal hash codes; adding a field to one method means adding it to the other.
		int result = 17;
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
			// Always taken for the same reason as in equals: the runtime class of any instance is
			// a subclass, so its superclass is never Object.
			result = 29 * result + super.hashCode();
		}

		// A null field is skipped entirely rather than multiplied in as zero, so a null name and a
		// name whose hash code is 0 give different results.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}

		// Worked number: if super.hashCode() were 0, every reference field null, isConcurrent true
		// and isSpecification false, then 17 becomes 29 * 17 + 0 = 493, then 29 * 493 + 1 = 14298,
		// then 29 * 14298 + 0 = 414642.
		result = 29 * result + (this.getIsConcurrent() ? 1 : 0);

		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}

		result = 29 * result + (this.getIsSpecification() ? 1 : 0);

		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}

		// Int arithmetic wraps silently on overflow, which is harmless for a hash code.
		return result;
	}

	/**
	 * @return string representation of the abstractCompositeState
	 */
	public String toString() {
		// Reads the fields directly without taking the lock, and leaves out every list and
		// reference so that printing cannot walk into the connected model elements; 64 is only the
		// starting capacity and the builder grows as needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("CompositeState[");
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("isConcurrent: " + this.isConcurrent);
        sb.append(", ");
        sb.append("visibility: " + this.visibility);
        sb.append(", ");
        sb.append("isSpecification: " + this.isSpecification);
        sb.append(", ");
        sb.append("alias: " + this.alias);
		// Output has the form CompositeState[name: x, isConcurrent: false, visibility: null,
		// isSpecification: false, alias: null], and a null field prints as the word null.
		sb.append("]");
		return sb.toString();
	}
}
