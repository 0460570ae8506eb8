/*
 * Concrete final state whose constructors delegate to AbstractFinalState. Unlike the composite
 * state, it takes no concurrency flag.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class FinalStateImpl extends AbstractFinalState implements FinalState {

	public FinalStateImpl() {
		super();
	}

	/**
	 * Passes the deferrable event and then the actions as exit, doActivity, entry. All three share
	 * the Action type, so a swapped pair at a call site still compiles.
	 */
	public FinalStateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		super(name, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
	}

	/**
	 * Takes only name, visibility, specification flag and alias; no event or actions are given.
	 */
	public FinalStateImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
