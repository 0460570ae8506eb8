package org.calrario.modelling.repository.elements;

/**
 * 
 * A trigger that occurs when a signal is dispatched (sent by some object) in
 * one object and received in another object.
 * 
 */
public interface SignalEvent extends Event, Comparable<Element>
{
    /**
     * 
     * A reference to the signal. Zero or more parameters may be defined as the
     * content of the signal.
     * 
     *           Signal references must not be navigated (i.e. contrary to the
     *           composition association between signal and signal event, the signal
     *           event is not a primary for the signal and cannot be located based on
     *           the signal.
     * 
     * @return Signal
     */
    public Signal getSignal();

    /**
     * 
     * A reference to the signal. Zero or more parameters may be defined as the
     * content of the signal.
     * 
     *           Signal references must not be navigated (i.e. contrary to the
     *           composition association between signal and signal event, the signal
     *           event is not a primary for the signal and cannot be located based on
     *           the signal.
     * 
     * @param signal
     */
    public void setSignal(Signal signal);
}
