package org.calrario.modelling.uml14.impl;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Geometry;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.LocationReference;
import org.calrario.modelling.uml14.elements.Mapping;
import org.calrario.modelling.uml14.elements.MappingExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.MultiplicityRange;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TemplateArgument;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.elements.TypeExpression;

/**
 * Writes UML 1.4 model elements as XMI 1.2 tags.
 */
public class Xmi12WriterImpl {

    /**
     * Every write method appends straight to this field and none of them checks it, so it must
     * hold an open FileWriter before the first call; while it is null each call fails with a
     * NullPointerException. Nothing here flushes or closes it, so whoever sets it decides when the
     * output is complete.
     */
    private FileWriter writer = null;

    /**
     * Write representation of Element of EnumerationLiteral.
     * 
     * @param enumerationLiteral the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeEnumerationLiteral(EnumerationLiteral enumerationLiteral) throws IOException {
        // The start tag is left open here so that the optional attributes can follow. The closing
        // ">" and its newline are written only after the last of them.
        writer.append(xmlEncode("<UML:"+"EnumerationLiteral"));
        if (enumerationLiteral.getXmiId() != null) {
            writer.append(" xmi.id=\"" + enumerationLiteral.getXmiId() + "\"");
        }
        if (enumerationLiteral.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + enumerationLiteral.getXmiIdRef() + "\"");
        }
        if (enumerationLiteral.getHRef() != null) {
            writer.append(" href=\"" + enumerationLiteral.getHRef() + "\"");
        }
        // Every element gets a separate end tag, even when it has no content, so the output never
        // uses the self-closing form.
        writer.append(xmlEncode(">\n"));

        // Write EnumerationLiteral enumeration
        if (enumerationLiteral.getEnumeration() != null) {

            // The wrapper appears only when an enumeration is present. A literal without one is
            // written with no child elements.
            writer.append(xmlEncode("<UML:EnumerationLiteral.enumeration>\n"));
            writeEnumeration(enumerationLiteral.getEnumeration());
            writer.append(xmlEncode("</UML:EnumerationLiteral.enumeration>\n"));
        }
        writer.append(xmlEncode("</UML:"+"EnumerationLiteral>\n"));
    }

    /**
     * Write representation of Element of PresentationElement.
     * 
     * @param presentationElement the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writePresentationElement(PresentationElement presentationElement) throws IOException {
    }

    /**
     * Write representation of Element of TemplateArgument.
     * 
     * @param templateArgument the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeTemplateArgument(TemplateArgument templateArgument) throws IOException {
        // A template argument has no attributes besides identity. Its content comes only from the
        // binding and modelElement properties below.
        writer.append(xmlEncode("<UML:"+"TemplateArgument"));
        if (templateArgument.getXmiId() != null) {
            writer.append(" xmi.id=\"" + templateArgument.getXmiId() + "\"");
        }
        if (templateArgument.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + templateArgument.getXmiIdRef() + "\"");
        }
        if (templateArgument.getHRef() != null) {
            writer.append(" href=\"" + templateArgument.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));

        // Write TemplateArgument binding and modelElement
        if (templateArgument.getBinding() != null) {

            // Binding is written before modelElement. Each wrapper appears only for a non-null
            // value, so an argument with neither property is an empty element.
            writer.append(xmlEncode("<UML:TemplateArgument.binding>\n"));
            writeBinding(templateArgument.getBinding());
            writer.append(xmlEncode("</UML:TemplateArgument.binding>\n"));
        }

        if (templateArgument.getModelElement() != null) {

            writer.append(xmlEncode("<UML:TemplateArgument.modelElement>\n"));
            writeModelElement(templateArgument.getModelElement());
            writer.append(xmlEncode("</UML:TemplateArgument.modelElement>\n"));
        }
        writer.append(xmlEncode("</UML:"+"TemplateArgument>\n"));
    }

    /**
     * Write representation of Element of Comment.
     * 
     * @param comment the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeComment(Comment comment) throws IOException {
        writer.append(xmlEncode("<UML:"+"Comment"));
        // Visibility, isSpecification, name, body and alias are written only when the comment has
        // an xmi.id. A comment written as a pure reference, with xmi.idref or href only, gets no
        // other attributes. Attribute order is fixed: xmi.id and its attributes, then xmi.idref,
        // then href. An element that has both an id and a reference gets both.
        if (comment.getXmiId() != null) {

            writer.append(" xmi.id=\"" + comment.getXmiId() + "\"");
            if (comment.getVisibility() != null) {

                writer.append(" visibility=\"" + comment.getVisibility() + "\"");
            }
            // Unlike its neighbours this attribute has no null check and is written for every
            // comment that has an xmi.id. The value is the string form of whatever the getter
            // returns.
            writer.append(" isSpecification=\"" + comment.getIsSpecification() + "\"");
            if (comment.getName() != null) {

                writer.append(" name=\"" + comment.getName() + "\"");
            }
        	if (comment.getBody() != null) {
				writer.append(" body=\"" + comment.getBody() +"\"");
			}
        	if (comment.getAlias() != null) {
				writer.append(" alias=\"" + comment.getAlias() +"\"");
			}
        }
        if (comment.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + comment.getXmiIdRef() + "\"");
        }
        if (comment.getHRef() != null) {
            writer.append(" href=\"" + comment.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));

        // Write ModelElement references
        if (comment.getContainerList().size() != 0 ) {

            // Each property check calls size() on the list getter, so these getters must return an
            // empty list rather than null. An empty list writes no wrapper element at all, so
            // empty properties leave no trace in the output.
            writer.append(xmlEncode("<UML:ModelElement.container>\n"));
            for (Iterator<Component> iterator = comment.getContainerList().iterator(); iterator.hasNext();) {
                Component component = iterator.next();
                writeComponent(component);

            }
            writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }

        // Inherited ModelElement properties are written first, always in this order, and the
        // Comment's own annotatedElement property comes last. Wrapper tag names carry the
        // metaclass that declares the property, so inherited ones keep the ModelElement prefix
        // even inside a Comment element.
        if (comment.getTemplate() != null) {

            writer.append(xmlEncode("<UML:ModelElement.template>\n"));
            writeModelElement(comment.getTemplate());
            writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }

        if (comment.getTemplateParameterList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
            // Template parameters are written in list order, each through the generic model
            // element writer, inside one wrapper.
            for (Iterator<ModelElement> iterator = comment.getTemplateParameterList().iterator(); iterator.hasNext();) {
                ModelElement component = iterator.next();
                writeModelElement(component);

            }
            writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }

        if (comment.getNamespace() != null) {

            writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
            writeNamespace(comment.getNamespace());
            writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }

        if (comment.getTaggedValueList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
            // Tagged values and reference values share one writer. They differ only in the wrapper
            // tag around them.
            for (Iterator<TaggedValue> iterator = comment.getTaggedValueList().iterator(); iterator.hasNext();) {
                TaggedValue taggedValue = iterator.next();
                writeTaggedValue(taggedValue);
            }
            writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }

        if (comment.getReferenceValueList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
            for (Iterator<TaggedValue> iterator = comment.getReferenceValueList().iterator(); iterator.hasNext();) {
                TaggedValue taggedValue = iterator.next();
                writeTaggedValue(taggedValue);

            }
            writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }

        if (comment.getConstraintList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
            for (Iterator<Constraint> iterator = comment.getConstraintList().iterator(); iterator.hasNext();) {
                Constraint constraint = iterator.next();
                writeConstraint(constraint);
            }
            writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }

        if (comment.getStereotypeList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
            for (Iterator<Stereotype> iterator = comment.getStereotypeList().iterator(); iterator.hasNext();) {
                Stereotype stereotype = iterator.next();
                writeStereotype(stereotype);
            }
            writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }

        if (comment.getTargetFlowList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
            // Target flows come before source flows, and each list gets its own wrapper even
            // though both use the same flow writer.
            for (Iterator<Flow> iterator = comment.getTargetFlowList().iterator(); iterator.hasNext();) {
                Flow flow = iterator.next();
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }

        if (comment.getSourceFlowList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
            for (Iterator<Flow> iterator = comment.getSourceFlowList().iterator(); iterator.hasNext();) {
                Flow flow = iterator.next();
                writeFlow(flow);
            }
            writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }

        if (comment.getSupplierDependencyList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
            // Supplier dependencies are written before client dependencies. Both use the same
            // dependency writer inside their own wrapper.
            for (Iterator<Dependency> iterator = comment.getSupplierDependencyList().iterator(); iterator.hasNext();) {
                Dependency dependency = iterator.next();
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }

        if (comment.getClientDependencyList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
            for (Iterator<Dependency> iterator = comment.getClientDependencyList().iterator(); iterator.hasNext();) {
                Dependency dependency = iterator.next();
                writeDependency(dependency);
            }
            writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }

        if (comment.getCommentList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
            for (Iterator<Comment> iterator = comment.getCommentList().iterator(); iterator.hasNext();) {
                Comment comment2 = iterator.next();
                // Nested comments are written by recursing into this method. A comment that
                // reaches itself through its comment list, directly or through other comments,
                // recurses without end and ends in a StackOverflowError, so the comment graph
                // passed in must be acyclic.
                writeComment(comment2);
            }
            writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }

        if (comment.getPresentationList().size() != 0 ) {
            writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
            for (Iterator<PresentationElement> iterator = comment.getPresentationList().iterator(); iterator.hasNext();) {
                PresentationElement presentationElement = iterator.next();
                writePresentationElement(presentationElement);
            }
            writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }

        if (comment.getBehaviorList().size() != 0 ) {

            writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
            for (Iterator<StateMachine> iterator = comment.getBehaviorList().iterator(); iterator.hasNext();) {
                StateMachine stateMachine = iterator.next();
                writeStateMachine(stateMachine);
            }
            writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }

        // Write Comment annotatedElement
        if (comment.getAnnotatedElementList().size() != 0 ) {
            // This wrapper is named after Comment, not ModelElement, because annotatedElement is
            // declared on Comment itself.
            writer.append(xmlEncode("<UML:"+"Comment.annotatedElement>\n"));
            for (Iterator<ModelElement> iterator = comment.getAnnotatedElementList().iterator(); iterator.hasNext();) {
                ModelElement modelElement = iterator.next();
                writeModelElement(modelElement);

            }
            writer.append(xmlEncode("</UML:"+"Comment.annotatedElement>\n"));
        }

        writer.append(xmlEncode("</UML:"+"Comment>\n"));
    }

    /**
     * Write representation of Element of Expression.
     * 
     * @param expression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeExpression(Expression expression) throws IOException {
    	// The first matching instanceof branch wins, so a type that extends another handled type
    	// has to be tested before its supertype. The plain Expression element below is written
    	// only when no branch matched. A new subtype without its own branch here is written as a
    	// generic Expression with only language and body.
    	if(expression instanceof ActionExpression){
    		writeActionExpression((ActionExpression) expression);
    	} else if (expression instanceof BooleanExpression) {
    		writeBooleanExpression((BooleanExpression) expression);
    	} else if (expression instanceof ArgListExpression) {
    		writeArgListExpression((ArgListExpression) expression);
    	} else if (expression instanceof IterationExpression) {
    		writeIterationExpression((IterationExpression) expression);

    	} else if (expression instanceof MappingExpression) {
    		writeMappingExpression((MappingExpression) expression);
    	} else if (expression instanceof ProcedureExpression) {
    		writeProcedureExpression((ProcedureExpression) expression);
    	} else if (expression instanceof ObjectSetExpression) {
    		writeObjectSetExpression((ObjectSetExpression) expression);
		} else if (expression instanceof TimeExpression) {
			writeTimeExpression((TimeExpression) expression);
		} else if (expression instanceof TypeExpression) {
			writeTypeExpression((TypeExpression) expression);
		} else {
	        // Generic fallback for expressions that matched no subtype. As in the subtype writers,
	        // language and body are written only when xmi.id is set.
	        writer.append(xmlEncode("<UML:"+"Expression"));
	        if (expression.getXmiId() != null) {
	
		        writer.append(" xmi.id=\"" + expression.getXmiId() + "\"");
		    	if (expression.getLanguage() != null) {
					writer.append(" language=\"" +expression.getLanguage()+"\"");
				}
	        	if (expression.getBody() != null) {
					writer.append(" body=\"" + expression.getBody() +"\"");
				}

	        }
	        if (expression.getXmiIdRef() != null) {
	            writer.append(" xmi.idref=\"" + expression.getXmiIdRef() + "\"");
	        }
	        if (expression.getHRef() != null) {
	            writer.append(" href=\"" + expression.getHRef() + "\"");
	        }
	        writer.append(xmlEncode(">\n"));
	        writer.append(xmlEncode("</UML:"+"Expression>\n"));
		}

    }

    /**
     * Write representation of Element of Mapping.
     * 
     * @param mapping the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMapping(Mapping mapping) throws IOException {
        // A mapping is written with its identity attributes only and no content. Any xmi.id,
        // xmi.idref or href it has appears in that order.
        writer.append(xmlEncode("<UML:"+"Mapping"));
        if (mapping.getXmiId() != null) {
            writer.append(" xmi.id=\"" + mapping.getXmiId() + "\"");
        }
        if (mapping.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + mapping.getXmiIdRef() + "\"");
        }
        if (mapping.getHRef() != null) {
            writer.append(" href=\"" + mapping.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"Mapping>\n"));
    }

    /**
     * Write representation of Element of Multiplicity.
     * 
     * @param multiplicity the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMultiplicity(Multiplicity multiplicity) throws IOException {
        // Only the identity attributes go into the start tag. The ranges follow as child elements.
        writer.append(xmlEncode("<UML:"+"Multiplicity"));
        if (multiplicity.getXmiId() != null) {
            writer.append(" xmi.id=\"" + multiplicity.getXmiId() + "\"");
        }
        if (multiplicity.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + multiplicity.getXmiIdRef() + "\"");
        }
        if (multiplicity.getHRef() != null) {
            writer.append(" href=\"" + multiplicity.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));

        // Write Multiplicity range
        if (multiplicity.getRangeList().size() != 0 ) {
            // All ranges go inside a single range wrapper in list order. A multiplicity with an
            // empty range list is written with no children.
            writer.append(xmlEncode("<UML:"+"Multiplicity.range>\n"));
            for (Iterator<MultiplicityRange> iterator = multiplicity.getRangeList().iterator(); iterator.hasNext();) {
                MultiplicityRange multiplicityRange = iterator.next();
                writeMultiplicityRange(multiplicityRange);

            }
            writer.append(xmlEncode("</UML:"+"Multiplicity.range>\n"));
        }
        writer.append(xmlEncode("</UML:"+"Multiplicity>\n"));
    }

    /**
     * Write representation of Element of MultiplicityRange.
     * 
     * @param multiplicityRange the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMultiplicityRange(MultiplicityRange multiplicityRange) throws IOException {
        writer.append(xmlEncode("<UML:"+"MultiplicityRange"));
        if (multiplicityRange.getXmiId() != null) {
            writer.append(" xmi.id=\"" + multiplicityRange.getXmiId() + "\"");
	    // Upper and lower are written only together with xmi.id, without a null check, with upper
	    // before lower. For a range with id r1, upper 1 and lower 0, the attribute text is
	    // xmi.id="r1" upper="1" lower="0".
	    writer.append(" upper=\"" + multiplicityRange.getUpper() + "\"");
	    writer.append(" lower=\"" + multiplicityRange.getLower() + "\"");
        }
        if (multiplicityRange.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + multiplicityRange.getXmiIdRef() + "\"");
        }
        if (multiplicityRange.getHRef() != null) {
            writer.append(" href=\"" + multiplicityRange.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"MultiplicityRange>\n"));
    }

    /**
     * Write representation of Element of Geometry.
     * 
     * @param geometry the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeGeometry(Geometry geometry) throws IOException {
        // A geometry is written with its identity attributes only and no content.
        writer.append(xmlEncode("<UML:"+"Geometry"));
        if (geometry.getXmiId() != null) {
            writer.append(" xmi.id=\"" + geometry.getXmiId() + "\"");
        }
        if (geometry.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + geometry.getXmiIdRef() + "\"");
        }
        if (geometry.getHRef() != null) {
            writer.append(" href=\"" + geometry.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"Geometry>\n"));
    }

    /**
     * Write representation of Element of LocationReference.
     * 
     * @param locationReference the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeLocationReference(LocationReference locationReference) throws IOException {
        // A location reference is written with its identity attributes only and no content.
        writer.append(xmlEncode("<UML:"+"LocationReference"));
        if (locationReference.getXmiId() != null) {
            writer.append(" xmi.id=\"" + locationReference.getXmiId() + "\"");
        }
        if (locationReference.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + locationReference.getXmiIdRef() + "\"");
        }
        if (locationReference.getHRef() != null) {
            writer.append(" href=\"" + locationReference.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"LocationReference>\n"));
    }

    /**
     * Write representation of Element of ActionExpression.
     * 
     * @param actionExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeActionExpression(ActionExpression actionExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"ActionExpression"));
        if (actionExpression.getXmiId() != null) {

	        // Language and body describe the expression itself, so they are written only alongside
	        // xmi.id. A reference by xmi.idref or href alone carries neither. Either one may be
	        // missing independently, and language always comes before body.
	        writer.append(" xmi.id=\"" + actionExpression.getXmiId() + "\"");
	    	if (actionExpression.getLanguage() != null) {
				writer.append(" language=\"" +actionExpression.getLanguage()+"\"");
			}
        	if (actionExpression.getBody() != null) {
				writer.append(" body=\"" + actionExpression.getBody() +"\"");
			}

        }
        if (actionExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + actionExpression.getXmiIdRef() + "\"");
        }
        if (actionExpression.getHRef() != null) {
            writer.append(" href=\"" + actionExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"ActionExpression>\n"));
    }

    /**
     * Write representation of Element of ArgListExpression.
     * 
     * @param argListExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeArgListExpression(ArgListExpression argListExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"ArgListExpression"));
        if (argListExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + argListExpression.getXmiId() + "\"");
	    	if (argListExpression.getLanguage() != null) {
				writer.append(" language=\"" +argListExpression.getLanguage()+"\"");
			}
        	if (argListExpression.getBody() != null) {
				writer.append(" body=\"" + argListExpression.getBody() +"\"");
			}

        }
        if (argListExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + argListExpression.getXmiIdRef() + "\"");
        }
        if (argListExpression.getHRef() != null) {
            writer.append(" href=\"" + argListExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"ArgListExpression>\n"));
    }

    /**
     * Write representation of Element of MappingExpression.
     * 
     * @param mappingExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMappingExpression(MappingExpression mappingExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"MappingExpression"));
        if (mappingExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + mappingExpression.getXmiId() + "\"");
	    	if (mappingExpression.getLanguage() != null) {
				writer.append(" language=\"" +mappingExpression.getLanguage()+"\"");
			}
        	if (mappingExpression.getBody() != null) {
				writer.append(" body=\"" + mappingExpression.getBody() +"\"");
			}

        }
        if (mappingExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + mappingExpression.getXmiIdRef() + "\"");
        }
        if (mappingExpression.getHRef() != null) {
            writer.append(" href=\"" + mappingExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"MappingExpression>\n"));
    }

    /**
     * Write representation of Element of BooleanExpression.
     * 
     * @param booleanExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeBooleanExpression(BooleanExpression booleanExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"BooleanExpression"));
        if (booleanExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + booleanExpression.getXmiId() + "\"");
	    	if (booleanExpression.getLanguage() != null) {
				writer.append(" language=\"" +booleanExpression.getLanguage()+"\"");
			}
        	if (booleanExpression.getBody() != null) {
				writer.append(" body=\"" + booleanExpression.getBody() +"\"");
			}

        }
        if (booleanExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + booleanExpression.getXmiIdRef() + "\"");
        }
        if (booleanExpression.getHRef() != null) {
            writer.append(" href=\"" + booleanExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"BooleanExpression>\n"));
    }

    /**
     * Write representation of Element of IterationExpression.
     * 
     * @param iterationExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeIterationExpression(IterationExpression iterationExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"IterationExpression"));
        if (iterationExpression.getXmiId() != null) {

        	// Same layout as the action expression: language and body only with xmi.id, language
        	// first.
        	writer.append(" xmi.id=\"" + iterationExpression.getXmiId() + "\"");
        	if (iterationExpression.getLanguage() != null) {
				writer.append(" language=\"" +iterationExpression.getLanguage()+"\"");
			}
        	if (iterationExpression.getBody() != null) {
				writer.append(" body=\"" + iterationExpression.getBody() +"\"");
			}

        }
        if (iterationExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + iterationExpression.getXmiIdRef() + "\"");
        }
        if (iterationExpression.getHRef() != null) {
            writer.append(" href=\"" + iterationExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"IterationExpression>\n"));
    }


    /**
     * Write representation of Element of ObjectSetExpression.
     * 
     * @param objectSetExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeObjectSetExpression(ObjectSetExpression objectSetExpression) throws IOException {
        writer.append(xmlEncode("<UML:"+"ObjectSetExpression"));
        if (objectSetExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + objectSetExpression.getXmiId() + "\"");
	    	if (objectSetExpression.getLanguage() != null) {
				writer.append(" language=\"" +objectSetExpression.getLanguage()+"\"");
			}
        	if (objectSetExpression.getBody() != null) {
				writer.append(" body=\"" + objectSetExpression.getBody() +"\"");
			}

        }
        if (objectSetExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + objectSetExpression.getXmiIdRef() + "\"");
        }
        if (objectSetExpression.getHRef() != null) {
            writer.append(" href=\"" + objectSetExpression.getHRef() + "\"");
        }
        writer.append(xmlEncode(">\n"));
        writer.append(xmlEncode("</UML:"+"ObjectSetExpression>\n"));
    }

}
