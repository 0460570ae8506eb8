package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Package extends GeneralizableElement, Namespace, XmiObject {

    /**
     * Get the value of name property.
     *
     * @return
     */
    public String getName();

    /**
     * Set the value of name property.
     *
     * @param name The name to set.
     */
    public void setName(String name);

    /**
     * Get the value of isRoot property.
     *
     * @return
     */
    public boolean getIsRoot();

    /**
     * Set the value of isRoot property.
     *
     * @param isRoot The isRoot to set.
     */
    public void setIsRoot(boolean isRoot);

    /**
     * Get the value of isLeaf property.
     *
     * @return
     */
    public boolean getIsLeaf();

    /**
     * Set the value of isLeaf property.
     *
     * @param isLeaf The isLeaf to set.
     */
    public void setIsLeaf(boolean isLeaf);

    /**
     * Get the value of isAbstract property.
     *
     * @return
     */
    public boolean getIsAbstract();

    /**
     * Set the value of isAbstract property.
     *
     * @param isAbstract The isAbstract to set.
     */
    public void setIsAbstract(boolean isAbstract);

    /**
     * Get the value of visibility property.
     *
     * @return
     */
    public VisibilityKind getVisibility();

    /**
     * Set the value of visibility property.
     *
     * @param visibility The visibility to set.
     */
    public void setVisibility(VisibilityKind visibility);

    /**
     * Get the value of isSpecification property.
     *
     * @return
     */
    public boolean getIsSpecification();

    /**
     * Set the value of isSpecification property.
     *
     * @param isSpecification The isSpecification to set.
     */
    public void setIsSpecification(boolean isSpecification);

    /**
     * Get the alias.
     *
     * @return Returns the alias.
     */
    public String getAlias();

    /**
     * Set the alias.
     *
     * @param alias The alias to set.
     */
    public void setAlias(String alias);

    /**
     * Get the taggedValueList.
     *
     * @return Returns the taggedValueList.
     */
    public List<TaggedValue> getTaggedValueList();

    /**
     * Set the taggedValueList.
     *
     * @param taggedValueList The taggedValueList to set.
     */
    public void setTaggedValueList(List<TaggedValue> taggedValueList);

    /**
     * Add a tagged value.
     *
     * @param taggedValue TaggedValue to add.
     */
    public void addTaggedValue(TaggedValue taggedValue);

    /**
     * Remove a tagged value.
     *
     * @param taggedValue TaggedValue to remove.
     */
    public void removeTaggedValue(TaggedValue taggedValue);

    /**
     * Get the referenceValueList.
     *
     * @return Returns the referenceValueList.
     */
    public List<TaggedValue> getReferenceValueList();

    /**
     * Set the referenceValueList.
     *
     * @param referenceValueList The referenceValueList to set.
     */
    public void setReferenceValueList(List<TaggedValue> referenceValueList);

    /**
     * Add a reference value.
     *
     * @param referenceValue TaggedValue to add.
     */
    public void addReferenceValue(TaggedValue referenceValue);

    /**
     * Remove a reference value.
     *
     * @param referenceValue TaggedValue to remove.
     */
    public void removeReferenceValue(TaggedValue referenceValue);

    /**
     * Get the constraintList.
     *
     * @return Returns the constraintList.
     */
    public List<Constraint> getConstraintList();

    /**
     * Set the constraintList.
     *
     * @param constraintList The constraintList to set.
     */
    public void setConstraintList(List<Constraint> constraintList);

    /**
     * Add a constraint.
     *
     * @param constraint Constraint to add.
     */
    public void addConstraint(Constraint constraint);

    /**
     * Remove a constraint.
     *
     * @param constraint Constraint to remove.
     */
    public void removeConstraint(Constraint constraint);

    /**
     * Get the stereotypeList.
     *
     * @return Returns the stereotypeList.
     */
    public List<Stereotype> getStereotypeList();

    /**
     * Set the stereotypeList.
     *
     * @param stereotypeList The stereotypeList to set.
     */
    public void setStereotypeList(List<Stereotype> stereotypeList);

    /**
     * Add a stereotype.
     *
     * @param stereotype Type to add.
     */
    public void addStereotype(Stereotype stereotype);

    /**
     * Remove a stereotype.
     *
     * @param stereotype Type to remove.
     */
    public void removeStereotype(Stereotype stereotype);

    /**
     * Get the targetFlowList.
     *
     * @return Returns the targetFlowList.
     */
    public List<Flow> getTargetFlowList();

    /**
     * Set the targetFlowList.
     *
     * @param targetFlowList The targetFlowList to set.
     */
    public void setTargetFlowList(List<Flow> targetFlowList);

    /**
     * Add a target flow.
     *
     * @param targetFlow The targetFlow to add.
     */
    public void addTargetFlow(Flow targetFlow);

    /**
     * Remove a target flow.
     *
     * @param targetFlow The targetFlow to remove.
     */
    public void removeTargetFlow(Flow targetFlow);

    /**
     * Get the sourceFlowList.
     *
     * @return Returns the sourceFlowList.
     */
    public List<Flow> getSourceFlowList();

    /**
     * Set the sourceFlowList.
     *
     * @param sourceFlowList The sourceFlowList to set.
     */
    public void setSourceFlowList(List<Flow> sourceFlowList);

    /**
     * Add a source flow.
     *
     * @param sourceFlow The sourceFlow to add.
     */
    public void addSourceFlow(Flow sourceFlow);

    /**
     * Remove a source flow.
     *
     * @param sourceFlow The sourceFlow to remove.
     */
    public void removeSourceFlow(Flow sourceFlow);

    /**
     * Get the supplierDependencyList.
     *
     * @return Returns the supplierDependencyList.
     */
    public List<Dependency> getSupplierDependencyList();

    /**
     * Set the supplierDependencyList.
     *
     * @param supplierDependencyList The supplierDependencyList to set.
     */
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

    /**
     * Add a supplier dependency.
     *
     * @param supplierDependency Dependency to add.
     */
    public void addSupplierDependency(Dependency supplierDependency);

    /**
     * Remove a supplier dependency.
     *
     * @param supplierDependency Dependency to remove.
     */
    public void removeSupplierDependency(Dependency supplierDependency);

    /**
     * Get the clientDependencyList.
     *
     * @return Returns the clientDependencyList.
     */
    public List<Dependency> getClientDependencyList();

    /**
     * Set the clientDependencyList.
     *
     * @param clientDependencyList The clientDependencyList to set.
     */
    public void setClientDependencyList(List<Dependency> clientDependencyList);

    /**
     * Add a client dependency.
     *
     * @param clientDependency Dependency to add.
     */
    public void addClientDependency(Dependency clientDependency);

    /**
     * Remove a client dependency.
     *
     * @param clientDependency Dependency to remove.
     */
    public void removeClientDependency(Dependency clientDependency);

    /**
     * Get the containerList.
     *
     * @return Returns the containerList.
     */
    public List<Component> getContainerList();

    /**
     * Set the containerList.
     *
     * @param containerList The containerList to set.
     */
    public void setContainerList(List<Component> containerList);

    /**
     * Add a container.
     *
     * @param container Component to add.
     */
    public void addContainer(Component container);

    /**
     * Remove a container.
     *
     * @param container Component to remove.
     */
    public void removeContainer(Component container);

    /**
     * Get the commentList.
     *
     * @return Returns the commentList.
     */
    public List<Comment> getCommentList();

    /**
     * Set the commentList.
     *
     * @param commentList The commentList to set.
     */
    public void setCommentList(List<Comment> commentList);

    /**
     * Add a comment.
     *
     * @param comment Comment to add.
     */
    public void addComment(Comment comment);

    /**
     * Remove a comment.
     *
     * @param comment Comment to remove.
     */
    public void removeComment(Comment comment);

    /**
     * Get the presentationList.
     *
     * @return Returns the presentationList.
     */
    public List<PresentationElement> getPresentationList();

    /**
     * Set the presentationList.
     *
     * @param presentationList The presentationList to set.
     */
    public void setPresentationList(List<PresentationElement> presentationList);

    /**
     * Add a presentation element.
     *
     * @param presentation PresentationElement to add.
     */
    public void addPresentation(PresentationElement presentation);

    /**
     * Remove a presentation element.
     *
     * @param presentation PresentationElement to remove.
     */
    public void removePresentation(PresentationElement presentation);

    /**
     * Get the template.
     *
     * @return Returns the template.
     */
    public ModelElement getTemplate();

    /**
     * Set the template.
     *
     * @param template The template to set.
     */
    public void setTemplate(ModelElement template);

    /**
     * Get the templateParameterList.
     *
     * @return Returns the templateParameterList.
     */
    public List<ModelElement> getTemplateParameterList();

    /**
     * Set the templateParameterList.
     *
     * @param templateParameterList The templateParameterList to set.
     */
    public void setTemplateParameterList(List<ModelElement> templateParameterList);

    /**
     * Add a template parameter.
     *
     * @param templateParameter ModelElement to add.
     */
    public void addTemplateParameter(ModelElement templateParameter);

    /**
     * Remove a template parameter.
     *
     * @param templateParameter ModelElement to remove.
     */
    public void removeTemplateParameter(ModelElement templateParameter);

    /**
     * Get the namespace.
     *
     * @return Returns the namespace.
     */
    public Namespace getNamespace();

    /**
     * Set the namespace.
     *
     * @param namespace The namespace to set.
     */
    public void setNamespace(Namespace namespace);

    /**
     * Get the behaviorList.
     *
     * @return Returns the behaviorList.
     */
    public List<StateMachine> getBehaviorList();

    /**
     * Set the behaviorList.
     *
     * @param behaviorList The behaviorList to set.
     */
    public void setBehaviorList(List<StateMachine> behaviorList);

    /**
     * Add a behavior.
     *
     * @param behavior StateMachine to add.
     */
    public void addBehavior(StateMachine behavior);

    /**
     * Remove a behavior.
     *
     * @param behavior StateMachine to remove.
     */
    public void removeBehavior(StateMachine behavior);

    /**
     * Get the generalizationList.
     *
     * @return Returns the generalizationList.
     */
    public List<Generalization> getGeneralizationList();

    /**
     * Set the generalizationList.
     *
     * @param generalizationList The generalizationList to set.
     */
    public void setGeneralizationList(List<Generalization> generalizationList);

    /**
     * Add a generalization.
     *
     * @param generalization Generalization to add.
     */
    public void addGeneralization(Generalization generalization);

    /**
     * Remove a generalization.
     *
     * @param generalization Generalization to remove.
     */
    public void removeGeneralization(Generalization generalization);

    /**
     * Get the specializationList.
     *
     * @return Returns the specializationList.
     */
    public List<Generalization> getSpecializationList();

    /**
     * Set the specializationList.
     *
     * @param specializationList The specializationList to set.
     */
    public void setSpecializationList(List<Generalization> specializationList);

    /**
     * Add a specialization.
     *
     * @param specialization Generalization to add.
     */
    public void addSpecialization(Generalization specialization);

    /**
     * Remove a specialization.
     *
     * @param specialization Generalization to remove.
     */
    public void removeSpecialization(Generalization specialization);

    /**
     * Get the ownedElementList.
     *
     * @return Returns the ownedElementList.
     */
    public List<ModelElement> getOwnedElementList();

    /**
     * Set the ownedElementList.
     *
     * @param ownedElementList The ownedElementList to set.
     */
    public void setOwnedElementList(List<ModelElement> ownedElementList);

    /**
     * Add a ownedElement to the ownedElementList.
     *
     * @param ownedElement ModelElement to add.
     */
    public void addOwnedElement(ModelElement ownedElement);

    /**
     * Remove a ownedElement from the ownedElementList.
     *
     * @param ownedElement ModelElement to remove.
     */
    public void removeOwnedElement(ModelElement ownedElement);

    /**
     * Get the importedElementList.
     *
     * @return Returns the importedElementList.
     */
    public List<ModelElement> getImportedElementList();

    /**
     * Set the importedElementList.
     *
     * @param importedElementList The importedElementList to set.
     */
    public void setImportedElementList(List<ModelElement> importedElementList);

    /**
     * Add a importedElement to the importedElementList.
     *
     * @param importedElement ModelElement to add.
     */
    public void addImportedElement(ModelElement importedElement);

    /**
     * Remove a importedElement from the importedElementList.
     *
     * @param importedElement ModelElement to remove.
     */
    public void removeImportedElement(ModelElement importedElement);

}
