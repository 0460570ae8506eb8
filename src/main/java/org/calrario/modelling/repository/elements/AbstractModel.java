/*
 * Holds the shared state of a repository model: id, profile and initialized flags, name parts, an
 * optional parent, name-keyed tagged values and stereotypes, and sorted sets of dependencies,
 * behaviors, comments, constraints and owned elements. Getters, setters and add/remove methods are
 * all synchronized on the instance. The typed set queries (classes, interfaces, packages and so
 * on) take that lock and then call protected abstract hooks that a concrete subclass must supply.
 * Equality and hashing look only at the six scalar fields, while ordering compares ids alone, so
 * the id must be set before an instance is compared or sorted.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractModel implements Model, Serializable {
    /**
     * Fixed serialization version. Every instance field is written, including the parent and each
     * collection with its contents, so serialization succeeds only if every value held is itself
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sole key for compareTo, so it must be non-null before this object is compared or placed in a
     * set ordered that way.
     */
    private String id;

    private boolean isProfileElement;

    private boolean initialized;

    private String name;

    private String namespace;

    private String qualifiedName;

    /**
     * Stays null unless the seven-argument constructor or setParentElement supplies one.
     */
    private Element parentElement = null;

    /**
     * Keyed by a caller-chosen name, not derived from the tagged value itself.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * These TreeSets use natural ordering. Each element must be Comparable, and an element that
     * compares as 0 to one already present is not added.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    private Set<Comment> commentSet = new TreeSet<Comment>();

    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

    public AbstractModel() {
    }

    /**
     * Sets only the scalar fields and parent. Every map and set keeps its empty initializer.
     */
    public AbstractModel(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
            String qualifiedName, Element parentElement) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
    }

    /**
     * Same as the constructor above, except that the parent stays null.
     */
    public AbstractModel(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
            String qualifiedName) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /**
     * Fixed type tag, matching the prefix that toString writes.
     */
    public String getElementType() {
        return "Model";
    }

    /**
     * Returns this same instance, typed as Element.
     */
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
     * Returns the live map rather than a copy. Changes made through it show up here and do not
     * take this object's lock.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        return this.taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(String name) {
        return this.taggedValueMap.get(name);
    }

    /**
     * The given map becomes the backing map for later get, add and remove calls. If it is null,
     * those calls throw NullPointerException.
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * Uses put semantics, so an existing entry under the same name is replaced.
     */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        this.taggedValueMap.put(name, taggedValue);
    }

    /**
     * Removes by value, not by name. values().remove drops only the first matching mapping it
     * meets while iterating. If two names hold equal values, only one entry goes, and which one
     * depends on HashMap order.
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
     * Like the other set getters, returns the live set itself, so caller edits change this
     * object's state directly.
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
     * Not derived from taggedValueMap here. The wrapper takes this object's lock and runs the
     * subclass hook while holding it.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
    }

    abstract protected Set<TaggedValue> doGetTaggedValueSet();

    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    abstract protected Set<Stereotype> doGetStereotypeSet();

    /**
     * Owned elements are kept as a sorted set, so the element type's own compareTo decides both
     * order and duplicates.
     */
    public synchronized Set<ModelElement> getOwnedElementSet() {
        return this.ownedElementSet;
    }

    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
        this.ownedElementSet = ownedElementSet;
    }

    public synchronized void addOwnedElement(ModelElement ownedElement) {
        this.ownedElementSet.add(ownedElement);
    }

    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        this.ownedElementSet.remove(ownedElement);
    }

    /**
     * Each typed query below follows one template: a synchronized public method delegates to an
     * abstract hook that the subclass implements.
     */
    public synchronized Set<Class> getClassSet() {
        return doGetClassSet();
    }

    abstract protected Set<Class> doGetClassSet();

    public synchronized Set<Interface> getInterfaceSet() {
        return doGetInterfaceSet();
    }

    abstract protected Set<Interface> doGetInterfaceSet();

    /**
     * Fully qualified so that it names this package's Package type rather than java.lang.Package.
     */
    public synchronized Set<org.calrario.modelling.repository.elements.Package> getPackageSet() {
        return doGetPackageSet();
    }

    abstract protected Set<org.calrario.modelling.repository.elements.Package> doGetPackageSet();

    public synchronized Set<DataType> getDataTypeSet() {
        return doGetDataTypeSet();
    }

    abstract protected Set<DataType> doGetDataTypeSet();

    public synchronized Set<Association> getAssociationSet() {
        return doGetAssociationSet();
    }

    abstract protected Set<Association> doGetAssociationSet();

    public synchronized Set<Dependency> getDependencySet() {
        return doGetDependencySet();
    }

    abstract protected Set<Dependency> doGetDependencySet();

    public synchronized Set<Generalization> getGeneralizationSet() {
        return doGetGeneralizationSet();
    }

    abstract protected Set<Generalization> doGetGeneralizationSet();

    public synchronized Set<StateMachine> getStateMachineSet() {
        return doGetStateMachineSet();
    }

    abstract protected Set<StateMachine> doGetStateMachineSet();

    /**
     * Uses instanceof, so instances of different subclasses can be equal. Only the six scalar
     * fields are compared; the parent, both maps and every set are ignored.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AbstractModel))
            return false;
        AbstractModel other = (AbstractModel) obj;
        // The declared superclass is Object, so this condition is false and super.equals is never
        // called.
        if (AbstractModel.class.getSuperclass() != null && AbstractModel.class.getSuperclass() != Object.class
                && !super.equals(other))
            return false;
        // Objects.equals counts two null ids as equal.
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
     * Mixes the same six fields that equals compares, so equal objects get equal hashes. Example:
     * with every string null and both flags false, 17 becomes 29*17+0 = 493, then 29*493+0 =
     * 14297.
     */
    public int hashCode() {
        int result = 17;
        if (AbstractModel.class.getSuperclass() != null && AbstractModel.class.getSuperclass() != Object.class)
            result = 29 * result + super.hashCode();
        // A null field is skipped entirely rather than mixed in as zero.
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

    @Override
    public String toString() {
        // Null fields print as "null", giving output like "Model[id: m1, isProfileElement: false,
        // initialized: true, name: null, ...]". The 64-character capacity grows as needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Model[");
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
     * Orders lexicographically by id alone. Two instances with the same id but different names
     * compare as 0 even though equals says they differ, and a TreeSet ordered this way keeps only
     * one of them. A null id on either side throws NullPointerException.
     */
    public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }

}
