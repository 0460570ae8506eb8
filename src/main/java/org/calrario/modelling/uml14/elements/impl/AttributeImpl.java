/*
 * Concrete Attribute element that adds nothing beyond constructors. Both constructors with
 * arguments pass every value through, in order, to the AbstractAttribute constructor with the same
 * signature. The feature data (scopes, multiplicity, changeability, ordering, initial value) and
 * any handling of null or inconsistent values are left to that base class.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AttributeImpl extends AbstractAttribute implements Attribute {

  public AttributeImpl() {
    super();
  }

  /**
   * ScopeKind appears twice, ownerScope second and targetScope sixth, so exchanging them compiles
   * silently; owner precedes type at the end, and both are Classifier, which carries the same
   * risk.
   */
  public AttributeImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, Multiplicity multiplicity, ChangeableKind changeability, ScopeKind targetScope, OrderingKind ordering, Expression initialValue, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier owner, Classifier type) {
    super(name, ownerScope, visibility, multiplicity, changeability, targetScope, ordering, initialValue, isSpecification, alias, template, namespace, owner, type);
  }

  /**
   * Short form that omits template, namespace and owner but keeps type as its last argument.
   */
  public AttributeImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, Multiplicity multiplicity, ChangeableKind changeability, ScopeKind targetScope, OrderingKind ordering, Expression initialValue, boolean isSpecification, String alias, Classifier type) {
    super(name, ownerScope, visibility, multiplicity, changeability, targetScope, ordering, initialValue, isSpecification, alias, type);
  }
}
