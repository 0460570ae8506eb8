/*
 * Concrete state machine over AbstractStateMachine with pass-through constructors only.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class StateMachineImpl extends AbstractStateMachine implements StateMachine {

	public StateMachineImpl() {
		super();
	}

	/**
	 * Full form that takes the top state and then a context element after template and namespace.
	 */
	public StateMachineImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, State top, ModelElement context) {
		super(name, visibility, isSpecification, alias, template, namespace, top, context);
	}

	/**
	 * This short form still requires the top state while dropping template, namespace and context.
	 */
	public StateMachineImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, State top) {
		super(name, visibility, isSpecification, alias, top);
	}

}
