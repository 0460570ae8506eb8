/*
 * Holds the common state of a repository model element: id, profile and initialized flags, name
 * parts, an optional parent, name-keyed tagged values and stereotypes, and sorted sets of
 * dependencies, behaviors, comments and constraints. Getters, setters and add/remove methods are
 * all synchronized on the instance. Tagged-value and stereotype sets come from two abstract hooks
 * that the concrete subclass supplies, and those hooks run under the same lock. Equality and
 * hashing use the six scalar fields, while ordering uses the id alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractModelElement implements ModelElement, Serializable {
    /**
     * Fixed serialization version. The parent and every collection are serialized along with their
     * contents, which must therefore be serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Read by compareTo, so it must be non-null before this element is sorted or compared.
     */
    private String id;

    private boolean isProfileElement;

    private boolean initialized;

    private String name;

    private String namespace;

    private String qualifiedName;

    /**
     * Null until set by the seven-argument constructor or setParentElement.
     */
    private Element parentElement = null;

    /**
     * Names are supplied by callers, and putting under an existing name overwrites the earlier
     * entry.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * These sets sort by natural ordering. Their elements must be Comparable, and an element
     * comparing as 0 to a present one is silently not added.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    private Set<Comment> commentSet = new TreeSet<Comment>();

    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    public AbstractModelElement() {
    }

    /**
     * Fills the scalar fields and parent only. All collections keep their empty initializers.
     */
    public AbstractModelElement(String id, boolean isProfileElement, boolean initialized, String name,
            String namespace, String qualifiedName, Element parentElement) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
    }

    /**
     * Leaves the parent null.
     */
    public AbstractModelElement(String id, boolean isProfileElement, boolean initialized, String name,
            String namespace, String qualifiedName) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /**
     * Constant tag, the same word toString uses as its prefix.
     */
    public String getElementType() {
        return "ModelElement";
    }

    public Element getThis() {
        return this;
    }

    public synchronized String getId() {
        return this.id;
    }

    public synchronized void setId(String id) {
        this.id = id;
    }

    public synchronized boolean getIsProfileElement() {
        return this.isProfileElement;
    }

    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    public synchronized boolean getInitialized() {
        return this.initialized;
    }

    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public synchronized String getName() {
        return this.name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized String getNamespace() {
        return this.namespace;
    }

    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public synchronized String getQualifiedName() {
        return this.qualifiedName;
    }

    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public synchronized Element getParentElement() {
        return this.parentElement;
    }

    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * Returns the backing map itself, so edits made through it skip this object's lock.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        return this.taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(String name) {
        return this.taggedValueMap.get(name);
    }

    /**
     * Swaps in the caller's map as the backing store. A null map makes later get, add and remove
     * calls throw NullPointerException.
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        this.taggedValueMap.put(name, taggedValue);
    }

    /**
     * Matches by value through values().remove, so only the first equal mapping found in HashMap
     * iteration order is removed.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        this.taggedValueMap.values().remove(taggedValue);
    }

    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return this.stereotypeMap;
    }

    public synchronized Stereotype getStereotype(String name) {
        return this.stereotypeMap.get(name);
    }

    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    public synchronized void addStereotype(String name, Stereotype stereotype) {
        this.stereotypeMap.put(name, stereotype);
    }

    public synchronized void removeStereotype(Stereotype stereotype) {
        this.stereotypeMap.values().remove(stereotype);
    }

    /**
     * Returns the live set, not a copy.
     */
    public synchronized Set<Dependency> getSupplierDependencySet() {
        return this.supplierDependencySet;
    }

    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencySet.add(supplierDependency);
    }

    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        this.supplierDependencySet.remove(supplierDependency);
    }

    public synchronized Set<Dependency> getClientDependencySet() {
        return this.clientDependencySet;
    }

    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    public synchronized void addClientDependency(Dependency clientDependency) {
        this.clientDependencySet.add(clientDependency);
    }

    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencySet.remove(clientDependency);
    }

    public synchronized Set<StateMachine> getBehaviorSet() {
        return this.behaviorSet;
    }

    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorSet.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorSet.remove(behavior);
    }

    public synchronized Set<Comment> getCommentSet() {
        return this.commentSet;
    }

    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    public synchronized void addComment(Comment comment) {
        this.commentSet.add(comment);
    }

    public synchronized void removeComment(Comment comment) {
        this.commentSet.remove(comment);
    }

    public synchronized Set<Constraint> getConstraintSet() {
        return this.constraintSet;
    }

    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    public synchronized void addConstraint(Constraint constraint) {
        this.constraintSet.add(constraint);
    }

    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintSet.remove(constraint);
    }

    /**
     * Delegates to the subclass hook while holding this element's lock. The result is not built
     * from taggedValueMap here.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
    }

    abstract protected Set<TaggedValue> doGetTaggedValueSet();

    /**
     * Same template as getTaggedValueSet: the lock is taken here and the work is done by the hook.
     */
    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    abstract protected Set<Stereotype> doGetStereotypeSet();

    /**
     * Since instanceof is used, any two subclasses can compare equal when their id, flags and
     * three names match. The parent and all collections take no part.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AbstractModelElement))
            return false;
        AbstractModelElement other = (AbstractModelElement) obj;
        // The declared superclass is Object, so this branch never runs and super.equals is never
        // consulted.
        if (AbstractModelElement.class.getSuperclass() != null && AbstractModelElement.class.getSuperclass() != Object.class
                && !super.equals(other))
            return false;
        if (!Objects.equals(getId(), other.getId()))
            return false;
        if (getIsProfileElement() != other.getIsProfileElement())
            return false;
        if (getInitialized() != other.getInitialized())
            return false;
        if (!Objects.equals(getName(), other.getName()))
            return false;
        if (!Objects.equals(getNamespace(), other.getNamespace()))
            return false;
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName()))
            return false;
        return true;
    }

    /**
     * Consistent with equals, because it uses the same six fields. Example: with only id "a" set
     * and both flags false, the result is 29*(29*(29*17+"a".hashCode()))+0 = 29*29*(493+97) =
     * 496190.
     */
    public int hashCode() {
        int result = 17;
        if (AbstractModelElement.class.getSuperclass() != null && AbstractModelElement.class.getSuperclass() != Object.class)
            result = 29 * result + super.hashCode();
        if (this.id != null)
            result = 29 * result + this.id.hashCode();
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (this.name != null)
            result = 29 * result + this.name.hashCode();
        if (this.namespace != null)
            result = 29 * result + this.namespace.hashCode();
        if (this.qualifiedName != null)
            result = 29 * result + this.qualifiedName.hashCode();
        return result;
    }

    /**
     * String concatenation prints null fields as "null". The builder starts at 64 characters and
     * grows as needed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("ModelElement[");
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
     * Compares ids lexicographically and ignores the other fields, so equal ids give 0 even when
     * equals would return false. Sorted sets then keep only the first of such elements. A null id
     * on either side throws NullPointerException.
     */
    public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }

}
