package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * This interface specifies an element, that owns other elements. 
 * The interface owned element defines elements, that refer to namespaces as their owning elements. 
 * Part of this relationship is removing an element from its owning namespace.
 * The namespace controls the semantics and integrity of the referencing elements or associations.
 * 
 *
 */
public interface Namespace extends ModelElement, Comparable<Element> {

    /**
     * Owned elements are held in a Set, so an element that is already present is held only once.
     */
    public Set<ModelElement> getOwnedElementSet();

	public void setOwnedElementSet(Set<ModelElement> ownedElementSet);

	public void addOwnedElement(ModelElement ownedElement);

	public void removeOwnedElement(ModelElement ownedElement);

}
