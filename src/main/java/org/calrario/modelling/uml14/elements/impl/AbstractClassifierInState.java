/*
 * A mutable model element that holds the attributes and links of a classifier-in-state and extends
 * AbstractXmiObject. Single values (seven plain attributes plus template, namespace,
 * powertypeRange and type) have a getter and setter; each of the many links is a list with a
 * getter, a setter that replaces the whole list, and add and remove methods. Every accessor is
 * synchronized on the instance, so all of them share one lock. Identity is based only on the seven
 * plain attributes and the superclass state: equals and hashCode compare those alone, and toString
 * prints the same seven.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierInState;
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
 * Abstract, so instances come only from subclasses; the superclass tests in equals and hashCode
 * therefore always see a subclass runtime type.
 */
public abstract class AbstractClassifierInState extends AbstractXmiObject implements ClassifierInState, Serializable {
	/**
	 * Declaring the version number stops the JVM from deriving one from the class shape, so
	 * serialized instances stay readable as long as the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The seven fields from name to alias are the only state that takes part in equals, hashCode
	 * and toString.
	 */
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Each list starts as an empty ArrayList, so add and remove work on a fresh object without any
	 * setup. A setter can later replace it with another list or with null.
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
	 * Single references start as null, and the no-argument constructor and the second constructor
	 * leave them that way, apart from what each constructor sets.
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
	private Classifier type = null;

	/**
	 * Leaves every plain attribute at its Java default: null strings and visibility, false flags.
	 * All lists are still empty because of the field initializers.
	 */
	public AbstractClassifierInState() {
	}

	public AbstractClassifierInState(String name, boolean isRoot, boolean isLeaf, boolean isAbstract,
			VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Generalization powertypeRange, Classifier type) {
		// Only scalar and single-reference values are taken, and the lists keep their empty
		// initial ArrayLists.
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
		this.type = type;
	}

	// no collection attributes
	public AbstractClassifierInState(String name, boolean isRoot, boolean isLeaf, boolean isAbstract,
			VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange,
			Classifier type) {
		// Unlike the longer constructor, template and namespace stay null here.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.powertypeRange = powertypeRange;
		this.type = type;
	}

	/*
	 * name
	 */
	public synchronized String getName() {
		// The getter shares the instance lock with the setter, so a reader thread sees the value
		// last stored by another thread through setName.
		return name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	/*
	 * isRoot
	 */
	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	/*
	 * isLeaf
	 */
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/*
	 * isAbstract
	 */
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/*
	 * visibility
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/*
	 * isSpecification
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/*
	 * alias
	 */
	public synchronized String getAlias() {
		return alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/*
	 * taggedValueList
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the stored list itself, not a copy. Changes made through the returned list alter
		// this element directly and are not made under this object's lock.
		return taggedValueList;
	}

	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the whole list with the caller's object, which this element then shares.
		// Passing null makes later addTaggedValue or removeTaggedValue calls throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}

	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Appends without checking for duplicates, so adding the same value twice stores it twice.
		taggedValueList.add(taggedValue);
	}

	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// ArrayList.remove(Object) drops only the first element equal to the argument, and its
		// boolean result is ignored. A missing value is therefore a silent no-op, and one copy of
		// a duplicate stays.
		taggedValueList.remove(taggedValue);
	}

	/*
	 * referenceValueList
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

	/*
	 * constraintList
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

	/*
	 * stereotypeList
	 */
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

	/*
	 * targetFlowList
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

	/*
	 * sourceFlowList
	 */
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

	/*
	 * supplierDependencyList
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

	/*
	 * clientDependencyList
	 */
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

	/*
	 * containerList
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

	/*
	 * commentList
	 */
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

	/*
	 * presentationList
	 */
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

	/*
	 * template
	 */
	public synchronized ModelElement getTemplate() {
		// Template is a single reference that none of the list operations touch. It is left out of
		// equals and hashCode, so changing it does not change this element's identity.
		return template;
	}

	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	/*
	 * templateParameterList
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

	/*
	 * namespace
	 */
	public synchronized Namespace getNamespace() {
		// Namespace is not compared in equals, so two elements in different namespaces can still
		// be equal.
		return namespace;
	}

	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	/*
	 * behaviorList
	 */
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

	/*
	 * generalizationList
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	public synchronized void addGeneralization(Generalization generalization) {
		generalizationList.add(generalization);
	}

	public synchronized void removeGeneralization(Generalization generalization) {
		generalizationList.remove(generalization);
	}

	/*
	 * specializationList
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}

	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	public synchronized void addSpecialization(Generalization specialization) {
		specializationList.add(specialization);
	}

	public synchronized void removeSpecialization(Generalization specialization) {
		specializationList.remove(specialization);
	}

	/*
	 * ownedElementList
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	public synchronized void addOwnedElement(ModelElement ownedElement) {
		ownedElementList.add(ownedElement);
	}

	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		ownedElementList.remove(ownedElement);
	}

	/*
	 * featureList
	 */
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}

	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}

	public synchronized void addFeature(Feature feature) {
		featureList.add(feature);
	}

	public synchronized void removeFeature(Feature feature) {
		featureList.remove(feature);
	}

	/*
	 * typedFeatureList
	 */
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}

	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.add(typedFeature);
	}

	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		typedFeatureList.remove(typedFeature);
	}

	/*
	 * typedParameterList
	 */
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}

	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	public synchronized void addTypedParameter(Parameter typedParameter) {
		typedParameterList.add(typedParameter);
	}

	public synchronized void removeTypedParameter(Parameter typedParameter) {
		typedParameterList.remove(typedParameter);
	}

	/*
	 * associationList
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	public synchronized void addAssociation(AssociationEnd association) {
		associationList.add(association);
	}

	public synchronized void removeAssociation(AssociationEnd association) {
		associationList.remove(association);
	}

	/*
	 * specificationEndList
	 */
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}

	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.add(specificationEnd);
	}

	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		specificationEndList.remove(specificationEnd);
	}

	/*
	 * powertypeRange
	 */
	public synchronized Generalization getPowertypeRange() {
		// powertypeRange is a single Generalization, separate from generalizationList and
		// specializationList, and it is ignored by equals.
		return powertypeRange;
	}

	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	/*
	 * inStateList
	 */
	public synchronized List<State> getInStateList() {
		// Same live-list behaviour as the other list getters; callers that iterate while another
		// thread calls addInState can hit ConcurrentModificationException.
		return inStateList;
	}

	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	public synchronized void addInState(State inState) {
		inStateList.add(inState);
	}

	public synchronized void removeInState(State inState) {
		inStateList.remove(inState);
	}

	/*
	 * type
	 */
	public synchronized Classifier getType() {
		// Type is a single classifier reference. It is set by both parameterised constructors and
		// is not part of equality.
		return type;
	}

	public synchronized void setType(Classifier type) {
		this.type = type;
	}

	/**
	 * Not synchronized itself, but each getter it calls takes the lock separately, so a concurrent
	 * setter can change fields between two comparisons.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Uses instanceof instead of a getClass check, so instances of two different subclasses
		// compare equal when all the checked fields match and super.equals agrees.
		if (!(obj instanceof AbstractClassifierInState)) {
			return false;
		}

		final AbstractClassifierInState other = (AbstractClassifierInState) obj;

		// getClass() gives the runtime subclass, whose superclass is at least this abstract class
		// and never Object. The test therefore passes for every instance, and AbstractXmiObject's
		// equals is always consulted first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// The null-safe pattern treats two null names as equal, and a null name as unequal to any
		// non-null one, without calling equals on null.
		if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) {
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

		// Visibility uses the same null-safe comparison as name, so two elements with unset
		// visibility are equal in this respect.
		if (getVisibility() == null ? other.getVisibility() != null : !getVisibility().equals(other.getVisibility())) {
			return false;
		}

		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}

		if (getAlias() == null ? other.getAlias() != null : !getAlias().equals(other.getAlias())) {
			return false;
		}

		// Only the seven plain attributes reach this point. Lists, template, namespace,
		// powertypeRange and type never affect the result.
		return true;
	}

	/**
	 * Combines the same fields that equals checks, starting from 17 and multiplying by 29 before
	 * each addition, so equal objects produce equal hashes whenever the superclass hash agrees
	 * with its equals. Overflow wraps silently in int arithmetic.
	 */
	public int hashCode() {
		int result = 17;

		// The same always-true superclass test as in equals, so result becomes 29*17+h = 493+h,
		// where h is AbstractXmiObject's hash.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null field skips both the multiply and the add, so the field that follows shifts one
		// power of 29 lower. This still keeps equal objects consistent.
		if (getName() != null) {
			result = 29 * result + getName().hashCode();
		}

		// Each boolean adds 1 or 0 after a multiply by 29. With h=0, name, visibility and alias
		// null, and all flags false, the result is 493 multiplied by 29 four times: 493*707281 =
		// 348689533.
		result = 29 * result + (getIsRoot() ? 1 : 0);

		result = 29 * result + (getIsLeaf() ? 1 : 0);

		result = 29 * result + (getIsAbstract() ? 1 : 0);

		// Relies on VisibilityKind.hashCode being consistent with its equals, matching the
		// comparison used above.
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
	 * Reads the fields directly without taking the lock, so a string built while another thread is
	 * writing may mix old and new values.
	 */
	public String toString() {
		// 64 is only the starting capacity; the builder grows as needed for long names or aliases.
		StringBuilder sb = new StringBuilder(64);
		sb.append("ClassifierInState[");
		// String concatenation prints null fields as the text "null" instead of throwing.
		sb.append("name: "+name);
		sb.append(", ");

		sb.append("isRoot: "+isRoot);
		sb.append(", ");

		sb.append("isLeaf: "+isLeaf);
		sb.append(", ");

		sb.append("isAbstract: "+isAbstract);
		sb.append(", ");

		sb.append("visibility: "+visibility);
		sb.append(", ");

		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");

		sb.append("alias: "+alias);
		// The closing bracket follows alias without a separator, which keeps the output as a
		// comma-separated list of the seven attributes inside ClassifierInState[...].
		sb.append("]");
		return sb.toString();
	}
}
