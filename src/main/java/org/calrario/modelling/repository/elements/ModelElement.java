package org.calrario.modelling.repository.elements;

import java.util.Map;
import java.util.Set;

/**
 * This interface specifies a modelling element which has a name. The name is normally unique
 * relative to its namespace. The model element can be namespace and/or classifier as well.
 * 
 *
 */
public interface ModelElement extends Element, Comparable<Element> {

    /**
     * The class comment expects the name to be unique within its namespace, but nothing here
     * enforces that.
     */
    public String getName();

    public void setName(String name);

    public String getNamespace();

    public void setNamespace(String namespace);

    /**
     * Stored separately from name and namespace, and this interface does nothing to keep the three
     * consistent.
     */
    public String getQualifiedName();

    public void setQualifiedName(String qualifiedName);

    /**
     * Tagged values are keyed by name, so adding a second value under the same name replaces the
     * first.
     */
    public Map<String, TaggedValue> getTaggedValueMap();

    public void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap);

    public TaggedValue getTaggedValue(String name);

    public void addTaggedValue(String name, TaggedValue taggedValue);

    /**
     * Removal takes only the value, not the name it was added under.
     */
    public void removeTaggedValue(TaggedValue taggedValue);

    /**
     * Stereotypes are keyed by name, in the same way as tagged values.
     */
    public Map<String, Stereotype> getStereotypeMap();

    public void setStereotypeMap(Map<String, Stereotype> stereotypeMap);

    public Stereotype getStereotype(String name);

    public void addStereotype(String name, Stereotype stereotype);

    public void removeStereotype(Stereotype stereotype);

    /**
     * Supplier and client dependencies are kept in separate sets, and a Dependency names both its
     * supplier and its client.
     */
    public Set<Dependency> getSupplierDependencySet();

    public void setSupplierDependencySet(Set<Dependency> supplierDependencySet);

    public void addSupplierDependency(Dependency supplierDependency);

    public void removeSupplierDependency(Dependency supplierDependency);

    public Set<Dependency> getClientDependencySet();

    public void setClientDependencySet(Set<Dependency> clientDependencySet);

    public void addClientDependency(Dependency clientDependency);

    public void removeClientDependency(Dependency clientDependency);

    /**
     * Behaviors are StateMachine instances, held in a Set.
     */
    public Set<StateMachine> getBehaviorSet();

    public void setBehaviorSet(Set<StateMachine> behaviorSet);

    public void addBehavior(StateMachine behavior);

    public void removeBehavior(StateMachine behavior);

    public Set<Comment> getCommentSet();

    public void setCommentSet(Set<Comment> commentSet);

    public void addComment(Comment comment);

    public void removeComment(Comment comment);

    public Set<Constraint> getConstraintSet();

    public void setConstraintSet(Set<Constraint> constraintSet);

    public void addConstraint(Constraint constraint);

    public void removeConstraint(Constraint constraint);

    /**
     * This is a convenience method that gives access to the referenced tagged values of a element.
     * @return the set of the referenced tagged values.
     */
    public Set<TaggedValue> getTaggedValueSet();

    /**
     * This is a convenience method that gives access to the applied stereotypes of a element.
     * @return the set of the applied stereotypes.
     */
    public Set<Stereotype> getStereotypeSet();

}
