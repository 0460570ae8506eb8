/*
 * Holds the state of one structural feature in a model repository: identity and profile flags,
 * naming and scope strings, a link to a parent element, an optional type and multiplicity,
 * name-keyed maps and sorted sets of related elements. All getters and setters of stored fields
 * are synchronized on the instance, so each single read or write is consistent, but a caller doing
 * a read followed by a write must hold the instance lock itself to make the pair atomic. Maps and
 * sets are handed out and replaced by reference, so callers share them with this object.
 * Subclasses compute the tagged value and stereotype sets through two abstract hooks. Two notions
 * of sameness coexist: equals and hashCode use the scalar attributes, while compareTo, which a
 * TreeSet of such elements would use, looks only at the id.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base implementation of a structural feature.
 */
public abstract class AbstractStructuralFeature implements StructuralFeature, Serializable {

    /**
     * Serial id.
     */
    private static final long serialVersionUID = 1L;   
    /**
     * Only field read by compareTo; a null id makes compareTo throw NullPointerException, so an
     * element needs an id before it is compared with another one or put into a sorted set.
     */
    private String id;
    private boolean isProfileElement;
    private boolean initialized;
    /** 
     * Name of the element.
     */
    private String name;
    private String namespace;
    private String qualifiedName;
    private String ownerScope;
    private String visibility;
    private boolean isDerived;
    private String changeability;
    private String ordering;
    private String targetScope;
    /**
     * Stays null unless passed to the first constructor or set later; it is left out of equals,
     * hashCode and toString.
     */
    private Element parentElement = null;
    /**
     * Keyed by the name passed to addTaggedValue or addStereotype, not by anything read from the
     * value itself, so the same value may sit under several names.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
    /**
     * These sets are TreeSets, which keep members sorted and treat two members as duplicates when
     * compareTo returns zero, not when equals is true; members must be mutually comparable, and
     * for elements ordered like this class two with the same id collapse into one.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    private Set<Comment> commentSet = new TreeSet<Comment>();
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();
    /**
     * Type and multiplicity are optional, with null meaning undefined, and neither feeds hashCode.
     */
    private Classifier type = null;
    private Multiplicity multiplicity = null;

    /**
     * Default constructor.
     */
    public AbstractStructuralFeature() {
    }

    /**
     * Constructor with all required fields including parentElement and type.
     */
    public AbstractStructuralFeature(String id,
                             boolean isProfileElement,
                             boolean initialized,
                             String name,
                             String namespace,
                             String qualifiedName,
                             String ownerScope,
                             String visibility,
                             boolean isDerived,
                             String changeability,
                             String ordering,
                             String targetScope,
                             Element parentElement,
                             Classifier type,
                             Multiplicity multiplicity) {
        // Copies each argument as is, with no null checks or validation; the maps and sets keep
        // the empty instances from their field initializers.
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
        this.parentElement = parentElement;
        this.type = type;
        this.multiplicity = multiplicity;
    }

    /**
     * Constructor with all required fields including type but excluding parentElement.
     */
    public AbstractStructuralFeature(String id,
                             boolean isProfileElement,
                             boolean initialized,
                             String name,
                             String namespace,
                             String qualifiedName,
                             String ownerScope,
                             String visibility,
                             boolean isDerived,
                             String changeability,
                             String ordering,
                             String targetScope,
                             Classifier type,
                             Multiplicity multiplicity) {
        // Same as the constructor above except that parentElement keeps its null initializer, so
        // getParentElement returns null until setParentElement is called.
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
        this.type = type;
        this.multiplicity = multiplicity;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getElementType()
     */
    @Override
    public String getElementType() {
        // Fixed label shared by every instance; toString prints the same word as its prefix, so a
        // subclass wanting a distinct type name must override both.
        return "StructuralFeature";
    }

    /**
     * Gets this element cast to Element.
     *
     * @return the element
     */
    @Override
    public Element getThis() {
        // Returns this very object typed as the interface, so callers holding a subtype get an
        // Element reference without a cast.
        return this;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getId()
     */
    @Override
    public synchronized String getId() {
        // Synchronized like every stored-field accessor here, so the read sees the latest value
        // written through setId on another thread.
        return id;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setId()
     */
    @Override
    public synchronized void setId(String id) {
        // Changing the id after this element was added to a sorted set, or to a hash-based
        // collection, leaves it at its old position or bucket where lookups no longer find it;
        // remove it first and add it back after the change.
        this.id = id;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getIsProfileElement()
     */
    @Override
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setIsProfileElement()
     */
    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getInitialized()
     */
    @Override
    public synchronized boolean getInitialized() {
        return initialized;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setInitialized()
     */
    @Override
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getName()
     */
    @Override
    public synchronized String getName() {
        return name;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setName()
     */
    @Override
    public synchronized void setName(String name) {
        // The name takes part in equals and hashCode but not in compareTo, so renaming changes the
        // hash but not the sort position.
        this.name = name;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getNamespace()
     */
    @Override
    public synchronized String getNamespace() {
        return namespace;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setNamespace()
     */
    @Override
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getQualifiedName()
     */
    @Override
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setQualifiedName()
     */
    @Override
    public synchronized void setQualifiedName(String qualifiedName) {
        // Stored on its own; setName and setNamespace do not recompute it, so code that renames or
        // moves the feature must keep this value in step itself.
        this.qualifiedName = qualifiedName;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getOwnerScope()
     */
    @Override
    public synchronized String getOwnerScope() {
        return ownerScope;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setOwnerScope()
     */
    @Override
    public synchronized void setOwnerScope(String ownerScope) {
        this.ownerScope = ownerScope;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getVisibility()
     */
    @Override
    public synchronized String getVisibility() {
        return visibility;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setVisibility()
     */
    @Override
    public synchronized void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getIsDerived()
     */
    @Override
    public synchronized boolean getIsDerived() {
        return isDerived;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setIsDerived()
     */
    @Override
    public synchronized void setIsDerived(boolean isDerived) {
        this.isDerived = isDerived;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getChangeability()
     */
    @Override
    public synchronized String getChangeability() {
        return changeability;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setChangeability()
     */
    @Override
    public synchronized void setChangeability(String changeability) {
        this.changeability = changeability;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getOrdering()
     */
    @Override
    public synchronized String getOrdering() {
        return ordering;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setOrdering()
     */
    @Override
    public synchronized void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#getTargetScope()
     */
    @Override
    public synchronized String getTargetScope() {
        return targetScope;
    }

    /**
     * @see org.calrario.modelling.repository.elements.StructuralFeature#setTargetScope()
     */
    @Override
    public synchronized void setTargetScope(String targetScope) {
        this.targetScope = targetScope;
    }

    /**
     * Gets the parent element.
     *
     * @return the parent element
     */
    @Override
    public synchronized Element getParentElement() {
        // Returns the stored reference, null until a parent is given through the constructor or
        // setParentElement.
        return this.parentElement;
    }

    /**
     * Sets the parent element.
     *
     * @param parentElement the parent element to set
     */
    @Override
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getTaggedValueMap()
     */
    @Override
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        // Returns the live map rather than a copy; changes made through it bypass this object's
        // lock, so concurrent callers must synchronize on this element themselves.
        return taggedValueMap;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getTaggedValue(String name)
     */
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        // Looks up by the key used at insertion; returns null both when nothing is stored under
        // the name and when null itself was stored.
        return taggedValueMap.get(name);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setTaggedValueMap()
     */
    @Override
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Keeps the caller's map itself, so later addTaggedValue calls write into it; installing
        // null makes the next get, add or remove throw NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addTaggedValue()
     */
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // put replaces any value already stored under the same name; removeTaggedValue matches on
        // the value through equals and drops only one matching entry, so a value stored under two
        // names keeps the other one.
        this.taggedValueMap.put(name, taggedValue);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeTaggedValue()
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so the value has to be removed from the values view
        this.taggedValueMap.values().remove(taggedValue);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getStereotypeMap()
     */
    @Override
    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getStereotype(String name)
     */
    @Override
    public synchronized Stereotype getStereotype(String name) {
        // Same lookup rules as getTaggedValue: null means either no entry or a stored null.
        return stereotypeMap.get(name);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setStereotypeMap()
     */
    @Override
    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        // Like setTaggedValueMap, the caller's map becomes the backing map and is shared from then
        // on.
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addStereotype()
     */
    @Override
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        // Same rules as addTaggedValue: a repeated name replaces the old stereotype, and
        // removeStereotype deletes only one entry equal to the given value.
        this.stereotypeMap.put(name, stereotype);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeStereotype()
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so the value has to be removed from the values view
        this.stereotypeMap.values().remove(stereotype);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getSupplierDependencySet()
     */
    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Returns the backing set itself, whether the initial TreeSet or whatever set the setter
        // installed.
        return supplierDependencySet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setSupplierDependencySet()
     */
    @Override
    public synchronized void setSupplierDependencySet(
        Set<Dependency> supplierDependencySet) {
        // Any Set implementation is accepted; once replaced, duplicate handling and iteration
        // order follow that set's rules rather than TreeSet's.
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addSupplierDependency()
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // Adding a dependency that compares as equal to one already held leaves the set unchanged;
        // the boolean from add is dropped, so callers cannot tell it was ignored.
        this.supplierDependencySet.add(supplierDependency);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeSupplierDependency()
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // In a TreeSet the member is located by compareTo, so a member whose ordering key changed
        // after insertion may not be found and then stays in the set.
        this.supplierDependencySet.remove(supplierDependency);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getClientDependencySet()
     */
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setClientDependencySet()
     */
    @Override
    public synchronized void setClientDependencySet(
        Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addClientDependency()
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        // Follows the same duplicate and ordering rules as the supplier set; the two sets are
        // independent, so adding a dependency here does not touch the supplier side.
        this.clientDependencySet.add(clientDependency);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeClientDependency()
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencySet.remove(clientDependency);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getBehaviorSet()
     */
    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setBehaviorSet()
     */
    @Override
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addBehavior()
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        // Behaviors follow the same TreeSet rules: an entry comparing equal to a present one is
        // silently ignored.
        this.behaviorSet.add(behavior);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeBehavior()
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorSet.remove(behavior);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getCommentSet()
     */
    @Override
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setCommentSet()
     */
    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addComment()
     */
    @Override
    public synchronized void addComment(Comment comment) {
        // Comments are held in a sorted set too, so two comments that compare as equal cannot both
        // be attached.
        this.commentSet.add(comment);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeComment()
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        this.commentSet.remove(comment);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#getConstraintSet()
     */
    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#setConstraintSet()
     */
    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#addConstraint()
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        // Constraints likewise: duplicates by comparison are dropped and removal relies on the
        // same ordering.
        this.constraintSet.add(constraint);
    }

    /**
     * @see org.calrario.modelling.repository.elements.Element#removeConstraint()
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintSet.remove(constraint);
    }

    /**
     * Gets the tagged values applied to this element.
     *
     * @return Set<TaggedValue>
     */
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // Calls the subclass hook while holding this object's lock, so the hook may read fields
        // directly and sees them consistent with other synchronized calls.
        return doGetTaggedValueSet();
    }

    /**
     * Calculates the tagged values applied to this element.
     *
     * @return Set<TaggedValue>
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * Gets the stereotypes applied to this element.
     *
     * @return Set<Stereotype>
     */
    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        // Same pattern as getTaggedValueSet; whether the result is a fresh set or a shared one
        // depends on the subclass implementation.
        return doGetStereotypeSet();
    }

    /**
     * Calculates the stereotypes applied to this element.
     *
     * @return Set<Stereotype>
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * Gets the type, null if the type is not defined.
     *
     * @return the type
     */
    @Override
    public synchronized Classifier getType() {
        return this.type;
    }

    /**
     * Sets the type, null will clear it.
     *
     * @param type the type to set
     */
    @Override
    public synchronized void setType(Classifier type) {
        // Passing null clears the type; the change does not affect equals or hashCode.
        this.type = type;
    }

    /**
     * Gets the multiplicity, null if it is not defined.
     *
     * @return the multiplicity
     */
    @Override
    public synchronized Multiplicity getMultiplicity() {
        return multiplicity;
    }

    /**
     * Sets the multiplicity, null will clear the current value.
     *
     * @param multiplicity the multiplicity to set
     */
    @Override
    public synchronized void setMultiplicity(Multiplicity multiplicity) {
        // Passing null clears the multiplicity, which is also outside equals and hashCode.
        this.multiplicity = multiplicity;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference returns at once, before any getter takes a lock.
        if (this == obj) {
            return true;
        }
        // instanceof accepts any subclass, so two different concrete subclasses with identical
        // scalar fields compare equal; a null argument fails this test and returns false.
        if (!(obj instanceof AbstractStructuralFeature)) {
            return false;
        }

        AbstractStructuralFeature other = (AbstractStructuralFeature)obj;

        if (AbstractStructuralFeature.class.getSuperclass() != null && AbstractStructuralFeature.class.getSuperclass() != Object.class) {
          if (!super.equals(other)) {
            return false;
          }
        }

        // Parent, type, multiplicity and the collections take no part in the comparison.
        if (!Objects.equals(getId(), other.getId())) {
          return false;
        }
        // Each getter takes its own object's lock only for that call, so the comparison as a whole
        // is not atomic against concurrent setters on either side.
        if (getIsProfileElement() != other.getIsProfileElement()) {
          return false;
        }
        if (getInitialized() != other.getInitialized()) {
          return false;
        }
        // Objects.equals treats two nulls as equal and null against a non-null as unequal, so
        // unset strings match each other.
        if (!Objects.equals(getName(), other.getName())) {
          return false;
        }
        if (!Objects.equals(getNamespace(), other.getNamespace())) {
          return false;
        }
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
          return false;
        }
        if (!Objects.equals(getOwnerScope(), other.getOwnerScope())) {
          return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())) {
          return false;
        }
        if (getIsDerived() != other.getIsDerived()) {
          return false;
        }
        if (!Objects.equals(getChangeability(), other.getChangeability())) {
          return false;
        }
        if (!Objects.equals(getOrdering(), other.getOrdering())) {
          return false;
        }
        if (!Objects.equals(getTargetScope(), other.getTargetScope())) {
          return false;
        }

        // Reached only when every checked field matches; these are exactly the fields hashCode
        // folds in, so equal objects get equal hashes.
        return true;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Starts at 17 and folds each field in by multiplying the running value by 29 and adding
        // the field's hash; int overflow just wraps around.
        int result = 17;

        if (AbstractStructuralFeature.class.getSuperclass() != null && AbstractStructuralFeature.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped rather than adding zero; for example id "a" gives 29*17+97 =
        // 590, while a null id leaves 17 for the next field to fold onto.
        if (this.id != null) {
            result = 29 * result + this.id.hashCode();
        }
        // Booleans add 1 or 0, so continuing the example, a false isProfileElement gives 29*590 =
        // 17110.
        result = 29 * result + (this.isProfileElement ? 1 : 0);
        result = 29 * result + (this.initialized ? 1 : 0);
        if (this.name != null) {
            result = 29 * result + this.name.hashCode();
        }
        if (this.namespace != null) {
            result = 29 * result + this.namespace.hashCode();
        }
        if (this.qualifiedName != null) {
            result = 29 * result + this.qualifiedName.hashCode();
        }
        if (this.ownerScope != null) {
            result = 29 * result + this.ownerScope.hashCode();
        }
        if (this.visibility != null) {
            result = 29 * result + this.visibility.hashCode();
        }
        result = 29 * result + (this.isDerived ? 1 : 0);
        if (this.changeability != null) {
            result = 29 * result + this.changeability.hashCode();
        }
        if (this.ordering != null) {
            result = 29 * result + this.ordering.hashCode();
        }
        if (this.targetScope != null) {
            result = 29 * result + this.targetScope.hashCode();
        }

        // Mutable fields feed this value, so it changes whenever a setter changes one of them.
        return result;
    }

    /**
     * Returns a string representation of the object. 
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows as the fields are appended.
        StringBuilder sb = new StringBuilder(64);
        sb.append("StructuralFeature[");
        // A null field prints as the text null; parent, type, multiplicity and all collections are
        // left out of the output.
        sb.append("id: ").append(id);
        sb.append(", ");
        sb.append("isProfileElement: ").append(isProfileElement);
        sb.append(", ");
        sb.append("initialized: ").append(initialized);
        sb.append(", ");
        sb.append("name: ").append(name);
        sb.append(", ");
        sb.append("namespace: ").append(namespace);
        sb.append(", ");
        sb.append("qualifiedName: ").append(qualifiedName);
        sb.append(", ");
        sb.append("ownerScope: ").append(ownerScope);
        sb.append(", ");
        sb.append("visibility: ").append(visibility);
        sb.append(", ");
        sb.append("isDerived: ").append(isDerived);
        sb.append(", ");
        sb.append("changeability: ").append(changeability);
        sb.append(", ");
        sb.append("ordering: ").append(ordering);
        sb.append(", ");
        sb.append("targetScope: ").append(targetScope);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Compares this element to another one by their ids.
     */
    @Override
    public int compareTo(Element e) {
        // Orders by id alone using String natural ordering, throwing NullPointerException if
        // either id is null, and returns zero for two features sharing an id even when equals is
        // false, so a TreeSet keeps only one of them.
        return getId().compareTo(e.getId());
    }

}
