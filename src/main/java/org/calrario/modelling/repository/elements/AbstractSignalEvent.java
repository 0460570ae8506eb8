/*
 * Holds the state of a signal-event model element. It keeps the same six scalar properties,
 * parent, name-keyed maps, sorted sets and association list as signal elements, plus a set of
 * parameters and a reference to a Signal. The property accessors synchronize on the element
 * itself, and subclasses supply the computed tagged-value and stereotype sets. equals, hashCode
 * and toString use only the six scalar properties, so the signal and parameters never affect
 * identity. compareTo orders by id alone, so the id must be set before the element is compared or
 * put into a sorted set.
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

public abstract class AbstractSignalEvent
implements SignalEvent,Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only ordering key used by compareTo; stays null after the no-argument constructor until
	 * setId is called.
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/**
	 * Ignored by equals, hashCode and toString, so elements with different parents can be equal.
	 */
	private Element parentElement = null;
	/**
	 * Keys come from the name argument of addTaggedValue; a put under an existing key replaces the
	 * earlier value.
	 */
	private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
	private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
	/**
	 * Members are kept in the order given by their own compareTo, and adding one that compares as
	 * 0 to an existing member is ignored.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Ordered by insertion and open to duplicates, unlike the sorted sets.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	/**
	 * Sorted by Parameter's own compareTo; like the other collections, it plays no part in equals
	 * or hashCode.
	 */
	private Set<Parameter> parameterSet = new TreeSet<Parameter>();
	/**
	 * The referenced Signal; null after the no-argument constructor, and left out of equals,
	 * hashCode and toString.
	 */
	private Signal signal = null;

	// Constructors
	public AbstractSignalEvent() {

	}

	/**
	 * Both constructors take the signal as their last argument; this one also sets the parent,
	 * while the collection fields keep their new empty instances.
	 */
	public AbstractSignalEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement, Signal signal) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.signal = signal;
	}

	/**
	 * Leaves parentElement null.
	 */
	public AbstractSignalEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Signal signal) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.signal = signal;
	}

	// Methods
	public String getElementType() {
		// Constant tag, not the runtime class name, so each subclass reports SignalEvent unless it
		// overrides this method.
		return "SignalEvent";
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
		// Hands back the live map; callers who change it directly do so without this element's
		// lock.
		return taggedValueMap;
	}

	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * Keeps the caller's map instead of copying it; a null map makes the later get, add and remove
	 * calls throw NullPointerException.
	 */
	public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name,taggedValue);
	}

	/**
	 * Only one matching entry is removed, so a tagged value stored under two names still remains
	 * under the other.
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
		// Runs the abstract hook under this element's lock; the lock is reentrant, so the hook may
		// call the synchronized getters.
		return doGetTaggedValueSet();
	}
	/**
	 * Must be implemented by each concrete subclass; this class does not derive it from
	 * taggedValueMap.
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

	public synchronized void removeAssociation(AssociationEnd association) {
		// Removes only the first equal entry in the list, so a duplicated end needs one call per
		// copy.
		this.associationList.remove(association);
	}

	// parameter property
	public synchronized Set<Parameter> getParameterSet() {
		// Returns the set itself, so additions made through it are seen by this element but happen
		// without its lock.
		return parameterSet;
	}

	public synchronized void setParameterSet(Set<Parameter> parameterSet) {
		this.parameterSet = parameterSet;
	}

	public synchronized void addParameter(Parameter parameter) {
		this.parameterSet.add(parameter);
	}

	public synchronized void removeParameter(Parameter parameter) {
		this.parameterSet.remove(parameter);
	}

	// signal property
	public synchronized Signal getSignal() {
		return signal;
	}

	/**
	 * Replaces the reference only; nothing here updates the Signal or any link from it back to
	 * this event.
	 */
	public synchronized void setSignal(Signal signal) {
		this.signal = signal;
	}

	/**
	 * Equality covers the six scalar properties; two events for different signals or with
	 * different parameters are still equal when those match, and instances of distinct subclasses
	 * can be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// perform efficiency check
		if(this == obj) {
			return true;
		}

		// check if object is correct type
		if(!(obj instanceof AbstractSignalEvent))  {
			return false;
		}

		// check object properties
		AbstractSignalEvent other = (AbstractSignalEvent)obj;

		// compare all properties of superclasses
		if((AbstractSignalEvent.class.getSuperclass() != null) && AbstractSignalEvent.class.getSuperclass() != Object.class) {
			if(!(super.equals(other))) {
				return false;
			}
		}

		// A pair of null ids counts as equal here through Objects.equals.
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
	 * Folds in exactly the properties equals checks, keeping the two consistent; signal and
	 * parameterSet must stay out of both or be added to both.
	 */
	@Override
	public int hashCode() {
		// Each step computes 29 * result + value from a start of 17: with null strings and both
		// flags false, 17 becomes 493 after isProfileElement and 14297 after initialized; with
		// initialized true the last step gives 14298.
		int result = 17;

		if((AbstractSignalEvent.class.getSuperclass() != null) && AbstractSignalEvent.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// Null strings leave result unchanged instead of adding a fixed value.
		if(id != null) {
			result = 29 * result + id.hashCode();
		}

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

	@Override
	public String toString() {
		// Starts with room for 64 characters and grows as needed; output such as SignalEvent[id:
		// e1, isProfileElement: false, initialized: false, name: null, namespace: null,
		// qualifiedName: null] omits the signal and parameters.
		StringBuilder sb = new StringBuilder(64);

		sb.append("SignalEvent[");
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
	 * Compares ids as strings, so ids e10 and e9 sort with e10 first because '1' precedes '9'; a
	 * null id on either side throws NullPointerException, and equal ids give 0 even when names
	 * differ.
	 */
	@Override
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}

}
