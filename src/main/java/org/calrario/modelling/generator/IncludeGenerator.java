package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every include.
 */
public class IncludeGenerator extends ModelElementGenerator {
    public IncludeGenerator() {
        super();
    }

}
