/*
 * Holds the state of a pseudostate model element: an id used as its sort key, name, namespace and
 * qualified-name strings, a kind string, an optional parent, name-keyed maps of tagged values and
 * stereotypes, and sorted sets of linked dependencies, behaviours, comments, constraints and
 * incoming and outgoing transitions. Each accessor locks the instance, and the getters hand back
 * the live map or set, so a caller that edits a returned collection edits this element. Subclasses
 * supply only the tagged-value and stereotype sets. Equality and hashing use the seven scalar
 * attributes, while ordering uses the id alone, so sorted sets holding these elements keep one per
 * id.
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
 * org.calrario.modelling.repository.elements.Pseudostate.
 */
public abstract class AbstractPseudostate implements Pseudostate, Serializable {

	/**
	 * Set explicitly so the serialization stream version does not depend on the JVM computing one
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	// primary key
	private String id;
	// attributes
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/**
	 * Free-form string with no check against any list of kinds; it takes part in equals, hashCode
	 * and toString like the other attributes.
	 */
	private String kind;
	// parents
	private Element parentElement = null;
	// containments
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	/**
	 * Both maps are keyed by the name passed to the add method, so a second add under the same
	 * name replaces the earlier entry.
	 */
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	// associations
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	/**
	 * TreeSets with no comparator, so members are ordered and de-duplicated by their own compareTo
	 * rather than equals, and adding null throws.
	 */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	/**
	 * The two transition sets exist only on pseudostates and have the same add, remove and replace
	 * semantics as the other association sets.
	 */
	private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();
	private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

	/**
	 * Default constructor.
	 */
	public AbstractPseudostate() {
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
	 * @param kind
	 */
	public AbstractPseudostate(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, String kind) {
		// No value gets a default here. If id is left null, compareTo throws, and so does placing
		// this element in another element's TreeSet.
		this.id = id;
		// The parent stays null and every map and set keeps its empty default.
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.kind = kind;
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
	 * @param kind
	 * @param parentElement
	 */
	public AbstractPseudostate(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, String kind, Element parentElement) {
		// Links the parent only on this side; nothing is added to the parent's own collections.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.kind = kind;
		this.parentElement = parentElement;
	}

	@Override
	public String getElementType() {
		// Constant tag for this element kind, the same for every subclass.
		return "Pseudostate";
	}

	@Override
	public Element getThis() {
		// Returns the same instance typed as Element, with no copy made.
		return this;
	}

	@Override
	public synchronized String getId() {
		// Getters and setters lock this instance, so a value written by one thread is seen by a
		// later synchronized read on another.
		return id;
	}

	@Override
	public synchronized void setId(String id) {
		// Changing the id changes where this element sorts; a TreeSet already holding it is not
		// re-sorted, so take it out before the change and add it back after.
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

	@Override
	public synchronized String getKind() {
		return kind;
	}

	@Override
	public synchronized void setKind(String kind) {
		this.kind = kind;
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
		// Returns the live map, not a copy; the lock covers only the fetch, so later iteration or
		// edits run outside this object's lock.
		return taggedValueMap;
	}

	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Keeps the given reference as-is, so later changes the caller makes show up here; a null
		// map makes every later tagged-value call throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * values().remove drops only the first entry whose value equals the argument: with one tagged
	 * value stored under names "a" and "b", one call leaves the other entry, and an absent value
	 * changes nothing.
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
		// Replaces the whole set reference; the caller's set, with whatever ordering it uses,
		// becomes the one later adds and removes act on.
		this.supplierDependencySet = supplierDependencySet;
	}

	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// If a member comparing as 0 is already present, add leaves the set unchanged and the
		// existing member stays.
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
		// The set is built by the subclass while this instance's lock is held; whether it mirrors
		// taggedValueMap is up to that implementation.
		return this.doGetTaggedValueSet();
	}

	/**
	 * Reached only through getTaggedValueSet, so implementations run under the instance lock.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return this.doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

	@Override
	public synchronized Set<Transition> getIncomingTransitionSet() {
		return incomingTransitionSet;
	}

	@Override
	public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
		this.incomingTransitionSet = incomingTransitionSet;
	}

	@Override
	public synchronized void addIncomingTransition(Transition incomingTransition) {
		this.incomingTransitionSet.add(incomingTransition);
	}

	@Override
	public synchronized void removeIncomingTransition(Transition incomingTransition) {
		this.incomingTransitionSet.remove(incomingTransition);
	}

	@Override
	public synchronized Set<Transition> getOutgoingTransitionSet() {
		return outgoingTransitionSet;
	}

	@Override
	public synchronized void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet) {
		this.outgoingTransitionSet = outgoingTransitionSet;
	}

	@Override
	public synchronized void addOutgoingTransition(Transition outgoingTransition) {
		this.outgoingTransitionSet.add(outgoingTransition);
	}

	@Override
	public synchronized void removeOutgoingTransition(Transition outgoingTransition) {
		this.outgoingTransitionSet.remove(outgoingTransition);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof lets any subclass match, so two different concrete subclasses with equal
		// fields compare equal.
		if (!(obj instanceof AbstractPseudostate)) {
			return false;
		}
		AbstractPseudostate other = (AbstractPseudostate) obj;
		// The direct superclass is Object, so this condition is false and Object's identity equals
		// is not consulted.
		if (AbstractPseudostate.class.getSuperclass() != null && !(AbstractPseudostate.class.getSuperclass() == Object.class)
				&& !super.equals(other)) {
			return false;
		}
		// Each getter locks its own object separately, so the comparison is not atomic across
		// both.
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
		if (!Objects.equals(this.getKind(), other.getKind())) {
			return false;
		}
		// All seven scalar attributes match; parent, maps and sets play no part in equality.
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds each field in as 29 * result + value; with all strings null and
		// both flags false this gives 29*17+0 = 493, then 29*493+0 = 14297, and with
		// isProfileElement true it gives 494, then 14326. A null string is skipped rather than
		// folded as 0.
		int result = 17;
		if (AbstractPseudostate.class.getSuperclass() != null && !(AbstractPseudostate.class.getSuperclass() == Object.class)) {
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
		if (kind != null) {
			result = 29 * result + kind.hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		// 64 is only the starting capacity; null fields print as "null", and parent and
		// collections are left out.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Pseudostate[");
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
		sb.append(", ");
		sb.append("kind: " + kind);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int compareTo(Element e) {
		// Orders by id alone with String.compareTo; a null id on either side throws
		// NullPointerException, and two elements with the same id compare as 0 even if their names
		// differ.
		return this.getId().compareTo(e.getId());
	}

}
