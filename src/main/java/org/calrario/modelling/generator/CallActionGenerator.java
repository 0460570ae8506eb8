/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each CallAction from the
 * repository.
 */
package org.calrario.modelling.generator;

public class CallActionGenerator extends ModelElementGenerator {
    public CallActionGenerator() {
        super();
    }

}
