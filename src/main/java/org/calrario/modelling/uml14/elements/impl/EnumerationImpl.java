/*
 * Concrete enumeration element that only provides constructors; state and behaviour come from
 * AbstractEnumeration.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class EnumerationImpl extends AbstractEnumeration implements Enumeration {

	public EnumerationImpl() {
		super();
	}

	/**
	 * Forwards the root, leaf and abstract flags, visibility, specification flag, alias, template,
	 * namespace and powertypeRange in the superclass's order.
	 */
	public EnumerationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Omits template and namespace while keeping powertypeRange as the final argument.
	 */
	public EnumerationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
