/*
 * Holds the state of an interaction model element: four scalar attributes, three single references
 * (template, namespace and context) and fourteen lists of related elements such as tagged values,
 * flows, dependencies, behaviors and messages. Every accessor is synchronized on the instance and
 * only reads, replaces, appends to or removes from its matching field. There is no call order to
 * keep, except that a list replaced with null must be set again before adding to it. Equality and
 * hashing use only the name, visibility, specification flag and alias, plus what the parent class
 * contributes. The lists and the three references never affect them.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Collaboration;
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
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Being abstract, the class is only ever created through a subclass, which matters in equals and
 * hashCode where the runtime class's superclass is checked.
 */
public abstract class AbstractInteraction extends AbstractXmiObject implements Interaction, Serializable {
    /**
     * Fixed serial version for Java serialization; changing it makes previously serialized
     * instances unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private VisibilityKind visibility;

    private boolean isSpecification;

    private String alias;

    /**
     * Each list field starts as an empty ArrayList, so add and remove work on a fresh instance.
     * The setters store the caller's list as is, and a null passed there makes the next add or
     * remove on that list throw NullPointerException.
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
     * The template, namespace and context references default to null and are filled only by a
     * constructor that takes them or by their setters.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    private Collaboration context = null;

    private List<Message> messageList = new ArrayList<Message>();



    /**
     * Constructor
     */
    public AbstractInteraction() {
        super();
    }

    /**
     * Constructor
     */
    public AbstractInteraction(String name, VisibilityKind visibility, boolean isSpecification, String alias,
            ModelElement template, Namespace namespace, Collaboration context) {
        // Only the scalar fields and the three references are set here; every list keeps its empty
        // initial value.
        super();
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.context = context;
    }

    /**
     * Constructor
     */
    public AbstractInteraction(String name, VisibilityKind visibility, boolean isSpecification, String alias, Collaboration context) {
        // Differs from the longer constructor only in leaving template and namespace null.
        super();
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.context = context;
    }




    public synchronized String getName() {
        return name;
    }

    public synchronized void setName(String name) {
        this.name = name;        
    }

    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    public synchronized String getAlias() {
        return alias;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the stored list itself, not a copy, as every list getter here does. The lock covers
     * only reading the reference, so changes made through the returned list reach this object
     * without passing through its monitor.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return taggedValueList;
    }

    /**
     * Replaces the reference, so later add and remove calls act on the caller's list, and the
     * previously held list is no longer touched by this object.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Duplicates are kept, because ArrayList accepts the same element more than once, and elements
     * stay in insertion order; this holds for every add method below.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
    }

    /**
     * Removes only the first element equal to the argument by its equals method and does nothing
     * if none matches; every remove method below behaves the same way.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
    }

    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    public synchronized ModelElement getTemplate() {
        return template;
    }

    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }

    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    public synchronized Namespace getNamespace() {
        return namespace;
    }

    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    public synchronized Collaboration getContext() {
        return context;
    }

    public synchronized void setContext(Collaboration context) {
        this.context = context;
    }

    public synchronized List<Message> getMessageList() {
        return messageList;
    }

    public synchronized void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    /**
     * Appends to the end of the list, so messages keep the order in which they were added; nothing
     * here sorts or deduplicates them.
     */
    public synchronized void addMessage(Message message) {
        this.messageList.add(message);
    }

    public synchronized void removeMessage(Message message) {
        this.messageList.remove(message);
    }






    /**
     * Gets if the given Object is equal to this Object.
     *
     * @param obj The Object for comparison
     * @return True, if objects are equal, else false
     */
    public boolean equals(Object obj) {
        // Identity short-cut: an object always equals itself without comparing any fields.
        if (this == obj)
            return true;
        // Uses instanceof, so instances of two different subclasses can compare equal when their
        // attributes match; a null argument also fails here and returns false.
        if (!(obj instanceof AbstractInteraction))
            return false;
        AbstractInteraction other = (AbstractInteraction) obj;
        // Because this class is abstract, the runtime class's superclass is at least
        // AbstractInteraction and never Object, so the parent's equals from AbstractXmiObject is
        // always consulted before the attributes.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other))
                return false;
        }
        // Objects.equals treats two null names as equal, so two unnamed interactions can still
        // match; visibility and alias are compared the same way.
        if (!Objects.equals(getName(), other.getName()))
            return false;
        if (!Objects.equals(getVisibility(), other.getVisibility()))
            return false;
        if (getIsSpecification() != other.getIsSpecification())
            return false;
        if (!Objects.equals(getAlias(), other.getAlias()))
            return false;
        // Lists and the template, namespace and context references are not compared. Two
        // interactions with different messages but the same four attributes and an agreeing parent
        // check are therefore equal.
        return true;
    }

    /**
     * Gets a Hashcode for this Object.
     * 
     * @return The Hashcode for this Object
     */
    public int hashCode() {
        // Mirrors equals by folding in the parent hash and the same four attributes with
        // multiplier 29, skipping a step for each null field. Example: parent hash 0, null name,
        // visibility and alias, and isSpecification true: 17 becomes 29*17+0 = 493, then 29*493+1
        // = 14298.
        int result = 17;
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
            result = 29 * result + super.hashCode();
        if (getName() != null)
            result = 29 * result + getName().hashCode();
        if (getVisibility() != null)
            result = 29 * result + getVisibility().hashCode();
        // The flag always adds a step, 1 for true and 0 for false, unlike the nullable fields
        // above and below.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null)
            result = 29 * result + getAlias().hashCode();
        return result;
    }
    
    /**
     * Gets a String representation for this Object
     * 
     * @return a String for this Object
     */
     public String toString() {
        // The initial capacity of 64 is only a starting size; the builder grows as needed for long
        // names or aliases.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Interaction[");
        // String concatenation prints a null field as the text null. A fresh instance therefore
        // gives Interaction[name: null, visibility: null, isSpecification: false, alias: null],
        // and no list contents are printed.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        sb.append("]");
        return sb.toString();
    }
}
