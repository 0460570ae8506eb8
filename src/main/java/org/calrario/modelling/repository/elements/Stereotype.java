package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Set;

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
     * Specifies the names of the metamodel classes that this stereotype extends.
     * 
     * @return List
     */
    public List<String> getBaseClassList();

    /**
     * Specifies the names of the metamodel classes that this stereotype extends.
     * 
     * @param baseClassList
     */
    public void setBaseClassList(List<String> baseClassList);

    public void addBaseClass(String baseClass);

    public void removeBaseClass(String baseClass);

    /**
     * References the TagDefinitions involved.
     * 
     * @return Set
     */
    public Set<TagDefinition> getDefinedTagSet();

    /**
     * References the TagDefinitions involved.
     * 
     * @param definedTagSet
     */
    public void setDefinedTagSet(Set<TagDefinition> definedTagSet);

    public void addDefinedTag(TagDefinition definedTag);

    public void removeDefinedTag(TagDefinition definedTag);
}
