package org.calrario.modelling.repository.elements;

/**
 * 
 * An indirect connector to a submachine state.
 * 
 */
public interface SubState extends StateVertex, Comparable<Element>
{
    /**
     * 
     * Specifies the path (as an OCL expression) from the composite state (or
     * substate thereof) to the referenced entry or exit state, if there are
     * ambiguities in state references.
     * 
     *           Inv: if specified, an entry state or an exit state of this type must
     *           exist in the referenced submachine state.
     * 
     * @return String
     */
    public String getReferenceState();

    /**
     * 
     * Specifies the path (as an OCL expression) from the composite state (or
     * substate thereof) to the referenced entry or exit state, if there are
     * ambiguities in state references.
     * 
     *           Inv: if specified, an entry state or an exit state of this type must
     *           exist in the referenced submachine state.
     * 
     * @param referenceState
     */
    public void setReferenceState(String referenceState);
}
