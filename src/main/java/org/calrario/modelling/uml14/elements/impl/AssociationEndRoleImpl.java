/*
 * Concrete AssociationEndRole element with no code beyond its constructors. Each constructor hands
 * its arguments unchanged to the AbstractAssociationEndRole constructor with the same parameters.
 * The parameter list follows the association end's layout, with a second multiplicity for the
 * collaboration added after visibility and, in the full form, the base association end at the very
 * end.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.AggregationKind;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AssociationEndRoleImpl extends AbstractAssociationEndRole implements AssociationEndRole {

  public AssociationEndRoleImpl() {
    super();
  }

  /**
   * Two Multiplicity parameters appear here: multiplicity precedes changeability and
   * collaborationMultiplicity follows visibility, so passing them in the wrong order still
   * compiles.
   */
  public AssociationEndRoleImpl(String name, boolean isNavigable, OrderingKind ordering, AggregationKind aggregation, ScopeKind targetScope, Multiplicity multiplicity, ChangeableKind changeability, VisibilityKind visibility, Multiplicity collaborationMultiplicity, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier participant, AssociationEnd base) {
    super(name, isNavigable, ordering, aggregation, targetScope, multiplicity, changeability, visibility, collaborationMultiplicity, isSpecification, alias, template, namespace, participant, base);
  }

  /**
   * Short form: it drops ordering, the plain multiplicity, changeability, template, namespace and
   * base, but keeps collaborationMultiplicity in its place after visibility.
   */
  public AssociationEndRoleImpl(String name, boolean isNavigable, AggregationKind aggregation, ScopeKind targetScope, VisibilityKind visibility, Multiplicity collaborationMultiplicity, boolean isSpecification, String alias, Classifier participant) {
    super(name, isNavigable, aggregation, targetScope, visibility, collaborationMultiplicity, isSpecification, alias, participant);
  }
}
