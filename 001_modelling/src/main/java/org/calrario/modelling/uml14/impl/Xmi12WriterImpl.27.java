package org.calrario.modelling.uml14.impl;

import java.io.FileWriter;
import java.io.IOException;

import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * Serializes UML 1.4 use case relationships as XMI 1.2 elements through the shared writer. Each
 * element opens with its attributes, nests one wrapper element per association that has content,
 * then closes.
 */
public class Xmi12WriterImpl {

    /**
     * Must be assigned an open writer before any write method runs. Every method appends to it
     * directly, so a null writer fails with a NullPointerException on the first append.
     */
    private FileWriter writer = null;
    
	/**
	 * Writes one Include. Every list getter on the element must return a non-null list, since each
	 * is tested with isEmpty before its wrapper is written.
	 */
	protected void writeInclude(Include include) throws IOException {
		writer.append(xmlEncode("<UML:Include"));
		
		// The descriptive attributes are written only for a defining element that carries xmi.id.
		// A pure reference with only xmi.idref or href gets none of them.
		if(include.getXmiId() != null) {
			writer.append(" xmi.id=\"" + include.getXmiId() + "\"");
	        if(include.getVisibility() != null) {
	            writer.append(" visibility=\"" + include.getVisibility() + "\"");
	        }
	        
	        // Written whenever xmi.id is set. Unlike name and alias, it is not skipped when the
	        // others are absent.
	        writer.append(" isSpecification=\"" + include.getIsSpecification()  + "\"");

	        // attributes of ModelElement
	        if(include.getName() != null) {
	            writer.append(" name=\"" + include.getName() + "\"");
	        }
	        if(include.getAlias() != null) {
	            writer.append(" alias=\"" + include.getAlias() + "\"");
	        }
			
		}
		// Checked independently of xmi.id, so an element with both set carries both attributes in
		// the same start tag.
		if(include.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + include.getXmiIdRef() + "\"");
		}
		if(include.getHRef() != null) {
			writer.append(" href=\"" + include.getHRef() + "\"");
		}
		// The start tag is always finished here, even when no association follows. The end tag at
		// the bottom is written unconditionally.
		writer.append(xmlEncode(">\n"));

	    // A wrapper is emitted only for a non-empty list or a non-null reference, so a missing
	    // association writes no empty wrapper element. The order of these sections is the order of
	    // the output.
	    if(!include.getContainerList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.container>\n"));
	        for(Component child : include.getContainerList()) {
	            writeComponent(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.container>\n"));
	    }

	    if(include.getTemplate() != null) {
	        writer.append(xmlEncode("<UML:ModelElement.template>\n"));
	        writeModelElement(include.getTemplate());
	        writer.append(xmlEncode("</UML:ModelElement.template>\n"));
	    }

	    if(!include.getTemplateParameterList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
	        for(ModelElement child : include.getTemplateParameterList()) {
	            writeModelElement(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
	    }

	    if(include.getNamespace() != null) {
	        writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
	        writeNamespace(include.getNamespace());
	        writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
	    }

	    if(!include.getTaggedValueList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
	        for(TaggedValue child : include.getTaggedValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
	    }

	    if(!include.getReferenceValueList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
	        for(TaggedValue child : include.getReferenceValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
	    }

	    if(!include.getConstraintList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
	        for(Constraint child : include.getConstraintList()) {
	            writeConstraint(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
	    }

	    if(!include.getStereotypeList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
	        for(Stereotype child : include.getStereotypeList()) {
	            writeStereotype(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
	    }

		if(!include.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : include.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if(!include.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : include.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

	    if(!include.getSupplierDependencyList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
	        for(Dependency child : include.getSupplierDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
	    }

	    if(!include.getClientDependencyList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
	        for(Dependency child : include.getClientDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
	    }
	    
	    if(!include.getCommentList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
	        for(Comment child : include.getCommentList()) {
	            writeComment(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
	    }
	    
	    if(!include.getPresentationList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
	        for(PresentationElement child : include.getPresentationList()) {
	            writePresentationElement(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
	    }

	    if(!include.getBehaviorList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
	        for(StateMachine child : include.getBehaviorList()) {
	            writeStateMachine(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
	    }
	    
	    // The Include-specific associations follow all inherited ModelElement sections, with the
	    // addition written before the base.
	    if(include.getAddition() != null) {
	    	writer.append(xmlEncode("<UML:Include.addition>\n"));
	        writeUseCase(include.getAddition());
	        writer.append(xmlEncode("</UML:Include.addition>\n"));
	    }
	    
	    if(include.getBase() != null) {
	    	writer.append(xmlEncode("<UML:Include.base>\n"));
	        writeUseCase(include.getBase());
	        writer.append(xmlEncode("</UML:Include.base>\n"));
	    }
	    
		// Every wrapper opened above has been closed by this point, so this end tag matches the
		// start tag written at the top.
		writer.append(xmlEncode("</UML:Include>\n"));
	}

	/**
	 * Writes one Extend in the same attribute and section layout as writeInclude. It adds the
	 * condition, the extension points, the extension and the base.
	 */
	protected void writeExtend(Extend extend) throws IOException {
		writer.append(xmlEncode("<UML:Extend"));
		if(extend.getXmiId() != null) {
			writer.append(" xmi.id=\"" + extend.getXmiId() + "\"");
	        if(extend.getVisibility() != null) {
	            writer.append(" visibility=\"" + extend.getVisibility() + "\"");
	        }
	        
	        writer.append(" isSpecification=\"" + extend.getIsSpecification()  + "\"");

	        // attributes of ModelElement
	        if(extend.getName() != null) {
	            writer.append(" name=\"" + extend.getName() + "\"");
	        }
	        if(extend.getAlias() != null) {
	            writer.append(" alias=\"" + extend.getAlias() + "\"");
	        }
			
		}
		if(extend.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + extend.getXmiIdRef() + "\"");
		}
		if(extend.getHRef() != null) {
			writer.append(" href=\"" + extend.getHRef() + "\"");
		}
		writer.append(xmlEncode(">\n"));

		// The condition is written directly after the start tag, ahead of the inherited
		// ModelElement sections. The other Extend-specific sections come after them.
		if(extend.getCondition() != null) {
	    	writer.append(xmlEncode("<UML:Extend.condition>\n"));
	    	writeBooleanExpression(extend.getCondition());
	        writer.append(xmlEncode("</UML:Extend.condition>\n"));
	    }

	    if(!extend.getContainerList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.container>\n"));
	        for(Component child : extend.getContainerList()) {
	            writeComponent(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.container>\n"));
	    }

	    if(extend.getTemplate() != null) {
	        writer.append(xmlEncode("<UML:ModelElement.template>\n"));
	        writeModelElement(extend.getTemplate());
	        writer.append(xmlEncode("</UML:ModelElement.template>\n"));
	    }

	    if(!extend.getTemplateParameterList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
	        for(ModelElement child : extend.getTemplateParameterList()) {
	            writeModelElement(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
	    }

	    if(extend.getNamespace() != null) {
	        writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
	        writeNamespace(extend.getNamespace());
	        writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
	    }

	    if(!extend.getTaggedValueList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
	        for(TaggedValue child : extend.getTaggedValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
	    }

	    if(!extend.getReferenceValueList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
	        for(TaggedValue child : extend.getReferenceValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
	    }

	    if(!extend.getConstraintList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
	        for(Constraint child : extend.getConstraintList()) {
	            writeConstraint(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
	    }

	    if(!extend.getStereotypeList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
	        for(Stereotype child : extend.getStereotypeList()) {
	            writeStereotype(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
	    }

		if(!extend.getTargetFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
			for(Flow child : extend.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
		}

		if(!extend.getSourceFlowList().isEmpty()) {
			writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
			for(Flow child : extend.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
		}

	    if(!extend.getSupplierDependencyList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
	        for(Dependency child : extend.getSupplierDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
	    }

	    if(!extend.getClientDependencyList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
	        for(Dependency child : extend.getClientDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
	    }
	    
	    if(!extend.getCommentList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
	        for(Comment child : extend.getCommentList()) {
	            writeComment(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
	    }
	    
	    if(!extend.getPresentationList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
	        for(PresentationElement child : extend.getPresentationList()) {
	            writePresentationElement(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
	    }

	    if(!extend.getBehaviorList().isEmpty()) {
	        writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
	        for(StateMachine child : extend.getBehaviorList()) {
	            writeStateMachine(child);
	        }
	        writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
	    }
		
		// Extension points are written in the order of the list.
		if(!extend.getExtensionPointList().isEmpty()) {
	    	writer.append(xmlEncode("<UML:Extend.extensionPoint>\n"));
	    	for(ExtensionPoint child : extend.getExtensionPointList()) {
	    		writeExtensionPoint(child);
	        }
	        writer.append(xmlEncode("</UML:Extend.extensionPoint>\n"));
	    }
	    
	    // The extension precedes the base, mirroring the order of addition and base in
	    // writeInclude.
	    if(extend.getExtension() != null) {
	    	writer.append(xmlEncode("<UML:Extend.extension>\n"));
	        writeUseCase(extend.getExtension());
	        writer.append(xmlEncode("</UML:Extend.extension>\n"));
	    }
	    
	    if(extend.getBase() != null) {
	    	writer.append(xmlEncode("<UML:Extend.base>\n"));
	        writeUseCase(extend.getBase());
	        writer.append(xmlEncode("</UML:Extend.base>\n"));
	    }
	    
		writer.append(xmlEncode("</UML:Extend>\n"));
	}
}
