/*
 * Holds the state of one association-class element of a model: eight scalar fields for identity
 * and flags, an optional parent, maps of tagged values and stereotypes keyed by name, and sorted
 * sets and ordered lists of related model elements. Every getter, setter, add and remove method is
 * synchronized on the instance. Getters return the live collection objects, so changes made
 * through a returned collection happen outside that lock. Subclasses must supply the tagged-value
 * and stereotype sets through two abstract hooks, which run while the lock is held. Equality, hash
 * code and string form use only the eight scalar fields, and ordering uses the id alone.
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
 * An abstract implementation of the <code>AssociationClass</code> interface
 * 
 */
public abstract class AbstractAssociationClass implements AssociationClass, Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after the class is recompiled, as
	 * long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Used by compareTo for ordering and by equals for equality, so a null id makes compareTo
	 * throw a NullPointerException.
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private String visibility;
	private boolean isAbstract;
	/**
	 * Starts as null and is set only by the nine-argument constructor or setParentElement; equals,
	 * hashCode and toString ignore it.
	 */
	private Element parentElement = null;
	/**
	 * Keyed by the name passed to addTaggedValue, so each name holds at most one tagged value at a
	 * time.
	 */
	private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
	private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
	/**
	 * TreeSets without a comparator use the elements' natural ordering, so every element added
	 * must be mutually comparable; elements that compare as 0 count as one entry.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Lists keep insertion order and accept duplicates, unlike the TreeSet fields above.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private List<Class> subClassList = new ArrayList<Class>();
	private List<Class> superClassList = new ArrayList<Class>();
	private List<Operation> operationList = new ArrayList<Operation>();
	private List<Attribute> attributeList = new ArrayList<Attribute>();
	private List<Dependency> dependencyList = new ArrayList<Dependency>();
	private List<Interface> aInterfaceList = new ArrayList<Interface>();
	private List<Dependency> reverseDependencyList = new ArrayList<Dependency>();
	private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();
	
	
	/**
	 * Leaves all strings and the parent null and all flags false; only the collection fields get
	 * their empty initial values.
	 */
	public AbstractAssociationClass() {
	}
	
	/**
	 * Copies each scalar argument as given, with no null or format checks; the collections start
	 * empty either way.
	 */
	public AbstractAssociationClass(String id, boolean isProfileElement,
			boolean initialized, String name, String namespace,
			String qualifiedName, String visibility, boolean isAbstract,
			Element parentElement) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.visibility = visibility;
		this.isAbstract = isAbstract;
		this.parentElement = parentElement;
	}
	
	/**
	 * Same as the constructor above except that parentElement keeps its initializer value of null.
	 */
	public AbstractAssociationClass(String id, boolean isProfileElement,
			boolean initialized, String name, String namespace,
			String qualifiedName, String visibility, boolean isAbstract) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.visibility = visibility;
		this.isAbstract = isAbstract;
	}
	
	/**
	 * @return
	 * 
	 */
	public String getElementType() {
		// A fixed type tag that subclasses share unless they override it.
		return "AssociationClass";
	}

	/**
	 * @return 
	 * 
	 */
	public Element getThis() {
		// Returns this same instance typed as Element, not a copy.
		return this;
	}

	/**
	 * @return
	 * 
	 */
	public synchronized String getId() {
		// Synchronizing even simple reads means a value written by setId in another thread is
		// visible here once the write has finished.
		return this.id;
	}
	
	/** 
	 * @param id
	 * 
	 */
	public synchronized void setId(String id) {
		this.id=id;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}
	
	/** 
	 * @param isProfileElement
	 * 
	 */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement=isProfileElement;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized boolean getInitialized() {
		return this.initialized;
	}
	
	/** 
	 * @param initialized
	 * 
	 */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized=initialized;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized String getName() {
		return this.name;
	}
	
	/** 
	 * @param name
	 * 
	 */
	public synchronized void setName(String name) {
		this.name=name;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized String getNamespace() {
		return this.namespace;
	}
	
	/** 
	 * @param namespace
	 * 
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace=namespace;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}
	
	/** 
	 * @param qualifiedName
	 * 
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName=qualifiedName;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized String getVisibility() {
		return this.visibility;
	}
	
	/** 
	 * @param visibility
	 * 
	 */
	public synchronized void setVisibility(String visibility) {
		this.visibility=visibility;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
	
	/** 
	 * @param isAbstract
	 * 
	 */
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract=isAbstract;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Element getParentElement() {
		return this.parentElement;
	}
	
	/** 
	 * @param parentElement
	 * 
	 */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement=parentElement;
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		// Hands out the live map, so entries put through it bypass addTaggedValue and this
		// object's lock.
		return this.taggedValueMap;
	}
	
	/**
	 * @param name
	 * @return
	 * 
	 */	
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null when no tagged value is stored under the name, and also when null itself
		// was stored under it.
		return this.taggedValueMap.get(name);
	}
	
	/** 
	 * @param taggedValueMap
	 * 
	 */
	public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
		// Replaces the map reference instead of copying entries, so later adds write into the
		// caller's map; passing null makes later adds and lookups throw a NullPointerException.
		this.taggedValueMap=taggedValueMap;
	}
	
	/**
	 * @param name
	 * @param taggedValue
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		// HashMap.put overwrites the value already stored under the same name; for example, adding
		// two values under "author" keeps only the second.
		this.taggedValueMap.put(name, taggedValue);
	}
	
	/**
	 * @param taggedValue
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Searches the map by value rather than by key and drops the first entry whose value
		// equals the argument; any further entries holding an equal value stay.
		this.taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * @return
	 * 
	 */
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}
	
	/**
	 * @param name
	 * @return
	 * 
	 */	
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}
	
	/** 
	 * @param stereotypeMap
	 * 
	 */
	public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
		this.stereotypeMap=stereotypeMap;
	}
	
	/**
	 * @param name
	 * @param stereotype
	 */
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		// Like addTaggedValue, a second stereotype under an existing name replaces the first.
		this.stereotypeMap.put(name, stereotype);
	}
	
	/**
	 * @param stereotype
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		// Removes a single entry with an equal stereotype value, found by iterating the map
		// values.
		this.stereotypeMap.values().remove(stereotype);
	}
	
	/**
	 * @return 
	 * 
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}
	
	/** 
	 * @param supplierDependencySet
	 * 
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet=supplierDependencySet;
	}
	
	/**
	 * @param supplierDependency
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// TreeSet.add ignores an element that compares as 0 to one already present and keeps the
		// existing element.
		this.supplierDependencySet.add(supplierDependency);
	}
	
	/**
	 * @param supplierDependency
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		// TreeSet finds the element to remove through compareTo, not equals, so any element that
		// compares as 0 to the argument is removed.
		this.supplierDependencySet.remove(supplierDependency);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}
	
	/** 
	 * @param clientDependencySet
	 * 
	 */
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet=clientDependencySet;
	}
	
	/**
	 * @param clientDependency
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}
	
	/**
	 * @param clientDependency
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}
	
	/** 
	 * @param behaviorSet
	 * 
	 */
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet=behaviorSet;
	}
	
	/**
	 * @param behavior
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		// Same ordering rules as the other TreeSets: a behavior that compares equal to one already
		// present is not added.
		this.behaviorSet.add(behavior);
	}
	
	/**
	 * @param behavior
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}
	
	/** 
	 * @param commentSet
	 * 
	 */
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet=commentSet;
	}
	
	/**
	 * @param comment
	 */
	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}
	
	/**
	 * @param comment
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}
	
	/** 
	 * @param constraintSet
	 * 
	 */
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet=constraintSet;
	}
	
	/**
	 * @param constraint
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}
	
	/**
	 * @param constraint
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}
	
	/**
	 * @return 
	 * 
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// Holds this object's lock while the subclass hook runs, so the hook may read the fields
		// safely but should not wait on another thread that needs this lock.
		return doGetTaggedValueSet();
	}
	
	/**
	 * @return 
	 * 
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	
	/**
	 * @return 
	 * 
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		// Same delegation as getTaggedValueSet, here for the stereotype hook.
		return doGetStereotypeSet();
	}
	
	/**
	 * @return 
	 * 
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();
	
	/**
	 * @return 
	 * 
	 */
	public synchronized Set<ModelElement> getOwnedElementSet() {
		// Returns the live sorted set; iterating it while another thread calls addOwnedElement is
		// not covered by this object's lock.
		return this.ownedElementSet;
	}
	
	/** 
	 * @param ownedElementSet
	 * 
	 */
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet=ownedElementSet;
	}
	
	/**
	 * @param ownedElement
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}
	
	/**
	 * @param ownedElement
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}
	
	/** 
	 * @param associationList
	 * 
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList=associationList;
	}
	
	/**
	 * @param association
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		// Appends to the end even when the same end is already in the list, so one association end
		// can appear twice.
		this.associationList.add(association);
	}
	
	/**
	 * @param association
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		// List.remove(Object) drops only the first element equal to the argument, and changes
		// nothing if no element matches.
		this.associationList.remove(association);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Class> getSubClassList() {
		return this.subClassList;
	}
	
	/** 
	 * @param subClassList
	 * 
	 */
	public synchronized void setSubClassList(List<Class> subClassList) {
		this.subClassList=subClassList;
	}
	
	/**
	 * @param subClass
	 */
	public synchronized void addSubClass(Class subClass) {
		this.subClassList.add(subClass);
	}
	
	/**
	 * @param subClass
	 */
	public synchronized void removeSubClass(Class subClass) {
		this.subClassList.remove(subClass);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Class> getSuperClassList() {
		return this.superClassList;
	}
	
	/** 
	 * @param superClassList
	 * 
	 */
	public synchronized void setSuperClassList(List<Class> superClassList) {
		this.superClassList=superClassList;
	}
	
	/**
	 * @param superClass
	 */
	public synchronized void addSuperClass(Class superClass) {
		// Appends in call order, so superclasses are kept in the order they were added.
		this.superClassList.add(superClass);
	}
	
	/**
	 * @param superClass
	 */
	public synchronized void removeSuperClass(Class superClass) {
		this.superClassList.remove(superClass);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Operation> getOperationList() {
		return this.operationList;
	}
	
	/** 
	 * @param operationList
	 * 
	 */
	public synchronized void setOperationList(List<Operation> operationList) {
		this.operationList=operationList;
	}
	
	/**
	 * @param operation
	 */
	public synchronized void addOperation(Operation operation) {
		this.operationList.add(operation);
	}
	
	/**
	 * @param operation
	 */
	public synchronized void removeOperation(Operation operation) {
		this.operationList.remove(operation);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Attribute> getAttributeList() {
		return this.attributeList;
	}
	
	/** 
	 * @param attributeList
	 * 
	 */
	public synchronized void setAttributeList(List<Attribute> attributeList) {
		this.attributeList=attributeList;
	}
	
	/**
	 * @param attribute
	 */
	public synchronized void addAttribute(Attribute attribute) {
		this.attributeList.add(attribute);
	}
	
	/**
	 * @param attribute
	 */
	public synchronized void removeAttribute(Attribute attribute) {
		this.attributeList.remove(attribute);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Dependency> getDependencyList() {
		return this.dependencyList;
	}
	
	/** 
	 * @param dependencyList
	 * 
	 */
	public synchronized void setDependencyList(List<Dependency> dependencyList) {
		this.dependencyList=dependencyList;
	}
	
	/**
	 * @param dependency
	 */
	public synchronized void addDependency(Dependency dependency) {
		this.dependencyList.add(dependency);
	}
	
	/**
	 * @param dependency
	 */
	public synchronized void removeDependency(Dependency dependency) {
		this.dependencyList.remove(dependency);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Interface> getInterfaceList() {
		// The public name drops the "a" prefix that the field carries.
		return this.aInterfaceList;
	}
	
	/** 
	 * @param interfaceList
	 * 
	 */
	public synchronized void setInterfaceList(List<Interface> interfaceList) {
		this.aInterfaceList=interfaceList;
	}
	
	/**
	 * @param aInterface
	 */
	public synchronized void addInterface(Interface aInterface) {
		this.aInterfaceList.add(aInterface);
	}
	
	/**
	 * @param aInterface
	 */
	public synchronized void removeInterface(Interface aInterface) {
		this.aInterfaceList.remove(aInterface);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<Dependency> getReverseDependencyList() {
		return this.reverseDependencyList;
	}
	
	/** 
	 * @param reverseDependencyList
	 * 
	 */
	public synchronized void setReverseDependencyList(List<Dependency> reverseDependencyList) {
		this.reverseDependencyList=reverseDependencyList;
	}
	
	/**
	 * @param reverseDependency
	 */
	public synchronized void addReverseDependency(Dependency reverseDependency) {
		this.reverseDependencyList.add(reverseDependency);
	}
	
	/**
	 * @param reverseDependency
	 */
	public synchronized void removeReverseDependency(Dependency reverseDependency) {
		this.reverseDependencyList.remove(reverseDependency);
	}
	
	/**
	 * @return
	 * 
	 */
	public synchronized List<AssociationEnd> getConnectionList() {
		return this.connectionList;
	}
	
	/** 
	 * @param connectionList
	 * 
	 */
	public synchronized void setConnectionList(List<AssociationEnd> connectionList) {
		this.connectionList=connectionList;
	}
	
	/**
	 * @param connection
	 */
	public synchronized void addConnection(AssociationEnd connection) {
		// Connections are kept apart from associationList even though both hold association ends;
		// adding to one does not change the other.
		this.connectionList.add(connection);
	}
	
	/**
	 * @param connection
	 */
	public synchronized void removeConnection(AssociationEnd connection) {
		this.connectionList.remove(connection);
	}
	
	/**
	 * Returns true, when the given reference matches the reference of this
	 * element. (reflexive equal)
	 * 
	 * @param obj
	 * @return
	 */
	public boolean equals(Object obj) {
		// Reflexive equal, when the reference of this object matches the reference of the argument
		if (this == obj) {
			// Reflexive case: a reference compared with itself is equal without checking any
			// fields.
			return true;
		}
		// Fail, when the class of the argument object is not a subclass of this class
		if (!(obj instanceof AbstractAssociationClass)) {
			// The instanceof test lets any subclass instance match, and it also rejects null.
			return false;
		}
		AbstractAssociationClass other = (AbstractAssociationClass)obj;
		// Compare the fields of this class by using the superclass equals method, if it's not Object
		if (AbstractAssociationClass.class.getSuperclass() != null && AbstractAssociationClass.class.getSuperclass() != Object.class) {
			if (!super.equals(other)) return false;
		}
		// Compare the simple fields of this class
		if (!Objects.equals(getId(), other.getId())) return false;
		if (getIsProfileElement() != other.getIsProfileElement()) return false;
		if (getInitialized() != other.getInitialized()) return false;
		if (!Objects.equals(getName(), other.getName())) return false;
		if (!Objects.equals(getNamespace(), other.getNamespace())) return false;
		if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;
		if (!Objects.equals(getVisibility(), other.getVisibility())) return false;
		if (getIsAbstract() != other.getIsAbstract()) return false;
		// Reached only when all eight scalar fields match; collections and parentElement play no
		// part, so two elements with different attributes or dependencies can still be equal.
		return true;
	}

	public int hashCode() {
		// Covers the same eight fields as equals, so equal objects get equal hashes; for example,
		// with all strings null, isProfileElement true and the other flags false, the result goes
		// 17, then 494, 14326 and 415454.
		int result = 17;

		if (AbstractAssociationClass.class.getSuperclass() != null && AbstractAssociationClass.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null string is skipped rather than multiplied in, so an element whose fields are all
		// null and false hashes to 17 times 29 cubed.
		if (this.id != null) {
			result = 29 * result + this.id.hashCode();
		}
		// Booleans add 1 or 0, and int overflow wraps silently, as Java int arithmetic does.
		result = 29 * result + (isProfileElement?1:0);
		result = 29 * result + (initialized?1:0);
		if (this.name != null) {
			result = 29 * result + this.name.hashCode();
		}
		if (this.namespace != null) {
			result = 29 * result + this.namespace.hashCode();
		}
		if (this.qualifiedName != null) {
			result = 29 * result + this.qualifiedName.hashCode();
		}
		if (this.visibility != null) {
			result = 29 * result + this.visibility.hashCode();
		}
		result = 29 * result + (isAbstract?1:0);

		return result;
	}
	
	public String toString() { 
		// 64 is only the starting capacity; the builder grows when the text is longer.
		StringBuilder sb = new StringBuilder(64);
		
		sb.append("AssociationClass[");
		// String concatenation prints a null field as the text "null", so toString never throws on
		// unset fields.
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
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isAbstract: " + isAbstract);
		// Only scalar fields appear between the brackets; collections and the parent are never
		// printed, which keeps the output short even for large models.
		sb.append("]");
		
		return sb.toString();
	}
	
	/**
	 * Compares the element ids.
	 * 
	 */
	public int compareTo(Element e) {
        // Orders by String.compareTo on the ids, which compares char values, so "Z1" sorts before
        // "a1"; a null id on either side throws a NullPointerException, and two elements with the
        // same id compare as 0 even when equals returns false.
        return getId().compareTo(e.getId());
	}
	
}
