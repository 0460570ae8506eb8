/*
 * Holds the state of a tag definition model element: its id, profile and initialized flags, name
 * parts and tag type, an optional parent element and multiplicity, name-keyed maps of tagged
 * values and stereotypes, and sorted sets of dependencies, behaviors, comments and constraints.
 * The field accessors are synchronized on the instance. The collection getters hand out the live
 * maps and sets, so a caller who changes them later does so outside that lock. Subclasses decide
 * what getTaggedValueSet and getStereotypeSet report through two abstract hooks. Equality and
 * hashing look only at the scalar fields, while ordering looks only at the id.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract TagDefinition
 *
 */
public
abstract class AbstractTagDefinition
		implements TagDefinition, Serializable {
	/**
	 * Fixed so the serialization stream identifier stays the same when members change. Serializing
	 * an instance also writes the parent, maps, sets and multiplicity, so whatever they hold must
	 * itself be serializable.
	 */
	private static final long  serialVersionUID = 1L;

	private String             id;
	private boolean            isProfileElement;
	private boolean            initialized;
	private String             name;
	private String             namespace;
	private String             qualifiedName;
	private String             tagType;

	private Element parentElement = null;
	/**
	 * Keyed by name. Adding a second value under an existing name replaces the first, and looking
	 * up an absent name returns null.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<>();

	/**
	 * Each TreeSet keeps its elements in natural order, so every element added must be Comparable.
	 * Adding null throws NullPointerException, and two elements that compare as 0 are stored only
	 * once.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<>();
	private Set<Dependency> clientDependencySet = new TreeSet<>();
	private Set<StateMachine> behaviorSet = new TreeSet<>();
	private Set<Comment> commentSet = new TreeSet<>();
	private Set<Constraint> constraintSet = new TreeSet<>();

	private Multiplicity multiplicity = null;

	public
	AbstractTagDefinition() {
		// Leaves every string, the parent and the multiplicity null, both flags false, and all
		// maps and sets empty.
		super();
	}

	public
	AbstractTagDefinition(String id, boolean isProfileElement,
			boolean initialized, String name, String namespace,
			String qualifiedName, String tagType, Element parentElement,
			Multiplicity multiplicity) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.tagType = tagType;
		this.parentElement = parentElement;
		this.multiplicity = multiplicity;
	}

	public
	AbstractTagDefinition(String id, boolean isProfileElement,
			boolean initialized, String name, String namespace,
			String qualifiedName, String tagType) {
		// Same as the full constructor except that the parent element and multiplicity stay null
		// until their setters are called.
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.tagType = tagType;
	}

	/**
	 * Returns the name of the element type.
	 * @return name of the element type.
	 */
	@Override
	public
	String getElementType() {
		// A fixed label that does not depend on the concrete subclass.
		return "TagDefinition";
	}

	@Override
	public
	Element getThis() {
		return this;
	}

	@Override
	public
	synchronized String getId() {
		return this.id;
	}

	@Override
	public
	synchronized void setId(String id) {
		this.id = id;
	}

	@Override
	public
	synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	@Override
	public
	synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	@Override
	public
	synchronized boolean getInitialized() {
		return this.initialized;
	}

	@Override
	public
	synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	@Override
	public
	synchronized String getName() {
		return this.name;
	}

	@Override
	public
	synchronized void setName(String name) {
		this.name = name;
	}

	@Override
	public
	synchronized String getNamespace() {
		return this.namespace;
	}

	@Override
	public
	synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	@Override
	public
	synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	@Override
	public
	synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	@Override
	public
	synchronized String getTagType() {
		return this.tagType;
	}

	@Override
	public
	synchronized void setTagType(String tagType) {
		this.tagType = tagType;
	}

	@Override
	public
	synchronized Element getParentElement() {
		return this.parentElement;
	}

	@Override
	public
	synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	@Override
	public
	synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the live map, not a copy, so changes the caller makes alter this element's
		// tagged values directly.
		return this.taggedValueMap;
	}

	@Override
	public
	synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}

	@Override
	public
	synchronized void setTaggedValueMap(
			Map<String, TaggedValue> taggedValueMap) {
		// Adopts the given map reference without copying it, so later changes the caller makes to
		// it show up here. Passing null makes the get, add and remove methods throw
		// NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public
	synchronized void addTaggedValue(String name,
			TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Matching uses equals, so a different object with the same scalar fields also matches. If one
	 * value sits under several names, only the first entry found is removed.
	 */
	@Override
	public
	synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove the entry by its value
		this.taggedValueMap.values().remove(taggedValue);
	}

	@Override
	public
	synchronized Map<String, Stereotype> getStereotypeMap() {
		// Like the tagged value map, this is the live map, keyed by name.
		return this.stereotypeMap;
	}

	@Override
	public
	synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}

	@Override
	public
	synchronized void setStereotypeMap(
			Map<String, Stereotype> stereotypeMap) {
		// Takes the reference as given, with the same consequences as setTaggedValueMap.
		this.stereotypeMap = stereotypeMap;
	}

	@Override
	public
	synchronized void addStereotype(String name,
			Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}

	/**
	 * Matching uses equals, and at most one entry is removed per call.
	 */
	@Override
	public
	synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so remove the entry by its value
		this.stereotypeMap.values().remove(stereotype);
	}

	@Override
	public
	synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}

	@Override
	public
	synchronized void setSupplierDependencySet(
			Set<Dependency> supplierDependencySet) {
		// Adopts the given set as it is. If it is not a TreeSet, the ordering and duplicate rules
		// stated on the field no longer apply to it.
		this.supplierDependencySet = supplierDependencySet;
	}

	@Override
	public
	synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.add(supplierDependency);
	}

	@Override
	public
	synchronized void removeSupplierDependency(
			Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}

	@Override
	public
	synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}

	@Override
	public
	synchronized void setClientDependencySet(
			Set<Dependency> clientDependencySet) {
		// Same adoption rule as the supplier set.
		this.clientDependencySet = clientDependencySet;
	}

	@Override
	public
	synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}

	@Override
	public
	synchronized void removeClientDependency(
			Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}

	@Override
	public
	synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}

	@Override
	public
	synchronized void setBehaviorSet(
			Set<StateMachine> behaviorSet) {
		// Same adoption rule as the dependency sets.
		this.behaviorSet = behaviorSet;
	}

	@Override
	public
	synchronized void addBehavior(StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}

	@Override
	public
	synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}

	@Override
	public
	synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}

	@Override
	public
	synchronized void setCommentSet(Set<Comment> commentSet) {
		// Same adoption rule as the other set setters.
		this.commentSet = commentSet;
	}

	@Override
	public
	synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}

	@Override
	public
	synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}

	@Override
	public
	synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}

	@Override
	public
	synchronized void setConstraintSet(
			Set<Constraint> constraintSet) {
		// Same adoption rule as the other set setters.
		this.constraintSet = constraintSet;
	}

	@Override
	public
	synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}

	@Override
	public
	synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}

	/**
	 * Return a set containing all TaggedValues of this TagDefinition.
	 * 
	 * @return A set containing all TaggedValues owned by the object
	 */
	@Override
	public
	synchronized Set<TaggedValue> getTaggedValueSet() {
		// Runs the subclass hook while holding this instance's lock, so the hook sees the fields
		// consistently with the synchronized setters.
		return doGetTaggedValueSet();
	}

	// Method to be overwritten by subclasses to get a subset of taggedValues
	// defined by them
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * Return a set containing all Stereotypes of this TagDefinition.
	 * 
	 * @return A set containing all Stereotypes owned by the object
	 */
	@Override
	public
	synchronized Set<Stereotype> getStereotypeSet() {
		// Delegates under the same lock as getTaggedValueSet.
		return doGetStereotypeSet();
	}

	// Method to be overwritten by subclasses to get a subset of stereotypes
	// defined by them
	protected abstract Set<Stereotype> doGetStereotypeSet();

	@Override
	public
	synchronized Multiplicity getMultiplicity() {
		return this.multiplicity;
	}

	@Override
	public
	synchronized void setMultiplicity(Multiplicity multiplicity) {
		this.multiplicity = multiplicity;
	}

	/**
	 * Note that this equals method does not compare the parent element, the
	 * multiplicity or the collections.
	 */
	@Override
	public
	boolean equals(Object obj) {
		// Identical references are equal without any field being read.
		if (this == obj)
			return true;
		// A null argument fails this test. Any subclass instance passes it, so instances of two
		// different subclasses with matching fields compare equal.
		if (!(obj instanceof AbstractTagDefinition))
			return false;
		final AbstractTagDefinition other = (AbstractTagDefinition) obj;
		// The direct superclass is Object, so this condition is false, and only the field checks
		// below decide equality.
		if (AbstractTagDefinition.class.getSuperclass() != null
				&& AbstractTagDefinition.class.getSuperclass() != Object.class
				&& !super.equals(other))
			return false;
		// Objects.equals treats two null ids as equal, which matches hashCode skipping null
		// fields.
		if (!Objects.equals(this.getId(), other.getId()))
			return false;
		if (this.getIsProfileElement() != other.getIsProfileElement())
			return false;
		if (this.getInitialized() != other.getInitialized())
			return false;
		if (!Objects.equals(this.getName(), other.getName()))
			return false;
		if (!Objects.equals(this.getNamespace(), other.getNamespace()))
			return false;
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName()))
			return false;
		if (!Objects.equals(this.getTagType(), other.getTagType()))
			return false;
		return true;
	}

	@Override
	public
	int hashCode() {
		// Example: with id "a" (hash 97), both flags false and every other string null, the result
		// is 17, then 29*17+97=590, then 590*29=17110, then 17110*29=496190.
		int result = 17;
		if (AbstractTagDefinition.class.getSuperclass() != null
				&& AbstractTagDefinition.class.getSuperclass() != Object.class)
			result = 29 * result + super.hashCode();
		// A null field adds nothing rather than a placeholder. Equal objects still hash alike
		// because equals treats matching nulls as equal.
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
		if (this.tagType != null) {
			result = 29 * result + this.tagType.hashCode();
		}
		return result;
	}

	@Override
	public
	String toString() {
		// 64 is only the starting capacity, and the builder grows as needed. Null fields print as
		// the text null, and the parent, multiplicity and collections are left out.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("TagDefinition[");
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
		sb.append("tagType: " + this.tagType);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public
	int compareTo(Element e) {
		// Orders by id alone in String order, so a null id on either side throws
		// NullPointerException. Two elements with the same id compare as 0 even when equals is
		// false, so a TreeSet ordered this way keeps only one of them.
		return getId().compareTo(e.getId());
	}

	
}
