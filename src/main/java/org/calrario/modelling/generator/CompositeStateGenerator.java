/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each CompositeState from
 * the repository.
 */
package org.calrario.modelling.generator;

public class CompositeStateGenerator extends ModelElementGenerator {
    public CompositeStateGenerator() {
        super();
    }

}
