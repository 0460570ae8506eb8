/*
 * Holds the state shared by signal model elements: six scalar properties (id, two flags and three
 * name strings), an optional parent element, and name-keyed maps, sorted sets and a list of
 * related elements. These are reached through accessors synchronized on the element itself.
 * Subclasses must supply the computed tagged-value and stereotype sets. equals, hashCode and
 * toString use the six scalar properties only, while compareTo orders by id alone, so the id must
 * be set before an element is compared or added to a sorted set.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractSignal
implements Signal,Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sole ordering key for compareTo; while it is null, as after the no-argument constructor,
	 * comparing this element throws a NullPointerException.
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/**
	 * Not part of equals, hashCode or toString, so two elements under different parents can still
	 * be equal.
	 */
	private Element parentElement = null;
	/**
	 * Keyed by the name passed to addTaggedValue, which is stored separately from the value
	 * itself.
	 */
	private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
	private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
	/**
	 * The TreeSet fields order their members by each member type's compareTo, and an add that
	 * compares as 0 to an existing member leaves the set unchanged.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Unlike the sets, a list keeps insertion order and accepts the same association end more than
	 * once.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();


	// Constructors
	public AbstractSignal() {

	}

	/**
	 * Stores the given references as they are; the collection fields keep their fresh empty
	 * instances.
	 */
	public AbstractSignal(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	/**
	 * Same as the previous constructor but leaves parentElement null.
	 */
	public AbstractSignal(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	// Methods
	public String getElementType() {
		// Returns a constant tag rather than the runtime class name, so every subclass reports
		// Signal unless it overrides this method.
		return "Signal";
	}

	public Element getThis() {
		return this;
	}

	/*******************************************************************
	 * Writable Properties
	 *******************************************************************/

	// id property
	public synchronized String getId() {
		return id;
	}

	public synchronized void setId(String id) {
		this.id = id;
	}

	// isProfileElement property
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	// initialized property
	public synchronized boolean getInitialized() {
		return initialized;
	}

	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	// name property
	public synchronized String getName() {
		return name;
	}

	public synchronized void setName(String name) {
		this.name = name;
	}

	// namespace property
	public synchronized String getNamespace() {
		return namespace;
	}

	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	// qualifiedName property
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	// parentElement property
	public synchronized Element getParentElement() {
		return parentElement;
	}

	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	// taggedValue properties
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		// Returns the live map, not a copy, so changes made through it bypass the lock that this
		// element's synchronized methods take.
		return taggedValueMap;
	}

	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * Stores the caller's map itself, so later changes by either side are shared; passing null
	 * makes the get, add and remove methods throw NullPointerException.
	 */
	public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * put replaces any tagged value already stored under the same name.
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name,taggedValue);
	}

	/**
	 * values().remove drops just one entry equal to the argument; if the same tagged value was
	 * added under two names, the other entry stays.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove by value
		this.taggedValueMap.values().remove(taggedValue);
	}

	// stereotype properties
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * put replaces any stereotype already stored under this name.
	 */
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		this.stereotypeMap.put(name,stereotype);
	}

	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so remove by value
		this.stereotypeMap.values().remove(stereotype);
	}

	// supplierDependency property
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}

	// clientDependency property
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}

	// behavior property
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}

	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}

	// comment property
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}

	public synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}

	// constraint property
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	public synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}

	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}

	/*******************************************************************
	 * Computed Properties
	 *******************************************************************/

	// taggedValueSet property
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// Calls the subclass hook while holding this element's lock; because Java monitors are
		// reentrant, the hook can call the synchronized getters without blocking.
		return doGetTaggedValueSet();
	}
	/**
	 * Each concrete subclass must supply this set; nothing here derives it from taggedValueMap.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	// stereotypeSet property
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}
	protected abstract Set<Stereotype> doGetStereotypeSet();

	// ownedElements property
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return ownedElementSet;
	}

	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}

	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}

	// association property
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}

	/**
	 * List.remove(Object) drops only the first equal entry, so an end added twice must be removed
	 * twice.
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	/**
	 * Two instances of any AbstractSignal subclass are equal when their six scalar properties
	 * match; collections, parent element and runtime class are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		// perform efficiency check
		if(this == obj) {
			return true;
		}

		// check if object is correct type
		if(!(obj instanceof AbstractSignal))  {
			return false;
		}

		// check object properties
		AbstractSignal other = (AbstractSignal)obj;

		// compare all properties of superclasses
		if((AbstractSignal.class.getSuperclass() != null) && AbstractSignal.class.getSuperclass() != Object.class) {
			if(!(super.equals(other))) {
				return false;
			}
		}

		// Objects.equals treats two null ids as equal and a null against a non-null as unequal.
		if(!Objects.equals(getId(), other.getId())) {
			return false;
		}

		if(getIsProfileElement() != other.getIsProfileElement()) {
			return false;
		}

		if(getInitialized() != other.getInitialized()) {
			return false;
		}

		if(!Objects.equals(getName(), other.getName())) {
			return false;
		}

		if(!Objects.equals(getNamespace(), other.getNamespace())) {
			return false;
		}

		if(!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
			return false;
		}

		return true;
	}

	/**
	 * Mixes the same six properties that equals compares, so equal elements hash alike; a property
	 * added to equals must be added here too.
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds each value in as 29 * result + value; for a null id and names
		// with both flags false the result is 29 * (29 * 17 + 0) + 0 = 14297, and with
		// isProfileElement true it becomes 29 * 494 = 14326.
		int result = 17;

		if((AbstractSignal.class.getSuperclass() != null) && AbstractSignal.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// A null string is skipped rather than folded in as zero, which still keeps equal elements
		// hashing alike since they share the same nulls.
		if(id != null) {
			result = 29 * result + id.hashCode();
		}

		// Booleans contribute 1 or 0 and are always folded in, even when false.
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);

		if(name != null) {
			result = 29 * result + name.hashCode();
		}

		if(namespace != null) {
			result = 29 * result + namespace.hashCode();
		}

		if(qualifiedName != null) {
			result = 29 * result + qualifiedName.hashCode();
		}

		return result;
	}

	/**
	 * Lists only the six scalar properties, and a null prints as null, for example Signal[id: s1,
	 * isProfileElement: false, initialized: true, name: Ping, namespace: null, qualifiedName:
	 * null].
	 */
	@Override
	public String toString() {
		// 64 is only the initial capacity; the builder grows when the values are longer.
		StringBuilder sb = new StringBuilder(64);

		sb.append("Signal[");
		sb.append("id: ");
		sb.append(id);
		sb.append(", ");
		sb.append("isProfileElement: ");
		sb.append(isProfileElement);
		sb.append(", ");
		sb.append("initialized: ");
		sb.append(initialized);
		sb.append(", ");
		sb.append("name: ");
		sb.append(name);
		sb.append(", ");
		sb.append("namespace: ");
		sb.append(namespace);
		sb.append(", ");
		sb.append("qualifiedName: ");
		sb.append(qualifiedName);
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Orders by id alone, so two elements with the same id compare as 0 even when equals says they
	 * differ, and a TreeSet keeps only one of them; a null id on either side throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}

}
