/*
 * Holds the state of a UML 1.4 abstraction element: five scalar attributes, a template and a
 * namespace reference, and many association lists, each with get, set, add and remove methods.
 * Every accessor and mutator synchronizes on the instance, so single calls on the same object do
 * not interleave. The list getters hand back the stored list object itself, so the caller and the
 * element share it. Equality and hashing look only at the superclass result and the five scalar
 * attributes, and toString prints those same five.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.MappingExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declared abstract, so every instance is a concrete subclass. That matters for the superclass
 * checks in equals and hashCode below. The XMI base class contributes its own equality and hash.
 */
public abstract class AbstractAbstraction extends AbstractXmiObject implements Abstraction, Serializable {

    /** The version of this class for serialization. */
    private static final long serialVersionUID = 1L;

    /**
     * These five scalars are the only fields that take part in equals, hashCode and toString.
     */
    private String name;
    private MappingExpression mapping;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Each list starts as an empty ArrayList, so add and remove work on a new instance without a
     * null check. If a setter later stores null, the matching add or remove throws
     * NullPointerException.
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
     * Starts null. It is set only by the seven-argument constructor or setTemplate.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    /**
     * Starts null. It is set only by the seven-argument constructor or setNamespace.
     */
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<ModelElement> supplierList = new ArrayList<ModelElement>();
    private List<ModelElement> clientList = new ArrayList<ModelElement>();

    /**
     * Constructor for AbstractAbstraction.
     */
    public AbstractAbstraction() {

    }

    /**
     * Constructor for AbstractAbstraction.
     * @param name
     * @param mapping
     * @param visibility
     * @param isSpecification
     * @param alias
     * @param template
     * @param namespace
     */
    public AbstractAbstraction(String name, MappingExpression mapping, VisibilityKind visibility,
            boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
        // Assigns the seven values as given, without null checks. Every list field keeps its empty
        // initial ArrayList.
        this.name = name;
        this.mapping = mapping;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
    }

    /**
     * Constructor for AbstractAbstraction.
     * @param name
     * @param mapping
     * @param visibility
     * @param isSpecification
     * @param alias
     */
    public AbstractAbstraction(String name, MappingExpression mapping, VisibilityKind visibility,
            boolean isSpecification, String alias) {
        // Same as the longer constructor, but template and namespace stay null.
        this.name = name;
        this.mapping = mapping;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    /**
     * Synchronized like every other accessor here. A read therefore waits for any setter running
     * on the same instance.
     */
    public synchronized String getName() {
        return this.name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized MappingExpression getMapping() {
        return this.mapping;
    }

    public synchronized void setMapping(MappingExpression mapping) {
        this.mapping = mapping;
    }

    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Uses the get prefix on a boolean, so the property name matches the field isSpecification.
     */
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }

    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    public synchronized String getAlias() {
        return this.alias;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it are seen by this
     * element, but they happen outside this object's lock.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return this.taggedValueList;
    }

    /**
     * Keeps the caller's reference, so later changes by either side affect both. A null argument
     * is stored as is.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * ArrayList allows duplicates, so adding the same tagged value twice keeps two entries.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
    }

    /**
     * ArrayList.remove(Object) drops only the first element equal to the argument. If there is
     * none, the list is unchanged.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * Reference values use the TaggedValue type but live in their own list, separate from
     * taggedValueList.
     */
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

    /**
     * Target and source flows are kept in two independent lists. Adding a flow to one does not
     * touch the other.
     */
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

    /**
     * Supplier and client dependencies are separate lists of Dependency objects. These are
     * distinct from supplierList and clientList further down, which hold ModelElement objects.
     */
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

    /**
     * A single reference, unlike templateParameterList, which collects several elements.
     */
    public synchronized ModelElement getTemplate() {
        return this.template;
    }

    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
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

    public synchronized Namespace getNamespace() {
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

    /**
     * Holds ModelElement objects directly, not Dependency objects.
     */
    public synchronized List<ModelElement> getSupplierList() {
        return this.supplierList;
    }

    public synchronized void setSupplierList(List<ModelElement> supplierList) {
        this.supplierList = supplierList;
    }

    public synchronized void addSupplier(ModelElement supplier) {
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

    /**
     * Same reference is equal at once, skipping the field comparisons.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof accepts any subclass. Two different concrete subclasses with matching fields
        // and matching superclass equality therefore compare equal.
        if (!(obj instanceof AbstractAbstraction))
            return false;
        AbstractAbstraction other = (AbstractAbstraction) obj;
        // getClass() is always a concrete subclass, so its superclass is at least
        // AbstractAbstraction and never null or Object. The base-class equals is therefore
        // consulted for every instance.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class
                && !super.equals(other))
            return false;
        // Objects.equals treats two nulls as equal, so two unnamed elements pass this check.
        if (!Objects.equals(getName(), other.getName()))
            return false;
        if (!Objects.equals(getMapping(), other.getMapping()))
            return false;
        if (!Objects.equals(getVisibility(), other.getVisibility()))
            return false;
        // A primitive boolean, so it is compared with != rather than Objects.equals.
        if (getIsSpecification() != other.getIsSpecification())
            return false;
        if (!Objects.equals(getAlias(), other.getAlias()))
            return false;
        // None of the list fields, the template or the namespace are compared. Elements with
        // different associations can still be equal.
        return true;
    }

    /**
     * Built from the same fields as equals, so equal objects get equal hashes. For example, if the
     * base hash is 0, isSpecification is true and every other field is null, the result is
     * 29*(29*17+0)+1 = 14298.
     */
    public int hashCode() {
        // Seed value. Each included field below multiplies the running result by 29 before adding
        // its own hash.
        int result = 17;
        // if the super class is not Object add the hashCode of the superclass to the result
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class)
            result = 29 * result + super.hashCode();
        // A null field is skipped entirely rather than adding 0. Equal objects have the same null
        // fields, so their hashes still match.
        if (getName() != null)
            result = 29 * result + getName().hashCode();
        if (getMapping() != null)
            result = 29 * result + getMapping().hashCode();
        if (getVisibility() != null)
            result = 29 * result + getVisibility().hashCode();
        // The flag always contributes, 1 for true and 0 for false, even when every other field is
        // null.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null)
            result = 29 * result + getAlias().hashCode();
        return result;
    }

    /**
     * Reads the fields directly rather than through the synchronized getters, and lists only the
     * five scalar attributes.
     */
    public String toString() {
        // 64 is only an initial capacity. The builder grows if the field values are longer.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Abstraction[");
        // String concatenation prints a null field as the text null instead of throwing.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("mapping: " + mapping);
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
