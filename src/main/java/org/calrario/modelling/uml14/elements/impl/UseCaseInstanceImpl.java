/*
 * Concrete use case instance that adds nothing to AbstractUseCaseInstance except public
 * constructors forwarding their arguments unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.UseCaseInstance;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class UseCaseInstanceImpl 
    extends AbstractUseCaseInstance 
    implements UseCaseInstance
{
    public UseCaseInstanceImpl() {
        super();    
    }

    /**
     * Full form; name and alias share the String type, so they must keep their positions in the
     * super call to avoid being stored the wrong way round.
     */
    public UseCaseInstanceImpl(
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
     * Four-argument form leaving template and namespace to the base constructor.
     */
    public UseCaseInstanceImpl(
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
