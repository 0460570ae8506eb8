/*
 * Declares the accessor contract for a UML 1.4 attribute link, a ModelElement whose last two
 * get/set pairs reference an Attribute and an Instance. The common model-element properties repeat
 * as get/set pairs. Each multi-valued association has a List getter, a whole-list setter, and add
 * and remove methods for single elements. The two final pairs let a caller move from a link to the
 * attribute it refers to and to the instance it holds.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Interface for UML14 AttributeLink
 */
public interface AttributeLink 
        extends ModelElement, XmiObject {
    String getName();

    void setName(String value);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);

    /**
     * A primitive boolean, so the specification flag cannot be null.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean value);

    String getAlias();

    void setAlias(String value);

    /**
     * Tagged values and reference values below share the TaggedValue element type but are separate
     * lists with separate methods.
     */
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
     * The template is one ModelElement set directly, whereas template parameters are a List edited
     * through add and remove or replaced through the list setter.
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

    /**
     * The Attribute returned here and the Instance from getValue below are independent references,
     * each with its own setter.
     */
    Attribute getAttribute();

    void setAttribute(Attribute value);

    /**
     * The value is an Instance object rather than a primitive, so a link's value is itself another
     * object in the model.
     */
    Instance getValue();

    void setValue(Instance value);

}
