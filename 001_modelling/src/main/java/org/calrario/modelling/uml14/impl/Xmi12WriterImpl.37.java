package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup. Each write method emits one complete element,
 * nesting its children through the other write methods, so all output goes to the single shared
 * writer.
 */
public class Xmi12WriterImpl {

	/**
	 * Starts as null. Every write method appends to it directly, so it must be assigned before any
	 * of them is called, or the first append throws a NullPointerException.
	 */
	private FileWriter writer = null;

	/**
	 * Writes a subactivity state to the file.
	 * 
	 * @param subactivityState
	 * @throws IOException
	 */
	protected void writeSubactivityState(SubactivityState subactivityState) throws IOException {
		// No newline follows the tag name, so every attribute below must start with a space to
		// stay on the same line.
		writer.append(xmlEncode("<UML:SubactivityState"));
		// visibility, isSpecification, name and alias are written only for an element that carries
		// an xmi.id. An element with only xmiIdRef "r1" gets just xmi.idref="r1" after the tag
		// name.
		if (subactivityState.getXmiId() == null) {
		} else {
			writer.append(" xmi.id=\"" + subactivityState.getXmiId() + "\"");

			if (subactivityState.getVisibility() == null) {
			} else {
				writer.append(" visibility=\"" + subactivityState.getVisibility() + "\"");
			}

			// Unlike the other attributes, this one has no null check and is written whenever an
			// xmi.id is present.
			writer.append(" isSpecification=\"" + subactivityState.getIsSpecification() + "\"");

			if (subactivityState.getName() == null) {
			} else {
				writer.append(" name=\"" + subactivityState.getName() + "\"");
			}
			if (subactivityState.getAlias() == null) {
			} else {
				writer.append(" alias=\"" + subactivityState.getAlias() + "\"");
			}
		}
		// xmi.idref and href are checked independently of xmi.id, so an element can carry all
		// three attributes at once.
		if (subactivityState.getXmiIdRef() == null) {
		} else {
			// Only the fixed markup passes through xmlEncode. Values returned by the getters are
			// concatenated into the attribute text as they are.
			writer.append(" xmi.idref=\"" + subactivityState.getXmiIdRef() + "\"");
		}
		if (subactivityState.getHRef() == null) {
		} else {
			writer.append(" href=\"" + subactivityState.getHRef() + "\"");
		}
		// Closes the start tag. The matching end tag is always written, even when every section
		// below is omitted.
		writer.append(xmlEncode(">\n"));

		// A null single reference or an empty list omits the whole wrapper element, not just its
		// contents. The list getters must return non-null lists, because isEmpty is called on them
		// directly.
		if (subactivityState.getContainerList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			// Nested writers append into the same stream. Each call must stay between the
			// wrapper's open and close tags, or the XML nesting breaks.
			for (Component innerComponent : subactivityState.getContainerList()) {
				writeComponent(innerComponent);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (subactivityState.getTemplate() == null) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(subactivityState.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (subactivityState.getTemplateParameterList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement innerModelElement : subactivityState.getTemplateParameterList()) {
				writeModelElement(innerModelElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (subactivityState.getNamespace() == null) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(subactivityState.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (subactivityState.getTaggedValueList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue innerTaggedValue : subactivityState.getTaggedValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (subactivityState.getReferenceValueList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			// Reference values are written with writeTaggedValue, the same as tagged values. Only
			// the wrapper tag tells the two apart.
			for (TaggedValue innerTaggedValue : subactivityState.getReferenceValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (subactivityState.getConstraintList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint innerConstraint : subactivityState.getConstraintList()) {
				writeConstraint(innerConstraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (subactivityState.getStereotypeList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype innerStereotype : subactivityState.getStereotypeList()) {
				writeStereotype(innerStereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (subactivityState.getTargetFlowList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow innerFlow : subactivityState.getTargetFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (subactivityState.getSourceFlowList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow innerFlow : subactivityState.getSourceFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (subactivityState.getSupplierDependencyList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency innerDependency : subactivityState.getSupplierDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (subactivityState.getClientDependencyList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency innerDependency : subactivityState.getClientDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (subactivityState.getCommentList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment innerComment : subactivityState.getCommentList()) {
				writeComment(innerComment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (subactivityState.getPresentationList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement innerPresentationElement : subactivityState.getPresentationList()) {
				writePresentationElement(innerPresentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (subactivityState.getBehaviorList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine innerStateMachine : subactivityState.getBehaviorList()) {
				writeStateMachine(innerStateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// From here the sections come from StateVertex and State rather than ModelElement. They
		// have the same null and empty handling.
		if (subactivityState.getOutgoingList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
			for (Transition innerTransition : subactivityState.getOutgoingList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
		}
		if (subactivityState.getIncomingList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
			for (Transition innerTransition : subactivityState.getIncomingList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
		}
		if (subactivityState.getInternalTransitionList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:State.internalTransition>\n"));
			for (Transition innerTransition : subactivityState.getInternalTransitionList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:State.internalTransition>\n"));
		}
		if (subactivityState.getDeferrableEvent() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
			writeEvent(subactivityState.getDeferrableEvent());
			writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
		}
		// The state actions are written in the order exit, doActivity, entry. Keep this sequence
		// if output is compared across runs.
		if (subactivityState.getExit() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.exit>\n"));
			writeAction(subactivityState.getExit());
			writer.append(xmlEncode("</UML:State.exit>\n"));
		}
		if (subactivityState.getDoActivity() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.doActivity>\n"));
			writeAction(subactivityState.getDoActivity());
			writer.append(xmlEncode("</UML:State.doActivity>\n"));
		}
		if (subactivityState.getEntry() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.entry>\n"));
			writeAction(subactivityState.getEntry());
			writer.append(xmlEncode("</UML:State.entry>\n"));
		}
		// Subvertices are written through the generic writeStateVertex, which picks the concrete
		// element for each vertex.
		if (subactivityState.getSubvertexList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:CompositeState.subvertex>\n"));
			for (StateVertex innerStateVertex : subactivityState.getSubvertexList()) {
				writeStateVertex(innerStateVertex);
			}
			writer.append(xmlEncode("</UML:CompositeState.subvertex>\n"));
		}
		// The submachine is the last section before the closing tag, after all CompositeState
		// content.
		if (subactivityState.getSubmachine() == null) {
		} else {

			writer.append(xmlEncode("<UML:SubmachineState.submachine>\n"));
			writeStateMachine(subactivityState.getSubmachine());
			writer.append(xmlEncode("</UML:SubmachineState.submachine>\n"));
		}
		writer.append(xmlEncode("</UML:SubactivityState>\n"));
	}

	/**
	 * Writes a call state to the file.
	 * 
	 * @param callState
	 * @throws IOException
	 */
	protected void writeCallState(CallState callState) throws IOException {
		writer.append(xmlEncode("<UML:CallState"));
		// As for subactivity states, visibility, isSpecification, name and alias are written only
		// when an xmi.id is present.
		if (callState.getXmiId() == null) {
		} else {
			writer.append(" xmi.id=\"" + callState.getXmiId() + "\"");

			if (callState.getVisibility() == null) {
			} else {
				writer.append(" visibility=\"" + callState.getVisibility() + "\"");
			}

			writer.append(" isSpecification=\"" + callState.getIsSpecification() + "\"");

			if (callState.getName() == null) {
			} else {
				writer.append(" name=\"" + callState.getName() + "\"");
			}
			if (callState.getAlias() == null) {
			} else {
				writer.append(" alias=\"" + callState.getAlias() + "\"");
			}
		}
		if (callState.getXmiIdRef() == null) {
		} else {
			writer.append(" xmi.idref=\"" + callState.getXmiIdRef() + "\"");
		}
		if (callState.getHRef() == null) {
		} else {
			writer.append(" href=\"" + callState.getHRef() + "\"");
		}
		// Closes the start tag. The end tag is always written, even when every section below is
		// omitted.
		writer.append(xmlEncode(">\n"));

		// Null references and empty lists omit their wrapper element entirely. List getters must
		// not return null.
		if (callState.getContainerList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component innerComponent : callState.getContainerList()) {
				writeComponent(innerComponent);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (callState.getTemplate() == null) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(callState.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (callState.getTemplateParameterList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement innerModelElement : callState.getTemplateParameterList()) {
				writeModelElement(innerModelElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (callState.getNamespace() == null) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(callState.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (callState.getTaggedValueList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue innerTaggedValue : callState.getTaggedValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (callState.getReferenceValueList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue innerTaggedValue : callState.getReferenceValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (callState.getConstraintList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint innerConstraint : callState.getConstraintList()) {
				writeConstraint(innerConstraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (callState.getStereotypeList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype innerStereotype : callState.getStereotypeList()) {
				writeStereotype(innerStereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (callState.getTargetFlowList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow innerFlow : callState.getTargetFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (callState.getSourceFlowList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow innerFlow : callState.getSourceFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (callState.getSupplierDependencyList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency innerDependency : callState.getSupplierDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (callState.getClientDependencyList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency innerDependency : callState.getClientDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (callState.getCommentList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment innerComment : callState.getCommentList()) {
				writeComment(innerComment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (callState.getPresentationList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement innerPresentationElement : callState.getPresentationList()) {
				writePresentationElement(innerPresentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (callState.getBehaviorList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine innerStateMachine : callState.getBehaviorList()) {
				writeStateMachine(innerStateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// StateVertex and State sections follow the ModelElement ones in the same order as for
		// subactivity states.
		if (callState.getOutgoingList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
			for (Transition innerTransition : callState.getOutgoingList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
		}
		if (callState.getIncomingList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
			for (Transition innerTransition : callState.getIncomingList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
		}
		if (callState.getInternalTransitionList().isEmpty()) {
		} else {

			writer.append(xmlEncode("<UML:State.internalTransition>\n"));
			for (Transition innerTransition : callState.getInternalTransitionList()) {
				writeTransition(innerTransition);
			}
			writer.append(xmlEncode("</UML:State.internalTransition>\n"));
		}
		if (callState.getDeferrableEvent() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
			writeEvent(callState.getDeferrableEvent());
			writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
		}
		// The actions are written as exit, doActivity, entry, matching writeSubactivityState.
		if (callState.getExit() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.exit>\n"));
			writeAction(callState.getExit());
			writer.append(xmlEncode("</UML:State.exit>\n"));
		}
		if (callState.getDoActivity() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.doActivity>\n"));
			writeAction(callState.getDoActivity());
			writer.append(xmlEncode("</UML:State.doActivity>\n"));
		}
		if (callState.getEntry() == null) {
		} else {

			writer.append(xmlEncode("<UML:State.entry>\n"));
			writeAction(callState.getEntry());
			writer.append(xmlEncode("</UML:State.entry>\n"));
		}
		// No CompositeState or SubmachineState sections come before this closing tag.
		writer.append(xmlEncode("</UML:CallState>\n"));
	}

}
