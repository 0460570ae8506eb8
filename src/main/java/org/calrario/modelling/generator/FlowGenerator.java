package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every flow.
 */
public class FlowGenerator extends ModelElementGenerator {
    public FlowGenerator() {
        super();
    }

}
