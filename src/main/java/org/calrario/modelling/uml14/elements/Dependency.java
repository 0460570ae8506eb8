/*
 * Declares the accessors for an XMI-backed dependency relationship, extending Relationship and
 * XmiObject without any implementation. Scalar properties use get/set pairs, and each many-valued
 * link uses a whole-list get/set plus single add and remove. Because it carries the general
 * model-element members, a dependency also has supplier-dependency and client-dependency lists
 * typed by Dependency. These sit alongside its own supplier and client lists, which are typed by
 * ModelElement.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Dependency - Uml14
 */
public interface Dependency extends  Relationship, XmiObject{
   
    /**
     * Get the name of the Dependency
     * 
     * @return   the name of the Dependency
     */
    String getName();
    
    /**
     * Set the name of the Dependency
     * 
     * @param  name   the new name of the Dependency
     */
    void setName(String name);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind visibility);

    boolean getIsSpecification();

    void setIsSpecification(boolean isSpecification);

    String getAlias();

    void setAlias(String alias);

    /**
     * Tagged and reference values share the TaggedValue type, so the method chosen is the only
     * thing that decides which list an item goes into.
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

    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> targetFlowList);

    void addTargetFlow(Flow targetFlow);

    void removeTargetFlow(Flow targetFlow);

    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> sourceFlowList);

    void addSourceFlow(Flow sourceFlow);

    void removeSourceFlow(Flow sourceFlow);

    /**
     * A Dependency can be stored here as a supplier-dependency of this one. This list is distinct
     * from getSupplierList further down, which holds ModelElement values rather than Dependency
     * values.
     */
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
     * The template is a single ModelElement, while the template parameters, declared next, are a
     * list of the same type, so check the method before passing a value.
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
     * Supplier and client lists both take ModelElement, so calling addSupplier where addClient was
     * meant compiles and stores the element under the other role.
     */
    List<ModelElement> getSupplierList();

    void setSupplierList(List<ModelElement> supplierList);

    void addSupplier(ModelElement supplier);

    void removeSupplier(ModelElement supplier);

    /**
     * The client list uses the same four-method pattern as the supplier list; the interface does
     * not say whether one element may appear in both.
     */
    List<ModelElement> getClientList();

    void setClientList(List<ModelElement> clientList);

    void addClient(ModelElement client);

    void removeClient(ModelElement client);

}
