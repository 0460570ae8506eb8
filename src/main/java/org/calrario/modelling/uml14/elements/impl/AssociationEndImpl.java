/*
 * Concrete AssociationEnd element that only exposes constructors. Both constructors with arguments
 * relay every value to the AbstractAssociationEnd constructor of the same signature, so the end's
 * fields and any checks on them belong to that base class.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.AggregationKind;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AssociationEndImpl extends AbstractAssociationEnd implements AssociationEnd {

  public AssociationEndImpl() {
    super();
  }

  /**
   * Navigability, ordering, aggregation and target scope come before multiplicity and
   * changeability, then visibility; participant, the classifier at this end, is always the final
   * argument.
   */
  public AssociationEndImpl(String name, boolean isNavigable, OrderingKind ordering, AggregationKind aggregation, ScopeKind targetScope, Multiplicity multiplicity, ChangeableKind changeability, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier participant) {
    super(name, isNavigable, ordering, aggregation, targetScope, multiplicity, changeability, visibility, isSpecification, alias, template, namespace, participant);
  }

  /**
   * Reduced form that keeps name, navigability, aggregation, target scope, visibility,
   * specification flag, alias and participant, and drops ordering, multiplicity, changeability,
   * template and namespace.
   */
  public AssociationEndImpl(String name, boolean isNavigable, AggregationKind aggregation, ScopeKind targetScope, VisibilityKind visibility, boolean isSpecification, String alias, Classifier participant) {
    super(name, isNavigable, aggregation, targetScope, visibility, isSpecification, alias, participant);
  }
}
