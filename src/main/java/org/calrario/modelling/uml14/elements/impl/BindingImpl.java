/*
 * Concrete Binding element consisting only of constructors. Each constructor forwards to the
 * AbstractBinding constructor with the same parameters, and any state is kept by that base.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class BindingImpl extends AbstractBinding implements Binding {

  public BindingImpl() {
    super();
  }

  /**
   * Full form; template and namespace follow alias.
   */
  public BindingImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
    super(name, visibility, isSpecification, alias, template, namespace);
  }

  /**
   * Short form without template or namespace.
   */
  public BindingImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
    super(name, visibility, isSpecification, alias);
  }
}
