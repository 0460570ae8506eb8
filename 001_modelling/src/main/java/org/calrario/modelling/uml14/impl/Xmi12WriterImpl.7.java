package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;

import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Permission;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TemplateArgument;
import org.calrario.modelling.uml14.elements.Usage;

/**
 * Writes UML 1.4 model elements as XMI 1.2 text to a single FileWriter. Each write method emits
 * one complete element, from its opening tag to its closing tag, and recurses into whatever that
 * element holds.
 */
public class Xmi12WriterImpl {
	/**
	 * This must be open before any write method is called. While it is null, the first append
	 * throws a NullPointerException.
	 */
	private FileWriter writer = null;


	/**
	 * Writes a dependency, handing the known subtypes to their own writers. If any append fails,
	 * the IOException passes straight up and the output is left with an unclosed element.
	 */
	protected void writeDependency(Dependency dependency) throws IOException {
		// The first matching check wins. A type that extends one of the types tested here must be
		// checked before it, or it will be written under the wrong tag.
		if (dependency instanceof Binding) {
			writeBinding((Binding) dependency);
		} else if (dependency instanceof Usage) {
			writeUsage((Usage) dependency);
		} else if (dependency instanceof Abstraction) {
			writeAbstraction((Abstraction) dependency);
		} else if (dependency instanceof Permission) {
			writePermission((Permission) dependency);
		} else {
			// Only an object of no tested subtype reaches this branch. It gets the plain
			// UML:Dependency tag and has no sections beyond those shared with ModelElement.
			writer.append(xmlEncode("<UML:Dependency"));
			// Visibility, isSpecification, name and alias are written only when there is an
			// xmi.id. An element that has only an xmi.idref or href is written with no descriptive
			// attributes.
			if (dependency.getXmiId() != null) {
				writer.append(" xmi.id=\"" + dependency.getXmiId() + "\"");
				if (dependency.getVisibility() != null) {
					writer.append(" visibility=\"" + dependency.getVisibility() + "\"");
				}
				// Unlike the attributes around it, this one has no null check. It is therefore
				// written whenever xmi.id is, for example isSpecification="false".
				writer.append(" isSpecification=\"" + dependency.getIsSpecification() + "\"");
				if (dependency.getName() != null) {
					writer.append(" name=\"" + dependency.getName() + "\"");
				}
				if (dependency.getAlias() != null) {
					writer.append(" alias=\"" + dependency.getAlias() + "\"");
				}
			}
			// These attributes are tested separately from xmi.id. If all three are set, all three
			// appear on the same tag.
			if (dependency.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + dependency.getXmiIdRef() + "\"");
			}
			if (dependency.getHRef() != null) {
				writer.append(" href=\"" + dependency.getHRef() + "\"");
			}
			// The opening tag is always closed with ">" and never self-closed. Each element
			// therefore ends with an explicit closing tag, even when it has no content.
			writer.append(xmlEncode(">\n"));
			// An empty list writes no wrapper element at all. Every list getter must return a
			// non-null list, because isEmpty is called on it directly.
			if (!dependency.getContainerList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.container>\n"));
				for (Component child: dependency.getContainerList()) {
					writeComponent(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.container>\n"));
			}
			// The template is a single element, not a list, so it is written once inside its
			// wrapper and skipped when null.
			if (dependency.getTemplate() != null) {
				writer.append(xmlEncode("<UML:ModelElement.template>\n"));
				writeModelElement(dependency.getTemplate());
				writer.append(xmlEncode("</UML:ModelElement.template>\n"));
			}
			if (!dependency.getTemplateParameterList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
				for (ModelElement child: dependency.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
			}
			if (dependency.getNamespace() != null) {
				writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
				writeNamespace(dependency.getNamespace());
				writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
			}
			if (!dependency.getTaggedValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
				for (TaggedValue child: dependency.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
			}
			if (!dependency.getReferenceValueList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
				for (TaggedValue child: dependency.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
			}
			if (!dependency.getConstraintList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
				for (Constraint child: dependency.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
			}
			if (!dependency.getStereotypeList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
				for (Stereotype child: dependency.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
			}
			if (!dependency.getTargetFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
				for (Flow child: dependency.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
			}
			if (!dependency.getSourceFlowList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
				for (Flow child: dependency.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
			}
			// Nested dependencies are written in full by calling writeDependency again, not as
			// references. The recursion ends only if no dependency can be reached from its own
			// nested content.
			if (!dependency.getSupplierDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
				for (Dependency child: dependency.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
			}
			if (!dependency.getClientDependencyList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
				for (Dependency child: dependency.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
			}
			if (!dependency.getCommentList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
				for (Comment child: dependency.getCommentList()) {
					writeComment(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
			}
			if (!dependency.getPresentationList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
				for (PresentationElement child: dependency.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
			}
			if (!dependency.getBehaviorList().isEmpty()) {
				writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
				for (StateMachine child: dependency.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
			}
			// The sections that belong to Dependency come after all the ModelElement sections.
			// Moving a block changes the order of the XMI output.
			if (!dependency.getSupplierList().isEmpty()) {
				writer.append(xmlEncode("<UML:Dependency.supplier>\n"));
				for (ModelElement child: dependency.getSupplierList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:Dependency.supplier>\n"));
			}
			if (!dependency.getClientList().isEmpty()) {
				writer.append(xmlEncode("<UML:Dependency.client>\n"));
				for (ModelElement child: dependency.getClientList()) {
					writeModelElement(child);
				}
				writer.append(xmlEncode("</UML:Dependency.client>\n"));
			}
			writer.append(xmlEncode("</UML:Dependency>\n"));
		}
	}


	/**
	 * Writes a Binding. Its attributes and ModelElement and Dependency sections are the same as
	 * for a plain dependency, and the binding arguments are added at the end.
	 */
	protected void writeBinding(Binding binding) throws IOException {
		writer.append(xmlEncode("<UML:Binding"));
		if (binding.getXmiId() != null) {
			writer.append(" xmi.id=\"" + binding.getXmiId() + "\"");
			if (binding.getVisibility() != null) {
				writer.append(" visibility=\"" + binding.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + binding.getIsSpecification() + "\"");
			if (binding.getName() != null) {
				writer.append(" name=\"" + binding.getName() + "\"");
			}
			if (binding.getAlias() != null) {
				writer.append(" alias=\"" + binding.getAlias() + "\"");
			}
		}
		if (binding.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + binding.getXmiIdRef() + "\"");
		}
		if (binding.getHRef() != null) {
			writer.append(" href=\"" + binding.getHRef() + "\"");
		}
		// As in writeDependency, the tag is never self-closed, so UML:Binding is always closed
		// explicitly at the end.
		writer.append(xmlEncode(">\n"));
		if (!binding.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child: binding.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (binding.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(binding.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!binding.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child: binding.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (binding.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(binding.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!binding.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child: binding.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!binding.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child: binding.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!binding.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child: binding.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!binding.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child: binding.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!binding.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child: binding.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!binding.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child: binding.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		// Each supplier or client dependency goes through writeDependency. A nested Binding or
		// Usage therefore comes back to the matching writer here.
		if (!binding.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child: binding.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!binding.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child: binding.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!binding.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child: binding.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!binding.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child: binding.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!binding.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child: binding.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if (!binding.getSupplierList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.supplier>\n"));
			for (ModelElement child: binding.getSupplierList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:Dependency.supplier>\n"));
		}
		if (!binding.getClientList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.client>\n"));
			for (ModelElement child: binding.getClientList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:Dependency.client>\n"));
		}
		// This section exists only for a Binding. It follows every inherited section, so the
		// subtype's own content comes last.
		if (!binding.getArgumentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Binding.argument>\n"));
			for (TemplateArgument child: binding.getArgumentList()) {
				writeTemplateArgument(child);
			}
			writer.append(xmlEncode("</UML:Binding.argument>\n"));
		}
		writer.append(xmlEncode("</UML:Binding>\n"));
	}


	/**
	 * Writes a Usage. It produces the same attributes and sections as a plain dependency and adds
	 * no section of its own; only the tag name differs.
	 */
	protected void writeUsage(Usage usage) throws IOException {
		writer.append(xmlEncode("<UML:Usage"));
		// As for the other writers, visibility, isSpecification, name and alias appear only
		// alongside an xmi.id.
		if (usage.getXmiId() != null) {
			writer.append(" xmi.id=\"" + usage.getXmiId() + "\"");
			if (usage.getVisibility() != null) {
				writer.append(" visibility=\"" + usage.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + usage.getIsSpecification() + "\"");
			if (usage.getName() != null) {
				writer.append(" name=\"" + usage.getName() + "\"");
			}
			if (usage.getAlias() != null) {
				writer.append(" alias=\"" + usage.getAlias() + "\"");
			}
		}
		if (usage.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + usage.getXmiIdRef() + "\"");
		}
		if (usage.getHRef() != null) {
			writer.append(" href=\"" + usage.getHRef() + "\"");
		}
		writer.append(xmlEncode(">\n"));
		// Empty lists and null single values are left out entirely. The list getters must not
		// return null.
		if (!usage.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child: usage.getContainerList()) {
				writeComponent(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (usage.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(usage.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!usage.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child: usage.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (usage.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(usage.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!usage.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child: usage.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!usage.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child: usage.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!usage.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child: usage.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!usage.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child: usage.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!usage.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child: usage.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!usage.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child: usage.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!usage.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child: usage.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!usage.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child: usage.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!usage.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child: usage.getCommentList()) {
				writeComment(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!usage.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child: usage.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!usage.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child: usage.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if (!usage.getSupplierList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.supplier>\n"));
			for (ModelElement child: usage.getSupplierList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:Dependency.supplier>\n"));
		}
		if (!usage.getClientList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.client>\n"));
			for (ModelElement child: usage.getClientList()) {
				writeModelElement(child);
			}
			writer.append(xmlEncode("</UML:Dependency.client>\n"));
		}
		// This closing tag must match the UML:Usage tag opened at the start of the method.
		writer.append(xmlEncode("</UML:Usage>\n"));
	}

}
