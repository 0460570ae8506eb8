package org.calrario.modelling.repository.elements;

/**
 * A node is a class hosting one or more components.
 *
 */
public interface Node extends Classifier, Comparable<Element> {
}
