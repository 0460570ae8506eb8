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
 * AbstractStereotype.
 */
public abstract class AbstractStereotype implements Stereotype, Serializable {
	/** 
	 * The <code>serialVersionUID</code> for java.io.Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every accessor below synchronizes on this instance. The collection getters return the live
	 * list, map or set itself, so a caller that uses it afterwards does so outside that lock.
	 */
	private String id;

	private boolean isProfileElement;

	private boolean initialized;

	private String namespace;

	private String qualifiedName;

	private String name;

	/**
	 * An ArrayList, unlike the sets below, so base class names keep insertion order and may
	 * repeat.
	 */
	private List<String> baseClassList = new ArrayList<String>();

	private Element parentElement = null;

	/**
	 * Keyed by the name passed to addTaggedValue. A repeated name replaces the earlier value.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

	/**
	 * TreeSets with natural ordering: members must be Comparable, a member comparing as zero with
	 * an existing one is not added, and null throws NullPointerException.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

	private Set<Comment> commentSet = new TreeSet<Comment>();

	private Set<Constraint> constraintSet = new TreeSet<Constraint>();

	/**
	 * Defined tags follow the same TreeSet rules as the sets above.
	 */
	private Set<TagDefinition> definedTagSet = new TreeSet<TagDefinition>();

	/**
	 * Creates a new <code>AbstractStereotype</code> instance.
	 *
	 */
	public AbstractStereotype() {
		// do nothing
	}

	/**
	 * Creates a new <code>AbstractStereotype</code> instance.
	 *
	 * @param id the id value.
	 * @param isProfileElement the isProfileElement value.
	 * @param initialized the initialized value.
	 * @param namespace the namespace value.
	 * @param qualifiedName the qualifiedName value.
	 * @param name the name value.
	 * @param parentElement the parentElement value.
	 */
	public AbstractStereotype(String id, boolean isProfileElement, boolean initialized, String namespace, String qualifiedName, String name, Element parentElement) {
		// Parameters run namespace, qualifiedName, name, while AbstractStateVertex takes name
		// first. All three are Strings, so a call with them swapped still compiles.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.name = name;
		this.parentElement = parentElement;
	}

	/**
	 * Creates a new <code>AbstractStereotype</code> instance.
	 *
	 * @param id the id value.
	 * @param isProfileElement the isProfileElement value.
	 * @param initialized the initialized value.
	 * @param namespace the namespace value.
	 * @param qualifiedName the qualifiedName value.
	 * @param name the name value.
	 */
	public AbstractStereotype(String id, boolean isProfileElement, boolean initialized, String namespace, String qualifiedName, String name) {
		// Unlike the constructor above, this one leaves parentElement null.
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.name = name;
	}

	/**
	 * @return a string representation of this element's type (e.g. Stereotype).
	 */
	@Override
	public String getElementType() {
		// A fixed label for every subclass that does not override it.
		return "Stereotype";
	}

	/**
	 * @return the element (this).
	 */
	@Override
	public Element getThis() {
		return this;
	}

	/**
	 * @return the id value.
	 */
	@Override
	public synchronized String getId() {
		return id;
	}

	/**
	 * @param id the id value.
	 */
	@Override
	public synchronized void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the isProfileElement value.
	 */
	@Override
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/**
	 * @param isProfileElement the isProfileElement value.
	 */
	@Override
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * @return the initialized value.
	 */
	@Override
	public synchronized boolean getInitialized() {
		return initialized;
	}

	/**
	 * @param initialized the initialized value.
	 */
	@Override
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * @return the namespace value.
	 */
	@Override
	public synchronized String getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace the namespace value.
	 */
	@Override
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return the qualifiedName value.
	 */
	@Override
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/**
	 * @param qualifiedName the qualifiedName value.
	 */
	@Override
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * @return the name value.
	 */
	@Override
	public synchronized String getName() {
		return name;
	}

	/**
	 * @param name the name value.
	 */
	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the baseClassList value.
	 */
	@Override
	public synchronized List<String> getBaseClassList() {
		return baseClassList;
	}

	/**
	 * @param baseClassList the baseClassList value.
	 */
	@Override
	public synchronized void setBaseClassList(List<String> baseClassList) {
		// The passed list becomes the backing list, with no copy. Passing null makes later add and
		// remove calls throw NullPointerException.
		this.baseClassList = baseClassList;
	}

	/**
	 * Adds a baseClass to this element.
	 * @param baseClass the baseClass to add.
	 */
	@Override
	public synchronized void addBaseClass(String baseClass) {
		// No duplicate check, so adding a name that is already present stores it a second time.
		baseClassList.add(baseClass);
	}

	/**
	 * Removes a baseClass from this element.
	 * @param baseClass the baseClass to remove.
	 */
	@Override
	public synchronized void removeBaseClass(String baseClass) {
		// A String argument selects List.remove(Object), not remove(int). Only the first equal
		// entry goes and later duplicates stay; an absent name changes nothing.
		baseClassList.remove(baseClass);
	}

	/**
	 * @return the parentElement value.
	 */
	@Override
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/**
	 * @param parentElement the parentElement value.
	 */
	@Override
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * @return the taggedValueMap value.
	 */
	@Override
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		return taggedValueMap;
	}

	/**
	 * @return the tagged value with the specified name.
	 */
	@Override
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null both when no entry has this name and when null was stored under it.
		return taggedValueMap.get(name);
	}

	/**
	 * @param taggedValueMap the taggedValueMap value.
	 */
	@Override
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// The passed map becomes the backing map, with no copy.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * Adds a tagged value to this element.
	 * @param name the name of the tagged value to add.
	 * @param taggedValue the tagged value to add.
	 */
	@Override
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		// Overwrites any tagged value already stored under this name.
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes a tagged value from this element.
	 * @param taggedValue the tagged value to remove.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so the entry is looked up by its value
		taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * @return the stereotypeMap value.
	 */
	@Override
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/**
	 * @return the stereotype with the specified name.
	 */
	@Override
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/**
	 * @param stereotypeMap the stereotypeMap value.
	 */
	@Override
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * Adds a stereotype to this element.
	 * @param name the name of the stereotype to add.
	 * @param stereotype the stereotype to add.
	 */
	@Override
	public synchronized void addStereotype(String name, Stereotype stereotype) {
		// Overwrites any stereotype already stored under this name.
		stereotypeMap.put(name, stereotype);
	}

	/**
	 * Removes a stereotype from this element.
	 * @param stereotype the stereotype to remove.
	 */
	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so the entry is looked up by its value
		stereotypeMap.values().remove(stereotype);
	}

	/**
	 * @return the supplierDependencySet value.
	 */
	@Override
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/**
	 * @param supplierDependencySet the supplierDependencySet value.
	 */
	@Override
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Adds a supplier dependency to this element.
	 * @param supplierDependency the supplier dependency to add.
	 */
	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.add(supplierDependency);
	}

	/**
	 * Removes a supplier dependency from this element.
	 * @param supplierDependency the supplier dependency to remove.
	 */
	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * @return the clientDependencySet value.
	 */
	@Override
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/**
	 * @param clientDependencySet the clientDependencySet value.
	 */
	@Override
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/**
	 * Adds a client dependency to this element.
	 * @param clientDependency the client dependency to add.
	 */
	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	/**
	 * Removes a client dependency from this element.
	 * @param clientDependency the client dependency to remove.
	 */
	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}

	/**
	 * @return the behaviorSet value.
	 */
	@Override
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/**
	 * @param behaviorSet the behaviorSet value.
	 */
	@Override
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/**
	 * Adds a behavior to this element.
	 * @param behavior the behavior to add.
	 */
	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	/**
	 * Removes a behavior from this element.
	 * @param behavior the behavior to remove.
	 */
	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}

	/**
	 * @return the commentSet value.
	 */
	@Override
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/**
	 * @param commentSet the commentSet value.
	 */
	@Override
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/**
	 * Adds a comment to this element.
	 * @param comment the comment to add.
	 */
	@Override
	public synchronized void addComment(Comment comment) {
		commentSet.add(comment);
	}

	/**
	 * Removes a comment from this element.
	 * @param comment the comment to remove.
	 */
	@Override
	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
	}

	/**
	 * @return the constraintSet value.
	 */
	@Override
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/**
	 * @param constraintSet the constraintSet value.
	 */
	@Override
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/**
	 * Adds a constraint to this element.
	 * @param constraint the constraint to add.
	 */
	@Override
	public synchronized void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}

	/**
	 * Removes a constraint from this element.
	 * @param constraint the constraint to remove.
	 */
	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/**
	 * @return the set of tagged values.
	 */
	@Override
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The subclass hook runs while this instance's lock is held.
		return doGetTaggedValueSet();
	}

	/**
	 * Called by getTaggedValueSet with this instance's lock already held.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * @return the set of stereotypes.
	 */
	@Override
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Called by getStereotypeSet with this instance's lock already held.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();

	/**
	 * @return the definedTagSet value.
	 */
	@Override
	public synchronized Set<TagDefinition> getDefinedTagSet() {
		return definedTagSet;
	}

	/**
	 * @param definedTagSet the definedTagSet value.
	 */
	@Override
	public synchronized void setDefinedTagSet(Set<TagDefinition> definedTagSet) {
		// The passed set becomes the backing set, so its own ordering and duplicate rules then
		// apply.
		this.definedTagSet = definedTagSet;
	}

	/**
	 * Adds a defined tag to this element.
	 * @param definedTag the defined tag to add.
	 */
	@Override
	public synchronized void addDefinedTag(TagDefinition definedTag) {
		definedTagSet.add(definedTag);
	}

	/**
	 * Removes a defined tag from this element.
	 * @param definedTag the defined tag to remove.
	 */
	@Override
	public synchronized void removeDefinedTag(TagDefinition definedTag) {
		definedTagSet.remove(definedTag);
	}


    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
		// Identity shortcut that returns before any getter is called.
		if (this == obj) {
			return true;
		}

        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof AbstractStereotype)) {
        	return false;
        }
        
        AbstractStereotype other = (AbstractStereotype)obj;
		if ((AbstractStereotype.class.getSuperclass() != null) && (AbstractStereotype.class.getSuperclass() != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}

        // compare id
        if (!Objects.equals(this.getId(), other.getId())) {
            return false;
        }
        // compare isProfileElement
        if (this.getIsProfileElement() != other.getIsProfileElement()) {
            return false;
        }
        // compare initialized
        if (this.getInitialized() != other.getInitialized()) {
            return false;
        }
        // compare namespace
        if (!Objects.equals(this.getNamespace(), other.getNamespace())) {
            return false;
        }
        // compare qualifiedName
        if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) {
            return false;
        }
        // compare name
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }
        // compare baseClass
        if (!Objects.equals(this.getBaseClassList(), other.getBaseClassList())) {
            return false;
        }

        return true;
    }

	/**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Seed 17, multiplier 29, with int arithmetic that wraps on overflow. A null field skips
        // its whole step. If the running value is 10, a true boolean gives 10 * 29 + 1 = 291.
        int result = 17;
        if ((AbstractStereotype.class.getSuperclass() != null) && (AbstractStereotype.class.getSuperclass() != Object.class)) {
			result = (29 * result) + super.hashCode();
		}
        if (id != null) {
            result = (29 * result) + id.hashCode();
        }
        result = (29 * result) + (isProfileElement ? 1 : 0);
        result = (29 * result) + (initialized ? 1 : 0);
        if (namespace != null) {
            result = (29 * result) + namespace.hashCode();
        }
        if (qualifiedName != null) {
            result = (29 * result) + qualifiedName.hashCode();
        }
        if (name != null) {
            result = (29 * result) + name.hashCode();
        }
        // List.hashCode depends on element order, so the same base class names added in a
        // different order give a different hash.
        if (baseClassList != null) {
            result = (29 * result) + baseClassList.hashCode();
        }
        
        return result;
    }

	/**
	 * Creates a <code>String</code> representation of this <code>Stereotype</code>.
	 * @return the formatted String.
	 */
	@Override
	public String toString() {
		// Starts with room for 64 chars and grows as needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Stereotype[");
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
		sb.append("name: " + name);
		sb.append(", ");
		// The list prints in its own bracketed form, for example [A, B], and a null list prints as
		// "null".
		sb.append("baseClass: " + baseClassList);
		sb.append("]");
		return sb.toString();
	}

    /**
     * Compares this element to the referenced element.
     * @return a negative integer, zero, or a positive integer as this element is less than, equal to, or greater than the referenced element.
     */
	@Override
	public int compareTo(Element e) {
		// Orders by id alone, so a TreeSet using this ordering keeps only one element per id. A
		// null id on either side throws NullPointerException.
		return getId().compareTo(e.getId());
    }
}
