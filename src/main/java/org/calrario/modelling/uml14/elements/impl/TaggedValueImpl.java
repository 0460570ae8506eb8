/*
 * Concrete tagged value with no state of its own, whose constructors pass either nothing or a
 * TagDefinition to AbstractTaggedValue.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;

public class TaggedValueImpl extends AbstractTaggedValue 
    implements TaggedValue
{
    public TaggedValueImpl() {
        super();    
    }

    public TaggedValueImpl(TagDefinition type) {
        super(type);    
    }
}
