/*
 * Concrete type expression that adds no state; its constructors hand a language and a body, in
 * that order, to AbstractTypeExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.TypeExpression;

public class TypeExpressionImpl extends AbstractTypeExpression
    implements TypeExpression 
{
    public TypeExpressionImpl() {
        super();
    }

    public TypeExpressionImpl(String language, String body) {
        super(language, body);
    }
}
