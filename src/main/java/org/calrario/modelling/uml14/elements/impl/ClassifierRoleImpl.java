/*
 * Concrete ClassifierRole element consisting only of constructors that pass their arguments
 * straight to AbstractClassifierRole. Compared with the plain classifier constructors, both forms
 * with arguments take a Multiplicity immediately after the three boolean flags.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ClassifierRoleImpl extends AbstractClassifierRole implements ClassifierRole {

  public ClassifierRoleImpl() {
    super();
  }

  /**
   * Multiplicity sits between isAbstract and visibility; template and namespace come before
   * powertypeRange.
   */
  public ClassifierRoleImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Multiplicity multiplicity, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, multiplicity, visibility, isSpecification, alias, template, namespace, powertypeRange);
  }

  /**
   * Short form without template and namespace; multiplicity keeps its position.
   */
  public ClassifierRoleImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Multiplicity multiplicity, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, multiplicity, visibility, isSpecification, alias, powertypeRange);
  }
}
