/*
 * Concrete permission class with no members of its own; each constructor hands its arguments to
 * AbstractPermission unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Permission;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class PermissionImpl extends AbstractPermission implements Permission {

	public PermissionImpl() {
		super();
	}

	/**
	 * Full form with template and namespace appended after the four common arguments.
	 */
	public PermissionImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Common four-argument form, leaving template and namespace to the superclass.
	 */
	public PermissionImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
