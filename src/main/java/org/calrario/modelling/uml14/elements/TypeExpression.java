/*
 * A type expression is an Expression that must also satisfy XmiObject, exposing its language and
 * body as plain string get/set pairs.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Represents the UML 1.4 TypeExpression.
 */
public interface TypeExpression extends Expression, XmiObject {

	/*
	 * attributes
	 */

	public String getLanguage();

	public void setLanguage(String value);

	public String getBody();

	public void setBody(String value);
}
