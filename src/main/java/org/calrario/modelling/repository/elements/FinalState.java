package org.calrario.modelling.repository.elements;

/**
 * The final state signals end of execution of a machine.
 *
 */
public interface FinalState extends State, Comparable<Element> {

}
