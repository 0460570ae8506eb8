/*
 * Holds the shared state of an uninterpreted-action element: id, naming strings, two flags, an
 * optional parent, tagged values and stereotypes keyed by name, sorted sets of dependencies,
 * behaviours, comments, constraints and owned elements, and ordered lists of association ends and
 * argument expressions. Every method that reads or writes this state is synchronized on the
 * instance, but the getters hand out the live collections. Subclasses supply the flat tagged-value
 * and stereotype sets. Equality and hashing use six scalar fields, while ordering uses the id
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

public abstract class AbstractUninterpretedAction implements UninterpretedAction, Serializable {

	/**
	 * Fixed serialization version, so a stream stays readable across class changes that Java
	 * serialization treats as compatible.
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
	 * Keyed by the name given to addTaggedValue, so adding under an existing name replaces the
	 * earlier value.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<>();
	/**
	 * A TreeSet with no comparator orders and de-duplicates by the elements' compareTo rather than
	 * equals, and adding an element that is not Comparable throws ClassCastException.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<>();
	private Set<Dependency> clientDependencySet = new TreeSet<>();
	private Set<StateMachine> behaviorSet = new TreeSet<>();
	private Set<Comment> commentSet = new TreeSet<>();
	private Set<Constraint> constraintSet = new TreeSet<>();
	/**
	 * Same sorted-set rules as the sets above: an owned element that compares as 0 against one
	 * already held is not added.
	 */
	private Set<ModelElement> ownedElementSet = new TreeSet<>();
	/**
	 * Unlike the sets above, this list keeps insertion order and allows duplicates, so the same
	 * end can appear twice.
	 */
	private List<AssociationEnd> associationList = new ArrayList<>();
	/**
	 * getArgumentList returns the expressions in the order addArgument received them, including
	 * repeats.
	 */
	private List<Expression> argumentList = new ArrayList<>();


	/**
	 * Leaves the id null, so compareTo on this object throws NullPointerException until setId is
	 * called; do not put it into a sorted set before then.
	 */
	public AbstractUninterpretedAction() {
		super();
	}

	public AbstractUninterpretedAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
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
	 * For an action with no parent; parentElement stays null until setParentElement is called.
	 */
	public AbstractUninterpretedAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
	}

	@Override
	public String getElementType() {
		return "UninterpretedAction";
	}

	@Override
	public Element getThis() {
		return this;
	}

	@Override
	public synchronized String getId() {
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

	/**
	 * Returns the field itself, not a copy, so changes made through it skip this object's lock and
	 * show up in later calls.
	 */
	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return this.taggedValueMap;
	}

	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		return this.taggedValueMap.get(name);
	}

	/**
	 * Swaps the reference, so later add calls write into the caller's map; passing null makes get,
	 * add and remove throw NullPointerException.
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		this.taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removing through the values view drops only the first entry whose value equals the argument,
	 * so if one value was stored under two names, one of those entries remains.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove the entry holding this value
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
		// the map is keyed by name, so remove the entry holding this value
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

	/**
	 * A dependency that compares as 0 against one already held is silently not added.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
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

	/**
	 * The subclass hook runs while this object's monitor is held, so no other synchronized method
	 * can change fields while it builds the set.
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return doGetTaggedValueSet();
	}

	/**
	 * Supplied by each subclass and reached through getTaggedValueSet.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	protected abstract Set<Stereotype> doGetStereotypeSet();

	@Override
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return this.ownedElementSet;
	}

	/**
	 * Swaps the reference, so later addOwnedElement calls write into the caller's set; a null
	 * argument makes add and remove throw NullPointerException.
	 */
	@Override
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/**
	 * The ordering comes from the element's compareTo, so an element with the same sort key as one
	 * already held is not added.
	 */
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

	/**
	 * Appends to the end with no duplicate check.
	 */
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		this.associationList.add(association);
	}

	/**
	 * List.remove(Object) removes only the first equal end, so a duplicate added earlier stays in
	 * the list.
	 */
	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		this.associationList.remove(association);
	}

	@Override
	public synchronized List<Expression> getArgumentList() {
		return this.argumentList;
	}

	/**
	 * Swaps the reference, so later addArgument calls write into the caller's list, which must
	 * then accept add and remove.
	 */
	@Override
	public synchronized void setArgumentList(List<Expression> argumentList) {
		this.argumentList = argumentList;
	}

	@Override
	public synchronized void addArgument(Expression argument) {
		this.argumentList.add(argument);
	}

	/**
	 * The parameter is an Expression, so this calls remove(Object), not remove(int). Only the
	 * first equal expression is removed, and later ones keep their order.
	 */
	@Override
	public synchronized void removeArgument(Expression argument) {
		this.argumentList.remove(argument);
	}

	/**
	 * Compares only id, both flags, name, namespace and qualified name. Parent, arguments,
	 * associations, owned elements and other collections are ignored, and because the check uses
	 * instanceof, instances of two different subclasses can be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof AbstractUninterpretedAction)) {
			return false;
		}
		AbstractUninterpretedAction other = (AbstractUninterpretedAction) obj;
		if ((AbstractUninterpretedAction.class.getSuperclass() != null) && (AbstractUninterpretedAction.class.getSuperclass() != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}
		// Objects.equals treats two null ids as equal, so two instances made with the no-arg
		// constructor are equal.
		if (!(Objects.equals(getId(), other.getId()))) {
			return false;
		}
		if ((getIsProfileElement() != other.getIsProfileElement())) {
			return false;
		}
		if ((getInitialized() != other.getInitialized())) {
			return false;
		}
		if (!(Objects.equals(getName(), other.getName()))) {
			return false;
		}
		if (!(Objects.equals(getNamespace(), other.getNamespace()))) {
			return false;
		}
		if (!(Objects.equals(getQualifiedName(), other.getQualifiedName()))) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same six fields in the same order as equals, so equal objects get equal hashes, and
	 * null strings are skipped. For example, with all strings null and both flags true, 17 becomes
	 * 29*17+1 = 494, then 29*494+1 = 14327.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		if ((AbstractUninterpretedAction.class.getSuperclass() != null) && (AbstractUninterpretedAction.class.getSuperclass() != Object.class)) {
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
	 * Gives, for example, UninterpretedAction[id: a1, isProfileElement: false, initialized: false,
	 * name: null, namespace: null, qualifiedName: null]; a null field prints as the text null, and
	 * arguments are not listed.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("UninterpretedAction[");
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
	 * Orders by the id string alone, so a sorted set of these actions treats two with the same id
	 * as duplicates even when their names differ and equals returns false. A null id on either
	 * side throws NullPointerException.
	 */
	@Override
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}

}
