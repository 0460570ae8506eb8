package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every state machine.
 */
public class StateMachineGenerator extends ModelElementGenerator {
    public StateMachineGenerator() {
        super();
    }

}
