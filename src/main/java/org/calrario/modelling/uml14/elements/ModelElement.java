/*
 * Declares the base accessor contract for model elements. Its attributes are name, visibility, the
 * specification flag and alias. Its associations are a fixed set of links to tagged values,
 * constraints, stereotypes, flows, dependencies, containers, comments, presentations, templates,
 * the enclosing namespace and state machines. Message, Method, Model and Namespace restate these
 * same signatures, so a change here must be mirrored in each to keep them as overrides rather than
 * new overloads. Every method is abstract.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * ModelElement
 */
public interface ModelElement extends Element, XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public String getName();
    public void setName(final String name);
    /**
     * Visibility is typed as VisibilityKind from the types package, so the values it takes are
     * whatever that type defines rather than free text.
     */
    public VisibilityKind getVisibility();
    public void setVisibility(final VisibilityKind visibility);
    public boolean getIsSpecification();
    public void setIsSpecification(final boolean isSpecification);
    public String getAlias();
    /**
     * Unlike the other setters here, this one takes a non-final parameter. The difference is
     * invisible to callers, because parameter modifiers are not part of a Java signature.
     */
    public void setAlias(String alias);

    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<TaggedValue> getTaggedValueList();
    /**
     * Each list-valued association has four calls, letting callers either replace the whole list
     * or change one entry. The interface sets no rule on how a replaced list and later add or
     * remove calls interact.
     */
    public void setTaggedValueList(List<TaggedValue> taggedValueList);
    public void addTaggedValue(TaggedValue taggedValue);
    public void removeTaggedValue(TaggedValue taggedValue);
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValueList);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraintList);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypeList);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencyList);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containerList);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> commentList);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationList);
    public void addPresentation(PresentationElement presentation);
    public void removePresentation(PresentationElement presentation);
    /**
     * The template is a single ModelElement, while the template parameters form a list of
     * ModelElement. An element can therefore name one template but carry many parameters.
     */
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    /**
     * getNamespace returns a Namespace, and Namespace extends ModelElement, so the two interfaces
     * refer to each other. This link is single-valued, with no add or remove calls.
     */
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
}
