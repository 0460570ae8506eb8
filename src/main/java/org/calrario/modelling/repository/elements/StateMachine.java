package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * A behavior that specifies the sequences of states that an object or a set of
 * objects go through in response to events during its life.
 * 
 *           A means of expressing behavior as the passage of an object through a
 *           series of states, where the changes of state are triggered by the
 *           dispatch of events.
 * 
 */
public interface StateMachine extends ModelElement, Comparable<Element>
{
    /**
     * References the top state that contains all other state vertices and
     * transitions that make up a given state machine.
     * 
     * @return State
     */
    public State getTop();

    /**
     * References the top state that contains all other state vertices and
     * transitions that make up a given state machine.
     * 
     * @param top
     */
    public void setTop(State top);

    /**
     * References all the transitions that are the top most transitions of a state
     * machine. A transition may not appear in more than one subtransition set, but
     * it may appear in different arrangements.
     * 
     * @return Set<Transition>
     */
    public Set<Transition> getTransitionSet();

    /**
     * References all the transitions that are the top most transitions of a state
     * machine. A transition may not appear in more than one subtransition set, but
     * it may appear in different arrangements.
     * 
     * @param transitionSet
     */
    public void setTransitionSet(Set<Transition> transitionSet);

    /**
     * References all the transitions that are the top most transitions of a state
     * machine. A transition may not appear in more than one subtransition set, but
     * it may appear in different arrangements.
     * 
     * @param transition
     */
    public void addTransition(Transition transition);

    /**
     * References all the transitions that are the top most transitions of a state
     * machine. A transition may not appear in more than one subtransition set, but
     * it may appear in different arrangements.
     * 
     * @param transition
     */
    public void removeTransition(Transition transition);

    /**
     * Specifies the model element that realizes the behavior specified by this
     * state machine.
     * 
     * @return ModelElement
     */
    public ModelElement getContext();

    /**
     * Specifies the model element that realizes the behavior specified by this
     * state machine.
     * 
     * @param context
     */
    public void setContext(ModelElement context);
}
