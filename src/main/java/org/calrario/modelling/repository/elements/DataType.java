/*
 * Declares a classifier with no members of its own beyond those restated from Classifier and from
 * the shared identity, naming, tagging and dependency groups. Unlike the action types it has no
 * argument list, so its only ordered data is the association-end list.
 */
package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparable over Element lets a data type be ordered alongside any other repository element in a
 * single sorted collection.
 */
public interface DataType extends Classifier, Comparable<Element> {
	// elements for base class Element
	String getId();
	void setId(String value);
	String getElementType();
	Element getThis();
	boolean getIsProfileElement();
	void setIsProfileElement(boolean value);
	boolean getInitialized();
	void setInitialized(boolean value);
	/**
	 * The parent is a single reference typed as Element, so any repository element can be given,
	 * not just a classifier.
	 */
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
	/**
	 * This replaces the whole map in one call, whereas addTaggedValue and removeTaggedValue change
	 * one entry at a time.
	 */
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
	// elements for base class Classifier
	Set<ModelElement> getOwnedElementSet();
	void setOwnedElementSet(Set<ModelElement> value);
	void addOwnedElement(ModelElement value);
	void removeOwnedElement(ModelElement value);
	/**
	 * Association ends are a List, so their order is kept and an end may be listed twice, unlike
	 * the owned-element Set above.
	 */
	List<AssociationEnd> getAssociationList();
	void setAssociationList(List<AssociationEnd> value);
	void addAssociation(AssociationEnd value);
	void removeAssociation(AssociationEnd value);
}
