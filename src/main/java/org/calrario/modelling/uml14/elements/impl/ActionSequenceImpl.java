/*
 * Concrete ActionSequence that adds no state: both argument-taking constructors pass their values,
 * in unchanged order, to AbstractActionSequence.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ActionSequenceImpl extends AbstractActionSequence implements ActionSequence {
	public ActionSequenceImpl() {
	}

	/**
	 * Full form taking recurrence, target, the asynchronous flag and script alongside the common
	 * model element properties, plus template and namespace.
	 */
	public ActionSequenceImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same as the full form but without template and namespace, which are left to the matching
	 * superclass constructor.
	 */
	public ActionSequenceImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias);
	}
}
