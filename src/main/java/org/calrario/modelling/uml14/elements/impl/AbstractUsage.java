/*
 * Abstract base for a UML 1.4 usage element that holds four plain attributes (name, visibility,
 * isSpecification, alias), two single references (template, namespace) and many lists of related
 * model elements. Each list has the same four operations: get returns the live list, set replaces
 * it, and add and remove change it in place. Every accessor is synchronized on the instance, so a
 * single get, set, add or remove never overlaps another on the same object. Equality, hashing and
 * the string form use only the four plain attributes and whatever the superclass contributes.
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
import org.calrario.modelling.uml14.elements.Usage;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Concrete subclasses inherit all state and behaviour; the class adds no abstract methods of its
 * own, so being abstract only stops direct instantiation.
 */
public abstract class AbstractUsage extends AbstractXmiObject implements Usage, Serializable {
	/**
	 * A fixed value keeps serialized instances readable for as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts as an empty ArrayList, so add and remove work right after any constructor.
	 * Lists allow duplicates and keep insertion order.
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
	 * Left null by the no-argument and four-argument constructors; only the six-argument
	 * constructor or setTemplate fills it.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<ModelElement> supplierList = new ArrayList<ModelElement>();
	private List<ModelElement> clientList = new ArrayList<ModelElement>();
	
	public AbstractUsage() {
		super();
	}

	/**
	 * Sets the plain attributes and both single references; the lists are not touched and stay
	 * empty.
	 */
	public AbstractUsage(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the six-argument form, but template and namespace stay null.
	 */
	public AbstractUsage(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super();
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	public synchronized String getName() {
		return this.name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
		return this.alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the list object itself, not a copy: changes made through it change this element.
	 * Such changes happen outside this object's lock, because the lock is held only for the
	 * return.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Replaces the whole list with the caller's object, which is then shared. Passing null is
	 * accepted, but a later addTaggedValue or removeTaggedValue would then throw
	 * NullPointerException. The other set...List methods behave the same way.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends even if the value is already present, so the same tagged value can appear twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element that equals the argument; if nothing matches, the list is
	 * unchanged and nothing is reported. The other remove methods behave the same way.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Target and source flows are kept in separate lists, so one flow can be recorded on either
	 * side or on both.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Supplier and client dependencies are kept apart, and also apart from supplierList and
	 * clientList further down; nothing here keeps these lists in step with each other.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}

	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * The template is a single reference, unlike templateParameterList, which collects the
	 * parameters separately.
	 */
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Setting the namespace here does not add this element to the namespace, because no method of
	 * Namespace is called.
	 */
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * The supplier and client lists hold the related model elements directly, separate from the
	 * dependency lists above.
	 */
	public synchronized List<ModelElement> getSupplierList() {
		return this.supplierList;
	}

	public synchronized void setSupplierList(List<ModelElement> supplierList) {
		this.supplierList = supplierList;
	}

	public synchronized void addSupplier(ModelElement supplier) {
		this.supplierList.add(supplier);
	}

	public synchronized void removeSupplier(ModelElement supplier) {
		this.supplierList.remove(supplier);
	}

	public synchronized List<ModelElement> getClientList() {
		return this.clientList;
	}

	public synchronized void setClientList(List<ModelElement> clientList) {
		this.clientList = clientList;
	}

	public synchronized void addClient(ModelElement client) {
		this.clientList.add(client);
	}

	public synchronized void removeClient(ModelElement client) {
		this.clientList.remove(client);
	}

	@Override
	public boolean equals(Object obj) {
		// A quick exit when both sides are the same instance.
		if (this==obj) return true;
		// Any AbstractUsage subclass passes this test, so instances of two different concrete
		// subclasses can compare equal.
		if (!(obj instanceof AbstractUsage)) return false;
		AbstractUsage other =(AbstractUsage) obj;
		// The class is abstract, so the runtime class is always a subclass whose superclass is at
		// least AbstractUsage and never Object. The condition therefore always holds, and
		// AbstractXmiObject.equals is consulted for every instance.
		if ((getClass().getSuperclass() != null)	&& ( getClass().getSuperclass() != Object.class ) && !super.equals(other)) return false;
		// Objects.equals makes two null names equal and a null name unequal to any non-null one;
		// visibility and alias are compared the same way.
		if (!Objects.equals(getName(), other.getName())) return false;
		if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
		if (getIsSpecification() != other.getIsSpecification()) return false;
		if (!Objects.equals(getAlias(), other.getAlias())) return false;
		// Lists, template and namespace are not compared. Two usages with the same four attributes
		// but different related elements are still equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each part with multiplier 29, covering the same attributes as
		// equals so that equal objects get equal hashes. Example: superclass hash 5, null name,
		// visibility and alias, isSpecification false gives 29*17+5 = 498, then 29*498+0 = 14442.
		int result = 17;
		// Always taken, for the same reason as in equals, so the superclass hash is always mixed
		// in first.
		if ((getClass().getSuperclass() != null)	&& ( getClass().getSuperclass() != Object.class )) result = 29 * result + super.hashCode(); 
		// A null attribute is skipped entirely, without an extra multiply by 29, rather than
		// adding zero.
		if (getName() != null) result = 29 * result + getName().hashCode();
		if (getVisibility() != null) result = 29 * result + getVisibility().hashCode();
		// The flag always contributes, as 1 for true and 0 for false.
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) result = 29 * result + getAlias().hashCode();
		return result;
	}

	/**
	 * Reads the fields directly instead of through the synchronized getters, and shows only the
	 * four plain attributes. A null field prints as "null". Example: name "uses" with everything
	 * else unset gives "Usage[name: uses, visibility: null, isSpecification: false, alias: null]".
	 */
	public String toString() {
		// 64 is only the starting capacity; StringBuilder grows if the text is longer.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Usage[");
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");
		sb.append("alias: "+alias);
		sb.append("]");;
		return sb.toString();
	}
	
}
