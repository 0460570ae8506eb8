/*
 * Declares the accessors for a signal, which is typed as a classifier. Alongside the element
 * members shared with the other interfaces, it adds generalization and specialization lists, owned
 * elements, features, typed features and parameters, association ends, states, behavioral-feature
 * contexts, receptions and signal-event occurrences. Most of these are collections exposed through
 * a getter, a whole-list setter and add and remove calls for single elements. The powertype range
 * is the one single-valued reference among the classifier members. The interface keeps no state,
 * so consistency between this signal and the objects in its lists, such as each SignalEvent
 * pointing back to it, is left to the implementing class and its callers.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Signal
		extends Classifier, XmiObject {

	String getName();
	void setName(String name);
	
	/**
	 * Root, leaf and abstract are three separate primitive flags. The signatures place no rule
	 * between them, so combinations such as root and leaf at once are not rejected here.
	 */
	boolean getIsRoot();
	void setIsRoot(boolean isRoot);
	
	boolean getIsLeaf();
	void setIsLeaf(boolean isLeaf);
	
	boolean getIsAbstract();
	void setIsAbstract(boolean isAbstract);
	
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind visibility);
	
	boolean getIsSpecification();
	void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	void setAlias(String alias);
	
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
	
	/**
	 * 
	 * @return Template instantiated in this modelElement.
	 */
	ModelElement getTemplate();
	void setTemplate(ModelElement template);
	
	/**
	 * 
	 * @return List of template parameters.
	 */
	List<ModelElement> getTemplateParameterList();
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	void addTemplateParameter(ModelElement templateParameter);
	void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * 
	 * @return Namespace containing this modelElement.
	 */
	Namespace getNamespace();
	void setNamespace(Namespace namespace);
	
	List<StateMachine> getBehaviorList();
	void setBehaviorList(List<StateMachine> behaviorList);
	void addBehavior(StateMachine behavior);
	void removeBehavior(StateMachine behavior);
	
	/**
	 * Generalizations and specializations are both lists of Generalization, so only the list an
	 * entry is added to records which direction it points from this signal.
	 */
	List<Generalization> getGeneralizationList();
	void setGeneralizationList(List<Generalization> generalizationList);
	void addGeneralization(Generalization generalization);
	void removeGeneralization(Generalization generalization);
	
	List<Generalization> getSpecializationList();
	void setSpecializationList(List<Generalization> specializationList);
	void addSpecialization(Generalization specialization);
	void removeSpecialization(Generalization specialization);
	
	List<ModelElement> getOwnedElementList();
	void setOwnedElementList(List<ModelElement> ownedElementList);
	void addOwnedElement(ModelElement ownedElement);
	void removeOwnedElement(ModelElement ownedElement);
	
	/**
	 * featureList takes any Feature, while the typed-feature and typed-parameter lists below take
	 * the narrower StructuralFeature and Parameter types. One object can therefore appear in more
	 * than one of these lists without any declaration forbidding it.
	 */
	List<Feature> getFeatureList();
	void setFeatureList(List<Feature> featureList);
	void addFeature(Feature feature);
	void removeFeature(Feature feature);
	
	List<StructuralFeature> getTypedFeatureList();
	void setTypedFeatureList(List<StructuralFeature> typedFeatureList);
	void addTypedFeature(StructuralFeature typedFeature);
	void removeTypedFeature(StructuralFeature typedFeature);
	
	List<Parameter> getTypedParameterList();
	void setTypedParameterList(List<Parameter> typedParameterList);
	void addTypedParameter(Parameter typedParameter);
	void removeTypedParameter(Parameter typedParameter);
	
	/**
	 * Despite the name, the list holds AssociationEnd objects, not associations, and callers must
	 * pass ends to addAssociation.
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
	 * Unlike the generalization lists, the powertype range is a single Generalization, so
	 * setPowertypeRange replaces the previous value instead of adding to it.
	 */
	Generalization getPowertypeRange();
	void setPowertypeRange(Generalization powertypeRange);
	
	List<State> getInStateList();
	void setInStateList(List<State> inStateList);
	void addInState(State inState);
	void removeInState(State inState);
	
	/**
	 * Contexts are BehavioralFeature objects, a narrower type than the general featureList
	 * entries.
	 */
	List<BehavioralFeature> getContextList();
	void setContextList(List<BehavioralFeature> contextList);
	void addContext(BehavioralFeature context);
	void removeContext(BehavioralFeature context);
	
	List<Reception> getReceptionList();
	void setReceptionList(List<Reception> receptionList);
	void addReception(Reception reception);
	void removeReception(Reception reception);
	
	/**
	 * 
	 * @return Occurrence of this Signal.
	 */
	List<SignalEvent> getOccurenceList();
	/**
	 * The occurrence list and SignalEvent.getSignal form two ends of one link. The declarations do
	 * not tie them together, so adding an event here does not by itself imply that the event's
	 * getSignal returns this signal. Check the implementing classes before relying on either end
	 * alone.
	 */
	void setOccurenceList(List<SignalEvent> occurenceList);
	void addOccurence(SignalEvent occurence);
	void removeOccurence(SignalEvent occurence);
	
	
}
