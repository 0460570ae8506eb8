/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each model Class from the
 * repository.
 */
package org.calrario.modelling.generator;

public class ClassGenerator extends ModelElementGenerator {
    public ClassGenerator() {
        super();
    }

}
