package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * An abstraction of a vertex in a state machine graph. It can be the source or
 * destination of any number of transitions.
 * 
 */
public interface StateVertex extends ModelElement, Comparable<Element>
{
    /**
     * References the set of transitions whose target is this state vertex.
     * 
     * @return Set<Transition>
     */
    public Set<Transition> getIncomingTransitionSet();

    /**
     * References the set of transitions whose target is this state vertex.
     * 
     * @param incomingTransitionSet
     */
    public void setIncomingTransitionSet(Set<Transition> incomingTransitionSet);

    /**
     * References the set of transitions whose target is this state vertex.
     * 
     * @param incomingTransition
     */
    public void addIncomingTransition(Transition incomingTransition);

    /**
     * References the set of transitions whose target is this state vertex.
     * 
     * @param incomingTransition
     */
    public void removeIncomingTransition(Transition incomingTransition);

    /**
     * References the set of transitions whose source is this state vertex.
     * 
     * @return Set<Transition>
     */
    public Set<Transition> getOutgoingTransitionSet();

    /**
     * References the set of transitions whose source is this state vertex.
     * 
     * @param outgoingTransitionSet
     */
    public void setOutgoingTransitionSet(Set<Transition> outgoingTransitionSet);

    /**
     * References the set of transitions whose source is this state vertex.
     * 
     * @param outgoingTransition
     */
    public void addOutgoingTransition(Transition outgoingTransition);

    /**
     * References the set of transitions whose source is this state vertex.
     * 
     * @param outgoingTransition
     */
    public void removeOutgoingTransition(Transition outgoingTransition);
}
