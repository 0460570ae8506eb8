/*
 * Holds the state of a UML 1.4 link element as an abstract base for concrete link classes. There
 * are four plain attributes, single-valued references to a template, namespace, association and
 * owner instance, and many list-valued associations. Each list has get, set, add and remove
 * methods that all act on the list the field currently points to. Every accessor is synchronized
 * on the instance. Equality, hashing and the text form depend only on the superclass and the four
 * attributes, never on the references or lists.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationRole;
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

public abstract class AbstractLink extends AbstractXmiObject implements Link,
		Serializable {
	/**
	 * Fixes the serialized form's version so instances written earlier stay readable while the
	 * field layout is unchanged. Serializing succeeds only if every element held in the lists and
	 * references is itself serializable.
	 */
	private static final long serialVersionUID = 1L;
	// attributes
	private String name;
	/**
	 * May be null: the no-arg constructor leaves it unset, and equals, hashCode and toString all
	 * handle null here.
	 */
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	// associations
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
	 * The single-valued references start as null and are filled only by the full constructor or by
	 * their setters.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private Association association = null;
	private Instance owner = null;
	private List<LinkEnd> connectionList = new ArrayList<LinkEnd>();
	private List<AssociationRole> playedRoleList = new ArrayList<AssociationRole>();

	/**
	 * Leaves every attribute null or false and every list empty, so callers fill the object
	 * through the setters.
	 */
	public AbstractLink() {
		super();
	}

	/**
	 * Sets all attributes and all four single-valued references, while the lists stay empty.
	 */
	public AbstractLink(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Association association, Instance owner) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.association = association;
		this.owner = owner;
	}

	/**
	 * Sets only the attributes and the association, leaving template, namespace and owner null.
	 */
	public AbstractLink(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, Association association) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.association = association;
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
	 * Returns the live list rather than a copy, so changes a caller makes through it change this
	 * link directly and bypass the synchronization on this instance.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Replaces the list reference, so later add and remove calls act on the caller's list and the
	 * two objects share it. Passing null makes later add and remove calls throw
	 * NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueList(
			List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal to the argument, going by that element's equals.
	 * Nothing happens if no element matches.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}

	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(
			List<TaggedValue> referenceValueList) {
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
	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	@Override
	public synchronized void addSupplierDependency(
			Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(
			Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	@Override
	public synchronized void setClientDependencyList(
			List<Dependency> clientDependencyList) {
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
	public synchronized void setPresentationList(
			List<PresentationElement> presentationList) {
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
	 * A single reference with no list behind it. Setting it overwrites the previous value, and it
	 * has no effect on equality or hashing.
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
	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	@Override
	public synchronized void addTemplateParameter(
			ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	@Override
	public synchronized void removeTemplateParameter(
			ModelElement templateParameter) {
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

	@Override
	public synchronized Association getAssociation() {
		return association;
	}

	@Override
	public synchronized void setAssociation(Association association) {
		this.association = association;
	}

	@Override
	public synchronized Instance getOwner() {
		return owner;
	}

	@Override
	public synchronized void setOwner(Instance owner) {
		this.owner = owner;
	}

	/**
	 * The link-end list is handled like the other lists: duplicates are allowed, and no check ties
	 * its entries to the association set on this link.
	 */
	@Override
	public synchronized List<LinkEnd> getConnectionList() {
		return connectionList;
	}

	@Override
	public synchronized void setConnectionList(List<LinkEnd> connectionList) {
		this.connectionList = connectionList;
	}

	@Override
	public synchronized void addConnection(LinkEnd connection) {
		connectionList.add(connection);
	}

	@Override
	public synchronized void removeConnection(LinkEnd connection) {
		connectionList.remove(connection);
	}

	@Override
	public synchronized List<AssociationRole> getPlayedRoleList() {
		return playedRoleList;
	}

	@Override
	public synchronized void setPlayedRoleList(
			List<AssociationRole> playedRoleList) {
		this.playedRoleList = playedRoleList;
	}

	@Override
	public synchronized void addPlayedRole(AssociationRole playedRole) {
		playedRoleList.add(playedRole);
	}

	@Override
	public synchronized void removePlayedRole(AssociationRole playedRole) {
		playedRoleList.remove(playedRole);
	}

	// equals
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractLink)) {
			return false;
		}
		// Every comparison below reads through the synchronized getters, taking this object's lock
		// and the other object's lock one call at a time.
		AbstractLink other = (AbstractLink) obj;
		// is super.equals()
		if ((this.getClass().getSuperclass() != null)
				&& !(this.getClass().getSuperclass() == Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// is name not equal other.name
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		// is visibility not equal other.visibility
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		// A primitive boolean, so it is compared directly with no null handling.
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		// is alias not equal other.alias
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}
		// The lists and single references never take part, so links that differ only in their
		// associations are equal.
		return true;
	}

	// hashCode
	@Override
	public int hashCode() {
		// Starts from 17 and folds in each part as 29 times the running value plus the part's
		// hash, letting int overflow wrap silently. For example, with superclass hash H, null
		// name, visibility and alias, and isSpecification true, the result is 29 * (29 * 17 + H) +
		// 1, which is 29 * (493 + H) + 1.
		int result = 17;
		// The same condition as in equals, so the superclass hash is likewise always folded in,
		// keeping hashing in step with equality.
		if ((this.getClass().getSuperclass() != null)
				&& !(this.getClass().getSuperclass() == Object.class)) {
			result = 29 * result + super.hashCode();
		}
		// A null field is skipped entirely rather than multiplied in. Equal links still get equal
		// hashes because equals requires matching nulls.
		if (this.getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		// Contributes 1 for true and 0 for false, so this step always multiplies in and never
		// skips.
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}
		// Because only the attributes are hashed, adding to or removing from the lists leaves the
		// hash unchanged. Changing name, visibility, isSpecification or alias while the link sits
		// in a hash-based collection changes its hash, and the collection can then no longer find
		// it.
		return result;
	}

	// toString
	@Override
	public String toString() {
		// 64 is only the builder's starting capacity, and it grows for longer values.
		StringBuilder sb = new StringBuilder(64);
		// The prefix is always "Link", whatever the concrete subclass is.
		sb.append("Link" + "[");
		// Reads the fields directly instead of through the synchronized getters, and prints null
		// fields as "null". A link with only the name x set prints Link[name: x, visibility: null,
		// isSpecification: false, alias: null].
		sb.append("name" + ": " + name);
		sb.append(", ");
		sb.append("visibility" + ": " + visibility);
		sb.append(", ");
		sb.append("isSpecification" + ": " + isSpecification);
		sb.append(", ");
		sb.append("alias" + ": " + alias);
		sb.append("]");
		return sb.toString();
	}
}
