/*
 * Concrete collaboration instance set that only supplies constructors. Its state and behaviour
 * live in AbstractCollaborationInstanceSet.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CollaborationInstanceSetImpl extends AbstractCollaborationInstanceSet implements CollaborationInstanceSet {

	public CollaborationInstanceSetImpl() {
		super();
	}

	/**
	 * Forwards every argument unchanged, including the collaboration this set is tied to, which is
	 * passed last.
	 */
	public CollaborationInstanceSetImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace, Collaboration collaboration) {
		super(name, visibility, isSpecification, alias, template, namespace, collaboration);
	}

	/**
	 * Omits template, namespace and collaboration, so their starting values come from the
	 * superclass constructor.
	 */
	public CollaborationInstanceSetImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
