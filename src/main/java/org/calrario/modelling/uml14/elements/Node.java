/*
 * Declares the accessor contract for a UML 1.4 node, a Classifier that can also be handled as an
 * XmiObject, and adds the components deployed on it. Single-valued properties get a getter and
 * setter pair. Each multi-valued association gets four methods: a getter returning a List, a
 * setter replacing the whole List, and add and remove methods for one element. The interface holds
 * no state and requires no order of calls. How lists are stored, whether they are copied, and how
 * null or duplicate entries are treated are left to implementing classes.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Combines Classifier with XmiObject, so one reference serves both as a classifier in the model
 * and as an XmiObject.
 */
public interface Node extends Classifier, XmiObject {
    // ModelElement-Baseclass attributes
    public String getName();
    public void setName(String name);
    // GeneralizableElement-Baseclass attributes
    public boolean getIsRoot();
    public void setIsRoot(boolean isRoot);
    // Classifier-Baseclass attributes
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
    
    /**
     * The setter takes a whole List while add and remove change one element. Nothing here says
     * whether the setter keeps the caller's list or copies it, so callers cannot count on later
     * edits to their own list being seen.
     */
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValues);
    public void addTaggedValue(TaggedValue tValue);
    public void removeTaggedValue(TaggedValue tValue);
    
    /**
     * Reference values reuse the TaggedValue type. In this interface they are told apart from
     * ordinary tagged values only by which accessor family holds them.
     */
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValues);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraints);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypes);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    
    // FlowEnd-Baseclass attributes
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlows);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlows);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    
    // ModelElement-Baseclass attributes
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencies);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencies);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containers);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    
    // ModelElement-Baseclass attributes
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> comments);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationElements);
    public void addPresentation(PresentationElement presentationElement);
    public void removePresentation(PresentationElement presentationElement);
    
    /**
     * The template is a single ModelElement with only get and set, unlike template parameters,
     * which form a list with add and remove.
     */
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameters);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    
    /**
     * The namespace is single-valued, so through this accessor an element sits in at most one
     * namespace at a time.
     */
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviors);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    
    // Classifier-Baseclass attributes
    public List<Generalization> getGeneralizationList();
    public void setGeneralizationList(List<Generalization> generalizations);
    public void addGeneralization(Generalization generalization);
    public void removeGeneralization(Generalization generalization);
    /**
     * Generalizations and specializations both hold Generalization objects. Which list a given one
     * belongs in depends on whether this node is its child or its parent end.
     */
    public List<Generalization> getSpecializationList();
    public void setSpecializationList(List<Generalization> specializations);
    public void addSpecialization(Generalization specialization);
    public void removeSpecialization(Generalization specialization);
    public List<ModelElement> getOwnedElementList();
    public void setOwnedElementList(List<ModelElement> ownedElements);
    public void addOwnedElement(ModelElement ownedElement);
    public void removeOwnedElement(ModelElement ownedElement);
    public List<Feature> getFeatureList();
    public void setFeatureList(List<Feature> features);
    public void addFeature(Feature feature);
    public void removeFeature(Feature feature);
    /**
     * Typed features and typed parameters hold the structural features and parameters whose type
     * refers to this classifier, the reverse side of their own type reference.
     */
    public List<StructuralFeature> getTypedFeatureList();
    public void setTypedFeatureList(List<StructuralFeature> typedFeatures);
    public void addTypedFeature(StructuralFeature typedFeature);
    public void removeTypedFeature(StructuralFeature typedFeature);
    public List<Parameter> getTypedParameterList();
    public void setTypedParameterList(List<Parameter> typedParameters);
    public void addTypedParameter(Parameter typedParameter);
    public void removeTypedParameter(Parameter typedParameter);
    /**
     * The list is named associations but holds AssociationEnd objects, so each entry is one end
     * attached to this classifier, not a whole association.
     */
    public List<AssociationEnd> getAssociationList();
    public void setAssociationList(List<AssociationEnd> associations);
    public void addAssociation(AssociationEnd association);
    public void removeAssociation(AssociationEnd association);
    public List<AssociationEnd> getSpecificationEndList();
    public void setSpecificationEndList(List<AssociationEnd> specificationEnds);
    public void addSpecificationEnd(AssociationEnd specificationEnd);
    public void removeSpecificationEnd(AssociationEnd specificationEnd);
    /**
     * The powertype range is a single Generalization, settable only as a whole, unlike the
     * generalization lists above.
     */
    public Generalization getPowertypeRange();
    public void setPowertypeRange(Generalization powertypeRange);
    
    public List<State> getInStateList();
    public void setInStateList(List<State> inStates);
    public void addInState(State inState);
    public void removeInState(State inState);
    
    // Node attributes
    public List<Component> getDeployedComponentList();
    public void setDeployedComponentList(List<Component> deployedComponents);
    public void addDeployedComponent(Component deployedComponent);
    public void removeDeployedComponent(Component deployedComponent);
}
