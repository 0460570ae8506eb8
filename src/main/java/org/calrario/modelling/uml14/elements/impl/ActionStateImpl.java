/*
 * Concrete ActionState that only forwards constructor arguments to AbstractActionState in the same
 * order; the class defines no methods, so everything else is inherited.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ActionStateImpl extends AbstractActionState implements ActionState {
	public ActionStateImpl() {
	}

	/**
	 * Full form: besides the isDynamic flag, dynamic arguments, dynamic multiplicity and model
	 * element properties, it takes the namespace, a deferrable event and the exit, doActivity and
	 * entry actions, passed on in exactly this order.
	 */
	public ActionStateImpl(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
		super(name, isDynamic, dynamicArguments, dynamicMultiplicity, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
	}

	/**
	 * Short form with no template, namespace, event or actions; the superclass decides what those
	 * start as.
	 */
	public ActionStateImpl(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, isDynamic, dynamicArguments, dynamicMultiplicity, visibility, isSpecification, alias);
	}
}
