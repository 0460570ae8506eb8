package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every signal event.
 */
public class SignalEventGenerator extends ModelElementGenerator {
    public SignalEventGenerator() {
        super();
    }

}
