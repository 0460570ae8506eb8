/*
 * Concrete Include relating an addition use case to a base use case. It only forwards constructor
 * arguments, in order, to AbstractInclude.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class IncludeImpl extends AbstractInclude implements Include {
	public IncludeImpl() {}

	public IncludeImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, UseCase addition, UseCase base) {
		super(name, visibility, isSpecification, alias, template, namespace,
				addition, base);
	}

	/**
	 * Omits template and namespace. addition precedes base, and because both are UseCase, swapping
	 * them compiles without complaint.
	 */
	public IncludeImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, UseCase addition,
			UseCase base) {
		super(name, visibility, isSpecification, alias, addition, base);
	}
}
