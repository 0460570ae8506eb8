/*
 * Declares the contract for a set of instances tied to one interaction, using accessor pairs only.
 * It repeats the attribute pairs and list roles of Interaction and Link: get and set for to-one
 * values, and get, set, add and remove for to-many Lists. Two roles of its own are added: a list
 * of participating stimuli and a single Interaction reference. It extends ModelElement and
 * XmiObject. The declarations fix no rules on nulls, duplicates or list ownership.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface InteractionInstanceSet extends ModelElement, XmiObject {
	// attributes
	public String getName();
	public void setName(String name);
	public VisibilityKind getVisibility();
	public void setVisibility(VisibilityKind visibility);
	/**
	 * A primitive boolean, so unlike the object-typed accessors here it can never report null; an
	 * implementation must pick a default.
	 */
	public boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	public String getAlias();
	public void setAlias(String alias);

	// associations
	public List<TaggedValue> getTaggedValueList();
	/**
	 * Replaces the tagged values in one call, whereas the add and remove methods below change one
	 * entry at a time.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);
	
	/**
	 * A second List of TaggedValue, kept apart from the tagged-value role even though the element
	 * type is the same.
	 */
	public List<TaggedValue> getReferenceValueList();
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
	 * A single template element, separate from the template-parameter list declared next.
	 */
	public ModelElement getTemplate();
	public void setTemplate(ModelElement template);
	
	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameterList);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);
	
	/**
	 * One namespace per element, hence only a getter and setter.
	 */
	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);
	
	public List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behaviorList);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * Stimulus objects that take part in this set, kept as a list with the same four operations as
	 * the other to-many roles.
	 */
	public List<Stimulus> getParticipatingStimulusList();
	public void setParticipatingStimulusList(List<Stimulus> participatingStimulusList);
	public void addParticipatingStimulus(Stimulus participatingStimulus);
	public void removeParticipatingStimulus(Stimulus participatingStimulus);

	/**
	 * A single Interaction reference; Interaction declares no accessor back to instance sets, so
	 * this link can be navigated from this side only.
	 */
	public Interaction getInteraction();
	public void setInteraction(Interaction interaction);
}
