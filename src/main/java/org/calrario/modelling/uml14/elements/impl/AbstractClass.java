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
 * Base class holding the UML 1.4 Class attributes: the ModelElement data, then the Classifier
 * data, then the in-state list. Every accessor locks on this object. Equality and hashing use only
 * the scalar ModelElement attributes plus whatever the superclass contributes.
 */
public abstract class AbstractClass extends AbstractXmiObject implements org.calrario.modelling.uml14.elements.Class,
		Serializable {
	/**
	 * Keep this value while the serialized form stays compatible. Changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/* ModelElement data */
	private String name;

	private boolean isRoot;

	private boolean isLeaf;

	private boolean isAbstract;

	private boolean isActive;

	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	/**
	 * Every list starts empty rather than null, so addX works on a fresh object without calling a
	 * setter first.
	 */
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
	 * Single-valued references default to null. Only the eleven-argument constructor sets template
	 * and namespace.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<>();

	/* Classifier data */
	private Namespace namespace = null;
	private List<StateMachine> behaviorList = new ArrayList<>();
	private List<Generalization> generalizationList = new ArrayList<>();
	private List<Generalization> specializationList = new ArrayList<>();
	private List<ModelElement> ownedElementList = new ArrayList<>();
	private List<Feature> featureList = new ArrayList<>();
	private List<StructuralFeature> typedFeatureList = new ArrayList<>();
	private List<Parameter> typedParameterList = new ArrayList<>();
	private List<AssociationEnd> associationList = new ArrayList<>();
	private List<AssociationEnd> specificationEndList = new ArrayList<>();

	/**
	 * Among the references, only powertypeRange is set by both argument constructors.
	 */
	private Generalization powertypeRange = null;

	/* AbstractClass data */
	private List<State> inStateList = new ArrayList<>();

	// constructors
	public AbstractClass() {
		// The no-argument constructor leaves name, visibility and alias null and all flags false.
		super();
	}

	public AbstractClass(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive,
			VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.isActive = isActive;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * This constructor leaves template and namespace null; set them afterwards with setTemplate
	 * and setNamespace.
	 */
	public AbstractClass(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive,
					 VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.isActive = isActive;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.powertypeRange = powertypeRange;
	}

	// getter and setter methods

	/**
	 * Gets the name attribute of the ModelElement object
	 */
	@Override
	synchronized public String getName() {
		return name;
	}

	/**
	 * Sets the name attribute of the ModelElement object
	 */
	@Override
	synchronized public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Gets the isRoot attribute of the ModelElement object
	 */
	@Override
	synchronized public boolean getIsRoot() {
		return isRoot;
	}

	/**
	 * Sets the isRoot attribute of the ModelElement object
	 */
	@Override
	synchronized public void setIsRoot(final boolean isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * Gets the isLeaf attribute of the ModelElement object
	 */
	@Override
	synchronized public boolean getIsLeaf() {
		return isLeaf;
	}

	/**
	 * Sets the isLeaf attribute of the ModelElement object
	 */
	@Override
	synchronized public void setIsLeaf(final boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Gets the isAbstract attribute of the ModelElement object
	 */
	@Override
	synchronized public boolean getIsAbstract() {
		return isAbstract;
	}

	/**
	 * Sets the isAbstract attribute of the ModelElement object
	 */
	@Override
	synchronized public void setIsAbstract(final boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Gets the isActive attribute of the ModelElement object
	 */
	@Override
	synchronized public boolean getIsActive() {
		return isActive;
	}

	/**
	 * Sets the isActive attribute of the ModelElement object
	 */
	@Override
	synchronized public void setIsActive(final boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Gets the visibility attribute of the ModelElement object
	 */
	@Override
	synchronized public VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility attribute of the ModelElement object
	 */
	@Override
	synchronized public void setVisibility(final VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Gets the isSpecification attribute of the ModelElement object
	 */
	@Override
	synchronized public boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Sets the isSpecification attribute of the ModelElement object
	 */
	@Override
	synchronized public void setIsSpecification(final boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Gets the alias attribute of the ModelElement object
	 */
	@Override
	synchronized public String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias attribute of the ModelElement object
	 */
	@Override
	synchronized public void setAlias(final String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the taggedValueList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<TaggedValue> getTaggedValueList() {
		// This returns the stored list itself, not a copy. Adding to or removing from the returned
		// list changes this object just as addTaggedValue and removeTaggedValue do. The same holds
		// for every list getter below.
		return this.taggedValueList;
	}

	/**
	 * Sets the taggedValueList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setTaggedValueList(final List<TaggedValue> taggedValueList) {
		// This stores the caller's list by reference, so later add and remove calls change that
		// list too. Passing null makes the next add or remove throw NullPointerException. Every
		// list setter below behaves the same way.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds a taggedValue to the ModelElement object
	 */
	@Override
	synchronized public void addTaggedValue(final TaggedValue taggedValue) {
		// The ArrayList accepts duplicates and null; nothing here checks for an existing entry.
		// Every addX below behaves the same way.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes a taggedValue from the ModelElement object
	 */
	@Override
	synchronized public void removeTaggedValue(final TaggedValue taggedValue) {
		// This removes only the first element equal to the argument, using its equals, and does
		// nothing when none is found. Because Class equality ignores the lists, a different but
		// equal element can be the one removed. Every removeX below behaves the same way.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Gets the referenceValueList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Sets the referenceValueList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setReferenceValueList(final List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds a TaggedValue in the referenceValueList attribute
	 */
	@Override
	synchronized public void addReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes a TaggedValue from the referenceValueList attribute
	 */
	@Override
	synchronized public void removeReferenceValue(final TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Gets the constraintList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	/**
	 * Sets the constraintList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setConstraintList(final List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds a constraint to the ModelElement object
	 */
	@Override
	synchronized public void addConstraint(final Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes a constraint from the ModelElement object
	 */
	@Override
	synchronized public void removeConstraint(final Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Gets the stereotypeList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	/**
	 * Sets the stereotypeList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setStereotypeList(final List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds a stereotype to the ModelElement object
	 */
	@Override
	synchronized public void addStereotype(final Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes a stereotype from the ModelElement object
	 */
	@Override
	synchronized public void removeStereotype(final Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Gets the targetFlowList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	/**
	 * Sets the targetFlowList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setTargetFlowList(final List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds a targetFlow to the ModelElement object
	 */
	@Override
	synchronized public void addTargetFlow(final Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes a targetFlow from the ModelElement object
	 */
	@Override
	synchronized public void removeTargetFlow(final Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Gets the sourceFlowList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	/**
	 * Sets the sourceFlowList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setSourceFlowList(final List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds a sourceFlow to the ModelElement object
	 */
	@Override
	synchronized public void addSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes a sourceFlow from the ModelElement object
	 */
	@Override
	synchronized public void removeSourceFlow(final Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Gets the supplierDependencyList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	/**
	 * Sets the supplierDependencyList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds a supplierDependency to the ModelElement object
	 */
	@Override
	synchronized public void addSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes a supplierDependency from the ModelElement object
	 */
	@Override
	synchronized public void removeSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Gets the clientDependencyList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	/**
	 * Sets the clientDependencyList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setClientDependencyList(final List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds a clientDependency to the ModelElement object
	 */
	@Override
	synchronized public void addClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes a clientDependency from the ModelElement object
	 */
	@Override
	synchronized public void removeClientDependency(final Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Gets the containerList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Component> getContainerList() {
		return this.containerList;
	}

	/**
	 * Sets the containerList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setContainerList(final List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Adds a container to the ModelElement object
	 */
	@Override
	synchronized public void addContainer(final Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes a container from the ModelElement object
	 */
	@Override
	synchronized public void removeContainer(final Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Gets the commentList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<Comment> getCommentList() {
		return this.commentList;
	}

	/**
	 * Sets the commentList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setCommentList(final List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds a comment to the ModelElement object
	 */
	@Override
	synchronized public void addComment(final Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes a comment from the ModelElement object
	 */
	@Override
	synchronized public void removeComment(final Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Gets the presentationList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	/**
	 * Sets the presentationList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setPresentationList(final List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds a presentation to the ModelElement object
	 */
	@Override
	synchronized public void addPresentation(final PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes a presentation from the ModelElement object
	 */
	@Override
	synchronized public void removePresentation(final PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Gets the template attribute of the ModelElement object
	 */
	@Override
	synchronized public ModelElement getTemplate() {
		return template;
	}

	/**
	 * Sets the template attribute of the ModelElement object
	 */
	@Override
	synchronized public void setTemplate(final ModelElement template) {
		this.template = template;
	}

	/**
	 * Gets the templateParameterList attribute of the ModelElement object
	 */
	@Override
	synchronized public List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	/**
	 * Sets the templateParameterList attribute of the ModelElement object
	 */
	@Override
	synchronized public void setTemplateParameterList(final List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds a templateParameter to the ModelElement object
	 */
	@Override
	synchronized public void addTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes a templateParameter from the ModelElement object
	 */
	@Override
	synchronized public void removeTemplateParameter(final ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Gets the namespace attribute of the Classifier object
	 */
	@Override
	synchronized public Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace attribute of the Classifier object
	 */
	@Override
	synchronized public void setNamespace(final Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gets the behaviorList attribute of the Classifier object
	 */
	@Override
	synchronized public List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	/**
	 * Sets the behaviorList attribute of the Classifier object
	 */
	@Override
	synchronized public void setBehaviorList(final List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds a behavior to the Classifier object
	 */
	@Override
	synchronized public void addBehavior(final StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes a behavior from the Classifier object
	 */
	@Override
	synchronized public void removeBehavior(final StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Gets the generalizationList attribute of the Classifier object
	 */
	@Override
	synchronized public List<Generalization> getGeneralizationList() {
		return this.generalizationList;
	}

	/**
	 * Sets the generalizationList attribute of the Classifier object
	 */
	@Override
	synchronized public void setGeneralizationList(final List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/**
	 * Adds a generalization to the Classifier object
	 */
	@Override
	synchronized public void addGeneralization(final Generalization generalization) {
		this.generalizationList.add(generalization);
	}

	/**
	 * Removes a generalization from the Classifier object
	 */
	@Override
	synchronized public void removeGeneralization(final Generalization generalization) {
		this.generalizationList.remove(generalization);
	}

	/**
	 * Gets the specializationList attribute of the Classifier object
	 */
	@Override
	synchronized public List<Generalization> getSpecializationList() {
		return this.specializationList;
	}

	/**
	 * Sets the specializationList attribute of the Classifier object
	 */
	@Override
	synchronized public void setSpecializationList(final List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	/**
	 * Adds a specialization to the Classifier object
	 */
	@Override
	synchronized public void addSpecialization(final Generalization specialization) {
		this.specializationList.add(specialization);
	}

	/**
	 * Removes a specialization from the Classifier object
	 */
	@Override
	synchronized public void removeSpecialization(final Generalization specialization) {
		this.specializationList.remove(specialization);
	}

	/**
	 * Gets the ownedElementList attribute of the Classifier object
	 */
	@Override
	synchronized public List<ModelElement> getOwnedElementList() {
		return this.ownedElementList;
	}

	/**
	 * Sets the ownedElementList attribute of the Classifier object
	 */
	@Override
	synchronized public void setOwnedElementList(final List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/**
	 * Adds a ownedElement to the Classifier object
	 */
	@Override
	synchronized public void addOwnedElement(final ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}

	/**
	 * Removes a ownedElement from the Classifier object
	 */
	@Override
	synchronized public void removeOwnedElement(final ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}

	/**
	 * Gets the featureList attribute of the Classifier object
	 */
	@Override
	synchronized public List<Feature> getFeatureList() {
		return this.featureList;
	}

	/**
	 * Sets the featureList attribute of the Classifier object
	 */
	@Override
	synchronized public void setFeatureList(final List<Feature> featureList) {
		this.featureList = featureList;
	}

	/**
	 * Adds a feature to the Classifier object
	 */
	@Override
	synchronized public void addFeature(final Feature feature) {
		this.featureList.add(feature);
	}

	/**
	 * Removes a feature from the Classifier object
	 */
	@Override
	synchronized public void removeFeature(final Feature feature) {
		this.featureList.remove(feature);
	}

	/**
	 * Gets the typedFeatureList attribute of the Classifier object
	 */
	@Override
	synchronized public List<StructuralFeature> getTypedFeatureList() {
		return this.typedFeatureList;
	}

	/**
	 * Sets the typedFeatureList attribute of the Classifier object
	 */
	@Override
	synchronized public void setTypedFeatureList(final List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	/**
	 * Adds a typedFeature to the Classifier object
	 */
	@Override
	synchronized public void addTypedFeature(final StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}

	/**
	 * Removes a typedFeature from the Classifier object
	 */
	@Override
	synchronized public void removeTypedFeature(final StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}

	/**
	 * Gets the typedParameterList attribute of the Classifier object
	 */
	@Override
	synchronized public List<Parameter> getTypedParameterList() {
		return this.typedParameterList;
	}

	/**
	 * Sets the typedParameterList attribute of the Classifier object
	 */
	@Override
	synchronized public void setTypedParameterList(final List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	/**
	 * Adds a typedParameter to the Classifier object
	 */
	@Override
	synchronized public void addTypedParameter(final Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}

	/**
	 * Removes a typedParameter from the Classifier object
	 */
	@Override
	synchronized public void removeTypedParameter(final Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}

	/**
	 * Gets the associationList attribute of the Classifier object
	 */
	@Override
	synchronized public List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}

	/**
	 * Sets the associationList attribute of the Classifier object
	 */
	@Override
	synchronized public void setAssociationList(final List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds a association to the Classifier object
	 */
	@Override
	synchronized public void addAssociation(final AssociationEnd association) {
		this.associationList.add(association);
	}

	/**
	 * Removes a association from the Classifier object
	 */
	@Override
	synchronized public void removeAssociation(final AssociationEnd association) {
		this.associationList.remove(association);
	}

	/**
	 * Gets the specificationEndList attribute of the Classifier object
	 */
	@Override
	synchronized public List<AssociationEnd> getSpecificationEndList() {
		return this.specificationEndList;
	}

	/**
	 * Sets the specificationEndList attribute of the Classifier object
	 */
	@Override
	synchronized public void setSpecificationEndList(final List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	/**
	 * Adds a specificationEnd to the Classifier object
	 */
	@Override
	synchronized public void addSpecificationEnd(final AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}

	/**
	 * Removes a specificationEnd from the Classifier object
	 */
	@Override
	synchronized public void removeSpecificationEnd(final AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}
	/**
	 * Gets the powertypeRange attribute of the Classifier object
	 */
	@Override
	synchronized public Generalization getPowertypeRange() {
		return powertypeRange;
	}

	/**
	 * Sets the powertypeRange attribute of the Classifier object
	 */
	@Override
	synchronized public void setPowertypeRange(final Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Gets the inStateList attribute of the Class object
	 */
	@Override
	synchronized public List<State> getInStateList() {
		return this.inStateList;
	}

	/**
	 * Sets the inStateList attribute of the Class object
	 */
	@Override
	synchronized public void setInStateList(final List<State> inStateList) {
		// The in-state list belongs to the Class level, and like the other lists it is left out of
		// equals, hashCode and toString.
		this.inStateList = inStateList;
	}

	/**
	 * Adds a inState to the Class object
	 */
	@Override
	synchronized public void addInState(final State inState) {
		this.inStateList.add(inState);
	}

	/**
	 * Removes a inState from the Class object
	 */
	@Override
	synchronized public void removeInState(final State inState) {
		this.inStateList.remove(inState);
	}

	/**
	 * Compares the specified object with this Class for equality. Returns true if
	 * and only if the specified object is also a Class object with the same data.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		// Any two subclasses of AbstractClass can compare equal, since this test does not require
		// the same runtime class. A null argument fails the test and returns false.
		if (!(obj instanceof AbstractClass)) {
			return false;
		}

		// The cast cannot fail, because the instanceof test above has already passed.
		final AbstractClass other = (AbstractClass) obj;

		// check superclasses
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}

		// check instance variables
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		if (getIsRoot() != other.getIsRoot()) {
			return false;
		}

		if (getIsLeaf() != other.getIsLeaf()) {
			return false;
		}

		if (getIsAbstract() != other.getIsAbstract()) {
			return false;
		}

		if (getIsActive() != other.getIsActive()) {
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
	 * Returns a hash code value for the object. This method is supported for the
	 * benefit of hash tables such as those provided by HashMap.<p>
	 * 
	 * The general contract of hashCode is: <br>
	 * - Whenever it is invoked on the same object more than once during an
	 * execution of a Java application, the hashCode method must consistently return
	 * the same integer, provided no information used in equals comparisons on the
	 * object is modified. This integer need not remain consistent from one
	 * execution of an application to another execution of the same application.<br>
	 * - If two objects are equal according to the equals method, then calling the
	 * hashCode method on each of the two objects must produce the same integer
	 * result. <br>
	 * - It is not required that if two objects are unequal according to the equals
	 * method, then calling the hashCode method on each of the two objects must
	 * produce distinct integer results. However, the programmer should be aware
	 * that producing distinct integer results for unequal objects may improve the
	 * performance of hash tables. <p>
	 *
	 * The method hashCode() must be overwritten when overwriting the method equals.
	 * 
	 * @return a hash code value for this Class.
	 */
	@Override
	public int hashCode() {
		// Each later step multiplies by 29 and then adds a field's share, so one field's effect is
		// scaled by 29 for every step after it. With visibility and alias null, isRoot is followed
		// by four more steps, so flipping it changes the result by 29^4 = 707281. The int
		// arithmetic wraps silently on overflow.
		int result = 17;
		// This always holds, for the same reason as in equals, so the superclass hash is always
		// mixed in. That keeps hashCode consistent with equals, which also always consults the
		// superclass.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null name skips this step instead of adding 0, so the number of multiplications
		// depends on which fields are null. Equal objects have the same nulls, so they still hash
		// alike.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		// Booleans contribute 1 for true and 0 for false.
		result = 29 * result + (getIsRoot() ? 1 : 0);
		result = 29 * result + (getIsLeaf() ? 1 : 0);
		result = 29 * result + (getIsAbstract() ? 1 : 0);
		result = 29 * result + (getIsActive() ? 1 : 0);
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		// name, visibility and alias are mutable through the setters. Changing one while the
		// object is a key in a hash-based collection moves its hash, so the entry can no longer be
		// found.
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		return result;
	}


	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows as the fields are appended.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Class[");
		// toString prints only the scalar attributes. A null name, visibility or alias prints as
		// "null".
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isRoot: " + isRoot);
		sb.append(", ");
		sb.append("isLeaf: " + isLeaf);
		sb.append(", ");
		sb.append("isAbstract: " + isAbstract);
		sb.append(", ");
		sb.append("isActive: " + isActive);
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
