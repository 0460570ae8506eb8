/*
 * Holds the data of a composite state in a state-machine model: identity fields, an optional
 * parent, name-keyed tagged values and stereotypes, dependency, behaviour, comment and constraint
 * sets, incoming, outgoing and internal transitions, entry, exit and do actions, deferrable events
 * and subvertices. Every accessor and mutator is synchronized on the instance, and subclasses
 * supply doGetTaggedValueSet and doGetStereotypeSet, which the public set getters call under that
 * lock. Adding a transition or subvertex records it only in this object, and nothing here updates
 * the other end. Equality, hashing and toString use the id, two flags and three name strings, and
 * compareTo orders by id.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractCompositeState implements CompositeState, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private boolean isProfileElement;
    private boolean initialized;
    private String name;
    private String namespace;
    private String qualifiedName;

    /**
     * Null unless given by the ten-argument constructor or setParentElement.
     */
    private Element parentElement = null;

    /**
     * Keyed by name; re-adding a name overwrites the earlier tagged value.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * All the TreeSet fields order elements by natural ordering: add throws ClassCastException for
     * a non-Comparable element and skips one that compares as zero to an element already held.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    private Set<Comment> commentSet = new TreeSet<Comment>();

    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    /**
     * The incoming and outgoing sets are independent; a transition added to one is not placed in
     * the other or in internalTransitionSet.
     */
    private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();

    private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

    /**
     * The three actions default to null and stay null under the six-argument and no-argument
     * constructors, so readers must allow for a missing entry, exit or do action.
     */
    private Action entryAction = null;

    private Action exitAction = null;

    private Action doActivity = null;

    private Set<Event> deferrableEventSet = new TreeSet<Event>();

    private Set<Transition> internalTransitionSet = new TreeSet<Transition>();

    /**
     * Holds child vertices; adding one here changes only this set.
     */
    private Set<StateVertex> subvertexSet = new TreeSet<StateVertex>();

    /**
     * Leaves id, names and actions null and the flags false; compareTo throws NullPointerException
     * until an id is set.
     */
    public AbstractCompositeState() {
    }

    /**
     * Sets every scalar field; the collections still start empty from their initializers, so their
     * contents must be added afterwards.
     */
    public AbstractCompositeState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement,
 Action entryAction, Action exitAction, Action doActivity) {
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
     * Leaves parentElement and all three actions null.
     */
    public AbstractCompositeState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /**
     * Fixed tag, the same text that toString writes before the bracket.
     */
    public String getElementType() {
        return "CompositeState";
    }

    public Element getThis() {
        return this;
    }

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
     * Returns the live map, so changes through it skip this object's lock and the add and remove
     * methods.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        return taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(final String name) {
        return taggedValueMap.get(name);
    }

    /**
     * Swaps in the caller's map as it is; a null map makes every later lookup, add and remove
     * throw NullPointerException.
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    public synchronized void addTaggedValue(final String name, final TaggedValue taggedValue) {
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * Finds the value by equals and drops only the first matching entry in HashMap iteration
     * order; the same value under other names stays, and an absent value changes nothing.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so remove the entry holding this value
        taggedValueMap.values().remove(taggedValue);
    }

    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    public synchronized Stereotype getStereotype(final String name) {
        return stereotypeMap.get(name);
    }

    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    public synchronized void addStereotype(final String name, final Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
    }

    /**
     * Same first-match removal as removeTaggedValue, applied to stereotypes.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so remove the entry holding this value
        stereotypeMap.values().remove(stereotype);
    }

    public synchronized Set<Dependency> getSupplierDependencySet() {
        return supplierDependencySet;
    }

    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency) {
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
     * Runs the subclass's doGetTaggedValueSet under this object's lock; taggedValueMap is not read
     * here.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
    }

    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    /**
     * Subclasses build the stereotype set; the lock is already held when this runs, so nested
     * synchronized calls on this object do not block.
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    public synchronized Set<Transition> getIncomingTransitionSet() {
        return incomingTransitionSet;
    }

    public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
        this.incomingTransitionSet = incomingTransitionSet;
    }

    /**
     * Records the transition only in this set; the transition object itself is not updated.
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

    /**
     * May return null, since no default action is ever created.
     */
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

    /**
     * Returns the live set, not a copy.
     */
    public synchronized Set<Event> getDeferrableEventSet() {
        return deferrableEventSet;
    }

    public synchronized void setDeferrableEventSet(Set<Event> deferrableEventSet) {
        this.deferrableEventSet = deferrableEventSet;
    }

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

    /**
     * TreeSet finds the element to remove by comparison rather than by equals.
     */
    public synchronized void removeInternalTransition(Transition internalTransition) {
        internalTransitionSet.remove(internalTransition);
    }

    public synchronized Set<StateVertex> getSubvertexSet() {
        return subvertexSet;
    }

    public synchronized void setSubvertexSet(Set<StateVertex> subvertexSet) {
        this.subvertexSet = subvertexSet;
    }

    /**
     * Stores the vertex in this state only; it is placed by natural ordering and skipped if an
     * element that compares as zero is already present.
     */
    public synchronized void addSubvertex(StateVertex subvertex) {
        subvertexSet.add(subvertex);
    }

    public synchronized void removeSubvertex(StateVertex subvertex) {
        subvertexSet.remove(subvertex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AbstractCompositeState))
            return false;
        AbstractCompositeState other = (AbstractCompositeState) obj;
        // The superclass is Object, so this guard is false and super.equals is never reached from
        // this class.
        if (AbstractCompositeState.class.getSuperclass() != null && AbstractCompositeState.class.getSuperclass() != Object.class && !super.equals(other))
            return false;
        // The actions and collections take no part in equality.
        if (!Objects.equals(getId(), other.getId())) return false;
        // The primitive flags are compared with ==; the strings before and after use
        // Objects.equals, so two nulls match.
        if (!(getIsProfileElement() == other.getIsProfileElement())) return false;
        if (!(getInitialized() == other.getInitialized())) return false;
        if (!Objects.equals(getName(), other.getName())) return false;
        if (!Objects.equals(getNamespace(), other.getNamespace())) return false;
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seed 17, multiplier 29, null strings skipped. Example: id "s" (hash 115), both flags
        // false, other strings null: 17*29+115 = 608, 608*29 = 17632, 17632*29 = 511328.
        int result = 17;
        if (AbstractCompositeState.class.getSuperclass() != null && AbstractCompositeState.class.getSuperclass() != Object.class)
            result = 29 * result + super.hashCode();
        if (id != null) result = 29 * result + id.hashCode();
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (name != null) result = 29 * result + name.hashCode();
        if (namespace != null) result = 29 * result + namespace.hashCode();
        if (qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds CompositeState[id: ..., isProfileElement: ..., initialized: ..., name: ...,
        // namespace: ..., qualifiedName: ...]; nulls appear as the text null, and actions and
        // collections are left out.
        StringBuilder sb = new StringBuilder(64);
        sb.append("CompositeState");
        sb.append('[');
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
        sb.append(']');
        return sb.toString();
    }

    /**
     * Compares ids with String.compareTo, so "s1" sorts before "s2"; a null id on either side
     * throws NullPointerException, and states with equal ids compare as 0 even when their names
     * differ.
     */
    public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }
}
