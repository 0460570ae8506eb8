/*
 * Declares the accessor contract for a model element that is both a State and an XmiObject, with
 * no fields or behaviour of its own. Single-valued attributes get a getter and a replacing setter.
 * Multi-valued ones get a getter, a whole-List setter, and add and remove for one item. Beyond the
 * common model-element attributes, it exposes transition lists, one deferrable event, and three
 * Action slots for entry, exit and doActivity. It ends with the subvertex association, which holds
 * the StateVertex objects nested in this state. No call order is implied by the signatures.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface CompositeState extends State, XmiObject {

	/********************************************************
	 *	Interface methods for attribute name
	 ********************************************************/

	public String getName();
	public void setName(String name);

	/********************************************************
	 *	Interface methods for attribute isConcurrent
	 ********************************************************/

	public boolean getIsConcurrent();
	/**
	 * isConcurrent is a primitive boolean, so it always reads as true or false and has no unset
	 * state distinct from false.
	 */
	public void setIsConcurrent(boolean isConcurrent);

	/********************************************************
	 *	Interface methods for attribute visibility
	 ********************************************************/

	public VisibilityKind getVisibility();
	/**
	 * Visibility accepts only VisibilityKind values, so it cannot carry arbitrary text the way
	 * name and alias can.
	 */
	public void setVisibility(VisibilityKind visibility);

	/********************************************************
	 *	Interface methods for attribute isSpecification
	 ********************************************************/

	public boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);

	/********************************************************
	 *	Interface methods for attribute alias
	 ********************************************************/

	public String getAlias();
	public void setAlias(String alias);

	/********************************************************
	 *	Interface methods for attribute taggedValue
	 ********************************************************/

	public List<TaggedValue> getTaggedValueList();
	/**
	 * A whole-List setter and per-item add/remove sit side by side. The interface leaves open
	 * whether the getter exposes the held List or a copy, so add/remove is the form whose effect
	 * does not depend on that.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);

	/********************************************************
	 *	Interface methods for attribute referenceValue
	 ********************************************************/

	public List<TaggedValue> getReferenceValueList();
	/**
	 * referenceValue and taggedValue are both Lists of TaggedValue. The type system cannot tell
	 * them apart, so the method called decides which collection receives the entry.
	 */
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);

	/********************************************************
	 *	Interface methods for attribute constraint
	 ********************************************************/

	public List<Constraint> getConstraintList();
	public void setConstraintList(List<Constraint> constraint);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);

	/********************************************************
	 *	Interface methods for attribute stereotype
	 ********************************************************/

	public List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotype);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);

	/********************************************************
	 *	Interface methods for attribute targetFlow
	 ********************************************************/

	public List<Flow> getTargetFlowList();
	/**
	 * targetFlow and sourceFlow both store Flow, so which end of a flow this state is on is
	 * expressed only by the list the flow is placed in.
	 */
	public void setTargetFlowList(List<Flow> targetFlow);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);

	/********************************************************
	 *	Interface methods for attribute sourceFlow
	 ********************************************************/

	public List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlow);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);

	/********************************************************
	 *	Interface methods for attribute supplierDependency
	 ********************************************************/

	public List<Dependency> getSupplierDependencyList();
	/**
	 * Supplier and client dependencies share the Dependency type. Putting a Dependency in the
	 * wrong one compiles, and only the list choice records this state's side.
	 */
	public void setSupplierDependencyList(List<Dependency> supplierDependency);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);

	/********************************************************
	 *	Interface methods for attribute clientDependency
	 ********************************************************/

	public List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependency);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);

	/********************************************************
	 *	Interface methods for attribute container
	 ********************************************************/

	public List<Component> getContainerList();
	/**
	 * container is multi-valued (Components), while namespace below is a single Namespace replaced
	 * on each setNamespace call.
	 */
	public void setContainerList(List<Component> container);
	public void addContainer(Component container);
	public void removeContainer(Component container);

	/********************************************************
	 *	Interface methods for attribute comment
	 ********************************************************/

	public List<Comment> getCommentList();
	public void setCommentList(List<Comment> comment);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);

	/********************************************************
	 *	Interface methods for attribute presentation
	 ********************************************************/

	public List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentation);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);

	/********************************************************
	 *	Interface methods for attribute template
	 ********************************************************/

	public ModelElement getTemplate();
	/**
	 * template holds one ModelElement and setTemplate overwrites it. The related templateParameter
	 * is a separate List.
	 */
	public void setTemplate(ModelElement template);

	/********************************************************
	 *	Interface methods for attribute templateParameter
	 ********************************************************/

	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameter);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);

	/********************************************************
	 *	Interface methods for attribute namespace
	 ********************************************************/

	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);

	/********************************************************
	 *	Interface methods for attribute behavior
	 ********************************************************/

	public List<StateMachine> getBehaviorList();
	/**
	 * behavior is a List of StateMachine, edited like the other lists. It is unrelated by type to
	 * the subvertex list at the end.
	 */
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);

	/********************************************************
	 *	Interface methods for attribute outgoing
	 ********************************************************/

	public List<Transition> getOutgoingList();
	/**
	 * outgoing, incoming and internalTransition are all Lists of Transition. A transition's role
	 * with respect to this state is therefore recorded only by which of the three lists holds it,
	 * and the same Transition object can be passed to more than one.
	 */
	public void setOutgoingList(List<Transition> outgoing);
	public void addOutgoing(Transition outgoing);
	public void removeOutgoing(Transition outgoing);

	/********************************************************
	 *	Interface methods for attribute incoming
	 ********************************************************/

	public List<Transition> getIncomingList();
	public void setIncomingList(List<Transition> incoming);
	public void addIncoming(Transition incoming);
	public void removeIncoming(Transition incoming);

	/********************************************************
	 *	Interface methods for attribute internalTransition
	 ********************************************************/

	public List<Transition> getInternalTransitionList();
	public void setInternalTransitionList(List<Transition> internalTransition);
	public void addInternalTransition(Transition internalTransition);
	public void removeInternalTransition(Transition internalTransition);

	/********************************************************
	 *	Interface methods for attribute deferrableEvent
	 ********************************************************/

	public Event getDeferrableEvent();
	/**
	 * deferrableEvent is a single Event, not a List, so this interface can record at most one. A
	 * second setDeferrableEvent call replaces the first.
	 */
	public void setDeferrableEvent(Event deferrableEvent);

	/********************************************************
	 *	Interface methods for attribute exit
	 ********************************************************/

	public Action getExit();
	/**
	 * exit, doActivity and entry are each a single Action slot with get and set only. Nothing in
	 * the signatures stops the same Action object from being set in more than one of them.
	 */
	public void setExit(Action exit);

	/********************************************************
	 *	Interface methods for attribute doActivity
	 ********************************************************/

	public Action getDoActivity();
	public void setDoActivity(Action doActivity);

	/********************************************************
	 *	Interface methods for attribute entry
	 ********************************************************/

	public Action getEntry();
	public void setEntry(Action entry);

	/********************************************************
	 *	Interface methods for CompositeState specific associations
	 ********************************************************/

	/********************************************************
	 *	Interface methods for association subvertex
	 ********************************************************/

	public List<StateVertex> getSubvertexList();
	/**
	 * subvertex holds the StateVertex objects nested in this state. The setter's parameter is
	 * named stateVertexList and swaps the whole List, while add/remove edit one vertex.
	 */
	public void setSubvertexList(List<StateVertex> stateVertexList);
	public void addSubvertex(StateVertex stateVertex);
	public void removeSubvertex(StateVertex stateVertex);
}
