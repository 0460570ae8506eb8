/*
 * Concrete data type element with no fields or methods of its own. Its constructors forward to
 * AbstractDataType, which keeps the state and implements DataType.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class DataTypeImpl extends AbstractDataType implements DataType {

	public DataTypeImpl() {
		super();
	}

	/**
	 * Forwards the root, leaf and abstract flags, visibility, specification flag, alias, template,
	 * namespace and powertypeRange unchanged and in the same order.
	 */
	public DataTypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace,
			Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Drops template and namespace but still passes powertypeRange last.
	 */
	public DataTypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility,
			boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
	}

}
