/*
 * Concrete NodeInstance whose constructors relay name, visibility, specification flag, alias and
 * optionally template and namespace to AbstractNodeInstance.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class NodeInstanceImpl extends AbstractNodeInstance implements
		NodeInstance {
	public NodeInstanceImpl() {}

	public NodeInstanceImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Form without template or namespace.
	 */
	public NodeInstanceImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}
}
