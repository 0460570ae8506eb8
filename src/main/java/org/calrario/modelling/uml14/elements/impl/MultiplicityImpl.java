/*
 * Concrete Multiplicity with only a no-argument constructor deferring to AbstractMultiplicity.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Multiplicity;

public class MultiplicityImpl extends AbstractMultiplicity implements
		Multiplicity {
	public MultiplicityImpl() {
		super();
	}
}
