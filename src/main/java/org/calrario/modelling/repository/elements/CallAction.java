package org.calrario.modelling.repository.elements;

/**
 * The call action invokes an operation on an object.
 *
 */
public interface CallAction extends Action, Comparable<Element> {

	/**
	 * The operation this action invokes. There is one per call action.
	 */
	public Operation getOperation();

	public void setOperation(Operation operation);
}
