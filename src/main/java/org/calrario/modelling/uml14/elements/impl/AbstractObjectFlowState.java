package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base class for ObjectFlowState.
 */
public abstract class AbstractObjectFlowState extends AbstractXmiObject implements ObjectFlowState, Serializable {
	/**
	 * Fixed at 1, so serialized forms stay readable only while the field layout stays compatible.
	 * Every non-transient list and association is written too, so the elements they hold must also
	 * be serializable.
	 */
	private static final long serialVersionUID = 1L;

	// attributes
	private String name;

	private boolean isSynch;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	// container associations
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
	 * Single-valued associations start as null and no getter creates them on demand. Callers of
	 * getTemplate, getNamespace, getDeferrableEvent, getExit, getDoActivity, getEntry and getType
	 * must handle null.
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

	private List<Parameter> parameterList = new ArrayList<Parameter>();

	private Classifier type = null;

	/**
	 * Constructs a new AbstractObjectFlowState.
	 */
	public AbstractObjectFlowState() {
		// Leaves both booleans false and leaves name, visibility, alias and every single-valued
		// association null. Every list starts empty.
		super();
	}

	/**
	 * Constructs a new AbstractObjectFlowState.
	 * 
	 * @param name
	 * @param isSynch
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param deferrableEvent
	 * @param exit
	 * @param doActivity
	 * @param entry
	 * @param type
	 */
	public AbstractObjectFlowState(String name, boolean isSynch, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit,
			Action doActivity, Action entry, Classifier type) {
		// No list is a parameter, so every list association starts empty here as well. The
		// superclass no-argument constructor runs implicitly.
		this.name = name;
		this.isSynch = isSynch;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.deferrableEvent = deferrableEvent;
		this.exit = exit;
		this.doActivity = doActivity;
		this.entry = entry;
		this.type = type;
	}

	/**
	 * Constructs a new AbstractObjectFlowState.
	 * 
	 * @param name
	 * @param isSynch
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param type
	 */
	public AbstractObjectFlowState(String name, boolean isSynch, VisibilityKind visibility, boolean isSpecification,
			String alias, Classifier type) {
		// Template, namespace, deferrableEvent, exit, doActivity and entry are not parameters and
		// stay null.
		this.name = name;
		this.isSynch = isSynch;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.type = type;
	}

	/**
	 * @return the name.
	 */
	@Override
	public synchronized String getName() {
		// Every accessor locks on this instance, so a read sees the latest value written through a
		// setter on another thread.
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            The name to set.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the isSynch.
	 */
	@Override
	public synchronized boolean getIsSynch() {
		return isSynch;
	}

	/**
	 * Sets the isSynch.
	 * 
	 * @param isSynch
	 *            The isSynch to set.
	 */
	@Override
	public synchronized void setIsSynch(boolean isSynch) {
		this.isSynch = isSynch;
	}

	/**
	 * @return the visibility.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility.
	 * 
	 * @param visibility
	 *            The visibility to set.
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return the isSpecification.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets the isSpecification.
	 * 
	 * @param isSpecification
	 *            The isSpecification to set.
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @return the alias.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias.
	 * 
	 * @param alias
	 *            The alias to set.
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return the taggedValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy, so changes the caller makes show up in this object.
		// The lock is released before the caller iterates. The same holds for every list getter
		// below.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList
	 *            the taggedValueList to set
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the given list object itself, and add or remove calls then work on that same
		// object. Pass a non-null list, because those calls dereference it. The same holds for
		// every list setter below.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @param taggedValue
	 *            the taggedValue to add
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so the same element can be listed more than once.
		taggedValueList.add(taggedValue);
	}

	/**
	 * @param taggedValue
	 *            the taggedValue to remove
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element that equals the argument under its equals method. If
		// nothing matches, the list is unchanged.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * @return the referenceValueList.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList
	 *            the referenceValueList to set
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @param referenceValue
	 *            the referenceValue to add
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * @param referenceValue
	 *            the referenceValue to remove
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * @return the constraintList.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList
	 *            the constraintList to set
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @param constraint
	 *            the constraint to add
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * @param constraint
	 *            the constraint to remove
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * @return the stereotypeList.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList
	 *            the stereotypeList to set
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @param stereotype
	 *            the stereotype to add
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * @param stereotype
	 *            the stereotype to remove
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * @return the targetFlowList.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList
	 *            the targetFlowList to set
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @param targetFlow
	 *            the targetFlow to add
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * @param targetFlow
	 *            the targetFlow to remove
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * @return the sourceFlowList.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList
	 *            the sourceFlowList to set
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @param sourceFlow
	 *            the sourceFlow to add
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * @param sourceFlow
	 *            the sourceFlow to remove
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return the supplierDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList
	 *            the supplierDependencyList to set
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @param supplierDependency
	 *            the supplierDependency to add
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @param supplierDependency
	 *            the supplierDependency to remove
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return the clientDependencyList.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList
	 *            the clientDependencyList to set
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @param clientDependency
	 *            the clientDependency to add
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * @param clientDependency
	 *            the clientDependency to remove
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return the containerList.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList
	 *            the containerList to set
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @param container
	 *            the container to add
	 */
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * @param container
	 *            the container to remove
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * @return the commentList.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList
	 *            the commentList to set
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @param comment
	 *            the comment to add
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * @param comment
	 *            the comment to remove
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * @return the presentationList.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList
	 *            the presentationList to set
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @param presentation
	 *            the presentation to add
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * @param presentation
	 *            the presentation to remove
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * @return the template.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the template.
	 * 
	 * @param template
	 *            The template to set.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @return the templateParameterList.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList
	 *            the templateParameterList to set
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @param templateParameter
	 *            the templateParameter to add
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * @param templateParameter
	 *            the templateParameter to remove
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * @return the namespace.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace.
	 * 
	 * @param namespace
	 *            The namespace to set.
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return the behaviorList.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @param behaviorList
	 *            the behaviorList to set
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @param behavior
	 *            the behavior to add
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * @param behavior
	 *            the behavior to remove
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * @return the outgoingList.
	 */
	@Override
	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}

	/**
	 * @param outgoingList
	 *            the outgoingList to set
	 */
	@Override
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}

	/**
	 * @param outgoing
	 *            the outgoing to add
	 */
	@Override
	public synchronized void addOutgoing(Transition outgoing) {
		outgoingList.add(outgoing);
	}

	/**
	 * @param outgoing
	 *            the outgoing to remove
	 */
	@Override
	public synchronized void removeOutgoing(Transition outgoing) {
		outgoingList.remove(outgoing);
	}

	/**
	 * @return the incomingList.
	 */
	@Override
	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}

	/**
	 * @param incomingList
	 *            the incomingList to set
	 */
	@Override
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}

	/**
	 * @param incoming
	 *            the incoming to add
	 */
	@Override
	public synchronized void addIncoming(Transition incoming) {
		incomingList.add(incoming);
	}

	/**
	 * @param incoming
	 *            the incoming to remove
	 */
	@Override
	public synchronized void removeIncoming(Transition incoming) {
		incomingList.remove(incoming);
	}

	/**
	 * @return the internalTransitionList.
	 */
	@Override
	public synchronized List<Transition> getInternalTransitionList() {
		return internalTransitionList;
	}

	/**
	 * @param internalTransitionList
	 *            the internalTransitionList to set
	 */
	@Override
	public synchronized void setInternalTransitionList(List<Transition> internalTransitionList) {
		this.internalTransitionList = internalTransitionList;
	}

	/**
	 * @param internalTransition
	 *            the internalTransition to add
	 */
	@Override
	public synchronized void addInternalTransition(Transition internalTransition) {
		internalTransitionList.add(internalTransition);
	}

	/**
	 * @param internalTransition
	 *            the internalTransition to remove
	 */
	@Override
	public synchronized void removeInternalTransition(Transition internalTransition) {
		internalTransitionList.remove(internalTransition);
	}

	/**
	 * @return the deferrableEvent.
	 */
	@Override
	public synchronized Event getDeferrableEvent() {
		return deferrableEvent;
	}

	/**
	 * Sets the deferrableEvent.
	 * 
	 * @param deferrableEvent
	 *            The deferrableEvent to set.
	 */
	@Override
	public synchronized void setDeferrableEvent(Event deferrableEvent) {
		this.deferrableEvent = deferrableEvent;
	}

	/**
	 * @return the exit.
	 */
	@Override
	public synchronized Action getExit() {
		return exit;
	}

	/**
	 * Sets the exit.
	 * 
	 * @param exit
	 *            The exit to set.
	 */
	@Override
	public synchronized void setExit(Action exit) {
		this.exit = exit;
	}

	/**
	 * @return the doActivity.
	 */
	@Override
	public synchronized Action getDoActivity() {
		return doActivity;
	}

	/**
	 * Sets the doActivity.
	 * 
	 * @param doActivity
	 *            The doActivity to set.
	 */
	@Override
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}

	/**
	 * @return the entry.
	 */
	@Override
	public synchronized Action getEntry() {
		return entry;
	}

	/**
	 * Sets the entry.
	 * 
	 * @param entry
	 *            The entry to set.
	 */
	@Override
	public synchronized void setEntry(Action entry) {
		this.entry = entry;
	}

	/**
	 * @return the parameterList.
	 */
	@Override
	public synchronized List<Parameter> getParameterList() {
		return parameterList;
	}

	/**
	 * @param parameterList
	 *            the parameterList to set
	 */
	@Override
	public synchronized void setParameterList(List<Parameter> parameterList) {
		this.parameterList = parameterList;
	}

	/**
	 * @param parameter
	 *            the parameter to add
	 */
	@Override
	public synchronized void addParameter(Parameter parameter) {
		parameterList.add(parameter);
	}

	/**
	 * @param parameter
	 *            the parameter to remove
	 */
	@Override
	public synchronized void removeParameter(Parameter parameter) {
		parameterList.remove(parameter);
	}

	/**
	 * @return the type.
	 */
	@Override
	public synchronized Classifier getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            The type to set.
	 */
	@Override
	public synchronized void setType(Classifier type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Uses instanceof, so instances of different concrete subclasses are equal when the
		// compared values match. A null argument also ends here with false.
		if (!(obj instanceof AbstractObjectFlowState)) {
			return false;
		}

		AbstractObjectFlowState other = (AbstractObjectFlowState) obj;

		// comparison of superclass fields

		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// This class is abstract, so the runtime class always has a superclass other than
			// Object and this check always runs. Equality therefore also depends on
			// AbstractXmiObject.equals.
			if (!super.equals(other)) {
				return false;
			}
		}

		// comparison of attribute fields

		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		// Booleans compare by value. The other attributes go through Objects.equals, which treats
		// two nulls as equal.
		if (getIsSynch() != other.getIsSynch()) {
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

		// Only name, isSynch, visibility, isSpecification and alias take part. Lists, template,
		// namespace, type and the actions are ignored, so states that differ only in those compare
		// equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Example with a superclass hash of 0, null strings and visibility, isSynch true and
		// isSpecification false: 29*17 = 493, then 29*493+1 = 14298, then 29*14298+0 = 414642.
		int result = 17;

		// hashcode the superclass
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// Always taken, for the same reason as in equals, which keeps the hash consistent with
			// it.
			result = 29 * result + super.hashCode();
		}

		// hashcode the fields

		if (getName() != null) {
			// A null attribute skips its step instead of adding zero. Equal objects have the same
			// nulls, so their hashes still agree.
			result = 29 * result + getName().hashCode();
		}

		result = 29 * result + (getIsSynch() ? 1 : 0);

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}

		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		// Products overflow and wrap silently in int arithmetic. The hash follows mutable
		// attributes, so changing one while the object sits in a hash-based collection leaves it
		// filed under the old hash.
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		// Only the five attributes are rendered and no association is included. Null values print
		// as "null".
		sb.append("ObjectFlowState[");

		// rendering the fields

		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isSynch: " + isSynch);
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
