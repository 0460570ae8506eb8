/*
 * Declares a relationship between two model elements, a supplier and a client, each held as one
 * ModelElement reference. Model elements in turn expose supplier and client dependency sets, so a
 * dependency can be reached from both of its ends as well as held on its own. Nothing declared
 * here ties the two sides together, so setting an end and adding to that end's dependency set are
 * separate calls.
 */
package org.calrario.modelling.repository.elements;

import java.util.Map;
import java.util.Set;

/**
 * Since it declares its own supplier and client dependency sets, a dependency can itself take part
 * in further dependencies.
 */
public interface Dependency extends Relationship, Comparable<Element> {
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
	String getQualifiedName();
	void setQualifiedName(String value);
	Map<String, TaggedValue> getTaggedValueMap();
	TaggedValue getTaggedValue(String value);
	void setTaggedValueMap(Map<String, TaggedValue> value);
	void addTaggedValue(String id, TaggedValue value);
	void removeTaggedValue(TaggedValue value);
	Map<String, Stereotype> getStereotypeMap();
	Stereotype getStereotype(String value);
	void setStereotypeMap(Map<String, Stereotype> value);
	void addStereotype(String id, Stereotype value);
	void removeStereotype(Stereotype value);
	// elements for base class ModelElement
	Set<Dependency> getSupplierDependencySet();
	/**
	 * Replacing this set wholesale does not, by anything declared here, clear the supplier
	 * reference held by each dependency that was in it.
	 */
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
	Set<TaggedValue> getTaggedValueSet();
	Set<Stereotype> getStereotypeSet();
	// elements for base class Dependency
	ModelElement getSupplier();
	void setSupplier(ModelElement value);
	ModelElement getClient();
	void setClient(ModelElement value);
}
