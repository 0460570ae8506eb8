/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each AssociationClass from
 * the repository.
 */
package org.calrario.modelling.generator;

public class AssociationClassGenerator extends ModelElementGenerator {
    public AssociationClassGenerator() {
        super();
    }

}
