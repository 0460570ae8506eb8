package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ProcedureExpression;

/**
 * Abstract base for a UML 1.4 ProcedureExpression holding a language and a body string. Equality
 * and hash use both, plus AbstractXmiObject's own comparison.
 */
public abstract class AbstractProcedureExpression extends AbstractXmiObject implements ProcedureExpression, Serializable {
	private static final long serialVersionUID = 1L;
	private String language;
	private String body;

	/**
	 * Creates a new ProcedureExpression instance.
	 *
	 */
	public AbstractProcedureExpression() {
	}

	/**
	 * Creates a new ProcedureExpression instance.
	 *
	 * @param language the value for attribute language
	 * @param body     the value for attribute body
	 */
	public AbstractProcedureExpression(String language, String body) {
		// Either value may be null; the no-argument constructor leaves both null.
		this.language = language;
		this.body = body;
	}

	public synchronized String getLanguage() {
		return this.language;
	}

	public synchronized void setLanguage(String language) {
		this.language = language;
	}

	public synchronized String getBody() {
		return this.body;
	}

	public synchronized void setBody(String body) {
		this.body = body;
	}

	/**
	 * Compares the given object with this instance and returns true, if the object's values for all
	 * attributes match the value of this instance.
	 *
	 * @param other the object to compare with this instance.
	 * @return true, if the object's attribute values match those of this instance, false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof AbstractProcedureExpression))
			return false;

		AbstractProcedureExpression o = (AbstractProcedureExpression) other;
		// Always true for this abstract class, so AbstractXmiObject's equals is always consulted.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class) && (!super.equals(o)))
			return false;
		if (!Objects.equals(getLanguage(), o.getLanguage()))
			return false;
		if (!Objects.equals(getBody(), o.getBody()))
			return false;

		return true;
	}

	/**
	 * Returns the instance hash code based on the attribute values.
	 *
	 * @return the instance hash code, based on the attribute values.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();
		// Null values are skipped. Example: with super hash s and both strings null, the result is
		// 29 * 17 + s = 493 + s.
		if (getLanguage() != null)
			result = 29 * result + getLanguage().hashCode();
		if (getBody() != null)
			result = 29 * result + getBody().hashCode();

		return result;
	}

	/**
	 * Creates and returns the instance object as a String.
	 *
	 * @return the object as String.
	 */
	@Override
	public String toString() {
		// Reads the fields without the lock; a null prints as "null".
		StringBuilder sb = new StringBuilder(64);

		sb.append("ProcedureExpression[");
		sb.append("language: " + language);
		sb.append(", ");
		sb.append("body: " + body);
		sb.append("]");

		return sb.toString();
	}
}
