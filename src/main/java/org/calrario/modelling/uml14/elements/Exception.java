/*
 * Declares an exception as a kind of Signal, flattening into one interface every attribute and
 * link it exposes. These are: name, flags, visibility and alias; single template, namespace and
 * powertype-range references; generalization and specialization lists; owned elements, features,
 * typed features and typed parameters; association ends and in-states; and the context, reception
 * and occurence lists grouped under Signal. Each list-valued property has a whole-list getter and
 * setter plus add and remove for one element. No state or call order is defined here; implementers
 * supply both.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Because this interface lives in the same package, the simple name Exception resolves to it
 * rather than java.lang.Exception. Any class in this package that needs the standard exception
 * must write java.lang.Exception or import it explicitly.
 */
public interface Exception extends Signal, XmiObject {
	// attributes from GeneralizableElement
	public abstract String getName();

	public abstract void setName(String name);

	/**
	 * Flags use getIs/setIs, so JavaBeans introspection names them isRoot, isLeaf, isAbstract and
	 * isSpecification instead of root or leaf.
	 */
	public abstract boolean getIsRoot();

	public abstract void setIsRoot(boolean isRoot);

	public abstract boolean getIsLeaf();

	public abstract void setIsLeaf(boolean isLeaf);

	public abstract boolean getIsAbstract();

	public abstract void setIsAbstract(boolean isAbstract);

	// attributes from ModelElement
	public abstract VisibilityKind getVisibility();

	public abstract void setVisibility(VisibilityKind visibility);

	public abstract boolean getIsSpecification();

	public abstract void setIsSpecification(boolean isSpecification);

	public abstract String getAlias();

	public abstract void setAlias(String anAlias);

	public abstract List<TaggedValue> getTaggedValueList();
	public abstract void setTaggedValueList(List<TaggedValue> list);
	
	public abstract void addTaggedValue(TaggedValue taggedValue);
	public abstract void removeTaggedValue(TaggedValue taggedValue);

	public abstract List<TaggedValue> getReferenceValueList();
	public abstract void setReferenceValueList(List<TaggedValue> list);
	
	public abstract void addReferenceValue(TaggedValue referenceValue);
	public abstract void removeReferenceValue(TaggedValue referenceValue);

	public abstract List<Constraint> getConstraintList();
	/**
	 * setConstraintList replaces the whole list. Whether the argument is stored or copied is left
	 * to implementations, so callers should not rely on later edits to it being seen.
	 */
	public abstract void setConstraintList(List<Constraint> list);
	
	public abstract void addConstraint(Constraint aConstraintRef);
	public abstract void removeConstraint(Constraint aConstraintRef);

	public abstract List<Stereotype> getStereotypeList();
	public abstract void setStereotypeList(List<Stereotype> list);
	
	public abstract void addStereotype(Stereotype anElement);
	public abstract void removeStereotype(Stereotype anElement);

	public abstract List<Flow> getTargetFlowList();
	public abstract void setTargetFlowList(List<Flow> targetFlowList);
	
	public abstract void addTargetFlow(Flow flow);
	public abstract void removeTargetFlow(Flow flow);

	public abstract List<Flow> getSourceFlowList();
	public abstract void setSourceFlowList(List<Flow> sourceFlowList);
	
	public abstract void addSourceFlow(Flow flow);
	public abstract void removeSourceFlow(Flow flow);

	public abstract List<Dependency> getSupplierDependencyList();
	public abstract void setSupplierDependencyList(List<Dependency> list);
	
	public abstract void addSupplierDependency(Dependency aDependency);
	public abstract void removeSupplierDependency(Dependency aDependency);

	public abstract List<Dependency> getClientDependencyList();
	public abstract void setClientDependencyList(List<Dependency> list);
	
	public abstract void addClientDependency(Dependency aDependency);
	public abstract void removeClientDependency(Dependency aDependency);

	public abstract List<Component> getContainerList();
	public abstract void setContainerList(List<Component> containerList);
	
	public abstract void addContainer(Component container);
	public abstract void removeContainer(Component container);

	public abstract List<Comment> getCommentList();
	public abstract void setCommentList(List<Comment> list);
	
	public abstract void addComment(Comment aComment);
	public abstract void removeComment(Comment aComment);

	public abstract List<PresentationElement> getPresentationList();
	public abstract void setPresentationList(List<PresentationElement> presentationList);
	
	public abstract void addPresentation(PresentationElement presentation);
	public abstract void removePresentation(PresentationElement presentation);

	public abstract ModelElement getTemplate();
	/**
	 * Template is a single ModelElement reference replaced by setTemplate, whereas template
	 * parameters below form a list with add and remove.
	 */
	public abstract void setTemplate(ModelElement template);

	public abstract List<ModelElement> getTemplateParameterList();
	public abstract void setTemplateParameterList(List<ModelElement> templateParameterList);
	
	public abstract void addTemplateParameter(ModelElement modelElement);
	public abstract void removeTemplateParameter(ModelElement modelElement);

	public abstract Namespace getNamespace();
	public abstract void setNamespace(Namespace namespace);

	public abstract List<StateMachine> getBehaviorList();
	public abstract void setBehaviorList(List<StateMachine> list);
	
	public abstract void addBehavior(StateMachine anElement);
	public abstract void removeBehavior(StateMachine anElement);

	public abstract List<Generalization> getGeneralizationList();
	/**
	 * Generalizations and specializations are two separate lists of the same Generalization type.
	 * Nothing in this contract keeps an entry in one element's generalization list matched by an
	 * entry in another element's specialization list.
	 */
	public abstract void setGeneralizationList(List<Generalization> generalizationList);
	
	public abstract void addGeneralization(Generalization generalization);
	public abstract void removeGeneralization(Generalization generalization);

	public abstract List<Generalization> getSpecializationList();
	public abstract void setSpecializationList(List<Generalization> specializationList);

	public abstract void addSpecialization(Generalization aSpecialization);
	public abstract void removeSpecialization(Generalization aSpecialization);

	// attributes from Namespace
	public List<ModelElement> getOwnedElementList();
	/**
	 * From here on the public abstract modifiers are omitted, which changes nothing, since
	 * interface methods are implicitly public and abstract.
	 */
	public void setOwnedElementList(List<ModelElement> ownedElementList);

	public void addOwnedElement(ModelElement ownedElement);
	public void removeOwnedElement(ModelElement anElement);

	// attributes from Classifier
	public List<Feature> getFeatureList();
	public void setFeatureList(List<Feature> featureList);
	
	public void addFeature(Feature feature);
	public void removeFeature(Feature feature);

	public List<StructuralFeature> getTypedFeatureList();
	public void setTypedFeatureList(List<StructuralFeature> setTypedFeatureList);
	
	public void addTypedFeature(StructuralFeature typedFeature);
	public void removeTypedFeature(StructuralFeature typedFeature);

	public List<Parameter> getTypedParameterList();
	public void setTypedParameterList(List<Parameter> parameterList);
	
	public void addTypedParameter(Parameter parameter);
	public void removeTypedParameter(Parameter parameter);

	public List<AssociationEnd> getAssociationList();
	public void setAssociationList(List<AssociationEnd> association);
	
	public void addAssociation(AssociationEnd association);
	public void removeAssociation(AssociationEnd anAssociation);

	public List<AssociationEnd> getSpecificationEndList();
	public void setSpecificationEndList(List<AssociationEnd> specification);

	public void addSpecificationEnd(AssociationEnd specification);
	public void removeSpecificationEnd(AssociationEnd specification);

	public Generalization getPowertypeRange();
	/**
	 * Powertype range is a single Generalization reference; setPowertypeRange replaces it, and no
	 * add or remove form exists.
	 */
	public void setPowertypeRange(Generalization powertypeRange);

	public List<State> getInStateList();
	public void setInStateList(List<State> inStateList);

	public void addInState(State aInState);
	public void removeInState(State aInState);

	// attributes from Signal
	public abstract List<BehavioralFeature> getContextList();
	/**
	 * The Signal section adds three lists, each typed to a different element: BehavioralFeature
	 * for contexts, Reception for receptions and SignalEvent for occurences.
	 */
	public abstract void setContextList(List<BehavioralFeature> contextList);

	public abstract void addContext(BehavioralFeature context);
	public abstract void removeContext(BehavioralFeature context);

	public abstract List<Reception> getReceptionList();
	public abstract void setReceptionList(List<Reception> receptionList);

	public abstract void addReception(Reception reception);
	public abstract void removeReception(Reception reception);

	public abstract List<SignalEvent> getOccurenceList();
	public abstract void setOccurenceList(List<SignalEvent> occurenceList);
	
	/**
	 * Adding an occurence alters only this list; no SignalEvent side is updated through this
	 * interface.
	 */
	public abstract void addOccurence(SignalEvent occurence);
	public abstract void removeOccurence(SignalEvent occurence);
}
