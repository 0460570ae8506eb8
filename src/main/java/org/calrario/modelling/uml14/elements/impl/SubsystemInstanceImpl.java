/*
 * Concrete subsystem instance that adds nothing to AbstractSubsystemInstance beyond public
 * constructors forwarding their arguments unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.SubsystemInstance;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SubsystemInstanceImpl
    extends AbstractSubsystemInstance 
    implements SubsystemInstance
{
    public SubsystemInstanceImpl() {
        super();    
    }

    /**
     * name and alias are both Strings handed over by position, so the forwarding order here must
     * match the base constructor's parameter order.
     */
    public SubsystemInstanceImpl(
        String name,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace) {
        super(
            name,
            visibility,
            isSpecification,
            alias,
            template,
            namespace);
    }

    /**
     * Four-argument form; template and namespace are left to the base constructor.
     */
    public SubsystemInstanceImpl(
        String name,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        super(
            name,
            visibility,
            isSpecification,
            alias);
    }
}
