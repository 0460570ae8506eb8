/*
 * A serializable base for model attributes that holds scalar properties (name, namespace, scopes,
 * visibility, flags, initial value) and associations: a parent element, tagged values and
 * stereotypes keyed by name, and sorted sets of dependencies, behaviors, comments and constraints.
 * Nearly every accessor is synchronized on the instance, but the collection getters hand out the
 * live collections rather than snapshots. Subclasses supply the tagged-value set, the stereotype
 * set and the override check through three protected hooks that the public methods call. Equality
 * and hashing use only the scalar fields, while compareTo, used by sorted sets, compares ids
 * alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * The monitor behind every synchronized accessor is the instance itself, so outside code that
 * synchronizes on an attribute blocks all of them until it releases the lock.
 */
public abstract class AbstractAttribute implements Attribute, Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private boolean isProfileElement;
    private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	private String ownerScope;
	private String visibility;
	/**
	 * isDerived and derived are two independent flags, each with its own accessor pair, and
	 * equals, hashCode and toString treat them separately.
	 */
	private boolean isDerived;
	private String changeability;
	private String ordering;
	private String targetScope;
	private boolean derived;
	private Expression initialValue;

    private Element parentElement = null;
    /**
     * Tagged values are keyed by the name passed to addTaggedValue, not by anything read from the
     * value, and HashMap iteration order is unspecified.
     */
    private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
    private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
    /**
     * These TreeSets use natural ordering, so their elements must be mutually comparable,
     * duplicates are decided by compareTo rather than equals, and adding null throws
     * NullPointerException.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    private Set<Comment> commentSet = new TreeSet<Comment>();
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/**
	 * type and multiplicity take no part in equals, hashCode or toString, so two attributes
	 * differing only here compare equal.
	 */
	private Classifier type = null;
	
    private Multiplicity multiplicity = null;

	/**
	 * Leaves every string, initialValue, parentElement, type and multiplicity null and every flag
	 * false; the collections start empty.
	 */
	public AbstractAttribute() {
    }

    /**
     * Stores every argument by reference as given; the collections are not parameters and stay
     * empty.
     */
    public AbstractAttribute(String id
                    , boolean isProfileElement
                    , boolean initialized
                    , String name
                    , String namespace
                    , String qualifiedName
                    , String ownerScope
                    , String visibility
                    , boolean isDerived
                    , String changeability
                    , String ordering
                    , String targetScope
                    , boolean derived
                    , Expression initialValue
        , Element parentElement
        , Classifier type
        , Multiplicity multiplicity) {

        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
        this.changeability = changeability;
        this.ordering = ordering;
        this.targetScope = targetScope;
        this.derived = derived;
        this.initialValue = initialValue;

        this.parentElement = parentElement;
        this.type = type;
        this.multiplicity = multiplicity;

    }

    /**
     * Same as the full constructor except that initialValue and parentElement are not parameters
     * and stay null until their setters run.
     */
    public AbstractAttribute(String id
                    , boolean isProfileElement
                    , boolean initialized
                    , String name
                    , String namespace
                    , String qualifiedName
                    , String ownerScope
                    , String visibility
                    , boolean isDerived
                    , String changeability
                    , String ordering
                    , String targetScope
                    , boolean derived
        , Classifier type
        , Multiplicity multiplicity) {

        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
        this.changeability = changeability;
        this.ordering = ordering;
        this.targetScope = targetScope;
        this.derived = derived;

        this.type = type;
        this.multiplicity = multiplicity;

    }

    /**
     * A fixed label for every subclass unless overridden; toString writes its own literal prefix
     * and does not call this.
     */
    @Override
    public String getElementType() {
        return "Attribute";
    }

    @Override
    public Element getThis() {
        return this;
    }

    /**
     * Each scalar getter and setter locks this instance, so a value set in one thread is visible
     * to a later get in another, but a sequence of calls is not atomic as a whole.
     */
    @Override
    public synchronized String getId() { return id; }
    @Override
    public synchronized void setId(String id) { this.id = id; }

    @Override
    public synchronized boolean getIsProfileElement() { return isProfileElement; }
    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) { this.isProfileElement = isProfileElement; }

    @Override
    public synchronized boolean getInitialized() { return initialized; }
    @Override
    public synchronized void setInitialized(boolean initialized) { this.initialized = initialized; }

    @Override
    public synchronized String getName() { return name; }
    @Override
    public synchronized void setName(String name) { this.name = name; }

    @Override
    public synchronized String getNamespace() { return namespace; }
    @Override
    public synchronized void setNamespace(String namespace) { this.namespace = namespace; }

    @Override
    public synchronized String getQualifiedName() { return qualifiedName; }
    @Override
    public synchronized void setQualifiedName(String qualifiedName) { this.qualifiedName = qualifiedName; }

    @Override
    public synchronized String getOwnerScope() { return ownerScope; }
    @Override
    public synchronized void setOwnerScope(String ownerScope) { this.ownerScope = ownerScope; }

    @Override
    public synchronized String getVisibility() { return visibility; }
    @Override
    public synchronized void setVisibility(String visibility) { this.visibility = visibility; }

    @Override
    public synchronized boolean getIsDerived() { return isDerived; }
    @Override
    public synchronized void setIsDerived(boolean isDerived) { this.isDerived = isDerived; }

    @Override
    public synchronized String getChangeability() { return changeability; }
    @Override
    public synchronized void setChangeability(String changeability) { this.changeability = changeability; }

    @Override
    public synchronized String getOrdering() { return ordering; }
    @Override
    public synchronized void setOrdering(String ordering) { this.ordering = ordering; }

    @Override
    public synchronized String getTargetScope() { return targetScope; }
    @Override
    public synchronized void setTargetScope(String targetScope) { this.targetScope = targetScope; }

    @Override
    public synchronized boolean getDerived() { return derived; }
    @Override
    public synchronized void setDerived(boolean derived) { this.derived = derived; }

    @Override
    public synchronized Expression getInitialValue() { return initialValue; }
    @Override
    public synchronized void setInitialValue(Expression initialValue) { this.initialValue = initialValue; }

    // Associations
    
    @Override
    public synchronized Element getParentElement() {
        // Only the reference is kept; setting it does not register this attribute with the parent.
        return parentElement;
    }
    
    @Override
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }
    
    @Override
    public synchronized Map<String,TaggedValue> getTaggedValueMap() {
        // Returns the live map, so changes a caller makes through it bypass this instance's lock.
        return taggedValueMap;
    }
    
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        return taggedValueMap.get(name);
    }
    
    @Override
    public synchronized void setTaggedValueMap(
        Map<String,TaggedValue> taggedValueMap) {
        // Replaces the map by reference; passing null makes later get, add and remove calls throw
        // NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }
    
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // A second put under an existing name replaces the earlier value; HashMap also accepts a
        // null name.
        taggedValueMap.put(name, taggedValue);
    }
    
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Collection.remove on the values view drops only the first matching entry, so a value
        // stored under two names keeps one of them.
        taggedValueMap.values().remove(taggedValue);
    }
    
    @Override
    public synchronized Map<String,Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }
    
    @Override
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }
    
    @Override
    public synchronized void setStereotypeMap(
        Map<String,Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }
    
    @Override
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
    }
    
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        // As with tagged values, only one entry is removed when the same stereotype sits under
        // several names.
        stereotypeMap.values().remove(stereotype);
    }

    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Live set, as with the maps; callers iterate it in compareTo order.
        return supplierDependencySet;
    }
    
    @Override
    public synchronized void setSupplierDependencySet(
        Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }
    
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // TreeSet.add does nothing when an element comparing as zero is already present.
        supplierDependencySet.add(supplierDependency);
    }
    
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // Removal matches by compareTo, so it can remove an element that is distinct but orders
        // the same.
        supplierDependencySet.remove(supplierDependency);
    }
    
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }
    
    @Override
    public synchronized void setClientDependencySet(
        Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }
    
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencySet.add(clientDependency);
    }
    
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
    }

    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        // Holds state machines in a sorted set, so the same comparability rules as the dependency
        // sets apply.
        return behaviorSet;
    }
    
    @Override
    public synchronized void setBehaviorSet(
        Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }
    
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorSet.add(behavior);
    }
    
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorSet.remove(behavior);
    }

    @Override
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
    }
    
    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }
    
    @Override
    public synchronized void addComment(Comment comment) {
        commentSet.add(comment);
    }
    
    @Override
    public synchronized void removeComment(Comment comment) {
        commentSet.remove(comment);
    }

    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
    }
    
    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }
    
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        constraintSet.add(constraint);
    }
    
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        constraintSet.remove(constraint);
    }
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // The abstract hook runs while this instance's monitor is held, so the subclass result is
        // computed under the same lock as the other accessors.
        return doGetTaggedValueSet();
    }

    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    @Override
    public synchronized Classifier getType() { return type; }
    @Override
    public synchronized void setType(Classifier type) { this.type = type; }


    @Override
    public synchronized Multiplicity getMultiplicity() { return multiplicity; }
    @Override
    public synchronized void setMultiplicity(Multiplicity multiplicity) {
        this.multiplicity = multiplicity;
    }

    @Override
    public boolean checkOverride(Attribute attribute) {
        // Not synchronized, unlike the accessors; any locking is left to the subclass hook.
        return doCheckOverride(attribute);
    }

    protected abstract boolean doCheckOverride(Attribute attribute);

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // instanceof lets two different subclasses compare equal when all their scalar fields
        // match.
        if(!(obj instanceof AbstractAttribute)) return false;
        AbstractAttribute other = (AbstractAttribute)obj;
        // This is the same superclass test as in hashCode, so super.equals is not consulted.
        if ((AbstractAttribute.class.getSuperclass() != null) 
             && (AbstractAttribute.class.getSuperclass() != Object.class)) {
            if(!super.equals(other)) return false;
        }
        // Each getter locks its own object in turn, never both at once, so the two sides are read
        // at slightly different moments.
        if(!Objects.equals(getId(), other.getId())) return false;
        // Because ! binds tighter than ==, this reads (!a) == b, which is true exactly when the
        // flags differ; with a true and b false, !a is false, false == false is true, and equals
        // returns false.
        if(!getIsProfileElement() == other.getIsProfileElement()) return false;
        if(!getInitialized() == other.getInitialized()) return false;
        if(!Objects.equals(getName(), other.getName())) return false;
        if(!Objects.equals(getNamespace(), other.getNamespace())) return false;
        if(!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;
        if(!Objects.equals(getOwnerScope(), other.getOwnerScope())) return false;
        if(!Objects.equals(getVisibility(), other.getVisibility())) return false;
        if(!getIsDerived() == other.getIsDerived()) return false;
        if(!Objects.equals(getChangeability(), other.getChangeability())) return false;
        if(!Objects.equals(getOrdering(), other.getOrdering())) return false;
        if(!Objects.equals(getTargetScope(), other.getTargetScope())) return false;
        if(!getDerived() == other.getDerived()) return false;
        // The comparison ends here: parent, tagged values, stereotypes, every set, type and
        // multiplicity are ignored, matching the fields hashCode uses.
        if(!Objects.equals(getInitialValue(), other.getInitialValue())) return false;
        return true;
    }

    /**
     * Returns a hash code for this object.
     */
    @Override
    public int hashCode() {
        // With every string and initialValue null and every flag false, only the four boolean
        // steps run: 17 times 29 four times gives 12023777.
        int result = 17;
        // The check is on this class's own superclass, which is Object, so this branch does not
        // run.
        if ((AbstractAttribute.class.getSuperclass() != null) 
             && (AbstractAttribute.class.getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped rather than folded in as zero, and products past the int range
        // wrap silently.
        if (id != null) result = 29 * result + id.hashCode();
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (name != null) result = 29 * result + name.hashCode();
        if (namespace != null) result = 29 * result + namespace.hashCode();
        if (qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
        if (ownerScope != null) result = 29 * result + ownerScope.hashCode();
        if (visibility != null) result = 29 * result + visibility.hashCode();
        result = 29 * result + (isDerived ? 1 : 0);
        if (changeability != null) result = 29 * result + changeability.hashCode();
        if (ordering != null) result = 29 * result + ordering.hashCode();
        if (targetScope != null) result = 29 * result + targetScope.hashCode();
        result = 29 * result + (derived ? 1 : 0);
        if (initialValue != null) result = 29 * result + initialValue.hashCode();
        return result;
    }

    /**
     * Returns a string representation of the object. In general, the
     * toString method returns a string that "textually represents" this object.
     */
    @Override
    public String toString() {
        // Reads fields directly without taking the lock, unlike equals; 64 is only the starting
        // capacity and the builder grows as needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Attribute[");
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
        sb.append("ownerScope: " + ownerScope);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isDerived: " + isDerived);
        sb.append(", ");
        sb.append("changeability: " + changeability);
        sb.append(", ");
        sb.append("ordering: " + ordering);
        sb.append(", ");
        sb.append("targetScope: " + targetScope);
        sb.append(", ");
        sb.append("derived: " + derived);
        sb.append(", ");
        // String concatenation turns a null initialValue into the text null and otherwise uses its
        // toString.
        sb.append("initialValue: " + initialValue);
        sb.append("]");
        return sb.toString();
    }
    // compare, to be used in sorted Sets
    @Override
    public int compareTo(Element e) {
        // Orders by id only, so in a sorted set two attributes with the same id count as one even
        // when equals says they differ; a null id on either side throws NullPointerException.
        return this.getId().compareTo(e.getId());
    }
}
