package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;

/**
 * Base class for ObjectSetExpression.
 */
public abstract class AbstractObjectSetExpression extends AbstractXmiObject implements ObjectSetExpression,
		Serializable {
	private static final long serialVersionUID = 1L;

	// attributes
	private String language;

	private String body;

	/**
	 * Constructs a new AbstractObjectSetExpression.
	 */
	public AbstractObjectSetExpression() {
		super();
	}

	/**
	 * Constructs a new AbstractObjectSetExpression.
	 * 
	 * @param language
	 * @param body
	 */
	public AbstractObjectSetExpression(String language, String body) {
		// Both values are stored as given. Null is accepted, and two nulls compare equal in
		// equals.
		this.language = language;
		this.body = body;
	}

	/**
	 * @return the language.
	 */
	@Override
	public synchronized String getLanguage() {
		return language;
	}

	/**
	 * Sets the language.
	 * 
	 * @param language
	 *            The language to set.
	 */
	@Override
	public synchronized void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the body.
	 */
	@Override
	public synchronized String getBody() {
		return body;
	}

	/**
	 * Sets the body.
	 * 
	 * @param body
	 *            The body to set.
	 */
	@Override
	public synchronized void setBody(String body) {
		this.body = body;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Uses instanceof, so different concrete subclasses with the same language and body
		// compare equal.
		if (!(obj instanceof AbstractObjectSetExpression)) {
			return false;
		}

		AbstractObjectSetExpression other = (AbstractObjectSetExpression) obj;

		// comparison of superclass fields

		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			// Always runs because this class is abstract, so AbstractXmiObject.equals also decides
			// equality.
			if (!super.equals(other)) {
				return false;
			}
		}

		// comparison of attribute fields

		if (!Objects.equals(getLanguage(), other.getLanguage())) {
			return false;
		}

		if (!Objects.equals(getBody(), other.getBody())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Example with a superclass hash of 0 and both strings null: the result stays 29*17 = 493.
		int result = 17;

		// hashcode the superclass
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		// hashcode the fields

		if (getLanguage() != null) {
			result = 29 * result + getLanguage().hashCode();
		}

		if (getBody() != null) {
			result = 29 * result + getBody().hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append("ObjectSetExpression[");

		// rendering the fields

		sb.append("language: " + language);
		sb.append(", ");
		sb.append("body: " + body);

		sb.append("]");

		return sb.toString();
	}

}
