package org.calrario.modelling.repository.elements.impl;

import java.util.Set;
import java.util.TreeSet;

import org.calrario.modelling.repository.elements.AbstractReturnAction;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * A return action that supplies its tagged value and stereotype sets from its own maps.
 */
public class ReturnActionImpl extends AbstractReturnAction {
	private static final long serialVersionUID = 1L;

	public ReturnActionImpl() {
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
}
