/*
 * Concrete UML Class element that only provides constructors. Each constructor forwards its
 * arguments in order to the AbstractClass constructor of the same signature.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The interface is written with its full name because the bare name Class would resolve to
 * java.lang.Class in this file.
 */
public class ClassImpl extends AbstractClass implements org.calrario.modelling.uml14.elements.Class {

  public ClassImpl() {
    super();
  }

  /**
   * Four booleans (isRoot, isLeaf, isAbstract, isActive) follow the name, so swapped flags compile
   * silently; powertypeRange comes last.
   */
  public ClassImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, isActive, visibility, isSpecification, alias, template, namespace, powertypeRange);
  }

  /**
   * Short form without template and namespace.
   */
  public ClassImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, isActive, visibility, isSpecification, alias, powertypeRange);
  }
}
