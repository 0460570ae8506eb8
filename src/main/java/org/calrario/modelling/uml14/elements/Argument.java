/*
 * Holds one Expression value, read and replaced through a get/set pair.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface Argument extends XmiObject {
  public abstract Expression getValue();

  public abstract void setValue(Expression value);
}
