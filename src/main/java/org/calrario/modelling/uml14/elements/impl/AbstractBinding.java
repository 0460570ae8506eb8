/*
 * Holds the state of a Binding as an abstract base for concrete classes. That state is four scalar
 * attributes, two single references (template and namespace) and a set of association lists. Each
 * accessor is synchronized and locks on the instance. Every constructor leaves the lists empty,
 * because their initializers run before any constructor body; after that the add and remove
 * methods change them in place, or the setters swap them wholesale. Equality and hashing rest only
 * on name, visibility, isSpecification and alias plus the superclass's part, and toString prints
 * the same four attributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Binding;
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
import org.calrario.modelling.uml14.elements.TemplateArgument;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Implementation of Binding.
 *
 */
public abstract class AbstractBinding extends AbstractXmiObject implements
        Binding,
        Serializable {

    /**
     * Declared explicitly so that Java serialization checks this fixed value rather than one
     * computed from the shape of the class, which would change with edits to its members.
     */
    private static final long serialVersionUID = 1L;

    /* Fields for ModelElement. */
    private String name;
    /**
     * name and visibility stay null after the default constructor, and equals, hashCode and
     * toString all accept null for them.
     */
    private VisibilityKind visibility;

    /* Fields for GeneralizableElement. */
    private boolean isSpecification;

    /* Fields for Binding. */
    private String alias;

    /* Associations for ModelElement. */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
    /**
     * Kept apart from taggedValueList even though both hold TaggedValue, so adding to one list
     * never touches the other.
     */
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

    /* Associations for GeneralizableElement. */
    private ModelElement model_element_template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /* Associations for ModelElement. */
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /* Associations for Binding. */
    private List<ModelElement> supplierList = new ArrayList<ModelElement>();
    private List<ModelElement> clientList = new ArrayList<ModelElement>();
    private List<TemplateArgument> argumentList = new ArrayList<TemplateArgument>();

    /**
     * Default constructor.
     * 
     */
    public AbstractBinding () {
    }

    /**
     * Constructor with field values.
     * 
     */
    public AbstractBinding (String name,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            ModelElement model_element_template,
            Namespace namespace) {
        // Associations not passed here keep their empty initial lists, and template or namespace
        // may be given as null.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.model_element_template = model_element_template;
        this.namespace = namespace;
    }

    /**
     * Constructor with field values.
     * 
     */
    public AbstractBinding (String name,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias) {
        // Leaves template and namespace null, so getTemplate and getNamespace return null until
        // their setters are called.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    /* Getter and Setter methods for ModelElement fields. */
    public synchronized String getName() {
        // Like every accessor in this class it locks on the instance, so this read waits for a
        // setter running on another thread to finish and then sees its value.
        return this.name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /* Getter and Setter methods for GeneralizableElement fields. */
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }

    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /* Getter and Setter methods for Binding fields. */
    public synchronized String getAlias() {
        return this.alias;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /* Getter and Setter methods for ModelElement associations. */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the stored list itself, not a copy, so changes made through the returned list
        // show up in this object without going through addTaggedValue or removeTaggedValue; the
        // other list getters behave the same way.
        return this.taggedValueList;
    }

    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the caller's list reference instead of copying its contents, so the caller's list
        // becomes this object's list; after passing null, addTaggedValue and removeTaggedValue
        // throw NullPointerException.
        this.taggedValueList = taggedValueList;
    }

    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Appends at the end with no duplicate check, so adding the same value twice stores it
        // twice, and list order follows call order.
        this.taggedValueList.add(taggedValue);
    }

    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // List.remove(Object) drops only the first element equal to the argument and does nothing
        // when none matches, so if a value was added twice, one copy remains.
        this.taggedValueList.remove(taggedValue);
    }

    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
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
        return this.constraintList;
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
        return this.stereotypeList;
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
        return this.targetFlowList;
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
        return this.sourceFlowList;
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
        return this.supplierDependencyList;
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
        return this.clientDependencyList;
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
        return this.containerList;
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
        return this.commentList;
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
        return this.presentationList;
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

    /* Getter and Setter methods for GeneralizableElement associations. */
    public synchronized ModelElement getTemplate() {
        // Returns model_element_template, which only the six-argument constructor or setTemplate
        // fills; otherwise it is null.
        return this.model_element_template;
    }

    public synchronized void setTemplate(ModelElement template) {
        // Changing the template does not change templateParameterList; the two are kept
        // independently.
        this.model_element_template = template;
    }

    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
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

    /* Getter and Setter methods for ModelElement associations. */
    public synchronized Namespace getNamespace() {
        // Namespace takes no part in equals or hashCode, so changing it on an element held in a
        // hash-based collection leaves its hash unchanged.
        return this.namespace;
    }

    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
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

    /* Getter and Setter methods for Binding associations. */
    public synchronized List<ModelElement> getSupplierList() {
        return this.supplierList;
    }

    public synchronized void setSupplierList(List<ModelElement> supplierList) {
        this.supplierList = supplierList;
    }

    public synchronized void addSupplier(ModelElement supplier) {
        // supplierList and clientList are separate from supplierDependencyList and
        // clientDependencyList, and adding a supplier here updates neither of those.
        this.supplierList.add(supplier);
    }

    public synchronized void removeSupplier(ModelElement supplier) {
        this.supplierList.remove(supplier);
    }

    public synchronized List<ModelElement> getClientList() {
        return this.clientList;
    }

    public synchronized void setClientList(List<ModelElement> clientList) {
        this.clientList = clientList;
    }

    public synchronized void addClient(ModelElement client) {
        this.clientList.add(client);
    }

    public synchronized void removeClient(ModelElement client) {
        this.clientList.remove(client);
    }

    public synchronized List<TemplateArgument> getArgumentList() {
        return this.argumentList;
    }

    public synchronized void setArgumentList(List<TemplateArgument> argumentList) {
        this.argumentList = argumentList;
    }

    public synchronized void addArgument(TemplateArgument argument) {
        this.argumentList.add(argument);
    }

    public synchronized void removeArgument(TemplateArgument argument) {
        this.argumentList.remove(argument);
    }

    /**
     * Compares by value over name, visibility, isSpecification and alias only, so two instances
     * with different association lists, template or namespace still compare equal when those four
     * match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof rather than a getClass comparison lets instances of two different concrete
        // subclasses be equal, and it rejects null because null is never an instance.
        if (!(obj instanceof AbstractBinding)) {
            return false;
        }

        final AbstractBinding other = (AbstractBinding) obj;

        // The runtime class is always a concrete subclass of this abstract class, so its
        // superclass is never null or Object. This branch therefore always runs and delegates to
        // the equals that AbstractXmiObject defines or inherits.
        if ((getClass().getSuperclass() != null) &&
                (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }

        // Objects.equals treats two null names as equal and a null against a non-null name as
        // unequal, without throwing.
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }

        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }

        // A plain comparison, because isSpecification is a primitive boolean.
        if (getIsSpecification() != other.getIsSpecification()) {
            return false;
        }

        if (!Objects.equals(getAlias(), other.getAlias())) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field for field, so equal objects get equal hashes as long as the superclass
     * keeps its own equals and hashCode consistent.
     */
    public int hashCode() {
        int result = 17;
        // Always taken, for the same reason as in equals.
        if ((getClass().getSuperclass() != null) &&
                (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }

        // A null field is skipped entirely rather than folded in as zero, so the multiplier is not
        // applied for it.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }

        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }

        // For example, if super.hashCode() gave 0, name, visibility and alias were null and
        // isSpecification was true, result goes from 17 to 29*17+0 = 493 and then to 29*493+1 =
        // 14298; larger values wrap around on int overflow without error.
        result = 29 * result + (getIsSpecification() ? 1 : 0);

        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }

        return result;
    }

    /**
     * Reads the fields directly rather than through the synchronized getters, so it takes no lock,
     * and string concatenation prints any null value as the text null.
     */
    public String toString() {
        // 64 is only the starting capacity; the builder grows when the text runs longer.
        final StringBuilder sb = new StringBuilder(64);

        sb.append("Binding[");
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
