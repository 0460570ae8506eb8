/*
 * Declares the accessor contract for a UML 1.4 call action, extending Action and XmiObject.
 * Besides the shared model-element properties, it carries a recurrence, a target, an asynchronous
 * flag and a script, each as a get/set pair. Under the Action heading it adds a list of actual
 * Argument objects and a single Operation reference. Lists follow the getter, whole-list setter,
 * add and remove pattern, so they can be replaced at once or edited element by element.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Interface for UML14 CallAction
 */
public interface CallAction 
        extends Action, XmiObject {
    String getName();

    void setName(String value);

    /**
     * Recurrence, target and script each have their own expression interface: IterationExpression,
     * ObjectSetExpression and ActionExpression. A value for one cannot be passed to another's
     * setter unless their types are related.
     */
    IterationExpression getRecurrence();

    void setRecurrence(IterationExpression value);

    ObjectSetExpression getTarget();

    void setTarget(ObjectSetExpression value);

    /**
     * A primitive boolean, so the asynchronous flag cannot be null and always reads as true or
     * false.
     */
    boolean getIsAsynchronous();

    void setIsAsynchronous(boolean value);

    ActionExpression getScript();

    void setScript(ActionExpression value);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);

    /**
     * Like isAsynchronous, this is a primitive boolean with no null state.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean value);

    String getAlias();

    void setAlias(String value);

    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue element);

    void removeTaggedValue(TaggedValue element);

    /**
     * Reference values share the TaggedValue element type with the tagged-value list above but are
     * a separate collection.
     */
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
     * The template is set as one ModelElement, while template parameters are a List edited through
     * add and remove.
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

    // from Action
    List<Argument> getActualArgumentList();

    /**
     * Arguments are a List of Argument objects. setActualArgumentList replaces the whole list,
     * while addActualArgument and removeActualArgument change one element.
     */
    void setActualArgumentList(List<Argument> value);

    void addActualArgument(Argument element);

    void removeActualArgument(Argument element);

    /**
     * The operation is a single Operation reference set through setOperation, not a collection
     * like the argument list above it.
     */
    Operation getOperation();

    void setOperation(Operation value);

}
