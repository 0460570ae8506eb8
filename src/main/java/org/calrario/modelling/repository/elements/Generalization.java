package org.calrario.modelling.repository.elements;

/**
 * Generalization is a relationship between two classifiers, specifying a more 
 * genral kind of a classifier. Normally more abstract.
 * Inheritance is a similar concept in for classes.
 *
 */
public interface Generalization extends Relationship, Comparable<Element> {
}
