/*
 * Declares the contract for an interface element as a Classifier, exposing attributes and
 * associations through accessor pairs only. Attributes include three independent booleans (isRoot,
 * isLeaf, isAbstract) plus name, visibility, specification flag and alias. Besides the roles
 * shared with the other element types here, it adds classifier roles: generalizations and
 * specializations, owned elements, features, typed features and parameters, association ends,
 * specification ends, in-states and a single powertype range. To-many roles are Lists with get,
 * set, add and remove, while to-one roles have only get and set. No combination of flags or list
 * contents is enforced here.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Interface extends Classifier, XmiObject {
	
	// Attributes
	String getName();
	public void setName(String name);
	/**
	 * isRoot, isLeaf and isAbstract are separate primitive flags; nothing in the contract rules
	 * out any combination of them.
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
	
	// Associations
	public List<TaggedValue> getTaggedValueList();
	/**
	 * Like every List setter here, this replaces the entire role at once; the add and remove
	 * methods are the single-entry counterparts.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);
	
	public List<TaggedValue> getReferenceValueList();
	/**
	 * Reference values share the TaggedValue type with the tagged-value role but are a distinct
	 * list.
	 */
	public void setReferenceValueList(List<TaggedValue> referenkceValueList);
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
	
	/**
	 * Template is single-valued, while its parameters live in the separate list below.
	 */
	public ModelElement getTemplate();
	public void setTemplate(ModelElement template);
	
	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameterList);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);
	
	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);

	public List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behaviorList);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * Generalizations and specializations are both List<Generalization> but are two distinct
	 * roles; adding an entry to one does not, by declaration, touch the other.
	 */
	public List<Generalization> getGeneralizationList();
	public void setGeneralizationList(List<Generalization> generalizationList);
	public void addGeneralization(Generalization generalization);
	public void removeGeneralization(Generalization generalization);

	public List<Generalization> getSpecializationList();
	public void setSpecializationList(List<Generalization> specializationList);
	public void addSpecialization(Generalization specialization);
	public void removeSpecialization(Generalization specialization);
	
	/**
	 * Owned elements are typed as ModelElement, so any element type can be added here.
	 */
	public List<ModelElement> getOwnedElementList();
	public void setOwnedElementList(List<ModelElement> ownedElementList);
	public void addOwnedElement(ModelElement ownedElement);
	public void removeOwnedElement(ModelElement ownedElement);
	
	/**
	 * Features take any Feature, while the typed-feature list below takes only StructuralFeature;
	 * the two are kept separately.
	 */
	public List<Feature> getFeatureList();
	public void setFeatureList(List<Feature> featureList);
	public void addFeature(Feature feature);
	public void removeFeature(Feature feature);
	
	public List<StructuralFeature> getTypedFeatureList();
	public void setTypedFeatureList(List<StructuralFeature> typedFeatureList);
	public void addTypedFeature(StructuralFeature typedFeature);
	public void removeTypedFeature(StructuralFeature typedFeature);
	
	/**
	 * Parameters whose type is this element, kept apart from the typed structural features above.
	 */
	public List<Parameter> getTypedParameterList();
	public void setTypedParameterList(List<Parameter> typedParameterList);
	public void addTypedParameter(Parameter typedParameter);
	public void removeTypedParameter(Parameter typedParameter);
	
	/**
	 * Despite the role name, this list holds AssociationEnd objects, not associations.
	 */
	public List<AssociationEnd> getAssociationList();
	public void setAssociationList(List<AssociationEnd> associationList);
	public void addAssociation(AssociationEnd association);
	public void removeAssociation(AssociationEnd association);
	
	/**
	 * A second List of AssociationEnd, distinct from the association role above; callers must
	 * choose the list that matches the role.
	 */
	public List<AssociationEnd> getSpecificationEndList();
	public void setSpecificationEndList(List<AssociationEnd> specificationEndList);
	public void addSpecificationEnd(AssociationEnd specificationEnd);
	public void removeSpecificationEnd(AssociationEnd specificationEnd);
	
	/**
	 * Powertype range is a single Generalization rather than a list, so only get and set exist.
	 */
	public Generalization getPowertypeRange();
	public void setPowertypeRange(Generalization powertypeRange);
	
	/**
	 * States are held as a List of State with the usual four operations.
	 */
	public List<State> getInStateList();
	public void setInStateList(List<State> inStateList);
	public void addInState(State inState);
	public void removeInState(State inState);
}
