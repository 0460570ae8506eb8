/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each ActionSequence from
 * the repository.
 */
package org.calrario.modelling.generator;

public class ActionSequenceGenerator extends ModelElementGenerator {
    public ActionSequenceGenerator() {
        super();
    }
}
