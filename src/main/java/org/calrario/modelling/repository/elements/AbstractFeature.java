/*
 * Holds the shared state of a feature element: the common element attributes plus owner scope,
 * visibility and a derived flag. It also keeps a parent reference, name-keyed maps of tagged
 * values and stereotypes, and sorted sets of dependencies, behaviors, comments and constraints.
 * Every accessor locks the instance, and getters return the stored collections themselves rather
 * than copies. Equality and hashing cover the nine scalar attributes, while ordering uses only the
 * id. The tagged-value and stereotype sets come from two abstract hooks that subclasses implement.
 */
package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract because the set views of tagged values and stereotypes are left to subclasses. Default
 * Java serialization writes every non-transient field, the parent and collections included.
 */
public abstract class AbstractFeature implements Feature, Serializable {
  private static final long serialVersionUID = 1L;
  private String id;
  private boolean isProfileElement;
  private boolean initialized;
  private String name;
  private String namespace;
  private String qualifiedName;
  /**
   * Owner scope and visibility are stored as given strings, with no check against a fixed list of
   * values.
   */
  private String ownerScope;
  private String visibility;
  private boolean isDerived;
  /**
   * Null unless set by the ten-argument constructor or setParentElement. It is ignored by equals,
   * hashCode and toString.
   */
  private Element parentElement = null;
  /**
   * Keyed by the name given to addTaggedValue; re-adding under an existing name overwrites the old
   * value.
   */
  private Map<String,TaggedValue> taggedValueMap = new HashMap<>();
  private Map<String,Stereotype> stereotypeMap = new HashMap<>();
    /**
     * TreeSets use natural ordering, so members must be mutually comparable or add throws
     * ClassCastException. Two members that compare as 0 count as one entry.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<>();
    private Set<Dependency> clientDependencySet = new TreeSet<>();
    private Set<StateMachine> behaviorSet = new TreeSet<>();
    private Set<Comment> commentSet = new TreeSet<>();
    private Set<Constraint> constraintSet = new TreeSet<>();
    
    /**
     * Field initializers still run, so every collection starts empty; strings stay null and
     * booleans false.
     */
    public AbstractFeature() {
    }
    
    public AbstractFeature(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String ownerScope, String visibility, boolean isDerived, Element parentElement) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
        this.parentElement = parentElement;
    }

    /**
     * Identical to the constructor above except that parentElement stays null.
     */
    public AbstractFeature(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String ownerScope, String visibility, boolean isDerived) {
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.ownerScope = ownerScope;
        this.visibility = visibility;
        this.isDerived = isDerived;
    }
    
    @Override
    public String getElementType() {
        // Constant type label, returned unchanged by subclasses unless they override this method.
        return "Feature";
    }
    
    @Override
    public Element getThis() {
        return this;
    }
    
    @Override
    public synchronized String getId() {
        return id;
    }

    @Override
    public synchronized void setId(String id) {
        this.id = id;
    }
    
    @Override
    public synchronized boolean getIsProfileElement() {
        return isProfileElement;
    }

    @Override
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }
    
    @Override
    public synchronized boolean getInitialized() {
        return initialized;
    }

    @Override
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
    
    @Override
    public synchronized String getName() {
        return name;
    }

    @Override
    public synchronized void setName(String name) {
        this.name = name;
    }
    
    @Override
    public synchronized String getNamespace() {
        return namespace;
    }

    @Override
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }
    
    @Override
    public synchronized String getQualifiedName() {
        return qualifiedName;
    }

    @Override
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
    
    @Override
    public synchronized String getOwnerScope() {
        return ownerScope;
    }

    @Override
    public synchronized void setOwnerScope(String ownerScope) {
        this.ownerScope = ownerScope;
    }
    
    @Override
    public synchronized String getVisibility() {
        return visibility;
    }

    @Override
    public synchronized void setVisibility(String visibility) {
        this.visibility = visibility;
    }
    
    @Override
    public synchronized boolean getIsDerived() {
        return isDerived;
    }

    @Override
    public synchronized void setIsDerived(boolean isDerived) {
        this.isDerived = isDerived;
    }
    
    @Override
    public synchronized Element getParentElement() {
        return parentElement;
    }

    @Override
    public synchronized void setParentElement(Element parentElement) {
        this.parentElement = parentElement;
    }
    
    @Override
    public synchronized Map<String,TaggedValue> getTaggedValueMap() {
        return taggedValueMap;
  }

    @Override
    public synchronized TaggedValue getTaggedValue(String name) {
        return taggedValueMap.get(name);
  }

    @Override
    public synchronized void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap) {
        // Replaces the reference without copying. A null argument makes later get, add and remove
        // calls throw NullPointerException.
        this.taggedValueMap = taggedValueMap;
  }

    @Override
    public synchronized void addTaggedValue (String name, TaggedValue taggedValue) {
        taggedValueMap.put(name, taggedValue);
  }
    
    /**
     * Only the first entry found with an equal value is removed, in HashMap iteration order. A
     * tagged value stored under two names keeps its other entry.
     */
    @Override
    public synchronized void removeTaggedValue (TaggedValue taggedValue) {
        // the map is keyed by name, so the entry is found by its value
        taggedValueMap.values().remove(taggedValue);
  }
    
    @Override
    public synchronized Map<String,Stereotype> getStereotypeMap() {
        return stereotypeMap;
  }

    @Override
    public synchronized Stereotype getStereotype(String name) {
        return stereotypeMap.get(name);
  }

    @Override
    public synchronized void setStereotypeMap(Map<String,Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
  }

    @Override
    public synchronized void addStereotype (String name, Stereotype stereotype) {
        stereotypeMap.put(name, stereotype);
  }
    
    /**
     * Likewise removes a single entry, so a stereotype registered under several names stays
     * reachable by the rest.
     */
    @Override
    public synchronized void removeStereotype (Stereotype stereotype) {
        // the map is keyed by name, so the entry is found by its value
        stereotypeMap.values().remove(stereotype);
  }
    
    @Override
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Hands back the stored set itself, so additions made by the caller land in this element.
        return supplierDependencySet;
  }

    @Override
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        this.supplierDependencySet = supplierDependencySet;
  }

    @Override
    public synchronized void addSupplierDependency (Dependency supplierDependency) {
        supplierDependencySet.add(supplierDependency);
  }
    
    @Override
    public synchronized void removeSupplierDependency (Dependency supplierDependency) {
        supplierDependencySet.remove(supplierDependency);
  }
    
    @Override
    public synchronized Set<Dependency> getClientDependencySet() {
        return clientDependencySet;
  }

    @Override
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
  }

    @Override
    public synchronized void addClientDependency (Dependency clientDependency) {
        clientDependencySet.add(clientDependency);
  }
    
    @Override
    public synchronized void removeClientDependency (Dependency clientDependency) {
        clientDependencySet.remove(clientDependency);
  }
    
    @Override
    public synchronized Set<StateMachine> getBehaviorSet() {
        return behaviorSet;
  }

    @Override
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
  }

    @Override
    public synchronized void addBehavior (StateMachine behavior) {
        behaviorSet.add(behavior);
  }
    
    @Override
    public synchronized void removeBehavior (StateMachine behavior) {
        behaviorSet.remove(behavior);
  }
    
    @Override
    public synchronized Set<Comment> getCommentSet() {
        return commentSet;
  }

    @Override
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
  }

    @Override
    public synchronized void addComment (Comment comment) {
        commentSet.add(comment);
  }
    
    @Override
    public synchronized void removeComment (Comment comment) {
        commentSet.remove(comment);
  }
    
    @Override
    public synchronized Set<Constraint> getConstraintSet() {
        return constraintSet;
  }

    @Override
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
  }

    @Override
    public synchronized void addConstraint (Constraint constraint) {
        constraintSet.add(constraint);
  }
    
    @Override
    public synchronized void removeConstraint (Constraint constraint) {
        constraintSet.remove(constraint);
  }
    
    /**
     * Runs the subclass hook while holding this element's lock, so other synchronized calls on it
     * wait until the hook returns.
     */
    @Override
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        return doGetTaggedValueSet();
  }

    /**
     * The subclass chooses how the set is produced; nothing in this class builds it from
     * taggedValueMap.
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    @Override
    public synchronized Set<Stereotype> getStereotypeSet() {
        return doGetStereotypeSet();
  }

    protected abstract Set<Stereotype> doGetStereotypeSet();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check, so two different subclasses can be equal when all compared
        // attributes match.
        if (!(obj instanceof AbstractFeature)) {
            return false;
        }

        AbstractFeature other = (AbstractFeature) obj;
        // The class extends Object directly, so this condition is always false and Object's
        // identity equals is never called.
        if (AbstractFeature.class.getSuperclass() != null && AbstractFeature.class.getSuperclass() != Object.class && !super.equals(other)) {
            return false;
        }
        // Objects.equals counts two nulls as equal, so features with no id yet can still match.
        if (!Objects.equals(getId(), other.getId())) {
            return false;
        }
        if (getIsProfileElement() != other.getIsProfileElement()) {
            return false;
        }
        if (getInitialized() != other.getInitialized()) {
            return false;
        }
        if (!Objects.equals(getName(), other.getName())) {
            return false;
        }
        if (!Objects.equals(getNamespace(), other.getNamespace())) {
            return false;
        }
        if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
            return false;
        }
        if (!Objects.equals(getOwnerScope(), other.getOwnerScope())) {
            return false;
        }
        if (!Objects.equals(getVisibility(), other.getVisibility())) {
            return false;
        }
        if (getIsDerived() != other.getIsDerived()) {
            return false;
        }
        // Parent, maps and sets play no part in the comparison.
        return true;
    }
    
    @Override
    public int hashCode() {
        // With all strings null and all three flags false: 17, then 29*17 = 493, then 29*493 =
        // 14297, and finally isDerived gives 29*14297 = 414613.
        int result = 17;
        if (AbstractFeature.class.getSuperclass() != null && AbstractFeature.class.getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
  }
        // A null field adds nothing instead of a fixed value. This stays consistent with equals,
        // where null matches null.
        if (id != null) {
            result = 29 * result + id.hashCode();
  }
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
        return result;
    }
    
    @Override
    public String toString() {
        // Only an initial capacity; longer text makes the builder grow.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Feature[");
        // Null fields print as "null", and the parent and collections are omitted.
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
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int compareTo(Element e) {
        // Compares ids only via String.compareTo, and a null id on either side throws
        // NullPointerException. Features sharing an id return 0, so a TreeSet keeps just one of
        // them even if other attributes differ.
        return (this.getId().compareTo(e.getId()));
    }
}
