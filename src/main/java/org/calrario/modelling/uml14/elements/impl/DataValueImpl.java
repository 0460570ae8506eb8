/*
 * Concrete data value that only adds constructors; everything else comes from AbstractDataValue.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class DataValueImpl extends AbstractDataValue implements DataValue {

	public DataValueImpl() {
		super();
	}

	/**
	 * Forwards the common element values plus the owning template and namespace.
	 */
	public DataValueImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Variant without template and namespace.
	 */
	public DataValueImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
