/*
 * Declares the UML 1.4 generalization relationship as an XMI-serializable Relationship that links
 * a child GeneralizableElement to a parent GeneralizableElement, with a discriminator and a
 * powertype. Besides these, it carries the same common element properties as the other element
 * interfaces here: get and set for single values, and get, set, add and remove for each list.
 * Child and parent are single-valued, so one Generalization object stands for one child-to-parent
 * edge. An element with several parents needs several Generalization objects in its generalization
 * list.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The generalization relationship.
 */
public interface Generalization extends Relationship, XmiObject {

  public String getName();

  public void setName(String name);

  /**
   * @attribute
   */
  public String getDiscriminator();

  /**
   * The discriminator is held as a plain String, not as a reference to another model element, so
   * it names the partition without linking to anything.
   */
  public void setDiscriminator(String discriminator);

  public VisibilityKind getVisibility();

  public void setVisibility(VisibilityKind visibility);

  public boolean getIsSpecification();

  public void setIsSpecification(boolean isSpecification);

  public String getAlias();

  public void setAlias(String alias);

  /**
   * Tagged values, reference values, constraints and stereotypes follow the same list pattern as
   * on GeneralizableElement, so code written against one of these interfaces carries over to the
   * other.
   */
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
   * Child and parent are both typed GeneralizableElement. Any element that can be generalized can
   * sit at either end, and the same element type appears in both positions across a hierarchy.
   */
  public GeneralizableElement getChild();

  public void setChild(GeneralizableElement child);

  public GeneralizableElement getParent();

  public void setParent(GeneralizableElement parent);

  /**
   * The powertype is a Classifier, a narrower type than child and parent, and it is single-valued
   * like them, so each generalization names at most one powertype.
   */
  public Classifier getPowertype();

  public void setPowertype(Classifier powertype);
}
