/*
 * Abstract layer over AbstractGeneralizableElement that adds no state or behaviour of its own. Its
 * three constructors pass their arguments, in the same order, to the matching superclass
 * constructors, so any defaulting or validation of those values happens there. Because the class
 * is abstract, only subclasses can use these constructors.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class GeneralizableElementImpl extends AbstractGeneralizableElement implements
		GeneralizableElement {
	public GeneralizableElementImpl() {}

	public GeneralizableElementImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, template, namespace);
	}

	/**
	 * Shorter form for callers with no template or namespace; the superclass constructor decides
	 * what those two links hold.
	 */
	public GeneralizableElementImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias);
		
	}
}
