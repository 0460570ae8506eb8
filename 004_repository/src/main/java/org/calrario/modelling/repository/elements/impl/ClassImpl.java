package org.calrario.modelling.repository.elements.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiPredicate;
import java.util.function.Function;

import org.calrario.modelling.repository.elements.AbstractClass;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.Class;
import org.calrario.modelling.repository.elements.Classifier;
import org.calrario.modelling.repository.elements.Dependency;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Parameter;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * A class that supplies its tagged value and stereotype sets from its own maps. The "all" lists
 * hold its own entries first, then those of its super classes, recursively; an own attribute or
 * operation hides the super class one that it overrides, and no entry is listed twice.
 */
public class ClassImpl extends AbstractClass {
	private static final long serialVersionUID = 1L;

	public ClassImpl() {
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
	 * @return the types of the attributes, the return and parameter types of the operations and
	 *         the types of the association ends of this class, each once.
	 */
	@Override
	protected List<Classifier> doGetReferencedTypeList() {
		List<Classifier> result = new ArrayList<Classifier>();
		for (Attribute attribute : getAttributeList()) {
			addOnce(result, attribute.getType());
		}
		for (Operation operation : getOperationList()) {
			addOnce(result, operation.getReturnType());
			for (Parameter parameter : operation.getParameterList()) {
				addOnce(result, parameter.getType());
			}
		}
		for (AssociationEnd associationEnd : getAssociationList()) {
			addOnce(result, associationEnd.getType());
		}
		return result;
	}

	@Override
	protected List<Classifier> doGetAllReferencedTypeList() {
		return ownAndInherited(getReferencedTypeList(), Class::getAllReferencedTypeList, null);
	}

	@Override
	protected List<Attribute> doGetAllAttributeList() {
		return ownAndInherited(getAttributeList(), Class::getAllAttributeList, Attribute::checkOverride);
	}

	@Override
	protected List<Operation> doGetAllOperationList() {
		return ownAndInherited(getOperationList(), Class::getAllOperationList, Operation::checkOverride);
	}

	@Override
	protected List<AssociationEnd> doGetAllAssociationList() {
		return ownAndInherited(getAssociationList(), Class::getAllAssociationList, null);
	}

	@Override
	protected List<Dependency> doGetAllDependencyList() {
		return ownAndInherited(getDependencyList(), Class::getAllDependencyList, null);
	}

	@Override
	protected List<Dependency> doGetAllReverseDependencyList() {
		return ownAndInherited(getReverseDependencyList(), Class::getAllReverseDependencyList, null);
	}

	/**
	 * Adds element to list unless it is null or the list already holds that same instance.
	 */
	/**
	 * The own entries, then those that each super class gives, recursively, each once; an
	 * inherited entry that an own one overrides is left out, where overrides is given.
	 */
	private <T> List<T> ownAndInherited(List<T> own, Function<Class, List<T>> inherited,
			BiPredicate<T, T> overrides) {
		List<T> result = new ArrayList<T>(own);
		for (Class superClass : getSuperClassList()) {
			for (T entry : inherited.apply(superClass)) {
				boolean overridden = false;
				for (T ownEntry : own) {
					overridden = overridden || (overrides != null && overrides.test(ownEntry, entry));
				}
				if (!overridden) {
					addOnce(result, entry);
				}
			}
		}
		return result;
	}

	private static <T> void addOnce(List<T> list, T element) {
		for (T member : list) {
			if (member == element) {
				return;
			}
		}
		if (element != null) {
			list.add(element);
		}
	}
}
