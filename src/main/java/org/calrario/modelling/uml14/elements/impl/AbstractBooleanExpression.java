/*
 * Holds the language and body strings of a boolean expression as an abstract base with
 * synchronized accessors. It defines equality, hashing and a text form over exactly those two
 * strings plus whatever the superclass contributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.BooleanExpression;

/**
 * Implementation of BooleanExpression.
 *
 */
public abstract class AbstractBooleanExpression extends AbstractXmiObject
        implements
        BooleanExpression,
        Serializable {

    private static final long serialVersionUID = 1L;

    /* Fields for BooleanExpression. */
    private String language;
    private String body;

    /**
     * Default constructor.
     * 
     */
    public AbstractBooleanExpression () {
    }

    /**
     * Constructor with field values.
     * 
     */
    public AbstractBooleanExpression (String language,
            String body) {
        // Either argument may be null; equals, hashCode and toString all accept null values.
        this.language = language;
        this.body = body;
    }

    /* Getter and Setter methods for BooleanExpression fields. */
    public synchronized String getLanguage() {
        return this.language;
    }

    public synchronized void setLanguage(String language) {
        this.language = language;
    }

    public synchronized String getBody() {
        return this.body;
    }

    public synchronized void setBody(String body) {
        this.body = body;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof lets different concrete subclasses compare equal and returns false for null.
        if (!(obj instanceof AbstractBooleanExpression)) {
            return false;
        }

        final AbstractBooleanExpression other = (AbstractBooleanExpression) obj;

        // Always true at run time, because the object is an instance of some concrete subclass, so
        // the superclass equals is always consulted.
        if ((getClass().getSuperclass() != null) &&
                (getClass().getSuperclass() != Object.class)) {
            if (!super.equals(other)) {
                return false;
            }
        }

        if (!Objects.equals(getLanguage(), other.getLanguage())) {
            return false;
        }

        if (!Objects.equals(getBody(), other.getBody())) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 17;
        if ((getClass().getSuperclass() != null) &&
                (getClass().getSuperclass() != Object.class)) {
            result = 29 * result + super.hashCode();
        }

        // Null strings are skipped rather than mixed in; for example, if super.hashCode() gave 0
        // and both strings were null, the result is 29*17 = 493.
        if (getLanguage() != null) {
            result = 29 * result + getLanguage().hashCode();
        }

        if (getBody() != null) {
            result = 29 * result + getBody().hashCode();
        }

        return result;
    }

    /**
     * Reads the fields directly, without taking the lock the accessors use.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder(64);

        sb.append("BooleanExpression[");
        sb.append("language: " + language);
        sb.append(", ");
        sb.append("body: " + body);
        sb.append("]");

        return sb.toString();
    }
}
