/*
 * Holds the data of one submachine state in a model repository: scalar identity fields, a parent
 * link, the entry, exit and do actions, the submachine reference, and keyed maps and sorted sets
 * of related model elements. Every accessor and mutator is synchronized on the instance, so single
 * reads and writes from different threads see one another, but callers get the stored collections
 * themselves and can change them outside that lock. Subclasses supply only the tagged-value and
 * stereotype sets through two abstract hooks. Equality, hashing and text output use just the seven
 * scalar fields, while ordering uses the id alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base implementation for a submachine state.
 */
public abstract class AbstractSubmachineState implements SubmachineState, Serializable {

    /**
     * Fixed stream version, so serialized instances stay readable as long as the field layout
     * stays compatible with this value.
     */
    private static final long serialVersionUID = 1L;

    // Field declarations
    private String id;
    /**
     * Scalar fields from here to isConcurrent are the only state that equals, hashCode and
     * toString look at; the links and collections below never affect them.
     */
    private boolean isProfileElement;
    private boolean initialized;
    private String name;
    private String namespace;
    private String qualifiedName;
    private boolean isConcurrent;
    private Element parentElement = null;
    /**
     * Keyed by name; addTaggedValue replaces any earlier entry under the same key, so at most one
     * tagged value is kept per name.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<>();
    private Map<String, Stereotype> stereotypeMap = new HashMap<>();
    /**
     * TreeSet keeps its elements in their natural ordering and treats two entries as duplicates
     * when compareTo returns zero, not when equals does, so elements added here must be mutually
     * comparable.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<>();
    private Set<Dependency> clientDependencySet = new TreeSet<>();
    private Set<StateMachine> behaviorSet = new TreeSet<>();
    private Set<Comment> commentSet = new TreeSet<>();
    private Set<Constraint> constraintSet = new TreeSet<>();
    private Set<Transition> incomingTransitionSet = new TreeSet<>();
    private Set<Transition> outgoingTransitionSet = new TreeSet<>();
    /**
     * Entry, exit and do actions and the parent start as null and are set only by the long
     * constructor or their setters.
     */
    private Action entryAction = null;
    private Action exitAction = null;
    private Action doActivity = null;
    private Set<Event> deferrableEventSet = new TreeSet<>();
    private Set<Transition> internalTransitionSet = new TreeSet<>();
    private Set<StateVertex> subvertexSet = new TreeSet<>();
    /**
     * The machine this state refers to; left null by the default constructor, set by both field
     * constructors.
     */
    private StateMachine submachine = null;

    // Constructor declarations
    /**
     * Default constructor.
     */
    public AbstractSubmachineState() {
    }

    /**
     * Constructor with fields.
     */
    public AbstractSubmachineState(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
        String qualifiedName, boolean isConcurrent, Element parentElement, Action entryAction, Action exitAction,
        Action doActivity, StateMachine submachine) {
        // Sets every scalar field plus the parent, the three actions and the submachine; the maps
        // and sets are not parameters and start empty from their field initializers.
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.isConcurrent = isConcurrent;
        this.parentElement = parentElement;
        this.entryAction = entryAction;
        this.exitAction = exitAction;
        this.doActivity = doActivity;
        this.submachine = submachine;
    }

    /**
     * Constructor with fields.
     */
    public AbstractSubmachineState(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
        String qualifiedName, boolean isConcurrent, StateMachine submachine) {
        // Shorter form: the parent, entry, exit and do actions keep their null defaults, and the
        // collections start empty as in the other constructor.
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.isConcurrent = isConcurrent;
        this.submachine = submachine;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getElementType() {
        // Fixed type label, the same for every subclass unless it overrides this method.
        return "SubmachineState";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Element getThis() {
        // Returns this same object typed as Element.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized String getId() {
        // This getter and all the others lock on this instance, so a read waits for any running
        // setter or add/remove on the same object.
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setId(String id) {
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean getInitialized() {
        return initialized;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized String getName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized String getNamespace() {
        return namespace;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean getIsConcurrent() {
        return isConcurrent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setIsConcurrent(boolean isConcurrent) {
        this.isConcurrent = isConcurrent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Element getParentElement() {
        return parentElement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        // Returns the live map, not a copy, so changes made through it show up here but are not
        // guarded by this object's lock.
        return taggedValueMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        // Looks up by key only; returns null both for an unknown name and for a name mapped to
        // null.
        return taggedValueMap.get(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Replaces the reference outright; later adds and lookups go to the map passed in, and the
        // old map is no longer touched.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes by value, not by key: the values view drops only the first mapping whose value
        // equals the argument, so if two names hold equal tagged values, one of them stays.
        taggedValueMap.values().remove(taggedValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        // Same rule as tagged values: a second stereotype under an existing name replaces the
        // first.
        stereotypeMap.put(name, stereotype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        // Removes one mapping whose value equals the argument; an unknown stereotype leaves the
        // map unchanged.
        stereotypeMap.values().remove(stereotype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        return supplierDependencySet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // TreeSet.add ignores an element that compares equal to one already present, so adding the
        // same dependency twice keeps one copy.
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencySet.remove(supplierDependency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencySet.add(clientDependency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorSet.add(behavior);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorSet.remove(behavior);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addComment(Comment comment) {
        commentSet.add(comment);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        commentSet.remove(comment);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        constraintSet.add(constraint);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        constraintSet.remove(constraint);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // The returned set comes from the subclass hook, run while this object's lock is held.
        return doGetTaggedValueSet();
    }

    /**
     * Supplies the set of tagged values, implemented by subclasses.
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        // As with tagged values, the subclass hook builds the result under this object's lock.
        return doGetStereotypeSet();
    }

    /**
     * Supplies the set of stereotypes, implemented by subclasses.
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Transition> getIncomingTransitionSet() {
        return incomingTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
        this.incomingTransitionSet = incomingTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addIncomingTransition(Transition incomingTransition) {
        // Incoming and outgoing transitions are kept in separate sets; adding one here does not
        // add it to the other side or to the transition itself.
        incomingTransitionSet.add(incomingTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeIncomingTransition(Transition incomingTransition) {
        incomingTransitionSet.remove(incomingTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Transition> getOutgoingTransitionSet() {
        return outgoingTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet) {
        this.outgoingTransitionSet = outgoingTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addOutgoingTransition(Transition outgoingTransition) {
        outgoingTransitionSet.add(outgoingTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeOutgoingTransition(Transition outgoingTransition) {
        outgoingTransitionSet.remove(outgoingTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Action getEntryAction() {
        return entryAction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setEntryAction(Action entryAction) {
        // Plain replacement; passing null clears the entry action.
        this.entryAction = entryAction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Action getExitAction() {
        return exitAction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setExitAction(Action exitAction) {
        this.exitAction = exitAction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Action getDoActivity() {
        return doActivity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDoActivity(Action doActivity) {
        this.doActivity = doActivity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Event> getDeferrableEventSet() {
        return deferrableEventSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDeferrableEventSet(Set<Event> deferrableEventSet) {
        this.deferrableEventSet = deferrableEventSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addDeferrableEvent(Event deferrableEvent) {
        // Duplicates, by compareTo, are ignored as in the other TreeSet fields.
        deferrableEventSet.add(deferrableEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeDeferrableEvent(Event deferrableEvent) {
        deferrableEventSet.remove(deferrableEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<Transition> getInternalTransitionSet() {
        return internalTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setInternalTransitionSet(Set<Transition> internalTransitionSet) {
        this.internalTransitionSet = internalTransitionSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addInternalTransition(Transition internalTransition) {
        internalTransitionSet.add(internalTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeInternalTransition(Transition internalTransition) {
        internalTransitionSet.remove(internalTransition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Set<StateVertex> getSubvertexSet() {
        return subvertexSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSubvertexSet(Set<StateVertex> subvertexSet) {
        this.subvertexSet = subvertexSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addSubvertex(StateVertex subvertex) {
        // Sub-vertices are sorted by their natural ordering; removal also finds its element
        // through compareTo, not equals.
        subvertexSet.add(subvertex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeSubvertex(StateVertex subvertex) {
        subvertexSet.remove(subvertex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized StateMachine getSubmachine() {
        return submachine;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSubmachine(StateMachine submachine) {
        // Changes only this reference; the submachine is not part of equals or hashCode, so
        // swapping it leaves equality unchanged.
        this.submachine = submachine;
    }

    /**
     * Two states are equal when all seven scalar fields match; collections, parent, actions and
     * submachine are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so instances of two different subclasses can be equal if their scalar
        // fields match.
        if (!(obj instanceof AbstractSubmachineState)) return false;
        AbstractSubmachineState other = (AbstractSubmachineState) obj;
        // The check runs on this declaring class, whose superclass is Object, so the super.equals
        // branch is skipped.
        if (AbstractSubmachineState.class.getSuperclass() != null && AbstractSubmachineState.class.getSuperclass() != Object.class && !super.equals(other)) {
            return false;
        }
        // Objects.equals treats two null ids as equal; each getter locks its own object in turn,
        // so the two objects are never locked together.
        if (!Objects.equals(this.getId(), other.getId())) return false;
        // Boolean fields are compared directly since they cannot be null.
        if (this.getIsProfileElement() != other.getIsProfileElement()) return false;
        if (this.getInitialized() != other.getInitialized()) return false;
        if (!Objects.equals(this.getName(), other.getName())) return false;
        if (!Objects.equals(this.getNamespace(), other.getNamespace())) return false;
        if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) return false;
        if (this.getIsConcurrent() != other.getIsConcurrent()) return false;
        return true;
    }

    /**
     * Combines the same seven fields as equals, so equal objects hash alike as long as fields do
     * not change in between.
     */
    @Override
    public int hashCode() {
        // Seed 17, multiplier 29: each included field folds in as result = 29 * result + value.
        int result = 17;
        // As in equals, this class's superclass is Object, so this branch does not run.
        if (AbstractSubmachineState.class.getSuperclass() != null && AbstractSubmachineState.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null string field is skipped rather than folded in as zero; for example with every
        // string null and every flag false the steps are 17, 493, 14297, then 414613.
        if (id != null) result = 29 * result + id.hashCode();
        // Booleans add 1 or 0; with id "a" (hash 97) the first step becomes 29 * 17 + 97 = 590.
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (name != null) result = 29 * result + name.hashCode();
        if (namespace != null) result = 29 * result + namespace.hashCode();
        if (qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
        result = 29 * result + (isConcurrent ? 1 : 0);
        // Reads the fields directly, not through the synchronized getters, and may overflow int,
        // which wraps silently.
        return result;
    }

    @Override
    public String toString() {
        // Starting capacity of 64; the builder grows on its own if the text runs longer.
        StringBuilder sb = new StringBuilder(64);
        sb.append("SubmachineState[");
        // String concatenation prints a null field as the word null.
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
        // Lists the same scalar fields as equals and hashCode; no collection or link is printed.
        sb.append("isConcurrent: " + isConcurrent);
        // Closes the bracket opened by the type label.
        sb.append("]");
        return sb.toString();
    }

    /**
     * Default compareTo method to compare elements by their id.
     */
    @Override
    public int compareTo(Element e) {
	// Orders by id alone with String.compareTo, which is lexicographic by char, so "a10" sorts
	// before "a9" because '1' is less than '9'; both ids must be non-null, and two states with
	// equal ids compare as 0 even if equals is false.
	return getId().compareTo(e.getId());
    }

}
