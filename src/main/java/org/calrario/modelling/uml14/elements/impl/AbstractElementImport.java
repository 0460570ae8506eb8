/*
 * Holds the visibility, alias and specification flag of an element import as mutable state, with
 * each accessor synchronized on the instance. Equality and hash code combine the inherited
 * comparison with these three values, so subclasses get value-based identity without redefining
 * either method.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ElementImport;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractElementImport extends AbstractXmiObject implements ElementImport {
	private VisibilityKind visibility;

	private boolean isSpecification;

	private String alias;

	public AbstractElementImport() {
		super();
	}

	public AbstractElementImport(VisibilityKind visibility, String alias, boolean isSpecification) {
		this.visibility = visibility;
		this.alias = alias;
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

	public synchronized String getAlias() {
		return alias;
	}

	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AbstractElementImport))
			return false;
		AbstractElementImport other = (AbstractElementImport) obj;
		// The runtime class is always a concrete subclass of this abstract class, so its
		// superclass is never Object and the inherited equals is always consulted before the local
		// values.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)
				&& (!super.equals(other)))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		if (!Objects.equals(this.getAlias(), other.getAlias()))
			return false;
		if (this.getIsSpecification() != other.getIsSpecification())
			return false;
		return true;
	}

	public int hashCode() {
		// Starts at 17 and folds each value in as 29*result+term; null fields add no term,
		// matching equals, where two nulls compare equal. Example with null visibility and alias,
		// flag true and inherited hash h: (29*17+h)*29+1.
		int result = 17;
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();
		if (visibility != null)
			result = 29 * result + visibility.hashCode();
		if (alias != null)
			result = 29 * result + alias.hashCode();
		result = 29 * result + (isSpecification ? 1 : 0);
		return result;
	}
}
