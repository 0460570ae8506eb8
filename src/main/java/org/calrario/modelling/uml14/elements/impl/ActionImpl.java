/*
 * Action base whose constructors forward every argument to AbstractAction in the same order,
 * adding no fields or methods.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declared abstract, unlike the other Impl classes here, so it is never instantiated itself and
 * only concrete subclasses can call these constructors.
 */
public abstract class ActionImpl extends AbstractAction implements Action {
	public ActionImpl() {
	}

	public ActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name,recurrence,target,isAsynchronous,script,visibility, isSpecification, alias,template, namespace);
	}

	/**
	 * Variant without template and namespace; the superclass constructor with the matching
	 * eight-parameter signature decides their values.
	 */
	public ActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name,recurrence,target,isAsynchronous,script,visibility, isSpecification, alias);
	}
}
