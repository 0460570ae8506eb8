package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every stereotype.
 */
public class StereotypeGenerator extends ModelElementGenerator {
    public StereotypeGenerator() {
        super();
    }

}
