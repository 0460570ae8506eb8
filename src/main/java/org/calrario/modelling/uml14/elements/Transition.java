/*
 * Declares the contract for a UML 1.4 transition. It extends ModelElement directly, alongside
 * XmiObject. After the common model-element members, it links a guard, a source and target vertex,
 * an effect action and a triggering event, each held as a single object with a get and set pair.
 * Only declarations appear here, so any implementing class decides whether those links may be null
 * and whether the lists passed to the whole-list setters are copied.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Represents the UML 1.4 Transition.
 */
public interface Transition extends ModelElement, XmiObject {

	public String getName();

	public void setName(String value);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind value);

	/**
	 * Primitive boolean, so it cannot be unset in the way object-typed properties can.
	 */
	public boolean getIsSpecification();

	public void setIsSpecification(boolean value);

	public String getAlias();

	public void setAlias(String value);

	// modelelement
	public List<TaggedValue> getTaggedValueList();

	/**
	 * Whole-list replacement; keeping or copying the argument is up to the implementing class.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	/**
	 * Adds a single tagged value; this contract says nothing about duplicates.
	 */
	public void addTaggedValue(TaggedValue value);

	public void removeTaggedValue(TaggedValue value);

	public List<TaggedValue> getReferenceValueList();

	public void setReferenceValueList(List<TaggedValue> referenceValueList);

	public void addReferenceValue(TaggedValue value);

	public void removeReferenceValue(TaggedValue value);

	public List<Constraint> getConstraintList();

	public void setConstraintList(List<Constraint> constraintList);

	public void addConstraint(Constraint value);

	public void removeConstraint(Constraint value);

	public List<Stereotype> getStereotypeList();

	public void setStereotypeList(List<Stereotype> stereotypeList);

	public void addStereotype(Stereotype value);

	public void removeStereotype(Stereotype value);

	public List<Flow> getTargetFlowList();

	public void setTargetFlowList(List<Flow> targetFlowList);

	public void addTargetFlow(Flow value);

	public void removeTargetFlow(Flow value);

	public List<Flow> getSourceFlowList();

	public void setSourceFlowList(List<Flow> sourceFlowList);

	public void addSourceFlow(Flow value);

	public void removeSourceFlow(Flow value);

	public List<Dependency> getSupplierDependencyList();

	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	public void addSupplierDependency(Dependency value);

	public void removeSupplierDependency(Dependency value);

	public List<Dependency> getClientDependencyList();

	public void setClientDependencyList(List<Dependency> clientDependencyList);

	public void addClientDependency(Dependency value);

	public void removeClientDependency(Dependency value);

	public List<Component> getContainerList();

	public void setContainerList(List<Component> containerList);

	public void addContainer(Component value);

	public void removeContainer(Component value);

	public List<Comment> getCommentList();

	public void setCommentList(List<Comment> commentList);

	public void addComment(Comment value);

	public void removeComment(Comment value);

	public List<PresentationElement> getPresentationList();

	public void setPresentationList(List<PresentationElement> presentationList);

	public void addPresentation(PresentationElement value);

	public void removePresentation(PresentationElement value);

	public ModelElement getTemplate();

	public void setTemplate(ModelElement value);

	public List<ModelElement> getTemplateParameterList();

	public void setTemplateParameterList(List<ModelElement> templateParameterList);

	public void addTemplateParameter(ModelElement value);

	public void removeTemplateParameter(ModelElement value);

	public Namespace getNamespace();

	public void setNamespace(Namespace value);

	public List<StateMachine> getBehaviorList();

	public void setBehaviorList(List<StateMachine> behaviorList);

	public void addBehavior(StateMachine value);

	public void removeBehavior(StateMachine value);

	// finish modelelement

	/*
	 * association endpoints
	 */

	public Guard getGuard();

	/**
	 * The guard is a single optional-looking link, but this contract does not say whether null is
	 * accepted.
	 */
	public void setGuard(Guard value);

	/**
	 * Source and target share the StateVertex type, so a caller could swap them without any
	 * compile-time error; take care to set each end deliberately.
	 */
	public StateVertex getSource();

	public void setSource(StateVertex value);

	public StateVertex getTarget();

	public void setTarget(StateVertex value);

	/**
	 * The effect is typed as the general Action, so any action kind declared in this package, such
	 * as a terminate or uninterpreted action, fits here.
	 */
	public Action getEffect();

	public void setEffect(Action value);

	/**
	 * The trigger is typed as the general Event, so a TimeEvent is one accepted value.
	 */
	public Event getTrigger();

	public void setTrigger(Event value);

}
