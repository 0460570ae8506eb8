/*
 * A concrete multiplicity that adds no state or behaviour of its own to AbstractMultiplicity.
 */
package org.calrario.modelling.repository.elements.impl;

import org.calrario.modelling.repository.elements.AbstractMultiplicity;

public class MultiplicityImpl extends AbstractMultiplicity {
	private static final long serialVersionUID = 1L;

	public MultiplicityImpl() {
		super();
	}
}
