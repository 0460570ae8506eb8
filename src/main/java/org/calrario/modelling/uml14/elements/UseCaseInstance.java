package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * UML 1.4 UseCaseInstance.
 * 
 * 
 */
public interface UseCaseInstance extends Instance, XmiObject {
	/**
	 * @return Returns the name.
	 */
	public String getName();

	/**
	 * @param name The name to set.
	 */
	public void setName(final String name);
	
	/**
	 * @return Returns the visibility.
	 */
	public VisibilityKind getVisibility();
	
	/**
	 * @param visibility The visibility to set.
	 */
	public void setVisibility(VisibilityKind visibility);

	/**
	 * @return Returns the isSpecification.
	 */
	public boolean getIsSpecification();
	
	/**
	 * @param isSpecification The isSpecification to set.
	 */
	public void setIsSpecification(boolean isSpecification);

	/**
	 * @return Returns the alias.
	 */
	public String getAlias();
	
	/**
	 * @param alias The alias to set.
	 */
	public void setAlias(final String alias);
	
	/**
	 * @return Returns the taggedValueList.
	 */
	public List<TaggedValue> getTaggedValueList();

	/**
	 * @param taggedValueList The taggedValueList to set.
	 */
	public void setTaggedValueList(final List<TaggedValue> taggedValueList);

	/**
	 * Adds a tagged value to this model element
	 * @param taggedValue The taggedValue to add.
	 */
	public void addTaggedValue(final TaggedValue taggedValue);

	/**
	 * Removes a tagged value from this model element.
	 * @param taggedValue The taggedValue to remove.
	 */
	public void removeTaggedValue(final TaggedValue taggedValue);

	/**
	 * @return Returns the referenceValueList.
	 */
	public List<TaggedValue> getReferenceValueList();

	/**
	 * @param referenceValueList The referenceValueList to set.
	 */
	public void setReferenceValueList(final List<TaggedValue> referenceValueList);

	/**
	 * Adds a reference value to this model element
	 * @param referenceValue The referenceValue to add.
	 */
	public void addReferenceValue(final TaggedValue referenceValue);

	/**
	 * Removes a reference value from this model element.
	 * @param referenceValue The referenceValue to remove.
	 */
	public void removeReferenceValue(final TaggedValue referenceValue);

	/**
	 * @return Returns the constraintList.
	 */
	public List<Constraint> getConstraintList();

	/**
	 * @param constraintList The constraintList to set.
	 */
	public void setConstraintList(final List<Constraint> constraintList);

	/**
	 * Adds a constraint to this model element
	 * @param constraint The constraint to add.
	 */
	public void addConstraint(final Constraint constraint);

	/**
	 * Removes a constraint from this model element.
	 * @param constraint The constraint to remove.
	 */
	public void removeConstraint(final Constraint constraint);

	/**
	 * @return Returns the stereotypeList.
	 */
	public List<Stereotype> getStereotypeList();

	/**
	 * @param stereotypeList The stereotypeList to set.
	 */
	public void setStereotypeList(final List<Stereotype> stereotypeList);

	/**
	 * Adds a stereotype to this model element
	 * @param stereotype The stereotype to add.
	 */
	public void addStereotype(final Stereotype stereotype);

	/**
	 * Removes a stereotype from this model element.
	 * @param stereotype The stereotype to remove.
	 */
	public void removeStereotype(final Stereotype stereotype);
	
	/**
	 * @return Returns the targetFlowList.
	 */
	public List<Flow> getTargetFlowList();
	
	/**
	 * @param flowList The targetFlowList to set.
	 */
	public void setTargetFlowList(final List<Flow> flowList);
	
	/**
	 * Adds a target flow to this model element
	 * @param targetFlow The target flow to add.
	 */
	public void addTargetFlow(final Flow targetFlow);
	
	/**
	 * Removes a target flow from this model element.
	 * @param targetFlow The target flow to remove.
	 */
	public void removeTargetFlow(final Flow targetFlow);
	
	/**
	 * @return Returns the sourceFlowList.
	 */
	public List<Flow> getSourceFlowList();
	
	/**
	 * @param flowList The sourceFlowList to set.
	 */
	public void setSourceFlowList(final List<Flow> flowList);
	
	/**
	 * Adds a source flow to this model element
	 * @param sourceFlow The source flow to add.
	 */
	public void addSourceFlow(final Flow sourceFlow);
	
	/**
	 * Removes a source flow from this model element.
	 * @param sourceFlow The source flow to remove.
	 */
	public void removeSourceFlow(final Flow sourceFlow);	
	
	/**
	 * @return Returns the supplierDependencyList.
	 */
	public List<Dependency> getSupplierDependencyList();
	
	/**
	 * @param supplierDependencyList The supplierDependencyList to set.
	 */
	public void setSupplierDependencyList(final List<Dependency> supplierDependencyList);
	
	/**
	 * Adds a supplier dependency.
	 * @param supplierDependency The supplier dependency to add.
	 */
	public void addSupplierDependency(final Dependency supplierDependency);
	
	/**
	 * Removes a supplier dependency.
	 * @param supplierDependency The supplier dependency to remove.
	 */
	public void removeSupplierDependency(final Dependency supplierDependency);
	
	/**
	 * @return Returns the clientDependencyList.
	 */
	public List<Dependency> getClientDependencyList();
	
	/**
	 * @param clientDependencyList The clientDependencyList to set.
	 */
	public void setClientDependencyList(final List<Dependency> clientDependencyList);
	
	/**
	 * Adds a client dependency.
	 * @param clientDependency The client dependency to add.
	 */
	public void addClientDependency(final Dependency clientDependency);
	
	/**
	 * Removes a client dependency.
	 * @param clientDependency The client dependency to remove.
	 */
	public void removeClientDependency(final Dependency clientDependency);
	
	/**
	 * @return Returns the containerList.
	 */
	public List<Component> getContainerList();
	
	/**
	 * @param containerList The containerList to set.
	 */
	public void setContainerList(final List<Component> containerList);
	
	/**
	 * Adds a container.
	 * @param container The container to add.
	 */
	public void addContainer(final Component container);
	
	/**
	 * Removes a container.
	 * @param container The container to remove.
	 */
	public void removeContainer(final Component container);

	/**
	 * @return Returns the commentList.
	 */
	public List<Comment> getCommentList();

	/**
	 * @param commentList The commentList to set.
	 */
	public void setCommentList(final List<Comment> commentList);
	
	/**
	 * Adds a comment.
	 * @param comment The comment to add.
	 */
	public void addComment(Comment comment);
	
	/**
	 * Removes a comment.
	 * @param comment The comment to remove.
	 */
	public void removeComment(Comment comment);	
	
	/**
	 * @return Returns the presentationList.
	 */
	public List<PresentationElement> getPresentationList();
	
	/**
	 * @param presentationList The presentationList to set.
	 */
	public void setPresentationList(final List<PresentationElement> presentationList);

	/**
	 * Adds a presentation element.
	 * @param presentationElement The presentation element to add.
	 */
	public void addPresentation(final PresentationElement presentationElement);

	/**
	 * Removes a presentation element.
	 * @param presentationElement The presentation element to remove.
	 */
	public void removePresentation(final PresentationElement presentationElement);

	/**
	 * @return Returns the template.
	 */
	public ModelElement getTemplate();
	
	/**
	 * @param template The template to set.
	 */
	public void setTemplate(final ModelElement template);
	
	/**
	 * @return Returns the templateParameterList.
	 */
	public List<ModelElement> getTemplateParameterList();
	
	/**
	 * @param templateParameterList The templateParameterList to set.
	 */
	public void setTemplateParameterList(final List<ModelElement> templateParameterList);
	
	/**
	 * Adds a template parameter to this model element
	 * @param templateParameter The template parameter to add.
	 */
	public void addTemplateParameter(final ModelElement templateParameter);

	/**
	 * Removes a template parameter from this model element.
	 * @param templateParameter The template parameter to remove.
	 */
	public void removeTemplateParameter(final ModelElement templateParameter);

	/**
	 * @return Returns the namespace.
	 */
	public Namespace getNamespace();
	
	/**
	 * @param namespace The namespace to set.
	 */
	public void setNamespace(final Namespace namespace);

	/**
	 * @return Returns the behaviorList.
	 */
	public List<StateMachine> getBehaviorList();
	
	/**
	 * @param behaviorList The behaviorList to set.
	 */
	public void setBehaviorList(final List<StateMachine> behaviorList);

	/**
	 * Adds a behavior.
	 * @param behavior The behavior to add.
	 */
	public void addBehavior(final StateMachine behavior);

	/**
	 * Removes a behavior.
	 * @param behavior The behavior to remove.
	 */
	public void removeBehavior(final StateMachine behavior);

	/**
	 * @return Returns the classifierList.
	 */
	public List<Classifier> getClassifierList();
	
	/**
	 * @param classifierList The classifierList to set.
	 */
	public void setClassifierList(final List<Classifier> classifierList);

	/**
	 * Adds a classifier.
	 * @param classifier The classifier to add.
	 */
	public void addClassifier(final Classifier classifier);
	
	/**
	 * Removes a classifier.
	 * @param classifier The classifier to remove.
	 */
	public void removeClassifier(final Classifier classifier);
	
	/**
	 * @return Returns the ownedInstanceList.
	 */
	public List<Instance> getOwnedInstanceList();
	
	/**
	 * @param ownedInstanceList The ownedInstanceList to set.
	 */
	public void setOwnedInstanceList(final List<Instance> ownedInstanceList);

	/**
	 * Adds an owned instance to this instance.
	 * @param ownedInstance The owned instance to add.
	 */
	public void addOwnedInstance(final Instance ownedInstance);
	
	/**
	 * Removes an owned instance from this instance.
	 * @param ownedInstance The owned instance to remove.
	 */
	public void removeOwnedInstance(final Instance ownedInstance);
	
	/**
	 * @return Returns the slotList.
	 */
	public List<AttributeLink> getSlotList();
	
	/**
	 * @param slotList The slotList to set.
	 */
	public void setSlotList(final List<AttributeLink> slotList);

	/**
	 * Adds a slot to this instance.
	 * @param slot The slot to add.
	 */
	public void addSlot(final AttributeLink slot);
	
	/**
	 * Removes a slot from this instance.
	 * @param slot The slot to remove.
	 */
	public void removeSlot(final AttributeLink slot);
	
	/**
	 * @return Returns the linkEndList.
	 */
	public List<LinkEnd> getLinkEndList();
	
	/**
	 * @param linkEndList The linkEndList to set.
	 */
	public void setLinkEndList(final List<LinkEnd> linkEndList);

	/**
	 * Adds a link end to this instance.
	 * @param linkEnd The link end to add.
	 */
	public void addLinkEnd(final LinkEnd linkEnd);
	
	/**
	 * Removes a link end from this instance.
	 * @param linkEnd The link end to remove.
	 */
	public void removeLinkEnd(final LinkEnd linkEnd);
	
	/**
	 * @return Returns the ownerLinkList.
	 */
	public List<Link> getOwnerLinkList();
	
	/**
	 * @param ownerLinkList The ownerLinkList to set.
	 */
	public void setOwnerLinkList(final List<Link> ownerLinkList);

	/**
	 * Adds an owner link to this instance.
	 * @param ownerLink The owner link to add.
	 */
	public void addOwnerLink(final Link ownerLink);
	
	/**
	 * Removes an owner link from this instance.
	 * @param ownerLink The owner link to remove.
	 */
	public void removeOwnerLink(final Link ownerLink);
	
	/**
	 * @return Returns the playedRoleList.
	 */
	public List<ClassifierRole> getPlayedRoleList();
	
	/**
	 * @param playedRoleList The playedRoleList to set.
	 */
	public void setPlayedRoleList(final List<ClassifierRole> playedRoleList);

	/**
	 * Adds a played role to this instance.
	 * @param playedRole The played role to add.
	 */
	public void addPlayedRole(final ClassifierRole playedRole);
	
	/**
	 * Removes a played role from this instance.
	 * @param playedRole The played role to remove.
	 */
	public void removePlayedRole(final ClassifierRole playedRole);
	
}
