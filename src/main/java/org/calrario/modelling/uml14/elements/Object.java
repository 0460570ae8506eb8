/*
 * Declares accessors for a UML 1.4 object, an instance of one or more classifiers, exposed both as
 * an Instance and as an XmiObject. Its members match NodeInstance apart from the resident list.
 * Single-valued properties come as getter and setter pairs. Each list-valued link comes as a get,
 * a whole-list set, an add and a remove. Nothing here holds state or requires calls in any order,
 * and list copying and null handling are left to implementations.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Within this package the simple name Object denotes this interface rather than java.lang.Object,
 * because package members take precedence over the implicit java.lang import. Code in the package
 * that needs the root class must therefore write java.lang.Object.
 */
public interface Object extends Instance, XmiObject {
    // ModelElement-Baseclass attributes
    public java.lang.String getName();
    public void setName(java.lang.String name);
    // Instance-Baseclass attributes
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility);
    /**
     * As a primitive boolean, isSpecification cannot be null and has no unset state.
     */
    public boolean getIsSpecification();
    public void setIsSpecification(boolean isSpecification);
    public java.lang.String getAlias();
    public void setAlias(java.lang.String alias);
    
    /**
     * Tagged values can be set as a whole list or changed one at a time; nothing declared here
     * says which of the two an implementation treats as primary.
     */
    public java.util.List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(java.util.List<TaggedValue> taggedValues);
    public void addTaggedValue(TaggedValue tValue);
    public void removeTaggedValue(TaggedValue tValue);
    
    public java.util.List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(java.util.List<TaggedValue> referenceValues);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    
    public java.util.List<Constraint> getConstraintList();
    public void setConstraintList(java.util.List<Constraint> constraints);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    
    public java.util.List<Stereotype> getStereotypeList();
    public void setStereotypeList(java.util.List<Stereotype> stereotypes);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    
    // FlowEnd-Baseclass attributes
    public java.util.List<Flow> getTargetFlowList();
    public void setTargetFlowList(java.util.List<Flow> targetFlows);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public java.util.List<Flow> getSourceFlowList();
    public void setSourceFlowList(java.util.List<Flow> sourceFlows);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    
    // ModelElement-Baseclass attributes
    public java.util.List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(java.util.List<Dependency> supplierDependencies);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public java.util.List<Dependency> getClientDependencyList();
    public void setClientDependencyList(java.util.List<Dependency> clientDependencies);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    
    public java.util.List<Component> getContainerList();
    public void setContainerList(java.util.List<Component> containers);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    
    // ModelElement-Baseclass attributes
    public java.util.List<Comment> getCommentList();
    public void setCommentList(java.util.List<Comment> comments);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    
    public java.util.List<PresentationElement> getPresentationList();
    public void setPresentationList(java.util.List<PresentationElement> presentationElements);
    public void addPresentation(PresentationElement presentationElement);
    public void removePresentation(PresentationElement presentationElement);
    
    /**
     * The template is one ModelElement, while template parameters form a list with single-entry
     * add and remove.
     */
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public java.util.List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(java.util.List<ModelElement> templateParameters);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    
    public java.util.List<StateMachine> getBehaviorList();
    public void setBehaviorList(java.util.List<StateMachine> behaviors);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    
    // Instance-Baseclass attributes
    public java.util.List<Classifier> getClassifierList();
    public void setClassifierList(java.util.List<Classifier> classifiers);
    public void addClassifier(Classifier classifier);
    public void removeClassifier(Classifier classifier);
    public java.util.List<Instance> getOwnedInstanceList();
    public void setOwnedInstanceList(java.util.List<Instance> ownedInstances);
    public void addOwnedInstance(Instance ownedInstance);
    public void removeOwnedInstance(Instance ownedInstance);
    /**
     * Slots hold AttributeLink entries, each binding an attribute to its value in this object.
     */
    public java.util.List<AttributeLink> getSlotList();
    public void setSlotList(java.util.List<AttributeLink> slots);
    public void addSlot(AttributeLink slot);
    public void removeSlot(AttributeLink slot);
    public java.util.List<LinkEnd> getLinkEndList();
    public void setLinkEndList(java.util.List<LinkEnd> linkEnds);
    public void addLinkEnd(LinkEnd linkEnd);
    public void removeLinkEnd(LinkEnd linkEnd);
    /**
     * Owner links and link ends are separate lists of different types, Link and LinkEnd, so one
     * object may own links without being an end of them.
     */
    public java.util.List<Link> getOwnerLinkList();
    public void setOwnerLinkList(java.util.List<Link> ownerLinks);
    public void addOwnerLink(Link ownerLink);
    public void removeOwnerLink(Link ownerLink);
    /**
     * Played roles hold ClassifierRole objects, the collaboration roles this object fills.
     */
    public java.util.List<ClassifierRole> getPlayedRoleList();
    public void setPlayedRoleList(java.util.List<ClassifierRole> playedRoles);
    public void addPlayedRole(ClassifierRole playedRole);
    public void removePlayedRole(ClassifierRole playedRole);
}
