/*
 * Concrete relationship class; it holds no state, and its constructors delegate straight to
 * AbstractRelationship.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class RelationshipImpl extends AbstractRelationship implements Relationship {

	public RelationshipImpl() {
		super();
	}

	/**
	 * Adds template and namespace after name, visibility, specification flag and alias.
	 */
	public RelationshipImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Four-argument form that leaves template and namespace to the superclass.
	 */
	public RelationshipImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
