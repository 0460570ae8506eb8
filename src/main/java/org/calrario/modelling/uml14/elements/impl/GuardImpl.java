/*
 * Concrete Guard built around a BooleanExpression. Its argument constructors hand every value
 * unchanged to AbstractGuard, which holds any state; this class adds nothing else.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class GuardImpl extends AbstractGuard implements Guard {
	public GuardImpl() {}

	public GuardImpl(String name, BooleanExpression expression,
			VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template,
			Namespace namespace) {
		super(name, expression, visibility, isSpecification, alias, template,
				namespace);
}

	/**
	 * Variant without template and namespace; their handling is left to the matching superclass
	 * constructor.
	 */
	public GuardImpl(String name, BooleanExpression expression,
			VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, expression, visibility, isSpecification, alias);
}
}
