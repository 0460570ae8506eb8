/*
 * Declares a single range with integer lower and upper bounds, each read and written through a
 * plain get/set pair. The interface states no relation between the two bounds.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * MultiplicityRange
 */
public interface MultiplicityRange extends XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public int getLower();
    public void setLower(int lower);
    public int getUpper();
    public void setUpper(int upper);
}
