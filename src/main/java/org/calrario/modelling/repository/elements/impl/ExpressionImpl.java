/*
 * Concrete AbstractExpression offering an empty constructor and one that takes language and body.
 */
package org.calrario.modelling.repository.elements.impl;

import org.calrario.modelling.repository.elements.AbstractExpression;

public class ExpressionImpl
 extends AbstractExpression
{
    public ExpressionImpl()
    {
        super();
    }

    public ExpressionImpl(String language, String body)
    {
        // The other three superclass arguments are always null, false and false.
        super(null, false, false, language, body);
    }

}
