/*
 * Declares the repository contract for a state-machine transition as a ModelElement that also
 * requires Comparable<Element>. The @Override members must match signatures in ModelElement or its
 * ancestors. The five getter and setter pairs at the end are new to this type: source and target
 * StateVertex, a trigger Event, an effect Action and a Guard. Nothing in the interface ties these
 * together, so callers may set them in any order. Implementers also provide compareTo(Element).
 */
package org.calrario.modelling.repository.elements;

import java.util.Map;
import java.util.Set;

public interface Transition extends ModelElement, Comparable<Element> {

    @Override
    String getId();

    @Override
    void setId(String id);

    @Override
    String getElementType();

    /**
     * Typed as Element, so reaching getSource or getTarget from the result needs a cast.
     */
    @Override
    Element getThis();

    /**
     * Primitive boolean, so no null state.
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
     * Removal is by TaggedValue object rather than by its String key.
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
     * Getter only; tagged values are changed through the map methods.
     */
    @Override
    Set<TaggedValue> getTaggedValueSet();

    @Override
    Set<Stereotype> getStereotypeSet();

    /**
     * Source and target are independent StateVertex references with separate setters, so an
     * implementation sees one end updated at a time.
     */
    StateVertex getTarget();

    void setTarget(StateVertex target);

    StateVertex getSource();

    void setSource(StateVertex source);

    /**
     * The trigger is typed as Event, so a TimeEvent, which extends Event, can be assigned here.
     */
    Event getTrigger();

    void setTrigger(Event trigger);

    /**
     * The effect is typed as Action, so a TerminateAction or an UninterpretedAction, both of which
     * extend Action, fits here.
     */
    Action getEffect();

    void setEffect(Action effect);

    /**
     * A single Guard reference, not a collection.
     */
    Guard getGuard();

    void setGuard(Guard guard);
}
