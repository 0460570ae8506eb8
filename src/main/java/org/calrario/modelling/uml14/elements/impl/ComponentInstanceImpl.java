/*
 * Concrete component instance that adds nothing beyond constructors delegating to
 * AbstractComponentInstance.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ComponentInstanceImpl extends AbstractComponentInstance implements ComponentInstance {

	public ComponentInstanceImpl() {
		super();
	}

	/**
	 * Forwards name, visibility, specification flag, alias, template and namespace in that order.
	 */
	public ComponentInstanceImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Variant without template and namespace, leaving those to the superclass.
	 */
	public ComponentInstanceImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
