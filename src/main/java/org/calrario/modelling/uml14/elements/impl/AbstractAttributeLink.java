package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p>
 * UML 1.4 metamodel interface AttributeLink.
 * </p>
 * AttributeLink specifies the actual value of an Attribute of an Instance. Each
 * AttributeLink connects a Slot to a value. A value must be either a Datatype
 * value or a reference to an Instance. To link a Slot to a value, you specify a
 * value as follows:
 * <p>
 * A Datatype value is represented by a DataValue.
 * <p>
 * A reference to an Instance is represented by an ObjectRef.A value must be
 * consistent with the Attribute type and multiplicity
 */
public abstract class AbstractAttributeLink extends AbstractXmiObject implements AttributeLink, Serializable {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The 'Name' attribute contains the local name of this UML element.
	 * <p>
	 * Type: String
	 */
	private String name;

	/**
	 * The 'Visibility' attribute indicates the kind of visibility of this UML
	 * element.
	 * <p>
	 * Type: VisibilityKind
	 */
	private VisibilityKind visibility;

	/**
	 * The 'IsSpecification' attribute is a flag that indicates whether this UML
	 * element is a specification (true) or not (false).
	 * <p>
	 * Type: boolean
	 */
	private boolean isSpecification;

	/**
	 * The 'Alias' attribute is the alias for this UML element.
	 * <p>
	 * Type: String
	 */
	private String alias;

	/**
	 * The 'TaggedValue' attribute is the list of tagged values of this UML
	 * element.
	 * <p>
	 * Type: TaggedValue
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/**
	 * The 'ReferenceValue' attribute is the list of reference tagged values of
	 * this UML element.
	 * <p>
	 * Type: TaggedValue
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/**
	 * The 'Constraint' attribute is the list of constraints of this UML element.
	 * <p>
	 * Type: Constraint
	 */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/**
	 * The 'Stereotype' attributes is the list of stereotypes of this UML element.
	 * <p>
	 * Type: Stereotype
	 */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * The 'TargetFlow' attribute is the list of target flow of this UML element.
	 * <p>
	 * Type: Flow
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/**
	 * The 'SourceFlow' attribute is the list of source flow of this UML element.
	 * <p>
	 * Type: Flow
	 */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * The 'SupplierDependency' attribute is the list of supplier dependencies of
	 * this UML element.
	 * <p>
	 * Type: Dependency
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/**
	 * The 'ClientDependency' attribute is the list of client dependencies of this
	 * UML element.
	 * <p>
	 * Type: Dependency
	 */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/**
	 * The 'Container' attribute is the list of containers of this UML element.
	 * <p>
	 * Type: Component
	 */
	private List<Component> containerList = new ArrayList<Component>();

	/**
	 * The 'Comment' attribute is the list of comments of this UML element.
	 * <p>
	 * Type: Comment
	 */
	private List<Comment> commentList = new ArrayList<Comment>();

	/**
	 * The 'Presentation' attribute is the list of presentations of this UML
	 * element.
	 * <p>
	 * Type: PresentationElement
	 */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * The 'Template' attribute is the template of this UML element.
	 * <p>
	 * Type: ModelElement
	 */
	private ModelElement template = null;

	/**
	 * The 'TemplateParameter' attribute is the list of template parameters of this
	 * UML element.
	 * <p>
	 * Type: ModelElement
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/**
	 * The 'Namespace' association identifies the Namespace to which this
	 * ModelElement belongs.
	 * <p>
	 * Type: Namespace
	 */
	private Namespace namespace = null;

	/**
	 * The 'Behavior' container manages the ModelElement behavior. Each
	 * StateMachine instance conducts the behavior of a ModelElement.
	 * <p>
	 * Type: StateMachine
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * The 'Attribute' association identifies the Attribute whose value is provided
	 * in this AttributeLink.
	 * <p>
	 * Type: Attribute
	 */
	private Attribute attribute = null;

	/**
	 * The 'Value' association identifies the Instance which holds the value for
	 * this AttributeLink.
	 * <p>
	 * Type: Instance
	 */
	private Instance value = null;

	/**
	 * Default constructor for objects of type AbstractAttributeLink.
	 */
	public AbstractAttributeLink() {
	}

	/**
	 * Constructor for objects of type AbstractAttributeLink.
	 */
	public AbstractAttributeLink(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Attribute attribute, Instance value) {
		// The field initializers have already set every list to an empty ArrayList before this
		// body runs, and the superclass no-argument constructor runs implicitly. Only the scalar
		// fields and the single-valued associations come from the arguments.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.attribute = attribute;
		this.value = value;
	}

	/**
	 * Constructor for objects of type AbstractAttributeLink.
	 */
	public AbstractAttributeLink(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			Attribute attribute, Instance value) {
		// This variant leaves template and namespace null.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.attribute = attribute;
		this.value = value;
	}

	/**
	 * Returns the name attribute of this AttributeLink.
	 */
	public synchronized String getName() {
		// Each accessor locks on this instance, so a single get or set is atomic, but a sequence
		// of calls is not.
		return this.name;
	}

	/**
	 * Sets the name attribute of this AttributeLink.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the visibility attribute of this AttributeLink.
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * Sets the visibility attribute of this AttributeLink.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns the isSpecification attribute of this AttributeLink.
	 */
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	/**
	 * Sets the isSpecification attribute of this AttributeLink.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Returns the alias attribute of this AttributeLink.
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * Sets the alias attribute of this AttributeLink.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the taggedValue attribute of this AttributeLink.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// The live list is returned, not a copy. Changes made through it alter this element
		// directly and bypass the lock that add and remove hold.
		return this.taggedValueList;
	}

	/**
	 * Sets the taggedValue attribute of this AttributeLink.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The caller's list is stored as is and shared from then on. If null is passed, later add
		// and remove calls throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a taggedValue to this AttributeLink.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are allowed and insertion order is kept. Only this list changes, and nothing
		// is set on the tagged value itself.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a taggedValue of this AttributeLink.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// List.remove(Object) drops only the first element that matches by equals, and it does
		// nothing when none matches.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Returns the referenceValue attribute of this AttributeLink.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		// The same rules as for the tagged value list apply to this and every other list below: a
		// live list is returned, a given list is stored without copying, duplicates are allowed on
		// add, and only the first match is removed.
		return this.referenceValueList;
	}

	/**
	 * Sets the referenceValue attribute of this AttributeLink.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a referenceValue to this AttributeLink.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a referenceValue of this AttributeLink.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Returns the constraint attribute of this AttributeLink.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Sets the constraint attribute of this AttributeLink.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a constraint to this AttributeLink.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes a constraint of this AttributeLink.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Returns the stereotype attribute of this AttributeLink.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Sets the stereotype attribute of this AttributeLink.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a stereotype to this AttributeLink.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes a stereotype of this AttributeLink.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Returns the targetFlow attribute of this AttributeLink.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Sets the targetFlow attribute of this AttributeLink.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a targetFlow to this AttributeLink.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a targetFlow of this AttributeLink.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Returns the sourceFlow attribute of this AttributeLink.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Sets the sourceFlow attribute of this AttributeLink.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a sourceFlow to this AttributeLink.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a sourceFlow of this AttributeLink.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Returns the supplierDependency attribute of this AttributeLink.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Sets the supplierDependency attribute of this AttributeLink.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a supplierDependency to this AttributeLink.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a supplierDependency of this AttributeLink.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Returns the clientDependency attribute of this AttributeLink.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Sets the clientDependency attribute of this AttributeLink.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a clientDependency to this AttributeLink.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a clientDependency of this AttributeLink.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Returns the container attribute of this AttributeLink.
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Sets the container attribute of this AttributeLink.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a container to this AttributeLink.
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes a container of this AttributeLink.
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Returns the comment attribute of this AttributeLink.
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Sets the comment attribute of this AttributeLink.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a comment to this AttributeLink.
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes a comment of this AttributeLink.
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Returns the presentation attribute of this AttributeLink.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Sets the presentation attribute of this AttributeLink.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a presentation to this AttributeLink.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes a presentation of this AttributeLink.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Returns the template attribute of this AttributeLink.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Sets the template attribute of this AttributeLink.
	 */
	public synchronized void setTemplate(ModelElement template) {
		// Null is accepted and clears the template.
		this.template = template;
	}

	/**
	 * Returns the templateParameter attribute of this AttributeLink.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Sets the templateParameter attribute of this AttributeLink.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a templateParameter to this AttributeLink.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a templateParameter of this AttributeLink.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Returns the namespace attribute of this AttributeLink.
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the namespace attribute of this AttributeLink.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only this reference is set, and the element is not added to anything on the namespace
		// side.
		this.namespace = namespace;
	}

	/**
	 * Returns the behavior attribute of this AttributeLink.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Sets the behavior attribute of this AttributeLink.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a behavior to this AttributeLink.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes a behavior of this AttributeLink.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Returns the attribute attribute of this AttributeLink.
	 */
	public synchronized Attribute getAttribute() {
		return this.attribute;
	}

	/**
	 * Sets the attribute attribute of this AttributeLink.
	 */
	public synchronized void setAttribute(Attribute attribute) {
		// Only this field changes. Nothing here checks that the value fits the type or
		// multiplicity of the attribute.
		this.attribute = attribute;
	}

	/**
	 * Returns the value attribute of this AttributeLink.
	 */
	public synchronized Instance getValue() {
		return this.value;
	}

	/**
	 * Sets the value attribute of this AttributeLink.
	 */
	public synchronized void setValue(Instance value) {
		// Replacing the value does not touch the attribute association, and null is accepted.
		this.value = value;
	}

	// object method overrides

	/**
	 * Compares this object with another object for equality. Returns 'true' if the
	 * objects are equal and 'false' otherwise.
	 * 
	 * @param obj the object to compare for equality
	 * @return boolean true, if the objects are equal
	 */
	public boolean equals(Object obj) {
		// If they are the same object, they must be equal.
		if (this == obj) {
			return true;
		}
		// The instanceof test accepts any subclass, so two different concrete subclasses compare
		// equal when their inherited state and the four fields below match.
		if (!(obj instanceof AbstractAttributeLink)) {
			return false;
		}
		// Because this class is abstract, the runtime class of any instance is a subclass of it,
		// so its superclass is never Object. The check below therefore always calls the equals
		// inherited from AbstractXmiObject, and that inherited state must match before any field
		// here is compared.
		AbstractAttributeLink other = (AbstractAttributeLink) obj;

		// Java super class object not equal if superclass is not java.lang.Object and if
		// super class objects are not equal.
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)
				&& (!super.equals(other))) {
			return false;
		}

		// Only name, visibility, isSpecification and alias decide equality, beyond the inherited
		// check. The lists, template, namespace, attribute and value are ignored, so two links
		// holding different values can be equal. hashCode folds in the same four fields.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}

		// Primitive comparison, so there is no null case for this field.
		if (!(getIsSpecification() == other.getIsSpecification())) {
			return false;
		}

		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the hash code for this object.
	 * 
	 * @return int the objects hash code
	 */
	public int hashCode() {
		// Seed 17; each field that is present does result = 29 * result + h. For example, if the
		// result is 10 after the inherited and name steps, a null visibility is skipped,
		// isSpecification true gives 29 * 10 + 1 = 291, and an alias hashing to 5 gives 29 * 291 +
		// 5 = 8444. Overflow wraps silently, which only changes the hash value.
		int result = 17;

		// Hash code of Java super class object
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
			// For the same reason as in equals, this branch always runs for a real instance, so
			// the inherited hash code is always mixed in.
			result = 29 * result + super.hashCode();
		}

		// A null field is skipped entirely, so it adds no factor of 29 and no term.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}

		// The primitive flag always contributes, as 1 for true and 0 for false, so the factor of
		// 29 is applied either way.
		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Creates a string representation of this AttributeLink.
	 */
	public String toString() {
		// 64 is only the starting capacity, and the builder grows as needed. Fields are read
		// directly instead of through the synchronized getters. Null fields print as "null", and
		// the lists and associations are left out.
		StringBuilder sb = new StringBuilder(64);
		sb.append("AttributeLink[");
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
