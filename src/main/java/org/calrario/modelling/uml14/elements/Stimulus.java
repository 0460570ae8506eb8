/*
 * Declares the accessor contract for a model element that links a sender and a receiver Instance,
 * the argument instances, the Link it travels on, the Action that dispatches it and the Message
 * roles it plays, on top of the common named-element properties. Single-valued properties have get
 * and set pairs. Each list-valued property has a get, a set that takes a whole list, and add and
 * remove forms that take one entry. It also extends XmiObject, so an implementation must meet that
 * interface's obligations as well.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Stimulus extends ModelElement, XmiObject {

    String getName();

    void setName(String value);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);
    
    /**
     * Uses a primitive boolean, so the flag is always true or false and the types give no way to
     * report it as unset.
     */
    boolean getIsSpecification();

    void setIsSpecification(boolean value);
    
    String getAlias();

    void setAlias(String value);
    
    List<TaggedValue> getTaggedValueList();

    void setTaggedValueList(List<TaggedValue> value);

    void addTaggedValue(TaggedValue value);

    void removeTaggedValue(TaggedValue value);
    
    List<TaggedValue> getReferenceValueList();
    
    void setReferenceValueList(List<TaggedValue> value);
    
    void addReferenceValue(TaggedValue value);
    
    void removeReferenceValue(TaggedValue value);
    
    List<Constraint> getConstraintList();

    void setConstraintList(List<Constraint> value);

    void addConstraint(Constraint value);

    void removeConstraint(Constraint value);
    
    List<Stereotype> getStereotypeList();

    void setStereotypeList(List<Stereotype> value);

    void addStereotype(Stereotype value);

    void removeStereotype(Stereotype value);

    List<Flow> getTargetFlowList();

    void setTargetFlowList(List<Flow> value);

    void addTargetFlow(Flow value);

    void removeTargetFlow(Flow value);
    
    List<Flow> getSourceFlowList();

    void setSourceFlowList(List<Flow> value);

    void addSourceFlow(Flow value);

    void removeSourceFlow(Flow value);
    
    List<Dependency> getSupplierDependencyList();

    void setSupplierDependencyList(List<Dependency> value);

    void addSupplierDependency(Dependency value);

    void removeSupplierDependency(Dependency value);
    
    List<Dependency> getClientDependencyList();

    void setClientDependencyList(List<Dependency> value);

    void addClientDependency(Dependency value);

    void removeClientDependency(Dependency value);
    
    List<Component> getContainerList();
    
    void setContainerList(List<Component> value);
    
    void addContainer(Component value);

    void removeContainer(Component value);
    
    List<Comment> getCommentList();

    void setCommentList(List<Comment> value);

    void addComment(Comment value);

    void removeComment(Comment value);

    List<PresentationElement> getPresentationList();

    void setPresentationList(List<PresentationElement> value);

    void addPresentation(PresentationElement value);

    void removePresentation(PresentationElement value);
    
    ModelElement getTemplate();
    
    void setTemplate(ModelElement value);
    
    List<ModelElement> getTemplateParameterList();
    
    void setTemplateParameterList(List<ModelElement> value);

    void addTemplateParameter(ModelElement value);

    void removeTemplateParameter(ModelElement value);
    
    Namespace getNamespace();
    
    void setNamespace(Namespace value);
    
    List<StateMachine> getBehaviorList();

    void setBehaviorList(List<StateMachine> value);

    void addBehavior(StateMachine value);

    void removeBehavior(StateMachine value);
    
	/**
	 * The dispatch action is a single Action reference, unlike the list-valued properties above,
	 * so it has no add or remove form; as an object reference it may be null as far as the types
	 * go.
	 */
	Action getDispatchAction();

	void setDispatchAction(Action dispatchAction);

	List<Instance> getArgumentList();

	void setArgumentList(List<Instance> argumentList);

	void addArgument(Instance value);

	void removeArgument(Instance value);

	/**
	 * Receiver, sender and the argument list all use the Instance type, so nothing in the types
	 * stops one instance appearing in more than one of these roles.
	 */
	Instance getReceiver();

	void setReceiver(Instance receiver);

	Instance getSender();

	void setSender(Instance sender);

	Link getCommunicationLink();

	void setCommunicationLink(Link communicationLink);

	List<Message> getPlayedRoleList();

	void setPlayedRoleList(List<Message> playedRoleList);

	void addPlayedRole(Message playedRole);

	/**
	 * Declared void, so a caller cannot learn from the call whether the role was present.
	 */
	void removePlayedRole(Message playedRole);

}
