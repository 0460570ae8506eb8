/*
 * Declares accessors for a UML 1.4 object flow state: a SimpleState, also an XmiObject, that names
 * a Classifier type and a list of Parameters and carries an isSynch flag. It carries the usual
 * model-element properties and the state-vertex transition lists. It also has the state's internal
 * transitions, deferrable event and entry, exit and do-activity actions. Multi-valued links come
 * as get, whole-list set, add and remove; single-valued ones as get and set. The interface holds
 * no state and needs no order of calls.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Extends SimpleState, so it takes part in state graphs with incoming and outgoing transitions,
 * and adds XmiObject.
 */
public interface ObjectFlowState extends SimpleState, XmiObject {
    // ModelElement-Baseclass attributes
    public java.lang.String getName();
    public void setName(java.lang.String name);
    // ObjectFlowState attributes
    public boolean getIsSynch();
    public void setIsSynch(boolean isSynch);
    // ModelElement-Baseclass attributes
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility);
    public boolean getIsSpecification();
    public void setIsSpecification(boolean isSpecification);
    public java.lang.String getAlias();
    public void setAlias(java.lang.String alias);
    
    /**
     * Tagged values use the same get, set, add and remove family as every other list in this
     * interface.
     */
    public java.util.List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(java.util.List<TaggedValue> taggedValues);
    public void addTaggedValue(TaggedValue tValue);
    public void removeTaggedValue(TaggedValue tValue);
    
    public java.util.List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(java.util.List<TaggedValue> referenceValues);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    
    public java.util.List<Constraint> getConstraintList();
    public void setConstraintList(java.util.List<Constraint> constraints);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    
    public java.util.List<Stereotype> getStereotypeList();
    public void setStereotypeList(java.util.List<Stereotype> stereotypes);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    
    // FlowEnd-Baseclass attributes
    public java.util.List<Flow> getTargetFlowList();
    public void setTargetFlowList(java.util.List<Flow> targetFlows);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    /**
     * Source flows are separate from target flows; adding one does not, by anything declared here,
     * touch the other.
     */
    public java.util.List<Flow> getSourceFlowList();
    public void setSourceFlowList(java.util.List<Flow> sourceFlows);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    
    // ModelElement-Baseclass attributes
    public java.util.List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(java.util.List<Dependency> supplierDependencies);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public java.util.List<Dependency> getClientDependencyList();
    public void setClientDependencyList(java.util.List<Dependency> clientDependencies);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    
    /**
     * Containers are Component objects; a state listed in one has no matching accessor here that
     * shows the reverse link.
     */
    public java.util.List<Component> getContainerList();
    public void setContainerList(java.util.List<Component> containers);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    
    // ModelElement-Baseclass attributes
    public java.util.List<Comment> getCommentList();
    public void setCommentList(java.util.List<Comment> comments);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    
    public java.util.List<PresentationElement> getPresentationList();
    public void setPresentationList(java.util.List<PresentationElement> presentationElements);
    public void addPresentation(PresentationElement presentationElement);
    public void removePresentation(PresentationElement presentationElement);
    
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public java.util.List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(java.util.List<ModelElement> templateParameters);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    
    public java.util.List<StateMachine> getBehaviorList();
    public void setBehaviorList(java.util.List<StateMachine> behaviors);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    
    // StateVertex-Baseclass attributes
    public java.util.List<Transition> getOutgoingList();
    public void setOutgoingList(java.util.List<Transition> outgoings);
    public void addOutgoing(Transition outgoing);
    public void removeOutgoing(Transition outgoing);
    public java.util.List<Transition> getIncomingList();
    public void setIncomingList(java.util.List<Transition> incomings);
    public void addIncoming(Transition incoming);
    public void removeIncoming(Transition incoming);
    
    // State-Baseclass attributes
    public java.util.List<Transition> getInternalTransitionList();
    public void setInternalTransitionList(java.util.List<Transition> internalTransitions);
    public void addInternalTransition(Transition internalTransition);
    public void removeInternalTransition(Transition internalTransition);
    /**
     * The deferrable event is single-valued here, holding one Event rather than a list, so only
     * one event can be held through this accessor.
     */
    public Event getDeferrableEvent();
    public void setDeferrableEvent(Event deferrableEvent);
    /**
     * Exit, doActivity and entry each hold one Action reference, with get and set only and no add
     * or remove.
     */
    public Action getExit();
    public void setExit(Action exit);
    public Action getDoActivity();
    public void setDoActivity(Action doActivity);
    public Action getEntry();
    public void setEntry(Action entry);
    
    // ObjectFlowState attributes
    public java.util.List<Parameter> getParameterList();
    public void setParameterList(java.util.List<Parameter> parameters);
    public void addParameter(Parameter parameter);
    public void removeParameter(Parameter parameter);
    /**
     * The type is one Classifier, the kind of object this state stands for. It is single-valued,
     * while parameters form a list.
     */
    public Classifier getType();
    public void setType(Classifier type);
}
