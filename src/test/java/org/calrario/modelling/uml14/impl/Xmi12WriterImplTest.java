/*
 * Writes small repositories with Xmi12WriterImpl. The first test parses the output with the JDK
 * DOM parser to check nesting and that the ids and names come back intact. The second test reads
 * the output back with Xmi12ReaderImpl to check that multiple base classes and data values survive
 * in order.
 */
package org.calrario.modelling.uml14.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.calrario.modelling.uml14.elements.impl.ModelImpl;
import org.calrario.modelling.uml14.elements.impl.StereotypeImpl;
import org.calrario.modelling.uml14.elements.impl.TaggedValueImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class Xmi12WriterImplTest {

	/**
	 * JUnit injects a new temporary directory for each test.
	 */
	@TempDir
	File dir;

	@Test
	void writesModelAsParsableNestedXmiWithEncodedValues() throws Exception {
		ModelImpl model = new ModelImpl();
		model.setXmiId("m1");
		// The non-ASCII 'è' and, below, '&', '<' and '>' must be written encoded for the file to
		// parse and decode back to the same strings.
		model.setName("Mod\u00e8le");
		ClassImpl cls = new ClassImpl();
		cls.setXmiId("c1");
		cls.setName("A & <B>");
		model.addOwnedElement(cls);
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		repository.addModel(model);
		// The class is both owned by the model and registered in the repository's class list.
		repository.addClass(cls);

		File file = new File(dir, "model.xmi");
		new Xmi12WriterImpl(file.getPath()).write(repository);

		// Parsing throws if the writer left a raw '&' or '<' in an attribute.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
				.getDocumentElement();
		Element m = child(child(root, "XMI.content"), "UML:Model");
		assertEquals("m1", m.getAttribute("xmi.id"));
		assertEquals("Mod\u00e8le", m.getAttribute("name"));
		Element c = child(child(m, "UML:Namespace.ownedElement"), "UML:Class");
		assertEquals("c1", c.getAttribute("xmi.id"));
		assertEquals("A & <B>", c.getAttribute("name"));
	}

	/** Each base class and each data value is an element of its own, as the reader reads them back. */
	@Test
	void writesEachBaseClassAndDataValueAsAnElementOfItsOwn() throws Exception {
		ModelImpl model = new ModelImpl();
		model.setXmiId("m1");
		StereotypeImpl stereotype = new StereotypeImpl();
		stereotype.setXmiId("s1");
		stereotype.addBaseClass("Class");
		stereotype.addBaseClass("Package");
		TaggedValueImpl taggedValue = new TaggedValueImpl();
		taggedValue.addDataValue("a");
		taggedValue.addDataValue("b");
		// The tagged value has no XMI id, so it is reached below through the stereotype's list
		// rather than by id.
		stereotype.addTaggedValue(taggedValue);
		model.addOwnedElement(stereotype);
		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		repository.addModel(model);

		File file = new File(dir, "model.xmi");
		new Xmi12WriterImpl(file.getPath()).write(repository);

		Uml14RepositoryImpl read = new Uml14RepositoryImpl();
		new Xmi12ReaderImpl(file.getPath()).read(read);
		StereotypeImpl readStereotype = (StereotypeImpl) read.findByXmiId("s1");
		// Both lists must come back in insertion order, each value read as its own element.
		assertEquals(List.of("Class", "Package"), readStereotype.getBaseClassList());
		assertEquals(List.of("a", "b"), readStereotype.getTaggedValueList().get(0).getDataValueList());
	}

	/** The only element child of e named tag. */
	private static Element child(Element e, String tag) {
		// getElementsByTagName searches all descendants. The count check rejects a second match
		// anywhere below, and the parent check rejects a single match that is not a direct child.
		NodeList list = e.getElementsByTagName(tag);
		assertEquals(1, list.getLength(), tag + " under " + e.getTagName());
		Element found = (Element) list.item(0);
		assertEquals(e, found.getParentNode(), tag + " directly under " + e.getTagName());
		return found;
	}
}
