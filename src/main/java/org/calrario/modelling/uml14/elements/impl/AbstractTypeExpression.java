/*
 * Holds a type expression as two strings, a language and a body, behind synchronized getters and
 * setters, with equals, hashCode and toString built only from the superclass and those two
 * strings.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.TypeExpression;

public abstract class AbstractTypeExpression extends AbstractXmiObject implements TypeExpression, Serializable {

	// Serialization version
	private static final long serialVersionUID = 1L;

	// Attributes
	private String language;
	private String body;

	/**
	 * Leaves both strings null; equals, hashCode and toString all accept that.
	 */
	public AbstractTypeExpression() {
	}

	public AbstractTypeExpression(String language, String body) {
		this.language = language;
		this.body = body;
	}

	// Attribute getters and setters

	@Override
	public synchronized String getLanguage() {
		return this.language;
	}

	@Override
	public synchronized void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public synchronized String getBody() {
		return this.body;
	}

	@Override
	public synchronized void setBody(String body) {
		this.body = body;
	}

	/**
	 * Checks the inherited equals first, then language and body with null-tolerant Objects.equals;
	 * since this class is abstract, the superclass check always holds.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AbstractTypeExpression)) {
			return false;
		}

		AbstractTypeExpression other = (AbstractTypeExpression) obj;

		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}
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
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// Example: super hash 5, language null, body hash 7: 29*17+5 = 498, the null language is
		// skipped, then 29*498+7 = 14449.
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
		final StringBuilder sb = new StringBuilder(64);
		// The prefix reads TypeExpression for every subclass, and the fields are read without
		// taking the lock.
		sb.append("TypeExpression[");

		sb.append("language: " + this.language);
		sb.append(", ");
		sb.append("body: " + this.body);

		sb.append("]");

		return sb.toString();
	}

}
