/*
 * Gives location references an abstract, serializable base with no fields of its own, so equality,
 * hash and text form depend only on what the inherited class supplies.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.LocationReference;

public abstract class AbstractLocationReference extends AbstractXmiObject implements LocationReference, Serializable {
    /** UID for serialization. */
    private static final long serialVersionUID = 1L;

    /**
     * Two instances that pass the instanceof test are equal whenever the inherited equals agrees,
     * even across different concrete subclasses. instanceof also rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractLocationReference)) {
            return false;
        }
        AbstractLocationReference other = (AbstractLocationReference) obj;
        if (getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 17 and, since the runtime class always has a superclass other than Object, folds
     * in the inherited hash h once, giving 493+h.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (getClass().getSuperclass() != null
            && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        return result;
    }

    /**
     * Always yields LocationReference[] because there are no fields to print.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LocationReference[");
        sb.append("]");
        return sb.toString();
    }
}
