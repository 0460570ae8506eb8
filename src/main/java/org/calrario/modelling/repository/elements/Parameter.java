package org.calrario.modelling.repository.elements;

/**
 * 
 * A parameter is an unbound TypedElement for an operation. It may optionally
 * have a default value. A parameter may be passed into or out of an operation.
 * 
 *           For every parameter belonging to the operation, at most one return
 *           parameter may exist. The return parameter may be an inout, out, or
 *           return parameter type.
 * 
 */
public interface Parameter extends Classifier, Comparable<Element>
{
    /**
     * Specifies whether a parameter is passed in, passed out, passed in and out,
     * or returned.
     * 
     * @return String
     */
    public String getKind();

    /**
     * Specifies whether a parameter is passed in, passed out, passed in and out,
     * or returned.
     * 
     * @param kind
     */
    public void setKind(String kind);

    /**
     * Specifies a String that is evaluated to give a default value for the Parameter.
     * 
     * @return String
     */
    public String getDefaultValue();

    /**
     * Specifies a String that is evaluated to give a default value for the Parameter.
     * 
     * @param defaultValue
     */
    public void setDefaultValue(String defaultValue);

    /**
     * Specifies the classifier that describes the type of the parameter.
     * 
     * @return Classifier
     */
    public Classifier getType();

    /**
     * Specifies the classifier that describes the type of the parameter.
     * 
     * @param type
     */
    public void setType(Classifier type);
}
