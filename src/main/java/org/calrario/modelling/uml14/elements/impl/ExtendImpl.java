/*
 * Concrete extend relationship whose constructors delegate to AbstractExtend, passing the
 * condition and the two use cases it links.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ExtendImpl extends AbstractExtend implements Extend {

	public ExtendImpl() {
		super();
	}

	/**
	 * Passes extension before base; both are UseCase, so reversing them at a call site compiles
	 * silently.
	 */
	public ExtendImpl(String name, BooleanExpression condition, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, UseCase extension, UseCase base) {
		super(name, condition, visibility, isSpecification, alias, template, namespace, extension, base);
	}

	/**
	 * Same as the full form without template and namespace; extension and base keep that order.
	 */
	public ExtendImpl(String name, BooleanExpression condition, VisibilityKind visibility, boolean isSpecification,
			String alias, UseCase extension, UseCase base) {
		super(name, condition, visibility, isSpecification, alias, extension, base);
	}

}
