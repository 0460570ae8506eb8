package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * XMI 1.2 writer for UML 1.4 elements.
 */
public class Xmi12WriterImpl {

	/**
	 * Every write method appends to this writer without a null check, so it has to be assigned
	 * before any of them runs. Otherwise the first append throws a NullPointerException. Nothing
	 * in this class opens, flushes or closes it.
	 */
	private FileWriter writer = null;
	
	/**
	 * Writes a given interface composite with all sub-elements to the XMI file.
	 * 
	 * @param aInterface - the interface to be written
	 * @throws IOException - if a writing error occurs
	 */
	protected void writeInterface(Interface aInterface) throws IOException {

		// write start of XML element
		this.writer.append(xmlEncode("<UML:Interface"));

		// write XMI attributes
		if (aInterface.getXmiId() != null) {
			// The descriptive attributes are written only inside this branch. An element with an
			// xmi.id comes out as a full definition, while one without it carries only its idref
			// or href.
			this.writer.append(" xmi.id=\"" + aInterface.getXmiId() + "\"");
			// write details if this is the XMI definition
			if (aInterface.getVisibility() != null) {
				this.writer.append(" visibility=\"" + aInterface.getVisibility() + "\"");
			}
			// isAbstract, isLeaf, isSpecification and isRoot are written on every definition
			// without a null check. Visibility, name and alias are left out when null.
			this.writer.append(" isAbstract=\"" + aInterface.getIsAbstract() + "\"");
			this.writer.append(" isLeaf=\"" + aInterface.getIsLeaf() + "\"");
			this.writer.append(" isSpecification=\"" + aInterface.getIsSpecification() + "\"");
			if (aInterface.getName() != null) {
				this.writer.append(" name=\"" + aInterface.getName() + "\"");
			}
			this.writer.append(" isRoot=\"" + aInterface.getIsRoot() + "\"");
			if (aInterface.getAlias() != null) {
				this.writer.append(" alias=\"" + aInterface.getAlias() + "\"");
			}
		}
		// This check does not depend on the xmi.id branch, so an element with both an id and an
		// idref gets both attributes on the same tag.
		if (aInterface.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + aInterface.getXmiIdRef() + "\"");
		}
		// href does not depend on the checks above either, so it may appear alongside xmi.id or
		// xmi.idref.
		if (aInterface.getHRef() != null) {
			this.writer.append(" href=\"" + aInterface.getHRef() + "\"");
		}
		// This closes the start tag. An attribute appended after this line would land in the
		// element content instead of on the tag.
		this.writer.append(xmlEncode(">\n")); // write end of XML element tag

		// write Container
		if (!aInterface.getContainerList().isEmpty()) {
			// The sections below follow the tag prefixes from the most general to the most
			// specific: ModelElement first, then GeneralizableElement, Namespace and Classifier.
			// Reordering them changes the order of the written child elements.
			this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			// A wrapper element is written only for a non-empty list, so an empty list leaves
			// nothing in the output. The list getters must return a list, not null, or isEmpty
			// throws.
			for (Component component : aInterface.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}

		// write Template
		if (aInterface.getTemplate() != null) {
			// Template is a single element, not a list, so its wrapper depends on a null check
			// rather than on isEmpty.
			this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(aInterface.getTemplate());
			this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}

		// write TemplateParameter
		if (!aInterface.getTemplateParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement modelElement : aInterface.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}

		// write Namespace
		if (aInterface.getNamespace() != null) {
			this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(aInterface.getNamespace());
			this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}

		// write TaggedValue
		if (!aInterface.getTaggedValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValue : aInterface.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}

		// write ReferenceValue
		if (!aInterface.getReferenceValueList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			// Reference values are TaggedValue instances as well and go through the same
			// writeTaggedValue as the taggedValue section. Only the enclosing tag tells the two
			// apart.
			for (TaggedValue taggedValue : aInterface.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}

		// write Constraint
		if (!aInterface.getConstraintList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraint : aInterface.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}

		// write Stereotype
		if (!aInterface.getStereotypeList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotype : aInterface.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}

		// write TargetFlow
		if (!aInterface.getTargetFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flow : aInterface.getTargetFlowList()) {
				// Target and source flows are both written by writeFlow. The enclosing tag alone
				// records which direction a flow has relative to this element.
				writeFlow(flow);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		// write SourceFlow
		if (!aInterface.getSourceFlowList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flow : aInterface.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

		// write SupplierDependency
		if (!aInterface.getSupplierDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependency : aInterface.getSupplierDependencyList()) {
				// Supplier and client dependencies share writeDependency. The enclosing tag is
				// what records which side of the dependency this element is on.
				writeDependency(dependency);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}

		// write ClientDependency
		if (!aInterface.getClientDependencyList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependency : aInterface.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}

		// write Comment
		if (!aInterface.getCommentList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment comment : aInterface.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}

		// write Presentation
		if (!aInterface.getPresentationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElement : aInterface.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}

		// write Behavior
		if (!aInterface.getBehaviorList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine stateMachine : aInterface.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}

		// write Generalization
		if (!aInterface.getGeneralizationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for (Generalization generalization : aInterface.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}

		// write Specialization
		if (!aInterface.getSpecializationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			// Specializations are Generalization objects too and are written by the same method as
			// the generalization section.
			for (Generalization generalization : aInterface.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}

		// write OwnedElement
		if (!aInterface.getOwnedElementList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for (ModelElement modelElement : aInterface.getOwnedElementList()) {
				writeModelElement(modelElement);
			}
			this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}

		// write Feature
		if (!aInterface.getFeatureList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for (Feature feature : aInterface.getFeatureList()) {
				writeFeature(feature);
			}
			this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}

		// write TypedFeature
		if (!aInterface.getTypedFeatureList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			// Typed features are StructuralFeature instances and go through
			// writeStructuralFeature, unlike the Feature list above, which goes through
			// writeFeature.
			for (StructuralFeature structuralFeature : aInterface.getTypedFeatureList()) {
				writeStructuralFeature(structuralFeature);
			}
			this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}

		// write TypedParameter
		if (!aInterface.getTypedParameterList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for (Parameter parameter : aInterface.getTypedParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}

		// write Association
		if (!aInterface.getAssociationList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for (AssociationEnd associationEnd : aInterface.getAssociationList()) {
				writeAssociationEnd(associationEnd);
			}
			this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}

		// write SpecificationEnd
		if (!aInterface.getSpecificationEndList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			// Association ends and specification ends are both AssociationEnd lists written by
			// writeAssociationEnd. Again only the wrapper tag separates them.
			for (AssociationEnd associationEnd : aInterface.getSpecificationEndList()) {
				writeAssociationEnd(associationEnd);
			}
			this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}

		// write PowertypeRange
		if (aInterface.getPowertypeRange() != null) {
			this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			// powertypeRange holds a single Generalization, so its wrapper depends on a null
			// check, not on a list being empty.
			writeGeneralization(aInterface.getPowertypeRange());
			this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}

		// write InState
		if (!aInterface.getInStateList().isEmpty()) {
			this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for (State state : aInterface.getInStateList()) {
				writeState(state);
			}
			this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}

		// write end of XML element tag
		this.writer.append(xmlEncode("</UML:Interface>\n"));
	}
	
	/**
	 * Writes a given DataType composite with all sub-elements to the XMI file.
	 * 
	 * @param dataType - the DataType to be written
	 * @throws IOException - if a writing error occurs
	 */
	protected void writeDataType(DataType dataType) throws IOException {

		// special handling of DataType subtypes
		if (dataType instanceof Primitive) {
			// Primitive is a DataType, so we have to look for it first
			writePrimitive((Primitive)dataType);
		} else if (dataType instanceof Enumeration) {
			// Enumeration is a DataType, so we have to look for it first
			writeEnumeration((Enumeration)dataType);
		} else if (dataType instanceof ProgrammingLanguageDataType) {
			// ProgrammingLanguageDataType is a DataType, so we have to look for it first
			writeProgrammingLanguageDataType((ProgrammingLanguageDataType)dataType);
		} else {

			// write start of XML element
			this.writer.append(xmlEncode("<UML:DataType"));
	
			// write XMI attributes
			if (dataType.getXmiId() != null) {
				// This branch is reached only for a DataType that is none of the three subtypes
				// tested above; those go to their own writers instead. The body mirrors
				// writeInterface with UML:DataType as the tag name. A change to the attribute
				// rules or the section order in one method needs the same change in the other to
				// keep both outputs alike.
				this.writer.append(" xmi.id=\"" + dataType.getXmiId() + "\"");
				// write details if this is the XMI definition
				if (dataType.getVisibility() != null) {
					this.writer.append(" visibility=\"" + dataType.getVisibility() + "\"");
				}
				this.writer.append(" isAbstract=\"" + dataType.getIsAbstract() + "\"");
				this.writer.append(" isLeaf=\"" + dataType.getIsLeaf() + "\"");
				this.writer.append(" isSpecification=\"" + dataType.getIsSpecification() + "\"");
				if (dataType.getName() != null) {
					this.writer.append(" name=\"" + dataType.getName() + "\"");
				}
				// As in writeInterface, isRoot is written between name and alias. The boolean
				// attributes are never skipped for a definition.
				this.writer.append(" isRoot=\"" + dataType.getIsRoot() + "\"");
				if (dataType.getAlias() != null) {
					this.writer.append(" alias=\"" + dataType.getAlias() + "\"");
				}
			}
			// The idref and href checks sit outside the xmi.id branch here as well, so a
			// reference-only DataType still gets its start tag closed with no other attributes.
			if (dataType.getXmiIdRef() != null) {
				this.writer.append(" xmi.idref=\"" + dataType.getXmiIdRef() + "\"");
			}
			if (dataType.getHRef() != null) {
				this.writer.append(" href=\"" + dataType.getHRef() + "\"");
			}
			// This closes the start tag. Every attribute append has to stay above this line.
			this.writer.append(xmlEncode(">\n")); // write end of XML element tag
	
			// write Container
			if (!dataType.getContainerList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				// As above, empty lists produce no wrapper and the list getters must not return
				// null.
				for (Component component : dataType.getContainerList()) {
					writeComponent(component);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
	
			// write Template
			if (dataType.getTemplate() != null) {
				this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(dataType.getTemplate());
				this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
	
			// write TemplateParameter
			if (!dataType.getTemplateParameterList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for (ModelElement modelElement : dataType.getTemplateParameterList()) {
					writeModelElement(modelElement);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
	
			// write Namespace
			if (dataType.getNamespace() != null) {
				this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(dataType.getNamespace());
				this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
	
			// write TaggedValue
			if (!dataType.getTaggedValueList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for (TaggedValue taggedValue : dataType.getTaggedValueList()) {
					writeTaggedValue(taggedValue);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
	
			// write ReferenceValue
			if (!dataType.getReferenceValueList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for (TaggedValue taggedValue : dataType.getReferenceValueList()) {
					writeTaggedValue(taggedValue);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
	
			// write Constraint
			if (!dataType.getConstraintList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for (Constraint constraint : dataType.getConstraintList()) {
					writeConstraint(constraint);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
	
			// write Stereotype
			if (!dataType.getStereotypeList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for (Stereotype stereotype : dataType.getStereotypeList()) {
					writeStereotype(stereotype);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
	
			// write TargetFlow
			if (!dataType.getTargetFlowList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for (Flow flow : dataType.getTargetFlowList()) {
					writeFlow(flow);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
	
			// write SourceFlow
			if (!dataType.getSourceFlowList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for (Flow flow : dataType.getSourceFlowList()) {
					writeFlow(flow);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
	
			// write SupplierDependency
			if (!dataType.getSupplierDependencyList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for (Dependency dependency : dataType.getSupplierDependencyList()) {
					writeDependency(dependency);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
	
			// write ClientDependency
			if (!dataType.getClientDependencyList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for (Dependency dependency : dataType.getClientDependencyList()) {
					writeDependency(dependency);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
	
			// write Comment
			if (!dataType.getCommentList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for (Comment comment : dataType.getCommentList()) {
					writeComment(comment);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
	
			// write Presentation
			if (!dataType.getPresentationList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for (PresentationElement presentationElement : dataType.getPresentationList()) {
					writePresentationElement(presentationElement);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
	
			// write Behavior
			if (!dataType.getBehaviorList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for (StateMachine stateMachine : dataType.getBehaviorList()) {
					writeStateMachine(stateMachine);
				}
				this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
	
			// write Generalization
			if (!dataType.getGeneralizationList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
				for (Generalization generalization : dataType.getGeneralizationList()) {
					writeGeneralization(generalization);
				}
				this.writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
			}
	
			// write Specialization
			if (!dataType.getSpecializationList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
				for (Generalization generalization : dataType.getSpecializationList()) {
					writeGeneralization(generalization);
				}
				this.writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
			}
	
			// write OwnedElement
			if (!dataType.getOwnedElementList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
				for (ModelElement modelElement : dataType.getOwnedElementList()) {
					writeModelElement(modelElement);
				}
				this.writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
			}
	
			// write Feature
			if (!dataType.getFeatureList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.feature>\n"));
				for (Feature feature : dataType.getFeatureList()) {
					writeFeature(feature);
				}
				this.writer.append(xmlEncode("</UML:Classifier.feature>\n"));
			}
	
			// write TypedFeature
			if (!dataType.getTypedFeatureList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
				for (StructuralFeature structuralFeature : dataType.getTypedFeatureList()) {
					writeStructuralFeature(structuralFeature);
				}
				this.writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
			}
	
			// write TypedParameter
			if (!dataType.getTypedParameterList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
				for (Parameter parameter : dataType.getTypedParameterList()) {
					writeParameter(parameter);
				}
				this.writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
			}
	
			// write Association
			if (!dataType.getAssociationList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.association>\n"));
				for (AssociationEnd associationEnd : dataType.getAssociationList()) {
					writeAssociationEnd(associationEnd);
				}
				this.writer.append(xmlEncode("</UML:Classifier.association>\n"));
			}
	
			// write SpecificationEnd
			if (!dataType.getSpecificationEndList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
				for (AssociationEnd associationEnd : dataType.getSpecificationEndList()) {
					writeAssociationEnd(associationEnd);
				}
				this.writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
			}
	
			// write PowertypeRange
			if (dataType.getPowertypeRange() != null) {
				this.writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
				// A single Generalization, so this wrapper depends on a null check.
				writeGeneralization(dataType.getPowertypeRange());
				this.writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
			}
	
			// write InState
			if (!dataType.getInStateList().isEmpty()) {
				this.writer.append(xmlEncode("<UML:Classifier.inState>\n"));
				for (State state : dataType.getInStateList()) {
					writeState(state);
				}
				this.writer.append(xmlEncode("</UML:Classifier.inState>\n"));
			}
	
			// write end of XML element tag
			this.writer.append(xmlEncode("</UML:DataType>\n"));
		}
	}
	
	
}
