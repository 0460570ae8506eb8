/*
 * Concrete stimulus class whose constructors pass their arguments straight to AbstractStimulus in
 * the order received.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class StimulusImpl extends AbstractStimulus implements Stimulus {

	public StimulusImpl() {
		super();
	}

	/**
	 * After template and namespace come the dispatch action, then receiver before sender; both are
	 * Instance, so swapping them still compiles. The communication link is last.
	 */
	public StimulusImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Action dispatchAction, Instance receiver, Instance sender, Link communicationLink) {
		super(name, visibility, isSpecification, alias, template, namespace, dispatchAction, receiver, sender, communicationLink);
	}

	/**
	 * Drops template, namespace and the communication link but keeps the action, receiver and
	 * sender.
	 */
	public StimulusImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, Action dispatchAction, Instance receiver, Instance sender) {
		super(name, visibility, isSpecification, alias, dispatchAction, receiver, sender);
	}

}
