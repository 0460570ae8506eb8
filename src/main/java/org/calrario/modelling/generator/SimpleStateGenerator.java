package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every simple state.
 */
public class SimpleStateGenerator extends ModelElementGenerator {
    public SimpleStateGenerator() {
        super();
    }

}
