/*
 * Declares an XMI object exposing a read-write visibility, a specification flag and a string
 * alias.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ElementImport
	extends XmiObject
{
	// Attributes
	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);
	/**
	 * The boolean flag is read through a get prefix, not is.
	 */
	public boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	public String getAlias();
	public void setAlias(String alias);
	
}
