package org.calrario.modelling.repository.elements.impl;

import java.util.Set;
import java.util.TreeSet;

import org.calrario.modelling.repository.elements.AbstractAssociationEnd;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * An association end that supplies its tagged value and stereotype sets from its own maps and
 * overrides an association end of the same name.
 */
public class AssociationEndImpl extends AbstractAssociationEnd {
	private static final long serialVersionUID = 1L;

	public AssociationEndImpl() {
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
	 * Matches by name: this association end overrides the given one when both have the same name.
	 */
	@Override
	protected boolean doCheckOverride(AssociationEnd associationEnd) {
		return getName() != null && getName().equals(associationEnd.getName());
	}
}
