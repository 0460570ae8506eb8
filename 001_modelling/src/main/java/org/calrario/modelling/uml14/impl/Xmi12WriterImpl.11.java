package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup to one shared writer. Each element is written as
 * a start tag with attributes, then optional child sections, then the end tag. Sections are
 * grouped by the metaclass in the tag prefix, in this order: ModelElement, GeneralizableElement,
 * Namespace, Classifier, and last the element's own type. A new section belongs inside its group,
 * so both write methods keep the same layout.
 */
public class Xmi12WriterImpl {
    /**
     * Must be assigned before any write method runs. Every method appends to it without a null
     * check, so an unset writer fails on the first append.
     */
    private FileWriter writer = null;

    /**
     * Writes one Artifact with all its non-empty sections, recursing into the nested elements
     * through the matching write method. An IOException from any append stops the method part way
     * through, leaving the start tag and any open sections unclosed in the output; nothing here
     * rolls back what was already appended.
     */
    protected void writeArtifact(Artifact artifact) throws IOException {
        // The start tag is left open here so that attributes can be appended until the ">" below
        // closes it.
        this.writer.append(xmlEncode("<UML:Artifact"));
        // The descriptive attributes appear only when the element carries an xmi.id. Without one,
        // the element is written as a bare reference holding just xmi.idref and/or href.
        if (artifact.getXmiId() != null) {
            this.writer.append(" xmi.id=\"" + artifact.getXmiId() + "\"");
            if (artifact.getVisibility() != null) {
                this.writer.append(" visibility=\"" + artifact.getVisibility() + "\"");
            }
            // The four flags are written whenever xmi.id is present, whatever their value. For
            // example, with xmi.id "a1" and no visibility, name or alias, the tag carries xmi.id
            // followed by isAbstract, isLeaf, isSpecification and isRoot, in that order.
            this.writer.append(" isAbstract=\"" + artifact.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + artifact.getIsLeaf() + "\"");
            this.writer.append(" isSpecification=\"" + artifact.getIsSpecification() + "\"");
            if (artifact.getName() != null) {
                this.writer.append(" name=\"" + artifact.getName() + "\"");
            }
            this.writer.append(" isRoot=\"" + artifact.getIsRoot() + "\"");
            if (artifact.getAlias() != null) {
                this.writer.append(" alias=\"" + artifact.getAlias() + "\"");
            }
        }
        // These two checks sit outside the xmi.id branch, so either reference attribute is written
        // whenever its value is non-null.
        if (artifact.getXmiIdRef() != null) {
            this.writer.append(" xmi.idref=\"" + artifact.getXmiIdRef() + "\"");
        }
        if (artifact.getHRef() != null) {
            this.writer.append(" href=\"" + artifact.getHRef() + "\"");
        }
        // The start tag is always closed with ">" and matched by the end tag at the bottom, so
        // even an element with no sections gets a separate end tag.
        this.writer.append(xmlEncode(">\n"));
        // Each wrapper tag is written only when its list has entries, so no empty wrappers appear.
        // Every list getter must return a non-null list; a null one throws on isEmpty.
        if (!artifact.getContainerList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component component: artifact.getContainerList()) {
                writeComponent(component);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        // Single-valued sections such as template and namespace are guarded by a null check
        // instead of isEmpty.
        if (artifact.getTemplate() != null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(artifact.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!artifact.getTemplateParameterList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement modelElement: artifact.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (artifact.getNamespace() != null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(artifact.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!artifact.getTaggedValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue taggedValue: artifact.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!artifact.getReferenceValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue taggedValue: artifact.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!artifact.getConstraintList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint constraint: artifact.getConstraintList()) {
                writeConstraint(constraint);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!artifact.getStereotypeList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype stereotype: artifact.getStereotypeList()) {
                writeStereotype(stereotype);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        // The target and source flow sections use the same writeFlow call. Only the enclosing
        // wrapper tag tells the two directions apart.
        if (!artifact.getTargetFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow flow: artifact.getTargetFlowList()) {
                writeFlow(flow);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!artifact.getSourceFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow flow: artifact.getSourceFlowList()) {
                writeFlow(flow);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!artifact.getSupplierDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency dependency: artifact.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!artifact.getClientDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency dependency: artifact.getClientDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!artifact.getCommentList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment comment: artifact.getCommentList()) {
                writeComment(comment);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!artifact.getPresentationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement presentation: artifact.getPresentationList()) {
                writePresentationElement(presentation);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!artifact.getBehaviorList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine stateMachine: artifact.getBehaviorList()) {
                writeStateMachine(stateMachine);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // Start of the GeneralizableElement group. Generalization and specialization entries both
        // go through writeGeneralization.
        if (!artifact.getGeneralizationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
            for (Generalization generalization: artifact.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
        }
        if (!artifact.getSpecializationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
            for (Generalization generalization: artifact.getSpecializationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
        }
        // Namespace group, between GeneralizableElement and Classifier.
        if (!artifact.getOwnedElementList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
            for (ModelElement modelElement: artifact.getOwnedElementList()) {
                writeModelElement(modelElement);
            }
			this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
        }
        // Start of the Classifier group, which runs through the inState section.
        if (!artifact.getFeatureList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
            for (Feature feature: artifact.getFeatureList()) {
                writeFeature(feature);
            }
			this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
        }
        if (!artifact.getTypedFeatureList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
            for (StructuralFeature structuralFeature: artifact.getTypedFeatureList()) {
                writeStructuralFeature(structuralFeature);
            }
			this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
        }
        if (!artifact.getTypedParameterList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
            for (Parameter parameter: artifact.getTypedParameterList()) {
                writeParameter(parameter);
            }
			this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
        }
        if (!artifact.getAssociationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
            for (AssociationEnd associationEnd: artifact.getAssociationList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
        }
        if (!artifact.getSpecificationEndList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
            for (AssociationEnd associationEnd: artifact.getSpecificationEndList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
        }
        // A single Generalization is written with the same writer used for the generalization
        // lists, wrapped in its own powertypeRange tag.
        if (artifact.getPowertypeRange() != null) {
        	this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
            writeGeneralization(artifact.getPowertypeRange());
			this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
        }
        if (!artifact.getInStateList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
            for (State state: artifact.getInStateList()) {
                writeState(state);
            }
			this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
        }
        // This section is specific to Artifact and is written after all inherited sections. It is
        // the only section writePrimitive lacks. Its entries use writeComponent, the same method
        // used for the container section.
        if (!artifact.getImplementationLocationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Artifact.implementationLocation>\n"));
            for (Component component: artifact.getImplementationLocationList()) {
                writeComponent(component);
            }
			this.writer.append(xmlEncode("</UML:Artifact.implementationLocation>\n"));
        }
        // Written on every path that completes, closing the start tag opened at the top.
        this.writer.append(xmlEncode("</UML:Artifact>\n"));
    }

    /**
     * Writes one Primitive, following the same attribute rules and section order as writeArtifact,
     * but without an Artifact-specific section. A change to a shared section here should be made
     * in writeArtifact as well, or the two outputs will drift apart. An IOException leaves the
     * element partly written, as it does there.
     */
    protected void writePrimitive(Primitive primitive) throws IOException {
        this.writer.append(xmlEncode("<UML:Primitive"));
        // As with Artifact, descriptive attributes appear only with an xmi.id. A pure reference
        // carries only xmi.idref and/or href.
        if (primitive.getXmiId() != null) {
            this.writer.append(" xmi.id=\"" + primitive.getXmiId() + "\"");
            if (primitive.getVisibility() != null) {
                this.writer.append(" visibility=\"" + primitive.getVisibility() + "\"");
            }
            this.writer.append(" isAbstract=\"" + primitive.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + primitive.getIsLeaf() + "\"");
            this.writer.append(" isSpecification=\"" + primitive.getIsSpecification() + "\"");
            if (primitive.getName() != null) {
                this.writer.append(" name=\"" + primitive.getName() + "\"");
            }
            this.writer.append(" isRoot=\"" + primitive.getIsRoot() + "\"");
            if (primitive.getAlias() != null) {
                this.writer.append(" alias=\"" + primitive.getAlias() + "\"");
            }
        }
        if (primitive.getXmiIdRef() != null) {
            this.writer.append(" xmi.idref=\"" + primitive.getXmiIdRef() + "\"");
        }
        if (primitive.getHRef() != null) {
            this.writer.append(" href=\"" + primitive.getHRef() + "\"");
        }
        // Closes the start tag. From here on, each section is written only when its list is
        // non-empty or its value is non-null.
        this.writer.append(xmlEncode(">\n"));
        if (!primitive.getContainerList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Component component: primitive.getContainerList()) {
                writeComponent(component);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (primitive.getTemplate() != null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(primitive.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!primitive.getTemplateParameterList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for (ModelElement modelElement: primitive.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (primitive.getNamespace() != null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(primitive.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!primitive.getTaggedValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for (TaggedValue taggedValue: primitive.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!primitive.getReferenceValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (TaggedValue taggedValue: primitive.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!primitive.getConstraintList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Constraint constraint: primitive.getConstraintList()) {
                writeConstraint(constraint);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!primitive.getStereotypeList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Stereotype stereotype: primitive.getStereotypeList()) {
                writeStereotype(stereotype);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if (!primitive.getTargetFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for (Flow flow: primitive.getTargetFlowList()) {
                writeFlow(flow);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!primitive.getSourceFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Flow flow: primitive.getSourceFlowList()) {
                writeFlow(flow);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!primitive.getSupplierDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for (Dependency dependency: primitive.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!primitive.getClientDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Dependency dependency: primitive.getClientDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!primitive.getCommentList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Comment comment: primitive.getCommentList()) {
                writeComment(comment);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!primitive.getPresentationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (PresentationElement presentationElement: primitive.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!primitive.getBehaviorList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (StateMachine stateMachine: primitive.getBehaviorList()) {
                writeStateMachine(stateMachine);
            }
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        if (!primitive.getGeneralizationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
            for (Generalization generalization: primitive.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
        }
        if (!primitive.getSpecializationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
            for (Generalization generalization: primitive.getSpecializationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
        }
        if (!primitive.getOwnedElementList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
            for (ModelElement modelElement: primitive.getOwnedElementList()) {
                writeModelElement(modelElement);
            }
			this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
        }
        if (!primitive.getFeatureList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
            for (Feature feature: primitive.getFeatureList()) {
                writeFeature(feature);
            }
			this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
        }
        if (!primitive.getTypedFeatureList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
            for (StructuralFeature structuralFeature: primitive.getTypedFeatureList()) {
                writeStructuralFeature(structuralFeature);
            }
			this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
        }
        if (!primitive.getTypedParameterList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
            for (Parameter parameter: primitive.getTypedParameterList()) {
                writeParameter(parameter);
            }
			this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
        }
        if (!primitive.getAssociationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
            for (AssociationEnd associationEnd: primitive.getAssociationList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
        }
        if (!primitive.getSpecificationEndList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
            for (AssociationEnd associationEnd: primitive.getSpecificationEndList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
        }
        // A single optional Generalization, written in its own wrapper rather than as a list.
        if (primitive.getPowertypeRange() != null) {
        	this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
            writeGeneralization(primitive.getPowertypeRange());
			this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
        }
        if (!primitive.getInStateList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
            for (State state: primitive.getInStateList()) {
                writeState(state);
            }
			this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
        }
        // The Classifier group ends the Primitive. No type-specific section follows it.
        this.writer.append(xmlEncode("</UML:Primitive>\n"));
    }
}
