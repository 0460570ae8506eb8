package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base implementation of a UML 1.4 component.
 */
public abstract class AbstractComponent extends AbstractXmiObject implements Component, Serializable {

    /**
     * Changing this value makes previously serialized components fail to deserialize. When a
     * component is serialized, every element in its lists must be Serializable, or a
     * NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private boolean isRoot;

    private boolean isLeaf;

    private boolean isAbstract;

    private VisibilityKind visibility;

    private boolean isSpecification;

    private String alias;

    /**
     * Every list starts empty, never null, so add and remove work right after construction unless
     * a setter has replaced the list with null.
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
     * The template, namespace and powertypeRange start as null. A caller must allow for null from
     * their getters until they are set.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = 
        new ArrayList<StateMachine>();

    private List<Generalization> generalizationList = new ArrayList<Generalization>();

    private List<Generalization> specializationList = new ArrayList<Generalization>();

    private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

    private List<Feature> featureList = new ArrayList<Feature>();

    private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();

    private List<Parameter> typedParameterList = new ArrayList<Parameter>();

    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

    private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();

    /**
     * This is set by both argument constructors and by its setter, but equals, hashCode and
     * toString never read it.
     */
    private Generalization powertypeRange = null;

    private List<State> inStateList = new ArrayList<State>();

    private List<Node> deploymentLocationList = new ArrayList<Node>();

    private List<ModelElement> residentList = new ArrayList<ModelElement>();

    private List<Artifact> implementationList = new ArrayList<Artifact>();

    /**
     * Simple constructor.
     */
    public AbstractComponent() {
    }

    /**
     * Constructor with all modifiable attributes.
     * @param name the name of the model element.
     * @param isRoot if the model element is a root element.
     * @param isLeaf if the model element is a leaf element.
     * @param isAbstract if the model element is abstract.
     * @param visibility the model element's visibility .
     * @param isSpecification if the model element is the specification for something.
     * @param alias the model element's alias.
     * @param powertypeRange the generlization of the power types of a classifier.
     */
    public AbstractComponent(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
            boolean isSpecification, String alias, Generalization powertypeRange) {
        // All lists stay empty and template and namespace stay null. Only the given attributes and
        // powertypeRange are set here.
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.powertypeRange = powertypeRange;
    }

    /**
     * Constructor with all modifiable associations.
     * @param template the associated template model element.
     * @param namespace the owning namespace.
     * @param powertypeRange the generlization of the power types of a classifier.
     */
    public AbstractComponent(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
            boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
        // This sets the same attributes as the constructor above, plus the template and owning
        // namespace. No link back from the namespace to this component is made here.
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.powertypeRange = powertypeRange;
    }

    /**
     * Provides the name of the model element.
     * @see Component#getName()
     */
    @Override
    public synchronized String getName() {
        // Every accessor synchronizes on this instance. A single read or write is atomic, but a
        // sequence of calls is not, unless the caller holds the same lock around it.
        return name;
    }

    /**
     * Sets the name of the model element.
     * @see Component#setName(String)
     */
    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

    /**
     * Tells whether the model element is a root element.
     * @see Component#getIsRoot()
     */
    @Override
    public synchronized boolean getIsRoot() {
        return isRoot;
    }

    /**
     * Sets whether the model element is a root or not.
     * @see Component#setIsRoot(boolean)
     */
    @Override
    public synchronized void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    /**
     * Tells whether the model element is a leaf element.
     * @see Component#getIsLeaf()
     */
    @Override
    public synchronized boolean getIsLeaf() {
        return isLeaf;
    }

    /**
     * Sets whether the model element is a leaf or not.
     * @see Component#setIsLeaf(boolean)
     */
    @Override
    public synchronized void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    /**
     * Tells whether the model element is abstract.
     * @see Component#getIsAbstract()
     */
    @Override
    public synchronized boolean getIsAbstract() {
        return isAbstract;
    }

    /**
     * Sets whether the model element is abstract or not.
     * @see Component#setIsAbstract(boolean)
     */
    @Override
    public synchronized void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    /**
     * Provides the visibility of the model element.
     * @see Component#getVisibility()
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * Sets the visibility of the model element.
     * @see Component#setVisibility(VisibilityKind)
     */
    @Override
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Tells whether the model element is a specification for something or not.
     * @see Component#getIsSpecification()
     */
    @Override
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * Sets whether the model element is a specification for something or not.
     * @see Component#setIsSpecification(boolean)
     */
    @Override
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * Provides the alias of the model element.
     * @see Component#getAlias()
     */
    @Override
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * Sets the alias of the model element.
     * @see Component#setAlias(String)
     */
    @Override
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Provides the tagged values of the model element.
     * @see Component#getTaggedValueList()
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // The internal list itself is returned, not a copy. Changes made through it by the caller
        // alter this component directly and are not guarded by this object's lock. The same
        // applies to every list getter below.
        return this.taggedValueList;
    }

    /**
     * Sets the tagged values of the model element.
     * @see Component#setTaggedValueList(java.util.List)
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // The given list is stored as it is, so the caller and this component share it afterwards.
        // Passing null makes later add and remove calls on this list throw NullPointerException.
        // This applies to every list setter.
        this.taggedValueList = taggedValueList;
    }

    /**
     * Adds a tagged value to the model element.
     * @see Component#addTaggedValue(TaggedValue)
     */
    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // With the default ArrayList, duplicates and null are accepted and kept in insertion
        // order. No check is made against the element already being present. The same holds for
        // every add method.
        this.taggedValueList.add(taggedValue);
    }

    /**
     * Removes a tagged value from the model element.
     * @see Component#removeTaggedValue(TaggedValue)
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Only the first element equal to the argument is removed, judged by its equals method. An
        // absent element is ignored silently. The same holds for every remove method.
        this.taggedValueList.remove(taggedValue);
    }

    /**
     * Provides the reference values of the model element.
     * @see Component#getReferenceValueList()
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        // Reference values are kept in a list separate from the tagged values, although both hold
        // TaggedValue. Adding an element to one list never puts it in the other.
        return this.referenceValueList;
    }

    /**
     * Sets the reference values of the model element.
     * @see Component#setReferenceValueList(java.util.List)
     */
    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

    /**
     * Adds a reference value to the model element.
     * @see Component#addReferenceValue(TaggedValue)
     */
    @Override
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.add(referenceValue);
    }

    /**
     * Removes a reference value from the model element.
     * @see Component#removeReferenceValue(TaggedValue)
     */
    @Override
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        this.referenceValueList.remove(referenceValue);
    }

    /**
     * Provides the constraints of the model element.
     * @see Component#getConstraintList()
     */
    @Override
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    /**
     * Sets the constraints of the model element.
     * @see Component#setConstraintList(java.util.List)
     */
    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

    /**
     * Adds a constraint to the model element.
     * @see Component#addConstraint(Constraint)
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintList.add(constraint);
    }

    /**
     * Removes a constraint from the model element.
     * @see Component#removeConstraint(Constraint)
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintList.remove(constraint);
    }

    /**
     * Provides the stereotypes of the model element.
     * @see Component#getStereotypeList()
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    /**
     * Sets the stereotypes of the model element.
     * @see Component#setStereotypeList(java.util.List)
     */
    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

    /**
     * Adds a stereotype to the model element.
     * @see Component#addStereotype(Stereotype)
     */
    @Override
    public synchronized void addStereotype(Stereotype stereotype) {
        this.stereotypeList.add(stereotype);
    }

    /**
     * Removes a stereotype from the model element.
     * @see Component#removeStereotype(Stereotype)
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }

    /**
     * Provides the target flows of the model element.
     * @see Component#getTargetFlowList()
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    /**
     * Sets the target flows of the model element.
     * @see Component#setTargetFlowList(java.util.List)
     */
    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

    /**
     * Adds a target flow to the model element.
     * @see Component#addTargetFlow(Flow)
     */
    @Override
    public synchronized void addTargetFlow(Flow targetFlow) {
        this.targetFlowList.add(targetFlow);
    }

    /**
     * Removes a target flow from the model element.
     * @see Component#removeTargetFlow(Flow)
     */
    @Override
    public synchronized void removeTargetFlow(Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }

    /**
     * Provides the source flows of the model element.
     * @see Component#getSourceFlowList()
     */
    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    /**
     * Sets the source flows of the model element.
     * @see Component#setSourceFlowList(java.util.List)
     */
    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * Adds a source flow to the model element.
     * @see Component#addSourceFlow(Flow)
     */
    @Override
    public synchronized void addSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }

    /**
     * Removes a source flow from the model element.
     * @see Component#removeSourceFlow(Flow)
     */
    @Override
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }

    /**
     * Provides the supplier dependencies of the model element.
     * @see Component#getSupplierDependencyList()
     */
    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    /**
     * Sets the supplier dependencies of the model element.
     * @see Component#setSupplierDependencyList(java.util.List)
     */
    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * Adds a supplier dependency to the model element.
     * @see Component#addSupplierDependency(Dependency)
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.add(supplierDependency);
    }

    /**
     * Removes a supplier dependency from the model element.
     * @see Component#removeSupplierDependency(Dependency)
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }

    /**
     * Provides the client dependencies of the model element.
     * @see Component#getClientDependencyList()
     */
    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    /**
     * Sets the client dependencies of the model element.
     * @see Component#setClientDependencyList(java.util.List)
     */
    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * Adds a client dependency to the model element.
     * @see Component#addClientDependency(Dependency)
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }

    /**
     * Removes a client dependency from the model element.
     * @see Component#removeClientDependency(Dependency)
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }

    /**
     * Provides the containers of the model element.
     * @see Component#getContainerList()
     */
    @Override
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    /**
     * Sets the containers of the model element.
     * @see Component#setContainerList(java.util.List)
     */
    @Override
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

    /**
     * Adds a container to the model element.
     * @see Component#addContainer(Component)
     */
    @Override
    public synchronized void addContainer(Component container) {
        this.containerList.add(container);
    }

    /**
     * Removes a container from the model element.
     * @see Component#removeContainer(Component)
     */
    @Override
    public synchronized void removeContainer(Component container) {
        this.containerList.remove(container);
    }

    /**
     * Provides the comments of the model element.
     * @see Component#getCommentList()
     */
    @Override
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Sets the comments of the model element.
     * @see Component#setCommentList(java.util.List)
     */
    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Adds a comment to the model element.
     * @see Component#addComment(Comment)
     */
    @Override
    public synchronized void addComment(Comment comment) {
        this.commentList.add(comment);
    }

    /**
     * Removes a comment from the model element.
     * @see Component#removeComment(Comment)
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        this.commentList.remove(comment);
    }

    /**
     * Provides the presentations of the model element.
     * @see Component#getPresentationList()
     */
    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    /**
     * Sets the presentations of the model element.
     * @see Component#setPresentationList(java.util.List)
     */
    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

    /**
     * Adds a presentation to the model element.
     * @see Component#addPresentation(PresentationElement)
     */
    @Override
    public synchronized void addPresentation(PresentationElement presentation) {
        this.presentationList.add(presentation);
    }

    /**
     * Removes a presentation from the model element.
     * @see Component#removePresentation(PresentationElement)
     */
    @Override
    public synchronized void removePresentation(PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }

    /**
     * Provides the template this model element is based on.
     * @see Component#getTemplate()
     */
    @Override
    public synchronized ModelElement getTemplate() {
        // This may return null, both after the no-argument constructor and after the
        // attribute-only one.
        return this.template;
    }

    /**
     * Sets the template this model element is based on.
     * @see Component#setTemplate(ModelElement)
     */
    @Override
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    /**
     * Provides the template parameters of the model element.
     * @see Component#getTemplateParameterList()
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    /**
     * Sets the template parameters of the model element.
     * @see Component#setTemplateParameterList(java.util.List)
     */
    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

    /**
     * Adds a templateParameter to the model element.
     * @see Component#addTemplateParameter(ModelElement)
     */
    @Override
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }

    /**
     * Removes a template parameter from the model element.
     * @see Component#removeTemplateParameter(ModelElement)
     */
    @Override
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }

    /**
     * Provides the namespace owning this model element.
     * @see Component#getNamespace()
     */
    @Override
    public synchronized Namespace getNamespace() {
        // This may return null until a namespace is passed to the constructor or set here. Nothing
        // in this class keeps it in step with the namespace's owned elements.
        return this.namespace;
    }

    /**
     * Sets the namespace owning this model element.
     * @see Component#setNamespace(Namespace)
     */
    @Override
    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    /**
     * Provides the behavior of the model element.
     * @see Component#getBehaviorList()
     */
    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    /**
     * Sets the behavior of the model element.
     * @see Component#setBehaviorList(java.util.List)
     */
    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

    /**
     * Adds a behavior to the model element.
     * @see Component#addBehavior(StateMachine)
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorList.add(behavior);
    }

    /**
     * Removes a behavior from the model element.
     * @see Component#removeBehavior(StateMachine)
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }

    /**
     * Provides the generalizations of the model element.
     * @see Component#getGeneralizationList()
     */
    @Override
    public synchronized List<Generalization> getGeneralizationList() {
        return this.generalizationList;
    }

    /**
     * Sets the generalizations of the model element.
     * @see Component#setGeneralizationList(java.util.List)
     */
    @Override
    public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
        this.generalizationList = generalizationList;
    }

    /**
     * Adds a generalization to the model element.
     * @see Component#addGeneralization(Generalization)
     */
    @Override
    public synchronized void addGeneralization(Generalization generalization) {
        this.generalizationList.add(generalization);
    }

    /**
     * Removes a generalization from the model element.
     * @see Component#removeGeneralization(Generalization)
     */
    @Override
    public synchronized void removeGeneralization(Generalization generalization) {
        this.generalizationList.remove(generalization);
    }

    /**
     * Provides the specializations of the model element.
     * @see Component#getSpecializationList()
     */
    @Override
    public synchronized List<Generalization> getSpecializationList() {
        return this.specializationList;
    }

    /**
     * Sets the specializations of the model element.
     * @see Component#setSpecializationList(java.util.List)
     */
    @Override
    public synchronized void setSpecializationList(List<Generalization> specializationList) {
        this.specializationList = specializationList;
    }

    /**
     * Adds a specialization to the model element.
     * @see Component#addSpecialization(Generalization)
     */
    @Override
    public synchronized void addSpecialization(Generalization specialization) {
        this.specializationList.add(specialization);
    }

    /**
     * Removes a specialization from the model element.
     * @see Component#removeSpecialization(Generalization)
     */
    @Override
    public synchronized void removeSpecialization(Generalization specialization) {
        this.specializationList.remove(specialization);
    }

    /**
     * Provides the owned elements of the model element.
     * @see Component#getOwnedElementList()
     */
    @Override
    public synchronized List<ModelElement> getOwnedElementList() {
        return this.ownedElementList;
    }

    /**
     * Sets the owned elements of the model element.
     * @see Component#setOwnedElementList(java.util.List)
     */
    @Override
    public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
        this.ownedElementList = ownedElementList;
    }

    /**
     * Adds a owned element to the model element.
     * @see Component#addOwnedElement(ModelElement)
     */
    @Override
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.add(ownedElement);
    }

    /**
     * Removes a owned element from the model element.
     * @see Component#removeOwnedElement(ModelElement)
     */
    @Override
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.remove(ownedElement);
    }

    /**
     * Provides the features of the model element.
     * @see Component#getFeatureList()
     */
    @Override
    public synchronized List<Feature> getFeatureList() {
        return this.featureList;
    }

    /**
     * Sets the features of the model element.
     * @see Component#setFeatureList(java.util.List)
     */
    @Override
    public synchronized void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    /**
     * Adds a feature to the model element.
     * @see Component#addFeature(Feature)
     */
    @Override
    public synchronized void addFeature(Feature feature) {
        this.featureList.add(feature);
    }

    /**
     * Removes a feature from the model element.
     * @see Component#removeFeature(Feature)
     */
    @Override
    public synchronized void removeFeature(Feature feature) {
        this.featureList.remove(feature);
    }

    /**
     * Provides the structural features of the model element.
     * @see Component#getTypedFeatureList()
     */
    @Override
    public synchronized List<StructuralFeature> getTypedFeatureList() {
        return this.typedFeatureList;
    }

    /**
     * Sets the structural features of the model element.
     * @see Component#setTypedFeatureList(java.util.List)
     */
    @Override
    public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
        this.typedFeatureList = typedFeatureList;
    }

    /**
     * Adds a typedFeature to the model element.
     * @see Component#addTypedFeature(StructuralFeature)
     */
    @Override
    public synchronized void addTypedFeature(StructuralFeature typedFeature) {
        this.typedFeatureList.add(typedFeature);
    }

    /**
     * Removes a structural feature from the model element.
     * @see Component#removeTypedFeature(StructuralFeature)
     */
    @Override
    public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
        this.typedFeatureList.remove(typedFeature);
    }

    /**
     * Provides the parameters to this model element.
     * @see Component#getTypedParameterList()
     */
    @Override
    public synchronized List<Parameter> getTypedParameterList() {
        return this.typedParameterList;
    }

    /**
     * Sets the parameters to this model element.
     * @see Component#setTypedParameterList(java.util.List)
     */
    @Override
    public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
        this.typedParameterList = typedParameterList;
    }

    /**
     * Adds a typedParameter to this model element.
     * @see Component#addTypedParameter(Parameter)
     */
    @Override
    public synchronized void addTypedParameter(Parameter typedParameter) {
        this.typedParameterList.add(typedParameter);
    }

    /**
     * Removes a parameter to this model element.
     * @see Component#removeTypedParameter(Parameter)
     */
    @Override
    public synchronized void removeTypedParameter(Parameter typedParameter) {
        this.typedParameterList.remove(typedParameter);
    }

    /**
     * Provides the associated association ends of the model element.
     * @see Component#getAssociationList()
     */
    @Override
    public synchronized List<AssociationEnd> getAssociationList() {
        return this.associationList;
    }

    /**
     * Sets the association ends of the model element.
     * @see Component#setAssociationList(java.util.List)
     */
    @Override
    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * Adds a association end to the model element.
     * @see Component#addAssociation(AssociationEnd)
     */
    @Override
    public synchronized void addAssociation(AssociationEnd association) {
        this.associationList.add(association);
    }

    /**
     * Removes a association from the model element.
     * @see Component#removeAssociation(AssociationEnd)
     */
    @Override
    public synchronized void removeAssociation(AssociationEnd association) {
        this.associationList.remove(association);
    }

    /**
     * Provides the associated specification ends of the model element.
     * @see Component#getSpecificationEndList()
     */
    @Override
    public synchronized List<AssociationEnd> getSpecificationEndList() {
        return this.specificationEndList;
    }

    /**
     * Sets the specification ends of the model element.
     * @see Component#setSpecificationEndList(java.util.List)
     */
    @Override
    public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
        this.specificationEndList = specificationEndList;
    }

    /**
     * Adds a specification end to the model element.
     * @see Component#addSpecificationEnd(AssociationEnd)
     */
    @Override
    public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
        this.specificationEndList.add(specificationEnd);
    }

    /**
     * Removes a specification from the model element.
     * @see Component#removeSpecificationEnd(AssociationEnd)
     */
    @Override
    public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
        this.specificationEndList.remove(specificationEnd);
    }

    /**
     * Provides the generalization of the power types of a classifier.
     * @see Component#getPowertypeRange()
     */
    @Override
    public synchronized Generalization getPowertypeRange() {
        // This may return null, since the no-argument constructor leaves it unset and the setter
        // accepts null.
        return this.powertypeRange;
    }

    /**
     * Sets the generalization of the power types of a classifier.
     * @see Component#setPowertypeRange(Generalization)
     */
    @Override
    public synchronized void setPowertypeRange(Generalization powertypeRange) {
        this.powertypeRange = powertypeRange;
    }

    /**
     * Provides the input states of a classifier.
     * @see Component#getInStateList()
     */
    @Override
    public synchronized List<State> getInStateList() {
        return this.inStateList;
    }

    /**
     * Sets the input states of a classifier.
     * @see Component#setInStateList(java.util.List)
     */
    @Override
    public synchronized void setInStateList(List<State> inStateList) {
        this.inStateList = inStateList;
    }

    /**
     * Adds an input states to a classifier.
     * @see Component#addInState(State)
     */
    @Override
    public synchronized void addInState(State inState) {
        this.inStateList.add(inState);
    }

    /**
     * Removes a input state from a classifier.
     * @see Component#removeInState(State)
     */
    @Override
    public synchronized void removeInState(State inState) {
        this.inStateList.remove(inState);
    }

    /**
     * Provides the nodes where the elements of the model element are deployed.
     * @see Component#getDeploymentLocationList()
     */
    @Override
    public synchronized List<Node> getDeploymentLocationList() {
        return this.deploymentLocationList;
    }

    /**
     * Sets the nodes where the elements of the model element are deployed.
     * @see Component#setDeploymentLocationList(java.util.List)
     */
    @Override
    public synchronized void setDeploymentLocationList(List<Node> deploymentLocationList) {
        this.deploymentLocationList = deploymentLocationList;
    }

    /**
     * Adds a deploymentLocation to the model element.
     * @see Component#addDeploymentLocation(Node)
     */
    @Override
    public synchronized void addDeploymentLocation(Node deploymentLocation) {
        this.deploymentLocationList.add(deploymentLocation);
    }

    /**
     * Removes a deployment location from the model element.
     * @see Component#removeDeploymentLocation(Node)
     */
    @Override
    public synchronized void removeDeploymentLocation(Node deploymentLocation) {
        this.deploymentLocationList.remove(deploymentLocation);
    }

    /**
     * Provides the resident elements of the model element.
     * @see Component#getResidentList()
     */
    @Override
    public synchronized List<ModelElement> getResidentList() {
        return this.residentList;
    }

    /**
     * Sets the resident elements of the model element.
     * @see Component#setResidentList(java.util.List)
     */
    @Override
    public synchronized void setResidentList(List<ModelElement> residentList) {
        this.residentList = residentList;
    }

    /**
     * Adds a resident to the model element.
     * @see Component#addResident(ModelElement)
     */
    @Override
    public synchronized void addResident(ModelElement resident) {
        this.residentList.add(resident);
    }

    /**
     * Removes a resident from the model element.
     * @see Component#removeResident(ModelElement)
     */
    @Override
    public synchronized void removeResident(ModelElement resident) {
        this.residentList.remove(resident);
    }

    /**
     * Provides the implementing artifacts of the model element.
     * @see Component#getImplementationList()
     */
    @Override
    public synchronized List<Artifact> getImplementationList() {
        return this.implementationList;
    }

    /**
     * Sets the implementing artifacts of the model element.
     * @see Component#setImplementationList(java.util.List)
     */
    @Override
    public synchronized void setImplementationList(List<Artifact> implementationList) {
        this.implementationList = implementationList;
    }

    /**
     * Adds a implementation to the model element.
     * @see Component#addImplementation(Artifact)
     */
    @Override
    public synchronized void addImplementation(Artifact implementation) {
        this.implementationList.add(implementation);
    }

    /**
     * Removes a implementation from the model element.
     * @see Component#removeImplementation(Artifact)
     */
    @Override
    public synchronized void removeImplementation(Artifact implementation) {
        this.implementationList.remove(implementation);
    }

    /**
     * Ensures correct comparison of two objects by comparing all their attributes.
     * @param obj the object to compare to.
     * @return 'true' if this equals the given object, otherwise 'false'.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut returns early and skips the superclass call and all attribute
        // comparisons.
        if (this == obj) {
            return true;
        }
        // A null argument also fails this instanceof test and returns false. Two instances of
        // different concrete subclasses can still pass here; only the attributes below and the
        // superclass check decide.
        if (!(obj instanceof AbstractComponent)) {
            return false;
        }
        AbstractComponent other = (AbstractComponent) obj;

        // AbstractComponent is abstract, so getClass() is always a concrete subclass. Its
        // superclass is therefore never null or Object, and for every instance
        // AbstractXmiObject.equals is consulted before any attribute of this class.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)
                && (!super.equals(other))) {
            return false;
        }
        // Each getter takes the lock of its own object in turn, never both at once. A change made
        // by another thread between two calls can therefore be compared against a mix of old and
        // new values.
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }

        if (getIsRoot() != other.getIsRoot()) {
            return false;
        }

        if (getIsLeaf() != other.getIsLeaf()) {
            return false;
        }

        if (getIsAbstract() != other.getIsAbstract()) {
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

        // Only the seven attributes above take part. The template, namespace, powertypeRange and
        // every list are ignored, so components that differ only in associations count as equal.
        return true;
    }

    /**
     * Returns a hash code value for the object to support hash tables.
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Worked example, assuming super.hashCode() gives 0, with null name, visibility and alias
        // and all flags false. The steps go 17, then 29*17 = 493, then 14297, 414613, 12023777 and
        // finally 348689533.
        int result = 17;
        // This follows the same superclass rule as equals, so it always mixes in
        // AbstractXmiObject.hashCode(). Any two objects equal under equals must also agree on that
        // part.
        if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }
        // A null name is skipped entirely rather than multiplied in. The same holds for a null
        // visibility or alias, so the hash reflects only the fields that are set.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        // Each flag always adds a step, 1 for true and 0 for false. A different flag therefore
        // changes the result even when all strings are null.
        result = 29 * result + (getIsRoot() ? 1 : 0);
        result = 29 * result + (getIsLeaf() ? 1 : 0);
        result = 29 * result + (getIsAbstract() ? 1 : 0);
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        // int arithmetic wraps silently on overflow, so the result may be negative. The hash
        // depends on mutable fields. A component whose name, alias, visibility or flags change
        // while it sits in a HashSet or HashMap key will no longer be found there.
        return result;
    }

    /**
     * Provides a string representation of a component for debugging and logging.
     * It shows all attributes of the component.
     * 
     * @return component string representation.
     */
    @Override
    public String toString() {
        // The initial capacity of 64 grows on demand. Only the same attributes used by equals are
        // printed, and associations and lists are left out.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Component[");
        // A null name or alias prints as "null" through string concatenation. These reads go
        // straight to the fields, not through the synchronized getters.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("isRoot: " + isRoot);
        sb.append(", ");
        sb.append("isLeaf: " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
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
