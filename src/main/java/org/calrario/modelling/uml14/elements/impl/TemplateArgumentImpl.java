/*
 * Concrete template argument adding no state; its constructors either call the empty base
 * constructor or pass a Binding and a ModelElement unchanged to AbstractTemplateArgument.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.TemplateArgument;

public class TemplateArgumentImpl extends AbstractTemplateArgument
    implements TemplateArgument 
{
    public TemplateArgumentImpl() {
        super();
    }

    public TemplateArgumentImpl(Binding binding, ModelElement modelElement) {
        super(binding, modelElement);
    }
}
