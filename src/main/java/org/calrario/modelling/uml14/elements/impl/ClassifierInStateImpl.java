/*
 * Concrete ClassifierInState element with only constructors. Each constructor relays its arguments
 * to the AbstractClassifierInState constructor with the same parameters. Both forms with arguments
 * add a Classifier type after the usual classifier fields.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierInState;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ClassifierInStateImpl extends AbstractClassifierInState implements ClassifierInState {

  public ClassifierInStateImpl() {
    super();
  }

  /**
   * powertypeRange comes before type, and the full form places template and namespace before both.
   */
  public ClassifierInStateImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange, Classifier type) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange, type);
  }

  /**
   * Short form: no template or namespace, but powertypeRange and type keep their order at the end.
   */
  public ClassifierInStateImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange, Classifier type) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange, type);
  }
}
