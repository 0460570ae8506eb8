/*
 * Declares a guard as an XMI-serializable ModelElement whose one distinct property is a
 * BooleanExpression, read and replaced through getExpression and setExpression. Everything else is
 * the shared element contract. Name, visibility, specification flag and alias come as get and set
 * pairs. Tagged values, reference values, constraints, stereotypes, flows, dependencies,
 * containers, comments, presentations, template parameters and behaviors each come as a list with
 * get, set, add and remove. Unlike Generalization and Include, it extends ModelElement directly
 * and declares no relationship ends of its own.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The Guard model element class.
 */
public interface Guard extends ModelElement, XmiObject {

  /**
   * @attribute
   */
  public String getName();

  public void setName(String name);

  /**
   * The condition is typed BooleanExpression rather than String, so it is stored as an expression
   * object. It is single-valued, so a guard holds at most one condition through this contract.
   */
  public BooleanExpression getExpression();

  public void setExpression(BooleanExpression expression);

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

  /**
   * Target and source flows are two lists of the same Flow type. The direction of a flow relative
   * to this element is told only by which of the two lists holds it.
   */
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

  /**
   * Client and supplier dependencies likewise share the Dependency type, so the side this element
   * takes in a dependency is given by the list it appears in.
   */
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

  /**
   * Behaviors are typed StateMachine, so only state machines, not arbitrary model elements, can be
   * attached through this list.
   */
  public List<StateMachine> getBehaviorList();

  public void setBehaviorList(List<StateMachine> behaviors);

  public void addBehavior(StateMachine behavior);

  public void removeBehavior(StateMachine behavior);
}
