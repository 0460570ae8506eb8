/*
 * Serves as an abstract, serializable base for mappings. It declares no fields, so equals and
 * hashCode add nothing beyond the type test and the inherited equality and hash.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Mapping;

public abstract class AbstractMapping extends AbstractXmiObject implements Mapping, Serializable {
    /** UID for serialization. */
    private static final long serialVersionUID = 1L;

    /**
     * Equality reduces to the instanceof check plus the inherited equals, so two different
     * concrete subclasses can compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractMapping)) {
            return false;
        }
        AbstractMapping other = (AbstractMapping) obj;
        if (getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        return true;
    }

    /**
     * The result is 29*17 plus the inherited hash, that is 493+h, because the guard always holds
     * for an instance of a concrete subclass.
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
     * Output is the fixed text Mapping[].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("Mapping[");
        sb.append("]");
        return sb.toString();
    }
}
