/*
 * Base for a UML geometry element with no fields of its own: equals and hashCode defer to
 * AbstractXmiObject, and toString prints a fixed text.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Geometry;

/**
 * Implementation of the UML model element Geometry.
 *
 */
public abstract class AbstractGeometry extends AbstractXmiObject implements Geometry, Serializable {
	private static final long serialVersionUID = 1L;


	public AbstractGeometry() {
		super();
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractGeometry)) {
			return false;
		}
		AbstractGeometry other = (AbstractGeometry) obj;
		// This condition is always true for an instance, whose class extends this one, so the
		// result is exactly the inherited equality.
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With inherited hash h, the result is 29 * 17 + h = 493 + h.
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		return result;
	}

	/**
	 * Always returns Geometry[], since there are no attributes to list.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("Geometry[");
		sb.append("]");
		return sb.toString();
	}

}
