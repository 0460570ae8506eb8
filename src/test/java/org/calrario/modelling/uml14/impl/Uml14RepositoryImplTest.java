package org.calrario.modelling.uml14.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.calrario.modelling.uml14.elements.impl.AttributeImpl;
import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.calrario.modelling.uml14.elements.impl.DataTypeImpl;
import org.calrario.modelling.uml14.elements.impl.ModelImpl;
import org.calrario.modelling.uml14.elements.impl.OperationImpl;
import org.calrario.modelling.uml14.elements.impl.PackageImpl;
import org.calrario.modelling.uml14.elements.impl.ParameterImpl;
import org.junit.jupiter.api.Test;

class Uml14RepositoryImplTest {

	@Test
	void addedElementsAreFoundByIdAndRemovedFromListAndIndex() {
		ModelImpl model = new ModelImpl();
		PackageImpl pkg = new PackageImpl();
		ClassImpl cls = new ClassImpl();
		DataTypeImpl type = new DataTypeImpl();
		AttributeImpl attribute = new AttributeImpl();
		OperationImpl operation = new OperationImpl();
		ParameterImpl parameter = new ParameterImpl();
		model.setXmiId("m1");
		pkg.setXmiId("p1");
		cls.setXmiId("c1");
		type.setXmiId("d1");
		attribute.setXmiId("a1");
		operation.setXmiId("o1");
		parameter.setXmiId("r1");
		model.addOwnedElement(pkg);
		pkg.addOwnedElement(cls);
		pkg.addOwnedElement(type);
		attribute.setType(type);
		cls.addFeature(attribute);
		operation.addParameter(parameter);
		cls.addFeature(operation);

		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		repository.addModel(model);
		repository.addPackage(pkg);
		repository.addClass(cls);
		repository.addDataType(type);
		repository.addAttribute(attribute);
		repository.addOperation(operation);
		repository.addParameter(parameter);

		assertSame(model, repository.findByXmiId("m1"));
		assertSame(pkg, repository.findByXmiId("p1"));
		assertSame(cls, repository.findByXmiId("c1"));
		assertSame(type, repository.findByXmiId("d1"));
		assertSame(attribute, repository.findByXmiId("a1"));
		assertSame(operation, repository.findByXmiId("o1"));
		assertSame(parameter, repository.findByXmiId("r1"));

		repository.removeAttribute(attribute);
		assertFalse(repository.getAttributeList().contains(attribute));
		assertNull(repository.findByXmiId("a1"));
		assertSame(cls, repository.findByXmiId("c1"));
	}
}
