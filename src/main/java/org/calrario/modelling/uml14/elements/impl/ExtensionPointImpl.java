/*
 * Concrete extension point whose constructors forward to AbstractExtensionPoint, including its
 * location reference.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.LocationReference;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ExtensionPointImpl extends AbstractExtensionPoint implements ExtensionPoint {

	public ExtensionPointImpl() {
		super();
	}

	/**
	 * Passes the location right after the name, then the common element values, template and
	 * namespace.
	 */
	public ExtensionPointImpl(String name, LocationReference location, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, location, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Omits template and namespace.
	 */
	public ExtensionPointImpl(String name, LocationReference location, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, location, visibility, isSpecification, alias);
	}

}
