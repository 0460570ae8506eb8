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
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

public class Xmi12WriterImpl {
	/**
	 * Every write method appends straight to this writer, and it starts as null. It must be
	 * assigned before the first call, or the first append throws NullPointerException. Nothing
	 * here flushes or closes it.
	 */
	private FileWriter writer = null;
	
	/**
	 * Writes one UML:Node as XMI: the start tag with its attributes, one wrapper element per
	 * non-empty association, then the end tag. Sections are grouped by the metaclass that defines
	 * them, in the order ModelElement, GeneralizableElement, Namespace, Classifier, with
	 * Node.deployedComponent last.
	 */
	protected void writeNode(Node node) throws IOException {
		writer.append(xmlEncode("<UML:Node"));
		// Only an element that carries an xmi.id gets the full attribute set. Without one, the
		// start tag holds at most xmi.idref and href, so it acts as a reference. The nested
		// sections below are still written in either case.
		if(node.getXmiId()!=null) {
			writer.append(" xmi.id=\""+node.getXmiId()+"\"");
			if(node.getVisibility()!=null) {
				writer.append(" visibility=\""+node.getVisibility()+"\"");
			}
			// These flags are always written inside the xmi.id branch, while visibility, name and
			// alias are left out when null.
			writer.append(" isAbstract=\""+node.getIsAbstract()+"\"");
			writer.append(" isLeaf=\""+node.getIsLeaf()+"\"");
			writer.append(" isSpecification=\""+node.getIsSpecification()+"\"");
			if(node.getName()!=null) {
				writer.append(" name=\""+node.getName()+"\"");
			}
			writer.append(" isRoot=\""+node.getIsRoot()+"\"");
			if(node.getAlias()!=null) {
				writer.append(" alias=\""+node.getAlias()+"\"");
			}
		}		
		// This is checked independently of xmi.id, so one start tag can carry xmi.id, xmi.idref
		// and href together when several are set.
		if(node.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+node.getXmiIdRef()+"\"");
		}
		if(node.getHRef()!=null) {
			writer.append(" href=\""+node.getHRef()+"\"");
		}
		// The start tag is always closed with '>' and a matching end tag follows at the end. An
		// element with no sections therefore comes out as an open and close pair, never a
		// self-closing tag.
		writer.append(xmlEncode(">\n"));
		// Each list getter is tested with isEmpty, so it must return a list and never null. An
		// empty list produces no wrapper element at all, rather than an empty one.
		if(!node.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			// Containers are written in full through writeComponent, which follows their own
			// container lists in turn. A container chain that leads back to an element already
			// being written never terminates.
			for(Component component: node.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		//ModelElement
		if(node.getTemplate()!=null) {
			// template is single-valued, so a null check replaces the emptiness test and the
			// wrapper always holds exactly one element. The same holds for namespace and
			// powertypeRange.
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(node.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
	
		//ModelElement
		if(!node.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement modelelement: node.getTemplateParameterList()) {
				writeModelElement(modelelement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
	
		//ModelElement
		if(node.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(node.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
	
		//ModelElement
		if(!node.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedvalue: node.getTaggedValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
	
		//ModelElement
		if(!node.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue taggedvalue: node.getReferenceValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
	
		//ModelElement
		if(!node.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint: node.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
	
		//ModelElement
		if(!node.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype: node.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
	
		//ModelElement
		if(!node.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow targetflow: node.getTargetFlowList()) {
				writeFlow(targetflow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
	
		//ModelElement
		if(!node.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow sourceflow: node.getSourceFlowList()) {
				writeFlow(sourceflow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
	
		//ModelElement
		if(!node.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency supplierdependency: node.getSupplierDependencyList()) {
				writeDependency(supplierdependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
	
		//ModelElement
		if(!node.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency clientdependency: node.getClientDependencyList()) {
				writeDependency(clientdependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
	
		//ModelElement
		if(!node.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment: node.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
	
		//ModelElement
		if(!node.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentationelement: node.getPresentationList()) {
				writePresentationElement(presentationelement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
	
		//ModelElement
		if(!node.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine statemachine: node.getBehaviorList()) {
				writeStateMachine(statemachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
	
		//GeneralizableElement
		if(!node.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for(Generalization generalization: node.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
	
		//GeneralizableElement
		if(!node.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for(Generalization generalization: node.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}
	
		//Namespace
		if(!node.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for(ModelElement modelelement: node.getOwnedElementList()) {
				writeModelElement(modelelement);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}
	
		//Classifier
		if(!node.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for(Feature feature: node.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
	
		//Classifier
		if(!node.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for(StructuralFeature structural: node.getTypedFeatureList()) {
				writeStructuralFeature(structural);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
	
		//Classifier
		if(!node.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for(Parameter parameter: node.getTypedParameterList()) {
				writeParameter(parameter);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}
	
		//Classifier
		if(!node.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for(AssociationEnd associationend: node.getAssociationList()) {
				writeAssociationEnd(associationend);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
	
		//Classifier
		if(!node.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for(AssociationEnd associationend: node.getSpecificationEndList()) {
				writeAssociationEnd(associationend);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
	
		//Classifier
		if(node.getPowertypeRange()!=null) {
			// Exactly one generalization is written here, in full, under the powertypeRange
			// wrapper.
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(node.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
	
		//Classifier
		if(!node.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for(State state: node.getInStateList()) {
				writeState(state);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}

		//Node
		if(!node.getDeployedComponentList().isEmpty()) {
			// This is the counterpart of Component.deploymentLocation. writeComponent may call
			// writeNode again, so a deployed component whose deployment locations include this
			// node recurses without end.
			writer.append(xmlEncode("<UML:Node.deployedComponent>\n"));
			for(Component component: node.getDeployedComponentList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:Node.deployedComponent>\n"));
		}
	
		// An IOException from any earlier append propagates at once and this end tag is never
		// written, so the output is left truncated part way through the element.
		writer.append(xmlEncode("</UML:Node>\n"));

	}
	
	/**
	 * Writes one UML:Component with the same attribute and section rules as writeNode. After the
	 * Classifier sections it adds the Component-specific resident, deploymentLocation and
	 * implementation sections.
	 */
	protected void writeComponent(Component component) throws IOException {
		writer.append(xmlEncode("<UML:Component"));
		// As in writeNode, the full attribute set depends only on xmi.id, and a reference element
		// still gets its nested sections below.
		if(component.getXmiId()!=null) {
			writer.append(" xmi.id=\""+component.getXmiId()+"\"");
			if(component.getVisibility()!=null) {
				writer.append(" visibility=\""+component.getVisibility()+"\"");
			}
			writer.append(" isAbstract=\""+component.getIsAbstract()+"\"");
			writer.append(" isLeaf=\""+component.getIsLeaf()+"\"");
			writer.append(" isSpecification=\""+component.getIsSpecification()+"\"");
			if(component.getName()!=null) {
				writer.append(" name=\""+component.getName()+"\"");
			}
			writer.append(" isRoot=\""+component.getIsRoot()+"\"");
			if(component.getAlias()!=null) {
				writer.append(" alias=\""+component.getAlias()+"\"");
			}
		}		
		if(component.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+component.getXmiIdRef()+"\"");
		}
		if(component.getHRef()!=null) {
			writer.append(" href=\""+component.getHRef()+"\"");
		}
		writer.append(xmlEncode(">\n"));
		if(!component.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			// The loop variable is named component2 so it does not hide the parameter. Each
			// container is written in full, which recurses again if a component appears in its own
			// container chain.
			for(Component component2: component.getContainerList()) {
				writeComponent(component2);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		//ModelElement
		if(component.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(component.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
	
		//ModelElement
		if(!component.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement modelelement: component.getTemplateParameterList()) {
				writeModelElement(modelelement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
	
		//ModelElement
		if(component.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(component.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
	
		//ModelElement
		if(!component.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedvalue: component.getTaggedValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
	
		//ModelElement
		if(!component.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue taggedvalue: component.getReferenceValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
	
		//ModelElement
		if(!component.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint: component.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
	
		//ModelElement
		if(!component.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype: component.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
	
		//ModelElement
		if(!component.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow targetflow: component.getTargetFlowList()) {
				writeFlow(targetflow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
	
		//ModelElement
		if(!component.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow sourceflow: component.getSourceFlowList()) {
				writeFlow(sourceflow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
	
		//ModelElement
		if(!component.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency supplierdependency: component.getSupplierDependencyList()) {
				writeDependency(supplierdependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
	
		//ModelElement
		if(!component.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency clientdependency: component.getClientDependencyList()) {
				writeDependency(clientdependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
	
		//ModelElement
		if(!component.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment: component.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
	
		//ModelElement
		if(!component.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentationelement: component.getPresentationList()) {
				writePresentationElement(presentationelement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
	
		//ModelElement
		if(!component.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine statemachine: component.getBehaviorList()) {
				writeStateMachine(statemachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
	
		//GeneralizableElement
		if(!component.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for(Generalization generalization: component.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
	
		//GeneralizableElement
		if(!component.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for(Generalization generalization: component.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}
	
		//Namespace
		if(!component.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for(ModelElement modelelement: component.getOwnedElementList()) {
				writeModelElement(modelelement);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}
	
		//Classifier
		if(!component.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for(Feature feature: component.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
	
		//Classifier
		if(!component.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for(StructuralFeature structural: component.getTypedFeatureList()) {
				writeStructuralFeature(structural);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
	
		//Classifier
		if(!component.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for(Parameter parameter: component.getTypedParameterList()) {
				writeParameter(parameter);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}
	
		//Classifier
		if(!component.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for(AssociationEnd associationend: component.getAssociationList()) {
				writeAssociationEnd(associationend);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
	
		//Classifier
		if(!component.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for(AssociationEnd associationend: component.getSpecificationEndList()) {
				writeAssociationEnd(associationend);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
	
		//Classifier
		if(component.getPowertypeRange()!=null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(component.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
	
		//Classifier
		if(!component.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for(State state: component.getInStateList()) {
				writeState(state);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}

		//Component
		if(!component.getResidentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Component.resident>\n"));
			for(ModelElement modelelement: component.getResidentList()) {
				// Residents are written as full model elements through writeModelElement, so
				// whatever that method writes for them nests inside this component.
				writeModelElement(modelelement);
			}
			writer.append(xmlEncode("</UML:Component.resident>\n"));
		}
	
		//Component
		if(!component.getDeploymentLocationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Component.deploymentLocation>\n"));
			// writeNode can call back into writeComponent for each deployed component, so
			// deployment locations are written in full by mutual recursion. A node and a component
			// that list each other here and in Node.deployedComponent recurse until the stack
			// overflows. The model passed in must hold no such cycle, even when one side carries
			// only an xmi.idref.
			for(Node node: component.getDeploymentLocationList()) {
				writeNode(node);
			}
			writer.append(xmlEncode("</UML:Component.deploymentLocation>\n"));
		}
	
		//Component
		if(!component.getImplementationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Component.implementation>\n"));
			for(Artifact artifact: component.getImplementationList()) {
				// Each implementing artifact is written in full inside this component's
				// implementation wrapper.
				writeArtifact(artifact);
			}
			writer.append(xmlEncode("</UML:Component.implementation>\n"));
		}
	
		// This end tag is written only if every append above succeeded, so a failure anywhere
		// inside leaves this element unclosed.
		writer.append(xmlEncode("</UML:Component>\n"));

	}
}
