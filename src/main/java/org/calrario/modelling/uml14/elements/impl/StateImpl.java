/*
 * Concrete state class with the same constructor layout as SimpleStateImpl, delegating everything
 * to AbstractState.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class StateImpl extends AbstractState implements State {

	public StateImpl() {
		super();
	}

	/**
	 * The actions come in the order exit, doActivity, entry after the deferrable event; since all
	 * three are Action, a misordered call still compiles.
	 */
	public StateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		super(name, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
	}

	/**
	 * Four-argument form; the deferrable event, actions, template and namespace are not passed.
	 */
	public StateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
