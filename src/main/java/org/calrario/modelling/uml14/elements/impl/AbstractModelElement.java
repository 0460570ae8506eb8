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
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base for model elements, holding the plain attributes and the association lists. Every accessor
 * locks on this instance.
 */
public abstract class AbstractModelElement extends AbstractXmiObject implements ModelElement, Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// ATTRIBUTES
	/**
	 * The name of the model element (may be empty).	 */
	private String name;

	/**
	 * The vsibility of the model element.	 */
	private VisibilityKind visibility;

	/**
	 * Specifies whether this model element specifies further detail.	 */
	private boolean isSpecification;

	/**
	 * The alternate name of the model element.	 */
	private String alias;

	// ASSOCIATIONS
	/**
	 * The associated taggedValueList list.	 * @directed
	 * @label ModelElement has TaggedValues.
	 */
	private List<TaggedValue> taggedValueList;

	/**
	 * The associated referenceValueList list.	 * @directed
	 * @label ModelElement has ReferenceValues.
	 */
	private List<TaggedValue> referenceValueList;

	/**
	 * The associated constraintList list.	 * @directed
	 * @label ModelElement has Constraints.
	 */
	private List<Constraint> constraintList;

	/**
	 * The associated stereotypeList list.	 * @directed
	 * @label ModelElement has Stereotypes.
	 */
	private List<Stereotype> stereotypeList;

	/**
	 * The associated targetFlowList list.	 * @directed
	 * @label ModelElement targetFlows.
	 */
	private List<Flow> targetFlowList;

	/**
	 * The associated sourceFlowList list.	 * @directed
	 * @label ModelElement sourceFlows.
	 */
	private List<Flow> sourceFlowList;

	/**
	 * The associated supplierDependencyList list.	 * @directed
	 * @label ModelElement supplierDependencies.
	 */
	private List<Dependency> supplierDependencyList;

	/**
	 * The associated clientDependencyList list.	 * @directed
	 * @label ModelElement clientDependencies.
	 */
	private List<Dependency> clientDependencyList;

	/**
	 * The associated containerList list.	 * @directed
	 * @label ModelElement is in Containers.
	 */
	private List<Component> containerList;

	/**
	 * The association to the commentList.	 * @directed
	 * @label ModelElement has comments.
	 * @shapeCustom org.calrario.modelling.uml14.CustomShape
	 */
	private List<Comment> commentList;

	/**
	 * The associated presentationList list.	 * @directed
	 * @label ModelElement has PresentationElements.
	 */
	private List<PresentationElement> presentationList;

	/**
	 * The associated template.	 * @directed
	 */
	private ModelElement template;

	/**
	 * The associated parameter.	 * @directed
	 * @label ModelElement has template parameters.
	 */
	private List<ModelElement> templateParameterList;

	/**
	 * The associated namespace.	 * @directed
	 * @label ModelElement has Namespace.
	 */
	private Namespace namespace;

	/**
	 * The association to the behaviorList.	 * @directed
	 * @label ModelElement has behaviors.
	 * @shapeCustom org.calrario.modelling.uml14.CustomShape
	 */
	private List<StateMachine> behaviorList;

	/**
	 * Every association list starts empty and non-null, while template and namespace start null,
	 * so add and remove work on a fresh instance.
	 */
	public AbstractModelElement() {
		// initialize associations
		taggedValueList = new ArrayList<TaggedValue>();
		referenceValueList = new ArrayList<TaggedValue>();
		constraintList = new ArrayList<Constraint>();
		stereotypeList = new ArrayList<Stereotype>();
		targetFlowList = new ArrayList<Flow>();
		sourceFlowList = new ArrayList<Flow>();
		supplierDependencyList = new ArrayList<Dependency>();
		clientDependencyList = new ArrayList<Dependency>();
		containerList = new ArrayList<Component>();
		commentList = new ArrayList<Comment>();
		presentationList = new ArrayList<PresentationElement>();
		template = null;
		templateParameterList = new ArrayList<ModelElement>();
		namespace = null;
		behaviorList = new ArrayList<StateMachine>();
	}
	
	public AbstractModelElement(String nameArg, 
	                            VisibilityKind visibilityArg, 
	                            boolean isSpecificationArg, 
	                            String aliasArg, 
	                            ModelElement templateArg, 
	                            Namespace namespaceArg) {
		// Runs the no-argument constructor first so the lists exist before the attributes are set.
		this();
		name = nameArg;
		visibility = visibilityArg;
		isSpecification = isSpecificationArg;
		alias = aliasArg;
		template = templateArg;
		namespace = namespaceArg;
	}

	/**
	 * Leaves template and namespace null.
	 */
	public AbstractModelElement(String nameArg, VisibilityKind visibilityArg, boolean isSpecificationArg, String aliasArg) {
		this();
		name = nameArg;
		visibility = visibilityArg;
		isSpecification = isSpecificationArg;
		alias = aliasArg;
	}

	/**
	 * Returns the name of this model element.	 *
	 * @return String
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Sets the name of this model element.	 *
	 * @param nameArg the name of this model element
	 */
	public synchronized void setName(String nameArg) {
		name = nameArg;
	}

	/**
	 * @return org.calrario.modelling.uml14.types.VisibilityKind
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibilityArg the visibility of this model element
	 */
	public synchronized void setVisibility(VisibilityKind visibilityArg) {
		visibility = visibilityArg;
	}

	/**
	 * Returns true if the model element specifies further detail.	 *
	 * @return boolean
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets whether the model element specifies further detail.	 *
	 * @param isSpecificationArg true if the model element specifies further detail
	 */
	public synchronized void setIsSpecification(boolean isSpecificationArg) {
		isSpecification = isSpecificationArg;
	}

	/**
	 * Returns the alternate name of the model element.	 *
	 * @return java.lang.String
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets the alternate name of the model element.	 *
	 * @param aliasArg the alternate name of the model element
	 */
	public synchronized void setAlias(String aliasArg) {
		alias = aliasArg;
	}

	/**
	 * Returns the taggedValueList this ModelElement has TaggedValues.
	 * @return java.util.List
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Changes made through it show up here but are not
		// guarded by this object's lock.
		return taggedValueList;
	}

	/**
	 * Sets the taggedValueList that has ModelElement.
	 * @param taggedValueListArg
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueListArg) {
		// Stores the caller's list as given, so later changes by either side are shared. A null
		// argument is accepted, after which addTaggedValue and removeTaggedValue throw
		// NullPointerException.
		taggedValueList = taggedValueListArg;
	}

	/**
	 * Adds the specified taggedValue to this ModelElement.
	 * @param taggedValueArg
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValueArg) {
		// Duplicates are kept, so adding the same value twice lists it twice.
		taggedValueList.add(taggedValueArg);
	}

	/**
	 * Removes the specified taggedValue from this ModelElement.
	 * @param taggedValueArg
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValueArg) {
		// Drops only the first matching element and does nothing if none matches.
		taggedValueList.remove(taggedValueArg);
	}

	/**
	 * Returns the referenceValueList this ModelElement has ReferenceValues.
	 * @return java.util.List
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets the referenceValueList that has ModelElement.
	 * @param referenceValueListArg
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueListArg) {
		referenceValueList = referenceValueListArg;
	}

	/**
	 * Adds the specified referenceValue to this ModelElement.
	 * @param referenceValueArg
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValueArg) {
		referenceValueList.add(referenceValueArg);
	}

	/**
	 * Removes the specified referenceValue from this ModelElement.
	 * @param referenceValueArg
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValueArg) {
		referenceValueList.remove(referenceValueArg);
	}

	/**
	 * Returns the constraintList this ModelElement has Constraints.
	 * @return java.util.List
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Sets the constraintList that has ModelElement.
	 * @param constraintListArg
	 */
	public synchronized void setConstraintList(List<Constraint> constraintListArg) {
		constraintList = constraintListArg;
	}

	/**
	 * Adds the specified constraint to this ModelElement.
	 * @param constraintArg
	 */
	public synchronized void addConstraint(Constraint constraintArg) {
		constraintList.add(constraintArg);
	}

	/**
	 * Removes the specified constraint from this ModelElement.
	 * @param constraintArg
	 */
	public synchronized void removeConstraint(Constraint constraintArg) {
		constraintList.remove(constraintArg);
	}

	/**
	 * Returns the stereotypeList this ModelElement has Stereotypes.
	 * @return java.util.List
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Sets the stereotypeList that has ModelElement.
	 * @param stereotypeListArg
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeListArg) {
		stereotypeList = stereotypeListArg;
	}

	/**
	 * Adds the specified stereotype to this ModelElement.
	 * @param stereotypeArg
	 */
	public synchronized void addStereotype(Stereotype stereotypeArg) {
		stereotypeList.add(stereotypeArg);
	}

	/**
	 * Removes the specified stereotype from this ModelElement.
	 * @param stereotypeArg
	 */
	public synchronized void removeStereotype(Stereotype stereotypeArg) {
		stereotypeList.remove(stereotypeArg);
	}

	/**
	 * Returns the targetFlowList this ModelElement targetFlows.
	 * @return java.util.List
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Sets the targetFlowList that targetFlows.
	 * @param targetFlowListArg
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowListArg) {
		targetFlowList = targetFlowListArg;
	}

	/**
	 * Adds the specified targetFlow to this ModelElement.
	 * @param targetFlowArg
	 */
	public synchronized void addTargetFlow(Flow targetFlowArg) {
		targetFlowList.add(targetFlowArg);
	}

	/**
	 * Removes the specified targetFlow from this ModelElement.
	 * @param targetFlowArg
	 */
	public synchronized void removeTargetFlow(Flow targetFlowArg) {
		targetFlowList.remove(targetFlowArg);
	}

	/**
	 * Returns the sourceFlowList this ModelElement sourceFlows.
	 * @return java.util.List
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Sets the sourceFlowList that sourceFlows.
	 * @param sourceFlowListArg
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowListArg) {
		sourceFlowList = sourceFlowListArg;
	}

	/**
	 * Adds the specified sourceFlow to this ModelElement.
	 * @param sourceFlowArg
	 */
	public synchronized void addSourceFlow(Flow sourceFlowArg) {
		sourceFlowList.add(sourceFlowArg);
	}

	/**
	 * Removes the specified sourceFlow from this ModelElement.
	 * @param sourceFlowArg
	 */
	public synchronized void removeSourceFlow(Flow sourceFlowArg) {
		sourceFlowList.remove(sourceFlowArg);
	}

	/**
	 * Returns the supplierDependencyList this ModelElement supplierDependencies.
	 * @return java.util.List
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Sets the supplierDependencyList that supplierDependencies.
	 * @param supplierDependencyListArg
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyListArg) {
		supplierDependencyList = supplierDependencyListArg;
	}

	/**
	 * Adds the specified supplierDependency to this ModelElement.
	 * @param supplierDependencyArg
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependencyArg) {
		supplierDependencyList.add(supplierDependencyArg);
	}

	/**
	 * Removes the specified supplierDependency from this ModelElement.
	 * @param supplierDependencyArg
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependencyArg) {
		supplierDependencyList.remove(supplierDependencyArg);
	}

	/**
	 * Returns the clientDependencyList this ModelElement clientDependencies.
	 * @return java.util.List
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Sets the clientDependencyList that clientDependencies.
	 * @param clientDependencyListArg
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyListArg) {
		clientDependencyList = clientDependencyListArg;
	}

	/**
	 * Adds the specified clientDependency to this ModelElement.
	 * @param clientDependencyArg
	 */
	public synchronized void addClientDependency(Dependency clientDependencyArg) {
		clientDependencyList.add(clientDependencyArg);
	}

	/**
	 * Removes the specified clientDependency from this ModelElement.
	 * @param clientDependencyArg
	 */
	public synchronized void removeClientDependency(Dependency clientDependencyArg) {
		clientDependencyList.remove(clientDependencyArg);
	}

	/**
	 * Returns the containerList this ModelElement is in Containers.
	 * @return java.util.List
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Sets the containerList that is in ModelElement.
	 * @param containerListArg
	 */
	public synchronized void setContainerList(List<Component> containerListArg) {
		containerList = containerListArg;
	}

	/**
	 * Adds the specified container to this ModelElement.
	 * @param containerArg
	 */
	public synchronized void addContainer(Component containerArg) {
		containerList.add(containerArg);
	}

	/**
	 * Removes the specified container from this ModelElement.
	 * @param containerArg
	 */
	public synchronized void removeContainer(Component containerArg) {
		containerList.remove(containerArg);
	}

	/**
	 * Returns the commentList this ModelElement has comments.
	 * @return java.util.List
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Sets the commentList that has ModelElement.
	 * @param commentListArg
	 */
	public synchronized void setCommentList(List<Comment> commentListArg) {
		commentList = commentListArg;
	}

	/**
	 * Adds the specified comment to this ModelElement.
	 * @param commentArg
	 */
	public synchronized void addComment(Comment commentArg) {
		commentList.add(commentArg);
	}

	/**
	 * Removes the specified comment from this ModelElement.
	 * @param commentArg
	 */
	public synchronized void removeComment(Comment commentArg) {
		commentList.remove(commentArg);
	}

	/**
	 * Returns the presentationList this ModelElement has PresentationElements.
	 * @return java.util.List
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Sets the presentationList that has ModelElement.
	 * @param presentationListArg
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationListArg) {
		presentationList = presentationListArg;
	}

	/**
	 * Adds the specified presentation to this ModelElement.
	 * @param presentationArg
	 */
	public synchronized void addPresentation(PresentationElement presentationArg) {
		presentationList.add(presentationArg);
	}

	/**
	 * Removes the specified presentation from this ModelElement.
	 * @param presentationArg
	 */
	public synchronized void removePresentation(PresentationElement presentationArg) {
		presentationList.remove(presentationArg);
	}

	/**
	 * @return org.calrario.modelling.uml14.elements.ModelElement
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param templateArg the template for this model element
	 */
	public synchronized void setTemplate(ModelElement templateArg) {
		template = templateArg;
	}

	/**
	 * Returns the templateParameterList this ModelElement has template parameters.
	 * @return java.util.List
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Sets the templateParameterList that has ModelElement.
	 * @param templateParameterListArg
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterListArg) {
		templateParameterList = templateParameterListArg;
	}

	/**
	 * Adds the specified templateParameter to this ModelElement.
	 * @param templateParameterArg
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameterArg) {
		templateParameterList.add(templateParameterArg);
	}

	/**
	 * Removes the specified templateParameter from this ModelElement.
	 * @param templateParameterArg
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameterArg) {
		// List.remove drops the first element equal to the argument. For AbstractModelElement
		// parameters that means equal name, visibility, flag and alias, so a different element
		// with the same values may be the one removed.
		templateParameterList.remove(templateParameterArg);
	}

	/**
	 * @return org.calrario.modelling.uml14.elements.Namespace
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @param namespaceArg the namespace for this model element
	 */
	public synchronized void setNamespace(Namespace namespaceArg) {
		namespace = namespaceArg;
	}

	/**
	 * Returns the behaviorList this ModelElement has behaviors.
	 * @return java.util.List
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Sets the behaviorList that has ModelElement.
	 * @param behaviorListArg
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorListArg) {
		behaviorList = behaviorListArg;
	}

	/**
	 * Adds the specified behavior to this ModelElement.
	 * @param behaviorArg
	 */
	public synchronized void addBehavior(StateMachine behaviorArg) {
		behaviorList.add(behaviorArg);
	}

	/**
	 * Removes the specified behavior from this ModelElement.
	 * @param behaviorArg
	 */
	public synchronized void removeBehavior(StateMachine behaviorArg) {
		behaviorList.remove(behaviorArg);
	}

	/**
	 * Equality covers only name, visibility, isSpecification and alias, plus whatever super.equals
	 * checks. None of the association lists, nor template or namespace, take part, so elements
	 * with different contents can be equal. Because of the instanceof test, instances of two
	 * different AbstractModelElement subclasses can also compare equal.
	 */
	public boolean equals(Object obj) {
		// shortcut
		if (this == obj) {
			return true;
		}
		// compare type
		if (!(obj instanceof AbstractModelElement)) {
			return false;
		}
		AbstractModelElement other = (AbstractModelElement) obj;
		// compare by values
		// if superclass is not java.lang.Object call super.equals() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) return false;
		// Objects.equals treats two nulls as equal and a null against a non-null as different.
		if (!Objects.equals(this.getName(), other.getName())) return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) return false;
		if ((this.getIsSpecification() != (other.getIsSpecification()))) return false;
		if (!Objects.equals(this.getAlias(), other.getAlias())) return false;

		return true;
	}

	/**
	 * Must stay consistent with equals, so it mixes the same four fields plus super.hashCode. With
	 * a super hash of h, name null, visibility null, isSpecification true and alias null, the
	 * result is 29 * (29 * 17 + h) + 1 = 14298 + 29h. Int overflow wraps silently.
	 */
	public int hashCode() {
		int result = 17;

		// if superclass is not java.lang.Object call super.hashCode() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null field is skipped rather than hashed, matching Objects.equals, which treats two
		// nulls as equal.
		if (getName() != null) { 
			result = 29 * result + getName().hashCode();
		}

		if (getVisibility() != null) { 
			result = 29 * result + getVisibility().hashCode();
		}

		// The flag adds 1 or 0, so true and false give different hashes.
		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) { 
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Reads the fields directly and prints null values as "null". The association lists are left
	 * out. 64 is only the initial buffer capacity, which grows as needed.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(64);

		sb.append("ModelElement[");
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
