/*
 * Holds the single visibility value of an element residence behind synchronized accessors, and
 * bases equality and hashing on it together with the inherited comparison.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ElementResidence;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractElementResidence extends AbstractXmiObject implements ElementResidence {
	private VisibilityKind visibility;

	public AbstractElementResidence() {
		super();
	}

	public AbstractElementResidence(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public synchronized VisibilityKind getVisibility() {
		return visibility;
	}

	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AbstractElementResidence))
			return false;
		AbstractElementResidence other = (AbstractElementResidence) obj;
		// The instance is always of a concrete subclass, so this test never sees Object as the
		// superclass and the base-class equality must also hold.
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)
				&& (!super.equals(other)))
			return false;
		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;
		return true;
	}

	public int hashCode() {
		int result = 17;
		if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();
		// A null visibility leaves the hash at 29*17 plus the inherited hash, consistent with
		// equals treating two null visibilities as a match.
		if (visibility != null)
			result = 29 * result + visibility.hashCode();
		return result;
	}
}
