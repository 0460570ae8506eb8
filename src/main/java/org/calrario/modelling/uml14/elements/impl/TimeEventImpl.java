/*
 * Concrete time event that holds no state itself and delegates construction entirely to
 * AbstractTimeEvent, passing arguments unchanged and in order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class TimeEventImpl extends AbstractTimeEvent 
    implements TimeEvent 
{
    public TimeEventImpl() {
        super();    
    }

    /**
     * The TimeExpression when is forwarded as received; this constructor does no validation of it
     * or of any other argument.
     */
    public TimeEventImpl(
        String name,
        TimeExpression when,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace) {
        super(
            name,
            when,
            visibility,
            isSpecification,
            alias,
            template,
            namespace);
    }

    /**
     * Five-argument form; template and namespace are left to the base constructor.
     */
    public TimeEventImpl(
        String name,
        TimeExpression when,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        super(
            name,
            when,
            visibility,
            isSpecification,
            alias);
    }
}
