package org.calrario.modelling.uml14.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.calrario.modelling.uml14.elements.impl.AssociationEndImpl;
import org.calrario.modelling.uml14.elements.impl.AssociationImpl;
import org.calrario.modelling.uml14.elements.impl.AttributeImpl;
import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.calrario.modelling.uml14.elements.impl.GeneralizationImpl;
import org.calrario.modelling.uml14.elements.impl.ModelImpl;
import org.calrario.modelling.uml14.elements.impl.OperationImpl;
import org.calrario.modelling.uml14.elements.impl.PackageImpl;
import org.calrario.modelling.uml14.elements.impl.ParameterImpl;
import org.calrario.modelling.uml14.elements.impl.StereotypeImpl;
import org.calrario.modelling.uml14.elements.impl.TaggedValueImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class Xmi12WriterImplTest {

	@TempDir
	File dir;

	/** A reference object: only xmi.idref is set, as a parsed model holds a non-containment link. */
	private static ClassImpl ref(String idref) {
		ClassImpl c = new ClassImpl();
		c.setXmiIdRef(idref);
		return c;
	}

	/** The element children of e, in document order. */
	private static List<Element> children(Element e) {
		List<Element> list = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				list.add((Element) n);
			}
		}
		return list;
	}

	/** The only child of e named tag, then the only child of that named tags[1], and so on. */
	private static Element path(Element e, String... tags) {
		for (String tag : tags) {
			List<Element> found = new ArrayList<>();
			for (Element c : children(e)) {
				if (c.getTagName().equals(tag)) {
					found.add(c);
				}
			}
			assertEquals(1, found.size(), tag + " under " + e.getTagName());
			e = found.get(0);
		}
		return e;
	}

	@Test
	void writesModelAsParsableNestedXmiWithEncodedValues() throws Exception {
		ModelImpl model = new ModelImpl();
		model.setXmiId("m1");
		model.setName("M");
		PackageImpl pkg = new PackageImpl();
		pkg.setXmiId("p1");
		pkg.setName("P");
		ClassImpl a = new ClassImpl();
		a.setXmiId("c1");
		a.setName("A & <B>");
		ClassImpl b = new ClassImpl();
		b.setXmiId("c2");
		b.setName("B");
		StereotypeImpl stereotype = new StereotypeImpl();
		stereotype.setXmiId("s1");
		stereotype.setName("entity");
		stereotype.addBaseClass("Class<&>");
		TaggedValueImpl taggedValue = new TaggedValueImpl();
		taggedValue.setXmiId("t1");
		taggedValue.addDataValue("x < y & \"z\"");
		AttributeImpl attribute = new AttributeImpl();
		attribute.setXmiId("a1");
		attribute.setName("size");
		attribute.setType(ref("c2"));
		OperationImpl operation = new OperationImpl();
		operation.setXmiId("o1");
		operation.setName("run");
		ParameterImpl parameter = new ParameterImpl();
		parameter.setXmiId("r1");
		parameter.setName("arg");
		AssociationImpl association = new AssociationImpl();
		association.setXmiId("as1");
		AssociationEndImpl end1 = new AssociationEndImpl();
		end1.setXmiId("e1");
		end1.setParticipant(ref("c1"));
		AssociationEndImpl end2 = new AssociationEndImpl();
		end2.setXmiId("e2");
		end2.setParticipant(ref("c2"));
		GeneralizationImpl generalization = new GeneralizationImpl();
		generalization.setXmiId("g1");
		generalization.setChild(ref("c2"));
		generalization.setParent(ref("c1"));

		model.addOwnedElement(pkg);
		pkg.addOwnedElement(a);
		pkg.addOwnedElement(b);
		pkg.addOwnedElement(association);
		pkg.addOwnedElement(generalization);
		a.addStereotype(stereotype);
		a.addTaggedValue(taggedValue);
		a.addFeature(attribute);
		a.addFeature(operation);
		operation.addParameter(parameter);
		association.addConnection(end1);
		association.addConnection(end2);

		Uml14RepositoryImpl repository = new Uml14RepositoryImpl();
		repository.addModel(model);
		repository.addPackage(pkg);
		repository.addClass(a);
		repository.addClass(b);
		repository.addStereotype(stereotype);
		repository.addAttribute(attribute);
		repository.addOperation(operation);
		repository.addParameter(parameter);
		repository.addAssociation(association);
		repository.addAssociationEnd(end1);
		repository.addAssociationEnd(end2);
		repository.addGeneralization(generalization);

		File file = new File(dir, "model.xmi");
		new Xmi12WriterImpl(file.getPath()).write(repository);

		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
				.getDocumentElement();
		Element m = path(root, "XMI.content", "UML:Model");
		assertEquals("m1", m.getAttribute("xmi.id"));
		assertEquals("M", m.getAttribute("name"));
		Element p = path(m, "UML:Namespace.ownedElement", "UML:Package");
		assertEquals("P", p.getAttribute("name"));
		List<Element> owned = children(path(p, "UML:Namespace.ownedElement"));
		List<String> tags = new ArrayList<>();
		for (Element o : owned) {
			tags.add(o.getTagName() + "#" + o.getAttribute("xmi.id"));
		}
		assertEquals(List.of("UML:Class#c1", "UML:Class#c2", "UML:Association#as1",
				"UML:Generalization#g1"), tags);

		Element c1 = owned.get(0);
		assertEquals("A & <B>", c1.getAttribute("name"));
		Element st = path(c1, "UML:ModelElement.stereotype", "UML:Stereotype");
		assertEquals("entity", st.getAttribute("name"));
		assertEquals("Class<&>", path(st, "UML:Stereotype.baseClass").getTextContent());
		assertEquals("x < y & \"z\"", path(c1, "UML:ModelElement.taggedValue", "UML:TaggedValue",
				"UML:TaggedValue.dataValue").getTextContent());
		Element attr = path(c1, "UML:Classifier.feature", "UML:Attribute");
		assertEquals("size", attr.getAttribute("name"));
		assertEquals("c2", path(attr, "UML:StructuralFeature.type", "UML:Class")
				.getAttribute("xmi.idref"));
		Element op = path(c1, "UML:Classifier.feature", "UML:Operation");
		assertEquals("arg", path(op, "UML:BehavioralFeature.parameter", "UML:Parameter")
				.getAttribute("name"));

		List<Element> ends = children(path(owned.get(2), "UML:Association.connection"));
		assertEquals("c1", path(ends.get(0), "UML:AssociationEnd.participant", "UML:Class")
				.getAttribute("xmi.idref"));
		assertEquals("c2", path(ends.get(1), "UML:AssociationEnd.participant", "UML:Class")
				.getAttribute("xmi.idref"));
		assertEquals("c2", path(owned.get(3), "UML:Generalization.child", "UML:Class")
				.getAttribute("xmi.idref"));
		assertEquals("c1", path(owned.get(3), "UML:Generalization.parent", "UML:Class")
				.getAttribute("xmi.idref"));
	}
}
