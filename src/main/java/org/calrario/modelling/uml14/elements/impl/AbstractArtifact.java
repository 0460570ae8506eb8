/*
 * Holds the state of a UML artifact model element as a mutable bean made of seven scalar
 * attributes, three single references (template, namespace, powertypeRange) and twenty-three lists
 * of related model elements. Scalars and single references are read and written through paired get
 * and set methods. Each list has get, set, add and remove methods, so a model can be built either
 * by handing over a whole list or by appending one element at a time. Every accessor is
 * synchronized on the instance, so accessor calls on one object from several threads run one at a
 * time. Equality and hashing use only the seven scalars plus the base class's own equals and
 * hashCode, and the text form lists just those seven.
 */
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
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * None of the fields is transient, so default Java serialization writes the lists and references
 * along with the scalars, and every element they hold must itself be serializable or writing fails
 * with NotSerializableException.
 */
public abstract class AbstractArtifact extends AbstractXmiObject implements Artifact, Serializable {
    
    /**
     * eXtreme Design UML example:
     * 
     *  <UML:Artifact xmi.id = 'G.1' visibility = 'public' isSpecification = 'false'
              name = 'clock.class' version = '310' isLeaf = 'false' isAbstract = 'false'>
          <UML:ModelElement.supplierDependency>
            <UML:Dependency xmi.idref = 'G.2'/>
          </UML:ModelElement.supplierDependency>
        </UML:Artifact>
     * 
     */	 
	private static final long serialVersionUID = 1L;

	/**
	 * Compared with Objects.equals in equals, so two null names match; in hashCode a null name
	 * skips its step.
	 */
	private String name;

	/**
	 * isRoot, isLeaf and isAbstract stay false when the no-argument constructor is used.
	 */
	private boolean isRoot;

	private boolean isLeaf;

	private boolean isAbstract;

	/**
	 * May stay null; equality and hashing both handle null, and toString prints it as the word
	 * null.
	 */
	private VisibilityKind visibility;

	private boolean isSpecification;

	/**
	 * Like name, part of equality and hashing; no check is made, so any string or null is kept.
	 */
	private String alias;

	/**
	 * Each list field starts as an empty ArrayList, so add and remove work on a fresh object
	 * without any set call; a list only becomes null if its setter is handed null.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	private List<Constraint> constraintList = new ArrayList<Constraint>();

	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * targetFlowList and sourceFlowList are kept apart; adding a Flow to one does not touch the
	 * other, and nothing here updates the Flow itself.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * Adding a Dependency here records only this side of the link; nothing in this class updates
	 * the Dependency or the matching client list.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	private List<Component> containerList = new ArrayList<Component>();

	private List<Comment> commentList = new ArrayList<Comment>();

	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * template, namespace and powertypeRange start null and are the only non-list references among
	 * the instance fields.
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

	private List<Component> implementationLocationList = new ArrayList<Component>();

	/**
	 * Leaves every scalar and reference at its Java default (null or false) and every list empty;
	 * setters fill in the rest.
	 */
	public AbstractArtifact() {
	}

	/**
	 * Sets all ten scalar and single-reference fields; the lists still start empty and must be
	 * filled through add or set calls.
	 */
	public AbstractArtifact(String name,
                              boolean isRoot,
                              boolean isLeaf,
                              boolean isAbstract,
                              VisibilityKind visibility,
                              boolean isSpecification,
                              String alias,
                              ModelElement template,
                              Namespace namespace,
                              Generalization powertypeRange) {
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		// Stored as given, with no check that the template or namespace refers back to this
		// artifact.
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Same as the ten-argument constructor minus template and namespace, which stay null until
	 * setTemplate and setNamespace are called.
	 */
	public AbstractArtifact(String name,
                              boolean isRoot,
                              boolean isLeaf,
                              boolean isAbstract,
                              VisibilityKind visibility,
                              boolean isSpecification,
                              String alias,
                              Generalization powertypeRange) {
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
	 * All getters and setters lock this instance, the same monitor the list mutators use, so a
	 * value written by a setter in one thread is visible to a getter called afterwards in another.
	 */
	public synchronized String getName() {
		return name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized boolean getIsRoot() {
		return isRoot;
	}

	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	public synchronized boolean getIsLeaf() {
		return isLeaf;
	}

	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public synchronized boolean getIsAbstract() {
		return isAbstract;
	}

	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
		return alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the stored list itself, not a copy, so elements added through the returned reference
	 * appear in this object; the lock is held only while the reference is read, not while the
	 * caller iterates or changes the list.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return taggedValueList;
	}

	/**
	 * Replaces the list reference outright and keeps the list passed in, so later add and remove
	 * calls act on that caller's list; passing null makes them throw NullPointerException.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends at the end; the default ArrayList accepts null and duplicates, so adding the same
	 * TaggedValue twice stores it twice.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal to the argument by its equals method and does nothing
	 * if none matches; with duplicates, one call removes one copy.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * Holds TaggedValue objects like taggedValueList but in a separate list, so a value added to
	 * one is not seen in the other.
	 */
	public synchronized List<TaggedValue> getReferenceValueList() {
		return referenceValueList;
	}

	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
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
		this.constraintList = constraintList;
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
		this.stereotypeList = stereotypeList;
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
		this.targetFlowList = targetFlowList;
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
		this.sourceFlowList = sourceFlowList;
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
		this.supplierDependencyList = supplierDependencyList;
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
		this.clientDependencyList = clientDependencyList;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * Like the other list getters, the returned list is live; a caller that changes it changes
	 * this artifact's containers.
	 */
	public synchronized List<Component> getContainerList() {
		return containerList;
	}

	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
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
		this.commentList = commentList;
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
		this.presentationList = presentationList;
	}

	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * Single reference rather than a list; passing null to the setter clears it.
	 */
	public synchronized ModelElement getTemplate() {
		return template;
	}

	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	public synchronized List<ModelElement> getTemplateParameterList() {
		return templateParameterList;
	}

	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}

	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	public synchronized Namespace getNamespace() {
		return namespace;
	}

	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}

	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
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
		this.generalizationList = generalizationList;
	}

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
		this.specializationList = specializationList;
	}

	public synchronized void addSpecialization(Generalization specialization) {
		this.specializationList.add(specialization);
	}

	public synchronized void removeSpecialization(Generalization specialization) {
		this.specializationList.remove(specialization);
	}

	/**
	 * Adding an element here does not set that element's namespace, and setNamespace on this
	 * artifact does not add it to any owner's list; both sides are kept by the caller.
	 */
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}

	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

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
		this.featureList = featureList;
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
		this.typedFeatureList = typedFeatureList;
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
		this.typedParameterList = typedParameterList;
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
		this.associationList = associationList;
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
		this.specificationEndList = specificationEndList;
	}

	public synchronized void addSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.add(specificationEnd);
	}

	public synchronized void removeSpecificationEnd(AssociationEnd specificationEnd) {
		this.specificationEndList.remove(specificationEnd);
	}

	/**
	 * Not part of equals, hashCode or toString, so two artifacts differing only here compare
	 * equal.
	 */
	public synchronized Generalization getPowertypeRange() {
		return powertypeRange;
	}

	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	public synchronized List<State> getInStateList() {
		return inStateList;
	}

	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}

	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}

	public synchronized List<Component> getImplementationLocationList() {
		return implementationLocationList;
	}

	public synchronized void setImplementationLocationList(List<Component> implementationLocationList) {
		this.implementationLocationList = implementationLocationList;
	}

	/**
	 * Appends without checking whether the component is already listed, so repeated calls store
	 * repeated entries.
	 */
	public synchronized void addImplementationLocation(Component implementationLocation) {
		this.implementationLocationList.add(implementationLocation);
	}

	public synchronized void removeImplementationLocation(Component implementationLocation) {
		this.implementationLocationList.remove(implementationLocation);
	}

	/**
	 * compares all attributes of both instances
	 */
	public boolean equals(Object obj) {
		// Identity short-circuits before any field is read.
		if (this == obj) return true;
		// Uses instanceof rather than a getClass match, so instances of two different subclasses
		// can compare equal when the base and scalar parts match; a null argument also fails here.
		if (! (obj instanceof AbstractArtifact)) return false;
		final AbstractArtifact other = (AbstractArtifact) obj;
		// Because AbstractArtifact is abstract, every instance's runtime class is a subclass of
		// it, so that class's superclass is never null or Object and this test always passes; the
		// inherited equals reached through super is therefore always consulted first.
		if ((getClass().getSuperclass() != null)
			&& (getClass().getSuperclass() != Object.class)
			&& ! super.equals(other)) {
			return false;
		}
		// Each scalar is read through its synchronized getter, locking this and then other one
		// call at a time, never both together. Lists, template, namespace and powertypeRange are
		// not compared, so artifacts with different contents can still be equal.
		if (!Objects.equals(getName(), other.getName())) return false;
		if (getIsRoot() != other.getIsRoot()) return false;
		if (getIsLeaf() != other.getIsLeaf()) return false;
		if (getIsAbstract() != other.getIsAbstract()) return false;
		if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
		if (getIsSpecification() != other.getIsSpecification())
			return false;
		if (!Objects.equals(getAlias(), other.getAlias())) return false;
		return true;
	}

	/**
	 * calculates the hashcode from all attributes
	 */
	public int hashCode() {
		// Seeds with 17 and folds each part in as 29 times the running value plus the part's hash,
		// letting int overflow wrap. It draws on the same fields as equals, so equal artifacts
		// hash alike provided the base hashCode agrees for objects the base equals accepts.
		int result = 17;
		if ((getClass().getSuperclass() != null)
			&& (getClass().getSuperclass() != Object.class)) {
			// Always taken, for the same reason as in equals, so the base hash is mixed in first:
			// the running value becomes 29 × 17 + h = 493 + h for base hash h.
			result = 29 * result + super.hashCode();
		}
		// A null name, visibility or alias skips its step entirely instead of adding zero. With
		// all four flags false and all three nullable fields null, the four flag steps each
		// multiply by 29, giving 29^4 × (493 + h) = 707281 × (493 + h), wrapped to int.
		if (getName() != null) result = 29 * result + getName().hashCode();
		// A flag adds 1 when true and 0 when false; setting isRoot in the example above adds 29^3
		// = 24389 to the result, since three more multiplications follow it.
		result = 29 * result + (getIsRoot() ? 1 : 0);
		result = 29 * result + (getIsLeaf() ? 1 : 0);
		result = 29 * result + (getIsAbstract() ? 1 : 0);
		if (getVisibility() != null)
			result = 29 * result + getVisibility().hashCode();
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null) result = 29 * result + getAlias().hashCode();
		return result;
	}

	/**
	 * display all attributes
	 */
	public String toString() {
		// Reads the fields directly rather than through the getters, and string concatenation
		// prints null as the word null. A fresh artifact prints Artifact[name: null, isRoot:
		// false, isLeaf: false, isAbstract: false, visibility: null, isSpecification: false,
		// alias: null]; the capacity of 64 is only a starting size and the builder grows past it.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Artifact[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("isRoot: " + isRoot);
		sb.append(", ");
		sb.append("isLeaf: " + isLeaf);
		sb.append(", ");
		sb.append("isAbstract: " + isAbstract);
		sb.append(", ");
		// A non-null visibility is printed through its own toString.
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		// Lists and references are left out, so the text identifies an artifact only by its scalar
		// attributes.
		sb.append("]");
		return sb.toString();
	}
}
