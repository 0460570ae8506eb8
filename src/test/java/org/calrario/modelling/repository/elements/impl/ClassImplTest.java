/*
 * Tests how ClassImpl collects attributes up its superclass chain and collects referenced types
 * through association ends.
 */
package org.calrario.modelling.repository.elements.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.calrario.modelling.repository.elements.Classifier;
import org.junit.jupiter.api.Test;

class ClassImplTest {

	/**
	 * Creates a named attribute and registers it with the given owner class.
	 */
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

		// Expected order is nearest class first: child's c, then parent's b, then root's a.
		// Parent's own c is dropped because child defines an attribute with the same name.
		assertEquals(List.of(childC, parentB, rootA), child.getAllAttributeList());
	}

	@Test
	void referencedTypesHoldTheTypeAtTheOtherEndOfAnAssociation() {
		ClassImpl a = new ClassImpl();
		ClassImpl b = new ClassImpl();
		AssociationEndImpl endA = new AssociationEndImpl();
		AssociationEndImpl endB = new AssociationEndImpl();
		endA.setType(a);
		endB.setType(b);
		// The two ends point at each other. From a's end, the referenced type is the type on the
		// opposite end, which is b, and it is the only entry.
		endA.setSourceEnd(endB);
		endB.setSourceEnd(endA);
		a.addAssociation(endA);

		List<Classifier> types = a.getReferencedTypeList();
		assertEquals(1, types.size());
		assertSame(b, types.get(0));
	}
}
