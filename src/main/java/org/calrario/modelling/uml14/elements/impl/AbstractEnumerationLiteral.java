/*
 * Holds the state of one enumeration literal: four scalar attributes (name, visibility,
 * isSpecification, alias), three single references (template, namespace, enumeration) and thirteen
 * lists of related elements. Each list starts as an empty ArrayList. Every accessor is
 * synchronized on the instance, but the list getters hand out the stored list itself, so callers
 * who change it through that reference work outside the lock. Equality and hashing use only the
 * four scalar attributes plus whatever the inherited AbstractXmiObject methods contribute; the
 * lists and references never take part. The class is abstract, so instances come only from
 * subclasses.
 */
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
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <p>
 * Base implementation of <code>EnumerationLiteral</code>.
 * </p>
 */
public abstract class AbstractEnumerationLiteral extends AbstractXmiObject implements EnumerationLiteral, Serializable  {

    /**
     * The serial version UID <code>serialVersionUID</code>.
     */
    private static final long serialVersionUID = 1L;

    /** The name property. */
    private String name;

    /** The visibility property. */
    private VisibilityKind visibility;

    /** The isSpecification property. */
    private boolean isSpecification;

    /** The alias property. */
    private String alias;

    /** The taggedValueList property. */
    private List<TaggedValue> taggedValueList = new ArrayList<>();

    /** The referenceValueList property. */
    private List<TaggedValue> referenceValueList = new ArrayList<>();

    /** The constraintList property. */
    private List<Constraint> constraintList = new ArrayList<>();

    /** The stereotypeList property. */
    private List<Stereotype> stereotypeList = new ArrayList<>();

    /** The targetFlowList property. */
    private List<Flow> targetFlowList = new ArrayList<>();

    /** The sourceFlowList property. */
    private List<Flow> sourceFlowList = new ArrayList<>();

    /** The supplierDependencyList property. */
    private List<Dependency> supplierDependencyList = new ArrayList<>();

    /** The clientDependencyList property. */
    private List<Dependency> clientDependencyList = new ArrayList<>();

    /** The containerList property. */
    private List<Component> containerList = new ArrayList<>();

    /** The commentList property. */
    private List<Comment> commentList = new ArrayList<>();

    /** The presentationList property. */
    private List<PresentationElement> presentationList = new ArrayList<>();

    /** The template property. */
    private ModelElement template = null;

    /** The templateParameterList property. */
    private List<ModelElement> templateParameterList = new ArrayList<>();

    /** The namespace property. */
    private Namespace namespace = null;

    /** The behaviorList property. */
    private List<StateMachine> behaviorList = new ArrayList<>();

    /** The enumeration property. */
    private Enumeration enumeration = null;

    /**
     * <p>
     * Constructor for AbstractEnumerationLiteral object.
     * </p>
     */
    public AbstractEnumerationLiteral() {}

    /**
     * <p>
     * Constructor for AbstractEnumerationLiteral object.
     * </p>
     * 
     * @param name name property.
     * @param visibility visibility property.
     * @param isSpecification isSpecification property.
     * @param alias alias property.
     * @param template template property.
     * @param namespace namespace property.
     * @param enumeration enumeration property.
     */
    public AbstractEnumerationLiteral(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, 
            Namespace namespace, Enumeration enumeration) {
        // Fills the scalar attributes and all three single references in one step. The thirteen
        // lists keep their empty ArrayList initializers, so a new literal has no tagged values,
        // flows, dependencies or other links until add or set calls supply them.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.enumeration = enumeration;
    }

    /**
     * <p>
     * Constructor for AbstractEnumerationLiteral object.
     * </p>
     * 
     * @param name name property.
     * @param visibility visibility property.
     * @param isSpecification isSpecification property.
     * @param alias alias property.
     * @param enumeration enumeration property.
     */
    public AbstractEnumerationLiteral(String name, VisibilityKind visibility, boolean isSpecification, String alias, Enumeration enumeration) {
        // Works like the fuller constructor but leaves template and namespace null from their
        // field initializers. The enumeration argument is stored as given, and null is accepted.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.enumeration = enumeration;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized String getName() {
        // Locks on this instance, as every accessor here does. Null is a legal result, since
        // neither the constructors nor setName check their argument.
        return name;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setName(String name) {
        // Changing name, visibility, isSpecification or alias changes the results of equals and
        // hashCode. A literal already held in a hash-based set or used as a map key should be
        // taken out before such a call and put back after it.
        this.name = name;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the stored list itself, not a copy. Elements added or removed through the
        // returned reference change this object directly, and those changes do not take this
        // instance's lock.
        return taggedValueList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Replaces the list reference outright: the old list is dropped, and the caller's list
        // becomes the one that later add and remove calls change. Passing null makes every later
        // addTaggedValue or removeTaggedValue throw NullPointerException, and makes
        // getTaggedValueList return null.
        this.taggedValueList = taggedValueList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Appends at the end without a duplicate check, so adding the same tagged value twice
        // leaves two entries. With the default ArrayList, a null element is also kept.
        taggedValueList.add(taggedValue);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // List.remove(Object) drops only the first element equal to the argument by its equals
        // method, so after two adds of the same value one entry remains. An absent value leaves
        // the list unchanged and raises no error.
        taggedValueList.remove(taggedValue);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        // Reference values share the TaggedValue type with the tagged value list but live in a
        // separate list, so a value added here does not appear in getTaggedValueList.
        referenceValueList.add(referenceValue);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        // Like the other list setters, this stores the caller's list by reference, so later
        // changes the caller makes to that list show up here too.
        this.stereotypeList = stereotypeList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addTargetFlow(Flow targetFlow) {
        // Target and source flows are kept in two independent lists. This method makes no call on
        // the flow object, so it records only this side of the link.
        targetFlowList.add(targetFlow);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // Supplier and client dependencies are two separate lists. As with the other add methods,
        // only this side is recorded, and no call is made on the Dependency.
        supplierDependencyList.add(supplierDependency);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeContainer(Component container) {
        // A Component that is not in the list is ignored silently, as in every remove method here.
        containerList.remove(container);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized ModelElement getTemplate() {
        // template is a single reference, not a list. It defaults to null, is set only by the
        // fuller constructor or setTemplate, and plays no part in equals, hashCode or toString.
        return template;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        // Template parameters are kept in a list separate from the single template reference, so
        // adding one does not set template.
        templateParameterList.add(templateParameter);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setNamespace(Namespace namespace) {
        // namespace is stored as given, with no check against enumeration; the two references are
        // independent.
        this.namespace = namespace;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorList.add(behavior);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized Enumeration getEnumeration() {
        // enumeration is excluded from equals and hashCode like the other references. Two literals
        // of different enumerations with the same scalar attributes therefore compare equal if the
        // inherited check also passes.
        return enumeration;
    }

    /**
     * {@inheritDoc}
     **/
    public synchronized void setEnumeration(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    /**
     * Overrides equals defined in Object.
     */
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal to itself without reading any attribute or
        // taking any lock.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false. It is true for any
        // subclass, so two literals of different concrete classes can still be equal when the
        // remaining checks pass.
        if (!(obj instanceof AbstractEnumerationLiteral)) return false;
        AbstractEnumerationLiteral other = (AbstractEnumerationLiteral) obj;
        // getClass() is the runtime class, which must be a subclass of this abstract type, so its
        // superclass is never null or Object. The inherited AbstractXmiObject.equals is therefore
        // always consulted first, and a false result there ends the comparison.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class && !super.equals(other)) return false;
        // name, visibility and alias are compared with Objects.equals: two nulls are equal.
        if (!Objects.equals(getName(), other.getName())) return false;
        if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
        // isSpecification is a primitive boolean, so plain != is enough and no null case arises.
        if (getIsSpecification() != other.getIsSpecification()) return false;
        if (!Objects.equals(getAlias(), other.getAlias())) return false;
        // Reached only when all four scalar attributes match; the lists, template, namespace and
        // enumeration are never compared.
        return true;
    }

    /**
     * Overrides hashCode defined in Object.
     */
    public int hashCode() {
        // Starts from 17 and folds in each part with result = 29 * result + part, letting int
        // overflow wrap. The parts are the ones equals compares, so equal objects get equal hashes
        // as long as the inherited hashCode agrees with the inherited equals.
        int result = 17;
        // As in equals, this test always holds for a real instance, so the inherited hash is
        // always mixed in. Example: with inherited hash h, name, visibility and alias null and
        // isSpecification true, result goes 17, then 493 + h, then 29 * (493 + h) + 1 = 14298 +
        // 29h.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) result = 29 * result + super.hashCode();
        // A null attribute is skipped entirely instead of adding a zero term, so result is not
        // multiplied by 29 at that step.
        if (getName() != null) result = 29 * result + getName().hashCode();
        if (getVisibility() != null) result = 29 * result + getVisibility().hashCode();
        // The boolean always contributes a step, 1 for true and 0 for false, so result is
        // multiplied by 29 here even when the value is false.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) result = 29 * result + getAlias().hashCode();
        return result;
    }

    /**
     * Overrides toString defined in Object.
     * Returns object details.
     */
    public String toString() {
        // Builds a one-line summary of the four scalar attributes only, reading the fields
        // directly rather than through the synchronized getters. The 64 is just the builder's
        // starting capacity, which grows as needed. Example: name RED, visibility null,
        // isSpecification false and alias null give EnumerationLiteral[name: RED, visibility:
        // null, isSpecification: false, alias: null].
        StringBuilder sb = new StringBuilder(64);
        sb.append("EnumerationLiteral[");
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("visibility: " + this.visibility);
        sb.append(", ");
        sb.append("isSpecification: " + this.isSpecification);
        sb.append(", ");
        sb.append("alias: " + this.alias);
        sb.append("]");
        return sb.toString();
    }
}
