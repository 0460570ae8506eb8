/*
 * Holds the state of one end of a link as a serializable data object. It has four scalar
 * attributes, four single references (template, namespace, association end and instance) and
 * fourteen lists of related model elements. Every getter and setter is synchronized on the
 * instance. Each list getter hands back the very list the field holds, so a caller that adds to it
 * changes this object directly. Equality, hashing and the text form use only name, visibility, the
 * specification flag and alias, plus what the inherited equals and hashCode contribute; lists and
 * single references never take part.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Left abstract, so every instance is of a concrete subclass. For that reason the runtime class
 * always has a superclass other than Object, and the superclass guards in equals and hashCode
 * always pass.
 */
public abstract class AbstractLinkEnd extends AbstractXmiObject implements LinkEnd, Serializable {
    /** UID for serialization. */
    private static final long serialVersionUID = 1L;

    /** base attributes */
    private String name;
    /**
     * Visibility and the two strings may stay null. Both equals and hashCode accept null here, and
     * hashCode skips a null value instead of mixing it in.
     */
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;

    /**
     * Each list starts as a fresh empty ArrayList for every instance, whichever constructor runs,
     * so the add and remove methods work with no setup. No constructor takes list arguments.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<>();
    /**
     * Holds TaggedValue entries, like taggedValueList, but is a separate list with its own
     * accessors; the two are never merged or compared.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<>();
    private List<Constraint> constraintList = new ArrayList<>();
    private List<Stereotype> stereotypeList = new ArrayList<>();
    private List<Flow> targetFlowList = new ArrayList<>();
    private List<Flow> sourceFlowList = new ArrayList<>();
    private List<Dependency> supplierDependencyList = new ArrayList<>();
    private List<Dependency> clientDependencyList = new ArrayList<>();
    private List<Component> containerList = new ArrayList<>();
    private List<Comment> commentList = new ArrayList<>();
    private List<PresentationElement> presentationList = new ArrayList<>();
    /**
     * Template and namespace start as null and are set only by the full constructor or by their
     * setters.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<>();

    /**
     * Implementation attributes
     */
    private AssociationEnd associationEnd = null;
    /**
     * Both link-end references start null; each constructor that takes arguments sets them, even
     * when the argument is null.
     */
    private Instance instance = null;
    /**
     * Qualifier values are attribute links. As with the other lists, duplicates and null entries
     * are accepted, since ArrayList allows both.
     */
    private List<AttributeLink> qualifierValueList = new ArrayList<>();

    /**
     * Leaves every scalar at null or false and every single reference at null, for callers that
     * fill the object through setters.
     */
    public AbstractLinkEnd() {
    }

    /**
     * Full constructor with all arguments.
     * 
     * @param name the name of the model element
     * @param visibility the visibility of the model element
     * @param isSpecification whether the model element is a specification
     * @param alias the alias of the model element
     * @param template the template for the model element
     * @param namespace the namespace for the model element
     * @param associationEnd the associationEnd of the linkEnd
     * @param instance the instance of the linkEnd
     */
    public AbstractLinkEnd(final String name,  
            final VisibilityKind visibility,
            final boolean isSpecification, 
            final String alias,
            ModelElement template, 
            Namespace namespace,
            final AssociationEnd associationEnd,
            final Instance instance) {
        // Stores each argument as given, null included, with no checks.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.associationEnd = associationEnd;
        this.instance = instance;
    }

    /**
     * Convenience constructor with model element arguments.
     * 
     * @param name the name of the model element
     * @param visibility the visibility of the model element
     * @param isSpecification whether the model element is a specification
     * @param alias the alias of the model element
     * @param associationEnd the associationEnd of the linkEnd
     * @param instance the instance of the linkEnd
     */
    public AbstractLinkEnd(final String name, final VisibilityKind visibility,
            final boolean isSpecification, final String alias,
            final AssociationEnd associationEnd,
            final Instance instance) {
        // Same as the full constructor, except that template and namespace keep their null
        // defaults.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.associationEnd = associationEnd;
        this.instance = instance;
    }

    /**
     * Every accessor locks this instance, so a read sees the latest write from another thread. A
     * sequence such as a get followed by a set is still two separate locked steps, and another
     * thread can act between them.
     */
    @Override
    public synchronized String getName() {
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

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object and in later calls here.
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        return this.taggedValueList;
    }

    /**
     * Keeps the given list by reference. A null argument is stored as is, and addTaggedValue and
     * removeTaggedValue then throw NullPointerException until a list is set again.
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Appends at the end without checking for duplicates, so the same value can appear more than
     * once.
     */
    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
    }

    /**
     * List.remove(Object) drops only the first element equal to the argument and does nothing when
     * none matches. With duplicates, one call removes one copy.
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * All later list properties follow the same pattern as tagged values: the getter returns the
     * live list, the setter replaces it by reference, add appends and remove drops the first equal
     * element.
     */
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
        return this.template;
    }

    /**
     * Replaces the single template reference; the previous one is dropped and the template
     * parameter list is left untouched.
     */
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

    /**
     * The association end and instance are plain references: the setters only assign the field and
     * do not touch the object passed in.
     */
    @Override
    public synchronized AssociationEnd getAssociationEnd() {
        return this.associationEnd;
    }

    @Override
    public synchronized void setAssociationEnd(AssociationEnd associationEnd) {
        this.associationEnd = associationEnd;
    }

    @Override
    public synchronized Instance getInstance() {
        return this.instance;
    }

    @Override
    public synchronized void setInstance(Instance instance) {
        this.instance = instance;
    }

    @Override
    public synchronized List<AttributeLink> getQualifierValueList() {
        return this.qualifierValueList;
    }

    @Override
    public synchronized void setQualifierValueList(List<AttributeLink> qualifierValueList) {
        this.qualifierValueList = qualifierValueList;
    }

    @Override
    public synchronized void addQualifierValue(AttributeLink qualifierValue) {
        this.qualifierValueList.add(qualifierValue);
    }

    @Override
    public synchronized void removeQualifierValue(AttributeLink qualifierValue) {
        this.qualifierValueList.remove(qualifierValue);
    }

    /**
     * Two link ends are equal when the inherited check passes and name, visibility, flag and alias
     * match. Lists, template, namespace, association end and instance are ignored. Because the
     * type test uses instanceof, two different concrete subclasses can compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof AbstractLinkEnd)) {
            return false;
        }
        AbstractLinkEnd other = (AbstractLinkEnd) obj;
        // For any instance this condition reduces to calling the inherited equals, because the
        // abstract class guarantees a superclass other than Object.
        if (getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two ends with no name pass this step. Each
        // getter call on other takes that object's lock separately, one call at a time.
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }
        if (getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (!Objects.equals(getAlias(), other.getAlias())) {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the same fields that equals compares, so equal objects get equal hashes as long as
     * the inherited hashCode agrees with the inherited equals.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (getClass().getSuperclass() != null
            && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped rather than mixed in. Example with inherited hash h, all three
        // reference fields null and the flag true: 29*17+h gives 493+h, then 29*(493+h)+1 gives
        // 14298+29h. int arithmetic wraps on overflow without error.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // The flag always contributes, as 1 or 0, so a true flag changes the hash even when every
        // other field is null.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Reads the fields directly rather than through the synchronized getters, and prints only the
     * four scalar attributes. A null value appears as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LinkEnd[");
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
