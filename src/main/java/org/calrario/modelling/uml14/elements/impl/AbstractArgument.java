package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Expression;

/**
 * <pre>
 *       An argument can capture the value of an input or inout parameter
 *       ("in or inout") in an operation call.
 * </pre>
 */
public abstract class AbstractArgument extends AbstractXmiObject implements Argument, Serializable {
	/**
	 * Fixed version id. The referenced Expression is serialized with the argument, so it must be
	 * serializable too.
	 */
	private static final long serialVersionUID = 1L;
	// Argument association
	private Expression value;

	/**
	 * Creates a new Argument instance.
	 */
	public AbstractArgument() {
		super();
	}
 
	/**
	 * Creates a new Argument instance.
	 *
	 * @param value The expression value of the argument.
	 */
	public AbstractArgument(Expression value) {
		super();
		// Stores the expression reference itself. No link back from the expression to this
		// argument is made.
		this.value = value;
	}
 
	// Argument association
	/**
	 * <pre>
	 * The expression value of the argument.<br>opposite -  argument
	 * </pre>
	 */
	@Override
	public synchronized Expression getValue() {
		return this.value;
	}
	
	@Override
	public synchronized void setValue(Expression value) {
		this.value = value;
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
		if (!(obj instanceof AbstractArgument)) {
			return false;
		}
		final AbstractArgument other = (AbstractArgument)obj;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class && !super.equals(other)) {
			return false;
		}
		// Equality delegates to the Expression's own equals, so it is exactly as strict as that
		// class.
		if (!Objects.equals(this.getValue(), other.getValue())) {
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
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		// A null value is skipped, so the hash is then 29 * 17 + s = 493 + s for inherited part s.
		if (getValue() != null) {
			result = 29 * result + getValue().hashCode();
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
		final StringBuilder sb = new StringBuilder(64);
		sb.append("Argument[");
		sb.append("value: " + value);
		sb.append("]");
		return sb.toString();
	}
	
}
