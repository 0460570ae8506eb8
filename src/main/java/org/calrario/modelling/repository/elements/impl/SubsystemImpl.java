package org.calrario.modelling.repository.elements.impl;

import java.util.Set;
import java.util.TreeSet;

import org.calrario.modelling.repository.elements.AbstractSubsystem;
import org.calrario.modelling.repository.elements.Association;
import org.calrario.modelling.repository.elements.Class;
import org.calrario.modelling.repository.elements.DataType;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.Generalization;
import org.calrario.modelling.repository.elements.Interface;
import org.calrario.modelling.repository.elements.ModelElement;
import org.calrario.modelling.repository.elements.Package;
import org.calrario.modelling.repository.elements.StateMachine;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * A subsystem that supplies its tagged value and stereotype sets from its own maps and its sets of
 * classes, interfaces, packages and so on from its owned elements.
 */
public class SubsystemImpl extends AbstractSubsystem {
	private static final long serialVersionUID = 1L;

	public SubsystemImpl() {
		super();
	}

	/**
	 * @return the tagged values of this element's tagged value map, ordered by id.
	 */
	@Override
	protected Set<TaggedValue> doGetTaggedValueSet() {
		return new TreeSet<TaggedValue>(getTaggedValueMap().values());
	}

	/**
	 * @return the stereotypes of this element's stereotype map, ordered by id.
	 */
	@Override
	protected Set<Stereotype> doGetStereotypeSet() {
		return new TreeSet<Stereotype>(getStereotypeMap().values());
	}

	/**
	 * @return the owned elements that are classes, ordered by id.
	 */
	@Override
	protected Set<Class> doGetClassSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Class.class);
	}

	/**
	 * @return the owned elements that are interfaces, ordered by id.
	 */
	@Override
	protected Set<Interface> doGetInterfaceSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Interface.class);
	}

	/**
	 * @return the owned elements that are packages, ordered by id.
	 */
	@Override
	protected Set<Package> doGetPackageSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Package.class);
	}

	/**
	 * @return the owned elements that are data types, ordered by id.
	 */
	@Override
	protected Set<DataType> doGetDataTypeSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), DataType.class);
	}

	/**
	 * @return the owned elements that are associations, ordered by id.
	 */
	@Override
	protected Set<Association> doGetAssociationSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Association.class);
	}

	/**
	 * @return the owned elements that are dependencies, ordered by id.
	 */
	@Override
	protected Set<Dependency> doGetDependencySet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Dependency.class);
	}

	/**
	 * @return the owned elements that are generalizations, ordered by id.
	 */
	@Override
	protected Set<Generalization> doGetGeneralizationSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), Generalization.class);
	}

	/**
	 * @return the owned elements that are state machines, ordered by id.
	 */
	@Override
	protected Set<StateMachine> doGetStateMachineSet() {
		return PackageImpl.ownedElementsOf(getOwnedElementSet(), StateMachine.class);
	}
}
