/*
 * Holds the state shared by classifier model elements: scalar attributes (id, names, two flags),
 * an optional parent link, and collections of tagged values, stereotypes, dependencies,
 * behaviours, comments, constraints, owned elements and association ends. Most accessors lock this
 * instance's monitor. Getters still hand back the live collection objects, and setters install the
 * caller's object as it is, so changes made through those references happen outside the lock.
 * Equality and hashing look only at the scalar attributes, while compareTo orders by id alone.
 * Concrete subclasses supply the tagged-value and stereotype sets through two hooks.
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

/**
 * Abstract base class for Classifier.
 */
public abstract class AbstractClassifier implements Classifier, Serializable {
	private static final long serialVersionUID = 1L;
	/*
	 * Attributes of Classifier
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/*
	 * AssociationEnds of Classifier
	 */	
	private Element parentElement = null;
	/**
	 * Keyed by the name passed to addTaggedValue; adding again under the same name replaces the
	 * earlier value, and a HashMap also accepts a null name or value.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * A TreeSet keeps its members sorted and skips any new member whose compareTo against a
	 * present one returns 0. With an id-based compareTo like the one at the end of this class, two
	 * members with the same id count as one, and a member with a null id throws.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * A list, unlike the sets above, so it keeps insertion order and can hold the same association
	 * end more than once.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

	//  =========================================================
	//	Default Constructor 
	//  =========================================================
	public AbstractClassifier() {
	}
	
	//  =========================================================
	//	Constructor with parentElement 
	//  =========================================================
	public AbstractClassifier(
		String id, 
		boolean isProfileElement, 
		boolean initialized, 
		String name, 
		String namespace, 
		String qualifiedName, 
		Element parentElement
	) {
		// parentElement set here
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	//  =========================================================
	//	Constructor without parentElement 
	//  =========================================================
	public AbstractClassifier(
		String id, 
		boolean isProfileElement, 
		boolean initialized, 
		String name, 
		String namespace, 
		String qualifiedName
	) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}
	
	@Override	
	public String getElementType() {
		// The label is a constant, so every subclass reports "Classifier" unless it overrides this
		// method.
		return "Classifier";
	}
	
	@Override	
	public Element getThis() {
		return this;
	}
	//  =========================================================
	//	Getters/Setters
	//  =========================================================
	@Override	
	public synchronized String getId() {
		// Each synchronized accessor locks this instance, so a read here sees the last value
		// written by another thread through the matching setter.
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

	@Override	
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the backing map itself, not a copy; callers who change it do so without holding
		// this instance's lock.
		return this.taggedValueMap;
	}
	
	@Override	
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null both when no entry has that name and when the name was stored with a null
		// value.
		return this.taggedValueMap.get(name);
	}
	
	@Override	
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// The caller's map becomes the backing store as it is; passing null makes later get, add
		// and remove calls throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}
	
	@Override	
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}
	
	@Override	
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removal goes by value, not by key: the values view drops one entry whose value equals
		// the argument. If the same tagged value is stored under two names, only one entry goes,
		// and which one depends on HashMap iteration order.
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
		// Same by-value removal as removeTaggedValue: at most one matching entry is dropped,
		// whatever its key.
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
	
	@Override	
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// With the default TreeSet, adding a dependency that compares equal to one already present
		// leaves the set unchanged, and the call gives no sign of this.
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
	
		@Override	
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this instance's lock is held, so any lock the hook takes on
		// another element is nested inside this one.
		return doGetTaggedValueSet();
	}
	
	/** Implemented in subclass */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	
	@Override	
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}
	
	/** Implemented in subclass */
	protected abstract Set<Stereotype> doGetStereotypeSet();
	
	@Override	
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return this.ownedElementSet;
	}
	
	@Override	
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}
	
	@Override	
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}
	
	@Override	
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}
	
	@Override	
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}
	
	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}
	
	@Override	
	public synchronized void removeAssociation(AssociationEnd association) {
		// List.remove drops only the first end that equals the argument, so later duplicates stay
		// in the list.
		this.associationList.remove(association);
	}

	@Override	
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test accepts any subclass, so two different concrete subclasses with
		// matching attributes compare equal unless one of them overrides equals.
		if (!(obj instanceof AbstractClassifier)) {
			return false;
		}
		final AbstractClassifier other = (AbstractClassifier) obj;
		if (AbstractClassifier.class.getSuperclass() != null && AbstractClassifier.class.getSuperclass() != Object.class 
		&& !super.equals(other)) {
			return false;
		}
						
		// Only the six scalar attributes are compared. The parent, maps and collections are
		// ignored, so classifiers with different contents can be equal; Objects.equals treats two
		// null values as a match.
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

	@Override	
	public int hashCode() {
		// Mixes in the same fields that equals compares, so equal objects hash alike. A null
		// string field skips its step entirely instead of adding 0. For example, with every string
		// null and both flags false: 17, then 29*17+0 = 493, then 29*493+0 = 14297.
		int result = 17;
		if (AbstractClassifier.class.getSuperclass() != null && AbstractClassifier.class.getSuperclass() != Object.class) {
		result = 29 * result + super.hashCode();
		}
				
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
		return result;
	}

	@Override	
	public String toString() {
		// 64 is only the starting capacity, since the builder grows as needed, and a null field is
		// printed as the text null.
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Classifier[");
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
	public int compareTo(final Element e) {
		// Orders lexicographically by id through String.compareTo. It throws NullPointerException
		// if either id is null, and returns 0 for two elements that share an id even when equals
		// reports them as different.
		return getId().compareTo(e.getId());
	}
}
