/*
 * Concrete simple state over AbstractSimpleState; it declares only constructors, each forwarding
 * its arguments unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SimpleStateImpl extends AbstractSimpleState implements SimpleState {

	public SimpleStateImpl() {
		super();
	}

	/**
	 * Appends a deferrable event and then the exit, doActivity and entry actions after namespace;
	 * the three Action parameters share a type, so swapping them still compiles.
	 */
	public SimpleStateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		super(name, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
	}

	/**
	 * Short form that passes no event, actions, template or namespace.
	 */
	public SimpleStateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
