/*
 * Concrete substate that keeps no state of its own and only forwards its constructor arguments,
 * unchanged and in order, to AbstractSubState.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SubStateImpl extends AbstractSubState implements SubState {
    public SubStateImpl() {
        super();
    }

    /**
     * name, referenceState and alias are all Strings passed by position, so their order here must
     * match the base constructor exactly.
     */
    public SubStateImpl(
        String name,
        String referenceState,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace) {
        super(
            name,
            referenceState,
            visibility,
            isSpecification,
            alias,
            template,
            namespace);
    }

    /**
     * Five-argument form; template and namespace are left to the base constructor.
     */
    public SubStateImpl(
        String name,
        String referenceState,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        super(
            name,
            referenceState,
            visibility,
            isSpecification,
            alias);
    }
}
