/*
 * Concrete programming-language data type over AbstractProgrammingLanguageDataType; its
 * constructors add no logic and forward every argument in order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.TypeExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ProgrammingLanguageDataTypeImpl extends AbstractProgrammingLanguageDataType implements ProgrammingLanguageDataType {

	public ProgrammingLanguageDataTypeImpl() {
		super();
	}

	/**
	 * Unlike PrimitiveImpl and SignalImpl, the TypeExpression sits between isAbstract and
	 * visibility rather than near the end, so arguments must follow this exact order; template,
	 * namespace and powertypeRange close the list.
	 */
	public ProgrammingLanguageDataTypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, TypeExpression expression, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, expression, visibility, isSpecification, alias, template, namespace, powertypeRange);
	}

	/**
	 * Same order without template and namespace; expression and powertypeRange remain required
	 * positions.
	 */
	public ProgrammingLanguageDataTypeImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, TypeExpression expression, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
		super(name, isRoot, isLeaf, isAbstract, expression, visibility, isSpecification, alias, powertypeRange);
	}

}
