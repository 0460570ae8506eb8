package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Writes UML 1.4 model elements as XMI 1.2 text to one FileWriter. Every write method appends
 * straight to that writer, so the output order is exactly the call order. An IOException from any
 * append leaves the current element half written, with its open tags unclosed. The writer field
 * starts as null and must be assigned before any write method runs.
 */
public class Xmi12WriterImpl {

	/**
	 * The FileWriter used to write the XMI file.
	 */
	private FileWriter writer = null;

	/**
	 * Writes the given <code>Guard</code>.
	 * 
	 * @param guard the <code>Guard</code> to write.
	 * @throws IOException
	 */
	protected void writeGuard(Guard guard) throws IOException {
		writer.append(xmlEncode("<UML:Guard"));
		if(guard.getXmiId() != null) {
			// Visibility, isSpecification, name and alias are written only when the guard has an
			// xmi.id. An element without one comes out as a bare reference carrying at most
			// xmi.idref and href. Attribute values are appended exactly as the getters return
			// them, without xmlEncode, so each must already be valid inside a double-quoted
			// attribute.
			writer.append(" xmi.id=\"" + guard.getXmiId() + "\"");
			if(guard.getVisibility() != null) writer.append(" visibility=\"" + guard.getVisibility() + "\"");
			// isSpecification is written whatever its value once an xmi.id exists. The other
			// attributes are dropped when null.
			writer.append(" isSpecification=\"" + guard.getIsSpecification() + "\"");
			if(guard.getName() != null) writer.append(" name=\"" + guard.getName() + "\"");
			if(guard.getAlias() != null) writer.append(" alias=\"" + guard.getAlias() + "\"");
		}
		// xmi.idref and href are checked apart from xmi.id. An element with both an id and a
		// reference set therefore gets all of these attributes.
		if(guard.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + guard.getXmiIdRef() + "\"");
		if(guard.getHRef() != null) writer.append(" href=\"" + guard.getHRef() + "\"");
		// This closes the start tag. Even with no child features the element is written as an open
		// and close pair, never as an empty-element tag.
		writer.append(xmlEncode(">\n"));
		// The expression is the only Guard-specific feature and is written before all the
		// ModelElement features. When present it is therefore always the first child of UML:Guard.
		if(guard.getExpression() != null) {
			writer.append(xmlEncode("<UML:Guard.expression>\n"));
			writeBooleanExpression(guard.getExpression());
			writer.append(xmlEncode("</UML:Guard.expression>\n"));
		}
		// Every list getter is used without a null check, so it must return an empty list rather
		// than null. An empty list writes no wrapper element at all. A null single-valued feature,
		// such as template or namespace, is skipped the same way.
		if(!guard.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component child : guard.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(guard.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(guard.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!guard.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement child : guard.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(guard.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(guard.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		// Each feature is wrapped in an element named after the metaclass that declares it plus
		// the feature, for example UML:ModelElement.taggedValue. The children are then written in
		// list order by their own write methods.
		if(!guard.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue child : guard.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// referenceValue also holds TaggedValue objects and uses writeTaggedValue. It gets its own
		// wrapper so the two lists stay apart in the output.
		if(!guard.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue child : guard.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!guard.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint child : guard.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!guard.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype child : guard.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!guard.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : guard.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!guard.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : guard.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!guard.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency child : guard.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!guard.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency child : guard.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!guard.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment child : guard.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!guard.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement child : guard.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!guard.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine child : guard.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		writer.append(xmlEncode("</UML:Guard>\n"));
	}

	/**
	 * Writes the <code>State</code> to the output stream.
	 * 
	 * @param state the <code>State</code> to write.
	 * @throws IOException
	 */
	protected void writeState(State state) throws IOException {
		// The tests run CompositeState first, then SimpleState, then FinalState, and the first
		// matching instanceof wins. If one of these types extends another, reordering the tests
		// changes which writer runs. Only a State that matches none of them gets the generic
		// UML:State output below.
		if(state instanceof CompositeState) {
			writeCompositeState((CompositeState)state);
		}
		else if(state instanceof SimpleState) {
			writeSimpleState((SimpleState)state);
		}
		else if(state instanceof FinalState) {
			writeFinalState((FinalState)state);
		}
		else {
			// Tag text passes through xmlEncode, while the attribute pieces appended between the
			// opening fragment and ">\n" do not.
			writer.append(xmlEncode("<UML:State"));
			if(state.getXmiId() != null) {
				writer.append(" xmi.id=\"" + state.getXmiId() + "\"");
				if(state.getVisibility() != null) writer.append(" visibility=\"" + state.getVisibility() + "\"");
				writer.append(" isSpecification=\"" + state.getIsSpecification() + "\"");
				if(state.getName() != null) writer.append(" name=\"" + state.getName() + "\"");
				if(state.getAlias() != null) writer.append(" alias=\"" + state.getAlias() + "\"");
			}
			if(state.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + state.getXmiIdRef() + "\"");
			if(state.getHRef() != null) writer.append(" href=\"" + state.getHRef() + "\"");
			writer.append(xmlEncode(">\n"));
			if(!state.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for(Component child : state.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			if(state.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(state.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if(!state.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for(ModelElement child : state.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if(state.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(state.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if(!state.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for(TaggedValue child : state.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if(!state.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for(TaggedValue child : state.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if(!state.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for(Constraint child : state.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if(!state.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for(Stereotype child : state.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if(!state.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for(Flow child : state.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if(!state.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for(Flow child : state.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if(!state.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for(Dependency child : state.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if(!state.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for(Dependency child : state.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if(!state.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for(Comment child : state.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if(!state.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for(PresentationElement child : state.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if(!state.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for(StateMachine child : state.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// After the ModelElement features come the StateVertex features, outgoing then
			// incoming, and then the State features. Keep this grouping when adding features so
			// the child order stays stable for readers of the file.
			if(!state.getOutgoingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
				for(Transition child : state.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
			}
			if(!state.getIncomingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
				for(Transition child : state.getIncomingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
			}
			if(!state.getInternalTransitionList().isEmpty()) {
				writer.append(xmlEncode("<UML:State.internalTransition>\n"));
				for(Transition child : state.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:State.internalTransition>\n"));
			}
			// deferrableEvent, exit, doActivity and entry are single-valued, so each gets one
			// wrapper holding one child, or nothing when null.
			if(state.getDeferrableEvent() != null) {
				writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
				writeEvent(state.getDeferrableEvent());
				writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
			}
			// The action features are written in the order exit, doActivity, entry. Each one is
			// independent and is skipped when null.
			if(state.getExit() != null) {
				writer.append(xmlEncode("<UML:State.exit>\n"));
				writeAction(state.getExit());
				writer.append(xmlEncode("</UML:State.exit>\n"));
			}
			if(state.getDoActivity() != null) {
				writer.append(xmlEncode("<UML:State.doActivity>\n"));
				writeAction(state.getDoActivity());
				writer.append(xmlEncode("</UML:State.doActivity>\n"));
			}
			if(state.getEntry() != null) {
				writer.append(xmlEncode("<UML:State.entry>\n"));
				writeAction(state.getEntry());
				writer.append(xmlEncode("</UML:State.entry>\n"));
			}
			writer.append(xmlEncode("</UML:State>\n"));
		}
	}

	/**
	 * Writes the given <code>Pseudostate</code>.
	 * 
	 * @param pseudostate the <code>Pseudostate</code> to write.
	 * @throws IOException
	 */
	protected void writePseudostate(Pseudostate pseudostate) throws IOException {
		// This follows the same layout as the generic State branch of writeState, with the extra
		// kind attribute and without the State features. Only the StateVertex outgoing and
		// incoming lists follow the ModelElement features.
		writer.append(xmlEncode("<UML:Pseudostate"));
		if(pseudostate.getXmiId() != null) {
			writer.append(" xmi.id=\"" + pseudostate.getXmiId() + "\"");
			if(pseudostate.getVisibility() != null) writer.append(" visibility=\"" + pseudostate.getVisibility() + "\"");
			// kind sits between visibility and isSpecification and, like them, is written only
			// when the pseudostate has an xmi.id. A reference-only pseudostate carries no kind.
			if(pseudostate.getKind() != null) writer.append(" kind=\"" + pseudostate.getKind() + "\"");
			writer.append(" isSpecification=\"" + pseudostate.getIsSpecification() + "\"");
			if(pseudostate.getName() != null) writer.append(" name=\"" + pseudostate.getName() + "\"");
			if(pseudostate.getAlias() != null) writer.append(" alias=\"" + pseudostate.getAlias() + "\"");
		}
		if(pseudostate.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + pseudostate.getXmiIdRef() + "\"");
		if(pseudostate.getHRef() != null) writer.append(" href=\"" + pseudostate.getHRef() + "\"");
		writer.append(xmlEncode(">\n"));
		if(!pseudostate.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component child : pseudostate.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(pseudostate.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(pseudostate.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!pseudostate.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement child : pseudostate.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(pseudostate.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(pseudostate.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!pseudostate.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue child : pseudostate.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!pseudostate.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue child : pseudostate.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!pseudostate.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint child : pseudostate.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!pseudostate.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype child : pseudostate.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!pseudostate.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : pseudostate.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!pseudostate.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : pseudostate.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!pseudostate.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency child : pseudostate.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!pseudostate.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency child : pseudostate.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!pseudostate.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment child : pseudostate.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!pseudostate.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement child : pseudostate.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!pseudostate.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine child : pseudostate.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if(!pseudostate.getOutgoingList().isEmpty()) {
			writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
			for(Transition child : pseudostate.getOutgoingList()) {
				writeTransition(child);
			}
			writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
		}
		if(!pseudostate.getIncomingList().isEmpty()) {
			writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
			for(Transition child : pseudostate.getIncomingList()) {
				writeTransition(child);
			}
			writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
		}
		writer.append(xmlEncode("</UML:Pseudostate>\n"));
	}
}
