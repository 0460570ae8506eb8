package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every transition.
 */
public class TransitionGenerator extends ModelElementGenerator {
    public TransitionGenerator() {
        super();
    }

}
