package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every submachine state.
 */
public class SubmachineStateGenerator extends ModelElementGenerator {
    public SubmachineStateGenerator() {
        super();
    }

}
