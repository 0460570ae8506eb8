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
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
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
 * Base for enumeration model elements. Every accessor locks on the instance, so a single read,
 * write or list change is serialized per object. A sequence of several calls needs its own outer
 * lock to be seen as one step.
 */
public abstract class AbstractEnumeration extends AbstractXmiObject implements Enumeration, Serializable {

	/**
	 * Kept fixed so instances serialized earlier still read back. Changing it, or changing the
	 * field layout incompatibly, makes stored objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Default constructor
	 */
	public AbstractEnumeration() {
		super();
	}

	/**
	 * Constructor with all information
	 */
	public AbstractEnumeration(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, 
			boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Sets every scalar attribute plus template, namespace and powertypeRange. The lists are
		// not taken as arguments and still start empty.
		super();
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
	 * Constructor with important information
	 */
	public AbstractEnumeration(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, 
			boolean isSpecification, String alias, Generalization powertypeRange) {
		// Leaves template and namespace null, while the lists start empty as with every
		// constructor.
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.powertypeRange = powertypeRange;
	}

	/*
	 * Attributes
	 */
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts empty so the add methods work on a fresh instance without a setter call
	 * first.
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
	 * Only the full constructor sets template and namespace; the shorter one and the default
	 * constructor leave them null.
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
	/**
	 * Stays null unless a constructor or setPowertypeRange supplies it.
	 */
	private Generalization powertypeRange = null;
	private List<State> inStateList = new ArrayList<State>();
	private List<EnumerationLiteral> literalList = new ArrayList<EnumerationLiteral>();
	
	/**
	 * Getter for name
	 *
	 * @return the name.
	 */
	public synchronized String getName() {
		return name;
	}
	
	/**
	 * Setter for name
	 *
	 * @param name name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Getter for isRoot
	 *
	 * @return the isRoot.
	 */
	public synchronized boolean getIsRoot() {
		return isRoot;
	}
	
	/**
	 * Setter for isRoot
	 *
	 * @param isRoot isRoot to set.
	 */
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
	
	/**
	 * Getter for isLeaf
	 *
	 * @return the isLeaf.
	 */
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}
	
	/**
	 * Setter for isLeaf
	 *
	 * @param isLeaf isLeaf to set.
	 */
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	
	/**
	 * Getter for isAbstract
	 *
	 * @return the isAbstract.
	 */
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}
	
	/**
	 * Setter for isAbstract
	 *
	 * @param isAbstract isAbstract to set.
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	
	/**
	 * Getter for visibility
	 *
	 * @return the visibility.
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}
	
	/**
	 * Setter for visibility
	 *
	 * @param visibility visibility to set.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	
	/**
	 * Getter for isSpecification
	 *
	 * @return the isSpecification.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}
	
	/**
	 * Setter for isSpecification
	 *
	 * @param isSpecification isSpecification to set.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	
	/**
	 * Getter for alias
	 *
	 * @return the alias.
	 */
	public synchronized String getAlias() {
		return alias;
	}
	
	/**
	 * Setter for alias
	 *
	 * @param alias alias to set.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	
	/**
	 * Getter for taggedValueList
	 *
	 * @return the taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Changes made through it reach this object directly
		// and bypass the synchronized add and remove methods. The same holds for every list getter
		// below.
		return taggedValueList;
	}
	
	/**
	 * Setter for taggedValueList
	 *
	 * @param taggedValueList taggedValueList to set.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list is stored as is and shared with the caller. Passing null makes later add
		// and remove calls throw NullPointerException. Every list setter below behaves the same
		// way.
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * Duplicates are accepted, so adding the same value twice stores it twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument, and does nothing if no element
		// matches.
		this.taggedValueList.remove(taggedValue);
	}
	/**
	 * Getter for referenceValueList
	 *
	 * @return the referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	
	/**
	 * Setter for referenceValueList
	 *
	 * @param referenceValueList referenceValueList to set.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
	/**
	 * Getter for constraintList
	 *
	 * @return the constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}
	
	/**
	 * Setter for constraintList
	 *
	 * @param constraintList constraintList to set.
	 */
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
	 * Getter for stereotypeList
	 *
	 * @return the stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	
	/**
	 * Setter for stereotypeList
	 *
	 * @param stereotypeList stereotypeList to set.
	 */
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
	 * Getter for targetFlowList
	 *
	 * @return the targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}
	
	/**
	 * Setter for targetFlowList
	 *
	 * @param targetFlowList targetFlowList to set.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}
	/**
	 * Getter for sourceFlowList
	 *
	 * @return the sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	
	/**
	 * Setter for sourceFlowList
	 *
	 * @param sourceFlowList sourceFlowList to set.
	 */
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
	 * Getter for supplierDependencyList
	 *
	 * @return the supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}
	
	/**
	 * Setter for supplierDependencyList
	 *
	 * @param supplierDependencyList supplierDependencyList to set.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
	/**
	 * Getter for clientDependencyList
	 *
	 * @return the clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	
	/**
	 * Setter for clientDependencyList
	 *
	 * @param clientDependencyList clientDependencyList to set.
	 */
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
	 * Getter for containerList
	 *
	 * @return the containerList.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}
	
	/**
	 * Setter for containerList
	 *
	 * @param containerList containerList to set.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	/**
	 * Getter for commentList
	 *
	 * @return the commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	
	/**
	 * Setter for commentList
	 *
	 * @param commentList commentList to set.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}
	/**
	 * Getter for presentationList
	 *
	 * @return the presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	
	/**
	 * Setter for presentationList
	 *
	 * @param presentationList presentationList to set.
	 */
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
	 * Getter for template
	 *
	 * @return the template.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}
	
	/**
	 * Setter for template
	 *
	 * @param template template to set.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
	
	/**
	 * Getter for templateParameterList
	 *
	 * @return the templateParameterList.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	
	/**
	 * Setter for templateParameterList
	 *
	 * @param templateParameterList templateParameterList to set.
	 */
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
	 * Getter for namespace
	 *
	 * @return the namespace.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	
	/**
	 * Setter for namespace
	 *
	 * @param namespace namespace to set.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
	
	/**
	 * Getter for behaviorList
	 *
	 * @return the behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	
	/**
	 * Setter for behaviorList
	 *
	 * @param behaviorList behaviorList to set.
	 */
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
	 * Getter for generalizationList
	 *
	 * @return the generalizationList.
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}
	
	/**
	 * Setter for generalizationList
	 *
	 * @param generalizationList generalizationList to set.
	 */
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}
	
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}
	/**
	 * Getter for specializationList
	 *
	 * @return the specializationList.
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}
	
	/**
	 * Setter for specializationList
	 *
	 * @param specializationList specializationList to set.
	 */
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}
	/**
	 * Getter for ownedElementList
	 *
	 * @return the ownedElementList.
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}
	
	/**
	 * Setter for ownedElementList
	 *
	 * @param ownedElementList ownedElementList to set.
	 */
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}
	
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}
	/**
	 * Getter for featureList
	 *
	 * @return the featureList.
	 */
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}
	
	/**
	 * Setter for featureList
	 *
	 * @param featureList featureList to set.
	 */
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}
	
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}
	/**
	 * Getter for typedFeatureList
	 *
	 * @return the typedFeatureList.
	 */
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}
	
	/**
	 * Setter for typedFeatureList
	 *
	 * @param typedFeatureList typedFeatureList to set.
	 */
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}
	
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}
	/**
	 * Getter for typedParameterList
	 *
	 * @return the typedParameterList.
	 */
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}
	
	/**
	 * Setter for typedParameterList
	 *
	 * @param typedParameterList typedParameterList to set.
	 */
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}
	
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}
	/**
	 * Getter for associationList
	 *
	 * @return the associationList.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}
	
	/**
	 * Setter for associationList
	 *
	 * @param associationList associationList to set.
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}
	/**
	 * Getter for specificationEndList
	 *
	 * @return the specificationEndList.
	 */
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}
	
	/**
	 * Setter for specificationEndList
	 *
	 * @param specificationEndList specificationEndList to set.
	 */
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}
	
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}
	/**
	 * Getter for powertypeRange
	 *
	 * @return the powertypeRange.
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}
	
	/**
	 * Setter for powertypeRange
	 *
	 * @param powertypeRange powertypeRange to set.
	 */
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}
	
	/**
	 * Getter for inStateList
	 *
	 * @return the inStateList.
	 */
	public synchronized List<State> getInStateList() {
		return inStateList;
	}
	
	/**
	 * Setter for inStateList
	 *
	 * @param inStateList inStateList to set.
	 */
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}
	
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}
	/**
	 * Getter for literalList
	 *
	 * @return the literalList.
	 */
	public synchronized List<EnumerationLiteral> getLiteralList() {
		return literalList;
	}
	
	/**
	 * Setter for literalList
	 *
	 * @param literalList literalList to set.
	 */
	public synchronized void setLiteralList(List<EnumerationLiteral> literalList) {
		this.literalList = literalList;
	}
	
	public synchronized void addLiteral(EnumerationLiteral literal) {
		this.literalList.add(literal);
	}
	public synchronized void removeLiteral(EnumerationLiteral literal) {
		this.literalList.remove(literal);
	}

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
    	
		// equals and hashCode are not synchronized themselves. Each getter takes the lock of its
		// own object separately, so a concurrent setter can change a field between two checks.
		if (this == obj) {
			return true;
		}
		// Using instanceof rather than comparing getClass lets two different subclasses compare
		// equal when every checked attribute matches.
		if (!(obj instanceof AbstractEnumeration)) {
			return false;
		}
		AbstractEnumeration other = (AbstractEnumeration) obj;
		// Because this class is abstract, the runtime class is always a subclass, so its
		// superclass is AbstractEnumeration or deeper and never Object or null. The test therefore
		// always passes, and the base class's equals is always consulted before any attribute
		// here.
		if ((this.getClass().getSuperclass() != null) 
				&& (this.getClass().getSuperclass() != Object.class)) { 
			if(!super.equals(other)) 
				return false;
		}
		// Only the seven scalar attributes take part. None of the lists, and not template,
		// namespace or powertypeRange, are compared, so two enumerations with different literals
		// are equal when these fields match. Objects.equals treats two null names as equal.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (this.getIsRoot() != other.getIsRoot()) {
			return false;
		}
		if (this.getIsLeaf() != other.getIsLeaf()) {
			return false;
		}
		if (this.getIsAbstract() != other.getIsAbstract()) {
			return false;
		}
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}
    	// Reaching this point means the base class check and all seven attribute checks passed.
    	return true;
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
    	
    	// Changing name, visibility, alias or any flag changes this value, so an instance must not
    	// be changed while it sits in a HashSet or serves as a HashMap key, or it can no longer be
    	// found there.
    	int result = 17;
		// As in equals, this condition always holds for a concrete instance, so the base class
		// hash is always folded in first. Keep the two guards alike so that objects equal under
		// equals still hash alike.
		if ((this.getClass().getSuperclass() != null) 
				&& (this.getClass().getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}
		// This hashes exactly the attributes equals compares; adding a field to one without the
		// other breaks the rule that equal objects share a hash code. A null name skips the step
		// entirely, so result is left unchanged rather than multiplied by 29.
		if (this.getName() != null) result = 29 * result + this.getName().hashCode();
		// Each step computes result = 29 * result + the field's hash, with flags counting 1 or 0.
		// Starting from 17 alone, a true isRoot would give 29 * 17 + 1 = 494. Int overflow wraps
		// silently, which does no harm to a hash value.
		result = 29 * result + (this.getIsRoot() ? 1 : 0);
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);
		if (this.getVisibility() != null) result = 29 * result + this.getVisibility().hashCode();
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias() != null) result = 29 * result + this.getAlias().hashCode();
        return result;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 64 is only the starting capacity; the builder grows as needed for long names or aliases.
        StringBuilder sb = new StringBuilder(64);

        sb.append("Enumeration[");

        // Fields are read directly without taking the lock, and null values print as "null". Lists
        // and references are left out, so the output stays short even for enumerations with many
        // literals.
        sb.append("name: "+name);
        sb.append(", ");
        sb.append("isRoot: "+isRoot);
        sb.append(", ");
        sb.append("isLeaf: "+isLeaf);
        sb.append(", ");
        sb.append("isAbstract: "+isAbstract);
        sb.append(", ");
        sb.append("visibility: "+visibility);
        sb.append(", ");
        sb.append("isSpecification: "+isSpecification);
        sb.append(", ");
        sb.append("alias: "+alias);

        sb.append("]");

        return sb.toString();
    }

}
