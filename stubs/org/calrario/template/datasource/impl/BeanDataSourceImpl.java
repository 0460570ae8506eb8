/*
 * Stand-in for the data source of the maker's template library, which is not available.
 * It only holds the bean it is created over, with the members the generator code calls.
 */
package org.calrario.template.datasource.impl;

/**
 * A template data source over one bean.
 */
public class BeanDataSourceImpl {
    /** The bean this data source is created over. */
    private final Object bean;

    /**
     * @param bean the bean to hold
     */
    public BeanDataSourceImpl(Object bean) {
        this.bean = bean;
    }
}
