/*
 * Declares accessors for an instance of a node in a UML 1.4 model, usable both as an Instance and
 * as an XmiObject. It pairs general instance links with the component instances resident on it:
 * the classifiers it instantiates, its slots, link ends, owned instances and the roles it plays.
 * Multi-valued links follow one pattern: get the List, replace it whole, or add or remove single
 * entries. Single-valued properties have get and set only. The interface keeps no state and sets
 * no order of calls.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Unlike Node, which extends Classifier, this type extends Instance. This interface declares no
 * root, leaf or abstract flags and instead links to the classifiers the instance belongs to.
 */
public interface NodeInstance extends Instance, XmiObject {
    // ModelElement-Baseclass attributes
    public String getName();
    public void setName(String name);
    // Instance-Baseclass attributes
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility);
    /**
     * A primitive boolean has no unset state, unlike the object-typed properties here, which can
     * hold null.
     */
    public boolean getIsSpecification();
    public void setIsSpecification(boolean isSpecification);
    public String getAlias();
    public void setAlias(String alias);
    
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValues);
    public void addTaggedValue(TaggedValue tValue);
    public void removeTaggedValue(TaggedValue tValue);
    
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
    
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameters);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviors);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    
    // Instance-Baseclass attributes
    public List<Classifier> getClassifierList();
    public void setClassifierList(List<Classifier> classifiers);
    public void addClassifier(Classifier classifier);
    public void removeClassifier(Classifier classifier);
    /**
     * Owned instances are general Instance objects, not only node instances, so any kind of
     * instance may be listed as owned here.
     */
    public List<Instance> getOwnedInstanceList();
    public void setOwnedInstanceList(List<Instance> ownedInstances);
    public void addOwnedInstance(Instance ownedInstance);
    public void removeOwnedInstance(Instance ownedInstance);
    /**
     * Slots hold AttributeLink objects, each tying an attribute to the value it has in this
     * instance.
     */
    public List<AttributeLink> getSlotList();
    public void setSlotList(List<AttributeLink> slots);
    public void addSlot(AttributeLink slot);
    public void removeSlot(AttributeLink slot);
    /**
     * Link ends record this instance's part in links, while owner links are Link objects listed as
     * owned by it. The two lists are kept separately and nothing declared here keeps them in step.
     */
    public List<LinkEnd> getLinkEndList();
    public void setLinkEndList(List<LinkEnd> linkEnds);
    public void addLinkEnd(LinkEnd linkEnd);
    public void removeLinkEnd(LinkEnd linkEnd);
    public List<Link> getOwnerLinkList();
    public void setOwnerLinkList(List<Link> ownerLinks);
    public void addOwnerLink(Link ownerLink);
    public void removeOwnerLink(Link ownerLink);
    /**
     * Played roles are ClassifierRole objects, the roles this instance takes in collaborations.
     */
    public List<ClassifierRole> getPlayedRoleList();
    public void setPlayedRoleList(List<ClassifierRole> playedRoles);
    public void addPlayedRole(ClassifierRole playedRole);
    public void removePlayedRole(ClassifierRole playedRole);
    
    // NodeInstance attributes
    public List<ComponentInstance> getResidentList();
    public void setResidentList(List<ComponentInstance> residents);
    public void addResident(ComponentInstance resident);
    public void removeResident(ComponentInstance resident);
}
