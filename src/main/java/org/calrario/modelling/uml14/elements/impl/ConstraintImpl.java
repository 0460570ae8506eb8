/*
 * Concrete constraint element whose constructors just forward. All state, including the boolean
 * body expression, lives in AbstractConstraint.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ConstraintImpl extends AbstractConstraint implements Constraint {

	public ConstraintImpl() {
		super();
	}

	/**
	 * Full form that also passes constraintStereotype, after template and namespace.
	 */
	public ConstraintImpl(String name, BooleanExpression body, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, Stereotype constraintStereotype) {
		super(name, body, visibility, isSpecification, alias, template, namespace, constraintStereotype);
	}

	/**
	 * Omits template, namespace and constraintStereotype.
	 */
	public ConstraintImpl(String name, BooleanExpression body, VisibilityKind visibility, boolean isSpecification,
			String alias) {
		super(name, body, visibility, isSpecification, alias);
	}

}
