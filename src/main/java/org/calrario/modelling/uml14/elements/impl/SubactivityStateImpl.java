/*
 * Concrete subactivity state that holds no fields of its own; its constructors pass every argument
 * straight through, in the same order, to AbstractSubactivityState. The full form takes fifteen
 * values. The short form drops template, namespace, deferrableEvent and the exit, doActivity and
 * entry actions.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SubactivityStateImpl extends AbstractSubactivityState
    implements SubactivityState
{
    public SubactivityStateImpl() {
        super();
    }

    /**
     * exit, doActivity and entry are all Action, and isConcurrent, isDynamic and isSpecification
     * are all boolean. A reordering here would therefore compile and silently assign the values to
     * the wrong properties.
     */
    public SubactivityStateImpl(
            String name,
            boolean isConcurrent,
            boolean isDynamic,
            ArgListExpression dynamicArguments,
            Multiplicity dynamicMultiplicity,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            ModelElement template,
            Namespace namespace,
            Event deferrableEvent,
            Action exit,
            Action doActivity,
            Action entry,
            StateMachine submachine) {
        super(
            name,
            isConcurrent,
            isDynamic,
            dynamicArguments,
            dynamicMultiplicity,
            visibility,
            isSpecification,
            alias,
            template,
            namespace,
            deferrableEvent,
            exit,
            doActivity,
            entry,
            submachine);
    }

    /**
     * Nine-argument form; the base constructor handles the six omitted properties, while
     * submachine is still supplied directly as the last argument.
     */
    public SubactivityStateImpl(
            String name,
            boolean isConcurrent,
            boolean isDynamic,
            ArgListExpression dynamicArguments,
            Multiplicity dynamicMultiplicity,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            StateMachine submachine) {
        super(
            name,
            isConcurrent,
            isDynamic,
            dynamicArguments,
            dynamicMultiplicity,
            visibility,
            isSpecification,
            alias,
            submachine);
    }
}
