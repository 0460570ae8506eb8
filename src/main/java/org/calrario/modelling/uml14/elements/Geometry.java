package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * The UML 1.4 Geometry class.
 */
public interface Geometry extends XmiObject {
}
