/*
 * Concrete expression that stores a language and a body through AbstractExpression, using the
 * two-argument constructor.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Expression;

public class ExpressionImpl extends AbstractExpression implements Expression {

	public ExpressionImpl() {
		super();
	}

	public ExpressionImpl(String language, String body) {
		super(language, body);
	}

}
