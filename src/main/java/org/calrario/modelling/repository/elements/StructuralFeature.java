package org.calrario.modelling.repository.elements;

/**
 * 
 * The declaration or specification of a structural relationship between cooperating
 * instances.
 * 
 */
public interface StructuralFeature extends Feature, Comparable<Element>
{
    /**
     * Specifies whether the feature may be modified after it has been initialized.
     * 
     * @return String
     */
    public String getChangeability();

    /**
     * Specifies whether the feature may be modified after it has been
     * initialized.
     * 
     * @param changeability
     */
    public void setChangeability(String changeability);

    /**
     * Values of ordered attributes are maintained in the sequence in which they
     * have been inserted.
     * 
     * @return String
     */
    public String getOrdering();

    /**
     * Values of ordered attributes are maintained in the sequence in which they
     * have been inserted.
     * 
     * @param ordering
     */
    public void setOrdering(String ordering);

    /**
     * Indication of whether the static value can be accessed via an instance
     * (instance) or directly from the classifier (classifier). If the
     * targetScope is classifier, the feature is a static feature, if it is
     * instance, it is not.
     * 
     * @return String
     */
    public String getTargetScope();

    /**
     * Indication of whether the static value can be accessed via an instance
     * (instance) or directly from the classifier (classifier). If the
     * targetScope is classifier, the feature is a static feature, if it is
     * instance, it is not.
     * 
     * @param targetScope
     */
    public void setTargetScope(String targetScope);

    /**
     * The classifier that defines the type of the structural feature.
     * 
     * @return Classifier
     */
    public Classifier getType();

    /**
     * The classifier that defines the type of the structural feature.
     * 
     * @param type
     */
    public void setType(Classifier type);

    /**
     * Specifies the multiplicity of the feature.
     * 
     * @return Multiplicity
     */
    public Multiplicity getMultiplicity();

    /**
     * Specifies the multiplicity of the feature.
     * 
     * @param multiplicity
     */
    public void setMultiplicity(Multiplicity multiplicity);
}
