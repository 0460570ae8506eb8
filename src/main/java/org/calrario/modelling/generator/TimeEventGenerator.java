package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every time event.
 */
public class TimeEventGenerator extends ModelElementGenerator {
    public TimeEventGenerator() {
        super();
    }

}
