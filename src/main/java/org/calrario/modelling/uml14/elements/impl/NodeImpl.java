/*
 * Concrete Node classifier built by delegation to AbstractNode. Both argument constructors pass
 * the root, leaf and abstract flags, visibility, specification flag, alias and powertype range
 * through in order, and the longer one also passes template and namespace.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class NodeImpl extends AbstractNode implements Node {
	public NodeImpl() {}

	public NodeImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias,
			ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, template, namespace, powertypeRange);
	}

	/**
	 * Omits template and namespace but still requires powertypeRange.
	 */
	public NodeImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, powertypeRange);
	}
}
