/*
 * Declares an event classifier whose parameters are held as a set, replaced whole or added and
 * removed singly.
 */
package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * An event specifies a runtime signal.
 *
 */
public interface Event extends Classifier, Comparable<Element> {

	public Set<Parameter> getParameterSet();

	public void setParameterSet(Set<Parameter> parameterSet);

	public void addParameter(Parameter parameter);

	public void removeParameter(Parameter parameter);
}
