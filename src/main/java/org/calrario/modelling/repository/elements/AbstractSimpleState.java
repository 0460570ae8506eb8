/*
 * Holds a simple state of a model repository: its id, name and namespace fields, a parent element,
 * tagged values and stereotypes keyed by name, sets of dependencies, behaviors, comments,
 * constraints, transitions and deferrable events, and optional entry, exit and do actions. Every
 * getter and setter is synchronized on the instance, so single calls exclude one another, but
 * collection getters return the live map or set, so a caller iterating or changing them works
 * outside that lock. Equality, hash code and string form use only the id, the two flags and the
 * three name fields, while ordering uses the id alone. Subclasses supply the flat tagged-value and
 * stereotype sets through two abstract hooks.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractSimpleState implements SimpleState, Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private Element parentElement = null;
	/**
	 * Keyed by the caller-given name, so adding a second value under a name already present
	 * replaces the first one.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * A TreeSet keeps entries in natural order, so each added element must be comparable with the
	 * others, and an element that compares equal to an existing entry is not added.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();
	private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();
	/**
	 * The three actions stay null unless passed to the long constructor or set later.
	 */
	private Action entryAction = null;
	private Action exitAction = null;
	private Action doActivity = null;
	private Set<Event> deferrableEventSet = new TreeSet<Event>();
	private Set<Transition> internalTransitionSet = new TreeSet<Transition>();

	/**
	 * Leaves the id and names null and both flags false; such an instance needs an id before it is
	 * compared or placed in a TreeSet, because compareTo dereferences the id.
	 */
	public AbstractSimpleState() {
	}

	/**
	 * Stores the scalar fields, parent and actions; every map and set still starts empty from its
	 * field initializer.
	 */
	public AbstractSimpleState(String id, boolean isProfileElement, boolean initialized, String name,
			String namespace, String qualifiedName, Element parentElement, Action entryAction, Action exitAction, Action doActivity) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.entryAction = entryAction;
		this.exitAction = exitAction;
		this.doActivity = doActivity;
	}
	/**
	 * Same as the longer constructor but leaves the parent and all three actions null.
	 */
	public AbstractSimpleState(String id, boolean isProfileElement, boolean initialized, String name,
			String namespace, String qualifiedName) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized =initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	@Override
	public String getElementType() {
		// Fixed tag returned for every subclass.
		return "SimpleState";
	}

	@Override
	public Element getThis() {
		// Returns this same instance typed as Element.
		return this;
	}

	@Override
	public synchronized String getId() {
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
	public synchronized Element getParentElement() {
		return this.parentElement;
	}

	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Returns the live map, so changes made through it show up here but are not guarded by this
	 * object's lock.
	 */
	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return this.taggedValueMap;
	}

	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}

	/**
	 * Replaces the reference, so later add, get and remove calls act on the map passed in; passing
	 * null makes them throw.
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Collection.remove on the values view drops one matching entry, so a value stored under two
	 * names keeps its other name.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the value has to be removed from the values view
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

	/**
	 * As with tagged values, only one entry holding an equal stereotype is removed per call.
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the value has to be removed from the values view
		this.stereotypeMap.values().remove(stereotype);
	}

	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}

	/**
	 * Replaces the set reference; the adders then follow whatever ordering and duplicate rules the
	 * new set has.
	 */
	@Override
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Adding an element that compares equal to one already present leaves the set unchanged.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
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

	/**
	 * The subclass hook runs while this instance's monitor is held, so it may read the
	 * synchronized fields without further locking.
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return doGetTaggedValueSet();
	}

	/**
	 * Called only from getTaggedValueSet; the shown code sets no rule tying its result to the
	 * tagged value map.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Called only from getStereotypeSet, under the same monitor.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Incoming, outgoing and internal transitions are kept in three separate sets, and adding to
	 * one does not touch the others.
	 */
	@Override
	public synchronized Set<Transition> getIncomingTransitionSet() {
		return this.incomingTransitionSet;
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
		return this.outgoingTransitionSet;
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
	public synchronized Action getEntryAction() {
		return this.entryAction;
	}

	@Override
	public synchronized void setEntryAction(Action entryAction) {
		this.entryAction = entryAction;
	}

	@Override
	public synchronized Action getExitAction() {
		return this.exitAction;
	}

	@Override
	public synchronized void setExitAction(Action exitAction) {
		this.exitAction = exitAction;
	}

	@Override
	public synchronized Action getDoActivity() {
		return this.doActivity;
	}

	@Override
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}

	@Override
	public synchronized Set<Event> getDeferrableEventSet() {
		return this.deferrableEventSet;
	}

	@Override
	public synchronized void setDeferrableEventSet(Set<Event> deferrableEventSet) {
		this.deferrableEventSet = deferrableEventSet;
	}

	@Override
	public synchronized void addDeferrableEvent(Event deferrableEvent) {
		this.deferrableEventSet.add(deferrableEvent);
	}

	@Override
	public synchronized void removeDeferrableEvent(Event deferrableEvent) {
		this.deferrableEventSet.remove(deferrableEvent);
	}

	@Override
	public synchronized Set<Transition> getInternalTransitionSet() {
		return this.internalTransitionSet;
	}

	@Override
	public synchronized void setInternalTransitionSet(Set<Transition> internalTransitionSet) {
		this.internalTransitionSet = internalTransitionSet;
	}

	@Override
	public synchronized void addInternalTransition(Transition internalTransition) {
		this.internalTransitionSet.add(internalTransition);
	}

	@Override
	public synchronized void removeInternalTransition(Transition internalTransition) {
		this.internalTransitionSet.remove(internalTransition);
	}

	/**
	 * Two states are equal when their id, both flags, name, namespace and qualified name match;
	 * collections, parent and actions are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses instanceof, so instances of two different subclasses can be equal when their
		// compared fields match.
		if (!(obj instanceof AbstractSimpleState))
			return false;
		AbstractSimpleState other = (AbstractSimpleState) obj;
		
		if(AbstractSimpleState.class.getSuperclass() != null && AbstractSimpleState.class.getSuperclass() != Object.class) {
			if(!super.equals(other))
				return false;
		}
		// Each getter locks one object at a time, never both this and other together;
		// Objects.equals treats two null values as equal.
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
		return true;
	}

	@Override
	public int hashCode() {
		// Seeds with 17 and folds each field in with a multiplier of 29, skipping null strings.
		// Example: with id "a", both flags false and all names null, 17 gives 17*29+97=590, then
		// 590*29=17110 and 17110*29=496190. Equal objects have the same nulls, so they skip the
		// same steps and match.
		int result = 17;

		if(AbstractSimpleState.class.getSuperclass() != null && AbstractSimpleState.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (this.id != null) result = 29 * result + this.id.hashCode();
		result = 29 * result + (this.isProfileElement ? 1 : 0);
		result = 29 * result + (this.initialized ? 1 : 0);
		if (this.name != null) result = 29 * result + this.name.hashCode();
		if (this.namespace != null) result = 29 * result + this.namespace.hashCode();
		if (this.qualifiedName != null) result = 29 * result + this.qualifiedName.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// 64 is only the initial capacity and the builder grows past it; null fields print as
		// "null".
		StringBuilder sb = new StringBuilder(64);
		sb.append("SimpleState[");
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
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int compareTo(Element e) {
		// Orders by id alone, so two states with the same id compare as 0 and a TreeSet holds only
		// one of them; a null id on either side throws a NullPointerException.
		return this.getId().compareTo(e.getId());
	}
}
