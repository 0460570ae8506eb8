package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UseCase;

/**
 * Writes UML 1.4 model elements as XMI 1.2.
 */
public class Xmi12WriterImpl {
	/**
	 * Starts out null, and every write method dereferences it. It must be assigned before any
	 * write call, or the first append throws a NullPointerException.
	 */
	private FileWriter writer = null;

    /**
     * Writes one Actor element with its attributes and every non-empty association as a nested
     * wrapper. Sections come in a fixed order: ModelElement, then GeneralizableElement, then
     * Namespace, then Classifier. An IOException from any append propagates at once and leaves the
     * open tags unclosed, because nothing here catches it.
     */
    protected void writeActor(Actor actor) throws IOException {
    	writer.append(xmlEncode("<UML:Actor"));
    	// Every attribute except xmi.idref and href is written only when xmi.id is set. An element
    	// without an id, such as one carrying only xmi.idref or href, comes out as a bare
    	// reference with none of its own attributes. If both xmi.id and xmi.idref are set, both
    	// attributes are written.
    	if (actor.getXmiId() != null) {
    		writer.append(" xmi.id=\""+actor.getXmiId()+"\"");
    		if (actor.getVisibility() != null) {writer.append(" visibility=\""+actor.getVisibility()+"\"");}
    		writer.append(" isAbstract=\""+actor.getIsAbstract()+"\"");
    		writer.append(" isLeaf=\""+actor.getIsLeaf()+"\"");
    		writer.append(" isSpecification=\""+actor.getIsSpecification()+"\"");
    		if (actor.getName() != null) {writer.append(" name=\""+actor.getName()+"\"");}
    		writer.append(" isRoot=\""+actor.getIsRoot()+"\"");
    		if (actor.getAlias() != null) {writer.append(" alias=\""+actor.getAlias()+"\"");}
    	}
    	// Written outside the xmi.id block, so a reference can be written for an element that has
    	// no id of its own.
    	if (actor.getXmiIdRef() != null) {writer.append(" xmi.idref=\""+actor.getXmiIdRef()+"\"");}
    	if (actor.getHRef() != null) {writer.append(" href=\""+actor.getHRef()+"\"");}
    	// The start tag is always closed with a plain '>' and the end tag is always written below.
    	// The element is never self-closing, even when no section follows.
    	writer.append(xmlEncode(">\n"));
    	// The list getters are called without a null check, so each one must return a list,
    	// possibly empty. A null list throws a NullPointerException partway through the element.
    	// Wrappers are written only for non-empty lists, so the output never holds an empty
    	// wrapper element.
    	if (!actor.getContainerList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.container>\n"));
    		for (Component component : actor.getContainerList()) {writeComponent(component);}
    		writer.append(xmlEncode("</UML:ModelElement.container>\n"));
    	}
    	// A single-valued reference is wrapped only when it is non-null. Unlike the lists, it
    	// needs no null-safe getter.
    	if (actor.getTemplate() != null) {
    		writer.append(xmlEncode("<UML:ModelElement.template>\n"));
    		writeModelElement(actor.getTemplate());
    		writer.append(xmlEncode("</UML:ModelElement.template>\n"));
    	}
    	if (!actor.getTemplateParameterList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
    		for (ModelElement modelElement : actor.getTemplateParameterList()) {writeModelElement(modelElement);}
    		writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
    	}
    	if (actor.getNamespace() != null) {
    		writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
    		writeNamespace(actor.getNamespace());
    		writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
    	}
    	if (!actor.getTaggedValueList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
    		for (TaggedValue taggedValue : actor.getTaggedValueList()) {writeTaggedValue(taggedValue);}
    		writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
    	}
    	// Reference values go through the same writer as tagged values, so both sections hold the
    	// same kind of child element.
    	if (!actor.getReferenceValueList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
    		for (TaggedValue taggedValue : actor.getReferenceValueList()) {writeTaggedValue(taggedValue);}
    		writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
    	}
    	if (!actor.getConstraintList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
    		for (Constraint constraint : actor.getConstraintList()) {writeConstraint(constraint);}
    		writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
    	}
    	if (!actor.getStereotypeList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
    		for (Stereotype stereotype : actor.getStereotypeList()) {writeStereotype(stereotype);}
    		writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
    	}
    	if (!actor.getTargetFlowList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
    		for (Flow flow : actor.getTargetFlowList()) {writeFlow(flow);}
    		writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
    	}
    	if (!actor.getSourceFlowList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
    		for (Flow flow : actor.getSourceFlowList()) {writeFlow(flow);}
    		writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
    	}
    	if (!actor.getSupplierDependencyList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
    		for (Dependency dependency : actor.getSupplierDependencyList()) {writeDependency(dependency);}
    		writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
    	}
    	if (!actor.getClientDependencyList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
    		for (Dependency dependency : actor.getClientDependencyList()) {writeDependency(dependency);}
    		writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
    	}
    	if (!actor.getCommentList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
    		for (Comment comment : actor.getCommentList()) {writeComment(comment);}
    		writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
    	}
    	if (!actor.getPresentationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
    		for (PresentationElement presentationElement : actor.getPresentationList()) {writePresentationElement(presentationElement);}
    		writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
    	}
    	if (!actor.getBehaviorList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
    		for (StateMachine stateMachine : actor.getBehaviorList()) {writeStateMachine(stateMachine);}
    		writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
    	}
    	// Generalization and specialization both contain Generalization elements written by the
    	// same method. Only the wrapper tag tells the two directions apart.
    	if (!actor.getGeneralizationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
    		for (Generalization generalization : actor.getGeneralizationList()) {writeGeneralization(generalization);}
    		writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
    	}
    	if (!actor.getSpecializationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
    		for (Generalization generalization : actor.getSpecializationList()) {writeGeneralization(generalization);}
    		writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
    	}
    	// From here the wrappers take the Namespace and Classifier prefixes instead of
    	// ModelElement. The prefix names the type that declares the association, not the element
    	// being written.
    	if (!actor.getOwnedElementList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
    		for (ModelElement modelElement : actor.getOwnedElementList()) {writeModelElement(modelElement);}
    		writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
    	}
    	if (!actor.getFeatureList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.feature>\n"));
    		for (Feature feature : actor.getFeatureList()) {writeFeature(feature);}
    		writer.append(xmlEncode("</UML:Classifier.feature>\n"));
    	}
    	if (!actor.getTypedFeatureList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
    		for (StructuralFeature structuralFeature : actor.getTypedFeatureList()) {writeStructuralFeature(structuralFeature);}
    		writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
    	}
    	if (!actor.getTypedParameterList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
    		for (Parameter parameter : actor.getTypedParameterList()) {writeParameter(parameter);}
    		writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
    	}
    	if (!actor.getAssociationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.association>\n"));
    		for (AssociationEnd associationEnd : actor.getAssociationList()) {writeAssociationEnd(associationEnd);}
    		writer.append(xmlEncode("</UML:Classifier.association>\n"));
    	}
    	if (!actor.getSpecificationEndList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
    		for (AssociationEnd associationEnd : actor.getSpecificationEndList()) {writeAssociationEnd(associationEnd);}
    		writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
    	}
    	// The powertype range is a single Generalization rather than a list, so it is guarded with
    	// a null check like the template and namespace.
    	if (actor.getPowertypeRange() != null) {
    		writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
    		writeGeneralization(actor.getPowertypeRange());
    		writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
    	}
    	if (!actor.getInStateList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.inState>\n"));
    		for (State state : actor.getInStateList()) {writeState(state);}
    		writer.append(xmlEncode("</UML:Classifier.inState>\n"));
    	}
    	// Must stay last: every section above is a child of this element, and any section appended
    	// after it would end up outside the Actor.
    	writer.append(xmlEncode("</UML:Actor>\n"));
    }

    /**
     * Writes one UseCase element. The attribute block and all ModelElement, GeneralizableElement,
     * Namespace and Classifier sections match the Actor writer step for step. The UseCase-specific
     * sections follow after inState. A change to the shared sections has to be made in both
     * methods to keep their output consistent.
     */
    protected void writeUseCase(UseCase useCase) throws IOException {
    	writer.append(xmlEncode("<UML:UseCase"));
    	// Same rule as for Actor: the other attributes appear only alongside xmi.id, and an
    	// element carrying only xmi.idref or href is written as a bare reference.
    	if (useCase.getXmiId() != null) {
    		writer.append(" xmi.id=\""+useCase.getXmiId()+"\"");
    		if (useCase.getVisibility() != null) {writer.append(" visibility=\""+useCase.getVisibility()+"\"");}
    		writer.append(" isAbstract=\""+useCase.getIsAbstract()+"\"");
    		writer.append(" isLeaf=\""+useCase.getIsLeaf()+"\"");
    		writer.append(" isSpecification=\""+useCase.getIsSpecification()+"\"");
    		if (useCase.getName() != null) {writer.append(" name=\""+useCase.getName()+"\"");}
    		writer.append(" isRoot=\""+useCase.getIsRoot()+"\"");
    		if (useCase.getAlias() != null) {writer.append(" alias=\""+useCase.getAlias()+"\"");}
    	}
    	if (useCase.getXmiIdRef() != null) {writer.append(" xmi.idref=\""+useCase.getXmiIdRef()+"\"");}
    	if (useCase.getHRef() != null) {writer.append(" href=\""+useCase.getHRef()+"\"");}
    	// Closed with '>' in every case; the matching end tag is written at the end of the method.
    	writer.append(xmlEncode(">\n"));
    	if (!useCase.getContainerList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.container>\n"));
    		for (Component component : useCase.getContainerList()) {writeComponent(component);}
    		writer.append(xmlEncode("</UML:ModelElement.container>\n"));
    	}
    	if (useCase.getTemplate() != null) {
    		writer.append(xmlEncode("<UML:ModelElement.template>\n"));
    		writeModelElement(useCase.getTemplate());
    		writer.append(xmlEncode("</UML:ModelElement.template>\n"));
    	}
    	if (!useCase.getTemplateParameterList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
    		for (ModelElement modelElement : useCase.getTemplateParameterList()) {writeModelElement(modelElement);}
    		writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
    	}
    	if (useCase.getNamespace() != null) {
    		writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
    		writeNamespace(useCase.getNamespace());
    		writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
    	}
    	if (!useCase.getTaggedValueList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
    		for (TaggedValue taggedValue : useCase.getTaggedValueList()) {writeTaggedValue(taggedValue);}
    		writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
    	}
    	if (!useCase.getReferenceValueList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
    		for (TaggedValue taggedValue : useCase.getReferenceValueList()) {writeTaggedValue(taggedValue);}
    		writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
    	}
    	if (!useCase.getConstraintList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
    		for (Constraint constraint : useCase.getConstraintList()) {writeConstraint(constraint);}
    		writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
    	}
    	if (!useCase.getStereotypeList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
    		for (Stereotype stereotype : useCase.getStereotypeList()) {writeStereotype(stereotype);}
    		writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
    	}
    	if (!useCase.getTargetFlowList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
    		for (Flow flow : useCase.getTargetFlowList()) {writeFlow(flow);}
    		writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
    	}
    	if (!useCase.getSourceFlowList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
    		for (Flow flow : useCase.getSourceFlowList()) {writeFlow(flow);}
    		writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
    	}
    	if (!useCase.getSupplierDependencyList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
    		for (Dependency dependency : useCase.getSupplierDependencyList()) {writeDependency(dependency);}
    		writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
    	}
    	if (!useCase.getClientDependencyList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
    		for (Dependency dependency : useCase.getClientDependencyList()) {writeDependency(dependency);}
    		writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
    	}
    	if (!useCase.getCommentList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
    		for (Comment comment : useCase.getCommentList()) {writeComment(comment);}
    		writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
    	}
    	if (!useCase.getPresentationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
    		for (PresentationElement presentationElement : useCase.getPresentationList()) {writePresentationElement(presentationElement);}
    		writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
    	}
    	if (!useCase.getBehaviorList().isEmpty())	{
    		writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
    		for (StateMachine stateMachine : useCase.getBehaviorList()) {writeStateMachine(stateMachine);}
    		writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
    	}
    	if (!useCase.getGeneralizationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
    		for (Generalization generalization : useCase.getGeneralizationList()) {writeGeneralization(generalization);}
    		writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
    	}
    	if (!useCase.getSpecializationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
    		for (Generalization generalization : useCase.getSpecializationList()) {writeGeneralization(generalization);}
    		writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
    	}
    	if (!useCase.getOwnedElementList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
    		for (ModelElement modelElement : useCase.getOwnedElementList()) {writeModelElement(modelElement);}
    		writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
    	}
    	if (!useCase.getFeatureList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.feature>\n"));
    		for (Feature feature : useCase.getFeatureList()) {writeFeature(feature);}
    		writer.append(xmlEncode("</UML:Classifier.feature>\n"));
    	}
    	if (!useCase.getTypedFeatureList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
    		for (StructuralFeature structuralFeature : useCase.getTypedFeatureList()) {writeStructuralFeature(structuralFeature);}
    		writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
    	}
    	if (!useCase.getTypedParameterList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
    		for (Parameter parameter : useCase.getTypedParameterList()) {writeParameter(parameter);}
    		writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
    	}
    	if (!useCase.getAssociationList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.association>\n"));
    		for (AssociationEnd associationEnd : useCase.getAssociationList()) {writeAssociationEnd(associationEnd);}
    		writer.append(xmlEncode("</UML:Classifier.association>\n"));
    	}
    	if (!useCase.getSpecificationEndList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
    		for (AssociationEnd associationEnd : useCase.getSpecificationEndList()) {writeAssociationEnd(associationEnd);}
    		writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
    	}
    	if (useCase.getPowertypeRange() != null) {
    		writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
    		writeGeneralization(useCase.getPowertypeRange());
    		writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
    	}
    	if (!useCase.getInStateList().isEmpty())	{
    		writer.append(xmlEncode("<UML:Classifier.inState>\n"));
    		for (State state : useCase.getInStateList()) {writeState(state);}
    		writer.append(xmlEncode("</UML:Classifier.inState>\n"));
    	}
    	// The UseCase-only sections come after all inherited Classifier sections, in the order
    	// extensionPoint, include, extend. Each is written only when its list is non-empty, and
    	// each list getter must return a list, never null.
    	if (!useCase.getExtensionPointList().isEmpty())	{
    		writer.append(xmlEncode("<UML:UseCase.extensionPoint>\n"));
    		for (ExtensionPoint extensionPoint : useCase.getExtensionPointList()) {writeExtensionPoint(extensionPoint);}
    		writer.append(xmlEncode("</UML:UseCase.extensionPoint>\n"));
    	}
    	if (!useCase.getIncludeList().isEmpty())	{
    		writer.append(xmlEncode("<UML:UseCase.include>\n"));
    		for (Include include : useCase.getIncludeList()) {writeInclude(include);}
    		writer.append(xmlEncode("</UML:UseCase.include>\n"));
    	}
    	if (!useCase.getExtendList().isEmpty())	{
    		writer.append(xmlEncode("<UML:UseCase.extend>\n"));
    		for (Extend extend : useCase.getExtendList()) {writeExtend(extend);}
    		writer.append(xmlEncode("</UML:UseCase.extend>\n"));
    	}
    	// Closes the element only after the UseCase-specific sections, so those sections stay
    	// nested inside it.
    	writer.append(xmlEncode("</UML:UseCase>\n"));
    }
}
