package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base class that implements the interface SynchState and all inherited interfaces.
 * 
 */
public abstract class AbstractSynchState implements SynchState, Serializable {

	/** Use serialVersionUID for interoperability. */
	private static final long serialVersionUID = 1L;

	/**
	 * The unique id of the element.
	 */
	private String id;

	/**
	 * Indicates if it is part of a profile.
	 */
	private boolean isProfileElement;

	/**
	 * Indicates that it has been initialized.
	 */
	private boolean initialized;

	/**
	 * The name of the element.
	 */
	private String name;

	/**
	 * The qualified namespace of the element.
	 */
	private String namespace;

	/**
	 * The qualified name of the element.
	 */
	private String qualifiedName;

	/**
	 * This is a plain int with no range check; the no-argument constructor leaves it at 0.
	 */
	private int bound;

	/**
	 * The enclosing parent element.
	 */
	private Element parentElement = null;

	/**
	 * The tagged values attached to this element.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

	/**
	 * The stereotypes attached to this element.
	 */
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

	/**
	 * TreeSet requires comparable, non-null elements and decides membership by compareTo rather
	 * than equals.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

	private Set<Comment> commentSet = new TreeSet<Comment>();

	/**
	 * Constraints follow the same sorted-set rules as the other collections.
	 */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/**
	 * The incoming transitions of the synchronisation state.
	 */
	private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();

	/**
	 * The outgoing transitions of the synchronisation state.
	 */
	private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

	/**
	 * Constructs a new AbstractSynchState object with all mandatory properties.
	 * 
	 * @param id The unique id of the abstract synchronisation state.
	 * @param isProfileElement Indicates if it is a profile element. 
	 * @param initialized Indicates that it has been initialized.
	 * @param name The name of the abstract synchronisation state.
	 * @param namespace The namespace of the abstract synchronisation state.
	 * @param qualifiedName The qualified name of the abstract synchronisation state.
	 * @param bound The bound of the abstract synchronisation state.
	 * @param parentElement The parent element.
	 */
	public AbstractSynchState(final String id, 
		final boolean isProfileElement, 
		final boolean initialized, 
		final String name, 
		final String namespace, 
		final String qualifiedName, 
		final int bound, 
		final Element parentElement) {
		
		// Every argument is stored as given, with no null or range check on any of them.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.bound = bound;
		this.parentElement = parentElement;
	}

	/**
	 * Constructs a new AbstractSynchState object with all mandatory properties.
	 * 
	 * @param id The unique id of the abstract synchronisation state.
	 * @param isProfileElement Indicates if it is a profile element. 
	 * @param initialized Indicates that it has been initialized.
	 * @param name The name of the abstract synchronisation state.
	 * @param namespace The namespace of the abstract synchronisation state.
	 * @param qualifiedName The qualified name of the abstract synchronisation state.
	 * @param bound The bound of the abstract synchronisation state.
	 */
	public AbstractSynchState(final String id, 
		final boolean isProfileElement, 
		final boolean initialized, 
		final String name, 
		final String namespace, 
		final String qualifiedName, 
		final int bound) {
		
		// This form leaves parentElement null until setParentElement is called.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.bound = bound;
	}

	/**
	 * Constructs a new AbstractSynchState object.
	 */
	public AbstractSynchState() {
	}

	/**
	 * {@inheritDoc}
	 */
	public String getElementType() {
		// This is the fixed type tag for this element kind.
		return "SynchState";
	}

	/**
	 * Template method returning the instance of the concrete element that implements this interface.
	 * 
	 * @return The instance of the concrete element that implements this interface.
	 */
	public Element getThis() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getId() {
		// Accessors lock on this object, so values written on one thread are visible to readers on
		// another.
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setId(final String id) {
		this.id = id;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIsProfileElement(final boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setInitialized(final boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setName(final String name) {
		this.name = name;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getNamespace() {
		return namespace;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setQualifiedName(final String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized int getBound() {
		return bound;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setBound(final int bound) {
		// Any int is accepted, including negative values; nothing here enforces a limit.
		this.bound = bound;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setParentElement(final Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		// This returns the live map; changes through it bypass this object's lock.
		return taggedValueMap;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized TaggedValue getTaggedValue(final String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTaggedValueMap(final Map<String,TaggedValue> taggedValueMap) {
		// The caller's map itself is kept, so later adds and removes also change that map.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addTaggedValue(final String name, final TaggedValue taggedValue) {
		// An entry already stored under name is replaced.
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// the map is keyed by name, so remove by value
		taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Stereotype getStereotype(final String name) {
		return stereotypeMap.get(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setStereotypeMap(final Map<String,Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addStereotype(final String name, final Stereotype stereotype) {
		stereotypeMap.put(name, stereotype);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeStereotype(final Stereotype stereotype) {
		// the map is keyed by name, so remove by value
		stereotypeMap.values().remove(stereotype);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setSupplierDependencySet(final Set<Dependency> supplierDependencySet) {
		// The caller's set itself is kept. A null set makes later add and remove calls throw
		// NullPointerException.
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		supplierDependencySet.add(supplierDependency);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setClientDependencySet(final Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addClientDependency(final Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeClientDependency(final Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setBehaviorSet(final Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addBehavior(final StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeBehavior(final StateMachine behavior) {
		behaviorSet.remove(behavior);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setCommentSet(final Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addComment(final Comment comment) {
		commentSet.add(comment);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeComment(final Comment comment) {
		commentSet.remove(comment);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setConstraintSet(final Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addConstraint(final Constraint constraint) {
		constraintSet.add(constraint);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeConstraint(final Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Transition> getIncomingTransitionSet() {
		return incomingTransitionSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setIncomingTransitionSet(final Set<Transition> incomingTransitionSet) {
		this.incomingTransitionSet = incomingTransitionSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addIncomingTransition(final Transition incomingTransition) {
		// This only records the transition in this state's set; the transition object is not
		// modified here.
		incomingTransitionSet.add(incomingTransition);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeIncomingTransition(final Transition incomingTransition) {
		incomingTransitionSet.remove(incomingTransition);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Transition> getOutgoingTransitionSet() {
		return outgoingTransitionSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOutgoingTransitionSet(final Set<Transition> outgoingTransitionSet) {
		this.outgoingTransitionSet = outgoingTransitionSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addOutgoingTransition(final Transition outgoingTransition) {
		// Adding a transition that compares equal to one already held leaves the set unchanged.
		outgoingTransitionSet.add(outgoingTransition);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeOutgoingTransition(final Transition outgoingTransition) {
		outgoingTransitionSet.remove(outgoingTransition);
	}

	// --
	// Hierarchy expansion
	// --
	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this object's lock is held.
		return doGetTaggedValueSet();
	}

	/**
	 * Returns tagged values attached to this element and tagged values attached to ancestors.
	 * 
	 * @return Set of all tagged values attached to this element.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Returns the stereotypes attached to this element and the stereotypes attached to ancestors.
	 * 
	 * @return Set of all stereotypes attached to this element.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Overridden equals-method.
	 */
	public boolean equals(Object obj) {

		// The same reference returns true before any field is read.
		if (this == obj) {
			return true;
		}

		// Null fails this check, since instanceof is false for null.
		if (!(obj instanceof AbstractSynchState)) {
			return false;
		}

		AbstractSynchState other = (AbstractSynchState) obj;

		if (AbstractSynchState.class.getSuperclass() != null
			&& AbstractSynchState.class.getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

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

		if (getBound() != other.getBound()) {
			return false;
		}

		return true;
	}

	/**
	 * Overridden hashCode method.
	 */
	public int hashCode() {

		// Each field folds in as 29 * result + fieldHash, and int overflow wraps silently.
		int result = 17; // arbitrary odd number

		if (AbstractSynchState.class.getSuperclass() != null
			&& AbstractSynchState.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		if (id != null) {
			result = 29 * result + id.hashCode();
		}

		result = 29 * result + (isProfileElement ? 1 : 0);

		result = 29 * result + (initialized ? 1 : 0);

		if (name != null) {
			// A null field skips its multiply step. As a result, name "x" with a null namespace
			// hashes like a null name with namespace "x".
			result = 29 * result + name.hashCode();
		}

		if (namespace != null) {
			result = 29 * result + namespace.hashCode();
		}

		if (qualifiedName != null) {
			result = 29 * result + qualifiedName.hashCode();
		}

		// Bound is added as-is, so a negative bound lowers the hash. For example, with result 100
		// and bound -3, this step gives 29 * 100 - 3 = 2897.
		result = 29 * result + bound;

		return result;
	}

	/**
	 * Overridden toString method.
	 */
	public String toString() {

		// 64 is only the initial capacity; null fields print as "null".
		StringBuilder sb = new StringBuilder(64);

		sb.append("SynchState[");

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

		sb.append("bound: " + bound);


		sb.append("]");

		return sb.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public int compareTo(final Element e) {
		// Ordering uses the id alone, in String's lexicographic order. A null id on either side
		// throws NullPointerException.
		return getId().compareTo(e.getId());
	}
}
