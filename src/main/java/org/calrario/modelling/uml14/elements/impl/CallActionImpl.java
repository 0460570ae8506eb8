/*
 * Concrete CallAction element that adds only constructors. Each constructor sends its arguments
 * unchanged to the AbstractCallAction constructor with the same shape. The action's recurrence,
 * target object set, asynchrony flag and script are given before the common element fields, and
 * the Operation to call is the last argument of both forms with arguments.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CallActionImpl extends AbstractCallAction implements CallAction {

  public CallActionImpl() {
    super();
  }

  /**
   * Order: recurrence, target, isAsynchronous, script, then visibility, specification flag, alias,
   * template, namespace and operation.
   */
  public CallActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Operation operation) {
    super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, template, namespace, operation);
  }

  /**
   * Short form: the same parameters without template and namespace; operation is still required
   * last.
   */
  public CallActionImpl(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, Operation operation) {
    super(name, recurrence, target, isAsynchronous, script, visibility, isSpecification, alias, operation);
  }
}
