/*
 * Declares the accessor contract for a namespace. It extends ModelElement, restates every
 * ModelElement attribute and association with identical signatures, and adds one association: the
 * list of owned elements. ModelElement's getNamespace returns this type, so an element links
 * upward to its namespace and the namespace lists its elements downward. The two directions are
 * set through separate methods, and nothing in these interfaces ties one to the other.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Namespace
 */
public interface Namespace extends ModelElement, XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public String getName();
    /**
     * Restated from ModelElement with the same signature, so implementers write it once and
     * callers see no difference.
     */
    public void setName(final String name);
    public VisibilityKind getVisibility();
    public void setVisibility(final VisibilityKind visibility);
    public boolean getIsSpecification();
    public void setIsSpecification(final boolean isSpecification);
    public String getAlias();
    public void setAlias(String alias);

    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValueList);
    public void addTaggedValue(TaggedValue taggedValue);
    public void removeTaggedValue(TaggedValue taggedValue);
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
     * Through this inherited link, a namespace can itself sit inside another namespace, so
     * namespaces may nest.
     */
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    /**
     * This is the only member Namespace declares beyond ModelElement. Model declares the same four
     * owned-element methods, so a change to these signatures should be mirrored there.
     */
    public List<ModelElement> getOwnedElementList();
    public void setOwnedElementList(List<ModelElement> ownedElementList);
    /**
     * The interface does not say whether adding an element here also sets that element's
     * namespace. Callers should not rely on that without checking the implementation they use.
     */
    public void addOwnedElement(ModelElement ownedElement);
    public void removeOwnedElement(ModelElement ownedElement);
}
