package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * A guard with an expression.
 */
public abstract class AbstractGuard implements Guard, Serializable {
	/**
	 * Keep this value fixed so that streams written earlier still deserialize. Changing it makes
	 * existing serialized guards unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id attribute corresponds to the {id, ...} route in the meta model.
	 */
	private String id;

	/**
	 * The isProfileElement attribute corresponds to the {isProfileElement, ...}
	 * route in the meta model.
	 */
	private boolean isProfileElement;

	/**
	 * The initialized attribute corresponds to the {initialized, ...} route in the
	 * meta model.
	 */
	private boolean initialized;

	/**
	 * The name attribute corresponds to the {name, ...} route in the meta model.
	 */
	private String name;

	/**
	 * The namespace attribute corresponds to the {namespace, ...} route in the meta
	 * model.
	 */
	private String namespace;

	/**
	 * The qualifiedName attribute corresponds to the {qualifiedName, ...} route in
	 * the meta model.
	 */
	private String qualifiedName;

	/**
	 * The taggedValue attribute corresponds to the {taggedValue, ...} route in the
	 * meta model.
	 */
	private Map<String, TaggedValue> taggedValueMap;

	/**
	 * The stereotype attribute corresponds to the {stereotype, ...} route in the
	 * meta model.
	 */
	private Map<String, Stereotype> stereotypeMap;

	/**
	 * The supplierDependency attribute corresponds to the {supplierDependency, ...}
	 * route in the meta model.
	 */
	private Set<Dependency> supplierDependencySet;

	/**
	 * The clientDependency attribute corresponds to the {clientDependency, ...}
	 * route in the meta model.
	 */
	private Set<Dependency> clientDependencySet;

	/**
	 * The behavior attribute corresponds to the {behavior, ...} route in the meta
	 * model.
	 */
	private Set<StateMachine> behaviorSet;

	/**
	 * The comment attribute corresponds to the {comment, ...} route in the meta
	 * model.
	 */
	private Set<Comment> commentSet;

	/**
	 * The constraint attribute corresponds to the {constraint, ...} route in the
	 * meta model.
	 */
	private Set<Constraint> constraintSet;

	/**
	 * The expression attribute corresponds to the {expression, ...} route in the
	 * meta model.
	 */
    private Expression expression;
	
	/**
	 * The parentElement attribute corresponds to the {parentElement, ...} route in
	 * the meta model.
	 */
	private Element parentElement;
	
	/**
	 * Initializes a new instance of the AbstractGuard class.
	 */
	public AbstractGuard() {
        // sets all association ends and attributes to initial values
        parentElement = null;
        taggedValueMap = new HashMap<String, TaggedValue>();
        stereotypeMap = new HashMap<String, Stereotype>();
        // TreeSet decides duplicates and order with compareTo, which compares ids. Two
        // dependencies with the same id count as one entry. A null element, or an element with a
        // null id, throws on add.
        supplierDependencySet = new TreeSet<Dependency>();
        clientDependencySet = new TreeSet<Dependency>();
        behaviorSet = new TreeSet<StateMachine>();
        commentSet = new TreeSet<Comment>();
        constraintSet = new TreeSet<Constraint>();
	}

	/**
	 * Initializes an instance of the AbstractGuard class.
	 *
	 * @param id the ID of the new element.
	 */
	public AbstractGuard(String id, boolean isProfileElement, 
			                   boolean initialized, String name, 
			                   String namespace, String qualifiedName, 
			                   Expression expression, 
			                   Element parentElement) {
		// The no-argument constructor runs first, so all collections exist before the attributes
		// are assigned.
		this();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.expression = expression;
		this.parentElement = parentElement;
	}
	
	/**
	 * Initializes an instance of the AbstractGuard class.
	 *
	 * @param id the ID of the new element.
	 */
	public AbstractGuard(String id, boolean isProfileElement, 
			                   boolean initialized, String name, 
			                   String namespace, String qualifiedName, 
			                   Expression expression) {
		// This overload never sets parentElement, so it stays null from the no-argument
		// constructor. The expression may be null here; toString and hashCode both accept that.
		this();
		this.id = id;
		this.isProfileElement = isProfileElement;
		this.initialized = initialized;
		this.name = name;
		this.namespace = namespace;
		this.qualifiedName = qualifiedName;
		this.expression = expression;
	}
	
	// implementation of the Element interface

    public String getElementType() {
		// Not synchronized, because it reads no mutable state.
		return "Guard";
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

    /**
     * Returns the stored reference as is, without copying, so changes to the returned expression
     * are visible through this guard.
     */
    public synchronized Expression getExpression() {
    	return this.expression;
    }

    public synchronized void setExpression(Expression expression) {
    	this.expression = expression;
    }

	public synchronized Element getParentElement() {
    	return this.parentElement;
    }

    public synchronized void setParentElement(Element parentElement) {
    	this.parentElement = parentElement;
    }

	/**
	 * Returns the live map, not a copy. Changes made through it are seen by this element and are
	 * not covered by this object's lock.
	 */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
    	return this.taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(String name) {
    	return this.taggedValueMap.get(name);
    }
    
   	/**
   	 * Replaces the map outright. Passing null makes later get, add and remove calls throw
   	 * NullPointerException.
   	 */
   	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * An existing entry under the same name is silently replaced.
     */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        this.taggedValueMap.put(name, taggedValue);
    }
    
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Matching goes by value equality, not by key, and removes at most one mapping. If the
        // same tagged value is stored under two names, one mapping remains.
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
	 * Returns the live set, so callers share its id-based ordering and duplicate rule.
	 */
	public synchronized Set<Dependency> getSupplierDependencySet() {
    	return this.supplierDependencySet;
    }

	/**
	 * The replacement set's own ordering and duplicate rules apply from here on. Null makes later
	 * add and remove calls throw.
	 */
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

    // tagged value and stereotype sets, provided by subclasses

    public synchronized Set<TaggedValue> getTaggedValueSet() {
    	// The subclass hook runs while this object's lock is held.
    	return doGetTaggedValueSet();
    }

    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    public synchronized Set<Stereotype> getStereotypeSet() {
    	return doGetStereotypeSet();
    }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    // equals, hashCode and toString methods.

	/**
	 * Compares this instance to the specified instance and returns true if they are
	 * equal.
	 *
	 * @param obj the value to compare to.
	 *
	 * @return true if the instances are equal, otherwise false.
	 */
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof AbstractGuard)) {
			return false;
		}

		AbstractGuard other = (AbstractGuard)obj;

		if ((AbstractGuard.class.getSuperclass() != null) && (AbstractGuard.class.getSuperclass() != Object.class)) {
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

		if (!Objects.equals(this.getExpression(), other.getExpression())) {
			return false;
		}

		return true;
	}

	/**
	 * Returns a hash code for the instance.
	 * 
	 * Algorithm: 1. Initialize the result with some prime number. 2. For each
	 * non-null attribute, multiply the result by 29 and add the hash code of
	 * the attribute.
	 * 
	 * @return a hash code for the instance.
	 */
	public int hashCode() {
		int result = 17;						// Step 1

		if ((AbstractGuard.class.getSuperclass() != null) && (AbstractGuard.class.getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}

		if (this.id != null) {
			// Each step is result = 29 * result + h, with silent int wraparound. A null field adds
			// no term, so the multiplier is skipped too.
			result = 29 * result + id.hashCode();
		}

		// Flags add 1 or 0 but still shift the result. Starting from 17, a false flag gives 17 *
		// 29 = 493 and a true one gives 494.
		result = 29 * result + (isProfileElement ? 1 : 0);

		result = 29 * result + (initialized ? 1 : 0);

		if (this.name != null) {
			result = 29 * result + name.hashCode();
		}

		if (this.namespace != null) {
			result = 29 * result + namespace.hashCode();
		}

		if (this.qualifiedName != null) {
			result = 29 * result + qualifiedName.hashCode();
		}

		if (this.expression != null) {
			// The expression contributes through its own hashCode, so a guard's hash changes
			// whenever that object's hash changes.
			result = 29 * result + expression.hashCode();
		}

		return result;
	}

	/**
	 * Returns a string representation of the instance.
	 *
	 * @return a string representation of the instance.
	 */
	public String toString() {
		// The initial capacity is only a sizing hint; the builder grows as needed. Null fields,
		// including the expression, print as "null".
		StringBuilder sb = new StringBuilder(64);

		sb.append("Guard[");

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
		sb.append(", ");

		// The expression is rendered through its own toString.
		sb.append("expression: " + this.expression);

		sb.append("]");

		return sb.toString();
	}
	
	/**
	 * Compares this Element with the specified Element for order.  Returns a 
	 * negative integer, zero, or a positive integer as this Element is less 
	 * than, equal to, or greater than the specified Element.
	 *
	 * @param  e the Element to be compared.
	 * 
	 * @return a negative integer, zero, or a positive integer as this Element 
	 *         is less than, equal to, or greater than the specified Element.
	 */
	public int compareTo(Element e) {
		// Orders by the natural ordering of the id strings. Throws NullPointerException if either
		// id is null. Because the TreeSets rely on this, equal ids collapse into one set entry.
		return getId().compareTo(e.getId());
	}
}
