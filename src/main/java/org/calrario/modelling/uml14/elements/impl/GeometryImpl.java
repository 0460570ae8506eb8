/*
 * Concrete Geometry with only a no-argument constructor that defers to AbstractGeometry.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Geometry;

public class GeometryImpl extends AbstractGeometry implements Geometry {
	public GeometryImpl() {
		super();
	}
}
