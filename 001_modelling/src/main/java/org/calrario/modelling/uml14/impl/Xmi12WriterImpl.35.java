package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TimeEvent;

/**
 * Writes UML 1.4 events as XMI 1.2 elements. Each method emits one element with its attributes on
 * the opening tag, then one wrapper element per populated association, then the closing tag.
 */
public class Xmi12WriterImpl {

	/** the output for the write operations */
	private FileWriter writer = null;

	/**
	 * Emits one SignalEvent element. The inherited ModelElement sections come first, then
	 * Event.parameter, then SignalEvent.signal. Every list getter is called with isEmpty(), so
	 * none may return null.
	 */
	protected void writeSignalEvent(SignalEvent signalEvent) throws IOException {
		this.writer.append(xmlEncode("<UML:SignalEvent"));
		// The element's own attributes are written only when it carries an xmi.id. An element that
		// has only an xmi.idref or href is written as a bare reference, without visibility,
		// isSpecification, name or alias.
		if (signalEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + signalEvent.getXmiId() + "\"");
			if (signalEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + signalEvent.getVisibility() + "\"");
			}
			// Unlike the other attributes, isSpecification has no null check, so it is always
			// present once an xmi.id exists. For example, with an xmi.id of e1, a name of go and
			// no visibility, the attributes come out in the order xmi.id, isSpecification, name.
			this.writer.append(" isSpecification=\"" + signalEvent.getIsSpecification() + "\"");
			if (signalEvent.getName() != null) {
				this.writer.append(" name=\"" + signalEvent.getName() + "\"");
			}
			if (signalEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + signalEvent.getAlias() + "\"");
			}
		}
		// The idref and href attributes are checked independently of xmi.id and of each other. If
		// the model sets more than one, all of them appear on the same tag.
		if (signalEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + signalEvent.getXmiIdRef() + "\"");
		}
		if (signalEvent.getHRef() != null) {
			this.writer.append(" href=\"" + signalEvent.getHRef() + "\"");
		}
		// The opening tag is closed before any child is written, so all sections nest inside it.
		// The element is never self-closing, even when every section below is skipped.
		this.writer.append(xmlEncode(">\n"));
		// An empty list produces no wrapper element at all, rather than an empty one. This applies
		// to every list section below.
		if (!signalEvent.getContainerList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component containerList : signalEvent.getContainerList()) {
				writeComponent(containerList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		// Single-valued references follow the same rule as the lists. A null reference writes
		// nothing, and a set one writes exactly one nested element inside its wrapper.
		if (signalEvent.getTemplate() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(signalEvent.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!signalEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement templateParameterList : signalEvent.getTemplateParameterList()) {
				writeModelElement(templateParameterList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (signalEvent.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(signalEvent.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!signalEvent.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValueList : signalEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// Reference values are written through writeTaggedValue, just like tagged values. Only the
		// wrapper name tells the two sections apart.
		if (!signalEvent.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue referenceValueList : signalEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!signalEvent.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraintList : signalEvent.getConstraintList()) {
				writeConstraint(constraintList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!signalEvent.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotypeList : signalEvent.getStereotypeList()) {
				writeStereotype(stereotypeList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!signalEvent.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow targetFlowList : signalEvent.getTargetFlowList()) {
				writeFlow(targetFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!signalEvent.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow sourceFlowList : signalEvent.getSourceFlowList()) {
				writeFlow(sourceFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!signalEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency supplierDependencyList : signalEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!signalEvent.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency clientDependencyList : signalEvent.getClientDependencyList()) {
				writeDependency(clientDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!signalEvent.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment commentList : signalEvent.getCommentList()) {
				writeComment(commentList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!signalEvent.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationList : signalEvent.getPresentationList()) {
				writePresentationElement(presentationList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!signalEvent.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine behaviorList : signalEvent.getBehaviorList()) {
				writeStateMachine(behaviorList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Event.parameter is written after all inherited ModelElement sections and before any
		// section specific to the subclass.
		if (!signalEvent.getParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Event.parameter>\n"));
			for (Parameter parameterList : signalEvent.getParameterList()) {
				writeParameter(parameterList);
			}
			this.writer.append(xmlEncode("</UML:Event.parameter>\n"));
		}
		// This section comes last, just before the closing tag.
		if (signalEvent.getSignal() != null) {
			this.writer.append(xmlEncode("<UML:SignalEvent.signal>\n"));
			writeSignal(signalEvent.getSignal());
			this.writer.append(xmlEncode("</UML:SignalEvent.signal>\n"));
		}
		// An IOException from any earlier append ends the method at once, so on failure the output
		// holds an element whose closing tag was never written.
		this.writer.append(xmlEncode("</UML:SignalEvent>\n"));
	}

	/**
	 * Emits one CallEvent element, with the same attribute rules and section order as
	 * writeSignalEvent. The final section is CallEvent.operation instead of SignalEvent.signal.
	 */
	protected void writeCallEvent(CallEvent callEvent) throws IOException {
		this.writer.append(xmlEncode("<UML:CallEvent"));
		// As with signal events, visibility, isSpecification, name and alias depend on an xmi.id
		// being present.
		if (callEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + callEvent.getXmiId() + "\"");
			if (callEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + callEvent.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + callEvent.getIsSpecification() + "\"");
			if (callEvent.getName() != null) {
				this.writer.append(" name=\"" + callEvent.getName() + "\"");
			}
			if (callEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + callEvent.getAlias() + "\"");
			}
		}
		if (callEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + callEvent.getXmiIdRef() + "\"");
		}
		if (callEvent.getHRef() != null) {
			this.writer.append(" href=\"" + callEvent.getHRef() + "\"");
		}
		this.writer.append(xmlEncode(">\n"));
		if (!callEvent.getContainerList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component containerList : callEvent.getContainerList()) {
				writeComponent(containerList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (callEvent.getTemplate() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(callEvent.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!callEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement templateParameterList : callEvent.getTemplateParameterList()) {
				writeModelElement(templateParameterList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (callEvent.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(callEvent.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!callEvent.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValueList : callEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!callEvent.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue referenceValueList : callEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!callEvent.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraintList : callEvent.getConstraintList()) {
				writeConstraint(constraintList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!callEvent.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotypeList : callEvent.getStereotypeList()) {
				writeStereotype(stereotypeList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!callEvent.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow targetFlowList : callEvent.getTargetFlowList()) {
				writeFlow(targetFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!callEvent.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow sourceFlowList : callEvent.getSourceFlowList()) {
				writeFlow(sourceFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!callEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency supplierDependencyList : callEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!callEvent.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency clientDependencyList : callEvent.getClientDependencyList()) {
				writeDependency(clientDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!callEvent.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment commentList : callEvent.getCommentList()) {
				writeComment(commentList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!callEvent.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationList : callEvent.getPresentationList()) {
				writePresentationElement(presentationList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!callEvent.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine behaviorList : callEvent.getBehaviorList()) {
				writeStateMachine(behaviorList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if (!callEvent.getParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Event.parameter>\n"));
			for (Parameter parameterList : callEvent.getParameterList()) {
				writeParameter(parameterList);
			}
			this.writer.append(xmlEncode("</UML:Event.parameter>\n"));
		}
		// The operation is written in full through writeOperation inside the wrapper, after
		// Event.parameter.
		if (callEvent.getOperation() != null) {
			this.writer.append(xmlEncode("<UML:CallEvent.operation>\n"));
			writeOperation(callEvent.getOperation());
			this.writer.append(xmlEncode("</UML:CallEvent.operation>\n"));
		}
		// Always written, so the element is closed even when no section was emitted.
		this.writer.append(xmlEncode("</UML:CallEvent>\n"));
	}

	/**
	 * Emits one TimeEvent element, with the same attribute rules as the other events. The section
	 * order differs: TimeEvent.when comes before every inherited ModelElement section, whereas
	 * signal and operation come last in their methods.
	 */
	protected void writeTimeEvent(TimeEvent timeEvent) throws IOException {
		this.writer.append(xmlEncode("<UML:TimeEvent"));
		if (timeEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + timeEvent.getXmiId() + "\"");
			if (timeEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + timeEvent.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + timeEvent.getIsSpecification() + "\"");
			if (timeEvent.getName() != null) {
				this.writer.append(" name=\"" + timeEvent.getName() + "\"");
			}
			if (timeEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + timeEvent.getAlias() + "\"");
			}
		}
		if (timeEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + timeEvent.getXmiIdRef() + "\"");
		}
		if (timeEvent.getHRef() != null) {
			this.writer.append(" href=\"" + timeEvent.getHRef() + "\"");
		}
		this.writer.append(xmlEncode(">\n"));
		// A null when expression omits the section entirely.
		if (timeEvent.getWhen() != null) {
			this.writer.append(xmlEncode("<UML:TimeEvent.when>\n"));
			writeTimeExpression(timeEvent.getWhen());
			this.writer.append(xmlEncode("</UML:TimeEvent.when>\n"));
		}
		if (!timeEvent.getContainerList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component containerList : timeEvent.getContainerList()) {
				writeComponent(containerList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (timeEvent.getTemplate() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(timeEvent.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!timeEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement templateParameterList : timeEvent.getTemplateParameterList()) {
				writeModelElement(templateParameterList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (timeEvent.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(timeEvent.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!timeEvent.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValueList : timeEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!timeEvent.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue referenceValueList : timeEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValueList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!timeEvent.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraintList : timeEvent.getConstraintList()) {
				writeConstraint(constraintList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!timeEvent.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotypeList : timeEvent.getStereotypeList()) {
				writeStereotype(stereotypeList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!timeEvent.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow targetFlowList : timeEvent.getTargetFlowList()) {
				writeFlow(targetFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!timeEvent.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow sourceFlowList : timeEvent.getSourceFlowList()) {
				writeFlow(sourceFlowList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!timeEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency supplierDependencyList : timeEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!timeEvent.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency clientDependencyList : timeEvent.getClientDependencyList()) {
				writeDependency(clientDependencyList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!timeEvent.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment commentList : timeEvent.getCommentList()) {
				writeComment(commentList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!timeEvent.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationList : timeEvent.getPresentationList()) {
				writePresentationElement(presentationList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!timeEvent.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine behaviorList : timeEvent.getBehaviorList()) {
				writeStateMachine(behaviorList);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Parameters are the last section for a time event, since this method writes nothing
		// specific to TimeEvent after them.
		if (!timeEvent.getParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Event.parameter>\n"));
			for (Parameter parameterList : timeEvent.getParameterList()) {
				writeParameter(parameterList);
			}
			this.writer.append(xmlEncode("</UML:Event.parameter>\n"));
		}
		// Written even when no section was emitted, so the element is never self-closing.
		this.writer.append(xmlEncode("</UML:TimeEvent>\n"));
	}
}
