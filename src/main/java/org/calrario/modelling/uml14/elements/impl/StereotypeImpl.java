/*
 * Concrete stereotype class over AbstractStereotype; it holds no state, and its constructors
 * forward arguments in order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Geometry;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class StereotypeImpl extends AbstractStereotype implements Stereotype {

	public StereotypeImpl() {
		super();
	}

	/**
	 * The Geometry icon sits between isAbstract and visibility, not at the end with template and
	 * namespace.
	 */
	public StereotypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Geometry icon, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, isRoot, isLeaf, isAbstract, icon, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same order minus template and namespace; the icon is still required.
	 */
	public StereotypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Geometry icon, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, isRoot, isLeaf, isAbstract, icon, visibility, isSpecification, alias);
	}

}
