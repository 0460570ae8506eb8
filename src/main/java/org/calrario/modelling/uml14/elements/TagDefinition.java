/*
 * Declares the accessors of a TagDefinition, a ModelElement also handled as an XmiObject. Besides
 * the general model element properties, it carries a tag type given as a String, a Multiplicity,
 * an owning Stereotype and the list of TaggedValue objects typed by this definition. Each list
 * property has get, set, add and remove methods and each single value has a getter and setter. The
 * interface holds no state or behaviour.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * TagDefinition metaelement interface.
 */
public interface TagDefinition
extends
		ModelElement,
		XmiObject {
	
	String getName();
	public void setName(String value);
	/**
	 * The tag type is a plain String, so the signature accepts any text, including null and empty
	 * values.
	 */
	public abstract String getTagType();
	public abstract void setTagType(String tagType);
	/**
	 * The multiplicity is a Multiplicity object rather than a number, so bounds are read through
	 * that type.
	 */
	public abstract Multiplicity getMultiplicity();
	public abstract void setMultiplicity(Multiplicity multiplicity);
	org.calrario.modelling.uml14.types.VisibilityKind getVisibility();
	public void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibilityKind);
		boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	public void setAlias(String alias);
	
	/**
	 * Tagged values describing this definition are a different list from the typed values below,
	 * even though both hold TaggedValue.
	 */
	List<TaggedValue> getTaggedValueList();
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);
	
	List<TaggedValue> getReferenceValueList();
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);
	
	List<Constraint> getConstraintList();
	public void setConstraintList(List<Constraint> constraint);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);
	
	List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotype);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);
	
	/**
	 * Target and source flows share the element type Flow, so only the method name picks the
	 * direction.
	 */
	List<Flow> getTargetFlowList();
	public void setTargetFlowList(List<Flow> targetFlow);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);
	
	List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlow);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);
	
	List<Dependency> getSupplierDependencyList();
	public void setSupplierDependencyList(List<Dependency> supplierDependency);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);
	
	List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependency);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);
	
	List<Component> getContainerList();
	public void setContainerList(List<Component> container);
	public void addContainer(Component container);
	public void removeContainer(Component container);
	
	List<Comment> getCommentList();
	public void setCommentList(List<Comment> comment);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	
	List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentation);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);
	
	ModelElement getTemplate();
	public void setTemplate(ModelElement value);
	
	List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameter);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * The namespace is single-valued and is changed only by replacing it through the setter.
	 */
	Namespace getNamespace();
	public void setNamespace(Namespace namespace);

	List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * The typed values are the TaggedValue objects on the other side of TaggedValue.getType. These
	 * declarations do not tie the two ends together, so code that changes one end should check how
	 * the implementation treats the other.
	 */
	List<TaggedValue> getTypedValueList();
	public void setTypedValueList(List<TaggedValue> typedValue);
	public void addTypedValue(TaggedValue typedValue);
	public void removeTypedValue(TaggedValue typedValue);
	
	/**
	 * The owner is a single Stereotype with only a getter and setter, unlike the list-valued
	 * properties.
	 */
	Stereotype getOwner();
	public void setOwner(Stereotype owner);
	
}
