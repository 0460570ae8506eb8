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
 * Base for event elements. compareTo orders instances by id, so the id must be set before an event
 * goes into a sorted set and must not change while it is there. Subclasses supply the tagged value
 * set and the stereotype set through the two abstract hooks.
 */
public abstract class AbstractEvent implements Event, Serializable {
	
	/**
	 * Fixed serial version. The serialized form also carries the parent, the maps and the
	 * collections, so every element reachable from them must itself be serializable, or writing
	 * fails with NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private Element parentElement = null;
	/**
	 * Keyed by tag name. A later add with the same tag replaces the earlier value.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * The TreeSet fields use natural ordering. Members must be mutually comparable, and a null
	 * member throws NullPointerException. Two members that compare as 0 count as one, so the
	 * second add is ignored.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Unlike the sets, this list keeps insertion order and accepts duplicates and null.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private Set<Parameter> parameterSet = new TreeSet<Parameter>();

	/**
	 * Default constructor.
	 */
	public AbstractEvent() {
	}
	
	/**
	 * Constructor with all properties except sets of child elements.
	 * 
	 */
	public AbstractEvent(String id, boolean p_isProfileElement, boolean p_initialized, String name, String namespace, String qualifiedName, Element parentElement) {
		// The collections keep their empty initial instances; only the scalar properties and the
		// parent are taken from the arguments.
		this.id = id;
		this.isProfileElement = p_isProfileElement;
		this.initialized = p_initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}

	
	/**
	 * Constructor with all properties except sets of child elements and parent element.
	 * 
	 */
	public AbstractEvent(String id, boolean p_isProfileElement, boolean p_initialized, String name, String namespace, String qualifiedName) {
		// parentElement stays null until setParentElement is called.
		this.id = id;
		this.isProfileElement = p_isProfileElement;
		this.initialized = p_initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Convenience getter method for the element type.
	 * 
	 * @return the element type
	 */
	public String getElementType() {
		// This is a fixed literal, so subclasses report "Event" unless they override this method.
		return "Event";
	}
	
	/**
	 * @see Element#getThis()
	 */
	public Element getThis() {
		return this;
	}
	
	/**
	 * Returns the id of the event.
	 * 
	 * @return the value of the id property.
	 */
	public synchronized String getId() {
		return id;
	}
	
	/**
	 * Sets the value of the id property.
	 * 
	 * @param id the value to be set.
	 */
	public synchronized void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Returns the isProfileElement of the event.
	 * 
	 * @return the value of the isProfileElement property.
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}
	
	/**
	 * Sets the value of the isProfileElement property.
	 * 
	 * @param p_isProfileElement the value to be set.
	 */
	public synchronized void setIsProfileElement(boolean p_isProfileElement) {
		this.isProfileElement = p_isProfileElement;
	}
	
	/**
	 * Returns the initialized of the event.
	 * 
	 * @return the value of the initialized property.
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}
	
	/**
	 * Sets the value of the initialized property.
	 * 
	 * @param p_initialized the value to be set.
	 */
	public synchronized void setInitialized(boolean p_initialized) {
		this.initialized = p_initialized;
	}
	
	/**
	 * Returns the name of the event.
	 * 
	 * @return the value of the name property.
	 */
	public synchronized String getName() {
		return name;
	}
	
	/**
	 * Sets the value of the name property.
	 * 
	 * @param name the value to be set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the namespace of the event.
	 * 
	 * @return the value of the namespace property.
	 */
	public synchronized String getNamespace() {
		return namespace;
	}
	
	/**
	 * Sets the value of the namespace property.
	 * 
	 * @param namespace the value to be set.
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	
	/**
	 * Returns the qualifiedName of the event.
	 * 
	 * @return the value of the qualifiedName property.
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}
	
	/**
	 * Sets the value of the qualifiedName property.
	 * 
	 * @param qualifiedName the value to be set.
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}
	
	/**
	 * Returns the parent element of the event.
	 * 
	 * @return the value of the parent element property.
	 */
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/**
	 * Sets the parent element property of the event.
	 * 
	 * @param parentElement the parent element to be set.
	 */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Returns the taggedValue map.
	 * @return the taggedValueMap
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the internal map itself, not a copy. Changes made through it act on this event
		// directly and happen outside this object's lock.
		return this.taggedValueMap;
	}

	/**
	 * Get a tagged value identified by its tag name.
	 * @param name the tag name of the requested tagged value.
	 * @return the tagged value or null, if no tagged value with this name exists.
	 */
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}

	/**
	 * Sets the taggedValue map.
	 * @param taggedValueMap the taggedValueMap to set.
	 */
	public synchronized void setTaggedValueMap(final Map<String, TaggedValue> taggedValueMap) {
		// Stores the given map without copying it. Later adds go into this map, so it must be
		// non-null and modifiable.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * Adds a tagged value to the event.
	 * @param tag the tag for the tagged value to add.
	 * @param taggedValue the tagged value to add.
	 */
	public synchronized void addTaggedValue(String tag, TaggedValue taggedValue) {
		this.taggedValueMap.put(tag, taggedValue);
	}

	/**
	 * Removes a tagged value from the event.
	 * @param taggedValue the tagged value to remove.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes through the values view. Only one mapping whose value equals the argument is
		// dropped, even if the same value is held under several tags. If nothing matches, the map
		// is unchanged.
		this.taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * Returns the stereotype set map.
	 * @return the stereotypeMap
	 */
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}

	/**
	 * Get a stereotype identified by its name.
	 * @param name the name of the requested stereotype.
	 * @return the stereotype or null, if no stereotype with this name exists.
	 */
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}

	/**
	 * Sets the stereotype set map.
	 * @param stereotypeMap the stereotypeMap to set.
	 */
	public synchronized void setStereotypeMap(final Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * Add a stereotype to the set of stereotypes.
	 * @param name the name for the stereotype to add. 
	 * @param stereotype the stereotype to add.
	 */
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}

	/**
	 * Remove a stereotype from the set of stereotypes.
	 * @param stereotype the stereotype to remove.
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		// Like removeTaggedValue, this drops at most one mapping with an equal value, whatever its
		// key.
		this.stereotypeMap.values().remove(stereotype);
	}
	
	/**
	 * Returns the supplier dependency set of the event.
	 * 
	 * @return the set of supplier dependencies.
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}
	
	/**
	 * Sets the supplier dependency set of the event.
	 * 
	 * @param supplierDependencySet the set of supplier dependencies of the event.
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		// Like the other collection setters, this keeps the caller's set as is. A null set makes
		// later add and remove calls throw.
		this.supplierDependencySet = supplierDependencySet;
	}
	
	/**
	 * Adds a supplier dependency to set of supplier dependencies.
	 * 
	 * @param supplierDependency the dependency to add.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.add(supplierDependency);
	}
	
	/**
	 * Removes a supplier dependency from the set of supplier dependencies.
	 * 
	 * @param supplierDependency the supplier dependency to remove.
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * Returns the client dependency set of the event.
	 * 
	 * @return the set of client dependencies.
	 */
	public synchronized Set<Dependency> getClientDependencySet() { 
		return clientDependencySet;
	}
	
	/**
	 * Sets the client dependency set of the event.
	 * 
	 * @param clientDependencySet the set of client dependencies of the event.
	 */
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}
	
	/**
	 * Adds a client dependency to the set of client dependencies.
	 * 
	 * @param clientDependency the client dependency to add.
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}
	
	/**
	 * Removes a client dependency from the set of client dependencies.
	 * 
	 * @param clientDependency the client dependency to remove.
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}
	
	/**
	 * Returns the behavior set of the event.
	 * 
	 * @return the set of behaviors.
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}
	
	/**
	 * Sets the behavior set of the event.
	 * 
	 * @param behaviorSet the set of behaviors of the event.
	 */
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}
	
	/**
	 * Adds a state machine to the set of behaviors.
	 * 
	 * @param behavior the behavior to add.
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}
	
	/**
	 * Removes a state machine from the set of behaviors.
	 * 
	 * @param behavior the behavior to remove.
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}
	
	/**
	 * Returns the comment set of the event.
	 * 
	 * @return the set of comments.
	 */
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}
	
	/**
	 * Sets the comment set of the event.
	 * 
	 * @param commentSet the set of comments of the event.
	 */
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}
	
	/**
	 * Adds a comment to the set of comments.
	 * 
	 * @param comment the comment to add.
	 */
	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}
	
	/**
	 * Removes a comment from the set of comments.
	 * 
	 * @param comment the comment to remove.
	 */
	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
	}
	
	/**
	 * Returns the constraint set of the event.
	 * 
	 * @return the set of constraints.
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}
	
	/**
	 * Sets the constraint set of the event.
	 * 
	 * @param constraintSet the set of constraints of the event.
	 */
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}
	
	/**
	 * Adds a constraint to the set of constraints.
	 * 
	 * @param constraint the constraint to add.
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}
	
	/**
	 * Removes a constraint from the set of constraints.
	 * 
	 * @param constraint the constraint to remove.
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}
	
	/**
	 * Returns the tagged value set of the event.
	 * 
	 * @return the set of tagged values.
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this object's lock is held.
		return this.doGetTaggedValueSet();
	}

	/**
	 * Returns the tagged value set of the element.
	 * 
	 * @return the set of tagged values.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet(); 

	/**
	 * Returns the stereotype set of the event.
	 * 
	 * @return the set of stereotypes.
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		// The subclass hook runs under this object's lock, as for tagged values.
		return this.doGetStereotypeSet();
	}

	/**
	 * Returns the stereotype set of the element.
	 * 
	 * @return the set of stereotypes.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();
	
	/**
	 * Returns the owned element set of the event.
	 * 
	 * @return the set of owned element.
	 */
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return ownedElementSet;
	}
	
	/**
	 * Sets the owned element set of the event.
	 * 
	 * @param ownedElementSet the set of owned elements of the event.
	 */
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}
	
	/**
	 * Adds an owned element to the set of owned elements.
	 * 
	 * @param ownedElement the owned element to add.
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}
	
	/**
	 * Removes an owned element from the set of owned elements.
	 * 
	 * @param ownedElement the owned element to remove.
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}
	
	/**
	 * Returns the association list of the event.
	 * 
	 * @return the list with the association ends.
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	/**
	 * Sets the association list of the event.
	 * 
	 * @param associationList the list with the association ends.
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds an association to the list of associations references.
	 * 
	 * @param association the association to add.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		// Duplicates are accepted here, unlike in the sets.
		this.associationList.add(association);
	}
	
	/**
	 * Removes an association from the list of associations references.
	 * 
	 * @param association the association to remove.
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		// List.remove(Object) drops only the first entry equal to the argument; any further copies
		// stay.
		this.associationList.remove(association);
	}

	/**
	 * Returns the parameter set of the event.
	 * 
	 * @return the set of parameters.
	 */
	public synchronized Set<Parameter> getParameterSet() {
		return parameterSet;
	}
	
	/**
	 * Sets the parameter set of the event.
	 * 
	 * @param parameterSet the set of parameters of the event.
	 */
	public synchronized void setParameterSet(Set<Parameter> parameterSet) {
		this.parameterSet = parameterSet;
	}
	
	/**
	 * Adds a parameter to the set of parameters.
	 * 
	 * @param parameter the parameter to add.
	 */
	public synchronized void addParameter(Parameter parameter) {
		this.parameterSet.add(parameter);
	}
	
	/**
	 * Removes a parameter from the set of parameters.
	 * 
	 * @param parameter the parameter to remove.
	 */
	public synchronized void removeParameter(Parameter parameter) {
		this.parameterSet.remove(parameter);
	}
	
	/**
	 * Compares this <code>Event</code> object with another object
	 * <code>obj</code>.
	 * 
	 * @param obj the other object.
	 * @return true if the Event objects are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractEvent)) {
			return false;
		} else {
			final AbstractEvent other = (AbstractEvent) obj;

			if (AbstractEvent.class.getSuperclass() != null
					&& AbstractEvent.class.getSuperclass() != java.lang.Object.class
					&& !super.equals(other)) {
				return false;
			}
			if (!Objects.equals(getId(), other.getId())) {
				return false;
			}
			if (!(getIsProfileElement() == other.getIsProfileElement())) {
				return false;
			}
			if (!(getInitialized() == other.getInitialized())) {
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
	}
	
	/**
	 * Calculates the hashcode for this <code>Event</code>.
	 * 
	 * @return the hashcode.
	 */
	@Override
	public int hashCode() {
		// Each step computes 29 * result + h, and int overflow wraps silently. A null string field
		// is skipped rather than adding 0, so it also skips a multiplication by 29. For example,
		// applied to the seed, a true flag gives 29 * 17 + 1 = 494, and a following false flag
		// gives 29 * 494 + 0 = 14326.
		int result = 17;

		if (AbstractEvent.class.getSuperclass() != null
				&& AbstractEvent.class.getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);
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
	 * Returns a <code>String</code> representation of the <code>Event</code>.
	 * 
	 * @return the <code>Event</code> as <code>String</code>.
	 */
	@Override
	public String toString() {
		// Only the scalar properties are printed; the parent, the maps and the collections are
		// left out. Null fields print as "null". 64 is only the starting capacity, and the builder
		// grows for longer values.
		final StringBuilder sb = new StringBuilder(64);

		sb.append("Event[");
		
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
	 * Compares this <code>Element</code> object with another element
	 * <code>e</code>, using the id property.
	 * 
	 * @param e the other element.
	 * @return a negative integer, zero, or a positive integer as this elements
	 *         id is less than, equal to, or greater than the specified elements
	 *         id.
	 */
	public int compareTo(Element e) {
		// Compares ids lexicographically as Strings, so "10" sorts before "9". A null id on either
		// side, or a null e, throws NullPointerException. Any Element is accepted; only its id is
		// read.
		return this.getId().compareTo(e.getId());
	}
}
