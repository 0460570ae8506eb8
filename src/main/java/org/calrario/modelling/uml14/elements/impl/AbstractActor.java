package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Actor;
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
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <pre>
 *       An actor is a model element that represents an outside entity that interacts
 *       with a Use Case element in some way.
 * </pre>
 */
public abstract class AbstractActor extends AbstractXmiObject implements Actor, Serializable {
	/**
	 * Fixed version id, so serialized forms stay readable only while the field layout stays
	 * compatible. Every association list and referenced element is written along with the actor,
	 * so serialization succeeds only if those objects are serializable too.
	 */
	private static final long serialVersionUID = 1L;
	// GeneralizableElement attributes
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	// Attribute attributes
	private boolean isSpecification;
	private String alias;
 
	// GeneralizableElement associations
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	/**
	 * Every association list starts as an empty ArrayList rather than null, so add and remove work
	 * on a fresh instance without calling a setter first.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	private List<Constraint> constraintList = new ArrayList<Constraint>();
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
	// Object association
	private List<Flow> targetFlowList = new ArrayList<Flow>();
	private List<Flow> sourceFlowList = new ArrayList<Flow>();
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
	// ModelElement association
	private List<Component> containerList = new ArrayList<Component>();
	private List<Comment> commentList = new ArrayList<Comment>();
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
	/**
	 * The single-valued links template, namespace and powertypeRange stay null until they are
	 * assigned.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null;
	// Classifier association
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	// GeneralizableElement association
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	// Namespace association
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();
	// Classifier association
	private List<Feature> featureList = new ArrayList<Feature>();
	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();
	// StructuralFeature association
	private List<Parameter> typedParameterList = new ArrayList<Parameter>();
	// TypedElement TypedElement2 association
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	// Classifier association
	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();
	// Classifier ClassifierPowertypeRange association
	private Generalization powertypeRange = null;
	// Classifier InState association
	private List<State> inStateList = new ArrayList<State>();

	/**
	 * Creates a new Actor instance.
	 */
	public AbstractActor() {
		// The no-argument form leaves name, alias and visibility null and every flag false.
		// hashCode accepts that state because it skips null fields.
		super();
	}
 
	/**
	 * Creates a new Actor instance.
	 *
	 * @param name The element's name.
	 * @param isRoot A root is a generalizable element that has no parents.
	 * @param isLeaf A leaf is a generalizable element that has no children.
	 * @param isAbstract An abstract is a generalizable element that has no direct instances
	 * @param visibility The visibility.
	 * @param isSpecification Distinguishes an (instanceless) specification from an implementation.
	 * @param alias An alternate name (alias) for the element.
	 * @param template A ModelElement is a template for other elements in the same namespace. When it has value(s) for its template parameter(s), it can be used to instance an element.
	 * @param namespace The Namespace represents the containing namespace, if any.
	 * @param powertypeRange Generalization that has this classifier for its power type.
	 */
	public AbstractActor(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Stores the given template, namespace and powertypeRange references as they are. Nothing
		// is added to the namespace's owned-element list here, so callers keep the opposite end in
		// step themselves.
		super();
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
	 * Creates a new Actor instance.
	 *
	 * @param name The element's name.
	 * @param isRoot A root is a generalizable element that has no parents.
	 * @param isLeaf A leaf is a generalizable element that has no children.
	 * @param isAbstract An abstract is a generalizable element that has no direct instances
	 * @param visibility The visibility.
	 * @param isSpecification Distinguishes an (instanceless) specification from an implementation.
	 * @param alias An alternate name (alias) for the element.
	 * @param powertypeRange Generalization that has this classifier for its power type.
	 */
	public AbstractActor(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		// Same as the full constructor, except that template and namespace stay null.
		super();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.powertypeRange = powertypeRange;
	}
 
	// GeneralizableElement attributes
	/**
	 * <pre>
	 * The element's name.
	 * </pre>
	 */
	@Override
	public synchronized String getName() {
		return this.name;
	}
	
	/**
	 * Accessors synchronize on this instance, so a read sees the latest write completed through a
	 * setter on another thread.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}
 
	/**
	 * <pre>
	 * A root is a generalizable element that has no parents.
	 * </pre>
	 */
	@Override
	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}
	
	@Override
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
 
	/**
	 * <pre>
	 * A leaf is a generalizable element that has no children.
	 * </pre>
	 */
	@Override
	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}
	
	@Override
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
 
	/**
	 * <pre>
	 * An abstract is a generalizable element that has no direct instances
	 * </pre>
	 */
	@Override
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
	
	@Override
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
 
	/**
	 * <pre>
	 * The visibility.
	 * </pre>
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}
	
	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
 
	// Attribute attributes
	/**
	 * <pre>
	 * Distinguishes an (instanceless) specification from an implementation.
	 * </pre>
	 */
	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}
	
	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
 
	/**
	 * <pre>
	 * An alternate name (alias) for the element.
	 * </pre>
	 */
	@Override
	public synchronized String getAlias() {
		return this.alias;
	}
	
	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
 
	// GeneralizableElement associations
	/**
	 * <pre>
	 * associated -  element
	 * </pre>
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy. Changes made through it skip this object's lock and
		// show up in every later call.
		return this.taggedValueList;
	}
	
	/**
	 * <pre>
	 * associated -  element
	 * </pre>
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Keeps the caller's list object itself and drops the old one. After a null is passed, add
		// and remove on this association throw NullPointerException.
		this.taggedValueList = taggedValueList;
	}
	
	/**
	 * <pre>
	 * associated -  element
	 * </pre>
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList keeps insertion order and accepts duplicates and null, so adding the same
		// value twice lists it twice.
		this.taggedValueList.add(taggedValue);
	}
 
	/**
	 * <pre>
	 * associated -  element
	 * </pre>
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element that equals the argument. An absent value leaves the list
		// unchanged.
		this.taggedValueList.remove(taggedValue);
	}
 
	/**
	 * <pre>
	 * associated -  value
	 * </pre>
	 */
	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}
	
	/**
	 * <pre>
	 * associated -  value
	 * </pre>
	 */
	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	/**
	 * <pre>
	 * associated -  value
	 * </pre>
	 */
	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}
 
	/**
	 * <pre>
	 * associated -  value
	 * </pre>
	 */
	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
 
	/**
	 * <pre>
	 * associated -  constrainedElement
	 * </pre>
	 */
	@Override
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}
	
	/**
	 * <pre>
	 * associated -  constrainedElement
	 * </pre>
	 */
	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	
	/**
	 * <pre>
	 * associated -  constrainedElement
	 * </pre>
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}
 
	/**
	 * <pre>
	 * associated -  constrainedElement
	 * </pre>
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}
 
	/**
	 * <pre>
	 * associated -  definingElement
	 * </pre>
	 */
	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}
	
	/**
	 * <pre>
	 * associated -  definingElement
	 * </pre>
	 */
	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	
	/**
	 * <pre>
	 * associated -  definingElement
	 * </pre>
	 */
	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}
 
	/**
	 * <pre>
	 * associated -  definingElement
	 * </pre>
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}
 
	// Object association
	/**
	 * <pre>
	 * Specifies the target classifiers that are connected by the flows to this classifier.<br>opposite -  source
	 * </pre>
	 */
	@Override
	public synchronized List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}
	
	/**
	 * <pre>
	 * Specifies the target classifiers that are connected by the flows to this classifier.<br>opposite -  source
	 * </pre>
	 */
	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	/**
	 * <pre>
	 * Specifies the target classifiers that are connected by the flows to this classifier.<br>opposite -  source
	 * </pre>
	 */
	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Only this end changes. The Flow's source side is not updated here, so callers link both
		// ends. The other add and remove methods here behave the same way.
		this.targetFlowList.add(targetFlow);
	}
 
	/**
	 * <pre>
	 * Specifies the target classifiers that are connected by the flows to this classifier.<br>opposite -  source
	 * </pre>
	 */
	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}
 
	/**
	 * <pre>
	 * Specifies the source classifiers that are connected by the flows from this classifier.<br>opposite -  target
	 * </pre>
	 */
	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}
	
	/**
	 * <pre>
	 * Specifies the source classifiers that are connected by the flows from this classifier.<br>opposite -  target
	 * </pre>
	 */
	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	
	/**
	 * <pre>
	 * Specifies the source classifiers that are connected by the flows from this classifier.<br>opposite -  target
	 * </pre>
	 */
	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}
 
	/**
	 * <pre>
	 * Specifies the source classifiers that are connected by the flows from this classifier.<br>opposite -  target
	 * </pre>
	 */
	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}
 
	/**
	 * <pre>
	 * Specifies the constraint rendered by one or more model elements.<br>opposite -  client
	 * </pre>
	 */
	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}
	
	/**
	 * <pre>
	 * Specifies the constraint rendered by one or more model elements.<br>opposite -  client
	 * </pre>
	 */
	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	/**
	 * <pre>
	 * Specifies the constraint rendered by one or more model elements.<br>opposite -  client
	 * </pre>
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}
 
	/**
	 * <pre>
	 * Specifies the constraint rendered by one or more model elements.<br>opposite -  client
	 * </pre>
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
 
	/**
	 * <pre>
	 * Specifies the constraint enforced by one or more model elements.<br>opposite -  supplier
	 * </pre>
	 */
	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}
	
	/**
	 * <pre>
	 * Specifies the constraint enforced by one or more model elements.<br>opposite -  supplier
	 * </pre>
	 */
	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	
	/**
	 * <pre>
	 * Specifies the constraint enforced by one or more model elements.<br>opposite -  supplier
	 * </pre>
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}
 
	/**
	 * <pre>
	 * Specifies the constraint enforced by one or more model elements.<br>opposite -  supplier
	 * </pre>
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}
 
	// ModelElement association
	/**
	 * <pre>
	 * Specifies the components that the modelling element is part of.<br>opposite -  contents
	 * </pre>
	 */
	@Override
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}
	
	/**
	 * <pre>
	 * Specifies the components that the modelling element is part of.<br>opposite -  contents
	 * </pre>
	 */
	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	
	/**
	 * <pre>
	 * Specifies the components that the modelling element is part of.<br>opposite -  contents
	 * </pre>
	 */
	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}
 
	/**
	 * <pre>
	 * Specifies the components that the modelling element is part of.<br>opposite -  contents
	 * </pre>
	 */
	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
 
	/**
	 * <pre>
	 * Specifies the comment(s) associated with the model element.<br>opposite -  annotatedElement
	 * </pre>
	 */
	@Override
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}
	
	/**
	 * <pre>
	 * Specifies the comment(s) associated with the model element.<br>opposite -  annotatedElement
	 * </pre>
	 */
	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	/**
	 * <pre>
	 * Specifies the comment(s) associated with the model element.<br>opposite -  annotatedElement
	 * </pre>
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}
 
	/**
	 * <pre>
	 * Specifies the comment(s) associated with the model element.<br>opposite -  annotatedElement
	 * </pre>
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}
 
	/**
	 * <pre>
	 * Specifies the presentation element(s) rendered by the modelling element.<br>opposite -  subject
	 * </pre>
	 */
	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}
	
	/**
	 * <pre>
	 * Specifies the presentation element(s) rendered by the modelling element.<br>opposite -  subject
	 * </pre>
	 */
	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	
	/**
	 * <pre>
	 * Specifies the presentation element(s) rendered by the modelling element.<br>opposite -  subject
	 * </pre>
	 */
	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}
 
	/**
	 * <pre>
	 * Specifies the presentation element(s) rendered by the modelling element.<br>opposite -  subject
	 * </pre>
	 */
	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}
 
	/**
	 * <pre>
	 * The ModelElement is a specification of an element instantiated via a binding from an element with this element as a template.<br>opposite -  boundElement
	 * </pre>
	 */
	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}
	
	/**
	 * <pre>
	 * The ModelElement is a specification of an element instantiated via a binding from an element with this element as a template.<br>opposite -  boundElement
	 * </pre>
	 */
	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}
 
	/**
	 * <pre>
	 * A ModelElement is a template for other elements in the same namespace. When a ModelElement has value(s) for its template parameter(s), it can be used to instantiate an element.
	 * </pre>
	 */
	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}
	
	/**
	 * <pre>
	 * A ModelElement is a template for other elements in the same namespace. When a ModelElement has value(s) for its template parameter(s), it can be used to instantiate an element.
	 * </pre>
	 */
	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	
	/**
	 * <pre>
	 * A ModelElement is a template for other elements in the same namespace. When a ModelElement has value(s) for its template parameter(s), it can be used to instantiate an element.
	 * </pre>
	 */
	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}
 
	/**
	 * <pre>
	 * A ModelElement is a template for other elements in the same namespace. When a ModelElement has value(s) for its template parameter(s), it can be used to instantiate an element.
	 * </pre>
	 */
	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
 
	/**
	 * <pre>
	 * The Namespace represents the containing namespace, if any.<br>opposite -  ownedElement
	 * </pre>
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}
	
	/**
	 * <pre>
	 * The Namespace represents the containing namespace, if any.<br>opposite -  ownedElement
	 * </pre>
	 */
	@Override
	public synchronized void setNamespace(Namespace namespace) {
		// Only this reference changes. The namespace's owned-element list does not gain or lose
		// this actor.
		this.namespace = namespace;
	}
 
	// Classifier association
	/**
	 * <pre>
	 * The semantics of the classifier can be optionally expressed by behaviors expressed as state machines.<br>opposite -  classifier
	 * </pre>
	 */
	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}
	
	/**
	 * <pre>
	 * The semantics of the classifier can be optionally expressed by behaviors expressed as state machines.<br>opposite -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	
	/**
	 * <pre>
	 * The semantics of the classifier can be optionally expressed by behaviors expressed as state machines.<br>opposite -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}
 
	/**
	 * <pre>
	 * The semantics of the classifier can be optionally expressed by behaviors expressed as state machines.<br>opposite -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
 
	// GeneralizableElement association
	/**
	 * <pre>
	 * associated -  child
	 * </pre>
	 */
	@Override
	public synchronized List<Generalization> getGeneralizationList() {
		return this.generalizationList;
	}
	
	/**
	 * <pre>
	 * associated -  child
	 * </pre>
	 */
	@Override
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}
	
	/**
	 * <pre>
	 * associated -  child
	 * </pre>
	 */
	@Override
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}
 
	/**
	 * <pre>
	 * associated -  child
	 * </pre>
	 */
	@Override
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}
 
	/**
	 * <pre>
	 * associated -  parent
	 * </pre>
	 */
	@Override
	public synchronized List<Generalization> getSpecializationList() {
		return this.specializationList;
	}
	
	/**
	 * <pre>
	 * associated -  parent
	 * </pre>
	 */
	@Override
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	
	/**
	 * <pre>
	 * associated -  parent
	 * </pre>
	 */
	@Override
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}
 
	/**
	 * <pre>
	 * associated -  parent
	 * </pre>
	 */
	@Override
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}
 
	// Namespace association
	/**
	 * <pre>
	 * Specifies the ModelElement owned by the Namespace.<br>opposite -  namespace
	 * </pre>
	 */
	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		return this.ownedElementList;
	}
	
	/**
	 * <pre>
	 * Specifies the ModelElement owned by the Namespace.<br>opposite -  namespace
	 * </pre>
	 */
	@Override
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}
	
	/**
	 * <pre>
	 * Specifies the ModelElement owned by the Namespace.<br>opposite -  namespace
	 * </pre>
	 */
	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// The added element's namespace is not set back to this actor, so both ends must be set
		// separately.
		this.ownedElementList.add(ownedElement);
	}
 
	/**
	 * <pre>
	 * Specifies the ModelElement owned by the Namespace.<br>opposite -  namespace
	 * </pre>
	 */
	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}
 
	// Classifier association
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  owner
	 * </pre>
	 */
	@Override
	public synchronized List<Feature> getFeatureList() {
		return this.featureList;
	}
	
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  owner
	 * </pre>
	 */
	@Override
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}
	
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  owner
	 * </pre>
	 */
	@Override
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}
 
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  owner
	 * </pre>
	 */
	@Override
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}
 
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return this.typedFeatureList;
	}
	
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}
	
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}
 
	/**
	 * <pre>
	 * Specifies the features defined in the classifier rather than inherited from ancestors.  These features 
	 * can become part of the namespace ownership hierarchy (or not, if static).<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}
 
	// StructuralFeature association
	/**
	 * <pre>
	 * Indicates how the classifier is used as a parameter of a behavioral feature.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized List<Parameter> getTypedParameterList() {
		return this.typedParameterList;
	}
	
	/**
	 * <pre>
	 * Indicates how the classifier is used as a parameter of a behavioral feature.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}
	
	/**
	 * <pre>
	 * Indicates how the classifier is used as a parameter of a behavioral feature.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}
 
	/**
	 * <pre>
	 * Indicates how the classifier is used as a parameter of a behavioral feature.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}
 
	// TypedElement association
	/**
	 * <pre>
	 * Specifies the classifiers that represent the type of the element. Any instances of the element must be 
	 * of the type specified by the classifiers.<br>opposite -  participant
	 * </pre>
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}
	
	/**
	 * <pre>
	 * Specifies the classifiers that represent the type of the element. Any instances of the element must be 
	 * of the type specified by the classifiers.<br>opposite -  participant
	 * </pre>
	 */
	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	
	/**
	 * <pre>
	 * Specifies the classifiers that represent the type of the element. Any instances of the element must be 
	 * of the type specified by the classifiers.<br>opposite -  participant
	 * </pre>
	 */
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}
 
	/**
	 * <pre>
	 * Specifies the classifiers that represent the type of the element. Any instances of the element must be 
	 * of the type specified by the classifiers.<br>opposite -  participant
	 * </pre>
	 */
	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}
 
	// Classifier association
	/**
	 * <pre>
	 * associated -  classifier
	 * </pre>
	 */
	@Override
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return this.specificationEndList;
	}
	
	/**
	 * <pre>
	 * associated -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}
	
	/**
	 * <pre>
	 * associated -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}
 
	/**
	 * <pre>
	 * associated -  classifier
	 * </pre>
	 */
	@Override
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}
 
	// Classifier ClassifierPowertypeRange association
	/**
	 * <pre>
	 * associated -  powertype
	 * </pre>
	 */
	@Override
	public synchronized Generalization getPowertypeRange() {
		return this.powertypeRange;
	}
	
	/**
	 * <pre>
	 * associated -  powertype
	 * </pre>
	 */
	@Override
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}
 
	// Classifier InState association
	/**
	 * <pre>
	 * Specifies the state that an instance is in.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized List<State> getInStateList() {
		return this.inStateList;
	}
	
	/**
	 * <pre>
	 * Specifies the state that an instance is in.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}
	
	/**
	 * <pre>
	 * Specifies the state that an instance is in.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}
 
	/**
	 * <pre>
	 * Specifies the state that an instance is in.<br>opposite -  type
	 * </pre>
	 */
	@Override
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}
 
	/**
	 * Returns true, if this object equals another.
	 *
	 * @param obj The other object
	 *
	 * @return true, if both objects are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The test uses instanceof rather than getClass, so two different concrete actor
		// subclasses with equal attributes compare equal.
		if (!(obj instanceof AbstractActor)) {
			return false;
		}
		final AbstractActor other = (AbstractActor)obj;
		// The inherited equality must hold before any actor attribute is compared.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class && !super.equals(other)) {
			return false;
		}
		// From here on only the seven scalar attributes take part. Association lists, template,
		// namespace and powertypeRange never affect equality or the hash code.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (this.getIsRoot() != other.getIsRoot()) {
			return false;
		}
		if (this.getIsLeaf() != other.getIsLeaf()) {
			return false;
		}
		if (this.getIsAbstract() != other.getIsAbstract()) {
			return false;
		}
		// Visibility is compared with equals, not by identity.
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}
 
	/**
	 * Returns a hash code value for this instance.
	 *
	 * @return A hash code value for this instance.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 29 and adds the field's part; int arithmetic
		// wraps silently on overflow.
		int result = 17;
		// The inherited hash is folded in under the same condition that equals uses for the
		// inherited check. With inherited part s the value becomes 29 * 17 + s = 493 + s.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null name is skipped rather than counted as 0, so the running value is not multiplied
		// at this step.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}
		// Flags always contribute, as 1 or 0, so each one multiplies the value by 29 even when
		// false. With a null name and isRoot false, 493 + s becomes 14297 + 29s.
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
		return result;
	}
 
	/**
	 * Creates a string representation of this instance.
	 *
	 * @return A string representation of this instance.
	 */
	@Override
	public String toString() {
		// Reads the fields directly, without the lock. Null fields print as "null" through string
		// concatenation, and 64 is only the starting capacity.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Actor[");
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
