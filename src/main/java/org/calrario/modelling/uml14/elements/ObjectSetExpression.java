/*
 * Declares an Expression, also an XmiObject, whose only members here are get and set for its
 * language and body strings.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface ObjectSetExpression extends Expression, XmiObject {
    // Expression-Baseclass attributes
    public java.lang.String getLanguage();
    public void setLanguage(java.lang.String language);
    public java.lang.String getBody();
    public void setBody(java.lang.String body);
}
