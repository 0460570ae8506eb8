/*
 * Declares the accessor contract for a model element. It extends Package, which resolves to the
 * type in this same package because same-package types take precedence over java.lang.Package. It
 * restates, with identical signatures, the ModelElement members and the owned-element accessors
 * also found on Namespace. It then adds the root, leaf and abstract flags and the generalization,
 * specialization and imported-element associations. Each flag is a primitive boolean with a
 * getIs/setIs pair, each many-valued link has get, whole-list set, add and remove calls, and every
 * method is abstract.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Model
 */
public interface Model extends Package, XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public String getName();
    /**
     * Restated with the same signature as in ModelElement, so implementers write it once. The
     * final on the parameter has no effect on callers.
     */
    public void setName(final String name);
    /**
     * Of the interfaces in this package, only Model declares the root, leaf and abstract flags.
     * Code holding only a ModelElement or Namespace reference therefore cannot read them without a
     * cast to Model.
     */
    public boolean getIsRoot();
    public void setIsRoot(final boolean isRoot);
    public boolean getIsLeaf();
    public void setIsLeaf(final boolean isLeaf);
    public boolean getIsAbstract();
    public void setIsAbstract(final boolean isAbstract);
    public VisibilityKind getVisibility();
    public void setVisibility(final VisibilityKind visibility);
    public boolean getIsSpecification();
    public void setIsSpecification(final boolean isSpecification);
    public String getAlias();
    public void setAlias(String alias);

    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValueList);
    public void addTaggedValue(TaggedValue taggedValue);
    public void removeTaggedValue(TaggedValue taggedValue);
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValueList);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraintList);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypeList);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencyList);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containerList);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> commentList);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationList);
    public void addPresentation(PresentationElement presentation);
    public void removePresentation(PresentationElement presentation);
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    /**
     * The namespace link points upward to a single Namespace, while the owned-element list further
     * down points to the elements this model contains. The two directions are set through separate
     * methods.
     */
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    /**
     * Generalizations and specializations are both lists of Generalization objects, distinguished
     * only by which list they sit in. Adding to one does not, by this interface, touch the other.
     */
    public List<Generalization> getGeneralizationList();
    public void setGeneralizationList(List<Generalization> generalizationList);
    public void addGeneralization(Generalization generalization);
    public void removeGeneralization(Generalization generalization);
    public List<Generalization> getSpecializationList();
    public void setSpecializationList(List<Generalization> specializationList);
    public void addSpecialization(Generalization specialization);
    public void removeSpecialization(Generalization specialization);
    /**
     * Owned and imported elements are both typed as ModelElement, so any implementation of
     * ModelElement can be placed in either list. The types alone do not stop one element from
     * appearing in both.
     */
    public List<ModelElement> getOwnedElementList();
    public void setOwnedElementList(List<ModelElement> ownedElementList);
    public void addOwnedElement(ModelElement ownedElement);
    public void removeOwnedElement(ModelElement ownedElement);
    public List<ModelElement> getImportedElementList();
    public void setImportedElementList(List<ModelElement> importedElementList);
    public void addImportedElement(ModelElement importedElement);
    public void removeImportedElement(ModelElement importedElement);
}
