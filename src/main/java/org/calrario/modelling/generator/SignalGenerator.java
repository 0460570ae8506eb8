package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every signal.
 */
public class SignalGenerator extends ModelElementGenerator {
    public SignalGenerator() {
        super();
    }

}
