/*
 * Represents a model element as a mutable bean: seven scalar attributes (name, four flags,
 * visibility, alias), three single references (template, namespace, powertypeRange) and many lists
 * of linked elements inherited alongside AbstractXmiObject state. Every accessor and mutator is
 * synchronized on the instance, so each single read, write, add or remove runs under the object's
 * own lock. The list getters hand back the live backing list rather than a copy, so changes made
 * through it show up here without passing through that lock. Constructors start every list empty
 * and every reference null. Setters replace a whole list, while add and remove change the current
 * one. Equality, hashing and the string form use only the scalar attributes plus the superclass's
 * equals and hashCode, so links to other elements play no part in them.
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
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract, so instances always belong to a concrete subclass, which is what equals and hashCode
 * rely on when they consult the superclass.
 */
public abstract class AbstractPrimitive extends AbstractXmiObject implements Primitive, Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private boolean isRoot;
	private boolean isLeaf;
	private boolean isAbstract;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;
	/**
	 * Tagged values and reference values share the TaggedValue type but are kept in separate
	 * lists, so adding to one never affects the other.
	 */
	private List<TaggedValue> taggedValueList;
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
	 * Single optional link, null unless the ten-argument constructor or setTemplate supplies one.
	 */
	private ModelElement template;
	private List<ModelElement> templateParameterList;
	/**
	 * Null until a constructor or setNamespace assigns it, and it is not part of equality.
	 */
	private Namespace namespace;
	private List<StateMachine> behaviorList;
	private List<Generalization> generalizationList;
	private List<Generalization> specializationList;
	private List<ModelElement> ownedElementList;
	private List<Feature> featureList;
	private List<StructuralFeature> typedFeatureList;
	private List<Parameter> typedParameterList;
	private List<AssociationEnd> associationList;
	private List<AssociationEnd> specificationEndList;
	/**
	 * Optional single Generalization, settable from both argument constructors and
	 * setPowertypeRange.
	 */
	private Generalization powertypeRange;
	private List<State> inStateList;

	/**
	 * Creates a new Primitive instance.
	 *
	 */
	public AbstractPrimitive() {
		super();
		// Every list is created empty here so the add and remove methods work at once. A list
		// becomes null only if a setter is later given null, after which its add and remove throw
		// NullPointerException.
		taggedValueList = new ArrayList<>();
		referenceValueList = new ArrayList<>();
		constraintList = new ArrayList<>();
		stereotypeList = new ArrayList<>();
		targetFlowList = new ArrayList<>();
		sourceFlowList = new ArrayList<>();
		supplierDependencyList = new ArrayList<>();
		clientDependencyList = new ArrayList<>();
		containerList = new ArrayList<>();
		commentList = new ArrayList<>();
		presentationList = new ArrayList<>();
		// Explicitly null, the same as the field default. These references are filled in only by
		// the argument constructors or their setters.
		template = null;
		templateParameterList = new ArrayList<>();
		namespace = null;
		behaviorList = new ArrayList<>();
		generalizationList = new ArrayList<>();
		specializationList = new ArrayList<>();
		ownedElementList = new ArrayList<>();
		featureList = new ArrayList<>();
		typedFeatureList = new ArrayList<>();
		typedParameterList = new ArrayList<>();
		associationList = new ArrayList<>();
		specificationEndList = new ArrayList<>();
		powertypeRange = null;
		inStateList = new ArrayList<>();
	}

	/**
	 * Creates a new Primitive instance.
	 *
	 * @param name            the value for attribute name
	 * @param isRoot          the value for attribute isRoot
	 * @param isLeaf          the value for attribute isLeaf
	 * @param isAbstract      the value for attribute isAbstract
	 * @param visibility      the value for attribute visibility
	 * @param isSpecification the value for attribute isSpecification
	 * @param alias           the value for attribute alias
	 * @param template        the value for attribute template
	 * @param namespace       the value for attribute namespace
	 * @param powertypeRange  the value for attribute powertypeRange
	 */
	public AbstractPrimitive(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		// Chaining to the no-argument constructor must come first so all lists exist before any
		// attribute is stored. Without it every list field would stay null.
		this();
		this.name = name;
		this.isRoot = isRoot;
		this.isLeaf = isLeaf;
		this.isAbstract = isAbstract;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		// Only this constructor sets template and namespace. The shorter constructor below leaves
		// both null.
		this.template = template;
		this.namespace = namespace;
		this.powertypeRange = powertypeRange;
	}

	/**
	 * Creates a new Primitive instance.
	 *
	 * @param name            the value for attribute name
	 * @param isRoot          the value for attribute isRoot
	 * @param isLeaf          the value for attribute isLeaf
	 * @param isAbstract      the value for attribute isAbstract
	 * @param visibility      the value for attribute visibility
	 * @param isSpecification the value for attribute isSpecification
	 * @param alias           the value for attribute alias
	 * @param powertypeRange  the value for attribute powertypeRange
	 */
	public AbstractPrimitive(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		// Same chaining as above, giving empty lists. Here template and namespace keep their null
		// values from the no-argument constructor.
		this();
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
	 * Synchronized on this instance, like every other accessor, so a read never overlaps a write
	 * made through another accessor on the same object.
	 */
	public synchronized String getName() {
		return this.name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	public synchronized boolean getIsRoot() {
		return this.isRoot;
	}

	public synchronized void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	public synchronized boolean getIsLeaf() {
		return this.isLeaf;
	}

	public synchronized void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}

	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public synchronized String getAlias() {
		return this.alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the stored list itself, not a copy. A caller that adds to it or iterates over it
	 * does so without the instance lock, while other threads may be calling addTaggedValue
	 * concurrently.
	 */
	public synchronized List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Stores the caller's list reference as is, so caller and object share it afterwards. Passing
	 * null makes later addTaggedValue and removeTaggedValue calls throw NullPointerException.
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * Appends to whatever list is currently held. With the default ArrayList, duplicates are kept
	 * and insertion order is preserved.
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * List.remove(Object) deletes only the first element that equals the argument, and does
	 * nothing if none matches. Because a duplicate added twice needs two removes, the element's
	 * own equals decides which entry goes.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.remove(taggedValue);
	}

	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}

	/**
	 * Same replace-by-reference rule as setTaggedValueList applies to every list setter below.
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}

	/**
	 * Reference values go only into referenceValueList, never into taggedValueList, even though
	 * both hold TaggedValue.
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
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
		return this.stereotypeList;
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
		return this.targetFlowList;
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
		return this.sourceFlowList;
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

	/**
	 * Supplier and client dependencies are independent lists. Adding a Dependency here does not
	 * register it on the client side or on the Dependency itself.
	 */
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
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
		return this.clientDependencyList;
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

	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}

	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}

	/**
	 * Only this side is updated: the Component passed in is not told about this element.
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	public synchronized List<Comment> getCommentList() {
		return this.commentList;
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
		return this.presentationList;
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

	public synchronized ModelElement getTemplate() {
		return this.template;
	}

	/**
	 * Replaces the single reference. Passing null clears it, and it is not part of equality.
	 */
	public synchronized void setTemplate(ModelElement template) {
		this.template = template;
	}

	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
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
		return this.namespace;
	}

	/**
	 * Only the namespace reference here is changed. The namespace's own owned-element list is not
	 * touched.
	 */
	public synchronized void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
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
		return this.generalizationList;
	}

	public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
		this.generalizationList = generalizationList;
	}

	/**
	 * Generalizations and specializations are separate lists, so a Generalization must be added to
	 * both related elements by the caller if both sides should know it.
	 */
	public synchronized void addGeneralization(Generalization generalization) {
		this.generalizationList.add(generalization);
	}

	public synchronized void removeGeneralization(Generalization generalization) {
		this.generalizationList.remove(generalization);
	}

	public synchronized List<Generalization> getSpecializationList() {
		return this.specializationList;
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

	public synchronized List<ModelElement> getOwnedElementList() {
		return this.ownedElementList;
	}

	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}

	/**
	 * Appends only to this element's list and does not set the owned element's namespace back to
	 * this object.
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.add(ownedElement);
	}

	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}

	public synchronized List<Feature> getFeatureList() {
		return this.featureList;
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
		return this.typedFeatureList;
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
		return this.typedParameterList;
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
		return this.associationList;
	}

	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Association ends and specification ends use the same AssociationEnd type but separate lists.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}

	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	public synchronized List<AssociationEnd> getSpecificationEndList() {
		return this.specificationEndList;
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
	 * May be null, since neither the no-argument constructor nor setPowertypeRange forbids it.
	 */
	public synchronized Generalization getPowertypeRange() {
		return this.powertypeRange;
	}

	public synchronized void setPowertypeRange(Generalization powertypeRange) {
		this.powertypeRange = powertypeRange;
	}

	public synchronized List<State> getInStateList() {
		return this.inStateList;
	}

	public synchronized void setInStateList(List<State> inStateList) {
		this.inStateList = inStateList;
	}

	/**
	 * Like the other add methods, this one neither checks for null nor rejects duplicates on the
	 * default ArrayList.
	 */
	public synchronized void addInState(State inState) {
		this.inStateList.add(inState);
	}

	/**
	 * Removes the first equal State only. A state that is absent leaves the list unchanged.
	 */
	public synchronized void removeInState(State inState) {
		this.inStateList.remove(inState);
	}

	/**
	 * Compares the given object with this instance and returns true, if the object's values for all
	 * attributes match the value of this instance.
	 *
	 * @param other the object to compare with this instance.
	 * @return true, if the object's attribute values match those of this instance, false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		// Identity short-circuit, which also covers comparing an instance with itself while other
		// fields are changing.
		if (this == other)
			return true;
		// instanceof rejects null and any other type. Two different concrete subclasses can still
		// be equal, because the runtime classes are never compared.
		if (!(other instanceof AbstractPrimitive))
			return false;

		// Safe to cast here because the instanceof test above has already passed.
		AbstractPrimitive o = (AbstractPrimitive) other;
		// Since this class is abstract, the runtime class's superclass is AbstractPrimitive or a
		// subclass of it, never Object, so both tests pass. AbstractXmiObject's equals always
		// decides first.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class) && (!super.equals(o)))
			return false;
		// Objects.equals treats two null names as equal and a null and a non-null name as
		// different.
		if (!Objects.equals(getName(), o.getName()))
			return false;
		// Primitive booleans are compared by value. The four flags are checked one by one in field
		// order.
		if (getIsRoot() != o.getIsRoot())
			return false;
		if (getIsLeaf() != o.getIsLeaf())
			return false;
		if (getIsAbstract() != o.getIsAbstract())
			return false;
		// Visibility is compared with Objects.equals, so two null visibilities match.
		if (!Objects.equals(getVisibility(), o.getVisibility()))
			return false;
		if (getIsSpecification() != o.getIsSpecification())
			return false;
		// Alias is handled the same way as name, with null equal to null.
		if (!Objects.equals(getAlias(), o.getAlias()))
			return false;

		// No list and none of template, namespace or powertypeRange is compared. Two elements with
		// identical scalars but different links are therefore equal.
		return true;
	}

	/**
	 * Returns the instance hash code based on the attribute values.
	 *
	 * @return the instance hash code, based on the attribute values.
	 */
	@Override
	public int hashCode() {
		// Seed 17 with multiplier 29. Int arithmetic wraps silently on overflow, which is harmless
		// for a hash.
		int result = 17;

		// Same superclass test as in equals, so the AbstractXmiObject hash is always folded in,
		// keeping hashCode consistent with equals.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();
		// A null name is skipped rather than adding a term. With a superclass hash h and a null
		// name, the result stays 29 × 17 + h = 493 + h.
		if (getName() != null)
			result = 29 * result + getName().hashCode();
		// Booleans add 1 or 0 after multiplying. For example, if the result is 493 + h and isRoot
		// is true, it becomes 29 × (493 + h) + 1.
		result = 29 * result + (getIsRoot() ? 1 : 0);
		result = 29 * result + (getIsLeaf() ? 1 : 0);
		result = 29 * result + (getIsAbstract() ? 1 : 0);
		// Same null skip as for name, and alias is treated the same way below.
		if (getVisibility() != null)
			result = 29 * result + getVisibility().hashCode();
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		if (getAlias() != null)
			result = 29 * result + getAlias().hashCode();

		// Uses exactly the fields equals compares, so equal instances produce equal hashes as long
		// as the superclass's equals and hashCode agree.
		return result;
	}

	/**
	 * Creates and returns the instance object as a String.
	 *
	 * @return the object as String.
	 */
	@Override
	public String toString() {
		// Initial capacity 64 is only a sizing hint, and the builder grows as text is appended.
		StringBuilder sb = new StringBuilder(64);

		// The label is fixed text, so every subclass prints the same prefix unless it overrides
		// toString.
		sb.append("Primitive[");
		// Fields are read directly rather than through the synchronized getters, so no instance
		// lock is held while building. Null values print as the word null through string
		// concatenation.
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
		// Only the seven scalar attributes appear. Lists and the three references are left out,
		// giving output of the form Primitive[name: x, isRoot: false, …, alias: null].
		sb.append("]");

		return sb.toString();
	}
}
