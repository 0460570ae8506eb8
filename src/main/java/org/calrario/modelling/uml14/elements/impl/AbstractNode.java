package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Node representation of the UML model.
 * 
 */
public abstract class AbstractNode extends AbstractXmiObject implements Node, Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize,
	 * because Java checks it on read.
	 */
	private static final long serialVersionUID = 1L; 
	
	// attributes
	private String name;
	/**
	 * The seven attributes from name through alias are the only fields of this class that equals,
	 * hashCode and toString look at. The association lists below never take part.
	 */
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	
	// associations
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>(); // 0..* taggedValue
	/**
	 * This list is kept apart from taggedValueList although both hold TaggedValue, so each adder
	 * and remover touches only its own list.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>(); // 0..* referenceValue
	private List<Constraint> constraintList = new ArrayList<Constraint>(); // 0..* constraint
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>(); // 0..* stereotype
	private List<Flow> targetFlowList = new ArrayList<Flow>(); // 0..* targetFlow
	private List<Flow> sourceFlowList = new ArrayList<Flow>(); // 0..* sourceFlow
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>(); // 0..* supplierDependency
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>(); // 0..* clientDependency
	private List<Component> containerList = new ArrayList<Component>(); // 0..* container
	private List<Comment> commentList = new ArrayList<Comment>(); // 0..* comment
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>(); // 0..* presentation
	/**
	 * The three single-valued associations start as null. They stay null unless a constructor or
	 * setter assigns them.
	 */
	private ModelElement template = null; // 0..1 template
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>(); // 0..* templateParameter
	private Namespace namespace = null; // 0..1 namespace
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>(); // 0..* behavior
	private List<Generalization> generalizationList = new ArrayList<Generalization>(); // 0..* generalization
	private List<Generalization> specializationList = new ArrayList<Generalization>(); // 0..* specialization
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>(); // 0..* ownedElement
	private List<Feature> featureList = new ArrayList<Feature>(); // 0..* feature
	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>(); // 0..* typedFeature;
	private List<Parameter> typedParameterList = new ArrayList<Parameter>(); // 0..* typedParameter
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>(); // 0..* association
	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>(); // 0..* /specificationEnd
	private Generalization powertypeRange = null; // 0..1 powertypeRange
	private List<State> inStateList = new ArrayList<State>(); // 0..* inState
	/**
	 * Every list field starts empty, so a getter returns a non-null list until a setter stores
	 * null in its place.
	 */
	private List<Component> deployedComponentList = new ArrayList<Component>(); // 0..* deployedComponent

	/**
	 * Default constructor.
	 */
	public AbstractNode() {
		// All attributes keep the Java defaults: null for name, alias and visibility, false for
		// every flag.
		super();
	}

	/**
	 * Constructor.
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
	public AbstractNode(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Only this constructor sets template and namespace. The list associations stay empty and
		// must be filled through the adders or setters.
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		// associations
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Constructor.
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
	public AbstractNode(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		// Leaves template and namespace null. Among the single-valued associations, only
		// powertypeRange is set.
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		// associations
		this.powertypeRange = powertypeRange;
	}

	/**
	 * @return Returns the name.
	 */
	public synchronized String getName() {
		// Getters and setters lock on this node only for their own read or write. A sequence of
		// calls on one node is not atomic as a whole.
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the isRoot.
	 */
	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	/**
	 * @param isRoot The isRoot to set.
	 */
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * @return Returns the isLeaf.
	 */
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	/**
	 * @param isLeaf The isLeaf to set.
	 */
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * @return Returns the isAbstract.
	 */
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	/**
	 * @param isAbstract The isAbstract to set.
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * @return Returns the visibility.
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * @param visibility The visibility to set.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return Returns the isSpecification.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * @param isSpecification The isSpecification to set.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * @return Returns the alias.
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * @param alias The alias to set.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return Returns the taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Changes made by the caller show in this node without
		// going through the synchronized adders.
		return taggedValueList;
	}

	/**
	 * @param taggedValueList The taggedValueList to set.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Stores the caller's list by reference, so later adds and removes on this node change
		// that same list. A null list makes addTaggedValue and removeTaggedValue throw
		// NullPointerException. Every other list setter follows the same rule.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Tagged-value adder.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are kept: adding the same tagged value twice puts it in the list twice.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Tagged-value remover.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument, and does nothing when none
		// matches.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * @return Returns the referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * @param referenceValueList The referenceValueList to set.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Reference-value adder.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Reference-value remover.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * @return Returns the constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * @param constraintList The constraintList to set.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Constraint adder.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Constraint remover.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * @return Returns the stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * @param stereotypeList The stereotypeList to set.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Stereotype adder.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Stereotype remover.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * @return Returns the targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * @param targetFlowList The targetFlowList to set.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Target-flow adder.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Target-flow remover.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * @return Returns the sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * @param sourceFlowList The sourceFlowList to set.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Source-flow adder.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Source-flow remover.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * @return Returns the supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * @param supplierDependencyList The supplierDependencyList to set.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Supplier-dependency adder.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Supplier-dependency remover.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * @return Returns the clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * @param clientDependencyList The clientDependencyList to set.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Client-dependency adder.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Client-dependency remover.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * @return Returns the containerList.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	/**
	 * @param containerList The containerList to set.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Container adder.
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Container remover.
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * @return Returns the commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * @param commentList The commentList to set.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Comment adder.
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Comment remover.
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * @return Returns the presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * @param presentationList The presentationList to set.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Presentation adder.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Presentation remover.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * @return Returns the template.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * @param template The template to set.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/**
	 * @return Returns the templateParameterList.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * @param templateParameterList The templateParameterList to set.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Template parameter adder.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Template parameter remover.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * @return Returns the namespace.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace The namespace to set.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return Returns the behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * @param behaviorList The behaviorList to set.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Behavior adder.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Behavior remover.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * @return Returns the generalizationList.
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	/**
	 * @param generalizationList The generalizationList to set.
	 */
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/**
	 * Generalization adder.
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}

	/**
	 * Generalization remover.
	 */
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}

	/**
	 * @return Returns the specializationList.
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}

	/**
	 * @param specializationList The specializationList to set.
	 */
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	/**
	 * Specialization adder.
	 */
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}

	/**
	 * Specialization remover.
	 */
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}

	/**
	 * @return Returns the ownedElementList.
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	/**
	 * @param ownedElementList The ownedElementList to set.
	 */
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/**
	 * Owned-element adder.
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}

	/**
	 * Owned-element remover.
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}

	/**
	 * @return Returns the featureList.
	 */
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}

	/**
	 * @param featureList The featureList to set.
	 */
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}

	/**
	 * Feature adder.
	 */
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}

	/**
	 * Feature remover.
	 */
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}

	/**
	 * @return Returns the typedFeatureList.
	 */
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}

	/**
	 * @param typedFeatureList The typedFeatureList to set.
	 */
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	/**
	 * Typed-feature adder.
	 */
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}

	/**
	 * Typed-feature remover.
	 */
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}

	/**
	 * @return Returns the typedParameterList.
	 */
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}

	/**
	 * @param typedParameterList The typedParameterList to set.
	 */
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	/**
	 * Typed-parameter adder.
	 */
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}

	/**
	 * Typed-parameter remover.
	 */
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}

	/**
	 * @return Returns the associationList.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	/**
	 * @param associationList The associationList to set.
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Association adder.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}

	/**
	 * Association remover.
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	/**
	 * @return Returns the specificationEndList.
	 */
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}

	/**
	 * @param specificationEndList The specificationEndList to set.
	 */
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	/**
	 * Specification-end adder.
	 */
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}

	/**
	 * Specification-end remover.
	 */
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}

	/**
	 * @return Returns the powertypeRange.
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}

	/**
	 * @param powertypeRange The powertypeRange to set.
	 */
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	/**
	 * @return Returns the inStateList.
	 */
	public synchronized List<State> getInStateList() {
		return inStateList;
	}

	/**
	 * @param inStateList The inStateList to set.
	 */
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	/**
	 * In-state adder.
	 */
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}

	/**
	 * In-state remover.
	 */
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}

	/**
	 * @return Returns the deployedComponentList.
	 */
	public synchronized List<Component> getDeployedComponentList() {
		return deployedComponentList;
	}

	/**
	 * @param deployedComponentList The deployedComponentList to set.
	 */
	public synchronized void setDeployedComponentList(List<Component> deployedComponentList) {
		this.deployedComponentList = deployedComponentList;
	}

	/**
	 * Deployed-component adder.
	 */
	public synchronized void addDeployedComponent(Component deployedComponent) {
		this.deployedComponentList.add(deployedComponent);
	}

	/**
	 * Deployed-component remover.
	 */
	public synchronized void removeDeployedComponent(Component deployedComponent) {
		this.deployedComponentList.remove(deployedComponent);
	}

	/**
	 * Standard equals method for a model element.
	 */
	public boolean equals(Object obj) {
		// same reference
		if (this == obj) {
			return true;   // the same object
		}
		// wrong type
		if (!(obj instanceof AbstractNode)) {
			// Also reached for null, since null is not an instance of any type, so equals(null)
			// returns false.
			return false;
		}
		// The instanceof test above admits any subclass. Two nodes of different concrete types
		// therefore compare equal when all checked values match.
		AbstractNode other = (AbstractNode) obj;

		// check superclass equality
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// AbstractNode is abstract, so the class of any instance has AbstractNode or one of
			// its subclasses as its superclass. The guard above therefore always holds, and
			// AbstractXmiObject.equals is always consulted.
			if (!super.equals(other)) {
				return false;
			}
		}

		// attributes
		if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) { return false; }
		// Association lists are not compared, so two nodes with different dependencies, features
		// or owned elements still count as equal. Each getter on other takes other's lock
		// separately.
		if (getIsRoot() != other.getIsRoot()) { return false; }
		if (getIsLeaf() != other.getIsLeaf()) { return false; }
		if (getIsAbstract() != other.getIsAbstract()) { return false; }
		// A null visibility matches only another null visibility, and the same holds for name and
		// alias.
		if (getVisibility() == null ? other.getVisibility() != null : !getVisibility().equals(other.getVisibility())) { return false; }
		if (getIsSpecification() != other.getIsSpecification()) { return false; }
		if (getAlias() == null ? other.getAlias() != null : !getAlias().equals(other.getAlias())) { return false; }

		// equal
		return true;
	}

	/**
	 * Standard hash code method for a model element.
	 */
	public int hashCode() {
		// This method must use the same values as equals: the superclass result plus these seven
		// attributes. Adding a field to one method without the other breaks the rule that equal
		// objects have equal hash codes.
		int result = 17;

		// consider superclass hash code
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// Always runs, for the same reason as the superclass check in equals. Example: with a
			// superclass hash of 0, all four flags false and name, visibility and alias null, the
			// first step gives 29*17 = 493. The four flag steps then give 493*29^4 = 348689533.
			result = 29 * result + super.hashCode();
		}

		// consider the attributes
		if(getName() !=null){ result = 29 * result + getName().hashCode(); }
		// Int overflow wraps silently, so a large string hash can make the result negative.
		// Hash-based collections accept negative values.
		result = 29 * result + (getIsRoot() ? 1:0);
		result = 29 * result + (getIsLeaf() ? 1:0);
		result = 29 * result + (getIsAbstract() ? 1:0);
		// A null value skips its step entirely, neither multiplying nor adding. A null visibility
		// therefore gives a shorter chain of multiplications than a present one.
		if(getVisibility() !=null){ result = 29 * result + getVisibility().hashCode(); }
		result = 29 * result + (getIsSpecification() ? 1:0);
		if(getAlias() !=null){ result = 29 * result + getAlias().hashCode(); }

		return result;
	}

	/**
	 * The toString method returns a string representation of the model element.
	 */
	public String toString() {
		// The capacity of 64 only sizes the initial buffer; longer output makes the builder grow.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Node[");
		// A null name, visibility or alias prints as the word null.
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
		// Only the seven attributes appear in the output; no association list is printed.
		sb.append("]");
		return sb.toString();
	}

}
