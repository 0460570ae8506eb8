/*
 * Holds the attributes and relationship lists of a use case model element in memory, with a
 * getter, setter, add and remove method for each list. Equality, hashing and text are built from
 * its seven scalar attributes only. Every accessor is synchronized on the instance, while equals,
 * hashCode and toString are not. Lists start empty and are shared with callers: getters hand out
 * the stored list and setters store the caller's list, so both sides see later changes. Concrete
 * subclasses supply the type that gets instantiated, and the constructors only preload the scalar
 * values and up to three single references.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract implementation of the UseCase interface. 
 *
 */
public abstract class AbstractUseCase extends AbstractXmiObject implements UseCase, Serializable {
	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The scalar attributes from here through alias are the only state that equals, hashCode and
	 * toString read. Changing one of them changes the object's equality and hash, so an instance
	 * should not be changed while it serves as a key in a hash-based set or map.
	 */
	private String name;
	
	private boolean isRoot;
	
	private boolean isLeaf;
	
	private boolean isAbstract;
	
	private VisibilityKind visibility;
	
	private boolean isSpecification;
	
	private String alias;
	
	/**
	 * Each list field starts as an empty ArrayList, so add and remove work right after any
	 * constructor, and no constructor fills them. Because the class is Serializable, default
	 * serialization writes these lists and their elements. That succeeds only if the list
	 * implementation and every element are serializable too.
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
	 * template, namespace and powertypeRange are single references that stay null unless a
	 * constructor or setter supplies them. Like the lists, they are left out of equals, hashCode
	 * and toString.
	 */
	private ModelElement template = null;
	
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	
	private Namespace namespace = null;
	
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
	
	private List<Generalization> generalizationList = new ArrayList<Generalization>();
	
	private List<Generalization> specializationList = new ArrayList<Generalization>();
	
	private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();
	
	private List<Feature> featureList = new ArrayList<Feature>();
	
	private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();
	
	private List<Parameter> typedParameterList = new ArrayList<Parameter>();
	
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	
	private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();
	
	private Generalization powertypeRange = null;
	
	private List<State> inStateList = new ArrayList<State>();
	
	/**
	 * The last three lists hold the use-case links: extension points, include relationships and
	 * extend relationships. They follow the same shared-list rules as the other lists.
	 */
	private List<ExtensionPoint> extensionPointList = new ArrayList<ExtensionPoint>();
	
	private List<Include> includeList = new ArrayList<Include>();
	
	private List<Extend> extendList = new ArrayList<Extend>();
	
	
	/**
	 * Public constructor using all fields.
	 */
	public AbstractUseCase(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Stores the arguments as given, without null checks, so a null name, visibility or alias
		// is kept and later prints as "null" in toString.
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
	 * Public constructor using all fields except containment elements.
	 */
	public AbstractUseCase(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		// Same as the full constructor except that template and namespace are not parameters and
		// keep their null defaults. A caller that needs them must call setTemplate and
		// setNamespace afterwards.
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
	 * Public no-argument constructor.
	 */
	public AbstractUseCase() {
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized String getName() {
		// Each getter and setter locks the instance monitor, so a value written by one thread
		// through a setter is visible to another thread that later reads it through a getter.
		return name;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsRoot() {
		return isRoot;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized String getAlias() {
		return alias;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy, so callers can change it directly. Such
		// changes happen outside this object's lock and bypass addTaggedValue and
		// removeTaggedValue.
		return taggedValueList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the list reference with the caller's list, so later adds and removes here
		// change that same list object. Passing null stores null, and the next add or remove call
		// then throws NullPointerException.
		this.taggedValueList = taggedValueList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends at the end with no duplicate or null check, so adding the same tagged value
		// twice leaves two entries and the size goes 0, 1, 2.
		taggedValueList.add(taggedValue);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// With the default ArrayList, removes only the first element that is equal by its equals
		// method, and does nothing when there is none. Of two duplicate entries, one stays.
		taggedValueList.remove(taggedValue);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// Reference values share the TaggedValue type with tagged values but live in their own
		// list. An entry added here does not appear in getTaggedValueList unless both setters were
		// given the same list object.
		referenceValueList.add(referenceValue);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		referenceValueList.remove(referenceValue);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addConstraint(Constraint constraint) {
		// Constraints are kept in insertion order, and the getter returns them in that order.
		constraintList.add(constraint);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintList.remove(constraint);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		stereotypeList.add(stereotype);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeList.remove(stereotype);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		// Target and source flows are two independent lists. Adding a flow here does not put it in
		// the source list, nor does it change the flow object itself.
		targetFlowList.add(targetFlow);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		targetFlowList.remove(targetFlow);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		sourceFlowList.add(sourceFlow);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		sourceFlowList.remove(sourceFlow);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// Supplier and client dependencies are stored apart. Only the given list changes, so the
		// dependency's own ends are not updated by this call.
		supplierDependencyList.add(supplierDependency);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencyList.remove(supplierDependency);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencyList.add(clientDependency);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencyList.remove(clientDependency);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addContainer(Component container) {
		containerList.add(container);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeContainer(Component container) {
		containerList.remove(container);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addComment(Comment comment) {
		commentList.add(comment);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeComment(Comment comment) {
		commentList.remove(comment);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		presentationList.add(presentation);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		presentationList.remove(presentation);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized ModelElement getTemplate() {
		// Returns whatever reference was stored last. It is null if neither the full constructor
		// nor setTemplate supplied one.
		return template;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTemplate(ModelElement template) {
		// Replacing the template leaves templateParameterList untouched, because the two are
		// maintained independently.
		this.template = template;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		templateParameterList.add(templateParameter);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		templateParameterList.remove(templateParameter);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only this side of the link is written. Nothing is added to or removed from the
		// namespace's own elements, so callers that keep both directions in step must update the
		// namespace too.
		this.namespace = namespace;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorList.add(behavior);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorList.remove(behavior);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		// Generalizations and specializations are separate lists. Adding a generalization here
		// does not record the matching specialization on the parent element.
		generalizationList.add(generalization);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeGeneralization(Generalization generalization) {
		generalizationList.remove(generalization);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSpecialization(Generalization specialization) {
		specializationList.add(specialization);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSpecialization(Generalization specialization) {
		specializationList.remove(specialization);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// With the default ArrayList only the list changes. The owned element's namespace is not
		// pointed back at this use case unless the caller sets it.
		ownedElementList.add(ownedElement);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		ownedElementList.remove(ownedElement);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addFeature(Feature feature) {
		featureList.add(feature);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeFeature(Feature feature) {
		featureList.remove(feature);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.add(typedFeature);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.remove(typedFeature);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTypedParameter(Parameter typedParameter) {
		typedParameterList.add(typedParameter);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		typedParameterList.remove(typedParameter);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		// Association ends and specification ends are different lists of the same element type. An
		// end added here is not visible through getSpecificationEndList.
		associationList.add(association);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		associationList.remove(association);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.add(specificationEnd);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.remove(specificationEnd);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		// Accepts null, which returns the field to the state the no-argument and short
		// constructors leave it in.
		this.powertypeRange = powertypeRange;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<State> getInStateList() {
		return inStateList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addInState(State inState) {
		// Like every add method, this accepts duplicates and null entries. Callers that need
		// uniqueness must check getInStateList first.
		inStateList.add(inState);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeInState(State inState) {
		inStateList.remove(inState);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<ExtensionPoint> getExtensionPointList() {
		return extensionPointList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setExtensionPointList(List<ExtensionPoint> extensionPointList) {
		this.extensionPointList = extensionPointList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addExtensionPoint(ExtensionPoint extensionPoint) {
		// Extension points keep their insertion order, so the getter returns them in the order
		// they were added.
		extensionPointList.add(extensionPoint);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeExtensionPoint(ExtensionPoint extensionPoint) {
		extensionPointList.remove(extensionPoint);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Include> getIncludeList() {
		return includeList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIncludeList(List<Include> includeList) {
		this.includeList = includeList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addInclude(Include include) {
		// Adding an Include only records it in this list. Nothing here checks that the
		// relationship names this use case.
		includeList.add(include);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeInclude(Include include) {
		includeList.remove(include);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized List<Extend> getExtendList() {
		return extendList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void setExtendList(List<Extend> extendList) {
		this.extendList = extendList;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void addExtend(Extend extend) {
		// Same rules as addInclude: appended in order, with duplicates kept and nothing validated.
		extendList.add(extend);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeExtend(Extend extend) {
		extendList.remove(extend);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		// The comparisons below read values through the synchronized getters, each taking its own
		// lock in turn, so no lock is held across the whole comparison.
		if(this == obj)
		// return true in case this and obj are the same object.
			return true;
		
		// return false in case obj is not a UseCase object.
		if(!(obj instanceof AbstractUseCase))
			return false;

		// Because the class is abstract, the runtime class always has a superclass other than
		// Object, so the next check always consults the parent class's equals. The cast accepts
		// any AbstractUseCase subclass, so instances of two different concrete subclasses with
		// equal attributes compare equal when the parent's equals also agrees.
		AbstractUseCase other = (AbstractUseCase)obj;
		
		// return false if one of the objects' super classes aren't equal.
		if(this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other))
			return false;
		
		// return false in case the names are different.
		if(!Objects.equals(this.getName(), other.getName()))
			return false;
			
		// return false in case the isRoots are different.
		if(this.getIsRoot() != other.getIsRoot())
			return false;
			
		// return false in case the isLeafs are different.
		if(this.getIsLeaf() != other.getIsLeaf())
			return false;
			
		// return false in case the isAbstracts are different.
		if(this.getIsAbstract() != other.getIsAbstract())
			return false;
			
		// return false in case the visibilitys are different.
		if(!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
			
		// return false in case the isSpecifications are different.
		if(this.getIsSpecification() != other.getIsSpecification())
			return false;
			
		// return false in case the aliass are different.
		if(!Objects.equals(this.getAlias(), other.getAlias()))
			return false;
			
		// return true if this and obj would pass until here.
		return true;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		// Folds the seven attributes that equals compares into a base-29 polynomial starting from
		// 17. Example with a parent hash of 0, all references null and all flags false: 17, then
		// 29*17 = 493, then each of the four flags multiplies by 29, giving 14297, 414613,
		// 12023777 and finally 348689533.
		int result = 17;
		
		// As in equals, this condition holds for every instance, so the parent's hash is always
		// mixed in first.
		if(this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class)
			result = 29 * result + super.hashCode();
		
		// A null reference attribute is skipped entirely rather than multiplied in. A null name
		// therefore adds no step at all, unlike a false flag, which still multiplies the running
		// value by 29.
		if(this.getName() != null)
			result = 29 * result + this.getName().hashCode();
			
		// A true flag adds 1 after the multiplication. In the example above with only isRoot true,
		// 14297 becomes 14298, and the final result becomes 348713922, which is 29 cubed (24389)
		// more.
		result = 29 * result + (this.getIsRoot() ? 1 : 0);
			
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);
			
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);
			
		if(this.getVisibility() != null)
			result = 29 * result + this.getVisibility().hashCode();
			
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
			
		if(this.getAlias() != null)
			result = 29 * result + this.getAlias().hashCode();
			
		// Products beyond the int range wrap around under Java arithmetic, so once a name or alias
		// hash is multiplied in, the result can be negative.
		return result;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// Reads the fields directly rather than through the getters and takes no lock.
		StringBuilder sb = new StringBuilder(64);
		
		// For name Login, null visibility and alias, and all flags false, the output is
		// UseCase[name: Login, isRoot: false, isLeaf: false, isAbstract: false, visibility: null,
		// isSpecification: false, alias: null]. The capacity of 64 is only a starting size, and
		// the builder grows for longer text.
		sb.append("UseCase[");
		
		// String concatenation turns a null name into the text "null" instead of throwing, and
		// visibility and alias print the same way.
		sb.append("name: " + this.name);
		
		sb.append(", ");
		
		sb.append("isRoot: " + this.isRoot);
		
		sb.append(", ");
		
		sb.append("isLeaf: " + this.isLeaf);
		
		sb.append(", ");
		
		sb.append("isAbstract: " + this.isAbstract);
		
		sb.append(", ");
		
		sb.append("visibility: " + this.visibility);
		
		sb.append(", ");
		
		sb.append("isSpecification: " + this.isSpecification);
		
		sb.append(", ");
		
		sb.append("alias: " + this.alias);
		
		// Lists and single references are left out, so the text shows only the seven attributes
		// that equals compares.
		sb.append("]");
		
		return sb.toString();
	}
	
}
