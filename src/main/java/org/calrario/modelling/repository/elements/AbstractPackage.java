package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * An abstract implementation of the package meta element
 *
 */
public abstract class AbstractPackage implements Package, Serializable {
	/**
	 * Version Id for serialization.
	 */
	private static final long serialVersionUID = 1L;

	// fields
	private String	id;				// unique identifier of the element
	/**
	 * isProfileElement and initialized both feed equals and hashCode, so changing either changes
	 * the hash. Change them only while the package is not a key in a hashed collection.
	 */
	private boolean	isProfileElement;
	private boolean	initialized;
	private String	name;
	private String	namespace;
	private String	qualifiedName;

	/**
	 * Stays null after the no-arg or parentless constructor. Adding this package to another
	 * element's owned set does not set it here.
	 */
	private Element			parentElement	= null;

	// containment references
	private Map<String, TaggedValue>	taggedValueMap		= new HashMap<String, TaggedValue>();
	/**
	 * The key is the name passed to addStereotype, not anything read from the stereotype. A second
	 * add under the same name replaces the first value.
	 */
	private Map<String, Stereotype>	stereotypeMap		= new HashMap<String, Stereotype>();
	/**
	 * TreeSets keep their elements in natural order and need them mutually comparable. For
	 * elements ordered by id like this class, an element whose id is already present is not added,
	 * even if its other fields differ.
	 */
	private Set<Dependency>				supplierDependencySet	= new TreeSet<Dependency>();
	private Set<Dependency>			clientDependencySet	= new TreeSet<Dependency>();
	private Set<StateMachine>			behaviorSet		= new TreeSet<StateMachine>();
	private Set<Comment>				commentSet			= new TreeSet<Comment>();
	private Set<Constraint>				constraintSet		= new TreeSet<Constraint>();
	private Set<ModelElement>			ownedElementSet		= new TreeSet<ModelElement>();

	/**
	 * Leaves every field null or false. compareTo calls methods on getId(), so an id must be set
	 * before the package is compared or put into a sorted set.
	 */
	public AbstractPackage() {
	}

	/**
	 * Constructor with attributes.
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 * @param parentElement
	 */
	public AbstractPackage(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, Element parentElement) {
		super();
	
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	
		this.parentElement = parentElement;
		
		
	}

	/**
	 * Constructor without parent.
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 */
	public AbstractPackage(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName) {
		// Same as the constructor above, except that parentElement keeps its null initializer.
		super();
	
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	
		
	}

	/**
	 * @return the element type
	 */
	@Override
	public String getElementType() {
		// A constant, so it needs no lock. It matches the "Package[" prefix that toString writes.
		return "Package";
	}

	/**
	 * @return this
	 */
	@Override
	public Element getThis() {
		return this;
	}

	@Override
	public synchronized String getId() {
		return id;
	}

	@Override
	public synchronized void setId(String id) {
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
	public synchronized Element getParentElement() {
		return parentElement;
	}

	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Returns the live map, not a copy. Changes made through it skip the monitor that this class's
	 * own methods take.
	 */
	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return taggedValueMap;
	}

	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * Keeps the caller's map by reference, so later add and remove calls write into that same map.
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * values().remove drops only one entry holding an equal value. If the same tagged value sits
	 * under two names, the other entry stays.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove by value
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
		// the map is keyed by name, so remove by value
		stereotypeMap.values().remove(stereotype);
	}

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
		supplierDependencySet.add(supplierDependency);
	}

	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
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
		clientDependencySet.add(clientDependency);
	}

	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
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
		behaviorSet.add(behavior);
	}

	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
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
		commentSet.add(comment);
	}

	@Override
	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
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
		constraintSet.add(constraint);
	}

	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/*
	 * RELATIONS
	 */

	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The abstract hook runs with this package's monitor held. Calls from the hook back into
		// this package's synchronized methods re-enter the lock rather than block.
		return doGetTaggedValueSet();
	}

	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Unlike the class, interface and package sets, this set is stored here rather than supplied
	 * by a subclass hook.
	 */
	@Override
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return ownedElementSet;
	}

	@Override
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		ownedElementSet.add(ownedElement);
	}

	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		ownedElementSet.remove(ownedElement);
	}

	@Override
	public synchronized Set<Class> getClassSet() {
		return doGetClassSet();
	}

	protected abstract Set<Class> doGetClassSet();

	@Override
	public synchronized Set<Interface> getInterfaceSet() {
		return doGetInterfaceSet();
	}

	protected abstract Set<Interface> doGetInterfaceSet();

	@Override
	public synchronized Set<Package> getPackageSet() {
		return doGetPackageSet();
	}

	protected abstract Set<Package> doGetPackageSet();

	@Override
	public synchronized Set<DataType> getDataTypeSet() {
		return doGetDataTypeSet();
	}

	protected abstract Set<DataType> doGetDataTypeSet();

	@Override
	public synchronized Set<Association> getAssociationSet() {
		return doGetAssociationSet();
	}

	protected abstract Set<Association> doGetAssociationSet();

	@Override
	public synchronized Set<Dependency> getDependencySet() {
		return doGetDependencySet();
	}

	protected abstract Set<Dependency> doGetDependencySet();

	@Override
	public synchronized Set<Generalization> getGeneralizationSet() {
		return doGetGeneralizationSet();
	}

	protected abstract Set<Generalization> doGetGeneralizationSet();

	@Override
	public synchronized Set<StateMachine> getStateMachineSet() {
		return doGetStateMachineSet();
	}

	protected abstract Set<StateMachine> doGetStateMachineSet();

	/**
	 * Object equals method
	 * 
	 * @param obj the object to compare to
	 * @return true if objects are identical.
	 */
	@Override
	public boolean equals(Object obj) {

		// Object identity check.
		if (this == obj) {
			return true;
		}

		// Don't compare apples and oranges.
		if (!(obj instanceof AbstractPackage)) {
			return false;
		}

		// Each getter below locks its own object in turn, and the two packages are never locked
		// together. Concurrent edits can therefore yield a mixed view, but not a lock-order cycle.
		AbstractPackage other = (AbstractPackage) obj;

		// Compare superclass if there is one with attributes.
		java.lang.Class<?> superclass = AbstractPackage.class.getSuperclass();
		if ((superclass != null) && ( superclass != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// Compare id.
		if (!Objects.equals(getId(), other.getId())) {
			return false;
		}

		// Compare isProfileElement.
		if (getIsProfileElement() != other.getIsProfileElement()) {
			return false;
		}

		// Compare initialized.
		if (getInitialized() != other.getInitialized()) {
			return false;
		}

		// Compare name.
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}

		// Compare namespace.
		if (!Objects.equals(getNamespace(), other.getNamespace())) {
			return false;
		}

		// Compare qualifiedName.
		if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
			return false;
		}

		return true;
	}

	/**
	 * Calculate hashcode for the object.
	 * 
	 * @return the hashcode for the object
	 */
	@Override
	public int hashCode() {
		// Boolean flags are always folded in, adding 0 or 1 after the multiply. A null string
		// field is skipped without the multiply by 29. So with running value r, name "a" (hash 97)
		// and a null namespace give 29r + 97, and so do a null name with namespace "a".
		int result = 17;
		
		// Add hashcode for superclass if it exists.
		java.lang.Class<?> superclass = AbstractPackage.class.getSuperclass();
		if ((superclass != null) && ( superclass != Object.class)) {
			result = 29 * result + super.hashCode();
		}

		// Add id to hashcode.
		if (id != null) {
			result = 29 * result + id.hashCode();
		}

		// Add isProfileElement to hashcode.
		result = 29 * result + ( isProfileElement ? 1 : 0);

		// Add initialized to hashcode.
		result = 29 * result + ( initialized ? 1 : 0);

		// Add name to hashcode.
		if (name != null) {
			result = 29 * result + name.hashCode();
		}

		// Add namespace to hashcode.
		if (namespace != null) {
			result = 29 * result + namespace.hashCode();
		}

		// Add qualifiedName to hashcode.
		if (qualifiedName != null) {
			result = 29 * result + qualifiedName.hashCode();
		}

		return result;
	}

	/**
	 * Returns a string representation of the object.
	 * 
	 * @return the string representation of the object
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity; a longer result grows the builder. Null fields print
		// as "null".
		StringBuilder sb = new StringBuilder(64);
		sb.append("Package[");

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
	 * compares this object with specified object for order, by id.
	 *
	 * @param e the comparison object
	 * @return a negative value if this object is less than the specified object,
	 *          0 if it equals the specified object,
	 *          a positive value if it is greater than the specified object
	 */
	@Override
	public int compareTo(Element e) {
		// Orders by id alone, while equals also compares the names and flags, so a TreeSet treats
		// two packages with the same id as one. String.compareTo is lexicographic, so "P10" sorts
		// before "P9". Both ids must be non-null.
		return getId().compareTo(e.getId());
	}

}
