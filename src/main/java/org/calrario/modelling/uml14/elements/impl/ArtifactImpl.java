/*
 * Concrete Artifact element that adds no state or behaviour of its own. Each of its three
 * constructors forwards its arguments unchanged, and in the same order, to the matching
 * AbstractArtifact constructor, so any field handling lives in that base class.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ArtifactImpl extends AbstractArtifact implements Artifact {

  public ArtifactImpl() {
    super();
  }

  /**
   * Full form: the flags and visibility come first, then alias, template and namespace, with
   * powertypeRange last; the three booleans that follow the name are easy to swap silently.
   */
  public ArtifactImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace, powertypeRange);
  }

  /**
   * Short form that takes no template or namespace; what the element holds for those is left to
   * AbstractArtifact.
   */
  public ArtifactImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract, VisibilityKind visibility, boolean isSpecification, String alias, Generalization powertypeRange) {
    super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, powertypeRange);
  }
}
