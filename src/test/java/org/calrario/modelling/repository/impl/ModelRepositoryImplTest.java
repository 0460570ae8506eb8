package org.calrario.modelling.repository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.calrario.modelling.repository.elements.impl.AssociationEndImpl;
import org.calrario.modelling.repository.elements.impl.ClassImpl;
import org.calrario.modelling.repository.elements.impl.StateMachineImpl;
import org.junit.jupiter.api.Test;

class ModelRepositoryImplTest {

	@Test
	void registeredElementsComeBackFromTheirListsAndById() {
		ModelRepositoryImpl repository = new ModelRepositoryImpl();
		ClassImpl aClass = new ClassImpl();
		aClass.setId("c1");
		AssociationEndImpl end = new AssociationEndImpl();
		end.setId("e1");
		StateMachineImpl machine = new StateMachineImpl();
		machine.setId("m1");
		repository.registerClass(aClass);
		repository.registerAssociationEnd(end);
		repository.registerStateMachine(machine);

		assertEquals(List.of(aClass), repository.getClassList());
		assertEquals(List.of(end), repository.getAssociationEndList());
		assertEquals(List.of(machine), repository.getStateMachineList());
		assertSame(aClass, repository.findById("c1"));
		assertSame(end, repository.findById("e1"));
		assertSame(machine, repository.findById("m1"));
		assertNull(repository.findById("x"));
	}
}
