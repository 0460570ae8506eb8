/*
 * Concrete Interface classifier whose constructors forward the root, leaf and abstract flags,
 * visibility, specification flag, alias and powertype range to AbstractInterface. Template and
 * namespace are passed only by the longer form, and the class defines nothing beyond construction.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class InterfaceImpl extends AbstractInterface implements Interface {
	public InterfaceImpl() {}

	public InterfaceImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias,
			ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, template, namespace, powertypeRange);
	}
	
	/**
	 * Short form drops template and namespace but still requires powertypeRange.
	 */
	public InterfaceImpl(String name, boolean isRoot, boolean isLeaf,
			boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification,
				alias, powertypeRange);
	}
}
