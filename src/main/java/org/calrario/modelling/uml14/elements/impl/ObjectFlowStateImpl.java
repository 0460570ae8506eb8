/*
 * Concrete ObjectFlowState typed by a Classifier, with all construction delegated to
 * AbstractObjectFlowState. The constructors add no checks and keep the argument order of the
 * superclass.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ObjectFlowStateImpl extends AbstractObjectFlowState implements
		ObjectFlowState {
	public ObjectFlowStateImpl() {}

	/**
	 * exit, doActivity and entry are all Action and arrive in that order, so mixing them up
	 * compiles but assigns the wrong action.
	 */
	public ObjectFlowStateImpl(String name, boolean isSynch,
			VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template,
			Namespace namespace, Event deferrableEvent, Action exit,
			Action doActivity, Action entry, Classifier type) {
		super(name, isSynch, visibility, isSpecification, alias, template, namespace,
				deferrableEvent, exit, doActivity, entry, type);
	}
	
	/**
	 * Short form keeps isSynch and type but leaves deferrableEvent, the three actions, template
	 * and namespace to the superclass constructor.
	 */
	public ObjectFlowStateImpl(String name, boolean isSynch,
			VisibilityKind visibility, boolean isSpecification,
			String alias, Classifier type) {
		super(name, isSynch, visibility, isSpecification, alias, type);
	}

}
