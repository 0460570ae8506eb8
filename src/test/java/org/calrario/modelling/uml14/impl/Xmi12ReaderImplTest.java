/*
 * Writes XMI 1.2 text to a temporary file and reads it into a fresh repository with
 * Xmi12ReaderImpl. The tests check names, ownership links, attribute values, entity decoding and
 * references. They also check the error for a missing file, value equality of elements read in
 * separate passes, and an exact read-then-write round trip through Xmi12WriterImpl.
 */
package org.calrario.modelling.uml14.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Files;
import java.nio.file.Path;

import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.calrario.modelling.uml14.elements.impl.PackageImpl;
import org.calrario.modelling.uml14.types.VisibilityKind;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Xmi12ReaderImplTest {

	/**
	 * The package holds two classes. Item is abstract and has a private attribute typed by an href
	 * into another file. "Book &amp; CD" generalizes Item through an idref. The package also holds
	 * a Diagram wrapping a class x2.
	 */
	private static final String XMI = "<?xml version = '1.0' encoding = 'UTF-8'?>\n"
			+ "<XMI xmi.version='1.2' xmlns:UML='org.omg.xmi.namespace.UML'><XMI.content>\n"
			+ "<UML:Model xmi.id='m1' name='M'><UML:Namespace.ownedElement>\n"
			+ " <UML:Package xmi.id='p1' name='shop'><UML:Namespace.ownedElement>\n"
			+ "  <UML:Class xmi.id='c1' name='Item' isAbstract='true'><UML:Classifier.feature>\n"
			+ "   <UML:Attribute xmi.id='a1' name='price' visibility='private'>\n"
			+ "    <UML:StructuralFeature.type><UML:DataType href='types.xmi#d1'/></UML:StructuralFeature.type>\n"
			+ "   </UML:Attribute></UML:Classifier.feature></UML:Class>\n"
			+ "  <UML:Class xmi.id='c2' name='Book &amp; CD'><UML:GeneralizableElement.generalization>\n"
			+ "   <UML:Generalization xmi.id='g1'>\n"
			+ "    <UML:Generalization.parent><UML:Class xmi.idref='c1'/></UML:Generalization.parent>\n"
			+ "   </UML:Generalization></UML:GeneralizableElement.generalization></UML:Class>\n"
			+ "  <UML:Diagram xmi.id='x1'><UML:Class xmi.id='x2' name='Hidden'/></UML:Diagram>\n"
			+ " </UML:Namespace.ownedElement></UML:Package>\n"
			+ "</UML:Namespace.ownedElement></UML:Model>\n"
			+ "</XMI.content></XMI>";

	/** Writes XMI to a file in dir and reads it into a new repository. */
	private static Uml14RepositoryImpl read(Path dir) throws Exception {
		// Each call rewrites the same file and reads it into a new repository, so calling it twice
		// yields two independent object graphs.
		Path file = dir.resolve("model.xmi");
		Files.writeString(file, XMI);
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		new Xmi12ReaderImpl(file.toString()).read(repository);
		return repository;
	}

	@Test
	void readsElementsAttributesAndLinks(@TempDir Path dir) throws Exception {
		Uml14RepositoryImpl repository = read(dir);

		Model model = repository.getModelList().get(0);
		PackageImpl pkg = (PackageImpl) repository.findByXmiId("p1");
		ClassImpl item = (ClassImpl) repository.findByXmiId("c1");
		ClassImpl book = (ClassImpl) repository.findByXmiId("c2");
		assertEquals("M", model.getName());
		assertSame(model, pkg.getParentElement());
		// The package owns two elements, Item and Book; the Diagram and its nested class are not
		// counted.
		assertEquals(2, pkg.getOwnedElementList().size());
		assertEquals("Book & CD", book.getName());
		assertTrue(item.getIsAbstract());

		Attribute price = (Attribute) item.getFeatureList().get(0);
		assertSame(price, repository.findByXmiId("a1"));
		assertSame(item, price.getParentElement());
		assertEquals(VisibilityKind.PRIVATE, price.getVisibility());
		// The href 'types.xmi#d1' yields the ref id "d1", the part after '#'.
		assertEquals("d1", price.getType().getRefId());

		Generalization generalization = book.getGeneralizationList().get(0);
		// The generalization's parent is a reference object whose ref id "c1" resolves through the
		// repository to Item.
		assertSame(item, repository.findByXmiId(generalization.getParent().getRefId()));
		assertTrue(generalization.getParent().isReference());

		// references are not registered, and a kind with no class is skipped with its content
		assertEquals(2, repository.getClassList().size());
		assertFalse(repository.getClassList().contains(generalization.getParent()));
		assertNull(repository.findByXmiId("x2"));
	}

	@Test
	void missingFileFailsNamingIt(@TempDir Path dir) {
		String missing = dir.resolve("absent.xmi").toString();
		try {
			new Xmi12ReaderImpl(missing).read(new Uml14RepositoryImpl());
			// fail throws an AssertionFailedError, which is an Error and not a RuntimeException,
			// so the catch below cannot swallow it.
			fail("no exception for a missing file");
		} catch (RuntimeException e) {
			// Any RuntimeException passes, provided its message includes the missing file's name.
			assertTrue(e.getMessage().contains("absent.xmi"));
		}
	}

	/** The same element read twice, with fields left null, is equal by value though its parents differ; a new name breaks it. */
	@Test
	void elementsReadApartAreEqualByValue(@TempDir Path dir) throws Exception {
		// The two reads build separate repositories, so a and b are distinct objects with distinct
		// parent elements.
		Attribute a = (Attribute) read(dir).findByXmiId("a1");
		Attribute b = (Attribute) read(dir).findByXmiId("a1");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		b.setName("Other");
		assertNotEquals(a, b);
	}

	/** The example model was written by Xmi12WriterImpl: read and written again, it is the same file. */
	@Test
	void readsBackWhatTheWriterWrote(@TempDir Path dir) throws Exception {
		// The relative path is resolved against the test's working directory.
		Path example = Path.of("example/model.xmi");
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		new Xmi12ReaderImpl(example.toString()).read(repository);
		Path written = dir.resolve("model.xmi");
		new Xmi12WriterImpl(written.toString()).write(repository);
		// The whole files are compared as strings, so any change in element order, spacing or
		// escaping fails the test.
		assertEquals(Files.readString(example), Files.readString(written));
	}
}
