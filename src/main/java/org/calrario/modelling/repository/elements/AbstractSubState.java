package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>
 * AbstractSubState
 * </p>
 * <p>
 * Implementation of a SubState.
 * </p>
 * 
 */

public abstract class AbstractSubState implements SubState, Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private String referenceState;

	private Element parentElement = null;

	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();
	private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

	/**
	 * Default Constructor.
	 */
	public AbstractSubState() {
	}

	/**
	 * Constructor.
	 * 
	 * @param id Element ID.
	 * @param isProfileElement Element isProfileElement.
	 * @param initialized Element initialized.
	 * @param name Element name.
	 * @param namespace Element namespace.
	 * @param qualifiedName Element qualified name.
	 * @param referenceState SubState referenceState.
	 * @param parentElement Element's parent.
	 */
	public AbstractSubState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String referenceState, Element parentElement) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.referenceState = referenceState;
		this.parentElement = parentElement;
	}

	/**
	 * <p>
	 * Constructor without parent reference.
	 * </p>
	 * 
	 * @param id Element id.
	 * @param isProfileElement Element isProfileElement.
	 * @param initialized Element initialized.
	 * @param name Element name.
	 * @param namespace Element namespace.
	 * @param qualifiedName Element qualified name.
	 * @param referenceState SubState referenceState.
	 */
	public AbstractSubState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String referenceState) {
		super();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.referenceState = referenceState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getElementType()
	 */
	public String getElementType() {
		return "SubState";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getThis()
	 */
	public Element getThis() {
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getId()
	 */
	public synchronized String getId() {
		return id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setId(java.lang.String
	 * )
	 */
	public synchronized void setId(String id) {
		this.id = id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getIsProfileElement
	 * ()
	 */

	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setIsProfileElement
	 * (boolean)
	 */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getInitialized()
	 */

	public synchronized boolean getInitialized() {
		return initialized;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setInitialized(
	 * boolean)
	 */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getName()
	 */
	public synchronized String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setName(java.lang.
	 * String)
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getNamespace()
	 */
	public synchronized String getNamespace() {
		return namespace;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setNamespace(java.
	 * lang.String)
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getQualifiedName
	 * ()
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setQualifiedName(
	 * java.lang.String)
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#getReferenceState(
	 * )
	 */
	public synchronized String getReferenceState() {
		return referenceState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#setReferenceState(
	 * java.lang.String)
	 */
	public synchronized void setReferenceState(String referenceState) {
		this.referenceState = referenceState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getParentElement()
	 */
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setParentElement(
	 * org.calrario.modelling.repository.elements.Element)
	 */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getTaggedValueMap(
	 * )
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return taggedValueMap;
	}

	/**
	 * Get TaggedValue object by name.
	 * 
	 * @param name TaggedValue name.
	 * @return TaggedValue with specified name.
	 */
	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setTaggedValueMap
	 * (java.util.Map)
	 */
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		this.taggedValueMap = taggedValueMap;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addTaggedValue(java
	 * .lang.String, org.calrario.modelling.repository.elements.TaggedValue)
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeTaggedValue(
	 * org.calrario.modelling.repository.elements.TaggedValue)
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the value is removed from its values
		taggedValueMap.values().remove(taggedValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getStereotypeMap()
	 */
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/**
	 * Get Stereotype object by name.
	 * 
	 * @param name Stereotype name.
	 * @return Stereotype with specified name.
	 */
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setStereotypeMap
	 * (java.util.Map)
	 */
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addStereotype(java
	 * .lang.String, org.calrario.modelling.repository.elements.Stereotype)
	 */
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		stereotypeMap.put(name, stereotype);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeStereotype(
	 * org.calrario.modelling.repository.elements.Stereotype)
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the value is removed from its values
		stereotypeMap.values().remove(stereotype);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getSupplierDependencySet
	 * ()
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setSupplierDependencySet
	 * (java.util.Set)
	 */
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addSupplierDependency
	 * (org.calrario.modelling.repository.elements.Dependency)
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.add(supplierDependency);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeSupplierDependency
	 * (org.calrario.modelling.repository.elements.Dependency)
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getClientDependencySet
	 * ()
	 */
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setClientDependencySet
	 * (java.util.Set)
	 */
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addClientDependency(
	 * org.calrario.modelling.repository.elements.Dependency)
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeClientDependency
	 * (org.calrario.modelling.repository.elements.Dependency)
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getBehaviorSet()
	 */
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setBehaviorSet(java
	 * .util.Set)
	 */
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addBehavior(org.calrario
	 * .modelling.repository.elements.StateMachine)
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeBehavior(org.calrario
	 * .modelling.repository.elements.StateMachine)
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getCommentSet()
	 */
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setCommentSet(java
	 * .util.Set)
	 */
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addComment(org.calrario
	 * .modelling.repository.elements.Comment)
	 */
	public synchronized void addComment(Comment comment) {
		commentSet.add(comment);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeComment(org.calrario
	 * .modelling.repository.elements.Comment)
	 */
	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getConstraintSet()
	 */
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#setConstraintSet(java
	 * .util.Set)
	 */
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#addConstraint(org.calrario
	 * .modelling.repository.elements.Constraint)
	 */
	public synchronized void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#removeConstraint(org.calrario
	 * .modelling.repository.elements.Constraint)
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getTaggedValueSet()
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return doGetTaggedValueSet();
	}

	/**
	 * This method is implemented by the subclass in order to get a typed SET of
	 * TaggedValue.
	 * 
	 * @return SET of TaggedValue
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.Element#getStereotypeSet()
	 */
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * This method is implemented by the subclass in order to get a typed SET of
	 * Stereotype.
	 * 
	 * @return SET of Stereotype
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#getIncomingTransitionSet
	 * ()
	 */
	public synchronized Set<Transition> getIncomingTransitionSet() {
		return incomingTransitionSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#setIncomingTransitionSet
	 * (java.util.Set)
	 */
	public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
		this.incomingTransitionSet = incomingTransitionSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#addIncomingTransition
	 * (org.calrario.modelling.repository.elements.Transition)
	 */
	public synchronized void addIncomingTransition(Transition incomingTransition) {
		incomingTransitionSet.add(incomingTransition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#removeIncomingTransition
	 * (org.calrario.modelling.repository.elements.Transition)
	 */
	public synchronized void removeIncomingTransition(Transition incomingTransition) {
		incomingTransitionSet.remove(incomingTransition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#getOutgoingTransitionSet
	 * ()
	 */
	public synchronized Set<Transition> getOutgoingTransitionSet() {
		return outgoingTransitionSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#setOutgoingTransitionSet
	 * (java.util.Set)
	 */
	public synchronized void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet) {
		this.outgoingTransitionSet = outgoingTransitionSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#addOutgoingTransition
	 * (org.calrario.modelling.repository.elements.Transition)
	 */
	public synchronized void addOutgoingTransition(Transition outgoingTransition) {
		outgoingTransitionSet.add(outgoingTransition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.calrario.modelling.repository.elements.SubState#removeOutgoingTransition
	 * (org.calrario.modelling.repository.elements.Transition)
	 */
	public synchronized void removeOutgoingTransition(Transition outgoingTransition) {
		outgoingTransitionSet.remove(outgoingTransition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AbstractSubState))
			return false;
		AbstractSubState other = (AbstractSubState) obj;
		// super
		if (AbstractSubState.class.getSuperclass() != null && AbstractSubState.class.getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}
		// attributes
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
		if (!Objects.equals(this.getReferenceState(), other.getReferenceState()))
			return false;

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Every component will be added only if it is not null,
		// to avoid throwing NullPointerException
		int result = 17;
		if (AbstractSubState.class.getSuperclass() != null && AbstractSubState.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (id != null)
			result = 29 * result + id.hashCode();
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);
		if (name != null)
			result = 29 * result + name.hashCode();
		if (namespace != null)
			result = 29 * result + namespace.hashCode();
		if (qualifiedName != null)
			result = 29 * result + qualifiedName.hashCode();
		if (referenceState != null)
			result = 29 * result + referenceState.hashCode();

		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("SubState[");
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
		sb.append(", ");
		sb.append("referenceState: " + referenceState);
		sb.append("]");

		return sb.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Element e) {
		return this.getId().compareTo(e.getId());
	}
}
