/*
 * Declares the accessor contract for a feature held by a Classifier: its multiplicity,
 * changeability and ordering, the scope of the owner and of the target, the owning Classifier and
 * the value's type, alongside the common named-element properties. Scalar properties come as get
 * and set pairs. Each collection comes as get, a set that takes a whole list, and add and remove
 * forms. It extends both Feature and XmiObject, so an implementation must satisfy both contracts.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.ChangeableKind;
import org.calrario.modelling.uml14.types.OrderingKind;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface StructuralFeature extends Feature, XmiObject {
    String getName();

    void setName(String value);
    
    /**
     * Owner scope and target scope share the ScopeKind type but are separate properties; setting
     * one leaves the other as it was in the contract, so callers must pick the right pair.
     */
    ScopeKind getOwnerScope();

    void setOwnerScope(ScopeKind value);
    
    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind value);
    
    /**
     * Multiplicity is a model object rather than primitive numbers, so the reference can be null
     * as far as the types go.
     */
    Multiplicity getMultiplicity();

    void setMultiplicity(Multiplicity value);

    ChangeableKind getChangeability();

    void setChangeability(ChangeableKind value);
    
    ScopeKind getTargetScope();
    
	void setTargetScope(ScopeKind targetScope);
	
	OrderingKind getOrdering();

	void setOrdering(OrderingKind ordering);

	/**
	 * Uses a primitive boolean, so it cannot express an unset state.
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
	 * getOwner and getType both return a Classifier yet are distinct properties, so passing the
	 * wrong one to a setter compiles without complaint.
	 */
	Classifier getOwner();

	void setOwner(Classifier owner);

    Classifier getType();

    void setType(Classifier value);

}
