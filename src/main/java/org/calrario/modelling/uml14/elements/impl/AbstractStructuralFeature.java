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
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Implementation for a StructuralFeature in UML 1.4
 * 
 */
public abstract class AbstractStructuralFeature extends AbstractXmiObject implements StructuralFeature, Serializable {
	/**
	 * Stays fixed so that serialized instances remain readable after compatible edits to this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	
	/*
	 * attributes from ModelElement
	 */
	private String name;

	/*
	 * attributes from Feature
	 */
	private ScopeKind ownerScope;
	/**
	 * Not dereferenced in toString, so a null here prints safely. equals, however, requires it to
	 * be non-null.
	 */
	private VisibilityKind visibility;

	/*
	 * attributes from StructuralFeature
	 */
	private Multiplicity multiplicity;
	private ChangeableKind changeability;
	private ScopeKind targetScope;
	private OrderingKind ordering;
	private boolean isSpecification;
	private String alias;

	/*
	 * associations from ModelElement
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Holds reference values, which are modelled with the same TaggedValue type as taggedValueList
	 * but kept in a separate list.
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
	 * Single-valued associations start out null. Every list association starts out as an empty
	 * list, never null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	/*
	 * associations from Feature
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	/**
	 * Set only through the longer constructor or setOwner.
	 */
	private Classifier owner = null;

	/*
	 * associations from StructuralFeature
	 */
	private Classifier type = null;

	/**
	 * Constructs a default AbstractStructuralFeature.
	 */
	public AbstractStructuralFeature() {
	}

	/**
	 * Constructs an AbstractStructuralFeature with the passed values.
	 */
	public AbstractStructuralFeature(final String name, final ScopeKind ownerScope, final VisibilityKind visibility,
			final Multiplicity multiplicity, final ChangeableKind changeability, final ScopeKind targetScope,
			final OrderingKind ordering, final boolean isSpecification, final String alias, final ModelElement template,
			final Namespace namespace, final Classifier owner, final Classifier type) {
		// ownerScope and targetScope are both ScopeKind, and name and alias are both String.
		// Swapping them in a call compiles silently. None of the association lists are set here;
		// they keep their initial empty ArrayLists.
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.multiplicity = multiplicity;
		this.changeability = changeability;
		this.targetScope = targetScope;
		this.ordering = ordering;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.owner = owner;
		this.type = type;
	}

	/**
	 * Constructs an AbstractStructuralFeature with the passed values.
	 */
	public AbstractStructuralFeature(final String name, final ScopeKind ownerScope, final VisibilityKind visibility,
			final Multiplicity multiplicity, final ChangeableKind changeability, final ScopeKind targetScope,
			final OrderingKind ordering, final boolean isSpecification, final String alias,
			final Classifier type) {
		// This shorter form leaves template, namespace and owner null. They can be set later
		// through their setters.
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.multiplicity = multiplicity;
		this.changeability = changeability;
		this.targetScope = targetScope;
		this.ordering = ordering;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.type = type;
	}

	/**
	 * @return Returns the name.
	 */
	public synchronized String getName() {
		// Each accessor locks this object on its own. A sequence of calls, such as the attribute
		// reads in equals and hashCode, is not atomic as a whole.
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the ownerScope.
	 */
	public synchronized ScopeKind getOwnerScope() {
		return ownerScope;
	}

	/**
	 * @param ownerScope The ownerScope to set.
	 */
	public synchronized void setOwnerScope(ScopeKind ownerScope) {
		this.ownerScope = ownerScope;
	}

	/**
	 * @return Returns the visibility.
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility The visibility to set.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return Returns the multiplicity.
	 */
	public synchronized Multiplicity getMultiplicity() {
		return multiplicity;
	}

	/**
	 * @param multiplicity The multiplicity to set.
	 */
	public synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity = multiplicity;
	}

	/**
	 * @return Returns the changeability.
	 */
	public synchronized ChangeableKind getChangeability() {
		return changeability;
	}

	/**
	 * @param changeability The changeability to set.
	 */
	public synchronized void setChangeability(ChangeableKind changeability) {
		this.changeability = changeability;
	}

	/**
	 * @return Returns the targetScope.
	 */
	public synchronized ScopeKind getTargetScope() {
		return targetScope;
	}

	/**
	 * @param targetScope The targetScope to set.
	 */
	public synchronized void setTargetScope(ScopeKind targetScope) {
		this.targetScope = targetScope;
	}

	/**
	 * @return Returns the ordering.
	 */
	public synchronized OrderingKind getOrdering() {
		return ordering;
	}

	/**
	 * @param ordering The ordering to set.
	 */
	public synchronized void setOrdering(OrderingKind ordering) {
		this.ordering = ordering;
	}

	/**
	 * @return Returns the isSpecification.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @param isSpecification The isSpecification to set.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @return Returns the alias.
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @param alias The alias to set.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return Returns the taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Callers that modify it bypass both the lock and the
		// add and remove methods.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList The taggedValueList to set.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the list reference itself. If null is passed, later add, remove or equality
		// work on this list will throw.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @param taggedValue TaggedValue to add to the taggedValueList.
	 */
	public synchronized void addTaggedValue(final TaggedValue taggedValue) {
		// Duplicates are allowed; nothing checks whether the element is already present.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * @param taggedValue TaggedValue to remove from the taggedValueList.
	 */
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// ArrayList.remove drops only the first element that is equal to the argument. If there is
		// no match, the list is unchanged.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @return Returns the referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList The referenceValueList to set.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @param referenceValue ReferenceValue to add to the referenceValueList.
	 */
	public synchronized void addReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * @param referenceValue ReferenceValue to remove from the referenceValueList.
	 */
	public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @return Returns the constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList The constraintList to set.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @param constraint Constraint to add to the constraintList.
	 */
	public synchronized void addConstraint(final Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * @param constraint Constraint to remove from the constraintList.
	 */
	public synchronized void removeConstraint(final Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @return Returns the stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList The stereotypeList to set.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @param stereotype Stereotype to add to the stereotypeList.
	 */
	public synchronized void addStereotype(final Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * @param stereotype Stereotype to remove from the stereotypeList.
	 */
	public synchronized void removeStereotype(final Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @return Returns the targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList The targetFlowList to set.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @param targetFlow Flow to add to the targetFlowList.
	 */
	public synchronized void addTargetFlow(final Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * @param targetFlow Flow to remove from the targetFlowList.
	 */
	public synchronized void removeTargetFlow(final Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @return Returns the sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList The sourceFlowList to set.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @param sourceFlow Flow to add to the sourceFlowList.
	 */
	public synchronized void addSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * @param sourceFlow Flow to remove from the sourceFlowList.
	 */
	public synchronized void removeSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return Returns the supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList The supplierDependencyList to set.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @param supplierDependency Dependency to add to the supplierDependencyList.
	 */
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @param supplierDependency Dependency to remove from the supplierDependencyList.
	 */
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return Returns the clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList The clientDependencyList to set.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @param clientDependency Dependency to add to the clientDependencyList.
	 */
	public synchronized void addClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * @param clientDependency Dependency to remove from the clientDependencyList.
	 */
	public synchronized void removeClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return Returns the containerList.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList The containerList to set.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @param container Component to add to the containerList.
	 */
	public synchronized void addContainer(final Component container) {
		this.containerList.add(container);
	}

	/**
	 * @param container Component to remove from the containerList.
	 */
	public synchronized void removeContainer(final Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @return Returns the commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList The commentList to set.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @param comment Comment to add to the commentList.
	 */
	public synchronized void addComment(final Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * @param comment Comment to remove from the commentList.
	 */
	public synchronized void removeComment(final Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @return Returns the presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList The presentationList to set.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @param presentation PresentationElement to add to the presentationList.
	 */
	public synchronized void addPresentation(final PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * @param presentation PresentationElement to remove from the presentationList.
	 */
	public synchronized void removePresentation(final PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @return Returns the template.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param template The template to set.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @return Returns the templateParameterList.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList The templateParameterList to set.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @param templateParameter ModelElement to add to the templateParameterList.
	 */
	public synchronized void addTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * @param templateParameter ModelElement to remove from the templateParameterList.
	 */
	public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @return Returns the namespace.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace The namespace to set.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return Returns the behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @param behaviorList The behaviorList to set.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @param behavior StateMachine to add to the behaviorList.
	 */
	public synchronized void addBehavior(final StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * @param behavior StateMachine to remove from the behaviorList.
	 */
	public synchronized void removeBehavior(final StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @return Returns the owner.
	 */
	public synchronized Classifier getOwner() {
		return owner;
	}

	/**
	 * @param owner The owner to set.
	 */
	public synchronized void setOwner(Classifier owner) {
		this.owner = owner;
	}

	/**
	 * @return Returns the type.
	 */
	public synchronized Classifier getType() {
		return type;
	}

	/**
	 * @param type The type to set.
	 */
	public synchronized void setType(Classifier type) {
		this.type = type;
	}

	/**
	 * Equality covers only the nine attribute values and whatever AbstractXmiObject.equals checks.
	 * Associations are not compared: the lists, template, namespace, owner and type. Two features
	 * that differ only in type or owner are therefore equal. Any field added here must also be
	 * added to hashCode, or equal objects could hash differently.
	 */
	public boolean equals(Object obj) {
		// test object identity
		if (this == obj)
			return true;

		// test object type
		if (!(obj instanceof AbstractStructuralFeature)) {
			return false;
		}

		// cast to correct type
		AbstractStructuralFeature other = (AbstractStructuralFeature) obj;

		// include the superclass comparison if there is a superclass other than Object
		if ((this.getClass().getSuperclass() != null)
				&& (this.getClass().getSuperclass() != Object.class)) {
			// This class is abstract and extends AbstractXmiObject, so the runtime superclass is
			// never null or Object. The inherited comparison therefore always runs, and it sees
			// the argument as an AbstractStructuralFeature.
			if (!super.equals(other))
				return false;
		}

		// Compare each attribute
		if (!Objects.equals(getName(), other.getName()))
			return false;
		// ownerScope, visibility, multiplicity, changeability, targetScope, ordering and alias may
		// be null on either side; two nulls are equal.
		if (!Objects.equals(getOwnerScope(), other.getOwnerScope()))
			return false;
		if (!Objects.equals(getVisibility(), other.getVisibility()))
			return false;
		if (!Objects.equals(getMultiplicity(), other.getMultiplicity()))
			return false;
		if (!Objects.equals(getChangeability(), other.getChangeability()))
			return false;
		if (!Objects.equals(getTargetScope(), other.getTargetScope()))
			return false;
		if (!Objects.equals(getOrdering(), other.getOrdering()))
			return false;
		// Compared by value, since it is a primitive boolean.
		if (getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(getAlias(), other.getAlias()))
			return false;

		// Reached only when the inherited check and all nine attributes match.
		return true;
	}

	/**
	 * Hashes the same attributes that equals compares, plus the inherited hash. Associations stay
	 * out, so adding to a list or changing type leaves the hash unchanged. Changing any attribute
	 * changes it, which strands the object in a hash-based collection that already holds it.
	 */
	public int hashCode() {
		int result = 17;

		// include the inherited hash code if there is a superclass other than Object
		if ((getClass().getSuperclass() != null)
				&& (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();

		// Null attributes are skipped rather than folded in as a constant. With inherited hash h
		// and only name set, with hash n, the result is 29 * (29 * 17 + h) + n = 14297 + 29h + n.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getOwnerScope() != null) {
			result = 29 * result + getOwnerScope().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		if (getMultiplicity() != null) {
			result = 29 * result + getMultiplicity().hashCode();
		}
		if (getChangeability() != null) {
			result = 29 * result + getChangeability().hashCode();
		}
		if (getTargetScope() != null) {
			result = 29 * result + getTargetScope().hashCode();
		}
		if (getOrdering() != null) {
			result = 29 * result + getOrdering().hashCode();
		}
		// The flag always contributes, as 1 or 0, so features differing only in isSpecification
		// usually hash apart.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		// The int arithmetic wraps on overflow. That is acceptable for a hash, but the value can
		// be negative.
		return result;
	}

	/**
	 * Reads the fields directly without taking the lock, so a concurrent setter may be seen partly
	 * applied. Null attributes print as "null". Only the attributes appear, not associations.
	 */
	public String toString() {
		// Initial capacity only; the builder grows past 64 characters as needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("StructuralFeature").append("[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("ownerScope: " + ownerScope);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("multiplicity: " + multiplicity);
		sb.append(", ");
		sb.append("changeability: " + changeability);
		sb.append(", ");
		sb.append("targetScope: " + targetScope);
		sb.append(", ");
		sb.append("ordering: " + ordering);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		return sb.toString();
	}

}
