package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every model.
 */
public class ModelGenerator extends ModelElementGenerator {
    public ModelGenerator() {
        super();
    }

}
