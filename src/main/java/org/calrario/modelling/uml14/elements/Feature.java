/*
 * Declares the get/set contract for a feature of a classifier, as an XmiObject that is a
 * ModelElement. It adds an owning Classifier and an owner scope to the general model-element
 * accessors. Each multi-valued property is a List with a getter, a setter for the whole list, and
 * add and remove methods for one item. Each single-valued property has a getter and a setter. The
 * interface keeps no state and asks for no particular order of calls.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <code>Feature</code> is an abstract metaclass representing a behavioral or
 * structural feature of a classifier.
 * 
 */
public interface Feature extends ModelElement, XmiObject {
    public String getName();
    
    public void setName(String name);

    /**
     * The owner is a single Classifier. The interface does not say whether setting it also adds
     * this feature to the classifier's own collections.
     */
    public Classifier getOwner();

    public void setOwner(Classifier value);

    /**
     * Owner scope is a ScopeKind, a separate type from visibility's VisibilityKind, so the two
     * cannot be passed in place of each other.
     */
    public ScopeKind getOwnerScope();
    
    public void setOwnerScope(ScopeKind ownerScope);

    public VisibilityKind getVisibility();
    
    public void setVisibility(VisibilityKind visibility);
    
    /**
     * isSpecification is a primitive boolean and so is never null, unlike the object-typed scope
     * and visibility.
     */
    public boolean getIsSpecification();
    
    public void setIsSpecification(boolean isSpecification);
    
    public String getAlias();
    
    public void setAlias(String alias);

    /**
     * Tagged values and reference values are separate lists of the same TaggedValue type. Which
     * list an item is added to decides where it is stored.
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

    public List<Flow> getTargetFlowList();

    public void setTargetFlowList(List<Flow> list);

    public void addTargetFlow(Flow item);

    public void removeTargetFlow(Flow item);

    public List<Flow> getSourceFlowList();

    public void setSourceFlowList(List<Flow> list);

    /**
     * The parameter is named sourceFlow rather than item, but the method has the same shape as the
     * other add and remove pairs.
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
     * Containers are a Component list, separate from the single owner, so a feature can have an
     * owning Classifier as well as container components.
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
     * Template is one ModelElement, while the template parameters are a separate list of
     * ModelElements.
     */
    public ModelElement getTemplate();

    public void setTemplate(ModelElement value);

    public List<ModelElement> getTemplateParameterList();

    public void setTemplateParameterList(List<ModelElement> list);

    public void addTemplateParameter(ModelElement item);

    public void removeTemplateParameter(ModelElement item);

    /**
     * Namespace is single-valued and is a separate reference from the owner.
     */
    public Namespace getNamespace();

    public void setNamespace(Namespace value);

    public List<StateMachine> getBehaviorList();

    public void setBehaviorList(List<StateMachine> list);

    public void addBehavior(StateMachine item);

    public void removeBehavior(StateMachine item);

}
