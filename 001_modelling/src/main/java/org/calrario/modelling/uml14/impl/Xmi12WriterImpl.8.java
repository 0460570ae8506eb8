package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;

import org.calrario.modelling.uml14.elements.Abstraction;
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

/**
 * Writes UML 1.4 model elements as XMI 1.2, emitting each element's
 * attributes and its child element lists to the output writer.
 */
public class Xmi12WriterImpl {
	
	/**
	 * Starts as null and every write method uses it without a check, so an open writer must be
	 * assigned before any write method is called.
	 */
	private FileWriter writer=null;

	/**
	 * Abstraction
	 * 
	 */
	protected void writeAbstraction(Abstraction abstraction) throws IOException {
		// Writes one Abstraction as an XMI element. Only the fixed markup passes through
		// xmlEncode; attribute values are appended exactly as the getters return them.
		writer.append(xmlEncode("<UML:Abstraction"));
		// Visibility, isSpecification, name and alias are written only when the element has an
		// xmi.id. An element without one is written as a reference carrying just xmi.idref and/or
		// href.
		if(abstraction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+abstraction.getXmiId()+"\"");
			if(abstraction.getVisibility()!=null) writer.append(" visibility=\""+abstraction.getVisibility()+"\"");
			// This value has no null check, so it is always written once xmi.id is set.
			writer.append(" isSpecification=\""+abstraction.getIsSpecification()+"\"");
			if(abstraction.getName()!=null) writer.append(" name=\""+abstraction.getName()+"\"");
			if(abstraction.getAlias()!=null) writer.append(" alias=\""+abstraction.getAlias()+"\"");
		}
		// These two are checked on their own, not in the xmi.id branch, so an element may carry
		// xmi.id, xmi.idref and href together.
		if(abstraction.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+abstraction.getXmiIdRef()+"\"");
		if(abstraction.getHRef()!=null) writer.append(" href=\""+abstraction.getHRef()+"\"");
		// The start tag always ends with ">" and gets a separate end tag, even when no section
		// follows. The element is never written self-closing.
		writer.append(xmlEncode(">\n"));
		// Single-valued properties such as mapping, template and namespace are written only when
		// non-null, so an absent value leaves out its wrapper as well.
		if(abstraction.getMapping()!=null) {
			writer.append(xmlEncode("<UML:Abstraction.mapping>\n"));
			writeMappingExpression(abstraction.getMapping());
			writer.append(xmlEncode("</UML:Abstraction.mapping>\n"));
		}
		// List properties get a wrapper only when the list has entries, so empty wrappers never
		// appear. isEmpty() is called directly, so every list getter must return a list, never
		// null.
		if(!abstraction.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component _value : abstraction.getContainerList()) {
				writeComponent(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(abstraction.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(abstraction.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!abstraction.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement _value : abstraction.getTemplateParameterList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(abstraction.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(abstraction.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!abstraction.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue _value : abstraction.getTaggedValueList()) {
				writeTaggedValue(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!abstraction.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue _value : abstraction.getReferenceValueList()) {
				writeTaggedValue(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!abstraction.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint _value : abstraction.getConstraintList()) {
				writeConstraint(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!abstraction.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype _value : abstraction.getStereotypeList()) {
				writeStereotype(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!abstraction.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow _value : abstraction.getTargetFlowList()) {
				writeFlow(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!abstraction.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow _value : abstraction.getSourceFlowList()) {
				writeFlow(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!abstraction.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency _value : abstraction.getSupplierDependencyList()) {
				writeDependency(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!abstraction.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency _value : abstraction.getClientDependencyList()) {
				writeDependency(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!abstraction.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment _value : abstraction.getCommentList()) {
				writeComment(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!abstraction.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement _value : abstraction.getPresentationList()) {
				writePresentationElement(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!abstraction.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine _value : abstraction.getBehaviorList()) {
				writeStateMachine(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// The Dependency supplier and client sections come after all ModelElement sections. The
		// order of the blocks in this method is the element order in the output.
		if(!abstraction.getSupplierList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.supplier>\n"));
			for(ModelElement _value : abstraction.getSupplierList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:Dependency.supplier>\n"));
		}
		if(!abstraction.getClientList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.client>\n"));
			for(ModelElement _value : abstraction.getClientList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:Dependency.client>\n"));
		}
		// The end tag name must match the start tag written at the top of the method.
		writer.append(xmlEncode("</UML:Abstraction>\n"));
	}

	/**
	 * Permission
	 * 
	 */
	protected void writePermission(Permission permission) throws IOException {
		// Writes one Permission with the same layout as writeAbstraction, minus the mapping
		// section. A change to a shared section has to be made in both methods to keep their
		// output consistent.
		writer.append(xmlEncode("<UML:Permission"));
		// As in writeAbstraction, the identity attributes depend on xmi.id, and isSpecification is
		// always written inside this branch.
		if(permission.getXmiId()!=null) {
			writer.append(" xmi.id=\""+permission.getXmiId()+"\"");
			if(permission.getVisibility()!=null) writer.append(" visibility=\""+permission.getVisibility()+"\"");
			writer.append(" isSpecification=\""+permission.getIsSpecification()+"\"");
			if(permission.getName()!=null) writer.append(" name=\""+permission.getName()+"\"");
			if(permission.getAlias()!=null) writer.append(" alias=\""+permission.getAlias()+"\"");
		}
		if(permission.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+permission.getXmiIdRef()+"\"");
		if(permission.getHRef()!=null) writer.append(" href=\""+permission.getHRef()+"\"");
		// The tag is closed even if no section follows, so a bare reference still produces a start
		// and end tag pair.
		writer.append(xmlEncode(">\n"));
		// Permission has no mapping, so the sections begin directly with the container list.
		if(!permission.getContainerList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.container>\n"));
			for(Component _value : permission.getContainerList()) {
				writeComponent(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.container>\n"));
		}
		if(permission.getTemplate()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.template>\n"));
			writeModelElement(permission.getTemplate());
			writer.append(xmlEncode("</UML:ModelElement.template>\n"));
		}
		if(!permission.getTemplateParameterList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement _value : permission.getTemplateParameterList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
		}
		if(permission.getNamespace()!=null) {
			writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
			writeNamespace(permission.getNamespace());
			writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
		}
		if(!permission.getTaggedValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue _value : permission.getTaggedValueList()) {
				writeTaggedValue(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
		}
		if(!permission.getReferenceValueList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue _value : permission.getReferenceValueList()) {
				writeTaggedValue(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
		}
		if(!permission.getConstraintList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
			for(Constraint _value : permission.getConstraintList()) {
				writeConstraint(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
		}
		if(!permission.getStereotypeList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
			for(Stereotype _value : permission.getStereotypeList()) {
				writeStereotype(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
		}
		if(!permission.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow _value : permission.getTargetFlowList()) {
				writeFlow(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}
		if(!permission.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow _value : permission.getSourceFlowList()) {
				writeFlow(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!permission.getSupplierDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency _value : permission.getSupplierDependencyList()) {
				writeDependency(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!permission.getClientDependencyList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
			for(Dependency _value : permission.getClientDependencyList()) {
				writeDependency(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
		}
		if(!permission.getCommentList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
			for(Comment _value : permission.getCommentList()) {
				writeComment(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
		}
		if(!permission.getPresentationList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
			for(PresentationElement _value : permission.getPresentationList()) {
				writePresentationElement(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
		}
		if(!permission.getBehaviorList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
			for(StateMachine _value : permission.getBehaviorList()) {
				writeStateMachine(_value);
			}
			writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
		}
		// Supplier and client again come last, in the same position as in writeAbstraction.
		if(!permission.getSupplierList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.supplier>\n"));
			for(ModelElement _value : permission.getSupplierList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:Dependency.supplier>\n"));
		}
		if(!permission.getClientList().isEmpty()) {
			writer.append(xmlEncode("<UML:Dependency.client>\n"));
			for(ModelElement _value : permission.getClientList()) {
				writeModelElement(_value);
			}
			writer.append(xmlEncode("</UML:Dependency.client>\n"));
		}
		writer.append(xmlEncode("</UML:Permission>\n"));
	}

}
