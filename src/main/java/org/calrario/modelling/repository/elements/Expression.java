package org.calrario.modelling.repository.elements;

/**
 * This interface specifies an uninterpreted string which can be used everywhere in a model.
 * Attribute values are specified by expressions.
 * The language property should specify the language of the expression
 *
 */
public interface Expression extends Element, Comparable<Element> {
    
	/**
	 * Holds a string identifying the language that this expression is written in;
	 * this should be meaningful by the final consumer of the expression.
	 */
    public String getLanguage();

    /**
     * @see Expression#getLanguage()
     */
    public void setLanguage(String language);

    /**
     * Holds the text of the expression.
     */
    public String getBody();

    /**
     * @see Expression#getBody()
     */
    public void setBody(String body);
    
}
