package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every tag definition.
 */
public class TagDefinitionGenerator extends ModelElementGenerator {
    public TagDefinitionGenerator() {
        super();
    }

}
