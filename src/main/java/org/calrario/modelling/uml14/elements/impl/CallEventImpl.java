/*
 * Concrete CallEvent element with only constructors. Each constructor passes its arguments through
 * to the AbstractCallEvent constructor with the same parameters, and both forms with arguments end
 * with the Operation the event refers to.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CallEventImpl extends AbstractCallEvent implements CallEvent {
  public CallEventImpl() {
    super();
  }

  /**
   * template and namespace come before operation.
   */
  public CallEventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Operation operation) {
    super(name, visibility, isSpecification, alias, template, namespace, operation);
  }

  /**
   * Same as the full form without template and namespace.
   */
  public CallEventImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, Operation operation) {
    super(name, visibility, isSpecification, alias, operation);
  }
}
