/*
 * Concrete procedure expression built either empty or from a language and a body string, both
 * passed to AbstractProcedureExpression as given.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ProcedureExpression;

public class ProcedureExpressionImpl extends AbstractProcedureExpression implements ProcedureExpression {

	public ProcedureExpressionImpl() {
		super();
	}

	public ProcedureExpressionImpl(String language, String body) {
		super(language, body);
	}

}
