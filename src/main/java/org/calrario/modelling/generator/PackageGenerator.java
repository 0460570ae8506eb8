package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every package.
 */
public class PackageGenerator extends ModelElementGenerator {
    public PackageGenerator() {
        super();
    }

}
