package org.calrario.modelling.repository.elements;

/**
 * Flow is a relationship between two model elements specifying a data flow between the elements.
 *
 */
public interface Flow extends Relationship, Comparable<Element> {

}
