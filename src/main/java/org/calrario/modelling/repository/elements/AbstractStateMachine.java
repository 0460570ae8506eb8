package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for state machine elements, with the same element, naming and containment data as states
 * plus a top state, transitions and a context. Property accessors lock this object's monitor, and
 * subclasses supply the tagged value and stereotype sets through the abstract template methods.
 */
public abstract class AbstractStateMachine implements StateMachine, Serializable {

	/** Version number for serialization. */
	private static final long serialVersionUID = 1L;

	//* The main properties of the Element */
    /** The id property. */
    private String id;
    /** The isProfileElement property. */
    private boolean isProfileElement;
    /** The initialized property. */
    private boolean initialized;
    
    //* Model element properties */
    /** The name property. */
    private String name;
    /** The namespace property. */
    private String namespace;
    /** The qualifiedName property. */
    private String qualifiedName;

    
    /**
     * Stays null unless the full constructor or setParentElement sets it.
     */
    private Element parentElement = null;

    //* Containment properties */
    /** The taggedValueMap property. */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    /** The stereotypeMap property. */
    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    //* Relationship properties
    /** The supplierDependencySet property. */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	/** The clientDependencySet property. */
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	
	/** The behaviorSet property. */
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	/** The commentSet property. */
	private Set<Comment> commentSet = new TreeSet<Comment>();
	/** The constraintSet property. */
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
    
	
	//* StateMachine properties */

    /** The top property. */
    private State top = null;
    
    /** The transitionSet property. */
    private Set<Transition> transitionSet = new TreeSet<Transition>();

    /** The context property. */
    private ModelElement context = null;
    
    /**
     * Empty constructor.
     */
    public AbstractStateMachine() {
    }

    /**
     * Constructor.
     * @param id The id.
     * @param isProfileElement The isProfileElement flag.
     * @param initialized The initialized flag.
     * @param name The name.
     * @param namespace The namespace.
     * @param qualifiedName The qualified name.
     * @param parentElement The parent element.
     * @param top The top.
     * @param context The context.
     */
    public AbstractStateMachine(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement, State top, ModelElement context) {
    	// Arguments are stored without checks, so top, context and parentElement may be null. The
    	// transition set and the other collections start empty either way.
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
        this.top = top;
        this.context = context;
    }

    /**
     * Constructor.
     * @param id The id.
     * @param isProfileElement The isProfileElement flag.
     * @param initialized The initialized flag.
     * @param name The name.
     * @param namespace The namespace.
     * @param qualifiedName The qualified name.
     * @param top The top.
     */
    public AbstractStateMachine(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, State top) {
    	// Leaves parentElement and context null.
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.top = top;
    }

    /** {@inheritDoc} */
	public String getElementType() {
		// Constant tag; no lock is needed.
		return "StateMachine";
	}

	/** {@inheritDoc} */
	public Element getThis() {
		return this;
	}


	/** {@inheritDoc} */
	public synchronized String getId() {
		return this.id;
	}

	/** {@inheritDoc} */
	public synchronized void setId(String id) {
		this.id = id;
	}

	/** {@inheritDoc} */
	public synchronized boolean getIsProfileElement() {
		return this.isProfileElement;
	}

	/** {@inheritDoc} */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}
	
	/** {@inheritDoc} */
	public synchronized boolean getInitialized() {
		return this.initialized;
	}

	/** {@inheritDoc} */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/** {@inheritDoc} */
	public synchronized String getName() {
		return this.name;
	}

	/** {@inheritDoc} */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/** {@inheritDoc} */
	public synchronized String getNamespace() {
		return this.namespace;
	}

	/** {@inheritDoc} */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/** {@inheritDoc} */
	public synchronized String getQualifiedName() {
		return this.qualifiedName;
	}

	/** {@inheritDoc} */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}
	
	/** {@inheritDoc} */
	public synchronized Element getParentElement() {
		return this.parentElement;
	}

	/** {@inheritDoc} */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/** {@inheritDoc} */
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Hands out the field itself. Mutations through the returned map affect this machine and
		// are not covered by its lock.
		return taggedValueMap;
	}

	/** {@inheritDoc} */
	public synchronized TaggedValue getTaggedValue(String name) {
		// A null result does not tell an absent name from one stored with a null value.
		return taggedValueMap.get(name);
	}

	/** {@inheritDoc} */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Stores the caller's map by reference; passing null breaks later get, add and remove
        // calls.
        this.taggedValueMap = taggedValueMap;
    }

    /** {@inheritDoc} */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // An existing entry under the same name is overwritten.
        taggedValueMap.put(name, taggedValue);
    }

    /** {@inheritDoc} */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
    	// the map is keyed by name, so the entry is removed by its value
    	taggedValueMap.values().remove(taggedValue); 
    }

	/** {@inheritDoc} */
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/** {@inheritDoc} */
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/** {@inheritDoc} */
    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /** {@inheritDoc} */
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
    }

    /** {@inheritDoc} */
    public synchronized void removeStereotype(Stereotype stereotype) {
    	// the map is keyed by name, so the entry is removed by its value
    	stereotypeMap.values().remove(stereotype); 
    }

	/** {@inheritDoc} */
    public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/** {@inheritDoc} */
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/** {@inheritDoc} */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// The TreeSet uses compareTo to order and deduplicate, so a dependency comparing equal to
		// one already present is not added. A null argument throws NullPointerException.
		supplierDependencySet.add(supplierDependency);
	}

	/** {@inheritDoc} */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
    	supplierDependencySet.remove(supplierDependency); 
    }

	/** {@inheritDoc} */
    public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/** {@inheritDoc} */
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/** {@inheritDoc} */
	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	/** {@inheritDoc} */
    public synchronized void removeClientDependency(Dependency clientDependency) {
    	clientDependencySet.remove(clientDependency); 
    }
	/** {@inheritDoc} */
    public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/** {@inheritDoc} */
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/** {@inheritDoc} */
	public synchronized void addBehavior(StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	/** {@inheritDoc} */
    public synchronized void removeBehavior(StateMachine behavior) {
    	behaviorSet.remove(behavior); 
    }
	/** {@inheritDoc} */
    public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/** {@inheritDoc} */
    public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/** {@inheritDoc} */
	public synchronized void addComment(Comment comment) {
		commentSet.add(comment);
	}

	/** {@inheritDoc} */
    public synchronized void removeComment(Comment comment) {
    	commentSet.remove(comment); 
    }
	/** {@inheritDoc} */
    public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/** {@inheritDoc} */
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/** {@inheritDoc} */
	public synchronized void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}

	/** {@inheritDoc} */
    public synchronized void removeConstraint(Constraint constraint) {
    	constraintSet.remove(constraint); 
    }

	/** {@inheritDoc} */
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The lock is held here so the abstract implementation runs synchronized.
		return doGetTaggedValueSet();
	}

	/**
	 * Template method to make the getter synchronized.
	 * @return The tagged value set.
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();

	/** {@inheritDoc} */
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Template method to make the getter synchronized.
	 * @return The stereotype set.
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();


	//* AbstractStateMachine Properties */
	
	/** {@inheritDoc} */
    public synchronized State getTop() {
		// May be null if no constructor argument or setter supplied a top state.
		return top;
	}

	/** {@inheritDoc} */
    public synchronized void setTop(State top) {
		this.top = top;
	}


	/** {@inheritDoc} */
	public synchronized Set<Transition> getTransitionSet() {
		// The returned set is live; edits through it bypass this object's lock.
		return transitionSet;
	}

	/** {@inheritDoc} */
	public synchronized void setTransitionSet(Set<Transition> transitionSet) {
		// Replaces the reference. The caller's set is used as is, and null makes later add and
		// remove calls throw.
		this.transitionSet = transitionSet;
	}
	
	/** {@inheritDoc} */
	public synchronized void addTransition(Transition transition) {
		this.transitionSet.add(transition);
	}
	
	/** {@inheritDoc} */
	public synchronized void removeTransition(Transition transition) {
		this.transitionSet.remove(transition);
	}
	
	
	/** {@inheritDoc} */
	public synchronized ModelElement getContext() {
		return this.context;
	}

	/** {@inheritDoc} */
	public synchronized void setContext(ModelElement context) {
		this.context = context;
	}
	
	//*** java.lang.Object ***

    /**
     * {@inheritDoc}
     * Method for equality check.
     */
    public boolean equals(Object obj) {
        if( this == obj ) { return true; }

        // Rejects null and anything outside the AbstractStateMachine hierarchy, so a state machine
        // never equals a state.
        if( !(obj instanceof AbstractStateMachine) ) { return false; }
        
        AbstractStateMachine other = (AbstractStateMachine)obj;

        if (AbstractStateMachine.class.getSuperclass() != null && AbstractStateMachine.class.getSuperclass() != Object.class) {
            if (!super.equals(other)) { return false; }
        }

        // Each getter locks its object separately, so the comparison is not atomic.
        if (!Objects.equals(this.getId(), other.getId())) { return false; }
        if (this.getIsProfileElement() != other.getIsProfileElement()) { return false; }
    	if (this.getInitialized() != other.getInitialized()) { return false; }
        if (!Objects.equals(this.getName(), other.getName())) { return false; }
        if (!Objects.equals(this.getNamespace(), other.getNamespace())) { return false; }
        if (!Objects.equals(this.getQualifiedName(), other.getQualifiedName())) { return false; }
        
        
        return true;
    }
    
    /**
     * {@inheritDoc}
     * Method to calculate a hash that is consistent with equals.
     */
    public int hashCode() {
        // Seed 17 and multiplier 29; a null string field contributes no step. A true flag turns a
        // running value of 10 into 291, and a false one turns it into 290. Arithmetic wraps on int
        // overflow.
        int result = 17;
        
        if (AbstractStateMachine.class.getSuperclass() != null && AbstractStateMachine.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }

        if (this.id != null) {
            result = 29 * result + this.id.hashCode();
        }
        result = 29 * result + ((this.isProfileElement) ? 1 : 0);
        result = 29 * result + ((this.initialized) ? 1 : 0);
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
     * {@inheritDoc}
     * Method for simple debug info.
     */
    public String toString() {
        // Fields are read without locking, and nulls appear as "null" in the text.
        StringBuilder sb = new StringBuilder(64);
        sb.append("StateMachine[");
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
    
    //*** java.lang.Comparable */
    
	/** {@inheritDoc} */
    public int compareTo(Element e) {
        // Ordering is by id alone, so a sorted set such as a behavior set keeps only one machine
        // per id. A null id on either side throws NullPointerException.
        return this.getId().compareTo(e.getId());
    }
}
