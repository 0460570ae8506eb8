/*
 * Declares the accessor contract for a UML 1.4 attribute, combining StructuralFeature and
 * XmiObject. Single-valued properties come as get/set pairs. Each multi-valued association comes
 * as four methods: a List getter, a setter that takes a whole List, and add and remove methods for
 * single elements. Callers can therefore replace a collection at once or edit it piece by piece.
 * Classifier, Namespace, Multiplicity and Expression references link an attribute to other model
 * objects. The interface holds no state and requires no order of calls.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Interface for UML14 Attribute
 */
public interface Attribute 
        extends StructuralFeature, XmiObject {
    String getName();

    void setName(String value);

    /**
     * Owner scope and target scope below share the ScopeKind type but are separate properties,
     * each with its own setter.
     */
    ScopeKind getOwnerScope();

    void setOwnerScope(ScopeKind value);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);

    /**
     * Multiplicity is a model object here rather than a pair of numbers, so bounds are read
     * through that object.
     */
    Multiplicity getMultiplicity();

    void setMultiplicity(Multiplicity value);

    ChangeableKind getChangeability();

    void setChangeability(ChangeableKind value);

    ScopeKind getTargetScope();

    void setTargetScope(ScopeKind value);

    OrderingKind getOrdering();

    void setOrdering(OrderingKind value);

    /**
     * The initial value is typed as Expression, so any Expression subtype, such as
     * BooleanExpression, can be passed to the setter.
     */
    Expression getInitialValue();

    void setInitialValue(Expression value);

    /**
     * A primitive boolean, so this flag cannot be null and always reads as true or false, unlike
     * the object-typed properties.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean value);

    String getAlias();

    void setAlias(String value);

    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue element);

    void removeTaggedValue(TaggedValue element);

    /**
     * Reference values use the same TaggedValue element type as the tagged-value list above but
     * form a separate collection with its own four accessors.
     */
    List<TaggedValue> getReferenceValueList();

    void setReferenceValueList(List<TaggedValue> value);

    void addReferenceValue(TaggedValue element);

    void removeReferenceValue(TaggedValue element);

    List<Constraint> getConstraintList();

    void setConstraintList(List<Constraint> value);

    void addConstraint(Constraint element);

    void removeConstraint(Constraint element);

    List<Stereotype> getStereotypeList();

    void setStereotypeList(List<Stereotype> value);

    void addStereotype(Stereotype element);

    void removeStereotype(Stereotype element);

    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> value);

    void addTargetFlow(Flow element);

    void removeTargetFlow(Flow element);

    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> value);

    void addSourceFlow(Flow element);

    void removeSourceFlow(Flow element);

    List<Dependency> getSupplierDependencyList();

    void setSupplierDependencyList(List<Dependency> value);

    void addSupplierDependency(Dependency element);

    void removeSupplierDependency(Dependency element);

    List<Dependency> getClientDependencyList();

    void setClientDependencyList(List<Dependency> value);

    void addClientDependency(Dependency element);

    void removeClientDependency(Dependency element);

    List<Component> getContainerList();

    void setContainerList(List<Component> value);

    void addContainer(Component element);

    void removeContainer(Component element);

    List<Comment> getCommentList();

    void setCommentList(List<Comment> value);

    void addComment(Comment element);

    void removeComment(Comment element);

    List<PresentationElement> getPresentationList();

    void setPresentationList(List<PresentationElement> value);

    void addPresentation(PresentationElement element);

    void removePresentation(PresentationElement element);

    /**
     * The template is a single ModelElement, while template parameters below form a List of
     * ModelElement, so the two are changed through different kinds of method.
     */
    ModelElement getTemplate();

    void setTemplate(ModelElement value);

    List<ModelElement> getTemplateParameterList();

    void setTemplateParameterList(List<ModelElement> value);

    void addTemplateParameter(ModelElement element);

    void removeTemplateParameter(ModelElement element);

    Namespace getNamespace();

    void setNamespace(Namespace value);

    List<StateMachine> getBehaviorList();

    void setBehaviorList(List<StateMachine> value);

    void addBehavior(StateMachine element);

    void removeBehavior(StateMachine element);

    // from StructuralFeature
    Classifier getOwner();

    /**
     * Owner and type are both Classifier references but are set through independent setters, so
     * changing one leaves the other as a separate value.
     */
    void setOwner(Classifier value);

    Classifier getType();

    void setType(Classifier value);

}
