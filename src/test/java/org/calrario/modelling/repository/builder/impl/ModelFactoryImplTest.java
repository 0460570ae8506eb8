/*
 * Reads example/model.xmi into a UML 1.4 repository and has ModelFactoryImpl translate each model
 * into the model repository. The first test checks resolved references by XMI id: superclass,
 * attribute type, return type and stereotype, and the namespace and qualified name of packages,
 * classes and attributes. The other tests build single UML objects directly, with only an XMI id
 * set, and check that the matching create method returns the right element interface.
 */
package org.calrario.modelling.repository.builder.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.Attribute;
import org.calrario.modelling.repository.elements.Class;
import org.calrario.modelling.repository.elements.DataType;
import org.calrario.modelling.repository.elements.ModelElement;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Subsystem;
import org.calrario.modelling.repository.elements.TaggedValue;
import org.calrario.modelling.repository.impl.ModelRepositoryImpl;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.impl.AssociationEndImpl;
import org.calrario.modelling.uml14.elements.impl.SubsystemImpl;
import org.calrario.modelling.uml14.elements.impl.TaggedValueImpl;
import org.calrario.modelling.uml14.impl.Uml14RepositoryImpl;
import org.calrario.modelling.uml14.impl.Xmi12ReaderImpl;
import org.junit.jupiter.api.Test;

class ModelFactoryImplTest {

	/**
	 * The factory reads from uml and fills repository. JUnit Jupiter creates a new instance for
	 * each test method, so each test starts with empty repositories.
	 */
	private final Uml14RepositoryImpl uml = new Uml14RepositoryImpl();
	private final ModelRepositoryImpl repository = new ModelRepositoryImpl();
	private final ModelFactoryImpl factory = new ModelFactoryImpl(repository, uml);

	/**
	 * Book (c2) is first reached through the generalization of Publication and the stereotype
	 * (owned by the model) through Publication's stereotype reference; both get the names of
	 * their owners all the same.
	 */
	@Test
	void buildsTheExampleModelWithQualifiedNames() {
		new Xmi12ReaderImpl("example/model.xmi").read(uml);
		// Only the models are passed in, yet the assertions find c1, c2, dt1, a3, o1 and p1 by id,
		// so the factory reaches everything else from each model.
		for(Model model : uml.getModelList()) {
			factory.createElement(model);
		}

		Class book = (Class) repository.findById("c2");
		DataType string = (DataType) repository.findById("dt1");
		assertEquals(List.of(repository.findById("c1")), book.getSuperClassList());
		// assertSame shows that the attribute's type and the operation's return type resolve to
		// the one DataType instance held in the repository.
		assertSame(string, ((Attribute) repository.findById("a3")).getType());
		assertSame(string, ((Operation) repository.findById("o1")).getReturnType());
		assertEquals("example.entity", book.getStereotype("entity").getQualifiedName());
		ModelElement library = (ModelElement) repository.findById("p1");
		// A namespace is its owner's qualified name, and a qualified name is the namespace, a dot
		// and the name. p1 in model "example" gives "example" and "example.library". Book inside
		// it gives "example.library" and "example.library.Book", which is also the namespace of
		// its attribute a3.
		assertEquals("example", library.getNamespace());
		assertEquals("example.library", library.getQualifiedName());
		assertEquals("example.library", book.getNamespace());
		assertEquals("example.library.Book", book.getQualifiedName());
		assertEquals("example.library.Book", ((Attribute) repository.findById("a3")).getNamespace());
	}

	@Test
	void createModelElementReachesAKindThatIsNoUmlClassifier() {
		// No reader is involved here: the UML object is built by hand, with only its XMI id set.
		AssociationEndImpl end = new AssociationEndImpl();
		end.setXmiId("e");
		assertInstanceOf(AssociationEnd.class, factory.createModelElement(end));
	}

	@Test
	void subsystemIsANamespaceAndTaggedValueAnElement() {
		SubsystemImpl subsystem = new SubsystemImpl();
		subsystem.setXmiId("s");
		// A Subsystem comes through createNamespace and a TaggedValue through createElement, each
		// from a bare UML object.
		assertInstanceOf(Subsystem.class, factory.createNamespace(subsystem));
		TaggedValueImpl taggedValue = new TaggedValueImpl();
		taggedValue.setXmiId("t");
		assertInstanceOf(TaggedValue.class, factory.createElement(taggedValue));
	}
}
