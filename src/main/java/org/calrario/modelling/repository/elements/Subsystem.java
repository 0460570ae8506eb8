package org.calrario.modelling.repository.elements;

/**
 * 
 * A kind of package that contains model elements that specify the behavior
 * (responsibilities) of a subject.
 * 
 *           An element in a package must not have the same name as any other
 *           element in the package in the same kind of namespace (corresponding
 *           to the visibility of the element).
 * 
 */
public interface Subsystem extends Package, Comparable<Element>
{}
