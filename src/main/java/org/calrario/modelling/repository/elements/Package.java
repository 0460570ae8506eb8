package org.calrario.modelling.repository.elements;

import java.util.Set;

/**
 * 
 * A grouping element for model elements.
 * 
 */
public interface Package extends Namespace, Comparable<Element>
{
    /**
     * Due to the composite aggregation of package and class, the set of classes
     * contained by the package is the set of all classes referenced by the
     * ownedElements association in Namespace.
     */
    public Set<Class> getClassSet();

    /**
     * Due to the composite aggregation of package and interface, the set of
     * interfaces contained by the package is the set of all interfaces
     * referenced by the ownedElements association in Namespace.
     */
    public Set<Interface> getInterfaceSet();

    /**
     * Due to the composite aggregation of package and package, the set of
     * packages contained by the package is the set of all packages referenced by
     * the ownedElements association in Namespace.
     * 
     * @return Set<Package>
     */
    public Set<Package> getPackageSet();

    /**
     * Due to the composite aggregation of package and dataType, the set of data
     * types contained by the package is the set of all data types referenced by
     * the ownedElements association in Namespace.
     * 
     * @return Set<DataType>
     */
    public Set<DataType> getDataTypeSet();

    /**
     * Due to the composite aggregation of package and association, the set of
     * associations contained by the package is the set of all associations
     * referenced by the ownedElements association in Namespace.
     * 
     * @return Set<Association>
     */
    public Set<Association> getAssociationSet();

    /**
     * Due to the composite aggregation of package and dependency, the set of
     * dependency contained by the package is the set of all dependencies
     * referenced by the ownedElements association in Namespace.
     * 
     * @return Set<Dependency>
     */
    public Set<Dependency> getDependencySet();

    /**
     * Due to the composite aggregation of package and generalization, the set of
     * generalization contained by the package is the set of all generalizations
     * referenced by the ownedElements association in Namespace.
     * 
     * @return Set<Generalization>
     */
    public Set<Generalization> getGeneralizationSet();

    /**
     * Due to the composite aggregation of package and stateMachine, the set of
     * state machine contained by the package is the set of all state machines
     * referenced by the ownedElements association in Namespace.
     * 
     * @return Set<StateMachine>
     */
    public Set<StateMachine> getStateMachineSet();
}
