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
 * Superclass for TimeEvent model elements.
 *
 */
public abstract class AbstractTimeEvent implements TimeEvent, Serializable {
    /**
     * Fixed at 1, so earlier streams still read back while the field layout stays compatible. The
     * parent element, the expression and every collection's contents are written too, so all must
     * be Serializable or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id.
     */
    private String id;
    /**
     * The isProfileElement.
     */
    private boolean isProfileElement;
    /**
     * The initialized status.
     */
    private boolean initialized;
    /**
     * The name.
     */
    private String name;
    /**
     * The namespace.
     */
    private String namespace;
    /**
     * The qualifiedName.
     */
    private String qualifiedName;
    /**
     * The expression.
     */
    private String expression;
    /**
     * The parent element.
     */
    private Element parentElement = null;
    /**
     * The map of tagged values.
     */
    private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
    /**
     * The map of stereotypes.
     */
    private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
    /**
     * The set of dependencies with the element as supplier.
     */
    private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
    /**
     * The set of dependencies with the element as client.
     */
    private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
    /**
     * The set of behaviors.
     */
    private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
    /**
     * The set of Comments.
     */
    private Set<Comment> commentSet = new TreeSet<Comment>();
    /**
     * The set of Constraints.
     */
    private Set<Constraint> constraintSet = new TreeSet<Constraint>();
    /**
     * The set of owned element.
     */
    private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
    /**
     * The list of associations.
     */
    private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
    /**
     * The set of parameters.
     */
    private Set<Parameter> parameterSet = new TreeSet<Parameter>();

    /**
     * Default constructor.
     */
    public AbstractTimeEvent() {
        // All strings, including the expression, stay null and both flags false until set.
        // compareTo throws NullPointerException while the id is null.
        super();
    }

    /**
     * Constructor with initialization values.
     *
     * @param id the id
     * @param isProfileElement the isProfileElement
     * @param initialized the initialized status
     * @param name the name
     * @param namespace the namespace
     * @param qualifiedName the qualifiedName
     * @param expression the expression
     * @param parentElement the parentElement
     */
    public AbstractTimeEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String expression, Element parentElement) {
        // The collections, including the parameters, are not taken here. They start empty from the
        // field initializers, which run before this body.
        super();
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
     * Constructor with initialization values.
     *
     * @param id the id
     * @param isProfileElement the isProfileElement
     * @param initialized the initialized status
     * @param name the name
     * @param namespace the namespace
     * @param qualifiedName the qualifiedName
     * @param expression the expression
     */
    public AbstractTimeEvent(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, String expression) {
        // Same as the constructor above but leaves the parent element null, so the event starts
        // with no container.
        super();
        this.id = id;
        this.isProfileElement = isProfileElement;
        this.initialized = initialized;
        this.name = name;
        this.namespace = namespace;
        this.qualifiedName = qualifiedName;
        this.expression = expression;
    }

    /**
     * Utility method to get the element type.
     * 
     * @return the element type
     */
    public String getElementType() {
        // Constant type tag. Every subclass reports "TimeEvent" unless it overrides this method.
        return "TimeEvent";
    }

    /**
     * Returns this TimeEvent.
     *
     * @return this TimeEvent
     */
    public Element getThis() {
        // Returns the same instance typed as Element, not a copy.
        return this;
    }

    // fields
    /**
     * Returns the id.
     *
     * @return the id
     */
    public synchronized String getId() {
        // The scalar fields are read and written under this object's monitor, so a value set on
        // one thread is visible to a getter on another.
        return this.id;
    }

    /**
     * Sets the id.
     *
     * @param id the id
     */
    public synchronized void setId(String id) {
        // The id is the compareTo sort key and feeds hashCode. Changing it while stored in a
        // TreeSet or hash-based collection leaves the element misplaced there.
        this.id = id;
    }

    /**
     * Returns the isProfileElement.
     *
     * @return the isProfileElement
     */
    public synchronized boolean getIsProfileElement() {
        return this.isProfileElement;
    }

    /**
     * Sets the isProfileElement.
     *
     * @param isProfileElement the isProfileElement
     */
    public synchronized void setIsProfileElement(boolean isProfileElement) {
        this.isProfileElement = isProfileElement;
    }

    /**
     * Returns if this element is already initialized.
     *
     * @return true if the element is initialized, else false
     */
    public synchronized boolean getInitialized() {
        return this.initialized;
    }

    /**
     * Sets the initialization status.
     *
     * @param initialized the initialization status
     */
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Returns the name.
     *
     * @return the name
     */
    public synchronized String getName() {
        return this.name;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     */
    public synchronized void setName(String name) {
        // The name feeds hashCode. Changing it while the event is stored in a hash-based
        // collection makes it unfindable there.
        this.name = name;
    }

    /**
     * Returns the namespace.
     *
     * @return the namespace
     */
    public synchronized String getNamespace() {
        return this.namespace;
    }

    /**
     * Sets the namespace.
     *
     * @param namespace the namespace
     */
    public synchronized void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Returns the qualifiedName.
     *
     * @return the qualifiedName
     */
    public synchronized String getQualifiedName() {
        return this.qualifiedName;
    }

    /**
     * Sets the qualifiedName.
     *
     * @param qualifiedName the qualifiedName
     */
    public synchronized void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    /**
     * Returns the expression.
     *
     * @return the expression
     */
    public synchronized String getExpression() {
        // The expression is kept as plain text; nothing here parses or checks it, and null is
        // accepted.
        return this.expression;
    }

    /**
     * Sets the expression.
     *
     * @param expression the expression
     */
    public synchronized void setExpression(String expression) {
        // The expression feeds hashCode and toString. Changing it while the event is stored in a
        // hash-based collection loses the entry.
        this.expression = expression;
    }

    /**
     * Returns the parent element (container element).
     *
     * @return the parent element
     */
    public synchronized Element getParentElement() {
        return this.parentElement;
    }

    /**
     * Sets the parent element (container element).
     *
     * @param parentElement the parent element
     */
    public synchronized void setParentElement(Element parentElement) {
        // Only this reference changes. The parent's owned element set is not updated here.
        this.parentElement = parentElement;
    }

    /**
     * Returns the map of tagged values.
     *
     * @return the map of tagged values
     */
    public synchronized Map<String, TaggedValue> getTaggedValueMap() {
        // Returns the live map, not a copy. Changes through it bypass the add and remove methods
        // and this object's monitor.
        return this.taggedValueMap;
    }

    /**
     * Returns the tagged value with the specified name.
     *
     * @param name the name of the tagged value
     * @return the tagged value with the specified name
     */
    public synchronized TaggedValue getTaggedValue(String name) {
        // Returns null when nothing is stored under the name. HashMap also accepts null as a name.
        return this.taggedValueMap.get(name);
    }

    /**
     * Sets the map of taggedValues.
     *
     * @param taggedValueMap the map of taggedValues
     */
    public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
        // Stores the given map itself. A null map makes later get, add and remove throw
        // NullPointerException.
        this.taggedValueMap = taggedValueMap;
    }

    /**
     * Adds the tagged value to the map of taggedValues.
     *
     * @param name the name under which the tagged value is stored
     * @param taggedValue the tagged value
     */
    public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
        // The key is the name passed in. An existing entry under that name is replaced.
        this.taggedValueMap.put(name, taggedValue);
    }

    /**
     * Removes the specified taggedValue from the map of taggedValues.
     *
     * @param taggedValue the taggedValue to remove
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes by value. If the same tagged value is stored under several names, one call
        // removes only one entry. Nothing happens if the value is absent.
        this.taggedValueMap.values().remove(taggedValue);
    }

    /**
     * Returns the map of stereotypes.
     *
     * @return the map of stereotypes
     */
    public synchronized Map<String, Stereotype> getStereotypeMap() {
        // Live map, with the same sharing rules as the tagged value map.
        return this.stereotypeMap;
    }

    /**
     * Returns the stereotype with the specified name.
     *
     * @param name the name of the stereotype
     * @return the stereotype with the specified name
     */
    public synchronized Stereotype getStereotype(String name) {
        return this.stereotypeMap.get(name);
    }

    /**
     * Sets the map of stereotypes.
     *
     * @param stereotypeMap the map of stereotypes
     */
    public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
        this.stereotypeMap = stereotypeMap;
    }

    /**
     * Adds the stereotype to the map of stereotypes.
     *
     * @param name the name under which the stereotype is stored
     * @param stereotype the stereotype
     */
    public synchronized void addStereotype(String name, Stereotype stereotype) {
        // An existing stereotype under the same name is replaced.
        this.stereotypeMap.put(name, stereotype);
    }

    /**
     * Removes the stereotype from the map of stereotypes.
     *
     * @param stereotype the stereotype to remove
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        // Removes by value, one entry per call even if the stereotype appears under several names.
        this.stereotypeMap.values().remove(stereotype);
    }

    /**
     * Get the set of dependencies, that have this model element as supplier.
     *
     * @return the set of dependencies, that have this model element as supplier
     */
    public synchronized Set<Dependency> getSupplierDependencySet() {
        // Live set. The default TreeSet orders and deduplicates by compareTo, not equals.
        return this.supplierDependencySet;
    }

    /**
     * Sets the set of supplier dependencies.
     *
     * @param supplierDependencySet the set of supplier dependencies
     */
    public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
        // Stores the given set itself. Another set kind changes ordering and duplicate handling,
        // and null makes add and remove throw NullPointerException.
        this.supplierDependencySet = supplierDependencySet;
    }

    /**
     * Adds the specified dependency to the set of supplier dependencies.
     *
     * @param supplierDependency the dependency to be added
     */
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        // With the default TreeSet, null throws NullPointerException. A dependency that compares
        // as 0 with one already present is ignored.
        this.supplierDependencySet.add(supplierDependency);
    }

    /**
     * Removes the specified dependency from the set of supplier
     * dependencies.
     *
     * @param supplierDependency the dependency to remove
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        // Matching uses compareTo, so any dependency that compares as 0 is removed, not only the
        // same instance.
        this.supplierDependencySet.remove(supplierDependency);
    }

    /**
     * Get the set of dependencies, that have this model element as client.
     *
     * @return the set of dependencies, that have this model element as client
     */
    public synchronized Set<Dependency> getClientDependencySet() {
        return this.clientDependencySet;
    }

    /**
     * Sets the set of client dependencies.
     *
     * @param clientDependencySet the set of client dependencies
     */
    public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
        this.clientDependencySet = clientDependencySet;
    }

    /**
     * Adds the specified dependency to the set of client dependencies.
     *
     * @param clientDependency the dependency to be added
     */
    public synchronized void addClientDependency(Dependency clientDependency) {
        // Same ordering and duplicate rules as the supplier set.
        this.clientDependencySet.add(clientDependency);
    }

    /**
     * Removes the specified dependency from the set of client
     * dependencies.
     *
     * @param clientDependency the dependency to remove
     */
    public synchronized void removeClientDependency(Dependency clientDependency) {
        this.clientDependencySet.remove(clientDependency);
    }

    /**
     * Returns the set of behaviors.
     *
     * @return the set of behaviors
     */
    public synchronized Set<StateMachine> getBehaviorSet() {
        return this.behaviorSet;
    }

    /**
     * Sets the set of behaviors.
     *
     * @param behaviorSet the set of behaviors
     */
    public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
        this.behaviorSet = behaviorSet;
    }

    /**
     * Adds the specified behavior to the set of behaviors.
     *
     * @param behavior the behavior to be added
     */
    public synchronized void addBehavior(StateMachine behavior) {
        // Elements must be mutually comparable, otherwise add throws ClassCastException. A
        // behavior that compares as 0 with one present is not added.
        this.behaviorSet.add(behavior);
    }

    /**
     * Removes the behavior from the set of behaviors.
     *
     * @param behavior the behavior to remove
     */
    public synchronized void removeBehavior(StateMachine behavior) {
        this.behaviorSet.remove(behavior);
    }

    /**
     * Returns the set of Comments.
     *
     * @return the set of Comments
     */
    public synchronized Set<Comment> getCommentSet() {
        return this.commentSet;
    }

    /**
     * Sets the set of Comments.
     *
     * @param commentSet the set of Comments
     */
    public synchronized void setCommentSet(Set<Comment> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * Adds the specified Comment to the set of Comments.
     *
     * @param comment the Comment to be added
     */
    public synchronized void addComment(Comment comment) {
        this.commentSet.add(comment);
    }

    /**
     * Removes the Comment from the set of Comments.
     *
     * @param comment the comment to remove
     */
    public synchronized void removeComment(Comment comment) {
        this.commentSet.remove(comment);
    }

    /**
     * Returns the set of Constraints.
     *
     * @return the set of Constraints
     */
    public synchronized Set<Constraint> getConstraintSet() {
        return this.constraintSet;
    }

    /**
     * Sets the set of Constraints.
     *
     * @param constraintSet the set of Constraints
     */
    public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
        this.constraintSet = constraintSet;
    }

    /**
     * Adds the specified Constraint to the set of Constraints.
     *
     * @param constraint the Constraint to be added
     */
    public synchronized void addConstraint(Constraint constraint) {
        this.constraintSet.add(constraint);
    }

    /**
     * Removes the Constraint from the set of Constraints.
     *
     * @param constraint the Constraint to remove
     */
    public synchronized void removeConstraint(Constraint constraint) {
        this.constraintSet.remove(constraint);
    }

    /**
     * Returns the set of taggedValues.
     *
     * @return the set of taggedValues
     */
    public synchronized Set<TaggedValue> getTaggedValueSet() {
        // The result comes from the subclass and is computed under this object's monitor. It is
        // not read from the tagged value map kept here, so the two can differ.
        return doGetTaggedValueSet();
    }

    /**
     * The real implementation of the getTaggedValueSet method.
     *
     * @return the set of taggedValues
     */
    protected abstract Set<TaggedValue> doGetTaggedValueSet();

    /**
     * Returns the set of stereotypes.
     *
     * @return the set of stereotypes
     */
    public synchronized Set<Stereotype> getStereotypeSet() {
        // Supplied by the subclass under this object's monitor. It is not derived from the
        // stereotype map held here.
        return doGetStereotypeSet();
    }

    /**
     * The real implementation of the getStereotypeSet method.
     *
     * @return the set of stereotypes
     */
    protected abstract Set<Stereotype> doGetStereotypeSet();

    /**
     * Returns the set of owned element
     *
     * @return the set of owned element
     */
    public synchronized Set<ModelElement> getOwnedElementSet() {
        return this.ownedElementSet;
    }

    /**
     * Sets the owned element set
     *
     * @param ownedElementSet the set of owned elements
     */
    public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
        this.ownedElementSet = ownedElementSet;
    }

    /**
     * Adds an element to the owned element set
     *
     * @param ownedElement the element to be added
     */
    public synchronized void addOwnedElement(ModelElement ownedElement) {
        // Only the set changes. The added element's parent element is not set here.
        this.ownedElementSet.add(ownedElement);
    }

    /**
     * Removes an element from the owned element set
     *
     * @param ownedElement the element to be removed
     */
    public synchronized void removeOwnedElement(ModelElement ownedElement) {
        this.ownedElementSet.remove(ownedElement);
    }

    /**
     * Returns the list of associations.
     *
     * @return the list of associations
     */
    public synchronized List<AssociationEnd> getAssociationList() {
        // Live list in insertion order, with duplicates allowed.
        return this.associationList;
    }

    /**
     * Sets the the list of associations.
     *
     * @param associationList the list of associations
     */
    public synchronized void setAssociationList(List<AssociationEnd> associationList) {
        this.associationList = associationList;
    }

    /**
     * Adds the specified association to the list of associations.
     *
     * @param association the association to be added
     */
    public synchronized void addAssociation(AssociationEnd association) {
        // ArrayList keeps duplicates, so the same association end can be added more than once.
        this.associationList.add(association);
    }

    /**
     * Removes the association from the list of associations.
     *
     * @param association the association to remove
     */
    public synchronized void removeAssociation(AssociationEnd association) {
        // Removes only the first element that equals the argument. Nothing happens if none
        // matches.
        this.associationList.remove(association);
    }

    /**
     * Returns the set of parameters.
     *
     * @return the set of parameters
     */
    public synchronized Set<Parameter> getParameterSet() {
        // Parameters sit in a TreeSet, so they come back ordered by compareTo, not in the order
        // they were added.
        return this.parameterSet;
    }

    /**
     * Sets the set of parameters.
     *
     * @param parameterSet the set of parameters
     */
    public synchronized void setParameterSet(Set<Parameter> parameterSet) {
        this.parameterSet = parameterSet;
    }

    /**
     * Adds the specified parameter to the set of parameters.
     *
     * @param parameter the parameter to be added
     */
    public synchronized void addParameter(Parameter parameter) {
        // A parameter that compares as 0 with one already present is ignored, and null throws
        // NullPointerException.
        this.parameterSet.add(parameter);
    }

    /**
     * Removes the parameter from the set of parameters.
     *
     * @param parameter the parameter to remove
     */
    public synchronized void removeParameter(Parameter parameter) {
        // Matching uses compareTo, so a different parameter that compares as 0 is removed as well.
        this.parameterSet.remove(parameter);
    }

    // Object methods
    /**
     * Compares two objects.
     *
     * @param obj the object to be compared
     *
     * @return truth value
     */
    public boolean equals(Object obj) {
        // The same instance is equal without further checks.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Instances of any subclass
        // pass this check.
        if (!(obj instanceof AbstractTimeEvent)) {
            return false;
        }
        AbstractTimeEvent other = (AbstractTimeEvent) obj;
        if ((AbstractTimeEvent.class.getSuperclass() != null) && (AbstractTimeEvent.class.getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
               	return false;
            }
        }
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
        if (!Objects.equals(getExpression(), other.getExpression())) {
           	return false;
        }
        return true;
    }

    /**
     * Calculates a hashCode for an object.
     *
     * @return the hashCode
     */
    public int hashCode() {
        // Each step multiplies by 29 and adds the next field's hash, in wrapping int arithmetic.
        // For example, from 17 a true flag gives 29 * 17 + 1 = 494, and a false flag next gives 29
        // * 494 = 14326.
        int result = 17;
        if ((AbstractTimeEvent.class.getSuperclass() != null) && (AbstractTimeEvent.class.getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }
        // A null field is skipped, leaving the result unchanged at this step.
        if (id != null) {
            result = 29 * result + id.hashCode();
        }
        // The flags add 1 for true and 0 for false, and are still multiplied in, so their position
        // matters.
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
        // The expression is mixed in last. A null expression leaves the value computed from the
        // other fields unchanged.
        if (expression != null) {
            result = 29 * result + expression.hashCode();
        }
        return result;
    }

    /**
     * Generates a string representation of the object.
     *
     * @return a string representation of the object
     */
    public String toString() {
        // 64 is only the initial capacity. Null fields print as "null", and collections and the
        // parent element are left out. Example: TimeEvent[id: t1, isProfileElement: false,
        // initialized: true, name: n, namespace: null, qualifiedName: null, expression: null].
        StringBuilder sb = new StringBuilder(64);
        sb.append("TimeEvent[");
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
        sb.append("expression: " + this.expression);
        sb.append("]");

        return sb.toString();
    }

    /**
     * Compares two elements by their ids.
     *
     * @param e the element to be compared
     *
     * @return a negative value if this element is smaller; 0 if both ids are equal; a positive value if this element is greater
     */
    public int compareTo(Element e) {
        // Orders by id only, in String's UTF-16 code unit order, so "B" (66) sorts before "a"
        // (97). Throws NullPointerException if this id, e, or e's id is null. Equal ids compare as
        // 0, and a TreeSet keeps only one of those elements.
        return getId().compareTo(e.getId());
    }
}
