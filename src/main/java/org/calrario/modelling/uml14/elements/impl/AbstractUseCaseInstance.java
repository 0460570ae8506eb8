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
import org.calrario.modelling.uml14.elements.UseCaseInstance;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base implementation of a UseCaseInstance, holding its model element properties and its instance associations such
 * as classifiers, slots, link ends and played roles.
 */
public abstract class AbstractUseCaseInstance extends AbstractXmiObject implements UseCaseInstance, Serializable {
	/**
	 * Changing this value makes streams written with the old value fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts empty and mutable, so add and remove work on a fresh instance. Only a
	 * setter can replace a list, possibly with null, after which add and remove on that list throw
	 * a NullPointerException.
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
	 * Template and namespace stay null unless the six-argument constructor or their setters assign
	 * them.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Classifier> classifierList = new ArrayList<Classifier>();
	private List<Instance> ownedInstanceList = new ArrayList<Instance>();
	private List<AttributeLink> slotList = new ArrayList<AttributeLink>();
	private List<LinkEnd> linkEndList = new ArrayList<LinkEnd>();
	private List<Link> ownerLinkList = new ArrayList<Link>();
	private List<ClassifierRole> playedRoleList = new ArrayList<ClassifierRole>();

	/**
	 * Leaves name, visibility and alias null and isSpecification false; equals, hashCode and
	 * toString all accept those nulls.
	 */
	public AbstractUseCaseInstance() {
	}

	/**
	 * Sets only the scalar properties and the two single references; every list still starts
	 * empty.
	 */
	public AbstractUseCaseInstance(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the six-argument form, except that template and namespace stay null.
	 */
	public AbstractUseCaseInstance(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Returns the name for this model element.
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Sets the name for this model element.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the visibility attribute, which determines the visibility of the model element. 
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility attribute, which determines the visibility of the model element. 
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns the isSpecification attribute, which determines whether this element is a specification or an
	 * implementation.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets the isSpecification attribute, which determines whether this element is a specification or an implementation.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Returns the alias attribute, which is an alias name of a model element.
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias attribute, which is an alias name of a model element.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns a list of tagged values.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy, so changes made through it skip this
		// object's lock and are seen by every holder of the reference.
		return taggedValueList;
	}

	/**
	 * Sets a list of tagged values.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the reference as given, so the caller's list becomes shared and later add and
		// remove calls change it. Null is not rejected here.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a tagged value.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are allowed; adding the same value twice stores it twice.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a tagged value.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument; an absent value leaves the list
		// unchanged.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Returns a list of tagged values that refer to external model elements.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets a list of tagged values that refer to external model elements.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a tagged value that refers to an external model element.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a tagged value that refers to an external model element.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Returns a list of constraints.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Sets a list of constraints.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a constraint.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Removes a constraint.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Returns a list of stereotypes applied to the model element.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Sets a list of stereotypes applied to the model element.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a stereotype applied to the model element.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Removes a stereotype applied to the model element.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Returns a list of Flows referencing this ModelElement as the target.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		// The list accessors below share the same rules as the tagged value list: the reference is
		// shared, duplicates are kept, and remove drops one match.
		return targetFlowList;
	}

	/**
	 * Sets a list of Flows referencing this ModelElement as the target.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a Flow that has this ModelElement as the target.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a Flow that has this ModelElement as the target.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Returns a list of flows referencing this ModelElement as the source.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Sets a list of flows referencing this ModelElement as the source.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a Flow that has this ModelElement as the source.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a Flow that has this ModelElement as the source.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Returns a list of Dependency where this ModelElement is the supplier.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Sets a list of Dependency where this ModelElement is the supplier.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a Dependency where this ModelElement is the supplier.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a Dependency where this ModelElement is the supplier.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Returns a list of Dependencies where this ModelElement is the client.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Sets a list of Dependencies where this ModelElement is the client.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a Dependency where this ModelElement is the client.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a Dependency where this ModelElement is the client.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Returns a list of containing Component instances.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Sets a list of containing Component instances.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a containing Component instance.
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Removes a containing Component instance.
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Returns a list of attached Comment objects.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Sets a list of attached Comment objects.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a Comment object.
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Removes a Comment object.
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Returns a list of PresentationElements on which this model element is shown.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Sets a list of PresentationElements on which this model element is shown.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a PresentationElement on which this model element is shown.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Removes a PresentationElement on which this model element is shown.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Returns the template for this element.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the template for this element.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Returns the list of template parameters for this element.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Sets the list of template parameters for this element.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a template parameter for this element.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a template parameter for this element.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Returns the namespace to which this Instance belongs.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace to which this Instance belongs.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only this reference changes; the namespace's own contents are not updated.
		this.namespace = namespace;
	}

	/**
	 * Returns a list of StateMachines describing the behavior of this Instance.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Sets a list of StateMachines describing the behavior of this Instance.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a StateMachine describing the behavior of this Instance.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Removes a StateMachine describing the behavior of this Instance.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Returns a list of the Classifiers that are the types of this Instance.
	 */
	public synchronized List<Classifier> getClassifierList() {
		return classifierList;
	}

	/**
	 * Sets a list of the Classifiers that are the types of this Instance.
	 */
	public synchronized void setClassifierList(List<Classifier> classifierList) {
		this.classifierList = classifierList;
	}

	/**
	 * Adds a Classifier that is the type of this Instance.
	 */
	public synchronized void addClassifier(Classifier classifier) {
		// Only this side of the association is updated; the classifier is not told about this
		// instance.
		classifierList.add(classifier);
	}

	/**
	 * Removes a Classifier that is the type of this Instance.
	 */
	public synchronized void removeClassifier(Classifier classifier) {
		classifierList.remove(classifier);
	}

	/**
	 * Returns a list of the Instances directly owned by this Instance.
	 */
	public synchronized List<Instance> getOwnedInstanceList() {
		return ownedInstanceList;
	}

	/**
	 * Sets a list of the Instances directly owned by this Instance.
	 */
	public synchronized void setOwnedInstanceList(List<Instance> ownedInstanceList) {
		this.ownedInstanceList = ownedInstanceList;
	}

	/**
	 * Adds an Instance directly owned by this Instance.
	 */
	public synchronized void addOwnedInstance(Instance ownedInstance) {
		ownedInstanceList.add(ownedInstance);
	}

	/**
	 * Removes an Instance directly owned by this Instance.
	 */
	public synchronized void removeOwnedInstance(Instance ownedInstance) {
		ownedInstanceList.remove(ownedInstance);
	}

	/**
	 * Returns a list of the values for the features of this Instance.
	 */
	public synchronized List<AttributeLink> getSlotList() {
		return slotList;
	}

	/**
	 * Sets a list of the values for the feature of this Instance.
	 */
	public synchronized void setSlotList(List<AttributeLink> slotList) {
		this.slotList = slotList;
	}

	/**
	 * Adds a value for a feature of this Instance.
	 */
	public synchronized void addSlot(AttributeLink slot) {
		slotList.add(slot);
	}

	/**
	 * Removes a value for a feature of this Instance.
	 */
	public synchronized void removeSlot(AttributeLink slot) {
		slotList.remove(slot);
	}

	/**
	 * Returns a list of LinkEnds for this Instance.
	 */
	public synchronized List<LinkEnd> getLinkEndList() {
		return linkEndList;
	}

	/**
	 * Sets a list of LinkEnds for this Instance.
	 */
	public synchronized void setLinkEndList(List<LinkEnd> linkEndList) {
		this.linkEndList = linkEndList;
	}

	/**
	 * Adds a LinkEnd for this Instance.
	 */
	public synchronized void addLinkEnd(LinkEnd linkEnd) {
		linkEndList.add(linkEnd);
	}

	/**
	 * Removes a LinkEnd for this Instance.
	 */
	public synchronized void removeLinkEnd(LinkEnd linkEnd) {
		linkEndList.remove(linkEnd);
	}

	/**
	 * Returns a list of Links owned by this Instance.
	 */
	public synchronized List<Link> getOwnerLinkList() {
		return ownerLinkList;
	}

	/**
	 * Sets a list of Links owned by this Instance.
	 */
	public synchronized void setOwnerLinkList(List<Link> ownerLinkList) {
		this.ownerLinkList = ownerLinkList;
	}

	/**
	 * Adds a Link owned by this Instance.
	 */
	public synchronized void addOwnerLink(Link ownerLink) {
		// Only this side is recorded; the link itself is not changed.
		ownerLinkList.add(ownerLink);
	}

	/**
	 * Removes a Link owned by this Instance.
	 */
	public synchronized void removeOwnerLink(Link ownerLink) {
		ownerLinkList.remove(ownerLink);
	}

	/**
	 * Returns the list of roles in a Collaboration that are played by the Instance.
	 */
	public synchronized List<ClassifierRole> getPlayedRoleList() {
		return playedRoleList;
	}

	/**
	 * Sets the list of roles in a Collaboration that are played by the Instance.
	 */
	public synchronized void setPlayedRoleList(List<ClassifierRole> playedRoleList) {
		this.playedRoleList = playedRoleList;
	}

	/**
	 * Adds a role in a Collaboration that is played by the Instance.
	 */
	public synchronized void addPlayedRole(ClassifierRole playedRole) {
		playedRoleList.add(playedRole);
	}

	/**
	 * Removes a role in a Collaboration that is played by the Instance.
	 */
	public synchronized void removePlayedRole(ClassifierRole playedRole) {
		playedRoleList.remove(playedRole);
	}

	/**
	 * Equality covers only the four scalar properties plus whatever AbstractXmiObject.equals
	 * compares. Lists, template and namespace are ignored, so two instances with different links
	 * can be equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof, so instances of different subclasses are equal when the compared fields
		// match.
		if (!(obj instanceof AbstractUseCaseInstance)) {
			return false;
		}
		final AbstractUseCaseInstance other = (AbstractUseCaseInstance) obj;
		// The runtime class always extends this abstract class, so its superclass is never Object
		// and the AbstractXmiObject comparison always runs.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two null names as equal and a null against a non-null name as
		// unequal.
		if (!Objects.equals(getName(), other.getName())) {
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
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes exactly the fields equals compares, so equal objects get equal hashes. For
		// example, with a super hash of 0, all three references null and isSpecification true: 17,
		// then 29*17+0 = 493, then 29*493+1 = 14298.
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field skips its step entirely instead of adding 0, so a null name and a name
		// whose hash is 0 give different results.
		if (getName() != null) {
			// Name, visibility and alias are mutable, so changing them while the object sits in a
			// hash-based collection leaves it filed under the old hash.
			result = 29 * result + getName().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows for longer values.
		final StringBuilder sb = new StringBuilder(64);
		// The label is fixed, so every subclass prints as UseCaseInstance.
		sb.append("UseCaseInstance[");
		// Reads the fields directly; string concatenation prints a null field as "null".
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
