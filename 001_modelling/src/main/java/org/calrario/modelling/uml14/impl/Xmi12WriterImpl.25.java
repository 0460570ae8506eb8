package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

// Writes UML 1.4 model elements as XMI 1.2, emitting each element's attributes
// and its owned lists through the shared writer.
public class Xmi12WriterImpl {

	/**
	 * Every write method appends to this one shared writer, so it must be assigned before any of
	 * them runs and stays open across the nested calls.
	 */
	private FileWriter writer = null;

	/**
	 * Writes one ClassifierRole as an element whose child groups follow the inheritance chain:
	 * ModelElement, then GeneralizableElement, Namespace, Classifier and finally the
	 * ClassifierRole's own groups.
	 */
	protected void writeClassifierRole(ClassifierRole element) throws IOException {
		writer.append(xmlEncode("<UML:ClassifierRole"));
		// The descriptive attributes are written only together with xmi.id, so an element carrying
		// just xmi.idref or href stays a bare reference without name or flags.
		if(element.getXmiId() != null) {
			writer.append(" xmi.id=\"" + element.getXmiId() + "\"");

			if(element.getVisibility() != null) writer.append(" visibility=\"" + element.getVisibility() + "\"");
			// The boolean flags are written whenever an xmi.id is present, unlike the nullable
			// attributes above and below, which are left out when null.
			writer.append(" isAbstract=\"" + element.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + element.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
			if(element.getName() != null) writer.append(" name=\"" + element.getName() + "\"");
			writer.append(" isRoot=\"" + element.getIsRoot() + "\"");
			if(element.getAlias() != null) writer.append(" alias=\"" + element.getAlias() + "\"");
		}
		// This check does not depend on xmi.id, so an element with both values set gets both
		// xmi.id and xmi.idref.
		if(element.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + element.getXmiIdRef() + "\"");
		}
		// href is written whether or not either id is set.
		if(element.getHRef() != null) writer.append(" href=\"" + element.getHRef() + "\"");
		// The start tag always closes with a separate closing tag, even when no child group
		// follows.
		writer.append(xmlEncode(">\n"));
		// Multiplicity comes before the inherited ModelElement groups, so it is the first child
		// group written.
		if(element.getMultiplicity() != null) {
			writer.append(xmlEncode("<UML:ClassifierRole.multiplicity>\n"));
			writeMultiplicity(element.getMultiplicity());
			writer.append(xmlEncode("</UML:ClassifierRole.multiplicity>\n"));
		}
		// Each list group gets its wrapper only when the list is non-empty, and each single
		// reference only when it is non-null, so an empty property adds nothing to the output.
		if(!element.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component e : element.getContainerList()) {
				writeComponent(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(element.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(element.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!element.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement e : element.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(element.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(element.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!element.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue e : element.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!element.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue e : element.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!element.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint e : element.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!element.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype e : element.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!element.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow e : element.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!element.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow e : element.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!element.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency e : element.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!element.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency e : element.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!element.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment e : element.getCommentList()) {
				writeComment(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!element.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement e : element.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!element.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine e : element.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// Generalization and specialization are both written through writeGeneralization, so they
		// share one element form and differ only by their wrapper tag.
		if(!element.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for(Generalization e : element.getGeneralizationList()) {
				writeGeneralization(e);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
		if(!element.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for(Generalization e : element.getSpecializationList()) {
				writeGeneralization(e);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}


		// The Namespace groups are placed between the GeneralizableElement and Classifier groups,
		// which keeps the superclass-first order.
		if(!element.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for(ModelElement e : element.getOwnedElementList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}

		// These Classifier groups use Classifier.* wrapper names even though the element is a
		// ClassifierRole.
		if(!element.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for(Feature e : element.getFeatureList()) {
				writeFeature(e);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
		if(!element.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for(StructuralFeature e : element.getTypedFeatureList()) {
				writeStructuralFeature(e);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
		if(!element.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for(Parameter e : element.getTypedParameterList()) {
				writeParameter(e);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}

		if(!element.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for(AssociationEnd e : element.getAssociationList()) {
				writeAssociationEnd(e);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
		if(!element.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for(AssociationEnd e : element.getSpecificationEndList()) {
				writeAssociationEnd(e);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
		// powertypeRange is a single Generalization, so unlike the list groups it has no loop.
		if(element.getPowertypeRange() != null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(element.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
		if(!element.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for(State e : element.getInStateList()) {
				writeState(e);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}
		
		// The ClassifierRole's own groups come last, after all the inherited ones.
		if(!element.getConformingInstanceList().isEmpty()) {
			writer.append(xmlEncode("<UML:ClassifierRole.conformingInstance>\n"));
			for(Instance e : element.getConformingInstanceList()) {
				writeInstance(e);
			}
			writer.append(xmlEncode("</UML:ClassifierRole.conformingInstance>\n"));
		}
		if(!element.getAvailableContentsList().isEmpty()) {
			writer.append(xmlEncode("<UML:ClassifierRole.availableContents>\n"));
			for(ModelElement e : element.getAvailableContentsList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:ClassifierRole.availableContents>\n"));
		}
		if(!element.getAvailableFeaturesList().isEmpty()) {
			writer.append(xmlEncode("<UML:ClassifierRole.availableFeatures>\n"));
			for(Feature e : element.getAvailableFeaturesList()) {
				writeFeature(e);
			}
			writer.append(xmlEncode("</UML:ClassifierRole.availableFeatures>\n"));
		}
		// Each base Classifier is written through writeClassifier inside the ClassifierRole.base
		// wrapper.
		if(!element.getBaseList().isEmpty()) {
			writer.append(xmlEncode("<UML:ClassifierRole.base>\n"));
			for(Classifier e : element.getBaseList()) {
				writeClassifier(e);
			}
			writer.append(xmlEncode("</UML:ClassifierRole.base>\n"));
		}
		// The closing tag is written after every group, so an early exception from a nested write
		// leaves this element unclosed in the output.
		writer.append(xmlEncode("</UML:ClassifierRole>\n"));
		
	}


	/**
	 * Writes one Interaction with the ModelElement groups first and the Interaction's own context
	 * and message groups after them.
	 */
	protected void writeInteraction(Interaction element) throws IOException {
		writer.append(xmlEncode("<UML:Interaction"));
		// Unlike ClassifierRole, no isAbstract, isLeaf or isRoot is written here, only visibility,
		// isSpecification, name and alias.
		if(element.getXmiId() != null) {
			writer.append(" xmi.id=\"" + element.getXmiId() + "\"");

			if(element.getVisibility() != null) writer.append(" visibility=\"" + element.getVisibility() + "\"");
			writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
			if(element.getName() != null) writer.append(" name=\"" + element.getName() + "\"");
			if(element.getAlias() != null) writer.append(" alias=\"" + element.getAlias() + "\"");
		}
		// As in writeClassifierRole, xmi.idref and href are checked independently of xmi.id and of
		// each other.
		if(element.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + element.getXmiIdRef() + "\"");
		}
		if(element.getHRef() != null) writer.append(" href=\"" + element.getHRef() + "\"");
		writer.append(xmlEncode(">\n"));
		// The groups from here to the behavior group match the ones in writeClassifierRole and
		// keep the same order.
		if(!element.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component e : element.getContainerList()) {
				writeComponent(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(element.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(element.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!element.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement e : element.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(element.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(element.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!element.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue e : element.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!element.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue e : element.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!element.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint e : element.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!element.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype e : element.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!element.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow e : element.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!element.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow e : element.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!element.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency e : element.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!element.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency e : element.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!element.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment e : element.getCommentList()) {
				writeComment(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!element.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement e : element.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!element.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine e : element.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// The context is written through writeCollaboration inside the Interaction.context wrapper
		// and is left out entirely when null.
		if(element.getContext() != null) {
			writer.append(xmlEncode("<UML:Interaction.context>\n"));
			writeCollaboration(element.getContext());
			writer.append(xmlEncode("</UML:Interaction.context>\n"));
		}
		// Messages are written in list order, each through writeMessage.
		if(!element.getMessageList().isEmpty()) {
			writer.append(xmlEncode("<UML:Interaction.message>\n"));
			for(Message e : element.getMessageList()) {
				writeMessage(e);
			}
			writer.append(xmlEncode("</UML:Interaction.message>\n"));
		}
		// As in writeClassifierRole, the closing tag comes only after every child group has been
		// written.
		writer.append(xmlEncode("</UML:Interaction>\n"));

	}


}
