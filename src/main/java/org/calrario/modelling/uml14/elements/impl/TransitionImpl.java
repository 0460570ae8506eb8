/*
 * Concrete transition with no members of its own; each constructor forwards its arguments
 * unchanged and in the same order to AbstractTransition.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class TransitionImpl extends AbstractTransition 
    implements Transition 
{
    public TransitionImpl() {
        super();
    }

    /**
     * source and target are both StateVertex and are passed by position, so swapping them here
     * would reverse the transition's direction without any compile error.
     */
    public TransitionImpl(
            String name,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            ModelElement template,
            Namespace namespace,
            Guard guard,
            StateVertex source,
            StateVertex target,
            Action effect,
            Event trigger) {
        super(
            name,
            visibility,
            isSpecification,
            alias,
            template,
            namespace,
            guard,
            source,
            target,
            effect,
            trigger);
    }

    /**
     * Minimal form taking only the endpoints plus naming and visibility data; guard, effect,
     * trigger, template and namespace are left to the base constructor.
     */
    public TransitionImpl(
            String name,
            VisibilityKind visibility,
            boolean isSpecification,
            String alias,
            StateVertex source,
            StateVertex target) {
        super(
            name,
            visibility,
            isSpecification,
            alias,
            source,
            target);
    }
}
