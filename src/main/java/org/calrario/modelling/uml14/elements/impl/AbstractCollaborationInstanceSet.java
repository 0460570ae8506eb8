/*
 * Abstract base for a UML 1.4 collaboration instance set. It stores four scalar attributes (name,
 * visibility, isSpecification, alias) and three single references (template, namespace,
 * collaboration). It also holds many list-valued association ends, each with get, set, add and
 * remove methods that act directly on the stored list. Every accessor is synchronized on the
 * instance. equals, hashCode and toString use only the four scalar attributes plus the superclass,
 * so the lists and the three references never affect identity or the printed form.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.CollaborationInstanceSet;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Synchronizing each accessor on the instance makes single reads and writes visible across
 * threads. A sequence of calls, such as reading a list and then adding to it, is not made atomic
 * by this.
 */
public abstract class AbstractCollaborationInstanceSet extends AbstractXmiObject implements CollaborationInstanceSet, Serializable {

   /**
    * Fixed at 1, so serialization checks against this constant instead of a value computed from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * name, visibility, isSpecification and alias are the only fields read by equals, hashCode and
    * toString.
    */
   private String name;

   private VisibilityKind visibility;

   private boolean isSpecification;

   private String alias;

   /**
    * Each list field starts as an empty ArrayList, so add and remove work straight after either
    * constructor. Only a setter can replace a list with another object or with null.
    */
   private List<TaggedValue> taggedValueList = new ArrayList<>();

   private List<TaggedValue> referenceValueList = new ArrayList<>();

   private List<Constraint> constraintList = new ArrayList<>();

   private List<Stereotype> stereotypeList = new ArrayList<>();

   private List<Flow> targetFlowList = new ArrayList<>();

   private List<Flow> sourceFlowList = new ArrayList<>();

   private List<Dependency> supplierDependencyList = new ArrayList<>();

   private List<Dependency> clientDependencyList = new ArrayList<>();

   private List<Component> containerList = new ArrayList<>();

   private List<Comment> commentList = new ArrayList<>();

   private List<PresentationElement> presentationList = new ArrayList<>();

   /**
    * template, namespace and collaboration default to null and are set only by the seven-argument
    * constructor or their setters.
    */
   private ModelElement template = null;

   private List<ModelElement> templateParameterList = new ArrayList<>();

   private Namespace namespace = null;

   private List<StateMachine> behaviorList = new ArrayList<>();

   private List<ModelElement> constrainingElementList = new ArrayList<>();

   private List<Link> participatingLinkList = new ArrayList<>();

   private Collaboration collaboration = null;

   private List<Instance> participatingInstanceList = new ArrayList<>();

   /**
    * Leaves name, visibility and alias null and isSpecification false. hashCode then skips those
    * three null fields entirely.
    */
   public AbstractCollaborationInstanceSet() {
      super();
   }

   /**
    * Assigns every scalar attribute and single reference. The list-valued ends are not parameters
    * and begin empty.
    */
   public AbstractCollaborationInstanceSet(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias, final ModelElement template,
                                           final Namespace namespace, final Collaboration collaboration) {
      super();
      this.name = name;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
      this.template = template;
      this.namespace = namespace;
      this.collaboration = collaboration;
   }

   /**
    * Same as the seven-argument form but without template, namespace and collaboration, which stay
    * null.
    */
   public AbstractCollaborationInstanceSet(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias) {
      super();
      this.name = name;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
   }

   @Override
   public synchronized String getName() {
      return this.name;
   }

   @Override
   public synchronized void setName(final String name) {
      this.name = name;
   }

   @Override
   public synchronized VisibilityKind getVisibility() {
      return this.visibility;
   }

   @Override
   public synchronized void setVisibility(final VisibilityKind visibility) {
      this.visibility = visibility;
   }

   @Override
   public synchronized boolean getIsSpecification() {
      return this.isSpecification;
   }

   @Override
   public synchronized void setIsSpecification(final boolean isSpecification) {
      this.isSpecification = isSpecification;
   }

   @Override
   public synchronized String getAlias() {
      return this.alias;
   }

   @Override
   public synchronized void setAlias(final String alias) {
      this.alias = alias;
   }

   /**
    * Returns the stored list itself, not a copy, so changes made through the returned list show up
    * here without taking this object's lock. Every list getter below behaves the same way.
    */
   @Override
   public synchronized List<TaggedValue> getTaggedValueList() {
      return this.taggedValueList;
   }

   /**
    * Stores the caller's list object as is, so later add and remove calls act on that list. A null
    * argument makes those later calls throw NullPointerException, and every list setter below
    * shares this rule.
    */
   @Override
   public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
      this.taggedValueList = taggedValueList;
   }

   /**
    * ArrayList.add accepts duplicates and null, so adding the same tagged value twice stores it
    * twice. The other add methods have no duplicate check either.
    */
   @Override
   public synchronized void addTaggedValue(final TaggedValue taggedValue) {
      this.taggedValueList.add(taggedValue);
   }

   /**
    * List.remove(Object) deletes only the first element equal to the argument by its equals
    * method. An absent argument leaves the list unchanged, and the boolean result is dropped; each
    * remove method here works the same way.
    */
   @Override
   public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
      this.taggedValueList.remove(taggedValue);
   }

   @Override
   public synchronized List<TaggedValue> getReferenceValueList() {
      return this.referenceValueList;
   }

   @Override
   public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueList) {
      this.referenceValueList = referenceValueList;
   }

   @Override
   public synchronized void addReferenceValue(final TaggedValue referenceValue) {
      this.referenceValueList.add(referenceValue);
   }

   @Override
   public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
      this.referenceValueList.remove(referenceValue);
   }

   @Override
   public synchronized List<Constraint> getConstraintList() {
      return this.constraintList;
   }

   @Override
   public synchronized void setConstraintList(final List<Constraint> constraintList) {
      this.constraintList = constraintList;
   }

   @Override
   public synchronized void addConstraint(final Constraint constraint) {
      this.constraintList.add(constraint);
   }

   @Override
   public synchronized void removeConstraint(final Constraint constraint) {
      this.constraintList.remove(constraint);
   }

   // model element spec association end methods

   @Override
   public synchronized List<Stereotype> getStereotypeList() {
      return this.stereotypeList;
   }

   @Override
   public synchronized void setStereotypeList(final List<Stereotype> stereotypeList) {
      this.stereotypeList = stereotypeList;
   }

   @Override
   public synchronized void addStereotype(final Stereotype stereotype) {
      this.stereotypeList.add(stereotype);
   }

   @Override
   public synchronized void removeStereotype(final Stereotype stereotype) {
      this.stereotypeList.remove(stereotype);
   }

   // model element specific association end methods

   @Override
   public synchronized List<Flow> getTargetFlowList() {
      return this.targetFlowList;
   }

   @Override
   public synchronized void setTargetFlowList(final List<Flow> targetFlowList) {
      this.targetFlowList = targetFlowList;
   }

   @Override
   public synchronized void addTargetFlow(final Flow targetFlow) {
      this.targetFlowList.add(targetFlow);
   }

   @Override
   public synchronized void removeTargetFlow(final Flow targetFlow) {
      this.targetFlowList.remove(targetFlow);
   }

   @Override
   public synchronized List<Flow> getSourceFlowList() {
      return this.sourceFlowList;
   }

   @Override
   public synchronized void setSourceFlowList(final List<Flow> sourceFlowList) {
      this.sourceFlowList = sourceFlowList;
   }

   @Override
   public synchronized void addSourceFlow(final Flow sourceFlow) {
      this.sourceFlowList.add(sourceFlow);
   }

   @Override
   public synchronized void removeSourceFlow(final Flow sourceFlow) {
      this.sourceFlowList.remove(sourceFlow);
   }

   @Override
   public synchronized List<Dependency> getSupplierDependencyList() {
      return this.supplierDependencyList;
   }

   @Override
   public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
      this.supplierDependencyList = supplierDependencyList;
   }

   @Override
   public synchronized void addSupplierDependency(final Dependency supplierDependency) {
      this.supplierDependencyList.add(supplierDependency);
   }

   @Override
   public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
      this.supplierDependencyList.remove(supplierDependency);
   }

   @Override
   public synchronized List<Dependency> getClientDependencyList() {
      return this.clientDependencyList;
   }

   @Override
   public synchronized void setClientDependencyList(final List<Dependency> clientDependencyList) {
      this.clientDependencyList = clientDependencyList;
   }

   @Override
   public synchronized void addClientDependency(final Dependency clientDependency) {
      this.clientDependencyList.add(clientDependency);
   }

   @Override
   public synchronized void removeClientDependency(final Dependency clientDependency) {
      this.clientDependencyList.remove(clientDependency);
   }

   @Override
   public synchronized List<Component> getContainerList() {
      return this.containerList;
   }

   @Override
   public synchronized void setContainerList(final List<Component> containerList) {
      this.containerList = containerList;
   }

   @Override
   public synchronized void addContainer(final Component container) {
      this.containerList.add(container);
   }

   @Override
   public synchronized void removeContainer(final Component container) {
      this.containerList.remove(container);
   }

   @Override
   public synchronized List<Comment> getCommentList() {
      return this.commentList;
   }

   @Override
   public synchronized void setCommentList(final List<Comment> commentList) {
      this.commentList = commentList;
   }

   @Override
   public synchronized void addComment(final Comment comment) {
      this.commentList.add(comment);
   }

   @Override
   public synchronized void removeComment(final Comment comment) {
      this.commentList.remove(comment);
   }

   @Override
   public synchronized List<PresentationElement> getPresentationList() {
      return this.presentationList;
   }

   @Override
   public synchronized void setPresentationList(final List<PresentationElement> presentationList) {
      this.presentationList = presentationList;
   }

   @Override
   public synchronized void addPresentation(final PresentationElement presentation) {
      this.presentationList.add(presentation);
   }

   @Override
   public synchronized void removePresentation(final PresentationElement presentation) {
      this.presentationList.remove(presentation);
   }

   // model element template association end methods

   @Override
   public synchronized ModelElement getTemplate() {
      return this.template;
   }

   /**
    * Only the reference is stored. Nothing here touches the template's own state or this element's
    * templateParameterList, so callers keep those in step themselves.
    */
   @Override
   public synchronized void setTemplate(final ModelElement template) {
      this.template = template;
   }

   @Override
   public synchronized List<ModelElement> getTemplateParameterList() {
      return this.templateParameterList;
   }

   @Override
   public synchronized void setTemplateParameterList(final List<ModelElement> templateParameterList) {
      this.templateParameterList = templateParameterList;
   }

   @Override
   public synchronized void addTemplateParameter(final ModelElement templateParameter) {
      this.templateParameterList.add(templateParameter);
   }

   @Override
   public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
      this.templateParameterList.remove(templateParameter);
   }

   @Override
   public synchronized Namespace getNamespace() {
      return this.namespace;
   }

   /**
    * Sets only this side of the association. The namespace object is not told about this element,
    * so any back-reference must be maintained by the caller.
    */
   @Override
   public synchronized void setNamespace(final Namespace namespace) {
      this.namespace = namespace;
   }

   @Override
   public synchronized List<StateMachine> getBehaviorList() {
      return this.behaviorList;
   }

   @Override
   public synchronized void setBehaviorList(final List<StateMachine> behaviorList) {
      this.behaviorList = behaviorList;
   }

   @Override
   public synchronized void addBehavior(final StateMachine behavior) {
      this.behaviorList.add(behavior);
   }

   @Override
   public synchronized void removeBehavior(final StateMachine behavior) {
      this.behaviorList.remove(behavior);
   }

   // collaboration instance set association end methods

   @Override
   public synchronized List<ModelElement> getConstrainingElementList() {
      return this.constrainingElementList;
   }

   @Override
   public synchronized void setConstrainingElementList(final List<ModelElement> constrainingElementList) {
      this.constrainingElementList = constrainingElementList;
   }

   @Override
   public synchronized void addConstrainingElement(final ModelElement constrainingElement) {
      this.constrainingElementList.add(constrainingElement);
   }

   @Override
   public synchronized void removeConstrainingElement(final ModelElement constrainingElement) {
      this.constrainingElementList.remove(constrainingElement);
   }

   @Override
   public synchronized List<Link> getParticipatingLinkList() {
      return this.participatingLinkList;
   }

   @Override
   public synchronized void setParticipatingLinkList(final List<Link> participatingLinkList) {
      this.participatingLinkList = participatingLinkList;
   }

   @Override
   public synchronized void addParticipatingLink(final Link participatingLink) {
      this.participatingLinkList.add(participatingLink);
   }

   @Override
   public synchronized void removeParticipatingLink(final Link participatingLink) {
      this.participatingLinkList.remove(participatingLink);
   }

   @Override
   public synchronized Collaboration getCollaboration() {
      return this.collaboration;
   }

   /**
    * A one-sided assignment like setNamespace. Because collaboration is outside equals and
    * hashCode, changing it leaves equality and the hash unchanged.
    */
   @Override
   public synchronized void setCollaboration(final Collaboration collaboration) {
      this.collaboration = collaboration;
   }

   @Override
   public synchronized List<Instance> getParticipatingInstanceList() {
      return this.participatingInstanceList;
   }

   @Override
   public synchronized void setParticipatingInstanceList(final List<Instance> participatingInstanceList) {
      this.participatingInstanceList = participatingInstanceList;
   }

   /**
    * As with the other add methods, the same instance may appear in the list more than once.
    */
   @Override
   public synchronized void addParticipatingInstance(final Instance participatingInstance) {
      this.participatingInstanceList.add(participatingInstance);
   }

   @Override
   public synchronized void removeParticipatingInstance(final Instance participatingInstance) {
      this.participatingInstanceList.remove(participatingInstance);
   }

   /**
    * Compares by value on the four scalar attributes after the superclass check. Two sets with
    * entirely different participants, links or collaboration can therefore be equal.
    */
   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      // Uses instanceof rather than comparing classes, so instances of two different concrete
      // subclasses can be equal when their fields match. A null argument fails this test and
      // returns false.
      if (!(obj instanceof AbstractCollaborationInstanceSet)) {
         return false;
      }
      final AbstractCollaborationInstanceSet other = (AbstractCollaborationInstanceSet)obj;
      // getClass() gives the concrete runtime class, whose superclass is this abstract class or a
      // subclass of it. It is never null or Object, so AbstractXmiObject.equals is always
      // consulted before the fields.
      if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
         if (!super.equals(other)) {
            return false;
         }
      }
      // Objects.equals treats two nulls as equal and a null against a non-null as unequal.
      // Visibility and alias follow the same rule below.
      if (!Objects.equals(getName(), other.getName())) {
         return false;
      }
      if (!Objects.equals(getVisibility(), other.getVisibility())) {
         return false;
      }
      // The primitive boolean is compared with != and has no null case.
      if (getIsSpecification() != other.getIsSpecification()) {
         return false;
      }
      if (!Objects.equals(getAlias(), other.getAlias())) {
         return false;
      }
      return true;
   }

   /**
    * Mixes the same fields as equals, seeded with 17 and multiplied by 29 at each step. Objects
    * that are equal under equals hash alike as long as AbstractXmiObject.hashCode agrees with its
    * own equals.
    */
   @Override
   public int hashCode() {
      int result = 17;
      // The same condition as in equals, and always true for the same reason, so the superclass
      // hash is always folded in first.
      if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
         result = (29 * result) + super.hashCode();
      }
      // A null field is skipped rather than adding a term. For example, with superclass hash h, a
      // null name, visibility and alias, and isSpecification true, the result is 29*(29*17+h)+1 =
      // 14298+29h. Int arithmetic wraps silently on overflow.
      if (getName() != null) {
         result = (29 * result) + getName().hashCode();
      }
      if (getVisibility() != null) {
         result = (29 * result) + getVisibility().hashCode();
      }
      // Contributes 1 for true or 0 for false. Unlike the object fields, it is never skipped, so
      // it always takes one multiplication step.
      result = (29 * result) + (getIsSpecification() ? 1 : 0);
      if (getAlias() != null) {
         result = (29 * result) + getAlias().hashCode();
      }
      return result;
   }

   /**
    * Reads the fields directly instead of through the synchronized getters. Null values print as
    * "null", and no list or reference field appears in the output.
    */
   @Override
   public String toString() {
      // 64 is only the starting capacity, and the builder grows when the name or alias is longer.
      final StringBuilder sb = new StringBuilder(64);
      sb.append("CollaborationInstanceSet[");
      sb.append("name: " + this.name);
      sb.append(", ");
      sb.append("visibility: " + this.visibility);
      sb.append(", ");
      sb.append("isSpecification: " + this.isSpecification);
      sb.append(", ");
      sb.append("alias: " + this.alias);
      sb.append("]");
      return sb.toString();
   }

}
