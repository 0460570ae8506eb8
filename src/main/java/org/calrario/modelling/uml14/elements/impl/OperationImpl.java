/*
 * Gives the Operation interface a concrete, instantiable class whose constructors do no work of
 * their own: each forwards its arguments unchanged and in the same order to AbstractOperation, so
 * all state and behaviour come from that superclass.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.types.CallConcurrencyKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Declares no fields or methods, so any change to how an operation stores or checks its properties
 * belongs in AbstractOperation.
 */
public class OperationImpl extends AbstractOperation implements Operation {

    /**
     * Takes no arguments and defers wholly to the superclass no-argument constructor, which
     * decides the operation's initial state.
     */
    public OperationImpl() {
        super();
    }

    /**
     * Full form that also takes template, namespace and owning classifier; the fourteen parameters
     * match the superclass order exactly, and because isRoot, isLeaf and isAbstract are adjacent
     * booleans, a misordered call still compiles.
     */
    public OperationImpl(final String name,
                         final ScopeKind ownerScope,
                         final VisibilityKind visibility, 
                         final boolean isQuery, 
                         final CallConcurrencyKind concurrency,
                         final boolean isRoot, 
                         final boolean isLeaf, 
                         final boolean isAbstract,
                         final String specification,
                         final boolean isSpecification,
                         final String alias,
                         final ModelElement template,
                         final Namespace namespace,
                         final Classifier owner) {
        super(name, ownerScope, visibility, isQuery, concurrency, isRoot, isLeaf, isAbstract, specification,
                isSpecification, alias, template, namespace, owner);
    }

    /**
     * Short form that omits template, namespace and owner and leaves their handling to the
     * eleven-argument superclass constructor.
     */
    public OperationImpl(final String name,
                         final ScopeKind ownerScope,
                         final VisibilityKind visibility, 
                         final boolean isQuery, 
                         final CallConcurrencyKind concurrency,
                         final boolean isRoot, 
                         final boolean isLeaf, 
                         final boolean isAbstract,
                         final String specification,
                         final boolean isSpecification,
                         final String alias) {
        super(name, ownerScope, visibility, isQuery, concurrency, isRoot, isLeaf, isAbstract, specification,
                isSpecification, alias);
    }
}
