/*
 * Holds the state of one association end: thirteen scalar descriptors, links to its type,
 * multiplicity, source end, association and parent, and collections of tagged values, stereotypes,
 * dependencies, behaviors, comments, constraints, owned elements, associations and qualifiers. An
 * instance is filled either through a constructor or through the setters and add/remove methods,
 * all of which are synchronized on the instance. Subclasses supply the tagged-value set, the
 * stereotype set and the override check through protected abstract hooks. Equality and hashing use
 * only the thirteen scalar fields. Ordering uses only the id, and it decides placement and
 * duplicates when an instance sits in a sorted set.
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
 * Abstract because the tagged-value set, stereotype set and override check are left to subclasses.
 * Default serialization writes every non-transient field, including the collections and linked
 * elements, so the objects held there must also be serializable for writing to succeed.
 */
public abstract class AbstractAssociationEnd implements AssociationEnd, Serializable {
    /**
     * Fixed stream version for Serializable; changing it makes instances written before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only sort key used by compareTo, so it must be non-null on both sides before an instance
     * is compared or added to a sorted collection.
     */
    private String id;
    private boolean isProfileElement;
    /**
     * Only stored, returned, compared, hashed and printed here; no method in this class branches
     * on it.
     */
    private boolean initialized;
    private String namespace;
    private String qualifiedName;
    private boolean navigable;
    private String name;
    /**
     * Visibility through ordering are free-form strings; nothing here checks them against allowed
     * values, so any string, including null, is accepted.
     */
    private String visibility;
    private String changeability;
    private String aggregation;
    private String targetScope;
    private String ordering;
    private boolean derived;
    /**
     * Holds the parent element this element is a part of.
     */
    private Element parentElement = null;
    /**
     * Holds the tagged values of this element, map is indexed with tag name.
     */
    private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
    /**
     * Holds the stereotypes of this element, map is indexed with stereotype name.
     */
    private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
    /**
     * Holds the dependencies in which this element is the supplier.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    /**
     * Holds the dependencies in which this element is the client.
     */
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    /**
     * Holds the state machines specifying the behavior of this element.
     */
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    /**
     * Holds the comments attached to this element.
     */
    private Set<Comment> commentSet = new TreeSet<Comment>();
    /**
     * Holds the constraints imposed on this element.
     */
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();
    /**
     * Holds the elements owned by this element.
     */
    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
    /**
     * Holds the associations this element takes part in.
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
    /**
     * Holds the classifier which is the type of this element.
     */
    private Classifier type = null;
    /**
     * Holds the multiplicity which defines how many instances the element type allows.
     */
    private Multiplicity multiplicity = null;
    /**
     * Holds the qualifying attributes of this element.
     */
    private List<Attribute> qualifierList = new ArrayList<Attribute>();
    /**
     * Holds the source of the path to this property.
     */
    private AssociationEnd sourceEnd = null;
    /**
     * Holds the association this property is a part of.
     */
    private Association association = null;

    /**
     * Leaves every scalar and link null or false, while the collections still start empty from
     * their field initializers; getters return null collections only after a setter has stored
     * null.
     */
    public AbstractAssociationEnd() {
    }

    /**
     * Stores each argument as given, without validation. Collections are not parameters, so they
     * start empty and are filled through the add methods.
     */
    public AbstractAssociationEnd(
            String id,
            boolean isProfileElement,
            boolean initialized,
            String namespace,
            String qualifiedName,
            boolean navigable,
            String name,
            String visibility,
            String changeability,
            String aggregation,
            String targetScope,
            String ordering,
            boolean derived,
            Element parentElement,
            Classifier type,
            Multiplicity multiplicity,
            AssociationEnd sourceEnd,
            Association association) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.navigable = navigable;
        this.name = name;
        this.visibility = visibility;
        this.changeability = changeability;
        this.aggregation = aggregation;
        this.targetScope = targetScope;
        this.ordering = ordering;
        this.derived = derived;
        this.parentElement = parentElement;
        this.type = type;
        this.multiplicity = multiplicity;
        this.sourceEnd = sourceEnd;
        this.association = association;
    }

    /**
     * Same as the previous constructor but without parentElement, which stays null until
     * setParentElement is called.
     */
    public AbstractAssociationEnd(
            String id,
            boolean isProfileElement,
            boolean initialized,
            String namespace,
            String qualifiedName,
            boolean navigable,
            String name,
            String visibility,
            String changeability,
            String aggregation,
            String targetScope,
            String ordering,
            boolean derived,
            Classifier type,
            Multiplicity multiplicity,
            AssociationEnd sourceEnd,
            Association association) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.navigable = navigable;
        this.name = name;
        this.visibility = visibility;
        this.changeability = changeability;
        this.aggregation = aggregation;
        this.targetScope = targetScope;
        this.ordering = ordering;
        this.derived = derived;
        this.type = type;
        this.multiplicity = multiplicity;
        this.sourceEnd = sourceEnd;
        this.association = association;
    }

    /**
     * Returns the same fixed label for every subclass, so it cannot tell subclasses apart.
     */
    @Override
    public String getElementType() {
        return "AssociationEnd";
    }

    @Override
    public Element getThis() {
        return this;
    }

    /**
     * 
     * @return the id
     */
    @Override
    public synchronized String getId() {
        // Accessors take the instance lock, so a value written through a setter on one thread is
        // visible to a getter on another. hashCode and toString read the fields directly, without
        // the lock.
        return id;
    }

    /**
     * Changing the id while the instance sits in a sorted set or hash-based collection leaves it
     * misplaced there, because compareTo and hashCode both read it.
     */
    @Override
    public synchronized void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return the isProfileElement
     */
    @Override
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    /**
     * Every scalar setter changes the result of equals and hashCode, so the same care applies as
     * for setId when the instance is held in a hashed collection.
     */
    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * 
     * @return the initialized
     */
    @Override
    public synchronized boolean getInitialized() {
        return initialized;
    }

    @Override
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * 
     * @return the namespace
     */
    @Override
    public synchronized String getNamespace() {
        return namespace;
    }

    @Override
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * 
     * @return the qualifiedName
     */
    @Override
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    @Override
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    /**
     * 
     * @return the navigable
     */
    @Override
    public synchronized boolean getNavigable() {
        return navigable;
    }

    @Override
    public synchronized void setNavigable(boolean navigable) {
        this.navigable = navigable;
    }

    /**
     * 
     * @return the name
     */
    @Override
    public synchronized String getName() {
        return name;
    }

    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return the visibility
     */
    @Override
    public synchronized String getVisibility() {
        return visibility;
    }

    @Override
    public synchronized void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * 
     * @return the changeability
     */
    @Override
    public synchronized String getChangeability() {
        return changeability;
    }

    @Override
    public synchronized void setChangeability(String changeability) {
        this.changeability = changeability;
    }

    /**
     * 
     * @return the aggregation
     */
    @Override
    public synchronized String getAggregation() {
        return aggregation;
    }

    @Override
    public synchronized void setAggregation(String aggregation) {
        this.aggregation = aggregation;
    }

    /**
     * 
     * @return the targetScope
     */
    @Override
    public synchronized String getTargetScope() {
        return targetScope;
    }

    @Override
    public synchronized void setTargetScope(String targetScope) {
        this.targetScope = targetScope;
    }

    /**
     * 
     * @return the ordering
     */
    @Override
    public synchronized String getOrdering() {
        return ordering;
    }

    @Override
    public synchronized void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /**
     * 
     * @return the derived
     */
    @Override
    public synchronized boolean getDerived() {
        return derived;
    }

    @Override
    public synchronized void setDerived(boolean derived) {
        this.derived = derived;
    }

    /**
     * 
     * @return the parentElement
     */
    @Override
    public synchronized Element getParentElement() {
        return parentElement;
    }

    @Override
    public synchronized void setParentElement(Element parentElement) {
        // Only this side of the link is assigned; nothing here adds this element to the parent's
        // owned elements.
        this.parentElement = parentElement;
    }

    /**
     * 
     * @return the taggedValueMap
     */
    @Override
    public synchronized Map<String,TaggedValue> getTaggedValueMap() {
        // Returns the live map rather than a copy, so changes made through it affect this element
        // directly and are not guarded by the instance lock.
        return taggedValueMap;
    }

    /**
     * 
     * @return the taggedValue
     */
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        // Looks up by tag name and yields null when no entry is stored under it.
        return taggedValueMap.get(name);
    }

    @Override
    public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
        // Replaces the map reference itself, so later add, get and remove calls act on the
        // caller's map; a null argument makes them throw NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * Adds a tagged value to the element.
     */
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // HashMap.put replaces any earlier value under the same name, so each name holds at most
        // one value; nothing checks that the key matches anything inside the value.
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * Removes a tagged value from the element.
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so remove by value
        taggedValueMap.values().remove(taggedValue);
    }

    /**
     * 
     * @return the stereotypeMap
     */
    @Override
    public synchronized Map<String,Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    /**
     * 
     * @return the stereotype
     */
    @Override
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }

    @Override
    public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * Adds a stereotype to the element.
     */
    @Override
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        // As with tagged values, a second stereotype under the same name replaces the first.
        stereotypeMap.put(name, stereotype);
    }

    /**
     * Removes a stereotype from the element.
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so remove by value
        stereotypeMap.values().remove(stereotype);
    }

    /**
     * 
     * @return the supplierDependencySet
     */
    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Returns the live TreeSet. Its ordering and duplicate test use the elements' compareTo,
        // not equals, so two dependencies that compare as zero count as one.
        return supplierDependencySet;
    }

    @Override
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * Adds a supplier dependency to the element.
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // TreeSet.add ignores an element that compares as zero with one already held. It throws
        // NullPointerException for null under natural ordering and ClassCastException for an
        // element that is not Comparable.
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * Removes a supplier dependency from the element.
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // Removal also matches by compareTo, removing whichever held element compares as zero with
        // the argument.
        supplierDependencySet.remove(supplierDependency);
    }

    /**
     * 
     * @return the clientDependencySet
     */
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    @Override
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * Adds a client dependency to the element.
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        // Same TreeSet rules as supplier dependencies: duplicates by compareTo are dropped, and
        // null is rejected.
        clientDependencySet.add(clientDependency);
    }

    /**
     * Removes a client dependency from the element.
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
    }

    /**
     * 
     * @return the behaviorSet
     */
    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
    }

    @Override
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * Adds a behavior to the element.
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        // Behaviors follow the same sorted-set rules, so the state machines must be mutually
        // comparable.
        behaviorSet.add(behavior);
    }

    /**
     * Removes a behavior from the element.
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorSet.remove(behavior);
    }

    /**
     * 
     * @return the commentSet
     */
    @Override
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
    }

    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * Adds a comment to the element.
     */
    @Override
    public synchronized void addComment(Comment comment) {
        // A comment comparing as zero with one already held is not added a second time.
        commentSet.add(comment);
    }

    /**
     * Removes a comment from the element.
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        commentSet.remove(comment);
    }

    /**
     * 
     * @return the constraintSet
     */
    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
    }

    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * Adds a constraint to the element.
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        // Constraints are kept sorted and deduplicated by compareTo, like the other sets.
        constraintSet.add(constraint);
    }

    /**
     * Removes a constraint from the element.
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        constraintSet.remove(constraint);
    }

    /**
     * 
     * @return the taggedValueSet
     */
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // Delegates to the subclass. The result is not built from taggedValueMap here, so whether
        // the two agree depends on the subclass.
        return doGetTaggedValueSet();
    }

    /**
     * Runs while the instance lock is held, because getTaggedValueSet is synchronized.
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * 
     * @return the stereotypeSet
     */
    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        // Also delegates to the subclass, independently of stereotypeMap.
        return doGetStereotypeSet();
    }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * 
     * @return the ownedElementSet
     */
    @Override
    public synchronized Set<ModelElement> getOwnedElementSet() {
        return ownedElementSet;
    }

    @Override
    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
        this.ownedElementSet = ownedElementSet;
    }

    /**
     * Adds a owned element to the element.
     */
    @Override
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        // Owned elements are held in a TreeSet, so placement and duplicates follow the elements'
        // compareTo.
        ownedElementSet.add(ownedElement);
    }

    /**
     * Removes a owned element from the element.
     */
    @Override
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        ownedElementSet.remove(ownedElement);
    }

    /**
     * 
     * @return the associationList
     */
    @Override
    public synchronized List<AssociationEnd> getAssociationList() {
        // Unlike the sets, this ArrayList keeps insertion order and accepts duplicates and null.
        return associationList;
    }

    @Override
    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * Adds a association to the element.
     */
    @Override
    public synchronized void addAssociation(AssociationEnd association) {
        // Appends at the end; adding the same end twice stores it twice.
        associationList.add(association);
    }

    /**
     * Removes a association from the element.
     */
    @Override
    public synchronized void removeAssociation(AssociationEnd association) {
        // ArrayList.remove drops only the first element that equals the argument. Because equals
        // compares scalar fields, a different object with matching fields can be the one removed.
        associationList.remove(association);
    }

    /**
     * 
     * @return the type
     */
    @Override
    public synchronized Classifier getType() {
        return type;
    }

    @Override
    public synchronized void setType(Classifier type) {
        // Assigns only this reference; the classifier is not told about this end.
        this.type = type;
    }

    /**
     * 
     * @return the multiplicity
     */
    @Override
    public synchronized Multiplicity getMultiplicity() {
        return multiplicity;
    }

    @Override
    public synchronized void setMultiplicity(Multiplicity multiplicity) {
        this.multiplicity = multiplicity;
    }

    /**
     * 
     * @return the qualifierList
     */
    @Override
    public synchronized List<Attribute> getQualifierList() {
        return qualifierList;
    }

    @Override
    public synchronized void setQualifierList(List<Attribute> qualifierList) {
        this.qualifierList = qualifierList;
    }

    /**
     * Adds a qualifier to the element.
     */
    @Override
    public synchronized void addQualifier(Attribute qualifier) {
        // Qualifiers keep insertion order and may repeat, as with the association list.
        qualifierList.add(qualifier);
    }

    /**
     * Removes a qualifier from the element.
     */
    @Override
    public synchronized void removeQualifier(Attribute qualifier) {
        // Removes only the first qualifier that equals the argument.
        qualifierList.remove(qualifier);
    }

    /**
     * 
     * @return the sourceEnd
     */
    @Override
    public synchronized AssociationEnd getSourceEnd() {
        return sourceEnd;
    }

    @Override
    public synchronized void setSourceEnd(AssociationEnd sourceEnd) {
        this.sourceEnd = sourceEnd;
    }

    /**
     * 
     * @return the association
     */
    @Override
    public synchronized Association getAssociation() {
        return association;
    }

    @Override
    public synchronized void setAssociation(Association association) {
        // Sets only this end's reference; the association's own record of its ends is not touched
        // here.
        this.association = association;
    }

    @Override
    public boolean checkOverride(AssociationEnd ae) {
        // Not synchronized, unlike the accessors, so any locking is up to the subclass hook.
        return doCheckOverride(ae);
    }

    protected abstract boolean doCheckOverride(AssociationEnd ae);

    /**
     * Two ends are equal when the thirteen scalar fields match. Links, multiplicity, parent and
     * all collections are ignored, and instances of different subclasses can be equal because the
     * test is instanceof on this abstract class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if(!(obj instanceof AbstractAssociationEnd)) {
            return false;
        }
        final AbstractAssociationEnd other = (AbstractAssociationEnd) obj;
        if (AbstractAssociationEnd.class.getSuperclass() != null && AbstractAssociationEnd.class.getSuperclass() != Object.class && !super.equals(other)) {
            return false;
        }
        // Objects.equals treats two null ids as equal, so two ends without ids and with matching
        // other fields are equal.
        if (!Objects.equals(getId(), other.getId())) {
            return false;
        }
        if (getIsProfileElement() != other.getIsProfileElement()) {
            return false;
        }
        if (getInitialized() != other.getInitialized()) {
            return false;
        }
        if (!Objects.equals(getNamespace(), other.getNamespace())) {
            return false;
        }
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
            return false;
        }
        if (getNavigable() != other.getNavigable()) {
            return false;
        }
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }
        if (!Objects.equals(getChangeability(), other.getChangeability())) {
            return false;
        }
        if (!Objects.equals(getAggregation(), other.getAggregation())) {
            return false;
        }
        if (!Objects.equals(getTargetScope(), other.getTargetScope())) {
            return false;
        }
        if (!Objects.equals(getOrdering(), other.getOrdering())) {
            return false;
        }
        if (getDerived() != other.getDerived()) {
            return false;
        }
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Mixes the same thirteen fields as equals, so equal instances always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Worked example: with every string null and every flag false, the null strings add no
        // step, and each of the four flags multiplies by 29, giving 493, then 14297, then 414613,
        // then 12023777.
        int result = 17;
        if (AbstractAssociationEnd.class.getSuperclass() != null && AbstractAssociationEnd.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null string is skipped rather than folded in as zero, so the multiplier is applied
        // only for non-null strings.
        if (id != null) {
            result = 29 * result + id.hashCode();
        }
        // Booleans always add a step, contributing 1 or 0.
        result = 29 * result + (isProfileElement ? 1: 0);
        result = 29 * result + (initialized ? 1: 0);
        if (namespace != null) {
            result = 29 * result + namespace.hashCode();
        }
        if (qualifiedName != null) {
            result = 29 * result + qualifiedName.hashCode();
        }
        result = 29 * result + (navigable ? 1: 0);
        if (name != null) {
            result = 29 * result + name.hashCode();
        }
        if (visibility != null) {
            result = 29 * result + visibility.hashCode();
        }
        if (changeability != null) {
            result = 29 * result + changeability.hashCode();
        }
        if (aggregation != null) {
            result = 29 * result + aggregation.hashCode();
        }
        if (targetScope != null) {
            result = 29 * result + targetScope.hashCode();
        }
        if (ordering != null) {
            result = 29 * result + ordering.hashCode();
        }
        result = 29 * result + (derived ? 1: 0);
        // The multiplications wrap on int overflow, as Java int arithmetic does, and the wrapped
        // value is returned.
        return result;
    }

    /**
     * Prints only the scalar fields, so it never walks into parent, type or association links.
     * Null fields print as the text null through string concatenation.
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows as the appended text requires.
        final StringBuilder sb = new StringBuilder(64);
        sb.append("AssociationEnd[");
        sb.append("id: " + id);
        sb.append(", ");
        sb.append("isProfileElement: " + isProfileElement);
        sb.append(", ");
        sb.append("initialized: " + initialized);
        sb.append(", ");
        sb.append("namespace: " + namespace);
        sb.append(", ");
        sb.append("qualifiedName: " + qualifiedName);
        sb.append(", ");
        sb.append("navigable: " + navigable);
        sb.append(", ");
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("changeability: " + changeability);
        sb.append(", ");
        sb.append("aggregation: " + aggregation);
        sb.append(", ");
        sb.append("targetScope: " + targetScope);
        sb.append(", ");
        sb.append("ordering: " + ordering);
        sb.append(", ");
        sb.append("derived: " + derived);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Orders by id with String.compareTo, which is lexicographic by UTF-16 code unit: "a10" sorts
     * before "a9", since '1' is below '9'. A null id on either side throws NullPointerException.
     * Two ends with the same id compare as zero even when equals is false, so a sorted set keeps
     * only one of them.
     */
    @Override
    public int compareTo(final Element e) {
        return getId().compareTo(e.getId());
    }
}
