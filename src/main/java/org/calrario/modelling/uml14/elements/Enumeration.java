/*
 * Declares what an enumeration model element exposes: scalar attributes (name, visibility, alias
 * and the root, leaf, abstract and specification flags), single references such as template,
 * namespace and powertype range, and many list-valued links to other elements, ending with its
 * literals. Every list-valued property has the same shape: a getter and setter for the whole List,
 * plus add and remove for a single element. Callers can therefore either replace a collection or
 * edit it in place. No storage, state or call order is fixed here; implementations supply it.
 * EnumerationLiteral declares the opposite end of the literal link through getEnumeration and
 * setEnumeration.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Besides extending DataType and XmiObject, the interface restates many members it may already
 * inherit. A restated abstract method adds no duty for implementers, but its return type must
 * equal or narrow the supertype's, or the code fails to compile.
 */
public interface Enumeration extends DataType, XmiObject {
	// attributes from GeneralizableElement
	public abstract String getName();

	public abstract void setName(String name);

	/**
	 * Boolean flags use the getIs/setIs form instead of is, so JavaBeans introspection reports
	 * them as properties named isRoot, isLeaf, isAbstract and isSpecification rather than root or
	 * leaf.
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

	public abstract String getAlias();	//-- duplicate from DataType
	public abstract void setAlias(String anAlias);
	
	public abstract List<TaggedValue> getTaggedValueList();	//-- duplicate from DataType
	/**
	 * Setting the list swaps in a whole collection, while the add and remove pair below edits one
	 * entry. This contract does not say whether the given list is kept or copied, so code that
	 * keeps mutating a list after passing it in depends on the implementation.
	 */
	public abstract void setTaggedValueList(List<TaggedValue> list);
	
	public abstract void addTaggedValue(TaggedValue taggedValue);
	public abstract void removeTaggedValue(TaggedValue taggedValue);

	public abstract List<TaggedValue> getReferenceValueList();	//-- duplicate from DataType
	public abstract void setReferenceValueList(List<TaggedValue> list);
	
	public abstract void addReferenceValue(TaggedValue referenceValue);
	public abstract void removeReferenceValue(TaggedValue referenceValue);

	public abstract List<Constraint> getConstraintList();	//-- duplicate from DataType
	public abstract void setConstraintList(List<Constraint> list);
	
	public abstract void addConstraint(Constraint aConstraintRef);
	public abstract void removeConstraint(Constraint aConstraintRef);
	
	public abstract List<Stereotype> getStereotypeList();	//-- duplicate from DataType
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

	public abstract List<Comment> getCommentList();	//-- duplicate from DataType
	public abstract void setCommentList(List<Comment> list);
	
	public abstract void addComment(Comment aComment);
	public abstract void removeComment(Comment aComment);

	public abstract List<PresentationElement> getPresentationList();
	public abstract void setPresentationList(List<PresentationElement> presentationList);
	
	public abstract void addPresentation(PresentationElement presentation);
	public abstract void removePresentation(PresentationElement presentation);

	/**
	 * Template, namespace and powertype range are single references with only a getter and setter:
	 * setting one replaces the previous value, and there is no add or remove form.
	 */
	public abstract ModelElement getTemplate();
	public abstract void setTemplate(ModelElement template);

	public abstract List<ModelElement> getTemplateParameterList();
	public abstract void setTemplateParameterList(List<ModelElement> templateParameterList);
	
	public abstract void addTemplateParameter(ModelElement modelElement);
	public abstract void removeTemplateParameter(ModelElement modelElement);

	public abstract Namespace getNamespace();
	public abstract void setNamespace(Namespace namespace);

	public abstract List<StateMachine> getBehaviorList();	//-- duplicate from DataType
	public abstract void setBehaviorList(List<StateMachine> list);
	
	public abstract void addBehavior(StateMachine anElement);
	public abstract void removeBehavior(StateMachine anElement);

	// attributes from GeneralizableElement
	public abstract List<Generalization> getGeneralizationList();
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
	 * These members drop the public abstract modifiers used above; interface methods are
	 * implicitly public and abstract, so they bind implementers exactly the same way.
	 */
	public void setOwnedElementList(List<ModelElement> ownedElementList);

	public void addOwnedElement(ModelElement ownedElement);
	public void removeOwnedElement(ModelElement anElement);

	// attributes from Classifier
	public List<Feature> getFeatureList();
	public void setFeatureList(List<Feature> featureList);
	
	public void addFeature(Feature feature);
	public void removeFeature(Feature feature);

	// attributes from DataType
	public List<StructuralFeature> getTypedFeatureList();
	public void setTypedFeatureList(List<StructuralFeature> typedFeatureList);
	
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
	public void setPowertypeRange(Generalization powertypeRange);

	public List<State> getInStateList();
	public void setInStateList(List<State> inStateList);

	public void addInState(State aInState);
	public void removeInState(State aInState);

	// attributes from Enumeration
	public List<EnumerationLiteral> getLiteralList();
	/**
	 * Literals are kept in a java.util.List, which has an order and can hold the same literal
	 * twice. Nothing here rules out duplicates, so any uniqueness has to be enforced by
	 * implementations or callers.
	 */
	public void setLiteralList(List<EnumerationLiteral> literalList);

	/**
	 * Adding a literal here and calling setEnumeration on that literal are separate operations in
	 * these interfaces. Nothing ties them together, so keeping both ends consistent falls to
	 * whoever builds the model.
	 */
	public void addLiteral(EnumerationLiteral enumerationLiteral);
	public void removeLiteral(EnumerationLiteral enumerationLiteral);
}
