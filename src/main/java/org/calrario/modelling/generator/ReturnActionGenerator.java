package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every return action.
 */
public class ReturnActionGenerator extends ModelElementGenerator {
    public ReturnActionGenerator() {
        super();
    }

}
