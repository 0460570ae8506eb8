package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every pseudostate.
 */
public class PseudostateGenerator extends ModelElementGenerator {
    public PseudostateGenerator() {
        super();
    }

}
