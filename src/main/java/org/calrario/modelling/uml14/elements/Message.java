/*
 * Declares the accessor contract for a message element. The common model-element attributes and
 * associations are restated from ModelElement with identical signatures, and the message-specific
 * links follow them. Single-valued links such as sender, receiver, action and activator use a
 * get/set pair. Many-valued links add add and remove calls next to a whole-list setter, so callers
 * may replace a list or edit it one entry at a time. Every method is abstract and left to
 * implementing classes.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Message
 */
public interface Message extends ModelElement, XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public String getName();
    /**
     * The final modifier on this parameter is not part of the Java method signature, so
     * implementations may omit it. setAlias below declares its parameter without final and is
     * treated the same way.
     */
    public void setName(final String name);
    public VisibilityKind getVisibility();
    public void setVisibility(final VisibilityKind visibility);
    /**
     * Returns a primitive boolean, so there is no unset state to test for. The other flags in
     * these interfaces, such as isQuery and isRoot, use the same getIs/setIs naming.
     */
    public boolean getIsSpecification();
    public void setIsSpecification(final boolean isSpecification);
    public String getAlias();
    public void setAlias(String alias);

    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<TaggedValue> getTaggedValueList();
    /**
     * Each many-valued association has four calls: a getter, a whole-list setter, and single-entry
     * add and remove. The interface does not say whether the setter copies the list or whether the
     * getter returns live storage.
     */
    public void setTaggedValueList(List<TaggedValue> taggedValueList);
    public void addTaggedValue(TaggedValue taggedValue);
    public void removeTaggedValue(TaggedValue taggedValue);
    /**
     * Reference values have the same element type, TaggedValue, as tagged values. The two lists
     * are told apart only by which accessor is used, so a call to the wrong one still compiles.
     */
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValueList);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraintList);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypeList);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencyList);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containerList);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> commentList);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationList);
    public void addPresentation(PresentationElement presentation);
    public void removePresentation(PresentationElement presentation);
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    /**
     * The methods above this point repeat ModelElement, which Message already extends, so those
     * redeclarations add no new obligation for implementers. From here on the members are specific
     * to messages.
     */
    public ClassifierRole getSender();
    public void setSender(ClassifierRole sender);
    public ClassifierRole getReceiver();
    public void setReceiver(ClassifierRole receiver);
    public Action getAction();
    public void setAction(Action action);
    public AssociationRole getCommunicationConnection();
    public void setCommunicationConnection(AssociationRole communicationConnection);
    /**
     * The activator is typed as Message, so this link connects one message to another of the same
     * type.
     */
    public Message getActivator();
    public void setActivator(Message activator);
    /**
     * Predecessors and successors are both lists of Message but use independent accessor sets.
     * Adding a predecessor here does not, by this interface alone, register this message as that
     * one's successor.
     */
    public List<Message> getPredecessorList();
    public void setPredecessorList(List<Message> predecessorList);
    public void addPredecessor(Message predecessor);
    public void removePredecessor(Message predecessor);
    public List<Message> getSuccessorList();
    public void setSuccessorList(List<Message> successorList);
    public void addSuccessor(Message successor);
    public void removeSuccessor(Message successor);
    /**
     * The interaction is single-valued, with only get and set, unlike the list-valued links on
     * either side of it.
     */
    public Interaction getInteraction();
    public void setInteraction(Interaction interaction);
    public List<Stimulus> getConformingStimulusList();
    public void setConformingStimulusList(List<Stimulus> conformingStimulusList);
    public void addConformingStimulus(Stimulus conformingStimulus);
    public void removeConformingStimulus(Stimulus conformingStimulus);
}
