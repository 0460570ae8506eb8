package org.calrario.modelling.repository.elements;

/**
 * The specification of asynchronously exchanged messages between objects.
 * 
 */
public interface Signal extends Classifier, Comparable<Element>
{}
