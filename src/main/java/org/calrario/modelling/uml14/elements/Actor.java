/*
 * Declares the accessor contract for an actor model element, typed as a Classifier and an
 * XmiObject. Beyond the name, flag, visibility and alias pairs, it exposes classifier structure:
 * generalization and specialization lists, owned elements, features, typed features and
 * parameters, association ends, specification ends, a power-type range and in-state references.
 * Single references use get/set pairs. Each many-valued property uses a getter, a replacing
 * setter, and single-entry add and remove. Storage, copying and null or duplicate handling are
 * left to implementors.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Actor extends Classifier , XmiObject {
  public abstract String getName();

  public abstract void setName(String name);

  /**
   * isRoot, isLeaf and isAbstract are independent booleans here; nothing in this contract forbids
   * any combination, so a consistency rule would have to live in implementing or calling code.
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

  /**
   * Callers that mutate through add or remove should not assume a list obtained earlier from the
   * getter reflects the change, since whether that list is live or a copy is up to the
   * implementation.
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
   * The template is one ModelElement while template parameters are a list of ModelElement, so both
   * accept any model element type.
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
   * Behaviors are StateMachine entries, and ActivityGraph extends StateMachine, so an activity
   * graph can be added to this list.
   */
  public abstract List<StateMachine> getBehaviorList();

  public abstract void setBehaviorList(List<StateMachine> behaviorList);

  public abstract void addBehavior(StateMachine behavior);

  public abstract void removeBehavior(StateMachine behavior);

  /**
   * Generalizations and specializations share the Generalization type but are separate lists, so a
   * caller must choose the list that matches the link's role.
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
   * Owned elements accept any ModelElement, whereas the feature list below is restricted to
   * Feature.
   */
  public abstract List<ModelElement> getOwnedElementList();

  public abstract void setOwnedElementList(List<ModelElement> ownedElementList);

  public abstract void addOwnedElement(ModelElement ownedElement);

  public abstract void removeOwnedElement(ModelElement ownedElement);

  public abstract List<Feature> getFeatureList();

  public abstract void setFeatureList(List<Feature> featureList);

  public abstract void addFeature(Feature feature);

  public abstract void removeFeature(Feature feature);

  /**
   * Typed features hold StructuralFeature entries and typed parameters hold Parameter entries;
   * both are separate from the plain feature list.
   */
  public abstract List<StructuralFeature> getTypedFeatureList();

  public abstract void setTypedFeatureList(
          List<StructuralFeature> typedFeatureList);

  public abstract void addTypedFeature(StructuralFeature typedFeature);

  public abstract void removeTypedFeature(StructuralFeature typedFeature);

  public abstract List<Parameter> getTypedParameterList();

  public abstract void setTypedParameterList(
          List<Parameter> typedParameterList);

  public abstract void addTypedParameter(Parameter typedParameter);

  public abstract void removeTypedParameter(Parameter typedParameter);

  /**
   * Despite the property name, the association list holds AssociationEnd entries, not Association
   * objects, as does the specification-end list below.
   */
  public abstract List<AssociationEnd> getAssociationList();

  public abstract void setAssociationList(List<AssociationEnd> associationList);

  public abstract void addAssociation(AssociationEnd association);

  public abstract void removeAssociation(AssociationEnd association);

  public abstract List<AssociationEnd> getSpecificationEndList();

  public abstract void setSpecificationEndList(
          List<AssociationEnd> specificationEndList);

  public abstract void addSpecificationEnd(AssociationEnd specificationEnd);

  public abstract void removeSpecificationEnd(AssociationEnd specificationEnd);

  /**
   * The power-type range is a single Generalization reference, unlike the generalization and
   * specialization lists, and its setter replaces it whole.
   */
  public abstract Generalization getPowertypeRange();

  public abstract void setPowertypeRange(Generalization powertypeRange);

  /**
   * In-state references are a list of State, the same type ActivityGraph uses for its top state.
   */
  public abstract List<State> getInStateList();

  public abstract void setInStateList(List<State> inStateList);

  public abstract void addInState(State inState);

  public abstract void removeInState(State inState);
}
