/*
 * Concrete return action over AbstractReturnAction; construction is the only code here, and each
 * constructor forwards its arguments unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ReturnActionImpl extends AbstractReturnAction implements ReturnAction {

	public ReturnActionImpl() {
		super();
	}

	/**
	 * The action-specific arguments (recurrence, target object set, asynchronous flag, script)
	 * come right after the name, ahead of visibility, specification flag, alias, template and
	 * namespace.
	 */
	public ReturnActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same layout without template and namespace; it matches SendActionImpl's short form apart
	 * from the signal.
	 */
	public ReturnActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias);
	}

}
