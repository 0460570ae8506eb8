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
 * Represents an actor that represents an outside element, often the user of
 * the system. I.e. an actor is someone or something viewed as an entity.
 * 
 */
public abstract class AbstractActor
		implements Actor, Serializable {

	/**
	 * The serial version UID for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The unique identifier of the element.
	 */
	private String id;

	/**
	 * The isProfileElement flag of the element.
	 */
	private boolean isProfileElement;

	/**
	 * The initialized flag of the element.
	 */
	private boolean initialized;

	/**
	 * The name of the element.
	 */
	private String name;

	/**
	 * The namespace of the element.
	 */
	private String namespace;

	/**
	 * The qualifiedName of the element.
	 */
	private String qualifiedName;

	/**
	 * The parent of the element.
	 */
	private Element parentElement = null;

	/**
	 * Map to store the tagged values of the element.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<>();

	/**
	 * The map with stereotypes of the element.
	 */
	private Map<String, Stereotype> stereotypeMap = new HashMap<>();

	/**
	 * The set with supplierDependencies of the element.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

	/**
	 * The set with clientDependencies of the element.
	 */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

	/**
	 * The set with behavior of the element.
	 */
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

	/**
	 * The set with comments of the element.
	 */
	private Set<Comment> commentSet = new TreeSet<Comment>();

	/**
	 * The set with constraints of the element.
	 */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/**
	 * The set with all ownedElements of the element.
	 */
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

	/**
	 * The list with all association ends where this element is involved.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

	/**
	 * The sub actor of the element.
	 */
	private Actor subActor = null;

	/**
	 * The super actor of the element.
	 */
	private Actor superActor = null;

	/**
	 * Constructs a new abstract actor.
	 */
	public AbstractActor() {
	}

	/**
	 * Constructs a new abstract actor.
	 * 
	 * @param id
	 *            the unique identifier to set.
	 * @param isProfileElement
	 *            the isProfileElement flag to set.
	 * @param initialized
	 *            the initialized flag to set.
	 * @param name
	 *            the name to set.
	 * @param namespace
	 *            the namespace to set.
	 * @param qualifiedName
	 *            the qualifiedName to set.
	 * @param parentElement
	 *            the parent element to set.
	 * @param subActor
	 *            the sub actor to set.
	 * @param superActor
	 *            the super actor to set.
	 */
	public AbstractActor(final String id, final boolean isProfileElement,
			final boolean initialized, final String name,
			final String namespace, final String qualifiedName,
			final Element parentElement, final Actor subActor,
			final Actor superActor) {
		// All collections start empty; the scalar fields, the parent and both actor links come
		// from the arguments.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.subActor = subActor;
		this.superActor = superActor;
	}

	/**
	 * Constructs a new abstract actor.
	 * 
	 * @param id
	 *            the unique identifier of the element to set.
	 * @param isProfileElement
	 *            the isProfileElement flag to set.
	 * @param initialized
	 *            the initialized flag to set.
	 * @param name
	 *            the name to set.
	 * @param namespace
	 *            the namespace to set.
	 * @param qualifiedName
	 *            the qualifiedName to set.
	 * @param subActor
	 *            the sub actor to set.
	 * @param superActor
	 *            the super actor to set.
	 */
	public AbstractActor(final String id, final boolean isProfileElement,
			final boolean initialized, final String name,
			final String namespace, final String qualifiedName,
			final Actor subActor, final Actor superActor) {
		// This variant leaves parentElement null.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.subActor = subActor;
		this.superActor = superActor;
	}

	/**
	 * Returns the type of the element.
	 * 
	 * @return the element type.
	 */
	public String getElementType() {
		// A fixed tag; it takes no part in equals or hashCode.
		return "Actor";
	}

	/**
	 * Returns this.
	 * 
	 * @return the this reference.
	 */
	public Element getThis() {
		// Returns this same actor, typed as Element.
		return this;
	}

	/**
	 * Returns the id.
	 * 
	 * @return the id.
	 */
	public synchronized String getId() {
		return this.id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            the value to set.
	 */
	public synchronized void setId(final String id) {
		this.id = id;
	}

	/**
	 * Returns the isProfileElement.
	 * 
	 * @return the isProfileElement.
	 */
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	/**
	 * Sets the isProfileElement.
	 * 
	 * @param isProfileElement
	 *            the value to set.
	 */
	public synchronized void setIsProfileElement(final boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * Returns the initialized.
	 * 
	 * @return the initialized.
	 */
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	/**
	 * Sets the initialized.
	 * 
	 * @param initialized
	 *            the value to set.
	 */
	public synchronized void setInitialized(final boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name.
	 */
	public synchronized String getName() {
		return this.name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the name to set.
	 */
	public synchronized void setName(final String name) {
		this.name = name;
	}

	/**
	 * Returns the namespace.
	 * 
	 * @return the namespace.
	 */
	public synchronized String getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the namespace.
	 * 
	 * @param namespace
	 *            the value to set.
	 */
	public synchronized void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Returns the qualifiedName.
	 * 
	 * @return the qualifiedName.
	 */
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	/**
	 * Sets the qualifiedName.
	 * 
	 * @param qualifiedName
	 *            the value to set.
	 */
	public synchronized void setQualifiedName(final String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Returns the parentElement.
	 * 
	 * @return the parent element.
	 */
	public synchronized Element getParentElement() {
		return this.parentElement;
	}

	/**
	 * Sets the parent element.
	 * 
	 * @param parentElement
	 *            the parent element to set.
	 */
	public synchronized void setParentElement(final Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Returns the taggedValues of the element.
	 * 
	 * @return the taggedValueMap.
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the live map; callers edit this actor's tagged values directly through it.
		return this.taggedValueMap;
	}

	/**
	 * Returns the named tagged value of the element.
	 * 
	 * @param name
	 *            the name of the tagged value.
	 * @return the tagged value.
	 */
	public synchronized TaggedValue getTaggedValue(final String name) {
		return this.taggedValueMap.get(name);
	}

	/**
	 * Sets the taggedValueMap to the element.
	 * 
	 * @param taggedValueMap
	 *            the map of TaggedValues to set.
	 */
	public synchronized void setTaggedValueMap(
			final Map<String, TaggedValue> taggedValueMap) {
		// Keeps the caller's map itself, not a copy. Passing null makes later lookups and updates
		// throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * Adds a tagged value to the element.
	 * 
	 * @param name
	 *            the name of the tagged value to add.
	 * @param taggedValue
	 *            the tagged value to add.
	 */
	public synchronized void addTaggedValue(final String name,
			final TaggedValue taggedValue) {
		// Replaces any value already stored under this name.
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes a TaggedValue from the element.
	 * 
	 * @param taggedValue
	 *            the taggedValue to remove.
	 */
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// Removes through the value view, which drops the whole entry. When one value is stored
		// under several names, a single entry goes, chosen by HashMap iteration order.
		this.taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * Returns the stereotypes of the element.
	 * 
	 * @return the map with stereotypes of the element.
	 */
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}

	/**
	 * Returns the named stereotype of the element.
	 * 
	 * @param name
	 *            the name of the stereotype to return.
	 * @return the stereotype.
	 */
	public synchronized Stereotype getStereotype(final String name) {
		return this.stereotypeMap.get(name);
	}

	/**
	 * Sets the stereotypeMap to the element.
	 * 
	 * @param stereotypeMap
	 *            the value to set.
	 */
	public synchronized void setStereotypeMap(
			final Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * Adds a stereotype to the element.
	 * 
	 * @param name
	 *            the name of the stereotype to add.
	 * @param stereotype
	 *            the stereotype to add.
	 */
	public synchronized void addStereotype(final String name,
			final Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}

	/**
	 * Removes a stereotype from the element.
	 * 
	 * @param stereotype
	 *            the stereotype to remove.
	 */
	public synchronized void removeStereotype(final Stereotype stereotype) {
		this.stereotypeMap.values().remove(stereotype);
	}

	/**
	 * Returns the supplier dependencies of the element.
	 * 
	 * @return the supplier dependencies.
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}

	/**
	 * Sets the dependenciesSupplier to the element.
	 * 
	 * @param supplierDependencySet
	 *            the value to set.
	 */
	public synchronized void setSupplierDependencySet(
			final Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Adds a supplierDependency to the element.
	 * 
	 * @param supplierDependency
	 *            the supplierDependency to add.
	 */
	public synchronized void addSupplierDependency(
			final Dependency supplierDependency) {
		// With the default TreeSet, a dependency comparing as 0 to one already held is not added
		// again.
		this.supplierDependencySet.add(supplierDependency);
	}

	/**
	 * Removes a supplierDependency from the element.
	 * 
	 * @param supplierDependency
	 *            the supplierDependency to remove.
	 */
	public synchronized void removeSupplierDependency(
			final Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * Returns the client dependencies of the element.
	 * 
	 * @return the client dependencies.
	 */
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}

	/**
	 * Sets the dependenciesClient to the element.
	 * 
	 * @param clientDependencySet
	 *            the value to set.
	 */
	public synchronized void setClientDependencySet(
			final Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/**
	 * Adds a clientDependency to the element.
	 * 
	 * @param clientDependency
	 *            the clientDependency to add.
	 */
	public synchronized void addClientDependency(
			final Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}

	/**
	 * Removes a dependencyClient from the element.
	 * 
	 * @param clientDependency
	 *            the clientDependency to remove.
	 */
	public synchronized void removeClientDependency(
			final Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}

	/**
	 * Returns the behavior of the element.
	 * 
	 * @return the behavior.
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}

	/**
	 * Sets the stateMachines of the element.
	 * 
	 * @param behaviorSet
	 *            the value to set.
	 */
	public synchronized void setBehaviorSet(
			final Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/**
	 * Adds a stateMachine to the element.
	 * 
	 * @param behavior
	 *            the stateMachine to add.
	 */
	public synchronized void addBehavior(final StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}

	/**
	 * Removes a stateMachine from the element.
	 * 
	 * @param behavior
	 *            the stateMachine to remove.
	 */
	public synchronized void removeBehavior(final StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}

	/**
	 * Returns the comments of the element.
	 * 
	 * @return the comments.
	 */
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}

	/**
	 * Sets the comments to the element.
	 * 
	 * @param commentSet
	 *            the comment set to set.
	 */
	public synchronized void setCommentSet(final Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/**
	 * Adds a comment to the element.
	 * 
	 * @param comment
	 *            the comment to add.
	 */
	public synchronized void addComment(final Comment comment) {
		// With the default TreeSet, comments are kept in compareTo order, and one that compares as
		// 0 to an existing comment is dropped.
		this.commentSet.add(comment);
	}

	/**
	 * Removes a comment of the element.
	 * 
	 * @param comment
	 *            the comment to remove.
	 */
	public synchronized void removeComment(final Comment comment) {
		this.commentSet.remove(comment);
	}

	/**
	 * Returns the constraints of the element.
	 * 
	 * @return the constraints.
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}

	/**
	 * Sets the constraintSet to the element.
	 * 
	 * @param constraintSet
	 *            the value to set.
	 */
	public synchronized void setConstraintSet(
			final Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/**
	 * Adds a constraint to the element.
	 * 
	 * @param constraint
	 *            the constraint to add.
	 */
	public synchronized void addConstraint(final Constraint constraint) {
		this.constraintSet.add(constraint);
	}

	/**
	 * Removes a constraint from the element.
	 * 
	 * @param constraint
	 *            the constraint to remove.
	 */
	public synchronized void removeConstraint(final Constraint constraint) {
		this.constraintSet.remove(constraint);
	}

	/**
	 * Returns the set of all including tagged values.
	 * 
	 * @return the tagged value set.
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while holding this actor's monitor.
		return doGetTaggedValueSet();
	}

	/**
	 * Returns the implementation specific tagged values.
	 * 
	 * @return the implementation specific tagged values.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * Returns the set of all including stereotypes.
	 * 
	 * @return the stereotype set.
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Returns the implementation specific stereotypes.
	 * 
	 * @return the implementation specific stereotypes.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Returns the ownedElements of this element.
	 * 
	 * @return the element set owned by this element.
	 */
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return this.ownedElementSet;
	}

	/**
	 * Sets the owned elements.
	 * 
	 * @param ownedElementSet
	 *            the ownedElementSet to set.
	 */
	public synchronized void setOwnedElementSet(
			final Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/**
	 * Adds an ownedElement to the element.
	 * 
	 * @param ownedElement
	 *            the ownedElement to add.
	 */
	public synchronized void addOwnedElement(final ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}

	/**
	 * Removes an ownedElement from the element.
	 * 
	 * @param ownedElement
	 *            the ownedElement to remove.
	 */
	public synchronized void removeOwnedElement(
			final ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}

	/**
	 * Returns the associations of this actor.
	 * 
	 * @return the associations.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}

	/**
	 * Sets all associations of this actor.
	 * 
	 * @param associationList
	 *            the association list to set.
	 */
	public synchronized void setAssociationList(
			final List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds an association to the element.
	 * 
	 * @param association
	 *            the association to add.
	 */
	public synchronized void addAssociation(final AssociationEnd association) {
		// Duplicates are allowed, and the order of addition is kept.
		this.associationList.add(association);
	}

	/**
	 * Removes an association from the element.
	 * 
	 * @param association
	 *            the association to remove.
	 */
	public synchronized void removeAssociation(
			final AssociationEnd association) {
		// Removes the first equal end only.
		this.associationList.remove(association);
	}

	/**
	 * Returns the subActor of this actor.
	 * 
	 * @return the subActor.
	 */
	public synchronized Actor getSubActor() {
		// May be null. The default constructor and the constructors' null arguments both leave it
		// null.
		return this.subActor;
	}

	/**
	 * Sets the sub actor.
	 * 
	 * @param subActor
	 *            the subActor to set.
	 */
	public synchronized void setSubActor(final Actor subActor) {
		// Sets only this side of the link; the other actor's superActor is not touched here.
		this.subActor = subActor;
	}

	/**
	 * Returns the superActor of this actor.
	 * 
	 * @return the superActor.
	 */
	public synchronized Actor getSuperActor() {
		return this.superActor;
	}

	/**
	 * Sets the super actor.
	 * 
	 * @param superActor
	 *            the superActor to set.
	 */
	public synchronized void setSuperActor(final Actor superActor) {
		// Sets only this side; the given actor's subActor stays as it was.
		this.superActor = superActor;
	}

	/**
	 * Indicates whether some object is equal to this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return true if this object is the same as the obj argument; false
	 *         otherwise.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		// This is an instanceof test, not a class comparison, so subclass instances can equal each
		// other. A null obj yields false here.
		if (!(obj instanceof AbstractActor)) {
			return false;
		}
		AbstractActor other = (AbstractActor) obj;

		// Only id, the two flags, name, namespace and qualified name are compared. Parent,
		// subActor, superActor and all collections are ignored, so actors in different hierarchies
		// can be equal.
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
	 * Generates the hashCode value for the object.
	 * 
	 * @return the hash code.
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal actors hash alike. If one of them changes while
		// the actor is in a hashed collection, the actor stays under its previous hash.
		int result = 17;

		// A null field is skipped, not counted as 0. With all strings null and both flags false
		// the result is (17*29)*29 = 14297.
		if (this.id != null) {
			result = 29 * result + this.id.hashCode();
		}

		// Each flag adds 1 or 0 after the multiply. With initialized true only: (17*29)*29+1 =
		// 14298. Overflow wraps silently, as int arithmetic does.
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

	/**
	 * Returns a string representation of the object.
	 * 
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		// 64 is only the starting capacity of the builder.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Actor[");
		// Null fields print as "null"; the actor links and collections are not shown.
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

	/**
	 * Compares this object with the specified object for order. Returns a
	 * negative integer, zero, or a positive integer as this object is less
	 * than, equal to, or greater than the specified object.
	 * 
	 * @param e
	 *            the Object to be compared.
	 * @return a negative integer, zero, or a positive integer as this object
	 *         is less than, equal to, or greater than the specified object.
	 */
	public int compareTo(final Element e) {
		// Orders by id alone; the TreeSet fields rely on this ordering. Both ids must be non-null,
		// or a NullPointerException is thrown. Equal ids compare as 0 even when equals is false,
		// so a TreeSet holds only one such element.
		return getId().compareTo(e.getId());
	}

}
