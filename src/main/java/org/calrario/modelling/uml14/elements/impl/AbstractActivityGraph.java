package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ActivityGraph;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base implementation of a UML 1.4 activity graph.
 */
public abstract class AbstractActivityGraph extends AbstractXmiObject implements ActivityGraph, Serializable {
    /**
     * Keep this value unchanged while the serialized form stays compatible. Changing it makes
     * previously serialized graphs fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /* attributes */
    private String name;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;

    /* associations */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
    /**
     * Every list starts empty and non-null, so add and remove work on a fresh graph until a setter
     * replaces the list. Serializing the graph writes these lists with their elements, so it fails
     * with NotSerializableException if an element's class is not Serializable.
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
     * The single-valued associations start as null and stay null unless a constructor or setter
     * assigns them.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Transition> transitionsList = new ArrayList<Transition>();
    private State top = null;
    private ModelElement context = null;
    private List<Partition> partitionList = new ArrayList<Partition>();


    /**
     * Default constructor.
     */     
    public AbstractActivityGraph() {
        // This leaves name, visibility and alias null and isSpecification false. The lists are
        // already created by their field initializers.
        super();
    }
    
    /**
     * Constructor.
     */     
    public AbstractActivityGraph(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias,
                                 final ModelElement template, final Namespace namespace, final State top, final ModelElement context) {
        // Field initializers have run once super() returns, so every list is empty here. None of
        // the lists is taken from the arguments.
        super();
        
        /* attributes */
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        
        /* associations */
        this.template = template;
        this.namespace = namespace;
        this.top = top;
        this.context = context;
    }


    /**
     * Constructor.
     */     
    public AbstractActivityGraph(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias,
                                 final State top) {
        // This form sets only top among the associations, so template, namespace and context stay
        // null.
        super();
        
        /* attributes */
        this.name = name;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        
        /* associations */
        this.top = top;
    }


    /**
     * Gets the name attribute of the AbstractActivityGraph object.
     *
     * @return  The Name attribute
     */
    @Override
    public synchronized String getName() {
        return this.name;
    }

    /**
     * Sets the name attribute of the AbstractActivityGraph object.
     *
     * @param  nameArg  The new Name attribute
     */
    @Override
    public synchronized void setName(final String nameArg) {
        this.name = nameArg;
    }

    /**
     * Gets the visibility attribute of the AbstractActivityGraph object.
     *
     * @return  The Visibility attribute
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }

    /**
     * Sets the visibility attribute of the AbstractActivityGraph object.
     *
     * @param  visibilityArg  The new Visibility attribute
     */
    @Override
    public synchronized void setVisibility(final VisibilityKind visibilityArg) {
        this.visibility = visibilityArg;
    }

    /**
     * Gets the isSpecification attribute of the AbstractActivityGraph object.
     *
     * @return  The IsSpecification attribute
     */
    @Override
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }

    /**
     * Sets the isSpecification attribute of the AbstractActivityGraph object.
     *
     * @param  isSpecificationArg  The new IsSpecification attribute
     */
    @Override
    public synchronized void setIsSpecification(final boolean isSpecificationArg) {
        this.isSpecification = isSpecificationArg;
    }

    /**
     * Gets the alias attribute of the AbstractActivityGraph object.
     *
     * @return  The Alias attribute
     */
    @Override
    public synchronized String getAlias() {
        return this.alias;
    }

    /**
     * Sets the alias attribute of the AbstractActivityGraph object.
     *
     * @param  aliasArg  The new Alias attribute
     */
    @Override
    public synchronized void setAlias(final String aliasArg) {
        this.alias = aliasArg;
    }

    /**
     * Gets the taggedValueList attribute of the AbstractActivityGraph object.
     *
     * @return  The TaggedValueList attribute
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // This returns the live list, not a copy. Changes the caller makes alter this graph
        // directly, and those changes happen outside this object's lock.
        return this.taggedValueList;
    }

    /**
     * Sets the taggedValueList attribute of the AbstractActivityGraph object.
     *
     * @param  taggedValueListArg  The new TaggedValueList attribute
     */
    @Override
    public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueListArg) {
        // This stores the caller's list itself, so later changes through either reference are
        // shared. After a null argument, the getter returns null and the add and remove methods
        // for this list throw NullPointerException.
        this.taggedValueList = taggedValueListArg;
    }

    /**
     * Adds the taggedValue attribute of the AbstractActivityGraph object.
     *
     * @param  taggedValueArg  The new TaggedValue attribute
     */
    @Override
    public synchronized void addTaggedValue(final TaggedValue taggedValueArg) {
        // ArrayList keeps duplicates and accepts null, so adding the same element twice lists it
        // twice.
        this.taggedValueList.add(taggedValueArg);
    }

    /**
     * Removes the taggedValue attribute of the AbstractActivityGraph object.
     *
     * @param  taggedValueArg  The TaggedValue to remove
     */
    @Override
    public synchronized void removeTaggedValue(final TaggedValue taggedValueArg) {
        // Only the first element equal to the argument by its equals is removed. If no such
        // element exists, the list is left unchanged and no error is raised.
        this.taggedValueList.remove(taggedValueArg);
    }

    /**
     * Gets the referenceValueList attribute of the AbstractActivityGraph object.
     *
     * @return  The ReferenceValueList attribute
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }

    /**
     * Sets the referenceValueList attribute of the AbstractActivityGraph object.
     *
     * @param  referenceValueListArg  The new ReferenceValueList attribute
     */
    @Override
    public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueListArg) {
        // The same sharing and null rules apply as for setTaggedValueList.
        this.referenceValueList = referenceValueListArg;
    }

    /**
     * Adds the referenceValue attribute of the AbstractActivityGraph object.
     *
     * @param  referenceValueArg  The new ReferenceValue attribute
     */
    @Override
    public synchronized void addReferenceValue(final TaggedValue referenceValueArg) {
        // Duplicates are kept here as in addTaggedValue. This list is separate from
        // taggedValueList even though it holds the same element type.
        this.referenceValueList.add(referenceValueArg);
    }

    /**
     * Removes the referenceValue attribute of the AbstractActivityGraph object.
     *
     * @param  referenceValueArg  The ReferenceValue to remove
     */
    @Override
    public synchronized void removeReferenceValue(final TaggedValue referenceValueArg) {
        // As in removeTaggedValue, only the first equal element is removed, and an absent element
        // is ignored.
        this.referenceValueList.remove(referenceValueArg);
    }

    /**
     * Gets the constraintList attribute of the AbstractActivityGraph object.
     *
     * @return  The ConstraintList attribute
     */
    @Override
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    /**
     * Sets the constraintList attribute of the AbstractActivityGraph object.
     *
     * @param  constraintListArg  The new ConstraintList attribute
     */
    @Override
    public synchronized void setConstraintList(final List<Constraint> constraintListArg) {
        // The same sharing and null rules apply as for setTaggedValueList.
        this.constraintList = constraintListArg;
    }

    /**
     * Adds the constraint attribute of the AbstractActivityGraph object.
     *
     * @param  constraintArg  The new Constraint attribute
     */
    @Override
    public synchronized void addConstraint(final Constraint constraintArg) {
        this.constraintList.add(constraintArg);
    }

    /**
     * Removes the constraint attribute of the AbstractActivityGraph object.
     *
     * @param  constraintArg  The Constraint to remove
     */
    @Override
    public synchronized void removeConstraint(final Constraint constraintArg) {
        this.constraintList.remove(constraintArg);
    }

    /**
     * Gets the stereotypeList attribute of the AbstractActivityGraph object.
     *
     * @return  The StereotypeList attribute
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    /**
     * Sets the stereotypeList attribute of the AbstractActivityGraph object.
     *
     * @param  stereotypeListArg  The new StereotypeList attribute
     */
    @Override
    public synchronized void setStereotypeList(final List<Stereotype> stereotypeListArg) {
        this.stereotypeList = stereotypeListArg;
    }

    /**
     * Adds the stereotype attribute of the AbstractActivityGraph object.
     *
     * @param  stereotypeArg  The new Stereotype attribute
     */
    @Override
    public synchronized void addStereotype(final Stereotype stereotypeArg) {
        this.stereotypeList.add(stereotypeArg);
    }

    /**
     * Removes the stereotype attribute of the AbstractActivityGraph object.
     *
     * @param  stereotypeArg  The Stereotype to remove
     */
    @Override
    public synchronized void removeStereotype(final Stereotype stereotypeArg) {
        this.stereotypeList.remove(stereotypeArg);
    }

    /**
     * Gets the targetFlowList attribute of the AbstractActivityGraph object.
     *
     * @return  The TargetFlowList attribute
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    /**
     * Sets the targetFlowList attribute of the AbstractActivityGraph object.
     *
     * @param  targetFlowListArg  The new TargetFlowList attribute
     */
    @Override
    public synchronized void setTargetFlowList(final List<Flow> targetFlowListArg) {
        // The same sharing and null rules apply as for setTaggedValueList. The target and source
        // flow lists are independent of each other.
        this.targetFlowList = targetFlowListArg;
    }

    /**
     * Adds the targetFlow attribute of the AbstractActivityGraph object.
     *
     * @param  targetFlowArg  The new TargetFlow attribute
     */
    @Override
    public synchronized void addTargetFlow(final Flow targetFlowArg) {
        this.targetFlowList.add(targetFlowArg);
    }

    /**
     * Removes the targetFlow attribute of the AbstractActivityGraph object.
     *
     * @param  targetFlowArg  The TargetFlow to remove
     */
    @Override
    public synchronized void removeTargetFlow(final Flow targetFlowArg) {
        this.targetFlowList.remove(targetFlowArg);
    }

    /**
     * Gets the sourceFlowList attribute of the AbstractActivityGraph object.
     *
     * @return  The SourceFlowList attribute
     */
    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    /**
     * Sets the sourceFlowList attribute of the AbstractActivityGraph object.
     *
     * @param  sourceFlowListArg  The new SourceFlowList attribute
     */
    @Override
    public synchronized void setSourceFlowList(final List<Flow> sourceFlowListArg) {
        this.sourceFlowList = sourceFlowListArg;
    }

    /**
     * Adds the sourceFlow attribute of the AbstractActivityGraph object.
     *
     * @param  sourceFlowArg  The new SourceFlow attribute
     */
    @Override
    public synchronized void addSourceFlow(final Flow sourceFlowArg) {
        this.sourceFlowList.add(sourceFlowArg);
    }

    /**
     * Removes the sourceFlow attribute of the AbstractActivityGraph object.
     *
     * @param  sourceFlowArg  The SourceFlow to remove
     */
    @Override
    public synchronized void removeSourceFlow(final Flow sourceFlowArg) {
        this.sourceFlowList.remove(sourceFlowArg);
    }

    /**
     * Gets the supplierDependencyList attribute of the AbstractActivityGraph object.
     *
     * @return  The SupplierDependencyList attribute
     */
    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    /**
     * Sets the supplierDependencyList attribute of the AbstractActivityGraph object.
     *
     * @param  supplierDependencyListArg  The new SupplierDependencyList attribute
     */
    @Override
    public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyListArg) {
        // The same sharing and null rules apply as for setTaggedValueList. The supplier and client
        // dependency lists are kept separately, and setting one does not touch the other.
        this.supplierDependencyList = supplierDependencyListArg;
    }

    /**
     * Adds the supplierDependency attribute of the AbstractActivityGraph object.
     *
     * @param  supplierDependencyArg  The new SupplierDependency attribute
     */
    @Override
    public synchronized void addSupplierDependency(final Dependency supplierDependencyArg) {
        this.supplierDependencyList.add(supplierDependencyArg);
    }

    /**
     * Removes the supplierDependency attribute of the AbstractActivityGraph object.
     *
     * @param  supplierDependencyArg  The SupplierDependency to remove
     */
    @Override
    public synchronized void removeSupplierDependency(final Dependency supplierDependencyArg) {
        this.supplierDependencyList.remove(supplierDependencyArg);
    }

    /**
     * Gets the clientDependencyList attribute of the AbstractActivityGraph object.
     *
     * @return  The ClientDependencyList attribute
     */
    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    /**
     * Sets the clientDependencyList attribute of the AbstractActivityGraph object.
     *
     * @param  clientDependencyListArg  The new ClientDependencyList attribute
     */
    @Override
    public synchronized void setClientDependencyList(final List<Dependency> clientDependencyListArg) {
        this.clientDependencyList = clientDependencyListArg;
    }

    /**
     * Adds the clientDependency attribute of the AbstractActivityGraph object.
     *
     * @param  clientDependencyArg  The new ClientDependency attribute
     */
    @Override
    public synchronized void addClientDependency(final Dependency clientDependencyArg) {
        this.clientDependencyList.add(clientDependencyArg);
    }

    /**
     * Removes the clientDependency attribute of the AbstractActivityGraph object.
     *
     * @param  clientDependencyArg  The ClientDependency to remove
     */
    @Override
    public synchronized void removeClientDependency(final Dependency clientDependencyArg) {
        this.clientDependencyList.remove(clientDependencyArg);
    }

    /**
     * Gets the containerList attribute of the AbstractActivityGraph object.
     *
     * @return  The ContainerList attribute
     */
    @Override
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    /**
     * Sets the containerList attribute of the AbstractActivityGraph object.
     *
     * @param  containerListArg  The new ContainerList attribute
     */
    @Override
    public synchronized void setContainerList(final List<Component> containerListArg) {
        this.containerList = containerListArg;
    }

    /**
     * Adds the container attribute of the AbstractActivityGraph object.
     *
     * @param  containerArg  The new Container attribute
     */
    @Override
    public synchronized void addContainer(final Component containerArg) {
        this.containerList.add(containerArg);
    }

    /**
     * Removes the container attribute of the AbstractActivityGraph object.
     *
     * @param  containerArg  The Container to remove
     */
    @Override
    public synchronized void removeContainer(final Component containerArg) {
        this.containerList.remove(containerArg);
    }

    /**
     * Gets the commentList attribute of the AbstractActivityGraph object.
     *
     * @return  The CommentList attribute
     */
    @Override
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Sets the commentList attribute of the AbstractActivityGraph object.
     *
     * @param  commentListArg  The new CommentList attribute
     */
    @Override
    public synchronized void setCommentList(final List<Comment> commentListArg) {
        this.commentList = commentListArg;
    }

    /**
     * Adds the comment attribute of the AbstractActivityGraph object.
     *
     * @param  commentArg  The new Comment attribute
     */
    @Override
    public synchronized void addComment(final Comment commentArg) {
        this.commentList.add(commentArg);
    }

    /**
     * Removes the comment attribute of the AbstractActivityGraph object.
     *
     * @param  commentArg  The Comment to remove
     */
    @Override
    public synchronized void removeComment(final Comment commentArg) {
        this.commentList.remove(commentArg);
    }

    /**
     * Gets the presentationList attribute of the AbstractActivityGraph object.
     *
     * @return  The PresentationList attribute
     */
    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    /**
     * Sets the presentationList attribute of the AbstractActivityGraph object.
     *
     * @param  presentationListArg  The new PresentationList attribute
     */
    @Override
    public synchronized void setPresentationList(final List<PresentationElement> presentationListArg) {
        this.presentationList = presentationListArg;
    }

    /**
     * Adds the presentation attribute of the AbstractActivityGraph object.
     *
     * @param  presentationArg  The new Presentation attribute
     */
    @Override
    public synchronized void addPresentation(final PresentationElement presentationArg) {
        this.presentationList.add(presentationArg);
    }

    /**
     * Removes the presentation attribute of the AbstractActivityGraph object.
     *
     * @param  presentationArg  The Presentation to remove
     */
    @Override
    public synchronized void removePresentation(final PresentationElement presentationArg) {
        this.presentationList.remove(presentationArg);
    }

    /**
     * Gets the template attribute of the AbstractActivityGraph object.
     *
     * @return  The Template attribute
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return this.template;
    }

    /**
     * Sets the template attribute of the AbstractActivityGraph object.
     *
     * @param  templateArg  The new Template attribute
     */
    @Override
    public synchronized void setTemplate(final ModelElement templateArg) {
        this.template = templateArg;
    }

    /**
     * Gets the templateParameterList attribute of the AbstractActivityGraph object.
     *
     * @return  The TemplateParameterList attribute
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    /**
     * Sets the templateParameterList attribute of the AbstractActivityGraph object.
     *
     * @param  templateParameterListArg  The new TemplateParameterList attribute
     */
    @Override
    public synchronized void setTemplateParameterList(final List<ModelElement> templateParameterListArg) {
        // The same sharing and null rules apply as for setTaggedValueList. This list is
        // independent of the single template reference.
        this.templateParameterList = templateParameterListArg;
    }

    /**
     * Adds the templateParameter attribute of the AbstractActivityGraph object.
     *
     * @param  templateParameterArg  The new TemplateParameter attribute
     */
    @Override
    public synchronized void addTemplateParameter(final ModelElement templateParameterArg) {
        this.templateParameterList.add(templateParameterArg);
    }

    /**
     * Removes the templateParameter attribute of the AbstractActivityGraph object.
     *
     * @param  templateParameterArg  The TemplateParameter to remove
     */
    @Override
    public synchronized void removeTemplateParameter(final ModelElement templateParameterArg) {
        this.templateParameterList.remove(templateParameterArg);
    }

    /**
     * Gets the namespace attribute of the AbstractActivityGraph object.
     *
     * @return  The Namespace attribute
     */
    @Override
    public synchronized Namespace getNamespace() {
        return this.namespace;
    }

    /**
     * Sets the namespace attribute of the AbstractActivityGraph object.
     *
     * @param  namespaceArg  The new Namespace attribute
     */
    @Override
    public synchronized void setNamespace(final Namespace namespaceArg) {
        this.namespace = namespaceArg;
    }

    /**
     * Gets the behaviorList attribute of the AbstractActivityGraph object.
     *
     * @return  The BehaviorList attribute
     */
    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    /**
     * Sets the behaviorList attribute of the AbstractActivityGraph object.
     *
     * @param  behaviorListArg  The new BehaviorList attribute
     */
    @Override
    public synchronized void setBehaviorList(final List<StateMachine> behaviorListArg) {
        this.behaviorList = behaviorListArg;
    }

    /**
     * Adds the behavior attribute of the AbstractActivityGraph object.
     *
     * @param  behaviorArg  The new Behavior attribute
     */
    @Override
    public synchronized void addBehavior(final StateMachine behaviorArg) {
        this.behaviorList.add(behaviorArg);
    }

    /**
     * Removes the behavior attribute of the AbstractActivityGraph object.
     *
     * @param  behaviorArg  The Behavior to remove
     */
    @Override
    public synchronized void removeBehavior(final StateMachine behaviorArg) {
        this.behaviorList.remove(behaviorArg);
    }

    /**
     * Gets the transitionsList attribute of the AbstractActivityGraph object.
     *
     * @return  The TransitionsList attribute
     */
    @Override
    public synchronized List<Transition> getTransitionsList() {
        return this.transitionsList;
    }

    /**
     * Sets the transitionsList attribute of the AbstractActivityGraph object.
     *
     * @param  transitionsListArg  The new TransitionsList attribute
     */
    @Override
    public synchronized void setTransitionsList(final List<Transition> transitionsListArg) {
        this.transitionsList = transitionsListArg;
    }

    /**
     * Adds the transitions attribute of the AbstractActivityGraph object.
     *
     * @param  transitionsArg  The new Transitions attribute
     */
    @Override
    public synchronized void addTransitions(final Transition transitionsArg) {
        // A single Transition is appended despite the plural method name. Duplicates are kept as
        // with the other lists.
        this.transitionsList.add(transitionsArg);
    }

    /**
     * Removes the transitions attribute of the AbstractActivityGraph object.
     *
     * @param  transitionsArg  The Transitions to remove
     */
    @Override
    public synchronized void removeTransitions(final Transition transitionsArg) {
        this.transitionsList.remove(transitionsArg);
    }

    /**
     * Gets the top attribute of the AbstractActivityGraph object.
     *
     * @return  The Top attribute
     */
    @Override
    public synchronized State getTop() {
        return this.top;
    }

    /**
     * Sets the top attribute of the AbstractActivityGraph object.
     *
     * @param  topArg  The new Top attribute
     */
    @Override
    public synchronized void setTop(final State topArg) {
        // top may be set to null, and getTop then returns null.
        this.top = topArg;
    }

    /**
     * Gets the context attribute of the AbstractActivityGraph object.
     *
     * @return  The Context attribute
     */
    @Override
    public synchronized ModelElement getContext() {
        return this.context;
    }

    /**
     * Sets the context attribute of the AbstractActivityGraph object.
     *
     * @param  contextArg  The new Context attribute
     */
    @Override
    public synchronized void setContext(final ModelElement contextArg) {
        this.context = contextArg;
    }

    /**
     * Gets the partitionList attribute of the AbstractActivityGraph object.
     *
     * @return  The PartitionList attribute
     */
    @Override
    public synchronized List<Partition> getPartitionList() {
        return this.partitionList;
    }

    /**
     * Sets the partitionList attribute of the AbstractActivityGraph object.
     *
     * @param  partitionListArg  The new PartitionList attribute
     */
    @Override
    public synchronized void setPartitionList(final List<Partition> partitionListArg) {
        this.partitionList = partitionListArg;
    }

    /**
     * Adds the partition attribute of the AbstractActivityGraph object.
     *
     * @param  partitionArg  The new Partition attribute
     */
    @Override
    public synchronized void addPartition(final Partition partitionArg) {
        this.partitionList.add(partitionArg);
    }

    /**
     * Removes the partition attribute of the AbstractActivityGraph object.
     *
     * @param  partitionArg  The Partition to remove
     */
    @Override
    public synchronized void removePartition(final Partition partitionArg) {
        this.partitionList.remove(partitionArg);
    }


    /**
     * Compares the attributes of this object with those of another activity graph.
     *
     * @param  obj  the object to compare with
     * @return      true if the objects are equal
     */
    @Override
    public boolean equals( Object obj ) { 
        if(this == obj) { // return true if the objects are the same
            return true;
        }
        // instanceof accepts any subclass, so two different concrete activity graph classes
        // compare equal when their attributes match. A subclass that overrides equals must keep
        // the comparison symmetric with this one.
        if(! (obj instanceof AbstractActivityGraph)) { // return false if the classes are different
            return false;
        }

        AbstractActivityGraph other = (AbstractActivityGraph) obj;

        // check super classes only if more than Object
        if(getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class ) {
            // Because this class is abstract, the runtime class is always a subclass of it, so its
            // superclass is never null or Object. The guard above therefore always passes, and the
            // inherited equals always takes part in the comparison.
            if( ! super.equals(other)) {
                return false;
            }
        }

        // Only name, visibility, isSpecification and alias are compared. None of the association
        // lists and none of template, namespace, top or context take part, so two graphs with
        // different contents but the same attributes are equal.
        if(!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        if(!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        // isSpecification is a primitive, so it is compared directly and needs no null handling.
        if((this.getIsSpecification() != other.getIsSpecification())) {
            return false;
        }
        if(!Objects.equals(this.getAlias(), other.getAlias())) {
            return false;
        }
        return true;
    }


    /**
     * Computes the hashcode from the attributes of this object.
     *
     * @return    the hashcode of this object.
     */
    @Override
    public int hashCode() { 
        // This uses exactly the fields that equals compares, so equal graphs get equal hash codes.
        // For example, with an inherited hash of 0, all three references null and isSpecification
        // true, the result goes 17, then 29 * 17 + 0 = 493, then 29 * 493 + 1 = 14298.
        int result = 17;
        if(getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            // This branch is always taken, for the same reason as in equals. The inherited hash is
            // folded in first.
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped rather than counted as 0, so it adds no multiplication step.
        // Overflow wraps silently, which does no harm to a hash value.
        if(getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if(getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // true contributes 1 and false contributes 0.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if(getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }    
        return result;
   }


    /**
     * Method collects and returns the attributes of this object as a string .
     *
     * @return  the attributes as a string.
     */
    @Override
    public String toString() {

        // The fields are read directly without the lock, so a concurrent setter may or may not be
        // seen. 64 is only the initial capacity, and the builder grows as needed. Null attributes
        // print as the text null, and the associations are left out of the output.
        StringBuilder sb = new StringBuilder(64);
        sb.append( "ActivityGraph[" );
        sb.append( "name: " + name );
        sb.append( ", " );
        sb.append( "visibility: " + visibility );
        sb.append( ", " );
        sb.append( "isSpecification: " + isSpecification );
        sb.append( ", " );
        sb.append( "alias: " + alias );
        sb.append( "]" );
        return sb.toString();
    }

}
