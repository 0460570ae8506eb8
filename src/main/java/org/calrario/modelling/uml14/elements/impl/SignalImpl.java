/*
 * Concrete signal class over AbstractSignal with the same constructor layout as PrimitiveImpl;
 * each constructor passes its arguments straight to the superclass.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SignalImpl extends AbstractSignal implements Signal {

	public SignalImpl() {
		super();
	}

	/**
	 * The classifier booleans isRoot, isLeaf and isAbstract follow the name, and powertypeRange is
	 * last in both argument forms.
	 */
	public SignalImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Omits only template and namespace.
	 */
	public SignalImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
