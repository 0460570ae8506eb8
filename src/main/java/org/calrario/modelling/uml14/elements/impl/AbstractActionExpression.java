/*
 * Holds an expression as two strings, a language and a body, behind synchronized getters and
 * setters. equals and hashCode compare and hash the superclass state plus both strings, and
 * toString prints the two strings.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ActionExpression;

public abstract class AbstractActionExpression extends AbstractXmiObject implements ActionExpression, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Both strings start null unless the two-argument constructor sets them, and either may be set
    * to null later.
    */
   private String language;
   private String body;

   public AbstractActionExpression() {
   }

   /**
    * Stores both values as given, without checking for null or empty text.
    */
   public AbstractActionExpression(String language, String body) {
      this.language = language;
      this.body = body;
   }

   /** @see org.calrario.modelling.uml14.elements.ActionExpression#getLanguage() */
   @Override
   public synchronized String getLanguage() {
      return language;
   }

   /** @see org.calrario.modelling.uml14.elements.ActionExpression#setLanguage(java.lang.String) */
   @Override
   public synchronized void setLanguage(String language) {
      this.language = language;
   }

   /** @see org.calrario.modelling.uml14.elements.ActionExpression#getBody() */
   @Override
   public synchronized String getBody() {
      return body;
   }

   /** @see org.calrario.modelling.uml14.elements.ActionExpression#setBody(java.lang.String) */
   @Override
   public synchronized void setBody(String body) {
      this.body = body;
   }

   /** @see java.lang.Object#equals(java.lang.Object) */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // Can't be equal if not the same type
      if (!(obj instanceof AbstractActionExpression)) {
         return false;
      }

      AbstractActionExpression other = (AbstractActionExpression) obj;

      // Compare parents, unless the direct superclass is Object
      if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
         if (!super.equals(other)) {
            return false;
         }
      }

      // attribute equality check
      if (!Objects.equals(this.getLanguage(), other.getLanguage())) {
         return false;
      }
      if (!Objects.equals(this.getBody(), other.getBody())) {
         return false;
      }

      return true;
   }

   /** @see java.lang.Object#hashCode() */
   @Override
   public int hashCode() {
      // Starts at 17 and multiplies by 29 before each added part. A null language or body is
      // skipped. With a superclass hash of 0 and only body "x" (hash 120): 17, then 493, then
      // 29*493+120 = 14417.
      int result = 17;

      // Include parents hashCode, unless the direct superclass is Object
      if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
         result = 29 * result + super.hashCode();
      }

      // attribute hash codes
      if (this.getLanguage() != null) {
         result = 29 * result + this.getLanguage().hashCode();
      }
      if (this.getBody() != null) {
         result = 29 * result + this.getBody().hashCode();
      }

      return result;
   }

   /** @see java.lang.Object#toString() */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(64);

      sb.append("ActionExpression[");
      // Uses the fields directly, without the lock, and prints "null" for an unset value.
      sb.append("language: " + language);
      sb.append(", ");
      sb.append("body: " + body);
      sb.append("]");

      return sb.toString();
   }
}
