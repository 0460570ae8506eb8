package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every subsystem.
 */
public class SubsystemGenerator extends ModelElementGenerator {
    public SubsystemGenerator() {
        super();
    }

}
