/*
 * Concrete CallState element consisting of constructors that delegate to AbstractCallState with
 * identical signatures. The full form supplies the dynamic-invocation settings, the element
 * fields, a deferrable event and three Action slots, and the short form supplies only the settings
 * and element fields.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CallStateImpl extends AbstractCallState implements CallState {

  public CallStateImpl() {
    super();
  }

  /**
   * The three Action parameters come in the order exit, doActivity, entry; all share one type, so
   * a reordered call compiles and wires the actions to the wrong slots. deferrableEvent precedes
   * them.
   */
  public CallStateImpl(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Event deferrableEvent, Action exit, Action doActivity, Action entry) {
    super(name, isDynamic, dynamicArguments, dynamicMultiplicity, visibility, isSpecification, alias, template, namespace, deferrableEvent, exit, doActivity, entry);
  }

  /**
   * Short form: keeps isDynamic, dynamicArguments and dynamicMultiplicity but takes no template,
   * namespace, deferrable event or actions.
   */
  public CallStateImpl(String name, boolean isDynamic, ArgListExpression dynamicArguments, Multiplicity dynamicMultiplicity, VisibilityKind visibility, boolean isSpecification, String alias) {
    super(name, isDynamic, dynamicArguments, dynamicMultiplicity, visibility, isSpecification, alias);
  }
}
