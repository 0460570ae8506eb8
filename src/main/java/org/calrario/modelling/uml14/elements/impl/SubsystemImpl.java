/*
 * Concrete subsystem whose constructors do nothing but delegate, passing each argument unchanged
 * and in order to AbstractSubsystem.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class SubsystemImpl extends AbstractSubsystem 
    implements Subsystem
{
    public SubsystemImpl() {
        super();    
    }

    /**
     * Five boolean flags (isRoot, isLeaf, isAbstract, isInstanciatable, isSpecification) are
     * passed positionally, so callers and this forwarding list must agree on their order. A swap
     * compiles without warning and sets the wrong flag.
     */
    public SubsystemImpl(
        String name,
        boolean isRoot,
        boolean isLeaf,
        boolean isAbstract,
        boolean isInstanciatable,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace,
        Generalization powertypeRange) {
        super(
            name,
            isRoot,
            isLeaf,
            isAbstract,
            isInstanciatable,
            visibility,
            isSpecification,
            alias,
            template,
            namespace,
            powertypeRange);
    }

    /**
     * Nine-argument form without template and namespace; powertypeRange is still given and goes to
     * the base as the last argument.
     */
    public SubsystemImpl(
        String name,
        boolean isRoot,
        boolean isLeaf,
        boolean isAbstract,
        boolean isInstanciatable,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        Generalization powertypeRange) {
        super(
            name,
            isRoot,
            isLeaf,
            isAbstract,
            isInstanciatable,
            visibility,
            isSpecification,
            alias,
            powertypeRange);
    }
}
