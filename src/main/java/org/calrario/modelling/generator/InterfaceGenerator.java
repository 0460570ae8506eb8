package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every interface.
 */
public class InterfaceGenerator extends ModelElementGenerator {
    public InterfaceGenerator() {
        super();
    }

}
