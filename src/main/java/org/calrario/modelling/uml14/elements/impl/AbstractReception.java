/*
 * Holds the attributes and associations of a UML reception element as a mutable, serializable base
 * class for concrete subclasses. Scalar attributes are plain fields. Each multi-valued association
 * is a list created empty with the object, with get, set, add and remove methods that act directly
 * on the list held at that moment. Every accessor is synchronized on the instance, so calls on one
 * object run one at a time. Equality, hash code and the text form use only the ten scalar
 * attributes plus the superclass's equality and hash, and leave all lists and single references
 * out.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * This is the basic Reception class, to be an abstract superclass of
 * all implementing classes of the UML element.
 */
public abstract class AbstractReception extends AbstractXmiObject implements Reception,Serializable {
    /** the serial version unique identifier */
    private static final long serialVersionUID = 1L;
  
    /**
     * The name attribute
     */
    private String name;
    /**
     * The ownerScope attribute
     */
    private ScopeKind ownerScope;
    /**
     * The visibility attribute
     */
    private VisibilityKind visibility;
    /**
     * The isQuery attribute
     */
    private boolean isQuery;
    /**
     * The specification attribute
     */
    private String specification;
    /**
     * The isRoot attribute
     */
    private boolean isRoot;
    /**
     * The isLeaf attribute
     */
    private boolean isLeaf;
    /**
     * The isAbstract attribute
     */
    private boolean isAbstract;
    /**
     * The isSpecification attribute
     */    
    private boolean isSpecification;
    /**
     * The alias attribute
     */
    private String alias;

    /**
     * The taggedValue attribute
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
    /**
     * The referenceValue attribute
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
    /**
     * The constraint attribute
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();
    /**
     * The stereotype attribute
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
    /**
     * The targetFlow attribute
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();
    /**
     * The sourceFlow attribute
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();
    /**
     * The supplierDependency attribute
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
    /**
     * The clientDependency attribute
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
    /**
     * The container attribute
     */
    private List<Component> containerList = new ArrayList<Component>();
    /**
     * The comment attribute
     */
    private List<Comment> commentList = new ArrayList<Comment>();
    /**
     * The presentation attribute
     */
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
    /**
     * The template attribute
     */
    private ModelElement template = null;
    /**
     * The templateParameter attribute
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    /**
     * The namespace attribute
     */
    private Namespace namespace = null;
    /**
     * The behavior attribute
     */
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    /**
     * The owner attribute
     */
    private Classifier owner = null;
    /**
     * The parameter attribute
     */
    private List<Parameter> parameterList = new ArrayList<Parameter>();
    /**
     * The raisedSignal attribute
     */
    private List<Signal> raisedSignalList = new ArrayList<Signal>();
    /**
     * The signal attribute
     */
    private Signal signal = null;

    /**
     * Basic constructor initializing all attributes with their default values
     */
    public AbstractReception() {
        // Leaves every string and enum attribute null and every flag false. Each list still starts
        // as an empty ArrayList from its field initializer, and template, namespace, owner and
        // signal stay null.
        super();
    }

    /**
     * Stores each argument as given, with no null checks or copying. The association lists are not
     * parameters, so they stay empty until filled through their add or set methods. The
     * superclass's no-argument constructor runs implicitly before these assignments.
     */
    public AbstractReception(String name, 
                             ScopeKind ownerScope, 
                             VisibilityKind visibility, 
                             boolean isQuery, 
                             String specification, 
                             boolean isRoot, 
                             boolean isLeaf, 
                             boolean isAbstract, 
                             boolean isSpecification, 
                             String alias, 
                             ModelElement template, 
                             Namespace namespace, 
                             Classifier owner, 
                             Signal signal) {
        this.name = name;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isQuery = isQuery;
        this.specification = specification;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.owner = owner;
        this.signal = signal;
    }

    /**
     * Matches the longer constructor but leaves template, namespace and owner at null, so only the
     * signal reference is set among the single-valued associations.
     */
    public AbstractReception(String name, 
                             ScopeKind ownerScope, 
                             VisibilityKind visibility, 
                             boolean isQuery, 
                             String specification, 
                             boolean isRoot, 
                             boolean isLeaf, 
                             boolean isAbstract, 
                             boolean isSpecification, 
                             String alias, 
                             Signal signal) {
        this.name = name;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isQuery = isQuery;
        this.specification = specification;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.signal = signal;
    }

    // AbstractReception setter/getter methods

    public synchronized String getName() {
        // Like every accessor here, this locks on the instance, so a read waits for any setter or
        // list mutator running on the same object in another thread.
        return name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }
    
    public synchronized ScopeKind getOwnerScope() {
        return ownerScope;
    }

    public synchronized void setOwnerScope(ScopeKind ownerScope) {
        this.ownerScope = ownerScope;
    }
    
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }
    
    public synchronized boolean getIsQuery() {
        return isQuery;
    }

    public synchronized void setIsQuery(boolean isQuery) {
        this.isQuery = isQuery;
    }
    
    public synchronized String getSpecification() {
        return specification;
    }

    public synchronized void setSpecification(String specification) {
        this.specification = specification;
    }
    
    public synchronized boolean getIsRoot() {
        return isRoot;
    }

    public synchronized void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }
    
    public synchronized boolean getIsLeaf() {
        return isLeaf;
    }

    public synchronized void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }
    
    public synchronized boolean getIsAbstract() {
        return isAbstract;
    }

    public synchronized void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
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
     * Returns the held list itself, not a copy. Changes a caller makes through it show up in this
     * element and do not take this object's lock.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return taggedValueList;
    }

    /**
     * Replaces the list reference outright, so later add and remove calls act on the caller's
     * list. A null argument would make those later calls throw NullPointerException, and
     * getTaggedValueList would return null.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }
    
    /**
     * With the default ArrayList, duplicates and null are accepted, so adding the same tagged
     * value twice stores it twice, in insertion order.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        taggedValueList.add(taggedValue);
    }
    
    /**
     * Removes only the first element equal to the argument by its equals method. If no element
     * matches, the list is left unchanged and no error is raised.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        taggedValueList.remove(taggedValue);
    }
    
    /**
     * Holds TaggedValue objects like taggedValueList but in a separate list. A value added here
     * does not appear in getTaggedValueList, and the reverse is also true.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }
    
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        referenceValueList.add(referenceValue);
    }
    
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }
    
    /**
     * Follows the same live-list rule as the other list getters. Constraints are kept in insertion
     * order and are not part of equals or hashCode.
     */
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }
    
    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }
    
    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }
    
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }
    
    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }
    
    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }
    
    /**
     * Target and source flows are two independent lists, so adding a flow to one does not add it
     * to the other.
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }
    
    public synchronized void addTargetFlow(Flow targetFlow) {
        targetFlowList.add(targetFlow);
    }
    
    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }
    
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }
    
    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }
    
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }
    
    /**
     * Supplier and client dependencies are likewise held in two separate lists that are never
     * cross-checked against each other.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }
    
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.add(supplierDependency);
    }
    
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }
    
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }
    
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }
    
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }
    
    /**
     * Returns the live container list. Adding a component here does not update anything on the
     * component's side.
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }
    
    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }
    
    public synchronized void removeContainer(Component container) {
        containerList.remove(container);
    }
    
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }
    
    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }
    
    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }
    
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }
    
    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }
    
    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }
    
    /**
     * Template is a single reference, null unless set through the longer constructor or this
     * setter.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }
    
    /**
     * Template parameters are kept in a list separate from the single template reference, and the
     * code never links the two.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }
    
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }
    
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }
    
    /**
     * Namespace is a single reference. Setting it does not add this element to any list held by
     * the namespace.
     */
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
        behaviorList.add(behavior);
    }
    
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }
    
    /**
     * Owner is held as a plain reference, and setOwner does not touch the owner's own collections.
     */
    public synchronized Classifier getOwner() {
        return owner;
    }

    public synchronized void setOwner(Classifier owner) {
        this.owner = owner;
    }
    
    /**
     * Parameters keep the order in which they were added, because addParameter appends to the end
     * of the list.
     */
    public synchronized List<Parameter> getParameterList() {
        return parameterList;
    }

    public synchronized void setParameterList(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }
    
    public synchronized void addParameter(Parameter parameter) {
        parameterList.add(parameter);
    }
    
    public synchronized void removeParameter(Parameter parameter) {
        parameterList.remove(parameter);
    }
    
    /**
     * Raised signals are a list distinct from the single signal field returned by getSignal.
     */
    public synchronized List<Signal> getRaisedSignalList() {
        return raisedSignalList;
    }

    public synchronized void setRaisedSignalList(List<Signal> raisedSignalList) {
        this.raisedSignalList = raisedSignalList;
    }
    
    public synchronized void addRaisedSignal(Signal raisedSignal) {
        raisedSignalList.add(raisedSignal);
    }
    
    public synchronized void removeRaisedSignal(Signal raisedSignal) {
        raisedSignalList.remove(raisedSignal);
    }
    
    /**
     * Signal is the single-valued association that both constructors accept. It may still be null
     * after the no-argument constructor.
     */
    public synchronized Signal getSignal() {
        return signal;
    }

    public synchronized void setSignal(Signal signal) {
        this.signal = signal;
    }
    

    /**
     * @param obj object to compare with this object.
     * @return boolean
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // Same reference means equal, so no field reads are needed.
        if (this == obj)
            return true;
        // A null argument fails this test and returns false. Instances of two different concrete
        // subclasses can still compare equal if all checked fields match.
        if (!(obj instanceof AbstractReception))
            return false;
        AbstractReception other = (AbstractReception) obj;
        // For any instance, the runtime class is a subclass of this abstract class, so its
        // superclass is never null or Object, and the superclass check below always runs.
        if ((this.getClass().getSuperclass() != null) 
            && (this.getClass().getSuperclass() != Object.class)) {
            // Delegates to the superclass's equality first. A mismatch there returns false before
            // any reception attribute is compared.
            if (!(super.equals(other))) {
                return false;
            }
        }
        // Objects.equals treats two null names as equal and a null against a non-null name as
        // different.
        if (!(Objects.equals(this.getName(), other.getName())))
            return false;
        if (!(Objects.equals(this.getOwnerScope(), other.getOwnerScope())))
            return false;
        if (!(Objects.equals(this.getVisibility(), other.getVisibility())))
            return false;
        // Flags are primitive, so they are compared directly without null handling.
        if (this.getIsQuery() != other.getIsQuery())
            return false;
        if (!(Objects.equals(this.getSpecification(), other.getSpecification())))
            return false;
        if (this.getIsRoot() != other.getIsRoot())
            return false;
        if (this.getIsLeaf() != other.getIsLeaf())
            return false;
        if (this.getIsAbstract() != other.getIsAbstract())
            return false;
        if (this.getIsSpecification() != other.getIsSpecification())
            return false;
        if (!(Objects.equals(this.getAlias(), other.getAlias())))
            return false;
        // Lists, template, namespace, owner and signal are not compared, so two receptions with
        // different parameters or signals but the same scalar attributes are equal.
        return true;
    }

    /**
     * @return int
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Starts at 17 and folds each field in with multiplier 29, covering the same fields equals
        // checks so equal objects get equal hashes. Int overflow wraps silently.
        int result = 17;
        if ((getClass().getSuperclass() != null) 
            && (getClass().getSuperclass() != Object.class)) {
            // Runs for every instance, for the same reason as in equals. With superclass hash s,
            // the result becomes 29 * 17 + s, that is 493 + s.
            result = 29 * result + super.hashCode();
        }
        // A null string or enum is skipped, not multiplied in. This matches equals treating two
        // nulls as equal, since both objects skip the same step.
        if (this.getName() != null)
            result = 29 * result + this.getName().hashCode();
        if (this.getOwnerScope() != null)
            result = 29 * result + this.getOwnerScope().hashCode();
        if (this.getVisibility() != null)
            result = 29 * result + this.getVisibility().hashCode();
        // Each flag adds 1 for true or 0 for false after multiplying. Continuing the example with
        // name, ownerScope and visibility all null, isQuery true gives 29 * (493 + s) + 1.
        result = 29 * result + (this.getIsQuery() ? 1 : 0);
        if (this.getSpecification() != null)
            result = 29 * result + this.getSpecification().hashCode();
        result = 29 * result + (this.getIsRoot() ? 1 : 0);
        result = 29 * result + (this.getIsLeaf() ? 1 : 0);
        result = 29 * result + (this.getIsAbstract() ? 1 : 0);
        result = 29 * result + (this.getIsSpecification() ? 1 : 0);
        if (this.getAlias() != null)
            result = 29 * result + this.getAlias().hashCode();
        // The result depends on mutable fields, so changing name, a flag or alias while the object
        // sits in a hash-based collection changes its hash.
        return result;
    }
    
    /**
     * @return String
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Sixty-four is only an initial capacity; the builder grows as longer values are appended.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Reception[");
        // Reads the field directly instead of calling the synchronized getter. String
        // concatenation prints a null value as the text null.
        sb.append("name" + ": " + name);
        sb.append(", ");
        sb.append("ownerScope" + ": " + ownerScope);
        sb.append(", ");
        sb.append("visibility" + ": " + visibility);
        sb.append(", ");
        // Flags print as true or false through string concatenation.
        sb.append("isQuery" + ": " + isQuery);
        sb.append(", ");
        sb.append("specification" + ": " + specification);
        sb.append(", ");
        sb.append("isRoot" + ": " + isRoot);
        sb.append(", ");
        sb.append("isLeaf" + ": " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract" + ": " + isAbstract);
        sb.append(", ");
        sb.append("isSpecification" + ": " + isSpecification);
        sb.append(", ");
        sb.append("alias" + ": " + alias);
        // Closes the bracket after alias. List and single-reference associations are omitted from
        // the output, matching the fields used by equals.
        sb.append("]");
        return sb.toString();
    }
}
