/*
 * Concrete AttributeLink element with only constructors. Each constructor forwards its arguments
 * unchanged to the AbstractAttributeLink constructor with the same parameters. Both forms with
 * arguments take the Attribute being given a value and the Instance that holds that value.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class AttributeLinkImpl extends AbstractAttributeLink implements AttributeLink {

  public AttributeLinkImpl() {
    super();
  }

  /**
   * attribute is followed by value, the Instance assigned to it; template and namespace come
   * before them.
   */
  public AttributeLinkImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Attribute attribute, Instance value) {
    super(name, visibility, isSpecification, alias, template, namespace, attribute, value);
  }

  /**
   * Same as the full form without template and namespace.
   */
  public AttributeLinkImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, Attribute attribute, Instance value) {
    super(name, visibility, isSpecification, alias, attribute, value);
  }
}
