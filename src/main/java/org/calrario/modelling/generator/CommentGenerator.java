/*
 * Adds no behaviour to ModelElementGenerator; callGenerators passes it each Comment from the
 * repository.
 */
package org.calrario.modelling.generator;

public class CommentGenerator extends ModelElementGenerator {
    public CommentGenerator() {
        super();
    }

}
