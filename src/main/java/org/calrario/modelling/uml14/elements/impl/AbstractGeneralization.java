/*
 * Stores a UML generalization as mutable fields: scalar attributes, single references such as
 * child and parent, and lists of related model elements. Each list is reached through get, set,
 * add and remove methods. Every accessor is synchronized on the instance, so a value written by
 * one thread is seen by a later read in another. A list returned by a getter is the stored list
 * itself, and later changes made through it take no lock. Equals and hashCode combine the
 * inherited AbstractXmiObject result with name, discriminator, visibility, isSpecification and
 * alias, and toString prints just those five; all three ignore every list and reference.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Implementation of the UML model element Generalization.
 *
 */
public abstract class AbstractGeneralization extends AbstractXmiObject implements Generalization, Serializable {
	/**
	 * Fixed version id for Java serialization. The lists and references are not transient, so they
	 * are serialized with this object, and serializing succeeds only when the elements they hold
	 * can be serialized too.
	 */
	private static final long serialVersionUID = 1L;

	
	private String name; // java.lang.String

	private String discriminator; // java.lang.String

	private VisibilityKind visibility; // org.calrario.modelling.uml14.types.VisibilityKind

	/**
	 * Primitive, so it is false after the no-argument constructor, while the String and reference
	 * fields start as null.
	 */
	private boolean isSpecification; // boolean

	private String alias; // java.lang.String

	/**
	 * Every list field starts as an empty ArrayList, so add and remove work on a new object. A
	 * list handed to a setter replaces it, and a null list makes later add and remove calls throw
	 * NullPointerException.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<>(); // property list

	private List<TaggedValue> referenceValueList = new ArrayList<>(); // property list

	private List<Constraint> constraintList = new ArrayList<>(); // property list

	private List<Stereotype> stereotypeList = new ArrayList<>(); // property list

	private List<Flow> targetFlowList = new ArrayList<>(); // property list

	private List<Flow> sourceFlowList = new ArrayList<>(); // property list

	private List<Dependency> supplierDependencyList = new ArrayList<>(); // property list

	private List<Dependency> clientDependencyList = new ArrayList<>(); // property list

	private List<Component> containerList = new ArrayList<>(); // property list

	private List<Comment> commentList = new ArrayList<>(); // property list

	private List<PresentationElement> presentationList = new ArrayList<>(); // property list

	/**
	 * Template, namespace and powertype stay null unless the ten-argument constructor or their
	 * setters supply them.
	 */
	private ModelElement template = null; // property reference

	private List<ModelElement> templateParameterList = new ArrayList<>(); // property list

	private org.calrario.modelling.uml14.elements.Namespace namespace = null; // property reference

	private List<StateMachine> behaviorList = new ArrayList<>(); // property list

	private org.calrario.modelling.uml14.elements.GeneralizableElement child = null; // property reference

	private org.calrario.modelling.uml14.elements.GeneralizableElement parent = null; // property reference

	private org.calrario.modelling.uml14.elements.Classifier powertype = null; // property reference


	/**
	 * Leaves every scalar and reference null and isSpecification false; only the lists are ready
	 * for use.
	 */
	public AbstractGeneralization() {
		super();
	}

	/**
	 * Sets all scalar attributes and all five references. The lists still start empty and are
	 * filled afterwards through the add methods or replaced through the setters.
	 */
	public AbstractGeneralization(String name, String discriminator, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, GeneralizableElement child, GeneralizableElement parent, Classifier powertype) {
		super();
		this.name = name;
		this.discriminator = discriminator;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.child = child;
		this.parent = parent;
		this.powertype = powertype;
	}

	/**
	 * Sets the scalar attributes plus child and parent; template, namespace and powertype keep
	 * their null defaults.
	 */
	public AbstractGeneralization(String name, String discriminator, VisibilityKind visibility, boolean isSpecification, String alias, GeneralizableElement child, GeneralizableElement parent) {
		super();
		this.name = name;
		this.discriminator = discriminator;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.child = child;
		this.parent = parent;
	}

	/**
	 * Like every accessor here, this locks the instance. Equals and hashCode read the attributes
	 * through these getters, so a subclass override of a getter changes what they compare.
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
	public synchronized String getDiscriminator() {
		return discriminator;
	}

	@Override
	public synchronized void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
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
	 * Returns the stored list, not a copy. Callers that add to it or clear it change this object
	 * directly, and they do so without holding its lock.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Keeps the caller's list as is, so later changes the caller makes to that list show up here;
	 * null is stored too.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * ArrayList accepts duplicates and null, so adding the same tagged value twice lists it twice.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element that its equals method matches to the argument, and does
	 * nothing when none matches. A value added twice needs two calls.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Reference values share the TaggedValue type with taggedValueList but live in a separate
	 * list, so adding to one never affects the other.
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
	public synchronized org.calrario.modelling.uml14.elements.Namespace getNamespace() {
		return namespace;
	}

	@Override
	public synchronized void setNamespace(org.calrario.modelling.uml14.elements.Namespace namespace) {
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
	 * Child and parent are plain references: setChild and setParent only assign the field and
	 * update nothing on the GeneralizableElement or on the other end.
	 */
	@Override
	public synchronized org.calrario.modelling.uml14.elements.GeneralizableElement getChild() {
		return child;
	}

	@Override
	public synchronized void setChild(org.calrario.modelling.uml14.elements.GeneralizableElement child) {
		this.child = child;
	}

	@Override
	public synchronized org.calrario.modelling.uml14.elements.GeneralizableElement getParent() {
		return parent;
	}

	@Override
	public synchronized void setParent(org.calrario.modelling.uml14.elements.GeneralizableElement parent) {
		this.parent = parent;
	}

	@Override
	public synchronized org.calrario.modelling.uml14.elements.Classifier getPowertype() {
		return powertype;
	}

	@Override
	public synchronized void setPowertype(org.calrario.modelling.uml14.elements.Classifier powertype) {
		this.powertype = powertype;
	}

	/**
	 * Two generalizations are equal when the inherited check passes and their five scalar
	 * attributes match. Lists, template, namespace, child, parent and powertype are ignored, so
	 * two generalizations linking different elements but with equal attributes compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test lets instances of different subclasses compare equal when their
		// attributes match.
		if (!(obj instanceof AbstractGeneralization)) {
			return false;
		}
		AbstractGeneralization other = (AbstractGeneralization) obj;
		// An instance always belongs to a subclass of this abstract class, so its class's
		// superclass is never null or Object. As a result, AbstractXmiObject's equals always runs
		// first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two nulls as equal and a null against a non-null as unequal.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getDiscriminator(), other.getDiscriminator())) {
			return false;
		}
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// Primitive boolean, compared directly with !=.
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the same parts as equals, so equal objects get equal hashes as long as the
	 * inherited hash agrees with the inherited equality. Because the attributes are mutable,
	 * changing one after the object is put into a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		// This condition is always true for an instance, for the same reason as in equals.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null attribute adds no step at all. For example, with inherited hash h, all strings
		// and visibility null, and isSpecification true, the result is 29 * (29 * 17 + h) + 1 = 29
		// * (493 + h) + 1.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getDiscriminator() != null) {
			result = 29 * result + getDiscriminator().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// isSpecification always adds a step: 1 for true and 0 for false.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Reads the fields directly rather than through the synchronized getters, and prints only the
	 * five scalar attributes. A null value appears as the text null, so a new instance gives
	 * Generalization[name: null, discriminator: null, visibility: null, isSpecification: false,
	 * alias: null].
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the StringBuilder grows when the text is longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Generalization[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("discriminator: " + discriminator);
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
