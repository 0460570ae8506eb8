package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractDependency provides the abstract representation of a dependency.
 */
public abstract class AbstractDependency extends AbstractXmiObject implements Dependency, Serializable {

    /**
     * Default version identifier for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The name associated with the model element.
     */
    private String name;

    /**
     * Defines the visibility of Dependency.
     * <p>
     * The access specifier for the model element. It is usually important when organizing model elements into name spaces.
     * In Java it cross-maps to public, protected, private.
     * </p>
     */
    private VisibilityKind visibility;

    /**
     * The boolean that defines whether an element is interpreted as a specification (true) or as an instance (false).
     */
    private boolean isSpecification;

    /**
     * An alternate name for the element.
     */
    private String alias;

    /**
     * Represents a set of tagged values associated with a modelElement.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
    /**
     * Represents a set of reference values associated with a modelElement.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
    /**
     * Represents a set of constraints associated with a modelElement.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();
    /**
     * Represents a set of stereotypes associated with an modelElement.
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
    /**
     * Represents a set of targetFlows associated with an modelElement.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();
    /**
     * Represents a set of sourceFlows associated with an modelElement.
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();
    /**
     * Represents a set of supplierDependencies associated with an modelElement.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
    /**
     * Represents a set of clientDependencies associated with an modelElement.
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
    /**
     * Represents a set of containers associated with an modelElement.
     */
    private List<Component> containerList = new ArrayList<Component>();
    private List<Comment> commentList = new ArrayList<Comment>();
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
    /**
     * template and namespace are single references, null until a constructor or setter assigns
     * them. Unlike the lists, they have no add or remove methods.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<ModelElement> supplierList = new ArrayList<ModelElement>();
    private List<ModelElement> clientList = new ArrayList<ModelElement>();

    /**
     * Creates a AbstractDependency object.
     */
    public AbstractDependency() {
    }

    /**
     * Creates a AbstractDependency object.
     * 
     * @param name A <code>String</code>.
     * @param visibility A <code>VisibilityKind</code>.
     * @param isSpecification A <code>boolean</code>.
     * @param alias A <code>String</code>.
     * @param template A <code>ModelElement</code>.
     * @param namespace A <code>Namespace</code>.
     */
    public AbstractDependency(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
        // Runs the AbstractXmiObject no-argument constructor. The field initialisers of this class
        // run after it and before the assignments below, so every list starts empty.
        super();

        // All six values are stored as given, with no null checks. A null name or alias is legal,
        // and equals, hashCode and toString each handle it.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
    }

    /**
     * Creates a AbstractDependency object.
     * 
     * @param name A <code>String</code>.
     * @param visibility A <code>VisibilityKind</code>.
     * @param isSpecification A <code>boolean</code>.
     * @param alias A <code>String</code>.
     */
    public AbstractDependency(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
        // As in the six-argument form, the superclass constructor and the field initialisers run
        // before the assignments.
        super();

        // This form leaves template and namespace null. Use the six-argument constructor or the
        // setters to give them values.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    /**
     * Get the name associated with the model element.
     * 
     * @return The <code>name</code> property.
     */
    public synchronized String getName() {
        // Every accessor locks this instance. equals and hashCode call several getters one after
        // another without holding the lock across them, so a concurrent setter can change a field
        // between two of those reads.
        return name;
    }

    /**
     * Set the name associated with the model element.
     * 
     * @param name A <code>String</code> to set the <code>name</code> property to.
     */
    public synchronized void setName(String name) {
        // name, visibility, isSpecification and alias all feed equals and hashCode. Changing any
        // of them while the object is a HashSet element or a HashMap key changes its hash code,
        // and lookups can then miss it.
        this.name = name;
    }

    /**
     * Get defines the visibility of Dependency.
     * The access specifier for the model element. It is usually important when organizing model elements into name spaces.
     * In Java it cross-maps to public, protected, private.
     * 
     * @return The <code>visibility</code> property.
     */
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * Set defines the visibility of Dependency.
     * The access specifier for the model element. It is usually important when organizing model elements into name spaces.
     * In Java it cross-maps to public, protected, private.
     * 
     * @param visibility A <code>VisibilityKind</code> to set the <code>visibility</code> property to.
     */
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Get the boolean that defines whether an element is interpreted as a specification (true) or as an instance (false).
     * 
     * @return The <code>isSpecification</code> property.
     */
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * Set the boolean that defines whether an element is interpreted as a specification (true) or as an instance (false).
     * 
     * @param isSpecification A <code>boolean</code> to set the <code>isSpecification</code> property to.
     */
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * Get an alternate name for the element.
     * 
     * @return The <code>alias</code> property.
     */
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * Set an alternate name for the element.
     * 
     * @param alias A <code>String</code> to set the <code>alias</code> property to.
     */
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Get represents a set of tagged values associated with a modelElement.
     * 
     * @return The <code>taggedValueList</code> property.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the field itself, not a copy. Changes made through the returned list show up
        // here, and the lock taken for this call does not cover the caller's later use of the
        // list.
        return taggedValueList;
    }

    /**
     * Set represents a set of tagged values associated with a modelElement
     * .
     * @param taggedValueList A <code>List<TaggedValue></code> to set the <code>taggedValue</code> property to.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the caller's list itself, with no copy, so later changes the caller makes are
        // seen here. A null argument is stored as given, and after that addTaggedValue and
        // removeTaggedValue throw NullPointerException.
        this.taggedValueList = taggedValueList;
    }

    /**
     * Add a taggedValue to the <code>List<TaggedValue></code> property.
     * 
     * @param taggedValue A <code>TaggedValue</code>.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // The list may hold duplicates, and a null element is accepted as-is.
        this.taggedValueList.add(taggedValue);
    }

    /**
     * Remove a taggedValue from the <code>List<TaggedValue></code> property.
     * @param taggedValue A <code>TaggedValue</code>.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first element equal to the argument under its equals. An element that
        // is absent leaves the list unchanged, and no error is raised.
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * Get represents a set of reference values associated with a modelElement.
     * 
     * @return The <code>referenceValue</code> property.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    /**
     * Set represents a set of reference values associated with a modelElement
     * .
     * @param referenceValueList A <code>List<TaggedValue></code> to set the <code>referenceValue</code> property to.
     */
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        // Same rules as setTaggedValueList: the list is kept by reference, and null breaks the add
        // and remove methods.
        this.referenceValueList = referenceValueList;
    }

    /**
     * Add a referenceValue to the <code>List<TaggedValue></code> property.
     * 
     * @param referenceValue A <code>TaggedValue</code>.
     */
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    /**
     * Remove a referenceValue from the <code>List<TaggedValue></code> property.
     * @param referenceValue A <code>TaggedValue</code>.
     */
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    /**
     * Get represents a set of constraints associated with a modelElement.
     * 
     * @return The <code>constraint</code> property.
     */
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    /**
     * Set represents a set of constraints associated with a modelElement
     * .
     * @param constraintList A <code>List<Constraint></code> to set the <code>constraint</code> property to.
     */
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        // Same rules as setTaggedValueList: the list is kept by reference, and null breaks the add
        // and remove methods.
        this.constraintList = constraintList;
    }

    /**
     * Add a constraint to the <code>List<Constraint></code> property.
     * 
     * @param constraint A <code>Constraint</code>.
     */
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    /**
     * Remove a constraint from the <code>List<Constraint></code> property.
     * @param constraint A <code>Constraint</code>.
     */
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    /**
     * Get represents a set of stereotypes associated with an modelElement.
     * 
     * @return The <code>stereotype</code> property.
     */
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    /**
     * Set represents a set of stereotypes associated with an modelElement
     * .
     * @param stereotypeList A <code>List<Stereotype></code> to set the <code>stereotype</code> property to.
     */
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    /**
     * Add a stereotype to the <code>List<Stereotype></code> property.
     * 
     * @param stereotype A <code>Stereotype</code>.
     */
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    /**
     * Remove a stereotype from the <code>List<Stereotype></code> property.
     * @param stereotype A <code>Stereotype</code>.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * Get represents a set of targetFlows associated with an modelElement.
     * 
     * @return The <code>targetFlow</code> property.
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    /**
     * Set represents a set of targetFlows associated with an modelElement
     * .
     * @param targetFlowList A <code>List<Flow></code> to set the <code>targetFlow</code> property to.
     */
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    /**
     * Add a targetFlow to the <code>List<Flow></code> property.
     * 
     * @param targetFlow A <code>Flow</code>.
     */
    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    /**
     * Remove a targetFlow from the <code>List<Flow></code> property.
     * @param targetFlow A <code>Flow</code>.
     */
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    /**
     * Get represents a set of sourceFlows associated with an modelElement.
     * 
     * @return The <code>sourceFlow</code> property.
     */
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    /**
     * Set represents a set of sourceFlows associated with an modelElement
     * .
     * @param sourceFlowList A <code>List<Flow></code> to set the <code>sourceFlow</code> property to.
     */
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * Add a sourceFlow to the <code>List<Flow></code> property.
     * 
     * @param sourceFlow A <code>Flow</code>.
     */
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    /**
     * Remove a sourceFlow from the <code>List<Flow></code> property.
     * @param sourceFlow A <code>Flow</code>.
     */
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    /**
     * Get represents a set of supplierDependencies associated with an modelElement.
     * 
     * @return The <code>supplierDependency</code> property.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    /**
     * Set represents a set of supplierDependencies associated with an modelElement
     * .
     * @param supplierDependencyList A <code>List<Dependency></code> to set the <code>supplierDependency</code> property to.
     */
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        // Same rules as setTaggedValueList. This list is separate from supplierList, and nothing
        // here keeps the two in step.
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * Add a supplierDependency to the <code>List<Dependency></code> property.
     * 
     * @param supplierDependency A <code>Dependency</code>.
     */
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    /**
     * Remove a supplierDependency from the <code>List<Dependency></code> property.
     * @param supplierDependency A <code>Dependency</code>.
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    /**
     * Get represents a set of clientDependencies associated with an modelElement.
     * 
     * @return The <code>clientDependency</code> property.
     */
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    /**
     * Set represents a set of clientDependencies associated with an modelElement
     * .
     * @param clientDependencyList A <code>List<Dependency></code> to set the <code>clientDependency</code> property to.
     */
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        // Same rules as setTaggedValueList. This list is separate from clientList, and nothing
        // here keeps the two in step.
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * Add a clientDependency to the <code>List<Dependency></code> property.
     * 
     * @param clientDependency A <code>Dependency</code>.
     */
    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    /**
     * Remove a clientDependency from the <code>List<Dependency></code> property.
     * @param clientDependency A <code>Dependency</code>.
     */
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    /**
     * Get represents a set of containers associated with an modelElement.
     * 
     * @return The <code>container</code> property.
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    /**
     * Set represents a set of containers associated with an modelElement
     * .
     * @param containerList A <code>List<Component></code> to set the <code>container</code> property to.
     */
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    /**
     * Add a container to the <code>List<Component></code> property.
     * 
     * @param container A <code>Component</code>.
     */
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    /**
     * Remove a container from the <code>List<Component></code> property.
     * @param container A <code>Component</code>.
     */
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    /**
     * Get the comments.
     * 
     * @return The <code>comment</code> property.
     */
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * Set the comments.
     * 
     * @param commentList A <code>List<Comment></code> to set the <code>comment</code> property to.
     */
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Add a comment to the <code>List<Comment></code> property.
     * 
     * @param comment A <code>Comment</code>.
     */
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    /**
     * Remove a comment from the <code>List<Comment></code> property.
     * @param comment A <code>Comment</code>.
     */
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    /**
     * Get the presentation elements.
     * 
     * @return The <code>presentation</code> property.
     */
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    /**
     * Set the presentation elements.
     * 
     * @param presentationList A <code>List<PresentationElement></code> to set the <code>presentation</code> property to.
     */
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    /**
     * Add a presentation to the <code>List<PresentationElement></code> property.
     * 
     * @param presentation A <code>PresentationElement</code>.
     */
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    /**
     * Remove a presentation from the <code>List<PresentationElement></code> property.
     * @param presentation A <code>PresentationElement</code>.
     */
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    /**
     * Get the template.
     * 
     * @return The <code>template</code> property.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    /**
     * Set the template.
     * 
     * @param template A <code>ModelElement</code> to set the <code>template</code> property to.
     */
    public synchronized void setTemplate(ModelElement template) {
        // Only this side is updated. template does not take part in equals or hashCode.
        this.template = template;
    }

    /**
     * Get the template parameters.
     * 
     * @return The <code>templateParameterList</code> property.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    /**
     * Set the template parameters.
     * 
     * @param templateParameterList A <code>List<ModelElement></code> to set the <code>templateParameter</code> property to.
     */
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    /**
     * Add a templateParameter to the <code>List<ModelElement></code> property.
     * 
     * @param templateParameter A <code>ModelElement</code>.
     */
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }

    /**
     * Remove a templateParameter from the <code>List<ModelElement></code> property.
     * @param templateParameter A <code>ModelElement</code>.
     */
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    /**
     * Get the namespace.
     * 
     * @return The <code>namespace</code> property.
     */
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * Set the namespace.
     * 
     * @param namespace A <code>Namespace</code> to set the <code>namespace</code> property to.
     */
    public synchronized void setNamespace(Namespace namespace) {
        // Only this side is updated. The namespace does not learn about this element through this
        // call.
        this.namespace = namespace;
    }

    /**
     * Get the behaviors.
     * 
     * @return The <code>behavior</code> property.
     */
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    /**
     * Set the behaviors.
     * 
     * @param behaviorList A <code>List<StateMachine></code> to set the <code>behavior</code> property to.
     */
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    /**
     * Add a behavior to the <code>List<StateMachine></code> property.
     * 
     * @param behavior A <code>StateMachine</code>.
     */
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    /**
     * Remove a behavior from the <code>List<StateMachine></code> property.
     * @param behavior A <code>StateMachine</code>.
     */
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    /**
     * Get the suppliers.
     * 
     * @return The <code>supplier</code> property.
     */
    public synchronized List<ModelElement> getSupplierList() {
        return supplierList;
    }

    /**
     * Set the suppliers.
     * 
     * @param supplierList A <code>List<ModelElement></code> to set the <code>supplier</code> property to.
     */
    public synchronized void setSupplierList(List<ModelElement> supplierList) {
        // Kept by reference like the other list setters. Suppliers do not take part in equals or
        // hashCode.
        this.supplierList = supplierList;
    }

    /**
     * Add a supplier to the <code>List<ModelElement></code> property.
     * 
     * @param supplier A <code>ModelElement</code>.
     */
    public synchronized void addSupplier(ModelElement supplier) {
        // The supplier is not told about this dependency; any back reference has to be added on
        // the supplier's side.
        this.supplierList.add(supplier);
    }

    /**
     * Remove a supplier from the <code>List<ModelElement></code> property.
     * @param supplier A <code>ModelElement</code>.
     */
    public synchronized void removeSupplier(ModelElement supplier) {
        this.supplierList.remove(supplier);
    }

    /**
     * Get the clients.
     * 
     * @return The <code>client</code> property.
     */
    public synchronized List<ModelElement> getClientList() {
        return clientList;
    }

    /**
     * Set the clients.
     * 
     * @param clientList A <code>List<ModelElement></code> to set the <code>client</code> property to.
     */
    public synchronized void setClientList(List<ModelElement> clientList) {
        // Kept by reference like the other list setters. Clients do not take part in equals or
        // hashCode.
        this.clientList = clientList;
    }

    /**
     * Add a client to the <code>List<ModelElement></code> property.
     * 
     * @param client A <code>ModelElement</code>.
     */
    public synchronized void addClient(ModelElement client) {
        // The client is not told about this dependency; any back reference has to be added on the
        // client's side.
        this.clientList.add(client);
    }

    /**
     * Remove a client from the <code>List<ModelElement></code> property.
     * @param client A <code>ModelElement</code>.
     */
    public synchronized void removeClient(ModelElement client) {
        this.clientList.remove(client);
    }

    /**
     * Compares the specified object with this object for equality.
     * 
     * @param obj A <code>Object</code> object. 
     * @return A <code>boolean</code> object. 
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof test accepts any subclass of AbstractDependency. Two different concrete
        // subclasses with the same four fields therefore compare equal, provided the superclass
        // equals agrees.
        if (!(obj instanceof AbstractDependency)) {
            return false;
        }

        AbstractDependency other = (AbstractDependency) obj;
        // This class is abstract, so getClass() is always a subclass of it. getSuperclass() is
        // then AbstractDependency or a class below it, never null or Object, so this condition
        // always holds and the superclass equals always runs.
        if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
            // super binds to AbstractXmiObject whatever the runtime class is, so this checks only
            // the inherited state. The fields of this class are compared below.
            if (!super.equals(other)) {
                return false;
            }
        }
        // Only name, visibility, isSpecification and alias decide equality. Every list, the
        // template and the namespace are ignored, so two dependencies with different clients and
        // suppliers can still be equal. Objects.equals treats two nulls as equal.
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        // A plain primitive comparison; a boolean field needs no null handling.
        if (this.getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }

        // Reached only when the superclass check and all four fields matched.
        return true;
    }

    /**
     * Calculates a hash code value for this object.
     * 
     * @return A <code>int</code> object. 
     */
    @Override
    public int hashCode() {
        // hashCode uses the same four fields as equals, plus the superclass hash, so equal objects
        // get equal codes. A field added to or removed from one of the two methods has to change
        // in the other as well.
        int result = 17;
        // Always true, for the same reason as in equals, so the superclass hash is always folded
        // in first.
        if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null field skips its step entirely rather than adding zero. Example, with h the
        // superclass hash, a null name, visibility and alias, and isSpecification true: 17, then
        // 29*17+h = 493+h, then 29*(493+h)+1 = 14298+29h. int arithmetic wraps silently on
        // overflow.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // Unlike the other fields, this step is never skipped; false still multiplies by 29 and
        // adds 0.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }

        return result;
    }

    /**
     * Returns the toString() of AbstractDependency.
     * @return A <code>String</code>.
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity, and the builder grows as needed. None of the lists,
        // the template or the namespace are printed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Dependency[");
        // Reads the fields directly rather than through the synchronized getters. String
        // concatenation prints a null field as "null".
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
