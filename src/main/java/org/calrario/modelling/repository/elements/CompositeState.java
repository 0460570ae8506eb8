/*
 * Declares a state that holds other state vertices, on top of the state, vertex, model-element,
 * naming and identity accessors it restates. Plain values come as getter and setter pairs. Each
 * association comes as a collection with a whole-collection get and set plus single-item add and
 * remove. Tagged values and stereotypes live in String-keyed maps, with get-only set views beside
 * them.
 */
package org.calrario.modelling.repository.elements;

import java.util.Map;
import java.util.Set;

/**
 * Instances compare against any Element through compareTo, not only against other composite
 * states.
 */
public interface CompositeState extends State, Comparable<Element> {
	// elements for base class Element
	String getId();
	void setId(String value);
	String getElementType();
	Element getThis();
	boolean getIsProfileElement();
	void setIsProfileElement(boolean value);
	boolean getInitialized();
	void setInitialized(boolean value);
	Element getParentElement();
	void setParentElement(Element value);
	// elements for base class NamedElement
	String getName();
	void setName(String value);
	String getNamespace();
	void setNamespace(String value);
	/**
	 * The qualified name has its own setter, and nothing declared here derives it from name and
	 * namespace, so changing either of those does not by this contract change it.
	 */
	String getQualifiedName();
	void setQualifiedName(String value);
	Map<String, TaggedValue> getTaggedValueMap();
	TaggedValue getTaggedValue(String value);
	void setTaggedValueMap(Map<String, TaggedValue> value);
	void addTaggedValue(String id, TaggedValue value);
	/**
	 * Removal takes the tagged value itself rather than the id it was added under, so a caller
	 * need not keep the key.
	 */
	void removeTaggedValue(TaggedValue value);
	Map<String, Stereotype> getStereotypeMap();
	Stereotype getStereotype(String value);
	void setStereotypeMap(Map<String, Stereotype> value);
	void addStereotype(String id, Stereotype value);
	void removeStereotype(Stereotype value);
	// elements for base class ModelElement
	Set<Dependency> getSupplierDependencySet();
	void setSupplierDependencySet(Set<Dependency> value);
	void addSupplierDependency(Dependency value);
	void removeSupplierDependency(Dependency value);
	Set<Dependency> getClientDependencySet();
	void setClientDependencySet(Set<Dependency> value);
	void addClientDependency(Dependency value);
	void removeClientDependency(Dependency value);
	Set<StateMachine> getBehaviorSet();
	void setBehaviorSet(Set<StateMachine> value);
	void addBehavior(StateMachine value);
	void removeBehavior(StateMachine value);
	Set<Comment> getCommentSet();
	void setCommentSet(Set<Comment> value);
	void addComment(Comment value);
	void removeComment(Comment value);
	Set<Constraint> getConstraintSet();
	void setConstraintSet(Set<Constraint> value);
	void addConstraint(Constraint value);
	void removeConstraint(Constraint value);
	/**
	 * Only a getter is declared for this set and for the stereotype set below, so changes go
	 * through the map methods above.
	 */
	Set<TaggedValue> getTaggedValueSet();
	Set<Stereotype> getStereotypeSet();
	// elements for base class StateVertex
	Set<Transition> getIncomingTransitionSet();
	void setIncomingTransitionSet(Set<Transition> value);
	void addIncomingTransition(Transition value);
	void removeIncomingTransition(Transition value);
	Set<Transition> getOutgoingTransitionSet();
	void setOutgoingTransitionSet(Set<Transition> value);
	void addOutgoingTransition(Transition value);
	void removeOutgoingTransition(Transition value);
	// elements for base class State
	Action getEntryAction();
	void setEntryAction(Action value);
	Action getExitAction();
	void setExitAction(Action value);
	Action getDoActivity();
	void setDoActivity(Action value);
	Set<Event> getDeferrableEventSet();
	void setDeferrableEventSet(Set<Event> value);
	void addDeferrableEvent(Event value);
	void removeDeferrableEvent(Event value);
	/**
	 * Internal transitions are a third set, apart from incoming and outgoing ones, and nothing
	 * here puts a transition in more than one of them.
	 */
	Set<Transition> getInternalTransitionSet();
	void setInternalTransitionSet(Set<Transition> value);
	void addInternalTransition(Transition value);
	void removeInternalTransition(Transition value);
	// elements for base class CompositeState
	Set<StateVertex> getSubvertexSet();
	void setSubvertexSet(Set<StateVertex> value);
	/**
	 * Being a Set, the subvertex collection holds a vertex at most once under its equals method.
	 */
	void addSubvertex(StateVertex value);
	void removeSubvertex(StateVertex value);
}
