/*
 * Concrete ChangeEvent element whose constructors pass their arguments unchanged to
 * AbstractChangeEvent. Both forms with arguments take the BooleanExpression that defines the
 * change, placed right after the name.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ChangeEventImpl extends AbstractChangeEvent implements ChangeEvent {

  public ChangeEventImpl() {
    super();
  }

  /**
   * changeExpression comes second, before visibility; template and namespace come last.
   */
  public ChangeEventImpl(String name, BooleanExpression changeExpression, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
    super(name, changeExpression, visibility, isSpecification, alias, template, namespace);
  }

  /**
   * Short form without template and namespace.
   */
  public ChangeEventImpl(String name, BooleanExpression changeExpression, VisibilityKind visibility, boolean isSpecification, String alias) {
    super(name, changeExpression, visibility, isSpecification, alias);
  }
}
