package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every extend.
 */
public class ExtendGenerator extends ModelElementGenerator {
    public ExtendGenerator() {
        super();
    }

}
