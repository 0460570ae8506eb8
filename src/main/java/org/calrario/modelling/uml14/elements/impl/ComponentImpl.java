/*
 * Concrete component element whose three constructors forward to AbstractComponent. That
 * superclass holds all the state, so field changes belong there.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ComponentImpl extends AbstractComponent implements Component {

	public ComponentImpl() {
		super();
	}

	/**
	 * Passes isRoot, isLeaf and isAbstract through untouched, together with template, namespace
	 * and powertypeRange, in the superclass's parameter order; the three adjacent booleans are
	 * easy to swap at a call site without a compile error.
	 */
	public ComponentImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Keeps powertypeRange but drops template and namespace.
	 */
	public ComponentImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
