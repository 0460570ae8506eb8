package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML model elements as XMI markup into one shared character stream. Each write method
 * emits a start tag, its nested property sections and its end tag. Calls nest, because another
 * write method produces each section body.
 */
public class Xmi12WriterImpl {
    /**
     * This field is shared by every write method and never assigned here, so it must be set before
     * the first write call. While it is null, any write method throws a NullPointerException on
     * its first append.
     */
    private FileWriter writer = null;

    /**
     * Writes one Enumeration with its ModelElement, GeneralizableElement, Namespace and Classifier
     * properties, then its literals. Every list getter must return a non-null list, since isEmpty
     * is called on it without a null check. Lists are written in iteration order, and a duplicate
     * entry is written twice. An IOException from any append propagates at once and leaves the
     * element without its closing tag.
     */
    protected void writeEnumeration(final Enumeration enumeration) throws IOException {
		writer.append(xmlEncode("<UML:Enumeration"));
		// Descriptive attributes are written only when an xmi.id is present. Without one,
		// visibility, the four flags, name and alias are all left out, and only the reference
		// attributes below can follow the tag name. With an id, the flags are always written,
		// while visibility, name and alias are dropped when null.
		if(enumeration.getXmiId() != null) {
			writer.append(" xmi.id=\"" + enumeration.getXmiId() + "\"");
			if(enumeration.getVisibility() != null) writer.append(" visibility=\"" + enumeration.getVisibility() + "\"");
			writer.append(" isAbstract=\"" + enumeration.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + enumeration.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + enumeration.getIsSpecification() + "\"");
			if(enumeration.getName() != null) writer.append(" name=\"" + enumeration.getName() + "\"");
			writer.append(" isRoot=\"" + enumeration.getIsRoot() + "\"");
			if(enumeration.getAlias() != null) writer.append(" alias=\"" + enumeration.getAlias() + "\"");
		}
		// These are checked independently of xmi.id, so one start tag can carry an id together
		// with an idref or href. Example: with id null, idref "E1" and href null, the only
		// attribute written is xmi.idref="E1".
		if(enumeration.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + enumeration.getXmiIdRef() + "\"");
		if(enumeration.getHRef() != null) writer.append(" href=\"" + enumeration.getHRef() + "\"");
		writer.append(xmlEncode(">\n"));
		// A multi-valued property gets its wrapper element only when the list has entries. An
		// empty list therefore leaves nothing in the output, not even an empty wrapper.
		if(!enumeration.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component component : enumeration.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		// Single-valued properties follow the same rule, with null in place of an empty list.
		if(enumeration.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(enumeration.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!enumeration.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement template : enumeration.getTemplateParameterList()) {
				writeModelElement(template);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(enumeration.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(enumeration.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!enumeration.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedValue : enumeration.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!enumeration.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			// Reference values go through the same writeTaggedValue as tagged values; only the
			// wrapper name tells them apart in the output.
			for(TaggedValue referenceValue : enumeration.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!enumeration.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint : enumeration.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!enumeration.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype : enumeration.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!enumeration.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow targetFlow : enumeration.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!enumeration.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow sourceFlow : enumeration.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!enumeration.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency supplierDependency : enumeration.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!enumeration.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency clientDependency : enumeration.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!enumeration.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment : enumeration.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!enumeration.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentation : enumeration.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!enumeration.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine behavior : enumeration.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Sections are grouped by the prefix of their wrapper name, in the order ModelElement,
		// GeneralizableElement, Namespace, Classifier, then the element's own type. Both write
		// methods keep this order for the groups they share, so they produce the same layout.
		if(!enumeration.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for(Generalization generalization : enumeration.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
		if(!enumeration.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for(Generalization specialization : enumeration.getSpecializationList()) {
				writeGeneralization(specialization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}
		if(!enumeration.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for(ModelElement ownedElement : enumeration.getOwnedElementList()) {
				writeModelElement(ownedElement);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}
		if(!enumeration.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for(Feature feature : enumeration.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
		if(!enumeration.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for(StructuralFeature typedFeature : enumeration.getTypedFeatureList()) {
				writeStructuralFeature(typedFeature);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
		if(!enumeration.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for(Parameter typedParameter : enumeration.getTypedParameterList()) {
				writeParameter(typedParameter);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}
		if(!enumeration.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for(AssociationEnd association : enumeration.getAssociationList()) {
				writeAssociationEnd(association);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
		if(!enumeration.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for(AssociationEnd specificationEnd : enumeration.getSpecificationEndList()) {
				writeAssociationEnd(specificationEnd);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
		// powertypeRange holds a single Generalization. It is written with the same writer as the
		// generalization and specialization lists.
		if(enumeration.getPowertypeRange() != null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(enumeration.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
		if(!enumeration.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for(State inState : enumeration.getInStateList()) {
				writeState(inState);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}
		// Literals come last, after every Classifier section.
		if(!enumeration.getLiteralList().isEmpty()) {
			writer.append(xmlEncode("<UML:Enumeration.literal>\n"));
			for(EnumerationLiteral enumerationLiteral : enumeration.getLiteralList()) {
				writeEnumerationLiteral(enumerationLiteral);
			}
			writer.append(xmlEncode("</UML:Enumeration.literal>\n"));
		}
		// The closing tag is written even when no section was emitted, so the element always has a
		// separate end tag.
		writer.append(xmlEncode("</UML:Enumeration>\n"));
	}

	/**
	 * Writes one ProgrammingLanguageDataType under the same rules as writeEnumeration. Identity
	 * attributes appear only with an xmi.id, and wrappers only for non-empty lists or non-null
	 * values. List getters must return non-null lists. An IOException leaves the element unclosed.
	 */
	protected void writeProgrammingLanguageDataType(final ProgrammingLanguageDataType programmingLanguageDataType) throws IOException {
		writer.append(xmlEncode("<UML:ProgrammingLanguageDataType"));
		if(programmingLanguageDataType.getXmiId() != null) {
			writer.append(" xmi.id=\"" + programmingLanguageDataType.getXmiId() + "\"");
			if(programmingLanguageDataType.getVisibility() != null) writer.append(" visibility=\"" + programmingLanguageDataType.getVisibility() + "\"");
			writer.append(" isAbstract=\"" + programmingLanguageDataType.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + programmingLanguageDataType.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + programmingLanguageDataType.getIsSpecification() + "\"");
			if(programmingLanguageDataType.getName() != null) writer.append(" name=\"" + programmingLanguageDataType.getName() + "\"");
			writer.append(" isRoot=\"" + programmingLanguageDataType.getIsRoot() + "\"");
			if(programmingLanguageDataType.getAlias() != null) writer.append(" alias=\"" + programmingLanguageDataType.getAlias() + "\"");
		}
		if(programmingLanguageDataType.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + programmingLanguageDataType.getXmiIdRef() + "\"");
		if(programmingLanguageDataType.getHRef() != null) writer.append(" href=\"" + programmingLanguageDataType.getHRef() + "\"");
		writer.append(xmlEncode(">\n"));
		// This type's own expression section is written first, before all ModelElement sections,
		// whereas the Enumeration literals come last.
		if(programmingLanguageDataType.getExpression() != null) {
			writer.append(xmlEncode("<UML:ProgrammingLanguageDataType.expression>\n"));
			writeTypeExpression(programmingLanguageDataType.getExpression());
			writer.append(xmlEncode("</UML:ProgrammingLanguageDataType.expression>\n"));
		}
		if(!programmingLanguageDataType.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component component : programmingLanguageDataType.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(programmingLanguageDataType.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(programmingLanguageDataType.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!programmingLanguageDataType.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement template : programmingLanguageDataType.getTemplateParameterList()) {
				writeModelElement(template);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(programmingLanguageDataType.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(programmingLanguageDataType.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!programmingLanguageDataType.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedValue : programmingLanguageDataType.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!programmingLanguageDataType.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue referenceValue : programmingLanguageDataType.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!programmingLanguageDataType.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint : programmingLanguageDataType.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!programmingLanguageDataType.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype : programmingLanguageDataType.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!programmingLanguageDataType.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow targetFlow : programmingLanguageDataType.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!programmingLanguageDataType.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow sourceFlow : programmingLanguageDataType.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!programmingLanguageDataType.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency supplierDependency : programmingLanguageDataType.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!programmingLanguageDataType.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency clientDependency : programmingLanguageDataType.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!programmingLanguageDataType.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment comment : programmingLanguageDataType.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!programmingLanguageDataType.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentation : programmingLanguageDataType.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!programmingLanguageDataType.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine behavior : programmingLanguageDataType.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if(!programmingLanguageDataType.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for(Generalization generalization : programmingLanguageDataType.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
		if(!programmingLanguageDataType.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for(Generalization specialization : programmingLanguageDataType.getSpecializationList()) {
				writeGeneralization(specialization);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}
		if(!programmingLanguageDataType.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for(ModelElement ownedElement : programmingLanguageDataType.getOwnedElementList()) {
				writeModelElement(ownedElement);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}
		if(!programmingLanguageDataType.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for(Feature feature : programmingLanguageDataType.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
		if(!programmingLanguageDataType.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for(StructuralFeature typedFeature : programmingLanguageDataType.getTypedFeatureList()) {
				writeStructuralFeature(typedFeature);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
		if(!programmingLanguageDataType.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for(Parameter typedParameter : programmingLanguageDataType.getTypedParameterList()) {
				writeParameter(typedParameter);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}
		if(!programmingLanguageDataType.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for(AssociationEnd association : programmingLanguageDataType.getAssociationList()) {
				writeAssociationEnd(association);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
		if(!programmingLanguageDataType.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for(AssociationEnd specificationEnd : programmingLanguageDataType.getSpecificationEndList()) {
				writeAssociationEnd(specificationEnd);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
		if(programmingLanguageDataType.getPowertypeRange() != null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(programmingLanguageDataType.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
		if(!programmingLanguageDataType.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for(State inState : programmingLanguageDataType.getInStateList()) {
				writeState(inState);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}
		// There is no literal step here; after inState the element is closed directly.
		writer.append(xmlEncode("</UML:ProgrammingLanguageDataType>\n"));
	}

}
