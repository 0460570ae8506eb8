/*
 * Concrete comment element whose constructors delegate to AbstractComment without adding fields or
 * logic.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CommentImpl extends AbstractComment implements Comment {

	public CommentImpl() {
		super();
	}

	/**
	 * Passes the comment body along with the common model-element values and the owning template
	 * and namespace.
	 */
	public CommentImpl(String name, String body, VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		super(name, body, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Same as the full form, minus template and namespace.
	 */
	public CommentImpl(String name, String body, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, body, visibility, isSpecification, alias);
	}

}
