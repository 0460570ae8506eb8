/*
 * Concrete destroy action whose constructors forward to AbstractDestroyAction. Unlike the create
 * action, it takes no classifier argument.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class DestroyActionImpl extends AbstractDestroyAction implements DestroyAction {

	public DestroyActionImpl() {
		super();
	}

	/**
	 * Forwards recurrence, target, the asynchrony flag and script, then visibility, specification
	 * flag, alias, template and namespace. Positions that share the boolean or String type can be
	 * swapped at a call site without a compile error.
	 */
	public DestroyActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target,
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same arguments as the full form, minus template and namespace.
	 */
	public DestroyActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target,
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
			String alias) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias);
	}

}
