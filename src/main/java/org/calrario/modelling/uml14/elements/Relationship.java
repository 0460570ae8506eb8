/*
 * Declares the typed accessors a relationship model element exposes, so code holding a
 * Relationship can read and change its name, flags and each associated collection without knowing
 * the implementing class. Single-valued properties come as get and set pairs, and each collection
 * comes as four calls: a getter, a setter that takes a whole list, and add and remove calls for
 * one element. The interface holds no state and requires no order of calls, so any rule on nulls,
 * duplicates or who owns a passed list is decided by the implementing class.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Relationship
extends ModelElement, XmiObject {

	String getName();
	void setName(String name);
	
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind visibility);
	
	/**
	 * The flag is a primitive boolean, so callers never receive null and the type cannot express
	 * an unset value. Bean-style introspection that strips the get prefix reports the property as
	 * isSpecification, which matches setIsSpecification.
	 */
	boolean getIsSpecification();
	void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	void setAlias(String alias);
	
	List<TaggedValue> getTaggedValueList();
	/**
	 * The declaration says nothing about whether the passed list is kept or copied, so code that
	 * keeps its own reference to the list should not rely on later addTaggedValue calls showing up
	 * in it, or not.
	 */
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
	
	/**
	 * Supplier and client dependencies sit in two separate lists of the same type, so the list a
	 * Dependency is added to decides which way it is read from this element.
	 */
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
}
