package org.calrario.modelling.repository.elements.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.calrario.modelling.repository.elements.ModelElement;
import org.calrario.modelling.repository.elements.Package;
import org.junit.jupiter.api.Test;

class PackageImplTest {

	private static <T extends ModelElement> T owned(Package owner, T element, String id) {
		element.setId(id);
		owner.addOwnedElement(element);
		return element;
	}

	@Test
	void kindSetsHoldOnlyOwnedElementsOfThatKind() {
		for (Package owner : List.of(new PackageImpl(), new ModelImpl(), new SubsystemImpl())) {
			ClassImpl aClass = owned(owner, new ClassImpl(), "1");
			owned(owner, new InterfaceImpl(), "2");
			PackageImpl aPackage = owned(owner, new PackageImpl(), "3");
			owned(owner, new DataTypeImpl(), "4");

			assertEquals(Set.of(aClass), owner.getClassSet(), owner.getElementType());
			assertEquals(Set.of(aPackage), owner.getPackageSet(), owner.getElementType());
		}
	}
}
