/*
 * Abstract ModelElement base that only relays name, visibility, specification flag, alias and
 * optionally template and namespace to AbstractModelElement.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class ModelElementImpl extends AbstractModelElement implements
		ModelElement {
	public ModelElementImpl() {}

	public ModelElementImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}
	
	/**
	 * Form for subclasses without template or namespace.
	 */
	public ModelElementImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
