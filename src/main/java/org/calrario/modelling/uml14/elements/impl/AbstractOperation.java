/*
 * Holds one UML 1.4 operation as a mutable model object: eleven scalar attributes, single
 * references to a template, namespace and owning classifier, and a set of association lists such
 * as parameters, raised signals, stereotypes and dependencies. Every getter, setter, add and
 * remove method is synchronized on the instance, but list getters hand back the live field, so the
 * lock covers only the call itself and not later use of the returned list. Equality and hashing
 * use the superclass result plus the eleven scalar attributes, never the associations, and
 * toString prints the scalars only.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.Classifier;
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
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.CallConcurrencyKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * This abstract class is a basic implementation of the <code>Operation</code>
 * interface. 
 */
public abstract class AbstractOperation extends AbstractXmiObject implements Operation, Serializable
{
    /**
     * Fixed serialization version; changing the field set without changing this value lets older
     * streams deserialize into the new shape, with new fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    // a field for the name
    private String name;

    // a field for the ownerScope
    private ScopeKind ownerScope;

    // a field for the visibility
    private VisibilityKind visibility;

    // a field for the isQuery
    private boolean isQuery;

    // a field for the concurrency
    private CallConcurrencyKind concurrency;

    // a field for the isRoot
    private boolean isRoot;

    // a field for the isLeaf
    private boolean isLeaf;

    // a field for the isAbstract
    private boolean isAbstract;

    // a field for the specification
    private String specification;

    // a field for the isSpecification
    private boolean isSpecification;

    // a field for the alias
    private String alias;

    /**
     * Each association list starts as an empty ArrayList, so add and remove work right after any
     * constructor. If a setter later stores null here, the next add or remove on that list throws
     * a NullPointerException, because no method re-creates the list.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * Reference values share the TaggedValue type with the tagged-value list above but are kept in
     * a separate list, so the same object can sit in either list or in both without interference.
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

    /**
     * Template, namespace and owner are single references rather than lists and stay null unless
     * the long constructor or their setters supply a value.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    private Classifier owner = null;

    private List<Parameter> parameterList = new ArrayList<Parameter>();

    private List<Signal> raisedSignalList = new ArrayList<Signal>();

    private List<CallEvent> occurenceList = new ArrayList<CallEvent>();

    /**
     * Creates a default <code>AbstractOperation</code> instance.
     * 
     */
    public AbstractOperation()
    {
    }

    /**
     * Creates a <code>AbstractOperation</code> instance.
     * 
     * @param name
     * @param ownerScope
     * @param visibility
     * @param isQuery
     * @param concurrency
     * @param isRoot
     * @param isLeaf
     * @param isAbstract
     * @param specification
     * @param isSpecification
     * @param alias
     * @param template
     * @param namespace
     * @param owner
     */
    public AbstractOperation(String name, ScopeKind ownerScope,
        VisibilityKind visibility, boolean isQuery,
        CallConcurrencyKind concurrency, boolean isRoot, boolean isLeaf,
        boolean isAbstract, String specification, boolean isSpecification,
        String alias, ModelElement template, Namespace namespace,
        Classifier owner)
    {
        // Field initializers run before this body, so after this constructor the scalars and the
        // three single references hold the arguments, while every association list is still the
        // empty ArrayList from its declaration.
        this.name = name;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isQuery = isQuery;
        this.concurrency = concurrency;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.specification = specification;
        this.isSpecification = isSpecification;
        this.alias = alias;
        // These three assignments are the only difference from the shorter constructor; passing
        // null here gives the same state as calling the shorter one.
        this.template = template;
        this.namespace = namespace;
        this.owner = owner;
    }

    /**
     * Creates a <code>AbstractOperation</code> instance.
     * 
     * @param name
     * @param ownerScope
     * @param visibility
     * @param isQuery
     * @param concurrency
     * @param isRoot
     * @param isLeaf
     * @param isAbstract
     * @param specification
     * @param isSpecification
     * @param alias
     */
    public AbstractOperation(String name, ScopeKind ownerScope,
        VisibilityKind visibility, boolean isQuery,
        CallConcurrencyKind concurrency, boolean isRoot, boolean isLeaf,
        boolean isAbstract, String specification, boolean isSpecification,
        String alias)
    {
        // Same scalar assignments as the longer constructor, but template, namespace and owner
        // keep their null initial values until their setters are called.
        this.name = name;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isQuery = isQuery;
        this.concurrency = concurrency;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.specification = specification;
        this.isSpecification = isSpecification;
        this.alias = alias;
    }

    // ------------------------------------------------------------------------
    // Accessor for field name
    // ------------------------------------------------------------------------

    @Override
    public synchronized String getName()
    {
        return name;
    }

    /**
     * Setters store the argument as given, null included; a null name still compares equal to
     * another null name in equals and is skipped in hashCode, so the two stay consistent.
     */
    @Override
    public synchronized void setName(String name)
    {
        this.name = name;
    }

    // ------------------------------------------------------------------------
    // Accessor for field ownerScope
    // ------------------------------------------------------------------------

    @Override
    public synchronized ScopeKind getOwnerScope()
    {
        return ownerScope;
    }

    /**
     * Changing any scalar attribute such as ownerScope changes hashCode, so an operation already
     * stored in a hash-based collection should be removed before the change and re-added after it.
     */
    @Override
    public synchronized void setOwnerScope(ScopeKind ownerScope)
    {
        this.ownerScope = ownerScope;
    }

    // ------------------------------------------------------------------------
    // Accessor for field visibility
    // ------------------------------------------------------------------------

    @Override
    public synchronized VisibilityKind getVisibility()
    {
        return visibility;
    }

    @Override
    public synchronized void setVisibility(VisibilityKind visibility)
    {
        this.visibility = visibility;
    }

    // ------------------------------------------------------------------------
    // Accessor for field isQuery
    // ------------------------------------------------------------------------

    @Override
    public synchronized boolean getIsQuery()
    {
        return isQuery;
    }

    /**
     * Boolean flags have no null state; the default constructor leaves each of them false.
     */
    @Override
    public synchronized void setIsQuery(boolean isQuery)
    {
        this.isQuery = isQuery;
    }

    // ------------------------------------------------------------------------
    // Accessor for field concurrency
    // ------------------------------------------------------------------------

    @Override
    public synchronized CallConcurrencyKind getConcurrency()
    {
        return concurrency;
    }

    @Override
    public synchronized void setConcurrency(CallConcurrencyKind concurrency)
    {
        this.concurrency = concurrency;
    }

    // ------------------------------------------------------------------------
    // Accessor for field isRoot
    // ------------------------------------------------------------------------

    @Override
    public synchronized boolean getIsRoot()
    {
        return isRoot;
    }

    @Override
    public synchronized void setIsRoot(boolean isRoot)
    {
        this.isRoot = isRoot;
    }

    // ------------------------------------------------------------------------
    // Accessor for field isLeaf
    // ------------------------------------------------------------------------

    @Override
    public synchronized boolean getIsLeaf()
    {
        return isLeaf;
    }

    @Override
    public synchronized void setIsLeaf(boolean isLeaf)
    {
        this.isLeaf = isLeaf;
    }

    // ------------------------------------------------------------------------
    // Accessor for field isAbstract
    // ------------------------------------------------------------------------

    @Override
    public synchronized boolean getIsAbstract()
    {
        return isAbstract;
    }

    @Override
    public synchronized void setIsAbstract(boolean isAbstract)
    {
        this.isAbstract = isAbstract;
    }

    // ------------------------------------------------------------------------
    // Accessor for field specification
    // ------------------------------------------------------------------------

    @Override
    public synchronized String getSpecification()
    {
        return specification;
    }

    @Override
    public synchronized void setSpecification(String specification)
    {
        this.specification = specification;
    }

    // ------------------------------------------------------------------------
    // Accessor for field isSpecification
    // ------------------------------------------------------------------------

    @Override
    public synchronized boolean getIsSpecification()
    {
        return isSpecification;
    }

    @Override
    public synchronized void setIsSpecification(boolean isSpecification)
    {
        this.isSpecification = isSpecification;
    }

    // ------------------------------------------------------------------------
    // Accessor for field alias
    // ------------------------------------------------------------------------

    @Override
    public synchronized String getAlias()
    {
        return alias;
    }

    @Override
    public synchronized void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * Returns the list object itself, not a copy: additions or removals made through the returned
     * list change this operation directly and take place outside this object's monitor.
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList()
    {
        return taggedValueList;
    }

    /**
     * Replaces the stored reference with the caller's list instead of copying its contents, so
     * later changes the caller makes to that list show up here, and the previous list is dropped.
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList)
    {
        this.taggedValueList = taggedValueList;
    }

    /**
     * ArrayList allows duplicates, so adding the same tagged value twice stores it twice; nothing
     * here checks for an existing entry.
     */
    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue)
    {
        this.taggedValueList.add(taggedValue);
    }

    /**
     * List.remove(Object) removes only the first element equal to the argument by its equals
     * method, so after two adds of the same value one copy remains; removing an absent value
     * leaves the list unchanged.
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue)
    {
        this.taggedValueList.remove(taggedValue);
    }

    @Override
    public synchronized List<TaggedValue> getReferenceValueList()
    {
        return referenceValueList;
    }

    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList)
    {
        this.referenceValueList = referenceValueList;
    }

    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue)
    {
        this.referenceValueList.add(referenceValue);
    }

    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue)
    {
        this.referenceValueList.remove(referenceValue);
    }

    /**
     * Constraints, like the other lists, are not part of equals or hashCode, so adding one neither
     * changes this operation's hash nor makes it unequal to an otherwise identical operation.
     */
    @Override
    public synchronized List<Constraint> getConstraintList()
    {
        return constraintList;
    }

    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList)
    {
        this.constraintList = constraintList;
    }

    @Override
    public synchronized void addConstraint(Constraint constraint)
    {
        this.constraintList.add(constraint);
    }

    @Override
    public synchronized void removeConstraint(Constraint constraint)
    {
        this.constraintList.remove(constraint);
    }

    @Override
    public synchronized List<Stereotype> getStereotypeList()
    {
        return stereotypeList;
    }

    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList)
    {
        this.stereotypeList = stereotypeList;
    }

    @Override
    public synchronized void addStereotype(Stereotype stereotype)
    {
        this.stereotypeList.add(stereotype);
    }

    @Override
    public synchronized void removeStereotype(Stereotype stereotype)
    {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * Target and source flows are kept in two independent lists; adding a flow to one does not
     * touch the other or the flow object itself.
     */
    @Override
    public synchronized List<Flow> getTargetFlowList()
    {
        return targetFlowList;
    }

    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList)
    {
        this.targetFlowList = targetFlowList;
    }

    @Override
    public synchronized void addTargetFlow(Flow targetFlow)
    {
        this.targetFlowList.add(targetFlow);
    }

    @Override
    public synchronized void removeTargetFlow(Flow targetFlow)
    {
        this.targetFlowList.remove(targetFlow);
    }

    @Override
    public synchronized List<Flow> getSourceFlowList()
    {
        return sourceFlowList;
    }

    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList)
    {
        this.sourceFlowList = sourceFlowList;
    }

    @Override
    public synchronized void addSourceFlow(Flow sourceFlow)
    {
        this.sourceFlowList.add(sourceFlow);
    }

    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow)
    {
        this.sourceFlowList.remove(sourceFlow);
    }

    @Override
    public synchronized List<Dependency> getSupplierDependencyList()
    {
        return supplierDependencyList;
    }

    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList)
    {
        this.supplierDependencyList = supplierDependencyList;
    }

    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency)
    {
        this.supplierDependencyList.add(supplierDependency);
    }

    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency)
    {
        this.supplierDependencyList.remove(supplierDependency);
    }

    @Override
    public synchronized List<Dependency> getClientDependencyList()
    {
        return clientDependencyList;
    }

    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList)
    {
        this.clientDependencyList = clientDependencyList;
    }

    @Override
    public synchronized void addClientDependency(Dependency clientDependency)
    {
        this.clientDependencyList.add(clientDependency);
    }

    @Override
    public synchronized void removeClientDependency(Dependency clientDependency)
    {
        this.clientDependencyList.remove(clientDependency);
    }

    /**
     * Container components are held the same way as the other lists: the returned list is live,
     * and the setter swaps the whole reference.
     */
    @Override
    public synchronized List<Component> getContainerList()
    {
        return containerList;
    }

    @Override
    public synchronized void setContainerList(List<Component> containerList)
    {
        this.containerList = containerList;
    }

    @Override
    public synchronized void addContainer(Component container)
    {
        this.containerList.add(container);
    }

    @Override
    public synchronized void removeContainer(Component container)
    {
        this.containerList.remove(container);
    }

    /**
     * Attached comments follow the shared list pattern, and toString does not print them.
     */
    @Override
    public synchronized List<Comment> getCommentList()
    {
        return commentList;
    }

    @Override
    public synchronized void setCommentList(List<Comment> commentList)
    {
        this.commentList = commentList;
    }

    @Override
    public synchronized void addComment(Comment comment)
    {
        this.commentList.add(comment);
    }

    @Override
    public synchronized void removeComment(Comment comment)
    {
        this.commentList.remove(comment);
    }

    // ------------------------------------------------------------------------
    // Accessor to field presentationList
    // ------------------------------------------------------------------------

    @Override
    public synchronized List<PresentationElement> getPresentationList()
    {
        return presentationList;
    }

    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList)
    {
        this.presentationList = presentationList;
    }

    @Override
    public synchronized void addPresentation(PresentationElement presentation)
    {
        this.presentationList.add(presentation);
    }

    @Override
    public synchronized void removePresentation(PresentationElement presentation)
    {
        this.presentationList.remove(presentation);
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and ModelElement.
    // ------------------------------------------------------------------------

    @Override
    public synchronized ModelElement getTemplate()
    {
        // The template reference is excluded from equals, hashCode and toString, so two operations
        // that differ only in their template compare equal when the superclass check also passes.
        return template;
    }

    @Override
    public synchronized void setTemplate(ModelElement template)
    {
        this.template = template;
    }

    /**
     * Template parameters keep insertion order, and duplicates are allowed, as with every list
     * here.
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList()
    {
        return this.templateParameterList;
    }

    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList)
    {
        this.templateParameterList = templateParameterList;
    }

    @Override
    public synchronized void addTemplateParameter(ModelElement templateParameter)
    {
        this.templateParameterList.add(templateParameter);
    }

    @Override
    public synchronized void removeTemplateParameter(ModelElement templateParameter)
    {
        this.templateParameterList.remove(templateParameter);
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and Namespace.
    // ------------------------------------------------------------------------

    @Override
    public synchronized Namespace getNamespace()
    {
        // Namespace and owner are stored separately; setting one never updates the other, so
        // callers that need both must set both.
        return namespace;
    }

    @Override
    public synchronized void setNamespace(Namespace namespace)
    {
        this.namespace = namespace;
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and StateMachine.
    // ------------------------------------------------------------------------

    @Override
    public synchronized List<StateMachine> getBehaviorList()
    {
        return behaviorList;
    }

    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList)
    {
        this.behaviorList = behaviorList;
    }

    @Override
    public synchronized void addBehavior(StateMachine behavior)
    {
        this.behaviorList.add(behavior);
    }

    @Override
    public synchronized void removeBehavior(StateMachine behavior)
    {
        this.behaviorList.remove(behavior);
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and Classifier.
    // ------------------------------------------------------------------------

    @Override
    public synchronized Classifier getOwner()
    {
        return owner;
    }

    /**
     * Only this side of the link is recorded; the classifier passed in is not told about this
     * operation by this method.
     */
    @Override
    public synchronized void setOwner(Classifier owner)
    {
        this.owner = owner;
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and Parameter.
    // ------------------------------------------------------------------------

    @Override
    public synchronized List<Parameter> getParameterList()
    {
        // Parameters keep the order in which they were added or supplied, so callers that rely on
        // signature order must add them in that order.
        return parameterList;
    }

    @Override
    public synchronized void setParameterList(List<Parameter> parameterList)
    {
        // The given list becomes the parameter list as is, and a null argument here makes later
        // addParameter and removeParameter calls throw.
        this.parameterList=parameterList;
    }

    @Override
    public synchronized void addParameter(Parameter parameter)
    {
        // Appends to the end of the current list, which after setParameterList is the caller's own
        // list object.
        this.parameterList.add(parameter);
    }

    @Override
    public synchronized void removeParameter(Parameter parameter)
    {
        this.parameterList.remove(parameter);
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and Signal.
    // ------------------------------------------------------------------------

    @Override
    public synchronized List<Signal> getRaisedSignalList()
    {
        // Raised signals are neither compared in equals nor printed in toString.
        return raisedSignalList;
    }

    @Override
    public synchronized void setRaisedSignalList(List<Signal> raisedSignalList)
    {
        this.raisedSignalList=raisedSignalList;
    }

    @Override
    public synchronized void addRaisedSignal(Signal raisedSignal)
    {
        this.raisedSignalList.add(raisedSignal);
    }

    @Override
    public synchronized void removeRaisedSignal(Signal raisedSignal)
    {
        this.raisedSignalList.remove(raisedSignal);
    }

    // ------------------------------------------------------------------------
    // Accessors for the association between Operation and CallEvent.
    // ------------------------------------------------------------------------

    @Override
    public synchronized List<CallEvent> getOccurenceList()
    {
        // The occurrence list holds call events that name this operation; the field and accessor
        // names keep their spelling as declared.
        return occurenceList;
    }

    @Override
    public synchronized void setOccurenceList(List<CallEvent> occurenceList)
    {
        this.occurenceList=occurenceList;
    }

    /**
     * Appends without any duplicate check, consistent with the other add methods.
     */
    @Override
    public synchronized void addOccurence(CallEvent occurence)
    {
        this.occurenceList.add(occurence);
    }

    @Override
    public synchronized void removeOccurence(CallEvent occurence)
    {
        this.occurenceList.remove(occurence);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Same reference is equal right away, which also skips the superclass check and all the
        // getter calls below.
        if (this == obj)
        {
            return true;
        }

        // The instanceof test also returns false for null, and it accepts any subclass of
        // AbstractOperation, so two different concrete subclasses can compare equal.
        if (!(obj instanceof AbstractOperation))
        {
            return false;
        }

        // From here on each getter call locks this object or the other one, one at a time and
        // never both together; a concurrent setter between two reads can therefore be seen partway
        // through the comparison.
        AbstractOperation other = (AbstractOperation) obj;

        // check super classes for equality
        if (super.getClass().getSuperclass() != null
            && super.getClass().getSuperclass() != Object.class)
        {
            // getClass is final, so super.getClass() returns the runtime class; for any concrete
            // subclass its superclass is AbstractOperation or something below it, so this branch
            // runs and the result also depends on AbstractXmiObject's equals.
            if (!super.equals(other))
            {
                return false;
            }
        }

        // compare each attribute
        if (!Objects.equals(this.getName(), other.getName()))
        {
            return false;
        }

        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, which
        // matches hashCode skipping null attributes.
        if (!Objects.equals(this.getOwnerScope(), other.getOwnerScope()))
        {
            return false;
        }

        if (!Objects.equals(this.getVisibility(), other.getVisibility()))
        {
            return false;
        }

        // Boolean flags are compared with != directly, since primitives need no null handling.
        if (this.getIsQuery() != other.getIsQuery())
        {
            return false;
        }

        if (!Objects.equals(this.getConcurrency(), other.getConcurrency()))
        {
            return false;
        }

        if (this.getIsRoot() != other.getIsRoot())
        {
            return false;
        }

        if (this.getIsLeaf() != other.getIsLeaf())
        {
            return false;
        }

        if (this.getIsAbstract() != other.getIsAbstract())
        {
            return false;
        }

        // Specification and alias are compared as strings by content, not by reference.
        if (!Objects.equals(this.getSpecification(), other.getSpecification()))
        {
            return false;
        }

        if (this.getIsSpecification() != other.getIsSpecification())
        {
            return false;
        }

        if (!Objects.equals(this.getAlias(), other.getAlias()))
        {
            return false;
        }

        // Reaching this point means the superclass check and all eleven scalar attributes matched;
        // parameters, signals, stereotypes, dependencies, flows, owner, namespace and template are
        // never looked at, so operations differing only there are equal.
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 17 with multiplier 29; each included attribute does result = 29 * result + value,
        // so the order of the steps below changes the hash and must stay aligned with equals.
        int result = 17;

        // calculate hashcode of superclasses
        if (super.getClass().getSuperclass() != null
            && super.getClass().getSuperclass() != Object.class)
        {
            // For concrete subclasses this branch runs, as in equals, so the result starts as 29 *
            // 17 + super.hashCode(), i.e. 493 plus the superclass hash.
            result = 29 * result + super.hashCode();
        }

        // calculate hashcode of each attribute
        if (getName() != null)
        {
            // A null attribute skips its step entirely, so no multiply by 29 happens for it; for
            // example, with the superclass hash h and a null name, the result stays 493 + h
            // instead of becoming 29 * (493 + h) + name.hashCode().
            result = 29 * result + getName().hashCode();
        }

        if (getOwnerScope() != null)
        {
            result = 29 * result + getOwnerScope().hashCode();
        }

        if (getVisibility() != null)
        {
            result = 29 * result + getVisibility().hashCode();
        }

        // Booleans always contribute a step, as 1 for true and 0 for false; with result r, a false
        // isQuery gives 29 * r and a true one gives 29 * r + 1.
        result = 29 * result + (getIsQuery() ? 1 : 0);

        if (getConcurrency() != null)
        {
            result = 29 * result + getConcurrency().hashCode();
        }

        result = 29 * result + (getIsRoot() ? 1 : 0);

        result = 29 * result + (getIsLeaf() ? 1 : 0);

        result = 29 * result + (getIsAbstract() ? 1 : 0);

        if (getSpecification() != null)
        {
            result = 29 * result + getSpecification().hashCode();
        }

        result = 29 * result + (getIsSpecification() ? 1 : 0);

        if (getAlias() != null)
        {
            result = 29 * result + getAlias().hashCode();
        }

        // int arithmetic may overflow and wrap around, which is harmless for a hash; equal objects
        // still get equal values because both methods use the same attributes.
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Starts with room for 64 characters; StringBuilder grows on its own when names or
        // specifications make the text longer.
        StringBuilder sb = new StringBuilder(64);
        // The label always comes from the Operation interface, so every subclass prints as
        // "Operation[" rather than under its own class name.
        sb.append(Operation.class.getSimpleName() + "[");
        // Fields are read directly instead of through the synchronized getters, so this method
        // does not take the monitor; null fields print as the text null, e.g. "name: null".
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("ownerScope: " + ownerScope);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isQuery: " + isQuery);
        sb.append(", ");
        sb.append("concurrency: " + concurrency);
        sb.append(", ");
        sb.append("isRoot: " + isRoot);
        sb.append(", ");
        sb.append("isLeaf: " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
        sb.append(", ");
        sb.append("specification: " + specification);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        // The closing bracket ends output such as "Operation[name: run, ownerScope: ..., alias:
        // null]"; association lists never appear in it.
        sb.append("]");
        return sb.toString();
    }

}
