package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TerminateAction;

/**
 * Writes UML 1.4 action elements as XMI 1.2 markup to one shared FileWriter, with each element
 * written depth-first through the matching write method.
 */
public class Xmi12WriterImpl {
    /**
     * Stays null until a writer is assigned, so every write method needs it set first or the first
     * append throws NullPointerException.
     */
    private FileWriter writer = null;

    /**
     * Writes the start tag, then any nested features, then the closing tag. An IOException from
     * any append propagates and leaves the element unclosed in the file.
     */
    protected void writeDestroyAction(DestroyAction destroyAction) throws IOException {
		this.writer.append(xmlEncode("<UML:DestroyAction"));
		// Visibility, the two flags, name and alias are written only for an element that carries
		// xmi.id. An element without one is written as a bare reference.
		if(destroyAction.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + destroyAction.getXmiId() + "\"");
			if(destroyAction.getVisibility() != null)
				this.writer.append(" visibility=\"" + destroyAction.getVisibility() + "\"");
			// The two flags are appended without a null check, so whatever the getters return is
			// written as text, even when visibility and name are left out.
			this.writer.append(" isSpecification=\"" + destroyAction.getIsSpecification() + "\"");
			this.writer.append(" isAsynchronous=\"" + destroyAction.getIsAsynchronous() + "\"");
			if(destroyAction.getName() != null)
				this.writer.append(" name=\"" + destroyAction.getName() + "\"");
			if(destroyAction.getAlias() != null)
				this.writer.append(" alias=\"" + destroyAction.getAlias() + "\"");
		}
		// Xmi.idref and href are checked independently of xmi.id, so one start tag can carry an id
		// and references together if the model sets both.
		if(destroyAction.getXmiIdRef() != null)
			this.writer.append(" xmi.idref=\"" + destroyAction.getXmiIdRef() + "\"");
		if(destroyAction.getHRef() != null) {
			this.writer.append(" href=\"" + destroyAction.getHRef() + "\"");
		}
		// The start tag is always closed this way and the closing tag is always written, so even
		// an element with no features becomes a pair of tags, not an empty element.
		this.writer.append(xmlEncode(">\n"));
		// Action features come first, then the ModelElement features, then Action.actualArgument
		// last. writeTerminateAction uses the same order, so a change here belongs in both.
		if(destroyAction.getRecurrence() != null) {
			this.writer.append(xmlEncode("<UML:Action.recurrence>\n"));
			writeIterationExpression(destroyAction.getRecurrence());
			this.writer.append(xmlEncode("</UML:Action.recurrence>\n"));
		}
		if(destroyAction.getScript() != null) {
			this.writer.append(xmlEncode("<UML:Action.script>\n"));
			writeActionExpression(destroyAction.getScript());
			this.writer.append(xmlEncode("</UML:Action.script>\n"));
		}
		if(destroyAction.getTarget() != null) {
			this.writer.append(xmlEncode("<UML:Action.target>\n"));
			writeObjectSetExpression(destroyAction.getTarget());
			this.writer.append(xmlEncode("</UML:Action.target>\n"));
		}
		// Each list getter must return a non-null list, because isEmpty is called directly. An
		// empty list writes no wrapper element at all.
		if(!destroyAction.getContainerList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			// Children are written in list order. A child that appears twice in a list is written
			// twice.
			for(Component child : destroyAction.getContainerList()) {
				writeComponent(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(destroyAction.getTemplate() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(destroyAction.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!destroyAction.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement child : destroyAction.getTemplateParameterList()) {
				writeModelElement(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(destroyAction.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(destroyAction.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!destroyAction.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue child : destroyAction.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// Reference values are the same TaggedValue type as tagged values and go through the same
		// writer. Only the wrapper element tells them apart.
		if(!destroyAction.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue child : destroyAction.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!destroyAction.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint child : destroyAction.getConstraintList()) {
				writeConstraint(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!destroyAction.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype child : destroyAction.getStereotypeList()) {
				writeStereotype(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!destroyAction.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : destroyAction.getTargetFlowList()) {
				writeFlow(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!destroyAction.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : destroyAction.getSourceFlowList()) {
				writeFlow(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!destroyAction.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency child : destroyAction.getSupplierDependencyList()) {
				writeDependency(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!destroyAction.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency child : destroyAction.getClientDependencyList()) {
				writeDependency(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!destroyAction.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment child : destroyAction.getCommentList()) {
				writeComment(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!destroyAction.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement child : destroyAction.getPresentationList()) {
				writePresentationElement(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!destroyAction.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			// Behaviour state machines are written in full inside this element by
			// writeStateMachine, not as references.
			for(StateMachine child : destroyAction.getBehaviorList()) {
				writeStateMachine(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Actual arguments come after all ModelElement features. Moving this block would change
		// the child order in the output.
		if(!destroyAction.getActualArgumentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Action.actualArgument>\n"));
			for(Argument child : destroyAction.getActualArgumentList()) {
				writeArgument(child);
			}
			this.writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
		}
		// The closing tag name must match the start tag written at the top of this method.
		this.writer.append(xmlEncode("</UML:DestroyAction>\n"));
	}
	
    /**
     * Same layout as writeDestroyAction except for the element name. The two methods are kept in
     * step field by field.
     */
    protected void writeTerminateAction(TerminateAction terminateAction) throws IOException {
		this.writer.append(xmlEncode("<UML:TerminateAction"));
		// As for destroy actions, the descriptive attributes depend on xmi.id being set.
		if(terminateAction.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + terminateAction.getXmiId() + "\"");
			if(terminateAction.getVisibility() != null)
				this.writer.append(" visibility=\"" + terminateAction.getVisibility() + "\"");
			// Both flags are written with no null check, whenever xmi.id is present.
			this.writer.append(" isSpecification=\"" + terminateAction.getIsSpecification() + "\"");
			this.writer.append(" isAsynchronous=\"" + terminateAction.getIsAsynchronous() + "\"");
			if(terminateAction.getName() != null)
				this.writer.append(" name=\"" + terminateAction.getName() + "\"");
			if(terminateAction.getAlias() != null)
				this.writer.append(" alias=\"" + terminateAction.getAlias() + "\"");
		}
		// A terminate action with only xmi.idref set gets a start tag holding just that attribute,
		// followed directly by its closing tag.
		if(terminateAction.getXmiIdRef() != null)
			this.writer.append(" xmi.idref=\"" + terminateAction.getXmiIdRef() + "\"");
		if(terminateAction.getHRef() != null) {
			this.writer.append(" href=\"" + terminateAction.getHRef() + "\"");
		}
		// The start tag is always closed this way, and a closing tag is written even when no
		// features follow.
		this.writer.append(xmlEncode(">\n"));
		if(terminateAction.getRecurrence() != null) {
			this.writer.append(xmlEncode("<UML:Action.recurrence>\n"));
			writeIterationExpression(terminateAction.getRecurrence());
			this.writer.append(xmlEncode("</UML:Action.recurrence>\n"));
		}
		if(terminateAction.getScript() != null) {
			this.writer.append(xmlEncode("<UML:Action.script>\n"));
			writeActionExpression(terminateAction.getScript());
			this.writer.append(xmlEncode("</UML:Action.script>\n"));
		}
		if(terminateAction.getTarget() != null) {
			this.writer.append(xmlEncode("<UML:Action.target>\n"));
			writeObjectSetExpression(terminateAction.getTarget());
			this.writer.append(xmlEncode("</UML:Action.target>\n"));
		}
		// A list getter returning null would throw here. Empty lists are skipped with no wrapper
		// element.
		if(!terminateAction.getContainerList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component child : terminateAction.getContainerList()) {
				writeComponent(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(terminateAction.getTemplate() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(terminateAction.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!terminateAction.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement child : terminateAction.getTemplateParameterList()) {
				writeModelElement(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(terminateAction.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(terminateAction.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!terminateAction.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue child : terminateAction.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!terminateAction.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue child : terminateAction.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!terminateAction.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint child : terminateAction.getConstraintList()) {
				writeConstraint(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!terminateAction.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype child : terminateAction.getStereotypeList()) {
				writeStereotype(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!terminateAction.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : terminateAction.getTargetFlowList()) {
				writeFlow(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!terminateAction.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : terminateAction.getSourceFlowList()) {
				writeFlow(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!terminateAction.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency child : terminateAction.getSupplierDependencyList()) {
				writeDependency(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!terminateAction.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency child : terminateAction.getClientDependencyList()) {
				writeDependency(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!terminateAction.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment child : terminateAction.getCommentList()) {
				writeComment(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!terminateAction.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement child : terminateAction.getPresentationList()) {
				writePresentationElement(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!terminateAction.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine child : terminateAction.getBehaviorList()) {
				writeStateMachine(child);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Arguments stay last, matching the order in writeDestroyAction.
		if(!terminateAction.getActualArgumentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Action.actualArgument>\n"));
			for(Argument child : terminateAction.getActualArgumentList()) {
				writeArgument(child);
			}
			this.writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
		}
		// This must match the start tag name at the top of this method.
		this.writer.append(xmlEncode("</UML:TerminateAction>\n"));
	}
    
}
