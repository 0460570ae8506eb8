/*
 * Holds the shared state of an Include model element: an id, two flags, naming fields and a parent
 * reference, plus maps of tagged values and stereotypes keyed by name and sorted sets of
 * dependencies, behaviors, comments and constraints. Every accessor and mutator is synchronized on
 * the instance, so each single read or write is atomic, but the getters hand out the live
 * collections. Subclasses supply the tagged-value and stereotype sets through two abstract hooks,
 * which the public getters call while holding the lock. Equality and hashing rest on the six
 * scalar properties alone, while ordering rests on the id alone.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract because subclasses must provide doGetTaggedValueSet and doGetStereotypeSet; everything
 * else is implemented here.
 */
public abstract class AbstractInclude implements Include, Serializable {
	
    /**
     * Fixed version for serialization; every field is non-transient, so serializing an instance
     * also writes its parent and the contents of every collection, and each of those objects must
     * itself be serializable or writing fails.
     */
    private static final long serialVersionUID = 1L;
    

    // properties from Include interface
    private String id;
    private boolean isProfileElement;
    private boolean initialized;
    private String name;
    private String namespace;
    private String qualifiedName;
    
    // references from Include interface
    private Element parentElement = null;

    /**
     * Each map is keyed by name, so adding a second value under a name already present replaces
     * the first.
     */
    private Map<String,TaggedValue> taggedValueMap = new HashMap<String,TaggedValue>();

    private Map<String,Stereotype> stereotypeMap = new HashMap<String,Stereotype>();
    /**
     * TreeSets with no comparator order by the elements' natural ordering, so uniqueness and
     * removal in these sets go by compareTo, not equals, and an element that cannot be compared
     * makes add throw.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    private Set<Comment> commentSet = new TreeSet<Comment>();
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    
	/**
	 * Leaves every property null or false; only the collections start out as empty instances, from
	 * the field initializers.
	 */
	public AbstractInclude() {		
	}
	
	
    /**
     * Sets the scalar properties and the parent in one step; the collections still start empty and
     * are filled through the add methods.
     */
    public AbstractInclude(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
    	this.name = name;
    	this.namespace = namespace;
    	this.qualifiedName = qualifiedName;
        	this.parentElement = parentElement;
    }
    
    /**
     * Same as the constructor above but with no parent, which stays null until setParentElement is
     * called.
     */
    public AbstractInclude(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
    	this.name = name;
    	this.namespace = namespace;
    	this.qualifiedName = qualifiedName;
    }

    /**
     * A fixed type label, independent of the name or id.
     */
    public String getElementType() {
    	return "Include";
    }
    
	/**
	 * Returns this same object typed as Element.
	 */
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
     * Returns the live map, not a copy; changes made through it alter this element and run outside
     * this object's lock.
     */
    public synchronized Map<String,TaggedValue> getTaggedValueMap() {
        return taggedValueMap;
    }
    
    public synchronized TaggedValue getTaggedValue(String name) {
         return taggedValueMap.get(name);
    }
    
    /**
     * Replaces the map reference itself, so later add and remove calls work on the map passed in;
     * passing null makes those calls throw.
     */
    public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }
    
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        taggedValueMap.put(name, taggedValue);
    }
    
    /**
     * Collection.remove on the values view drops just one entry equal to the argument, so if the
     * same tagged value was stored under two names one entry remains, and which one goes depends
     * on HashMap order.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // the map is keyed by name, so remove by value
        taggedValueMap.values().remove(taggedValue);
    }
    
    public synchronized Map<String,Stereotype> getStereotypeMap() {
        return stereotypeMap;
    }
    
    public synchronized Stereotype getStereotype(String name) {
         return stereotypeMap.get(name);
    }
    
    public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }
    
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
    }
    
    public synchronized void removeStereotype(Stereotype stereotype) {
        // the map is keyed by name, so remove by value
        stereotypeMap.values().remove(stereotype);
    }
    
    /**
     * As with the maps, the returned set is the live field and iterating it is not covered by this
     * object's lock.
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
	 * Delegates to the subclass hook while holding this object's monitor, so the hook runs under
	 * the same lock as the other accessors.
	 */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		return doGetTaggedValueSet();
	}


	/**
	 * Implementations decide how the set is built; nothing here ties it to the contents of the
	 * tagged value map.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();
	

	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}


	protected abstract Set<Stereotype> doGetStereotypeSet();
	

	/**
	 * Compares only the six scalar properties; parent, maps and sets play no part, so two elements
	 * with different tagged values can still be equal.
	 */
	public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof AbstractInclude)) return false;
        else {
        	AbstractInclude other = (AbstractInclude)obj;
        	// The superclass of this class is Object, so this check is always skipped and Object's
        	// identity equality is never consulted.
        	if(AbstractInclude.class.getSuperclass() != null && AbstractInclude.class.getSuperclass() != Object.class && !super.equals(other)) return false;
        	// Objects.equals treats two null ids as equal, and a null against a non-null as
        	// unequal.
        	if(!Objects.equals(getId(), other.getId())) return false;
        	if(getIsProfileElement() != other.getIsProfileElement()) return false;
        	if(getInitialized() != other.getInitialized()) return false;
        	if(!Objects.equals(getName(), other.getName())) return false;
        	if(!Objects.equals(getNamespace(), other.getNamespace())) return false;
        	if(!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;
        }
        return true;
	}


	/**
	 * Built from the same fields as equals so equal objects hash alike; a null string field is
	 * skipped entirely rather than adding a zero.
	 */
	public int hashCode() {
        int result = 17;
        if(AbstractInclude.class.getSuperclass() != null && AbstractInclude.class.getSuperclass() != Object.class) result = 29 * result + super.hashCode();
        // Worked case with all strings null and both flags false: 17, then 29 times 17 plus 0 is
        // 493, then 29 times 493 plus 0 is 14297; with isProfileElement true the steps give 494
        // and then 14326.
        if(id != null) result = 29 * result + id.hashCode();
        result = 29 * result + ((isProfileElement) ? 1 : 0);
        result = 29 * result + ((initialized) ? 1 : 0);
        if(name != null) result = 29 * result + name.hashCode();
        if(namespace != null) result = 29 * result + namespace.hashCode();
        if(qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
        return result;
	}


	/**
	 * Lists the six scalar properties and none of the collections; with nothing set it reads
	 * Include[id: null, isProfileElement: false, initialized: false, name: null, namespace: null,
	 * qualifiedName: null].
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("Include[");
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
	 * Orders by id alone, so it needs a non-null id on both sides; two elements with the same id
	 * compare as 0 even when equals is false, and a sorted set using this ordering keeps only one
	 * of them.
	 */
	public int compareTo(Element e) {
        return getId().compareTo(e.getId());
    }
    
}
