/*
 * Concrete Association element whose constructors only delegate. Each constructor passes its
 * arguments in order to the AbstractAssociation constructor of the same signature. Unlike the
 * classifier types here, neither form takes a powertypeRange.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AssociationImpl extends AbstractAssociation implements Association {

  public AssociationImpl() {
    super();
  }

  /**
   * Full form ends with template and namespace after the alias.
   */
  public AssociationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace);
  }

  /**
   * Short form stops at alias and supplies no template or namespace.
   */
  public AssociationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias);
  }
}
