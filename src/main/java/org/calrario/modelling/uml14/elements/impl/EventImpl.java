/*
 * Concrete event element whose constructors delegate to AbstractEvent without adding state.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class EventImpl extends AbstractEvent implements Event {

	public EventImpl() {
		super();
	}

	/**
	 * Forwards the common element values together with template and namespace.
	 */
	public EventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Variant without template and namespace.
	 */
	public EventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
