package org.calrario.modelling.repository.elements;

/**
 * 
 * A simple state is a trivial subclass of State used to represent a state that
 * has a minimum of internal structure. It cannot contain any other distinct
 * vertices of a state machine within it.
 * 
 */
public interface SimpleState extends State, Comparable<Element>
{}
