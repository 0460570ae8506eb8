package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2.
 */
public class Xmi12WriterImpl {

	/**
	 * Every write method appends here and nothing in these methods assigns it. It starts null, so
	 * it must be set before the first write call, or the first append throws a
	 * NullPointerException.
	 */
	private FileWriter writer = null;

	protected void writeAssociationEnd(AssociationEnd associationEnd) throws IOException {
		// A role is handed to its own writer and nothing of the generic AssociationEnd element is
		// written for it. The check must come before the generic branch, or roles would lose their
		// role-specific content.
		if(associationEnd instanceof AssociationEndRole) {
			writeAssociationEndRole((AssociationEndRole)associationEnd);
		}
		else {
			writer.append(xmlEncode("<UML:AssociationEnd"));
			// All attributes except the references are written only when the end carries an
			// xmi.id. This includes the mandatory isNavigable and isSpecification. An end with
			// only an idref or href becomes a bare reference tag, but its nested sections below
			// are still written.
			if(associationEnd.getXmiId() != null) {
				writer.append(" xmi.id=\"" + associationEnd.getXmiId() + "\"");
				// mandatory attributes
				writer.append(" isNavigable=\"" + associationEnd.getIsNavigable() + "\"");
				// optional attributes
				if(associationEnd.getVisibility() != null) {
					writer.append(" visibility=\"" + associationEnd.getVisibility() + "\"");
				}
				if(associationEnd.getTargetScope() != null) {
					writer.append(" targetScope=\"" + associationEnd.getTargetScope() + "\"");
				}
				if(associationEnd.getChangeability() != null) {
					writer.append(" changeability=\"" + associationEnd.getChangeability() + "\"");
				}
				if(associationEnd.getOrdering() != null) {
					writer.append(" ordering=\"" + associationEnd.getOrdering() + "\"");
				}
				if(associationEnd.getAggregation() != null) {
					writer.append(" aggregation=\"" + associationEnd.getAggregation() + "\"");
				}
				writer.append(" isSpecification=\"" + associationEnd.getIsSpecification() + "\"");
				if(associationEnd.getName() != null) {
					writer.append(" name=\"" + associationEnd.getName() + "\"");
				}
				if(associationEnd.getAlias() != null) {
					writer.append(" alias=\"" + associationEnd.getAlias() + "\"");
				}
			}
			// The idref and href are tested independently of xmi.id and of each other, so one tag
			// can carry any combination of the three.
			if(associationEnd.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + associationEnd.getXmiIdRef() + "\"");
			}
			if(associationEnd.getHRef() != null) {
				writer.append(" href=\"" + associationEnd.getHRef() + "\"");
			}
			// The start tag is always closed and matched by the end tag at the bottom, even when
			// no nested section follows.
			writer.append(xmlEncode(">\n"));
			// Single-valued properties get their wrapper only when the value is non-null. An
			// absent multiplicity leaves out the whole section.
			if(associationEnd.getMultiplicity() != null) {
				writer.append(xmlEncode("<UML:AssociationEnd.multiplicity>\n"));
				this.writeMultiplicity(associationEnd.getMultiplicity());
				writer.append(xmlEncode("</UML:AssociationEnd.multiplicity>\n"));
			}
			// Each list section is written only when its list is non-empty, so no empty wrapper
			// tags appear. The getters must return non-null lists, since isEmpty() is called on
			// them directly.
			if(!associationEnd.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for(Component child : associationEnd.getContainerList()) {
					this.writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			if(associationEnd.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				this.writeModelElement(associationEnd.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if(!associationEnd.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for(ModelElement child : associationEnd.getTemplateParameterList()) {
					this.writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if(associationEnd.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				this.writeNamespace(associationEnd.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if(!associationEnd.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for(TaggedValue child : associationEnd.getTaggedValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			// Reference values are written through writeTaggedValue, exactly like ordinary tagged
			// values. Only the wrapper tag tells them apart.
			if(!associationEnd.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for(TaggedValue child : associationEnd.getReferenceValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if(!associationEnd.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for(Constraint child : associationEnd.getConstraintList()) {
					this.writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if(!associationEnd.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for(Stereotype child : associationEnd.getStereotypeList()) {
					this.writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if(!associationEnd.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for(Flow child : associationEnd.getTargetFlowList()) {
					this.writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if(!associationEnd.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for(Flow child : associationEnd.getSourceFlowList()) {
					this.writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if(!associationEnd.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for(Dependency child : associationEnd.getSupplierDependencyList()) {
					this.writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if(!associationEnd.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for(Dependency child : associationEnd.getClientDependencyList()) {
					this.writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if(!associationEnd.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for(Comment child : associationEnd.getCommentList()) {
					this.writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if(!associationEnd.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for(PresentationElement child : associationEnd.getPresentationList()) {
					this.writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if(!associationEnd.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for(StateMachine child : associationEnd.getBehaviorList()) {
					this.writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// The AssociationEnd-specific sections follow all the inherited ModelElement sections,
			// so the output keeps the order of the type hierarchy. New sections should keep that
			// order.
			if(!associationEnd.getQualifierList().isEmpty()) {
				writer.append(xmlEncode("<UML:AssociationEnd.qualifier>\n"));
				for(Attribute child : associationEnd.getQualifierList()) {
					this.writeAttribute(child);
				}
				writer.append(xmlEncode("</UML:AssociationEnd.qualifier>\n"));
			}
			// Exactly one participant classifier is written, while the specification below may
			// hold several.
			if(associationEnd.getParticipant() != null) {
				writer.append(xmlEncode("<UML:AssociationEnd.participant>\n"));
				this.writeClassifier(associationEnd.getParticipant());
				writer.append(xmlEncode("</UML:AssociationEnd.participant>\n"));
			}
			if(!associationEnd.getSpecificationList().isEmpty()) {
				writer.append(xmlEncode("<UML:AssociationEnd.specification>\n"));
				for(Classifier child : associationEnd.getSpecificationList()) {
					this.writeClassifier(child);
				}
				writer.append(xmlEncode("</UML:AssociationEnd.specification>\n"));
			}
			writer.append(xmlEncode("</UML:AssociationEnd>\n"));
		}
	}

	/**
	 * The first matching instanceof wins. An object matching several of these types is written
	 * only by the earliest branch, so reordering the branches changes which writer handles it. The
	 * generic Relationship tag is written only when none of them match.
	 */
	protected void writeRelationship(Relationship relationship) throws IOException {
		if(relationship instanceof Flow) {
			writeFlow((Flow)relationship);
		}
		else if(relationship instanceof Generalization) {
			writeGeneralization((Generalization)relationship);
		}
		else if(relationship instanceof Association) {
			writeAssociation((Association)relationship);
		}
		else if(relationship instanceof Dependency) {
			writeDependency((Dependency)relationship);
		}
		else if(relationship instanceof Extend) {
			writeExtend((Extend)relationship);
		}
		else if(relationship instanceof Include) {
			writeInclude((Include)relationship);
		}
		else {
			writer.append(xmlEncode("<UML:Relationship"));
			// Same rule as for association ends: without an xmi.id, only idref and href are
			// written as attributes.
			if(relationship.getXmiId() != null) {
				writer.append(" xmi.id=\"" + relationship.getXmiId() + "\"");
				// optional attributes
				if(relationship.getVisibility() != null) {
					writer.append(" visibility=\"" + relationship.getVisibility() + "\"");
				}
				writer.append(" isSpecification=\"" + relationship.getIsSpecification() + "\"");
				if(relationship.getName() != null) {
					writer.append(" name=\"" + relationship.getName() + "\"");
				}
				if(relationship.getAlias() != null) {
					writer.append(" alias=\"" + relationship.getAlias() + "\"");
				}
			}
			if(relationship.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + relationship.getXmiIdRef() + "\"");
			}
			if(relationship.getHRef() != null) {
				writer.append(" href=\"" + relationship.getHRef() + "\"");
			}
			writer.append(xmlEncode(">\n"));
			// The nested sections match those of the association end, in the same order, so the
			// output stays consistent across element kinds.
			if(!relationship.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for(Component child : relationship.getContainerList()) {
					this.writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			if(relationship.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				this.writeModelElement(relationship.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if(!relationship.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for(ModelElement child : relationship.getTemplateParameterList()) {
					this.writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			// The namespace is written in full through writeNamespace, not as a plain reference,
			// whenever it is set.
			if(relationship.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				this.writeNamespace(relationship.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if(!relationship.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for(TaggedValue child : relationship.getTaggedValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if(!relationship.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for(TaggedValue child : relationship.getReferenceValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if(!relationship.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for(Constraint child : relationship.getConstraintList()) {
					this.writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if(!relationship.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for(Stereotype child : relationship.getStereotypeList()) {
					this.writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if(!relationship.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for(Flow child : relationship.getTargetFlowList()) {
					this.writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if(!relationship.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for(Flow child : relationship.getSourceFlowList()) {
					this.writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if(!relationship.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for(Dependency child : relationship.getSupplierDependencyList()) {
					this.writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if(!relationship.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for(Dependency child : relationship.getClientDependencyList()) {
					this.writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if(!relationship.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for(Comment child : relationship.getCommentList()) {
					this.writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if(!relationship.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for(PresentationElement child : relationship.getPresentationList()) {
					this.writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if(!relationship.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for(StateMachine child : relationship.getBehaviorList()) {
					this.writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// The end tag matches the start tag opened above and is written even when no section
			// was emitted.
			writer.append(xmlEncode("</UML:Relationship>\n"));
		}
	}

}
