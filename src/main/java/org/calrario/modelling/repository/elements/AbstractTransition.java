/*
 * Holds the shared state of a transition element: id, naming strings, two flags, an optional
 * parent element, tagged values and stereotypes keyed by name, sorted sets of dependencies,
 * behaviours, comments and constraints, and the source and target vertices with an optional
 * trigger, effect and guard. Every method that reads or writes this state is synchronized on the
 * instance. The collection getters hand out the fields themselves, so callers can change them
 * directly. Subclasses supply the flat tagged-value and stereotype sets. Equality and hashing use
 * six scalar fields, while ordering uses the id alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractTransition implements Transition, Serializable {

	/**
	 * Fixed serialization version, so a stream stays readable across class changes that Java
	 * serialization treats as compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private Element parentElement = null;
	/**
	 * Keyed by the name given to addTaggedValue, so a second value added under an existing name
	 * replaces the first.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<>();
	/**
	 * A TreeSet with no comparator orders and de-duplicates by the elements' compareTo rather than
	 * equals, and adding an element that is not Comparable throws ClassCastException.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<>();
	private Set<Dependency> clientDependencySet = new TreeSet<>();
	private Set<StateMachine> behaviorSet = new TreeSet<>();
	private Set<Comment> commentSet = new TreeSet<>();
	private Set<Constraint> constraintSet = new TreeSet<>();
	/**
	 * Source and target are set by both constructors; trigger, effect, guard and parent only by
	 * the full one, and otherwise stay null until their setters are called.
	 */
	private StateVertex target = null;
	private StateVertex source = null;
	private Event trigger = null;
	private Action effect = null;
	private Guard guard = null;


	/**
	 * Leaves the id null, so compareTo on this object throws NullPointerException until setId is
	 * called; do not put it into a sorted set before then.
	 */
	public AbstractTransition() {
		super();
	}

	public AbstractTransition(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement, StateVertex target, StateVertex source, Event trigger, Action effect, Guard guard) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.target = target;
		this.source = source;
		this.trigger = trigger;
		this.effect = effect;
		this.guard = guard;
	}

	/**
	 * For a transition with no parent, trigger, effect or guard; those fields stay null.
	 */
	public AbstractTransition(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, StateVertex target, StateVertex source) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.target = target;
		this.source = source;
	}

	@Override
	public String getElementType() {
		return "Transition";
	}

	@Override
	public Element getThis() {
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
	 * Returns the field itself, not a copy, so changes made through it skip this object's lock and
	 * show up in later calls.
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
	 * Swaps the reference, so later addTaggedValue calls write into the caller's map; passing null
	 * makes get, add and remove throw NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * HashMap accepts a null name, and an existing entry under the same name is overwritten.
	 */
	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removing through the values view drops only the first entry whose value equals the argument,
	 * so if one value was stored under two names, one of those entries remains.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove the entry holding this value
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
		// the map is keyed by name, so remove the entry holding this value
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

	/**
	 * A dependency that compares as 0 against one already in the set is not added again.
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
	 * The subclass hook runs while this object's monitor is held, so no other synchronized method
	 * can change fields while it builds the set.
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return doGetTaggedValueSet();
	}

	/**
	 * Supplied by each subclass and reached through getTaggedValueSet.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

	@Override
	public synchronized StateVertex getTarget() {
		return this.target;
	}

	@Override
	public synchronized void setTarget(StateVertex target) {
		this.target = target;
	}

	@Override
	public synchronized StateVertex getSource() {
		return this.source;
	}

	@Override
	public synchronized void setSource(StateVertex source) {
		this.source = source;
	}

	@Override
	public synchronized Event getTrigger() {
		return this.trigger;
	}

	@Override
	public synchronized void setTrigger(Event trigger) {
		this.trigger = trigger;
	}

	@Override
	public synchronized Action getEffect() {
		return this.effect;
	}

	@Override
	public synchronized void setEffect(Action effect) {
		this.effect = effect;
	}

	@Override
	public synchronized Guard getGuard() {
		return this.guard;
	}

	@Override
	public synchronized void setGuard(Guard guard) {
		this.guard = guard;
	}

	/**
	 * Compares only id, both flags, name, namespace and qualified name. Parent, source, target,
	 * trigger, effect, guard and all collections are ignored, and because the check uses
	 * instanceof, instances of two different subclasses can be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof AbstractTransition)) {
			return false;
		}
		AbstractTransition other = (AbstractTransition) obj;
		if ((AbstractTransition.class.getSuperclass() != null) && (AbstractTransition.class.getSuperclass() != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two null ids as equal, so two instances made with the no-arg
		// constructor are equal.
		if ((!Objects.equals(getId(), other.getId()))) {
			return false;
		}
		if ((getIsProfileElement() != other.getIsProfileElement())) {
			return false;
		}
		if ((getInitialized() != other.getInitialized())) {
			return false;
		}
		if ((!Objects.equals(getName(), other.getName()))) {
			return false;
		}
		if ((!Objects.equals(getNamespace(), other.getNamespace()))) {
			return false;
		}
		if ((!Objects.equals(getQualifiedName(), other.getQualifiedName()))) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same six fields in the same order as equals, so equal objects get equal hashes. A
	 * null string is skipped rather than mixed in. For example, with all strings null and both
	 * flags false, 17 becomes 29*17+0 = 493, then 29*493+0 = 14297.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		if ((AbstractTransition.class.getSuperclass() != null) && (AbstractTransition.class.getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		// Each flag adds 1 or 0, so with isProfileElement true this step gives 29*17+1 = 494.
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

	/**
	 * Gives, for example, Transition[id: t1, isProfileElement: false, initialized: true, name: go,
	 * namespace: null, qualifiedName: null]; a null field prints as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("Transition[");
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

	/**
	 * Orders by the id string alone, so a TreeSet of transitions treats two with the same id as
	 * duplicates even when equals would return false. A null id on either side throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}

}
