package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Writes UML 1.4 model elements as XMI 1.2 XML through a single FileWriter. Every method appends
 * straight to that writer, so output order follows call order, and an IOException partway through
 * leaves a partial document in the file.
 */
public class Xmi12WriterImpl {
	/**
	 * Starts out null and is assigned nowhere in this class. It has to be set before any write
	 * method runs, or the first append throws a NullPointerException.
	 */
	private FileWriter writer=null;
	
	/**
	 * write the given SubState (state) model element to the file as xmi1.2 xml.
	 * 
	 * @param element the SubState (state) model element to write.
	 * @throws IOException if the SubState (state) node can't be written to the file.
	 */
	protected void writeSubState(SubState element) throws IOException {
    	// write SubState (state) node
    	writer.append(xmlEncode("<UML:SubState"));
    	// Attributes are written only for an occurrence that carries an xmi.id. Without an id, the
    	// tag gets at most xmi.idref and href, so the same element can appear as a full definition
    	// in one place and as a bare reference in another.
    	if(element.getXmiId()!=null) {
	    	//properties
	    	writer.append(" xmi.id=\""+element.getXmiId()+"\"");
	    	// Optional attributes are left out entirely when null, rather than written with an
	    	// empty value.
	    	if (element.getVisibility() != null)
				writer.append(" visibility=\""+element.getVisibility()+"\"");
			// isSpecification has no null check and is always written whenever xmi.id is present.
			writer.append(" isSpecification=\""+element.getIsSpecification()+"\"");					
			if (element.getReferenceState() != null)
				writer.append(" referenceState=\""+element.getReferenceState()+"\"");
	    	if (element.getName() != null)
				writer.append(" name=\""+element.getName()+"\"");
	    	if (element.getAlias() != null)
				writer.append(" alias=\""+element.getAlias()+"\"");
    	}	    
    	
    	// xmi.idref and href are checked separately from xmi.id and from each other. An element
    	// that has both an id and an idref therefore gets all of these attributes on one tag.
    	if (element.getXmiIdRef()!=null)
			writer.append(" xmi.idref=\""+element.getXmiIdRef()+"\"");
		if (element.getHRef()!=null)
			writer.append(" href=\""+element.getHRef()+"\"");
		
    	// The start tag is always closed and a matching end tag is always written at the end, even
    	// when every association below is empty.
    	writer.append(xmlEncode(">\n"));
		
		//write element data
    	if (!element.getContainerList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.container>\n"));
    		//write element data
    		for(Component container : element.getContainerList()) {
    			writeComponent(container);
    		}
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
    	}
    	// The template is a single value, so it is null-checked rather than tested for emptiness;
    	// a null template writes no wrapper.
    	if (element.getTemplate()!=null) {
    		writer.append(xmlEncode("<UML:ModelElement.template>\n"));
    		//write element data
    		writeModelElement(element.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
    	}
    	if (!element.getTemplateParameterList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
    		//write element data
    		for(ModelElement templateParameter : element.getTemplateParameterList()) {
    			writeModelElement(templateParameter);
    		}
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
    	}
    	// The namespace is also a single value and follows the same null rule as the template.
    	if (element.getNamespace()!=null) {
    		writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
    		//write element data
    		writeNamespace(element.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
    	}
    	if (!element.getTaggedValueList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
    		//write element data
    		for(TaggedValue taggedValue : element.getTaggedValueList()) {
    			writeTaggedValue(taggedValue);
    		}
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
    	}
    	// Reference values go through the same writer as tagged values; only the surrounding
    	// wrapper tells the two apart.
    	if (!element.getReferenceValueList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
    		//write element data
    		for(TaggedValue referenceValue :element.getReferenceValueList()) {
    			writeTaggedValue(referenceValue);
    		}
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
    	}
    	if (!element.getConstraintList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
    		//write element data
    		for(Constraint constraint :element.getConstraintList()) {
    			writeConstraint(constraint);
    		}
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
    	}
    	if (!element.getStereotypeList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
    		//write element data
    		for(Stereotype stereotype :element.getStereotypeList()) {
    			writeStereotype(stereotype);
    		}
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
    	}
    	if (!element.getTargetFlowList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
    		//write element data
    		for(Flow targetFlow :element.getTargetFlowList()) {
    			writeFlow(targetFlow);
    		}
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
    	}
    	if (!element.getSourceFlowList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
    		//write element data
    		for(Flow sourceFlow :element.getSourceFlowList()) {
    			writeFlow(sourceFlow);
    		}
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
    	}
    	if (!element.getSupplierDependencyList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
    		//write element data
    		for(Dependency supplierDependency :element.getSupplierDependencyList()) {
    			writeDependency(supplierDependency);
    		}
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
    	}
    	if (!element.getClientDependencyList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
    		//write element data
    		for(Dependency clientDependency :element.getClientDependencyList()) {
    			writeDependency(clientDependency);
    		}
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
    	}
    	if (!element.getCommentList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
    		//write element data
    		for(Comment comment :element.getCommentList()) {
    			writeComment(comment);
    		}
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
    	}
    	if (!element.getPresentationList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
    		//write element data
    		for(PresentationElement presentation :element.getPresentationList()) {
    			writePresentationElement(presentation);
    		}
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
    	}
    	if (!element.getBehaviorList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
    		//write element data
    		for(StateMachine behavior :element.getBehaviorList()) {
    			writeStateMachine(behavior);
    		}
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
    	
		//write vertex data
    	if (!element.getOutgoingList().isEmpty()) {
    		writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
    		//write element data
    		for(Transition transition :element.getOutgoingList()) {
    			writeTransition(transition);
    		}
            writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
    	}
    	// A transition that is in both the outgoing and the incoming list, such as a
    	// self-transition, is written once under each wrapper.
    	if (!element.getIncomingList().isEmpty()) {
    		writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
    		//write element data
    		for(Transition transition :element.getIncomingList()) {
    			writeTransition(transition);
    		}
            writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
    	}

    	// Must stay last, after every nested wrapper has been closed, or the XML nesting breaks.
    	writer.append(xmlEncode("</UML:SubState>\n"));
    }

	
	/**
	 * write the given SynchState (state) model element to the file as xmi1.2 xml.
	 * 
	 * @param element the SynchState (state) model element to write.
	 * @throws IOException if the SynchState (state) node can't be written to the file.
	 */
	protected void writeSynchState(SynchState element) throws IOException {
    	// write SynchState (state) node
    	writer.append(xmlEncode("<UML:SynchState"));
    	// Same rule as for SubState: attributes are written only for the occurrence that has an
    	// xmi.id.
    	if(element.getXmiId()!=null) {
	    	//properties
	    	writer.append(" xmi.id=\""+element.getXmiId()+"\"");
	    	if (element.getVisibility() != null)
				writer.append(" visibility=\""+element.getVisibility()+"\"");
			// Always written whenever xmi.id is present, with no null check.
			writer.append(" isSpecification=\""+element.getIsSpecification()+"\"");					
			if (element.getName() != null)
				writer.append(" name=\""+element.getName()+"\"");
	    	// bound has no null check either. It is written whenever the id is present, between
	    	// name and alias.
	    	writer.append(" bound=\""+element.getBound()+"\"");	
	    	if (element.getAlias() != null)
				writer.append(" alias=\""+element.getAlias()+"\"");	    	
    	}	    

    	// Independent of xmi.id, so an element can carry an id and a reference at the same time.
    	if (element.getXmiIdRef()!=null)
			writer.append(" xmi.idref=\""+element.getXmiIdRef()+"\"");
		if (element.getHRef()!=null)
			writer.append(" href=\""+element.getHRef()+"\"");
		
    	// The start tag is closed and the end tag written further down, even when nothing is
    	// nested inside.
    	writer.append(xmlEncode(">\n"));
    	
		//write element data
    	if (!element.getContainerList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.container>\n"));
    		//write element data
    		for(Component container : element.getContainerList()) {
    			writeComponent(container);
    		}
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
    	}
    	if (element.getTemplate()!=null) {
    		writer.append(xmlEncode("<UML:ModelElement.template>\n"));
    		//write element data
    		writeModelElement(element.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
    	}
    	if (!element.getTemplateParameterList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
    		//write element data
    		for(ModelElement templateParameter : element.getTemplateParameterList()) {
    			writeModelElement(templateParameter);
    		}
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
    	}
    	if (element.getNamespace()!=null) {
    		writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
    		//write element data
    		writeNamespace(element.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
    	}
    	if (!element.getTaggedValueList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
    		//write element data
    		for(TaggedValue taggedValue : element.getTaggedValueList()) {
    			writeTaggedValue(taggedValue);
    		}
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
    	}
    	if (!element.getReferenceValueList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
    		//write element data
    		for(TaggedValue referenceValue :element.getReferenceValueList()) {
    			writeTaggedValue(referenceValue);
    		}
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
    	}
    	if (!element.getConstraintList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
    		//write element data
    		for(Constraint constraint :element.getConstraintList()) {
    			writeConstraint(constraint);
    		}
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
    	}
    	if (!element.getStereotypeList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
    		//write element data
    		for(Stereotype stereotype :element.getStereotypeList()) {
    			writeStereotype(stereotype);
    		}
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
    	}
    	if (!element.getTargetFlowList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
    		//write element data
    		for(Flow targetFlow :element.getTargetFlowList()) {
    			writeFlow(targetFlow);
    		}
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
    	}
    	if (!element.getSourceFlowList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
    		//write element data
    		for(Flow sourceFlow :element.getSourceFlowList()) {
    			writeFlow(sourceFlow);
    		}
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
    	}
    	if (!element.getSupplierDependencyList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
    		//write element data
    		for(Dependency supplierDependency :element.getSupplierDependencyList()) {
    			writeDependency(supplierDependency);
    		}
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
    	}
    	if (!element.getClientDependencyList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
    		//write element data
    		for(Dependency clientDependency :element.getClientDependencyList()) {
    			writeDependency(clientDependency);
    		}
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
    	}
    	if (!element.getCommentList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
    		//write element data
    		for(Comment comment :element.getCommentList()) {
    			writeComment(comment);
    		}
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
    	}
    	if (!element.getPresentationList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
    		//write element data
    		for(PresentationElement presentation :element.getPresentationList()) {
    			writePresentationElement(presentation);
    		}
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
    	}
    	if (!element.getBehaviorList().isEmpty()) {
    		writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
    		//write element data
    		for(StateMachine behavior :element.getBehaviorList()) {
    			writeStateMachine(behavior);
    		}
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
    	
		//write vertex data
    	if (!element.getOutgoingList().isEmpty()) {
    		writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
    		//write element data
    		for(Transition transition :element.getOutgoingList()) {
    			writeTransition(transition);
    		}
            writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
    	}
    	// A transition that is in both lists is written twice, once under outgoing and once under
    	// incoming.
    	if (!element.getIncomingList().isEmpty()) {
    		writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
    		//write element data
    		for(Transition transition :element.getIncomingList()) {
    			writeTransition(transition);
    		}
            writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
    	}

    	// Must stay last so that every wrapper opened above is already closed.
    	writer.append(xmlEncode("</UML:SynchState>\n"));
	}
	
	/**
	 * write the given Event model element to the file as xmi1.2 xml.
	 * 
	 * @param element the Event model element to write.
	 * @throws IOException if the Event node can't be written to the file.
	 */
	protected void writeEvent(Event element) throws IOException {
		// Known Event subtypes are handed to their own writers, which produce their own tags. The
		// generic Event element is written only for an Event that is none of these four types.
		if(element instanceof SignalEvent) {
			writeSignalEvent((SignalEvent)element);
		} else if (element instanceof CallEvent) {
			writeCallEvent((CallEvent)element);
		} else if (element instanceof TimeEvent) {
			writeTimeEvent((TimeEvent)element);
		} else if (element instanceof ChangeEvent) {
			writeChangeEvent((ChangeEvent)element);
		} else {	
			// write model element node
			writer.append(xmlEncode("<UML:Event"));
			// Attributes are written only for the defining occurrence, the one that carries an
			// xmi.id.
			if (element.getXmiId() != null) {
				// properties
				writer.append(" xmi.id=\"" + element.getXmiId() + "\"");
				if (element.getVisibility() != null)
					writer.append(" visibility=\"" + element.getVisibility() + "\"");
				// Always written once the id is present, with no null check.
				writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
				if (element.getName() != null)
					writer.append(" name=\"" + element.getName() + "\"");
				if (element.getAlias() != null)
					writer.append(" alias=\"" + element.getAlias() + "\"");
			}
			// Checked separately from xmi.id, so an id and a reference can both end up on the tag.
			if (element.getXmiIdRef() != null)
				writer.append(" xmi.idref=\"" + element.getXmiIdRef() + "\"");
			if (element.getHRef() != null)
				writer.append(" href=\"" + element.getHRef() + "\"");

			// The start tag is always closed here, and the end tag is written at the end of this
			// branch even if nothing is nested.
			writer.append(xmlEncode(">\n"));

			// write element data
			if (!element.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				// write element data
				for (Component container : element.getContainerList()) {
					writeComponent(container);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			if (element.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				// write element data
				writeModelElement(element.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if (!element.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				// write element data
				for (ModelElement templateParameter : element.getTemplateParameterList()) {
					writeModelElement(templateParameter);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if (element.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				// write element data
				writeNamespace(element.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if (!element.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				// write element data
				for (TaggedValue taggedValue : element.getTaggedValueList()) {
					writeTaggedValue(taggedValue);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if (!element.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				// write element data
				for (TaggedValue referenceValue : element.getReferenceValueList()) {
					writeTaggedValue(referenceValue);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if (!element.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				// write element data
				for (Constraint constraint : element.getConstraintList()) {
					writeConstraint(constraint);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if (!element.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				// write element data
				for (Stereotype stereotype : element.getStereotypeList()) {
					writeStereotype(stereotype);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if (!element.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				// write element data
				for (Flow targetFlow : element.getTargetFlowList()) {
					writeFlow(targetFlow);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if (!element.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				// write element data
				for (Flow sourceFlow : element.getSourceFlowList()) {
					writeFlow(sourceFlow);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if (!element.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				// write element data
				for (Dependency supplierDependency : element.getSupplierDependencyList()) {
					writeDependency(supplierDependency);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if (!element.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				// write element data
				for (Dependency clientDependency : element.getClientDependencyList()) {
					writeDependency(clientDependency);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if (!element.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				// write element data
				for (Comment comment : element.getCommentList()) {
					writeComment(comment);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if (!element.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				// write element data
				for (PresentationElement presentation : element.getPresentationList()) {
					writePresentationElement(presentation);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if (!element.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				// write element data
				for (StateMachine behavior : element.getBehaviorList()) {
					writeStateMachine(behavior);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// write event data
			if (!element.getParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:Event.parameter>\n"));
				// write event data
				for (Parameter parameter : element.getParameterList()) {
					writeParameter(parameter);
				}
				writer.append(xmlEncode("</UML:Event.parameter>\n"));
			}
			// Closes the generic Event element; the subtype branches above never reach this line.
			writer.append(xmlEncode("</UML:Event>\n"));
		}
	}
}
