package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every use case.
 */
public class UseCaseGenerator extends ModelElementGenerator {
    public UseCaseGenerator() {
        super();
    }

}
