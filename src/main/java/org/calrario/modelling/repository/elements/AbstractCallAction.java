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
 * Abstract implementation of the <code>CallAction</code> interface.
 *
 * @see CallAction
 */
public abstract class AbstractCallAction implements CallAction, Serializable {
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

	/** The ownedElementSet of the ModelElement. */
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

	/** The associationList of the Relationship. */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

	/** The argumentList of the CallAction. */
	private List<Expression> argumentList = new ArrayList<Expression>();

	/** The operation of the CallAction. */
	private Operation operation = null;

	/**
	 * Serial version uid
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every collection starts empty. The maps are HashMaps. The sets, including ownedElementSet,
	 * are TreeSets ordered by their element type's compareTo. associationList and argumentList are
	 * ArrayLists that keep insertion order. The operation, parentElement and all strings stay null
	 * until set.
	 */
	public AbstractCallAction() {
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
	 * @param parentElement The parentElement of the Element.
	 * @param operation The operation of the CallAction.
	 */
	public AbstractCallAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, Element parentElement, Operation operation) {
		// Values are stored unchecked; operation may be null here.
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.parentElement = parentElement;
		this.operation = operation;
	}

	/**
	 *
	 * @param id The id of the Element.
	 * @param isProfileElement The isProfileElement of the Element.
	 * @param initialized The initialized of the Element.
	 * @param name The name of the Element.
	 * @param namespace The namespace of the Element.
	 * @param qualifiedName The qualifiedName of the Element.
	 * @param operation The operation of the CallAction.
	 */
	public AbstractCallAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
			String qualifiedName, Operation operation) {
		// Same as the constructor above, but parentElement stays null until setParentElement is
		// called.
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.operation = operation;
	}

	/**
	 * Returns "CallAction" as the type of the Element.
	 *
	 * @return The type of the Element.
	 * @see Element#getElementType()
	 */
	public String getElementType() {
		// Fixed in this class, so subclasses report "CallAction" unless they override this method.
		return "CallAction";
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
		// The id is the compareTo key and feeds hashCode; changing it while this element is held
		// in a TreeSet or hashed collection strands it under the old value.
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
		// The map itself is returned, not a copy.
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
		// Null means either no entry under the name or a stored null.
		return taggedValueMap.get(name);
	}

	/**
	 * Sets the taggedValueMap of the Element.
	 *
	 * @param taggedValueMap The taggedValueMap of the Element.
	 * @see Element#setTaggedValueMap(Map<String, TaggedValue>)
	 */
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Replaces the map as given; null makes later get and add calls throw
		// NullPointerException.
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
		// A second tagged value under the same name replaces the first.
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
		// Replaces the map as given; null makes later get and add calls throw
		// NullPointerException.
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
		return supplierDependencySet;
	}

	/**
	 * Sets the supplierDependencySet of the Element.
	 *
	 * @param supplierDependencySet The supplierDependencySet of the Element.
	 * @see Element#setSupplierDependencySet(Set<Dependency>)
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		// The given set replaces the TreeSet as is, so its own ordering and duplicate rules apply
		// afterwards.
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Adds the supplierDependency to the supplierDependencySet of the Element.
	 *
	 * @param supplierDependency The supplierDependency added to the supplierDependencySet of the Element.
	 * @see Element#addSupplierDependency(Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// With the default TreeSet, dependencies that compare as 0 are stored once and null
		// throws.
		supplierDependencySet.add(supplierDependency);
	}

	/**
	 * Removes the supplierDependency from the supplierDependencySet of the Element.
	 *
	 * @param supplierDependency The supplierDependency removed from the supplierDependencySet of the Element.
	 * @see Element#removeSupplierDependency(Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		// With the default TreeSet the entry is located by compareTo, not equals.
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
		// Same TreeSet rules as for supplier dependencies.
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
		// Delegates to the subclass hook while holding this object's lock.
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
		// Delegates to the subclass hook while holding this object's lock.
		return doGetStereotypeSet();
	}

	/**
	 * Returns a set with the stereotypes of the Element.
	 *
	 * @return a set with the stereotypes of the Element.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * Returns the ownedElementSet of the ModelElement.
	 *
	 * @return The ownedElementSet of the ModelElement.
	 * @see ModelElement#getOwnedElementSet()
	 */
	public synchronized Set<ModelElement> getOwnedElementSet() {
		// The set itself is returned; owned elements are ordered and de-duplicated by compareTo.
		return ownedElementSet;
	}

	/**
	 * Sets the ownedElementSet of the ModelElement.
	 *
	 * @param ownedElementSet The ownedElementSet of the ModelElement.
	 * @see ModelElement#setOwnedElementSet(Set<ModelElement>)
	 */
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/**
	 * Adds the ownedElement to the ownedElementSet of the ModelElement.
	 *
	 * @param ownedElement The ownedElement added to the ownedElementSet of the ModelElement.
	 * @see ModelElement#addOwnedElement(ModelElement)
	 */
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// An owned element that compares as 0 with one already present is not added; null throws.
		ownedElementSet.add(ownedElement);
	}

	/**
	 * Removes the ownedElement from the ownedElementSet of the ModelElement.
	 *
	 * @param ownedElement The ownedElement removed from the ownedElementSet of the ModelElement.
	 * @see ModelElement#removeOwnedElement(ModelElement)
	 */
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		ownedElementSet.remove(ownedElement);
	}

	/**
	 * Returns the associationList of the Relationship.
	 *
	 * @return The associationList of the Relationship.
	 * @see Relationship#getAssociationList()
	 */
	public synchronized List<AssociationEnd> getAssociationList() {
		// The list itself is returned, in insertion order.
		return associationList;
	}

	/**
	 * Sets the associationList of the Relationship.
	 *
	 * @param associationList The associationList of the Relationship.
	 * @see Relationship#setAssociationList(List<AssociationEnd>)
	 */
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	/**
	 * Adds the association to the associationList of the Relationship.
	 *
	 * @param association The association added to the associationList of the Relationship.
	 * @see Relationship#addAssociation(AssociationEnd)
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		// Duplicates are kept in the list.
		associationList.add(association);
	}

	/**
	 * Removes the association from the associationList of the Relationship.
	 *
	 * @param association The association removed from the associationList of the Relationship.
	 * @see Relationship#removeAssociation(AssociationEnd)
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		// Only the first equal entry is removed.
		associationList.remove(association);
	}

	/**
	 * Returns the argumentList of the CallAction.
	 *
	 * @return The argumentList of the CallAction.
	 * @see CallAction#getArgumentList()
	 */
	public synchronized List<Expression> getArgumentList() {
		// The list itself is returned; argument order is insertion order.
		return argumentList;
	}

	/**
	 * Sets the argumentList of the CallAction.
	 *
	 * @param argumentList The argumentList of the CallAction.
	 * @see CallAction#setArgumentList(List<Expression>)
	 */
	public synchronized void setArgumentList(List<Expression> argumentList) {
		this.argumentList = argumentList;
	}

	/**
	 * Adds the argument to the argumentList of the CallAction.
	 *
	 * @param argument The argument added to the argumentList of the CallAction.
	 * @see CallAction#addArgument(Expression)
	 */
	public synchronized void addArgument(Expression argument) {
		// Duplicates are kept, so the same expression can appear as several arguments.
		argumentList.add(argument);
	}

	/**
	 * Removes the argument from the argumentList of the CallAction.
	 *
	 * @param argument The argument removed from the argumentList of the CallAction.
	 * @see CallAction#removeArgument(Expression)
	 */
	public synchronized void removeArgument(Expression argument) {
		// Only the first equal entry is removed, via List.remove(Object).
		argumentList.remove(argument);
	}

	/**
	 * Returns the operation of the CallAction.
	 *
	 * @return The operation of the CallAction.
	 * @see CallAction#getOperation()
	 */
	public synchronized Operation getOperation() {
		// Null unless set by a constructor or setOperation.
		return operation;
	}

	/**
	 * Sets the operation of the CallAction.
	 *
	 * @param operation The operation of the CallAction.
	 * @see CallAction#setOperation(Operation)
	 */
	public synchronized void setOperation(Operation operation) {
		// The operation takes no part in equals, hashCode, toString or compareTo, so changing it
		// leaves all four unchanged.
		this.operation = operation;
	}

	/**
	 * Compares two AbstractCallAction objects.
	 *
	 * @param obj The object to compare to.
	 * @return <code>true</code> if the objects are equals,
	 * 		   <code>false</code> if the objects are not equal.
	 */
	public boolean equals(Object obj) {
		// trivial case
		if (this == obj)
			return true;

		// object must be AbstractCallAction at this point
		if (!(obj instanceof AbstractCallAction))
			return false;
		// Only instanceof is checked, so instances of different subclasses can be equal.
		AbstractCallAction other = (AbstractCallAction) obj;
		// when the class has a super class, call the super class method
		if (AbstractCallAction.class.getSuperclass() != null && AbstractCallAction.class.getSuperclass() != Object.class) {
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

		// The operation, arguments, associations, owned elements and other collections are
		// ignored, so two call actions on different operations can be equal.
		return true;
	}

	public int hashCode() {
		// Each step computes result = 29 * result + part over the same fields equals compares.
		int result = 17;

		if (AbstractCallAction.class.getSuperclass() != null && AbstractCallAction.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null string is skipped, so it does not multiply the running value by 29.
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		// Flags fold in as 1 or 0; a running value of 17 becomes 494 for true and 493 for false.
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

		// The arithmetic is int and wraps on overflow, so negative results are expected.
		return result;
	}


	/**
	 * Returns string representation of the AbstractCallAction object.
	 *
	 * @return String representation of the object.
	 */
	public String toString() {
		// 64 is only the initial capacity.
		StringBuilder sb = new StringBuilder(64);
		sb.append("CallAction[");
		// Null fields print as "null"; the operation, lists and sets are left out.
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
		// NullPointerException. Equal ids give 0 regardless of the other fields.
		return this.getId().compareTo(e.getId());
	}
}
