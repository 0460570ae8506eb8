package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML model elements as XMI to the FileWriter held in writer. Each write method emits a
 * start tag and its attributes, then one wrapper element per non-empty association, then the end
 * tag. Every write method uses writer without a null check, so it must be assigned before any of
 * them is called.
 */
public class Xmi12WriterImpl {
	// Fields
	private FileWriter writer = null;

	// Methods
	protected void writeInteractionInstanceSet(InteractionInstanceSet interactionInstanceSet) throws IOException {
		// Writes one InteractionInstanceSet with all its nested parts. The start tag is left open
		// here so the attributes below can be added to it; it is closed at the ">" step further
		// down.
		writer.append(xmlEncode("<UML:InteractionInstanceSet"));
		// The ModelElement attributes are written only when an xmi.id is present. An element that
		// has only an idref or href becomes a bare reference with no name, visibility or alias.
		// For example, id "a1", name "X", visibility null and isSpecification false give `
		// xmi.id="a1" isSpecification="false" name="X"`. Values go between the quotes exactly as
		// the getters return them.
		if (interactionInstanceSet.getXmiId() != null) {
			// write attributes of Element
			writer.append(" xmi.id=\"" + interactionInstanceSet.getXmiId() + "\"");
			// write attributes of ModelElement
			if (interactionInstanceSet.getVisibility() != null) {
				writer.append(" visibility=\"" + interactionInstanceSet.getVisibility() + "\"");
			}
			// Unlike the other attributes, this one has no null check and is written whenever the
			// id is present.
			writer.append(" isSpecification=\"" + interactionInstanceSet.getIsSpecification() + "\"");
			if (interactionInstanceSet.getName() != null) {
				writer.append(" name=\"" + interactionInstanceSet.getName() + "\"");
			}
			if (interactionInstanceSet.getAlias() != null) {
				writer.append(" alias=\"" + interactionInstanceSet.getAlias() + "\"");
			}
		}
		// This check does not depend on xmiId, so an element that has both gets both attributes.
		// An element with neither an id, an idref nor an href gets a tag with no attributes.
		if (interactionInstanceSet.getXmiIdRef() != null) {
			// write XMIIDREF
			writer.append(" xmi.idref=\"" + interactionInstanceSet.getXmiIdRef() + "\"");
		}
		if (interactionInstanceSet.getHRef() != null) {
			// write XMIHREF
			writer.append(" href=\"" + interactionInstanceSet.getHRef() + "\"");
		}
		// The element is never self-closed. It always gets a separate end tag, even when every
		// list below is empty.
		writer.append(xmlEncode(">\n"));
		// write subelements of InteractionInstanceSet
		// write subelements of ModelElement
		// write container
		if (!interactionInstanceSet.getContainerList().isEmpty()) {
			// A wrapper is written only for a non-empty list, so empty associations leave nothing
			// in the output. The getters must return a list, not null, because isEmpty is called
			// on the result directly.
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component containerElement : interactionInstanceSet.getContainerList()) {
				writeComponent(containerElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		// write template
		if (interactionInstanceSet.getTemplate() != null) {
			// Single-valued references follow the same rule: no wrapper is written when the getter
			// returns null.
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(interactionInstanceSet.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		// write templateParameter
		if (!interactionInstanceSet.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement templateParameterElement : interactionInstanceSet.getTemplateParameterList()) {
				writeModelElement(templateParameterElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		// write namespace
		if (interactionInstanceSet.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(interactionInstanceSet.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// write taggedValue
		if (!interactionInstanceSet.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValueElement : interactionInstanceSet.getTaggedValueList()) {
				writeTaggedValue(taggedValueElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// write referenceValue
		if (!interactionInstanceSet.getReferenceValueList().isEmpty()) {
			// Reference values use the same writer as tagged values. On output, only the wrapper
			// tag tells the two apart.
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue referenceValueElement : interactionInstanceSet.getReferenceValueList()) {
				writeTaggedValue(referenceValueElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		// write constraint
		if (!interactionInstanceSet.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraintElement : interactionInstanceSet.getConstraintList()) {
				writeConstraint(constraintElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		// write stereotype
		if (!interactionInstanceSet.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotypeElement : interactionInstanceSet.getStereotypeList()) {
				writeStereotype(stereotypeElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		// write targetFlow
		if (!interactionInstanceSet.getTargetFlowList().isEmpty()) {
			// Target and source flows share writeFlow, and the same holds for supplier and client
			// dependencies below. Only the wrapper name records the direction.
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flowElement : interactionInstanceSet.getTargetFlowList()) {
				writeFlow(flowElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		// write sourceFlow
		if (!interactionInstanceSet.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flowElement : interactionInstanceSet.getSourceFlowList()) {
				writeFlow(flowElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		// write supplierDependency
		if (!interactionInstanceSet.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependencyElement : interactionInstanceSet.getSupplierDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		// write clientDependency
		if (!interactionInstanceSet.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependencyElement : interactionInstanceSet.getClientDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		// write comment
		if (!interactionInstanceSet.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment commentElement : interactionInstanceSet.getCommentList()) {
				writeComment(commentElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		// write presentation
		if (!interactionInstanceSet.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElementElement : interactionInstanceSet.getPresentationList()) {
				writePresentationElement(presentationElementElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		// write behavior
		if (!interactionInstanceSet.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine behaviorElement : interactionInstanceSet.getBehaviorList()) {
				writeStateMachine(behaviorElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// write InteractionInstanceSet.participatingStimulus
		if (!interactionInstanceSet.getParticipatingStimulusList().isEmpty()) {
			// The parts specific to InteractionInstanceSet come after all inherited ModelElement
			// parts. Keep the inherited sequence identical to the one in
			// writeCollaborationInstanceSet, so that both element kinds share one layout.
			writer.append(xmlEncode("<UML:InteractionInstanceSet.participatingStimulus>\n"));
			for (Stimulus participatingStimulusElement : interactionInstanceSet.getParticipatingStimulusList()) {
				writeStimulus(participatingStimulusElement);
			}
			writer.append(xmlEncode("</UML:InteractionInstanceSet.participatingStimulus>\n"));
		}

		// write InteractionInstanceSet.interaction
		if (interactionInstanceSet.getInteraction() != null) {
			writer.append(xmlEncode("<UML:InteractionInstanceSet.interaction>\n"));
			writeInteraction(interactionInstanceSet.getInteraction());
			writer.append(xmlEncode("</UML:InteractionInstanceSet.interaction>\n"));
		}

		// Every path ends here, so the start and end tags are paired. If a nested write throws
		// IOException, this line is never reached and the file is left with open elements.
		writer.append(xmlEncode("</UML:InteractionInstanceSet>\n"));
	}

	/**
	 * Writes one CollaborationInstanceSet. The attribute and ModelElement parts match
	 * writeInteractionInstanceSet step for step. After them come constrainingElement,
	 * participatingLink, collaboration and participatingInstance, in that order.
	 */
	protected void writeCollaborationInstanceSet(CollaborationInstanceSet collaborationInstanceSet) throws IOException {
		writer.append(xmlEncode("<UML:CollaborationInstanceSet"));
		// As above, the attributes visibility, isSpecification, name and alias are written only
		// when an xmi.id is present. Elements with only an idref or href stay bare references.
		if (collaborationInstanceSet.getXmiId() != null) {
			// write attributes of Element
			writer.append(" xmi.id=\"" + collaborationInstanceSet.getXmiId() + "\"");
			// write attributes of ModelElement
			if (collaborationInstanceSet.getVisibility() != null) {
				writer.append(" visibility=\"" + collaborationInstanceSet.getVisibility() + "\"");
			}
			// Written whenever the id is present, with no null check.
			writer.append(" isSpecification=\"" + collaborationInstanceSet.getIsSpecification() + "\"");
			if (collaborationInstanceSet.getName() != null) {
				writer.append(" name=\"" + collaborationInstanceSet.getName() + "\"");
			}
			if (collaborationInstanceSet.getAlias() != null) {
				writer.append(" alias=\"" + collaborationInstanceSet.getAlias() + "\"");
			}
		}
		// This check does not depend on xmiId, so both id and idref can appear on one tag.
		if (collaborationInstanceSet.getXmiIdRef() != null) {
			// write XMIIDREF
			writer.append(" xmi.idref=\"" + collaborationInstanceSet.getXmiIdRef() + "\"");
		}
		if (collaborationInstanceSet.getHRef() != null) {
			// write XMIHREF
			writer.append(" href=\"" + collaborationInstanceSet.getHRef() + "\"");
		}
		// The start tag is closed here and never self-closed. The matching end tag is written at
		// the end of the method.
		writer.append(xmlEncode(">\n"));
		// write subelements of CollaborationInstanceSet
		// write subelements of ModelElement
		// write container
		if (!collaborationInstanceSet.getContainerList().isEmpty()) {
			// Each wrapper is written only for a non-empty list, and the getter must not return
			// null.
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component containerElement : collaborationInstanceSet.getContainerList()) {
				writeComponent(containerElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		// write template
		if (collaborationInstanceSet.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(collaborationInstanceSet.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		// write templateParameter
		if (!collaborationInstanceSet.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement templateParameterElement : collaborationInstanceSet.getTemplateParameterList()) {
				writeModelElement(templateParameterElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		// write namespace
		if (collaborationInstanceSet.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(collaborationInstanceSet.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// write taggedValue
		if (!collaborationInstanceSet.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValueElement : collaborationInstanceSet.getTaggedValueList()) {
				writeTaggedValue(taggedValueElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// write referenceValue
		if (!collaborationInstanceSet.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue referenceValueElement : collaborationInstanceSet.getReferenceValueList()) {
				writeTaggedValue(referenceValueElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		// write constraint
		if (!collaborationInstanceSet.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraintElement : collaborationInstanceSet.getConstraintList()) {
				writeConstraint(constraintElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		// write stereotype
		if (!collaborationInstanceSet.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotypeElement : collaborationInstanceSet.getStereotypeList()) {
				writeStereotype(stereotypeElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		// write targetFlow
		if (!collaborationInstanceSet.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flowElement : collaborationInstanceSet.getTargetFlowList()) {
				writeFlow(flowElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		// write sourceFlow
		if (!collaborationInstanceSet.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flowElement : collaborationInstanceSet.getSourceFlowList()) {
				writeFlow(flowElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		// write supplierDependency
		if (!collaborationInstanceSet.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependencyElement : collaborationInstanceSet.getSupplierDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		// write clientDependency
		if (!collaborationInstanceSet.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependencyElement : collaborationInstanceSet.getClientDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		// write comment
		if (!collaborationInstanceSet.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment commentElement : collaborationInstanceSet.getCommentList()) {
				writeComment(commentElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		// write presentation
		if (!collaborationInstanceSet.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElementElement : collaborationInstanceSet.getPresentationList()) {
				writePresentationElement(presentationElementElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		// write behavior
		if (!collaborationInstanceSet.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine behaviorElement : collaborationInstanceSet.getBehaviorList()) {
				writeStateMachine(behaviorElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// write CollaborationInstanceSet.constrainingElement
		if (!collaborationInstanceSet.getConstrainingElementList().isEmpty()) {
			// Constraining elements are written with the generic writeModelElement. Their output
			// therefore depends on what writeModelElement writes for each element, not on the
			// collaboration context.
			writer.append(xmlEncode("<UML:CollaborationInstanceSet.constrainingElement>\n"));
			for (ModelElement constrainingElementElement : collaborationInstanceSet.getConstrainingElementList()) {
				writeModelElement(constrainingElementElement);
			}
			writer.append(xmlEncode("</UML:CollaborationInstanceSet.constrainingElement>\n"));
		}

		// write CollaborationInstanceSet.participatingLink
		if (!collaborationInstanceSet.getParticipatingLinkList().isEmpty()) {
			writer.append(xmlEncode("<UML:CollaborationInstanceSet.participatingLink>\n"));
			for (Link participatingLinkElement : collaborationInstanceSet.getParticipatingLinkList()) {
				writeLink(participatingLinkElement);
			}
			writer.append(xmlEncode("</UML:CollaborationInstanceSet.participatingLink>\n"));
		}

		// write CollaborationInstanceSet.collaboration
		if (collaborationInstanceSet.getCollaboration() != null) {
			// Written only when a collaboration is set. There is at most one, unlike the
			// list-valued parts around it.
			writer.append(xmlEncode("<UML:CollaborationInstanceSet.collaboration>\n"));
			writeCollaboration(collaborationInstanceSet.getCollaboration());
			writer.append(xmlEncode("</UML:CollaborationInstanceSet.collaboration>\n"));
		}

		// write CollaborationInstanceSet.participatingInstance
		if (!collaborationInstanceSet.getParticipatingInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:CollaborationInstanceSet.participatingInstance>\n"));
			for (Instance participatingInstanceElement : collaborationInstanceSet.getParticipatingInstanceList()) {
				writeInstance(participatingInstanceElement);
			}
			writer.append(xmlEncode("</UML:CollaborationInstanceSet.participatingInstance>\n"));
		}

		// If a nested write throws IOException, this end tag is never written.
		writer.append(xmlEncode("</UML:CollaborationInstanceSet>\n"));
	}
}
