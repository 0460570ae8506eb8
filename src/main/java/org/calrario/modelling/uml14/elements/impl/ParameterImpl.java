/*
 * Concrete parameter class over AbstractParameter; every constructor forwards its arguments
 * unchanged and in order, and no state lives here.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.types.ParameterDirectionKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ParameterImpl extends AbstractParameter implements Parameter {

	public ParameterImpl() {
		super();
	}

	/**
	 * Full form: name, default value expression, direction kind, visibility, specification flag,
	 * alias, template, namespace and the classifier used as the parameter's type, forwarded as
	 * given.
	 */
	public ParameterImpl(String name, Expression defaultValue, ParameterDirectionKind kind, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier type) {
		super(name, defaultValue, kind, visibility, isSpecification, alias, template, namespace, type);
	}

	/**
	 * Drops only template and namespace; the type classifier still comes last, as in the full
	 * form.
	 */
	public ParameterImpl(String name, Expression defaultValue, ParameterDirectionKind kind, VisibilityKind visibility, boolean isSpecification, String alias, Classifier type) {
		super(name, defaultValue, kind, visibility, isSpecification, alias, type);
	}
	
}
