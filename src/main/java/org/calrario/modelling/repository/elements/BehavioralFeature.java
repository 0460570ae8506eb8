/*
 * Declares a behavioral feature holding a query flag and a parameter list, which can be replaced
 * whole or changed one parameter at a time.
 */
package org.calrario.modelling.repository.elements;

import java.util.List;

/**
 * This interface represents features that may have behavior.
 * 
 *
 */
public interface BehavioralFeature extends Feature, Comparable<Element> {

	public boolean getIsQuery();

	public void setIsQuery(boolean isQuery);

	public List<Parameter> getParameterList();

	public void setParameterList(List<Parameter> parameterList);

	public void addParameter(Parameter parameter);

	public void removeParameter(Parameter parameter);
}
