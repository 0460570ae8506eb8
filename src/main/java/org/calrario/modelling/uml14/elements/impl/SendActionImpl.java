/*
 * Concrete send action over AbstractSendAction; it shares ReturnActionImpl's argument layout and
 * adds a Signal as the last argument of both argument constructors.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SendActionImpl extends AbstractSendAction implements SendAction {

	public SendActionImpl() {
		super();
	}

	/**
	 * Order: name, recurrence, target, isAsynchronous, script, then visibility, specification
	 * flag, alias, template, namespace and finally the signal, all forwarded as given.
	 */
	public SendActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Signal signal) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace, signal);
	}

	/**
	 * Omits template and namespace; the signal still comes last.
	 */
	public SendActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, Signal signal) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, signal);
	}

}
