/*
 * Declares the repository contract for a use case as a Classifier that also requires
 * Comparable<Element>. The @Override members must match signatures already declared by Classifier
 * or its ancestors. The members new to this type are three relations, each with get, set, add and
 * remove: included use cases, extending use cases and extension points. Each relation is a Set, so
 * entries are distinct under equals and unordered. Implementers also provide compareTo(Element),
 * which is not re-declared here.
 */
package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparable<Element> requires comparison against any Element, not only use cases.
 */
public interface UseCase extends Classifier, Comparable<Element> {

    @Override
    String getId();

    @Override
    void setId(String id);

    @Override
    String getElementType();

    /**
     * Typed as Element, so calling getIncludeSet or getExtendSet on the result needs a cast.
     */
    @Override
    Element getThis();

    @Override
    boolean getIsProfileElement();

    @Override
    void setIsProfileElement(boolean isProfileElement);

    @Override
    boolean getInitialized();

    @Override
    void setInitialized(boolean initialized);

    @Override
    String getName();

    @Override
    void setName(String name);

    @Override
    String getNamespace();

    @Override
    void setNamespace(String namespace);

    @Override
    String getQualifiedName();

    @Override
    void setQualifiedName(String qualifiedName);

    @Override
    Element getParentElement();

    @Override
    void setParentElement(Element parentElement);

    @Override
    Map<String, TaggedValue> getTaggedValueMap();

    @Override
    TaggedValue getTaggedValue(String name);

    @Override
    void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap);

    @Override
    void addTaggedValue(String name, TaggedValue taggedValue);

    /**
     * Removal is by TaggedValue object, not by the String name used when adding.
     */
    @Override
    void removeTaggedValue(TaggedValue taggedValue);

    @Override
    Map<String, Stereotype> getStereotypeMap();

    @Override
    Stereotype getStereotype(String name);

    @Override
    void setStereotypeMap(Map<String, Stereotype> stereotypeMap);

    @Override
    void addStereotype(String name, Stereotype stereotype);

    @Override
    void removeStereotype(Stereotype stereotype);

    @Override
    Set<Dependency> getSupplierDependencySet();

    @Override
    void setSupplierDependencySet(Set<Dependency> supplierDependencySet);

    @Override
    void addSupplierDependency(Dependency dependency);

    @Override
    void removeSupplierDependency(Dependency dependency);

    @Override
    Set<Dependency> getClientDependencySet();

    @Override
    void setClientDependencySet(Set<Dependency> clientDependencySet);

    @Override
    void addClientDependency(Dependency dependency);

    @Override
    void removeClientDependency(Dependency dependency);

    @Override
    Set<StateMachine> getBehaviorSet();

    @Override
    void setBehaviorSet(Set<StateMachine> behaviorSet);

    @Override
    void addBehavior(StateMachine behavior);

    @Override
    void removeBehavior(StateMachine behavior);

    @Override
    Set<Comment> getCommentSet();

    @Override
    void setCommentSet(Set<Comment> commentSet);

    @Override
    void addComment(Comment comment);

    @Override
    void removeComment(Comment comment);

    @Override
    Set<Constraint> getConstraintSet();

    @Override
    void setConstraintSet(Set<Constraint> constraintSet);

    @Override
    void addConstraint(Constraint constraint);

    @Override
    void removeConstraint(Constraint constraint);

    /**
     * Getter only for this Set form; tagged values are changed through the map methods.
     */
    @Override
    Set<TaggedValue> getTaggedValueSet();

    @Override
    Set<Stereotype> getStereotypeSet();

    @Override
    Set<ModelElement> getOwnedElementSet();

    @Override
    void setOwnedElementSet(Set<ModelElement> ownedElementSet);

    @Override
    void addOwnedElement(ModelElement ownedElement);

    @Override
    void removeOwnedElement(ModelElement ownedElement);

    /**
     * Association ends are a List, so order is kept and duplicates are possible.
     */
    @Override
    List<AssociationEnd> getAssociationList();

    @Override
    void setAssociationList(List<AssociationEnd> associationList);

    @Override
    void addAssociation(AssociationEnd association);

    @Override
    void removeAssociation(AssociationEnd association);

    /**
     * Includes are direct UseCase references held in a Set, so a given use case appears at most
     * once; the type itself does not exclude a use case from its own set.
     */
    Set<UseCase> getIncludeSet();

    /**
     * Both a whole-set setter and single-item add and remove are offered, so callers can replace
     * the relation or edit it one entry at a time.
     */
    void setIncludeSet(Set<UseCase> includeSet);

    void addInclude(UseCase include);

    void removeInclude(UseCase include);

    /**
     * Extends also reference UseCase directly, and nothing in these signatures links an extend
     * entry to a particular extension point.
     */
    Set<UseCase> getExtendSet();

    void setExtendSet(Set<UseCase> extendSet);

    void addExtend(UseCase extend);

    void removeExtend(UseCase extend);

    /**
     * Extension points are a separate Set of ExtensionPoint objects, kept apart from the include
     * and extend relations.
     */
    Set<ExtensionPoint> getExtensionPointSet();

    void setExtensionPointSet(Set<ExtensionPoint> extensionPointSet);

    void addExtensionPoint(ExtensionPoint extensionPoint);

    void removeExtensionPoint(ExtensionPoint extensionPoint);
}
