/*
 * Concrete ObjectSetExpression that forwards its language name and body text to
 * AbstractObjectSetExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ObjectSetExpression;

public class ObjectSetExpressionImpl extends AbstractObjectSetExpression
		implements ObjectSetExpression {
	public ObjectSetExpressionImpl() {}
	
	public ObjectSetExpressionImpl(String language, String body) {
		super(language, body);
	}
}
