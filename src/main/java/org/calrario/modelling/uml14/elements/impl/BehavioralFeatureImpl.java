/*
 * Abstract base for behavioural features that is never instantiated directly. Subclasses reach
 * AbstractBehavioralFeature through these constructors, each of which relays its arguments
 * unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class BehavioralFeatureImpl extends AbstractBehavioralFeature implements BehavioralFeature {

  public BehavioralFeatureImpl() {
    super();
  }

  /**
   * isQuery follows visibility; the owning Classifier comes last, after template and namespace.
   */
  public BehavioralFeatureImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier owner) {
    super(name, ownerScope, visibility, isQuery, isSpecification, alias, template, namespace, owner);
  }

  /**
   * Short form with no template, namespace or owner, for subclasses whose owner is set elsewhere.
   */
  public BehavioralFeatureImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, boolean isSpecification, String alias) {
    super(name, ownerScope, visibility, isQuery, isSpecification, alias);
  }
}
