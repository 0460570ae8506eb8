/*
 * Concrete pseudostate class whose constructors only forward their arguments to
 * AbstractPseudostate, unchanged and in order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.types.PseudoStateKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class PseudostateImpl extends AbstractPseudostate implements Pseudostate {

	public PseudostateImpl() {
		super();
	}

	/**
	 * The PseudoStateKind follows the name and comes before visibility, while template and
	 * namespace come last.
	 */
	public PseudostateImpl(String name, PseudoStateKind kind, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, kind, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same as the full form but without template and namespace.
	 */
	public PseudostateImpl(String name, PseudoStateKind kind, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, kind, visibility, isSpecification, alias);
	}

}
