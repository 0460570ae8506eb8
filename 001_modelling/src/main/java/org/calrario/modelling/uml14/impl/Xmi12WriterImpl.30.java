package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.ActivityGraph;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * Write elements as xmi 1.2 format.
 */
public class Xmi12WriterImpl {

    /**
     * Must hold an open writer before any write method runs, or the first append throws
     * NullPointerException. These methods only append and never flush or close it, so whoever
     * assigns the writer also closes it after the last element.
     */
    private FileWriter writer = null;

    protected void writeStateMachine(StateMachine stateMachine) throws IOException {
        // An ActivityGraph is also a StateMachine but is written by its own method. This check
        // must stay ahead of the generic output, and none of the code below runs for an activity
        // graph.
        if(stateMachine instanceof ActivityGraph) {
            writeActivityGraph((ActivityGraph) stateMachine);
        }
        else {

            writer.append(xmlEncode("<UML:StateMachine"));

            // Visibility, isSpecification, name and alias are written only for an element that
            // defines itself with xmi.id. An element that has only xmi.idref or href is a
            // reference and gets none of these attributes.
            if(stateMachine.getXmiId() != null) {
                writer.append(" xmi.id=\""+stateMachine.getXmiId()+"\"");

                if(stateMachine.getVisibility() != null) {
                    writer.append(" visibility=\""+stateMachine.getVisibility()+"\"");
                }

                // Unlike the attributes around it, this one has no null check, so every element
                // with an xmi.id gets an isSpecification attribute.
                writer.append(" isSpecification=\""+stateMachine.getIsSpecification()+"\"");

                if(stateMachine.getName() != null) {
                    writer.append(" name=\""+stateMachine.getName()+"\"");
                }

                if(stateMachine.getAlias() != null) {
                    writer.append(" alias=\""+stateMachine.getAlias()+"\"");
                }
            }

            // The xmi.idref and href checks do not depend on xmi.id, so one start tag can carry
            // more than one of them. When all three are null the tag is a bare UML:StateMachine
            // start tag with no attributes.
            if(stateMachine.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\""+stateMachine.getXmiIdRef()+"\"");
            }

            if(stateMachine.getHRef() != null) {
                writer.append(" href=\""+stateMachine.getHRef()+"\"");
            }

            // The start tag is closed here even when every list below is empty and every reference
            // is null. The element is therefore always written as a start and end tag pair, never
            // as a self-closing tag.
            writer.append(xmlEncode(">\n"));

            // Each feature block is written only when its list is non-empty or its reference is
            // non-null, so an empty list produces no wrapper element at all. The blocks from
            // container through behavior come in the same order in writeStateVertex and
            // writeTransition.
            if(!stateMachine.getContainerList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.container>\n"));
                
                for(Component child : stateMachine.getContainerList()) {
                    writeComponent(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.container>\n"));
            }

            if(stateMachine.getTemplate() != null) {
                writer.append( xmlEncode("<UML:ModelElement.template>\n"));
                
                writeModelElement(stateMachine.getTemplate());

                writer.append( xmlEncode("</UML:ModelElement.template>\n"));
            }

            if(!stateMachine.getTemplateParameterList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.templateParameter>\n"));
                
                for(ModelElement child : stateMachine.getTemplateParameterList()) {
                    writeModelElement(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.templateParameter>\n"));
            }

            if(stateMachine.getNamespace() != null) {
                writer.append( xmlEncode("<UML:ModelElement.namespace>\n"));
                
                writeNamespace(stateMachine.getNamespace());

                writer.append( xmlEncode("</UML:ModelElement.namespace>\n"));
            }

            if(!stateMachine.getTaggedValueList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.taggedValue>\n"));
                
                for(TaggedValue child : stateMachine.getTaggedValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.taggedValue>\n"));
            }

            if(!stateMachine.getReferenceValueList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.referenceValue>\n"));
                
                for(TaggedValue child : stateMachine.getReferenceValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.referenceValue>\n"));
            }

            if(!stateMachine.getConstraintList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.constraint>\n"));
                
                for(Constraint child : stateMachine.getConstraintList()) {
                    writeConstraint(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.constraint>\n"));
            }

            if(!stateMachine.getStereotypeList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.stereotype>\n"));
                
                for(Stereotype child : stateMachine.getStereotypeList()) {
                    writeStereotype(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.stereotype>\n"));
            }

            if(!stateMachine.getTargetFlowList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.targetFlow>\n"));
                
                for(Flow child : stateMachine.getTargetFlowList()) {
                    writeFlow(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.targetFlow>\n"));
            }

            if(!stateMachine.getSourceFlowList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.sourceFlow>\n"));
                
                for(Flow child : stateMachine.getSourceFlowList()) {
                    writeFlow(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.sourceFlow>\n"));
            }

            if(!stateMachine.getSupplierDependencyList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.supplierDependency>\n"));
                
                for(Dependency child : stateMachine.getSupplierDependencyList()) {
                    writeDependency(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.supplierDependency>\n"));
            }

            if(!stateMachine.getClientDependencyList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.clientDependency>\n"));
                
                for(Dependency child : stateMachine.getClientDependencyList()) {
                    writeDependency(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.clientDependency>\n"));
            }

            if(!stateMachine.getCommentList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.comment>\n"));
                
                for(Comment child : stateMachine.getCommentList()) {
                    writeComment(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.comment>\n"));
            }

            if(!stateMachine.getPresentationList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.presentation>\n"));
                
                for(PresentationElement child : stateMachine.getPresentationList()) {
                    writePresentationElement(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.presentation>\n"));
            }

            // Nested state machines are written by calling this method again. A machine that
            // reaches itself through its behavior list never finishes writing.
            if(!stateMachine.getBehaviorList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.behavior>\n"));
                
                for(StateMachine child : stateMachine.getBehaviorList()) {
                    writeStateMachine(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.behavior>\n"));
            }

            // The features that belong to StateMachine itself come after all the ModelElement
            // features it inherits.
            if(stateMachine.getContext() != null) {
                writer.append( xmlEncode("<UML:StateMachine.context>\n"));
                
                writeModelElement(stateMachine.getContext());

                writer.append( xmlEncode("</UML:StateMachine.context>\n"));
            }

            if(!stateMachine.getTransitionsList().isEmpty()) {
                writer.append( xmlEncode("<UML:StateMachine.transitions>\n"));
                
                for(Transition child : stateMachine.getTransitionsList()) {
                    writeTransition(child);
                }

                writer.append( xmlEncode("</UML:StateMachine.transitions>\n"));
            }

            if(stateMachine.getTop() != null) {
                writer.append( xmlEncode("<UML:StateMachine.top>\n"));
                
                writeState(stateMachine.getTop());

                writer.append( xmlEncode("</UML:StateMachine.top>\n"));
            }

            // An IOException from any earlier append propagates at once. It leaves this start tag
            // in the output without its end tag, so the output is incomplete whenever this method
            // throws.
            writer.append(xmlEncode("</UML:StateMachine>\n"));
        }
    }

    /**
     * Writes a state vertex. Known subtypes go to their own writers, and only a vertex of none of
     * those types is written here as a plain UML:StateVertex element.
     */
    protected void writeStateVertex(StateVertex stateVertex) throws IOException {
        // Subtypes are tested before State because an instanceof State check also matches every
        // subclass of State. If any of the earlier types extends State, moving the State branch up
        // would send it to writeState instead of its own writer.
        if(stateVertex instanceof Pseudostate) {
            writePseudostate((Pseudostate) stateVertex);
        }
        else if(stateVertex instanceof SubState) {
            writeSubState((SubState) stateVertex);
        }
        else if(stateVertex instanceof SynchState) {
            writeSynchState((SynchState) stateVertex);
        }
        else if(stateVertex instanceof State) {
            writeState((State) stateVertex);
        }
        else {

            // From here on the steps match writeStateMachine: the same attribute rules, the same
            // feature blocks, and then the two transition lists.
            writer.append(xmlEncode("<UML:StateVertex"));

            if(stateVertex.getXmiId() != null) {
                writer.append(" xmi.id=\""+stateVertex.getXmiId()+"\"");

                if(stateVertex.getVisibility() != null) {
                    writer.append(" visibility=\""+stateVertex.getVisibility()+"\"");
                }

                writer.append(" isSpecification=\""+stateVertex.getIsSpecification()+"\"");

                if(stateVertex.getName() != null) {
                    writer.append(" name=\""+stateVertex.getName()+"\"");
                }

                if(stateVertex.getAlias() != null) {
                    writer.append(" alias=\""+stateVertex.getAlias()+"\"");
                }
            }

            if(stateVertex.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\""+stateVertex.getXmiIdRef()+"\"");
            }

            if(stateVertex.getHRef() != null) {
                writer.append(" href=\""+stateVertex.getHRef()+"\"");
            }

            writer.append(xmlEncode(">\n"));

            if(!stateVertex.getContainerList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.container>\n"));
                
                for(Component child : stateVertex.getContainerList()) {
                    writeComponent(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.container>\n"));
            }

            if(stateVertex.getTemplate() != null) {
                writer.append( xmlEncode("<UML:ModelElement.template>\n"));
                
                writeModelElement(stateVertex.getTemplate());

                writer.append( xmlEncode("</UML:ModelElement.template>\n"));
            }

            if(!stateVertex.getTemplateParameterList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.templateParameter>\n"));
                
                for(ModelElement child : stateVertex.getTemplateParameterList()) {
                    writeModelElement(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.templateParameter>\n"));
            }

            if(stateVertex.getNamespace() != null) {
                writer.append( xmlEncode("<UML:ModelElement.namespace>\n"));
                
                writeNamespace(stateVertex.getNamespace());

                writer.append( xmlEncode("</UML:ModelElement.namespace>\n"));
            }

            if(!stateVertex.getTaggedValueList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.taggedValue>\n"));
                
                for(TaggedValue child : stateVertex.getTaggedValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.taggedValue>\n"));
            }

            if(!stateVertex.getReferenceValueList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.referenceValue>\n"));
                
                for(TaggedValue child : stateVertex.getReferenceValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.referenceValue>\n"));
            }

            if(!stateVertex.getConstraintList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.constraint>\n"));
                
                for(Constraint child : stateVertex.getConstraintList()) {
                    writeConstraint(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.constraint>\n"));
            }

            if(!stateVertex.getStereotypeList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.stereotype>\n"));
                
                for(Stereotype child : stateVertex.getStereotypeList()) {
                    writeStereotype(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.stereotype>\n"));
            }

            if(!stateVertex.getTargetFlowList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.targetFlow>\n"));
                
                for(Flow child : stateVertex.getTargetFlowList()) {
                    writeFlow(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.targetFlow>\n"));
            }

            if(!stateVertex.getSourceFlowList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.sourceFlow>\n"));
                
                for(Flow child : stateVertex.getSourceFlowList()) {
                    writeFlow(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.sourceFlow>\n"));
            }

            if(!stateVertex.getSupplierDependencyList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.supplierDependency>\n"));
                
                for(Dependency child : stateVertex.getSupplierDependencyList()) {
                    writeDependency(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.supplierDependency>\n"));
            }

            if(!stateVertex.getClientDependencyList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.clientDependency>\n"));
                
                for(Dependency child : stateVertex.getClientDependencyList()) {
                    writeDependency(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.clientDependency>\n"));
            }

            if(!stateVertex.getCommentList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.comment>\n"));
                
                for(Comment child : stateVertex.getCommentList()) {
                    writeComment(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.comment>\n"));
            }

            if(!stateVertex.getPresentationList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.presentation>\n"));
                
                for(PresentationElement child : stateVertex.getPresentationList()) {
                    writePresentationElement(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.presentation>\n"));
            }

            if(!stateVertex.getBehaviorList().isEmpty()) {
                writer.append( xmlEncode("<UML:ModelElement.behavior>\n"));
                
                for(StateMachine child : stateVertex.getBehaviorList()) {
                    writeStateMachine(child);
                }

                writer.append( xmlEncode("</UML:ModelElement.behavior>\n"));
            }

            // Outgoing and incoming transitions are written in full, and each one writes its
            // source and target vertices again. The comment on the source block in writeTransition
            // says when this nesting ends.
            if(!stateVertex.getOutgoingList().isEmpty()) {
                writer.append( xmlEncode("<UML:StateVertex.outgoing>\n"));
                
                for(Transition child : stateVertex.getOutgoingList()) {
                    writeTransition(child);
                }

                writer.append( xmlEncode("</UML:StateVertex.outgoing>\n"));
            }

            if(!stateVertex.getIncomingList().isEmpty()) {
                writer.append( xmlEncode("<UML:StateVertex.incoming>\n"));
                
                for(Transition child : stateVertex.getIncomingList()) {
                    writeTransition(child);
                }

                writer.append( xmlEncode("</UML:StateVertex.incoming>\n"));
            }

            writer.append(xmlEncode("</UML:StateVertex>\n"));
        }
    }

    /**
     * Writes a transition with its inherited ModelElement features first, followed by guard,
     * source, target, effect and trigger. Unlike the other two writers it does not dispatch on
     * subtypes.
     */
    protected void writeTransition(Transition transition) throws IOException {

        writer.append(xmlEncode("<UML:Transition"));

        // The descriptive attributes again depend on xmi.id, while xmi.idref and href are written
        // whenever they are set.
        if(transition.getXmiId() != null) {
            writer.append(" xmi.id=\""+transition.getXmiId()+"\"");

            if(transition.getVisibility() != null) {
                writer.append(" visibility=\""+transition.getVisibility()+"\"");
            }

            writer.append(" isSpecification=\""+transition.getIsSpecification()+"\"");

            if(transition.getName() != null) {
                writer.append(" name=\""+transition.getName()+"\"");
            }

            if(transition.getAlias() != null) {
                writer.append(" alias=\""+transition.getAlias()+"\"");
            }
        }

        if(transition.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\""+transition.getXmiIdRef()+"\"");
        }

        if(transition.getHRef() != null) {
            writer.append(" href=\""+transition.getHRef()+"\"");
        }

        writer.append(xmlEncode(">\n"));

        if(!transition.getContainerList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.container>\n"));

            for(Component child : transition.getContainerList()) {
                writeComponent(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.container>\n"));
        }

        if(transition.getTemplate() != null) {
            writer.append( xmlEncode("<UML:ModelElement.template>\n"));
            
            writeModelElement(transition.getTemplate());

            writer.append( xmlEncode("</UML:ModelElement.template>\n"));
        }

        if(!transition.getTemplateParameterList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.templateParameter>\n"));
            
            for(ModelElement child : transition.getTemplateParameterList()) {
                writeModelElement(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }

        if(transition.getNamespace() != null) {
            writer.append( xmlEncode("<UML:ModelElement.namespace>\n"));
            
            writeNamespace(transition.getNamespace());

            writer.append( xmlEncode("</UML:ModelElement.namespace>\n"));
        }

        if(!transition.getTaggedValueList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.taggedValue>\n"));
            
            for(TaggedValue child : transition.getTaggedValueList()) {
                writeTaggedValue(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }

        if(!transition.getReferenceValueList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.referenceValue>\n"));
            
            for(TaggedValue child : transition.getReferenceValueList()) {
                writeTaggedValue(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }

        if(!transition.getConstraintList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.constraint>\n"));
            
            for(Constraint child : transition.getConstraintList()) {
                writeConstraint(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.constraint>\n"));
        }

        if(!transition.getStereotypeList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.stereotype>\n"));
            
            for(Stereotype child : transition.getStereotypeList()) {
                writeStereotype(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.stereotype>\n"));
        }

        if(!transition.getTargetFlowList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.targetFlow>\n"));
            
            for(Flow child : transition.getTargetFlowList()) {
                writeFlow(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }

        if(!transition.getSourceFlowList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            
            for(Flow child : transition.getSourceFlowList()) {
                writeFlow(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }

        if(!transition.getSupplierDependencyList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            
            for(Dependency child : transition.getSupplierDependencyList()) {
                writeDependency(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }

        if(!transition.getClientDependencyList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.clientDependency>\n"));
            
            for(Dependency child : transition.getClientDependencyList()) {
                writeDependency(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }

        if(!transition.getCommentList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.comment>\n"));
            
            for(Comment child : transition.getCommentList()) {
                writeComment(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.comment>\n"));
        }

        if(!transition.getPresentationList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.presentation>\n"));
            
            for(PresentationElement child : transition.getPresentationList()) {
                writePresentationElement(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.presentation>\n"));
        }

        // Each behavior goes through writeStateMachine, so an activity graph in this list is
        // written as an activity graph.
        if(!transition.getBehaviorList().isEmpty()) {
            writer.append( xmlEncode("<UML:ModelElement.behavior>\n"));
            
            for(StateMachine child : transition.getBehaviorList()) {
                writeStateMachine(child);
            }

            writer.append( xmlEncode("</UML:ModelElement.behavior>\n"));
        }

        // Guard, source, target, effect and trigger are single references, and each is wrapped
        // only when it is non-null. A transition with none of them ends right after its
        // ModelElement blocks.
        if(transition.getGuard() != null) {
            writer.append( xmlEncode("<UML:Transition.guard>\n"));
            
            writeGuard(transition.getGuard());

            writer.append( xmlEncode("</UML:Transition.guard>\n"));
        }

        // Writing the source vertex through writeStateVertex also writes that vertex's outgoing
        // and incoming transitions in full, and each of those writes its own source and target
        // again. The nesting ends only when the vertices reached here have empty transition lists,
        // for example reference elements carrying just xmi.idref or href. A vertex that lists this
        // transition among its outgoing or incoming ones recurses until the stack overflows.
        if(transition.getSource() != null) {
            writer.append( xmlEncode("<UML:Transition.source>\n"));
            
            writeStateVertex(transition.getSource());

            writer.append( xmlEncode("</UML:Transition.source>\n"));
        }

        // The target vertex follows the same rule as the source above: it is written in full, its
        // transition lists included.
        if(transition.getTarget() != null) {
            writer.append( xmlEncode("<UML:Transition.target>\n"));
            
            writeStateVertex(transition.getTarget());

            writer.append( xmlEncode("</UML:Transition.target>\n"));
        }

        if(transition.getEffect() != null) {
            writer.append( xmlEncode("<UML:Transition.effect>\n"));
            
            writeAction(transition.getEffect());

            writer.append( xmlEncode("</UML:Transition.effect>\n"));
        }

        if(transition.getTrigger() != null) {
            writer.append( xmlEncode("<UML:Transition.trigger>\n"));
            
            writeEvent(transition.getTrigger());

            writer.append( xmlEncode("</UML:Transition.trigger>\n"));
        }

        // If any write above throws, this end tag is never written, and the output keeps an open
        // UML:Transition element.
        writer.append(xmlEncode("</UML:Transition>\n"));
    }

}
