package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * UML 1.4 UseCase.
 * 
 * 
 */
public interface UseCase extends Classifier, XmiObject {
	/**
	 * @return Returns the name.
	 */
	public String getName();

	/**
	 * @param name The name to set.
	 */
	public void setName(final String name);
	
	/**
	 * @return Returns the isRoot.
	 */
	public boolean getIsRoot();
	
	/**
	 * @param isRoot The isRoot to set.
	 */
	public void setIsRoot(final boolean isRoot);

	/**
	 * @return Returns the isLeaf.
	 */
	public boolean getIsLeaf();
	
	/**
	 * @param isLeaf The isLeaf to set.
	 */
	public void setIsLeaf(boolean isLeaf);
	
	/**
	 * @return Returns the isAbstract.
	 */
	public boolean getIsAbstract();
	
	/**
	 * @param isAbstract The isAbstract to set.
	 */
	public void setIsAbstract(boolean isAbstract);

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
	 * Adds a target flow to this classifier
	 * @param targetFlow The target flow to add.
	 */
	public void addTargetFlow(final Flow targetFlow);
	
	/**
	 * Removes a target flow from this classifier.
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
	 * Adds a source flow to this classifier
	 * @param sourceFlow The source flow to add.
	 */
	public void addSourceFlow(final Flow sourceFlow);
	
	/**
	 * Removes a source flow from this classifier.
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
	 * @return Returns the generalizationList.
	 */
	public List<Generalization> getGeneralizationList();
	
	/**
	 * @param generalizationList The generalizationList to set.
	 */
	public void setGeneralizationList(final List<Generalization> generalizationList);
	
	/**
	 * Adds a generalization to this classifier.
	 * @param generalization The generalization to add.
	 */
	public void addGeneralization(final Generalization generalization);
	
	/**
	 * Removes a generalization from this classifier.
	 * @param generalization The generalization to remove.
	 */
	public void removeGeneralization(final Generalization generalization);
	
	/**
	 * @return Returns the specializationList.
	 */
	public List<Generalization> getSpecializationList();
	
	/**
	 * @param specializationList The specializationList to set.
	 */
	public void setSpecializationList(final List<Generalization> specializationList);
	
	/**
	 * Adds a specialization to this classifier.
	 * @param specialization The specialization to add.
	 */
	public void addSpecialization(final Generalization specialization);
	
	/**
	 * Removes a specialization from this classifier.
	 * @param specialization The specialization to remove.
	 */
	public void removeSpecialization(final Generalization specialization);
	
	/**
	 * @return Returns the ownedElementList.
	 */
	public List<ModelElement> getOwnedElementList();
	
	/**
	 * @param ownedElementList The ownedElementList to set.
	 */
	public void setOwnedElementList(final List<ModelElement> ownedElementList);
	
	/**
	 * Adds an owned element to this classifier.
	 * @param ownedElement The owned element to add.
	 */
	public void addOwnedElement(final ModelElement ownedElement);
	
	/**
	 * Removes an owned element from this classifier.
	 * @param ownedElement The owned element to remove.
	 */
	public void removeOwnedElement(final ModelElement ownedElement);
	
	/**
	 * @return Returns the featureList.
	 */
	public List<Feature> getFeatureList();
	
	/**
	 * @param featureList The featureList to set.
	 */
	public void setFeatureList(final List<Feature> featureList);
	
	/**
	 * Adds a feature to this classifier.
	 * @param feature The feature to add.
	 */
	public void addFeature(final Feature feature);
	
	/**
	 * Removes a feature from this classifier.
	 * @param feature The feature to remove.
	 */
	public void removeFeature(final Feature feature);

	/**
	 * @return Returns the typeFeatureList.
	 */
	public List<StructuralFeature> getTypedFeatureList();
	
	/**
	 * @param typeFeatureList The typeFeatureList to set.
	 */
	public void setTypedFeatureList(final List<StructuralFeature> typeFeatureList);
	
	/**
	 * Adds a typedFeature to this classifier.
	 * @param typedFeature The typedFeature to add.
	 */
	public void addTypedFeature(final StructuralFeature typedFeature);
	
	/**
	 * Removes a typedFeature from this classifier.
	 * @param typedFeature The typedFeature to remove.
	 */
	public void removeTypedFeature(final StructuralFeature typedFeature);

	/**
	 * @return Returns the typeParameterList.
	 */
	public List<Parameter> getTypedParameterList();
	
	/**
	 * @param typeParameterList The typeParameterList to set.
	 */
	public void setTypedParameterList(final List<Parameter> typeParameterList);
	
	/**
	 * Adds a typedParameter to this classifier.
	 * @param typedParameter The typedParameter to add.
	 */
	public void addTypedParameter(final Parameter typedParameter);
	
	/**
	 * Removes a typedParameter from this classifier.
	 * @param typedParameter The typedParameter to remove.
	 */
	public void removeTypedParameter(final Parameter typedParameter);

	/**
	 * @return Returns the association's endList.
	 */
	public List<AssociationEnd> getAssociationList();
	
	/**
	 * @param associationEndList The endList to set.
	 */
	public void setAssociationList(final List<AssociationEnd> associationEndList);
	
	/**
	 * Adds a association end to this classifier.
	 * @param associationEnd The association end to add.
	 */
	public void addAssociation(final AssociationEnd associationEnd);
	
	/**
	 * Removes an association end from this classifier.
	 * @param associationEnd The association end to remove.
	 */
	public void removeAssociation(final AssociationEnd associationEnd);
	
	/**
	 * @return Returns the specification endList.
	 */
	public List<AssociationEnd> getSpecificationEndList();

	/**
	 * @param specificationEndList The specificationEndList to set.
	 */
	public void setSpecificationEndList(final List<AssociationEnd> specificationEndList);

	/**
	 * Adds a specification end to this classifier.
	 * @param specificationEnd The specification end to add.
	 */
	public void addSpecificationEnd(final AssociationEnd specificationEnd);

	/**
	 * Removes a specification end from this classifier.
	 * @param specificationEnd The specification end to remove.
	 */
	public void removeSpecificationEnd(final AssociationEnd specificationEnd);

	/**
	 * @return Returns the powertypeRange.
	 */
	public Generalization getPowertypeRange();

	/**
	 * @param powertypeRange The powertypeRange to set.
	 */
	public void setPowertypeRange(final Generalization powertypeRange);

	/**
	 * @return Returns the inStateList.
	 */
	public List<State> getInStateList();

	/**
	 * @param inStateList The inStateList to set.
	 */
	public void setInStateList(final List<State> inStateList);

	/**
	 * @param inState The inState to add.
	 */
	public void addInState(final State inState);
	
	/**
	 * @param inState The inState to remove.
	 */
	public void removeInState(final State inState);
	
	/**
	 * @return Returns the extensionPointList.
	 */
	public List<ExtensionPoint> getExtensionPointList();

	/**
	 * @param extensionPointList The extensionPointList to set.
	 */
	public void setExtensionPointList(List<ExtensionPoint> extensionPointList);

	/**
	 * @param extensionPoint The extensionPoint to add.
	 */
	public void addExtensionPoint(ExtensionPoint extensionPoint);

	/**
	 * @param extensionPoint The extensionPoint to remove.
	 */
	public void removeExtensionPoint(ExtensionPoint extensionPoint);

	/**
	 * @return Returns the includeList.
	 */
	public List<Include> getIncludeList();

	/**
	 * @param includeList The includeList to set.
	 */
	public void setIncludeList(List<Include> includeList);

	/**
	 * @param include The include to add.
	 */
	public void addInclude(Include include);

	/**
	 * @param include The include to remove.
	 */
	public void removeInclude(Include include);

	/**
	 * @return Returns the extendList.
	 */
	public List<Extend> getExtendList();

	/**
	 * @param extendList The extendList to set.
	 */
	public void setExtendList(List<Extend> extendList);

	/**
	 * @param extend The extend to add.
	 */
	public void addExtend(Extend extend);

	/**
	 * @param extend The extend to remove.
	 */
	public void removeExtend(Extend extend);

}
