/*
 * Concrete Interaction tied to a Collaboration context. Construction is pure delegation to
 * AbstractInteraction, with no fields or checks in this class.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class InteractionImpl extends AbstractInteraction implements
		Interaction {
	public InteractionImpl() {}

	public InteractionImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Collaboration context) {
		super(name, visibility, isSpecification, alias, template, namespace,
				context);
}

	/**
	 * Keeps the context argument in the short form too, dropping only template and namespace.
	 */
	public InteractionImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, Collaboration context) {
		super(name, visibility, isSpecification, alias, context);
}
}
