/*
 * Concrete interaction instance set that delegates all construction to
 * AbstractInteractionInstanceSet. It adds no fields or methods, so its state and behaviour come
 * from the superclass.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The default implementation of an Interaction Instance Set.
 */
public class InteractionInstanceSetImpl extends AbstractInteractionInstanceSet
		implements InteractionInstanceSet {
	public InteractionInstanceSetImpl() {
		super();
	}

	/**
	 * Full form, including the Interaction this set belongs to.
	 */
	public InteractionInstanceSetImpl(String name,
			VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Interaction interaction) {
		super(name, visibility, isSpecification, alias, template, namespace,
				interaction);
	}

	/**
	 * Unlike the longer form, this one takes no Interaction, so the set's interaction is whatever
	 * the four-argument superclass constructor leaves it as.
	 */
	public InteractionInstanceSetImpl(String name,
			VisibilityKind visibility, boolean isSpecification,
			String alias) {
		super(name, visibility, isSpecification, alias);
	}
}
