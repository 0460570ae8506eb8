/*
 * Holds the identity fields, optional parent, name-keyed tagged values and stereotypes, and the
 * dependency, behaviour, comment, constraint, owned-element and association collections of a
 * component element, with every accessor and mutator synchronized on the instance. Concrete
 * subclasses must supply doGetTaggedValueSet and doGetStereotypeSet, which getTaggedValueSet and
 * getStereotypeSet call while holding that lock. Equality and hashing use only the id, the two
 * flags and the three name strings, while compareTo orders elements by id alone. Collection
 * getters hand back the live collections, so changes made through them go around the add and
 * remove methods.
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

public abstract class AbstractComponent implements Component, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private boolean isProfileElement;
    private boolean initialized;
    private String name;
    private String namespace;
    private String qualifiedName;

    /**
     * Stays null unless the seven-argument constructor or setParentElement supplies a parent.
     */
    private Element parentElement = null;

    /**
     * Keyed by name; a second addTaggedValue with the same name replaces the earlier value, as
     * HashMap.put does.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * The TreeSet fields sort by the elements' natural ordering, so each element type must be
     * Comparable or add throws ClassCastException, and an element that compares as zero to one
     * already held is not added.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    private Set<Comment> commentSet = new TreeSet<Comment>();

    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

    /**
     * Unlike the sets, this list keeps insertion order and accepts the same association end more
     * than once.
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

    /**
     * Leaves id and the name strings null and both flags false; compareTo then throws
     * NullPointerException until setId is called.
     */
    public AbstractComponent() {
    }

    public AbstractComponent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
    }

    /**
     * Same as the seven-argument constructor but leaves parentElement null; both start with fresh
     * empty collections from the field initializers.
     */
    public AbstractComponent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /**
     * Fixed type tag regardless of subclass, matching the literal prefix that toString writes.
     */
    public String getElementType() {
        return "Component";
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
     * Returns the map itself, not a copy; puts and removes through it change this element
     * directly.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        return taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(final String name) {
        return taggedValueMap.get(name);
    }

    /**
     * Replaces the whole map; passing null makes later get, add and remove calls throw
     * NullPointerException.
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    public synchronized void addTaggedValue(final String name, final TaggedValue taggedValue) {
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * Matches by the value's equals and removes only the first entry found in HashMap iteration
     * order, so a value stored under names "a" and "b" loses just one of them; an absent value
     * changes nothing.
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
     * Same single-entry removal by value as removeTaggedValue, applied to stereotypes.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so remove the entry holding this value
        stereotypeMap.values().remove(stereotype);
    }

    /**
     * Like the other collection getters, returns the live set rather than a copy.
     */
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
     * Delegates to the subclass while holding this object's lock; the result comes from
     * doGetTaggedValueSet, not from taggedValueMap in this class.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
    }

    /**
     * Implemented by subclasses to build the tagged-value set; it runs with the instance lock
     * already held, so nested synchronized calls on this object do not block.
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    public synchronized Set<ModelElement> getOwnedElementSet() {
        return ownedElementSet;
    }

    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
        this.ownedElementSet = ownedElementSet;
    }

    public synchronized void addOwnedElement(ModelElement ownedElement) {
        ownedElementSet.add(ownedElement);
    }

    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        ownedElementSet.remove(ownedElement);
    }

    public synchronized List<AssociationEnd> getAssociationList() {
        return associationList;
    }

    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    public synchronized void addAssociation(AssociationEnd association) {
        associationList.add(association);
    }

    /**
     * Removes the first equal occurrence only, so an end added twice needs two calls.
     */
    public synchronized void removeAssociation(AssociationEnd association) {
        associationList.remove(association);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof lets an instance of one subclass equal an instance of another subclass when
        // the six compared fields agree.
        if (!(obj instanceof AbstractComponent))
            return false;
        AbstractComponent other = (AbstractComponent) obj;
        // AbstractComponent's superclass is Object, so this condition is false and super.equals,
        // which would compare identity, is skipped.
        if (AbstractComponent.class.getSuperclass() != null && AbstractComponent.class.getSuperclass() != Object.class && !super.equals(other))
            return false;
        // Objects.equals treats two null ids as equal; the parent, maps and collections are not
        // compared.
        if (!Objects.equals(getId(), other.getId())) return false;
        if (!(getIsProfileElement() == other.getIsProfileElement())) return false;
        if (!(getInitialized() == other.getInitialized())) return false;
        if (!Objects.equals(getName(), other.getName())) return false;
        if (!Objects.equals(getNamespace(), other.getNamespace())) return false;
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes fields with multiplier 29 from seed 17; null strings are skipped rather than
        // folded in as zero. With all strings null and both flags false: 17*29 = 493, then 493*29
        // = 14297; with isProfileElement true the steps give 494, then 494*29 = 14326.
        int result = 17;
        if (AbstractComponent.class.getSuperclass() != null && AbstractComponent.class.getSuperclass() != Object.class)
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
        // Output has the form Component[id: c1, isProfileElement: false, initialized: true, name:
        // ..., namespace: ..., qualifiedName: ...], with null fields printed as the text null; 64
        // is only the starting capacity.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Component");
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
     * Orders by String.compareTo on the ids, so a null id on either side throws
     * NullPointerException. Two elements with equal ids but different names compare as 0 and count
     * as duplicates in a TreeSet.
     */
    public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }
}
