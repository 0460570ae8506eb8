package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every tagged value.
 */
public class TaggedValueGenerator extends ModelElementGenerator {
    public TaggedValueGenerator() {
        super();
    }

}
