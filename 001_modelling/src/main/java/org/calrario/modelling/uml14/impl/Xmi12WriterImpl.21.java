package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup. Each write method emits one element and calls
 * the other write methods for each nested feature, so one call can write a whole subtree.
 */
public class Xmi12WriterImpl {
	/**
	 * Stays null until assigned, and every write method appends to it directly. It must be set
	 * before the first write call, or that call fails with a NullPointerException. These methods
	 * never flush or close it.
	 */
	private FileWriter writer=null;
	
	/**
	 * Write a Stimulus.
	 * @throws IOException
	 */
	protected void writeStimulus(Stimulus stimulus) throws IOException {
		// Writes one Stimulus element. The order is: the opening tag with its attributes, then
		// each non-empty feature section, then the closing tag. An IOException from the writer
		// propagates, and whatever was already appended stays in the output.
		writer.append(xmlEncode("<UML:Stimulus"));
		// The defining attributes are written only when the element has an xmi.id. Without one,
		// the element is written as a reference that carries only xmi.idref and/or href.
		if (stimulus.getXmiId()!=null) {
			writer.append(" xmi.id=\""+stimulus.getXmiId()+"\"");
			if (stimulus.getVisibility()!=null) writer.append(" visibility=\""+stimulus.getVisibility()+"\"");
			// Unlike its neighbours, isSpecification has no null check, so it is always present
			// whenever xmi.id is. Its value is written in its string form.
			writer.append(" isSpecification=\""+stimulus.getIsSpecification()+"\"");
			if (stimulus.getName()!=null) writer.append(" name=\""+stimulus.getName()+"\"");
			if (stimulus.getAlias()!=null) writer.append(" alias=\""+stimulus.getAlias()+"\"");
		}
		// These two checks do not depend on the xmi.id branch, so an element with xmi.id,
		// xmi.idref and href all set carries all three attributes.
		if (stimulus.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+stimulus.getXmiIdRef()+"\"");
		if (stimulus.getHRef()!=null) writer.append(" href=\""+stimulus.getHRef()+"\"");
		writer.append(xmlEncode(">\n"));
		// A wrapper element such as ModelElement.container appears only when it has content, so
		// empty lists and null references leave no trace in the output. Each list getter must
		// return a non-null list, because isEmpty is called on it directly.
		if(!stimulus.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
		    for(Component child: stimulus.getContainerList()) {
		    	writeComponent(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(stimulus.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
		    writeModelElement(stimulus.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!stimulus.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
		    for(ModelElement child: stimulus.getTemplateParameterList()) {
		    	writeModelElement(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		// Single-valued features are guarded by a null check instead of isEmpty, and their wrapper
		// holds exactly one child.
		if(stimulus.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
		    writeNamespace(stimulus.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!stimulus.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
		    for(TaggedValue child: stimulus.getTaggedValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// Reference values are written with the same writeTaggedValue call as tagged values. Only
		// the wrapper name distinguishes the two in the output.
		if(!stimulus.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
		    for(TaggedValue child: stimulus.getReferenceValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!stimulus.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
		    for(Constraint child: stimulus.getConstraintList()) {
		    	writeConstraint(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!stimulus.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
		    for(Stereotype child: stimulus.getStereotypeList()) {
		    	writeStereotype(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!stimulus.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
		    for(Flow child: stimulus.getTargetFlowList()) {
		    	writeFlow(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!stimulus.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
		    for(Flow child: stimulus.getSourceFlowList()) {
		    	writeFlow(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!stimulus.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
		    for(Dependency child: stimulus.getSupplierDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!stimulus.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
		    for(Dependency child: stimulus.getClientDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!stimulus.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
		    for(Comment child: stimulus.getCommentList()) {
		    	writeComment(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!stimulus.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
		    for(PresentationElement child: stimulus.getPresentationList()) {
		    	writePresentationElement(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!stimulus.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
		    for(StateMachine child: stimulus.getBehaviorList()) {
		    	writeStateMachine(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// The Stimulus-specific sections come after all the inherited ModelElement sections. The
		// order of these blocks is the order of the nested elements in the output.
		if(stimulus.getDispatchAction()!=null) {
			writer.append(xmlEncode("<UML:Stimulus.dispatchAction>\n"));
		    writeAction(stimulus.getDispatchAction());
			writer.append(xmlEncode("</UML:Stimulus.dispatchAction>\n"));
		}
		if(!stimulus.getArgumentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Stimulus.argument>\n"));
		    for(Instance child: stimulus.getArgumentList()) {
		    	writeInstance(child);
		    }
			writer.append(xmlEncode("</UML:Stimulus.argument>\n"));
		}
		if(stimulus.getReceiver()!=null) {
			writer.append(xmlEncode("<UML:Stimulus.receiver>\n"));
		    writeInstance(stimulus.getReceiver());
			writer.append(xmlEncode("</UML:Stimulus.receiver>\n"));
		}
		if(stimulus.getSender()!=null) {
			writer.append(xmlEncode("<UML:Stimulus.sender>\n"));
		    writeInstance(stimulus.getSender());
			writer.append(xmlEncode("</UML:Stimulus.sender>\n"));
		}
		if(stimulus.getCommunicationLink()!=null) {
			writer.append(xmlEncode("<UML:Stimulus.communicationLink>\n"));
		    writeLink(stimulus.getCommunicationLink());
			writer.append(xmlEncode("</UML:Stimulus.communicationLink>\n"));
		}
		// Here Stimulus.playedRole holds Message elements. Instance.playedRole in writeDataValue
		// holds ClassifierRole elements instead, so the two blocks are not interchangeable.
		if(!stimulus.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode("<UML:Stimulus.playedRole>\n"));
		    for(Message child: stimulus.getPlayedRoleList()) {
		    	writeMessage(child);
		    }
			writer.append(xmlEncode("</UML:Stimulus.playedRole>\n"));
		}
		// The closing tag is always written, even when the element has no content. A bare
		// reference therefore comes out as <UML:Stimulus xmi.idref="a1">, a line break, then
		// </UML:Stimulus>.
		writer.append(xmlEncode("</UML:Stimulus>\n"));
	}

	/**
	 * Write a DataValue.
	 * @throws IOException
	 */
	protected void writeDataValue(DataValue dataValue) throws IOException {
		// Writes one DataValue element. It uses the same attribute rules and ModelElement sections
		// as writeStimulus, followed by the Instance sections.
		writer.append(xmlEncode("<UML:DataValue"));
		if (dataValue.getXmiId()!=null) {
			writer.append(" xmi.id=\""+dataValue.getXmiId()+"\"");
			if (dataValue.getVisibility()!=null) writer.append(" visibility=\""+dataValue.getVisibility()+"\"");
			writer.append(" isSpecification=\""+dataValue.getIsSpecification()+"\"");
			if (dataValue.getName()!=null) writer.append(" name=\""+dataValue.getName()+"\"");
			if (dataValue.getAlias()!=null) writer.append(" alias=\""+dataValue.getAlias()+"\"");
		}
		if (dataValue.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+dataValue.getXmiIdRef()+"\"");
		if (dataValue.getHRef()!=null) writer.append(" href=\""+dataValue.getHRef()+"\"");
		writer.append(xmlEncode(">\n"));
		if(!dataValue.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
		    for(Component child: dataValue.getContainerList()) {
		    	writeComponent(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(dataValue.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
		    writeModelElement(dataValue.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!dataValue.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
		    for(ModelElement child: dataValue.getTemplateParameterList()) {
		    	writeModelElement(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(dataValue.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
		    writeNamespace(dataValue.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!dataValue.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
		    for(TaggedValue child: dataValue.getTaggedValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!dataValue.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
		    for(TaggedValue child: dataValue.getReferenceValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!dataValue.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
		    for(Constraint child: dataValue.getConstraintList()) {
		    	writeConstraint(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!dataValue.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
		    for(Stereotype child: dataValue.getStereotypeList()) {
		    	writeStereotype(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!dataValue.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
		    for(Flow child: dataValue.getTargetFlowList()) {
		    	writeFlow(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!dataValue.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
		    for(Flow child: dataValue.getSourceFlowList()) {
		    	writeFlow(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!dataValue.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
		    for(Dependency child: dataValue.getSupplierDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!dataValue.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
		    for(Dependency child: dataValue.getClientDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!dataValue.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
		    for(Comment child: dataValue.getCommentList()) {
		    	writeComment(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!dataValue.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
		    for(PresentationElement child: dataValue.getPresentationList()) {
		    	writePresentationElement(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!dataValue.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
		    for(StateMachine child: dataValue.getBehaviorList()) {
		    	writeStateMachine(child);
		    }
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// The Instance sections follow the inherited ModelElement ones. Inserting a new section
		// means placing it in this sequence, since the output order follows the block order.
		if(!dataValue.getClassifierList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.classifier>\n"));
		    for(Classifier child: dataValue.getClassifierList()) {
		    	writeClassifier(child);
		    }
			writer.append(xmlEncode("</UML:Instance.classifier>\n"));
		}
		if(!dataValue.getOwnedInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownedInstance>\n"));
		    for(Instance child: dataValue.getOwnedInstanceList()) {
		    	writeInstance(child);
		    }
			writer.append(xmlEncode("</UML:Instance.ownedInstance>\n"));
		}
		if(!dataValue.getSlotList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.slot>\n"));
		    for(AttributeLink child: dataValue.getSlotList()) {
		    	writeAttributeLink(child);
		    }
			writer.append(xmlEncode("</UML:Instance.slot>\n"));
		}
		if(!dataValue.getLinkEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.linkEnd>\n"));
		    for(LinkEnd child: dataValue.getLinkEndList()) {
		    	writeLinkEnd(child);
		    }
			writer.append(xmlEncode("</UML:Instance.linkEnd>\n"));
		}
		if(!dataValue.getOwnerLinkList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownerLink>\n"));
		    for(Link child: dataValue.getOwnerLinkList()) {
		    	writeLink(child);
		    }
			writer.append(xmlEncode("</UML:Instance.ownerLink>\n"));
		}
		// Roles are written as ClassifierRole elements here, not as Message elements as in
		// writeStimulus.
		if(!dataValue.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.playedRole>\n"));
		    for(ClassifierRole child: dataValue.getPlayedRoleList()) {
		    	writeClassifierRole(child);
		    }
			writer.append(xmlEncode("</UML:Instance.playedRole>\n"));
		}
		// The closing tag is always written, so a DataValue is never emitted as a self-closing
		// element.
		writer.append(xmlEncode("</UML:DataValue>\n"));
	}

}
