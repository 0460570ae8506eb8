/*
 * Concrete Generalization linking a child GeneralizableElement to a parent, built entirely by
 * delegation. Each constructor passes its arguments unchanged to AbstractGeneralization, and the
 * class declares no fields or methods of its own.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class GeneralizationImpl extends AbstractGeneralization implements
		Generalization {
	public GeneralizationImpl() {}

	/**
	 * child comes before parent and both share a type, so swapping them still compiles but inverts
	 * the relationship.
	 */
	public GeneralizationImpl(String name, String discriminator,
			VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace,
			GeneralizableElement child, GeneralizableElement parent,
			Classifier powertype) {
		super(name, discriminator, visibility, isSpecification, alias, template,
				namespace, child, parent, powertype);
	}
	
	/**
	 * Drops template, namespace and powertype, leaving their initial values to the superclass
	 * constructor.
	 */
	public GeneralizationImpl(String name, String discriminator,
			VisibilityKind visibility, boolean isSpecification, String alias,
			GeneralizableElement child, GeneralizableElement parent) {
		super(name, discriminator, visibility, isSpecification, alias, child, parent);
	}
}
