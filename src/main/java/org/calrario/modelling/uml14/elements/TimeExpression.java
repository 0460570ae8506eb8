/*
 * A time expression is an Expression that must also satisfy XmiObject, and its language and body
 * are read and set as plain strings.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Represents the UML 1.4 TimeExpression.
 */
public interface TimeExpression extends Expression, XmiObject {

	public String getLanguage();

	public void setLanguage(String value);

	public String getBody();

	public void setBody(String value);

}
