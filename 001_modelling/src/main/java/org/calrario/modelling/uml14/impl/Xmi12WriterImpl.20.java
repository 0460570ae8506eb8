package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.SubsystemInstance;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.elements.UseCaseInstance;

//***************************** Model XMI *****************************

/**
 * An implementation of a XMI 1.2 model writer.
 * 
 *
 */
public class Xmi12WriterImpl {

	/**
	 * This is the shared output target for every write method. It starts as null and must be
	 * assigned before any write method runs, or the first append throws NullPointerException.
	 */
	private FileWriter writer = null;
	
	// recursively write the model tree depending on the type of the model element

	protected void writeUninterpretedAction(UninterpretedAction uninterpretedAction) throws IOException {
		// Writes one UninterpretedAction element: attributes on the start tag, then each present
		// property as a wrapper element holding its children. The start tag is left open here so
		// that attributes can be appended before it closes.
		writer.append(xmlEncode("<UML:UninterpretedAction"));
		// The descriptive attributes are written only for an element that carries an xmi.id.
		// Without one, the element is emitted as a bare reference holding just xmi.idref and/or
		// href.
		if (uninterpretedAction.getXmiId() != null) {
			writer.append(" xmi.id=\"" + uninterpretedAction.getXmiId() + "\"");
			if (uninterpretedAction.getVisibility() != null)
				writer.append(" visibility=\"" + uninterpretedAction.getVisibility() + "\"");
			// In the xmi.id case, isSpecification and isAsynchronous are always written. The other
			// attributes are skipped only when null, so an empty name still produces name="".
			writer.append(" isSpecification=\"" + uninterpretedAction.getIsSpecification() + "\"");
			writer.append(" isAsynchronous=\"" + uninterpretedAction.getIsAsynchronous() + "\"");
			if (uninterpretedAction.getName() != null)
				writer.append(" name=\"" + uninterpretedAction.getName() + "\"");
			if (uninterpretedAction.getAlias() != null)
				writer.append(" alias=\"" + uninterpretedAction.getAlias() + "\"");
		}
		// xmi.idref and href are checked independently of xmi.id, so an element that has all three
		// gets all three attributes.
		if (uninterpretedAction.getXmiIdRef() != null)
			writer.append(" xmi.idref=\"" + uninterpretedAction.getXmiIdRef() + "\"");
		if (uninterpretedAction.getHRef() != null)
			writer.append(" href=\"" + uninterpretedAction.getHRef() + "\"");
		// Closes the start tag, so every attribute must be appended before this line.
		writer.append(xmlEncode(">\n"));
		// Single-valued properties get a wrapper only when non-null, and list properties only when
		// non-empty, so no empty wrapper elements appear. The lists themselves must not be null,
		// since isEmpty is called on them directly.
		if (uninterpretedAction.getRecurrence() != null) {
			writer.append(xmlEncode("<UML:Action.recurrence>\n"));
			writeIterationExpression(uninterpretedAction.getRecurrence());
			writer.append(xmlEncode("</UML:Action.recurrence>\n"));
		}
		if (uninterpretedAction.getScript() != null) {
			writer.append(xmlEncode("<UML:Action.script>\n"));
			writeActionExpression(uninterpretedAction.getScript());
			writer.append(xmlEncode("</UML:Action.script>\n"));
		}
		if (uninterpretedAction.getTarget() != null) {
			writer.append(xmlEncode("<UML:Action.target>\n"));
			writeObjectSetExpression(uninterpretedAction.getTarget());
			writer.append(xmlEncode("</UML:Action.target>\n"));
		}
		if (!uninterpretedAction.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child : uninterpretedAction.getContainerList())
				writeComponent(child);
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (uninterpretedAction.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(uninterpretedAction.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!uninterpretedAction.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child : uninterpretedAction.getTemplateParameterList())
				writeModelElement(child);
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (uninterpretedAction.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(uninterpretedAction.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!uninterpretedAction.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child : uninterpretedAction.getTaggedValueList())
				writeTaggedValue(child);
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!uninterpretedAction.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child : uninterpretedAction.getReferenceValueList())
				writeTaggedValue(child);
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!uninterpretedAction.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child : uninterpretedAction.getConstraintList())
				writeConstraint(child);
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!uninterpretedAction.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child : uninterpretedAction.getStereotypeList())
				writeStereotype(child);
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!uninterpretedAction.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child : uninterpretedAction.getTargetFlowList())
				writeFlow(child);
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!uninterpretedAction.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child : uninterpretedAction.getSourceFlowList())
				writeFlow(child);
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!uninterpretedAction.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child : uninterpretedAction.getSupplierDependencyList())
				writeDependency(child);
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!uninterpretedAction.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child : uninterpretedAction.getClientDependencyList())
				writeDependency(child);
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!uninterpretedAction.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child : uninterpretedAction.getCommentList())
				writeComment(child);
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!uninterpretedAction.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child : uninterpretedAction.getPresentationList())
				writePresentationElement(child);
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!uninterpretedAction.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child : uninterpretedAction.getBehaviorList())
				writeStateMachine(child);
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Action-specific arguments come after all inherited ModelElement properties. The order of
		// these blocks fixes the element order in the output.
		if (!uninterpretedAction.getActualArgumentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Action.actualArgument>\n"));
			for (Argument child : uninterpretedAction.getActualArgumentList())
				writeArgument(child);
			writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
		}
		writer.append(xmlEncode("</UML:UninterpretedAction>\n"));
	}

	/**
	 * Dispatches on the runtime type, and the first matching branch wins, so a type that extends
	 * another listed type must be tested before it. A null instance, or one of no listed type,
	 * writes nothing at all.
	 */
	protected void writeInstance(Instance instance) throws IOException {
		if (instance instanceof DataValue) {
			writeDataValue((DataValue) instance);
		} else if (instance instanceof SubsystemInstance) {
			writeSubsystemInstance((SubsystemInstance) instance);
		} else if (instance instanceof ComponentInstance) {
			writeComponentInstance((ComponentInstance) instance);
		} else if (instance instanceof NodeInstance) {
			writeNodeInstance((NodeInstance) instance);
		} else if (instance instanceof org.calrario.modelling.uml14.elements.Object) {
			writeObject((org.calrario.modelling.uml14.elements.Object) instance);
		} else if (instance instanceof UseCaseInstance) {
			writeUseCaseInstance((UseCaseInstance) instance);
		}
	}

	/**
	 * Same layout as writeUninterpretedAction without the Action properties. The
	 * AttributeLink-specific attribute and value are written last.
	 */
	protected void writeAttributeLink(AttributeLink attributeLink) throws IOException {
		writer.append(xmlEncode("<UML:AttributeLink"));
		// As for actions, the full attribute set appears only with an xmi.id, and isSpecification
		// is always written then.
		if (attributeLink.getXmiId() != null) {
			writer.append(" xmi.id=\"" + attributeLink.getXmiId() + "\"");
			if (attributeLink.getVisibility() != null)
				writer.append(" visibility=\"" + attributeLink.getVisibility() + "\"");
			writer.append(" isSpecification=\"" + attributeLink.getIsSpecification() + "\"");
			if (attributeLink.getName() != null)
				writer.append(" name=\"" + attributeLink.getName() + "\"");
			if (attributeLink.getAlias() != null)
				writer.append(" alias=\"" + attributeLink.getAlias() + "\"");
		}
		if (attributeLink.getXmiIdRef() != null)
			writer.append(" xmi.idref=\"" + attributeLink.getXmiIdRef() + "\"");
		if (attributeLink.getHRef() != null)
			writer.append(" href=\"" + attributeLink.getHRef() + "\"");
		writer.append(xmlEncode(">\n"));
		if (!attributeLink.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component child : attributeLink.getContainerList())
				writeComponent(child);
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (attributeLink.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(attributeLink.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!attributeLink.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement child : attributeLink.getTemplateParameterList())
				writeModelElement(child);
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (attributeLink.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(attributeLink.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!attributeLink.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue child : attributeLink.getTaggedValueList())
				writeTaggedValue(child);
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!attributeLink.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue child : attributeLink.getReferenceValueList())
				writeTaggedValue(child);
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!attributeLink.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint child : attributeLink.getConstraintList())
				writeConstraint(child);
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!attributeLink.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype child : attributeLink.getStereotypeList())
				writeStereotype(child);
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!attributeLink.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow child : attributeLink.getTargetFlowList())
				writeFlow(child);
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!attributeLink.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow child : attributeLink.getSourceFlowList())
				writeFlow(child);
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!attributeLink.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency child : attributeLink.getSupplierDependencyList())
				writeDependency(child);
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!attributeLink.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency child : attributeLink.getClientDependencyList())
				writeDependency(child);
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!attributeLink.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment child : attributeLink.getCommentList())
				writeComment(child);
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!attributeLink.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement child : attributeLink.getPresentationList())
				writePresentationElement(child);
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!attributeLink.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine child : attributeLink.getBehaviorList())
				writeStateMachine(child);
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		if (attributeLink.getAttribute() != null) {
			writer.append(xmlEncode("<UML:AttributeLink.attribute>\n"));
			writeAttribute(attributeLink.getAttribute());
			writer.append(xmlEncode("</UML:AttributeLink.attribute>\n"));
		}
		// The value goes through writeInstance, so an instance of a type it does not handle leaves
		// an empty AttributeLink.value wrapper in the output.
		if (attributeLink.getValue() != null) {
			writer.append(xmlEncode("<UML:AttributeLink.value>\n"));
			writeInstance(attributeLink.getValue());
			writer.append(xmlEncode("</UML:AttributeLink.value>\n"));
		}
		// Matches the start tag opened at the top of this method. Each wrapper block is closed
		// before the next one opens, which keeps the output properly nested.
		writer.append(xmlEncode("</UML:AttributeLink>\n"));
	}

}
