/*
 * Declares the property contract of a UML 1.4 model element that can be generalized, as an XMI
 * object. Single values come as get and set pairs. Each many-valued property comes as four
 * methods: a list getter, a whole-list setter, and add and remove for one item, so callers can
 * either replace a list or edit it item by item. Its generalization and specialization lists hold
 * Generalization objects, whose child and parent are in turn GeneralizableElement, so the two
 * interfaces refer to each other in both directions.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The GeneralizableElement generalization element.
 */
public interface GeneralizableElement extends ModelElement, XmiObject {

  public String getName();

  public void setName(String name);

  /**
   * The root, leaf and abstract flags are three separate booleans, each with its own get and set
   * pair. The contract declares no link between them, so any combination of the three can be set.
   */
  public boolean getIsRoot();

  public void setIsRoot(boolean isRoot);

  public boolean getIsLeaf();

  public void setIsLeaf(boolean isLeaf);

  public boolean getIsAbstract();

  public void setIsAbstract(boolean isAbstract);

  public VisibilityKind getVisibility();

  public void setVisibility(VisibilityKind visibility);

  public boolean getIsSpecification();

  public void setIsSpecification(boolean isSpecification);

  public String getAlias();

  public void setAlias(String alias);

  /**
   * Tagged values and reference values share the element type TaggedValue but live in two separate
   * lists. Which list a TaggedValue sits in is therefore the only thing here that tells the two
   * kinds apart.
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

  /**
   * The template is a single ModelElement, while template parameters are a list of ModelElement.
   * Both use the base type, so any model element can fill either role.
   */
  public ModelElement getTemplate();

  public void setTemplate(ModelElement template);

  public List<ModelElement> getTemplateParameterList();

  public void setTemplateParameterList(List<ModelElement> templateParameters);

  public void addTemplateParameter(ModelElement templateParameter);

  public void removeTemplateParameter(ModelElement templateParameter);

  /**
   * Namespace is single-valued with only get and set, unlike the list properties, so through this
   * contract an element sits in at most one namespace.
   */
  public Namespace getNamespace();

  public void setNamespace(Namespace namespace);

  public List<StateMachine> getBehaviorList();

  public void setBehaviorList(List<StateMachine> behaviors);

  public void addBehavior(StateMachine behavior);

  public void removeBehavior(StateMachine behavior);

  /**
   * In UML 1.4 terms the generalization list holds the Generalization links in which this element
   * is the child. The specialization list below holds those in which it is the parent.
   */
  public List<Generalization> getGeneralizationList();

  public void setGeneralizationList(List<Generalization> generalizations);

  public void addGeneralization(Generalization generalization);

  public void removeGeneralization(Generalization generalization);

  public List<Generalization> getSpecializationList();

  public void setSpecializationList(List<Generalization> specializations);

  public void addSpecialization(Generalization specialization);

  public void removeSpecialization(Generalization specialization);
}
