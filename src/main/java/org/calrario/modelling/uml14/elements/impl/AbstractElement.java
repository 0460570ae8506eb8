package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Element;

/**
 * <p>
 * Class Element represents Element.
 * </p>
 */
public abstract class AbstractElement extends AbstractXmiObject implements Element, Serializable {

	/**
	 * The value is fixed so that serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for the minimal constructor class Element.
	 */
	public AbstractElement() {
	}
	
	/**
	 * Compares the specified object with this Element for equality.
	 * @param obj the object to be compared with this Element instance.
	 * @return true if the given object represents a Element equivalent to this Element, false
	 * otherwise.
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any subclass of AbstractElement passes this check. With no fields of its own, the result
		// rests entirely on the inherited comparison.
		if (!(obj instanceof AbstractElement)) {
			return false;
		}
		AbstractElement other = (AbstractElement)obj;
		// The runtime class is always a subclass of this abstract class, so its superclass is
		// never Object, and the inherited comparison always runs.
		if (getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns a hash code value for the this Element. This method is supported for the benefit of
	 * hash tables such as those provided by HashMap.
	 * @return a hash code value for this Element.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int result = 17;

		if (getClass().getSuperclass() != null 
				&& getClass().getSuperclass() != Object.class) {
			// Always runs, giving 29 * 17 = 493 plus the inherited hash, which keeps the hash
			// consistent with equals.
			result = 29 * result + super.hashCode();
		}

		return result;
	}

	/**
	 * A Element represents a String representation for this Element.
	 * @return A String representation of this Element.
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Always yields "Element[]", whatever the state of the instance.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Element[");
		sb.append("]");
		return sb.toString();
	}
}
