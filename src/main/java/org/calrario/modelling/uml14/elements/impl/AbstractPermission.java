/*
 * Holds the attribute values and association lists of a UML 1.4 permission element, as a base that
 * concrete subclasses extend. Four scalar values (name, visibility, isSpecification, alias) and
 * two single references (template, namespace) are set through constructors or setters. Every
 * association is kept in its own list, which starts empty and is handled through a matching get,
 * set, add and remove method. All accessors are synchronized on the instance. Equality and hashing
 * combine the inherited result with the four scalar values, and the text form shows those four
 * alone, so no list takes part in any of them.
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
import org.calrario.modelling.uml14.elements.Permission;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract superclass for Permission.
 */
public abstract class AbstractPermission extends AbstractXmiObject implements Permission, Serializable {

	/** Serialversion Id for serialization. */
	private static final long serialVersionUID = 1L;

	private String name;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	/**
	 * Each association list starts as an empty ArrayList whichever constructor runs, because field
	 * initializers run before every constructor body, so add and remove work without any setup;
	 * the lists keep insertion order and accept duplicates and nulls.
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
	 * Template and namespace are single references that stay null unless passed to the
	 * six-argument constructor or set later.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<ModelElement> supplierList = new ArrayList<ModelElement>();

	private List<ModelElement> clientList = new ArrayList<ModelElement>();

	/**
	 * Constructor.
	 */
	public AbstractPermission() {
		// empty constructor
	}

	/**
	 * Constructor.
	 */
	public AbstractPermission(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		// Stores the four scalar values and both references; the association lists keep their
		// empty initial values from the field declarations.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Constructor.
	 */
	public AbstractPermission(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		// Same as the six-argument form, but template and namespace stay null.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Every accessor is synchronized on this instance, so a read sees the last value written
	 * through a setter by any thread.
	 */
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
	 * Returns the live list rather than a copy, so changes a caller makes to it show up in this
	 * object; the lock covers only fetching the reference, not later use of the list.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Stores the caller's list itself without copying, so later adds and removes here change that
	 * same list; passing null makes the next addTaggedValue or removeTaggedValue throw
	 * NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends to the end of the current list; adding the same value twice stores it twice.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * List.remove(Object) drops only the first element equal to the argument and leaves the list
	 * unchanged if none matches.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * The same get, set, add and remove pattern, with the same sharing and null behaviour, repeats
	 * for each association list below.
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
		this.referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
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
		this.constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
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
		this.stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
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
		this.targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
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
		this.sourceFlowList.add(sourceFlow);
	}

	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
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
		this.supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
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
		this.clientDependencyList.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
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
		this.containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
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
		this.commentList.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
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
		this.presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Accepts null, which returns the template to the state the four-argument constructor leaves
	 * it in.
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * This list is independent of the template reference; setting one leaves the other unchanged.
	 */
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
		this.behaviorList.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	@Override
	public synchronized List<ModelElement> getSupplierList() {
		return supplierList;
	}

	@Override
	public synchronized void setSupplierList(List<ModelElement> supplierList) {
		this.supplierList = supplierList;
	}

	@Override
	public synchronized void addSupplier(ModelElement supplier) {
		this.supplierList.add(supplier);
	}

	@Override
	public synchronized void removeSupplier(ModelElement supplier) {
		this.supplierList.remove(supplier);
	}

	@Override
	public synchronized List<ModelElement> getClientList() {
		return clientList;
	}

	@Override
	public synchronized void setClientList(List<ModelElement> clientList) {
		this.clientList = clientList;
	}

	@Override
	public synchronized void addClient(ModelElement client) {
		this.clientList.add(client);
	}

	@Override
	public synchronized void removeClient(ModelElement client) {
		this.clientList.remove(client);
	}

	/**
	 * Two permissions are equal when the inherited check passes and name, visibility,
	 * isSpecification and alias match; association lists, template and namespace are not compared,
	 * so permissions with different clients or suppliers can still be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
    		return true;
    	}
		// The instanceof test lets instances of different concrete subclasses be equal, and
		// returns false for null.
		if (!(obj instanceof AbstractPermission)) {
     		return false;
     	}
		AbstractPermission other = (AbstractPermission) obj;
		// getClass() is the runtime subclass, whose superclass is at least AbstractPermission, so
		// this test always holds and AbstractXmiObject's equals is always consulted first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other))
				return false;
		}
		// Name, visibility and alias are compared with Objects.equals: two nulls are equal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// The flag is compared with != because a primitive boolean has no null case.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes exactly the values equals compares, so equal permissions produce equal hashes;
		// each present term multiplies the running value by 29 and adds its own hash.
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// With an inherited hash s, the running value becomes 29 * 17 + s, that is 493 + s;
			// the superclass test always holds here for the same reason as in equals.
			result = 29 * result + super.hashCode();
		}
		// A null name or alias skips both the multiply and the add, so two objects that both hold
		// null still hash alike, matching Objects.equals treating two nulls as equal.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// Adds 1 for true and 0 for false after the multiply; for example a running value of 500
		// becomes 14501 or 14500.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public String toString() {
		// Reads the fields directly rather than through the synchronized getters; 64 is only the
		// initial capacity and the builder grows as needed. A new instance from the empty
		// constructor prints Permission[name: null, visibility: null, isSpecification: false,
		// alias: null].
		StringBuilder sb = new StringBuilder(64);

		sb.append("Permission[");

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
