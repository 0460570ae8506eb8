package org.calrario.modelling.repository.elements.impl;

import java.util.Set;
import java.util.TreeSet;

import org.calrario.modelling.repository.elements.AbstractOperation;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Parameter;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * An operation that supplies its tagged value and stereotype sets from its own maps, overrides an
 * operation of the same name and holds the single parameter of Operation.getParameter.
 */
public class OperationImpl extends AbstractOperation {
	private static final long serialVersionUID = 1L;

	private Parameter parameter = null;

	public OperationImpl() {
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
	 * Matches by name: this operation overrides the given one when both have the same name.
	 */
	@Override
	protected boolean doCheckOverride(Operation operation) {
		return getName() != null && getName().equals(operation.getName());
	}

	@Override
	public synchronized Parameter getParameter() {
		return parameter;
	}

	@Override
	public synchronized void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}
}
