/*
 * Models a change event as a mutable object: five scalar attributes (name, change expression,
 * visibility, specification flag, alias), an optional template and namespace, and a set of
 * association lists, each with get, set, add and remove. Every getter, setter, add and remove is
 * synchronized on the instance, so calls on one object run one at a time. equals, hashCode and
 * toString are not synchronized. They look only at the five scalar attributes plus whatever
 * AbstractXmiObject contributes, so two events that differ only in their lists, template or
 * namespace compare equal.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractChangeEvent extends AbstractXmiObject implements ChangeEvent, Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These five scalar attributes are the only fields that feed equals, hashCode and toString.
     */
    private String name;
    private BooleanExpression changeExpression;
    private VisibilityKind visibility;
    /**
     * Primitive, so it defaults to false when the no-argument constructor is used.
     */
    private boolean isSpecification;
    private String alias;
    
    /**
     * Each list starts as an empty ArrayList, so add and remove work on a fresh instance without
     * any setup call.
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
     * Template and namespace start null and take no part in equality or hashing.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Parameter> parameterList = new ArrayList<Parameter>();

    /** Creates a new instance of AbstractChangeEvent */
    public AbstractChangeEvent() {
    }

    /**
     * Copies seven values; every association list is left as its empty initial ArrayList.
     */
    public AbstractChangeEvent(String name, BooleanExpression changeExpression, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
        this.name = name;
        this.changeExpression = changeExpression;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
    }
    
    /**
     * Same as the seven-argument form but leaves template and namespace null.
     */
    public AbstractChangeEvent(String name, BooleanExpression changeExpression, VisibilityKind visibility, boolean isSpecification, String alias) {
        this.name = name;
        this.changeExpression = changeExpression;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }
    
    public synchronized String getName() {
        return name;
    }
    
    public synchronized void setName(String inName) {
        name = inName;
    }
    
    public synchronized BooleanExpression getChangeExpression() {
        return changeExpression;
    }
    
    public synchronized void setChangeExpression(BooleanExpression inChangeExpression) {
        changeExpression = inChangeExpression;
    }
    
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }
    
    public synchronized void setVisibility(VisibilityKind inVisibility) {
        visibility = inVisibility;
    }
    
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }
    
    public synchronized void setIsSpecification(boolean inIsSpecification) {
        isSpecification = inIsSpecification;
    }
    
    public synchronized String getAlias() {
        return alias;
    }
    
    public synchronized void setAlias(String inAlias) {
        alias = inAlias;
    }
    
    /**
     * Returns the live list rather than a copy, so a caller's changes land directly in this object
     * and bypass the instance lock.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return taggedValueList;
    }
    
    /**
     * Stores the caller's list reference as is; later addTaggedValue calls modify that same list,
     * and a null argument makes later add or remove calls throw NullPointerException.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> inTaggedValueList) {
        taggedValueList = inTaggedValueList;
    }
    
    /**
     * Appends without a duplicate check, so adding the same tagged value twice stores it twice.
     */
    public synchronized void addTaggedValue(TaggedValue inTaggedValue) {
        taggedValueList.add(inTaggedValue);
    }
    
    /**
     * List.remove(Object) drops only the first element equal to the argument and does nothing if
     * none matches; with duplicates, one call removes one copy.
     */
    public synchronized void removeTaggedValue(TaggedValue inTaggedValue) {
        taggedValueList.remove(inTaggedValue);
    }
    
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }
    
    public synchronized void setReferenceValueList(List<TaggedValue> inReferenceValueList) {
        referenceValueList = inReferenceValueList;
    }
    
    /**
     * Reference values share the TaggedValue type with taggedValueList but are kept in a separate
     * list.
     */
    public synchronized void addReferenceValue(TaggedValue inReferenceValue) {
        referenceValueList.add(inReferenceValue);
    }
    
    public synchronized void removeReferenceValue(TaggedValue inReferenceValue) {
        referenceValueList.remove(inReferenceValue);
    }
    
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }
    
    public synchronized void setConstraintList(List<Constraint> inConstraintList) {
        constraintList = inConstraintList;
    }
    
    public synchronized void addConstraint(Constraint inConstraint) {
        constraintList.add(inConstraint);
    }
    
    public synchronized void removeConstraint(Constraint inConstraint) {
        constraintList.remove(inConstraint);
    }
    
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }
    
    public synchronized void setStereotypeList(List<Stereotype> inStereotypeList) {
        stereotypeList = inStereotypeList;
    }
    
    public synchronized void addStereotype(Stereotype inStereotype) {
        stereotypeList.add(inStereotype);
    }
    
    public synchronized void removeStereotype(Stereotype inStereotype) {
        stereotypeList.remove(inStereotype);
    }
    
    /**
     * Target and source flows are separate lists, so one flow may appear in both.
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }
    
    public synchronized void setTargetFlowList(List<Flow> inTargetFlowList) {
        targetFlowList = inTargetFlowList;
    }
    
    public synchronized void addTargetFlow(Flow inTargetFlow) {
        targetFlowList.add(inTargetFlow);
    }
    
    public synchronized void removeTargetFlow(Flow inTargetFlow) {
        targetFlowList.remove(inTargetFlow);
    }
    
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }
    
    public synchronized void setSourceFlowList(List<Flow> inSourceFlowList) {
        sourceFlowList = inSourceFlowList;
    }
    
    public synchronized void addSourceFlow(Flow inSourceFlow) {
        sourceFlowList.add(inSourceFlow);
    }
    
    public synchronized void removeSourceFlow(Flow inSourceFlow) {
        sourceFlowList.remove(inSourceFlow);
    }
    
    /**
     * Supplier and client dependencies follow the same append and first-match-remove rules as the
     * other lists.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }
    
    public synchronized void setSupplierDependencyList(List<Dependency> inSupplierDependencyList) {
        supplierDependencyList = inSupplierDependencyList;
    }
    
    public synchronized void addSupplierDependency(Dependency inSupplierDependency) {
        supplierDependencyList.add(inSupplierDependency);
    }
    
    public synchronized void removeSupplierDependency(Dependency inSupplierDependency) {
        supplierDependencyList.remove(inSupplierDependency);
    }
    
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }
    
    public synchronized void setClientDependencyList(List<Dependency> inClientDependencyList) {
        clientDependencyList = inClientDependencyList;
    }
    
    public synchronized void addClientDependency(Dependency inClientDependency) {
        clientDependencyList.add(inClientDependency);
    }
    
    public synchronized void removeClientDependency(Dependency inClientDependency) {
        clientDependencyList.remove(inClientDependency);
    }
    
    /**
     * Containers are Component instances.
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }
    
    public synchronized void setContainerList(List<Component> inContainerList) {
        containerList = inContainerList;
    }
    
    public synchronized void addContainer(Component inContainer) {
        containerList.add(inContainer);
    }
    
    public synchronized void removeContainer(Component inContainer) {
        containerList.remove(inContainer);
    }
    
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }
    
    public synchronized void setCommentList(List<Comment> inCommentList) {
        commentList = inCommentList;
    }
    
    public synchronized void addComment(Comment inComment) {
        commentList.add(inComment);
    }
    
    public synchronized void removeComment(Comment inComment) {
        commentList.remove(inComment);
    }
    
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }
    
    public synchronized void setPresentationList(List<PresentationElement> inPresentationList) {
        presentationList = inPresentationList;
    }
    
    public synchronized void addPresentation(PresentationElement inPresentation) {
        presentationList.add(inPresentation);
    }
    
    public synchronized void removePresentation(PresentationElement inPresentation) {
        presentationList.remove(inPresentation);
    }
    
    /**
     * May return null when the instance was built without a template.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }
    
    public synchronized void setTemplate(ModelElement inTemplate) {
        template = inTemplate;
    }
    
    /**
     * Template parameters are stored as plain ModelElement references in insertion order.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }
    
    public synchronized void setTemplateParameterList(List<ModelElement> inTemplateParameterList) {
        templateParameterList = inTemplateParameterList;
    }
    
    public synchronized void addTemplateParameter(ModelElement inTemplateParameter) {
        templateParameterList.add(inTemplateParameter);
    }
    
    public synchronized void removeTemplateParameter(ModelElement inTemplateParameter) {
        templateParameterList.remove(inTemplateParameter);
    }
    
    /**
     * Null unless it was set through the seven-argument constructor or setNamespace.
     */
    public synchronized Namespace getNamespace() {
        return namespace;
    }
    
    public synchronized void setNamespace(Namespace inNamespace) {
        namespace = inNamespace;
    }
    
    /**
     * Behaviors are StateMachine instances, kept in insertion order.
     */
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }
    
    public synchronized void setBehaviorList(List<StateMachine> inBehaviorList) {
        behaviorList = inBehaviorList;
    }
    
    public synchronized void addBehavior(StateMachine inBehavior) {
        behaviorList.add(inBehavior);
    }
    
    public synchronized void removeBehavior(StateMachine inBehavior) {
        behaviorList.remove(inBehavior);
    }
    
    public synchronized List<Parameter> getParameterList() {
        return parameterList;
    }
    
    public synchronized void setParameterList(List<Parameter> inParameterList) {
        parameterList = inParameterList;
    }
    
    /**
     * Parameters keep insertion order and may repeat.
     */
    public synchronized void addParameter(Parameter inParameter) {
        parameterList.add(inParameter);
    }
    
    public synchronized void removeParameter(Parameter inParameter) {
        parameterList.remove(inParameter);
    }
    
    /**
     * Reads each attribute through its synchronized getter, one lock at a time, so the comparison
     * as a whole is not atomic against concurrent setters.
     */
    public boolean equals(Object obj) {
        // check for reference equality.
        if(this == obj) {
            return true;
        }

        // type check and cast
        if(!(obj instanceof AbstractChangeEvent)) {
            return false;
        }
        AbstractChangeEvent aCE = (AbstractChangeEvent) obj;
    
        // Check for superclass attributes
        if ((getClass().getSuperclass() != null) && (!(getClass().getSuperclass() == Object.class))) {
            if(!super.equals(aCE)) {
                return false;
            }
        }
        
        // Check for each of this objects attributes
        if(!Objects.equals(getName(), aCE.getName())) {
            return false;
        }
        if(!Objects.equals(getChangeExpression(), aCE.getChangeExpression())) {
            return false;
        }
        if(!Objects.equals(getVisibility(), aCE.getVisibility())) {
            return false;
        }
        // Primitive flag, compared directly.
        if(getIsSpecification() != aCE.getIsSpecification()) {
            return false;
        }
        if(!Objects.equals(getAlias(), aCE.getAlias())) {
            return false;
        }

        // Reaching here means all five scalar attributes and the superclass check matched; lists,
        // template and namespace were never consulted.
        return true;
    }
    
    public int hashCode() {
        // Every step multiplies the running value by 29 before adding, so the order of the fields
        // affects the result.
        int result = 17; // any non-zero start value will do
        
        // Mirrors the superclass guard in equals so that equal objects also agree on the inherited
        // part of the hash.
        if ((getClass().getSuperclass() != null) && (!(getClass().getSuperclass() == Object.class))) {
            result = 29 * result + super.hashCode();
        }
        // Check for each of this objects attributes, skipping null fields
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getChangeExpression() != null) {
            result = 29 * result + getChangeExpression().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // Example: with superclass hash S, only isSpecification true and every other field null,
        // the result is 29*(29*17+S)+1 = 14298+29S.
        result = 29 * result + (getIsSpecification() ? 1 : 0); // convert boolean
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        
        // Because only the five scalar attributes and the superclass part are hashed, changing a
        // list while the object sits in a HashSet or HashMap does not move it to another bucket.
        return result;
    }

    public String toString() {
        // Reads fields directly instead of through the synchronized getters; the initial capacity
        // of 64 only presizes the buffer, which grows as needed.
        StringBuilder sb = new StringBuilder(64);
        // The label is fixed, so every subclass prints as ChangeEvent.
        sb.append("ChangeEvent");
        sb.append('[');
        // String concatenation prints a null field as the text null.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("changeExpression: " + changeExpression);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        sb.append(']');
        return sb.toString();
    }
    
}
