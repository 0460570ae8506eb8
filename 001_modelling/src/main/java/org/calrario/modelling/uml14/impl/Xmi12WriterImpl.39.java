package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 elements, one method per metaclass. Each method writes
 * the attributes first and then every non-empty association as a nested wrapper element.
 */
public class Xmi12WriterImpl {

	/**
	 * Every write method appends to this writer directly, so it must hold an open FileWriter
	 * before any of them runs. No method here flushes or closes it.
	 */
	private FileWriter writer = null;
	
	/**
	 * Writes one Model element with its attributes and nested association sections. An IOException
	 * from any append leaves everything written so far in the writer, since nothing is undone.
	 */
	protected void writeModel(Model model) throws IOException {
		writer.append(xmlEncode("<UML:Model"));
		// The full attribute set is written only for an element with its own xmi.id, and without
		// one only xmi.idref and href can appear. Inside this branch the boolean flags are always
		// written, while string attributes are skipped when null.
		if(model.getXmiId()!=null) {
			writer.append(" xmi.id=\"" + model.getXmiId() + "\"");
			if(model.getVisibility()!=null) {
				writer.append(" visibility=\"" + model.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + model.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + model.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + model.getIsSpecification() + "\"");
			if(model.getName()!=null) {
				writer.append(" name=\"" + model.getName() + "\"");
			}
			writer.append(" isRoot=\"" + model.getIsRoot() + "\"");
			if(model.getAlias()!=null) {
				writer.append(" alias=\"" + model.getAlias() + "\"");
			}
		}
		// The idref and href checks are independent of xmi.id and of each other, so an element
		// with an id and an idref gets both attributes.
		if(model.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\"" + model.getXmiIdRef() + "\"");
		}
		if(model.getHRef()!=null) {
			writer.append(" href=\"" + model.getHRef() + "\"");
		}
		
		// The start tag is always closed with ">" and matched by an end tag, even when no section
		// follows, so the element is never self-closing.
		writer.append(xmlEncode(">\n"));

		// A list-valued association gets its wrapper only when the list has entries, so an empty
		// list writes nothing at all. The list getters must never return null, or isEmpty throws a
		// NullPointerException.
		if(!model.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));

			for(Component relatedElement : model.getContainerList()) {
				writeComponent(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		// Single-valued associations such as template and namespace are tested for null instead,
		// and a null reference writes no wrapper.
		if(model.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(model.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if(!model.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));

			for(ModelElement relatedElement : model.getTemplateParameterList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		if(model.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(model.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		if(!model.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));

			for(TaggedValue relatedElement : model.getTaggedValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// Reference values go through writeTaggedValue just like tagged values, so only the
		// wrapper name tells the two apart.
		if(!model.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));

			for(TaggedValue relatedElement : model.getReferenceValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if(!model.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));

			for(Constraint relatedElement : model.getConstraintList()) {
				writeConstraint(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if(!model.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));

			for(Stereotype relatedElement : model.getStereotypeList()) {
				writeStereotype(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if(!model.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));

			for(Flow relatedElement : model.getTargetFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if(!model.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));

			for(Flow relatedElement : model.getSourceFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		if(!model.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));

			for(Dependency relatedElement : model.getSupplierDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if(!model.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));

			for(Dependency relatedElement : model.getClientDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if(!model.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));

			for(Comment relatedElement : model.getCommentList()) {
				writeComment(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if(!model.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));

			for(PresentationElement relatedElement : model.getPresentationList()) {
				writePresentationElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if(!model.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));

			for(StateMachine relatedElement : model.getBehaviorList()) {
				writeStateMachine(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// Sections follow the metaclass hierarchy, with ModelElement sections first, then
		// GeneralizableElement, Namespace and Package. A new section goes with its own metaclass
		// group.
		if(!model.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));

			for(Generalization relatedElement : model.getGeneralizationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}

		// Specializations are Generalization objects as well and are written by
		// writeGeneralization.
		if(!model.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));

			for(Generalization relatedElement : model.getSpecializationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}

		// Owned and imported elements are written nested inside this element, so output depth
		// grows with the depth of the ownership tree.
		if(!model.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));

			for(ModelElement relatedElement : model.getOwnedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}

		if(!model.getImportedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Package.importedElement>\n"));

			for(ModelElement relatedElement : model.getImportedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:Package.importedElement>\n"));
		}
		
		// The end tag must come last so every wrapper above closes inside the Model element.
		writer.append(xmlEncode("</UML:Model>\n"));
	}

	/**
	 * Writes a Subsystem with the same ModelElement to Package sections as writeModel, followed by
	 * Classifier sections that only this method writes. The same null and empty rules apply to
	 * every attribute and section.
	 */
	protected void writeSubsystem(Subsystem subsystem) throws IOException {
		writer.append(xmlEncode("<UML:Subsystem"));
		if(subsystem.getXmiId()!=null) {
			writer.append(" xmi.id=\"" + subsystem.getXmiId() + "\"");
			// isInstanciatable is the one attribute Model lacks, and it is written right after
			// xmi.id, before the shared attributes.
			writer.append(" isInstanciatable=\"" + subsystem.getIsInstanciatable() + "\"");
			if(subsystem.getVisibility()!=null) {
				writer.append(" visibility=\"" + subsystem.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + subsystem.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + subsystem.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + subsystem.getIsSpecification() + "\"");
			if(subsystem.getName()!=null) {
				writer.append(" name=\"" + subsystem.getName() + "\"");
			}
			writer.append(" isRoot=\"" + subsystem.getIsRoot() + "\"");
			if(subsystem.getAlias()!=null) {
				writer.append(" alias=\"" + subsystem.getAlias() + "\"");
			}
		}
		if(subsystem.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\"" + subsystem.getXmiIdRef() + "\"");
		}
		if(subsystem.getHRef()!=null) {
			writer.append(" href=\"" + subsystem.getHRef() + "\"");
		}

		writer.append(xmlEncode(">\n"));

		if(!subsystem.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));

			for(Component relatedElement : subsystem.getContainerList()) {
				writeComponent(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		if(subsystem.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(subsystem.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		if(!subsystem.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));

			for(ModelElement relatedElement : subsystem.getTemplateParameterList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		if(subsystem.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(subsystem.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		if(!subsystem.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));

			for(TaggedValue relatedElement : subsystem.getTaggedValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		if(!subsystem.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));

			for(TaggedValue relatedElement : subsystem.getReferenceValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		if(!subsystem.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));

			for(Constraint relatedElement : subsystem.getConstraintList()) {
				writeConstraint(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		if(!subsystem.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));

			for(Stereotype relatedElement : subsystem.getStereotypeList()) {
				writeStereotype(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		if(!subsystem.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));

			for(Flow relatedElement : subsystem.getTargetFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if(!subsystem.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));

			for(Flow relatedElement : subsystem.getSourceFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		if(!subsystem.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));

			for(Dependency relatedElement : subsystem.getSupplierDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		if(!subsystem.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));

			for(Dependency relatedElement : subsystem.getClientDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		if(!subsystem.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));

			for(Comment relatedElement : subsystem.getCommentList()) {
				writeComment(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		if(!subsystem.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));

			for(PresentationElement relatedElement : subsystem.getPresentationList()) {
				writePresentationElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		if(!subsystem.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));

			for(StateMachine relatedElement : subsystem.getBehaviorList()) {
				writeStateMachine(relatedElement);
			}

			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		if(!subsystem.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));

			for(Generalization relatedElement : subsystem.getGeneralizationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}

		if(!subsystem.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));

			for(Generalization relatedElement : subsystem.getSpecializationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}

		if(!subsystem.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));

			for(ModelElement relatedElement : subsystem.getOwnedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}

		if(!subsystem.getImportedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Package.importedElement>\n"));

			for(ModelElement relatedElement : subsystem.getImportedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append(xmlEncode("</UML:Package.importedElement>\n"));
		}

		// Classifier sections follow the Package ones, keeping the hierarchy order used above.
		if(!subsystem.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));

			for(Feature relatedElement : subsystem.getFeatureList()) {
				writeFeature(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}

		if(!subsystem.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));

			for(StructuralFeature relatedElement : subsystem.getTypedFeatureList()) {
				writeStructuralFeature(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}

		if(!subsystem.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));

			for(Parameter relatedElement : subsystem.getTypedParameterList()) {
				writeParameter(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}

		if(!subsystem.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));

			for(AssociationEnd relatedElement : subsystem.getAssociationList()) {
				writeAssociationEnd(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}

		if(!subsystem.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));

			for(AssociationEnd relatedElement : subsystem.getSpecificationEndList()) {
				writeAssociationEnd(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
        
		// powertypeRange holds a single Generalization, so it gets a null test rather than a list
		// check.
		if(subsystem.getPowertypeRange()!=null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(subsystem.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}

		if(!subsystem.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));

			for(State relatedElement : subsystem.getInStateList()) {
				writeState(relatedElement);
			}

			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}
		
		// Closes the element opened with <UML:Subsystem, so the two tag names must stay paired.
		writer.append(xmlEncode("</UML:Subsystem>\n"));

	}

}
