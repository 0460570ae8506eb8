package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every guard.
 */
public class GuardGenerator extends ModelElementGenerator {
    public GuardGenerator() {
        super();
    }

}
