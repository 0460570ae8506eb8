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
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ParameterDirectionKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * A parameter is a specification of an argument used to pass information into
 * or out of an invocation of a behavioral feature. It has a type.
 * <p>
 * AbstractParameter
 * 
 * @stereotype abstract
 */
public abstract class AbstractParameter extends AbstractXmiObject implements Parameter,
		Serializable {
	/**
	 * Fixed serial version, so serialized forms stay readable only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private Expression defaultValue;

	private ParameterDirectionKind kind;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	private List<TaggedValue> taggedValueList = new ArrayList<>();

	private List<TaggedValue> referenceValueList = new ArrayList<>();

	private List<Constraint> constraintList = new ArrayList<>();

	private List<Stereotype> stereotypeList = new ArrayList<>();

	private List<Flow> targetFlowList = new ArrayList<>();

	private List<Flow> sourceFlowList = new ArrayList<>();

	private List<Dependency> supplierDependencyList = new ArrayList<>();

	private List<Dependency> clientDependencyList = new ArrayList<>();

	private List<Component> containerList = new ArrayList<>();

	private List<Comment> commentList = new ArrayList<>();

	private List<PresentationElement> presentationList = new ArrayList<>();

	/**
	 * Stays null unless a constructor or setTemplate supplies a value.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<>();

	/**
	 * A namespace has a set of model elements. Moreover, every ModelElement must
	 * be in a Namespace unless it is owned. (owned elements are in a namespace
	 * indirectly through being owned by a ModelElement which is in a namespace).
	 * A namespace owns all the ModelElements contained by it.
	 * 
	 * @element ModelElement
	 * @supplierRole element
	 * @clientRole namespace
	 * @multiplicity 0..1
	 */
	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<>();

	/**
	 * If the element is present and non-empty (i.e. a set of Classes), then only
	 * values of those types may be passed as arguments to the actual parameter, and
	 * only the operations on those types as well as those on supertypes of those
	 * types may be applied to the parameter. However if the type is not present,
	 * then the parameter may not be operated on.
	 * 
	 * @multiplicity 0..1
	 */
	private Classifier type = null;

	private List<ObjectFlowState> stateList = new ArrayList<>();

	/**
	 * Create a Parameter with this default constructor.
	 */
	public AbstractParameter() {
	}

	/**
	 * @param name
	 * @param defaultValue
	 * @param kind
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param type
	 */
	public AbstractParameter(String name, Expression defaultValue,
			ParameterDirectionKind kind, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Classifier type) {
		// Only the scalar and single-reference fields are set here; every list starts empty from
		// its field initializer.
		super();
		this.name = name;
		this.defaultValue = defaultValue;
		this.kind = kind;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.type = type;
	}

	/**
	 * @param name
	 * @param defaultValue
	 * @param kind
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param type
	 */
	public AbstractParameter(String name, Expression defaultValue,
			ParameterDirectionKind kind, VisibilityKind visibility,
			boolean isSpecification, String alias, Classifier type) {
		// This form leaves template and namespace at null, so the parameter has no namespace until
		// setNamespace is called.
		super();
		this.name = name;
		this.defaultValue = defaultValue;
		this.kind = kind;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.type = type;
	}

	/**
	 * Get the name value.
	 * 
	 * @return the name value.
	 */
	public synchronized String getName() {
		// All accessors lock on this instance, so a single read or write is atomic, but a sequence
		// of calls is not.
		return this.name;
	}

	/**
	 * Set the name value.
	 * 
	 * @param name The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Get the defaultValue value.
	 * 
	 * @return the defaultValue value.
	 */
	public synchronized Expression getDefaultValue() {
		return this.defaultValue;
	}

	/**
	 * Set the defaultValue value.
	 * 
	 * @param defaultValue The defaultValue to set.
	 */
	public synchronized void setDefaultValue(Expression defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Get the kind value.
	 * 
	 * @return the kind value.
	 */
	public synchronized ParameterDirectionKind getKind() {
		return this.kind;
	}

	/**
	 * Set the kind value.
	 * 
	 * @param kind The kind to set.
	 */
	public synchronized void setKind(ParameterDirectionKind kind) {
		this.kind = kind;
	}

	/**
	 * Get the visibility value.
	 * 
	 * @return the visibility value.
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Set the visibility value.
	 * 
	 * @param visibility The visibility to set.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Get the isSpecification value.
	 * 
	 * @return the isSpecification value.
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Set the isSpecification value.
	 * 
	 * @param isSpecification The isSpecification to set.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Get the alias value.
	 * 
	 * @return the alias value.
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Set the alias value.
	 * 
	 * @param alias The alias to set.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Get the taggedValueList value.
	 * 
	 * @return the taggedValueList value.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy, so changes made through it affect this parameter and
		// bypass the synchronized add and remove methods. The other list getters behave the same
		// way.
		return this.taggedValueList;
	}

	/**
	 * Set the taggedValueList value.
	 * 
	 * @param taggedValueList The taggedValueList to set.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the given reference itself, so the caller and this parameter share one list
		// afterwards; passing null makes the later add and remove calls throw
		// NullPointerException. The other list setters behave the same way.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Add the taggedValue value to the taggedValueList list.
	 * 
	 * @param taggedValue The taggedValue to add.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// The default list accepts duplicates and null, so adding the same tagged value twice
		// keeps both entries.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Remove the taggedValue value from the taggedValueList list.
	 * 
	 * @param taggedValue The taggedValue to remove.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first entry that is equal to the argument, and does nothing if there is
		// none.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Get the referenceValueList value.
	 * 
	 * @return the referenceValueList value.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Set the referenceValueList value.
	 * 
	 * @param referenceValueList The referenceValueList to set.
	 */
	public synchronized void setReferenceValueList(
			List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Add the referenceValue value to the referenceValueList list.
	 * 
	 * @param referenceValue The referenceValue to add.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Remove the referenceValue value from the referenceValueList list.
	 * 
	 * @param referenceValue The referenceValue to remove.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Get the constraintList value.
	 * 
	 * @return the constraintList value.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Set the constraintList value.
	 * 
	 * @param constraintList The constraintList to set.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Add the constraint value to the constraintList list.
	 * 
	 * @param constraint The constraint to add.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Remove the constraint value from the constraintList list.
	 * 
	 * @param constraint The constraint to remove.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Get the stereotypeList value.
	 * 
	 * @return the stereotypeList value.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Set the stereotypeList value.
	 * 
	 * @param stereotypeList The stereotypeList to set.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Add the stereotype value to the stereotypeList list.
	 * 
	 * @param stereotype The stereotype to add.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Remove the stereotype value from the stereotypeList list.
	 * 
	 * @param stereotype The stereotype to remove.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Get the targetFlowList value.
	 * 
	 * @return the targetFlowList value.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Set the targetFlowList value.
	 * 
	 * @param targetFlowList The targetFlowList to set.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Add the targetFlow value to the targetFlowList list.
	 * 
	 * @param targetFlow The targetFlow to add.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Remove the targetFlow value from the targetFlowList list.
	 * 
	 * @param targetFlow The targetFlow to remove.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Get the sourceFlowList value.
	 * 
	 * @return the sourceFlowList value.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Set the sourceFlowList value.
	 * 
	 * @param sourceFlowList The sourceFlowList to set.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Add the sourceFlow value to the sourceFlowList list.
	 * 
	 * @param sourceFlow The sourceFlow to add.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Remove the sourceFlow value from the sourceFlowList list.
	 * 
	 * @param sourceFlow The sourceFlow to remove.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Get the supplierDependencyList value.
	 * 
	 * @return the supplierDependencyList value.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Set the supplierDependencyList value.
	 * 
	 * @param supplierDependencyList The supplierDependencyList to set.
	 */
	public synchronized void setSupplierDependencyList(
			List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Add the supplierDependency value to the supplierDependencyList list.
	 * 
	 * @param supplierDependency The supplierDependency to add.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Remove the supplierDependency value from the supplierDependencyList list.
	 * 
	 * @param supplierDependency The supplierDependency to remove.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Get the clientDependencyList value.
	 * 
	 * @return the clientDependencyList value.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Set the clientDependencyList value.
	 * 
	 * @param clientDependencyList The clientDependencyList to set.
	 */
	public synchronized void setClientDependencyList(
			List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Add the clientDependency value to the clientDependencyList list.
	 * 
	 * @param clientDependency The clientDependency to add.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Remove the clientDependency value from the clientDependencyList list.
	 * 
	 * @param clientDependency The clientDependency to remove.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Get the containerList value.
	 * 
	 * @return the containerList value.
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Set the containerList value.
	 * 
	 * @param containerList The containerList to set.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Add the container value to the containerList list.
	 * 
	 * @param container The container to add.
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Remove the container value from the containerList list.
	 * 
	 * @param container The container to remove.
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Get the commentList value.
	 * 
	 * @return the commentList value.
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Set the commentList value.
	 * 
	 * @param commentList The commentList to set.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Add the comment value to the commentList list.
	 * 
	 * @param comment The comment to add.
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Remove the comment value from the commentList list.
	 * 
	 * @param comment The comment to remove.
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Get the presentationList value.
	 * 
	 * @return the presentationList value.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Set the presentationList value.
	 * 
	 * @param presentationList The presentationList to set.
	 */
	public synchronized void setPresentationList(
			List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Add the presentation value to the presentationList list.
	 * 
	 * @param presentation The presentation to add.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Remove the presentation value from the presentationList list.
	 * 
	 * @param presentation The presentation to remove.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Get the template value.
	 * 
	 * @return the template value.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Set the template value.
	 * 
	 * @param template The template to set.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * Get the templateParameterList value.
	 * 
	 * @return the templateParameterList value.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Set the templateParameterList value.
	 * 
	 * @param templateParameterList The templateParameterList to set.
	 */
	public synchronized void setTemplateParameterList(
			List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Add the templateParameter value to the templateParameterList list.
	 * 
	 * @param templateParameter The templateParameter to add.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Remove the templateParameter value from the templateParameterList list.
	 * 
	 * @param templateParameter The templateParameter to remove.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Get the namespace value.
	 * 
	 * @return the namespace value.
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Set the namespace value.
	 * 
	 * @param namespace The namespace to set.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// No check ties the namespace to the element's ownership; the value is stored as given,
		// including null.
		this.namespace = namespace;
	}

	/**
	 * Get the behaviorList value.
	 * 
	 * @return the behaviorList value.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Set the behaviorList value.
	 * 
	 * @param behaviorList The behaviorList to set.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Add the behavior value to the behaviorList list.
	 * 
	 * @param behavior The behavior to add.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Remove the behavior value from the behaviorList list.
	 * 
	 * @param behavior The behavior to remove.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Get the type value.
	 * 
	 * @return the type value.
	 */
	public synchronized Classifier getType() {
		return this.type;
	}

	/**
	 * Set the type value.
	 * 
	 * @param type The type to set.
	 */
	public synchronized void setType(Classifier type) {
		// The type is not part of equals or hashCode, so changing it leaves the parameter's
		// equality and hash code unchanged.
		this.type = type;
	}

	/**
	 * Get the stateList value.
	 * 
	 * @return the stateList value.
	 */
	public synchronized List<ObjectFlowState> getStateList() {
		return this.stateList;
	}

	/**
	 * Set the stateList value.
	 * 
	 * @param stateList The stateList to set.
	 */
	public synchronized void setStateList(List<ObjectFlowState> stateList) {
		this.stateList = stateList;
	}

	/**
	 * Add the state value to the stateList list.
	 * 
	 * @param state The state to add.
	 */
	public synchronized void addState(ObjectFlowState state) {
		this.stateList.add(state);
	}

	/**
	 * Remove the state value from the stateList list.
	 * 
	 * @param state The state to remove.
	 */
	public synchronized void removeState(ObjectFlowState state) {
		this.stateList.remove(state);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Because this is an instanceof test and not a getClass() test, two different concrete
		// parameter subclasses compare equal when these fields match; a null argument also fails
		// here.
		if (!(obj instanceof AbstractParameter))
			return false;

		// Each getter below takes the lock on its own object separately, so the fields compared
		// are not read as one consistent snapshot of either object.
		AbstractParameter other = (AbstractParameter) obj;

		// test object
		if ((getClass().getSuperclass() != null)
				&& (getClass().getSuperclass() != Object.class)
				&& !super.equals(other))
			return false;
		// Only name, defaultValue, kind, visibility, isSpecification and alias take part in
		// equality; the lists, template, namespace, type, behaviors and states are ignored, so two
		// parameters with different types can still be equal.
		if (!Objects.equals(getName(), other.getName()))
			return false;
		if (!Objects.equals(getDefaultValue(), other.getDefaultValue()))
			return false;
		if (!Objects.equals(getKind(), other.getKind()))
			return false;
		if (!Objects.equals(getVisibility(), other.getVisibility()))
			return false;
		// Compared with != because it is a primitive boolean, so no null handling is needed here.
		if (getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(getAlias(), other.getAlias()))
			return false;

		// Reached only when the inherited state and all six fields match.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The hash covers the same fields as equals, so equal parameters share a hash code. Each
		// field shifts the running value by a factor of 29, and int overflow simply wraps.
		int result = 17;
		// The setters change every field this hash depends on, so a parameter must not be changed
		// in those fields while it sits in a hash-based set or map.
		if ((getClass().getSuperclass() != null)
				&& (getClass().getSuperclass() != Object.class))
			result = (29 * result) + super.hashCode();
		// Null fields are skipped instead of adding a step, so a null field and a field whose hash
		// is 0 produce different results.
		if (getName() != null)
			result = (29 * result) + getName().hashCode();
		if (getDefaultValue() != null)
			result = (29 * result) + getDefaultValue().hashCode();
		if (getKind() != null)
			result = (29 * result) + getKind().hashCode();
		if (getVisibility() != null)
			result = (29 * result) + getVisibility().hashCode();
		// The boolean always contributes a step, 1 or 0. With every nullable field null,
		// isSpecification true and an inherited hash s, the result is 29 * (29 * 17 + s) + 1 =
		// 14298 + 29 * s.
		result = (29 * result) + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null)
			result = (29 * result) + getAlias().hashCode();

		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Reads the fields directly without taking the lock, so the text may mix values from
		// concurrent updates; the builder grows past 64 characters as needed.
		StringBuilder sb = new StringBuilder(64);

		// The label is the same for every subclass, and null fields print as "null".
		sb.append("Parameter[");
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("defaultValue: " + this.defaultValue);
		sb.append(", ");
		sb.append("kind: " + this.kind);
		sb.append(", ");
		sb.append("visibility: " + this.visibility);
		sb.append(", ");
		sb.append("isSpecification: " + this.isSpecification);
		sb.append(", ");
		sb.append("alias: " + this.alias);
		sb.append("]");

		return sb.toString();
	}
}
