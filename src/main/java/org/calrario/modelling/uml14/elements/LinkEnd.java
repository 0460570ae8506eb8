/*
 * Declares the contract for one end of a link, with accessor pairs only. Besides the attributes
 * and list roles shared with Link, it adds three roles of its own. Two are single references, to
 * an AssociationEnd and to an Instance, so each has only get and set. The third is a list of
 * AttributeLink qualifier values with get, set, add and remove. Link reaches ends through its
 * connection list, and the declarations set no rules on nulls, duplicates or list ownership.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface LinkEnd extends ModelElement, XmiObject {
	// attributes 
	public String getName();
	/**
	 * Name, visibility and alias are plain values; the declarations set no constraint on null or
	 * empty text.
	 */
	public void setName(String name);	
	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);
	/**
	 * With the getIsSpecification/setIsSpecification naming, JavaBeans introspection reports a
	 * boolean property named isSpecification.
	 */
	public boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	public String getAlias();
	public void setAlias(String alias);
	
	// associations
	public List<TaggedValue> getTaggedValueList();
	/**
	 * Replaces all tagged values at once; the add and remove methods that follow change one entry.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);
	
	public List<TaggedValue> getReferenceValueList();
	/**
	 * Reference values form a TaggedValue list of their own, apart from the tagged-value role.
	 */
	public void setReferenceValueList(List<TaggedValue> referenkceValueList);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);
	
	public List<Constraint> getConstraintList();
	public void setConstraintList(List<Constraint> constraintList);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);
	
	public List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotypeList);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);
	
	public List<Flow> getTargetFlowList();
	public void setTargetFlowList(List<Flow> targetFlowList);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);
	
	public List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlowList);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);
	
	public List<Dependency> getSupplierDependencyList();
	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);

	public List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependencyList);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);

	public List<Component> getContainerList();
	public void setContainerList(List<Component> containerList);
	public void addContainer(Component container);
	public void removeContainer(Component container);
	
	public List<Comment> getCommentList();
	public void setCommentList(List<Comment> commentList);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	
	public List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentationList);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);
	
	/**
	 * One template element, set separately from the template-parameter list below.
	 */
	public ModelElement getTemplate();
	public void setTemplate(ModelElement template);
	
	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameterList);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * Namespace is to-one, so there is no add or remove pair.
	 */
	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);
	
	public List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behaviorList);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);

	/**
	 * Each end refers to exactly one AssociationEnd slot, so only get and set exist.
	 */
	public AssociationEnd getAssociationEnd();
	public void setAssociationEnd(AssociationEnd associationEnd);
	/**
	 * The instance at this end is a single reference; the declarations give Instance no back
	 * pointer to its ends.
	 */
	public Instance getInstance();
	public void setInstance(Instance instance);
	
	/**
	 * Qualifier values are AttributeLink objects held as a list with the usual four operations.
	 */
	public List<AttributeLink> getQualifierValueList();
	public void setQualifierValueList(List<AttributeLink> qualifierValueList);
	public void addQualifierValue(AttributeLink qualifierValue);
	public void removeQualifierValue(AttributeLink qualifierValue);
}
