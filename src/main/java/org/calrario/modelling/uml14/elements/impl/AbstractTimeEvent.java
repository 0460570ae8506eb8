package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.TimeEvent;
import org.calrario.modelling.uml14.elements.TimeExpression;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base for time event elements. Only the five scalar features (name, when, visibility,
 * isSpecification and alias) take part in equals, hashCode and toString. The lists and the
 * template and namespace references never do.
 */
public abstract class AbstractTimeEvent extends AbstractXmiObject implements TimeEvent, Serializable {
  /*****************************************************************************
   * Instance variables
   *****************************************************************************/
  // class version id
  private static final long serialVersionUID = 1L;
  // TimeEvent attributes
  private String name;
  /**
   * Equality compares this through its own equals. For an AbstractTimeExpression that means
   * language and body.
   */
  private TimeExpression when;
  private VisibilityKind visibility;

  /**
   * A primitive, so it is false when not set. It is never null, unlike the other scalar features.
   */
  private boolean isSpecification;

  private String alias;
		       
  // Tagged values
  private List<TaggedValue> taggedValueList;

  // Reference tagged values
  private List<TaggedValue> referenceValueList;

  // Constraints
  private List<Constraint> constraintList;

  // Stereotypes
  private List<Stereotype> stereotypeList;

  // Association ends
  private List<Flow> targetFlowList;
  private List<Flow> sourceFlowList;
  
  // Dependencies
  private List<Dependency> supplierDependencyList;
  private List<Dependency> clientDependencyList;

  // Nesting composite
  private List<Component> containerList;

  // Comments
  private List<Comment> commentList;

  // Diagram presentations
  private List<PresentationElement> presentationList;

  // Helper elements
  private ModelElement template;
  private List<ModelElement> templateParameterList;
  private Namespace namespace;
  private List<StateMachine> behaviorList;

  private List<Parameter> parameterList;

  /*****************************************************************************
   * Constructors
   *****************************************************************************/
  /**
   * Creates an empty instance.
   */
  public AbstractTimeEvent() {
    // Every list starts empty rather than null because the add and remove methods call into the
    // list with no null check.
    this.taggedValueList = new ArrayList<TaggedValue>();
    this.referenceValueList = new ArrayList<TaggedValue>();
    this.constraintList = new ArrayList<Constraint>();
    this.stereotypeList = new ArrayList<Stereotype>();
    this.targetFlowList = new ArrayList<Flow>();
    this.sourceFlowList = new ArrayList<Flow>();
    this.supplierDependencyList = new ArrayList<Dependency>();
    this.clientDependencyList = new ArrayList<Dependency>();
    this.containerList = new ArrayList<Component>();
    this.commentList = new ArrayList<Comment>();
    this.presentationList = new ArrayList<PresentationElement>();
    // template and namespace are single references with no default; they stay null until a
    // constructor or setter assigns them.
    this.template = null;
    this.templateParameterList = new ArrayList<ModelElement>();
    this.namespace = null;
    this.behaviorList = new ArrayList<StateMachine>();
    this.parameterList = new ArrayList<Parameter>();
  }

  /**
   * Creates an instance with the specified values.
   * 
   * @param name the name of the created instance
   */
  public AbstractTimeEvent(String name, TimeExpression when, VisibilityKind visibility, boolean isSpecification,
                       String alias, ModelElement template, Namespace namespace) {
    // Must come first so that all lists exist before the scalar fields are assigned.
    this();
    this.name = name;
    this.when = when;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
    this.template = template;
    this.namespace = namespace;
  }

  /**
   * Creates an instance with the specified values.
   * 
   * @param name the name of the created instance
   */
  public AbstractTimeEvent(String name, TimeExpression when, VisibilityKind visibility, boolean isSpecification,
                       String alias) {
    // Unlike the seven-argument form, this one leaves template and namespace null.
    this();
    this.name = name;
    this.when = when;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
  }

  /*****************************************************************************
   * TimeEvent implementation
   *****************************************************************************/
  // TimeEvent accessor methods
  /**
   * Get the name of this time event.
   * 
   * @return the name of this time event
   */
  public synchronized String getName() {
    return name;
  }
  
  /**
   * Set the name of this time event.
   * 
   * @param name the name to set
   */
  public synchronized void setName(String name) {
    this.name = name;
  }
  /**
   * Get the when of this time event.
   * 
   * @return the when of this time event
   */
  public synchronized TimeExpression getWhen() {
    return when;
  }
  
  /**
   * Set the when of this time event.
   * 
   * @param when the when to set
   */
  public synchronized void setWhen(TimeExpression when) {
    this.when = when;
  }
  /**
   * Get the visibility of this time event.
   * 
   * @return the visibility of this time event
   */
  public synchronized VisibilityKind getVisibility() {
    return visibility;
  }
  
  /**
   * Set the visibility of this time event.
   * 
   * @param visibility the visibility to set
   */
  public synchronized void setVisibility(VisibilityKind visibility) {
    this.visibility = visibility;
  }
  /**
   * Get the is specification of this time event.
   * 
   * @return the is specification of this time event
   */
  public synchronized boolean getIsSpecification() {
    return isSpecification;
  }
  
  /**
   * Set the is specification of this time event.
   * 
   * @param isSpecification the is specification to set
   */
  public synchronized void setIsSpecification(boolean isSpecification) {
    this.isSpecification = isSpecification;
  }
  /**
   * Get the alias of this time event.
   * 
   * @return the alias of this time event
   */
  public synchronized String getAlias() {
    return alias;
  }
  
  /**
   * Set the alias of this time event.
   * 
   * @param alias the alias to set
   */
  public synchronized void setAlias(String alias) {
    this.alias = alias;
  }

  // Tagged values
  /**
   * Get the tagged values of this time event.
   * 
   * @return the tagged values of this time event
   */
  public synchronized List<TaggedValue> getTaggedValueList() {
    // Returns the live list, not a copy. Changes made through it happen outside this object's lock
    // and are seen by every later caller. The same holds for every list getter below.
    return taggedValueList;
  }
  
  /**
   * Set the tagged values of this time event.
   * 
   * @param taggedValueList the tagged values to set
   */
  public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
    // Stores the given list itself, so the caller and this object share it afterwards. Passing
    // null makes later add and remove calls throw NullPointerException. The same holds for every
    // list setter below.
    this.taggedValueList = taggedValueList;
  }
  
  /**
   * Add the specified TaggedValue to this TimeEvent.
   * 
   * @param taggedValue the TaggedValue to add
   */
  public synchronized void addTaggedValue(TaggedValue taggedValue) {
    // ArrayList accepts duplicates and null, so adding the same value twice keeps two entries.
    taggedValueList.add(taggedValue);
  }
  
  /**
   * Remove the specified TaggedValue from this TimeEvent.
   * 
   * @param taggedValue the TaggedValue to remove
   */
  public synchronized void removeTaggedValue(TaggedValue taggedValue) {
    // Removes only the first entry that equals the argument. An absent value leaves the list
    // unchanged.
    taggedValueList.remove(taggedValue);
  }

  // Reference tagged values
  /**
   * Get the reference tagged values of this time event.
   * 
   * @return the reference tagged values of this time event
   */
  public synchronized List<TaggedValue> getReferenceValueList() {
    return referenceValueList;
  }
  
  /**
   * Set the reference tagged values of this time event.
   * 
   * @param referenceValueList the reference tagged values to set
   */
  public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
    this.referenceValueList = referenceValueList;
  }
  
  /**
   * Add the specified Reference TaggedValue to this TimeEvent.
   * 
   * @param referenceValue the Reference TaggedValue to add
   */
  public synchronized void addReferenceValue(TaggedValue referenceValue) {
    referenceValueList.add(referenceValue);
  }
  
  /**
   * Remove the specified Reference TaggedValue from this TimeEvent.
   * 
   * @param referenceValue the Reference TaggedValue to remove
   */
  public synchronized void removeReferenceValue(TaggedValue referenceValue) {
    referenceValueList.remove(referenceValue);
  }

  // Constraints
  /**
   * Get the constraints of this time event.
   * 
   * @return the constraints of this time event
   */
  public synchronized List<Constraint> getConstraintList() {
    return constraintList;
  }
  
  /**
   * Set the constraints of this time event.
   * 
   * @param constraintList the constraints to set
   */
  public synchronized void setConstraintList(List<Constraint> constraintList) {
    this.constraintList = constraintList;
  }
  
  /**
   * Add the specified Constraint to this TimeEvent.
   * 
   * @param constraint the Constraint to add
   */
  public synchronized void addConstraint(Constraint constraint) {
    constraintList.add(constraint);
  }
  
  /**
   * Remove the specified Constraint from this TimeEvent.
   * 
   * @param constraint the Constraint to remove
   */
  public synchronized void removeConstraint(Constraint constraint) {
    constraintList.remove(constraint);
  }

  // Stereotypes
  /**
   * Get the stereotypes of this time event.
   * 
   * @return the stereotypes of this time event
   */
  public synchronized List<Stereotype> getStereotypeList() {
    return stereotypeList;
  }
  
  /**
   * Set the stereotypes of this time event.
   * 
   * @param stereotypeList the stereotypes to set
   */
  public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
    this.stereotypeList = stereotypeList;
  }
  
  /**
   * Add the specified Stereotype to this TimeEvent.
   * 
   * @param stereotype the Stereotype to add
   */
  public synchronized void addStereotype(Stereotype stereotype) {
    stereotypeList.add(stereotype);
  }
  
  /**
   * Remove the specified Stereotype from this TimeEvent.
   * 
   * @param stereotype the Stereotype to remove
   */
  public synchronized void removeStereotype(Stereotype stereotype) {
    stereotypeList.remove(stereotype);
  }

  // Association ends
  /**
   * Get the target flows of this time event.
   * 
   * @return the target flows of this time event
   */
  public synchronized List<Flow> getTargetFlowList() {
    return targetFlowList;
  }
  
  /**
   * Set the target flows of this time event.
   * 
   * @param targetFlowList the target flows to set
   */
  public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
    this.targetFlowList = targetFlowList;
  }
  
  /**
   * Add the specified Flow to this TimeEvent.
   * 
   * @param targetFlow the Flow to add
   */
  public synchronized void addTargetFlow(Flow targetFlow) {
    // Only this object's list changes; nothing is called on the flow itself.
    targetFlowList.add(targetFlow);
  }
  
  /**
   * Remove the specified Flow from this TimeEvent.
   * 
   * @param targetFlow the Flow to remove
   */
  public synchronized void removeTargetFlow(Flow targetFlow) {
    targetFlowList.remove(targetFlow);
  }

  /**
   * Get the source flows of this time event.
   * 
   * @return the source flows of this time event
   */
  public synchronized List<Flow> getSourceFlowList() {
    return sourceFlowList;
  }
  
  /**
   * Set the source flows of this time event.
   * 
   * @param sourceFlowList the source flows to set
   */
  public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
    this.sourceFlowList = sourceFlowList;
  }
  
  /**
   * Add the specified Flow to this TimeEvent.
   * 
   * @param sourceFlow the Flow to add
   */
  public synchronized void addSourceFlow(Flow sourceFlow) {
    // Only this object's list changes; nothing is called on the flow itself.
    sourceFlowList.add(sourceFlow);
  }
  
  /**
   * Remove the specified Flow from this TimeEvent.
   * 
   * @param sourceFlow the Flow to remove
   */
  public synchronized void removeSourceFlow(Flow sourceFlow) {
    sourceFlowList.remove(sourceFlow);
  }

  // Dependencies
  /**
   * Get the supplier dependencies of this time event.
   * 
   * @return the supplier dependencies of this time event
   */
  public synchronized List<Dependency> getSupplierDependencyList() {
    return supplierDependencyList;
  }
  
  /**
   * Set the supplier dependencies of this time event.
   * 
   * @param supplierDependencyList the supplier dependencies to set
   */
  public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
    this.supplierDependencyList = supplierDependencyList;
  }
  
  /**
   * Add the specified Dependency to this TimeEvent.
   * 
   * @param supplierDependency the Dependency to add
   */
  public synchronized void addSupplierDependency(Dependency supplierDependency) {
    // Only this object's list changes; nothing is called on the dependency itself.
    supplierDependencyList.add(supplierDependency);
  }
  
  /**
   * Remove the specified Dependency from this TimeEvent.
   * 
   * @param supplierDependency the Dependency to remove
   */
  public synchronized void removeSupplierDependency(Dependency supplierDependency) {
    supplierDependencyList.remove(supplierDependency);
  }

  /**
   * Get the client dependencies of this time event.
   * 
   * @return the client dependencies of this time event
   */
  public synchronized List<Dependency> getClientDependencyList() {
    return clientDependencyList;
  }
  
  /**
   * Set the client dependencies of this time event.
   * 
   * @param clientDependencyList the client dependencies to set
   */
  public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
    this.clientDependencyList = clientDependencyList;
  }
  
  /**
   * Add the specified Dependency to this TimeEvent.
   * 
   * @param clientDependency the Dependency to add
   */
  public synchronized void addClientDependency(Dependency clientDependency) {
    // Only this object's list changes; nothing is called on the dependency itself.
    clientDependencyList.add(clientDependency);
  }
  
  /**
   * Remove the specified Dependency from this TimeEvent.
   * 
   * @param clientDependency the Dependency to remove
   */
  public synchronized void removeClientDependency(Dependency clientDependency) {
    clientDependencyList.remove(clientDependency);
  }

  // Nesting composite
  /**
   * Get the possible containers of this time event.
   * 
   * @return the possible containers of this time event
   */
  public synchronized List<Component> getContainerList() {
    return containerList;
  }
  
  /**
   * Set the possible containers of this time event.
   * 
   * @param containerList the possible containers to set
   */
  public synchronized void setContainerList(List<Component> containerList) {
    this.containerList = containerList;
  }
  
  /**
   * Add the specified Component to this TimeEvent.
   * 
   * @param container the Component to add
   */
  public synchronized void addContainer(Component container) {
    containerList.add(container);
  }
  
  /**
   * Remove the specified Component from this TimeEvent.
   * 
   * @param container the Component to remove
   */
  public synchronized void removeContainer(Component container) {
    containerList.remove(container);
  }

  // Comments
  /**
   * Get the attached comments of this time event.
   * 
   * @return the attached comments of this time event
   */
  public synchronized List<Comment> getCommentList() {
    return commentList;
  }
  
  /**
   * Set the attached comments of this time event.
   * 
   * @param commentList the attached comments to set
   */
  public synchronized void setCommentList(List<Comment> commentList) {
    this.commentList = commentList;
  }
  
  /**
   * Add the specified Comment to this TimeEvent.
   * 
   * @param comment the Comment to add
   */
  public synchronized void addComment(Comment comment) {
    commentList.add(comment);
  }
  
  /**
   * Remove the specified Comment from this TimeEvent.
   * 
   * @param comment the Comment to remove
   */
  public synchronized void removeComment(Comment comment) {
    commentList.remove(comment);
  }

  // Diagram presentations
  /**
   * Get the diagram presentation elements of this time event.
   * 
   * @return the diagram presentation elements of this time event
   */
  public synchronized List<PresentationElement> getPresentationList() {
    return presentationList;
  }
  
  /**
   * Set the diagram presentation elements of this time event.
   * 
   * @param presentationList the diagram presentation elements to set
   */
  public synchronized void setPresentationList(List<PresentationElement> presentationList) {
    this.presentationList = presentationList;
  }
  
  /**
   * Add the specified PresentationElement to this TimeEvent.
   * 
   * @param presentation the PresentationElement to add
   */
  public synchronized void addPresentation(PresentationElement presentation) {
    presentationList.add(presentation);
  }
  
  /**
   * Remove the specified PresentationElement from this TimeEvent.
   * 
   * @param presentation the PresentationElement to remove
   */
  public synchronized void removePresentation(PresentationElement presentation) {
    presentationList.remove(presentation);
  }

  // Helper elements
  /**
   * Get the owning template of this time event.
   * 
   * @return the owning template of this time event
   */
  public synchronized ModelElement getTemplate() {
    // May be null, either from the five-argument or empty constructor or after setTemplate(null).
    return template;
  }
  
  /**
   * Set the owning template of this time event.
   * 
   * @param template the owning template to set
   */
  public synchronized void setTemplate(ModelElement template) {
    this.template = template;
  }

  /**
   * Get the owned template parameters of this time event.
   * 
   * @return the owned template parameters of this time event
   */
  public synchronized List<ModelElement> getTemplateParameterList() {
    return templateParameterList;
  }
  
  /**
   * Set the owned template parameters of this time event.
   * 
   * @param templateParameterList the owned template parameters to set
   */
  public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
    this.templateParameterList = templateParameterList;
  }
  
  /**
   * Add the specified ModelElement to this TimeEvent.
   * 
   * @param templateParameter the ModelElement to add
   */
  public synchronized void addTemplateParameter(ModelElement templateParameter) {
    templateParameterList.add(templateParameter);
  }
  
  /**
   * Remove the specified ModelElement from this TimeEvent.
   * 
   * @param templateParameter the ModelElement to remove
   */
  public synchronized void removeTemplateParameter(ModelElement templateParameter) {
    templateParameterList.remove(templateParameter);
  }

  /**
   * Get the namespace of this time event.
   * 
   * @return the namespace of this time event
   */
  public synchronized Namespace getNamespace() {
    // May be null, either from the five-argument or empty constructor or after setNamespace(null).
    return namespace;
  }
  
  /**
   * Set the namespace of this time event.
   * 
   * @param namespace the namespace to set
   */
  public synchronized void setNamespace(Namespace namespace) {
    this.namespace = namespace;
  }

  /**
   * Get the owned behavior machines of this time event.
   * 
   * @return the owned behavior machines of this time event
   */
  public synchronized List<StateMachine> getBehaviorList() {
    return behaviorList;
  }
  
  /**
   * Set the owned behavior machines of this time event.
   * 
   * @param behaviorList the owned behavior machines to set
   */
  public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
    this.behaviorList = behaviorList;
  }
  
  /**
   * Add the specified StateMachine to this TimeEvent.
   * 
   * @param behavior the StateMachine to add
   */
  public synchronized void addBehavior(StateMachine behavior) {
    behaviorList.add(behavior);
  }
  
  /**
   * Remove the specified StateMachine from this TimeEvent.
   * 
   * @param behavior the StateMachine to remove
   */
  public synchronized void removeBehavior(StateMachine behavior) {
    behaviorList.remove(behavior);
  }

  /**
   * Get the parameters of this time event.
   * 
   * @return the parameters of this time event
   */
  public synchronized List<Parameter> getParameterList() {
    return parameterList;
  }
  
  /**
   * Set the parameters of this time event.
   * 
   * @param parameterList the parameters to set
   */
  public synchronized void setParameterList(List<Parameter> parameterList) {
    this.parameterList = parameterList;
  }
  
  /**
   * Add the specified Parameter to this TimeEvent.
   * 
   * @param parameter the Parameter to add
   */
  public synchronized void addParameter(Parameter parameter) {
    parameterList.add(parameter);
  }
  
  /**
   * Remove the specified Parameter from this TimeEvent.
   * 
   * @param parameter the Parameter to remove
   */
  public synchronized void removeParameter(Parameter parameter) {
    parameterList.remove(parameter);
  }

  /****************************************************************************
   * Methods inherited from Object
   ****************************************************************************/
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // reference equality check
    if (this == obj) {
      return true;
    }
    
    // instanceof check
    if (!(obj instanceof AbstractTimeEvent)) {
      // Any subclass passes this test, so instances of two different concrete subclasses can be
      // equal when their features match. A null argument fails here and returns false.
      return false;
    }

    // compare the instance
    AbstractTimeEvent other = (AbstractTimeEvent) obj;

    // equality of the superclass
    if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
      // This class is abstract, so the superclass of the runtime class is never Object.
      // AbstractXmiObject's equals therefore always takes part, and a false there ends the
      // comparison.
      if (!super.equals(other)) {
        return false;
      }
    }

    // equality of the instance variables
    // TimeEvent features
    if (!Objects.equals(getName(), other.getName())) {
      return false;
    }
    // Each getter takes its own object's lock for that single call only. The whole comparison is
    // therefore not atomic against setters running in other threads.
    if (!Objects.equals(getWhen(), other.getWhen())) {
      return false;
    }
    if (!Objects.equals(getVisibility(), other.getVisibility())) {
      return false;
    }
    // The flag is primitive, so it is compared directly instead of through Objects.equals.
    if (getIsSpecification() != other.getIsSpecification()) {
      return false;
    }
    if (!Objects.equals(getAlias(), other.getAlias())) {
      return false;
    }

    // Reaching here means all five scalar features matched. Two events with different lists,
    // templates or namespaces still count as equal.
    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Uses the same features as equals, so equal objects get equal hash codes. Each value is
    // folded in as 29 * result + value, starting from 17.
    int result = 17;

    // hashcode of the superclass
    if ((getClass().getSuperclass() != null) && (getClass().getSuperclass() != Object.class)) {
      // Always runs, for the same reason as in equals. With a superclass hash of s, the result so
      // far is 17 * 29 + s = 493 + s.
      result = 29 * result + super.hashCode();
    }

    // hashcode of the instance variables
    // TimeEvent features
    if (getName() != null) {
      // A null feature is skipped rather than adding a fixed value. This stays consistent with
      // Objects.equals, which treats two nulls as equal.
      result = 29 * result + getName().hashCode();
    }
    if (getWhen() != null) {
      result = 29 * result + getWhen().hashCode();
    }
    if (getVisibility() != null) {
      result = 29 * result + getVisibility().hashCode();
    }
    // The flag always contributes 1 or 0. For example, with all nullable features null and
    // isSpecification true, the result is (493 + s) * 29 + 1. Any int overflow wraps around
    // silently.
    result = 29 * result + (getIsSpecification() ? 1 : 0);
    if (getAlias() != null) {
      result = 29 * result + getAlias().hashCode();
    }

    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // 64 is only the starting capacity; longer output grows the builder. Null features print as
    // "null".
    StringBuilder sb = new StringBuilder(64);
    sb.append("TimeEvent[");
    // TimeEvent features
    sb.append("name: " + name);
    sb.append(", ");
    // String concatenation calls the expression's own toString, so the nested TimeExpression text
    // appears inline.
    sb.append("when: " + when);
    sb.append(", ");
    sb.append("visibility: " + visibility);
    sb.append(", ");
    sb.append("isSpecification: " + isSpecification);
    sb.append(", ");
    sb.append("alias: " + alias);
    sb.append("]");

    return sb.toString();
  }
}
