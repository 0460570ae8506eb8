package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every sub state.
 */
public class SubStateGenerator extends ModelElementGenerator {
    public SubStateGenerator() {
        super();
    }

}
