/*
 * Declares the accessor contract for a UML 1.4 behavioral feature, extending Feature and
 * XmiObject. Besides the shared model-element properties, it adds a query flag, an owning
 * Classifier, a list of Parameter objects and a list of raised Signal objects. Each collection can
 * be accessed three ways: read through a List getter, replaced through a setter, or edited one
 * element at a time through add and remove. The interface holds no state and requires no order
 * among these calls.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Interface for UML14 BehavioralFeature
 */
public interface BehavioralFeature 
        extends Feature, XmiObject {
    String getName();

    void setName(String value);

    /**
     * Only an owner scope is declared here, unlike Attribute, which also has a target scope.
     */
    ScopeKind getOwnerScope();

    void setOwnerScope(ScopeKind value);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);

    /**
     * isQuery is a primitive boolean like isSpecification below, so both always read as true or
     * false, never null.
     */
    boolean getIsQuery();

    void setIsQuery(boolean value);

    boolean getIsSpecification();

    void setIsSpecification(boolean value);

    String getAlias();

    void setAlias(String value);

    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue element);

    void removeTaggedValue(TaggedValue element);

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

    /**
     * These supplier and client lists hold Dependency objects and are distinct from the parameter
     * and signal lists further down.
     */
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
     * A single template reference, set directly, next to a List of template parameters that uses
     * the add/remove pattern.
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

    // from Feature
    Classifier getOwner();

    void setOwner(Classifier value);

    /**
     * Parameters form a List of Parameter objects, so positions can be read by index from the
     * returned list. setParameterList replaces the list, while addParameter and removeParameter
     * change one element.
     */
    List<Parameter> getParameterList();

    void setParameterList(List<Parameter> value);

    void addParameter(Parameter element);

    void removeParameter(Parameter element);

    /**
     * Raised signals are Signal references kept apart from the parameter list, with the same
     * getter, setter, add and remove shape.
     */
    List<Signal> getRaisedSignalList();

    void setRaisedSignalList(List<Signal> value);

    void addRaisedSignal(Signal element);

    void removeRaisedSignal(Signal element);

}
