/*
 * Holds the state of a UML 1.4 stereotype model element: scalar attributes (name,
 * root/leaf/abstract flags, icon, visibility, specification flag, alias) plus many lists of
 * related model elements, each list with get, set, add and remove accessors. Every accessor is
 * synchronized on the instance, so a single read or write of a field is serialized with the
 * others. The list getters hand out the stored list itself, so changes made through it show up
 * here. Equality and hashing use only the scalar attributes and the base-class names, plus
 * whatever the AbstractXmiObject superclass contributes; the association lists, template and
 * namespace never affect them.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Geometry;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declared abstract, so every instance belongs to a concrete subclass. That is why the superclass
 * tests in equals and hashCode always pass.
 */
public abstract class AbstractStereotype extends AbstractXmiObject implements Stereotype, Serializable  {
	private static final long serialVersionUID = 1L;
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private Geometry icon;
	/**
	 * Base-class names are the only list that takes part in equals and hashCode. Adding, removing
	 * or reordering names therefore changes how the object compares and hashes, including while it
	 * sits in a hash-based collection.
	 */
	private List<String> baseClassList = new ArrayList<String>();
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list field starts as an empty ArrayList, so add and remove work right after
	 * construction. No constructor replaces these lists.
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
	 * Template and namespace start as null, and only the ten-argument constructor assigns them.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	private List<TagDefinition> definedTagList = new ArrayList<TagDefinition>();
	private List<Constraint> stereotypeConstraintList = new ArrayList<Constraint>();
	private List<ModelElement> extendedElementList = new ArrayList<ModelElement>();
	
	/**
	 * Leaves every scalar attribute at its Java default: null for name, icon, visibility and
	 * alias, and false for all four flags.
	 */
	public AbstractStereotype() {
		super();
	}
	
	/**
	 * Sets the eight scalar attributes plus template and namespace. The lists keep their empty
	 * initial values, and arguments are stored as given, nulls included.
	 */
	public AbstractStereotype(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Geometry icon, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.icon = icon;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}
	
	/**
	 * Same as the ten-argument form except that template and namespace stay null.
	 */
	public AbstractStereotype(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Geometry icon, VisibilityKind visibility, boolean isSpecification, String alias) {
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.icon = icon;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	/**
	 * Each accessor locks this instance, so a value written by one thread is seen by a later
	 * synchronized read in another.
	 */
	public synchronized String getName() {
		return this.name;
	}
	
	public synchronized void setName(String name) {
		this.name = name;
	}
	
	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}
	
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
	
	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}
	
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
	
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	
	public synchronized Geometry getIcon() {
		return this.icon;
	}
	
	public synchronized void setIcon(Geometry icon) {
		this.icon = icon;
	}
	
	/**
	 * Returns the stored list, not a copy. The lock covers only fetching the reference, and
	 * changes made through the returned list alter this object's equality and hash.
	 */
	public synchronized List<String> getBaseClassList() {
		return this.baseClassList;
	}
	
	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to it also change
	 * this stereotype. A null is accepted; after that, addBaseClass and removeBaseClass throw
	 * NullPointerException until a list is set again.
	 */
	public synchronized void setBaseClassList(List<String> baseClassList) {
		this.baseClassList = baseClassList;
	}
	
	/**
	 * ArrayList accepts duplicates and null, so adding the same name twice stores it twice, and
	 * both copies count in equals.
	 */
	public synchronized void addBaseClass(String baseClass) {
		this.baseClassList.add(baseClass);
	}
	
	/**
	 * Removes only the first element equal to the argument. If none matches, the list is left
	 * unchanged and no error is raised.
	 */
	public synchronized void removeBaseClass(String baseClass) {
		this.baseClassList.remove(baseClass);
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
	 * Tagged values follow the same get/set/add/remove pattern as base classes but play no part in
	 * equals, hashCode or toString.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}
	
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}
	
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}
	
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}
	
	/**
	 * Reference values are kept in a list separate from taggedValueList even though both hold
	 * TaggedValue elements. Adding to one never touches the other.
	 */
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
	
	/**
	 * Nothing here stops this stereotype from being added to its own list. Because equals and
	 * hashCode never walk this list, such a cycle cannot make them recurse.
	 */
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
	
	/**
	 * Container components are only recorded here. This class never updates the component side of
	 * the relation, so callers that need both ends must change each one themselves.
	 */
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
	 * The single-valued template reference may be null, as after the eight-argument or no-argument
	 * constructor.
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
	 * Generalizations and specializations are separate lists of the same element type, so the
	 * caller decides which side of an inheritance link an entry belongs to.
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return this.generalizationList;
	}
	
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}
	
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}
	
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}
	
	public synchronized List<Generalization> getSpecializationList() {
		return this.specializationList;
	}
	
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}
	
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}
	
	public synchronized List<TagDefinition> getDefinedTagList() {
		return this.definedTagList;
	}
	
	public synchronized void setDefinedTagList(List<TagDefinition> definedTagList) {
		this.definedTagList = definedTagList;
	}
	
	public synchronized void addDefinedTag(TagDefinition definedTag) {
		this.definedTagList.add(definedTag);
	}
	
	public synchronized void removeDefinedTag(TagDefinition definedTag) {
		this.definedTagList.remove(definedTag);
	}
	
	/**
	 * Distinct from constraintList: an entry added via addStereotypeConstraint is not visible
	 * through getConstraintList, and vice versa.
	 */
	public synchronized List<Constraint> getStereotypeConstraintList() {
		return this.stereotypeConstraintList;
	}
	
	public synchronized void setStereotypeConstraintList(List<Constraint> stereotypeConstraintList) {
		this.stereotypeConstraintList = stereotypeConstraintList;
	}
	
	public synchronized void addStereotypeConstraint(Constraint stereotypeConstraint) {
		this.stereotypeConstraintList.add(stereotypeConstraint);
	}
	
	public synchronized void removeStereotypeConstraint(Constraint stereotypeConstraint) {
		this.stereotypeConstraintList.remove(stereotypeConstraint);
	}
	
	public synchronized List<ModelElement> getExtendedElementList() {
		return this.extendedElementList;
	}
	
	public synchronized void setExtendedElementList(List<ModelElement> extendedElementList) {
		this.extendedElementList = extendedElementList;
	}
	
	public synchronized void addExtendedElement(ModelElement extendedElement) {
		this.extendedElementList.add(extendedElement);
	}
	
	public synchronized void removeExtendedElement(ModelElement extendedElement) {
		this.extendedElementList.remove(extendedElement);
	}
	
	/**
	 * Compares through the synchronized getters, so each field read on this and on other takes
	 * that object's own lock.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Any two AbstractStereotype subclasses can compare equal when their attributes match,
		// because the test is instanceof rather than a class comparison. Whatever
		// AbstractXmiObject.equals decides can still reject them.
		if (!(obj instanceof AbstractStereotype)) return false;
		AbstractStereotype other = (AbstractStereotype) obj;
		// The runtime class is always a proper subclass, so its superclass is never null or
		// Object; the AbstractXmiObject equals is therefore always consulted.
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != java.lang.Object.class) && (!super.equals(other))) return false;
		// Objects.equals treats two null names as equal, and a null paired with a non-null name as
		// different.
		if (!java.util.Objects.equals(this.getName(), other.getName())) return false;
		if (this.getIsRoot() != other.getIsRoot()) return false;
		if (this.getIsLeaf() != other.getIsLeaf()) return false;
		if (this.getIsAbstract() != other.getIsAbstract()) return false;
		if (!java.util.Objects.equals(this.getIcon(), other.getIcon())) return false;
		// List equality is element by element in order, so ["A","B"] and ["B","A"] make two
		// stereotypes unequal.
		if (!java.util.Objects.equals(this.getBaseClassList(), other.getBaseClassList())) return false;
		if (!java.util.Objects.equals(this.getVisibility(), other.getVisibility())) return false;
		if (this.getIsSpecification() != other.getIsSpecification()) return false;
		if (!java.util.Objects.equals(this.getAlias(), other.getAlias())) return false;
		return true;
	}
	
	/**
	 * Combines exactly the fields equals compares, so equal objects get equal hashes. Arithmetic
	 * overflow simply wraps, which hashing tolerates.
	 */
	public int hashCode() {
		int result = 17;
		// As in equals, this condition always holds, so the superclass hash is always mixed in
		// first: result becomes 29 * 17 + super.hashCode(), that is 493 plus the superclass hash.
		if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != java.lang.Object.class)) result = 29 * result + super.hashCode();
		// A null field is skipped rather than multiplied in. Two equal objects have nulls in the
		// same places, so they still hash alike.
		if (this.getName() != null) result = 29 * result + this.getName().hashCode();
		// Each boolean adds one step of 0 or 1; for example a running value of 100 becomes 2900
		// when the flag is false and 2901 when it is true.
		result = 29 * result + (this.getIsRoot() ? 1 : 0);
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);
		if (this.getIcon() != null) result = 29 * result + this.getIcon().hashCode();
		// An empty base-class list still contributes, since an empty List hashes to 1, so result
		// becomes 29 * result + 1.
		if (this.getBaseClassList() != null) result = 29 * result + this.getBaseClassList().hashCode();
		if (this.getVisibility() != null) result = 29 * result + this.getVisibility().hashCode();
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) result = 29 * result + this.getAlias().hashCode();
		return result;
	}
	
	/**
	 * Reads the fields directly rather than through the synchronized getters, and reports only the
	 * scalar attributes and base-class names, not the association lists or anything from the
	 * superclass.
	 */
	public String toString() {
		// 64 is only the starting capacity; the builder grows as longer names or lists are
		// appended.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Stereotype[");
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("isRoot: " + this.isRoot);
		sb.append(", ");
		sb.append("isLeaf: " + this.isLeaf);
		sb.append(", ");
		sb.append("isAbstract: " + this.isAbstract);
		sb.append(", ");
		sb.append("icon: " + this.icon);
		sb.append(", ");
		// Labelled "baseClass" in the singular but prints the whole list in List text form, for
		// example "baseClass: [A, B]", or "baseClass: null" after setBaseClassList(null).
		sb.append("baseClass: " + this.baseClassList);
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
