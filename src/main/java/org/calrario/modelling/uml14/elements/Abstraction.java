/*
 * Declares the accessor contract for an abstraction element of the UML 1.4 model, joining the
 * Dependency type with the XMI bookkeeping of XmiObject. Single-valued attributes such as name,
 * mapping, visibility, alias, template and namespace are exposed as getter and setter pairs. Every
 * to-many link is a List with four methods: a getter, a setter that replaces the whole list, and
 * add and remove for single items. Callers can therefore either swap a list wholesale or edit it
 * one element at a time.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Abstraction extends Dependency, XmiObject {
    public String getName();
    public void setName(String name );
    /**
     * The mapping is a MappingExpression object, not a string, so it is replaced as a whole
     * through the setter.
     */
    public MappingExpression getMapping();
    public void setMapping(MappingExpression mapping );
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility );
    /**
     * The primitive boolean return type means this getter can only answer true or false and cannot
     * report an unset value.
     */
    public boolean getIsSpecification();
    public void setIsSpecification(boolean specification );
    public String getAlias();
    public void setAlias(String alias );
    /**
     * The tagged value list and the reference value list hold the same element type, TaggedValue,
     * so the types alone do not stop an item from being put in the wrong list.
     */
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValueList );
    /**
     * add and remove return void, so a caller cannot learn from them whether the list actually
     * changed.
     */
    public void addTaggedValue(TaggedValue aTaggedValue );
    public void removeTaggedValue(TaggedValue aTaggedValue );
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValueList );
    public void addReferenceValue(TaggedValue aReferenceValue );
    public void removeReferenceValue(TaggedValue aReferenceValue );
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraintList );
    public void addConstraint(Constraint aConstraint );
    public void removeConstraint(Constraint aConstraint );
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypeList );
    public void addStereotype(Stereotype aStereotype );
    public void removeStereotype(Stereotype aStereotype );
    /**
     * Target flows and source flows are both Flow lists and differ only by the accessor used.
     */
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList );
    public void addTargetFlow(Flow aTargetFlow );
    public void removeTargetFlow(Flow aTargetFlow );
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList );
    public void addSourceFlow(Flow aSourceFlow );
    public void removeSourceFlow(Flow aSourceFlow );
    /**
     * The supplier and client dependency lists hold Dependency values, whereas supplierList and
     * clientList further down hold ModelElement values; the names are close but the two pairs take
     * different types.
     */
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList );
    public void addSupplierDependency(Dependency aSupplierDependency );
    public void removeSupplierDependency(Dependency aSupplierDependency );
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencyList );
    public void addClientDependency(Dependency aClientDependency );
    public void removeClientDependency(Dependency aClientDependency );
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containerList );
    public void addContainer(Component aContainer );
    public void removeContainer(Component aContainer );
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> commentList );
    public void addComment(Comment aComment );
    public void removeComment(Comment aComment );
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationList );
    public void addPresentation(PresentationElement aPresentation );
    public void removePresentation(PresentationElement aPresentation );
    /**
     * The template is a single ModelElement, while the template parameters form a separate
     * ModelElement list with its own add and remove.
     */
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template );
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList );
    public void addTemplateParameter(ModelElement aTemplateParameter );
    public void removeTemplateParameter(ModelElement aTemplateParameter );
    /**
     * The namespace is single-valued, so the setter replaces any earlier namespace rather than
     * adding another.
     */
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace );
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList );
    public void addBehavior(StateMachine aBehavior );
    public void removeBehavior(StateMachine aBehavior );
    /**
     * Supplier and client are plain ModelElement lists, so any model element type can be added to
     * them.
     */
    public List<ModelElement> getSupplierList();
    public void setSupplierList(List<ModelElement> supplierList );
    public void addSupplier(ModelElement aSupplier );
    public void removeSupplier(ModelElement aSupplier );
    public List<ModelElement> getClientList();
    public void setClientList(List<ModelElement> clientList );
    public void addClient(ModelElement aClient );
    public void removeClient(ModelElement aClient );
}
