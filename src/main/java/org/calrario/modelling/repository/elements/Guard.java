package org.calrario.modelling.repository.elements;

/**
 * State transitions might be guarded by an expression which must evaluate to true before a transition to the target
 * state is activated.
 *
 */
public interface Guard extends ModelElement, Comparable<Element> {

	/**
	 * The condition tested before the guarded transition is taken, with its body and language.
	 */
	public Expression getExpression();

	public void setExpression(Expression expression);
}
