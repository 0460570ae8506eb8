/*
 * Abstract structural-feature layer that adds no fields or behaviour of its own. Each of its three
 * constructors hands its arguments unchanged, in the same order, to the matching
 * AbstractStructuralFeature constructor. Because the class is abstract, only subclasses can be
 * instantiated. They choose among the empty constructor, the full thirteen-argument form, and a
 * ten-argument form that leaves out template, namespace and owner.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class StructuralFeatureImpl extends AbstractStructuralFeature
    implements StructuralFeature
{
    public StructuralFeatureImpl() {
        super();
    }

    /**
     * Arguments reach super by position. ownerScope and targetScope share ScopeKind, and owner and
     * type share Classifier, so swapping either pair here would still compile but store the values
     * in the wrong properties.
     */
    public StructuralFeatureImpl(
            String name,
            ScopeKind ownerScope,
            VisibilityKind visibility,
            Multiplicity multiplicity,
            ChangeableKind changeability,
            ScopeKind targetScope,
            OrderingKind ordering,
            boolean isSpecification,
            String alias,
            ModelElement template,
            Namespace namespace,
            Classifier owner,
            Classifier type) {
        super(
            name,
            ownerScope,
            visibility,
            multiplicity,
            changeability,
            targetScope,
            ordering,
            isSpecification,
            alias,
            template,
            namespace,
            owner,
            type);
    }
    /**
     * Short form; the base constructor decides what the left-out template, namespace and owner
     * become.
     */
    public StructuralFeatureImpl(
            String name,
            ScopeKind ownerScope,
            VisibilityKind visibility,
            Multiplicity multiplicity,
            ChangeableKind changeability,
            ScopeKind targetScope,
            OrderingKind ordering,
            boolean isSpecification,
            String alias,
            Classifier type) {
        super(
            name,
            ownerScope,
            visibility,
            multiplicity,
            changeability,
            targetScope,
            ordering,
            isSpecification,
            alias,
            type);
    }
}
