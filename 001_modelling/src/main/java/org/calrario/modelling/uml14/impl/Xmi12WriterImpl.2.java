package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 to a file.
 */
public class Xmi12WriterImpl {

    /**
     * Shared target for all write methods. It starts as null, so it must be assigned before any
     * write method runs. Otherwise the first append throws a NullPointerException.
     */
    private FileWriter writer = null;

    /**
     * Writes one Parameter element. When the parameter has an xmi.id, this is its full definition
     * with attributes. Without one, only xmi.idref and href can appear on the tag, so the element
     * acts as a reference. Child sections are written either way. Every list getter used here must
     * return a non-null list, because isEmpty() is called on it directly.
     */
    protected void writeParameter(Parameter parameter) throws IOException {
        writer.append(xmlEncode("<UML:Parameter"));
        // Visibility, kind, isSpecification, name and alias are written only inside this branch. A
        // parameter that has an xmi.idref but no xmi.id therefore loses those values in the
        // output.
        if(parameter.getXmiId() != null) {
            writer.append(" xmi.id=\"" + parameter.getXmiId() + "\"");
            if(parameter.getVisibility() != null) {
                writer.append(" visibility=\"" + parameter.getVisibility() + "\"");
            }
            if(parameter.getKind() != null) {
                writer.append(" kind=\"" + parameter.getKind() + "\"");
            }
            // isSpecification is written unconditionally, unlike the nullable attributes around
            // it, so it appears on every id-bearing Parameter tag.
            writer.append(" isSpecification=\"" + parameter.getIsSpecification() + "\"");
            if(parameter.getName() != null) {
                writer.append(" name=\"" + parameter.getName() + "\"");
            }
            if(parameter.getAlias() != null) {
                writer.append(" alias=\"" + parameter.getAlias() + "\"");
            }
        }
        // xmi.idref and href are checked separately from xmi.id. If an element has all three set,
        // all three are written on the same tag.
        if(parameter.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + parameter.getXmiIdRef() + "\"");
        }
        if(parameter.getHRef() != null) {
            writer.append(" href=\"" + parameter.getHRef() + "\"");
        }
        // The opening tag is always closed with a separate closing tag at the end, never
        // self-closed, even when no child section follows.
        writer.append(xmlEncode(">\n"));
        // The defaultValue section is written before the inherited ModelElement sections. The type
        // and state sections come after them. Moving any block changes the order of child elements
        // in the file.
        if(parameter.getDefaultValue() != null) {
            writer.append(xmlEncode("<UML:Parameter.defaultValue>\n"));
            writeExpression(parameter.getDefaultValue());
            writer.append(xmlEncode("</UML:Parameter.defaultValue>\n"));
        }
        // Each list section is written only when its list has entries. An empty list produces no
        // wrapper element at all, rather than an empty pair of tags.
        if(!parameter.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component child : parameter.getContainerList()) {
                writeComponent(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if(parameter.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(parameter.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if(!parameter.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement child : parameter.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if(parameter.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(parameter.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if(!parameter.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue child : parameter.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if(!parameter.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue child : parameter.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if(!parameter.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint child : parameter.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if(!parameter.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype child : parameter.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if(!parameter.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow child : parameter.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if(!parameter.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow child : parameter.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if(!parameter.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency child : parameter.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if(!parameter.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency child : parameter.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if(!parameter.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment child : parameter.getCommentList()) {
                writeComment(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if(!parameter.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement child : parameter.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if(!parameter.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine child : parameter.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // The Parameter-specific type and state sections are written after every ModelElement
        // section.
        if(parameter.getType() != null) {
            writer.append(xmlEncode("<UML:Parameter.type>\n"));
            writeClassifier(parameter.getType());
            writer.append(xmlEncode("</UML:Parameter.type>\n"));
        }
        if(!parameter.getStateList().isEmpty()) {
            writer.append(xmlEncode("<UML:Parameter.state>\n"));
            for (ObjectFlowState child : parameter.getStateList()) {
                writeObjectFlowState(child);
            }
            writer.append(xmlEncode("</UML:Parameter.state>\n"));
        }
        writer.append(xmlEncode("</UML:Parameter>\n"));
    }

    /**
     * Sends the element to the writer for the first type it matches, checked in the order below.
     * An element that is an instance of several of these types goes to the earliest branch, so
     * reordering the checks changes the output. An element matching none of them writes nothing
     * and raises no error.
     */
    protected void writeGeneralizableElement(GeneralizableElement generalizableElement) throws IOException {
        if(generalizableElement instanceof Classifier) {
            writeClassifier((Classifier)generalizableElement);
        } else if(generalizableElement instanceof Association) {
            writeAssociation((Association)generalizableElement);
        } else if(generalizableElement instanceof Stereotype) {
            writeStereotype((Stereotype)generalizableElement);
        } else if(generalizableElement instanceof Collaboration) {
            writeCollaboration((Collaboration)generalizableElement);
        } else if(generalizableElement instanceof org.calrario.modelling.uml14.elements.Package) {
            writePackage((org.calrario.modelling.uml14.elements.Package)generalizableElement);
        }
    }

    /**
     * Only Attribute is handled. Any other StructuralFeature writes nothing.
     */
    protected void writeStructuralFeature(StructuralFeature structuralFeature) throws IOException {
        if(structuralFeature instanceof Attribute) {
            writeAttribute((Attribute)structuralFeature);
        }
    }

    /**
     * Operation is tested before Method and Reception. An object that is both an Operation and one
     * of the others is written as an Operation only. An unmatched feature writes nothing.
     */
    protected void writeBehavioralFeature(BehavioralFeature behavioralFeature) throws IOException {
        if(behavioralFeature instanceof Operation) {
            writeOperation((Operation)behavioralFeature);
        } else if(behavioralFeature instanceof Method) {
            writeMethod((Method)behavioralFeature);
        } else if(behavioralFeature instanceof Reception) {
            writeReception((Reception)behavioralFeature);
        }
    }

    /**
     * Writes one Operation element. Its sections follow the same pattern as writeParameter:
     * attributes only when there is an xmi.id, and a section only when its list is non-empty or
     * its single value is non-null. The output order is ModelElement sections, then Feature.owner,
     * then the BehavioralFeature sections, then Operation.occurence.
     */
    protected void writeOperation(Operation operation) throws IOException {
        writer.append(xmlEncode("<UML:Operation"));
        if(operation.getXmiId() != null) {
            writer.append(" xmi.id=\"" + operation.getXmiId() + "\"");
            // isQuery, isAbstract, isLeaf, isSpecification and isRoot are always written for an
            // id-bearing Operation. The other attributes appear only when non-null.
            writer.append(" isQuery=\"" + operation.getIsQuery() + "\"");
            if(operation.getVisibility() != null) {
                writer.append(" visibility=\"" + operation.getVisibility() + "\"");
            }
            writer.append(" isAbstract=\"" + operation.getIsAbstract() + "\"");
            if(operation.getOwnerScope() != null) {
                writer.append(" ownerScope=\"" + operation.getOwnerScope() + "\"");
            }
            writer.append(" isLeaf=\"" + operation.getIsLeaf() + "\"");
            writer.append(" isSpecification=\"" + operation.getIsSpecification() + "\"");
            if(operation.getConcurrency() != null) {
                writer.append(" concurrency=\"" + operation.getConcurrency() + "\"");
            }
            if(operation.getName() != null) {
                writer.append(" name=\"" + operation.getName() + "\"");
            }
            if(operation.getSpecification() != null) {
                writer.append(" specification=\"" + operation.getSpecification() + "\"");
            }
            writer.append(" isRoot=\"" + operation.getIsRoot() + "\"");
            if(operation.getAlias() != null) {
                writer.append(" alias=\"" + operation.getAlias() + "\"");
            }
        }
        if(operation.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + operation.getXmiIdRef() + "\"");
        }
        if(operation.getHRef() != null) {
            writer.append(" href=\"" + operation.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        if(!operation.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component child : operation.getContainerList()) {
                writeComponent(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if(operation.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(operation.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if(!operation.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement child : operation.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if(operation.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(operation.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if(!operation.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue child : operation.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if(!operation.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue child : operation.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if(!operation.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint child : operation.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if(!operation.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype child : operation.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if(!operation.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow child : operation.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if(!operation.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow child : operation.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if(!operation.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency child : operation.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if(!operation.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency child : operation.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if(!operation.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment child : operation.getCommentList()) {
                writeComment(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if(!operation.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement child : operation.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if(!operation.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine child : operation.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // The owner is written after all ModelElement sections and before the parameters. This
        // keeps the Feature-level section between the ModelElement and BehavioralFeature sections.
        if(operation.getOwner() != null) {
            writer.append(xmlEncode("<UML:Feature.owner>\n"));
            writeClassifier(operation.getOwner());
            writer.append(xmlEncode("</UML:Feature.owner>\n"));
        }
        // Parameters are written in list order. Each one goes through writeParameter, so it
        // carries its own full child sections.
        if(!operation.getParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:BehavioralFeature.parameter>\n"));
            for (Parameter child : operation.getParameterList()) {
                writeParameter(child);
            }
            writer.append(xmlEncode("</UML:BehavioralFeature.parameter>\n"));
        }
        if(!operation.getRaisedSignalList().isEmpty()) {
            writer.append(xmlEncode("<UML:BehavioralFeature.raisedSignal>\n"));
            for (Signal child : operation.getRaisedSignalList()) {
                writeSignal(child);
            }
            writer.append(xmlEncode("</UML:BehavioralFeature.raisedSignal>\n"));
        }
        if(!operation.getOccurenceList().isEmpty()) {
            writer.append(xmlEncode("<UML:Operation.occurence>\n"));
            for (CallEvent child : operation.getOccurenceList()) {
                writeCallEvent(child);
            }
            writer.append(xmlEncode("</UML:Operation.occurence>\n"));
        }
        writer.append(xmlEncode("</UML:Operation>\n"));
    }
}
