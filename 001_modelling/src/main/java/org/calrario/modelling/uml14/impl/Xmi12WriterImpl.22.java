package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Serialises UML 1.4 instance elements as XMI 1.2 markup onto the shared writer, nesting each
 * related element through its own write method.
 */
public class Xmi12WriterImpl {
	/**
	 * Stays null until assigned elsewhere, so every write method throws NullPointerException if it
	 * is called before the writer is set.
	 */
	private FileWriter writer = null;

	/**
	 * Emits one complete UML:NodeInstance element: the open tag with its attributes, then
	 * ModelElement, Instance and NodeInstance properties in that order, then the closing tag. An
	 * IOException part way through leaves a partly written element in the writer.
	 */
	protected void writeNodeInstance(NodeInstance nodeInstance) throws IOException {
		// write node instance open tag with xmi.id if available
		writer.append(xmlEncode("<UML:NodeInstance"));
		// Visibility, isSpecification, name and alias are written only inside this branch. An
		// element without an xmi.id gets none of them, even when they are set.
		if (nodeInstance.getXmiId() != null) {
			writer.append(" xmi.id=\"" + nodeInstance.getXmiId() + "\"");
			
			// write attributes of model element
			if (nodeInstance.getVisibility() != null) {
				writer.append(" visibility=\"" + nodeInstance.getVisibility() + "\"");
			}
			// Has no null check, unlike its neighbours, so it is written whenever xmi.id is
			// present.
			writer.append(" isSpecification=\"" + nodeInstance.getIsSpecification() + "\"");
			
			if (nodeInstance.getName() != null) {
				writer.append(" name=\"" + nodeInstance.getName() + "\"");
			}
			if (nodeInstance.getAlias() != null) {
				writer.append(" alias=\"" + nodeInstance.getAlias() + "\"");
			}
		}
		
// TODO will the xmi.idref suppress all other attributes and tags?
// TODO might it not be better to throw an exception if id and idref are present?
		if (nodeInstance.getXmiIdRef() != null) {
			// Checked independently of xmi.id, so an element with both set carries both attributes
			// on the same tag.
			writer.append(" xmi.idref=\"" + nodeInstance.getXmiIdRef() + "\"");
		}
		
		// Also independent of the id branch. An element with only href set gets just that
		// attribute.
		if (nodeInstance.getHRef() != null) {
			writer.append(" href=\"" + nodeInstance.getHRef() + "\"");
		}
		// The open tag always ends with ">" and never "/>", so the closing tag at the end must
		// always be written, even when no properties follow.
		writer.append(xmlEncode(">\n"));

		// write related attributes of ModelElement 
		if (!nodeInstance.getContainerList().isEmpty()) {
			// A wrapper tag is emitted only for a non-empty list, so empty lists leave no empty
			// wrapper in the output. Every list getter used here must return a non-null list,
			// because isEmpty is called on it directly.
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component component : nodeInstance.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		if (nodeInstance.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			// The template is written as a full nested element rather than as a reference.
			writeModelElement(nodeInstance.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if (!nodeInstance.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement me : nodeInstance.getTemplateParameterList()) {
				writeModelElement(me);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		
		// write namespace for scoping
		if (nodeInstance.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			// Only the namespace slot is delegated here. Its content comes entirely from
			// writeNamespace.
			writeNamespace(nodeInstance.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// write element inline as complexType with contents
		if (!nodeInstance.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValue : nodeInstance.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		if (!nodeInstance.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			// Reference values are also written with writeTaggedValue, so they appear in the same
			// element form as ordinary tagged values.
			for (TaggedValue taggedValue : nodeInstance.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if (!nodeInstance.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraint : nodeInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if (!nodeInstance.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotype : nodeInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if (!nodeInstance.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flow : nodeInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		
		if (!nodeInstance.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flow : nodeInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		
		if (!nodeInstance.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependency : nodeInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if (!nodeInstance.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependency : nodeInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if (!nodeInstance.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment comment : nodeInstance.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if (!nodeInstance.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElement : nodeInstance.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if (!nodeInstance.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine stateMachine : nodeInstance.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		
		// write related attributes of Instance 
		if (!nodeInstance.getClassifierList().isEmpty()) {
			// The Instance properties follow all the ModelElement properties. This keeps the
			// superclass-first order used throughout this method.
			writer.append(xmlEncode("<UML:Instance.classifier>\n"));
			for (Classifier classifier : nodeInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append(xmlEncode("</UML:Instance.classifier>\n"));
		}

		if (!nodeInstance.getOwnedInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownedInstance>\n"));
			for (Instance instance : nodeInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append(xmlEncode("</UML:Instance.ownedInstance>\n"));
		}

		if (!nodeInstance.getSlotList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.slot>\n"));
			for (AttributeLink attributeLink : nodeInstance.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append(xmlEncode("</UML:Instance.slot>\n"));
		}
				
		if (!nodeInstance.getLinkEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.linkEnd>\n"));
			for (LinkEnd linkEnd : nodeInstance.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append(xmlEncode("</UML:Instance.linkEnd>\n"));
		}
		
		if (!nodeInstance.getOwnerLinkList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownerLink>\n"));
			for (Link link : nodeInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append(xmlEncode("</UML:Instance.ownerLink>\n"));
		}

		if (!nodeInstance.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.playedRole>\n"));
			for (ClassifierRole classifierRole : nodeInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append(xmlEncode("</UML:Instance.playedRole>\n"));
		}

		// write related attributes of NodeInstance 
		// write some complexType elements
		if (!nodeInstance.getResidentList().isEmpty()) {
			// Resident component instances are the only NodeInstance-specific property, so they
			// come last, just before the closing tag.
			writer.append(xmlEncode("<UML:NodeInstance.resident>\n"));
			for (ComponentInstance componentInstance : nodeInstance.getResidentList()) {
				writeComponentInstance(componentInstance);
			}
			writer.append(xmlEncode("</UML:NodeInstance.resident>\n"));
		}

		// Matches the open tag written at the start. Each nested writer call must leave its own
		// element closed for this to balance.
		writer.append(xmlEncode("</UML:NodeInstance>\n"));
	}

	/**
	 * Emits one complete UML:Object element with the same attribute rules and property order as
	 * writeNodeInstance. It stops after the Instance properties because Object adds no section of
	 * its own. The parameter type is fully qualified to keep it apart from java.lang.Object.
	 */
	protected void writeObject(org.calrario.modelling.uml14.elements.Object object) throws IOException {
		// write object open tag with xmi.id if available
		writer.append(xmlEncode("<UML:Object"));
		// As for node instances, the model element attributes depend on xmi.id being present.
		if (object.getXmiId() != null) {
			writer.append(" xmi.id=\"" + object.getXmiId() + "\"");
			
			// write attributes of model element
			if (object.getVisibility() != null) {
				writer.append(" visibility=\"" + object.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + object.getIsSpecification() + "\"");
			
			if (object.getName() != null) {
				writer.append(" name=\"" + object.getName() + "\"");
			}
			if (object.getAlias() != null) {
				writer.append(" alias=\"" + object.getAlias() + "\"");
			}
		}
		
// TODO will the xmi.idref suppress all other attributes and tags?
// TODO might it not be better to throw an exception if id and idref are present?
		if (object.getXmiIdRef() != null) {
			// Written regardless of the id branch above.
			writer.append(" xmi.idref=\"" + object.getXmiIdRef() + "\"");
		}
		
		if (object.getHRef() != null) {
			writer.append(" href=\"" + object.getHRef() + "\"");
		}
		// The open tag is never self-closing, so the closing tag below is always required.
		writer.append(xmlEncode(">\n"));


		// write related attributes of ModelElement 
		if (!object.getContainerList().isEmpty()) {
			// Each slot is guarded by an isEmpty check, so every list getter on the object must
			// return a non-null list.
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component component : object.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		if (object.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(object.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if (!object.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement me : object.getTemplateParameterList()) {
				writeModelElement(me);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
	
		// write namespace for scoping
		if (object.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(object.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// write element inline as complexType with contents
		if (!object.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValue : object.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		if (!object.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue taggedValue : object.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if (!object.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraint : object.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if (!object.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotype : object.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if (!object.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flow : object.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		
		if (!object.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flow : object.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		
		if (!object.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependency : object.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if (!object.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependency : object.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if (!object.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment comment : object.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if (!object.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElement : object.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if (!object.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine stateMachine : object.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}


		// write related attributes of Instance 
		if (!object.getClassifierList().isEmpty()) {
			// The Instance properties follow the ModelElement properties, in the same sequence as
			// writeNodeInstance.
			writer.append(xmlEncode("<UML:Instance.classifier>\n"));
			for (Classifier classifier : object.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append(xmlEncode("</UML:Instance.classifier>\n"));
		}

		if (!object.getOwnedInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownedInstance>\n"));
			for (Instance instance : object.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append(xmlEncode("</UML:Instance.ownedInstance>\n"));
		}

		if (!object.getSlotList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.slot>\n"));
			for (AttributeLink attributeLink : object.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append(xmlEncode("</UML:Instance.slot>\n"));
		}
				
		if (!object.getLinkEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.linkEnd>\n"));
			for (LinkEnd linkEnd : object.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append(xmlEncode("</UML:Instance.linkEnd>\n"));
		}
		
		if (!object.getOwnerLinkList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownerLink>\n"));
			for (Link link : object.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append(xmlEncode("</UML:Instance.ownerLink>\n"));
		}

		if (!object.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.playedRole>\n"));
			for (ClassifierRole classifierRole : object.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append(xmlEncode("</UML:Instance.playedRole>\n"));
		}


		// Closes the element opened at the start and balances only if every nested writer closes
		// its own element.
		writer.append(xmlEncode("</UML:Object>\n"));
	}

}
