package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;

import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.elements.TypeExpression;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup into writer. Each write method emits one
 * element: an opening tag with its attributes, then nested property elements, then an explicit end
 * tag, so no element is written self-closing. Line ends are always "\n" whatever the platform. No
 * method here opens, flushes or closes the writer.
 */
public class Xmi12WriterImpl {

    /**
     * Stays null unless assigned, and every write method appends to it, so calling one before then
     * throws NullPointerException.
     */
    private FileWriter writer = null;

    /**
     * Writes a ProcedureExpression as an element with attributes only. An IOException from the
     * writer propagates as is, and whatever was already appended stays, so a failure can leave the
     * output ending inside an open tag.
     */
    protected void writeProcedureExpression(ProcedureExpression procedureExpression) throws IOException {
        writer.append(xmlEncode("<UML:ProcedureExpression"));
        // language and body are written only when xmi.id is set. An element that carries just
        // xmi.idref or href comes out with only that attribute, as a reference to a defining
        // occurrence elsewhere.
        if (procedureExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + procedureExpression.getXmiId() + "\"");
            if (procedureExpression.getLanguage() != null) {
                writer.append(" language=\"" + procedureExpression.getLanguage() + "\"");
            }
            if (procedureExpression.getBody() != null) {
                writer.append(" body=\"" + procedureExpression.getBody() + "\"");
            }
        }
        if (procedureExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + procedureExpression.getXmiIdRef() + "\"");
        }
        if (procedureExpression.getHRef() != null) {
            writer.append(" href=\"" + procedureExpression.getHRef() + "\"");
        }
        // The opening tag is closed and the end tag follows at once, so this element never has
        // content.
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:ProcedureExpression>\n"));
    }

    /**
     * Same layout as writeProcedureExpression, only the element name differs; keep the three
     * expression writers in step when attributes change.
     */
    protected void writeTimeExpression(TimeExpression timeExpression) throws IOException {
        writer.append(xmlEncode("<UML:TimeExpression"));
        if (timeExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + timeExpression.getXmiId() + "\"");
            if (timeExpression.getLanguage() != null) {
                writer.append(" language=\"" + timeExpression.getLanguage() + "\"");
            }
            if (timeExpression.getBody() != null) {
                writer.append(" body=\"" + timeExpression.getBody() + "\"");
            }
        }
        if (timeExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + timeExpression.getXmiIdRef() + "\"");
        }
        if (timeExpression.getHRef() != null) {
            writer.append(" href=\"" + timeExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:TimeExpression>\n"));
    }

    /**
     * Same layout as writeProcedureExpression, for TypeExpression.
     */
    protected void writeTypeExpression(TypeExpression typeExpression) throws IOException {
        writer.append(xmlEncode("<UML:TypeExpression"));
        if (typeExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + typeExpression.getXmiId() + "\"");
            if (typeExpression.getLanguage() != null) {
                writer.append(" language=\"" + typeExpression.getLanguage() + "\"");
            }
            if (typeExpression.getBody() != null) {
                writer.append(" body=\"" + typeExpression.getBody() + "\"");
            }
        }
        if (typeExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + typeExpression.getXmiIdRef() + "\"");
        }
        if (typeExpression.getHRef() != null) {
            writer.append(" href=\"" + typeExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:TypeExpression>\n"));
    }

    /**
     * Writes a Stereotype and its property elements in a fixed order: icon, baseClass, the
     * ModelElement properties, the GeneralizableElement properties, then extendedElement,
     * definedTag and stereotypeConstraint. Moving a block moves it in the output. Nested elements
     * are written in full by recursion, never cut down to references, so the graph reached from
     * here must be acyclic. For example, a defined tag whose owner is this stereotype would write
     * the stereotype again, which writes the tag again, until StackOverflowError.
     */
    protected void writeStereotype(Stereotype stereotype) throws IOException {
        writer.append(xmlEncode("<UML:Stereotype"));
        // All descriptive attributes belong to the defining occurrence and are skipped when xmi.id
        // is null.
        if (stereotype.getXmiId() != null) {
            writer.append(" xmi.id=\"" + stereotype.getXmiId() + "\"");
            if (stereotype.getVisibility() != null) {
                writer.append(" visibility=\"" + stereotype.getVisibility() + "\"");
            }
            // These flags, and isRoot below, have no null check and are written on every defining
            // occurrence, whatever their value.
            writer.append(" isAbstract=\"" + stereotype.getIsAbstract() + "\"");
            writer.append(" isLeaf=\"" + stereotype.getIsLeaf() + "\"");
            writer.append(" isSpecification=\"" + stereotype.getIsSpecification() + "\"");
            if (stereotype.getName() != null) {
                writer.append(" name=\"" + stereotype.getName() + "\"");
            }
            writer.append(" isRoot=\"" + stereotype.getIsRoot() + "\"");
            if (stereotype.getAlias() != null) {
                writer.append(" alias=\"" + stereotype.getAlias() + "\"");
            }
        }
        if (stereotype.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + stereotype.getXmiIdRef() + "\"");
        }
        if (stereotype.getHRef() != null) {
            writer.append(" href=\"" + stereotype.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        // Single-valued properties get their wrapper element only when the value is non-null.
        if (stereotype.getIcon() != null) {
            writer.append(xmlEncode("<UML:Stereotype.icon>\n"));
            writeGeometry(stereotype.getIcon());
            writer.append(xmlEncode("</UML:Stereotype.icon>\n"));
        }
        // Checked for null only, not for emptiness, so an empty list still produces an empty
        // baseClass element. Entries are appended back to back with no separator: ["Class",
        // "Package"] gives "ClassPackage".
        if (stereotype.getBaseClassList() != null) {
            writer.append(xmlEncode("<UML:Stereotype.baseClass>"));
            for (String str : stereotype.getBaseClassList()) {
                writer.append(str);
            }
            writer.append(xmlEncode("</UML:Stereotype.baseClass>\n"));
        }
        // These list getters are used with no null check, so each must return a list, possibly
        // empty; a null list throws NullPointerException. An empty list suppresses the wrapper
        // element entirely.
        if (!stereotype.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component component : stereotype.getContainerList()) {
                writeComponent(component);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (stereotype.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(stereotype.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!stereotype.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement modelElement : stereotype.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (stereotype.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(stereotype.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!stereotype.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue taggedValue : stereotype.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!stereotype.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue taggedValue : stereotype.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!stereotype.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint constraint : stereotype.getConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        // Nested stereotypes recurse into this method.
        if (!stereotype.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype stereotype2 : stereotype.getStereotypeList()) {
                writeStereotype(stereotype2);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if (!stereotype.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow flow : stereotype.getTargetFlowList()) {
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!stereotype.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow flow : stereotype.getSourceFlowList()) {
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!stereotype.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency dependency : stereotype.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!stereotype.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency dependency : stereotype.getClientDependencyList()) {
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!stereotype.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment comment : stereotype.getCommentList()) {
                writeComment(comment);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!stereotype.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement presentationElement : stereotype.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!stereotype.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine behavior : stereotype.getBehaviorList()) {
                writeStateMachine(behavior);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // GeneralizableElement properties follow all ModelElement properties.
        if (!stereotype.getGeneralizationList().isEmpty()) {
            writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
            for (Generalization generalization : stereotype.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
            writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
        }
        if (!stereotype.getSpecializationList().isEmpty()) {
            writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
            for (Generalization specialization : stereotype.getSpecializationList()) {
                writeGeneralization(specialization);
            }
            writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
        }
        // The properties that Stereotype itself defines come last.
        if (!stereotype.getExtendedElementList().isEmpty()) {
            writer.append(xmlEncode("<UML:Stereotype.extendedElement>\n"));
            for (ModelElement modelElement : stereotype.getExtendedElementList()) {
                writeModelElement(modelElement);
            }
            writer.append(xmlEncode("</UML:Stereotype.extendedElement>\n"));
        }
        if (!stereotype.getDefinedTagList().isEmpty()) {
            writer.append(xmlEncode("<UML:Stereotype.definedTag>\n"));
            for (TagDefinition tagDefinition : stereotype.getDefinedTagList()) {
                writeTagDefinition(tagDefinition);
            }
            writer.append(xmlEncode("</UML:Stereotype.definedTag>\n"));
        }
        if (!stereotype.getStereotypeConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:Stereotype.stereotypeConstraint>\n"));
            for (Constraint constraint : stereotype.getStereotypeConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append(xmlEncode("</UML:Stereotype.stereotypeConstraint>\n"));
        }
        writer.append(xmlEncode("</UML:Stereotype>\n"));
    }

    /**
     * Writes a TaggedValue. Only the identity attributes go on the tag; the value itself is
     * written as nested elements.
     */
    protected void writeTaggedValue(TaggedValue taggedValue) throws IOException {
        writer.append(xmlEncode("<UML:TaggedValue"));
        if (taggedValue.getXmiId() != null) {
            writer.append(" xmi.id=\"" + taggedValue.getXmiId() + "\"");
        }
        if (taggedValue.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + taggedValue.getXmiIdRef() + "\"");
        }
        if (taggedValue.getHRef() != null) {
            writer.append(" href=\"" + taggedValue.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        // As with baseClass, a non-null empty list still yields an empty dataValue element.
        // Strings are joined with no separator.
        if (taggedValue.getDataValueList() != null) {
            writer.append(xmlEncode("<UML:TaggedValue.dataValue>"));
            for (String str : taggedValue.getDataValueList()) {
                writer.append(str);
            }
            writer.append(xmlEncode("</UML:TaggedValue.dataValue>\n"));
        }
        // Must be a list, possibly empty. An empty list writes no referenceTag wrapper.
        if (!taggedValue.getReferenceTagList().isEmpty()) {
            writer.append(xmlEncode("<UML:TaggedValue.referenceTag>\n"));
            for (ModelElement modelElement : taggedValue.getReferenceTagList()) {
                writeModelElement(modelElement);
            }
            writer.append(xmlEncode("</UML:TaggedValue.referenceTag>\n"));
        }
        // The type is written as a full TagDefinition, which can in turn write its owner
        // stereotype in full, so the acyclic rule in writeStereotype applies here too.
        if (taggedValue.getType() != null) {
            writer.append(xmlEncode("<UML:TaggedValue.type>\n"));
            writeTagDefinition(taggedValue.getType());
            writer.append(xmlEncode("</UML:TaggedValue.type>\n"));
        }
        writer.append(xmlEncode("</UML:TaggedValue>\n"));
    }

    /**
     * Writes a TagDefinition. Under xmi.id, tagType, visibility, name and alias are optional,
     * while isSpecification is always written. Property order is multiplicity, the ModelElement
     * properties, then typedValue and owner.
     */
    protected void writeTagDefinition(TagDefinition tagDefinition) throws IOException {
        writer.append(xmlEncode("<UML:TagDefinition"));
        if (tagDefinition.getXmiId() != null) {
            writer.append(" xmi.id=\"" + tagDefinition.getXmiId() + "\"");
            if (tagDefinition.getTagType() != null) {
                writer.append(" tagType=\"" + tagDefinition.getTagType() + "\"");
            }
            if (tagDefinition.getVisibility() != null) {
                writer.append(" visibility=\"" + tagDefinition.getVisibility() + "\"");
            }
            // No null check, so this is written on every defining occurrence.
            writer.append(" isSpecification=\"" + tagDefinition.getIsSpecification() + "\"");
            if (tagDefinition.getName() != null) {
                writer.append(" name=\"" + tagDefinition.getName() + "\"");
            }
            if (tagDefinition.getAlias() != null) {
                writer.append(" alias=\"" + tagDefinition.getAlias() + "\"");
            }
        }
        if (tagDefinition.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + tagDefinition.getXmiIdRef() + "\"");
        }
        if (tagDefinition.getHRef() != null) {
            writer.append(" href=\"" + tagDefinition.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        if (tagDefinition.getMultiplicity() != null) {
            writer.append(xmlEncode("<UML:TagDefinition.multiplicity>\n"));
            writeMultiplicity(tagDefinition.getMultiplicity());
            writer.append(xmlEncode("</UML:TagDefinition.multiplicity>\n"));
        }
        // As in writeStereotype, each list getter must return a list; an empty one writes no
        // wrapper.
        if (!tagDefinition.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component component : tagDefinition.getContainerList()) {
                writeComponent(component);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (tagDefinition.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(tagDefinition.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!tagDefinition.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement modelElement : tagDefinition.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (tagDefinition.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(tagDefinition.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!tagDefinition.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue taggedValue : tagDefinition.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!tagDefinition.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue taggedValue : tagDefinition.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!tagDefinition.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint constraint : tagDefinition.getConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!tagDefinition.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype stereotype : tagDefinition.getStereotypeList()) {
                writeStereotype(stereotype);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if (!tagDefinition.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow flow : tagDefinition.getTargetFlowList()) {
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!tagDefinition.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow flow : tagDefinition.getSourceFlowList()) {
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!tagDefinition.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency dependency : tagDefinition.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!tagDefinition.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency dependency : tagDefinition.getClientDependencyList()) {
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!tagDefinition.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment comment : tagDefinition.getCommentList()) {
                writeComment(comment);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!tagDefinition.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement presentationElement : tagDefinition.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!tagDefinition.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine behavior : tagDefinition.getBehaviorList()) {
                writeStateMachine(behavior);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // The properties that TagDefinition itself defines follow the ModelElement ones.
        if (!tagDefinition.getTypedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:TagDefinition.typedValue>\n"));
            for (TaggedValue taggedValue : tagDefinition.getTypedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:TagDefinition.typedValue>\n"));
        }
        // The owner is written as a full Stereotype, whose definedTag list can lead back to this
        // tag definition and recurse without end.
        if (tagDefinition.getOwner() != null) {
            writer.append(xmlEncode("<UML:TagDefinition.owner>\n"));
            writeStereotype(tagDefinition.getOwner());
            writer.append(xmlEncode("</UML:TagDefinition.owner>\n"));
        }
        writer.append(xmlEncode("</UML:TagDefinition>\n"));
    }

}
