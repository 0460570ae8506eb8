/*
 * Holds the state of a model instance: four scalar attributes, reference lists shared with model
 * elements, and lists specific to instances, each reached through get, set, add and remove
 * methods. Every accessor is synchronized on the instance, but getters hand back the live list, so
 * callers that iterate or change a returned list do so outside that lock. Setters swap the whole
 * list reference, after which add and remove act on the new list. Equality and hashing look only
 * at name, visibility, isSpecification and alias, folded in with the superclass's own result, and
 * toString prints those four attributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so only subclasses are created; because equals accepts any AbstractInstance, objects
 * of two different concrete subclasses compare equal when the superclass check and the four
 * attributes match.
 */
public abstract class AbstractInstance extends AbstractXmiObject implements Instance, Serializable {
	/**
	 * Fixed version id that Java serialization compares when a stored stream is read back into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;
	// attributes of instance
	private String name;
	/**
	 * Null until a constructor or setVisibility supplies it; equals and hashCode both tolerate
	 * null here.
	 */
	private VisibilityKind visibility;
	/**
	 * Defaults to false when the no-argument constructor is used.
	 */
	private boolean isSpecification;
	private String alias;

	// references of model element
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Same element type as taggedValueList but a separate list; adding to one never changes the
	 * other.
	 */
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
	 * Single reference, not a list; stays null unless the six-argument constructor or setTemplate
	 * supplies it.
	 */
	private ModelElement template = null;
	/**
	 * Independent of template: setting template neither fills nor clears this list.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	/**
	 * Null by default, and only the six-argument constructor or setNamespace sets it.
	 */
	private Namespace namespace = null;

	// references of instance
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	/**
	 * Like every list here it starts empty, keeps insertion order and accepts duplicates and null
	 * entries, as ArrayList does.
	 */
	private List<Classifier> classifierList = new ArrayList<Classifier>();
	private List<Instance> ownedInstanceList = new ArrayList<Instance>();
	private List<AttributeLink> slotList = new ArrayList<AttributeLink>();
	private List<LinkEnd> linkEndList = new ArrayList<LinkEnd>();
	private List<Link> ownerLinkList = new ArrayList<Link>();
	private List<ClassifierRole> playedRoleList = new ArrayList<ClassifierRole>();

	// constructors
	public AbstractInstance() {
	}

	/**
	 * Stores each argument exactly as passed, nulls included; all lists remain the empty ones
	 * created at field initialization.
	 */
	public AbstractInstance(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the six-argument form except that template and namespace stay null.
	 */
	public AbstractInstance(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	// getters and setters for attributes of instance
	@Override
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * Name, visibility, isSpecification and alias all feed hashCode, so changing any of them while
	 * the object is a key in a hash-based map or set makes it unfindable there until the old value
	 * is restored.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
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

	// getters and setters for references of model element
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the field itself, not a copy: additions through the result show up in this
		// instance and the reverse, and the synchronized modifier guards only this read, not later
		// use of the list.
		return this.taggedValueList;
	}

	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the reference, so the caller's list becomes shared with this instance and the
		// old list is no longer touched; passing null makes later addTaggedValue and
		// removeTaggedValue calls throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// No duplicate check: adding the same tagged value twice stores it twice.
		this.taggedValueList.add(taggedValue);
	}

	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// ArrayList.remove(Object) drops only the first element equal to the argument and does
		// nothing if none matches; with two copies stored, one remains.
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

	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Works on referenceValueList only, even when the same tagged value also sits in
		// taggedValueList.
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

	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Only this side's list changes; no call is made on the flow object, so the flow is not
		// told about this instance.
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

	@Override
	public synchronized void setTemplate(ModelElement template) {
		// Accepts null, which clears the template reference.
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

	@Override
	public synchronized void setNamespace(Namespace namespace) {
		// Only stores the reference; no call is made on the namespace, so the namespace's own
		// contents are not updated.
		this.namespace = namespace;
	}

	// getters and setters for references of instance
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
	public synchronized List<Classifier> getClassifierList() {
		return this.classifierList;
	}

	@Override
	public synchronized void setClassifierList(List<Classifier> classifierList) {
		this.classifierList = classifierList;
	}

	@Override
	public synchronized void addClassifier(Classifier classifier) {
		// Repeated adds of one classifier leave it listed more than once, and removeClassifier
		// then takes out one copy per call.
		this.classifierList.add(classifier);
	}

	@Override
	public synchronized void removeClassifier(Classifier classifier) {
		this.classifierList.remove(classifier);
	}

	@Override
	public synchronized List<Instance> getOwnedInstanceList() {
		return this.ownedInstanceList;
	}

	@Override
	public synchronized void setOwnedInstanceList(List<Instance> ownedInstanceList) {
		this.ownedInstanceList = ownedInstanceList;
	}

	@Override
	public synchronized void addOwnedInstance(Instance ownedInstance) {
		// The added instance is not told about its owner; only this list records the ownership.
		this.ownedInstanceList.add(ownedInstance);
	}

	@Override
	public synchronized void removeOwnedInstance(Instance ownedInstance) {
		this.ownedInstanceList.remove(ownedInstance);
	}

	@Override
	public synchronized List<AttributeLink> getSlotList() {
		return this.slotList;
	}

	@Override
	public synchronized void setSlotList(List<AttributeLink> slotList) {
		this.slotList = slotList;
	}

	@Override
	public synchronized void addSlot(AttributeLink slot) {
		// Appends to whatever list setSlotList last installed, not necessarily the one created at
		// construction.
		this.slotList.add(slot);
	}

	@Override
	public synchronized void removeSlot(AttributeLink slot) {
		this.slotList.remove(slot);
	}

	@Override
	public synchronized List<LinkEnd> getLinkEndList() {
		return this.linkEndList;
	}

	@Override
	public synchronized void setLinkEndList(List<LinkEnd> linkEndList) {
		this.linkEndList = linkEndList;
	}

	@Override
	public synchronized void addLinkEnd(LinkEnd linkEnd) {
		this.linkEndList.add(linkEnd);
	}

	@Override
	public synchronized void removeLinkEnd(LinkEnd linkEnd) {
		this.linkEndList.remove(linkEnd);
	}

	@Override
	public synchronized List<Link> getOwnerLinkList() {
		return this.ownerLinkList;
	}

	@Override
	public synchronized void setOwnerLinkList(List<Link> ownerLinkList) {
		this.ownerLinkList = ownerLinkList;
	}

	@Override
	public synchronized void addOwnerLink(Link ownerLink) {
		// Same add-without-check rule as the other lists; any ordering of links reflects call
		// order.
		this.ownerLinkList.add(ownerLink);
	}

	@Override
	public synchronized void removeOwnerLink(Link ownerLink) {
		this.ownerLinkList.remove(ownerLink);
	}

	@Override
	public synchronized List<ClassifierRole> getPlayedRoleList() {
		return this.playedRoleList;
	}

	@Override
	public synchronized void setPlayedRoleList(List<ClassifierRole> playedRoleList) {
		this.playedRoleList = playedRoleList;
	}

	@Override
	public synchronized void addPlayedRole(ClassifierRole playedRole) {
		this.playedRoleList.add(playedRole);
	}

	@Override
	public synchronized void removePlayedRole(ClassifierRole playedRole) {
		// Removes by equals, which for AbstractInstance-like elements compares attributes, so a
		// different but equal object can be the one removed.
		this.playedRoleList.remove(playedRole);
	}

	// an Instance object is equal to another AbstractInstance object
	// if all their attributes are equal
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AbstractInstance))
			return false;
		// Each getter below locks this or other separately, and equals itself is not synchronized,
		// so a concurrent setter can change a value between two reads.
		AbstractInstance other = (AbstractInstance) obj;
		// The runtime class always extends this abstract class, so its superclass is never Object
		// and this branch always runs, letting AbstractXmiObject's equals reject the match before
		// any attribute is compared.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != java.lang.Object.class) {
			if (!super.equals(other))
				return false;
		}
		// Name, visibility and alias may be null: two nulls are equal, as hashCode skips them.
		if (!Objects.equals(getName(), other.getName()))
			return false;
		if (!Objects.equals(getVisibility(), other.getVisibility()))
			return false;
		// Plain primitive comparison, since isSpecification cannot be null.
		if (getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(getAlias(), other.getAlias()))
			return false;
		// Lists, template and namespace are not compared, so two instances with different slots,
		// classifiers or links still count as equal.
		return true;
	}

	// the hashfunction calculates the hash from all the attribute hashes
	// using the multiply by 29 and add method
	@Override
	public int hashCode() {
		// Example: with a superclass hash h, name "a" (hash 97), null visibility, isSpecification
		// false and null alias, the steps give 493 + h, then 14394 + 29h, then 417426 + 841h.
		int result = 17;
		// Mirrors the superclass check in equals so that objects equal there also share this part
		// of the hash.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (getName() != null)
			result = 29 * result + getName().hashCode();
		if (getVisibility() != null)
			result = 29 * result + getVisibility().hashCode();
		// Always contributes a step, 1 for true and 0 for false, unlike the null-checked fields,
		// which add no step when null.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null)
			result = 29 * result + getAlias().hashCode();
		// Int arithmetic wraps silently on overflow, which still yields a usable hash.
		return result;
	}

	// returns string representation of this AbstractInstance object
	// returns type name and list of attribute: value pairs
	@Override
	public String toString() {
		// The capacity of 64 is only a sizing hint; longer names or aliases make the builder grow.
		StringBuilder sb = new StringBuilder(64);
		// The label is fixed, so every subclass prints as Instance[...] unless it overrides
		// toString.
		sb.append("Instance[");
		// Reads fields directly without the lock the getters take; a null value prints as the text
		// null through string concatenation.
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("visibility: " + this.visibility);
		sb.append(", ");
		sb.append("isSpecification: " + this.isSpecification);
		sb.append(", ");
		sb.append("alias: " + this.alias);
		sb.append("]");
		// No list, template or namespace contents appear in the result, only the four attributes.
		return sb.toString();
	}

}
