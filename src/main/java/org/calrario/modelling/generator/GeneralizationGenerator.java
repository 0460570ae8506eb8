package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every generalization.
 */
public class GeneralizationGenerator extends ModelElementGenerator {
    public GeneralizationGenerator() {
        super();
    }

}
