/*
 * Marker type that adds no members of its own beyond XmiObject.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface Mapping extends XmiObject {
}
