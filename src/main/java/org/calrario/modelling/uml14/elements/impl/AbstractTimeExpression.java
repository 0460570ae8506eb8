package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.TimeExpression;

/**
 * Base for time expressions: a language name and a body text. Both are plain strings, stored
 * without any check, and either may be null or empty.
 */
public abstract class AbstractTimeExpression 
extends AbstractXmiObject
implements TimeExpression, Serializable {
  /*****************************************************************************
   * Instance variables
   *****************************************************************************/
  // class version id
  private static final long serialVersionUID = 1L;
  // TimeExpression attributes
  private String language;
  /**
   * language and body alone define equality, hash code and text form.
   */
  private String body;
		       

  /*****************************************************************************
   * Constructors
   *****************************************************************************/
  /**
   * Creates an empty instance.
   */
  public AbstractTimeExpression() {
  }

  /**
   * Creates an instance with the specified values.
   * 
   * @param language the language of the created instance
   */
  public AbstractTimeExpression(String language, String body) {
    this.language = language;
    this.body = body;
  }

  /*****************************************************************************
   * TimeExpression implementation
   *****************************************************************************/
  // TimeExpression accessor methods
  /**
   * Get the language of this time expression.
   * 
   * @return the language of this time expression
   */
  public synchronized String getLanguage() {
    return language;
  }
  
  /**
   * Set the language of this time expression.
   * 
   * @param language the language to set
   */
  public synchronized void setLanguage(String language) {
    this.language = language;
  }
  /**
   * Get the body of this time expression.
   * 
   * @return the body of this time expression
   */
  public synchronized String getBody() {
    return body;
  }
  
  /**
   * Set the body of this time expression.
   * 
   * @param body the body to set
   */
  public synchronized void setBody(String body) {
    this.body = body;
  }

  /****************************************************************************
   * Methods inherited from Object
   ****************************************************************************/
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // reference equality check
    if (this == obj) {
      return true;
    }
    
    // instanceof check
    if (!(obj instanceof AbstractTimeExpression)) {
      // Instances of any subclass with equal language and body pass this test. A null argument
      // fails here.
      return false;
    }

    // compare the instance
    AbstractTimeExpression other = (AbstractTimeExpression) obj;

    // equality of the superclass
    if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
      // This class is abstract, so the superclass of the runtime class is never Object, and
      // AbstractXmiObject's equals always takes part.
      if (!super.equals(other)) {
        return false;
      }
    }

    // equality of the instance variables
    // TimeExpression features
    if (!Objects.equals(getLanguage(), other.getLanguage())) {
      return false;
    }
    if (!Objects.equals(getBody(), other.getBody())) {
      return false;
    }

    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Uses the same 17 and 29 scheme as the time event, and null features add nothing. For
    // example, with superclass hash s, a null language and body b, the result is (493 + s) * 29 +
    // b.hashCode().
    int result = 17;

    // hashcode of the superclass
    if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
      result = 29 * result + super.hashCode();
    }

    // hashcode of the instance variables
    // TimeExpression features
    if (getLanguage() != null) {
      result = 29 * result + getLanguage().hashCode();
    }
    if (getBody() != null) {
      result = 29 * result + getBody().hashCode();
    }

    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("TimeExpression[");
    // TimeExpression features
    sb.append("language: " + language);
    sb.append(", ");
    sb.append("body: " + body);
    sb.append("]");

    return sb.toString();
  }
}
