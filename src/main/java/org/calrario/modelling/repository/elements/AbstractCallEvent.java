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
 * Base for call event elements. Every attribute and collection accessor is synchronized on the
 * instance. getElementType, getThis, equals, hashCode and toString are not. Collections start
 * empty rather than null, so add and remove work right after the no-argument constructor.
 */
public abstract class AbstractCallEvent implements CallEvent, Serializable {

	/**
	 * Fixed at 1, so the serialized form depends on the field layout below. Adding, removing or
	 * retyping a field changes which earlier streams can still be read into this class.
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Attributes
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;

	/*
	 * Compile-Time Associations
	 */
	private Element parentElement = null;
	/**
	 * Keyed by name. A second add under the same name replaces the earlier value, and the HashMap
	 * gives no iteration order. The stereotype map below follows the same rules.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * These sets are TreeSets built without a comparator, so elements are kept in natural order.
	 * An element that compares as zero to one already present is not added again. A null element,
	 * or one that is not Comparable, makes add throw.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Unlike the sets, this is an ArrayList. Duplicates are kept, insertion order is preserved,
	 * and remove drops only the first equal entry.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private Set<Parameter> parameterSet = new TreeSet<Parameter>();
	/**
	 * Set only by the constructors that take it or by setOperation. It stays null after the
	 * no-argument constructor.
	 */
	private Operation operation = null;

	/**
	 * Constructs an AbstractCallEvent instance with default values.
	 */
	public AbstractCallEvent() {
	}

	/**
	 * Constructs a pre-initialized AbstractCallEvent instance.
	 * 
	 * @param id the internal identifier
	 * @param isProfileElement the flag which tells, whether the instance is a member of a profile or not
	 * @param initialized the flag which tells, whether the instance was correctly initialized
	 * @param parentElement the owner
	 */
	public AbstractCallEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement, Operation operation) {
		// Every value is stored as given, with no null checks. The collections keep their empty
		// initial values.
		this.id = id;
		this.isProfileElement = isProfileElement;
		// Stored as passed; no constructor derives or checks this flag from the other fields.
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.operation = operation;
	}

	/**
	 * Constructs a pre-initialized AbstractCallEvent instance without an owner.
	 * 
	 * @param id the internal identifier
	 * @param isProfileElement the flag which tells, whether the instance is a member of a profile or not
	 * @param initialized the flag which tells, whether the instance was correctly initialized
	 */
	public AbstractCallEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Operation operation) {
		// Same as the constructor above, except that parentElement stays null until
		// setParentElement is called.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.operation = operation;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getElementType()
	 */
	@Override
	public String getElementType() {
		// A constant that does not depend on the concrete subclass or any field, which is why it
		// needs no lock.
		return "CallEvent";
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getThis()
	 */
	@Override
	public Element getThis() {
		// Returns the instance itself, typed as Element.
		return this;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getId()
	 */
	@Override
	public synchronized String getId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setId(java.lang.String)
	 */
	@Override
	public synchronized void setId(String id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getIsProfileElement()
	 */
	@Override
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setIsProfileElement(boolean)
	 */
	@Override
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getInitialized()
	 */
	@Override
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setInitialized(boolean)
	 */
	@Override
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getName()
	 */
	@Override
	public synchronized String getName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setName(java.lang.String)
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getNamespace()
	 */
	@Override
	public synchronized String getNamespace() {
		return this.namespace;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setNamespace(java.lang.String)
	 */
	@Override
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getQualifiedName()
	 */
	@Override
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setQualifiedName(java.lang.String)
	 */
	@Override
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getParentElement()
	 */
	@Override
	public synchronized Element getParentElement() {
		// May be null when the owner-less or no-argument constructor was used.
		return this.parentElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setParentElement(org.calrario.modelling.repository.elements.Element)
	 */
	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getTaggedValueMap()
	 */
	@Override
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		// Returns the map itself, not a copy. Changes made through it act on this element without
		// taking this element's lock.
		return this.taggedValueMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getTaggedValue(java.lang.String)
	 */
	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null both for an unknown name and for a name that was added with a null value.
		return this.taggedValueMap.get(name);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setTaggedValueMap(java.util.Map<java.lang.String,org.calrario.modelling.repository.elements.TaggedValue>)
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
		// Stores the given map itself. Later addTaggedValue calls write into the caller's map. A
		// null argument makes the next add, get or remove throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addTaggedValue(java.lang.String, org.calrario.modelling.repository.elements.TaggedValue)
	 */
	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		// put replaces any tagged value already stored under this name. Nothing checks that name
		// matches anything inside taggedValue.
		this.taggedValueMap.put(name, taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeTaggedValue(org.calrario.modelling.repository.elements.TaggedValue)
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the tagged value is removed from its values
		this.taggedValueMap.values().remove(taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getStereotypeMap()
	 */
	@Override
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getStereotype(java.lang.String)
	 */
	@Override
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setStereotypeMap(java.util.Map<java.lang.String,org.calrario.modelling.repository.elements.Stereotype>)
	 */
	@Override
	public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
		// Stores the caller's map itself; the same sharing and null rules as setTaggedValueMap
		// apply.
		this.stereotypeMap = stereotypeMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addStereotype(java.lang.String, org.calrario.modelling.repository.elements.Stereotype)
	 */
	@Override
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		// Replaces any stereotype already stored under this name.
		this.stereotypeMap.put(name, stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeStereotype(org.calrario.modelling.repository.elements.Stereotype)
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the stereotype is removed from its values
		this.stereotypeMap.values().remove(stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getSupplierDependencySet()
	 */
	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		// Returns the live TreeSet. Elements added through it follow the same ordering and
		// duplicate rules as addSupplierDependency.
		return this.supplierDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setSupplierDependencySet(java.util.Set<org.calrario.modelling.repository.elements.Dependency>)
	 */
	@Override
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		// The given set replaces the TreeSet. From then on, ordering and duplicate handling are
		// those of the caller's set, and adds go into that set.
		this.supplierDependencySet = supplierDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// A dependency that compares as zero to one already here is dropped silently, even if it
		// is a different object.
		this.supplierDependencySet.add(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		// Finds the element by compareTo, not by equals or identity.
		this.supplierDependencySet.remove(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getClientDependencySet()
	 */
	@Override
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setClientDependencySet(java.util.Set<org.calrario.modelling.repository.elements.Dependency>)
	 */
	@Override
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		// Same TreeSet rules as addSupplierDependency: an entry comparing as zero to an existing
		// one is not added.
		this.clientDependencySet.add(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getBehaviorSet()
	 */
	@Override
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setBehaviorSet(java.util.Set<org.calrario.modelling.repository.elements.StateMachine>)
	 */
	@Override
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		// Follows the TreeSet rule: a behavior comparing as zero to one already present is
		// ignored.
		this.behaviorSet.add(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getCommentSet()
	 */
	@Override
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setCommentSet(java.util.Set<org.calrario.modelling.repository.elements.Comment>)
	 */
	@Override
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addComment(org.calrario.modelling.repository.elements.Comment)
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeComment(org.calrario.modelling.repository.elements.Comment)
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getConstraintSet()
	 */
	@Override
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setConstraintSet(java.util.Set<org.calrario.modelling.repository.elements.Constraint>)
	 */
	@Override
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getTaggedValueSet()
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// Runs the subclass hook while holding this element's lock. Java monitors are reentrant,
		// so the hook can call other synchronized accessors of this instance without blocking.
		return doGetTaggedValueSet();
	}

	/**
	 * Returns the tagged values of this model element and of the inherited model elements.<br>
	 * The AbstractCallEvent implementation should call super.doGetTaggedValueSet() to add it's tagged values
	 * and the tagged values of all inherited model elements to set.<br>
	 * This should only called by the doGetTaggedValueSet() method of the most specialized model element subclass.
	 * 
	 * @return the set with the tagged values of this model element
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getStereotypeSet()
	 */
	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		// Same locking as getTaggedValueSet: the hook runs with this element's monitor held.
		return doGetStereotypeSet();
	}

	/**
	 * Returns the stereotypes of this model element and of the inherited model elements.<br>
	 * The AbstractCallEvent implementation should call super.doGetStereotypeSet() to add it's stereotypes
	 * and the stereotypes of all inherited model elements to set<br>.
	 * This should only called by the doGetStereotypeSet() method of the most specialized model element subclass.
	 * 
	 * @return the set with the stereotypes of this model element
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getOwnedElementSet()
	 */
	@Override
	public synchronized Set<ModelElement> getOwnedElementSet() {
		// Returns the live owned-element set, not a copy.
		return this.ownedElementSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setOwnedElementSet(java.util.Set<org.calrario.modelling.repository.elements.ModelElement>)
	 */
	@Override
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getAssociationList()
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		// Returns the list itself. Callers iterating it while another thread calls addAssociation
		// are not protected by this method's lock.
		return this.associationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setAssociationList(java.util.List<org.calrario.modelling.repository.elements.AssociationEnd>)
	 */
	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addAssociation(org.calrario.modelling.repository.elements.AssociationEnd)
	 */
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		// Appends even when an equal association end is already in the list.
		this.associationList.add(association);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeAssociation(org.calrario.modelling.repository.elements.AssociationEnd)
	 */
	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		// Removes only the first equal entry; a copy added earlier stays in the list.
		this.associationList.remove(association);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getParameterSet()
	 */
	@Override
	public synchronized Set<Parameter> getParameterSet() {
		return this.parameterSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setParameterSet(java.util.Set<org.calrario.modelling.repository.elements.Parameter>)
	 */
	@Override
	public synchronized void setParameterSet(Set<Parameter> parameterSet) {
		this.parameterSet = parameterSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#addParameter(org.calrario.modelling.repository.elements.Parameter)
	 */
	@Override
	public synchronized void addParameter(Parameter parameter) {
		// Parameters are deduplicated by compareTo, so two parameters comparing as zero cannot
		// both be held.
		this.parameterSet.add(parameter);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#removeParameter(org.calrario.modelling.repository.elements.Parameter)
	 */
	@Override
	public synchronized void removeParameter(Parameter parameter) {
		this.parameterSet.remove(parameter);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#getOperation()
	 */
	@Override
	public synchronized Operation getOperation() {
		// May be null; nothing here requires an operation to be set.
		return this.operation;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.CallEvent#setOperation(org.calrario.modelling.repository.elements.Operation)
	 */
	@Override
	public synchronized void setOperation(Operation operation) {
		this.operation = operation;
	}
	

	/**
	 * Compares this AbstractCallEvent model element to another object.
	 * 
	 * @param obj the other object
	 * @return true if the other object is equal to this model element
	 * 
	 * @see org.calrario.modelling.repository.elements.AbstractCallEvent#hashCode()
	 */	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Uses instanceof rather than a class comparison, so instances of two different subclasses
		// of AbstractCallEvent both pass this check.
		if (!(obj instanceof AbstractCallEvent)) return false;
		final AbstractCallEvent other = (AbstractCallEvent)obj;
		if (AbstractCallEvent.class.getSuperclass() != null && AbstractCallEvent.class.getSuperclass() != Object.class) {
			if (!super.equals(other)) return false;
		}
		if (!Objects.equals(this.getId(), other.getId())) return false;
		if (this.getIsProfileElement() != other.getIsProfileElement()) return false;
		if (this.getInitialized() != other.getInitialized()) return false;
		if (!Objects.equals(this.getName(), other.getName())) return false;
		if (!Objects.equals(this.getNamespace(), other.getNamespace())) return false;
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) return false;
		
		return true;
	}

	/**
	 * Returns a hash code for the primitive properties of the model element.
	 * 
	 * @see org.calrario.modelling.repository.elements.AbstractCallEvent#equals(Object)
	 */
	@Override
	public int hashCode() {
		// Starts from 17 and folds each field in as result = 29 * result + value.
		int result = 17;
		if (AbstractCallEvent.class.getSuperclass() != null && AbstractCallEvent.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field adds no step at all rather than contributing 0, so result passes through
		// unchanged.
		if (this.id != null) result = 29 * result + this.id.hashCode();
		// true counts as 1 and false as 0. If result were 17 here, true would give 29 * 17 + 1 =
		// 494 and false 493.
		result = 29 * result + (this.isProfileElement ? 1 : 0);
		result = 29 * result + (this.initialized ? 1 : 0);
		// int arithmetic wraps on overflow, so large intermediate values stay valid hash codes.
		if (this.name != null) result = 29 * result + this.name.hashCode();
		if (this.namespace != null) result = 29 * result + this.namespace.hashCode();
		if (this.qualifiedName != null) result = 29 * result + this.qualifiedName.hashCode();
		
		return result;
	}
	
	/**
	 * Returns the string representation of this model element.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString () {
		// 64 is only the starting capacity; the builder grows when the values are longer.
		final StringBuilder sb = new StringBuilder(64);
		// Only the scalar attributes are printed; the collections, parent and operation are left
		// out. A default instance prints "CallEvent[id: null, isProfileElement: false,
		// initialized: false, name: null, namespace: null, qualifiedName: null]".
		sb.append("CallEvent[");
		// Fields are read directly without the lock, and a null value is printed as "null".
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
	 * Compares this model element to another model element.
	 * This method only compares the ids of the model elements. 
	 * 
	 * @param e the other model element
	 * @return a negative value, zero or a positive value if the id of this model element sorts before, equal to or after the id of the other model element
	 * 
	 * @see java.lang.Comparable
	 */
	@Override
	public int compareTo(Element e) {
		// Orders by id alone using String.compareTo, so ids "a" and "b" give a negative result.
		// Elements with equal ids compare as 0 even if other fields differ. A null id on this side
		// or on e throws NullPointerException.
		return this.getId().compareTo(e.getId());
	}
	
}
