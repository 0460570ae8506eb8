package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.AggregationKind;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 *         This class implements a AssociationEnd. Its a Role of an Association with some
 *         navigability properties and more.
 */
public abstract class AbstractAssociationEnd extends AbstractXmiObject implements AssociationEnd, Serializable {
    /**
     * The fixed value keeps the serial form readable between builds with the same fields.
     * Serializing also writes every list element and referenced model element, so their runtime
     * types must be Serializable, or a NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private boolean isNavigable;
    private OrderingKind ordering;
    private AggregationKind aggregation;
    private ScopeKind targetScope;
    private Multiplicity multiplicity;
    private ChangeableKind changeability;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Every list starts empty rather than null, so add and remove work on a new end right away.
     * Only a setter given null changes that.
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
     * Template and namespace are set only by the full constructor or their setters. Participant is
     * set by either argument constructor or its setter.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Attribute> qualifierList = new ArrayList<Attribute>();
    private Classifier participant = null;
    private List<Classifier> specificationList = new ArrayList<Classifier>();

    /** Creates a new instance of AssociationEnd */
    public AbstractAssociationEnd() {
    }

    /**
     * This constructor creates a AssociationEnd with all necessary information: name,
     * isNavigable, ordering, aggregation, targetScope, multiplicity, changeability, visibility,
     * isSpecification, alias, template, namespace and participant of the association end.
     *
     * @param _name
     *            Name of the AssociationEnd.
     * @param _isNavigable
     *            Navigability of the AssociationEnd.
     * @param _ordering
     *            Ordering of the AssociationEnd.
     * @param _aggregation
     *            Aggregation of the AssociationEnd.
     * @param _targetScope
     *            Target scope of the AssociationEnd.
     * @param _multiplicity
     *            Multiplicity of the AssociationEnd.
     * @param _changeability
     *            Changeability of the AssociationEnd.
     * @param _visibility
     *            Visibility of the AssociationEnd.
     * @param _isSpecification
     *            Marks if that AssociationEnd is a Specification
     * @param _alias
     *            Alias-Name of this AssociationEnd.
     * @param _template
     *            Template-Define for the AssociationEnd.
     * @param _namespace
     *            Namespace to which this AssociationEnd belongs to.
     * @param _participant
     *            Type of this AssociationEnd.
     */
    public AbstractAssociationEnd(String _name, boolean _isNavigable, OrderingKind _ordering, AggregationKind _aggregation, ScopeKind _targetScope, Multiplicity _multiplicity, ChangeableKind _changeability, VisibilityKind _visibility,
            boolean _isSpecification, String _alias, ModelElement _template, Namespace _namespace, Classifier _participant) {
        // Every argument is stored as given, with no null checks. No list is assigned here, so all
        // lists stay empty.
        name = _name;
        isNavigable = _isNavigable;
        ordering = _ordering;
        aggregation = _aggregation;
        targetScope = _targetScope;
        multiplicity = _multiplicity;
        changeability = _changeability;
        visibility = _visibility;
        isSpecification = _isSpecification;
        alias = _alias;
        template = _template;
        namespace = _namespace;
        participant = _participant;
    }

    /**
     * This constructor creates a AssociationEnd with the information: name,
     * isNavigable, aggregation, targetScope, visibility, isSpecification, alias
     * and participant of the association end.
     *
     * @param _name
     *            Name of the AssociationEnd.
     * @param _isNavigable
     *            Navigability of the AssociationEnd.
     * @param _aggregation
     *            Aggregation of the AssociationEnd.
     * @param _targetScope
     *            Target scope of the AssociationEnd.
     * @param _visibility
     *            Visibility of the AssociationEnd.
     * @param _isSpecification
     *            Marks if that AssociationEnd is a Specification
     * @param _alias
     *            Alias-Name of this AssociationEnd.
     * @param _participant
     *            Type of this AssociationEnd.
     */
    public AbstractAssociationEnd(String _name, boolean _isNavigable, AggregationKind _aggregation, ScopeKind _targetScope, VisibilityKind _visibility, boolean _isSpecification, String _alias, Classifier _participant) {
        // After this constructor, ordering, multiplicity, changeability, template and namespace
        // are still null, so equals on such an end throws until they are set.
        name = _name;
        isNavigable = _isNavigable;
        aggregation = _aggregation;
        targetScope = _targetScope;
        visibility = _visibility;
        isSpecification = _isSpecification;
        alias = _alias;
        participant = _participant;
    }

    /**
     * This method returns the name of the AssociationEnd.
     *
     * @return name
     */
    public synchronized String getName() {
        // All accessors lock this object, so a single get or set is atomic, but a sequence of
        // calls is not. A caller that needs several values from one consistent state must hold the
        // lock on this end across those calls.
        return name;
    }

    /**
     * This method sets the name of the AssociationEnd.
     *
     * @param _name
     *            Name of the AssociationEnd.
     */
    public synchronized void setName(String _name) {
        // No check is made here, but a null name makes equals throw when it is called on this end.
        name = _name;
    }

    /**
     * This method returns the Navigability of the AssociationEnd.
     *
     * @return isNavigable
     */
    public synchronized boolean getIsNavigable() {
        return isNavigable;
    }

    /**
     * This method sets the Navigability of the AssociationEnd.
     *
     * @param _isNavigable
     *            Navigability of the AssociationEnd.
     */
    public synchronized void setIsNavigable(boolean _isNavigable) {
        isNavigable = _isNavigable;
    }

    /**
     * This method returns the ordering of the AssociationEnd.
     *
     * @return ordering
     */
    public synchronized OrderingKind getOrdering() {
        return ordering;
    }

    /**
     * This method sets the ordering of the AssociationEnd.
     *
     * @param _ordering
     *            Ordering of the AssociationEnd.
     */
    public synchronized void setOrdering(OrderingKind _ordering) {
        ordering = _ordering;
    }

    /**
     * This method returns the aggregation of the AssociationEnd.
     *
     * @return aggregation
     */
    public synchronized AggregationKind getAggregation() {
        return aggregation;
    }

    /**
     * This method sets the aggregation of the AssociationEnd.
     *
     * @param _aggregation
     *            Aggregation of the AssociationEnd.
     */
    public synchronized void setAggregation(AggregationKind _aggregation) {
        aggregation = _aggregation;
    }

    /**
     * This method returns the target Scope of the AssociationEnd.
     *
     * @return targetScope
     */
    public synchronized ScopeKind getTargetScope() {
        return targetScope;
    }

    /**
     * This method sets the target Scope of the AssociationEnd.
     *
     * @param _targetScope
     *            Target Scope of the AssociationEnd.
     */
    public synchronized void setTargetScope(ScopeKind _targetScope) {
        targetScope = _targetScope;
    }

    /**
     * This method returns the Multiplicity of the AssociationEnd.
     *
     * @return multiplicity
     */
    public synchronized Multiplicity getMultiplicity() {
        // The value is compared with its own equals in equals and hashed with hashCode, so the
        // Multiplicity type decides when two ends count as having the same multiplicity.
        return multiplicity;
    }

    /**
     * This method sets the Multiplicity of the AssociationEnd.
     *
     * @param _multiplicity
     *            Multiplicity of the AssociationEnd.
     */
    public synchronized void setMultiplicity(Multiplicity _multiplicity) {
        multiplicity = _multiplicity;
    }

    /**
     * This method returns the changeability of the AssociationEnd.
     *
     * @return changeability
     */
    public synchronized ChangeableKind getChangeability() {
        return changeability;
    }

    /**
     * This method sets the changeability of the AssociationEnd.
     *
     * @param _changeability
     *            Changeability of the AssociationEnd.
     */
    public synchronized void setChangeability(ChangeableKind _changeability) {
        changeability = _changeability;
    }

    /**
     * This method returns the visibility of the AssociationEnd.
     *
     * @return visibility
     */
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * This method sets the visibility of the AssociationEnd.
     *
     * @param _visibility
     *            Visibility of the AssociationEnd.
     */
    public synchronized void setVisibility(VisibilityKind _visibility) {
        visibility = _visibility;
    }

    /**
     * This method returns whether the AssociationEnd is a Specification.
     *
     * @return isSpecification
     */
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * This method sets whether the AssociationEnd is a Specification.
     *
     * @param _isSpecification
     *            Marks if that AssociationEnd is a Specification.
     */
    public synchronized void setIsSpecification(boolean _isSpecification) {
        isSpecification = _isSpecification;
    }

    /**
     * This method returns the alias of the AssociationEnd.
     *
     * @return alias
     */
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * This method sets the alias of the AssociationEnd.
     *
     * @param _alias
     *            Alias-Name of this AssociationEnd.
     */
    public synchronized void setAlias(String _alias) {
        alias = _alias;
    }

    /**
     * This method returns all TaggedValue's associated with that AssociationEnd.
     *
     * @return taggedValueList
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // This returns the internal list itself, not a copy, and the same is true of every other
        // list getter. Changes made through the returned list bypass this object's lock and appear
        // here directly.
        return taggedValueList;
    }

    /**
     * This method sets all TaggedValues to that AssociationEnd.
     *
     * @param _taggedValueList
     *            TaggedValue's to that AssociationEnd.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> _taggedValueList) {
        // The caller's list itself is kept, as in every other list setter, so later add and remove
        // calls change that list. Passing null makes those calls throw a NullPointerException.
        taggedValueList = _taggedValueList;
    }

    /**
     * This method adds a TaggedValue to a List with all TaggedValue's of a AssociationEnd.
     *
     * @param _taggedValue
     *            TaggedValue to add to the List.
     */
    public synchronized void addTaggedValue(TaggedValue _taggedValue) {
        // ArrayList accepts duplicates and null, so the same value can appear more than once.
        // Every add method here behaves this way.
        taggedValueList.add(_taggedValue);
    }

    /**
     * This method removes a TaggedValue to a List with all TaggedValue's of a AssociationEnd.
     *
     * @param _taggedValue
     *            TaggedValue to remove to the List.
     */
    public synchronized void removeTaggedValue(TaggedValue _taggedValue) {
        // Only the first element equal to the argument is removed, as decided by its equals. An
        // absent value leaves the list unchanged and raises no error. Every remove method here
        // behaves this way.
        taggedValueList.remove(_taggedValue);
    }

    /**
     * This method returns all reference values associated with that AssociationEnd.
     *
     * @return referenceValueList
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return referenceValueList;
    }

    /**
     * This method sets all reference values to that AssociationEnd.
     *
     * @param _referenceValueList
     *            reference values to that AssociationEnd.
     */
    public synchronized void setReferenceValueList(List<TaggedValue> _referenceValueList) {
        referenceValueList = _referenceValueList;
    }

    /**
     * This method adds a TaggedValue to a List with all reference values of a AssociationEnd.
     *
     * @param _referenceValue
     *            TaggedValue to add to the List.
     */
    public synchronized void addReferenceValue(TaggedValue _referenceValue) {
        referenceValueList.add(_referenceValue);
    }

    /**
     * This method removes a TaggedValue to a List with all reference values of a AssociationEnd.
     *
     * @param _referenceValue
     *            TaggedValue to remove to the List.
     */
    public synchronized void removeReferenceValue(TaggedValue _referenceValue) {
        referenceValueList.remove(_referenceValue);
    }

    /**
     * This method returns all constraints of that AssociationEnd.
     *
     * @return constraintList
     */
    public synchronized List<Constraint> getConstraintList() {
        return constraintList;
    }

    /**
     * This method sets all constraints to that AssociationEnd.
     *
     * @param _constraintList
     *            Constraint's to that AssociationEnd.
     */
    public synchronized void setConstraintList(List<Constraint> _constraintList) {
        constraintList = _constraintList;
    }

    /**
     * This method adds a Constraint to a List with all Constraint's of a AssociationEnd.
     *
     * @param _constraint
     *            Constraint to add to the List.
     */
    public synchronized void addConstraint(Constraint _constraint) {
        constraintList.add(_constraint);
    }

    /**
     * This method removes a Constraint to a List with all Constraint's of a AssociationEnd.
     *
     * @param _constraint
     *            Constraint to remove to the List.
     */
    public synchronized void removeConstraint(Constraint _constraint) {
        constraintList.remove(_constraint);
    }

    /**
     * This method returns all stereotypes of that AssociationEnd.
     *
     * @return stereotypeList
     */
    public synchronized List<Stereotype> getStereotypeList() {
        return stereotypeList;
    }

    /**
     * This method sets all stereotypes to that AssociationEnd.
     *
     * @param _stereotypeList
     *            Stereotype's to that AssociationEnd.
     */
    public synchronized void setStereotypeList(List<Stereotype> _stereotypeList) {
        stereotypeList = _stereotypeList;
    }

    /**
     * This method adds a Stereotype to a List with all Stereotype's of a AssociationEnd.
     *
     * @param _stereotype
     *            Stereotype to add to the List.
     */
    public synchronized void addStereotype(Stereotype _stereotype) {
        stereotypeList.add(_stereotype);
    }

    /**
     * This method removes a Stereotype to a List with all Stereotype's of a AssociationEnd.
     *
     * @param _stereotype
     *            Stereotype to remove to the List.
     */
    public synchronized void removeStereotype(Stereotype _stereotype) {
        stereotypeList.remove(_stereotype);
    }

    /**
     * This method returns all targetflows of that AssociationEnd.
     *
     * @return targetFlowList
     */
    public synchronized List<Flow> getTargetFlowList() {
        return targetFlowList;
    }

    /**
     * This method sets all targetFlows to that AssociationEnd.
     *
     * @param _targetFlowList
     *            targetFlows to that AssociationEnd.
     */
    public synchronized void setTargetFlowList(List<Flow> _targetFlowList) {
        targetFlowList = _targetFlowList;
    }

    /**
     * This method adds a Flow to a List with all targetFlows of a AssociationEnd.
     *
     * @param _targetFlow
     *            Flow to add to the List.
     */
    public synchronized void addTargetFlow(Flow _targetFlow) {
        targetFlowList.add(_targetFlow);
    }

    /**
     * This method removes a Flow to a List with all targetFlows of a AssociationEnd.
     *
     * @param _targetFlow
     *            Flow to remove to the List.
     */
    public synchronized void removeTargetFlow(Flow _targetFlow) {
        targetFlowList.remove(_targetFlow);
    }

    /**
     * This method returns all sourceflows of that AssociationEnd.
     *
     * @return sourceFlowList
     */
    public synchronized List<Flow> getSourceFlowList() {
        return sourceFlowList;
    }

    /**
     * This method sets all sourceFlows to that AssociationEnd.
     *
     * @param _sourceFlowList
     *            sourceFlows to that AssociationEnd.
     */
    public synchronized void setSourceFlowList(List<Flow> _sourceFlowList) {
        sourceFlowList = _sourceFlowList;
    }

    /**
     * This method adds a Flow to a List with all sourceFlows of a AssociationEnd.
     *
     * @param _sourceFlow
     *            Flow to add to the List.
     */
    public synchronized void addSourceFlow(Flow _sourceFlow) {
        sourceFlowList.add(_sourceFlow);
    }

    /**
     * This method removes a Flow to a List with all sourceFlows of a AssociationEnd.
     *
     * @param _sourceFlow
     *            Flow to remove to the List.
     */
    public synchronized void removeSourceFlow(Flow _sourceFlow) {
        sourceFlowList.remove(_sourceFlow);
    }

    /**
     * This method returns all supplierDependencies of that AssociationEnd.
     *
     * @return supplierDependencyList
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return supplierDependencyList;
    }

    /**
     * This method sets all supplierDependencies to that AssociationEnd.
     *
     * @param _supplierDependencyList
     *            supplierDependencies to that AssociationEnd.
     */
    public synchronized void setSupplierDependencyList(List<Dependency> _supplierDependencyList) {
        supplierDependencyList = _supplierDependencyList;
    }

    /**
     * This method adds a Dependency to a List with all supplierDependencies of a AssociationEnd.
     *
     * @param _supplierDependency
     *            Dependency to add to the List.
     */
    public synchronized void addSupplierDependency(Dependency _supplierDependency) {
        supplierDependencyList.add(_supplierDependency);
    }

    /**
     * This method removes a Dependency to a List with all supplierDependencies of a AssociationEnd.
     *
     * @param _supplierDependency
     *            Dependency to remove to the List.
     */
    public synchronized void removeSupplierDependency(Dependency _supplierDependency) {
        supplierDependencyList.remove(_supplierDependency);
    }

    /**
     * This method returns all clientDependencies of that AssociationEnd.
     *
     * @return clientDependencyList
     */
    public synchronized List<Dependency> getClientDependencyList() {
        return clientDependencyList;
    }

    /**
     * This method sets all clientDependencies to that AssociationEnd.
     *
     * @param _clientDependencyList
     *            clientDependencies to that AssociationEnd.
     */
    public synchronized void setClientDependencyList(List<Dependency> _clientDependencyList) {
        clientDependencyList = _clientDependencyList;
    }

    /**
     * This method adds a Dependency to a List with all clientDependencies of a AssociationEnd.
     *
     * @param _clientDependency
     *            Dependency to add to the List.
     */
    public synchronized void addClientDependency(Dependency _clientDependency) {
        clientDependencyList.add(_clientDependency);
    }

    /**
     * This method removes a Dependency to a List with all clientDependencies of a AssociationEnd.
     *
     * @param _clientDependency
     *            Dependency to remove to the List.
     */
    public synchronized void removeClientDependency(Dependency _clientDependency) {
        clientDependencyList.remove(_clientDependency);
    }

    /**
     * This method returns all containers of that AssociationEnd.
     *
     * @return containerList
     */
    public synchronized List<Component> getContainerList() {
        return containerList;
    }

    /**
     * This method sets all containers to that AssociationEnd.
     *
     * @param _containerList
     *            containers to that AssociationEnd.
     */
    public synchronized void setContainerList(List<Component> _containerList) {
        containerList = _containerList;
    }

    /**
     * This method adds a Component to a List with all containers of a AssociationEnd.
     *
     * @param _container
     *            Component to add to the List.
     */
    public synchronized void addContainer(Component _container) {
        containerList.add(_container);
    }

    /**
     * This method removes a Component to a List with all containers of a AssociationEnd.
     *
     * @param _container
     *            Component to remove to the List.
     */
    public synchronized void removeContainer(Component _container) {
        containerList.remove(_container);
    }

    /**
     * This method returns all comments of that AssociationEnd.
     *
     * @return commentList
     */
    public synchronized List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * This method sets all comments to that AssociationEnd.
     *
     * @param _commentList
     *            comments to that AssociationEnd.
     */
    public synchronized void setCommentList(List<Comment> _commentList) {
        commentList = _commentList;
    }

    /**
     * This method adds a Comment to a List with all comments of a AssociationEnd.
     *
     * @param _comment
     *            Comment to add to the List.
     */
    public synchronized void addComment(Comment _comment) {
        commentList.add(_comment);
    }

    /**
     * This method removes a Comment to a List with all comments of a AssociationEnd.
     *
     * @param _comment
     *            Comment to remove to the List.
     */
    public synchronized void removeComment(Comment _comment) {
        commentList.remove(_comment);
    }

    /**
     * This method returns all presentations of that AssociationEnd.
     *
     * @return presentationList
     */
    public synchronized List<PresentationElement> getPresentationList() {
        return presentationList;
    }

    /**
     * This method sets all presentations to that AssociationEnd.
     *
     * @param _presentationList
     *            presentations to that AssociationEnd.
     */
    public synchronized void setPresentationList(List<PresentationElement> _presentationList) {
        presentationList = _presentationList;
    }

    /**
     * This method adds a PresentationElement to a List with all presentations of a AssociationEnd.
     *
     * @param _presentation
     *            PresentationElement to add to the List.
     */
    public synchronized void addPresentation(PresentationElement _presentation) {
        presentationList.add(_presentation);
    }

    /**
     * This method removes a PresentationElement to a List with all presentations of a AssociationEnd.
     *
     * @param _presentation
     *            PresentationElement to remove to the List.
     */
    public synchronized void removePresentation(PresentationElement _presentation) {
        presentationList.remove(_presentation);
    }

    /**
     * This method returns the template of the AssociationEnd.
     *
     * @return template
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    /**
     * This method sets the template of the AssociationEnd.
     *
     * @param _template
     *            Template of the AssociationEnd.
     */
    public synchronized void setTemplate(ModelElement _template) {
        // The template is kept only as a reference and plays no part in equals, hashCode or
        // toString.
        template = _template;
    }

    /**
     * This method returns all templateParameters of that AssociationEnd.
     *
     * @return templateParameterList
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return templateParameterList;
    }

    /**
     * This method sets all templateParameters to that AssociationEnd.
     *
     * @param _templateParameterList
     *            templateParameters to that AssociationEnd.
     */
    public synchronized void setTemplateParameterList(List<ModelElement> _templateParameterList) {
        templateParameterList = _templateParameterList;
    }

    /**
     * This method adds a ModelElement to a List with all templateParameters of a AssociationEnd.
     *
     * @param _templateParameter
     *            ModelElement to add to the List.
     */
    public synchronized void addTemplateParameter(ModelElement _templateParameter) {
        templateParameterList.add(_templateParameter);
    }

    /**
     * This method remove a ModelElement to a List with all templateParameters of a AssociationEnd.
     *
     * @param _templateParameter
     *            ModelElement to remove to the List.
     */
    public synchronized void removeTemplateParameter(ModelElement _templateParameter) {
        templateParameterList.remove(_templateParameter);
    }

    /**
     * This method returns the namespace of the AssociationEnd.
     *
     * @return namespace
     */
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * This method sets the namespace of the AssociationEnd.
     *
     * @param _namespace
     *            Namespace of the AssociationEnd.
     */
    public synchronized void setNamespace(Namespace _namespace) {
        namespace = _namespace;
    }

    /**
     * This method returns all behavior of that AssociationEnd.
     *
     * @return behaviorList
     */
    public synchronized List<StateMachine> getBehaviorList() {
        return behaviorList;
    }

    /**
     * This method sets all behavior to that AssociationEnd.
     *
     * @param _behaviorList
     *            behavior to that AssociationEnd.
     */
    public synchronized void setBehaviorList(List<StateMachine> _behaviorList) {
        behaviorList = _behaviorList;
    }

    /**
     * This method adds a StateMachine to a List with all behavior of a AssociationEnd.
     *
     * @param _behavior
     *            StateMachine to add to the List.
     */
    public synchronized void addBehavior(StateMachine _behavior) {
        behaviorList.add(_behavior);
    }

    /**
     * This method remove a StateMachine to a List with all behavior of a AssociationEnd.
     *
     * @param _behavior
     *            StateMachine to remove to the List.
     */
    public synchronized void removeBehavior(StateMachine _behavior) {
        behaviorList.remove(_behavior);
    }

    /**
     * This method returns all qualifiers of that AssociationEnd.
     *
     * @return qualifierList
     */
    public synchronized List<Attribute> getQualifierList() {
        return qualifierList;
    }

    /**
     * This method sets all qualifiers to that AssociationEnd.
     *
     * @param _qualifierList
     *            qualifiers to that AssociationEnd.
     */
    public synchronized void setQualifierList(List<Attribute> _qualifierList) {
        qualifierList = _qualifierList;
    }

    /**
     * This method adds a Attribute to a List with all qualifiers of a AssociationEnd.
     *
     * @param _qualifier
     *            Attribute to add to the List.
     */
    public synchronized void addQualifier(Attribute _qualifier) {
        qualifierList.add(_qualifier);
    }

    /**
     * This method remove a Attribute to a List with all qualifiers of a AssociationEnd.
     *
     * @param _qualifier
     *            Attribute to remove to the List.
     */
    public synchronized void removeQualifier(Attribute _qualifier) {
        qualifierList.remove(_qualifier);
    }

    /**
     * This method returns the participant of the AssociationEnd.
     *
     * @return participant
     */
    public synchronized Classifier getParticipant() {
        return participant;
    }

    /**
     * This method sets the participant of the AssociationEnd.
     *
     * @param _participant
     *            Participant of the AssociationEnd.
     */
    public synchronized void setParticipant(Classifier _participant) {
        // The participant is kept only as a reference and plays no part in equals, hashCode or
        // toString. Changing it therefore never changes equality or the hash.
        participant = _participant;
    }

    /**
     * This method returns all specifications of that AssociationEnd.
     *
     * @return specificationList
     */
    public synchronized List<Classifier> getSpecificationList() {
        return specificationList;
    }

    /**
     * This method sets all specifications to that AssociationEnd.
     *
     * @param _specificationList
     *            specifications to that AssociationEnd.
     */
    public synchronized void setSpecificationList(List<Classifier> _specificationList) {
        specificationList = _specificationList;
    }

    /**
     * This method adds a Classifier to a List with all specifications of a AssociationEnd.
     *
     * @param _specification
     *            Classifier to add to the List.
     */
    public synchronized void addSpecification(Classifier _specification) {
        specificationList.add(_specification);
    }

    /**
     * This method remove a Classifier to a List with all specifications of a AssociationEnd.
     *
     * @param _specification
     *            Classifier to remove to the List.
     */
    public synchronized void removeSpecification(Classifier _specification) {
        specificationList.remove(_specification);
    }

    /**
     * Two association ends are equal when the inherited check passes and the ten scalar properties
     * match. The lists, template, namespace and participant take no part, so ends that differ only
     * there compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof answers false for null and true for any subclass, so ends of two different
        // concrete subclasses can compare equal.
        if (!(obj instanceof AbstractAssociationEnd)) {
            return false;
        }
        // equals itself takes no lock. Each getter locks its own object only for the moment of the
        // call, so a concurrent setter can change a value between two comparisons.
        final AbstractAssociationEnd other = (AbstractAssociationEnd)obj;
        // This condition holds for every instance, because getClass() is always a concrete
        // subclass of this abstract class and its superclass is at least AbstractAssociationEnd.
        // The inherited AbstractXmiObject equality is therefore always checked first, and it must
        // also pass.
        if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }
        // Each comparison from here on uses Objects.equals, so two null values are equal and a
        // null against a value is not. The no-argument and the shorter constructor leave some of
        // them null.
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        if (this.getIsNavigable() != other.getIsNavigable()) {
            return false;
        }
        // This is the first field the shorter constructor leaves unset.
        if (!Objects.equals(this.getOrdering(), other.getOrdering())) {
            return false;
        }
        if (!Objects.equals(this.getAggregation(), other.getAggregation())) {
            return false;
        }
        if (!Objects.equals(this.getTargetScope(), other.getTargetScope())) {
            return false;
        }
        // Equality of multiplicities rests on Multiplicity's own equals, which decides whether two
        // separately built values match.
        if (!Objects.equals(this.getMultiplicity(), other.getMultiplicity())) {
            return false;
        }
        if (!Objects.equals(this.getChangeability(), other.getChangeability())) {
            return false;
        }
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        if (this.getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        // Alias is compared last.
        if (!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }
        return true;
    }

    /**
     * This covers the same fields as equals plus the inherited hash, so ends that are equal get
     * the same hash. Null fields are skipped rather than hashed, so this method also accepts an
     * end built by the shorter constructors.
     */
    public int hashCode() {
        // Each included value is folded in as result = 29 * result + h, and int overflow wraps
        // silently. Starting at 17 with a value whose hash is 5 gives 29 * 17 + 5 = 498.
        int result = 17;
        // As in equals, this holds for every instance, so the inherited hash is always mixed in
        // first.
        if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
            result = (29 * result) + super.hashCode();
        }
        if (this.getName() != null) {
            result = (29 * result) + this.getName().hashCode();
        }
        // False adds 0 but still multiplies by 29, so a boolean keeps the positions of later
        // fields fixed. A skipped null field does not multiply, so it shifts them.
        result = (29 * result) + (this.getIsNavigable() ? 1 : 0);
        if (this.getOrdering() != null) {
            result = (29 * result) + this.getOrdering().hashCode();
        }
        if (this.getAggregation() != null) {
            result = (29 * result) + this.getAggregation().hashCode();
        }
        if (this.getTargetScope() != null) {
            result = (29 * result) + this.getTargetScope().hashCode();
        }
        if (this.getMultiplicity() != null) {
            result = (29 * result) + this.getMultiplicity().hashCode();
        }
        if (this.getChangeability() != null) {
            result = (29 * result) + this.getChangeability().hashCode();
        }
        if (this.getVisibility() != null) {
            result = (29 * result) + this.getVisibility().hashCode();
        }
        result = (29 * result) + (this.getIsSpecification() ? 1 : 0);
        if (this.getAlias() != null) {
            result = (29 * result) + this.getAlias().hashCode();
        }
        return result;
    }

    /**
     * This reads the fields directly without taking the lock that the getters use. String
     * concatenation prints null values as "null". Only the scalar properties appear; the lists,
     * template, namespace and participant are left out.
     */
    public String toString() {
        // 64 is only the starting capacity, and StringBuilder grows as needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("AssociationEnd[");
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("isNavigable: " + this.isNavigable);
        sb.append(", ");
        sb.append("ordering: " + this.ordering);
        sb.append(", ");
        sb.append("aggregation: " + this.aggregation);
        sb.append(", ");
        sb.append("targetScope: " + this.targetScope);
        sb.append(", ");
        sb.append("multiplicity: " + this.multiplicity);
        sb.append(", ");
        sb.append("changeability: " + this.changeability);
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
