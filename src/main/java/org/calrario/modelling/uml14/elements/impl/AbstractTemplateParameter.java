package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.TemplateParameter;

/**
 * A parameter of a template.
 */
public abstract class AbstractTemplateParameter extends AbstractXmiObject implements TemplateParameter {

    /**
     * {@inheritDoc}
     * <p>
     * This implementation checks if all persistent attributes of this class
     * are equal. Attributes which are only used for calculation or like caches are
     * ignored. This check is suitable to check if the state of two objects is
     * equal. It does not check the identity of objects.
     * </p>
     */
    @Override
    public boolean equals(final Object obj) {
        // identity check
        if (this == obj) {
            return true;
        }

        // instanceof returns false for null
        if (!(obj instanceof AbstractTemplateParameter)) {
            return false;
        }

        // cast is safe because of instanceof check before
        final AbstractTemplateParameter other = (AbstractTemplateParameter) obj;

        // check superclass
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            // Always runs, because this class is abstract and its runtime subclass never has
            // Object as its superclass. Equality is therefore exactly AbstractXmiObject's
            // equality.
            if (!super.equals(other)) {
                return false;
            }
        }

        // no own data

        return true;
    }


    /**
     * {@inheritDoc}
     * <p>
     * This implementation returns a hash code which is based on all elements checked
     * for equality in the equals method. It does not represent the identity of the object
     * but the state of the object in regards to the persistent elements of the class.
     * </p>
     */
    @Override
    public int hashCode() {
        // Mirrors equals, giving 29 * 17 + h = 493 + h for superclass hash h.
        int result = 17;

        // check superclass
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }

        return result;
    }
}
