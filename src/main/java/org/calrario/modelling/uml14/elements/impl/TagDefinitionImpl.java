/*
 * Concrete tag definition that declares nothing else and only forwards constructor arguments,
 * unchanged and in order, to AbstractTagDefinition.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class TagDefinitionImpl extends AbstractTagDefinition 
    implements TagDefinition
{
    public TagDefinitionImpl() {
        super();    
    }

    /**
     * name, tagType and alias are three String parameters passed by position, so swapping any two
     * here would compile and store them in the wrong properties. The owning Stereotype comes last.
     */
    public TagDefinitionImpl(
        String name,
        String tagType,
        Multiplicity multiplicity,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias,
        ModelElement template,
        Namespace namespace,
        Stereotype owner) {
        super(
            name,
            tagType,
            multiplicity,
            visibility,
            isSpecification,
            alias,
            template,
            namespace,
            owner);
    }

    /**
     * Six-argument form; template, namespace and the owning stereotype are left to the base
     * constructor.
     */
    public TagDefinitionImpl(
        String name,
        String tagType,
        Multiplicity multiplicity,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        super(
            name,
            tagType,
            multiplicity,
            visibility,
            isSpecification,
            alias);
    }

}
