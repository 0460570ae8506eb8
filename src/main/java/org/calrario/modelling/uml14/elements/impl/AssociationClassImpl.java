/*
 * Concrete AssociationClass element with no members beyond its constructors. Each constructor
 * passes its arguments straight to the AbstractAssociationClass constructor with the same shape,
 * and the base class handles all storage.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AssociationClassImpl extends AbstractAssociationClass implements AssociationClass {

  public AssociationClassImpl() {
    super();
  }

  /**
   * Four booleans in a row (isRoot, isLeaf, isAbstract, isActive) precede visibility, so swapped
   * flags compile silently; template and namespace come before powertypeRange.
   */
  public AssociationClassImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, isActive, visibility, isSpecification, alias, template, namespace, powertypeRange);
  }

  /**
   * Short form without template and namespace; it otherwise keeps the full form's parameter order.
   */
  public AssociationClassImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isActive, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, isActive, visibility, isSpecification, alias, powertypeRange);
  }
}
