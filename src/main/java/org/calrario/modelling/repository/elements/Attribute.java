package org.calrario.modelling.repository.elements;

/**
 * This interface represents model attributes like properties, which are part of of a class.
 *
 */
public interface Attribute extends StructuralFeature, Comparable<Element> {

	public boolean getDerived();

	public void setDerived(boolean derived);

	public Expression getInitialValue();

	public void setInitialValue(Expression expression);

	/**
	 * Checks this attribute against superAttribute, an attribute it may override.
	 */
	public boolean checkOverride(Attribute superAttribute);
}
