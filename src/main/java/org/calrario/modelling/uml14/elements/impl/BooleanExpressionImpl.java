/*
 * Concrete BooleanExpression that forwards both constructors to AbstractBooleanExpression.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BooleanExpression;

public class BooleanExpressionImpl extends AbstractBooleanExpression implements BooleanExpression {

  public BooleanExpressionImpl() {
    super();
  }

  /**
   * Both parameters are String, so a swapped language and body compiles silently.
   */
  public BooleanExpressionImpl(String language, String body) {
    super(language, body);
  }
}
