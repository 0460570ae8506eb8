/*
 * Concrete Model that forwards its name, root, leaf and abstract flags, visibility, specification
 * flag, alias and optionally template and namespace to AbstractModel. It declares no members
 * beyond its constructors.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ModelImpl extends AbstractModel
		implements Model {
	public ModelImpl() {}

	public ModelImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, template, namespace);
	}

	/**
	 * Variant without template and namespace.
	 */
	public ModelImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias);
	}
}
