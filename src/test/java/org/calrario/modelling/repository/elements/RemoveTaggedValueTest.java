/*
 * Checks that removing a tagged value or a stereotype from a model element leaves its maps empty.
 * The first test runs the same add-then-remove steps over several element classes and an anonymous
 * behavioral feature. The second test shows that removal matches by equality, not identity: a
 * different object with the same id removes the entry, and an entry with another id stays.
 */
package org.calrario.modelling.repository.elements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.calrario.modelling.repository.elements.impl.AttributeImpl;
import org.calrario.modelling.repository.elements.impl.CallActionImpl;
import org.calrario.modelling.repository.elements.impl.StereotypeImpl;
import org.calrario.modelling.repository.elements.impl.SubmachineStateImpl;
import org.calrario.modelling.repository.elements.impl.TaggedValueImpl;
import org.calrario.modelling.repository.elements.impl.UseCaseImpl;
import org.junit.jupiter.api.Test;

class RemoveTaggedValueTest {

	@Test
	void removeTaggedValueAndRemoveStereotypeRemoveTheValue() {
		// The anonymous subclass makes the abstract behavioral feature instantiable. Its set hooks
		// return null, and the assertions read only the two maps.
		ModelElement feature = new AbstractBehavioralFeature() {
			protected Set<TaggedValue> doGetTaggedValueSet() { return null; }
			protected Set<Stereotype> doGetStereotypeSet() { return null; }
		};
		for (ModelElement element : List.of(new AttributeImpl(), new CallActionImpl(),
				new SubmachineStateImpl(), new UseCaseImpl(), feature)) {
			// A fresh tagged value and stereotype are made for each element, so no object is
			// shared between elements in the loop.
			TaggedValue taggedValue = new TaggedValueImpl();
			taggedValue.setId("t1");
			Stereotype stereotype = new StereotypeImpl();
			stereotype.setId("s1");
			element.addTaggedValue("tag", taggedValue);
			element.addStereotype("stereo", stereotype);
			// This is used as the assertion message to name which element failed. For the
			// anonymous feature it is AbstractBehavioralFeature.
			String kind = element.getClass().getSuperclass().getSimpleName();

			element.removeTaggedValue(taggedValue);
			element.removeStereotype(stereotype);

			assertTrue(element.getTaggedValueMap().isEmpty(), kind);
			assertTrue(element.getStereotypeMap().isEmpty(), kind);
		}
	}

	@Test
	void removeTaggedValueAndRemoveStereotypeTakeAnEqualCopy() {
		ModelElement element = new AttributeImpl();
		TaggedValue kept = new TaggedValueImpl();
		kept.setId("t1");
		TaggedValue taggedValue = new TaggedValueImpl();
		taggedValue.setId("t2");
		TaggedValue taggedValueCopy = new TaggedValueImpl();
		taggedValueCopy.setId("t2");
		Stereotype stereotype = new StereotypeImpl();
		stereotype.setId("s1");
		Stereotype stereotypeCopy = new StereotypeImpl();
		stereotypeCopy.setId("s1");
		element.addTaggedValue("kept", kept);
		element.addTaggedValue("tag", taggedValue);
		element.addStereotype("stereo", stereotype);

		// The copies are distinct objects carrying ids t2 and s1. They must still remove the
		// entries added under "tag" and "stereo", while "kept" (id t1) survives.
		element.removeTaggedValue(taggedValueCopy);
		element.removeStereotype(stereotypeCopy);

		assertEquals(Map.of("kept", kept), element.getTaggedValueMap());
		assertTrue(element.getStereotypeMap().isEmpty());
	}
}
