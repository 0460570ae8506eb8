/*
 * Checks that a package's class set keeps only the owned ClassImpl and leaves out a nested package
 * owned alongside it.
 */
package org.calrario.modelling.repository.elements.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;

class PackageImplTest {

	@Test
	void classSetHoldsOnlyOwnedClasses() {
		PackageImpl owner = new PackageImpl();
		ClassImpl aClass = new ClassImpl();
		aClass.setId("1");
		PackageImpl aPackage = new PackageImpl();
		aPackage.setId("2");
		owner.addOwnedElement(aClass);
		owner.addOwnedElement(aPackage);

		assertEquals(Set.of(aClass), owner.getClassSet());
	}
}
