/*
 * Concrete Abstraction whose constructors each pass their arguments unchanged, in the same order,
 * to AbstractAbstraction.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.MappingExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AbstractionImpl extends AbstractAbstraction implements Abstraction {
	/**
	 * Runs only the superclass's no-argument constructor, so properties are filled in afterwards
	 * if at all.
	 */
	public AbstractionImpl() {
	}

	public AbstractionImpl(String name, MappingExpression mapping, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, mapping, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Shorter form that omits template and namespace, leaving those to the matching superclass
	 * constructor.
	 */
	public AbstractionImpl(String name, MappingExpression mapping, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, mapping, visibility, isSpecification, alias);
	}
}
