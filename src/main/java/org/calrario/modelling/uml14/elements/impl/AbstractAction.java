/*
 * Holds the data of a UML 1.4 action: eight scalar attributes and a set of list and single-valued
 * links to other model elements, all readable and writable through the Action interface. Each
 * accessor is synchronized on the instance, so single reads and writes of one field are
 * serialized, but a list returned by a getter is the live internal list and is used outside that
 * lock. Equality and hashing cover the superclass state plus only the eight scalar attributes. The
 * lists, template and namespace take no part in them. toString prints the same eight attributes.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.ActionExpression;
import org.calrario.modelling.uml14.elements.Argument;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.IterationExpression;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.ObjectSetExpression;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

public abstract class AbstractAction extends AbstractXmiObject implements Action, Serializable {

   /**
    * Fixed serial version, so serialized forms stay compatible across rebuilds of this class.
    * Concrete subclasses declare their own value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Scalar attributes compared in equals and hashCode. Each starts as null or false unless a
    * constructor sets it.
    */
   private String name;
   private IterationExpression recurrence;
   private ObjectSetExpression target;
   private boolean isAsynchronous;
   private ActionExpression script;
   private VisibilityKind visibility;
   private boolean isSpecification;
   private String alias;
   // M0:Element
   private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
   private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
   private List<Constraint> constraintList = new ArrayList<Constraint>();
   private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
   // M0:ModelElement
   private List<Flow> targetFlowList = new ArrayList<Flow>();
   private List<Flow> sourceFlowList = new ArrayList<Flow>();
   private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
   private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
   private List<Component> containerList = new ArrayList<Component>();
   private List<Comment> commentList = new ArrayList<Comment>();
   private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
   /**
    * Single-valued link that is null unless the ten-argument constructor or setTemplate supplies
    * it. It is excluded from equals and hashCode.
    */
   private ModelElement template = null;
   private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
   // M0:Feature
   private Namespace namespace = null;
   // M0:Object
   private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
   // M0:Action
   private List<Argument> actualArgumentList = new ArrayList<Argument>();

   /**
    * Leaves every scalar attribute at null or false and every list empty. Fields are then filled
    * through the setters.
    */
   public AbstractAction() {
   }

   /**
    * Sets all eight scalar attributes plus template and namespace. The lists keep their empty
    * initial ArrayLists, and the arguments are stored as given, null included.
    */
   public AbstractAction(String name, IterationExpression recurrence, ObjectSetExpression target,
         boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
         String alias, ModelElement template, Namespace namespace) {
      this.name = name;
      this.recurrence = recurrence;
      this.target = target;
      this.isAsynchronous = isAsynchronous;
      this.script = script;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
      this.template = template;
      this.namespace = namespace;
   }

   /**
    * Same as the ten-argument form but without template and namespace, which stay null.
    */
   public AbstractAction(String name, IterationExpression recurrence, ObjectSetExpression target,
         boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification,
         String alias) {
      this.name = name;
      this.recurrence = recurrence;
      this.target = target;
      this.isAsynchronous = isAsynchronous;
      this.script = script;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getName() */
   @Override
   public synchronized String getName() {
      // Synchronized on this instance, so a read here waits for any setter running on another
      // thread and sees its completed write.
      return name;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setName(java.lang.String) */
   @Override
   public synchronized void setName(String name) {
      this.name = name;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getRecurrence() */
   @Override
   public synchronized IterationExpression getRecurrence() {
      return recurrence;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setRecurrence(org.calrario.modelling.uml14.elements.IterationExpression) */
   @Override
   public synchronized void setRecurrence(IterationExpression recurrence) {
      this.recurrence = recurrence;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getTarget() */
   @Override
   public synchronized ObjectSetExpression getTarget() {
      return target;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setTarget(org.calrario.modelling.uml14.elements.ObjectSetExpression) */
   @Override
   public synchronized void setTarget(ObjectSetExpression target) {
      this.target = target;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getIsAsynchronous() */
   @Override
   public synchronized boolean getIsAsynchronous() {
      return isAsynchronous;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setIsAsynchronous(boolean) */
   @Override
   public synchronized void setIsAsynchronous(boolean isAsynchronous) {
      this.isAsynchronous = isAsynchronous;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getScript() */
   @Override
   public synchronized ActionExpression getScript() {
      return script;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setScript(org.calrario.modelling.uml14.elements.ActionExpression) */
   @Override
   public synchronized void setScript(ActionExpression script) {
      this.script = script;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getVisibility() */
   @Override
   public synchronized VisibilityKind getVisibility() {
      return visibility;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setVisibility(org.calrario.modelling.uml14.types.VisibilityKind) */
   @Override
   public synchronized void setVisibility(VisibilityKind visibility) {
      this.visibility = visibility;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getIsSpecification() */
   @Override
   public synchronized boolean getIsSpecification() {
      return isSpecification;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setIsSpecification(boolean) */
   @Override
   public synchronized void setIsSpecification(boolean isSpecification) {
      this.isSpecification = isSpecification;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getAlias() */
   @Override
   public synchronized String getAlias() {
      return alias;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setAlias(java.lang.String) */
   @Override
   public synchronized void setAlias(String alias) {
      this.alias = alias;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getTaggedValueList() */
   @Override
   public synchronized List<TaggedValue> getTaggedValueList() {
      // Returns the internal list itself, not a copy. Changes made through it show up in this
      // object at once, and they happen without holding this object's lock.
      return taggedValueList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setTaggedValueList(java.util.List) */
   @Override
   public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
      // Replaces the list reference with the caller's list, so the caller and this object then
      // share one list. Passing null leaves the field null, and a later addTaggedValue or
      // removeTaggedValue would then throw NullPointerException.
      this.taggedValueList = taggedValueList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue) */
   @Override
   public synchronized void addTaggedValue(TaggedValue taggedValue) {
      // Appends at the end without checking for an existing equal entry, so the same tagged value
      // can appear more than once.
      taggedValueList.add(taggedValue);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeTaggedValue(org.calrario.modelling.uml14.elements.TaggedValue) */
   @Override
   public synchronized void removeTaggedValue(TaggedValue taggedValue) {
      // List.remove(Object) drops only the first element that equals the argument and does nothing
      // if none matches. One call removes one copy of a value added twice.
      taggedValueList.remove(taggedValue);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getReferenceValueList() */
   @Override
   public synchronized List<TaggedValue> getReferenceValueList() {
      // Holds TaggedValue objects like taggedValueList but is a separate list. Adding to one never
      // affects the other.
      return referenceValueList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setReferenceValueList(java.util.List) */
   @Override
   public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
      this.referenceValueList = referenceValueList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue) */
   @Override
   public synchronized void addReferenceValue(TaggedValue referenceValue) {
      referenceValueList.add(referenceValue);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeReferenceValue(org.calrario.modelling.uml14.elements.TaggedValue) */
   @Override
   public synchronized void removeReferenceValue(TaggedValue referenceValue) {
      referenceValueList.remove(referenceValue);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getConstraintList() */
   @Override
   public synchronized List<Constraint> getConstraintList() {
      return constraintList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setConstraintList(java.util.List) */
   @Override
   public synchronized void setConstraintList(List<Constraint> constraintList) {
      this.constraintList = constraintList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addConstraint(org.calrario.modelling.uml14.elements.Constraint) */
   @Override
   public synchronized void addConstraint(Constraint constraint) {
      // Same append rule as the other lists: no duplicate check, order of insertion kept.
      constraintList.add(constraint);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeConstraint(org.calrario.modelling.uml14.elements.Constraint) */
   @Override
   public synchronized void removeConstraint(Constraint constraint) {
      constraintList.remove(constraint);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getStereotypeList() */
   @Override
   public synchronized List<Stereotype> getStereotypeList() {
      return stereotypeList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setStereotypeList(java.util.List) */
   @Override
   public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
      this.stereotypeList = stereotypeList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addStereotype(org.calrario.modelling.uml14.elements.Stereotype) */
   @Override
   public synchronized void addStereotype(Stereotype stereotype) {
      stereotypeList.add(stereotype);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeStereotype(org.calrario.modelling.uml14.elements.Stereotype) */
   @Override
   public synchronized void removeStereotype(Stereotype stereotype) {
      stereotypeList.remove(stereotype);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getTargetFlowList() */
   @Override
   public synchronized List<Flow> getTargetFlowList() {
      // Target and source flows are two independent lists. Nothing here keeps them consistent with
      // the flows' own ends.
      return targetFlowList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setTargetFlowList(java.util.List) */
   @Override
   public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
      this.targetFlowList = targetFlowList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addTargetFlow(org.calrario.modelling.uml14.elements.Flow) */
   @Override
   public synchronized void addTargetFlow(Flow targetFlow) {
      targetFlowList.add(targetFlow);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeTargetFlow(org.calrario.modelling.uml14.elements.Flow) */
   @Override
   public synchronized void removeTargetFlow(Flow targetFlow) {
      targetFlowList.remove(targetFlow);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getSourceFlowList() */
   @Override
   public synchronized List<Flow> getSourceFlowList() {
      return sourceFlowList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setSourceFlowList(java.util.List) */
   @Override
   public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
      this.sourceFlowList = sourceFlowList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addSourceFlow(org.calrario.modelling.uml14.elements.Flow) */
   @Override
   public synchronized void addSourceFlow(Flow sourceFlow) {
      sourceFlowList.add(sourceFlow);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeSourceFlow(org.calrario.modelling.uml14.elements.Flow) */
   @Override
   public synchronized void removeSourceFlow(Flow sourceFlow) {
      sourceFlowList.remove(sourceFlow);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getSupplierDependencyList() */
   @Override
   public synchronized List<Dependency> getSupplierDependencyList() {
      return supplierDependencyList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setSupplierDependencyList(java.util.List) */
   @Override
   public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
      // Like every list setter, stores the given reference as is.
      this.supplierDependencyList = supplierDependencyList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addSupplierDependency(org.calrario.modelling.uml14.elements.Dependency) */
   @Override
   public synchronized void addSupplierDependency(Dependency supplierDependency) {
      // Supplier and client dependencies are kept apart. An entry added here is not mirrored into
      // clientDependencyList.
      supplierDependencyList.add(supplierDependency);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeSupplierDependency(org.calrario.modelling.uml14.elements.Dependency) */
   @Override
   public synchronized void removeSupplierDependency(Dependency supplierDependency) {
      supplierDependencyList.remove(supplierDependency);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getClientDependencyList() */
   @Override
   public synchronized List<Dependency> getClientDependencyList() {
      return clientDependencyList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setClientDependencyList(java.util.List) */
   @Override
   public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
      this.clientDependencyList = clientDependencyList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addClientDependency(org.calrario.modelling.uml14.elements.Dependency) */
   @Override
   public synchronized void addClientDependency(Dependency clientDependency) {
      clientDependencyList.add(clientDependency);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeClientDependency(org.calrario.modelling.uml14.elements.Dependency) */
   @Override
   public synchronized void removeClientDependency(Dependency clientDependency) {
      clientDependencyList.remove(clientDependency);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getContainerList() */
   @Override
   public synchronized List<Component> getContainerList() {
      return containerList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setContainerList(java.util.List) */
   @Override
   public synchronized void setContainerList(List<Component> containerList) {
      this.containerList = containerList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addContainer(org.calrario.modelling.uml14.elements.Component) */
   @Override
   public synchronized void addContainer(Component container) {
      containerList.add(container);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeContainer(org.calrario.modelling.uml14.elements.Component) */
   @Override
   public synchronized void removeContainer(Component container) {
      // Removes the first equal container only. Further equal entries stay.
      containerList.remove(container);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getCommentList() */
   @Override
   public synchronized List<Comment> getCommentList() {
      return commentList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setCommentList(java.util.List) */
   @Override
   public synchronized void setCommentList(List<Comment> commentList) {
      this.commentList = commentList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addComment(org.calrario.modelling.uml14.elements.Comment) */
   @Override
   public synchronized void addComment(Comment comment) {
      commentList.add(comment);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeComment(org.calrario.modelling.uml14.elements.Comment) */
   @Override
   public synchronized void removeComment(Comment comment) {
      commentList.remove(comment);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getPresentationList() */
   @Override
   public synchronized List<PresentationElement> getPresentationList() {
      return presentationList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setPresentationList(java.util.List) */
   @Override
   public synchronized void setPresentationList(List<PresentationElement> presentationList) {
      this.presentationList = presentationList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addPresentation(org.calrario.modelling.uml14.elements.PresentationElement) */
   @Override
   public synchronized void addPresentation(PresentationElement presentation) {
      presentationList.add(presentation);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removePresentation(org.calrario.modelling.uml14.elements.PresentationElement) */
   @Override
   public synchronized void removePresentation(PresentationElement presentation) {
      presentationList.remove(presentation);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getTemplate() */
   @Override
   public synchronized ModelElement getTemplate() {
      // May return null, which is the state after the no-argument or eight-argument constructor.
      return template;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setTemplate(org.calrario.modelling.uml14.elements.ModelElement) */
   @Override
   public synchronized void setTemplate(ModelElement template) {
      this.template = template;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getTemplateParameterList() */
   @Override
   public synchronized List<ModelElement> getTemplateParameterList() {
      return templateParameterList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setTemplateParameterList(java.util.List) */
   @Override
   public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
      this.templateParameterList = templateParameterList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement) */
   @Override
   public synchronized void addTemplateParameter(ModelElement templateParameter) {
      // Template parameters are kept in insertion order, as with every ArrayList here.
      templateParameterList.add(templateParameter);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeTemplateParameter(org.calrario.modelling.uml14.elements.ModelElement) */
   @Override
   public synchronized void removeTemplateParameter(ModelElement templateParameter) {
      templateParameterList.remove(templateParameter);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getNamespace() */
   @Override
   public synchronized Namespace getNamespace() {
      return namespace;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setNamespace(org.calrario.modelling.uml14.elements.Namespace) */
   @Override
   public synchronized void setNamespace(Namespace namespace) {
      // Only replaces the reference. Nothing here adds this action to the namespace or removes it
      // from a previous one.
      this.namespace = namespace;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getBehaviorList() */
   @Override
   public synchronized List<StateMachine> getBehaviorList() {
      return behaviorList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setBehaviorList(java.util.List) */
   @Override
   public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
      this.behaviorList = behaviorList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addBehavior(org.calrario.modelling.uml14.elements.StateMachine) */
   @Override
   public synchronized void addBehavior(StateMachine behavior) {
      behaviorList.add(behavior);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeBehavior(org.calrario.modelling.uml14.elements.StateMachine) */
   @Override
   public synchronized void removeBehavior(StateMachine behavior) {
      behaviorList.remove(behavior);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#getActualArgumentList() */
   @Override
   public synchronized List<Argument> getActualArgumentList() {
      // Live internal list of actual arguments, shared with any caller that holds it.
      return actualArgumentList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#setActualArgumentList(java.util.List) */
   @Override
   public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
      this.actualArgumentList = actualArgumentList;
   }

   /** @see org.calrario.modelling.uml14.elements.Action#addActualArgument(org.calrario.modelling.uml14.elements.Argument) */
   @Override
   public synchronized void addActualArgument(Argument actualArgument) {
      actualArgumentList.add(actualArgument);
   }

   /** @see org.calrario.modelling.uml14.elements.Action#removeActualArgument(org.calrario.modelling.uml14.elements.Argument) */
   @Override
   public synchronized void removeActualArgument(Argument actualArgument) {
      // Argument removal follows the same first-equal-match rule as the other remove methods.
      actualArgumentList.remove(actualArgument);
   }

   /** @see java.lang.Object#equals(java.lang.Object) */
   @Override
   public boolean equals(Object obj) {
      // Same reference means equal without reading any field.
      if (this == obj) {
         return true;
      }

      // Can't be equal if not the same type
      if (!(obj instanceof AbstractAction)) {
         return false;
      }

      AbstractAction other = (AbstractAction) obj;

      // Compare parents, unless the direct superclass is Object
      if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
         if (!super.equals(other)) {
            return false;
         }
      }

      // attribute equality check
      if (!Objects.equals(this.getName(), other.getName())) {
         return false;
      }
      if (!Objects.equals(this.getRecurrence(), other.getRecurrence())) {
         return false;
      }
      if (!Objects.equals(this.getTarget(), other.getTarget())) {
         return false;
      }
      // Booleans are compared directly, since they cannot be null.
      if (this.getIsAsynchronous() != other.getIsAsynchronous()) {
         return false;
      }
      if (!Objects.equals(this.getScript(), other.getScript())) {
         return false;
      }
      if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
         return false;
      }
      if (this.getIsSpecification() != other.getIsSpecification()) {
         return false;
      }
      if (!Objects.equals(this.getAlias(), other.getAlias())) {
         return false;
      }

      // Reached only when the superclass check and all eight attributes match. The lists, template
      // and namespace are never consulted, so actions differing only there are equal.
      return true;
   }

   /** @see java.lang.Object#hashCode() */
   @Override
   public int hashCode() {
      // Starts at 17 and folds in each part by multiplying the running value by 29 and adding that
      // part's hash. Only attributes that equals also compares are used, which keeps equal objects
      // at equal hashes.
      int result = 17;

      // Include parents hashCode, unless the direct superclass is Object
      if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
         // Always taken for the same reason as in equals, so the superclass hash is always mixed
         // in first.
         result = 29 * result + super.hashCode();
      }

      // attribute hash codes
      if (this.getName() != null) {
         result = 29 * result + this.getName().hashCode();
      }
      if (this.getRecurrence() != null) {
         result = 29 * result + this.getRecurrence().hashCode();
      }
      if (this.getTarget() != null) {
         result = 29 * result + this.getTarget().hashCode();
      }
      // Each flag always adds a step with 1 or 0, even when false. Larger values overflow and wrap
      // silently in int arithmetic.
      result = 29 * result + (this.getIsAsynchronous() ? 1 : 0);
      if (this.getScript() != null) {
         result = 29 * result + this.getScript().hashCode();
      }
      if (this.getVisibility() != null) {
         result = 29 * result + this.getVisibility().hashCode();
      }
      result = 29 * result + (this.getIsSpecification() ? 1 : 0);
      if (this.getAlias() != null) {
         result = 29 * result + this.getAlias().hashCode();
      }

      // Changing any of the eight attributes after the object is placed in a hash-based collection
      // changes this value.
      return result;
   }

   /** @see java.lang.Object#toString() */
   @Override
   public String toString() {
      // Starts at capacity 64 and grows as needed.
      StringBuilder sb = new StringBuilder(64);

      sb.append("Action[");
      // Reads the fields directly rather than through the synchronized getters, and the method
      // itself is unsynchronized. A null field prints as "null".
      sb.append("name: " + name);
      sb.append(", ");
      sb.append("recurrence: " + recurrence);
      sb.append(", ");
      sb.append("target: " + target);
      sb.append(", ");
      sb.append("isAsynchronous: " + isAsynchronous);
      sb.append(", ");
      sb.append("script: " + script);
      sb.append(", ");
      sb.append("visibility: " + visibility);
      sb.append(", ");
      sb.append("isSpecification: " + isSpecification);
      sb.append(", ");
      sb.append("alias: " + alias);
      // Lists, template and namespace are left out of the text, matching the attributes used by
      // equals.
      sb.append("]");

      return sb.toString();
   }

}
