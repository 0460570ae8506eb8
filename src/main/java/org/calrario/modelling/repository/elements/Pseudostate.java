package org.calrario.modelling.repository.elements;

/**
 * 
 * A pseudostate is an abstraction that encompasses different types of
 * transient state vertices in the StateMachine model graph.
 * 
 */
public interface Pseudostate extends StateVertex, Comparable<Element>
{
    /**
     * Determines the precise type of this pseudostate, which may be: Deep (the
     * most recent substate of its containing composite state), Shallow, Join,
     * Fork, Junction, Choice, Exit, Initial or EntryPoint.
     * 
     * @return String
     */
    public String getKind();

    /**
     * Determines the precise type of this pseudostate, which may be: Deep (the
     * most recent substate of its containing composite state), Shallow, Join,
     * Fork, Junction, Choice, Exit, Initial or EntryPoint.
     * 
     * @param kind
     */
    public void setKind(String kind);
}
