package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every final state.
 */
public class FinalStateGenerator extends ModelElementGenerator {
    public FinalStateGenerator() {
        super();
    }

}
