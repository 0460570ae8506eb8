package org.calrario.modelling.repository.elements;

/**
 * 
 * A submachine state represents the instantiation of a state machine.
 * 
 */
public interface SubmachineState extends CompositeState, Comparable<Element>
{
    /**
     * Defines whether the execution of the submachine associated with this state
     * will continue concurrently with any other executing submachines.
     * 
     * @return boolean
     */
    public boolean getIsConcurrent();

    /**
     * Defines whether the execution of the submachine associated with this state
     * will continue concurrently with any other executing submachines.
     * 
     * @param isConcurrent
     */
    public void setIsConcurrent(boolean isConcurrent);

    /**
     * Specifies the state machine that is to be instantiated by this state.
     * 
     * @return StateMachine
     */
    public StateMachine getSubmachine();

    /**
     * Specifies the state machine that is to be instantiated by this state.
     * 
     * @param submachine
     */
    public void setSubmachine(StateMachine submachine);
}
