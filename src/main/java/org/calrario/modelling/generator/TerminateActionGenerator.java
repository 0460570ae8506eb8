package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every terminate action.
 */
public class TerminateActionGenerator extends ModelElementGenerator {
    public TerminateActionGenerator() {
        super();
    }

}
