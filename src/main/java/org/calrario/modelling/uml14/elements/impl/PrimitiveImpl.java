/*
 * Concrete primitive type class over AbstractPrimitive; it declares nothing beyond three
 * pass-through constructors, so changes to its behaviour belong in the superclass.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class PrimitiveImpl extends AbstractPrimitive implements Primitive {

	public PrimitiveImpl() {
		super();
	}

	/**
	 * Full form; powertypeRange comes last, after template and namespace, mirroring the superclass
	 * parameter order.
	 */
	public PrimitiveImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Shorter form that drops template and namespace but still requires the powertypeRange
	 * generalization.
	 */
	public PrimitiveImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
