/*
 * Concrete Actor that adds nothing; each constructor passes its arguments, in order, to
 * AbstractActor.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ActorImpl extends AbstractActor implements Actor {
	public ActorImpl() {
	}

	/**
	 * Full form: the root, leaf and abstract flags come before the visibility properties, and
	 * powertypeRange is passed last after template and namespace.
	 */
	public ActorImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Short form drops only template and namespace; powertypeRange is still required and still
	 * passed last.
	 */
	public ActorImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}
}
