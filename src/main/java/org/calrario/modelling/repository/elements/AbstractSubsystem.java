package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base class that implements the interface Subsystem and all inherited interfaces.
 * 
 */
public abstract class AbstractSubsystem implements Subsystem, Serializable {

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
	 * TreeSet keeps its elements sorted by their natural ordering. Every Dependency added must
	 * therefore be comparable and non-null, or add throws. Membership and removal are decided by
	 * compareTo, not equals.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

	/**
	 * The same TreeSet rules apply as for the supplier set: an element that compares equal to one
	 * already held is not added again.
	 */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

	/**
	 * Behaviours are kept in compareTo order, and a null behaviour fails on add.
	 */
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

	/**
	 * Comments are kept in compareTo order; adding a duplicate under that ordering leaves the set
	 * unchanged.
	 */
	private Set<Comment> commentSet = new TreeSet<Comment>();

	/**
	 * Constraints follow the same sorted-set rules as the other collections.
	 */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/**
	 * The set of model elements owned by the subsystem.
	 */
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

	/**
	 * Constructs a new AbstractSubsystem object with all mandatory properties.
	 * 
	 * @param id The unique id of the abstract subsystem.
	 * @param isProfileElement Indicates if it is a profile element. 
	 * @param initialized Indicates that it has been initialized.
	 * @param name The name of the abstract subsystem.
	 * @param namespace The namespace of the abstract subsystem.
	 * @param qualifiedName The qualified name of the abstract subsystem.
	 * @param parentElement The parent element.
	 */
	public AbstractSubsystem(final String id, 
		final boolean isProfileElement, 
		final boolean initialized, 
		final String name, 
		final String namespace, 
		final String qualifiedName, 
		final Element parentElement) {
		
		// Every argument is stored exactly as given. None is checked for null, and all collections
		// start empty.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	/**
	 * Constructs a new AbstractSubsystem object with all mandatory properties.
	 * 
	 * @param id The unique id of the abstract subsystem.
	 * @param isProfileElement Indicates if it is a profile element. 
	 * @param initialized Indicates that it has been initialized.
	 * @param name The name of the abstract subsystem.
	 * @param namespace The namespace of the abstract subsystem.
	 * @param qualifiedName The qualified name of the abstract subsystem.
	 */
	public AbstractSubsystem(final String id, 
		final boolean isProfileElement, 
		final boolean initialized, 
		final String name, 
		final String namespace, 
		final String qualifiedName) {
		
		// This form leaves parentElement null, so the element has no enclosing parent until
		// setParentElement is called.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Constructs a new AbstractSubsystem object.
	 */
	public AbstractSubsystem() {
	}

	/**
	 * {@inheritDoc}
	 */
	public String getElementType() {
		// This is the fixed type tag for this element kind; subclasses return it unless they
		// override.
		return "Subsystem";
	}

	/**
	 * Template method returning the instance of the concrete element that implements this interface.
	 * 
	 * @return The instance of the concrete element that implements this interface.
	 */
	public Element getThis() {
		// This returns this same object, typed as Element.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String getId() {
		// Getters and setters lock on this object, so a read on one thread sees the latest value
		// written through a setter on another.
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
		// This returns the live map, not a copy. Changes made through it bypass this object's
		// lock.
		return taggedValueMap;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized TaggedValue getTaggedValue(final String name) {
		// This returns null when nothing is stored under name.
		return taggedValueMap.get(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTaggedValueMap(final Map<String,TaggedValue> taggedValueMap) {
		// The caller's map itself is kept, so later adds and removes here also change that map. A
		// null map makes those calls throw NullPointerException.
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
		// This returns the live map; callers mutate it without holding this object's lock.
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
		// An entry already stored under name is replaced.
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
		// The caller's set itself is kept, not a copy. A null set makes later add and remove calls
		// throw NullPointerException.
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		// Adding a dependency that compares equal to one already held leaves the set unchanged.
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

	// --
	// Hierarchy expansion
	// --
	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this object's lock is held, so it must not wait on another
		// thread that needs this lock.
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
	 * {@inheritDoc}
	 */
	public synchronized Set<ModelElement> getOwnedElementSet() {
		// This returns the live set, not a copy.
		return ownedElementSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOwnedElementSet(final Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void addOwnedElement(final ModelElement ownedElement) {
		ownedElementSet.add(ownedElement);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void removeOwnedElement(final ModelElement ownedElement) {
		ownedElementSet.remove(ownedElement);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Class> getClassSet() {
		// Like the other hierarchy getters, this delegates to the subclass hook under this
		// object's lock.
		return doGetClassSet();
	}

	/**
	 * Returns the set of all Class objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Class objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Class> doGetClassSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Interface> getInterfaceSet() {
		return doGetInterfaceSet();
	}

	/**
	 * Returns the set of all Interface objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Interface objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Interface> doGetInterfaceSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Package> getPackageSet() {
		return doGetPackageSet();
	}

	/**
	 * Returns the set of all Package objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Package objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Package> doGetPackageSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<DataType> getDataTypeSet() {
		return doGetDataTypeSet();
	}

	/**
	 * Returns the set of all DataType objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all DataType objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<DataType> doGetDataTypeSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Association> getAssociationSet() {
		return doGetAssociationSet();
	}

	/**
	 * Returns the set of all Association objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Association objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Association> doGetAssociationSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Dependency> getDependencySet() {
		return doGetDependencySet();
	}

	/**
	 * Returns the set of all Dependency objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Dependency objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Dependency> doGetDependencySet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<Generalization> getGeneralizationSet() {
		return doGetGeneralizationSet();
	}

	/**
	 * Returns the set of all Generalization objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all Generalization objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<Generalization> doGetGeneralizationSet();

	/**
	 * {@inheritDoc}
	 */
	public synchronized Set<StateMachine> getStateMachineSet() {
		return doGetStateMachineSet();
	}

	/**
	 * Returns the set of all StateMachine objects that are owned by the model and its ancestors.
	 * 
	 * @return Set of all StateMachine objects that are owned by the model and its ancestors.
	 */
	protected abstract Set<StateMachine> doGetStateMachineSet();

	/**
	 * Overridden equals-method.
	 */
	public boolean equals(Object obj) {

		// The same reference returns true at once, before any field is read.
		if (this == obj) {
			return true;
		}

		// This also rejects null, since instanceof is false for null. Instances of any subclass
		// pass this check.
		if (!(obj instanceof AbstractSubsystem)) {
			return false;
		}

		AbstractSubsystem other = (AbstractSubsystem) obj;

		if (AbstractSubsystem.class.getSuperclass() != null
			&& AbstractSubsystem.class.getSuperclass() != Object.class) {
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


		return true;
	}

	/**
	 * Overridden hashCode method.
	 */
	public int hashCode() {

		// Each field folds in as 29 * result + fieldHash, and int overflow wraps silently. For
		// example, starting at 17, a true isProfileElement step gives 17 * 29 + 1 = 494.
		int result = 17; // arbitrary odd number

		if (AbstractSubsystem.class.getSuperclass() != null
			&& AbstractSubsystem.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		if (id != null) {
			result = 29 * result + id.hashCode();
		}

		result = 29 * result + (isProfileElement ? 1 : 0);

		result = 29 * result + (initialized ? 1 : 0);

		// A null field skips its multiply step entirely. As a result, name "x" with a null
		// namespace hashes the same as a null name with namespace "x" when all other fields match.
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
	 * Overridden toString method.
	 */
	public String toString() {

		// 64 is only the initial capacity; the builder grows for longer values. Null fields print
		// as "null".
		StringBuilder sb = new StringBuilder(64);

		sb.append("Subsystem[");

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
	 * {@inheritDoc}
	 */
	public int compareTo(final Element e) {
		// Ordering uses the id alone, in String's lexicographic order. A null id on either side
		// throws NullPointerException. Each getId call takes its own object's lock, never both at
		// once.
		return getId().compareTo(e.getId());
	}
}
