package org.calrario.modelling.repository.builder.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.repository.elements.AssociationEnd;
import org.calrario.modelling.repository.elements.CallAction;
import org.calrario.modelling.repository.elements.CallEvent;
import org.calrario.modelling.repository.elements.Class;
import org.calrario.modelling.repository.elements.DataType;
import org.calrario.modelling.repository.elements.Operation;
import org.calrario.modelling.repository.elements.Subsystem;
import org.calrario.modelling.repository.elements.TaggedValue;
import org.calrario.modelling.repository.impl.ModelRepositoryImpl;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.impl.AssociationEndImpl;
import org.calrario.modelling.uml14.elements.impl.AssociationImpl;
import org.calrario.modelling.uml14.elements.impl.AttributeImpl;
import org.calrario.modelling.uml14.elements.impl.CallActionImpl;
import org.calrario.modelling.uml14.elements.impl.CallEventImpl;
import org.calrario.modelling.uml14.elements.impl.ClassImpl;
import org.calrario.modelling.uml14.elements.impl.DataTypeImpl;
import org.calrario.modelling.uml14.elements.impl.GeneralizationImpl;
import org.calrario.modelling.uml14.elements.impl.ModelImpl;
import org.calrario.modelling.uml14.elements.impl.MultiplicityImpl;
import org.calrario.modelling.uml14.elements.impl.MultiplicityRangeImpl;
import org.calrario.modelling.uml14.elements.impl.OperationImpl;
import org.calrario.modelling.uml14.elements.impl.PackageImpl;
import org.calrario.modelling.uml14.elements.impl.ParameterImpl;
import org.calrario.modelling.uml14.elements.impl.StereotypeImpl;
import org.calrario.modelling.uml14.elements.impl.SubsystemImpl;
import org.calrario.modelling.uml14.elements.impl.TagDefinitionImpl;
import org.calrario.modelling.uml14.elements.impl.TaggedValueImpl;
import org.calrario.modelling.uml14.impl.Uml14RepositoryImpl;
import org.calrario.modelling.uml14.types.ParameterDirectionKind;
import org.junit.jupiter.api.Test;

class ModelFactoryImplTest {

	private final Uml14RepositoryImpl uml = new Uml14RepositoryImpl();
	private final ModelRepositoryImpl repository = new ModelRepositoryImpl();
	private final ModelFactoryImpl factory = new ModelFactoryImpl(repository, uml);

	@Test
	void buildsTheModelRepositoryFromTheModels() {
		DataTypeImpl string = def(new DataTypeImpl(), "dt", "String");
		TagDefinitionImpl documentation = def(new TagDefinitionImpl(), "td", "documentation");
		StereotypeImpl entity = def(new StereotypeImpl(), "st", "entity");
		ClassImpl parent = def(new ClassImpl(), "c1", "Parent");
		ClassImpl child = def(new ClassImpl(), "c2", "Child");
		GeneralizationImpl generalization = def(new GeneralizationImpl(), "g", null);
		generalization.setParent(ref(new ClassImpl(), "c1"));
		generalization.setChild(ref(new ClassImpl(), "c2"));
		child.addGeneralization(ref(new GeneralizationImpl(), "g"));
		uml.addDataType(string);
		uml.addTagDefinition(documentation);
		uml.addStereotype(entity);
		uml.addClass(parent);
		uml.addGeneralization(generalization);

		AttributeImpl name = def(new AttributeImpl(), "a1", "name");
		name.setType(ref(new DataTypeImpl(), "dt"));
		MultiplicityImpl many = new MultiplicityImpl();
		many.setXmiId("mu");
		many.addRange(new MultiplicityRangeImpl(0, -1));
		name.setMultiplicity(many);
		AttributeImpl title = def(new AttributeImpl(), "a2", "title");
		title.setType(ref(new DataTypeImpl(), "dt"));
		OperationImpl rename = def(new OperationImpl(), "o", "rename");
		ParameterImpl in = def(new ParameterImpl(), "pa1", "newName");
		in.setKind(ParameterDirectionKind.IN);
		ParameterImpl result = def(new ParameterImpl(), "pa2", null);
		result.setKind(ParameterDirectionKind.RETURN);
		result.setType(ref(new DataTypeImpl(), "dt"));
		rename.addParameter(in);
		rename.addParameter(result);
		parent.addFeature(name);
		parent.addFeature(rename);
		child.addFeature(title);
		TaggedValueImpl note = new TaggedValueImpl(ref(new TagDefinitionImpl(), "td"));
		note.setXmiId("tv");
		note.addDataValue("root");
		parent.addTaggedValue(note);
		parent.addStereotype(ref(new StereotypeImpl(), "st"));

		AssociationImpl association = def(new AssociationImpl(), "as", "owns");
		AssociationEndImpl owner = def(new AssociationEndImpl(), "e1", "owner");
		owner.setParticipant(ref(new ClassImpl(), "c1"));
		AssociationEndImpl part = def(new AssociationEndImpl(), "e2", "part");
		part.setParticipant(ref(new ClassImpl(), "c2"));
		association.addConnection(owner);
		association.addConnection(part);

		PackageImpl pkg = def(new PackageImpl(), "p", "p");
		pkg.addOwnedElement(parent);
		pkg.addOwnedElement(child);
		pkg.addOwnedElement(generalization);
		pkg.addOwnedElement(association);
		ModelImpl model = def(new ModelImpl(), "m", "M");
		model.addOwnedElement(pkg);
		uml.addModel(model);

		for(Model m : uml.getModelList()) {
			factory.createElement(m);
		}

		assertEquals("M", repository.getModelList().get(0).getName());
		assertEquals("p", repository.getPackageList().get(0).getName());
		assertEquals(2, repository.getClassList().size());
		assertEquals(2, repository.getAttributeList().size());
		assertEquals(2, repository.getParameterList().size());
		assertEquals(2, repository.getAssociationList().get(0).getConnectionList().size());
		assertEquals(1, repository.getGeneralizationList().size());
		Class repoParent = (Class) repository.findById("c1");
		Class repoChild = (Class) repository.findById("c2");
		assertEquals(List.of(repoParent), repoChild.getSuperClassList());
		assertEquals("entity", repoParent.getStereotype("entity").getName());
		assertEquals("root", repoParent.getTaggedValue("documentation").getValue());
		assertEquals("*", repoParent.getAttributeList().get(0).getMultiplicity().getHigh());
		assertEquals(1, repository.getDataTypeList().size());
		DataType repoString = repository.getDataTypeList().get(0);
		assertEquals("String", repoString.getName());
		assertSame(repoString, repoChild.getAttributeList().get(0).getType());
		Operation repoRename = repository.getOperationList().get(0);
		assertEquals(repoParent.getOperationList(), List.of(repoRename));
		assertSame(repoString, repoRename.getReturnType());
	}

	@Test
	void createModelElementReachesKindsThatAreNoUmlClassifiers() {
		assertInstanceOf(AssociationEnd.class, factory.createModelElement(def(new AssociationEndImpl(), "e", "e")));
		assertInstanceOf(CallEvent.class, factory.createModelElement(def(new CallEventImpl(), "ce", "ce")));
		assertInstanceOf(CallAction.class, factory.createModelElement(def(new CallActionImpl(), "ca", "ca")));
	}

	@Test
	void subsystemIsANamespaceAndTaggedValueAnElement() {
		assertInstanceOf(Subsystem.class, factory.createNamespace(def(new SubsystemImpl(), "s", "s")));
		TaggedValueImpl taggedValue = new TaggedValueImpl();
		taggedValue.setXmiId("t");
		assertInstanceOf(TaggedValue.class, factory.createElement(taggedValue));
	}

	private static <T extends ModelElement> T def(T element, String id, String name) {
		element.setXmiId(id);
		element.setName(name);
		return element;
	}

	private static <T extends XmiObject> T ref(T reference, String id) {
		reference.setXmiIdRef(id);
		return reference;
	}
}
