/*
 * Declares the accessors for an XMI-backed destroy action, extending Action and XmiObject and
 * holding no implementation. Its action-specific members are a recurrence expression, a target
 * object-set expression, an asynchronous flag and a script expression, all single-valued, plus a
 * list of actual arguments. The remaining members repeat the model-element pattern used across
 * this package: scalars have get/set, and each many-valued link has whole-list get/set with single
 * add and remove.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * DestroyAction - Uml14
 */
public interface DestroyAction extends  Action, XmiObject{
   
    /**
     * Get the name of the DestroyAction
     * 
     * @return   the name of the DestroyAction
     */
    String getName();
    
    /**
     * Set the name of the DestroyAction
     * 
     * @param  name   the new name of the DestroyAction
     */
    void setName(String name);
    
    /**
     * Recurrence, target and script each use a distinct expression type (IterationExpression,
     * ObjectSetExpression, ActionExpression), so the compiler rejects passing one in place of
     * another.
     */
    IterationExpression getRecurrence();

    void setRecurrence(IterationExpression recurrence);

    ObjectSetExpression getTarget();

    void setTarget(ObjectSetExpression target);

    /**
     * The flag is a primitive boolean, so it always has a value and cannot record an unset state;
     * the get prefix exposes it to bean introspection as isAsynchronous.
     */
    boolean getIsAsynchronous();

    void setIsAsynchronous(boolean isAsynchronous);

    ActionExpression getScript();

    void setScript(ActionExpression script);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind visibility);

    boolean getIsSpecification();

    void setIsSpecification(boolean isSpecification);

    String getAlias();

    void setAlias(String alias);

    /**
     * Tagged values and reference values both use TaggedValue, so the method name is the only
     * guard against putting an item into the wrong list.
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
     * The template is one ModelElement, while the template parameters declared next form a list,
     * so this setter takes a single reference.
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
     * Actual arguments are held in a List of Argument; the interface states no rule on where add
     * places an item or how remove treats duplicates.
     */
    List<Argument> getActualArgumentList();

    void setActualArgumentList(List<Argument> actualArgumentList);

    void addActualArgument(Argument actualArgument);

    void removeActualArgument(Argument actualArgument);

}
