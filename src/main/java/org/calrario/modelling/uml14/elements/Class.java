/*
 * Lays out the accessor contract for a class in the model, handled as an XMI object. Besides the
 * common model-element roles, it exposes four boolean flags for root, leaf, abstract and active,
 * and the generalization hierarchy in both directions. It also covers owned elements and features,
 * the structural features and parameters typed by the class, and the association ends attached to
 * it. Each many-valued role has methods to get the list, replace it, add one element and remove
 * one. Single-valued roles such as the namespace, template and powertype range have only a getter
 * and a setter.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Class extends Classifier, XmiObject {

	String getName();
	void setName(String arg);
	/**
	 * Root, leaf, abstract and active are separate primitive booleans, and nothing in these
	 * signatures ties one flag to another.
	 */
	boolean getIsRoot();
	void setIsRoot(boolean arg);
	boolean getIsLeaf();
	void setIsLeaf(boolean arg);
	boolean getIsAbstract();
	void setIsAbstract(boolean arg);
	boolean getIsActive();
	void setIsActive(boolean arg);
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind arg);
	boolean getIsSpecification();
	void setIsSpecification(boolean arg);
	String getAlias();
	void setAlias(String arg);
	List<TaggedValue> getTaggedValueList();
	void setTaggedValueList(List<TaggedValue> taggedValueList);
	void addTaggedValue(TaggedValue taggedValue);
	void removeTaggedValue(TaggedValue taggedValue);
	List<TaggedValue> getReferenceValueList();
	void setReferenceValueList(List<TaggedValue> referenceValueList);
	void addReferenceValue(TaggedValue referenceValue);
	void removeReferenceValue(TaggedValue referenceValue);
	List<Constraint> getConstraintList();
	void setConstraintList(List<Constraint> constraintList);
	void addConstraint(Constraint constraint);
	void removeConstraint(Constraint constraint);
	List<Stereotype> getStereotypeList();
	void setStereotypeList(List<Stereotype> stereotypeList);
	void addStereotype(Stereotype stereotype);
	void removeStereotype(Stereotype stereotype);
	List<Flow> getTargetFlowList();
	void setTargetFlowList(List<Flow> targetFlowList);
	void addTargetFlow(Flow targetFlow);
	void removeTargetFlow(Flow targetFlow);
	List<Flow> getSourceFlowList();
	void setSourceFlowList(List<Flow> sourceFlowList);
	void addSourceFlow(Flow sourceFlow);
	void removeSourceFlow(Flow sourceFlow);
	List<Dependency> getSupplierDependencyList();
	void setSupplierDependencyList(List<Dependency> supplierDependencyList);
	void addSupplierDependency(Dependency supplierDependency);
	void removeSupplierDependency(Dependency supplierDependency);
	List<Dependency> getClientDependencyList();
	void setClientDependencyList(List<Dependency> clientDependencyList);
	void addClientDependency(Dependency clientDependency);
	void removeClientDependency(Dependency clientDependency);
	List<Component> getContainerList();
	void setContainerList(List<Component> containerList);
	void addContainer(Component container);
	void removeContainer(Component container);
	List<Comment> getCommentList();
	void setCommentList(List<Comment> commentList);
	void addComment(Comment comment);
	void removeComment(Comment comment);
	List<PresentationElement> getPresentationList();
	void setPresentationList(List<PresentationElement> presentationList);
	void addPresentation(PresentationElement presentation);
	void removePresentation(PresentationElement presentation);
	ModelElement getTemplate();
	void setTemplate(ModelElement template);
	List<ModelElement> getTemplateParameterList();
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	void addTemplateParameter(ModelElement templateParameter);
	void removeTemplateParameter(ModelElement templateParameter);
	Namespace getNamespace();
	void setNamespace(Namespace arg);
	List<StateMachine> getBehaviorList();
	void setBehaviorList(List<StateMachine> behaviorList);
	void addBehavior(StateMachine behavior);
	void removeBehavior(StateMachine behavior);
	/**
	 * Generalizations and specializations are both lists of Generalization and are told apart only
	 * by which list holds them.
	 */
	List<Generalization> getGeneralizationList();
	void setGeneralizationList(List<Generalization> generalizationList);
	void addGeneralization(Generalization generalization);
	void removeGeneralization(Generalization generalization);
	List<Generalization> getSpecializationList();
	void setSpecializationList(List<Generalization> specializationList);
	void addSpecialization(Generalization specialization);
	void removeSpecialization(Generalization specialization);
	/**
	 * Owned elements are general ModelElement entries, whereas the feature list below is narrowed
	 * to Feature.
	 */
	List<ModelElement> getOwnedElementList();
	void setOwnedElementList(List<ModelElement> ownedElementList);
	void addOwnedElement(ModelElement ownedElement);
	void removeOwnedElement(ModelElement ownedElement);
	List<Feature> getFeatureList();
	void setFeatureList(List<Feature> featureList);
	void addFeature(Feature feature);
	void removeFeature(Feature feature);
	/**
	 * Typed features and typed parameters are separate lists, of StructuralFeature and Parameter
	 * respectively, each with its own add and remove methods.
	 */
	List<StructuralFeature> getTypedFeatureList();
	void setTypedFeatureList(List<StructuralFeature> typedFeatureList);
	void addTypedFeature(StructuralFeature typedFeature);
	void removeTypedFeature(StructuralFeature typedFeature);
	List<Parameter> getTypedParameterList();
	void setTypedParameterList(List<Parameter> typedParameterList);
	void addTypedParameter(Parameter typedParameter);
	void removeTypedParameter(Parameter typedParameter);
	/**
	 * Both the association list and the specification-end list hold AssociationEnd objects, not
	 * associations, despite the name of the first.
	 */
	List<AssociationEnd> getAssociationList();
	void setAssociationList(List<AssociationEnd> associationList);
	void addAssociation(AssociationEnd association);
	void removeAssociation(AssociationEnd association);
	List<AssociationEnd> getSpecificationEndList();
	void setSpecificationEndList(List<AssociationEnd> specificationEndList);
	void addSpecificationEnd(AssociationEnd specificationEnd);
	void removeSpecificationEnd(AssociationEnd specificationEnd);
	/**
	 * The powertype range is a single Generalization reference, unlike the two Generalization
	 * lists above.
	 */
	Generalization getPowertypeRange();
	void setPowertypeRange(Generalization powertypeRange);
	/**
	 * States are held as a list of State, with the same four-method pattern as the other list
	 * roles.
	 */
	List<State> getInStateList();
	void setInStateList(List<State> inStateList);
	void addInState(State inState);
	void removeInState(State inState);

}
