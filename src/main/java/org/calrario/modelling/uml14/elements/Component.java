/*
 * Declares the accessor contract for a component element, extending Classifier and XmiObject.
 * Besides the common element, generalization and owned-element properties, it carries classifier
 * data: features, typed features, typed parameters, association ends, specification ends, a
 * powertype range and in-states. It also holds lists of deployment locations, residents and
 * implementations. Scalar properties use get/set pairs, and many-valued ones a list getter, a
 * whole-list setter and add and remove methods for single entries. Single references have only get
 * and set.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Component extends Classifier, XmiObject {

	public String getName();

	public void setName(String name);

	/**
	 * The root, leaf and abstract flags are three separate booleans, each read through a
	 * get-prefixed method, and the interface declares no rule that ties them to one another.
	 */
	public boolean getIsRoot();

	public void setIsRoot(boolean isRoot);

	public boolean getIsLeaf();

	public void setIsLeaf(boolean isLeaf);

	public boolean getIsAbstract();

	public void setIsAbstract(boolean isAbstract);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind visibility);

	public boolean getIsSpecification();

	public void setIsSpecification(boolean isSpecification);

	public String getAlias();

	public void setAlias(String alias);

	public List<TaggedValue> getTaggedValueList();

	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	public void addTaggedValue(TaggedValue taggedValue);

	public void removeTaggedValue(TaggedValue taggedValue);

	/**
	 * Reference values and tagged values both use TaggedValue entries but are distinct properties,
	 * so the accessor group, not the entry type, decides where an entry belongs.
	 */
	public List<TaggedValue> getReferenceValueList();

	public void setReferenceValueList(List<TaggedValue> referenceValueList);

	public void addReferenceValue(TaggedValue referenceValue);

	public void removeReferenceValue(TaggedValue referenceValue);

	public List<Constraint> getConstraintList();

	public void setConstraintList(List<Constraint> constraintList);

	public void addConstraint(Constraint constraint);

	public void removeConstraint(Constraint constraint);

	public List<Stereotype> getStereotypeList();

	public void setStereotypeList(List<Stereotype> stereotypeList);

	public void addStereotype(Stereotype stereotype);

	public void removeStereotype(Stereotype stereotype);

	public List<Flow> getTargetFlowList();

	public void setTargetFlowList(List<Flow> targetFlowList);

	public void addTargetFlow(Flow targetFlow);

	public void removeTargetFlow(Flow targetFlow);

	public List<Flow> getSourceFlowList();

	public void setSourceFlowList(List<Flow> sourceFlowList);

	public void addSourceFlow(Flow sourceFlow);

	public void removeSourceFlow(Flow sourceFlow);

	public List<Dependency> getSupplierDependencyList();

	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	public void addSupplierDependency(Dependency supplierDependency);

	public void removeSupplierDependency(Dependency supplierDependency);

	public List<Dependency> getClientDependencyList();

	public void setClientDependencyList(List<Dependency> clientDependencyList);

	public void addClientDependency(Dependency clientDependency);

	public void removeClientDependency(Dependency clientDependency);

	/**
	 * The container list holds Component entries on a Component, so a component can list other
	 * components, and code that walks containers recursively stays within this interface.
	 */
	public List<Component> getContainerList();

	public void setContainerList(List<Component> containerList);

	public void addContainer(Component container);

	public void removeContainer(Component container);

	public List<Comment> getCommentList();

	public void setCommentList(List<Comment> commentList);

	public void addComment(Comment comment);

	public void removeComment(Comment comment);

	public List<PresentationElement> getPresentationList();

	public void setPresentationList(List<PresentationElement> presentationList);

	public void addPresentation(PresentationElement presentation);

	public void removePresentation(PresentationElement presentation);

	public ModelElement getTemplate();

	public void setTemplate(ModelElement template);

	public List<ModelElement> getTemplateParameterList();

	public void setTemplateParameterList(List<ModelElement> templateParameterList);

	public void addTemplateParameter(ModelElement templateParameter);

	public void removeTemplateParameter(ModelElement templateParameter);

	/**
	 * The namespace is a single reference with only get and set, so changing it replaces the whole
	 * value rather than adding to a list.
	 */
	public Namespace getNamespace();

	public void setNamespace(Namespace namespace);

	public List<StateMachine> getBehaviorList();

	public void setBehaviorList(List<StateMachine> behaviorList);

	public void addBehavior(StateMachine behavior);

	public void removeBehavior(StateMachine behavior);

	public List<Generalization> getGeneralizationList();

	public void setGeneralizationList(List<Generalization> generalizationList);

	public void addGeneralization(Generalization generalization);

	public void removeGeneralization(Generalization generalization);

	public List<Generalization> getSpecializationList();

	public void setSpecializationList(List<Generalization> specializationList);

	public void addSpecialization(Generalization specialization);

	public void removeSpecialization(Generalization specialization);

	public List<ModelElement> getOwnedElementList();

	public void setOwnedElementList(List<ModelElement> ownedElementList);

	public void addOwnedElement(ModelElement ownedElement);

	public void removeOwnedElement(ModelElement ownedElement);

	/**
	 * Features, typed features and typed parameters are distinct lists of Feature,
	 * StructuralFeature and Parameter entries, each with its own setter and its own add and remove
	 * methods.
	 */
	public List<Feature> getFeatureList();

	public void setFeatureList(List<Feature> featureList);

	public void addFeature(Feature feature);

	public void removeFeature(Feature feature);

	public List<StructuralFeature> getTypedFeatureList();

	public void setTypedFeatureList(List<StructuralFeature> typedFeatureList);

	public void addTypedFeature(StructuralFeature typedFeature);

	public void removeTypedFeature(StructuralFeature typedFeature);

	public List<Parameter> getTypedParameterList();

	public void setTypedParameterList(List<Parameter> typedParameterList);

	public void addTypedParameter(Parameter typedParameter);

	public void removeTypedParameter(Parameter typedParameter);

	/**
	 * The association list holds AssociationEnd entries, the same element type as the
	 * specification-end list below, so code must choose the accessor by property rather than by
	 * type.
	 */
	public List<AssociationEnd> getAssociationList();

	public void setAssociationList(List<AssociationEnd> associationList);

	public void addAssociation(AssociationEnd association);

	public void removeAssociation(AssociationEnd association);

	public List<AssociationEnd> getSpecificationEndList();

	public void setSpecificationEndList(List<AssociationEnd> specificationEndList);

	public void addSpecificationEnd(AssociationEnd specificationEnd);

	public void removeSpecificationEnd(AssociationEnd specificationEnd);

	/**
	 * The powertype range is a single Generalization reference with only get and set, unlike the
	 * generalization and specialization lists above.
	 */
	public Generalization getPowertypeRange();

	public void setPowertypeRange(Generalization powertypeRange);

	/**
	 * In-states are a list of State entries, edited through the same whole-list setter and
	 * single-entry add and remove pattern as the other lists.
	 */
	public List<State> getInStateList();

	public void setInStateList(List<State> inStateList);

	public void addInState(State inState);

	public void removeInState(State inState);

	/**
	 * Deployment locations hold Node entries, residents hold general ModelElement entries and
	 * implementations hold Artifact entries, and each list has its own getter, whole-list setter
	 * and single-entry add and remove.
	 */
	public List<Node> getDeploymentLocationList();

	public void setDeploymentLocationList(List<Node> deploymentLocationList);

	public void addDeploymentLocation(Node deploymentLocation);

	public void removeDeploymentLocation(Node deploymentLocation);

	/**
	 * Because residents are typed as ModelElement, any element of this package that is a
	 * ModelElement can be placed in this list.
	 */
	public List<ModelElement> getResidentList();

	public void setResidentList(List<ModelElement> residentList);

	public void addResident(ModelElement resident);

	public void removeResident(ModelElement resident);

	public List<Artifact> getImplementationList();

	public void setImplementationList(List<Artifact> implementationList);

	public void addImplementation(Artifact implementation);

	public void removeImplementation(Artifact implementation);

}
