/*
 * Declares a lookup that returns the model element stored under a given XMI identifier string.
 */
package org.calrario.modelling.base;

public interface UmlRepository {
    public XmiObject findByXmiId(String xmiId);
}
