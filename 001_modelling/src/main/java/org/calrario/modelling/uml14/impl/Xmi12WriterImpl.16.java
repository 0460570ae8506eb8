package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.elements.UninterpretedAction;

/**
 * Serialises UML 1.4 model elements as XMI 1.2 text. Each element becomes a start tag with
 * attributes, then one wrapper element per non-empty association, then its end tag. The write
 * methods call one another for nested elements.
 */
public class Xmi12WriterImpl {
	/**
	 * This starts as null and must be opened before any write method runs, or the first append
	 * throws a NullPointerException. All write methods share it, so nested elements land in the
	 * same stream in call order.
	 */
	private FileWriter writer = null;

	/**
	 * Writes a Reception with its ModelElement, Feature, BehavioralFeature and Reception sections.
	 * IOException from the writer propagates and leaves the output partly written.
	 */
	protected void writeReception(Reception reception) throws IOException {
		writer.append(xmlEncode("<UML:Reception"));
		// All descriptive attributes are written only when the element carries its own xmi.id. An
		// element that has only xmi.idref or href becomes a bare reference with no name,
		// visibility or flags. The boolean flags inside this block are always emitted, while the
		// nullable strings are emitted only when non-null.
		if (reception.getXmiId() != null) {
			writer.append(" xmi.id=\"" + reception.getXmiId() + "\"");
			writer.append(" isQuery=\"" + reception.getIsQuery() + "\"");
			if (reception.getVisibility() != null) {
				writer.append(" visibility=\"" + reception.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + reception.getIsAbstract() + "\"");
			if (reception.getOwnerScope() != null) {
				writer.append(" ownerScope=\"" + reception.getOwnerScope() + "\"");
			}
			writer.append(" isLeaf=\"" + reception.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + reception.getIsSpecification() + "\"");
			if (reception.getName() != null) {
				writer.append(" name=\"" + reception.getName() + "\"");
			}
			writer.append(" isRoot=\"" + reception.getIsRoot() + "\"");
			if (reception.getSpecification() != null) {
				writer.append(" specification=\"" + reception.getSpecification() + "\"");
			}
			if (reception.getAlias() != null) {
				writer.append(" alias=\"" + reception.getAlias() + "\"");
			}
		}
		// This is checked separately from xmi.id, so an element holding both an id and an idref,
		// or an href, gets all of them on the same tag.
		if (reception.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + reception.getXmiIdRef() + "\"");
		}
		if (reception.getHRef() != null) {
			writer.append(" href=\"" + reception.getHRef() + "\"");
		}
		// The start tag is always closed with '>' and paired with an explicit end tag, never
		// self-closed. This holds even when no child section follows, so the output always has an
		// open and a close tag per element.
		writer.append(xmlEncode(">\n"));
		// Each wrapper element is written only for a non-empty list, so no empty wrapper tags
		// appear. The getters must return a list rather than null, because isEmpty is called on
		// them directly.
		if (!(reception.getContainerList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component component : reception.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (reception.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(reception.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!(reception.getTemplateParameterList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement modelElement : reception.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (reception.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(reception.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!(reception.getTaggedValueList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValue : reception.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!(reception.getReferenceValueList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue taggedValue : reception.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!(reception.getConstraintList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraint : reception.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!(reception.getStereotypeList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotype : reception.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!(reception.getTargetFlowList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flow : reception.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!(reception.getSourceFlowList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flow : reception.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!(reception.getSupplierDependencyList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependency : reception.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!(reception.getClientDependencyList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependency : reception.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!(reception.getCommentList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment comment : reception.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!(reception.getPresentationList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElement : reception.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!(reception.getBehaviorList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine stateMachine : reception.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// The sections run from ModelElement through Feature and BehavioralFeature to Reception,
		// general to specific. New sections should keep that grouping so readers that expect this
		// order still work.
		if (reception.getOwner() != null) {
			writer.append(xmlEncode("<UML:Feature.owner>\n"));
			writeClassifier(reception.getOwner());
			writer.append(xmlEncode("</UML:Feature.owner>\n"));
		}
		if (!(reception.getParameterList().isEmpty())) {
			writer.append(xmlEncode("<UML:BehavioralFeature.parameter>\n"));
			for (Parameter parameter : reception.getParameterList()) {
				writeParameter(parameter);
			}
			writer.append(xmlEncode("</UML:BehavioralFeature.parameter>\n"));
		}
		if (!(reception.getRaisedSignalList().isEmpty())) {
			writer.append(xmlEncode("<UML:BehavioralFeature.raisedSignal>\n"));
			for (Signal signal : reception.getRaisedSignalList()) {
				writeSignal(signal);
			}
			writer.append(xmlEncode("</UML:BehavioralFeature.raisedSignal>\n"));
		}
		// The received signal is written after the raised signals, so the two are kept apart by
		// their wrapper tags.
		if (reception.getSignal() != null) {
			writer.append(xmlEncode("<UML:Reception.signal>\n"));
			writeSignal(reception.getSignal());
			writer.append(xmlEncode("</UML:Reception.signal>\n"));
		}
		// Closes the element opened at the top of the method. Every early section must be fully
		// written before this point for the nesting to stay balanced.
		writer.append(xmlEncode("</UML:Reception>\n"));
	}

	/**
	 * Dispatches on the runtime type, and the first matching branch wins. If one of these action
	 * types ever extends another, the subtype's branch must come before its supertype's, or it
	 * would be written with the supertype's element and attributes. An action matching none of the
	 * listed types produces no output at all, with no exception.
	 */
	protected void writeAction(Action action) throws IOException {
		if (action instanceof ActionSequence) {
			writeActionSequence((ActionSequence) action);
		}
		else if (action instanceof CreateAction) {
			writeCreateAction((CreateAction) action);
		}
		else if (action instanceof CallAction) {
			writeCallAction((CallAction) action);
		}
		else if (action instanceof ReturnAction) {
			writeReturnAction((ReturnAction) action);
		}
		else if (action instanceof SendAction) {
			writeSendAction((SendAction) action);
		}
		else if (action instanceof TerminateAction) {
			writeTerminateAction((TerminateAction) action);
		}
		else if (action instanceof DestroyAction) {
			writeDestroyAction((DestroyAction) action);
		}
		else if (action instanceof UninterpretedAction) {
			writeUninterpretedAction((UninterpretedAction) action);
		}
	}

	/**
	 * Writes an ActionSequence and its nested actions. The Action-specific recurrence, script and
	 * target sections come before the ModelElement sections, while actualArgument and the
	 * contained actions come last.
	 */
	protected void writeActionSequence(ActionSequence actionSequence) throws IOException {
		writer.append(xmlEncode("<UML:ActionSequence"));
		if (actionSequence.getXmiId() != null) {
			writer.append(" xmi.id=\"" + actionSequence.getXmiId() + "\"");
			if (actionSequence.getVisibility() != null) {
				writer.append(" visibility=\"" + actionSequence.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + actionSequence.getIsSpecification() + "\"");
			// isAsynchronous is always written alongside isSpecification whenever an xmi.id is
			// present.
			writer.append(" isAsynchronous=\"" + actionSequence.getIsAsynchronous() + "\"");
			if (actionSequence.getName() != null) {
				writer.append(" name=\"" + actionSequence.getName() + "\"");
			}
			if (actionSequence.getAlias() != null) {
				writer.append(" alias=\"" + actionSequence.getAlias() + "\"");
			}
		}
		if (actionSequence.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + actionSequence.getXmiIdRef() + "\"");
		}
		if (actionSequence.getHRef() != null) {
			writer.append(" href=\"" + actionSequence.getHRef() + "\"");
		}
		writer.append(xmlEncode(">\n"));
		// Optional single-valued parts are skipped when null, and their wrapper tag is left out
		// with them.
		if (actionSequence.getRecurrence() != null) {
			writer.append(xmlEncode("<UML:Action.recurrence>\n"));
			writeIterationExpression(actionSequence.getRecurrence());
			writer.append(xmlEncode("</UML:Action.recurrence>\n"));
		}
		if (actionSequence.getScript() != null) {
			writer.append(xmlEncode("<UML:Action.script>\n"));
			writeActionExpression(actionSequence.getScript());
			writer.append(xmlEncode("</UML:Action.script>\n"));
		}
		if (actionSequence.getTarget() != null) {
			writer.append(xmlEncode("<UML:Action.target>\n"));
			writeObjectSetExpression(actionSequence.getTarget());
			writer.append(xmlEncode("</UML:Action.target>\n"));
		}
		if (!(actionSequence.getContainerList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for (Component component : actionSequence.getContainerList()) {
				writeComponent(component);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if (actionSequence.getTemplate() != null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(actionSequence.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if (!(actionSequence.getTemplateParameterList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for (ModelElement modelElement : actionSequence.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if (actionSequence.getNamespace() != null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(actionSequence.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if (!(actionSequence.getTaggedValueList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for (TaggedValue taggedValue : actionSequence.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if (!(actionSequence.getReferenceValueList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for (TaggedValue taggedValue : actionSequence.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if (!(actionSequence.getConstraintList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for (Constraint constraint : actionSequence.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if (!(actionSequence.getStereotypeList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for (Stereotype stereotype : actionSequence.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if (!(actionSequence.getTargetFlowList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for (Flow flow : actionSequence.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if (!(actionSequence.getSourceFlowList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for (Flow flow : actionSequence.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if (!(actionSequence.getSupplierDependencyList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for (Dependency dependency : actionSequence.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if (!(actionSequence.getClientDependencyList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for (Dependency dependency : actionSequence.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if (!(actionSequence.getCommentList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for (Comment comment : actionSequence.getCommentList()) {
				writeComment(comment);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if (!(actionSequence.getPresentationList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for (PresentationElement presentationElement : actionSequence.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if (!(actionSequence.getBehaviorList().isEmpty())) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for (StateMachine stateMachine : actionSequence.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Arguments come after the ModelElement sections and before the nested actions. Moving
		// them changes the element order that readers of this output see.
		if (!(actionSequence.getActualArgumentList().isEmpty())) {
			writer.append(xmlEncode("<UML:Action.actualArgument>\n"));
			for (Argument argument : actionSequence.getActualArgumentList()) {
				writeArgument(argument);
			}
			writer.append(xmlEncode("</UML:Action.actualArgument>\n"));
		}
		if (!(actionSequence.getActionList().isEmpty())) {
			writer.append(xmlEncode("<UML:ActionSequence.action>\n"));
			// Recursion through writeAction lets sequences nest inside sequences. The nesting
			// depth sets the call depth, so the action graph reachable from here must be free of
			// cycles for the write to end.
			for (Action action : actionSequence.getActionList()) {
				writeAction(action);
			}
			writer.append(xmlEncode("</UML:ActionSequence.action>\n"));
		}
		writer.append(xmlEncode("</UML:ActionSequence>\n"));
	}

	/**
	 * Writes an Argument, which carries only identity attributes and an optional value expression.
	 * With no id, idref or href set, this yields an empty '<UML:Argument>' start tag followed by
	 * its end tag.
	 */
	protected void writeArgument(Argument argument) throws IOException {
		writer.append(xmlEncode("<UML:Argument"));
		if (argument.getXmiId() != null) {
			writer.append(" xmi.id=\"" + argument.getXmiId() + "\"");
		}
		if (argument.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + argument.getXmiIdRef() + "\"");
		}
		if (argument.getHRef() != null) {
			writer.append(" href=\"" + argument.getHRef() + "\"");
		}
		writer.append(xmlEncode(">\n"));
		// A null value leaves the Argument with no child elements, but the start and end tags are
		// still written.
		if (argument.getValue() != null) {
			writer.append(xmlEncode("<UML:Argument.value>\n"));
			writeExpression(argument.getValue());
			writer.append(xmlEncode("</UML:Argument.value>\n"));
		}
		writer.append(xmlEncode("</UML:Argument>\n"));
	}
}
