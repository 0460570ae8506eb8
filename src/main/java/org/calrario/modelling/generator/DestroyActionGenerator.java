package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every destroy action.
 */
public class DestroyActionGenerator extends ModelElementGenerator {
    public DestroyActionGenerator() {
        super();
    }

}
