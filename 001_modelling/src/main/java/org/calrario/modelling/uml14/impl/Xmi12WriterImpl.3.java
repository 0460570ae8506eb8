package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 XML text to the shared writer. Each element is emitted
 * as a start tag with XML attributes, then one wrapper element per non-empty association, then the
 * end tag.
 */
public class Xmi12WriterImpl {

	/**
	 * Every write method appends here directly, so this must be assigned to an open writer before
	 * any of them is called.
	 */
	private FileWriter writer = null;

	/**
	 * Emits one UML:Attribute element. Its own sections come first, then the ModelElement
	 * sections, then Feature.owner and StructuralFeature.type. Every list getter must return a
	 * list, possibly empty, because isEmpty() is called on it without a null check.
	 */
	protected void writeAttribute(Attribute attribute) throws IOException {
		writer.append(xmlEncode("<UML:Attribute"));
		// The descriptive XML attributes are written only when the element has its own xmi.id. An
		// element that carries only xmi.idref or href is written as a bare reference, without name
		// or visibility.
		if (attribute.getXmiId() != null) {
			writer.append(" xmi.id=\"" + attribute.getXmiId() + "\"");
			if (attribute.getVisibility() != null)
				writer.append(" visibility=\"" + attribute.getVisibility() + "\"");
			if (attribute.getTargetScope() != null)
				writer.append(" targetScope=\"" + attribute.getTargetScope() + "\"");
			if (attribute.getChangeability() != null)
				writer.append(" changeability=\"" + attribute.getChangeability() + "\"");
			if (attribute.getOwnerScope() != null)
				writer.append(" ownerScope=\"" + attribute.getOwnerScope() + "\"");
			if (attribute.getOrdering() != null)
				writer.append(" ordering=\"" + attribute.getOrdering() + "\"");
			// Written on every element that has an id, unlike the optional attributes around it.
			writer.append(" isSpecification=\"" + attribute.getIsSpecification() + "\"");
			if (attribute.getName() != null)
				writer.append(" name=\"" + attribute.getName() + "\"");
			if (attribute.getAlias() != null)
				writer.append(" alias=\"" + attribute.getAlias() + "\"");
		}
		// Checked independently of xmi.id, so an element that has both gets both attributes on the
		// same tag.
		if (attribute.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + attribute.getXmiIdRef() + "\"");
		}
		if (attribute.getHRef() != null) {
			writer.append(" href=\"" + attribute.getHRef() + "\"");
		}
		// Closes the start tag. A separate end tag is always written later, even when no section
		// follows.
		writer.append(xmlEncode(">\n"));
		// multiplicity
		if (attribute.getMultiplicity() != null) {
			// The multiplicity and initialValue sections come before the ModelElement sections in
			// the Attribute layout. Keep this order if sections are added or moved.
			writer.append(xmlEncode("<UML:StructuralFeature.multiplicity>\n"));
			writeMultiplicity(attribute.getMultiplicity());
			writer.append(xmlEncode("</UML:StructuralFeature.multiplicity>\n"));
		}
		// initialValue (Attribute specific)
		if (attribute.getInitialValue() != null) {
			writer.append(xmlEncode("<UML:Attribute.initialValue>\n"));
			writeExpression(attribute.getInitialValue());
			writer.append(xmlEncode("</UML:Attribute.initialValue>\n"));
		}
		// modelelement.container
		if (!attribute.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component c : attribute.getContainerList())
				writeComponent(c);
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		// modelelement.template
		if (attribute.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(attribute.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		// modelelement.templateParameter
		if (!attribute.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement m : attribute.getTemplateParameterList())
				writeModelElement(m);
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		// modelelement.namespace
		if (attribute.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(attribute.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		// modelelement.taggedValue
		if (!attribute.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue t : attribute.getTaggedValueList())
				writeTaggedValue(t);
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// modelelement.referenceValue
		if (!attribute.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			// Reference values use the same writer as tagged values. Only the wrapper element
			// tells the two apart.
			for (TaggedValue r : attribute.getReferenceValueList())
				writeTaggedValue(r);
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		// modelelement.constraint
		if (!attribute.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint c : attribute.getConstraintList())
				writeConstraint(c);
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		// modelelement.stereotype
		if (!attribute.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype s : attribute.getStereotypeList())
				writeStereotype(s);
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		// modelelement.targetFlow
		if (!attribute.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			// Target and source flows share writeFlow. The wrapper alone records the direction.
			for (Flow t : attribute.getTargetFlowList())
				writeFlow(t);
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		// modelelement.sourceFlow
		if (!attribute.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow s : attribute.getSourceFlowList())
				writeFlow(s);
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		// modelelement.supplierDependency
		if (!attribute.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			// Supplier and client dependencies share writeDependency. The wrapper alone records
			// the role.
			for (Dependency sd : attribute.getSupplierDependencyList())
				writeDependency(sd);
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		// modelelement.clientDependency
		if (!attribute.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency cd : attribute.getClientDependencyList())
				writeDependency(cd);
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		// modelelement.comment
		if (!attribute.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment c : attribute.getCommentList())
				writeComment(c);
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		// modelelement.presentation
		if (!attribute.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement p : attribute.getPresentationList())
				writePresentationElement(p);
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		// modelelement.behavior
		if (!attribute.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine b : attribute.getBehaviorList())
				writeStateMachine(b);
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// owner (Feature specific)
		if (attribute.getOwner() != null) {
			writer.append(xmlEncode("<UML:Feature.owner>\n"));
			writeClassifier(attribute.getOwner());
			writer.append(xmlEncode("</UML:Feature.owner>\n"));
		}
		// type (StructuralFeature specific)
		if (attribute.getType() != null) {
			writer.append(xmlEncode("<UML:StructuralFeature.type>\n"));
			writeClassifier(attribute.getType());
			writer.append(xmlEncode("</UML:StructuralFeature.type>\n"));
		}
		writer.append(xmlEncode("</UML:Attribute>\n"));
	}

	/**
	 * Emits one UML:Method element. Method.body comes first, then the ModelElement sections, then
	 * Feature.owner, the BehavioralFeature parameters and raised signals, and Method.specification
	 * last. The list getters must return non-null lists.
	 */
	protected void writeMethod(Method method) throws IOException {
		writer.append(xmlEncode("<UML:Method"));
		if (method.getXmiId() != null) {
			writer.append(" xmi.id=\"" + method.getXmiId() + "\"");
			// isQuery and isSpecification are written on every method that has an id, whatever
			// their value. The other attributes are written only when non-null.
			writer.append(" isQuery=\"" + method.getIsQuery() + "\"");
			if (method.getVisibility() != null)
				writer.append(" visibility=\"" + method.getVisibility() + "\"");
			if (method.getOwnerScope() != null)
				writer.append(" ownerScope=\"" + method.getOwnerScope() + "\"");
			writer.append(" isSpecification=\"" + method.getIsSpecification() + "\"");
			if (method.getName() != null)
				writer.append(" name=\"" + method.getName() + "\"");
			if (method.getAlias() != null)
				writer.append(" alias=\"" + method.getAlias() + "\"");
		}
		if (method.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + method.getXmiIdRef() + "\"");
		}
		if (method.getHRef() != null) {
			writer.append(" href=\"" + method.getHRef() + "\"");
		}
		writer.append(xmlEncode(">\n"));
		// body (Method specific)
		if (method.getBody() != null) {
			writer.append(xmlEncode("<UML:Method.body>\n"));
			writeProcedureExpression(method.getBody());
			writer.append(xmlEncode("</UML:Method.body>\n"));
		}
		// modelelement.container
		if (!method.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component c : method.getContainerList())
				writeComponent(c);
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		// modelelement.template
		if (method.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(method.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		// modelelement.templateParameter
		if (!method.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement m : method.getTemplateParameterList())
				writeModelElement(m);
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		// modelelement.namespace
		if (method.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(method.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		// modelelement.taggedValue
		if (!method.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue t : method.getTaggedValueList())
				writeTaggedValue(t);
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		// modelelement.referenceValue
		if (!method.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue r : method.getReferenceValueList())
				writeTaggedValue(r);
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		// modelelement.constraint
		if (!method.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint c : method.getConstraintList())
				writeConstraint(c);
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		// modelelement.stereotype
		if (!method.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype s : method.getStereotypeList())
				writeStereotype(s);
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		// modelelement.targetFlow
		if (!method.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow t : method.getTargetFlowList())
				writeFlow(t);
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		// modelelement.sourceFlow
		if (!method.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow s : method.getSourceFlowList())
				writeFlow(s);
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		// modelelement.supplierDependency
		if (!method.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency sd : method.getSupplierDependencyList())
				writeDependency(sd);
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		// modelelement.clientDependency
		if (!method.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency cd : method.getClientDependencyList())
				writeDependency(cd);
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		// modelelement.comment
		if (!method.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment c : method.getCommentList())
				writeComment(c);
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		// modelelement.presentation
		if (!method.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement p : method.getPresentationList())
				writePresentationElement(p);
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		// modelelement.behavior
		if (!method.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine b : method.getBehaviorList())
				writeStateMachine(b);
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// owner (Feature specific)
		if (method.getOwner() != null) {
			writer.append(xmlEncode("<UML:Feature.owner>\n"));
			writeClassifier(method.getOwner());
			writer.append(xmlEncode("</UML:Feature.owner>\n"));
		}
		// parameter (BehavioralFeature specific)
		if (!method.getParameterList().isEmpty()) {
			// Parameters are written in list order, so the order of the parameter list is the
			// order in the output.
			writer.append(xmlEncode("<UML:BehavioralFeature.parameter>\n"));
			for (Parameter p : method.getParameterList())
				writeParameter(p);
			writer.append(xmlEncode("</UML:BehavioralFeature.parameter>\n"));
		}
		// raisedSignal (BehavioralFeature specific)
		if (!method.getRaisedSignalList().isEmpty()) {
			writer.append(xmlEncode("<UML:BehavioralFeature.raisedSignal>\n"));
			for (Signal r : method.getRaisedSignalList())
				writeSignal(r);
			writer.append(xmlEncode("</UML:BehavioralFeature.raisedSignal>\n"));
		}
		// specification (Method specific)
		if (method.getSpecification() != null) {
			writer.append(xmlEncode("<UML:Method.specification>\n"));
			writeOperation(method.getSpecification());
			writer.append(xmlEncode("</UML:Method.specification>\n"));
		}
		writer.append(xmlEncode("</UML:Method>\n"));
	}

}
