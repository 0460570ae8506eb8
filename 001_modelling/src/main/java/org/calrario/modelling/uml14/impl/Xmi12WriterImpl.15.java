package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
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
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Emits UML 1.4 model elements as XMI 1.2 markup into a single FileWriter. Each write method opens
 * an element, writes attributes and nested role wrappers, and closes the element, so callers get
 * complete, balanced elements.
 */
public class Xmi12WriterImpl {
	/**
	 * Every write method appends through this field. It must be assigned before any of them runs,
	 * or the first append throws NullPointerException.
	 */
	private FileWriter writer = null;
	
	/**
	 * Writes a signal to the file.
	 * 
	 * @param signal
	 * @throws IOException
	 */
	protected void writeSignal(Signal signal) throws IOException {
		// Exceptions are diverted so they are written as UML:Exception rather than UML:Signal. The
		// type is fully qualified because a bare Exception would resolve to java.lang.Exception.
		// The rest of this method therefore runs only for signals that are not exceptions.
		if (signal instanceof org.calrario.modelling.uml14.elements.Exception) {
			writeException((org.calrario.modelling.uml14.elements.Exception) signal);
		} else {
			// The start tag is left open here so the attributes below can be appended to it. It is
			// closed with ">" once the attributes are written.
			writer.append(xmlEncode("<UML:Signal"));
			// The defining attributes are written only when the element carries its own xmi.id.
			// Without an id, only idref and href can appear, so the element acts as a reference.
			// The boolean flags are always written inside this branch, while visibility, name and
			// alias are omitted when null.
			if (signal.getXmiId() != null) {
				writer.append(" xmi.id=\"" + signal.getXmiId() + "\"");
				if (signal.getVisibility() != null) {
					writer.append(" visibility=\"" + signal.getVisibility() + "\"");
				}
				writer.append(" isAbstract=\"" + signal.getIsAbstract() + "\"");
				writer.append(" isLeaf=\"" + signal.getIsLeaf() + "\"");
				writer.append(" isSpecification=\"" + signal.getIsSpecification() + "\"");
				if (signal.getName() != null) {
					writer.append(" name=\"" + signal.getName() + "\"");
				}
				writer.append(" isRoot=\"" + signal.getIsRoot() + "\"");
				if (signal.getAlias() != null) {
					writer.append(" alias=\"" + signal.getAlias() + "\"");
				}
			}
			// The idref and href checks do not depend on xmi.id. An element that has an id and
			// either reference set gets both kinds of attribute.
			if (signal.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + signal.getXmiIdRef() + "\"");
			}
			if (signal.getHRef() != null) {
				writer.append(" href=\"" + signal.getHRef() + "\"");
			}
			// The element is never self-closing, so even a pure reference gets a start tag and a
			// matching end tag.
			writer.append(xmlEncode(">\n"));
			// Every multi-valued role is wrapped in a UML:Owner.role element. The wrapper is
			// written only when the list is non-empty, so empty roles leave no trace. Each list
			// getter must return a non-null list, because isEmpty is called on it directly.
			if (!signal.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for (Component child : signal.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			// Single-valued roles are tested for null instead of emptiness. The nested writer runs
			// between the wrapper tags and must emit one complete element.
			if (signal.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(signal.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if (!signal.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for (ModelElement child : signal.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if (signal.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(signal.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if (!signal.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for (TaggedValue child : signal.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if (!signal.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for (TaggedValue child : signal.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if (!signal.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for (Constraint child : signal.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if (!signal.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for (Stereotype child : signal.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if (!signal.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for (Flow child : signal.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if (!signal.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for (Flow child : signal.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			if (!signal.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for (Dependency child : signal.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if (!signal.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for (Dependency child : signal.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if (!signal.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for (Comment child : signal.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if (!signal.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for (PresentationElement child : signal.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if (!signal.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for (StateMachine child : signal.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// The sections run from the most general metaclass to the most specific: ModelElement,
			// GeneralizableElement, Namespace, Classifier, then Signal. A new role belongs in the
			// group of the metaclass that defines it.
			if (!signal.getGeneralizationList().isEmpty()) {
				writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
				for (Generalization child : signal.getGeneralizationList()) {
					writeGeneralization(child);
				}
				writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
			}
			if (!signal.getSpecializationList().isEmpty()) {
				writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
				for (Generalization child : signal.getSpecializationList()) {
					writeGeneralization(child);
				}
				writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
			}
			if (!signal.getOwnedElementList().isEmpty()) {
				writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
				for (ModelElement child : signal.getOwnedElementList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
			}
			if (!signal.getFeatureList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.feature>\n"));
				for (Feature child : signal.getFeatureList()) {
					writeFeature(child);
				}
				writer.append(xmlEncode("</UML:Classifier.feature>\n"));
			}
			if (!signal.getTypedFeatureList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
				for (StructuralFeature child : signal.getTypedFeatureList()) {
					writeStructuralFeature(child);
				}
				writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
			}
			if (!signal.getTypedParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
				for (Parameter child : signal.getTypedParameterList()) {
					writeParameter(child);
				}
				writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
			}
			if (!signal.getAssociationList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.association>\n"));
				for (AssociationEnd child : signal.getAssociationList()) {
					writeAssociationEnd(child);
				}
				writer.append(xmlEncode("</UML:Classifier.association>\n"));
			}
			if (!signal.getSpecificationEndList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
				for (AssociationEnd child : signal.getSpecificationEndList()) {
					writeAssociationEnd(child);
				}
				writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
			}
			// This is a single Generalization rather than a list, so it gets at most one child
			// inside the wrapper.
			if (signal.getPowertypeRange() != null) {
				writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
				writeGeneralization(signal.getPowertypeRange());
				writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
			}
			if (!signal.getInStateList().isEmpty()) {
				writer.append(xmlEncode("<UML:Classifier.inState>\n"));
				for (State child : signal.getInStateList()) {
					writeState(child);
				}
				writer.append(xmlEncode("</UML:Classifier.inState>\n"));
			}
			// These three roles are Signal's own. They are named after Signal, not Classifier,
			// because the wrapper prefix is the metaclass that defines the role.
			if (!signal.getContextList().isEmpty()) {
				writer.append(xmlEncode("<UML:Signal.context>\n"));
				for (BehavioralFeature child : signal.getContextList()) {
					writeBehavioralFeature(child);
				}
				writer.append(xmlEncode("</UML:Signal.context>\n"));
			}
			if (!signal.getReceptionList().isEmpty()) {
				writer.append(xmlEncode("<UML:Signal.reception>\n"));
				for (Reception child : signal.getReceptionList()) {
					writeReception(child);
				}
				writer.append(xmlEncode("</UML:Signal.reception>\n"));
			}
			if (!signal.getOccurenceList().isEmpty()) {
				writer.append(xmlEncode("<UML:Signal.occurence>\n"));
				for (SignalEvent child : signal.getOccurenceList()) {
					writeSignalEvent(child);
				}
				writer.append(xmlEncode("</UML:Signal.occurence>\n"));
			}
			// This end tag pairs with the start tag at the top of the else branch, so an exception
			// never receives it.
			writer.append(xmlEncode("</UML:Signal>\n"));
		}
	}

	/**
	 * Writes an exception to the file.
	 * 
	 * @param exception
	 * @throws IOException
	 */
	protected void writeException(org.calrario.modelling.uml14.elements.Exception exception) throws IOException {
		// This body repeats writeSignal step for step, with only the element name changed. Any
		// attribute or role added to one method needs the same change in the other, or signals and
		// exceptions will be written differently.
		writer.append(xmlEncode("<UML:Exception"));
		// As for signals, the defining attributes come only with an xmi.id. idref and href are
		// written independently of it.
		if (exception.getXmiId() != null) {
			writer.append(" xmi.id=\"" + exception.getXmiId() + "\"");
			if (exception.getVisibility() != null) {
				writer.append(" visibility=\"" + exception.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + exception.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + exception.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + exception.getIsSpecification() + "\"");
			if (exception.getName() != null) {
				writer.append(" name=\"" + exception.getName() + "\"");
			}
			writer.append(" isRoot=\"" + exception.getIsRoot() + "\"");
			if (exception.getAlias() != null) {
				writer.append(" alias=\"" + exception.getAlias() + "\"");
			}
		}
		if (exception.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + exception.getXmiIdRef() + "\"");
		}
		if (exception.getHRef() != null) {
			writer.append(" href=\"" + exception.getHRef() + "\"");
		}
		// From here on the output is child content. Each nested writer must leave the stream at
		// the same nesting level it found, or this element's end tag will close the wrong element.
		writer.append(xmlEncode(">\n"));
		if (!exception.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child : exception.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (exception.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(exception.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!exception.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child : exception.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (exception.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(exception.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!exception.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child : exception.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!exception.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child : exception.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!exception.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child : exception.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!exception.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child : exception.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!exception.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child : exception.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!exception.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child : exception.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!exception.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child : exception.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!exception.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child : exception.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!exception.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child : exception.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!exception.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child : exception.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!exception.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child : exception.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if (!exception.getGeneralizationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.generalization>\n"));
			for (Generalization child : exception.getGeneralizationList()) {
				writeGeneralization(child);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.generalization>\n"));
		}
		if (!exception.getSpecializationList().isEmpty()) {
			writer.append(xmlEncode("<UML:GeneralizableElement.specialization>\n"));
			for (Generalization child : exception.getSpecializationList()) {
				writeGeneralization(child);
			}
			writer.append(xmlEncode("</UML:GeneralizableElement.specialization>\n"));
		}
		if (!exception.getOwnedElementList().isEmpty()) {
			writer.append(xmlEncode("<UML:Namespace.ownedElement>\n"));
			for (ModelElement child : exception.getOwnedElementList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:Namespace.ownedElement>\n"));
		}
		if (!exception.getFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.feature>\n"));
			for (Feature child : exception.getFeatureList()) {
				writeFeature(child);
			}
			writer.append(xmlEncode("</UML:Classifier.feature>\n"));
		}
		if (!exception.getTypedFeatureList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedFeature>\n"));
			for (StructuralFeature child : exception.getTypedFeatureList()) {
				writeStructuralFeature(child);
			}
			writer.append(xmlEncode("</UML:Classifier.typedFeature>\n"));
		}
		if (!exception.getTypedParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.typedParameter>\n"));
			for (Parameter child : exception.getTypedParameterList()) {
				writeParameter(child);
			}
			writer.append(xmlEncode("</UML:Classifier.typedParameter>\n"));
		}
		if (!exception.getAssociationList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.association>\n"));
			for (AssociationEnd child : exception.getAssociationList()) {
				writeAssociationEnd(child);
			}
			writer.append(xmlEncode("</UML:Classifier.association>\n"));
		}
		if (!exception.getSpecificationEndList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.specificationEnd>\n"));
			for (AssociationEnd child : exception.getSpecificationEndList()) {
				writeAssociationEnd(child);
			}
			writer.append(xmlEncode("</UML:Classifier.specificationEnd>\n"));
		}
		if (exception.getPowertypeRange() != null) {
			writer.append(xmlEncode("<UML:Classifier.powertypeRange>\n"));
			writeGeneralization(exception.getPowertypeRange());
			writer.append(xmlEncode("</UML:Classifier.powertypeRange>\n"));
		}
		if (!exception.getInStateList().isEmpty()) {
			writer.append(xmlEncode("<UML:Classifier.inState>\n"));
			for (State child : exception.getInStateList()) {
				writeState(child);
			}
			writer.append(xmlEncode("</UML:Classifier.inState>\n"));
		}
		// An exception still writes its Signal roles under the UML:Signal prefix, because the
		// prefix names the metaclass that defines the role, not the element being written.
		if (!exception.getContextList().isEmpty()) {
			writer.append(xmlEncode("<UML:Signal.context>\n"));
			for (BehavioralFeature child : exception.getContextList()) {
				writeBehavioralFeature(child);
			}
			writer.append(xmlEncode("</UML:Signal.context>\n"));
		}
		if (!exception.getReceptionList().isEmpty()) {
			writer.append(xmlEncode("<UML:Signal.reception>\n"));
			for (Reception child : exception.getReceptionList()) {
				writeReception(child);
			}
			writer.append(xmlEncode("</UML:Signal.reception>\n"));
		}
		if (!exception.getOccurenceList().isEmpty()) {
			writer.append(xmlEncode("<UML:Signal.occurence>\n"));
			for (SignalEvent child : exception.getOccurenceList()) {
				writeSignalEvent(child);
			}
			writer.append(xmlEncode("</UML:Signal.occurence>\n"));
		}
		// Closes the UML:Exception start tag written at the top of this method.
		writer.append(xmlEncode("</UML:Exception>\n"));
	}
}
