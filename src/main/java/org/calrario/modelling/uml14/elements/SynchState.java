/*
 * Declares the accessors of a SynchState, a StateVertex that is also handled as an XmiObject.
 * Besides the general model element properties shared with the other element interfaces, it adds
 * an int bound and the outgoing and incoming transition lists. As elsewhere, each list property
 * has get, set, add and remove methods and each single value has a getter and setter. The
 * interface defines no state or behaviour.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * SynchState metaelement interface.
 */
public interface SynchState
extends 
		StateVertex,
		XmiObject {
	
	String getName();
	public void setName(String value);
	
	/**
	 * The public abstract modifiers are implied for interface methods and change nothing. The
	 * bound is a primitive int, so it is never null and every int value, negative ones included,
	 * fits the signature. Any limit on it has to be enforced by the implementation or its callers.
	 */
	public abstract int getBound();
	public abstract void setBound(int bound);
	
	/**
	 * The VisibilityKind type is written with its full package name because it is not imported.
	 */
	org.calrario.modelling.uml14.types.VisibilityKind getVisibility();
	public void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibilityKind);
		boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	public void setAlias(String alias);
	
	/**
	 * Tagged values and reference values share the type TaggedValue, so only the method name
	 * separates the two lists.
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
	 * Target and source flows both hold Flow, so the compiler does not catch a flow stored under
	 * the wrong direction.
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
	 * The namespace is single-valued and has no add or remove methods; it is replaced through the
	 * setter.
	 */
	Namespace getNamespace();
	public void setNamespace(Namespace namespace);
	
	List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * Outgoing and incoming transitions are both lists of Transition. A transition stored in the
	 * wrong one still compiles, so callers must pick the direction from this vertex's point of
	 * view.
	 */
	List<Transition> getOutgoingList();
	public void setOutgoingList(List<Transition> outgoing);
	public void addOutgoing(Transition outgoing);
	public void removeOutgoing(Transition outgoing);
	
	List<Transition> getIncomingList();
	public void setIncomingList(List<Transition> incoming);
	public void addIncoming(Transition incoming);
	public void removeIncoming(Transition incoming);
	
}
