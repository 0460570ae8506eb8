/*
 * Concrete AssociationRole element made of constructors alone. Each constructor forwards its
 * arguments unchanged to the AbstractAssociationRole constructor with the same parameters. The
 * full form also links the role to the Association it is based on.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AssociationRoleImpl extends AbstractAssociationRole implements AssociationRole {

  public AssociationRoleImpl() {
    super();
  }

  /**
   * Multiplicity sits between the three flags and visibility; base, the Association this role
   * refers to, comes last after template and namespace.
   */
  public AssociationRoleImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Multiplicity multiplicity, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Association base) {
    super(name, isRoot, isLeaf, isAbstract, multiplicity, visibility, isSpecification, alias, template, namespace, base);
  }

  /**
   * Short form with no template, namespace or base association; the remaining parameters keep the
   * full form's order.
   */
  public AssociationRoleImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, Multiplicity multiplicity, VisibilityKind visibility, boolean isSpecification, String alias) {
    super(name, isRoot, isLeaf, isAbstract, multiplicity, visibility, isSpecification, alias);
  }
}
