/*
 * Declares the accessor contract for a UML 1.4 binding, which is a Dependency that also carries
 * template arguments. The common model-element properties appear as get/set pairs and list
 * accessors. The members under the Dependency heading add supplier and client lists of
 * ModelElement, plus a list of TemplateArgument. Each list can be replaced whole through its
 * setter or edited one element at a time through add and remove.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Interface for UML14 Binding
 */
public interface Binding 
        extends Dependency, XmiObject {
    String getName();

    void setName(String value);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);

    /**
     * A primitive boolean, so the specification flag cannot be null.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean value);

    String getAlias();

    void setAlias(String value);

    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue element);

    void removeTaggedValue(TaggedValue element);

    List<TaggedValue> getReferenceValueList();

    void setReferenceValueList(List<TaggedValue> value);

    void addReferenceValue(TaggedValue element);

    void removeReferenceValue(TaggedValue element);

    List<Constraint> getConstraintList();

    void setConstraintList(List<Constraint> value);

    void addConstraint(Constraint element);

    void removeConstraint(Constraint element);

    List<Stereotype> getStereotypeList();

    void setStereotypeList(List<Stereotype> value);

    void addStereotype(Stereotype element);

    void removeStereotype(Stereotype element);

    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> value);

    void addTargetFlow(Flow element);

    void removeTargetFlow(Flow element);

    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> value);

    void addSourceFlow(Flow element);

    void removeSourceFlow(Flow element);

    /**
     * These lists hold Dependency objects. getSupplierList and getClientList further down hold
     * ModelElement objects. Despite the similar names, the two pairs are separate properties with
     * different element types.
     */
    List<Dependency> getSupplierDependencyList();

    void setSupplierDependencyList(List<Dependency> value);

    void addSupplierDependency(Dependency element);

    void removeSupplierDependency(Dependency element);

    List<Dependency> getClientDependencyList();

    void setClientDependencyList(List<Dependency> value);

    void addClientDependency(Dependency element);

    void removeClientDependency(Dependency element);

    List<Component> getContainerList();

    void setContainerList(List<Component> value);

    void addContainer(Component element);

    void removeContainer(Component element);

    List<Comment> getCommentList();

    void setCommentList(List<Comment> value);

    void addComment(Comment element);

    void removeComment(Comment element);

    List<PresentationElement> getPresentationList();

    void setPresentationList(List<PresentationElement> value);

    void addPresentation(PresentationElement element);

    void removePresentation(PresentationElement element);

    /**
     * The template is a single ModelElement, while template parameters are a List, so each is
     * changed through a different kind of method.
     */
    ModelElement getTemplate();

    void setTemplate(ModelElement value);

    List<ModelElement> getTemplateParameterList();

    void setTemplateParameterList(List<ModelElement> value);

    void addTemplateParameter(ModelElement element);

    void removeTemplateParameter(ModelElement element);

    Namespace getNamespace();

    void setNamespace(Namespace value);

    List<StateMachine> getBehaviorList();

    void setBehaviorList(List<StateMachine> value);

    void addBehavior(StateMachine element);

    void removeBehavior(StateMachine element);

    // from Dependency
    List<ModelElement> getSupplierList();

    /**
     * Supplier and client lists share the ModelElement element type, so the compiler does not stop
     * an element from being placed on the wrong side. The method called decides which role the
     * element gets.
     */
    void setSupplierList(List<ModelElement> value);

    void addSupplier(ModelElement element);

    void removeSupplier(ModelElement element);

    List<ModelElement> getClientList();

    void setClientList(List<ModelElement> value);

    void addClient(ModelElement element);

    void removeClient(ModelElement element);

    /**
     * Template arguments are TemplateArgument objects in a List, so their positions can be read by
     * index from the returned list.
     */
    List<TemplateArgument> getArgumentList();

    void setArgumentList(List<TemplateArgument> value);

    void addArgument(TemplateArgument element);

    void removeArgument(TemplateArgument element);

}
