/*
 * Holds the state shared by operation model elements: identity and naming strings, scope,
 * visibility and concurrency strings, boolean flags, a parent element, a return type, and owned
 * collections of tagged values, stereotypes, dependencies, behaviors, comments, constraints and
 * parameters. Most accessors are synchronized on the instance, but the collection getters hand out
 * the live containers, so callers that mutate or iterate them do so outside that lock. The derived
 * tagged-value and stereotype sets and the override check come from protected abstract hooks that
 * subclasses supply and the public wrappers call. Equality and hashing cover only the scalar
 * fields, while ordering uses the id alone.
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
 * Because the class is Serializable, its maps, sets and list are written out with it, so every
 * element they hold must itself be serializable or serialization fails with
 * NotSerializableException.
 */
public abstract class AbstractOperation implements Operation, Serializable {

    /**
     * The serialVersionUID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier for the model element.
     */
    private String id;

    /**
     * Flag indicating if this element is a profile element.
     */
    private boolean isProfileElement;

    /**
     * Flag indicating if operation is initialized.
     */
    private boolean initialized;

    /**
     * Name of the element.
     */
    private String name;

    /**
     * Namespace where this operation is defined.
     */
    private String namespace;

    /**
     * Qualified name of this element.
     */
    private String qualifiedName;

    /**
     * Scope indicator of the operation. The scope indicator “instance” means that
     * the operation belongs to an instance of the classifier. The scope “classifier”
     * means that the operation belongs to the classifier.
     */
    private String ownerScope;

    /**
     * Visibility of this operation.
     */
    private String visibility;

    /**
     * Is the operation derived?
     */
    private boolean isDerived;

    /**
     * Is the operation query only?
     */
    private boolean isQuery;

    /**
     * Concurrency of operation.
     */
    private String concurrency;

    /**
     * Is this operation abstract?
     */
    private boolean isAbstract;

    /**
     * The parent element of this element.
     */
    private Element parentElement = null;

    /**
     * Map of tagged values of the model element.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    /**
     * Map of stereotypes of the model element.
     */
    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * The set of supplier dependencies of this element.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    /**
     * The set of client dependencies of this element.
     */
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    /**
     * The set of associated behaviors of this element.
     */
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    /**
     * The set of owned comments of this element.
     */
    private Set<Comment> commentSet = new TreeSet<Comment>();

    /**
     * The set of owned constraints of this element.
     */
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    /**
     * Type of the return parameter.
     */
    private Classifier returnType = null;

    /**
     * Owned parameter list of this operation.
     */
    private List<Parameter> parameterList = new ArrayList<Parameter>();

    /**
     * Leaves the strings, parent and return type null and every flag false; the collections still
     * start empty because of their field initializers.
     */
    public AbstractOperation() {
    }

    /**
     * Copies only scalar values, the parent and the return type; owned collections are not
     * parameters and start empty, to be filled through the add methods or replaced through the
     * setters.
     */
    public AbstractOperation(String id, boolean isProfileElement,
            boolean initialized, String name, String namespace,
            String qualifiedName, String ownerScope, String visibility,
            boolean isDerived, boolean isQuery, String concurrency,
            boolean isAbstract, Element parentElement, Classifier returnType) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
        this.isQuery = isQuery;
        this.concurrency = concurrency;
        this.isAbstract = isAbstract;
        this.parentElement = parentElement;
        this.returnType = returnType;
    }

    /**
     * Same as the fuller constructor except that the parent element stays null until
     * setParentElement is called.
     */
    public AbstractOperation(String id, boolean isProfileElement,
            boolean initialized, String name, String namespace,
            String qualifiedName, String ownerScope, String visibility,
            boolean isDerived, boolean isQuery, String concurrency,
            boolean isAbstract, Classifier returnType) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
        this.isQuery = isQuery;
        this.concurrency = concurrency;
        this.isAbstract = isAbstract;
        this.returnType = returnType;
    }

    /**
     * Returns a fixed label, whatever the concrete subclass is.
     */
    public String getElementType() {
        return "Operation";
    }

    public Element getThis() {
        return this;
    }

    /**
     * Scalar reads and writes go through this instance's monitor, so a value set on one thread is
     * visible to another thread reading it through these accessors.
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

    public synchronized String getOwnerScope() {
        return ownerScope;
    }

    public synchronized void setOwnerScope(String ownerScope) {
        this.ownerScope = ownerScope;
    }

    public synchronized String getVisibility() {
        return visibility;
    }

    public synchronized void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public synchronized boolean getIsDerived() {
        return isDerived;
    }

    public synchronized void setIsDerived(boolean isDerived) {
        this.isDerived = isDerived;
    }

    public synchronized boolean getIsQuery() {
        return isQuery;
    }

    public synchronized void setIsQuery(boolean isQuery) {
        this.isQuery = isQuery;
    }

    public synchronized String getConcurrency() {
        return concurrency;
    }

    public synchronized void setConcurrency(String concurrency) {
        this.concurrency = concurrency;
    }

    public synchronized boolean getIsAbstract() {
        return isAbstract;
    }

    public synchronized void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    public synchronized Element getParentElement() {
        return parentElement;
    }

    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * Returns the internal map itself, not a copy, so changes made by the caller alter this
     * operation's tagged values without taking this object's lock.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        return taggedValueMap;
    }

    /**
     * Returns null both when no entry has this name and when a null value was stored under it,
     * since HashMap permits null values.
     */
    public synchronized TaggedValue getTaggedValue(String name) {
        return taggedValueMap.get(name);
    }

    /**
     * Keeps the caller's map as the backing store, so later add and remove calls write into that
     * same map; a null argument makes those later calls throw NullPointerException.
     */
    public synchronized void setTaggedValueMap(
            Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * An entry already stored under the same name is replaced; the code does not check that the
     * key matches anything inside the tagged value.
     */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        this.taggedValueMap.put(name, taggedValue);
    }

    /**
     * Only the first entry found whose value is equal is removed, in HashMap iteration order; a
     * value stored under two names keeps its other entry, and an absent value leaves the map
     * unchanged.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so remove the entry holding this value
        this.taggedValueMap.values().remove(taggedValue);
    }

    /**
     * Like the tagged-value map, this is the live internal map shared with the caller.
     */
    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }

    public synchronized void setStereotypeMap(
            Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * Replaces any stereotype already stored under this name.
     */
    public synchronized void addStereotype(String name,
            Stereotype stereotype) {
        this.stereotypeMap.put(name, stereotype);
    }

    /**
     * As with tagged values, only one matching entry is removed if the same stereotype sits under
     * several names.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so remove the entry holding this value
        this.stereotypeMap.values().remove(stereotype);
    }

    /**
     * Returns the live TreeSet; its iteration order follows the elements' natural ordering, not
     * insertion order.
     */
    public synchronized Set<Dependency> getSupplierDependencySet() {
        return supplierDependencySet;
    }

    public synchronized void setSupplierDependencySet(
            Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * TreeSet places the element by its natural ordering, so an element that compares equal to one
     * already present is not added, and a non-comparable element raises ClassCastException.
     */
    public synchronized void addSupplierDependency(
            Dependency supplierDependency) {
        this.supplierDependencySet.add(supplierDependency);
    }

    /**
     * Removal also locates the element by comparison, not by equals.
     */
    public synchronized void removeSupplierDependency(
            Dependency supplierDependency) {
        this.supplierDependencySet.remove(supplierDependency);
    }

    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    public synchronized void setClientDependencySet(
            Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * Client dependencies use the same TreeSet rules as supplier dependencies: ordered by
     * comparison, with comparison-equal duplicates dropped.
     */
    public synchronized void addClientDependency(
            Dependency clientDependency) {
        this.clientDependencySet.add(clientDependency);
    }

    public synchronized void removeClientDependency(
            Dependency clientDependency) {
        this.clientDependencySet.remove(clientDependency);
    }

    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
    }

    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * Same TreeSet rules apply: a behavior that compares equal to an existing one is not added.
     */
    public synchronized void addBehavior(StateMachine behavior) {
        this.behaviorSet.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorSet.remove(behavior);
    }

    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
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
        return constraintSet;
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
     * Runs the subclass hook while holding this object's lock; the result is computed by the
     * subclass and is separate from the tagged-value map kept here.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
    }

    /**
     * @return the set of associated tagged values (derived)
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * Same pattern as getTaggedValueSet: the subclass hook runs under this object's lock and is
     * independent of the stereotype map.
     */
    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
    }

    /**
     * @return the set of associated stereotypes (derived)
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    public synchronized Classifier getReturnType() {
        return returnType;
    }

    public synchronized void setReturnType(Classifier returnType) {
        this.returnType = returnType;
    }

    /**
     * Returns the live list; ArrayList keeps parameters in insertion order and allows duplicates.
     */
    public synchronized List<Parameter> getParameterList() {
        return parameterList;
    }

    public synchronized void setParameterList(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }

    /**
     * Appends at the end, so parameter order is the order of addParameter calls.
     */
    public synchronized void addParameter(Parameter parameter) {
        this.parameterList.add(parameter);
    }

    /**
     * Removes only the first parameter equal to the argument; later duplicates remain.
     */
    public synchronized void removeParameter(Parameter parameter) {
        this.parameterList.remove(parameter);
    }

    /**
     * Not synchronized, unlike most accessors, so any locking needed by doCheckOverride is up to
     * the subclass.
     */
    public boolean checkOverride(Operation op) {
        return doCheckOverride(op);
    }

    /**
     * Checks whether the given operation overrides this one.
     * 
     * @param op
     *            the operation to check
     * 
     * @return boolean value, if operation overrides this one
     */
    protected abstract boolean doCheckOverride(Operation op);

    /**
     * {@inheritDoc}
     * 
     * @see Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // The identity shortcut also covers comparing an object with itself while its fields are
        // null.
        if (this == obj) {
            return true;
        }
        // A null argument fails this test; any two subclasses pass it, so operations of different
        // concrete types are equal when their fields match.
        if (!(obj instanceof AbstractOperation)) {
            return false;
        }
        AbstractOperation other = (AbstractOperation)obj;
        // This class extends Object directly, so the condition is false and Object's
        // identity-based equals is not consulted; equality rests on the field comparisons below.
        if (AbstractOperation.class.getSuperclass() != null
                && AbstractOperation.class.getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        // Objects.equals treats two null ids as equal and a null against a non-null id as unequal.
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
        if (!Objects.equals(this.getOwnerScope(), other.getOwnerScope())) {
            return false;
        }
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
            return false;
        }
        if (this.getIsDerived() != other.getIsDerived()) {
            return false;
        }
        if (this.getIsQuery() != other.getIsQuery()) {
            return false;
        }
        // Concurrency is compared like the other strings, with two nulls counting as equal.
        if (!Objects.equals(this.getConcurrency(), other.getConcurrency())) {
            return false;
        }
        if (this.getIsAbstract() != other.getIsAbstract()) {
            return false;
        }
        // Parent, return type and every owned collection are left out, so two operations with the
        // same scalars but different parameters or comments are equal.
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#hashCode()
     */
    public int hashCode() {
        // Starts at 17 and folds each field in with multiplier 29, in the same field order that
        // equals checks, using int arithmetic that wraps silently on overflow.
        int result = 17;
        // Follows the same superclass test as equals, so super.hashCode is not mixed in here
        // either.
        if (AbstractOperation.class.getSuperclass() != null
                && AbstractOperation.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        // A null string skips its step entirely instead of contributing a zero.
        if (id != null) {
            result = 29 * result + id.hashCode();
        }
        // Worked case with every string null and every flag false: 17 becomes 493, 14297, 414613,
        // 12023777 and finally 348689533 after the five boolean steps.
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
        if (ownerScope != null) {
            result = 29 * result + ownerScope.hashCode();
        }
        if (visibility != null) {
            result = 29 * result + visibility.hashCode();
        }
        result = 29 * result + (isDerived ? 1 : 0);
        result = 29 * result + (isQuery ? 1 : 0);
        if (concurrency != null) {
            result = 29 * result + concurrency.hashCode();
        }
        result = 29 * result + (isAbstract ? 1 : 0);
        // Uses exactly the fields compared in equals, so equal operations produce equal hash
        // codes.
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#toString()
     */
    public String toString() {
        // Capacity 64 is only a starting size; the builder grows as the appended fields need.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Operation[");
        // String concatenation prints a null field as the text null rather than failing.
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
        sb.append("isQuery: " + isQuery);
        sb.append(", ");
        sb.append("concurrency: " + concurrency);
        sb.append(", ");
        sb.append("isAbstract: " + isAbstract);
        // Only scalar fields appear; parent, return type and collections are not printed.
        sb.append("]");
        return sb.toString();
    }

    /**
     * Orders by id alone and throws NullPointerException when either id is null; two operations
     * with the same id compare as 0 even when equals returns false because names or flags differ,
     * so a sorted set would keep only one of them.
     */
    public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }
}
