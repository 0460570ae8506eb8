package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every state.
 */
public class StateGenerator extends ModelElementGenerator {
    public StateGenerator() {
        super();
    }

}
