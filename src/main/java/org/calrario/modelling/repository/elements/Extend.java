package org.calrario.modelling.repository.elements;

/**
 * The extend relationship is used to show optional behavior.
 *
 */
public interface Extend extends Relationship, Comparable<Element> {

}
