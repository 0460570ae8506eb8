/*
 * Concrete create action whose constructors hand every argument to AbstractCreateAction; it
 * declares no fields or methods itself.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CreateActionImpl extends AbstractCreateAction implements CreateAction {

	public CreateActionImpl() {
		super();
	}

	/**
	 * Passes recurrence, target, the asynchrony flag and script first, then the common element
	 * values, template and namespace, and finally the instanciation classifier. Because several
	 * positions share the boolean or String type, the compiler cannot catch a swap between them.
	 */
	public CreateActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target,
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, Classifier instanciation) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace, instanciation);
	}

	/**
	 * Same as the full form without template and namespace; the instanciation classifier is still
	 * required as the last argument.
	 */
	public CreateActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target,
			boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
			String alias, Classifier instanciation) {
		super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, instanciation);
	}

}
