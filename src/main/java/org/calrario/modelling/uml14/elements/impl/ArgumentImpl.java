/*
 * Concrete Argument; its one-argument constructor hands the value expression to AbstractArgument,
 * and the class adds nothing else.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Expression;

public class ArgumentImpl extends AbstractArgument implements Argument {
	public ArgumentImpl() {
	}

	public ArgumentImpl(Expression value) {
		super(value);
	}
}
