package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 elements to a character stream. Each write method emits
 * one element with its attributes and then its nested property elements, and calls the matching
 * write method for each referenced element.
 */
public class Xmi12WriterImpl {

    /**
     * Every write method appends to this writer without a null check, so it must be assigned
     * before any of them is called. These methods neither open, flush nor close it.
     */
    private FileWriter writer = null;

    /**
     * Writes getObj as a UML:ReturnAction element. The attributes and property elements are
     * identical to writeSendAction, which also writes a signal.
     */
    protected void writeReturnAction(ReturnAction getObj)
    throws IOException {
        writer.append(xmlEncode("<UML:ReturnAction"));

        // Only an element that defines its own xmi.id gets visibility, specification, asynchrony,
        // name and alias. An element written only by xmi.idref or href carries none of these
        // attributes, even if the object holds them.
        if (getObj.getXmiId() != null) {
            // Attribute values are appended as given, without passing through xmlEncode like the
            // tag text does.
            writer.append(" xmi.id=\"" + getObj.getXmiId() + "\"");


            if (getObj.getVisibility() != null) {
                writer.append(" visibility=\"" + getObj.getVisibility() + "\"");
            }


            // Unlike the attributes around it, isSpecification and isAsynchronous have no null
            // check, so they are written whenever xmi.id is set.
            writer.append(" isSpecification=\"" + getObj.getIsSpecification() + "\"");


            writer.append(" isAsynchronous=\"" + getObj.getIsAsynchronous() + "\"");


            if (getObj.getName() != null) {
                writer.append(" name=\"" + getObj.getName() + "\"");
            }


            if (getObj.getAlias() != null) {
                writer.append(" alias=\"" + getObj.getAlias() + "\"");
            }
        }


        // xmi.idref and href are checked separately from xmi.id, so any mix of the three can
        // appear on the same start tag.
        if (getObj.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + getObj.getXmiIdRef() + "\"");
        }


        if (getObj.getHRef() != null) {
            writer.append(" href=\"" + getObj.getHRef() + "\"");
        }

        // The start tag is always closed with a separate end tag below, so an action with no
        // properties still comes out as an open and close pair, not an empty-element tag.
        writer.append(xmlEncode(">\n"));

        // Action properties come first, then the ModelElement properties, then
        // Action.actualArgument. writeSendAction uses the same order, so a change here should be
        // made there too.
        if (getObj.getRecurrence() != null) {
            writer.append(xmlEncode("<UML:Action.recurrence>\n"));
            writeIterationExpression(getObj.getRecurrence());
            writer.append(xmlEncode("</UML:Action.recurrence>\n"));
        }


        if (getObj.getScript() != null) {
            writer.append(xmlEncode("<UML:Action.script>\n"));
            writeActionExpression(getObj.getScript());
            writer.append(xmlEncode("</UML:Action.script>\n"));
        }


        if (getObj.getTarget() != null) {
            writer.append(xmlEncode("<UML:Action.target>\n"));
            writeObjectSetExpression(getObj.getTarget());
            writer.append(xmlEncode("</UML:Action.target>\n"));
        }


        // The list getters must not return null, because isEmpty is called on them without a
        // check. An empty list writes no wrapper element at all, the same as a null single
        // reference.
        if (!getObj.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));

            for (final Component child : getObj.getContainerList()) {
                writeComponent(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }


        if (getObj.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(getObj.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }


        if (!getObj.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));

            for (final ModelElement child : getObj.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }


        if (getObj.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(getObj.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }


        if (!getObj.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));

            for (final TaggedValue child : getObj.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }


        // Reference values are TaggedValue objects too, so they share writeTaggedValue. Only the
        // wrapper element tells them apart from ordinary tagged values.
        if (!getObj.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));

            for (final TaggedValue child : getObj.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }


        if (!getObj.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));

            for (final Constraint child : getObj.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }


        if (!getObj.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));

            for (final Stereotype child : getObj.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }


        if (!getObj.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));

            for (final Flow child : getObj.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }


        if (!getObj.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));

            for (final Flow child : getObj.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }


        if (!getObj.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));

            for (final Dependency child : getObj.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }


        if (!getObj.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));

            for (final Dependency child : getObj.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }


        if (!getObj.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));

            for (final Comment child : getObj.getCommentList()) {
                writeComment(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }


        if (!getObj.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));

            for (final PresentationElement child : getObj.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }


        if (!getObj.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));

            for (final StateMachine child : getObj.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }


        // actualArgument is written after all ModelElement properties, even though it is an Action
        // property like recurrence, script and target.
        if (!getObj.getActualArgumentList().isEmpty()) {
            writer.append(xmlEncode("<UML:Action.actualArgument>\n"));

            for (final Argument child : getObj.getActualArgumentList()) {
                writeArgument(child);
            }
            writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
        }

        // If any nested write above throws an IOException, this end tag is never written, and the
        // output is left with open elements.
        writer.append(xmlEncode("</UML:ReturnAction>\n"));
    }

    /**
     * Writes getObj as a UML:SendAction element. The shared action and model element parts are in
     * the same order as writeReturnAction, followed by a signal property.
     */
    protected void writeSendAction(SendAction getObj)
    throws IOException {
        writer.append(xmlEncode("<UML:SendAction"));

        // As in writeReturnAction, the remaining attributes appear only together with xmi.id.
        if (getObj.getXmiId() != null) {
            writer.append(" xmi.id=\"" + getObj.getXmiId() + "\"");


            if (getObj.getVisibility() != null) {
                writer.append(" visibility=\"" + getObj.getVisibility() + "\"");
            }


            writer.append(" isSpecification=\"" + getObj.getIsSpecification() + "\"");


            writer.append(" isAsynchronous=\"" + getObj.getIsAsynchronous() + "\"");


            if (getObj.getName() != null) {
                writer.append(" name=\"" + getObj.getName() + "\"");
            }


            if (getObj.getAlias() != null) {
                writer.append(" alias=\"" + getObj.getAlias() + "\"");
            }
        }


        if (getObj.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + getObj.getXmiIdRef() + "\"");
        }


        if (getObj.getHRef() != null) {
            writer.append(" href=\"" + getObj.getHRef() + "\"");
        }

        writer.append(xmlEncode(">\n"));

        if (getObj.getRecurrence() != null) {
            writer.append(xmlEncode("<UML:Action.recurrence>\n"));
            writeIterationExpression(getObj.getRecurrence());
            writer.append(xmlEncode("</UML:Action.recurrence>\n"));
        }


        if (getObj.getScript() != null) {
            writer.append(xmlEncode("<UML:Action.script>\n"));
            writeActionExpression(getObj.getScript());
            writer.append(xmlEncode("</UML:Action.script>\n"));
        }


        if (getObj.getTarget() != null) {
            writer.append(xmlEncode("<UML:Action.target>\n"));
            writeObjectSetExpression(getObj.getTarget());
            writer.append(xmlEncode("</UML:Action.target>\n"));
        }


        // As in writeReturnAction, empty lists and null references produce no wrapper element.
        if (!getObj.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));

            for (final Component child : getObj.getContainerList()) {
                writeComponent(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }


        if (getObj.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(getObj.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }


        if (!getObj.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));

            for (final ModelElement child : getObj.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }


        if (getObj.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(getObj.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }


        if (!getObj.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));

            for (final TaggedValue child : getObj.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }


        if (!getObj.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));

            for (final TaggedValue child : getObj.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }


        if (!getObj.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));

            for (final Constraint child : getObj.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }


        if (!getObj.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));

            for (final Stereotype child : getObj.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }


        if (!getObj.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));

            for (final Flow child : getObj.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }


        if (!getObj.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));

            for (final Flow child : getObj.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }


        if (!getObj.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));

            for (final Dependency child : getObj.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }


        if (!getObj.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));

            for (final Dependency child : getObj.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }


        if (!getObj.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));

            for (final Comment child : getObj.getCommentList()) {
                writeComment(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }


        if (!getObj.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));

            for (final PresentationElement child : getObj.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }


        if (!getObj.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));

            for (final StateMachine child : getObj.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }


        if (!getObj.getActualArgumentList().isEmpty()) {
            writer.append(xmlEncode("<UML:Action.actualArgument>\n"));

            for (final Argument child : getObj.getActualArgumentList()) {
                writeArgument(child);
            }
            writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
        }


        // The signal is the last property, after actualArgument, and is the only part that differs
        // from writeReturnAction.
        if (getObj.getSignal() != null) {
            writer.append(xmlEncode("<UML:SendAction.signal>\n"));
            writeSignal(getObj.getSignal());
            writer.append(xmlEncode("</UML:SendAction.signal>\n"));
        }

        // This end tag is skipped if any nested write throws, which leaves the element unclosed in
        // the output.
        writer.append(xmlEncode("</UML:SendAction>\n"));
    }

}
