package org.calrario.modelling.repository.elements;

/**
 * 
 * A synch state represents a synchronization point in the region in which it is
 * placed. When the containing region of a synch is active, then the number of
 * active regions in the containing state must be less than or equal to the
 * bound on the synch state.
 * 
 */
public interface SynchState extends StateVertex, Comparable<Element>
{
    /**
     * Specifies the number of regions that may be active for the containing
     * region to be active.
     * 
     *           Inv: within the bounds of the number of orthogonal regions of the
     *           region.
     * 
     * @return int
     */
    public int getBound();

    /**
     * Specifies the number of regions that may be active for the containing
     * region to be active.
     * 
     *           Inv: within the bounds of the number of orthogonal regions of the
     *           region.
     * 
     * @param bound
     */
    public void setBound(int bound);
}
