/*
 * Concrete submachine state with no members of its own; each constructor forwards its arguments,
 * unchanged and in order, to AbstractSubmachineState.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SubmachineStateImpl extends AbstractSubmachineState
    implements SubmachineState
{
    public SubmachineStateImpl() {
        super();
    }

    /**
     * Takes twelve positional values. exit, doActivity and entry share the Action type, so their
     * order must stay aligned with the base constructor or the actions get stored under the wrong
     * properties.
     */
    public SubmachineStateImpl(
        String name,
        boolean isConcurrent,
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
     * Minimal form needing only name, concurrency flag, visibility, specification flag, alias and
     * the submachine. Template, namespace, deferrable event and the three actions are left to the
     * base constructor.
     */
    public SubmachineStateImpl(
        String name,
        boolean isConcurrent,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        StateMachine submachine) {
        super(
            name,
            isConcurrent,
            visibility,
            isSpecification,
            alias,
            submachine);
    }
}
