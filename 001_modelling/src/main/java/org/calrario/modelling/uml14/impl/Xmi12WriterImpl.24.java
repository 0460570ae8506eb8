package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup through a single FileWriter. Each write method
 * emits a start tag with its attributes, then one wrapper element per filled property, then the
 * end tag.
 */
public class Xmi12WriterImpl {
	
	/** The writer for writing the xmi document. */
	private FileWriter writer = null;
	
	/**
	 * Writes one AssociationEndRole with its attributes and all non-empty properties, recursing
	 * into the writer for each nested element type.
	 */
	protected void writeAssociationEndRole(AssociationEndRole associationEndRole) throws IOException {
		writer.append(xmlEncode("<UML:AssociationEndRole"));

		// All plain attributes are gated on xmi.id. An end without an id is written only as a
		// reference, carrying just xmi.idref and/or href.
		if (associationEndRole.getXmiId() != null) {
			writer.append(" xmi.id=\"" + associationEndRole.getXmiId() + "\"");
			// isNavigable and isSpecification are written whenever an id is present, with no null
			// check, unlike the optional attributes around them.
			writer.append(" isNavigable=\"" + associationEndRole.getIsNavigable() + "\"");

			if (associationEndRole.getVisibility() != null) {
				writer.append(" visibility=\"" + associationEndRole.getVisibility() + "\"");
			}

			if (associationEndRole.getTargetScope() != null) {
				writer.append(" targetScope=\"" + associationEndRole.getTargetScope() + "\"");
			}

			if (associationEndRole.getChangeability() != null) {
				writer.append(" changeability=\"" + associationEndRole.getChangeability() + "\"");
			}

			if (associationEndRole.getOrdering() != null) {
				writer.append(" ordering=\"" + associationEndRole.getOrdering() + "\"");
			}

			if (associationEndRole.getAggregation() != null) {
				writer.append(" aggregation=\"" + associationEndRole.getAggregation() + "\"");
			}

			writer.append(" isSpecification=\"" + associationEndRole.getIsSpecification() + "\"");

			if (associationEndRole.getName() != null) {
				writer.append(" name=\"" + associationEndRole.getName() + "\"");
			}

			if (associationEndRole.getAlias() != null) {
				writer.append(" alias=\"" + associationEndRole.getAlias() + "\"");
			}
		}

		// The idref and href checks do not depend on xmi.id, so an element that has both an id and
		// an idref gets both attributes.
		if (associationEndRole.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + associationEndRole.getXmiIdRef() + "\"");
		}				

		if (associationEndRole.getHRef() != null) {
			writer.append(" href=\"" + associationEndRole.getHRef() + "\"");
		}				

		// The start tag is closed here and the end tag is always written at the bottom, so an
		// element with no properties still gets a start and end pair rather than a self-closing
		// tag.
		writer.append(xmlEncode(">\n"));

		// A wrapper element is emitted only for a non-null value, so an absent property leaves no
		// trace in the output. The order of these blocks fixes the order of the properties in the
		// document: multiplicities first, then the ModelElement properties, then AssociationEnd
		// and AssociationEndRole.
		if (associationEndRole.getMultiplicity() != null) {
			writer.append(xmlEncode("<UML:AssociationEnd.multiplicity>\n"));
			// The same writeMultiplicity call serves both multiplicity properties. Only the
			// wrapper tag tells them apart.
			writeMultiplicity(associationEndRole.getMultiplicity());
			writer.append(xmlEncode("</UML:AssociationEnd.multiplicity>\n"));
		}

		if (associationEndRole.getCollaborationMultiplicity() != null) {
			writer.append(xmlEncode("<UML:AssociationEndRole.collaborationMultiplicity>\n"));
			writeMultiplicity(associationEndRole.getCollaborationMultiplicity());
			writer.append(xmlEncode("</UML:AssociationEndRole.collaborationMultiplicity>\n"));
		}

		// List getters must return non-null lists, since isEmpty is called on them directly. An
		// empty list writes no wrapper at all.
		if (!associationEndRole.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child : associationEndRole.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		if (associationEndRole.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(associationEndRole.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if (!associationEndRole.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child : associationEndRole.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		if (associationEndRole.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(associationEndRole.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		if (!associationEndRole.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child : associationEndRole.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// Reference values are TaggedValue objects written exactly like tagged values. Only the
		// wrapper tag differs.
		if (!associationEndRole.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child : associationEndRole.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if (!associationEndRole.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child : associationEndRole.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if (!associationEndRole.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child : associationEndRole.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if (!associationEndRole.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child : associationEndRole.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if (!associationEndRole.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child : associationEndRole.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		if (!associationEndRole.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child : associationEndRole.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if (!associationEndRole.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child : associationEndRole.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if (!associationEndRole.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child : associationEndRole.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if (!associationEndRole.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child : associationEndRole.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if (!associationEndRole.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child : associationEndRole.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// Qualifiers and available qualifiers both go through writeAttribute. Their wrapper names
		// differ by owning metaclass: AssociationEnd here, AssociationEndRole below.
		if (!associationEndRole.getQualifierList().isEmpty()) {
			writer.append(xmlEncode("<UML:AssociationEnd.qualifier>\n"));
			for (Attribute child : associationEndRole.getQualifierList()) {
				writeAttribute(child);
			}
			writer.append(xmlEncode("</UML:AssociationEnd.qualifier>\n"));
		}

		// The participant is nested in full through writeClassifier, so its own id or idref rule
		// decides whether it appears as a full definition or as a reference.
		if (associationEndRole.getParticipant() != null) {
			writer.append(xmlEncode("<UML:AssociationEnd.participant>\n"));
			writeClassifier(associationEndRole.getParticipant());
			writer.append(xmlEncode("</UML:AssociationEnd.participant>\n"));
		}

		if (!associationEndRole.getSpecificationList().isEmpty()) {
			writer.append(xmlEncode("<UML:AssociationEnd.specification>\n"));
			for (Classifier child : associationEndRole.getSpecificationList()) {
				writeClassifier(child);
			}
			writer.append(xmlEncode("</UML:AssociationEnd.specification>\n"));
		}

		// The base is written with writeAssociationEnd, not writeAssociationEndRole, inside an
		// AssociationEndRole wrapper.
		if (associationEndRole.getBase() != null) {
			writer.append(xmlEncode("<UML:AssociationEndRole.base>\n"));
			writeAssociationEnd(associationEndRole.getBase());
			writer.append(xmlEncode("</UML:AssociationEndRole.base>\n"));
		}

		if (!associationEndRole.getAvailableQualifierList().isEmpty()) {
			writer.append(xmlEncode("<UML:AssociationEndRole.availableQualifier>\n"));
			for (Attribute child : associationEndRole.getAvailableQualifierList()) {
				writeAttribute(child);
			}
			writer.append(xmlEncode("</UML:AssociationEndRole.availableQualifier>\n"));
		}

		writer.append(xmlEncode("</UML:AssociationEndRole>\n"));		
	}

	/**
	 * Writes one Message with the same layout as the other writers: id-gated attributes, then
	 * ModelElement properties, then Message properties.
	 */
	protected void writeMessage(Message message) throws IOException {
		writer.append(xmlEncode("<UML:Message"));

		// As with the other elements, visibility, isSpecification, name and alias are written only
		// when the message has an xmi.id.
		if (message.getXmiId() != null) {
			writer.append(" xmi.id=\"" + message.getXmiId() + "\"");

			if (message.getVisibility() != null) {
				writer.append(" visibility=\"" + message.getVisibility() + "\"");
			}

			writer.append(" isSpecification=\"" + message.getIsSpecification() + "\"");

			if (message.getName() != null) {
				writer.append(" name=\"" + message.getName() + "\"");
			}

			if (message.getAlias() != null) {
				writer.append(" alias=\"" + message.getAlias() + "\"");
			}
		}

		if (message.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + message.getXmiIdRef() + "\"");
		}				

		if (message.getHRef() != null) {
			writer.append(" href=\"" + message.getHRef() + "\"");
		}				

		// The start tag is always closed and paired with the end tag at the bottom, even when no
		// property follows.
		writer.append(xmlEncode(">\n"));

		// ModelElement

		if (!message.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child : message.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		if (message.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(message.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if (!message.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child : message.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		if (message.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(message.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		if (!message.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child : message.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		if (!message.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child : message.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if (!message.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child : message.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if (!message.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child : message.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if (!message.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child : message.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if (!message.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child : message.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		if (!message.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child : message.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if (!message.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child : message.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if (!message.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child : message.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if (!message.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child : message.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if (!message.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child : message.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// Stimuli conforming to this message are nested in full through writeStimulus.
		if (!message.getConformingStimulusList().isEmpty()) {
			writer.append(xmlEncode("<UML:Message.conformingStimulus>\n"));
			for (Stimulus child : message.getConformingStimulusList()) {
				writeStimulus(child);
			}
			writer.append(xmlEncode("</UML:Message.conformingStimulus>\n"));
		}

		// Sender and receiver are both written by writeClassifierRole. Only the wrapper tag
		// distinguishes the two roles.
		if (message.getSender() != null) {
			writer.append(xmlEncode("<UML:Message.sender>\n"));
			writeClassifierRole(message.getSender());
			writer.append(xmlEncode("</UML:Message.sender>\n"));
		}

		if (message.getReceiver() != null) {
			writer.append(xmlEncode("<UML:Message.receiver>\n"));
			writeClassifierRole(message.getReceiver());
			writer.append(xmlEncode("</UML:Message.receiver>\n"));
		}

		if (message.getAction() != null) {
			writer.append(xmlEncode("<UML:Message.action>\n"));
			writeAction(message.getAction());
			writer.append(xmlEncode("</UML:Message.action>\n"));
		}

		if (message.getCommunicationConnection() != null) {
			writer.append(xmlEncode("<UML:Message.communicationConnection>\n"));
			writeAssociationRole(message.getCommunicationConnection());
			writer.append(xmlEncode("</UML:Message.communicationConnection>\n"));
		}

		// Activator, predecessors and successors are written by calling writeMessage again. A
		// related message with an xmi.id is nested here with all its own properties, while one
		// carrying only an idref comes out as a bare reference.
		if (message.getActivator() != null) {
			writer.append(xmlEncode("<UML:Message.activator>\n"));
			writeMessage(message.getActivator());
			writer.append(xmlEncode("</UML:Message.activator>\n"));
		}

		if (!message.getPredecessorList().isEmpty()) {
			writer.append(xmlEncode("<UML:Message.predecessor>\n"));
			for (Message child : message.getPredecessorList()) {
				writeMessage(child);
			}
			writer.append(xmlEncode("</UML:Message.predecessor>\n"));
		}

		if (!message.getSuccessorList().isEmpty()) {
			writer.append(xmlEncode("<UML:Message.successor>\n"));
			for (Message child : message.getSuccessorList()) {
				writeMessage(child);
			}
			writer.append(xmlEncode("</UML:Message.successor>\n"));
		}

		// The interaction is written last, after all message-to-message links.
		if (message.getInteraction() != null) {
			writer.append(xmlEncode("<UML:Message.interaction>\n"));
			writeInteraction(message.getInteraction());
			writer.append(xmlEncode("</UML:Message.interaction>\n"));
		}
		
		writer.append(xmlEncode("</UML:Message>\n"));

	}

}
