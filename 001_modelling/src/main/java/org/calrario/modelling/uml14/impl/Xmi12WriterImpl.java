package org.calrario.modelling.uml14.impl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.Actor;
import org.calrario.modelling.uml14.elements.Artifact;
import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierInState;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.DataType;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Element;
import org.calrario.modelling.uml14.elements.Event;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Feature;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.GeneralizableElement;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.Interface;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.Model;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Node;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.Partition;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Relationship;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.StateVertex;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.StructuralFeature;
import org.calrario.modelling.uml14.elements.Subsystem;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.elements.UseCase;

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
			// Opening here truncates any existing file at this path before anything is written.
			this.writer = new FileWriter(new File(this.filename));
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
    	this.writer.append(xmlEncode("<UML:Constraint"));
    	// Visibility, isSpecification, name and alias are written only together with xmi.id.
    	// Without an id, the element carries at most xmi.idref and href.
    	if (constraint.getXmiId()!=null) {
    		this.writer.append(" xmi.id=\"" + constraint.getXmiId() + "\"");
	        if (constraint.getVisibility()!=null) {
	    		this.writer.append(" visibility=\"" + constraint.getVisibility() + "\"");
	        }
	        // Unlike the other attributes inside this block, isSpecification has no null check and
	        // is always emitted once an id exists.
	        this.writer.append(" isSpecification=\"" + constraint.getIsSpecification() + "\"");
	        if (constraint.getName()!=null) {
	    		this.writer.append(" name=\"" + constraint.getName() + "\"");
	        }
	        if (constraint.getAlias()!=null) {
	    		this.writer.append(" alias=\"" + constraint.getAlias() + "\"");
	        }
    	}
        // Both idref and href are written independently of the id, so one element can carry
        // several of these identity attributes.
        if (constraint.getXmiIdRef()!=null) {
    		this.writer.append(" xmi.idref=\"" + constraint.getXmiIdRef() + "\"");
        }
        if (constraint.getHRef()!=null) {
    		this.writer.append(" href=\"" + constraint.getHRef() + "\"");
        }
        this.writer.append(xmlEncode(">\n"));

        // Order of output: the body comes first, then the inherited ModelElement features, then
        // the Constraint-specific features.
        if (constraint.getBody()!=null) {
        	this.writer.append(xmlEncode("<UML:Constraint.body>\n"));
        	writeBooleanExpression(constraint.getBody());
        	this.writer.append(xmlEncode("</UML:Constraint.body>\n"));
        }

        //ModelElement
        if (!constraint.getContainerList().isEmpty()) {
        	// Each section is emitted only when its list is non-empty or its value is non-null, so
        	// no empty wrapper elements appear.
        	this.writer.append(xmlEncode("<UML:ModelElement.container>\n"));
          	for (Component component : constraint.getContainerList()) {
        		writeComponent(component);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.container>\n"));
        }
        if (constraint.getTemplate()!=null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.template>\n"));
        	// Goes through the full dispatch because a template may be any kind of model element.
        	writeModelElement(constraint.getTemplate());
        	this.writer.append(xmlEncode("</UML:ModelElement.template>\n"));
        }
        if (!constraint.getTemplateParameterList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.templateParameter>\n"));
          	for (ModelElement modelElement : constraint.getTemplateParameterList()) {
        		writeModelElement(modelElement);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.templateParameter>\n"));
        }
        if (constraint.getNamespace()!=null) {
        	this.writer.append(xmlEncode("<UML:ModelElement.namespace>\n"));
        	// Writes the whole owning namespace again under this property, not just a reference to
        	// it.
        	writeNamespace(constraint.getNamespace());
        	this.writer.append(xmlEncode("</UML:ModelElement.namespace>\n"));
        }
        if (!constraint.getTaggedValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.taggedValue>\n"));
          	for (TaggedValue taggedValue : constraint.getTaggedValueList()) {
        		writeTaggedValue(taggedValue);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.taggedValue>\n"));
        }
        if (!constraint.getReferenceValueList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.referenceValue>\n"));
          	// Reference values are also TaggedValue instances, so they share writeTaggedValue with
          	// the tagged values above.
          	for (TaggedValue referenceValue : constraint.getReferenceValueList()) {
        		writeTaggedValue(referenceValue);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.referenceValue>\n"));
        }
        if (!constraint.getConstraintList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.constraint>\n"));
          	for (Constraint c : constraint.getConstraintList()) {
        		// Nested constraints recurse into this same method.
        		writeConstraint(c);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.constraint>\n"));
        }
        if (!constraint.getStereotypeList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.stereotype>\n"));
          	for (Stereotype stereotype : constraint.getStereotypeList()) {
        		writeStereotype(stereotype);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.stereotype>\n"));
        }
        if (!constraint.getTargetFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.targetFlow>\n"));
          	for (Flow flow : constraint.getTargetFlowList()) {
        		writeFlow(flow);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.targetFlow>\n"));
        }
        if (!constraint.getSourceFlowList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.sourceFlow>\n"));
          	for (Flow flow : constraint.getSourceFlowList()) {
        		writeFlow(flow);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.sourceFlow>\n"));
        }
        if (!constraint.getSupplierDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.supplierDependency>\n"));
          	for (Dependency dependency : constraint.getSupplierDependencyList()) {
        		writeDependency(dependency);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.supplierDependency>\n"));
        }
        if (!constraint.getClientDependencyList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.clientDependency>\n"));
          	for (Dependency dependency : constraint.getClientDependencyList()) {
        		writeDependency(dependency);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.clientDependency>\n"));
        }
        if (!constraint.getCommentList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.comment>\n"));
          	for (Comment comment : constraint.getCommentList()) {
        		writeComment(comment);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.comment>\n"));
        }
        if (!constraint.getPresentationList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.presentation>\n"));
          	for (PresentationElement presentationElement : constraint.getPresentationList()) {
        		writePresentationElement(presentationElement);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.presentation>\n"));
        }
        if (!constraint.getBehaviorList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:ModelElement.behavior>\n"));
          	for (StateMachine stateMachine : constraint.getBehaviorList()) {
        		writeStateMachine(stateMachine);
        	}
        	this.writer.append(xmlEncode("</UML:ModelElement.behavior>\n"));
        }
        
        //UML:Constraint.constrainedElement : ModelElement[0..*]
        if (!constraint.getConstrainedElementList().isEmpty()) {
        	this.writer.append(xmlEncode("<UML:Constraint.constrainedElement>\n"));
          	for (ModelElement modelElement : constraint.getConstrainedElementList()) {
        		// Constrained elements may be of any model element kind, so each one goes through
        		// the general dispatch.
        		writeModelElement(modelElement);
        	}
        	this.writer.append(xmlEncode("</UML:Constraint.constrainedElement>\n"));
        }

        //UML:Constraint.constraintStereotype : Stereotype[0..1]
        if (constraint.getConstraintStereotype()!=null) {
        	this.writer.append(xmlEncode("<UML:Constraint.constraintStereotype>\n"));
        	writeStereotype(constraint.getConstraintStereotype());
        	this.writer.append(xmlEncode("</UML:Constraint.constraintStereotype>\n"));
        }
        
        this.writer.append(xmlEncode("</UML:Constraint>\n"));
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
}
