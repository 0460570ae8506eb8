/*
 * Declares the repository contract for a time event as a sub-interface of Event that also requires
 * Comparable<Element>. Each member marked @Override must match a signature already declared by
 * Event or its ancestors, so the file does not compile otherwise. The expression getter and setter
 * are the only members introduced by this type. Because TimeEvent extends Event, an instance can
 * be assigned as a Transition trigger. Implementers also supply compareTo(Element), which is not
 * re-declared here.
 */
package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparable<Element> means a time event must be comparable against any Element, not only other
 * events.
 */
public interface TimeEvent extends Event, Comparable<Element>{
    @Override
    String getId();

    @Override
    void setId(String id);

    @Override
    String getElementType();

    /**
     * Typed as Element, so callers wanting TimeEvent methods such as getExpression must cast.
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

    String getExpression();

    void setExpression(String expression);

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
     * Removal is by the TaggedValue object, not by the String name passed to addTaggedValue.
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
     * Only a getter exists for this Set form; the add and remove methods here act on the map.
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
     * Association ends are a List, so order is kept and duplicates are possible.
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
     * Parameters are held in a Set, so they are distinct under equals and unordered; position
     * cannot carry meaning here.
     */
    @Override
    Set<Parameter> getParameterSet();

    @Override
    void setParameterSet(Set<Parameter> parameterSet);

    @Override
    void addParameter(Parameter parameter);

    @Override
    void removeParameter(Parameter parameter);
}
