/*
 * Concrete IterationExpression whose constructors only forward a language name and body text to
 * AbstractIterationExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.IterationExpression;

public class IterationExpressionImpl extends AbstractIterationExpression
		implements IterationExpression {
	public IterationExpressionImpl() {}

	public IterationExpressionImpl(String language, String body) {
		super(language, body);
	}
}
