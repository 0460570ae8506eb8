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
 * Abstract implementation of the <code>BehavioralFeature</code> interface.
 *
 * @see BehavioralFeature
 */
public abstract class AbstractBehavioralFeature implements BehavioralFeature, Serializable {
	/**
	 * Serial version uid
	 */
	private static final long serialVersionUID = 1L;

	/** The id of the Element. */
	private String id;

	/** The isProfileElement of the Element. */
	private boolean isProfileElement;

	/** The initialized of the Element. */
	private boolean initialized;

	/** The name of the Element. */
	private String name;

	/** The namespace of the Element. */
	private String namespace;

	/** The qualifiedName of the Element. */
	private String qualifiedName;

	/** The ownerScope of the Feature. */
	private String ownerScope;

	/** The visibility of the Feature. */
	private String visibility;

	/** The isDerived of the Feature. */
	private boolean isDerived;

	/** The isQuery of the Feature. */
	private boolean isQuery;

	/** The parentElement of the Element. */
	private Element parentElement = null;

	/** The taggedValueMap of the Element. */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

	/** The stereotypeMap of the Element. */
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

	/** The supplierDependencySet of the Element. */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

	/** The clientDependencySet of the Element. */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

	/** The behaviorSet of the Element. */
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

	/** The commentSet of the Element. */
	private Set<Comment> commentSet = new TreeSet<Comment>();

	/** The constraintSet of the Element. */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/** The parameterList of the BehavioralFeature. */
	private List<Parameter> parameterList = new ArrayList<Parameter>();

	/**
	 * Every collection starts empty. The two maps are HashMaps. The sets are TreeSets ordered by
	 * the compareTo of their element type. The parameter list is an ArrayList that keeps insertion
	 * order. Strings stay null, flags stay false and parentElement stays null until set.
	 */
	public AbstractBehavioralFeature() {
		super();
	}

	/**
	 *
	 * @param id The id of the Element.
	 * @param isProfileElement The isProfileElement of the Element.
	 * @param initialized The initialized of the Element.
	 * @param name The name of the Element.
	 * @param namespace The namespace of the Element.
	 * @param qualifiedName The qualifiedName of the Element.
	 * @param ownerScope The ownerScope of the Feature.
	 * @param visibility The visibility of the Feature.
	 * @param isDerived The isDerived of the Feature.
	 * @param isQuery The isQuery of the Feature.
	 * @param parentElement The parentElement of the Element.
	 */
	public AbstractBehavioralFeature(String id, boolean isProfileElement, boolean initialized, String name,
			String namespace, String qualifiedName, String ownerScope, String visibility, boolean isDerived,
			boolean isQuery, Element parentElement) {
		// Nothing is checked here; null strings are stored as given.
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.isDerived = isDerived;
		this.isQuery = isQuery;
		this.parentElement = parentElement;
	}

	/**
	 *
	 * @param id The id of the Element.
	 * @param isProfileElement The isProfileElement of the Element.
	 * @param initialized The initialized of the Element.
	 * @param name The name of the Element.
	 * @param namespace The namespace of the Element.
	 * @param qualifiedName The qualifiedName of the Element.
	 * @param ownerScope The ownerScope of the Feature.
	 * @param visibility The visibility of the Feature.
	 * @param isDerived The isDerived of the Feature.
	 * @param isQuery The isQuery of the Feature.
	 */
	public AbstractBehavioralFeature(String id, boolean isProfileElement, boolean initialized, String name,
			String namespace, String qualifiedName, String ownerScope, String visibility, boolean isDerived,
			boolean isQuery) {
		// Same as the constructor above, but parentElement stays null until setParentElement is
		// called.
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.ownerScope = ownerScope;
		this.visibility = visibility;
		this.isDerived = isDerived;
		this.isQuery = isQuery;
	}

	/**
	 * Returns "BehavioralFeature" as the type of the Element.
	 *
	 * @return The type of the Element.
	 * @see Element#getElementType()
	 */
	public String getElementType() {
		// The type string is fixed in this class, so subclasses report "BehavioralFeature" unless
		// they override this method.
		return "BehavioralFeature";
	}

	public Element getThis() {
		return this;
	}

	/**
	 * Returns the id of the Element.
	 *
	 * @return The id of the Element.
	 * @see Element#getId()
	 */
	public synchronized String getId() {
		return id;
	}

	/**
	 * Sets the id of the Element.
	 *
	 * @param id The id of the Element.
	 * @see Element#setId(String)
	 */
	public synchronized void setId(String id) {
		// The id is the sort key in compareTo and feeds hashCode. Changing it while this element
		// sits in a TreeSet or is a HashMap key leaves that collection keyed by the old value, so
		// lookups and removals can miss the element.
		this.id = id;
	}

	/**
	 * Returns the isProfileElement of the Element.
	 *
	 * @return The isProfileElement of the Element.
	 * @see Element#getIsProfileElement()
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/**
	 * Sets the isProfileElement of the Element.
	 *
	 * @param isProfileElement The isProfileElement of the Element.
	 * @see Element#setIsProfileElement(boolean)
	 */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * Returns the initialized of the Element.
	 *
	 * @return The initialized of the Element.
	 * @see Element#getInitialized()
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}

	/**
	 * Sets the initialized of the Element.
	 *
	 * @param initialized The initialized of the Element.
	 * @see Element#setInitialized(boolean)
	 */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * Returns the name of the Element.
	 *
	 * @return The name of the Element.
	 * @see Element#getName()
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Sets the name of the Element.
	 *
	 * @param name The name of the Element.
	 * @see Element#setName(String)
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the namespace of the Element.
	 *
	 * @return The namespace of the Element.
	 * @see Element#getNamespace()
	 */
	public synchronized String getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace of the Element.
	 *
	 * @param namespace The namespace of the Element.
	 * @see Element#setNamespace(String)
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Returns the qualifiedName of the Element.
	 *
	 * @return The qualifiedName of the Element.
	 * @see Element#getQualifiedName()
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/**
	 * Sets the qualifiedName of the Element.
	 *
	 * @param qualifiedName The qualifiedName of the Element.
	 * @see Element#setQualifiedName(String)
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * Returns the ownerScope of the Feature.
	 *
	 * @return The ownerScope of the Feature.
	 * @see Feature#getOwnerScope()
	 */
	public synchronized String getOwnerScope() {
		return ownerScope;
	}

	/**
	 * Sets the ownerScope of the Feature.
	 *
	 * @param ownerScope The ownerScope of the Feature.
	 * @see Feature#setOwnerScope(String)
	 */
	public synchronized void setOwnerScope(String ownerScope) {
		this.ownerScope = ownerScope;
	}

	/**
	 * Returns the visibility of the Feature.
	 *
	 * @return The visibility of the Feature.
	 * @see Feature#getVisibility()
	 */
	public synchronized String getVisibility() {
		return visibility;
	}

	/**
	 * Sets the visibility of the Feature.
	 *
	 * @param visibility The visibility of the Feature.
	 * @see Feature#setVisibility(String)
	 */
	public synchronized void setVisibility(String visibility) {
		this.visibility = visibility;
	}

	/**
	 * Returns the isDerived of the Feature.
	 *
	 * @return The isDerived of the Feature.
	 * @see Feature#getIsDerived()
	 */
	public synchronized boolean getIsDerived() {
		return isDerived;
	}

	/**
	 * Sets the isDerived of the Feature.
	 *
	 * @param isDerived The isDerived of the Feature.
	 * @see Feature#setIsDerived(boolean)
	 */
	public synchronized void setIsDerived(boolean isDerived) {
		this.isDerived = isDerived;
	}

	/**
	 * Returns the isQuery of the Feature.
	 *
	 * @return The isQuery of the Feature.
	 * @see Feature#getIsQuery()
	 */
	public synchronized boolean getIsQuery() {
		return isQuery;
	}

	/**
	 * Sets the isQuery of the Feature.
	 *
	 * @param isQuery The isQuery of the Feature.
	 * @see Feature#setIsQuery(boolean)
	 */
	public synchronized void setIsQuery(boolean isQuery) {
		this.isQuery = isQuery;
	}

	/**
	 * Returns the parentElement of the Element.
	 *
	 * @return The parentElement of the Element.
	 * @see Element#getParentElement()
	 */
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/**
	 * Sets the parentElement of the Element.
	 *
	 * @param parentElement The parentElement of the Element.
	 * @see Element#setParentElement(Element)
	 */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Returns the taggedValueMap of the Element.
	 *
	 * @return The taggedValueMap of the Element.
	 * @see Element#getTaggedValueMap()
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// The map itself is returned, not a copy, so changes made through it show up in this
		// element.
		return taggedValueMap;
	}

	/**
	 * Returns the taggedValue with the specified name of the Element.
	 *
	 * @param name the name of the taggedValue.
	 * @return The taggedValue with the specified name of the Element.
	 * @see Element#getTaggedValue(String)
	 */
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null both when nothing is stored under the name and when null was stored under
		// it.
		return taggedValueMap.get(name);
	}

	/**
	 * Sets the taggedValueMap of the Element.
	 *
	 * @param taggedValueMap The taggedValueMap of the Element.
	 * @see Element#setTaggedValueMap(Map<String, TaggedValue>)
	 */
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// The given map replaces the current one as is; passing null makes later get and add calls
		// throw NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * Adds the taggedValue to the taggedValueMap of the Element.
	 *
	 * @param name The name of the taggedValue.
	 * @param taggedValue The taggedValue added to the taggedValueMap of the Element.
	 * @see Element#addTaggedValue(String, TaggedValue)
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		// A second tagged value under the same name replaces the first; HashMap also accepts a
		// null name.
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes the taggedValue from the taggedValueMap of the Element.
	 *
	 * @param taggedValue The taggedValue removed from the taggedValueMap of the Element.
	 * @see Element#removeTaggedValue(TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * Returns the stereotypeMap of the Element.
	 *
	 * @return The stereotypeMap of the Element.
	 * @see Element#getStereotypeMap()
	 */
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		// The map itself is returned, so changes made through it show up in this element.
		return stereotypeMap;
	}

	/**
	 * Returns the stereotype with the specified name of the Element.
	 *
	 * @param name the name of the stereotype.
	 * @return The stereotype with the specified name of the Element.
	 * @see Element#getStereotype(String)
	 */
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/**
	 * Sets the stereotypeMap of the Element.
	 *
	 * @param stereotypeMap The stereotypeMap of the Element.
	 * @see Element#setStereotypeMap(Map<String, Stereotype>)
	 */
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		// The given map replaces the current one as is; passing null makes later get and add calls
		// throw NullPointerException.
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * Adds the stereotype to the stereotypeMap of the Element.
	 *
	 * @param name The name of the stereotype.
	 * @param stereotype The stereotype added to the stereotypeMap of the Element.
	 * @see Element#addStereotype(String, Stereotype)
	 */
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		// A second stereotype under the same name replaces the first.
		stereotypeMap.put(name, stereotype);
	}

	/**
	 * Removes the stereotype from the stereotypeMap of the Element.
	 *
	 * @param stereotype The stereotype removed from the stereotypeMap of the Element.
	 * @see Element#removeStereotype(Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		stereotypeMap.values().remove(stereotype);
	}

	/**
	 * Returns the supplierDependencySet of the Element.
	 *
	 * @return The supplierDependencySet of the Element.
	 * @see Element#getSupplierDependencySet()
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		// The set itself is returned; additions through it follow the same TreeSet rules as
		// addSupplierDependency.
		return supplierDependencySet;
	}

	/**
	 * Sets the supplierDependencySet of the Element.
	 *
	 * @param supplierDependencySet The supplierDependencySet of the Element.
	 * @see Element#setSupplierDependencySet(Set<Dependency>)
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		// The given set replaces the TreeSet as is, so ordering and duplicate handling follow the
		// passed set from then on; null makes add and remove throw.
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Adds the supplierDependency to the supplierDependencySet of the Element.
	 *
	 * @param supplierDependency The supplierDependency added to the supplierDependencySet of the Element.
	 * @see Element#addSupplierDependency(Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// While the default TreeSet is in place, two dependencies that compare as 0 count as one
		// entry, so the second is dropped even if equals tells them apart. A null or a
		// non-Comparable element throws.
		supplierDependencySet.add(supplierDependency);
	}

	/**
	 * Removes the supplierDependency from the supplierDependencySet of the Element.
	 *
	 * @param supplierDependency The supplierDependency removed from the supplierDependencySet of the Element.
	 * @see Element#removeSupplierDependency(Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		// With the default TreeSet the entry is found through compareTo, not equals.
		supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * Returns the clientDependencySet of the Element.
	 *
	 * @return The clientDependencySet of the Element.
	 * @see Element#getClientDependencySet()
	 */
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/**
	 * Sets the clientDependencySet of the Element.
	 *
	 * @param clientDependencySet The clientDependencySet of the Element.
	 * @see Element#setClientDependencySet(Set<Dependency>)
	 */
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/**
	 * Adds the clientDependency to the clientDependencySet of the Element.
	 *
	 * @param clientDependency The clientDependency added to the clientDependencySet of the Element.
	 * @see Element#addClientDependency(Dependency)
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		// Same TreeSet rules as for supplier dependencies: entries that compare as 0 are kept
		// once, and null throws.
		clientDependencySet.add(clientDependency);
	}

	/**
	 * Removes the clientDependency from the clientDependencySet of the Element.
	 *
	 * @param clientDependency The clientDependency removed from the clientDependencySet of the Element.
	 * @see Element#removeClientDependency(Dependency)
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}

	/**
	 * Returns the behaviorSet of the Element.
	 *
	 * @return The behaviorSet of the Element.
	 * @see Element#getBehaviorSet()
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/**
	 * Sets the behaviorSet of the Element.
	 *
	 * @param behaviorSet The behaviorSet of the Element.
	 * @see Element#setBehaviorSet(Set<StateMachine>)
	 */
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/**
	 * Adds the behavior to the behaviorSet of the Element.
	 *
	 * @param behavior The behavior added to the behaviorSet of the Element.
	 * @see Element#addBehavior(StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		// Same TreeSet rules apply: state machines that compare as 0 are kept once.
		behaviorSet.add(behavior);
	}

	/**
	 * Removes the behavior from the behaviorSet of the Element.
	 *
	 * @param behavior The behavior removed from the behaviorSet of the Element.
	 * @see Element#removeBehavior(StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}

	/**
	 * Returns the commentSet of the Element.
	 *
	 * @return The commentSet of the Element.
	 * @see Element#getCommentSet()
	 */
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/**
	 * Sets the commentSet of the Element.
	 *
	 * @param commentSet The commentSet of the Element.
	 * @see Element#setCommentSet(Set<Comment>)
	 */
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/**
	 * Adds the comment to the commentSet of the Element.
	 *
	 * @param comment The comment added to the commentSet of the Element.
	 * @see Element#addComment(Comment)
	 */
	public synchronized void addComment(Comment comment) {
		// Same TreeSet rules apply: comments that compare as 0 are kept once.
		commentSet.add(comment);
	}

	/**
	 * Removes the comment from the commentSet of the Element.
	 *
	 * @param comment The comment removed from the commentSet of the Element.
	 * @see Element#removeComment(Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
	}

	/**
	 * Returns the constraintSet of the Element.
	 *
	 * @return The constraintSet of the Element.
	 * @see Element#getConstraintSet()
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/**
	 * Sets the constraintSet of the Element.
	 *
	 * @param constraintSet The constraintSet of the Element.
	 * @see Element#setConstraintSet(Set<Constraint>)
	 */
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/**
	 * Adds the constraint to the constraintSet of the Element.
	 *
	 * @param constraint The constraint added to the constraintSet of the Element.
	 * @see Element#addConstraint(Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		// Same TreeSet rules apply: constraints that compare as 0 are kept once.
		constraintSet.add(constraint);
	}

	/**
	 * Removes the constraint from the constraintSet of the Element.
	 *
	 * @param constraint The constraint removed from the constraintSet of the Element.
	 * @see Element#removeConstraint(Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/**
	 * Returns a set with the taggedValues of the Element.
	 *
	 * @return a set with the taggedValues of the Element.
	 * @see Element#getTaggedValueSet()
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// Delegates to the subclass hook while holding this object's lock, so the hook runs under
		// the same lock as the setters.
		return doGetTaggedValueSet();
	}

	/**
	 * Returns a set with the taggedValues of the Element.
	 *
	 * @return a set with the taggedValues of the Element.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * Returns a set with the stereotypes of the Element.
	 *
	 * @return a set with the stereotypes of the Element.
	 * @see Element#getStereotypeSet()
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		// Delegates to the subclass hook under this object's lock, like getTaggedValueSet.
		return doGetStereotypeSet();
	}

	/**
	 * Returns a set with the stereotypes of the Element.
	 *
	 * @return a set with the stereotypes of the Element.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Returns the parameterList of the BehavioralFeature.
	 *
	 * @return The parameterList of the BehavioralFeature.
	 * @see BehavioralFeature#getParameterList()
	 */
	public synchronized List<Parameter> getParameterList() {
		// The list itself is returned; its order is the order in which parameters were added.
		return parameterList;
	}

	/**
	 * Sets the parameterList of the BehavioralFeature.
	 *
	 * @param parameterList The parameterList of the BehavioralFeature.
	 * @see BehavioralFeature#setParameterList(List<Parameter>)
	 */
	public synchronized void setParameterList(List<Parameter> parameterList) {
		// The given list replaces the current one as is; passing null makes later add and remove
		// calls throw.
		this.parameterList = parameterList;
	}

	/**
	 * Adds the parameter to the parameterList of the BehavioralFeature.
	 *
	 * @param parameter The parameter added to the parameterList of the BehavioralFeature.
	 * @see BehavioralFeature#addParameter(Parameter)
	 */
	public synchronized void addParameter(Parameter parameter) {
		// Duplicates are kept, so adding the same parameter twice gives two entries.
		parameterList.add(parameter);
	}

	/**
	 * Removes the parameter from the parameterList of the BehavioralFeature.
	 *
	 * @param parameter The parameter removed from the parameterList of the BehavioralFeature.
	 * @see BehavioralFeature#removeParameter(Parameter)
	 */
	public synchronized void removeParameter(Parameter parameter) {
		// Only the first entry equal to the parameter is removed. The call binds to
		// List.remove(Object), not to the index overload.
		parameterList.remove(parameter);
	}

	/**
	 * Compares two AbstractBehavioralFeature objects.
	 *
	 * @param obj The object to compare to.
	 * @return <code>true</code> if the objects are equals,
	 * 		   <code>false</code> if the objects are not equal.
	 */
	public boolean equals(Object obj) {
		// trivial case
		if (this == obj)
			return true;

		// object must be AbstractBehavioralFeature at this point
		if (!(obj instanceof AbstractBehavioralFeature))
			return false;
		// Only instanceof is checked, so instances of two different subclasses can be equal when
		// the compared fields match.
		AbstractBehavioralFeature other = (AbstractBehavioralFeature) obj;
		// when the class has a super class, call the super class method
		if (AbstractBehavioralFeature.class.getSuperclass() != null && AbstractBehavioralFeature.class.getSuperclass() != Object.class) {
			// return false when the call to the super class method returns false
			if (!super.equals(other)) {
				return false;
			}
		}

		if (!Objects.equals(this.getId(), other.getId()))
			return false;
		if (this.getIsProfileElement() != other.getIsProfileElement())
			return false;
		if (this.getInitialized() != other.getInitialized())
			return false;
		if (!Objects.equals(this.getName(), other.getName()))
			return false;
		if (!Objects.equals(this.getNamespace(), other.getNamespace()))
			return false;
		if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName()))
			return false;
		if (!Objects.equals(this.getOwnerScope(), other.getOwnerScope()))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		if (this.getIsDerived() != other.getIsDerived())
			return false;
		if (this.getIsQuery() != other.getIsQuery())
			return false;

		// Collections, parentElement and parameterList take no part in equality, so two features
		// with different parameters can still be equal.
		return true;
	}

	public int hashCode() {
		// Each step computes result = 29 * result + part, which keeps the order of fields
		// significant.
		int result = 17;

		if (AbstractBehavioralFeature.class.getSuperclass() != null && AbstractBehavioralFeature.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null string is skipped entirely rather than folded in as 0, so the result is not
		// multiplied by 29 for that field.
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		// Flags fold in as 1 or 0; for example, a running value of 17 becomes 29*17+1 = 494 for
		// true and 493 for false.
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
		if (ownerScope != null) {
			result = 29 * result + ownerScope.hashCode();
		}
		if (visibility != null) {
			result = 29 * result + visibility.hashCode();
		}
		result = 29 * result + (isDerived ? 1 : 0);
		result = 29 * result + (isQuery ? 1 : 0);

		// The arithmetic is int and wraps on overflow, so negative results are expected.
		return result;
	}


	/**
	 * Returns string representation of the AbstractBehavioralFeature object.
	 *
	 * @return String representation of the object.
	 */
	public String toString() {
		// 64 is only the initial capacity; the builder grows for longer values.
		StringBuilder sb = new StringBuilder(64);
		sb.append("BehavioralFeature[");
		// Null fields print as "null"; collections, parentElement and parameters are left out.
		sb.append("id: "+id);
		sb.append(", ");
		sb.append("isProfileElement: "+isProfileElement);
		sb.append(", ");
		sb.append("initialized: "+initialized);
		sb.append(", ");
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("namespace: "+namespace);
		sb.append(", ");
		sb.append("qualifiedName: "+qualifiedName);
		sb.append(", ");
		sb.append("ownerScope: "+ownerScope);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isDerived: "+isDerived);
		sb.append(", ");
		sb.append("isQuery: "+isQuery);
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Implementation of the compareTo method of the Comparable interface.
	 * Elements are ordered by their ids.
	 *
	 * @param e The object to compare to.
	 * @return a positive value if the object is larger,
	 * 		   a negative value if the object is smaller,
	 *         <code>0</code> if the objects are equal.
	 */
	public int compareTo(Element e) {
		// Ids compare in String order, so "a10" sorts before "a9". A null id on either side throws
		// NullPointerException. Equal ids give 0 even when equals finds other fields differing, so
		// a TreeSet keeps only one such element.
		return this.getId().compareTo(e.getId());
	}
}
