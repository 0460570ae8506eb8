package org.calrario.modelling.repository.elements;

/**
 * This interface sets the range of possible links of a class attribute
 * from the lower bound to the upper bound.
 * If the high property is null, then the upper bound is not specified.
 *
 * TODO: There must be a possibility to constraint a multiplicity by an expression.
 * Possibly we need a special type of a expression for a multiplicity.
 * 
 */
public interface Multiplicity extends Element, Comparable<Element> {

	/**
	 * Holds the lower bound.
	 */
	public String getLow();

	/**
	 * @see Multiplicity#getLow()
	 */
	public void setLow(String low);

	/**
	 * Holds the higher bound.
	 */
	public String getHigh();

	/**
	 * @see Multiplicity#getHigh()
	 */
	public void setHigh(String high);

}
