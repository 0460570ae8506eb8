/*
 * Declares a UML 1.4 instance as an XMI-serializable ModelElement. On top of the shared element
 * contract, it ties an instance to the classifiers that type it, the instances it owns, its
 * attribute slots, the link ends and links it takes part in, and the classifier roles it plays.
 * Each of these is many-valued and follows the same four-method pattern: list get, list set, add
 * and remove. Single values such as name, visibility, alias and namespace stay get and set pairs.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The UML 1.4 Instance class.
 */
public interface Instance extends ModelElement, XmiObject {

  /**
   * @attribute
   */
  public String getName();

  public void setName(String name);

  public VisibilityKind getVisibility();

  public void setVisibility(VisibilityKind visibility);

  public boolean getIsSpecification();

  public void setIsSpecification(boolean isSpecification);

  public String getAlias();

  public void setAlias(String alias);

  public List<TaggedValue> getTaggedValueList();

  public void setTaggedValueList(List<TaggedValue> tagValues);

  public void addTaggedValue(TaggedValue tagValue);

  public void removeTaggedValue(TaggedValue tagValue);

  public List<TaggedValue> getReferenceValueList();

  public void setReferenceValueList(List<TaggedValue> refValues);

  public void addReferenceValue(TaggedValue refValue);

  public void removeReferenceValue(TaggedValue refValue);

  public List<Constraint> getConstraintList();

  public void setConstraintList(List<Constraint> constraintList);

  public void addConstraint(Constraint constraint);

  public void removeConstraint(Constraint constraint);

  public List<Stereotype> getStereotypeList();

  public void setStereotypeList(List<Stereotype> stereotypeList);

  public void addStereotype(Stereotype stereotype);

  public void removeStereotype(Stereotype stereotype);

  public List<Flow> getTargetFlowList();

  public void setTargetFlowList(List<Flow> targetFlows);

  public void addTargetFlow(Flow targetFlow);

  public void removeTargetFlow(Flow targetFlow);

  public List<Flow> getSourceFlowList();

  public void setSourceFlowList(List<Flow> sourceFlows);

  public void addSourceFlow(Flow sourceFlow);

  public void removeSourceFlow(Flow sourceFlow);

  public List<Dependency> getSupplierDependencyList();

  public void setSupplierDependencyList(List<Dependency> supplierDependencies);

  public void addSupplierDependency(Dependency supplierDependency);

  public void removeSupplierDependency(Dependency supplierDependency);

  public List<Dependency> getClientDependencyList();

  public void setClientDependencyList(List<Dependency> clientDependencies);

  public void addClientDependency(Dependency clientDependency);

  public void removeClientDependency(Dependency clientDependency);

  public List<Component> getContainerList();

  public void setContainerList(List<Component> containerList);

  public void addContainer(Component container);

  public void removeContainer(Component container);

  public List<Comment> getCommentList();

  public void setCommentList(List<Comment> comments);

  public void addComment(Comment comment);

  public void removeComment(Comment comment);

  public List<PresentationElement> getPresentationList();

  public void setPresentationList(List<PresentationElement> presentations);

  public void addPresentation(PresentationElement presentation);

  public void removePresentation(PresentationElement presentation);

  public ModelElement getTemplate();

  public void setTemplate(ModelElement template);

  public List<ModelElement> getTemplateParameterList();

  public void setTemplateParameterList(List<ModelElement> templateParameters);

  public void addTemplateParameter(ModelElement templateParameter);

  public void removeTemplateParameter(ModelElement templateParameter);

  public Namespace getNamespace();

  public void setNamespace(Namespace namespace);

  public List<StateMachine> getBehaviorList();

  public void setBehaviorList(List<StateMachine> behaviors);

  public void addBehavior(StateMachine behavior);

  public void removeBehavior(StateMachine behavior);

  /**
   * The classifier list is many-valued, so one instance can be typed by several classifiers at
   * once, each added or removed on its own.
   */
  public List<Classifier> getClassifierList();

  public void setClassifierList(List<Classifier> classifierList);

  public void addClassifier(Classifier classifier);

  public void removeClassifier(Classifier classifier);

  /**
   * Owned instances are of this same Instance type, so each owned instance has its own owned list
   * and ownership can nest to any depth.
   */
  public List<Instance> getOwnedInstanceList();

  public void setOwnedInstanceList(List<Instance> ownedInstances);

  public void addOwnedInstance(Instance ownedInstance);

  public void removeOwnedInstance(Instance ownedInstance);

  /**
   * Slots are AttributeLink objects, so in UML 1.4 terms the instance's attribute values are held
   * as links rather than as plain fields.
   */
  public List<AttributeLink> getSlotList();

  public void setSlotList(List<AttributeLink> slots);

  public void addSlot(AttributeLink slot);

  public void removeSlot(AttributeLink slot);

  /**
   * Link ends are LinkEnd objects, while the owner link list below holds whole Link objects. The
   * two lists relate the instance to links at different levels and are edited separately.
   */
  public List<LinkEnd> getLinkEndList();

  public void setLinkEndList(List<LinkEnd> linkEnds);

  public void addLinkEnd(LinkEnd linkEnd);

  public void removeLinkEnd(LinkEnd linkEnd);

  public List<Link> getOwnerLinkList();

  public void setOwnerLinkList(List<Link> ownerLinks);

  public void addOwnerLink(Link ownerLink);

  public void removeOwnerLink(Link ownerLink);

  /**
   * Played roles are ClassifierRole objects kept apart from the classifier list, so the roles an
   * instance plays in a collaboration do not change the classifiers that type it.
   */
  public List<ClassifierRole> getPlayedRoleList();

  public void setPlayedRoleList(List<ClassifierRole> playedRoles);

  public void addPlayedRole(ClassifierRole playedRole);

  public void removePlayedRole(ClassifierRole playedRole);
}
