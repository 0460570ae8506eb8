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
 * Represents a sequence of {@link Action}s.
 * 
 */
public abstract class AbstractActionSequence
		implements ActionSequence, Serializable {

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
	 * The list with arguments of the element.
	 */
	private List<Expression> argumentList = new ArrayList<Expression>();

	/**
	 * The set with actions of the element.
	 */
	private Set<Action> actionSet = new TreeSet<Action>();

	/**
	 * Constructs a new ActionSequence.
	 */
	public AbstractActionSequence() {
	}

	/**
	 * Constructs a new ActionSequence.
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
	 */
	public AbstractActionSequence(final String id, final boolean isProfileElement,
			final boolean initialized, final String name,
			final String namespace, final String qualifiedName,
			final Element parentElement) {
		// All collections start empty; only the scalar fields and the parent come from the
		// arguments.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	/**
	 * Constructs a new ActionSequence.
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
	 */
	public AbstractActionSequence(final String id, final boolean isProfileElement,
			final boolean initialized, final String name,
			final String namespace, final String qualifiedName) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		// This variant leaves parentElement null and the collections empty.
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Returns the type of the element.
	 * 
	 * @return the element type.
	 */
	public String getElementType() {
		// A fixed tag for this kind of element. equals does not look at it.
		return "ActionSequence";
	}

	/**
	 * Returns this.
	 * 
	 * @return the this reference.
	 */
	public Element getThis() {
		// Returns this same object, typed as Element.
		return this;
	}

	/**
	 * Returns the unique identifier of the element.
	 * 
	 * @return the unique identifier.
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
	 * Returns the isProfileElement flag of the element.
	 * 
	 * @return the isProfileElement flag.
	 */
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	/**
	 * Sets the isProfileElement flag.
	 * 
	 * @param isProfileElement
	 *            the value to set.
	 */
	public synchronized void setIsProfileElement(final boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * Returns the initialized flag of the element.
	 * 
	 * @return the initialized flag.
	 */
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	/**
	 * Sets the initialized flag.
	 * 
	 * @param initialized
	 *            the value to set.
	 */
	public synchronized void setInitialized(final boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * Returns the name of the element.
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
	 *            the value to set.
	 */
	public synchronized void setName(final String name) {
		this.name = name;
	}

	/**
	 * Returns the namespace of the element.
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
	 * Returns the qualified name of the element.
	 * 
	 * @return the qualified name.
	 */
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	/**
	 * Sets the qualified name.
	 * 
	 * @param qualifiedName
	 *            the value to set.
	 */
	public synchronized void setQualifiedName(final String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Returns the parent of the element.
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
	 * Returns the tagged values of the element.
	 * 
	 * @return the map of tagged values.
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the live map; changes made through it alter this element's tagged values
		// directly.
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
		// Stores the given map itself, not a copy, so later changes made by the caller show up
		// here. A null map makes the get, add and remove methods throw NullPointerException.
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
		// An existing entry under the same name is replaced. HashMap also accepts a null name as a
		// key.
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes a TaggedValue from the element.
	 * 
	 * @param taggedValue
	 *            the taggedValue to remove.
	 */
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// Removes by value through the map's value view, and the key goes with it. If the same
		// value is stored under several names, only one entry is removed, and which one depends on
		// HashMap iteration order.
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
	 * Returns the dependencies of the element where this element is the supplier.
	 * 
	 * @return the set with dependencies.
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
		// With the default TreeSet, a dependency that compares as 0 to one already present leaves
		// the set unchanged.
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
	 * Returns the dependencies of the element where this element is the client.
	 * 
	 * @return the set with client dependencies of this element.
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
	 * Returns the set with stateMachines of the element.
	 * 
	 * @return the stateMachine set.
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
	 * @return the comment set.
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
	 * @return the set of constraints.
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
		// The subclass hook runs while this element's monitor is held.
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
		// Same as for tagged values: the subclass hook runs under this element's lock.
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
	 * Returns the list with associations where the element is involved.
	 * 
	 * @return the association list.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}

	/**
	 * Sets all associations of the element.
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
		// Duplicates are allowed; the same end can be added twice.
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
		// Removes only the first equal end; later duplicates remain.
		this.associationList.remove(association);
	}

	/**
	 * Returns the list with arguments of the element.
	 * 
	 * @return the argument list.
	 */
	public synchronized List<Expression> getArgumentList() {
		return this.argumentList;
	}

	/**
	 * Sets all arguments of the element.
	 * 
         * @param argumentList
	 *            the argument list to set.
         */
	public synchronized void setArgumentList(
			final List<Expression> argumentList) {
		this.argumentList = argumentList;
	}

	/**
	 * Adds an argument to the element.
	 * 
	 * @param argument
	 *            the argument to add.
	 */
	public synchronized void addArgument(final Expression argument) {
		// A list, so the same argument may appear more than once, and the order of addition is
		// kept.
		this.argumentList.add(argument);
	}

	/**
	 * Removes an argument from the element.
	 * 
	 * @param argument
	 *            the argument to remove.
	 */
	public synchronized void removeArgument(final Expression argument) {
		// Removes only the first equal occurrence; later duplicates stay in the list.
		this.argumentList.remove(argument);
	}

	/**
	 * Returns the action set of the action sequence.
	 * 
	 * @return the action set.
	 */
	public synchronized Set<Action> getActionSet() {
		// Returns the live set; changes made through it alter this sequence's actions.
		return this.actionSet;
	}

	/**
	 * Sets all actions of the element.
	 * 
         * @param actionSet
	 *            the action set to set.
         */
	public synchronized void setActionSet(
			final Set<Action> actionSet) {
		// Stores the given set itself. From here on, ordering and duplicate handling follow the
		// set passed in, and a null set makes add and remove throw.
		this.actionSet = actionSet;
	}

	/**
	 * Adds an action to the action sequence.
	 * 
	 * @param action
	 *            the action to add.
	 */
	public synchronized void addAction(final Action action) {
		// With the default TreeSet, actions are held in compareTo order, not in the order they
		// were added. An action that compares as 0 to one already held is not added.
		this.actionSet.add(action);
	}

	/**
	 * Removes an action from the action sequence.
	 * 
	 * @param action
	 *            the action to remove.
	 */
	public synchronized void removeAction(final Action action) {
		this.actionSet.remove(action);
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

		// This is an instanceof test, not a class comparison, so instances of different subclasses
		// can be equal when the compared fields match. A null obj fails this test and yields
		// false.
		if (!(obj instanceof AbstractActionSequence)) {
			return false;
		}
		AbstractActionSequence other = (AbstractActionSequence) obj;

		// Equality covers only id, the two flags, name, namespace and qualified name. Parent,
		// tagged values, stereotypes, dependencies, behavior, comments, constraints, owned
		// elements, associations, arguments and actions play no part, so two sequences with
		// different actions can still be equal.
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
		// Hashes exactly the fields that equals compares, so equal objects get equal hashes. If
		// any of these fields changes while the element sits in a hashed collection, the element
		// stays filed under its old hash.
		int result = 17;

		// A null field is skipped rather than folded in as 0, so it adds no multiplication step.
		// With every string null and both flags false: 17*29 = 493, then 493*29 = 14297.
		if (this.id != null) {
			result = 29 * result + this.id.hashCode();
		}

		// Each flag adds 1 or 0 after the multiply. With isProfileElement true and everything else
		// null or false: (17*29+1)*29 = 14326. Int arithmetic wraps on overflow, which a hash
		// tolerates.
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
		// 64 is only a starting capacity; the builder grows for longer values.
		StringBuilder sb = new StringBuilder(64);
		sb.append("ActionSequence[");
		// Null fields print as the text "null"; only the compared scalar fields appear, and no
		// collections.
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
		// Orders by id alone; this ordering is what separates elements inside the TreeSet fields.
		// Both ids must be non-null, or a NullPointerException is thrown. Two elements with the
		// same id compare as 0 even when equals returns false, so a TreeSet keeps only the first
		// of them.
		return getId().compareTo(e.getId());
	}

}
