/*
 * Concrete synch state with no fields or logic of its own; its constructors forward each argument
 * unchanged, in the same order, to AbstractSynchState.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SynchStateImpl extends AbstractSynchState
    implements SynchState 
{
    public SynchStateImpl() {
        super();    
    }

    /**
     * This constructor performs no range check on bound and hands it to the base exactly as
     * received.
     */
    public SynchStateImpl(
        String name,
        int bound,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace) {
        super(
            name,
            bound,
            visibility,
            isSpecification,
            alias,
            template,
            namespace);
    }

    /**
     * Short form without template and namespace; bound is forwarded just as in the full form.
     */
    public SynchStateImpl(
        String name, int bound,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        super(
            name,
            bound,
            visibility,
            isSpecification,
            alias);
    }
}
