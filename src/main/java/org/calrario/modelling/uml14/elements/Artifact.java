/*
 * Declares the accessor contract for an artifact model element, typed as a Classifier and an
 * XmiObject. Its members match Actor's one for one, covering naming, flags, extension lists,
 * classifier structure and in-state references. It adds one more list of implementation locations
 * held as Component entries. Scalar properties use get/set pairs, and every list property uses a
 * getter, a replacing setter, and single-entry add and remove. The interface keeps no state of its
 * own; storage, copying and handling of null or repeated entries belong to implementing classes.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Artifact extends Classifier , XmiObject {
  public abstract String getName();

  public abstract void setName(String name);

  /**
   * The root, leaf and abstract flags are plain booleans with separate setters; this contract
   * enforces no rule linking them.
   */
  public abstract boolean getIsRoot();

  public abstract void setIsRoot(boolean isRoot);

  public abstract boolean getIsLeaf();

  public abstract void setIsLeaf(boolean isLeaf);

  public abstract boolean getIsAbstract();

  public abstract void setIsAbstract(boolean isAbstract);

  /**
   * Visibility is typed as VisibilityKind from the types package rather than as a string.
   */
  public abstract VisibilityKind getVisibility();

  public abstract void setVisibility(VisibilityKind visibility);

  public abstract boolean getIsSpecification();

  public abstract void setIsSpecification(boolean isSpecification);

  /**
   * Alias is a separate string from name; nothing here ties them together or requires either to be
   * set.
   */
  public abstract String getAlias();

  public abstract void setAlias(String alias);

  /**
   * Tagged and reference values share the TaggedValue type but are separate lists, chosen by role
   * rather than by element type.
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

  /**
   * Supplier and client dependencies are both lists of Dependency, yet they are distinct
   * properties, each with its own add and remove methods.
   */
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

  /**
   * The container list holds Component entries, the same type used for implementation locations at
   * the end of this interface, but the two are separate properties.
   */
  public abstract List<Component> getContainerList();

  public abstract void setContainerList(List<Component> containerList);

  public abstract void addContainer(Component container);

  public abstract void removeContainer(Component container);

  public abstract List<Comment> getCommentList();

  public abstract void setCommentList(List<Comment> commentList);

  public abstract void addComment(Comment comment);

  public abstract void removeComment(Comment comment);

  /**
   * Presentation elements are a list of PresentationElement, managed with the same get, set, add
   * and remove pattern as the other lists.
   */
  public abstract List<PresentationElement> getPresentationList();

  public abstract void setPresentationList(
          List<PresentationElement> presentationList);

  public abstract void addPresentation(PresentationElement presentation);

  public abstract void removePresentation(PresentationElement presentation);

  public abstract ModelElement getTemplate();

  public abstract void setTemplate(ModelElement template);

  public abstract List<ModelElement> getTemplateParameterList();

  public abstract void setTemplateParameterList(
          List<ModelElement> templateParameterList);

  public abstract void addTemplateParameter(ModelElement templateParameter);

  public abstract void removeTemplateParameter(ModelElement templateParameter);

  /**
   * The namespace is a single Namespace reference that its setter replaces whole.
   */
  public abstract Namespace getNamespace();

  public abstract void setNamespace(Namespace namespace);

  /**
   * Behaviors are StateMachine entries, so ActivityGraph instances, which extend StateMachine, fit
   * this list.
   */
  public abstract List<StateMachine> getBehaviorList();

  public abstract void setBehaviorList(List<StateMachine> behaviorList);

  public abstract void addBehavior(StateMachine behavior);

  public abstract void removeBehavior(StateMachine behavior);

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

  public abstract List<ModelElement> getOwnedElementList();

  public abstract void setOwnedElementList(List<ModelElement> ownedElementList);

  public abstract void addOwnedElement(ModelElement ownedElement);

  public abstract void removeOwnedElement(ModelElement ownedElement);

  /**
   * Features are a list of Feature, kept apart from the typed-feature list of StructuralFeature
   * below.
   */
  public abstract List<Feature> getFeatureList();

  public abstract void setFeatureList(List<Feature> featureList);

  public abstract void addFeature(Feature feature);

  public abstract void removeFeature(Feature feature);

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
   * The association and specification-end lists both hold AssociationEnd entries, even though the
   * first property is called association.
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
   * The power-type range is single-valued, unlike the generalization and specialization lists
   * above.
   */
  public abstract Generalization getPowertypeRange();

  public abstract void setPowertypeRange(Generalization powertypeRange);

  public abstract List<State> getInStateList();

  public abstract void setInStateList(List<State> inStateList);

  public abstract void addInState(State inState);

  public abstract void removeInState(State inState);

  /**
   * @return the implementationLocationList
   */
  public List<Component> getImplementationLocationList();

  /**
   * @param implementationLocationList the implementationLocationList to set
   */
  public void setImplementationLocationList(List<Component> implementationLocationList);

  /**
   * @param implementationLocation the implementation location to add
   */
  public void addImplementationLocation(Component implementationLocation);

  /**
   * @param implementationLocation the implementation location to remove
   */
  public void removeImplementationLocation(Component implementationLocation);
}
