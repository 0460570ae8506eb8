/*
 * Declares the get/set contract for a final state, as an XmiObject that is a State. There are
 * three kinds of property. Transitions come in three Transition lists. Entry, exit and do-activity
 * are single Action references, and the deferrable event is a single Event. The remaining
 * properties are the general model-element accessors that the other interfaces here also declare.
 * List properties have a getter, a setter for the whole list, and add and remove methods for one
 * item. The interface holds no state and sets no call order.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <code>FinalState</code> is a special kind of state which, if reached,
 * represents the completion of the enclosing composite state.
 * 
 */
public interface FinalState extends State, XmiObject {
    public String getName();
    
    public void setName(String name);

    /**
     * Outgoing, incoming and internal transitions are three separate Transition lists. Nothing in
     * the interface stops one Transition from being added to more than one of them, so keeping
     * them consistent falls to callers or implementers.
     */
    public List<Transition> getOutgoingList();

    public void setOutgoingList(List<Transition> list);

    public void addOutgoing(Transition item);

    public void removeOutgoing(Transition item);

    public List<Transition> getIncomingList();

    public void setIncomingList(List<Transition> list);

    public void addIncoming(Transition item);

    public void removeIncoming(Transition item);

    public List<Transition> getInternalTransitionList();

    public void setInternalTransitionList(List<Transition> list);

    public void addInternalTransition(Transition item);

    public void removeInternalTransition(Transition item);

    /**
     * The deferrable event is a single Event with a getter and setter, not a list. Setting it
     * again replaces the earlier event instead of adding a second one.
     */
    public Event getDeferrableEvent();

    public void setDeferrableEvent(Event value);

    /**
     * Exit, doActivity and entry are each one Action. A state that needs several steps in one slot
     * must express them through a single Action object.
     */
    public Action getExit();

    public void setExit(Action value);

    public Action getDoActivity();

    public void setDoActivity(Action value);

    public Action getEntry();

    public void setEntry(Action value);

    public VisibilityKind getVisibility();
    
    public void setVisibility(VisibilityKind visibility);
    
    /**
     * isSpecification is a primitive boolean, so it can never be null, unlike visibility and
     * alias.
     */
    public boolean getIsSpecification();
    
    public void setIsSpecification(boolean isSpecification);
    
    public String getAlias();
    
    public void setAlias(String alias);

    /**
     * Tagged values and reference values are separate TaggedValue lists, even though they share an
     * element type.
     */
    public List<TaggedValue> getTaggedValueList();
    
    public void setTaggedValueList(List<TaggedValue> list);
    
    public void addTaggedValue(TaggedValue item);
    
    public void removeTaggedValue(TaggedValue item);

    public List<TaggedValue> getReferenceValueList();

    public void setReferenceValueList(List<TaggedValue> list);

    public void addReferenceValue(TaggedValue item);

    public void removeReferenceValue(TaggedValue item);

    public List<Constraint> getConstraintList();

    public void setConstraintList(List<Constraint> list);

    public void addConstraint(Constraint item);

    public void removeConstraint(Constraint item);

    public List<Stereotype> getStereotypeList();

    public void setStereotypeList(List<Stereotype> list);

    public void addStereotype(Stereotype item);

    public void removeStereotype(Stereotype item);

    public List<Flow> getTargetFlowList();

    public void setTargetFlowList(List<Flow> list);

    public void addTargetFlow(Flow item);

    public void removeTargetFlow(Flow item);

    public List<Flow> getSourceFlowList();

    public void setSourceFlowList(List<Flow> list);

    /**
     * The parameter name is sourceFlow rather than item, but the contract is the same as the other
     * add and remove pairs.
     */
    public void addSourceFlow(Flow sourceFlow);

    public void removeSourceFlow(Flow sourceFlow);

    public List<Dependency> getSupplierDependencyList();

    public void setSupplierDependencyList(List<Dependency> list);

    public void addSupplierDependency(Dependency item);

    public void removeSupplierDependency(Dependency item);

    public List<Dependency> getClientDependencyList();

    public void setClientDependencyList(List<Dependency> list);

    public void addClientDependency(Dependency item);

    public void removeClientDependency(Dependency item);

    /**
     * Containers are held as a Component list, so one state may belong to several components.
     */
    public List<Component> getContainerList();

    public void setContainerList(List<Component> list);

    public void addContainer(Component container);

    public void removeContainer(Component container);

    public List<Comment> getCommentList();

    public void setCommentList(List<Comment> list);

    public void addComment(Comment item);

    public void removeComment(Comment item);

    public List<PresentationElement> getPresentationList();

    public void setPresentationList(List<PresentationElement> list);

    public void addPresentation(PresentationElement item);

    public void removePresentation(PresentationElement item);

    /**
     * Template is a single ModelElement, and template parameters are their own list, so setting
     * one does not affect the other.
     */
    public ModelElement getTemplate();

    public void setTemplate(ModelElement value);

    public List<ModelElement> getTemplateParameterList();

    public void setTemplateParameterList(List<ModelElement> list);

    public void addTemplateParameter(ModelElement item);

    public void removeTemplateParameter(ModelElement item);

    public Namespace getNamespace();

    public void setNamespace(Namespace value);

    /**
     * Behaviors are a StateMachine list, kept apart from the transitions and actions declared
     * above.
     */
    public List<StateMachine> getBehaviorList();

    public void setBehaviorList(List<StateMachine> list);

    public void addBehavior(StateMachine item);

    public void removeBehavior(StateMachine item);

}
