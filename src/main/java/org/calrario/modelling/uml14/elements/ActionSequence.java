/*
 * Declares the accessor contract for an action sequence. It extends Action and repeats every
 * Action method with the same signature, and Java merges these into one abstract method each, so
 * an implementation writes each accessor once. The only members it adds are the action list
 * accessors at the end. Because ActionSequence is itself an Action, that list can hold ordinary
 * actions and further sequences, which allows nesting to any depth.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Keep these signatures in step with Action. Changing only the parameter types here would create
 * an overload instead of the shared method, and changing only the return type would fail to
 * compile.
 */
public interface ActionSequence extends Action, XmiObject {
    public String getName();
    public void setName(String name );
    /**
     * Recurrence, target, the asynchronous flag and the script have the same types as in Action
     * and are replaced whole through their setters.
     */
    public IterationExpression getRecurrence();
    public void setRecurrence(IterationExpression recurrence );
    public ObjectSetExpression getTarget();
    public void setTarget(ObjectSetExpression target );
    public boolean getIsAsynchronous();
    public void setIsAsynchronous(boolean isAsynchronous );
    public ActionExpression getScript();
    public void setScript(ActionExpression script );
    /**
     * A primitive boolean getter such as getIsSpecification can only return true or false and
     * cannot report an unset value.
     */
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility );
    public boolean getIsSpecification();
    public void setIsSpecification(boolean specification );
    public String getAlias();
    public void setAlias(String alias );
    /**
     * Tagged values and reference values share the TaggedValue type, so only the accessor chosen
     * decides which list an item goes into.
     */
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValueList );
    /**
     * add and remove return void, so callers cannot learn from them whether the list changed.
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
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList );
    public void addTargetFlow(Flow aTargetFlow );
    public void removeTargetFlow(Flow aTargetFlow );
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList );
    public void addSourceFlow(Flow aSourceFlow );
    public void removeSourceFlow(Flow aSourceFlow );
    /**
     * The dependency lists hold Dependency values and are separate from the Flow lists above them.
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
     * The template is a single ModelElement, separate from the template parameter list.
     */
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template );
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList );
    public void addTemplateParameter(ModelElement aTemplateParameter );
    public void removeTemplateParameter(ModelElement aTemplateParameter );
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace );
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList );
    public void addBehavior(StateMachine aBehavior );
    public void removeBehavior(StateMachine aBehavior );
    /**
     * The actual argument list holds Argument values and is kept apart from the action list below,
     * even though both belong to the same sequence.
     */
    public List<Argument> getActualArgumentList();
    public void setActualArgumentList(List<Argument> actualArgumentList );
    public void addActualArgument(Argument aActualArgument );
    public void removeActualArgument(Argument aActualArgument );
    /**
     * As a java.util.List, the action list keeps its elements in positional order. Since the
     * element type is Action, an ActionSequence can be placed here too, and with it a sequence can
     * contain itself.
     */
    public List<Action> getActionList();
    /**
     * The setter replaces the whole action list, while addAction and removeAction edit one entry
     * at a time.
     */
    public void setActionList(List<Action> actionList );
    public void addAction(Action aAction );
    public void removeAction(Action aAction );
}
