/*
 * Declares an XMI object whose only own attribute is a read-write visibility kind.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ElementResidence
	extends XmiObject
{
	// Attributes
	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);
	
}
