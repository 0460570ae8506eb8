/*
 * Concrete ActionExpression; the two-argument constructor hands language and body straight to
 * AbstractActionExpression, adding no behavior.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;

public class ActionExpressionImpl extends AbstractActionExpression implements ActionExpression {
	public ActionExpressionImpl() {
	}

	public ActionExpressionImpl(String language, String body) {
		super(language, body);
	}
}
