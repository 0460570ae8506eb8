/*
 * Concrete use case with no state or logic of its own; both argument-taking constructors pass
 * their values, unchanged and in order, to AbstractUseCase.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class UseCaseImpl 
    extends AbstractUseCase 
    implements UseCase
{
    public UseCaseImpl() {
        super();
    }

    /**
     * isRoot, isLeaf, isAbstract and isSpecification are all booleans passed by position. Their
     * sequence here must mirror the base constructor exactly, or flags get silently swapped.
     */
    public UseCaseImpl(
        String name,
        boolean isRoot,
        boolean isLeaf,
        boolean isAbstract,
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
            visibility,
            isSpecification,
            alias,
            template,
            namespace,
            powertypeRange);
    }

    /**
     * Eight-argument form; template and namespace are left out, while powertypeRange is still
     * passed last.
     */
    public UseCaseImpl(
        String name,
        boolean isRoot,
        boolean isLeaf,
        boolean isAbstract,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        Generalization powertypeRange) {
        super(
            name,
            isRoot,
            isLeaf,
            isAbstract,
            visibility,
            isSpecification,
            alias,
            powertypeRange);
    }
}
