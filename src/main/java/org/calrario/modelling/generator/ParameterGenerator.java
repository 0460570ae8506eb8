package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every parameter.
 */
public class ParameterGenerator extends ModelElementGenerator {
    public ParameterGenerator() {
        super();
    }

}
