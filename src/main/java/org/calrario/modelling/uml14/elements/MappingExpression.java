/*
 * Extends Expression with getter and setter pairs for two strings, language and body.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface MappingExpression extends Expression, XmiObject {
	// attributes 
	public String getLanguage();
	public void setLanguage(String language);
	public String getBody();
	public void setBody(String body);
}
