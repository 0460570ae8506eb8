package org.calrario.modelling.repository.elements.impl;

import java.util.Set;
import java.util.TreeSet;

import org.calrario.modelling.repository.elements.AbstractAttribute;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.Stereotype;
import org.calrario.modelling.repository.elements.TaggedValue;

/**
 * An attribute that supplies its tagged value and stereotype sets from its own maps and overrides
 * an attribute of the same name.
 */
public class AttributeImpl extends AbstractAttribute {
	private static final long serialVersionUID = 1L;

	public AttributeImpl() {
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
	 * Matches by name: this attribute overrides the given one when both have the same name.
	 */
	@Override
	protected boolean doCheckOverride(Attribute attribute) {
		return getName() != null && getName().equals(attribute.getName());
	}
}
