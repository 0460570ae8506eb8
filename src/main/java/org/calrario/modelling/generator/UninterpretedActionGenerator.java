package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every uninterpreted action.
 */
public class UninterpretedActionGenerator extends ModelElementGenerator {
    public UninterpretedActionGenerator() {
        super();
    }

}
