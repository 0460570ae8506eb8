package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UseCaseInstance;

/**
 * Writes UML 1.4 model elements as XMI 1.2 elements to one shared writer, with one method per
 * element type. Each method emits the start tag and its attributes, then one wrapper element per
 * role that has content, then the end tag. Nested elements are written by calling the matching
 * write method, so the output's depth follows the model's nesting.
 */
@SuppressWarnings("unchecked")
public class Xmi12WriterImpl {
	/**
	 * Starts null. It must be set before any write method runs, because every method appends to it
	 * without a check. If an IOException is thrown, the partly written element stays in the
	 * output.
	 */
	private FileWriter writer=null;

	/**
	 * Writes one ExtensionPoint. Every list getter must return a non-null list, since each is
	 * tested with isEmpty. Example: with only xmiIdRef set to a1 and all roles empty, the output
	 * is the start tag with xmi.idref="a1" followed directly by the end tag.
	 */
	protected void writeExtensionPoint(ExtensionPoint extensionPoint) throws IOException {
		writer.append(xmlEncode("<UML:ExtensionPoint"));
		// Core.ModelElement attributes.
		if(extensionPoint.getXmiId()!=null) {
			// The other ModelElement attributes are written only when there is an xmi.id. An
			// element written as a reference therefore carries no visibility, name or alias. Once
			// xmi.id is present, isSpecification is always written, unlike the other attributes.
			writer.append(" xmi.id=\""+extensionPoint.getXmiId()+"\"");
			if(extensionPoint.getVisibility()!=null) {
				writer.append(" visibility=\""+extensionPoint.getVisibility()+"\"");
			}
			writer.append(" isSpecification=\""+extensionPoint.getIsSpecification()+"\"");
			if(extensionPoint.getName()!=null) {
				writer.append(" name=\""+extensionPoint.getName()+"\"");
			}
			if(extensionPoint.getAlias()!=null) {
				writer.append(" alias=\""+extensionPoint.getAlias()+"\"");
			}			
		}
		// This is checked apart from xmi.id, so an element with both set gets both attributes.
		// Attribute order is xmi.id, visibility, isSpecification, name, alias, xmi.idref, href.
		if(extensionPoint.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+extensionPoint.getXmiIdRef()+"\"");
		}
		if(extensionPoint.getHRef()!=null) {
			writer.append(" href=\""+extensionPoint.getHRef()+"\"");
		}
		// The start tag is always closed and matched by a separate end tag. It is never
		// self-closed, even when no role follows.
		writer.append(xmlEncode(">\n"));
		// ExtensionPoint and Core.ModelElement roles.
		if(extensionPoint.getLocation()!=null) {
			// The ExtensionPoint's own role comes before the inherited ModelElement roles here.
			// UseCaseInstance writes its Instance roles after them instead.
			writer.append(xmlEncode("<UML:ExtensionPoint.location>\n"));
			writeLocationReference(extensionPoint.getLocation());
			writer.append(xmlEncode("</UML:ExtensionPoint.location>\n"));
		}
		// A role wrapper appears only when its value is non-null or its list is non-empty, so no
		// empty wrapper elements are written. Elements inside a wrapper keep the list's order.
		if(!extensionPoint.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component component:extensionPoint.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(extensionPoint.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(extensionPoint.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!extensionPoint.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement element:extensionPoint.getTemplateParameterList()) {
				writeModelElement(element);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(extensionPoint.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(extensionPoint.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!extensionPoint.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue value:extensionPoint.getTaggedValueList()) {
				writeTaggedValue(value);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// Reference values are written by the same method as tagged values. Only the wrapper
		// element tells them apart.
		if(!extensionPoint.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue referenceTag:extensionPoint.getReferenceValueList()) {
				writeTaggedValue(referenceTag);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!extensionPoint.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint:extensionPoint.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!extensionPoint.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype:extensionPoint.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!extensionPoint.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow flow:extensionPoint.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!extensionPoint.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow flow:extensionPoint.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!extensionPoint.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency dependency:extensionPoint.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!extensionPoint.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency dependency:extensionPoint.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!extensionPoint.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment:extensionPoint.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!extensionPoint.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentation:extensionPoint.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!extensionPoint.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine behavior:extensionPoint.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		writer.append(xmlEncode("</UML:ExtensionPoint>\n"));
	}
	
	/**
	 * Writes one UseCaseInstance: the ModelElement attributes and roles as in writeExtensionPoint,
	 * then the Instance roles. The same preconditions apply: every list getter returns a non-null
	 * list, and the writer is already set.
	 */
	protected void writeUseCaseInstance(UseCaseInstance useCaseInstance) throws IOException {
		writer.append(xmlEncode("<UML:UseCaseInstance"));
		// Core.ModelElement attributes.
		if(useCaseInstance.getXmiId()!=null) {
			// As for ExtensionPoint, the remaining attributes are written only together with
			// xmi.id.
			writer.append(" xmi.id=\""+useCaseInstance.getXmiId()+"\"");
			if(useCaseInstance.getVisibility()!=null) {
				writer.append(" visibility=\""+useCaseInstance.getVisibility()+"\"");
			}
			writer.append(" isSpecification=\""+useCaseInstance.getIsSpecification()+"\"");
			if(useCaseInstance.getName()!=null) {
				writer.append(" name=\""+useCaseInstance.getName()+"\"");
			}
			if(useCaseInstance.getAlias()!=null) {
				writer.append(" alias=\""+useCaseInstance.getAlias()+"\"");
			}			
		}
		if(useCaseInstance.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+useCaseInstance.getXmiIdRef()+"\"");
		}
		if(useCaseInstance.getHRef()!=null) {
			writer.append(" href=\""+useCaseInstance.getHRef()+"\"");
		}
		// The start tag is always followed by a separate end tag, even when every role is empty.
		writer.append(xmlEncode(">\n"));
		// Core.ModelElement roles.
		if(!useCaseInstance.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component component:useCaseInstance.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(useCaseInstance.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(useCaseInstance.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!useCaseInstance.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement element:useCaseInstance.getTemplateParameterList()) {
				writeModelElement(element);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(useCaseInstance.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(useCaseInstance.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!useCaseInstance.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue value:useCaseInstance.getTaggedValueList()) {
				writeTaggedValue(value);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!useCaseInstance.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue referenceTag:useCaseInstance.getReferenceValueList()) {
				writeTaggedValue(referenceTag);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!useCaseInstance.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint:useCaseInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!useCaseInstance.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype:useCaseInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!useCaseInstance.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow flow:useCaseInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!useCaseInstance.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow flow:useCaseInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!useCaseInstance.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency dependency:useCaseInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!useCaseInstance.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency dependency:useCaseInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!useCaseInstance.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment:useCaseInstance.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!useCaseInstance.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentation:useCaseInstance.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!useCaseInstance.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine behavior:useCaseInstance.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Instance roles.
		if(!useCaseInstance.getClassifierList().isEmpty()) {
			// The Instance roles come after all ModelElement roles, each wrapper only when its
			// list is non-empty.
			writer.append(xmlEncode("<UML:Instance.classifier>\n"));
			for(Classifier classifier:useCaseInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append(xmlEncode("</UML:Instance.classifier>\n"));
		}
		if(!useCaseInstance.getOwnedInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownedInstance>\n"));
			for(Instance instance:useCaseInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append(xmlEncode("</UML:Instance.ownedInstance>\n"));
		}
		if(!useCaseInstance.getSlotList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.slot>\n"));
			for(AttributeLink attribute:useCaseInstance.getSlotList()) {
				writeAttributeLink(attribute);
			}
			writer.append(xmlEncode("</UML:Instance.slot>\n"));
		}
		if(!useCaseInstance.getLinkEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.linkEnd>\n"));
			for(LinkEnd endLink:useCaseInstance.getLinkEndList()) {
				writeLinkEnd(endLink);
			}
			writer.append(xmlEncode("</UML:Instance.linkEnd>\n"));
		}
		if(!useCaseInstance.getOwnerLinkList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.ownerLink>\n"));
			for(Link link:useCaseInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append(xmlEncode("</UML:Instance.ownerLink>\n"));
		}
		if(!useCaseInstance.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode("<UML:Instance.playedRole>\n"));
			for(ClassifierRole classifierRole:useCaseInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append(xmlEncode("</UML:Instance.playedRole>\n"));
		}
		writer.append(xmlEncode("</UML:UseCaseInstance>\n"));
	}
}
