/*
 * Holds the state of a UML 1.4 signal event: four plain attributes (name, visibility,
 * isSpecification, alias), three single references (template, namespace, signal) and thirteen
 * association lists. Each is read and written through synchronized methods that lock on the
 * instance. List members also get add and remove methods, which act on whichever list object the
 * field holds at that moment. equals, hashCode and toString use only the four plain attributes;
 * equals and hashCode also fold in the superclass state, while references and lists never affect
 * equality.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * This is an abstract implementation of the SignalEvent interface of the UML 1.4 metamodel.
 */
public abstract class AbstractSignalEvent extends AbstractXmiObject implements SignalEvent, Serializable {

	/**
	 * The version of the serialized form of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a new instance of the SignalEvent element.
	 */
	public AbstractSignalEvent() {
		// Leaves every list as an empty ArrayList, the three references and both strings null,
		// visibility null and isSpecification false.
		super();
	}

	/**
	 * Create a new instance of the SignalEvent element with the given attributes and references.
	 * 
	 * @param name
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param signal
	 */
	public AbstractSignalEvent(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Signal signal) {
		// Field initializers run after super() and before these assignments, so every list starts
		// empty and only the listed attributes and references are set. Fields are assigned
		// directly rather than through the setters.
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.signal = signal;
	}

	/**
	 * Create a new instance of the SignalEvent element with the given attributes and signal.
	 * 
	 * @param name
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param signal
	 */
	public AbstractSignalEvent(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			Signal signal) {
		// Same as the fuller constructor, but template and namespace keep their null defaults.
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.signal = signal;
	}

	// ******************** 
	// Attributes 
	// ********************

	/**
	 * Name used to identify the element within its namespace.
	 */
	private String name;

	/**
	 * May be null: equals compares it with Objects.equals and hashCode skips it when null.
	 */
	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	/**
	 * Each list field starts as its own empty ArrayList, so add and remove work at once on a new
	 * instance. A setter can later swap in any list the caller supplies, null included, and add or
	 * remove then act on that list.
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
	 * A single optional reference, null until set, distinct from the list of template parameters.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<Parameter> parameterList = new ArrayList<Parameter>();

	/**
	 * Not used by equals, hashCode or toString, so two events that differ only in signal compare
	 * equal.
	 */
	private Signal signal = null;

	// ******************** 
	// Setters/Getters 
	// ********************

	/**
	 * @return name
	 */
	@Override
	public synchronized String getName() {
		// Every accessor is synchronized on this instance, so all of them share one monitor; a
		// read here waits for any setter, add or remove running on another thread.
		return name;
	}

	/**
	 * @param name
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return visibility
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility
	 */
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return isSpecification
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @param isSpecification
	 */
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @return alias
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @param alias
	 */
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return taggedValueList
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the held list object itself, so a caller that changes it changes this element's
		// state, and the lock covers only the return, not later use of the list.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the caller's list by reference; later addTaggedValue and removeTaggedValue calls
		// modify that same list.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @param taggedValue
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends at the end with no duplicate check, so insertion order is kept and one value can
		// appear more than once.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * @param taggedValue
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element equal to the argument and does nothing
		// if none matches; a value added twice needs two removals to disappear.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @return referenceValueList
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @param referenceValue
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * @param referenceValue
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @return constraintList
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @param constraint
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * @param constraint
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @return stereotypeList
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @param stereotype
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * @param stereotype
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @return targetFlowList
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @param targetFlow
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * @param targetFlow
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @return sourceFlowList
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @param sourceFlow
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * @param sourceFlow
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return supplierDependencyList
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @param supplierDependency
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @param supplierDependency
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return clientDependencyList
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @param clientDependency
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * @param clientDependency
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return containerList
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @param container
	 */
	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * @param container
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @return commentList
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @param comment
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * @param comment
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @return presentationList
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @param presentation
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * @param presentation
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @return template
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param template
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @return templateParameterList
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @param templateParameter
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * @param templateParameter
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @return namespace
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return behaviorList
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @param behaviorList
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @param behavior
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * @param behavior
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @return parameterList
	 */
	@Override
	public synchronized List<Parameter> getParameterList() {
		return parameterList;
	}

	/**
	 * @param parameterList
	 */
	@Override
	public synchronized void setParameterList(List<Parameter> parameterList) {
		this.parameterList = parameterList;
	}

	/**
	 * @param parameter
	 */
	@Override
	public synchronized void addParameter(Parameter parameter) {
		this.parameterList.add(parameter);
	}

	/**
	 * @param parameter
	 */
	@Override
	public synchronized void removeParameter(Parameter parameter) {
		this.parameterList.remove(parameter);
	}

	/**
	 * @return signal
	 */
	@Override
	public synchronized Signal getSignal() {
		return signal;
	}

	/**
	 * @param signal
	 */
	@Override
	public synchronized void setSignal(Signal signal) {
		// Replaces the reference with no check, so null clears it.
		this.signal = signal;
	}

	// ******************** 
	// Helpers 
	// ********************

	/**
	 * Compares this SignalEvent's state with another object's state.
	 */
	@Override
	public boolean equals(Object pObject) {
		// Compare references to the same object
		if (this == pObject) {
			return true;
		}
		// if pObject isn't an "AbstractSignalEvent" then this can't be equal
		if (!(pObject instanceof AbstractSignalEvent)) {
			return false;
		}

		// Safe after the instanceof test; any two subclasses of this class can compare equal even
		// if their concrete types differ.
		AbstractSignalEvent instance = (AbstractSignalEvent) pObject;

		// If the direct superclass isn't Object, its state has to be equal too.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class
				&& !super.equals(instance)) {
			// getClass() is always a concrete subclass, whose direct superclass is at least this
			// class and so never Object; the superclass equals is therefore consulted for every
			// instance before the attributes are checked.
			return false;
		}

		// Attributes are checked in order and the first mismatch returns false; Objects.equals
		// counts two nulls as equal, so two unnamed events pass this step.
		if (!Objects.equals(this.getName(), instance.getName())) {
			return false;
		}
		if (!Objects.equals(this.getVisibility(), instance.getVisibility())) {
			return false;
		}
		// A primitive boolean, so it is compared with == and needs no null handling.
		if (!(this.getIsSpecification() == instance.getIsSpecification())) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), instance.getAlias())) {
			return false;
		}
		// Reached only when the superclass state and all four attributes match; the lists and
		// references are never consulted.
		return true;
	}

	/**
	 * Returns a hash code for this SignalEvent.
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds each part in as 29 * result + part, using the same attributes as
		// equals so equal objects get equal hashes. Example with superclass hash 0, null name,
		// visibility and alias, and isSpecification true: 17 -> 29*17+0 = 493 -> 29*493+1 = 14298.
		int result = 17;

		// As in equals, this holds for every instance, so the superclass hash is always mixed in
		// first.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null attribute is skipped rather than hashed, which matches equals treating two nulls
		// as equal; int overflow simply wraps.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		// Always folded in, as 1 or 0, unlike the nullable attributes, so events differing only in
		// this flag usually hash apart.
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Returns a string representation of this SignalEvent.
	 */
	@Override
	public String toString() {
		// Starts with room for 64 characters and grows as needed; fields are read directly rather
		// than through the getters.
		StringBuilder result = new StringBuilder(64);

		result.append("SignalEvent[");
		// String concatenation prints a null field as "null", so a default instance renders as
		// "SignalEvent[name: null, visibility: null, isSpecification: false, alias: null]".
		result.append("name: " + name);
		result.append(", ");
		result.append("visibility: " + visibility);
		result.append(", ");
		result.append("isSpecification: " + isSpecification);
		result.append(", ");
		result.append("alias: " + alias);
		// Only the four plain attributes appear; lists, references and superclass state are left
		// out of the text.
		result.append("]");

		return result.toString();
	}

}	// End of AbstractSignalEvent.java
