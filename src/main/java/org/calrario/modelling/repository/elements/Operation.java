package org.calrario.modelling.repository.elements;

/**
 * An operation is a feature of a class.
 *
 */
public interface Operation extends BehavioralFeature, Comparable<Element> {

	/**
	 * Concurrency is a free-form String, and this interface enforces no allowed values.
	 */
	public String getConcurrency();

	public void setConcurrency(String concurrency);

	public boolean getIsAbstract();

	public void setIsAbstract(boolean isAbstract);

	public Classifier getReturnType();

	public void setReturnType(Classifier returnType);

	/**
	 * A single Parameter, separate from the parameter list inherited from BehavioralFeature.
	 */
	public Parameter getParameter();

	public void setParameter(Parameter parameter);
	
	/**
	 * Tests weather this operation overrides the given operation.
	 * 
	 * TODO: Check parameters ?
	 */
	public boolean checkOverride(Operation operation);
}
