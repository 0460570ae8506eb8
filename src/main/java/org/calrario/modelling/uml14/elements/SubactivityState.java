/*
 * Declares the accessor contract for a submachine state whose body may run dynamically. Beyond
 * what SubmachineState declares, it adds only the isDynamic flag, an ArgListExpression of dynamic
 * arguments and a dynamic Multiplicity. Every other method here has the same signature as one in
 * SubmachineState, so those lines restate inherited members and add no new obligation. Changing a
 * parameter type in only one of the two interfaces would create an overload, and changing a return
 * type would not compile. Listing XmiObject is also redundant, as SubmachineState already extends
 * it.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface SubactivityState extends SubmachineState, XmiObject {
    String getName();

    void setName(String value);
    
    /**
     * A primitive boolean, inherited unchanged from SubmachineState, so it always has a value.
     */
    boolean getIsConcurrent();

    void setIsConcurrent(boolean value);
    
    /**
     * getIsDynamic, getDynamicArguments and getDynamicMultiplicity are the only members not
     * inherited. The flag is primitive and always set, while the two object-valued ones can be
     * null by type.
     */
    boolean getIsDynamic();
    
    void setIsDynamic(boolean value);
     
    ArgListExpression getDynamicArguments();

    void setDynamicArguments(ArgListExpression value);

    Multiplicity getDynamicMultiplicity();
    
    void setDynamicMultiplicity(Multiplicity value);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);
    
    boolean getIsSpecification();

    void setIsSpecification(boolean value);
    
    String getAlias();

    void setAlias(String value);
    
    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue value);

    void removeTaggedValue(TaggedValue value);
    
    List<TaggedValue> getReferenceValueList();
    
    void setReferenceValueList(List<TaggedValue> value);
    
    void addReferenceValue(TaggedValue value);
    
    void removeReferenceValue(TaggedValue value);
    
    List<Constraint> getConstraintList();

    void setConstraintList(List<Constraint> value);

    void addConstraint(Constraint value);

    void removeConstraint(Constraint value);
    
    List<Stereotype> getStereotypeList();

    void setStereotypeList(List<Stereotype> value);

    void addStereotype(Stereotype value);

    void removeStereotype(Stereotype value);

    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> value);

    void addTargetFlow(Flow value);

    void removeTargetFlow(Flow value);
    
    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> value);

    void addSourceFlow(Flow value);

    void removeSourceFlow(Flow value);
    
    List<Dependency> getSupplierDependencyList();

    void setSupplierDependencyList(List<Dependency> value);

    void addSupplierDependency(Dependency value);

    void removeSupplierDependency(Dependency value);
    
    List<Dependency> getClientDependencyList();

    void setClientDependencyList(List<Dependency> value);

    void addClientDependency(Dependency value);

    void removeClientDependency(Dependency value);
    
    List<Component> getContainerList();
    
    void setContainerList(List<Component> value);
    
    void addContainer(Component value);

    void removeContainer(Component value);
    
    List<Comment> getCommentList();

    void setCommentList(List<Comment> value);

    void addComment(Comment value);

    void removeComment(Comment value);

    List<PresentationElement> getPresentationList();

    void setPresentationList(List<PresentationElement> value);

    void addPresentation(PresentationElement value);

    void removePresentation(PresentationElement value);
    
    ModelElement getTemplate();
    
    void setTemplate(ModelElement value);
    
    List<ModelElement> getTemplateParameterList();
    
    void setTemplateParameterList(List<ModelElement> value);

    void addTemplateParameter(ModelElement value);

    void removeTemplateParameter(ModelElement value);
    
    Namespace getNamespace();
    
    void setNamespace(Namespace value);
    
    List<StateMachine> getBehaviorList();

    void setBehaviorList(List<StateMachine> value);

    void addBehavior(StateMachine value);

    void removeBehavior(StateMachine value);

    List<Transition> getOutgoingList();

    void setOutgoingList(List<Transition> value);

    void addOutgoing(Transition value);

    void removeOutgoing(Transition value);

    List<Transition> getIncomingList();

    void setIncomingList(List<Transition> value);

    void addIncoming(Transition value);

    void removeIncoming(Transition value);

    /**
     * Internal transitions are a third Transition list beside incoming and outgoing. The same type
     * fits all three, so only the method chosen records which role a transition plays.
     */
    List<Transition> getInternalTransitionList();

    void setInternalTransitionList(List<Transition> value);

    void addInternalTransition(Transition value);

    void removeInternalTransition(Transition value);

    /**
     * The deferrable event and the exit, do-activity and entry actions are each a single reference
     * with only get and set. None of them can hold more than one value through this contract.
     */
    Event getDeferrableEvent();

    void setDeferrableEvent(Event value);

    Action getExit();

    void setExit(Action value);

    Action getDoActivity();

    void setDoActivity(Action value);

    Action getEntry();

    void setEntry(Action value);

    List<StateVertex> getSubvertexList();

    void setSubvertexList(List<StateVertex> value);

    void addSubvertex(StateVertex value);

    void removeSubvertex(StateVertex value);

    /**
     * The submachine is a single StateMachine, separate from the behavior list, which also holds
     * StateMachine values, so code must pick the right property.
     */
    StateMachine getSubmachine();

    void setSubmachine(StateMachine value);
}
