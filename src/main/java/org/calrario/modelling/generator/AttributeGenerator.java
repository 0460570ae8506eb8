/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Attribute from the
 * repository.
 */
package org.calrario.modelling.generator;

public class AttributeGenerator extends ModelElementGenerator {
    public AttributeGenerator() {
        super();
    }

}
