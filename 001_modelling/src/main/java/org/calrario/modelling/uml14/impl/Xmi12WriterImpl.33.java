package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;

/**
 * XMI 1.2 writer for UML 1.4 models.
 */
public class Xmi12WriterImpl {

    /**
     * Shared output target for every write method. It stays null until something assigns it, so
     * calling any write method before then throws a NullPointerException on the first append.
     */
    private FileWriter writer = null;

    /**
     * Method write final state data to xmi 1.2 output.
     *
     * @param finalState
     * @throws IOException
     */
    protected void writeFinalState(FinalState finalState) throws IOException {
        /*
         * write modelelement header
         */
        writer.append(xmlEncode("<UML:FinalState"));

        // The descriptive attributes are written only when the element carries an xmi.id. An
        // element known only by xmi.idref or href comes out as a bare reference tag with no name,
        // visibility or alias.
        if (finalState.getXmiId() != null) {
            writer.append(" xmi.id=\"" + finalState.getXmiId() + "\"");
            if (finalState.getVisibility() != null) {
                writer.append(" visibility=\"" + finalState.getVisibility() + "\"");
            }
            // Unlike the other attributes inside this block, isSpecification has no null check, so
            // it is emitted for every element that has an xmi.id.
            writer.append(" isSpecification=\"" + finalState.getIsSpecification() + "\"");
            if (finalState.getName() != null) {
                writer.append(" name=\"" + finalState.getName() + "\"");
            }
            if (finalState.getAlias() != null) {
                writer.append(" alias=\"" + finalState.getAlias() + "\"");
            }
        }

        // The idref and href checks are independent of each other and of xmi.id. An element that
        // has several of them set gets all of those attributes on the same tag.
        if (finalState.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + finalState.getXmiIdRef() + "\"");
        }
        if (finalState.getHRef() != null) {
            writer.append(" href=\"" + finalState.getHRef() + "\"");
        }

        // This closes the start tag only. The matching end tag is appended unconditionally at the
        // end of the method, so an element with no children still produces an open and close pair.
        writer.append(xmlEncode(">\n"));

        /*
         * write child elements of instance
         */
        if (!finalState.getContainerList().isEmpty()) {
            // Each collection section follows the same rule. The wrapper tags are written only
            // when the list is non-empty, so an empty list leaves no trace in the output. Every
            // list getter must return a non-null list, because isEmpty is called on it directly
            // and a null would throw.
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            Iterator<Component> childIterator = finalState.getContainerList().iterator();
                while (childIterator.hasNext()) {
                    writeComponent((Component) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        
        // The template is a single element rather than a list, so a null value is the only case
        // that omits this section.
        if (finalState.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement((ModelElement) finalState.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }

        if (!finalState.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            Iterator<ModelElement> childIterator = finalState.getTemplateParameterList().iterator();
                while (childIterator.hasNext()) {
                    writeModelElement((ModelElement) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        
        // The namespace is written in full through writeNamespace as a nested child here, not as a
        // reference attribute.
        if (finalState.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace((Namespace) finalState.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }

        if (!finalState.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            Iterator<TaggedValue> childIterator = finalState.getTaggedValueList().iterator();
                while (childIterator.hasNext()) {
                    writeTaggedValue((TaggedValue) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }

        // Reference values share writeTaggedValue with ordinary tagged values. Only the wrapper
        // tag tells them apart in the output.
        if (!finalState.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            Iterator<TaggedValue> childIterator = finalState.getReferenceValueList().iterator();
                while (childIterator.hasNext()) {
                    writeTaggedValue((TaggedValue) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }

        if (!finalState.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            Iterator<Constraint> childIterator = finalState.getConstraintList().iterator();
                while (childIterator.hasNext()) {
                    writeConstraint((Constraint) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }

        if (!finalState.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            Iterator<Stereotype> childIterator = finalState.getStereotypeList().iterator();
                while (childIterator.hasNext()) {
                    writeStereotype((Stereotype) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }

        if (!finalState.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            Iterator<Flow> childIterator = finalState.getTargetFlowList().iterator();
                while (childIterator.hasNext()) {
                    // Target and source flows both use writeFlow. Only the wrapper tag records
                    // which direction the flow belongs to.
                    writeFlow((Flow) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }

        if (!finalState.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            Iterator<Flow> childIterator = finalState.getSourceFlowList().iterator();
                while (childIterator.hasNext()) {
                    writeFlow((Flow) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }

        if (!finalState.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            Iterator<Dependency> childIterator = finalState.getSupplierDependencyList().iterator();
                while (childIterator.hasNext()) {
                    writeDependency((Dependency) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }

        if (!finalState.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            Iterator<Dependency> childIterator = finalState.getClientDependencyList().iterator();
                while (childIterator.hasNext()) {
                    writeDependency((Dependency) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }

        if (!finalState.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            Iterator<Comment> childIterator = finalState.getCommentList().iterator();
                while (childIterator.hasNext()) {
                    writeComment((Comment) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }

        if (!finalState.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            Iterator<PresentationElement> childIterator = finalState.getPresentationList().iterator();
                while (childIterator.hasNext()) {
                    writePresentationElement((PresentationElement) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }

        if (!finalState.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            Iterator<StateMachine> childIterator = finalState.getBehaviorList().iterator();
                while (childIterator.hasNext()) {
                    writeStateMachine((StateMachine) childIterator.next());
                }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }

        // The ModelElement sections end here, and the StateVertex sections start. Output follows
        // the order of these blocks, so moving a block moves its section in the written XMI.
        if (!finalState.getOutgoingList().isEmpty()) {
            writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
            Iterator<Transition> childIterator = finalState.getOutgoingList().iterator();
                while (childIterator.hasNext()) {
                    // Outgoing, incoming and internal transitions all go through writeTransition.
                    // The same transition object listed in more than one of these lists is written
                    // once per list.
                    writeTransition((Transition) childIterator.next());
                }
            writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
        }

        if (!finalState.getIncomingList().isEmpty()) {
            writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
            Iterator<Transition> childIterator = finalState.getIncomingList().iterator();
                while (childIterator.hasNext()) {
                    writeTransition((Transition) childIterator.next());
                }
            writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
        }

        // From here on the sections come from State: internal transitions, deferrable event, exit,
        // doActivity and entry, in that order. Entry is deliberately last as written, so
        // reordering these blocks changes the output sequence.
        if (!finalState.getInternalTransitionList().isEmpty()) {
            writer.append(xmlEncode("<UML:State.internalTransition>\n"));
            Iterator<Transition> childIterator = finalState.getInternalTransitionList().iterator();
                while (childIterator.hasNext()) {
                    writeTransition((Transition) childIterator.next());
                }
            writer.append(xmlEncode("</UML:State.internalTransition>\n"));
        }

        // Only one deferrable event is written, because the getter returns a single value rather
        // than a list.
        if (finalState.getDeferrableEvent() != null) {
            writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
            writeEvent((Event) finalState.getDeferrableEvent());
            writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
        }

        // Exit, doActivity and entry are each written through writeAction. Each is omitted
        // independently when it is null.
        if (finalState.getExit() != null) {
            writer.append(xmlEncode("<UML:State.exit>\n"));
            writeAction((Action) finalState.getExit());
            writer.append(xmlEncode("</UML:State.exit>\n"));
        }

        if (finalState.getDoActivity() != null) {
            writer.append(xmlEncode("<UML:State.doActivity>\n"));
            writeAction((Action) finalState.getDoActivity());
            writer.append(xmlEncode("</UML:State.doActivity>\n"));
        }

        if (finalState.getEntry() != null) {
            writer.append(xmlEncode("<UML:State.entry>\n"));
            writeAction((Action) finalState.getEntry());
            writer.append(xmlEncode("</UML:State.entry>\n"));
        }

        /*
         * write modelelement footer
         */
        writer.append(xmlEncode("</UML:FinalState>\n"));
    }

    /**
     * Method write a normal composite state to xmi 1.2 output.
     *
     * @param compositeState
     * @throws IOException
     * @see Xmi12WriterImpl#writeSubmachineState(SubmachineState)
     */
    protected void writeCompositeState(CompositeState compositeState)
        throws IOException {
        // This check must stay ahead of the CompositeState output because SubmachineState is a
        // subclass. Without it, a submachine would get a CompositeState header and lose its own
        // handling. The delegated call writes the whole element, so this branch appends nothing of
        // its own.
        if (compositeState instanceof SubmachineState) {
            /*
             * composite state subclass submachine state, handle as submachine state
             */
            writeSubmachineState((SubmachineState) compositeState);
        } else {
            /*
             * write modelelement header
             */
            writer.append(xmlEncode("<UML:CompositeState"));
    
            // This mirrors the FinalState header. The descriptive attributes depend on xmi.id,
            // while isSpecification is written without a null check whenever xmi.id is present.
            if (compositeState.getXmiId() != null) {
                writer.append(" xmi.id=\"" + compositeState.getXmiId() + "\"");
                if (compositeState.getVisibility() != null) {
                    writer.append(" visibility=\"" + compositeState.getVisibility() + "\"");
                }
                writer.append(" isSpecification=\"" + compositeState.getIsSpecification()
                    + "\"");
                if (compositeState.getName() != null) {
                    writer.append(" name=\"" + compositeState.getName() + "\"");
                }
                if (compositeState.getAlias() != null) {
                    writer.append(" alias=\"" + compositeState.getAlias() + "\"");
                }
            }
    
            // Reference attributes are checked separately from xmi.id, so a composite state may
            // carry an id, an idref and an href together.
            if (compositeState.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\"" + compositeState.getXmiIdRef() + "\"");
            }
            if (compositeState.getHRef() != null) {
                writer.append(" href=\"" + compositeState.getHRef() + "\"");
            }
    
            // From here until the closing tag, any IOException from an append propagates to the
            // caller. The text already appended stays in the output, and the element is left
            // unclosed.
            writer.append(xmlEncode(">\n"));
    
            /*
             * write child elements of instance
             */
            if (!compositeState.getContainerList().isEmpty()) {
                // Empty lists are skipped entirely, as in writeFinalState. Each list getter must
                // return a non-null list.
                writer.append(xmlEncode("<UML:ModelElement.container>\n"));
                Iterator<Component> childIterator = compositeState.getContainerList().iterator();
                    while (childIterator.hasNext()) {
                        writeComponent((Component) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.container>\n"));
            }
            
            if (compositeState.getTemplate() != null) {
                writer.append(xmlEncode("<UML:ModelElement.template>\n"));
                writeModelElement((ModelElement) compositeState.getTemplate());
                writer.append(xmlEncode("</UML:ModelElement.template>\n"));
            }
    
            if (!compositeState.getTemplateParameterList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
                Iterator<ModelElement> childIterator = compositeState.getTemplateParameterList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeModelElement((ModelElement) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
            }
            
            if (compositeState.getNamespace() != null) {
                writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
                writeNamespace((Namespace) compositeState.getNamespace());
                writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
            }
    
            if (!compositeState.getTaggedValueList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
                Iterator<TaggedValue> childIterator = compositeState.getTaggedValueList().iterator();
                    while (childIterator.hasNext()) {
                        writeTaggedValue((TaggedValue) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
            }
    
            if (!compositeState.getReferenceValueList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
                Iterator<TaggedValue> childIterator = compositeState.getReferenceValueList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeTaggedValue((TaggedValue) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
            }
    
            if (!compositeState.getConstraintList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
                Iterator<Constraint> childIterator = compositeState.getConstraintList().iterator();
                    while (childIterator.hasNext()) {
                        writeConstraint((Constraint) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
            }
    
            if (!compositeState.getStereotypeList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
                Iterator<Stereotype> childIterator = compositeState.getStereotypeList().iterator();
                    while (childIterator.hasNext()) {
                        writeStereotype((Stereotype) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
            }
    
            if (!compositeState.getTargetFlowList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
                Iterator<Flow> childIterator = compositeState.getTargetFlowList().iterator();
                    while (childIterator.hasNext()) {
                        writeFlow((Flow) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
            }
    
            if (!compositeState.getSourceFlowList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
                Iterator<Flow> childIterator = compositeState.getSourceFlowList().iterator();
                    while (childIterator.hasNext()) {
                        writeFlow((Flow) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
            }
    
            if (!compositeState.getSupplierDependencyList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
                Iterator<Dependency> childIterator = compositeState.getSupplierDependencyList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeDependency((Dependency) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
            }
    
            if (!compositeState.getClientDependencyList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
                Iterator<Dependency> childIterator = compositeState.getClientDependencyList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeDependency((Dependency) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
            }
    
            if (!compositeState.getCommentList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
                Iterator<Comment> childIterator = compositeState.getCommentList().iterator();
                    while (childIterator.hasNext()) {
                        writeComment((Comment) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
            }
    
            if (!compositeState.getPresentationList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
                Iterator<PresentationElement> childIterator = compositeState.getPresentationList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writePresentationElement((PresentationElement) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
            }
    
            if (!compositeState.getBehaviorList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
                Iterator<StateMachine> childIterator = compositeState.getBehaviorList().iterator();
                    while (childIterator.hasNext()) {
                        writeStateMachine((StateMachine) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
            }
    
            // The StateVertex sections follow the ModelElement sections, in the same order as in
            // writeFinalState. Keeping the two methods aligned keeps the shared part of their
            // output identical.
            if (!compositeState.getOutgoingList().isEmpty()) {
                writer.append(xmlEncode("<UML:StateVertex.outgoing>\n"));
                Iterator<Transition> childIterator = compositeState.getOutgoingList().iterator();
                    while (childIterator.hasNext()) {
                        writeTransition((Transition) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:StateVertex.outgoing>\n"));
            }
    
            if (!compositeState.getIncomingList().isEmpty()) {
                writer.append(xmlEncode("<UML:StateVertex.incoming>\n"));
                Iterator<Transition> childIterator = compositeState.getIncomingList().iterator();
                    while (childIterator.hasNext()) {
                        writeTransition((Transition) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:StateVertex.incoming>\n"));
            }
    
            // These State sections appear in the same sequence as in writeFinalState: internal
            // transitions, deferrable event, exit, doActivity, entry.
            if (!compositeState.getInternalTransitionList().isEmpty()) {
                writer.append(xmlEncode("<UML:State.internalTransition>\n"));
                Iterator<Transition> childIterator = compositeState.getInternalTransitionList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeTransition((Transition) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:State.internalTransition>\n"));
            }
    
            if (compositeState.getDeferrableEvent() != null) {
                writer.append(xmlEncode("<UML:State.deferrableEvent>\n"));
                writeEvent((Event) compositeState.getDeferrableEvent());
                writer.append(xmlEncode("</UML:State.deferrableEvent>\n"));
            }
    
            if (compositeState.getExit() != null) {
                writer.append(xmlEncode("<UML:State.exit>\n"));
                writeAction((Action) compositeState.getExit());
                writer.append(xmlEncode("</UML:State.exit>\n"));
            }
    
            if (compositeState.getDoActivity() != null) {
                writer.append(xmlEncode("<UML:State.doActivity>\n"));
                writeAction((Action) compositeState.getDoActivity());
                writer.append(xmlEncode("</UML:State.doActivity>\n"));
            }
    
            if (compositeState.getEntry() != null) {
                writer.append(xmlEncode("<UML:State.entry>\n"));
                writeAction((Action) compositeState.getEntry());
                writer.append(xmlEncode("</UML:State.entry>\n"));
            }
    
            // Subvertices are the only section FinalState does not have, and they are written
            // last. Each one goes through writeStateVertex, so nested states and their own
            // children are written recursively inside this wrapper.
            if (!compositeState.getSubvertexList().isEmpty()) {
                writer.append(xmlEncode("<UML:CompositeState.subvertex>\n"));
                Iterator<StateVertex> childIterator = compositeState.getSubvertexList().iterator();
                    while (childIterator.hasNext()) {
                        writeStateVertex((StateVertex) childIterator.next());
                    }
                writer.append(xmlEncode("</UML:CompositeState.subvertex>\n"));
            }
    
            /*
             * write modelelement footer
             */
            writer.append(xmlEncode("</UML:CompositeState>\n"));
        }
    }

}
