/*
 * Pairs a body string with a language string, each exposed through a plain getter and setter.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface Expression extends XmiObject {
	public abstract String getLanguage();
	public abstract void setLanguage(String language);

	public abstract String getBody();
	public abstract void setBody(String body);
}
