/*
 * Declares the get/set contract for an extension point, as an XmiObject that is a ModelElement.
 * Single-valued properties have a getter and a setter. Multi-valued properties have a List getter,
 * a setter for the whole List, and add and remove methods for one item. Apart from location, every
 * property repeats the general model-element accessors that the other interfaces in this package
 * also declare. No state or call order is fixed here.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <code>ExtensionPoint</code> identifies a place in the behavior of a use case
 * where that behavior can be extended using the behavior of another use case (by
 * way of an <code>Extend</code> relationship).
 * 
 */
public interface ExtensionPoint extends ModelElement, XmiObject {
    public String getName();
    
    public void setName(String name);

    /**
     * Location is typed LocationReference and is the one property here that Extend, Feature,
     * FinalState and Flow do not also declare. It is single-valued, so setting it replaces any
     * earlier location.
     */
    public LocationReference getLocation();

    public void setLocation(LocationReference location);

    public VisibilityKind getVisibility();
    
    public void setVisibility(VisibilityKind visibility);
    
    /**
     * isSpecification is a primitive boolean, so it always has a value. Visibility and alias are
     * object types and may be null.
     */
    public boolean getIsSpecification();
    
    public void setIsSpecification(boolean isSpecification);
    
    public String getAlias();
    
    public void setAlias(String alias);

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
     * Target and source flows are two separate Flow lists, and nothing here keeps them in step
     * with each other or with the Flow objects they contain.
     */
    public List<Flow> getTargetFlowList();

    public void setTargetFlowList(List<Flow> list);

    public void addTargetFlow(Flow item);

    public void removeTargetFlow(Flow item);

    public List<Flow> getSourceFlowList();

    public void setSourceFlowList(List<Flow> list);

    /**
     * The parameter is named sourceFlow rather than item, but the signature has the same shape as
     * the other add and remove methods.
     */
    public void addSourceFlow(Flow sourceFlow);

    public void removeSourceFlow(Flow sourceFlow);

    public List<Dependency> getSupplierDependencyList();

    public void setSupplierDependencyList(List<Dependency> list);

    public void addSupplierDependency(Dependency item);

    public void removeSupplierDependency(Dependency item);

    public List<Dependency> getClientDependencyList();

    public void setClientDependencyList(List<Dependency> list);

    public void addClientDependency(Dependency item);

    public void removeClientDependency(Dependency item);

    /**
     * Containers are Component objects, held as a List, so this element can sit in several
     * components at once.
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
     * Template is a single ModelElement, while template parameters form their own ModelElement
     * list. Setting one does not change the other.
     */
    public ModelElement getTemplate();

    public void setTemplate(ModelElement value);

    public List<ModelElement> getTemplateParameterList();

    public void setTemplateParameterList(List<ModelElement> list);

    public void addTemplateParameter(ModelElement item);

    public void removeTemplateParameter(ModelElement item);

    public Namespace getNamespace();

    public void setNamespace(Namespace value);

    /**
     * Behaviors are a list of StateMachine objects. This list and the namespace close out the
     * accessors every model element here declares.
     */
    public List<StateMachine> getBehaviorList();

    public void setBehaviorList(List<StateMachine> list);

    public void addBehavior(StateMachine item);

    public void removeBehavior(StateMachine item);

}
