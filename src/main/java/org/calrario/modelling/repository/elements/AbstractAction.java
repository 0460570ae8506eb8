/*
 * Holds the shared state for action elements of the model: identity strings and flags, a parent
 * link, name-keyed maps of tagged values and stereotypes, sorted sets of related elements, and
 * ordered lists of association ends and arguments. Every accessor is synchronized on the instance.
 * The collection getters return the stored collection itself, so changes made through it show up
 * in the element. Subclasses build the tagged value and stereotype sets through two abstract
 * hooks. Equality and hashing use the six identity fields only, while compareTo orders by id
 * alone.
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

public abstract class AbstractAction implements Action, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Drives compareTo and takes part in equals and hashCode; a null id makes compareTo throw
	 * NullPointerException.
	 */
	private String id;
	
	private boolean isProfileElement;
	
	private boolean initialized;
	
	private String name;
	
	private String namespace;
	
	private String qualifiedName;
	
	/**
	 * Not part of equals, hashCode or toString, so two actions under different parents can still
	 * be equal.
	 */
	private Element parentElement = null;
	
	// attributes from taggedValue
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	
	/**
	 * Keyed by stereotype name, like taggedValueMap; adding under an existing name replaces the
	 * earlier entry because HashMap.put overwrites.
	 */
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	
	// attributes from supplierDependency/clientDependency
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	
	/**
	 * TreeSet decides membership by compareTo rather than equals, so two dependencies that compare
	 * as 0 are kept once, and adding null throws NullPointerException under natural ordering.
	 */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	
	private Set<Comment> commentSet = new TreeSet<Comment>();
	
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	
	// attribute from ownedElement
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	
	// attribute from AssociationEnd
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	
	// attributes from actualArgument
	private List<Expression> argumentList = new ArrayList<Expression>();
	
	
	/**
	 * Leaves every string and the parent null and both flags false; the collections are still
	 * empty rather than null because field initializers run in every constructor.
	 */
	public AbstractAction() {
	}
	
	public AbstractAction(final String id, final boolean isProfileElement, final boolean initialized, final String name, final String namespace, final String qualifiedName, final Element parentElement) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
	}
	
	/**
	 * Same as the longer constructor but leaves parentElement at its initial null, so the parent
	 * has to be set later through setParentElement.
	 */
	public AbstractAction(final String id, final boolean isProfileElement, final boolean initialized, final String name, final String namespace, final String qualifiedName) {
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}
	
	/**
	 * Returns the fixed string Action for every subclass unless overridden; toString prints the
	 * same label.
	 */
	@Override
	public String getElementType() {
		return "Action";
	}
	
	@Override
	public Element getThis() {
		return this;
	}
	
	// IMPLEMENT MODELELEMENT INTERFACE
	@Override
	public synchronized String getId() {
		return this.id;
	}
	
	/**
	 * The id is the sort key, so an action already in a TreeSet must be removed before its id
	 * changes and added back afterwards, or the set can no longer find it; the same holds for
	 * hash-based collections, since hashCode uses the id.
	 */
	@Override
	public synchronized void setId(final String id) {
		this.id = id;
	}
	
	@Override
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}
	
	@Override
	public synchronized void setIsProfileElement(final boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}
	
	@Override
	public synchronized boolean getInitialized() {
		return this.initialized;
	}
	
	@Override
	public synchronized void setInitialized(final boolean initialized) {
		this.initialized = initialized;
	}
	
	@Override
	public synchronized String getName() {
		return this.name;
	}
	
	/**
	 * Name, namespace, qualified name and both flags also feed hashCode, so changing them while
	 * the action is in a HashSet or is a HashMap key leaves the entry under its old hash.
	 */
	@Override
	public synchronized void setName(final String name) {
		this.name = name;
	}
	
	@Override
	public synchronized String getNamespace() {
		return this.namespace;
	}
	
	@Override
	public synchronized void setNamespace(final String namespace) {
		this.namespace = namespace;
	}
	
	@Override
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}
	
	@Override
	public synchronized void setQualifiedName(final String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}
	
	@Override
	public synchronized Element getParentElement() {
		return this.parentElement;
	}
	
	@Override
	public synchronized void setParentElement(final Element parentElement) {
		this.parentElement = parentElement;
	}
	
	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return this.taggedValueMap;
	}
	
	/**
	 * Returns null both when no entry has this name and when the name maps to null.
	 */
	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}
	
	@Override
	public synchronized void setTaggedValueMap(final Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}
	
	/**
	 * HashMap.put replaces any tagged value already stored under the same name, so each name holds
	 * at most one value.
	 */
	@Override
	public synchronized void addTaggedValue(final String name, final TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}
	
	/**
	 * Removes only one mapping per call: if the same tagged value is stored under two names, the
	 * second stays until another call; matches are judged by the value's equals.
	 */
	@Override
	public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
		// the map is keyed by name, so the entry is located by its value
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
	public synchronized void setStereotypeMap(final Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}
	
	@Override
	public synchronized void addStereotype(final String name, final Stereotype stereotype) {
		this.stereotypeMap.put(name, stereotype);
	}
	
	@Override
	public synchronized void removeStereotype(final Stereotype stereotype) {
		// the map is keyed by name, so the entry is located by its value
		this.stereotypeMap.values().remove(stereotype);
	}
	
	/**
	 * Returns the stored set itself, not a copy, and any later changes the caller makes through it
	 * happen outside this object's lock.
	 */
	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return this.supplierDependencySet;
	}
	
	/**
	 * Adopts the given set as storage, so the caller's reference stays shared; passing null makes
	 * later add and remove calls on this field throw, and the getter return null.
	 */
	@Override
	public synchronized void setSupplierDependencySet(final Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}
	
	@Override
	public synchronized void addSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencySet.add(supplierDependency);
	}
	
	@Override
	public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
		this.supplierDependencySet.remove(supplierDependency);
	}
	
	@Override
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}
	
	@Override
	public synchronized void setClientDependencySet(final Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}
	
	@Override
	public synchronized void addClientDependency(final Dependency clientDependency) {
		this.clientDependencySet.add(clientDependency);
	}
	
	@Override
	public synchronized void removeClientDependency(final Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}
	
	@Override
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}
	
	@Override
	public synchronized void setBehaviorSet(final Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}
	
	@Override
	public synchronized void addBehavior(final StateMachine behavior) {
		this.behaviorSet.add(behavior);
	}
	
	@Override
	public synchronized void removeBehavior(final StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}
	
	@Override
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}
	
	@Override
	public synchronized void setCommentSet(final Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}
	
	@Override
	public synchronized void addComment(final Comment comment) {
		this.commentSet.add(comment);
	}
	
	@Override
	public synchronized void removeComment(final Comment comment) {
		this.commentSet.remove(comment);
	}
	
	@Override
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}
	
	@Override
	public synchronized void setConstraintSet(final Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}
	
	@Override
	public synchronized void addConstraint(final Constraint constraint) {
		this.constraintSet.add(constraint);
	}
	
	@Override
	public synchronized void removeConstraint(final Constraint constraint) {
		this.constraintSet.remove(constraint);
	}
	
	/**
	 * Runs the subclass hook while holding this instance's lock, so the hook sees the fields in
	 * step with the other synchronized accessors.
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return this.doGetTaggedValueSet();
	}
	
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	
	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return this.doGetStereotypeSet();
	}
	
	protected abstract Set<Stereotype> doGetStereotypeSet();
	
	// IMPLEMENT NAMESPACE INTERFACE
	
	@Override
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return this.ownedElementSet;
	}
	
	@Override
	public synchronized void setOwnedElementSet(final Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}
	
	@Override
	public synchronized void addOwnedElement(final ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}
	
	@Override
	public synchronized void removeOwnedElement(final ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}
	
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		return this.associationList;
	}
	
	@Override
	public synchronized void setAssociationList(final List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}
	
	/**
	 * ArrayList keeps insertion order and duplicates, so adding the same end twice stores it
	 * twice, and remove drops only the first equal element.
	 */
	@Override
	public synchronized void addAssociation(final AssociationEnd association) {
		this.associationList.add(association);
	}
	
	@Override
	public synchronized void removeAssociation(final AssociationEnd association) {
		this.associationList.remove(association);
	}
	
	@Override
	public synchronized List<Expression> getArgumentList() {
		return this.argumentList;
	}
	
	@Override
	public synchronized void setArgumentList(final List<Expression> argumentList) {
		this.argumentList = argumentList;
	}
	
	@Override
	public synchronized void addArgument(final Expression argument) {
		this.argumentList.add(argument);
	}
	
	@Override
	public synchronized void removeArgument(final Expression argument) {
		this.argumentList.remove(argument);
	}
	

	/**
	 * Compares identity fields only; the maps, sets, lists and parent are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// instanceof accepts any subclass, so two different action subclasses with the same six
		// field values count as equal.
		if (!(obj instanceof AbstractAction)) {
			return false;
		}

		AbstractAction other = (AbstractAction) obj;

		// AbstractAction extends Object directly, so this test is false and super.equals is never
		// consulted; equality rests on the fields below.
		if (AbstractAction.class.getSuperclass() != null && AbstractAction.class.getSuperclass() != Object.class && !super.equals(other)) {
			return false;		
		}
		
		// Objects.equals treats two null ids as equal and a null id against a non-null one as
		// unequal.
		if (!Objects.equals(this.getId(), other.getId())) {
			return false;
		}
		
		if (this.getIsProfileElement() != other.getIsProfileElement()) {
			return false;
		}
		
		if (this.getInitialized() != other.getInitialized()) {
			return false;
		}
		
		if (!Objects.equals(this.getName(), other.getName())) {
			return false;
		}
		
		if (!Objects.equals(this.getNamespace(), other.getNamespace())) {
			return false;
		}
		
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) {
			return false;
		}
		
		return true;
	}

	/**
	 * Hashes the same six fields that equals compares, so equal actions always get equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		
		if (AbstractAction.class.getSuperclass() != null && AbstractAction.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();	
		}

		// A null field is skipped entirely rather than folded in as 0, so no multiplication
		// happens for it.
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
		
		// Example: with a null id, both flags false and every string null, 17 becomes 29 * 17 =
		// 493 after isProfileElement and 29 * 493 = 14297 after initialized.
		return result;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		
		sb.append("Action");
		
		sb.append("[");
		
		// Fields are read directly without taking the lock, and a null value prints as the text
		// null.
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
	 * Orders by id alone, so two actions with the same id compare as 0 even when equals says they
	 * differ, and a TreeSet keeps only one of them. Example: ids a1 and a2 give a negative result,
	 * so a1 sorts first; a null id on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}

}
