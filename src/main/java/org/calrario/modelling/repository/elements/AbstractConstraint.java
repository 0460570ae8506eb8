/*
 * Holds the state of a constraint model element: seven scalar properties (id, two flags, three
 * names and an expression), an optional parent element, keyed maps of tagged values and
 * stereotypes, and sorted sets of dependencies, state machines, comments and nested constraints.
 * All public get, set, add and remove methods other than getElementType and getThis are
 * synchronized on the instance, so no two such calls on one object run at the same time.
 * Subclasses supply the tagged-value and stereotype sets through two abstract hooks, and the
 * synchronized public getters call those hooks. Equality and hashing use only the scalar
 * properties, while ordering uses only the id.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base implementation of constraint.
 */
public abstract class AbstractConstraint implements Constraint, Serializable {
     /**
      * Serializing an instance also writes the parent element and every map and set, so the
      * objects they hold must be serializable as well, or writing fails with
      * NotSerializableException.
      */
     private static final long serialVersionUID = 1L;

    /** Id property of constraint. */
    private String id;
    /** IsProfileElement property of constraint. */
    private boolean isProfileElement;
    /** Initialized property of constraint. */
    private boolean initialized;
    /** Name property of constraint. */
    private String name;
    /** Namespace property of constraint. */
    private String namespace;
    /** QualifiedName property of constraint. */
    private String qualifiedName;
    /** Expression property of constraint. */
    private Expression expression;

    /** ParentElement role of constraint. */
    private Element parentElement = null;
    /** TaggedValue role of constraint. */
    private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();
    /** Stereotype role of constraint. */
    private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
    /** SupplierDependency role of constraint. */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    /** ClientDependency role of constraint. */
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    /** Behavior role of constraint. */
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    /** Comment role of constraint. */
    private Set<Comment> commentSet = new TreeSet<Comment>();
    /** Constraint role of constraint. */
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    /**
     * Creates a new constraint.
     */
    public AbstractConstraint() {
    }

    /**
     * Creates a new constraint.
     */
    public AbstractConstraint(
            String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Expression expression, Element parentElement) {
        // properties
        this.id = id;
        // The collection roles are not parameters here; they start as the empty HashMaps and
        // TreeSets from the field initializers, and the parent element is the only role this
        // constructor fills.
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.expression = expression;

        // single valued roles
        this.parentElement = parentElement;
    }

    /**
     * Creates a new constraint.
     */
    public AbstractConstraint(
            String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Expression expression) {
        // properties
        this.id = id;
        // Same as the constructor above, except that parentElement keeps its null initial value,
        // so getParentElement returns null until setParentElement is called.
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.expression = expression;

    }

    /**
    * @inheritDoc
    */
    public String getElementType() {
        // A fixed type tag that does not depend on any field; subclasses report "Constraint"
        // unless they override this method.
        return "Constraint";
    }

    /**
    * @inheritDoc
    */
    public Element getThis() {
        return this;
    }

    /**
     * @inheritDoc
     */
    public synchronized String getId() {
        return id;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setId(String id) {
        // The id is the only key compareTo uses, so changing it while this constraint sits in a
        // TreeSet leaves that set's ordering stale and lookups by the new id can miss it.
        this.id = id;
    }

    /**
     * @inheritDoc
     */
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * @inheritDoc
     */
    public synchronized boolean getInitialized() {
        return initialized;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * @inheritDoc
     */
    public synchronized String getName() {
        return name;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setName(String name) {
        // The name takes part in equals and hashCode, so changing it changes both results for this
        // object, as do the other property setters.
        this.name = name;
    }

    /**
     * @inheritDoc
     */
    public synchronized String getNamespace() {
        return namespace;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * @inheritDoc
     */
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    /**
     * @inheritDoc
     */
    public synchronized Expression getExpression() {
        return expression;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setExpression(Expression expression) {
        this.expression = expression;
    }

    /**
     * @inheritDoc
     */
    public synchronized Element getParentElement() {
        return parentElement;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * @inheritDoc
     */
    public synchronized Map<String,TaggedValue> getTaggedValueMap() {
        // Returns the map held in the field rather than a copy, so edits made through the returned
        // map change this constraint without taking the lock the other methods take.
        return taggedValueMap;
    }

    /**
     * @inheritDoc
     */
    public synchronized TaggedValue getTaggedValue(String name) {
        // Looks up by the key given to addTaggedValue; it returns null both for an unknown name
        // and for a name mapped to null, since HashMap allows null values.
        return taggedValueMap.get(name);
    }

    /**
     * @inheritDoc
     */
    public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
        // Replaces the map by reference; if null is passed, later get, add and remove calls throw
        // NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // A second add under a name already present replaces the earlier tagged value rather than
        // keeping both.
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removal goes by value, not by key: the values view drops one entry whose value equals
        // the argument, so a tagged value stored under two names stays under the other, and an
        // unmatched value changes nothing.
        taggedValueMap.values().remove(taggedValue);
    }

    /**
     * @inheritDoc
     */
    public synchronized Map<String,Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    /**
     * @inheritDoc
     */
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }

    /**
     * @inheritDoc
     */
    public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        // Same rules as addTaggedValue: one stereotype per name, with the latest add winning.
        stereotypeMap.put(name, stereotype);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        // Same rules as removeTaggedValue: one matching entry is removed by value, whatever its
        // key.
        stereotypeMap.values().remove(stereotype);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<Dependency> getSupplierDependencySet() {
        return supplierDependencySet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // TreeSet orders and removes duplicates by compareTo, not equals, so an element that
        // compares as zero to one already present is not added; a null element or one that is not
        // Comparable throws. The other sets in this class follow the same rules.
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // Matching here also uses compareTo, so any element with the same ordering key is removed,
        // even if equals would say otherwise.
        supplierDependencySet.remove(supplierDependency);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencySet.add(clientDependency);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorSet.add(behavior);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorSet.remove(behavior);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addComment(Comment comment) {
        commentSet.add(comment);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeComment(Comment comment) {
        commentSet.remove(comment);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * @inheritDoc
     */
    public synchronized void addConstraint(Constraint constraint) {
        constraintSet.add(constraint);
    }

    /**
     * @inheritDoc
     */
    public synchronized void removeConstraint(Constraint constraint) {
        constraintSet.remove(constraint);
    }

    /**
     * @inheritDoc
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // The subclass hook runs while this instance's monitor is held, so it is serialized with
        // the other synchronized methods of this object.
        return doGetTaggedValueSet();
    }

    /**
     * Special templated internal method to allow overriding in subclasses.
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * @inheritDoc
     */
    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    /**
     * Special templated internal method to allow overriding in subclasses.
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * Check if two constraints are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AbstractConstraint)) {
            // The instanceof test also returns false for null, and it lets any two
            // AbstractConstraint subclasses compare equal, since the concrete classes are not
            // checked.
            return false;
        }
        AbstractConstraint other =
                (AbstractConstraint)obj;

        if (AbstractConstraint.class.getSuperclass() != null
                && AbstractConstraint.class.getSuperclass() != Object.class
                && !super.equals(other))
            return false;
        // compare properties
        if (!Objects.equals(getId(), other.getId())) {
            // Objects.equals counts two nulls as equal, so two constraints with all-null strings
            // and expression and matching flags are equal; the parent element and every map and
            // set are never compared.
            return false;
        } else if (getIsProfileElement() != other.getIsProfileElement()) {
            return false;
        } else if (getInitialized() != other.getInitialized()) {
            return false;
        } else if (!Objects.equals(getName(), other.getName())) {
            return false;
        } else if (!Objects.equals(getNamespace(), other.getNamespace())) {
            return false;
        } else if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
            return false;
        } else if (!Objects.equals(getExpression(), other.getExpression())) {
            return false;
        } else {
            // objects are equal
            return true;
        }
    }

    /**
     * Calculate the hash code for the constraint.
     */
    public int hashCode() {
        // Mixes in the same seven properties equals compares, each as 29 * result + its hash, so
        // equal objects get equal hashes; null strings and a null expression are skipped. With
        // everything null and both flags false: 17, then 29*17+0 = 493, then 29*493+0 = 14297.
        // Overflow wraps silently, which hashing tolerates.
        int result = 17;

        if (AbstractConstraint.class.getSuperclass() != null
                && AbstractConstraint.class.getSuperclass() != Object.class)
            result = 29 * result + super.hashCode();
        if (id != null)
            result = 29 * result + id.hashCode();
        // A flag adds 1 or 0; with isProfileElement true and the rest as in the example above, the
        // result is 29*(29*17+1) = 14326.
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (name != null)
            result = 29 * result + name.hashCode();
        if (namespace != null)
            result = 29 * result + namespace.hashCode();
        if (qualifiedName != null)
            result = 29 * result + qualifiedName.hashCode();
        if (expression != null)
            result = 29 * result + expression.hashCode();

        return result;
    }

    /**
     * Provide a string representation for the constraint.
     */
    public String toString() {
        // 64 is only the starting capacity; the builder grows as needed. Null fields print as
        // "null", and the expression prints through its own toString.
        StringBuilder sb =
                new StringBuilder(
                        64);

        sb.append("Constraint[");
        sb.append("id: " + id); sb.append(", ");
        sb.append("isProfileElement: " + isProfileElement); sb.append(", ");
        sb.append("initialized: " + initialized); sb.append(", ");
        sb.append("name: " + name); sb.append(", ");
        sb.append("namespace: " + namespace); sb.append(", ");
        sb.append("qualifiedName: " + qualifiedName); sb.append(", ");
        sb.append("expression: " + expression);
        sb.append("]");

        return sb.toString();
    }

    /**
     * Compares constraints by id.
     */
    public int compareTo(Element e) {
        // Orders by id alone, lexicographically by String.compareTo, so "c10" sorts before "c2"; a
        // null id on either side throws NullPointerException, and distinct constraints with the
        // same id compare as 0.
        return getId().compareTo(e.getId());
    }
}
