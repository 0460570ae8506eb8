package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every node.
 */
public class NodeGenerator extends ModelElementGenerator {
    public NodeGenerator() {
        super();
    }

}
