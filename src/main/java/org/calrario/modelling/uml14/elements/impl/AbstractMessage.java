/*
 * Holds the attributes and references of a UML 1.4 message as plain fields, with a getter and
 * setter for each and add/remove methods for each multi-valued reference. Every accessor is
 * synchronized on the instance, but list getters hand back the live list, so callers that iterate
 * or change it afterwards do so outside that lock. No method updates the other end of a link:
 * adding a successor here, for example, leaves the other message's predecessor list untouched.
 * Equality, hashing and the string form use only name, visibility, the specification flag and
 * alias, never the lists or single references.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * An abstract base implementation for all instances of the type
 * {@code Message}.
 */
public abstract class AbstractMessage extends AbstractXmiObject implements Message, Serializable {

    // default serial version uid
    private static final long serialVersionUID = 1L;

    // Private member fields

    private String name;

    /**
     * Stays null until set; equals, hashCode and toString all accept a null value here.
     */
    private VisibilityKind visibility;

    /**
     * Primitive, so the no-argument constructor leaves it false and it can never be null.
     */
    private boolean isSpecification;

    private String alias;

    /**
     * Each list starts as an empty ArrayList from its initializer, which runs before either
     * constructor body, so every new instance begins with its own empty, non-null lists; only the
     * set methods can replace one, including with null.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    private List<Constraint> constraintList = new ArrayList<Constraint>();

    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    private List<Flow> targetFlowList = new ArrayList<Flow>();

    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    private List<Component> containerList = new ArrayList<Component>();

    private List<Comment> commentList = new ArrayList<Comment>();

    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * Single-valued references such as this one default to null, and no method here checks them
     * before storing or returning them.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    private ClassifierRole sender = null;

    private ClassifierRole receiver = null;

    private Action action = null;

    private AssociationRole communicationConnection = null;

    /**
     * A plain reference to another message; setting it records nothing on the activator's side.
     */
    private Message activator = null;

    /**
     * Predecessors and successors are kept in two independent lists; keeping them consistent
     * across messages is up to whoever calls add and remove on each side.
     */
    private List<Message> predecessorList = new ArrayList<Message>();

    private List<Message> successorList = new ArrayList<Message>();

    private Interaction interaction = null;

    /**
     * Like every list field, ArrayList is serializable, so the whole graph of referenced elements
     * is written when this object is serialized, provided those elements are serializable too.
     */
    private List<Stimulus> conformingStimulusList = new ArrayList<Stimulus>();

    // Constructors

    /**
     * Constructs an empty AbstractMessage object.
     */
    public AbstractMessage() {
    }

    /**
     * Constructs a filled AbstractMessage object.
     */
    public AbstractMessage(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, ClassifierRole sender, ClassifierRole receiver, Action action, AssociationRole communicationConnection, Message activator, Interaction interaction) {
        // Assigns only the twelve scalar and single-reference values; every list stays as the
        // empty one created by its field initializer.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.sender = sender;
        this.receiver = receiver;
        this.action = action;
        this.communicationConnection = communicationConnection;
        this.activator = activator;
        this.interaction = interaction;
    }

    /**
     * Constructs a filled AbstractMessage object.
     */
    public AbstractMessage(String name, VisibilityKind visibility, boolean isSpecification, String alias, ClassifierRole sender, ClassifierRole receiver, Action action, Interaction interaction) {
        // Shorter form that leaves template, namespace, communicationConnection and activator
        // null.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.sender = sender;
        this.receiver = receiver;
        this.action = action;
        this.interaction = interaction;
    }

    // Property and reference get/set methods

    @Override
    public synchronized String getName() {
        // Getters and setters lock this instance, so a value written through a setter in one
        // thread is visible to another thread that reads it through a getter.
        return this.name;
    }

    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

    @Override
    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }

    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
        // Accepts null; hashCode then skips this attribute and toString prints null for it.
        this.visibility = visibility;
    }

    @Override
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }

    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    @Override
    public synchronized String getAlias() {
        return this.alias;
    }

    @Override
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the list object itself, not a copy, so changes made through it appear here at
        // once and bypass the lock these methods take.
        return this.taggedValueList;
    }

    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Replaces the reference outright, so the caller's list becomes shared with this object;
        // passing null makes later add or remove calls for this property throw
        // NullPointerException.
        this.taggedValueList = taggedValueList;
    }

    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Duplicates are accepted: adding the same value twice stores it twice, and removing it
        // once leaves one copy.
        this.taggedValueList.add(taggedValue);
    }

    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first element equal to the argument by its equals method; a value not
        // in the list leaves it unchanged and reports nothing.
        this.taggedValueList.remove(taggedValue);
    }

    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }

    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    @Override
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    @Override
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    @Override
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    @Override
    public synchronized void addTargetFlow(Flow targetFlow) {
        // Order of insertion is kept, so flows are returned in the order they were added.
        this.targetFlowList.add(targetFlow);
    }

    @Override
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    @Override
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        // Only this message's list changes; the dependency object is not told that this message is
        // its client.
        this.clientDependencyList.add(clientDependency);
    }

    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    @Override
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    @Override
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    @Override
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    @Override
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    @Override
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    @Override
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    @Override
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    @Override
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    @Override
    public synchronized ModelElement getTemplate() {
        // Returns null until a template is set by a constructor or setter.
        return this.template;
    }

    @Override
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    @Override
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        // Appends at the end; order matters to any caller that matches parameters by position.
        this.templateParameterList.add(templateParameter);
    }

    @Override
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    @Override
    public synchronized Namespace getNamespace() {
        return this.namespace;
    }

    @Override
    public synchronized void setNamespace(Namespace namespace) {
        // Setting the namespace does not add this message to that namespace's contents.
        this.namespace = namespace;
    }

    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    @Override
    public synchronized ClassifierRole getSender() {
        return this.sender;
    }

    @Override
    public synchronized void setSender(ClassifierRole sender) {
        // Sender and receiver are independent fields; nothing stops both from naming the same
        // role.
        this.sender = sender;
    }

    @Override
    public synchronized ClassifierRole getReceiver() {
        return this.receiver;
    }

    @Override
    public synchronized void setReceiver(ClassifierRole receiver) {
        this.receiver = receiver;
    }

    @Override
    public synchronized Action getAction() {
        return this.action;
    }

    @Override
    public synchronized void setAction(Action action) {
        this.action = action;
    }

    @Override
    public synchronized AssociationRole getCommunicationConnection() {
        return this.communicationConnection;
    }

    @Override
    public synchronized void setCommunicationConnection(AssociationRole communicationConnection) {
        this.communicationConnection = communicationConnection;
    }

    @Override
    public synchronized Message getActivator() {
        return this.activator;
    }

    @Override
    public synchronized void setActivator(Message activator) {
        // A message may be set as its own activator, since no check compares the argument with
        // this.
        this.activator = activator;
    }

    @Override
    public synchronized List<Message> getPredecessorList() {
        return this.predecessorList;
    }

    @Override
    public synchronized void setPredecessorList(List<Message> predecessorList) {
        this.predecessorList = predecessorList;
    }

    @Override
    public synchronized void addPredecessor(Message predecessor) {
        // Links only this side; call addSuccessor on the other message to keep both directions in
        // step.
        this.predecessorList.add(predecessor);
    }

    @Override
    public synchronized void removePredecessor(Message predecessor) {
        this.predecessorList.remove(predecessor);
    }

    @Override
    public synchronized List<Message> getSuccessorList() {
        return this.successorList;
    }

    @Override
    public synchronized void setSuccessorList(List<Message> successorList) {
        this.successorList = successorList;
    }

    @Override
    public synchronized void addSuccessor(Message successor) {
        // Mirrors addPredecessor and has the same one-sided effect.
        this.successorList.add(successor);
    }

    @Override
    public synchronized void removeSuccessor(Message successor) {
        this.successorList.remove(successor);
    }

    @Override
    public synchronized Interaction getInteraction() {
        return this.interaction;
    }

    @Override
    public synchronized void setInteraction(Interaction interaction) {
        this.interaction = interaction;
    }

    @Override
    public synchronized List<Stimulus> getConformingStimulusList() {
        // Live list, like the other list getters, shared with any caller that holds it.
        return this.conformingStimulusList;
    }

    @Override
    public synchronized void setConformingStimulusList(List<Stimulus> conformingStimulusList) {
        this.conformingStimulusList = conformingStimulusList;
    }

    @Override
    public synchronized void addConformingStimulus(Stimulus conformingStimulus) {
        this.conformingStimulusList.add(conformingStimulus);
    }

    @Override
    public synchronized void removeConformingStimulus(Stimulus conformingStimulus) {
        // Removing a stimulus here does not change that stimulus in any way.
        this.conformingStimulusList.remove(conformingStimulus);
    }

    // General functions

    /**
     * Returns true if all attributes are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without reading any field or taking any lock.
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than comparing classes, so instances of two different subclasses
        // can be equal when the inherited check and the four attributes match; a null argument
        // fails here.
        if (!(obj instanceof AbstractMessage)) {
            return false;
        }
        AbstractMessage other = (AbstractMessage) obj;
        // This class is abstract, so the runtime class of any instance is a subclass whose
        // superclass is at least AbstractMessage and never Object; the inherited check therefore
        // runs for every real instance, and super here always means AbstractXmiObject.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            if (!super.equals(other)) {
                return false;
            }
        }
        // Objects.equals treats two nulls as equal, so two unnamed messages pass this step.
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        // Each getter call takes its own lock in turn and the two objects are never locked
        // together, so a concurrent change between reads can give a result that matches neither
        // object's state.
        if (this.getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }
        // Lists and single references such as sender, receiver and interaction are ignored, so two
        // messages with equal attributes but different links compare equal.
        return true;
    }

    /**
     * Calculates a hash code for all attributes.
     */
    @Override
    public int hashCode() {
        // Starts from 17 and folds each part in as result = 29 * result + part, over the same
        // attributes equals compares, so equal objects get equal hashes.
        int result = 17;
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            // The same always-taken branch as in equals; with an inherited hash h this gives 29 *
            // 17 + h = 493 + h.
            result = 29 * result + super.hashCode();
        }
        // A null attribute is skipped rather than folded in as zero, so result is not multiplied
        // for it; continuing the example with null name and visibility, result stays 493 + h.
        if (this.getName() != null) {
            result = 29 * result + this.getName().hashCode();
        }
        if (this.getVisibility() != null) {
            result = 29 * result + this.getVisibility().hashCode();
        }
        // The flag contributes 1 or 0; with it true the example becomes 29 * (493 + h) + 1 = 14298
        // + 29h, and any int overflow simply wraps.
        result = 29 * result + (this.getIsSpecification() ? 1 : 0);
        if (this.getAlias() != null) {
            result = 29 * result + this.getAlias().hashCode();
        }
        // Hashing reads mutable attributes, so changing name, visibility, flag or alias while a
        // message sits in a hash-based set or map leaves it stored under its old hash.
        return result;
    }

    /**
     * Returns a String that represents all attributes and their values.
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows when names or aliases are longer.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Message[");
        // Reads fields directly, without the getters or the lock, so the text may miss a write
        // just made by another thread; null values appear as the word null.
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("visibility: " + this.visibility);
        sb.append(", ");
        sb.append("isSpecification: " + this.isSpecification);
        sb.append(", ");
        sb.append("alias: " + this.alias);
        // Lists and references are left out, which keeps the output short and avoids walking into
        // linked messages.
        sb.append("]");
        return sb.toString();
    }

}
