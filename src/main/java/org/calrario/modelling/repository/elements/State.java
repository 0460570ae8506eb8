package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * 
 * A condition or situation during the life of an object during which it
 * satisfies some condition, performs some action, or waits for some event.
 * 
 */
public interface State extends StateVertex, Comparable<Element>
{
    /**
     * A specification of an Action to be executed on entry to the State machine.
     * For composite states it is executed after the entry action of the enclosing
     * state. For concurrent (i.e., orthogonal) states it is executed only once,
     * even though a transition may have been triggered in more than one region.
     * 
     * @return Action
     */
    public Action getEntryAction();

    /**
     * A specification of an Action to be executed on entry to the State machine.
     * For composite states it is executed after the entry action of the enclosing
     * state. For concurrent (i.e., orthogonal) states it is executed only once,
     * even though a transition may have been triggered in more than one region.
     * 
     * @param entryAction
     */
    public void setEntryAction(Action entryAction);

    /**
     * May specify an Action to be executed on exit from the State machine. For
     * composite states it is executed before the exit action of the enclosing
     * state. For concurrent (i.e., orthogonal) states it is executed only once,
     * even though a transition may have been triggered in more than one region.
     * 
     * @return Action
     */
    public Action getExitAction();

    /**
     * May specify an Action to be executed on exit from the State machine. For
     * composite states it is executed before the exit action of the enclosing
     * state. For concurrent (i.e., orthogonal) states it is executed only once,
     * even though a transition may have been triggered in more than one region.
     * 
     * @param exitAction
     */
    public void setExitAction(Action exitAction);

    /**
     * A specification of an Action to be performed while in the State.
     * 
     * @return Action
     */
    public Action getDoActivity();

    /**
     * A specification of an Action to be performed while in the State.
     * 
     * @param doActivity
     */
    public void setDoActivity(Action doActivity);

    /**
     * A list of Events that are not explicitly handled by the State but which are
     * retained and will be handled in another State.
     * 
     * @return Set<Event>
     */
    public Set<Event> getDeferrableEventSet();

    /**
     * A list of Events that are not explicitly handled by the State but which are
     * retained and will be handled in another State.
     * 
     * @param deferrableEventSet
     */
    public void setDeferrableEventSet(Set<Event> deferrableEventSet);

    /**
     * A list of Events that are not explicitly handled by the State but which are
     * retained and will be handled in another State.
     * 
     * @param deferrableEvent
     */
    public void addDeferrableEvent(Event deferrableEvent);

    /**
     * A list of Events that are not explicitly handled by the State but which are
     * retained and will be handled in another State.
     * 
     * @param deferrableEvent
     */
    public void removeDeferrableEvent(Event deferrableEvent);

    /**
     * The internal transitions of the State.
     * 
     * @return Set<Transition>
     */
    public Set<Transition> getInternalTransitionSet();

    /**
     * The internal transitions of the State.
     * 
     * @param internalTransitionSet
     */
    public void setInternalTransitionSet(Set<Transition> internalTransitionSet);

    /**
     * The internal transitions of the State.
     * 
     * @param internalTransition
     */
    public void addInternalTransition(Transition internalTransition);

    /**
     * The internal transitions of the State.
     * 
     * @param internalTransition
     */
    public void removeInternalTransition(Transition internalTransition);
}
