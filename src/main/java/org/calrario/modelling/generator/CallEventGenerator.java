/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each CallEvent from the
 * repository.
 */
package org.calrario.modelling.generator;

public class CallEventGenerator extends ModelElementGenerator {
    public CallEventGenerator() {
        super();
    }

}
