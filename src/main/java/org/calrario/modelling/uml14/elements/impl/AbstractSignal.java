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
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Object representation of the Signal metamodel class.
 */
public abstract class AbstractSignal extends AbstractXmiObject implements Signal, Serializable {
	/**
	 * The version id is kept fixed so serialized signals can be read back after compatible field
	 * changes. Writing an instance fails with NotSerializableException if any element held in a
	 * list or reference field is not serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every accessor is synchronized on this instance, so each single read or write is atomic and
	 * visible to other threads. A sequence of calls, such as reading a list and then adding to it,
	 * is not atomic as a whole.
	 */
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Every list starts empty and non-null. Only a setter given null can make one null, after
	 * which its add and remove methods throw NullPointerException.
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
	 * Template, namespace and powertypeRange are single references and may stay null; nothing in
	 * this class requires them to be set.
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

	/** Default constructor. */
	public AbstractSignal() {
	}

	/**
	 * Constructor with properties.
	 * 
	 * @param name name of the element.
	 * @param isRoot if this element is a root.
	 * @param isLeaf if this element is a leaf.
	 * @param isAbstract if this element is abstract.
	 * @param visibility visibility.
	 * @param isSpecification if this element is a specification.
	 * @param alias alias.
	 * @param template template of this element.
	 * @param namespace namespace of this element.
	 * @param powertypeRange range of this powertype.
	 */
	public AbstractSignal(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Generalization powertypeRange) {
		// Neither constructor touches the lists. They keep the empty instances created at
		// declaration, and no argument is copied into them.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		// Template and namespace are stored as given, including null.
		this.template = template;
		this.namespace = namespace;

		this.powertypeRange = powertypeRange;
	}

	/**
	 * Constructor with properties.
	 * 
	 * @param name name of the element.
	 * @param isRoot if this element is a root.
	 * @param isLeaf if this element is a leaf.
	 * @param isAbstract if this element is abstract.
	 * @param visibility visibility.
	 * @param isSpecification if this element is a specification.
	 * @param alias alias.
	 * @param powertypeRange range of this powertype.
	 */
	public AbstractSignal(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias,
			Generalization powertypeRange) {
		// This variant leaves template and namespace null; they can be set later through their
		// setters.
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;

		// powertypeRange is stored as given, including null.
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Getter for name.
	 * 
	 * @return name name.
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Setter for name.
	 * 
	 * @param name name.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter for isRoot.
	 * 
	 * @return isRoot isRoot.
	 */
	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	/**
	 * Setter for isRoot.
	 * 
	 * @param isRoot isRoot.
	 */
	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * Getter for isLeaf.
	 * 
	 * @return isLeaf isLeaf.
	 */
	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	/**
	 * Setter for isLeaf.
	 * 
	 * @param isLeaf isLeaf.
	 */
	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Getter for isAbstract.
	 * 
	 * @return isAbstract isAbstract.
	 */
	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	/**
	 * Setter for isAbstract.
	 * 
	 * @param isAbstract isAbstract.
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Getter for visibility.
	 * 
	 * @return visibility visibility.
	 */
	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	/**
	 * Setter for visibility.
	 * 
	 * @param visibility visibility.
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	/**
	 * Getter for isSpecification.
	 * 
	 * @return isSpecification isSpecification.
	 */
	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	/**
	 * Setter for isSpecification.
	 * 
	 * @param isSpecification isSpecification.
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	/**
	 * Getter for alias.
	 * 
	 * @return alias alias.
	 */
	public synchronized String getAlias() {
		return alias;
	}

	/**
	 * Setter for alias.
	 * 
	 * @param alias alias.
	 */
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Getter for taggedValueList.
	 * 
	 * @return taggedValueList taggedValueList.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		// This returns the live list, not a copy. Changes made through it appear in this signal
		// and are made without taking this object's lock.
		return taggedValueList;
	}

	/**
	 * Setter for taggedValueList.
	 * 
	 * @param taggedValueList taggedValueList.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// The given list itself is stored, not a copy, so later changes made by the caller show up
		// here. Passing null makes later adds and removes fail.
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Adds taggedValue to taggedValueList.
	 * 
	 * @param taggedValue a TaggedValue.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are kept. Adding the same tagged value twice stores it twice, and each copy
		// needs its own remove.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes taggedValue from taggedValueList.
	 * 
	 * @param taggedValue a TaggedValue.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Only the first element equal to the argument, by its equals method, is removed. An
		// absent value leaves the list unchanged without an error.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Getter for referenceValueList.
	 * 
	 * @return referenceValueList referenceValueList.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	/**
	 * Setter for referenceValueList.
	 * 
	 * @param referenceValueList referenceValueList.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Adds referenceValue to referenceValueList.
	 * 
	 * @param referenceValue a TaggedValue.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		// As with tagged values, duplicates are kept and nothing is checked before adding.
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes referenceValue from referenceValueList.
	 * 
	 * @param referenceValue a TaggedValue.
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		// Removes the first equal element only; an absent value is a no-op.
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * Getter for constraintList.
	 * 
	 * @return constraintList constraintList.
	 */
	public synchronized List<Constraint> getConstraintList() {
		return constraintList;
	}

	/**
	 * Setter for constraintList.
	 * 
	 * @param constraintList constraintList.
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}

	/**
	 * Adds constraint to constraintList.
	 * 
	 * @param constraint a Constraint.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes constraint from constraintList.
	 * 
	 * @param constraint a Constraint.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * Getter for stereotypeList.
	 * 
	 * @return stereotypeList stereotypeList.
	 */
	public synchronized List<Stereotype> getStereotypeList() {
		return stereotypeList;
	}

	/**
	 * Setter for stereotypeList.
	 * 
	 * @param stereotypeList stereotypeList.
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}

	/**
	 * Adds stereotype to stereotypeList.
	 * 
	 * @param stereotype a Stereotype.
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes stereotype from stereotypeList.
	 * 
	 * @param stereotype a Stereotype.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * Getter for targetFlowList.
	 * 
	 * @return targetFlowList targetFlowList.
	 */
	public synchronized List<Flow> getTargetFlowList() {
		return targetFlowList;
	}

	/**
	 * Setter for targetFlowList.
	 * 
	 * @param targetFlowList targetFlowList.
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}

	/**
	 * Adds targetFlow to targetFlowList.
	 * 
	 * @param targetFlow a Flow.
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes targetFlow from targetFlowList.
	 * 
	 * @param targetFlow a Flow.
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * Getter for sourceFlowList.
	 * 
	 * @return sourceFlowList sourceFlowList.
	 */
	public synchronized List<Flow> getSourceFlowList() {
		return sourceFlowList;
	}

	/**
	 * Setter for sourceFlowList.
	 * 
	 * @param sourceFlowList sourceFlowList.
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}

	/**
	 * Adds sourceFlow to sourceFlowList.
	 * 
	 * @param sourceFlow a Flow.
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes sourceFlow from sourceFlowList.
	 * 
	 * @param sourceFlow a Flow.
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * Getter for supplierDependencyList.
	 * 
	 * @return supplierDependencyList supplierDependencyList.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return supplierDependencyList;
	}

	/**
	 * Setter for supplierDependencyList.
	 * 
	 * @param supplierDependencyList supplierDependencyList.
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}

	/**
	 * Adds supplierDependency to supplierDependencyList.
	 * 
	 * @param supplierDependency a Dependency.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes supplierDependency from supplierDependencyList.
	 * 
	 * @param supplierDependency a Dependency.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * Getter for clientDependencyList.
	 * 
	 * @return clientDependencyList clientDependencyList.
	 */
	public synchronized List<Dependency> getClientDependencyList() {
		return clientDependencyList;
	}

	/**
	 * Setter for clientDependencyList.
	 * 
	 * @param clientDependencyList clientDependencyList.
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}

	/**
	 * Adds clientDependency to clientDependencyList.
	 * 
	 * @param clientDependency a Dependency.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes clientDependency from clientDependencyList.
	 * 
	 * @param clientDependency a Dependency.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Getter for containerList.
	 * 
	 * @return containerList containerList.
	 */
	public synchronized List<Component> getContainerList() {
		// The same live-list rule applies to this getter and to every other list getter below.
		return containerList;
	}

	/**
	 * Setter for containerList.
	 * 
	 * @param containerList containerList.
	 */
	public synchronized void setContainerList(List<Component> containerList) {
		// As with the other setters, the caller's list is shared, not copied.
		this.containerList = containerList;
	}

	/**
	 * Adds container to containerList.
	 * 
	 * @param container a Component.
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes container from containerList.
	 * 
	 * @param container a Component.
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * Getter for commentList.
	 * 
	 * @return commentList commentList.
	 */
	public synchronized List<Comment> getCommentList() {
		return commentList;
	}

	/**
	 * Setter for commentList.
	 * 
	 * @param commentList commentList.
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}

	/**
	 * Adds comment to commentList.
	 * 
	 * @param comment a Comment.
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes comment from commentList.
	 * 
	 * @param comment a Comment.
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * Getter for presentationList.
	 * 
	 * @return presentationList presentationList.
	 */
	public synchronized List<PresentationElement> getPresentationList() {
		return presentationList;
	}

	/**
	 * Setter for presentationList.
	 * 
	 * @param presentationList presentationList.
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}

	/**
	 * Adds presentation to presentationList.
	 * 
	 * @param presentation a PresentationElement.
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes presentation from presentationList.
	 * 
	 * @param presentation a PresentationElement.
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Getter for template.
	 * 
	 * @return template template.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	/**
	 * Setter for template.
	 * 
	 * @param template template.
	 */
	public synchronized void setTemplate(ModelElement template) {
		// Setting a template does not touch templateParameterList; the two are kept independently.
		this.template = template;
	}

	/**
	 * Getter for templateParameterList.
	 * 
	 * @return templateParameterList templateParameterList.
	 */
	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	/**
	 * Setter for templateParameterList.
	 * 
	 * @param templateParameterList templateParameterList.
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	/**
	 * Adds templateParameter to templateParameterList.
	 * 
	 * @param templateParameter a ModelElement.
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes templateParameter from templateParameterList.
	 * 
	 * @param templateParameter a ModelElement.
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Getter for namespace.
	 * 
	 * @return namespace namespace.
	 */
	public synchronized Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Setter for namespace.
	 * 
	 * @param namespace namespace.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		// Only this reference changes. The namespace's own owned elements are not updated here, so
		// callers keep both sides in step themselves.
		this.namespace = namespace;
	}

	/**
	 * Getter for behaviorList.
	 * 
	 * @return behaviorList behaviorList.
	 */
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	/**
	 * Setter for behaviorList.
	 * 
	 * @param behaviorList behaviorList.
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}

	/**
	 * Adds behavior to behaviorList.
	 * 
	 * @param behavior a StateMachine.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes behavior from behaviorList.
	 * 
	 * @param behavior a StateMachine.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/**
	 * Getter for generalizationList.
	 * 
	 * @return generalizationList generalizationList.
	 */
	public synchronized List<Generalization> getGeneralizationList() {
		return generalizationList;
	}

	/**
	 * Setter for generalizationList.
	 * 
	 * @param generalizationList generalizationList.
	 */
	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/**
	 * Adds generalization to generalizationList.
	 * 
	 * @param generalization a Generalization.
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		// Only this list changes. No matching specialization is recorded on the other element of
		// the generalization here.
		this.generalizationList.add(generalization);
	}

	/**
	 * Removes generalization from generalizationList.
	 * 
	 * @param generalization a Generalization.
	 */
	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}

	/**
	 * Getter for specializationList.
	 * 
	 * @return specializationList specializationList.
	 */
	public synchronized List<Generalization> getSpecializationList() {
		return specializationList;
	}

	/**
	 * Setter for specializationList.
	 * 
	 * @param specializationList specializationList.
	 */
	public synchronized void setSpecializationList(List<Generalization> specializationList) {
		this.specializationList = specializationList;
	}

	/**
	 * Adds specialization to specializationList.
	 * 
	 * @param specialization a Generalization.
	 */
	public synchronized void addSpecialization(Generalization specialization) {
		// Only this list changes; the generalization's own ends are not updated here.
		this.specializationList.add(specialization);
	}

	/**
	 * Removes specialization from specializationList.
	 * 
	 * @param specialization a Generalization.
	 */
	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}

	/**
	 * Getter for ownedElementList.
	 * 
	 * @return ownedElementList ownedElementList.
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	/**
	 * Setter for ownedElementList.
	 * 
	 * @param ownedElementList ownedElementList.
	 */
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/**
	 * Adds ownedElement to ownedElementList.
	 * 
	 * @param ownedElement a ModelElement.
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// Only this list changes. The added element's namespace is not set to this signal here.
		this.ownedElementList.add(ownedElement);
	}

	/**
	 * Removes ownedElement from ownedElementList.
	 * 
	 * @param ownedElement a ModelElement.
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		// Removing an owned element does not clear that element's namespace.
		this.ownedElementList.remove(ownedElement);
	}

	/**
	 * Getter for featureList.
	 * 
	 * @return featureList featureList.
	 */
	public synchronized List<Feature> getFeatureList() {
		return featureList;
	}

	/**
	 * Setter for featureList.
	 * 
	 * @param featureList featureList.
	 */
	public synchronized void setFeatureList(List<Feature> featureList) {
		this.featureList = featureList;
	}

	/**
	 * Adds feature to featureList.
	 * 
	 * @param feature a Feature.
	 */
	public synchronized void addFeature(Feature feature) {
		this.featureList.add(feature);
	}

	/**
	 * Removes feature from featureList.
	 * 
	 * @param feature a Feature.
	 */
	public synchronized void removeFeature(Feature feature) {
		this.featureList.remove(feature);
	}

	/**
	 * Getter for typedFeatureList.
	 * 
	 * @return typedFeatureList typedFeatureList.
	 */
	public synchronized List<StructuralFeature> getTypedFeatureList() {
		return typedFeatureList;
	}

	/**
	 * Setter for typedFeatureList.
	 * 
	 * @param typedFeatureList typedFeatureList.
	 */
	public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
		this.typedFeatureList = typedFeatureList;
	}

	/**
	 * Adds typedFeature to typedFeatureList.
	 * 
	 * @param typedFeature a StructuralFeature.
	 */
	public synchronized void addTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.add(typedFeature);
	}

	/**
	 * Removes typedFeature from typedFeatureList.
	 * 
	 * @param typedFeature a StructuralFeature.
	 */
	public synchronized void removeTypedFeature(StructuralFeature typedFeature) {
		this.typedFeatureList.remove(typedFeature);
	}

	/**
	 * Getter for typedParameterList.
	 * 
	 * @return typedParameterList typedParameterList.
	 */
	public synchronized List<Parameter> getTypedParameterList() {
		return typedParameterList;
	}

	/**
	 * Setter for typedParameterList.
	 * 
	 * @param typedParameterList typedParameterList.
	 */
	public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
		this.typedParameterList = typedParameterList;
	}

	/**
	 * Adds typedParameter to typedParameterList.
	 * 
	 * @param typedParameter a Parameter.
	 */
	public synchronized void addTypedParameter(Parameter typedParameter) {
		this.typedParameterList.add(typedParameter);
	}

	/**
	 * Removes typedParameter from typedParameterList.
	 * 
	 * @param typedParameter a Parameter.
	 */
	public synchronized void removeTypedParameter(Parameter typedParameter) {
		this.typedParameterList.remove(typedParameter);
	}

	/**
	 * Getter for associationList.
	 * 
	 * @return associationList associationList.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	/**
	 * Setter for associationList.
	 * 
	 * @param associationList associationList.
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds association to associationList.
	 * 
	 * @param association a AssociationEnd.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		// The association end is added here only; the end's own reference to its participant is
		// not updated.
		this.associationList.add(association);
	}

	/**
	 * Removes association from associationList.
	 * 
	 * @param association a AssociationEnd.
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	/**
	 * Getter for specificationEndList.
	 * 
	 * @return specificationEndList specificationEndList.
	 */
	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return specificationEndList;
	}

	/**
	 * Setter for specificationEndList.
	 * 
	 * @param specificationEndList specificationEndList.
	 */
	public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
		this.specificationEndList = specificationEndList;
	}

	/**
	 * Adds specificationEnd to specificationEndList.
	 * 
	 * @param specificationEnd a AssociationEnd.
	 */
	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}

	/**
	 * Removes specificationEnd from specificationEndList.
	 * 
	 * @param specificationEnd a AssociationEnd.
	 */
	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}

	/**
	 * Getter for powertypeRange.
	 * 
	 * @return powertypeRange powertypeRange.
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}

	/**
	 * Setter for powertypeRange.
	 * 
	 * @param powertypeRange powertypeRange.
	 */
	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		// Setting this reference does not add or remove anything in generalizationList or
		// specializationList.
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Getter for inStateList.
	 * 
	 * @return inStateList inStateList.
	 */
	public synchronized List<State> getInStateList() {
		return inStateList;
	}

	/**
	 * Setter for inStateList.
	 * 
	 * @param inStateList inStateList.
	 */
	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	/**
	 * Adds inState to inStateList.
	 * 
	 * @param inState a State.
	 */
	public synchronized void addInState(State inState) {
		// Duplicates are kept, as with every list in this class.
		this.inStateList.add(inState);
	}

	/**
	 * Removes inState from inStateList.
	 * 
	 * @param inState a State.
	 */
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}

	/**
	 * Getter for contextList.
	 * 
	 * @return contextList contextList.
	 */
	public synchronized List<BehavioralFeature> getContextList() {
		return contextList;
	}

	/**
	 * Setter for contextList.
	 * 
	 * @param contextList contextList.
	 */
	public synchronized void setContextList(List<BehavioralFeature> contextList) {
		this.contextList = contextList;
	}

	/**
	 * Adds context to contextList.
	 * 
	 * @param context a BehavioralFeature.
	 */
	public synchronized void addContext(BehavioralFeature context) {
		this.contextList.add(context);
	}

	/**
	 * Removes context from contextList.
	 * 
	 * @param context a BehavioralFeature.
	 */
	public synchronized void removeContext(BehavioralFeature context) {
		this.contextList.remove(context);
	}

	/**
	 * Getter for receptionList.
	 * 
	 * @return receptionList receptionList.
	 */
	public synchronized List<Reception> getReceptionList() {
		return receptionList;
	}

	/**
	 * Setter for receptionList.
	 * 
	 * @param receptionList receptionList.
	 */
	public synchronized void setReceptionList(List<Reception> receptionList) {
		this.receptionList = receptionList;
	}

	/**
	 * Adds reception to receptionList.
	 * 
	 * @param reception a Reception.
	 */
	public synchronized void addReception(Reception reception) {
		// Only this list changes; the reception's own reference to its signal is not updated here.
		this.receptionList.add(reception);
	}

	/**
	 * Removes reception from receptionList.
	 * 
	 * @param reception a Reception.
	 */
	public synchronized void removeReception(Reception reception) {
		this.receptionList.remove(reception);
	}

	/**
	 * Getter for occurenceList.
	 * 
	 * @return occurenceList occurenceList.
	 */
	public synchronized List<SignalEvent> getOccurenceList() {
		return occurenceList;
	}

	/**
	 * Setter for occurenceList.
	 * 
	 * @param occurenceList occurenceList.
	 */
	public synchronized void setOccurenceList(List<SignalEvent> occurenceList) {
		// The name occurenceList is kept as spelled. Its getter, setter, add and remove methods
		// follow the same spelling, so it must be matched exactly.
		this.occurenceList = occurenceList;
	}

	/**
	 * Adds occurence to occurenceList.
	 * 
	 * @param occurence a SignalEvent.
	 */
	public synchronized void addOccurence(SignalEvent occurence) {
		// Only this list changes. The signal event's own reference to its signal is not updated
		// here.
		this.occurenceList.add(occurence);
	}

	/**
	 * Removes occurence from occurenceList.
	 * 
	 * @param occurence a SignalEvent.
	 */
	public synchronized void removeOccurence(SignalEvent occurence) {
		this.occurenceList.remove(occurence);
	}

	/**
	 * Compares this object to another object.
	 * 
	 * @param obj an object.
	 * @return true if the objects are equal, false otherwise.
	 */
	public boolean equals(Object obj) {
		// A reference to the same object is equal before any property is read.
		if (this == obj) {
			return true;
		}
		// This uses instanceof, not a class comparison, so two different subclasses of
		// AbstractSignal with the same properties compare equal, provided the superclass equals
		// also agrees.
		if (!(obj instanceof AbstractSignal)) {
			return false;
		}

		AbstractSignal other = (AbstractSignal) obj;
		// The runtime class of any instance is a concrete subclass, so its superclass is
		// AbstractSignal or a descendant of it, never null or Object. This test therefore holds
		// for every instance, and the equals inherited from AbstractXmiObject always takes part in
		// the comparison.
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// Only the seven scalar properties are compared. Lists, template, namespace and
		// powertypeRange play no part, so two signals with different features, flows or owned
		// elements are equal when these seven match. Objects.equals treats two null values as
		// equal.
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
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
			return false;
		}
		if (this.getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		if (!Objects.equals(this.getAlias(), other.getAlias())) {
			return false;
		}

		// This is reached only when the superclass check and every compared property match.
		return true;
	}

	/**
	 * Computes the hash code for this object.
	 * 
	 * @return hash code.
	 */
	public int hashCode() {
		// The hash is built from exactly the fields equals compares, plus the superclass hash, so
		// equal signals hash equally. A field added to or removed from equals must be changed here
		// too. Filling or emptying a list leaves the hash unchanged; changing name, alias,
		// visibility or a flag changes it, so a signal held in a hash set must not have those
		// changed while it is stored.
		int result = 17;

		// hash code of superclass
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			// This is the same condition as in equals and is true for every instance, so the
			// superclass hash always enters the result.
			result = 29 * result + super.hashCode();
		}

		// add hash code of field name
		if (this.getName() != null) {
			// A null name is skipped rather than hashed as a fixed value, so the multiplier chain
			// is one step shorter. This stays consistent with equals, where two null names are
			// equal. Visibility and alias follow the same rule.
			result = 29 * result + this.getName().hashCode();
		}

		// add hash code of field isRoot
		result = 29 * result + (this.getIsRoot() ? 1 : 0);

		// add hash code of field isLeaf
		result = 29 * result + (this.getIsLeaf() ? 1 : 0);

		// add hash code of field isAbstract
		result = 29 * result + (this.getIsAbstract() ? 1 : 0);

		// add hash code of field visibility
		if (this.getVisibility() != null) {
			result = 29 * result + this.getVisibility().hashCode();
		}

		// add hash code of field isSpecification
		result = 29 * result + (this.getIsSpecification() ? 1 : 0);

		// add hash code of field alias
		if (this.getAlias() != null) {
			result = 29 * result + this.getAlias().hashCode();
		}

		// The arithmetic is plain int, so overflow wraps silently. Worked example: with a
		// superclass hash of 0 and every field null or false, the result is 17 times 29 to the
		// fifth, which is 348689533. One more factor of 29 would exceed the int range and wrap.
		return result;
	}

	/**
	 * Returns string representation of this object.
	 * 
	 * @return string representation.
	 */
	public String toString() {
		// 64 is only the initial capacity; the builder grows for long names or aliases. Lists and
		// element references are not printed, only the seven scalar properties.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Signal[");
		// String concatenation renders a null name, visibility or alias as "null".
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
