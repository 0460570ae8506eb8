/*
 * Abstract classifier base that cannot be instantiated directly. Concrete subclasses reach
 * AbstractClassifier through these constructors, each of which passes its arguments unchanged and
 * in the same order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class ClassifierImpl extends AbstractClassifier implements Classifier {

  public ClassifierImpl() {
    super();
  }

  /**
   * Unlike ClassImpl, this takes no isActive flag: three booleans precede visibility, and
   * powertypeRange comes last after template and namespace.
   */
  public ClassifierImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
  }

  /**
   * Short form without template and namespace, for subclasses that supply only the basic
   * classifier fields.
   */
  public ClassifierImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
  }
}
