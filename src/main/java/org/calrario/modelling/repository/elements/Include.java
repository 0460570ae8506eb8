package org.calrario.modelling.repository.elements;

/**
 * the include relationship introduces an optional dependency from one use
 * case another use case. 
 * That means a use case may include several other ones.
 *
 */
public interface Include extends Relationship, Comparable<Element> {

}
