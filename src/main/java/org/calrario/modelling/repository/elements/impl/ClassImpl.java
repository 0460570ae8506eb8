package org.calrario.modelling.repository.elements.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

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
	 *         the type at the other end of each association of this class, each once.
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
			if (associationEnd.getSourceEnd() != null) {
				addOnce(result, associationEnd.getSourceEnd().getType());
			}
		}
		return result;
	}

	@Override
	protected List<Classifier> doGetAllReferencedTypeList() {
		List<Classifier> result = new ArrayList<Classifier>(getReferencedTypeList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getReferencedTypeList(), superClass.getAllReferencedTypeList());
		}
		return result;
	}

	@Override
	protected List<Attribute> doGetAllAttributeList() {
		List<Attribute> result = new ArrayList<Attribute>(getAttributeList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getAttributeList(), superClass.getAllAttributeList());
		}
		return result;
	}

	@Override
	protected List<Operation> doGetAllOperationList() {
		List<Operation> result = new ArrayList<Operation>(getOperationList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getOperationList(), superClass.getAllOperationList());
		}
		return result;
	}

	@Override
	protected List<AssociationEnd> doGetAllAssociationList() {
		List<AssociationEnd> result = new ArrayList<AssociationEnd>(getAssociationList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getAssociationList(), superClass.getAllAssociationList());
		}
		return result;
	}

	@Override
	protected List<Dependency> doGetAllDependencyList() {
		List<Dependency> result = new ArrayList<Dependency>(getDependencyList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getDependencyList(), superClass.getAllDependencyList());
		}
		return result;
	}

	@Override
	protected List<Dependency> doGetAllReverseDependencyList() {
		List<Dependency> result = new ArrayList<Dependency>(getReverseDependencyList());
		for (Class superClass : getSuperClassList()) {
			addInherited(result, getReverseDependencyList(), superClass.getAllReverseDependencyList());
		}
		return result;
	}

	/**
	 * Adds each inherited entry to result once, leaving out those that an own entry overrides.
	 */
	private static <T> void addInherited(List<T> result, List<T> own, List<T> inherited) {
		for (T entry : inherited) {
			boolean overridden = false;
			for (T ownEntry : own) {
				overridden = overridden || overrides(ownEntry, entry);
			}
			if (!overridden) {
				addOnce(result, entry);
			}
		}
	}

	/**
	 * @return whether ownEntry is an attribute or operation that overrides the inherited entry.
	 */
	private static boolean overrides(Object ownEntry, Object entry) {
		if (ownEntry instanceof Attribute) {
			return ((Attribute) ownEntry).checkOverride((Attribute) entry);
		}
		if (ownEntry instanceof Operation) {
			return ((Operation) ownEntry).checkOverride((Operation) entry);
		}
		return false;
	}

	/**
	 * Adds element to list unless it is null or the list already holds that same instance.
	 */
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
