/*
 * Concrete Method implementing an Operation given as its specification, carrying a
 * ProcedureExpression body, owner scope, visibility and a query flag. Each constructor forwards
 * its arguments unchanged to AbstractMethod, and the class defines nothing else.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class MethodImpl extends AbstractMethod implements Method {
	public MethodImpl() {}

	public MethodImpl(String name, ScopeKind ownerScope,
			VisibilityKind visibility, boolean isQuery, ProcedureExpression body,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Classifier owner, Operation specification) {
		super(name, ownerScope, visibility, isQuery, body, isSpecification,
				alias, template, namespace, owner, specification);
}

	/**
	 * Short form omits template, namespace and the owning Classifier, but still takes the
	 * specification Operation.
	 */
	public MethodImpl(String name, ScopeKind ownerScope,
			VisibilityKind visibility, boolean isQuery, ProcedureExpression body,
			boolean isSpecification, String alias, Operation specification) {
		super(name, ownerScope, visibility, isQuery, body, isSpecification,
				alias, specification);
}
}
