/*
 * Concrete flow element whose constructors forward to AbstractFlow without adding state.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class FlowImpl extends AbstractFlow implements Flow {

	public FlowImpl() {
		super();
	}

	/**
	 * Passes name, visibility, specification flag, alias, template and namespace in that order.
	 */
	public FlowImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Variant without template and namespace.
	 */
	public FlowImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
