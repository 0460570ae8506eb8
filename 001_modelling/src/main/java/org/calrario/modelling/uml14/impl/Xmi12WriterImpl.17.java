package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Writes UML 1.4 model elements as XMI 1.2 markup into the writer field. Each write method emits
 * one complete element, including its nested children, by calling the matching write method for
 * every referenced element.
 */
public class Xmi12WriterImpl{
	/**
	 * Starts out null, so it must be assigned before any write method runs. Otherwise the first
	 * append throws a NullPointerException.
	 */
	private FileWriter writer=null;

	/**
	 * Emits one CreateAction element. Any IOException propagates straight out, leaving the markup
	 * appended so far in the file with the element still unclosed.
	 */
	protected void writeCreateAction(CreateAction createAction) throws IOException {
		writer.append(xmlEncode("<UML:CreateAction")); //$NON-NLS-1$
		// The descriptive attributes are emitted only when the element has its own xmi.id. An
		// element carrying just an xmi.idref or href is written as a bare reference without them.
		if(createAction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+createAction.getXmiId()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(createAction.getVisibility()!=null) {
				writer.append(" visibility=\""+createAction.getVisibility()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// These two flags are written whenever xmi.id is present, with no null check, unlike
			// the optional attributes around them.
			writer.append(" isSpecification=\""+createAction.getIsSpecification()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			writer.append(" isAsynchronous=\""+createAction.getIsAsynchronous()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(createAction.getName()!=null) {
				writer.append(" name=\""+createAction.getName()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(createAction.getAlias()!=null) {
				writer.append(" alias=\""+createAction.getAlias()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// Written independently of xmi.id, so one tag can carry an id, an idref and an href
		// together if the model sets all three.
		if(createAction.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+createAction.getXmiIdRef()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(createAction.getHRef()!=null) {
			writer.append(" href=\""+createAction.getHRef()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The opening tag is always closed here and the element is always ended with an explicit
		// closing tag, even when no child sections follow.
		writer.append(xmlEncode(">\n"));//$NON-NLS-1$
		// The three Action sections come first, then the ModelElement sections, then
		// actualArgument, and the type-specific section comes last. Reordering these blocks
		// changes the element order in the written document.
		if(createAction.getRecurrence()!=null) {
			writer.append(xmlEncode("<UML:Action.recurrence>\n"));//$NON-NLS-1$
			writeIterationExpression(createAction.getRecurrence());
			writer.append(xmlEncode("</UML:Action.recurrence>\n"));//$NON-NLS-1$
		}
		if(createAction.getScript()!=null) {
			writer.append(xmlEncode("<UML:Action.script>\n"));//$NON-NLS-1$
			writeActionExpression(createAction.getScript());
			writer.append(xmlEncode("</UML:Action.script>\n"));//$NON-NLS-1$
		}
		if(createAction.getTarget()!=null) {
			writer.append(xmlEncode("<UML:Action.target>\n"));//$NON-NLS-1$
			writeObjectSetExpression(createAction.getTarget());
			writer.append(xmlEncode("</UML:Action.target>\n"));//$NON-NLS-1$
		}
		// Each list getter must return a non-null list, since isEmpty is called on it directly. An
		// empty list suppresses the wrapper element entirely, so no empty container tags appear.
		if(!createAction.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));//$NON-NLS-1$
			for(Component e:createAction.getContainerList()) {
				writeComponent(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));//$NON-NLS-1$
		}
		if(createAction.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));//$NON-NLS-1$
			writeModelElement(createAction.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));//$NON-NLS-1$
		}
		if(!createAction.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));//$NON-NLS-1$
			for(ModelElement e:createAction.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));//$NON-NLS-1$
		}
		if(createAction.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));//$NON-NLS-1$
			writeNamespace(createAction.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));//$NON-NLS-1$
		}
		if(!createAction.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));//$NON-NLS-1$
			for(TaggedValue e:createAction.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));//$NON-NLS-1$
		}
		// Reference values are TaggedValue instances too, so they go through the same writer as
		// taggedValue, only under a different wrapper.
		if(!createAction.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));//$NON-NLS-1$
			for(TaggedValue e:createAction.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));//$NON-NLS-1$
		}
		if(!createAction.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));//$NON-NLS-1$
			for(Constraint e:createAction.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));//$NON-NLS-1$
		}
		if(!createAction.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));//$NON-NLS-1$
			for(Stereotype e:createAction.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));//$NON-NLS-1$
		}
		if(!createAction.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));//$NON-NLS-1$
			for(Flow e:createAction.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));//$NON-NLS-1$
		}
		if(!createAction.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));//$NON-NLS-1$
			for(Flow e:createAction.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));//$NON-NLS-1$
		}
		if(!createAction.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));//$NON-NLS-1$
			for(Dependency e:createAction.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));//$NON-NLS-1$
		}
		if(!createAction.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));//$NON-NLS-1$
			for(Dependency e:createAction.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));//$NON-NLS-1$
		}
		if(!createAction.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));//$NON-NLS-1$
			for(Comment e:createAction.getCommentList()) {
				writeComment(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));//$NON-NLS-1$
		}
		if(!createAction.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));//$NON-NLS-1$
			for(PresentationElement e:createAction.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));//$NON-NLS-1$
		}
		if(!createAction.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));//$NON-NLS-1$
			for(StateMachine e:createAction.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));//$NON-NLS-1$
		}
		if(!createAction.getActualArgumentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Action.actualArgument>\n"));//$NON-NLS-1$
			for(Argument e:createAction.getActualArgumentList()) {
				writeArgument(e);
			}
			writer.append(xmlEncode("</UML:Action.actualArgument>\n"));//$NON-NLS-1$
		}
		// This is the only section that differs from writeCallAction, and it is written after all
		// inherited sections. Shared parts of the two methods should be changed in step.
		if(createAction.getInstanciation()!=null) {
			writer.append(xmlEncode("<UML:CreateAction.instanciation>\n"));//$NON-NLS-1$
			writeClassifier(createAction.getInstanciation());
			writer.append(xmlEncode("</UML:CreateAction.instanciation>\n"));//$NON-NLS-1$
		}
		writer.append(xmlEncode("</UML:CreateAction>\n"));//$NON-NLS-1$
	}

	/**
	 * Emits one CallAction element. It has the same attribute rules and section order as
	 * writeCreateAction, apart from the final operation section.
	 */
	protected void writeCallAction(CallAction callAction) throws IOException {
		writer.append(xmlEncode("<UML:CallAction")); //$NON-NLS-1$
		// As in writeCreateAction, the descriptive attributes require an xmi.id, and the idref and
		// href attributes below do not.
		if(callAction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+callAction.getXmiId()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(callAction.getVisibility()!=null) {
				writer.append(" visibility=\""+callAction.getVisibility()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			writer.append(" isSpecification=\""+callAction.getIsSpecification()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			writer.append(" isAsynchronous=\""+callAction.getIsAsynchronous()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(callAction.getName()!=null) {
				writer.append(" name=\""+callAction.getName()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(callAction.getAlias()!=null) {
				writer.append(" alias=\""+callAction.getAlias()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if(callAction.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+callAction.getXmiIdRef()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(callAction.getHRef()!=null) {
			writer.append(" href=\""+callAction.getHRef()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		writer.append(xmlEncode(">\n"));//$NON-NLS-1$
		if(callAction.getRecurrence()!=null) {
			writer.append(xmlEncode("<UML:Action.recurrence>\n"));//$NON-NLS-1$
			writeIterationExpression(callAction.getRecurrence());
			writer.append(xmlEncode("</UML:Action.recurrence>\n"));//$NON-NLS-1$
		}
		if(callAction.getScript()!=null) {
			writer.append(xmlEncode("<UML:Action.script>\n"));//$NON-NLS-1$
			writeActionExpression(callAction.getScript());
			writer.append(xmlEncode("</UML:Action.script>\n"));//$NON-NLS-1$
		}
		if(callAction.getTarget()!=null) {
			writer.append(xmlEncode("<UML:Action.target>\n"));//$NON-NLS-1$
			writeObjectSetExpression(callAction.getTarget());
			writer.append(xmlEncode("</UML:Action.target>\n"));//$NON-NLS-1$
		}
		// Every list getter must return a non-null list. An empty list writes no wrapper element.
		if(!callAction.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));//$NON-NLS-1$
			for(Component e:callAction.getContainerList()) {
				writeComponent(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));//$NON-NLS-1$
		}
		if(callAction.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));//$NON-NLS-1$
			writeModelElement(callAction.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));//$NON-NLS-1$
		}
		if(!callAction.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));//$NON-NLS-1$
			for(ModelElement e:callAction.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));//$NON-NLS-1$
		}
		if(callAction.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));//$NON-NLS-1$
			writeNamespace(callAction.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));//$NON-NLS-1$
		}
		if(!callAction.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));//$NON-NLS-1$
			for(TaggedValue e:callAction.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));//$NON-NLS-1$
		}
		if(!callAction.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));//$NON-NLS-1$
			for(TaggedValue e:callAction.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));//$NON-NLS-1$
		}
		if(!callAction.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));//$NON-NLS-1$
			for(Constraint e:callAction.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));//$NON-NLS-1$
		}
		if(!callAction.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));//$NON-NLS-1$
			for(Stereotype e:callAction.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));//$NON-NLS-1$
		}
		if(!callAction.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));//$NON-NLS-1$
			for(Flow e:callAction.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));//$NON-NLS-1$
		}
		if(!callAction.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));//$NON-NLS-1$
			for(Flow e:callAction.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));//$NON-NLS-1$
		}
		if(!callAction.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));//$NON-NLS-1$
			for(Dependency e:callAction.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));//$NON-NLS-1$
		}
		if(!callAction.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));//$NON-NLS-1$
			for(Dependency e:callAction.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));//$NON-NLS-1$
		}
		if(!callAction.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));//$NON-NLS-1$
			for(Comment e:callAction.getCommentList()) {
				writeComment(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));//$NON-NLS-1$
		}
		if(!callAction.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));//$NON-NLS-1$
			for(PresentationElement e:callAction.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));//$NON-NLS-1$
		}
		if(!callAction.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));//$NON-NLS-1$
			for(StateMachine e:callAction.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));//$NON-NLS-1$
		}
		if(!callAction.getActualArgumentList().isEmpty()) {
			writer.append(xmlEncode("<UML:Action.actualArgument>\n"));//$NON-NLS-1$
			for(Argument e:callAction.getActualArgumentList()) {
				writeArgument(e);
			}
			writer.append(xmlEncode("</UML:Action.actualArgument>\n"));//$NON-NLS-1$
		}
		// This is the CallAction-specific section, placed after actualArgument so that the
		// inherited Action and ModelElement parts precede it.
		if(callAction.getOperation()!=null) {
			writer.append(xmlEncode("<UML:CallAction.operation>\n"));//$NON-NLS-1$
			writeOperation(callAction.getOperation());
			writer.append(xmlEncode("</UML:CallAction.operation>\n"));//$NON-NLS-1$
		}
		writer.append(xmlEncode("</UML:CallAction>\n"));//$NON-NLS-1$
	}

}
