/*
 * Holds a UML 1.4 expression as a serializable bean of two strings, a language and a body, with
 * getters and setters that lock on the instance. equals and hashCode combine the inherited
 * AbstractXmiObject result with both strings, and toString prints both.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Expression;

/**
 * Abstract, so only concrete subclasses are instantiated; both strings start null under the no-arg
 * constructor and either may be null.
 */
public abstract class AbstractExpression extends AbstractXmiObject
		implements
			Expression,
			Serializable {

	private static final long serialVersionUID = 1L;

	private String language;
	private String body;


	public AbstractExpression() {
	}

	/**
	 * Parameterized constructor.
	 */

	public AbstractExpression(java.lang.String language, java.lang.String body) {
		this.language = language;
		this.body = body;
	}

	@Override
	public synchronized java.lang.String getLanguage() {
		return this.language;
	}

	@Override
	public synchronized void setLanguage(java.lang.String language) {
		this.language = language;
	}

	@Override
	public synchronized java.lang.String getBody() {
		return this.body;
	}

	@Override
	public synchronized void setBody(java.lang.String body) {
		this.body = body;
	}

	/**
	 * Checks identity, then instanceof, then super.equals, which is always reached because any
	 * instance's superclass is at least AbstractExpression, then both strings via Objects.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AbstractExpression)) {
			return false;
		}

		AbstractExpression other = (AbstractExpression) obj;

		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other)) {
				return false;
			}
		}

		if (!Objects.equals(this.getLanguage(), other.getLanguage())) {
			return false;
		}

		if (!Objects.equals(this.getBody(), other.getBody())) {
			return false;
		}


		return true;
	}

	/**
	 * With inherited hash s, language "a" (hash 97) and a null body, the result is 29 * (493 + s)
	 * + 97 = 14394 + 29s, the null body being skipped.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}

		if (getLanguage() != null) {
			result = 29 * result + this.getLanguage().hashCode();
		}
		if (getBody() != null) {
			result = 29 * result + this.getBody().hashCode();
		}

		return result;
	}

	/**
	 * Reads the fields directly and prints null for a missing language or body.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);

		sb.append("Expression[");

		sb.append("language: ").append(this.language);
		sb.append(", ");
		sb.append("body: ").append(this.body);

		sb.append("]");

		return sb.toString();
	}

}
