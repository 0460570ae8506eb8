package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Expression given as a body string together with the name of the language it is written in.
 */
public interface ProcedureExpression extends Expression, XmiObject {

	/**
	 * @return the language
	 */
	public String getLanguage();

	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language);

	/**
	 * @return the body
	 */
	public String getBody();

	/**
	 * @param body the body to set
	 */
	public void setBody(String body);

}
