package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base implementation for
 * org.calrario.modelling.uml14.elements.Interface
 */
public abstract class AbstractInterface extends AbstractXmiObject implements Interface, Serializable {
	/**
	 * Every accessor locks on this instance, but list getters return the stored list itself and
	 * list setters keep the list they receive. Changes made later through either reference
	 * therefore bypass that lock. Keep serialVersionUID at 1L only while the serialized fields
	 * stay compatible; otherwise streams written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private boolean isRoot;

	private boolean isLeaf;

	private boolean isAbstract;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	/**
	 * Field initializers run before any constructor body, so every list starts as an empty
	 * ArrayList and a new instance never holds a null list. Only a setter given null can make the
	 * matching add and remove methods throw NullPointerException. When serialized, each list is
	 * written with its elements, so serialization fails if an element is not Serializable.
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
	 * template, namespace and powertypeRange point at other model elements and, like the lists,
	 * take no part in equals, hashCode or toString.
	 */
	private ModelElement template = null;

	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	private Namespace namespace = null;

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	private List<Generalization> generalizationList = new ArrayList<Generalization>();

	private List<Generalization> specializationList = new ArrayList<Generalization>();

	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

	private List<Feature> featureList = new ArrayList<Feature>();

	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();

	private List<Parameter> typedParameterList = new ArrayList<Parameter>();

	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();

	private Generalization powertypeRange = null;

	private List<State> inStateList = new ArrayList<State>();

	/**
	 * Creates a new uninitialized Interface.
	 */
	public AbstractInterface() {
	}

	/**
	 * Creates a new Interface.
	 *
	 * @param name
	 * @param isRoot
	 * @param isLeaf
	 * @param isAbstract
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param template
	 * @param namespace
	 * @param powertypeRange
	 */
	public AbstractInterface(final String name, final boolean isRoot, final boolean isLeaf, final boolean isAbstract, final VisibilityKind visibility, final boolean isSpecification, final String alias, final ModelElement template, final Namespace namespace, final Generalization powertypeRange) {
		// This is the only constructor that sets template and namespace. The lists start empty in
		// every constructor.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Creates a new Interface.
	 *
	 * @param name
	 * @param isRoot
	 * @param isLeaf
	 * @param isAbstract
	 * @param visibility
	 * @param isSpecification
	 * @param alias
	 * @param powertypeRange
	 */
	public AbstractInterface(final String name, final boolean isRoot, final boolean isLeaf, final boolean isAbstract, final VisibilityKind visibility, final boolean isSpecification, final String alias, final Generalization powertypeRange) {
		// template and namespace stay null here until their setters are called.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Returns the name of this Interface.
	 *
	 * @return the name of this Interface.
	 */
	@Override
	public synchronized String getName() {
		return name;
	}

	/**
	 * Sets the name of this Interface.
	 *
	 * @param name
	 *            the name to set.
	 */
	@Override
	public synchronized void setName(final String name) {
		this.name = name;
	}

	/**
	 * Returns true, if this Interface is the root of a tree-structure.
	 *
	 * @return true, if this Interface is the root of a tree-structure.
	 */
	@Override
	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	/**
	 * Defines, if this Interface is the root of a tree-structure.
	 *
	 * @param isRoot
	 *            the value to set.
	 */
	@Override
	public synchronized void setIsRoot(final boolean isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * Returns true, if this Interface is a leaf of a tree-structure.
	 *
	 * @return true, if this Interface is a leaf of a tree-structure.
	 */
	@Override
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	/**
	 * Defines, if this Interface is a leaf of a tree-structure.
	 *
	 * @param isLeaf
	 *            the value to set.
	 */
	@Override
	public synchronized void setIsLeaf(final boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Returns true, if this Interface is an abstract element.
	 *
	 * @return true, if this Interface is an abstract element.
	 */
	@Override
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	/**
	 * Defines, if this Interface is an abstract element.
	 *
	 * @param isAbstract
	 *            the value to set.
	 */
	@Override
	public synchronized void setIsAbstract(final boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Returns the visibility of this Interface.
	 *
	 * @return the visibility of this Interface.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility of this Interface.
	 *
	 * @param visibility
	 *            the visibility to set.
	 */
	@Override
	public synchronized void setVisibility(final VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns true, if this Interface is a specification.
	 *
	 * @return true, if this Interface is a specification.
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Defines, if this Interface is a specification.
	 *
	 * @param isSpecification
	 *            the value to set.
	 */
	@Override
	public synchronized void setIsSpecification(final boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Returns the alias of this Interface.
	 *
	 * @return the alias of this Interface.
	 */
	@Override
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias of this Interface.
	 *
	 * @param alias
	 *            the alias to set.
	 */
	@Override
	public synchronized void setAlias(final String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the TaggedValue valueList for this Interface.
	 *
	 * @return the TaggedValue valueList for this Interface.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// The live list is returned, not a copy. Adding to it changes this Interface directly, and
		// iterating it while another thread calls addTaggedValue is not covered by this method's
		// lock.
		return taggedValueList;
	}

	/**
	 * Sets the TaggedValue valueList for this Interface.
	 *
	 * @param taggedValueList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
		// The given list is stored as is, so the caller still holds a reference that changes this
		// Interface. Passing null makes addTaggedValue and removeTaggedValue throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a value to the tagged value valueList.
	 *
	 * @param taggedValue
	 */
	@Override
	public synchronized void addTaggedValue(final TaggedValue taggedValue) {
		// Duplicates and null are accepted by the default ArrayList; adding the same value twice
		// stores it twice.
		taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a value from the tagged value valueList.
	 *
	 * @param taggedValue
	 */
	@Override
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// Only the first element equal to the argument is removed, and nothing happens when none
		// matches. Matching uses the element's equals, not identity, so an equal but distinct
		// object may be the one removed.
		taggedValueList.remove(taggedValue);
	}

	/**
	 * Returns the reference value valueList for this Interface.
	 *
	 * @return the reference value valueList for this Interface.
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets the reference value valueList for this Interface.
	 *
	 * @param referenceValueList
	 *            the value to set.
	 */
	@Override
	public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a value to the reference value valueList.
	 *
	 * @param referenceValue
	 */
	@Override
	public synchronized void addReferenceValue(final TaggedValue referenceValue) {
		referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a value from the reference value valueList.
	 *
	 * @param referenceValue
	 */
	@Override
	public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}

	/**
	 * Returns the Constraint constraintList for this Interface.
	 *
	 * @return the Constraint constraintList for this Interface.
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Sets the Constraint constraintList for this Interface.
	 *
	 * @param constraintList
	 *            the value to set.
	 */
	@Override
	public synchronized void setConstraintList(final List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a value to the constraint constraintList.
	 *
	 * @param constraint
	 */
	@Override
	public synchronized void addConstraint(final Constraint constraint) {
		constraintList.add(constraint);
	}

	/**
	 * Removes a value from the constraint constraintList.
	 *
	 * @param constraint
	 */
	@Override
	public synchronized void removeConstraint(final Constraint constraint) {
		constraintList.remove(constraint);
	}

	/**
	 * Returns the Stereotype stereotypeList for this Interface.
	 *
	 * @return the Stereotype stereotypeList for this Interface.
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Sets the Stereotype stereotypeList for this Interface.
	 *
	 * @param stereotypeList
	 *            the value to set.
	 */
	@Override
	public synchronized void setStereotypeList(final List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a value to the stereotype stereotypeList.
	 *
	 * @param stereotype
	 */
	@Override
	public synchronized void addStereotype(final Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}

	/**
	 * Removes a value from the stereotype stereotypeList.
	 *
	 * @param stereotype
	 */
	@Override
	public synchronized void removeStereotype(final Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}

	/**
	 * Returns the Flow targetFlowList for this Interface.
	 *
	 * @return the Flow targetFlowList for this Interface.
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Sets the Flow targetFlowList for this Interface.
	 *
	 * @param targetFlowList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTargetFlowList(final List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a value to the target flow targetFlowList.
	 *
	 * @param targetFlow
	 */
	@Override
	public synchronized void addTargetFlow(final Flow targetFlow) {
		targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a value from the target flow targetFlowList.
	 *
	 * @param targetFlow
	 */
	@Override
	public synchronized void removeTargetFlow(final Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}

	/**
	 * Returns the Flow sourceFlowList for this Interface.
	 *
	 * @return the Flow sourceFlowList for this Interface.
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Sets the Flow sourceFlowList for this Interface.
	 *
	 * @param sourceFlowList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSourceFlowList(final List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a value to the source flow sourceFlowList.
	 *
	 * @param sourceFlow
	 */
	@Override
	public synchronized void addSourceFlow(final Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a value from the source flow sourceFlowList.
	 *
	 * @param sourceFlow
	 */
	@Override
	public synchronized void removeSourceFlow(final Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Returns the Dependency supplierDependencyList for this Interface.
	 *
	 * @return the Dependency supplierDependencyList for this Interface.
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Sets the Dependency supplierDependencyList for this Interface.
	 *
	 * @param supplierDependencyList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a value to the supplier dependency supplierDependencyList.
	 *
	 * @param supplierDependency
	 */
	@Override
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		// Recording the dependency here does not add this Interface to the Dependency's suppliers.
		supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a value from the supplier dependency supplierDependencyList.
	 *
	 * @param supplierDependency
	 */
	@Override
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Returns the Dependency clientDependencyList for this Interface.
	 *
	 * @return the Dependency clientDependencyList for this Interface.
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Sets the Dependency clientDependencyList for this Interface.
	 *
	 * @param clientDependencyList
	 *            the value to set.
	 */
	@Override
	public synchronized void setClientDependencyList(final List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a value to the client dependency clientDependencyList.
	 *
	 * @param clientDependency
	 */
	@Override
	public synchronized void addClientDependency(final Dependency clientDependency) {
		// Recording the dependency here does not add this Interface to the Dependency's clients.
		clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a value from the client dependency clientDependencyList.
	 *
	 * @param clientDependency
	 */
	@Override
	public synchronized void removeClientDependency(final Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}

	/**
	 * Returns the Component containerList for this Interface.
	 *
	 * @return the Component containerList for this Interface.
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * Sets the Component containerList for this Interface.
	 *
	 * @param containerList
	 *            the value to set.
	 */
	@Override
	public synchronized void setContainerList(final List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a value to the container containerList.
	 *
	 * @param container
	 */
	@Override
	public synchronized void addContainer(final Component container) {
		// Only this side is recorded. The Component's own contents are not changed by this call.
		containerList.add(container);
	}

	/**
	 * Removes a value from the container containerList.
	 *
	 * @param container
	 */
	@Override
	public synchronized void removeContainer(final Component container) {
		containerList.remove(container);
	}

	/**
	 * Returns the Comment commentList for this Interface.
	 *
	 * @return the Comment commentList for this Interface.
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Sets the Comment commentList for this Interface.
	 *
	 * @param commentList
	 *            the value to set.
	 */
	@Override
	public synchronized void setCommentList(final List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a value to the comment commentList.
	 *
	 * @param comment
	 */
	@Override
	public synchronized void addComment(final Comment comment) {
		commentList.add(comment);
	}

	/**
	 * Removes a value from the comment commentList.
	 *
	 * @param comment
	 */
	@Override
	public synchronized void removeComment(final Comment comment) {
		commentList.remove(comment);
	}

	/**
	 * Returns the PresentationElement presentationList for this Interface.
	 *
	 * @return the PresentationElement presentationList for this Interface.
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Sets the PresentationElement presentationList for this Interface.
	 *
	 * @param presentationList
	 *            the value to set.
	 */
	@Override
	public synchronized void setPresentationList(final List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a value to the presentation presentationList.
	 *
	 * @param presentation
	 */
	@Override
	public synchronized void addPresentation(final PresentationElement presentation) {
		presentationList.add(presentation);
	}

	/**
	 * Removes a value from the presentation presentationList.
	 *
	 * @param presentation
	 */
	@Override
	public synchronized void removePresentation(final PresentationElement presentation) {
		presentationList.remove(presentation);
	}

	/**
	 * Returns the ModelElement template for this Interface.
	 *
	 * @return the ModelElement template for this Interface.
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the ModelElement template for this Interface.
	 *
	 * @param template
	 *            the value to set.
	 */
	@Override
	public synchronized void setTemplate(final ModelElement template) {
		// Like namespace and powertypeRange, this reference is left out of equals, hashCode and
		// toString.
		this.template = template;
	}

	/**
	 * Returns the ModelElement templateParameterList for this Interface.
	 *
	 * @return the ModelElement templateParameterList for this Interface.
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Sets the ModelElement templateParameterList for this Interface.
	 *
	 * @param templateParameterList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTemplateParameterList(final List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a value to the template parameter templateParameterList.
	 *
	 * @param templateParameter
	 */
	@Override
	public synchronized void addTemplateParameter(final ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a value from the template parameter templateParameterList.
	 *
	 * @param templateParameter
	 */
	@Override
	public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}

	/**
	 * Returns the Namespace namespace for this Interface.
	 *
	 * @return the Namespace namespace for this Interface.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the Namespace namespace for this Interface.
	 *
	 * @param namespace
	 *            the value to set.
	 */
	@Override
	public synchronized void setNamespace(final Namespace namespace) {
		// Only this side is stored. The namespace's own list of owned elements is left unchanged.
		this.namespace = namespace;
	}

	/**
	 * Returns the StateMachine behaviorList for this Interface.
	 *
	 * @return the StateMachine behaviorList for this Interface.
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Sets the StateMachine behaviorList for this Interface.
	 *
	 * @param behaviorList
	 *            the value to set.
	 */
	@Override
	public synchronized void setBehaviorList(final List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a value to the behavior behaviorList.
	 *
	 * @param behavior
	 */
	@Override
	public synchronized void addBehavior(final StateMachine behavior) {
		behaviorList.add(behavior);
	}

	/**
	 * Removes a value from the behavior behaviorList.
	 *
	 * @param behavior
	 */
	@Override
	public synchronized void removeBehavior(final StateMachine behavior) {
		behaviorList.remove(behavior);
	}

	/**
	 * Returns the Generalization generalizationList for this Interface.
	 *
	 * @return the Generalization generalizationList for this Interface.
	 */
	@Override
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	/**
	 * Sets the Generalization generalizationList for this Interface.
	 *
	 * @param generalizationList
	 *            the value to set.
	 */
	@Override
	public synchronized void setGeneralizationList(final List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/**
	 * Adds a value to the generalization generalizationList.
	 *
	 * @param generalization
	 */
	@Override
	public synchronized void addGeneralization(final Generalization generalization) {
		// Only this Interface's list changes. The Generalization and the other end's
		// specialization list are not touched.
		generalizationList.add(generalization);
	}

	/**
	 * Removes a value from the generalization generalizationList.
	 *
	 * @param generalization
	 */
	@Override
	public synchronized void removeGeneralization(final Generalization generalization) {
		generalizationList.remove(generalization);
	}

	/**
	 * Returns the Generalization specializationList for this Interface.
	 *
	 * @return the Generalization specializationList for this Interface.
	 */
	@Override
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}

	/**
	 * Sets the Generalization specializationList for this Interface.
	 *
	 * @param specializationList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSpecializationList(final List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	/**
	 * Adds a value to the specialization specializationList.
	 *
	 * @param specialization
	 */
	@Override
	public synchronized void addSpecialization(final Generalization specialization) {
		// Only this Interface's list changes. The Generalization itself is not updated to point
		// here.
		specializationList.add(specialization);
	}

	/**
	 * Removes a value from the specialization specializationList.
	 *
	 * @param specialization
	 */
	@Override
	public synchronized void removeSpecialization(final Generalization specialization) {
		specializationList.remove(specialization);
	}

	/**
	 * Returns the ModelElement ownedElementList for this Interface.
	 *
	 * @return the ModelElement ownedElementList for this Interface.
	 */
	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	/**
	 * Sets the ModelElement ownedElementList for this Interface.
	 *
	 * @param ownedElementList
	 *            the value to set.
	 */
	@Override
	public synchronized void setOwnedElementList(final List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/**
	 * Adds a value to the owned element ownedElementList.
	 *
	 * @param ownedElement
	 */
	@Override
	public synchronized void addOwnedElement(final ModelElement ownedElement) {
		// Adding an owned element does not set that element's namespace. Both sides must be
		// updated separately to stay consistent.
		ownedElementList.add(ownedElement);
	}

	/**
	 * Removes a value from the owned element ownedElementList.
	 *
	 * @param ownedElement
	 */
	@Override
	public synchronized void removeOwnedElement(final ModelElement ownedElement) {
		ownedElementList.remove(ownedElement);
	}

	/**
	 * Returns the Feature featureList for this Interface.
	 *
	 * @return the Feature featureList for this Interface.
	 */
	@Override
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}

	/**
	 * Sets the Feature featureList for this Interface.
	 *
	 * @param featureList
	 *            the value to set.
	 */
	@Override
	public synchronized void setFeatureList(final List<Feature> featureList) {
		this.featureList = featureList;
	}

	/**
	 * Adds a value to the feature featureList.
	 *
	 * @param feature
	 */
	@Override
	public synchronized void addFeature(final Feature feature) {
		featureList.add(feature);
	}

	/**
	 * Removes a value from the feature featureList.
	 *
	 * @param feature
	 */
	@Override
	public synchronized void removeFeature(final Feature feature) {
		featureList.remove(feature);
	}

	/**
	 * Returns the StructuralFeature typedFeatureList for this Interface.
	 *
	 * @return the StructuralFeature typedFeatureList for this Interface.
	 */
	@Override
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}

	/**
	 * Sets the StructuralFeature typedFeatureList for this Interface.
	 *
	 * @param typedFeatureList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTypedFeatureList(final List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	/**
	 * Adds a value to the typed feature typedFeatureList.
	 *
	 * @param typedFeature
	 */
	@Override
	public synchronized void addTypedFeature(final StructuralFeature typedFeature) {
		typedFeatureList.add(typedFeature);
	}

	/**
	 * Removes a value from the typed feature typedFeatureList.
	 *
	 * @param typedFeature
	 */
	@Override
	public synchronized void removeTypedFeature(final StructuralFeature typedFeature) {
		typedFeatureList.remove(typedFeature);
	}

	/**
	 * Returns the Parameter typedParameterList for this Interface.
	 *
	 * @return the Parameter typedParameterList for this Interface.
	 */
	@Override
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}

	/**
	 * Sets the Parameter typedParameterList for this Interface.
	 *
	 * @param typedParameterList
	 *            the value to set.
	 */
	@Override
	public synchronized void setTypedParameterList(final List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	/**
	 * Adds a value to the typed parameter typedParameterList.
	 *
	 * @param typedParameter
	 */
	@Override
	public synchronized void addTypedParameter(final Parameter typedParameter) {
		typedParameterList.add(typedParameter);
	}

	/**
	 * Removes a value from the typed parameter typedParameterList.
	 *
	 * @param typedParameter
	 */
	@Override
	public synchronized void removeTypedParameter(final Parameter typedParameter) {
		typedParameterList.remove(typedParameter);
	}

	/**
	 * Returns the AssociationEnd associationList for this Interface.
	 *
	 * @return the AssociationEnd associationList for this Interface.
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	/**
	 * Sets the AssociationEnd associationList for this Interface.
	 *
	 * @param associationList
	 *            the value to set.
	 */
	@Override
	public synchronized void setAssociationList(final List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds a value to the association associationList.
	 *
	 * @param association
	 */
	@Override
	public synchronized void addAssociation(final AssociationEnd association) {
		// Only the AssociationEnd reference is stored. The end's type is not set to this
		// Interface.
		associationList.add(association);
	}

	/**
	 * Removes a value from the association associationList.
	 *
	 * @param association
	 */
	@Override
	public synchronized void removeAssociation(final AssociationEnd association) {
		associationList.remove(association);
	}

	/**
	 * Returns the AssociationEnd specificationEndList for this Interface.
	 *
	 * @return the AssociationEnd specificationEndList for this Interface.
	 */
	@Override
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}

	/**
	 * Sets the AssociationEnd specificationEndList for this Interface.
	 *
	 * @param specificationEndList
	 *            the value to set.
	 */
	@Override
	public synchronized void setSpecificationEndList(final List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	/**
	 * Adds a value to the specification end specificationEndList.
	 *
	 * @param specificationEnd
	 */
	@Override
	public synchronized void addSpecificationEnd(final AssociationEnd specificationEnd) {
		specificationEndList.add(specificationEnd);
	}

	/**
	 * Removes a value from the specification end specificationEndList.
	 *
	 * @param specificationEnd
	 */
	@Override
	public synchronized void removeSpecificationEnd(final AssociationEnd specificationEnd) {
		specificationEndList.remove(specificationEnd);
	}

	/**
	 * Returns the Generalization powertypeRange for this Interface.
	 *
	 * @return the Generalization powertypeRange for this Interface.
	 */
	@Override
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}

	/**
	 * Sets the Generalization powertypeRange for this Interface.
	 *
	 * @param powertypeRange
	 *            the value to set.
	 */
	@Override
	public synchronized void setPowertypeRange(final Generalization powertypeRange) {
		// This reference is ignored by equals and hashCode, so changing it never moves an instance
		// within a hashed collection.
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Returns the State inStateList for this Interface.
	 *
	 * @return the State inStateList for this Interface.
	 */
	@Override
	public synchronized List<State> getInStateList() {
		return inStateList;
	}

	/**
	 * Sets the State inStateList for this Interface.
	 *
	 * @param inStateList
	 *            the value to set.
	 */
	@Override
	public synchronized void setInStateList(final List<State> inStateList) {
		this.inStateList = inStateList;
	}

	/**
	 * Adds a value to the in state inStateList.
	 *
	 * @param inState
	 */
	@Override
	public synchronized void addInState(final State inState) {
		inStateList.add(inState);
	}

	/**
	 * Removes a value from the in state inStateList.
	 *
	 * @param inState
	 */
	@Override
	public synchronized void removeInState(final State inState) {
		inStateList.remove(inState);
	}

	/**
	 * Equality covers the inherited state plus the seven value attributes only: name, isRoot,
	 * isLeaf, isAbstract, visibility, isSpecification and alias. Every list and the template,
	 * namespace and powertypeRange references are ignored, so two Interfaces with different
	 * features, owners or generalizations compare equal. The instanceof test lets an instance of
	 * one subclass equal an instance of another subclass when these values match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractInterface)) {
			return false;
		}

		// This method is not synchronized. Each getter locks on its own object for that single
		// read, so a concurrent setter can change a field between two comparisons.
		final AbstractInterface other = (AbstractInterface) obj;

		// check super class
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			// getClass() always returns some subclass of this abstract class, so its superclass is
			// never null or Object and the inherited equals always takes part.
			if (!super.equals(other)) {
				return false;
			}
		}

		// check value objects

		// check name for inequality
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		// check isRoot for inequality
		if (getIsRoot() != other.getIsRoot()) {
			return false;
		}

		// check isLeaf for inequality
		if (getIsLeaf() != other.getIsLeaf()) {
			return false;
		}

		// check isAbstract for inequality
		if (getIsAbstract() != other.getIsAbstract()) {
			return false;
		}

		// check visibility for inequality
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}

		// check isSpecification for inequality
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}

		// check alias for inequality
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}

		return true;
	}

	/**
	 * Uses the same fields as equals, so equal objects hash alike as long as the inherited
	 * hashCode agrees with the inherited equals. Changing name, visibility, alias or any flag
	 * changes the hash, which strands an instance already stored in a HashSet or used as a HashMap
	 * key. Editing a list leaves the hash unchanged.
	 */
	@Override
	public int hashCode() {
		// Example: if the inherited hashCode gave 0 and every field were null or false, the steps
		// would be 17 * 29 = 493, then four boolean steps giving 493 * 29^4 = 348689533. Null
		// name, visibility and alias add no step at all.
		int result = 17;

		// calculate hash for super class
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}

		// build hash for value objects
		if (getName() != null) {
			// A null field skips its step entirely instead of contributing 0, so the number of
			// multiplications depends on which fields are set. Large values wrap silently on int
			// overflow.
			result = 29 * result + getName().hashCode();
		}

		// Each boolean always adds a step, contributing 1 or 0 after the multiplication by 29.
		result = 29 * result + (getIsRoot() ? 1 : 0);

		result = 29 * result + (getIsLeaf() ? 1 : 0);

		result = 29 * result + (getIsAbstract() ? 1 : 0);

		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}

		result = 29 * result + (getIsSpecification() ? 1 : 0);

		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}

		return result;
	}

	/**
	 * Only the seven value attributes are printed. Lists and references are left out, so printing
	 * never walks the model graph.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows when names or aliases run longer.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Interface[");

		// The fields are read directly without taking the lock, and a null value prints as the
		// text "null".
		sb.append("name: " + name);
		sb.append(", ");

		sb.append("isRoot: " + isRoot);
		sb.append(", ");

		sb.append("isLeaf: " + isLeaf);
		sb.append(", ");

		sb.append("isAbstract: " + isAbstract);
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
