/*
 * Concrete usage that adds nothing but constructors, each forwarding its arguments unchanged and
 * in order to AbstractUsage.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Usage;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class UsageImpl 
    extends AbstractUsage 
    implements Usage 
{
    public UsageImpl() {
        super();
    }

    /**
     * Six-argument form passing naming, visibility and specification data together with template
     * and namespace.
     */
    public UsageImpl(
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
     * Four-argument form; the base constructor decides template and namespace.
     */
    public UsageImpl(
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
