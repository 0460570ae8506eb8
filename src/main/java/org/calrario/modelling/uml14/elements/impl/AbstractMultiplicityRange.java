package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.MultiplicityRange;

/**
 * Nothing ties lower to upper. Any int pair, including negatives or a lower bound above the upper
 * one, is stored as given.
 */
public abstract class AbstractMultiplicityRange extends AbstractXmiObject implements MultiplicityRange, Serializable {
	private static final long serialVersionUID = 1L;

	// ATTRIBUTES
	/**
	 * The lower bound of this range.	 */
	private int lower;

	/**
	 * The upper bound of this range.	 */
	private int upper;

	/**
	 * Leaves both bounds at 0.
	 */
	public AbstractMultiplicityRange() {
	}
	
	public AbstractMultiplicityRange(int lowerArg, 
	                                 int upperArg) {
		this();
		lower = lowerArg;
		upper = upperArg;
	}

	/**
	 * Returns the lower bound of this range.	 *
	 * @return int
	 */
	public synchronized int getLower() {
		return lower;
	}

	/**
	 * Sets the lower bound of this range.	 *
	 * @param lowerArg the lower bound of this range
	 */
	public synchronized void setLower(int lowerArg) {
		lower = lowerArg;
	}

	/**
	 * Returns the upper bound of this range.	 *
	 * @return int
	 */
	public synchronized int getUpper() {
		return upper;
	}

	/**
	 * Sets the upper bound of this range.	 *
	 * @param upperArg the upper bound of this range
	 */
	public synchronized void setUpper(int upperArg) {
		upper = upperArg;
	}

	public boolean equals(Object obj) {
		// shortcut
		if (this == obj) {
			return true;
		}
		// compare type
		if (!(obj instanceof AbstractMultiplicityRange)) {
			return false;
		}
		AbstractMultiplicityRange other = (AbstractMultiplicityRange) obj;
		// compare by values
		// if superclass is not java.lang.Object call super.equals() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) return false;
		// Bounds compare by value, and the order of checks does not matter since both must match.
		if ((this.getLower() != (other.getLower()))) return false;
		if ((this.getUpper() != (other.getUpper()))) return false;

		return true;
	}

	/**
	 * For bounds 0 and 1 and a super hash of h, the result is ((29 * 17 + h) * 29 + 0) * 29 + 1 =
	 * 414614 + 841h, wrapping on int overflow.
	 */
	public int hashCode() {
		int result = 17;

		// if superclass is not java.lang.Object call super.hashCode() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		result = 29 * result + getLower();

		result = 29 * result + getUpper();

		return result;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(64);

		sb.append("MultiplicityRange[");
		sb.append("lower: " + lower);
		sb.append(", ");
		sb.append("upper: " + upper);
		sb.append("]");

		return sb.toString();
	}
}
