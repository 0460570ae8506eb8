/*
 * Concrete Mapping with only a no-argument constructor deferring to AbstractMapping.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Mapping;

public class MappingImpl extends AbstractMapping implements Mapping {
	public MappingImpl() {
		super();
	}
}
