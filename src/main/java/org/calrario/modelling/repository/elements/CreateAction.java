/*
 * Declares an action that names a Classifier to instantiate, on top of the shared Action accessors
 * for owned elements, association ends and argument expressions. Arguments and association ends
 * are Lists, so unlike the Set-valued collections they keep an order and may hold the same item
 * twice.
 */
package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CreateAction extends Action, Comparable<Element> {
	// elements for base class Element
	String getId();
	void setId(String value);
	String getElementType();
	/**
	 * The result is typed as the base Element interface, so a caller that needs the create-action
	 * methods on it must cast.
	 */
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
	// elements for base class Action
	Set<ModelElement> getOwnedElementSet();
	void setOwnedElementSet(Set<ModelElement> value);
	void addOwnedElement(ModelElement value);
	void removeOwnedElement(ModelElement value);
	List<AssociationEnd> getAssociationList();
	void setAssociationList(List<AssociationEnd> value);
	void addAssociation(AssociationEnd value);
	void removeAssociation(AssociationEnd value);
	/**
	 * The List keeps argument order, so the position of each expression is part of what is stored.
	 */
	List<Expression> getArgumentList();
	void setArgumentList(List<Expression> value);
	void addArgument(Expression value);
	void removeArgument(Expression value);
	// elements for base class CreateAction
	Classifier getInstanciation();
	/**
	 * The classifier is a single reference that each call replaces, and under these declarations
	 * setting it changes neither owned elements nor associations.
	 */
	void setInstanciation(Classifier value);
}
