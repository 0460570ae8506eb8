package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationClass;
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
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup to a single FileWriter. Each element becomes a
 * start tag with its attributes, then one wrapper element for each non-empty reference or
 * collection, then the closing tag.
 */
public class Xmi12WriterImpl {
    /**
     * Stays null until something assigns it. Every write method appends to it directly, so calling
     * one before then throws a NullPointerException.
     */
    private FileWriter writer= null;

    /**
     * Writes a Class and everything it refers to, recursing into the writers for nested elements.
     * An AssociationClass is handed off to writeAssociationClass.
     */
    protected void writeClass(org.calrario.modelling.uml14.elements.Class aClass) throws IOException {
        // AssociationClass is checked first so that it keeps its Association.connection section
        // and its own element name; otherwise it would come out as a plain UML:Class.
        if(aClass instanceof AssociationClass) writeAssociationClass((AssociationClass) aClass);
        else {
            // The start tag is left open here so the attributes below can be added to it. It is
            // closed at the ">\n" further down.
            this.writer.append(xmlEncode("<UML:Class"));
            // XmiId and XmiIdRef
            if(aClass.getXmiId() != null) {
                // The descriptive attributes are written only for an element that carries its own
                // xmi.id. An element written only as a reference through xmi.idref or href gets
                // none of them. Inside this branch the four flags and isRoot are always written,
                // while visibility, name and alias are written only when they are non-null.
                this.writer.append(" xmi.id=\"" + aClass.getXmiId() + "\"");
                if(aClass.getVisibility() != null) this.writer.append(" visibility=\"" + aClass.getVisibility() + "\"");
                this.writer.append(" isAbstract=\"" + aClass.getIsAbstract() + "\"");
                this.writer.append(" isLeaf=\"" + aClass.getIsLeaf() + "\"");
                this.writer.append(" isActive=\"" + aClass.getIsActive() + "\"");
                this.writer.append(" isSpecification=\"" + aClass.getIsSpecification() + "\"");
                if(aClass.getName() != null) this.writer.append(" name=\"" + aClass.getName() + "\"");
                this.writer.append(" isRoot=\"" + aClass.getIsRoot() + "\"");
                if(aClass.getAlias() != null) this.writer.append(" alias=\"" + aClass.getAlias() + "\"");
            }
            // These are checked independently of xmi.id, so one tag can carry an id, an idref and
            // an href together.
            if(aClass.getXmiIdRef() != null) this.writer.append(" xmi.idref=\"" + aClass.getXmiIdRef() + "\"");
            if(aClass.getHRef() != null) this.writer.append(" href=\"" + aClass.getHRef() + "\"");
            // Any new attribute has to be appended before this line. The element is never
            // self-closing: a closing tag follows even when every section below is empty.
            this.writer.append(xmlEncode(">\n"));
            // ModelElement attributes
            if(!aClass.getContainerList().isEmpty()) {
                // Each wrapper element is written only when its list has entries, so an empty list
                // produces no markup at all. The getters must return a non-null list, because
                // isEmpty is called on the result without a check.
                this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
                for(Component child : aClass.getContainerList()) writeComponent(child);
                this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
            }
            if(aClass.getTemplate() != null) {
                this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
                // The template is a single element, not a list. Its wrapper appears only when it
                // is set.
                writeModelElement(aClass.getTemplate());
                this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
            }
            if(!aClass.getTemplateParameterList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
                for(ModelElement child : aClass.getTemplateParameterList()) writeModelElement(child);
                this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
            }
            if(aClass.getNamespace() != null) {
                this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
                // The namespace is written through writeNamespace rather than writeModelElement,
                // so it follows whatever layout that method gives a namespace.
                writeNamespace(aClass.getNamespace());
                this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
            }
            if(!aClass.getTaggedValueList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
                for(TaggedValue child : aClass.getTaggedValueList()) writeTaggedValue(child);
                this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
            }
            if(!aClass.getReferenceValueList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
                // Reference values go through the same writeTaggedValue as tagged values. Only the
                // enclosing wrapper element tells the two apart.
                for(TaggedValue child : aClass.getReferenceValueList()) writeTaggedValue(child);
                this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
            }
            if(!aClass.getConstraintList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
                for(Constraint child : aClass.getConstraintList()) writeConstraint(child);
                this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
            }
            if(!aClass.getStereotypeList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
                for(Stereotype child : aClass.getStereotypeList()) writeStereotype(child);
                this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
            }
            if(!aClass.getTargetFlowList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
                for(Flow child : aClass.getTargetFlowList()) writeFlow(child);
                this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
            }
            if(!aClass.getSourceFlowList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
                for(Flow child : aClass.getSourceFlowList()) writeFlow(child);
                this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
            }
            if(!aClass.getSupplierDependencyList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
                for(Dependency child : aClass.getSupplierDependencyList()) writeDependency(child);
                this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
            }
            if(!aClass.getClientDependencyList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
                for(Dependency child : aClass.getClientDependencyList()) writeDependency(child);
                this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
            }
            if(!aClass.getCommentList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
                for(Comment child : aClass.getCommentList()) writeComment(child);
                this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
            }
            if(!aClass.getPresentationList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
                for(PresentationElement child : aClass.getPresentationList()) writePresentationElement(child);
                this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
            }
            if(!aClass.getBehaviorList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
                // The behavior list holds StateMachines. Each one is written in full through
                // writeStateMachine inside this wrapper.
                for(StateMachine child : aClass.getBehaviorList()) writeStateMachine(child);
                this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
            }
            // GeneralizableElement attributes
            if(!aClass.getGeneralizationList().isEmpty()) {
                // The sections follow the metaclass chain in a fixed order: ModelElement, then
                // GeneralizableElement, then Namespace, then Classifier. writeAssociationClass
                // repeats the same sequence and adds Association at the end. Any change to a
                // section or to the order here has to be made there as well, or the two element
                // kinds will drift apart.
                this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
                // The generalization and specialization lists are both written with
                // writeGeneralization. Only the wrapper name shows which side of the relationship
                // a child is on.
                for(Generalization child : aClass.getGeneralizationList()) writeGeneralization(child);
                this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
            }
            if(!aClass.getSpecializationList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
                for(Generalization child : aClass.getSpecializationList()) writeGeneralization(child);
                this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
            }
            // Namespace attributes
            if(!aClass.getOwnedElementList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
                // Owned elements are written through the general writeModelElement, so each child
                // takes the layout chosen for its own kind.
                for(ModelElement child : aClass.getOwnedElementList()) writeModelElement(child);
                this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
            }
            // Classifier attributes
            if(!aClass.getFeatureList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
                for(Feature child : aClass.getFeatureList()) writeFeature(child);
                this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
            }
            if(!aClass.getTypedFeatureList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
                for(StructuralFeature child : aClass.getTypedFeatureList()) writeStructuralFeature(child);
                this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
            }
            if(!aClass.getTypedParameterList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
                for(Parameter child : aClass.getTypedParameterList()) writeParameter(child);
                this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
            }
            if(!aClass.getAssociationList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
                // The association list holds AssociationEnds, not Associations, so each child is
                // written with writeAssociationEnd.
                for(AssociationEnd child : aClass.getAssociationList()) writeAssociationEnd(child);
                this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
            }
            if(!aClass.getSpecificationEndList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
                for(AssociationEnd child : aClass.getSpecificationEndList()) writeAssociationEnd(child);
                this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
            }
            if(aClass.getPowertypeRange() != null) {
                this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
                // powertypeRange is a single Generalization, not a list, so it gets a wrapper only
                // when it is non-null.
                writeGeneralization(aClass.getPowertypeRange());
                this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
            }
            if(!aClass.getInStateList().isEmpty()) {
                this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
                // The inState section is the last Classifier section and comes right before the
                // closing tag.
                for(State child : aClass.getInStateList()) writeState(child);
                this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
            }
            // The closing tag is always written, balancing the start tag opened at the top of this
            // branch.
            this.writer.append(xmlEncode("</UML:Class>\n"));
        }
    }

    /**
     * Writes an AssociationClass. It matches writeClass in attributes and in the Classifier
     * sections, but differs in two ways: the element name is UML:AssociationClass, and it adds a
     * final Association.connection section. writeClass passes AssociationClass instances here.
     */
    protected void writeAssociationClass(AssociationClass associationClass) throws IOException {
        // As in writeClass, the start tag stays open until the ">\n" below so the attributes can
        // be added.
        this.writer.append(xmlEncode("<UML:AssociationClass"));
        // XmiId and XmiIdRef
        if(associationClass.getXmiId() != null) {
            // The same rule as in writeClass applies: descriptive attributes appear only when an
            // xmi.id is present, and an element written only as a reference keeps a bare tag.
            this.writer.append(" xmi.id=\"" + associationClass.getXmiId() + "\"");
            if(associationClass.getVisibility() != null) this.writer.append(" visibility=\"" + associationClass.getVisibility() + "\"");
            this.writer.append(" isAbstract=\"" + associationClass.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + associationClass.getIsLeaf() + "\"");
            this.writer.append(" isActive=\"" + associationClass.getIsActive() + "\"");
            this.writer.append(" isSpecification=\"" + associationClass.getIsSpecification() + "\"");
            if(associationClass.getName() != null) this.writer.append(" name=\"" + associationClass.getName() + "\"");
            this.writer.append(" isRoot=\"" + associationClass.getIsRoot() + "\"");
            if(associationClass.getAlias() != null) this.writer.append(" alias=\"" + associationClass.getAlias() + "\"");
        }
        // The reference attributes do not depend on xmi.id, so they may appear alongside it.
        if(associationClass.getXmiIdRef() != null) this.writer.append(" xmi.idref=\"" + associationClass.getXmiIdRef() + "\"");
        if(associationClass.getHRef() != null) this.writer.append(" href=\"" + associationClass.getHRef() + "\"");
        // New attributes belong before this line. The element always gets a body and a closing
        // tag.
        this.writer.append(xmlEncode(">\n"));
        // ModelElement attributes
        if(!associationClass.getContainerList().isEmpty()) {
            // Again, a wrapper is written only for a non-empty list. Each getter must return a
            // non-null list.
            this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for(Component child : associationClass.getContainerList()) writeComponent(child);
            this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if(associationClass.getTemplate() != null) {
            this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(associationClass.getTemplate());
            this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if(!associationClass.getTemplateParameterList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            for(ModelElement child : associationClass.getTemplateParameterList()) writeModelElement(child);
            this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if(associationClass.getNamespace() != null) {
            this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(associationClass.getNamespace());
            this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if(!associationClass.getTaggedValueList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            for(TaggedValue child : associationClass.getTaggedValueList()) writeTaggedValue(child);
            this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if(!associationClass.getReferenceValueList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for(TaggedValue child : associationClass.getReferenceValueList()) writeTaggedValue(child);
            this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if(!associationClass.getConstraintList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for(Constraint child : associationClass.getConstraintList()) writeConstraint(child);
            this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if(!associationClass.getStereotypeList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for(Stereotype child : associationClass.getStereotypeList()) writeStereotype(child);
            this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if(!associationClass.getTargetFlowList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            for(Flow child : associationClass.getTargetFlowList()) writeFlow(child);
            this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if(!associationClass.getSourceFlowList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for(Flow child : associationClass.getSourceFlowList()) writeFlow(child);
            this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if(!associationClass.getSupplierDependencyList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            for(Dependency child : associationClass.getSupplierDependencyList()) writeDependency(child);
            this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if(!associationClass.getClientDependencyList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for(Dependency child : associationClass.getClientDependencyList()) writeDependency(child);
            this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if(!associationClass.getCommentList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for(Comment child : associationClass.getCommentList()) writeComment(child);
            this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if(!associationClass.getPresentationList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for(PresentationElement child : associationClass.getPresentationList()) writePresentationElement(child);
            this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if(!associationClass.getBehaviorList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for(StateMachine child : associationClass.getBehaviorList()) writeStateMachine(child);
            this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        // GeneralizableElement attributes
        if(!associationClass.getGeneralizationList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
            for(Generalization child : associationClass.getGeneralizationList()) writeGeneralization(child);
            this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
        }
        if(!associationClass.getSpecializationList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
            for(Generalization child : associationClass.getSpecializationList()) writeGeneralization(child);
            this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
        }
        // Namespace attributes
        if(!associationClass.getOwnedElementList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
            for(ModelElement child : associationClass.getOwnedElementList()) writeModelElement(child);
            this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
        }
        // Classifier attributes
        if(!associationClass.getFeatureList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
            for(Feature child : associationClass.getFeatureList()) writeFeature(child);
            this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
        }
        if(!associationClass.getTypedFeatureList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
            for(StructuralFeature child : associationClass.getTypedFeatureList()) writeStructuralFeature(child);
            this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
        }
        if(!associationClass.getTypedParameterList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
            for(Parameter child : associationClass.getTypedParameterList()) writeParameter(child);
            this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
        }
        if(!associationClass.getAssociationList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
            for(AssociationEnd child : associationClass.getAssociationList()) writeAssociationEnd(child);
            this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
        }
        if(!associationClass.getSpecificationEndList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
            for(AssociationEnd child : associationClass.getSpecificationEndList()) writeAssociationEnd(child);
            this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
        }
        if(associationClass.getPowertypeRange() != null) {
            this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
            writeGeneralization(associationClass.getPowertypeRange());
            this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
        }
        if(!associationClass.getInStateList().isEmpty()) {
            this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
            for(State child : associationClass.getInStateList()) writeState(child);
            this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
        }
        // Association attributes
        if(!associationClass.getConnectionList().isEmpty()) {
            // The connection ends come after every inherited section, directly before the closing
            // tag. They are the only part that writeClass does not produce.
            this.writer.append(xmlEncode("<UML:Association.connection>\n"));
            for(AssociationEnd child : associationClass.getConnectionList()) writeAssociationEnd(child);
            this.writer.append(xmlEncode("</UML:Association.connection>\n"));
        }
        // The closing tag is always written, matching the UML:AssociationClass start tag.
        this.writer.append(xmlEncode("</UML:AssociationClass>\n"));
    }

}
