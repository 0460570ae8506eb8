/*
 * Models a UML stimulus as mutable state: four scalar attributes (name, visibility,
 * isSpecification, alias), single-valued references such as sender, receiver and dispatchAction,
 * and list-valued associations such as arguments, flows and dependencies. Callers build an
 * instance through one of the constructors, then read and change it through synchronized
 * accessors; list associations also get add and remove methods that change only this object's own
 * list. Equality, hashing and the string form use only the four scalar attributes, combined with
 * the inherited equality and hash, so two stimuli with different associations can still be equal.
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
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so every live object is a concrete subclass. Every list field starts as its own empty
 * ArrayList, so add and remove work right after construction. Because it is Serializable, every
 * object reachable from these fields at runtime must also be serializable, or Java serialization
 * throws NotSerializableException.
 */
public abstract class AbstractStimulus extends AbstractXmiObject implements
		Stimulus, Serializable {

	/** The serialVersionUID of this class. */
	private static final long serialVersionUID = 1L;

	/** name attribute of class Stimulus. */
	private String name;

	/** visibility attribute of class Stimulus. */
	private VisibilityKind visibility;

	/** isSpecification attribute of class Stimulus. */
	private boolean isSpecification;

	/** alias attribute of class Stimulus. */
	private String alias;

	/** taggedValue association of class Stimulus. */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/** referenceValue association of class Stimulus. */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/** constraint association of class Stimulus. */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/** stereotype association of class Stimulus. */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/** targetFlow association of class Stimulus. */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/** sourceFlow association of class Stimulus. */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/** supplierDependency association of class Stimulus. */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/** clientDependency association of class Stimulus. */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/** container association of class Stimulus. */
	private List<Component> containerList = new ArrayList<Component>();

	/** comment association of class Stimulus. */
	private List<Comment> commentList = new ArrayList<Comment>();

	/** presentation association of class Stimulus. */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/** template association of class Stimulus. */
	private ModelElement template = null;

	/** templateParameter association of class Stimulus. */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/** namespace association of class Stimulus. */
	private Namespace namespace = null;

	/** behavior association of class Stimulus. */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/** dispatchAction association of class Stimulus. */
	private Action dispatchAction = null;

	/** argument association of class Stimulus. */
	private List<Instance> argumentList = new ArrayList<Instance>();

	/** receiver association of class Stimulus. */
	private Instance receiver = null;

	/** sender association of class Stimulus. */
	private Instance sender = null;

	/** communicationLink association of class Stimulus. */
	private Link communicationLink = null;

	/** playedRole association of class Stimulus. */
	private List<Message> playedRoleList = new ArrayList<Message>();

	/**
	 * Standard constructor.
	 */
	public AbstractStimulus() {
	// Leaves name, visibility, alias and every single-valued reference null, isSpecification
	// false, and every list empty.
	super();
	}

	/**
	 * Standard constructor.
	 * @param name Value of name attribute.
	 * @param visibility Value of visibility attribute.
	 * @param isSpecification Value of isSpecification attribute.
	 * @param alias Value of alias attribute.
	 * @param template Initial value of template association.
	 * @param namespace Initial value of namespace association.
	 * @param dispatchAction Initial value of dispatchAction association.
	 * @param receiver Initial value of receiver association.
	 * @param sender Initial value of sender association.
	 * @param communicationLink Initial value of communicationLink association.
	 */
	public AbstractStimulus(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Action dispatchAction, Instance receiver, Instance sender, Link communicationLink) {
	// The list associations are not parameters and stay empty. References are stored exactly as
	// passed, and null is accepted for each one.
	super();
	this.name = name;
	this.visibility = visibility;
	this.isSpecification = isSpecification;
	this.alias = alias;
	this.template = template;
	this.namespace = namespace;
	this.dispatchAction = dispatchAction;
	this.receiver = receiver;
	this.sender = sender;
	this.communicationLink = communicationLink;
	}

	/**
	 * Minimal constructor.
	 * @param name Value of name attribute.
	 * @param visibility Value of visibility attribute.
	 * @param isSpecification Value of isSpecification attribute.
	 * @param alias Value of alias attribute.
	 * @param dispatchAction Initial value of dispatchAction association.
	 * @param receiver Initial value of receiver association.
	 * @param sender Initial value of sender association.
	 */
	public AbstractStimulus(String name, VisibilityKind visibility, boolean isSpecification, String alias, Action dispatchAction, Instance receiver, Instance sender) {
	// Same as the full constructor except that template, namespace and communicationLink keep
	// their null defaults.
	super();
	this.name = name;
	this.visibility = visibility;
	this.isSpecification = isSpecification;
	this.alias = alias;
	this.dispatchAction = dispatchAction;
	this.receiver = receiver;
	this.sender = sender;
	}

	/**
	 * Every accessor locks on this instance, so a get and a set on the same object never
	 * interleave. Nothing here locks across several calls, so reading two attributes in a row can
	 * see a change made between them.
	 */
	public synchronized String getName() {
	return name;
	}

	public synchronized void setName(String name) {
	this.name = name;
	}

	public synchronized VisibilityKind getVisibility() {
	return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
	this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
	return isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
	this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
	return alias;
	}

	public synchronized void setAlias(String alias) {
	this.alias = alias;
	}

	/**
	 * Returns the live list, not a copy; changes a caller makes through it skip this object's lock
	 * and appear at once in later reads and in add or remove.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
	return taggedValueList;
	}

	/**
	 * Stores the given reference as is, so the caller and this object then share one list. Passing
	 * null makes a later addTaggedValue or removeTaggedValue throw NullPointerException.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
	this.taggedValueList = taggedValueList;
	}

	/**
	 * ArrayList accepts duplicates and null, so adding the same value twice keeps two entries.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
	taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal to the argument by its equals method; if none matches,
	 * the list is unchanged.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
	taggedValueList.remove(taggedValue);
	}

	/**
	 * Holds TaggedValue objects like taggedValueList, but as a separate list; entries added to one
	 * never appear in the other.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
	return referenceValueList;
	}

	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
	this.referenceValueList = referenceValueList;
	}

	public synchronized void addReferenceValue(TaggedValue referenceValue) {
	referenceValueList.add(referenceValue);
	}

	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
	referenceValueList.remove(referenceValue);
	}

	public synchronized List<Constraint> getConstraintList() {
	return constraintList;
	}

	public synchronized void setConstraintList(List<Constraint> constraintList) {
	this.constraintList = constraintList;
	}

	public synchronized void addConstraint(Constraint constraint) {
	constraintList.add(constraint);
	}

	public synchronized void removeConstraint(Constraint constraint) {
	constraintList.remove(constraint);
	}

	public synchronized List<Stereotype> getStereotypeList() {
	return stereotypeList;
	}

	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
	this.stereotypeList = stereotypeList;
	}

	public synchronized void addStereotype(Stereotype stereotype) {
	stereotypeList.add(stereotype);
	}

	public synchronized void removeStereotype(Stereotype stereotype) {
	stereotypeList.remove(stereotype);
	}

	public synchronized List<Flow> getTargetFlowList() {
	return targetFlowList;
	}

	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
	this.targetFlowList = targetFlowList;
	}

	public synchronized void addTargetFlow(Flow targetFlow) {
	targetFlowList.add(targetFlow);
	}

	public synchronized void removeTargetFlow(Flow targetFlow) {
	targetFlowList.remove(targetFlow);
	}

	public synchronized List<Flow> getSourceFlowList() {
	return sourceFlowList;
	}

	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
	this.sourceFlowList = sourceFlowList;
	}

	public synchronized void addSourceFlow(Flow sourceFlow) {
	sourceFlowList.add(sourceFlow);
	}

	public synchronized void removeSourceFlow(Flow sourceFlow) {
	sourceFlowList.remove(sourceFlow);
	}

	public synchronized List<Dependency> getSupplierDependencyList() {
	return supplierDependencyList;
	}

	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
	this.supplierDependencyList = supplierDependencyList;
	}

	public synchronized void addSupplierDependency(Dependency supplierDependency) {
	supplierDependencyList.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
	supplierDependencyList.remove(supplierDependency);
	}

	public synchronized List<Dependency> getClientDependencyList() {
	return clientDependencyList;
	}

	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
	this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
	clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
	clientDependencyList.remove(clientDependency);
	}

	public synchronized List<Component> getContainerList() {
	return containerList;
	}

	public synchronized void setContainerList(List<Component> containerList) {
	this.containerList = containerList;
	}

	public synchronized void addContainer(Component container) {
	containerList.add(container);
	}

	public synchronized void removeContainer(Component container) {
	containerList.remove(container);
	}

	public synchronized List<Comment> getCommentList() {
	return commentList;
	}

	public synchronized void setCommentList(List<Comment> commentList) {
	this.commentList = commentList;
	}

	public synchronized void addComment(Comment comment) {
	commentList.add(comment);
	}

	public synchronized void removeComment(Comment comment) {
	commentList.remove(comment);
	}

	public synchronized List<PresentationElement> getPresentationList() {
	return presentationList;
	}

	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
	this.presentationList = presentationList;
	}

	public synchronized void addPresentation(PresentationElement presentation) {
	presentationList.add(presentation);
	}

	public synchronized void removePresentation(PresentationElement presentation) {
	presentationList.remove(presentation);
	}

	/**
	 * Single-valued, so setting it replaces any earlier template; the template parameters are kept
	 * in their own list and are not touched here.
	 */
	public synchronized ModelElement getTemplate() {
	return template;
	}

	public synchronized void setTemplate(ModelElement template) {
	this.template = template;
	}

	public synchronized List<ModelElement> getTemplateParameterList() {
	return templateParameterList;
	}

	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
	this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter(ModelElement templateParameter) {
	templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
	templateParameterList.remove(templateParameter);
	}

	public synchronized Namespace getNamespace() {
	return namespace;
	}

	public synchronized void setNamespace(Namespace namespace) {
	this.namespace = namespace;
	}

	public synchronized List<StateMachine> getBehaviorList() {
	return behaviorList;
	}

	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
	this.behaviorList = behaviorList;
	}

	public synchronized void addBehavior(StateMachine behavior) {
	behaviorList.add(behavior);
	}

	public synchronized void removeBehavior(StateMachine behavior) {
	behaviorList.remove(behavior);
	}

	public synchronized Action getDispatchAction() {
	return dispatchAction;
	}

	public synchronized void setDispatchAction(Action dispatchAction) {
	this.dispatchAction = dispatchAction;
	}

	/**
	 * The argument list keeps insertion order, so the order of addArgument calls is the order
	 * callers see.
	 */
	public synchronized List<Instance> getArgumentList() {
	return argumentList;
	}

	public synchronized void setArgumentList(List<Instance> argumentList) {
	this.argumentList = argumentList;
	}

	public synchronized void addArgument(Instance argument) {
	argumentList.add(argument);
	}

	public synchronized void removeArgument(Instance argument) {
	argumentList.remove(argument);
	}

	/**
	 * Receiver and sender are separate references and nothing here requires them to differ or to
	 * be non-null.
	 */
	public synchronized Instance getReceiver() {
	return receiver;
	}

	public synchronized void setReceiver(Instance receiver) {
	this.receiver = receiver;
	}

	public synchronized Instance getSender() {
	return sender;
	}

	public synchronized void setSender(Instance sender) {
	this.sender = sender;
	}

	public synchronized Link getCommunicationLink() {
	return communicationLink;
	}

	public synchronized void setCommunicationLink(Link communicationLink) {
	this.communicationLink = communicationLink;
	}

	public synchronized List<Message> getPlayedRoleList() {
	return playedRoleList;
	}

	public synchronized void setPlayedRoleList(List<Message> playedRoleList) {
	this.playedRoleList = playedRoleList;
	}

	public synchronized void addPlayedRole(Message playedRole) {
	playedRoleList.add(playedRole);
	}

	public synchronized void removePlayedRole(Message playedRole) {
	playedRoleList.remove(playedRole);
	}

	/**
	 * Compares only the scalar attributes plus the inherited equality; none of the association
	 * lists or references affect the result.
	 */
	public boolean equals(Object obj) {
	if (this == obj) {
	return true;
	}
	// Uses instanceof rather than comparing classes, so objects of two different concrete
	// subclasses can be equal when their attributes match.
	if (!(obj instanceof AbstractStimulus)) {
	return false;
	}
	final AbstractStimulus other = (AbstractStimulus) obj;
	// Because this class is abstract, the runtime class's superclass is AbstractStimulus or a
	// subclass of it, never null or Object, so the inherited equals is always consulted first.
	if (getClass().getSuperclass() != null
	&& getClass().getSuperclass() != Object.class && !super.equals(other)) {
	return false;
	}
	// Objects.equals treats two nulls as equal and a null and a non-null as unequal, so unset
	// names compare equal.
	if (!Objects.equals(getName(), other.getName())) {
	return false;
	}
	if (!Objects.equals(getVisibility(), other.getVisibility())) {
	return false;
	}
	// Compares the boolean directly, as a primitive field cannot be null.
	if (getIsSpecification() != other.getIsSpecification()) {
	return false;
	}
	if (!Objects.equals(getAlias(), other.getAlias())) {
	return false;
	}
	return true;
	}

	/**
	 * Uses the same attributes as equals, so equal objects get equal hashes as long as the
	 * inherited hashCode agrees with the inherited equals.
	 */
	public int hashCode() {
	int result = 17;
	// Always true for the same reason as in equals, so the inherited hash is always mixed in.
	if (getClass().getSuperclass() != null
	&& getClass().getSuperclass() != Object.class) {
	// Each step multiplies by 29 and adds the next part; int overflow wraps silently, which is
	// harmless for a hash.
	result = 29 * result + super.hashCode();
	}
	// A null attribute is skipped entirely instead of adding 0, so no multiplication by 29 happens
	// for it. Example: inherited hash h, name, visibility and alias null, isSpecification true
	// gives 29*17+h = 493+h, then 29*(493+h)+1 = 14298+29h.
	if (getName() != null) {
	result = 29 * result + getName().hashCode();
	}
	if (getVisibility() != null) {
	result = 29 * result + getVisibility().hashCode();
	}
	// Folds the boolean in as 1 or 0, so flipping only this flag changes the hash.
	result = 29 * result + (getIsSpecification() ? 1 : 0);
	if (getAlias() != null) {
	result = 29 * result + getAlias().hashCode();
	}
	return result;
	}

	/**
	 * Reads the fields directly without taking the lock, so a concurrent setter can leave it
	 * showing a mix of old and new values. Associations are left out, which keeps the output short
	 * and avoids walking into linked objects.
	 */
	public String toString() {
	// 64 is only the starting capacity; the builder grows for longer names or aliases.
	final StringBuilder sb = new StringBuilder(64);
	sb.append("Stimulus[");
	// String concatenation prints a null attribute as the text null instead of throwing.
	sb.append("name: " + name);
	sb.append(", ");
	sb.append("visibility: " + visibility);
	sb.append(", ");
	sb.append("isSpecification: " + isSpecification);
	sb.append(", ");
	sb.append("alias: " + alias);
	// Closes the bracket opened by the type label, so the result reads as the label followed by a
	// bracketed, comma-separated list of the four attributes.
	sb.append("]");
	return sb.toString();
	}
}
