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
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractFeature extends AbstractXmiObject implements Feature, Serializable {
	/**
	 * The value is kept fixed, so streams written before a field is added still deserialize. An
	 * added field then takes its default (null for a list) instead of its initializer.
	 * Serialization also requires every element held in the lists to be serializable.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private ScopeKind ownerScope;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Field initializers run before any constructor body, so every constructor starts with empty,
	 * non-null lists; no constructor takes list contents. Deserialization does not run these
	 * initializers, so list values come from the stream.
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
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private Classifier owner = null;
	
	/**
	 * This leaves every field null or false except the lists, which start empty.
	 */
	public AbstractFeature() {
	}

	public  AbstractFeature (
		String name,
		ScopeKind ownerScope,
		VisibilityKind visibility,
		boolean isSpecification,
		String alias,
		ModelElement template,
		Namespace namespace,
		Classifier owner
	) {
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.owner = owner;
	}
				
	public  AbstractFeature (
		String name,
		ScopeKind ownerScope,
		VisibilityKind visibility,
		boolean isSpecification,
		String alias
	) {
		// template, namespace and owner stay null with this constructor.
		this.name = name;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
				
			/**
	 * Getter for Feature.name.
	 * @return The name value 
	 *
	 */
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * Setter for Feature.name.
	 * @param The new name value
	 *
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter for Feature.ownerScope.
	 * @return The ownerScope value 
	 *
	 */
	public synchronized ScopeKind getOwnerScope() {
		return this.ownerScope;
	}

	/**
	 * Setter for Feature.ownerScope.
	 * @param The new ownerScope value
	 *
	 */
	public synchronized void setOwnerScope(ScopeKind ownerScope) {
		this.ownerScope = ownerScope;
	}

	/**
	 * Getter for Feature.visibility.
	 * @return The visibility value 
	 *
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Setter for Feature.visibility.
	 * @param The new visibility value
	 *
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Getter for Feature.isSpecification.
	 * @return The isSpecification value 
	 *
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Setter for Feature.isSpecification.
	 * @param The new isSpecification value
	 *
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Getter for Feature.alias.
	 * @return The alias value 
	 *
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Setter for Feature.alias.
	 * @param The new alias value
	 *
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Getter for Feature.taggedValueList.
	 * @return The taggedValueList value 
	 *
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// The live internal list is returned, not a copy. Callers that add to it go around
		// addTaggedValue, and the lock covers only this call, not later iteration. The same holds
		// for every list getter below.
		return this.taggedValueList;
	}

	/**
	 * Setter for Feature.taggedValueList.
	 * @param The new taggedValueList value
	 *
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list is stored as is, so the caller keeps a shared reference. Passing null
		// makes later add and remove calls throw NullPointerException. The same holds for every
		// list setter below.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Add method for Feature.taggedValue.
	 * @param The new taggedValue value
	 *
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and nulls, so adding the same value twice stores it twice.
		// The same holds for every add method below.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Remove method for Feature.taggedValue.
	 * @param The taggedValue value to remove
	 *
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// This removes only the first element equal to the argument. A value that is not present
		// leaves the list unchanged, with no error. The same holds for every remove method below.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Getter for Feature.referenceValueList.
	 * @return The referenceValueList value 
	 *
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Setter for Feature.referenceValueList.
	 * @param The new referenceValueList value
	 *
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Add method for Feature.referenceValue.
	 * @param The new referenceValue value
	 *
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Remove method for Feature.referenceValue.
	 * @param The referenceValue value to remove
	 *
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Getter for Feature.constraintList.
	 * @return The constraintList value 
	 *
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Setter for Feature.constraintList.
	 * @param The new constraintList value
	 *
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Add method for Feature.constraint.
	 * @param The new constraint value
	 *
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Remove method for Feature.constraint.
	 * @param The constraint value to remove
	 *
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Getter for Feature.stereotypeList.
	 * @return The stereotypeList value 
	 *
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Setter for Feature.stereotypeList.
	 * @param The new stereotypeList value
	 *
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Add method for Feature.stereotype.
	 * @param The new stereotype value
	 *
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Remove method for Feature.stereotype.
	 * @param The stereotype value to remove
	 *
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Getter for Feature.targetFlowList.
	 * @return The targetFlowList value 
	 *
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Setter for Feature.targetFlowList.
	 * @param The new targetFlowList value
	 *
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Add method for Feature.targetFlow.
	 * @param The new targetFlow value
	 *
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Remove method for Feature.targetFlow.
	 * @param The targetFlow value to remove
	 *
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Getter for Feature.sourceFlowList.
	 * @return The sourceFlowList value 
	 *
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Setter for Feature.sourceFlowList.
	 * @param The new sourceFlowList value
	 *
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Add method for Feature.sourceFlow.
	 * @param The new sourceFlow value
	 *
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Remove method for Feature.sourceFlow.
	 * @param The sourceFlow value to remove
	 *
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Getter for Feature.supplierDependencyList.
	 * @return The supplierDependencyList value 
	 *
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Setter for Feature.supplierDependencyList.
	 * @param The new supplierDependencyList value
	 *
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Add method for Feature.supplierDependency.
	 * @param The new supplierDependency value
	 *
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Remove method for Feature.supplierDependency.
	 * @param The supplierDependency value to remove
	 *
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Getter for Feature.clientDependencyList.
	 * @return The clientDependencyList value 
	 *
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Setter for Feature.clientDependencyList.
	 * @param The new clientDependencyList value
	 *
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Add method for Feature.clientDependency.
	 * @param The new clientDependency value
	 *
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Remove method for Feature.clientDependency.
	 * @param The clientDependency value to remove
	 *
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Getter for Feature.containerList.
	 * @return The containerList value 
	 *
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Setter for Feature.containerList.
	 * @param The new containerList value
	 *
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Add method for Feature.container.
	 * @param The new container value
	 *
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * Remove method for Feature.container.
	 * @param The container value to remove
	 *
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * Getter for Feature.commentList.
	 * @return The commentList value 
	 *
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Setter for Feature.commentList.
	 * @param The new commentList value
	 *
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Add method for Feature.comment.
	 * @param The new comment value
	 *
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Remove method for Feature.comment.
	 * @param The comment value to remove
	 *
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Getter for Feature.presentationList.
	 * @return The presentationList value 
	 *
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Setter for Feature.presentationList.
	 * @param The new presentationList value
	 *
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Add method for Feature.presentation.
	 * @param The new presentation value
	 *
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Remove method for Feature.presentation.
	 * @param The presentation value to remove
	 *
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Getter for Feature.template.
	 * @return The template value 
	 *
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Setter for Feature.template.
	 * @param The new template value
	 *
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Getter for Feature.templateParameterList.
	 * @return The templateParameterList value 
	 *
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Setter for Feature.templateParameterList.
	 * @param The new templateParameterList value
	 *
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Add method for Feature.templateParameter.
	 * @param The new templateParameter value
	 *
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Remove method for Feature.templateParameter.
	 * @param The templateParameter value to remove
	 *
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Getter for Feature.namespace.
	 * @return The namespace value 
	 *
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Setter for Feature.namespace.
	 * @param The new namespace value
	 *
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Getter for Feature.behaviorList.
	 * @return The behaviorList value 
	 *
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Setter for Feature.behaviorList.
	 * @param The new behaviorList value
	 *
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Add method for Feature.behavior.
	 * @param The new behavior value
	 *
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Remove method for Feature.behavior.
	 * @param The behavior value to remove
	 *
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Getter for Feature.owner.
	 * @return The owner value 
	 *
	 */
	public synchronized Classifier getOwner() {
		return this.owner;
	}

	/**
	 * Setter for Feature.owner.
	 * @param The new owner value
	 *
	 */
	public synchronized void setOwner(Classifier owner) {
		// Only this side of the link is set; nothing is changed on the given Classifier. The same
		// holds for setNamespace and setTemplate.
		this.owner = owner;
	}

	/**
	 * Type-safe equals.
	 * @param obj Object to compare with.
	 * @return true if this is equal with the other.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The test uses instanceof rather than getClass. Two different concrete subclasses with
		// the same five compared values and an equal AbstractXmiObject part therefore count as
		// equal.
		if (!(obj instanceof AbstractFeature)) {
			return false;
		}
		AbstractFeature other = (AbstractFeature) obj;
		// The concrete class is always a subclass of this abstract one, so its superclass is never
		// Object and this branch always runs. super.equals here always resolves to
		// AbstractXmiObject's equals, whatever the runtime type.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) return false;
		}
		// Only name, ownerScope, visibility, isSpecification and alias are compared; the lists,
		// template, namespace and owner never take part. Each getter locks its own object for that
		// one call only, so no lock is held across the whole comparison.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getOwnerScope(), other.getOwnerScope())) {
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

	/**
	 * Returns the hash code of this.
	 * @return The hash code value.
	 */
	public int hashCode() {
		int result = 17;
		// This mirrors the branch in equals, so the superclass hash is always mixed in first. With
		// every field null and isSpecification false, the result is 29 * (29 * 17 + s) = 29 * (493
		// + s), where s is the superclass hash. Int overflow simply wraps.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field is skipped entirely and not even multiplied in, which matches
		// Objects.equals treating two nulls as equal, so equal objects still get equal hashes.
		// Changing any of the five compared fields while the object sits in a hash-based
		// collection leaves it filed under the old hash.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		if (getOwnerScope() != null) {
			result = 29 * result + getOwnerScope().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// true adds 1 and false adds 0, after the usual multiply by 29.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}

	/**
	 * Returns the textual representation for this.
	 * @return The textual representation for this.
	 */
	public String toString() {
		// Fields are read directly, not through the synchronized getters, so no lock is taken.
		// Null values print as "null" through string concatenation. 64 is only a starting
		// capacity; the builder grows as needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Feature[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("ownerScope: " + ownerScope);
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
