package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.IterationExpression;

/**
 * Abstract base implementation for
 * org.calrario.modelling.uml14.elements.IterationExpression
 */
public abstract class AbstractIterationExpression extends AbstractXmiObject implements IterationExpression, Serializable {
	/**
	 * Accessors lock on this instance. equals, hashCode and toString all cover only the inherited
	 * state plus language and body.
	 */
	private static final long serialVersionUID = 1L;

	private String language;

	private String body;

	/**
	 * Creates a new uninitialized IterationExpression.
	 */
	public AbstractIterationExpression() {
	}

	/**
	 * Creates a new IterationExpression.
	 *
	 * @param language
	 * @param body
	 */
	public AbstractIterationExpression(final String language, final String body) {
		this.language = language;
		this.body = body;
	}

	/**
	 * Returns the language of this IterationExpression.
	 *
	 * @return the language of this IterationExpression.
	 */
	@Override
	public synchronized String getLanguage() {
		return language;
	}

	/**
	 * Sets the language of this IterationExpression.
	 *
	 * @param language
	 *            the language to set.
	 */
	@Override
	public synchronized void setLanguage(final String language) {
		this.language = language;
	}

	/**
	 * Returns the body of this IterationExpression.
	 *
	 * @return the body of this IterationExpression.
	 */
	@Override
	public synchronized String getBody() {
		return body;
	}

	/**
	 * Sets the body of this IterationExpression.
	 *
	 * @param body
	 *            the body to set.
	 */
	@Override
	public synchronized void setBody(final String body) {
		this.body = body;
	}

	/**
	 * getClass() is always a subclass of this abstract class, so the inherited equals is always
	 * consulted. The instanceof test lets two different subclasses compare equal when language and
	 * body match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractIterationExpression)) {
			return false;
		}

		final AbstractIterationExpression other = (AbstractIterationExpression) obj;

		// check super class
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			if (!super.equals(other)) {
				return false;
			}
		}

		// check value objects

		// check language for inequality
		if (!Objects.equals(getLanguage(), other.getLanguage())) {
			return false;
		}

		// check body for inequality
		if (!Objects.equals(getBody(), other.getBody())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Example: with an inherited hash of 0 and both fields null, the result is 17 * 29 = 493.
		// Each non-null string adds one more multiplication by 29 plus its own hash.
		int result = 17;

		// calculate hash for super class
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
			result = 29 * result + super.hashCode();
		}

		// build hash for value objects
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
		sb.append("IterationExpression[");

		sb.append("language: " + language);
		sb.append(", ");

		sb.append("body: " + body);

		sb.append("]");
		return sb.toString();
	}
}
