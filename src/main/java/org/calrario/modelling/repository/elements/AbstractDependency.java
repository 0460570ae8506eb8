package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for dependency elements. It has the same element fields and collections as the other
 * element bases, plus a supplier and a client. The TreeSets use compareTo for order and
 * duplicates.
 */
public abstract class AbstractDependency implements Dependency, Serializable {
    /**
     * Fixed stream version. Supplier, client and every element held in the collections must be
     * serializable for serialization to succeed.
     */
    private final static long serialVersionUID = 1L;

    /*
     * Element Properties
     */
    private String id;
    private boolean isProfileElement;
    private boolean initialized;
    private String name;
    private String namespace;
    private String qualifiedName;
    /**
     * Stays null unless the embedded constructor or setParentElement supplies one.
     */
    private Element parentElement = null;

    /*
     * Taggable Properties
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    /*
     * Stereotype Properties
     */
    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /*
     * DirectedRelationshipPropertySource Properties
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    /*
     * DirectedRelationshipPropertyTarget Properties
     */
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    /*
     * Behavior Properties
     */
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    /*
     * Comment Properties
     */
    private Set<Comment> commentSet = new TreeSet<Comment>();

    /*
     * Constraint Properties
     */
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    /**
     * Leaves the id null, so compareTo throws NullPointerException until an id is set. Supplier
     * and client also start null.
     */
    public AbstractDependency() {
        super();
    }

    /**
     * Creation Constructor for embedded elements.
     */
    public AbstractDependency(String id, boolean isProfileElement, boolean initialized, String name,
            String namespace, String qualifiedName, Element parentElement, ModelElement supplier, ModelElement client) {
        // References are stored as given. Neither the supplier's nor the client's dependency sets
        // are updated here.
        super();
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
        // The supplier and client fields are declared further down with = null. Java runs field
        // initializers before the constructor body whatever their position, so these assignments
        // are not overwritten.
        this.supplier = supplier;
        this.client = client;
    }

    /**
     * Creation Constructor for top-level elements.
     */
    public AbstractDependency(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
            String qualifiedName, ModelElement supplier, ModelElement client) {
        // Same as the embedded constructor except that parentElement stays null.
        super();
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.supplier = supplier;
        this.client = client;
    }

    /**
     * @return the element type - "Dependency"
     */
    @Override
    public String getElementType() {
        // Fixed string, returned for every subclass that does not override it.
        return "Dependency";
    }

    /**
     * @return the element
     */
    @Override
    public Element getThis() {
        return this;
    }

    /**
     * @return the id
     */
    @Override
    public synchronized String getId() {
        // Accessors lock on this instance, so synchronized writes are visible to synchronized
        // reads on other threads.
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    @Override
    public synchronized void setId(String id) {
        this.id = id;
    }

    /**
     * @return the isProfileElement
     */
    @Override
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    /**
     * @param isProfileElement
     *            the isProfileElement to set
     */
    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * @return the initialized
     */
    @Override
    public synchronized boolean getInitialized() {
        return initialized;
    }

    /**
     * @param initialized
     *            the initialized to set
     */
    @Override
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * @return the name
     */
    @Override
    public synchronized String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }

    /**
     * @return the namespace
     */
    @Override
    public synchronized String getNamespace() {
        return namespace;
    }

    /**
     * @param namespace
     *            the namespace to set
     */
    @Override
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * @return the qualifiedName
     */
    @Override
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    /**
     * @param qualifiedName
     *            the qualifiedName to set
     */
    @Override
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    /**
     * @return the parentElement
     */
    @Override
    public synchronized Element getParentElement() {
        return parentElement;
    }

    /**
     * @param parentElement
     *            the parentElement to set
     */
    @Override
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }

    /**
     * @return the taggedValueMap
     */
    @Override
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        // Returns the live map. Edits made through it skip the lock used by the add and remove
        // methods.
        return taggedValueMap;
    }

    /**
     * @param name
     * @return the tagged value with the given name or null
     */
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        // Null means either no entry under that name or an entry holding null.
        return taggedValueMap.get(name);
    }

    /**
     * @param taggedValueMap
     *            the taggedValueMap to set
     */
    @Override
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Keeps the caller's map. Passing null makes later adds and lookups throw
        // NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * @param taggedValue
     *            the tagged value to add
     */
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // A value already stored under the same name is replaced.
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * @param taggedValue
     *            the tagged value to remove
     */
    @Override
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so the value is removed through the values view
        taggedValueMap.values().remove(taggedValue);
    }

    /**
     * @return the stereotypeMap
     */
    @Override
    public synchronized Map<String, Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }

    /**
     * @param name
     *            the name of the stereotype
     * @return the stereotype with the given name or null.
     */
    @Override
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
    }

    /**
     * @param stereotypeMap
     *            the stereotypeMap to set
     */
    @Override
    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * @param stereotype
     *            the stereotype to add
     */
    @Override
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
    }

    /**
     * @param stereotype
     *            the stereotype to remove
     */
    @Override
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so the value is removed through the values view
        stereotypeMap.values().remove(stereotype);
    }

    /**
     * @return the supplierDependencySet
     */
    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Live set, ordered and deduplicated by compareTo, which here means by id.
        return supplierDependencySet;
    }

    /**
     * @param supplierDependencySet
     *            the supplierDependencySet to set
     */
    @Override
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * @param supplierDependency
     *            the supplierDependency to add
     */
    @Override
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // A dependency whose id is already present is ignored, and the stored one is kept. A null
        // argument throws NullPointerException.
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * @param supplierDependency
     *            the supplierDependency to remove
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // Removes whichever stored dependency compares equal, meaning the one with the same id.
        supplierDependencySet.remove(supplierDependency);
    }

    /**
     * @return the clientDependencySet
     */
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
    }

    /**
     * @param clientDependencySet
     *            the clientDependencySet to set
     */
    @Override
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * @param clientDependency
     *            the clientDependency to add
     */
    @Override
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencySet.add(clientDependency);
    }

    /**
     * @param clientDependency
     *            the clientDependency to remove
     */
    @Override
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
    }

    /**
     * @return the behaviorSet
     */
    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        // Live set. Behaviors that compare equal collapse into one entry.
        return behaviorSet;
    }

    /**
     * @param behaviorSet
     *            the behaviorSet to set
     */
    @Override
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * @param behavior
     *            the behavior to add
     */
    @Override
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorSet.add(behavior);
    }

    /**
     * @param behavior
     *            the behavior to remove
     */
    @Override
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorSet.remove(behavior);
    }

    /**
     * @return the commentSet
     */
    @Override
    public synchronized Set<Comment> getCommentSet() {
        // Live set. Comments that compare equal collapse into one entry.
        return commentSet;
    }

    /**
     * @param commentSet
     *            the commentSet to set
     */
    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * @param comment
     *            the comment to add
     */
    @Override
    public synchronized void addComment(Comment comment) {
        commentSet.add(comment);
    }

    /**
     * @param comment
     *            the comment to remove
     */
    @Override
    public synchronized void removeComment(Comment comment) {
        commentSet.remove(comment);
    }

    /**
     * @return the constraintSet
     */
    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        // Live set. Constraints that compare equal collapse into one entry.
        return constraintSet;
    }

    /**
     * @param constraintSet
     *            the constraintSet to set
     */
    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * @param constraint
     *            the constraint to add
     */
    @Override
    public synchronized void addConstraint(Constraint constraint) {
        constraintSet.add(constraint);
    }

    /**
     * @param constraint
     *            the constraint to remove
     */
    @Override
    public synchronized void removeConstraint(Constraint constraint) {
        constraintSet.remove(constraint);
    }

    // Collection accessor methods

    /**
     * @return set of all tagged values independent of any derived set
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * @return the set of all tagged values from the tagged value map and all derived sets
     */
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // The subclass hook runs while holding this instance's lock.
        return doGetTaggedValueSet();
    }

    /**
     * @return set of all stereotypes independent of any derived set
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * @return the set of all stereotypes from the stereotype map and all derived sets
     */
    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        // Same locking as getTaggedValueSet.
        return doGetStereotypeSet();
    }

    // AbstractDependency specific Properties

    /**
     * Supplier
     */
    private ModelElement supplier = null;

    /**
     * @return the supplier
     */
    @Override
    public synchronized ModelElement getSupplier() {
        // Null when created with the no-arg constructor and never set.
        return supplier;
    }

    /**
     * @param supplier
     *            the supplier to set
     */
    @Override
    public synchronized void setSupplier(ModelElement supplier) {
        // Only this field changes. The dependency sets of the old and new supplier are not
        // touched.
        this.supplier = supplier;
    }

    /**
     * Client
     */
    private ModelElement client = null;

    /**
     * @return the client
     */
    @Override
    public synchronized ModelElement getClient() {
        // Null when created with the no-arg constructor and never set.
        return client;
    }

    /**
     * @param client
     *            the client to set
     */
    @Override
    public synchronized void setClient(ModelElement client) {
        // Only this field changes. The client's dependency sets are not touched.
        this.client = client;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractDependency)) {
            return false;
        }
        AbstractDependency other = (AbstractDependency) obj;
        if (AbstractDependency.class.getSuperclass() != null && AbstractDependency.class.getSuperclass() != Object.class) {
            if (!super.equals(other)) {
                return false;
            }
        }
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
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Null string fields add no term. Each step is 29 * result + term, and int overflow wraps.
        // For example, result 17 with a term of 0 becomes 493.
        int result = 17;
        if (AbstractDependency.class.getSuperclass() != null && AbstractDependency.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        if (this.id != null) {
            result = 29 * result + this.id.hashCode();
        }
        // The flags add 1 or 0, so they still shift every later step.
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
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Supplier and client are not printed, nor are parent or collections. Only the scalar
        // fields appear.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Dependency[");
        sb.append("id: " + this.id);
        sb.append(", ");
        sb.append("isProfileElement: " + this.isProfileElement);
        sb.append(", ");
        sb.append("initialized: " + this.initialized);
        sb.append(", ");
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("namespace: " + this.namespace);
        sb.append(", ");
        sb.append("qualifiedName: " + this.qualifiedName);
        sb.append("]");
        return sb.toString();
    }

    /*
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Element e) {
        // Orders by id alone, and the TreeSets use this to decide both order and duplicates. A
        // null id on either side throws NullPointerException.
        return this.getId().compareTo(e.getId());
    }
}
