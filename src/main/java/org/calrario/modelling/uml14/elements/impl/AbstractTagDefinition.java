/*
 * Holds the state of a UML tag definition as a mutable bean: six scalar attributes, three single
 * references to other model elements, and fourteen lists of related elements. Each list has get,
 * set, add and remove methods, and every scalar and reference has a getter and setter. All of
 * these accessors synchronize on the instance. Linking is one-sided: no setter or add method
 * updates the element on the other end. equals and hashCode look only at the six scalar attributes
 * and the AbstractXmiObject state. toString prints only the six scalar attributes. The class is
 * abstract, so a concrete subclass is needed to create one.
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
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractTagDefinition - abstract implementation of the UML TagDefinition element.
 * 
 */
public abstract class AbstractTagDefinition extends AbstractXmiObject implements TagDefinition, Serializable  {
	/**
	 * Kept fixed so serialized instances stay readable after recompiling, as long as the field
	 * layout stays compatible; serializing also needs every referenced element and list entry to
	 * be Serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These six scalar attributes are the only state of this class that equals, hashCode and
	 * toString look at.
	 */
	private String name;
	private String tagType;
	private Multiplicity multiplicity;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as an empty ArrayList, so add and remove work right after any constructor;
	 * no constructor takes list arguments.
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
	 * template, namespace and owner start null and are set only by the nine-argument constructor
	 * or their setters; equals and hashCode ignore them.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<TaggedValue> typedValueList = new ArrayList<TaggedValue>();
	private Stereotype owner = null;

	/**
	 * Constructor
	 */
	public AbstractTagDefinition() {
		// Leaves every reference null, isSpecification false and every list empty; the element is
		// then filled through the setters.
		super();
	}

	/**
	 * Constructor
	 * @param name
	 * @param tagType
	 * @param multiplicity
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param owner
	 */
	public AbstractTagDefinition(
		String name,
		String tagType,
		Multiplicity multiplicity,
		VisibilityKind visibility,
		boolean isSpecification,
		String alias,
		ModelElement template,
		Namespace namespace,
		Stereotype owner)
	{
		// Stores each argument as given, with no null checks; the lists still start empty and are
		// filled only through the add or set methods.
		super();

		this.name = name;
		this.tagType = tagType;
		this.multiplicity = multiplicity;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.owner = owner;
	}

	/**
	 * Constructor
	 * @param name
	 * @param tagType
	 * @param multiplicity
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 */
	public AbstractTagDefinition(
		String name,
		String tagType,
		Multiplicity multiplicity,
		VisibilityKind visibility,
		boolean isSpecification,
		String alias)
	{
		// Same as the longer constructor, except that template, namespace and owner stay null.
		super();

		this.name = name;
		this.tagType = tagType;
		this.multiplicity = multiplicity;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * @see TagDefinition#getName()
	 */
	public synchronized String getName() {
		// Every accessor locks this instance, so a read sees the value written by the last
		// completed setter in any thread.
		return this.name;
	}

	/**
	 * @see TagDefinition#setName(String)
	 */
	public synchronized void setName(String name) {
		// A null name is accepted; equals treats two null names as equal and hashCode skips it.
		this.name = name;
	}

	/**
	 * @see TagDefinition#getTagType()
	 */
	public synchronized String getTagType() {
		return this.tagType;
	}

	/**
	 * @see TagDefinition#setTagType(String)
	 */
	public synchronized void setTagType(String tagType) {
		this.tagType = tagType;
	}

	/**
	 * @see TagDefinition#getMultiplicity()
	 */
	public synchronized Multiplicity getMultiplicity() {
		return this.multiplicity;
	}

	/**
	 * @see TagDefinition#setMultiplicity(Multiplicity)
	 */
	public synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity = multiplicity;
	}

	/**
	 * @see TagDefinition#getVisibility()
	 */
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	/**
	 * @see TagDefinition#setVisibility(VisibilityKind)
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @see TagDefinition#getIsSpecification()
	 */
	public synchronized boolean getIsSpecification() {
		// A primitive, so it is false until set and can never be null.
		return this.isSpecification;
	}

	/**
	 * @see TagDefinition#setIsSpecification(boolean)
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @see TagDefinition#getAlias()
	 */
	public synchronized String getAlias() {
		return this.alias;
	}

	/**
	 * @see TagDefinition#setAlias(String)
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @see TagDefinition#getTaggedValueList()
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the held list itself, not a copy, so changes made through it show up here; the
		// lock taken by this method ends on return and does not cover those later changes.
		return this.taggedValueList;
	}

	/**
	 * @see TagDefinition#setTaggedValueList(List<TaggedValue>)
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the caller's list by reference, so both sides share it from then on; after
		// passing null, the add and remove methods throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @see TagDefinition#addTaggedValue(TaggedValue)
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so adding the same value twice stores it twice.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * @see TagDefinition#removeTaggedValue(TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Deletes only the first element whose equals matches the argument and does nothing if
		// none matches; for AbstractTaggedValue elements that may be a different instance with
		// equal data values.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @see TagDefinition#getReferenceValueList()
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * @see TagDefinition#setReferenceValueList(List<TaggedValue>)
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @see TagDefinition#addReferenceValue(TaggedValue)
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * @see TagDefinition#removeReferenceValue(TaggedValue)
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @see TagDefinition#getConstraintList()
	 */
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * @see TagDefinition#setConstraintList(List<Constraint>)
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @see TagDefinition#addConstraint(Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * @see TagDefinition#removeConstraint(Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @see TagDefinition#getStereotypeList()
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * @see TagDefinition#setStereotypeList(List<Stereotype>)
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @see TagDefinition#addStereotype(Stereotype)
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * @see TagDefinition#removeStereotype(Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @see TagDefinition#getTargetFlowList()
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * @see TagDefinition#setTargetFlowList(List<Flow>)
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @see TagDefinition#addTargetFlow(Flow)
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Only this list changes; the flow is not told about this element, so any link on the flow
		// side has to be kept in step by the caller.
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * @see TagDefinition#removeTargetFlow(Flow)
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @see TagDefinition#getSourceFlowList()
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * @see TagDefinition#setSourceFlowList(List<Flow>)
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @see TagDefinition#addSourceFlow(Flow)
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * @see TagDefinition#removeSourceFlow(Flow)
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @see TagDefinition#getSupplierDependencyList()
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * @see TagDefinition#setSupplierDependencyList(List<Dependency>)
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @see TagDefinition#addSupplierDependency(Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @see TagDefinition#removeSupplierDependency(Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @see TagDefinition#getClientDependencyList()
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * @see TagDefinition#setClientDependencyList(List<Dependency>)
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @see TagDefinition#addClientDependency(Dependency)
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		// Adds on this side only, with the same duplicate handling as the tagged-value list.
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * @see TagDefinition#removeClientDependency(Dependency)
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @see TagDefinition#getContainerList()
	 */
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * @see TagDefinition#setContainerList(List<Component>)
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @see TagDefinition#addContainer(Component)
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * @see TagDefinition#removeContainer(Component)
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @see TagDefinition#getCommentList()
	 */
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * @see TagDefinition#setCommentList(List<Comment>)
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @see TagDefinition#addComment(Comment)
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * @see TagDefinition#removeComment(Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @see TagDefinition#getPresentationList()
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * @see TagDefinition#setPresentationList(List<PresentationElement>)
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @see TagDefinition#addPresentation(PresentationElement)
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * @see TagDefinition#removePresentation(PresentationElement)
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @see TagDefinition#getTemplate()
	 */
	public synchronized ModelElement getTemplate() {
		// May be null when the element was built by the no-argument or six-argument constructor
		// and setTemplate was never called.
		return this.template;
	}

	/**
	 * @see TagDefinition#setTemplate(ModelElement)
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @see TagDefinition#getTemplateParameterList()
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * @see TagDefinition#setTemplateParameterList(List<ModelElement>)
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @see TagDefinition#addTemplateParameter(ModelElement)
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * @see TagDefinition#removeTemplateParameter(ModelElement)
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @see TagDefinition#getNamespace()
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * @see TagDefinition#setNamespace(Namespace)
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only the field is set; the namespace's own contents are not touched.
		this.namespace = namespace;
	}

	/**
	 * @see TagDefinition#getBehaviorList()
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * @see TagDefinition#setBehaviorList(List<StateMachine>)
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @see TagDefinition#addBehavior(StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * @see TagDefinition#removeBehavior(StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @see TagDefinition#getTypedValueList()
	 */
	public synchronized List<TaggedValue> getTypedValueList() {
		return this.typedValueList;
	}

	/**
	 * @see TagDefinition#setTypedValueList(List<TaggedValue>)
	 */
	public synchronized void setTypedValueList(List<TaggedValue> typedValueList) {
		this.typedValueList = typedValueList;
	}

	/**
	 * @see TagDefinition#addTypedValue(TaggedValue)
	 */
	public synchronized void addTypedValue(TaggedValue typedValue) {
		// Only this list changes; the added value's type, set through AbstractTaggedValue.setType,
		// is left as it was.
		this.typedValueList.add(typedValue);
	}

	/**
	 * @see TagDefinition#removeTypedValue(TaggedValue)
	 */
	public synchronized void removeTypedValue(TaggedValue typedValue) {
		this.typedValueList.remove(typedValue);
	}

	/**
	 * @see TagDefinition#getOwner()
	 */
	public synchronized Stereotype getOwner() {
		return this.owner;
	}

	/**
	 * @see TagDefinition#setOwner(Stereotype)
	 */
	public synchronized void setOwner(Stereotype owner) {
		// The stereotype is not updated to list this tag definition; both sides must be set
		// separately.
		this.owner = owner;
	}

	/**
   	 * Return true if obj is an instance of AbstractTagDefinition and
	 * this and the given TagDefinition have the same values.
	 * 
	 * @param obj
	 * @return boolean - true if the two objects have equal values
	 */
	public boolean equals(Object obj) {
		// check object identity
		if (this == obj) {
			return true;
		}

		// check instance class
		if (!(obj instanceof AbstractTagDefinition)) {
			// instanceof is false for null, so equals(null) returns here. Instances of two
			// different subclasses can still compare equal when their fields match.
			return false;
		}

		AbstractTagDefinition other = (AbstractTagDefinition)obj;

		// check superclass (if existing)
		if (getClass().getSuperclass() != null) {
			// The class is abstract, so the runtime class is always a subclass; its superclass is
			// at least this class, never null or Object, so the AbstractXmiObject equals check
			// always runs.
			if (getClass().getSuperclass() != Object.class) {
				if (!super.equals(other)) {
					return false;
				}
			}
		}

		// check attributes
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(this.getTagType(), other.getTagType())) {
			return false;
		}
		if (!Objects.equals(this.getMultiplicity(), other.getMultiplicity())) {
			return false;
		}
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		// A primitive flag, compared directly with no null case.
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}

		return true;
	}

	/**
	 * Returns a hashcode for this TagDefinition element.
	 * 
	 * @return int - hash code
	 */
	public int hashCode() {
		// Starts at 17 and folds each part in as 29 * result + part. With a superclass hash of 5,
		// only name "a" (hash 97) set and the flag false: 29*17+5 = 498, 29*498+97 = 14539,
		// 29*14539+0 = 421631.
		int result = 17;
		// include superclass state
		if (getClass().getSuperclass() != null) {
			if (getClass().getSuperclass() != Object.class) {
				// Same condition as in equals, so the superclass hash is always mixed in. Overflow
				// wraps around silently, which only changes the hash value.
				result = 29 * result + super.hashCode();
			}
		}

		// include element state
		if (getName() != null) {
			// A null field skips its step instead of adding 0. Hashes of equal objects still
			// match, because equal objects have the same fields null.
			result = 29 * result + getName().hashCode();
		}
		if (getTagType() != null) {
			result = 29 * result + getTagType().hashCode();
		}
		if (getMultiplicity() != null) {
			result = 29 * result + getMultiplicity().hashCode();
		}
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// Always multiplies, adding 1 for true and 0 for false, so the flag also shifts the alias
		// term that follows.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Returns a string representation of this TagDefinition.
	 *  
	 * @return String representation of this object
	 */
	public String toString() {
		// Reads the fields directly rather than through the synchronized getters; 64 is only the
		// builder's starting capacity, and it grows as needed.
		StringBuilder sb = new StringBuilder(64);
		// Uses the interface's simple name, so each subclass prints as TagDefinition[name: x,
		// tagType: null, ...], with nulls shown as null and lists left out.
		sb.append(TagDefinition.class.getSimpleName() + "[");
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("tagType: " + this.tagType);
		sb.append(", ");
		sb.append("multiplicity: " + this.multiplicity);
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
