package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2.
 */
public class Xmi12WriterImpl {
    /**
     * Every write method appends to this field without a null check, so it must be assigned before
     * the first call or a NullPointerException results. These methods neither flush nor close it.
     * An IOException part way through leaves the elements written so far unclosed in the stream.
     */
    private FileWriter writer = null;


    protected void writeAssociation(Association association) throws IOException {
        // The two subtype checks must stay ahead of the generic branch. Each sends an
        // AssociationClass or AssociationRole to its own writer, which covers that subtype's extra
        // features. If the generic branch ran first, those elements would come out as a plain
        // UML:Association.
        if (association instanceof AssociationClass) {
            writeAssociationClass((AssociationClass) association);
        } else if (association instanceof AssociationRole) {
            writeAssociationRole((AssociationRole) association);
        } else {
            writer.append(xmlEncode("<UML:Association"));
            // All descriptive attributes sit inside this check. An element without xmi.id is
            // written as a bare reference carrying only xmi.idref and/or href. If both an id and
            // an idref are set, both attributes appear on the same tag.
            if (association.getXmiId() != null) {
                writer.append(" xmi.id=\"" + association.getXmiId() + "\"");
                if (association.getVisibility() != null) {
                    writer.append(" visibility=\"" + association.getVisibility() + "\"");
                }
                // The boolean flags are written whenever an id is present. The string attributes
                // (visibility, name, alias) are left out when null.
                writer.append(" isAbstract=\"" + association.getIsAbstract() + "\"");
                writer.append(" isLeaf=\"" + association.getIsLeaf() + "\"");
                writer.append(" isSpecification=\"" + association.getIsSpecification() + "\"");
                if (association.getName() != null) {
                    writer.append(" name=\"" + association.getName() + "\"");
                }
                writer.append(" isRoot=\"" + association.getIsRoot() + "\"");
                if (association.getAlias() != null) {
                    writer.append(" alias=\"" + association.getAlias() + "\"");
                }
            }
            if (association.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\"" + association.getXmiIdRef() + "\"");
            }
            if (association.getHRef() != null) {
                writer.append(" href=\"" + association.getHRef() + "\"");
            }
            // The start tag is always closed with ">" and followed later by a separate end tag,
            // even when no feature follows. Output never contains a self-closing element.
            writer.append(xmlEncode(">\n"));
            // A feature wrapper is written only for a non-empty list or a non-null single value.
            // An empty list produces no output at all rather than an empty wrapper element.
            if (!association.getContainerList().isEmpty()) {
                // Each nested element is written in full by its own writer, including its own
                // feature lists. The graph reachable through these lists must therefore be
                // acyclic. For example, an association whose container leads back to the
                // association recurses until the stack overflows.
                writer.append(xmlEncode("<UML:ModelElement.container>\n"));
                for (Component value : association.getContainerList()) {
                    writeComponent(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.container>\n"));
            }
            if (association.getTemplate() != null) {
                writer.append(xmlEncode("<UML:ModelElement.template>\n"));
                writeModelElement(association.getTemplate());
                writer.append(xmlEncode("</UML:ModelElement.template>\n"));
            }
            if (!association.getTemplateParameterList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
                for (ModelElement value : association.getTemplateParameterList()) {
                    writeModelElement(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
            }
            if (association.getNamespace() != null) {
                writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
                writeNamespace(association.getNamespace());
                writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
            }
            if (!association.getTaggedValueList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
                for (TaggedValue value : association.getTaggedValueList()) {
                    writeTaggedValue(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
            }
            if (!association.getReferenceValueList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
                for (TaggedValue value : association.getReferenceValueList()) {
                    writeTaggedValue(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
            }
            if (!association.getConstraintList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
                for (Constraint value : association.getConstraintList()) {
                    writeConstraint(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
            }
            if (!association.getStereotypeList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
                for (Stereotype value : association.getStereotypeList()) {
                    writeStereotype(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
            }
            if (!association.getTargetFlowList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
                for (Flow value : association.getTargetFlowList()) {
                    writeFlow(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
            }
            if (!association.getSourceFlowList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
                for (Flow value : association.getSourceFlowList()) {
                    writeFlow(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
            }
            if (!association.getSupplierDependencyList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
                for (Dependency value : association.getSupplierDependencyList()) {
                    writeDependency(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
            }
            if (!association.getClientDependencyList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
                for (Dependency value : association.getClientDependencyList()) {
                    writeDependency(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
            }
            if (!association.getCommentList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
                for (Comment value : association.getCommentList()) {
                    writeComment(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
            }
            if (!association.getPresentationList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
                for (PresentationElement value : association.getPresentationList()) {
                    writePresentationElement(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
            }
            if (!association.getBehaviorList().isEmpty()) {
                writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
                for (StateMachine value : association.getBehaviorList()) {
                    writeStateMachine(value);
                }
                writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
            }
            // Features are emitted in order of the defining metaclass: ModelElement features
            // first, then GeneralizableElement, then the Association's own connection. A new
            // feature belongs after the existing features of the type that defines it.
            if (!association.getGeneralizationList().isEmpty()) {
                writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
                for (Generalization value : association.getGeneralizationList()) {
                    writeGeneralization(value);
                }
                writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
            }
            if (!association.getSpecializationList().isEmpty()) {
                writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
                for (Generalization value : association.getSpecializationList()) {
                    writeGeneralization(value);
                }
                writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
            }
            if (!association.getConnectionList().isEmpty()) {
                // The association ends are written in list order, so the order of
                // getConnectionList() is the order in the output.
                writer.append(xmlEncode("<UML:Association.connection>\n"));
                for (AssociationEnd value : association.getConnectionList()) {
                    writeAssociationEnd(value);
                }
                writer.append(xmlEncode("</UML:Association.connection>\n"));
            }
            writer.append(xmlEncode("</UML:Association>\n"));
        }
    }

    /**
     * Writes a Flow with the same layout as a plain association. It has no isAbstract, isLeaf or
     * isRoot flags and no generalization features. Its own target and source lists come last.
     */
    protected void writeFlow(Flow flow) throws IOException {
        writer.append(xmlEncode("<UML:Flow"));
        // Only an element with an id gets visibility, isSpecification, name and alias. Without an
        // id the tag carries just xmi.idref and/or href.
        if (flow.getXmiId() != null) {
            writer.append(" xmi.id=\"" + flow.getXmiId() + "\"");
            if (flow.getVisibility() != null) {
                writer.append(" visibility=\"" + flow.getVisibility() + "\"");
            }
            writer.append(" isSpecification=\"" + flow.getIsSpecification() + "\"");
            if (flow.getName() != null) {
                writer.append(" name=\"" + flow.getName() + "\"");
            }
            if (flow.getAlias() != null) {
                writer.append(" alias=\"" + flow.getAlias() + "\"");
            }
        }
        if (flow.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + flow.getXmiIdRef() + "\"");
        }
        if (flow.getHRef() != null) {
            writer.append(" href=\"" + flow.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        if (!flow.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component value : flow.getContainerList()) {
                writeComponent(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (flow.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(flow.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!flow.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement value : flow.getTemplateParameterList()) {
                writeModelElement(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (flow.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(flow.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!flow.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue value : flow.getTaggedValueList()) {
                writeTaggedValue(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!flow.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue value : flow.getReferenceValueList()) {
                writeTaggedValue(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!flow.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint value : flow.getConstraintList()) {
                writeConstraint(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!flow.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype value : flow.getStereotypeList()) {
                writeStereotype(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        // Nested flows are written through this same method, so each one again writes its own
        // targetFlow and sourceFlow lists. A flow reachable from its own lists recurses without
        // end.
        if (!flow.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow value : flow.getTargetFlowList()) {
                writeFlow(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!flow.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow value : flow.getSourceFlowList()) {
                writeFlow(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!flow.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency value : flow.getSupplierDependencyList()) {
                writeDependency(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!flow.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency value : flow.getClientDependencyList()) {
                writeDependency(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!flow.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment value : flow.getCommentList()) {
                writeComment(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!flow.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement value : flow.getPresentationList()) {
                writePresentationElement(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!flow.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine value : flow.getBehaviorList()) {
                writeStateMachine(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // Flow's own features follow every ModelElement feature, with target before source, in
        // line with the ordering used for the other element types.
        if (!flow.getTargetList().isEmpty()) {
            writer.append(xmlEncode("<UML:Flow.target>\n"));
            for (ModelElement value : flow.getTargetList()) {
                writeModelElement(value);
            }
            writer.append(xmlEncode("</UML:Flow.target>\n"));
        }
        if (!flow.getSourceList().isEmpty()) {
            writer.append(xmlEncode("<UML:Flow.source>\n"));
            for (ModelElement value : flow.getSourceList()) {
                writeModelElement(value);
            }
            writer.append(xmlEncode("</UML:Flow.source>\n"));
        }
        writer.append(xmlEncode("</UML:Flow>\n"));
    }

    /**
     * Writes a Generalization: the common ModelElement attributes and features, then child, parent
     * and powertype. Each of these three is a single optional value.
     */
    protected void writeGeneralization(Generalization generalization) throws IOException {
        writer.append(xmlEncode("<UML:Generalization"));
        if (generalization.getXmiId() != null) {
            writer.append(" xmi.id=\"" + generalization.getXmiId() + "\"");
            if (generalization.getVisibility() != null) {
                writer.append(" visibility=\"" + generalization.getVisibility() + "\"");
            }
            // The discriminator, like the other descriptive attributes, appears only when an
            // xmi.id is present.
            if (generalization.getDiscriminator() != null) {
                writer.append(" discriminator=\"" + generalization.getDiscriminator() + "\"");
            }
            writer.append(" isSpecification=\"" + generalization.getIsSpecification() + "\"");
            if (generalization.getName() != null) {
                writer.append(" name=\"" + generalization.getName() + "\"");
            }
            if (generalization.getAlias() != null) {
                writer.append(" alias=\"" + generalization.getAlias() + "\"");
            }
        }
        if (generalization.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + generalization.getXmiIdRef() + "\"");
        }
        if (generalization.getHRef() != null) {
            writer.append(" href=\"" + generalization.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        if (!generalization.getContainerList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component value : generalization.getContainerList()) {
                writeComponent(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (generalization.getTemplate() != null) {
            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(generalization.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!generalization.getTemplateParameterList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement value : generalization.getTemplateParameterList()) {
                writeModelElement(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (generalization.getNamespace() != null) {
            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(generalization.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!generalization.getTaggedValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue value : generalization.getTaggedValueList()) {
                writeTaggedValue(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!generalization.getReferenceValueList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue value : generalization.getReferenceValueList()) {
                writeTaggedValue(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!generalization.getConstraintList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint value : generalization.getConstraintList()) {
                writeConstraint(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!generalization.getStereotypeList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype value : generalization.getStereotypeList()) {
                writeStereotype(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if (!generalization.getTargetFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow value : generalization.getTargetFlowList()) {
                writeFlow(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!generalization.getSourceFlowList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow value : generalization.getSourceFlowList()) {
                writeFlow(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!generalization.getSupplierDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency value : generalization.getSupplierDependencyList()) {
                writeDependency(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!generalization.getClientDependencyList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency value : generalization.getClientDependencyList()) {
                writeDependency(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!generalization.getCommentList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment value : generalization.getCommentList()) {
                writeComment(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!generalization.getPresentationList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement value : generalization.getPresentationList()) {
                writePresentationElement(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!generalization.getBehaviorList().isEmpty()) {
            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine value : generalization.getBehaviorList()) {
                writeStateMachine(value);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // Child and parent go through the writer for GeneralizableElement, and the powertype goes
        // through the writer for Classifier. The nested element is written by the general writer
        // for the declared type, not from here.
        if (generalization.getChild() != null) {
            writer.append(xmlEncode("<UML:Generalization.child>\n"));
            writeGeneralizableElement(generalization.getChild());
            writer.append(xmlEncode("</UML:Generalization.child>\n"));
        }
        // Child is written before parent, and a null end is simply omitted. A generalization with
        // neither end still produces a well-formed empty-feature element.
        if (generalization.getParent() != null) {
            writer.append(xmlEncode("<UML:Generalization.parent>\n"));
            writeGeneralizableElement(generalization.getParent());
            writer.append(xmlEncode("</UML:Generalization.parent>\n"));
        }
        if (generalization.getPowertype() != null) {
            writer.append(xmlEncode("<UML:Generalization.powertype>\n"));
            writeClassifier(generalization.getPowertype());
            writer.append(xmlEncode("</UML:Generalization.powertype>\n"));
        }
        writer.append(xmlEncode("</UML:Generalization>\n"));
    }

}
