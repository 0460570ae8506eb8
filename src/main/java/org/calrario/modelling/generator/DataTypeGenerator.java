package org.calrario.modelling.generator;

/**
 * Adds no behaviour of its own; callGenerators hands it every data type.
 */
public class DataTypeGenerator extends ModelElementGenerator {
    public DataTypeGenerator() {
        super();
    }

}
