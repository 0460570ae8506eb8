/*
 * Holds the state of a flow model element: scalar attributes (name, visibility, isSpecification,
 * alias), single references to a template and a namespace, and one list per kind of related
 * element. Each list field has a get, set, add and remove method, and every one of them locks on
 * the instance, so single calls from different threads do not interleave. No call order is
 * required, because every list starts out empty and the references start out null. Equality,
 * hashing and the text form use only the four scalars and the superclass, so two flows that differ
 * only in their lists compare equal.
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
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Subclasses supply the concrete type; AbstractXmiObject contributes whatever inherited state its
 * own equals and hashCode consider.
 */
public abstract class AbstractFlow extends AbstractXmiObject implements Flow, Serializable {
	/**
	 * Change the serialVersionUID when you change this class in a way
	 * that breaks the serializability of the class.
	 */
	private static final long serialVersionUID = 1;

	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list field starts as an empty ArrayList, so add and remove work on a new instance until
	 * a setter swaps in another list.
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
	 * Stays null unless set through the six-argument constructor or setTemplate.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	/**
	 * Stays null unless set through the six-argument constructor or setNamespace.
	 */
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<ModelElement> targetList = new ArrayList<ModelElement>();
	private List<ModelElement> sourceList = new ArrayList<ModelElement>();

	/**
	 * Leaves every scalar at its default (null strings and visibility, false specification flag)
	 * and every list empty.
	 */
	public AbstractFlow() {
	}

	/**
	 * Sets the scalars plus the template and namespace references, while the lists keep their
	 * empty initial values.
	 */
	public AbstractFlow(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Sets only the scalars, so template and namespace remain null, as with the no-argument
	 * constructor.
	 */
	public AbstractFlow(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/////////////////////////////////////////////////////////////
	// getters and setters for all attributes of Flow

	/**
	 * @see Flow#getName()
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * @see Flow#setName(String)
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @see Flow#getVisibility()
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @see Flow#setVisibility(VisibilityKind)
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @see Flow#getIsSpecification()
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @see Flow#setIsSpecification(boolean)
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @see Flow#getAlias()
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @see Flow#setAlias(String)
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @see Flow#getTaggedValueList()
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Hands back the stored list object itself, so a caller's edits change this flow directly
		// and do not take the instance lock that guards the add and remove methods.
		return taggedValueList;
	}

	/**
	 * @see Flow#setTaggedValueList(List)
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the stored reference with the caller's list rather than copying its contents.
		// Passing null makes later addTaggedValue and removeTaggedValue calls throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * @see Flow#addTaggedValue(TaggedValue)
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends without checking for duplicates, so adding the same tagged value twice stores it
		// twice.
		taggedValueList.add(taggedValue);
	}

	/**
	 * @see Flow#removeTaggedValue(TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument, and does nothing if none matches.
		// After a double add, one entry remains.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * @see Flow#getReferenceValueList()
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @see Flow#setReferenceValueList(List)
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * @see Flow#addReferenceValue(TaggedValue)
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * @see Flow#removeReferenceValue(TaggedValue)
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * @see Flow#getConstraintList()
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @see Flow#setConstraintList(List)
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * @see Flow#addConstraint(Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * @see Flow#removeConstraint(Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * @see Flow#getStereotypeList()
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @see Flow#setStereotypeList(List)
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * @see Flow#addStereotype(Stereotype)
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * @see Flow#removeStereotype(Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * @see Flow#getTargetFlowList()
	 */
	public synchronized List<Flow> getTargetFlowList() {
		// Like the other list getters, returns the live list rather than a snapshot.
		return targetFlowList;
	}

	/**
	 * @see Flow#setTargetFlowList(List)
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * @see Flow#addTargetFlow(Flow)
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Appends without a duplicate check, as the tagged-value adder does.
		targetFlowList.add(targetFlow);
	}

	/**
	 * @see Flow#removeTargetFlow(Flow)
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * @see Flow#getSourceFlowList()
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @see Flow#setSourceFlowList(List)
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * @see Flow#addSourceFlow(Flow)
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * @see Flow#removeSourceFlow(Flow)
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @see Flow#getSupplierDependencyList()
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @see Flow#setSupplierDependencyList(List)
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * @see Flow#addSupplierDependency(Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * @see Flow#removeSupplierDependency(Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @see Flow#getClientDependencyList()
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @see Flow#setClientDependencyList(List)
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * @see Flow#addClientDependency(Dependency)
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}

	/**
	 * @see Flow#removeClientDependency(Dependency)
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * @see Flow#getContainerList()
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @see Flow#setContainerList(List)
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * @see Flow#addContainer(Component)
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}

	/**
	 * @see Flow#removeContainer(Component)
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}

	/**
	 * @see Flow#getCommentList()
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @see Flow#setCommentList(List)
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * @see Flow#addComment(Comment)
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}

	/**
	 * @see Flow#removeComment(Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * @see Flow#getPresentationList()
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @see Flow#setPresentationList(List)
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * @see Flow#addPresentation(PresentationElement)
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * @see Flow#removePresentation(PresentationElement)
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * @see Flow#getTemplate()
	 */
	public synchronized ModelElement getTemplate() {
		// May return null for flows built without a template.
		return template;
	}

	/**
	 * @see Flow#setTemplate(ModelElement)
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @see Flow#getTemplateParameterList()
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @see Flow#setTemplateParameterList(List)
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * @see Flow#addTemplateParameter(ModelElement)
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * @see Flow#removeTemplateParameter(ModelElement)
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * @see Flow#getNamespace()
	 */
	public synchronized Namespace getNamespace() {
		// May return null for flows built with the no-argument or four-argument constructor.
		return namespace;
	}

	/**
	 * @see Flow#setNamespace(Namespace)
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @see Flow#getBehaviorList()
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @see Flow#setBehaviorList(List)
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * @see Flow#addBehavior(StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * @see Flow#removeBehavior(StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * @see Flow#getTargetList()
	 */
	public synchronized List<ModelElement> getTargetList() {
		// The target and source lists are kept apart from targetFlowList and sourceFlowList.
		// Adding an element here does not touch any other list or the added element.
		return targetList;
	}

	/**
	 * @see Flow#setTargetList(List)
	 */
	public synchronized void setTargetList(List<ModelElement> targetList) {
		this.targetList = targetList;
	}

	/**
	 * @see Flow#addTarget(ModelElement)
	 */
	public synchronized void addTarget(ModelElement target) {
		targetList.add(target);
	}

	/**
	 * @see Flow#removeTarget(ModelElement)
	 */
	public synchronized void removeTarget(ModelElement target) {
		targetList.remove(target);
	}

	/**
	 * @see Flow#getSourceList()
	 */
	public synchronized List<ModelElement> getSourceList() {
		return sourceList;
	}

	/**
	 * @see Flow#setSourceList(List)
	 */
	public synchronized void setSourceList(List<ModelElement> sourceList) {
		this.sourceList = sourceList;
	}

	/**
	 * @see Flow#addSource(ModelElement)
	 */
	public synchronized void addSource(ModelElement source) {
		// Appends without a duplicate check and does not register this flow on the source element.
		sourceList.add(source);
	}

	/**
	 * @see Flow#removeSource(ModelElement)
	 */
	public synchronized void removeSource(ModelElement source) {
		sourceList.remove(source);
	}

	public boolean equals(Object obj) {
		// Identity is checked first, so an object always equals itself without any getters being
		// called.
		if (this == obj)
			return true;
		// Uses instanceof instead of comparing getClass(), so instances of two different
		// subclasses with the same scalars and superclass state compare equal.
		if (!(obj instanceof AbstractFlow))
			return false;
		// The cast is safe because the instanceof check above rejected every non-AbstractFlow
		// argument, including null.
		AbstractFlow other = (AbstractFlow) obj;
		// equals of superclass
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// AbstractFlow is abstract, so the runtime class's superclass is AbstractFlow or one
			// of its subclasses, never null or Object. The condition above therefore holds for
			// every instance, and AbstractXmiObject's equals is always consulted.
			if (!super.equals(other))
				return false;
		}
		// Objects.equals treats two null names as equal and a null against a non-null name as
		// unequal.
		if (!Objects.equals(this.getName(), other.getName()))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		// Each getter locks separately, so the comparison as a whole is not atomic if another
		// thread changes a field midway.
		if (this.getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(this.getAlias(), other.getAlias()))
			return false;
		// Lists, template and namespace are deliberately left out, so equality depends only on the
		// scalars checked here and the superclass.
		return true;
	}

	public int hashCode() {
		// Uses the same fields as equals, so flows that compare equal hash alike provided the
		// superclass keeps the same agreement.
		int result = 17;
		// hashCode of superclass
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// Runs for every instance, for the same reason as the superclass check in equals.
			result = 29 * result + super.hashCode();
		}
		// A null name adds nothing rather than a multiplication step. For example, with
		// super.hashCode() returning 0, all strings and visibility null and isSpecification true,
		// the result is 29*17+0 = 493 and then 29*493+1 = 14298.
		if (this.getName() != null)
			result = 29 * result + this.getName().hashCode();
		if (this.getVisibility() != null)
			result = 29 * result + this.getVisibility().hashCode();
		// The flag always contributes a step, 1 for true and 0 for false, unlike the nullable
		// fields.
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null)
			result = 29 * result + this.getAlias().hashCode();
		return result;
	}

	public String toString() {
		// 64 is only the starting capacity, and the builder grows if the names are longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Flow[");
		// Reads the field directly, without the synchronized getter, so a concurrent setter may or
		// may not be visible here. Null values print as "null".
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		// A new flow yields "Flow[name: null, visibility: null, isSpecification: false, alias:
		// null]". Lists and references never appear in this text.
		return sb.toString();
	}
}
