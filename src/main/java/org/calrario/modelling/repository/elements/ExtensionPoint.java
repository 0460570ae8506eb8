package org.calrario.modelling.repository.elements;

/**
 * The ExtensionPoint interface represents the places where the algorithm
 * of a model element can be extended.
 *
 */
public interface ExtensionPoint extends Classifier, Comparable<Element> {

	/**
	 * @return Returns the location.
	 */
	public String getLocation();

	/**
	 * @param location The location to set.
	 */
	public void setLocation(String location);
}
