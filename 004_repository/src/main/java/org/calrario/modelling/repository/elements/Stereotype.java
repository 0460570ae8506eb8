package org.calrario.modelling.repository.elements;

/**
 * 
 * Allows designers to create new kinds of modeling elements from existing ones.
 * A stereotype must be based on (i.e., extend) one or more existing metamodel
 * classifiers. It may define additional constraints, but no new associations.
 * The semantics of a stereotype — all of the constraints defined upon the
 * element being stereotyped plus the additional constraints defined by the
 * stereotype — must not be inconsistent with those of the element being
 * stereotyped. It may also specify additional tagged values - name/type pairs
 * that can be "attached to" modeling elements that specify the stereotype.
 * Stereotypes, like classifiers, can be hierarchically related by using the
 * generalization association.
 * 
 */
public interface Stereotype extends ModelElement, Comparable<Element>
{
    /**
     * Specifies the name of the stereotype. This must be a unique name among all
     * the stereotypes that extend this metaclass.
     * 
     * @return String
     */
    public String getName();

    /**
     * Specifies the name of the stereotype. This must be a unique name among all
     * the stereotypes that extend this metaclass.
     * 
     * @param name
     */
    public void setName(String name);

    /**
     * References the TagDefinition involved.
     * 
     * @return TagDefinition
     */
    public TagDefinition getDefinedTag();

    /**
     * References the TagDefinition involved.
     * 
     * @param definedTag
     */
    public void setDefinedTag(TagDefinition definedTag);
}
