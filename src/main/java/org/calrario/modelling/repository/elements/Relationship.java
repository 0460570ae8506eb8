package org.calrario.modelling.repository.elements;

/**
 * 
 * An abstraction of set of model elements that are somehow related.
 * Interpretation differs slightly for the different subclasses.
 * 
 *           A relationship may not have other model elements connected to both
 *           the client and supplier end of the relationship
 * 
 */
public interface Relationship extends ModelElement, Comparable<Element>
{}
