/*
 * Holds the attributes and associations of a return action in a UML 1.4 model. Constructors or
 * setters set the scalar attributes. The association lists start as empty ArrayLists and are grown
 * through add/remove pairs or replaced whole through setters. Every accessor is synchronized on
 * the instance. List getters return the live list, though, so work done on it by a caller runs
 * outside that lock. equals, hashCode and toString look only at the eight scalar attributes, after
 * chaining to the superclass; the lists, template and namespace play no part in them.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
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
import org.calrario.modelling.uml14.elements.ReturnAction;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Data Class for ReturnAction implementations.
 */
public abstract class AbstractReturnAction extends AbstractXmiObject implements ReturnAction, Serializable {

    /**
     * Java serialization compares this value when reading a stream back, so changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
    * Name
    */
    private String name;

    /**
    * Wiederholung
    */
    private IterationExpression recurrence;

    /**
    * Ziel
    */
    private ObjectSetExpression target;

    /**
    * IsAsynchronous
    */
    private boolean isAsynchronous;

    /**
    * Skript
    */
    private ActionExpression script;

    /**
    * Sichtbarkeit
    */
    private VisibilityKind visibility;

    /**
    * Ist Spezifikation
    */
    private boolean isSpecification;

    /**
    * Pseudonym
    */
    private String alias;

    /**
    * Getaggte Werte
    */  
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
    * Referenziert getaggte Werte
    */  
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
    * Einschränkungen
    */  
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
    * Stereotypen
    */  
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
    * Ziel-Flows
    */  
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
    * Quell-Flows
    */  
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
    * Lieferant-Abhaengigkeiten
    */  
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
    * Client-Abhaengigkeiten
    */  
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
    * Container
    */  
    private List<Component> containerList = new ArrayList<Component>();

    /**
    * Kommentare
    */  
    private List<Comment> commentList = new ArrayList<Comment>();

    /**
    * Visuelle Darstellungen des modellelements
    */  
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
    * Template
    */  
    private ModelElement template = null;

    /**
    * Template-Parameter
    */  
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
    * Namespace
    */  
    private Namespace namespace = null;

    /**
    * Behaviors
    */  
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
    * Aktuelle Argumente
    */  
    private List<Argument> actualArgumentList = new ArrayList<Argument>();

    /**
     * Leaves every reference attribute null and both flags false, while the association lists
     * already exist as empty ArrayLists from their initializers, so add and remove calls work
     * straight away.
     */
    public AbstractReturnAction() {
    }

    /**
     * Stores each argument as given, nulls included, with no checks; the association lists are not
     * parameters and start empty.
     */
    public AbstractReturnAction(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
      this.name = name;
      this.recurrence = recurrence;
      this.target = target;
      this.isAsynchronous = isAsynchronous;
      this.script = script;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
      // Template and namespace are set here but ignored by equals and hashCode, so two instances
      // differing only in these two compare equal.
      this.template = template;
      this.namespace = namespace;
    }

    /**
     * Same as the full constructor except that template and namespace stay null until their
     * setters are called.
     */
    public AbstractReturnAction(String name, IterationExpression recurrence, ObjectSetExpression target, boolean isAsynchronous, ActionExpression script, VisibilityKind visibility, boolean isSpecification, String alias) {
      this.name = name;
      this.recurrence = recurrence;
      this.target = target;
      this.isAsynchronous = isAsynchronous;
      this.script = script;
      this.visibility = visibility;
      this.isSpecification = isSpecification;
      this.alias = alias;
    }

    /**
     * Getters and setters lock the same monitor, so a read sees the value of the last completed
     * write from any thread.
     */
    public synchronized String getName() {
      return name;
    }

    public synchronized void setName(String name) {
      this.name = name;
    }

    public synchronized IterationExpression getRecurrence() {
      return recurrence;
    }

    public synchronized void setRecurrence(IterationExpression recurrence) {
      this.recurrence = recurrence;
    }

    public synchronized ObjectSetExpression getTarget() {
      return target;
    }

    public synchronized void setTarget(ObjectSetExpression target) {
      this.target = target;
    }

    public synchronized boolean getIsAsynchronous() {
      return isAsynchronous;
    }

    public synchronized void setIsAsynchronous(boolean isAsynchronous) {
      this.isAsynchronous = isAsynchronous;
    }

    public synchronized ActionExpression getScript() {
      return script;
    }

    public synchronized void setScript(ActionExpression script) {
      this.script = script;
    }

    public synchronized VisibilityKind getVisibility() {
      return visibility;
    }

    public synchronized void setVisibility(VisibilityKind visibility) {
      this.visibility = visibility;
    }

    public synchronized boolean getIsSpecification() {
      return isSpecification;
    }

    public synchronized void setIsSpecification(boolean isSpecification) {
      this.isSpecification = isSpecification;
    }

    public synchronized String getAlias() {
      return alias;
    }

    public synchronized void setAlias(String alias) {
      this.alias = alias;
    }

    /**
     * Returns the backing list itself, not a copy, so changes a caller makes through it alter this
     * object's state without taking its lock.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
      return taggedValueList;
    }

    /**
     * The passed list becomes the backing store, so later add and remove calls mutate the caller's
     * list; passing null makes them throw NullPointerException.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
      this.taggedValueList = taggedValueList;
    }

    /**
     * Appends with no duplicate check, so adding the same value twice stores it twice.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
      taggedValueList.add(taggedValue);
    }

    /**
     * List.remove(Object) drops only the first element equal to the argument by equals; an absent
     * value leaves the list unchanged.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
      taggedValueList.remove(taggedValue);
    }

    /**
     * Kept apart from the tagged-value list above; the same element can sit in both lists, and
     * changes to one never reach the other.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
      return referenceValueList;
    }

    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
      this.referenceValueList = referenceValueList;
    }

    public synchronized void addReferenceValue(TaggedValue referenceValue) {
      referenceValueList.add(referenceValue);
    }

    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
      referenceValueList.remove(referenceValue);
    }

    public synchronized List<Constraint> getConstraintList() {
      return constraintList;
    }

    public synchronized void setConstraintList(List<Constraint> constraintList) {
      this.constraintList = constraintList;
    }

    /**
     * Like every add method here, null is accepted and stored as an element.
     */
    public synchronized void addConstraint(Constraint constraint) {
      constraintList.add(constraint);
    }

    public synchronized void removeConstraint(Constraint constraint) {
      constraintList.remove(constraint);
    }

    public synchronized List<Stereotype> getStereotypeList() {
      return stereotypeList;
    }

    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
      this.stereotypeList = stereotypeList;
    }

    public synchronized void addStereotype(Stereotype stereotype) {
      stereotypeList.add(stereotype);
    }

    public synchronized void removeStereotype(Stereotype stereotype) {
      stereotypeList.remove(stereotype);
    }

    /**
     * Target and source flows are two independent lists; a Flow added to one does not appear in
     * the other.
     */
    public synchronized List<Flow> getTargetFlowList() {
      return targetFlowList;
    }

    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
      this.targetFlowList = targetFlowList;
    }

    public synchronized void addTargetFlow(Flow targetFlow) {
      targetFlowList.add(targetFlow);
    }

    public synchronized void removeTargetFlow(Flow targetFlow) {
      targetFlowList.remove(targetFlow);
    }

    public synchronized List<Flow> getSourceFlowList() {
      return sourceFlowList;
    }

    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
      this.sourceFlowList = sourceFlowList;
    }

    public synchronized void addSourceFlow(Flow sourceFlow) {
      sourceFlowList.add(sourceFlow);
    }

    public synchronized void removeSourceFlow(Flow sourceFlow) {
      sourceFlowList.remove(sourceFlow);
    }

    /**
     * Supplier and client dependencies are likewise held separately, each with its own live-list
     * getter and replacing setter.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
      return supplierDependencyList;
    }

    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
      this.supplierDependencyList = supplierDependencyList;
    }

    public synchronized void addSupplierDependency(Dependency supplierDependency) {
      supplierDependencyList.add(supplierDependency);
    }

    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
      supplierDependencyList.remove(supplierDependency);
    }

    public synchronized List<Dependency> getClientDependencyList() {
      return clientDependencyList;
    }

    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
      this.clientDependencyList = clientDependencyList;
    }

    public synchronized void addClientDependency(Dependency clientDependency) {
      clientDependencyList.add(clientDependency);
    }

    public synchronized void removeClientDependency(Dependency clientDependency) {
      clientDependencyList.remove(clientDependency);
    }

    public synchronized List<Component> getContainerList() {
      return containerList;
    }

    public synchronized void setContainerList(List<Component> containerList) {
      this.containerList = containerList;
    }

    public synchronized void addContainer(Component container) {
      containerList.add(container);
    }

    public synchronized void removeContainer(Component container) {
      containerList.remove(container);
    }

    public synchronized List<Comment> getCommentList() {
      return commentList;
    }

    public synchronized void setCommentList(List<Comment> commentList) {
      this.commentList = commentList;
    }

    public synchronized void addComment(Comment comment) {
      commentList.add(comment);
    }

    public synchronized void removeComment(Comment comment) {
      commentList.remove(comment);
    }

    /**
     * Presentation elements are kept in insertion order, and duplicates are allowed as with the
     * other lists.
     */
    public synchronized List<PresentationElement> getPresentationList() {
      return presentationList;
    }

    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
      this.presentationList = presentationList;
    }

    public synchronized void addPresentation(PresentationElement presentation) {
      presentationList.add(presentation);
    }

    public synchronized void removePresentation(PresentationElement presentation) {
      presentationList.remove(presentation);
    }

    /**
     * A single reference rather than a list; it stays null unless the full constructor or this
     * setter assigns it.
     */
    public synchronized ModelElement getTemplate() {
      return template;
    }

    public synchronized void setTemplate(ModelElement template) {
      this.template = template;
    }

    public synchronized List<ModelElement> getTemplateParameterList() {
      return templateParameterList;
    }

    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
      this.templateParameterList = templateParameterList;
    }

    public synchronized void addTemplateParameter(ModelElement templateParameter) {
      templateParameterList.add(templateParameter);
    }

    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
      templateParameterList.remove(templateParameter);
    }

    /**
     * Namespace is left out of equals and hashCode, so moving the action to another namespace does
     * not change its hash while it sits in a hash-based collection.
     */
    public synchronized Namespace getNamespace() {
      return namespace;
    }

    public synchronized void setNamespace(Namespace namespace) {
      this.namespace = namespace;
    }

    public synchronized List<StateMachine> getBehaviorList() {
      return behaviorList;
    }

    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
      this.behaviorList = behaviorList;
    }

    public synchronized void addBehavior(StateMachine behavior) {
      behaviorList.add(behavior);
    }

    public synchronized void removeBehavior(StateMachine behavior) {
      behaviorList.remove(behavior);
    }

    /**
     * Arguments keep the order in which they were added, since the backing list is an ArrayList.
     */
    public synchronized List<Argument> getActualArgumentList() {
      return actualArgumentList;
    }

    public synchronized void setActualArgumentList(List<Argument> actualArgumentList) {
      this.actualArgumentList = actualArgumentList;
    }

    public synchronized void addActualArgument(Argument actualArgument) {
      actualArgumentList.add(actualArgument);
    }

    public synchronized void removeActualArgument(Argument actualArgument) {
      actualArgumentList.remove(actualArgument);
    }

    /**
     * Two instances are equal when the superclass check passes and all eight scalar attributes
     * match; the lists, template and namespace are not compared.
     */
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Tests against the abstract type rather than the runtime class, so instances of two
      // different concrete subclasses can be equal when their compared attributes match.
      if (!(obj instanceof AbstractReturnAction)) {
        return false;
      }
      final AbstractReturnAction other = (AbstractReturnAction) obj;
      // The class is abstract, so the runtime class is always a subclass whose superclass is not
      // Object; the guard therefore always passes and AbstractXmiObject's equals is always
      // consulted first.
      if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class &&
          !super.equals(other)) {
        return false;
      }
      // Objects.equals treats two nulls as equal and calls equals only on a non-null left side.
      // Each getter locks its own instance for that single read, so the comparison is not one
      // atomic snapshot of either object.
      if (!Objects.equals(getName(), other.getName())) {
        return false;
      }
      if (!Objects.equals(getRecurrence(), other.getRecurrence())) {
        return false;
      }
      if (!Objects.equals(getTarget(), other.getTarget())) {
        return false;
      }
      // The two flags are primitives and are compared directly with the inequality operator.
      if (getIsAsynchronous() != other.getIsAsynchronous()) {
        return false;
      }
      if (!Objects.equals(getScript(), other.getScript())) {
        return false;
      }
      // Visibility goes through Objects.equals like the other references, so a null visibility
      // matches only another null.
      if (!Objects.equals(getVisibility(), other.getVisibility())) {
        return false;
      }
      if (getIsSpecification() != other.getIsSpecification()) {
        return false;
      }
      if (!Objects.equals(getAlias(), other.getAlias())) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. Starting at 17, each
     * non-null attribute is folded in as 29 times the running result plus its hash, and overflow
     * wraps silently in int arithmetic. For example, with a superclass hash of 5 and every
     * attribute null or false: 17 becomes 29*17+5=498, the first flag gives 29*498+0=14442, and
     * the second gives 29*14442=418818.
     */
    public int hashCode() {
      int result = 17;
      // Mirrors the guard in equals, so the superclass hash is always mixed in first.
      if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
        result = 29 * result + super.hashCode();
      }
      // A null attribute is skipped entirely rather than adding a zero, so the multiplier is
      // applied fewer times.
      if (getName() != null) {
        result = 29 * result + getName().hashCode();
      }
      if (getRecurrence() != null) {
        result = 29 * result + getRecurrence().hashCode();
      }
      if (getTarget() != null) {
        result = 29 * result + getTarget().hashCode();
      }
      // Flags are always folded in as 1 or 0, so a false flag still multiplies the earlier result
      // by 29.
      result = 29 * result + (getIsAsynchronous() ? 1 : 0);
      if (getScript() != null) {
        result = 29 * result + getScript().hashCode();
      }
      if (getVisibility() != null) {
        result = 29 * result + getVisibility().hashCode();
      }
      result = 29 * result + (getIsSpecification() ? 1 : 0);
      if (getAlias() != null) {
        result = 29 * result + getAlias().hashCode();
      }
      return result;
    }

    /**
     * Reads the fields directly rather than through the synchronized getters. It lists only the
     * scalar attributes, leaving out the lists, template and namespace.
     */
    public String toString() {
      // 64 is only the starting capacity; the builder grows as needed when long values are
      // appended.
      final StringBuilder sb = new StringBuilder(64);
      sb.append("ReturnAction[");
      // String concatenation prints a null field as the text null instead of throwing.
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
      // The closing bracket pairs with the type prefix appended first.
      sb.append("]");
      return sb.toString();
    }
}
