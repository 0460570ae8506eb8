/*
 * Holds the state of a UML 1.4 exception model element as a mutable, serializable bean: seven
 * scalar attributes, three single references and a set of association lists, each reached through
 * get, set, add and remove methods that lock on the instance. Scalars and references are filled by
 * the constructors or setters. The lists start empty and grow through the add methods, or are
 * swapped wholesale by the setters. equals, hashCode and toString look only at the seven scalar
 * attributes, and equals and hashCode also consult the inherited AbstractXmiObject versions, so
 * associations and references never affect equality or text form. No call order is required; every
 * accessor works on a freshly built instance.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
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
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The interface is written fully qualified because it is not imported, and the simple name
 * Exception would otherwise resolve to the implicitly imported java.lang.Exception. Being
 * abstract, the class is only instantiated through concrete subclasses, which inherit all state
 * handling from here.
 */
public abstract class AbstractException extends AbstractXmiObject
		implements
			org.calrario.modelling.uml14.elements.Exception,
			Serializable {

	/**
	 * Java serialization compares this value with the one recorded in a stream and rejects a
	 * mismatch, so it must change together with any incompatible change to the serialized fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Scalar attributes; the strings and visibility may be null, and equals, hashCode and toString
	 * all accept null for them.
	 */
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts as its own empty ArrayList, so add and remove work without a prior setter
	 * call; taggedValueList and referenceValueList share the element type TaggedValue but are
	 * separate lists.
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
	 * Single references default to null and stay null unless a constructor or setter supplies
	 * them; none of them takes part in equals or hashCode.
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
	private List<BehavioralFeature> contextList = new ArrayList<BehavioralFeature>();
	private List<Reception> receptionList = new ArrayList<Reception>();
	private List<SignalEvent> occurenceList = new ArrayList<SignalEvent>();


	/**
	 * Leaves name, alias and visibility null, all four booleans false, the three references null
	 * and every list empty.
	 */
	public AbstractException() {
	}

	/**
	 * Parameterized constructor.
	 */

	public AbstractException(java.lang.String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, java.lang.String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Copies the arguments into the fields as given, with no null or consistency checks; the
		// list fields keep their empty initial lists, so associations must be added afterwards.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;

		// These three references are set only here and by their setters; the shorter constructor
		// leaves template and namespace null.
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}


	/**
	 * Parameterized constructor for mandatory values.
	 */
	public AbstractException(java.lang.String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, java.lang.String alias, Generalization powertypeRange) {
		// Same as the full constructor except that template and namespace are not passed and
		// remain null.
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
	 * Every accessor is synchronized on this instance, so a field written by one thread through a
	 * setter is visible to another thread reading it through a getter.
	 */
	@Override
	public synchronized java.lang.String getName() {
		return this.name;
	}

	/**
	 * name, like the other six scalar attributes, feeds equals and hashCode, so changing it on an
	 * instance held in a hash-based set or used as a map key changes its hash; remove it before
	 * the change and re-add it afterwards.
	 */
	@Override
	public synchronized void setName(java.lang.String name) {
		this.name = name;
	}

	@Override
	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}

	@Override
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	@Override
	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}

	@Override
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	@Override
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}

	@Override
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Visibility is stored as given, including null; equals compares it with Objects.equals and
	 * hashCode skips it when null.
	 */
	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	@Override
	public synchronized java.lang.String getAlias() {
		return this.alias;
	}

	@Override
	public synchronized void setAlias(java.lang.String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made through the result show in this
	 * object, and those changes happen outside this object's lock. The same holds for every list
	 * getter below.
	 */
	@Override
	public synchronized java.util.List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Keeps a reference to the passed list rather than copying it, so the caller and this object
	 * share it afterwards; after passing null, addTaggedValue and removeTaggedValue throw
	 * NullPointerException and the getter returns null.
	 */
	@Override
	public synchronized void setTaggedValueList(java.util.List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends at the end; on the default ArrayList, duplicates and null are kept as given, so
	 * adding the same value twice leaves two entries.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Since the argument is a TaggedValue, List.remove(Object) is chosen rather than remove(int);
	 * it drops only the first element equal to the argument and does nothing, without signalling,
	 * if none matches.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Kept apart from taggedValueList: a value added here is not seen by getTaggedValueList, and
	 * the reverse.
	 */
	@Override
	public synchronized java.util.List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	@Override
	public synchronized void setReferenceValueList(java.util.List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	@Override
	public synchronized java.util.List<Constraint> getConstraintList() {
		return this.constraintList;
	}

	@Override
	public synchronized void setConstraintList(java.util.List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	@Override
	public synchronized java.util.List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}

	@Override
	public synchronized void setStereotypeList(java.util.List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * targetFlowList and sourceFlowList are independent; adding a Flow to one does not touch the
	 * other or the Flow itself.
	 */
	@Override
	public synchronized java.util.List<Flow> getTargetFlowList() {
		return this.targetFlowList;
	}

	@Override
	public synchronized void setTargetFlowList(java.util.List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	@Override
	public synchronized java.util.List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}

	@Override
	public synchronized void setSourceFlowList(java.util.List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Supplier and client dependencies live in separate lists; no method here links a dependency
	 * to its other end.
	 */
	@Override
	public synchronized java.util.List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}

	@Override
	public synchronized void setSupplierDependencyList(java.util.List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	@Override
	public synchronized java.util.List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}

	@Override
	public synchronized void setClientDependencyList(java.util.List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	@Override
	public synchronized java.util.List<Component> getContainerList() {
		return this.containerList;
	}

	@Override
	public synchronized void setContainerList(java.util.List<Component> containerList) {
		this.containerList = containerList;
	}

	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	@Override
	public synchronized java.util.List<Comment> getCommentList() {
		return this.commentList;
	}

	@Override
	public synchronized void setCommentList(java.util.List<Comment> commentList) {
		this.commentList = commentList;
	}

	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	@Override
	public synchronized java.util.List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}

	@Override
	public synchronized void setPresentationList(java.util.List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	@Override
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	@Override
	public synchronized java.util.List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}

	@Override
	public synchronized void setTemplateParameterList(java.util.List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Only assigns the field; no call is made on the Namespace, so its own contents are not
	 * updated to include this element.
	 */
	@Override
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}

	@Override
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	@Override
	public synchronized java.util.List<StateMachine> getBehaviorList() {
		return this.behaviorList;
	}

	@Override
	public synchronized void setBehaviorList(java.util.List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * generalizationList and specializationList are kept independently, and adding here makes no
	 * call on the Generalization.
	 */
	@Override
	public synchronized java.util.List<Generalization> getGeneralizationList() {
		return this.generalizationList;
	}

	@Override
	public synchronized void setGeneralizationList(java.util.List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	@Override
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}

	@Override
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}

	@Override
	public synchronized java.util.List<Generalization> getSpecializationList() {
		return this.specializationList;
	}

	@Override
	public synchronized void setSpecializationList(java.util.List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	@Override
	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}

	@Override
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}

	@Override
	public synchronized java.util.List<ModelElement> getOwnedElementList() {
		return this.ownedElementList;
	}

	@Override
	public synchronized void setOwnedElementList(java.util.List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}

	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}

	@Override
	public synchronized java.util.List<Feature> getFeatureList() {
		return this.featureList;
	}

	@Override
	public synchronized void setFeatureList(java.util.List<Feature> featureList) {
		this.featureList = featureList;
	}

	@Override
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}

	@Override
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}

	@Override
	public synchronized java.util.List<StructuralFeature> getTypedFeatureList() {
		return this.typedFeatureList;
	}

	@Override
	public synchronized void setTypedFeatureList(java.util.List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	@Override
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}

	@Override
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}

	@Override
	public synchronized java.util.List<Parameter> getTypedParameterList() {
		return this.typedParameterList;
	}

	@Override
	public synchronized void setTypedParameterList(java.util.List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	@Override
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}

	@Override
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}

	@Override
	public synchronized java.util.List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}

	@Override
	public synchronized void setAssociationList(java.util.List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}

	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	@Override
	public synchronized java.util.List<AssociationEnd> getSpecificationEndList() {
		return this.specificationEndList;
	}

	@Override
	public synchronized void setSpecificationEndList(java.util.List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	@Override
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}

	@Override
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}

	/**
	 * Unlike the lists, this single reference is also set by both parameterized constructors; it
	 * may be null.
	 */
	@Override
	public synchronized Generalization getPowertypeRange() {
		return this.powertypeRange;
	}

	@Override
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	@Override
	public synchronized java.util.List<State> getInStateList() {
		return this.inStateList;
	}

	@Override
	public synchronized void setInStateList(java.util.List<State> inStateList) {
		this.inStateList = inStateList;
	}

	@Override
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}

	@Override
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}

	@Override
	public synchronized java.util.List<BehavioralFeature> getContextList() {
		return this.contextList;
	}

	@Override
	public synchronized void setContextList(java.util.List<BehavioralFeature> contextList) {
		this.contextList = contextList;
	}

	@Override
	public synchronized void addContext(BehavioralFeature context) {
		this.contextList.add(context);
	}

	@Override
	public synchronized void removeContext(BehavioralFeature context) {
		this.contextList.remove(context);
	}

	@Override
	public synchronized java.util.List<Reception> getReceptionList() {
		return this.receptionList;
	}

	@Override
	public synchronized void setReceptionList(java.util.List<Reception> receptionList) {
		this.receptionList = receptionList;
	}

	@Override
	public synchronized void addReception(Reception reception) {
		this.receptionList.add(reception);
	}

	@Override
	public synchronized void removeReception(Reception reception) {
		this.receptionList.remove(reception);
	}

	/**
	 * Last of the association lists; like the others it is left out of equals, hashCode and
	 * toString.
	 */
	@Override
	public synchronized java.util.List<SignalEvent> getOccurenceList() {
		return this.occurenceList;
	}

	@Override
	public synchronized void setOccurenceList(java.util.List<SignalEvent> occurenceList) {
		this.occurenceList = occurenceList;
	}

	@Override
	public synchronized void addOccurence(SignalEvent occurence) {
		this.occurenceList.add(occurence);
	}

	@Override
	public synchronized void removeOccurence(SignalEvent occurence) {
		this.occurenceList.remove(occurence);
	}

	/**
	 * Equality covers the inherited AbstractXmiObject check plus the seven scalar attributes;
	 * lists and the references template, namespace and powertypeRange are ignored, so two
	 * instances with different associations can be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// A null argument fails this test and returns false; instances of two different concrete
		// subclasses pass it and are then compared field by field.
		if (!(obj instanceof AbstractException)) {
			return false;
		}

		AbstractException other = (AbstractException) obj;

		// The class is abstract, so the runtime class is always a subclass whose superclass is at
		// least AbstractException; this condition therefore holds for every instance and
		// super.equals is always consulted.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
		// null names need no separate handling.
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}

		// Primitive booleans are compared directly; each failed check returns at once, so later
		// attributes are not read.
		if (this.getIsRoot() != other.getIsRoot()) {
			return false;
		}

		if (this.getIsLeaf() != other.getIsLeaf()) {
			return false;
		}

		if (this.getIsAbstract() != other.getIsAbstract()) {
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


		// Reached only when the inherited check and all seven attributes match.
		return true;
	}

	/**
	 * Uses the same inputs as equals, the inherited hash plus the seven scalar attributes, so the
	 * two must be changed together.
	 */
	@Override
	public int hashCode() {
		// Starts from 17 and folds each part in as 29 * result + part. With inherited hash s, all
		// booleans false and name, visibility and alias null, the result is 29^4 * (493 + s) =
		// 707281 * (493 + s); setting only isRoot to true adds 29^3 = 24389, since its 1 is
		// multiplied by 29 in each of the three later boolean steps.
		int result = 17;

		// As in equals, this condition holds for every instance, so the inherited hash is always
		// mixed in first.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null attribute is skipped entirely, without the multiply step, rather than
		// contributing zero.
		if (getName() != null) {
			result = 29 * result + this.getName().hashCode();
		}
		// Each boolean contributes 1 for true and 0 for false.
		result = 29 * result + (this.getIsRoot() ? 1 : 0);
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);
		if (getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);
		if (getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}

		// The int arithmetic wraps on overflow without error; the value only needs to be
		// consistent for equal objects, not unique.
		return result;
	}

	/**
	 * Builds text of the form Exception[name: ..., isRoot: ..., ..., alias: ...] from the seven
	 * scalar attributes only; associations and references are left out.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; the builder grows as needed for long names or aliases.
		StringBuilder sb = new StringBuilder(64);

		sb.append("Exception[");

		// Reads the fields directly instead of through the synchronized getters, and a null name,
		// visibility or alias is printed as the text null.
		sb.append("name: ").append(this.name);
		sb.append(", ");
		sb.append("isRoot: ").append(this.isRoot);
		sb.append(", ");
		sb.append("isLeaf: ").append(this.isLeaf);
		sb.append(", ");
		sb.append("isAbstract: ").append(this.isAbstract);
		sb.append(", ");
		sb.append("visibility: ").append(this.visibility);
		sb.append(", ");
		sb.append("isSpecification: ").append(this.isSpecification);
		sb.append(", ");
		sb.append("alias: ").append(this.alias);

		sb.append("]");

		return sb.toString();
	}

}
