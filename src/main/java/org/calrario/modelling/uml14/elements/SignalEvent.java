/*
 * Declares the accessors for a signal event: the shared name, flag and collection members, plus an
 * ordered parameter list and a single reference to the Signal that triggers it. Scalar properties
 * are get and set pairs, and collections use a getter, a whole-list setter and add and remove
 * calls for single elements. The back-reference to Signal pairs with Signal's occurrence list, but
 * nothing declared here keeps the two in step.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface SignalEvent
		extends Event, XmiObject  {

	String getName();
	void setName(String name);
	
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind visibility);
	
	/**
	 * A primitive boolean, so it never returns null and has no unset state. Introspection that
	 * strips the get prefix names the property isSpecification.
	 */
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
	
	/**
	 * Supplier and client dependencies use the same type in separate lists, so the list chosen
	 * fixes the direction a Dependency has from this event.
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

	/**
	 * Parameters are held in a List, so their order can be significant. setParameterList replaces
	 * the entire sequence, while addParameter and removeParameter change it one entry at a time.
	 */
	List<Parameter> getParameterList();
	void setParameterList(List<Parameter> parameterList);
	void addParameter(Parameter parameter);
	void removeParameter(Parameter parameter);
	
	/**
	 * 
	 * @return Signal of this SignalEvent.
	 */
	Signal getSignal();
	/**
	 * A single reference, so setSignal replaces the previous signal. It does not, by its
	 * declaration, remove this event from the old signal's occurrence list or add it to the new
	 * one's.
	 */
	void setSignal(Signal signal);
}
