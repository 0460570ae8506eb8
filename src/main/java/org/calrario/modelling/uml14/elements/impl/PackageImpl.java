/*
 * Concrete package class that adds nothing to AbstractPackage; its three constructors pass their
 * arguments straight through in the same order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class PackageImpl extends AbstractPackage implements org.calrario.modelling.uml14.elements.Package {

	public PackageImpl() {
		super();
	}

	/**
	 * Full form with template and namespace; isRoot, isLeaf and isAbstract sit side by side, so
	 * callers must keep their order exactly.
	 */
	public PackageImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same as the full form without template and namespace.
	 */
	public PackageImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias);
	}

}
