/*
 * Exposes an expression's language and body as string get/set pairs, typed as Expression and
 * XmiObject.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface ArgListExpression extends Expression , XmiObject {
  public abstract String getLanguage();

  public abstract void setLanguage(String language);

  public abstract String getBody();

  public abstract void setBody(String body);
}
