package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract implementation of the UML 1.4 Metamodel element CreateAction
 * 
 *         <p>
 *         Represents the class CreateAction of the UML 1.4 Metamodel
 *         package Behavioral Elements::Actions.
 *         </p>
 * 
 *         <p>
 *         Create action creates an instance of the specified classifier which
 *         is used as type for an input argument. The result is an input object
 *         with the created instance as value.
 *         </p>
 */
public abstract class AbstractCreateAction extends AbstractXmiObject implements
        CreateAction, Serializable {
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The current name of this model element.
     */
    private String name;

    /**
     * Describes the number of times that the Action is to be performed. The
     * number should be achieved in sequence. The value of the recurrence
     * ObjectSetExpression must be of multiplicity 1..1 and cadinality of
     * IntegerType. This OjectSetExpression is evaluated once at the beginning
     * of the execution of the Action, not on each repetition of the Action.
     */
    private IterationExpression recurrence;

    /**
     * Refers to the Object or Objects to which the Action applies. If the value
     * of target is multiple (greater than 1), then the effect of the Action is
     * the same as if the Action had been performed on each member of the
     * collection sequentially, i.e. the order in which the action is performed
     * on the elements of target is determined by the order that the values are
     * enumerated in this association.
     */
    private ObjectSetExpression target;

    /**
     * If true, then Action is to be done concurrently with others that are also
     * asynchronous. The running Action will not contribute to the completion of
     * other Actions. If false then the target must complete the Action or other
     * Actions before running the Action. The running Action can itself be
     * pre-empted by other Actions.
     */
    private boolean isAsynchronous;

    /**
     * An Expression describing the procedure to be performed by the Action.
     */
    private ActionExpression script;

    /**
     * Specifies the extent to which another ModelElement can see and use this
     * ModelElement.
     */
    private VisibilityKind visibility;

    /**
     * Specifies whether this ModelElement is to be used as a specification
     * rather than as an instance in the model. Specifications must not effect
     * implementations.
     */
    private boolean isSpecification;

    /**
     * Indicates that the instantiation of the Classifier identified by this
     * InstanceRef should actually store objects that are instances of the
     * Classifier identified by the aliasFor attribute of name. This allows the
     * alias attribute of Classifier.name to be readily implemented.
     */
    private String alias;

    /**
     * A list of TaggedValues that holds the current tagged values of this
     * ModelElement.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * A list of all references to the current TaggedValue.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
     * A list of the Constraints applied to this model element.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
     * A list of UML stereotypes.
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * A list of Flows with this ModelElement as target.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
     * A list of Flows with this ModelElement as source.
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
     * A list of Dependencys where this ModelElement ist the supplier.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
     * A list of Dependencys where this ModelElement ist the client.
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
     * A list of containing Components.
     */
    private List<Component> containerList = new ArrayList<Component>();

    /**
     * A list of attached Comments.
     */
    private List<Comment> commentList = new ArrayList<Comment>();

    /**
     * A list of PresentationElements.
     */
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * The ModelElement that this model element is based on. If the template of
     * this modelElement is not null, then the values of any elements with
     * changeability=addOnly in this model element can only add to, not replace,
     * values found in its template.
     */
    private ModelElement template = null;

    /**
     * An ordered list of parameters to this ModelElement that will be filled in
     * by the template parameters of an element that generalizes this
     * ModelElement.
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
     * The Namespace of which this model element is a part.
     */
    private Namespace namespace = null;

    /**
     * A list of all StateMachines that specifies the behavior of the current
     * model element.
     */
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
     * Actual argument values for parameters that are in-only or in-out for the
     * Action.
     */
    private List<Argument> actualArgumentList = new ArrayList<Argument>();

    /**
     * The class type to be created.
     */
    private Classifier instanciation = null;

    /**
     * Default constructor.
     */
    public AbstractCreateAction() {
        // Leaves every reference attribute null and both flags false. Only the lists start out as
        // empty ArrayLists.
        super();
    }

    /**
     * Constructs a new instance of AbstractCreateAction.
     */
    public AbstractCreateAction(String name, IterationExpression recurrence,
            ObjectSetExpression target, boolean isAsynchronous,
            ActionExpression script, VisibilityKind visibility,
            boolean isSpecification, String alias, ModelElement template,
            Namespace namespace, Classifier instanciation) {
        // The lists are not parameters and always start empty. Arguments are stored as given, and
        // null is accepted for every reference.
        super();
        this.name = name;
        this.recurrence = recurrence;
        this.target = target;
        this.isAsynchronous = isAsynchronous;
        this.script = script;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.instanciation = instanciation;
    }

    /**
     * Constructs a new instance of AbstractCreateAction.
     */
    public AbstractCreateAction(String name, IterationExpression recurrence,
            ObjectSetExpression target, boolean isAsynchronous,
            ActionExpression script, VisibilityKind visibility,
            boolean isSpecification, String alias, Classifier instanciation) {
        // Same as the longer constructor, except that template and namespace stay null.
        super();
        this.name = name;
        this.recurrence = recurrence;
        this.target = target;
        this.isAsynchronous = isAsynchronous;
        this.script = script;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.instanciation = instanciation;
    }

    /**
     * Returns the current name of this object.
     * 
     * @return The current name of this object.
     * @see #name
     */
    @Override
    public synchronized String getName() {
        // Every getter and setter locks on this object, so a single read or write does not
        // interleave with another on the same instance. Nothing guards a sequence of calls as a
        // whole.
        return this.name;
    }

    /**
     * Sets the name of this object.
     * 
     * @param name
     *            The name to set.
     * @see #name
     */
    @Override
    public synchronized void setName(String name) {
        // The name takes part in equals and hashCode. Changing it while this object sits in a
        // hash-based collection leaves it filed under its old hash.
        this.name = name;
    }

    /**
     * Returns the current recurrence of this object.
     * 
     * @return The current recurrence of this object.
     * @see #recurrence
     */
    @Override
    public synchronized IterationExpression getRecurrence() {
        return this.recurrence;
    }

    /**
     * Sets the recurrence of this object.
     * 
     * @param recurrence
     *            The recurrence to set.
     * @see #recurrence
     */
    @Override
    public synchronized void setRecurrence(IterationExpression recurrence) {
        this.recurrence = recurrence;
    }

    /**
     * Returns the current target of this object.
     * 
     * @return The current target of this object.
     * @see #target
     */
    @Override
    public synchronized ObjectSetExpression getTarget() {
        return this.target;
    }

    /**
     * Sets the target of this object.
     * 
     * @param target
     *            The target to set.
     * @see #target
     */
    @Override
    public synchronized void setTarget(ObjectSetExpression target) {
        this.target = target;
    }

    /**
     * Returns the current isAsynchronous of this object.
     * 
     * @return The current isAsynchronous of this object.
     * @see #isAsynchronous
     */
    @Override
    public synchronized boolean getIsAsynchronous() {
        return this.isAsynchronous;
    }

    /**
     * Sets the isAsynchronous of this object.
     * 
     * @param isAsynchronous
     *            The isAsynchronous to set.
     * @see #isAsynchronous
     */
    @Override
    public synchronized void setIsAsynchronous(boolean isAsynchronous) {
        // This flag takes part in equals and hashCode, with the same effect on hash-based
        // collections as a name change.
        this.isAsynchronous = isAsynchronous;
    }

    /**
     * Returns the current script of this object.
     * 
     * @return The current script of this object.
     * @see #script
     */
    @Override
    public synchronized ActionExpression getScript() {
        return this.script;
    }

    /**
     * Sets the script of this object.
     * 
     * @param script
     *            The script to set.
     * @see #script
     */
    @Override
    public synchronized void setScript(ActionExpression script) {
        this.script = script;
    }

    /**
     * Returns the current visibility of this object.
     * 
     * @return The current visibility of this object.
     * @see #visibility
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }

    /**
     * Sets the visibility of this object.
     * 
     * @param visibility
     *            The visibility to set.
     * @see #visibility
     */
    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Returns the current isSpecification of this object.
     * 
     * @return The current isSpecification of this object.
     * @see #isSpecification
     */
    @Override
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }

    /**
     * Sets the isSpecification of this object.
     * 
     * @param isSpecification
     *            The isSpecification to set.
     * @see #isSpecification
     */
    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
        // This flag takes part in equals and hashCode, with the same effect on hash-based
        // collections as a name change.
        this.isSpecification = isSpecification;
    }

    /**
     * Returns the current alias of this object.
     * 
     * @return The current alias of this object.
     * @see #alias
     */
    @Override
    public synchronized String getAlias() {
        return this.alias;
    }

    /**
     * Sets the alias of this object.
     * 
     * @param alias
     *            The alias to set.
     * @see #alias
     */
    @Override
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the current list of tagged values.
     * 
     * @return The current list of tagged values.
     * @see #taggedValueList
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the live internal list, not a copy. Changes made through it show in this object
        // and happen outside the lock. The same holds for every list getter in this class.
        return this.taggedValueList;
    }

    /**
     * Sets the current list of tagged values.
     * 
     * @param taggedValueList
     *            The taggedValueList to set.
     * @see #taggedValueList
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the given list without copying, so later changes by the caller show here. Passing
        // null makes addTaggedValue and removeTaggedValue throw NullPointerException.
        this.taggedValueList = taggedValueList;
    }

    /**
     * Adds a tagged value to the current list.
     * 
     * @param taggedValue
     *            The taggedValue to add.
     * @see #taggedValueList
     */
    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // ArrayList accepts duplicates and null, so adding the same value twice keeps two entries.
        // The same holds for every add method here.
        this.taggedValueList.add(taggedValue);
    }

    /**
     * Removes the specified tagged value from the current list.
     * 
     * @param taggedValue
     *            The taggedValue to remove.
     * @see #taggedValueList
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first entry equal to the argument. An absent value leaves the list
        // unchanged. The same holds for every remove method here.
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * Returns the current list of reference values.
     * 
     * @return The current list of reference values.
     * @see #referenceValueList
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }

    /**
     * Sets the current list of reference values.
     * 
     * @param referenceValueList
     *            The referenceValueList to set.
     * @see #referenceValueList
     */
    @Override
    public synchronized void setReferenceValueList(
            List<TaggedValue> referenceValueList) {
        // Stored without copying. Null makes addReferenceValue and removeReferenceValue throw
        // NullPointerException.
        this.referenceValueList = referenceValueList;
    }

    /**
     * Adds a reference value to the current list.
     * 
     * @param referenceValue
     *            The referenceValue to add.
     * @see #referenceValueList
     */
    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    /**
     * Removes the specified reference value from the current list.
     * 
     * @param referenceValue
     *            The referenceValue to remove.
     * @see #referenceValueList
     */
    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    /**
     * Returns the current list of constraints.
     * 
     * @return The current list of constraints.
     * @see #constraintList
     */
    @Override
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    /**
     * Sets the current list of constraints.
     * 
     * @param constraintList
     *            The constraintList to set.
     * @see #constraintList
     */
    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        // Stored without copying. Null makes addConstraint and removeConstraint throw
        // NullPointerException.
        this.constraintList = constraintList;
    }

    /**
     * Adds a constraint to the current list.
     * 
     * @param constraint
     *            The constraint to add.
     * @see #constraintList
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    /**
     * Removes the specified constraint from the current list.
     * 
     * @param constraint
     *            The constraint to remove.
     * @see #constraintList
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    /**
     * Returns the current list of stereotypes.
     * 
     * @return The current list of stereotypes.
     * @see #stereotypeList
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    /**
     * Sets the current list of stereotypes.
     * 
     * @param stereotypeList
     *            The stereotypeList to set.
     * @see #stereotypeList
     */
    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        // Stored without copying. Null makes addStereotype and removeStereotype throw
        // NullPointerException.
        this.stereotypeList = stereotypeList;
    }

    /**
     * Adds a stereotype to the current list.
     * 
     * @param stereotype
     *            The stereotype to add.
     * @see #stereotypeList
     */
    @Override
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    /**
     * Removes the specified stereotype from the current list.
     * 
     * @param stereotype
     *            The stereotype to remove.
     * @see #stereotypeList
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * Returns the current list of targetFlows.
     * 
     * @return The current list of targetFlows.
     * @see #targetFlowList
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    /**
     * Sets the current list of targetFlows.
     * 
     * @param targetFlowList
     *            The targetFlowList to set.
     * @see #targetFlowList
     */
    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        // Stored without copying. Null makes addTargetFlow and removeTargetFlow throw
        // NullPointerException.
        this.targetFlowList = targetFlowList;
    }

    /**
     * Adds a targetFlow to the current list.
     * 
     * @param targetFlow
     *            The targetFlow to add.
     * @see #targetFlowList
     */
    @Override
    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    /**
     * Removes the specified targetFlow from the current list.
     * 
     * @param targetFlow
     *            The targetFlow to remove.
     * @see #targetFlowList
     */
    @Override
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    /**
     * Returns the current list of sourceFlows.
     * 
     * @return The current list of sourceFlows.
     * @see #sourceFlowList
     */
    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    /**
     * Sets the current list of sourceFlows.
     * 
     * @param sourceFlowList
     *            The sourceFlowList to set.
     * @see #sourceFlowList
     */
    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        // Stored without copying. Null makes addSourceFlow and removeSourceFlow throw
        // NullPointerException.
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * Adds a sourceFlow to the current list.
     * 
     * @param sourceFlow
     *            The sourceFlow to add.
     * @see #sourceFlowList
     */
    @Override
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    /**
     * Removes the specified sourceFlow from the current list.
     * 
     * @param sourceFlow
     *            The sourceFlow to remove.
     * @see #sourceFlowList
     */
    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    /**
     * Returns the current list of supplierDependencys.
     * 
     * @return The current list of supplierDependencys.
     * @see #supplierDependencyList
     */
    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    /**
     * Sets the current list of supplierDependencys.
     * 
     * @param supplierDependencyList
     *            The supplierDependencyList to set.
     * @see #supplierDependencyList
     */
    @Override
    public synchronized void setSupplierDependencyList(
            List<Dependency> supplierDependencyList) {
        // Stored without copying. Null makes addSupplierDependency and removeSupplierDependency
        // throw NullPointerException.
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * Adds a SupplierDependency to the current list.
     * 
     * @param supplierDependency
     *            The supplierDependency to add.
     * @see #supplierDependencyList
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    /**
     * Removes the specified supplierDependency from the current list.
     * 
     * @param supplierDependency
     *            The supplierDependency to remove.
     * @see #supplierDependencyList
     */
    @Override
    public synchronized void removeSupplierDependency(
            Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    /**
     * Returns the current list of clientDependencys.
     * 
     * @return The current list of clientDependencys.
     * @see #clientDependencyList
     */
    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    /**
     * Sets the current list of clientDependencys.
     * 
     * @param clientDependencyList
     *            The clientDependencyList to set.
     * @see #clientDependencyList
     */
    @Override
    public synchronized void setClientDependencyList(
            List<Dependency> clientDependencyList) {
        // Stored without copying. Null makes addClientDependency and removeClientDependency throw
        // NullPointerException.
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * Adds a clientDependency to the current list.
     * 
     * @param clientDependency
     *            The clientDependency to add.
     * @see #clientDependencyList
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    /**
     * Removes the specified clientDependency from the current list.
     * 
     * @param clientDependency
     *            The clientDependency to remove.
     * @see #clientDependencyList
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    /**
     * Returns the current list of containers.
     * 
     * @return The current list of containers.
     * @see #containerList
     */
    @Override
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    /**
     * Sets the current list of containers.
     * 
     * @param containerList
     *            The containerList to set.
     * @see #containerList
     */
    @Override
    public synchronized void setContainerList(List<Component> containerList) {
        // Stored without copying. Null makes addContainer and removeContainer throw
        // NullPointerException.
        this.containerList = containerList;
    }

    /**
     * Adds a container to the current list.
     * 
     * @param container
     *            The container to add.
     * @see #containerList
     */
    @Override
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    /**
     * Removes the specified container from the current list.
     * 
     * @param container
     *            The container to remove.
     * @see #containerList
     */
    @Override
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    /**
     * Returns the current list of attached comments.
     * 
     * @return The current list of attached comments.
     * @see #commentList
     */
    @Override
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Sets the current list of attached comments.
     * 
     * @param commentList
     *            The commentList to set.
     * @see #commentList
     */
    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
        // Stored without copying. Null makes addComment and removeComment throw
        // NullPointerException.
        this.commentList = commentList;
    }

    /**
     * Adds a attached comment to the current list.
     * 
     * @param comment
     *            The comment to add.
     * @see #commentList
     */
    @Override
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    /**
     * Removes the specified attached comment from the current list.
     * 
     * @param comment
     *            The comment to remove.
     * @see #commentList
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    /**
     * Returns the current list of presentations.
     * 
     * @return The current list of presentations.
     * @see #presentationList
     */
    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    /**
     * Sets the current presentation list.
     * 
     * @param presentationList
     *            The presentationList to set.
     * @see #presentationList
     */
    @Override
    public synchronized void setPresentationList(
            List<PresentationElement> presentationList) {
        // Stored without copying. Null makes addPresentation and removePresentation throw
        // NullPointerException.
        this.presentationList = presentationList;
    }

    /**
     * Adds a presentation to the current list.
     * 
     * @param presentation
     *            The presentation to add.
     * @see #presentationList
     */
    @Override
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    /**
     * Removes the specified presentation from the current list.
     * 
     * @param presentation
     *            The presentation to remove.
     * @see #presentationList
     */
    @Override
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    /**
     * Returns the current template.
     * 
     * @return The current template.
     * @see #template
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return this.template;
    }

    /**
     * Sets the current template.
     * 
     * @param template
     *            The template to set.
     * @see #template
     */
    @Override
    public synchronized void setTemplate(ModelElement template) {
        // Changing the template never affects equals or hashCode, because neither reads it.
        this.template = template;
    }

    /**
     * Returns the current list of templateParameter.
     * 
     * @return The current list of templateParameter.
     * @see #templateParameterList
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    /**
     * Sets the current template parameter list.
     * 
     * @param templateParameterList
     *            The templateParameterList to set.
     * @see #templateParameterList
     */
    @Override
    public synchronized void setTemplateParameterList(
            List<ModelElement> templateParameterList) {
        // Stored without copying, and the list order is kept as given. Null makes
        // addTemplateParameter and removeTemplateParameter throw NullPointerException.
        this.templateParameterList = templateParameterList;
    }

    /**
     * Adds a templateParameter to the current list.
     * 
     * @param templateParameter
     *            The templateParameter to add.
     * @see #templateParameterList
     */
    @Override
    public synchronized void addTemplateParameter(
            ModelElement templateParameter) {
        // Appends at the end, so parameters keep the order in which they were added.
        this.templateParameterList.add(templateParameter);
    }

    /**
     * Removes the specified templateParameter from the current list.
     * 
     * @param templateParameter
     *            The templateParameter to remove.
     * @see #templateParameterList
     */
    @Override
    public synchronized void removeTemplateParameter(
            ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    /**
     * Returns the current namespace.
     * 
     * @return The current namespace.
     * @see #namespace
     */
    @Override
    public synchronized Namespace getNamespace() {
        return this.namespace;
    }

    /**
     * Sets the current namespace.
     * 
     * @param namespace
     *            The namespace to set.
     * @see #namespace
     */
    @Override
    public synchronized void setNamespace(Namespace namespace) {
        // Changing the namespace never affects equals or hashCode, because neither reads it.
        this.namespace = namespace;
    }

    /**
     * Returns the current list of behaviors.
     * 
     * @return The current list of behaviors.
     * @see #behaviorList
     */
    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    /**
     * Sets the current list of behaviors.
     * 
     * @param behaviorList
     *            The behaviorList to set.
     * @see #behaviorList
     */
    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        // Stored without copying. Null makes addBehavior and removeBehavior throw
        // NullPointerException.
        this.behaviorList = behaviorList;
    }

    /**
     * Adds a behavior to the current list.
     * 
     * @param behavior
     *            The behavior to add.
     * @see #behaviorList
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    /**
     * Removes the specified behavior from the current list.
     * 
     * @param behavior
     *            The behavior to remove.
     * @see #behaviorList
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    /**
     * Returns the current list of actual argument values for parameters.
     * 
     * @return The current list of actual argument values for parameters.
     * @see #actualArgumentList
     */
    @Override
    public synchronized List<Argument> getActualArgumentList() {
        return this.actualArgumentList;
    }

    /**
     * Sets the current list of actual argument values for parameters.
     * 
     * @param actualArgumentList
     *            The actualArgumentList to set.
     * @see #actualArgumentList
     */
    @Override
    public synchronized void setActualArgumentList(
            List<Argument> actualArgumentList) {
        // Stored without copying, and the argument order is kept as given. Null makes
        // addActualArgument and removeActualArgument throw NullPointerException.
        this.actualArgumentList = actualArgumentList;
    }

    /**
     * Adds a actualArgument to the current list.
     * 
     * @param actualArgument
     *            The actualArgument to add.
     * @see #actualArgumentList
     */
    @Override
    public synchronized void addActualArgument(Argument actualArgument) {
        // Appends at the end, so arguments keep the order in which they were added.
        this.actualArgumentList.add(actualArgument);
    }

    /**
     * Removes the specified actualArgument from the current list.
     * 
     * @param actualArgument
     *            The actualArgument to remove.
     * @see #actualArgumentList
     */
    @Override
    public synchronized void removeActualArgument(Argument actualArgument) {
        this.actualArgumentList.remove(actualArgument);
    }

    /**
     * Returns the current instanciation.
     * 
     * @return The current instanciation.
     * @see #instanciation
     */
    @Override
    public synchronized Classifier getInstanciation() {
        return this.instanciation;
    }

    /**
     * Sets the current instanciation.
     * 
     * @param instanciation
     *            The instanciation to set.
     * @see #instanciation
     */
    @Override
    public synchronized void setInstanciation(Classifier instanciation) {
        // Changing the instanciation never affects equals or hashCode, because neither reads it.
        this.instanciation = instanciation;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // This method takes no lock of its own. Each getter locks this or other separately, so a
        // concurrent setter can change a field between two of the comparisons below.
        if (this == obj) {
            return true;
        }
        // An instanceof test, rather than a comparison of runtime classes, lets instances of two
        // different subclasses compare equal when super.equals and every compared attribute agree.
        if (!(obj instanceof AbstractCreateAction)) {
            return false;
        }
        AbstractCreateAction other = (AbstractCreateAction) obj;
        // The runtime class is always a concrete subclass of this abstract type, so its superclass
        // is never null and never Object. This condition therefore always holds and super.equals
        // is always consulted. Both objects must also be equal by the rules of AbstractXmiObject
        // before any attribute here is compared.
        if (this.getClass().getSuperclass() != null
                && this.getClass().getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        // Only the eight scalar attributes below take part in equality. The lists, template,
        // namespace and instanciation are ignored, so two actions with different arguments or a
        // different classifier can still be equal. Objects.equals treats two null values as equal.
        // Any attribute added here must also be folded into hashCode, or equal objects could hash
        // differently.
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(this.getRecurrence(), other.getRecurrence())) {
            return false;
        }
        if (!Objects.equals(this.getTarget(), other.getTarget())) {
            return false;
        }
        if (this.getIsAsynchronous() != other.getIsAsynchronous()) {
            return false;
        }
        if (!Objects.equals(this.getScript(), other.getScript())) {
            return false;
        }
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        if (this.getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }
        // Reached only when super.equals and all eight compared attributes match.
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Seed 17 and multiplier 29 fold in the same attributes that equals compares, in the same
        // order. For example, with a superclass hash of 0, all references null and both flags
        // false, the result is 29*17+0 = 493, then 29*493 = 14297 for isAsynchronous, then
        // 29*14297 = 414613 for isSpecification. Overflow wraps silently in int arithmetic.
        int result = 17;
        if (this.getClass().getSuperclass() != null
                && this.getClass().getSuperclass() != Object.class) {
            // As in equals, this condition always holds, so the superclass hash is always mixed in
            // first. This matches the super.equals check and keeps equal objects hashing alike.
            result = 29 * result + super.hashCode();
        }
        // A null attribute is skipped rather than folded in as zero. This stays consistent with
        // equals, because equal objects have null in exactly the same attributes.
        if (this.getName() != null) {
            result = 29 * result + this.getName().hashCode();
        }
        if (this.getRecurrence() != null) {
            result = 29 * result + this.getRecurrence().hashCode();
        }
        if (this.getTarget() != null) {
            result = 29 * result + this.getTarget().hashCode();
        }
            // A flag folds in as 1 or 0. Unlike the reference attributes, it always adds a
            // multiplication step, even when false.
            result = 29 * result + (this.getIsAsynchronous() ? 1 : 0);
        if (this.getScript() != null) {
            result = 29 * result + this.getScript().hashCode();
        }
        if (this.getVisibility() != null) {
            result = 29 * result + this.getVisibility().hashCode();
        }
            // Same folding as isAsynchronous, so swapping the two flag values changes the hash.
            result = 29 * result + (this.getIsSpecification() ? 1 : 0);
        if (this.getAlias() != null) {
            result = 29 * result + this.getAlias().hashCode();
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Fields are read directly without taking the lock, unlike the getters. String
        // concatenation prints null attributes as "null". Lists and associations are left out. 64
        // is only the starting capacity, and the builder grows as needed.
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CreateAction[");
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("recurrence: " + this.recurrence);
        sb.append(", ");
        sb.append("target: " + this.target);
        sb.append(", ");
        sb.append("isAsynchronous: " + this.isAsynchronous);
        sb.append(", ");
        sb.append("script: " + this.script);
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
