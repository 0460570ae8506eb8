/*
 * Concrete MultiplicityRange that forwards lower then upper, in that order, to
 * AbstractMultiplicityRange.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.MultiplicityRange;

public class MultiplicityRangeImpl extends AbstractMultiplicityRange implements
		MultiplicityRange {
	public MultiplicityRangeImpl() {}

	public MultiplicityRangeImpl(int lower, int upper) {
		super(lower, upper);
	}
}
