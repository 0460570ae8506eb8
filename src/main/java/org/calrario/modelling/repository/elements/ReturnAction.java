package org.calrario.modelling.repository.elements;

/**
 * 
 * An action that passes back information to the caller of an action.
 * 
 */
public interface ReturnAction extends Action, Comparable<Element>
{}
