package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Primitive extends DataType, XmiObject {

	/**
	 * @return the name
	 */
	public String getName();

	/**
	 * @param name the name to set
	 */
	public void setName(String name);

	/**
	 * @return the isRoot
	 */
	public boolean getIsRoot();

	/**
	 * @param isRoot the isRoot to set
	 */
	public void setIsRoot(boolean isRoot);

	/**
	 * @return the isLeaf
	 */
	public boolean getIsLeaf();

	/**
	 * @param isLeaf the isLeaf to set
	 */
	public void setIsLeaf(boolean isLeaf);

	/**
	 * @return the isAbstract
	 */
	public boolean getIsAbstract();

	/**
	 * @param isAbstract the isAbstract to set
	 */
	public void setIsAbstract(boolean isAbstract);

	/**
	 * @return the visibility
	 */
	public VisibilityKind getVisibility();

	/**
	 * @param visibility the visibility to set
	 */
	public void setVisibility(VisibilityKind visibility);

	/**
	 * @return the isSpecification
	 */
	public boolean getIsSpecification();

	/**
	 * @param isSpecification the isSpecification to set
	 */
	public void setIsSpecification(boolean isSpecification);

	/**
	 * @return the alias
	 */
	public String getAlias();

	/**
	 * @param alias the alias to set
	 */
	public void setAlias(String alias);

	/**
	 * @return the taggedValueList
	 */
	public List<TaggedValue> getTaggedValueList();

	/**
	 * @param taggedValueList the taggedValueList to set
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	/**
	 * Adds a tagged value to the list of tagged values.
	 *
	 * @param taggedValue the TaggedValue value to be added
	 */
	public void addTaggedValue(TaggedValue taggedValue);

	/**
	 * Removes a tagged value from the list of tagged values.
	 *
	 * @param taggedValue the TaggedValue value to be removed
	 */
	public void removeTaggedValue(TaggedValue taggedValue);

	/**
	 * @return the referenceValueList
	 */
	public List<TaggedValue> getReferenceValueList();

	/**
	 * @param referenceValueList the referenceValueList to set
	 */
	public void setReferenceValueList(List<TaggedValue> referenceValueList);

	/**
	 * Adds a reference value to the list of reference values.
	 *
	 * @param referenceValue the TaggedValue value to be added
	 */
	public void addReferenceValue(TaggedValue referenceValue);

	/**
	 * Removes a reference value from the list of reference values.
	 *
	 * @param referenceValue the TaggedValue value to be removed
	 */
	public void removeReferenceValue(TaggedValue referenceValue);

	/**
	 * @return the constraintList
	 */
	public List<Constraint> getConstraintList();

	/**
	 * @param constraintList the constraintList to set
	 */
	public void setConstraintList(List<Constraint> constraintList);

	/**
	 * Adds a constraint to the list of constraints.
	 *
	 * @param constraint the Constraint value to be added
	 */
	public void addConstraint(Constraint constraint);

	/**
	 * Removes a constraint from the list of constraints.
	 *
	 * @param constraint the Constraint value to be removed
	 */
	public void removeConstraint(Constraint constraint);

	/**
	 * @return the stereotypeList
	 */
	public List<Stereotype> getStereotypeList();

	/**
	 * @param stereotypeList the stereotypeList to set
	 */
	public void setStereotypeList(List<Stereotype> stereotypeList);

	/**
	 * Adds a stereotype to the list of stereotypes.
	 *
	 * @param stereotype the Stereotype value to be added
	 */
	public void addStereotype(Stereotype stereotype);

	/**
	 * Removes a stereotype from the list of stereotypes.
	 *
	 * @param stereotype the Stereotype value to be removed
	 */
	public void removeStereotype(Stereotype stereotype);

	/**
	 * @return the targetFlowList
	 */
	public List<Flow> getTargetFlowList();

	/**
	 * @param targetFlowList the targetFlowList to set
	 */
	public void setTargetFlowList(List<Flow> targetFlowList);

	/**
	 * Adds a target flow to the list of target flows.
	 *
	 * @param targetFlow the Flow value to be added
	 */
	public void addTargetFlow(Flow targetFlow);

	/**
	 * Removes a target flow from the list of target flows.
	 *
	 * @param targetFlow the Flow value to be removed
	 */
	public void removeTargetFlow(Flow targetFlow);

	/**
	 * @return the sourceFlowList
	 */
	public List<Flow> getSourceFlowList();

	/**
	 * @param sourceFlowList the sourceFlowList to set
	 */
	public void setSourceFlowList(List<Flow> sourceFlowList);

	/**
	 * Adds a source flow to the list of source flows.
	 *
	 * @param sourceFlow the Flow value to be added
	 */
	public void addSourceFlow(Flow sourceFlow);

	/**
	 * Removes a source flow from the list of source flows.
	 *
	 * @param sourceFlow the Flow value to be removed
	 */
	public void removeSourceFlow(Flow sourceFlow);

	/**
	 * @return the supplierDependencyList
	 */
	public List<Dependency> getSupplierDependencyList();

	/**
	 * @param supplierDependencyList the supplierDependencyList to set
	 */
	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	/**
	 * Adds a supplier dependency to the list of supplier dependencies.
	 *
	 * @param supplierDependency the Dependency value to be added
	 */
	public void addSupplierDependency(Dependency supplierDependency);

	/**
	 * Removes a supplier dependency from the list of supplier dependencies.
	 *
	 * @param supplierDependency the Dependency value to be removed
	 */
	public void removeSupplierDependency(Dependency supplierDependency);

	/**
	 * @return the clientDependencyList
	 */
	public List<Dependency> getClientDependencyList();

	/**
	 * @param clientDependencyList the clientDependencyList to set
	 */
	public void setClientDependencyList(List<Dependency> clientDependencyList);

	/**
	 * Adds a client dependency to the list of client dependencies.
	 *
	 * @param clientDependency the Dependency value to be added
	 */
	public void addClientDependency(Dependency clientDependency);

	/**
	 * Removes a client dependency from the list of client dependencies.
	 *
	 * @param clientDependency the Dependency value to be removed
	 */
	public void removeClientDependency(Dependency clientDependency);

	/**
	 * @return the containerList
	 */
	public List<Component> getContainerList();

	/**
	 * @param containerList the containerList to set
	 */
	public void setContainerList(List<Component> containerList);

	/**
	 * Adds a container to the list of containers.
	 *
	 * @param container the Component value to be added
	 */
	public void addContainer(Component container);

	/**
	 * Removes a container from the list of containers.
	 *
	 * @param container the Component value to be removed
	 */
	public void removeContainer(Component container);

	/**
	 * @return the commentList
	 */
	public List<Comment> getCommentList();

	/**
	 * @param commentList the commentList to set
	 */
	public void setCommentList(List<Comment> commentList);

	/**
	 * Adds a comment to the list of comments.
	 *
	 * @param comment the Comment value to be added
	 */
	public void addComment(Comment comment);

	/**
	 * Removes a comment from the list of comments.
	 *
	 * @param comment the Comment value to be removed
	 */
	public void removeComment(Comment comment);

	/**
	 * @return the presentationList
	 */
	public List<PresentationElement> getPresentationList();

	/**
	 * @param presentationList the presentationList to set
	 */
	public void setPresentationList(List<PresentationElement> presentationList);

	/**
	 * Adds a presentation to the list of presentations.
	 *
	 * @param presentation the PresentationElement value to be added
	 */
	public void addPresentation(PresentationElement presentation);

	/**
	 * Removes a presentation from the list of presentations.
	 *
	 * @param presentation the PresentationElement value to be removed
	 */
	public void removePresentation(PresentationElement presentation);

	/**
	 * @return the template
	 */
	public ModelElement getTemplate();

	/**
	 * @param template the template to set
	 */
	public void setTemplate(ModelElement template);

	/**
	 * @return the templateParameterList
	 */
	public List<ModelElement> getTemplateParameterList();

	/**
	 * @param templateParameterList the templateParameterList to set
	 */
	public void setTemplateParameterList(List<ModelElement> templateParameterList);

	/**
	 * Adds a templateParameter to the list of templateParameters.
	 *
	 * @param templateParameter the ModelElement value to be added
	 */
	public void addTemplateParameter(ModelElement templateParameter);

	/**
	 * Removes a templateParameter from the list of templateParameters.
	 *
	 * @param templateParameter the ModelElement value to be removed
	 */
	public void removeTemplateParameter(ModelElement templateParameter);

	/**
	 * @return the namespace
	 */
	public Namespace getNamespace();

	/**
	 * @param namespace the namespace to set
	 */
	public void setNamespace(Namespace namespace);

	/**
	 * @return the behaviorList
	 */
	public List<StateMachine> getBehaviorList();

	/**
	 * @param behaviorList the behaviorList to set
	 */
	public void setBehaviorList(List<StateMachine> behaviorList);

	/**
	 * Adds a behavior to the list of behaviors.
	 *
	 * @param behavior the StateMachine value to be added
	 */
	public void addBehavior(StateMachine behavior);

	/**
	 * Removes a behavior from the list of behaviors.
	 *
	 * @param behavior the StateMachine value to be removed
	 */
	public void removeBehavior(StateMachine behavior);

	/**
	 * @return the generalizationList
	 */
	public List<Generalization> getGeneralizationList();

	/**
	 * @param generalizationList the generalizationList to set
	 */
	public void setGeneralizationList(List<Generalization> generalizationList);

	/**
	 * Adds a generalization to the list of generalizations.
	 *
	 * @param generalization the Generalization value to be added
	 */
	public void addGeneralization(Generalization generalization);

	/**
	 * Removes a generalization from the list of generalizations.
	 *
	 * @param generalization the Generalization value to be removed
	 */
	public void removeGeneralization(Generalization generalization);

	/**
	 * @return the specializationList
	 */
	public List<Generalization> getSpecializationList();

	/**
	 * @param specializationList the specializationList to set
	 */
	public void setSpecializationList(List<Generalization> specializationList);

	/**
	 * Adds a specialization to the list of specializations.
	 *
	 * @param specialization the Generalization value to be added
	 */
	public void addSpecialization(Generalization specialization);

	/**
	 * Removes a specialization from the list of specializations.
	 *
	 * @param specialization the Generalization value to be removed
	 */
	public void removeSpecialization(Generalization specialization);

	/**
	 * @return the ownedElementList
	 */
	public List<ModelElement> getOwnedElementList();

	/**
	 * @param ownedElementList the ownedElementList to set
	 */
	public void setOwnedElementList(List<ModelElement> ownedElementList);

	/**
	 * Adds an ownedElement to the list of ownedElements.
	 *
	 * @param ownedElement the ModelElement value to be added
	 */
	public void addOwnedElement(ModelElement ownedElement);

	/**
	 * Removes an ownedElement from the list of ownedElements.
	 *
	 * @param ownedElement the ModelElement value to be removed
	 */
	public void removeOwnedElement(ModelElement ownedElement);

	/**
	 * @return the featureList
	 */
	public List<Feature> getFeatureList();

	/**
	 * @param featureList the featureList to set
	 */
	public void setFeatureList(List<Feature> featureList);

	/**
	 * Adds a feature to the list of features.
	 *
	 * @param feature the Feature value to be added
	 */
	public void addFeature(Feature feature);

	/**
	 * Removes a feature from the list of features.
	 *
	 * @param feature the Feature value to be removed
	 */
	public void removeFeature(Feature feature);

	/**
	 * @return the typedFeatureList
	 */
	public List<StructuralFeature> getTypedFeatureList();

	/**
	 * @param typedFeatureList the typedFeatureList to set
	 */
	public void setTypedFeatureList(List<StructuralFeature> typedFeatureList);

	/**
	 * Adds a typedFeature to the list of typedFeatures.
	 *
	 * @param typedFeature the StructuralFeature value to be added
	 */
	public void addTypedFeature(StructuralFeature typedFeature);

	/**
	 * Removes a typedFeature from the list of typedFeatures.
	 *
	 * @param typedFeature the StructuralFeature value to be removed
	 */
	public void removeTypedFeature(StructuralFeature typedFeature);

	/**
	 * @return the typedParameterList
	 */
	public List<Parameter> getTypedParameterList();

	/**
	 * @param typedParameterList the typedParameterList to set
	 */
	public void setTypedParameterList(List<Parameter> typedParameterList);

	/**
	 * Adds a typedParameter to the list of typedParameters.
	 *
	 * @param typedParameter the Parameter value to be added
	 */
	public void addTypedParameter(Parameter typedParameter);

	/**
	 * Removes a typedParameter from the list of typedParameters.
	 *
	 * @param typedParameter the Parameter value to be removed
	 */
	public void removeTypedParameter(Parameter typedParameter);

	/**
	 * @return the associationList
	 */
	public List<AssociationEnd> getAssociationList();

	/**
	 * @param associationList the associationList to set
	 */
	public void setAssociationList(List<AssociationEnd> associationList);

	/**
	 * Adds a association to the list of associations.
	 *
	 * @param association the AssociationEnd value to be added
	 */
	public void addAssociation(AssociationEnd association);

	/**
	 * Removes a association from the list of associations.
	 *
	 * @param association the AssociationEnd value to be removed
	 */
	public void removeAssociation(AssociationEnd association);

	/**
	 * @return the specificationEndList
	 */
	public List<AssociationEnd> getSpecificationEndList();

	/**
	 * @param specificationEndList the specificationEndList to set
	 */
	public void setSpecificationEndList(List<AssociationEnd> specificationEndList);

	/**
	 * Adds a specificationEnd to the list of specificationEnds.
	 *
	 * @param specificationEnd the AssociationEnd value to be added
	 */
	public void addSpecificationEnd(AssociationEnd specificationEnd);

	/**
	 * Removes a specificationEnd from the list of specificationEnds.
	 *
	 * @param specificationEnd the AssociationEnd value to be removed
	 */
	public void removeSpecificationEnd(AssociationEnd specificationEnd);

	/**
	 * @return the powertypeRange
	 */
	public Generalization getPowertypeRange();

	/**
	 * @param powertypeRange the powertypeRange to set
	 */
	public void setPowertypeRange(Generalization powertypeRange);

	/**
	 * @return the inStateList
	 */
	public List<State> getInStateList();

	/**
	 * @param inStateList the inStateList to set
	 */
	public void setInStateList(List<State> inStateList);

	/**
	 * Adds a inState to the list of inStates.
	 *
	 * @param inState the State value to be added
	 */
	public void addInState(State inState);

	/**
	 * Removes a inState from the list of inStates.
	 *
	 * @param inState the State value to be removed
	 */
	public void removeInState(State inState);
}
