package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.PresentationElement;

/**
 * Abstract, so this constructor runs only from a subclass constructor.
 */
public abstract class PresentationElementImpl extends AbstractPresentationElement implements PresentationElement {

    /** 
     *  Constructor. <p>
     *  DO NOT USE! Use subclasses instead to get an instance of a presentation element.
     */
    public PresentationElementImpl() {
        super();
    }
    
}
