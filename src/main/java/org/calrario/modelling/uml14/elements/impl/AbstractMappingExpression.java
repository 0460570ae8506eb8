/*
 * Holds a mapping expression as two strings, a language and a body, behind accessors that lock the
 * instance. Both strings take part in equals, hashCode and toString, together with whatever the
 * inherited versions contribute. Changing either string after the object is placed in a hash-based
 * collection therefore changes its hash.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.MappingExpression;

public abstract class AbstractMappingExpression extends AbstractXmiObject implements MappingExpression, Serializable {
    /** UID for serialization. */
    private static final long serialVersionUID = 1L;

    /** base attributes */
    private String language;
    private String body;

    /**
     * Leaves language and body null until they are set.
     */
    public AbstractMappingExpression() {
    }

    /**
     * Constructor with all arguments.
     * 
     * @param language the language of the mapping expression
     * @param body the body of the mapping expression
     */
    public AbstractMappingExpression(final String language, final String body) {
        // Stores both strings as given; null is accepted.
        this.language = language;
        this.body = body;
    }

    /**
     * Each getter and setter locks this instance, so a read sees the latest write from another
     * thread.
     */
    @Override
    public synchronized String getLanguage() {
        return this.language;
    }

    @Override
    public synchronized void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public synchronized String getBody() {
        return this.body;
    }

    @Override
    public synchronized void setBody(String body) {
        this.body = body;
    }

    /**
     * Equal when the inherited equals agrees and both strings match. Objects.equals counts two
     * nulls as a match, so two expressions with no language and the same body are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractMappingExpression)) {
            return false;
        }
        AbstractMappingExpression other = (AbstractMappingExpression) obj;
        if (getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class
                && !super.equals(other)) {
            return false;
        }
        if (!Objects.equals(getLanguage(), other.getLanguage())) {
            return false;
        }
        if (!Objects.equals(getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null strings are skipped. Example with inherited hash h, language null and body b: the
        // result is 29*(493+h)+b.hashCode(), the same value as if language were not considered.
        int result = 17;
        if (getClass().getSuperclass() != null
            && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        if (getLanguage() != null) {
            result = 29 * result + getLanguage().hashCode();
        }
        if (getBody() != null) {
            result = 29 * result + getBody().hashCode();
        }
        return result;
    }

    /**
     * Reads the fields directly rather than through the locked getters, and prints null for an
     * unset field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("MappingExpression[");
        sb.append("language: " + this.language);
        sb.append(", ");
        sb.append("body: " + this.body);
        sb.append("]");
        return sb.toString();
    }
}
