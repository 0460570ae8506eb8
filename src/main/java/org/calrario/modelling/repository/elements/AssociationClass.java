package org.calrario.modelling.repository.elements;

/**
 * The AssociationClass interface represents model elements that combine the semantics of an association and a
 * class. The AssociationClass is defined as a class derived from Class and from Association.
 *
 */
public interface AssociationClass extends Class, Association, Comparable<Element> {

}
