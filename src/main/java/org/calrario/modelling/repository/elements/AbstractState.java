package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for state elements. It holds the element, naming, containment and transition data, and
 * every property accessor locks this object's monitor. Subclasses supply the tagged value and
 * stereotype sets through doGetTaggedValueSet and doGetStereotypeSet, which run while that lock is
 * held.
 */
public abstract class AbstractState implements State, Serializable {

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
    
	
    //* AbstractState properties */
	/** The incomingTransitionSet property. */
	private Set<Transition> incomingTransitionSet = new TreeSet<Transition>();
	/** The outgoingTransitionSet property. */
	private Set<Transition> outgoingTransitionSet = new TreeSet<Transition>();

    /** The entryAction property. */
    private Action entryAction = null;
    
    /** The exitAction property. */
    private Action exitAction = null;
    
    /** The doActivity property. */
    private Action doActivity = null;
    
    /** The deferrableEventSet property. */
    private Set<Event> deferrableEventSet = new TreeSet<Event>();
    
    /** The internalTransitionSet property. */
    private Set<Transition> internalTransitionSet = new TreeSet<Transition>();

    /**
     * Empty constructor.
     */
    public AbstractState() {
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
     * @param entryAction The entry action.
     * @param exitAction The exit action.
     * @param doActivity The do activity.
     */
    public AbstractState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement, Action entryAction, Action exitAction, Action doActivity) {
    	// Every argument is stored as given, without null checks; the collections start empty
    	// whichever constructor is used.
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    	this.parentElement = parentElement;
        this.entryAction = entryAction;
        this.exitAction = exitAction;
        this.doActivity = doActivity;
    }

    /**
     * Constructor.
     * @param id The id.
     * @param isProfileElement The isProfileElement flag.
     * @param initialized The initialized flag.
     * @param name The name.
     * @param namespace The namespace.
     * @param qualifiedName The qualified name.
     */
    public AbstractState(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
    	// Leaves parentElement and the entry, exit and do actions null.
    	this.id = id;
    	this.isProfileElement = isProfileElement;
    	this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
    }

    /** {@inheritDoc} */
	public String getElementType() {
		// Fixed type tag; it reads no mutable state, so it takes no lock.
		return "State";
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
		// Returns the live map, not a copy. Changes made through it reach this element, but
		// callers using it outside this object's lock are not guarded by that lock.
		return taggedValueMap;
	}

	/** {@inheritDoc} */
	public synchronized TaggedValue getTaggedValue(String name) {
		// Returns null both for an unknown name and for a name mapped to null, because HashMap
		// allows null values.
		return taggedValueMap.get(name);
	}

	/** {@inheritDoc} */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // The given map becomes the backing store as is; a null map makes later lookups and adds
        // throw NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /** {@inheritDoc} */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // Replaces any tagged value already stored under the same name.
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
		// Replaces the set reference. A set that is not sorted drops the ordering the TreeSet
		// default gives, and null makes later add and remove throw NullPointerException.
		this.supplierDependencySet = supplierDependencySet;
	}

	/** {@inheritDoc} */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		// A TreeSet keeps elements sorted and drops a new one when compareTo reports it equal to
		// an existing one, regardless of equals. Under natural ordering a null argument throws
		// NullPointerException.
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
		// Takes this object's lock before delegating, so subclass implementations need not
		// synchronize themselves.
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


	/** {@inheritDoc} */
	public synchronized Set<Transition> getIncomingTransitionSet() {
		// The returned set is the field itself, as with the tagged value map, so changes through
		// it are live.
		return incomingTransitionSet;
	}
	

	/** {@inheritDoc} */
	public synchronized void setIncomingTransitionSet(Set<Transition> incomingTransitionSet) {
		this.incomingTransitionSet = incomingTransitionSet;
	}
	
	/** {@inheritDoc} */
	public synchronized void addIncomingTransition(Transition incomingTransition) {
		this.incomingTransitionSet.add(incomingTransition);
	}
	
	/** {@inheritDoc} */
	public synchronized void removeIncomingTransition(Transition incomingTransition) {
		this.incomingTransitionSet.remove(incomingTransition);
	}
	
	/** {@inheritDoc} */
	public synchronized Set<Transition> getOutgoingTransitionSet() {
		return outgoingTransitionSet;
	}

	/** {@inheritDoc} */
	public synchronized void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet) {
		this.outgoingTransitionSet = outgoingTransitionSet;
	}
	
	/** {@inheritDoc} */
	public synchronized void addOutgoingTransition(Transition outgoingTransition) {
		this.outgoingTransitionSet.add(outgoingTransition);
	}
	
	/** {@inheritDoc} */
	public synchronized void removeOutgoingTransition(Transition outgoingTransition) {
		this.outgoingTransitionSet.remove(outgoingTransition);
	}
	
	/** {@inheritDoc} */
	public synchronized Action getEntryAction() {
		return entryAction;
	}

	/** {@inheritDoc} */
	public synchronized void setEntryAction(Action entryAction) {
		this.entryAction = entryAction;
	}

	/** {@inheritDoc} */
	public synchronized Action getExitAction() {
		return exitAction;
	}

	/** {@inheritDoc} */
	public synchronized void setExitAction(Action exitAction) {
		this.exitAction = exitAction;
	}

	/** {@inheritDoc} */
	public synchronized Action getDoActivity() {
		return doActivity;
	}

	/** {@inheritDoc} */
	public synchronized void setDoActivity(Action doActivity) {
		this.doActivity = doActivity;
	}
	
	/** {@inheritDoc} */
	public synchronized Set<Event> getDeferrableEventSet() {
		return deferrableEventSet;
	}

	/** {@inheritDoc} */
	public synchronized void setDeferrableEventSet(Set<Event> deferrableEventSet) {
		this.deferrableEventSet = deferrableEventSet;
	}

	/** {@inheritDoc} */
	public synchronized void addDeferrableEvent(Event deferrableEvent) {
		this.deferrableEventSet.add(deferrableEvent);
	}
	
	/** {@inheritDoc} */
	public synchronized void removeDeferrableEvent(Event deferrableEvent) {
		this.deferrableEventSet.remove(deferrableEvent);
	}
	
	
	/** {@inheritDoc} */
	public synchronized Set<Transition> getInternalTransitionSet() {
		return internalTransitionSet;
	}

	/** {@inheritDoc} */
	public synchronized void setInternalTransitionSet(Set<Transition> internalTransitionSet) {
		this.internalTransitionSet = internalTransitionSet;
	}
	
	/** {@inheritDoc} */
	public synchronized void addInternalTransition(Transition internalTransition) {
		this.internalTransitionSet.add(internalTransition);
	}
	
	/** {@inheritDoc} */
	public synchronized void removeInternalTransition(Transition internalTransition) {
		this.internalTransitionSet.remove(internalTransition);
	}
	
	
	//*** java.lang.Object ***

    /**
     * {@inheritDoc}
     * Method for equality check.
     */
    public boolean equals(Object obj) {
        // Identity shortcut before any field is read.
        if( this == obj ) { return true; }

        // instanceof also rejects null and accepts any subclass of AbstractState.
        if( !(obj instanceof AbstractState) ) { return false; }
        
        AbstractState other = (AbstractState)obj;

        if (AbstractState.class.getSuperclass() != null && AbstractState.class.getSuperclass() != Object.class) {
            if (!super.equals(other)) { return false; }
        }

        // The getters take each object's lock one call at a time, so neither object is compared
        // as an atomic snapshot.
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
        // Null string fields skip their step entirely. Each boolean step multiplies by 29 and adds
        // 1 or 0: a running value of 100 becomes 2901 when the flag is true and 2900 when it is
        // false. int overflow wraps silently, so the result can be negative.
        int result = 17;
        
        if (AbstractState.class.getSuperclass() != null && AbstractState.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }

        // Reads the fields directly, without the lock the getters take.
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
        // Reads the fields without locking, and null values print as "null". 64 is only the
        // starting capacity; the builder grows for longer values.
        StringBuilder sb = new StringBuilder(64);
        sb.append("State[");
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
        // Orders by id with String.compareTo, so sorted sets of elements are ordered by id and
        // keep only one element per id. A null id on either side throws NullPointerException. Each
        // id is read under its own object's lock.
        return this.getId().compareTo(e.getId());
    }
}
