package org.calrario.modelling.repository.elements;

/**
 * 
 * An extension to the properties that may be assigned to a model element
 */
public interface TaggedValue extends ModelElement, Comparable<Element>
{
    /**
     * Specifies a string that represents the value of the TaggedValue.
     * 
     * @return String
     */
    public String getValue();

    /**
     * Specifies a string that represents the value of the TaggedValue.
     * 
     * @param value
     */
    public void setValue(String value);

    /**
     * Specifies the name of the property.
     * 
     * @return String
     */
    public String getName();

    /**
     * Specifies the name of the property.
     * 
     * @param name
     */
    public void setName(String name);

    /**
     * A reference to the TagDefinition defining the tag.
     * 
     * @return TagDefinition
     */
    public TagDefinition getType();

    /**
     * A reference to the TagDefinition defining the tag.
     * 
     * @param type
     */
    public void setType(TagDefinition type);
}
