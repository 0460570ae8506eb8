/*
 * Declares the operations of a model element that is at once a Class and an Association, by
 * extending both together with XmiObject. Every method here carries @Override, so the interface
 * adds no operation of its own; it redeclares inherited ones in one place, and the compiler checks
 * each against the supertypes. The members follow one pattern: a single-valued property has a get
 * and set pair, and a multi-valued property has a get and set for the whole List plus add and
 * remove for one element. No behavior or storage is defined here, so implementing classes decide
 * how lists are held and what null or duplicate entries do.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * A method declared with the same signature in both Class and Association would be inherited
 * twice; redeclaring it here gives implementers one declaration to satisfy.
 */
public interface AssociationClass extends Class, Association, XmiObject {

    @Override
    String getName();

    @Override
    void setName(String name);

    /**
     * Boolean flags use the getIsX form rather than isX, paired with setIsX, and take primitive
     * booleans, so a flag can never be null.
     */
    @Override
    boolean getIsRoot();

    @Override
    void setIsRoot(boolean isRoot);

    @Override
    boolean getIsLeaf();

    @Override
    void setIsLeaf(boolean isLeaf);

    @Override
    boolean getIsAbstract();

    @Override
    void setIsAbstract(boolean isAbstract);

    @Override
    boolean getIsActive();

    @Override
    void setIsActive(boolean isActive);

    /**
     * VisibilityKind comes from the types package and is a reference type, so unlike the boolean
     * flags it can be null at the language level.
     */
    @Override
    VisibilityKind getVisibility();

    @Override
    void setVisibility(VisibilityKind visibility);

    @Override
    boolean getIsSpecification();

    @Override
    void setIsSpecification(boolean isSpecification);

    @Override
    String getAlias();

    @Override
    void setAlias(String alias);

    /**
     * Tagged values and reference values share the element type TaggedValue but are two distinct
     * properties, so callers choose the list by method, not by element type.
     */
    @Override
    List<TaggedValue> getTaggedValueList();

    @Override
    void setTaggedValueList(List<TaggedValue> taggedValueList);

    @Override
    void addTaggedValue(TaggedValue taggedValue);

    @Override
    void removeTaggedValue(TaggedValue taggedValue);

    @Override
    List<TaggedValue> getReferenceValueList();

    @Override
    void setReferenceValueList(List<TaggedValue> referenceValueList);

    @Override
    void addReferenceValue(TaggedValue referenceValue);

    @Override
    void removeReferenceValue(TaggedValue referenceValue);

    @Override
    List<Constraint> getConstraintList();

    @Override
    void setConstraintList(List<Constraint> constraintList);

    @Override
    void addConstraint(Constraint constraint);

    @Override
    void removeConstraint(Constraint constraint);

    @Override
    List<Stereotype> getStereotypeList();

    @Override
    void setStereotypeList(List<Stereotype> stereotypeList);

    @Override
    void addStereotype(Stereotype stereotype);

    @Override
    void removeStereotype(Stereotype stereotype);

    /**
     * Target flows and source flows are both List<Flow>; mixing up the two pairs compiles without
     * complaint, so the method name is the only guard.
     */
    @Override
    List<Flow> getTargetFlowList();

    @Override
    void setTargetFlowList(List<Flow> targetFlowList);

    @Override
    void addTargetFlow(Flow targetFlow);

    @Override
    void removeTargetFlow(Flow targetFlow);

    @Override
    List<Flow> getSourceFlowList();

    @Override
    void setSourceFlowList(List<Flow> sourceFlowList);

    @Override
    void addSourceFlow(Flow sourceFlow);

    @Override
    void removeSourceFlow(Flow sourceFlow);

    /**
     * Supplier and client dependencies are separate lists of the same Dependency type, with the
     * same caution about swapping them.
     */
    @Override
    List<Dependency> getSupplierDependencyList();

    @Override
    void setSupplierDependencyList(List<Dependency> supplierDependencyList);

    @Override
    void addSupplierDependency(Dependency supplierDependency);

    @Override
    void removeSupplierDependency(Dependency supplierDependency);

    @Override
    List<Dependency> getClientDependencyList();

    @Override
    void setClientDependencyList(List<Dependency> clientDependencyList);

    @Override
    void addClientDependency(Dependency clientDependency);

    @Override
    void removeClientDependency(Dependency clientDependency);

    @Override
    List<Component> getContainerList();

    @Override
    void setContainerList(List<Component> containerList);

    @Override
    void addContainer(Component container);

    @Override
    void removeContainer(Component container);

    @Override
    List<Comment> getCommentList();

    @Override
    void setCommentList(List<Comment> commentList);

    @Override
    void addComment(Comment comment);

    @Override
    void removeComment(Comment comment);

    @Override
    List<PresentationElement> getPresentationList();

    @Override
    void setPresentationList(List<PresentationElement> presentationList);

    @Override
    void addPresentation(PresentationElement presentation);

    @Override
    void removePresentation(PresentationElement presentation);

    /**
     * The template is a single ModelElement with only get and set, while template parameters are a
     * list of the same element type with add and remove.
     */
    @Override
    ModelElement getTemplate();

    @Override
    void setTemplate(ModelElement template);

    @Override
    List<ModelElement> getTemplateParameterList();

    @Override
    void setTemplateParameterList(List<ModelElement> templateParameterList);

    @Override
    void addTemplateParameter(ModelElement templateParameter);

    @Override
    void removeTemplateParameter(ModelElement templateParameter);

    /**
     * The namespace is single-valued, so it has no add or remove; changing it goes through
     * setNamespace alone.
     */
    @Override
    Namespace getNamespace();

    @Override
    void setNamespace(Namespace namespace);

    @Override
    List<StateMachine> getBehaviorList();

    @Override
    void setBehaviorList(List<StateMachine> behaviorList);

    @Override
    void addBehavior(StateMachine behavior);

    @Override
    void removeBehavior(StateMachine behavior);

    /**
     * Generalizations and specializations are both List<Generalization>, held as two properties.
     */
    @Override
    List<Generalization> getGeneralizationList();

    @Override
    void setGeneralizationList(List<Generalization> generalizationList);

    @Override
    void addGeneralization(Generalization generalization);

    @Override
    void removeGeneralization(Generalization generalization);

    @Override
    List<Generalization> getSpecializationList();

    @Override
    void setSpecializationList(List<Generalization> specializationList);

    @Override
    void addSpecialization(Generalization specialization);

    @Override
    void removeSpecialization(Generalization specialization);

    @Override
    List<ModelElement> getOwnedElementList();

    @Override
    void setOwnedElementList(List<ModelElement> ownedElementList);

    @Override
    void addOwnedElement(ModelElement ownedElement);

    @Override
    void removeOwnedElement(ModelElement ownedElement);

    /**
     * Features hold any Feature, while typed features are narrowed to StructuralFeature and typed
     * parameters to Parameter, each with its own list.
     */
    @Override
    List<Feature> getFeatureList();

    @Override
    void setFeatureList(List<Feature> featureList);

    @Override
    void addFeature(Feature feature);

    @Override
    void removeFeature(Feature feature);

    @Override
    List<StructuralFeature> getTypedFeatureList();

    @Override
    void setTypedFeatureList(List<StructuralFeature> typedFeatureList);

    @Override
    void addTypedFeature(StructuralFeature typedFeature);

    @Override
    void removeTypedFeature(StructuralFeature typedFeature);

    @Override
    List<Parameter> getTypedParameterList();

    @Override
    void setTypedParameterList(List<Parameter> typedParameterList);

    @Override
    void addTypedParameter(Parameter typedParameter);

    @Override
    void removeTypedParameter(Parameter typedParameter);

    /**
     * The association list and the connection list further down both hold AssociationEnd elements
     * but are distinct members inherited from different declarations.
     */
    @Override
    List<AssociationEnd> getAssociationList();

    @Override
    void setAssociationList(List<AssociationEnd> associationList);

    @Override
    void addAssociation(AssociationEnd association);

    @Override
    void removeAssociation(AssociationEnd association);

    @Override
    List<AssociationEnd> getSpecificationEndList();

    @Override
    void setSpecificationEndList(List<AssociationEnd> specificationEndList);

    @Override
    void addSpecificationEnd(AssociationEnd specificationEnd);

    @Override
    void removeSpecificationEnd(AssociationEnd specificationEnd);

    /**
     * The powertype range is a single Generalization with get and set only, unlike the
     * generalization and specialization lists above.
     */
    @Override
    Generalization getPowertypeRange();

    @Override
    void setPowertypeRange(Generalization powertypeRange);

    @Override
    List<State> getInStateList();

    @Override
    void setInStateList(List<State> inStateList);

    @Override
    void addInState(State inState);

    @Override
    void removeInState(State inState);

    /**
     * Connections are the association's own ends; an AssociationEndRole is an AssociationEnd, so
     * it can be added here without a cast.
     */
    @Override
    List<AssociationEnd> getConnectionList();

    @Override
    void setConnectionList(List<AssociationEnd> connectionList);

    @Override
    void addConnection(AssociationEnd connection);

    @Override
    void removeConnection(AssociationEnd connection);

}
