/*
 * Declares the get/set contract for an extend relationship between two use cases, as an XmiObject
 * that is also a Relationship. Each single-valued property has a getter and a setter. Each
 * multi-valued property has four methods: a List getter, a setter that takes a whole List, and add
 * and remove methods for one item. The interface holds no state and fixes no call order, so all
 * storage and any checking belong to the implementing class.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * <code>Extend</code> is a directed relationship from an extending use case to
 * an extended use case that specifies how and when the behavior defined in the
 * extension use case can be inserted into the behavior defined for the extended
 * use case.
 * 
 */
public interface Extend extends Relationship, XmiObject {
    /**
     * Name and alias are plain Strings, and no method here rules out null or an empty value, so
     * code that reads them must handle both.
     */
    public String getName();
    
    public void setName(String name);

    /**
     * The condition is typed as a BooleanExpression object, not a Java boolean, so it holds an
     * expression rather than a computed truth value, and it may be unset.
     */
    public BooleanExpression getCondition();

    public void setCondition(BooleanExpression condition);

    public VisibilityKind getVisibility();
    
    public void setVisibility(VisibilityKind visibility);
    
    /**
     * isSpecification returns a primitive boolean, so, unlike visibility or condition, it can
     * never come back as null.
     */
    public boolean getIsSpecification();
    
    public void setIsSpecification(boolean isSpecification);
    
    public String getAlias();
    
    public void setAlias(String alias);

    /**
     * This list is the first of several that follow the same four-method pattern. The interface
     * does not say whether the getter returns the stored list or a copy. Callers that need a
     * change to stick should therefore use set, add or remove rather than edit the returned list.
     */
    public List<TaggedValue> getTaggedValueList();
    
    public void setTaggedValueList(List<TaggedValue> list);
    
    public void addTaggedValue(TaggedValue item);
    
    public void removeTaggedValue(TaggedValue item);

    /**
     * Reference values use the same TaggedValue type as tagged values but are held in a separate
     * list, so adding an item to one list does not place it in the other.
     */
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

    public List<Component> getContainerList();

    public void setContainerList(List<Component> list);

    public void addContainer(Component item);

    public void removeContainer(Component item);

    public List<Comment> getCommentList();

    public void setCommentList(List<Comment> list);

    public void addComment(Comment item);

    public void removeComment(Comment item);

    public List<PresentationElement> getPresentationList();

    public void setPresentationList(List<PresentationElement> list);

    public void addPresentation(PresentationElement item);

    public void removePresentation(PresentationElement item);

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
     * Extension points are held here as a List, so one extend relationship can name several of
     * them, or none.
     */
    public List<ExtensionPoint> getExtensionPointList();

    public void setExtensionPointList(List<ExtensionPoint> list);

    public void addExtensionPoint(ExtensionPoint item);

    public void removeExtensionPoint(ExtensionPoint item);

    /**
     * Extension and base are both typed UseCase, so the compiler cannot catch swapped arguments.
     * Calling setExtension(a) and setBase(b) describes the opposite relationship to
     * setExtension(b) and setBase(a).
     */
    public UseCase getExtension();

    public void setExtension(UseCase value);

    public UseCase getBase();

    public void setBase(UseCase value);

}
