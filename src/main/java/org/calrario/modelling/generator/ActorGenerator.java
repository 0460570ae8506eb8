/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Actor from the
 * repository.
 */
package org.calrario.modelling.generator;

public class ActorGenerator extends ModelElementGenerator {
    public ActorGenerator() {
        super();
    }

}
