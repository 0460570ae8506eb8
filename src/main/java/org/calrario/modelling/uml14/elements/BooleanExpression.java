/*
 * Declares a UML 1.4 boolean expression: an Expression with string language and body properties.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Interface for UML14 BooleanExpression
 */
public interface BooleanExpression 
        extends Expression, XmiObject {
    String getLanguage();

    void setLanguage(String value);

    String getBody();

    void setBody(String value);

}
