/*
 * Declares the repository contract for an uninterpreted action as a sub-interface of Action that
 * also requires Comparable<Element>. Every member carries @Override and so must already be
 * declared by Action or its ancestors. No members are added here, and the declarations are the
 * same as TerminateAction's, so code can tell the two apart only by their type. Like any Action,
 * an instance can serve as a Transition effect. Implementers also supply compareTo(Element).
 */
package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparable<Element> requires comparison against any Element, not only other actions.
 */
public interface UninterpretedAction extends Action, Comparable<Element>{
    @Override
    String getId();

    @Override
    void setId(String id);

    @Override
    String getElementType();

    /**
     * Returns Element, so a caller needing this subtype has to cast.
     */
    @Override
    Element getThis();

    /**
     * Primitive boolean, never null.
     */
    @Override
    boolean getIsProfileElement();

    @Override
    void setIsProfileElement(boolean isProfileElement);

    @Override
    boolean getInitialized();

    @Override
    void setInitialized(boolean initialized);

    @Override
    String getName();

    @Override
    void setName(String name);

    @Override
    String getNamespace();

    @Override
    void setNamespace(String namespace);

    @Override
    String getQualifiedName();

    @Override
    void setQualifiedName(String qualifiedName);

    @Override
    Element getParentElement();

    @Override
    void setParentElement(Element parentElement);

    @Override
    Map<String, TaggedValue> getTaggedValueMap();

    @Override
    TaggedValue getTaggedValue(String name);

    @Override
    void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap);

    @Override
    void addTaggedValue(String name, TaggedValue taggedValue);

    /**
     * Takes the value rather than the String name it was added under.
     */
    @Override
    void removeTaggedValue(TaggedValue taggedValue);

    @Override
    Map<String, Stereotype> getStereotypeMap();

    @Override
    Stereotype getStereotype(String name);

    @Override
    void setStereotypeMap(Map<String, Stereotype> stereotypeMap);

    @Override
    void addStereotype(String name, Stereotype stereotype);

    @Override
    void removeStereotype(Stereotype stereotype);

    /**
     * The dependency, behavior, comment and constraint collections are Sets, so members are
     * distinct under equals and unordered.
     */
    @Override
    Set<Dependency> getSupplierDependencySet();

    @Override
    void setSupplierDependencySet(Set<Dependency> supplierDependencySet);

    @Override
    void addSupplierDependency(Dependency dependency);

    @Override
    void removeSupplierDependency(Dependency dependency);

    @Override
    Set<Dependency> getClientDependencySet();

    @Override
    void setClientDependencySet(Set<Dependency> clientDependencySet);

    @Override
    void addClientDependency(Dependency dependency);

    @Override
    void removeClientDependency(Dependency dependency);

    @Override
    Set<StateMachine> getBehaviorSet();

    @Override
    void setBehaviorSet(Set<StateMachine> behaviorSet);

    @Override
    void addBehavior(StateMachine behavior);

    @Override
    void removeBehavior(StateMachine behavior);

    @Override
    Set<Comment> getCommentSet();

    @Override
    void setCommentSet(Set<Comment> commentSet);

    @Override
    void addComment(Comment comment);

    @Override
    void removeComment(Comment comment);

    @Override
    Set<Constraint> getConstraintSet();

    @Override
    void setConstraintSet(Set<Constraint> constraintSet);

    @Override
    void addConstraint(Constraint constraint);

    @Override
    void removeConstraint(Constraint constraint);

    /**
     * Only a getter is declared for this Set form; the mutators act on the name-keyed map.
     */
    @Override
    Set<TaggedValue> getTaggedValueSet();

    @Override
    Set<Stereotype> getStereotypeSet();

    @Override
    Set<ModelElement> getOwnedElementSet();

    @Override
    void setOwnedElementSet(Set<ModelElement> ownedElementSet);

    @Override
    void addOwnedElement(ModelElement ownedElement);

    @Override
    void removeOwnedElement(ModelElement ownedElement);

    /**
     * List-typed, so order is kept and the same end may appear twice.
     */
    @Override
    List<AssociationEnd> getAssociationList();

    @Override
    void setAssociationList(List<AssociationEnd> associationList);

    @Override
    void addAssociation(AssociationEnd association);

    @Override
    void removeAssociation(AssociationEnd association);

    /**
     * Arguments are an ordered List of Expression objects, unlike TimeEvent, which holds its
     * expression as a String.
     */
    @Override
    List<Expression> getArgumentList();

    @Override
    void setArgumentList(List<Expression> argumentList);

    @Override
    void addArgument(Expression argument);

    @Override
    void removeArgument(Expression argument);
}
