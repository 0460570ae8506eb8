/*
 * Concrete composite state whose constructors only forward to AbstractCompositeState, where
 * concurrency, the deferrable event and the actions are stored.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CompositeStateImpl extends AbstractCompositeState implements CompositeState {

	public CompositeStateImpl() {
		super();
	}

	/**
	 * Passes the actions in the order exit, doActivity, entry to match the superclass signature.
	 * All three share the Action type, so a swapped pair at a call site still compiles.
	 */
	public CompositeStateImpl(String name, boolean isConcurrent, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		super(name, isConcurrent, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
	}

	/**
	 * Takes only the name, concurrency flag and common element values; no event or actions are
	 * supplied here.
	 */
	public CompositeStateImpl(String name, boolean isConcurrent, VisibilityKind visibility, boolean isSpecification,
			String alias) {
		super(name, isConcurrent, visibility, isSpecification, alias);
	}
	
}
