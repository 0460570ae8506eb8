package org.calrario.modelling.repository.elements;

/**
 * This is a general interface for all kinds of features that can be part of a class.
 * 
 *
 */
public interface Feature extends ModelElement, Comparable<Element> {

	/**
	 * Owner scope and visibility are free-form strings, and this interface enforces no allowed
	 * values.
	 */
	public String getOwnerScope();

	public void setOwnerScope(String ownerScope);

	public String getVisibility();

	public void setVisibility(String visibility);

	public boolean getIsDerived();

	public void setIsDerived(boolean isDerived);
}
