/*
 * Holds the state of a UML 1.4 behavioral feature for XMI-based models. The state has three parts:
 * six scalar attributes, three single-valued references (template, namespace, owner), and a set of
 * association lists that each start as an empty ArrayList. Every getter, setter, add and remove
 * method is synchronized on the instance. List getters hand back the live list, and list setters
 * swap the stored reference. Equality, hashing and toString look only at the scalar attributes,
 * plus the superclass equality and hash, and never at the references or lists.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.BehavioralFeature;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The BehavioralFeature element of the UML metamodel holds parameters and 
 * other behavioral stuff of classes and classifiers.
*/
public abstract class AbstractBehavioralFeature extends AbstractXmiObject implements BehavioralFeature, Serializable
{
   /**
    * Fixed stream version; serialized forms stay compatible only as long as the field layout
    * changes in ways Java serialization tolerates.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * These six scalar attributes are the only fields of this class that equals, hashCode and
    * toString consult.
    */
   private String name;
   private ScopeKind ownerScope;
   private VisibilityKind visibility;
   private boolean isQuery;
   private boolean isSpecification;
   private String alias;
   
   /**
    * Each list starts empty rather than null, so add and remove work on a freshly constructed
    * instance without any setup call.
    */
   private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>(); // [0..n] TaggedValue
   private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>(); // [0..n] TaggedValue
   private List<Constraint> constraintList = new ArrayList<Constraint>(); // [0..n] Constraints
   private List<Stereotype> stereotypeList = new ArrayList<Stereotype>(); // [0..n]  Stereotypes applied to the element
   private List<Flow> targetFlowList = new ArrayList<Flow>(); // [0..n] Flow
   private List<Flow> sourceFlowList = new ArrayList<Flow>(); // [0..n] Flow
   private List<Dependency> supplierDependencyList = new ArrayList<Dependency>(); // [0..n] Dependency
   private List<Dependency> clientDependencyList = new ArrayList<Dependency>(); // [0..n] Dependency
   private List<Component> containerList = new ArrayList<Component>(); // [0..n] Component
   private List<Comment> commentList = new ArrayList<Comment>(); // [0..n] Comment
   private List<PresentationElement> presentationList = new ArrayList<PresentationElement>(); // [0..n] PresentationElement
   
   /**
    * Null means the association is absent; only the nine-argument constructor or setTemplate makes
    * it non-null.
    */
   private ModelElement template = null; // [0..1] ModelElement
   private List<ModelElement> templateParameterList = new ArrayList<ModelElement>(); // [0..n] ModelElement
   private Namespace namespace = null; // [0..1] Namespace
   private List<StateMachine> behaviorList = new ArrayList<StateMachine>(); // [0..n] StateMachine
   private Classifier owner = null; // [0..1] Classifier
   private List<Parameter> parameterList = new ArrayList<Parameter>(); // [0..n] Parameter
   private List<Signal> raisedSignalList = new ArrayList<Signal>(); // [0..n] Signal
   
   /**
    * Constructs an AbstractBehavioralFeature.
    */
   public AbstractBehavioralFeature()
   {}
   
   /**
    * Constructs an AbstractBehavioralFeature with the given parameters.
    */
   public AbstractBehavioralFeature(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, boolean isSpecification, String alias, 
                    ModelElement template,
                    Namespace namespace,
                    Classifier owner)
   {
     // Values are stored as given, with no null checks, and the association lists stay empty.
     this.name = name;
     this.ownerScope = ownerScope;
     this.visibility = visibility;
     this.isQuery = isQuery;
     this.isSpecification = isSpecification;
     this.alias = alias;
   
     // Only this object's fields change; nothing is added to the given template, namespace or
     // owner from here, so any reverse link must be made separately.
     this.template = template;
     this.namespace = namespace;
     this.owner = owner;
   }

   /**
    * Constructs an AbstractBehavioralFeature with the given parameters.
    */
   public AbstractBehavioralFeature(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, boolean isSpecification, String alias)
   {
     // Leaves template, namespace and owner null, so getOwner and getNamespace return null until
     // their setters are called.
     this.name = name;
     this.ownerScope = ownerScope;
     this.visibility = visibility;
     this.isQuery = isQuery;
     this.isSpecification = isSpecification;
     this.alias = alias;
   }
   
   
   /**
    * Every accessor locks on this instance, so a getter and a setter on the same feature never
    * interleave.
    */
   public synchronized String getName()
   {
     return name;
   }
   public synchronized void setName(String name)
   {
     this.name = name;
   }

   public synchronized ScopeKind getOwnerScope()
   {
     return ownerScope;
   }
   public synchronized void setOwnerScope(ScopeKind ownerScope)
   {
     this.ownerScope = ownerScope;
   }

   public synchronized VisibilityKind getVisibility()
   {
     return visibility;
   }
   public synchronized void setVisibility(VisibilityKind visibility)
   {
     this.visibility = visibility;
   }

   public synchronized boolean getIsQuery()
   {
     return isQuery;
   }
   public synchronized void setIsQuery(boolean isQuery)
   {
     this.isQuery = isQuery;
   }

   public synchronized boolean getIsSpecification()
   {
     return isSpecification;
   }
   public synchronized void setIsSpecification(boolean isSpecification)
   {
     this.isSpecification = isSpecification;
   }

   public synchronized String getAlias()
   {
     return alias;
   }
   public synchronized void setAlias(String alias)
   {
     this.alias = alias;
   }

   /**
    * Returns the stored list itself, not a copy, so a caller's edits show up here and bypass this
    * object's lock.
    */
   public synchronized List<TaggedValue> getTaggedValueList()
   {
     return taggedValueList;
   }
   /**
    * Keeps the caller's list object, so later edits through either reference are shared; passing
    * null makes the next addTaggedValue throw NullPointerException.
    */
   public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList)
   {
     this.taggedValueList = taggedValueList;
   }
   /**
    * ArrayList accepts duplicates and nulls, so adding the same tagged value twice stores it
    * twice.
    */
   public synchronized void addTaggedValue(TaggedValue taggedValue)
   {
     taggedValueList.add(taggedValue);
   }
   public synchronized void removeTaggedValue(TaggedValue taggedValue)
   {
     // Removes only the first element equal to the argument; an absent value leaves the list
     // unchanged.
     taggedValueList.remove(taggedValue);
   }

   /**
    * Kept separately from taggedValueList even though both hold TaggedValue, so an entry added to
    * one never appears in the other.
    */
   public synchronized List<TaggedValue> getReferenceValueList()
   {
     return referenceValueList;
   }
   public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList)
   {
     this.referenceValueList = referenceValueList;
   }
   public synchronized void addReferenceValue(TaggedValue referenceValue)
   {
     referenceValueList.add(referenceValue);
   }
   public synchronized void removeReferenceValue(TaggedValue referenceValue)
   {
     referenceValueList.remove(referenceValue);
   }

   public synchronized List<Constraint> getConstraintList()
   {
     return constraintList;
   }
   public synchronized void setConstraintList(List<Constraint> constraintList)
   {
     this.constraintList = constraintList;
   }
   public synchronized void addConstraint(Constraint constraint)
   {
     constraintList.add(constraint);
   }
   public synchronized void removeConstraint(Constraint constraint)
   {
     constraintList.remove(constraint);
   }

   public synchronized List<Stereotype> getStereotypeList()
   {
     return stereotypeList;
   }
   public synchronized void setStereotypeList(List<Stereotype> stereotypeList)
   {
     this.stereotypeList = stereotypeList;
   }
   public synchronized void addStereotype(Stereotype stereotype)
   {
     stereotypeList.add(stereotype);
   }
   public synchronized void removeStereotype(Stereotype stereotype)
   {
     stereotypeList.remove(stereotype);
   }

   /**
    * Target and source flows are independent lists; adding a flow here does not record it as a
    * source flow or touch the Flow itself.
    */
   public synchronized List<Flow> getTargetFlowList()
   {
     return targetFlowList;
   }
   public synchronized void setTargetFlowList(List<Flow> targetFlowList)
   {
     this.targetFlowList = targetFlowList;
   }
   public synchronized void addTargetFlow(Flow targetFlow)
   {
     targetFlowList.add(targetFlow);
   }
   public synchronized void removeTargetFlow(Flow targetFlow)
   {
     targetFlowList.remove(targetFlow);
   }

   public synchronized List<Flow> getSourceFlowList()
   {
     return sourceFlowList;
   }
   public synchronized void setSourceFlowList(List<Flow> sourceFlowList)
   {
     this.sourceFlowList = sourceFlowList;
   }
   public synchronized void addSourceFlow(Flow sourceFlow)
   {
     sourceFlowList.add(sourceFlow);
   }
   public synchronized void removeSourceFlow(Flow sourceFlow)
   {
     sourceFlowList.remove(sourceFlow);
   }

   /**
    * Supplier and client dependencies are kept apart; nothing here stops the same Dependency from
    * being placed in both.
    */
   public synchronized List<Dependency> getSupplierDependencyList()
   {
     return supplierDependencyList;
   }
   public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList)
   {
     this.supplierDependencyList = supplierDependencyList;
   }
   public synchronized void addSupplierDependency(Dependency supplierDependency)
   {
     supplierDependencyList.add(supplierDependency);
   }
   public synchronized void removeSupplierDependency(Dependency supplierDependency)
   {
     supplierDependencyList.remove(supplierDependency);
   }

   public synchronized List<Dependency> getClientDependencyList()
   {
     return clientDependencyList;
   }
   public synchronized void setClientDependencyList(List<Dependency> clientDependencyList)
   {
     this.clientDependencyList = clientDependencyList;
   }
   public synchronized void addClientDependency(Dependency clientDependency)
   {
     clientDependencyList.add(clientDependency);
   }
   public synchronized void removeClientDependency(Dependency clientDependency)
   {
     clientDependencyList.remove(clientDependency);
   }

   public synchronized List<Component> getContainerList()
   {
     return containerList;
   }
   public synchronized void setContainerList(List<Component> containerList)
   {
     this.containerList = containerList;
   }
   public synchronized void addContainer(Component container)
   {
     containerList.add(container);
   }
   public synchronized void removeContainer(Component container)
   {
     containerList.remove(container);
   }

   public synchronized List<Comment> getCommentList()
   {
     return commentList;
   }
   public synchronized void setCommentList(List<Comment> commentList)
   {
     this.commentList = commentList;
   }
   public synchronized void addComment(Comment comment)
   {
     commentList.add(comment);
   }
   public synchronized void removeComment(Comment comment)
   {
     commentList.remove(comment);
   }

   public synchronized List<PresentationElement> getPresentationList()
   {
     return presentationList;
   }
   public synchronized void setPresentationList(List<PresentationElement> presentationList)
   {
     this.presentationList = presentationList;
   }
   public synchronized void addPresentation(PresentationElement presentation)
   {
     presentationList.add(presentation);
   }
   public synchronized void removePresentation(PresentationElement presentation)
   {
     presentationList.remove(presentation);
   }

   /**
    * Single-valued counterpart to templateParameterList; the two are not kept in step with each
    * other.
    */
   public synchronized ModelElement getTemplate()
   {
     return template;
   }
   public synchronized void setTemplate(ModelElement template)
   {
     this.template = template;
   }

   public synchronized List<ModelElement> getTemplateParameterList()
   {
     return templateParameterList;
   }
   public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList)
   {
     this.templateParameterList = templateParameterList;
   }
   public synchronized void addTemplateParameter(ModelElement templateParameter)
   {
     templateParameterList.add(templateParameter);
   }
   public synchronized void removeTemplateParameter(ModelElement templateParameter)
   {
     templateParameterList.remove(templateParameter);
   }

   public synchronized Namespace getNamespace()
   {
     return namespace;
   }
   public synchronized void setNamespace(Namespace namespace)
   {
     this.namespace = namespace;
   }

   public synchronized List<StateMachine> getBehaviorList()
   {
     return behaviorList;
   }
   public synchronized void setBehaviorList(List<StateMachine> behaviorList)
   {
     this.behaviorList = behaviorList;
   }
   public synchronized void addBehavior(StateMachine behavior)
   {
     behaviorList.add(behavior);
   }
   public synchronized void removeBehavior(StateMachine behavior)
   {
     behaviorList.remove(behavior);
   }

   public synchronized Classifier getOwner()
   {
     return owner;
   }
   public synchronized void setOwner(Classifier owner)
   {
     this.owner = owner;
   }

   /**
    * Parameters keep insertion order; removing one shifts every later parameter down by one index.
    */
   public synchronized List<Parameter> getParameterList()
   {
     return parameterList;
   }
   /**
    * Replacing the list drops the old parameters from this feature but leaves the old list object
    * untouched for anyone still holding it.
    */
   public synchronized void setParameterList(List<Parameter> parameterList)
   {
     this.parameterList = parameterList;
   }
   public synchronized void addParameter(Parameter parameter)
   {
     parameterList.add(parameter);
   }
   public synchronized void removeParameter(Parameter parameter)
   {
     parameterList.remove(parameter);
   }

   public synchronized List<Signal> getRaisedSignalList()
   {
     return raisedSignalList;
   }
   public synchronized void setRaisedSignalList(List<Signal> raisedSignalList)
   {
     this.raisedSignalList = raisedSignalList;
   }
   public synchronized void addRaisedSignal(Signal raisedSignal)
   {
     raisedSignalList.add(raisedSignal);
   }
   public synchronized void removeRaisedSignal(Signal raisedSignal)
   {
     raisedSignalList.remove(raisedSignal);
   }
   
   /**
    * Compares identity first, then the superclass state, then the six scalar attributes in order,
    * returning false at the first mismatch.
    */
   public boolean equals(Object obj)
   {
     if (this == obj)
       return true;

     // A subclass instance is accepted, so two different concrete feature types with the same
     // attributes can compare equal if the superclass check allows it.
     if (!(obj instanceof AbstractBehavioralFeature))
       return false;

     AbstractBehavioralFeature that = (AbstractBehavioralFeature) obj;

     // For any real instance the runtime class is a concrete subclass of this abstract class, so
     // its superclass is never null or Object and the superclass check always runs.
     if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class)
     {
       if (!super.equals(that))
         return false;
     }

     // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
     // unnamed features can still match.
     if (!Objects.equals(this.getName(), that.getName()))
       return false;
     if (!Objects.equals(this.getOwnerScope(), that.getOwnerScope()))
       return false;
     if (!Objects.equals(this.getVisibility(), that.getVisibility()))
       return false;
     // The boolean flags are compared directly; a query and a non-query feature with all else
     // equal are unequal.
     if (this.getIsQuery() != that.getIsQuery())
       return false;
     if (this.getIsSpecification() != that.getIsSpecification())
       return false;
     if (!Objects.equals(this.getAlias(), that.getAlias()))
       return false;

     // References and lists are not compared, so two features with different parameter lists but
     // equal scalars are equal here.
     return true;
   }   
   
   /**
    * Folds the same fields equals uses, each step computing result = 29 * result + fieldHash from
    * a seed of 17, so equal objects get equal hashes.
    */
   public int hashCode()
   {
     int result = 17;

     if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class)
     {
       // The superclass hash is mixed in under the same always-true check as in equals, which
       // keeps the two methods consistent.
       result = 29 * result + super.hashCode();
     }

     // A null field is skipped rather than folded in as zero; because equal objects have the same
     // fields null, consistency with equals still holds.
     if (this.getName() != null)
       result = 29 * result + this.getName().hashCode();
    if (this.getOwnerScope() != null)
      result = 29 * result + this.getOwnerScope().hashCode();
    if (this.getVisibility() != null)
      result = 29 * result + this.getVisibility().hashCode();
     // Flags add 1 for true and 0 for false; for example, if result is 17 at this point and
     // isQuery is true, the result becomes 29 * 17 + 1 = 494.
     result = 29 * result + (this.getIsQuery() ? 1 : 0);
     result = 29 * result + (this.getIsSpecification() ? 1 : 0);
     if (this.getAlias() != null)
       result = 29 * result + this.getAlias().hashCode();

     return result;
   }

   /**
    * Returns a String representation of the object's attributes.
    * @return A String representation of the object's attributes
    */
   public String toString()
   {
       // Reads the fields directly without locking, unlike the getters, so a concurrent setter may
       // be only partly reflected; 64 is just the initial capacity, and the builder grows as
       // needed.
       StringBuilder sb = new StringBuilder(64);
       // The label is fixed and does not name the concrete subclass.
       sb.append("BehavioralFeature[");
       // String concatenation prints a null field as the text null.
       sb.append("name: " + this.name);
       sb.append(", ");
       sb.append("ownerScope: " + this.ownerScope);
       sb.append(", ");
       sb.append("visibility: " + this.visibility);
       sb.append(", ");
       sb.append("isQuery: " + this.isQuery);
       sb.append(", ");
       sb.append("isSpecification: " + this.isSpecification);
       sb.append(", ");
       sb.append("alias: " + this.alias);
       sb.append("]");
       return sb.toString();
   }
}
