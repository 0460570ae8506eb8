/*
 * Concrete exception element whose constructors forward to AbstractException.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Names the implemented interface by its full package, because the simple name Exception would
 * otherwise resolve to java.lang.Exception, which every Java file imports implicitly.
 */
public class ExceptionImpl extends AbstractException implements org.calrario.modelling.uml14.elements.Exception {

	public ExceptionImpl() {
		super();
	}

	/**
	 * Forwards the root, leaf and abstract flags, the common element values, template, namespace
	 * and powertypeRange unchanged.
	 */
	public ExceptionImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Drops template and namespace but keeps powertypeRange last.
	 */
	public ExceptionImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
