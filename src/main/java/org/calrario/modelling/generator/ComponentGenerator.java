/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Component from the
 * repository.
 */
package org.calrario.modelling.generator;

public class ComponentGenerator extends ModelElementGenerator {
    public ComponentGenerator() {
        super();
    }
}
