/*
 * Holds the state of one send action element: an id, two flags, name strings, an optional parent
 * link, a signal reference, and collections of tagged values, stereotypes, dependencies,
 * behaviors, comments, constraints, owned elements, association ends and argument expressions. The
 * field accessors are synchronized on the instance, yet getters return the live collections and
 * setters keep the caller's own collections, so work done through those references is outside the
 * lock. Subclasses provide the tagged-value and stereotype sets through two abstract hooks.
 * hashCode mixes id, the two flags, name, namespace and qualifiedName, while compareTo orders by
 * id alone.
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
 * Serializing an instance throws NotSerializableException if any value reachable from its fields,
 * the signal included, is not Serializable; serialVersionUID stays at 1L so stream compatibility
 * is kept across builds.
 */
public abstract class AbstractSendAction implements SendAction, Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * compareTo reads only this field, so an instance placed in a TreeSet or sorted needs a
     * non-null id.
     */
    private String id;

    private boolean isProfileElement;

    private boolean initialized;

    private String name;

    private String namespace;

    private String qualifiedName;

    private Element parentElement = null;

    /**
     * Keys are the names passed to addTaggedValue; HashMap allows a null key and null values, and
     * putting a second value under a name replaces the first.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();

    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();

    /**
     * With no comparator, each TreeSet sorts by natural ordering, ignores an add that compares
     * equal to an existing entry, and throws ClassCastException for elements that are not mutually
     * comparable.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();

    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();

    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();

    private Set<Comment> commentSet = new TreeSet<Comment>();

    private Set<Constraint> constraintSet = new TreeSet<Constraint>();

    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();

    /**
     * The two lists keep insertion order and allow duplicates; remove takes out only the first
     * equal entry.
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
    
    private List<Expression> argumentList = new ArrayList<Expression>();
    
    /**
     * Held by reference and left out of equals, hashCode and toString, so two send actions
     * differing only in signal hash and print the same.
     */
    private Signal signal = null;

    public AbstractSendAction()
    {
    }

    /**
     * Sets the scalar fields, the parent link and the signal; the collections keep their empty
     * defaults.
     */
    public AbstractSendAction(String id, boolean isProfileElement, boolean initialized, String name,
        String namespace, String qualifiedName, Element parentElement, Signal signal)
    {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.parentElement = parentElement;
        this.signal = signal;
    }

    /**
     * Same as the constructor above, except parentElement stays null.
     */
    public AbstractSendAction(String id, boolean isProfileElement, boolean initialized, String name,
        String namespace, String qualifiedName, Signal signal)
    {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.signal = signal;
    }

    public String getElementType()
    {
        return "SendAction";
    }

    public Element getThis()
    {
        return this;
    }

    /**
     * Each accessor locks this instance, making one call atomic against the others; a caller's
     * read-then-write still takes two separate locks.
     */
    public synchronized String getId()
    {
        return id;
    }

    public synchronized void setId(String id)
    {
        this.id = id;
    }

    public synchronized boolean getIsProfileElement()
    {
        return isProfileElement;
    }

    public synchronized void setIsProfileElement(boolean isProfileElement)
    {
        this.isProfileElement = isProfileElement;
    }

    public synchronized boolean getInitialized()
    {
        return initialized;
    }

    public synchronized void setInitialized(boolean initialized)
    {
        this.initialized = initialized;
    }

    public synchronized String getName()
    {
        return name;
    }

    public synchronized void setName(String name)
    {
        this.name = name;
    }

    public synchronized String getNamespace()
    {
        return namespace;
    }

    public synchronized void setNamespace(String namespace)
    {
        this.namespace = namespace;
    }

    public synchronized String getQualifiedName()
    {
        return qualifiedName;
    }

    public synchronized void setQualifiedName(String qualifiedName)
    {
        this.qualifiedName = qualifiedName;
    }

    public synchronized Element getParentElement()
    {
        return parentElement;
    }

    public synchronized void setParentElement(Element parentElement)
    {
        this.parentElement = parentElement;
    }

    /**
     * Hands out the live map rather than a copy, so edits through it change this element without
     * its lock.
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap()
    {
        return taggedValueMap;
    }

    public synchronized TaggedValue getTaggedValue(String name)
    {
        return taggedValueMap.get(name);
    }

    /**
     * Keeps the given map by reference: later add, get and remove calls act on the caller's map,
     * and a null argument makes them throw NullPointerException.
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap)
    {
        this.taggedValueMap = taggedValueMap;
    }

    public synchronized void addTaggedValue(String name, TaggedValue taggedValue)
    {
        taggedValueMap.put(name, taggedValue);
    }

    /**
     * values().remove deletes just one entry whose value equals the argument; if that value is
     * stored under several names, HashMap iteration order decides which goes, and an absent value
     * changes nothing.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue)
    {
        // the map is keyed by name, so remove the entry holding this value
        taggedValueMap.values().remove(taggedValue);
    }

    public synchronized Map<String, Stereotype> getStereotypeMap()
    {
        return stereotypeMap;
    }

    public synchronized Stereotype getStereotype(String name)
    {
        return stereotypeMap.get(name);
    }

    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap)
    {
        this.stereotypeMap = stereotypeMap;
    }

    public synchronized void addStereotype(String name, Stereotype stereotype)
    {
        stereotypeMap.put(name, stereotype);
    }

    /**
     * As with removeTaggedValue, a stereotype stored under several names loses only one entry per
     * call.
     */
    public synchronized void removeStereotype(Stereotype stereotype)
    {
        // the map is keyed by name, so remove the entry holding this value
        stereotypeMap.values().remove(stereotype);
    }

    public synchronized Set<Dependency> getSupplierDependencySet()
    {
        return supplierDependencySet;
    }

    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet)
    {
        this.supplierDependencySet = supplierDependencySet;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency)
    {
        supplierDependencySet.add(supplierDependency);
    }

    /**
     * TreeSet locates the entry by comparison rather than equals, so any stored dependency that
     * compares equal to the argument is the one removed.
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency)
    {
        supplierDependencySet.remove(supplierDependency);
    }

    public synchronized Set<Dependency> getClientDependencySet()
    {
        return clientDependencySet;
    }

    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet)
    {
        this.clientDependencySet = clientDependencySet;
    }

    public synchronized void addClientDependency(Dependency clientDependency)
    {
        clientDependencySet.add(clientDependency);
    }

    public synchronized void removeClientDependency(Dependency clientDependency)
    {
        clientDependencySet.remove(clientDependency);
    }

    public synchronized Set<StateMachine> getBehaviorSet()
    {
        return behaviorSet;
    }

    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet)
    {
        this.behaviorSet = behaviorSet;
    }

    public synchronized void addBehavior(StateMachine behavior)
    {
        behaviorSet.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior)
    {
        behaviorSet.remove(behavior);
    }

    public synchronized Set<Comment> getCommentSet()
    {
        return commentSet;
    }

    public synchronized void setCommentSet(Set<Comment> commentSet)
    {
        this.commentSet = commentSet;
    }

    public synchronized void addComment(Comment comment)
    {
        commentSet.add(comment);
    }

    public synchronized void removeComment(Comment comment)
    {
        commentSet.remove(comment);
    }

    public synchronized Set<Constraint> getConstraintSet()
    {
        return constraintSet;
    }

    public synchronized void setConstraintSet(Set<Constraint> constraintSet)
    {
        this.constraintSet = constraintSet;
    }

    public synchronized void addConstraint(Constraint constraint)
    {
        constraintSet.add(constraint);
    }

    public synchronized void removeConstraint(Constraint constraint)
    {
        constraintSet.remove(constraint);
    }

    /**
     * The set is produced by the subclass hook, not taken from taggedValueMap, and the hook runs
     * with this instance's lock held.
     */
    public synchronized Set<TaggedValue> getTaggedValueSet()
    {
        return doGetTaggedValueSet();
    }

    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * Same pattern as getTaggedValueSet, delegating to doGetStereotypeSet.
     */
    public synchronized Set<Stereotype> getStereotypeSet()
    {
        return doGetStereotypeSet();
    }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    public synchronized Set<ModelElement> getOwnedElementSet()
    {
        return ownedElementSet;
    }

    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet)
    {
        this.ownedElementSet = ownedElementSet;
    }

    public synchronized void addOwnedElement(ModelElement ownedElement)
    {
        ownedElementSet.add(ownedElement);
    }

    public synchronized void removeOwnedElement(ModelElement ownedElement)
    {
        ownedElementSet.remove(ownedElement);
    }

    public synchronized List<AssociationEnd> getAssociationList()
    {
        return associationList;
    }

    public synchronized void setAssociationList(List<AssociationEnd> associationList)
    {
        this.associationList = associationList;
    }

    public synchronized void addAssociation(AssociationEnd association)
    {
        associationList.add(association);
    }

    public synchronized void removeAssociation(AssociationEnd association)
    {
        associationList.remove(association);
    }
    
    public synchronized List<Expression> getArgumentList()
    {
        return argumentList;
    }

    public synchronized void setArgumentList(List<Expression> argumentList)
    {
        this.argumentList = argumentList;
    }

    /**
     * Arguments stay in the order added, and adding one expression twice keeps both entries.
     */
    public synchronized void addArgument(Expression argument)
    {
        argumentList.add(argument);
    }

    public synchronized void removeArgument(Expression argument)
    {
        argumentList.remove(argument);
    }

    public synchronized Signal getSignal()
    {
        return signal;
    }

    /**
     * Replaces the reference only; the signal object itself is neither copied nor checked for
     * null.
     */
    public synchronized void setSignal(Signal signal)
    {
        this.signal = signal;
    }

    /**
     * Field values are read through the synchronized getters, one lock at a time on this and then
     * on other; collections, parent link, signal and subclass fields are not consulted.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // instanceof rejects null and admits instances of any subclass.
        if (!(obj instanceof AbstractSendAction))
        {
            return false;
        }
        AbstractSendAction other = (AbstractSendAction) obj;
        // No superclass is declared, so getSuperclass() returns Object and this branch never runs;
        // Object's identity check does not take part.
        if (((AbstractSendAction.class.getSuperclass() != null)) && ((AbstractSendAction.class.getSuperclass() != Object.class)))
        {
            if (!super.equals(other))
            {
                return false;
            }
        }
        if (Objects.equals(getId(), other.getId()))
        {
            return false;
        }
        if (getIsProfileElement() != other.getIsProfileElement())
        {
            return false;
        }
        if (getInitialized() != other.getInitialized())
        {
            return false;
        }
        if (Objects.equals(getName(), other.getName()))
        {
            return false;
        }
        if (Objects.equals(getNamespace(), other.getNamespace()))
        {
            return false;
        }
        if (Objects.equals(getQualifiedName(), other.getQualifiedName()))
        {
            return false;
        }
        return true;
    }

    /**
     * Reads the fields directly without the lock. Starts at 17 and, per field, multiplies by 29
     * and adds the field's hash, skipping null strings; int overflow wraps. Example: id "a" (hash
     * 97), flags true and false, other strings null gives 29*17+97=590, then 29*590+1=17111, then
     * 29*17111+0=496219.
     */
    @Override
    public int hashCode()
    {
        int result = 17;
        if (((AbstractSendAction.class.getSuperclass() != null)) && ((AbstractSendAction.class.getSuperclass() != Object.class)))
        {
            result = 29 * result + super.hashCode();
        }
        // Null strings are skipped outright, avoiding a NullPointerException and taking no
        // multiply step.
        if (id != null)
        {
            result = 29 * result + id.hashCode();
        }
        result = 29 * result + (isProfileElement ? 1 : 0);
        result = 29 * result + (initialized ? 1 : 0);
        if (name != null)
        {
            result = 29 * result + name.hashCode();
        }
        if (namespace != null)
        {
            result = 29 * result + namespace.hashCode();
        }
        if (qualifiedName != null)
        {
            result = 29 * result + qualifiedName.hashCode();
        }
        return result;
    }

    /**
     * Reads the fields without the lock; null fields appear as the text null, and signal,
     * collections and parent are not shown. Example: id s1, both flags false, name go, others null
     * gives SendAction[id: s1, isProfileElement: false, initialized: false, name: go, namespace:
     * null, qualifiedName: null].
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(64);
        sb.append("SendAction[");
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
     * Orders by id only, so elements sharing an id compare as 0 and a TreeSet holds just one of
     * them; a null id on either side throws NullPointerException.
     */
    public int compareTo(Element e)
    {
        return getId().compareTo(e.getId());
    }

}
