/*
 * Declares the accessors for an XMI-backed data value instance, extending Instance and XmiObject
 * and carrying no implementation. Scalar properties such as name, visibility, alias and template
 * get a getter and a setter. Every many-valued link gets a whole-list getter and setter plus
 * single-item add and remove. Unlike DataType, it has no root, leaf or abstract flags; instead it
 * links to classifiers, slots, link ends, owner links and played roles. The interface sets no rule
 * on list order, duplicates or nulls.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * DataValue - Uml14
 */
public interface DataValue extends  Instance, XmiObject{
   
    /**
     * Get the name of the DataValue
     * 
     * @return   the name of the DataValue
     */
    String getName();
    
    /**
     * Set the name of the DataValue
     * 
     * @param  name   the new name of the DataValue
     */
    void setName(String name);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind visibility);

    /**
     * The boolean keeps the get prefix, so bean introspection exposes it as isSpecification rather
     * than specification.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean isSpecification);

    String getAlias();

    void setAlias(String alias);

    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> taggedValueList);

    void addTaggedValue(TaggedValue taggedValue);

    void removeTaggedValue(TaggedValue taggedValue);

    /**
     * Reference values are typed as TaggedValue, like the tagged-value list above, so only the
     * method names separate the two collections.
     */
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
     * The classifier list holds Classifier references; DataType extends Classifier, so a DataType
     * is accepted here.
     */
    List<Classifier> getClassifierList();

    void setClassifierList(List<Classifier> classifierList);

    void addClassifier(Classifier classifier);

    void removeClassifier(Classifier classifier);

    /**
     * Owned instances take the general Instance type; because DataValue itself extends Instance,
     * another DataValue is accepted here.
     */
    List<Instance> getOwnedInstanceList();

    void setOwnedInstanceList(List<Instance> ownedInstanceList);

    void addOwnedInstance(Instance ownedInstance);

    void removeOwnedInstance(Instance ownedInstance);

    /**
     * Slots are AttributeLink objects and are kept apart from the link ends and owner links below,
     * which use LinkEnd and Link.
     */
    List<AttributeLink> getSlotList();

    void setSlotList(List<AttributeLink> slotList);

    void addSlot(AttributeLink slot);

    void removeSlot(AttributeLink slot);

    List<LinkEnd> getLinkEndList();

    void setLinkEndList(List<LinkEnd> linkEndList);

    void addLinkEnd(LinkEnd linkEnd);

    void removeLinkEnd(LinkEnd linkEnd);

    List<Link> getOwnerLinkList();

    void setOwnerLinkList(List<Link> ownerLinkList);

    void addOwnerLink(Link ownerLink);

    void removeOwnerLink(Link ownerLink);

    /**
     * Played roles are ClassifierRole objects and follow the same get, set, add and remove pattern
     * as every other list in this interface.
     */
    List<ClassifierRole> getPlayedRoleList();

    void setPlayedRoleList(List<ClassifierRole> playedRoleList);

    void addPlayedRole(ClassifierRole playedRole);

    void removePlayedRole(ClassifierRole playedRole);

}
