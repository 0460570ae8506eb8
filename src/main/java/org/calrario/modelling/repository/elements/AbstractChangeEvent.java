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
 * Base for change event elements. It has the same accessor pattern as the call event base but
 * carries an expression string and no operation. Every attribute and collection accessor is
 * synchronized on the instance. Collections start empty, never null, after construction.
 */
public abstract class AbstractChangeEvent implements ChangeEvent, Serializable {

	/**
	 * Fixed at 1, so the serialized layout is bound to these fields. Changing a field alters which
	 * previously written streams deserialize into this class.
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
	/**
	 * A plain string held and returned as given. Nothing in this class parses or checks it.
	 */
	private String expression;

	/*
	 * Compile-Time Associations
	 */
	private Element parentElement = null;
	/**
	 * Keyed by name. Adding under an existing name replaces the earlier value, and iteration order
	 * is not defined. The stereotype map follows the same rules.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * TreeSets without a comparator keep elements in natural order. An element comparing as zero
	 * to an existing one is not added. A null or non-Comparable element makes add throw.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * An ArrayList, unlike the sets: it keeps duplicates and insertion order, and remove drops
	 * only the first equal entry.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private Set<Parameter> parameterSet = new TreeSet<Parameter>();

	/**
	 * Constructs an AbstractChangeEvent instance with default values.
	 */
	public AbstractChangeEvent() {
	}

	/**
	 * Constructs a pre-initialized AbstractChangeEvent instance.
	 * 
	 * @param id the internal identifier
	 * @param isProfileElement the flag which tells, whether the instance is a member of a profile or not
	 * @param initialized the flag which tells, whether the instance was correctly initialized
	 * @param parentElement the owner
	 */
	public AbstractChangeEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String expression, Element parentElement) {
		// Values are stored as passed, with no null checks. The collections keep their empty
		// initial values.
		this.id = id;
		this.isProfileElement = isProfileElement;
		// Stored as given; no constructor derives or checks this flag.
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.expression = expression;
		this.parentElement = parentElement;
	}

	/**
	 * Constructs a pre-initialized AbstractChangeEvent instance without an owner.
	 * 
	 * @param id the internal identifier
	 * @param isProfileElement the flag which tells, whether the instance is a member of a profile or not
	 * @param initialized the flag which tells, whether the instance was correctly initialized
	 */
	public AbstractChangeEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String expression) {
		// Same as the constructor above, except that parentElement stays null until
		// setParentElement is called.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.expression = expression;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getElementType()
	 */
	@Override
	public String getElementType() {
		// A constant independent of the subclass and of every field, so it is read without the
		// lock.
		return "ChangeEvent";
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getThis()
	 */
	@Override
	public Element getThis() {
		// Returns this same instance, typed as Element.
		return this;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getId()
	 */
	@Override
	public synchronized String getId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setId(java.lang.String)
	 */
	@Override
	public synchronized void setId(String id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getIsProfileElement()
	 */
	@Override
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setIsProfileElement(boolean)
	 */
	@Override
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getInitialized()
	 */
	@Override
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setInitialized(boolean)
	 */
	@Override
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getName()
	 */
	@Override
	public synchronized String getName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setName(java.lang.String)
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getNamespace()
	 */
	@Override
	public synchronized String getNamespace() {
		return this.namespace;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setNamespace(java.lang.String)
	 */
	@Override
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getQualifiedName()
	 */
	@Override
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setQualifiedName(java.lang.String)
	 */
	@Override
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getExpression()
	 */
	@Override
	public synchronized String getExpression() {
		// May be null after the no-argument constructor or a null passed to setExpression.
		return this.expression;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setExpression(java.lang.String)
	 */
	@Override
	public synchronized void setExpression(String expression) {
		this.expression = expression;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getParentElement()
	 */
	@Override
	public synchronized Element getParentElement() {
		// Null when the owner-less or no-argument constructor was used and no owner was set since.
		return this.parentElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setParentElement(org.calrario.modelling.repository.elements.Element)
	 */
	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getTaggedValueMap()
	 */
	@Override
	public synchronized Map<String,TaggedValue> getTaggedValueMap() {
		// Returns the map itself, not a copy. Changes through it act on this element and bypass
		// this element's lock.
		return this.taggedValueMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getTaggedValue(java.lang.String)
	 */
	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		// Null means either no entry under this name or an entry holding null.
		return this.taggedValueMap.get(name);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setTaggedValueMap(java.util.Map<java.lang.String,org.calrario.modelling.repository.elements.TaggedValue>)
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
		// Keeps the caller's map itself, so later adds write into it. With a null argument, the
		// next get, add or remove throws NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addTaggedValue(java.lang.String, org.calrario.modelling.repository.elements.TaggedValue)
	 */
	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		// put overwrites any tagged value already stored under this name. Nothing ties name to the
		// value's own fields.
		this.taggedValueMap.put(name, taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeTaggedValue(org.calrario.modelling.repository.elements.TaggedValue)
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the tagged value is removed from its values
		this.taggedValueMap.values().remove(taggedValue);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getStereotypeMap()
	 */
	@Override
	public synchronized Map<String,Stereotype> getStereotypeMap() {
		return this.stereotypeMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getStereotype(java.lang.String)
	 */
	@Override
	public synchronized Stereotype getStereotype(String name) {
		return this.stereotypeMap.get(name);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setStereotypeMap(java.util.Map<java.lang.String,org.calrario.modelling.repository.elements.Stereotype>)
	 */
	@Override
	public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
		// Stores the caller's map itself, with the same sharing and null rules as
		// setTaggedValueMap.
		this.stereotypeMap = stereotypeMap;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addStereotype(java.lang.String, org.calrario.modelling.repository.elements.Stereotype)
	 */
	@Override
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		// Overwrites any stereotype already held under this name.
		this.stereotypeMap.put(name, stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeStereotype(org.calrario.modelling.repository.elements.Stereotype)
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the stereotype is removed from its values
		this.stereotypeMap.values().remove(stereotype);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getSupplierDependencySet()
	 */
	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		// Returns the live TreeSet. Adds made through it follow the same ordering and duplicate
		// rules as addSupplierDependency.
		return this.supplierDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setSupplierDependencySet(java.util.Set<org.calrario.modelling.repository.elements.Dependency>)
	 */
	@Override
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		// The given set replaces the TreeSet, so from then on the caller's set decides ordering
		// and duplicate handling.
		this.supplierDependencySet = supplierDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// A dependency comparing as zero to one already present is ignored, even when it is a
		// distinct object.
		this.supplierDependencySet.add(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		// Matching is done by compareTo, not by equals or identity.
		this.supplierDependencySet.remove(supplierDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getClientDependencySet()
	 */
	@Override
	public synchronized Set<Dependency> getClientDependencySet() {
		return this.clientDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setClientDependencySet(java.util.Set<org.calrario.modelling.repository.elements.Dependency>)
	 */
	@Override
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		// The same TreeSet rule applies: an entry comparing as zero to an existing one is not
		// added.
		this.clientDependencySet.add(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencySet.remove(clientDependency);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getBehaviorSet()
	 */
	@Override
	public synchronized Set<StateMachine> getBehaviorSet() {
		return this.behaviorSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setBehaviorSet(java.util.Set<org.calrario.modelling.repository.elements.StateMachine>)
	 */
	@Override
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		// A behavior comparing as zero to one already held is silently ignored.
		this.behaviorSet.add(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorSet.remove(behavior);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getCommentSet()
	 */
	@Override
	public synchronized Set<Comment> getCommentSet() {
		return this.commentSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setCommentSet(java.util.Set<org.calrario.modelling.repository.elements.Comment>)
	 */
	@Override
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addComment(org.calrario.modelling.repository.elements.Comment)
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		this.commentSet.add(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeComment(org.calrario.modelling.repository.elements.Comment)
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentSet.remove(comment);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getConstraintSet()
	 */
	@Override
	public synchronized Set<Constraint> getConstraintSet() {
		return this.constraintSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setConstraintSet(java.util.Set<org.calrario.modelling.repository.elements.Constraint>)
	 */
	@Override
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintSet.add(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintSet.remove(constraint);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getTaggedValueSet()
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// Calls the subclass hook with this element's monitor held. Because Java monitors are
		// reentrant, the hook may use other synchronized accessors of this instance.
		return doGetTaggedValueSet();
	}

	/**
	 * Returns the tagged values of this model element and of the inherited model elements.<br>
	 * The AbstractChangeEvent implementation should call super.doGetTaggedValueSet() to add it's tagged values
	 * and the tagged values of all inherited model elements to set.<br>
	 * This should only called by the doGetTaggedValueSet() method of the most specialized model element subclass.
	 * 
	 * @return the set with the tagged values of this model element
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getStereotypeSet()
	 */
	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		// Locking is the same as in getTaggedValueSet: the hook runs inside this element's
		// monitor.
		return doGetStereotypeSet();
	}

	/**
	 * Returns the stereotypes of this model element and of the inherited model elements.<br>
	 * The AbstractChangeEvent implementation should call super.doGetStereotypeSet() to add it's stereotypes
	 * and the stereotypes of all inherited model elements to set<br>.
	 * This should only called by the doGetStereotypeSet() method of the most specialized model element subclass.
	 * 
	 * @return the set with the stereotypes of this model element
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getOwnedElementSet()
	 */
	@Override
	public synchronized Set<ModelElement> getOwnedElementSet() {
		// Returns the live owned-element set rather than a copy.
		return this.ownedElementSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setOwnedElementSet(java.util.Set<org.calrario.modelling.repository.elements.ModelElement>)
	 */
	@Override
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.add(ownedElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementSet.remove(ownedElement);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getAssociationList()
	 */
	@Override
	public synchronized List<AssociationEnd> getAssociationList() {
		// Returns the list itself. Iterating it outside this lock while another thread appends is
		// not covered by this method's synchronization.
		return this.associationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setAssociationList(java.util.List<org.calrario.modelling.repository.elements.AssociationEnd>)
	 */
	@Override
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addAssociation(org.calrario.modelling.repository.elements.AssociationEnd)
	 */
	@Override
	public synchronized void addAssociation(AssociationEnd association) {
		// Appends even when an equal association end is already present.
		this.associationList.add(association);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeAssociation(org.calrario.modelling.repository.elements.AssociationEnd)
	 */
	@Override
	public synchronized void removeAssociation(AssociationEnd association) {
		// Only the first equal entry is removed; any later duplicate remains.
		this.associationList.remove(association);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#getParameterSet()
	 */
	@Override
	public synchronized Set<Parameter> getParameterSet() {
		return this.parameterSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#setParameterSet(java.util.Set<org.calrario.modelling.repository.elements.Parameter>)
	 */
	@Override
	public synchronized void setParameterSet(Set<Parameter> parameterSet) {
		this.parameterSet = parameterSet;
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#addParameter(org.calrario.modelling.repository.elements.Parameter)
	 */
	@Override
	public synchronized void addParameter(Parameter parameter) {
		// Deduplicated by compareTo, so two parameters that compare as zero cannot both be held.
		this.parameterSet.add(parameter);
	}

	/* (non-Javadoc)
	 * @see org.calrario.modelling.repository.elements.ChangeEvent#removeParameter(org.calrario.modelling.repository.elements.Parameter)
	 */
	@Override
	public synchronized void removeParameter(Parameter parameter) {
		this.parameterSet.remove(parameter);
	}
	

	/**
	 * Compares this AbstractChangeEvent model element to another object.
	 * 
	 * @param obj the other object
	 * @return true if the other object is equal to this model element
	 * 
	 * @see org.calrario.modelling.repository.elements.AbstractChangeEvent#hashCode()
	 */	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Uses instanceof instead of comparing classes, so two different subclasses of
		// AbstractChangeEvent both get past this check.
		if (!(obj instanceof AbstractChangeEvent)) return false;
		final AbstractChangeEvent other = (AbstractChangeEvent)obj;
		if (AbstractChangeEvent.class.getSuperclass() != null && AbstractChangeEvent.class.getSuperclass() != Object.class) {
			if (!super.equals(other)) return false;
		}
		if (!Objects.equals(this.getId(), other.getId())) return false;
		if (this.getIsProfileElement() != other.getIsProfileElement()) return false;
		if (this.getInitialized() != other.getInitialized()) return false;
		if (!Objects.equals(this.getName(), other.getName())) return false;
		if (!Objects.equals(this.getNamespace(), other.getNamespace())) return false;
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) return false;
		if (!Objects.equals(this.getExpression(), other.getExpression())) return false;
		
		return true;
	}

	/**
	 * Returns a hash code for the primitive properties of the model element.
	 * 
	 * @see org.calrario.modelling.repository.elements.AbstractChangeEvent#equals(Object)
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds each field in as result = 29 * result + value.
		int result = 17;
		if (AbstractChangeEvent.class.getSuperclass() != null && AbstractChangeEvent.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null field is skipped entirely instead of contributing 0, leaving result as it was.
		if (this.id != null) result = 29 * result + this.id.hashCode();
		// true counts as 1 and false as 0. If result were 17 here, true would give 29 * 17 + 1 =
		// 494 and false 493.
		result = 29 * result + (this.isProfileElement ? 1 : 0);
		result = 29 * result + (this.initialized ? 1 : 0);
		if (this.name != null) result = 29 * result + this.name.hashCode();
		if (this.namespace != null) result = 29 * result + this.namespace.hashCode();
		if (this.qualifiedName != null) result = 29 * result + this.qualifiedName.hashCode();
		// The expression takes part in the hash exactly like the other strings. The int arithmetic
		// may overflow and wrap, which still yields a usable hash.
		if (this.expression != null) result = 29 * result + this.expression.hashCode();
		
		return result;
	}
	
	/**
	 * Returns the string representation of this model element.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString () {
		// 64 is only the initial capacity; longer output makes the builder grow.
		final StringBuilder sb = new StringBuilder(64);
		// Only scalar attributes are printed, not collections or parent. A default instance prints
		// "ChangeEvent[id: null, isProfileElement: false, initialized: false, name: null,
		// namespace: null, qualifiedName: null, expression: null]".
		sb.append("ChangeEvent[");
		// Fields are read directly without taking the lock, and null values print as "null".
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
		sb.append("expression: " + this.expression);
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
		// Orders by id alone using String.compareTo: ids "a" and "b" give a negative value. Equal
		// ids give 0 whatever the other fields hold. A null id on either side throws
		// NullPointerException.
		return this.getId().compareTo(e.getId());
	}
	
}
