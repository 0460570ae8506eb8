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
 * AbstractDestroyAction.java
 * This class represents a destroyaction element.
 *
 */
public abstract class AbstractDestroyAction implements DestroyAction, Serializable {
  /**
   * Every accessor below locks on this instance. The collection getters hand out the live fields,
   * so changes made through a returned collection happen outside that lock.
   */
  private static final long serialVersionUID = 1L;

  private String id;
  private boolean isProfileElement;
  private boolean initialized;
  private String name;
  private String namespace;
  private String qualifiedName;

  /**
   * Stays null unless set through the full constructor or setParentElement.
   */
  private Element parentElement = null;

  /**
   * HashMaps accept a null key and null values. A lookup cannot tell a missing name from a name
   * stored with null.
   */
  private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
  private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

  /**
   * These sets are TreeSets, so members are kept sorted and deduplicated by compareTo, not by
   * equals. Adding a member that is not Comparable throws ClassCastException.
   */
  private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
  private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
  private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
  private Set<Comment> commentSet = new TreeSet<Comment>();
  private Set<Constraint> constraintSet = new TreeSet<Constraint>();
  private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

  /**
   * Lists keep insertion order and allow duplicates. Arguments stay in the order they were added.
   */
  private List<AssociationEnd> associationList  = new ArrayList<AssociationEnd>();
  private List<Expression> argumentList = new ArrayList<Expression>();

  /**
   * Create a new uninitialized destroyAction.
   */
  public AbstractDestroyAction() {
  }

  /**
   * Create a new initialized destroyAction.
   *
   * @param id
   * @param isProfileElement
   * @param initialized
   * @param name
   * @param namespace
   * @param qualifiedName
   * @param parentElement
   */
  public AbstractDestroyAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
    this.id = id;
    this.isProfileElement = isProfileElement;
    this.initialized = initialized;
    this.name = name;
    this.namespace = namespace;
    this.qualifiedName = qualifiedName;
    this.parentElement = parentElement;
  }

  /**
   * Create a new initialized destroyAction without a parent element.
   *
   * @param id
   * @param isProfileElement
   * @param initialized
   * @param name
   * @param namespace
   * @param qualifiedName
   */
  public AbstractDestroyAction(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
    // Same as the full constructor except that parentElement stays null.
    this.id = id;
    this.isProfileElement = isProfileElement;
    this.initialized = initialized;
    this.name = name;
    this.namespace = namespace;
    this.qualifiedName = qualifiedName;
  }

  /**
   * Get the type of the element.
   *
   * @see org.calrario.modelling.repository.elements.Element#getElementType()
   */
  @Override
  public String getElementType() {
    // A fixed type name, not read from any field, so it needs no lock.
    return "DestroyAction";
  }

  /**
   * Convenience method for unwrapping the element.
   * This method returns this implementation object.
   *
   * @return The unwrapped element.
   */
  @Override
  public Element getThis() {
    return this;
  }

  /**
   * Get the id of the element.
   */
  @Override
  public synchronized String getId() {
    return id;
  }

  /**
   * Set the id of the element.
   *
   * @param id The id to set.
   */
  @Override
  public synchronized void setId(String id) {
    this.id = id;
  }

  /**
   * Getter for isProfileElement.
   *
   * @return The isProfileElement to get.
   */
  @Override
  public synchronized boolean getIsProfileElement() {
    return isProfileElement;
  }

  /**
   * Setter for isProfileElement.
   *
   * @param isProfileElement The isProfileElement to set.
   */
  @Override
  public synchronized void setIsProfileElement(boolean isProfileElement) {
    this.isProfileElement = isProfileElement;
  }

  /**
   * Getter for initialized.
   *
   * @return The initialized to get.
   */
  @Override
  public synchronized boolean getInitialized() {
    return initialized;
  }

  /**
   * Setter for initialized.
   *
   * @param initialized
   *            The initialized to set.
   */
  @Override
  public synchronized void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  /**
   * Get the name.
   */
  @Override
  public synchronized String getName() {
    return name;
  }

  /**
   * Set the name.
   *
   * @param name The name to set.
   */
  @Override
  public synchronized void setName(String name) {
    this.name = name;
  }

  /**
   * Get the namespace.
   */
  @Override
  public synchronized String getNamespace() {
    return namespace;
  }

  /**
   * Set the namespace.
   *
   * @param namespace
   */
  @Override
  public synchronized void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  /**
   * Getter for qualifiedName.
   *
   * @return The qualifiedName to get.
   */
  @Override
  public synchronized String getQualifiedName() {
    return qualifiedName;
  }

  /**
   * Setter for qualifiedName.
   *
   * @param qualifiedName The qualifiedName to set.
   */
  @Override
  public synchronized void setQualifiedName(String qualifiedName) {
    this.qualifiedName = qualifiedName;
  }

  /**
   * Get the parent for this element.
   *
   * @return The parent for this element.
   */
  @Override
  public synchronized Element getParentElement() {
    return parentElement;
  }

  /**
   * Set the parent for this element.
   *
   * @param parentElement The parent to set.
   */
  @Override
  public synchronized void setParentElement(Element parentElement) {
    this.parentElement = parentElement;
  }

  /**
   * Get the taggedValue with the given name.
   *
   * @param name The name of the taggedValue to get.
   * @return The taggedValue or null if it isn't member of this element.
   */
  @Override
  public synchronized TaggedValue getTaggedValue(String name) {
    // Returns null both when no entry exists and when null was stored under this name.
    return taggedValueMap.get(name);
  }

  @Override
  public synchronized Map<String, TaggedValue> getTaggedValueMap() {
    // The live map is returned, not a copy. Writes through it change this destroyAction directly.
    return taggedValueMap;
  }

  @Override
  public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
    // The caller's map becomes the field and is used from here on. A null map makes later lookups
    // and adds throw NullPointerException.
    this.taggedValueMap = taggedValueMap;
  }

  /**
   * Add a taggedValue to the Map.
   *
   * @param name
   * @param taggedValue
   */
  @Override
  public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
    // Any tagged value already stored under the same name is replaced.
    taggedValueMap.put(name, taggedValue);
  }

  /**
   * Remove the specified taggedValue.
   *
   * @param taggedValue The taggedValue to remove.
   */
  @Override
  public synchronized void removeTaggedValue(TaggedValue taggedValue) {
    // Removal goes by value, matched with equals. Only one matching entry is dropped, so a value
    // stored under two names leaves the other entry behind.
    taggedValueMap.values().remove(taggedValue);
  }

  /**
   * Get the stereotype with the given name.
   *
   * @param name The name of the stereotype to get.
   * @return The stereotype or null if it isn't member of this destroyAction.
   */
  @Override
  public synchronized Stereotype getStereotype(String name) {
    return stereotypeMap.get(name);
  }

  @Override
  public synchronized Map<String,Stereotype> getStereotypeMap() {
    return stereotypeMap;
  }

  /**
   * Set the map of stereotypes.
   *
   * @param stereotypeMap The map of stereotypes to set.
   */
  @Override
  public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
    this.stereotypeMap = stereotypeMap;
  }

  /**
   * Add a stereotype to the destroyAction.
   *
   * @param stereotype
   */
  @Override
  public synchronized void addStereotype(String name, Stereotype stereotype) {
    // Any stereotype already stored under the same name is replaced.
    stereotypeMap.put(name, stereotype);
  }

  /**
   * Removes a stereotype from this destroyAction.
   *
   * @param stereotype The stereotype to remove.
   */
  @Override
  public synchronized void removeStereotype(Stereotype stereotype) {
    // Matches by value with equals and drops one entry only. A stereotype stored under two names
    // keeps the other entry.
    stereotypeMap.values().remove(stereotype);
  }

  @Override
  public synchronized Set<Dependency> getSupplierDependencySet() {
    return supplierDependencySet;
  }

  /**
   * Set the set of supplier Dependencies.
   *
   * @param supplierDependencySet The set of supplier Dependencies to set.
   */
  @Override
  public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
    // The passed set becomes the field. If it is not a sorted set, the ordering and
    // compareTo-based deduplication of the default TreeSet no longer apply.
    this.supplierDependencySet = supplierDependencySet;
  }

  /**
   * Add a supplier Dependency to the destroyAction.
   *
   * @param supplierDependency
   */
  @Override
  public synchronized void addSupplierDependency(Dependency supplierDependency) {
    // Adding a member that compares equal to an existing one leaves the set unchanged.
    supplierDependencySet.add(supplierDependency);
  }

  /**
   * Removes a supplier Dependency from this destroyAction.
   *
   * @param supplierDependency The supplier Dependency to remove.
   */
  @Override
  public synchronized void removeSupplierDependency(Dependency supplierDependency) {
    supplierDependencySet.remove(supplierDependency);
  }

  @Override
  public synchronized Set<Dependency> getClientDependencySet() {
    return clientDependencySet;
  }

  /**
   * Set the set of client Dependencies.
   *
   * @param clientDependencySet The set of client Dependencies to set.
   */
  @Override
  public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
    // As with the supplier set, the passed set replaces the TreeSet along with its ordering rules.
    this.clientDependencySet = clientDependencySet;
  }

  /**
   * Add a client Dependency to the destroyAction.
   *
   * @param clientDependency
   */
  @Override
  public synchronized void addClientDependency(Dependency clientDependency) {
    clientDependencySet.add(clientDependency);
  }

  /**
   * Removes a client Dependency from this destroyAction.
   *
   * @param clientDependency The client Dependency to remove.
   */
  @Override
  public synchronized void removeClientDependency(Dependency clientDependency) {
    clientDependencySet.remove(clientDependency);
  }

  @Override
  public synchronized Set<StateMachine> getBehaviorSet() {
    return behaviorSet;
  }

  /**
   * Set the set of behaviors.
   *
   * @param behaviorSet The set of behaviors to set.
   */
  @Override
  public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
    this.behaviorSet = behaviorSet;
  }

  /**
   * Add a behavior to the destroyAction.
   *
   * @param behavior
   */
  @Override
  public synchronized void addBehavior(StateMachine behavior) {
    behaviorSet.add(behavior);
  }

  /**
   * Removes a behavior from this destroyAction.
   *
   * @param behavior
   *          The behavior to remove.
   */
  @Override
  public synchronized void removeBehavior(StateMachine behavior) {
    behaviorSet.remove(behavior);
  }

  @Override
  public synchronized Set<Comment> getCommentSet() {
    return commentSet;
  }

  /**
   * Set the set of comments.
   *
   * @param commentSet The set of comments to set.
   */
  @Override
  public synchronized void setCommentSet(Set<Comment> commentSet) {
    this.commentSet = commentSet;
  }

  /**
   * Add a comment to the destroyAction.
   *
   * @param comment
   */
  @Override
  public synchronized void addComment(Comment comment) {
    commentSet.add(comment);
  }

  /**
   * Removes a comment from this destroyAction.
   *
   * @param comment The comment to remove.
   */
  @Override
  public synchronized void removeComment(Comment comment) {
    commentSet.remove(comment);
  }

  @Override
  public synchronized Set<Constraint> getConstraintSet() {
    return constraintSet;
  }

  /**
   * Set the set of constraints.
   *
   * @param constraintSet The set of constraints to set.
   */
  @Override
  public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
    this.constraintSet = constraintSet;
  }

  /**
   * Add a constraint to the destroyAction.
   *
   * @param constraint
   */
  @Override
  public synchronized void addConstraint(Constraint constraint) {
    constraintSet.add(constraint);
  }

  /**
   * Removes a constraint from this destroyAction.
   *
   * @param constraint The constraint to remove.
   */
  @Override
  public synchronized void removeConstraint(Constraint constraint) {
    constraintSet.remove(constraint);
  }

  @Override
  public synchronized Set<TaggedValue> getTaggedValueSet() {
    // The set comes from the subclass, not from taggedValueMap, and is fetched while this
    // instance's lock is held.
    return doGetTaggedValueSet();
  }

  /**
   * Called under the lock taken by getTaggedValueSet.
   */
  protected abstract Set<TaggedValue> doGetTaggedValueSet();

  @Override
  public synchronized Set<Stereotype> getStereotypeSet() {
    // The set comes from the subclass, not from stereotypeMap.
    return doGetStereotypeSet();
  }

  protected abstract Set<Stereotype> doGetStereotypeSet();

  @Override
  public synchronized Set<ModelElement> getOwnedElementSet() {
    return ownedElementSet;
  }

  @Override
  public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
    // The passed set replaces the TreeSet. A null set makes later adds and removes throw
    // NullPointerException.
    this.ownedElementSet = ownedElementSet;
  }

  @Override
  public synchronized void addOwnedElement(ModelElement ownedElement) {
    ownedElementSet.add(ownedElement);
  }

  @Override
  public synchronized void removeOwnedElement(ModelElement ownedElement) {
    ownedElementSet.remove(ownedElement);
  }

  @Override
  public synchronized List<AssociationEnd> getAssociationList() {
    return associationList;
  }

  @Override
  public synchronized void setAssociationList(List<AssociationEnd> associationList) {
    this.associationList = associationList;
  }

  @Override
  public synchronized void addAssociation(AssociationEnd association) {
    // Duplicates are accepted, so the same association end can appear more than once.
    associationList.add(association);
  }

  @Override
  public synchronized void removeAssociation(AssociationEnd association) {
    // Removes only the first occurrence that is equal to the argument.
    associationList.remove(association);
  }

  @Override
  public synchronized List<Expression> getArgumentList() {
    return argumentList;
  }

  @Override
  public synchronized void setArgumentList(List<Expression> argumentList) {
    this.argumentList = argumentList;
  }

  @Override
  public synchronized void addArgument(Expression argument) {
    // Appends at the end, so argument positions follow the order of the calls.
    argumentList.add(argument);
  }

  @Override
  public synchronized void removeArgument(Expression argument) {
    // Removes only the first equal argument, and later arguments shift down one position.
    argumentList.remove(argument);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AbstractDestroyAction)) return false;

    AbstractDestroyAction other = (AbstractDestroyAction)obj;

    if (AbstractDestroyAction.class.getSuperclass() != null && AbstractDestroyAction.class.getSuperclass() != Object.class && !super.equals(other)) return false;
    if (!Objects.equals(getId(), other.getId())) return false;
    if (getIsProfileElement() != other.getIsProfileElement()) return false;
    if (getInitialized() != other.getInitialized()) return false;
    if (!Objects.equals(getName(), other.getName())) return false;
    if (!Objects.equals(getNamespace(), other.getNamespace())) return false;
    if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;  // initialize with a prime number
    if (AbstractDestroyAction.class.getSuperclass() != null && AbstractDestroyAction.class.getSuperclass() != Object.class) {
      result = 29 * result + super.hashCode();
    }
    // Null fields are skipped instead of hashed, so they add no factor of 29 to the result.
    if (id != null) result = 29 * result + id.hashCode();
    // Booleans add 1 or 0 after the multiply.
    result = 29 * result + (isProfileElement ? 1 : 0);
    result = 29 * result + (initialized ? 1 : 0);
    if (name != null) result = 29 * result + name.hashCode();
    if (namespace != null) result = 29 * result + namespace.hashCode();
    if (qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("DestroyAction[");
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

  @Override
  public int compareTo(Element e) {
    // Orders by id alone. Two elements with equal ids compare as 0 whatever their other fields,
    // and a sorted set keeps only one of them. A null id on this side throws NullPointerException.
    return (getId().compareTo(e.getId()));
  }
}
