/*
 * Holds the state of one association element: six scalar fields, a parent link, and collections of
 * tagged values, stereotypes, dependencies, behaviors, comments, constraints, owned elements and
 * association ends. Every getter and setter for this state locks on the instance. The collection
 * getters, however, hand out the live collection, so a caller's later edits to it run outside that
 * lock. Subclasses supply the tagged-value set and the stereotype set through two abstract hooks,
 * which the synchronized public methods call. Equality and hashing use only the six scalar fields,
 * while ordering uses only the id.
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

/**
 * Default abstract implementation of Association.
 */
public abstract class AbstractAssociation implements Association, Serializable {
   /**
    * Serialization writes every field below, including the parent and all collections. Any
    * non-null field that holds a non-serializable object makes writing fail with
    * NotSerializableException.
    */
   private static final long serialVersionUID = 1L;

   // attributes
   private String id;
   /**
    * The six scalar fields (id, the two flags and the three names) are the only state read by
    * equals, hashCode and toString. The parent and the collections below never take part in those
    * methods.
    */
   private boolean isProfileElement;
   private boolean initialized;
   private String name;
   private String namespace;
   private String qualifiedName;

   // parent element
   private Element parentElement = null;

   // associations
   private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
   /**
    * Both maps are keyed by a name the caller chooses rather than one read from the value. Adding
    * under an existing name replaces the old entry, and removal searches by value.
    */
   private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
   /**
    * TreeSet with natural ordering finds duplicates and removal targets by compareTo, not equals.
    * An element that compares as 0 with one already present is silently not added. An element that
    * is not Comparable makes add throw ClassCastException, and a null element makes it throw
    * NullPointerException.
    */
   private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
   private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
   /**
    * The behavior, comment, constraint and owned-element sets below follow the same TreeSet rules
    * as the dependency sets.
    */
   private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
   private Set<Comment> commentSet = new TreeSet<Comment>();
   private Set<Constraint> constraintSet = new TreeSet<Constraint>();
   private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
   /**
    * Lists keep insertion order and accept duplicates, unlike the sets above.
    */
   private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
   private List<AssociationEnd> connectionList = new ArrayList<AssociationEnd>();

   /**
    * Creates an AbstractAssociation object.
    */
   public AbstractAssociation() {
      // empty
   }

   /**
    * Creates an AbstractAssociation object.
    *
    * @param id
    * @param isProfileElement
    * @param initialized
    * @param name
    * @param namespace
    * @param qualifiedName
    * @param parentElement
    */
   public AbstractAssociation(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
         String qualifiedName, Element parentElement) {
      // Assigns references as given, without null checks. Every collection keeps its empty initial
      // value from the field declarations.
      this.id = id;
      this.isProfileElement = isProfileElement;
      this.initialized = initialized;
      this.name = name;
      this.namespace = namespace;
      this.qualifiedName = qualifiedName;
      this.parentElement = parentElement;
   }

   /**
    * Creates an AbstractAssociation object.
    *
    * @param id
    * @param isProfileElement
    * @param initialized
    * @param name
    * @param namespace
    * @param qualifiedName
    */
   public AbstractAssociation(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
         String qualifiedName) {
      // Same as the seven-argument constructor except that parentElement stays null.
      this.id = id;
      this.isProfileElement = isProfileElement;
      this.initialized = initialized;
      this.name = name;
      this.namespace = namespace;
      this.qualifiedName = qualifiedName;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getElementType()
    */
   @Override
   public String getElementType() {
      // Fixed label, the same for every subclass that does not override it; it is unrelated to the
      // name field.
      return "Association";
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getThis()
    */
   @Override
   public Element getThis() {
      // Returns this very instance, typed as Element.
      return this;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getId()
    */
   @Override
   public synchronized String getId() {
      // Reads and writes through these methods lock on the instance, so one thread sees another's
      // completed write. toString and hashCode read the fields directly, without the lock.
      return id;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setId(String)
    */
   @Override
   public synchronized void setId(String id) {
      // Changing the id changes this element's compareTo result. If it already sits inside another
      // element's TreeSet, that set's order no longer matches, and later lookups can miss it.
      this.id = id;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getIsProfileElement()
    */
   @Override
   public synchronized boolean getIsProfileElement() {
      return isProfileElement;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setIsProfileElement(boolean)
    */
   @Override
   public synchronized void setIsProfileElement(boolean isProfileElement) {
      this.isProfileElement = isProfileElement;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getInitialized()
    */
   @Override
   public synchronized boolean getInitialized() {
      return initialized;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setInitialized(boolean)
    */
   @Override
   public synchronized void setInitialized(boolean initialized) {
      this.initialized = initialized;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getName()
    */
   @Override
   public synchronized String getName() {
      return name;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setName(String)
    */
   @Override
   public synchronized void setName(String name) {
      this.name = name;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getNamespace()
    */
   @Override
   public synchronized String getNamespace() {
      return namespace;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setNamespace(String)
    */
   @Override
   public synchronized void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getQualifiedName()
    */
   @Override
   public synchronized String getQualifiedName() {
      return qualifiedName;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setQualifiedName(String)
    */
   @Override
   public synchronized void setQualifiedName(String qualifiedName) {
      this.qualifiedName = qualifiedName;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getParentElement()
    */
   @Override
   public synchronized Element getParentElement() {
      return parentElement;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setParentElement(Element)
    */
   @Override
   public synchronized void setParentElement(Element parentElement) {
      // Only this reference is stored. Nothing here adds this element to the parent's collections.
      this.parentElement = parentElement;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getTaggedValueMap()
    */
   @Override
   public synchronized Map<String, TaggedValue> getTaggedValueMap() {
      // Returns the live map, not a copy. Edits made through it bypass both the instance lock and
      // addTaggedValue.
      return taggedValueMap;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getTaggedValue(String)
    */
   @Override
   public synchronized TaggedValue getTaggedValue(String name) {
      // Returns null both when the name is absent and when null was stored under that name.
      return taggedValueMap.get(name);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setTaggedValueMap(Map)
    */
   @Override
   public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
      // Swaps the whole map reference. Passing null makes later get, add and remove calls throw
      // NullPointerException.
      this.taggedValueMap = taggedValueMap;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addTaggedValue(String,TaggedValue)
    */
   @Override
   public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
      // put overwrites any tagged value already held under the same name, so each name maps to at
      // most one value.
      this.taggedValueMap.put(name, taggedValue);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeTaggedValue(TaggedValue)
    */
   @Override
   public synchronized void removeTaggedValue(TaggedValue taggedValue) {
      // the map is keyed by name, so the value has to be removed from the values view
      this.taggedValueMap.values().remove(taggedValue);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getStereotypeMap()
    */
   @Override
   public synchronized Map<String, Stereotype> getStereotypeMap() {
      // Live map, with the same lock and null rules as the tagged-value map.
      return stereotypeMap;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getStereotype(String)
    */
   @Override
   public synchronized Stereotype getStereotype(String name) {
      return stereotypeMap.get(name);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setStereotypeMap(Map)
    */
   @Override
   public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
      this.stereotypeMap = stereotypeMap;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addStereotype(String,Stereotype)
    */
   @Override
   public synchronized void addStereotype(String name, Stereotype stereotype) {
      // Replaces any stereotype already stored under this name.
      this.stereotypeMap.put(name, stereotype);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeStereotype(Stereotype)
    */
   @Override
   public synchronized void removeStereotype(Stereotype stereotype) {
      // the map is keyed by name, so the value has to be removed from the values view
      this.stereotypeMap.values().remove(stereotype);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getSupplierDependencySet()
    */
   @Override
   public synchronized Set<Dependency> getSupplierDependencySet() {
      // Live set: callers adding to it directly still face the TreeSet comparability rule.
      return supplierDependencySet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setSupplierDependencySet(Set)
    */
   @Override
   public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
      // Swapping in a set ordered by a custom comparator changes how duplicates are detected from
      // then on.
      this.supplierDependencySet = supplierDependencySet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addSupplierDependency(Dependency)
    */
   @Override
   public synchronized void addSupplierDependency(Dependency supplierDependency) {
      // Leaves the set unchanged when an equal-comparing dependency is already present.
      this.supplierDependencySet.add(supplierDependency);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeSupplierDependency(Dependency)
    */
   @Override
   public synchronized void removeSupplierDependency(Dependency supplierDependency) {
      // Removal goes by compareTo. A different object that compares as 0 with a stored one removes
      // that stored one.
      this.supplierDependencySet.remove(supplierDependency);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getClientDependencySet()
    */
   @Override
   public synchronized Set<Dependency> getClientDependencySet() {
      // Live set of dependencies where this element is the client, kept apart from the supplier
      // set.
      return clientDependencySet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setClientDependencySet(Set)
    */
   @Override
   public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
      this.clientDependencySet = clientDependencySet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addClientDependency(Dependency)
    */
   @Override
   public synchronized void addClientDependency(Dependency clientDependency) {
      this.clientDependencySet.add(clientDependency);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeClientDependency(Dependency)
    */
   @Override
   public synchronized void removeClientDependency(Dependency clientDependency) {
      this.clientDependencySet.remove(clientDependency);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getBehaviorSet()
    */
   @Override
   public synchronized Set<StateMachine> getBehaviorSet() {
      return behaviorSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setBehaviorSet(Set)
    */
   @Override
   public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
      this.behaviorSet = behaviorSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addBehavior(StateMachine)
    */
   @Override
   public synchronized void addBehavior(StateMachine behavior) {
      // Subject to the TreeSet rules described at the field declarations.
      this.behaviorSet.add(behavior);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeBehavior(StateMachine)
    */
   @Override
   public synchronized void removeBehavior(StateMachine behavior) {
      this.behaviorSet.remove(behavior);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getCommentSet()
    */
   @Override
   public synchronized Set<Comment> getCommentSet() {
      return commentSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setCommentSet(Set)
    */
   @Override
   public synchronized void setCommentSet(Set<Comment> commentSet) {
      this.commentSet = commentSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addComment(Comment)
    */
   @Override
   public synchronized void addComment(Comment comment) {
      // Subject to the TreeSet rules described at the field declarations.
      this.commentSet.add(comment);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeComment(Comment)
    */
   @Override
   public synchronized void removeComment(Comment comment) {
      this.commentSet.remove(comment);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getConstraintSet()
    */
   @Override
   public synchronized Set<Constraint> getConstraintSet() {
      return constraintSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#setConstraintSet(Set)
    */
   @Override
   public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
      this.constraintSet = constraintSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#addConstraint(Constraint)
    */
   @Override
   public synchronized void addConstraint(Constraint constraint) {
      this.constraintSet.add(constraint);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#removeConstraint(Constraint)
    */
   @Override
   public synchronized void removeConstraint(Constraint constraint) {
      this.constraintSet.remove(constraint);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getTaggedValueSet()
    */
   @Override
   public synchronized Set<TaggedValue> getTaggedValueSet() {
      // Calls the subclass hook while holding this instance's lock, so the hook runs synchronized
      // without declaring it. Nothing in this class builds the result from taggedValueMap.
      return doGetTaggedValueSet();
   }

   /**
    * Implementation of the method {@link org.calrario.modelling.repository.elements.Element#getTaggedValueSet()}.
    *
    * @see org.calrario.modelling.repository.elements.Element#getTaggedValueSet()
    */
   protected abstract Set<TaggedValue> doGetTaggedValueSet();

   /*
    *  @see org.calrario.modelling.repository.elements.Element#getStereotypeSet()
    */
   @Override
   public synchronized Set<Stereotype> getStereotypeSet() {
      // Same locking as getTaggedValueSet; the stereotype set comes wholly from the subclass.
      return doGetStereotypeSet();
   }

   /**
    * Implementation of the method {@link org.calrario.modelling.repository.elements.Element#getStereotypeSet()}.
    *
    * @see org.calrario.modelling.repository.elements.Element#getStereotypeSet()
    */
   protected abstract Set<Stereotype> doGetStereotypeSet();

   /*
    *  @see org.calrario.modelling.repository.elements.Namespace#getOwnedElementSet()
    */
   @Override
   public synchronized Set<ModelElement> getOwnedElementSet() {
      // Live TreeSet of owned elements.
      return ownedElementSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Namespace#setOwnedElementSet(Set)
    */
   @Override
   public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
      this.ownedElementSet = ownedElementSet;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Namespace#addOwnedElement(ModelElement)
    */
   @Override
   public synchronized void addOwnedElement(ModelElement ownedElement) {
      // Adding an element that compares as 0 with one present does nothing.
      this.ownedElementSet.add(ownedElement);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Namespace#removeOwnedElement(ModelElement)
    */
   @Override
   public synchronized void removeOwnedElement(ModelElement ownedElement) {
      this.ownedElementSet.remove(ownedElement);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#getAssociationList()
    */
   @Override
   public synchronized List<AssociationEnd> getAssociationList() {
      // Live list, not a copy.
      return associationList;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#setAssociationList(List)
    */
   @Override
   public synchronized void setAssociationList(List<AssociationEnd> associationList) {
      this.associationList = associationList;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#addAssociation(AssociationEnd)
    */
   @Override
   public synchronized void addAssociation(AssociationEnd association) {
      // Appends at the end. The same end may be appended twice.
      this.associationList.add(association);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#removeAssociation(AssociationEnd)
    */
   @Override
   public synchronized void removeAssociation(AssociationEnd association) {
      // List.remove(Object) deletes only the first element equal to the argument. It returns
      // silently when there is no match.
      this.associationList.remove(association);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#getConnectionList()
    */
   @Override
   public synchronized List<AssociationEnd> getConnectionList() {
      return connectionList;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#setConnectionList(List)
    */
   @Override
   public synchronized void setConnectionList(List<AssociationEnd> connectionList) {
      this.connectionList = connectionList;
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#addConnection(AssociationEnd)
    */
   @Override
   public synchronized void addConnection(AssociationEnd connection) {
      // Appends at the end, with no duplicate check.
      this.connectionList.add(connection);
   }

   /*
    *  @see org.calrario.modelling.repository.elements.Association#removeConnection(AssociationEnd)
    */
   @Override
   public synchronized void removeConnection(AssociationEnd connection) {
      // Removes only the first equal element.
      this.connectionList.remove(connection);
   }

   /**
    * Creates a string representation of this instance. Useful for debugging
    * purposes.
    */
   @Override
   public String toString() {
      // 64 is only an initial capacity, and the builder grows as needed. Null strings print as
      // "null", e.g. Association[id: a1, isProfileElement: false, initialized: true, name: null,
      // namespace: null, qualifiedName: null].
      StringBuilder sb = new StringBuilder(64);
      sb.append("Association[");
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
   public boolean equals(Object obj) {
      // An identical reference short-circuits before any of the lock-taking getters are called.
      if (this == obj) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check. Any
      // subclass passes this test, so instances of two different subclasses with the same fields
      // are equal.
      if (obj instanceof AbstractAssociation == false) {
         return false;
      }

      AbstractAssociation other = (AbstractAssociation) obj;
      // AbstractAssociation extends Object directly, so this condition is false and Object's
      // identity-based equals is never consulted.
      if (AbstractAssociation.class.getSuperclass() != null && AbstractAssociation.class.getSuperclass() != Object.class) {
         if (!super.equals(other))
            return false;
      }
      // Objects.equals treats two null ids as equal, whereas compareTo needs a non-null id on both
      // sides.
      if (!Objects.equals(getId(), other.getId())) {
         return false;
      }
      // The flags are primitives, so plain != is used instead of Objects.equals.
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
      // Reached only when all six scalar fields match. The collections are never compared, so two
      // associations with different ends can still be equal.
      return true;
   }

   @Override
   public int hashCode() {
      // Hashes the same six fields that equals compares, so equal objects get equal hashes.
      // Changing id or any name after insertion into a hash-based collection moves the element's
      // bucket.
      int result = 17;
      // False for the same reason as in equals, so Object's identity hash is never mixed in.
      if (AbstractAssociation.class.getSuperclass() != null && AbstractAssociation.class.getSuperclass() != Object.class) {
         result = 29 * result + super.hashCode();
      }
      // Null strings are skipped rather than folded in as 0. With every string null and both flags
      // false: 17, then 29*17+0=493, then 29*493+0=14297.
      if (id != null) {
         result = 29 * result + id.hashCode();
      }
      // Each boolean contributes 1 or 0. For example, isProfileElement true with a null id gives
      // 29*17+1=494 at this step.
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
    * Compares two elements by id.
    * 
    */
   @Override
   public int compareTo(Element e) {
      // Orders only by the id's lexicographic String order. A null id on either side throws
      // NullPointerException. Two instances with the same id but different names compare as 0
      // while equals returns false, so a TreeSet keeps only the first one added.
      return getId().compareTo(e.getId());
   }
}
