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
 * Base for data type elements. Every collection starts empty from its field initializer. The sets
 * are TreeSets, so their elements must be mutually comparable, and order and duplicates are
 * decided by compareTo rather than equals.
 */
public abstract class AbstractDataType implements DataType, Serializable {
    /**
     * Fixed stream version. Serializing also requires every element held in the maps, sets and
     * list to be serializable.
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
     * Leaves id, name, namespace and qualifiedName null. compareTo throws NullPointerException
     * until an id is set, so set one before adding this element to any TreeSet.
     */
    public AbstractDataType() {
        super();
    }

    /**
     * Creation Constructor for embedded elements.
     */
    public AbstractDataType(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
            String qualifiedName, Element parentElement) {
        // The parent reference is stored as given, and nothing is added to the parent's owned
        // elements here.
        super();
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
    }

    /**
     * Creation Constructor for top-level elements.
     */
    public AbstractDataType(String id, boolean isProfileElement, boolean initialized, String name, String namespace,
            String qualifiedName) {
        // Same as the embedded constructor except that parentElement stays null.
        super();
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /**
     * @return the element type - "DataType"
     */
    @Override
    public String getElementType() {
        // Fixed string, returned for every subclass that does not override it.
        return "DataType";
    }

    /**
     * @return the element
     */
    @Override
    public Element getThis() {
        // Returns this element typed as Element.
        return this;
    }

    /**
     * @return the id
     */
    @Override
    public synchronized String getId() {
        // All accessors lock on this instance, so a value written through a synchronized setter is
        // visible to a later synchronized getter on another thread.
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
        // Returns the live map, not a copy. Changes made through it skip the lock taken by the add
        // and remove methods.
        return taggedValueMap;
    }

    /**
     * @param name
     * @return the tagged value with the given name or null
     */
    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        // Null means either no entry under that name or an entry whose value is null, since
        // HashMap allows both.
        return taggedValueMap.get(name);
    }

    /**
     * @param taggedValueMap
     *            the taggedValueMap to set
     */
    @Override
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Keeps the caller's map reference, so later adds and removes change that map. Passing
        // null makes every later add and lookup throw NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * @param taggedValue
     *            the tagged value to add
     */
    @Override
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // An existing value under the same name is replaced. A null name is accepted by HashMap.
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
        // Live set. An element counts as already present when compareTo returns 0, which for
        // elements of this package means an equal id.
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
        // If a dependency with the same id is already present, the set keeps the old one and
        // ignores this one. A null argument throws NullPointerException.
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * @param supplierDependency
     *            the supplierDependency to remove
     */
    @Override
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // The match is by compareTo, so any dependency with the same id is removed, not only this
        // exact instance.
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
        // Live set ordered and deduplicated by compareTo, like the other sets.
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
        // A second behavior that compares equal is silently not added.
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
        // The subclass hook runs while this instance's lock is held. The hook must not block
        // waiting on another thread that needs this lock.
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

    // Namespace specific Properties

    /**
     * Owned elements
     */
    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

    /**
     * @return the ownedElementSet
     */
    @Override
    public synchronized Set<ModelElement> getOwnedElementSet() {
        // Live set. Owned elements with equal ids collapse into one entry.
        return ownedElementSet;
    }

    /**
     * @param ownedElementSet
     *            the ownedElementSet to set
     */
    @Override
    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
        this.ownedElementSet = ownedElementSet;
    }

    /**
     * @param ownedElement
     *            the ownedElement to add
     */
    @Override
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        ownedElementSet.add(ownedElement);
    }

    /**
     * @param ownedElement
     *            the ownedElement to remove
     */
    @Override
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        ownedElementSet.remove(ownedElement);
    }

    /*
     * Association property
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();

    /**
     * @return the associationList
     */
    @Override
    public synchronized List<AssociationEnd> getAssociationList() {
        // Unlike the sets, this list keeps insertion order and allows duplicates.
        return associationList;
    }

    /**
     * @param associationList
     *            the associationList to set
     */
    @Override
    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * @param association
     *            the association to add
     */
    @Override
    public synchronized void addAssociation(AssociationEnd association) {
        // Adding the same end twice stores it twice.
        associationList.add(association);
    }

    /**
     * @param association
     *            the association to remove
     */
    @Override
    public synchronized void removeAssociation(AssociationEnd association) {
        // Removes only the first element that equals the argument, using AssociationEnd.equals.
        associationList.remove(association);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractDataType)) {
            return false;
        }
        AbstractDataType other = (AbstractDataType) obj;
        if (AbstractDataType.class.getSuperclass() != null && AbstractDataType.class.getSuperclass() != Object.class) {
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
        // Null string fields are skipped instead of adding a term. Each step is 29 * result +
        // term, and int overflow wraps silently. For example, result 17 with a term of 1 becomes
        // 494.
        int result = 17;
        if (AbstractDataType.class.getSuperclass() != null && AbstractDataType.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        if (this.id != null) {
            result = 29 * result + this.id.hashCode();
        }
        // A true flag adds 1 and a false flag adds 0, so the flags still shift the result.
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
        // Prints only the scalar fields. Parent, collections and associations are left out, and
        // the buffer grows past 64 characters when needed.
        StringBuilder sb = new StringBuilder(64);
        sb.append("DataType[");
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
        // Orders by id alone, and every TreeSet in this class relies on this ordering. A null id
        // on either side throws NullPointerException. Two elements of different kinds with the
        // same id compare as 0.
        return this.getId().compareTo(e.getId());
    }
}
