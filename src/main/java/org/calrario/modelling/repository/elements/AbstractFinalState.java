/*
 * Holds one final state of a model: six identity fields, a parent element, tagged values and
 * stereotypes keyed by name, sorted sets of dependencies, behaviors, comments, constraints,
 * transitions and deferrable events, and three action slots. Every getter and setter except
 * getElementType and getThis is synchronized on the instance, so one thread's write is seen by
 * another's later read. Collection getters hand back the live collection, and changes made through
 * it are not covered by that lock. Equality and hashing use the six identity fields only, while
 * ordering inside TreeSets comes from compareTo on id alone. Subclasses build the combined
 * tagged-value and stereotype sets through two abstract hooks.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractFinalState implements FinalState, Serializable {
   
   /**
    * Fixed serialization version; on deserialization Java compares it with the value in the stream
    * and throws InvalidClassException when they differ.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sole ordering key: compareTo reads only this, so it must be non-null before the object is
    * placed in, or compared against, any TreeSet member.
    */
   private String id;

   private boolean isProfileElement;

   private boolean initialized;

   private String name;

   private String namespace;

   private String qualifiedName;

   /**
    * Not read by equals, hashCode or toString, so two states under different parents can still be
    * equal.
    */
   private Element parentElement = null;

   /**
    * One entry per name; adding under a name already present replaces the earlier value, and
    * HashMap gives no iteration order.
    */
   private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

   private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

   /**
    * Each TreeSet below orders and deduplicates its members by their compareTo, not equals, so a
    * second member that compares as 0 is not added.
    */
   private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

   private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

   private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

   private Set<Comment> commentSet = new TreeSet<Comment>();

   private Set<Constraint> constraintSet = new TreeSet<Constraint>();

   private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();

   private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

   /**
    * Null means no action; only the ten-argument constructor or the setters fill the three action
    * slots.
    */
   private Action entryAction = null;

   private Action exitAction = null;

   private Action doActivity = null;

   private Set<Event> deferrableEventSet = new TreeSet<Event>();

   private Set<Transition> internalTransitionSet = new TreeSet<Transition>();

   /**
    * Leaves every identity field null; id must be set before compareTo runs.
    */
   public AbstractFinalState() {
      super();
   }

   /**
    * Stores the given references as they are; all collections start empty.
    */
   public AbstractFinalState(String id, boolean isProfileElement, boolean initialized, String name,
         String namespace, String qualifiedName, Element parentElement, Action entryAction,
         Action exitAction, Action doActivity) {
      super();

      this.id = id;
      this.isProfileElement = isProfileElement;
      this.initialized = initialized;
      this.name = name;
      this.namespace = namespace;
      this.qualifiedName = qualifiedName;
      this.parentElement = parentElement;
      this.entryAction = entryAction;
      this.exitAction = exitAction;
      this.doActivity = doActivity;
   }

   /**
    * Leaves parentElement and the three actions null.
    */
   public AbstractFinalState(String id, boolean isProfileElement, boolean initialized, String name,
         String namespace, String qualifiedName) {
      super();

      this.id = id;
      this.isProfileElement = isProfileElement;
      this.initialized = initialized;
      this.name = name;
      this.namespace = namespace;
      this.qualifiedName = qualifiedName;
   }

   /**
    * Constant type tag, so it needs no lock.
    */
   public String getElementType() {
      return "FinalState";
   }

   /**
    * Returns this same object typed as Element.
    */
   public Element getThis() {
      return this;
   }

   /**
    * Synchronized so a value written by setId in one thread is visible to a later getId in
    * another.
    */
   public synchronized String getId() {
      return id;
   }

   public synchronized void setId(String id) {
      this.id = id;
   }

   public synchronized boolean getIsProfileElement() {
      return isProfileElement;
   }

   public synchronized void setIsProfileElement(boolean isProfileElement) {
      this.isProfileElement = isProfileElement;
   }

   public synchronized boolean getInitialized() {
      return initialized;
   }

   public synchronized void setInitialized(boolean initialized) {
      this.initialized = initialized;
   }

   public synchronized String getName() {
      return name;
   }

   public synchronized void setName(String name) {
      this.name = name;
   }

   public synchronized String getNamespace() {
      return namespace;
   }

   public synchronized void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   public synchronized String getQualifiedName() {
      return qualifiedName;
   }

   public synchronized void setQualifiedName(String qualifiedName) {
      this.qualifiedName = qualifiedName;
   }

   public synchronized Element getParentElement() {
      return parentElement;
   }

   public synchronized void setParentElement(Element parentElement) {
      this.parentElement = parentElement;
   }

   /**
    * returns the Map of TaggedValues of the concrete classifier. A call on this method returns the
    * Map containing the TaggedValue objects for this specific (concrete) classifier. TaggedValues
    * of the Stereotypes are not included. For both TaggedValues of the particular classifier and
    * TaggedValues of Stereotypes applied to the classifier use the getTaggedValueSet() method.
    * 
    * @return Map of TaggedValue objects for this specific (concrete) classifier
    */
   public synchronized Map<String, TaggedValue> getTaggedValueMap() {
      // Returns the live map, so a caller's put or remove changes this element directly.
      return taggedValueMap;
   }

   public synchronized TaggedValue getTaggedValue(String name) {
      return taggedValueMap.get(name);
   }

   /**
    * Replaces the map reference itself; later add and remove calls act on the given map, and a
    * null map makes them throw NullPointerException.
    */
   public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
      this.taggedValueMap = taggedValueMap;
   }

   public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
      taggedValueMap.put(name, taggedValue);
   }

   public synchronized void removeTaggedValue(TaggedValue taggedValue) {
      // Removes by value through the values view, which drops only one matching entry: if the same
      // TaggedValue is stored under "a" and "b", one of the two names stays.
      taggedValueMap.values().remove(taggedValue);
   }

   /**
    * returnes the Map of Stereotype objects associated with the concrete classifier. A call on this
    * method returns the Map containing the Stereotype objects for this specific (concrete)
    * classifier. Stereotypes and the attached TaggedValues are not included. For both the
    * Stereotypes and the TaggedValues and those attached to the classifier use the
    * getStereotypeSet() method.
    * 
    * @return Map of Stereotype objects associated with the concrete classifier
    */
   public synchronized Map<String, Stereotype> getStereotypeMap() {
      return stereotypeMap;
   }

   /**
    * Returns null both when the name is absent and when null was stored under it.
    */
   public synchronized Stereotype getStereotype(String name) {
      return stereotypeMap.get(name);
   }

   public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
      this.stereotypeMap = stereotypeMap;
   }

   public synchronized void addStereotype(String name, Stereotype stereotype) {
      stereotypeMap.put(name, stereotype);
   }

   public synchronized void removeStereotype(Stereotype stereotype) {
      // Same by-value rule as removeTaggedValue: only one entry holding an equal Stereotype is
      // removed per call.
      stereotypeMap.values().remove(stereotype);
   }

   public synchronized Set<Dependency> getSupplierDependencySet() {
      return supplierDependencySet;
   }

   public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
      this.supplierDependencySet = supplierDependencySet;
   }

   public synchronized void addSupplierDependency(Dependency supplierDependency) {
      // Leaves the set unchanged when a dependency that compares as 0 is already present.
      supplierDependencySet.add(supplierDependency);
   }

   public synchronized void removeSupplierDependency(Dependency supplierDependency) {
      supplierDependencySet.remove(supplierDependency);
   }

   public synchronized Set<Dependency> getClientDependencySet() {
      return clientDependencySet;
   }

   public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
      this.clientDependencySet = clientDependencySet;
   }

   public synchronized void addClientDependency(Dependency clientDependency) {
      clientDependencySet.add(clientDependency);
   }

   public synchronized void removeClientDependency(Dependency clientDependency) {
      clientDependencySet.remove(clientDependency);
   }

   public synchronized Set<StateMachine> getBehaviorSet() {
      return behaviorSet;
   }

   public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
      this.behaviorSet = behaviorSet;
   }

   public synchronized void addBehavior(StateMachine behavior) {
      behaviorSet.add(behavior);
   }

   public synchronized void removeBehavior(StateMachine behavior) {
      behaviorSet.remove(behavior);
   }

   public synchronized Set<Comment> getCommentSet() {
      return commentSet;
   }

   public synchronized void setCommentSet(Set<Comment> commentSet) {
      this.commentSet = commentSet;
   }

   public synchronized void addComment(Comment comment) {
      commentSet.add(comment);
   }

   public synchronized void removeComment(Comment comment) {
      commentSet.remove(comment);
   }

   public synchronized Set<Constraint> getConstraintSet() {
      return constraintSet;
   }

   public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
      this.constraintSet = constraintSet;
   }

   public synchronized void addConstraint(Constraint constraint) {
      constraintSet.add(constraint);
   }

   public synchronized void removeConstraint(Constraint constraint) {
      constraintSet.remove(constraint);
   }

   /**
    * Returns the Set of TaggedValue objects associated with the concrete classifier. This method
    * returns the Set containing both the TaggedValue objects of the particular classifier and the
    * TaggedValue objects associated with every attached Stereotype.
    * 
    * @return Set of TaggedValue objects associated with the concrete classifier
    */
   public synchronized Set<TaggedValue> getTaggedValueSet() {
      // Runs the subclass hook while holding this instance's lock, so the hook can read the fields
      // without further locking.
      return doGetTaggedValueSet();
   }

   /**
    * Subclasses build the combined set described above; the call reaches them only through
    * getTaggedValueSet.
    */
   protected abstract Set<TaggedValue> doGetTaggedValueSet();

   /**
    * Returns the Set of Stereotype objects associated with the concrete classifier. This method
    * returns the Set containing both the Stereotype objects of the particular classifier and the
    * Stereotype objects of every contained element or feature.
    * 
    * @return Set of Stereotype objects associated with the concrete classifier
    */
   public synchronized Set<Stereotype> getStereotypeSet() {
      return doGetStereotypeSet();
   }

   /**
    * Subclasses build the combined set described at getStereotypeSet.
    */
   protected abstract Set<Stereotype> doGetStereotypeSet();

   public synchronized Set<Transition> getIncomingTransitionSet() {
      return incomingTransitionSet;
   }

   public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
      this.incomingTransitionSet = incomingTransitionSet;
   }

   /**
    * Only this state's own set changes; the transition object itself is not touched here.
    */
   public synchronized void addIncomingTransition(Transition incomingTransition) {
      incomingTransitionSet.add(incomingTransition);
   }

   public synchronized void removeIncomingTransition(Transition incomingTransition) {
      incomingTransitionSet.remove(incomingTransition);
   }

   public synchronized Set<Transition> getOutgoingTransitionSet() {
      return outgoingTransitionSet;
   }

   public synchronized void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet) {
      this.outgoingTransitionSet = outgoingTransitionSet;
   }

   public synchronized void addOutgoingTransition(Transition outgoingTransition) {
      outgoingTransitionSet.add(outgoingTransition);
   }

   public synchronized void removeOutgoingTransition(Transition outgoingTransition) {
      outgoingTransitionSet.remove(outgoingTransition);
   }

   public synchronized Action getEntryAction() {
      return entryAction;
   }

   public synchronized void setEntryAction(Action entryAction) {
      this.entryAction = entryAction;
   }

   public synchronized Action getExitAction() {
      return exitAction;
   }

   public synchronized void setExitAction(Action exitAction) {
      this.exitAction = exitAction;
   }

   public synchronized Action getDoActivity() {
      return doActivity;
   }

   public synchronized void setDoActivity(Action doActivity) {
      this.doActivity = doActivity;
   }

   public synchronized Set<Event> getDeferrableEventSet() {
      return deferrableEventSet;
   }

   public synchronized void setDeferrableEventSet(Set<Event> deferrableEventSet) {
      this.deferrableEventSet = deferrableEventSet;
   }

   /**
    * Duplicates are decided by the event's compareTo, as for the other sorted sets.
    */
   public synchronized void addDeferrableEvent(Event deferrableEvent) {
      deferrableEventSet.add(deferrableEvent);
   }

   public synchronized void removeDeferrableEvent(Event deferrableEvent) {
      deferrableEventSet.remove(deferrableEvent);
   }

   public synchronized Set<Transition> getInternalTransitionSet() {
      return internalTransitionSet;
   }

   public synchronized void setInternalTransitionSet(Set<Transition> internalTransitionSet) {
      this.internalTransitionSet = internalTransitionSet;
   }

   public synchronized void addInternalTransition(Transition internalTransition) {
      internalTransitionSet.add(internalTransition);
   }

   public synchronized void removeInternalTransition(Transition internalTransition) {
      internalTransitionSet.remove(internalTransition);
   }

   /**
    * Compares only id, the two flags, name, namespace and qualifiedName; collections, parent and
    * actions are ignored, matching the fields used by hashCode.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (!(obj instanceof AbstractFinalState)) {
         return false;
      }
      AbstractFinalState other = (AbstractFinalState)obj;
      // The superclass is checked so that a non-Object base class would also have its equality
      // compared first.
      if (AbstractFinalState.class.getSuperclass() != null && AbstractFinalState.class.getSuperclass() != Object.class) {
         if (!super.equals(other)) {
            return false;
         }
      }
      // Objects.equals treats two null ids as equal and never throws on null.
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

   public int hashCode() {
      // Seed 17, multiplier 29, fields read directly without the lock; a null string adds no step.
      // Example: all strings null, both flags false gives 29*17+0 = 493, then 29*493+0 = 14297;
      // with isProfileElement true it is 29*17+1 = 494, then 29*494 = 14326.
      int result = 17;
      if (AbstractFinalState.class.getSuperclass() != null && AbstractFinalState.class.getSuperclass() != Object.class) {
         result = 29 * result + super.hashCode();
      }
      if (id != null) {
         result = 29 * result + id.hashCode();
      }
      // Booleans fold in as 1 or 0, so the two flags always add a step even when every string is
      // null.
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

   public String toString() {
      // Starts with room for 64 chars; the builder grows as longer values are appended.
      StringBuilder sb = new StringBuilder(64);
      sb.append("FinalState[");
      // A null field prints as the text null rather than throwing.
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
    * used to determine ordering of Element objects in the <code>TreeSet</code>
    * 
    * @param e element to be compared
    * @return comparison order of this and the compared element
    */
   public int compareTo(Element e) {
      // Lexicographic String order on id, so "s10" sorts before "s9" because '1' precedes '9'. A
      // null id on either side throws NullPointerException. Two states with equal ids compare as 0
      // even when equals is false, so a TreeSet keeps just one of them.
      return this.getId().compareTo(e.getId());
   }
}
