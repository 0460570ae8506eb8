/*
 * Concrete signal event class with no members of its own; its constructors forward to
 * AbstractSignalEvent in the same order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SignalEventImpl extends AbstractSignalEvent implements SignalEvent {

	public SignalEventImpl() {
		super();
	}

	/**
	 * The signal is appended after template and namespace rather than placed next to the name.
	 */
	public SignalEventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Signal signal) {
		super(name, visibility, isSpecification, alias, template, namespace, signal);
	}

	/**
	 * Short form that keeps the signal but omits template and namespace.
	 */
	public SignalEventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, Signal signal) {
		super(name, visibility, isSpecification, alias, signal);
	}

}
