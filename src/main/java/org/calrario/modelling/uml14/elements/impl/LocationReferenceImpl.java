/*
 * Concrete LocationReference whose only member is a no-argument constructor calling
 * AbstractLocationReference.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.LocationReference;

public class LocationReferenceImpl extends AbstractLocationReference implements
		LocationReference {
	public LocationReferenceImpl() {
		super();
	}
}
