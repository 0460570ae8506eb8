package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Writes model elements as XMI markup into one shared writer field. Every write method appends to
 * that field, so it must hold an open FileWriter before any call. The field starts as null, so a
 * call made before it is set fails with a NullPointerException on the first append. Because the
 * writer is per-instance state, one instance should not be used by two threads at once.
 */
public class Xmi12WriterImpl {
	// Temporary variables during writing
	private FileWriter writer = null;
	
	/**
	 * Writes one action state as a UML:ActionState element, or hands call states to
	 * writeCallState. An IOException from any append propagates and leaves the element partly
	 * written in the output.
	 */
	protected void writeActionState(ActionState actionState) throws IOException {
		// CallState must be tested first because it is itself an ActionState. Without this branch
		// a call state would be written as a plain UML:ActionState element.
		if(actionState instanceof CallState) {
			writeCallState((CallState) actionState);
		} else {
			// ActionState
			writer.append(xmlEncode("<UML:ActionState"));
			
			// UML:ModelElement attributes
			if(actionState.getXmiId() != null) {
				// The descriptive attributes below are written only for an element that carries
				// its own xmi.id. An element with just an xmi.idref or href is a reference and
				// gets only that attribute.
				writer.append(" xmi.id=\"" + actionState.getXmiId() + "\"");
				
				if(actionState.getVisibility() != null) {
					writer.append(" visibility=\"" + actionState.getVisibility() + "\"");
				}
				
				// isSpecification is written on every element that has an xmi.id, with no null
				// check, unlike the optional attributes around it.
				writer.append(" isSpecification=\"" + actionState.getIsSpecification() + "\"");
				
				if(actionState.getName() != null) {
					writer.append(" name=\"" + actionState.getName() + "\"");
				}
				
				if(actionState.getAlias() != null) {
					writer.append(" alias=\"" + actionState.getAlias() + "\"");
				}
			}
			
			// xmi.idref and href are checked separately from xmi.id. An element may end up with
			// more than one of these attributes if the model sets more than one.
			if(actionState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + actionState.getXmiIdRef() + "\"");				
			}
			
			if(actionState.getHRef() != null) {
				writer.append(" href=\"" + actionState.getHRef() + "\"");												
			}
			
			// The start tag is always closed with a plain '>' and never self-closed. The matching
			// end tag at the bottom is therefore always written, even when no section follows.
			writer.append(xmlEncode(">\n"));

			// ModelElement

			// UML:ModelElement.container
			if(!actionState.getContainerList().isEmpty()) {
				// Each list section is skipped when its list is empty, so no empty wrapper element
				// appears. The lists must not be null, since isEmpty is called on them directly.
				// Single-valued sections further down are skipped on null in the same way.
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for(Component child : actionState.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}

			// UML:ModelElement.template
			if(actionState.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(actionState.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}

			// UML:ModelElement.templateParameter
			if(!actionState.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for(ModelElement child : actionState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}

			// UML:ModelElement.namespace
			if(actionState.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(actionState.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}

			// UML:ModelElement.taggedValue
			if(!actionState.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for(TaggedValue child : actionState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}

			// UML:ModelElement.referenceValue
			if(!actionState.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for(TaggedValue child : actionState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}

			// UML:ModelElement.constraint
			if(!actionState.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for(Constraint child : actionState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}

			// UML:ModelElement.stereotype
			if(!actionState.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for(Stereotype child : actionState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}

			// UML:ModelElement.targetFlow
			if(!actionState.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for(Flow child : actionState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}

			// UML:ModelElement.sourceFlow
			if(!actionState.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for(Flow child : actionState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}

			// UML:ModelElement.supplierDependency
			if(!actionState.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for(Dependency child : actionState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}

			// UML:ModelElement.clientDependency
			if(!actionState.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for(Dependency child : actionState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}

			// UML:ModelElement.comment
			if(!actionState.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for(Comment child : actionState.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}

			// UML:ModelElement.presentation
			if(!actionState.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for(PresentationElement child : actionState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}

			// UML:ModelElement.behavior
			if(!actionState.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for(StateMachine child : actionState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}

			// UML:StateVertex
			
			// UML:StateVertex.outgoing
			if(!actionState.getOutgoingList().isEmpty()) {
				// StateVertex sections follow the ModelElement sections, and State sections follow
				// these. A new section belongs in the group of the metaclass that defines it, so
				// that this order is kept.
				writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
				for(Transition child : actionState.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
			}

			// UML:StateVertex.incoming
			if(!actionState.getIncomingList().isEmpty()) {
				writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
				for(Transition child : actionState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
			}

			// UML:State
			
			// UML:State.internalTransition
			if(!actionState.getInternalTransitionList().isEmpty()) {
				writer.append(xmlEncode("<UML:State.internalTransition>\n"));
				for(Transition child : actionState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append(xmlEncode("</UML:State.internalTransition>\n"));
			}

			// UML:State.deferrableEvent
			if(actionState.getDeferrableEvent() != null) {
				writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
				writeEvent(actionState.getDeferrableEvent());
				writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
			}

			// UML:State.exit
			if(actionState.getExit() != null) {
				// The three actions are written in the order exit, doActivity, entry. Changing
				// that order changes where each one appears in the output.
				writer.append(xmlEncode("<UML:State.exit>\n"));
				writeAction(actionState.getExit());
				writer.append(xmlEncode("</UML:State.exit>\n"));
			}

			// UML:State.doActivity
			if(actionState.getDoActivity() != null) {
				writer.append(xmlEncode("<UML:State.doActivity>\n"));
				writeAction(actionState.getDoActivity());
				writer.append(xmlEncode("</UML:State.doActivity>\n"));
			}

			// UML:State.entry
			if(actionState.getEntry() != null) {
				writer.append(xmlEncode("<UML:State.entry>\n"));
				writeAction(actionState.getEntry());
				writer.append(xmlEncode("</UML:State.entry>\n"));
			}

			// Closes the element opened at the top. Every section that opens a wrapper closes it
			// before this line.
			writer.append(xmlEncode("</UML:ActionState>\n"));
		}
	}

	/**
	 * Writes an object flow state with the same ModelElement, StateVertex and State sections as
	 * writeActionState, then the ObjectFlowState parameter and type sections. There is no type
	 * dispatch here, so every instance is written as UML:ObjectFlowState whatever its runtime
	 * class.
	 */
	protected void writeObjectFlowState(ObjectFlowState objectFlowState) throws IOException {
		// ObjectFlowState
		writer.append(xmlEncode("<UML:ObjectFlowState"));

		// UML:ModelElement attributes
		if(objectFlowState.getXmiId() != null) {
			// Same rule as in writeActionState: visibility, isSpecification, name and alias are
			// written only alongside an xmi.id.
			writer.append(" xmi.id=\"" + objectFlowState.getXmiId() + "\"");
			
			if(objectFlowState.getVisibility() != null) {
				writer.append(" visibility=\"" + objectFlowState.getVisibility() + "\"");
			}
			
			writer.append(" isSpecification=\"" + objectFlowState.getIsSpecification() + "\"");
			
			if(objectFlowState.getName() != null) {
				writer.append(" name=\"" + objectFlowState.getName() + "\"");
			}
			
			if(objectFlowState.getAlias() != null) {
				writer.append(" alias=\"" + objectFlowState.getAlias() + "\"");
			}
		}
		
		if(objectFlowState.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + objectFlowState.getXmiIdRef() + "\"");				
		}
		
		if(objectFlowState.getHRef() != null) {
			writer.append(" href=\"" + objectFlowState.getHRef() + "\"");												
		}
		
		writer.append(xmlEncode(">\n"));

		// ModelElement

		// UML:ModelElement.container
		if(!objectFlowState.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component child : objectFlowState.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		// UML:ModelElement.template
		if(objectFlowState.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(objectFlowState.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		// UML:ModelElement.templateParameter
		if(!objectFlowState.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement child : objectFlowState.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		// UML:ModelElement.namespace
		if(objectFlowState.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(objectFlowState.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// UML:ModelElement.taggedValue
		if(!objectFlowState.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue child : objectFlowState.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// UML:ModelElement.referenceValue
		if(!objectFlowState.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue child : objectFlowState.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		// UML:ModelElement.constraint
		if(!objectFlowState.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint child : objectFlowState.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		// UML:ModelElement.stereotype
		if(!objectFlowState.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype child : objectFlowState.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		// UML:ModelElement.targetFlow
		if(!objectFlowState.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : objectFlowState.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		// UML:ModelElement.sourceFlow
		if(!objectFlowState.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : objectFlowState.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		// UML:ModelElement.supplierDependency
		if(!objectFlowState.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency child : objectFlowState.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		// UML:ModelElement.clientDependency
		if(!objectFlowState.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency child : objectFlowState.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		// UML:ModelElement.comment
		if(!objectFlowState.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment child : objectFlowState.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		// UML:ModelElement.presentation
		if(!objectFlowState.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement child : objectFlowState.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		// UML:ModelElement.behavior
		if(!objectFlowState.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine child : objectFlowState.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// UML:StateVertex
		
		// UML:StateVertex.outgoing
		if(!objectFlowState.getOutgoingList().isEmpty()) {
			writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
			for(Transition child : objectFlowState.getOutgoingList()) {
				writeTransition(child);
			}
			writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
		}

		// UML:StateVertex.incoming
		if(!objectFlowState.getIncomingList().isEmpty()) {
			writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
			for(Transition child : objectFlowState.getIncomingList()) {
				writeTransition(child);
			}
			writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
		}

		// UML:State
		
		// UML:State.internalTransition
		if(!objectFlowState.getInternalTransitionList().isEmpty()) {
			writer.append(xmlEncode("<UML:State.internalTransition>\n"));
			for(Transition child : objectFlowState.getInternalTransitionList()) {
				writeTransition(child);
			}
			writer.append(xmlEncode("</UML:State.internalTransition>\n"));
		}

		// UML:State.deferrableEvent
		if(objectFlowState.getDeferrableEvent() != null) {
			writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
			writeEvent(objectFlowState.getDeferrableEvent());
			writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
		}

		// UML:State.exit
		if(objectFlowState.getExit() != null) {
			writer.append(xmlEncode("<UML:State.exit>\n"));
			writeAction(objectFlowState.getExit());
			writer.append(xmlEncode("</UML:State.exit>\n"));
		}

		// UML:State.doActivity
		if(objectFlowState.getDoActivity() != null) {
			writer.append(xmlEncode("<UML:State.doActivity>\n"));
			writeAction(objectFlowState.getDoActivity());
			writer.append(xmlEncode("</UML:State.doActivity>\n"));
		}

		// UML:State.entry
		if(objectFlowState.getEntry() != null) {
			writer.append(xmlEncode("<UML:State.entry>\n"));
			writeAction(objectFlowState.getEntry());
			writer.append(xmlEncode("</UML:State.entry>\n"));
		}

		// UML:ObjectFlowState
		
		// UML:ObjectFlowState.parameter
		if(!objectFlowState.getParameterList().isEmpty()) {
			// The ObjectFlowState sections come after all the inherited groups. This keeps the
			// inherited groups in the same order as in writeActionState.
			writer.append(xmlEncode("<UML:ObjectFlowState.parameter>\n"));
			for(Parameter child : objectFlowState.getParameterList()) {
				writeParameter(child);
			}
			writer.append(xmlEncode("</UML:ObjectFlowState.parameter>\n"));
		}

		// UML:ObjectFlowState.type
		if(objectFlowState.getType() != null) {
			writer.append(xmlEncode("<UML:ObjectFlowState.type>\n"));
			// The type is nested inside this wrapper element through writeClassifier.
			writeClassifier(objectFlowState.getType());
			writer.append(xmlEncode("</UML:ObjectFlowState.type>\n"));
		}

		writer.append(xmlEncode("</UML:ObjectFlowState>\n"));
	}

}
