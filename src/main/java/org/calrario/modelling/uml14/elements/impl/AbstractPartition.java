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
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base implementation of a Partition.
 */
public abstract class AbstractPartition extends AbstractXmiObject implements Partition, Serializable {

    /**
     * Version of class for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The name of the ModelElement.
     */
    private String name;

    /**
     * Determines the visibility of the ModelElement to other Classifiers.
     */
    private VisibilityKind visibility;

    /**
     * Specifies whether the ModelElement represents an abstract concept within
     * the model.
     */
    private boolean isSpecification;

    /**
     * An alias is a synonym for the name of a ModelElement. It can be used for
     * documentation in a specific view, or for implementation purposes like
     * code generation.
     */
    private String alias;

    /**
     * The aggregate of the ModelElement.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Component> containerList = new ArrayList<Component>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<Comment> commentList = new ArrayList<Comment>();

    /**
     * The aggregate of the ModelElement.
     */
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * The template of the is a ModelElement.
     */
    private ModelElement template = null;

    /**
     * The template parameters of the is a ModelElement.
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
     * The namespace of the Partition.
     */
    private Namespace namespace = null;

    /**
     * The aggregate of the Partition.
     */
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
     * The aggregate of the Partition.
     */
    private List<ModelElement> contentsList = new ArrayList<ModelElement>();

    /**
     * Default constructor.
     */
    public AbstractPartition() {
        // Fields other than the lists keep their defaults: name, visibility, alias, template and
        // namespace are null, and isSpecification is false. Every list starts empty.
        super();
    }

    /**
     * Convenience constructor for subclasses.
     * @param name of the ModelElement.
     * @param visibility of the ModelElement.
     * @param isSpecification of the ModelElement.
     * @param alias of the ModelElement.
     * @param template of the ModelElement.
     * @param namespace of the Partition.
     */
    public AbstractPartition(
        String name,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace) {
        // template and namespace may be null, which is the state the four-argument constructor
        // leaves them in.
        super();
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
    }

    /**
     * Convenience constructor for subclasses.
     * @param name of the ModelElement.
     * @param visibility of the ModelElement.
     * @param isSpecification of the ModelElement.
     * @param alias of the ModelElement.
     */
    public AbstractPartition(
        String name,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        // This form leaves template and namespace null. The lists start empty here, just as in the
        // other constructors.
        super();
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    /**
     * The name of the ModelElement.
     * @return name of the ModelElement.
     */
    @Override
    public synchronized String getName() {
        // Every accessor locks on this instance. equals and hashCode call these getters on both
        // objects one after the other, so they hold at most one partition's lock at a time.
        return name;
    }

    /**
     * The name of the ModelElement.
     * @param name name of the ModelElement.
     */
    @Override
    public synchronized void setName(String name) {
        // name, visibility, isSpecification and alias feed equals and hashCode. Changing any of
        // them while the object sits in a hash-based collection leaves it filed under its old hash
        // code.
        this.name = name;
    }

    /**
     * Determines the visibility of the ModelElement to other Classifiers.
     * @return visibility of the ModelElement.
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * Determines the visibility of the ModelElement to other Classifiers.
     * @param visibility visibility of the ModelElement.
     */
    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Specifies whether the ModelElement represents an abstract concept within
     * the model.
     * @return isSpecification of the ModelElement.
     */
    @Override
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * Specifies whether the ModelElement represents an abstract concept within
     * the model.
     * @param isSpecification isSpecification of the ModelElement.
     */
    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * An alias is a synonym for the name of a ModelElement. It can be used for
     * documentation in a specific view, or for implementation purposes like
     * code generation.
     * @return alias of the ModelElement.
     */
    @Override
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * An alias is a synonym for the name of a ModelElement. It can be used for
     * documentation in a specific view, or for implementation purposes like
     * code generation.
     * @param alias alias of the ModelElement.
     */
    @Override
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The aggregate of the ModelElement.
     * @return taggedValueList of the ModelElement.
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // This returns the internal list itself, not a copy. Changes made through it alter this
        // partition and happen without this object's lock. The same holds for every list getter
        // below.
        return taggedValueList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param taggedValueList taggedValueList of the ModelElement.
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // The given list is stored by reference and becomes the list that addTaggedValue and
        // removeTaggedValue act on. Passing null makes both throw NullPointerException. Every list
        // setter below behaves the same way.
        this.taggedValueList = taggedValueList;
    }

    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Duplicates are kept, so adding the same tagged value twice stores it twice. Every add
        // method here appends in the same way.
        taggedValueList.add(taggedValue);
    }

    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Only the first element equal to the argument is removed. An absent value leaves the list
        // unchanged. Every remove method here follows this rule.
        taggedValueList.remove(taggedValue);
    }

    /**
     * The aggregate of the ModelElement.
     * @return referenceValueList of the ModelElement.
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param referenceValueList referenceValueList of the ModelElement.
     */
    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        referenceValueList.add(referenceValue);
    }

    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }

    /**
     * The aggregate of the ModelElement.
     * @return constraintList of the ModelElement.
     */
    @Override
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param constraintList constraintList of the ModelElement.
     */
    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    @Override
    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }

    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }

    /**
     * The aggregate of the ModelElement.
     * @return stereotypeList of the ModelElement.
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param stereotypeList stereotypeList of the ModelElement.
     */
    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    @Override
    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }

    /**
     * The aggregate of the ModelElement.
     * @return targetFlowList of the ModelElement.
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param targetFlowList targetFlowList of the ModelElement.
     */
    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    @Override
    public synchronized void addTargetFlow(Flow targetFlow) {
        // Only this partition's list changes. The flow itself is not updated to point back here,
        // and the same applies to the source flow list.
        targetFlowList.add(targetFlow);
    }

    @Override
    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }

    /**
     * The aggregate of the ModelElement.
     * @return sourceFlowList of the ModelElement.
     */
    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param sourceFlowList sourceFlowList of the ModelElement.
     */
    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    @Override
    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }

    /**
     * The aggregate of the ModelElement.
     * @return supplierDependencyList of the ModelElement.
     */
    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param supplierDependencyList supplierDependencyList of the ModelElement.
     */
    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // The dependency is recorded on this side only. The same holds for the client dependency
        // list.
        supplierDependencyList.add(supplierDependency);
    }

    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }

    /**
     * The aggregate of the ModelElement.
     * @return clientDependencyList of the ModelElement.
     */
    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param clientDependencyList clientDependencyList of the ModelElement.
     */
    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }

    /**
     * The aggregate of the ModelElement.
     * @return containerList of the ModelElement.
     */
    @Override
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param containerList containerList of the ModelElement.
     */
    @Override
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    @Override
    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }

    @Override
    public synchronized void removeContainer(Component container) {
        containerList.remove(container);
    }

    /**
     * The aggregate of the ModelElement.
     * @return commentList of the ModelElement.
     */
    @Override
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param commentList commentList of the ModelElement.
     */
    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }

    @Override
    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }

    /**
     * The aggregate of the ModelElement.
     * @return presentationList of the ModelElement.
     */
    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    /**
     * The aggregate of the ModelElement.
     * @param presentationList presentationList of the ModelElement.
     */
    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    @Override
    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }

    @Override
    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }

    /**
     * The template of the is a ModelElement.
     * @return template of the is a ModelElement.
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return template;
    }

    /**
     * The template of the is a ModelElement.
     * @param template of the is a ModelElement.
     */
    @Override
    public synchronized void setTemplate(ModelElement template) {
        // Only the reference is stored. The template parameter list is left as it is when the
        // template changes.
        this.template = template;
    }

    /**
     * The template parameters of the is a ModelElement.
     * @return templateParameterList of the is a ModelElement.
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    /**
     * The template parameters of the is a ModelElement.
     * @param templateParameterList of the is a ModelElement.
     */
    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        // This replaces the list wholesale, so parameters added before the call are no longer
        // reachable through this object.
        this.templateParameterList = templateParameterList;
    }

    @Override
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }

    @Override
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }

    /**
     * The namespace of the Partition.
     * @return namespace of the Partition.
     */
    @Override
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * The namespace of the Partition.
     * @param namespace of the Partition.
     */
    @Override
    public synchronized void setNamespace(Namespace namespace) {
        // Only the reference is stored. Nothing here adds this partition to the namespace's own
        // contents, so both sides must be kept in step by the caller.
        this.namespace = namespace;
    }

    /**
     * The aggregate of the Partition.
     * @return behaviorList of the Partition.
     */
    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    /**
     * The aggregate of the Partition.
     * @param behaviorList behaviorList of the Partition.
     */
    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorList.add(behavior);
    }

    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }

    /**
     * The aggregate of the Partition.
     * @return contentsList of the Partition.
     */
    @Override
    public synchronized List<ModelElement> getContentsList() {
        return contentsList;
    }

    /**
     * The aggregate of the Partition.
     * @param contentsList contentsList of the Partition.
     */
    @Override
    public synchronized void setContentsList(List<ModelElement> contentsList) {
        this.contentsList = contentsList;
    }

    @Override
    public synchronized void addContents(ModelElement contents) {
        // Only this list changes. The added element's own namespace is not set here.
        contentsList.add(contents);
    }

    @Override
    public synchronized void removeContents(ModelElement contents) {
        contentsList.remove(contents);
    }

    /**
     * Tests the equality of the object with another.
     * @param obj the other object for comparison .
     * @return true when the two objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // The same instance returns true before any getter is called.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof AbstractPartition)) {
            return false;
        }
        AbstractPartition other = (AbstractPartition) obj;

        // call equals() of superclass
        if ((getClass().getSuperclass() != null)
            && (getClass().getSuperclass() != Object.class)) {
            // Because this class is abstract, the runtime class of any instance is a subclass
            // whose superclass is never Object, so the guard above always passes and the
            // AbstractXmiObject comparison always runs before the fields below.
            if (!super.equals(other)) {
                return false;
            }
        }
        // Only name, visibility, isSpecification and alias take part in equality. The lists,
        // template and namespace are ignored, so two partitions with different contents compare
        // equal when these four match. The other object may be an instance of any
        // AbstractPartition subclass.
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }
        // This is a primitive comparison, so no null case arises for this field.
        if (getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (!Objects.equals(getAlias(), other.getAlias())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash code for this object.
     * @see Object#hashCode()
     * @return the object's hashCode.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 29 and adds one field's hash. For instance,
        // starting from 17, a field hash of 3 gives 29 * 17 + 3 = 496.
        int result = 17;

        // call hashCode() of superclass
        if ((getClass().getSuperclass() != null)
            && (getClass().getSuperclass() != Object.class)) {
            // This runs for every instance, for the same reason as in equals.
            result = 29 * result + super.hashCode();
        }
        // The hash is built from the superclass hash plus the same four fields that equals
        // compares. A null field is skipped rather than contributing a value.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // isSpecification always contributes, 1 for true and 0 for false, so it changes the hash
        // even when name, visibility and alias are all null.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29*result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Returns a String representation of the object.
     * @see Object#toString()
     * @return the object's String representation.
     */
    @Override
    public String toString() {
        // The fields are read directly without taking the lock, unlike through the getters. Null
        // fields print as "null". 64 is only the starting capacity and the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Partition[");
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
