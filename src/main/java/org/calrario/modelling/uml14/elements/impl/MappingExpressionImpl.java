/*
 * Concrete MappingExpression that forwards its language name and body text to
 * AbstractMappingExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.MappingExpression;

public class MappingExpressionImpl extends AbstractMappingExpression implements
		MappingExpression {
	public MappingExpressionImpl() {}

	public MappingExpressionImpl(String language, String body) {
		super(language, body);
				
	}
}
