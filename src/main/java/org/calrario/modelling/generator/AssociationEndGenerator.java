/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each AssociationEnd from
 * the repository.
 */
package org.calrario.modelling.generator;

public class AssociationEndGenerator extends ModelElementGenerator {
    public AssociationEndGenerator() {
        super();
    }

}
