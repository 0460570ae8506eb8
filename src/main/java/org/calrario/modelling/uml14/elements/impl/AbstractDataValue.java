/*
 * Holds the state of a UML data value model element: four scalar properties (name, visibility,
 * specification flag, alias), two single references (template and namespace) and many relation
 * lists. Each of these has synchronized getters, setters and, for lists, add and remove methods,
 * all locking on the instance. equals, hashCode and toString look only at the four scalar
 * properties; equals and hashCode also consult the parent class, and none of the three reads the
 * relations. Relation lists are created empty when the object is built and are handed out and
 * taken in by reference, so code holding a list from a getter or passed to a setter shares it with
 * this element. No method here updates the opposite end of any relation.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.DataValue;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * AbstractDataValue
 */
public abstract class AbstractDataValue extends AbstractXmiObject implements DataValue, Serializable {
  /**
   * Fixed version id for Java serialization, so streams written earlier still match this class as
   * long as the serialized fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  // properties
  private String name;
  /**
   * Left null by the default constructor; equals treats null as its own value, hashCode skips it,
   * and toString prints it as null.
   */
  private VisibilityKind visibility;
  /**
   * Primitive, so it is false after the default constructor; it is the only property compared with
   * != rather than Objects.equals.
   */
  private boolean isSpecification;
  /**
   * Compared and hashed the same way as name, with null allowed.
   */
  private String alias;

  // relations
  private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
  /**
   * Like the tagged value list above it, each relation list starts as an empty ArrayList from its
   * field initializer. That initializer runs before any constructor body, so add and remove work
   * on a fresh object. The lists allow duplicates and nulls and keep insertion order.
   */
  private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
  private List<Constraint> constraintList = new ArrayList<Constraint>();
  private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
  private List<Flow> targetFlowList = new ArrayList<Flow>();
  private List<Flow> sourceFlowList = new ArrayList<Flow>();
  private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
  private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
  private List<Component> containerList = new ArrayList<Component>();
  private List<Comment> commentList = new ArrayList<Comment>();
  private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
  /**
   * A single reference, not a list: only the six-argument constructor or setTemplate fills it, and
   * the four-argument constructor leaves it null.
   */
  private ModelElement template = null;
  private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
  /**
   * Set the same way as template: from the six-argument constructor or setNamespace, otherwise
   * null.
   */
  private Namespace namespace = null;
  private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
  private List<Classifier> classifierList = new ArrayList<Classifier>();
  private List<Instance> ownedInstanceList = new ArrayList<Instance>();
  private List<AttributeLink> slotList = new ArrayList<AttributeLink>();
  private List<LinkEnd> linkEndList = new ArrayList<LinkEnd>();
  private List<Link> ownerLinkList = new ArrayList<Link>();
  private List<ClassifierRole> playedRoleList = new ArrayList<ClassifierRole>();

  /**
   * default constructor
   */
  public AbstractDataValue() {
  }

  /**
   * initializing constructor
   */
  public AbstractDataValue(String name, VisibilityKind visibility, boolean isSpecification, String alias,
      ModelElement template, Namespace namespace) {
    // Only the four properties and the two single references are set; every relation list keeps
    // the empty list from its initializer, so relations are added afterwards.
    this.name = name;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
    this.template = template;
    this.namespace = namespace;
  }

  /**
   * initializing constructor without template and namespace
   */
  public AbstractDataValue(String name, VisibilityKind visibility, boolean isSpecification, String alias) {
    // Same as the six-argument form, but template and namespace stay null from their initializers.
    this.name = name;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
  }

  /**
   * getter for name
   */
  @Override
  public synchronized String getName() {
    // Every accessor in this class is synchronized on the instance, so a read here sees the latest
    // value written by any setter in this class.
    return name;
  }

  /**
   * setter for name
   */
  @Override
  public synchronized void setName(String name) {
    // No validation: null and empty names are stored as given.
    this.name = name;
  }

  /**
   * getter for visibility
   */
  @Override
  public synchronized VisibilityKind getVisibility() {
    return visibility;
  }

  /**
   * setter for visibility
   */
  @Override
  public synchronized void setVisibility(VisibilityKind visibility) {
    // Any value, including null, is stored as given.
    this.visibility = visibility;
  }

  /**
   * getter for isSpecification
   */
  @Override
  public synchronized boolean getIsSpecification() {
    return isSpecification;
  }

  /**
   * setter for isSpecification
   */
  @Override
  public synchronized void setIsSpecification(boolean isSpecification) {
    // Plain assignment of a primitive, so there is no null case here.
    this.isSpecification = isSpecification;
  }

  /**
   * getter for alias
   */
  @Override
  public synchronized String getAlias() {
    return alias;
  }

  /**
   * setter for alias
   */
  @Override
  public synchronized void setAlias(String alias) {
    this.alias = alias;
  }

  /**
   * getter for taggedValueList
   */
  @Override
  public synchronized List<TaggedValue> getTaggedValueList() {
    // Returns the list held in the field itself, not a copy. Changes made through it alter this
    // element directly and happen outside this object's lock; the same holds for every list getter
    // below.
    return taggedValueList;
  }

  /**
   * setter for taggedValueList
   */
  @Override
  public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
    // Keeps the caller's list by reference and drops the previous one. After passing null, later
    // addTaggedValue and removeTaggedValue calls throw NullPointerException; the other list
    // setters behave the same way.
    this.taggedValueList = taggedValueList;
  }

  /**
   * add a taggedValue
   */
  @Override
  public synchronized void addTaggedValue(TaggedValue taggedValue) {
    // Appends at the end with no duplicate check, so adding the same tagged value twice leaves two
    // entries.
    taggedValueList.add(taggedValue);
  }

  /**
   * remove a taggedValue
   */
  @Override
  public synchronized void removeTaggedValue(TaggedValue taggedValue) {
    // Removes only the first entry equal to the argument under its equals method; an absent value
    // leaves the list unchanged without error. Every other remove method works the same way.
    taggedValueList.remove(taggedValue);
  }

  /**
   * getter for referenceValueList
   */
  @Override
  public synchronized List<TaggedValue> getReferenceValueList() {
    return referenceValueList;
  }

  /**
   * setter for referenceValueList
   */
  @Override
  public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
    this.referenceValueList = referenceValueList;
  }

  /**
   * add a referenceValue
   */
  @Override
  public synchronized void addReferenceValue(TaggedValue referenceValue) {
    referenceValueList.add(referenceValue);
  }

  /**
   * remove a referenceValue
   */
  @Override
  public synchronized void removeReferenceValue(TaggedValue referenceValue) {
    referenceValueList.remove(referenceValue);
  }

  /**
   * getter for constraintList
   */
  @Override
  public synchronized List<Constraint> getConstraintList() {
    return constraintList;
  }

  /**
   * setter for constraintList
   */
  @Override
  public synchronized void setConstraintList(List<Constraint> constraintList) {
    this.constraintList = constraintList;
  }

  /**
   * add a constraint
   */
  @Override
  public synchronized void addConstraint(Constraint constraint) {
    constraintList.add(constraint);
  }

  /**
   * remove a constraint
   */
  @Override
  public synchronized void removeConstraint(Constraint constraint) {
    constraintList.remove(constraint);
  }

  /**
   * getter for stereotypeList
   */
  @Override
  public synchronized List<Stereotype> getStereotypeList() {
    return stereotypeList;
  }

  /**
   * setter for stereotypeList
   */
  @Override
  public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
    this.stereotypeList = stereotypeList;
  }

  /**
   * add a stereotype
   */
  @Override
  public synchronized void addStereotype(Stereotype stereotype) {
    stereotypeList.add(stereotype);
  }

  /**
   * remove a stereotype
   */
  @Override
  public synchronized void removeStereotype(Stereotype stereotype) {
    stereotypeList.remove(stereotype);
  }

  /**
   * getter for targetFlowList
   */
  @Override
  public synchronized List<Flow> getTargetFlowList() {
    return targetFlowList;
  }

  /**
   * setter for targetFlowList
   */
  @Override
  public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
    this.targetFlowList = targetFlowList;
  }

  /**
   * add a targetFlow
   */
  @Override
  public synchronized void addTargetFlow(Flow targetFlow) {
    targetFlowList.add(targetFlow);
  }

  /**
   * remove a targetFlow
   */
  @Override
  public synchronized void removeTargetFlow(Flow targetFlow) {
    targetFlowList.remove(targetFlow);
  }

  /**
   * getter for sourceFlowList
   */
  @Override
  public synchronized List<Flow> getSourceFlowList() {
    return sourceFlowList;
  }

  /**
   * setter for sourceFlowList
   */
  @Override
  public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
    this.sourceFlowList = sourceFlowList;
  }

  /**
   * add a sourceFlow
   */
  @Override
  public synchronized void addSourceFlow(Flow sourceFlow) {
    sourceFlowList.add(sourceFlow);
  }

  /**
   * remove a sourceFlow
   */
  @Override
  public synchronized void removeSourceFlow(Flow sourceFlow) {
    sourceFlowList.remove(sourceFlow);
  }

  /**
   * getter for supplierDependencyList
   */
  @Override
  public synchronized List<Dependency> getSupplierDependencyList() {
    return supplierDependencyList;
  }

  /**
   * setter for supplierDependencyList
   */
  @Override
  public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
    this.supplierDependencyList = supplierDependencyList;
  }

  /**
   * add a supplierDependency
   */
  @Override
  public synchronized void addSupplierDependency(Dependency supplierDependency) {
    supplierDependencyList.add(supplierDependency);
  }

  /**
   * remove a supplierDependency
   */
  @Override
  public synchronized void removeSupplierDependency(Dependency supplierDependency) {
    supplierDependencyList.remove(supplierDependency);
  }

  /**
   * getter for clientDependencyList
   */
  @Override
  public synchronized List<Dependency> getClientDependencyList() {
    return clientDependencyList;
  }

  /**
   * setter for clientDependencyList
   */
  @Override
  public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
    this.clientDependencyList = clientDependencyList;
  }

  /**
   * add a clientDependency
   */
  @Override
  public synchronized void addClientDependency(Dependency clientDependency) {
    clientDependencyList.add(clientDependency);
  }

  /**
   * remove a clientDependency
   */
  @Override
  public synchronized void removeClientDependency(Dependency clientDependency) {
    clientDependencyList.remove(clientDependency);
  }

  /**
   * getter for containerList
   */
  @Override
  public synchronized List<Component> getContainerList() {
    return containerList;
  }

  /**
   * setter for containerList
   */
  @Override
  public synchronized void setContainerList(List<Component> containerList) {
    this.containerList = containerList;
  }

  /**
   * add a container
   */
  @Override
  public synchronized void addContainer(Component container) {
    containerList.add(container);
  }

  /**
   * remove a container
   */
  @Override
  public synchronized void removeContainer(Component container) {
    containerList.remove(container);
  }

  /**
   * getter for commentList
   */
  @Override
  public synchronized List<Comment> getCommentList() {
    return commentList;
  }

  /**
   * setter for commentList
   */
  @Override
  public synchronized void setCommentList(List<Comment> commentList) {
    this.commentList = commentList;
  }

  /**
   * add a comment
   */
  @Override
  public synchronized void addComment(Comment comment) {
    commentList.add(comment);
  }

  /**
   * remove a comment
   */
  @Override
  public synchronized void removeComment(Comment comment) {
    commentList.remove(comment);
  }

  /**
   * getter for presentationList
   */
  @Override
  public synchronized List<PresentationElement> getPresentationList() {
    return presentationList;
  }

  /**
   * setter for presentationList
   */
  @Override
  public synchronized void setPresentationList(List<PresentationElement> presentationList) {
    this.presentationList = presentationList;
  }

  /**
   * add a presentation
   */
  @Override
  public synchronized void addPresentation(PresentationElement presentation) {
    presentationList.add(presentation);
  }

  /**
   * remove a presentation
   */
  @Override
  public synchronized void removePresentation(PresentationElement presentation) {
    presentationList.remove(presentation);
  }

  /**
   * getter for template
   */
  @Override
  public synchronized ModelElement getTemplate() {
    // Null unless set by the six-argument constructor or setTemplate.
    return template;
  }

  /**
   * setter for template
   */
  @Override
  public synchronized void setTemplate(ModelElement template) {
    // Replaces the single template reference; passing null clears it.
    this.template = template;
  }

  /**
   * getter for templateParameterList
   */
  @Override
  public synchronized List<ModelElement> getTemplateParameterList() {
    return templateParameterList;
  }

  /**
   * setter for templateParameterList
   */
  @Override
  public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
    this.templateParameterList = templateParameterList;
  }

  /**
   * add a templateParameter
   */
  @Override
  public synchronized void addTemplateParameter(ModelElement templateParameter) {
    templateParameterList.add(templateParameter);
  }

  /**
   * remove a templateParameter
   */
  @Override
  public synchronized void removeTemplateParameter(ModelElement templateParameter) {
    templateParameterList.remove(templateParameter);
  }

  /**
   * getter for namespace
   */
  @Override
  public synchronized Namespace getNamespace() {
    // Null unless set by the six-argument constructor or setNamespace.
    return namespace;
  }

  /**
   * setter for namespace
   */
  @Override
  public synchronized void setNamespace(Namespace namespace) {
    // Only this element's field changes; the namespace object is not touched by this method.
    this.namespace = namespace;
  }

  /**
   * getter for behaviorList
   */
  @Override
  public synchronized List<StateMachine> getBehaviorList() {
    return behaviorList;
  }

  /**
   * setter for behaviorList
   */
  @Override
  public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
    this.behaviorList = behaviorList;
  }

  /**
   * add a behavior
   */
  @Override
  public synchronized void addBehavior(StateMachine behavior) {
    behaviorList.add(behavior);
  }

  /**
   * remove a behavior
   */
  @Override
  public synchronized void removeBehavior(StateMachine behavior) {
    behaviorList.remove(behavior);
  }

  /**
   * getter for classifierList
   */
  @Override
  public synchronized List<Classifier> getClassifierList() {
    return classifierList;
  }

  /**
   * setter for classifierList
   */
  @Override
  public synchronized void setClassifierList(List<Classifier> classifierList) {
    this.classifierList = classifierList;
  }

  /**
   * add a classifier
   */
  @Override
  public synchronized void addClassifier(Classifier classifier) {
    classifierList.add(classifier);
  }

  /**
   * remove a classifier
   */
  @Override
  public synchronized void removeClassifier(Classifier classifier) {
    classifierList.remove(classifier);
  }

  /**
   * getter for ownedInstanceList
   */
  @Override
  public synchronized List<Instance> getOwnedInstanceList() {
    return ownedInstanceList;
  }

  /**
   * setter for ownedInstanceList
   */
  @Override
  public synchronized void setOwnedInstanceList(List<Instance> ownedInstanceList) {
    this.ownedInstanceList = ownedInstanceList;
  }

  /**
   * add a ownedInstance
   */
  @Override
  public synchronized void addOwnedInstance(Instance ownedInstance) {
    ownedInstanceList.add(ownedInstance);
  }

  /**
   * remove a ownedInstance
   */
  @Override
  public synchronized void removeOwnedInstance(Instance ownedInstance) {
    ownedInstanceList.remove(ownedInstance);
  }

  /**
   * getter for slotList
   */
  @Override
  public synchronized List<AttributeLink> getSlotList() {
    return slotList;
  }

  /**
   * setter for slotList
   */
  @Override
  public synchronized void setSlotList(List<AttributeLink> slotList) {
    this.slotList = slotList;
  }

  /**
   * add a slot
   */
  @Override
  public synchronized void addSlot(AttributeLink slot) {
    slotList.add(slot);
  }

  /**
   * remove a slot
   */
  @Override
  public synchronized void removeSlot(AttributeLink slot) {
    slotList.remove(slot);
  }

  /**
   * getter for linkEndList
   */
  @Override
  public synchronized List<LinkEnd> getLinkEndList() {
    return linkEndList;
  }

  /**
   * setter for linkEndList
   */
  @Override
  public synchronized void setLinkEndList(List<LinkEnd> linkEndList) {
    this.linkEndList = linkEndList;
  }

  /**
   * add a linkEnd
   */
  @Override
  public synchronized void addLinkEnd(LinkEnd linkEnd) {
    linkEndList.add(linkEnd);
  }

  /**
   * remove a linkEnd
   */
  @Override
  public synchronized void removeLinkEnd(LinkEnd linkEnd) {
    linkEndList.remove(linkEnd);
  }

  /**
   * getter for ownerLinkList
   */
  @Override
  public synchronized List<Link> getOwnerLinkList() {
    return ownerLinkList;
  }

  /**
   * setter for ownerLinkList
   */
  @Override
  public synchronized void setOwnerLinkList(List<Link> ownerLinkList) {
    this.ownerLinkList = ownerLinkList;
  }

  /**
   * add a ownerLink
   */
  @Override
  public synchronized void addOwnerLink(Link ownerLink) {
    ownerLinkList.add(ownerLink);
  }

  /**
   * remove a ownerLink
   */
  @Override
  public synchronized void removeOwnerLink(Link ownerLink) {
    ownerLinkList.remove(ownerLink);
  }

  /**
   * getter for playedRoleList
   */
  @Override
  public synchronized List<ClassifierRole> getPlayedRoleList() {
    return playedRoleList;
  }

  /**
   * setter for playedRoleList
   */
  @Override
  public synchronized void setPlayedRoleList(List<ClassifierRole> playedRoleList) {
    this.playedRoleList = playedRoleList;
  }

  /**
   * add a playedRole
   */
  @Override
  public synchronized void addPlayedRole(ClassifierRole playedRole) {
    playedRoleList.add(playedRole);
  }

  /**
   * remove a playedRole
   */
  @Override
  public synchronized void removePlayedRole(ClassifierRole playedRole) {
    // As with every remove method here, only the list on this element changes; the removed role
    // object is not touched.
    playedRoleList.remove(playedRole);
  }

  /**
   * <p>
   * Overridden equals method, tests whether this object is equal to the parameter
   * object.
   * </p>
   */
  @Override
  public boolean equals(Object obj) {
    // The same-instance shortcut keeps the method reflexive without reading any property.
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null, and lets an instance of a different subclass of this class
    // pass this check.
    if (!(obj instanceof AbstractDataValue)) {
      return false;
    }

    // The parent class's equality is checked first. Because the runtime class always extends this
    // abstract class, its superclass is never null or Object, so that check always runs and a
    // parent mismatch ends the test.
    AbstractDataValue other = (AbstractDataValue) obj;

    // parent object
    if ((this.getClass().getSuperclass() != null)
        && (this.getClass().getSuperclass() != Object.class)
        && (!super.equals(other))) {
      return false;
    }

    // properties
    if (!Objects.equals(this.getName(), other.getName())) {
      return false;
    }
    // Objects.equals treats two nulls as equal and a single null as unequal; name, visibility and
    // alias all follow that rule.
    if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
      return false;
    }
    // The flag is a primitive, so plain inequality is enough.
    if (this.getIsSpecification() != other.getIsSpecification()) {
      return false;
    }
    // Each getter takes its object's lock only for that one read, so the comparison does not see a
    // single fixed state of either object while other threads are writing.
    if (!Objects.equals(this.getAlias(), other.getAlias())) {
      return false;
    }

    // Relation lists, template and namespace play no part in equality. Two data values with the
    // same four properties and equal parent state match even if their relations differ.
    return true;
  }

  /**
   * <p>
   * Overridden hashCode method.
   * </p>
   */
  @Override
  public int hashCode() {
    // Seed 17 and multiplier 29 fold each part in order, and int overflow simply wraps. Example:
    // with a parent hash of 0, name, visibility and alias all null, and isSpecification true, the
    // result goes 17, then 29*17+0 = 493, then 29*493+1 = 14298.
    int result = 17;

    // parent object
    if ((this.getClass().getSuperclass() != null)
        && (this.getClass().getSuperclass() != Object.class)) {
      // Always taken, for the same reason as the parent check in equals, so the parent's hash is
      // always mixed in first.
      result = 29 * result + super.hashCode();
    }

    // properties
    if (this.getName() != null) {
      // A null property is skipped rather than folded in as zero, so it leaves result unchanged at
      // that step.
      result = 29 * result + this.getName().hashCode();
    }
    if (this.getVisibility() != null) {
      result = 29 * result + this.getVisibility().hashCode();
    }
    // The flag adds 1 or 0 and, unlike the other properties, always adds a multiply step.
    result = 29 * result + (this.getIsSpecification() ? 1 : 0);
    if (this.getAlias() != null) {
      result = 29 * result + this.getAlias().hashCode();
    }

    // Draws on the same four properties and parent as equals. Objects that equals accepts
    // therefore get the same code whenever the parent's hash agrees with the parent's equality.
    return result;
  }


  /**
   * <p>
   * Returns this object as a string.
   * </p>
   */
  @Override
  public String toString() {
    // 64 is only the starting capacity; the builder grows for longer values.
    StringBuilder sb = new StringBuilder(64);

    // The appends below read the fields directly rather than through the synchronized getters.
    // They leave out the parent's state, template, namespace and all relations.
    sb.append("DataValue[");

    // properties
    sb.append("name: " + this.name);
    sb.append(", ");
    // String concatenation turns a null value into the text null, so a default-constructed object
    // prints as DataValue[name: null, visibility: null, isSpecification: false, alias: null].
    sb.append("visibility: " + this.visibility);
    sb.append(", ");
    sb.append("isSpecification: " + this.isSpecification);
    sb.append(", ");
    sb.append("alias: " + this.alias);

    sb.append("]");

    return sb.toString();
  }

}
