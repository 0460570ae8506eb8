/*
 * Declares the accessor contract for an action state in the UML 1.4 model: a SimpleState with XMI
 * bookkeeping. On top of the shared model-element members, it carries a dynamic flag together with
 * dynamic arguments as an ArgListExpression and a dynamic multiplicity. It also holds outgoing,
 * incoming and internal transition lists, one deferrable event, and entry, do-activity and exit
 * actions. Single values use getter and setter pairs, and every to-many link uses get, set, add
 * and remove.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ActionState extends SimpleState, XmiObject {
    public String getName();
    public void setName(String name );
    /**
     * isDynamic is a primitive boolean, while dynamicArguments and dynamicMultiplicity are
     * objects. These are set by separate calls, and nothing in this contract ties the flag to the
     * two values.
     */
    public boolean getIsDynamic();
    public void setIsDynamic(boolean isDynamic );
    /**
     * Dynamic arguments are an ArgListExpression object, replaced as a whole through the setter.
     */
    public ArgListExpression getDynamicArguments();
    public void setDynamicArguments(ArgListExpression dynamicArguments );
    /**
     * The dynamic multiplicity is a Multiplicity object, not a number, so any range it holds lives
     * inside that type.
     */
    public Multiplicity getDynamicMultiplicity();
    public void setDynamicMultiplicity(Multiplicity dynamicMultiplicity );
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility );
    public boolean getIsSpecification();
    public void setIsSpecification(boolean specification );
    public String getAlias();
    public void setAlias(String alias );
    /**
     * Tagged values and reference values share the TaggedValue type; only the accessor pair used
     * decides which list an item joins.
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
     * The outgoing and incoming lists are both typed Transition, so the types alone do not catch a
     * transition placed in the wrong list.
     */
    public List<Transition> getOutgoingList();
    public void setOutgoingList(List<Transition> outgoingList );
    public void addOutgoing(Transition aOutgoing );
    public void removeOutgoing(Transition aOutgoing );
    public List<Transition> getIncomingList();
    public void setIncomingList(List<Transition> incomingList );
    public void addIncoming(Transition aIncoming );
    public void removeIncoming(Transition aIncoming );
    /**
     * Internal transitions form a third Transition list, separate from outgoing and incoming, with
     * its own add and remove.
     */
    public List<Transition> getInternalTransitionList();
    public void setInternalTransitionList(List<Transition> internalTransitionList );
    public void addInternalTransition(Transition aInternalTransition );
    public void removeInternalTransition(Transition aInternalTransition );
    /**
     * Unlike the transition links, the deferrable event is single-valued: one Event read and
     * written through a getter and setter, with no add or remove.
     */
    public Event getDeferrableEvent();
    public void setDeferrableEvent(Event deferrableEvent );
    /**
     * Exit, doActivity and entry each hold a single Action. Because ActionSequence is an Action, a
     * sequence can fill any of these slots when several actions are needed.
     */
    public Action getExit();
    public void setExit(Action exit );
    public Action getDoActivity();
    public void setDoActivity(Action doActivity );
    /**
     * The entry action is stored apart from exit and doActivity, and each of the three setters
     * replaces only its own slot.
     */
    public Action getEntry();
    public void setEntry(Action entry );
}
