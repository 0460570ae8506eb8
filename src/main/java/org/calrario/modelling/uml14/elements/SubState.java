/*
 * Declares the accessor contract for a state vertex that names another state through a plain
 * String and takes part in transitions through incoming and outgoing Transition lists, alongside
 * the common named-element properties. Scalar properties are get and set pairs. Each collection
 * has get, a set that takes a whole list, and add and remove forms. Unlike SubmachineState, it
 * declares no internal transitions, entry, exit or do-activity actions, or subvertices.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface SubState extends StateVertex, XmiObject {
    String getName();

    void setName(String value);
    
    /**
     * Unlike every other association here, the referenced state is typed as String rather than as
     * an element type, so no compile-time check ties it to a StateVertex.
     */
    String getReferenceState();

    void setReferenceState(String value);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);
    
    /**
     * Uses a primitive boolean, so the value is always true or false.
     */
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

    /**
     * Outgoing and incoming are both lists of Transition, and nothing in the types stops the same
     * Transition going into both. Only the method a caller picks records the direction.
     */
    List<Transition> getOutgoingList();

    void setOutgoingList(List<Transition> value);

    void addOutgoing(Transition value);

    void removeOutgoing(Transition value);

    List<Transition> getIncomingList();

    void setIncomingList(List<Transition> value);

    void addIncoming(Transition value);

    void removeIncoming(Transition value);
}
