package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Serializes UML state elements as XMI markup, appending directly to a single FileWriter; each
 * write method emits one complete element with its nested relation sections.
 */
public class Xmi12WriterImpl {

    /**
     * Starts as null and must be assigned before any write method runs, otherwise the first append
     * throws a NullPointerException.
     */
    private FileWriter writer = null;

	/**
	 * Writes a simple state to the XMI output stream.
	 * <br/>
	 * The simple state element includes all model element relations.<br/>
	 * 
	 * @param simpleState the simple state to write
	 * @throws IOException
	 */
	protected void writeSimpleState(SimpleState simpleState) throws IOException {
		// Subtypes are dispatched before the generic markup so they get their own element name;
		// moving these checks below the else branch would write action and object flow states as
		// plain UML:SimpleState.
		if (simpleState instanceof ActionState) {
			writeActionState((ActionState) simpleState);
		} else if (simpleState instanceof ObjectFlowState) {
			writeObjectFlowState((ObjectFlowState) simpleState);
		} else {
			writer.append(xmlEncode("<UML:SimpleState"));
			// The descriptive attributes are written only together with xmi.id; an element
			// carrying just xmi.idref or href is a reference and gets no visibility,
			// isSpecification, name or alias.
			if (simpleState.getXmiId() != null) {
				writer.append(" xmi.id=\"" + simpleState.getXmiId() + "\"");
				if (simpleState.getVisibility() != null) {
					writer.append(" visibility=\"" + simpleState.getVisibility() + "\"");
				}
				// Unlike the other attributes, isSpecification has no null check and is always
				// written once xmi.id is present.
				writer.append(" isSpecification=\"" + simpleState.getIsSpecification() + "\"");
				if (simpleState.getName() != null) {
					writer.append(" name=\"" + simpleState.getName() + "\"");
				}
				if (simpleState.getAlias() != null) {
					writer.append(" alias=\"" + simpleState.getAlias() + "\"");
				}
			}
			// The xmi.idref and href checks are independent of xmi.id and of each other, so any
			// combination of the three may appear on one element.
			if (simpleState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + simpleState.getXmiIdRef() + "\"");
			}
			if (simpleState.getHRef() != null) {
				writer.append(" href=\"" + simpleState.getHRef() + "\"");
			}
			// The start tag is always closed and followed by a matching end tag, even when no
			// relation section follows.
			writer.append(xmlEncode(">\n"));
			// Each list getter is dereferenced without a null check, so the model must return
			// empty lists rather than null; an empty list writes no wrapper element at all.
			if (!simpleState.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for (Component child : simpleState.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			// Single-valued relations use a null check instead, again so that no empty wrapper
			// element is written.
			if (simpleState.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(simpleState.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if (!simpleState.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for (ModelElement child : simpleState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if (simpleState.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(simpleState.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if (!simpleState.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for (TaggedValue child : simpleState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if (!simpleState.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for (TaggedValue child : simpleState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if (!simpleState.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for (Constraint child : simpleState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if (!simpleState.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for (Stereotype child : simpleState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			// Target flows are written before source flows, and in the other methods the same
			// section order is kept, so the ModelElement sections always come first in a fixed
			// sequence.
			if (!simpleState.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for (Flow child : simpleState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if (!simpleState.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for (Flow child : simpleState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if (!simpleState.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for (Dependency child : simpleState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if (!simpleState.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for (Dependency child : simpleState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if (!simpleState.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for (Comment child : simpleState.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if (!simpleState.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for (PresentationElement child : simpleState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if (!simpleState.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for (StateMachine child : simpleState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// From here on the sections belong to StateVertex and then State, following the
			// ModelElement sections in the order of the type hierarchy.
			if (!simpleState.getOutgoingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
				for (Transition child : simpleState.getOutgoingList()) {
					// The same transition can be listed as outgoing here and incoming on another
					// state, so it is written in full at each place where it occurs.
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
			}
			if (!simpleState.getIncomingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
				for (Transition child : simpleState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
			}
			if (!simpleState.getInternalTransitionList().isEmpty()) {
				writer.append(xmlEncode("<UML:State.internalTransition>\n"));
				for (Transition child : simpleState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:State.internalTransition>\n"));
			}
			if (simpleState.getDeferrableEvent() != null) {
				writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
				writeEvent(simpleState.getDeferrableEvent());
				writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
			}
			// State actions are written in the order exit, doActivity, entry; the submachine state
			// writer uses the same order.
			if (simpleState.getExit() != null) {
				writer.append(xmlEncode("<UML:State.exit>\n"));
				writeAction(simpleState.getExit());
				writer.append(xmlEncode("</UML:State.exit>\n"));
			}
			if (simpleState.getDoActivity() != null) {
				writer.append(xmlEncode("<UML:State.doActivity>\n"));
				writeAction(simpleState.getDoActivity());
				writer.append(xmlEncode("</UML:State.doActivity>\n"));
			}
			if (simpleState.getEntry() != null) {
				writer.append(xmlEncode("<UML:State.entry>\n"));
				writeAction(simpleState.getEntry());
				writer.append(xmlEncode("</UML:State.entry>\n"));
			}
			// If an IOException is thrown part way through, the text appended so far stays in the
			// writer and this closing tag is never written.
			writer.append(xmlEncode("</UML:SimpleState>\n"));
		}
	}
	
	/**
	 * Writes a submachine state to the XMI output stream.
	 * <br/>
	 * The submachine state element includes all model element relations.<br/>
	 * 
	 * @param submachineState the submachine state to write
	 * @throws IOException
	 */
	protected void writeSubmachineState(SubmachineState submachineState) throws IOException {
		// Subactivity states are routed to their own writer before any markup is produced, so they
		// are never written as UML:SubmachineState.
		if (submachineState instanceof SubactivityState) {
			writeSubactivityState((SubactivityState) submachineState);
		} else {
			writer.append(xmlEncode("<UML:SubmachineState"));
			// Same attribute rules as for simple states: the descriptive attributes only with
			// xmi.id, while xmi.idref and href are independent of it.
			if (submachineState.getXmiId() != null) {
				writer.append(" xmi.id=\"" + submachineState.getXmiId() + "\"");
				if (submachineState.getVisibility() != null) {
					writer.append(" visibility=\"" + submachineState.getVisibility() + "\"");
				}
				writer.append(" isSpecification=\"" + submachineState.getIsSpecification() + "\"");
				if (submachineState.getName() != null) {
					writer.append(" name=\"" + submachineState.getName() + "\"");
				}
				if (submachineState.getAlias() != null) {
					writer.append(" alias=\"" + submachineState.getAlias() + "\"");
				}
			}
			if (submachineState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + submachineState.getXmiIdRef() + "\"");
			}
			if (submachineState.getHRef() != null) {
				writer.append(" href=\"" + submachineState.getHRef() + "\"");
			}
			writer.append(xmlEncode(">\n"));
			// Sections up to the state actions match writeSimpleState in content and order; a
			// change to one method's shared sections needs the same change in the other.
			if (!submachineState.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for (Component child : submachineState.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			if (submachineState.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(submachineState.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if (!submachineState.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for (ModelElement child : submachineState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if (submachineState.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(submachineState.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if (!submachineState.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for (TaggedValue child : submachineState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if (!submachineState.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for (TaggedValue child : submachineState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if (!submachineState.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for (Constraint child : submachineState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if (!submachineState.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for (Stereotype child : submachineState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if (!submachineState.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for (Flow child : submachineState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if (!submachineState.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for (Flow child : submachineState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if (!submachineState.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for (Dependency child : submachineState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if (!submachineState.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for (Dependency child : submachineState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if (!submachineState.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for (Comment child : submachineState.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if (!submachineState.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for (PresentationElement child : submachineState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if (!submachineState.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for (StateMachine child : submachineState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			if (!submachineState.getOutgoingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
				for (Transition child : submachineState.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
			}
			if (!submachineState.getIncomingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
				for (Transition child : submachineState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
			}
			if (!submachineState.getInternalTransitionList().isEmpty()) {
				writer.append(xmlEncode("<UML:State.internalTransition>\n"));
				for (Transition child : submachineState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:State.internalTransition>\n"));
			}
			if (submachineState.getDeferrableEvent() != null) {
				writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
				writeEvent(submachineState.getDeferrableEvent());
				writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
			}
			if (submachineState.getExit() != null) {
				writer.append(xmlEncode("<UML:State.exit>\n"));
				writeAction(submachineState.getExit());
				writer.append(xmlEncode("</UML:State.exit>\n"));
			}
			if (submachineState.getDoActivity() != null) {
				writer.append(xmlEncode("<UML:State.doActivity>\n"));
				writeAction(submachineState.getDoActivity());
				writer.append(xmlEncode("</UML:State.doActivity>\n"));
			}
			if (submachineState.getEntry() != null) {
				writer.append(xmlEncode("<UML:State.entry>\n"));
				writeAction(submachineState.getEntry());
				writer.append(xmlEncode("</UML:State.entry>\n"));
			}
			// The CompositeState subvertex section comes after all State sections and before the
			// SubmachineState reference, continuing the order of the type hierarchy.
			if (!submachineState.getSubvertexList().isEmpty()) {
				writer.append(xmlEncode("<UML:CompositeState.subvertex>\n"));
				for (StateVertex child : submachineState.getSubvertexList()) {
					// Subvertices can be of any vertex kind, so they go through the general vertex
					// writer rather than a specific state writer.
					writeStateVertex(child);
				}
				writer.append(xmlEncode("</UML:CompositeState.subvertex>\n"));
			}
			// The referenced state machine is written in full inside this element, in the same way
			// as the behavior list above.
			if (submachineState.getSubmachine() != null) {
				writer.append(xmlEncode("<UML:SubmachineState.submachine>\n"));
				writeStateMachine(submachineState.getSubmachine());
				writer.append(xmlEncode("</UML:SubmachineState.submachine>\n"));
			}
			writer.append(xmlEncode("</UML:SubmachineState>\n"));
		}
	}

}
