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
 * An abstract implementation of the parameter meta element
 *
 */
public abstract class AbstractParameter implements Parameter, Serializable {
	/**
	 * Version Id for serialization.
	 */
	private static final long serialVersionUID = 1L;

	// fields
	private String	id;				// unique identifier of the element
	private boolean	isProfileElement;
	private boolean	initialized;
	private String	name;
	private String	namespace;
	private String	qualifiedName;
	/**
	 * kind and defaultValue also take part in equals and hashCode, in addition to the fields
	 * shared with packages.
	 */
	private String	kind;		
	private String	defaultValue;

	private Element			parentElement	= null;

	// containment references
	private Map<String, TaggedValue>	taggedValueMap		= new HashMap<String, TaggedValue>();
	/**
	 * Keyed by the name given to addStereotype; putting a stereotype under an existing name
	 * replaces the old one.
	 */
	private Map<String, Stereotype>	stereotypeMap		= new HashMap<String, Stereotype>();
	private Set<Dependency>				supplierDependencySet	= new TreeSet<Dependency>();
	private Set<Dependency>			clientDependencySet	= new TreeSet<Dependency>();
	/**
	 * Like the other TreeSets here, this set keeps one element per natural-order key. With id
	 * ordering, a second element with an existing id is silently not added.
	 */
	private Set<StateMachine>			behaviorSet		= new TreeSet<StateMachine>();
	private Set<Comment>				commentSet			= new TreeSet<Comment>();
	private Set<Constraint>				constraintSet		= new TreeSet<Constraint>();
	private Set<ModelElement>			ownedElementSet		= new TreeSet<ModelElement>();
	/**
	 * Unlike the sets above, this ArrayList keeps insertion order and allows the same association
	 * end more than once. removeAssociation drops only the first equal entry.
	 */
	private List<AssociationEnd>	associationList	= new ArrayList<AssociationEnd>();

	//associations
	private Classifier					type = null;

	/**
	 * Leaves id, kind and defaultValue null. compareTo calls methods on the id, so it must be set
	 * before the parameter is compared or stored in a sorted set.
	 */
	public AbstractParameter() {
	}

	/**
	 * Constructor with attributes.
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 * @param kind
	 * @param defaultValue
	 * @param parentElement
	 * @param type
	 */
	public AbstractParameter(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, String kind, String defaultValue, Element parentElement, Classifier type) {
		super();
	
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.kind = kind;
		this.defaultValue = defaultValue;
	
		this.parentElement = parentElement;
		
		// type is stored but is left out of equals, hashCode and toString. Two parameters that
		// differ only in type compare equal and hash alike.
		this.type = type;
	}

	/**
	 * Constructor without parent.
	 * @param id
	 * @param isProfileElement
	 * @param initialized
	 * @param name
	 * @param namespace
	 * @param qualifiedName
	 * @param kind
	 * @param defaultValue
	 * @param type
	 */
	public AbstractParameter(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, String kind, String defaultValue, Classifier type) {
		// Same as the constructor above, except that parentElement stays null.
		super();
	
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.kind = kind;
		this.defaultValue = defaultValue;
	
		
		this.type = type;
	}

	/**
	 * @return the element type
	 */
	@Override
	public String getElementType() {
		// A constant, so it needs no lock. It matches the "Parameter[" prefix in toString.
		return "Parameter";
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
	public synchronized String getKind() {
		return kind;
	}

	@Override
	public synchronized void setKind(String kind) {
		this.kind = kind;
	}

	@Override
	public synchronized String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public synchronized void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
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
	 * The map is handed out as is, not copied. Edits through it bypass the locking done by the
	 * synchronized methods here.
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
	 * Stores the caller's map itself, so later addTaggedValue and removeTaggedValue calls modify
	 * that map.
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
	 * Removal by value takes out a single matching entry. The same tagged value stored under a
	 * second name stays in the map.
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
		// The hook is called while this parameter's monitor is held. Re-entering this parameter's
		// synchronized methods from it does not block.
		return doGetTaggedValueSet();
	}

	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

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

	/**
	 * Returns the live list, so callers can change it without taking this object's lock.
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		associationList.add(association);
	}

	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		associationList.remove(association);
	}

	@Override
	public synchronized Classifier getType() {
		return type;
	}

	@Override
	public synchronized void setType(Classifier type) {
		this.type = type;
	}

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
		if (!(obj instanceof AbstractParameter)) {
			return false;
		}

		// The getters lock this parameter and the other one separately, never both at once. The
		// compared fields can change between calls, but no lock-order cycle can arise.
		AbstractParameter other = (AbstractParameter) obj;

		// Compare superclass if there is one with attributes.
		java.lang.Class<?> superclass = AbstractParameter.class.getSuperclass();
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

		// Compare kind.
		if (!Objects.equals(getKind(), other.getKind())) {
			return false;
		}

		// Compare defaultValue.
		if (!Objects.equals(getDefaultValue(), other.getDefaultValue())) {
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
		// Each non-null string field adds 29 * result + its hash; a null one is skipped entirely.
		// With running value r, kind "in" and a null defaultValue give 29r + "in".hashCode(), the
		// same as a null kind with defaultValue "in".
		int result = 17;
		
		// Add hashcode for superclass if it exists.
		java.lang.Class<?> superclass = AbstractParameter.class.getSuperclass();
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

		// Add kind to hashcode.
		if (kind != null) {
			result = 29 * result + kind.hashCode();
		}

		// Add defaultValue to hashcode.
		if (defaultValue != null) {
			result = 29 * result + defaultValue.hashCode();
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
		// The builder starts at 64 characters and grows as needed. Only scalar fields are printed:
		// parent, type and the collections are left out, and null values print as "null".
		StringBuilder sb = new StringBuilder(64);
		sb.append("Parameter[");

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
		sb.append(", ");

		sb.append("defaultValue: " + defaultValue);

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
		// Sorting uses the id only, so sorted sets keep one parameter per id even when kind or
		// defaultValue differ. Comparison is lexicographic, so "p10" sorts before "p2". Both ids
		// must be non-null.
		return getId().compareTo(e.getId());
	}

}
