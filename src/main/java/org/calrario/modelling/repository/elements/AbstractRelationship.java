/*
 * Holds the state of a relationship model element: an id that orders it, name, namespace and
 * qualified-name strings, two flags, an optional parent, name-keyed maps of tagged values and
 * stereotypes, and sorted sets of dependencies, behaviours, comments and constraints. Each
 * accessor synchronizes on the instance and getters return the stored collections themselves, so
 * edits through them change this element directly. Subclasses provide only the tagged-value and
 * stereotype sets. Equality and hashing cover the six scalar attributes; ordering covers the id
 * alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base class for implementations of
 * org.calrario.modelling.repository.elements.Relationship.
 */
public abstract class AbstractRelationship implements Relationship, Serializable {

	/**
	 * Explicit value, so the serialization stream version is not computed by the JVM from the
	 * class shape.
	 */
	private static final long serialVersionUID = 1L;

	// primary key
	private String id;
	// attributes
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	/**
	 * The relationship has no kind attribute, so equals, hashCode and toString cover six fields
	 * here.
	 */
	private String qualifiedName;
	// parents
	private Element parentElement = null;
	// containments
	private Map<String, TaggedValue> taggedValueMap = new HashMap<>();
	/**
	 * Keyed by the name given to addStereotype; adding again under an existing name overwrites
	 * that entry.
	 */
	private Map<String, Stereotype> stereotypeMap = new HashMap<>();
	// associations
	private Set<Dependency> supplierDependencySet = new TreeSet<>();
	/**
	 * No comparator is given, so each member's own compareTo decides order and duplicates, and
	 * adding null throws.
	 */
	private Set<Dependency> clientDependencySet = new TreeSet<>();
	private Set<StateMachine> behaviorSet = new TreeSet<>();
	private Set<Comment> commentSet = new TreeSet<>();
	private Set<Constraint> constraintSet = new TreeSet<>();

	/**
	 * Default constructor.
	 */
	public AbstractRelationship() {
	}

	/**
	 * Core members constructor.
	 *
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 */
	public AbstractRelationship(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName) {
		// Nothing is defaulted here. A null id later makes compareTo throw.
		this.id = id;
		// Parent stays null and all collections keep their empty defaults.
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Constructor with members including parents.
	 *
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 * @param parentElement
	 */
	public AbstractRelationship(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, Element parentElement) {
		// Sets the parent reference only; the parent's collections are not updated to include this
		// element.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	@Override
	public String getElementType() {
		// Constant type tag shared by every subclass.
		return "Relationship";
	}

	@Override
	public Element getThis() {
		return this;
	}

	@Override
	public synchronized String getId() {
		// Synchronized so writes by one thread are seen by a later synchronized read on another.
		return id;
	}

	@Override
	public synchronized void setId(String id) {
		// A new id moves this element's sort position; TreeSets already holding it are not
		// re-sorted, so remove it before changing the id and add it back after.
		this.id = id;
	}

	@Override
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	@Override
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	@Override
	public synchronized boolean getInitialized() {
		return initialized;
	}

	@Override
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	@Override
	public synchronized String getName() {
		return name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	@Override
	public synchronized String getNamespace() {
		return namespace;
	}

	@Override
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	@Override
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	@Override
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	// parents
	@Override
	public synchronized Element getParentElement() {
		return parentElement;
	}

	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	// containments

	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Hands back the stored map; the lock is released on return, so callers iterate or edit it
		// without this object's lock.
		return taggedValueMap;
	}

	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Stores the caller's map reference directly; passing null makes later tagged-value calls
		// throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes one entry whose value equals the argument; the same tagged value stored under two
	 * names needs two calls, and an unknown value leaves the map unchanged.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove the entry by its value
		taggedValueMap.values().remove(taggedValue);
	}

	@Override
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	@Override
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	@Override
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	@Override
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		stereotypeMap.put(name, stereotype);
	}

	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so remove the entry by its value
		stereotypeMap.values().remove(stereotype);
	}

	// associations

	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	@Override
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// A member already present by compareTo makes add a no-op that returns false.
		this.supplierDependencySet.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}

	@Override
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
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
		return behaviorSet;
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
		return commentSet;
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
		return constraintSet;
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
		// Delegates to the subclass while holding this instance's lock; how that set relates to
		// taggedValueMap is decided there.
		return this.doGetTaggedValueSet();
	}

	/**
	 * Called only via getTaggedValueSet, so it always runs under the instance lock.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return this.doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any subclass instance passes this test, so two different concrete subclasses with equal
		// fields are equal.
		if (!(obj instanceof AbstractRelationship)) {
			return false;
		}
		AbstractRelationship other = (AbstractRelationship) obj;
		// The direct superclass is Object, so this is false and the identity equals of Object is
		// skipped.
		if (AbstractRelationship.class.getSuperclass() != null && !(AbstractRelationship.class.getSuperclass() == Object.class)
				&& !super.equals(other)) {
			return false;
		}
		// The two objects are locked one getter at a time.
		if (!Objects.equals(this.getId(), other.getId())) {
			return false;
		}
		if (this.getIsProfileElement() != other.getIsProfileElement()) {
			return false;
		}
		if (this.getInitialized() != other.getInitialized()) {
			return false;
		}
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		if (!Objects.equals(this.getNamespace(), other.getNamespace())) {
			return false;
		}
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) {
			return false;
		}
		// Equal once all six scalar attributes match; parent, maps and sets are ignored.
		return true;
	}

	@Override
	public int hashCode() {
		// Each field folds in as 29 * result + value from 17; with id "" skipped only if null, a
		// fully null instance with isProfileElement true and initialized true gives 29*17+1 = 494,
		// then 29*494+1 = 14327.
		int result = 17;
		if (AbstractRelationship.class.getSuperclass() != null && !(AbstractRelationship.class.getSuperclass() == Object.class)) {
			result = 29 * result + super.hashCode();
		}
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);
		if (name != null) {
			result = 29 * result + name.hashCode();
		}
		if (namespace != null) {
			result = 29 * result + namespace.hashCode();
		}
		if (qualifiedName != null) {
			result = 29 * result + qualifiedName.hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null"; parent and collections are omitted.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Relationship[");
		sb.append("id: " + id);
		sb.append(", ");
		sb.append("isProfileElement: " + isProfileElement);
		sb.append(", ");
		sb.append("initialized: " + initialized);
		sb.append(", ");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("namespace: " + namespace);
		sb.append(", ");
		sb.append("qualifiedName: " + qualifiedName);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int compareTo(Element e) {
		// Compares ids with String.compareTo; a null id on either side throws
		// NullPointerException, and equal ids give 0 whatever the other fields hold.
		return this.getId().compareTo(e.getId());
	}

}
