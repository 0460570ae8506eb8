package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Element - Uml14
 */
public interface Element extends  XmiObject{
   
    }
