/*
 * Abstract base for state vertices that adds only constructors, each delegating to
 * AbstractStateVertex with unchanged arguments; because it is abstract, instances exist only as
 * subclasses.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class StateVertexImpl extends AbstractStateVertex implements StateVertex {

  	/**
	 *  Constructor. <p>
	 *  DO NOT USE! Use subclasses instead to get an instance of a state vertex.
	 */
    public StateVertexImpl() {
        super();
    }

    /**
     * Chaining target for subclasses that supply template and namespace.
     */
    public StateVertexImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
        super(name, visibility, isSpecification, alias, template, namespace);
    }

    /**
     * Four-argument form for subclasses that leave template and namespace to the superclass.
     */
    public StateVertexImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
        super(name, visibility, isSpecification, alias);
    }
    
}
