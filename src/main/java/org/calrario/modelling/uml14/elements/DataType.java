/*
 * Declares, without any behaviour of its own, the operations an XMI-backed data type element in
 * the uml14 element package must offer. Single-valued properties such as the flags, visibility,
 * alias, template, namespace and powertype range come as get/set pairs. Each many-valued link
 * comes as four methods: a getter and a setter for the whole List, plus add and remove for one
 * element. The interface extends Classifier and XmiObject, so an implementation must satisfy those
 * contracts too. Nothing here fixes list order, duplicate handling or null handling; those rules
 * belong to the implementing classes.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * DataType - Uml14
 */
public interface DataType extends  Classifier, XmiObject{
   
    /**
     * Get the name of the DataType
     * 
     * @return   the name of the DataType
     */
    String getName();
    
    /**
     * Set the name of the DataType
     * 
     * @param  name   the new name of the DataType
     */
    void setName(String name);
    
    /**
     * Boolean properties use a get prefix instead of is, so JavaBeans introspection reports them
     * under names such as isRoot; tools that bind by property name must use that form.
     */
    boolean getIsRoot();

    void setIsRoot(boolean isRoot);

    boolean getIsLeaf();

    void setIsLeaf(boolean isLeaf);

    boolean getIsAbstract();

    void setIsAbstract(boolean isAbstract);

    /**
     * Visibility is typed by VisibilityKind from the types package, so only values of that type
     * can be stored, not free text.
     */
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind visibility);

    boolean getIsSpecification();

    void setIsSpecification(boolean isSpecification);

    String getAlias();

    void setAlias(String alias);

    /**
     * Tagged values and reference values share the element type TaggedValue, so passing an item to
     * addTaggedValue when addReferenceValue was meant compiles without warning; choose the method
     * by role, not by type.
     */
    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> taggedValueList);

    void addTaggedValue(TaggedValue taggedValue);

    void removeTaggedValue(TaggedValue taggedValue);

    List<TaggedValue> getReferenceValueList();

    void setReferenceValueList(List<TaggedValue> referenceValueList);

    void addReferenceValue(TaggedValue referenceValue);

    void removeReferenceValue(TaggedValue referenceValue);

    List<Constraint> getConstraintList();

    void setConstraintList(List<Constraint> constraintList);

    void addConstraint(Constraint constraint);

    void removeConstraint(Constraint constraint);

    List<Stereotype> getStereotypeList();

    void setStereotypeList(List<Stereotype> stereotypeList);

    void addStereotype(Stereotype stereotype);

    void removeStereotype(Stereotype stereotype);

    /**
     * Target and source flows are both List<Flow>, and only the method name tells the two roles
     * apart.
     */
    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> targetFlowList);

    void addTargetFlow(Flow targetFlow);

    void removeTargetFlow(Flow targetFlow);

    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> sourceFlowList);

    void addSourceFlow(Flow sourceFlow);

    void removeSourceFlow(Flow sourceFlow);

    List<Dependency> getSupplierDependencyList();

    void setSupplierDependencyList(List<Dependency> supplierDependencyList);

    void addSupplierDependency(Dependency supplierDependency);

    void removeSupplierDependency(Dependency supplierDependency);

    List<Dependency> getClientDependencyList();

    void setClientDependencyList(List<Dependency> clientDependencyList);

    void addClientDependency(Dependency clientDependency);

    void removeClientDependency(Dependency clientDependency);

    List<Component> getContainerList();

    void setContainerList(List<Component> containerList);

    void addContainer(Component container);

    void removeContainer(Component container);

    List<Comment> getCommentList();

    void setCommentList(List<Comment> commentList);

    void addComment(Comment comment);

    void removeComment(Comment comment);

    List<PresentationElement> getPresentationList();

    void setPresentationList(List<PresentationElement> presentationList);

    void addPresentation(PresentationElement presentation);

    void removePresentation(PresentationElement presentation);

    /**
     * The template is a single ModelElement, while its parameters, declared next, form a list of
     * the same type; this setter takes one element, not a list.
     */
    ModelElement getTemplate();

    void setTemplate(ModelElement template);

    List<ModelElement> getTemplateParameterList();

    void setTemplateParameterList(List<ModelElement> templateParameterList);

    void addTemplateParameter(ModelElement templateParameter);

    void removeTemplateParameter(ModelElement templateParameter);

    Namespace getNamespace();

    void setNamespace(Namespace namespace);

    List<StateMachine> getBehaviorList();

    void setBehaviorList(List<StateMachine> behaviorList);

    void addBehavior(StateMachine behavior);

    void removeBehavior(StateMachine behavior);

    /**
     * Generalizations and specializations both hold Generalization objects, so the compiler cannot
     * catch an item placed in the wrong one of the two lists.
     */
    List<Generalization> getGeneralizationList();

    void setGeneralizationList(List<Generalization> generalizationList);

    void addGeneralization(Generalization generalization);

    void removeGeneralization(Generalization generalization);

    List<Generalization> getSpecializationList();

    void setSpecializationList(List<Generalization> specializationList);

    void addSpecialization(Generalization specialization);

    void removeSpecialization(Generalization specialization);

    List<ModelElement> getOwnedElementList();

    void setOwnedElementList(List<ModelElement> ownedElementList);

    void addOwnedElement(ModelElement ownedElement);

    void removeOwnedElement(ModelElement ownedElement);

    List<Feature> getFeatureList();

    void setFeatureList(List<Feature> featureList);

    void addFeature(Feature feature);

    void removeFeature(Feature feature);

    /**
     * Typed features and typed parameters use different element types, StructuralFeature and
     * Parameter, so unlike the pairs above, a mix-up here is caught at compile time.
     */
    List<StructuralFeature> getTypedFeatureList();

    void setTypedFeatureList(List<StructuralFeature> typedFeatureList);

    void addTypedFeature(StructuralFeature typedFeature);

    void removeTypedFeature(StructuralFeature typedFeature);

    List<Parameter> getTypedParameterList();

    void setTypedParameterList(List<Parameter> typedParameterList);

    void addTypedParameter(Parameter typedParameter);

    void removeTypedParameter(Parameter typedParameter);

    /**
     * Association ends and specification ends are both AssociationEnd lists and differ only by
     * method name.
     */
    List<AssociationEnd> getAssociationList();

    void setAssociationList(List<AssociationEnd> associationList);

    void addAssociation(AssociationEnd association);

    void removeAssociation(AssociationEnd association);

    List<AssociationEnd> getSpecificationEndList();

    void setSpecificationEndList(List<AssociationEnd> specificationEndList);

    void addSpecificationEnd(AssociationEnd specificationEnd);

    void removeSpecificationEnd(AssociationEnd specificationEnd);

    /**
     * The powertype range is a single Generalization, unlike the generalization and specialization
     * lists, which use the same element type.
     */
    Generalization getPowertypeRange();

    void setPowertypeRange(Generalization powertypeRange);

    List<State> getInStateList();

    void setInStateList(List<State> inStateList);

    void addInState(State inState);

    void removeInState(State inState);

}
