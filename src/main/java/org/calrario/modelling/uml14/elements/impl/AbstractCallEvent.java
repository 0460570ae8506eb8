package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * UML Call Event.
 * 
 */
public abstract class AbstractCallEvent extends AbstractXmiObject implements CallEvent, Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Every list starts empty and non-null under every constructor because it is created here;
     * only the setters can replace it.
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
     * template, namespace and operation stay null unless a constructor or setter supplies them.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Parameter> parameterList = new ArrayList<Parameter>();
    private Operation operation = null;

    /**
     * Standard constructor.
     */
    public AbstractCallEvent() {
    }

    /**
     * Standard constructor.
     * 
     * @param name            name of this modelling element
     * @param visibility      visibility of this modelling element
     * @param isSpecification is this modelling element just a specification?
     * @param alias           the alias, must be XML name
     * @param operation       the Operation of this CallEvent
     */
    public AbstractCallEvent(String name, VisibilityKind visibility, boolean isSpecification, String alias,
            Operation operation) {
        // This constructor leaves template and namespace null and all lists empty.
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.operation = operation;
    }

    /**
     * Constructor including uml:Namespace/uml:ModelElement.
     * 
     * @param name            name of this modelling element
     * @param visibility      visibility of this modelling element
     * @param isSpecification is this modelling element just a specification?
     * @param alias           the alias, must be XML name
     * @param template        the template of this modelling element
     * @param namespace       the namespace of this modelling element
     * @param operation       the Operation of this CallEvent
     */
    public AbstractCallEvent(String name, VisibilityKind visibility, boolean isSpecification, String alias,
            ModelElement template, Namespace namespace, Operation operation) {
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.operation = operation;
    }

    /**
     * @return Returns the name.
     */
    public synchronized String getName() {
        // All accessors lock on this instance. equals and hashCode take that lock once per getter
        // call, and toString reads the fields without it.
        return name;
    }

    /**
     * @param name The name to set.
     */
    public synchronized void setName(String name) {
        // name takes part in equals and hashCode, so renaming an event already held in a
        // hash-based set or map makes it unreachable there. The same holds for visibility,
        // isSpecification and alias.
        this.name = name;
    }

    /**
     * @return Returns the visibility.
     */
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * @param visibility The visibility to set.
     */
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * @return Returns the isSpecification.
     */
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * @param isSpecification The isSpecification to set.
     */
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * @return Returns the alias.
     */
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * @param alias The alias to set.
     */
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * @return Returns the taggedValueList.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the live list, not a copy. Changes made through it bypass this object's lock and
        // show up here at once. The other list getters behave the same way.
        return taggedValueList;
    }

    /**
     * @param taggedValueList The taggedValueList to set.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // The list is stored as given, not copied. A null argument makes later add and remove
        // calls throw NullPointerException. The other list setters behave the same way.
        this.taggedValueList = taggedValueList;
    }

    /**
     * @param taggedValue The taggedValue to add to the list.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Duplicates are kept, because nothing checks whether the element is already present.
        this.taggedValueList.add(taggedValue);
    }

    /**
     * @param taggedValue The taggedValue to remove from the list.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first element equal to the argument, and does nothing when none
        // matches.
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * @return Returns the referenceValueList.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    /**
     * @param referenceValueList The referenceValueList to set.
     */
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    /**
     * @param referenceValue The referenceValue to add to the list.
     */
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    /**
     * @param referenceValue The referenceValue to remove from the list.
     */
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    /**
     * @return Returns the constraintList.
     */
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    /**
     * @param constraintList The constraintList to set.
     */
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    /**
     * @param constraint The constraint to add to the list.
     */
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    /**
     * @param constraint The constraint to remove from the list.
     */
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    /**
     * @return Returns the stereotypeList.
     */
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    /**
     * @param stereotypeList The stereotypeList to set.
     */
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    /**
     * @param stereotype The stereotype to add to the list.
     */
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    /**
     * @param stereotype The stereotype to remove from the list.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * @return Returns the targetFlowList.
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    /**
     * @param targetFlowList The targetFlowList to set.
     */
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    /**
     * @param targetFlow The targetFlow to add to the list.
     */
    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    /**
     * @param targetFlow The targetFlow to remove from the list.
     */
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    /**
     * @return Returns the sourceFlowList.
     */
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    /**
     * @param sourceFlowList The sourceFlowList to set.
     */
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * @param sourceFlow The sourceFlow to add to the list.
     */
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    /**
     * @param sourceFlow The sourceFlow to remove from the list.
     */
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    /**
     * @return Returns the supplierDependencyList.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    /**
     * @param supplierDependencyList The supplierDependencyList to set.
     */
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * @param supplierDependency The supplierDependency to add to the list.
     */
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    /**
     * @param supplierDependency The supplierDependency to remove from the list.
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    /**
     * @return Returns the clientDependencyList.
     */
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    /**
     * @param clientDependencyList The clientDependencyList to set.
     */
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * @param clientDependency The clientDependency to add to the list.
     */
    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    /**
     * @param clientDependency The clientDependency to remove from the list.
     */
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    /**
     * @return Returns the containerList.
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    /**
     * @param containerList The containerList to set.
     */
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    /**
     * @param container The container to add to the list.
     */
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    /**
     * @param container The container to remove from the list.
     */
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    /**
     * @return Returns the commentList.
     */
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * @param commentList The commentList to set.
     */
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * @param comment The comment to add to the list.
     */
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    /**
     * @param comment The comment to remove from the list.
     */
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    /**
     * @return Returns the presentationList.
     */
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    /**
     * @param presentationList The presentationList to set.
     */
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    /**
     * @param presentation The presentation to add to the list.
     */
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    /**
     * @param presentation The presentation to remove from the list.
     */
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    /**
     * @return Returns the template.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    /**
     * @param template The template to set.
     */
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    /**
     * @return Returns the templateParameterList.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    /**
     * @param templateParameterList The templateParameterList to set.
     */
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    /**
     * @param templateParameter The templateParameter to add to the list.
     */
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }

    /**
     * @param templateParameter The templateParameter to remove from the list.
     */
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    /**
     * @return Returns the namespace.
     */
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * @param namespace The namespace to set.
     */
    public synchronized void setNamespace(Namespace namespace) {
        // namespace is not part of equals or hashCode, so moving an event keeps its hash
        // unchanged.
        this.namespace = namespace;
    }

    /**
     * @return Returns the behaviorList.
     */
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    /**
     * @param behaviorList The behaviorList to set.
     */
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    /**
     * @param behavior The behavior to add to the list.
     */
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    /**
     * @param behavior The behavior to remove from the list.
     */
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    /**
     * @return Returns the parameterList.
     */
    public synchronized List<Parameter> getParameterList() {
        return parameterList;
    }

    /**
     * @param parameterList The parameterList to set.
     */
    public synchronized void setParameterList(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }

    /**
     * @param parameter The parameter to add to the list.
     */
    public synchronized void addParameter(Parameter parameter) {
        this.parameterList.add(parameter);
    }

    /**
     * @param parameter The parameter to remove from the list.
     */
    public synchronized void removeParameter(Parameter parameter) {
        this.parameterList.remove(parameter);
    }

    /**
     * @return Returns the operation.
     */
    public synchronized Operation getOperation() {
        return operation;
    }

    /**
     * @param operation The operation to set.
     */
    public synchronized void setOperation(Operation operation) {
        // operation is not part of equals or hashCode, so two events calling different operations
        // can still be equal.
        this.operation = operation;
    }

    /**
     * Compares CallEvent for equality.
     * 
     * @param obj the object to compare to for equality.
     * @return <code>true</code> if <code>obj</code> is equals to <code>this</code>,
     *         <code>false</code> otherwise
     */
    public boolean equals(Object obj) {
        // Equality rests only on name, visibility, isSpecification and alias, plus whatever
        // AbstractXmiObject's equals checks. The lists, template, namespace and operation are
        // ignored.
        if (this == obj) {
            return true;
        }
        // instanceof is used rather than a class comparison, so instances of two different
        // subclasses compare equal when these fields match.
        if (!(obj instanceof AbstractCallEvent)) {
            return false;
        }
        AbstractCallEvent other = (AbstractCallEvent) obj;
        // The runtime class always extends this class, so its superclass is never null or Object
        // and AbstractXmiObject's equals is always consulted.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)
                && (!super.equals(other))) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two events with unset names match here. The
        // same applies to visibility and alias.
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
     * Calculates a hash code for this class.
     * 
     * @return a hash code for the class
     */
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal events get equal hash codes. Keep
        // both methods in step when adding a field.
        int result = 17;
        // Always true for a real instance, as in equals, so the superclass hash is always mixed in
        // first.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped rather than mixed in, which matches equals treating two nulls as
        // equal.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // For example, with super.hashCode() of 0 and name, visibility and alias null, true gives
        // 29 * (29 * 17) + 1 = 14298 and false gives 14297. Overflow wraps silently, which does no
        // harm to a hash.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Returns a string representation of <code>this</code> modelling element.
     * 
     * @return a textual description of <code>this</code> modelling element
     */
    public String toString() {
        // 64 is only an initial capacity, and the builder grows for longer names or aliases.
        StringBuilder sb = new StringBuilder(64);

        // Only the four scalar fields are printed. Operation, namespace and the lists are left
        // out, and null values print as "null".
        sb.append("CallEvent[");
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
