/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Constraint from the
 * repository.
 */
package org.calrario.modelling.generator;

public class ConstraintGenerator extends ModelElementGenerator {
    public ConstraintGenerator() {
        super();
    }

}
