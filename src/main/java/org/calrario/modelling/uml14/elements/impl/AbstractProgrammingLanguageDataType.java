/*
 * Holds the attributes and links of a programming-language data type element as in-memory state
 * that concrete subclasses build on. Scalar attributes and single references come from the
 * constructors or setters. Each multi-valued link lives in its own list, which starts empty and is
 * edited through matching get, set, add and remove methods. Every accessor locks the instance, but
 * the getters hand out the stored list itself, so edits made through a returned list happen
 * outside that lock. Apart from what the superclass adds, equality, hashing and the text form use
 * only the eight scalar attributes, never the lists or single references.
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
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TypeExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The class is abstract, so only subclasses are ever instantiated. As a result, the runtime
 * class's superclass is never Object, which decides a branch in equals and hashCode below.
 */
public abstract class AbstractProgrammingLanguageDataType extends AbstractXmiObject implements
        ProgrammingLanguageDataType, Serializable {

    /**
     * Fixed serialization version id. Changing it makes instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This name and the seven scalar fields after it are the only state of this class that equals,
     * hashCode and toString consult.
     */
    private String name;

    private boolean isRoot;

    private boolean isLeaf;

    private boolean isAbstract;

    /**
     * Compared with Objects.equals and hashed with its own hashCode, so the TypeExpression
     * implementation decides how it counts toward equality here.
     */
    private TypeExpression expression;

    private VisibilityKind visibility;

    private boolean isSpecification;

    private String alias;

    /**
     * Each list field from here on starts as an empty ArrayList, so add and remove work on a fresh
     * instance with no setup. Each list keeps insertion order and accepts duplicates and null
     * elements.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * Holds TaggedValue objects just like taggedValueList but is a separate list. Nothing in this
     * class moves or copies entries between the two.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    private List<Constraint> constraintList = new ArrayList<Constraint>();

    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * Target and source flows are independent lists. The same Flow can sit in both, and adding it
     * to one does not touch the other.
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    private List<Component> containerList = new ArrayList<Component>();

    private List<Comment> commentList = new ArrayList<Comment>();

    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * The single references template, namespace and powertypeRange start null unless a constructor
     * supplies them. The nine-argument constructor sets only powertypeRange.
     */
    private ModelElement template = null;

    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    private Namespace namespace = null;

    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
     * Generalizations and specializations are both lists of Generalization. Adding to one updates
     * neither the other nor the Generalization object itself.
     */
    private List<Generalization> generalizationList = new ArrayList<Generalization>();

    private List<Generalization> specializationList = new ArrayList<Generalization>();

    private List<ModelElement> ownedElementList = new ArrayList<ModelElement>();

    private List<Feature> featureList = new ArrayList<Feature>();

    /**
     * Typed features and typed parameters are kept apart from featureList. The class keeps no link
     * between these lists, so an entry in one is not mirrored in the others.
     */
    private List<StructuralFeature> typedFeatureList = new ArrayList<StructuralFeature>();

    private List<Parameter> typedParameterList = new ArrayList<Parameter>();

    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

    private List<AssociationEnd> specificationEndList = new ArrayList<AssociationEnd>();

    private Generalization powertypeRange = null;

    private List<State> inStateList = new ArrayList<State>();

    /**
     * Leaves every scalar at its Java default (null or false) and every list empty. Values then
     * arrive only through the setters.
     */
    public AbstractProgrammingLanguageDataType() {
        super();
    }

    /**
     * Sets all eight scalars plus template, namespace and powertypeRange. The lists are still
     * empty because their field initializers run before this body. Arguments are stored as given,
     * including null.
     */
    public AbstractProgrammingLanguageDataType(String name, boolean isRoot, boolean isLeaf,
            boolean isAbstract, TypeExpression expression, VisibilityKind visibility,
            boolean isSpecification, String alias, ModelElement template, Namespace namespace,
            Generalization powertypeRange) {
        super();
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.expression = expression;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.template = template;
        this.namespace = namespace;
        this.powertypeRange = powertypeRange;
    }

    /**
     * Same as the longer constructor, except that template and namespace stay null.
     */
    public AbstractProgrammingLanguageDataType(String name, boolean isRoot, boolean isLeaf,
            boolean isAbstract, TypeExpression expression, VisibilityKind visibility,
            boolean isSpecification, String alias, Generalization powertypeRange) {
        super();
        this.name = name;
        this.isRoot = isRoot;
        this.isLeaf = isLeaf;
        this.isAbstract = isAbstract;
        this.expression = expression;
        this.visibility = visibility;
        this.isSpecification = isSpecification;
        this.alias = alias;
        this.powertypeRange = powertypeRange;
    }

    /**
     * Every accessor locks this instance, so a read here sees the latest value written through
     * these methods by any thread.
     */
    public synchronized String getName() {
        return this.name;
    }

    /**
     * Accepts null. Equals treats a null name as matching only another null name, and hashCode
     * skips it.
     */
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

    public synchronized TypeExpression getExpression() {
        return this.expression;
    }

    public synchronized void setExpression(TypeExpression expression) {
        this.expression = expression;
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
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. The lock covers only this call, not the caller's later iteration or edits. The same
     * holds for every list getter below.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        return this.taggedValueList;
    }

    /**
     * Replaces the list reference, so later edits to the passed list are seen here. Passing null
     * leaves the field null, and the next add or remove call then throws NullPointerException.
     * This applies to every list setter.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        this.taggedValueList = taggedValueList;
    }

    /**
     * Appends at the end without a duplicate check, so adding the same value twice stores it
     * twice.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.add(taggedValue);
    }

    /**
     * Removes only the first element that is equal by equals, and does nothing if none matches.
     * For example, after adding one value twice, a single call leaves one copy.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueList.remove(taggedValue);
    }

    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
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
     * The supplier and client dependency lists are independent. A Dependency may appear in both,
     * and neither add method calls anything on the Dependency.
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

    /**
     * Holds Component objects. Adding one here does not register this element with the Component.
     */
    public synchronized List<Component> getContainerList() {
        return this.containerList;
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

    /**
     * Presentation elements are stored only as references. Removing one here leaves the
     * PresentationElement object itself unchanged.
     */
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
     * Only stores the reference and calls nothing on the template element. Template is not part of
     * equals or hashCode.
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
     * Only stores the reference and calls nothing on the Namespace, so any matching entry on the
     * namespace side must be kept by the caller.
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
     * No call is made on the Generalization, so its other end is not updated here.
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
     * Stores the element only. It does not set that element's namespace, so callers that need both
     * links must set each one.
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

    /**
     * Holds AssociationEnd objects, one per end that refers to this type, rather than whole
     * associations.
     */
    public synchronized List<AssociationEnd> getAssociationList() {
        return this.associationList;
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

    public synchronized Generalization getPowertypeRange() {
        return this.powertypeRange;
    }

    /**
     * Not part of equals or hashCode, so changing it does not change where this object belongs in
     * a hash-based collection.
     */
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
     * Duplicates are kept, like every other add method, so a State added twice needs two
     * removeInState calls to disappear.
     */
    public synchronized void addInState(State inState) {
        this.inStateList.add(inState);
    }

    public synchronized void removeInState(State inState) {
        this.inStateList.remove(inState);
    }

    /**
     * Uses instanceof rather than comparing classes, so two different concrete subclasses with the
     * same attributes can compare equal, unless the superclass's equals rejects them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // check for correct object type and cast to the type
        if (!(obj instanceof AbstractProgrammingLanguageDataType)) {
            return false;
        }
        AbstractProgrammingLanguageDataType other = (AbstractProgrammingLanguageDataType) obj;
        // call the equals method of the super class
        if (getClass().getSuperclass() != null && (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }
        // check member equality
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        // Boolean flags are compared directly. Template, namespace, powertypeRange and all the
        // lists are never compared.
        if (getIsRoot() != other.getIsRoot()) {
            return false;
        }
        if (getIsLeaf() != other.getIsLeaf()) {
            return false;
        }
        if (getIsAbstract() != other.getIsAbstract()) {
            return false;
        }
        if (!Objects.equals(getExpression(), other.getExpression())) {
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
        // return true for equality
        return true;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects give equal hashes as long
     * as the superclass keeps its own equals and hashCode in step.
     */
    @Override
    public int hashCode() {
        // generate a hash code from the key fields, avoiding null values
        int result = 17;
        // Always true, for the same reason as in equals, so the superclass hash is folded in
        // first. With a superclass hash of 0, the result becomes 29 * 17 = 493.
        if (getClass().getSuperclass() != null && (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }
        // A null field skips its step entirely rather than multiplying by 29. For example, from
        // 493 with a null name, a true isRoot gives 29 * 493 + 1 = 14298.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        // Booleans add 1 or 0. The int arithmetic wraps silently on overflow, which only changes
        // the hash value.
        result = 29 * result + (getIsRoot() ? 1 : 0);
        result = 29 * result + (getIsLeaf() ? 1 : 0);
        result = 29 * result + (getIsAbstract() ? 1 : 0);
        if (getExpression() != null) {
            result = 29 * result + getExpression().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // Each field keeps a fixed position in the chain, so reordering these steps changes every
        // hash value but not equality.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * Reads the fields directly instead of through the synchronized getters. Lists and the single
     * references are left out, matching the fields equals uses.
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows as needed for long names or
        // expressions.
        StringBuilder sb = new StringBuilder(64);
        sb.append("ProgrammingLanguageDataType[");
        // String concatenation prints a null reference as null and calls toString on the other
        // values, so expression and visibility appear in their own formats.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("isRoot: " + isRoot);
        sb.append(", ");
        sb.append("isLeaf: " + isLeaf);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
        sb.append(", ");
        sb.append("expression: " + expression);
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
