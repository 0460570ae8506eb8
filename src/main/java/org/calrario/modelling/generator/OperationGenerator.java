package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every operation.
 */
public class OperationGenerator extends ModelElementGenerator {
    public OperationGenerator() {
        super();
    }

}
