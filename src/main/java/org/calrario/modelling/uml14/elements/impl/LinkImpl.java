/*
 * Concrete Link of an Association. Every constructor delegates to AbstractLink without
 * transforming its arguments.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class LinkImpl extends AbstractLink implements Link {
	public LinkImpl() {}

	public LinkImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Association association, Instance owner) {
		super(name, visibility, isSpecification, alias, template, namespace,
				association, owner);
	}
	
	/**
	 * Short form drops not only template and namespace but also the owner Instance, which the full
	 * form accepts.
	 */
	public LinkImpl(String name, VisibilityKind visibility,
	boolean isSpecification, String alias, Association association) {
		super(name, visibility, isSpecification, alias, association);
	}
}
