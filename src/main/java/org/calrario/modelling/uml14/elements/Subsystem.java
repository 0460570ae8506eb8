/*
 * Declares the property accessors of a UML 1.4 Subsystem, which through its supertypes is both a
 * Package and a Classifier and can also be handled as an XmiObject. Each single-valued property
 * has a getter and setter pair. Each many-valued property has four methods: a getter returning the
 * whole List, a setter replacing it, and add and remove methods that change one entry at a time.
 * The interface holds no state or logic of its own, so how the list setters relate to add and
 * remove is up to the implementing class.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * Subsystem metaelement interface.
 */
public interface Subsystem
extends 
		Package,
		Classifier,
		XmiObject {

  String getName();

  /**
   * Interface methods are implicitly public and abstract, so the public modifier on the setters
   * changes nothing, and getters and setters have the same access despite looking different.
   */
  public void setName(String value);

  /**
   * Boolean flags use the get prefix rather than is, so JavaBeans introspection reports them as
   * properties named isRoot, isLeaf, isAbstract and so on, and renaming a method changes that
   * property name.
   */
  boolean getIsRoot();
  
  public void setIsRoot(boolean isRoot);

  boolean getIsLeaf();

  public void setIsLeaf(boolean isLeaf);

  boolean getIsAbstract();

  public void setIsAbstract(boolean isAbstract);

  /**
   * Code that looks this property up by name must use the exact spelling getIsInstanciatable.
   */
  boolean getIsInstanciatable();

  public void setIsInstanciatable(boolean isInstanciatable);

  /**
   * VisibilityKind is written with its full package name because the types package is not imported
   * here.
   */
  org.calrario.modelling.uml14.types.VisibilityKind getVisibility();
  
  public void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibilityKind);

  boolean getIsSpecification();
  
  public void setIsSpecification(boolean isSpecification);

  String getAlias();
  
  public void setAlias(String alias);

  /**
   * Tagged values and reference values are both lists of TaggedValue, so the compiler cannot tell
   * them apart, and passing a list to the wrong setter compiles without complaint.
   */
  List<TaggedValue> getTaggedValueList();
  
  public void setTaggedValueList(List<TaggedValue> taggedValue);
  
  public void addTaggedValue(TaggedValue taggedValue);
  
  public void removeTaggedValue(TaggedValue taggedValue);

  List<TaggedValue> getReferenceValueList();
  
  public void setReferenceValueList(List<TaggedValue> referenceValue);
  
  public void addReferenceValue(TaggedValue referenceValue);
  
  public void removeReferenceValue(TaggedValue referenceValue);

  List<Constraint> getConstraintList();
  
  public void setConstraintList(List<Constraint> constraint);
  
  public void addConstraint(Constraint constraint);
  
  public void removeConstraint(Constraint constraint);

  List<Stereotype> getStereotypeList();
  
  public void setStereotypeList(List<Stereotype> stereotype);
  
  public void addStereotype(Stereotype stereotype);
  
  public void removeStereotype(Stereotype stereotype);

  /**
   * Target and source flows share the element type Flow, so only the method name decides which
   * direction a flow is stored under.
   */
  List<Flow> getTargetFlowList();
  
  public void setTargetFlowList(List<Flow> targetFlow);
  
  public void addTargetFlow(Flow targetFlow);
  
  public void removeTargetFlow(Flow targetFlow);

  List<Flow> getSourceFlowList();
  
  public void setSourceFlowList(List<Flow> sourceFlow);
  
  public void addSourceFlow(Flow sourceFlow);
  
  public void removeSourceFlow(Flow sourceFlow);

  /**
   * Supplier and client dependencies are both lists of Dependency, so the types alone do not keep
   * the two roles apart.
   */
  List<Dependency> getSupplierDependencyList();
  
  public void setSupplierDependencyList(List<Dependency> supplierDependency);
  
  public void addSupplierDependency(Dependency supplierDependency);
  
  public void removeSupplierDependency(Dependency supplierDependency);

  List<Dependency> getClientDependencyList();
  
  public void setClientDependencyList(List<Dependency> clientDependency);
  
  public void addClientDependency(Dependency clientDependency);
  
  public void removeClientDependency(Dependency clientDependency);

  /**
   * Containers are typed as Component, so only components can be added here.
   */
  List<Component> getContainerList();
  
  public void setContainerList(List<Component> container);
  
  public void addContainer(Component container);
  
  public void removeContainer(Component container);

  List<Comment> getCommentList();
  
  public void setCommentList(List<Comment> comment);
  
  public void addComment(Comment comment);
  
  public void removeComment(Comment comment);

  List<PresentationElement> getPresentationList();
  
  public void setPresentationList(List<PresentationElement> presentation);
  
  public void addPresentation(PresentationElement presentation);
  
  public void removePresentation(PresentationElement presentation);

  /**
   * The template is a single ModelElement, while template parameters are kept as a separate list
   * of ModelElement.
   */
  ModelElement getTemplate();

  public void setTemplate(ModelElement value);

  List<ModelElement> getTemplateParameterList();
  
  public void setTemplateParameterList(List<ModelElement> templateParameter);
  
  public void addTemplateParameter(ModelElement templateParameter);
  
  public void removeTemplateParameter(ModelElement templateParameter);

  /**
   * The namespace is single-valued and has no add or remove methods, so changing it means
   * replacing it through the setter.
   */
  Namespace getNamespace();
  
  public void setNamespace(Namespace namespace);

  List<StateMachine> getBehaviorList();
  
  public void setBehaviorList(List<StateMachine> behavior);
  
  public void addBehavior(StateMachine behavior);
  
  public void removeBehavior(StateMachine behavior);

  /**
   * Generalizations and specializations both hold Generalization elements, so either list accepts
   * the same objects and the caller must choose the direction.
   */
  List<Generalization> getGeneralizationList();
  
  public void setGeneralizationList(List<Generalization> generalization);
  
  public void addGeneralization(Generalization generalization);
  
  public void removeGeneralization(Generalization generalization);

  List<Generalization> getSpecializationList();
  
  public void setSpecializationList(List<Generalization> specialization);
  
  public void addSpecialization(Generalization specialization);
  
  public void removeSpecialization(Generalization specialization);

  /**
   * Owned and imported elements are two separate lists of ModelElement.
   */
  List<ModelElement> getOwnedElementList();
  
  public void setOwnedElementList(List<ModelElement> ownedElement);
  
  public void addOwnedElement(ModelElement ownedElement);
  
  public void removeOwnedElement(ModelElement ownedElement);

  List<ModelElement> getImportedElementList();
  
  public void setImportedElementList(List<ModelElement> importedElement);
  
  public void addImportedElement(ModelElement importedElement);
  
  public void removeImportedElement(ModelElement importedElement);

  /**
   * Features, typed features and typed parameters use three different element types: Feature,
   * StructuralFeature and Parameter.
   */
  List<Feature> getFeatureList();
  
  public void setFeatureList(List<Feature> feature);
  
  public void addFeature(Feature feature);
  
  public void removeFeature(Feature feature);

  List<StructuralFeature> getTypedFeatureList();
  
  public void setTypedFeatureList(List<StructuralFeature> typedFeature);
  
  public void addTypedFeature(StructuralFeature typedFeature);
  
  public void removeTypedFeature(StructuralFeature typedFeature);

  List<Parameter> getTypedParameterList();
  
  public void setTypedParameterList(List<Parameter> typedParameter);
  
  public void addTypedParameter(Parameter typedParameter);
  
  public void removeTypedParameter(Parameter typedParameter);

  /**
   * The association list holds AssociationEnd objects rather than associations themselves.
   */
  List<AssociationEnd> getAssociationList();
  
  public void setAssociationList(List<AssociationEnd> association);
  
  public void addAssociation(AssociationEnd association);
  
  public void removeAssociation(AssociationEnd association);

  List<AssociationEnd> getSpecificationEndList();
  
  public void setSpecificationEndList(List<AssociationEnd> specificationEnd);
  
  public void addSpecificationEnd(AssociationEnd specificationEnd);
  
  public void removeSpecificationEnd(AssociationEnd specificationEnd);

  /**
   * The powertype range is a single Generalization with only a getter and setter.
   */
  Generalization getPowertypeRange();

  public void setPowertypeRange(Generalization powertypeRange);

  List<State> getInStateList();
  
  public void setInStateList(List<State> inState);
  
  public void addInState(State inState);
  
  public void removeInState(State inState);
  
}
