package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * An action sequence is a sequence of actions that is composed as a unit.
 * This interface can be used to group a collection of actions.
 * It can be used to write <strong>action macros</strong>.
 *
 */
public interface ActionSequence extends Action, Comparable<Element> {

	/**
	 * Holds the set of actions that are grouped by this action sequence.
	 */
    public Set<Action> getActionSet();
    
    /**
     * Replaces the grouped actions as a whole. As a Set, it holds each action at most once.
     */
    public void setActionSet(Set<Action> actionSet);
    
    public void addAction(Action action);
    
    public void removeAction(Action action);

}
