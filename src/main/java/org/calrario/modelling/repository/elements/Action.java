package org.calrario.modelling.repository.elements;

import java.util.List;

/**
 * An Action is a specification of an operation procedure.
 * An action can be specified in different ways. 
 * An action can have arguments which will be passed into its invocation.
 * 
 */
public interface Action extends Classifier, Comparable<Element> {
    
    /**
	 * @return Returns the argumentList.
	 */
	public List<Expression> getArgumentList();

	/**
	 * @param argumentList The argumentList to set.
	 */
	public void setArgumentList(List<Expression> argumentList);

	/**
	 * Adds the given argument to this action.
	 * 
	 * @param argument
	 */
	public void addArgument(Expression argument);

	/**
	 * Removes the given argument from this action.
	 * 
	 * @param argument
	 */
	public void removeArgument(Expression argument);

}
