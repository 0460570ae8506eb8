package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every send action.
 */
public class SendActionGenerator extends ModelElementGenerator {
    public SendActionGenerator() {
        super();
    }

}
