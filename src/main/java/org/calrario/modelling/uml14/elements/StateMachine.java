package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * UML State Machine StateMachine interface.
 * 
 */
public interface StateMachine extends ModelElement, XmiObject {

    /**
     * Returns the name attribute.
     * 
     * @return the name
     */
    public String getName();

    /**
     * Sets the name attribute.
     * 
     * @param name the name to set
     */
    public void setName(String name);

    /**
     * Returns the visibility attribute.
     * 
     * @return the visibility
     */
    public VisibilityKind getVisibility();

    /**
     * Sets the visibility attribute.
     * 
     * @param visibility the visibility to set
     */
    public void setVisibility(VisibilityKind visibility);

    /**
     * Returns the isSpecification attribute.
     * 
     * @return the isSpecification
     */
    public boolean getIsSpecification();

    /**
     * Sets the isSpecification attribute.
     * 
     * @param isSpecification the isSpecification to set
     */
    public void setIsSpecification(boolean isSpecification);

    /**
     * Returns the alias attribute.
     * 
     * @return the alias
     */
    public String getAlias();

    /**
     * Sets the alias attribute.
     * 
     * @param alias the alias to set
     */
    public void setAlias(String alias);

    /**
     * Returns the taggedValueList.
     * 
     * @return the taggedValueList
     */
    public List<TaggedValue> getTaggedValueList();

    /**
     * Sets the taggedValueList.
     * 
     * @param taggedValueList the taggedValueList to set
     */
    public void setTaggedValueList(List<TaggedValue> taggedValueList);

    /**
     * Adds a taggedValue to the taggedValueList.
     * 
     * @param taggedValue the taggedValue to add
     */
    public void addTaggedValue(TaggedValue taggedValue);

    /**
     * Removes a taggedValue from the taggedValueList.
     * 
     * @param taggedValue the taggedValue to remove
     */
    public void removeTaggedValue(TaggedValue taggedValue);

    /**
     * Returns the referenceValueList.
     * 
     * @return the referenceValueList
     */
    public List<TaggedValue> getReferenceValueList();

    /**
     * Sets the referenceValueList.
     * 
     * @param referenceValueList the referenceValueList to set
     */
    public void setReferenceValueList(List<TaggedValue> referenceValueList);

    /**
     * Adds a referenceValue to the referenceValueList.
     * 
     * @param referenceValue the referenceValue to add
     */
    public void addReferenceValue(TaggedValue referenceValue);

    /**
     * Removes a referenceValue from the referenceValueList.
     * 
     * @param referenceValue the referenceValue to remove
     */
    public void removeReferenceValue(TaggedValue referenceValue);

    /**
     * Returns the constraintList.
     * 
     * @return the constraintList
     */
    public List<Constraint> getConstraintList();

    /**
     * Sets the constraintList.
     * 
     * @param constraintList the constraintList to set
     */
    public void setConstraintList(List<Constraint> constraintList);

    /**
     * Adds a constraint to the constraintList.
     * 
     * @param constraint the constraint to add
     */
    public void addConstraint(Constraint constraint);

    /**
     * Removes a constraint from the constraintList.
     * 
     * @param constraint the constraint to remove
     */
    public void removeConstraint(Constraint constraint);

    /**
     * Returns the stereotypeList.
     * 
     * @return the stereotypeList
     */
    public List<Stereotype> getStereotypeList();

    /**
     * Sets the stereotypeList.
     * 
     * @param stereotypeList the stereotypeList to set
     */
    public void setStereotypeList(List<Stereotype> stereotypeList);

    /**
     * Adds a stereotype to the stereotypeList.
     * 
     * @param stereotype the stereotype to add
     */
    public void addStereotype(Stereotype stereotype);

    /**
     * Removes a stereotype from the stereotypeList.
     * 
     * @param stereotype the stereotype to remove
     */
    public void removeStereotype(Stereotype stereotype);

    /**
     * Returns the targetFlowList.
     * 
     * @return the targetFlowList
     */
    public List<Flow> getTargetFlowList();

    /**
     * Sets the targetFlowList.
     * 
     * @param targetFlowList the targetFlowList to set
     */
    public void setTargetFlowList(List<Flow> targetFlowList);

    /**
     * Adds a targetFlow to the targetFlowList.
     * 
     * @param targetFlow the targetFlow to add
     */
    public void addTargetFlow(Flow targetFlow);

    /**
     * Removes a targetFlow from the targetFlowList.
     * 
     * @param targetFlow the targetFlow to remove
     */
    public void removeTargetFlow(Flow targetFlow);

    /**
     * Returns the sourceFlowList.
     * 
     * @return the sourceFlowList
     */
    public List<Flow> getSourceFlowList();

    /**
     * Sets the sourceFlowList.
     * 
     * @param sourceFlowList the sourceFlowList to set
     */
    public void setSourceFlowList(List<Flow> sourceFlowList);

    /**
     * Adds a sourceFlow to the sourceFlowList.
     * 
     * @param sourceFlow the sourceFlow to add
     */
    public void addSourceFlow(Flow sourceFlow);

    /**
     * Removes a sourceFlow from the sourceFlowList.
     * 
     * @param sourceFlow the sourceFlow to remove
     */
    public void removeSourceFlow(Flow sourceFlow);

    /**
     * Returns the supplierDependencyList.
     * 
     * @return the supplierDependencyList
     */
    public List<Dependency> getSupplierDependencyList();

    /**
     * Sets the supplierDependencyList.
     * 
     * @param supplierDependencyList the supplierDependencyList to set
     */
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

    /**
     * Adds a supplierDependency to the supplierDependencyList.
     * 
     * @param supplierDependency the supplierDependency to add
     */
    public void addSupplierDependency(Dependency supplierDependency);

    /**
     * Removes a supplierDependency from the supplierDependencyList.
     * 
     * @param supplierDependency the supplierDependency to remove
     */
    public void removeSupplierDependency(Dependency supplierDependency);

    /**
     * Returns the clientDependencyList.
     * 
     * @return the clientDependencyList
     */
    public List<Dependency> getClientDependencyList();

    /**
     * Sets the clientDependencyList.
     * 
     * @param clientDependencyList the clientDependencyList to set
     */
    public void setClientDependencyList(List<Dependency> clientDependencyList);

    /**
     * Adds a clientDependency to the clientDependencyList.
     * 
     * @param clientDependency the clientDependency to add
     */
    public void addClientDependency(Dependency clientDependency);

    /**
     * Removes a clientDependency from the clientDependencyList.
     * 
     * @param clientDependency the clientDependency to remove
     */
    public void removeClientDependency(Dependency clientDependency);

    /**
     * Returns the containerList.
     * 
     * @return the containerList
     */
    public List<Component> getContainerList();

    /**
     * Sets the containerList.
     * 
     * @param containerList the containerList to set
     */
    public void setContainerList(List<Component> containerList);

    /**
     * Adds a container to the containerList.
     * 
     * @param container the container to add
     */
    public void addContainer(Component container);

    /**
     * Removes a container from the containerList.
     * 
     * @param container the container to remove
     */
    public void removeContainer(Component container);

    /**
     * Returns the commentList.
     * 
     * @return the commentList
     */
    public List<Comment> getCommentList();

    /**
     * Sets the commentList.
     * 
     * @param commentList the commentList to set
     */
    public void setCommentList(List<Comment> commentList);

    /**
     * Adds a comment to the commentList.
     * 
     * @param comment the comment to add
     */
    public void addComment(Comment comment);

    /**
     * Removes a comment from the commentList.
     * 
     * @param comment the comment to remove
     */
    public void removeComment(Comment comment);

    /**
     * Returns the presentationList.
     * 
     * @return the presentationList
     */
    public List<PresentationElement> getPresentationList();

    /**
     * Sets the presentationList.
     * 
     * @param presentationList the presentationList to set
     */
    public void setPresentationList(List<PresentationElement> presentationList);

    /**
     * Adds a presentation to the presentationList.
     * 
     * @param presentation the presentation to add
     */
    public void addPresentation(PresentationElement presentation);

    /**
     * Removes a presentation from the presentationList.
     * 
     * @param presentation the presentation to remove
     */
    public void removePresentation(PresentationElement presentation);

    /**
     * Returns the template.
     * 
     * @return the template
     */
    public ModelElement getTemplate();

    /**
     * Sets the template.
     * 
     * @param template the template to set
     */
    public void setTemplate(ModelElement template);

    /**
     * Returns the templateParameterList.
     * 
     * @return the templateParameterList
     */
    public List<ModelElement> getTemplateParameterList();

    /**
     * Sets the templateParameterList.
     * 
     * @param templateParameterList the templateParameterList to set
     */
    public void setTemplateParameterList(List<ModelElement> templateParameterList);

    /**
     * Adds a templateParameter to the templateParameterList.
     * 
     * @param templateParameter the templateParameter to add
     */
    public void addTemplateParameter(ModelElement templateParameter);

    /**
     * Removes a templateParameter from the templateParameterList.
     * 
     * @param templateParameter the templateParameter to remove
     */
    public void removeTemplateParameter(ModelElement templateParameter);

    /**
     * Returns the namespace.
     * 
     * @return the namespace
     */
    public Namespace getNamespace();

    /**
     * Sets the namespace.
     * 
     * @param namespace the namespace to set
     */
    public void setNamespace(Namespace namespace);

    /**
     * Returns the behaviorList.
     * 
     * @return the behaviorList
     */
    public List<StateMachine> getBehaviorList();

    /**
     * Sets the behaviorList.
     * 
     * @param behaviorList the behaviorList to set
     */
    public void setBehaviorList(List<StateMachine> behaviorList);

    /**
     * Adds a behavior to the behaviorList.
     * 
     * @param behavior the behavior to add
     */
    public void addBehavior(StateMachine behavior);

    /**
     * Removes a behavior from the behaviorList.
     * 
     * @param behavior the behavior to remove
     */
    public void removeBehavior(StateMachine behavior);

    /**
     * Returns the transitionsList.
     * 
     * @return the transitionsList
     */
    public List<Transition> getTransitionsList();

    /**
     * Sets the transitionsList.
     * 
     * @param transitionsList the transitionsList to set
     */
    public void setTransitionsList(List<Transition> transitionsList);

    /**
     * Adds a transitions to the transitionsList.
     * 
     * @param transitions the transitions to add
     */
    public void addTransitions(Transition transitions);

    /**
     * Removes a transitions from the transitionsList.
     * 
     * @param transitions the transitions to remove
     */
    public void removeTransitions(Transition transitions);

    /**
     * Returns the top.
     * 
     * @return the top
     */
    public State getTop();

    /**
     * Sets the top.
     * 
     * @param top the top to set
     */
    public void setTop(State top);

    /**
     * Returns the context.
     * 
     * @return the context
     */
    public ModelElement getContext();

    /**
     * Sets the context.
     * 
     * @param context the context to set
     */
    public void setContext(ModelElement context);

}
