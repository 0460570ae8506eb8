/*
 * Checks that the UML 1.4 repository indexes added elements by XMI id. Removing one element drops
 * it from both its typed list and the id index, while other elements stay findable.
 */
package org.calrario.modelling.uml14.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.calrario.modelling.uml14.elements.impl.AttributeImpl;
import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.junit.jupiter.api.Test;

class Uml14RepositoryImplTest {

	@Test
	void addedElementsAreFoundByIdAndRemovedFromListAndIndex() {
		ClassImpl cls = new ClassImpl();
		cls.setXmiId("c1");
		AttributeImpl attribute = new AttributeImpl();
		attribute.setXmiId("a1");
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		repository.addClass(cls);
		repository.addAttribute(attribute);

		assertSame(cls, repository.findByXmiId("c1"));
		assertSame(attribute, repository.findByXmiId("a1"));

		repository.removeAttribute(attribute);
		assertFalse(repository.getAttributeList().contains(attribute));
		assertNull(repository.findByXmiId("a1"));
		// The class is still found, so the removal touched only the attribute's id.
		assertSame(cls, repository.findByXmiId("c1"));
	}
}
