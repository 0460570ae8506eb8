package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 XML, one method per element type. Each method writes
 * the start tag with its attributes, then one wrapper element per filled property, then the end
 * tag. An IOException from any append stops the method midway and leaves the element open in the
 * output.
 */
public class Xmi12WriterImpl {
	/**
	 * Must be set before any write method runs, since every method appends to it directly.
	 */
	private FileWriter writer = null;
	
	// - UML:Link
	protected void writeLink(Link link)	throws IOException {
		// write xml tag
		writer.append(xmlEncode(("<UML:Link")));
		// The model element attributes are written only together with xmi.id, so an element that
		// carries only xmi.idref or href gets just that reference attribute.
		if(link.getXmiId() != null) {
			// write xmi id attribute
			writer.append(" xmi.id=\"" + link.getXmiId() + "\"");
			// write model element attributes
			if(link.getVisibility() != null) writer.append(" visibility=\"" + link.getVisibility() + "\"");
			// Written whenever xmi.id is present, with no null check, unlike visibility, name and
			// alias.
			writer.append(" isSpecification=\"" + link.getIsSpecification() + "\"");
			if(link.getName() != null) writer.append(" name=\"" + link.getName() + "\"");
			if(link.getAlias() != null) writer.append(" alias=\"" + link.getAlias() + "\"");
		}
		// Checked independently of xmi.id, so an element that has both values gets both
		// attributes.
		if(link.getXmiIdRef() != null) {
			// write xmi id ref attribute
			writer.append(" xmi.idref=\"" + link.getXmiIdRef() + "\"");
		}
		// Also independent of the id checks, so href can appear next to xmi.id or xmi.idref.
		if(link.getHRef() != null) {
			// write href attribute
			writer.append(" href=\"" + link.getHRef() + "\"");
		}
		// close xml tag
		writer.append(xmlEncode((">\n")));
	
		// A wrapper element is emitted only for a non-empty list or a non-null reference, so unset
		// properties leave no trace. The list getters must return non-null lists, because isEmpty
		// is called on them directly and a null list throws a NullPointerException. The start tag
		// is always closed with ">" and always gets a separate end tag, even when no wrappers
		// follow.
		if(!link.getContainerList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.container>\n")));
			for(Component modelElement: link.getContainerList()) {
				writeComponent(modelElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.container>\n")));
		}
		// Template and namespace are single references, so each wrapper holds at most one nested
		// element.
		if(link.getTemplate() != null) {
			writer.append(xmlEncode(("<UML:ModelElement.template>\n")));
			writeModelElement(link.getTemplate());
			writer.append(xmlEncode(("</UML:ModelElement.template>\n")));
		}
		if(!link.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.templateParameter>\n")));
			for(ModelElement modelElement: link.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.templateParameter>\n")));
		}
		if(link.getNamespace() != null) {
			writer.append(xmlEncode(("<UML:ModelElement.namespace>\n")));
			writeNamespace(link.getNamespace());
			writer.append(xmlEncode(("</UML:ModelElement.namespace>\n")));
		}
		if(!link.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.taggedValue>\n")));
			for(TaggedValue taggedValue: link.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode(("</UML:ModelElement.taggedValue>\n")));
		}
		if(!link.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.referenceValue>\n")));
			for(TaggedValue taggedValue: link.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode(("</UML:ModelElement.referenceValue>\n")));
		}
		if(!link.getConstraintList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.constraint>\n")));
			for(Constraint constraint: link.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode(("</UML:ModelElement.constraint>\n")));
		}
		if(!link.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.stereotype>\n")));
			for(Stereotype stereotype: link.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode(("</UML:ModelElement.stereotype>\n")));
		}
		if(!link.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.targetFlow>\n")));
			for(Flow flow: link.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode(("</UML:ModelElement.targetFlow>\n")));
		}
		if(!link.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.sourceFlow>\n")));
			for(Flow flow: link.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode(("</UML:ModelElement.sourceFlow>\n")));
		}
		if(!link.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.supplierDependency>\n")));
			for(Dependency dependency: link.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode(("</UML:ModelElement.supplierDependency>\n")));
		}
		if(!link.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.clientDependency>\n")));
			for(Dependency dependency: link.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode(("</UML:ModelElement.clientDependency>\n")));
		}
		if(!link.getCommentList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.comment>\n")));
			for(Comment comment: link.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode(("</UML:ModelElement.comment>\n")));
		}
		if(!link.getPresentationList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.presentation>\n")));
			for(PresentationElement presentationElement: link.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.presentation>\n")));
		}
		if(!link.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.behavior>\n")));
			for(StateMachine stateMachine: link.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode(("</UML:ModelElement.behavior>\n")));
		}
		// The Link properties come only after all inherited ModelElement properties. Keep this
		// order when adding properties, and keep the ModelElement part in the same order as in
		// writeLinkEnd.
		if(link.getAssociation() != null) {
			writer.append(xmlEncode(("<UML:Link.association>\n")));
			writeAssociation(link.getAssociation());
			writer.append(xmlEncode(("</UML:Link.association>\n")));
		}
		if(link.getOwner() != null) {
			writer.append(xmlEncode(("<UML:Link.owner>\n")));
			writeInstance(link.getOwner());
			writer.append(xmlEncode(("</UML:Link.owner>\n")));
		}
		if(!link.getConnectionList().isEmpty()) {
			writer.append(xmlEncode(("<UML:Link.connection>\n")));
			for(LinkEnd linkEnd: link.getConnectionList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append(xmlEncode(("</UML:Link.connection>\n")));
		}
		if(!link.getPlayedRoleList().isEmpty()) {
			writer.append(xmlEncode(("<UML:Link.playedRole>\n")));
			for(AssociationRole associationRole: link.getPlayedRoleList()) {
				writeAssociationRole(associationRole);
			}
			writer.append(xmlEncode(("</UML:Link.playedRole>\n")));
		}
		// close xml element tag
		writer.append(xmlEncode(("</UML:Link>\n")));
	}

	// - UML:LinkEnd
	protected void writeLinkEnd(LinkEnd linkEnd) throws IOException {
		// write xml tag
		writer.append(xmlEncode(("<UML:LinkEnd")));
		// Same layout as writeLink: the shared attributes appear only with xmi.id, and the
		// inherited ModelElement wrappers come in the same order before the LinkEnd properties.
		if(linkEnd.getXmiId() != null) {
			// write xmi id attribute
			writer.append(" xmi.id=\"" + linkEnd.getXmiId() + "\"");
			// write model element attributes
			if(linkEnd.getVisibility() != null) writer.append(" visibility=\"" + linkEnd.getVisibility() + "\"");
			// Written whenever xmi.id is present, with no null check.
			writer.append(" isSpecification=\"" + linkEnd.getIsSpecification() + "\"");
			if(linkEnd.getName() != null) writer.append(" name=\"" + linkEnd.getName() + "\"");
			if(linkEnd.getAlias() != null) writer.append(" alias=\"" + linkEnd.getAlias() + "\"");
		}
		if(linkEnd.getXmiIdRef() != null) {
			// write xmi id ref attribute
			writer.append(" xmi.idref=\"" + linkEnd.getXmiIdRef() + "\"");
		}
		if(linkEnd.getHRef() != null) {
			// write href attribute
			writer.append(" href=\"" + linkEnd.getHRef() + "\"");
		}
		// close xml tag
		writer.append(xmlEncode((">\n")));
	
		// The list getters must return non-null lists, because isEmpty is called on them without a
		// null check.
		if(!linkEnd.getContainerList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.container>\n")));
			for(Component modelElement: linkEnd.getContainerList()) {
				writeComponent(modelElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.container>\n")));
		}
		if(linkEnd.getTemplate() != null) {
			writer.append(xmlEncode(("<UML:ModelElement.template>\n")));
			writeModelElement(linkEnd.getTemplate());
			writer.append(xmlEncode(("</UML:ModelElement.template>\n")));
		}
		if(!linkEnd.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.templateParameter>\n")));
			for(ModelElement modelElement: linkEnd.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.templateParameter>\n")));
		}
		if(linkEnd.getNamespace() != null) {
			writer.append(xmlEncode(("<UML:ModelElement.namespace>\n")));
			writeNamespace(linkEnd.getNamespace());
			writer.append(xmlEncode(("</UML:ModelElement.namespace>\n")));
		}
		if(!linkEnd.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.taggedValue>\n")));
			for(TaggedValue taggedValue: linkEnd.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode(("</UML:ModelElement.taggedValue>\n")));
		}
		if(!linkEnd.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.referenceValue>\n")));
			for(TaggedValue taggedValue: linkEnd.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode(("</UML:ModelElement.referenceValue>\n")));
		}
		if(!linkEnd.getConstraintList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.constraint>\n")));
			for(Constraint constraint: linkEnd.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode(("</UML:ModelElement.constraint>\n")));
		}
		if(!linkEnd.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.stereotype>\n")));
			for(Stereotype stereotype: linkEnd.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode(("</UML:ModelElement.stereotype>\n")));
		}
		if(!linkEnd.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.targetFlow>\n")));
			for(Flow flow: linkEnd.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode(("</UML:ModelElement.targetFlow>\n")));
		}
		if(!linkEnd.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.sourceFlow>\n")));
			for(Flow flow: linkEnd.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode(("</UML:ModelElement.sourceFlow>\n")));
		}
		if(!linkEnd.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.supplierDependency>\n")));
			for(Dependency dependency: linkEnd.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode(("</UML:ModelElement.supplierDependency>\n")));
		}
		if(!linkEnd.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.clientDependency>\n")));
			for(Dependency dependency: linkEnd.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode(("</UML:ModelElement.clientDependency>\n")));
		}
		if(!linkEnd.getCommentList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.comment>\n")));
			for(Comment comment: linkEnd.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode(("</UML:ModelElement.comment>\n")));
		}
		if(!linkEnd.getPresentationList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.presentation>\n")));
			for(PresentationElement presentationElement: linkEnd.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode(("</UML:ModelElement.presentation>\n")));
		}
		if(!linkEnd.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode(("<UML:ModelElement.behavior>\n")));
			for(StateMachine stateMachine: linkEnd.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode(("</UML:ModelElement.behavior>\n")));
		}
		// The LinkEnd properties follow all ModelElement wrappers, in the same position that the
		// Link properties take in writeLink.
		if(linkEnd.getAssociationEnd() != null) {
			writer.append(xmlEncode(("<UML:LinkEnd.associationEnd>\n")));
			writeAssociationEnd(linkEnd.getAssociationEnd());
			writer.append(xmlEncode(("</UML:LinkEnd.associationEnd>\n")));
		}
		if(linkEnd.getInstance() != null) {
			writer.append(xmlEncode(("<UML:LinkEnd.instance>\n")));
			writeInstance(linkEnd.getInstance());
			writer.append(xmlEncode(("</UML:LinkEnd.instance>\n")));
		}
		// Each qualifier value is written as a full attribute link inside one shared wrapper, and
		// the wrapper is left out when there are none.
		if(!linkEnd.getQualifierValueList().isEmpty()) {
			writer.append(xmlEncode(("<UML:LinkEnd.qualifierValue>\n")));
			for(AttributeLink attributeLink: linkEnd.getQualifierValueList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append(xmlEncode(("</UML:LinkEnd.qualifierValue>\n")));
		}
		// close xml element tag
		writer.append(xmlEncode(("</UML:LinkEnd>\n")));
	}

}
