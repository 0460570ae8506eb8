/*
 * Concrete enumeration literal whose constructors forward to AbstractEnumerationLiteral; both
 * forms take the enumeration the literal belongs to.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class EnumerationLiteralImpl extends AbstractEnumerationLiteral implements EnumerationLiteral {

	public EnumerationLiteralImpl() {
		super();
	}

	/**
	 * Passes the common element values, template and namespace, then the owning enumeration last.
	 */
	public EnumerationLiteralImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Enumeration enumeration) {
		super(name, visibility, isSpecification, alias, template, namespace, enumeration);
	}

	/**
	 * Drops template and namespace, but the owning enumeration is still passed.
	 */
	public EnumerationLiteralImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			Enumeration enumeration) {
		super(name, visibility, isSpecification, alias, enumeration);
	}

}
