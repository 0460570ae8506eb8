package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every synch state.
 */
public class SynchStateGenerator extends ModelElementGenerator {
    public SynchStateGenerator() {
        super();
    }

}
