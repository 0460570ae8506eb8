/*
 * Declares a multiplicity as nothing but a list of MultiplicityRange entries, which callers can
 * replace all at once or edit one range at a time through add and remove.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * Multiplicity
 */
public interface Multiplicity extends XmiObject {
    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<MultiplicityRange> getRangeList();
    public void setRangeList(List<MultiplicityRange> rangeList) ;
    public void addRange(MultiplicityRange range);
    public void removeRange(MultiplicityRange range);
}
