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
		List<Classifier> result = new ArrayList<Classifier>(getReferencedTypeList());
		for (Class superClass : getSuperClassList()) {
			for (Classifier type : superClass.getAllReferencedTypeList()) {
				addOnce(result, type);
			}
		}
		return result;
	}

	@Override
	protected List<Attribute> doGetAllAttributeList() {
		List<Attribute> own = getAttributeList();
		List<Attribute> result = new ArrayList<Attribute>(own);
		for (Class superClass : getSuperClassList()) {
			for (Attribute superAttribute : superClass.getAllAttributeList()) {
				boolean overridden = false;
				for (Attribute attribute : own) {
					overridden = overridden || attribute.checkOverride(superAttribute);
				}
				if (!overridden) {
					addOnce(result, superAttribute);
				}
			}
		}
		return result;
	}

	@Override
	protected List<Operation> doGetAllOperationList() {
		List<Operation> own = getOperationList();
		List<Operation> result = new ArrayList<Operation>(own);
		for (Class superClass : getSuperClassList()) {
			for (Operation superOperation : superClass.getAllOperationList()) {
				boolean overridden = false;
				for (Operation operation : own) {
					overridden = overridden || operation.checkOverride(superOperation);
				}
				if (!overridden) {
					addOnce(result, superOperation);
				}
			}
		}
		return result;
	}

	@Override
	protected List<AssociationEnd> doGetAllAssociationList() {
		List<AssociationEnd> result = new ArrayList<AssociationEnd>(getAssociationList());
		for (Class superClass : getSuperClassList()) {
			for (AssociationEnd associationEnd : superClass.getAllAssociationList()) {
				addOnce(result, associationEnd);
			}
		}
		return result;
	}

	@Override
	protected List<Dependency> doGetAllDependencyList() {
		List<Dependency> result = new ArrayList<Dependency>(getDependencyList());
		for (Class superClass : getSuperClassList()) {
			for (Dependency dependency : superClass.getAllDependencyList()) {
				addOnce(result, dependency);
			}
		}
		return result;
	}

	@Override
	protected List<Dependency> doGetAllReverseDependencyList() {
		List<Dependency> result = new ArrayList<Dependency>(getReverseDependencyList());
		for (Class superClass : getSuperClassList()) {
			for (Dependency dependency : superClass.getAllReverseDependencyList()) {
				addOnce(result, dependency);
			}
		}
		return result;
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
