package org.calrario.modelling.uml14.impl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.calrario.modelling.uml14.elements.Abstraction;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.ActionSequence;
import org.calrario.modelling.uml14.elements.ActionState;
import org.calrario.modelling.uml14.elements.ActivityGraph;
import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.ArgListExpression;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.Association;
import org.calrario.modelling.uml14.elements.AssociationClass;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AssociationEndRole;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.Attribute;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.CallAction;
import org.calrario.modelling.uml14.elements.CallEvent;
import org.calrario.modelling.uml14.elements.CallState;
import org.calrario.modelling.uml14.elements.ChangeEvent;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierInState;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.CompositeState;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.CreateAction;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.DestroyAction;
import org.calrario.modelling.uml14.elements.Element;
import org.calrario.modelling.uml14.elements.Enumeration;
import org.calrario.modelling.uml14.elements.EnumerationLiteral;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.Expression;
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.FinalState;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Generalization;
import org.calrario.modelling.uml14.elements.Geometry;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.Include;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.LocationReference;
import org.calrario.modelling.uml14.elements.Mapping;
import org.calrario.modelling.uml14.elements.MappingExpression;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Multiplicity;
import org.calrario.modelling.uml14.elements.MultiplicityRange;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.NodeInstance;
import org.calrario.modelling.uml14.elements.ObjectFlowState;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.elements.Permission;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Primitive;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.elements.ProgrammingLanguageDataType;
import org.calrario.modelling.uml14.elements.Pseudostate;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.SendAction;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.SignalEvent;
import org.calrario.modelling.uml14.elements.SimpleState;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.SubState;
import org.calrario.modelling.uml14.elements.SubactivityState;
import org.calrario.modelling.uml14.elements.SubmachineState;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.SubsystemInstance;
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TemplateArgument;
import org.calrario.modelling.uml14.elements.TerminateAction;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.elements.TypeExpression;
import org.calrario.modelling.uml14.elements.UninterpretedAction;
import org.calrario.modelling.uml14.elements.Usage;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.elements.UseCaseInstance;

/**
 * Writes the models of a repository as one XMI 1.2 document that declares the UML 1.4 metamodel.
 * The writer field holds an open stream only while write runs.
 */
public class Xmi12WriterImpl {
	private FileWriter writer = null;
	String filename = "";
	
	public Xmi12WriterImpl(String filename) {
		this.filename = filename;
    }

	/**
	 * Creates or overwrites the file, writes the XMI header, then each model in the order
	 * getModelList returns them, then closes the content and root elements. An empty model list
	 * still yields a complete document with an empty XMI.content element.
	 */
	public void write(Uml14RepositoryImpl repository) {
		try {
			// Opening here truncates any existing file at this path before anything is written. The
			// bytes are UTF-8, as the header declares.
			this.writer = new FileWriter(new File(this.filename), StandardCharsets.UTF_8);
			this.writer.append("<?xml version = '1.0' encoding = 'UTF-8'?>\n");
			this.writer.append("<XMI xmi.version='1.2' xmlns:UML='org.omg.xmi.namespace.UML' timestamp=''>\n");
			this.writer.append("\t<XMI.header>\n");
			this.writer.append("\t\t<XMI.documentation>\n");
			this.writer.append("\t\t\t<XMI.exporter>calrario xmi writer</XMI.exporter>\n");
			this.writer.append("\t\t\t<XMI.exporterVersion>0.1</XMI.exporterVersion>\n");
			this.writer.append("\t\t</XMI.documentation>\n");
			this.writer.append("\t\t<XMI.metamodel xmi.name='UML' xmi.version='1.4'/>\n");
			this.writer.append("\t</XMI.header>\n");
			this.writer.append("\t<XMI.content>\n");
			
			for (Model model : repository.getModelList()) {
				writeModel(model);
			}
			
			this.writer.append("\t</XMI.content>\n");
			this.writer.append("</XMI>");
			// On success the stream is closed only here; the failure path closes it in the catch
			// block below.
			this.writer.close();
		} catch (IOException e) {
			try {
				// The writer is still null when the FileWriter constructor itself failed, so there
				// is nothing to close.
				if (this.writer != null) {
					this.writer.close();
				}
			} catch (IOException e1) {
				// ignore failure to close, the original exception is rethrown
			}
			
			// Wrapped as unchecked so callers need no throws clause; the cause stays attached.
			throw new RuntimeException(e);
		}
	}

    /**
     * The ampersand must be replaced first. Otherwise the entities added by later replacements
     * would be escaped again, e.g. "<" would become "&lt;" and then "&amp;lt;". A null input
     * throws a NullPointerException.
     */
    private String xmlEncode(String input) {
    	input = input.replace("&", "&amp;");
    	input = input.replace("<", "&lt;");
    	input = input.replace(">", "&gt;");
    	input = input.replace("\"", "&quot;");
    	input = input.replace("'", "&apos;");
		return input;
	}

    /**
     * Elements that are neither presentation elements nor model elements produce no output.
     */
    protected void writeElement(Element element) throws IOException {
      if (element instanceof PresentationElement) {
        writePresentationElement((PresentationElement)element);
      } else if (element instanceof ModelElement) {
        writeModelElement((ModelElement)element);
      }
    }

    /**
     * The first matching instanceof wins. A type that matches several branches is written only by
     * the earliest one; for example, a generalizable namespace goes to writeGeneralizableElement,
     * never to writeNamespace. Unmatched subtypes write nothing.
     */
    protected void writeModelElement(ModelElement modelElement) throws IOException {
      if (modelElement instanceof GeneralizableElement) {
        writeGeneralizableElement((GeneralizableElement)modelElement);
      } else if (modelElement instanceof Namespace) {
        writeNamespace((Namespace)modelElement);
      } else if (modelElement instanceof Feature) {
        writeFeature((Feature)modelElement);
      } else if (modelElement instanceof Parameter) {
        writeParameter((Parameter)modelElement);
      } else if (modelElement instanceof Constraint) {
        writeConstraint((Constraint)modelElement);
      } else if (modelElement instanceof Relationship) {
        writeRelationship((Relationship)modelElement);
      } else if (modelElement instanceof AssociationEnd) {
        writeAssociationEnd((AssociationEnd)modelElement);
      } else if (modelElement instanceof Comment) {
        writeComment((Comment)modelElement);
      } else if (modelElement instanceof TagDefinition) {
        writeTagDefinition((TagDefinition)modelElement);
      } else if (modelElement instanceof Action) {
        writeAction((Action)modelElement);
      } else if (modelElement instanceof Instance) {
        writeInstance((Instance)modelElement);
      } else if (modelElement instanceof AttributeLink) {
        writeAttributeLink((AttributeLink)modelElement);
      } else if (modelElement instanceof Stimulus) {
        writeStimulus((Stimulus)modelElement);
      } else if (modelElement instanceof Link) {
        writeLink((Link)modelElement);
      } else if (modelElement instanceof LinkEnd) {
        writeLinkEnd((LinkEnd)modelElement);
      } else if (modelElement instanceof Interaction) {
        writeInteraction((Interaction)modelElement);
      } else if (modelElement instanceof Message) {
        writeMessage((Message)modelElement);
      } else if (modelElement instanceof InteractionInstanceSet) {
        writeInteractionInstanceSet((InteractionInstanceSet)modelElement);
      } else if (modelElement instanceof CollaborationInstanceSet) {
        writeCollaborationInstanceSet((CollaborationInstanceSet)modelElement);
      } else if (modelElement instanceof ExtensionPoint) {
        writeExtensionPoint((ExtensionPoint)modelElement);
      } else if (modelElement instanceof StateVertex) {
        writeStateVertex((StateVertex)modelElement);
      } else if (modelElement instanceof StateMachine) {
        writeStateMachine((StateMachine)modelElement);
      } else if (modelElement instanceof Transition) {
        writeTransition((Transition)modelElement);
      } else if (modelElement instanceof Guard) {
        writeGuard((Guard)modelElement);
      } else if (modelElement instanceof Event) {
        writeEvent((Event)modelElement);
      } else if (modelElement instanceof Partition) {
        writePartition((Partition)modelElement);
      }
    }

    /**
     * The elements reached from a constraint are written through the same recursive dispatch.
     * Nothing here records visited elements, so the graph reachable from a constraint must be
     * acyclic or the recursion does not end.
     */
    protected void writeConstraint(Constraint constraint) throws IOException {
    	this.writer.append("<UML:Constraint");
    	// Visibility, isSpecification, name and alias are written only together with xmi.id.
    	// Without an id, the element carries at most xmi.idref and href.
    	if (constraint.getXmiId()!=null) {
    		this.writer.append(" xmi.id=\"" + xmlEncode(constraint.getXmiId()) + "\"");
	        if (constraint.getVisibility()!=null) {
	    		this.writer.append(" visibility=\"" + constraint.getVisibility() + "\"");
	        }
	        // Unlike the other attributes inside this block, isSpecification has no null check and
	        // is always emitted once an id exists.
	        this.writer.append(" isSpecification=\"" + constraint.getIsSpecification() + "\"");
	        if (constraint.getName()!=null) {
	    		this.writer.append(" name=\"" + xmlEncode(constraint.getName()) + "\"");
	        }
	        if (constraint.getAlias()!=null) {
	    		this.writer.append(" alias=\"" + xmlEncode(constraint.getAlias()) + "\"");
	        }
    	}
        // Both idref and href are written independently of the id, so one element can carry
        // several of these identity attributes.
        if (constraint.getXmiIdRef()!=null) {
    		this.writer.append(" xmi.idref=\"" + xmlEncode(constraint.getXmiIdRef()) + "\"");
        }
        if (constraint.getHRef()!=null) {
    		this.writer.append(" href=\"" + xmlEncode(constraint.getHRef()) + "\"");
        }
        this.writer.append(">\n");

        // Order of output: the body comes first, then the inherited ModelElement features, then
        // the Constraint-specific features.
        if (constraint.getBody()!=null) {
        	this.writer.append("<UML:Constraint.body>\n");
        	writeBooleanExpression(constraint.getBody());
        	this.writer.append("</UML:Constraint.body>\n");
        }

        //ModelElement
        if (!constraint.getContainerList().isEmpty()) {
        	// Each section is emitted only when its list is non-empty or its value is non-null, so
        	// no empty wrapper elements appear.
        	this.writer.append("<UML:ModelElement.container>\n");
          	for (Component component : constraint.getContainerList()) {
        		writeComponent(component);
        	}
        	this.writer.append("</UML:ModelElement.container>\n");
        }
        if (constraint.getTemplate()!=null) {
        	this.writer.append("<UML:ModelElement.template>\n");
        	// Goes through the full dispatch because a template may be any kind of model element.
        	writeModelElement(constraint.getTemplate());
        	this.writer.append("</UML:ModelElement.template>\n");
        }
        if (!constraint.getTemplateParameterList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.templateParameter>\n");
          	for (ModelElement modelElement : constraint.getTemplateParameterList()) {
        		writeModelElement(modelElement);
        	}
        	this.writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (constraint.getNamespace()!=null) {
        	this.writer.append("<UML:ModelElement.namespace>\n");
        	// Writes the whole owning namespace again under this property, not just a reference to
        	// it.
        	writeNamespace(constraint.getNamespace());
        	this.writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!constraint.getTaggedValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.taggedValue>\n");
          	for (TaggedValue taggedValue : constraint.getTaggedValueList()) {
        		writeTaggedValue(taggedValue);
        	}
        	this.writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!constraint.getReferenceValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.referenceValue>\n");
          	// Reference values are also TaggedValue instances, so they share writeTaggedValue with
          	// the tagged values above.
          	for (TaggedValue referenceValue : constraint.getReferenceValueList()) {
        		writeTaggedValue(referenceValue);
        	}
        	this.writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!constraint.getConstraintList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.constraint>\n");
          	for (Constraint c : constraint.getConstraintList()) {
        		// Nested constraints recurse into this same method.
        		writeConstraint(c);
        	}
        	this.writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!constraint.getStereotypeList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.stereotype>\n");
          	for (Stereotype stereotype : constraint.getStereotypeList()) {
        		writeStereotype(stereotype);
        	}
        	this.writer.append("</UML:ModelElement.stereotype>\n");
        }
        if (!constraint.getTargetFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.targetFlow>\n");
          	for (Flow flow : constraint.getTargetFlowList()) {
        		writeFlow(flow);
        	}
        	this.writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!constraint.getSourceFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.sourceFlow>\n");
          	for (Flow flow : constraint.getSourceFlowList()) {
        		writeFlow(flow);
        	}
        	this.writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!constraint.getSupplierDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.supplierDependency>\n");
          	for (Dependency dependency : constraint.getSupplierDependencyList()) {
        		writeDependency(dependency);
        	}
        	this.writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!constraint.getClientDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.clientDependency>\n");
          	for (Dependency dependency : constraint.getClientDependencyList()) {
        		writeDependency(dependency);
        	}
        	this.writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!constraint.getCommentList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.comment>\n");
          	for (Comment comment : constraint.getCommentList()) {
        		writeComment(comment);
        	}
        	this.writer.append("</UML:ModelElement.comment>\n");
        }
        if (!constraint.getPresentationList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.presentation>\n");
          	for (PresentationElement presentationElement : constraint.getPresentationList()) {
        		writePresentationElement(presentationElement);
        	}
        	this.writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!constraint.getBehaviorList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.behavior>\n");
          	for (StateMachine stateMachine : constraint.getBehaviorList()) {
        		writeStateMachine(stateMachine);
        	}
        	this.writer.append("</UML:ModelElement.behavior>\n");
        }
        
        //UML:Constraint.constrainedElement : ModelElement[0..*]
        if (!constraint.getConstrainedElementList().isEmpty()) {
        	this.writer.append("<UML:Constraint.constrainedElement>\n");
          	for (ModelElement modelElement : constraint.getConstrainedElementList()) {
        		// Constrained elements may be of any model element kind, so each one goes through
        		// the general dispatch.
        		writeModelElement(modelElement);
        	}
        	this.writer.append("</UML:Constraint.constrainedElement>\n");
        }

        //UML:Constraint.constraintStereotype : Stereotype[0..1]
        if (constraint.getConstraintStereotype()!=null) {
        	this.writer.append("<UML:Constraint.constraintStereotype>\n");
        	writeStereotype(constraint.getConstraintStereotype());
        	this.writer.append("</UML:Constraint.constraintStereotype>\n");
        }
        
        this.writer.append("</UML:Constraint>\n");
      }

    protected void writeNamespace(Namespace namespace) throws IOException {
      // Classifier is tested before Collaboration and Package, so a namespace that is also a
      // classifier is always written as a classifier.
      if (namespace instanceof Classifier) {
        writeClassifier((Classifier)namespace);
      } else if (namespace instanceof Collaboration) {
        writeCollaboration((Collaboration)namespace);
      } else if (namespace instanceof org.calrario.modelling.uml14.elements.Package) {
        writePackage((org.calrario.modelling.uml14.elements.Package)namespace);
      }
    }

    protected void writeClassifier(Classifier classifier) throws IOException {
      // Fully qualified to avoid a clash with java.lang.Class. Class is the first branch, so any
      // classifier that is also a Class is written by writeClass.
      if (classifier instanceof org.calrario.modelling.uml14.elements.Class) {
        writeClass((org.calrario.modelling.uml14.elements.Class)classifier);
      } else if (classifier instanceof Interface) {
        writeInterface((Interface)classifier);
      } else if (classifier instanceof Node) {
        writeNode((Node)classifier);
      } else if (classifier instanceof Component) {
        writeComponent((Component)classifier);
      } else if (classifier instanceof Artifact) {
        writeArtifact((Artifact)classifier);
      } else if (classifier instanceof DataType) {
        writeDataType((DataType)classifier);
      } else if (classifier instanceof Signal) {
        writeSignal((Signal)classifier);
      } else if (classifier instanceof ClassifierRole) {
        writeClassifierRole((ClassifierRole)classifier);
      } else if (classifier instanceof Actor) {
        writeActor((Actor)classifier);
      } else if (classifier instanceof UseCase) {
        writeUseCase((UseCase)classifier);
      } else if (classifier instanceof ClassifierInState) {
        writeClassifierInState((ClassifierInState)classifier);
      } else if (classifier instanceof Subsystem) {
        writeSubsystem((Subsystem)classifier);
      }
    }

    /**
     * Features that are neither behavioral nor structural produce no output.
     */
    protected void writeFeature(Feature feature) throws IOException {
      if (feature instanceof BehavioralFeature) {
        writeBehavioralFeature((BehavioralFeature)feature);
      } else if (feature instanceof StructuralFeature) {
        writeStructuralFeature((StructuralFeature)feature);
      }
    }

    /**
     * Writes one Parameter element. When the parameter has an xmi.id, this is its full definition
     * with attributes. Without one, only xmi.idref and href can appear on the tag, so the element
     * acts as a reference. Child sections are written either way. Every list getter used here must
     * return a non-null list, because isEmpty() is called on it directly.
     */
    protected void writeParameter(Parameter parameter) throws IOException {
        writer.append("<UML:Parameter");
        // Visibility, kind, isSpecification, name and alias are written only inside this branch. A
        // parameter that has an xmi.idref but no xmi.id therefore loses those values in the
        // output.
        if(parameter.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(parameter.getXmiId()) + "\"");
            if(parameter.getVisibility() != null) {
                writer.append(" visibility=\"" + parameter.getVisibility() + "\"");
            }
            if(parameter.getKind() != null) {
                writer.append(" kind=\"" + parameter.getKind() + "\"");
            }
            // isSpecification is written unconditionally, unlike the nullable attributes around
            // it, so it appears on every id-bearing Parameter tag.
            writer.append(" isSpecification=\"" + parameter.getIsSpecification() + "\"");
            if(parameter.getName() != null) {
                writer.append(" name=\"" + xmlEncode(parameter.getName()) + "\"");
            }
            if(parameter.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(parameter.getAlias()) + "\"");
            }
        }
        // xmi.idref and href are checked separately from xmi.id. If an element has all three set,
        // all three are written on the same tag.
        if(parameter.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(parameter.getXmiIdRef()) + "\"");
        }
        if(parameter.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(parameter.getHRef()) + "\"");
        }
        // The opening tag is always closed with a separate closing tag at the end, never
        // self-closed, even when no child section follows.
        writer.append(">\n");
        // The defaultValue section is written before the inherited ModelElement sections. The type
        // and state sections come after them. Moving any block changes the order of child elements
        // in the file.
        if(parameter.getDefaultValue() != null) {
            writer.append("<UML:Parameter.defaultValue>\n");
            writeExpression(parameter.getDefaultValue());
            writer.append("</UML:Parameter.defaultValue>\n");
        }
        // Each list section is written only when its list has entries. An empty list produces no
        // wrapper element at all, rather than an empty pair of tags.
        if(!parameter.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component child : parameter.getContainerList()) {
                writeComponent(child);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if(parameter.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(parameter.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if(!parameter.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement child : parameter.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if(parameter.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(parameter.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if(!parameter.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue child : parameter.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if(!parameter.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue child : parameter.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if(!parameter.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint child : parameter.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        if(!parameter.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype child : parameter.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        if(!parameter.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow child : parameter.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if(!parameter.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow child : parameter.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if(!parameter.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency child : parameter.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if(!parameter.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency child : parameter.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if(!parameter.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment child : parameter.getCommentList()) {
                writeComment(child);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if(!parameter.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement child : parameter.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if(!parameter.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine child : parameter.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // The Parameter-specific type and state sections are written after every ModelElement
        // section.
        if(parameter.getType() != null) {
            writer.append("<UML:Parameter.type>\n");
            writeClassifier(parameter.getType());
            writer.append("</UML:Parameter.type>\n");
        }
        if(!parameter.getStateList().isEmpty()) {
            writer.append("<UML:Parameter.state>\n");
            for (ObjectFlowState child : parameter.getStateList()) {
                writeObjectFlowState(child);
            }
            writer.append("</UML:Parameter.state>\n");
        }
        writer.append("</UML:Parameter>\n");
    }

    /**
     * Sends the element to the writer for the first type it matches, checked in the order below.
     * An element that is an instance of several of these types goes to the earliest branch, so
     * reordering the checks changes the output. An element matching none of them writes nothing
     * and raises no error.
     */
    protected void writeGeneralizableElement(GeneralizableElement generalizableElement) throws IOException {
        if(generalizableElement instanceof Classifier) {
            writeClassifier((Classifier)generalizableElement);
        } else if(generalizableElement instanceof Association) {
            writeAssociation((Association)generalizableElement);
        } else if(generalizableElement instanceof Stereotype) {
            writeStereotype((Stereotype)generalizableElement);
        } else if(generalizableElement instanceof Collaboration) {
            writeCollaboration((Collaboration)generalizableElement);
        } else if(generalizableElement instanceof org.calrario.modelling.uml14.elements.Package) {
            writePackage((org.calrario.modelling.uml14.elements.Package)generalizableElement);
        }
    }

    /**
     * Only Attribute is handled. Any other StructuralFeature writes nothing.
     */
    protected void writeStructuralFeature(StructuralFeature structuralFeature) throws IOException {
        if(structuralFeature instanceof Attribute) {
            writeAttribute((Attribute)structuralFeature);
        }
    }

    /**
     * Operation is tested before Method and Reception. An object that is both an Operation and one
     * of the others is written as an Operation only. An unmatched feature writes nothing.
     */
    protected void writeBehavioralFeature(BehavioralFeature behavioralFeature) throws IOException {
        if(behavioralFeature instanceof Operation) {
            writeOperation((Operation)behavioralFeature);
        } else if(behavioralFeature instanceof Method) {
            writeMethod((Method)behavioralFeature);
        } else if(behavioralFeature instanceof Reception) {
            writeReception((Reception)behavioralFeature);
        }
    }

    /**
     * Writes one Operation element. Its sections follow the same pattern as writeParameter:
     * attributes only when there is an xmi.id, and a section only when its list is non-empty or
     * its single value is non-null. The output order is ModelElement sections, then Feature.owner,
     * then the BehavioralFeature sections, then Operation.occurence.
     */
    protected void writeOperation(Operation operation) throws IOException {
        writer.append("<UML:Operation");
        if(operation.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(operation.getXmiId()) + "\"");
            // isQuery, isAbstract, isLeaf, isSpecification and isRoot are always written for an
            // id-bearing Operation. The other attributes appear only when non-null.
            writer.append(" isQuery=\"" + operation.getIsQuery() + "\"");
            if(operation.getVisibility() != null) {
                writer.append(" visibility=\"" + operation.getVisibility() + "\"");
            }
            writer.append(" isAbstract=\"" + operation.getIsAbstract() + "\"");
            if(operation.getOwnerScope() != null) {
                writer.append(" ownerScope=\"" + operation.getOwnerScope() + "\"");
            }
            writer.append(" isLeaf=\"" + operation.getIsLeaf() + "\"");
            writer.append(" isSpecification=\"" + operation.getIsSpecification() + "\"");
            if(operation.getConcurrency() != null) {
                writer.append(" concurrency=\"" + operation.getConcurrency() + "\"");
            }
            if(operation.getName() != null) {
                writer.append(" name=\"" + xmlEncode(operation.getName()) + "\"");
            }
            if(operation.getSpecification() != null) {
                writer.append(" specification=\"" + xmlEncode(operation.getSpecification()) + "\"");
            }
            writer.append(" isRoot=\"" + operation.getIsRoot() + "\"");
            if(operation.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(operation.getAlias()) + "\"");
            }
        }
        if(operation.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(operation.getXmiIdRef()) + "\"");
        }
        if(operation.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(operation.getHRef()) + "\"");
        }
        writer.append(">\n");
        if(!operation.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component child : operation.getContainerList()) {
                writeComponent(child);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if(operation.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(operation.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if(!operation.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement child : operation.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if(operation.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(operation.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if(!operation.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue child : operation.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if(!operation.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue child : operation.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if(!operation.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint child : operation.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        if(!operation.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype child : operation.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        if(!operation.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow child : operation.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if(!operation.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow child : operation.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if(!operation.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency child : operation.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if(!operation.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency child : operation.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if(!operation.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment child : operation.getCommentList()) {
                writeComment(child);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if(!operation.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement child : operation.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if(!operation.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine child : operation.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // The owner is written after all ModelElement sections and before the parameters. This
        // keeps the Feature-level section between the ModelElement and BehavioralFeature sections.
        if(operation.getOwner() != null) {
            writer.append("<UML:Feature.owner>\n");
            writeClassifier(operation.getOwner());
            writer.append("</UML:Feature.owner>\n");
        }
        // Parameters are written in list order. Each one goes through writeParameter, so it
        // carries its own full child sections.
        if(!operation.getParameterList().isEmpty()) {
            writer.append("<UML:BehavioralFeature.parameter>\n");
            for (Parameter child : operation.getParameterList()) {
                writeParameter(child);
            }
            writer.append("</UML:BehavioralFeature.parameter>\n");
        }
        if(!operation.getRaisedSignalList().isEmpty()) {
            writer.append("<UML:BehavioralFeature.raisedSignal>\n");
            for (Signal child : operation.getRaisedSignalList()) {
                writeSignal(child);
            }
            writer.append("</UML:BehavioralFeature.raisedSignal>\n");
        }
        if(!operation.getOccurenceList().isEmpty()) {
            writer.append("<UML:Operation.occurence>\n");
            for (CallEvent child : operation.getOccurenceList()) {
                writeCallEvent(child);
            }
            writer.append("</UML:Operation.occurence>\n");
        }
        writer.append("</UML:Operation>\n");
    }

	/**
	 * Emits one UML:Attribute element. Its own sections come first, then the ModelElement
	 * sections, then Feature.owner and StructuralFeature.type. Every list getter must return a
	 * list, possibly empty, because isEmpty() is called on it without a null check.
	 */
	protected void writeAttribute(Attribute attribute) throws IOException {
		writer.append("<UML:Attribute");
		// The descriptive XML attributes are written only when the element has its own xmi.id. An
		// element that carries only xmi.idref or href is written as a bare reference, without name
		// or visibility.
		if (attribute.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(attribute.getXmiId()) + "\"");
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
				writer.append(" name=\"" + xmlEncode(attribute.getName()) + "\"");
			if (attribute.getAlias() != null)
				writer.append(" alias=\"" + xmlEncode(attribute.getAlias()) + "\"");
		}
		// Checked independently of xmi.id, so an element that has both gets both attributes on the
		// same tag.
		if (attribute.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(attribute.getXmiIdRef()) + "\"");
		}
		if (attribute.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(attribute.getHRef()) + "\"");
		}
		// Closes the start tag. A separate end tag is always written later, even when no section
		// follows.
		writer.append(">\n");
		// multiplicity
		if (attribute.getMultiplicity() != null) {
			// The multiplicity and initialValue sections come before the ModelElement sections in
			// the Attribute layout. Keep this order if sections are added or moved.
			writer.append("<UML:StructuralFeature.multiplicity>\n");
			writeMultiplicity(attribute.getMultiplicity());
			writer.append("</UML:StructuralFeature.multiplicity>\n");
		}
		// initialValue (Attribute specific)
		if (attribute.getInitialValue() != null) {
			writer.append("<UML:Attribute.initialValue>\n");
			writeExpression(attribute.getInitialValue());
			writer.append("</UML:Attribute.initialValue>\n");
		}
		// modelelement.container
		if (!attribute.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component c : attribute.getContainerList())
				writeComponent(c);
			writer.append("</UML:ModelElement.container>\n");
		}
		// modelelement.template
		if (attribute.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(attribute.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		// modelelement.templateParameter
		if (!attribute.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement m : attribute.getTemplateParameterList())
				writeModelElement(m);
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		// modelelement.namespace
		if (attribute.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(attribute.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		// modelelement.taggedValue
		if (!attribute.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue t : attribute.getTaggedValueList())
				writeTaggedValue(t);
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// modelelement.referenceValue
		if (!attribute.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			// Reference values use the same writer as tagged values. Only the wrapper element
			// tells the two apart.
			for (TaggedValue r : attribute.getReferenceValueList())
				writeTaggedValue(r);
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		// modelelement.constraint
		if (!attribute.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint c : attribute.getConstraintList())
				writeConstraint(c);
			writer.append("</UML:ModelElement.constraint>\n");
		}
		// modelelement.stereotype
		if (!attribute.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype s : attribute.getStereotypeList())
				writeStereotype(s);
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		// modelelement.targetFlow
		if (!attribute.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			// Target and source flows share writeFlow. The wrapper alone records the direction.
			for (Flow t : attribute.getTargetFlowList())
				writeFlow(t);
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		// modelelement.sourceFlow
		if (!attribute.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow s : attribute.getSourceFlowList())
				writeFlow(s);
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		// modelelement.supplierDependency
		if (!attribute.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			// Supplier and client dependencies share writeDependency. The wrapper alone records
			// the role.
			for (Dependency sd : attribute.getSupplierDependencyList())
				writeDependency(sd);
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		// modelelement.clientDependency
		if (!attribute.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency cd : attribute.getClientDependencyList())
				writeDependency(cd);
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		// modelelement.comment
		if (!attribute.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment c : attribute.getCommentList())
				writeComment(c);
			writer.append("</UML:ModelElement.comment>\n");
		}
		// modelelement.presentation
		if (!attribute.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement p : attribute.getPresentationList())
				writePresentationElement(p);
			writer.append("</UML:ModelElement.presentation>\n");
		}
		// modelelement.behavior
		if (!attribute.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine b : attribute.getBehaviorList())
				writeStateMachine(b);
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// owner (Feature specific)
		if (attribute.getOwner() != null) {
			writer.append("<UML:Feature.owner>\n");
			writeClassifier(attribute.getOwner());
			writer.append("</UML:Feature.owner>\n");
		}
		// type (StructuralFeature specific)
		if (attribute.getType() != null) {
			writer.append("<UML:StructuralFeature.type>\n");
			writeClassifier(attribute.getType());
			writer.append("</UML:StructuralFeature.type>\n");
		}
		writer.append("</UML:Attribute>\n");
	}

	/**
	 * Emits one UML:Method element. Method.body comes first, then the ModelElement sections, then
	 * Feature.owner, the BehavioralFeature parameters and raised signals, and Method.specification
	 * last. The list getters must return non-null lists.
	 */
	protected void writeMethod(Method method) throws IOException {
		writer.append("<UML:Method");
		if (method.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(method.getXmiId()) + "\"");
			// isQuery and isSpecification are written on every method that has an id, whatever
			// their value. The other attributes are written only when non-null.
			writer.append(" isQuery=\"" + method.getIsQuery() + "\"");
			if (method.getVisibility() != null)
				writer.append(" visibility=\"" + method.getVisibility() + "\"");
			if (method.getOwnerScope() != null)
				writer.append(" ownerScope=\"" + method.getOwnerScope() + "\"");
			writer.append(" isSpecification=\"" + method.getIsSpecification() + "\"");
			if (method.getName() != null)
				writer.append(" name=\"" + xmlEncode(method.getName()) + "\"");
			if (method.getAlias() != null)
				writer.append(" alias=\"" + xmlEncode(method.getAlias()) + "\"");
		}
		if (method.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(method.getXmiIdRef()) + "\"");
		}
		if (method.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(method.getHRef()) + "\"");
		}
		writer.append(">\n");
		// body (Method specific)
		if (method.getBody() != null) {
			writer.append("<UML:Method.body>\n");
			writeProcedureExpression(method.getBody());
			writer.append("</UML:Method.body>\n");
		}
		// modelelement.container
		if (!method.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component c : method.getContainerList())
				writeComponent(c);
			writer.append("</UML:ModelElement.container>\n");
		}
		// modelelement.template
		if (method.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(method.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		// modelelement.templateParameter
		if (!method.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement m : method.getTemplateParameterList())
				writeModelElement(m);
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		// modelelement.namespace
		if (method.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(method.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		// modelelement.taggedValue
		if (!method.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue t : method.getTaggedValueList())
				writeTaggedValue(t);
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// modelelement.referenceValue
		if (!method.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue r : method.getReferenceValueList())
				writeTaggedValue(r);
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		// modelelement.constraint
		if (!method.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint c : method.getConstraintList())
				writeConstraint(c);
			writer.append("</UML:ModelElement.constraint>\n");
		}
		// modelelement.stereotype
		if (!method.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype s : method.getStereotypeList())
				writeStereotype(s);
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		// modelelement.targetFlow
		if (!method.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow t : method.getTargetFlowList())
				writeFlow(t);
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		// modelelement.sourceFlow
		if (!method.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow s : method.getSourceFlowList())
				writeFlow(s);
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		// modelelement.supplierDependency
		if (!method.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency sd : method.getSupplierDependencyList())
				writeDependency(sd);
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		// modelelement.clientDependency
		if (!method.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency cd : method.getClientDependencyList())
				writeDependency(cd);
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		// modelelement.comment
		if (!method.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment c : method.getCommentList())
				writeComment(c);
			writer.append("</UML:ModelElement.comment>\n");
		}
		// modelelement.presentation
		if (!method.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement p : method.getPresentationList())
				writePresentationElement(p);
			writer.append("</UML:ModelElement.presentation>\n");
		}
		// modelelement.behavior
		if (!method.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine b : method.getBehaviorList())
				writeStateMachine(b);
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// owner (Feature specific)
		if (method.getOwner() != null) {
			writer.append("<UML:Feature.owner>\n");
			writeClassifier(method.getOwner());
			writer.append("</UML:Feature.owner>\n");
		}
		// parameter (BehavioralFeature specific)
		if (!method.getParameterList().isEmpty()) {
			// Parameters are written in list order, so the order of the parameter list is the
			// order in the output.
			writer.append("<UML:BehavioralFeature.parameter>\n");
			for (Parameter p : method.getParameterList())
				writeParameter(p);
			writer.append("</UML:BehavioralFeature.parameter>\n");
		}
		// raisedSignal (BehavioralFeature specific)
		if (!method.getRaisedSignalList().isEmpty()) {
			writer.append("<UML:BehavioralFeature.raisedSignal>\n");
			for (Signal r : method.getRaisedSignalList())
				writeSignal(r);
			writer.append("</UML:BehavioralFeature.raisedSignal>\n");
		}
		// specification (Method specific)
		if (method.getSpecification() != null) {
			writer.append("<UML:Method.specification>\n");
			writeOperation(method.getSpecification());
			writer.append("</UML:Method.specification>\n");
		}
		writer.append("</UML:Method>\n");
	}


	protected void writeAssociationEnd(AssociationEnd associationEnd) throws IOException {
		// A role is handed to its own writer and nothing of the generic AssociationEnd element is
		// written for it. The check must come before the generic branch, or roles would lose their
		// role-specific content.
		if(associationEnd instanceof AssociationEndRole) {
			writeAssociationEndRole((AssociationEndRole)associationEnd);
		}
		else {
			writer.append("<UML:AssociationEnd");
			// All attributes except the references are written only when the end carries an
			// xmi.id. This includes the mandatory isNavigable and isSpecification. An end with
			// only an idref or href becomes a bare reference tag, but its nested sections below
			// are still written.
			if(associationEnd.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(associationEnd.getXmiId()) + "\"");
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
					writer.append(" name=\"" + xmlEncode(associationEnd.getName()) + "\"");
				}
				if(associationEnd.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(associationEnd.getAlias()) + "\"");
				}
			}
			// The idref and href are tested independently of xmi.id and of each other, so one tag
			// can carry any combination of the three.
			if(associationEnd.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(associationEnd.getXmiIdRef()) + "\"");
			}
			if(associationEnd.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(associationEnd.getHRef()) + "\"");
			}
			// The start tag is always closed and matched by the end tag at the bottom, even when
			// no nested section follows.
			writer.append(">\n");
			// Single-valued properties get their wrapper only when the value is non-null. An
			// absent multiplicity leaves out the whole section.
			if(associationEnd.getMultiplicity() != null) {
				writer.append("<UML:AssociationEnd.multiplicity>\n");
				this.writeMultiplicity(associationEnd.getMultiplicity());
				writer.append("</UML:AssociationEnd.multiplicity>\n");
			}
			// Each list section is written only when its list is non-empty, so no empty wrapper
			// tags appear. The getters must return non-null lists, since isEmpty() is called on
			// them directly.
			if(!associationEnd.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for(Component child : associationEnd.getContainerList()) {
					this.writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			if(associationEnd.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				this.writeModelElement(associationEnd.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if(!associationEnd.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for(ModelElement child : associationEnd.getTemplateParameterList()) {
					this.writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if(associationEnd.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				this.writeNamespace(associationEnd.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if(!associationEnd.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for(TaggedValue child : associationEnd.getTaggedValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			// Reference values are written through writeTaggedValue, exactly like ordinary tagged
			// values. Only the wrapper tag tells them apart.
			if(!associationEnd.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for(TaggedValue child : associationEnd.getReferenceValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if(!associationEnd.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for(Constraint child : associationEnd.getConstraintList()) {
					this.writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if(!associationEnd.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for(Stereotype child : associationEnd.getStereotypeList()) {
					this.writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if(!associationEnd.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for(Flow child : associationEnd.getTargetFlowList()) {
					this.writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if(!associationEnd.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for(Flow child : associationEnd.getSourceFlowList()) {
					this.writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if(!associationEnd.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for(Dependency child : associationEnd.getSupplierDependencyList()) {
					this.writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if(!associationEnd.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for(Dependency child : associationEnd.getClientDependencyList()) {
					this.writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if(!associationEnd.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for(Comment child : associationEnd.getCommentList()) {
					this.writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if(!associationEnd.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for(PresentationElement child : associationEnd.getPresentationList()) {
					this.writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if(!associationEnd.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for(StateMachine child : associationEnd.getBehaviorList()) {
					this.writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// The AssociationEnd-specific sections follow all the inherited ModelElement sections,
			// so the output keeps the order of the type hierarchy. New sections should keep that
			// order.
			if(!associationEnd.getQualifierList().isEmpty()) {
				writer.append("<UML:AssociationEnd.qualifier>\n");
				for(Attribute child : associationEnd.getQualifierList()) {
					this.writeAttribute(child);
				}
				writer.append("</UML:AssociationEnd.qualifier>\n");
			}
			// Exactly one participant classifier is written, while the specification below may
			// hold several.
			if(associationEnd.getParticipant() != null) {
				writer.append("<UML:AssociationEnd.participant>\n");
				this.writeClassifier(associationEnd.getParticipant());
				writer.append("</UML:AssociationEnd.participant>\n");
			}
			if(!associationEnd.getSpecificationList().isEmpty()) {
				writer.append("<UML:AssociationEnd.specification>\n");
				for(Classifier child : associationEnd.getSpecificationList()) {
					this.writeClassifier(child);
				}
				writer.append("</UML:AssociationEnd.specification>\n");
			}
			writer.append("</UML:AssociationEnd>\n");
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
			writer.append("<UML:Relationship");
			// Same rule as for association ends: without an xmi.id, only idref and href are
			// written as attributes.
			if(relationship.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(relationship.getXmiId()) + "\"");
				// optional attributes
				if(relationship.getVisibility() != null) {
					writer.append(" visibility=\"" + relationship.getVisibility() + "\"");
				}
				writer.append(" isSpecification=\"" + relationship.getIsSpecification() + "\"");
				if(relationship.getName() != null) {
					writer.append(" name=\"" + xmlEncode(relationship.getName()) + "\"");
				}
				if(relationship.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(relationship.getAlias()) + "\"");
				}
			}
			if(relationship.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(relationship.getXmiIdRef()) + "\"");
			}
			if(relationship.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(relationship.getHRef()) + "\"");
			}
			writer.append(">\n");
			// The nested sections match those of the association end, in the same order, so the
			// output stays consistent across element kinds.
			if(!relationship.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for(Component child : relationship.getContainerList()) {
					this.writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			if(relationship.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				this.writeModelElement(relationship.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if(!relationship.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for(ModelElement child : relationship.getTemplateParameterList()) {
					this.writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			// The namespace is written in full through writeNamespace, not as a plain reference,
			// whenever it is set.
			if(relationship.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				this.writeNamespace(relationship.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if(!relationship.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for(TaggedValue child : relationship.getTaggedValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if(!relationship.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for(TaggedValue child : relationship.getReferenceValueList()) {
					this.writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if(!relationship.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for(Constraint child : relationship.getConstraintList()) {
					this.writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if(!relationship.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for(Stereotype child : relationship.getStereotypeList()) {
					this.writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if(!relationship.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for(Flow child : relationship.getTargetFlowList()) {
					this.writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if(!relationship.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for(Flow child : relationship.getSourceFlowList()) {
					this.writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if(!relationship.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for(Dependency child : relationship.getSupplierDependencyList()) {
					this.writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if(!relationship.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for(Dependency child : relationship.getClientDependencyList()) {
					this.writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if(!relationship.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for(Comment child : relationship.getCommentList()) {
					this.writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if(!relationship.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for(PresentationElement child : relationship.getPresentationList()) {
					this.writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if(!relationship.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for(StateMachine child : relationship.getBehaviorList()) {
					this.writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// The end tag matches the start tag opened above and is written even when no section
			// was emitted.
			writer.append("</UML:Relationship>\n");
		}
	}



    protected void writeAssociation(Association association) throws IOException {
        // The two subtype checks must stay ahead of the generic branch. Each sends an
        // AssociationClass or AssociationRole to its own writer, which covers that subtype's extra
        // features. If the generic branch ran first, those elements would come out as a plain
        // UML:Association.
        if (association instanceof AssociationClass) {
            writeAssociationClass((AssociationClass) association);
        } else if (association instanceof AssociationRole) {
            writeAssociationRole((AssociationRole) association);
        } else {
            writer.append("<UML:Association");
            // All descriptive attributes sit inside this check. An element without xmi.id is
            // written as a bare reference carrying only xmi.idref and/or href. If both an id and
            // an idref are set, both attributes appear on the same tag.
            if (association.getXmiId() != null) {
                writer.append(" xmi.id=\"" + xmlEncode(association.getXmiId()) + "\"");
                if (association.getVisibility() != null) {
                    writer.append(" visibility=\"" + association.getVisibility() + "\"");
                }
                // The boolean flags are written whenever an id is present. The string attributes
                // (visibility, name, alias) are left out when null.
                writer.append(" isAbstract=\"" + association.getIsAbstract() + "\"");
                writer.append(" isLeaf=\"" + association.getIsLeaf() + "\"");
                writer.append(" isSpecification=\"" + association.getIsSpecification() + "\"");
                if (association.getName() != null) {
                    writer.append(" name=\"" + xmlEncode(association.getName()) + "\"");
                }
                writer.append(" isRoot=\"" + association.getIsRoot() + "\"");
                if (association.getAlias() != null) {
                    writer.append(" alias=\"" + xmlEncode(association.getAlias()) + "\"");
                }
            }
            if (association.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\"" + xmlEncode(association.getXmiIdRef()) + "\"");
            }
            if (association.getHRef() != null) {
                writer.append(" href=\"" + xmlEncode(association.getHRef()) + "\"");
            }
            // The start tag is always closed with ">" and followed later by a separate end tag,
            // even when no feature follows. Output never contains a self-closing element.
            writer.append(">\n");
            // A feature wrapper is written only for a non-empty list or a non-null single value.
            // An empty list produces no output at all rather than an empty wrapper element.
            if (!association.getContainerList().isEmpty()) {
                // Each nested element is written in full by its own writer, including its own
                // feature lists. The graph reachable through these lists must therefore be
                // acyclic. For example, an association whose container leads back to the
                // association recurses until the stack overflows.
                writer.append("<UML:ModelElement.container>\n");
                for (Component value : association.getContainerList()) {
                    writeComponent(value);
                }
                writer.append("</UML:ModelElement.container>\n");
            }
            if (association.getTemplate() != null) {
                writer.append("<UML:ModelElement.template>\n");
                writeModelElement(association.getTemplate());
                writer.append("</UML:ModelElement.template>\n");
            }
            if (!association.getTemplateParameterList().isEmpty()) {
                writer.append("<UML:ModelElement.templateParameter>\n");
                for (ModelElement value : association.getTemplateParameterList()) {
                    writeModelElement(value);
                }
                writer.append("</UML:ModelElement.templateParameter>\n");
            }
            if (association.getNamespace() != null) {
                writer.append("<UML:ModelElement.namespace>\n");
                writeNamespace(association.getNamespace());
                writer.append("</UML:ModelElement.namespace>\n");
            }
            if (!association.getTaggedValueList().isEmpty()) {
                writer.append("<UML:ModelElement.taggedValue>\n");
                for (TaggedValue value : association.getTaggedValueList()) {
                    writeTaggedValue(value);
                }
                writer.append("</UML:ModelElement.taggedValue>\n");
            }
            if (!association.getReferenceValueList().isEmpty()) {
                writer.append("<UML:ModelElement.referenceValue>\n");
                for (TaggedValue value : association.getReferenceValueList()) {
                    writeTaggedValue(value);
                }
                writer.append("</UML:ModelElement.referenceValue>\n");
            }
            if (!association.getConstraintList().isEmpty()) {
                writer.append("<UML:ModelElement.constraint>\n");
                for (Constraint value : association.getConstraintList()) {
                    writeConstraint(value);
                }
                writer.append("</UML:ModelElement.constraint>\n");
            }
            if (!association.getStereotypeList().isEmpty()) {
                writer.append("<UML:ModelElement.stereotype>\n");
                for (Stereotype value : association.getStereotypeList()) {
                    writeStereotype(value);
                }
                writer.append("</UML:ModelElement.stereotype>\n");
            }
            if (!association.getTargetFlowList().isEmpty()) {
                writer.append("<UML:ModelElement.targetFlow>\n");
                for (Flow value : association.getTargetFlowList()) {
                    writeFlow(value);
                }
                writer.append("</UML:ModelElement.targetFlow>\n");
            }
            if (!association.getSourceFlowList().isEmpty()) {
                writer.append("<UML:ModelElement.sourceFlow>\n");
                for (Flow value : association.getSourceFlowList()) {
                    writeFlow(value);
                }
                writer.append("</UML:ModelElement.sourceFlow>\n");
            }
            if (!association.getSupplierDependencyList().isEmpty()) {
                writer.append("<UML:ModelElement.supplierDependency>\n");
                for (Dependency value : association.getSupplierDependencyList()) {
                    writeDependency(value);
                }
                writer.append("</UML:ModelElement.supplierDependency>\n");
            }
            if (!association.getClientDependencyList().isEmpty()) {
                writer.append("<UML:ModelElement.clientDependency>\n");
                for (Dependency value : association.getClientDependencyList()) {
                    writeDependency(value);
                }
                writer.append("</UML:ModelElement.clientDependency>\n");
            }
            if (!association.getCommentList().isEmpty()) {
                writer.append("<UML:ModelElement.comment>\n");
                for (Comment value : association.getCommentList()) {
                    writeComment(value);
                }
                writer.append("</UML:ModelElement.comment>\n");
            }
            if (!association.getPresentationList().isEmpty()) {
                writer.append("<UML:ModelElement.presentation>\n");
                for (PresentationElement value : association.getPresentationList()) {
                    writePresentationElement(value);
                }
                writer.append("</UML:ModelElement.presentation>\n");
            }
            if (!association.getBehaviorList().isEmpty()) {
                writer.append("<UML:ModelElement.behavior>\n");
                for (StateMachine value : association.getBehaviorList()) {
                    writeStateMachine(value);
                }
                writer.append("</UML:ModelElement.behavior>\n");
            }
            // Features are emitted in order of the defining metaclass: ModelElement features
            // first, then GeneralizableElement, then the Association's own connection. A new
            // feature belongs after the existing features of the type that defines it.
            if (!association.getGeneralizationList().isEmpty()) {
                writer.append("<UML:GeneralizableElement.generalization>\n");
                for (Generalization value : association.getGeneralizationList()) {
                    writeGeneralization(value);
                }
                writer.append("</UML:GeneralizableElement.generalization>\n");
            }
            if (!association.getSpecializationList().isEmpty()) {
                writer.append("<UML:GeneralizableElement.specialization>\n");
                for (Generalization value : association.getSpecializationList()) {
                    writeGeneralization(value);
                }
                writer.append("</UML:GeneralizableElement.specialization>\n");
            }
            if (!association.getConnectionList().isEmpty()) {
                // The association ends are written in list order, so the order of
                // getConnectionList() is the order in the output.
                writer.append("<UML:Association.connection>\n");
                for (AssociationEnd value : association.getConnectionList()) {
                    writeAssociationEnd(value);
                }
                writer.append("</UML:Association.connection>\n");
            }
            writer.append("</UML:Association>\n");
        }
    }

	/**
	 * Emits one AssociationRole element like writeAssociation, followed by its multiplicity,
	 * base and conforming links.
	 */
	protected void writeAssociationRole(AssociationRole associationRole) throws IOException {
		this.writer.append("<UML:AssociationRole");
		if (associationRole.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(associationRole.getXmiId()) + "\"");
			if (associationRole.getVisibility() != null) {
				this.writer.append(" visibility=\"" + associationRole.getVisibility() + "\"");
			}
			this.writer.append(" isAbstract=\"" + associationRole.getIsAbstract() + "\"");
			this.writer.append(" isLeaf=\"" + associationRole.getIsLeaf() + "\"");
			this.writer.append(" isSpecification=\"" + associationRole.getIsSpecification() + "\"");
			if (associationRole.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(associationRole.getName()) + "\"");
			}
			this.writer.append(" isRoot=\"" + associationRole.getIsRoot() + "\"");
			if (associationRole.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(associationRole.getAlias()) + "\"");
			}
		}
		if (associationRole.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(associationRole.getXmiIdRef()) + "\"");
		}
		if (associationRole.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(associationRole.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!associationRole.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : associationRole.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (associationRole.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(associationRole.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!associationRole.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : associationRole.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (associationRole.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(associationRole.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!associationRole.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : associationRole.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!associationRole.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : associationRole.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!associationRole.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : associationRole.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!associationRole.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : associationRole.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!associationRole.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : associationRole.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!associationRole.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : associationRole.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!associationRole.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : associationRole.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!associationRole.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : associationRole.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!associationRole.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : associationRole.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!associationRole.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : associationRole.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!associationRole.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : associationRole.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!associationRole.getGeneralizationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.generalization>\n");
			for (Generalization generalization : associationRole.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if (!associationRole.getSpecializationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.specialization>\n");
			for (Generalization generalization : associationRole.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.specialization>\n");
		}
		if (!associationRole.getConnectionList().isEmpty()) {
			this.writer.append("<UML:Association.connection>\n");
			for (AssociationEnd associationEnd : associationRole.getConnectionList()) {
				writeAssociationEnd(associationEnd);
			}
			this.writer.append("</UML:Association.connection>\n");
		}
		if (associationRole.getMultiplicity() != null) {
			this.writer.append("<UML:AssociationRole.multiplicity>\n");
			writeMultiplicity(associationRole.getMultiplicity());
			this.writer.append("</UML:AssociationRole.multiplicity>\n");
		}
		if (associationRole.getBase() != null) {
			this.writer.append("<UML:AssociationRole.base>\n");
			writeAssociation(associationRole.getBase());
			this.writer.append("</UML:AssociationRole.base>\n");
		}
		if (!associationRole.getConformingLinkList().isEmpty()) {
			this.writer.append("<UML:AssociationRole.conformingLink>\n");
			for (Link link : associationRole.getConformingLinkList()) {
				writeLink(link);
			}
			this.writer.append("</UML:AssociationRole.conformingLink>\n");
		}
		this.writer.append("</UML:AssociationRole>\n");
	}

    /**
     * Writes a Flow with the same layout as a plain association. It has no isAbstract, isLeaf or
     * isRoot flags and no generalization features. Its own target and source lists come last.
     */
    protected void writeFlow(Flow flow) throws IOException {
        writer.append("<UML:Flow");
        // Only an element with an id gets visibility, isSpecification, name and alias. Without an
        // id the tag carries just xmi.idref and/or href.
        if (flow.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(flow.getXmiId()) + "\"");
            if (flow.getVisibility() != null) {
                writer.append(" visibility=\"" + flow.getVisibility() + "\"");
            }
            writer.append(" isSpecification=\"" + flow.getIsSpecification() + "\"");
            if (flow.getName() != null) {
                writer.append(" name=\"" + xmlEncode(flow.getName()) + "\"");
            }
            if (flow.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(flow.getAlias()) + "\"");
            }
        }
        if (flow.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(flow.getXmiIdRef()) + "\"");
        }
        if (flow.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(flow.getHRef()) + "\"");
        }
        writer.append(">\n");
        if (!flow.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component value : flow.getContainerList()) {
                writeComponent(value);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if (flow.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(flow.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if (!flow.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement value : flow.getTemplateParameterList()) {
                writeModelElement(value);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (flow.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(flow.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!flow.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue value : flow.getTaggedValueList()) {
                writeTaggedValue(value);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!flow.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue value : flow.getReferenceValueList()) {
                writeTaggedValue(value);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!flow.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint value : flow.getConstraintList()) {
                writeConstraint(value);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!flow.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype value : flow.getStereotypeList()) {
                writeStereotype(value);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        // Nested flows are written through this same method, so each one again writes its own
        // targetFlow and sourceFlow lists. A flow reachable from its own lists recurses without
        // end.
        if (!flow.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow value : flow.getTargetFlowList()) {
                writeFlow(value);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!flow.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow value : flow.getSourceFlowList()) {
                writeFlow(value);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!flow.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency value : flow.getSupplierDependencyList()) {
                writeDependency(value);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!flow.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency value : flow.getClientDependencyList()) {
                writeDependency(value);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!flow.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment value : flow.getCommentList()) {
                writeComment(value);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if (!flow.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement value : flow.getPresentationList()) {
                writePresentationElement(value);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!flow.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine value : flow.getBehaviorList()) {
                writeStateMachine(value);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // Flow's own features follow every ModelElement feature, with target before source, in
        // line with the ordering used for the other element types.
        if (!flow.getTargetList().isEmpty()) {
            writer.append("<UML:Flow.target>\n");
            for (ModelElement value : flow.getTargetList()) {
                writeModelElement(value);
            }
            writer.append("</UML:Flow.target>\n");
        }
        if (!flow.getSourceList().isEmpty()) {
            writer.append("<UML:Flow.source>\n");
            for (ModelElement value : flow.getSourceList()) {
                writeModelElement(value);
            }
            writer.append("</UML:Flow.source>\n");
        }
        writer.append("</UML:Flow>\n");
    }

    /**
     * Writes a Generalization: the common ModelElement attributes and features, then child, parent
     * and powertype. Each of these three is a single optional value.
     */
    protected void writeGeneralization(Generalization generalization) throws IOException {
        writer.append("<UML:Generalization");
        if (generalization.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(generalization.getXmiId()) + "\"");
            if (generalization.getVisibility() != null) {
                writer.append(" visibility=\"" + generalization.getVisibility() + "\"");
            }
            // The discriminator, like the other descriptive attributes, appears only when an
            // xmi.id is present.
            if (generalization.getDiscriminator() != null) {
                writer.append(" discriminator=\"" + xmlEncode(generalization.getDiscriminator()) + "\"");
            }
            writer.append(" isSpecification=\"" + generalization.getIsSpecification() + "\"");
            if (generalization.getName() != null) {
                writer.append(" name=\"" + xmlEncode(generalization.getName()) + "\"");
            }
            if (generalization.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(generalization.getAlias()) + "\"");
            }
        }
        if (generalization.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(generalization.getXmiIdRef()) + "\"");
        }
        if (generalization.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(generalization.getHRef()) + "\"");
        }
        writer.append(">\n");
        if (!generalization.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component value : generalization.getContainerList()) {
                writeComponent(value);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if (generalization.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(generalization.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if (!generalization.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement value : generalization.getTemplateParameterList()) {
                writeModelElement(value);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (generalization.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(generalization.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!generalization.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue value : generalization.getTaggedValueList()) {
                writeTaggedValue(value);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!generalization.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue value : generalization.getReferenceValueList()) {
                writeTaggedValue(value);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!generalization.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint value : generalization.getConstraintList()) {
                writeConstraint(value);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!generalization.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype value : generalization.getStereotypeList()) {
                writeStereotype(value);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        if (!generalization.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow value : generalization.getTargetFlowList()) {
                writeFlow(value);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!generalization.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow value : generalization.getSourceFlowList()) {
                writeFlow(value);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!generalization.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency value : generalization.getSupplierDependencyList()) {
                writeDependency(value);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!generalization.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency value : generalization.getClientDependencyList()) {
                writeDependency(value);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!generalization.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment value : generalization.getCommentList()) {
                writeComment(value);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if (!generalization.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement value : generalization.getPresentationList()) {
                writePresentationElement(value);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!generalization.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine value : generalization.getBehaviorList()) {
                writeStateMachine(value);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // Child and parent go through the writer for GeneralizableElement, and the powertype goes
        // through the writer for Classifier. The nested element is written by the general writer
        // for the declared type, not from here.
        if (generalization.getChild() != null) {
            writer.append("<UML:Generalization.child>\n");
            writeGeneralizableElement(generalization.getChild());
            writer.append("</UML:Generalization.child>\n");
        }
        // Child is written before parent, and a null end is simply omitted. A generalization with
        // neither end still produces a well-formed empty-feature element.
        if (generalization.getParent() != null) {
            writer.append("<UML:Generalization.parent>\n");
            writeGeneralizableElement(generalization.getParent());
            writer.append("</UML:Generalization.parent>\n");
        }
        if (generalization.getPowertype() != null) {
            writer.append("<UML:Generalization.powertype>\n");
            writeClassifier(generalization.getPowertype());
            writer.append("</UML:Generalization.powertype>\n");
        }
        writer.append("</UML:Generalization>\n");
    }


    /**
     * Writes a Class and everything it refers to, recursing into the writers for nested elements.
     * An AssociationClass is handed off to writeAssociationClass.
     */
    protected void writeClass(org.calrario.modelling.uml14.elements.Class aClass) throws IOException {
        // AssociationClass is checked first so that it keeps its Association.connection section
        // and its own element name; otherwise it would come out as a plain UML:Class.
        if(aClass instanceof AssociationClass) writeAssociationClass((AssociationClass) aClass);
        else {
            // The start tag is left open here so the attributes below can be added to it. It is
            // closed at the ">\n" further down.
            this.writer.append("<UML:Class");
            // XmiId and XmiIdRef
            if(aClass.getXmiId() != null) {
                // The descriptive attributes are written only for an element that carries its own
                // xmi.id. An element written only as a reference through xmi.idref or href gets
                // none of them. Inside this branch the four flags and isRoot are always written,
                // while visibility, name and alias are written only when they are non-null.
                this.writer.append(" xmi.id=\"" + xmlEncode(aClass.getXmiId()) + "\"");
                if(aClass.getVisibility() != null) this.writer.append(" visibility=\"" + aClass.getVisibility() + "\"");
                this.writer.append(" isAbstract=\"" + aClass.getIsAbstract() + "\"");
                this.writer.append(" isLeaf=\"" + aClass.getIsLeaf() + "\"");
                this.writer.append(" isActive=\"" + aClass.getIsActive() + "\"");
                this.writer.append(" isSpecification=\"" + aClass.getIsSpecification() + "\"");
                if(aClass.getName() != null) this.writer.append(" name=\"" + xmlEncode(aClass.getName()) + "\"");
                this.writer.append(" isRoot=\"" + aClass.getIsRoot() + "\"");
                if(aClass.getAlias() != null) this.writer.append(" alias=\"" + xmlEncode(aClass.getAlias()) + "\"");
            }
            // These are checked independently of xmi.id, so one tag can carry an id, an idref and
            // an href together.
            if(aClass.getXmiIdRef() != null) this.writer.append(" xmi.idref=\"" + xmlEncode(aClass.getXmiIdRef()) + "\"");
            if(aClass.getHRef() != null) this.writer.append(" href=\"" + xmlEncode(aClass.getHRef()) + "\"");
            // Any new attribute has to be appended before this line. The element is never
            // self-closing: a closing tag follows even when every section below is empty.
            this.writer.append(">\n");
            // ModelElement attributes
            if(!aClass.getContainerList().isEmpty()) {
                // Each wrapper element is written only when its list has entries, so an empty list
                // produces no markup at all. The getters must return a non-null list, because
                // isEmpty is called on the result without a check.
                this.writer.append("<UML:ModelElement.container>\n");
                for(Component child : aClass.getContainerList()) writeComponent(child);
                this.writer.append("</UML:ModelElement.container>\n");
            }
            if(aClass.getTemplate() != null) {
                this.writer.append("<UML:ModelElement.template>\n");
                // The template is a single element, not a list. Its wrapper appears only when it
                // is set.
                writeModelElement(aClass.getTemplate());
                this.writer.append("</UML:ModelElement.template>\n");
            }
            if(!aClass.getTemplateParameterList().isEmpty()) {
                this.writer.append("<UML:ModelElement.templateParameter>\n");
                for(ModelElement child : aClass.getTemplateParameterList()) writeModelElement(child);
                this.writer.append("</UML:ModelElement.templateParameter>\n");
            }
            if(aClass.getNamespace() != null) {
                this.writer.append("<UML:ModelElement.namespace>\n");
                // The namespace is written through writeNamespace rather than writeModelElement,
                // so it follows whatever layout that method gives a namespace.
                writeNamespace(aClass.getNamespace());
                this.writer.append("</UML:ModelElement.namespace>\n");
            }
            if(!aClass.getTaggedValueList().isEmpty()) {
                this.writer.append("<UML:ModelElement.taggedValue>\n");
                for(TaggedValue child : aClass.getTaggedValueList()) writeTaggedValue(child);
                this.writer.append("</UML:ModelElement.taggedValue>\n");
            }
            if(!aClass.getReferenceValueList().isEmpty()) {
                this.writer.append("<UML:ModelElement.referenceValue>\n");
                // Reference values go through the same writeTaggedValue as tagged values. Only the
                // enclosing wrapper element tells the two apart.
                for(TaggedValue child : aClass.getReferenceValueList()) writeTaggedValue(child);
                this.writer.append("</UML:ModelElement.referenceValue>\n");
            }
            if(!aClass.getConstraintList().isEmpty()) {
                this.writer.append("<UML:ModelElement.constraint>\n");
                for(Constraint child : aClass.getConstraintList()) writeConstraint(child);
                this.writer.append("</UML:ModelElement.constraint>\n");
            }
            if(!aClass.getStereotypeList().isEmpty()) {
                this.writer.append("<UML:ModelElement.stereotype>\n");
                for(Stereotype child : aClass.getStereotypeList()) writeStereotype(child);
                this.writer.append("</UML:ModelElement.stereotype>\n");
            }
            if(!aClass.getTargetFlowList().isEmpty()) {
                this.writer.append("<UML:ModelElement.targetFlow>\n");
                for(Flow child : aClass.getTargetFlowList()) writeFlow(child);
                this.writer.append("</UML:ModelElement.targetFlow>\n");
            }
            if(!aClass.getSourceFlowList().isEmpty()) {
                this.writer.append("<UML:ModelElement.sourceFlow>\n");
                for(Flow child : aClass.getSourceFlowList()) writeFlow(child);
                this.writer.append("</UML:ModelElement.sourceFlow>\n");
            }
            if(!aClass.getSupplierDependencyList().isEmpty()) {
                this.writer.append("<UML:ModelElement.supplierDependency>\n");
                for(Dependency child : aClass.getSupplierDependencyList()) writeDependency(child);
                this.writer.append("</UML:ModelElement.supplierDependency>\n");
            }
            if(!aClass.getClientDependencyList().isEmpty()) {
                this.writer.append("<UML:ModelElement.clientDependency>\n");
                for(Dependency child : aClass.getClientDependencyList()) writeDependency(child);
                this.writer.append("</UML:ModelElement.clientDependency>\n");
            }
            if(!aClass.getCommentList().isEmpty()) {
                this.writer.append("<UML:ModelElement.comment>\n");
                for(Comment child : aClass.getCommentList()) writeComment(child);
                this.writer.append("</UML:ModelElement.comment>\n");
            }
            if(!aClass.getPresentationList().isEmpty()) {
                this.writer.append("<UML:ModelElement.presentation>\n");
                for(PresentationElement child : aClass.getPresentationList()) writePresentationElement(child);
                this.writer.append("</UML:ModelElement.presentation>\n");
            }
            if(!aClass.getBehaviorList().isEmpty()) {
                this.writer.append("<UML:ModelElement.behavior>\n");
                // The behavior list holds StateMachines. Each one is written in full through
                // writeStateMachine inside this wrapper.
                for(StateMachine child : aClass.getBehaviorList()) writeStateMachine(child);
                this.writer.append("</UML:ModelElement.behavior>\n");
            }
            // GeneralizableElement attributes
            if(!aClass.getGeneralizationList().isEmpty()) {
                // The sections follow the metaclass chain in a fixed order: ModelElement, then
                // GeneralizableElement, then Namespace, then Classifier. writeAssociationClass
                // repeats the same sequence and adds Association at the end. Any change to a
                // section or to the order here has to be made there as well, or the two element
                // kinds will drift apart.
                this.writer.append("<UML:GeneralizableElement.generalization>\n");
                // The generalization and specialization lists are both written with
                // writeGeneralization. Only the wrapper name shows which side of the relationship
                // a child is on.
                for(Generalization child : aClass.getGeneralizationList()) writeGeneralization(child);
                this.writer.append("</UML:GeneralizableElement.generalization>\n");
            }
            if(!aClass.getSpecializationList().isEmpty()) {
                this.writer.append("<UML:GeneralizableElement.specialization>\n");
                for(Generalization child : aClass.getSpecializationList()) writeGeneralization(child);
                this.writer.append("</UML:GeneralizableElement.specialization>\n");
            }
            // Namespace attributes
            if(!aClass.getOwnedElementList().isEmpty()) {
                this.writer.append("<UML:Namespace.ownedElement>\n");
                // Owned elements are written through the general writeModelElement, so each child
                // takes the layout chosen for its own kind.
                for(ModelElement child : aClass.getOwnedElementList()) writeModelElement(child);
                this.writer.append("</UML:Namespace.ownedElement>\n");
            }
            // Classifier attributes
            if(!aClass.getFeatureList().isEmpty()) {
                this.writer.append("<UML:Classifier.feature>\n");
                for(Feature child : aClass.getFeatureList()) writeFeature(child);
                this.writer.append("</UML:Classifier.feature>\n");
            }
            if(!aClass.getTypedFeatureList().isEmpty()) {
                this.writer.append("<UML:Classifier.typedFeature>\n");
                for(StructuralFeature child : aClass.getTypedFeatureList()) writeStructuralFeature(child);
                this.writer.append("</UML:Classifier.typedFeature>\n");
            }
            if(!aClass.getTypedParameterList().isEmpty()) {
                this.writer.append("<UML:Classifier.typedParameter>\n");
                for(Parameter child : aClass.getTypedParameterList()) writeParameter(child);
                this.writer.append("</UML:Classifier.typedParameter>\n");
            }
            if(!aClass.getAssociationList().isEmpty()) {
                this.writer.append("<UML:Classifier.association>\n");
                // The association list holds AssociationEnds, not Associations, so each child is
                // written with writeAssociationEnd.
                for(AssociationEnd child : aClass.getAssociationList()) writeAssociationEnd(child);
                this.writer.append("</UML:Classifier.association>\n");
            }
            if(!aClass.getSpecificationEndList().isEmpty()) {
                this.writer.append("<UML:Classifier.specificationEnd>\n");
                for(AssociationEnd child : aClass.getSpecificationEndList()) writeAssociationEnd(child);
                this.writer.append("</UML:Classifier.specificationEnd>\n");
            }
            if(aClass.getPowertypeRange() != null) {
                this.writer.append("<UML:Classifier.powertypeRange>\n");
                // powertypeRange is a single Generalization, not a list, so it gets a wrapper only
                // when it is non-null.
                writeGeneralization(aClass.getPowertypeRange());
                this.writer.append("</UML:Classifier.powertypeRange>\n");
            }
            if(!aClass.getInStateList().isEmpty()) {
                this.writer.append("<UML:Classifier.inState>\n");
                // The inState section is the last Classifier section and comes right before the
                // closing tag.
                for(State child : aClass.getInStateList()) writeState(child);
                this.writer.append("</UML:Classifier.inState>\n");
            }
            // The closing tag is always written, balancing the start tag opened at the top of this
            // branch.
            this.writer.append("</UML:Class>\n");
        }
    }

    /**
     * Writes an AssociationClass. It matches writeClass in attributes and in the Classifier
     * sections, but differs in two ways: the element name is UML:AssociationClass, and it adds a
     * final Association.connection section. writeClass passes AssociationClass instances here.
     */
    protected void writeAssociationClass(AssociationClass associationClass) throws IOException {
        // As in writeClass, the start tag stays open until the ">\n" below so the attributes can
        // be added.
        this.writer.append("<UML:AssociationClass");
        // XmiId and XmiIdRef
        if(associationClass.getXmiId() != null) {
            // The same rule as in writeClass applies: descriptive attributes appear only when an
            // xmi.id is present, and an element written only as a reference keeps a bare tag.
            this.writer.append(" xmi.id=\"" + xmlEncode(associationClass.getXmiId()) + "\"");
            if(associationClass.getVisibility() != null) this.writer.append(" visibility=\"" + associationClass.getVisibility() + "\"");
            this.writer.append(" isAbstract=\"" + associationClass.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + associationClass.getIsLeaf() + "\"");
            this.writer.append(" isActive=\"" + associationClass.getIsActive() + "\"");
            this.writer.append(" isSpecification=\"" + associationClass.getIsSpecification() + "\"");
            if(associationClass.getName() != null) this.writer.append(" name=\"" + xmlEncode(associationClass.getName()) + "\"");
            this.writer.append(" isRoot=\"" + associationClass.getIsRoot() + "\"");
            if(associationClass.getAlias() != null) this.writer.append(" alias=\"" + xmlEncode(associationClass.getAlias()) + "\"");
        }
        // The reference attributes do not depend on xmi.id, so they may appear alongside it.
        if(associationClass.getXmiIdRef() != null) this.writer.append(" xmi.idref=\"" + xmlEncode(associationClass.getXmiIdRef()) + "\"");
        if(associationClass.getHRef() != null) this.writer.append(" href=\"" + xmlEncode(associationClass.getHRef()) + "\"");
        // New attributes belong before this line. The element always gets a body and a closing
        // tag.
        this.writer.append(">\n");
        // ModelElement attributes
        if(!associationClass.getContainerList().isEmpty()) {
            // Again, a wrapper is written only for a non-empty list. Each getter must return a
            // non-null list.
            this.writer.append("<UML:ModelElement.container>\n");
            for(Component child : associationClass.getContainerList()) writeComponent(child);
            this.writer.append("</UML:ModelElement.container>\n");
        }
        if(associationClass.getTemplate() != null) {
            this.writer.append("<UML:ModelElement.template>\n");
            writeModelElement(associationClass.getTemplate());
            this.writer.append("</UML:ModelElement.template>\n");
        }
        if(!associationClass.getTemplateParameterList().isEmpty()) {
            this.writer.append("<UML:ModelElement.templateParameter>\n");
            for(ModelElement child : associationClass.getTemplateParameterList()) writeModelElement(child);
            this.writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if(associationClass.getNamespace() != null) {
            this.writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(associationClass.getNamespace());
            this.writer.append("</UML:ModelElement.namespace>\n");
        }
        if(!associationClass.getTaggedValueList().isEmpty()) {
            this.writer.append("<UML:ModelElement.taggedValue>\n");
            for(TaggedValue child : associationClass.getTaggedValueList()) writeTaggedValue(child);
            this.writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if(!associationClass.getReferenceValueList().isEmpty()) {
            this.writer.append("<UML:ModelElement.referenceValue>\n");
            for(TaggedValue child : associationClass.getReferenceValueList()) writeTaggedValue(child);
            this.writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if(!associationClass.getConstraintList().isEmpty()) {
            this.writer.append("<UML:ModelElement.constraint>\n");
            for(Constraint child : associationClass.getConstraintList()) writeConstraint(child);
            this.writer.append("</UML:ModelElement.constraint>\n");
        }
        if(!associationClass.getStereotypeList().isEmpty()) {
            this.writer.append("<UML:ModelElement.stereotype>\n");
            for(Stereotype child : associationClass.getStereotypeList()) writeStereotype(child);
            this.writer.append("</UML:ModelElement.stereotype>\n");
        }
        if(!associationClass.getTargetFlowList().isEmpty()) {
            this.writer.append("<UML:ModelElement.targetFlow>\n");
            for(Flow child : associationClass.getTargetFlowList()) writeFlow(child);
            this.writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if(!associationClass.getSourceFlowList().isEmpty()) {
            this.writer.append("<UML:ModelElement.sourceFlow>\n");
            for(Flow child : associationClass.getSourceFlowList()) writeFlow(child);
            this.writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if(!associationClass.getSupplierDependencyList().isEmpty()) {
            this.writer.append("<UML:ModelElement.supplierDependency>\n");
            for(Dependency child : associationClass.getSupplierDependencyList()) writeDependency(child);
            this.writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if(!associationClass.getClientDependencyList().isEmpty()) {
            this.writer.append("<UML:ModelElement.clientDependency>\n");
            for(Dependency child : associationClass.getClientDependencyList()) writeDependency(child);
            this.writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if(!associationClass.getCommentList().isEmpty()) {
            this.writer.append("<UML:ModelElement.comment>\n");
            for(Comment child : associationClass.getCommentList()) writeComment(child);
            this.writer.append("</UML:ModelElement.comment>\n");
        }
        if(!associationClass.getPresentationList().isEmpty()) {
            this.writer.append("<UML:ModelElement.presentation>\n");
            for(PresentationElement child : associationClass.getPresentationList()) writePresentationElement(child);
            this.writer.append("</UML:ModelElement.presentation>\n");
        }
        if(!associationClass.getBehaviorList().isEmpty()) {
            this.writer.append("<UML:ModelElement.behavior>\n");
            for(StateMachine child : associationClass.getBehaviorList()) writeStateMachine(child);
            this.writer.append("</UML:ModelElement.behavior>\n");
        }
        // GeneralizableElement attributes
        if(!associationClass.getGeneralizationList().isEmpty()) {
            this.writer.append("<UML:GeneralizableElement.generalization>\n");
            for(Generalization child : associationClass.getGeneralizationList()) writeGeneralization(child);
            this.writer.append("</UML:GeneralizableElement.generalization>\n");
        }
        if(!associationClass.getSpecializationList().isEmpty()) {
            this.writer.append("<UML:GeneralizableElement.specialization>\n");
            for(Generalization child : associationClass.getSpecializationList()) writeGeneralization(child);
            this.writer.append("</UML:GeneralizableElement.specialization>\n");
        }
        // Namespace attributes
        if(!associationClass.getOwnedElementList().isEmpty()) {
            this.writer.append("<UML:Namespace.ownedElement>\n");
            for(ModelElement child : associationClass.getOwnedElementList()) writeModelElement(child);
            this.writer.append("</UML:Namespace.ownedElement>\n");
        }
        // Classifier attributes
        if(!associationClass.getFeatureList().isEmpty()) {
            this.writer.append("<UML:Classifier.feature>\n");
            for(Feature child : associationClass.getFeatureList()) writeFeature(child);
            this.writer.append("</UML:Classifier.feature>\n");
        }
        if(!associationClass.getTypedFeatureList().isEmpty()) {
            this.writer.append("<UML:Classifier.typedFeature>\n");
            for(StructuralFeature child : associationClass.getTypedFeatureList()) writeStructuralFeature(child);
            this.writer.append("</UML:Classifier.typedFeature>\n");
        }
        if(!associationClass.getTypedParameterList().isEmpty()) {
            this.writer.append("<UML:Classifier.typedParameter>\n");
            for(Parameter child : associationClass.getTypedParameterList()) writeParameter(child);
            this.writer.append("</UML:Classifier.typedParameter>\n");
        }
        if(!associationClass.getAssociationList().isEmpty()) {
            this.writer.append("<UML:Classifier.association>\n");
            for(AssociationEnd child : associationClass.getAssociationList()) writeAssociationEnd(child);
            this.writer.append("</UML:Classifier.association>\n");
        }
        if(!associationClass.getSpecificationEndList().isEmpty()) {
            this.writer.append("<UML:Classifier.specificationEnd>\n");
            for(AssociationEnd child : associationClass.getSpecificationEndList()) writeAssociationEnd(child);
            this.writer.append("</UML:Classifier.specificationEnd>\n");
        }
        if(associationClass.getPowertypeRange() != null) {
            this.writer.append("<UML:Classifier.powertypeRange>\n");
            writeGeneralization(associationClass.getPowertypeRange());
            this.writer.append("</UML:Classifier.powertypeRange>\n");
        }
        if(!associationClass.getInStateList().isEmpty()) {
            this.writer.append("<UML:Classifier.inState>\n");
            for(State child : associationClass.getInStateList()) writeState(child);
            this.writer.append("</UML:Classifier.inState>\n");
        }
        // Association attributes
        if(!associationClass.getConnectionList().isEmpty()) {
            // The connection ends come after every inherited section, directly before the closing
            // tag. They are the only part that writeClass does not produce.
            this.writer.append("<UML:Association.connection>\n");
            for(AssociationEnd child : associationClass.getConnectionList()) writeAssociationEnd(child);
            this.writer.append("</UML:Association.connection>\n");
        }
        // The closing tag is always written, matching the UML:AssociationClass start tag.
        this.writer.append("</UML:AssociationClass>\n");
    }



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
			writer.append("<UML:Dependency");
			// Visibility, isSpecification, name and alias are written only when there is an
			// xmi.id. An element that has only an xmi.idref or href is written with no descriptive
			// attributes.
			if (dependency.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(dependency.getXmiId()) + "\"");
				if (dependency.getVisibility() != null) {
					writer.append(" visibility=\"" + dependency.getVisibility() + "\"");
				}
				// Unlike the attributes around it, this one has no null check. It is therefore
				// written whenever xmi.id is, for example isSpecification="false".
				writer.append(" isSpecification=\"" + dependency.getIsSpecification() + "\"");
				if (dependency.getName() != null) {
					writer.append(" name=\"" + xmlEncode(dependency.getName()) + "\"");
				}
				if (dependency.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(dependency.getAlias()) + "\"");
				}
			}
			// These attributes are tested separately from xmi.id. If all three are set, all three
			// appear on the same tag.
			if (dependency.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(dependency.getXmiIdRef()) + "\"");
			}
			if (dependency.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(dependency.getHRef()) + "\"");
			}
			// The opening tag is always closed with ">" and never self-closed. Each element
			// therefore ends with an explicit closing tag, even when it has no content.
			writer.append(">\n");
			// An empty list writes no wrapper element at all. Every list getter must return a
			// non-null list, because isEmpty is called on it directly.
			if (!dependency.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for (Component child: dependency.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			// The template is a single element, not a list, so it is written once inside its
			// wrapper and skipped when null.
			if (dependency.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(dependency.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if (!dependency.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for (ModelElement child: dependency.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if (dependency.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(dependency.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if (!dependency.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for (TaggedValue child: dependency.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if (!dependency.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for (TaggedValue child: dependency.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if (!dependency.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for (Constraint child: dependency.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if (!dependency.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for (Stereotype child: dependency.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if (!dependency.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for (Flow child: dependency.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if (!dependency.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for (Flow child: dependency.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			// Nested dependencies are written in full by calling writeDependency again, not as
			// references. The recursion ends only if no dependency can be reached from its own
			// nested content.
			if (!dependency.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for (Dependency child: dependency.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if (!dependency.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for (Dependency child: dependency.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if (!dependency.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for (Comment child: dependency.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if (!dependency.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for (PresentationElement child: dependency.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if (!dependency.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for (StateMachine child: dependency.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// The sections that belong to Dependency come after all the ModelElement sections.
			// Moving a block changes the order of the XMI output.
			if (!dependency.getSupplierList().isEmpty()) {
				writer.append("<UML:Dependency.supplier>\n");
				for (ModelElement child: dependency.getSupplierList()) {
					writeModelElement(child);
				}
				writer.append("</UML:Dependency.supplier>\n");
			}
			if (!dependency.getClientList().isEmpty()) {
				writer.append("<UML:Dependency.client>\n");
				for (ModelElement child: dependency.getClientList()) {
					writeModelElement(child);
				}
				writer.append("</UML:Dependency.client>\n");
			}
			writer.append("</UML:Dependency>\n");
		}
	}


	/**
	 * Writes a Binding. Its attributes and ModelElement and Dependency sections are the same as
	 * for a plain dependency, and the binding arguments are added at the end.
	 */
	protected void writeBinding(Binding binding) throws IOException {
		writer.append("<UML:Binding");
		if (binding.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(binding.getXmiId()) + "\"");
			if (binding.getVisibility() != null) {
				writer.append(" visibility=\"" + binding.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + binding.getIsSpecification() + "\"");
			if (binding.getName() != null) {
				writer.append(" name=\"" + xmlEncode(binding.getName()) + "\"");
			}
			if (binding.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(binding.getAlias()) + "\"");
			}
		}
		if (binding.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(binding.getXmiIdRef()) + "\"");
		}
		if (binding.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(binding.getHRef()) + "\"");
		}
		// As in writeDependency, the tag is never self-closed, so UML:Binding is always closed
		// explicitly at the end.
		writer.append(">\n");
		if (!binding.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child: binding.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (binding.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(binding.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!binding.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child: binding.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (binding.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(binding.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!binding.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child: binding.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!binding.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child: binding.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!binding.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child: binding.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!binding.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child: binding.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!binding.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child: binding.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!binding.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child: binding.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		// Each supplier or client dependency goes through writeDependency. A nested Binding or
		// Usage therefore comes back to the matching writer here.
		if (!binding.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child: binding.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!binding.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child: binding.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!binding.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child: binding.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!binding.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child: binding.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!binding.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child: binding.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!binding.getSupplierList().isEmpty()) {
			writer.append("<UML:Dependency.supplier>\n");
			for (ModelElement child: binding.getSupplierList()) {
				writeModelElement(child);
			}
			writer.append("</UML:Dependency.supplier>\n");
		}
		if (!binding.getClientList().isEmpty()) {
			writer.append("<UML:Dependency.client>\n");
			for (ModelElement child: binding.getClientList()) {
				writeModelElement(child);
			}
			writer.append("</UML:Dependency.client>\n");
		}
		// This section exists only for a Binding. It follows every inherited section, so the
		// subtype's own content comes last.
		if (!binding.getArgumentList().isEmpty()) {
			writer.append("<UML:Binding.argument>\n");
			for (TemplateArgument child: binding.getArgumentList()) {
				writeTemplateArgument(child);
			}
			writer.append("</UML:Binding.argument>\n");
		}
		writer.append("</UML:Binding>\n");
	}


	/**
	 * Writes a Usage. It produces the same attributes and sections as a plain dependency and adds
	 * no section of its own; only the tag name differs.
	 */
	protected void writeUsage(Usage usage) throws IOException {
		writer.append("<UML:Usage");
		// As for the other writers, visibility, isSpecification, name and alias appear only
		// alongside an xmi.id.
		if (usage.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(usage.getXmiId()) + "\"");
			if (usage.getVisibility() != null) {
				writer.append(" visibility=\"" + usage.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + usage.getIsSpecification() + "\"");
			if (usage.getName() != null) {
				writer.append(" name=\"" + xmlEncode(usage.getName()) + "\"");
			}
			if (usage.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(usage.getAlias()) + "\"");
			}
		}
		if (usage.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(usage.getXmiIdRef()) + "\"");
		}
		if (usage.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(usage.getHRef()) + "\"");
		}
		writer.append(">\n");
		// Empty lists and null single values are left out entirely. The list getters must not
		// return null.
		if (!usage.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child: usage.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (usage.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(usage.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!usage.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child: usage.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (usage.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(usage.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!usage.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child: usage.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!usage.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child: usage.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!usage.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child: usage.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!usage.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child: usage.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!usage.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child: usage.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!usage.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child: usage.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!usage.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child: usage.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!usage.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child: usage.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!usage.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child: usage.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!usage.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child: usage.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!usage.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child: usage.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!usage.getSupplierList().isEmpty()) {
			writer.append("<UML:Dependency.supplier>\n");
			for (ModelElement child: usage.getSupplierList()) {
				writeModelElement(child);
			}
			writer.append("</UML:Dependency.supplier>\n");
		}
		if (!usage.getClientList().isEmpty()) {
			writer.append("<UML:Dependency.client>\n");
			for (ModelElement child: usage.getClientList()) {
				writeModelElement(child);
			}
			writer.append("</UML:Dependency.client>\n");
		}
		// This closing tag must match the UML:Usage tag opened at the start of the method.
		writer.append("</UML:Usage>\n");
	}


	/**
	 * Abstraction
	 * 
	 */
	protected void writeAbstraction(Abstraction abstraction) throws IOException {
		// Writes one Abstraction as an XMI element. The markup is appended as it stands; string
		// attribute values pass through xmlEncode.
		writer.append("<UML:Abstraction");
		// Visibility, isSpecification, name and alias are written only when the element has an
		// xmi.id. An element without one is written as a reference carrying just xmi.idref and/or
		// href.
		if(abstraction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(abstraction.getXmiId())+"\"");
			if(abstraction.getVisibility()!=null) writer.append(" visibility=\""+abstraction.getVisibility()+"\"");
			// This value has no null check, so it is always written once xmi.id is set.
			writer.append(" isSpecification=\""+abstraction.getIsSpecification()+"\"");
			if(abstraction.getName()!=null) writer.append(" name=\""+xmlEncode(abstraction.getName())+"\"");
			if(abstraction.getAlias()!=null) writer.append(" alias=\""+xmlEncode(abstraction.getAlias())+"\"");
		}
		// These two are checked on their own, not in the xmi.id branch, so an element may carry
		// xmi.id, xmi.idref and href together.
		if(abstraction.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+xmlEncode(abstraction.getXmiIdRef())+"\"");
		if(abstraction.getHRef()!=null) writer.append(" href=\""+xmlEncode(abstraction.getHRef())+"\"");
		// The start tag always ends with ">" and gets a separate end tag, even when no section
		// follows. The element is never written self-closing.
		writer.append(">\n");
		// Single-valued properties such as mapping, template and namespace are written only when
		// non-null, so an absent value leaves out its wrapper as well.
		if(abstraction.getMapping()!=null) {
			writer.append("<UML:Abstraction.mapping>\n");
			writeMappingExpression(abstraction.getMapping());
			writer.append("</UML:Abstraction.mapping>\n");
		}
		// List properties get a wrapper only when the list has entries, so empty wrappers never
		// appear. isEmpty() is called directly, so every list getter must return a list, never
		// null.
		if(!abstraction.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component _value : abstraction.getContainerList()) {
				writeComponent(_value);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(abstraction.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(abstraction.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!abstraction.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement _value : abstraction.getTemplateParameterList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(abstraction.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(abstraction.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!abstraction.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue _value : abstraction.getTaggedValueList()) {
				writeTaggedValue(_value);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!abstraction.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue _value : abstraction.getReferenceValueList()) {
				writeTaggedValue(_value);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!abstraction.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint _value : abstraction.getConstraintList()) {
				writeConstraint(_value);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!abstraction.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype _value : abstraction.getStereotypeList()) {
				writeStereotype(_value);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!abstraction.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow _value : abstraction.getTargetFlowList()) {
				writeFlow(_value);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!abstraction.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow _value : abstraction.getSourceFlowList()) {
				writeFlow(_value);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!abstraction.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency _value : abstraction.getSupplierDependencyList()) {
				writeDependency(_value);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!abstraction.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency _value : abstraction.getClientDependencyList()) {
				writeDependency(_value);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!abstraction.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment _value : abstraction.getCommentList()) {
				writeComment(_value);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!abstraction.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement _value : abstraction.getPresentationList()) {
				writePresentationElement(_value);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!abstraction.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine _value : abstraction.getBehaviorList()) {
				writeStateMachine(_value);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// The Dependency supplier and client sections come after all ModelElement sections. The
		// order of the blocks in this method is the element order in the output.
		if(!abstraction.getSupplierList().isEmpty()) {
			writer.append("<UML:Dependency.supplier>\n");
			for(ModelElement _value : abstraction.getSupplierList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:Dependency.supplier>\n");
		}
		if(!abstraction.getClientList().isEmpty()) {
			writer.append("<UML:Dependency.client>\n");
			for(ModelElement _value : abstraction.getClientList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:Dependency.client>\n");
		}
		// The end tag name must match the start tag written at the top of the method.
		writer.append("</UML:Abstraction>\n");
	}

	/**
	 * Permission
	 * 
	 */
	protected void writePermission(Permission permission) throws IOException {
		// Writes one Permission with the same layout as writeAbstraction, minus the mapping
		// section. A change to a shared section has to be made in both methods to keep their
		// output consistent.
		writer.append("<UML:Permission");
		// As in writeAbstraction, the identity attributes depend on xmi.id, and isSpecification is
		// always written inside this branch.
		if(permission.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(permission.getXmiId())+"\"");
			if(permission.getVisibility()!=null) writer.append(" visibility=\""+permission.getVisibility()+"\"");
			writer.append(" isSpecification=\""+permission.getIsSpecification()+"\"");
			if(permission.getName()!=null) writer.append(" name=\""+xmlEncode(permission.getName())+"\"");
			if(permission.getAlias()!=null) writer.append(" alias=\""+xmlEncode(permission.getAlias())+"\"");
		}
		if(permission.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+xmlEncode(permission.getXmiIdRef())+"\"");
		if(permission.getHRef()!=null) writer.append(" href=\""+xmlEncode(permission.getHRef())+"\"");
		// The tag is closed even if no section follows, so a bare reference still produces a start
		// and end tag pair.
		writer.append(">\n");
		// Permission has no mapping, so the sections begin directly with the container list.
		if(!permission.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component _value : permission.getContainerList()) {
				writeComponent(_value);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(permission.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(permission.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!permission.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement _value : permission.getTemplateParameterList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(permission.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(permission.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!permission.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue _value : permission.getTaggedValueList()) {
				writeTaggedValue(_value);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!permission.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue _value : permission.getReferenceValueList()) {
				writeTaggedValue(_value);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!permission.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint _value : permission.getConstraintList()) {
				writeConstraint(_value);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!permission.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype _value : permission.getStereotypeList()) {
				writeStereotype(_value);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!permission.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow _value : permission.getTargetFlowList()) {
				writeFlow(_value);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!permission.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow _value : permission.getSourceFlowList()) {
				writeFlow(_value);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!permission.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency _value : permission.getSupplierDependencyList()) {
				writeDependency(_value);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!permission.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency _value : permission.getClientDependencyList()) {
				writeDependency(_value);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!permission.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment _value : permission.getCommentList()) {
				writeComment(_value);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!permission.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement _value : permission.getPresentationList()) {
				writePresentationElement(_value);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!permission.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine _value : permission.getBehaviorList()) {
				writeStateMachine(_value);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// Supplier and client again come last, in the same position as in writeAbstraction.
		if(!permission.getSupplierList().isEmpty()) {
			writer.append("<UML:Dependency.supplier>\n");
			for(ModelElement _value : permission.getSupplierList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:Dependency.supplier>\n");
		}
		if(!permission.getClientList().isEmpty()) {
			writer.append("<UML:Dependency.client>\n");
			for(ModelElement _value : permission.getClientList()) {
				writeModelElement(_value);
			}
			writer.append("</UML:Dependency.client>\n");
		}
		writer.append("</UML:Permission>\n");
	}

	
	/**
	 * Writes a given interface composite with all sub-elements to the XMI file.
	 * 
	 * @param aInterface - the interface to be written
	 * @throws IOException - if a writing error occurs
	 */
	protected void writeInterface(Interface aInterface) throws IOException {

		// write start of XML element
		this.writer.append("<UML:Interface");

		// write XMI attributes
		if (aInterface.getXmiId() != null) {
			// The descriptive attributes are written only inside this branch. An element with an
			// xmi.id comes out as a full definition, while one without it carries only its idref
			// or href.
			this.writer.append(" xmi.id=\"" + xmlEncode(aInterface.getXmiId()) + "\"");
			// write details if this is the XMI definition
			if (aInterface.getVisibility() != null) {
				this.writer.append(" visibility=\"" + aInterface.getVisibility() + "\"");
			}
			// isAbstract, isLeaf, isSpecification and isRoot are written on every definition
			// without a null check. Visibility, name and alias are left out when null.
			this.writer.append(" isAbstract=\"" + aInterface.getIsAbstract() + "\"");
			this.writer.append(" isLeaf=\"" + aInterface.getIsLeaf() + "\"");
			this.writer.append(" isSpecification=\"" + aInterface.getIsSpecification() + "\"");
			if (aInterface.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(aInterface.getName()) + "\"");
			}
			this.writer.append(" isRoot=\"" + aInterface.getIsRoot() + "\"");
			if (aInterface.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(aInterface.getAlias()) + "\"");
			}
		}
		// This check does not depend on the xmi.id branch, so an element with both an id and an
		// idref gets both attributes on the same tag.
		if (aInterface.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(aInterface.getXmiIdRef()) + "\"");
		}
		// href does not depend on the checks above either, so it may appear alongside xmi.id or
		// xmi.idref.
		if (aInterface.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(aInterface.getHRef()) + "\"");
		}
		// This closes the start tag. An attribute appended after this line would land in the
		// element content instead of on the tag.
		this.writer.append(">\n"); // write end of XML element tag

		// write Container
		if (!aInterface.getContainerList().isEmpty()) {
			// The sections below follow the tag prefixes from the most general to the most
			// specific: ModelElement first, then GeneralizableElement, Namespace and Classifier.
			// Reordering them changes the order of the written child elements.
			this.writer.append("<UML:ModelElement.container>\n");
			// A wrapper element is written only for a non-empty list, so an empty list leaves
			// nothing in the output. The list getters must return a list, not null, or isEmpty
			// throws.
			for (Component component : aInterface.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}

		// write Template
		if (aInterface.getTemplate() != null) {
			// Template is a single element, not a list, so its wrapper depends on a null check
			// rather than on isEmpty.
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(aInterface.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}

		// write TemplateParameter
		if (!aInterface.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement modelElement : aInterface.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}

		// write Namespace
		if (aInterface.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(aInterface.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}

		// write TaggedValue
		if (!aInterface.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : aInterface.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// write ReferenceValue
		if (!aInterface.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			// Reference values are TaggedValue instances as well and go through the same
			// writeTaggedValue as the taggedValue section. Only the enclosing tag tells the two
			// apart.
			for (TaggedValue taggedValue : aInterface.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}

		// write Constraint
		if (!aInterface.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : aInterface.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}

		// write Stereotype
		if (!aInterface.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : aInterface.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}

		// write TargetFlow
		if (!aInterface.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : aInterface.getTargetFlowList()) {
				// Target and source flows are both written by writeFlow. The enclosing tag alone
				// records which direction a flow has relative to this element.
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}

		// write SourceFlow
		if (!aInterface.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : aInterface.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		// write SupplierDependency
		if (!aInterface.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : aInterface.getSupplierDependencyList()) {
				// Supplier and client dependencies share writeDependency. The enclosing tag is
				// what records which side of the dependency this element is on.
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		// write ClientDependency
		if (!aInterface.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : aInterface.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}

		// write Comment
		if (!aInterface.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : aInterface.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}

		// write Presentation
		if (!aInterface.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : aInterface.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}

		// write Behavior
		if (!aInterface.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : aInterface.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}

		// write Generalization
		if (!aInterface.getGeneralizationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.generalization>\n");
			for (Generalization generalization : aInterface.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.generalization>\n");
		}

		// write Specialization
		if (!aInterface.getSpecializationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.specialization>\n");
			// Specializations are Generalization objects too and are written by the same method as
			// the generalization section.
			for (Generalization generalization : aInterface.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.specialization>\n");
		}

		// write OwnedElement
		if (!aInterface.getOwnedElementList().isEmpty()) {
			this.writer.append("<UML:Namespace.ownedElement>\n");
			for (ModelElement modelElement : aInterface.getOwnedElementList()) {
				writeModelElement(modelElement);
			}
			this.writer.append("</UML:Namespace.ownedElement>\n");
		}

		// write Feature
		if (!aInterface.getFeatureList().isEmpty()) {
			this.writer.append("<UML:Classifier.feature>\n");
			for (Feature feature : aInterface.getFeatureList()) {
				writeFeature(feature);
			}
			this.writer.append("</UML:Classifier.feature>\n");
		}

		// write TypedFeature
		if (!aInterface.getTypedFeatureList().isEmpty()) {
			this.writer.append("<UML:Classifier.typedFeature>\n");
			// Typed features are StructuralFeature instances and go through
			// writeStructuralFeature, unlike the Feature list above, which goes through
			// writeFeature.
			for (StructuralFeature structuralFeature : aInterface.getTypedFeatureList()) {
				writeStructuralFeature(structuralFeature);
			}
			this.writer.append("</UML:Classifier.typedFeature>\n");
		}

		// write TypedParameter
		if (!aInterface.getTypedParameterList().isEmpty()) {
			this.writer.append("<UML:Classifier.typedParameter>\n");
			for (Parameter parameter : aInterface.getTypedParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append("</UML:Classifier.typedParameter>\n");
		}

		// write Association
		if (!aInterface.getAssociationList().isEmpty()) {
			this.writer.append("<UML:Classifier.association>\n");
			for (AssociationEnd associationEnd : aInterface.getAssociationList()) {
				writeAssociationEnd(associationEnd);
			}
			this.writer.append("</UML:Classifier.association>\n");
		}

		// write SpecificationEnd
		if (!aInterface.getSpecificationEndList().isEmpty()) {
			this.writer.append("<UML:Classifier.specificationEnd>\n");
			// Association ends and specification ends are both AssociationEnd lists written by
			// writeAssociationEnd. Again only the wrapper tag separates them.
			for (AssociationEnd associationEnd : aInterface.getSpecificationEndList()) {
				writeAssociationEnd(associationEnd);
			}
			this.writer.append("</UML:Classifier.specificationEnd>\n");
		}

		// write PowertypeRange
		if (aInterface.getPowertypeRange() != null) {
			this.writer.append("<UML:Classifier.powertypeRange>\n");
			// powertypeRange holds a single Generalization, so its wrapper depends on a null
			// check, not on a list being empty.
			writeGeneralization(aInterface.getPowertypeRange());
			this.writer.append("</UML:Classifier.powertypeRange>\n");
		}

		// write InState
		if (!aInterface.getInStateList().isEmpty()) {
			this.writer.append("<UML:Classifier.inState>\n");
			for (State state : aInterface.getInStateList()) {
				writeState(state);
			}
			this.writer.append("</UML:Classifier.inState>\n");
		}

		// write end of XML element tag
		this.writer.append("</UML:Interface>\n");
	}
	
	/**
	 * Writes a given DataType composite with all sub-elements to the XMI file.
	 * 
	 * @param dataType - the DataType to be written
	 * @throws IOException - if a writing error occurs
	 */
	protected void writeDataType(DataType dataType) throws IOException {

		// special handling of DataType subtypes
		if (dataType instanceof Primitive) {
			// Primitive is a DataType, so we have to look for it first
			writePrimitive((Primitive)dataType);
		} else if (dataType instanceof Enumeration) {
			// Enumeration is a DataType, so we have to look for it first
			writeEnumeration((Enumeration)dataType);
		} else if (dataType instanceof ProgrammingLanguageDataType) {
			// ProgrammingLanguageDataType is a DataType, so we have to look for it first
			writeProgrammingLanguageDataType((ProgrammingLanguageDataType)dataType);
		} else {

			// write start of XML element
			this.writer.append("<UML:DataType");
	
			// write XMI attributes
			if (dataType.getXmiId() != null) {
				// This branch is reached only for a DataType that is none of the three subtypes
				// tested above; those go to their own writers instead. The body mirrors
				// writeInterface with UML:DataType as the tag name. A change to the attribute
				// rules or the section order in one method needs the same change in the other to
				// keep both outputs alike.
				this.writer.append(" xmi.id=\"" + xmlEncode(dataType.getXmiId()) + "\"");
				// write details if this is the XMI definition
				if (dataType.getVisibility() != null) {
					this.writer.append(" visibility=\"" + dataType.getVisibility() + "\"");
				}
				this.writer.append(" isAbstract=\"" + dataType.getIsAbstract() + "\"");
				this.writer.append(" isLeaf=\"" + dataType.getIsLeaf() + "\"");
				this.writer.append(" isSpecification=\"" + dataType.getIsSpecification() + "\"");
				if (dataType.getName() != null) {
					this.writer.append(" name=\"" + xmlEncode(dataType.getName()) + "\"");
				}
				// As in writeInterface, isRoot is written between name and alias. The boolean
				// attributes are never skipped for a definition.
				this.writer.append(" isRoot=\"" + dataType.getIsRoot() + "\"");
				if (dataType.getAlias() != null) {
					this.writer.append(" alias=\"" + xmlEncode(dataType.getAlias()) + "\"");
				}
			}
			// The idref and href checks sit outside the xmi.id branch here as well, so a
			// reference-only DataType still gets its start tag closed with no other attributes.
			if (dataType.getXmiIdRef() != null) {
				this.writer.append(" xmi.idref=\"" + xmlEncode(dataType.getXmiIdRef()) + "\"");
			}
			if (dataType.getHRef() != null) {
				this.writer.append(" href=\"" + xmlEncode(dataType.getHRef()) + "\"");
			}
			// This closes the start tag. Every attribute append has to stay above this line.
			this.writer.append(">\n"); // write end of XML element tag
	
			// write Container
			if (!dataType.getContainerList().isEmpty()) {
				this.writer.append("<UML:ModelElement.container>\n");
				// As above, empty lists produce no wrapper and the list getters must not return
				// null.
				for (Component component : dataType.getContainerList()) {
					writeComponent(component);
				}
				this.writer.append("</UML:ModelElement.container>\n");
			}
	
			// write Template
			if (dataType.getTemplate() != null) {
				this.writer.append("<UML:ModelElement.template>\n");
				writeModelElement(dataType.getTemplate());
				this.writer.append("</UML:ModelElement.template>\n");
			}
	
			// write TemplateParameter
			if (!dataType.getTemplateParameterList().isEmpty()) {
				this.writer.append("<UML:ModelElement.templateParameter>\n");
				for (ModelElement modelElement : dataType.getTemplateParameterList()) {
					writeModelElement(modelElement);
				}
				this.writer.append("</UML:ModelElement.templateParameter>\n");
			}
	
			// write Namespace
			if (dataType.getNamespace() != null) {
				this.writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(dataType.getNamespace());
				this.writer.append("</UML:ModelElement.namespace>\n");
			}
	
			// write TaggedValue
			if (!dataType.getTaggedValueList().isEmpty()) {
				this.writer.append("<UML:ModelElement.taggedValue>\n");
				for (TaggedValue taggedValue : dataType.getTaggedValueList()) {
					writeTaggedValue(taggedValue);
				}
				this.writer.append("</UML:ModelElement.taggedValue>\n");
			}
	
			// write ReferenceValue
			if (!dataType.getReferenceValueList().isEmpty()) {
				this.writer.append("<UML:ModelElement.referenceValue>\n");
				for (TaggedValue taggedValue : dataType.getReferenceValueList()) {
					writeTaggedValue(taggedValue);
				}
				this.writer.append("</UML:ModelElement.referenceValue>\n");
			}
	
			// write Constraint
			if (!dataType.getConstraintList().isEmpty()) {
				this.writer.append("<UML:ModelElement.constraint>\n");
				for (Constraint constraint : dataType.getConstraintList()) {
					writeConstraint(constraint);
				}
				this.writer.append("</UML:ModelElement.constraint>\n");
			}
	
			// write Stereotype
			if (!dataType.getStereotypeList().isEmpty()) {
				this.writer.append("<UML:ModelElement.stereotype>\n");
				for (Stereotype stereotype : dataType.getStereotypeList()) {
					writeStereotype(stereotype);
				}
				this.writer.append("</UML:ModelElement.stereotype>\n");
			}
	
			// write TargetFlow
			if (!dataType.getTargetFlowList().isEmpty()) {
				this.writer.append("<UML:ModelElement.targetFlow>\n");
				for (Flow flow : dataType.getTargetFlowList()) {
					writeFlow(flow);
				}
				this.writer.append("</UML:ModelElement.targetFlow>\n");
			}
	
			// write SourceFlow
			if (!dataType.getSourceFlowList().isEmpty()) {
				this.writer.append("<UML:ModelElement.sourceFlow>\n");
				for (Flow flow : dataType.getSourceFlowList()) {
					writeFlow(flow);
				}
				this.writer.append("</UML:ModelElement.sourceFlow>\n");
			}
	
			// write SupplierDependency
			if (!dataType.getSupplierDependencyList().isEmpty()) {
				this.writer.append("<UML:ModelElement.supplierDependency>\n");
				for (Dependency dependency : dataType.getSupplierDependencyList()) {
					writeDependency(dependency);
				}
				this.writer.append("</UML:ModelElement.supplierDependency>\n");
			}
	
			// write ClientDependency
			if (!dataType.getClientDependencyList().isEmpty()) {
				this.writer.append("<UML:ModelElement.clientDependency>\n");
				for (Dependency dependency : dataType.getClientDependencyList()) {
					writeDependency(dependency);
				}
				this.writer.append("</UML:ModelElement.clientDependency>\n");
			}
	
			// write Comment
			if (!dataType.getCommentList().isEmpty()) {
				this.writer.append("<UML:ModelElement.comment>\n");
				for (Comment comment : dataType.getCommentList()) {
					writeComment(comment);
				}
				this.writer.append("</UML:ModelElement.comment>\n");
			}
	
			// write Presentation
			if (!dataType.getPresentationList().isEmpty()) {
				this.writer.append("<UML:ModelElement.presentation>\n");
				for (PresentationElement presentationElement : dataType.getPresentationList()) {
					writePresentationElement(presentationElement);
				}
				this.writer.append("</UML:ModelElement.presentation>\n");
			}
	
			// write Behavior
			if (!dataType.getBehaviorList().isEmpty()) {
				this.writer.append("<UML:ModelElement.behavior>\n");
				for (StateMachine stateMachine : dataType.getBehaviorList()) {
					writeStateMachine(stateMachine);
				}
				this.writer.append("</UML:ModelElement.behavior>\n");
			}
	
			// write Generalization
			if (!dataType.getGeneralizationList().isEmpty()) {
				this.writer.append("<UML:GeneralizableElement.generalization>\n");
				for (Generalization generalization : dataType.getGeneralizationList()) {
					writeGeneralization(generalization);
				}
				this.writer.append("</UML:GeneralizableElement.generalization>\n");
			}
	
			// write Specialization
			if (!dataType.getSpecializationList().isEmpty()) {
				this.writer.append("<UML:GeneralizableElement.specialization>\n");
				for (Generalization generalization : dataType.getSpecializationList()) {
					writeGeneralization(generalization);
				}
				this.writer.append("</UML:GeneralizableElement.specialization>\n");
			}
	
			// write OwnedElement
			if (!dataType.getOwnedElementList().isEmpty()) {
				this.writer.append("<UML:Namespace.ownedElement>\n");
				for (ModelElement modelElement : dataType.getOwnedElementList()) {
					writeModelElement(modelElement);
				}
				this.writer.append("</UML:Namespace.ownedElement>\n");
			}
	
			// write Feature
			if (!dataType.getFeatureList().isEmpty()) {
				this.writer.append("<UML:Classifier.feature>\n");
				for (Feature feature : dataType.getFeatureList()) {
					writeFeature(feature);
				}
				this.writer.append("</UML:Classifier.feature>\n");
			}
	
			// write TypedFeature
			if (!dataType.getTypedFeatureList().isEmpty()) {
				this.writer.append("<UML:Classifier.typedFeature>\n");
				for (StructuralFeature structuralFeature : dataType.getTypedFeatureList()) {
					writeStructuralFeature(structuralFeature);
				}
				this.writer.append("</UML:Classifier.typedFeature>\n");
			}
	
			// write TypedParameter
			if (!dataType.getTypedParameterList().isEmpty()) {
				this.writer.append("<UML:Classifier.typedParameter>\n");
				for (Parameter parameter : dataType.getTypedParameterList()) {
					writeParameter(parameter);
				}
				this.writer.append("</UML:Classifier.typedParameter>\n");
			}
	
			// write Association
			if (!dataType.getAssociationList().isEmpty()) {
				this.writer.append("<UML:Classifier.association>\n");
				for (AssociationEnd associationEnd : dataType.getAssociationList()) {
					writeAssociationEnd(associationEnd);
				}
				this.writer.append("</UML:Classifier.association>\n");
			}
	
			// write SpecificationEnd
			if (!dataType.getSpecificationEndList().isEmpty()) {
				this.writer.append("<UML:Classifier.specificationEnd>\n");
				for (AssociationEnd associationEnd : dataType.getSpecificationEndList()) {
					writeAssociationEnd(associationEnd);
				}
				this.writer.append("</UML:Classifier.specificationEnd>\n");
			}
	
			// write PowertypeRange
			if (dataType.getPowertypeRange() != null) {
				this.writer.append("<UML:Classifier.powertypeRange>\n");
				// A single Generalization, so this wrapper depends on a null check.
				writeGeneralization(dataType.getPowertypeRange());
				this.writer.append("</UML:Classifier.powertypeRange>\n");
			}
	
			// write InState
			if (!dataType.getInStateList().isEmpty()) {
				this.writer.append("<UML:Classifier.inState>\n");
				for (State state : dataType.getInStateList()) {
					writeState(state);
				}
				this.writer.append("</UML:Classifier.inState>\n");
			}
	
			// write end of XML element tag
			this.writer.append("</UML:DataType>\n");
		}
	}
	
	
	
	/**
	 * Writes one UML:Node as XMI: the start tag with its attributes, one wrapper element per
	 * non-empty association, then the end tag. Sections are grouped by the metaclass that defines
	 * them, in the order ModelElement, GeneralizableElement, Namespace, Classifier, with
	 * Node.deployedComponent last.
	 */
	protected void writeNode(Node node) throws IOException {
		writer.append("<UML:Node");
		// Only an element that carries an xmi.id gets the full attribute set. Without one, the
		// start tag holds at most xmi.idref and href, so it acts as a reference. The nested
		// sections below are still written in either case.
		if(node.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(node.getXmiId())+"\"");
			if(node.getVisibility()!=null) {
				writer.append(" visibility=\""+node.getVisibility()+"\"");
			}
			// These flags are always written inside the xmi.id branch, while visibility, name and
			// alias are left out when null.
			writer.append(" isAbstract=\""+node.getIsAbstract()+"\"");
			writer.append(" isLeaf=\""+node.getIsLeaf()+"\"");
			writer.append(" isSpecification=\""+node.getIsSpecification()+"\"");
			if(node.getName()!=null) {
				writer.append(" name=\""+xmlEncode(node.getName())+"\"");
			}
			writer.append(" isRoot=\""+node.getIsRoot()+"\"");
			if(node.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(node.getAlias())+"\"");
			}
		}		
		// This is checked independently of xmi.id, so one start tag can carry xmi.id, xmi.idref
		// and href together when several are set.
		if(node.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(node.getXmiIdRef())+"\"");
		}
		if(node.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(node.getHRef())+"\"");
		}
		// The start tag is always closed with '>' and a matching end tag follows at the end. An
		// element with no sections therefore comes out as an open and close pair, never a
		// self-closing tag.
		writer.append(">\n");
		// Each list getter is tested with isEmpty, so it must return a list and never null. An
		// empty list produces no wrapper element at all, rather than an empty one.
		if(!node.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			// Containers are written in full through writeComponent, which follows their own
			// container lists in turn. A container chain that leads back to an element already
			// being written never terminates.
			for(Component component: node.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		//ModelElement
		if(node.getTemplate()!=null) {
			// template is single-valued, so a null check replaces the emptiness test and the
			// wrapper always holds exactly one element. The same holds for namespace and
			// powertypeRange.
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(node.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
	
		//ModelElement
		if(!node.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement modelelement: node.getTemplateParameterList()) {
				writeModelElement(modelelement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
	
		//ModelElement
		if(node.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(node.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
	
		//ModelElement
		if(!node.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue taggedvalue: node.getTaggedValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
	
		//ModelElement
		if(!node.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue taggedvalue: node.getReferenceValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
	
		//ModelElement
		if(!node.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint: node.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
	
		//ModelElement
		if(!node.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype: node.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
	
		//ModelElement
		if(!node.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow targetflow: node.getTargetFlowList()) {
				writeFlow(targetflow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
	
		//ModelElement
		if(!node.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow sourceflow: node.getSourceFlowList()) {
				writeFlow(sourceflow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
	
		//ModelElement
		if(!node.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency supplierdependency: node.getSupplierDependencyList()) {
				writeDependency(supplierdependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
	
		//ModelElement
		if(!node.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency clientdependency: node.getClientDependencyList()) {
				writeDependency(clientdependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
	
		//ModelElement
		if(!node.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment: node.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
	
		//ModelElement
		if(!node.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentationelement: node.getPresentationList()) {
				writePresentationElement(presentationelement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
	
		//ModelElement
		if(!node.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine statemachine: node.getBehaviorList()) {
				writeStateMachine(statemachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
	
		//GeneralizableElement
		if(!node.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for(Generalization generalization: node.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
	
		//GeneralizableElement
		if(!node.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for(Generalization generalization: node.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}
	
		//Namespace
		if(!node.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for(ModelElement modelelement: node.getOwnedElementList()) {
				writeModelElement(modelelement);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}
	
		//Classifier
		if(!node.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for(Feature feature: node.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
	
		//Classifier
		if(!node.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for(StructuralFeature structural: node.getTypedFeatureList()) {
				writeStructuralFeature(structural);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
	
		//Classifier
		if(!node.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for(Parameter parameter: node.getTypedParameterList()) {
				writeParameter(parameter);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}
	
		//Classifier
		if(!node.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for(AssociationEnd associationend: node.getAssociationList()) {
				writeAssociationEnd(associationend);
			}
			writer.append("</UML:Classifier.association>\n");
		}
	
		//Classifier
		if(!node.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for(AssociationEnd associationend: node.getSpecificationEndList()) {
				writeAssociationEnd(associationend);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
	
		//Classifier
		if(node.getPowertypeRange()!=null) {
			// Exactly one generalization is written here, in full, under the powertypeRange
			// wrapper.
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(node.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
	
		//Classifier
		if(!node.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for(State state: node.getInStateList()) {
				writeState(state);
			}
			writer.append("</UML:Classifier.inState>\n");
		}

		//Node
		if(!node.getDeployedComponentList().isEmpty()) {
			// This is the counterpart of Component.deploymentLocation. writeComponent may call
			// writeNode again, so a deployed component whose deployment locations include this
			// node recurses without end.
			writer.append("<UML:Node.deployedComponent>\n");
			for(Component component: node.getDeployedComponentList()) {
				writeComponent(component);
			}
			writer.append("</UML:Node.deployedComponent>\n");
		}
	
		// An IOException from any earlier append propagates at once and this end tag is never
		// written, so the output is left truncated part way through the element.
		writer.append("</UML:Node>\n");

	}
	
	/**
	 * Writes one UML:Component with the same attribute and section rules as writeNode. After the
	 * Classifier sections it adds the Component-specific resident, deploymentLocation and
	 * implementation sections.
	 */
	protected void writeComponent(Component component) throws IOException {
		writer.append("<UML:Component");
		// As in writeNode, the full attribute set depends only on xmi.id, and a reference element
		// still gets its nested sections below.
		if(component.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(component.getXmiId())+"\"");
			if(component.getVisibility()!=null) {
				writer.append(" visibility=\""+component.getVisibility()+"\"");
			}
			writer.append(" isAbstract=\""+component.getIsAbstract()+"\"");
			writer.append(" isLeaf=\""+component.getIsLeaf()+"\"");
			writer.append(" isSpecification=\""+component.getIsSpecification()+"\"");
			if(component.getName()!=null) {
				writer.append(" name=\""+xmlEncode(component.getName())+"\"");
			}
			writer.append(" isRoot=\""+component.getIsRoot()+"\"");
			if(component.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(component.getAlias())+"\"");
			}
		}		
		if(component.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(component.getXmiIdRef())+"\"");
		}
		if(component.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(component.getHRef())+"\"");
		}
		writer.append(">\n");
		if(!component.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			// The loop variable is named component2 so it does not hide the parameter. Each
			// container is written in full, which recurses again if a component appears in its own
			// container chain.
			for(Component component2: component.getContainerList()) {
				writeComponent(component2);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		//ModelElement
		if(component.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(component.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
	
		//ModelElement
		if(!component.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement modelelement: component.getTemplateParameterList()) {
				writeModelElement(modelelement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
	
		//ModelElement
		if(component.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(component.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
	
		//ModelElement
		if(!component.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue taggedvalue: component.getTaggedValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
	
		//ModelElement
		if(!component.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue taggedvalue: component.getReferenceValueList()) {
				writeTaggedValue(taggedvalue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
	
		//ModelElement
		if(!component.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint: component.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
	
		//ModelElement
		if(!component.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype: component.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
	
		//ModelElement
		if(!component.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow targetflow: component.getTargetFlowList()) {
				writeFlow(targetflow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
	
		//ModelElement
		if(!component.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow sourceflow: component.getSourceFlowList()) {
				writeFlow(sourceflow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
	
		//ModelElement
		if(!component.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency supplierdependency: component.getSupplierDependencyList()) {
				writeDependency(supplierdependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
	
		//ModelElement
		if(!component.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency clientdependency: component.getClientDependencyList()) {
				writeDependency(clientdependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
	
		//ModelElement
		if(!component.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment: component.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
	
		//ModelElement
		if(!component.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentationelement: component.getPresentationList()) {
				writePresentationElement(presentationelement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
	
		//ModelElement
		if(!component.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine statemachine: component.getBehaviorList()) {
				writeStateMachine(statemachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
	
		//GeneralizableElement
		if(!component.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for(Generalization generalization: component.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
	
		//GeneralizableElement
		if(!component.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for(Generalization generalization: component.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}
	
		//Namespace
		if(!component.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for(ModelElement modelelement: component.getOwnedElementList()) {
				writeModelElement(modelelement);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}
	
		//Classifier
		if(!component.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for(Feature feature: component.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
	
		//Classifier
		if(!component.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for(StructuralFeature structural: component.getTypedFeatureList()) {
				writeStructuralFeature(structural);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
	
		//Classifier
		if(!component.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for(Parameter parameter: component.getTypedParameterList()) {
				writeParameter(parameter);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}
	
		//Classifier
		if(!component.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for(AssociationEnd associationend: component.getAssociationList()) {
				writeAssociationEnd(associationend);
			}
			writer.append("</UML:Classifier.association>\n");
		}
	
		//Classifier
		if(!component.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for(AssociationEnd associationend: component.getSpecificationEndList()) {
				writeAssociationEnd(associationend);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
	
		//Classifier
		if(component.getPowertypeRange()!=null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(component.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
	
		//Classifier
		if(!component.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for(State state: component.getInStateList()) {
				writeState(state);
			}
			writer.append("</UML:Classifier.inState>\n");
		}

		//Component
		if(!component.getResidentList().isEmpty()) {
			writer.append("<UML:Component.resident>\n");
			for(ModelElement modelelement: component.getResidentList()) {
				// Residents are written as full model elements through writeModelElement, so
				// whatever that method writes for them nests inside this component.
				writeModelElement(modelelement);
			}
			writer.append("</UML:Component.resident>\n");
		}
	
		//Component
		if(!component.getDeploymentLocationList().isEmpty()) {
			writer.append("<UML:Component.deploymentLocation>\n");
			// writeNode can call back into writeComponent for each deployed component, so
			// deployment locations are written in full by mutual recursion. A node and a component
			// that list each other here and in Node.deployedComponent recurse until the stack
			// overflows. The model passed in must hold no such cycle, even when one side carries
			// only an xmi.idref.
			for(Node node: component.getDeploymentLocationList()) {
				writeNode(node);
			}
			writer.append("</UML:Component.deploymentLocation>\n");
		}
	
		//Component
		if(!component.getImplementationList().isEmpty()) {
			writer.append("<UML:Component.implementation>\n");
			for(Artifact artifact: component.getImplementationList()) {
				// Each implementing artifact is written in full inside this component's
				// implementation wrapper.
				writeArtifact(artifact);
			}
			writer.append("</UML:Component.implementation>\n");
		}
	
		// This end tag is written only if every append above succeeded, so a failure anywhere
		// inside leaves this element unclosed.
		writer.append("</UML:Component>\n");

	}

    /**
     * Writes one Artifact with all its non-empty sections, recursing into the nested elements
     * through the matching write method. An IOException from any append stops the method part way
     * through, leaving the start tag and any open sections unclosed in the output; nothing here
     * rolls back what was already appended.
     */
    protected void writeArtifact(Artifact artifact) throws IOException {
        // The start tag is left open here so that attributes can be appended until the ">" below
        // closes it.
        this.writer.append("<UML:Artifact");
        // The descriptive attributes appear only when the element carries an xmi.id. Without one,
        // the element is written as a bare reference holding just xmi.idref and/or href.
        if (artifact.getXmiId() != null) {
            this.writer.append(" xmi.id=\"" + xmlEncode(artifact.getXmiId()) + "\"");
            if (artifact.getVisibility() != null) {
                this.writer.append(" visibility=\"" + artifact.getVisibility() + "\"");
            }
            // The four flags are written whenever xmi.id is present, whatever their value. For
            // example, with xmi.id "a1" and no visibility, name or alias, the tag carries xmi.id
            // followed by isAbstract, isLeaf, isSpecification and isRoot, in that order.
            this.writer.append(" isAbstract=\"" + artifact.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + artifact.getIsLeaf() + "\"");
            this.writer.append(" isSpecification=\"" + artifact.getIsSpecification() + "\"");
            if (artifact.getName() != null) {
                this.writer.append(" name=\"" + xmlEncode(artifact.getName()) + "\"");
            }
            this.writer.append(" isRoot=\"" + artifact.getIsRoot() + "\"");
            if (artifact.getAlias() != null) {
                this.writer.append(" alias=\"" + xmlEncode(artifact.getAlias()) + "\"");
            }
        }
        // These two checks sit outside the xmi.id branch, so either reference attribute is written
        // whenever its value is non-null.
        if (artifact.getXmiIdRef() != null) {
            this.writer.append(" xmi.idref=\"" + xmlEncode(artifact.getXmiIdRef()) + "\"");
        }
        if (artifact.getHRef() != null) {
            this.writer.append(" href=\"" + xmlEncode(artifact.getHRef()) + "\"");
        }
        // The start tag is always closed with ">" and matched by the end tag at the bottom, so
        // even an element with no sections gets a separate end tag.
        this.writer.append(">\n");
        // Each wrapper tag is written only when its list has entries, so no empty wrappers appear.
        // Every list getter must return a non-null list; a null one throws on isEmpty.
        if (!artifact.getContainerList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.container>\n");
            for (Component component: artifact.getContainerList()) {
                writeComponent(component);
            }
			this.writer.append("</UML:ModelElement.container>\n");
        }
        // Single-valued sections such as template and namespace are guarded by a null check
        // instead of isEmpty.
        if (artifact.getTemplate() != null) {
        	this.writer.append("<UML:ModelElement.template>\n");
            writeModelElement(artifact.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
        }
        if (!artifact.getTemplateParameterList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement modelElement: artifact.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
			this.writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (artifact.getNamespace() != null) {
        	this.writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(artifact.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!artifact.getTaggedValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue taggedValue: artifact.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!artifact.getReferenceValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue taggedValue: artifact.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!artifact.getConstraintList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint constraint: artifact.getConstraintList()) {
                writeConstraint(constraint);
            }
			this.writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!artifact.getStereotypeList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype stereotype: artifact.getStereotypeList()) {
                writeStereotype(stereotype);
            }
			this.writer.append("</UML:ModelElement.stereotype>\n");
        }
        // The target and source flow sections use the same writeFlow call. Only the enclosing
        // wrapper tag tells the two directions apart.
        if (!artifact.getTargetFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow flow: artifact.getTargetFlowList()) {
                writeFlow(flow);
            }
			this.writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!artifact.getSourceFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow flow: artifact.getSourceFlowList()) {
                writeFlow(flow);
            }
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!artifact.getSupplierDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency dependency: artifact.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!artifact.getClientDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency dependency: artifact.getClientDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!artifact.getCommentList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.comment>\n");
            for (Comment comment: artifact.getCommentList()) {
                writeComment(comment);
            }
			this.writer.append("</UML:ModelElement.comment>\n");
        }
        if (!artifact.getPresentationList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement presentation: artifact.getPresentationList()) {
                writePresentationElement(presentation);
            }
			this.writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!artifact.getBehaviorList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine stateMachine: artifact.getBehaviorList()) {
                writeStateMachine(stateMachine);
            }
			this.writer.append("</UML:ModelElement.behavior>\n");
        }
        // Start of the GeneralizableElement group. Generalization and specialization entries both
        // go through writeGeneralization.
        if (!artifact.getGeneralizationList().isEmpty()) {
        	this.writer.append("<UML:GeneralizableElement.generalization>\n");
            for (Generalization generalization: artifact.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append("</UML:GeneralizableElement.generalization>\n");
        }
        if (!artifact.getSpecializationList().isEmpty()) {
        	this.writer.append("<UML:GeneralizableElement.specialization>\n");
            for (Generalization generalization: artifact.getSpecializationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append("</UML:GeneralizableElement.specialization>\n");
        }
        // Namespace group, between GeneralizableElement and Classifier.
        if (!artifact.getOwnedElementList().isEmpty()) {
        	this.writer.append("<UML:Namespace.ownedElement>\n");
            for (ModelElement modelElement: artifact.getOwnedElementList()) {
                writeModelElement(modelElement);
            }
			this.writer.append("</UML:Namespace.ownedElement>\n");
        }
        // Start of the Classifier group, which runs through the inState section.
        if (!artifact.getFeatureList().isEmpty()) {
        	this.writer.append("<UML:Classifier.feature>\n");
            for (Feature feature: artifact.getFeatureList()) {
                writeFeature(feature);
            }
			this.writer.append("</UML:Classifier.feature>\n");
        }
        if (!artifact.getTypedFeatureList().isEmpty()) {
        	this.writer.append("<UML:Classifier.typedFeature>\n");
            for (StructuralFeature structuralFeature: artifact.getTypedFeatureList()) {
                writeStructuralFeature(structuralFeature);
            }
			this.writer.append("</UML:Classifier.typedFeature>\n");
        }
        if (!artifact.getTypedParameterList().isEmpty()) {
        	this.writer.append("<UML:Classifier.typedParameter>\n");
            for (Parameter parameter: artifact.getTypedParameterList()) {
                writeParameter(parameter);
            }
			this.writer.append("</UML:Classifier.typedParameter>\n");
        }
        if (!artifact.getAssociationList().isEmpty()) {
        	this.writer.append("<UML:Classifier.association>\n");
            for (AssociationEnd associationEnd: artifact.getAssociationList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append("</UML:Classifier.association>\n");
        }
        if (!artifact.getSpecificationEndList().isEmpty()) {
        	this.writer.append("<UML:Classifier.specificationEnd>\n");
            for (AssociationEnd associationEnd: artifact.getSpecificationEndList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append("</UML:Classifier.specificationEnd>\n");
        }
        // A single Generalization is written with the same writer used for the generalization
        // lists, wrapped in its own powertypeRange tag.
        if (artifact.getPowertypeRange() != null) {
        	this.writer.append("<UML:Classifier.powertypeRange>\n");
            writeGeneralization(artifact.getPowertypeRange());
			this.writer.append("</UML:Classifier.powertypeRange>\n");
        }
        if (!artifact.getInStateList().isEmpty()) {
        	this.writer.append("<UML:Classifier.inState>\n");
            for (State state: artifact.getInStateList()) {
                writeState(state);
            }
			this.writer.append("</UML:Classifier.inState>\n");
        }
        // This section is specific to Artifact and is written after all inherited sections. It is
        // the only section writePrimitive lacks. Its entries use writeComponent, the same method
        // used for the container section.
        if (!artifact.getImplementationLocationList().isEmpty()) {
        	this.writer.append("<UML:Artifact.implementationLocation>\n");
            for (Component component: artifact.getImplementationLocationList()) {
                writeComponent(component);
            }
			this.writer.append("</UML:Artifact.implementationLocation>\n");
        }
        // Written on every path that completes, closing the start tag opened at the top.
        this.writer.append("</UML:Artifact>\n");
    }

    /**
     * Writes one Primitive, following the same attribute rules and section order as writeArtifact,
     * but without an Artifact-specific section. A change to a shared section here should be made
     * in writeArtifact as well, or the two outputs will drift apart. An IOException leaves the
     * element partly written, as it does there.
     */
    protected void writePrimitive(Primitive primitive) throws IOException {
        this.writer.append("<UML:Primitive");
        // As with Artifact, descriptive attributes appear only with an xmi.id. A pure reference
        // carries only xmi.idref and/or href.
        if (primitive.getXmiId() != null) {
            this.writer.append(" xmi.id=\"" + xmlEncode(primitive.getXmiId()) + "\"");
            if (primitive.getVisibility() != null) {
                this.writer.append(" visibility=\"" + primitive.getVisibility() + "\"");
            }
            this.writer.append(" isAbstract=\"" + primitive.getIsAbstract() + "\"");
            this.writer.append(" isLeaf=\"" + primitive.getIsLeaf() + "\"");
            this.writer.append(" isSpecification=\"" + primitive.getIsSpecification() + "\"");
            if (primitive.getName() != null) {
                this.writer.append(" name=\"" + xmlEncode(primitive.getName()) + "\"");
            }
            this.writer.append(" isRoot=\"" + primitive.getIsRoot() + "\"");
            if (primitive.getAlias() != null) {
                this.writer.append(" alias=\"" + xmlEncode(primitive.getAlias()) + "\"");
            }
        }
        if (primitive.getXmiIdRef() != null) {
            this.writer.append(" xmi.idref=\"" + xmlEncode(primitive.getXmiIdRef()) + "\"");
        }
        if (primitive.getHRef() != null) {
            this.writer.append(" href=\"" + xmlEncode(primitive.getHRef()) + "\"");
        }
        // Closes the start tag. From here on, each section is written only when its list is
        // non-empty or its value is non-null.
        this.writer.append(">\n");
        if (!primitive.getContainerList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.container>\n");
            for (Component component: primitive.getContainerList()) {
                writeComponent(component);
            }
			this.writer.append("</UML:ModelElement.container>\n");
        }
        if (primitive.getTemplate() != null) {
        	this.writer.append("<UML:ModelElement.template>\n");
            writeModelElement(primitive.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
        }
        if (!primitive.getTemplateParameterList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement modelElement: primitive.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
			this.writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (primitive.getNamespace() != null) {
        	this.writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(primitive.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!primitive.getTaggedValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue taggedValue: primitive.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!primitive.getReferenceValueList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue taggedValue: primitive.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
			this.writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!primitive.getConstraintList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint constraint: primitive.getConstraintList()) {
                writeConstraint(constraint);
            }
			this.writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!primitive.getStereotypeList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype stereotype: primitive.getStereotypeList()) {
                writeStereotype(stereotype);
            }
			this.writer.append("</UML:ModelElement.stereotype>\n");
        }
        if (!primitive.getTargetFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow flow: primitive.getTargetFlowList()) {
                writeFlow(flow);
            }
			this.writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!primitive.getSourceFlowList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow flow: primitive.getSourceFlowList()) {
                writeFlow(flow);
            }
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!primitive.getSupplierDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency dependency: primitive.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!primitive.getClientDependencyList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency dependency: primitive.getClientDependencyList()) {
                writeDependency(dependency);
            }
			this.writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!primitive.getCommentList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.comment>\n");
            for (Comment comment: primitive.getCommentList()) {
                writeComment(comment);
            }
			this.writer.append("</UML:ModelElement.comment>\n");
        }
        if (!primitive.getPresentationList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement presentationElement: primitive.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
			this.writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!primitive.getBehaviorList().isEmpty()) {
        	this.writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine stateMachine: primitive.getBehaviorList()) {
                writeStateMachine(stateMachine);
            }
			this.writer.append("</UML:ModelElement.behavior>\n");
        }
        if (!primitive.getGeneralizationList().isEmpty()) {
        	this.writer.append("<UML:GeneralizableElement.generalization>\n");
            for (Generalization generalization: primitive.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append("</UML:GeneralizableElement.generalization>\n");
        }
        if (!primitive.getSpecializationList().isEmpty()) {
        	this.writer.append("<UML:GeneralizableElement.specialization>\n");
            for (Generalization generalization: primitive.getSpecializationList()) {
                writeGeneralization(generalization);
            }
			this.writer.append("</UML:GeneralizableElement.specialization>\n");
        }
        if (!primitive.getOwnedElementList().isEmpty()) {
        	this.writer.append("<UML:Namespace.ownedElement>\n");
            for (ModelElement modelElement: primitive.getOwnedElementList()) {
                writeModelElement(modelElement);
            }
			this.writer.append("</UML:Namespace.ownedElement>\n");
        }
        if (!primitive.getFeatureList().isEmpty()) {
        	this.writer.append("<UML:Classifier.feature>\n");
            for (Feature feature: primitive.getFeatureList()) {
                writeFeature(feature);
            }
			this.writer.append("</UML:Classifier.feature>\n");
        }
        if (!primitive.getTypedFeatureList().isEmpty()) {
        	this.writer.append("<UML:Classifier.typedFeature>\n");
            for (StructuralFeature structuralFeature: primitive.getTypedFeatureList()) {
                writeStructuralFeature(structuralFeature);
            }
			this.writer.append("</UML:Classifier.typedFeature>\n");
        }
        if (!primitive.getTypedParameterList().isEmpty()) {
        	this.writer.append("<UML:Classifier.typedParameter>\n");
            for (Parameter parameter: primitive.getTypedParameterList()) {
                writeParameter(parameter);
            }
			this.writer.append("</UML:Classifier.typedParameter>\n");
        }
        if (!primitive.getAssociationList().isEmpty()) {
        	this.writer.append("<UML:Classifier.association>\n");
            for (AssociationEnd associationEnd: primitive.getAssociationList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append("</UML:Classifier.association>\n");
        }
        if (!primitive.getSpecificationEndList().isEmpty()) {
        	this.writer.append("<UML:Classifier.specificationEnd>\n");
            for (AssociationEnd associationEnd: primitive.getSpecificationEndList()) {
                writeAssociationEnd(associationEnd);
            }
			this.writer.append("</UML:Classifier.specificationEnd>\n");
        }
        // A single optional Generalization, written in its own wrapper rather than as a list.
        if (primitive.getPowertypeRange() != null) {
        	this.writer.append("<UML:Classifier.powertypeRange>\n");
            writeGeneralization(primitive.getPowertypeRange());
			this.writer.append("</UML:Classifier.powertypeRange>\n");
        }
        if (!primitive.getInStateList().isEmpty()) {
        	this.writer.append("<UML:Classifier.inState>\n");
            for (State state: primitive.getInStateList()) {
                writeState(state);
            }
			this.writer.append("</UML:Classifier.inState>\n");
        }
        // The Classifier group ends the Primitive. No type-specific section follows it.
        this.writer.append("</UML:Primitive>\n");
    }

    /**
     * Writes one Enumeration with its ModelElement, GeneralizableElement, Namespace and Classifier
     * properties, then its literals. Every list getter must return a non-null list, since isEmpty
     * is called on it without a null check. Lists are written in iteration order, and a duplicate
     * entry is written twice. An IOException from any append propagates at once and leaves the
     * element without its closing tag.
     */
    protected void writeEnumeration(final Enumeration enumeration) throws IOException {
		writer.append("<UML:Enumeration");
		// Descriptive attributes are written only when an xmi.id is present. Without one,
		// visibility, the four flags, name and alias are all left out, and only the reference
		// attributes below can follow the tag name. With an id, the flags are always written,
		// while visibility, name and alias are dropped when null.
		if(enumeration.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(enumeration.getXmiId()) + "\"");
			if(enumeration.getVisibility() != null) writer.append(" visibility=\"" + enumeration.getVisibility() + "\"");
			writer.append(" isAbstract=\"" + enumeration.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + enumeration.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + enumeration.getIsSpecification() + "\"");
			if(enumeration.getName() != null) writer.append(" name=\"" + xmlEncode(enumeration.getName()) + "\"");
			writer.append(" isRoot=\"" + enumeration.getIsRoot() + "\"");
			if(enumeration.getAlias() != null) writer.append(" alias=\"" + xmlEncode(enumeration.getAlias()) + "\"");
		}
		// These are checked independently of xmi.id, so one start tag can carry an id together
		// with an idref or href. Example: with id null, idref "E1" and href null, the only
		// attribute written is xmi.idref="E1".
		if(enumeration.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + xmlEncode(enumeration.getXmiIdRef()) + "\"");
		if(enumeration.getHRef() != null) writer.append(" href=\"" + xmlEncode(enumeration.getHRef()) + "\"");
		writer.append(">\n");
		// A multi-valued property gets its wrapper element only when the list has entries. An
		// empty list therefore leaves nothing in the output, not even an empty wrapper.
		if(!enumeration.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component component : enumeration.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		// Single-valued properties follow the same rule, with null in place of an empty list.
		if(enumeration.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(enumeration.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!enumeration.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement template : enumeration.getTemplateParameterList()) {
				writeModelElement(template);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(enumeration.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(enumeration.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!enumeration.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue taggedValue : enumeration.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!enumeration.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			// Reference values go through the same writeTaggedValue as tagged values; only the
			// wrapper name tells them apart in the output.
			for(TaggedValue referenceValue : enumeration.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!enumeration.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint : enumeration.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!enumeration.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype : enumeration.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!enumeration.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow targetFlow : enumeration.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!enumeration.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow sourceFlow : enumeration.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!enumeration.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency supplierDependency : enumeration.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!enumeration.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency clientDependency : enumeration.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!enumeration.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment : enumeration.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!enumeration.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentation : enumeration.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!enumeration.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine behavior : enumeration.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// Sections are grouped by the prefix of their wrapper name, in the order ModelElement,
		// GeneralizableElement, Namespace, Classifier, then the element's own type. Both write
		// methods keep this order for the groups they share, so they produce the same layout.
		if(!enumeration.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for(Generalization generalization : enumeration.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if(!enumeration.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for(Generalization specialization : enumeration.getSpecializationList()) {
				writeGeneralization(specialization);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}
		if(!enumeration.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for(ModelElement ownedElement : enumeration.getOwnedElementList()) {
				writeModelElement(ownedElement);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}
		if(!enumeration.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for(Feature feature : enumeration.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
		if(!enumeration.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for(StructuralFeature typedFeature : enumeration.getTypedFeatureList()) {
				writeStructuralFeature(typedFeature);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
		if(!enumeration.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for(Parameter typedParameter : enumeration.getTypedParameterList()) {
				writeParameter(typedParameter);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}
		if(!enumeration.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for(AssociationEnd association : enumeration.getAssociationList()) {
				writeAssociationEnd(association);
			}
			writer.append("</UML:Classifier.association>\n");
		}
		if(!enumeration.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for(AssociationEnd specificationEnd : enumeration.getSpecificationEndList()) {
				writeAssociationEnd(specificationEnd);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
		// powertypeRange holds a single Generalization. It is written with the same writer as the
		// generalization and specialization lists.
		if(enumeration.getPowertypeRange() != null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(enumeration.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
		if(!enumeration.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for(State inState : enumeration.getInStateList()) {
				writeState(inState);
			}
			writer.append("</UML:Classifier.inState>\n");
		}
		// Literals come last, after every Classifier section.
		if(!enumeration.getLiteralList().isEmpty()) {
			writer.append("<UML:Enumeration.literal>\n");
			for(EnumerationLiteral enumerationLiteral : enumeration.getLiteralList()) {
				writeEnumerationLiteral(enumerationLiteral);
			}
			writer.append("</UML:Enumeration.literal>\n");
		}
		// The closing tag is written even when no section was emitted, so the element always has a
		// separate end tag.
		writer.append("</UML:Enumeration>\n");
	}

	/**
	 * Writes one ProgrammingLanguageDataType under the same rules as writeEnumeration. Identity
	 * attributes appear only with an xmi.id, and wrappers only for non-empty lists or non-null
	 * values. List getters must return non-null lists. An IOException leaves the element unclosed.
	 */
	protected void writeProgrammingLanguageDataType(final ProgrammingLanguageDataType programmingLanguageDataType) throws IOException {
		writer.append("<UML:ProgrammingLanguageDataType");
		if(programmingLanguageDataType.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(programmingLanguageDataType.getXmiId()) + "\"");
			if(programmingLanguageDataType.getVisibility() != null) writer.append(" visibility=\"" + programmingLanguageDataType.getVisibility() + "\"");
			writer.append(" isAbstract=\"" + programmingLanguageDataType.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + programmingLanguageDataType.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + programmingLanguageDataType.getIsSpecification() + "\"");
			if(programmingLanguageDataType.getName() != null) writer.append(" name=\"" + xmlEncode(programmingLanguageDataType.getName()) + "\"");
			writer.append(" isRoot=\"" + programmingLanguageDataType.getIsRoot() + "\"");
			if(programmingLanguageDataType.getAlias() != null) writer.append(" alias=\"" + xmlEncode(programmingLanguageDataType.getAlias()) + "\"");
		}
		if(programmingLanguageDataType.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + xmlEncode(programmingLanguageDataType.getXmiIdRef()) + "\"");
		if(programmingLanguageDataType.getHRef() != null) writer.append(" href=\"" + xmlEncode(programmingLanguageDataType.getHRef()) + "\"");
		writer.append(">\n");
		// This type's own expression section is written first, before all ModelElement sections,
		// whereas the Enumeration literals come last.
		if(programmingLanguageDataType.getExpression() != null) {
			writer.append("<UML:ProgrammingLanguageDataType.expression>\n");
			writeTypeExpression(programmingLanguageDataType.getExpression());
			writer.append("</UML:ProgrammingLanguageDataType.expression>\n");
		}
		if(!programmingLanguageDataType.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component component : programmingLanguageDataType.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(programmingLanguageDataType.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(programmingLanguageDataType.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!programmingLanguageDataType.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement template : programmingLanguageDataType.getTemplateParameterList()) {
				writeModelElement(template);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(programmingLanguageDataType.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(programmingLanguageDataType.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!programmingLanguageDataType.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue taggedValue : programmingLanguageDataType.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!programmingLanguageDataType.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue referenceValue : programmingLanguageDataType.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!programmingLanguageDataType.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint : programmingLanguageDataType.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!programmingLanguageDataType.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype : programmingLanguageDataType.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!programmingLanguageDataType.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow targetFlow : programmingLanguageDataType.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!programmingLanguageDataType.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow sourceFlow : programmingLanguageDataType.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!programmingLanguageDataType.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency supplierDependency : programmingLanguageDataType.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!programmingLanguageDataType.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency clientDependency : programmingLanguageDataType.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!programmingLanguageDataType.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment : programmingLanguageDataType.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!programmingLanguageDataType.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentation : programmingLanguageDataType.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!programmingLanguageDataType.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine behavior : programmingLanguageDataType.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if(!programmingLanguageDataType.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for(Generalization generalization : programmingLanguageDataType.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if(!programmingLanguageDataType.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for(Generalization specialization : programmingLanguageDataType.getSpecializationList()) {
				writeGeneralization(specialization);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}
		if(!programmingLanguageDataType.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for(ModelElement ownedElement : programmingLanguageDataType.getOwnedElementList()) {
				writeModelElement(ownedElement);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}
		if(!programmingLanguageDataType.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for(Feature feature : programmingLanguageDataType.getFeatureList()) {
				writeFeature(feature);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
		if(!programmingLanguageDataType.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for(StructuralFeature typedFeature : programmingLanguageDataType.getTypedFeatureList()) {
				writeStructuralFeature(typedFeature);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
		if(!programmingLanguageDataType.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for(Parameter typedParameter : programmingLanguageDataType.getTypedParameterList()) {
				writeParameter(typedParameter);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}
		if(!programmingLanguageDataType.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for(AssociationEnd association : programmingLanguageDataType.getAssociationList()) {
				writeAssociationEnd(association);
			}
			writer.append("</UML:Classifier.association>\n");
		}
		if(!programmingLanguageDataType.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for(AssociationEnd specificationEnd : programmingLanguageDataType.getSpecificationEndList()) {
				writeAssociationEnd(specificationEnd);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
		if(programmingLanguageDataType.getPowertypeRange() != null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(programmingLanguageDataType.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
		if(!programmingLanguageDataType.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for(State inState : programmingLanguageDataType.getInStateList()) {
				writeState(inState);
			}
			writer.append("</UML:Classifier.inState>\n");
		}
		// There is no literal step here; after inState the element is closed directly.
		writer.append("</UML:ProgrammingLanguageDataType>\n");
	}


    /**
     * Write representation of Element of EnumerationLiteral.
     * 
     * @param enumerationLiteral the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeEnumerationLiteral(EnumerationLiteral enumerationLiteral) throws IOException {
        // The start tag is left open here so that the optional attributes can follow. The closing
        // ">" and its newline are written only after the last of them.
        writer.append("<UML:"+"EnumerationLiteral");
        if (enumerationLiteral.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(enumerationLiteral.getXmiId()) + "\"");
        }
        if (enumerationLiteral.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(enumerationLiteral.getXmiIdRef()) + "\"");
        }
        if (enumerationLiteral.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(enumerationLiteral.getHRef()) + "\"");
        }
        // Every element gets a separate end tag, even when it has no content, so the output never
        // uses the self-closing form.
        writer.append(">\n");

        // Write EnumerationLiteral enumeration
        if (enumerationLiteral.getEnumeration() != null) {

            // The wrapper appears only when an enumeration is present. A literal without one is
            // written with no child elements.
            writer.append("<UML:EnumerationLiteral.enumeration>\n");
            writeEnumeration(enumerationLiteral.getEnumeration());
            writer.append("</UML:EnumerationLiteral.enumeration>\n");
        }
        writer.append("</UML:"+"EnumerationLiteral>\n");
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
        writer.append("<UML:"+"TemplateArgument");
        if (templateArgument.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(templateArgument.getXmiId()) + "\"");
        }
        if (templateArgument.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(templateArgument.getXmiIdRef()) + "\"");
        }
        if (templateArgument.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(templateArgument.getHRef()) + "\"");
        }
        writer.append(">\n");

        // Write TemplateArgument binding and modelElement
        if (templateArgument.getBinding() != null) {

            // Binding is written before modelElement. Each wrapper appears only for a non-null
            // value, so an argument with neither property is an empty element.
            writer.append("<UML:TemplateArgument.binding>\n");
            writeBinding(templateArgument.getBinding());
            writer.append("</UML:TemplateArgument.binding>\n");
        }

        if (templateArgument.getModelElement() != null) {

            writer.append("<UML:TemplateArgument.modelElement>\n");
            writeModelElement(templateArgument.getModelElement());
            writer.append("</UML:TemplateArgument.modelElement>\n");
        }
        writer.append("</UML:"+"TemplateArgument>\n");
    }

    /**
     * Write representation of Element of Comment.
     * 
     * @param comment the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeComment(Comment comment) throws IOException {
        writer.append("<UML:"+"Comment");
        // Visibility, isSpecification, name, body and alias are written only when the comment has
        // an xmi.id. A comment written as a pure reference, with xmi.idref or href only, gets no
        // other attributes. Attribute order is fixed: xmi.id and its attributes, then xmi.idref,
        // then href. An element that has both an id and a reference gets both.
        if (comment.getXmiId() != null) {

            writer.append(" xmi.id=\"" + xmlEncode(comment.getXmiId()) + "\"");
            if (comment.getVisibility() != null) {

                writer.append(" visibility=\"" + comment.getVisibility() + "\"");
            }
            // Unlike its neighbours this attribute has no null check and is written for every
            // comment that has an xmi.id. The value is the string form of whatever the getter
            // returns.
            writer.append(" isSpecification=\"" + comment.getIsSpecification() + "\"");
            if (comment.getName() != null) {

                writer.append(" name=\"" + xmlEncode(comment.getName()) + "\"");
            }
        	if (comment.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(comment.getBody()) +"\"");
			}
        	if (comment.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(comment.getAlias()) +"\"");
			}
        }
        if (comment.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(comment.getXmiIdRef()) + "\"");
        }
        if (comment.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(comment.getHRef()) + "\"");
        }
        writer.append(">\n");

        // Write ModelElement references
        if (comment.getContainerList().size() != 0 ) {

            // Each property check calls size() on the list getter, so these getters must return an
            // empty list rather than null. An empty list writes no wrapper element at all, so
            // empty properties leave no trace in the output.
            writer.append("<UML:ModelElement.container>\n");
            for (Iterator<Component> iterator = comment.getContainerList().iterator(); iterator.hasNext();) {
                Component component = iterator.next();
                writeComponent(component);

            }
            writer.append("</UML:ModelElement.container>\n");
        }

        // Inherited ModelElement properties are written first, always in this order, and the
        // Comment's own annotatedElement property comes last. Wrapper tag names carry the
        // metaclass that declares the property, so inherited ones keep the ModelElement prefix
        // even inside a Comment element.
        if (comment.getTemplate() != null) {

            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(comment.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }

        if (comment.getTemplateParameterList().size() != 0 ) {

            writer.append("<UML:ModelElement.templateParameter>\n");
            // Template parameters are written in list order, each through the generic model
            // element writer, inside one wrapper.
            for (Iterator<ModelElement> iterator = comment.getTemplateParameterList().iterator(); iterator.hasNext();) {
                ModelElement templateParameter = iterator.next();
                writeModelElement(templateParameter);

            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }

        if (comment.getNamespace() != null) {

            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(comment.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }

        if (comment.getTaggedValueList().size() != 0 ) {

            writer.append("<UML:ModelElement.taggedValue>\n");
            // Tagged values and reference values share one writer. They differ only in the wrapper
            // tag around them.
            for (Iterator<TaggedValue> iterator = comment.getTaggedValueList().iterator(); iterator.hasNext();) {
                TaggedValue taggedValue = iterator.next();
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }

        if (comment.getReferenceValueList().size() != 0 ) {

            writer.append("<UML:ModelElement.referenceValue>\n");
            for (Iterator<TaggedValue> iterator = comment.getReferenceValueList().iterator(); iterator.hasNext();) {
                TaggedValue taggedValue = iterator.next();
                writeTaggedValue(taggedValue);

            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }

        if (comment.getConstraintList().size() != 0 ) {

            writer.append("<UML:ModelElement.constraint>\n");
            for (Iterator<Constraint> iterator = comment.getConstraintList().iterator(); iterator.hasNext();) {
                Constraint constraint = iterator.next();
                writeConstraint(constraint);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }

        if (comment.getStereotypeList().size() != 0 ) {

            writer.append("<UML:ModelElement.stereotype>\n");
            for (Iterator<Stereotype> iterator = comment.getStereotypeList().iterator(); iterator.hasNext();) {
                Stereotype stereotype = iterator.next();
                writeStereotype(stereotype);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }

        if (comment.getTargetFlowList().size() != 0 ) {

            writer.append("<UML:ModelElement.targetFlow>\n");
            // Target flows come before source flows, and each list gets its own wrapper even
            // though both use the same flow writer.
            for (Iterator<Flow> iterator = comment.getTargetFlowList().iterator(); iterator.hasNext();) {
                Flow flow = iterator.next();
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }

        if (comment.getSourceFlowList().size() != 0 ) {

            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Iterator<Flow> iterator = comment.getSourceFlowList().iterator(); iterator.hasNext();) {
                Flow flow = iterator.next();
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }

        if (comment.getSupplierDependencyList().size() != 0 ) {

            writer.append("<UML:ModelElement.supplierDependency>\n");
            // Supplier dependencies are written before client dependencies. Both use the same
            // dependency writer inside their own wrapper.
            for (Iterator<Dependency> iterator = comment.getSupplierDependencyList().iterator(); iterator.hasNext();) {
                Dependency dependency = iterator.next();
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }

        if (comment.getClientDependencyList().size() != 0 ) {

            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Iterator<Dependency> iterator = comment.getClientDependencyList().iterator(); iterator.hasNext();) {
                Dependency dependency = iterator.next();
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }

        if (comment.getCommentList().size() != 0 ) {

            writer.append("<UML:ModelElement.comment>\n");
            for (Iterator<Comment> iterator = comment.getCommentList().iterator(); iterator.hasNext();) {
                Comment comment2 = iterator.next();
                // Nested comments are written by recursing into this method. A comment that
                // reaches itself through its comment list, directly or through other comments,
                // recurses without end and ends in a StackOverflowError, so the comment graph
                // passed in must be acyclic.
                writeComment(comment2);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }

        if (comment.getPresentationList().size() != 0 ) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (Iterator<PresentationElement> iterator = comment.getPresentationList().iterator(); iterator.hasNext();) {
                PresentationElement presentationElement = iterator.next();
                writePresentationElement(presentationElement);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }

        if (comment.getBehaviorList().size() != 0 ) {

            writer.append("<UML:ModelElement.behavior>\n");
            for (Iterator<StateMachine> iterator = comment.getBehaviorList().iterator(); iterator.hasNext();) {
                StateMachine stateMachine = iterator.next();
                writeStateMachine(stateMachine);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }

        // Write Comment annotatedElement
        if (comment.getAnnotatedElementList().size() != 0 ) {
            // This wrapper is named after Comment, not ModelElement, because annotatedElement is
            // declared on Comment itself.
            writer.append("<UML:"+"Comment.annotatedElement>\n");
            for (Iterator<ModelElement> iterator = comment.getAnnotatedElementList().iterator(); iterator.hasNext();) {
                ModelElement modelElement = iterator.next();
                writeModelElement(modelElement);

            }
            writer.append("</UML:"+"Comment.annotatedElement>\n");
        }

        writer.append("</UML:"+"Comment>\n");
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
	        writer.append("<UML:"+"Expression");
	        if (expression.getXmiId() != null) {
	
		        writer.append(" xmi.id=\"" + xmlEncode(expression.getXmiId()) + "\"");
		    	if (expression.getLanguage() != null) {
					writer.append(" language=\"" +xmlEncode(expression.getLanguage())+"\"");
				}
	        	if (expression.getBody() != null) {
					writer.append(" body=\"" + xmlEncode(expression.getBody()) +"\"");
				}

	        }
	        if (expression.getXmiIdRef() != null) {
	            writer.append(" xmi.idref=\"" + xmlEncode(expression.getXmiIdRef()) + "\"");
	        }
	        if (expression.getHRef() != null) {
	            writer.append(" href=\"" + xmlEncode(expression.getHRef()) + "\"");
	        }
	        writer.append(">\n");
	        writer.append("</UML:"+"Expression>\n");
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
        writer.append("<UML:"+"Mapping");
        if (mapping.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(mapping.getXmiId()) + "\"");
        }
        if (mapping.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(mapping.getXmiIdRef()) + "\"");
        }
        if (mapping.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(mapping.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"Mapping>\n");
    }

    /**
     * Write representation of Element of Multiplicity.
     * 
     * @param multiplicity the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMultiplicity(Multiplicity multiplicity) throws IOException {
        // Only the identity attributes go into the start tag. The ranges follow as child elements.
        writer.append("<UML:"+"Multiplicity");
        if (multiplicity.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(multiplicity.getXmiId()) + "\"");
        }
        if (multiplicity.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(multiplicity.getXmiIdRef()) + "\"");
        }
        if (multiplicity.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(multiplicity.getHRef()) + "\"");
        }
        writer.append(">\n");

        // Write Multiplicity range
        if (multiplicity.getRangeList().size() != 0 ) {
            // All ranges go inside a single range wrapper in list order. A multiplicity with an
            // empty range list is written with no children.
            writer.append("<UML:"+"Multiplicity.range>\n");
            for (Iterator<MultiplicityRange> iterator = multiplicity.getRangeList().iterator(); iterator.hasNext();) {
                MultiplicityRange multiplicityRange = iterator.next();
                writeMultiplicityRange(multiplicityRange);

            }
            writer.append("</UML:"+"Multiplicity.range>\n");
        }
        writer.append("</UML:"+"Multiplicity>\n");
    }

    /**
     * Write representation of Element of MultiplicityRange.
     * 
     * @param multiplicityRange the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMultiplicityRange(MultiplicityRange multiplicityRange) throws IOException {
        writer.append("<UML:"+"MultiplicityRange");
        if (multiplicityRange.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(multiplicityRange.getXmiId()) + "\"");
	    // Upper and lower are written only together with xmi.id, without a null check, with upper
	    // before lower. For a range with id r1, upper 1 and lower 0, the attribute text is
	    // xmi.id="r1" upper="1" lower="0".
	    writer.append(" upper=\"" + multiplicityRange.getUpper() + "\"");
	    writer.append(" lower=\"" + multiplicityRange.getLower() + "\"");
        }
        if (multiplicityRange.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(multiplicityRange.getXmiIdRef()) + "\"");
        }
        if (multiplicityRange.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(multiplicityRange.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"MultiplicityRange>\n");
    }

    /**
     * Write representation of Element of Geometry.
     * 
     * @param geometry the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeGeometry(Geometry geometry) throws IOException {
        // A geometry is written with its identity attributes only and no content.
        writer.append("<UML:"+"Geometry");
        if (geometry.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(geometry.getXmiId()) + "\"");
        }
        if (geometry.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(geometry.getXmiIdRef()) + "\"");
        }
        if (geometry.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(geometry.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"Geometry>\n");
    }

    /**
     * Write representation of Element of LocationReference.
     * 
     * @param locationReference the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeLocationReference(LocationReference locationReference) throws IOException {
        // A location reference is written with its identity attributes only and no content.
        writer.append("<UML:"+"LocationReference");
        if (locationReference.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(locationReference.getXmiId()) + "\"");
        }
        if (locationReference.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(locationReference.getXmiIdRef()) + "\"");
        }
        if (locationReference.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(locationReference.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"LocationReference>\n");
    }

    /**
     * Write representation of Element of ActionExpression.
     * 
     * @param actionExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeActionExpression(ActionExpression actionExpression) throws IOException {
        writer.append("<UML:"+"ActionExpression");
        if (actionExpression.getXmiId() != null) {

	        // Language and body describe the expression itself, so they are written only alongside
	        // xmi.id. A reference by xmi.idref or href alone carries neither. Either one may be
	        // missing independently, and language always comes before body.
	        writer.append(" xmi.id=\"" + xmlEncode(actionExpression.getXmiId()) + "\"");
	    	if (actionExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(actionExpression.getLanguage())+"\"");
			}
        	if (actionExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(actionExpression.getBody()) +"\"");
			}

        }
        if (actionExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(actionExpression.getXmiIdRef()) + "\"");
        }
        if (actionExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(actionExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"ActionExpression>\n");
    }

    /**
     * Write representation of Element of ArgListExpression.
     * 
     * @param argListExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeArgListExpression(ArgListExpression argListExpression) throws IOException {
        writer.append("<UML:"+"ArgListExpression");
        if (argListExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + xmlEncode(argListExpression.getXmiId()) + "\"");
	    	if (argListExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(argListExpression.getLanguage())+"\"");
			}
        	if (argListExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(argListExpression.getBody()) +"\"");
			}

        }
        if (argListExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(argListExpression.getXmiIdRef()) + "\"");
        }
        if (argListExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(argListExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"ArgListExpression>\n");
    }

    /**
     * Write representation of Element of MappingExpression.
     * 
     * @param mappingExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeMappingExpression(MappingExpression mappingExpression) throws IOException {
        writer.append("<UML:"+"MappingExpression");
        if (mappingExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + xmlEncode(mappingExpression.getXmiId()) + "\"");
	    	if (mappingExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(mappingExpression.getLanguage())+"\"");
			}
        	if (mappingExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(mappingExpression.getBody()) +"\"");
			}

        }
        if (mappingExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(mappingExpression.getXmiIdRef()) + "\"");
        }
        if (mappingExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(mappingExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"MappingExpression>\n");
    }

    /**
     * Write representation of Element of BooleanExpression.
     * 
     * @param booleanExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeBooleanExpression(BooleanExpression booleanExpression) throws IOException {
        writer.append("<UML:"+"BooleanExpression");
        if (booleanExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + xmlEncode(booleanExpression.getXmiId()) + "\"");
	    	if (booleanExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(booleanExpression.getLanguage())+"\"");
			}
        	if (booleanExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(booleanExpression.getBody()) +"\"");
			}

        }
        if (booleanExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(booleanExpression.getXmiIdRef()) + "\"");
        }
        if (booleanExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(booleanExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"BooleanExpression>\n");
    }

    /**
     * Write representation of Element of IterationExpression.
     * 
     * @param iterationExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeIterationExpression(IterationExpression iterationExpression) throws IOException {
        writer.append("<UML:"+"IterationExpression");
        if (iterationExpression.getXmiId() != null) {

        	// Same layout as the action expression: language and body only with xmi.id, language
        	// first.
        	writer.append(" xmi.id=\"" + xmlEncode(iterationExpression.getXmiId()) + "\"");
        	if (iterationExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(iterationExpression.getLanguage())+"\"");
			}
        	if (iterationExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(iterationExpression.getBody()) +"\"");
			}

        }
        if (iterationExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(iterationExpression.getXmiIdRef()) + "\"");
        }
        if (iterationExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(iterationExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"IterationExpression>\n");
    }


    /**
     * Write representation of Element of ObjectSetExpression.
     * 
     * @param objectSetExpression the objectToMarshal to marshal
     * @throws IOException in case of i/o errors
     */
    protected void writeObjectSetExpression(ObjectSetExpression objectSetExpression) throws IOException {
        writer.append("<UML:"+"ObjectSetExpression");
        if (objectSetExpression.getXmiId() != null) {

	        // Same layout as the action expression: language and body only with xmi.id, language
	        // first.
	        writer.append(" xmi.id=\"" + xmlEncode(objectSetExpression.getXmiId()) + "\"");
	    	if (objectSetExpression.getLanguage() != null) {
				writer.append(" language=\"" +xmlEncode(objectSetExpression.getLanguage())+"\"");
			}
        	if (objectSetExpression.getBody() != null) {
				writer.append(" body=\"" + xmlEncode(objectSetExpression.getBody()) +"\"");
			}

        }
        if (objectSetExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(objectSetExpression.getXmiIdRef()) + "\"");
        }
        if (objectSetExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(objectSetExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:"+"ObjectSetExpression>\n");
    }


    /**
     * Writes a ProcedureExpression as an element with attributes only. An IOException from the
     * writer propagates as is, and whatever was already appended stays, so a failure can leave the
     * output ending inside an open tag.
     */
    protected void writeProcedureExpression(ProcedureExpression procedureExpression) throws IOException {
        writer.append("<UML:ProcedureExpression");
        // language and body are written only when xmi.id is set. An element that carries just
        // xmi.idref or href comes out with only that attribute, as a reference to a defining
        // occurrence elsewhere.
        if (procedureExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(procedureExpression.getXmiId()) + "\"");
            if (procedureExpression.getLanguage() != null) {
                writer.append(" language=\"" + xmlEncode(procedureExpression.getLanguage()) + "\"");
            }
            if (procedureExpression.getBody() != null) {
                writer.append(" body=\"" + xmlEncode(procedureExpression.getBody()) + "\"");
            }
        }
        if (procedureExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(procedureExpression.getXmiIdRef()) + "\"");
        }
        if (procedureExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(procedureExpression.getHRef()) + "\"");
        }
        // The opening tag is closed and the end tag follows at once, so this element never has
        // content.
        writer.append(">\n");
        writer.append("</UML:ProcedureExpression>\n");
    }

    /**
     * Same layout as writeProcedureExpression, only the element name differs; keep the three
     * expression writers in step when attributes change.
     */
    protected void writeTimeExpression(TimeExpression timeExpression) throws IOException {
        writer.append("<UML:TimeExpression");
        if (timeExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(timeExpression.getXmiId()) + "\"");
            if (timeExpression.getLanguage() != null) {
                writer.append(" language=\"" + xmlEncode(timeExpression.getLanguage()) + "\"");
            }
            if (timeExpression.getBody() != null) {
                writer.append(" body=\"" + xmlEncode(timeExpression.getBody()) + "\"");
            }
        }
        if (timeExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(timeExpression.getXmiIdRef()) + "\"");
        }
        if (timeExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(timeExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:TimeExpression>\n");
    }

    /**
     * Same layout as writeProcedureExpression, for TypeExpression.
     */
    protected void writeTypeExpression(TypeExpression typeExpression) throws IOException {
        writer.append("<UML:TypeExpression");
        if (typeExpression.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(typeExpression.getXmiId()) + "\"");
            if (typeExpression.getLanguage() != null) {
                writer.append(" language=\"" + xmlEncode(typeExpression.getLanguage()) + "\"");
            }
            if (typeExpression.getBody() != null) {
                writer.append(" body=\"" + xmlEncode(typeExpression.getBody()) + "\"");
            }
        }
        if (typeExpression.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(typeExpression.getXmiIdRef()) + "\"");
        }
        if (typeExpression.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(typeExpression.getHRef()) + "\"");
        }
        writer.append(">\n");
        writer.append("</UML:TypeExpression>\n");
    }

    /**
     * Writes a Stereotype and its property elements in a fixed order: icon, baseClass, the
     * ModelElement properties, the GeneralizableElement properties, then extendedElement,
     * definedTag and stereotypeConstraint. Moving a block moves it in the output. Nested elements
     * are written in full by recursion, never cut down to references, so the graph reached from
     * here must be acyclic. For example, a defined tag whose owner is this stereotype would write
     * the stereotype again, which writes the tag again, until StackOverflowError.
     */
    protected void writeStereotype(Stereotype stereotype) throws IOException {
        writer.append("<UML:Stereotype");
        // All descriptive attributes belong to the defining occurrence and are skipped when xmi.id
        // is null.
        if (stereotype.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(stereotype.getXmiId()) + "\"");
            if (stereotype.getVisibility() != null) {
                writer.append(" visibility=\"" + stereotype.getVisibility() + "\"");
            }
            // These flags, and isRoot below, have no null check and are written on every defining
            // occurrence, whatever their value.
            writer.append(" isAbstract=\"" + stereotype.getIsAbstract() + "\"");
            writer.append(" isLeaf=\"" + stereotype.getIsLeaf() + "\"");
            writer.append(" isSpecification=\"" + stereotype.getIsSpecification() + "\"");
            if (stereotype.getName() != null) {
                writer.append(" name=\"" + xmlEncode(stereotype.getName()) + "\"");
            }
            writer.append(" isRoot=\"" + stereotype.getIsRoot() + "\"");
            if (stereotype.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(stereotype.getAlias()) + "\"");
            }
        }
        if (stereotype.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(stereotype.getXmiIdRef()) + "\"");
        }
        if (stereotype.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(stereotype.getHRef()) + "\"");
        }
        writer.append(">\n");
        // Single-valued properties get their wrapper element only when the value is non-null.
        if (stereotype.getIcon() != null) {
            writer.append("<UML:Stereotype.icon>\n");
            writeGeometry(stereotype.getIcon());
            writer.append("</UML:Stereotype.icon>\n");
        }
        // Each entry gets a baseClass element of its own: ["Class", "Package"] gives two. An
        // empty list writes none.
        if (stereotype.getBaseClassList() != null) {
            for (String str : stereotype.getBaseClassList()) {
                writer.append("<UML:Stereotype.baseClass>");
                writer.append(xmlEncode(str));
                writer.append("</UML:Stereotype.baseClass>\n");
            }
        }
        // These list getters are used with no null check, so each must return a list, possibly
        // empty; a null list throws NullPointerException. An empty list suppresses the wrapper
        // element entirely.
        if (!stereotype.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component component : stereotype.getContainerList()) {
                writeComponent(component);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if (stereotype.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(stereotype.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if (!stereotype.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement modelElement : stereotype.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (stereotype.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(stereotype.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!stereotype.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue taggedValue : stereotype.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!stereotype.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue taggedValue : stereotype.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!stereotype.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint constraint : stereotype.getConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        // Nested stereotypes recurse into this method.
        if (!stereotype.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype stereotype2 : stereotype.getStereotypeList()) {
                writeStereotype(stereotype2);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        if (!stereotype.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow flow : stereotype.getTargetFlowList()) {
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!stereotype.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow flow : stereotype.getSourceFlowList()) {
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!stereotype.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency dependency : stereotype.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!stereotype.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency dependency : stereotype.getClientDependencyList()) {
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!stereotype.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment comment : stereotype.getCommentList()) {
                writeComment(comment);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if (!stereotype.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement presentationElement : stereotype.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!stereotype.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine behavior : stereotype.getBehaviorList()) {
                writeStateMachine(behavior);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // GeneralizableElement properties follow all ModelElement properties.
        if (!stereotype.getGeneralizationList().isEmpty()) {
            writer.append("<UML:GeneralizableElement.generalization>\n");
            for (Generalization generalization : stereotype.getGeneralizationList()) {
                writeGeneralization(generalization);
            }
            writer.append("</UML:GeneralizableElement.generalization>\n");
        }
        if (!stereotype.getSpecializationList().isEmpty()) {
            writer.append("<UML:GeneralizableElement.specialization>\n");
            for (Generalization specialization : stereotype.getSpecializationList()) {
                writeGeneralization(specialization);
            }
            writer.append("</UML:GeneralizableElement.specialization>\n");
        }
        // The properties that Stereotype itself defines come last.
        if (!stereotype.getExtendedElementList().isEmpty()) {
            writer.append("<UML:Stereotype.extendedElement>\n");
            for (ModelElement modelElement : stereotype.getExtendedElementList()) {
                writeModelElement(modelElement);
            }
            writer.append("</UML:Stereotype.extendedElement>\n");
        }
        if (!stereotype.getDefinedTagList().isEmpty()) {
            writer.append("<UML:Stereotype.definedTag>\n");
            for (TagDefinition tagDefinition : stereotype.getDefinedTagList()) {
                writeTagDefinition(tagDefinition);
            }
            writer.append("</UML:Stereotype.definedTag>\n");
        }
        if (!stereotype.getStereotypeConstraintList().isEmpty()) {
            writer.append("<UML:Stereotype.stereotypeConstraint>\n");
            for (Constraint constraint : stereotype.getStereotypeConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append("</UML:Stereotype.stereotypeConstraint>\n");
        }
        writer.append("</UML:Stereotype>\n");
    }

    /**
     * Writes a TaggedValue. Only the identity attributes go on the tag; the value itself is
     * written as nested elements.
     */
    protected void writeTaggedValue(TaggedValue taggedValue) throws IOException {
        writer.append("<UML:TaggedValue");
        if (taggedValue.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(taggedValue.getXmiId()) + "\"");
        }
        if (taggedValue.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(taggedValue.getXmiIdRef()) + "\"");
        }
        if (taggedValue.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(taggedValue.getHRef()) + "\"");
        }
        writer.append(">\n");
        // As with baseClass, each string gets a dataValue element of its own.
        if (taggedValue.getDataValueList() != null) {
            for (String str : taggedValue.getDataValueList()) {
                writer.append("<UML:TaggedValue.dataValue>");
                writer.append(xmlEncode(str));
                writer.append("</UML:TaggedValue.dataValue>\n");
            }
        }
        // Must be a list, possibly empty. An empty list writes no referenceTag wrapper.
        if (!taggedValue.getReferenceTagList().isEmpty()) {
            writer.append("<UML:TaggedValue.referenceTag>\n");
            for (ModelElement modelElement : taggedValue.getReferenceTagList()) {
                writeModelElement(modelElement);
            }
            writer.append("</UML:TaggedValue.referenceTag>\n");
        }
        // The type is written as a full TagDefinition, which can in turn write its owner
        // stereotype in full, so the acyclic rule in writeStereotype applies here too.
        if (taggedValue.getType() != null) {
            writer.append("<UML:TaggedValue.type>\n");
            writeTagDefinition(taggedValue.getType());
            writer.append("</UML:TaggedValue.type>\n");
        }
        writer.append("</UML:TaggedValue>\n");
    }

    /**
     * Writes a TagDefinition. Under xmi.id, tagType, visibility, name and alias are optional,
     * while isSpecification is always written. Property order is multiplicity, the ModelElement
     * properties, then typedValue and owner.
     */
    protected void writeTagDefinition(TagDefinition tagDefinition) throws IOException {
        writer.append("<UML:TagDefinition");
        if (tagDefinition.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(tagDefinition.getXmiId()) + "\"");
            if (tagDefinition.getTagType() != null) {
                writer.append(" tagType=\"" + xmlEncode(tagDefinition.getTagType()) + "\"");
            }
            if (tagDefinition.getVisibility() != null) {
                writer.append(" visibility=\"" + tagDefinition.getVisibility() + "\"");
            }
            // No null check, so this is written on every defining occurrence.
            writer.append(" isSpecification=\"" + tagDefinition.getIsSpecification() + "\"");
            if (tagDefinition.getName() != null) {
                writer.append(" name=\"" + xmlEncode(tagDefinition.getName()) + "\"");
            }
            if (tagDefinition.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(tagDefinition.getAlias()) + "\"");
            }
        }
        if (tagDefinition.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(tagDefinition.getXmiIdRef()) + "\"");
        }
        if (tagDefinition.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(tagDefinition.getHRef()) + "\"");
        }
        writer.append(">\n");
        if (tagDefinition.getMultiplicity() != null) {
            writer.append("<UML:TagDefinition.multiplicity>\n");
            writeMultiplicity(tagDefinition.getMultiplicity());
            writer.append("</UML:TagDefinition.multiplicity>\n");
        }
        // As in writeStereotype, each list getter must return a list; an empty one writes no
        // wrapper.
        if (!tagDefinition.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");
            for (Component component : tagDefinition.getContainerList()) {
                writeComponent(component);
            }
            writer.append("</UML:ModelElement.container>\n");
        }
        if (tagDefinition.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(tagDefinition.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }
        if (!tagDefinition.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            for (ModelElement modelElement : tagDefinition.getTemplateParameterList()) {
                writeModelElement(modelElement);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        if (tagDefinition.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(tagDefinition.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }
        if (!tagDefinition.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            for (TaggedValue taggedValue : tagDefinition.getTaggedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }
        if (!tagDefinition.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            for (TaggedValue taggedValue : tagDefinition.getReferenceValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }
        if (!tagDefinition.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            for (Constraint constraint : tagDefinition.getConstraintList()) {
                writeConstraint(constraint);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }
        if (!tagDefinition.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            for (Stereotype stereotype : tagDefinition.getStereotypeList()) {
                writeStereotype(stereotype);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }
        if (!tagDefinition.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            for (Flow flow : tagDefinition.getTargetFlowList()) {
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }
        if (!tagDefinition.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            for (Flow flow : tagDefinition.getSourceFlowList()) {
                writeFlow(flow);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }
        if (!tagDefinition.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            for (Dependency dependency : tagDefinition.getSupplierDependencyList()) {
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }
        if (!tagDefinition.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            for (Dependency dependency : tagDefinition.getClientDependencyList()) {
                writeDependency(dependency);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }
        if (!tagDefinition.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            for (Comment comment : tagDefinition.getCommentList()) {
                writeComment(comment);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }
        if (!tagDefinition.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            for (PresentationElement presentationElement : tagDefinition.getPresentationList()) {
                writePresentationElement(presentationElement);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }
        if (!tagDefinition.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            for (StateMachine behavior : tagDefinition.getBehaviorList()) {
                writeStateMachine(behavior);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }
        // The properties that TagDefinition itself defines follow the ModelElement ones.
        if (!tagDefinition.getTypedValueList().isEmpty()) {
            writer.append("<UML:TagDefinition.typedValue>\n");
            for (TaggedValue taggedValue : tagDefinition.getTypedValueList()) {
                writeTaggedValue(taggedValue);
            }
            writer.append("</UML:TagDefinition.typedValue>\n");
        }
        // The owner is written as a full Stereotype, whose definedTag list can lead back to this
        // tag definition and recurse without end.
        if (tagDefinition.getOwner() != null) {
            writer.append("<UML:TagDefinition.owner>\n");
            writeStereotype(tagDefinition.getOwner());
            writer.append("</UML:TagDefinition.owner>\n");
        }
        writer.append("</UML:TagDefinition>\n");
    }

	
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
			writer.append("<UML:Signal");
			// The defining attributes are written only when the element carries its own xmi.id.
			// Without an id, only idref and href can appear, so the element acts as a reference.
			// The boolean flags are always written inside this branch, while visibility, name and
			// alias are omitted when null.
			if (signal.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(signal.getXmiId()) + "\"");
				if (signal.getVisibility() != null) {
					writer.append(" visibility=\"" + signal.getVisibility() + "\"");
				}
				writer.append(" isAbstract=\"" + signal.getIsAbstract() + "\"");
				writer.append(" isLeaf=\"" + signal.getIsLeaf() + "\"");
				writer.append(" isSpecification=\"" + signal.getIsSpecification() + "\"");
				if (signal.getName() != null) {
					writer.append(" name=\"" + xmlEncode(signal.getName()) + "\"");
				}
				writer.append(" isRoot=\"" + signal.getIsRoot() + "\"");
				if (signal.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(signal.getAlias()) + "\"");
				}
			}
			// The idref and href checks do not depend on xmi.id. An element that has an id and
			// either reference set gets both kinds of attribute.
			if (signal.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(signal.getXmiIdRef()) + "\"");
			}
			if (signal.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(signal.getHRef()) + "\"");
			}
			// The element is never self-closing, so even a pure reference gets a start tag and a
			// matching end tag.
			writer.append(">\n");
			// Every multi-valued role is wrapped in a UML:Owner.role element. The wrapper is
			// written only when the list is non-empty, so empty roles leave no trace. Each list
			// getter must return a non-null list, because isEmpty is called on it directly.
			if (!signal.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for (Component child : signal.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			// Single-valued roles are tested for null instead of emptiness. The nested writer runs
			// between the wrapper tags and must emit one complete element.
			if (signal.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(signal.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if (!signal.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for (ModelElement child : signal.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if (signal.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(signal.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if (!signal.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for (TaggedValue child : signal.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if (!signal.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for (TaggedValue child : signal.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if (!signal.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for (Constraint child : signal.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if (!signal.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for (Stereotype child : signal.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if (!signal.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for (Flow child : signal.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if (!signal.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for (Flow child : signal.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if (!signal.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for (Dependency child : signal.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if (!signal.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for (Dependency child : signal.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if (!signal.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for (Comment child : signal.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if (!signal.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for (PresentationElement child : signal.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if (!signal.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for (StateMachine child : signal.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// The sections run from the most general metaclass to the most specific: ModelElement,
			// GeneralizableElement, Namespace, Classifier, then Signal. A new role belongs in the
			// group of the metaclass that defines it.
			if (!signal.getGeneralizationList().isEmpty()) {
				writer.append("<UML:GeneralizableElement.generalization>\n");
				for (Generalization child : signal.getGeneralizationList()) {
					writeGeneralization(child);
				}
				writer.append("</UML:GeneralizableElement.generalization>\n");
			}
			if (!signal.getSpecializationList().isEmpty()) {
				writer.append("<UML:GeneralizableElement.specialization>\n");
				for (Generalization child : signal.getSpecializationList()) {
					writeGeneralization(child);
				}
				writer.append("</UML:GeneralizableElement.specialization>\n");
			}
			if (!signal.getOwnedElementList().isEmpty()) {
				writer.append("<UML:Namespace.ownedElement>\n");
				for (ModelElement child : signal.getOwnedElementList()) {
					writeModelElement(child);
				}
				writer.append("</UML:Namespace.ownedElement>\n");
			}
			if (!signal.getFeatureList().isEmpty()) {
				writer.append("<UML:Classifier.feature>\n");
				for (Feature child : signal.getFeatureList()) {
					writeFeature(child);
				}
				writer.append("</UML:Classifier.feature>\n");
			}
			if (!signal.getTypedFeatureList().isEmpty()) {
				writer.append("<UML:Classifier.typedFeature>\n");
				for (StructuralFeature child : signal.getTypedFeatureList()) {
					writeStructuralFeature(child);
				}
				writer.append("</UML:Classifier.typedFeature>\n");
			}
			if (!signal.getTypedParameterList().isEmpty()) {
				writer.append("<UML:Classifier.typedParameter>\n");
				for (Parameter child : signal.getTypedParameterList()) {
					writeParameter(child);
				}
				writer.append("</UML:Classifier.typedParameter>\n");
			}
			if (!signal.getAssociationList().isEmpty()) {
				writer.append("<UML:Classifier.association>\n");
				for (AssociationEnd child : signal.getAssociationList()) {
					writeAssociationEnd(child);
				}
				writer.append("</UML:Classifier.association>\n");
			}
			if (!signal.getSpecificationEndList().isEmpty()) {
				writer.append("<UML:Classifier.specificationEnd>\n");
				for (AssociationEnd child : signal.getSpecificationEndList()) {
					writeAssociationEnd(child);
				}
				writer.append("</UML:Classifier.specificationEnd>\n");
			}
			// This is a single Generalization rather than a list, so it gets at most one child
			// inside the wrapper.
			if (signal.getPowertypeRange() != null) {
				writer.append("<UML:Classifier.powertypeRange>\n");
				writeGeneralization(signal.getPowertypeRange());
				writer.append("</UML:Classifier.powertypeRange>\n");
			}
			if (!signal.getInStateList().isEmpty()) {
				writer.append("<UML:Classifier.inState>\n");
				for (State child : signal.getInStateList()) {
					writeState(child);
				}
				writer.append("</UML:Classifier.inState>\n");
			}
			// These three roles are Signal's own. They are named after Signal, not Classifier,
			// because the wrapper prefix is the metaclass that defines the role.
			if (!signal.getContextList().isEmpty()) {
				writer.append("<UML:Signal.context>\n");
				for (BehavioralFeature child : signal.getContextList()) {
					writeBehavioralFeature(child);
				}
				writer.append("</UML:Signal.context>\n");
			}
			if (!signal.getReceptionList().isEmpty()) {
				writer.append("<UML:Signal.reception>\n");
				for (Reception child : signal.getReceptionList()) {
					writeReception(child);
				}
				writer.append("</UML:Signal.reception>\n");
			}
			if (!signal.getOccurenceList().isEmpty()) {
				writer.append("<UML:Signal.occurence>\n");
				for (SignalEvent child : signal.getOccurenceList()) {
					writeSignalEvent(child);
				}
				writer.append("</UML:Signal.occurence>\n");
			}
			// This end tag pairs with the start tag at the top of the else branch, so an exception
			// never receives it.
			writer.append("</UML:Signal>\n");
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
		writer.append("<UML:Exception");
		// As for signals, the defining attributes come only with an xmi.id. idref and href are
		// written independently of it.
		if (exception.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(exception.getXmiId()) + "\"");
			if (exception.getVisibility() != null) {
				writer.append(" visibility=\"" + exception.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + exception.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + exception.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + exception.getIsSpecification() + "\"");
			if (exception.getName() != null) {
				writer.append(" name=\"" + xmlEncode(exception.getName()) + "\"");
			}
			writer.append(" isRoot=\"" + exception.getIsRoot() + "\"");
			if (exception.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(exception.getAlias()) + "\"");
			}
		}
		if (exception.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(exception.getXmiIdRef()) + "\"");
		}
		if (exception.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(exception.getHRef()) + "\"");
		}
		// From here on the output is child content. Each nested writer must leave the stream at
		// the same nesting level it found, or this element's end tag will close the wrong element.
		writer.append(">\n");
		if (!exception.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child : exception.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (exception.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(exception.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!exception.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child : exception.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (exception.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(exception.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!exception.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child : exception.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!exception.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child : exception.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!exception.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child : exception.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!exception.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child : exception.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!exception.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child : exception.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!exception.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child : exception.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!exception.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child : exception.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!exception.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child : exception.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!exception.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child : exception.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!exception.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child : exception.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!exception.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child : exception.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!exception.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for (Generalization child : exception.getGeneralizationList()) {
				writeGeneralization(child);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if (!exception.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for (Generalization child : exception.getSpecializationList()) {
				writeGeneralization(child);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}
		if (!exception.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for (ModelElement child : exception.getOwnedElementList()) {
				writeModelElement(child);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}
		if (!exception.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for (Feature child : exception.getFeatureList()) {
				writeFeature(child);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
		if (!exception.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for (StructuralFeature child : exception.getTypedFeatureList()) {
				writeStructuralFeature(child);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
		if (!exception.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for (Parameter child : exception.getTypedParameterList()) {
				writeParameter(child);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}
		if (!exception.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for (AssociationEnd child : exception.getAssociationList()) {
				writeAssociationEnd(child);
			}
			writer.append("</UML:Classifier.association>\n");
		}
		if (!exception.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for (AssociationEnd child : exception.getSpecificationEndList()) {
				writeAssociationEnd(child);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
		if (exception.getPowertypeRange() != null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(exception.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
		if (!exception.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for (State child : exception.getInStateList()) {
				writeState(child);
			}
			writer.append("</UML:Classifier.inState>\n");
		}
		// An exception still writes its Signal roles under the UML:Signal prefix, because the
		// prefix names the metaclass that defines the role, not the element being written.
		if (!exception.getContextList().isEmpty()) {
			writer.append("<UML:Signal.context>\n");
			for (BehavioralFeature child : exception.getContextList()) {
				writeBehavioralFeature(child);
			}
			writer.append("</UML:Signal.context>\n");
		}
		if (!exception.getReceptionList().isEmpty()) {
			writer.append("<UML:Signal.reception>\n");
			for (Reception child : exception.getReceptionList()) {
				writeReception(child);
			}
			writer.append("</UML:Signal.reception>\n");
		}
		if (!exception.getOccurenceList().isEmpty()) {
			writer.append("<UML:Signal.occurence>\n");
			for (SignalEvent child : exception.getOccurenceList()) {
				writeSignalEvent(child);
			}
			writer.append("</UML:Signal.occurence>\n");
		}
		// Closes the UML:Exception start tag written at the top of this method.
		writer.append("</UML:Exception>\n");
	}

	/**
	 * Writes a Reception with its ModelElement, Feature, BehavioralFeature and Reception sections.
	 * IOException from the writer propagates and leaves the output partly written.
	 */
	protected void writeReception(Reception reception) throws IOException {
		writer.append("<UML:Reception");
		// All descriptive attributes are written only when the element carries its own xmi.id. An
		// element that has only xmi.idref or href becomes a bare reference with no name,
		// visibility or flags. The boolean flags inside this block are always emitted, while the
		// nullable strings are emitted only when non-null.
		if (reception.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(reception.getXmiId()) + "\"");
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
				writer.append(" name=\"" + xmlEncode(reception.getName()) + "\"");
			}
			writer.append(" isRoot=\"" + reception.getIsRoot() + "\"");
			if (reception.getSpecification() != null) {
				writer.append(" specification=\"" + xmlEncode(reception.getSpecification()) + "\"");
			}
			if (reception.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(reception.getAlias()) + "\"");
			}
		}
		// This is checked separately from xmi.id, so an element holding both an id and an idref,
		// or an href, gets all of them on the same tag.
		if (reception.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(reception.getXmiIdRef()) + "\"");
		}
		if (reception.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(reception.getHRef()) + "\"");
		}
		// The start tag is always closed with '>' and paired with an explicit end tag, never
		// self-closed. This holds even when no child section follows, so the output always has an
		// open and a close tag per element.
		writer.append(">\n");
		// Each wrapper element is written only for a non-empty list, so no empty wrapper tags
		// appear. The getters must return a list rather than null, because isEmpty is called on
		// them directly.
		if (!(reception.getContainerList().isEmpty())) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component component : reception.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (reception.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(reception.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!(reception.getTemplateParameterList().isEmpty())) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement modelElement : reception.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (reception.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(reception.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!(reception.getTaggedValueList().isEmpty())) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : reception.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!(reception.getReferenceValueList().isEmpty())) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue taggedValue : reception.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!(reception.getConstraintList().isEmpty())) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : reception.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!(reception.getStereotypeList().isEmpty())) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : reception.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!(reception.getTargetFlowList().isEmpty())) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : reception.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!(reception.getSourceFlowList().isEmpty())) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : reception.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!(reception.getSupplierDependencyList().isEmpty())) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : reception.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!(reception.getClientDependencyList().isEmpty())) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : reception.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!(reception.getCommentList().isEmpty())) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : reception.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!(reception.getPresentationList().isEmpty())) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : reception.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!(reception.getBehaviorList().isEmpty())) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : reception.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// The sections run from ModelElement through Feature and BehavioralFeature to Reception,
		// general to specific. New sections should keep that grouping so readers that expect this
		// order still work.
		if (reception.getOwner() != null) {
			writer.append("<UML:Feature.owner>\n");
			writeClassifier(reception.getOwner());
			writer.append("</UML:Feature.owner>\n");
		}
		if (!(reception.getParameterList().isEmpty())) {
			writer.append("<UML:BehavioralFeature.parameter>\n");
			for (Parameter parameter : reception.getParameterList()) {
				writeParameter(parameter);
			}
			writer.append("</UML:BehavioralFeature.parameter>\n");
		}
		if (!(reception.getRaisedSignalList().isEmpty())) {
			writer.append("<UML:BehavioralFeature.raisedSignal>\n");
			for (Signal signal : reception.getRaisedSignalList()) {
				writeSignal(signal);
			}
			writer.append("</UML:BehavioralFeature.raisedSignal>\n");
		}
		// The received signal is written after the raised signals, so the two are kept apart by
		// their wrapper tags.
		if (reception.getSignal() != null) {
			writer.append("<UML:Reception.signal>\n");
			writeSignal(reception.getSignal());
			writer.append("</UML:Reception.signal>\n");
		}
		// Closes the element opened at the top of the method. Every early section must be fully
		// written before this point for the nesting to stay balanced.
		writer.append("</UML:Reception>\n");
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
		writer.append("<UML:ActionSequence");
		if (actionSequence.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(actionSequence.getXmiId()) + "\"");
			if (actionSequence.getVisibility() != null) {
				writer.append(" visibility=\"" + actionSequence.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + actionSequence.getIsSpecification() + "\"");
			// isAsynchronous is always written alongside isSpecification whenever an xmi.id is
			// present.
			writer.append(" isAsynchronous=\"" + actionSequence.getIsAsynchronous() + "\"");
			if (actionSequence.getName() != null) {
				writer.append(" name=\"" + xmlEncode(actionSequence.getName()) + "\"");
			}
			if (actionSequence.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(actionSequence.getAlias()) + "\"");
			}
		}
		if (actionSequence.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(actionSequence.getXmiIdRef()) + "\"");
		}
		if (actionSequence.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(actionSequence.getHRef()) + "\"");
		}
		writer.append(">\n");
		// Optional single-valued parts are skipped when null, and their wrapper tag is left out
		// with them.
		if (actionSequence.getRecurrence() != null) {
			writer.append("<UML:Action.recurrence>\n");
			writeIterationExpression(actionSequence.getRecurrence());
			writer.append("</UML:Action.recurrence>\n");
		}
		if (actionSequence.getScript() != null) {
			writer.append("<UML:Action.script>\n");
			writeActionExpression(actionSequence.getScript());
			writer.append("</UML:Action.script>\n");
		}
		if (actionSequence.getTarget() != null) {
			writer.append("<UML:Action.target>\n");
			writeObjectSetExpression(actionSequence.getTarget());
			writer.append("</UML:Action.target>\n");
		}
		if (!(actionSequence.getContainerList().isEmpty())) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component component : actionSequence.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (actionSequence.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(actionSequence.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!(actionSequence.getTemplateParameterList().isEmpty())) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement modelElement : actionSequence.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (actionSequence.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(actionSequence.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!(actionSequence.getTaggedValueList().isEmpty())) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : actionSequence.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!(actionSequence.getReferenceValueList().isEmpty())) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue taggedValue : actionSequence.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!(actionSequence.getConstraintList().isEmpty())) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : actionSequence.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!(actionSequence.getStereotypeList().isEmpty())) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : actionSequence.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!(actionSequence.getTargetFlowList().isEmpty())) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : actionSequence.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!(actionSequence.getSourceFlowList().isEmpty())) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : actionSequence.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!(actionSequence.getSupplierDependencyList().isEmpty())) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : actionSequence.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!(actionSequence.getClientDependencyList().isEmpty())) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : actionSequence.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!(actionSequence.getCommentList().isEmpty())) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : actionSequence.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!(actionSequence.getPresentationList().isEmpty())) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : actionSequence.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!(actionSequence.getBehaviorList().isEmpty())) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : actionSequence.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// Arguments come after the ModelElement sections and before the nested actions. Moving
		// them changes the element order that readers of this output see.
		if (!(actionSequence.getActualArgumentList().isEmpty())) {
			writer.append("<UML:Action.actualArgument>\n");
			for (Argument argument : actionSequence.getActualArgumentList()) {
				writeArgument(argument);
			}
			writer.append("</UML:Action.actualArgument>\n");
		}
		if (!(actionSequence.getActionList().isEmpty())) {
			writer.append("<UML:ActionSequence.action>\n");
			// Recursion through writeAction lets sequences nest inside sequences. The nesting
			// depth sets the call depth, so the action graph reachable from here must be free of
			// cycles for the write to end.
			for (Action action : actionSequence.getActionList()) {
				writeAction(action);
			}
			writer.append("</UML:ActionSequence.action>\n");
		}
		writer.append("</UML:ActionSequence>\n");
	}

	/**
	 * Writes an Argument, which carries only identity attributes and an optional value expression.
	 * With no id, idref or href set, this yields an empty '<UML:Argument>' start tag followed by
	 * its end tag.
	 */
	protected void writeArgument(Argument argument) throws IOException {
		writer.append("<UML:Argument");
		if (argument.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(argument.getXmiId()) + "\"");
		}
		if (argument.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(argument.getXmiIdRef()) + "\"");
		}
		if (argument.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(argument.getHRef()) + "\"");
		}
		writer.append(">\n");
		// A null value leaves the Argument with no child elements, but the start and end tags are
		// still written.
		if (argument.getValue() != null) {
			writer.append("<UML:Argument.value>\n");
			writeExpression(argument.getValue());
			writer.append("</UML:Argument.value>\n");
		}
		writer.append("</UML:Argument>\n");
	}

	/**
	 * Emits one CreateAction element. Any IOException propagates straight out, leaving the markup
	 * appended so far in the file with the element still unclosed.
	 */
	protected void writeCreateAction(CreateAction createAction) throws IOException {
		writer.append("<UML:CreateAction"); //$NON-NLS-1$
		// The descriptive attributes are emitted only when the element has its own xmi.id. An
		// element carrying just an xmi.idref or href is written as a bare reference without them.
		if(createAction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(createAction.getXmiId())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(createAction.getVisibility()!=null) {
				writer.append(" visibility=\""+createAction.getVisibility()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// These two flags are written whenever xmi.id is present, with no null check, unlike
			// the optional attributes around them.
			writer.append(" isSpecification=\""+createAction.getIsSpecification()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			writer.append(" isAsynchronous=\""+createAction.getIsAsynchronous()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(createAction.getName()!=null) {
				writer.append(" name=\""+xmlEncode(createAction.getName())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(createAction.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(createAction.getAlias())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// Written independently of xmi.id, so one tag can carry an id, an idref and an href
		// together if the model sets all three.
		if(createAction.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(createAction.getXmiIdRef())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(createAction.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(createAction.getHRef())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The opening tag is always closed here and the element is always ended with an explicit
		// closing tag, even when no child sections follow.
		writer.append(">\n");//$NON-NLS-1$
		// The three Action sections come first, then the ModelElement sections, then
		// actualArgument, and the type-specific section comes last. Reordering these blocks
		// changes the element order in the written document.
		if(createAction.getRecurrence()!=null) {
			writer.append("<UML:Action.recurrence>\n");//$NON-NLS-1$
			writeIterationExpression(createAction.getRecurrence());
			writer.append("</UML:Action.recurrence>\n");//$NON-NLS-1$
		}
		if(createAction.getScript()!=null) {
			writer.append("<UML:Action.script>\n");//$NON-NLS-1$
			writeActionExpression(createAction.getScript());
			writer.append("</UML:Action.script>\n");//$NON-NLS-1$
		}
		if(createAction.getTarget()!=null) {
			writer.append("<UML:Action.target>\n");//$NON-NLS-1$
			writeObjectSetExpression(createAction.getTarget());
			writer.append("</UML:Action.target>\n");//$NON-NLS-1$
		}
		// Each list getter must return a non-null list, since isEmpty is called on it directly. An
		// empty list suppresses the wrapper element entirely, so no empty container tags appear.
		if(!createAction.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");//$NON-NLS-1$
			for(Component e:createAction.getContainerList()) {
				writeComponent(e);
			}
			writer.append("</UML:ModelElement.container>\n");//$NON-NLS-1$
		}
		if(createAction.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");//$NON-NLS-1$
			writeModelElement(createAction.getTemplate());
			writer.append("</UML:ModelElement.template>\n");//$NON-NLS-1$
		}
		if(!createAction.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");//$NON-NLS-1$
			for(ModelElement e:createAction.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");//$NON-NLS-1$
		}
		if(createAction.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");//$NON-NLS-1$
			writeNamespace(createAction.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");//$NON-NLS-1$
		}
		if(!createAction.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");//$NON-NLS-1$
			for(TaggedValue e:createAction.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");//$NON-NLS-1$
		}
		// Reference values are TaggedValue instances too, so they go through the same writer as
		// taggedValue, only under a different wrapper.
		if(!createAction.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");//$NON-NLS-1$
			for(TaggedValue e:createAction.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");//$NON-NLS-1$
		}
		if(!createAction.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");//$NON-NLS-1$
			for(Constraint e:createAction.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append("</UML:ModelElement.constraint>\n");//$NON-NLS-1$
		}
		if(!createAction.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");//$NON-NLS-1$
			for(Stereotype e:createAction.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append("</UML:ModelElement.stereotype>\n");//$NON-NLS-1$
		}
		if(!createAction.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");//$NON-NLS-1$
			for(Flow e:createAction.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");//$NON-NLS-1$
		}
		if(!createAction.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");//$NON-NLS-1$
			for(Flow e:createAction.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");//$NON-NLS-1$
		}
		if(!createAction.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");//$NON-NLS-1$
			for(Dependency e:createAction.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");//$NON-NLS-1$
		}
		if(!createAction.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");//$NON-NLS-1$
			for(Dependency e:createAction.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");//$NON-NLS-1$
		}
		if(!createAction.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");//$NON-NLS-1$
			for(Comment e:createAction.getCommentList()) {
				writeComment(e);
			}
			writer.append("</UML:ModelElement.comment>\n");//$NON-NLS-1$
		}
		if(!createAction.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");//$NON-NLS-1$
			for(PresentationElement e:createAction.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append("</UML:ModelElement.presentation>\n");//$NON-NLS-1$
		}
		if(!createAction.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");//$NON-NLS-1$
			for(StateMachine e:createAction.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append("</UML:ModelElement.behavior>\n");//$NON-NLS-1$
		}
		if(!createAction.getActualArgumentList().isEmpty()) {
			writer.append("<UML:Action.actualArgument>\n");//$NON-NLS-1$
			for(Argument e:createAction.getActualArgumentList()) {
				writeArgument(e);
			}
			writer.append("</UML:Action.actualArgument>\n");//$NON-NLS-1$
		}
		// This is the only section that differs from writeCallAction, and it is written after all
		// inherited sections. Shared parts of the two methods should be changed in step.
		if(createAction.getInstanciation()!=null) {
			writer.append("<UML:CreateAction.instanciation>\n");//$NON-NLS-1$
			writeClassifier(createAction.getInstanciation());
			writer.append("</UML:CreateAction.instanciation>\n");//$NON-NLS-1$
		}
		writer.append("</UML:CreateAction>\n");//$NON-NLS-1$
	}

	/**
	 * Emits one CallAction element. It has the same attribute rules and section order as
	 * writeCreateAction, apart from the final operation section.
	 */
	protected void writeCallAction(CallAction callAction) throws IOException {
		writer.append("<UML:CallAction"); //$NON-NLS-1$
		// As in writeCreateAction, the descriptive attributes require an xmi.id, and the idref and
		// href attributes below do not.
		if(callAction.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(callAction.getXmiId())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(callAction.getVisibility()!=null) {
				writer.append(" visibility=\""+callAction.getVisibility()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			writer.append(" isSpecification=\""+callAction.getIsSpecification()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			writer.append(" isAsynchronous=\""+callAction.getIsAsynchronous()+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			if(callAction.getName()!=null) {
				writer.append(" name=\""+xmlEncode(callAction.getName())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(callAction.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(callAction.getAlias())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if(callAction.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(callAction.getXmiIdRef())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(callAction.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(callAction.getHRef())+"\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		writer.append(">\n");//$NON-NLS-1$
		if(callAction.getRecurrence()!=null) {
			writer.append("<UML:Action.recurrence>\n");//$NON-NLS-1$
			writeIterationExpression(callAction.getRecurrence());
			writer.append("</UML:Action.recurrence>\n");//$NON-NLS-1$
		}
		if(callAction.getScript()!=null) {
			writer.append("<UML:Action.script>\n");//$NON-NLS-1$
			writeActionExpression(callAction.getScript());
			writer.append("</UML:Action.script>\n");//$NON-NLS-1$
		}
		if(callAction.getTarget()!=null) {
			writer.append("<UML:Action.target>\n");//$NON-NLS-1$
			writeObjectSetExpression(callAction.getTarget());
			writer.append("</UML:Action.target>\n");//$NON-NLS-1$
		}
		// Every list getter must return a non-null list. An empty list writes no wrapper element.
		if(!callAction.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");//$NON-NLS-1$
			for(Component e:callAction.getContainerList()) {
				writeComponent(e);
			}
			writer.append("</UML:ModelElement.container>\n");//$NON-NLS-1$
		}
		if(callAction.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");//$NON-NLS-1$
			writeModelElement(callAction.getTemplate());
			writer.append("</UML:ModelElement.template>\n");//$NON-NLS-1$
		}
		if(!callAction.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");//$NON-NLS-1$
			for(ModelElement e:callAction.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");//$NON-NLS-1$
		}
		if(callAction.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");//$NON-NLS-1$
			writeNamespace(callAction.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");//$NON-NLS-1$
		}
		if(!callAction.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");//$NON-NLS-1$
			for(TaggedValue e:callAction.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");//$NON-NLS-1$
		}
		if(!callAction.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");//$NON-NLS-1$
			for(TaggedValue e:callAction.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");//$NON-NLS-1$
		}
		if(!callAction.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");//$NON-NLS-1$
			for(Constraint e:callAction.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append("</UML:ModelElement.constraint>\n");//$NON-NLS-1$
		}
		if(!callAction.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");//$NON-NLS-1$
			for(Stereotype e:callAction.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append("</UML:ModelElement.stereotype>\n");//$NON-NLS-1$
		}
		if(!callAction.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");//$NON-NLS-1$
			for(Flow e:callAction.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");//$NON-NLS-1$
		}
		if(!callAction.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");//$NON-NLS-1$
			for(Flow e:callAction.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");//$NON-NLS-1$
		}
		if(!callAction.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");//$NON-NLS-1$
			for(Dependency e:callAction.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");//$NON-NLS-1$
		}
		if(!callAction.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");//$NON-NLS-1$
			for(Dependency e:callAction.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");//$NON-NLS-1$
		}
		if(!callAction.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");//$NON-NLS-1$
			for(Comment e:callAction.getCommentList()) {
				writeComment(e);
			}
			writer.append("</UML:ModelElement.comment>\n");//$NON-NLS-1$
		}
		if(!callAction.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");//$NON-NLS-1$
			for(PresentationElement e:callAction.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append("</UML:ModelElement.presentation>\n");//$NON-NLS-1$
		}
		if(!callAction.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");//$NON-NLS-1$
			for(StateMachine e:callAction.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append("</UML:ModelElement.behavior>\n");//$NON-NLS-1$
		}
		if(!callAction.getActualArgumentList().isEmpty()) {
			writer.append("<UML:Action.actualArgument>\n");//$NON-NLS-1$
			for(Argument e:callAction.getActualArgumentList()) {
				writeArgument(e);
			}
			writer.append("</UML:Action.actualArgument>\n");//$NON-NLS-1$
		}
		// This is the CallAction-specific section, placed after actualArgument so that the
		// inherited Action and ModelElement parts precede it.
		if(callAction.getOperation()!=null) {
			writer.append("<UML:CallAction.operation>\n");//$NON-NLS-1$
			writeOperation(callAction.getOperation());
			writer.append("</UML:CallAction.operation>\n");//$NON-NLS-1$
		}
		writer.append("</UML:CallAction>\n");//$NON-NLS-1$
	}


    /**
     * Writes returnAction as a UML:ReturnAction element. The attributes and property elements are
     * identical to writeSendAction, which also writes a signal.
     */
    protected void writeReturnAction(ReturnAction returnAction)
    throws IOException {
        writer.append("<UML:ReturnAction");

        // Only an element that defines its own xmi.id gets visibility, specification, asynchrony,
        // name and alias. An element written only by xmi.idref or href carries none of these
        // attributes, even if the object holds them.
        if (returnAction.getXmiId() != null) {
            // String attribute values pass through xmlEncode; the tag text is appended as it stands.
            writer.append(" xmi.id=\"" + xmlEncode(returnAction.getXmiId()) + "\"");


            if (returnAction.getVisibility() != null) {
                writer.append(" visibility=\"" + returnAction.getVisibility() + "\"");
            }


            // Unlike the attributes around it, isSpecification and isAsynchronous have no null
            // check, so they are written whenever xmi.id is set.
            writer.append(" isSpecification=\"" + returnAction.getIsSpecification() + "\"");


            writer.append(" isAsynchronous=\"" + returnAction.getIsAsynchronous() + "\"");


            if (returnAction.getName() != null) {
                writer.append(" name=\"" + xmlEncode(returnAction.getName()) + "\"");
            }


            if (returnAction.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(returnAction.getAlias()) + "\"");
            }
        }


        // xmi.idref and href are checked separately from xmi.id, so any mix of the three can
        // appear on the same start tag.
        if (returnAction.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(returnAction.getXmiIdRef()) + "\"");
        }


        if (returnAction.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(returnAction.getHRef()) + "\"");
        }

        // The start tag is always closed with a separate end tag below, so an action with no
        // properties still comes out as an open and close pair, not an empty-element tag.
        writer.append(">\n");

        // Action properties come first, then the ModelElement properties, then
        // Action.actualArgument. writeSendAction uses the same order, so a change here should be
        // made there too.
        if (returnAction.getRecurrence() != null) {
            writer.append("<UML:Action.recurrence>\n");
            writeIterationExpression(returnAction.getRecurrence());
            writer.append("</UML:Action.recurrence>\n");
        }


        if (returnAction.getScript() != null) {
            writer.append("<UML:Action.script>\n");
            writeActionExpression(returnAction.getScript());
            writer.append("</UML:Action.script>\n");
        }


        if (returnAction.getTarget() != null) {
            writer.append("<UML:Action.target>\n");
            writeObjectSetExpression(returnAction.getTarget());
            writer.append("</UML:Action.target>\n");
        }


        // The list getters must not return null, because isEmpty is called on them without a
        // check. An empty list writes no wrapper element at all, the same as a null single
        // reference.
        if (!returnAction.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");

            for (final Component child : returnAction.getContainerList()) {
                writeComponent(child);
            }
            writer.append("</UML:ModelElement.container>\n");
        }


        if (returnAction.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(returnAction.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }


        if (!returnAction.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");

            for (final ModelElement child : returnAction.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }


        if (returnAction.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(returnAction.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }


        if (!returnAction.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");

            for (final TaggedValue child : returnAction.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }


        // Reference values are TaggedValue objects too, so they share writeTaggedValue. Only the
        // wrapper element tells them apart from ordinary tagged values.
        if (!returnAction.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");

            for (final TaggedValue child : returnAction.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }


        if (!returnAction.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");

            for (final Constraint child : returnAction.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }


        if (!returnAction.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");

            for (final Stereotype child : returnAction.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }


        if (!returnAction.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");

            for (final Flow child : returnAction.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }


        if (!returnAction.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");

            for (final Flow child : returnAction.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }


        if (!returnAction.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");

            for (final Dependency child : returnAction.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }


        if (!returnAction.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");

            for (final Dependency child : returnAction.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }


        if (!returnAction.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");

            for (final Comment child : returnAction.getCommentList()) {
                writeComment(child);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }


        if (!returnAction.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");

            for (final PresentationElement child : returnAction.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }


        if (!returnAction.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");

            for (final StateMachine child : returnAction.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }


        // actualArgument is written after all ModelElement properties, even though it is an Action
        // property like recurrence, script and target.
        if (!returnAction.getActualArgumentList().isEmpty()) {
            writer.append("<UML:Action.actualArgument>\n");

            for (final Argument child : returnAction.getActualArgumentList()) {
                writeArgument(child);
            }
            writer.append("</UML:Action.actualArgument>\n");
        }

        // If any nested write above throws an IOException, this end tag is never written, and the
        // output is left with open elements.
        writer.append("</UML:ReturnAction>\n");
    }

    /**
     * Writes sendAction as a UML:SendAction element. The shared action and model element parts are
     * in the same order as writeReturnAction, followed by a signal property.
     */
    protected void writeSendAction(SendAction sendAction)
    throws IOException {
        writer.append("<UML:SendAction");

        // As in writeReturnAction, the remaining attributes appear only together with xmi.id.
        if (sendAction.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(sendAction.getXmiId()) + "\"");


            if (sendAction.getVisibility() != null) {
                writer.append(" visibility=\"" + sendAction.getVisibility() + "\"");
            }


            writer.append(" isSpecification=\"" + sendAction.getIsSpecification() + "\"");


            writer.append(" isAsynchronous=\"" + sendAction.getIsAsynchronous() + "\"");


            if (sendAction.getName() != null) {
                writer.append(" name=\"" + xmlEncode(sendAction.getName()) + "\"");
            }


            if (sendAction.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(sendAction.getAlias()) + "\"");
            }
        }


        if (sendAction.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(sendAction.getXmiIdRef()) + "\"");
        }


        if (sendAction.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(sendAction.getHRef()) + "\"");
        }

        writer.append(">\n");

        if (sendAction.getRecurrence() != null) {
            writer.append("<UML:Action.recurrence>\n");
            writeIterationExpression(sendAction.getRecurrence());
            writer.append("</UML:Action.recurrence>\n");
        }


        if (sendAction.getScript() != null) {
            writer.append("<UML:Action.script>\n");
            writeActionExpression(sendAction.getScript());
            writer.append("</UML:Action.script>\n");
        }


        if (sendAction.getTarget() != null) {
            writer.append("<UML:Action.target>\n");
            writeObjectSetExpression(sendAction.getTarget());
            writer.append("</UML:Action.target>\n");
        }


        // As in writeReturnAction, empty lists and null references produce no wrapper element.
        if (!sendAction.getContainerList().isEmpty()) {
            writer.append("<UML:ModelElement.container>\n");

            for (final Component child : sendAction.getContainerList()) {
                writeComponent(child);
            }
            writer.append("</UML:ModelElement.container>\n");
        }


        if (sendAction.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(sendAction.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }


        if (!sendAction.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");

            for (final ModelElement child : sendAction.getTemplateParameterList()) {
                writeModelElement(child);
            }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }


        if (sendAction.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(sendAction.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }


        if (!sendAction.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");

            for (final TaggedValue child : sendAction.getTaggedValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }


        if (!sendAction.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");

            for (final TaggedValue child : sendAction.getReferenceValueList()) {
                writeTaggedValue(child);
            }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }


        if (!sendAction.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");

            for (final Constraint child : sendAction.getConstraintList()) {
                writeConstraint(child);
            }
            writer.append("</UML:ModelElement.constraint>\n");
        }


        if (!sendAction.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");

            for (final Stereotype child : sendAction.getStereotypeList()) {
                writeStereotype(child);
            }
            writer.append("</UML:ModelElement.stereotype>\n");
        }


        if (!sendAction.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");

            for (final Flow child : sendAction.getTargetFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }


        if (!sendAction.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");

            for (final Flow child : sendAction.getSourceFlowList()) {
                writeFlow(child);
            }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }


        if (!sendAction.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");

            for (final Dependency child : sendAction.getSupplierDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }


        if (!sendAction.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");

            for (final Dependency child : sendAction.getClientDependencyList()) {
                writeDependency(child);
            }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }


        if (!sendAction.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");

            for (final Comment child : sendAction.getCommentList()) {
                writeComment(child);
            }
            writer.append("</UML:ModelElement.comment>\n");
        }


        if (!sendAction.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");

            for (final PresentationElement child : sendAction.getPresentationList()) {
                writePresentationElement(child);
            }
            writer.append("</UML:ModelElement.presentation>\n");
        }


        if (!sendAction.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");

            for (final StateMachine child : sendAction.getBehaviorList()) {
                writeStateMachine(child);
            }
            writer.append("</UML:ModelElement.behavior>\n");
        }


        if (!sendAction.getActualArgumentList().isEmpty()) {
            writer.append("<UML:Action.actualArgument>\n");

            for (final Argument child : sendAction.getActualArgumentList()) {
                writeArgument(child);
            }
            writer.append("</UML:Action.actualArgument>\n");
        }


        // The signal is the last property, after actualArgument, and is the only part that differs
        // from writeReturnAction.
        if (sendAction.getSignal() != null) {
            writer.append("<UML:SendAction.signal>\n");
            writeSignal(sendAction.getSignal());
            writer.append("</UML:SendAction.signal>\n");
        }

        // This end tag is skipped if any nested write throws, which leaves the element unclosed in
        // the output.
        writer.append("</UML:SendAction>\n");
    }


    /**
     * Writes the start tag, then any nested features, then the closing tag. An IOException from
     * any append propagates and leaves the element unclosed in the file.
     */
    protected void writeDestroyAction(DestroyAction destroyAction) throws IOException {
		this.writer.append("<UML:DestroyAction");
		// Visibility, the two flags, name and alias are written only for an element that carries
		// xmi.id. An element without one is written as a bare reference.
		if(destroyAction.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(destroyAction.getXmiId()) + "\"");
			if(destroyAction.getVisibility() != null)
				this.writer.append(" visibility=\"" + destroyAction.getVisibility() + "\"");
			// The two flags are appended without a null check, so whatever the getters return is
			// written as text, even when visibility and name are left out.
			this.writer.append(" isSpecification=\"" + destroyAction.getIsSpecification() + "\"");
			this.writer.append(" isAsynchronous=\"" + destroyAction.getIsAsynchronous() + "\"");
			if(destroyAction.getName() != null)
				this.writer.append(" name=\"" + xmlEncode(destroyAction.getName()) + "\"");
			if(destroyAction.getAlias() != null)
				this.writer.append(" alias=\"" + xmlEncode(destroyAction.getAlias()) + "\"");
		}
		// Xmi.idref and href are checked independently of xmi.id, so one start tag can carry an id
		// and references together if the model sets both.
		if(destroyAction.getXmiIdRef() != null)
			this.writer.append(" xmi.idref=\"" + xmlEncode(destroyAction.getXmiIdRef()) + "\"");
		if(destroyAction.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(destroyAction.getHRef()) + "\"");
		}
		// The start tag is always closed this way and the closing tag is always written, so even
		// an element with no features becomes a pair of tags, not an empty element.
		this.writer.append(">\n");
		// Action features come first, then the ModelElement features, then Action.actualArgument
		// last. writeTerminateAction uses the same order, so a change here belongs in both.
		if(destroyAction.getRecurrence() != null) {
			this.writer.append("<UML:Action.recurrence>\n");
			writeIterationExpression(destroyAction.getRecurrence());
			this.writer.append("</UML:Action.recurrence>\n");
		}
		if(destroyAction.getScript() != null) {
			this.writer.append("<UML:Action.script>\n");
			writeActionExpression(destroyAction.getScript());
			this.writer.append("</UML:Action.script>\n");
		}
		if(destroyAction.getTarget() != null) {
			this.writer.append("<UML:Action.target>\n");
			writeObjectSetExpression(destroyAction.getTarget());
			this.writer.append("</UML:Action.target>\n");
		}
		// Each list getter must return a non-null list, because isEmpty is called directly. An
		// empty list writes no wrapper element at all.
		if(!destroyAction.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			// Children are written in list order. A child that appears twice in a list is written
			// twice.
			for(Component child : destroyAction.getContainerList()) {
				writeComponent(child);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if(destroyAction.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(destroyAction.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if(!destroyAction.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement child : destroyAction.getTemplateParameterList()) {
				writeModelElement(child);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(destroyAction.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(destroyAction.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!destroyAction.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue child : destroyAction.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// Reference values are the same TaggedValue type as tagged values and go through the same
		// writer. Only the wrapper element tells them apart.
		if(!destroyAction.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue child : destroyAction.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!destroyAction.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint child : destroyAction.getConstraintList()) {
				writeConstraint(child);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!destroyAction.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype child : destroyAction.getStereotypeList()) {
				writeStereotype(child);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!destroyAction.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : destroyAction.getTargetFlowList()) {
				writeFlow(child);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!destroyAction.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : destroyAction.getSourceFlowList()) {
				writeFlow(child);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!destroyAction.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency child : destroyAction.getSupplierDependencyList()) {
				writeDependency(child);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!destroyAction.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency child : destroyAction.getClientDependencyList()) {
				writeDependency(child);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!destroyAction.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for(Comment child : destroyAction.getCommentList()) {
				writeComment(child);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if(!destroyAction.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement child : destroyAction.getPresentationList()) {
				writePresentationElement(child);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!destroyAction.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			// Behaviour state machines are written in full inside this element by
			// writeStateMachine, not as references.
			for(StateMachine child : destroyAction.getBehaviorList()) {
				writeStateMachine(child);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		// Actual arguments come after all ModelElement features. Moving this block would change
		// the child order in the output.
		if(!destroyAction.getActualArgumentList().isEmpty()) {
			this.writer.append("<UML:Action.actualArgument>\n");
			for(Argument child : destroyAction.getActualArgumentList()) {
				writeArgument(child);
			}
			this.writer.append("</UML:Action.actualArgument>\n");
		}
		// The closing tag name must match the start tag written at the top of this method.
		this.writer.append("</UML:DestroyAction>\n");
	}
	
    /**
     * Same layout as writeDestroyAction except for the element name. The two methods are kept in
     * step field by field.
     */
    protected void writeTerminateAction(TerminateAction terminateAction) throws IOException {
		this.writer.append("<UML:TerminateAction");
		// As for destroy actions, the descriptive attributes depend on xmi.id being set.
		if(terminateAction.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(terminateAction.getXmiId()) + "\"");
			if(terminateAction.getVisibility() != null)
				this.writer.append(" visibility=\"" + terminateAction.getVisibility() + "\"");
			// Both flags are written with no null check, whenever xmi.id is present.
			this.writer.append(" isSpecification=\"" + terminateAction.getIsSpecification() + "\"");
			this.writer.append(" isAsynchronous=\"" + terminateAction.getIsAsynchronous() + "\"");
			if(terminateAction.getName() != null)
				this.writer.append(" name=\"" + xmlEncode(terminateAction.getName()) + "\"");
			if(terminateAction.getAlias() != null)
				this.writer.append(" alias=\"" + xmlEncode(terminateAction.getAlias()) + "\"");
		}
		// A terminate action with only xmi.idref set gets a start tag holding just that attribute,
		// followed directly by its closing tag.
		if(terminateAction.getXmiIdRef() != null)
			this.writer.append(" xmi.idref=\"" + xmlEncode(terminateAction.getXmiIdRef()) + "\"");
		if(terminateAction.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(terminateAction.getHRef()) + "\"");
		}
		// The start tag is always closed this way, and a closing tag is written even when no
		// features follow.
		this.writer.append(">\n");
		if(terminateAction.getRecurrence() != null) {
			this.writer.append("<UML:Action.recurrence>\n");
			writeIterationExpression(terminateAction.getRecurrence());
			this.writer.append("</UML:Action.recurrence>\n");
		}
		if(terminateAction.getScript() != null) {
			this.writer.append("<UML:Action.script>\n");
			writeActionExpression(terminateAction.getScript());
			this.writer.append("</UML:Action.script>\n");
		}
		if(terminateAction.getTarget() != null) {
			this.writer.append("<UML:Action.target>\n");
			writeObjectSetExpression(terminateAction.getTarget());
			this.writer.append("</UML:Action.target>\n");
		}
		// A list getter returning null would throw here. Empty lists are skipped with no wrapper
		// element.
		if(!terminateAction.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for(Component child : terminateAction.getContainerList()) {
				writeComponent(child);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if(terminateAction.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(terminateAction.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if(!terminateAction.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement child : terminateAction.getTemplateParameterList()) {
				writeModelElement(child);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(terminateAction.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(terminateAction.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!terminateAction.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue child : terminateAction.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!terminateAction.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue child : terminateAction.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!terminateAction.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint child : terminateAction.getConstraintList()) {
				writeConstraint(child);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!terminateAction.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype child : terminateAction.getStereotypeList()) {
				writeStereotype(child);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!terminateAction.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : terminateAction.getTargetFlowList()) {
				writeFlow(child);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!terminateAction.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : terminateAction.getSourceFlowList()) {
				writeFlow(child);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!terminateAction.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency child : terminateAction.getSupplierDependencyList()) {
				writeDependency(child);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!terminateAction.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency child : terminateAction.getClientDependencyList()) {
				writeDependency(child);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!terminateAction.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for(Comment child : terminateAction.getCommentList()) {
				writeComment(child);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if(!terminateAction.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement child : terminateAction.getPresentationList()) {
				writePresentationElement(child);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!terminateAction.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine child : terminateAction.getBehaviorList()) {
				writeStateMachine(child);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		// Arguments stay last, matching the order in writeDestroyAction.
		if(!terminateAction.getActualArgumentList().isEmpty()) {
			this.writer.append("<UML:Action.actualArgument>\n");
			for(Argument child : terminateAction.getActualArgumentList()) {
				writeArgument(child);
			}
			this.writer.append("</UML:Action.actualArgument>\n");
		}
		// This must match the start tag name at the top of this method.
		this.writer.append("</UML:TerminateAction>\n");
	}
    
	
	// recursively write the model tree depending on the type of the model element

	protected void writeUninterpretedAction(UninterpretedAction uninterpretedAction) throws IOException {
		// Writes one UninterpretedAction element: attributes on the start tag, then each present
		// property as a wrapper element holding its children. The start tag is left open here so
		// that attributes can be appended before it closes.
		writer.append("<UML:UninterpretedAction");
		// The descriptive attributes are written only for an element that carries an xmi.id.
		// Without one, the element is emitted as a bare reference holding just xmi.idref and/or
		// href.
		if (uninterpretedAction.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(uninterpretedAction.getXmiId()) + "\"");
			if (uninterpretedAction.getVisibility() != null)
				writer.append(" visibility=\"" + uninterpretedAction.getVisibility() + "\"");
			// In the xmi.id case, isSpecification and isAsynchronous are always written. The other
			// attributes are skipped only when null, so an empty name still produces name="".
			writer.append(" isSpecification=\"" + uninterpretedAction.getIsSpecification() + "\"");
			writer.append(" isAsynchronous=\"" + uninterpretedAction.getIsAsynchronous() + "\"");
			if (uninterpretedAction.getName() != null)
				writer.append(" name=\"" + xmlEncode(uninterpretedAction.getName()) + "\"");
			if (uninterpretedAction.getAlias() != null)
				writer.append(" alias=\"" + xmlEncode(uninterpretedAction.getAlias()) + "\"");
		}
		// xmi.idref and href are checked independently of xmi.id, so an element that has all three
		// gets all three attributes.
		if (uninterpretedAction.getXmiIdRef() != null)
			writer.append(" xmi.idref=\"" + xmlEncode(uninterpretedAction.getXmiIdRef()) + "\"");
		if (uninterpretedAction.getHRef() != null)
			writer.append(" href=\"" + xmlEncode(uninterpretedAction.getHRef()) + "\"");
		// Closes the start tag, so every attribute must be appended before this line.
		writer.append(">\n");
		// Single-valued properties get a wrapper only when non-null, and list properties only when
		// non-empty, so no empty wrapper elements appear. The lists themselves must not be null,
		// since isEmpty is called on them directly.
		if (uninterpretedAction.getRecurrence() != null) {
			writer.append("<UML:Action.recurrence>\n");
			writeIterationExpression(uninterpretedAction.getRecurrence());
			writer.append("</UML:Action.recurrence>\n");
		}
		if (uninterpretedAction.getScript() != null) {
			writer.append("<UML:Action.script>\n");
			writeActionExpression(uninterpretedAction.getScript());
			writer.append("</UML:Action.script>\n");
		}
		if (uninterpretedAction.getTarget() != null) {
			writer.append("<UML:Action.target>\n");
			writeObjectSetExpression(uninterpretedAction.getTarget());
			writer.append("</UML:Action.target>\n");
		}
		if (!uninterpretedAction.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child : uninterpretedAction.getContainerList())
				writeComponent(child);
			writer.append("</UML:ModelElement.container>\n");
		}
		if (uninterpretedAction.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(uninterpretedAction.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!uninterpretedAction.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child : uninterpretedAction.getTemplateParameterList())
				writeModelElement(child);
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (uninterpretedAction.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(uninterpretedAction.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!uninterpretedAction.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child : uninterpretedAction.getTaggedValueList())
				writeTaggedValue(child);
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!uninterpretedAction.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child : uninterpretedAction.getReferenceValueList())
				writeTaggedValue(child);
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!uninterpretedAction.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child : uninterpretedAction.getConstraintList())
				writeConstraint(child);
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!uninterpretedAction.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child : uninterpretedAction.getStereotypeList())
				writeStereotype(child);
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!uninterpretedAction.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child : uninterpretedAction.getTargetFlowList())
				writeFlow(child);
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!uninterpretedAction.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child : uninterpretedAction.getSourceFlowList())
				writeFlow(child);
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!uninterpretedAction.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child : uninterpretedAction.getSupplierDependencyList())
				writeDependency(child);
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!uninterpretedAction.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child : uninterpretedAction.getClientDependencyList())
				writeDependency(child);
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!uninterpretedAction.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child : uninterpretedAction.getCommentList())
				writeComment(child);
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!uninterpretedAction.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child : uninterpretedAction.getPresentationList())
				writePresentationElement(child);
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!uninterpretedAction.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child : uninterpretedAction.getBehaviorList())
				writeStateMachine(child);
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// Action-specific arguments come after all inherited ModelElement properties. The order of
		// these blocks fixes the element order in the output.
		if (!uninterpretedAction.getActualArgumentList().isEmpty()) {
			writer.append("<UML:Action.actualArgument>\n");
			for (Argument child : uninterpretedAction.getActualArgumentList())
				writeArgument(child);
			writer.append("</UML:Action.actualArgument>\n");
		}
		writer.append("</UML:UninterpretedAction>\n");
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
		writer.append("<UML:AttributeLink");
		// As for actions, the full attribute set appears only with an xmi.id, and isSpecification
		// is always written then.
		if (attributeLink.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(attributeLink.getXmiId()) + "\"");
			if (attributeLink.getVisibility() != null)
				writer.append(" visibility=\"" + attributeLink.getVisibility() + "\"");
			writer.append(" isSpecification=\"" + attributeLink.getIsSpecification() + "\"");
			if (attributeLink.getName() != null)
				writer.append(" name=\"" + xmlEncode(attributeLink.getName()) + "\"");
			if (attributeLink.getAlias() != null)
				writer.append(" alias=\"" + xmlEncode(attributeLink.getAlias()) + "\"");
		}
		if (attributeLink.getXmiIdRef() != null)
			writer.append(" xmi.idref=\"" + xmlEncode(attributeLink.getXmiIdRef()) + "\"");
		if (attributeLink.getHRef() != null)
			writer.append(" href=\"" + xmlEncode(attributeLink.getHRef()) + "\"");
		writer.append(">\n");
		if (!attributeLink.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child : attributeLink.getContainerList())
				writeComponent(child);
			writer.append("</UML:ModelElement.container>\n");
		}
		if (attributeLink.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(attributeLink.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (!attributeLink.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child : attributeLink.getTemplateParameterList())
				writeModelElement(child);
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (attributeLink.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(attributeLink.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!attributeLink.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child : attributeLink.getTaggedValueList())
				writeTaggedValue(child);
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!attributeLink.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child : attributeLink.getReferenceValueList())
				writeTaggedValue(child);
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!attributeLink.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child : attributeLink.getConstraintList())
				writeConstraint(child);
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!attributeLink.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child : attributeLink.getStereotypeList())
				writeStereotype(child);
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!attributeLink.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child : attributeLink.getTargetFlowList())
				writeFlow(child);
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!attributeLink.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child : attributeLink.getSourceFlowList())
				writeFlow(child);
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!attributeLink.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child : attributeLink.getSupplierDependencyList())
				writeDependency(child);
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!attributeLink.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child : attributeLink.getClientDependencyList())
				writeDependency(child);
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!attributeLink.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child : attributeLink.getCommentList())
				writeComment(child);
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (!attributeLink.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child : attributeLink.getPresentationList())
				writePresentationElement(child);
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!attributeLink.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child : attributeLink.getBehaviorList())
				writeStateMachine(child);
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if (attributeLink.getAttribute() != null) {
			writer.append("<UML:AttributeLink.attribute>\n");
			writeAttribute(attributeLink.getAttribute());
			writer.append("</UML:AttributeLink.attribute>\n");
		}
		// The value goes through writeInstance, so an instance of a type it does not handle leaves
		// an empty AttributeLink.value wrapper in the output.
		if (attributeLink.getValue() != null) {
			writer.append("<UML:AttributeLink.value>\n");
			writeInstance(attributeLink.getValue());
			writer.append("</UML:AttributeLink.value>\n");
		}
		// Matches the start tag opened at the top of this method. Each wrapper block is closed
		// before the next one opens, which keeps the output properly nested.
		writer.append("</UML:AttributeLink>\n");
	}

	
	/**
	 * Write a Stimulus.
	 * @throws IOException
	 */
	protected void writeStimulus(Stimulus stimulus) throws IOException {
		// Writes one Stimulus element. The order is: the opening tag with its attributes, then
		// each non-empty feature section, then the closing tag. An IOException from the writer
		// propagates, and whatever was already appended stays in the output.
		writer.append("<UML:Stimulus");
		// The defining attributes are written only when the element has an xmi.id. Without one,
		// the element is written as a reference that carries only xmi.idref and/or href.
		if (stimulus.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(stimulus.getXmiId())+"\"");
			if (stimulus.getVisibility()!=null) writer.append(" visibility=\""+stimulus.getVisibility()+"\"");
			// Unlike its neighbours, isSpecification has no null check, so it is always present
			// whenever xmi.id is. Its value is written in its string form.
			writer.append(" isSpecification=\""+stimulus.getIsSpecification()+"\"");
			if (stimulus.getName()!=null) writer.append(" name=\""+xmlEncode(stimulus.getName())+"\"");
			if (stimulus.getAlias()!=null) writer.append(" alias=\""+xmlEncode(stimulus.getAlias())+"\"");
		}
		// These two checks do not depend on the xmi.id branch, so an element with xmi.id,
		// xmi.idref and href all set carries all three attributes.
		if (stimulus.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+xmlEncode(stimulus.getXmiIdRef())+"\"");
		if (stimulus.getHRef()!=null) writer.append(" href=\""+xmlEncode(stimulus.getHRef())+"\"");
		writer.append(">\n");
		// A wrapper element such as ModelElement.container appears only when it has content, so
		// empty lists and null references leave no trace in the output. Each list getter must
		// return a non-null list, because isEmpty is called on it directly.
		if(!stimulus.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
		    for(Component child: stimulus.getContainerList()) {
		    	writeComponent(child);
		    }
			writer.append("</UML:ModelElement.container>\n");
		}
		if(stimulus.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
		    writeModelElement(stimulus.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!stimulus.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
		    for(ModelElement child: stimulus.getTemplateParameterList()) {
		    	writeModelElement(child);
		    }
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		// Single-valued features are guarded by a null check instead of isEmpty, and their wrapper
		// holds exactly one child.
		if(stimulus.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
		    writeNamespace(stimulus.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!stimulus.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
		    for(TaggedValue child: stimulus.getTaggedValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// Reference values are written with the same writeTaggedValue call as tagged values. Only
		// the wrapper name distinguishes the two in the output.
		if(!stimulus.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
		    for(TaggedValue child: stimulus.getReferenceValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!stimulus.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
		    for(Constraint child: stimulus.getConstraintList()) {
		    	writeConstraint(child);
		    }
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!stimulus.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
		    for(Stereotype child: stimulus.getStereotypeList()) {
		    	writeStereotype(child);
		    }
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!stimulus.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
		    for(Flow child: stimulus.getTargetFlowList()) {
		    	writeFlow(child);
		    }
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!stimulus.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
		    for(Flow child: stimulus.getSourceFlowList()) {
		    	writeFlow(child);
		    }
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!stimulus.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
		    for(Dependency child: stimulus.getSupplierDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!stimulus.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
		    for(Dependency child: stimulus.getClientDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!stimulus.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
		    for(Comment child: stimulus.getCommentList()) {
		    	writeComment(child);
		    }
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!stimulus.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
		    for(PresentationElement child: stimulus.getPresentationList()) {
		    	writePresentationElement(child);
		    }
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!stimulus.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
		    for(StateMachine child: stimulus.getBehaviorList()) {
		    	writeStateMachine(child);
		    }
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// The Stimulus-specific sections come after all the inherited ModelElement sections. The
		// order of these blocks is the order of the nested elements in the output.
		if(stimulus.getDispatchAction()!=null) {
			writer.append("<UML:Stimulus.dispatchAction>\n");
		    writeAction(stimulus.getDispatchAction());
			writer.append("</UML:Stimulus.dispatchAction>\n");
		}
		if(!stimulus.getArgumentList().isEmpty()) {
			writer.append("<UML:Stimulus.argument>\n");
		    for(Instance child: stimulus.getArgumentList()) {
		    	writeInstance(child);
		    }
			writer.append("</UML:Stimulus.argument>\n");
		}
		if(stimulus.getReceiver()!=null) {
			writer.append("<UML:Stimulus.receiver>\n");
		    writeInstance(stimulus.getReceiver());
			writer.append("</UML:Stimulus.receiver>\n");
		}
		if(stimulus.getSender()!=null) {
			writer.append("<UML:Stimulus.sender>\n");
		    writeInstance(stimulus.getSender());
			writer.append("</UML:Stimulus.sender>\n");
		}
		if(stimulus.getCommunicationLink()!=null) {
			writer.append("<UML:Stimulus.communicationLink>\n");
		    writeLink(stimulus.getCommunicationLink());
			writer.append("</UML:Stimulus.communicationLink>\n");
		}
		// Here Stimulus.playedRole holds Message elements. Instance.playedRole in writeDataValue
		// holds ClassifierRole elements instead, so the two blocks are not interchangeable.
		if(!stimulus.getPlayedRoleList().isEmpty()) {
			writer.append("<UML:Stimulus.playedRole>\n");
		    for(Message child: stimulus.getPlayedRoleList()) {
		    	writeMessage(child);
		    }
			writer.append("</UML:Stimulus.playedRole>\n");
		}
		// The closing tag is always written, even when the element has no content. A bare
		// reference therefore comes out as <UML:Stimulus xmi.idref="a1">, a line break, then
		// </UML:Stimulus>.
		writer.append("</UML:Stimulus>\n");
	}

	/**
	 * Write a DataValue.
	 * @throws IOException
	 */
	protected void writeDataValue(DataValue dataValue) throws IOException {
		// Writes one DataValue element. It uses the same attribute rules and ModelElement sections
		// as writeStimulus, followed by the Instance sections.
		writer.append("<UML:DataValue");
		if (dataValue.getXmiId()!=null) {
			writer.append(" xmi.id=\""+xmlEncode(dataValue.getXmiId())+"\"");
			if (dataValue.getVisibility()!=null) writer.append(" visibility=\""+dataValue.getVisibility()+"\"");
			writer.append(" isSpecification=\""+dataValue.getIsSpecification()+"\"");
			if (dataValue.getName()!=null) writer.append(" name=\""+xmlEncode(dataValue.getName())+"\"");
			if (dataValue.getAlias()!=null) writer.append(" alias=\""+xmlEncode(dataValue.getAlias())+"\"");
		}
		if (dataValue.getXmiIdRef()!=null) writer.append(" xmi.idref=\""+xmlEncode(dataValue.getXmiIdRef())+"\"");
		if (dataValue.getHRef()!=null) writer.append(" href=\""+xmlEncode(dataValue.getHRef())+"\"");
		writer.append(">\n");
		if(!dataValue.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
		    for(Component child: dataValue.getContainerList()) {
		    	writeComponent(child);
		    }
			writer.append("</UML:ModelElement.container>\n");
		}
		if(dataValue.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
		    writeModelElement(dataValue.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!dataValue.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
		    for(ModelElement child: dataValue.getTemplateParameterList()) {
		    	writeModelElement(child);
		    }
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(dataValue.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
		    writeNamespace(dataValue.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!dataValue.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
		    for(TaggedValue child: dataValue.getTaggedValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!dataValue.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
		    for(TaggedValue child: dataValue.getReferenceValueList()) {
		    	writeTaggedValue(child);
		    }
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!dataValue.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
		    for(Constraint child: dataValue.getConstraintList()) {
		    	writeConstraint(child);
		    }
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!dataValue.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
		    for(Stereotype child: dataValue.getStereotypeList()) {
		    	writeStereotype(child);
		    }
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!dataValue.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
		    for(Flow child: dataValue.getTargetFlowList()) {
		    	writeFlow(child);
		    }
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!dataValue.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
		    for(Flow child: dataValue.getSourceFlowList()) {
		    	writeFlow(child);
		    }
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!dataValue.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
		    for(Dependency child: dataValue.getSupplierDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!dataValue.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
		    for(Dependency child: dataValue.getClientDependencyList()) {
		    	writeDependency(child);
		    }
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!dataValue.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
		    for(Comment child: dataValue.getCommentList()) {
		    	writeComment(child);
		    }
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!dataValue.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
		    for(PresentationElement child: dataValue.getPresentationList()) {
		    	writePresentationElement(child);
		    }
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!dataValue.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
		    for(StateMachine child: dataValue.getBehaviorList()) {
		    	writeStateMachine(child);
		    }
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// The Instance sections follow the inherited ModelElement ones. Inserting a new section
		// means placing it in this sequence, since the output order follows the block order.
		if(!dataValue.getClassifierList().isEmpty()) {
			writer.append("<UML:Instance.classifier>\n");
		    for(Classifier child: dataValue.getClassifierList()) {
		    	writeClassifier(child);
		    }
			writer.append("</UML:Instance.classifier>\n");
		}
		if(!dataValue.getOwnedInstanceList().isEmpty()) {
			writer.append("<UML:Instance.ownedInstance>\n");
		    for(Instance child: dataValue.getOwnedInstanceList()) {
		    	writeInstance(child);
		    }
			writer.append("</UML:Instance.ownedInstance>\n");
		}
		if(!dataValue.getSlotList().isEmpty()) {
			writer.append("<UML:Instance.slot>\n");
		    for(AttributeLink child: dataValue.getSlotList()) {
		    	writeAttributeLink(child);
		    }
			writer.append("</UML:Instance.slot>\n");
		}
		if(!dataValue.getLinkEndList().isEmpty()) {
			writer.append("<UML:Instance.linkEnd>\n");
		    for(LinkEnd child: dataValue.getLinkEndList()) {
		    	writeLinkEnd(child);
		    }
			writer.append("</UML:Instance.linkEnd>\n");
		}
		if(!dataValue.getOwnerLinkList().isEmpty()) {
			writer.append("<UML:Instance.ownerLink>\n");
		    for(Link child: dataValue.getOwnerLinkList()) {
		    	writeLink(child);
		    }
			writer.append("</UML:Instance.ownerLink>\n");
		}
		// Roles are written as ClassifierRole elements here, not as Message elements as in
		// writeStimulus.
		if(!dataValue.getPlayedRoleList().isEmpty()) {
			writer.append("<UML:Instance.playedRole>\n");
		    for(ClassifierRole child: dataValue.getPlayedRoleList()) {
		    	writeClassifierRole(child);
		    }
			writer.append("</UML:Instance.playedRole>\n");
		}
		// The closing tag is always written, so a DataValue is never emitted as a self-closing
		// element.
		writer.append("</UML:DataValue>\n");
	}


	/**
	 * Emits one complete UML:NodeInstance element: the open tag with its attributes, then
	 * ModelElement, Instance and NodeInstance properties in that order, then the closing tag. An
	 * IOException part way through leaves a partly written element in the writer.
	 */
	protected void writeNodeInstance(NodeInstance nodeInstance) throws IOException {
		// write node instance open tag with xmi.id if available
		writer.append("<UML:NodeInstance");
		// Visibility, isSpecification, name and alias are written only inside this branch. An
		// element without an xmi.id gets none of them, even when they are set.
		if (nodeInstance.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(nodeInstance.getXmiId()) + "\"");
			
			// write attributes of model element
			if (nodeInstance.getVisibility() != null) {
				writer.append(" visibility=\"" + nodeInstance.getVisibility() + "\"");
			}
			// Has no null check, unlike its neighbours, so it is written whenever xmi.id is
			// present.
			writer.append(" isSpecification=\"" + nodeInstance.getIsSpecification() + "\"");
			
			if (nodeInstance.getName() != null) {
				writer.append(" name=\"" + xmlEncode(nodeInstance.getName()) + "\"");
			}
			if (nodeInstance.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(nodeInstance.getAlias()) + "\"");
			}
		}
		
// TODO will the xmi.idref suppress all other attributes and tags?
// TODO might it not be better to throw an exception if id and idref are present?
		if (nodeInstance.getXmiIdRef() != null) {
			// Checked independently of xmi.id, so an element with both set carries both attributes
			// on the same tag.
			writer.append(" xmi.idref=\"" + xmlEncode(nodeInstance.getXmiIdRef()) + "\"");
		}
		
		// Also independent of the id branch. An element with only href set gets just that
		// attribute.
		if (nodeInstance.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(nodeInstance.getHRef()) + "\"");
		}
		// The open tag always ends with ">" and never "/>", so the closing tag at the end must
		// always be written, even when no properties follow.
		writer.append(">\n");

		// write related attributes of ModelElement 
		if (!nodeInstance.getContainerList().isEmpty()) {
			// A wrapper tag is emitted only for a non-empty list, so empty lists leave no empty
			// wrapper in the output. Every list getter used here must return a non-null list,
			// because isEmpty is called on it directly.
			writer.append("<UML:ModelElement.container>\n");
			for (Component component : nodeInstance.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		if (nodeInstance.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			// The template is written as a full nested element rather than as a reference.
			writeModelElement(nodeInstance.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if (!nodeInstance.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement me : nodeInstance.getTemplateParameterList()) {
				writeModelElement(me);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		
		// write namespace for scoping
		if (nodeInstance.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			// Only the namespace slot is delegated here. Its content comes entirely from
			// writeNamespace.
			writeNamespace(nodeInstance.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		// write element inline as complexType with contents
		if (!nodeInstance.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : nodeInstance.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		if (!nodeInstance.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			// Reference values are also written with writeTaggedValue, so they appear in the same
			// element form as ordinary tagged values.
			for (TaggedValue taggedValue : nodeInstance.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if (!nodeInstance.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : nodeInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		if (!nodeInstance.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : nodeInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if (!nodeInstance.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : nodeInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		
		if (!nodeInstance.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : nodeInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		
		if (!nodeInstance.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : nodeInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if (!nodeInstance.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : nodeInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if (!nodeInstance.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : nodeInstance.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		if (!nodeInstance.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : nodeInstance.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		if (!nodeInstance.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : nodeInstance.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		
		// write related attributes of Instance 
		if (!nodeInstance.getClassifierList().isEmpty()) {
			// The Instance properties follow all the ModelElement properties. This keeps the
			// superclass-first order used throughout this method.
			writer.append("<UML:Instance.classifier>\n");
			for (Classifier classifier : nodeInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append("</UML:Instance.classifier>\n");
		}

		if (!nodeInstance.getOwnedInstanceList().isEmpty()) {
			writer.append("<UML:Instance.ownedInstance>\n");
			for (Instance instance : nodeInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append("</UML:Instance.ownedInstance>\n");
		}

		if (!nodeInstance.getSlotList().isEmpty()) {
			writer.append("<UML:Instance.slot>\n");
			for (AttributeLink attributeLink : nodeInstance.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append("</UML:Instance.slot>\n");
		}
				
		if (!nodeInstance.getLinkEndList().isEmpty()) {
			writer.append("<UML:Instance.linkEnd>\n");
			for (LinkEnd linkEnd : nodeInstance.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append("</UML:Instance.linkEnd>\n");
		}
		
		if (!nodeInstance.getOwnerLinkList().isEmpty()) {
			writer.append("<UML:Instance.ownerLink>\n");
			for (Link link : nodeInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append("</UML:Instance.ownerLink>\n");
		}

		if (!nodeInstance.getPlayedRoleList().isEmpty()) {
			writer.append("<UML:Instance.playedRole>\n");
			for (ClassifierRole classifierRole : nodeInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append("</UML:Instance.playedRole>\n");
		}

		// write related attributes of NodeInstance 
		// write some complexType elements
		if (!nodeInstance.getResidentList().isEmpty()) {
			// Resident component instances are the only NodeInstance-specific property, so they
			// come last, just before the closing tag.
			writer.append("<UML:NodeInstance.resident>\n");
			for (ComponentInstance componentInstance : nodeInstance.getResidentList()) {
				writeComponentInstance(componentInstance);
			}
			writer.append("</UML:NodeInstance.resident>\n");
		}

		// Matches the open tag written at the start. Each nested writer call must leave its own
		// element closed for this to balance.
		writer.append("</UML:NodeInstance>\n");
	}

	/**
	 * Emits one ComponentInstance element like writeNodeInstance; the residents come last.
	 */
	protected void writeComponentInstance(ComponentInstance componentInstance) throws IOException {
		this.writer.append("<UML:ComponentInstance");
		if (componentInstance.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(componentInstance.getXmiId()) + "\"");
			if (componentInstance.getVisibility() != null) {
				this.writer.append(" visibility=\"" + componentInstance.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + componentInstance.getIsSpecification() + "\"");
			if (componentInstance.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(componentInstance.getName()) + "\"");
			}
			if (componentInstance.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(componentInstance.getAlias()) + "\"");
			}
		}
		if (componentInstance.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(componentInstance.getXmiIdRef()) + "\"");
		}
		if (componentInstance.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(componentInstance.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!componentInstance.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : componentInstance.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (componentInstance.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(componentInstance.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!componentInstance.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : componentInstance.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (componentInstance.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(componentInstance.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!componentInstance.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : componentInstance.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!componentInstance.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : componentInstance.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!componentInstance.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : componentInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!componentInstance.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : componentInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!componentInstance.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : componentInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!componentInstance.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : componentInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!componentInstance.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : componentInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!componentInstance.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : componentInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!componentInstance.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : componentInstance.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!componentInstance.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : componentInstance.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!componentInstance.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : componentInstance.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!componentInstance.getClassifierList().isEmpty()) {
			this.writer.append("<UML:Instance.classifier>\n");
			for (Classifier classifier : componentInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			this.writer.append("</UML:Instance.classifier>\n");
		}
		if (!componentInstance.getOwnedInstanceList().isEmpty()) {
			this.writer.append("<UML:Instance.ownedInstance>\n");
			for (Instance instance : componentInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			this.writer.append("</UML:Instance.ownedInstance>\n");
		}
		if (!componentInstance.getSlotList().isEmpty()) {
			this.writer.append("<UML:Instance.slot>\n");
			for (AttributeLink attributeLink : componentInstance.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			this.writer.append("</UML:Instance.slot>\n");
		}
		if (!componentInstance.getLinkEndList().isEmpty()) {
			this.writer.append("<UML:Instance.linkEnd>\n");
			for (LinkEnd linkEnd : componentInstance.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			this.writer.append("</UML:Instance.linkEnd>\n");
		}
		if (!componentInstance.getOwnerLinkList().isEmpty()) {
			this.writer.append("<UML:Instance.ownerLink>\n");
			for (Link link : componentInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			this.writer.append("</UML:Instance.ownerLink>\n");
		}
		if (!componentInstance.getPlayedRoleList().isEmpty()) {
			this.writer.append("<UML:Instance.playedRole>\n");
			for (ClassifierRole classifierRole : componentInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			this.writer.append("</UML:Instance.playedRole>\n");
		}
		if (!componentInstance.getResidentList().isEmpty()) {
			this.writer.append("<UML:ComponentInstance.resident>\n");
			for (Instance instance : componentInstance.getResidentList()) {
				writeInstance(instance);
			}
			this.writer.append("</UML:ComponentInstance.resident>\n");
		}
		this.writer.append("</UML:ComponentInstance>\n");
	}

	/**
	 * Emits one SubsystemInstance element: the ModelElement sections, then the Instance
	 * sections.
	 */
	protected void writeSubsystemInstance(SubsystemInstance subsystemInstance) throws IOException {
		this.writer.append("<UML:SubsystemInstance");
		if (subsystemInstance.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(subsystemInstance.getXmiId()) + "\"");
			if (subsystemInstance.getVisibility() != null) {
				this.writer.append(" visibility=\"" + subsystemInstance.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + subsystemInstance.getIsSpecification() + "\"");
			if (subsystemInstance.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(subsystemInstance.getName()) + "\"");
			}
			if (subsystemInstance.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(subsystemInstance.getAlias()) + "\"");
			}
		}
		if (subsystemInstance.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(subsystemInstance.getXmiIdRef()) + "\"");
		}
		if (subsystemInstance.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(subsystemInstance.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!subsystemInstance.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : subsystemInstance.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (subsystemInstance.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(subsystemInstance.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!subsystemInstance.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : subsystemInstance.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (subsystemInstance.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(subsystemInstance.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!subsystemInstance.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : subsystemInstance.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!subsystemInstance.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : subsystemInstance.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!subsystemInstance.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : subsystemInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!subsystemInstance.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : subsystemInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!subsystemInstance.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : subsystemInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!subsystemInstance.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : subsystemInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!subsystemInstance.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : subsystemInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!subsystemInstance.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : subsystemInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!subsystemInstance.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : subsystemInstance.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!subsystemInstance.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : subsystemInstance.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!subsystemInstance.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : subsystemInstance.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!subsystemInstance.getClassifierList().isEmpty()) {
			this.writer.append("<UML:Instance.classifier>\n");
			for (Classifier classifier : subsystemInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			this.writer.append("</UML:Instance.classifier>\n");
		}
		if (!subsystemInstance.getOwnedInstanceList().isEmpty()) {
			this.writer.append("<UML:Instance.ownedInstance>\n");
			for (Instance instance : subsystemInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			this.writer.append("</UML:Instance.ownedInstance>\n");
		}
		if (!subsystemInstance.getSlotList().isEmpty()) {
			this.writer.append("<UML:Instance.slot>\n");
			for (AttributeLink attributeLink : subsystemInstance.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			this.writer.append("</UML:Instance.slot>\n");
		}
		if (!subsystemInstance.getLinkEndList().isEmpty()) {
			this.writer.append("<UML:Instance.linkEnd>\n");
			for (LinkEnd linkEnd : subsystemInstance.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			this.writer.append("</UML:Instance.linkEnd>\n");
		}
		if (!subsystemInstance.getOwnerLinkList().isEmpty()) {
			this.writer.append("<UML:Instance.ownerLink>\n");
			for (Link link : subsystemInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			this.writer.append("</UML:Instance.ownerLink>\n");
		}
		if (!subsystemInstance.getPlayedRoleList().isEmpty()) {
			this.writer.append("<UML:Instance.playedRole>\n");
			for (ClassifierRole classifierRole : subsystemInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			this.writer.append("</UML:Instance.playedRole>\n");
		}
		this.writer.append("</UML:SubsystemInstance>\n");
	}

	/**
	 * Emits one complete UML:Object element with the same attribute rules and property order as
	 * writeNodeInstance. It stops after the Instance properties because Object adds no section of
	 * its own. The parameter type is fully qualified to keep it apart from java.lang.Object.
	 */
	protected void writeObject(org.calrario.modelling.uml14.elements.Object object) throws IOException {
		// write object open tag with xmi.id if available
		writer.append("<UML:Object");
		// As for node instances, the model element attributes depend on xmi.id being present.
		if (object.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(object.getXmiId()) + "\"");
			
			// write attributes of model element
			if (object.getVisibility() != null) {
				writer.append(" visibility=\"" + object.getVisibility() + "\"");
			}
			writer.append(" isSpecification=\"" + object.getIsSpecification() + "\"");
			
			if (object.getName() != null) {
				writer.append(" name=\"" + xmlEncode(object.getName()) + "\"");
			}
			if (object.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(object.getAlias()) + "\"");
			}
		}
		
// TODO will the xmi.idref suppress all other attributes and tags?
// TODO might it not be better to throw an exception if id and idref are present?
		if (object.getXmiIdRef() != null) {
			// Written regardless of the id branch above.
			writer.append(" xmi.idref=\"" + xmlEncode(object.getXmiIdRef()) + "\"");
		}
		
		if (object.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(object.getHRef()) + "\"");
		}
		// The open tag is never self-closing, so the closing tag below is always required.
		writer.append(">\n");


		// write related attributes of ModelElement 
		if (!object.getContainerList().isEmpty()) {
			// Each slot is guarded by an isEmpty check, so every list getter on the object must
			// return a non-null list.
			writer.append("<UML:ModelElement.container>\n");
			for (Component component : object.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		if (object.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(object.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if (!object.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement me : object.getTemplateParameterList()) {
				writeModelElement(me);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
	
		// write namespace for scoping
		if (object.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(object.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		// write element inline as complexType with contents
		if (!object.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : object.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		if (!object.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue taggedValue : object.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if (!object.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : object.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		if (!object.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : object.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if (!object.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : object.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		
		if (!object.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : object.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		
		if (!object.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : object.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if (!object.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : object.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if (!object.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : object.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		if (!object.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : object.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		if (!object.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : object.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}


		// write related attributes of Instance 
		if (!object.getClassifierList().isEmpty()) {
			// The Instance properties follow the ModelElement properties, in the same sequence as
			// writeNodeInstance.
			writer.append("<UML:Instance.classifier>\n");
			for (Classifier classifier : object.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append("</UML:Instance.classifier>\n");
		}

		if (!object.getOwnedInstanceList().isEmpty()) {
			writer.append("<UML:Instance.ownedInstance>\n");
			for (Instance instance : object.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append("</UML:Instance.ownedInstance>\n");
		}

		if (!object.getSlotList().isEmpty()) {
			writer.append("<UML:Instance.slot>\n");
			for (AttributeLink attributeLink : object.getSlotList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append("</UML:Instance.slot>\n");
		}
				
		if (!object.getLinkEndList().isEmpty()) {
			writer.append("<UML:Instance.linkEnd>\n");
			for (LinkEnd linkEnd : object.getLinkEndList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append("</UML:Instance.linkEnd>\n");
		}
		
		if (!object.getOwnerLinkList().isEmpty()) {
			writer.append("<UML:Instance.ownerLink>\n");
			for (Link link : object.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append("</UML:Instance.ownerLink>\n");
		}

		if (!object.getPlayedRoleList().isEmpty()) {
			writer.append("<UML:Instance.playedRole>\n");
			for (ClassifierRole classifierRole : object.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append("</UML:Instance.playedRole>\n");
		}


		// Closes the element opened at the start and balances only if every nested writer closes
		// its own element.
		writer.append("</UML:Object>\n");
	}

	
	// - UML:Link
	protected void writeLink(Link link)	throws IOException {
		// write xml tag
		writer.append(("<UML:Link"));
		// The model element attributes are written only together with xmi.id, so an element that
		// carries only xmi.idref or href gets just that reference attribute.
		if(link.getXmiId() != null) {
			// write xmi id attribute
			writer.append(" xmi.id=\"" + xmlEncode(link.getXmiId()) + "\"");
			// write model element attributes
			if(link.getVisibility() != null) writer.append(" visibility=\"" + link.getVisibility() + "\"");
			// Written whenever xmi.id is present, with no null check, unlike visibility, name and
			// alias.
			writer.append(" isSpecification=\"" + link.getIsSpecification() + "\"");
			if(link.getName() != null) writer.append(" name=\"" + xmlEncode(link.getName()) + "\"");
			if(link.getAlias() != null) writer.append(" alias=\"" + xmlEncode(link.getAlias()) + "\"");
		}
		// Checked independently of xmi.id, so an element that has both values gets both
		// attributes.
		if(link.getXmiIdRef() != null) {
			// write xmi id ref attribute
			writer.append(" xmi.idref=\"" + xmlEncode(link.getXmiIdRef()) + "\"");
		}
		// Also independent of the id checks, so href can appear next to xmi.id or xmi.idref.
		if(link.getHRef() != null) {
			// write href attribute
			writer.append(" href=\"" + xmlEncode(link.getHRef()) + "\"");
		}
		// close xml tag
		writer.append((">\n"));
	
		// A wrapper element is emitted only for a non-empty list or a non-null reference, so unset
		// properties leave no trace. The list getters must return non-null lists, because isEmpty
		// is called on them directly and a null list throws a NullPointerException. The start tag
		// is always closed with ">" and always gets a separate end tag, even when no wrappers
		// follow.
		if(!link.getContainerList().isEmpty()) {
			writer.append(("<UML:ModelElement.container>\n"));
			for(Component modelElement: link.getContainerList()) {
				writeComponent(modelElement);
			}
			writer.append(("</UML:ModelElement.container>\n"));
		}
		// Template and namespace are single references, so each wrapper holds at most one nested
		// element.
		if(link.getTemplate() != null) {
			writer.append(("<UML:ModelElement.template>\n"));
			writeModelElement(link.getTemplate());
			writer.append(("</UML:ModelElement.template>\n"));
		}
		if(!link.getTemplateParameterList().isEmpty()) {
			writer.append(("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement modelElement: link.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(("</UML:ModelElement.templateParameter>\n"));
		}
		if(link.getNamespace() != null) {
			writer.append(("<UML:ModelElement.namespace>\n"));
			writeNamespace(link.getNamespace());
			writer.append(("</UML:ModelElement.namespace>\n"));
		}
		if(!link.getTaggedValueList().isEmpty()) {
			writer.append(("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedValue: link.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(("</UML:ModelElement.taggedValue>\n"));
		}
		if(!link.getReferenceValueList().isEmpty()) {
			writer.append(("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue taggedValue: link.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(("</UML:ModelElement.referenceValue>\n"));
		}
		if(!link.getConstraintList().isEmpty()) {
			writer.append(("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint: link.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(("</UML:ModelElement.constraint>\n"));
		}
		if(!link.getStereotypeList().isEmpty()) {
			writer.append(("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype: link.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(("</UML:ModelElement.stereotype>\n"));
		}
		if(!link.getTargetFlowList().isEmpty()) {
			writer.append(("<UML:ModelElement.targetFlow>\n"));
			for(Flow flow: link.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(("</UML:ModelElement.targetFlow>\n"));
		}
		if(!link.getSourceFlowList().isEmpty()) {
			writer.append(("<UML:ModelElement.sourceFlow>\n"));
			for(Flow flow: link.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!link.getSupplierDependencyList().isEmpty()) {
			writer.append(("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency dependency: link.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!link.getClientDependencyList().isEmpty()) {
			writer.append(("<UML:ModelElement.clientDependency>\n"));
			for(Dependency dependency: link.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(("</UML:ModelElement.clientDependency>\n"));
		}
		if(!link.getCommentList().isEmpty()) {
			writer.append(("<UML:ModelElement.comment>\n"));
			for(Comment comment: link.getCommentList()) {
				writeComment(comment);
			}
			writer.append(("</UML:ModelElement.comment>\n"));
		}
		if(!link.getPresentationList().isEmpty()) {
			writer.append(("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentationElement: link.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(("</UML:ModelElement.presentation>\n"));
		}
		if(!link.getBehaviorList().isEmpty()) {
			writer.append(("<UML:ModelElement.behavior>\n"));
			for(StateMachine stateMachine: link.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(("</UML:ModelElement.behavior>\n"));
		}
		// The Link properties come only after all inherited ModelElement properties. Keep this
		// order when adding properties, and keep the ModelElement part in the same order as in
		// writeLinkEnd.
		if(link.getAssociation() != null) {
			writer.append(("<UML:Link.association>\n"));
			writeAssociation(link.getAssociation());
			writer.append(("</UML:Link.association>\n"));
		}
		if(link.getOwner() != null) {
			writer.append(("<UML:Link.owner>\n"));
			writeInstance(link.getOwner());
			writer.append(("</UML:Link.owner>\n"));
		}
		if(!link.getConnectionList().isEmpty()) {
			writer.append(("<UML:Link.connection>\n"));
			for(LinkEnd linkEnd: link.getConnectionList()) {
				writeLinkEnd(linkEnd);
			}
			writer.append(("</UML:Link.connection>\n"));
		}
		if(!link.getPlayedRoleList().isEmpty()) {
			writer.append(("<UML:Link.playedRole>\n"));
			for(AssociationRole associationRole: link.getPlayedRoleList()) {
				writeAssociationRole(associationRole);
			}
			writer.append(("</UML:Link.playedRole>\n"));
		}
		// close xml element tag
		writer.append(("</UML:Link>\n"));
	}

	// - UML:LinkEnd
	protected void writeLinkEnd(LinkEnd linkEnd) throws IOException {
		// write xml tag
		writer.append(("<UML:LinkEnd"));
		// Same layout as writeLink: the shared attributes appear only with xmi.id, and the
		// inherited ModelElement wrappers come in the same order before the LinkEnd properties.
		if(linkEnd.getXmiId() != null) {
			// write xmi id attribute
			writer.append(" xmi.id=\"" + xmlEncode(linkEnd.getXmiId()) + "\"");
			// write model element attributes
			if(linkEnd.getVisibility() != null) writer.append(" visibility=\"" + linkEnd.getVisibility() + "\"");
			// Written whenever xmi.id is present, with no null check.
			writer.append(" isSpecification=\"" + linkEnd.getIsSpecification() + "\"");
			if(linkEnd.getName() != null) writer.append(" name=\"" + xmlEncode(linkEnd.getName()) + "\"");
			if(linkEnd.getAlias() != null) writer.append(" alias=\"" + xmlEncode(linkEnd.getAlias()) + "\"");
		}
		if(linkEnd.getXmiIdRef() != null) {
			// write xmi id ref attribute
			writer.append(" xmi.idref=\"" + xmlEncode(linkEnd.getXmiIdRef()) + "\"");
		}
		if(linkEnd.getHRef() != null) {
			// write href attribute
			writer.append(" href=\"" + xmlEncode(linkEnd.getHRef()) + "\"");
		}
		// close xml tag
		writer.append((">\n"));
	
		// The list getters must return non-null lists, because isEmpty is called on them without a
		// null check.
		if(!linkEnd.getContainerList().isEmpty()) {
			writer.append(("<UML:ModelElement.container>\n"));
			for(Component modelElement: linkEnd.getContainerList()) {
				writeComponent(modelElement);
			}
			writer.append(("</UML:ModelElement.container>\n"));
		}
		if(linkEnd.getTemplate() != null) {
			writer.append(("<UML:ModelElement.template>\n"));
			writeModelElement(linkEnd.getTemplate());
			writer.append(("</UML:ModelElement.template>\n"));
		}
		if(!linkEnd.getTemplateParameterList().isEmpty()) {
			writer.append(("<UML:ModelElement.templateParameter>\n"));
			for(ModelElement modelElement: linkEnd.getTemplateParameterList()) {
				writeModelElement(modelElement);
			}
			writer.append(("</UML:ModelElement.templateParameter>\n"));
		}
		if(linkEnd.getNamespace() != null) {
			writer.append(("<UML:ModelElement.namespace>\n"));
			writeNamespace(linkEnd.getNamespace());
			writer.append(("</UML:ModelElement.namespace>\n"));
		}
		if(!linkEnd.getTaggedValueList().isEmpty()) {
			writer.append(("<UML:ModelElement.taggedValue>\n"));
			for(TaggedValue taggedValue: linkEnd.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(("</UML:ModelElement.taggedValue>\n"));
		}
		if(!linkEnd.getReferenceValueList().isEmpty()) {
			writer.append(("<UML:ModelElement.referenceValue>\n"));
			for(TaggedValue taggedValue: linkEnd.getReferenceValueList()) {
				writeTaggedValue(taggedValue);
			}
			writer.append(("</UML:ModelElement.referenceValue>\n"));
		}
		if(!linkEnd.getConstraintList().isEmpty()) {
			writer.append(("<UML:ModelElement.constraint>\n"));
			for(Constraint constraint: linkEnd.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append(("</UML:ModelElement.constraint>\n"));
		}
		if(!linkEnd.getStereotypeList().isEmpty()) {
			writer.append(("<UML:ModelElement.stereotype>\n"));
			for(Stereotype stereotype: linkEnd.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append(("</UML:ModelElement.stereotype>\n"));
		}
		if(!linkEnd.getTargetFlowList().isEmpty()) {
			writer.append(("<UML:ModelElement.targetFlow>\n"));
			for(Flow flow: linkEnd.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append(("</UML:ModelElement.targetFlow>\n"));
		}
		if(!linkEnd.getSourceFlowList().isEmpty()) {
			writer.append(("<UML:ModelElement.sourceFlow>\n"));
			for(Flow flow: linkEnd.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append(("</UML:ModelElement.sourceFlow>\n"));
		}
		if(!linkEnd.getSupplierDependencyList().isEmpty()) {
			writer.append(("<UML:ModelElement.supplierDependency>\n"));
			for(Dependency dependency: linkEnd.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(("</UML:ModelElement.supplierDependency>\n"));
		}
		if(!linkEnd.getClientDependencyList().isEmpty()) {
			writer.append(("<UML:ModelElement.clientDependency>\n"));
			for(Dependency dependency: linkEnd.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append(("</UML:ModelElement.clientDependency>\n"));
		}
		if(!linkEnd.getCommentList().isEmpty()) {
			writer.append(("<UML:ModelElement.comment>\n"));
			for(Comment comment: linkEnd.getCommentList()) {
				writeComment(comment);
			}
			writer.append(("</UML:ModelElement.comment>\n"));
		}
		if(!linkEnd.getPresentationList().isEmpty()) {
			writer.append(("<UML:ModelElement.presentation>\n"));
			for(PresentationElement presentationElement: linkEnd.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			writer.append(("</UML:ModelElement.presentation>\n"));
		}
		if(!linkEnd.getBehaviorList().isEmpty()) {
			writer.append(("<UML:ModelElement.behavior>\n"));
			for(StateMachine stateMachine: linkEnd.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			writer.append(("</UML:ModelElement.behavior>\n"));
		}
		// The LinkEnd properties follow all ModelElement wrappers, in the same position that the
		// Link properties take in writeLink.
		if(linkEnd.getAssociationEnd() != null) {
			writer.append(("<UML:LinkEnd.associationEnd>\n"));
			writeAssociationEnd(linkEnd.getAssociationEnd());
			writer.append(("</UML:LinkEnd.associationEnd>\n"));
		}
		if(linkEnd.getInstance() != null) {
			writer.append(("<UML:LinkEnd.instance>\n"));
			writeInstance(linkEnd.getInstance());
			writer.append(("</UML:LinkEnd.instance>\n"));
		}
		// Each qualifier value is written as a full attribute link inside one shared wrapper, and
		// the wrapper is left out when there are none.
		if(!linkEnd.getQualifierValueList().isEmpty()) {
			writer.append(("<UML:LinkEnd.qualifierValue>\n"));
			for(AttributeLink attributeLink: linkEnd.getQualifierValueList()) {
				writeAttributeLink(attributeLink);
			}
			writer.append(("</UML:LinkEnd.qualifierValue>\n"));
		}
		// close xml element tag
		writer.append(("</UML:LinkEnd>\n"));
	}

	
	/**
	 * Writes one AssociationEndRole with its attributes and all non-empty properties, recursing
	 * into the writer for each nested element type.
	 */
	protected void writeAssociationEndRole(AssociationEndRole associationEndRole) throws IOException {
		writer.append("<UML:AssociationEndRole");

		// All plain attributes are gated on xmi.id. An end without an id is written only as a
		// reference, carrying just xmi.idref and/or href.
		if (associationEndRole.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(associationEndRole.getXmiId()) + "\"");
			// isNavigable and isSpecification are written whenever an id is present, with no null
			// check, unlike the optional attributes around them.
			writer.append(" isNavigable=\"" + associationEndRole.getIsNavigable() + "\"");

			if (associationEndRole.getVisibility() != null) {
				writer.append(" visibility=\"" + associationEndRole.getVisibility() + "\"");
			}

			if (associationEndRole.getTargetScope() != null) {
				writer.append(" targetScope=\"" + associationEndRole.getTargetScope() + "\"");
			}

			if (associationEndRole.getChangeability() != null) {
				writer.append(" changeability=\"" + associationEndRole.getChangeability() + "\"");
			}

			if (associationEndRole.getOrdering() != null) {
				writer.append(" ordering=\"" + associationEndRole.getOrdering() + "\"");
			}

			if (associationEndRole.getAggregation() != null) {
				writer.append(" aggregation=\"" + associationEndRole.getAggregation() + "\"");
			}

			writer.append(" isSpecification=\"" + associationEndRole.getIsSpecification() + "\"");

			if (associationEndRole.getName() != null) {
				writer.append(" name=\"" + xmlEncode(associationEndRole.getName()) + "\"");
			}

			if (associationEndRole.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(associationEndRole.getAlias()) + "\"");
			}
		}

		// The idref and href checks do not depend on xmi.id, so an element that has both an id and
		// an idref gets both attributes.
		if (associationEndRole.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(associationEndRole.getXmiIdRef()) + "\"");
		}				

		if (associationEndRole.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(associationEndRole.getHRef()) + "\"");
		}				

		// The start tag is closed here and the end tag is always written at the bottom, so an
		// element with no properties still gets a start and end pair rather than a self-closing
		// tag.
		writer.append(">\n");

		// A wrapper element is emitted only for a non-null value, so an absent property leaves no
		// trace in the output. The order of these blocks fixes the order of the properties in the
		// document: multiplicities first, then the ModelElement properties, then AssociationEnd
		// and AssociationEndRole.
		if (associationEndRole.getMultiplicity() != null) {
			writer.append("<UML:AssociationEnd.multiplicity>\n");
			// The same writeMultiplicity call serves both multiplicity properties. Only the
			// wrapper tag tells them apart.
			writeMultiplicity(associationEndRole.getMultiplicity());
			writer.append("</UML:AssociationEnd.multiplicity>\n");
		}

		if (associationEndRole.getCollaborationMultiplicity() != null) {
			writer.append("<UML:AssociationEndRole.collaborationMultiplicity>\n");
			writeMultiplicity(associationEndRole.getCollaborationMultiplicity());
			writer.append("</UML:AssociationEndRole.collaborationMultiplicity>\n");
		}

		// List getters must return non-null lists, since isEmpty is called on them directly. An
		// empty list writes no wrapper at all.
		if (!associationEndRole.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child : associationEndRole.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		if (associationEndRole.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(associationEndRole.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if (!associationEndRole.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child : associationEndRole.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		if (associationEndRole.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(associationEndRole.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		if (!associationEndRole.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child : associationEndRole.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// Reference values are TaggedValue objects written exactly like tagged values. Only the
		// wrapper tag differs.
		if (!associationEndRole.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child : associationEndRole.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if (!associationEndRole.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child : associationEndRole.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		if (!associationEndRole.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child : associationEndRole.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if (!associationEndRole.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child : associationEndRole.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if (!associationEndRole.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child : associationEndRole.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		if (!associationEndRole.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child : associationEndRole.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if (!associationEndRole.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child : associationEndRole.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if (!associationEndRole.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child : associationEndRole.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		if (!associationEndRole.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child : associationEndRole.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		if (!associationEndRole.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child : associationEndRole.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// Qualifiers and available qualifiers both go through writeAttribute. Their wrapper names
		// differ by owning metaclass: AssociationEnd here, AssociationEndRole below.
		if (!associationEndRole.getQualifierList().isEmpty()) {
			writer.append("<UML:AssociationEnd.qualifier>\n");
			for (Attribute child : associationEndRole.getQualifierList()) {
				writeAttribute(child);
			}
			writer.append("</UML:AssociationEnd.qualifier>\n");
		}

		// The participant is nested in full through writeClassifier, so its own id or idref rule
		// decides whether it appears as a full definition or as a reference.
		if (associationEndRole.getParticipant() != null) {
			writer.append("<UML:AssociationEnd.participant>\n");
			writeClassifier(associationEndRole.getParticipant());
			writer.append("</UML:AssociationEnd.participant>\n");
		}

		if (!associationEndRole.getSpecificationList().isEmpty()) {
			writer.append("<UML:AssociationEnd.specification>\n");
			for (Classifier child : associationEndRole.getSpecificationList()) {
				writeClassifier(child);
			}
			writer.append("</UML:AssociationEnd.specification>\n");
		}

		// The base is written with writeAssociationEnd, not writeAssociationEndRole, inside an
		// AssociationEndRole wrapper.
		if (associationEndRole.getBase() != null) {
			writer.append("<UML:AssociationEndRole.base>\n");
			writeAssociationEnd(associationEndRole.getBase());
			writer.append("</UML:AssociationEndRole.base>\n");
		}

		if (!associationEndRole.getAvailableQualifierList().isEmpty()) {
			writer.append("<UML:AssociationEndRole.availableQualifier>\n");
			for (Attribute child : associationEndRole.getAvailableQualifierList()) {
				writeAttribute(child);
			}
			writer.append("</UML:AssociationEndRole.availableQualifier>\n");
		}

		writer.append("</UML:AssociationEndRole>\n");		
	}

	/**
	 * Writes one Message with the same layout as the other writers: id-gated attributes, then
	 * ModelElement properties, then Message properties.
	 */
	protected void writeMessage(Message message) throws IOException {
		writer.append("<UML:Message");

		// As with the other elements, visibility, isSpecification, name and alias are written only
		// when the message has an xmi.id.
		if (message.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(message.getXmiId()) + "\"");

			if (message.getVisibility() != null) {
				writer.append(" visibility=\"" + message.getVisibility() + "\"");
			}

			writer.append(" isSpecification=\"" + message.getIsSpecification() + "\"");

			if (message.getName() != null) {
				writer.append(" name=\"" + xmlEncode(message.getName()) + "\"");
			}

			if (message.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(message.getAlias()) + "\"");
			}
		}

		if (message.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(message.getXmiIdRef()) + "\"");
		}				

		if (message.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(message.getHRef()) + "\"");
		}				

		// The start tag is always closed and paired with the end tag at the bottom, even when no
		// property follows.
		writer.append(">\n");

		// ModelElement

		if (!message.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for (Component child : message.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		if (message.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(message.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if (!message.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement child : message.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		if (message.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(message.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		if (!message.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue child : message.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		if (!message.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue child : message.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if (!message.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint child : message.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		if (!message.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype child : message.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if (!message.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow child : message.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if (!message.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow child : message.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		if (!message.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency child : message.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if (!message.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency child : message.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if (!message.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment child : message.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		if (!message.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement child : message.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		if (!message.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine child : message.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// Stimuli conforming to this message are nested in full through writeStimulus.
		if (!message.getConformingStimulusList().isEmpty()) {
			writer.append("<UML:Message.conformingStimulus>\n");
			for (Stimulus child : message.getConformingStimulusList()) {
				writeStimulus(child);
			}
			writer.append("</UML:Message.conformingStimulus>\n");
		}

		// Sender and receiver are both written by writeClassifierRole. Only the wrapper tag
		// distinguishes the two roles.
		if (message.getSender() != null) {
			writer.append("<UML:Message.sender>\n");
			writeClassifierRole(message.getSender());
			writer.append("</UML:Message.sender>\n");
		}

		if (message.getReceiver() != null) {
			writer.append("<UML:Message.receiver>\n");
			writeClassifierRole(message.getReceiver());
			writer.append("</UML:Message.receiver>\n");
		}

		if (message.getAction() != null) {
			writer.append("<UML:Message.action>\n");
			writeAction(message.getAction());
			writer.append("</UML:Message.action>\n");
		}

		if (message.getCommunicationConnection() != null) {
			writer.append("<UML:Message.communicationConnection>\n");
			writeAssociationRole(message.getCommunicationConnection());
			writer.append("</UML:Message.communicationConnection>\n");
		}

		// Activator, predecessors and successors are written by calling writeMessage again. A
		// related message with an xmi.id is nested here with all its own properties, while one
		// carrying only an idref comes out as a bare reference.
		if (message.getActivator() != null) {
			writer.append("<UML:Message.activator>\n");
			writeMessage(message.getActivator());
			writer.append("</UML:Message.activator>\n");
		}

		if (!message.getPredecessorList().isEmpty()) {
			writer.append("<UML:Message.predecessor>\n");
			for (Message child : message.getPredecessorList()) {
				writeMessage(child);
			}
			writer.append("</UML:Message.predecessor>\n");
		}

		if (!message.getSuccessorList().isEmpty()) {
			writer.append("<UML:Message.successor>\n");
			for (Message child : message.getSuccessorList()) {
				writeMessage(child);
			}
			writer.append("</UML:Message.successor>\n");
		}

		// The interaction is written last, after all message-to-message links.
		if (message.getInteraction() != null) {
			writer.append("<UML:Message.interaction>\n");
			writeInteraction(message.getInteraction());
			writer.append("</UML:Message.interaction>\n");
		}
		
		writer.append("</UML:Message>\n");

	}


	/**
	 * Writes one ClassifierRole as an element whose child groups follow the inheritance chain:
	 * ModelElement, then GeneralizableElement, Namespace, Classifier and finally the
	 * ClassifierRole's own groups.
	 */
	protected void writeClassifierRole(ClassifierRole element) throws IOException {
		writer.append("<UML:ClassifierRole");
		// The descriptive attributes are written only together with xmi.id, so an element carrying
		// just xmi.idref or href stays a bare reference without name or flags.
		if(element.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(element.getXmiId()) + "\"");

			if(element.getVisibility() != null) writer.append(" visibility=\"" + element.getVisibility() + "\"");
			// The boolean flags are written whenever an xmi.id is present, unlike the nullable
			// attributes above and below, which are left out when null.
			writer.append(" isAbstract=\"" + element.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + element.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
			if(element.getName() != null) writer.append(" name=\"" + xmlEncode(element.getName()) + "\"");
			writer.append(" isRoot=\"" + element.getIsRoot() + "\"");
			if(element.getAlias() != null) writer.append(" alias=\"" + xmlEncode(element.getAlias()) + "\"");
		}
		// This check does not depend on xmi.id, so an element with both values set gets both
		// xmi.id and xmi.idref.
		if(element.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(element.getXmiIdRef()) + "\"");
		}
		// href is written whether or not either id is set.
		if(element.getHRef() != null) writer.append(" href=\"" + xmlEncode(element.getHRef()) + "\"");
		// The start tag always closes with a separate closing tag, even when no child group
		// follows.
		writer.append(">\n");
		// Multiplicity comes before the inherited ModelElement groups, so it is the first child
		// group written.
		if(element.getMultiplicity() != null) {
			writer.append("<UML:ClassifierRole.multiplicity>\n");
			writeMultiplicity(element.getMultiplicity());
			writer.append("</UML:ClassifierRole.multiplicity>\n");
		}
		// Each list group gets its wrapper only when the list is non-empty, and each single
		// reference only when it is non-null, so an empty property adds nothing to the output.
		if(!element.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component e : element.getContainerList()) {
				writeComponent(e);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(element.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(element.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!element.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement e : element.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(element.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(element.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!element.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue e : element.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!element.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue e : element.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!element.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint e : element.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!element.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype e : element.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!element.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow e : element.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!element.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow e : element.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!element.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency e : element.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!element.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency e : element.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!element.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment e : element.getCommentList()) {
				writeComment(e);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!element.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement e : element.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!element.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine e : element.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// Generalization and specialization are both written through writeGeneralization, so they
		// share one element form and differ only by their wrapper tag.
		if(!element.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");
			for(Generalization e : element.getGeneralizationList()) {
				writeGeneralization(e);
			}
			writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if(!element.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");
			for(Generalization e : element.getSpecializationList()) {
				writeGeneralization(e);
			}
			writer.append("</UML:GeneralizableElement.specialization>\n");
		}


		// The Namespace groups are placed between the GeneralizableElement and Classifier groups,
		// which keeps the superclass-first order.
		if(!element.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");
			for(ModelElement e : element.getOwnedElementList()) {
				writeModelElement(e);
			}
			writer.append("</UML:Namespace.ownedElement>\n");
		}

		// These Classifier groups use Classifier.* wrapper names even though the element is a
		// ClassifierRole.
		if(!element.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");
			for(Feature e : element.getFeatureList()) {
				writeFeature(e);
			}
			writer.append("</UML:Classifier.feature>\n");
		}
		if(!element.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");
			for(StructuralFeature e : element.getTypedFeatureList()) {
				writeStructuralFeature(e);
			}
			writer.append("</UML:Classifier.typedFeature>\n");
		}
		if(!element.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");
			for(Parameter e : element.getTypedParameterList()) {
				writeParameter(e);
			}
			writer.append("</UML:Classifier.typedParameter>\n");
		}

		if(!element.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");
			for(AssociationEnd e : element.getAssociationList()) {
				writeAssociationEnd(e);
			}
			writer.append("</UML:Classifier.association>\n");
		}
		if(!element.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");
			for(AssociationEnd e : element.getSpecificationEndList()) {
				writeAssociationEnd(e);
			}
			writer.append("</UML:Classifier.specificationEnd>\n");
		}
		// powertypeRange is a single Generalization, so unlike the list groups it has no loop.
		if(element.getPowertypeRange() != null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(element.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}
		if(!element.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");
			for(State e : element.getInStateList()) {
				writeState(e);
			}
			writer.append("</UML:Classifier.inState>\n");
		}
		
		// The ClassifierRole's own groups come last, after all the inherited ones.
		if(!element.getConformingInstanceList().isEmpty()) {
			writer.append("<UML:ClassifierRole.conformingInstance>\n");
			for(Instance e : element.getConformingInstanceList()) {
				writeInstance(e);
			}
			writer.append("</UML:ClassifierRole.conformingInstance>\n");
		}
		if(!element.getAvailableContentsList().isEmpty()) {
			writer.append("<UML:ClassifierRole.availableContents>\n");
			for(ModelElement e : element.getAvailableContentsList()) {
				writeModelElement(e);
			}
			writer.append("</UML:ClassifierRole.availableContents>\n");
		}
		if(!element.getAvailableFeaturesList().isEmpty()) {
			writer.append("<UML:ClassifierRole.availableFeatures>\n");
			for(Feature e : element.getAvailableFeaturesList()) {
				writeFeature(e);
			}
			writer.append("</UML:ClassifierRole.availableFeatures>\n");
		}
		// Each base Classifier is written through writeClassifier inside the ClassifierRole.base
		// wrapper.
		if(!element.getBaseList().isEmpty()) {
			writer.append("<UML:ClassifierRole.base>\n");
			for(Classifier e : element.getBaseList()) {
				writeClassifier(e);
			}
			writer.append("</UML:ClassifierRole.base>\n");
		}
		// The closing tag is written after every group, so an early exception from a nested write
		// leaves this element unclosed in the output.
		writer.append("</UML:ClassifierRole>\n");
		
	}


	/**
	 * Writes one Interaction with the ModelElement groups first and the Interaction's own context
	 * and message groups after them.
	 */
	protected void writeInteraction(Interaction element) throws IOException {
		writer.append("<UML:Interaction");
		// Unlike ClassifierRole, no isAbstract, isLeaf or isRoot is written here, only visibility,
		// isSpecification, name and alias.
		if(element.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(element.getXmiId()) + "\"");

			if(element.getVisibility() != null) writer.append(" visibility=\"" + element.getVisibility() + "\"");
			writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
			if(element.getName() != null) writer.append(" name=\"" + xmlEncode(element.getName()) + "\"");
			if(element.getAlias() != null) writer.append(" alias=\"" + xmlEncode(element.getAlias()) + "\"");
		}
		// As in writeClassifierRole, xmi.idref and href are checked independently of xmi.id and of
		// each other.
		if(element.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(element.getXmiIdRef()) + "\"");
		}
		if(element.getHRef() != null) writer.append(" href=\"" + xmlEncode(element.getHRef()) + "\"");
		writer.append(">\n");
		// The groups from here to the behavior group match the ones in writeClassifierRole and
		// keep the same order.
		if(!element.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component e : element.getContainerList()) {
				writeComponent(e);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(element.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(element.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!element.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement e : element.getTemplateParameterList()) {
				writeModelElement(e);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(element.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(element.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!element.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue e : element.getTaggedValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!element.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue e : element.getReferenceValueList()) {
				writeTaggedValue(e);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!element.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint e : element.getConstraintList()) {
				writeConstraint(e);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!element.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype e : element.getStereotypeList()) {
				writeStereotype(e);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!element.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow e : element.getTargetFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!element.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow e : element.getSourceFlowList()) {
				writeFlow(e);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!element.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency e : element.getSupplierDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!element.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency e : element.getClientDependencyList()) {
				writeDependency(e);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!element.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment e : element.getCommentList()) {
				writeComment(e);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!element.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement e : element.getPresentationList()) {
				writePresentationElement(e);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!element.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine e : element.getBehaviorList()) {
				writeStateMachine(e);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// The context is written through writeCollaboration inside the Interaction.context wrapper
		// and is left out entirely when null.
		if(element.getContext() != null) {
			writer.append("<UML:Interaction.context>\n");
			writeCollaboration(element.getContext());
			writer.append("</UML:Interaction.context>\n");
		}
		// Messages are written in list order, each through writeMessage.
		if(!element.getMessageList().isEmpty()) {
			writer.append("<UML:Interaction.message>\n");
			for(Message e : element.getMessageList()) {
				writeMessage(e);
			}
			writer.append("</UML:Interaction.message>\n");
		}
		// As in writeClassifierRole, the closing tag comes only after every child group has been
		// written.
		writer.append("</UML:Interaction>\n");

	}



	// Methods
	protected void writeInteractionInstanceSet(InteractionInstanceSet interactionInstanceSet) throws IOException {
		// Writes one InteractionInstanceSet with all its nested parts. The start tag is left open
		// here so the attributes below can be added to it; it is closed at the ">" step further
		// down.
		writer.append("<UML:InteractionInstanceSet");
		// The ModelElement attributes are written only when an xmi.id is present. An element that
		// has only an idref or href becomes a bare reference with no name, visibility or alias.
		// For example, id "a1", name "X", visibility null and isSpecification false give `
		// xmi.id="a1" isSpecification="false" name="X"`. String values go between the quotes
		// through xmlEncode.
		if (interactionInstanceSet.getXmiId() != null) {
			// write attributes of Element
			writer.append(" xmi.id=\"" + xmlEncode(interactionInstanceSet.getXmiId()) + "\"");
			// write attributes of ModelElement
			if (interactionInstanceSet.getVisibility() != null) {
				writer.append(" visibility=\"" + interactionInstanceSet.getVisibility() + "\"");
			}
			// Unlike the other attributes, this one has no null check and is written whenever the
			// id is present.
			writer.append(" isSpecification=\"" + interactionInstanceSet.getIsSpecification() + "\"");
			if (interactionInstanceSet.getName() != null) {
				writer.append(" name=\"" + xmlEncode(interactionInstanceSet.getName()) + "\"");
			}
			if (interactionInstanceSet.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(interactionInstanceSet.getAlias()) + "\"");
			}
		}
		// This check does not depend on xmiId, so an element that has both gets both attributes.
		// An element with neither an id, an idref nor an href gets a tag with no attributes.
		if (interactionInstanceSet.getXmiIdRef() != null) {
			// write XMIIDREF
			writer.append(" xmi.idref=\"" + xmlEncode(interactionInstanceSet.getXmiIdRef()) + "\"");
		}
		if (interactionInstanceSet.getHRef() != null) {
			// write XMIHREF
			writer.append(" href=\"" + xmlEncode(interactionInstanceSet.getHRef()) + "\"");
		}
		// The element is never self-closed. It always gets a separate end tag, even when every
		// list below is empty.
		writer.append(">\n");
		// write subelements of InteractionInstanceSet
		// write subelements of ModelElement
		// write container
		if (!interactionInstanceSet.getContainerList().isEmpty()) {
			// A wrapper is written only for a non-empty list, so empty associations leave nothing
			// in the output. The getters must return a list, not null, because isEmpty is called
			// on the result directly.
			writer.append("<UML:ModelElement.container>\n");
			for (Component containerElement : interactionInstanceSet.getContainerList()) {
				writeComponent(containerElement);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		// write template
		if (interactionInstanceSet.getTemplate() != null) {
			// Single-valued references follow the same rule: no wrapper is written when the getter
			// returns null.
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(interactionInstanceSet.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		// write templateParameter
		if (!interactionInstanceSet.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameterElement : interactionInstanceSet.getTemplateParameterList()) {
				writeModelElement(templateParameterElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		// write namespace
		if (interactionInstanceSet.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(interactionInstanceSet.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		// write taggedValue
		if (!interactionInstanceSet.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValueElement : interactionInstanceSet.getTaggedValueList()) {
				writeTaggedValue(taggedValueElement);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// write referenceValue
		if (!interactionInstanceSet.getReferenceValueList().isEmpty()) {
			// Reference values use the same writer as tagged values. On output, only the wrapper
			// tag tells the two apart.
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValueElement : interactionInstanceSet.getReferenceValueList()) {
				writeTaggedValue(referenceValueElement);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		// write constraint
		if (!interactionInstanceSet.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraintElement : interactionInstanceSet.getConstraintList()) {
				writeConstraint(constraintElement);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		// write stereotype
		if (!interactionInstanceSet.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotypeElement : interactionInstanceSet.getStereotypeList()) {
				writeStereotype(stereotypeElement);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		// write targetFlow
		if (!interactionInstanceSet.getTargetFlowList().isEmpty()) {
			// Target and source flows share writeFlow, and the same holds for supplier and client
			// dependencies below. Only the wrapper name records the direction.
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flowElement : interactionInstanceSet.getTargetFlowList()) {
				writeFlow(flowElement);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		// write sourceFlow
		if (!interactionInstanceSet.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flowElement : interactionInstanceSet.getSourceFlowList()) {
				writeFlow(flowElement);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		// write supplierDependency
		if (!interactionInstanceSet.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependencyElement : interactionInstanceSet.getSupplierDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		// write clientDependency
		if (!interactionInstanceSet.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependencyElement : interactionInstanceSet.getClientDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		// write comment
		if (!interactionInstanceSet.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment commentElement : interactionInstanceSet.getCommentList()) {
				writeComment(commentElement);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		// write presentation
		if (!interactionInstanceSet.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElementElement : interactionInstanceSet.getPresentationList()) {
				writePresentationElement(presentationElementElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		// write behavior
		if (!interactionInstanceSet.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine behaviorElement : interactionInstanceSet.getBehaviorList()) {
				writeStateMachine(behaviorElement);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// write InteractionInstanceSet.participatingStimulus
		if (!interactionInstanceSet.getParticipatingStimulusList().isEmpty()) {
			// The parts specific to InteractionInstanceSet come after all inherited ModelElement
			// parts. Keep the inherited sequence identical to the one in
			// writeCollaborationInstanceSet, so that both element kinds share one layout.
			writer.append("<UML:InteractionInstanceSet.participatingStimulus>\n");
			for (Stimulus participatingStimulusElement : interactionInstanceSet.getParticipatingStimulusList()) {
				writeStimulus(participatingStimulusElement);
			}
			writer.append("</UML:InteractionInstanceSet.participatingStimulus>\n");
		}

		// write InteractionInstanceSet.interaction
		if (interactionInstanceSet.getInteraction() != null) {
			writer.append("<UML:InteractionInstanceSet.interaction>\n");
			writeInteraction(interactionInstanceSet.getInteraction());
			writer.append("</UML:InteractionInstanceSet.interaction>\n");
		}

		// Every path ends here, so the start and end tags are paired. If a nested write throws
		// IOException, this line is never reached and the file is left with open elements.
		writer.append("</UML:InteractionInstanceSet>\n");
	}

	/**
	 * Writes one CollaborationInstanceSet. The attribute and ModelElement parts match
	 * writeInteractionInstanceSet step for step. After them come constrainingElement,
	 * participatingLink, collaboration and participatingInstance, in that order.
	 */
	protected void writeCollaborationInstanceSet(CollaborationInstanceSet collaborationInstanceSet) throws IOException {
		writer.append("<UML:CollaborationInstanceSet");
		// As above, the attributes visibility, isSpecification, name and alias are written only
		// when an xmi.id is present. Elements with only an idref or href stay bare references.
		if (collaborationInstanceSet.getXmiId() != null) {
			// write attributes of Element
			writer.append(" xmi.id=\"" + xmlEncode(collaborationInstanceSet.getXmiId()) + "\"");
			// write attributes of ModelElement
			if (collaborationInstanceSet.getVisibility() != null) {
				writer.append(" visibility=\"" + collaborationInstanceSet.getVisibility() + "\"");
			}
			// Written whenever the id is present, with no null check.
			writer.append(" isSpecification=\"" + collaborationInstanceSet.getIsSpecification() + "\"");
			if (collaborationInstanceSet.getName() != null) {
				writer.append(" name=\"" + xmlEncode(collaborationInstanceSet.getName()) + "\"");
			}
			if (collaborationInstanceSet.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(collaborationInstanceSet.getAlias()) + "\"");
			}
		}
		// This check does not depend on xmiId, so both id and idref can appear on one tag.
		if (collaborationInstanceSet.getXmiIdRef() != null) {
			// write XMIIDREF
			writer.append(" xmi.idref=\"" + xmlEncode(collaborationInstanceSet.getXmiIdRef()) + "\"");
		}
		if (collaborationInstanceSet.getHRef() != null) {
			// write XMIHREF
			writer.append(" href=\"" + xmlEncode(collaborationInstanceSet.getHRef()) + "\"");
		}
		// The start tag is closed here and never self-closed. The matching end tag is written at
		// the end of the method.
		writer.append(">\n");
		// write subelements of CollaborationInstanceSet
		// write subelements of ModelElement
		// write container
		if (!collaborationInstanceSet.getContainerList().isEmpty()) {
			// Each wrapper is written only for a non-empty list, and the getter must not return
			// null.
			writer.append("<UML:ModelElement.container>\n");
			for (Component containerElement : collaborationInstanceSet.getContainerList()) {
				writeComponent(containerElement);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		// write template
		if (collaborationInstanceSet.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(collaborationInstanceSet.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		// write templateParameter
		if (!collaborationInstanceSet.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameterElement : collaborationInstanceSet.getTemplateParameterList()) {
				writeModelElement(templateParameterElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		// write namespace
		if (collaborationInstanceSet.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(collaborationInstanceSet.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		// write taggedValue
		if (!collaborationInstanceSet.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValueElement : collaborationInstanceSet.getTaggedValueList()) {
				writeTaggedValue(taggedValueElement);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// write referenceValue
		if (!collaborationInstanceSet.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValueElement : collaborationInstanceSet.getReferenceValueList()) {
				writeTaggedValue(referenceValueElement);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		// write constraint
		if (!collaborationInstanceSet.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraintElement : collaborationInstanceSet.getConstraintList()) {
				writeConstraint(constraintElement);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		// write stereotype
		if (!collaborationInstanceSet.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotypeElement : collaborationInstanceSet.getStereotypeList()) {
				writeStereotype(stereotypeElement);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		// write targetFlow
		if (!collaborationInstanceSet.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flowElement : collaborationInstanceSet.getTargetFlowList()) {
				writeFlow(flowElement);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		// write sourceFlow
		if (!collaborationInstanceSet.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flowElement : collaborationInstanceSet.getSourceFlowList()) {
				writeFlow(flowElement);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		// write supplierDependency
		if (!collaborationInstanceSet.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependencyElement : collaborationInstanceSet.getSupplierDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		// write clientDependency
		if (!collaborationInstanceSet.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependencyElement : collaborationInstanceSet.getClientDependencyList()) {
				writeDependency(dependencyElement);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		// write comment
		if (!collaborationInstanceSet.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for (Comment commentElement : collaborationInstanceSet.getCommentList()) {
				writeComment(commentElement);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		// write presentation
		if (!collaborationInstanceSet.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElementElement : collaborationInstanceSet.getPresentationList()) {
				writePresentationElement(presentationElementElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		// write behavior
		if (!collaborationInstanceSet.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine behaviorElement : collaborationInstanceSet.getBehaviorList()) {
				writeStateMachine(behaviorElement);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// write CollaborationInstanceSet.constrainingElement
		if (!collaborationInstanceSet.getConstrainingElementList().isEmpty()) {
			// Constraining elements are written with the generic writeModelElement. Their output
			// therefore depends on what writeModelElement writes for each element, not on the
			// collaboration context.
			writer.append("<UML:CollaborationInstanceSet.constrainingElement>\n");
			for (ModelElement constrainingElementElement : collaborationInstanceSet.getConstrainingElementList()) {
				writeModelElement(constrainingElementElement);
			}
			writer.append("</UML:CollaborationInstanceSet.constrainingElement>\n");
		}

		// write CollaborationInstanceSet.participatingLink
		if (!collaborationInstanceSet.getParticipatingLinkList().isEmpty()) {
			writer.append("<UML:CollaborationInstanceSet.participatingLink>\n");
			for (Link participatingLinkElement : collaborationInstanceSet.getParticipatingLinkList()) {
				writeLink(participatingLinkElement);
			}
			writer.append("</UML:CollaborationInstanceSet.participatingLink>\n");
		}

		// write CollaborationInstanceSet.collaboration
		if (collaborationInstanceSet.getCollaboration() != null) {
			// Written only when a collaboration is set. There is at most one, unlike the
			// list-valued parts around it.
			writer.append("<UML:CollaborationInstanceSet.collaboration>\n");
			writeCollaboration(collaborationInstanceSet.getCollaboration());
			writer.append("</UML:CollaborationInstanceSet.collaboration>\n");
		}

		// write CollaborationInstanceSet.participatingInstance
		if (!collaborationInstanceSet.getParticipatingInstanceList().isEmpty()) {
			writer.append("<UML:CollaborationInstanceSet.participatingInstance>\n");
			for (Instance participatingInstanceElement : collaborationInstanceSet.getParticipatingInstanceList()) {
				writeInstance(participatingInstanceElement);
			}
			writer.append("</UML:CollaborationInstanceSet.participatingInstance>\n");
		}

		// If a nested write throws IOException, this end tag is never written.
		writer.append("</UML:CollaborationInstanceSet>\n");
	}

	/**
	 * Emits one Collaboration element: the ModelElement, GeneralizableElement and Namespace
	 * sections, then the Collaboration sections.
	 */
	protected void writeCollaboration(Collaboration collaboration) throws IOException {
		this.writer.append("<UML:Collaboration");
		if (collaboration.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(collaboration.getXmiId()) + "\"");
			if (collaboration.getVisibility() != null) {
				this.writer.append(" visibility=\"" + collaboration.getVisibility() + "\"");
			}
			this.writer.append(" isAbstract=\"" + collaboration.getIsAbstract() + "\"");
			this.writer.append(" isLeaf=\"" + collaboration.getIsLeaf() + "\"");
			this.writer.append(" isSpecification=\"" + collaboration.getIsSpecification() + "\"");
			if (collaboration.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(collaboration.getName()) + "\"");
			}
			this.writer.append(" isRoot=\"" + collaboration.getIsRoot() + "\"");
			if (collaboration.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(collaboration.getAlias()) + "\"");
			}
		}
		if (collaboration.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(collaboration.getXmiIdRef()) + "\"");
		}
		if (collaboration.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(collaboration.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!collaboration.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : collaboration.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (collaboration.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(collaboration.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!collaboration.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : collaboration.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (collaboration.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(collaboration.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!collaboration.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : collaboration.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!collaboration.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : collaboration.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!collaboration.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : collaboration.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!collaboration.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : collaboration.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!collaboration.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : collaboration.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!collaboration.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : collaboration.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!collaboration.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : collaboration.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!collaboration.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : collaboration.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!collaboration.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : collaboration.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!collaboration.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : collaboration.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!collaboration.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : collaboration.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!collaboration.getGeneralizationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.generalization>\n");
			for (Generalization generalization : collaboration.getGeneralizationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.generalization>\n");
		}
		if (!collaboration.getSpecializationList().isEmpty()) {
			this.writer.append("<UML:GeneralizableElement.specialization>\n");
			for (Generalization generalization : collaboration.getSpecializationList()) {
				writeGeneralization(generalization);
			}
			this.writer.append("</UML:GeneralizableElement.specialization>\n");
		}
		if (!collaboration.getOwnedElementList().isEmpty()) {
			this.writer.append("<UML:Namespace.ownedElement>\n");
			for (ModelElement modelElement : collaboration.getOwnedElementList()) {
				writeModelElement(modelElement);
			}
			this.writer.append("</UML:Namespace.ownedElement>\n");
		}
		if (!collaboration.getConstrainingElementList().isEmpty()) {
			this.writer.append("<UML:Collaboration.constrainingElement>\n");
			for (ModelElement modelElement : collaboration.getConstrainingElementList()) {
				writeModelElement(modelElement);
			}
			this.writer.append("</UML:Collaboration.constrainingElement>\n");
		}
		if (!collaboration.getInteractionList().isEmpty()) {
			this.writer.append("<UML:Collaboration.interaction>\n");
			for (Interaction interaction : collaboration.getInteractionList()) {
				writeInteraction(interaction);
			}
			this.writer.append("</UML:Collaboration.interaction>\n");
		}
		if (!collaboration.getUsedCollaborationList().isEmpty()) {
			this.writer.append("<UML:Collaboration.usedCollaboration>\n");
			for (Collaboration usedCollaboration : collaboration.getUsedCollaborationList()) {
				writeCollaboration(usedCollaboration);
			}
			this.writer.append("</UML:Collaboration.usedCollaboration>\n");
		}
		if (collaboration.getRepresentedOperation() != null) {
			this.writer.append("<UML:Collaboration.representedOperation>\n");
			writeOperation(collaboration.getRepresentedOperation());
			this.writer.append("</UML:Collaboration.representedOperation>\n");
		}
		if (collaboration.getRepresentedClassifier() != null) {
			this.writer.append("<UML:Collaboration.representedClassifier>\n");
			writeClassifier(collaboration.getRepresentedClassifier());
			this.writer.append("</UML:Collaboration.representedClassifier>\n");
		}
		this.writer.append("</UML:Collaboration>\n");
	}
    
	/**
	 * Writes one Include. Every list getter on the element must return a non-null list, since each
	 * is tested with isEmpty before its wrapper is written.
	 */
	protected void writeInclude(Include include) throws IOException {
		writer.append("<UML:Include");
		
		// The descriptive attributes are written only for a defining element that carries xmi.id.
		// A pure reference with only xmi.idref or href gets none of them.
		if(include.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(include.getXmiId()) + "\"");
	        if(include.getVisibility() != null) {
	            writer.append(" visibility=\"" + include.getVisibility() + "\"");
	        }
	        
	        // Written whenever xmi.id is set. Unlike name and alias, it is not skipped when the
	        // others are absent.
	        writer.append(" isSpecification=\"" + include.getIsSpecification()  + "\"");

	        // attributes of ModelElement
	        if(include.getName() != null) {
	            writer.append(" name=\"" + xmlEncode(include.getName()) + "\"");
	        }
	        if(include.getAlias() != null) {
	            writer.append(" alias=\"" + xmlEncode(include.getAlias()) + "\"");
	        }
			
		}
		// Checked independently of xmi.id, so an element with both set carries both attributes in
		// the same start tag.
		if(include.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(include.getXmiIdRef()) + "\"");
		}
		if(include.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(include.getHRef()) + "\"");
		}
		// The start tag is always finished here, even when no association follows. The end tag at
		// the bottom is written unconditionally.
		writer.append(">\n");

	    // A wrapper is emitted only for a non-empty list or a non-null reference, so a missing
	    // association writes no empty wrapper element. The order of these sections is the order of
	    // the output.
	    if(!include.getContainerList().isEmpty()) {
	        writer.append("<UML:ModelElement.container>\n");
	        for(Component child : include.getContainerList()) {
	            writeComponent(child);
	        }
	        writer.append("</UML:ModelElement.container>\n");
	    }

	    if(include.getTemplate() != null) {
	        writer.append("<UML:ModelElement.template>\n");
	        writeModelElement(include.getTemplate());
	        writer.append("</UML:ModelElement.template>\n");
	    }

	    if(!include.getTemplateParameterList().isEmpty()) {
	        writer.append("<UML:ModelElement.templateParameter>\n");
	        for(ModelElement child : include.getTemplateParameterList()) {
	            writeModelElement(child);
	        }
	        writer.append("</UML:ModelElement.templateParameter>\n");
	    }

	    if(include.getNamespace() != null) {
	        writer.append("<UML:ModelElement.namespace>\n");
	        writeNamespace(include.getNamespace());
	        writer.append("</UML:ModelElement.namespace>\n");
	    }

	    if(!include.getTaggedValueList().isEmpty()) {
	        writer.append("<UML:ModelElement.taggedValue>\n");
	        for(TaggedValue child : include.getTaggedValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append("</UML:ModelElement.taggedValue>\n");
	    }

	    if(!include.getReferenceValueList().isEmpty()) {
	        writer.append("<UML:ModelElement.referenceValue>\n");
	        for(TaggedValue child : include.getReferenceValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append("</UML:ModelElement.referenceValue>\n");
	    }

	    if(!include.getConstraintList().isEmpty()) {
	        writer.append("<UML:ModelElement.constraint>\n");
	        for(Constraint child : include.getConstraintList()) {
	            writeConstraint(child);
	        }
	        writer.append("</UML:ModelElement.constraint>\n");
	    }

	    if(!include.getStereotypeList().isEmpty()) {
	        writer.append("<UML:ModelElement.stereotype>\n");
	        for(Stereotype child : include.getStereotypeList()) {
	            writeStereotype(child);
	        }
	        writer.append("</UML:ModelElement.stereotype>\n");
	    }

		if(!include.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : include.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if(!include.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : include.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

	    if(!include.getSupplierDependencyList().isEmpty()) {
	        writer.append("<UML:ModelElement.supplierDependency>\n");
	        for(Dependency child : include.getSupplierDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append("</UML:ModelElement.supplierDependency>\n");
	    }

	    if(!include.getClientDependencyList().isEmpty()) {
	        writer.append("<UML:ModelElement.clientDependency>\n");
	        for(Dependency child : include.getClientDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append("</UML:ModelElement.clientDependency>\n");
	    }
	    
	    if(!include.getCommentList().isEmpty()) {
	        writer.append("<UML:ModelElement.comment>\n");
	        for(Comment child : include.getCommentList()) {
	            writeComment(child);
	        }
	        writer.append("</UML:ModelElement.comment>\n");
	    }
	    
	    if(!include.getPresentationList().isEmpty()) {
	        writer.append("<UML:ModelElement.presentation>\n");
	        for(PresentationElement child : include.getPresentationList()) {
	            writePresentationElement(child);
	        }
	        writer.append("</UML:ModelElement.presentation>\n");
	    }

	    if(!include.getBehaviorList().isEmpty()) {
	        writer.append("<UML:ModelElement.behavior>\n");
	        for(StateMachine child : include.getBehaviorList()) {
	            writeStateMachine(child);
	        }
	        writer.append("</UML:ModelElement.behavior>\n");
	    }
	    
	    // The Include-specific associations follow all inherited ModelElement sections, with the
	    // addition written before the base.
	    if(include.getAddition() != null) {
	    	writer.append("<UML:Include.addition>\n");
	        writeUseCase(include.getAddition());
	        writer.append("</UML:Include.addition>\n");
	    }
	    
	    if(include.getBase() != null) {
	    	writer.append("<UML:Include.base>\n");
	        writeUseCase(include.getBase());
	        writer.append("</UML:Include.base>\n");
	    }
	    
		// Every wrapper opened above has been closed by this point, so this end tag matches the
		// start tag written at the top.
		writer.append("</UML:Include>\n");
	}

	/**
	 * Writes one Extend in the same attribute and section layout as writeInclude. It adds the
	 * condition, the extension points, the extension and the base.
	 */
	protected void writeExtend(Extend extend) throws IOException {
		writer.append("<UML:Extend");
		if(extend.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(extend.getXmiId()) + "\"");
	        if(extend.getVisibility() != null) {
	            writer.append(" visibility=\"" + extend.getVisibility() + "\"");
	        }
	        
	        writer.append(" isSpecification=\"" + extend.getIsSpecification()  + "\"");

	        // attributes of ModelElement
	        if(extend.getName() != null) {
	            writer.append(" name=\"" + xmlEncode(extend.getName()) + "\"");
	        }
	        if(extend.getAlias() != null) {
	            writer.append(" alias=\"" + xmlEncode(extend.getAlias()) + "\"");
	        }
			
		}
		if(extend.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(extend.getXmiIdRef()) + "\"");
		}
		if(extend.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(extend.getHRef()) + "\"");
		}
		writer.append(">\n");

		// The condition is written directly after the start tag, ahead of the inherited
		// ModelElement sections. The other Extend-specific sections come after them.
		if(extend.getCondition() != null) {
	    	writer.append("<UML:Extend.condition>\n");
	    	writeBooleanExpression(extend.getCondition());
	        writer.append("</UML:Extend.condition>\n");
	    }

	    if(!extend.getContainerList().isEmpty()) {
	        writer.append("<UML:ModelElement.container>\n");
	        for(Component child : extend.getContainerList()) {
	            writeComponent(child);
	        }
	        writer.append("</UML:ModelElement.container>\n");
	    }

	    if(extend.getTemplate() != null) {
	        writer.append("<UML:ModelElement.template>\n");
	        writeModelElement(extend.getTemplate());
	        writer.append("</UML:ModelElement.template>\n");
	    }

	    if(!extend.getTemplateParameterList().isEmpty()) {
	        writer.append("<UML:ModelElement.templateParameter>\n");
	        for(ModelElement child : extend.getTemplateParameterList()) {
	            writeModelElement(child);
	        }
	        writer.append("</UML:ModelElement.templateParameter>\n");
	    }

	    if(extend.getNamespace() != null) {
	        writer.append("<UML:ModelElement.namespace>\n");
	        writeNamespace(extend.getNamespace());
	        writer.append("</UML:ModelElement.namespace>\n");
	    }

	    if(!extend.getTaggedValueList().isEmpty()) {
	        writer.append("<UML:ModelElement.taggedValue>\n");
	        for(TaggedValue child : extend.getTaggedValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append("</UML:ModelElement.taggedValue>\n");
	    }

	    if(!extend.getReferenceValueList().isEmpty()) {
	        writer.append("<UML:ModelElement.referenceValue>\n");
	        for(TaggedValue child : extend.getReferenceValueList()) {
	            writeTaggedValue(child);
	        }
	        writer.append("</UML:ModelElement.referenceValue>\n");
	    }

	    if(!extend.getConstraintList().isEmpty()) {
	        writer.append("<UML:ModelElement.constraint>\n");
	        for(Constraint child : extend.getConstraintList()) {
	            writeConstraint(child);
	        }
	        writer.append("</UML:ModelElement.constraint>\n");
	    }

	    if(!extend.getStereotypeList().isEmpty()) {
	        writer.append("<UML:ModelElement.stereotype>\n");
	        for(Stereotype child : extend.getStereotypeList()) {
	            writeStereotype(child);
	        }
	        writer.append("</UML:ModelElement.stereotype>\n");
	    }

		if(!extend.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : extend.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if(!extend.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : extend.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

	    if(!extend.getSupplierDependencyList().isEmpty()) {
	        writer.append("<UML:ModelElement.supplierDependency>\n");
	        for(Dependency child : extend.getSupplierDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append("</UML:ModelElement.supplierDependency>\n");
	    }

	    if(!extend.getClientDependencyList().isEmpty()) {
	        writer.append("<UML:ModelElement.clientDependency>\n");
	        for(Dependency child : extend.getClientDependencyList()) {
	            writeDependency(child);
	        }
	        writer.append("</UML:ModelElement.clientDependency>\n");
	    }
	    
	    if(!extend.getCommentList().isEmpty()) {
	        writer.append("<UML:ModelElement.comment>\n");
	        for(Comment child : extend.getCommentList()) {
	            writeComment(child);
	        }
	        writer.append("</UML:ModelElement.comment>\n");
	    }
	    
	    if(!extend.getPresentationList().isEmpty()) {
	        writer.append("<UML:ModelElement.presentation>\n");
	        for(PresentationElement child : extend.getPresentationList()) {
	            writePresentationElement(child);
	        }
	        writer.append("</UML:ModelElement.presentation>\n");
	    }

	    if(!extend.getBehaviorList().isEmpty()) {
	        writer.append("<UML:ModelElement.behavior>\n");
	        for(StateMachine child : extend.getBehaviorList()) {
	            writeStateMachine(child);
	        }
	        writer.append("</UML:ModelElement.behavior>\n");
	    }
		
		// Extension points are written in the order of the list.
		if(!extend.getExtensionPointList().isEmpty()) {
	    	writer.append("<UML:Extend.extensionPoint>\n");
	    	for(ExtensionPoint child : extend.getExtensionPointList()) {
	    		writeExtensionPoint(child);
	        }
	        writer.append("</UML:Extend.extensionPoint>\n");
	    }
	    
	    // The extension precedes the base, mirroring the order of addition and base in
	    // writeInclude.
	    if(extend.getExtension() != null) {
	    	writer.append("<UML:Extend.extension>\n");
	        writeUseCase(extend.getExtension());
	        writer.append("</UML:Extend.extension>\n");
	    }
	    
	    if(extend.getBase() != null) {
	    	writer.append("<UML:Extend.base>\n");
	        writeUseCase(extend.getBase());
	        writer.append("</UML:Extend.base>\n");
	    }
	    
		writer.append("</UML:Extend>\n");
	}

    /**
     * Writes one Actor element with its attributes and every non-empty association as a nested
     * wrapper. Sections come in a fixed order: ModelElement, then GeneralizableElement, then
     * Namespace, then Classifier. An IOException from any append propagates at once and leaves the
     * open tags unclosed, because nothing here catches it.
     */
    protected void writeActor(Actor actor) throws IOException {
    	writer.append("<UML:Actor");
    	// Every attribute except xmi.idref and href is written only when xmi.id is set. An element
    	// without an id, such as one carrying only xmi.idref or href, comes out as a bare
    	// reference with none of its own attributes. If both xmi.id and xmi.idref are set, both
    	// attributes are written.
    	if (actor.getXmiId() != null) {
    		writer.append(" xmi.id=\""+xmlEncode(actor.getXmiId())+"\"");
    		if (actor.getVisibility() != null) {writer.append(" visibility=\""+actor.getVisibility()+"\"");}
    		writer.append(" isAbstract=\""+actor.getIsAbstract()+"\"");
    		writer.append(" isLeaf=\""+actor.getIsLeaf()+"\"");
    		writer.append(" isSpecification=\""+actor.getIsSpecification()+"\"");
    		if (actor.getName() != null) {writer.append(" name=\""+xmlEncode(actor.getName())+"\"");}
    		writer.append(" isRoot=\""+actor.getIsRoot()+"\"");
    		if (actor.getAlias() != null) {writer.append(" alias=\""+xmlEncode(actor.getAlias())+"\"");}
    	}
    	// Written outside the xmi.id block, so a reference can be written for an element that has
    	// no id of its own.
    	if (actor.getXmiIdRef() != null) {writer.append(" xmi.idref=\""+xmlEncode(actor.getXmiIdRef())+"\"");}
    	if (actor.getHRef() != null) {writer.append(" href=\""+xmlEncode(actor.getHRef())+"\"");}
    	// The start tag is always closed with a plain '>' and the end tag is always written below.
    	// The element is never self-closing, even when no section follows.
    	writer.append(">\n");
    	// The list getters are called without a null check, so each one must return a list,
    	// possibly empty. A null list throws a NullPointerException partway through the element.
    	// Wrappers are written only for non-empty lists, so the output never holds an empty
    	// wrapper element.
    	if (!actor.getContainerList().isEmpty())	{
    		writer.append("<UML:ModelElement.container>\n");
    		for (Component component : actor.getContainerList()) {writeComponent(component);}
    		writer.append("</UML:ModelElement.container>\n");
    	}
    	// A single-valued reference is wrapped only when it is non-null. Unlike the lists, it
    	// needs no null-safe getter.
    	if (actor.getTemplate() != null) {
    		writer.append("<UML:ModelElement.template>\n");
    		writeModelElement(actor.getTemplate());
    		writer.append("</UML:ModelElement.template>\n");
    	}
    	if (!actor.getTemplateParameterList().isEmpty())	{
    		writer.append("<UML:ModelElement.templateParameter>\n");
    		for (ModelElement modelElement : actor.getTemplateParameterList()) {writeModelElement(modelElement);}
    		writer.append("</UML:ModelElement.templateParameter>\n");
    	}
    	if (actor.getNamespace() != null) {
    		writer.append("<UML:ModelElement.namespace>\n");
    		writeNamespace(actor.getNamespace());
    		writer.append("</UML:ModelElement.namespace>\n");
    	}
    	if (!actor.getTaggedValueList().isEmpty())	{
    		writer.append("<UML:ModelElement.taggedValue>\n");
    		for (TaggedValue taggedValue : actor.getTaggedValueList()) {writeTaggedValue(taggedValue);}
    		writer.append("</UML:ModelElement.taggedValue>\n");
    	}
    	// Reference values go through the same writer as tagged values, so both sections hold the
    	// same kind of child element.
    	if (!actor.getReferenceValueList().isEmpty())	{
    		writer.append("<UML:ModelElement.referenceValue>\n");
    		for (TaggedValue taggedValue : actor.getReferenceValueList()) {writeTaggedValue(taggedValue);}
    		writer.append("</UML:ModelElement.referenceValue>\n");
    	}
    	if (!actor.getConstraintList().isEmpty())	{
    		writer.append("<UML:ModelElement.constraint>\n");
    		for (Constraint constraint : actor.getConstraintList()) {writeConstraint(constraint);}
    		writer.append("</UML:ModelElement.constraint>\n");
    	}
    	if (!actor.getStereotypeList().isEmpty())	{
    		writer.append("<UML:ModelElement.stereotype>\n");
    		for (Stereotype stereotype : actor.getStereotypeList()) {writeStereotype(stereotype);}
    		writer.append("</UML:ModelElement.stereotype>\n");
    	}
    	if (!actor.getTargetFlowList().isEmpty())	{
    		writer.append("<UML:ModelElement.targetFlow>\n");
    		for (Flow flow : actor.getTargetFlowList()) {writeFlow(flow);}
    		writer.append("</UML:ModelElement.targetFlow>\n");
    	}
    	if (!actor.getSourceFlowList().isEmpty())	{
    		writer.append("<UML:ModelElement.sourceFlow>\n");
    		for (Flow flow : actor.getSourceFlowList()) {writeFlow(flow);}
    		writer.append("</UML:ModelElement.sourceFlow>\n");
    	}
    	if (!actor.getSupplierDependencyList().isEmpty())	{
    		writer.append("<UML:ModelElement.supplierDependency>\n");
    		for (Dependency dependency : actor.getSupplierDependencyList()) {writeDependency(dependency);}
    		writer.append("</UML:ModelElement.supplierDependency>\n");
    	}
    	if (!actor.getClientDependencyList().isEmpty())	{
    		writer.append("<UML:ModelElement.clientDependency>\n");
    		for (Dependency dependency : actor.getClientDependencyList()) {writeDependency(dependency);}
    		writer.append("</UML:ModelElement.clientDependency>\n");
    	}
    	if (!actor.getCommentList().isEmpty())	{
    		writer.append("<UML:ModelElement.comment>\n");
    		for (Comment comment : actor.getCommentList()) {writeComment(comment);}
    		writer.append("</UML:ModelElement.comment>\n");
    	}
    	if (!actor.getPresentationList().isEmpty())	{
    		writer.append("<UML:ModelElement.presentation>\n");
    		for (PresentationElement presentationElement : actor.getPresentationList()) {writePresentationElement(presentationElement);}
    		writer.append("</UML:ModelElement.presentation>\n");
    	}
    	if (!actor.getBehaviorList().isEmpty())	{
    		writer.append("<UML:ModelElement.behavior>\n");
    		for (StateMachine stateMachine : actor.getBehaviorList()) {writeStateMachine(stateMachine);}
    		writer.append("</UML:ModelElement.behavior>\n");
    	}
    	// Generalization and specialization both contain Generalization elements written by the
    	// same method. Only the wrapper tag tells the two directions apart.
    	if (!actor.getGeneralizationList().isEmpty())	{
    		writer.append("<UML:GeneralizableElement.generalization>\n");
    		for (Generalization generalization : actor.getGeneralizationList()) {writeGeneralization(generalization);}
    		writer.append("</UML:GeneralizableElement.generalization>\n");
    	}
    	if (!actor.getSpecializationList().isEmpty())	{
    		writer.append("<UML:GeneralizableElement.specialization>\n");
    		for (Generalization generalization : actor.getSpecializationList()) {writeGeneralization(generalization);}
    		writer.append("</UML:GeneralizableElement.specialization>\n");
    	}
    	// From here the wrappers take the Namespace and Classifier prefixes instead of
    	// ModelElement. The prefix names the type that declares the association, not the element
    	// being written.
    	if (!actor.getOwnedElementList().isEmpty())	{
    		writer.append("<UML:Namespace.ownedElement>\n");
    		for (ModelElement modelElement : actor.getOwnedElementList()) {writeModelElement(modelElement);}
    		writer.append("</UML:Namespace.ownedElement>\n");
    	}
    	if (!actor.getFeatureList().isEmpty())	{
    		writer.append("<UML:Classifier.feature>\n");
    		for (Feature feature : actor.getFeatureList()) {writeFeature(feature);}
    		writer.append("</UML:Classifier.feature>\n");
    	}
    	if (!actor.getTypedFeatureList().isEmpty())	{
    		writer.append("<UML:Classifier.typedFeature>\n");
    		for (StructuralFeature structuralFeature : actor.getTypedFeatureList()) {writeStructuralFeature(structuralFeature);}
    		writer.append("</UML:Classifier.typedFeature>\n");
    	}
    	if (!actor.getTypedParameterList().isEmpty())	{
    		writer.append("<UML:Classifier.typedParameter>\n");
    		for (Parameter parameter : actor.getTypedParameterList()) {writeParameter(parameter);}
    		writer.append("</UML:Classifier.typedParameter>\n");
    	}
    	if (!actor.getAssociationList().isEmpty())	{
    		writer.append("<UML:Classifier.association>\n");
    		for (AssociationEnd associationEnd : actor.getAssociationList()) {writeAssociationEnd(associationEnd);}
    		writer.append("</UML:Classifier.association>\n");
    	}
    	if (!actor.getSpecificationEndList().isEmpty())	{
    		writer.append("<UML:Classifier.specificationEnd>\n");
    		for (AssociationEnd associationEnd : actor.getSpecificationEndList()) {writeAssociationEnd(associationEnd);}
    		writer.append("</UML:Classifier.specificationEnd>\n");
    	}
    	// The powertype range is a single Generalization rather than a list, so it is guarded with
    	// a null check like the template and namespace.
    	if (actor.getPowertypeRange() != null) {
    		writer.append("<UML:Classifier.powertypeRange>\n");
    		writeGeneralization(actor.getPowertypeRange());
    		writer.append("</UML:Classifier.powertypeRange>\n");
    	}
    	if (!actor.getInStateList().isEmpty())	{
    		writer.append("<UML:Classifier.inState>\n");
    		for (State state : actor.getInStateList()) {writeState(state);}
    		writer.append("</UML:Classifier.inState>\n");
    	}
    	// Must stay last: every section above is a child of this element, and any section appended
    	// after it would end up outside the Actor.
    	writer.append("</UML:Actor>\n");
    }

    /**
     * Writes one UseCase element. The attribute block and all ModelElement, GeneralizableElement,
     * Namespace and Classifier sections match the Actor writer step for step. The UseCase-specific
     * sections follow after inState. A change to the shared sections has to be made in both
     * methods to keep their output consistent.
     */
    protected void writeUseCase(UseCase useCase) throws IOException {
    	writer.append("<UML:UseCase");
    	// Same rule as for Actor: the other attributes appear only alongside xmi.id, and an
    	// element carrying only xmi.idref or href is written as a bare reference.
    	if (useCase.getXmiId() != null) {
    		writer.append(" xmi.id=\""+xmlEncode(useCase.getXmiId())+"\"");
    		if (useCase.getVisibility() != null) {writer.append(" visibility=\""+useCase.getVisibility()+"\"");}
    		writer.append(" isAbstract=\""+useCase.getIsAbstract()+"\"");
    		writer.append(" isLeaf=\""+useCase.getIsLeaf()+"\"");
    		writer.append(" isSpecification=\""+useCase.getIsSpecification()+"\"");
    		if (useCase.getName() != null) {writer.append(" name=\""+xmlEncode(useCase.getName())+"\"");}
    		writer.append(" isRoot=\""+useCase.getIsRoot()+"\"");
    		if (useCase.getAlias() != null) {writer.append(" alias=\""+xmlEncode(useCase.getAlias())+"\"");}
    	}
    	if (useCase.getXmiIdRef() != null) {writer.append(" xmi.idref=\""+xmlEncode(useCase.getXmiIdRef())+"\"");}
    	if (useCase.getHRef() != null) {writer.append(" href=\""+xmlEncode(useCase.getHRef())+"\"");}
    	// Closed with '>' in every case; the matching end tag is written at the end of the method.
    	writer.append(">\n");
    	if (!useCase.getContainerList().isEmpty())	{
    		writer.append("<UML:ModelElement.container>\n");
    		for (Component component : useCase.getContainerList()) {writeComponent(component);}
    		writer.append("</UML:ModelElement.container>\n");
    	}
    	if (useCase.getTemplate() != null) {
    		writer.append("<UML:ModelElement.template>\n");
    		writeModelElement(useCase.getTemplate());
    		writer.append("</UML:ModelElement.template>\n");
    	}
    	if (!useCase.getTemplateParameterList().isEmpty())	{
    		writer.append("<UML:ModelElement.templateParameter>\n");
    		for (ModelElement modelElement : useCase.getTemplateParameterList()) {writeModelElement(modelElement);}
    		writer.append("</UML:ModelElement.templateParameter>\n");
    	}
    	if (useCase.getNamespace() != null) {
    		writer.append("<UML:ModelElement.namespace>\n");
    		writeNamespace(useCase.getNamespace());
    		writer.append("</UML:ModelElement.namespace>\n");
    	}
    	if (!useCase.getTaggedValueList().isEmpty())	{
    		writer.append("<UML:ModelElement.taggedValue>\n");
    		for (TaggedValue taggedValue : useCase.getTaggedValueList()) {writeTaggedValue(taggedValue);}
    		writer.append("</UML:ModelElement.taggedValue>\n");
    	}
    	if (!useCase.getReferenceValueList().isEmpty())	{
    		writer.append("<UML:ModelElement.referenceValue>\n");
    		for (TaggedValue taggedValue : useCase.getReferenceValueList()) {writeTaggedValue(taggedValue);}
    		writer.append("</UML:ModelElement.referenceValue>\n");
    	}
    	if (!useCase.getConstraintList().isEmpty())	{
    		writer.append("<UML:ModelElement.constraint>\n");
    		for (Constraint constraint : useCase.getConstraintList()) {writeConstraint(constraint);}
    		writer.append("</UML:ModelElement.constraint>\n");
    	}
    	if (!useCase.getStereotypeList().isEmpty())	{
    		writer.append("<UML:ModelElement.stereotype>\n");
    		for (Stereotype stereotype : useCase.getStereotypeList()) {writeStereotype(stereotype);}
    		writer.append("</UML:ModelElement.stereotype>\n");
    	}
    	if (!useCase.getTargetFlowList().isEmpty())	{
    		writer.append("<UML:ModelElement.targetFlow>\n");
    		for (Flow flow : useCase.getTargetFlowList()) {writeFlow(flow);}
    		writer.append("</UML:ModelElement.targetFlow>\n");
    	}
    	if (!useCase.getSourceFlowList().isEmpty())	{
    		writer.append("<UML:ModelElement.sourceFlow>\n");
    		for (Flow flow : useCase.getSourceFlowList()) {writeFlow(flow);}
    		writer.append("</UML:ModelElement.sourceFlow>\n");
    	}
    	if (!useCase.getSupplierDependencyList().isEmpty())	{
    		writer.append("<UML:ModelElement.supplierDependency>\n");
    		for (Dependency dependency : useCase.getSupplierDependencyList()) {writeDependency(dependency);}
    		writer.append("</UML:ModelElement.supplierDependency>\n");
    	}
    	if (!useCase.getClientDependencyList().isEmpty())	{
    		writer.append("<UML:ModelElement.clientDependency>\n");
    		for (Dependency dependency : useCase.getClientDependencyList()) {writeDependency(dependency);}
    		writer.append("</UML:ModelElement.clientDependency>\n");
    	}
    	if (!useCase.getCommentList().isEmpty())	{
    		writer.append("<UML:ModelElement.comment>\n");
    		for (Comment comment : useCase.getCommentList()) {writeComment(comment);}
    		writer.append("</UML:ModelElement.comment>\n");
    	}
    	if (!useCase.getPresentationList().isEmpty())	{
    		writer.append("<UML:ModelElement.presentation>\n");
    		for (PresentationElement presentationElement : useCase.getPresentationList()) {writePresentationElement(presentationElement);}
    		writer.append("</UML:ModelElement.presentation>\n");
    	}
    	if (!useCase.getBehaviorList().isEmpty())	{
    		writer.append("<UML:ModelElement.behavior>\n");
    		for (StateMachine stateMachine : useCase.getBehaviorList()) {writeStateMachine(stateMachine);}
    		writer.append("</UML:ModelElement.behavior>\n");
    	}
    	if (!useCase.getGeneralizationList().isEmpty())	{
    		writer.append("<UML:GeneralizableElement.generalization>\n");
    		for (Generalization generalization : useCase.getGeneralizationList()) {writeGeneralization(generalization);}
    		writer.append("</UML:GeneralizableElement.generalization>\n");
    	}
    	if (!useCase.getSpecializationList().isEmpty())	{
    		writer.append("<UML:GeneralizableElement.specialization>\n");
    		for (Generalization generalization : useCase.getSpecializationList()) {writeGeneralization(generalization);}
    		writer.append("</UML:GeneralizableElement.specialization>\n");
    	}
    	if (!useCase.getOwnedElementList().isEmpty())	{
    		writer.append("<UML:Namespace.ownedElement>\n");
    		for (ModelElement modelElement : useCase.getOwnedElementList()) {writeModelElement(modelElement);}
    		writer.append("</UML:Namespace.ownedElement>\n");
    	}
    	if (!useCase.getFeatureList().isEmpty())	{
    		writer.append("<UML:Classifier.feature>\n");
    		for (Feature feature : useCase.getFeatureList()) {writeFeature(feature);}
    		writer.append("</UML:Classifier.feature>\n");
    	}
    	if (!useCase.getTypedFeatureList().isEmpty())	{
    		writer.append("<UML:Classifier.typedFeature>\n");
    		for (StructuralFeature structuralFeature : useCase.getTypedFeatureList()) {writeStructuralFeature(structuralFeature);}
    		writer.append("</UML:Classifier.typedFeature>\n");
    	}
    	if (!useCase.getTypedParameterList().isEmpty())	{
    		writer.append("<UML:Classifier.typedParameter>\n");
    		for (Parameter parameter : useCase.getTypedParameterList()) {writeParameter(parameter);}
    		writer.append("</UML:Classifier.typedParameter>\n");
    	}
    	if (!useCase.getAssociationList().isEmpty())	{
    		writer.append("<UML:Classifier.association>\n");
    		for (AssociationEnd associationEnd : useCase.getAssociationList()) {writeAssociationEnd(associationEnd);}
    		writer.append("</UML:Classifier.association>\n");
    	}
    	if (!useCase.getSpecificationEndList().isEmpty())	{
    		writer.append("<UML:Classifier.specificationEnd>\n");
    		for (AssociationEnd associationEnd : useCase.getSpecificationEndList()) {writeAssociationEnd(associationEnd);}
    		writer.append("</UML:Classifier.specificationEnd>\n");
    	}
    	if (useCase.getPowertypeRange() != null) {
    		writer.append("<UML:Classifier.powertypeRange>\n");
    		writeGeneralization(useCase.getPowertypeRange());
    		writer.append("</UML:Classifier.powertypeRange>\n");
    	}
    	if (!useCase.getInStateList().isEmpty())	{
    		writer.append("<UML:Classifier.inState>\n");
    		for (State state : useCase.getInStateList()) {writeState(state);}
    		writer.append("</UML:Classifier.inState>\n");
    	}
    	// The UseCase-only sections come after all inherited Classifier sections, in the order
    	// extensionPoint, include, extend. Each is written only when its list is non-empty, and
    	// each list getter must return a list, never null.
    	if (!useCase.getExtensionPointList().isEmpty())	{
    		writer.append("<UML:UseCase.extensionPoint>\n");
    		for (ExtensionPoint extensionPoint : useCase.getExtensionPointList()) {writeExtensionPoint(extensionPoint);}
    		writer.append("</UML:UseCase.extensionPoint>\n");
    	}
    	if (!useCase.getIncludeList().isEmpty())	{
    		writer.append("<UML:UseCase.include>\n");
    		for (Include include : useCase.getIncludeList()) {writeInclude(include);}
    		writer.append("</UML:UseCase.include>\n");
    	}
    	if (!useCase.getExtendList().isEmpty())	{
    		writer.append("<UML:UseCase.extend>\n");
    		for (Extend extend : useCase.getExtendList()) {writeExtend(extend);}
    		writer.append("</UML:UseCase.extend>\n");
    	}
    	// Closes the element only after the UseCase-specific sections, so those sections stay
    	// nested inside it.
    	writer.append("</UML:UseCase>\n");
    }

	/**
	 * Writes one ExtensionPoint. Every list getter must return a non-null list, since each is
	 * tested with isEmpty. Example: with only xmiIdRef set to a1 and all roles empty, the output
	 * is the start tag with xmi.idref="a1" followed directly by the end tag.
	 */
	protected void writeExtensionPoint(ExtensionPoint extensionPoint) throws IOException {
		writer.append("<UML:ExtensionPoint");
		// Core.ModelElement attributes.
		if(extensionPoint.getXmiId()!=null) {
			// The other ModelElement attributes are written only when there is an xmi.id. An
			// element written as a reference therefore carries no visibility, name or alias. Once
			// xmi.id is present, isSpecification is always written, unlike the other attributes.
			writer.append(" xmi.id=\""+xmlEncode(extensionPoint.getXmiId())+"\"");
			if(extensionPoint.getVisibility()!=null) {
				writer.append(" visibility=\""+extensionPoint.getVisibility()+"\"");
			}
			writer.append(" isSpecification=\""+extensionPoint.getIsSpecification()+"\"");
			if(extensionPoint.getName()!=null) {
				writer.append(" name=\""+xmlEncode(extensionPoint.getName())+"\"");
			}
			if(extensionPoint.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(extensionPoint.getAlias())+"\"");
			}			
		}
		// This is checked apart from xmi.id, so an element with both set gets both attributes.
		// Attribute order is xmi.id, visibility, isSpecification, name, alias, xmi.idref, href.
		if(extensionPoint.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(extensionPoint.getXmiIdRef())+"\"");
		}
		if(extensionPoint.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(extensionPoint.getHRef())+"\"");
		}
		// The start tag is always closed and matched by a separate end tag. It is never
		// self-closed, even when no role follows.
		writer.append(">\n");
		// ExtensionPoint and Core.ModelElement roles.
		if(extensionPoint.getLocation()!=null) {
			// The ExtensionPoint's own role comes before the inherited ModelElement roles here.
			// UseCaseInstance writes its Instance roles after them instead.
			writer.append("<UML:ExtensionPoint.location>\n");
			writeLocationReference(extensionPoint.getLocation());
			writer.append("</UML:ExtensionPoint.location>\n");
		}
		// A role wrapper appears only when its value is non-null or its list is non-empty, so no
		// empty wrapper elements are written. Elements inside a wrapper keep the list's order.
		if(!extensionPoint.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component component:extensionPoint.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(extensionPoint.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(extensionPoint.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!extensionPoint.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement element:extensionPoint.getTemplateParameterList()) {
				writeModelElement(element);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(extensionPoint.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(extensionPoint.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!extensionPoint.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue value:extensionPoint.getTaggedValueList()) {
				writeTaggedValue(value);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// Reference values are written by the same method as tagged values. Only the wrapper
		// element tells them apart.
		if(!extensionPoint.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue referenceTag:extensionPoint.getReferenceValueList()) {
				writeTaggedValue(referenceTag);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!extensionPoint.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint:extensionPoint.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!extensionPoint.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype:extensionPoint.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!extensionPoint.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow flow:extensionPoint.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!extensionPoint.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow flow:extensionPoint.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!extensionPoint.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency dependency:extensionPoint.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!extensionPoint.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency dependency:extensionPoint.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!extensionPoint.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment:extensionPoint.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!extensionPoint.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentation:extensionPoint.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!extensionPoint.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine behavior:extensionPoint.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		writer.append("</UML:ExtensionPoint>\n");
	}
	
	/**
	 * Writes one UseCaseInstance: the ModelElement attributes and roles as in writeExtensionPoint,
	 * then the Instance roles. The same preconditions apply: every list getter returns a non-null
	 * list, and the writer is already set.
	 */
	protected void writeUseCaseInstance(UseCaseInstance useCaseInstance) throws IOException {
		writer.append("<UML:UseCaseInstance");
		// Core.ModelElement attributes.
		if(useCaseInstance.getXmiId()!=null) {
			// As for ExtensionPoint, the remaining attributes are written only together with
			// xmi.id.
			writer.append(" xmi.id=\""+xmlEncode(useCaseInstance.getXmiId())+"\"");
			if(useCaseInstance.getVisibility()!=null) {
				writer.append(" visibility=\""+useCaseInstance.getVisibility()+"\"");
			}
			writer.append(" isSpecification=\""+useCaseInstance.getIsSpecification()+"\"");
			if(useCaseInstance.getName()!=null) {
				writer.append(" name=\""+xmlEncode(useCaseInstance.getName())+"\"");
			}
			if(useCaseInstance.getAlias()!=null) {
				writer.append(" alias=\""+xmlEncode(useCaseInstance.getAlias())+"\"");
			}			
		}
		if(useCaseInstance.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\""+xmlEncode(useCaseInstance.getXmiIdRef())+"\"");
		}
		if(useCaseInstance.getHRef()!=null) {
			writer.append(" href=\""+xmlEncode(useCaseInstance.getHRef())+"\"");
		}
		// The start tag is always followed by a separate end tag, even when every role is empty.
		writer.append(">\n");
		// Core.ModelElement roles.
		if(!useCaseInstance.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component component:useCaseInstance.getContainerList()) {
				writeComponent(component);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(useCaseInstance.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(useCaseInstance.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!useCaseInstance.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement element:useCaseInstance.getTemplateParameterList()) {
				writeModelElement(element);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(useCaseInstance.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(useCaseInstance.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!useCaseInstance.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue value:useCaseInstance.getTaggedValueList()) {
				writeTaggedValue(value);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!useCaseInstance.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue referenceTag:useCaseInstance.getReferenceValueList()) {
				writeTaggedValue(referenceTag);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!useCaseInstance.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint constraint:useCaseInstance.getConstraintList()) {
				writeConstraint(constraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!useCaseInstance.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype stereotype:useCaseInstance.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!useCaseInstance.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow flow:useCaseInstance.getTargetFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!useCaseInstance.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow flow:useCaseInstance.getSourceFlowList()) {
				writeFlow(flow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!useCaseInstance.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency dependency:useCaseInstance.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!useCaseInstance.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency dependency:useCaseInstance.getClientDependencyList()) {
				writeDependency(dependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!useCaseInstance.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment comment:useCaseInstance.getCommentList()) {
				writeComment(comment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!useCaseInstance.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement presentation:useCaseInstance.getPresentationList()) {
				writePresentationElement(presentation);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!useCaseInstance.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine behavior:useCaseInstance.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// Instance roles.
		if(!useCaseInstance.getClassifierList().isEmpty()) {
			// The Instance roles come after all ModelElement roles, each wrapper only when its
			// list is non-empty.
			writer.append("<UML:Instance.classifier>\n");
			for(Classifier classifier:useCaseInstance.getClassifierList()) {
				writeClassifier(classifier);
			}
			writer.append("</UML:Instance.classifier>\n");
		}
		if(!useCaseInstance.getOwnedInstanceList().isEmpty()) {
			writer.append("<UML:Instance.ownedInstance>\n");
			for(Instance instance:useCaseInstance.getOwnedInstanceList()) {
				writeInstance(instance);
			}
			writer.append("</UML:Instance.ownedInstance>\n");
		}
		if(!useCaseInstance.getSlotList().isEmpty()) {
			writer.append("<UML:Instance.slot>\n");
			for(AttributeLink attribute:useCaseInstance.getSlotList()) {
				writeAttributeLink(attribute);
			}
			writer.append("</UML:Instance.slot>\n");
		}
		if(!useCaseInstance.getLinkEndList().isEmpty()) {
			writer.append("<UML:Instance.linkEnd>\n");
			for(LinkEnd endLink:useCaseInstance.getLinkEndList()) {
				writeLinkEnd(endLink);
			}
			writer.append("</UML:Instance.linkEnd>\n");
		}
		if(!useCaseInstance.getOwnerLinkList().isEmpty()) {
			writer.append("<UML:Instance.ownerLink>\n");
			for(Link link:useCaseInstance.getOwnerLinkList()) {
				writeLink(link);
			}
			writer.append("</UML:Instance.ownerLink>\n");
		}
		if(!useCaseInstance.getPlayedRoleList().isEmpty()) {
			writer.append("<UML:Instance.playedRole>\n");
			for(ClassifierRole classifierRole:useCaseInstance.getPlayedRoleList()) {
				writeClassifierRole(classifierRole);
			}
			writer.append("</UML:Instance.playedRole>\n");
		}
		writer.append("</UML:UseCaseInstance>\n");
	}

    protected void writeStateMachine(StateMachine stateMachine) throws IOException {
        // An ActivityGraph is also a StateMachine but is written by its own method. This check
        // must stay ahead of the generic output, and none of the code below runs for an activity
        // graph.
        if(stateMachine instanceof ActivityGraph) {
            writeActivityGraph((ActivityGraph) stateMachine);
        }
        else {

            writer.append("<UML:StateMachine");

            // Visibility, isSpecification, name and alias are written only for an element that
            // defines itself with xmi.id. An element that has only xmi.idref or href is a
            // reference and gets none of these attributes.
            if(stateMachine.getXmiId() != null) {
                writer.append(" xmi.id=\""+xmlEncode(stateMachine.getXmiId())+"\"");

                if(stateMachine.getVisibility() != null) {
                    writer.append(" visibility=\""+stateMachine.getVisibility()+"\"");
                }

                // Unlike the attributes around it, this one has no null check, so every element
                // with an xmi.id gets an isSpecification attribute.
                writer.append(" isSpecification=\""+stateMachine.getIsSpecification()+"\"");

                if(stateMachine.getName() != null) {
                    writer.append(" name=\""+xmlEncode(stateMachine.getName())+"\"");
                }

                if(stateMachine.getAlias() != null) {
                    writer.append(" alias=\""+xmlEncode(stateMachine.getAlias())+"\"");
                }
            }

            // The xmi.idref and href checks do not depend on xmi.id, so one start tag can carry
            // more than one of them. When all three are null the tag is a bare UML:StateMachine
            // start tag with no attributes.
            if(stateMachine.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\""+xmlEncode(stateMachine.getXmiIdRef())+"\"");
            }

            if(stateMachine.getHRef() != null) {
                writer.append(" href=\""+xmlEncode(stateMachine.getHRef())+"\"");
            }

            // The start tag is closed here even when every list below is empty and every reference
            // is null. The element is therefore always written as a start and end tag pair, never
            // as a self-closing tag.
            writer.append(">\n");

            // Each feature block is written only when its list is non-empty or its reference is
            // non-null, so an empty list produces no wrapper element at all. The blocks from
            // container through behavior come in the same order in writeStateVertex and
            // writeTransition.
            if(!stateMachine.getContainerList().isEmpty()) {
                writer.append( "<UML:ModelElement.container>\n");
                
                for(Component child : stateMachine.getContainerList()) {
                    writeComponent(child);
                }

                writer.append( "</UML:ModelElement.container>\n");
            }

            if(stateMachine.getTemplate() != null) {
                writer.append( "<UML:ModelElement.template>\n");
                
                writeModelElement(stateMachine.getTemplate());

                writer.append( "</UML:ModelElement.template>\n");
            }

            if(!stateMachine.getTemplateParameterList().isEmpty()) {
                writer.append( "<UML:ModelElement.templateParameter>\n");
                
                for(ModelElement child : stateMachine.getTemplateParameterList()) {
                    writeModelElement(child);
                }

                writer.append( "</UML:ModelElement.templateParameter>\n");
            }

            if(stateMachine.getNamespace() != null) {
                writer.append( "<UML:ModelElement.namespace>\n");
                
                writeNamespace(stateMachine.getNamespace());

                writer.append( "</UML:ModelElement.namespace>\n");
            }

            if(!stateMachine.getTaggedValueList().isEmpty()) {
                writer.append( "<UML:ModelElement.taggedValue>\n");
                
                for(TaggedValue child : stateMachine.getTaggedValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( "</UML:ModelElement.taggedValue>\n");
            }

            if(!stateMachine.getReferenceValueList().isEmpty()) {
                writer.append( "<UML:ModelElement.referenceValue>\n");
                
                for(TaggedValue child : stateMachine.getReferenceValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( "</UML:ModelElement.referenceValue>\n");
            }

            if(!stateMachine.getConstraintList().isEmpty()) {
                writer.append( "<UML:ModelElement.constraint>\n");
                
                for(Constraint child : stateMachine.getConstraintList()) {
                    writeConstraint(child);
                }

                writer.append( "</UML:ModelElement.constraint>\n");
            }

            if(!stateMachine.getStereotypeList().isEmpty()) {
                writer.append( "<UML:ModelElement.stereotype>\n");
                
                for(Stereotype child : stateMachine.getStereotypeList()) {
                    writeStereotype(child);
                }

                writer.append( "</UML:ModelElement.stereotype>\n");
            }

            if(!stateMachine.getTargetFlowList().isEmpty()) {
                writer.append( "<UML:ModelElement.targetFlow>\n");
                
                for(Flow child : stateMachine.getTargetFlowList()) {
                    writeFlow(child);
                }

                writer.append( "</UML:ModelElement.targetFlow>\n");
            }

            if(!stateMachine.getSourceFlowList().isEmpty()) {
                writer.append( "<UML:ModelElement.sourceFlow>\n");
                
                for(Flow child : stateMachine.getSourceFlowList()) {
                    writeFlow(child);
                }

                writer.append( "</UML:ModelElement.sourceFlow>\n");
            }

            if(!stateMachine.getSupplierDependencyList().isEmpty()) {
                writer.append( "<UML:ModelElement.supplierDependency>\n");
                
                for(Dependency child : stateMachine.getSupplierDependencyList()) {
                    writeDependency(child);
                }

                writer.append( "</UML:ModelElement.supplierDependency>\n");
            }

            if(!stateMachine.getClientDependencyList().isEmpty()) {
                writer.append( "<UML:ModelElement.clientDependency>\n");
                
                for(Dependency child : stateMachine.getClientDependencyList()) {
                    writeDependency(child);
                }

                writer.append( "</UML:ModelElement.clientDependency>\n");
            }

            if(!stateMachine.getCommentList().isEmpty()) {
                writer.append( "<UML:ModelElement.comment>\n");
                
                for(Comment child : stateMachine.getCommentList()) {
                    writeComment(child);
                }

                writer.append( "</UML:ModelElement.comment>\n");
            }

            if(!stateMachine.getPresentationList().isEmpty()) {
                writer.append( "<UML:ModelElement.presentation>\n");
                
                for(PresentationElement child : stateMachine.getPresentationList()) {
                    writePresentationElement(child);
                }

                writer.append( "</UML:ModelElement.presentation>\n");
            }

            // Nested state machines are written by calling this method again. A machine that
            // reaches itself through its behavior list never finishes writing.
            if(!stateMachine.getBehaviorList().isEmpty()) {
                writer.append( "<UML:ModelElement.behavior>\n");
                
                for(StateMachine child : stateMachine.getBehaviorList()) {
                    writeStateMachine(child);
                }

                writer.append( "</UML:ModelElement.behavior>\n");
            }

            // The features that belong to StateMachine itself come after all the ModelElement
            // features it inherits.
            if(stateMachine.getContext() != null) {
                writer.append( "<UML:StateMachine.context>\n");
                
                writeModelElement(stateMachine.getContext());

                writer.append( "</UML:StateMachine.context>\n");
            }

            if(!stateMachine.getTransitionsList().isEmpty()) {
                writer.append( "<UML:StateMachine.transitions>\n");
                
                for(Transition child : stateMachine.getTransitionsList()) {
                    writeTransition(child);
                }

                writer.append( "</UML:StateMachine.transitions>\n");
            }

            if(stateMachine.getTop() != null) {
                writer.append( "<UML:StateMachine.top>\n");
                
                writeState(stateMachine.getTop());

                writer.append( "</UML:StateMachine.top>\n");
            }

            // An IOException from any earlier append propagates at once. It leaves this start tag
            // in the output without its end tag, so the output is incomplete whenever this method
            // throws.
            writer.append("</UML:StateMachine>\n");
        }
    }

	/**
	 * Emits one ActivityGraph element like writeStateMachine, followed by the partitions.
	 */
	protected void writeActivityGraph(ActivityGraph activityGraph) throws IOException {
		this.writer.append("<UML:ActivityGraph");
		if (activityGraph.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(activityGraph.getXmiId()) + "\"");
			if (activityGraph.getVisibility() != null) {
				this.writer.append(" visibility=\"" + activityGraph.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + activityGraph.getIsSpecification() + "\"");
			if (activityGraph.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(activityGraph.getName()) + "\"");
			}
			if (activityGraph.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(activityGraph.getAlias()) + "\"");
			}
		}
		if (activityGraph.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(activityGraph.getXmiIdRef()) + "\"");
		}
		if (activityGraph.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(activityGraph.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!activityGraph.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : activityGraph.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (activityGraph.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(activityGraph.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!activityGraph.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : activityGraph.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (activityGraph.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(activityGraph.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!activityGraph.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : activityGraph.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!activityGraph.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : activityGraph.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!activityGraph.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : activityGraph.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!activityGraph.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : activityGraph.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!activityGraph.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : activityGraph.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!activityGraph.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : activityGraph.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!activityGraph.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : activityGraph.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!activityGraph.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : activityGraph.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!activityGraph.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : activityGraph.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!activityGraph.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : activityGraph.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!activityGraph.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : activityGraph.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (activityGraph.getContext() != null) {
			this.writer.append("<UML:StateMachine.context>\n");
			writeModelElement(activityGraph.getContext());
			this.writer.append("</UML:StateMachine.context>\n");
		}
		if (!activityGraph.getTransitionsList().isEmpty()) {
			this.writer.append("<UML:StateMachine.transitions>\n");
			for (Transition transition : activityGraph.getTransitionsList()) {
				writeTransition(transition);
			}
			this.writer.append("</UML:StateMachine.transitions>\n");
		}
		if (activityGraph.getTop() != null) {
			this.writer.append("<UML:StateMachine.top>\n");
			writeState(activityGraph.getTop());
			this.writer.append("</UML:StateMachine.top>\n");
		}
		if (!activityGraph.getPartitionList().isEmpty()) {
			this.writer.append("<UML:ActivityGraph.partition>\n");
			for (Partition partition : activityGraph.getPartitionList()) {
				writePartition(partition);
			}
			this.writer.append("</UML:ActivityGraph.partition>\n");
		}
		this.writer.append("</UML:ActivityGraph>\n");
	}

	/**
	 * Emits one Partition element: the ModelElement sections, then Partition.contents.
	 */
	protected void writePartition(Partition partition) throws IOException {
		this.writer.append("<UML:Partition");
		if (partition.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(partition.getXmiId()) + "\"");
			if (partition.getVisibility() != null) {
				this.writer.append(" visibility=\"" + partition.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + partition.getIsSpecification() + "\"");
			if (partition.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(partition.getName()) + "\"");
			}
			if (partition.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(partition.getAlias()) + "\"");
			}
		}
		if (partition.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(partition.getXmiIdRef()) + "\"");
		}
		if (partition.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(partition.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!partition.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : partition.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (partition.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(partition.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!partition.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : partition.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (partition.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(partition.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!partition.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : partition.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!partition.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : partition.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!partition.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : partition.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!partition.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : partition.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!partition.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : partition.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!partition.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : partition.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!partition.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : partition.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!partition.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : partition.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!partition.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : partition.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!partition.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : partition.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!partition.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : partition.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!partition.getContentsList().isEmpty()) {
			this.writer.append("<UML:Partition.contents>\n");
			for (ModelElement modelElement : partition.getContentsList()) {
				writeModelElement(modelElement);
			}
			this.writer.append("</UML:Partition.contents>\n");
		}
		this.writer.append("</UML:Partition>\n");
	}

    /**
     * Writes a state vertex. Known subtypes go to their own writers, and only a vertex of none of
     * those types is written here as a plain UML:StateVertex element.
     */
    protected void writeStateVertex(StateVertex stateVertex) throws IOException {
        // Subtypes are tested before State because an instanceof State check also matches every
        // subclass of State. If any of the earlier types extends State, moving the State branch up
        // would send it to writeState instead of its own writer.
        if(stateVertex instanceof Pseudostate) {
            writePseudostate((Pseudostate) stateVertex);
        }
        else if(stateVertex instanceof SubState) {
            writeSubState((SubState) stateVertex);
        }
        else if(stateVertex instanceof SynchState) {
            writeSynchState((SynchState) stateVertex);
        }
        else if(stateVertex instanceof State) {
            writeState((State) stateVertex);
        }
        else {

            // From here on the steps match writeStateMachine: the same attribute rules, the same
            // feature blocks, and then the two transition lists.
            writer.append("<UML:StateVertex");

            if(stateVertex.getXmiId() != null) {
                writer.append(" xmi.id=\""+xmlEncode(stateVertex.getXmiId())+"\"");

                if(stateVertex.getVisibility() != null) {
                    writer.append(" visibility=\""+stateVertex.getVisibility()+"\"");
                }

                writer.append(" isSpecification=\""+stateVertex.getIsSpecification()+"\"");

                if(stateVertex.getName() != null) {
                    writer.append(" name=\""+xmlEncode(stateVertex.getName())+"\"");
                }

                if(stateVertex.getAlias() != null) {
                    writer.append(" alias=\""+xmlEncode(stateVertex.getAlias())+"\"");
                }
            }

            if(stateVertex.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\""+xmlEncode(stateVertex.getXmiIdRef())+"\"");
            }

            if(stateVertex.getHRef() != null) {
                writer.append(" href=\""+xmlEncode(stateVertex.getHRef())+"\"");
            }

            writer.append(">\n");

            if(!stateVertex.getContainerList().isEmpty()) {
                writer.append( "<UML:ModelElement.container>\n");
                
                for(Component child : stateVertex.getContainerList()) {
                    writeComponent(child);
                }

                writer.append( "</UML:ModelElement.container>\n");
            }

            if(stateVertex.getTemplate() != null) {
                writer.append( "<UML:ModelElement.template>\n");
                
                writeModelElement(stateVertex.getTemplate());

                writer.append( "</UML:ModelElement.template>\n");
            }

            if(!stateVertex.getTemplateParameterList().isEmpty()) {
                writer.append( "<UML:ModelElement.templateParameter>\n");
                
                for(ModelElement child : stateVertex.getTemplateParameterList()) {
                    writeModelElement(child);
                }

                writer.append( "</UML:ModelElement.templateParameter>\n");
            }

            if(stateVertex.getNamespace() != null) {
                writer.append( "<UML:ModelElement.namespace>\n");
                
                writeNamespace(stateVertex.getNamespace());

                writer.append( "</UML:ModelElement.namespace>\n");
            }

            if(!stateVertex.getTaggedValueList().isEmpty()) {
                writer.append( "<UML:ModelElement.taggedValue>\n");
                
                for(TaggedValue child : stateVertex.getTaggedValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( "</UML:ModelElement.taggedValue>\n");
            }

            if(!stateVertex.getReferenceValueList().isEmpty()) {
                writer.append( "<UML:ModelElement.referenceValue>\n");
                
                for(TaggedValue child : stateVertex.getReferenceValueList()) {
                    writeTaggedValue(child);
                }

                writer.append( "</UML:ModelElement.referenceValue>\n");
            }

            if(!stateVertex.getConstraintList().isEmpty()) {
                writer.append( "<UML:ModelElement.constraint>\n");
                
                for(Constraint child : stateVertex.getConstraintList()) {
                    writeConstraint(child);
                }

                writer.append( "</UML:ModelElement.constraint>\n");
            }

            if(!stateVertex.getStereotypeList().isEmpty()) {
                writer.append( "<UML:ModelElement.stereotype>\n");
                
                for(Stereotype child : stateVertex.getStereotypeList()) {
                    writeStereotype(child);
                }

                writer.append( "</UML:ModelElement.stereotype>\n");
            }

            if(!stateVertex.getTargetFlowList().isEmpty()) {
                writer.append( "<UML:ModelElement.targetFlow>\n");
                
                for(Flow child : stateVertex.getTargetFlowList()) {
                    writeFlow(child);
                }

                writer.append( "</UML:ModelElement.targetFlow>\n");
            }

            if(!stateVertex.getSourceFlowList().isEmpty()) {
                writer.append( "<UML:ModelElement.sourceFlow>\n");
                
                for(Flow child : stateVertex.getSourceFlowList()) {
                    writeFlow(child);
                }

                writer.append( "</UML:ModelElement.sourceFlow>\n");
            }

            if(!stateVertex.getSupplierDependencyList().isEmpty()) {
                writer.append( "<UML:ModelElement.supplierDependency>\n");
                
                for(Dependency child : stateVertex.getSupplierDependencyList()) {
                    writeDependency(child);
                }

                writer.append( "</UML:ModelElement.supplierDependency>\n");
            }

            if(!stateVertex.getClientDependencyList().isEmpty()) {
                writer.append( "<UML:ModelElement.clientDependency>\n");
                
                for(Dependency child : stateVertex.getClientDependencyList()) {
                    writeDependency(child);
                }

                writer.append( "</UML:ModelElement.clientDependency>\n");
            }

            if(!stateVertex.getCommentList().isEmpty()) {
                writer.append( "<UML:ModelElement.comment>\n");
                
                for(Comment child : stateVertex.getCommentList()) {
                    writeComment(child);
                }

                writer.append( "</UML:ModelElement.comment>\n");
            }

            if(!stateVertex.getPresentationList().isEmpty()) {
                writer.append( "<UML:ModelElement.presentation>\n");
                
                for(PresentationElement child : stateVertex.getPresentationList()) {
                    writePresentationElement(child);
                }

                writer.append( "</UML:ModelElement.presentation>\n");
            }

            if(!stateVertex.getBehaviorList().isEmpty()) {
                writer.append( "<UML:ModelElement.behavior>\n");
                
                for(StateMachine child : stateVertex.getBehaviorList()) {
                    writeStateMachine(child);
                }

                writer.append( "</UML:ModelElement.behavior>\n");
            }

            // Outgoing and incoming transitions are written in full, and each one writes its
            // source and target vertices again. The comment on the source block in writeTransition
            // says when this nesting ends.
            if(!stateVertex.getOutgoingList().isEmpty()) {
                writer.append( "<UML:StateVertex.outgoing>\n");
                
                for(Transition child : stateVertex.getOutgoingList()) {
                    writeTransition(child);
                }

                writer.append( "</UML:StateVertex.outgoing>\n");
            }

            if(!stateVertex.getIncomingList().isEmpty()) {
                writer.append( "<UML:StateVertex.incoming>\n");
                
                for(Transition child : stateVertex.getIncomingList()) {
                    writeTransition(child);
                }

                writer.append( "</UML:StateVertex.incoming>\n");
            }

            writer.append("</UML:StateVertex>\n");
        }
    }

    /**
     * Writes a transition with its inherited ModelElement features first, followed by guard,
     * source, target, effect and trigger. Unlike the other two writers it does not dispatch on
     * subtypes.
     */
    protected void writeTransition(Transition transition) throws IOException {

        writer.append("<UML:Transition");

        // The descriptive attributes again depend on xmi.id, while xmi.idref and href are written
        // whenever they are set.
        if(transition.getXmiId() != null) {
            writer.append(" xmi.id=\""+xmlEncode(transition.getXmiId())+"\"");

            if(transition.getVisibility() != null) {
                writer.append(" visibility=\""+transition.getVisibility()+"\"");
            }

            writer.append(" isSpecification=\""+transition.getIsSpecification()+"\"");

            if(transition.getName() != null) {
                writer.append(" name=\""+xmlEncode(transition.getName())+"\"");
            }

            if(transition.getAlias() != null) {
                writer.append(" alias=\""+xmlEncode(transition.getAlias())+"\"");
            }
        }

        if(transition.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\""+xmlEncode(transition.getXmiIdRef())+"\"");
        }

        if(transition.getHRef() != null) {
            writer.append(" href=\""+xmlEncode(transition.getHRef())+"\"");
        }

        writer.append(">\n");

        if(!transition.getContainerList().isEmpty()) {
            writer.append( "<UML:ModelElement.container>\n");

            for(Component child : transition.getContainerList()) {
                writeComponent(child);
            }

            writer.append( "</UML:ModelElement.container>\n");
        }

        if(transition.getTemplate() != null) {
            writer.append( "<UML:ModelElement.template>\n");
            
            writeModelElement(transition.getTemplate());

            writer.append( "</UML:ModelElement.template>\n");
        }

        if(!transition.getTemplateParameterList().isEmpty()) {
            writer.append( "<UML:ModelElement.templateParameter>\n");
            
            for(ModelElement child : transition.getTemplateParameterList()) {
                writeModelElement(child);
            }

            writer.append( "</UML:ModelElement.templateParameter>\n");
        }

        if(transition.getNamespace() != null) {
            writer.append( "<UML:ModelElement.namespace>\n");
            
            writeNamespace(transition.getNamespace());

            writer.append( "</UML:ModelElement.namespace>\n");
        }

        if(!transition.getTaggedValueList().isEmpty()) {
            writer.append( "<UML:ModelElement.taggedValue>\n");
            
            for(TaggedValue child : transition.getTaggedValueList()) {
                writeTaggedValue(child);
            }

            writer.append( "</UML:ModelElement.taggedValue>\n");
        }

        if(!transition.getReferenceValueList().isEmpty()) {
            writer.append( "<UML:ModelElement.referenceValue>\n");
            
            for(TaggedValue child : transition.getReferenceValueList()) {
                writeTaggedValue(child);
            }

            writer.append( "</UML:ModelElement.referenceValue>\n");
        }

        if(!transition.getConstraintList().isEmpty()) {
            writer.append( "<UML:ModelElement.constraint>\n");
            
            for(Constraint child : transition.getConstraintList()) {
                writeConstraint(child);
            }

            writer.append( "</UML:ModelElement.constraint>\n");
        }

        if(!transition.getStereotypeList().isEmpty()) {
            writer.append( "<UML:ModelElement.stereotype>\n");
            
            for(Stereotype child : transition.getStereotypeList()) {
                writeStereotype(child);
            }

            writer.append( "</UML:ModelElement.stereotype>\n");
        }

        if(!transition.getTargetFlowList().isEmpty()) {
            writer.append( "<UML:ModelElement.targetFlow>\n");
            
            for(Flow child : transition.getTargetFlowList()) {
                writeFlow(child);
            }

            writer.append( "</UML:ModelElement.targetFlow>\n");
        }

        if(!transition.getSourceFlowList().isEmpty()) {
            writer.append( "<UML:ModelElement.sourceFlow>\n");
            
            for(Flow child : transition.getSourceFlowList()) {
                writeFlow(child);
            }

            writer.append( "</UML:ModelElement.sourceFlow>\n");
        }

        if(!transition.getSupplierDependencyList().isEmpty()) {
            writer.append( "<UML:ModelElement.supplierDependency>\n");
            
            for(Dependency child : transition.getSupplierDependencyList()) {
                writeDependency(child);
            }

            writer.append( "</UML:ModelElement.supplierDependency>\n");
        }

        if(!transition.getClientDependencyList().isEmpty()) {
            writer.append( "<UML:ModelElement.clientDependency>\n");
            
            for(Dependency child : transition.getClientDependencyList()) {
                writeDependency(child);
            }

            writer.append( "</UML:ModelElement.clientDependency>\n");
        }

        if(!transition.getCommentList().isEmpty()) {
            writer.append( "<UML:ModelElement.comment>\n");
            
            for(Comment child : transition.getCommentList()) {
                writeComment(child);
            }

            writer.append( "</UML:ModelElement.comment>\n");
        }

        if(!transition.getPresentationList().isEmpty()) {
            writer.append( "<UML:ModelElement.presentation>\n");
            
            for(PresentationElement child : transition.getPresentationList()) {
                writePresentationElement(child);
            }

            writer.append( "</UML:ModelElement.presentation>\n");
        }

        // Each behavior goes through writeStateMachine, so an activity graph in this list is
        // written as an activity graph.
        if(!transition.getBehaviorList().isEmpty()) {
            writer.append( "<UML:ModelElement.behavior>\n");
            
            for(StateMachine child : transition.getBehaviorList()) {
                writeStateMachine(child);
            }

            writer.append( "</UML:ModelElement.behavior>\n");
        }

        // Guard, source, target, effect and trigger are single references, and each is wrapped
        // only when it is non-null. A transition with none of them ends right after its
        // ModelElement blocks.
        if(transition.getGuard() != null) {
            writer.append( "<UML:Transition.guard>\n");
            
            writeGuard(transition.getGuard());

            writer.append( "</UML:Transition.guard>\n");
        }

        // Writing the source vertex through writeStateVertex also writes that vertex's outgoing
        // and incoming transitions in full, and each of those writes its own source and target
        // again. The nesting ends only when the vertices reached here have empty transition lists,
        // for example reference elements carrying just xmi.idref or href. A vertex that lists this
        // transition among its outgoing or incoming ones recurses until the stack overflows.
        if(transition.getSource() != null) {
            writer.append( "<UML:Transition.source>\n");
            
            writeStateVertex(transition.getSource());

            writer.append( "</UML:Transition.source>\n");
        }

        // The target vertex follows the same rule as the source above: it is written in full, its
        // transition lists included.
        if(transition.getTarget() != null) {
            writer.append( "<UML:Transition.target>\n");
            
            writeStateVertex(transition.getTarget());

            writer.append( "</UML:Transition.target>\n");
        }

        if(transition.getEffect() != null) {
            writer.append( "<UML:Transition.effect>\n");
            
            writeAction(transition.getEffect());

            writer.append( "</UML:Transition.effect>\n");
        }

        if(transition.getTrigger() != null) {
            writer.append( "<UML:Transition.trigger>\n");
            
            writeEvent(transition.getTrigger());

            writer.append( "</UML:Transition.trigger>\n");
        }

        // If any write above throws, this end tag is never written, and the output keeps an open
        // UML:Transition element.
        writer.append("</UML:Transition>\n");
    }


	/**
	 * Writes the given <code>Guard</code>.
	 * 
	 * @param guard the <code>Guard</code> to write.
	 * @throws IOException
	 */
	protected void writeGuard(Guard guard) throws IOException {
		writer.append("<UML:Guard");
		if(guard.getXmiId() != null) {
			// Visibility, isSpecification, name and alias are written only when the guard has an
			// xmi.id. An element without one comes out as a bare reference carrying at most
			// xmi.idref and href. String attribute values pass through xmlEncode.
			writer.append(" xmi.id=\"" + xmlEncode(guard.getXmiId()) + "\"");
			if(guard.getVisibility() != null) writer.append(" visibility=\"" + guard.getVisibility() + "\"");
			// isSpecification is written whatever its value once an xmi.id exists. The other
			// attributes are dropped when null.
			writer.append(" isSpecification=\"" + guard.getIsSpecification() + "\"");
			if(guard.getName() != null) writer.append(" name=\"" + xmlEncode(guard.getName()) + "\"");
			if(guard.getAlias() != null) writer.append(" alias=\"" + xmlEncode(guard.getAlias()) + "\"");
		}
		// xmi.idref and href are checked apart from xmi.id. An element with both an id and a
		// reference set therefore gets all of these attributes.
		if(guard.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + xmlEncode(guard.getXmiIdRef()) + "\"");
		if(guard.getHRef() != null) writer.append(" href=\"" + xmlEncode(guard.getHRef()) + "\"");
		// This closes the start tag. Even with no child features the element is written as an open
		// and close pair, never as an empty-element tag.
		writer.append(">\n");
		// The expression is the only Guard-specific feature and is written before all the
		// ModelElement features. When present it is therefore always the first child of UML:Guard.
		if(guard.getExpression() != null) {
			writer.append("<UML:Guard.expression>\n");
			writeBooleanExpression(guard.getExpression());
			writer.append("</UML:Guard.expression>\n");
		}
		// Every list getter is used without a null check, so it must return an empty list rather
		// than null. An empty list writes no wrapper element at all. A null single-valued feature,
		// such as template or namespace, is skipped the same way.
		if(!guard.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component child : guard.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(guard.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(guard.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!guard.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement child : guard.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(guard.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(guard.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		// Each feature is wrapped in an element named after the metaclass that declares it plus
		// the feature, for example UML:ModelElement.taggedValue. The children are then written in
		// list order by their own write methods.
		if(!guard.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue child : guard.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// referenceValue also holds TaggedValue objects and uses writeTaggedValue. It gets its own
		// wrapper so the two lists stay apart in the output.
		if(!guard.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue child : guard.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!guard.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint child : guard.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!guard.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype child : guard.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!guard.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : guard.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!guard.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : guard.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!guard.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency child : guard.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!guard.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency child : guard.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!guard.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment child : guard.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!guard.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement child : guard.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!guard.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine child : guard.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		writer.append("</UML:Guard>\n");
	}

	/**
	 * Writes the <code>State</code> to the output stream.
	 * 
	 * @param state the <code>State</code> to write.
	 * @throws IOException
	 */
	protected void writeState(State state) throws IOException {
		// The tests run CompositeState first, then SimpleState, then FinalState, and the first
		// matching instanceof wins. If one of these types extends another, reordering the tests
		// changes which writer runs. Only a State that matches none of them gets the generic
		// UML:State output below.
		if(state instanceof CompositeState) {
			writeCompositeState((CompositeState)state);
		}
		else if(state instanceof SimpleState) {
			writeSimpleState((SimpleState)state);
		}
		else if(state instanceof FinalState) {
			writeFinalState((FinalState)state);
		}
		else {
			// Tag text is appended as it stands, while string attribute values pass through
			// xmlEncode.
			writer.append("<UML:State");
			if(state.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(state.getXmiId()) + "\"");
				if(state.getVisibility() != null) writer.append(" visibility=\"" + state.getVisibility() + "\"");
				writer.append(" isSpecification=\"" + state.getIsSpecification() + "\"");
				if(state.getName() != null) writer.append(" name=\"" + xmlEncode(state.getName()) + "\"");
				if(state.getAlias() != null) writer.append(" alias=\"" + xmlEncode(state.getAlias()) + "\"");
			}
			if(state.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + xmlEncode(state.getXmiIdRef()) + "\"");
			if(state.getHRef() != null) writer.append(" href=\"" + xmlEncode(state.getHRef()) + "\"");
			writer.append(">\n");
			if(!state.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for(Component child : state.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			if(state.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(state.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if(!state.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for(ModelElement child : state.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if(state.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(state.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if(!state.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for(TaggedValue child : state.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if(!state.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for(TaggedValue child : state.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if(!state.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for(Constraint child : state.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if(!state.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for(Stereotype child : state.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if(!state.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for(Flow child : state.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if(!state.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for(Flow child : state.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if(!state.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for(Dependency child : state.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if(!state.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for(Dependency child : state.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if(!state.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for(Comment child : state.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if(!state.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for(PresentationElement child : state.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if(!state.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for(StateMachine child : state.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// After the ModelElement features come the StateVertex features, outgoing then
			// incoming, and then the State features. Keep this grouping when adding features so
			// the child order stays stable for readers of the file.
			if(!state.getOutgoingList().isEmpty()) {
				writer.append("<UML:StateVertex.outgoing>\n");
				for(Transition child : state.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.outgoing>\n");
			}
			if(!state.getIncomingList().isEmpty()) {
				writer.append("<UML:StateVertex.incoming>\n");
				for(Transition child : state.getIncomingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.incoming>\n");
			}
			if(!state.getInternalTransitionList().isEmpty()) {
				writer.append("<UML:State.internalTransition>\n");
				for(Transition child : state.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append("</UML:State.internalTransition>\n");
			}
			// deferrableEvent, exit, doActivity and entry are single-valued, so each gets one
			// wrapper holding one child, or nothing when null.
			if(state.getDeferrableEvent() != null) {
				writer.append("<UML:State.deferrableEvent>\n");
				writeEvent(state.getDeferrableEvent());
				writer.append("</UML:State.deferrableEvent>\n");
			}
			// The action features are written in the order exit, doActivity, entry. Each one is
			// independent and is skipped when null.
			if(state.getExit() != null) {
				writer.append("<UML:State.exit>\n");
				writeAction(state.getExit());
				writer.append("</UML:State.exit>\n");
			}
			if(state.getDoActivity() != null) {
				writer.append("<UML:State.doActivity>\n");
				writeAction(state.getDoActivity());
				writer.append("</UML:State.doActivity>\n");
			}
			if(state.getEntry() != null) {
				writer.append("<UML:State.entry>\n");
				writeAction(state.getEntry());
				writer.append("</UML:State.entry>\n");
			}
			writer.append("</UML:State>\n");
		}
	}

	/**
	 * Writes the given <code>Pseudostate</code>.
	 * 
	 * @param pseudostate the <code>Pseudostate</code> to write.
	 * @throws IOException
	 */
	protected void writePseudostate(Pseudostate pseudostate) throws IOException {
		// This follows the same layout as the generic State branch of writeState, with the extra
		// kind attribute and without the State features. Only the StateVertex outgoing and
		// incoming lists follow the ModelElement features.
		writer.append("<UML:Pseudostate");
		if(pseudostate.getXmiId() != null) {
			writer.append(" xmi.id=\"" + xmlEncode(pseudostate.getXmiId()) + "\"");
			if(pseudostate.getVisibility() != null) writer.append(" visibility=\"" + pseudostate.getVisibility() + "\"");
			// kind sits between visibility and isSpecification and, like them, is written only
			// when the pseudostate has an xmi.id. A reference-only pseudostate carries no kind.
			if(pseudostate.getKind() != null) writer.append(" kind=\"" + pseudostate.getKind() + "\"");
			writer.append(" isSpecification=\"" + pseudostate.getIsSpecification() + "\"");
			if(pseudostate.getName() != null) writer.append(" name=\"" + xmlEncode(pseudostate.getName()) + "\"");
			if(pseudostate.getAlias() != null) writer.append(" alias=\"" + xmlEncode(pseudostate.getAlias()) + "\"");
		}
		if(pseudostate.getXmiIdRef() != null) writer.append(" xmi.idref=\"" + xmlEncode(pseudostate.getXmiIdRef()) + "\"");
		if(pseudostate.getHRef() != null) writer.append(" href=\"" + xmlEncode(pseudostate.getHRef()) + "\"");
		writer.append(">\n");
		if(!pseudostate.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component child : pseudostate.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if(pseudostate.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(pseudostate.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if(!pseudostate.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement child : pseudostate.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if(pseudostate.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(pseudostate.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if(!pseudostate.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue child : pseudostate.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if(!pseudostate.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue child : pseudostate.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if(!pseudostate.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint child : pseudostate.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if(!pseudostate.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype child : pseudostate.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if(!pseudostate.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : pseudostate.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if(!pseudostate.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : pseudostate.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if(!pseudostate.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency child : pseudostate.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if(!pseudostate.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency child : pseudostate.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if(!pseudostate.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment child : pseudostate.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if(!pseudostate.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement child : pseudostate.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if(!pseudostate.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine child : pseudostate.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		if(!pseudostate.getOutgoingList().isEmpty()) {
			writer.append("<UML:StateVertex.outgoing>\n");
			for(Transition child : pseudostate.getOutgoingList()) {
				writeTransition(child);
			}
			writer.append("</UML:StateVertex.outgoing>\n");
		}
		if(!pseudostate.getIncomingList().isEmpty()) {
			writer.append("<UML:StateVertex.incoming>\n");
			for(Transition child : pseudostate.getIncomingList()) {
				writeTransition(child);
			}
			writer.append("</UML:StateVertex.incoming>\n");
		}
		writer.append("</UML:Pseudostate>\n");
	}
	
	/**
	 * write the given SubState (state) model element to the file as xmi1.2 xml.
	 * 
	 * @param element the SubState (state) model element to write.
	 * @throws IOException if the SubState (state) node can't be written to the file.
	 */
	protected void writeSubState(SubState element) throws IOException {
    	// write SubState (state) node
    	writer.append("<UML:SubState");
    	// Attributes are written only for an occurrence that carries an xmi.id. Without an id, the
    	// tag gets at most xmi.idref and href, so the same element can appear as a full definition
    	// in one place and as a bare reference in another.
    	if(element.getXmiId()!=null) {
	    	//properties
	    	writer.append(" xmi.id=\""+xmlEncode(element.getXmiId())+"\"");
	    	// Optional attributes are left out entirely when null, rather than written with an
	    	// empty value.
	    	if (element.getVisibility() != null)
				writer.append(" visibility=\""+element.getVisibility()+"\"");
			// isSpecification has no null check and is always written whenever xmi.id is present.
			writer.append(" isSpecification=\""+element.getIsSpecification()+"\"");					
			if (element.getReferenceState() != null)
				writer.append(" referenceState=\""+xmlEncode(element.getReferenceState())+"\"");
	    	if (element.getName() != null)
				writer.append(" name=\""+xmlEncode(element.getName())+"\"");
	    	if (element.getAlias() != null)
				writer.append(" alias=\""+xmlEncode(element.getAlias())+"\"");
    	}	    
    	
    	// xmi.idref and href are checked separately from xmi.id and from each other. An element
    	// that has both an id and an idref therefore gets all of these attributes on one tag.
    	if (element.getXmiIdRef()!=null)
			writer.append(" xmi.idref=\""+xmlEncode(element.getXmiIdRef())+"\"");
		if (element.getHRef()!=null)
			writer.append(" href=\""+xmlEncode(element.getHRef())+"\"");
		
    	// The start tag is always closed and a matching end tag is always written at the end, even
    	// when every association below is empty.
    	writer.append(">\n");
		
		//write element data
    	if (!element.getContainerList().isEmpty()) {
    		writer.append("<UML:ModelElement.container>\n");
    		//write element data
    		for(Component container : element.getContainerList()) {
    			writeComponent(container);
    		}
            writer.append("</UML:ModelElement.container>\n");
    	}
    	// The template is a single value, so it is null-checked rather than tested for emptiness;
    	// a null template writes no wrapper.
    	if (element.getTemplate()!=null) {
    		writer.append("<UML:ModelElement.template>\n");
    		//write element data
    		writeModelElement(element.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
    	}
    	if (!element.getTemplateParameterList().isEmpty()) {
    		writer.append("<UML:ModelElement.templateParameter>\n");
    		//write element data
    		for(ModelElement templateParameter : element.getTemplateParameterList()) {
    			writeModelElement(templateParameter);
    		}
            writer.append("</UML:ModelElement.templateParameter>\n");
    	}
    	// The namespace is also a single value and follows the same null rule as the template.
    	if (element.getNamespace()!=null) {
    		writer.append("<UML:ModelElement.namespace>\n");
    		//write element data
    		writeNamespace(element.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
    	}
    	if (!element.getTaggedValueList().isEmpty()) {
    		writer.append("<UML:ModelElement.taggedValue>\n");
    		//write element data
    		for(TaggedValue taggedValue : element.getTaggedValueList()) {
    			writeTaggedValue(taggedValue);
    		}
            writer.append("</UML:ModelElement.taggedValue>\n");
    	}
    	// Reference values go through the same writer as tagged values; only the surrounding
    	// wrapper tells the two apart.
    	if (!element.getReferenceValueList().isEmpty()) {
    		writer.append("<UML:ModelElement.referenceValue>\n");
    		//write element data
    		for(TaggedValue referenceValue :element.getReferenceValueList()) {
    			writeTaggedValue(referenceValue);
    		}
            writer.append("</UML:ModelElement.referenceValue>\n");
    	}
    	if (!element.getConstraintList().isEmpty()) {
    		writer.append("<UML:ModelElement.constraint>\n");
    		//write element data
    		for(Constraint constraint :element.getConstraintList()) {
    			writeConstraint(constraint);
    		}
            writer.append("</UML:ModelElement.constraint>\n");
    	}
    	if (!element.getStereotypeList().isEmpty()) {
    		writer.append("<UML:ModelElement.stereotype>\n");
    		//write element data
    		for(Stereotype stereotype :element.getStereotypeList()) {
    			writeStereotype(stereotype);
    		}
            writer.append("</UML:ModelElement.stereotype>\n");
    	}
    	if (!element.getTargetFlowList().isEmpty()) {
    		writer.append("<UML:ModelElement.targetFlow>\n");
    		//write element data
    		for(Flow targetFlow :element.getTargetFlowList()) {
    			writeFlow(targetFlow);
    		}
            writer.append("</UML:ModelElement.targetFlow>\n");
    	}
    	if (!element.getSourceFlowList().isEmpty()) {
    		writer.append("<UML:ModelElement.sourceFlow>\n");
    		//write element data
    		for(Flow sourceFlow :element.getSourceFlowList()) {
    			writeFlow(sourceFlow);
    		}
            writer.append("</UML:ModelElement.sourceFlow>\n");
    	}
    	if (!element.getSupplierDependencyList().isEmpty()) {
    		writer.append("<UML:ModelElement.supplierDependency>\n");
    		//write element data
    		for(Dependency supplierDependency :element.getSupplierDependencyList()) {
    			writeDependency(supplierDependency);
    		}
            writer.append("</UML:ModelElement.supplierDependency>\n");
    	}
    	if (!element.getClientDependencyList().isEmpty()) {
    		writer.append("<UML:ModelElement.clientDependency>\n");
    		//write element data
    		for(Dependency clientDependency :element.getClientDependencyList()) {
    			writeDependency(clientDependency);
    		}
            writer.append("</UML:ModelElement.clientDependency>\n");
    	}
    	if (!element.getCommentList().isEmpty()) {
    		writer.append("<UML:ModelElement.comment>\n");
    		//write element data
    		for(Comment comment :element.getCommentList()) {
    			writeComment(comment);
    		}
            writer.append("</UML:ModelElement.comment>\n");
    	}
    	if (!element.getPresentationList().isEmpty()) {
    		writer.append("<UML:ModelElement.presentation>\n");
    		//write element data
    		for(PresentationElement presentation :element.getPresentationList()) {
    			writePresentationElement(presentation);
    		}
            writer.append("</UML:ModelElement.presentation>\n");
    	}
    	if (!element.getBehaviorList().isEmpty()) {
    		writer.append("<UML:ModelElement.behavior>\n");
    		//write element data
    		for(StateMachine behavior :element.getBehaviorList()) {
    			writeStateMachine(behavior);
    		}
            writer.append("</UML:ModelElement.behavior>\n");
        }
    	
		//write vertex data
    	if (!element.getOutgoingList().isEmpty()) {
    		writer.append("<UML:StateVertex.outgoing>\n");
    		//write element data
    		for(Transition transition :element.getOutgoingList()) {
    			writeTransition(transition);
    		}
            writer.append("</UML:StateVertex.outgoing>\n");
    	}
    	// A transition that is in both the outgoing and the incoming list, such as a
    	// self-transition, is written once under each wrapper.
    	if (!element.getIncomingList().isEmpty()) {
    		writer.append("<UML:StateVertex.incoming>\n");
    		//write element data
    		for(Transition transition :element.getIncomingList()) {
    			writeTransition(transition);
    		}
            writer.append("</UML:StateVertex.incoming>\n");
    	}

    	// Must stay last, after every nested wrapper has been closed, or the XML nesting breaks.
    	writer.append("</UML:SubState>\n");
    }

	
	/**
	 * write the given SynchState (state) model element to the file as xmi1.2 xml.
	 * 
	 * @param element the SynchState (state) model element to write.
	 * @throws IOException if the SynchState (state) node can't be written to the file.
	 */
	protected void writeSynchState(SynchState element) throws IOException {
    	// write SynchState (state) node
    	writer.append("<UML:SynchState");
    	// Same rule as for SubState: attributes are written only for the occurrence that has an
    	// xmi.id.
    	if(element.getXmiId()!=null) {
	    	//properties
	    	writer.append(" xmi.id=\""+xmlEncode(element.getXmiId())+"\"");
	    	if (element.getVisibility() != null)
				writer.append(" visibility=\""+element.getVisibility()+"\"");
			// Always written whenever xmi.id is present, with no null check.
			writer.append(" isSpecification=\""+element.getIsSpecification()+"\"");					
			if (element.getName() != null)
				writer.append(" name=\""+xmlEncode(element.getName())+"\"");
	    	// bound has no null check either. It is written whenever the id is present, between
	    	// name and alias.
	    	writer.append(" bound=\""+element.getBound()+"\"");	
	    	if (element.getAlias() != null)
				writer.append(" alias=\""+xmlEncode(element.getAlias())+"\"");	    	
    	}	    

    	// Independent of xmi.id, so an element can carry an id and a reference at the same time.
    	if (element.getXmiIdRef()!=null)
			writer.append(" xmi.idref=\""+xmlEncode(element.getXmiIdRef())+"\"");
		if (element.getHRef()!=null)
			writer.append(" href=\""+xmlEncode(element.getHRef())+"\"");
		
    	// The start tag is closed and the end tag written further down, even when nothing is
    	// nested inside.
    	writer.append(">\n");
    	
		//write element data
    	if (!element.getContainerList().isEmpty()) {
    		writer.append("<UML:ModelElement.container>\n");
    		//write element data
    		for(Component container : element.getContainerList()) {
    			writeComponent(container);
    		}
            writer.append("</UML:ModelElement.container>\n");
    	}
    	if (element.getTemplate()!=null) {
    		writer.append("<UML:ModelElement.template>\n");
    		//write element data
    		writeModelElement(element.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
    	}
    	if (!element.getTemplateParameterList().isEmpty()) {
    		writer.append("<UML:ModelElement.templateParameter>\n");
    		//write element data
    		for(ModelElement templateParameter : element.getTemplateParameterList()) {
    			writeModelElement(templateParameter);
    		}
            writer.append("</UML:ModelElement.templateParameter>\n");
    	}
    	if (element.getNamespace()!=null) {
    		writer.append("<UML:ModelElement.namespace>\n");
    		//write element data
    		writeNamespace(element.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
    	}
    	if (!element.getTaggedValueList().isEmpty()) {
    		writer.append("<UML:ModelElement.taggedValue>\n");
    		//write element data
    		for(TaggedValue taggedValue : element.getTaggedValueList()) {
    			writeTaggedValue(taggedValue);
    		}
            writer.append("</UML:ModelElement.taggedValue>\n");
    	}
    	if (!element.getReferenceValueList().isEmpty()) {
    		writer.append("<UML:ModelElement.referenceValue>\n");
    		//write element data
    		for(TaggedValue referenceValue :element.getReferenceValueList()) {
    			writeTaggedValue(referenceValue);
    		}
            writer.append("</UML:ModelElement.referenceValue>\n");
    	}
    	if (!element.getConstraintList().isEmpty()) {
    		writer.append("<UML:ModelElement.constraint>\n");
    		//write element data
    		for(Constraint constraint :element.getConstraintList()) {
    			writeConstraint(constraint);
    		}
            writer.append("</UML:ModelElement.constraint>\n");
    	}
    	if (!element.getStereotypeList().isEmpty()) {
    		writer.append("<UML:ModelElement.stereotype>\n");
    		//write element data
    		for(Stereotype stereotype :element.getStereotypeList()) {
    			writeStereotype(stereotype);
    		}
            writer.append("</UML:ModelElement.stereotype>\n");
    	}
    	if (!element.getTargetFlowList().isEmpty()) {
    		writer.append("<UML:ModelElement.targetFlow>\n");
    		//write element data
    		for(Flow targetFlow :element.getTargetFlowList()) {
    			writeFlow(targetFlow);
    		}
            writer.append("</UML:ModelElement.targetFlow>\n");
    	}
    	if (!element.getSourceFlowList().isEmpty()) {
    		writer.append("<UML:ModelElement.sourceFlow>\n");
    		//write element data
    		for(Flow sourceFlow :element.getSourceFlowList()) {
    			writeFlow(sourceFlow);
    		}
            writer.append("</UML:ModelElement.sourceFlow>\n");
    	}
    	if (!element.getSupplierDependencyList().isEmpty()) {
    		writer.append("<UML:ModelElement.supplierDependency>\n");
    		//write element data
    		for(Dependency supplierDependency :element.getSupplierDependencyList()) {
    			writeDependency(supplierDependency);
    		}
            writer.append("</UML:ModelElement.supplierDependency>\n");
    	}
    	if (!element.getClientDependencyList().isEmpty()) {
    		writer.append("<UML:ModelElement.clientDependency>\n");
    		//write element data
    		for(Dependency clientDependency :element.getClientDependencyList()) {
    			writeDependency(clientDependency);
    		}
            writer.append("</UML:ModelElement.clientDependency>\n");
    	}
    	if (!element.getCommentList().isEmpty()) {
    		writer.append("<UML:ModelElement.comment>\n");
    		//write element data
    		for(Comment comment :element.getCommentList()) {
    			writeComment(comment);
    		}
            writer.append("</UML:ModelElement.comment>\n");
    	}
    	if (!element.getPresentationList().isEmpty()) {
    		writer.append("<UML:ModelElement.presentation>\n");
    		//write element data
    		for(PresentationElement presentation :element.getPresentationList()) {
    			writePresentationElement(presentation);
    		}
            writer.append("</UML:ModelElement.presentation>\n");
    	}
    	if (!element.getBehaviorList().isEmpty()) {
    		writer.append("<UML:ModelElement.behavior>\n");
    		//write element data
    		for(StateMachine behavior :element.getBehaviorList()) {
    			writeStateMachine(behavior);
    		}
            writer.append("</UML:ModelElement.behavior>\n");
        }
    	
		//write vertex data
    	if (!element.getOutgoingList().isEmpty()) {
    		writer.append("<UML:StateVertex.outgoing>\n");
    		//write element data
    		for(Transition transition :element.getOutgoingList()) {
    			writeTransition(transition);
    		}
            writer.append("</UML:StateVertex.outgoing>\n");
    	}
    	// A transition that is in both lists is written twice, once under outgoing and once under
    	// incoming.
    	if (!element.getIncomingList().isEmpty()) {
    		writer.append("<UML:StateVertex.incoming>\n");
    		//write element data
    		for(Transition transition :element.getIncomingList()) {
    			writeTransition(transition);
    		}
            writer.append("</UML:StateVertex.incoming>\n");
    	}

    	// Must stay last so that every wrapper opened above is already closed.
    	writer.append("</UML:SynchState>\n");
	}
	
	/**
	 * write the given Event model element to the file as xmi1.2 xml.
	 * 
	 * @param element the Event model element to write.
	 * @throws IOException if the Event node can't be written to the file.
	 */
	protected void writeEvent(Event element) throws IOException {
		// Known Event subtypes are handed to their own writers, which produce their own tags. The
		// generic Event element is written only for an Event that is none of these four types.
		if(element instanceof SignalEvent) {
			writeSignalEvent((SignalEvent)element);
		} else if (element instanceof CallEvent) {
			writeCallEvent((CallEvent)element);
		} else if (element instanceof TimeEvent) {
			writeTimeEvent((TimeEvent)element);
		} else if (element instanceof ChangeEvent) {
			writeChangeEvent((ChangeEvent)element);
		} else {	
			// write model element node
			writer.append("<UML:Event");
			// Attributes are written only for the defining occurrence, the one that carries an
			// xmi.id.
			if (element.getXmiId() != null) {
				// properties
				writer.append(" xmi.id=\"" + xmlEncode(element.getXmiId()) + "\"");
				if (element.getVisibility() != null)
					writer.append(" visibility=\"" + element.getVisibility() + "\"");
				// Always written once the id is present, with no null check.
				writer.append(" isSpecification=\"" + element.getIsSpecification() + "\"");
				if (element.getName() != null)
					writer.append(" name=\"" + xmlEncode(element.getName()) + "\"");
				if (element.getAlias() != null)
					writer.append(" alias=\"" + xmlEncode(element.getAlias()) + "\"");
			}
			// Checked separately from xmi.id, so an id and a reference can both end up on the tag.
			if (element.getXmiIdRef() != null)
				writer.append(" xmi.idref=\"" + xmlEncode(element.getXmiIdRef()) + "\"");
			if (element.getHRef() != null)
				writer.append(" href=\"" + xmlEncode(element.getHRef()) + "\"");

			// The start tag is always closed here, and the end tag is written at the end of this
			// branch even if nothing is nested.
			writer.append(">\n");

			// write element data
			if (!element.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				// write element data
				for (Component container : element.getContainerList()) {
					writeComponent(container);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			if (element.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				// write element data
				writeModelElement(element.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if (!element.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				// write element data
				for (ModelElement templateParameter : element.getTemplateParameterList()) {
					writeModelElement(templateParameter);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if (element.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				// write element data
				writeNamespace(element.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if (!element.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				// write element data
				for (TaggedValue taggedValue : element.getTaggedValueList()) {
					writeTaggedValue(taggedValue);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if (!element.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				// write element data
				for (TaggedValue referenceValue : element.getReferenceValueList()) {
					writeTaggedValue(referenceValue);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if (!element.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				// write element data
				for (Constraint constraint : element.getConstraintList()) {
					writeConstraint(constraint);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if (!element.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				// write element data
				for (Stereotype stereotype : element.getStereotypeList()) {
					writeStereotype(stereotype);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if (!element.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				// write element data
				for (Flow targetFlow : element.getTargetFlowList()) {
					writeFlow(targetFlow);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if (!element.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				// write element data
				for (Flow sourceFlow : element.getSourceFlowList()) {
					writeFlow(sourceFlow);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if (!element.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				// write element data
				for (Dependency supplierDependency : element.getSupplierDependencyList()) {
					writeDependency(supplierDependency);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if (!element.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				// write element data
				for (Dependency clientDependency : element.getClientDependencyList()) {
					writeDependency(clientDependency);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if (!element.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				// write element data
				for (Comment comment : element.getCommentList()) {
					writeComment(comment);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if (!element.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				// write element data
				for (PresentationElement presentation : element.getPresentationList()) {
					writePresentationElement(presentation);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if (!element.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				// write element data
				for (StateMachine behavior : element.getBehaviorList()) {
					writeStateMachine(behavior);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// write event data
			if (!element.getParameterList().isEmpty()) {
				writer.append("<UML:Event.parameter>\n");
				// write event data
				for (Parameter parameter : element.getParameterList()) {
					writeParameter(parameter);
				}
				writer.append("</UML:Event.parameter>\n");
			}
			// Closes the generic Event element; the subtype branches above never reach this line.
			writer.append("</UML:Event>\n");
		}
	}

    /**
     * Method write final state data to xmi 1.2 output.
     *
     * @param finalState
     * @throws IOException
     */
    protected void writeFinalState(FinalState finalState) throws IOException {
        /*
         * write modelelement header
         */
        writer.append("<UML:FinalState");

        // The descriptive attributes are written only when the element carries an xmi.id. An
        // element known only by xmi.idref or href comes out as a bare reference tag with no name,
        // visibility or alias.
        if (finalState.getXmiId() != null) {
            writer.append(" xmi.id=\"" + xmlEncode(finalState.getXmiId()) + "\"");
            if (finalState.getVisibility() != null) {
                writer.append(" visibility=\"" + finalState.getVisibility() + "\"");
            }
            // Unlike the other attributes inside this block, isSpecification has no null check, so
            // it is emitted for every element that has an xmi.id.
            writer.append(" isSpecification=\"" + finalState.getIsSpecification() + "\"");
            if (finalState.getName() != null) {
                writer.append(" name=\"" + xmlEncode(finalState.getName()) + "\"");
            }
            if (finalState.getAlias() != null) {
                writer.append(" alias=\"" + xmlEncode(finalState.getAlias()) + "\"");
            }
        }

        // The idref and href checks are independent of each other and of xmi.id. An element that
        // has several of them set gets all of those attributes on the same tag.
        if (finalState.getXmiIdRef() != null) {
            writer.append(" xmi.idref=\"" + xmlEncode(finalState.getXmiIdRef()) + "\"");
        }
        if (finalState.getHRef() != null) {
            writer.append(" href=\"" + xmlEncode(finalState.getHRef()) + "\"");
        }

        // This closes the start tag only. The matching end tag is appended unconditionally at the
        // end of the method, so an element with no children still produces an open and close pair.
        writer.append(">\n");

        /*
         * write child elements of instance
         */
        if (!finalState.getContainerList().isEmpty()) {
            // Each collection section follows the same rule. The wrapper tags are written only
            // when the list is non-empty, so an empty list leaves no trace in the output. Every
            // list getter must return a non-null list, because isEmpty is called on it directly
            // and a null would throw.
            writer.append("<UML:ModelElement.container>\n");
            Iterator<Component> childIterator = finalState.getContainerList().iterator();
                while (childIterator.hasNext()) {
                    writeComponent(childIterator.next());
                }
            writer.append("</UML:ModelElement.container>\n");
        }
        
        // The template is a single element rather than a list, so a null value is the only case
        // that omits this section.
        if (finalState.getTemplate() != null) {
            writer.append("<UML:ModelElement.template>\n");
            writeModelElement(finalState.getTemplate());
            writer.append("</UML:ModelElement.template>\n");
        }

        if (!finalState.getTemplateParameterList().isEmpty()) {
            writer.append("<UML:ModelElement.templateParameter>\n");
            Iterator<ModelElement> childIterator = finalState.getTemplateParameterList().iterator();
                while (childIterator.hasNext()) {
                    writeModelElement(childIterator.next());
                }
            writer.append("</UML:ModelElement.templateParameter>\n");
        }
        
        // The namespace is written in full through writeNamespace as a nested child here, not as a
        // reference attribute.
        if (finalState.getNamespace() != null) {
            writer.append("<UML:ModelElement.namespace>\n");
            writeNamespace(finalState.getNamespace());
            writer.append("</UML:ModelElement.namespace>\n");
        }

        if (!finalState.getTaggedValueList().isEmpty()) {
            writer.append("<UML:ModelElement.taggedValue>\n");
            Iterator<TaggedValue> childIterator = finalState.getTaggedValueList().iterator();
                while (childIterator.hasNext()) {
                    writeTaggedValue(childIterator.next());
                }
            writer.append("</UML:ModelElement.taggedValue>\n");
        }

        // Reference values share writeTaggedValue with ordinary tagged values. Only the wrapper
        // tag tells them apart in the output.
        if (!finalState.getReferenceValueList().isEmpty()) {
            writer.append("<UML:ModelElement.referenceValue>\n");
            Iterator<TaggedValue> childIterator = finalState.getReferenceValueList().iterator();
                while (childIterator.hasNext()) {
                    writeTaggedValue(childIterator.next());
                }
            writer.append("</UML:ModelElement.referenceValue>\n");
        }

        if (!finalState.getConstraintList().isEmpty()) {
            writer.append("<UML:ModelElement.constraint>\n");
            Iterator<Constraint> childIterator = finalState.getConstraintList().iterator();
                while (childIterator.hasNext()) {
                    writeConstraint(childIterator.next());
                }
            writer.append("</UML:ModelElement.constraint>\n");
        }

        if (!finalState.getStereotypeList().isEmpty()) {
            writer.append("<UML:ModelElement.stereotype>\n");
            Iterator<Stereotype> childIterator = finalState.getStereotypeList().iterator();
                while (childIterator.hasNext()) {
                    writeStereotype(childIterator.next());
                }
            writer.append("</UML:ModelElement.stereotype>\n");
        }

        if (!finalState.getTargetFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.targetFlow>\n");
            Iterator<Flow> childIterator = finalState.getTargetFlowList().iterator();
                while (childIterator.hasNext()) {
                    // Target and source flows both use writeFlow. Only the wrapper tag records
                    // which direction the flow belongs to.
                    writeFlow(childIterator.next());
                }
            writer.append("</UML:ModelElement.targetFlow>\n");
        }

        if (!finalState.getSourceFlowList().isEmpty()) {
            writer.append("<UML:ModelElement.sourceFlow>\n");
            Iterator<Flow> childIterator = finalState.getSourceFlowList().iterator();
                while (childIterator.hasNext()) {
                    writeFlow(childIterator.next());
                }
            writer.append("</UML:ModelElement.sourceFlow>\n");
        }

        if (!finalState.getSupplierDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.supplierDependency>\n");
            Iterator<Dependency> childIterator = finalState.getSupplierDependencyList().iterator();
                while (childIterator.hasNext()) {
                    writeDependency(childIterator.next());
                }
            writer.append("</UML:ModelElement.supplierDependency>\n");
        }

        if (!finalState.getClientDependencyList().isEmpty()) {
            writer.append("<UML:ModelElement.clientDependency>\n");
            Iterator<Dependency> childIterator = finalState.getClientDependencyList().iterator();
                while (childIterator.hasNext()) {
                    writeDependency(childIterator.next());
                }
            writer.append("</UML:ModelElement.clientDependency>\n");
        }

        if (!finalState.getCommentList().isEmpty()) {
            writer.append("<UML:ModelElement.comment>\n");
            Iterator<Comment> childIterator = finalState.getCommentList().iterator();
                while (childIterator.hasNext()) {
                    writeComment(childIterator.next());
                }
            writer.append("</UML:ModelElement.comment>\n");
        }

        if (!finalState.getPresentationList().isEmpty()) {
            writer.append("<UML:ModelElement.presentation>\n");
            Iterator<PresentationElement> childIterator = finalState.getPresentationList().iterator();
                while (childIterator.hasNext()) {
                    writePresentationElement(childIterator.next());
                }
            writer.append("</UML:ModelElement.presentation>\n");
        }

        if (!finalState.getBehaviorList().isEmpty()) {
            writer.append("<UML:ModelElement.behavior>\n");
            Iterator<StateMachine> childIterator = finalState.getBehaviorList().iterator();
                while (childIterator.hasNext()) {
                    writeStateMachine(childIterator.next());
                }
            writer.append("</UML:ModelElement.behavior>\n");
        }

        // The ModelElement sections end here, and the StateVertex sections start. Output follows
        // the order of these blocks, so moving a block moves its section in the written XMI.
        if (!finalState.getOutgoingList().isEmpty()) {
            writer.append("<UML:StateVertex.outgoing>\n");
            Iterator<Transition> childIterator = finalState.getOutgoingList().iterator();
                while (childIterator.hasNext()) {
                    // Outgoing, incoming and internal transitions all go through writeTransition.
                    // The same transition object listed in more than one of these lists is written
                    // once per list.
                    writeTransition(childIterator.next());
                }
            writer.append("</UML:StateVertex.outgoing>\n");
        }

        if (!finalState.getIncomingList().isEmpty()) {
            writer.append("<UML:StateVertex.incoming>\n");
            Iterator<Transition> childIterator = finalState.getIncomingList().iterator();
                while (childIterator.hasNext()) {
                    writeTransition(childIterator.next());
                }
            writer.append("</UML:StateVertex.incoming>\n");
        }

        // From here on the sections come from State: internal transitions, deferrable event, exit,
        // doActivity and entry, in that order. Entry is deliberately last as written, so
        // reordering these blocks changes the output sequence.
        if (!finalState.getInternalTransitionList().isEmpty()) {
            writer.append("<UML:State.internalTransition>\n");
            Iterator<Transition> childIterator = finalState.getInternalTransitionList().iterator();
                while (childIterator.hasNext()) {
                    writeTransition(childIterator.next());
                }
            writer.append("</UML:State.internalTransition>\n");
        }

        // Only one deferrable event is written, because the getter returns a single value rather
        // than a list.
        if (finalState.getDeferrableEvent() != null) {
            writer.append("<UML:State.deferrableEvent>\n");
            writeEvent(finalState.getDeferrableEvent());
            writer.append("</UML:State.deferrableEvent>\n");
        }

        // Exit, doActivity and entry are each written through writeAction. Each is omitted
        // independently when it is null.
        if (finalState.getExit() != null) {
            writer.append("<UML:State.exit>\n");
            writeAction(finalState.getExit());
            writer.append("</UML:State.exit>\n");
        }

        if (finalState.getDoActivity() != null) {
            writer.append("<UML:State.doActivity>\n");
            writeAction(finalState.getDoActivity());
            writer.append("</UML:State.doActivity>\n");
        }

        if (finalState.getEntry() != null) {
            writer.append("<UML:State.entry>\n");
            writeAction(finalState.getEntry());
            writer.append("</UML:State.entry>\n");
        }

        /*
         * write modelelement footer
         */
        writer.append("</UML:FinalState>\n");
    }

    /**
     * Method write a normal composite state to xmi 1.2 output.
     *
     * @param compositeState
     * @throws IOException
     * @see Xmi12WriterImpl#writeSubmachineState(SubmachineState)
     */
    protected void writeCompositeState(CompositeState compositeState)
        throws IOException {
        // This check must stay ahead of the CompositeState output because SubmachineState is a
        // subclass. Without it, a submachine would get a CompositeState header and lose its own
        // handling. The delegated call writes the whole element, so this branch appends nothing of
        // its own.
        if (compositeState instanceof SubmachineState) {
            /*
             * composite state subclass submachine state, handle as submachine state
             */
            writeSubmachineState((SubmachineState) compositeState);
        } else {
            /*
             * write modelelement header
             */
            writer.append("<UML:CompositeState");
    
            // This mirrors the FinalState header. The descriptive attributes depend on xmi.id,
            // while isSpecification is written without a null check whenever xmi.id is present.
            if (compositeState.getXmiId() != null) {
                writer.append(" xmi.id=\"" + xmlEncode(compositeState.getXmiId()) + "\"");
                if (compositeState.getVisibility() != null) {
                    writer.append(" visibility=\"" + compositeState.getVisibility() + "\"");
                }
                writer.append(" isSpecification=\"" + compositeState.getIsSpecification()
                    + "\"");
                if (compositeState.getName() != null) {
                    writer.append(" name=\"" + xmlEncode(compositeState.getName()) + "\"");
                }
                if (compositeState.getAlias() != null) {
                    writer.append(" alias=\"" + xmlEncode(compositeState.getAlias()) + "\"");
                }
            }
    
            // Reference attributes are checked separately from xmi.id, so a composite state may
            // carry an id, an idref and an href together.
            if (compositeState.getXmiIdRef() != null) {
                writer.append(" xmi.idref=\"" + xmlEncode(compositeState.getXmiIdRef()) + "\"");
            }
            if (compositeState.getHRef() != null) {
                writer.append(" href=\"" + xmlEncode(compositeState.getHRef()) + "\"");
            }
    
            // From here until the closing tag, any IOException from an append propagates to the
            // caller. The text already appended stays in the output, and the element is left
            // unclosed.
            writer.append(">\n");
    
            /*
             * write child elements of instance
             */
            if (!compositeState.getContainerList().isEmpty()) {
                // Empty lists are skipped entirely, as in writeFinalState. Each list getter must
                // return a non-null list.
                writer.append("<UML:ModelElement.container>\n");
                Iterator<Component> childIterator = compositeState.getContainerList().iterator();
                    while (childIterator.hasNext()) {
                        writeComponent(childIterator.next());
                    }
                writer.append("</UML:ModelElement.container>\n");
            }
            
            if (compositeState.getTemplate() != null) {
                writer.append("<UML:ModelElement.template>\n");
                writeModelElement(compositeState.getTemplate());
                writer.append("</UML:ModelElement.template>\n");
            }
    
            if (!compositeState.getTemplateParameterList().isEmpty()) {
                writer.append("<UML:ModelElement.templateParameter>\n");
                Iterator<ModelElement> childIterator = compositeState.getTemplateParameterList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeModelElement(childIterator.next());
                    }
                writer.append("</UML:ModelElement.templateParameter>\n");
            }
            
            if (compositeState.getNamespace() != null) {
                writer.append("<UML:ModelElement.namespace>\n");
                writeNamespace(compositeState.getNamespace());
                writer.append("</UML:ModelElement.namespace>\n");
            }
    
            if (!compositeState.getTaggedValueList().isEmpty()) {
                writer.append("<UML:ModelElement.taggedValue>\n");
                Iterator<TaggedValue> childIterator = compositeState.getTaggedValueList().iterator();
                    while (childIterator.hasNext()) {
                        writeTaggedValue(childIterator.next());
                    }
                writer.append("</UML:ModelElement.taggedValue>\n");
            }
    
            if (!compositeState.getReferenceValueList().isEmpty()) {
                writer.append("<UML:ModelElement.referenceValue>\n");
                Iterator<TaggedValue> childIterator = compositeState.getReferenceValueList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeTaggedValue(childIterator.next());
                    }
                writer.append("</UML:ModelElement.referenceValue>\n");
            }
    
            if (!compositeState.getConstraintList().isEmpty()) {
                writer.append("<UML:ModelElement.constraint>\n");
                Iterator<Constraint> childIterator = compositeState.getConstraintList().iterator();
                    while (childIterator.hasNext()) {
                        writeConstraint(childIterator.next());
                    }
                writer.append("</UML:ModelElement.constraint>\n");
            }
    
            if (!compositeState.getStereotypeList().isEmpty()) {
                writer.append("<UML:ModelElement.stereotype>\n");
                Iterator<Stereotype> childIterator = compositeState.getStereotypeList().iterator();
                    while (childIterator.hasNext()) {
                        writeStereotype(childIterator.next());
                    }
                writer.append("</UML:ModelElement.stereotype>\n");
            }
    
            if (!compositeState.getTargetFlowList().isEmpty()) {
                writer.append("<UML:ModelElement.targetFlow>\n");
                Iterator<Flow> childIterator = compositeState.getTargetFlowList().iterator();
                    while (childIterator.hasNext()) {
                        writeFlow(childIterator.next());
                    }
                writer.append("</UML:ModelElement.targetFlow>\n");
            }
    
            if (!compositeState.getSourceFlowList().isEmpty()) {
                writer.append("<UML:ModelElement.sourceFlow>\n");
                Iterator<Flow> childIterator = compositeState.getSourceFlowList().iterator();
                    while (childIterator.hasNext()) {
                        writeFlow(childIterator.next());
                    }
                writer.append("</UML:ModelElement.sourceFlow>\n");
            }
    
            if (!compositeState.getSupplierDependencyList().isEmpty()) {
                writer.append("<UML:ModelElement.supplierDependency>\n");
                Iterator<Dependency> childIterator = compositeState.getSupplierDependencyList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeDependency(childIterator.next());
                    }
                writer.append("</UML:ModelElement.supplierDependency>\n");
            }
    
            if (!compositeState.getClientDependencyList().isEmpty()) {
                writer.append("<UML:ModelElement.clientDependency>\n");
                Iterator<Dependency> childIterator = compositeState.getClientDependencyList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeDependency(childIterator.next());
                    }
                writer.append("</UML:ModelElement.clientDependency>\n");
            }
    
            if (!compositeState.getCommentList().isEmpty()) {
                writer.append("<UML:ModelElement.comment>\n");
                Iterator<Comment> childIterator = compositeState.getCommentList().iterator();
                    while (childIterator.hasNext()) {
                        writeComment(childIterator.next());
                    }
                writer.append("</UML:ModelElement.comment>\n");
            }
    
            if (!compositeState.getPresentationList().isEmpty()) {
                writer.append("<UML:ModelElement.presentation>\n");
                Iterator<PresentationElement> childIterator = compositeState.getPresentationList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writePresentationElement(childIterator.next());
                    }
                writer.append("</UML:ModelElement.presentation>\n");
            }
    
            if (!compositeState.getBehaviorList().isEmpty()) {
                writer.append("<UML:ModelElement.behavior>\n");
                Iterator<StateMachine> childIterator = compositeState.getBehaviorList().iterator();
                    while (childIterator.hasNext()) {
                        writeStateMachine(childIterator.next());
                    }
                writer.append("</UML:ModelElement.behavior>\n");
            }
    
            // The StateVertex sections follow the ModelElement sections, in the same order as in
            // writeFinalState. Keeping the two methods aligned keeps the shared part of their
            // output identical.
            if (!compositeState.getOutgoingList().isEmpty()) {
                writer.append("<UML:StateVertex.outgoing>\n");
                Iterator<Transition> childIterator = compositeState.getOutgoingList().iterator();
                    while (childIterator.hasNext()) {
                        writeTransition(childIterator.next());
                    }
                writer.append("</UML:StateVertex.outgoing>\n");
            }
    
            if (!compositeState.getIncomingList().isEmpty()) {
                writer.append("<UML:StateVertex.incoming>\n");
                Iterator<Transition> childIterator = compositeState.getIncomingList().iterator();
                    while (childIterator.hasNext()) {
                        writeTransition(childIterator.next());
                    }
                writer.append("</UML:StateVertex.incoming>\n");
            }
    
            // These State sections appear in the same sequence as in writeFinalState: internal
            // transitions, deferrable event, exit, doActivity, entry.
            if (!compositeState.getInternalTransitionList().isEmpty()) {
                writer.append("<UML:State.internalTransition>\n");
                Iterator<Transition> childIterator = compositeState.getInternalTransitionList()
                    .iterator();
                    while (childIterator.hasNext()) {
                        writeTransition(childIterator.next());
                    }
                writer.append("</UML:State.internalTransition>\n");
            }
    
            if (compositeState.getDeferrableEvent() != null) {
                writer.append("<UML:State.deferrableEvent>\n");
                writeEvent(compositeState.getDeferrableEvent());
                writer.append("</UML:State.deferrableEvent>\n");
            }
    
            if (compositeState.getExit() != null) {
                writer.append("<UML:State.exit>\n");
                writeAction(compositeState.getExit());
                writer.append("</UML:State.exit>\n");
            }
    
            if (compositeState.getDoActivity() != null) {
                writer.append("<UML:State.doActivity>\n");
                writeAction(compositeState.getDoActivity());
                writer.append("</UML:State.doActivity>\n");
            }
    
            if (compositeState.getEntry() != null) {
                writer.append("<UML:State.entry>\n");
                writeAction(compositeState.getEntry());
                writer.append("</UML:State.entry>\n");
            }
    
            // Subvertices are the only section FinalState does not have, and they are written
            // last. Each one goes through writeStateVertex, so nested states and their own
            // children are written recursively inside this wrapper.
            if (!compositeState.getSubvertexList().isEmpty()) {
                writer.append("<UML:CompositeState.subvertex>\n");
                Iterator<StateVertex> childIterator = compositeState.getSubvertexList().iterator();
                    while (childIterator.hasNext()) {
                        writeStateVertex(childIterator.next());
                    }
                writer.append("</UML:CompositeState.subvertex>\n");
            }
    
            /*
             * write modelelement footer
             */
            writer.append("</UML:CompositeState>\n");
        }
    }


	/**
	 * Writes a simple state to the XMI output stream.
	 * <br/>
	 * The simple state element includes all model element relations.<br/>
	 * 
	 * @param simpleState the simple state to write
	 * @throws IOException
	 */
	protected void writeSimpleState(SimpleState simpleState) throws IOException {
		// Subtypes are dispatched before the generic markup so they get their own element name;
		// moving these checks below the else branch would write action and object flow states as
		// plain UML:SimpleState.
		if (simpleState instanceof ActionState) {
			writeActionState((ActionState) simpleState);
		} else if (simpleState instanceof ObjectFlowState) {
			writeObjectFlowState((ObjectFlowState) simpleState);
		} else {
			writer.append("<UML:SimpleState");
			// The descriptive attributes are written only together with xmi.id; an element
			// carrying just xmi.idref or href is a reference and gets no visibility,
			// isSpecification, name or alias.
			if (simpleState.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(simpleState.getXmiId()) + "\"");
				if (simpleState.getVisibility() != null) {
					writer.append(" visibility=\"" + simpleState.getVisibility() + "\"");
				}
				// Unlike the other attributes, isSpecification has no null check and is always
				// written once xmi.id is present.
				writer.append(" isSpecification=\"" + simpleState.getIsSpecification() + "\"");
				if (simpleState.getName() != null) {
					writer.append(" name=\"" + xmlEncode(simpleState.getName()) + "\"");
				}
				if (simpleState.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(simpleState.getAlias()) + "\"");
				}
			}
			// The xmi.idref and href checks are independent of xmi.id and of each other, so any
			// combination of the three may appear on one element.
			if (simpleState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(simpleState.getXmiIdRef()) + "\"");
			}
			if (simpleState.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(simpleState.getHRef()) + "\"");
			}
			// The start tag is always closed and followed by a matching end tag, even when no
			// relation section follows.
			writer.append(">\n");
			// Each list getter is dereferenced without a null check, so the model must return
			// empty lists rather than null; an empty list writes no wrapper element at all.
			if (!simpleState.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for (Component child : simpleState.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			// Single-valued relations use a null check instead, again so that no empty wrapper
			// element is written.
			if (simpleState.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(simpleState.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if (!simpleState.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for (ModelElement child : simpleState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if (simpleState.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(simpleState.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if (!simpleState.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for (TaggedValue child : simpleState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if (!simpleState.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for (TaggedValue child : simpleState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if (!simpleState.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for (Constraint child : simpleState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if (!simpleState.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for (Stereotype child : simpleState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			// Target flows are written before source flows, and in the other methods the same
			// section order is kept, so the ModelElement sections always come first in a fixed
			// sequence.
			if (!simpleState.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for (Flow child : simpleState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if (!simpleState.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for (Flow child : simpleState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if (!simpleState.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for (Dependency child : simpleState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if (!simpleState.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for (Dependency child : simpleState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if (!simpleState.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for (Comment child : simpleState.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if (!simpleState.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for (PresentationElement child : simpleState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if (!simpleState.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for (StateMachine child : simpleState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			// From here on the sections belong to StateVertex and then State, following the
			// ModelElement sections in the order of the type hierarchy.
			if (!simpleState.getOutgoingList().isEmpty()) {
				writer.append("<UML:StateVertex.outgoing>\n");
				for (Transition child : simpleState.getOutgoingList()) {
					// The same transition can be listed as outgoing here and incoming on another
					// state, so it is written in full at each place where it occurs.
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.outgoing>\n");
			}
			if (!simpleState.getIncomingList().isEmpty()) {
				writer.append("<UML:StateVertex.incoming>\n");
				for (Transition child : simpleState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.incoming>\n");
			}
			if (!simpleState.getInternalTransitionList().isEmpty()) {
				writer.append("<UML:State.internalTransition>\n");
				for (Transition child : simpleState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append("</UML:State.internalTransition>\n");
			}
			if (simpleState.getDeferrableEvent() != null) {
				writer.append("<UML:State.deferrableEvent>\n");
				writeEvent(simpleState.getDeferrableEvent());
				writer.append("</UML:State.deferrableEvent>\n");
			}
			// State actions are written in the order exit, doActivity, entry; the submachine state
			// writer uses the same order.
			if (simpleState.getExit() != null) {
				writer.append("<UML:State.exit>\n");
				writeAction(simpleState.getExit());
				writer.append("</UML:State.exit>\n");
			}
			if (simpleState.getDoActivity() != null) {
				writer.append("<UML:State.doActivity>\n");
				writeAction(simpleState.getDoActivity());
				writer.append("</UML:State.doActivity>\n");
			}
			if (simpleState.getEntry() != null) {
				writer.append("<UML:State.entry>\n");
				writeAction(simpleState.getEntry());
				writer.append("</UML:State.entry>\n");
			}
			// If an IOException is thrown part way through, the text appended so far stays in the
			// writer and this closing tag is never written.
			writer.append("</UML:SimpleState>\n");
		}
	}
	
	/**
	 * Writes a submachine state to the XMI output stream.
	 * <br/>
	 * The submachine state element includes all model element relations.<br/>
	 * 
	 * @param submachineState the submachine state to write
	 * @throws IOException
	 */
	protected void writeSubmachineState(SubmachineState submachineState) throws IOException {
		// Subactivity states are routed to their own writer before any markup is produced, so they
		// are never written as UML:SubmachineState.
		if (submachineState instanceof SubactivityState) {
			writeSubactivityState((SubactivityState) submachineState);
		} else {
			writer.append("<UML:SubmachineState");
			// Same attribute rules as for simple states: the descriptive attributes only with
			// xmi.id, while xmi.idref and href are independent of it.
			if (submachineState.getXmiId() != null) {
				writer.append(" xmi.id=\"" + xmlEncode(submachineState.getXmiId()) + "\"");
				if (submachineState.getVisibility() != null) {
					writer.append(" visibility=\"" + submachineState.getVisibility() + "\"");
				}
				writer.append(" isSpecification=\"" + submachineState.getIsSpecification() + "\"");
				if (submachineState.getName() != null) {
					writer.append(" name=\"" + xmlEncode(submachineState.getName()) + "\"");
				}
				if (submachineState.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(submachineState.getAlias()) + "\"");
				}
			}
			if (submachineState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(submachineState.getXmiIdRef()) + "\"");
			}
			if (submachineState.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(submachineState.getHRef()) + "\"");
			}
			writer.append(">\n");
			// Sections up to the state actions match writeSimpleState in content and order; a
			// change to one method's shared sections needs the same change in the other.
			if (!submachineState.getContainerList().isEmpty()) {
				writer.append("<UML:ModelElement.container>\n");
				for (Component child : submachineState.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}
			if (submachineState.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(submachineState.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}
			if (!submachineState.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for (ModelElement child : submachineState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}
			if (submachineState.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(submachineState.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}
			if (!submachineState.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for (TaggedValue child : submachineState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}
			if (!submachineState.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for (TaggedValue child : submachineState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}
			if (!submachineState.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for (Constraint child : submachineState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}
			if (!submachineState.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for (Stereotype child : submachineState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}
			if (!submachineState.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for (Flow child : submachineState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}
			if (!submachineState.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for (Flow child : submachineState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}
			if (!submachineState.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for (Dependency child : submachineState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}
			if (!submachineState.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for (Dependency child : submachineState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}
			if (!submachineState.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for (Comment child : submachineState.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}
			if (!submachineState.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for (PresentationElement child : submachineState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}
			if (!submachineState.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for (StateMachine child : submachineState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}
			if (!submachineState.getOutgoingList().isEmpty()) {
				writer.append("<UML:StateVertex.outgoing>\n");
				for (Transition child : submachineState.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.outgoing>\n");
			}
			if (!submachineState.getIncomingList().isEmpty()) {
				writer.append("<UML:StateVertex.incoming>\n");
				for (Transition child : submachineState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.incoming>\n");
			}
			if (!submachineState.getInternalTransitionList().isEmpty()) {
				writer.append("<UML:State.internalTransition>\n");
				for (Transition child : submachineState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append("</UML:State.internalTransition>\n");
			}
			if (submachineState.getDeferrableEvent() != null) {
				writer.append("<UML:State.deferrableEvent>\n");
				writeEvent(submachineState.getDeferrableEvent());
				writer.append("</UML:State.deferrableEvent>\n");
			}
			if (submachineState.getExit() != null) {
				writer.append("<UML:State.exit>\n");
				writeAction(submachineState.getExit());
				writer.append("</UML:State.exit>\n");
			}
			if (submachineState.getDoActivity() != null) {
				writer.append("<UML:State.doActivity>\n");
				writeAction(submachineState.getDoActivity());
				writer.append("</UML:State.doActivity>\n");
			}
			if (submachineState.getEntry() != null) {
				writer.append("<UML:State.entry>\n");
				writeAction(submachineState.getEntry());
				writer.append("</UML:State.entry>\n");
			}
			// The CompositeState subvertex section comes after all State sections and before the
			// SubmachineState reference, continuing the order of the type hierarchy.
			if (!submachineState.getSubvertexList().isEmpty()) {
				writer.append("<UML:CompositeState.subvertex>\n");
				for (StateVertex child : submachineState.getSubvertexList()) {
					// Subvertices can be of any vertex kind, so they go through the general vertex
					// writer rather than a specific state writer.
					writeStateVertex(child);
				}
				writer.append("</UML:CompositeState.subvertex>\n");
			}
			// The referenced state machine is written in full inside this element, in the same way
			// as the behavior list above.
			if (submachineState.getSubmachine() != null) {
				writer.append("<UML:SubmachineState.submachine>\n");
				writeStateMachine(submachineState.getSubmachine());
				writer.append("</UML:SubmachineState.submachine>\n");
			}
			writer.append("</UML:SubmachineState>\n");
		}
	}


	/**
	 * Emits one SignalEvent element. The inherited ModelElement sections come first, then
	 * Event.parameter, then SignalEvent.signal. Every list getter is called with isEmpty(), so
	 * none may return null.
	 */
	protected void writeSignalEvent(SignalEvent signalEvent) throws IOException {
		this.writer.append("<UML:SignalEvent");
		// The element's own attributes are written only when it carries an xmi.id. An element that
		// has only an xmi.idref or href is written as a bare reference, without visibility,
		// isSpecification, name or alias.
		if (signalEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(signalEvent.getXmiId()) + "\"");
			if (signalEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + signalEvent.getVisibility() + "\"");
			}
			// Unlike the other attributes, isSpecification has no null check, so it is always
			// present once an xmi.id exists. For example, with an xmi.id of e1, a name of go and
			// no visibility, the attributes come out in the order xmi.id, isSpecification, name.
			this.writer.append(" isSpecification=\"" + signalEvent.getIsSpecification() + "\"");
			if (signalEvent.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(signalEvent.getName()) + "\"");
			}
			if (signalEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(signalEvent.getAlias()) + "\"");
			}
		}
		// The idref and href attributes are checked independently of xmi.id and of each other. If
		// the model sets more than one, all of them appear on the same tag.
		if (signalEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(signalEvent.getXmiIdRef()) + "\"");
		}
		if (signalEvent.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(signalEvent.getHRef()) + "\"");
		}
		// The opening tag is closed before any child is written, so all sections nest inside it.
		// The element is never self-closing, even when every section below is skipped.
		this.writer.append(">\n");
		// An empty list produces no wrapper element at all, rather than an empty one. This applies
		// to every list section below.
		if (!signalEvent.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component container : signalEvent.getContainerList()) {
				writeComponent(container);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		// Single-valued references follow the same rule as the lists. A null reference writes
		// nothing, and a set one writes exactly one nested element inside its wrapper.
		if (signalEvent.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(signalEvent.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!signalEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : signalEvent.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (signalEvent.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(signalEvent.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!signalEvent.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : signalEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		// Reference values are written through writeTaggedValue, just like tagged values. Only the
		// wrapper name tells the two sections apart.
		if (!signalEvent.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : signalEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!signalEvent.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : signalEvent.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!signalEvent.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : signalEvent.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!signalEvent.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow targetFlow : signalEvent.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!signalEvent.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow sourceFlow : signalEvent.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!signalEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency supplierDependency : signalEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!signalEvent.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency clientDependency : signalEvent.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!signalEvent.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : signalEvent.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!signalEvent.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentation : signalEvent.getPresentationList()) {
				writePresentationElement(presentation);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!signalEvent.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine behavior : signalEvent.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		// Event.parameter is written after all inherited ModelElement sections and before any
		// section specific to the subclass.
		if (!signalEvent.getParameterList().isEmpty()) {
			this.writer.append("<UML:Event.parameter>\n");
			for (Parameter parameter : signalEvent.getParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append("</UML:Event.parameter>\n");
		}
		// This section comes last, just before the closing tag.
		if (signalEvent.getSignal() != null) {
			this.writer.append("<UML:SignalEvent.signal>\n");
			writeSignal(signalEvent.getSignal());
			this.writer.append("</UML:SignalEvent.signal>\n");
		}
		// An IOException from any earlier append ends the method at once, so on failure the output
		// holds an element whose closing tag was never written.
		this.writer.append("</UML:SignalEvent>\n");
	}

	/**
	 * Emits one CallEvent element, with the same attribute rules and section order as
	 * writeSignalEvent. The final section is CallEvent.operation instead of SignalEvent.signal.
	 */
	protected void writeCallEvent(CallEvent callEvent) throws IOException {
		this.writer.append("<UML:CallEvent");
		// As with signal events, visibility, isSpecification, name and alias depend on an xmi.id
		// being present.
		if (callEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(callEvent.getXmiId()) + "\"");
			if (callEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + callEvent.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + callEvent.getIsSpecification() + "\"");
			if (callEvent.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(callEvent.getName()) + "\"");
			}
			if (callEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(callEvent.getAlias()) + "\"");
			}
		}
		if (callEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(callEvent.getXmiIdRef()) + "\"");
		}
		if (callEvent.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(callEvent.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!callEvent.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component container : callEvent.getContainerList()) {
				writeComponent(container);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (callEvent.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(callEvent.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!callEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : callEvent.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (callEvent.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(callEvent.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!callEvent.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : callEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!callEvent.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : callEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!callEvent.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : callEvent.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!callEvent.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : callEvent.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!callEvent.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow targetFlow : callEvent.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!callEvent.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow sourceFlow : callEvent.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!callEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency supplierDependency : callEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!callEvent.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency clientDependency : callEvent.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!callEvent.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : callEvent.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!callEvent.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentation : callEvent.getPresentationList()) {
				writePresentationElement(presentation);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!callEvent.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine behavior : callEvent.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!callEvent.getParameterList().isEmpty()) {
			this.writer.append("<UML:Event.parameter>\n");
			for (Parameter parameter : callEvent.getParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append("</UML:Event.parameter>\n");
		}
		// The operation is written in full through writeOperation inside the wrapper, after
		// Event.parameter.
		if (callEvent.getOperation() != null) {
			this.writer.append("<UML:CallEvent.operation>\n");
			writeOperation(callEvent.getOperation());
			this.writer.append("</UML:CallEvent.operation>\n");
		}
		// Always written, so the element is closed even when no section was emitted.
		this.writer.append("</UML:CallEvent>\n");
	}

	/**
	 * Emits one TimeEvent element, with the same attribute rules as the other events. The section
	 * order differs: TimeEvent.when comes before every inherited ModelElement section, whereas
	 * signal and operation come last in their methods.
	 */
	protected void writeTimeEvent(TimeEvent timeEvent) throws IOException {
		this.writer.append("<UML:TimeEvent");
		if (timeEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(timeEvent.getXmiId()) + "\"");
			if (timeEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + timeEvent.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + timeEvent.getIsSpecification() + "\"");
			if (timeEvent.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(timeEvent.getName()) + "\"");
			}
			if (timeEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(timeEvent.getAlias()) + "\"");
			}
		}
		if (timeEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(timeEvent.getXmiIdRef()) + "\"");
		}
		if (timeEvent.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(timeEvent.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		// A null when expression omits the section entirely.
		if (timeEvent.getWhen() != null) {
			this.writer.append("<UML:TimeEvent.when>\n");
			writeTimeExpression(timeEvent.getWhen());
			this.writer.append("</UML:TimeEvent.when>\n");
		}
		if (!timeEvent.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component container : timeEvent.getContainerList()) {
				writeComponent(container);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (timeEvent.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(timeEvent.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!timeEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : timeEvent.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (timeEvent.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(timeEvent.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!timeEvent.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : timeEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!timeEvent.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : timeEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!timeEvent.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : timeEvent.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!timeEvent.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : timeEvent.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!timeEvent.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow targetFlow : timeEvent.getTargetFlowList()) {
				writeFlow(targetFlow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!timeEvent.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow sourceFlow : timeEvent.getSourceFlowList()) {
				writeFlow(sourceFlow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!timeEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency supplierDependency : timeEvent.getSupplierDependencyList()) {
				writeDependency(supplierDependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!timeEvent.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency clientDependency : timeEvent.getClientDependencyList()) {
				writeDependency(clientDependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!timeEvent.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : timeEvent.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!timeEvent.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentation : timeEvent.getPresentationList()) {
				writePresentationElement(presentation);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!timeEvent.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine behavior : timeEvent.getBehaviorList()) {
				writeStateMachine(behavior);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		// Parameters are the last section for a time event, since this method writes nothing
		// specific to TimeEvent after them.
		if (!timeEvent.getParameterList().isEmpty()) {
			this.writer.append("<UML:Event.parameter>\n");
			for (Parameter parameter : timeEvent.getParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append("</UML:Event.parameter>\n");
		}
		// Written even when no section was emitted, so the element is never self-closing.
		this.writer.append("</UML:TimeEvent>\n");
	}

	/**
	 * Emits one ChangeEvent element, with the same attribute rules and section order as
	 * writeCallEvent. The final section is ChangeEvent.changeExpression.
	 */
	protected void writeChangeEvent(ChangeEvent changeEvent) throws IOException {
		this.writer.append("<UML:ChangeEvent");
		if (changeEvent.getXmiId() != null) {
			this.writer.append(" xmi.id=\"" + xmlEncode(changeEvent.getXmiId()) + "\"");
			if (changeEvent.getVisibility() != null) {
				this.writer.append(" visibility=\"" + changeEvent.getVisibility() + "\"");
			}
			this.writer.append(" isSpecification=\"" + changeEvent.getIsSpecification() + "\"");
			if (changeEvent.getName() != null) {
				this.writer.append(" name=\"" + xmlEncode(changeEvent.getName()) + "\"");
			}
			if (changeEvent.getAlias() != null) {
				this.writer.append(" alias=\"" + xmlEncode(changeEvent.getAlias()) + "\"");
			}
		}
		if (changeEvent.getXmiIdRef() != null) {
			this.writer.append(" xmi.idref=\"" + xmlEncode(changeEvent.getXmiIdRef()) + "\"");
		}
		if (changeEvent.getHRef() != null) {
			this.writer.append(" href=\"" + xmlEncode(changeEvent.getHRef()) + "\"");
		}
		this.writer.append(">\n");
		if (!changeEvent.getContainerList().isEmpty()) {
			this.writer.append("<UML:ModelElement.container>\n");
			for (Component component : changeEvent.getContainerList()) {
				writeComponent(component);
			}
			this.writer.append("</UML:ModelElement.container>\n");
		}
		if (changeEvent.getTemplate() != null) {
			this.writer.append("<UML:ModelElement.template>\n");
			writeModelElement(changeEvent.getTemplate());
			this.writer.append("</UML:ModelElement.template>\n");
		}
		if (!changeEvent.getTemplateParameterList().isEmpty()) {
			this.writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement templateParameter : changeEvent.getTemplateParameterList()) {
				writeModelElement(templateParameter);
			}
			this.writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (changeEvent.getNamespace() != null) {
			this.writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(changeEvent.getNamespace());
			this.writer.append("</UML:ModelElement.namespace>\n");
		}
		if (!changeEvent.getTaggedValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue taggedValue : changeEvent.getTaggedValueList()) {
				writeTaggedValue(taggedValue);
			}
			this.writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (!changeEvent.getReferenceValueList().isEmpty()) {
			this.writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue referenceValue : changeEvent.getReferenceValueList()) {
				writeTaggedValue(referenceValue);
			}
			this.writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (!changeEvent.getConstraintList().isEmpty()) {
			this.writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint constraint : changeEvent.getConstraintList()) {
				writeConstraint(constraint);
			}
			this.writer.append("</UML:ModelElement.constraint>\n");
		}
		if (!changeEvent.getStereotypeList().isEmpty()) {
			this.writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype stereotype : changeEvent.getStereotypeList()) {
				writeStereotype(stereotype);
			}
			this.writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (!changeEvent.getTargetFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow flow : changeEvent.getTargetFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (!changeEvent.getSourceFlowList().isEmpty()) {
			this.writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow flow : changeEvent.getSourceFlowList()) {
				writeFlow(flow);
			}
			this.writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (!changeEvent.getSupplierDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency dependency : changeEvent.getSupplierDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (!changeEvent.getClientDependencyList().isEmpty()) {
			this.writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency dependency : changeEvent.getClientDependencyList()) {
				writeDependency(dependency);
			}
			this.writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (!changeEvent.getCommentList().isEmpty()) {
			this.writer.append("<UML:ModelElement.comment>\n");
			for (Comment comment : changeEvent.getCommentList()) {
				writeComment(comment);
			}
			this.writer.append("</UML:ModelElement.comment>\n");
		}
		if (!changeEvent.getPresentationList().isEmpty()) {
			this.writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement presentationElement : changeEvent.getPresentationList()) {
				writePresentationElement(presentationElement);
			}
			this.writer.append("</UML:ModelElement.presentation>\n");
		}
		if (!changeEvent.getBehaviorList().isEmpty()) {
			this.writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine stateMachine : changeEvent.getBehaviorList()) {
				writeStateMachine(stateMachine);
			}
			this.writer.append("</UML:ModelElement.behavior>\n");
		}
		if (!changeEvent.getParameterList().isEmpty()) {
			this.writer.append("<UML:Event.parameter>\n");
			for (Parameter parameter : changeEvent.getParameterList()) {
				writeParameter(parameter);
			}
			this.writer.append("</UML:Event.parameter>\n");
		}
		if (changeEvent.getChangeExpression() != null) {
			this.writer.append("<UML:ChangeEvent.changeExpression>\n");
			writeBooleanExpression(changeEvent.getChangeExpression());
			this.writer.append("</UML:ChangeEvent.changeExpression>\n");
		}
		this.writer.append("</UML:ChangeEvent>\n");
	}
	
	/**
	 * Writes one action state as a UML:ActionState element, or hands call states to
	 * writeCallState. An IOException from any append propagates and leaves the element partly
	 * written in the output.
	 */
	protected void writeActionState(ActionState actionState) throws IOException {
		// CallState must be tested first because it is itself an ActionState. Without this branch
		// a call state would be written as a plain UML:ActionState element.
		if(actionState instanceof CallState) {
			writeCallState((CallState) actionState);
		} else {
			// ActionState
			writer.append("<UML:ActionState");
			
			// UML:ModelElement attributes
			if(actionState.getXmiId() != null) {
				// The descriptive attributes below are written only for an element that carries
				// its own xmi.id. An element with just an xmi.idref or href is a reference and
				// gets only that attribute.
				writer.append(" xmi.id=\"" + xmlEncode(actionState.getXmiId()) + "\"");
				
				if(actionState.getVisibility() != null) {
					writer.append(" visibility=\"" + actionState.getVisibility() + "\"");
				}
				
				// isSpecification is written on every element that has an xmi.id, with no null
				// check, unlike the optional attributes around it.
				writer.append(" isSpecification=\"" + actionState.getIsSpecification() + "\"");
				
				if(actionState.getName() != null) {
					writer.append(" name=\"" + xmlEncode(actionState.getName()) + "\"");
				}
				
				if(actionState.getAlias() != null) {
					writer.append(" alias=\"" + xmlEncode(actionState.getAlias()) + "\"");
				}
			}
			
			// xmi.idref and href are checked separately from xmi.id. An element may end up with
			// more than one of these attributes if the model sets more than one.
			if(actionState.getXmiIdRef() != null) {
				writer.append(" xmi.idref=\"" + xmlEncode(actionState.getXmiIdRef()) + "\"");				
			}
			
			if(actionState.getHRef() != null) {
				writer.append(" href=\"" + xmlEncode(actionState.getHRef()) + "\"");												
			}
			
			// The start tag is always closed with a plain '>' and never self-closed. The matching
			// end tag at the bottom is therefore always written, even when no section follows.
			writer.append(">\n");

			// ModelElement

			// UML:ModelElement.container
			if(!actionState.getContainerList().isEmpty()) {
				// Each list section is skipped when its list is empty, so no empty wrapper element
				// appears. The lists must not be null, since isEmpty is called on them directly.
				// Single-valued sections further down are skipped on null in the same way.
				writer.append("<UML:ModelElement.container>\n");
				for(Component child : actionState.getContainerList()) {
					writeComponent(child);
				}
				writer.append("</UML:ModelElement.container>\n");
			}

			// UML:ModelElement.template
			if(actionState.getTemplate() != null) {
				writer.append("<UML:ModelElement.template>\n");
				writeModelElement(actionState.getTemplate());
				writer.append("</UML:ModelElement.template>\n");
			}

			// UML:ModelElement.templateParameter
			if(!actionState.getTemplateParameterList().isEmpty()) {
				writer.append("<UML:ModelElement.templateParameter>\n");
				for(ModelElement child : actionState.getTemplateParameterList()) {
					writeModelElement(child);
				}
				writer.append("</UML:ModelElement.templateParameter>\n");
			}

			// UML:ModelElement.namespace
			if(actionState.getNamespace() != null) {
				writer.append("<UML:ModelElement.namespace>\n");
				writeNamespace(actionState.getNamespace());
				writer.append("</UML:ModelElement.namespace>\n");
			}

			// UML:ModelElement.taggedValue
			if(!actionState.getTaggedValueList().isEmpty()) {
				writer.append("<UML:ModelElement.taggedValue>\n");
				for(TaggedValue child : actionState.getTaggedValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.taggedValue>\n");
			}

			// UML:ModelElement.referenceValue
			if(!actionState.getReferenceValueList().isEmpty()) {
				writer.append("<UML:ModelElement.referenceValue>\n");
				for(TaggedValue child : actionState.getReferenceValueList()) {
					writeTaggedValue(child);
				}
				writer.append("</UML:ModelElement.referenceValue>\n");
			}

			// UML:ModelElement.constraint
			if(!actionState.getConstraintList().isEmpty()) {
				writer.append("<UML:ModelElement.constraint>\n");
				for(Constraint child : actionState.getConstraintList()) {
					writeConstraint(child);
				}
				writer.append("</UML:ModelElement.constraint>\n");
			}

			// UML:ModelElement.stereotype
			if(!actionState.getStereotypeList().isEmpty()) {
				writer.append("<UML:ModelElement.stereotype>\n");
				for(Stereotype child : actionState.getStereotypeList()) {
					writeStereotype(child);
				}
				writer.append("</UML:ModelElement.stereotype>\n");
			}

			// UML:ModelElement.targetFlow
			if(!actionState.getTargetFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.targetFlow>\n");
				for(Flow child : actionState.getTargetFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.targetFlow>\n");
			}

			// UML:ModelElement.sourceFlow
			if(!actionState.getSourceFlowList().isEmpty()) {
				writer.append("<UML:ModelElement.sourceFlow>\n");
				for(Flow child : actionState.getSourceFlowList()) {
					writeFlow(child);
				}
				writer.append("</UML:ModelElement.sourceFlow>\n");
			}

			// UML:ModelElement.supplierDependency
			if(!actionState.getSupplierDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.supplierDependency>\n");
				for(Dependency child : actionState.getSupplierDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.supplierDependency>\n");
			}

			// UML:ModelElement.clientDependency
			if(!actionState.getClientDependencyList().isEmpty()) {
				writer.append("<UML:ModelElement.clientDependency>\n");
				for(Dependency child : actionState.getClientDependencyList()) {
					writeDependency(child);
				}
				writer.append("</UML:ModelElement.clientDependency>\n");
			}

			// UML:ModelElement.comment
			if(!actionState.getCommentList().isEmpty()) {
				writer.append("<UML:ModelElement.comment>\n");
				for(Comment child : actionState.getCommentList()) {
					writeComment(child);
				}
				writer.append("</UML:ModelElement.comment>\n");
			}

			// UML:ModelElement.presentation
			if(!actionState.getPresentationList().isEmpty()) {
				writer.append("<UML:ModelElement.presentation>\n");
				for(PresentationElement child : actionState.getPresentationList()) {
					writePresentationElement(child);
				}
				writer.append("</UML:ModelElement.presentation>\n");
			}

			// UML:ModelElement.behavior
			if(!actionState.getBehaviorList().isEmpty()) {
				writer.append("<UML:ModelElement.behavior>\n");
				for(StateMachine child : actionState.getBehaviorList()) {
					writeStateMachine(child);
				}
				writer.append("</UML:ModelElement.behavior>\n");
			}

			// UML:StateVertex
			
			// UML:StateVertex.outgoing
			if(!actionState.getOutgoingList().isEmpty()) {
				// StateVertex sections follow the ModelElement sections, and State sections follow
				// these. A new section belongs in the group of the metaclass that defines it, so
				// that this order is kept.
				writer.append("<UML:StateVertex.outgoing>\n");
				for(Transition child : actionState.getOutgoingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.outgoing>\n");
			}

			// UML:StateVertex.incoming
			if(!actionState.getIncomingList().isEmpty()) {
				writer.append("<UML:StateVertex.incoming>\n");
				for(Transition child : actionState.getIncomingList()) {
					writeTransition(child);
				}
				writer.append("</UML:StateVertex.incoming>\n");
			}

			// UML:State
			
			// UML:State.internalTransition
			if(!actionState.getInternalTransitionList().isEmpty()) {
				writer.append("<UML:State.internalTransition>\n");
				for(Transition child : actionState.getInternalTransitionList()) {
					writeTransition(child);
				}
				writer.append("</UML:State.internalTransition>\n");
			}

			// UML:State.deferrableEvent
			if(actionState.getDeferrableEvent() != null) {
				writer.append("<UML:State.deferrableEvent>\n");
				writeEvent(actionState.getDeferrableEvent());
				writer.append("</UML:State.deferrableEvent>\n");
			}

			// UML:State.exit
			if(actionState.getExit() != null) {
				// The three actions are written in the order exit, doActivity, entry. Changing
				// that order changes where each one appears in the output.
				writer.append("<UML:State.exit>\n");
				writeAction(actionState.getExit());
				writer.append("</UML:State.exit>\n");
			}

			// UML:State.doActivity
			if(actionState.getDoActivity() != null) {
				writer.append("<UML:State.doActivity>\n");
				writeAction(actionState.getDoActivity());
				writer.append("</UML:State.doActivity>\n");
			}

			// UML:State.entry
			if(actionState.getEntry() != null) {
				writer.append("<UML:State.entry>\n");
				writeAction(actionState.getEntry());
				writer.append("</UML:State.entry>\n");
			}

			// Closes the element opened at the top. Every section that opens a wrapper closes it
			// before this line.
			writer.append("</UML:ActionState>\n");
		}
	}

	/**
	 * Writes an object flow state with the same ModelElement, StateVertex and State sections as
	 * writeActionState, then the ObjectFlowState parameter and type sections. There is no type
	 * dispatch here, so every instance is written as UML:ObjectFlowState whatever its runtime
	 * class.
	 */
	protected void writeObjectFlowState(ObjectFlowState objectFlowState) throws IOException {
		// ObjectFlowState
		writer.append("<UML:ObjectFlowState");

		// UML:ModelElement attributes
		if(objectFlowState.getXmiId() != null) {
			// Same rule as in writeActionState: visibility, isSpecification, name and alias are
			// written only alongside an xmi.id.
			writer.append(" xmi.id=\"" + xmlEncode(objectFlowState.getXmiId()) + "\"");
			
			if(objectFlowState.getVisibility() != null) {
				writer.append(" visibility=\"" + objectFlowState.getVisibility() + "\"");
			}
			
			writer.append(" isSpecification=\"" + objectFlowState.getIsSpecification() + "\"");
			
			if(objectFlowState.getName() != null) {
				writer.append(" name=\"" + xmlEncode(objectFlowState.getName()) + "\"");
			}
			
			if(objectFlowState.getAlias() != null) {
				writer.append(" alias=\"" + xmlEncode(objectFlowState.getAlias()) + "\"");
			}
		}
		
		if(objectFlowState.getXmiIdRef() != null) {
			writer.append(" xmi.idref=\"" + xmlEncode(objectFlowState.getXmiIdRef()) + "\"");				
		}
		
		if(objectFlowState.getHRef() != null) {
			writer.append(" href=\"" + xmlEncode(objectFlowState.getHRef()) + "\"");												
		}
		
		writer.append(">\n");

		// ModelElement

		// UML:ModelElement.container
		if(!objectFlowState.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");
			for(Component child : objectFlowState.getContainerList()) {
				writeComponent(child);
			}
			writer.append("</UML:ModelElement.container>\n");
		}

		// UML:ModelElement.template
		if(objectFlowState.getTemplate() != null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(objectFlowState.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		// UML:ModelElement.templateParameter
		if(!objectFlowState.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");
			for(ModelElement child : objectFlowState.getTemplateParameterList()) {
				writeModelElement(child);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		// UML:ModelElement.namespace
		if(objectFlowState.getNamespace() != null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(objectFlowState.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		// UML:ModelElement.taggedValue
		if(!objectFlowState.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");
			for(TaggedValue child : objectFlowState.getTaggedValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// UML:ModelElement.referenceValue
		if(!objectFlowState.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");
			for(TaggedValue child : objectFlowState.getReferenceValueList()) {
				writeTaggedValue(child);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		// UML:ModelElement.constraint
		if(!objectFlowState.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");
			for(Constraint child : objectFlowState.getConstraintList()) {
				writeConstraint(child);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}

		// UML:ModelElement.stereotype
		if(!objectFlowState.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");
			for(Stereotype child : objectFlowState.getStereotypeList()) {
				writeStereotype(child);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}

		// UML:ModelElement.targetFlow
		if(!objectFlowState.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");
			for(Flow child : objectFlowState.getTargetFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		// UML:ModelElement.sourceFlow
		if(!objectFlowState.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");
			for(Flow child : objectFlowState.getSourceFlowList()) {
				writeFlow(child);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		// UML:ModelElement.supplierDependency
		if(!objectFlowState.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");
			for(Dependency child : objectFlowState.getSupplierDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		// UML:ModelElement.clientDependency
		if(!objectFlowState.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");
			for(Dependency child : objectFlowState.getClientDependencyList()) {
				writeDependency(child);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		// UML:ModelElement.comment
		if(!objectFlowState.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");
			for(Comment child : objectFlowState.getCommentList()) {
				writeComment(child);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}

		// UML:ModelElement.presentation
		if(!objectFlowState.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");
			for(PresentationElement child : objectFlowState.getPresentationList()) {
				writePresentationElement(child);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}

		// UML:ModelElement.behavior
		if(!objectFlowState.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");
			for(StateMachine child : objectFlowState.getBehaviorList()) {
				writeStateMachine(child);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}

		// UML:StateVertex
		
		// UML:StateVertex.outgoing
		if(!objectFlowState.getOutgoingList().isEmpty()) {
			writer.append("<UML:StateVertex.outgoing>\n");
			for(Transition child : objectFlowState.getOutgoingList()) {
				writeTransition(child);
			}
			writer.append("</UML:StateVertex.outgoing>\n");
		}

		// UML:StateVertex.incoming
		if(!objectFlowState.getIncomingList().isEmpty()) {
			writer.append("<UML:StateVertex.incoming>\n");
			for(Transition child : objectFlowState.getIncomingList()) {
				writeTransition(child);
			}
			writer.append("</UML:StateVertex.incoming>\n");
		}

		// UML:State
		
		// UML:State.internalTransition
		if(!objectFlowState.getInternalTransitionList().isEmpty()) {
			writer.append("<UML:State.internalTransition>\n");
			for(Transition child : objectFlowState.getInternalTransitionList()) {
				writeTransition(child);
			}
			writer.append("</UML:State.internalTransition>\n");
		}

		// UML:State.deferrableEvent
		if(objectFlowState.getDeferrableEvent() != null) {
			writer.append("<UML:State.deferrableEvent>\n");
			writeEvent(objectFlowState.getDeferrableEvent());
			writer.append("</UML:State.deferrableEvent>\n");
		}

		// UML:State.exit
		if(objectFlowState.getExit() != null) {
			writer.append("<UML:State.exit>\n");
			writeAction(objectFlowState.getExit());
			writer.append("</UML:State.exit>\n");
		}

		// UML:State.doActivity
		if(objectFlowState.getDoActivity() != null) {
			writer.append("<UML:State.doActivity>\n");
			writeAction(objectFlowState.getDoActivity());
			writer.append("</UML:State.doActivity>\n");
		}

		// UML:State.entry
		if(objectFlowState.getEntry() != null) {
			writer.append("<UML:State.entry>\n");
			writeAction(objectFlowState.getEntry());
			writer.append("</UML:State.entry>\n");
		}

		// UML:ObjectFlowState
		
		// UML:ObjectFlowState.parameter
		if(!objectFlowState.getParameterList().isEmpty()) {
			// The ObjectFlowState sections come after all the inherited groups. This keeps the
			// inherited groups in the same order as in writeActionState.
			writer.append("<UML:ObjectFlowState.parameter>\n");
			for(Parameter child : objectFlowState.getParameterList()) {
				writeParameter(child);
			}
			writer.append("</UML:ObjectFlowState.parameter>\n");
		}

		// UML:ObjectFlowState.type
		if(objectFlowState.getType() != null) {
			writer.append("<UML:ObjectFlowState.type>\n");
			// The type is nested inside this wrapper element through writeClassifier.
			writeClassifier(objectFlowState.getType());
			writer.append("</UML:ObjectFlowState.type>\n");
		}

		writer.append("</UML:ObjectFlowState>\n");
	}


	/**
	 * Writes a subactivity state to the file.
	 * 
	 * @param subactivityState
	 * @throws IOException
	 */
	protected void writeSubactivityState(SubactivityState subactivityState) throws IOException {
		// No newline follows the tag name, so every attribute below must start with a space to
		// stay on the same line.
		writer.append("<UML:SubactivityState");
		// visibility, isSpecification, name and alias are written only for an element that carries
		// an xmi.id. An element with only xmiIdRef "r1" gets just xmi.idref="r1" after the tag
		// name.
		if (subactivityState.getXmiId() == null) {
		} else {
			writer.append(" xmi.id=\"" + xmlEncode(subactivityState.getXmiId()) + "\"");

			if (subactivityState.getVisibility() == null) {
			} else {
				writer.append(" visibility=\"" + subactivityState.getVisibility() + "\"");
			}

			// Unlike the other attributes, this one has no null check and is written whenever an
			// xmi.id is present.
			writer.append(" isSpecification=\"" + subactivityState.getIsSpecification() + "\"");

			if (subactivityState.getName() == null) {
			} else {
				writer.append(" name=\"" + xmlEncode(subactivityState.getName()) + "\"");
			}
			if (subactivityState.getAlias() == null) {
			} else {
				writer.append(" alias=\"" + xmlEncode(subactivityState.getAlias()) + "\"");
			}
		}
		// xmi.idref and href are checked independently of xmi.id, so an element can carry all
		// three attributes at once.
		if (subactivityState.getXmiIdRef() == null) {
		} else {
			// The markup is appended as it stands; string values returned by the getters pass
			// through xmlEncode.
			writer.append(" xmi.idref=\"" + xmlEncode(subactivityState.getXmiIdRef()) + "\"");
		}
		if (subactivityState.getHRef() == null) {
		} else {
			writer.append(" href=\"" + xmlEncode(subactivityState.getHRef()) + "\"");
		}
		// Closes the start tag. The matching end tag is always written, even when every section
		// below is omitted.
		writer.append(">\n");

		// A null single reference or an empty list omits the whole wrapper element, not just its
		// contents. The list getters must return non-null lists, because isEmpty is called on them
		// directly.
		if (subactivityState.getContainerList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.container>\n");
			// Nested writers append into the same stream. Each call must stay between the
			// wrapper's open and close tags, or the XML nesting breaks.
			for (Component innerComponent : subactivityState.getContainerList()) {
				writeComponent(innerComponent);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (subactivityState.getTemplate() == null) {
		} else {

			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(subactivityState.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (subactivityState.getTemplateParameterList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement innerModelElement : subactivityState.getTemplateParameterList()) {
				writeModelElement(innerModelElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (subactivityState.getNamespace() == null) {
		} else {

			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(subactivityState.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (subactivityState.getTaggedValueList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue innerTaggedValue : subactivityState.getTaggedValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (subactivityState.getReferenceValueList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.referenceValue>\n");
			// Reference values are written with writeTaggedValue, the same as tagged values. Only
			// the wrapper tag tells the two apart.
			for (TaggedValue innerTaggedValue : subactivityState.getReferenceValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (subactivityState.getConstraintList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint innerConstraint : subactivityState.getConstraintList()) {
				writeConstraint(innerConstraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (subactivityState.getStereotypeList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype innerStereotype : subactivityState.getStereotypeList()) {
				writeStereotype(innerStereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (subactivityState.getTargetFlowList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow innerFlow : subactivityState.getTargetFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (subactivityState.getSourceFlowList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow innerFlow : subactivityState.getSourceFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (subactivityState.getSupplierDependencyList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency innerDependency : subactivityState.getSupplierDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (subactivityState.getClientDependencyList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency innerDependency : subactivityState.getClientDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (subactivityState.getCommentList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.comment>\n");
			for (Comment innerComment : subactivityState.getCommentList()) {
				writeComment(innerComment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (subactivityState.getPresentationList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement innerPresentationElement : subactivityState.getPresentationList()) {
				writePresentationElement(innerPresentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (subactivityState.getBehaviorList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine innerStateMachine : subactivityState.getBehaviorList()) {
				writeStateMachine(innerStateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// From here the sections come from StateVertex and State rather than ModelElement. They
		// have the same null and empty handling.
		if (subactivityState.getOutgoingList().isEmpty()) {
		} else {

			writer.append("<UML:StateVertex.outgoing>\n");
			for (Transition innerTransition : subactivityState.getOutgoingList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:StateVertex.outgoing>\n");
		}
		if (subactivityState.getIncomingList().isEmpty()) {
		} else {

			writer.append("<UML:StateVertex.incoming>\n");
			for (Transition innerTransition : subactivityState.getIncomingList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:StateVertex.incoming>\n");
		}
		if (subactivityState.getInternalTransitionList().isEmpty()) {
		} else {

			writer.append("<UML:State.internalTransition>\n");
			for (Transition innerTransition : subactivityState.getInternalTransitionList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:State.internalTransition>\n");
		}
		if (subactivityState.getDeferrableEvent() == null) {
		} else {

			writer.append("<UML:State.deferrableEvent>\n");
			writeEvent(subactivityState.getDeferrableEvent());
			writer.append("</UML:State.deferrableEvent>\n");
		}
		// The state actions are written in the order exit, doActivity, entry. Keep this sequence
		// if output is compared across runs.
		if (subactivityState.getExit() == null) {
		} else {

			writer.append("<UML:State.exit>\n");
			writeAction(subactivityState.getExit());
			writer.append("</UML:State.exit>\n");
		}
		if (subactivityState.getDoActivity() == null) {
		} else {

			writer.append("<UML:State.doActivity>\n");
			writeAction(subactivityState.getDoActivity());
			writer.append("</UML:State.doActivity>\n");
		}
		if (subactivityState.getEntry() == null) {
		} else {

			writer.append("<UML:State.entry>\n");
			writeAction(subactivityState.getEntry());
			writer.append("</UML:State.entry>\n");
		}
		// Subvertices are written through the generic writeStateVertex, which picks the concrete
		// element for each vertex.
		if (subactivityState.getSubvertexList().isEmpty()) {
		} else {

			writer.append("<UML:CompositeState.subvertex>\n");
			for (StateVertex innerStateVertex : subactivityState.getSubvertexList()) {
				writeStateVertex(innerStateVertex);
			}
			writer.append("</UML:CompositeState.subvertex>\n");
		}
		// The submachine is the last section before the closing tag, after all CompositeState
		// content.
		if (subactivityState.getSubmachine() == null) {
		} else {

			writer.append("<UML:SubmachineState.submachine>\n");
			writeStateMachine(subactivityState.getSubmachine());
			writer.append("</UML:SubmachineState.submachine>\n");
		}
		writer.append("</UML:SubactivityState>\n");
	}

	/**
	 * Writes a call state to the file.
	 * 
	 * @param callState
	 * @throws IOException
	 */
	protected void writeCallState(CallState callState) throws IOException {
		writer.append("<UML:CallState");
		// As for subactivity states, visibility, isSpecification, name and alias are written only
		// when an xmi.id is present.
		if (callState.getXmiId() == null) {
		} else {
			writer.append(" xmi.id=\"" + xmlEncode(callState.getXmiId()) + "\"");

			if (callState.getVisibility() == null) {
			} else {
				writer.append(" visibility=\"" + callState.getVisibility() + "\"");
			}

			writer.append(" isSpecification=\"" + callState.getIsSpecification() + "\"");

			if (callState.getName() == null) {
			} else {
				writer.append(" name=\"" + xmlEncode(callState.getName()) + "\"");
			}
			if (callState.getAlias() == null) {
			} else {
				writer.append(" alias=\"" + xmlEncode(callState.getAlias()) + "\"");
			}
		}
		if (callState.getXmiIdRef() == null) {
		} else {
			writer.append(" xmi.idref=\"" + xmlEncode(callState.getXmiIdRef()) + "\"");
		}
		if (callState.getHRef() == null) {
		} else {
			writer.append(" href=\"" + xmlEncode(callState.getHRef()) + "\"");
		}
		// Closes the start tag. The end tag is always written, even when every section below is
		// omitted.
		writer.append(">\n");

		// Null references and empty lists omit their wrapper element entirely. List getters must
		// not return null.
		if (callState.getContainerList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.container>\n");
			for (Component innerComponent : callState.getContainerList()) {
				writeComponent(innerComponent);
			}
			writer.append("</UML:ModelElement.container>\n");
		}
		if (callState.getTemplate() == null) {
		} else {

			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(callState.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}
		if (callState.getTemplateParameterList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.templateParameter>\n");
			for (ModelElement innerModelElement : callState.getTemplateParameterList()) {
				writeModelElement(innerModelElement);
			}
			writer.append("</UML:ModelElement.templateParameter>\n");
		}
		if (callState.getNamespace() == null) {
		} else {

			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(callState.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}
		if (callState.getTaggedValueList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.taggedValue>\n");
			for (TaggedValue innerTaggedValue : callState.getTaggedValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append("</UML:ModelElement.taggedValue>\n");
		}
		if (callState.getReferenceValueList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.referenceValue>\n");
			for (TaggedValue innerTaggedValue : callState.getReferenceValueList()) {
				writeTaggedValue(innerTaggedValue);
			}
			writer.append("</UML:ModelElement.referenceValue>\n");
		}
		if (callState.getConstraintList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.constraint>\n");
			for (Constraint innerConstraint : callState.getConstraintList()) {
				writeConstraint(innerConstraint);
			}
			writer.append("</UML:ModelElement.constraint>\n");
		}
		if (callState.getStereotypeList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.stereotype>\n");
			for (Stereotype innerStereotype : callState.getStereotypeList()) {
				writeStereotype(innerStereotype);
			}
			writer.append("</UML:ModelElement.stereotype>\n");
		}
		if (callState.getTargetFlowList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.targetFlow>\n");
			for (Flow innerFlow : callState.getTargetFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append("</UML:ModelElement.targetFlow>\n");
		}
		if (callState.getSourceFlowList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.sourceFlow>\n");
			for (Flow innerFlow : callState.getSourceFlowList()) {
				writeFlow(innerFlow);
			}
			writer.append("</UML:ModelElement.sourceFlow>\n");
		}
		if (callState.getSupplierDependencyList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.supplierDependency>\n");
			for (Dependency innerDependency : callState.getSupplierDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append("</UML:ModelElement.supplierDependency>\n");
		}
		if (callState.getClientDependencyList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.clientDependency>\n");
			for (Dependency innerDependency : callState.getClientDependencyList()) {
				writeDependency(innerDependency);
			}
			writer.append("</UML:ModelElement.clientDependency>\n");
		}
		if (callState.getCommentList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.comment>\n");
			for (Comment innerComment : callState.getCommentList()) {
				writeComment(innerComment);
			}
			writer.append("</UML:ModelElement.comment>\n");
		}
		if (callState.getPresentationList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.presentation>\n");
			for (PresentationElement innerPresentationElement : callState.getPresentationList()) {
				writePresentationElement(innerPresentationElement);
			}
			writer.append("</UML:ModelElement.presentation>\n");
		}
		if (callState.getBehaviorList().isEmpty()) {
		} else {

			writer.append("<UML:ModelElement.behavior>\n");
			for (StateMachine innerStateMachine : callState.getBehaviorList()) {
				writeStateMachine(innerStateMachine);
			}
			writer.append("</UML:ModelElement.behavior>\n");
		}
		// StateVertex and State sections follow the ModelElement ones in the same order as for
		// subactivity states.
		if (callState.getOutgoingList().isEmpty()) {
		} else {

			writer.append("<UML:StateVertex.outgoing>\n");
			for (Transition innerTransition : callState.getOutgoingList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:StateVertex.outgoing>\n");
		}
		if (callState.getIncomingList().isEmpty()) {
		} else {

			writer.append("<UML:StateVertex.incoming>\n");
			for (Transition innerTransition : callState.getIncomingList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:StateVertex.incoming>\n");
		}
		if (callState.getInternalTransitionList().isEmpty()) {
		} else {

			writer.append("<UML:State.internalTransition>\n");
			for (Transition innerTransition : callState.getInternalTransitionList()) {
				writeTransition(innerTransition);
			}
			writer.append("</UML:State.internalTransition>\n");
		}
		if (callState.getDeferrableEvent() == null) {
		} else {

			writer.append("<UML:State.deferrableEvent>\n");
			writeEvent(callState.getDeferrableEvent());
			writer.append("</UML:State.deferrableEvent>\n");
		}
		// The actions are written as exit, doActivity, entry, matching writeSubactivityState.
		if (callState.getExit() == null) {
		} else {

			writer.append("<UML:State.exit>\n");
			writeAction(callState.getExit());
			writer.append("</UML:State.exit>\n");
		}
		if (callState.getDoActivity() == null) {
		} else {

			writer.append("<UML:State.doActivity>\n");
			writeAction(callState.getDoActivity());
			writer.append("</UML:State.doActivity>\n");
		}
		if (callState.getEntry() == null) {
		} else {

			writer.append("<UML:State.entry>\n");
			writeAction(callState.getEntry());
			writer.append("</UML:State.entry>\n");
		}
		// No CompositeState or SubmachineState sections come before this closing tag.
		writer.append("</UML:CallState>\n");
	}


  /**
   * Writes the start tag with its attributes, then one wrapper element per non-empty property,
   * then the close tag. The start tag and all its attributes go on a single line, which ends at
   * the newline written after the closing bracket.
   */
  protected void writeClassifierInState(ClassifierInState classifierInState) throws IOException {
    // The tag text and attribute names are appended as they stand; string attribute values
    // pass through xmlEncode.
    writer.append("<UML:ClassifierInState");
    // Every descriptive attribute is emitted only when the element has an xmi.id. An element
    // carrying just xmi.idref or href comes out as a bare reference with no name, visibility or
    // flags.
    if (classifierInState.getXmiId() != null) {
      writer.append(" xmi.id=\"" + xmlEncode(classifierInState.getXmiId()) + "\"");

      if (classifierInState.getVisibility() != null) {
        writer.append(" visibility=\"" + classifierInState.getVisibility()
            + "\"");
      }

      // isAbstract, isLeaf, isSpecification and isRoot have no null check inside the xmi.id
      // branch. Whatever the getter returns is turned into text by string concatenation and is
      // always written.
      writer.append(" isAbstract=\"" + classifierInState.getIsAbstract()
          + "\"");


      writer.append(" isLeaf=\"" + classifierInState.getIsLeaf()
          + "\"");


      writer.append(" isSpecification=\""
          + classifierInState.getIsSpecification() + "\"");

      if (classifierInState.getName() != null) {
        writer.append(" name=\"" + xmlEncode(classifierInState.getName())
            + "\"");
      }


      writer.append(" isRoot=\"" + classifierInState.getIsRoot()
          + "\"");

      if (classifierInState.getAlias() != null) {
        writer.append(" alias=\"" + xmlEncode(classifierInState.getAlias())
            + "\"");
      }
    }

    // xmi.idref and href are checked separately from xmi.id and from each other, so one start tag
    // can carry any combination of the three if the element has them all set.
    if (classifierInState.getXmiIdRef() != null) {
      writer.append(" xmi.idref=\""
          + xmlEncode(classifierInState.getXmiIdRef()) + "\"");
    }
    if (classifierInState.getHRef() != null) {
      writer.append(" href=\"" + xmlEncode(classifierInState.getHRef())
          + "\"");
    }

    // The start tag is closed here, before any children. All attribute output must come before
    // this line.
    writer.append(">\n");

    // Every list getter is dereferenced with isEmpty(), so each must return a list, never null. An
    // empty list writes no wrapper element at all, rather than an empty one.
    if (!classifierInState.getContainerList().isEmpty()) {
      writer.append("<UML:ModelElement.container>\n");
      for (Component child : classifierInState.getContainerList()) {
        writeComponent(child);
      }
      writer.append("</UML:ModelElement.container>\n");
    }

    // Single-valued references get a wrapper only when non-null, and each such wrapper always
    // holds exactly one child element.
    if (classifierInState.getTemplate() != null) {
      writer.append("<UML:ModelElement.template>\n");
      writeModelElement(classifierInState.getTemplate());
      writer.append("</UML:ModelElement.template>\n");
    }

    if (!classifierInState.getTemplateParameterList().isEmpty()) {
      writer.append("<UML:ModelElement.templateParameter>\n");
      for (ModelElement child : classifierInState.getTemplateParameterList()) {
        writeModelElement(child);
      }
      writer.append("</UML:ModelElement.templateParameter>\n");
    }

    if (classifierInState.getNamespace() != null) {
      writer.append("<UML:ModelElement.namespace>\n");
      writeNamespace(classifierInState.getNamespace());
      writer.append("</UML:ModelElement.namespace>\n");
    }

    if (!classifierInState.getTaggedValueList().isEmpty()) {
      writer.append("<UML:ModelElement.taggedValue>\n");
      for (TaggedValue child : classifierInState.getTaggedValueList()) {
        writeTaggedValue(child);
      }
      writer.append("</UML:ModelElement.taggedValue>\n");
    }

    // Reference values share writeTaggedValue with ordinary tagged values. Only the wrapper
    // element tells the two kinds apart.
    if (!classifierInState.getReferenceValueList().isEmpty()) {
      writer.append("<UML:ModelElement.referenceValue>\n");
      for (TaggedValue child : classifierInState.getReferenceValueList()) {
        writeTaggedValue(child);
      }
      writer.append("</UML:ModelElement.referenceValue>\n");
    }

    if (!classifierInState.getConstraintList().isEmpty()) {
      writer.append("<UML:ModelElement.constraint>\n");
      for (Constraint child : classifierInState.getConstraintList()) {
        writeConstraint(child);
      }
      writer.append("</UML:ModelElement.constraint>\n");
    }

    if (!classifierInState.getStereotypeList().isEmpty()) {
      writer.append("<UML:ModelElement.stereotype>\n");
      for (Stereotype child : classifierInState.getStereotypeList()) {
        writeStereotype(child);
      }
      writer.append("</UML:ModelElement.stereotype>\n");
    }

    // Target flows are written before source flows, each set with its own wrapper, through the
    // same writeFlow.
    if (!classifierInState.getTargetFlowList().isEmpty()) {
      writer.append("<UML:ModelElement.targetFlow>\n");
      for (Flow child : classifierInState.getTargetFlowList()) {
        writeFlow(child);
      }
      writer.append("</UML:ModelElement.targetFlow>\n");
    }

    if (!classifierInState.getSourceFlowList().isEmpty()) {
      writer.append("<UML:ModelElement.sourceFlow>\n");
      for (Flow child : classifierInState.getSourceFlowList()) {
        writeFlow(child);
      }
      writer.append("</UML:ModelElement.sourceFlow>\n");
    }

    // Supplier dependencies come before client dependencies, and both use writeDependency. Only
    // the wrapper distinguishes the role.
    if (!classifierInState.getSupplierDependencyList().isEmpty()) {
      writer.append(
          "<UML:ModelElement.supplierDependency>\n");
      for (Dependency child : classifierInState.getSupplierDependencyList()) {
        writeDependency(child);
      }
      writer.append(
          "</UML:ModelElement.supplierDependency>\n");
    }

    if (!classifierInState.getClientDependencyList().isEmpty()) {
      writer.append(
          "<UML:ModelElement.clientDependency>\n");
      for (Dependency child : classifierInState.getClientDependencyList()) {
        writeDependency(child);
      }
      writer.append(
          "</UML:ModelElement.clientDependency>\n");
    }

    if (!classifierInState.getCommentList().isEmpty()) {
      writer.append("<UML:ModelElement.comment>\n");
      for (Comment child : classifierInState.getCommentList()) {
        writeComment(child);
      }
      writer.append("</UML:ModelElement.comment>\n");
    }

    if (!classifierInState.getPresentationList().isEmpty()) {
      writer.append("<UML:ModelElement.presentation>\n");
      for (PresentationElement child : classifierInState.getPresentationList()) {
        writePresentationElement(child);
      }
      writer.append("</UML:ModelElement.presentation>\n");
    }

    if (!classifierInState.getBehaviorList().isEmpty()) {
      writer.append("<UML:ModelElement.behavior>\n");
      for (StateMachine child : classifierInState.getBehaviorList()) {
        writeStateMachine(child);
      }
      writer.append("</UML:ModelElement.behavior>\n");
    }

    // The sections follow a fixed order: ModelElement first, then GeneralizableElement, Namespace,
    // Classifier, and finally ClassifierInState. Reordering these blocks changes the order of the
    // elements in the written document.
    if (!classifierInState.getGeneralizationList().isEmpty()) {
      writer.append(
          "<UML:GeneralizableElement.generalization>\n");
      for (Generalization child : classifierInState.getGeneralizationList()) {
        writeGeneralization(child);
      }
      writer.append("</UML:GeneralizableElement.generalization>\n");
    }

    // Generalizations and specializations are both written by writeGeneralization, under separate
    // GeneralizableElement wrappers.
    if (!classifierInState.getSpecializationList().isEmpty()) {
      writer.append(
          "<UML:GeneralizableElement.specialization>\n");
      for (Generalization child : classifierInState.getSpecializationList()) {
        writeGeneralization(child);
      }
      writer.append("</UML:GeneralizableElement.specialization>\n");
    }

    if (!classifierInState.getOwnedElementList().isEmpty()) {
      writer.append("<UML:Namespace.ownedElement>\n");
      for (ModelElement child : classifierInState.getOwnedElementList()) {
        writeModelElement(child);
      }
      writer.append("</UML:Namespace.ownedElement>\n");
    }

    if (!classifierInState.getFeatureList().isEmpty()) {
      writer.append("<UML:Classifier.feature>\n");
      for (Feature child : classifierInState.getFeatureList()) {
        writeFeature(child);
      }
      writer.append("</UML:Classifier.feature>\n");
    }

    if (!classifierInState.getTypedFeatureList().isEmpty()) {
      writer.append("<UML:Classifier.typedFeature>\n");
      for (StructuralFeature child : classifierInState.getTypedFeatureList()) {
        writeStructuralFeature(child);
      }
      writer.append("</UML:Classifier.typedFeature>\n");
    }

    if (!classifierInState.getTypedParameterList().isEmpty()) {
      writer.append("<UML:Classifier.typedParameter>\n");
      for (Parameter child : classifierInState.getTypedParameterList()) {
        writeParameter(child);
      }
      writer.append("</UML:Classifier.typedParameter>\n");
    }

    if (!classifierInState.getAssociationList().isEmpty()) {
      writer.append("<UML:Classifier.association>\n");
      for (AssociationEnd child : classifierInState.getAssociationList()) {
        writeAssociationEnd(child);
      }
      writer.append("</UML:Classifier.association>\n");
    }

    if (!classifierInState.getSpecificationEndList().isEmpty()) {
      writer.append("<UML:Classifier.specificationEnd>\n");
      for (AssociationEnd child : classifierInState.getSpecificationEndList()) {
        writeAssociationEnd(child);
      }
      writer.append("</UML:Classifier.specificationEnd>\n");
    }

    // powertypeRange is a single reference, not a list, and is written through
    // writeGeneralization.
    if (classifierInState.getPowertypeRange() != null) {
      writer.append("<UML:Classifier.powertypeRange>\n");
      writeGeneralization(classifierInState.getPowertypeRange());
      writer.append("</UML:Classifier.powertypeRange>\n");
    }

    if (!classifierInState.getInStateList().isEmpty()) {
      writer.append("<UML:Classifier.inState>\n");
      for (State child : classifierInState.getInStateList()) {
        writeState(child);
      }
      writer.append("</UML:Classifier.inState>\n");
    }

    // type is the only section specific to ClassifierInState. It comes last, after all inherited
    // sections, and holds one classifier.
    if (classifierInState.getType() != null) {
      writer.append("<UML:ClassifierInState.type>\n");
      writeClassifier(classifierInState.getType());
      writer.append("</UML:ClassifierInState.type>\n");
    }

    // The close tag is written only after every nested section has finished. If an IOException is
    // thrown midway, the output is left with open elements.
    writer.append("</UML:ClassifierInState>\n");
  }

  /**
   * The instanceof checks must come before the generic branch. Otherwise Models and Subsystems
   * would be written as plain Package elements.
   */
  protected void writePackage(org.calrario.modelling.uml14.elements.Package aPackage) throws IOException {
    // Model and Subsystem are sent to their own writers and never reach the generic branch. A
    // further Package subtype that needs its own output must get a branch here, before the else.
    if (aPackage instanceof org.calrario.modelling.uml14.elements.Model) {
      writeModel((Model) aPackage);
    } else if (aPackage instanceof org.calrario.modelling.uml14.elements.Subsystem) {
      writeSubsystem((Subsystem) aPackage);
    } else {
      // This generic branch writes the same ModelElement, GeneralizableElement and Namespace
      // sections as writeClassifierInState. It writes no Classifier sections, and it adds
      // Package.importedElement.
      writer.append("<UML:Package");
      // As with ClassifierInState, the descriptive attributes depend on xmi.id being present.
      // Reference-only packages get just xmi.idref and/or href.
      if (aPackage.getXmiId() != null) {
        writer.append(" xmi.id=\"" + xmlEncode(aPackage.getXmiId()) + "\"");

        if (aPackage.getVisibility() != null) {
          writer.append(" visibility=\"" + aPackage.getVisibility() + "\"");
        }

        writer.append(
            " isAbstract=\"" + aPackage.getIsAbstract() + "\"");


        writer
            .append(" isLeaf=\"" + aPackage.getIsLeaf() + "\"");


        writer.append(
            " isSpecification=\"" + aPackage.getIsSpecification() + "\"");

        if (aPackage.getName() != null) {
          writer.append(" name=\"" + xmlEncode(aPackage.getName()) + "\"");
        }


        writer.append(" isRoot=\"" + aPackage.getIsRoot() + "\"");

        if (aPackage.getAlias() != null) {
          writer.append(" alias=\"" + xmlEncode(aPackage.getAlias()) + "\"");
        }
      }

      // These reference attributes are written whether or not xmi.id was set.
      if (aPackage.getXmiIdRef() != null) {
        writer.append(" xmi.idref=\"" + xmlEncode(aPackage.getXmiIdRef()) + "\"");
      }
      if (aPackage.getHRef() != null) {
        writer.append(" href=\"" + xmlEncode(aPackage.getHRef()) + "\"");
      }

      writer.append(">\n");

      if (!aPackage.getContainerList().isEmpty()) {
        writer.append("<UML:ModelElement.container>\n");
        for (Component child : aPackage.getContainerList()) {
          writeComponent(child);
        }
        writer.append("</UML:ModelElement.container>\n");
      }

      if (aPackage.getTemplate() != null) {
        writer.append("<UML:ModelElement.template>\n");
        writeModelElement(aPackage.getTemplate());
        writer.append("</UML:ModelElement.template>\n");
      }

      if (!aPackage.getTemplateParameterList().isEmpty()) {
        writer
            .append("<UML:ModelElement.templateParameter>\n");
        for (ModelElement child : aPackage.getTemplateParameterList()) {
          writeModelElement(child);
        }
        writer.append(
            "</UML:ModelElement.templateParameter>\n");
      }

      if (aPackage.getNamespace() != null) {
        writer.append("<UML:ModelElement.namespace>\n");
        writeNamespace(aPackage.getNamespace());
        writer.append("</UML:ModelElement.namespace>\n");
      }

      if (!aPackage.getTaggedValueList().isEmpty()) {
        writer.append("<UML:ModelElement.taggedValue>\n");
        for (TaggedValue child : aPackage.getTaggedValueList()) {
          writeTaggedValue(child);
        }
        writer.append("</UML:ModelElement.taggedValue>\n");
      }

      if (!aPackage.getReferenceValueList().isEmpty()) {
        writer.append(
            "<UML:ModelElement.referenceValue>\n");
        for (TaggedValue child : aPackage.getReferenceValueList()) {
          writeTaggedValue(child);
        }
        writer.append(
            "</UML:ModelElement.referenceValue>\n");
      }

      if (!aPackage.getConstraintList().isEmpty()) {
        writer.append("<UML:ModelElement.constraint>\n");
        for (Constraint child : aPackage.getConstraintList()) {
          writeConstraint(child);
        }
        writer.append("</UML:ModelElement.constraint>\n");
      }

      if (!aPackage.getStereotypeList().isEmpty()) {
        writer.append("<UML:ModelElement.stereotype>\n");
        for (Stereotype child : aPackage.getStereotypeList()) {
          writeStereotype(child);
        }
        writer.append("</UML:ModelElement.stereotype>\n");
      }

      if (!aPackage.getTargetFlowList().isEmpty()) {
        writer
            .append("<UML:ModelElement.targetFlow>\n");
        for (Flow child : aPackage.getTargetFlowList()) {
          writeFlow(child);
        }
        writer.append("</UML:ModelElement.targetFlow>\n");
      }

      if (!aPackage.getSourceFlowList().isEmpty()) {
        writer
            .append("<UML:ModelElement.sourceFlow>\n");
        for (Flow child : aPackage.getSourceFlowList()) {
          writeFlow(child);
        }
        writer.append("</UML:ModelElement.sourceFlow>\n");
      }

      if (!aPackage.getSupplierDependencyList().isEmpty()) {
        writer.append(
            "<UML:ModelElement.supplierDependency>\n");
        for (Dependency child : aPackage.getSupplierDependencyList()) {
          writeDependency(child);
        }
        writer.append(
            "</UML:ModelElement.supplierDependency>\n");
      }

      if (!aPackage.getClientDependencyList().isEmpty()) {
        writer.append(
            "<UML:ModelElement.clientDependency>\n");
        for (Dependency child : aPackage.getClientDependencyList()) {
          writeDependency(child);
        }
        writer.append(
            "</UML:ModelElement.clientDependency>\n");
      }

      if (!aPackage.getCommentList().isEmpty()) {
        writer.append("<UML:ModelElement.comment>\n");
        for (Comment child : aPackage.getCommentList()) {
          writeComment(child);
        }
        writer.append("</UML:ModelElement.comment>\n");
      }

      if (!aPackage.getPresentationList().isEmpty()) {
        writer.append("<UML:ModelElement.presentation>\n");
        for (PresentationElement child : aPackage.getPresentationList()) {
          writePresentationElement(child);
        }
        writer
            .append("</UML:ModelElement.presentation>\n");
      }

      if (!aPackage.getBehaviorList().isEmpty()) {
        writer.append("<UML:ModelElement.behavior>\n");
        for (StateMachine child : aPackage.getBehaviorList()) {
          writeStateMachine(child);
        }
        writer.append("</UML:ModelElement.behavior>\n");
      }

      if (!aPackage.getGeneralizationList().isEmpty()) {
        writer.append(
            "<UML:GeneralizableElement.generalization>\n");
        for (Generalization child : aPackage.getGeneralizationList()) {
          writeGeneralization(child);
        }
        writer.append(
            "</UML:GeneralizableElement.generalization>\n");
      }

      if (!aPackage.getSpecializationList().isEmpty()) {
        writer.append(
            "<UML:GeneralizableElement.specialization>\n");
        for (Generalization child : aPackage.getSpecializationList()) {
          writeGeneralization(child);
        }
        writer.append(
            "</UML:GeneralizableElement.specialization>\n");
      }

      // ownedElement must stay before importedElement to keep the element order of the written
      // document.
      if (!aPackage.getOwnedElementList().isEmpty()) {
        writer.append("<UML:Namespace.ownedElement>\n");
        for (ModelElement child : aPackage.getOwnedElementList()) {
          writeModelElement(child);
        }
        writer.append("</UML:Namespace.ownedElement>\n");
      }

      // Imported elements are written in full through writeModelElement, in the same way as owned
      // elements.
      if (!aPackage.getImportedElementList().isEmpty()) {
        writer.append("<UML:Package.importedElement>\n");
        for (ModelElement child : aPackage.getImportedElementList()) {
          writeModelElement(child);
        }
        writer.append("</UML:Package.importedElement>\n");
      }
      // This closes only the Package element opened in this branch. The Model and Subsystem
      // writers are responsible for their own close tags.
      writer.append("</UML:Package>\n");
    }
  }
	
	/**
	 * Writes one Model element with its attributes and nested association sections. An IOException
	 * from any append leaves everything written so far in the writer, since nothing is undone.
	 */
	protected void writeModel(Model model) throws IOException {
		writer.append("<UML:Model");
		// The full attribute set is written only for an element with its own xmi.id, and without
		// one only xmi.idref and href can appear. Inside this branch the boolean flags are always
		// written, while string attributes are skipped when null.
		if(model.getXmiId()!=null) {
			writer.append(" xmi.id=\"" + xmlEncode(model.getXmiId()) + "\"");
			if(model.getVisibility()!=null) {
				writer.append(" visibility=\"" + model.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + model.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + model.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + model.getIsSpecification() + "\"");
			if(model.getName()!=null) {
				writer.append(" name=\"" + xmlEncode(model.getName()) + "\"");
			}
			writer.append(" isRoot=\"" + model.getIsRoot() + "\"");
			if(model.getAlias()!=null) {
				writer.append(" alias=\"" + xmlEncode(model.getAlias()) + "\"");
			}
		}
		// The idref and href checks are independent of xmi.id and of each other, so an element
		// with an id and an idref gets both attributes.
		if(model.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\"" + xmlEncode(model.getXmiIdRef()) + "\"");
		}
		if(model.getHRef()!=null) {
			writer.append(" href=\"" + xmlEncode(model.getHRef()) + "\"");
		}
		
		// The start tag is always closed with ">" and matched by an end tag, even when no section
		// follows, so the element is never self-closing.
		writer.append(">\n");

		// A list-valued association gets its wrapper only when the list has entries, so an empty
		// list writes nothing at all. The list getters must never return null, or isEmpty throws a
		// NullPointerException.
		if(!model.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");

			for(Component relatedElement : model.getContainerList()) {
				writeComponent(relatedElement);
			}

			writer.append("</UML:ModelElement.container>\n");
		}

		// Single-valued associations such as template and namespace are tested for null instead,
		// and a null reference writes no wrapper.
		if(model.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(model.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if(!model.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");

			for(ModelElement relatedElement : model.getTemplateParameterList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		if(model.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(model.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		if(!model.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");

			for(TaggedValue relatedElement : model.getTaggedValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		// Reference values go through writeTaggedValue just like tagged values, so only the
		// wrapper name tells the two apart.
		if(!model.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");

			for(TaggedValue relatedElement : model.getReferenceValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if(!model.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");

			for(Constraint relatedElement : model.getConstraintList()) {
				writeConstraint(relatedElement);
			}

			writer.append("</UML:ModelElement.constraint>\n");
		}

		if(!model.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");

			for(Stereotype relatedElement : model.getStereotypeList()) {
				writeStereotype(relatedElement);
			}

			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if(!model.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");

			for(Flow relatedElement : model.getTargetFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if(!model.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");

			for(Flow relatedElement : model.getSourceFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		if(!model.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");

			for(Dependency relatedElement : model.getSupplierDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if(!model.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");

			for(Dependency relatedElement : model.getClientDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if(!model.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");

			for(Comment relatedElement : model.getCommentList()) {
				writeComment(relatedElement);
			}

			writer.append("</UML:ModelElement.comment>\n");
		}

		if(!model.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");

			for(PresentationElement relatedElement : model.getPresentationList()) {
				writePresentationElement(relatedElement);
			}

			writer.append("</UML:ModelElement.presentation>\n");
		}

		if(!model.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");

			for(StateMachine relatedElement : model.getBehaviorList()) {
				writeStateMachine(relatedElement);
			}

			writer.append("</UML:ModelElement.behavior>\n");
		}

		// Sections follow the metaclass hierarchy, with ModelElement sections first, then
		// GeneralizableElement, Namespace and Package. A new section goes with its own metaclass
		// group.
		if(!model.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");

			for(Generalization relatedElement : model.getGeneralizationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append("</UML:GeneralizableElement.generalization>\n");
		}

		// Specializations are Generalization objects as well and are written by
		// writeGeneralization.
		if(!model.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");

			for(Generalization relatedElement : model.getSpecializationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append("</UML:GeneralizableElement.specialization>\n");
		}

		// Owned and imported elements are written nested inside this element, so output depth
		// grows with the depth of the ownership tree.
		if(!model.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");

			for(ModelElement relatedElement : model.getOwnedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:Namespace.ownedElement>\n");
		}

		if(!model.getImportedElementList().isEmpty()) {
			writer.append("<UML:Package.importedElement>\n");

			for(ModelElement relatedElement : model.getImportedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:Package.importedElement>\n");
		}
		
		// The end tag must come last so every wrapper above closes inside the Model element.
		writer.append("</UML:Model>\n");
	}

	/**
	 * Writes a Subsystem with the same ModelElement to Package sections as writeModel, followed by
	 * Classifier sections that only this method writes. The same null and empty rules apply to
	 * every attribute and section.
	 */
	protected void writeSubsystem(Subsystem subsystem) throws IOException {
		writer.append("<UML:Subsystem");
		if(subsystem.getXmiId()!=null) {
			writer.append(" xmi.id=\"" + xmlEncode(subsystem.getXmiId()) + "\"");
			// isInstanciatable is the one attribute Model lacks, and it is written right after
			// xmi.id, before the shared attributes.
			writer.append(" isInstanciatable=\"" + subsystem.getIsInstanciatable() + "\"");
			if(subsystem.getVisibility()!=null) {
				writer.append(" visibility=\"" + subsystem.getVisibility() + "\"");
			}
			writer.append(" isAbstract=\"" + subsystem.getIsAbstract() + "\"");
			writer.append(" isLeaf=\"" + subsystem.getIsLeaf() + "\"");
			writer.append(" isSpecification=\"" + subsystem.getIsSpecification() + "\"");
			if(subsystem.getName()!=null) {
				writer.append(" name=\"" + xmlEncode(subsystem.getName()) + "\"");
			}
			writer.append(" isRoot=\"" + subsystem.getIsRoot() + "\"");
			if(subsystem.getAlias()!=null) {
				writer.append(" alias=\"" + xmlEncode(subsystem.getAlias()) + "\"");
			}
		}
		if(subsystem.getXmiIdRef()!=null) {
			writer.append(" xmi.idref=\"" + xmlEncode(subsystem.getXmiIdRef()) + "\"");
		}
		if(subsystem.getHRef()!=null) {
			writer.append(" href=\"" + xmlEncode(subsystem.getHRef()) + "\"");
		}

		writer.append(">\n");

		if(!subsystem.getContainerList().isEmpty()) {
			writer.append("<UML:ModelElement.container>\n");

			for(Component relatedElement : subsystem.getContainerList()) {
				writeComponent(relatedElement);
			}

			writer.append("</UML:ModelElement.container>\n");
		}

		if(subsystem.getTemplate()!=null) {
			writer.append("<UML:ModelElement.template>\n");
			writeModelElement(subsystem.getTemplate());
			writer.append("</UML:ModelElement.template>\n");
		}

		if(!subsystem.getTemplateParameterList().isEmpty()) {
			writer.append("<UML:ModelElement.templateParameter>\n");

			for(ModelElement relatedElement : subsystem.getTemplateParameterList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:ModelElement.templateParameter>\n");
		}

		if(subsystem.getNamespace()!=null) {
			writer.append("<UML:ModelElement.namespace>\n");
			writeNamespace(subsystem.getNamespace());
			writer.append("</UML:ModelElement.namespace>\n");
		}

		if(!subsystem.getTaggedValueList().isEmpty()) {
			writer.append("<UML:ModelElement.taggedValue>\n");

			for(TaggedValue relatedElement : subsystem.getTaggedValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append("</UML:ModelElement.taggedValue>\n");
		}

		if(!subsystem.getReferenceValueList().isEmpty()) {
			writer.append("<UML:ModelElement.referenceValue>\n");

			for(TaggedValue relatedElement : subsystem.getReferenceValueList()) {
				writeTaggedValue(relatedElement);
			}

			writer.append("</UML:ModelElement.referenceValue>\n");
		}

		if(!subsystem.getConstraintList().isEmpty()) {
			writer.append("<UML:ModelElement.constraint>\n");

			for(Constraint relatedElement : subsystem.getConstraintList()) {
				writeConstraint(relatedElement);
			}

			writer.append("</UML:ModelElement.constraint>\n");
		}

		if(!subsystem.getStereotypeList().isEmpty()) {
			writer.append("<UML:ModelElement.stereotype>\n");

			for(Stereotype relatedElement : subsystem.getStereotypeList()) {
				writeStereotype(relatedElement);
			}

			writer.append("</UML:ModelElement.stereotype>\n");
		}

		if(!subsystem.getTargetFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.targetFlow>\n");

			for(Flow relatedElement : subsystem.getTargetFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append("</UML:ModelElement.targetFlow>\n");
		}

		if(!subsystem.getSourceFlowList().isEmpty()) {
			writer.append("<UML:ModelElement.sourceFlow>\n");

			for(Flow relatedElement : subsystem.getSourceFlowList()) {
				writeFlow(relatedElement);
			}

			writer.append("</UML:ModelElement.sourceFlow>\n");
		}

		if(!subsystem.getSupplierDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.supplierDependency>\n");

			for(Dependency relatedElement : subsystem.getSupplierDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append("</UML:ModelElement.supplierDependency>\n");
		}

		if(!subsystem.getClientDependencyList().isEmpty()) {
			writer.append("<UML:ModelElement.clientDependency>\n");

			for(Dependency relatedElement : subsystem.getClientDependencyList()) {
				writeDependency(relatedElement);
			}

			writer.append("</UML:ModelElement.clientDependency>\n");
		}

		if(!subsystem.getCommentList().isEmpty()) {
			writer.append("<UML:ModelElement.comment>\n");

			for(Comment relatedElement : subsystem.getCommentList()) {
				writeComment(relatedElement);
			}

			writer.append("</UML:ModelElement.comment>\n");
		}

		if(!subsystem.getPresentationList().isEmpty()) {
			writer.append("<UML:ModelElement.presentation>\n");

			for(PresentationElement relatedElement : subsystem.getPresentationList()) {
				writePresentationElement(relatedElement);
			}

			writer.append("</UML:ModelElement.presentation>\n");
		}

		if(!subsystem.getBehaviorList().isEmpty()) {
			writer.append("<UML:ModelElement.behavior>\n");

			for(StateMachine relatedElement : subsystem.getBehaviorList()) {
				writeStateMachine(relatedElement);
			}

			writer.append("</UML:ModelElement.behavior>\n");
		}

		if(!subsystem.getGeneralizationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.generalization>\n");

			for(Generalization relatedElement : subsystem.getGeneralizationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append("</UML:GeneralizableElement.generalization>\n");
		}

		if(!subsystem.getSpecializationList().isEmpty()) {
			writer.append("<UML:GeneralizableElement.specialization>\n");

			for(Generalization relatedElement : subsystem.getSpecializationList()) {
				writeGeneralization(relatedElement);
			}

			writer.append("</UML:GeneralizableElement.specialization>\n");
		}

		if(!subsystem.getOwnedElementList().isEmpty()) {
			writer.append("<UML:Namespace.ownedElement>\n");

			for(ModelElement relatedElement : subsystem.getOwnedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:Namespace.ownedElement>\n");
		}

		if(!subsystem.getImportedElementList().isEmpty()) {
			writer.append("<UML:Package.importedElement>\n");

			for(ModelElement relatedElement : subsystem.getImportedElementList()) {
				writeModelElement(relatedElement);
			}

			writer.append("</UML:Package.importedElement>\n");
		}

		// Classifier sections follow the Package ones, keeping the hierarchy order used above.
		if(!subsystem.getFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.feature>\n");

			for(Feature relatedElement : subsystem.getFeatureList()) {
				writeFeature(relatedElement);
			}

			writer.append("</UML:Classifier.feature>\n");
		}

		if(!subsystem.getTypedFeatureList().isEmpty()) {
			writer.append("<UML:Classifier.typedFeature>\n");

			for(StructuralFeature relatedElement : subsystem.getTypedFeatureList()) {
				writeStructuralFeature(relatedElement);
			}

			writer.append("</UML:Classifier.typedFeature>\n");
		}

		if(!subsystem.getTypedParameterList().isEmpty()) {
			writer.append("<UML:Classifier.typedParameter>\n");

			for(Parameter relatedElement : subsystem.getTypedParameterList()) {
				writeParameter(relatedElement);
			}

			writer.append("</UML:Classifier.typedParameter>\n");
		}

		if(!subsystem.getAssociationList().isEmpty()) {
			writer.append("<UML:Classifier.association>\n");

			for(AssociationEnd relatedElement : subsystem.getAssociationList()) {
				writeAssociationEnd(relatedElement);
			}

			writer.append("</UML:Classifier.association>\n");
		}

		if(!subsystem.getSpecificationEndList().isEmpty()) {
			writer.append("<UML:Classifier.specificationEnd>\n");

			for(AssociationEnd relatedElement : subsystem.getSpecificationEndList()) {
				writeAssociationEnd(relatedElement);
			}

			writer.append("</UML:Classifier.specificationEnd>\n");
		}
        
		// powertypeRange holds a single Generalization, so it gets a null test rather than a list
		// check.
		if(subsystem.getPowertypeRange()!=null) {
			writer.append("<UML:Classifier.powertypeRange>\n");
			writeGeneralization(subsystem.getPowertypeRange());
			writer.append("</UML:Classifier.powertypeRange>\n");
		}

		if(!subsystem.getInStateList().isEmpty()) {
			writer.append("<UML:Classifier.inState>\n");

			for(State relatedElement : subsystem.getInStateList()) {
				writeState(relatedElement);
			}

			writer.append("</UML:Classifier.inState>\n");
		}
		
		// Closes the element opened with <UML:Subsystem, so the two tag names must stay paired.
		writer.append("</UML:Subsystem>\n");

	}

}
