/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each CreateAction from the
 * repository.
 */
package org.calrario.modelling.generator;

public class CreateActionGenerator extends ModelElementGenerator {
    public CreateActionGenerator() {
        super();
    }

}
