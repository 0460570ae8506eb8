/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each ChangeEvent from the
 * repository.
 */
package org.calrario.modelling.generator;

public class ChangeEventGenerator extends ModelElementGenerator {
    public ChangeEventGenerator() {
        super();
    }
}
