/*
 * Concrete dependency element whose constructors delegate unchanged to AbstractDependency, where
 * all state is kept.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class DependencyImpl extends AbstractDependency implements Dependency {

	public DependencyImpl() {
		super();
	}

	/**
	 * Passes name, visibility, specification flag, alias, template and namespace through in that
	 * order.
	 */
	public DependencyImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Leaves out template and namespace.
	 */
	public DependencyImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
