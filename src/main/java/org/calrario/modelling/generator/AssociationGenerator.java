/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Association from the
 * repository.
 */
package org.calrario.modelling.generator;

public class AssociationGenerator extends ModelElementGenerator {
    public AssociationGenerator() {
        super();
    }
}
