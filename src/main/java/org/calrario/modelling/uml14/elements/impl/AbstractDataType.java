/*
 * Holds the state of one UML 1.4 data type element: seven scalar attributes (name, four flags,
 * visibility, alias), three single references (template, namespace, powertype range) and
 * twenty-one lists of related model elements. Every getter, setter, add and remove is synchronized
 * on the instance, so each single call is atomic with respect to the others, but the list getters
 * hand out the live list, so a caller's iteration or mutation happens outside that lock. Equality
 * and hashing look only at the seven scalar attributes plus whatever the superclass contributes,
 * and toString prints only those scalars. The class is abstract, so instances come only from
 * concrete subclasses.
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
import org.calrario.modelling.uml14.elements.DataType;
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
 * Implementation of the {@link org.calrario.modelling.uml14.elements.DataType}
 * interface in the UML meta model.
 */
public abstract class AbstractDataType extends AbstractXmiObject implements DataType, Serializable {
    /**
     * Pins the serialization stream identifier so it does not change with the class signature;
     * default serialization writes every list and reference too, so the elements stored in them
     * must also be serializable for writing to succeed.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * Part of equality, hashing and toString; may be null, and every one of those paths tolerates
	 * null.
	 */
	private String name;
    /**
     * The three structural flags are primitives, so the no-arg constructor leaves them false
     * rather than null.
     */
    private boolean isRoot;
    private boolean isLeaf;
    private boolean isAbstract;
    /**
     * Stays null unless set; equals compares it with Objects.equals, hashCode skips it when null,
     * and toString prints the word null.
     */
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Each list field starts as an empty ArrayList, so add and remove work right after either
     * constructor; only a setter can later swap in another list object, including null.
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
     * A single reference, not a list: left null by the no-arg and short constructors, set only by
     * the full constructor or setTemplate.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    /**
     * Not part of equality or hashing, so two elements in different namespaces can still compare
     * equal.
     */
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
    /**
     * Single reference, null unless passed to a constructor or set; ignored by equals, hashCode
     * and toString.
     */
    private Generalization powertypeRange = null;
    private List<State> inStateList = new ArrayList<State>();

    /**
     * Leaves every scalar at its Java default, every reference null and every list empty.
     */
    public AbstractDataType() {
        super();
    }

    /**
     * Sets all scalars and the three single references in one step; none of the lists is taken as
     * an argument, so all of them stay empty until filled through the add or set methods.
     */
    public AbstractDataType(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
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
     * Same as the full constructor except that template and namespace are not taken and stay null.
     */
    public AbstractDataType(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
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

    /**
     * Synchronized like every accessor here, so a read never interleaves with a concurrent setName
     * on the same instance.
     */
    @Override
    public synchronized String getName() {
        return this.name;
    }

    @Override
    public synchronized void setName(String name) {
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
    public synchronized String getAlias() {
        return this.alias;
    }

    @Override
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the stored list itself, not a copy: changes the caller makes to it alter this
     * element directly and happen without this object's lock.
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        return this.taggedValueList;
    }

    /**
     * Stores the given reference as is, so later changes by the caller to that list show up here;
     * passing null makes the following addTaggedValue or removeTaggedValue throw
     * NullPointerException.
     */
    @Override
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Appends at the end; ArrayList keeps duplicates and accepts null, so adding the same value
     * twice leaves two entries.
     */
    @Override
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
    }
    
    /**
     * List.remove(Object) drops only the first entry equal to the argument and does nothing when
     * none matches; with a duplicate added twice, one call leaves one copy.
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
    }

    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }

    @Override
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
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
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    @Override
    public synchronized void setConstraintList(List<Constraint> constraintList) {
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

    /**
     * Follows the same pattern as the tagged value accessors: live list returned, stored reference
     * replaced by the setter, append on add, first-match removal on remove.
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    @Override
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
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

    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    @Override
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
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
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    @Override
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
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

    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    @Override
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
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
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    @Override
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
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
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    @Override
    public synchronized void setContainerList(List<Component> containerList) {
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
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    @Override
    public synchronized void setCommentList(List<Comment> commentList) {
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
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    @Override
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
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

    /**
     * Unlike the list properties there is no add or remove here; the template is replaced or
     * cleared as a whole.
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return this.template;
    }

    @Override
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    @Override
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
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

    @Override
    public synchronized Namespace getNamespace() {
        return this.namespace;
    }

    /**
     * Only assigns the field: no call is made on the namespace, so its own contents are not
     * updated by this method.
     */
    @Override
    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    @Override
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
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

    @Override
    public synchronized List<Generalization> getGeneralizationList() {
        return this.generalizationList;
    }

    @Override
    public synchronized void setGeneralizationList(List<Generalization> generalizationList) {
        this.generalizationList = generalizationList;
    }

    /**
     * Updates this side only; the generalization object itself receives no call, so linking both
     * ends is left to the code that builds the model.
     */
    @Override
    public synchronized void addGeneralization(Generalization generalization) {
        this.generalizationList.add(generalization);
    }
    
    @Override
    public synchronized void removeGeneralization(Generalization generalization) {
        this.generalizationList.remove(generalization);
    }

    @Override
    public synchronized List<Generalization> getSpecializationList() {
        return this.specializationList;
    }

    @Override
    public synchronized void setSpecializationList(List<Generalization> specializationList) {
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
    public synchronized List<ModelElement> getOwnedElementList() {
        return this.ownedElementList;
    }

    @Override
    public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
        this.ownedElementList = ownedElementList;
    }

    /**
     * Adds to this element's list only and does not call setNamespace on the added element, so the
     * two directions of ownership are kept in step elsewhere if at all.
     */
    @Override
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.add(ownedElement);
    }
    
    @Override
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        this.ownedElementList.remove(ownedElement);
    }

    @Override
    public synchronized List<Feature> getFeatureList() {
        return this.featureList;
    }

    @Override
    public synchronized void setFeatureList(List<Feature> featureList) {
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
    public synchronized List<StructuralFeature> getTypedFeatureList() {
        return this.typedFeatureList;
    }

    @Override
    public synchronized void setTypedFeatureList(List<StructuralFeature> typedFeatureList) {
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
    public synchronized List<Parameter> getTypedParameterList() {
        return this.typedParameterList;
    }

    @Override
    public synchronized void setTypedParameterList(List<Parameter> typedParameterList) {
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
    public synchronized List<AssociationEnd> getAssociationList() {
        return this.associationList;
    }

    @Override
    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * Association ends are stored in a plain list; nothing stops the same end from being added
     * twice or being present in both this list and the specification end list.
     */
    @Override
    public synchronized void addAssociation(AssociationEnd association) {
        this.associationList.add(association);
    }
    
    @Override
    public synchronized void removeAssociation(AssociationEnd association) {
        this.associationList.remove(association);
    }

    @Override
    public synchronized List<AssociationEnd> getSpecificationEndList() {
        return this.specificationEndList;
    }

    @Override
    public synchronized void setSpecificationEndList(List<AssociationEnd> specificationEndList) {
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

    @Override
    public synchronized Generalization getPowertypeRange() {
        return this.powertypeRange;
    }

    /**
     * Replaces the single range reference; null is accepted and simply clears it.
     */
    @Override
    public synchronized void setPowertypeRange(Generalization powertypeRange) {
        this.powertypeRange = powertypeRange;
    }

    @Override
    public synchronized List<State> getInStateList() {
        return this.inStateList;
    }

    @Override
    public synchronized void setInStateList(List<State> inStateList) {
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

    /**
     * Equality is value based on the scalar attributes only; all twenty-one lists and the
     * template, namespace and powertype range references are ignored, so two elements with
     * different contents in their lists still compare equal when their scalars match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Accepts any AbstractDataType subclass, so instances of two different concrete subclasses
        // with identical scalars can be equal, subject to the superclass check below.
        if (!(obj instanceof AbstractDataType )) return false;
        final AbstractDataType other = (AbstractDataType) obj;

        // Since this class is abstract, the runtime class of any instance is a subclass of it, so
        // its direct superclass is never Object or null and the superclass equality is always
        // consulted here.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            if (!super.equals(other)) return false;
        }

        // Objects.equals treats two null names as equal and a null against a non-null name as
        // unequal, without throwing.
        if (!(Objects.equals(getName(), other.getName()))) return false;

        // Each getter takes its own object's lock separately, so the comparison as a whole is not
        // atomic if another thread changes either object meanwhile.
        if (!(getIsRoot() == other.getIsRoot())) return false;

        if (!(getIsLeaf() == other.getIsLeaf())) return false;

        if (!(getIsAbstract() == other.getIsAbstract())) return false;

        if (!(Objects.equals(getVisibility(), other.getVisibility()))) return false;

        if (!(getIsSpecification() == other.getIsSpecification())) return false;

        // Reaching here means the superclass check and all seven scalars matched.
        if (!(Objects.equals(getAlias(), other.getAlias()))) return false;

        return true;
    }

    /**
     * Built from the same seven scalars as equals plus the superclass hash, so objects that
     * compare equal also hash equal as long as the superclass methods agree.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 29 and adds the next part; int arithmetic
        // wraps silently on overflow, so large intermediate values are expected.
        int result = 17;
        // Always true for the same reason as in equals, so the superclass hash is always mixed in
        // first.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null name skips the step entirely instead of adding zero; equal objects have the same
        // nulls, so they still take the same steps.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        // Booleans count as 1 or 0. Example with a superclass hash of 0, null name, visibility and
        // alias, and only isRoot true: 17, then 29*17+0 = 493, then 29*493+1 = 14298, then 414642,
        // 12024618, and finally 29*12024618 = 348713922.
        result = 29 * result + (getIsRoot() ?1 :0);
        result = 29 * result + (getIsLeaf() ?1 :0);
        result = 29 * result + (getIsAbstract() ?1 :0);
        // Skipped when null, matching the null handling in equals.
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        result = 29 * result + (getIsSpecification() ?1 :0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Prints only the scalar attributes, so output length does not depend on how many related
     * elements the lists hold.
     */
    @Override
    public String toString() {
        // 64 is just the starting capacity; the builder grows on its own when the name or alias is
        // longer.
        final StringBuilder sb = new StringBuilder(64);
        // The prefix is the fixed text DataType for every subclass, so the concrete runtime class
        // does not appear in the output.
        sb.append("DataType[");
        // Reads the fields directly rather than through the synchronized getters, so this method
        // does not take the lock; a null name is printed as the text null.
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
        // For a name Money with all flags false and no visibility or alias the result is
        // DataType[name: Money, isRoot: false, isLeaf: false, isAbstract: false, visibility: null,
        // isSpecification: false, alias: null].
        sb.append("]");
        return sb.toString();
    }
}
