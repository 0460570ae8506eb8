package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * NOTE:
 * Corresponds to Classifier metaclass in the UML 1.4 metamodel.
 */
public interface Classifier
		extends
			GeneralizableElement,
			Namespace,
			XmiObject {
	
	// methods from the super interfaces
	
	/**
	 * The string name of this object.
	 */
	String getName();
	
	/**
	 * The string name of this object.
	 */
	void setName(String name);
	
	/**
	 * Indicates whether the element may not have generalizations.
	 */
	boolean getIsRoot();
	
	/**
	 * Indicates whether the element may not have generalizations.
	 */
	void setIsRoot(boolean isRoot);
	
	/**
	 * Indicates whether the element may not have specializations.
	 */
	boolean getIsLeaf();
	
	/**
	 * Indicates whether the element may not have specializations.
	 */
	void setIsLeaf(boolean isLeaf);
	
	/**
	 * Indicates whether instances of this element may not be created.
	 */
	boolean getIsAbstract();
	
	/**
	 * Indicates whether instances of this element may not be created.
	 */
	void setIsAbstract(boolean isAbstract);
	
	/**
	 * The visibility of this element.
	 */
	VisibilityKind getVisibility();
	
	/**
	 * The visibility of this element.
	 */
	void setVisibility(VisibilityKind visibility);
	
	/**
	 * Indicates whether the model element is a specification or not.
	 */
	boolean getIsSpecification();
	
	/**
	 * Indicates whether the model element is a specification or not.
	 */
	void setIsSpecification(boolean isSpecification);
	
	/**
	 * Alternative name, used for labeling elements in the user interface.
	 */
	String getAlias();
	
	/**
	 * Alternative name, used for labeling elements in the user interface.
	 */
	void setAlias(String alias);
	
	/**
	 * Attribute-value associations that extend the model element.
	 */
	List<TaggedValue> getTaggedValueList();
	
	/**
	 * Attribute-value associations that extend the model element.
	 */
	void setTaggedValueList(List<TaggedValue> TaggedValueList);
	
	/**
	 * Adds the given TaggedValue instance to the taggedValue attribute.
	 * 
	 * @param TaggedValue the TaggedValue instance to add
	 */
	void addTaggedValue(TaggedValue TaggedValue);
	
	/**
	 * Removes the given TaggedValue instance from the taggedValue attribute.
	 * 
	 * @param TaggedValue the TaggedValue instance to remove
	 */
	void removeTaggedValue(TaggedValue TaggedValue);
	
	/**
	 * Specifies model elements as reference values.
	 */
	List<TaggedValue> getReferenceValueList();
	
	/**
	 * Specifies model elements as reference values.
	 */
	void setReferenceValueList(List<TaggedValue> TaggedValueList);
	
	/**
	 * Adds the given TaggedValue instance to the referenceValue attribute.
	 * 
	 * @param TaggedValue the TaggedValue instance to add
	 */
	void addReferenceValue(TaggedValue TaggedValue);
	
	/**
	 * Removes the given TaggedValue instance from the referenceValue attribute.
	 * 
	 * @param TaggedValue the TaggedValue instance to remove
	 */
	void removeReferenceValue(TaggedValue TaggedValue);
	
	/**
	 * Constraints that must be followed by the model element.
	 */
	List<Constraint> getConstraintList();
	
	/**
	 * Constraints that must be followed by the model element.
	 */
	void setConstraintList(List<Constraint> constraintList);
	
	/**
	 * Adds the given constraint instance to the constraint attribute.
	 * 
	 * @param constraint the constraint instance to add
	 */
	void addConstraint(Constraint constraint);
	
	/**
	 * Removes the given constraint instance from the constraint attribute.
	 * 
	 * @param constraint the constraint instance to remove
	 */
	void removeConstraint(Constraint constraint);
	
	/**
	 * The stereotypes of the model element.
	 */
	List<Stereotype> getStereotypeList();
	
	/**
	 * The stereotypes of the model element.
	 */
	void setStereotypeList(List<Stereotype> stereotypeList);
	
	/**
	 * Adds the given stereotype instance to the stereotype attribute.
	 * 
	 * @param stereotype the stereotype instance to add
	 */
	void addStereotype(Stereotype stereotype);
	
	/**
	 * Removes the given stereotype instance from the stereotype attribute.
	 * 
	 * @param stereotype the stereotype instance to remove
	 */
	void removeStereotype(Stereotype stereotype);
	
	/**
	 * The flows of which the model element is the target.
	 */
	List<Flow> getTargetFlowList();
	
	/**
	 * The flows of which the model element is the target.
	 */
	void setTargetFlowList(List<Flow> targetFlowList);
	
	/**
	 * Adds the given flow instance to the targetFlow attribute.
	 * 
	 * @param targetFlow the targetFlow instance to add
	 */
	void addTargetFlow(Flow targetFlow);
	
	/**
	 * Removes the given flow instance from the targetFlow attribute.
	 * 
	 * @param targetFlow the targetFlow instance to remove
	 */
	void removeTargetFlow(Flow targetFlow);
	
	/**
	 * The flows of which the model element is the source.
	 */
	List<Flow> getSourceFlowList();
	
	/**
	 * The flows of which the model element is the source.
	 */
	void setSourceFlowList(List<Flow> sourceFlowList);
	
	/**
	 * Adds the given flow instance to the sourceFlow attribute.
	 * 
	 * @param sourceFlow the sourceFlow instance to add
	 */
	void addSourceFlow(Flow sourceFlow);
	
	/**
	 * Removes the given flow instance from the sourceFlow attribute.
	 * 
	 * @param sourceFlow the sourceFlow instance to remove
	 */
	void removeSourceFlow(Flow sourceFlow);
	
	/**
	 * The dependencies in which the model element is the supplier.
	 */
	List<Dependency> getSupplierDependencyList();
	
	/**
	 * The dependencies in which the model element is the supplier.
	 */
	void setSupplierDependencyList(List<Dependency> supplierDependencyList);
	
	/**
	 * Adds the given dependency instance to the supplierDependency attribute.
	 * 
	 * @param supplierDependency the supplierDependency instance to add
	 */
	void addSupplierDependency(Dependency supplierDependency);
	
	/**
	 * Removes the given dependency instance from the supplierDependency attribute.
	 * 
	 * @param supplierDependency the supplierDependency instance to remove
	 */
	void removeSupplierDependency(Dependency supplierDependency);
	
	/**
	 * The dependencies in which the model element is the client.
	 */
	List<Dependency> getClientDependencyList();
	
	/**
	 * The dependencies in which the model element is the client.
	 */
	void setClientDependencyList(List<Dependency> clientDependencyList);
	
	/**
	 * Adds the given dependency instance to the clientDependency attribute.
	 * 
	 * @param clientDependency the clientDependency instance to add
	 */
	void addClientDependency(Dependency clientDependency);
	
	/**
	 * Removes the given dependency instance from the clientDependency attribute.
	 * 
	 * @param clientDependency the clientDependency instance to remove
	 */
	void removeClientDependency(Dependency clientDependency);
	
	/**
	 * The components containing the model element.
	 */
	List<Component> getContainerList();
	
	/**
	 * The components containing the model element.
	 */
	void setContainerList(List<Component> containerList);
	
	/**
	 * Adds the given component instance to the container attribute.
	 * 
	 * @param container the container instance to add
	 */
	void addContainer(Component container);
	
	/**
	 * Removes the given component instance from the container attribute.
	 * 
	 * @param container the container instance to remove
	 */
	void removeContainer(Component container);
	
	/**
	 * Comments attached to model elements to provide information about them.
	 */
	List<Comment> getCommentList();
	
	/**
	 * Comments attached to model elements to provide information about them.
	 */
	void setCommentList(List<Comment> commentList);
	
	/**
	 * Adds the given comment instance to the comment attribute.
	 * 
	 * @param comment the comment instance to add
	 */
	void addComment(Comment comment);
	
	/**
	 * Removes the given comment instance from the comment attribute.
	 * 
	 * @param comment the comment instance to remove
	 */
	void removeComment(Comment comment);
	
	/**
	 * The specific presentation elements in diagrams.
	 */
	List<PresentationElement> getPresentationList();
	
	/**
	 * The specific presentation elements in diagrams.
	 */
	void setPresentationList(List<PresentationElement> presentationList);
	
	/**
	 * Adds the given presentation instance to the presentation attribute.
	 * 
	 * @param presentation the presentation instance to add
	 */
	void addPresentation(PresentationElement presentation);
	
	/**
	 * Removes the given presentation instance from the presentation attribute.
	 * 
	 * @param presentation the presentation instance to remove
	 */
	void removePresentation(PresentationElement presentation);
	
	/**
	 * The template of this element.
	 */
	ModelElement getTemplate();
	
	/**
	 * The template of this element.
	 */
	void setTemplate(ModelElement template);
	
	/**
	 * The parameters of the template of this element.
	 */
	List<ModelElement> getTemplateParameterList();
	
	/**
	 * The parameters of the template of this element.
	 */
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	
	/**
	 * Adds the given template parameter instance to the template parameter attribute.
	 * 
	 * @param templateParameter the templateParameter instance to add
	 */
	void addTemplateParameter(ModelElement templateParameter);
	
	/**
	 * Removes the given template parameter instance from the template parameter attribute.
	 * 
	 * @param templateParameter the templateParameter instance to remove
	 */
	void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * The namespace that owns this element.
	 */
	Namespace getNamespace();
	
	/**
	 * The namespace that owns this element.
	 */
	void setNamespace(Namespace namespace);
	
	/**
	 * Contains behavior specifications (state machines) of this element.
	 */
	List<StateMachine> getBehaviorList();
	
	/**
	 * Contains behavior specifications (state machines) of this element.
	 */
	void setBehaviorList(List<StateMachine> behaviorList);
	
	/**
	 * Adds the given behavior instance to the behavior attribute.
	 * 
	 * @param behavior the behavior instance to add
	 */
	void addBehavior(StateMachine behavior);
	
	/**
	 * Removes the given behavior instance from the behavior attribute.
	 * 
	 * @param behavior the behavior instance to remove
	 */
	void removeBehavior(StateMachine behavior);
	
	/**
	 * The generalizations in which this element is the child.
	 */
	List<Generalization> getGeneralizationList();
	
	/**
	 * The generalizations in which this element is the child.
	 */
	void setGeneralizationList(List<Generalization> generalizationList);
	
	/**
	 * Adds the given generalization instance to the generalization attribute.
	 * 
	 * @param generalization the generalization instance to add
	 */
	void addGeneralization(Generalization generalization);
	
	/**
	 * Removes the given generalization instance from the generalization attribute.
	 * 
	 * @param generalization the generalization instance to remove
	 */
	void removeGeneralization(Generalization generalization);
	
	/**
	 * The generalizations in which this element is the parent.
	 */
	List<Generalization> getSpecializationList();
	
	/**
	 * The generalizations in which this element is the parent.
	 */
	void setSpecializationList(List<Generalization> specializationList);
	
	/**
	 * Adds the given specialization instance to the specialization attribute.
	 * 
	 * @param specialization the specialization instance to add
	 */
	void addSpecialization(Generalization specialization);
	
	/**
	 * Removes the given specialization instance from the specialization attribute.
	 * 
	 * @param specialization the specialization instance to remove
	 */
	void removeSpecialization(Generalization specialization);
	
	/**
	 * The ModelElements owned by this namespace.
	 */
	List<ModelElement> getOwnedElementList();
	
	/**
	 * The ModelElements owned by this namespace.
	 */
	void setOwnedElementList(List<ModelElement> ownedElementList);
	
	/**
	 * Adds the given ownedElement instance to the ownedElement attribute.
	 * 
	 * @param ownedElement the ownedElement instance to add
	 */
	void addOwnedElement(ModelElement ownedElement);
	
	/**
	 * Removes the given ownedElement instance from the ownedElement attribute.
	 * 
	 * @param ownedElement the ownedElement instance to remove
	 */
	void removeOwnedElement(ModelElement ownedElement);
	
	// methods of Classifier
	
	/**
	 * Specifies the features owned by the classifier.
	 */
	List<Feature> getFeatureList();
	
	/**
	 * Specifies the features owned by the classifier.
	 */
	void setFeatureList(List<Feature> featureList);
	
	/**
	 * Adds the given feature instance to the feature attribute.
	 * 
	 * @param feature the feature instance to add
	 */
	void addFeature(Feature feature);
	
	/**
	 * Removes the given feature instance from the feature attribute.
	 * 
	 * @param feature the feature instance to remove
	 */
	void removeFeature(Feature feature);
	
	/**
	 * The structural features typed by the classifier.
	 */
	List<StructuralFeature> getTypedFeatureList();
	
	/**
	 * The structural features typed by the classifier.
	 */
	void setTypedFeatureList(List<StructuralFeature> typedFeatureList);
	
	/**
	 * Adds the given typed feature instance to the typedFeature attribute.
	 * 
	 * @param typedFeature the typedFeature instance to add
	 */
	void addTypedFeature(StructuralFeature typedFeature);
	
	/**
	 * Removes the given typed feature instance from the typedFeature attribute.
	 * 
	 * @param typedFeature the typedFeature instance to remove
	 */
	void removeTypedFeature(StructuralFeature typedFeature);
	
	/**
	 * The parameters typed by the classifier.
	 */
	List<Parameter> getTypedParameterList();
	
	/**
	 * The parameters typed by the classifier.
	 */
	void setTypedParameterList(List<Parameter> typedParameterList);
	
	/**
	 * Adds the given typed parameter instance to the typedParameter attribute.
	 * 
	 * @param typedParameter the typedParameter instance to add
	 */
	void addTypedParameter(Parameter typedParameter);
	
	/**
	 * Removes the given typed parameter instance from the typedParameter attribute.
	 * 
	 * @param typedParameter the typedParameter instance to remove
	 */
	void removeTypedParameter(Parameter typedParameter);
	
	/**
	 * All of the AssociationEnds attached to the classifier.
	 */
	List<AssociationEnd> getAssociationList();
	
	/**
	 * All of the AssociationEnds attached to the classifier.
	 */
	void setAssociationList(List<AssociationEnd> associationList);
	
	/**
	 * Adds the given association instance to the association attribute.
	 * 
	 * @param association the association instance to add
	 */
	void addAssociation(AssociationEnd association);
	
	/**
	 * Removes the given association instance from the association attribute.
	 * 
	 * @param association the association instance to remove
	 */
	void removeAssociation(AssociationEnd association);
	
	/**
	 * The AssociationEnds of which this classifier is a specification.
	 */
	List<AssociationEnd> getSpecificationEndList();
	
	/**
	 * The AssociationEnds of which this classifier is a specification.
	 */
	void setSpecificationEndList(List<AssociationEnd> specificationEndList);
	
	/**
	 * Adds the given specification end instance to the specificationEnd attribute.
	 * 
	 * @param specificationEnd the specificationEnd instance to add
	 */
	void addSpecificationEnd(AssociationEnd specificationEnd);
	
	/**
	 * Removes the given specification end instance from the specificationEnd attribute.
	 * 
	 * @param specificationEnd the specificationEnd instance to remove
	 */
	void removeSpecificationEnd(AssociationEnd specificationEnd);
	
	/**
	 * The generalization for which this classifier is the powertype.
	 */
	Generalization getPowertypeRange();
	
	/**
	 * The generalization for which this classifier is the powertype.
	 */
	void setPowertypeRange(Generalization powertypeRange);
	
	/**
	 * The states associated with this classifier.
	 */
	List<State> getInStateList();
	
	/**
	 * The states associated with this classifier.
	 */
	void setInStateList(List<State> inStateList);
	
	/**
	 * Adds the given state instance to the inState attribute.
	 * 
	 * @param state the state instance to add
	 */
	void addInState(State state);
	
	/**
	 * Removes the given state instance from the inState attribute.
	 * 
	 * @param state the state instance to remove
	 */
	void removeInState(State state);
	
}
