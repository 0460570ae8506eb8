/*
 * Base model object for a state-machine vertex, holding four scalar attributes (name, visibility,
 * specification flag, alias), two single references (template, namespace) and a set of association
 * lists. All of it is reached through synchronized getters, setters and add/remove pairs that
 * share the instance lock. Equality and hashing combine the inherited AbstractXmiObject state with
 * only the four scalar attributes, so the lists, template and namespace do not affect comparison.
 * Concrete subclasses supply the specific vertex kind.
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
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Every accessor locks on the instance, so one getter or setter call sees a whole field value, but
 * a caller that iterates a returned list is outside that lock.
 */
public abstract class AbstractStateVertex extends AbstractXmiObject implements StateVertex, Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as an empty ArrayList rather than null, so add and remove work on a fresh
	 * vertex without any prior setter call.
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
	 * Template and namespace start null and are only set by the six-argument constructor or their
	 * setters.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Transition> outgoingList = new ArrayList<Transition>();
	private List<Transition> incomingList = new ArrayList<Transition>();

	/**
	 * Leaves name, visibility and alias null and isSpecification false, with every list empty.
	 */
	public AbstractStateVertex() {
	}


	/**
	 * Sets the scalar attributes plus the template and namespace references; the lists keep their
	 * empty defaults.
	 */
	public AbstractStateVertex(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}


	/**
	 * Same as the six-argument form except template and namespace stay null.
	 */
	public AbstractStateVertex(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}


	@Override
	public synchronized String getName() {
		return name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}
	
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	
	/**
	 * Returns the vertex's own list, not a copy, so changes the caller makes to it change this
	 * vertex directly.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}
	
	/**
	 * Replaces the list wholesale and keeps the caller's instance; passing null makes later
	 * addTaggedValue and removeTaggedValue calls throw NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * ArrayList accepts duplicates and nulls, so adding the same tagged value twice stores it
	 * twice.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}
	
	/**
	 * Removes only the first element equal to the argument; a missing element leaves the list
	 * unchanged without error.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}
	
	/**
	 * Reference values share the TaggedValue type with taggedValueList but live in a separate
	 * list, so adding to one never shows up in the other.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}
	
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}
	
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}
	
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}
	
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}
	
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}
	
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}
	
	/**
	 * The flow, dependency, container, comment, presentation and behavior lists below follow the
	 * same live-list, replace-on-set and first-match-remove rules as the tagged value list.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}
	
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}
	
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}
	
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}
	
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}
	
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}
	
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}
	
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}
	
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}
	
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}
	
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}
	
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	
	@Override
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}
	
	@Override
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}
	
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	@Override
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}
	
	@Override
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}
	
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}
	
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}
	
	/**
	 * The template is a single reference, unlike the template parameters, which are kept as a
	 * separate list of model elements.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}
	
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}
	
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}
	
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}
	
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}
	
	/**
	 * Outgoing and incoming transitions are stored independently; adding a transition here does
	 * not register this vertex on the transition or on any other vertex.
	 */
	@Override
	public synchronized List<Transition> getOutgoingList() {
		return outgoingList;
	}
	
	@Override
	public synchronized void setOutgoingList(List<Transition> outgoingList) {
		this.outgoingList = outgoingList;
	}
	
	@Override
	public synchronized void addOutgoing(Transition outgoing) {
		outgoingList.add(outgoing);
	}
	
	@Override
	public synchronized void removeOutgoing(Transition outgoing) {
		outgoingList.remove(outgoing);
	}
	
	@Override
	public synchronized List<Transition> getIncomingList() {
		return incomingList;
	}
	
	@Override
	public synchronized void setIncomingList(List<Transition> incomingList) {
		this.incomingList = incomingList;
	}
	
	@Override
	public synchronized void addIncoming(Transition incoming) {
		incomingList.add(incoming);
	}
	
	@Override
	public synchronized void removeIncoming(Transition incoming) {
		incomingList.remove(incoming);
	}

	
	/**
	 * Two vertices are equal when the inherited AbstractXmiObject state matches and name,
	 * visibility, specification flag and alias all match; the association lists, template and
	 * namespace are ignored, so vertices with different transitions can still compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The check accepts any subclass of this type, so two different concrete vertex kinds with
		// matching attributes can compare equal.
		if (!(obj instanceof AbstractStateVertex)) {
			return false;
		}
		AbstractStateVertex other = (AbstractStateVertex) obj;
		// The runtime class is always a subclass of this abstract class, so this guard passes and
		// the AbstractXmiObject equality is always consulted before the attributes.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}
		// Objects.equals treats two null names as equal and a null against a non-null name as
		// unequal.
		if (!(Objects.equals(getName(), other.getName()))) {
			return false;
		}
		if (!(Objects.equals(getVisibility(), other.getVisibility()))) {
			return false;
		}
		if (!(getIsSpecification() == other.getIsSpecification())) {
			return false;
		}
		if (!(Objects.equals(getAlias(), other.getAlias()))) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the same inherited state and four attributes that equals compares, which keeps equal
	 * vertices on equal hash codes.
	 */
	@Override
	public int hashCode() {
		// Starting at 17 and multiplying by 29 per step makes the order of attributes matter. For
		// example, with inherited hash h, name "A" (hash 65), null visibility, isSpecification
		// true and null alias: 29*17+h = 493+h, then 29*(493+h)+65, then 29 times that plus 1.
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null attribute is skipped rather than folded in as 0, so its step contributes no
		// multiplication by 29.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// The boolean always contributes a step, as 1 for true and 0 for false, even though null
		// attributes are skipped.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}
	

	/**
	 * Produces a fixed format such as "StateVertex[name: Idle, visibility: null, isSpecification:
	 * false, alias: null]", with nulls printed as the word null.
	 */
	@Override
	public String toString() {
		// 64 is only the initial buffer capacity; StringBuilder grows if the name or alias is
		// longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("StateVertex[");
		sb.append("name: " + name);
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
