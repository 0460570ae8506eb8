/*
 * Declares the accessor contract for an activity-graph model element that is both a StateMachine
 * and an XmiObject, so code handling either type can accept it. Single-valued properties such as
 * name, visibility, alias, top, context and template come as get/set pairs. Each many-valued
 * property comes as four methods: a getter for the whole list, a setter that replaces it, and add
 * and remove for one entry. The interface holds no state and fixes no call order; list storage,
 * whether setters copy their argument, and null or duplicate handling are left to implementors.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ActivityGraph extends StateMachine , XmiObject {
  /**
   * Every method here carries public abstract explicitly; in an interface both modifiers are
   * implied, so dropping them changes nothing.
   */
  public abstract String getName();

  public abstract void setName(String name);

  public abstract VisibilityKind getVisibility();

  public abstract void setVisibility(VisibilityKind visibility);

  /**
   * Boolean flags use the get prefix rather than is; JavaBeans introspection accepts either for a
   * boolean, so the property is seen as isSpecification.
   */
  public abstract boolean getIsSpecification();

  public abstract void setIsSpecification(boolean isSpecification);

  public abstract String getAlias();

  public abstract void setAlias(String alias);

  /**
   * Tagged values and reference values share the TaggedValue element type but are two independent
   * properties, so callers must pick the list that matches the value's role.
   */
  public abstract List<TaggedValue> getTaggedValueList();

  public abstract void setTaggedValueList(List<TaggedValue> taggedValueList);

  public abstract void addTaggedValue(TaggedValue taggedValue);

  public abstract void removeTaggedValue(TaggedValue taggedValue);

  public abstract List<TaggedValue> getReferenceValueList();

  public abstract void setReferenceValueList(
          List<TaggedValue> referenceValueList);

  public abstract void addReferenceValue(TaggedValue referenceValue);

  public abstract void removeReferenceValue(TaggedValue referenceValue);

  public abstract List<Constraint> getConstraintList();

  public abstract void setConstraintList(List<Constraint> constraintList);

  public abstract void addConstraint(Constraint constraint);

  public abstract void removeConstraint(Constraint constraint);

  public abstract List<Stereotype> getStereotypeList();

  public abstract void setStereotypeList(List<Stereotype> stereotypeList);

  public abstract void addStereotype(Stereotype stereotype);

  public abstract void removeStereotype(Stereotype stereotype);

  /**
   * Flows are split into target and source lists of the same Flow type, each with its own add and
   * remove.
   */
  public abstract List<Flow> getTargetFlowList();

  public abstract void setTargetFlowList(List<Flow> targetFlowList);

  public abstract void addTargetFlow(Flow targetFlow);

  public abstract void removeTargetFlow(Flow targetFlow);

  public abstract List<Flow> getSourceFlowList();

  public abstract void setSourceFlowList(List<Flow> sourceFlowList);

  public abstract void addSourceFlow(Flow sourceFlow);

  public abstract void removeSourceFlow(Flow sourceFlow);

  public abstract List<Dependency> getSupplierDependencyList();

  public abstract void setSupplierDependencyList(
          List<Dependency> supplierDependencyList);

  public abstract void addSupplierDependency(Dependency supplierDependency);

  public abstract void removeSupplierDependency(Dependency supplierDependency);

  public abstract List<Dependency> getClientDependencyList();

  public abstract void setClientDependencyList(
          List<Dependency> clientDependencyList);

  public abstract void addClientDependency(Dependency clientDependency);

  public abstract void removeClientDependency(Dependency clientDependency);

  public abstract List<Component> getContainerList();

  public abstract void setContainerList(List<Component> containerList);

  public abstract void addContainer(Component container);

  public abstract void removeContainer(Component container);

  public abstract List<Comment> getCommentList();

  public abstract void setCommentList(List<Comment> commentList);

  public abstract void addComment(Comment comment);

  public abstract void removeComment(Comment comment);

  public abstract List<PresentationElement> getPresentationList();

  public abstract void setPresentationList(
          List<PresentationElement> presentationList);

  public abstract void addPresentation(PresentationElement presentation);

  public abstract void removePresentation(PresentationElement presentation);

  /**
   * The template is a single ModelElement reference while template parameters form a list; setting
   * one does not imply anything about the other in this contract.
   */
  public abstract ModelElement getTemplate();

  public abstract void setTemplate(ModelElement template);

  public abstract List<ModelElement> getTemplateParameterList();

  public abstract void setTemplateParameterList(
          List<ModelElement> templateParameterList);

  public abstract void addTemplateParameter(ModelElement templateParameter);

  public abstract void removeTemplateParameter(ModelElement templateParameter);

  public abstract Namespace getNamespace();

  public abstract void setNamespace(Namespace namespace);

  public abstract List<StateMachine> getBehaviorList();

  public abstract void setBehaviorList(List<StateMachine> behaviorList);

  public abstract void addBehavior(StateMachine behavior);

  public abstract void removeBehavior(StateMachine behavior);

  /**
   * This property is named in the plural, so its accessors are getTransitionsList, addTransitions
   * and removeTransitions, yet each add or remove still takes one Transition.
   */
  public abstract List<Transition> getTransitionsList();

  public abstract void setTransitionsList(List<Transition> transitionsList);

  public abstract void addTransitions(Transition transitions);

  public abstract void removeTransitions(Transition transitions);

  /**
   * The top state and the context are single references, changed only by replacement through their
   * setters.
   */
  public abstract State getTop();

  public abstract void setTop(State top);

  public abstract ModelElement getContext();

  public abstract void setContext(ModelElement context);

  /**
   * Get the list of partitions of the activity graph.
   *
   * @return the partitionList
   */
  public List<Partition> getPartitionList();

  /**
   * @param partitionList the partitionList to set
   */
  public void setPartitionList(List<Partition> partitionList);
  
  /**
   * Although declared without the abstract modifier, addPartition and removePartition are still
   * implicitly public and abstract, so every implementor must supply them.
   */
  public void addPartition(Partition partition);
  
  public void removePartition(Partition partition);
}
