/*
 * Concrete ArgListExpression whose two-argument constructor passes language then body to
 * AbstractArgListExpression and adds no behavior.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ArgListExpression;

public class ArgListExpressionImpl extends AbstractArgListExpression implements ArgListExpression {
	public ArgListExpressionImpl() {
	}

	public ArgListExpressionImpl(String language, String body) {
		super(language, body);
	}
}
