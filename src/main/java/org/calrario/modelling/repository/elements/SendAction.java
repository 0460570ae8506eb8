package org.calrario.modelling.repository.elements;

/**
 * 
 * An action that transmits a signal to a target object, where it may cause the
 * firing of a transition in a StateMachine of the target.
 * 
 */
public interface SendAction extends Action, Comparable<Element>
{
    /**
     * References the Signal that is to be sent.
     * 
     * @return Signal
     */
    public Signal getSignal();

    /**
     * References the Signal that is to be sent.
     * 
     * @param signal
     */
    public void setSignal(Signal signal);
}
