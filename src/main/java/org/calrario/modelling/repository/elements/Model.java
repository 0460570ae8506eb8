package org.calrario.modelling.repository.elements;

/**
 * The Model interface contains all model elements of a software system.
 *
 */
public interface Model extends Package, Comparable<Element> {

}
