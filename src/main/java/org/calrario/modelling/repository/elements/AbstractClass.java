/*
 * Models a class element of a model repository as an abstract base. It stores the scalar
 * properties (id, name, namespace, qualified name, visibility, three flags and a parent) and the
 * related elements, kept in name-keyed maps, sorted sets and lists, each with get, set, add and
 * remove methods. Derived views, such as the tagged-value and stereotype sets and the "all" lists,
 * come from protected doGet hooks that subclasses implement and the public getters call. Stored
 * state is read and written under the instance lock, but collections go in and out by reference,
 * so callers share them. Equality, hashing and the string form use only the scalar properties,
 * while ordering uses only the id.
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
 * A concrete subclass must implement all nine doGet hooks declared below. Every related collection
 * is created by its field initializer, so each constructor starts with empty, non-null
 * collections.
 */
public abstract class AbstractClass implements Class, Serializable {
	/**
	 * Fixed so that the serialized form's version does not depend on the default value computed
	 * from the class's members.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private String visibility;
	private boolean isAbstract;
	/**
	 * Stays null unless the nine-argument constructor or setParentElement supplies it. It takes no
	 * part in equals, hashCode or toString.
	 */
	private Element parentElement = null;
	/**
	 * Keys are the names passed to addTaggedValue, not read from the value, so a value may sit
	 * under any key the caller chooses.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * Sorted sets use the elements' natural ordering for both order and duplicate detection, so a
	 * second element that compares as zero to one already present is not added.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Lists keep insertion order and accept duplicates; remove drops only the first element equal
	 * to the argument.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private List<Class> subClassList = new ArrayList<Class>();
	private List<Class> superClassList = new ArrayList<Class>();
	private List<Operation> operationList = new ArrayList<Operation>();
	private List<Attribute> attributeList = new ArrayList<Attribute>();
	private List<Dependency> dependencyList = new ArrayList<Dependency>();
	private List<Interface> aInterfaceList = new ArrayList<Interface>();
	private List<Dependency> reverseDependencyList = new ArrayList<Dependency>();
	/**
	 * Leaves the strings null and the flags false. compareTo throws a NullPointerException until
	 * setId gives an id.
	 */
	public AbstractClass() {
	}
	/**
	 * Copies every scalar property, including the parent; the collections stay empty.
	 */
	public AbstractClass(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String visibility, boolean isAbstract, Element parentElement) {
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
	 * Same as the nine-argument constructor but leaves parentElement at null.
	 */
	public AbstractClass(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String visibility, boolean isAbstract) {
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
	 * Constant tag returned for every subclass that does not override it.
	 */
	public String getElementType() {
		return "Class";
	}
	public Element getThis() {
		return this;
	}
	/**
	 * The lock on this instance is held only for the read or write of the single field, so a
	 * getter followed by a setter is not atomic.
	 */
	public synchronized String getId() {
		return this.id;
	}
	public synchronized void setId(String id) {
		this.id = id;
	}
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}
	public synchronized boolean getInitialized() {
		return this.initialized;
	}
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
	public synchronized String getName() {
		return this.name;
	}
	public synchronized void setName(String name) {
		this.name = name;
	}
	public synchronized String getNamespace() {
		return this.namespace;
	}
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}
	public synchronized String getVisibility() {
		return this.visibility;
	}
	public synchronized void setVisibility(String visibility) {
		this.visibility = visibility;
	}
	public synchronized boolean getIsAbstract() {
		return this.isAbstract;
	}
	public synchronized void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	public synchronized Element getParentElement() {
		return this.parentElement;
	}
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}
	/**
	 * Returns the live map. Changes made through it reach this object without taking its lock.
	 */
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		return this.taggedValueMap;
	}
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}
	/**
	 * Stores the given map itself, not a copy. Passing null makes later calls to getTaggedValue,
	 * addTaggedValue and removeTaggedValue throw a NullPointerException.
	 */
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}
	/**
	 * A second add under the same name replaces the earlier value.
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}
	/**
	 * Matching uses the value's equals. If the same value is stored under two names, one call
	 * removes only one of those entries.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the entry is removed by its value
		this.taggedValueMap.values().remove(taggedValue);
	}
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}
	/**
	 * Follows the same rule as removeTaggedValue: one matching entry per call.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the entry is removed by its value
		this.stereotypeMap.values().remove(stereotype);
	}
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}
	/**
	 * Any Set is accepted. Once it replaces the sorted set, its own ordering and duplicate rules
	 * apply to later adds.
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}
	/**
	 * Does nothing if an element that compares as zero is already in the set.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.add(supplierDependency);
	}
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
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
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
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
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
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
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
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
	/**
	 * The instance lock stays held while the subclass hook runs, so the hook may read the stored
	 * collections under the same lock.
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return this.doGetTaggedValueSet();
	}
	/**
	 * Implemented by subclasses to build the tagged-value set that getTaggedValueSet returns.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	public synchronized Set<Stereotype> getStereotypeSet() {
		return this.doGetStereotypeSet();
	}
	protected abstract Set<Stereotype> doGetStereotypeSet();
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return this.ownedElementSet;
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
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	/**
	 * The same end can be added twice. Each removeAssociation call then takes out one copy.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}
	public synchronized List<Class> getSubClassList() {
		return this.subClassList;
	}
	public synchronized void setSubClassList(List<Class> subClassList) {
		this.subClassList = subClassList;
	}
	/**
	 * Only this list changes. The added class does not get this class in its superclass list, so
	 * callers must keep both sides in step.
	 */
	public synchronized void addSubClass(Class subClass) {
		this.subClassList.add(subClass);
	}
	public synchronized void removeSubClass(Class subClass) {
		this.subClassList.remove(subClass);
	}
	public synchronized List<Class> getSuperClassList() {
		return this.superClassList;
	}
	public synchronized void setSuperClassList(List<Class> superClassList) {
		this.superClassList = superClassList;
	}
	/**
	 * Likewise only updates this list, not the superclass's subclass list.
	 */
	public synchronized void addSuperClass(Class superClass) {
		this.superClassList.add(superClass);
	}
	public synchronized void removeSuperClass(Class superClass) {
		this.superClassList.remove(superClass);
	}
	public synchronized List<Operation> getOperationList() {
		return this.operationList;
	}
	public synchronized void setOperationList(List<Operation> operationList) {
		this.operationList = operationList;
	}
	public synchronized void addOperation(Operation operation) {
		this.operationList.add(operation);
	}
	public synchronized void removeOperation(Operation operation) {
		this.operationList.remove(operation);
	}
	public synchronized List<Attribute> getAttributeList() {
		return this.attributeList;
	}
	public synchronized void setAttributeList(List<Attribute> attributeList) {
		this.attributeList = attributeList;
	}
	public synchronized void addAttribute(Attribute attribute) {
		this.attributeList.add(attribute);
	}
	public synchronized void removeAttribute(Attribute attribute) {
		this.attributeList.remove(attribute);
	}
	public synchronized List<Dependency> getDependencyList() {
		return this.dependencyList;
	}
	public synchronized void setDependencyList(List<Dependency> dependencyList) {
		this.dependencyList = dependencyList;
	}
	public synchronized void addDependency(Dependency dependency) {
		this.dependencyList.add(dependency);
	}
	public synchronized void removeDependency(Dependency dependency) {
		this.dependencyList.remove(dependency);
	}
	public synchronized List<Interface> getInterfaceList() {
		return this.aInterfaceList;
	}
	public synchronized void setInterfaceList(List<Interface> aInterfaceList) {
		this.aInterfaceList = aInterfaceList;
	}
	public synchronized void addInterface(Interface aInterface) {
		this.aInterfaceList.add(aInterface);
	}
	public synchronized void removeInterface(Interface aInterface) {
		this.aInterfaceList.remove(aInterface);
	}
	public synchronized List<Dependency> getReverseDependencyList() {
		return this.reverseDependencyList;
	}
	public synchronized void setReverseDependencyList(List<Dependency> reverseDependencyList) {
		this.reverseDependencyList = reverseDependencyList;
	}
	public synchronized void addReverseDependency(Dependency reverseDependency) {
		this.reverseDependencyList.add(reverseDependency);
	}
	public synchronized void removeReverseDependency(Dependency reverseDependency) {
		this.reverseDependencyList.remove(reverseDependency);
	}
	/**
	 * Unlike the stored-state getters, this and the other "all" getters are not synchronized.
	 * Their hooks run without this instance's lock.
	 */
	public List<Classifier> getReferencedTypeList() {
		return this.doGetReferencedTypeList();
	}
	protected abstract List<Classifier> doGetReferencedTypeList();
	public List<Classifier> getAllReferencedTypeList() {
		return this.doGetAllReferencedTypeList();
	}
	protected abstract List<Classifier> doGetAllReferencedTypeList();
	public List<Attribute> getAllAttributeList() {
		return this.doGetAllAttributeList();
	}
	protected abstract List<Attribute> doGetAllAttributeList();
	public List<Operation> getAllOperationList() {
		return this.doGetAllOperationList();
	}
	protected abstract List<Operation> doGetAllOperationList();
	public List<AssociationEnd> getAllAssociationList() {
		return this.doGetAllAssociationList();
	}
	protected abstract List<AssociationEnd> doGetAllAssociationList();
	public List<Dependency> getAllDependencyList() {
		return this.doGetAllDependencyList();
	}
	protected abstract List<Dependency> doGetAllDependencyList();
	public List<Dependency> getAllReverseDependencyList() {
		return this.doGetAllReverseDependencyList();
	}
	protected abstract List<Dependency> doGetAllReverseDependencyList();
	
	/**
	 * Compares the eight scalar properties only. Collections and the parent are ignored, and the
	 * instanceof test lets instances of different subclasses be equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof AbstractClass)) return false;
		final AbstractClass other = (AbstractClass) obj;
		// AbstractClass extends Object directly, so this condition is false and super.equals is
		// never called.
		if ((AbstractClass.class.getSuperclass() != null) && (AbstractClass.class.getSuperclass() != Object.class)) {
			if (!super.equals(other)) return false;
		}
		// Each getter locks this and other separately. A concurrent setter can change a field
		// between two comparisons.
		if (!Objects.equals(this.getId(), other.getId())) return false;
		if (this.getIsProfileElement() != other.getIsProfileElement()) return false;
		if (this.getInitialized() != other.getInitialized()) return false;
		if (!Objects.equals(this.getName(), other.getName())) return false;
		if (!Objects.equals(this.getNamespace(), other.getNamespace())) return false;
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility())) return false;
		if (this.getIsAbstract() != other.getIsAbstract()) return false;
		return true;
	}
	/**
	 * Uses the same fields as equals, so equal objects hash alike. It reads the fields directly,
	 * without the lock. For example, with every string null, both leading flags false and
	 * isAbstract true: 17 becomes 29*17=493, then 29*493=14297, then 29*14297+1=414614.
	 */
	public int hashCode() {
		int result = 17;
		if ((AbstractClass.class.getSuperclass() != null) && (AbstractClass.class.getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}
		// A null string skips its step entirely rather than adding zero. The running value is then
		// not multiplied by 29 for that field.
		if (this.id != null) result = 29 * result + this.id.hashCode();
		result = 29 * result + (this.isProfileElement ? 1 : 0);
		result = 29 * result + (this.initialized ? 1 : 0);
		if (this.name != null) result = 29 * result + this.name.hashCode();
		if (this.namespace != null) result = 29 * result + this.namespace.hashCode();
		if (this.qualifiedName != null) result = 29 * result + this.qualifiedName.hashCode();
		if (this.visibility != null) result = 29 * result + this.visibility.hashCode();
		result = 29 * result + (this.isAbstract ? 1 : 0);
		return result;
	}
	/**
	 * Lists only the scalar properties, for example "Class[id: x, isProfileElement: false, ...]".
	 * The 64 is only the starting capacity, and the builder grows as needed.
	 */
	public String toString() {
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Class[");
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
		sb.append(", ");
		sb.append("visibility: " + this.visibility);
		sb.append(", ");
		sb.append("isAbstract: " + this.isAbstract);
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Orders by id alone using String.compareTo. A null id on either side throws a
	 * NullPointerException. Two classes with the same id compare as zero even when equals differs,
	 * so a sorted set holds only one of them.
	 */
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}
}
