/*
 * Abstract feature base with no members of its own. It cannot be created directly, so subclasses
 * call one of its constructors, which forward to AbstractFeature.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class FeatureImpl extends AbstractFeature implements Feature {

	public FeatureImpl() {
		super();
	}

	/**
	 * Forwards ownerScope with the common element values, then template, namespace and the owning
	 * classifier.
	 */
	public FeatureImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isSpecification,
			String alias, ModelElement template, Namespace namespace, Classifier owner) {
		super(name, ownerScope, visibility, isSpecification, alias, template, namespace, owner);
	}

	/**
	 * Leaves out template, namespace and owner, so those start as the superclass constructor sets
	 * them.
	 */
	public FeatureImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isSpecification,
			String alias) {
		super(name, ownerScope, visibility, isSpecification, alias);
	}

}
