/*
 * Concrete partition class; the no-argument and both argument constructors simply delegate to
 * AbstractPartition with their arguments in the same order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class PartitionImpl extends AbstractPartition implements Partition {

	public PartitionImpl() {
		super();
	}

	public PartitionImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	/**
	 * Omits template and namespace, matching the four-argument superclass constructor.
	 */
	public PartitionImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}

}
