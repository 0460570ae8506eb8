package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every dependency.
 */
public class DependencyGenerator extends ModelElementGenerator {
    public DependencyGenerator() {
        super();
    }

}
