/*
 * Holds the state shared by comment model elements: the same scalar attributes as other elements
 * plus the body text, an optional parent link, and collections of tagged values, stereotypes,
 * dependencies, behaviours, nested comments and constraints. Nearly all accessors lock this
 * instance's monitor. Getters still return the live collections, and setters store the caller's
 * objects as given. Equality and hashing cover the scalar attributes including the body, while
 * compareTo orders by id alone. Concrete subclasses provide the tagged-value and stereotype sets
 * through two hooks.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base class for Comment.
 */
public abstract class AbstractComment implements Comment, Serializable {
	private static final long serialVersionUID = 1L;
	/*
	 * Attributes of Comment
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/**
	 * Body is free text; it is part of equals, hashCode and toString, unlike the collections
	 * below.
	 */
	private String body;
	/*
	 * AssociationEnds of Comment
	 */	
	private Element parentElement = null;
	/**
	 * Keyed by the name given to addTaggedValue; a second add under the same name overwrites the
	 * first.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	/**
	 * A comment can itself carry comments. For members that use the id-based compareTo below, the
	 * TreeSet keeps them in id order and drops a second member with the same id.
	 */
	private Set<Comment> commentSet = new TreeSet<Comment>();
	/**
	 * A TreeSet skips any new constraint whose compareTo against a present one returns 0, and
	 * throws on a null member.
	 */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	//  =========================================================
	//	Default Constructor 
	//  =========================================================
	public AbstractComment() {
	}
	
	//  =========================================================
	//	Constructor with parentElement 
	//  =========================================================
	public AbstractComment(
		String id, 
		boolean isProfileElement, 
		boolean initialized, 
		String name, 
		String namespace, 
		String qualifiedName, 
		String body, 
		Element parentElement
	) {
		// parentElement set here
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.body = body;
		this.parentElement = parentElement;
	}

	//  =========================================================
	//	Constructor without parentElement 
	//  =========================================================
	public AbstractComment(
		String id, 
		boolean isProfileElement, 
		boolean initialized, 
		String name, 
		String namespace, 
		String qualifiedName, 
		String body
	) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.body = body;
	}
	
	@Override	
	public String getElementType() {
		// A fixed label, so subclasses report "Comment" unless they override this method.
		return "Comment";
	}
	
	@Override	
	public Element getThis() {
		return this;
	}
		
	//  =========================================================
	//	Getters/Setters
	//  =========================================================
	@Override	
	public synchronized String getId() {
		// Each synchronized accessor locks this instance, so writes made through a setter on one
		// thread are visible to reads made here on another.
		return this.id;
	}

	@Override	
	public synchronized void setId(String id) {
		this.id = id;
	}

	@Override	
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	@Override	
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	@Override	
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	@Override	
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	@Override	
	public synchronized String getName() {
		return this.name;
	}

	@Override	
	public synchronized void setName(String name) {
		this.name = name;
	}

	@Override	
	public synchronized String getNamespace() {
		return this.namespace;
	}

	@Override	
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	@Override	
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	@Override	
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	@Override	
	public synchronized String getBody() {
		// May be null; toString then prints the text null, and hashCode skips the body.
		return this.body;
	}

	@Override	
	public synchronized void setBody(String body) {
		this.body = body;
	}

	@Override	
	public synchronized Element getParentElement() {
		return this.parentElement;
	}

	@Override	
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	@Override	
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Hands back the backing map itself; changes made through it bypass this instance's lock.
		return this.taggedValueMap;
	}
	
	@Override	
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}
	
	@Override	
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Stores the caller's map as it is; a null map makes later lookups, adds and removes throw
		// NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}
	
	@Override	
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}
	
	@Override	
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes by value through the values view: at most one entry equal to the argument goes.
		// If two names map to the same tagged value, which entry is removed follows HashMap
		// iteration order.
		this.taggedValueMap.values().remove(taggedValue);
	}
	
	@Override
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}

	@Override
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}

	@Override
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}
	
	@Override	
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}
	
	@Override	
	public synchronized void removeStereotype(Stereotype stereotype) {
		// Same by-value removal as removeTaggedValue, affecting at most one entry.
		this.stereotypeMap.values().remove(stereotype);
	}
	
	@Override	
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}
	
	@Override	
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}
	
	@Override	
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// On the default TreeSet, adding a dependency that compares equal to a present one is
		// silently ignored.
		this.supplierDependencySet.add(supplierDependency);
	}
	
	@Override	
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}
	
	@Override	
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}
	
	@Override	
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}
	
	@Override	
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}
	
	@Override	
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}
	
	@Override	
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}
	
	@Override	
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}
	
	@Override	
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}
	
	@Override	
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}
	
	@Override	
	public synchronized Set<Comment> getCommentSet() {
		// Returns the live set; adding through it skips both the lock and any check done by
		// addComment.
		return this.commentSet;
	}
	
	@Override	
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}
	
	@Override	
	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}
	
	@Override	
	public synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}
	
	@Override	
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}
	
	@Override	
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}
	
	@Override	
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}
	
	@Override	
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}
	
	@Override	
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this instance's lock is held, so any lock it takes on
		// another element is nested inside this one.
		return doGetTaggedValueSet();
	}
	
	/** Implemented in subclass */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	
	@Override	
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}
	
	/** Implemented in subclass */
	protected abstract Set<Stereotype> doGetStereotypeSet();
	
	@Override	
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test lets any subclass match, so two unrelated concrete comment types
		// with equal attributes are equal unless one overrides equals.
		if (!(obj instanceof AbstractComment)) {
			return false;
		}
		final AbstractComment other = (AbstractComment) obj;
		if (AbstractComment.class.getSuperclass() != null && AbstractComment.class.getSuperclass() != Object.class 
		&& !super.equals(other)) {
			return false;
		}
						
		// Only the scalar attributes and the body are compared; the parent, maps and sets play no
		// part. Objects.equals counts two nulls as equal.
		if (!Objects.equals(getId(), other.getId())) {
			return false;
		}
		if (getIsProfileElement() != other.getIsProfileElement()) {
			return false;
		}
		if (getInitialized() != other.getInitialized()) {
			return false;
		}
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(getNamespace(), other.getNamespace())) {
			return false;
		}
		if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
			return false;
		}
		if (!Objects.equals(getBody(), other.getBody())) {
			return false;
		}
		return true;
	}

	@Override	
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal comments hash alike. A null
		// string field skips its multiply step. For example, all strings null and both flags false
		// give 17, then 493, then 14297.
		int result = 17;
		if (AbstractComment.class.getSuperclass() != null && AbstractComment.class.getSuperclass() != Object.class) {
		result = 29 * result + super.hashCode();
		}
				
		if (this.id != null) {
			result = 29 * result + this.id.hashCode();
		}
		result = 29 * result + (this.isProfileElement ? 1 : 0);
		result = 29 * result + (this.initialized ? 1 : 0);
		if (this.name != null) {
			result = 29 * result + this.name.hashCode();
		}
		if (this.namespace != null) {
			result = 29 * result + this.namespace.hashCode();
		}
		if (this.qualifiedName != null) {
			result = 29 * result + this.qualifiedName.hashCode();
		}
		if (this.body != null) {
			result = 29 * result + this.body.hashCode();
		}
		return result;
	}

	@Override	
	public String toString() {
		// The builder starts at 64 characters and grows for longer bodies.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Comment[");
		sb.append("id: " + this.id);
		sb.append(", ");
		sb.append("isProfileElement: " + this.isProfileElement);
		sb.append(", ");
		sb.append("initialized: " + this.initialized);
		sb.append(", ");
		sb.append("name: " + this.name);
		sb.append(", ");
		sb.append("namespace: " + this.namespace);
		sb.append(", ");
		sb.append("qualifiedName: " + this.qualifiedName);
		sb.append(", ");
		sb.append("body: " + this.body);
		sb.append("]");
		return sb.toString();
	}
	
	@Override	
	public int compareTo(final Element e) {
		// Orders lexicographically by id only. It throws NullPointerException when either id is
		// null, and returns 0 for two comments with the same id even if their bodies differ.
		return getId().compareTo(e.getId());
	}
}
