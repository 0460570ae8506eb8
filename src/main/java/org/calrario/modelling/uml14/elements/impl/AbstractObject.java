/*
 * Holds the state of a UML 1.4 object on top of AbstractXmiObject: four scalar attributes (name,
 * visibility, specification flag, alias), single template and namespace references, and many
 * reference lists for tagged values, constraints, stereotypes, flows, dependencies, slots, links
 * and roles. Every accessor is synchronized on the instance. Each list-valued property follows one
 * pattern: a getter returns the live list, a setter replaces it, and add/remove delegate to it.
 * Equality and hashing use only the parent's equality and hash plus the four scalars, so objects
 * whose lists differ can still be equal.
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

public abstract class AbstractObject extends AbstractXmiObject implements org.calrario.modelling.uml14.elements.Object,
    Serializable {
  /**
   * Declared explicitly so Java serialization does not derive an identifier from the class shape;
   * serializing an instance also needs every element held in the lists below to be serializable.
   */
  private static final long serialVersionUID = 1L;
  // attributes
  private String name;
  /**
   * Has no default and may stay null; hashCode then skips it, and equals treats two nulls as
   * equal.
   */
  private VisibilityKind visibility;
  /**
   * Defaults to false when the no-arg or four-argument path leaves it unset by the caller.
   */
  private boolean isSpecification;
  private String alias;
  /**
   * Lists are created eagerly so add/remove work on a fresh instance without a prior setter call.
   */
  private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
  private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

  // associations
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
   * Stays null unless the six-argument constructor or setTemplate supplies it; unlike the lists it
   * has no add/remove pair.
   */
  private ModelElement template = null;
  private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
  private Namespace namespace = null;
  private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
  private List<Classifier> classifierList = new ArrayList<Classifier>();
  private List<Instance> ownedInstanceList = new ArrayList<Instance>();
  private List<AttributeLink> slotList = new ArrayList<AttributeLink>();
  private List<LinkEnd> linkEndList = new ArrayList<LinkEnd>();
  private List<Link> ownerLinkList = new ArrayList<Link>();
  private List<ClassifierRole> playedRoleList = new ArrayList<ClassifierRole>();

  /**
   * Leaves the scalars at null/false and every list empty, for callers that fill the object
   * through setters.
   */
  public AbstractObject() {
  }

  /**
   * Stores the given references as they are, with no validation; all lists still start empty.
   */
  public AbstractObject(final String name, final VisibilityKind visibility, final boolean isSpecification,
      final String alias, ModelElement template, Namespace namespace) {
    this.name = name;
    this.visibility = visibility;
    this.isSpecification = isSpecification;
    this.alias = alias;
    this.template = template;
    this.namespace = namespace;
  }

  /**
   * Same as the six-argument form, but template and namespace remain null.
   */
  public AbstractObject(final String name, final VisibilityKind visibility, final boolean isSpecification,
      final String alias) {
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
   * Returns the backing list itself rather than a copy; changes made through it go straight into
   * this object's state and are not guarded by this object's lock.
   */
  @Override
  public synchronized List<TaggedValue> getTaggedValueList() {
    return this.taggedValueList;
  }

  /**
   * Replaces the list reference with the caller's list, which is then shared with the caller;
   * passing null makes later add/remove calls throw NullPointerException.
   */
  @Override
  public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
    this.taggedValueList = taggedValueList;
  }

  /**
   * On the default ArrayList duplicates are kept, so adding the same value twice stores it twice.
   */
  @Override
  public synchronized void addTaggedValue(final TaggedValue taggedValue) {
    this.taggedValueList.add(taggedValue);
  }

  /**
   * Removes only the first element equal to the argument by its equals method; if none matches,
   * the list is unchanged and no error is raised.
   */
  @Override
  public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
    this.taggedValueList.remove(taggedValue);
  }

  /**
   * Holds the same element type as the tagged values but is a separate list; adding to one does
   * not affect the other.
   */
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

  /**
   * Constraints follow the same get/set/add/remove pattern as the tagged values, including the
   * live-list getter and the null-list hazard of the setter.
   */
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

  /**
   * Target and source flows are kept in two independent lists, so one flow recorded in both roles
   * is held twice and must be removed from each.
   */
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

  /**
   * Supplier and client dependencies are likewise separate lists; nothing here keeps them
   * consistent with the dependency's own ends.
   */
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

  /**
   * Single reference rather than a list; setTemplate(null) clears it.
   */
  @Override
  public synchronized ModelElement getTemplate() {
    return this.template;
  }

  @Override
  public synchronized void setTemplate(final ModelElement template) {
    this.template = template;
  }

  /**
   * Template parameters are tracked independently of the template reference, so setting or
   * clearing the template leaves this list untouched.
   */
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

  /**
   * The namespace is held as a plain reference; setting it does not add this object to the
   * namespace's contents.
   */
  @Override
  public synchronized Namespace getNamespace() {
    return this.namespace;
  }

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

  @Override
  public synchronized List<Classifier> getClassifierList() {
    return this.classifierList;
  }

  @Override
  public synchronized void setClassifierList(final List<Classifier> classifierList) {
    this.classifierList = classifierList;
  }

  @Override
  public synchronized void addClassifier(final Classifier classifier) {
    this.classifierList.add(classifier);
  }

  @Override
  public synchronized void removeClassifier(final Classifier classifier) {
    this.classifierList.remove(classifier);
  }

  @Override
  public synchronized List<Instance> getOwnedInstanceList() {
    return this.ownedInstanceList;
  }

  @Override
  public synchronized void setOwnedInstanceList(final List<Instance> ownedInstanceList) {
    this.ownedInstanceList = ownedInstanceList;
  }

  @Override
  public synchronized void addOwnedInstance(final Instance ownedInstance) {
    this.ownedInstanceList.add(ownedInstance);
  }

  @Override
  public synchronized void removeOwnedInstance(final Instance ownedInstance) {
    this.ownedInstanceList.remove(ownedInstance);
  }

  /**
   * Slots follow the shared list pattern; add does not check for a duplicate AttributeLink.
   */
  @Override
  public synchronized List<AttributeLink> getSlotList() {
    return this.slotList;
  }

  @Override
  public synchronized void setSlotList(final List<AttributeLink> slotList) {
    this.slotList = slotList;
  }

  @Override
  public synchronized void addSlot(final AttributeLink slot) {
    this.slotList.add(slot);
  }

  @Override
  public synchronized void removeSlot(final AttributeLink slot) {
    this.slotList.remove(slot);
  }

  @Override
  public synchronized List<LinkEnd> getLinkEndList() {
    return this.linkEndList;
  }

  @Override
  public synchronized void setLinkEndList(final List<LinkEnd> linkEndList) {
    this.linkEndList = linkEndList;
  }

  @Override
  public synchronized void addLinkEnd(final LinkEnd linkEnd) {
    this.linkEndList.add(linkEnd);
  }

  @Override
  public synchronized void removeLinkEnd(final LinkEnd linkEnd) {
    this.linkEndList.remove(linkEnd);
  }

  @Override
  public synchronized List<Link> getOwnerLinkList() {
    return this.ownerLinkList;
  }

  @Override
  public synchronized void setOwnerLinkList(final List<Link> ownerLinkList) {
    this.ownerLinkList = ownerLinkList;
  }

  @Override
  public synchronized void addOwnerLink(final Link ownerLink) {
    this.ownerLinkList.add(ownerLink);
  }

  @Override
  public synchronized void removeOwnerLink(final Link ownerLink) {
    this.ownerLinkList.remove(ownerLink);
  }

  /**
   * Played roles are the last list property and follow the same pattern as the rest.
   */
  @Override
  public synchronized List<ClassifierRole> getPlayedRoleList() {
    return this.playedRoleList;
  }

  @Override
  public synchronized void setPlayedRoleList(final List<ClassifierRole> playedRoleList) {
    this.playedRoleList = playedRoleList;
  }

  @Override
  public synchronized void addPlayedRole(final ClassifierRole playedRole) {
    this.playedRoleList.add(playedRole);
  }

  @Override
  public synchronized void removePlayedRole(final ClassifierRole playedRole) {
    this.playedRoleList.remove(playedRole);
  }

  /**
   * Compares only parent equality and the four scalar attributes; none of the association lists,
   * template or namespace take part.
   */
  @Override
  public boolean equals(Object obj) {
    // Identity short-circuit; also makes an object equal to itself even when its fields are null.
    if (this == obj) {
      return true;
    }
    // Rejects null and unrelated types; any two subclasses of this class can still match if the
    // remaining checks pass.
    if (!(obj instanceof AbstractObject)) {
      return false;
    }
    final AbstractObject other = (AbstractObject) obj;
    // Because this class is abstract, the runtime class is always a subclass whose superclass is
    // neither null nor Object, so the parent's equals is always consulted here.
    if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)
        && !super.equals(other)) {
      return false;
    }
    // Objects.equals treats two null names as equal and a null versus a non-null name as
    // different.
    if (!Objects.equals(this.getName(), other.getName())) {
      return false;
    }
    if (!Objects.equals(this.getVisibility(), other.getVisibility())) {
      return false;
    }
    // Negation binds before ==, so the condition is true exactly when the two flags differ, and
    // the method then returns false.
    if (!this.getIsSpecification() == other.getIsSpecification()) {
      return false;
    }
    if (!Objects.equals(this.getAlias(), other.getAlias())) {
      return false;
    }
    // Reached only when every compared field matches; differences in list contents do not change
    // this result.
    return true;
  }

  /**
   * Combines the same fields that equals compares, so equal objects get equal hashes provided the
   * parent's hashCode agrees with its equals.
   */
  @Override
  public int hashCode() {
    // Seed 17 with multiplier 29: for a parent hash of 0, null name, visibility and alias, and the
    // flag true, the result is 29*17+0 = 493, then 29*493+1 = 14298.
    int result = 17;
    if ((this.getClass().getSuperclass() != null) && (this.getClass().getSuperclass() != Object.class)) {
      result = 29 * result + super.hashCode();
    }
    // Null fields are skipped entirely rather than folded in as zero, so they do not shift the
    // running result.
    if (this.getName() != null) {
      result = 29 * result + this.getName().hashCode();
    }
    if (this.getVisibility() != null) {
      result = 29 * result + this.getVisibility().hashCode();
    }
    // The boolean always contributes a step, as 1 for true and 0 for false.
    result = 29 * result + (this.getIsSpecification() ? 1 : 0);
    if (this.getAlias() != null) {
      result = 29 * result + this.getAlias().hashCode();
    }
    return result;
  }

  /**
   * Prints only the four scalar attributes; list contents, template and namespace are not shown.
   */
  @Override
  public String toString() {
    // The builder starts with room for 64 characters and grows as needed for longer names or
    // aliases.
    final StringBuilder sb = new StringBuilder(64);
    sb.append("Object[");
    // Reads the fields directly instead of through the synchronized getters, and a null value is
    // printed as the text null.
    sb.append("name: " + name);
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
