package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.MultiplicityRange;

public abstract class AbstractMultiplicity extends AbstractXmiObject implements Multiplicity, Serializable {
	private static final long serialVersionUID = 1L;

	// ASSOCIATIONS
	/**
	 * The associated rangeList list.	 * @directed
	 * @label Multiplicity has ranges.
	 */
	private List<MultiplicityRange> rangeList;

	public AbstractMultiplicity() {
		// initialize associations
		rangeList = new ArrayList<MultiplicityRange>();
	}

	/**
	 * Returns the rangeList this Multiplicity has ranges.
	 * @return java.util.List
	 */
	public synchronized List<MultiplicityRange> getRangeList() {
		// Returns the live list, not a copy. If setRangeList was given null, addRange and
		// removeRange throw NullPointerException.
		return rangeList;
	}

	/**
	 * Sets the rangeList that has Multiplicity.
	 * @param rangeListArg
	 */
	public synchronized void setRangeList(List<MultiplicityRange> rangeListArg) {
		rangeList = rangeListArg;
	}

	/**
	 * Adds the specified range to this Multiplicity.
	 * @param rangeArg
	 */
	public synchronized void addRange(MultiplicityRange rangeArg) {
		rangeList.add(rangeArg);
	}

	/**
	 * Removes the specified range from this Multiplicity.
	 * @param rangeArg
	 */
	public synchronized void removeRange(MultiplicityRange rangeArg) {
		rangeList.remove(rangeArg);
	}

	/**
	 * The range list takes no part, so at this level any two multiplicities are equal whatever
	 * ranges they hold. Only super.equals can tell them apart.
	 */
	public boolean equals(Object obj) {
		// shortcut
		if (this == obj) {
			return true;
		}
		// compare type
		if (!(obj instanceof AbstractMultiplicity)) {
			return false;
		}
		AbstractMultiplicity other = (AbstractMultiplicity) obj;
		// compare by values
		// if superclass is not java.lang.Object call super.equals() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) return false;

		return true;
	}

	/**
	 * Kept consistent with equals by ignoring the ranges. With a super hash of h the result is 29
	 * * 17 + h = 493 + h.
	 */
	public int hashCode() {
		int result = 17;

		// if superclass is not java.lang.Object call super.hashCode() method
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		return result;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(64);

		sb.append("Multiplicity[");
		sb.append("]");

		return sb.toString();
	}
}
