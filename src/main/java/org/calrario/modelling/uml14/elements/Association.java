/*
 * Declares the accessor contract for an association model element, typed as a Relationship, a
 * GeneralizableElement and an XmiObject at once. Alongside the shared naming, flag and extension
 * properties, it carries generalization and specialization lists and a list of connections held as
 * AssociationEnd entries. Each scalar property is a get/set pair. Each list has a getter, a
 * replacing setter and single-entry add and remove. List storage, copying and the treatment of
 * null or duplicate entries are left to implementors.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Because it extends both Relationship and GeneralizableElement, an implementation can be passed
 * wherever either type is expected.
 */
public interface Association extends Relationship , GeneralizableElement , XmiObject {
  public abstract String getName();

  public abstract void setName(String name);

  /**
   * The isRoot, isLeaf and isAbstract flags use get-prefixed accessors like the other element
   * types here, so code reading flags can treat them uniformly.
   */
  public abstract boolean getIsRoot();

  public abstract void setIsRoot(boolean isRoot);

  public abstract boolean getIsLeaf();

  public abstract void setIsLeaf(boolean isLeaf);

  public abstract boolean getIsAbstract();

  public abstract void setIsAbstract(boolean isAbstract);

  public abstract VisibilityKind getVisibility();

  public abstract void setVisibility(VisibilityKind visibility);

  public abstract boolean getIsSpecification();

  public abstract void setIsSpecification(boolean isSpecification);

  public abstract String getAlias();

  public abstract void setAlias(String alias);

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
   * Target and source flows are two lists of Flow, told apart only by which property an entry is
   * added to.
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

  /**
   * Client dependencies pair with the supplier list above as two separate properties of the same
   * Dependency type.
   */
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
   * The template is one ModelElement while template parameters form a list; the two are set
   * independently.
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

  /**
   * Behaviors are typed as StateMachine, so an ActivityGraph can be attached here.
   */
  public abstract List<StateMachine> getBehaviorList();

  public abstract void setBehaviorList(List<StateMachine> behaviorList);

  public abstract void addBehavior(StateMachine behavior);

  public abstract void removeBehavior(StateMachine behavior);

  /**
   * Generalization and specialization lists hold the same Generalization type but are separate
   * properties, as on Actor and Artifact.
   */
  public abstract List<Generalization> getGeneralizationList();

  public abstract void setGeneralizationList(
          List<Generalization> generalizationList);

  public abstract void addGeneralization(Generalization generalization);

  public abstract void removeGeneralization(Generalization generalization);

  public abstract List<Generalization> getSpecializationList();

  public abstract void setSpecializationList(
          List<Generalization> specializationList);

  public abstract void addSpecialization(Generalization specialization);

  public abstract void removeSpecialization(Generalization specialization);

  /**
   * Connections hold AssociationEnd entries, as Actor's association list does, but here the list
   * belongs to the association itself. This contract fixes neither the order nor a minimum count
   * of ends, so any check of them belongs to implementing or validating code.
   */
  public abstract List<AssociationEnd> getConnectionList();

  public abstract void setConnectionList(List<AssociationEnd> connectionList);

  public abstract void addConnection(AssociationEnd connection);

  public abstract void removeConnection(AssociationEnd connection);
}
