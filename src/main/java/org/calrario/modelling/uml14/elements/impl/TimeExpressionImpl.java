/*
 * Concrete time expression that adds nothing else and passes a language and a body string, in that
 * order, to AbstractTimeExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.TimeExpression;

public class TimeExpressionImpl extends AbstractTimeExpression
    implements TimeExpression 
{
    public TimeExpressionImpl() {
        super();
    }

    public TimeExpressionImpl(String language, String body) {
        super(language, body);
    }
}
