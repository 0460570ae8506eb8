/*
 * Holds the state of a UML 1.4 classifier role as an in-memory model object: eight scalar
 * attributes, many association lists and three single references (template, namespace and
 * powertypeRange). The no-argument constructor creates every list empty. The two field
 * constructors chain to it and then store the given scalars and references. Every accessor is
 * synchronized on the instance. List getters return the stored list object, setters replace it,
 * and add/remove act on whichever list is stored at the time of the call. Equality, hashing and
 * text form use only the eight scalar attributes, with equals and hashCode also consulting
 * AbstractXmiObject.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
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
 * Provides a base implementation for the <code>ClassifierRole</code> interface.
 * <p>The accessors are synchronized.</p>
 */
public abstract class AbstractClassifierRole extends AbstractXmiObject implements ClassifierRole, Serializable {
	/**
	 * Fixed serialization version: streams written under one value cannot be read by a class
	 * declaring another, so change it only when the serialized form is meant to become
	 * incompatible.
	 */
	private static final long serialVersionUID=1L;

	/**
	 * Class attributes:
	 * <li>name
	 * <li>isRoot
	 * <li>isLeaf
	 * <li>isAbstract
	 * <li>multiplicity
	 * <li>visibility
	 * <li>isSpecification
	 * <li>alias
	 */
	private String name;
	/**
	 * When the no-argument constructor is used, these flags and isSpecification start false by
	 * Java default, and name and alias start null.
	 */
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	/**
	 * Multiplicity and visibility may stay null: equals compares them through Objects.equals, and
	 * hashCode skips them when null.
	 */
	private Multiplicity multiplicity;
	private VisibilityKind visibility;
	private boolean isSpecification;
	/**
	 * Alias is compared and hashed like name, so two roles that differ only in alias are unequal.
	 */
	private String alias;

	/**
	 * Association collections.
	 */
	private List<TaggedValue> taggedValueList;
	/**
	 * Holds the same element type as taggedValueList but is a separate list; adding or removing
	 * through one pair of methods never touches the other.
	 */
	private List<TaggedValue> referenceValueList;
	private List<Constraint> constraintList;
	private List<Stereotype> stereotypeList;
	private List<Flow> targetFlowList;
	private List<Flow> sourceFlowList;
	private List<Dependency> supplierDependencyList;
	private List<Dependency> clientDependencyList;
	private List<Component> containerList;
	private List<Comment> commentList;
	private List<PresentationElement> presentationList;
	/**
	 * Template, namespace and powertypeRange are single references rather than lists: they have
	 * only get and set, start null, and take no part in equals, hashCode or toString.
	 */
	private ModelElement template;
	private List<ModelElement> templateParameterList;
	private Namespace namespace;
	private List<StateMachine> behaviorList;
	private List<Generalization> generalizationList;
	private List<Generalization> specializationList;
	private List<ModelElement> ownedElementList;

	/**
	 * Like the lists above, these lists take no part in equals, hashCode or toString, so two roles
	 * with different features, association ends or bases can still compare equal.
	 */
	private List<Feature> featureList;
	private List<StructuralFeature> typedFeatureList;
	private List<Parameter> typedParameterList;
	private List<AssociationEnd> associationList;
	private List<AssociationEnd> specificationEndList;
	private Generalization powertypeRange;
	private List<State> inStateList;
	private List<ModelElement> availableContentsList;
	private List<Feature> availableFeaturesList;
	private List<Classifier> baseList;
	private List<Instance> conformingInstanceList;


	/**
	 * Every other constructor calls this one first through this(), so each list field is non-null
	 * after construction and the add/remove methods work without a prior setter call.
	 */
	public AbstractClassifierRole() {
		/**
		 * Initialise the association lists with empty lists.
		 */
		taggedValueList= new ArrayList<TaggedValue>();
		referenceValueList= new ArrayList<TaggedValue>();
		constraintList= new ArrayList<Constraint>();
		stereotypeList= new ArrayList<Stereotype>();
		targetFlowList= new ArrayList<Flow>();
		sourceFlowList= new ArrayList<Flow>();
		supplierDependencyList= new ArrayList<Dependency>();
		clientDependencyList= new ArrayList<Dependency>();
		containerList= new ArrayList<Component>();
		commentList= new ArrayList<Comment>();
		presentationList= new ArrayList<PresentationElement>();
		// An explicit null, the same as the Java default; template stays null unless the full
		// constructor or setTemplate assigns it.
		template=null;
		templateParameterList= new ArrayList<ModelElement>();
		namespace=null;
		behaviorList= new ArrayList<StateMachine>();
		generalizationList= new ArrayList<Generalization>();
		specializationList= new ArrayList<Generalization>();
		ownedElementList= new ArrayList<ModelElement>();

		featureList= new ArrayList<Feature>();
		typedFeatureList= new ArrayList<StructuralFeature>();
		typedParameterList= new ArrayList<Parameter>();
		associationList= new ArrayList<AssociationEnd>();
		specificationEndList= new ArrayList<AssociationEnd>();
		powertypeRange=null;
		inStateList= new ArrayList<State>();
		availableContentsList= new ArrayList<ModelElement>();
		availableFeaturesList= new ArrayList<Feature>();
		baseList= new ArrayList<Classifier>();
		conformingInstanceList= new ArrayList<Instance>();
	}
	
	/**
	 * Runs this() first so the lists exist, then stores each argument exactly as given, with no
	 * null or range checks.
	 */
	public AbstractClassifierRole(String name,boolean isRoot,boolean isLeaf,boolean isAbstract,Multiplicity multiplicity,VisibilityKind visibility,boolean isSpecification,String alias,ModelElement template,Namespace namespace,Generalization powertypeRange) {
		this();
		this.name=name;
		this.isRoot=isRoot;
		this.isLeaf=isLeaf;
		this.isAbstract=isAbstract;
		this.multiplicity=multiplicity;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.template=template;
		this.namespace=namespace;
		this.powertypeRange=powertypeRange;
	}

	/**
	 * Same as the full constructor without template and namespace, which keep the null assigned by
	 * this().
	 */
	public AbstractClassifierRole(String name,boolean isRoot,boolean isLeaf,boolean isAbstract,Multiplicity multiplicity,VisibilityKind visibility,boolean isSpecification,String alias,Generalization powertypeRange) {
		this();
		this.name=name;
		this.isRoot=isRoot;
		this.isLeaf=isLeaf;
		this.isAbstract=isAbstract;
		this.multiplicity=multiplicity;
		this.visibility=visibility;
		this.isSpecification=isSpecification;
		this.alias=alias;
		this.powertypeRange=powertypeRange;
	}
	
	/**
	 * Each accessor locks this instance, so a getter sees a setter's completed write from another
	 * thread; a sequence of several calls is not atomic as a whole.
	 */
	public synchronized String getName() {
		return name;
	}
	public synchronized void setName(String name) {
		this.name=name;
	}
	public synchronized boolean getIsRoot() {
		return isRoot;
	}
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot=isRoot;
	}
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf=isLeaf;
	}
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract=isAbstract;
	}

	public synchronized Multiplicity getMultiplicity() {
		return multiplicity;
	}
	public synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity=multiplicity;
	}
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility=visibility;
	}
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification=isSpecification;
	}
	public synchronized String getAlias() {
		return alias;
	}
	public synchronized void setAlias(String alias) {
		this.alias=alias;
	}

	/**
	 * Returns the stored list itself, with no copy made here, so changes made through the result
	 * alter this object's state without taking its lock.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}
	/**
	 * Stores the caller's list reference, which this object and the caller then share; passing
	 * null makes later addTaggedValue or removeTaggedValue calls throw NullPointerException.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList=taggedValueList;
	}
	/**
	 * Appends at the end of the current list; the default ArrayList accepts duplicates and null,
	 * so adding the same value twice stores it twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}
	/**
	 * Follows List.remove(Object): it removes only the first element equal to the argument, and an
	 * absent value leaves the list unchanged without raising an error.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}
	/**
	 * The same get/set/add/remove pattern as the tagged values, on an independent list; every list
	 * pair below follows it.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList=referenceValueList;
	}
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList=constraintList;
	}
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList=stereotypeList;
	}
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList=targetFlowList;
	}
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList=sourceFlowList;
	}
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList=supplierDependencyList;
	}
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList=clientDependencyList;
	}
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}
	public synchronized List<Component> getContainerList() {
		return containerList;
	}
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList=containerList;
	}
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList=commentList;
	}
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList=presentationList;
	}
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}
	/**
	 * Plain reference accessor with no add/remove pair; returns null until a constructor or
	 * setTemplate assigns a value.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}
	public synchronized void setTemplate(ModelElement template) {
		this.template=template;
	}
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList=templateParameterList;
	}
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}
	/**
	 * Reading or setting the namespace does not touch that namespace's own contents; setNamespace
	 * only replaces this reference.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace=namespace;
	}
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList=behaviorList;
	}
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList=generalizationList;
	}
	/**
	 * Generalizations and specializations are kept in separate lists; adding a Generalization here
	 * records it only in this list, not in specializationList or on any other element.
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList=specializationList;
	}
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList=ownedElementList;
	}
	/**
	 * Only records the element in this list; nothing is set on the added element itself, and
	 * removing it leaves the element unchanged.
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}
	
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList=featureList;
	}
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList=typedFeatureList;
	}
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList=typedParameterList;
	}
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList=associationList;
	}
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList=specificationEndList;
	}
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}
	/**
	 * Single reference with plain get and set, null by default; either field constructor can
	 * supply it.
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange=powertypeRange;
	}
	public synchronized List<State> getInStateList() {
		return inStateList;
	}
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList=inStateList;
	}
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}
	public synchronized List<ModelElement> getAvailableContentsList() {
		return availableContentsList;
	}
	public synchronized void setAvailableContentsList(List<ModelElement> availableContentsList) {
		this.availableContentsList=availableContentsList;
	}
	public synchronized void addAvailableContents(ModelElement availableContents) {
		this.availableContentsList.add(availableContents);
	}
	public synchronized void removeAvailableContents(ModelElement availableContents) {
		this.availableContentsList.remove(availableContents);
	}
	public synchronized List<Feature> getAvailableFeaturesList() {
		return availableFeaturesList;
	}
	public synchronized void setAvailableFeaturesList(List<Feature> availableFeaturesList) {
		this.availableFeaturesList=availableFeaturesList;
	}
	public synchronized void addAvailableFeatures(Feature availableFeatures) {
		this.availableFeaturesList.add(availableFeatures);
	}
	public synchronized void removeAvailableFeatures(Feature availableFeatures) {
		this.availableFeaturesList.remove(availableFeatures);
	}
	public synchronized List<Classifier> getBaseList() {
		return baseList;
	}
	public synchronized void setBaseList(List<Classifier> baseList) {
		this.baseList=baseList;
	}
	/**
	 * Like every add method, the list's own add does the work, so after setBaseList the accepted
	 * elements and errors depend on the list the caller supplied.
	 */
	public synchronized void addBase(Classifier base) {
		this. baseList.add(base);
	}
	public synchronized void removeBase(Classifier base) {
		this.baseList.remove(base);
	}
	public synchronized List<Instance> getConformingInstanceList() {
		return conformingInstanceList;
	}
	public synchronized void setConformingInstanceList(List<Instance> conformingInstanceList) {
		this.conformingInstanceList=conformingInstanceList;
	}
	public synchronized void addConformingInstance(Instance conformingInstance) {
		this. conformingInstanceList.add(conformingInstance);
	}
	public synchronized void removeConformingInstance(Instance conformingInstance) {
		this.conformingInstanceList.remove(conformingInstance);
	}

	
	/**
	 * Overridden equals comparing the class attributes.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The same object is equal to itself without any attribute being read.
		if(this==obj) {
			return true;
		}
		// A null obj fails instanceof and returns false; any subclass passes, so two different
		// concrete subclasses with matching attributes can compare equal.
		if(!(obj instanceof AbstractClassifierRole)) {
			return false;
		}
		AbstractClassifierRole other=(AbstractClassifierRole)obj;
		// An instance's runtime class is always a concrete subclass, so its superclass is never
		// Object and this always calls AbstractXmiObject's equals; a false from it ends the
		// comparison before any attribute check.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class &&	!super.equals(other)) {
			return false;
		}
		// Objects.equals treats two null names as equal and null against non-null as unequal; each
		// getter locks only its own object, one after the other, so this and other are never
		// locked together.
		if(!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		// Booleans compare by value; the order of checks only affects how soon a mismatch returns,
		// not the result.
		if(this.getIsRoot()!=other.getIsRoot()) {
			return false;
		}
		if(this.getIsLeaf()!=other.getIsLeaf()) {
			return false;
		}
		if(this.getIsAbstract()!=other.getIsAbstract()) {
			return false;
		}
		// Multiplicity equality rests on Multiplicity's own equals, reached through Objects.equals
		// after the null cases.
		if(!Objects.equals(this.getMultiplicity(), other.getMultiplicity())) {
			return false;
		}
		if(!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		if(this.getIsSpecification()!=other.getIsSpecification()) {
			return false;
		}
		if(!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}
		// Reaching here means all eight scalar attributes matched; the association lists and the
		// three single references are never compared.
		return true;
	}
	
	/**
	 * Overridden hashCode consistent with equals.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Seed 17 and multiplier 29 mix the attributes in a fixed order. Example: super.hashCode()
		// of 3, isRoot true and everything else false or null gives 29*17+3=496, then
		// 29*496+1=14385, 417165 for isLeaf, 12097785 for isAbstract, and 350835765 for
		// isSpecification.
		int result = 17;
		// Always true for the same reason as in equals, so AbstractXmiObject's hash is always
		// mixed in, matching the super.equals check there.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null attribute adds no multiply step rather than a fixed value; equal objects still
		// hash alike, because equals requires both sides to be null together.
		if (this.getName()!=null) {
			result = 29 * result + this.getName().hashCode();
		}
		// Booleans add 1 or 0 after the multiply, so a false flag still shifts the result by a
		// factor of 29.
		result = 29 * result + (this.getIsRoot() ? 1 : 0);
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);
		if (this.getMultiplicity()!=null) {
			result = 29 * result + this.getMultiplicity().hashCode();
		}
		if (this.getVisibility()!=null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (this.getAlias()!=null) {
			result = 29 * result + this.getAlias().hashCode();
		}
		// Int arithmetic wraps silently on overflow, which is harmless because only consistency
		// with equals matters.
		return result;
	}
	
	/**
	 * Overridden toString listing the class attributes.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows when names or other values are
		// longer.
		StringBuilder sb=new StringBuilder(64);
		// The label is fixed, so subclasses print it too unless they override. A role built with
		// no arguments prints ClassifierRole[name: null, isRoot: false, isLeaf: false, isAbstract:
		// false, multiplicity: null, visibility: null, isSpecification: false, alias: null].
		sb.append("ClassifierRole[");
		// Fields are read directly rather than through the synchronized getters, and this method
		// takes no lock; string concatenation prints a null attribute as null.
		sb.append("name: "+this.name);
		sb.append(", ");
		sb.append("isRoot: "+this.isRoot);
		sb.append(", ");
		sb.append("isLeaf: "+this.isLeaf);
		sb.append(", ");
		sb.append("isAbstract: "+this.isAbstract);
		sb.append(", ");
		// Multiplicity and visibility are printed through their own toString, so their text form
		// decides what appears here.
		sb.append("multiplicity: "+this.multiplicity);
		sb.append(", ");
		sb.append("visibility: "+this.visibility);
		sb.append(", ");
		sb.append("isSpecification: "+this.isSpecification);
		sb.append(", ");
		sb.append("alias: "+this.alias);
		// Lists and the single references are left out, so equal roles produce the same text when
		// the printed attributes format alike.
		sb.append("]");
		return sb.toString();
	}	
}
