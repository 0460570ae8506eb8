package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every extension point.
 */
public class ExtensionPointGenerator extends ModelElementGenerator {
    public ExtensionPointGenerator() {
        super();
    }

}
