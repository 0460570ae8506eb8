/*
 * Holds the visibility and specification flag of an element ownership, with each accessor guarded
 * by the instance lock, and defines equality and hashing over those two values plus whatever the
 * inherited comparison checks.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ElementOwnership;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractElementOwnership extends AbstractXmiObject implements ElementOwnership {
	private VisibilityKind visibility;

	private boolean isSpecification;

	public AbstractElementOwnership() {
		super();
	}

	public AbstractElementOwnership(VisibilityKind visibility, boolean isSpecification) {
		this.visibility = visibility;
		this.isSpecification = isSpecification;
	}

	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized boolean getIsSpecification() {
		return isSpecification;
	}

	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A null or unrelated argument fails here, but an instance of one subclass may still equal
		// an instance of another when every checked value agrees.
		if (!(obj instanceof AbstractElementOwnership))
			return false;
		AbstractElementOwnership other = (AbstractElementOwnership) obj;
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)
				&& (!super.equals(other)))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		if (this.getIsSpecification() != other.getIsSpecification())
			return false;
		return true;
	}

	public int hashCode() {
		int result = 17;
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();
		if (visibility != null)
			result = 29 * result + visibility.hashCode();
		// The flag always adds a term, 1 for true and 0 for false, so two ownerships that differ
		// only in the flag get hashes one apart.
		result = 29 * result + (isSpecification ? 1 : 0);
		return result;
	}
}
