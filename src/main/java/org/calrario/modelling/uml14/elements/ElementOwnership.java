/*
 * Declares an XMI object exposing a read-write visibility and a specification flag, with no alias.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ElementOwnership
	extends XmiObject
{
	// Attributes
	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);
	/**
	 * The flag is read through get, not is.
	 */
	public boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	
}
