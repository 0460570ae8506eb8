package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

/**
 * Interface for template parameter elements.
 * 
 */
public interface TemplateParameter extends XmiObject {

}
