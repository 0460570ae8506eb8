package org.calrario.modelling.repository.elements.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ClassImplTest {

	private static AttributeImpl attribute(ClassImpl owner, String name) {
		AttributeImpl attribute = new AttributeImpl();
		attribute.setName(name);
		owner.addAttribute(attribute);
		return attribute;
	}

	@Test
	void allAttributesHoldSuperClassAttributesLessOverriddenOnes() {
		ClassImpl root = new ClassImpl();
		ClassImpl parent = new ClassImpl();
		ClassImpl child = new ClassImpl();
		parent.addSuperClass(root);
		child.addSuperClass(parent);
		AttributeImpl rootA = attribute(root, "a");
		AttributeImpl parentB = attribute(parent, "b");
		attribute(parent, "c");
		AttributeImpl childC = attribute(child, "c");

		assertEquals(List.of(childC, parentB, rootA), child.getAllAttributeList());
	}

	@Test
	void taggedValueAndStereotypeSetsHoldTheValuesOfTheMaps() {
		ClassImpl aClass = new ClassImpl();
		TaggedValueImpl taggedValue = new TaggedValueImpl();
		taggedValue.setId("t1");
		StereotypeImpl stereotype = new StereotypeImpl();
		stereotype.setId("s1");
		aClass.addTaggedValue("tag", taggedValue);
		aClass.addStereotype("stereo", stereotype);

		assertEquals(Set.of(taggedValue), aClass.getTaggedValueSet());
		assertEquals(Set.of(stereotype), aClass.getStereotypeSet());
	}
}
