package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ArgListExpression;

/**
 * <pre>
 *       ArgListExpression is an Expression containing a list of Expressions.
 * </pre>
 */
public abstract class AbstractArgListExpression extends AbstractXmiObject implements ArgListExpression, Serializable {
	/**
	 * Fixed version id, so serialized forms stay readable only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	// Expression attributes
	private String language;
	private String body;

	/**
	 * Creates a new ArgListExpression instance.
	 */
	public AbstractArgListExpression() {
		super();
	}
 
	/**
	 * Creates a new ArgListExpression instance.
	 *
	 * @param language The language in which this expression is expressed.
	 * @param body The expression string.
	 */
	public AbstractArgListExpression(String language, String body) {
		super();
		this.language = language;
		this.body = body;
	}
 
	// Expression attributes
	/**
	 * <pre>
	 * The language in which this expression is expressed. 
	 * </pre>
	 */
	@Override
	public synchronized String getLanguage() {
		return this.language;
	}
	
	@Override
	public synchronized void setLanguage(String language) {
		this.language = language;
	}
 
	/**
	 * <pre>
	 * The expression string.
	 * </pre>
	 */
	@Override
	public synchronized String getBody() {
		return this.body;
	}
	
	@Override
	public synchronized void setBody(String body) {
		this.body = body;
	}
 
	/**
	 * Returns true, if this object equals another.
	 *
	 * @param obj The other object
	 *
	 * @return true, if both objects are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any subclass instance with equal language, body and inherited state compares equal.
		if (!(obj instanceof AbstractArgListExpression)) {
			return false;
		}
		final AbstractArgListExpression other = (AbstractArgListExpression)obj;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class && !super.equals(other)) {
			return false;
		}
		// Only language and body take part in equality and hashing.
		if (!Objects.equals(this.getLanguage(), other.getLanguage())) {
			return false;
		}
		if (!Objects.equals(this.getBody(), other.getBody())) {
			return false;
		}
		return true;
	}
 
	/**
	 * Returns a hash code value for this instance.
	 *
	 * @return A hash code value for this instance.
	 */
	@Override
	public int hashCode() {
		// Example: with inherited part s, a null language and body "x", the result is 29 * (493 +
		// s) + "x".hashCode(), because the null field is skipped.
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (getLanguage() != null) {
			result = 29 * result + getLanguage().hashCode();
		}
		if (getBody() != null) {
			result = 29 * result + getBody().hashCode();
		}
		return result;
	}
 
	/**
	 * Creates a string representation of this instance.
	 *
	 * @return A string representation of this instance.
	 */
	@Override
	public String toString() {
		// Reads the fields directly, without the lock. A null field prints as "null".
		final StringBuilder sb = new StringBuilder(64);
		sb.append("ArgListExpression[");
		sb.append("language: " + language);
		sb.append(", ");
		sb.append("body: " + body);
		sb.append("]");
		return sb.toString();
	}
	
}
