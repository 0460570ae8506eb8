package org.calrario.modelling.repository.elements;

/**
 * 
 * An extension of a metaclass that defines tag type(s) to be used with
 * stereotypes that apply to that metaclass.
 * 
 */
public interface TagDefinition extends ModelElement, Comparable<Element>
{
    /**
     * Specifies the type of tagged values defined by this TagDefinition, which
     * should conform to the type of the attribute being extended.
     * 
     * @return String
     */
    public String getTagType();

    /**
     * Specifies the type of tagged values defined by this TagDefinition, which
     * should conform to the type of the attribute being extended.
     * 
     * @param tagType
     */
    public void setTagType(String tagType);

    /**
     * Specifies the multiplicity of the tags created from this TagDefinition.
     * 
     * @return Multiplicity
     */
    public Multiplicity getMultiplicity();

    /**
     * Specifies the multiplicity of the tags created from this TagDefinition.
     * 
     * @param multiplicity
     */
    public void setMultiplicity(Multiplicity multiplicity);
}
