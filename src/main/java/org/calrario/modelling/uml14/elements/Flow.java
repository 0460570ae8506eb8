/*
 * Declares the get/set contract for a flow relationship, as an XmiObject that is also a
 * Relationship. It adds source and target lists of ModelElement to the general model-element
 * accessors. Each multi-valued property is a List with a getter, a whole-list setter, and add and
 * remove methods for one item. Each single-valued property has a getter and a setter. No state is
 * held here and no call order is required.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <code>Flow</code> is a directed relationship between a source and a target
 * element.  It is an abstract metaclass.
 * 
 */
public interface Flow extends Relationship, XmiObject {
    public String getName();
    
    public void setName(String name);

    public VisibilityKind getVisibility();
    
    public void setVisibility(VisibilityKind visibility);
    
    /**
     * isSpecification is a primitive boolean, so it always has a value, while visibility and alias
     * are object types that may be null.
     */
    public boolean getIsSpecification();
    
    public void setIsSpecification(boolean isSpecification);
    
    public String getAlias();
    
    public void setAlias(String alias);

    /**
     * Tagged values and reference values are two separate TaggedValue lists, and an item sits in
     * whichever list it was added to.
     */
    public List<TaggedValue> getTaggedValueList();
    
    public void setTaggedValueList(List<TaggedValue> list);
    
    public void addTaggedValue(TaggedValue item);
    
    public void removeTaggedValue(TaggedValue item);

    public List<TaggedValue> getReferenceValueList();

    public void setReferenceValueList(List<TaggedValue> list);

    public void addReferenceValue(TaggedValue item);

    public void removeReferenceValue(TaggedValue item);

    public List<Constraint> getConstraintList();

    public void setConstraintList(List<Constraint> list);

    public void addConstraint(Constraint item);

    public void removeConstraint(Constraint item);

    public List<Stereotype> getStereotypeList();

    public void setStereotypeList(List<Stereotype> list);

    public void addStereotype(Stereotype item);

    public void removeStereotype(Stereotype item);

    /**
     * A flow has its own target-flow and source-flow lists of type Flow, so one Flow object can be
     * linked to other Flow objects as well as to the model elements below.
     */
    public List<Flow> getTargetFlowList();

    public void setTargetFlowList(List<Flow> list);

    public void addTargetFlow(Flow item);

    public void removeTargetFlow(Flow item);

    public List<Flow> getSourceFlowList();

    public void setSourceFlowList(List<Flow> list);

    public void addSourceFlow(Flow item);

    public void removeSourceFlow(Flow item);

    public List<Dependency> getSupplierDependencyList();

    public void setSupplierDependencyList(List<Dependency> list);

    public void addSupplierDependency(Dependency item);

    public void removeSupplierDependency(Dependency item);

    public List<Dependency> getClientDependencyList();

    public void setClientDependencyList(List<Dependency> list);

    public void addClientDependency(Dependency item);

    public void removeClientDependency(Dependency item);

    /**
     * Containers are a Component list, so a flow can be placed in several components.
     */
    public List<Component> getContainerList();

    public void setContainerList(List<Component> list);

    public void addContainer(Component container);

    public void removeContainer(Component container);

    public List<Comment> getCommentList();

    public void setCommentList(List<Comment> list);

    public void addComment(Comment item);

    public void removeComment(Comment item);

    public List<PresentationElement> getPresentationList();

    public void setPresentationList(List<PresentationElement> list);

    public void addPresentation(PresentationElement item);

    public void removePresentation(PresentationElement item);

    /**
     * Template is one ModelElement, and template parameters are a separate ModelElement list.
     */
    public ModelElement getTemplate();

    public void setTemplate(ModelElement value);

    public List<ModelElement> getTemplateParameterList();

    public void setTemplateParameterList(List<ModelElement> list);

    public void addTemplateParameter(ModelElement item);

    public void removeTemplateParameter(ModelElement item);

    public Namespace getNamespace();

    public void setNamespace(Namespace value);

    public List<StateMachine> getBehaviorList();

    public void setBehaviorList(List<StateMachine> list);

    public void addBehavior(StateMachine item);

    public void removeBehavior(StateMachine item);

    /**
     * Targets and sources are both ModelElement lists, so either end can hold several elements, or
     * none. ExtensionPoint and Feature extend ModelElement, so instances of either can be added at
     * either end directly.
     */
    public List<ModelElement> getTargetList();

    public void setTargetList(List<ModelElement> list);

    public void addTarget(ModelElement item);

    public void removeTarget(ModelElement item);

    public List<ModelElement> getSourceList();

    public void setSourceList(List<ModelElement> list);

    /**
     * Because sources and targets share one element type, the compiler cannot tell addSource(x)
     * from addTarget(x), and calling the wrong one reverses the direction of the flow.
     */
    public void addSource(ModelElement item);

    public void removeSource(ModelElement item);

}
