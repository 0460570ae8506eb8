/*
 * Declares an Expression that carries a language name and a body string, each read and written
 * separately.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface ActionExpression extends Expression, XmiObject {
    public String getLanguage();
    public void setLanguage(String language );
    public String getBody();
    public void setBody(String body );
}
